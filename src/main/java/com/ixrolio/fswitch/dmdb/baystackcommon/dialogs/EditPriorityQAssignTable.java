package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Checks that the Queue entered in a row is allowed for the row's Qset before applying.
 */
public class EditPriorityQAssignTable extends EditTable {
    static final int PRIOIRTYQSETCOL = 0;
    static final int PRIORITYQUEUECOL = 2;

    public EditPriorityQAssignTable(String[] words, DMDialog parent) {
        super(words, parent);
    }

	/**
	 * Qset has to be 1..3 and Queue can only be 1..the maximum for that Qset
	 */
	public void applyChanges() throws SnmpException {
		Array acells = getTableModel().getChanged();
		int nacells = acells.size();
		for (int ii = 0; ii < nacells; ii++) {
			Cell cd = (Cell) acells.elementAt(ii);
			if (cd._col == PRIORITYQUEUECOL) {
				// The Qset is read from column 0 of the same row and is assumed to be an SnmpInt.
				int iQset = ((SnmpInt) getValueAt(cd._row, PRIOIRTYQSETCOL)).getValue();
				int iQueue = ((SnmpInt) getValueAt(cd._row, cd._col)).getValue();
				int iMax = getMaxAllowedQueueValue(iQset);
				// The first invalid cell throws before super.applyChanges(), so no changes of this
				// call are applied.
				if ((iQueue > iMax) || (iQueue < 1)) {
					String serr = "When Qset = ";
					serr += iQset + ", allowable Queue range is 1..";
					serr += iMax;
					throw new SnmpException(new String(serr));
				}
			}
		}
		super.applyChanges();
	}

	/**
	 * The number of Queues allowed in the Qset is either 4, 2, or 8.
	 */
		protected int getMaxAllowedQueueValue(int iQset) throws SnmpException {
		// Qset 1 allows 4 queues, Qset 2 allows 2 and Qset 3 allows 8.
		int maxS[] = { 4,2,8 };
		// A Qset outside 1..3 also throws and aborts the apply.
		if ((iQset < 1) || (iQset > 3)) {
			throw new SnmpException("Qset is outside valid range");
		}
		return maxS[iQset -1];
	}
}
