/*
 * Hands the base dialog three option labels and a matching integer code row for each through the
 * overrides, and forwards the constructor arguments to the base class unchanged.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics
    extends EditIfTest
{

    @Override
    protected String[] getLabels() { return _Labels; }

    @Override
    protected int[][] getTestCodes() { return _TestCodes; }

    static final String[] _Labels = new String[]
    {
        "Fabric",
        "AR Test",
        "Stop",
    };

    /**
     * Row i belongs to label i, so the Stop label gets the two-zero row.
     */
    static final int[][] _TestCodes = new int[][]
    {
        { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 },
        { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 },
        { 0, 0 },
    };

    public EditDiagnostics(String[] args)
    {
        super(args);
    }

}
