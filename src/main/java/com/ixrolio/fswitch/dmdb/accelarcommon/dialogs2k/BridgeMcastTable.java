/*
 * Table of bridge entries limited to the VLAN named by the last word of the parent dialog's title.
 * get parses that id into _vlanId before the base fetch, and addRow2 drops rows whose index
 * carries another VLAN. The port-set cell editor enables only that VLAN's member ports.
 * genIdNameList supplies MLT id/name pairs read with an SNMP bulk request.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class BridgeMcastTable extends EditTable
{
  int _rcBridgeFdbVlanId;
  int _rcBridgeStaticVlanId;
  int _rcBridgeStaticMcastVlanId;
  int _rcBridgeFilterVlanId;
  int _vlanId = 0;

  public BridgeMcastTable (String [] spec, DMDialog parent)
    {
    super (spec, parent);

    // Only when the spec includes rcBridgeStaticMcastMltIds is it registered as an id-list column,
    // with no source columns.
    if (getVarIndex ("rcBridgeStaticMcastMltIds") != -1)
      {
      _idListVars = new String[1];
      _idListVars[0] = "rcBridgeStaticMcastMltIds";
      _idListSrcVars = new String[0];
      }

    // Each index is -1 when the spec lacks that column; addRow2 filters by VLAN only if at least
    // one of them is present.
    _rcBridgeFdbVlanId = getVarIndex ("rcBridgeFdbVlanId");
    _rcBridgeStaticVlanId = getVarIndex ("rcBridgeStaticVlanId");
    _rcBridgeStaticMcastVlanId = getVarIndex ("rcBridgeStaticMcastVlanId");
    _rcBridgeFilterVlanId = getVarIndex ("rcBridgeFilterVlanId");
    }

  public void build ()
    {
    super.build ();
    // The PortSet class is looked up once and cached in the static field, and every PortSet cell
    // then uses the VLAN-aware editor.
    _table.setDefaultEditor (portSetClass == null
      ?  portSetClass = classForName ("com.ixrolio.fswitch.lib.jnm.PortSet")
      : portSetClass,
      new BridgePortSetCellEditor (this));
    }

  // override IdListVar methods
  public IdName [] genIdNameList ()
    {
    // save community
    String read = new String (getSession().getReadCommunity());
    String write = new String (getSession().getWriteCommunity());
    boolean bcast = true;

    // The communities are restored afterwards only when both the read and write strings contain
    // '@'.
    if (read.indexOf('@') == -1 || write.indexOf('@') == -1)
		bcast = false;

    try
      {
      SnmpVarBind [] vbr = SnmpTable.getBulk (getSession(), 8, "rcMltNumMlts", 
        "rcMltName", getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

      IdName [] list = new IdName [vbr.length];
      for (int i = 0; i < list.length; i++)
        {
        int [] oid = vbr[i].getOid().getValue();
        // The id is the last OID component, so an OID ending in .3 with the value "core" gives
        // IdName(3, "core").
        list[i] = new IdName (oid[oid.length-1], vbr[i].getVar().toString ());
        }
      if (bcast == true)
	{
        getSession().setReadCommunity (read);
        getSession().setWriteCommunity (write);
	}

      return list;
      }
    catch (SnmpException e)
      { SnmpLog.println ("BridgeMulticast: " + e); }

	// The restore also runs on the failure path, after which null is returned.
	if (bcast == true)
	  {
          getSession().setReadCommunity (read);
          getSession().setWriteCommunity (write);
	  }
    return null;
    }

  public void get ()
    {
	// A title ending in "Vlan 10" gives 10; a title without spaces is parsed whole, and a
	// non-number throws NumberFormatException.
	int lastSpace = _parent.getTitle().lastIndexOf(' ');
    _vlanId = Integer.parseInt(_parent.getTitle().substring(lastSpace+1));
	super.get ();
	}

  protected void addRow2 (SnmpPDU pdu, int [] reqIndex, int row)
    {
    SnmpVarBind vb2 = (SnmpVarBind)pdu.getVariables().elementAt(0);
    if (_rcBridgeFdbVlanId != -1 ||
        _rcBridgeStaticVlanId != -1 ||
        _rcBridgeStaticMcastVlanId != -1 ||
        _rcBridgeFilterVlanId != -1)
      {
      // The VLAN id is the first index component after the first column's OID. With a 12-component
      // column OID that is value[12], so a VLAN 20 row is skipped while _vlanId is 10.
      int indexLen = _mibNodes[0].getOid().length;
      int vlanIndex = vb2.getOid().getValue()[indexLen];
      if (_vlanId != vlanIndex)
        return;
      }
    super.addRow2 (pdu, reqIndex, row);
    }

  static Class portSetClass;

  static class BridgePortSetCellEditor extends DMPortSetCellEditor
    {
    private final BridgeMcastTable table;
    BridgePortSetCellEditor (BridgeMcastTable table)
      {
      super(table);
      this.table = table;
      }

    protected void setContext (PortSetEditor dialog, int row, int col)
      {
      // Members are fetched on every edit with no cache; on failure the panel's enabled ports are
      // left unchanged.
      PortSet members = getVlanPortMembers ();
      if (members != null)
		{
        dialog.getPortPanel().setEnabled (false); // all ports
        dialog.getPortPanel().setEnabled (members, true); // members
		}
      }

    PortSet getVlanPortMembers ()
      {
      try
        {
		int lastSpace = table._parent.getTitle().lastIndexOf(' ');
		// Re-parsing the title also updates the table's _vlanId, and the query goes through
		// Discover's session instead of the table's.
		table._vlanId = Integer.parseInt(table._parent.getTitle().substring(lastSpace+1));
		SnmpString ss = (SnmpString)Discover.getSession().get (new SnmpOID (DMMibNode.get("rcVlanPortMembers", 
        	table.getParent().getFirstPhysicalElement()).
          	getOid(), table._vlanId));

        PortSet ps = new PortSet (ss.getValue(), Discover.getRoot());
        return ps;
        }
      catch (SnmpException e)
        { SnmpLog.println (e); }
      return null;
      }
    }

    static Class classForName (String name)
        {
        try
        {
            return Class.forName (name);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class becomes an Error, so build fails at once instead of registering an
            // editor for a null class.
            throw new NoClassDefFoundError (e.getMessage ());
        }
        }
}
