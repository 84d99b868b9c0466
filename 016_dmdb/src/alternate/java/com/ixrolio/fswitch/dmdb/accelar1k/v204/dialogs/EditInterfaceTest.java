/*
 * Gives the inherited test dialog three loopback-related labels and a matching integer array for
 * each, which the parent class reads through the two getters.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v204.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest {
    static final String[] _Labels = new String[] { "Ext. Loopback", "Int. Loopback", "Stop" };

    /**
     * Entries pair with _Labels by index; the first array has eleven elements and the second ten.
     */
    static final int[][] _TestCodes = new int[][] { { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 }, { 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 }, new int[2] };

    public EditInterfaceTest(String[] args) {
        super(args);
    }

    protected String[] getLabels() {
        return _Labels;
    }

    protected int[][] getTestCodes() {
        return _TestCodes;
    }
}
