/*
 * Shows syslog rows in a table built over the Array passed to the constructor, with Export, Clear
 * and Close buttons wired to this dialog's actionPerformed. The constructor builds the model and
 * table, sizes the columns, optionally hides the Node column and installs a popup viewer on
 * Description. After that, actionPerformed dispatches button and Clear-menu events by their
 * source. Each row is a String array indexed by the COL_ constants, which SyslogElement also uses
 * to lay out its rows.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SysLogDialog extends JDialog implements ActionListener {

    static final String _Headers[] = { "Node", "Node Time", "Time", "Severity", "Description" };

    public static final int COL_NODE = 0;
    public static final int COL_NODETIME = 1;
    public static final int COL_TIME = 2;
    public static final int COL_SEVERITY = 3;
    public static final int COL_DESCRIPTION = 4;
    /**
     * Derived from the header count, so it is 5; SyslogElement sizes each row array with it, and
     * every COL_ index must stay below it.
     */
    public static final int NUMBER_COLS = _Headers.length;
    
    /**
     * Pixel widths per model column, in COL_ order; the constructor also sums them,
     * 100+130+130+90+300 = 750, for the scroll pane's preferred width.
     */
    static final int colWidth[] = { 100, 130, 130, 90, 300 };
    
    static final boolean[] _Editable = new boolean[5];
    static {
        // Only the Description column is editable.
        _Editable[COL_DESCRIPTION] = true;
    }
    
    /**
     * actionPerformed identifies buttons by position in this array: 0 exports, 1 opens the clear
     * menu, 2 hides the dialog.
     */
    static final String _Buttons[] = {
        "Export...", "Clear", "Close" 
    };

    /**
     * The Clear handler switches on each label's first letter, so a new label starting with A or S
     * would trigger the All or Selected action.
     */
    static final String[] _ClearLabels = { "All", "Selected" };

    /** Table model. */
    public KTableModel _model;

    KTable _table;

    String _defaultExportFile = "syslogs.txt";

    JMenu _clearMenu;

    AbstractButton[] _buttons;

    /** If true, the Node column is removed from the table. */
    public static boolean _HideNodeColumn = false;

    public SysLogDialog( JFrame parent, Array data)
    {
        super(parent, "SysLog");

        _model = new KTableModel();
        _model.setHeaders(_Headers);
        _model.setData(data);
        _model.setEditable(_Editable);

        _table = new KTable(_model);

        _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        _table.getTableHeader().addMouseListener(new HeaderListener());
        _table.setCellSelectionEnabled(true);

        JComponent comp = new JScrollPane(_table);

        // Set the table widths pixel-wide.
        for (int i = 0; i < colWidth.length; ++i) {
            // This runs before the Node column can be removed, so view index i still equals model
            // index i here.
            _table.getColumnModel().getColumn(i).setPreferredWidth(colWidth[i]);
        }

        // Set the scrollPane preferredSize to include all columns if possible.
        int totalColWidth = colWidth[0];
        for (int i = 1; i < colWidth.length; ++i) {
            totalColWidth += colWidth[i];
        }
        comp.setPreferredSize(new Dimension(totalColWidth, 200));
        setResizable(true);


        // Removal affects only the table's column model; rows keep all five entries, so model
        // indexes such as COL_TIME stay valid.
        if (_HideNodeColumn) {
            TableColumn col = _table.getColumn(_Headers[0]);
            _table.removeColumn(col);
        }

        // Looked up by header name rather than by index, so this still finds Description after the
        // Node column is removed.
        TableColumn col = _table.getColumn(_Headers[COL_DESCRIPTION]);
        col.setCellEditor(new DescriptionCellEditor(this, parent));

        // Put the tooltip on the column's header renderer if it has one,
        // otherwise on the whole table header.
        DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) col.getHeaderRenderer();

        String tip = "Double-click in Description cell to see full description";
        if (renderer != null) {
            renderer.setToolTipText(tip);
        }
        else {
            _table.getTableHeader().setToolTipText(tip);
        }
        
        _buttons = DialogUtil.buildButtons(_Buttons, this);
        addPulldown(_buttons[1]);
        
        DialogUtil.buildDialog(this, parent, comp, _buttons);
        
        setResizable(true);
        
        //add the DialogKeyListener
        new DialogKeyListener(this);

    }


    //
    //  **************** ActionListener methods ********************
    //

    public void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == _buttons[0])   {

            // Pop up file browser box.
            FileDialog fileBox =
                new FileDialog((JFrame)this.getParent(), "Export", FileDialog.SAVE);
            fileBox.setFile(_defaultExportFile);
            fileBox.show();

            String exportFile = fileBox.getFile();
            // getFile returns null when the user cancels, so nothing is written in that case.
            if (exportFile != null) {
                try {
                    _table.export(fileBox.getDirectory() + File.separator + exportFile);
                }
                catch (IOException e) {
                    // Write failures are shown as an error message instead of propagating out of
                    // the event handler.
                    Util.errorMessage(this, e.getMessage());
                }
            }
        }

        else if (ev.getSource() == _buttons[1])   {
            // Popup the clear menu, under the Clear button.
            _clearMenu.getPopupMenu().show(_buttons[1], 0, _buttons[1].getHeight());
        }

       else if (ev.getSource() == _buttons[2])
        {
            setVisible(false);
        }

       else if (ev.getSource() instanceof JMenuItem) {
            // Process the Clear button menu items.

            String label = ((JMenuItem)ev.getSource()).getText();
            switch (label.charAt(0)) {
            // All clears every row and fires one full-table change so the view drops every row.
            case 'A': _model.getData().clear(); _model.fireTableDataChanged(); break;
            case 'S':
                int[] rows = _table.getSelectedRows();
                if (rows != null && rows.length != 0) {
                     // Removing from the last selected row down keeps the earlier indexes valid.
                     for (int i = rows.length - 1; i >= 0; --i) {
                         _model.getData().removeElementAt(rows[i]);
                     }
                 _model.fireTableDataChanged();
                }
                break;

            default:
                // Remove all SysLogs whose Time column starts with the label.
                 removeSyslog(label);
                 break;
            }
       }
    }

    //
    //  ********** Internal Methods ************
    //

    /** Builds the Clear pulldown menu and gives the given button a
      * down-arrow icon. */
    void addPulldown(AbstractButton b) {

        // The JMenu is never placed in a menu bar; actionPerformed shows its popup below the Clear
        // button instead.
        _clearMenu = new JMenu(); // Only its popup menu is shown.
        for (int i = 0; i < _ClearLabels.length; ++i) {
            JMenuItem item = new JMenuItem(_ClearLabels[i]);
            item.addActionListener(this);
            _clearMenu.add(item);
        }
        b.setIcon(HeaderListener.getDownImage());
        b.setHorizontalTextPosition(SwingConstants.LEFT);
    }


    /** Removes all sysLogs whose Time column starts with the given string. */
    void removeSyslog(String addrStr) {

        // Decrementing i after a removal re-tests the row that shifted into slot i; with times
        // T1,T1,T2 and prefix T1, index 0 is tested three times before T2 is kept.
        for (int i = 0; i < _model.getData().size(); ++i) {
            if (((String)_model.getValueAt(i, COL_TIME)).startsWith(addrStr)) {
                _model.getData().removeElementAt(i);
                --i;
            }
        }
        // One full-table change event covers any number of removals, including none.
        _model.fireTableDataChanged();
    }


    /** Popup editor for Description column. */
    static class DescriptionCellEditor extends DefaultCellEditor {

        private final SysLogDialog owner;
        JFrame _parent;
        JDialog _editor;
        JTextArea _textArea;

        /**
         * The superclass gets a JTextField, but this editor returns null instead of that field and
         * shows its own dialog.
         */
        public DescriptionCellEditor(SysLogDialog owner, JFrame parent)
        {
            super(new JTextField());
            this.owner = owner;
            _parent = parent;
        }


        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column)
        {
            // The popup dialog and its text area are built on first use and reused for every later
            // cell.
            if (_editor == null) {
                _editor = new JDialog(_parent, "Syslog Description");
                _textArea = new JTextArea();
                JComponent comp = new JScrollPane(_textArea);
                comp.setPreferredSize(new Dimension(400, 120));
                _editor.getContentPane().add(comp);
                _editor.pack();
            }

            // column is a view index; with the Node column hidden, view column 3 is Description,
            // which converts to model column 4.
            int modelColumn = table.convertColumnIndexToModel(column);
            String description = owner._model.getValueAt(row, modelColumn).toString();
            // With no '|', commas become line breaks, so "a,b" shows as two lines; if any '|' is
            // present, only '|' splits, so "a|b,c" shows "a" and "b,c".
            if (description.indexOf('|') == -1) {
                description = description.replace(',','\n');
            }
            else {
                description = description.replace('|','\n');
            }

            _textArea.setText(description);

            // Calculate the location of the popup box.
            Rectangle rect = table.getCellRect(row, column, false);
            // The popup starts 10 pixels right of the cell's top-left corner;
            // DialogUtil.getPointOnScreen then gets the table and dialog size to produce the
            // location actually used.
            Point upperLeft = new Point(rect.x + 10, rect.y);
            upperLeft = DialogUtil.getPointOnScreen(upperLeft, table, _editor.getSize());
            _editor.setLocation(upperLeft);
            _editor.setVisible(true);
            // Returning null gives the table no in-cell editor component, so the popup dialog is
            // the only view of the text.
            return null;
        }
    }



}
