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
 * Dialog to display and export system logs
 */
public class SysLogDialog extends JDialog implements ActionListener {

    // Column headers for JTable in dialog
    static final String[] _Headers = {
	"Node", "Node Time", "Time", "Severity", "CPU", "Module",
	"Description" };
    public static final int COL_NODE = 0;
    public static final int COL_NODETIME = 1;
    public static final int COL_TIME = 2;
    public static final int COL_SEVERITY = 3;
    public static final int COL_CPU = 4;
    public static final int COL_MODULE = 5;
    public static final int COL_DESCRIPTION = 6;
    public static final int NUMBER_COLS = _Headers.length;

    // Initial column widths for JTable in dialog
    static final int[] colWidth = {100, 130, 130, 80, 50, 70, 350,};

    // Editability of dialog table model columns to make description editable
    static final boolean[] _Editable = { false, false, false, false, false,
					 false, true };

    // List of commands for buttons in dialog
    static final String[] _Buttons = { "Export...", "Clear", "Close" };

    // List of commands for menu accessible from the "Clear" button
    static final String[] _ClearLabels = { "All", "Selected" };

    // Data model for dialog panel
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

    String _defaultExportFile =  "syslogs.txt";

    /**
     * Rows come straight from the caller's array, so clearing or removing here also changes that
     * array. The table holds no copy of its own.
     */
    public SysLogDialog (JFrame frame, Array list) {
	super (frame, "SysLog");
	_model = new KTableModel();
	_model.setHeaders (_Headers);
	_model.setData (list);
	_model.setEditable (_Editable);
	_table = new KTable (_model);
	_table.setAutoResizeMode (_table.AUTO_RESIZE_OFF);
	_table.getTableHeader().addMouseListener (new HeaderListener());
	_table.setCellSelectionEnabled (true);
	JScrollPane scrollPane = new JScrollPane (_table);

	// Initialize column widths
	for (int i = 0; i < colWidth.length; i++) {
	    // Widths are set by view index before the node column can be removed. If this ran after
	    // the removal, the indexes would shift and column 6 would no longer exist.
	    _table.getColumnModel().getColumn(i).setPreferredWidth (
				colWidth[i]);
	}
	int tableWidth = colWidth[0];
	for (int i = 1; i < colWidth.length; i++) {
	    tableWidth += colWidth[i];
	}
	// The preferred width is the sum of all initial widths, 910 pixels, and it still counts the
	// node column when that column is hidden.
	scrollPane.setPreferredSize (
		new Dimension (tableWidth, 200));
    	this.setResizable (true);

	// Remove node column if requested
	if (_HideNodeColumn) {
	   // Columns are found by header text. Removing a column only takes it out of the view; the
	   // model still holds the node value at COL_NODE.
	   TableColumn column = _table.getColumn (_Headers[COL_NODE]);
	   _table.removeColumn (column);
	}

	// Set custom cell editor for description column
	TableColumn column = _table.getColumn (_Headers[COL_DESCRIPTION]);
	// Description is marked editable only so that a double-click reaches this editor. The editor
	// shows a pop-up instead of editing the cell.
	column.setCellEditor (new DescriptionCellEditor (this, frame));

	// Set tool tip on header renderer
	DefaultTableCellRenderer renderer =
		(DefaultTableCellRenderer) column.getHeaderRenderer();
	String toolTip = "Double-click in Description cell to see full " +
				"description";
	// A column's header renderer is null unless one was set on it. In that case the tooltip goes
	// on the whole header.
	if (renderer != null) {
	    renderer.setToolTipText (toolTip);
	} else {
	    _table.getTableHeader().setToolTipText (toolTip);
	}

	_buttons = DialogUtil.buildButtons (_Buttons, this);
	// actionPerformed relies on this order: index 0 is Export, 1 is Clear and 2 is Close, as in
	// _Buttons.
	addPulldown (_buttons[1]);	// "Clear" button
        DialogUtil.buildDialog (this, frame, scrollPane, _buttons);
        this.setResizable (true);
	new DialogKeyListener (this);
    }

    // Add a pulldown menu to the "Clear" button
    void
    addPulldown (AbstractButton button)  {
	_clearMenu = new JMenu();
	for (int i = 0; i < _ClearLabels.length; i++) {
	    JMenuItem menuItem = new JMenuItem (_ClearLabels[i]);
	    menuItem.addActionListener (this);
	    _clearMenu.add (menuItem);
	}
	button.setIcon (HeaderListener.getDownImage());
	button.setHorizontalTextPosition (AbstractButton.LEFT);
    }

