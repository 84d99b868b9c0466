package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class OspfHostInsert extends InsertForm {

    /**
     * Math.max keeps whichever of the two name lookups returns the larger index, so the form
     * handles either MIB naming as long as the absent name yields a lower value.
     */
    int _hostIp = Math.max(getVarIndex("ospfHostIpAddress"), getVarIndex("swL3OspfHostIpAddress"));

    public OspfHostInsert(InsertDialog parent, EditTable table) {
	    super(parent, table);
    }

    public JComponent buildComponent(String name, MibNode mobNode, int yLoc) {

        if (name.equals("ospfHostTOS") || name.equals("swL3OspfHostTOS")) {
            return new JTextField(Integer.toString(0));

        } else {
            return super.buildComponent(name, mobNode, yLoc);
        }
    }

    /**
     * The hidden TOS field still exists, so its value "0" is presumably still available to the
     * insert, while the user can no longer see or change it. Removal by position relies on TOS
     * being the component at index 1 after super.build.
     */
    public void build() {
        super.build();

	    // TOS must always be zero

        // Remove HostTos label and text field from view
        removeComponentAt(1);
    }

    // Prompt the end user if the Ip address is 255.255.255.255.
    // Otherwise, create entry in Host Route table.	
    protected void insert() throws SnmpException, Exception {
        
		// This is an exact text comparison, so only this precise spelling of the address triggers
		// the prompt.
		if ((getComponentText(_hostIp)).compareTo("255.255.255.255") == 0) {
            JFrame frame = (JFrame) (SwingUtilities.windowForComponent(_parent));

		    int msg = JOptionPane.showConfirmDialog(frame, 
                    INVALIDIP_MSG+"\nDo you want to continue?", DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
		
			// Any answer other than yes, including closing the prompt, abandons the insert and
			// leaves the dialog open.
			if (msg != JOptionPane.YES_OPTION) {
                return;
		    }
        } 

        try {
            super.insert();
            // The dialog is closed only after super.insert returns without throwing.
            _parent.dispose();
        } catch (SnmpException ex) {
            // pass the exception up so the user is prompted
            throw ex;
        }
    }

    static final String INVALIDIP_MSG = "This is not a valid IP address.  Configuring this as a host route \n"+
                                        "will result in unexpected behavior in the network.";
}
