/*
 * Graph table that ignores the index it is given and always uses a single index of 0.
 */
package com.ixrolio.fswitch.dmdb.baystack.v400.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;

class BayStackGraphTable extends GraphTable {

  public BayStackGraphTable(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  public void setIndex(int[] index) {
    int[] intf = new int[1];
    super.setIndex(intf);
  }
} //EOF
