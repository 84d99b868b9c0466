/*
 * Supplies the shared interface-test dialog with three labels and one numeric test code per label,
 * paired by index through the two getters.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v310.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics
  extends EditIfTest
{
  public EditDiagnostics(String[] data) { super(data); }

  static final String[] _Labels;
  static final int[][]  _TestCodes;

  static {
    _Labels = new String[] {
      "Fabric",
      "AR Test",
      "Stop"
    };

    // Row i belongs to label i, so the short all-zero row goes with Stop; adding a label needs a
    // row at the same position.
    _TestCodes = new int[][] {
      new int[] { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 },
      new int[] { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 },
      new int[] {0,0},
    };
  }

  protected String[] getLabels()    { return _Labels; }
  protected int[][]  getTestCodes() { return _TestCodes; }
}
