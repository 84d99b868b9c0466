/*
 * Edit table with an extra Time Policies button that opens a dialog for one row. Selecting a row
 * enables the button; pressing it or double-clicking a row reads the row's integer index from
 * column 0, asks the shared DialogListener for the dialog named by the command given at
 * construction, then titles and positions it. The button array is created in buildButtons, so
 * selection and action events rely on that call having run first.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TimePolicyTable extends EMSEditTable {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	JButton[] _button;
	/**
	 * Command passed to DialogListener to pick which dialog opens for the selected row.
	 */
	String _dialogActionCmd;


	public TimePolicyTable(String[] vars, DMDialog parent, String dialogActionCmd) {
		super(vars, parent);
		_dialogActionCmd = dialogActionCmd;
	}


	public void buildButtons() {
		Object[][] buttonAttr = {
			{ Util.loadIcon("bitmaps/Clock24.gif"), _resources.getString("TimePolicyTable 1"), "Time Policies..." },
		};

		Array buttons = new Array();
		buttons.addElement(buttonAttr[0]);

		_button = createCustomButtons(buttons, this);

		super.buildButtons();
	}

	public void valueChanged(ListSelectionEvent e) {
		// Button 0 is the Time Policies button; it is enabled only while at least one row is
		// selected.
		_button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());

		// Allow superclass to process selection.
		super.valueChanged(e);
	}

	private void bringUpServices(Point point, Component parent) {
		if (_table.getSelectedRow() == -1) {
			return;
		}

		// Column 0 must hold an SnmpInt; its value is both the dialog's index and the number shown
		// in its title.
		int index = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();

		int[] indeces = { index };
		EMSDialog dlg = (EMSDialog)DialogListener.getInstance().dialogAction(_dialogActionCmd, indeces, this, getSession(), true);

		if (dlg != null) {
			StringBuffer buf = new StringBuffer(getPhysicalElement().getDeviceName());
			buf.append(_resources.getString("TimePolicyTable 2"));
			buf.append(index);
			buf.append(_resources.getString("TimePolicyTable 3"));
			dlg.setTitle(buf.toString());

			// Calculate default location of dlg
			Dimension dim = dlg.getSize();
			// A dialog with no size yet is placed relative to the table instead of the caller's
			// component.
			if (dim.width == 0 || dim.height == 0) {
				parent = _table;
			}
			dlg.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
		}
	}

	public void actionPerformed(ActionEvent e) {
		String b = ((AbstractButton)e.getSource()).getActionCommand();
		if (b.equals(_button[0].getActionCommand())) {
			Component component = getContainer();
			Point point = new Point(0, 0);

			// A click on the toolbar button anchors the dialog at the button's origin; any other
			// AbstractButton source, such as a menu item, uses the last recorded mouse click
			// within the container.
			if (e.getSource() instanceof JButton) {
				component = (Component)e.getSource();
			} else {
				point = getLastKnownMouseClick();
			}

			bringUpServices(point, component);
		} else {
			super.actionPerformed(e);
		}
	}

	public void mouseClicked(MouseEvent e) {
		setLastKnownMouseClick(e);

		if (e.getClickCount() == 2) {
			e.consume();

			bringUpServices(e.getPoint(), getContainer());
		} else {
			super.mouseClicked(e);
		}
	}


}
