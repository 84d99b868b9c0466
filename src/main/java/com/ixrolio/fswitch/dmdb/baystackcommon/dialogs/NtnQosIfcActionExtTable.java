package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * Table of the interface action extensions (ntnQosIfcAction).
 */
public class NtnQosIfcActionExtTable extends EditTable {

   public NtnQosIfcActionExtTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }
}
