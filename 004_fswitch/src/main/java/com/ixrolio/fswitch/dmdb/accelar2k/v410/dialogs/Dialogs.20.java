package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6InterfaceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.TunnelInetTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {
    /**
     * Filled on first use from the class name and reused afterwards, so the insert form class is
     * looked up by name only while this field is still null.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert;
    /**
     * Same caching rule as the field above, for the tunnel insert form.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert;

    public DMDialog editIpv6Tunnel(JFrame frame, SnmpSession agent) {
	DMDialog d = new DMDialog(frame, agent);

	// tunnelInetConfigTable
	String[] vl = { 
	    "tunnelInetConfigAddressType",
	    "tunnelInetConfigLocalAddress",
	    "tunnelInetConfigRemoteAddress",
	    "tunnelInetConfigEncapsMethod",
	    "tunnelInetConfigID",
	    "tunnelInetConfigIfIndex"
	};

	// List of variables used for inserts
	String[] ivl = {
	    "tunnelInetConfigAddressType",
	    "tunnelInetConfigLocalAddress",
	    "tunnelInetConfigRemoteAddress",
	    "tunnelInetConfigEncapsMethod",
	    "tunnelInetConfigID"
	};

	TunnelInetTable table = 
	new TunnelInetTable(vl, d);
	table.setShowIndexVarControls(new boolean[] { true, true, true, true, true});

	// Indexs containing a String/opaque must have the length
	int[] lenIndexes0 = { 0, -1, -1, 0, 0 };
	// Positions 1 and 2 hold -1 and line up with the local and remote address entries. The other
	// positions hold 0. The array has five entries to match the five show-controls flags above.
	table.setVariableLenIndex(lenIndexes0);

	// Map these variables to Inet addresses
	String[][] inetPairVars =
		{{ "tunnelInetConfigAddressType", "tunnelInetConfigLocalAddress" },
		{ "tunnelInetConfigAddressType", "tunnelInetConfigRemoteAddress" }};

		// Both pairs share tunnelInetConfigAddressType, so the local and remote addresses are
		// always read with the same address type.
		table.setInetPairVars(inetPairVars);

		// Set up the insert form
		table.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert == null) ?
		(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert = 
		 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.TunnelInetInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert);

		// Use this one for insert
		table.setInsert(4, "tunnelInetConfigStatus",ivl);
		// Insert takes ivl, which leaves out tunnelInetConfigIfIndex, so the insert form never
		// asks for it. Every insert and delete in this file passes the same 4 and 6 against the
		// row's status column, and a new table should do the same.
		table.setDelete(6, "tunnelInetConfigStatus");

		d.setAttr(table, "Tunnel Config", "tunnelInetConfig", "tunnelInetConfig");
		// end of one table

		// tunnelIfTable
		String[] vl1 = { 
			"NAifIndex",
			"tunnelIfEncapsMethod",
			"tunnelIfHopLimit",
			"tunnelIfSecurity",
			"tunnelIfTOS",
			"tunnelIfFlowLabel",
			"tunnelIfAddressType",
			"tunnelIfLocalInetAddress",
			"tunnelIfRemoteInetAddress",
			"tunnelIfEncapsLimit"
		};

		EditInetTable table1 = 
			new EditInetTable(vl1, d);
		table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true});

		// Map these variables to Inet addresses
		String[][] inetPairVars1 =
			{{ "tunnelIfAddressType", "tunnelIfLocalInetAddress" },
			{ "tunnelIfAddressType", "tunnelIfRemoteInetAddress" }};

			table1.setInetPairVars(inetPairVars1);

			// Two prefixes are passed because the first column is NAifIndex, while the rest start
			// with tunnelIf.
			d.setAttr(table1, "Tunnel Interface",
				new String[] {"tunnelIf","NA"}, "tunnelIf");
		// end of 2nd table
	return d;
    }

    // End of editIpv6Tunnel dialog

	public DMDialog editIpv6TunnelIf(JFrame frame, SnmpSession agent) {
		// Same tunnelIf column list as in editIpv6Tunnel. Change both together if either one
		// changes.
		DMDialog d = new DMDialog(frame, agent);

		// tunnelIfTable
		String[] vl1 = { 
			"NAifIndex",
			"tunnelIfEncapsMethod",
			"tunnelIfHopLimit",
			"tunnelIfSecurity",
			"tunnelIfTOS",
			"tunnelIfFlowLabel",
			"tunnelIfAddressType",
			"tunnelIfLocalInetAddress",
			"tunnelIfRemoteInetAddress",
			"tunnelIfEncapsLimit"
		};

		EditInetTable table1 = 
			new EditInetTable(vl1, d);
		table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true});
		// This is the only setting that differs from the tunnelIf table in editIpv6Tunnel.
		table1.set1RowTable(true);
		// Map these variables to Inet addresses
		String[][] inetPairVars1 =
			{{ "tunnelIfAddressType", "tunnelIfLocalInetAddress" },
			{ "tunnelIfAddressType", "tunnelIfRemoteInetAddress" }};

			table1.setInetPairVars(inetPairVars1);

			d.setAttr(table1, "Tunnel Interface",
				new String[] {"tunnelIf","NA"}, "tunnelIf");
		// end of table
		return d;
	}
	// End of editIpv6TunnelIf dialog

	public DMDialog editIpv6TunnelAddr(JFrame frame, SnmpSession agent) {
		// The columns here are the same as the address table in editIpv6, except that PrefixLength
		// and Type are in swapped order.
		DMDialog d = new DMDialog(frame, agent);

		// rcIpv6AddressTable
		String[] vl = { 
			"rcIpv6AddressIfIndex",
			"rcIpv6AddressAddr",
			"rcIpv6AddressType",
			"rcIpv6AddressPrefixLength",
			"rcIpv6AddressPrefix",
			"rcIpv6AddressOrigin",
			"rcIpv6AddressStatus",
			"rcIpv6AddressCreated",
			"rcIpv6AddressLastChanged"
		};

		EditTable table = 
			new EditTable(vl, d);
		table.setShowIndexVarControls(new boolean[] { true, true});
		table.setDelete(6,"rcIpv6AddressRowStatus");
		d.setAttr(table, "Addresses", "rcIpv6Address", "rcIpv6Address");
		//end of table
		return d;
	}
	// End of editIpv6TunnelAddr dialog


    /** tcpGlobals tcpConnectionTable tcpListenerTable udpEndpointTable */
    public DMDialog editIpv6TcpUdp(JFrame frame, SnmpSession agent) {
	DMDialog d = new DMDialog(frame, agent);

	// tcpGlobals
	String[] vl = {
		"tcpRtoAlgorithm",
		"tcpRtoMin",
		"tcpRtoMax",
		"tcpMaxConn"
	};

	EditForm form0 = 
	new EditForm(vl, d);
	d.setAttr(form0, "TCP Globals",
		  "tcp", "tcpGlobals");
	// End of group

	// tableEntries for tcpConnectionTable
	String[] vl1 = {
		"tcpConnectionLocalAddressType",
		"tcpConnectionLocalAddress",
		"tcpConnectionLocalPort",
		"tcpConnectionRemAddressType",
		"tcpConnectionRemAddress",
		"tcpConnectionRemPort",
		"tcpConnectionState",
		"tcpConnectionProcess"
	};

	EditTable table1 = 
	new EditTable(vl1, d);
	table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes1 = { 0, -1, 0, 0, -1, 0};
		// The -1 entries sit at positions 1 and 4, which are the local and remote address columns.
		// Each of those follows its address type column.
		table1.setVariableLenIndex(lenIndexes1);
		// Position 2 is the local port column in all three TCP/UDP lists, so each of them passes
		// {2}.
		table1.setIndex(new int[] {2});
	d.setAttr(table1, "TCP Connections",
		  "tcpConnection", "tcpConnection");
	// End of group

	// tableEntries for tcpListenerTable
	String[] vl2 = {
		"tcpListenerLocalAddressType",
		"tcpListenerLocalAddress",
		"tcpListenerLocalPort",
		"tcpListenerProcess"
	};

	EditTable table2 = 
	new EditTable(vl2, d);
	table2.setShowIndexVarControls(new boolean[] { true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes2 = { 0, -1, 0 };
		// The -1 at position 1 lines up with tcpListenerLocalAddress.
		table2.setVariableLenIndex(lenIndexes2);
		table2.setIndex(new int[] {2});
	d.setAttr(table2, "TCP Listeners",
		  "tcpListener", "tcpListener");
	// End of group

	// tableEntries for udpEndpointTable
	String[] vl3 = {
		"udpEndpointLocalAddressType",
		"udpEndpointLocalAddress",
		"udpEndpointLocalPort",
		"udpEndpointRemoteAddressType",
		"udpEndpointRemoteAddress",
		"udpEndpointRemotePort",
		"udpEndpointInstance",
		"udpEndpointProcess"
	};

	EditTable table3 = 
	new EditTable(vl3, d);
	table3.setShowIndexVarControls(new boolean[] { true, true, true,
							 true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes3 = { 0, -1, 0, 0, -1, 0, 0 };
		// The -1 entries at positions 1 and 4 line up with the local and remote address columns.
		table3.setVariableLenIndex(lenIndexes3);
		// Position 2 is udpEndpointLocalPort, the same slot as in the two TCP tables.
		table3.setIndex(new int[] {2});
	d.setAttr(table3, "UDP Endpoints",
		  "udpEndpoint", "udpEndpoint");
	// End of group
	return d;
    }

    // End of editIpv6TcpUdp dialog

  	public DMDialog Ipv6IfStats(JFrame frame, SnmpSession agent) {

   		// The capitalised name is referenced as a string by the interfaces table in editIpv6, so
   		// keep the two in step.
   		DMDialog d = new DMDialog(frame, agent);
   		d.setTitle("IPv6 Interface Stats");
   		String[] vl1 = {
			"ipv6IfStatsInReceives",
			"ipv6IfStatsInHdrErrors",
			"ipv6IfStatsInTooBigErrors",
			"ipv6IfStatsInNoRoutes",
			"ipv6IfStatsInAddrErrors",
			"ipv6IfStatsInUnknownProtos",
			"ipv6IfStatsInTruncatedPkts",
			"ipv6IfStatsInDiscards",
			"ipv6IfStatsInDelivers",
			"ipv6IfStatsOutForwDatagrams",
			"ipv6IfStatsOutRequests",
			"ipv6IfStatsOutDiscards",
			"ipv6IfStatsOutFragOKs",
			"ipv6IfStatsOutFragFails",
			"ipv6IfStatsOutFragCreates",
			"ipv6IfStatsReasmReqds",
			"ipv6IfStatsReasmOKs",
			"ipv6IfStatsReasmFails",
			"ipv6IfStatsInMcastPkts",
			"ipv6IfStatsOutMcastPkts"
   	};

   	// Counters only, so no insert, delete or index controls are set up.
   	GraphTable table = new GraphTable(vl1, d);
   	d.setAttr(table, "Statistics", "ipv6IfStats", "ipv6IfStats");
   	return d;
  }


	public DMDialog editIpv6(JFrame frame, SnmpSession agent) {
		DMDialog d = new DMDialog(frame, agent);

		// ipv6 group
		String[] vl = {
		"ipv6Forwarding",
		"ipv6DefaultHopLimit",
		"ipv6Interfaces",
		"ipv6IfTableLastChange",
		"-",
		"rcIpv6IcmpErrorInterval",
		"rcIpv6MulticastAdminStatus"
		};

		// The "-" entry separates the ipv6 variables before it from the rcIpv6 variables after it.
		// This matches the two prefixes passed below.
		EditForm form0 = new EditForm(vl, d);
		
		// Two prefixes because the form mixes the ipv6 group and the rcIpv6 group.
		d.setAttr(form0, "Globals", new String[] {"ipv6","rcIpv6"}, "ipv6Global");
		// End of group

		// tableEntries for rcIpv6InterfaceTable
		String[] vl1 = { 
			"rcIpv6InterfaceIfIndex",
			"rcIpv6InterfaceIdentifier",
			"rcIpv6InterfaceIdentifierLength",
			"rcIpv6InterfaceDescr",
			"rcIpv6InterfaceVlanId",
			"rcIpv6InterfaceType",
			"rcIpv6InterfaceReasmMaxSize",
			"rcIpv6InterfacePhysAddress",
			"rcIpv6InterfaceAdminStatus",
			"rcIpv6InterfaceOperStatus",
			"rcIpv6InterfaceReachableTime",
			"rcIpv6InterfaceRetransmitTime",
			"rcIpv6InterfaceMulticastAdminStatus"
		};

		Ipv6InterfaceTable table = new Ipv6InterfaceTable(vl1, d);
		table.setShowIndexVarControls(new boolean[] { true});

		//  Set up insert form
		table.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		// Unlike the tunnel table, no insert variable list is passed here.
		table.setInsert(4, "rcIpv6InterfaceRowStatus");
		table.setDelete(6, "rcIpv6InterfaceRowStatus");
		// Same title that Ipv6IfStats sets on its own dialog.
		table.setDialogTitle("IPv6 Interface Stats");
		// This string must match the name of the Ipv6IfStats method in this class exactly.
		// Renaming that method would not cause a compile error here.
		table.setDialogActionMethod("Ipv6IfStats");

		d.setAttr(table, "Interfaces",
			"rcIpv6Interface", "rcIpv6Interface");
		// End of group

		// tableEntries for rcIpv6AddressTable
		String[] vl11 = { 
			"rcIpv6AddressIfIndex",
			"rcIpv6AddressAddr",
			"rcIpv6AddressPrefixLength",
			"rcIpv6AddressType",
			"rcIpv6AddressPrefix",
			"rcIpv6AddressOrigin",
			"rcIpv6AddressStatus",
			"rcIpv6AddressCreated",
			"rcIpv6AddressLastChanged"
		};

		Ipv6InterfaceTable table1 = new Ipv6InterfaceTable(vl11, d);
		table1.setShowIndexVarControls(new boolean[] { true, true});

		//  Set up insert form
		table1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table1.setInsert(4, "rcIpv6AddressRowStatus");
		table1.setDelete(6, "rcIpv6AddressRowStatus");
		d.setAttr(table1, "Addresses",
			"rcIpv6Address", "rcIpv6Address");
		// End of group

		// tableEntries for rcIpv6PrefixTable
		String[] vl111 = { 
			"rcIpv6PrefixIfIndex",
			"rcIpv6PrefixAddr",
			"rcIpv6PrefixLength",
			"rcIpv6PrefixVlanId",
			"rcIpv6PrefixUseDefaultVal",
			"rcIpv6PrefixValidLife",
			"rcIpv6PrefixPreferredLife",
			"rcIpv6PrefixAtValidLife",
			"rcIpv6PrefixAtPreferredLife",
			"rcIpv6PrefixInfinite",
			"rcIpv6PrefixOnLinkFlag",
			"rcIpv6PrefixAutoFlag",
			"rcIpv6PrefixAddressEui",
			"rcIpv6PrefixNoAdvertise"
		};

		Ipv6InterfaceTable table11 = new Ipv6InterfaceTable(vl111, d);
		table11.setShowIndexVarControls(new boolean[] { true, true, true});

		//  Set up insert form
		table11.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table11.setInsert(4, "rcIpv6PrefixRowStatus");
		table11.setDelete(6, "rcIpv6PrefixRowStatus");
		d.setAttr(table11, "Discovery Prefix",
			"rcIpv6Prefix", "rcIpv6Prefix");
		// End of group

		// rcIpv6RouterAdvertTable
		String[] vl1111 = {
			"rcIpv6RouterAdvertIfIndex",
			"rcIpv6RouterAdvertSendAdverts",
			"rcIpv6RouterAdvertUseDefaultVal",
			"rcIpv6RouterAdvertMaxInterval",
			"rcIpv6RouterAdvertMinInterval",
			"rcIpv6RouterAdvertReachableTime",
			"rcIpv6RouterAdvertRetransmitTimer",
			"rcIpv6RouterAdvertDefaultLifeTime",
			"rcIpv6RouterAdvertCurHopLimit",
			"rcIpv6RouterAdvertManagedFlag",
			"rcIpv6RouterAdvertDadNsNum",
			"rcIpv6RouterAdvertLinkMTU"
		};

		// No insert or delete is configured, so router advertisement rows can only be edited here.
		EditTable table1111 = new EditTable(vl1111, d);
		table1111.setShowIndexVarControls(new boolean[] { true});

		d.setAttr(table1111, "Route Advertisement",
			"rcIpv6RouterAdvert", "rcIpv6RouterAdvert");
		// End of group

		// tableEntries for rcIpv6StaticRouteTable
		String[] vl11111 = {
			"rcIpv6StaticRouteDest",
			"rcIpv6StaticRoutePrefixLength",
			"rcIpv6StaticRouteNextHop",
			"rcIpv6StaticRouteIfIndex",
			"rcIpv6StaticRouteDistance",
    		  "rcIpv6StaticRouteEnable",
		  	"rcIpv6StaticRouteStatus",
			"rcIpv6StaticRouteLocalNextHop",
			"rcIpv6StaticRoutePreference"
				};

			EditTable table11111 = new EditTable(vl11111, d);
		// Four index controls are shown, one for each of the first four columns: Dest,
		// PrefixLength, NextHop and IfIndex.
		table11111.setShowIndexVarControls(new boolean[] { true, true, true, true});

		//  Set up insert form
		table11111.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table11111.setInsert(4, "rcIpv6StaticRouteRowStatus");
		table11111.setDelete(6, "rcIpv6StaticRouteRowStatus");
		d.setAttr(table11111, "Static Routes",
			"rcIpv6StaticRoute", "rcIpv6StaticRoute");
		// End of group


		// rcIpv6NetToPhysicalTable
		String[] vl111111 = { 
			"rcIpv6NetToPhysicalIfIndex",
			"rcIpv6NetToPhysicalNetAddress",
			"rcIpv6NetToPhysicalPhysAddress",
			"rcIpv6NetToPhysicalInterface",
			"rcIpv6NetToPhysicalLastUpdated",
			"rcIpv6NetToPhysicalType",	
			"rcIpv6NetToPhysicalState"
		};

		EditTable table111111 = new EditTable(vl111111, d);
		table111111.setShowIndexVarControls(new boolean[] { true, true});

		//  Set up insert form
		table111111.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table111111.setInsert(4, "rcIpv6NetToPhysicalRowStatus");
		table111111.setDelete(6, "rcIpv6NetToPhysicalRowStatus");
		d.setAttr(table111111, "Neighbors",
			"rcIpv6NetToPhysical", "rcIpv6NetToPhysical");
		// End of group

		return d;
	}
}
