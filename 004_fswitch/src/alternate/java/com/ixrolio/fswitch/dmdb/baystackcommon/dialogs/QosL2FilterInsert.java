/*
 * Insert form for Layer 2 filter entries that starts with all eight user-priority check boxes,
 * indexes 0 to 7, selected.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;

public class QosL2FilterInsert extends InsertForm {
    public QosL2FilterInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }
	int _qos802AceUserPriority = getVarIndex("qos802AceUserPriority");

    protected void build() {
		super.build();
		CheckBoxPanel cb;
		// The cast needs the user-priority field to be built as a CheckBoxPanel.
		cb = (CheckBoxPanel)getComponentAt(_qos802AceUserPriority);
		for (int i=0; i<8; i++) cb.setSelected(i);
	}
}
