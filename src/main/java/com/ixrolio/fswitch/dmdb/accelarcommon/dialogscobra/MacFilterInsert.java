/*
 * Insert form whose filter-state column is shown as radio buttons without the "other" and
 * "invalid" labels. The kept enums are stored in _enums2 in the same order as the buttons. Both
 * getComponentValue and insert map a button index through _enums2, not through the full enum list,
 * so button n yields _enums2[n]'s value.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;

public class MacFilterInsert extends InsertForm {

// VAR INDEXES

    static int _Type;
    /**
     * Sized to the full enum list but filled only at the front; slots past the kept count stay
     * null.
     */
    MibEnum[] _enums2;

    public MacFilterInsert(InsertDialog p, EditTable table) {
    	super(p, table);
    	_Type = getVarIndex("swL2FilterAddrState");
    }

    public JComponent buildComponent(String name, MibNode node, int col) {
	    if(col == _Type){
	    	MibEnum[] enums1 = node.getEnums();
			_enums2 = new MibEnum[enums1.length];
			int j = 0;
	        for (int i = 0; i < enums1.length; i++) {
	            // Example: labels [other, a, invalid, b] keep a and b, giving j = 2 and _enums2 =
	            // [a, b, null, null].
	            if(enums1[i].getLabel().compareTo("other") != 0 && enums1[i].getLabel().compareTo("invalid") != 0)
	                _enums2[j++] = enums1[i];
	        }
	        String[] strings = new String[j];
	        // Fills labels from index j-1 down to 0; j ends at -1.
	        while(--j >= 0)
	            strings[j] = _enums2[j].getLabel();
			return new RadioButtonPanel(strings, 3);
		} else
			return super.buildComponent(name, node, col);
    }
    
	protected SnmpVar getComponentValue(int inx) throws NumberFormatException, SnmpException {
		// The state's buttons are _enums2, not the whole enum list.
		int n = inx == _Type ? ((RadioButtonPanel) _values[_Type]).getSelected() : -1;
		return n != -1 ? new SnmpInt(_enums2[n].getValue()) : super.getComponentValue(inx);
	}

	protected void insert() throws SnmpException, Exception {
		
	    // select Mac Type
        int n = ((RadioButtonPanel) _values[_Type]).getSelected();
        // With no button selected, no insert value is set before the base insert.
        if(n != -1){
        	int value = _enums2[n].getValue(); 
        	_table.setInsertValue(value);
        }

		super.insert();

	}
    
}
