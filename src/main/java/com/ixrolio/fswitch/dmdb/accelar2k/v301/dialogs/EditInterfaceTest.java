/*
 * Provides EditIfTest with two loopback labels plus "Stop", a code array for each, and the
 * oidLabels array forwarded to the base class.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v301.dialogs;

import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIfTest;

class EditInterfaceTest extends EditIfTest
{
   static final String[]   _Labels = {"Ext. Loopback", "Int. Loopback", "Stop"};
   // one test OID per label, in the same order
   static final int[][] _TestCodes = {
      new int[] {1,3,6,1,4,1,2272,1,11,2,3   },
      new int[] {1,3,6,1,2,1,  10,7, 6,2     },
      new int[] {0,0                         },
      };

   public EditInterfaceTest(String[] oidLabels) { super(oidLabels); }

   protected String[] getLabels()    { return    _Labels;  }
   /**
    * Entries differ in length (11, 10 and 2 elements) and are matched to labels only by array
    * index.
    */
   protected int[][]  getTestCodes() { return _TestCodes; }
}
