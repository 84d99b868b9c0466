/*
 * Supplies the v3701 dialog factory: getInstance hands out one shared instance, and each edit
 * method builds a DMDialog on the given frame and SNMP session, attaches editors for groups of
 * rc-prefixed columns, and returns the dialog to the caller. editIpv6 registers three tables, for
 * interfaces, routes and neighbor discovery prefixes. editIpv6Ospf registers a globals form plus
 * tables for areas and interfaces. The class extends the v370 dialogs class, so any dialog method
 * not defined here is inherited from it.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v3701.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs.Dialogs
{
	/**
	 * Starts null and is filled by the first getInstance call, then reused on every later call.
	 */
	static Dialogs _instance = null;
	protected Dialogs()
	{
		super();
	}
	
	/**
	 * Declared to return Object, so callers must cast to use the dialog methods.
	 */
	public static Object getInstance()
	{
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}

	/**
	 * Each of the three tables binds its insert and delete settings to the row-status column of
	 * its own table, a column that is not among the ones displayed.
	 */
	public DMDialog editIpv6(JFrame parentFrame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(parentFrame, session);
		EditTable table;
		String[] cols = { "rcIpv6InterfaceVlanId", "rcIpv6InterfacePrefixAddr", "rcIpv6InterfacePrefixMask", "rcIpv6InterfaceType", "rcIpv6InterfaceMtu" };
		table = new EditTable(cols, dialog);
		table.setInsert(4, "rcIpv6InterfaceRowStatus");
		table.setDelete(6, "rcIpv6InterfaceRowStatus");
		dialog.setAttr(table, "Interfaces", "rcIpv6Interface", "rcIpv6Interface");
		
		String[] cols2 = { "rcIpv6RoutePrefixAddr", "rcIpv6RoutePrefixMask", "rcIpv6RouteNextHopV6Addr", "rcIpv6RouteNextHopId", "rcIpv6RouteDistance" };
		EditTable table2 = new EditTable(cols2, dialog);
		table2.setInsert(4, "rcIpv6RouteRowStatus");
		table2.setDelete(6, "rcIpv6RouteRowStatus");
		dialog.setAttr(table2, "Routes", "rcIpv6Route", "rcIpv6Route");
		
		String[] cols3 = { "rcIpv6NdPrefixIntfId", "rcIpv6NdPrefixPrefixAddr", "rcIpv6NdPrefixPrefixMask", "rcIpv6NdPrefixOnLinkFlag", "rcIpv6NdPrefixAutoFlag", 
				           "rcIpv6NdPrefixValidLife", "rcIpv6NdPrefixPrefLife" };
		EditTable table3 = new EditTable(cols3, dialog);
		table3.setInsert(4, "rcIpv6NdPrefixRowStatus");
		table3.setDelete(6, "rcIpv6NdPrefixRowStatus");
		dialog.setAttr(table3, "Neighbor Discovery Prefix", "rcIpv6NdPrefix", "rcIpv6NdPrefix");
		


		return dialog;		
	}
	/**
	 * Unlike editIpv6, this dialog turns on the footnote flag and uses an EditForm for the global
	 * settings. Of its two tables, only the interface table takes inserts, and neither one is
	 * given a delete.
	 */
	public DMDialog editIpv6Ospf(JFrame parentFrame, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(parentFrame, session);
		dialog.setFootNoteFlag(true);

		String[] cols =
		{
			"rcIpv6OspfGlobalGroupMode", 
			"rcIpv6OspfGlobalGroupRtrId", 
			"rcIpv6OspfGlobalGroupRtrAddr"
		};

		EditForm form = new EditForm(cols, dialog);
		dialog.setAttr(form, "Globals", "rcIpv6OspfGlobal",  "rcIpv6OspfGlobal");
		
		String[] cols2 = {
				"rcIpv6OspfAreaId",		
				"rcIpv6OspfAreaType",				
				"rcIpv6OspfAreaStubDefCost",
				"rcIpv6OspfAreaNssaRedistribution",
				"rcIpv6OspfAreaRangePrefixAddr",
				"rcIpv6OspfAreaRangePrefixMask",
				"rcIpv6OspfAreaRangeAdv"
				};
		EditTable table2 = new EditTable(cols2, dialog);
		// The area table has no row-status column in this MIB, so it takes no insert.
		dialog.setAttr(table2, "OSPF Areas", "rcIpv6OspfArea", "rcIpv6OspfArea");
		
		String[] cols3 = {
				"rcIpv6OspfInterfaceId",		
				"rcIpv6OspfInterfaceAreaId",				
				"rcIpv6OspfInterfaceDrPriority",
				"rcIpv6OspfInterfaceCost",
				"rcIpv6OspfInterfaceRxmt",
				"rcIpv6OspfInterfaceTrans",
				"rcIpv6OspfInterfaceHello",
				"rcIpv6OspfInterfaceDead",
				"rcIpv6OspfInterfaceType" };

		// Insert is keyed to the interface row-status column, which is not displayed; no setDelete
		// call follows, so this table gets no delete setting.
		EditTable table3 = new EditTable(cols3, dialog);
		table3.setInsert(4, "rcIpv6OspfInterfaceRowStatus");
		dialog.setAttr(table3, "OSPF Interfaces", "rcIpv6OspfInterface", "rcIpv6OspfInterface");
		return dialog;		

	}  
	
}