    public void
    actionPerformed (ActionEvent event) {

	if (event.getSource() == _buttons[0]) {	// "Export..."
	    // FileDialog is modal. getFile returns null when the user cancels, and then nothing is
	    // written.
	    FileDialog fd = new FileDialog ((JFrame) this.getParent(),
		    "Export", FileDialog.SAVE);
	    fd.setFile (_defaultExportFile);
	    fd.show();
	    String fileName = fd.getFile();
	    if (fileName != null) {
		try {
		    _table.export (
			fd.getDirectory()+ File.separator + fileName);
		}
		catch (IOException ioe) {
		    Util.errorMessage (this, ioe.getMessage());
		}
	    }
	} else if (event.getSource() == _buttons[1]) { // pulldown for "Clear"
	    // Opens the menu just below the button, with the left edges aligned.
	    _clearMenu.getPopupMenu().show (_buttons[1], 0,
		_buttons[1].getHeight());
	} else if (event.getSource() == _buttons[2]) { // "Close"
	    setVisible (false);
	} else if (event.getSource() instanceof JMenuItem) {
	    String label = ((JMenuItem) event.getSource()).getText();
	    // Dispatch looks only at the first character and is case-sensitive. Any new label starting
	    // with 'A' or 'S' would act as All or Selected.
	    switch (label.charAt(0)) {
		case 'A': // All
		    _model.getData().clear();
		    _model.fireTableDataChanged();
		    break;
		case 'S': // Selected
		    int[] selected = _table.getSelectedRows();
		    if ((selected != null) && (selected.length != 0)) {
			// Removes from the last selected row down, so earlier indexes do not shift.
			for (int i = selected.length - 1; i >= 0; i--) {
			    _model.getData().removeElementAt (selected[i]);
			}
			_model.fireTableDataChanged ();
		    }
		    break;
		default:// clear a specific syslog
		    removeSyslog (label);
	    }
	}
    }

    /**
     * Remove syslog from table.
     */
    void
    removeSyslog (String label) {

	// Prefix match on model column 2. rr-- makes the loop re-examine the row that moved into the
	// removed slot.
	for (int rr = 0; rr < _model.getData().size(); rr++) {
	    String curr = (String) _model.getValueAt (rr, 2);
	    if (curr.startsWith (label)) {
		_model.getData().removeElementAt (rr);
		rr--;
	    }
	}
	_model.fireTableDataChanged();
    }

    /**
     * Editor for description column (no editing allowed).
     */
    static class DescriptionCellEditor extends DefaultCellEditor {

	// Parent of this dialog
	JFrame _parent;

	// Dialog to display edit area for description
	JDialog _editor;

	// Text area within _editor
	JTextArea _textArea;

	private final SysLogDialog owner;
	public DescriptionCellEditor (SysLogDialog owner, JFrame parent) {
	    super (new JTextField());
	    this.owner = owner;
	    _parent = parent;
	}

	public Component
	getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
	    // The pop-up is built on first use and then reused. Later calls only replace its text and
	    // move it.
	    if (_editor == null) {
		_editor = new JDialog (_parent, "Syslog Description");
		_textArea = new JTextArea();
		JScrollPane scrollPane = new JScrollPane (_textArea);
		scrollPane.setPreferredSize (new Dimension (400, 120));
		_editor.getContentPane().add (scrollPane);
		_editor.pack();
	    }
	    // When the node column is hidden, view column 5 maps to model column 6. The full text is
	    // read from the owner's model.
	    int modelColumn = table.convertColumnIndexToModel (column);
	    String desc = owner._model.getValueAt (
		row, modelColumn).toString();
	    // The text breaks into lines at each '|' if there is one, otherwise at every ','.
	    if (desc.indexOf ('|') == -1) {
		desc = desc.replace (',', '\n');
	    } else {
		desc = desc.replace ('|', '\n');
	    }
	    _textArea.setText (desc);
	    Rectangle r = table.getCellRect (row, column, false);
	    _editor.setLocation (DialogUtil.getPointOnScreen (
		new Point (r.x + 10, r.y), table, _editor.getSize()));
	    _editor.setVisible (true);
	    // Returning null leaves the cell itself unedited. The pop-up is the only view of the text.
	    return null;
	}
    }
}
