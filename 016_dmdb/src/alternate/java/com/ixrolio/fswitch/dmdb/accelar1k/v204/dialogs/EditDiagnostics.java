/*
 * Gives the inherited test dialog the same three labels and integer arrays as the other
 * diagnostics dialog, which the parent class reads back through the two overridden getters.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v204.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest {
    static final String[] _Labels = new String[] { "Fabric", "AR Test", "Stop" };

    /**
     * Entry i goes with label i in _Labels, so adding a test means extending both arrays at the
     * same position.
     */
    static final int[][] _TestCodes = new int[][] { { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 }, { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 }, new int[2] };

    public EditDiagnostics(String[] args) {
        super(args);
    }

    protected String[] getLabels() {
        return _Labels;
    }

    protected int[][] getTestCodes() {
        return _TestCodes;
    }
}
