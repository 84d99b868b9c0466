/*
 * Builds the insert form for an IPX entry under a VLAN. When it is built, it reads the VLAN's
 * protocol id for the form's index from the switch. If that id is one of the four IPX
 * encapsulations, it selects the matching encapsulation radio button and then hides that field, so
 * the encapsulation comes from the VLAN itself. The network address field is also made wider.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * The form of a dialog box in which the user creates an entry for a new ipx address?
 *
 * @see DMDialog
 * @see InsertForm
 * @see Discover
 */


public class VlanIpxInsert extends RemoveVlanIdInsert { 

  static final int VLANID = 0;
  static final int NETADDR = 1;
  static final int ENCAP = 2;

  /**
   * rcVlanProtocolId values that mark an IPX VLAN; each one maps to one ENCAP radio button.
   */
  static final int ipx802dot3 = 2;
  static final int ipx802dot2 = 3;
  static final int ipxSnap = 4; // spec say snap
  static final int ipxEthernet2 = 5; // ethernet2

  public VlanIpxInsert(InsertDialog d,EditTable t) {
    super(d,t);
  }

  public void build() {
    super.build();
    int[] indx = getIndex();
    try {
      int vlan_proto_id = 
        ((SnmpInt)getSession().get(
          new SnmpOID(DMMibNode.get("rcVlanProtocolId",
          getTable().getParent().getFirstPhysicalElement()).
          getOid(), indx))).getValue();
      // Other protocol ids leave the encapsulation field visible and unset.
      if ((vlan_proto_id == ipx802dot3) ||
          (vlan_proto_id == ipx802dot2) ||
          (vlan_proto_id == ipxSnap) ||
          (vlan_proto_id == ipxEthernet2)) {
  // encap type makes no sense in display cases
	switch (vlan_proto_id) {
	  // The button order runs opposite to the protocol values: 2 clicks button 3, 3 clicks 2, 4
	  // clicks 1 and 5 clicks 0.
	  case ipx802dot3:
	    ((RadioButtonPanel)this.getComponentAt(ENCAP)).getButton(3).doClick();
	    break;
	  case ipx802dot2:
	    ((RadioButtonPanel)this.getComponentAt(ENCAP)).getButton(2).doClick();
	    break;
	  case ipxSnap:
	    ((RadioButtonPanel)this.getComponentAt(ENCAP)).getButton(1).doClick();
	    break;
	  case ipxEthernet2:
	    ((RadioButtonPanel)this.getComponentAt(ENCAP)).getButton(0).doClick();
	    break;
	  default:
	    break;
	}
        // The field is removed only after the click, so the chosen encapsulation stays selected.
        removeComponentAt(ENCAP);
      }
    } catch(SnmpException e) {
      // If the read fails, the error is logged and the encapsulation field stays on the form for
      // the user to choose.
      SnmpLog.println(e);
    }
  }
  
// set the default size of the net addr field
  protected JComponent buildComponent(String name, MibNode mib, int i) {
    JComponent comp = super.buildComponent(name, mib, i);
    if (i == NETADDR) {
      Dimension d = comp.getPreferredSize();
      // Only the width is changed to 200 pixels; the preferred height stays as built.
      d.width = 200;
      comp.setPreferredSize(d);
    }
    return comp;
  }

}
