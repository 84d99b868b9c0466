/*
 * Insert form for a port IP address whose IfIndex comes from the current index and whose VLAN id
 * is filled in before display. Outside OPM blades, build takes the VLAN id from the text after the
 * last 'VLAN' in the dialog title, hides the field, and prefills address and mask from that VLAN's
 * subnet. When the title has no 'VLAN', it defaults the id to port plus 2000. On OPM blades the id
 * is the index itself. insert asks for confirmation above 4000 and closes the dialog after a
 * successful insert.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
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

import java.awt.Dialog;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IpAddressInsert2k extends InsertForm {
    /**
     * Positions of the form's fields; build and insert use these positions, so the variable list
     * must keep this order.
     */
    static final int IFINDEX = 0;
    static final int IPADDR = 1;
    static final int IPMASK = 2;
    static final int VLANID = 3;

    boolean isOPM = DmId.isOPMblade(Discover.getDeviceType());
    
    public IpAddressInsert2k(InsertDialog diag, EditTable table) {
        super(diag, table);
    }

    public JComponent buildComponent(String var, MibNode mNode, int pos) {
        if (var.endsWith("IfIndex"))
            return new JTextField(Integer.toString(getIndex()[0]));
        else
            return super.buildComponent(var, mNode, pos);
    }
    public void build() {
      super.build();
      FieldPanel fp = (FieldPanel) getComponentAt(VLANID);
      if(!isOPM){ 
       String fr_title = ((Dialog)((DMPanel)_table).getParent()).getTitle();
       int indx = fr_title.lastIndexOf("VLAN");
       if (indx != -1){
         // The id starts five characters after 'VLAN', past the word and one separator; for the
         // title 'Port 3 VLAN 12' it is 12. Non-numeric text there throws NumberFormatException.
         int vlanId = Integer.parseInt(fr_title.substring (indx+5));
         fp.setText (Integer.toString(vlanId));
         removeComponentAt(VLANID);

        // Update the displays for given vlan id (SNMP GetRequest, 0xA0)
        try {
          SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(2));
          pdu.addNull(new SnmpOID(DMMibNode.get("rcVlanSubnetAddr",getParent().getFirstPhysicalElement()).getOid(), vlanId));
          pdu.addNull(new SnmpOID(DMMibNode.get("rcVlanSubnetMask",getParent().getFirstPhysicalElement()).getOid(), vlanId));
          SnmpPDU resp = getSession().send(pdu);
          if (resp != null) {
            String addr = ((SnmpIpAddress)resp.getVar(0)).toString();
            // An all-zero address or mask counts as unset and leaves the field as built.
            if (addr.compareTo("0.0.0.0") != 0)
              ((JTextField)getComponentAt(1)).setText (addr);
            String mask = ((SnmpIpAddress)resp.getVar(1)).toString();
            if (mask.compareTo("0.0.0.0") != 0)
              ((JTextField)getComponentAt(2)).setText (mask);
          }
        } catch (SnmpException e) {}
       }
       else {
         // Default vlan id = port + 2000
         fp.setText(Integer.toString(getIndex()[0] + 2000));
       }
      }
      else{
         fp.setText(Integer.toString(getIndex()[0]));
         removeComponentAt(VLANID); 
      }
      // The IfIndex field is removed in every case; its value was already set from getIndex when
      // it was built.
      removeComponentAt(0);   
    }
    protected void insert() throws SnmpException, Exception {
     Object[] options = {"OK", "CANCEL"};
     SnmpInt vlID = (SnmpInt)getComponentValue(VLANID);
     if (vlID.getValue() > 4000) {
       // Option 1 is CANCEL and is the default. Closing the dialog returns -1, which also skips
       // the insert.
       if(JOptionPane.showOptionDialog (null, "Warning: Vlan ID > 4000 "+
                                                   "by default are reserved for tagged" +
                                                   " STG BPDUs.\nUsing such Vlan ID may cause a" + 
                                                   " conflict for new STG creation.",
                                                   "Warning",
                                                   JOptionPane.DEFAULT_OPTION,
                                                   JOptionPane.WARNING_MESSAGE,
                                                   null, options, options[1]) != 0)
        return;
     }
     try{
     super.insert();
     }catch (SnmpException e1){
        throw e1;
     }
     // Reached only when the insert completes without throwing; a thrown error leaves the dialog
     // open.
     _parent.dispose();
    }
}
