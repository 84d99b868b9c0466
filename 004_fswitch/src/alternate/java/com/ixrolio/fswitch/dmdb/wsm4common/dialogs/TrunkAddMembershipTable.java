package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;

import javax.swing.event.ListSelectionEvent;

/**
 * A specialization of the <code>AddMembershipTable</code> class. This
 * Membership table is designed for membership tables in Trunk tables.
 *
 */

public class TrunkAddMembershipTable extends AddMembershipTable {
public TrunkAddMembershipTable(
	String[] entryVars,
	DMDialog dialog,
	String title,
	String helpTag,
	String helpFilename) {
    super(entryVars, dialog, title, helpTag, helpFilename);
}

/**
 * The base class updates its buttons first, and this override then runs on top of it.
 */
public void valueChanged(ListSelectionEvent event) {
    super.valueChanged(event);
    // This runs only once the selection has settled and a row is actually selected.
    if ( _button != null && !event.getValueIsAdjusting()
						&& _table.getSelectedRow() >= 0 ) {
	// Column _vars.length + 1 holds an int[] whose first element is the trunk state; states 3 and
	// 4 are the dedicated ones.
	int[] trunkState = (int[])getValueAt ( _table.getSelectedRow (), _vars.length + 1 );
	// if dedicated mode, disable Delete button -- Port cannot be removed from Trunk
	_button[0].setEnabled ( trunkState[0] != 3 && trunkState[0] != 4 );
    }
}
}
