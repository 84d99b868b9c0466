/*
 * Runs an SSH settings form in which the global enable radio group decides which other controls
 * can be edited. One listener is attached in buildForm to the enable and key-action buttons. It
 * reads the clicked button's text and either calls enableControls or toggles the DSA key size
 * field. setComponentValue clicks the loaded selection, so the same listener sets the controls
 * after each read. On write, getComponentValue sends its own GET for the DSA host key status and
 * refuses to enable SSH while that status is 1 or 3. The int fields hold varbind positions from
 * getVarIndex, and the code treats -1 as a variable missing from the form.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

//////////////////////////////////////////////
/**
  *  An extension of the "EditForm" class devoted to handling
  *  the SSH components. 
  */

public class EditSshForm extends EditForm {

	int _rcSshGlobalEnable;
	int _rcSshGlobalKeyAction;
	int _rcSshGlobalRsaKeySize;
	int _rcSshGlobalDsaKeySize;
	int _rcSshGlobalPassAuth;
	int _rcBayStackSshDsaHostKeyStatus;

	int _rcTftpFile;
	int _rcBayStackTftpAction;
	int _rcTftpResult;

	final int _enableFalse = 0;
	final int _enableTrue = 1;
	final int _enableSecure = 2;
	final int _generateDsa = 0;
	final int _deleteDsa = 1;

	public EditSshForm(String[] varbinds, DMDialog dialog) {
		super(varbinds, dialog);
		// Each index is a position in the varbinds list; enableControls enables or disables every
		// position between rcSshGlobalEnable and rcTftpResult, so the variables it should govern
		// must sit in that range.
		_rcSshGlobalEnable = getVarIndex("rcSshGlobalEnable");
		_rcSshGlobalKeyAction = getVarIndex("rcSshGlobalKeyAction");
		_rcSshGlobalDsaKeySize = getVarIndex("rcSshGlobalDsaKeySize");
		_rcSshGlobalPassAuth = getVarIndex("rcSshGlobalPassAuth");
		_rcBayStackSshDsaHostKeyStatus = getVarIndex("rcBayStackSshDsaHostKeyStatus");
		_rcTftpFile = getVarIndex("rcTftpFile");
		_rcBayStackTftpAction = getVarIndex("rcBayStackTftpAction");
		_rcTftpResult = getVarIndex("rcTftpResult");
		setTimeout(60000);
		setSeparatePdu(true);
	}
 
	protected void buildForm() {
		super.buildForm();
		// One listener serves all five buttons and tells them apart by button text, so the labels
		// must stay "true", "secure", "false", "generateDsa" and "deleteDsa".
		sshActionListener actionListener = new sshActionListener();

		((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableFalse).addActionListener(actionListener);
		((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableTrue).addActionListener(actionListener);
		((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableSecure).addActionListener(actionListener);

		((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton(_generateDsa).addActionListener(actionListener);
		((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton(_deleteDsa).addActionListener(actionListener);

	}

	protected void setComponentValue(int index,SnmpVar v) {
		super.setComponentValue(index,v);
		if ( index == _rcSshGlobalEnable ) {
			int selected = ((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getSelected();
			// A negative value means nothing is selected, so there is nothing to click; doClick
			// fires the listener, which locks or unlocks the other controls to match the loaded
			// value.
			if (selected < 0 || selected > 2) return;
			((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(selected).doClick();
			// When the device reports true, the secure choice is greyed out; any other value
			// enables it again.
			if (selected == 1)
				((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(2).setEnabled(false);
			else
				((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(2).setEnabled(true);
		} 
		else if ( index == _rcSshGlobalKeyAction ) {
			int selected = ((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getSelected();
			// Only deleteDsa is replayed by a click, which disables the key size field;
			// generateDsa leaves the field as enableControls set it.
			if (selected == 1)
				((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton(selected).doClick();
		}
	}
 
	protected  SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
		SnmpVar snmpVar = super.getComponentValue(index);
		// The check runs only when the form includes the host key status variable.
		if ( index == _rcSshGlobalEnable && _rcBayStackSshDsaHostKeyStatus != -1) {
			int reason = ((SnmpInt)snmpVar).getValue();
			if ( reason == _enableTrue || reason == _enableSecure ) {
				// Starting at 2 means a failed request, an exception, a null reply or a
				// non-integer value all let the write go ahead unchecked.
				int status = 2;
				try {
					// The .0 suffix addresses the scalar instance.
					SnmpPDU pduRequest = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
					pduRequest.addNull(new SnmpOID(_mibNodes[_rcBayStackSshDsaHostKeyStatus].getOid(),0));
					SnmpPDU snmpPDURet = Discover.getSession().send(pduRequest);
					if ( snmpPDURet != null )
					{
						SnmpVar retVar = snmpPDURet.getVar(0);
						if (retVar instanceof SnmpInt)
						{
							status = ((SnmpInt)retVar).getValue();
						}
					}
				} catch ( Exception ex ) {}
				// Throwing here means the value is never returned, so the enable is never sent:
				// status 3 gives the still-generating message and 1 gives the not-generated
				// message.
				if ( status == 3 )
				{
					throw new SnmpException("Cannot enable SSH until host keys are generated. System is\ngenerating DSA key. Please wait a few minutes.\n\n(Do \"Refresh\", and check the \"DsaHostKeyStatus\" field.)");
				}
				else if ( status == 1 )
				{
					throw new SnmpException("Cannot enable SSH, the DSA host key has not yet been generated,\nplease generate the DSA host key first.");
				}
			}
		}
		return snmpVar;
	}

	protected void enableControls(boolean enable)
	{
		// Disabling also resets each font to normal, so no locked control keeps the changed look.
		for ( int i = _rcSshGlobalEnable + 1; i <= _rcTftpResult; i++) {
			setEnabled(i, enable);
			if ( !enable )
				getComponentAt(i).setFont(ChangedCellRenderer.getNormalFont());
		}
		// The key size font is reset on both enable and disable.
		if ( _rcSshGlobalDsaKeySize != -1 )
			getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());

		if ( enable ) {
			int action = ((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getSelected();
			switch ( action ) {
			// With deleteDsa selected, unlocking the form still leaves key size disabled, which
			// matches the listener's deleteDsa branch.
			case _deleteDsa:
				if ( _rcSshGlobalDsaKeySize != -1 )
					setEnabled(_rcSshGlobalDsaKeySize, false);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Maps the clicked button's text to control state: true or secure locks the rest of the form,
	 * false unlocks it, and the two key actions toggle the DSA key size field.
	 */
	class sshActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String value = ((JRadioButton)e.getSource()).getText();

			if ( value.compareTo("true") == 0 || value.compareTo("secure") == 0 )
				enableControls(false);
			else if ( value.compareTo("false") == 0 )
				enableControls(true);
			else if ( value.compareTo("deleteDsa") == 0 ) {
				if ( _rcSshGlobalDsaKeySize != -1 ) {
					getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
					setEnabled(_rcSshGlobalDsaKeySize, false);
				}
			} else if ( value.compareTo("generateDsa") == 0 ) {
				if ( _rcSshGlobalDsaKeySize != -1 ) {
					// The change font marks key size as part of the pending edit.
					getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getChangeFont());
					setEnabled(_rcSshGlobalDsaKeySize, true);
				}
			}
		}
	}

}
