/*
 * Supplies the shared interface-test dialog with three labels and one numeric test code per label,
 * with the two arrays paired by index.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v310.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest
  extends EditIfTest
{
  public EditInterfaceTest(String[] data) { super(data); }

  static final String[] _Labels;
  static final int[][]  _TestCodes;

  static {
    _Labels = new String[] {
      "Ext. Loopback",
      "Int. Loopback",
      "Stop"
    };

    // Rows need not share a length: the first has eleven numbers, the second ten, and the all-zero
    // row pairs with Stop.
    _TestCodes = new int[][] {
      new int[] { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 },
      new int[] { 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 },
      new int[] {0,0},
    };
  }


  protected String[] getLabels()    { return _Labels; }
  protected int[][]  getTestCodes() { return _TestCodes; }
}
