/*
 * Insert and edit form for SLB port rows that acts like the base EMS insert form, except that both
 * constructors show enumerated fields as combo boxes.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

public class SlbPortInsert extends EMSInsertForm {
public SlbPortInsert ( InsertDialog dialog, EditTable table ) {
    super ( dialog, table );
    setUseComboBoxForEnumerations ( true );
}

public SlbPortInsert ( InsertDialog dialog, EditTable table, Object[] row ) {
    super ( dialog, table, row );
    setUseComboBoxForEnumerations ( true );
}
}
