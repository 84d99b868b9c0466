/*
 * Supplies a fixed menu of three interface test choices to the EditIfTest base. Each label is
 * matched by position to a row of test codes, and both getters return the shared static arrays.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

/** 
* Edit dialog for starting and stopping interface loopback tests.
*/
class EditInterfaceTest extends EditIfTest {

    /**
     * Entry i pairs with row i of _TestCodes, whose rows hold 11, 10 and 2 values. Code that reads
     * them cannot assume a fixed OID length.
     */
    static final String[] _Labels = {
	"Ext. Loopback", 
	"Int. Loopback", 
	"Stop"
    };


    // Test OIDs, one per label
    static final int[][] _TestCodes = {
	{1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3},
	{1, 3, 6, 1, 2, 1, 10, 7, 6, 2},
	{0, 0},
    };


    public EditInterfaceTest(String[] fieldNames, DMDialog dialogFrame) {
	super(fieldNames, dialogFrame);
    }


    protected String[] getLabels() {
	return _Labels;
    }


    protected int[][] getTestCodes() {
	return _TestCodes;
    }


}
