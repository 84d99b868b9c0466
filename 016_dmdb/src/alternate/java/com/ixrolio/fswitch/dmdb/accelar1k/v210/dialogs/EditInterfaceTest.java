/*
 * Supplies an interface test editor with three labels and their code sequences, which the parent
 * class reads through getLabels and getTestCodes.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest {

  static final String[] _Labels = {
      "Ext. Loopback",
      "Int. Loopback",
      "Stop"
    };

  /**
   * Rows line up with _Labels by index and differ in length: eleven, ten and two entries.
   */
  static final int[][] _TestCodes = {
      { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 3 },
      { 1, 3, 6, 1, 2, 1,   10, 7,  6, 2 },
      {                                     0, 0 }
    };
    
  public EditInterfaceTest(String labels[]) {

    super(labels);
  }
  
  protected String[] getLabels() {
    
    return _Labels;
  }
  
  protected int[][] getTestCodes() {
    
    return _TestCodes;
  }
}
