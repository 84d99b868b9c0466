/*
 * Replaces the labels of a power-supply edit form with per-chassis captions after the base form is
 * built, leaving out the redundant-supply caption if any chassis in the stack has a single supply.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

public class PSEditForm extends EditForm {
	public PSEditForm(String[] labels, DMDialog parent) {
		super(labels, parent);
	}

	public void build() {
		super.build();
		int numberOfChassis = BayStack.getChassisCount();
		int[] ver = DmId.getVersion();
		boolean has1Psu = false;
		// 420/425/325/3510, and 380 below version 2: a single power supply,
		// so no redundant power supply label is shown.
		for (int i = 0; i < numberOfChassis; i++) {
            		if ( BayStack.isChas420(i) || BayStack.isChas425(i) || 
			    BayStack.isChas325(i) || BayStack.isChas3510(i)) {
			    has1Psu = true;
			    break;
			}
			else if (BayStack.isChas380(i)) {
                            if (ver.length < 1 ) {
			    has1Psu = true; 
			    break;
			    }
			    else if (ver[0] < 2) {
			    has1Psu = true; 
			    break;
			    }
			}
		}

		
		int i = 0, j = 0;
		// Each chassis uses a group of labels: 3 when redundant supplies exist, else 2, and only
		// the first one or two labels of each group are renamed. With two chassis and redundant
		// supplies, labels 0, 1 and 3, 4 are set; with a single supply, labels 0 and 2.
		while (i < numberOfChassis && j < _labels.length) {
			int jump = 2;
			getLabel(j).setText("Chassis "+ (i+1) +" Primary Power Supply:"); 
			if ( !has1Psu ) {
			    jump = 3;
			    getLabel(j+1).setText("Chassis "+ (i+1) +" Redundant Power Supply:"); 
			}
			j += jump;
			i++;
		}
	}
}
