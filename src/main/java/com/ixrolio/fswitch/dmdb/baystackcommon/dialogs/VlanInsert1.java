/*
 * Insert form for a VLAN row that fills a default name and color from the entered ID. When the
 * dot1qConstraintType column exists, it also rewrites the first insert PDU to carry constraint
 * bindings at its front.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JTextField;

public class VlanInsert1 extends InsertForm
{

    static final int ID = 0;
    static final int NAME = 1;
    static final int COLOR = 2;
    static final int STGID = 3;
    static final int TYPE = 4;
    static final int PORTMEMBERS = 5;

    /**
     * The constructor replaces the initial 6 with the getVarIndex result, which buildInsertPDU
     * compares with -1.
     */
    int _ConstraintType = 6;

    public VlanInsert1(InsertDialog dialog, EditTable table)
    {
        super(dialog, table);

        _ConstraintType = getVarIndex("dot1qConstraintType");
    }


    public void build()
    {
        super.build();

        try
        {
            // If reading the ID fails, the name, color and type defaults are all skipped. Color is
            // the ID modulo 32, so ID 45 gives 13.
            int id = ((FieldPanel)getComponentAt(ID)).getInt();
            ((JTextField)getComponentAt(NAME)).setText("VLAN-" + id);
            ((FieldPanel)getComponentAt(COLOR)).setText(
                                                Integer.toString(id % 32));
            ((RadioButtonPanel)getComponentAt(TYPE)).getButton(0).doClick();
        } catch (SnmpException ex) {
        }

    }


    /**
     * Builds the complete PDU for insert.
     */

    protected SnmpPDU[] buildInsertPDU(int[] searchIndexes, SnmpVar[] vbVars)
    {
        SnmpPDU[] pdus = super.buildInsertPDU(searchIndexes, vbVars);
        SnmpPDU var_bindings = pdus[0];

        if (_ConstraintType != -1)
        {
            // Only the first search index is copied; the second slot keeps Java's default of 0.
            int[] indexes = new int[2];
            indexes[0] = searchIndexes[0];
            SnmpVarBind var;

            int i = 0;
            SnmpOID oid = new SnmpOID(MibNode.get("dot1qConstraintStatus").getOid(), indexes);
            var = new SnmpVarBind(oid, new SnmpInt(4));//createAndGo
            var_bindings.insertVar(var,i++);

            // The last binding's variable is removed and reused as the dot1qConstraintType value
            // at position 1, right after the status binding, so [a, b, c] becomes [status, type=c,
            // a, b].
            int index = var_bindings.getVariableSize();
            SnmpVar def = var_bindings.getVar(index - 1);
            var_bindings.removeVar(index - 1);

            oid = new SnmpOID(MibNode.get("dot1qConstraintType").getOid(), indexes);
            var = new SnmpVarBind(oid, def);
            var_bindings.insertVar(var,i++);
        }
        return pdus;
    }

}
