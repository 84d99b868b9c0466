/*
 * Hands the base dialog three option labels and a matching integer code row for each through the
 * overrides, and forwards the constructor arguments to the base class unchanged.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest
    extends EditIfTest
{

    @Override
    protected String[] getLabels() { return _Labels; }

    @Override
    protected int[][] getTestCodes() { return _TestCodes; }

    static final String[] _Labels = new String[]
    {
        "Ext. Loopback",
        "Int. Loopback",
        "Stop",
    };

    /**
     * Row i belongs to label i; rows hold eleven, ten and two values, so no fixed length can be
     * assumed.
     */
    static final int[][] _TestCodes = new int[][]
    {
        { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 },
        { 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 },
        { 0, 0 },
    };

    public EditInterfaceTest(String[] args)
    {
        super(args);
    }

}
