/*
 * Edit table that adds an ErrorBitMask Codes button, which opens one shared TdcHistoryCodePanel;
 * every other action goes to EditTable.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class TdcHistoryTable extends EditTable{
	JButton _button[] ;
	TdcHistoryCodePanel errorCodePanel = new TdcHistoryCodePanel();
	public TdcHistoryTable(String[] rec, DMDialog dialog) {
		super(rec, dialog);
	}

	/**
	 * The custom button is created before the standard buttons and enabled after them, which keeps
	 * it usable.
	 */
	public void buildButtons() {
		_button = createCustomButtons (new String[] {
			"ErrorBitMask Codes..."}, this);
		super.buildButtons() ;
		_button[0].setEnabled(true);
	}

	public void actionPerformed(ActionEvent e){
		if (e.getSource() == _button[0])
			errorCodePanel.show();
		else super.actionPerformed(e);
	}


}
