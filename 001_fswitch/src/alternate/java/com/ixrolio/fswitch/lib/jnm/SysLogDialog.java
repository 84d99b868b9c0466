/*
 * Shows the syslog table of the shared SysLog instance in a resizable dialog with Export, Clear
 * and Close buttons, where Clear opens a pulldown menu of removal choices. Every button and menu
 * click arrives at actionPerformed, which exports the table to a file, removes rows from the table
 * model and refreshes it, or hides the dialog. Position and size are restored from user
 * preferences on show and saved on hide or dispose; dispose also records whether the dialog was
 * visible, which lastVisible reads back. Editing a description cell opens a separate multi-line
 * text dialog.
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
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SysLogDialog extends JDialog implements ActionListener {
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
	public SysLogDialog(JFrame parent, Array syslogData) {
		super(parent, _resources.getString("SysLog 1"));
		try {
			_syslogPanel = new SysLogPanel(SysLog.getInstance());
		}
		catch (SocketException ex) {
		}
		_table = _syslogPanel.getTable();
		_model = _syslogPanel.getModel();
		JScrollPane scroller = (JScrollPane) _syslogPanel.getPanel();
		scroller.setPreferredSize(new Dimension(_syslogPanel.getPreferredWidth(), 200));
		// The description column is looked up by its header text from the resource bundle, so that
		// entry must match the table's column identifier, or getColumn throws
		// IllegalArgumentException.
		TableColumn col = _table.getColumn(_resources.getString("SysLogDialog 12"));
		col.setCellEditor(new DescriptionCellEditor(this, parent));
		// A column with no header renderer of its own returns null here, and then the tooltip is
		// placed on the whole table header instead.
		DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) col.getHeaderRenderer();
		String tip = _resources.getString("SysLogDialog 13");
		if (renderer != null)
			renderer.setToolTipText(tip);
		else
			_table.getTableHeader().setToolTipText(tip);
		// Build other buttons
		_buttons = DialogUtil.buildIconButtons(_buttonsInfo, this);
		// The second button is Clear, so it gets the down-arrow icon and the pulldown menu.
		addPulldown(_buttons[1]); // Adds clear button and pulldown
		DialogUtil.buildDialog(this, parent, scroller, _buttons);
		setResizable(true);
		new DialogKeyListener(this);
	}
	/**
	 * Each menu item shows the first string of its _clearLabels entry and carries the second as
	 * its action command, whose first character actionPerformed switches on; the button text is
	 * placed to the left of the icon.
	 */
	void addPulldown(AbstractButton b) {
		// Add pulldown options to the button
		_clearMenu = new JMenu();
		for (int i = 0; i < _clearLabels.length; ++i) {
			JMenuItem mi = new JMenuItem(_clearLabels[i][0]);
			mi.setActionCommand(_clearLabels[i][1]);
			mi.addActionListener(this);
			_clearMenu.add(mi);
		}
		b.setIcon(HeaderListener.getDownImage());
		b.setText(_resources.getString("SysLogDialog 3"));
		b.setHorizontalTextPosition(SwingConstants.LEFT);
		b.setMargin(new Insets(5, 2, 5, 2));
	}
	//--------------------------------------------------
	// ActionListener
	//--------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _buttons[0]) {
			// show() on this SAVE dialog blocks until the user closes it, and getFile() returns
			// null on cancel, which skips the export.
			FileDialog f = new FileDialog((JFrame) getParent(), _resources.getString("SysLogDialog 14"), FileDialog.SAVE);
			f.setFile(_defaultExportFile);
			f.show();
			String fName = f.getFile();
			if (fName != null) {
				try {
					// The export path is the chosen directory, a separator and the file name; an
					// IOException from export is shown to the user as an error message.
					StringBuffer buf = new StringBuffer(f.getDirectory());
					buf.append(File.separator);
					buf.append(fName);

					_table.export(buf.toString());
				} catch (IOException ex) {
					Util.errorMessage(this, ex.getMessage());
				}
			}
		} else if (e.getSource() == _buttons[1]) {
			// Drops the clear menu just below the Clear button, aligned with its left edge.
			_clearMenu.getPopupMenu().show(_buttons[1], 0, _buttons[1].getHeight());
		} else if (e.getSource() == _buttons[2]) {
			setVisible(false);
		} else if (e.getSource() instanceof JMenuItem) {
			String cmd = ((JMenuItem)e.getSource()).getActionCommand();
			// Only the first character of the command chooses the action: 'S' removes the selected
			// rows, 'A' empties the model, and any other command is passed whole to removeSyslog
			// as a prefix.
			switch (cmd.charAt(0)) {
				case 'S' :
					int[] rows = _table.getSelectedRows();
					if (rows != null && rows.length != 0) {
						// Rows are removed from the highest index down so that no removal shifts a
						// row still to be removed; with rows {1, 3} selected, row 3 goes first and
						// then row 1.
						for (int i = rows.length - 1; i >= 0; --i)
							_model.getData().removeElementAt(rows[i]);
						_model.fireTableDataChanged();
					}
					break;
				case 'A' :
					_model.getData().clear();
					_model.fireTableDataChanged();
					break;
				default :
					removeSyslog(cmd);
					break;
			}
		}
	}
	// unusual string comparison
	void removeSyslog(String type) {
		// Removes every row whose model column 2 starts with type; after a removal, i steps back
		// so the row that moved into slot i is checked too. With rows "AB", "AC", "B" and type
		// "A", only "B" remains.
		for (int i = 0; i < _model.getData().size(); ++i) {
			String t = (String) _model.getValueAt(i, 2);
			if (t.startsWith(type)) {
				_model.getData().removeElementAt(i);
				--i;
			}
		}
		_model.fireTableDataChanged();
	}
	public void setVisible(boolean visible) {
		Preferences prefs, savePrefs;
		Point location = new Point();

		// Showing restores the saved bounds, defaulting to position 0,0 and size 740 by 320 on
		// first use; hiding saves the current location and size and flushes, ignoring
		// BackingStoreException.
		if (visible) {
			prefs =
				Preferences.userNodeForPackage(
					(sysLogDialogClass == null ? (sysLogDialogClass = classForName("com.ixrolio.fswitch.lib.jnm.SysLogDialog")): sysLogDialogClass));
			savePrefs = prefs.node("SysLog Dialog");
			location.x = savePrefs.getInt("LocationX", 0);
			location.y = savePrefs.getInt("LocationY", 0);
			int width = savePrefs.getInt("Width", 740);
			int height = savePrefs.getInt("Height", 320);
			setBounds(location.x, location.y, width, height);
		} else {
			prefs = Preferences.userNodeForPackage(getClass());
			savePrefs = prefs.node("SysLog Dialog");
			location = getLocation();
			Dimension size = getSize();
			savePrefs.putInt("LocationX", location.x);
			savePrefs.putInt("LocationY", location.y);
			savePrefs.putInt("Width", size.width);
			savePrefs.putInt("Height", size.height);
			try {
				savePrefs.flush();
			}
			catch (BackingStoreException e) {
			}
		}
		super.setVisible(visible);
	}
	/**
	 * @return true if this dialog was visible the last time it was disposed. This
	 *     value is based on a preference that gets set each time dispose() is called.
	 */
	public static boolean lastVisible() {
		// The "Visible" flag is written only by dispose and defaults to false when it has never
		// been written.
		Preferences prefs =
			Preferences.userNodeForPackage(
				(sysLogDialogClass == null ? (sysLogDialogClass = classForName("com.ixrolio.fswitch.lib.jnm.SysLogDialog")): sysLogDialogClass));
		Preferences savePrefs = prefs.node("SysLog Dialog");
		return savePrefs.getBoolean("Visible", false);
	}
	public void dispose() {
		Preferences prefs =
			Preferences.userNodeForPackage(
				sysLogDialogClass == null ? (sysLogDialogClass = classForName("com.ixrolio.fswitch.lib.jnm.SysLogDialog")) : sysLogDialogClass);
		Preferences savePrefs = prefs.node("SysLog Dialog");
		Point location = getLocation();
		Dimension size = getSize();
		savePrefs.putInt("LocationX", location.x);
		savePrefs.putInt("LocationY", location.y);
		savePrefs.putInt("Width", size.width);
		savePrefs.putInt("Height", size.height);
		// Visibility is recorded before super.dispose(), so lastVisible reports whether the dialog
		// was open when it was disposed.
		savePrefs.putBoolean("Visible", isVisible());
		try {
			savePrefs.flush();
		}
		catch (BackingStoreException e) {
		}
		super.dispose();
	}
	/**
	 *  Multi line description display and editor
	 */
	static class DescriptionCellEditor extends DefaultCellEditor {
		JFrame _parent;
		JDialog _editor;
		JTextArea _textArea;
		private final SysLogDialog owner;
		public DescriptionCellEditor(SysLogDialog owner, JFrame parent) {
			super(new JTextField());
			this.owner = owner;
			_parent = parent;
		}
		// Callback methods
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// The viewer dialog and its text area are built on the first edit, with a 400 by 120
			// scroll area, and reused afterwards.
			if (_editor == null) {
				_editor = new JDialog(_parent, _resources.getString("SysLogDialog 15"));
				_textArea = new JTextArea();
				JScrollPane sp = new JScrollPane(_textArea);
				sp.setPreferredSize(new Dimension(400, 120));
				_editor.getContentPane().add(sp);
				_editor.pack();
			}
			int col = table.convertColumnIndexToModel(column);
			// The value is read with the model column but the row as given. Text is split into
			// lines on '|' if it has one, else on commas: "a,b" gives two lines, while "a|b,c"
			// gives "a" and "b,c".
			String text = owner._model.getValueAt(row, col).toString();
			if (text.indexOf('|') == -1) {
				text = text.replace(',', '\n');
			} else
				text = text.replace('|', '\n');
			_textArea.setText(text);
			Rectangle rect = table.getCellRect(row, column, false);
			// The viewer is placed 10 pixels right of the cell's top-left corner and shown; null
			// is returned in place of an editor component.
			_editor.setLocation(DialogUtil.getPointOnScreen(new Point(rect.x + 10, rect.y), table, _editor.getSize()));
			_editor.setVisible(true);
			return null;
		}

	}
	// Statics
	final static Object[][] _buttonsInfo = {
		{Util.loadIcon("bitmaps/Export24.gif"),_resources.getString("SysLogDialog 1"),_resources.getString("SysLogDialog 2"),},
		{null, _resources.getString("SysLogDialog 3"), _resources.getString("SysLogDialog 4"),},
		{Util.loadIcon("bitmaps/Close24.gif"), _resources.getString("SysLogDialog 5"), _resources.getString("SysLogDialog 6"),},};

	/**
	 * Two entries, each a menu label and its action command, read by addPulldown.
	 */
	final static String[][] _clearLabels = {
		{_resources.getString("SysLogDialog 7"), _resources.getString("SysLogDialog 8")},
		{_resources.getString("SysLogDialog 9"), _resources.getString("SysLogDialog 10")}};
	public static boolean _HideNodeColumn;

	// Members
	JMenu _clearMenu;
	AbstractButton[] _buttons; // Export, Clear, Close
	AbstractButton[] _clearButton;
	/**
	 * File name first proposed by the export file dialog.
	 */
	String _defaultExportFile = _resources.getString("SysLogDialog 11");
	SysLogPanel _syslogPanel;
	KTable _table;
	KTableModel _model;
	
	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class classForName( String s )
    {
		try{return Class.forName(s);}
		catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
    }
    /**
     * Cached class used by setVisible, lastVisible and dispose for the preferences node, loaded on
     * first use through classForName.
     */
    static Class sysLogDialogClass;
}
