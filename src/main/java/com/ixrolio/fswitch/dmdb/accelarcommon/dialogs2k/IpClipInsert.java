/*
 * Insert form for circuitless IP entries. The user enters an id from 1 to 32, which is converted
 * to the interface index the device expects before inserting.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import javax.swing.JComponent;

public class IpClipInsert extends InsertForm {
    public IpClipInsert(InsertDialog id, EditTable table) {
        super(id, table);
    }

    protected JComponent buildComponent(String varName, MibNode node, int varNum) {
        if (varName.endsWith("IfIndex")) {
            return new FieldPanel(5, 1, 32, null);
        } else {
            return super.buildComponent(varName, node, varNum);

        }
    }

    protected void insert() throws SnmpException, Exception {
	    int x = 0, col = 0, val = 0;
        SnmpVar v = null;

        for(x = 0; x < _mibNodes.length; x++) {
            // Only the first IfIndex column is converted.
            if (_vars[x].endsWith("IfIndex")) {
	            v = getComponentValue(x);
	            val = ((SnmpInt)v).getValue();
	            if(val < 1 || val > 32)
	                throw new SnmpException("Circuitless IP id is out of range.");

                col = x;
                ((SnmpInt)v).setValue(832+val - 1);
                setComponentValue(x, v);
                break;
            }
        }

        try {
            super.insert();
        } catch (SnmpException e) {
            ((SnmpInt)v).setValue(val);
            setComponentValue(col, v);

            Util.errorMessage(_parent, e.getMessage());
        }
    }
}
