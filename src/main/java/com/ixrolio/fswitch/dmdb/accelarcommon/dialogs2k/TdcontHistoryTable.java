/*
 * Edit table with an always-enabled Error Codes... button that shows one error code dialog made
 * together with the table; other actions go to EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class TdcontHistoryTable extends EditTable {
    JButton[] _button;
    TdcontHistoryCodePanel errorCodePanel = new TdcontHistoryCodePanel();

    public TdcontHistoryTable(String[] names, DMDialog dialog) 
    {
        super(names, dialog);
    }
    
    public void buildButtons()
    {
	// The custom button is created before the standard ones and enabled after them, independent of
	// row selection.
	_button = createCustomButtons(new String[] {"Error Codes..."}, this);
	super.buildButtons();
	_button[0].setEnabled(true);
    }

    public void actionPerformed(ActionEvent event){

	if(event.getSource() == _button[0])
	    {
		errorCodePanel.show();
	    }
	else
	    super.actionPerformed(event);
    }
}
