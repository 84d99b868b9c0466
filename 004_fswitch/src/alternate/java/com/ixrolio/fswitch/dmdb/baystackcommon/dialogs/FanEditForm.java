/*
 * Numbers the fan labels per chassis after the base form is built. A null label marks the gap
 * between chassis, so labels read "Chassis 1 Fan 1:", "Chassis 1 Fan 2:", and after the gap
 * "Chassis 2 Fan 1:".
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

import javax.swing.JLabel;

public class FanEditForm extends EditForm {

        protected int numFans=2;

	public FanEditForm(String[] args, DMDialog parent) {
	    super(args, parent);
        }

        public void setNumFans(int num){
            this.numFans = num;
        }

        public void build() {
            super.build();
            BayStack.getChassisCount();

            // A missing label separates the fans of one chassis from the next
            int unit = 1;
            int fan = 1;
            // The count restarts at fan 1 after each gap; two gaps in a row skip a chassis number.
            for (int i=0; i<_labels.length; i++) {
                Object obj = getLabel(i);
                if (obj == null) {
                    unit++;
                    fan=1;
                } else {
                    // Every label that is not null is assumed to be a JLabel.
                    JLabel comp = (JLabel)obj;
                    comp.setText("Chassis " + unit + " Fan " + fan + ":");
                    fan++;
                }
            }
        }
}
