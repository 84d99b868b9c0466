/*
 * Shows the trap rows that TrapLog collects in a table and lets the user export them to a file,
 * clear all, selected or same-type rows, and read a full description in a popup window. The
 * constructor builds the model over the list it is given, then the table, the columns, the buttons
 * and the Clear pulldown. TrapLog.buildDialog passes its shared trap list, and TrapLog fires row
 * events on _model as traps arrive. Button clicks and pulldown items all reach actionPerformed,
 * which tells them apart by source and by the item label's first letter. DescriptionCellEditor
 * replaces in-cell editing with a reused description window.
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
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Dialog to display and export trap logs
 */
public class TrapLogDialog extends JDialog implements ActionListener {

    // Column headers for JTable in dialog
    static final String[] _Headers = { "Node", "Time", "Type", "Description" };

    // Editability of dialog table model columns to make description editable
    static final boolean[] _Editable = { false, false, false, true };

    // List of commands for buttons in dialog
    static final String[] _Buttons = { "Export...", "Clear", "Close" };

    // List of commands for menu accessible from the "Clear" button
    static final String[] _ClearLabels = {
        "All", "Selected", "coldStart", "warmStart", "linkUp",
        "linkDown", "authenticationFailure", "risingAlarm", "fallingAlarm" };

    /**
     * Data model for dialog panel
     */
    public KTableModel _model;

    // Table in dialog
    KTable _table;

    // Pulldown menu of the "Clear" button
    JMenu _clearMenu;

    // All the buttons in the dialog
    AbstractButton[] _buttons;

    /**
     * Set to "true" to hide node column from dialog,
     * otherwise false.
     */
    public static boolean _HideNodeColumn = false;

    /**
     * Construct dialog for displaying given list of trap logs.
     */
    public
    TrapLogDialog (JFrame frame, Array list) {

        super (frame, "Trap Log");

        _model = new KTableModel();
        _model.setHeaders (_Headers);
        _model.setData (list);
        // Only Description is marked editable, so a double-click there starts
        // DescriptionCellEditor, because a DefaultCellEditor built on a JTextField starts after
        // two clicks. The other columns never open an editor.
        _model.setEditable (_Editable);

        _table = new KTable (_model);
        _table.setAutoResizeMode (_table.AUTO_RESIZE_OFF);
        _table.getTableHeader().addMouseListener (new HeaderListener());
        _table.setCellSelectionEnabled (true);
        JScrollPane scrollPane = new JScrollPane (_table);

        // Initialize column widths
        int[] colWidth = { 100, 130, 130, 300, };
        // Widths are set by position before the node column can be hidden, so positions 0 to 3
        // still match the four headers. If the column were removed first, position 3 would not
        // exist.
        for (int ii = 0; ii < colWidth.length; ii++) {
            _table.getColumnModel().getColumn(ii).setPreferredWidth (
                colWidth[ii]);
        }
        // The sum 100+130+130+300 = 660 gives the scroll pane a preferred width that shows every
        // column without scrolling.
        int tableWidth = colWidth[0];
        for (int ii = 1; ii < colWidth.length; ii++) {
            tableWidth += colWidth[ii];
        }
        scrollPane.setPreferredSize (
                new Dimension (tableWidth, 200));
        this.setResizable (true);

        if (_HideNodeColumn) {
            TableColumn column = _table.getColumn (_Headers[0]);
            // removeColumn drops the column from the view only. The model keeps all four values,
            // so removeTrap and the editor still read by model column.
            _table.removeColumn (column);
        }

        // Set custom cell editor for description column
        TableColumn column = _table.getColumn (_Headers[3]);
        // Looking the column up by header name finds Description whether or not the node column
        // was hidden.
        column.setCellEditor (new DescriptionCellEditor (this, frame));

        // Set tool tip on header renderer
        DefaultTableCellRenderer renderer =
                (DefaultTableCellRenderer) column.getHeaderRenderer();
        String toolTip = "Double-click in Description cell to see full " +
                                "description";
        // A TableColumn has no header renderer of its own unless one was set, so the fallback puts
        // the tip on the whole header instead.
        if (renderer != null) {
            renderer.setToolTipText (toolTip);
        } else {
            _table.getTableHeader().setToolTipText(toolTip);
        }

        _buttons = DialogUtil.buildButtons(_Buttons, this);
        // Index 1 relies on the order of _Buttons, where Clear is second; actionPerformed uses the
        // same indexes to identify each button.
        addPulldown(_buttons[1]);       // "Clear" button
        DialogUtil.buildDialog (this, frame, scrollPane, _buttons);
        this.setResizable (true);

        // Install key handling for the dialog.
        new DialogKeyListener (this);
    }

    // Add a pulldown menu to the "Clear" button
    void
    addPulldown (AbstractButton button)  {
        _clearMenu = new JMenu();
        for (int ii = 0; ii < _ClearLabels.length; ii++) {
            JMenuItem menuItem = new JMenuItem(_ClearLabels[ii]);
            // Every item reports to this dialog, so its actionPerformed handles the items together
            // with the buttons.
            menuItem.addActionListener(this);
            _clearMenu.add(menuItem);
        }
        button.setIcon (HeaderListener.getDownImage());
        button.setHorizontalTextPosition (AbstractButton.LEFT);
    }

