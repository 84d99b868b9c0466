/*
 * Gives the inherited dialog the loopback test labels and their integer code arrays, returned
 * unchanged by the two overrides.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest {
    static final String _Labels[] = {
	"Ext. Loopback",
	"Int. Loopback",
	"Stop"
    };
    /**
     * Row i belongs to label i, and the last row pairs "Stop" with two zeros.
     */
    static final int _TestCodes[][] = {
	{1,3,6,1,4,1,2272,1,11,2,3},
	{1,3,6,1,2,1,10,7,6,2},
	new int[2]
    };
    public EditInterfaceTest(String s[], DMDialog d) {
	super(s, d);
    }
    protected String[] getLabels() { return _Labels; }
    protected int[][] getTestCodes() { return _TestCodes; }
}
