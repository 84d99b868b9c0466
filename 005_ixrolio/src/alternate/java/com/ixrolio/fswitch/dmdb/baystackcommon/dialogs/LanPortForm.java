/*
 * Edits one LAN port's tls interface settings, enabling or disabling fields depending on whether
 * the port number read from tlsIfIndex is above a settable base port number. The constructor looks
 * up each variable's index, build relabels the two tag hints, and buildForm hooks the first two
 * interface type buttons to actionPerformed. setComponentValue applies the enable rules as each
 * value arrives. applyChanges adds a 4095 check on the tag fields before passing control to the
 * base class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class LanPortForm extends EditForm {
	int _tlsIfIndex;
	int _tlsIfType;
	int _tlsIfPolicingState;
	int _tlsIfCustDefaultFramesTag;
	int _tlsIfMgmtFramesTag;
	/**
	 * Defaults to 1, so until tlsIfIndex has been set, fields are treated as belonging to a base
	 * port (1 is not above the default base of 12).
	 */
	int _portNum = 1;
	int _basePortNum = 12;
	
	public LanPortForm(String[] fileNames, DMDialog dlg) {
		super(fileNames, dlg);
		// Each index comes from getVarIndex; build and applyChanges treat a negative value as
		// meaning the field is not on the form.
		_tlsIfIndex = getVarIndex("tlsIfIndex");
		_tlsIfType = getVarIndex("tlsIfType");
		_tlsIfPolicingState = getVarIndex("tlsIfPolicingState");
		_tlsIfCustDefaultFramesTag = getVarIndex("tlsIfCustDefaultFramesTag");
		_tlsIfMgmtFramesTag = getVarIndex("tlsIfMgmtFramesTag");		
	}
	
    /** 
     * Sets the highest base port number; ports above it get a
     * restricted set of editable fields.
     * */    
    public void setBasePortNum(int num){
        _basePortNum = num;
    }
		
	protected void build() {
		super.build();
		// Component 1 of each tag FieldPanel is its hint label, which gets the accepted range
		// here; if a cast or lookup throws, the catch leaves the labels as they were.
		String untaggedText = "1..4094, 4096=untagged";
		try {
		    if (_tlsIfCustDefaultFramesTag > -1) {
		    	JLabel label = (JLabel)((FieldPanel)getComponentAt(_tlsIfCustDefaultFramesTag)).getComponent(1);
		    	label.setText(untaggedText);
		    }
		    if (_tlsIfMgmtFramesTag > -1) {
		    	JLabel label = (JLabel)((FieldPanel)getComponentAt(_tlsIfMgmtFramesTag)).getComponent(1);
		    	label.setText(untaggedText);
		    }
		}
		catch (Exception e) {
			
		}
    }

	/**
	 * Only the first two interface type buttons get this form as a listener, so clicking the third
	 * never runs the policing update in actionPerformed.
	 */
	protected void buildForm() {
        super.buildForm();
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).addActionListener(this);
        ((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).addActionListener(this);		
	}
	
	protected void setComponentValue(int index, SnmpVar var) {
		super.setComponentValue(index, var);
		if (index == _tlsIfIndex) { 
			// Kept so that later calls for the other variables can compare it with _basePortNum;
			// the enable rules below rely on tlsIfIndex being set before them.
			_portNum = ((SnmpInt)var).getValue();
		}
		else if (index == _tlsIfType) {
            // For example, with base 12, port 13 may use only the third type button and port 5
            // only the first two.
            if (_portNum > _basePortNum) {
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled(false);
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled(false);
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled(true);
            }
            else {
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(0).setEnabled(true);
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(1).setEnabled(true);
            	((RadioButtonPanel)getComponentAt(_tlsIfType)).getButton(2).setEnabled(false);
            }
		}
		else if ((index == _tlsIfCustDefaultFramesTag)) { 
			// The tag fields are editable only above the base port, the opposite of the remaining
			// fields.
			getLabel(_tlsIfCustDefaultFramesTag).setEnabled(_portNum>_basePortNum);
		    ((FieldPanel)getComponentAt(_tlsIfCustDefaultFramesTag)).setEnabled(_portNum>_basePortNum);
		}
		else if (index == _tlsIfMgmtFramesTag) {
			getLabel(_tlsIfMgmtFramesTag).setEnabled(_portNum>_basePortNum);
		    ((FieldPanel)getComponentAt(_tlsIfMgmtFramesTag)).setEnabled(_portNum>_basePortNum);
		}
		else {    
            if (_portNum > _basePortNum) {
                setEnabled(index, false);
            }
            else {
               setEnabled(index, true);     	
               // The policing buttons follow the selected type: type 0 allows buttons 0 and 1, and
               // any other type allows only button 2.
               if (index == _tlsIfPolicingState) {
          	  	  //Only allow selection of policing state for the selected lan type
		          if ((((RadioButtonPanel)getComponentAt(_tlsIfType)).getSelected()) == 0) {
		            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled(true);
		            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled(true);
		            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled(false);
		          }
		          else {
		          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled(false); 
		          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled(false); 
		          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled(true);
		          }
               }
            }
		}
	}
	
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		if (source instanceof JRadioButton) {
		   String value = ((JRadioButton)source).getText();
		   // Type button clicks are recognised by their label text; unlike setComponentValue, this
		   // also selects a default policing button, 1 for type 0 and 2 otherwise.
		   if (value.startsWith("trans") ||value.startsWith("map")) {
		   	  //Only allow selection of policing state for the selected lan type
	          if ((((RadioButtonPanel)getComponentAt(_tlsIfType)).getSelected()) == 0) {
	            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled(true);
	            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled(true);
	            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled(false);
	            ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setSelected(true);
	          }
	          else {
	          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(0).setEnabled(false); 
	          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(1).setEnabled(false); 
	          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setEnabled(true);
	          	 ((RadioButtonPanel)getComponentAt(_tlsIfPolicingState)).getButton(2).setSelected(true);
	          }
		   	  // Returning here keeps the base class from also handling the type click.
		   	  return;
		   }
		}
		super.actionPerformed(evt);
	}
	
    protected void applyChanges() {
		// On ports above the base, 4095 is refused before anything is applied, and focus moves to
		// the field. Text that is not a number is left to the usual checks.
		if (_tlsIfCustDefaultFramesTag>-1 && _portNum>_basePortNum && isTag4095(_tlsIfCustDefaultFramesTag)) {
			getComponentAt(_tlsIfCustDefaultFramesTag).requestFocus();
			Util.errorMessage("CustDefaultFramesTag value cannot be 4095.");
			return;
		}
		if (_tlsIfMgmtFramesTag>-1 && _portNum>_basePortNum && isTag4095(_tlsIfMgmtFramesTag)) {
			getComponentAt(_tlsIfMgmtFramesTag).requestFocus();
			Util.errorMessage("MgmtFramesTag value cannot be 4095.");
			return;
		}
		super.applyChanges();
    }

	private boolean isTag4095(int index) {
		try {
			// Non-numeric text yields false, so only a field that parses to exactly 4095 blocks
			// applyChanges.
			return Integer.parseInt(getComponentText(index)) == 4095;
		}
		catch (NumberFormatException e) {
			return false;
		}
	}

	
}
