/*
 * Insert form for a subnet entry that takes its interface from the table index. When the owning
 * table's title names a VLAN, it prefills the address and mask from that VLAN's subnet settings.
 * build lets the base form make every field first, then reads rcVlanSubnetAddr and
 * rcVlanSubnetMask in one SNMP get, and finally drops the IfIndex field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Special subnet insert with Vlan knowledge
 */
public class IpAddressInsert extends InsertForm {
    /**
     * Component positions used by build; IFINDEX is also the slot read from the table index.
     */
    static final int IFINDEX = 0;
    static final int IPADDR = 1;
    static final int IPMASK = 2;

    public IpAddressInsert(InsertDialog insertDir, EditTable caller) { 
        super(insertDir, caller);
    }

    /**
     * Create the IfIndex field from the table index
     */
    public JComponent buildComponent(String name, MibNode node, int i) {
        if (name.endsWith("IfIndex")) {
            int[] index = getIndex();
            // The first index value fills the field, so an index of {5} gives "5".
            return new JTextField(Integer.toString(index[IFINDEX]));
        } else {
            return super.buildComponent(name, node, i);
        }
    }
    
    /**
    * initialize data
    */
    public void build() {
	super.build();
        // A VLAN table carries the VLAN id in its title
        String vid = _table.getParent().getTitle();
        int vlan = vid.indexOf("VLAN");
        if (vlan != -1) { // Found Vlan ID
            // get subnet info
            int id = Integer.parseInt(vid.substring(vlan + 5));
            try {
                // GetRequest
                SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
                
                pdu.addNull(new SnmpOID(
                    DMMibNode.get("rcVlanSubnetAddr",
                    getTable().getParent().getFirstPhysicalElement())
                        .getOid(), id));
                pdu.addNull(new SnmpOID(
                    DMMibNode.get("rcVlanSubnetMask",
                    getTable().getParent().getFirstPhysicalElement())
                        .getOid(), id));

                SnmpPDU resp = getSession().send(pdu);

                if (resp != null) {
                    String subnet = ((SnmpIpAddress)resp.getVar(0)).toString();
                    if (subnet.compareTo("0.0.0.0") != 0) {
                        ((JTextField)getComponentAt(IPADDR)).setText(subnet);
                    }

                    subnet = ((SnmpIpAddress)resp.getVar(1)).toString();
                    if (subnet.compareTo("0.0.0.0") != 0) {
                        ((JTextField)getComponentAt(IPMASK)).setText(subnet);
                    }
                }
            } catch (SnmpException e) {
	    }
        }
        // This removal comes after the fills, which use positions 1 and 2; the ifIndex field is
        // dropped whether or not a VLAN was found.
        removeComponentAt(IFINDEX);
    }
}
