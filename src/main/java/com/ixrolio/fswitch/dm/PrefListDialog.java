/*
 * Shows one shared dialog that lists the devices with saved per-device preferences, and lets the
 * user edit one of them or delete several. Each time the dialog is shown, updateValues rebuilds
 * the list from PrefDialog. It adds a "Default" row first when a current device exists, then the
 * sorted device names with the current device left out. Selection changes turn Edit on only for
 * exactly one row, and Delete off when nothing is selected or row 0 is the Default row. Edit opens
 * a shared PrefDialog, and Delete removes the rows and writes the preference file.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PrefListDialog extends JDialog implements ActionListener, ListSelectionListener {
    /**
     * actionPerformed branches on the first letter of each label, so 'E' and 'D' must stay
     * distinct, and any other label acts as Close.
     */
    static final String[] _btnLabel = {
		"Edit...", "Delete", "Close"
	};
    static final String GLOBAL_DEFAULT = "Default";
    /**
     * Created on the first getInstance call; the frame given in later calls is ignored.
     */
    static PrefListDialog _instance;
	/**
	 * Created on the first activatePrefDialog call with that caller as parent, then reused for
	 * every device.
	 */
	static PrefDialog _prefDialog = null;
    protected JList _list;
    protected DefaultListModel _listModel;
    JButton[] _button;
	Container _parent;

    public static PrefListDialog getInstance(JFrame frame) {
	if (_instance == null)
	    _instance = new PrefListDialog(frame);
	return _instance;
    }

    private PrefListDialog(JFrame frame) {
		super(frame, "Properties Device List");
		_parent = frame;

		_listModel = new DefaultListModel();
		// The list gets its model only in updateValues, so it stays empty until the dialog is
		// first shown.
		_list = new JList();

		_list.addListSelectionListener(this);
		_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		JScrollPane sp = new JScrollPane(_list);
		sp.setPreferredSize(new Dimension(220,250));

		_button = DialogUtil.buildButtons(_btnLabel, this);
		DialogUtil.buildDialog(this, frame, sp, _button);
		// Edit and Delete stay disabled until valueChanged sees a selection that allows them.
		_button[0].setEnabled(false);
		_button[1].setEnabled(false);

		pack();
    }
	
    public void setVisible(boolean b) {
		if (b) {
			// The list is refreshed before showing, so devices saved since the last display
			// appear.
			updateValues();
			toFront();
		}
		super.setVisible(b);
		if (_parent instanceof DeviceManager) {
			_parent.repaint();
		}
    }

    public void updateValues() {
		_list.clearSelection();
		_listModel.clear();

		String[] devices = PrefDialog.buildDeviceList();

		String targetDevice = Discover.getDeviceName();
		if (targetDevice == null) // no current device
			targetDevice = "";
		// A null or blank current device leaves out the Default row. For example, with current
		// device "sw1" and stored devices {"sw2","sw1"}, the list is Default, sw2.
		if (targetDevice.trim().length() > 0)
		_listModel.addElement(GLOBAL_DEFAULT);
		if (devices != null) {
		    if (devices.length > 1)
			Arrays.sort(devices);
		    for (int i = 0; i < devices.length ; i++) {
                if (devices[i].compareTo(targetDevice) == 0)
					continue; // filter out the current device for this list
				_listModel.addElement(devices[i]);
			}
		}
		_list.setModel(_listModel);
    }

    public void actionPerformed(ActionEvent evt) {
		switch (((JButton)evt.getSource()).getText().charAt(0)) {
			// Delete
			case 'D' :
				// The rows are removed from the model first, then the same values are passed to
				// PrefDialog and written to disk.
				Object[] values = _list.getSelectedValues();
				if (values.length == 0)
					return;

				for (int i = 0; i < values.length; i++) {
					_listModel.removeElement(values[i]);
				}
				PrefDialog.removeDevice(values);
				PrefDialog.writePerDevicePropertyFile(); // flush all changes to disk
				break;

			case 'E': // Edit
				values = _list.getSelectedValues();
				// Edit needs exactly one row; otherwise the click does nothing.
				if (values.length != 1)
					return;
				activatePrefDialog(this, values[0].toString());
				break;

			default: // Close
				// Calls the superclass directly, so closing skips the override and does not
				// repaint the parent.
				super.setVisible(false);
		}
    }

    public void valueChanged(ListSelectionEvent evt) {
		if (((JList)evt.getSource()) != _list)
			return;

		int[] selected = _list.getSelectedIndices();
		if (selected == null)
			return;
	
		if (selected.length == 1)
			_button[0].setEnabled(true); // can only edit one at a time
		else
			_button[0].setEnabled(false);

		// Stays "" when the model is empty, so the Default check below fails without an exception.
		String o0 = "";
		try {
			o0 = (_listModel.elementAt(0).toString());
		} catch (Exception ex) {
		}
		// getSelectedIndices returns rows in ascending order, so checking selected[0] is enough.
		// Selecting rows 0 and 2 with Default at row 0 keeps Delete disabled.
		if (selected.length == 0 || 
			( selected.length > 0 && selected[0] == 0 &&
			  o0.compareTo(GLOBAL_DEFAULT)==0 )) {
			_button[1].setEnabled(false); // can't delete the Global Defaults
		} else {
			_button[1].setEnabled(true);
		}
    }


	static void deleteOneDevice(String targetDeviceName) {
		Object[] values = new Object[1];
		values[0] = targetDeviceName;
		
		// Reads the file first so the removal applies to the stored state, then writes it back.
		PrefDialog.readPerDevicePropertyFile(); //update all fields
		PrefDialog.removeDevice(values);
	    PrefDialog.writePerDevicePropertyFile(); // flush all changes to disk
	}


	/**
	 * When not in lambda mode it shows the dialog and returns null; otherwise it returns the
	 * loaded dialog without showing it.
	 */
	static PrefDialog activatePrefDialog(JDialog parent, String deviceName) {
		if (_prefDialog == null) {
			_prefDialog = new PrefDialog(parent, deviceName);
		}
		_prefDialog.setTargetDeviceName(deviceName);
		_prefDialog.loadWorkingProperties(deviceName);
		if (!Discover._Dm.isLambdaMode()) {
			_prefDialog.setVisible(true);
			return null;
		} else
			return _prefDialog;
	}

}
