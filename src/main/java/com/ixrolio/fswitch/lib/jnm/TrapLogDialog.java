/*
 * Shows trap log entries in a four-column table (Node, Date, Type, Description) that the user can
 * export, clear and close, and keeps the dialog's bounds in user preferences. The constructor
 * wires a KTableModel over the given Array to a KTable, sets column widths and the description
 * editor, and builds the buttons. actionPerformed sends each button or Clear-menu item to its
 * action; menu commands starting with 'A' clear everything, 'S' remove the selected rows, and any
 * other command is matched as a type prefix. setVisible restores bounds when showing and saves
 * them when hiding, while dispose also stores the visibility that lastVisible reads back.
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
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class TrapLogDialog extends JDialog implements ActionListener {
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
	
	/**
	 * These texts also serve as column identifiers for getColumn, so each must be distinct.
	 */
	final static String[] _Headers = {
			_resources.getString("TrapLogDialog 1"),
			_resources.getString("TrapLogDialog 2"),
			_resources.getString("TrapLogDialog 3"),
			_resources.getString("TrapLogDialog 4")
	};
	/**
	 * Only the Description column is editable, so it is the only column that reaches
	 * DescriptionCellEditor.
	 */
	final static boolean[] _Editable =
		{false, false, false, true};
	/**
	 * Order matters: actionPerformed identifies Export, Clear and Close by their indices 0, 1 and
	 * 2 in the built button array.
	 */
	final static Object[][] _buttonsInfo = {
			//Export
			{Util.loadIcon("bitmaps/Export24.gif"), 
					_resources.getString("SysLogDialog 1"), 
					_resources.getString("SysLogDialog 2")},
			//"Clear"
			{null, _resources.getString("SysLogDialog 3"), 
					_resources.getString("SysLogDialog 4")},
			//Close
			{Util.loadIcon("bitmaps/Close24.gif"), 
					_resources.getString("SysLogDialog 5"), 
					_resources.getString("SysLogDialog 6")},
	};
	/**
	 * Each pair is a menu label and its action command; the command's first character chooses the
	 * action in actionPerformed.
	 */
	final static String[][] _clearLabels = {
			{_resources.getString("SysLogDialog 7"),_resources.getString("SysLogDialog 8")},
			{_resources.getString("SysLogDialog 9"),_resources.getString("SysLogDialog 10")},
			{_resources.getString("TrapLogDialog 5"),_resources.getString("TrapLogDialog 6")},
			{_resources.getString("TrapLogDialog 7"),_resources.getString("TrapLogDialog 8")},
			{_resources.getString("TrapLogDialog 9"),_resources.getString("TrapLogDialog 10")},
			{_resources.getString("TrapLogDialog 11"),_resources.getString("TrapLogDialog 12")},
			{_resources.getString("TrapLogDialog 13"),_resources.getString("TrapLogDialog 14")},
			{_resources.getString("TrapLogDialog 15"),_resources.getString("TrapLogDialog 16")},
			{_resources.getString("TrapLogDialog 17"),_resources.getString("TrapLogDialog 18")},
	};
	/**
	 * Read only in the constructor, so a change affects only dialogs built afterwards.
	 */
	public static boolean _HideNodeColumn = false;

	/**
	 * All clear actions remove rows from this model's data and then fire a full table refresh.
	 */
	public KTableModel _model = new KTableModel();
	KTable _table;
	JMenu _clearMenu;
	AbstractButton[] _buttons;
	
	public TrapLogDialog(JFrame parent, Array trapData) {
		super(parent, _resources.getString("TrapLogDialog 19"));

		// Set the proper headers
		_model.setHeaders(_Headers);

		// Store the log items
		_model.setData(trapData);

		// Set editable columns
		_model.setEditable(_Editable);
		_table = new KTable(_model);
		_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Add mouse listener to the header to allow sorting, etc
		_table.getTableHeader().addMouseListener(new HeaderListener());
		
		// Allow selected cells
		_table.setCellSelectionEnabled(true);

		JScrollPane tablePane = new JScrollPane(_table);

		// Set column widths (auto resize set above)
		//            		      Node       Date      Type     Description
		int[] colWidth = new int[]{100,       130,       130,       300};
		// Widths are applied by view index before the Node column may be removed below.
		for (int i=0;i<colWidth.length;i++)
			_table.getColumnModel().getColumn(i).setPreferredWidth(colWidth[i]);

		// Find out how big is the whole table
		int width = colWidth[0];
		// With the widths above the scroll pane asks for 100+130+130+300 = 660 pixels.
		for (int i=1;i<colWidth.length;i++)
			width += colWidth[i];

		// Provide a preferred size for the scrollpane
		tablePane.setPreferredSize(new Dimension(width,200));

		setResizable(true);
		
		// removeColumn hides the column from the view only; model indices stay the same, which is
		// why the editor converts the view column to a model column.
		if (_HideNodeColumn) {
			TableColumn col = _table.getColumn(_Headers[0]);
			_table.removeColumn(col);
		}
		
		TableColumn col = _table.getColumn(_Headers[3]);
	    col.setCellEditor(new DescriptionCellEditor(this, this));
	    
	    // A column's header renderer is null unless one was set, so the tooltip then goes on the
	    // whole header.
	    DefaultTableCellRenderer renderer = 
	    	(DefaultTableCellRenderer)col.getHeaderRenderer();
        String tip = _resources.getString("SysLogDialog 13");
        if (renderer != null)
        	renderer.setToolTipText(tip);
        else
        	_table.getTableHeader().setToolTipText(tip);
	    
	    // Create the buttons
		_buttons = DialogUtil.buildIconButtons(_buttonsInfo, this);
		// Turns the Clear button into a pulldown whose items are handled by this dialog.
		addPulldown(_buttons[1]);

		DialogUtil.buildDialog(this, parent, tablePane, _buttons);

		setResizable(true);

		new DialogKeyListener(this);
	} // TrapLogDialog

	void addPulldown(AbstractButton b) {
		// Add a popup menu to the Clear button.
		_clearMenu = new JMenu();
		for(int i=0; i<_clearLabels.length; i++) {
			JMenuItem mi = new JMenuItem(_clearLabels[i][0]);
			mi.setActionCommand(_clearLabels[i][1]);
			mi.addActionListener(this);
			_clearMenu.add(mi);
		}
		// The down-arrow icon with the text on its left makes the button look like a dropdown.
		b.setIcon(HeaderListener.getDownImage());
		b.setText(_resources.getString("SysLogDialog 3"));
		b.setHorizontalTextPosition(SwingConstants.LEFT);
		b.setMargin(new Insets(5,2,5,2));
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _buttons[0]) {
			// Need to ask user for some information about the file name with a FileDialog
			FileDialog f = new FileDialog((JFrame)getParent(),
					_resources.getString("SysLogDialog 14"), FileDialog.SAVE);
			f.setFile(_resources.getString("TrapLogDialog 20"));
			f.show();
			// getFile returns null when the user cancels, and then nothing is exported.
			String fName = f.getFile();
			if (fName != null) 
				try {
					// The full path is the chosen directory, a separator, then the file name.
					StringBuffer buf = new StringBuffer(f.getDirectory());
					buf.append(File.separator).append(fName);
					_table.export(buf.toString());
				} catch (IOException ex) {
					Util.errorMessage(this,ex.getMessage());
				}
		} else if (e.getSource() == _buttons[1]) {
			//pulldown clear
			_clearMenu.getPopupMenu().show(_buttons[1],0,_buttons[1].getHeight());
		} else if (e.getSource() == _buttons[2]) {
			//close
			setVisible(false);
		} else if (e.getSource() instanceof JMenuItem) {
			// The command comes from the second string of a _clearLabels pair.
			String cmd = ((JMenuItem)e.getSource()).getActionCommand();
			switch (cmd.charAt(0)) {
			case 'A': 
				//All
				_model.getData().clear();
				_model.fireTableDataChanged();
				break;
			// Selected rows are removed from the highest index down, so earlier removals do not
			// shift rows still to be removed; for rows 2 and 5, row 5 goes first, then row 2.
			case 'S':
			{
				//Selected entries
				int rows[] = _table.getSelectedRows();
				if (rows == null || rows.length == 0)
					break;

				// Actually remove the information from the model and tell GUI
				for (int i=rows.length-1;i>=0;i--)
					_model.getData().removeElementAt(rows[i]);
				_model.fireTableDataChanged();
				break;
			}
			default:
				//other
				removeTrap(cmd);
			}
		}
	}

	protected void removeTrap(String type) {
		// Column 2 is the model's Type column; after a removal i is decremented so the row that
		// moved into slot i is checked too, e.g. when both rows 3 and 4 match.
		for(int i=0;i<_model.getData().size();i++) {
			String t = (String)_model.getValueAt(i,2);
			if(t.startsWith(type))
				_model.getData().removeElementAt(i--);	
		}
		_model.fireTableDataChanged();
	}

	
	/**
	 * The first show with no saved values places the dialog at 0,0 with a size of 740 by 320.
	 */
	public void setVisible(boolean visible) {
		if (visible) {
			// retrieve the location and dimensions from the preferences
			Preferences prefs = Preferences.userNodeForPackage(TrapLogDialog.class);
			Preferences savePrefs = prefs.node("TrapLog Dialog");
			Point location = new Point();
			location.x = savePrefs.getInt("LocationX", 0);
			location.y = savePrefs.getInt("LocationY", 0);
			int width = savePrefs.getInt("Width", 740);
			int height = savePrefs.getInt("Height", 320);

			setBounds(location.x, location.y, width, height);
		} else {
			// save the location and dimensions to the preferences
			Preferences prefs = Preferences.userNodeForPackage(this.getClass());
			Preferences savePrefs = prefs.node("TrapLog Dialog");
			Point location = getLocation();
			Dimension size = getSize();
			savePrefs.putInt("LocationX", location.x);
			savePrefs.putInt("LocationY", location.y);
			savePrefs.putInt("Width", size.width);
			savePrefs.putInt("Height", size.height);
			// A failed flush is ignored, so the bounds may not reach the backing store.
			try {
				savePrefs.flush();
			} catch (BackingStoreException e) {
				// do nothing
			}
		}
		super.setVisible(visible);
	}

	/**
	 * Reads the flag written only by dispose; it returns false if no flag was ever saved.
	 */
	static public boolean lastVisible(){
		Preferences prefs = Preferences.userNodeForPackage(TrapLogDialog.class);
		Preferences savePrefs = prefs.node("TrapLog Dialog");
		return savePrefs.getBoolean("Visible", false);
	}

	public void dispose(){
		// save the location and dimensions to the preferences
		Preferences prefs = Preferences.userNodeForPackage(TrapLogDialog.class);
		Preferences savePrefs = prefs.node("TrapLog Dialog");
		Point location = getLocation();
		Dimension size = getSize();
		savePrefs.putInt("LocationX", location.x);
		savePrefs.putInt("LocationY", location.y);
		savePrefs.putInt("Width", size.width);
		savePrefs.putInt("Height", size.height);
		// save whether the dialog is visible or not
		savePrefs.putBoolean("Visible", isVisible());
		try {
			savePrefs.flush();
		} catch (BackingStoreException e) {
			// do nothing
		}
		super.dispose();
	}

	/**
	 * Never returns an editing component: a click to edit opens a message dialog with the
	 * description, and returning null means no editor is placed in the cell.
	 */
	static class DescriptionCellEditor extends DefaultCellEditor {
		JDialog _parent;
	    JOptionPane _editor;
	    JTextArea _textArea;

	    public DescriptionCellEditor(TrapLogDialog jnm, JDialog parent) {
	        super(new JTextField());
	        this.jnm = jnm;
	        _parent = parent;
	    }

	    private final TrapLogDialog jnm;
	    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	        if (_editor == null) {
	        	_editor = new JOptionPane();
	        }
	        int col = table.convertColumnIndexToModel(column);
	        // The value is split on commas and pipes into one line each; "a,b|c" becomes
	        // a<br>b<br>c<br> inside the HTML label.
	        StringTokenizer st = new StringTokenizer(jnm._model.getValueAt(row,col).toString(), ",|");
	        StringBuffer sb = new StringBuffer("<HTML>");
	        while(st.hasMoreTokens()) {
	        	// Escape markup so trap text is shown literally
	        	String token = st.nextToken();
	        	sb.append(token.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("<br>");
	        }
	        sb.append("</HTML>");
	        JLabel message = new JLabel(sb.toString());
	        
	        // The screen point is 10 pixels right of the cell's top-left corner and is passed
	        // through DialogUtil along with the option pane's size.
	        Rectangle rect = table.getCellRect(row,column,false);
	        _editor.setLocation(DialogUtil.getPointOnScreen(
	        		new Point(rect.x+10,rect.y),table,_editor.getSize()));
	        JOptionPane pane = _editor;
			// showMessageDialog is modal, so this call blocks until the user closes the message.
			JOptionPane.showMessageDialog(_parent,message,_resources.getString("TrapLogDialog 21"),JOptionPane.PLAIN_MESSAGE);
	        return null;
	    }
	}
}
