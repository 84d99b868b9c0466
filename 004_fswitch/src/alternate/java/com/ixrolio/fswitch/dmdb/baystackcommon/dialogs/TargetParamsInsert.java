/*
 * Insert form for a target-parameters table row that keeps InsertForm's default field building but
 * disables two radio choices: the readOnly storage type and the NNCLI security model. Field names
 * and button labels are both matched case-insensitively.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class TargetParamsInsert extends InsertForm {

	public TargetParamsInsert(InsertDialog dialog, EditTable table) {
		super(dialog, table);
	}

	// Override the default component builder for the storage type and security model fields.
	protected JComponent buildComponent(String fieldName, MibNode mibNode, int i) {
		JComponent comp = super.buildComponent(fieldName, mibNode, i);
	// Disabling the 'readOnly' storage type and the 'NNCLI' security model
        	try { if(fieldName.equalsIgnoreCase("snmpTargetParamsStorageType")){
        		int cc = 	((RadioButtonPanel)comp).getComponentCount();
        		JToggleButton button;
        		for (int k = 0 ; k < cc ; k++){
        			button = (JToggleButton)((RadioButtonPanel)comp).getButton(k);
        			if (button.getText().equalsIgnoreCase("readOnly"))
        				button.setEnabled(false);
        		}
        	}
        	if(fieldName.equalsIgnoreCase("snmpTargetParamsSecurityModel")){
        		int cc = 	((RadioButtonPanel)comp).getComponentCount();
        		JToggleButton button;
        		for (int k = 0 ; k < cc ; k++){
        			button = (JToggleButton)((RadioButtonPanel)comp).getButton(k);
        			if (button.getText().equalsIgnoreCase("NNCLI"))
        				button.setEnabled(false);
        		}
        	}
		} catch (Exception kk){}
		return comp;
	}

}
