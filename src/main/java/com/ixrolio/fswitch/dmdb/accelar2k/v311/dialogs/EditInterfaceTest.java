/*
 * Gives the EditIfTest base two loopback choices plus Stop, returned through the overridden
 * getLabels and getTestCodes.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest
  extends EditIfTest
{

  static final String _Labels[] = {
    "Ext. Loopback", "Int. Loopback", "Stop"
  };

  /**
   * Each row pairs with the _Labels entry at the same index; the first two rows differ in length,
   * and Stop maps to a zero-filled two-element array.
   */
  static final int _TestCodes[][] = {
    { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 },
    { 1, 3, 6, 1, 2, 1, 10, 7, 6, 2 },
    new int[2]
  };


  //--- public methods --------------------------------------------------------

  public EditInterfaceTest(String[] parms)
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
