/*
 * Builds the insert form that assigns an IP address and mask, with a VLAN ID field, to an
 * interface. build fills or hides fields by device type. On a non-OPM device, a VLAN number in the
 * dialog title sets the VLAN ID and prefills the address and mask from the device. insert warns
 * about VLAN IDs above 4000 and closes the dialog after a successful insert.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IpAddressInsert2k extends InsertForm {
    /**
     * Positions of the form's fields as built, before build removes any of them.
     */
    static final int IFINDEX = 0;
    static final int IPADDR = 1;
    static final int IPMASK = 2;
    static final int VLANID = 3;

    boolean isOPM = DmId.isOPMblade(Discover.getDeviceType());
    
    public IpAddressInsert2k(InsertDialog id, EditTable table) {
        super(id, table);
    }

    public JComponent buildComponent(String varName, MibNode node, int varNum) {
        if (varName.endsWith("IfIndex")) {
            // The ifIndex is taken from the table's current index and shown in a plain text field,
            // which build later removes.
            return new JTextField(Integer.toString(getIndex()[0]));
        } else {
            return super.buildComponent(varName, node, varNum);
        }
    }

    public void build() {
        super.build();
        FieldPanel vlanPanel = (FieldPanel)getComponentAt(VLANID);
        String devicever = Discover.getPlatformVersion();

        if (!isOPM) {
		    // vlan id is part of the tab title
		    String title = _table.getParent().getTitle();
		    int index = title.lastIndexOf("VLAN");
		    // Without "VLAN" in the title, the VLAN ID is shown as the index plus 2000, e.g. index
		    // 5 gives 2005.
		    if (index != -1) {
			    // Skips "VLAN" and one more character, so "... VLAN 12" yields 12; anything but
			    // digits after that makes parseInt throw.
			    int vlanId = Integer.parseInt(title.substring(index + 5));
			    vlanPanel.setText(Integer.toString(vlanId));
			    removeComponentAt(VLANID);
			    try {
				    // GET request
				    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
				    pdu.addNull(new SnmpOID(DMMibNode.get("rcVlanSubnetAddr", getParent().getFirstPhysicalElement())
					    .getOid(), vlanId));
				    pdu.addNull(new SnmpOID(DMMibNode.get("rcVlanSubnetMask", getParent().getFirstPhysicalElement())
					    .getOid(), vlanId));

				    SnmpPDU response = getSession().send(pdu);
				    if (response != null) {
					    String addr = ((SnmpIpAddress)response.getVar(0)).toString();
					    if (addr.compareTo("0.0.0.0") != 0){
						    ((JTextField)getComponentAt(IPADDR)).setText(addr);
					    }
					    String mask = ((SnmpIpAddress)response.getVar(1)).toString();
					    if (mask.compareTo("0.0.0.0") != 0) {
						    ((JTextField)getComponentAt(IPMASK)).setText(mask);
					    }
				    }
			    } catch (SnmpException e) {}
		    } else {
			    vlanPanel.setText(Integer.toString(getIndex()[0]+2000));
		    }
        } else {
            // On OPM blades the VLAN ID field shows the index itself, and for platform versions
            // starting with "v20" that field is removed.
            vlanPanel.setText(Integer.toString(getIndex()[0]));
            if (isOPM){ // v20 drops the vlan ID field
                if (devicever.startsWith("v20")) {
                    removeComponentAt(VLANID);
                }
            }
        }
        // The ifIndex field is removed only after every index-based lookup in this method.
        removeComponentAt(IFINDEX);
    }

    /**
     * Returning early leaves the dialog open with its values. An SnmpException from the insert is
     * rethrown, and the dialog is disposed only after success.
     */
    protected void insert() throws SnmpException, Exception {

        // Prompt user if Vlan id is bigger than 4000
        Object[] options = {"OK", "CANCEL"};
        // The options are shown with DEFAULT_OPTION, so the return value is the chosen index.
        // Only "OK" (index 0) continues; "CANCEL" or closing the dialog aborts.
        if ((((SnmpInt)(getComponentValue(VLANID))).getValue() > 4000) &&
            (JOptionPane.showOptionDialog(null,
                "Warning: Vlan ID > 4000 by default are reserved for tagged STG BPDUs.\n" +
                "Using such Vlan ID may cause a conflict for new STG creation.",
                "Warning",JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE,null, 
				options,options[1]) != 0))
			return;


        try {
            super.insert();
            _parent.dispose();
        } catch (SnmpException e) {
            throw e;
        }
    }
}
