/*
 * Insert form for bridge static, filter and static-multicast entries of one VLAN, whose id comes
 * from the owning BridgeMcastTable. Port and port-set fields get editors that enable only that
 * VLAN's member ports. The member list is read over SNMP on first use and cached in _members,
 * which both editor kinds share. The VlanId column is built with the table's VLAN id and then
 * removed from the form, and insert warns about IP-multicast MAC addresses before the base insert
 * runs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class BridgeMcastInsert extends InsertForm
{
  /**
   * Null until first fetched, and still null after a failed fetch, so the next port dialog tries
   * again.
   */
  PortSet _members;
  int  _vlanIdIndex = -1;
  /**
   * Index of the multicast address column, or -1 when the spec has none; insert checks the address
   * only when the column exists.
   */
  int  _address = getVarIndex ("rcBridgeStaticMcastAddress");

  public BridgeMcastInsert (InsertDialog parent, EditTable table)
    {
    super (parent, table);
    }

  public void build()
    {
    super.build ();
    // _vlanIdIndex is set only when buildComponent meets a VlanId column; at -1, nothing is
    // removed.
    if (_vlanIdIndex != -1)
      removeComponentAt (_vlanIdIndex);
    }

  public JComponent buildComponent (String var, MibNode node, int index)
    {
    if (var.equals ("rcBridgeStaticPort") ||
        var.equals ("rcBridgeFilterPort"))
      return new VlanPortField (this, var, this);
    else if (var.equals ("rcBridgeFilterNotAllowedFrom") ||
	     var.equals ("rcBridgeStaticMcastForwardingPorts"))
      return new VlanPortSet (this, var, this);
    else if (var.endsWith ("VlanId"))
      {
      _vlanIdIndex = index;
      // The field is prefilled with the table's VLAN id, for example 10, instead of being typed by
      // the user.
      return new JTextField (Integer.toString(((BridgeMcastTable)_table)._vlanId));
      }
    else
      return super.buildComponent (var, node, index);
    }

  static class VlanPortField extends DMPortChooser
  {
  private final BridgeMcastInsert insert;

  public VlanPortField (BridgeMcastInsert insert, String var, EditForm parent)
    {
    super (var, parent);
    this.insert = insert;
    }

  public void showPortDialog (PortEditor dialog, JComponent oldValue)
    {
    // If the fetch fails, the dialog opens with the port panel as the base editor leaves it.
    if (insert._members == null)
      insert._members = insert.getVlanPortMembers ();
    // When the members are known, all ports are disabled first, then only the VLAN's members are enabled.
    if (insert._members != null)
      {
      dialog.getPortPanel().setEnabled (false);
      dialog.getPortPanel().setEnabled (insert._members, true); // members
      }
    super.showPortDialog (dialog, oldValue);
    }
  }

  static class VlanPortSet extends DMPortSet
  {
  private final BridgeMcastInsert insert;

  public VlanPortSet (BridgeMcastInsert insert, String var, EditForm parent)
    {
    super (var, parent);
    this.insert = insert;
    setMembers (new PortSet (new byte[88], Discover.getRoot()));
    }

  public void showPortDialog (PortEditor dialog, JComponent oldValue)
    {
    if (insert._members == null)
      insert._members = insert.getVlanPortMembers ();
    if (insert._members != null)
      {
      dialog.getPortPanel().setEnabled (false);
      dialog.getPortPanel().setEnabled (insert._members, true); // members
      }
    super.showPortDialog (dialog, oldValue);
    }
  }

  PortSet getVlanPortMembers ()
    {
    try
      {
      int vlanId = ((BridgeMcastTable)_table)._vlanId;
      // Reads rcVlanPortMembers at the table's VLAN id from the first physical element's MIB; an
      // SNMP failure is logged and yields null.
      SnmpString ss = (SnmpString)getSession().get (new SnmpOID (DMMibNode.get("rcVlanPortMembers", 
        getTable().getParent().getFirstPhysicalElement()).
          getOid(), vlanId));

      PortSet ps = new PortSet (ss.getValue(), Discover.getRoot());
      return ps;
      }
    catch (SnmpException e)
      { SnmpLog.println (e); }
    return null;
    }


 public void insert () throws SnmpException, Exception
    {
    if (_address != -1)
      {
      String mac = getComponentText (_address);
      // Only the spellings 01:00:5E and 01:00:5e match, so 01:00:5E:00:00:05 triggers the warning.
      // The warning never blocks: the insert proceeds either way.
      if (mac.length() != 0 && 
       (mac.startsWith ("01:00:5E") || mac.startsWith ("01:00:5e")))
	  JOptionPane.showMessageDialog(null, "This MAC address falls in the reserved range for IP multicast.\nProblems may occur if you have IP multicast configured on this interface. \nDo not use any MAC address 01:00:5E:00:00:XX corresponding to the 224.0.0.x reserved IP address range", "Warning", JOptionPane.WARNING_MESSAGE);
      }
    super.insert ();
    }
}
