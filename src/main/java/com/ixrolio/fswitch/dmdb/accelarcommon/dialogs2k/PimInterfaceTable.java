/*
 * PIM interface table whose model lets the CBSR preference column be edited only in rows where the
 * CBSR enable column reads "enabled". Every other column follows the base table's rules.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import javax.swing.JButton;

public class PimInterfaceTable extends EditTable {

    JButton[] _button;

    /**
     * Column indexes found from the table variables when the table is built. The model treats -1
     * for the enable column as that column being absent.
     */
    int _cbsrPref = getVarIndex("pimInterfaceCBSRPreference");

    int _cbsrEnabled = getVarIndex("pimInterfaceCBSREnable");

    public PimInterfaceTable(String[] tableVars, DMDialog dialog) {
        super(tableVars, dialog);
    }

    /**
     * The table passes itself twice: once as the owner whose column indexes the model reads, and
     * once as the DMPanel the base model needs.
     */
    protected KTableModel createTableModel() {
        return new PimInterfaceTableModel(this, this);
    }

    static class PimInterfaceTableModel extends EditTableModel {

        private final PimInterfaceTable table;

        public PimInterfaceTableModel(PimInterfaceTable pimInterfaceTable, DMPanel panel) {
            super(panel);
            this.table = pimInterfaceTable;
        }

        /**
         * An empty table has no editable cells. For the preference column, a row whose enable cell
         * reads "disabled" gives false, and "enabled" gives true.
         */
        public boolean isCellEditable(int row, int col) {
            if (getRowCount() == 0) {
                return false;
            }
            if (col != this.table._cbsrPref) {
                return super.isCellEditable(row, col);
            }
            // The CBSR preference is only editable while CBSR is enabled
            if (this.table._cbsrEnabled == -1 || !getValueAt(row, this.table._cbsrEnabled).toString().equals("enabled")) {
                return false;
            }
            return true;
        }
    }
}
