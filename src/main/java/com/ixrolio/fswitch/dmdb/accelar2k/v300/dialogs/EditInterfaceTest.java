/*
 * Gives EditIfTest three interface-test labels and matching code arrays, and forwards oidLabels
 * unchanged to the base constructor.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v300.dialogs;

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
    * The codes are 11, 10 and 2 elements long, so entries have no fixed length and each one is
    * paired with its label only by position.
    */
   protected int[][]  getTestCodes() { return _TestCodes; }
}