    public void
    actionPerformed (ActionEvent event) {

        if (event.getSource() == _buttons[0]) { // "Export..."
            FileDialog fd = new FileDialog ((JFrame) this.getParent(),
                    "Export", FileDialog.SAVE);
            fd.setFile ("traps.txt");
            fd.show();
            String fileName = fd.getFile();
            // A null file name means the save dialog was cancelled, so nothing is written. An
            // IOException from the export is shown in an error message instead of being thrown.
            if (fileName != null) {
                try {
                    _table.export (
                        fd.getDirectory() + File.separator + fileName);
                }
                catch (IOException ioe) {
                    Util.errorMessage (this, ioe.getMessage());
                }
            }
        } else if (event.getSource() == _buttons[1]) { // pulldown for "Clear"
            // The popup is placed at the button's left edge, just below it, at a y offset equal to
            // the button height.
            _clearMenu.getPopupMenu().show(_buttons[1],0,
                _buttons[1].getHeight());
        } else if (event.getSource() == _buttons[2]) { // "Close"
            setVisible(false);
        } else if (event.getSource() instanceof JMenuItem) {
            String label = ((JMenuItem) event.getSource()).getText();
            // Items are told apart by first letter only, and case counts. All and Selected begin
            // with A and S, while every trap label begins with a lower-case letter, so
            // authenticationFailure, starting with 'a', falls to the default case.
            switch (label.charAt(0)) {
                case 'A': // All
                    _model.getData().clear();
                    _model.fireTableDataChanged();
                    break;
                case 'S': // Selected
                    int[] selected = _table.getSelectedRows();
                    if ((selected != null) && (selected.length != 0)) {
                        for (int ii = selected.length - 1; ii >= 0; ii--) {
                            // Removes from the last selected row down, so earlier indexes do not
                            // shift.
                            _model.getData().removeElementAt (selected[ii]);
                        }
                        // One data-changed event after the loop refreshes the table once for all
                        // removed rows.
                        _model.fireTableDataChanged ();
                    }
                    break;
                default:// clear a specific trap
                    removeTrap(label);
            }
        }
    }

    /**
     * Remove all traps of a given type.
     */
    void
    removeTrap (String label) {

        for (int ii = 0; ii < _model.getData().size(); ii++) {
            // Model column 2 holds the trap type name that TrapLog stores as the third string of
            // each row. Because startsWith is used, a label also matches longer type names that
            // begin with it.
            String curr = (String) _model.getValueAt (ii, 2);
            if (curr.startsWith(label)) {
                _model.getData().removeElementAt (ii);
                // Stepping back one keeps the row that slid into this index from being skipped.
                // With matches at rows 3 and 4, removing row 3 moves row 4 down, ii drops to 2,
                // and the next pass checks that row at 3.
                ii--;
            }
        }
        _model.fireTableDataChanged();
    }

    /**
     * Editor for description column.
     */
    static class DescriptionCellEditor extends DefaultCellEditor {

        // Parent of this dialog
        JFrame _parent;

        // Dialog to display edit area for description
        JDialog _editor;

        // Text area within _editor
        JTextArea _textArea;

        private final TrapLogDialog owner;
        public DescriptionCellEditor (TrapLogDialog owner, JFrame parent) {
            super (new JTextField());
            this.owner = owner;
            _parent = parent;
        }

        public Component
        getTableCellEditorComponent(JTable table, Object value,
                                boolean isSelected, int row, int column) {
            // The window and text area are built on first use and reused for every later cell.
            if (_editor == null) {
                _editor = new JDialog (_parent, "Trap Description");
                _textArea = new JTextArea();
                JScrollPane scrollPane = new JScrollPane(_textArea);
                scrollPane.setPreferredSize (new Dimension (400, 120));
                _editor.getContentPane().add (scrollPane);
                _editor.pack();
            }
            // The table passes a view column, which differs from the model column when the node
            // column is hidden, so it is converted before the model is read.
            int modelColumn = table.convertColumnIndexToModel (column);
            String desc = owner._model.getValueAt (
                row, modelColumn).toString();
            // Descriptions with no '|' are split at commas. TrapLog joins varbinds with " , ", so
            // "a=1 , b=2" shows as "a=1 " and " b=2" on two lines. When a '|' is present, only '|'
            // splits lines and commas stay.
            if (desc.indexOf('|') == -1) {
                desc = desc.replace (',', '\n');
            }
            else {
                desc = desc.replace ('|', '\n');
            }

            _textArea.setText (desc);
            Rectangle r = table.getCellRect (row, column, false);

            // The window is placed 10 pixels right of the cell's top-left corner, with that point
            // and the window size passed to DialogUtil.getPointOnScreen.
            _editor.setLocation (DialogUtil.getPointOnScreen (
                            new Point (r.x + 10, r.y), table, _editor.getSize()));
            _editor.setVisible (true);
            // Returning null gives JTable no editor component, so it abandons the edit and the
            // cell keeps its value. Text in the window is never written back to the model by this
            // class.
            return null;
        }
    }
}
