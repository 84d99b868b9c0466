/*
 * Builds the insert form for a multicast ARP row and swaps the VLAN field for a combo box filled
 * from the device's VLAN table. The selected VLAN is held in _vlanId, which build sets and the
 * item listener updates. buildSet uses it to list only the multilink trunks that carry that VLAN,
 * and the port field's dialog enables only that VLAN's member ports. Picking another VLAN clears
 * the IP address and port fields and rebuilds the trunk list.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IdListInsert;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class IpMulticastArpInsert extends IdListInsert {
  
  /**
   * Positions of the form's components; MLTIDS is also the id list's index, handed to the parent
   * as _listIndex.
   */
  static final int VLANID  = 0;
  static final int MACADDR = 1;
  static final int IPADDR  = 2;
  static final int PORTSET = 3;
  static final int MLTIDS  = 4;
    
  JComboBox _vlanIds;
  /**
   * Selected VLAN id; it stays 0 until build finds the first non-zero VLAN.
   */
  int       _vlanId;

  public IpMulticastArpInsert(InsertDialog d, EditTable t) {
    
    super(d, t);
    _listIndex = MLTIDS;
    _set = null;
  }
  
  public JComponent buildComponent(String label, MibNode node, int col) {
      
    // The port field gets a port set that holds this form, so its dialog can read the selected
    // VLAN.
    if (label.equals("rcIpMulticastArpPorts")) {
      return new IpMulticastArpPortSet(this, label, this);
    } else {
      return super.buildComponent(label, node, col);
    }
  }
  
  /**
   * Build a list of Multilink trunks belonging to this VLAN.
   */
  IdName[] buildSet() {
    
    // A scalar GET of rcMltNumMlts instance 0 sizes the bulk request; a null reply or an error
    // leaves the count at 0.
    try {
      // need to get the total number of MLTs to determine the size
      // of the array returned by getBulk

      SnmpPDU pdu = new SnmpPDU(
          SnmpPDU.GET_REQ_MSG,
          new Array(1));

      pdu.addNull(
          new SnmpOID(
              MibNode.get("rcMltNumMlts").getOid(),
              0));
              
      pdu = Discover.getSession().send(pdu);
      
      int rowCount = 0;

      if (pdu != null &&
          pdu.getError(0) == 0) {
        rowCount = ((SnmpInt) ((SnmpVarBind) pdu._variables.elementAt(0))._variable).getValue();
      }
      
      // With no trunks, the bulk request is skipped and an empty list is returned.
      if (rowCount == 0) {
        return new IdName[0];
      }
      
      // get the IDs, names, and VLAN ID's using a bulk get

      String[] map = {
          "rcMltId",
          "rcMltName",
          "rcMltNumVlanIds",
          "rcMltVlanIds"
        };
      
      // The result is flat, with four varbinds per trunk in map order, so trunk i starts at k =
      // 4*i.
      Array array = SnmpTable.getBulk(Discover.getSession(), map, rowCount, (int[]) null);

      // The array is sized for every trunk, but only matching trunks are filled and later slots
      // stay null.
      IdName[] ids = new IdName[array.size() / map.length];
      
      SnmpVarBind m;
      int i, j, k, id, ntlt;
      byte[] gvt;
      int p, l = 0;

      for (i = k = 0; i < array.size() / map.length; i++, k += map.length) {
        id = ((SnmpInt) ((SnmpVarBind) array.elementAt(k + 0))._variable).getValue();
        ntlt = ((SnmpInt) ((SnmpVarBind) array.elementAt(k + 2))._variable).getValue();
        gvt = ((SnmpString) ((SnmpVarBind) array.elementAt(k + 3))._variable).getValue();
        
        // gvt holds two bytes per VLAN id, so ntlt ids take ntlt*2 bytes; bytes 0x01 0x2C give 256
        // + 44 = 300.
        for (j = 0; j < ntlt*2; j += 2) {
          // VLAN IDs are stored as unsigned 16-bit big-endian values
          p = ((gvt[j] & 0xff) << 8) | (gvt[j + 1] & 0xff);

          // Each match adds the trunk's rcMltId with its rcMltName text.
          if (p == _vlanId) {
            m = (SnmpVarBind) array.elementAt(k + 1);
            ids[l++] = new IdName(id, m._variable.toString());
          }
        }
      }
      
      return ids;
      
    } catch (SnmpException e) {
      // After an SNMP failure the error is logged and an empty list is returned.
      SnmpLog.println("IpMulticastArpInsert::buildSet(): " + e);
    }
    
    return new IdName[0];
  }
  
  public SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {
    
    // Combo items read "id (name)", so the id is the text before the first space: "10 (Sales)"
    // gives 10.
    if (index == VLANID) {
      String s = (String) _vlanIds.getSelectedItem();
      if (s == null)
        throw new NumberFormatException("No VLAN id selected");
      int vid = Integer.parseInt(s.substring(0, s.indexOf(' ')));
      return new SnmpInt(vid);
    } else {
      return super.getComponentValue(index);
    }
  }
  
  /**
   * The parent builds every component first, and then the VLAN component is replaced.
   */
  public void build() {
    
    super.build();
    
    // replace the combo box with our own copy that builds the multilink list.
    
    _container.remove(_values[VLANID]);
  
    _vlanIds = new JComboBox();

    ItemListener il = new VlanIdItemListener();
    _vlanIds.addItemListener(il);

    String[] map = {
        "rcVlanId",
        "rcVlanName"
      };

    SnmpTable t = new SnmpTable();
    // Each element is an SnmpVarBind[] row holding rcVlanId and rcVlanName in map order.
    Array array = t.get(Discover.getSession(), map);

    SnmpVarBind[] row;
    String item;
    
    for (int i = 0; i < array.size(); i++) {
      row = (SnmpVarBind[]) array.elementAt(i);
      
      int vid = Integer.parseInt(row[0]._variable.toString());
      if (vid != 0) { // skip VID 0
        // This "id (name)" format is what getComponentValue and the listener parse back by the
        // first space.
        item = new StringBuffer(row[0]._variable + " (").append(row[1]._variable + ")").toString();
        // Adding to an empty JComboBox selects that item, so the listener can already fire here.
        _vlanIds.addItem(item);
        // Only the first non-zero VLAN is kept, so buildSet has a VLAN to match when build ends.
        if (_vlanId==0) {
          _vlanId = Integer.parseInt(row[0]._variable.toString());
        }
      }
    }

    setComponentAt(VLANID, _vlanIds);

    // rebuild the MLT list box
    
    resetList(buildSet());
  }
  
  /**
   * Acts only on SELECTED events, so the deselection of the previous item is ignored.
   */
  class VlanIdItemListener implements ItemListener {

    public void itemStateChanged(ItemEvent e) {

      if (e.getStateChange() == ItemEvent.SELECTED) {
        String s = (String) e.getItem();
        // The IP address and member ports depend on the VLAN, so both are cleared before the trunk
        // list is rebuilt.
        _vlanId = Integer.parseInt(s.substring(0, s.indexOf(' ')));

        // reset the IP address field and port member field.

        ((JTextField) getComponentAt(IPADDR)).setText("");
        ((FieldPanel)getComponentAt(PORTSET)).setText("");

        // rebuild the MLT list box

        resetList(buildSet());
      }
    }
  }
  
  /**
   * 
   * Member port set object.
   * This is basically the same as DMPortSet but also takes into account the
   * fact that "Port Member" field is dependent on the currently selected VLAN.
   * 
   */
  static class IpMulticastArpPortSet extends DMPortSet {

    /**
     * Gives the dialog the owner's _vlanId at the moment it opens, not when the field was built.
     */
    private final IpMulticastArpInsert owner;
    
    public IpMulticastArpPortSet(IpMulticastArpInsert o, String n, EditForm f) {
      
      super(n, f);
      owner = o;
    }

    /**
     * Reads rcVlanPortMembers for the selected VLAN and lets only those ports be chosen; if the
     * read fails, the error is logged and the dialog does not open.
     */
    @Override
    public void showPortDialog(PortEditor pe, JComponent button) {

      int[] instance = new int[] { owner._vlanId };

      try {
        SnmpVarBind vb = (SnmpVarBind) SnmpUtil.getVars(
            Discover.getSession(),
            new String[] { "rcVlanPortMembers" },
            instance).elementAt(0);

        PortSet ps = new PortSet(
            ((SnmpString) vb._variable).getValue(),
            Discover.getRoot());

        // All ports are disabled first and then only the VLAN's members are enabled, so ports from
        // an earlier VLAN do not stay enabled.
        pe.getPortPanel().setEnabled(false);
        pe.getPortPanel().setEnabled(ps, true);

        super.showPortDialog(pe, button);
      } catch (SnmpException e) {
        SnmpLog.println("IpMulticastArpInsert: " + e);
      }
    }
  }
}
