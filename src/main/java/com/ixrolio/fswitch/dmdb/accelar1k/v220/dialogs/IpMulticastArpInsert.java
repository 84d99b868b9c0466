package com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class IpMulticastArpInsert extends InsertForm
    {

    static final int VLANID	= 0;
    static final int MACADDR	= 1;
    static final int IPADDR	= 2; 

    JComboBox	_vlanIds;
    JComboBox	_macAddrs;
    
    public IpMulticastArpInsert(InsertDialog dlg, EditTable table)
	{
	super(dlg, table);
	}

    // override get value for insert to handle VLAN id and MAC address combo boxes
    public SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
	{
	if (i == VLANID)
	    {
	    String selectedItem = (String) _vlanIds.getSelectedItem();
	    if (selectedItem == null)
	    	throw new NumberFormatException("No VLAN id selected");
	    // Combo items read "<id> (<name>)", so the id is the text before the first space; e.g. "12
	    // (Sales)" gives 12.
	    int vlanid = Integer.parseInt(selectedItem.substring(0,selectedItem.indexOf(' ')));
    	SnmpInt val = new SnmpInt(vlanid);
    	return val;
	    }
	if (i == MACADDR)
	    {
	    String str = (String)_macAddrs.getSelectedItem();
	    return super.getVarFromString(str, i);
	    }
	else
	    return super.getComponentValue(i);
	}

    // override to get multiple vlans, and per-VLAN community strings
    public void build()
	{
	super.build();

	// Zero doubles as "none found", which works because rows with VLAN id zero are skipped below.
	int firstVlanIdFound = 0;
	
	// Replace index text field with a combo box containing the VLAN ids
	// get the JLabel and remove it so new comboBox gets placed
	// VLAN combo box item listener will position and fill MAC addr combo box
	_container.remove(_values[VLANID]);
    _vlanIds = new JComboBox();
    VlanIdItemListener itemListener = new VlanIdItemListener();
    // The listener is attached before items are added, but it returns early while _macAddrs is
    // still null, so filling the list triggers no MAC query.
    _vlanIds.addItemListener(itemListener);
	String[] getColumns =
	    {
	    "rcVlanId",
	    "rcVlanName",
	    };
	SnmpTable table = new SnmpTable();
	Array vbs = table.get(Discover.getSession(), getColumns);
	for (int x=0; x<vbs.size(); x++)
	    {
	    SnmpVarBind[] row = (SnmpVarBind[])vbs.elementAt(x);
	    int vlanID = ((SnmpInt) row[0]._variable).getValue();
	    if (vlanID == 0)	// skip VLAN id zero
	    	continue;
	    String displayString = new String(vlanID + " (" +
								row[1]._variable + ")");
		_vlanIds.addItem(displayString);
		if (firstVlanIdFound == 0)
			firstVlanIdFound = vlanID;
	    }
	setComponentAt(VLANID,_vlanIds);	// position is the JLabel, list is the vlanids
	   
	// Initialize MAC address combo box
	_container.remove(_values[MACADDR]);
    _macAddrs = new JComboBox();
    // Fill in MAC address combo box.
    if (firstVlanIdFound != 0)
    	{
		// Both communities get the VLAN id appended while the multicast address table is read,
		// matching the first VLAN in the list; the session's own are put back after the read.
		String readCommunity = Discover.getSession().getReadCommunity();
		String writeCommunity = Discover.getSession().getWriteCommunity();
		Discover.getSession().setReadCommunity(getAppendCommunity(Discover.getSession().getReadCommunity(), firstVlanIdFound));
		Discover.getSession().setWriteCommunity(getAppendCommunity(Discover.getSession().getWriteCommunity(), firstVlanIdFound));
		String[] getColumns2 =
		    {
			"rcBridgeStaticMulticastAddress",
		    };
		SnmpTable table2 = new SnmpTable();
		Array vbs2 = table2.get(Discover.getSession(), getColumns2);
		Discover.getSession().setReadCommunity(readCommunity);
		Discover.getSession().setWriteCommunity(writeCommunity);
		for (int j=0; j<vbs2.size(); j++)
		    {
		    SnmpVarBind vb = (SnmpVarBind)vbs2.elementAt(j);
		    _macAddrs.addItem(vb._variable.toString());
		    }
    	}
	// With no VLANs found, the MAC combo stays empty.
	setComponentAt(MACADDR,_macAddrs);    	// position is the JLabel, list is the macAddrs
	}

    // Append the VLAN id to a community name
    String getAppendCommunity(String community, int vlanId)
	{
	int si = community.indexOf('@');
	if (si != -1)
	    {
	    return new String(community.substring(0,si+1) + vlanId);
	    }
	else
	    {
		return new String(community + "@" + vlanId);
	    }
	}
	
	// inner class to handle changes in the Vlan selection combo box
	class VlanIdItemListener implements ItemListener
    	{
		public void itemStateChanged(ItemEvent e) 
			{
			// Only the SELECTED half of a change triggers a refresh; the DESELECTED event for the
			// old item is ignored.
			if (e.getStateChange() != ItemEvent.SELECTED) 
	    		{
				return;
	    		}
			if (_macAddrs == null)
					return;
			String selectedItem = (String) e.getItem();
			// This is the same parse as getComponentValue; the new id is appended to the
			// communities for the read, and the session's own are put back after it.
			int vlanid = Integer.parseInt(selectedItem.substring(0,selectedItem.indexOf(' ')));
			String readCommunity = Discover.getSession().getReadCommunity();
			String writeCommunity = Discover.getSession().getWriteCommunity();
			Discover.getSession().setReadCommunity(getAppendCommunity(Discover.getSession().getReadCommunity(),vlanid));
			Discover.getSession().setWriteCommunity(getAppendCommunity(Discover.getSession().getWriteCommunity(),vlanid));
			String[] getColumns2 =
	    		{
			"rcBridgeStaticMulticastAddress",
	    		};
			SnmpTable table2 = new SnmpTable();
			Array vbs2 = table2.get(Discover.getSession(), getColumns2);
			Discover.getSession().setReadCommunity(readCommunity);
			Discover.getSession().setWriteCommunity(writeCommunity);
			// Old addresses are cleared so the list shows only the newly selected VLAN's entries.
			_macAddrs.removeAllItems();		
			for (int j=0; j<vbs2.size(); j++)
				    {
				    SnmpVarBind vb = (SnmpVarBind)vbs2.elementAt(j);
				    _macAddrs.addItem(vb._variable.toString());
				    }
		    }
    	}

    }
