/*
 * Form for starting TFTP transfers on the agent. Its Set button is relabeled Transfer, and its
 * action combo box decides which filename and image fields are enabled. Only enabled fields count
 * as changed, so a transfer sends just the fields the chosen action needs. Sending a PDU with
 * command -93 opens a waiting dialog, pauses status polling and raises the session timeout to
 * 120000 ms. Callback then restores the timeout and polling, and run closes the dialog, rereads
 * the form and reports success when the status text ends with Success.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Run TFTP agent actions.
 */
public class EditTftp extends EMSEditForm {
	/**
	 * Component indices of the form fields toggled by ToggleListener; ACTION also locates the
	 * action combo box.
	 */
	static final int CFGFILENAME = 1;
	static final int DUMPFILENAME = 2;
	static final int IMAGEFILENAME = 3;
	static final int IMAGE = 4;
	static final int ACTION = 5;

	/**
	 * Session timeout saved before a transfer so callback or a failed send can put it back; a
	 * non-null _dialog marks a transfer in progress.
	 */
	private int _originalTimeout;
	JDialog _dialog;

	public EditTftp(String[] vars, DMDialog parent) {
		super(vars, parent);
	}

	public void build() {
		// Only the agTftpLastActionStatus field becomes a read-only, wrapped two-row text area.
		super.buildWithoutLayout();
		for (int i = 0; i < _vars.length; i++) {
			if (_vars[i].equals("agTftpLastActionStatus")) {
				_values[i] = new JTextArea();
				((JTextArea)_values[i]).setRows(2);
				((JTextArea)_values[i]).setEditable(false);
				((JTextArea)_values[i]).setLineWrap(true);
				((JTextArea)_values[i]).setWrapStyleWord(true);
				((JTextArea)_values[i]).setBackground((Color)UIManager.getDefaults().get("Label.background"));
				break;
			}
		}
		layoutForm();
		buildButtons();
		AbstractButton b = getButton('s');
		b.setText("Transfer");
		b.setActionCommand("set");

		ToggleListener l = new ToggleListener();
		((JComboBox)getComponentAt(ACTION)).addItemListener(l);
		// Starts with the configuration and dump filename fields off until an action is chosen.
		for (int i = 1; i <= 2; i++) {
			setEnabled(i, false);
		}
	}

	protected boolean isChanged(int i) {
		// Only enabled fields are treated as changed
		return getComponentAt(i).isEnabled();
	}

	protected void sendPdu(SnmpPDU pdu) throws SnmpException {
		if (pdu.getCommand() == -93) {
			_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			_dialog = new JDialog(_parent, "Transfer in Progress", false);
			JTextArea cb = new JTextArea(
				"This operation may take a while.\nPlease wait patiently.");
				cb.setEditable(false);
				cb.setBackground((Color)UIManager.getDefaults().get("Label.background"));
				cb.setBorder(new EmptyBorder(5, 5, 5, 5));
			_dialog.getContentPane().add(cb);
			_dialog.pack();
			_dialog.setLocationRelativeTo(_parent);
			_dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			_dialog.setVisible(true);

			// Temporarily set timeout value to 2 minutes
			SnmpSession session = getSession();
			PhysicalView pv = Discover.getInstance().getView();
			if (pv.isStatusPollTimerEnabled()) {
				pv.setStatusTimer(false);
			}
			_originalTimeout = session.getTimeout();
			session.setTimeout(120000);
			try {
				// Sends asynchronously with this form as the listener, so the reply arrives
				// through callback.
				session.send(pdu, this);
			} catch (SnmpException se) {
				// On a failed send, every change made above is undone before the exception is
				// rethrown.
				session.setTimeout(_originalTimeout);
				if (pv.isStatusPollTimerEnabled()) {
					pv.setStatusTimer(true);
				}
				_parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				_dialog.setVisible(false);
				_dialog = null;
				throw se;
			}
			setComponentText(6, "");
			setStatus("Transfer in progress");
		} else {
			super.sendPdu(pdu);
		}
    }

	public void callback(SnmpSession session, int requestId, SnmpPDU pdu, boolean z) {
		if (_dialog != null) {
			// Restore timeout value
			session.setTimeout(_originalTimeout);
			PhysicalView pv = Discover.getInstance().getView();
			if (pv.isStatusPollTimerEnabled()) {
				pv.setStatusTimer(true);
			}
		}
		super.callback(session, requestId, pdu, z);

	}

	public void run() {
		if (_dialog != null) {
			// Done waiting!
			_response.remove(0);
			get();
			_parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			_dialog.setVisible(false);
			_dialog = null;
		} else {
			super.run();
			// Component 6 was cleared when the transfer started, so an empty value leaves the
			// status untouched.
			String s = getComponentText(6);
			if (s.length() == 0)
				return;
			if (s.endsWith("Success")) {
				setStatus("Operation complete");
			} else {
				setStatus("Operation failed :-(");
			}
		}
	}

	class ToggleListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			String s = (String)((JComboBox)e.getSource()).getSelectedItem();
			// An action whose name starts with img, cfg or dump enables only the fields that
			// action uses.
			EditTftp.this.setEnabled(IMAGE, s.startsWith("img"));
			EditTftp.this.setEnabled(IMAGEFILENAME, s.startsWith("img"));
			EditTftp.this.setEnabled(CFGFILENAME, s.startsWith("cfg"));
			EditTftp.this.setEnabled(DUMPFILENAME, s.startsWith("dump"));
		}
	}

}
