/*
 * Supplies a diagnostics test editor with three labels and a matching table of integer code
 * sequences, which the parent class reads through the two getters.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest {

  static final String[] _Labels = {
      "Fabric",
      "AR Test",
      "Stop"
    };
    
    /**
     * Row i pairs with _Labels[i] by position; the Stop row holds only two zeros.
     */
    static final int[][] _TestCodes = {
      { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1 },    // Fabric
      { 1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2 },    // AR Test
      {                                     0, 0 } // Stop
    };

  public EditDiagnostics(String labels[]) {
  
    super(labels);
  }
  
  protected String[] getLabels() {
    
    return _Labels;
  }
  
  protected int[][] getTestCodes() {
    
    return _TestCodes;
  }
}
