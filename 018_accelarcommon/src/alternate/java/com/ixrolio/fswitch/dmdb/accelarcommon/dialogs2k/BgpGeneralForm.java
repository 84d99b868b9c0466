/*
 * Extends the generic edit form for the BGP general group so that the local AS, aggregate and
 * confederation-peer fields follow the admin status. The four field indices are looked up by MIB
 * name when the form is created. The dependent fields are updated in two cases: when the user
 * clicks one of the admin-status radio buttons, and when a loaded value is written into the
 * admin-status field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class BgpGeneralForm extends EditForm {

    int _adminStatus = getVarIndex("rcIpBgpGeneralGroupAdminStatus");
    int _localAs = getVarIndex("rcIpBgpGeneralGroupLocalAs");
    int _aggregate = getVarIndex("rcIpBgpGeneralGroupAggregate");
    int _confdId = getVarIndex("rcIpBgpConfederationPeers");
 
    public BgpGeneralForm(String[] fields)
    {
	super(fields);
    }

    /**
     * Listeners can be attached only after super.buildForm() has created the components. The cast
     * assumes the admin-status component is a RadioButtonPanel with at least two buttons.
     */
    protected void buildForm()
    {
	super.buildForm();
	StatusListener l = new StatusListener();
	((RadioButtonPanel)getComponentAt(_adminStatus)).getButton(0).addActionListener(l);
	((RadioButtonPanel)getComponentAt(_adminStatus)).getButton(1).addActionListener(l);
    }

    class StatusListener implements ActionListener {
	/**
	 * When the source is button 0, the three dependent fields are disabled; a click on button 1
	 * enables them again.
	 */
	public void actionPerformed(ActionEvent e) {
	    boolean enable = 
		((RadioButtonPanel)getComponentAt(_adminStatus)).getButton(0)
			 == e.getSource();
	    setEnabled(_localAs, !enable);
	    setEnabled(_aggregate, !enable);
	    setEnabled(_confdId, !enable);	    
	}
    }

    protected void setComponentValue(int index, SnmpVar var)
    {
 	// Applies the value first, then updates the dependent fields. A loaded value of 1 disables
 	// them, matching the button-0 case, and any other value enables them. The cast requires the
 	// admin-status value to be an SnmpInt.
 	super.setComponentValue(index, var);

	if (index == _adminStatus) {
	    boolean enable = ((SnmpInt)var).getValue() == 1;
	    setEnabled(_localAs, !enable);
	    setEnabled(_aggregate, !enable);
	    setEnabled(_confdId, !enable);	    
	}
    }
}
