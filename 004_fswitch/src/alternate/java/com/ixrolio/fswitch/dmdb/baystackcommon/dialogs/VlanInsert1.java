/*
 * Insert form for a VLAN row that prefills defaults from the VLAN id and adds constraint-table
 * bindings to the insert PDU when the constraint type is present. The constructor resolves field
 * positions by name and build fills the form. buildInsertPDU reshapes the superclass PDU, and
 * insert runs the superclass insert before clearing VlanBayStack when VLAN ifIndex is supported.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JTextField;

public class VlanInsert1 extends InsertForm {
    protected int _rcVlanId, _rcVlanName, _rcVlanColor;
    protected int _rcVlanType;
    /**
     * The constructor always replaces this initial value with the getVarIndex result.
     * buildInsertPDU then treats -1 as the variable being absent.
     */
    protected int _ConstraintType = 5;   // use as flag

    public VlanInsert1(InsertDialog idialog, EditTable table) {
        super(idialog, table);
        _rcVlanId = getVarIndex("rcVlanId");
        _rcVlanName = getVarIndex("rcVlanName");
        _rcVlanColor = getVarIndex("rcVlanColor");
        _rcVlanType = getVarIndex("rcVlanType");
        _ConstraintType = getVarIndex("dot1qConstraintType");
    }

    /**
     * Defaults come from the id field: id 100 gives the name "VLAN-100" and color 100 % 32 = 4. If
     * reading the id throws, the remaining steps, including the byPort selection, are skipped.
     */
    public void build() {
        super.build();
        try {
            int id = ((FieldPanel)getComponentAt(_rcVlanId)).getInt();
            ((JTextField)getComponentAt(_rcVlanName)).setText("VLAN-" + id);
            ((FieldPanel)getComponentAt(_rcVlanColor)).setText(Integer.toString(id % 32));

            // Select type by port
            ((RadioButtonPanel)getComponentAt(_rcVlanType)).getButton(0).doClick();

        }
        catch (SnmpException e) {}
    }
    /**
     * Prepends a dot1qConstraintStatus binding with value 4, then rebinds the PDU's last value
     * under dot1qConstraintType at position 1, both indexed by (index[0], 0). For example,
     * bindings [a, b, t] become [status, type=t, a, b], so the constraint type's value must be the
     * last binding from the superclass.
     */
    protected SnmpPDU buildInsertPDU(int[] index, SnmpVar[] inputVariables) {
        SnmpPDU pdu = super.buildInsertPDU(index, inputVariables);
        if (_ConstraintType != -1) {
            // Constraint rows are indexed by the VLAN id and 0
            int[] index2 = new int[2];
            index2[0] = index[0];
            index2[1] = 0;

            SnmpOID oid = new SnmpOID(
                DMMibNode.get("dot1qConstraintStatus",
                getTable().getParent().getFirstPhysicalElement()).getOid(),
                index2);
            pdu.insertVar(new SnmpVarBind(oid, new SnmpInt(4)), 0);

            // Move the last value to position 1 as the
            // dot1qConstraintType binding.
            int a = pdu.getVariableSize() - 1;
            SnmpVar tmp = pdu.getVar(a);
            pdu.removeVar(a);

            oid = new SnmpOID(
                DMMibNode.get("dot1qConstraintType",
                getTable().getParent().getFirstPhysicalElement()).getOid(),
                index2);
            pdu.insertVar(new SnmpVarBind(oid, tmp), 1);
        }
        return pdu;
    }

    /**
     * The cache is cleared only when the superclass insert returns without throwing.
     */
    public void insert()  throws SnmpException, Exception {
        super.insert();
        // Clear VlanIfIndex Cache...

        if (BayStack.isVlanIfIndexSupported()) {
		
			VlanBayStack.clear();
		}
    }

}
