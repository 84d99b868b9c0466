/*
 * Supplies the shared EditIfTest dialog with three fixed labels and a parallel table of integer
 * test codes. The constructor only passes oidLabels up to the base class.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditDiagnostics extends EditIfTest
{
   static final String[]   _Labels = {"Fabric", "AR Test", "Stop"};
   // one test OID per label, in the same order
   static final int[][] _TestCodes = {
      new int[] {1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 1  },
      new int[] {1, 3, 6, 1, 4, 1, 2272, 1, 11, 2, 2  },
      new int[] {0, 0                                 },
      };

   public EditDiagnostics(String[] oidLabels) { super(oidLabels); }

   protected String[] getLabels()    { return    _Labels;  }
   /**
    * Returns the shared static array itself, so every instance sees the same codes, and index i
    * here matches label i.
    */
   protected int[][]  getTestCodes() { return _TestCodes; }
}
