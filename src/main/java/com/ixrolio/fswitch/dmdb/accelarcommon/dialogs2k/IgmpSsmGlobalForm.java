/*
 * Edit form for global SSM settings that links the range group and range mask fields. A change to
 * either one marks both as changed. On Apply, when either field changed, it GETs the PIM global
 * mode and enable and may ask the user to confirm before the apply goes through.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class IgmpSsmGlobalForm extends EditForm {

    /**
     * -1 when the variable is not in the form; buildForm then leaves its component null.
     */
    int 	_RangeGroup	= getVarIndex("rcIgmpSsmGlobalRangeGroup");
    int		_RangeMask	= getVarIndex("rcIgmpSsmGlobalRangeMask");

    JComponent _rangeGroupComponent;
    JComponent _rangeMaskComponent;

    public IgmpSsmGlobalForm( String[] columns, DMDialog parent ) {
        super( columns, parent );
    }

    /**
     * The components exist only after super.buildForm, so they are looked up here.
     */
    protected void buildForm(){
        super.buildForm();
	
	if (_RangeGroup != -1) {
	    _rangeGroupComponent = getComponentAt( _RangeGroup );
	}
	if (_RangeMask != -1) {
	    _rangeMaskComponent = getComponentAt(_RangeMask);
	}
    }

    public void setChanged(JComponent comp) {
	super.setChanged( comp );
	// Both fields show the change font, so editing one marks the pair as changed.
	if (comp.equals( _rangeGroupComponent )) {
	    if (_rangeMaskComponent != null)
		_rangeMaskComponent.setFont(ChangedCellRenderer.getChangeFont());
	}
	else if (comp.equals( _rangeMaskComponent )) {
	    if (_rangeGroupComponent != null) 
		_rangeGroupComponent.setFont(ChangedCellRenderer.getChangeFont());
	}
    }
    
    
    public void actionPerformed( ActionEvent e ) {

        String cmd = ((JButton) e.getSource()).getActionCommand();
        // Any command starting with 'A' is handled as Apply.
        if (cmd.charAt(0) == 'A' ) {	// Apply
	    if (isChanged(_RangeGroup) || isChanged(_RangeMask)) {
		int mode = -1;
		int enable = -1;
		// SNMP GET request
		SnmpPDU request = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
		request.addNull(new SnmpOID( DMMibNode.get("rcIpPimGlobalMode",
		    Discover.getRootElement()).getOid(), 0));
		request.addNull(new SnmpOID( DMMibNode.get("rcIpPimGlobalEnable",
		    Discover.getRootElement()).getOid(), 0));
		try {
		    SnmpPDU response = Discover.getSession().send(request);
		    // A null response skips the warning, and the apply goes on.
		    if (response != null) {
			mode = ((SnmpInt)response.getVar(0)).getValue();
			enable = ((SnmpInt)response.getVar(1)).getValue();

			// Warns only when PIM enable is 1 and mode is 4; only Yes lets the apply go on.
			if (enable == 1 && mode == 4) {
			    int res =JOptionPane.showConfirmDialog(
			        (JFrame) SwingUtilities.windowForComponent(_parent),
			        "\nWARNING: All Static Source Group entries in the SSM range will be deleted.\nDo you want to continue?",
			        DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
			    if (res != JOptionPane.YES_OPTION)
				return;
			}
		    }
		}
		catch( SnmpException exc ) {
		    // A failed GET shows the error and cancels the apply.
		    Util.errorMessage(_parent, exc.getMessage());
		    return;
		}
	    }
	}

	// Reached for other commands, for unchanged range fields, and for a confirmed or unwarned
	// apply.
	super.actionPerformed( e );
    }
}
