/*
 * Builds the SSH settings form on top of EditForm and keeps its controls' enabled state in step
 * with the SSH enable and key-action radio buttons. The constructor looks up row indices, and
 * buildForm attaches one sshActionListener to both radio groups. User clicks, and values loaded
 * through setComponentValue (which replays the click), drive enableControls and the DSA key size
 * row. Apply runs through the base handler with the session timeout raised for its duration.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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

public class EditSshForm 
	extends EditForm {

	//
    //  Controls to disable
    //
    int _rcSshGlobalEnable;
    /**
     * Row indices come from getVarIndex in the constructor. enableControls treats every row after
     * _rcSshGlobalEnable up to _rcTftpResult as one contiguous block.
     */
    int _rcSshGlobalKeyAction;
    int _rcSshGlobalRsaKeySize;
    int _rcSshGlobalDsaKeySize;
    int _rcSshGlobalPassAuth;
	int _rcTftpFile;
	int _rcBayStackTftpAction;
	int _rcTftpResult;
  
    //
    //  Enable
    //
    final int _enableFalse = 0;
    /**
     * Button positions within the enable RadioButtonPanel, used with getButton. 0, 1 and 2 are the
     * only selections that setComponentValue replays.
     */
    final int _enableTrue = 1;
    final int _enableSecure = 2;
  
    //
    //  Key generation
    //
    final int _generateDsa = 0;
    /**
     * Button positions within the key-action panel; enableControls compares getSelected() against
     * _deleteDsa.
     */
    final int _deleteDsa = 1;
   

    public EditSshForm(String[] str,  DMDialog dialog) {
        super(str, dialog);
        _rcSshGlobalEnable = getVarIndex("rcSshGlobalEnable");
        _rcSshGlobalKeyAction = getVarIndex("rcSshGlobalKeyAction");
        _rcSshGlobalDsaKeySize = getVarIndex("rcSshGlobalDsaKeySize");
        _rcSshGlobalPassAuth = getVarIndex("rcSshGlobalPassAuth");
        _rcTftpFile = getVarIndex("rcTftpFile");
        _rcBayStackTftpAction = getVarIndex("rcBayStackTftpAction");
        _rcTftpResult = getVarIndex("rcTftpResult");
    }

    /**
     * For an Apply command (action command starting with 'A'), the session timeout is set to 60000
     * while the base handler runs, then put back to the value read beforehand. Other commands
     * leave the timeout untouched.
     */
    public void actionPerformed(ActionEvent e) {
        SnmpSession session = getSession();
        int timeout = session.getTimeout();
        String cmd = ((JButton)e.getSource()).getActionCommand();
        switch (cmd.charAt(0)) {
          case 'A':         // Apply
            session.setTimeout(60000);
        }
        super.actionPerformed(e);
        switch (cmd.charAt(0)) {
          case 'A':         // Apply
            session.setTimeout(timeout);
        }
    }

    protected void buildForm() {
        super.buildForm();
        // One listener instance serves both radio groups and tells the clicked buttons apart by
        // their text, not by which panel fired.
        sshActionListener actionListener = new sshActionListener();
        ((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableFalse).addActionListener(actionListener);
        ((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableTrue).addActionListener(actionListener);
        ((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton(_enableSecure).addActionListener(actionListener);

        ((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton(_generateDsa).addActionListener(actionListener);
        ((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton(_deleteDsa).addActionListener(actionListener);
    }

    /*
     *  Enables or disables every control that follows the enable setting.
     */
    protected void enableControls(boolean enabled) {
    	// Walks raw row indices, so it relies on every row from the one after enable up to the
    	// TFTP result row lying between those two indices. Disabled rows are also reset to the
    	// normal font.
    	for (int i = _rcSshGlobalEnable+1; i <= _rcTftpResult; i++) {
            setEnabled(i, enabled);
            if (!enabled) {
                getComponentAt(i).setFont(ChangedCellRenderer.getNormalFont());
            }
        }

        // The DSA key size always goes back to the normal font.
		getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
		
        // When re-enabling, a stored deleteDsa selection keeps the DSA key size row disabled,
        // matching what the listener does for a deleteDsa click.
        if (enabled) {
            switch (((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getSelected()) {
            case _deleteDsa:
                setEnabled(_rcSshGlobalDsaKeySize, false);
                break;
            }
        }
    }

    /**
     * After the base class fills a row, replays a click on the loaded radio button, so the
     * listener sets the dependent controls as if the user had chosen that value.
     */
    protected void setComponentValue(int row, SnmpVar var) {
        super.setComponentValue(row, var);
        if ( row == _rcSshGlobalEnable ) {
        	int selected = ((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getSelected();
        	// A getSelected result outside 0..2, for example when no button is selected, skips the
        	// click.
        	if ( selected >= 0 && selected <= 2 )
        		((RadioButtonPanel)getComponentAt(_rcSshGlobalEnable)).getButton( selected ).doClick();
        }
        else if ( row == _rcSshGlobalKeyAction ) {
			int selected = ((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getSelected();
			// Only deleteDsa (1) is replayed; a loaded generateDsa leaves the key size row as it
			// was.
			if ( selected == 1 )
				((RadioButtonPanel)getComponentAt(_rcSshGlobalKeyAction)).getButton( selected ).doClick();
        }
    }

    class sshActionListener
        implements ActionListener {
        /**
         * Dispatches on the button text. "true" or "secure" call enableControls(false), and
         * "false" calls enableControls(true). The two DSA actions turn the key size row off with
         * the normal font, or on with the change font. Text matching none of these does nothing.
         */
        public void actionPerformed(ActionEvent e) {
            String value = ((JRadioButton)e.getSource()).getText();
            if (value.compareTo("true") == 0 || value.compareTo("secure") == 0 ) {
                enableControls(false);
            }
            else if (value.compareTo("false") == 0) {
                enableControls(true);
            }
            else if (value.compareTo("deleteDsa") == 0) {
                getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getNormalFont());
                setEnabled(_rcSshGlobalDsaKeySize, false);
            }
            else if (value.compareTo("generateDsa") == 0) {
                getComponentAt(_rcSshGlobalDsaKeySize).setFont(ChangedCellRenderer.getChangeFont());
                setEnabled(_rcSshGlobalDsaKeySize, true);
            }
        }
    }
}
