/*
 * Edit form for the CPU Ethernet port. When setRouteTable(true) is called before buildButtons, a
 * custom Route... button is created that opens the port's route table dialog. The admin duplex and
 * speed fields follow the auto-negotiate checkbox, both when the user clicks it and when a value
 * is loaded. A button whose action command starts with 'A' first asks for confirmation if the
 * address or mask changed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class MgmtPortForm  extends EditForm {
     int _autoNegotiate;
     int _adminDuplex;
     int _adminSpeed;
     int _portAddr;
     int _portMask;
     /**
      * Read only in buildButtons, so changing it afterwards has no effect on the buttons.
      */
     boolean _routeTable = false;

    static String msg = new String("Warning: Changing Addr/Mask will cause the existing session to terminate.\n\nDo you want to continue?");
    static final  String[] routeLabel = {"Route..."};

	public MgmtPortForm(String[] dataList, DMDialog parent){
	        super(dataList, parent);

	_portAddr = getVarIndex("rc2kCpuEthernetPortAddr");
        _portMask = getVarIndex("rc2kCpuEthernetPortMask");
	_autoNegotiate = getVarIndex("rc2kCpuEthernetPortAutoNegotiate");
	_adminDuplex = getVarIndex("rc2kCpuEthernetPortAdminDuplex");
	_adminSpeed = getVarIndex("rc2kCpuEthernetPortAdminSpeed");
}

    public void setRouteTable(boolean value) {
        _routeTable = value;
    }


    public void buildButtons() {

	if ( _routeTable ) {

		JButton[] buttons = createCustomButtons(routeLabel, this);

		if ( buttons.length > 0 ) {
    			buttons[0].setEnabled(true);
		}        

	}
	super.buildButtons();
    }
    
    protected void buildForm(){
        super.buildForm();
    	// Attached after super.buildForm so that the checkbox component already exists.
    	AutoNegoListener al = new AutoNegoListener();
        ((JCheckBox)(getComponentAt(_autoNegotiate))).addActionListener(al);
    }

    class AutoNegoListener implements ActionListener{
    	
	public void actionPerformed(ActionEvent ae) {
	    // Enable/Disable the duplex and speed fields
		JToggleButton cb = (JToggleButton)ae.getSource();
		// Only a toggle labelled exactly AutoNegotiate changes the fields.
		if (cb.getText().equals("AutoNegotiate")){
			// Checked disables duplex and speed, and unchecked enables them.
			boolean neg = !cb.isSelected();
			setEnabled(_adminDuplex, neg);
			setEnabled(_adminSpeed, neg);
		}
	}
    }//auto negotiate listener

    protected void setComponentValue(int i, SnmpVar value) {

	super.setComponentValue(i, value);
	if(i==_autoNegotiate){
	    int n = ((SnmpInt)value).getValue();
	    // Only value 2 enables duplex and speed, while 1 or any other value disables them.
	    boolean b = (n==2);
	    setEnabled(_adminDuplex, b);
	    setEnabled(_adminSpeed, b);
	}
    }
    public void actionPerformed(ActionEvent e) {
	
	DMDialog _mgDialog;
	String title;
	// This handles the action for the ip Route Table...
        if ( ((JButton)(e.getSource())).getText().equals(routeLabel[0]) ) {  
	
	    int[] index = new int[1];
	    // The route table dialog is opened with the fixed index {0}.
	    index[0] = 0;
            _mgDialog = DialogListener.getInstance().dialogAction("cpuPortRouteTable", index,null, getSession());
	    if ( _mgDialog != null ) {
		_mgDialog.setTitle(_parent.getTitle()+" - Route Table");
	    }
	    return;
	}
    
	// Only action commands starting with 'A' are checked. Other buttons, and 'A' buttons where the
	// address and mask are unchanged, go straight to super.
	if(((JButton)(e.getSource())).getActionCommand().charAt(0) ==  'A') {
		if (isChanged(_portAddr)||isChanged(_portMask)) {
			int ret = JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent),msg,DeviceManager._AppName,
		                    			   	       JOptionPane.YES_NO_OPTION);
			// NO, or closing the dialog, discards all pending edits, not just the address and
			// mask.
			if(ret!=JOptionPane.YES_OPTION)  {
				resetChanges();  
				return;
			}
		}
	}
	super.actionPerformed(e);
    }   

}//MgmtPortForm ends
