/*
 * Edits the global SSH settings in a form where the enable and key-action radio groups decide
 * which other fields can be edited and which key-size field is highlighted. buildForm attaches one
 * shared listener to the three enable buttons and the four key-action buttons. The listener reads
 * each clicked button's text and enables, disables or re-fonts the fields that lie between the
 * enable field and the password-auth field. When values arrive from the device, setComponentValue
 * clicks the loaded button, so the same listener runs and the layout matches the device.
 * actionPerformed raises the SNMP session timeout to 60 seconds for commands starting with 'A' and
 * then restores it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JRadioButton;

public class EditSshForm extends EditForm {
	/**
	 * Column indexes of the SNMP variables in this form, resolved by name in the constructor.
	 * enableControls walks from the enable column up to the password-auth column, so it assumes
	 * the key fields sit between those two.
	 */
	int _rcSshGlobalEnable;
	int _rcSshGlobalKeyAction;
	int _rcSshGlobalRsaKeySize;
	int _rcSshGlobalDsaKeySize;
	int _rcSshGlobalPassAuth;
	/**
	 * Button positions inside the enable radio panel. setComponentValue replays a selection only
	 * when it falls in 0..2.
	 */
	final int _enableFalse        = 0;
	final int _enableTrue         = 1;
	final int _enableSecure       = 2;
	/**
	 * Button positions inside the key-action radio panel, also used as the selected-value cases in
	 * enableControls. The valid range is 0..3.
	 */
	final int _generateDsa        = 0;
	final int _generateRsa        = 1;
	final int _deleteDsa          = 2;
	final int _deleteRsa          = 3;

	public EditSshForm(String[] columnOIDs, DMDialog parentDialog) {
		super(columnOIDs, parentDialog);
		_rcSshGlobalEnable = getVarIndex("rcSshGlobalEnable");
		_rcSshGlobalKeyAction = getVarIndex("rcSshGlobalKeyAction");
		_rcSshGlobalRsaKeySize   = getVarIndex("rcSshGlobalRsaKeySize");
		_rcSshGlobalDsaKeySize   = getVarIndex("rcSshGlobalDsaKeySize");
		_rcSshGlobalPassAuth   = getVarIndex("rcSshGlobalPassAuth");
	}

	protected void buildForm(){
		super.buildForm();
		sshActionListener l = new sshActionListener();
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalEnable)).getButton(_enableFalse).
			addActionListener(l);
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalEnable)).getButton(_enableTrue).
			addActionListener(l);		
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalEnable)).getButton(_enableSecure).
			addActionListener(l);		
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getButton(_deleteDsa).
			addActionListener(l);		
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getButton(_deleteRsa).
			addActionListener(l);		
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getButton(_generateDsa).
			addActionListener(l);		
		((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getButton(_generateRsa).
			addActionListener(l);		
	}

	/**
	 * The superclass fills the control first. An in-range selection is then replayed with doClick,
	 * so sshActionListener sets enabled states and fonts exactly as a user click would. An
	 * out-of-range selection, such as -1 for none, leaves the dependent fields as they were.
	 */
	protected void setComponentValue(int nIndex, SnmpVar var)
	{
		super.setComponentValue(nIndex, var);
        if(nIndex == _rcSshGlobalEnable){
			int e = ((RadioButtonPanel)	getComponentAt(_rcSshGlobalEnable)).getSelected();
			if(e >= _enableFalse && e <= _enableSecure){
				((RadioButtonPanel)	getComponentAt(_rcSshGlobalEnable)).getButton(e).doClick();
			}
		}
        else if(nIndex == _rcSshGlobalKeyAction){
			int e = ((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getSelected();
			if(e >= _generateDsa && e <= _deleteRsa){
				((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getButton(e).doClick();
			}
		}			
	}

	/**
	 * The timeout is saved before the superclass call and restored after it. Without the restore,
	 * the 60 second value would stay on the form's session for every later request.
	 */
	public void actionPerformed(ActionEvent event) {
		SnmpSession session = this.getSession();
		int orignalTimeOut = session.getTimeout();
		String actionCommand = ((JButton)event.getSource()).getActionCommand();

		switch(actionCommand.charAt(0)) {
		case 'A':
			session.setTimeout(60000); // 60 second time out
			break;
		default:
			break;
		}

		super.actionPerformed(event);

		switch(actionCommand.charAt(0)) {
		case 'A':
			session.setTimeout(orignalTimeOut);
			break;
		default:
			break;
		}
	}

	// enables or disables the controls after the enable field and resets the key size fonts
	protected void enableControls(boolean e){
		int i;
			

		// Covers each column after the enable field up to and including password auth. When
		// disabling, their highlight fonts are also cleared.
		for( i = _rcSshGlobalEnable+1 ; i <= _rcSshGlobalPassAuth; i++ ){
			setEnabled(i, e);
			if(!e){
				getComponentAt(i).setFont(ChangedCellRenderer.getNormalFont());			
			}
		}
		// Both key-size fonts are reset whatever e is. They are highlighted again below only when
		// enabling.
		getComponentAt(_rcSshGlobalRsaKeySize).setFont(ChangedCellRenderer.getNormalFont());		
		getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());		
		// When enabling, the selected key action decides which size field stays live. A selection
		// of 1 (generate RSA) highlights the RSA size and disables the DSA size. A selection of 2
		// or 3 disables both. Any other value leaves both as the loop set them.
		if(e){
			int a = ((RadioButtonPanel)	getComponentAt(_rcSshGlobalKeyAction)).getSelected();
			switch(a){
				case _generateDsa:
					getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getChangeFont());
					setEnabled(_rcSshGlobalRsaKeySize, false);
					break;
				case _generateRsa:
					getComponentAt(_rcSshGlobalRsaKeySize).setFont(ChangedCellRenderer.getChangeFont());
					setEnabled(_rcSshGlobalDsaKeySize, false);
					break;
				case _deleteDsa:
				case _deleteRsa:
					setEnabled(_rcSshGlobalRsaKeySize, false);	
   					setEnabled(_rcSshGlobalDsaKeySize, false);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Dispatches on the button's visible text, not its index, so a change to a radio label changes
	 * the behaviour. Text matching no branch does nothing.
	 */
	class sshActionListener implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			JRadioButton rb = ((JRadioButton)event.getSource());
			String command = rb.getText();
			if(command.compareTo("true") == 0 ||
				command.compareTo("secure") == 0){
				enableControls(false);
			} else if (command.compareTo("false") == 0){
				enableControls(true);
			} else if (command.compareTo("deleteRsa") == 0 ||
					command.compareTo("deleteDsa") == 0	){
				// Deleting a key needs no size, so both size fields lose their highlight and are
				// disabled.
				getComponentAt(_rcSshGlobalRsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
				getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
				setEnabled(_rcSshGlobalRsaKeySize, false);
				setEnabled(_rcSshGlobalDsaKeySize, false);
			} else if (command.compareTo("generateRsa") == 0){
				// Generating a key highlights and enables only that algorithm's size field, and
				// resets and disables the other one.
				getComponentAt(_rcSshGlobalRsaKeySize).setFont(ChangedCellRenderer.getChangeFont());	
				getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
				setEnabled(_rcSshGlobalRsaKeySize, true);
				setEnabled(_rcSshGlobalDsaKeySize, false);
			} else if (command.compareTo("generateDsa") == 0){
				getComponentAt(_rcSshGlobalRsaKeySize).setFont(ChangedCellRenderer.getNormalFont());	
				getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getChangeFont());
				setEnabled(_rcSshGlobalRsaKeySize, false);
				setEnabled(_rcSshGlobalDsaKeySize, true);
			}
	   } 
	}
}
