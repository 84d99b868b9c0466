/*
 * Builds DMDialog windows over an SnmpSession for VLAN, IP, DHCP and statistics graphs, extending
 * the v300 dialog factory and reusing its chassis graph. Each public method creates a DMDialog,
 * fills one or more EditTable, EditForm, EditGraphForm or GraphTable objects with MIB column
 * names, and registers each with the dialog through setAttr under a label, a table name and a key.
 * When DmId.getType() is not 24, many of those keys become "seeReleaseNote". Insert form classes
 * are loaded by name on first use and cached in static fields, and getInstance hands out one
 * shared factory object.
 */
package com.ixrolio.fswitch.dmdb.flagship.v400.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;


public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v300.dialogs.Dialogs
{
    /**
     * Protected, so callers obtain the factory through getInstance, while subclasses can still
     * chain to it.
     */
    protected Dialogs () {
        super ();
    }

    /**
     * The first call creates the instance and stores it in _instance, and later calls return that
     * same object; the return type is Object, so callers must cast it.
     */
    public static Object getInstance () {
        if (_instance == null) {
            _instance = new Dialogs ();
        }
        return _instance;
    }

    /**
     * Puts two tables on one dialog: the VLAN table, whose rows can be inserted and deleted, and
     * an IGMP snooping table over the same VLAN ids, which can only be edited.
     */
    public DMDialog editVLAN (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog (frame, session);

        // Columns read for each VLAN row; the insert list below differs, for example adding
        // rcVlanStaticMembers and dot1qConstraintType.
        String[] vlanTableVarFlags = {
            "rcVlanId", 
            "rcVlanName", 
            "rcVlanIfIndex",
            "rcVlanColor",
            "rcVlanType",
            "rcVlanStgId",
            "rcVlanPortMembers",
            "rcVlanActiveMembers", 
            "rcVlanProtocolId", 
            "rcVlanUserDefinedPid",
            "rcVlanMacAddress"
        };

        // Creation asks only for these columns, in VlanInsert4's field order; ifIndex, active
        // members and MAC address are not entered when a VLAN is inserted.
        String[] insertVarFlags1 = {
            "rcVlanId", 
            "rcVlanName",
	    "rcVlanColor",
	    "rcVlanStgId",
            "rcVlanType",
            "rcVlanPortMembers",
            "rcVlanStaticMembers",
	    "rcVlanProtocolId",
	    "rcVlanUserDefinedPid",
            "dot1qConstraintType"
        };

        VlanTable t = new VlanTable (vlanTableVarFlags, dialog); 
	// The insert form class is loaded only when vlanInsert4Class is still null; later calls reuse
	// the cached Class and skip Class.forName.
	t.setInsertFormClass(vlanInsert4Class != null? vlanInsert4Class : (vlanInsert4Class=loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4")));
        // 4 and 6 match the SNMP RowStatus values createAndGo and destroy, both given together
        // with the rcVlanRowStatus column.
        t.setInsert(4, "rcVlanRowStatus", insertVarFlags1);
        t.setDelete(6, "rcVlanRowStatus");
	t.setSkipZero(true) ;
	t.setInsertValidate(1);
        dialog.setAttr (t, "Basic", "rcVlan", "vlan");

        String[] vlanSnoopTableVarFlags = {
            "rcVlanId", 
            "rcVlanName",
            "rcVlanIgmpSnoopEnable",
            "rcVlanIgmpSnoopReportProxyEnable",
            "rcVlanIgmpSnoopRobustness",
            "rcVlanIgmpSnoopQueryInterval",
            "rcVlanIgmpSnoopMRouterPorts",
            "rcVlanIgmpSnoopActiveQuerier",
            "rcVlanIgmpSnoopQuerierPort",
            "rcVlanIgmpSnoopMRouterExpiration"
        };

        // Snooping rows are edited in place: no insert or delete is configured, and the table is
        // refreshed after apply once the 2000 delay has passed.
        EditTable t2 = new EditTable (vlanSnoopTableVarFlags, dialog);
        t2.setRefreshAfterApply (true);
        t2.setApplyDelay (2000);
	t2.setSkipZero(true);
        dialog.setAttr (t2, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        return dialog;
    }

    /**
     * Builds the dialog around the caller's VLAN table vt; passing 2 sends addInterfaceCategories
     * down its non-1 branch, so on type 24 the keys are "vlanipAddr" and "vlandhcp".
     */
    public DMDialog editVlanIP (JFrame frame, SnmpSession session, EditTable vt) {
        DMDialog dialog = new DMDialog (frame, session, vt);
        addInterfaceCategories (dialog, 2);
        return dialog;
    }

    /**
     * Gathers IP globals, address, static route, ARP, TCP and UDP views in one dialog; apart from
     * ARP, each setAttr key depends on the same DmId.getType() == 24 test.
     */
    public DMDialog editIP (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog (frame, session);

        String[] ipGblsVarFlags = {
            "ipForwarding", 
            "ipDefaultTTL", 
            "ipReasmTimeout", 
            "rcArpExtLifeTime"
        };
        // Timeouts are ignored on this form, and inserts wait out a delay of 2000.
        EditForm ef = new EditForm(ipGblsVarFlags, dialog);
        ef.setIgnoreTimeoutException(true);
        ef.setInsertDelay(2000);
        if (DmId.getType() == 24) {
            dialog.setAttr (ef, "Globals", "ip", "ipglobals");
        } else {
            dialog.setAttr (ef, "Globals", "ip", "seeReleaseNote");
        }

        String[] ipTableVarFlags = {
            "rcIpAdEntIfIndex",
            "rcIpAdEntAddr",
            "rcIpAdEntNetMask",
            "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize",
            "rcIpAdEntVlanId",
            "rcIpAdEntMacOffset"
        };
        EditTable t3 = new EditTable (ipTableVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t3, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
        } else {
            dialog.setAttr (t3, "Addresses", "rcIpAdEnt", "ipAdEnt");
        }

        String[] ipRteVarFlags = {
            "rcIpStaticRouteDest", 
            "rcIpStaticRouteMask", 
            "rcIpStaticRouteNextHop",
            "rcIpStaticRouteMetric", 
            "rcIpStaticRouteIfIndex",
            "rcIpStaticRouteEnable",
            "rcIpStaticRouteStatus"
        };
        EditTable t4 = new EditTable (ipRteVarFlags, dialog);
        // The route table is sized from the rcIpStaticRouteTableSize variable; at most 30 variable
        // bindings go into one PDU.
        t4.setBulk ("rcIpStaticRouteTableSize", 0);
        t4.setInsert (4, "rcIpStaticRouteRowStatus");
        t4.setDelete (6, "rcIpStaticRouteRowStatus");
        t4.setMaxVarBindInPdu (30);
        if (DmId.getType() == 24) {
            dialog.setAttr (t4, "Static Routes", "rcIpStaticRoute",
		"rcIpStaticRoute");
        } else {
            dialog.setAttr (t4, "Static Routes", "rcIpStaticRoute",
		"seeReleaseNote");
        }

        String[] arpTableVarFlags = {
            "ipNetToMediaIfIndex", 
            "ipNetToMediaPhysAddress", 
            "ipNetToMediaNetAddress", 
            "ipNetToMediaType"
        };

        EditTable arpTable = new EditTable (arpTableVarFlags, dialog);
        String[] insertVarFlags = {"ipNetToMediaIfIndex", 
            "ipNetToMediaNetAddress", "ipNetToMediaPhysAddress"};
        // The ARP table has no RowStatus column, so the row-status check is turned off, and
        // ipNetToMediaType drives both create and remove: 4 is static and 2 is invalid in MIB-II.
        arpTable.setCheckRowStatusVar (false);
        arpTable.setInsert(4, "ipNetToMediaType", insertVarFlags);
        // Cached the same way as vlanInsert4Class: the class is loaded once and then reused.
        arpTable.setInsertFormClass(ipArpInsertClass != null? ipArpInsertClass : (ipArpInsertClass=loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.IpArpInsert")));
        arpTable.setDelete (2, "ipNetToMediaType");
        arpTable.setMaxVarBindInPdu (30);
        dialog.setAttr (arpTable, "ARP", "ipNetToMedia", "ipNetToMedia");
	
        String[] tcpVarFlags = {
            "tcpRtoAlgorithm", 
            "tcpRtoMin", 
            "tcpRtoMax",
            "tcpMaxConn"
        };
        EditTable t6 = new EditTable (tcpVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t6, "TCP", "tcp", "tcpRto");
        } else {
            dialog.setAttr (t6, "TCP", "tcp", "seeReleaseNote");
        }

        String[] tcpConnVarFlags = {
            "tcpConnLocalAddress", 
            "tcpConnLocalPort", 
            "tcpConnRemAddress", 
            "tcpConnRemPort", 
            "tcpConnState"
        };
        EditTable t7 = new EditTable (tcpConnVarFlags, dialog);
        // 12 matches the MIB-II tcpConnState value deleteTCB, which is the only change this table
        // offers.
        t7.setDelete (12, "tcpConnState");
        if (DmId.getType() == 24) {
            dialog.setAttr (t7, "TCP Connections", "tcpConn", "tcpConn");
        } else {
            dialog.setAttr (t7, "TCP Connections", "tcpConn", "seeReleaseNote");
        }

        String[] udpListVarFlags = {
            "udpLocalAddress", 
            "udpLocalPort"
        };
        EditTable t8 = new EditTable (udpListVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t8, "UDP Listeners", "udp", "udpListeners");
        } else {
            dialog.setAttr (t8, "UDP Listeners", "udp", "seeReleaseNote");
        }

        return dialog;
    }

    /**
     * The same column list serves both as the displayed columns and as the fields asked for on
     * insert.
     */
    public DMDialog editDHCP (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog (frame, session);

        String[] dhcpRlyVarFlags = {
            "rcIpDhcpForwardAgentAddr", 
            "rcIpDhcpForwardServerAddr", 
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode"
        };
        EditTable t9 = new EditTable (dhcpRlyVarFlags, dialog);
        t9.setInsert (4, "rcIpDhcpForwardRowStatus", dhcpRlyVarFlags);
        t9.setDelete (6, "rcIpDhcpForwardRowStatus");
        if (DmId.getType() == 24) {
            dialog.setAttr (t9, "Globals", "rcIpDhcpForward",
		"rcIpDhcpForward");
        } else {
            dialog.setAttr (t9, "Globals", "rcIpDhcpForward",
		"seeReleaseNote");
        }
        return dialog;
    }

    /**
     * dhcpFlag 1 always selects the keys "ipAddr" and "dhcp"; any other value falls through to the
     * type test, where 24 gives the "vlan" keys and anything else gives "seeReleaseNote".
     */
    protected void addInterfaceCategories (DMDialog dialog, int dhcpFlag) {
	String[] interfaceTableVarFlags = {
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntMacOffset"
	};
	
	EditTable t1 = new EditTable (
	    interfaceTableVarFlags, dialog);
	
	// Unlike the displayed columns, inserting also asks for rcIpAdEntIfIndex.
	String[] insertVarFlags = {
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntMacOffset"
	};
	
        t1.setInsertFormClass(ipAddressInsertBSClass != null? ipAddressInsertBSClass : (ipAddressInsertBSClass=loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.IpAddressInsertBS")));
	t1.setInsert (4, "rcIpAdEntRowStatus",
		      insertVarFlags);
	t1.setDelete (6, "rcIpAdEntRowStatus");
	// The address table is given a maximum row count of 1.
	t1.setMaxRowCount(1);
	if (dhcpFlag == 1) {
	    dialog.setAttr (t1, "IP Address", 
			    "rcIpAdEnt", "ipAddr");
	} else {
	    if (DmId.getType() == 24) {
		dialog.setAttr (
		    t1, "IP Address", "rcIpAdEnt", "vlanipAddr");
	    } else {
		dialog.setAttr (
		    t1, "IP Address", "rcIpAdEnt", "seeReleaseNote");
	    }
	}
	String[] dhcpVarFlags = {
	    "rcIpConfDhcpEnable",
	    "rcIpConfDhcpMinSec",
	    "rcIpConfDhcpMode",
	    "rcIpConfDhcpAlwaysBroadcast"
	};
	EditGraphForm t2 = new EditGraphForm (dhcpVarFlags, dialog);
	t2.setUse ("ipForwarding", 1, 0, 0);
	// The index is looked up by name rather than hard-coded as 2, so reordering dhcpVarFlags keeps
	// the enum grid on rcIpConfDhcpMode.
	int index = t2.getVarIndex ("rcIpConfDhcpMode");
	t2.setEnumGrid (index, 4);
        // The string names the graphDHCP method below, so renaming either one means changing the
        // other.
        t2.setDialogActionMethod ("graphDHCP");
        t2.setDialogTitle ("DHCP Stats");	
	t2.setIfIndexToName (true);
	if (dhcpFlag == 1) {
	    dialog.setAttr (t2, "DHCP", "rcIpConfDhcp", 
			    "dhcp");
	} else {
	    if (DmId.getType() == 24) {
		dialog.setAttr (t2, "DHCP", "rcIpConfDhcp", "vlandhcp");
	    } else {
		dialog.setAttr (t2, "DHCP", "rcIpConfDhcp", "seeReleaseNote");
	    }
	}
    }

    /**
     * Graphs the DHCP request and reply counters, using the same type-24 key choice as the other
     * tabs.
     */
    public DMDialog graphDHCP (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog (frame, session);

        String[] dhcpVarFlags = {
            "rcIpConfDhcpNumRequests",
            "rcIpConfDhcpNumReplies"
        };

        GraphTable t = new GraphTable (dhcpVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
        } else {
            dialog.setAttr (t, "DHCP", "rcIpConfDhcp", "seeReleaseNote");
        }
        return dialog;
    }

    /**
     * Starts from the superclass chassis graph dialog and adds TCP and UDP counter graphs to it.
     */
    public DMDialog graphChassis (JFrame frame, SnmpSession session) {
        DMDialog dialog = super.graphChassis (frame, session);


        String[] tcpVarFlags = {
            "tcpActiveOpens",
            "tcpPassiveOpens",
            "tcpAttemptFails",
            "tcpEstabResets",
            "tcpCurrEstab",
            "tcpInSegs",
            "tcpOutSegs",
            "tcpRetransSegs",
            "tcpInErrs",
            "tcpOutRsts"
        };
        GraphTable t5 = new GraphTable (tcpVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t5, "TCP", "tcp", "grTcp");
        } else {
            dialog.setAttr (t5, "TCP", "tcp", "seeReleaseNote");
        }
    
        String[] udpVarFlags = {
            "udpInDatagrams",
            "udpNoPorts",
            "udpInErrors",
            "udpOutDatagrams"
        };
        GraphTable t6 = new GraphTable (udpVarFlags, dialog);
        if (DmId.getType() == 24) {
            dialog.setAttr (t6, "UDP", "udp", "grUdp");
        } else {
            dialog.setAttr (t6, "UDP", "udp", "seeReleaseNote");
        }
        return dialog;
    }

    /**
     * Holds the shared factory; it stays null until getInstance first runs.
     */
    static Dialogs _instance = null;
    
    /**
     * Insert form classes, each null until its dialog is first built, then reused by every later
     * call.
     */
    private static Class vlanInsert4Class;
    private static Class ipArpInsertClass;
    private static Class ipAddressInsertBSClass;
    
    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError, which is unchecked, so dialog
     * builders need no try block, but a missing class still fails at the call.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className); 
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    

} // class Dialogs
