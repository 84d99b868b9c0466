package com.ixrolio.fswitch.dmdb.baystack.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;

/**
 * The caller's index is never passed on; a fresh one-element array is.
 */
class BayStackGraphTable extends GraphTable {

   public BayStackGraphTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }


   // The given index is ignored; a single zero index is always used.
   public void setIndex(int[] index) {
      super.setIndex(new int[1]);
   }

}
