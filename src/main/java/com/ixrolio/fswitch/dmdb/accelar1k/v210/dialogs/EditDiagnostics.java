/*
 * Supplies a fixed menu of three diagnostics choices to the EditIfTest base. Each label is matched
 * by position to a row of test codes, and both getters return the shared static arrays.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

/** 
* Edit dialog for starting and stopping diagnostics tests.
*/
class EditDiagnostics extends EditIfTest {

    /**
     * Entry i pairs with row i of _TestCodes, so "Stop" takes the short {0, 0} row. Adding or
     * reordering a label needs the same change in that table.
     */
    static final String[] _Labels = {
	"Fabric", 
	"AR Test", 
	"Stop"
    };


    // Test OIDs, one per label
    static final int[][] _TestCodes = {
	{1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1},
	{1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2},
	{0, 0},
    };


    public EditDiagnostics(String[] fieldNames, DMDialog dialogFrame) {
	super(fieldNames, dialogFrame);
    }


    protected String[] getLabels() {
	return _Labels;
    }


    protected int[][] getTestCodes() {
	return _TestCodes;
    }


}
