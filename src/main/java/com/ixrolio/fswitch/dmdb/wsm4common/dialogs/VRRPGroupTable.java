/*
 * Edit table with a Group Backup Change button that sends one SNMP set of value 2 to the
 * vrrpOperVirtRtrGroupBackup scalar under a stretched session timeout; every other action goes to
 * the superclass.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;

public class VRRPGroupTable extends EMSEditTable {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	JButton[] _button;
	/**
	 * Serves both as the button's action command and as the prefix actionPerformed matches
	 * against.
	 */
	final String _groupLabel = "Group Backup Change";


	public VRRPGroupTable(String[] vars, DMDialog parent) {
		super(vars, parent);
	}


	public void buildButtons() {
		Object[][] buttonAttr = {
			{ Util.loadIcon("bitmaps/Backup24.gif"), _resources.getString("VRRPGroupTable 1"), _groupLabel },
		};

		Array buttons = new Array();
		buttons.addElement(buttonAttr[0]);

		_button = createCustomButtons(buttons, this);
		// Enabled as soon as it is built, since the request uses no row.
		_button[0].setEnabled(true);

		super.buildButtons();
	}



	public void actionPerformed(ActionEvent e) {
		String b = ((AbstractButton)e.getSource()).getActionCommand();

		if (b.startsWith(_groupLabel)) {

			// SNMP set request
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));

			// Instance suffix 0 addresses the scalar rather than a table row.
			pdu.addVar(
				new SnmpOID(
					DMMibNode.get("vrrpOperVirtRtrGroupBackup", getParent().getFirstPhysicalElement()).getOid(),
					0),
				new SnmpInt(2));

			int originalTimeout = getSession().getTimeout();
			try {
				// The timeout is the larger of four minutes and 48 times the current value: 3000
				// ms gives 240000, 10000 ms gives 480000.
				int longTimeout = 240000; // 4 mins
				int longTimeout2 = originalTimeout * 48;
				if (longTimeout2 > longTimeout) {
					longTimeout = longTimeout2;
				}
				getSession().setTimeout(longTimeout);
				getSession().send(pdu);
				// The original timeout is put back after the send and also in the SnmpException
				// handler, which shows the error text.
				getSession().setTimeout(originalTimeout);
			} catch (SnmpException ex) {
				getSession().setTimeout(originalTimeout);
				DmUtil.errorMessage(ex.getMessage());
			}

		} else {
			super.actionPerformed(e);
		}
	}

}
