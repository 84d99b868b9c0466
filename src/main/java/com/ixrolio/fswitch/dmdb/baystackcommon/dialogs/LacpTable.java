package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * Table of the LACP aggregators (dot3adAgg).
 */
public class LacpTable extends EditTable {

   public LacpTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }
}
