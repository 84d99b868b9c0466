/*
 * Relabels the power supply rows of an edit form for each chassis in the stack. It first decides,
 * for the whole stack, whether any chassis is one of the listed models or a 380 with a missing or
 * below-2 major version. If so, each chassis gets only a primary label and the label index steps
 * by two; otherwise it gets primary and redundant labels and steps by three. Example: two chassis
 * and no match sets labels 0, 1, 3 and 4, while a match sets labels 0 and 2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

public class PSEditForm extends EditForm {

    public PSEditForm(String[] args, DMDialog dialog)
    {
        super(args, dialog);
    }

    public PSEditForm(String[] args)
    {
        // Without a dialog, null is passed to the superclass.
        this(args, null);
    }

    public void build() {
        super.build();

        int i_chassis_count = BayStack.getChassisCount();
        int[] version = DmId.getVersion();
        boolean oneRowPerChassis = false;
        for (int i = 0; i < i_chassis_count; i++)
        {
            // These chassis (and a 380 below version 2) only get the
            // primary power supply label.
            if (BayStack.isChas420(i) || BayStack.isChas425(i) || BayStack.isChas325(i) ||
                BayStack.isChas3510(i) || BayStack.isChasMercuryOne(i) ||
                BayStack.isChasMercuryTwo(i))
            {
                oneRowPerChassis = true;
                break;
            }
            else if (BayStack.isChas380(i))
            {
                // An empty version array counts as below version 2.
                if ((version.length < 1) || (version[0] < 2))
                {
                    oneRowPerChassis = true;
                    break;
                }
            }
        }

        int labelIndex = 0;
        // Stops at the last label even if more chassis remain.
        for (int i = 0; (i < i_chassis_count) && (labelIndex < _labels.length); i++)
        {
            // Label the power supply rows of each chassis.
            getLabel(labelIndex).setText("Chassis " + (i + 1) + " Primary Power Supply:" );
            if (oneRowPerChassis)
            {
                labelIndex += 2;
            }
            else
            {
                getLabel(labelIndex + 1).setText("Chassis " + (i + 1) + " Redundant Power Supply:" );
                labelIndex += 3;
            }
        }
    } //ENDMETHOD build
} // ENDCLASS PSEditForm
