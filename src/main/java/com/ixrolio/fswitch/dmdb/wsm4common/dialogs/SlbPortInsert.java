/*
 * Insert form for SLB ports that differs from its parent only by turning on combo boxes for
 * enumerated values, in both constructors, after the superclass is built.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

public class SlbPortInsert extends EMSInsertForm {

  public SlbPortInsert(InsertDialog parent,
                       EditTable table) {

    super(parent, table);
    setUseComboBoxForEnumerations(true);

  }

  public SlbPortInsert(InsertDialog parent,
                       EditTable table,
                       Object[] row) {
    super(parent, table, row);
    setUseComboBoxForEnumerations(true);
  }
}
