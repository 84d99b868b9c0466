package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * Table of the SNMPv3 users (usmUser); UsmInsert reads its rows to clone a user.
 */
public class UsmTable extends EditTable {

   public UsmTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }
}
