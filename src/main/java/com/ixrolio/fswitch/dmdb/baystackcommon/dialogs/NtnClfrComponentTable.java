package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * Table of the classifier components (ntnClfrComponent); entries with the same set id form one
 * classifier.
 */
public class NtnClfrComponentTable extends EditTable {

   public NtnClfrComponentTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }
}
