/*
 * Table of spanning tree groups with two extra buttons, both enabled only while a row is selected.
 * VLANs reads the group's two VLAN bitmaps over SNMP, joins them into one 512-byte bitmap and
 * opens a selection dialog for changing which VLANs belong to the group. Default Config sends one
 * PDU that sets stgNewCfgDefaultCfg to 1 for every selected group. Any open dialog is disposed
 * before a new one is made and when the table is disposed.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

/**
 * VLANs per STG.
 */
public class EditStgVlanTable extends EMSEditTable {
	JButton[] _button;
	String _vlanBmp1;
	String _vlanBmp2;
	String _addVar;
	String _removeVar;

	/**
	 * Columns the VLAN selection dialog displays; inside actionPerformed this field, not the
	 * constructor parameter, is what the dialog receives.
	 */
	final String[] vars = {
		"vlanNewCfgVlanId", "vlanNewCfgVlanName", "vlanNewCfgPorts", "vlanNewCfgState", "vlanNewCfgJumbo"
	};
	
	final String[] labels = {
		"VLANs...", "Default Config"
	};

	public EditStgVlanTable(String[] vars, DMDialog parent, String vlanBmp1,
		String vlanBmp2, String addVar, String removeVar) {
		super(vars, parent);
		_vlanBmp1 = vlanBmp1;
		_vlanBmp2 = vlanBmp2;
		_addVar = addVar;
		_removeVar = removeVar;
	}

	public void buildButtons() {
		_button = createCustomButtons(labels, this);
		_button[0].setEnabled(false);
		_button[1].setEnabled(false);
		super.buildButtons();
	}

	public void actionPerformed(ActionEvent e) {
		String action = ((AbstractButton)e.getSource()).getText();

		if (action.startsWith(labels[0])) {
			try {
				int[] instance = new int[1];
				int row = _table.getSelectedRow();
				// Uses only the first selected row, unlike Default Config, which acts on all
				// selected rows.
				instance[0] = ((SnmpInt)_tableModel.getValueAt(row, 0)).getValue();
				SnmpOID oid1 = new SnmpOID(
					DMMibNode.get(_vlanBmp1, 
					getParent().getFirstPhysicalElement()).getOid(), instance);
				SnmpString str1 = (SnmpString)getSession().get(oid1);
				SnmpOID oid2 = new SnmpOID(
					DMMibNode.get(_vlanBmp2, 
					getParent().getFirstPhysicalElement()).getOid(), instance);
				SnmpString str2 = (SnmpString)getSession().get(oid2);

				// Combine both VLAN bitmaps and pass the combined value
				// in as a single bitmap to the dialog
				byte[] s1 = str1.getValue();
				byte[] s2 = str2.getValue();
				// Fixed 512-byte buffer: the first bitmap is copied from offset 0 and the second
				// from offset 256, so two 256-byte bitmaps fill it exactly, and a shorter reply
				// leaves its unused bytes zero.
				byte[] s = new byte[512];
				System.arraycopy(s1, 0, s, 0, s1.length);
				System.arraycopy(s2, 0, s, 256, s2.length);

				if (_dialog != null) {
					_dialog.dispose();
					_dialog = null;
				}
				_dialog = new SelectionTableDialog((JFrame)_parent.getParent(), 
					true, instance[0], s, getSession(), vars, _addVar, _removeVar, 
					this, "configbrgstg", "vlanNewCfg", "VLAN Membership", 
					"Select VLANs to associate to STG: ");

				Point location = _parent.getLocationOnScreen();
				_dialog.setLocation(location.x, location.y);
				_dialog.setVisible(true);
			} catch (SnmpException exc) {
				Util.errorMessage(exc);
			}
		} else if (action.startsWith(labels[1])) {
			try {
				// Build and send default-config PDU for each row selected
				SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
				int[] oid = DMMibNode.get("stgNewCfgDefaultCfg", getParent().getFirstPhysicalElement()).getOid();
				int[] rows = _table.getSelectedRows();
				for (int j = 0; j < rows.length; j++) {
					// The instance is the STG index in column 0 of the selected row.
					pdu.addVar(new SnmpOID(oid, ((SnmpInt)_tableModel.getValueAt(rows[j], 0)).getValue()), new SnmpInt(1));
				}
				// An SNMP failure is shown in an error message rather than propagated.
				getSession().send(pdu);
			} catch (SnmpException exc) {
				Util.errorMessage(exc);
			}
		} else {
			super.actionPerformed(e);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		// Both buttons follow the same rule: on when any row is selected, off when the selection
		// is empty.
		_button[0].setEnabled(_table.getSelectedRow() != -1);
		_button[1].setEnabled(_table.getSelectedRow() != -1);
		super.valueChanged(e);
	}

	public void dispose() {
		if (_dialog != null) {
			_dialog.dispose();
			_dialog = null;
		}
		super.dispose();
	}
}
