package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Insert form for a trap receiver row that pre-fills the local address, the "public" community and
 * a V2c version.
 */
public class TrapRecvInsert extends InsertForm {
	int _rcSysTrapRecvVersion;
	
	public TrapRecvInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		// A negative index means the form has no version column, and both the default and the
		// warning below are skipped.
		_rcSysTrapRecvVersion = getVarIndex("rcSysTrapRecvVersion");
	}

	public void build() {
		super.build();
		try {
			// If the local host cannot be resolved, field 0 keeps whatever the base build put
			// there.
			setComponentText(0, InetAddress.getLocalHost().getHostAddress());
		} catch (UnknownHostException ex) {}
		setComponentText(1, "public");
		if (_rcSysTrapRecvVersion >= 0) {
			RadioButtonPanel	rPanel = 
					(RadioButtonPanel)getComponentAt(_rcSysTrapRecvVersion);
			JRadioButton rButton = (JRadioButton)rPanel.getButton(1);
			if (rButton != null) // default to V2c
				rButton.doClick();
		}	
	}
	
	public void actionPerformed(ActionEvent e) {
		if (DmId.isWSMCapable()) { // if stack contains a WSM, warn user 
			JButton	ok =(JButton)e.getSource();
			// Dispatches on the first letter of the button's action command, as InsertForm does (the
			// Insert button shows an icon, no text); only 'I' (Insert) can warn.
			switch (ok.getActionCommand().charAt(0)) {
			case'I': // insert
			if (_rcSysTrapRecvVersion >= 0) {
				RadioButtonPanel	rPanel = 
						(RadioButtonPanel)getComponentAt(_rcSysTrapRecvVersion);
				JRadioButton rButton = (JRadioButton)rPanel.getButton(1);
				if (rButton != null && rButton.isSelected()) { // V2c?
					// The warning is only informational; the insert still goes ahead through
					// super.actionPerformed.
					JOptionPane.showMessageDialog((JFrame)SwingUtilities.
							windowForComponent(_parent),
						"Warning: V2c traps are not supported by WSM(s) and may cause unexpected behavior.",
						DeviceManager._AppName,
						JOptionPane.WARNING_MESSAGE);
				}
			}
			default:
			}
		}
		super.actionPerformed(e); // do normal processing
	}
}
