/*
 * Wraps the SysLog's shared table model in a KTable inside a scroll pane, assigning headers,
 * editable flags, column widths and a header tooltip when built. Callers embed the component from
 * getPanel and may adjust widths, hide the node column, or purge rows by the prefix of their time
 * column; every change works on the one model that the SysLog owns.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Scrollable table showing the syslog entries held by a SysLog.
 */
public class SysLogPanel {

    private SysLog _syslog;
    private KTable _table;
    private JScrollPane _scroller;
    private int _preferredWidth;
    // When set, the node column is removed from the table
    private boolean _hideNodeColumn;

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    // Headers
    static final String[] _Headers =
            {
                    _resources.getString("SysLogPanel 1"),
                    _resources.getString("SysLogPanel 2"),
                    _resources.getString("SysLogPanel 3"),
                    _resources.getString("SysLogPanel 4"),
                    _resources.getString("SysLogPanel 5")
            };
    public static final int COL_NODE = 0;
    public static final int COL_NODETIME = 1;
    public static final int COL_TIME = 2;
    public static final int COL_SEVERITY = 3;
    public static final int COL_DESCRIPTION = 4;
    public static final int NUMBER_COLS = _Headers.length;
    /**
     * Default widths indexed like the COL_ constants; together they add up to a preferred width of
     * 100+130+130+90+300 = 750.
     */
    private int[] _columnWidths = {100, 130, 130, 90, 300};
    // Editable
    static final boolean[] _Editable = {false, false, false, false, true};

    /**
     * Headers and editable flags are set on the SysLog's shared data model before the table is
     * built on it. _hideNodeColumn is applied here and again by setHideNodeColumn.
     */
    public SysLogPanel(SysLog syslog) {
        _syslog = syslog;
        // The model belongs to the SysLog, so any other view of it sees these headers and editable
        // flags as well.
        KTableModel dataModel = _syslog.getDataModel();
        dataModel.setHeaders(_Headers);
        dataModel.setEditable(_Editable);
        _table = new KTable(dataModel);
        // Turning off auto-resize lets the preferred widths hold, and the scroll pane scrolls
        // sideways once the columns are wider than the view.
        _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        _table.getTableHeader().addMouseListener(new HeaderListener());
        _table.setCellSelectionEnabled(true);
        _scroller = new JScrollPane(_table);
        setPreferredColumnWidths();
        if (_hideNodeColumn) {
            TableColumn col = _table.getColumn(_Headers[COL_NODE]);
            _table.removeColumn(col);
        }

        // If the header renderer exists, the tip goes on the description column alone; otherwise
        // it covers the whole header.
        TableColumn col = _table.getColumn(_Headers[COL_DESCRIPTION]);
        DefaultTableCellRenderer renderer =
                (DefaultTableCellRenderer) col.getHeaderRenderer();
        String tip = _resources.getString("SysLogDialog 13");
        if (renderer != null)
            renderer.setToolTipText(tip);
        else
            _table.getTableHeader().setToolTipText(tip);
    }

    /**
     * Widths go to columns by index in the column model, so the array must not be longer than the
     * number of columns there. Their sum is kept for getPreferredWidth.
     */
    private void setPreferredColumnWidths() {
        for (int i = 0; i < _columnWidths.length; i++)
            _table.getColumnModel().getColumn(i).setPreferredWidth(_columnWidths[i]);
        int width = 0;
        for (int i = 0; i < _columnWidths.length; i++)
            width += _columnWidths[i];
        _preferredWidth = width;
    }

    public JComponent getPanel() {
        return _scroller;
    }

    public KTableModel getModel() {
        return _syslog.getDataModel();
    }

    public KTable getTable() {
        return _table;
    }

    public int getPreferredWidth() {
        return _preferredWidth;
    }

    public void setColumnWidths(int[] widths) {
        // The caller's array is stored as it is, so later changes to it take effect at the next
        // call here.
        _columnWidths = widths;
        setPreferredColumnWidths();
    }

    public void setHideNodeColumn(boolean hide) {
        // The column is removed only on a change from shown to hidden; passing false just clears
        // the flag and does not add the column back.
        if (hide && !_hideNodeColumn) {
            _table.removeColumn(_table.getColumn(_Headers[COL_NODE]));
        }
        _hideNodeColumn = hide;
    }

    /**
     * Deletes every row whose time-column text starts with type and then sends one full
     * data-changed event. After a removal, i and NumRows both step back so the row that moved into
     * slot i is checked next: if rows 0 and 1 both match, row 1 moves to 0 and is removed as well.
     */
    public void removeSyslog(String type) {
        KTableModel dataModel = _syslog.getDataModel();
        int NumRows = dataModel.getRowCount();
        for (int i = 0; i < NumRows; i++) {
            String t = (String) dataModel.getValueAt(i, COL_TIME);
            if (t.startsWith(type)) {
                dataModel.getData().removeElementAt(i);
                i--;
                NumRows--;
            }
        }
        dataModel.fireTableDataChanged();
    }
}
