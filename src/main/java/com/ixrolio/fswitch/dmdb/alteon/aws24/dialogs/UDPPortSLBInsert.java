/*
 * Insert form for UDP port SLB rows that adds two things to the inherited form. After the base
 * class handles a button, any action command starting with 'I' refreshes the table. SNMP varbind
 * errors carrying one of nine listed codes get a localized hint merged into the base message
 * through a resource pattern.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

public class UDPPortSLBInsert extends EMSInsertForm {

	static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb." +
				"alteon.resources.Resources");

	public UDPPortSLBInsert(InsertDialog parent, EditTable table) {
		super(parent,table);
	}
	
	public UDPPortSLBInsert(InsertDialog parent, EditTable table,
				Object[] row) {
		super(parent,table,row);
	}
	
	// override to handle update button
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		
		// Only the first character of the command is tested, after the base handler has already
		// run. A source that is not an AbstractButton throws ClassCastException, and an empty
		// command throws StringIndexOutOfBoundsException.
		switch(((AbstractButton)e.getSource()).getActionCommand().charAt(0)) {
		case 'I':
			_table.refresh();
			break;
		}

	}
        /**
         * override formatSnmpVarBindExceptionMessage
         * to append an extra hint for the listed error codes
         */
        protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
              Object[] inserttionObjs1;
               // The listed cases share one body and their order has no effect. Any other code
               // falls through to the unchanged base message.
               switch (ex.getError()) {
                    case 3:
                    case 2:
                    case 6:
                    case 11:
                    case 17:
                    case 18:
                    case 16:
                    case 10:
                    case 12:
                        // The base message fills {0} and the hint fills {1} of the
                        // 'UDPPortSLBTable 2' pattern, so that pattern decides where each part
                        // appears.
                        inserttionObjs1 = new Object[2];
                        inserttionObjs1[0]=super.formatSnmpVarBindExceptionMessage(ex);
                        inserttionObjs1[1]=_resources.getString("UDPPortSLBTable 1");
                        return MessageFormat.format(_resources.getString("UDPPortSLBTable 2"), inserttionObjs1);
                }
              return super.formatSnmpVarBindExceptionMessage(ex);
        }

}
