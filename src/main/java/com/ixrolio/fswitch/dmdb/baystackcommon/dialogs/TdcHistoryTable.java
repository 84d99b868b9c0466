/*
 * Adds an ErrorBitMask Codes button to the history table. The button shows a code list dialog that
 * is created once with the table and reused on every click, and all other actions go to the base
 * table.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class TdcHistoryTable extends EditTable
{
    JButton[] _button;
    TdcHistoryCodePanel errorCodePanel = new TdcHistoryCodePanel();

    public TdcHistoryTable(String[] vars, DMDialog parent)
    {
	super(vars, parent);
    }

    public void buildButtons()
    {
	_button = createCustomButtons(new String[] {"ErrorBitMask Codes..."}, this);
	super.buildButtons();

	// The button is enabled no matter which row is selected, since the code list does not depend
	// on any row.
	_button[0].setEnabled(true);
    }

    public void actionPerformed(ActionEvent evt)
    {
	if (evt.getSource() == _button[0])
	{
	    errorCodePanel.setVisible(true);
	}
	else	
	    super.actionPerformed(evt);
    }
}
