package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class EditNaTable extends EditTable {

    int[] controlCols, targetCols;
    String[][] controlVals;
    String[] targetUnits = null;

    /**
     * controlVars, controlVals and targetVars are parallel arrays, and so is targetUnits when it
     * is not null. The loop runs over controlVars.length, so targetVars must be at least that
     * long.
     */
    public EditNaTable(String names[], DMDialog parent, String[] controlVars, String[][] controlVals, String[] targetVars, String[] targetUnits ) {
	super(names, parent);
	controlCols = new int[controlVars.length];
	this.controlVals = controlVals;
	targetCols = new int[targetVars.length];
	this.targetUnits = targetUnits;
	for (int i=0; i<controlVars.length; i++) {
	    controlCols[i] = getVarIndex(controlVars[i]);
	    targetCols [i] = getVarIndex(targetVars[i]);
	}
    }

    /**
     * For each pair, the target shows "N/A" when the control text equals any listed value.
     * Otherwise the unit is appended, so "100" with unit "ms" becomes "100ms".
     */
    protected void modifyRowData(Object data[]) {
	//Substitute the target data fields with 'N/A' fields if the control data is some unappropriate value. 
	for (int i =  0; i < targetCols.length; i++) {
	    String ctrlData = data[controlCols[i]].toString();
	    boolean naCtrl = false;
	    for (int k=0; k < controlVals[i].length; k++) {
		if (ctrlData.compareTo(controlVals[i][k]) == 0) {
		    data[targetCols[i]] = new String("N/A");
		    naCtrl = true;
		    break;
		}
	    }
	    //Set the correct units if the control value hasn't crossed an exception value.
	    if (!naCtrl && targetUnits != null) {
		data[targetCols[i]] = new String(data[targetCols[i]].toString() + targetUnits[i]);
	    }
	}
    }	
}
