package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;

/**
 * Graph table of stack-wide counters: the given index is ignored and index 0 is always used.
 */
public class BayStackGraphTable extends GraphTable {

   public BayStackGraphTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }

   public BayStackGraphTable(String[] vars) {
      super(vars);
   }

   public void setIndex(int[] index) {
      super.setIndex(new int[1]);
   }
}
