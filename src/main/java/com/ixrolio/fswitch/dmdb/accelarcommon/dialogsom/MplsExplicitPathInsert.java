/*
 * Insert form for explicit-path hop rows that hides the path-option field and checks the new hop
 * against the rows already in the owning table before inserting. The constructor looks up the
 * column positions of the hop-list, path-option and hop indexes once. build drops the path-option
 * component, and insert reads the hop-list and hop positions from both the table and the form. A
 * new hop 1 that matches an existing row asks the user to confirm an overwrite, a new hop above 1
 * that matches is refused with a warning, and any other hop goes to the base insert, after which
 * the dialog closes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MplsExplicitPathInsert extends InsertForm
{
    /**
     * Column positions looked up by variable name; insert uses them to index both the table's
     * columns and the form's components.
     */
    int _hopListIndex;
    int _pathOptionIndex;
    int _hopIndex;

    public MplsExplicitPathInsert(InsertDialog id, EditTable et)
    {
        super(id, et);
        _hopListIndex = getVarIndex("mplsTunnelHopListIndex");
        _pathOptionIndex = getVarIndex("mplsTunnelHopPathOptionIndex");
        _hopIndex = getVarIndex("mplsTunnelHopIndex");
    }

    public void build()
    {
        super.build();
        // Runs after the base build so the path-option component exists when it is removed; the
        // form then offers no field for that column.
        removeComponentAt(_pathOptionIndex);
    }

    protected void insert() throws SnmpException, Exception
    {
        int hopListIndex = 0;
        int hopIndex = 0;
        int existHopListValue = 0;
        int existHopIndexValue = 0;
        int currentTableRows = 0;
        int newHopListIndex = 0;
        int newHopIndex = 0;

        currentTableRows = _table.getTableModel().getRowCount();

        // Each row is compared with the form's values, and a match needs both the hop-list and hop
        // indexes to be equal. Example: with rows (5,1) and (5,2), a new (5,1) sets the overwrite
        // flag, a new (5,2) sets the refusal flag and a new (6,1) sets neither. A new hop index is
        // either 1 or above 1, so at most one flag is set; a hop index of 0 or below sets neither.
        for (int iCount = 0; iCount < currentTableRows; iCount++)
        {
            existHopListValue = ((SnmpInt) _table.getValueAt(iCount, _hopListIndex)).getValue();
            existHopIndexValue = ((SnmpInt) _table.getValueAt(iCount, _hopIndex)).getValue();
            newHopListIndex = ((SnmpInt) getComponentValue(_hopListIndex)).getValue();
            newHopIndex = ((SnmpInt) getComponentValue(_hopIndex)).getValue();

            if ((newHopListIndex == existHopListValue) && (newHopIndex == existHopIndexValue) && (newHopIndex == 1))
                hopListIndex = 1;
            if ((newHopListIndex == existHopListValue) && (newHopIndex == existHopIndexValue) && (newHopIndex > 1))
                hopIndex = 1;
        }

        if (hopListIndex == 1)
        {
            int reply = JOptionPane.showConfirmDialog(
                    (JFrame) SwingUtilities.windowForComponent(_parent),
                    "\nStartAddress for ExplicitPath = " + newHopListIndex +
                            " already exists." +
                            "\nDo you wish to overwrite it?" +
                            "\nIf Yes, please Refresh when done." +
                            "\n" +
                            "\nNOTE: All instances of ExplicitPath = " + newHopListIndex + " and HopIndex > 1 will be deleted.",
                    DeviceManager._AppName, JOptionPane.YES_NO_OPTION);

            if (reply != JOptionPane.YES_OPTION)
                return;
        }
        else if (hopIndex == 1)
        {
            JOptionPane.showMessageDialog(null, "Warning: Modification of HopIndex > 1 instance is not allowed.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        try
        {
            super.insert();
            // The dialog closes only after a successful insert; an exception from the base insert
            // leaves it open and reaches the caller.
            _parent.dispose();
        }
        catch (SnmpException e)
        {
            throw e;
        }
    }
}
