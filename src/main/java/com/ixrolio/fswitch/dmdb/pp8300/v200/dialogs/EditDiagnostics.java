/*
 * Passes two labels and their matching code rows to EditIfTest through the overridden getters. The
 * constructor only hands its arguments to the superclass.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest {
    static final String[] _Labels = { "Fabric", "Stop" };
    /**
     * Row i goes with label i: the long row pairs with "Fabric", and the { 0, 0 } row pairs with
     * "Stop".
     */
    static final int[][] _TestCodes = {
        { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 },
        { 0, 0 }
    };

    public EditDiagnostics(String[] info, DMDialog parent) {
        super(info, parent);
    }
    
    protected String[] getLabels() {
        return _Labels;
    }

    protected int[][] getTestCodes() {
        return _TestCodes;
    }
}
