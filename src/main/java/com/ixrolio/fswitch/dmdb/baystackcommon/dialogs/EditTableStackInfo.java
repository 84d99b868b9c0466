package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

//////////////////////////////////////////////
/** 
  *  An extension of the "EditTable" class that always displays
  *  the row with the fixed index 8.
  */

public class EditTableStackInfo extends EditTable {

	public EditTableStackInfo(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
	}

	public EditTableStackInfo(String[] varbinds) {
		this(varbinds, null);
	}

	/**
	 * The caller's index is ignored; the table always reads index 8.
	 */
	public void setIndex(int[] index) {
		int[] newIndex = new int[1];
		newIndex[0] = 8;
		super.setIndex(newIndex);
	}

}
