/*
 * Insert form for a VLAN row that prefills a default name and color from the proposed VLAN id.
 * When a constraint-type object exists, it also puts two constraint varbinds at the front of the
 * insert PDU.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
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

    static final int 
	ID = 0, NAME = 1, COLOR = 2, STGID = 3, TYPE = 4;

    /**
     * Form position of dot1qConstraintType, or -1 when it is absent, which skips the PDU rewrite;
     * the constructor always overwrites the initial 5.
     */
    int _ConstraintType = 5;

    public VlanInsert1(InsertDialog dialog, EditTable table) {
	super(dialog, table);
	
	_ConstraintType = getVarIndex("dot1qConstraintType");
    }
	
    public void build() {
	super.build();
	try {
	    // An id of 40 gives name "VLAN-40" and color 8 (40 % 32). If the id can't be read, the
	    // SnmpException is swallowed and the fields keep their defaults.
	    int id = ((FieldPanel)getComponentAt(ID)).getInt();
	    ((JTextField)getComponentAt(NAME)).setText("VLAN-" + id);
	    ((FieldPanel)getComponentAt(COLOR)).setText(Integer.toString(id % 32));
	    ((RadioButtonPanel)getComponentAt(TYPE)).getButton(0).doClick();
	} catch (SnmpException ex) {
	}
    }
    protected SnmpPDU buildInsertPDU(int[] index, SnmpVar[] vars) 
    {
	SnmpPDU pdu = super.buildInsertPDU(index, vars);

	if(_ConstraintType != -1)
	{
	    // Add a Status object to increase the PDU size by 1
	    int cindex[] = { index[0], 0 };
            DMPanel theTable = (DMPanel)getTable();
	    SnmpOID oid = new SnmpOID(
		DMMibNode.get("dot1qConstraintStatus",
		theTable.getParent().getFirstPhysicalElement()).getOid(),
		cindex);

	    SnmpVarBind vb = new SnmpVarBind(oid, new SnmpInt(4));
	    pdu.insertVar(vb, 0);

	    // Relocate Type object from tail to just after the Status object
	    int size =  pdu.getVariableSize();
	    // The last varbind of the base PDU is taken as the type value and re-sent under
	    // dot1qConstraintType with the same {index[0], 0} index, so the request starts with status
	    // and then type.
	    SnmpVar var = pdu.getVar(size - 1);
	    pdu.removeVar(size - 1);

	    SnmpOID oid2 = new SnmpOID(
		DMMibNode.get("dot1qConstraintType", 
		theTable.getParent().getFirstPhysicalElement()).getOid(),
		cindex);
	    SnmpVarBind vb2 = new SnmpVarBind(oid2, var);
	    pdu.insertVar(vb2, 1);
	}
	return pdu;
    }
}
