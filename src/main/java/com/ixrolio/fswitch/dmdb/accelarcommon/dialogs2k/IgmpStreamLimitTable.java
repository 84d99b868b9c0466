/*
 * Shows the IGMP interface stream-limit table and makes its max-streams column editable only in
 * rows where stream limiting is enabled. The table supplies the column positions of both
 * variables, and the model it creates reads them on every editability check.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import javax.swing.JButton;

public class IgmpStreamLimitTable extends EditTable {
    JButton[] _button;

    public IgmpStreamLimitTable(String[] varNames, DMDialog parent) {
        super(varNames, parent);
    }

    /**
     * Column positions of the enable flag and of max streams; each is -1 when its variable is not
     * in the table.
     */
    int _streamLimitEnable = getVarIndex ("rcIgmpInterfaceExtnStreamLimitEnable");
    int _maxStreamNumber = getVarIndex ("rcIgmpInterfaceExtnMaxStreams");

    // overwrite isCellEditable so the max streams column is editable
    // only while stream limit is enabled
    protected KTableModel createTableModel() {
        return new IgmpStreamLimitTableModel(this, this);
    }

    static class IgmpStreamLimitTableModel extends EditTableModel {
        private final IgmpStreamLimitTable table;

        public IgmpStreamLimitTableModel(IgmpStreamLimitTable table, DMPanel panel) {
            super(panel);
            this.table = table;
        }
        public boolean isCellEditable(int row, int column) {
            if (getRowCount() == 0)
                return false;
            // If either column is absent, no cell at all is editable.
            if  ((table._streamLimitEnable == -1) || (table._maxStreamNumber == -1)) {
                return false;
            } else {
                if (column == table._maxStreamNumber) {
                    // Compares the displayed text of the row's enable cell, so only the exact
                    // value "enable" unlocks the cell.
                    if(getValueAt(row,table._streamLimitEnable).toString().equals("enable"))
                        return true;
                    else
                        return false;
                } else
                    return super.isCellEditable(row, column);
            }
        }
    } //IgmpStreamLimitTableModel
}
