package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

/**
 * This class labels the power supply rows of each chassis in an EditForm table.
 * Every chassis is followed by an extra row that is used just for show.
 */
public class PSEditForm extends EditForm {

    /**
     * Constructs an edit form with the table names <code>dmTableName</code>
     * and the parent dialog <code>parent</code>
     */
    public PSEditForm(String[] dmTableName, DMDialog parent) {
        super(dmTableName, parent);
    }

    /**
     * Each chassis uses two rows (primary plus a blank spacer) if it is a 420 or 380, and three
     * otherwise (primary, redundant, spacer). For example, two other chassis label rows 0, 1, 3
     * and 4. Labelling stops when either the chassis or the label rows run out.
     */
    public void build() {
        super.build();
        int nrChassis = BayStack.getChassisCount();
        int m = 0; // m is current chassis index
        int n = 0; // n is current psTable line index

        while ((m < nrChassis) &&
               (n < _labels.length)) {
            int rowCount = 2;
            getLabel(n).setText("Chassis " + (m + 1)
                                + " Primary PowerSupply:");
            if (!BayStack.isChas420(m) && !BayStack.isChas380(m)) {
                getLabel(n + 1).setText("Chassis " + (m + 1)
                                        + " Redundant PowerSupply:");
                rowCount = 3;
            }
            m++;
            n += rowCount;    // extra row for empty line
        }
    }
}
