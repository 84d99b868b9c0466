package com.ixrolio.fswitch.dmdb.falcon.v205.dialogs;

import com.ixrolio.fswitch.dm.EditTable;

class EditTableStackInfo extends EditTable{
public EditTableStackInfo(String varNames[]){ super(varNames); }
public void setIndex(int[] index){
	//WAR to set an index for stackelements
	//The specified index is ignored and replaced with 8.
	int newindex[] = new int[1];
	newindex[0] = 8;
	// The caller's array is neither read nor modified.
	super.setIndex(newindex);
	}
}
