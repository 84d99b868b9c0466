/*
 * Feeds the inherited dialog three labels and a same-length table of integer codes through its two
 * getter overrides.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest {
    static final String _Labels[] = {
	"Fabric", "AR Test", "Stop"
    };
    static final int _TestCodes[][] = {
	{1,3,6,1,4,1,2272,1,11,2,1},
	{1,3,6,1,4,1,2272,1,11,2,2},
	new int[2]
    };
    public EditDiagnostics(String s[], DMDialog d) {
	super(s, d);
    }
    protected String[] getLabels() { return _Labels; }
    protected int[][] getTestCodes() { return _TestCodes; }
}
