package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

/**
 * Insert form for an MSTI bridge (nnMstBridge): the instance number and whether it is enabled.
 */
public class MstBridgeInsert extends InsertForm {

   public MstBridgeInsert(InsertDialog dialog, EditTable table) {
      super(dialog, table);
   }
}
