/*
 * Supplies three fixed labels and matching integer code arrays to the EditIfTest base by
 * overriding getLabels and getTestCodes; the constructor just forwards its parameters.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics
  extends EditIfTest
{

  static final String _Labels[] = {
    "Fabric", "AR Test", "Stop"
  };

  /**
   * Rows line up with _Labels by position; the Stop row is a two-element array holding zeros.
   */
  static final int _TestCodes[][] = {
    { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 },
    { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 },
    new int[2]
  };


  //--- public methods --------------------------------------------------------

  public EditDiagnostics(String[] parms)
  {
    super(parms);
  }


  //--- protected methods -----------------------------------------------------

  protected String[] getLabels()
  {
    return _Labels;
  }

  protected int[][] getTestCodes()
  {
    return _TestCodes;
  }

}
