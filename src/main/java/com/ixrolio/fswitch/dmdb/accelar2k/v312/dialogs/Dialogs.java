/*
 * Builds the device-manager dialogs for one switch family from lists of MIB variable names. Each
 * public factory takes a parent frame and an SnmpSession, creates a DMDialog and adds one tab per
 * setAttr call, passing a form, table or graph panel built from a String array. Tables that can
 * gain or lose rows are told which status variable to write and which values to write on insert
 * and delete, and often which insert form class to open. Many factories ask DmId.isMarvinGarden
 * about the discovered device type and drop or trim tabs when it holds; port and VLAN dialogs
 * share addInterfaceCategories for their routing tabs.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;

/**
 * Holds only static members: the factories, two shared constants, the cached insert form classes
 * and the class$ loader, with the private constructor below preventing instances.
 */
public class Dialogs {

    /**
     * Spanning tree port columns shared by two dialogs. editPort shows this array unchanged on its
     * STG tab, while editSTG copies it into a new array behind an extra leading "rcStgPort" entry,
     * so adding, removing or reordering a name here changes both the port dialog and the STG Ports
     * tab.
     */
    final static String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState", "rcStgPortEnableStp",
        "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
        "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort", "rcStgPortForwardTransitions",
        "rcStgPortChangeDetection"};

    /**
     * Status text given only to the IP Address table that addInterfaceCategories builds for port
     * dialogs (type 1), together with the POS port types passed to setPosPortType; the VLAN
     * variant of that table gets neither.
     */
    final static String posMsg =
    "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * No instances are needed, because every factory and helper is static and reached through the
     * class name.
     */
    private Dialogs() {}

	/**
	 * Builds a dialog with two forms over the rc2kAtmPvcOam group, one for the loopback settings
	 * and one for the loopback counters. Both register the same group name and differ in title and
	 * in the fourth setAttr argument, so they show as separate tabs on one dialog.
	 */
	public static DMDialog AtmPvcOamLb(JFrame f, SnmpSession session) {
        DMDialog dmd = new DMDialog(f, session);

        String edCols[] = { "rc2kAtmPvcOamLbMgmtEnable",
            "rc2kAtmPvcOamLbSendFrequency", "rc2kAtmPvcOamLbRetryFrequency",
            "rc2kAtmPvcOamLbUpCount", "rc2kAtmPvcOamLbDownCount",
            "rc2kAtmPvcOamTrapEnable"};

        EditForm dlg = new EditForm(edCols);
        dmd.setAttr(dlg, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
        // The five checkbox rules differ only in their third argument, which counts 1 through 5,
        // while edCols holds six names; keep that in mind before inserting or removing a name in
        // edCols.
        dlg.setCheckboxRules(new EnumRule[] { new EnumRule(0, "", 1, true),
                                new EnumRule(0, "", 2, true),
                                new EnumRule(0, "", 3, true),
                                new EnumRule(0, "", 4, true),
                                new EnumRule(0, "", 5, true)});


        // The bare "-" at position 1 is not a MIB variable; it sits between the VC status and the
        // three loopback counters, in the same way "-" entries divide the longer lists later in
        // this class.
        String edCols2[] = { "rc2kAtmPvcOamVcStatus", "-",
                             "rc2kAtmPvcOamLbRequestSent",
                             "rc2kAtmPvcOamLbReplyReceived",
                             "rc2kAtmPvcOamLbReplySent"};

        // Reassigning the local dlg leaves the settings form already passed to setAttr untouched,
        // so the dialog ends up holding both forms.
        dlg = new EditForm(edCols2);
        dmd.setAttr(dlg, "F5 Loopback Stats","rc2kAtmPvcOam","AtmPvcOamStats");

        return dmd;
    }
    

    /**
     * Appends the routing and multicast tabs to a dialog. editPort passes type 1 and editVlanIP
     * passes type 2; the type selects the fourth setAttr argument (for example "ipAddr" versus
     * "vlanipAddr") and, for type 1 only, limits each panel with setPortUseRange. On
     * non-Marvin-Garden devices all eight tabs are added: IP Address, ARP, DHCP, DVMRP, IGMP,
     * OSPF, RIP and VRRP. On Marvin Garden only IP Address and IGMP are added and only for type 2,
     * so a Marvin Garden port dialog gets none of them.
     */
    static void addInterfaceCategories(DMDialog dlg, int type) {
        // POS port types. They go to the IP Address table's setPosPortType for type 1 and are also
        // appended, in this order, after the five values of portIds to form vrrpportIds further
        // down.
        int postypes [] = {29, 30, 31, 32};
        // Port types accepted by the type-1 panels through setPortUseRange(portIds, 5); the values
        // match the portType array in editPort, and every type-1 panel here except VRRP uses
        // exactly this list.
        int portIds[] = {20, 25, 26, 27, 28};

        // Reassigned to the group name of each tab just before its setAttr call; since every block
        // assigns it first, the empty starting value is never passed to setAttr.
        String oid = "";
        // Read once; every later block chooses on this flag and on type rather than asking the
        // device type again.
        boolean b = DmId.isMarvinGarden(Discover.getDeviceType());
		// Equivalent to !b || type == 2. Worked cases: a non-Marvin-Garden device enters for both
		// types, a Marvin Garden VLAN dialog (type 2) enters, and a Marvin Garden port dialog
		// (type 1) skips the IP Address tab.
		if (!b || (b && type == 2)) {
			
			oid = "rcIpAdEnt";
            String ipcolnames[] = {"rcIpAdEntAddr",
                                   "rcIpAdEntNetMask",
                                   "rcIpAdEntBcastAddrFormat",
                                   "rcIpAdEntReasmMaxSize",
                                   "rcIpAdEntVlanId",
                                   "rcIpAdEntBrouterPort"};

            String insertcols[] = {"rcIpAdEntIfIndex", "rcIpAdEntAddr",
                                   "rcIpAdEntNetMask", "rcIpAdEntVlanId"};

            // The table receives the dialog as well as its six display columns. insertcols pairs
            // rcIpAdEntIfIndex with three of those six (address, mask and VLAN id), leaving the
            // broadcast format, reassembly size and brouter port out of the insert.
            IpAddressTable ipa = new IpAddressTable(ipcolnames, dlg);
            ipa.setInsertFormClass(IpAddressInsert2k.class);
            // RowStatus values: 4 = createAndGo, 6 = destroy
            ipa.setInsert(4, "rcIpAdEntRowStatus", insertcols);
            ipa.setDelete(6, "rcIpAdEntRowStatus");

            // Only the port variant gets the POS port types, the re-enable message posMsg and the
            // port-type range; the VLAN variant is registered under "vlanipAddr" with none of
            // these settings.
            if (type == 1) {
                ipa.setPosPortType(postypes);
                ipa.setStatusMessage(posMsg);
                ipa.setPortUseRange(portIds, 5);
                dlg.setAttr(ipa, "IP Address", oid, "ipAddr");
            } else {
                dlg.setAttr(ipa, "IP Address", oid, "vlanipAddr");
            }
        }
			
            // Marvin Garden devices skip ARP, DHCP and DVMRP for both types, so these three tabs
            // exist only on other devices.
            if (!b) {

			oid = "rcArpExtEnt";
			String arpCols[] = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp"};
			EditForm arpTable = new EditForm(arpCols);
			// Each routing tab this method builds (ARP, DHCP, DVMRP, IGMP, OSPF, RIP and VRRP) is
			// tied to ipForwarding with the same arguments 1, 0, 0; the IP Address table is the
			// one tab here without that call.
			arpTable.setUse("ipForwarding", 1, 0, 0);

			if (type == 1) {
				arpTable.setPortUseRange(portIds, 5);
				dlg.setAttr(arpTable,"ARP", oid, "arp");
			} else {
				dlg.setAttr(arpTable,"ARP", oid, "vlanarp");
			}


			oid = "rcIpConfDhcp";
			String dhcpCols[] = { "rcIpConfDhcpEnable", "rcIpConfDhcpMaxHop",
                                  "rcIpConfDhcpMinSec", "rcIpConfDhcpMode",
                                  "rcIpConfDhcpAlwaysBroadcast",};
			// DhcpForm also receives the dialog. The column array ends in a trailing comma, which
			// Java accepts without adding an element, so it holds five names.
			DhcpForm dhcpTable = new DhcpForm(dhcpCols, dlg);
			dhcpTable.setUse("ipForwarding", 1, 0, 0);
            if (type == 1) 
				dhcpTable.setPortUseRange(portIds, 5);
            // setEnumGrid(3, 4) applies to both types, unlike the port range just above, which is
            // set only for type 1; setEnumGrid is used nowhere else in this class.
            dhcpTable.setEnumGrid(3, 4);
            if (type == 1) {
                dlg.setAttr(dhcpTable, "DHCP", oid, "dhcp");
            } else {
                dlg.setAttr(dhcpTable, "DHCP", oid, "vlandhcp");
            }
			
			oid = "rcIpDvmrpTable";
			String dvmrpCols[] = { "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric"};
			EditForm dvmrpTable = new EditForm(dvmrpCols);
			dvmrpTable.setUse("ipForwarding", 1, 0, 0);

			if (type == 1) {
				dvmrpTable.setPortUseRange(portIds, 5);
				dlg.setAttr(dvmrpTable, "DVMRP",oid, "dvmrp");
			} else {
				dlg.setAttr(dvmrpTable, "DVMRP",oid, "vlandvmrp");
			}
		}
			
		// Same test as the IP Address block, so IGMP and IP Address always come together: both for
		// any type on non-Marvin-Garden devices, and both only for VLANs on Marvin Garden.
		if (!b || (b && type == 2)) {

            oid = "igmpInterface";
            String igmpInterfCols[] = {"igmpInterfaceQueryInterval",
                                       "igmpInterfaceVersion",
                                       "igmpInterfaceQueryMaxResponseTime",
                                       "igmpInterfaceRobustness",
                                       "igmpInterfaceLastMembQueryIntvl",
                                       "rcIgmpInterfaceExtnSnoopEnable",
                                       "rcIgmpInterfaceExtnProxySnoopEnable",
                                       "rcIgmpInterfaceExtnFastLeaveEnable",
                                       "rcIgmpInterfaceExtnFastLeavePortMembers",
                                       "rcIgmpInterfaceExtnSnoopMRouterPorts"};
            // Edit2kIfIgmp gets the dialog and a list that mixes five igmpInterface settings with
            // five rcIgmpInterfaceExtn snoop settings in one panel. Like the OSPF and VRRP panels,
            // it asks for separate PDUs.
            Edit2kIfIgmp igmpTable = new Edit2kIfIgmp(igmpInterfCols, dlg);
            igmpTable.setSeparatePdu(true);
            igmpTable.setUse("ipForwarding", 1, 0, 0);

			
            if (type == 1) {
				igmpTable.setPortUseRange(portIds, 5);
				dlg.setAttr(igmpTable, "IGMP", oid, "igmpInterface");
            } else {
				dlg.setAttr(igmpTable, "IGMP", oid, "vlanigmpInterface");
            }
		}
			
		// OSPF, RIP and VRRP follow, and none of them is built for Marvin Garden devices, whatever
		// the type.
		if (!b) {

			oid = "rcIpConfOspf";
			// rcIpConfAdvertiseWhenDown is listed here and again at the end of ripCols, so the
			// same variable can be edited from both the OSPF and the RIP tab.
			String ospfCols[] = { "rcIpConfOspfEnable",
                                  "rcIpConfOspfHelloInterval",
                                  "rcIpConfOspfRtrDeadInterval",
                                  "rcIpConfOspfRtrPriority",
                                  "rcIpConfOspfMetric",
                                  "rcIpConfOspfAuthType",
                                  "rcIpConfOspfAuthKey",
                                  "rcIpConfOspfIfAreaId",
                                  "rcIpConfAdvertiseWhenDown"};
            // OspfForm gets the dialog and is the only panel in this class with EnableGraph(true);
            // it also asks for separate PDUs, as IGMP and VRRP do.
            OspfForm ospfpop = new OspfForm(ospfCols, dlg);
            ospfpop.EnableGraph(true);
            ospfpop.setSeparatePdu(true);
			ospfpop.setUse("ipForwarding", 1, 0, 0);
			
            
            if (type == 1) {
				ospfpop.setPortUseRange(portIds, 5);
				dlg.setAttr(ospfpop, "OSPF", oid, "ospf");
            } else {
				dlg.setAttr(ospfpop, "OSPF", oid, "vlanospf");
            }
			
			oid = "rcRipExtEnt";

			// Registered under rcRipExtEnt, yet only Talk, Listen and Poison come from that group;
			// the other six names are rcIpConf variables, including the misspelt
			// rcIpConfRipAutoAggrerateEnable, which must stay as written to match the variable
			// name.
			String ripCols[] = { "rcIpConfRipEnable", "rcRipExtEntTalk",
                                 "rcRipExtEntListen",
                                 "rcRipExtEntPoison",
                                 "rcIpConfAdvertDefRte",
                                 "rcIpConfAcceptDefRte",
                                 "rcIpConfTriggeredUpdateEnable",
                                 "rcIpConfRipAutoAggrerateEnable",
                                 "rcIpConfAdvertiseWhenDown"};
			EditForm ripTable = new EditForm(ripCols);
			ripTable.setUse("ipForwarding", 1, 0, 0);
			if (type == 1) { 
				ripTable.setPortUseRange(portIds, 5);
				dlg.setAttr(ripTable, "RIP", oid, "rip");
			} else {
				dlg.setAttr(ripTable, "RIP", oid, "vlanrip");
			}

			oid = "vrrpOper";
			String vrrpCols[] = {"vrrpOperVrId", "vrrpOperIpAddr",
                                 "vrrpOperVirtualMacAddr",
                                 "vrrpOperState", "vrrpOperControl",
                                 "vrrpOperPriority",
                                 "vrrpOperMasterIpAddr",
                                 "vrrpOperAdvertisementInterval",
                                 "vrrpOperVirtualRouterUpTime",
                                 "vrrpOperCriticalIpAddrEnable",
                                 "vrrpOperCriticalIpAddr",
                                 "vrrpOperHoldDownTimer",
                                 "vrrpOperHoldDownState",
                                 "vrrpOperHoldDownTimeRemaining",
                                 "vrrpOperAction"};

			// Insert columns: rcIpAdEnt-style pairing again, with vrrpOperIfIndex first although
			// the display list lacks it. Of the fifteen display columns, six are left out of the
			// insert: VirtualMacAddr, State, MasterIpAddr, VirtualRouterUpTime, HoldDownState and
			// HoldDownTimeRemaining, giving ten insert names.
			String vrrpInsertCols[] = {"vrrpOperIfIndex",  "vrrpOperVrId",
                                       "vrrpOperIpAddr",  "vrrpOperControl",
                                       "vrrpOperPriority",
                                       "vrrpOperAdvertisementInterval", 
                                       "vrrpOperCriticalIpAddrEnable",
                                       "vrrpOperCriticalIpAddr",
                                       "vrrpOperHoldDownTimer",
                                       "vrrpOperAction"};
			// VrrpTable gets the dialog and, like the IP Address table, inserts with 4 and deletes
			// with 6 through its RowStatus variable.
			VrrpTable vrrpTable = new VrrpTable(vrrpCols, dlg);
            vrrpTable.setSeparatePdu(true);
			vrrpTable.setUse("ipForwarding", 1, 0, 0);
			vrrpTable.setInsert(4, "vrrpOperRowStatus", 
                                vrrpInsertCols);
			vrrpTable.setDelete(6, "vrrpOperRowStatus");
			// Given as a class literal because RemoveIfIndexInsert is imported; the insert form
			// classes that are not imported go through class$ and the cached fields instead.
			vrrpTable.setInsertFormClass(RemoveIfIndexInsert.class);
			// Nine entries: the five of portIds followed by the four of postypes, so VRRP is the
			// one type-1 tab whose port range also covers the POS port types.
			int[] vrrpportIds = new int[] {20, 25, 26, 27, 28, 29, 30, 31, 32};
			if (type == 1) {
				vrrpTable.setPortUseRange(vrrpportIds, 5);
				dlg.setAttr(vrrpTable, "VRRP", oid, "portvrrp");
			} else {
				dlg.setAttr(vrrpTable, "VRRP", oid, "vlanportvrrp");
			}

		}

	}

	/**
	 * Builds a one-table dialog over rc2kCpuEthernetPortRoute. The two-argument setInsert names
	 * only the status variable, unlike tables that also pass the columns to send, and no insert
	 * form class is set, so the table's own insert handling is used.
	 */
	public static DMDialog cpuPortRouteTable(JFrame f, SnmpSession session) {
         DMDialog dmd = new DMDialog(f, session);
        
         String inscols[] = {"rc2kCpuEthernetPortRouteNetwork", "rc2kCpuEthernetPortRouteGateway"};

         EditTable e = new EditTable(inscols);
         e.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
         e.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
         dmd.setAttr(e, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
         
        return dmd;
    }

    /**
     * Builds two ATM tabs, PVCs and 1483 ELANs, each created and removed through its RowStatus
     * variable and each with its own insert form. Unlike the ATM tables in editPort, both lists
     * here start with the IfIndex column and neither table is limited to port types.
     */
    public static DMDialog editATM(JFrame f, SnmpSession session) {

        DMDialog dmd = new DMDialog(f, session);

        // Eleven display columns; insertcols below keeps nine of them, leaving out rc2kAtmPvcPvcId
        // and rc2kAtmPvcOamVcStatus.
        String cols1[]={"rc2kAtmPvcIfIndex", "rc2kAtmPvcVpi", "rc2kAtmPvcVci",
                            "rc2kAtmPvcPvcId","rc2kAtmPvcName",
                           "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                           "rc2kAtmPvcPeakCellRate",
                           "rc2kAtmPvcSustainedCellRate",
                            "rc2kAtmPvcMaxBurstSize", "rc2kAtmPvcOamVcStatus"};

        String insertcols[] = {"rc2kAtmPvcIfIndex", "rc2kAtmPvcVpi",
                               "rc2kAtmPvcVci", "rc2kAtmPvcName",
                               "rc2kAtmPvcEncapsulation",
                               "rc2kAtmPvcServiceType",
                               "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize"};
                            

        // AtmPvcTable receives the dialog; the class literal AtmPvcInsert is used here, while
        // editPort's PVC table loads AtmPvcInsert2 by name.
        AtmPvcTable eTable = new AtmPvcTable(cols1, dmd);

        eTable.setInsertFormClass(AtmPvcInsert.class);
        eTable.setInsert(4, "rc2kAtmPvcRowStatus", 
                         insertcols);
        eTable.setDelete(6, "rc2kAtmPvcRowStatus");
        // Both tables in this dialog set an insert delay of 500, the same value the matching
        // tables in editPort use.
        eTable.setInsertDelay(500);
        dmd.setAttr(eTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");
        // Sixteen display columns for the 1483 ELAN table.
        String della[]={"rc2kAtm1483ElanIfIndex",
                        "rc2kAtm1483ElanVlanId", "rc2kAtm1483ElanElanId",
                        "rc2kAtm1483ElanNumPvcIds", "rc2kAtm1483ElanPvcIds",
                        "rc2kAtm1483ElanConnectType",
                        "rc2kAtm1483ElanVlanMacAddress",
                        "rc2kAtm1483ElanDummyMacAddress",
                        "rc2kAtm1483ElanLocalIpAddress",
                        "rc2kAtm1483ElanRemoteIpAddress",
                        "rc2kAtm1483ElanInArpSendEnable",
                        "rc2kAtm1483ElanInArpSendInterval",
                        "rc2kAtm1483ElanIpxVlanEncapMethod",
                        "rc2kAtm1483ElanIpxNetworkNum", "rc2kAtm1483ElanStgId",
                        "rc2kAtm1483ElanrcStgTaggedBpduVlanId"};
        
        // create keeps 10 of della's 16 names: it drops ElanId, NumPvcIds, VlanMacAddress,
        // DummyMacAddress, StgId and rcStgTaggedBpduVlanId, and keeps IfIndex first.
        String create[]={"rc2kAtm1483ElanIfIndex", "rc2kAtm1483ElanVlanId",
                         "rc2kAtm1483ElanPvcIds",
                         "rc2kAtm1483ElanConnectType",
                         "rc2kAtm1483ElanLocalIpAddress",
                         "rc2kAtm1483ElanRemoteIpAddress",
                         "rc2kAtm1483ElanInArpSendEnable",
                         "rc2kAtm1483ElanInArpSendInterval",
                         "rc2kAtm1483ElanIpxVlanEncapMethod",
                         "rc2kAtm1483ElanIpxNetworkNum"};

        Atm1483Table edo = new Atm1483Table(della, dmd);
        // Only the 1483 table ignores unknown enum values; the PVC table above does not call
        // setIgnoreUnknownEnum.
        edo.setIgnoreUnknownEnum(true);
        edo.setInsertFormClass(Atm1483Insert.class); 
        edo.setInsert(4, "rc2kAtm1483ElanRowStatus",
                      create);
        edo.setDelete(6, "rc2kAtm1483ElanRowStatus");
        edo.setInsertDelay(500);

        dmd.setAttr(edo, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

        return dmd;

    }

	/**
	 * Cache for the BridgeInsert class, filled by class$ on first use. The Static and Filter
	 * tables of editBridge both read and fill it, so once one of them has loaded the class the
	 * other reuses it.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;

	/**
	 * Builds four bridge tabs: a transparent-bridging form, a forwarding table with no insert or
	 * delete, and static and filter tables whose rows are created and removed through their status
	 * variables using BridgeInsert as the insert form.
	 */
	public static DMDialog editBridge(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		
		String simpleBase[] = { "dot1dTpLearnedEntryDiscards",
						   "dot1dTpAgingTime" } ;
                dialog.setAttr(new EditForm(simpleBase),
                               "Transparent", "dot1dTp", "bridgeBase");
	
		String fdb[] = { "rcBridgeFdbStatus",
				 "rcBridgeFdbAddress",
				 "rcBridgeFdbVlanId",
				 "rcBridgeFdbPort",
				 "rcBridgeFdbMonitor",
				 "rcBridgeFdbQosLevel" };
		dialog.setAttr(new EditTable(fdb),
			       "Forwarding", "rcBridgeFdb", "bridgeForwarding");
	
		String staticSet[] = { "rcBridgeStaticAddress",
				       "rcBridgeStaticPort",
				       "rcBridgeStaticVlanId",
				       "rcBridgeStaticMonitor",
				       "rcBridgeStaticQosLevel",
				       "rcBridgeStaticStatus" };
		// Insert columns are staticSet without its last element. staticSet has 6 names, so
		// smallStaticSet has length 5 and receives indices 0 to 4, leaving out
		// rcBridgeStaticStatus; this depends on the status variable staying last in staticSet.
		String smallStaticSet[] = new String[staticSet.length - 1];
		for (int i = 0; i < smallStaticSet.length; i++)
			smallStaticSet[i] = staticSet[i];
		
		EditTable staticTable = new EditTable(staticSet);
		// This table writes 3 to rcBridgeStaticStatus on insert and 2 on delete instead of the 4
		// and 6 used with RowStatus variables; the filter table below uses the same pair.
		staticTable.setInsert(3, "rcBridgeStaticStatus", smallStaticSet);
		// Uses the cached Class when the field is set; otherwise class$ loads it by the
		// concatenated full name and the assignment inside the parentheses stores the result for
		// later calls.
		staticTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ?
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
						(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert =
						 class$("com.ixrolio" +
							".fswitch.dmdb" +
							".accelarcommon" +
							".dialogs" +
							".BridgeInsert"))));
		staticTable.setDelete(2, "rcBridgeStaticStatus");
		// Only this static table turns off setCheckRowStatusVar; the filter table keeps the
		// default, and no other table in this class changes it.
		staticTable.setCheckRowStatusVar(false);
		dialog.setAttr(staticTable,
			       "Static", "rcBridgeStatic", "bridgeStatic");

	
		String filterSet[] = { "rcBridgeFilterAddress",
				       "rcBridgeFilterPort",
				       "rcBridgeFilterVlanId",
				       "rcBridgeFilterNotAllowedFrom",
				       "rcBridgeFilterStatus" };
		// BridgeTable receives the dialog as well as the columns, unlike the static table, which
		// is a plain EditTable.
		BridgeTable filterTable = new BridgeTable(filterSet, dialog);
		// Same trimming as for the static table: filterSet has 5 names, smallFilterSet gets the
		// first 4, and rcBridgeFilterStatus must stay last for it to be left out.
		String smallFilterSet[] = new String[filterSet.length - 1];
		for (int i = 0; i < smallFilterSet.length; i++)
			smallFilterSet[i] = filterSet[i];
		filterTable.setInsert(3, "rcBridgeFilterStatus", smallFilterSet);
		filterTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ?
						class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert :
						(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert =
						 class$("com.ixrolio" +
							".fswitch.dmdb" +
							".accelarcommon" +
							".dialogs" +
							".BridgeInsert"))));
		filterTable.setDelete(2, "rcBridgeFilterStatus");
		dialog.setAttr(filterTable,
			       "Filter", "rcBridgeFilter", "bridgeFilter");

		return dialog;
	}

	/**
	 * Builds the card dialog. Marvin Garden devices get a card form without the back-card rows and
	 * no POS or ATM card-configuration tabs. The Boot, Device, Flash Files and PCMCIA Files panels
	 * are added for every device type and are all tied to one rc2kCardFrontType value through
	 * setUse.
	 */
	public static DMDialog editCard(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		// Read once and reused by the three device-type checks below.
		boolean marvinGarden =
			DmId.isMarvinGarden(Discover.getDeviceType());

		if (marvinGarden) {
			String cardset_mg[] = { "rc2kCardFrontType",
					        "rc2kCardFrontDescription",
					        "rc2kCardFrontAdminStatus",
					        "rc2kCardFrontOperStatus",
					        "rc2kCardFrontSerialNum",
					        "rc2kCardFrontHwVersion",
					        "rc2kCardFrontPartNumber",
					        "rc2kCardFrontDateCode",
					        "rc2kCardFrontDeviations",
					        "-",
					        "rc2kCardPCMCIAType",
					        "rc2kCardPCMCIADescr" };

			// Edit2kCard gets the dialog. Both branches register under the same group and fourth
			// argument, so only the column list differs between them.
			dialog.setAttr(new Edit2kCard(cardset_mg, dialog),
				       "Card", "rc2kCard", "a2kCard");
		} else {
			// This list adds seven rc2kCardBack rows and a second "-" so that front card, back
			// card and PCMCIA rows form three groups, against two groups in the Marvin Garden
			// list.
			String cardset[] = { "rc2kCardFrontType",
					     "rc2kCardFrontDescription",
					     "rc2kCardFrontAdminStatus",
					     "rc2kCardFrontOperStatus",
					     "rc2kCardFrontSerialNum",
					     "rc2kCardFrontHwVersion",
					     "rc2kCardFrontPartNumber",
					     "rc2kCardFrontDateCode",
					     "rc2kCardFrontDeviations",
					     "-",
					     "rc2kCardBackType",
					     "rc2kCardBackDescription",
					     "rc2kCardBackSerialNum",
					     "rc2kCardBackHwVersion",
					     "rc2kCardBackPartNumber",
					     "rc2kCardBackDateCode",
					     "rc2kCardBackDeviations",
					     "-",
					     "rc2kCardPCMCIAType",
					     "rc2kCardPCMCIADescr" };

			dialog.setAttr(new Edit2kCard(cardset, dialog),
				       "Card", "rc2kCard", "a2kCard");
		}


		if (!marvinGarden) {
			String posCardConfig[] = {  "rcPosSioCardConfigAction",
						    "rcPosSioCardConfigImageFileName" } ;
			// Declared as DMPanel so setUse, which DMPanel offers, can be called after setAttr.
			// The POS and ATM card-configuration panels are each tied to a different
			// rc2kCardFrontType value.
			DMPanel panel = new EditForm(posCardConfig);
			dialog.setAttr(panel, "POS",
				       "rcPosSioCardConfig", "editcardpos");
			panel.setUse("rc2kCardFrontType",
				     541401350,
				     0);
		}
	
		if (!marvinGarden) {
			String atmCardConfig[] = {  "rc2kAtmSioCardConfigAction",
						    "rc2kAtmSioCardConfigImageFileName" } ;
			DMPanel panel = new EditForm(atmCardConfig);
			dialog.setAttr(panel, "ATM",
				       "rc2kAtmSioCardConfig", "editcardatm");
			panel.setUse("rc2kCardFrontType",
				     542441736,
				     0);
		}
		
		// rcSysVersion.0 is the one name in this class written with an instance suffix; the
		// surrounding names are bare.
		String backplane[] = { "rcSysVersion.0",
				       "rc2kBootConfigLastBootConfigSource",
				       "rc2kBootConfigLastRuntimeImageSource",
				       "rc2kBootConfigLastRuntimeConfigSource",
				       "rc2kBootConfigPrimaryImageSource",
				       "rc2kBootConfigPrimaryConfigSource",
				       "rc2kBootConfigSecondaryImageSource",
				       "rc2kBootConfigSecondaryConfigSource",
				       "rc2kBootConfigTertiaryImageSource",
				       "rc2kBootConfigTertiaryConfigSource",
				       "-",
				       "rc2kBootConfigEnableAutoBoot",
				       "rc2kBootConfigEnableFactoryDefaults",
				       "rc2kBootConfigEnableDebugMode",
				       "rc2kBootConfigEnableHwWatchDogTimer",
				       "rc2kBootConfigEnableRebootOnError",
				       "rc2kBootConfigEnableTelnetServer",
				       "rc2kBootConfigEnableRloginServer",
				       "rc2kBootConfigEnableFtpServer",
				       "rc2kBootConfigEnableTftpServer"
				       } ;
		// The Boot form goes in for every device type, unlike the POS and ATM forms above.
		DMPanel panel = new EditForm(backplane);
		dialog.setAttr(panel, "Boot",
			       "rc2kBootConfig", "rc2kBootConfig");
		// Only the Boot form calls setNoMultiple(true); the Device, Flash Files and PCMCIA Files
		// panels reuse the panel variable without it.
		panel.setNoMultiple(true);
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);
	
		String globalFlash[] =
			{ "rc2kDeviceGlobalFlashBytesUsed",
			  "rc2kDeviceGlobalFlashBytesFree",
			  "rc2kDeviceGlobalFlashNumFiles",
			  "rc2kDeviceGlobalPcmciaBytesUsed",
			  "rc2kDeviceGlobalPcmciaBytesFree",
			  "rc2kDeviceGlobalPcmciaNumFiles" };
		// panel is reassigned for each remaining tab. Panels already passed to setAttr are not
		// affected by the reassignment, and each new panel repeats the same setUse call with the
		// Boot form's rc2kCardFrontType value.
		panel = new EditForm(globalFlash);
		dialog.setAttr(panel, "Device",
			       "rc2kDeviceGlobal", "rc2kDeviceGlobal");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);

		String flashFile[] = { "rc2kDeviceFlashFileName",
				       "rc2kDeviceFlashFileDate",
				       "rc2kDeviceFlashFileSize" };
		// An EditTable is stored in the DMPanel variable, so the same setUse call serves forms and
		// tables alike.
		panel = new EditTable(flashFile);
		dialog.setAttr(panel, "Flash Files",
			       "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);
	
		String pcmciaFile[] = { "rc2kDevicePcmciaFileName",
					"rc2kDevicePcmciaFileDate",
					"rc2kDevicePcmciaFileSize" };
		panel = new EditTable(pcmciaFile);
		dialog.setAttr(panel, "PCMCIA Files",
			       "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
		panel.setUse("rc2kCardFrontType",
			     537788672,
			     0);

		return dialog;
	}

        /**
         * Cache for the TrapRecvInsert class, filled by class$ the first time editChassis runs and
         * reused afterwards.
         */
        static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;

	/**
	 * Builds the chassis dialog: a system form, a chassis form trimmed for Marvin Garden, boot
	 * config and trap receiver tables, a performance form and a user-set-time form.
	 */
	public static DMDialog editChassis(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);


		// The "-" entries split the system form into five groups: identity and virtual address,
		// feature switches, last-change times, configuration file names, and the action and result
		// pair.
		String sysBase[] = {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"rcSysVirtualIpAddr",
			"rcSysVirtualNetMask",
			"-",
			"rcErrorSendTrap",
			"rcWebEnableServer",
			"rcSysAccessPolicyEnable",
			"-",
			"rcSysLastChange",
			"rcSysLastVlanChange",
			"rcSysLastStatisticsReset",
			"rcSysLastRunTimeConfigSave",
			"rcSysLastRunTimeConfigSaveToSlave",
			"rcSysLastBootConfigSave",
			"rcSysLastBootConfigSaveOnSlave",
			"-",
			"rcSysDefaultRuntimeConfigFileName",
			"rcSysDefaultBootConfigFileName",
			"rcSysConfigFileName",
			"-",
			"rcSysAction",
			"rcSysResult" } ;
		// ChassisSystemForm is the one panel in this dialog that receives the dialog as well as
		// its columns.
		dialog.setAttr(new ChassisSystemForm(sysBase, dialog),
			       "System", "rcSys", "system");


		EditForm chas;
		// The Marvin Garden list omits rcChasVlanBySrcMacEnable and
		// rcChasDiffServEcnCompatibilityEnable, and only the other branch asks for separate PDUs;
		// the panel registered afterwards is the same either way.
		if (DmId.isMarvinGarden(Discover.getDeviceType())) {
			String chassisBase_mg[] = {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"-" ,
				"rc2kChassisTemperature"};
			chas = new EditForm(chassisBase_mg);
		} else {
			String chassisBase[] = {
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"rcChasVlanBySrcMacEnable",
				"rcChasDiffServEcnCompatibilityEnable",
				"-" ,
				"rc2kChassisTemperature"};
			chas = new EditForm(chassisBase);
			chas.setSeparatePdu(true);
		}
	
		dialog.setAttr(chas, "Chassis", "rcChas", "rcChas");

		// No insert or delete is configured for boot config rows; rc2kBootConfigSlot comes first
		// in the row.
		String bootConfig[] = { "rc2kBootConfigSlot",
					"rc2kBootConfigSwVersion",
					"rc2kBootConfigLastBootConfigSource",
					"rc2kBootConfigLastRuntimeImageSource",
					"rc2kBootConfigLastRuntimeConfigSource"};
		EditTable table = new EditTable(bootConfig);
		dialog.setAttr(table, "Boot Config",
			       "rc2kBootConfig", "chasBootConfig");

		String trapRecv[] = { "rcSysTrapRecvAddress",
				      "rcSysTrapRecvCommunity",
				      "rcSysTrapRecvVersion"
		} ;
		// trapRecv serves as both the display columns and the insert columns, so all three
		// receiver fields are passed to setInsert, alongside the TrapRecvInsert form.
		table = new EditTable(trapRecv);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ?
					 class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert :
					 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert =
					  class$("com.ixrolio" +
						 ".fswitch.dmdb" +
						 ".accelarcommon" +
						 ".dialogs" +
						 ".TrapRecvInsert")));
		table.setInsert(4, "rcSysTrapRecvRowStatus", trapRecv);
		table.setDelete(6, "rcSysTrapRecvRowStatus");
		dialog.setAttr(table, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

                // Performance reuses the rcSys group of the System tab with "rcSys" as the fourth
                // argument, so two tabs of this dialog read rcSys variables.
                String base[] = { "rcSysDramSize",
				  "rcSysDramUsed",
                                  "rcSysDramFree",
                                  "rcSysCpuUtil",
				  "rcSysSwitchFabricUtil",
				  "rcSysOtherSwitchFabricUtil"   };
        	dialog.setAttr(new EditForm(base),
			       "Performance", "rcSys", "rcSys");


		// The time is entered as six separate variables, year down to second, in one form.
		String userSetTime[] = { "rcUserSetTimeYear",
					 "rcUserSetTimeMonth",
					 "rcUserSetTimeDate",
					 "rcUserSetTimeHour",
					 "rcUserSetTimeMinute",
					 "rcUserSetTimeSecond"};
		dialog.setAttr(new EditForm(userSetTime),
			       "User Set Time", "rcUserSetTime",
			       "UserSetTime");
		
		return dialog;


	}

	/**
	 * Builds a one-table dialog of DHCP forwarding entries. dhcpfwdglb is passed both as display
	 * columns and as insert columns, so all four fields go to setInsert; rows are created with 4
	 * and destroyed with 6 through rcIpDhcpForwardRowStatus.
	 */
	public static DMDialog editDHCP(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		String dhcpfwdglb[] = {
			"rcIpDhcpForwardAgentAddr",
			"rcIpDhcpForwardServerAddr",
			"rcIpDhcpForwardEnable",
			"rcIpDhcpForwardMode"};
		EditTable table = new EditTable(dhcpfwdglb);
		table.setInsert(4, "rcIpDhcpForwardRowStatus", dhcpfwdglb);
		table.setDelete(6, "rcIpDhcpForwardRowStatus");
		dialog.setAttr(table, "Globals",
			       "rcIpDhcpForward", "rcIpDhcpForward");

                return dialog;
	}

	/**
	 * The global form mixes ten rcIpDvmrpGlobal settings with four dvmrp values; the interface,
	 * neighbor, route and next-hop tabs that follow are tables with no insert or delete.
	 */
	public static DMDialog editDVMRP(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);



		String dvmrpglb[] = {
			"rcIpDvmrpGlobalEnable",
			"rcIpDvmrpGlobalUpdateInterval",
			"rcIpDvmrpGlobalTriggeredUpdateInterval",
			"rcIpDvmrpGlobalLeafTimeOut",
			"rcIpDvmrpGlobalNbrTimeOut",
			"rcIpDvmrpGlobalNbrProbeInterval",
			"rcIpDvmrpGlobalRouteExpireTimeOut",
			"rcIpDvmrpGlobalFwdCacheTimeOut",
			"rcIpDvmrpGlobalRouteDiscardTimeOut",
			"rcIpDvmrpGlobalRouteSwitchTimeOut",
			"dvmrpVersionString",
			"dvmrpGenerationId",
			"dvmrpNumRoutes",
			"dvmrpReachableRoutes"};
        	dialog.setAttr(new EditForm(dvmrpglb),
			       "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

                String dvmrpintf[] = { "dvmrpInterfaceIfIndex",
				       "dvmrpInterfaceLocalAddress",
				       "dvmrpInterfaceMetric",
				       "dvmrpInterfaceOperState" };
                dialog.setAttr(new EditTable(dvmrpintf),
			       "Interfaces", 
			       "dvmrpInterface", "dvmrpInterface");

                String dvmrpnbr[] = { "dvmrpNeighborIfIndex",
                                      "dvmrpNeighborAddress",
                                      "dvmrpNeighborExpiryTime",
                                      "dvmrpNeighborGenerationId",
                                      "dvmrpNeighborMajorVersion",        
                                      "dvmrpNeighborMinorVersion",        
                                      "dvmrpNeighborCapabilities",        
                                      "dvmrpNeighborState"         };
                dialog.setAttr(new EditTable(dvmrpnbr),
			       "Neighbors", 
			       "dvmrpNeighbor", "dvmrpNeighbor");

                String dvmrprte[] = { "dvmrpRouteSource",
                                      "dvmrpRouteSourceMask",
                                      "dvmrpRouteUpstreamNeighbor",
                                      "dvmrpRouteIfIndex",
                                      "dvmrpRouteMetric",                 
                                      "dvmrpRouteExpiryTime"       };
                dialog.setAttr(new EditTable(dvmrprte),
			       "Routes", "dvmrpRoute", "dvmrpRoute");

                String dvmrpnh[] = { "dvmrpRouteNextHopSource",
                                     "dvmrpRouteNextHopSourceMask",
                                     "dvmrpRouteNextHopIfIndex",
                                     "dvmrpRouteNextHopType"      };
                dialog.setAttr(new EditTable(dvmrpnh),
			       "Next Hops", 
			       "dvmrpRouteNextHop", "dvmrpRouteNextHop");

                return dialog;
	}

	/**
	 * Builds the diagnostics dialog. The interface test form and the AR statistics form are
	 * skipped on Marvin Garden devices; link flap, port mirrors, error, system log and topology
	 * tabs are added for every device type.
	 */
	public static DMDialog editDiagnostics(JFrame frame,
					       SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String mgtest[] = { "ifTestType",
					    "ifTestId",
					    "ifTestResult",
					    "ifTestCode",
					    "rcTestExtPassCount",
					    "rcTestExtFailCount" };
			// The test form is limited with setNoMultiple(true), as the Boot form in editCard is.
			DMPanel panel = new EditDiagnostics(mgtest);
			panel.setNoMultiple(true);
			dialog.setAttr(panel, "Test", "ifTest", "ifTest");
	
		}


		String diaglink[] = {
			"rcLinkFlapDetectAutoPortDownEnable",
			"rcLinkFlapDetectSendTrap",
			"rcLinkFlapDetectFrequency",
			"rcLinkFlapDetectInterval" };
		dialog.setAttr(new EditForm(diaglink),
			       "Link Flap", "rcLinkFlapDetect", "linkFlap");

                String diagmir[] = {
                        "rcDiagMirrorByPortId",
                        "rcDiagMirrorByPortMirroredPort",
                        "rcDiagMirrorByPortMirroringPort",
                        "rcDiagMirrorByPortMode",
                        "rcDiagMirrorByPortEnable" };
		// The mirror table is registered before its insert and delete are set, and setInsert
		// receives null where other tables pass a column list; the system log table below follows
		// the same order and also passes null.
		EditTable table = new EditTable(diagmir);
		dialog.setAttr(table,
			       "Port Mirrors", "rcDiagMirrorByPort",
			       "diagMirror" );
		table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
                table.setDelete(6, "rcDiagMirrorByPortRowStatus");

                // rcErrorSendTrap is also on the chassis System tab, so the same variable can be
                // changed from two dialogs.
                String error[] = { "rcErrorSendTrap",
                                   "rcErrorCode",
                                   "rcErrorLevel" };
                dialog.setAttr(new EditForm(error), "Error", "rcError", "error");

		// The device type is asked again here instead of being kept from the first check; the AR
		// statistics form follows the same rule as the test form.
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String ar[] = { "rcTblArTblSize",
					"rcTblArFree",
					"rcTblArNoSpace",
					"rcTblArAdded",
					"rcTblArDeleted",
					"rcTblArMacAdded",
					"rcTblArMacDeleted",
					"rcTblArMacMoved",
					"rcTblArIpAdded",
					"rcTblArIpDeleted",
					"rcTblArMcastTblSize",
					"rcTblArFreeMcastGroups",
					"rcTblArIpMcastAdded",
					"rcTblArIpMcastDeleted",
					"rcTblArVlanByPortAdded",
					"rcTblArVlanByPortDeleted",
					"rcTblArVlanByProtocolAdded",
					"rcTblArVlanByProtocolDeleted",
					"rcTblArVlanByIpSubnetAdded",
					"rcTblArVlanByIpSubnetDeleted",
					"rcTblArIpSubnetsAdded",
					"rcTblArIpSubnetsDeleted",
					"rcTblArRsvpsAdded",
					"rcTblArRsvpsDeleted" };
			dialog.setAttr(new EditForm(ar), "AR Stats", "rcTblAr",
				       "arStats");
		}


		String syslog[] = {
			"rcSyslogGlobalEnable",
			"rcSyslogGlobalMaxHosts",
			"rcSyslogGlobalOperState" };
		dialog.setAttr(new EditForm(syslog),
			       "System Log", "rcSyslogGlobal", "syslog");

		// rcSyslogHostId leads the columns; rows are created and destroyed through
		// rcSyslogHostRowStatus with 4 and 6.
		String syslogtable[] = { "rcSyslogHostId",
					 "rcSyslogHostIpAddr",
					 "rcSyslogHostUdpPort",
					 "rcSyslogHostFacility",
					 "rcSyslogHostSeverity",
					 "rcSyslogHostMapInfoSeverity",
					 "rcSyslogHostMapWarningSeverity",
					 "rcSyslogHostMapErrorSeverity",
					 "rcSyslogHostMapFatalSeverity",
					 "rcSyslogHostEnable" };
		table = new EditTable(syslogtable); 
		dialog.setAttr(table, "System Log Table", "rcSyslogHost",
			       "syslogTable");
		table.setInsert(4, "rcSyslogHostRowStatus", null);
        	table.setDelete(6, "rcSyslogHostRowStatus");

		// The topology form and table read s5EnMsTop variables; neither allows inserts or deletes.
		String tdp[] = { "s5EnMsTopIpAddr",
				 "s5EnMsTopStatus",
				 "s5EnMsTopNmmLstChg",
				 "s5EnMsTopNmmMaxNum",
				 "s5EnMsTopNmmCurNum"  };
		 dialog.setAttr(new EditForm(tdp), "Topology",
				"s5EnMsTop", "tdp");


		 String tdptable[] = { "s5EnMsTopNmmSlot",
				       "s5EnMsTopNmmPort",
				       "s5EnMsTopNmmIpAddr",
				       "s5EnMsTopNmmSegId",
				       "s5EnMsTopNmmMacAddr",
				       "s5EnMsTopNmmChassisType",
				       "s5EnMsTopNmmBkplType",
				       "s5EnMsTopNmmLocalSeg",
				       "s5EnMsTopNmmCurState" };
		 dialog.setAttr(new EditTable(tdptable), "Topology Table",
				"s5EnMsTopNmm", "tdpTable");


		return dialog;
	}

	/**
	 * Builds a one-form fan dialog. Unless DmId.isCO holds for the device type, the form adds
	 * rcChasFanAmbientTemperature; both branches register the same title, group and fourth
	 * argument, so only the column list differs.
	 */
	public static DMDialog editFan(JFrame frame, SnmpSession session) {
		DMDialog dialog = new DMDialog(frame, session);

		if (!DmId.isCO(Discover.getDeviceType())) {
			String base[] = { "rcChasFanId",
					  "rcChasFanOperStatus",
					  "rcChasFanAmbientTemperature"};
			dialog.setAttr(new EditForm(base),
				       "Detail",
				       "rcChasFan", "Fan");
		} else {
			String base[] = { "rcChasFanId",
					  "rcChasFanOperStatus"};
			dialog.setAttr(new EditForm(base),
				       "Detail",
				       "rcChasFan", "Fan");
		}
	
		return dialog;
	}

    /**
     * Builds four tabs over file copying and storage. The three tables each start with a slot
     * column, while the per-card forms in editCard list the same storage counters without one.
     */
    public static DMDialog editFileSystem(JFrame parent, SnmpSession session)
    {
        DMDialog dialog = new DMDialog(parent, session);
        String copyFile[] =
        {
           "rc2kCopyFileSource", "rc2kCopyFileDestination",
           "rc2kCopyFileAction", "rc2kCopyFileResult"
        };
        dialog.setAttr(new EditForm(copyFile), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");
        String deviceInfo[] =
        {
           "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed",
           "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
           "rc2kDeviceGlobalPcmciaBytesUsed",
           "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
           "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"
        };
        dialog.setAttr(new EditTable(deviceInfo), "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");
        String flashFiles[] =
        {
           "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName",
           "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize"
        };
        dialog.setAttr(new EditTable(flashFiles), "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");
        String pcmciaFiles[] =
        {
           "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName",
           "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize"
        };
        dialog.setAttr(new EditTable(pcmciaFiles), "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
        
        return dialog;
    }

    /**
     * Builds six IP filter tabs. Filters shows the match fields and Control the action fields of
     * rcIpFilter rows, while DiffServs repeats Id and Name beside the DiffServ fields. Global
     * sets, source/destination sets and filtered ports each get their own table subclass, insert
     * form and RowStatus pair.
     */
    public static DMDialog editFilter(JFrame parent, SnmpSession session)
    {
       String controlProps[] =
       {
          "rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror",
          "rcIpFilterTcpConnect", "rcIpFilterMode", "rcIpFilterStopOnMatch",
          "rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment",
          "rcIpFilterStatisticEnable", "rcIpFilterNextHopForwardIpAddr",
          "rcIpFilterNextHopUnreachableDropEnable"
       };
       String filterProps[] =
       {
          "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
          "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", 
          "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort", 
          "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption"
       };
       // insertProps is built in three parts: the 12 names of filterProps in the same order, then
       // the 9 names of controlProps other than Id and Name, then the 8 names of diffServProps
       // other than Id and Name, for 29 in all.
       String insertProps[] =
       {
          "rcIpFilterType", "rcIpFilterDstAddr", "rcIpFilterDstMask",
          "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId", 
          "rcIpFilterName", "rcIpFilterProtocolType", "rcIpFilterSrcPort", 
          "rcIpFilterSrcOption", "rcIpFilterDstPort", "rcIpFilterDstOption",
          "rcIpFilterMirror", "rcIpFilterTcpConnect", "rcIpFilterMode", 
          "rcIpFilterStopOnMatch", "rcIpFilterMatchIcmpRequest",
          "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable", 
          "rcIpFilterNextHopForwardIpAddr", 
          "rcIpFilterNextHopUnreachableDropEnable", 
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
          "rcIpFilterDiffServMatchDscpReserved", 
          "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", 
          "rcIpFilterDiffServModifyDscpEnable", 
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"
       };
       String diffServProps[] =
       {
          "rcIpFilterId", "rcIpFilterName", 
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp", 
          "rcIpFilterDiffServMatchDscpReserved", 
          "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", 
          "rcIpFilterDiffServModifyDscpEnable", 
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"
       };
       DMDialog dialog = new DMDialog(parent, session);
       // EditIpFilterTable gets the dialog and shows the 12 match columns, while setInsert
       // receives all 29 names, covering fields that only the Control and DiffServs tabs display.
       EditTable table = new EditIpFilterTable(filterProps, dialog);
       table.setInsertFormClass(IpFilterInsert2k.class);
       table.setInsert(4, "rcIpFilterRowStatus", insertProps);
       table.setDelete(6, "rcIpFilterRowStatus");
       dialog.setAttr(table, "Filters", "rcIpFilter", "rcIpFilter");
       // Control and DiffServs are plain EditTables with no insert or delete of their own; among
       // the three tabs showing rcIpFilter columns, only Filters is set up to create or remove
       // rows.
       dialog.setAttr(new EditTable(controlProps), "Control", "rcIpFilter", "rcIpFilterControl");
       dialog.setAttr(new EditTable(diffServProps), "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");
       String globalProps[] =
       {
          "rcIpFilterGlobalListId", "rcIpFilterGlobalListName", 
          "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"
       };
       // table is reused for each list tab. Each gets a table subclass that receives the dialog,
       // an imported insert form, and insert and delete through a RowStatus variable without a
       // column list.
       table = new IpFilterGlobalTable(globalProps, dialog);
       table.setInsertFormClass(IpFilterGlobalInsert.class);
       table.setInsert(4, "rcIpFilterGlobalListRowStatus");
       table.setDelete(6, "rcIpFilterGlobalListRowStatus");
       dialog.setAttr(table, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
       String baseProps[] =
       {
          "rcIpFilterBaseListId", "rcIpFilterBaseListName", 
          "rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts"
       };
       table = new IpFilterSrcDestTable(baseProps, dialog);
       table.setInsertFormClass(IpFilterSrcDestInsert.class);
       table.setInsert(4, "rcIpFilterBaseListRowStatus");
       table.setDelete(6, "rcIpFilterBaseListRowStatus");
       dialog.setAttr(table, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");
       String portProps[] =
       {
          "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList", 
          "rcIpFilterPortEnable", "rcIpFilterPortDefaultAction", 
          "rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters"
       };
       // Here setInsert comes before setInsertFormClass, the reverse of the two list tables above;
       // the settings are the same kind.
       table = new IpFilterPortTable(portProps, dialog);
       table.setInsert(4, "rcIpFilterPortRowStatus");
       table.setInsertFormClass(IpFilterPortInsert.class);
       table.setDelete(6, "rcIpFilterPortRowStatus");
       dialog.setAttr(table, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
       return dialog;
    }

    /**
     * Builds the IGMP dialog: cache, interface, router discovery, snoop, group, static, access and
     * sender tabs. Only the router discovery tab depends on the device type, and only Static and
     * Access allow inserts and deletes.
     */
    public static DMDialog editIGMP(JFrame parent, SnmpSession session)
    {
       String igmpCache[] =
       {
          "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter", 
          "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"
       };
       String igmpInterface[] =
       {
          "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval", 
          "igmpInterfaceStatus", "igmpInterfaceVersion", 
          "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime", 
          "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins", 
          "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl", 
          "igmpInterfaceOperVersion", "igmpInterfaceOtherQuerierPresentTimeout",
           "rcIgmpInterfaceExtnFlushAction"
       };
       // Full router discovery list for non-Marvin-Garden devices; the reduced list below keeps
       // its first three names and its last one.
       String mrdisc[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", 
          "rcIgmpInterfaceExtnDiscoveredRouterPorts",
          "rcIgmpInterfaceExtnMaxAdvertiseInterval",
          "rcIgmpInterfaceExtnMinAdvertiseInterval", 
          "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval", 
          "rcIgmpInterfaceExtnMaxInitialAdvertments", 
          "rcIgmpInterfaceExtnNeighborDeadInterval"
       };
       // reduced multicast router discovery attributes for Marvin Garden devices
       String mrdiscMarvingarden[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnMrdiscEnable", 
          "rcIgmpInterfaceExtnDiscoveredRouterPorts",
          "rcIgmpInterfaceExtnNeighborDeadInterval"
       };
       String igmpSnoop[] =
       {
          "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnSnoopEnable", 
          "rcIgmpInterfaceExtnProxySnoopEnable",
          "rcIgmpInterfaceExtnFastLeaveEnable",
          "rcIgmpInterfaceExtnFastLeavePortMembers", 
          "rcIgmpInterfaceExtnSnoopMRouterPorts",
          "rcIgmpInterfaceExtnSnoopActiveMRouterPorts", 
          "rcIgmpInterfaceExtnSnoopMRouterExpiration"
       };
       String igmpGroup[] =
       {
          "rcIgmpGroupIpAddress", "rcIgmpGroupInPort", 
          "rcIgmpGroupMembers", "rcIgmpGroupExpiration"
       };
       String igmpStatic[] =
       {
          "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr", 
          "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"
       };
       String igmpAccess[] =
       {
          "rcIgmpAccessIfIndex","rcIgmpAccessGrpAddr", 
          "rcIgmpAccessHostAddr", "rcIgmpAccessHostMask", "rcIgmpAccessMode"
       };
       String igmpSender[] =
       {
          "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex", 
          "rcIgmpSenderMemberAddr", "rcIgmpSenderAction", "rcIgmpSenderTPort"
       };
       DMDialog dialog = new DMDialog(parent, session);
       dialog.setAttr(new EditTable(igmpCache), "Cache", "igmpCache", "igmpCache");
       dialog.setAttr(new EditTable(igmpInterface), "Interface", "igmpInterface", "igmpInterface");
       // Both branches register the same title, group and fourth argument, so only the column list
       // differs.
       if (!DmId.isMarvinGarden(Discover.getDeviceType()))
       {
          dialog.setAttr(new EditTable(mrdisc), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
       } else {
          dialog.setAttr(new EditTable(mrdiscMarvingarden), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");
       }
       // Snoop reads the same rcIgmpInterfaceExtn group as the router discovery tab under a
       // different fourth argument, with rcIgmpInterfaceExtnIfIndex leading both lists.
       dialog.setAttr(new EditTable(igmpSnoop), "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");
       dialog.setAttr(new EditTable(igmpGroup), "Groups", "rcIgmpGroup", "igmpGroup");
       // Static and Access share IgmpStaticInsert as their insert form class and insert with 4 and
       // delete with 6; table is reused for the second one.
       EditTable table = new EditTable(igmpStatic);
       table.setInsertFormClass(IgmpStaticInsert.class);
       table.setInsert(4, "rcIgmpStaticRowStatus");
       table.setDelete(6, "rcIgmpStaticRowStatus");
       dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");
       table = new EditTable(igmpAccess);
       table.setInsertFormClass(IgmpStaticInsert.class);
       table.setInsert(4, "rcIgmpAccessRowStatus");
       table.setDelete(6, "rcIgmpAccessRowStatus");
       dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");
       dialog.setAttr(new EditTable(igmpSender), "Sender", "rcIgmpSender", "rcIgmpSender");
       return dialog;
    }

    /**
     * Builds the IP dialog. On Marvin Garden devices only the Addresses and ARP tables are added;
     * other devices also get the global form and the Routes, Static Routes and Flows tables.
     */
    public static DMDialog editIP(JFrame parent, SnmpSession session)
    {
       boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

       String controls[] =
       {
           "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime",
           "rcIpConfGlobalIcmpNetUnreach"
       };
       String addr[] =
       {
           "rcIpAdEntIfIndex", "rcIpAdEntAddr", "rcIpAdEntNetMask",
           "rcIpAdEntBcastAddrFormat", "rcIpAdEntReasmMaxSize",
           "rcIpAdEntVlanId", "rcIpAdEntBrouterPort", "rcIpAdEntMacOffset"
       };
       String arp[] =
       {
           "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
           "ipNetToMediaNetAddress", "ipNetToMediaType"
       };
       String routes[] =
        {
           "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteIfIndex",
           "rcIpRouteNextHop", "rcIpRouteType", "rcIpRouteProto",
           "rcIpRouteAge", "rcIpRouteMetric"
        };
       String flow[] =
       {
          "rcIpFlowSrcIpAddress", "rcIpFlowSrcIpPort", "rcIpFlowDstIpAddress",
          "rcIpFlowDstIpPort", "rcIpFlowProtocol"
       };
       String staticRoutes[] =
        {
           "rcIpStaticRouteDest", "rcIpStaticRouteMask", "rcIpStaticRouteNextHop",
           "rcIpStaticRouteMetric", "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference", "rcIpStaticRouteEnable", "rcIpStaticRouteStatus", "rcIpStaticRouteLocalNextHop"
        };
       String routeInsert[] =
       {
           "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop", "rcIpRouteMetric"
       };
       DMDialog dialog;
       EditTable table;
       dialog = new DMDialog(parent, session);
       // Marvin Garden devices have no global IP properties
       if (!marvinGarden)
       {
          dialog.setAttr(new EditForm(controls), "Globals", "ip", "ipglobals");
       }
       table = new EditTable(addr);
       // setBulk names a size variable with 0 as its second argument. Addresses, Routes, Static
       // Routes and ARP each name their own size variable; Flows has no setBulk call.
       table.setBulk("rcTblIpAddrSize", 0);
       dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
       // route and flow tables are not supported on Marvin Garden devices
       if (!marvinGarden)
       {
          table = new EditTable(routes);
          table.setBulk("rcTblIpForwardingSize", 0);
          // Route inserts pass four of the eight route columns: destination, mask, next hop and
          // metric.
          table.setInsert(4, "rcIpRouteRowStatus", routeInsert);
          table.setDelete(6, "rcIpRouteRowStatus");
          dialog.setAttr(table, "Routes", "rcIpRoute", "rcIpRoute");
          table = new EditTable(staticRoutes);
          table.setBulk("rcIpStaticRouteTableSize", 0);
          // Static routes call setInsert without a column list, unlike the Routes table just
          // above.
          table.setInsert(4, "rcIpStaticRouteRowStatus");
          table.setDelete(6, "rcIpStaticRouteRowStatus");
          dialog.setAttr(table, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");
          table = new EditTable(flow);
          // flow doubles as display and insert columns, so all five flow fields go to setInsert.
          table.setInsert(4, "rcIpFlowRowStatus", flow);
          table.setDelete(6, "rcIpFlowRowStatus");
          dialog.setAttr(table, "Flows", "rcIpFlow", "ipFlow");
       }
       table = new EditTable(arp);
       table.setBulk("rcTblIpNetToMediaSize", 0);
       // ipNetToMediaType is the status variable here: in the standard IP MIB, static (4) creates
       // an entry and invalid (2), written by setDelete below, removes it. Being the status
       // variable, it is left out of the three insert columns.
       table.setInsert(4, "ipNetToMediaType", new String[]
       {
          "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
           "ipNetToMediaPhysAddress"
       });
       table.setInsertFormClass(IpArpInsert.class);
       table.setDelete(2, "ipNetToMediaType");
       dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");
       return dialog;
    }

	// Cached insert form classes, loaded lazily by name
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;

	/**
	 * Cache for the IPXStaticRouteInsert class, filled by class$ on the first call to editIPX.
	 */
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;

	/**
	 * Cache for the IPXStaticServiceInsert class, filled by class$ on the first call to editIPX.
	 */
	static java.lang.Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;

	/**
	 * Builds the 'IPX' dialog
	 */
	public static DMDialog editIPX(JFrame parent, SnmpSession session)
	{
		// attrs is reassigned for each tab; only Static Routes and Static Services are set up for
		// inserts and deletes.
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rcIpxRoutingEnable"
		};
		dmDialog.setAttr(new EditForm(attrs), "Globals", "rcIpx", "ipxGlobal");

		attrs = new String[]
		{
			"ipxCircIndex", "ipxCircOperState",
			"ipxCircIfIndex", "ipxCircUncompressedSent",
			"ipxCircNetNumber", "ipxCircCompressedInitSent"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuits", "ipxCirc", "ipxCircuit");

		attrs = new String[]
		{
			"ipxDestNetNum", "ipxDestProtocol",
			"ipxDestTicks", "ipxDestHopCount", "ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"
		};
		dmDialog.setAttr(new EditTable(attrs), "Routes", "ipxDest", "ipxDestination");

		attrs = new String[]
		{
			"ipxStaticRouteCircIndex", "ipxStaticRouteNetNum",
			"ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
		};
		// insertAttrs is attrs with ipxStaticRouteSysInstance put in front: six names against the
		// five shown, so the instance goes to setInsert without being displayed.
		String insertAttrs[] =
		{
			"ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum",
			"ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
		};
		EditTable dmTable = new EditTable(attrs);
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
		// These IPX tables write 2 on insert and 1 on delete to their ExistState variable, not the
		// 4 and 6 used with RowStatus variables.
		dmTable.setInsert(2, "ipxStaticRouteExistState", insertAttrs);
		dmTable.setDelete(1, "ipxStaticRouteExistState");
		dmDialog.setAttr(dmTable, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

		attrs = new String[]
		{
			"ipxServType", "ipxServName", "ipxServProtocol",
			"ipxServNetNum", "ipxServNode", "ipxServSocket", "ipxServHopCount"
		};
		dmDialog.setAttr(new EditTable(attrs), "Services", "ipxServ", "ipxService");

		attrs = new String[]
		{
			"ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket",
			"ipxDestServName", "ipxDestServType",
			"ipxDestServProtocol", "ipxDestServHopCount"
		};
		dmDialog.setAttr(new EditTable(attrs), "Dest. Services", "ipxDestServ",
				"ipxDestService");

		attrs = new String[]
		{
			"ipxStaticServCircIndex", "ipxStaticServName",
			"ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		// Same pattern as for static routes: ipxStaticServSysInstance in front of the seven
		// displayed names, eight in all.
		insertAttrs = new String[]
			{
				"ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName",
				"ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode",
				"ipxStaticServSocket", "ipxStaticServHopCount"
			};
		dmTable = new EditTable(attrs);
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
		dmTable.setInsert(2, "ipxStaticServExistState", insertAttrs);
		dmTable.setDelete(1, "ipxStaticServExistState");
		dmDialog.setAttr(dmTable, "Static Services", "ipxStaticServ", "ipxStaticService");

		// The Addresses tab shows the same three rcIpxAddr columns as editVLAN_IPX, but here
		// without insert or delete.
		attrs = new String[]
		{
			"rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
		};
		dmDialog.setAttr(new EditTable(attrs), "Addresses", "rcIpxAddr", "ipxAddr");

		return dmDialog;
	}

	/**
	 * Builds the 'IPX/RIP' dialog
	 */
	public static DMDialog editIPX_RIP(JFrame parent, SnmpSession session)
	{
		// One table of RIP circuit settings with no insert or delete; editIPX_SAP builds the
		// matching SAP circuit table with one extra column.
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"ripCircIndex", "ripCircState", "ripCircPace", "ripCircUpdate", "ripCircAgeMultiplier"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuit", "ripCirc", "ipxRipCircuit");

		return dmDialog;
	}

	/**
	 * Builds the 'IPX/SAP' dialog
	 */
	public static DMDialog editIPX_SAP(JFrame parent, SnmpSession session)
	{
		// sapCircGetNearestServerReply is the column the RIP circuit table lacks; otherwise the
		// two lists match name for name.
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"sapCircIndex", "sapCircState", "sapCircPace", "sapCircUpdate", "sapCircAgeMultiplier",
			"sapCircGetNearestServerReply"
		};
		dmDialog.setAttr(new EditTable(attrs), "Circuit", "sapCirc", "ipxSapCircuit");

		return dmDialog;
	}

	/**
	 * Builds the 'MLT' dialog
	 */
	public static DMDialog editMLT(JFrame parent, SnmpSession session)
	{
		// MltTable receives the dialog; inserts go through rcMltRowStatus with no column list and
		// MltInsert, loaded by name, as the insert form.
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds",
			"rcMltIfIndex"
		};
		EditTable dmTable = new MltTable(attrs, dmDialog);
		dmTable.setInsert(4, "rcMltRowStatus");
		dmTable.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null
			? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$(
					"com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
		dmTable.setDelete(6, "rcMltRowStatus");
		dmDialog.setAttr(dmTable, "MultiLink Trunks", "rcMlt", "rcMlt");

		return dmDialog;
	}

	/**
	 * Builds the 'MDA' dialog
	 */
	public static DMDialog editMda(JFrame parent, SnmpSession session)
	{
		// One form over rc2kMdaCard; setIndexType(2) is called nowhere else in this class.
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rc2kMdaCardType", "rc2kMdaCardDescription"
		};
		EditForm dmForm = new EditForm(attrs);
		dmForm.setIndexType(2);
		dmDialog.setAttr(dmForm, "MDA", "rc2kMdaCard", "rc2kMdaCard");

		return dmDialog;
	}

	/**
	 * MgmtPortForm receives the dialog and has setRouteTable(true); the "-" entries split the list
	 * into identity and status, addressing, and link settings.
	 */
	public static DMDialog editMgmtPort(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr",
			"rc2kCpuEthernetPortAdminStatus",
			"rc2kCpuEthernetPortOperStatus", "-", "rc2kCpuEthernetPortMgmtMacAddr",
			"rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask",
			"-", "rc2kCpuEthernetPortAutoNegotiate",
			"rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex",
			"rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed",
			"rc2kCpuEthernetPortEnableBootp"
		};
		MgmtPortForm dmForm = new MgmtPortForm(attrs, dmDialog);
		dmForm.setRouteTable(true);
		dmDialog.setAttr(dmForm, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

		return dmDialog;
	}

	/**
	 * Three multicast route tables, routes, next hops and interfaces, none with insert or delete.
	 */
	public static DMDialog editMulticast(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime",
			"ipMRouteProtocol"
		};
		dmDialog.setAttr(new EditTable(attrs), "Routes", "ipMRoute", "multicastRoute");

		attrs = new String[]
			{
				"ipMRouteNextHopGroup", "ipMRouteNextHopSource",
				"ipMRouteNextHopSourceMask", "ipMRouteNextHopIfIndex",
				"ipMRouteNextHopAddress", "ipMRouteNextHopState",
				"ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops",
				"ipMRouteNextHopProtocol"
			};
		dmDialog.setAttr(new EditTable(attrs), "Next Hops", "ipMRouteNextHop",
				"multicastRouteNextHop");

		attrs = new String[]
		{
			"ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
		};
		dmDialog.setAttr(new EditTable(attrs), "Interfaces", "ipMRouteInterface",
				"multicastRouteInterface");

		return dmDialog;
	}

	/**
	 * Builds the OSPF dialog: a general form and eleven tables. Areas, Virtual If, Hosts and Area
	 * Aggregate can gain and lose rows; the others are set up without inserts or deletes.
	 */
	public static DMDialog editOSPF(JFrame parent, SnmpSession session)
	{
		DMDialog dmDialog = new DMDialog(parent, session);

		String attrs[] =
		{
			"ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus",
			"ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum",
			"ospfOriginateNewLsas", "ospfRxNewLsas", "-",
			// rcIpConf group & stat attrs
			"rcIpConfOspfDefaultMetric10MegPort",
			"rcIpConfOspfDefaultMetric100MegPort",
			"rcIpConfOspfDefaultMetric1000MegPort",
			"rcIpConfOspfTrapEnable",
			"rcIpConfOspfAutoVirtLinkEnable",
			"rcIpConfOspfSpfHoldDownTime",
			"rcStatOspfLastSpfRun"
		};

		// The general form is registered under the group "ospf", which the Areas table reuses with
		// a different fourth argument.
		EditForm dmForm = new EditForm(attrs);
		dmDialog.setAttr(dmForm, "General", "ospf", "ospfGeneral");

		attrs = new String[]
		{
			"ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount",
			"ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary",
			// rc ospf area stat attrs
			"rcIpConfOspfAreaImportSummary",
			"rcIpConfOspfAreaActiveIfCount"
		};
		EditTable areaTable = new EditTable(attrs);
		// Areas write 1 to ospfAreaStatus on insert and 2 on delete, passing only ospfAreaId and
		// ospfImportAsExtern; Virtual If, Hosts and Area Aggregate use the same 1 and 2 pair
		// without a column list.
		areaTable.setInsert(1, "ospfAreaStatus",
			new String[] { "ospfAreaId", "ospfImportAsExtern" });
		areaTable.setDelete(2, "ospfAreaStatus");
		dmDialog.setAttr(areaTable, "Areas", "ospf", "ospfArea");

		attrs = new String[]
		{
			"ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
		};
		// Stub metrics, interfaces and interface metrics list a status column yet get no insert or
		// delete, so those columns are only shown.
		EditTable stubTable = new EditTable(attrs);
		dmDialog.setAttr(stubTable, "Stub Area Metrics", "ospfStub", "ospfStub");

		attrs = new String[]
		{
			"ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfType",
			"ospfIfAdminStat", "ospfIfRtrPriority", "ospfIfTransitDelay", "ospfIfRetransInterval",
			"ospfIfHelloInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfState",
			"ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfEvents",
			"ospfIfAuthKey", "ospfIfAuthType", "ospfIfStatus"
		};
		EditTable ifTable = new EditTable(attrs);
		dmDialog.setAttr(ifTable, "Interfaces", "ospfIf", "ospfIf");

		attrs = new String[]
		{
			"ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS",
			"ospfIfMetricValue", "ospfIfMetricStatus"
		};
		EditTable ifMetricTable = new EditTable(attrs);
		dmDialog.setAttr(ifMetricTable, "If Metrics", "ospfIfMetric", "ospfIfMetric");

		attrs = new String[]
		{
			"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions",
			"ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
			"ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"
		};
		EditTable nbrTable = new EditTable(attrs);
		dmDialog.setAttr(nbrTable, "Neighbors", "ospfNbr", "ospfNbr");

		attrs = new String[]
		{
			"ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
			"ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval",
			"ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents",
			"ospfVirtIfAuthKey", "ospfVirtIfAuthType"
		};
		EditTable virtTable = new EditTable(attrs);
		virtTable.setInsert(1, "ospfVirtIfStatus");
		virtTable.setDelete(2, "ospfVirtIfStatus");
		dmDialog.setAttr(virtTable, "Virtual If", "ospfVirtIf", "ospfVirtIf");

		attrs = new String[]
		{
			"ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
			"ospfVirtNbrState", "ospfVirtNbrEvents", "ospfVirtNbrLsRetransQLen",
			"ospfVirtNbrHelloSuppressed"
		};
		EditTable virtNbrTable = new EditTable(attrs);
		dmDialog.setAttr(virtNbrTable, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

		attrs = new String[]
		{
			"ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"
		};
		EditTable hostTable = new EditTable(attrs);
		hostTable.setInsert(1, "ospfHostStatus");
		hostTable.setDelete(2, "ospfHostStatus");
		dmDialog.setAttr(hostTable, "Hosts", "ospfHost", "ospfHost");

		attrs = new String[]
		{
			"ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId",
			"ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
		};
		EditTable lsdbTable = new EditTable(attrs);
		// The link state database is the only OSPF table with setBulk, keyed on
		// rcStatOspfLsdbTblSize, a variable that graphChassis also graphs.
		lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);

		dmDialog.setAttr(lsdbTable, "Link State Database", "ospfLsdb", "ospfLsdb");

		attrs = new String[]
		{
			"ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId",
			"ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
			"ospfExtLsdbAdvertisement"
		};
		EditTable extTable = new EditTable(attrs);
		dmDialog.setAttr(extTable, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

		attrs = new String[]
		{
			"ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet",
			"ospfAreaAggregateMask", "ospfAreaAggregateEffect",
			// rcIpConf area aggregate attrs
			"rcIpConfOspfAreaAggregateAdvertiseMetric"
		};
		EditTable aggTable = new EditTable(attrs);
		aggTable.setInsert(1, "ospfAreaAggregateStatus");
		aggTable.setDelete(2, "ospfAreaAggregateStatus");
		dmDialog.setAttr(aggTable, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

		return dmDialog;
	}

/**
 * Caches for the policy insert form classes, each filled by class$ the first time editPolicy
 * reaches it.
 */
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert;

/**
 * Builds seven routing policy tabs, each created and destroyed with 4 and 6 through its own
 * RowStatus variable. Address and net entries use plain tables with no insert form; their list
 * tables and the announce and accept tables use insert forms loaded by name.
 */
public static DMDialog editPolicy(JFrame parent, SnmpSession session) {
	DMDialog dlg = new DMDialog(parent, session);

	// Resets shared static state in PolicyPopupList before any table of this dialog is created, so
	// every build of the dialog starts after the reset.
	com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList.reset();

//// address list

	String cols[] = {
		"rcIpPolicyAddrId",
		"rcIpPolicyAddrIpAddr",
		"rcIpPolicyAddrAddrListIdList"
	};
	// Written with the full package name although EditTable is imported; the type is the same
	// either way.
	EditTable tbl = new com.ixrolio.fswitch.dm.EditTable(cols);
	tbl.setInsert(4, "rcIpPolicyAddrRowStatus");
	tbl.setDelete(6, "rcIpPolicyAddrRowStatus");
	dlg.setAttr(tbl, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

	String cols1[] = {
			"rcIpPolicyAddrListId",
			"rcIpPolicyAddrListName",
			"rcIpPolicyAddrListIdList",
			"rcIpPolicyAddrListPolicyIdList"
	};
	// PolicyAddrListTable takes only the columns, unlike MltTable or StgTable, which also receive
	// the dialog; PolicyNetListTable below is built the same way.
	EditTable tbl1 = new com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable(cols1);
	tbl1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
	tbl1.setInsert(4, "rcIpPolicyAddrListRowStatus");
	tbl1.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dlg.setAttr(tbl1, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

//... net address list

	String cols2[] = {
		"rcIpPolicyNetId",
		"rcIpPolicyNetAddr",
		"rcIpPolicyNetMask",
		"rcIpPolicyNetNetListIdList"
	};
	EditTable tbl2 = new com.ixrolio.fswitch.dm.EditTable(cols2);
	tbl2.setInsert(4, "rcIpPolicyNetRowStatus");
	tbl2.setDelete(6, "rcIpPolicyNetRowStatus");
	dlg.setAttr(tbl2, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

	String cols3[] = {
			"rcIpPolicyNetListId",
			"rcIpPolicyNetListName",
			"rcIpPolicyNetListIdList",
			"rcIpPolicyNetListPolicyIdList"
	};
	EditTable tbl3 = new com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable(cols3);
	tbl3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert
			: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
	tbl3.setInsert(4, "rcIpPolicyNetListRowStatus");
	tbl3.setDelete(6, "rcIpPolicyNetListRowStatus");
	dlg.setAttr(tbl3, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");


//... rip announce
	String cols4[] = {
		"rcIpPolicyRipAnnounceId",
		"rcIpPolicyRipAnnounceName",
		"rcIpPolicyRipAnnounceEnable",

		"rcIpPolicyRipAnnounceExactNetListId",
		"rcIpPolicyRipAnnounceRangeNetListId",

		"rcIpPolicyRipAnnounceRipGatewayListId",
		"rcIpPolicyRipAnnounceRipInterfaceListId",
		"rcIpPolicyRipAnnounceOspfRouterListId",
		"rcIpPolicyRipAnnounceAnnounceInterfaceListId",

		"rcIpPolicyRipAnnouncePrecedence",
		"rcIpPolicyRipAnnounceRouteSource",
		"rcIpPolicyRipAnnounceAdvertiseNetListId",
		"rcIpPolicyRipAnnounceAction",

		"rcIpPolicyRipAnnounceOspfRouteType",
		"rcIpPolicyRipAnnounceRipMetric"
	};
	// The RIP announce list alone names OspfRouterListId and AnnounceInterfaceListId among its
	// source lists, and ends with a RIP metric where the OSPF announce list ends with external
	// metric type and metric.
	EditTable tbl4 = new com.ixrolio.fswitch.dm.EditTable(cols4);
	tbl4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
	tbl4.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	tbl4.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dlg.setAttr(tbl4, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");


//... ospf announce
	String cols5[] = {
		"rcIpPolicyOspfAnnounceId",
		"rcIpPolicyOspfAnnounceName",
		"rcIpPolicyOspfAnnounceEnable",

		"rcIpPolicyOspfAnnounceExactNetListId",
		"rcIpPolicyOspfAnnounceRangeNetListId",

		"rcIpPolicyOspfAnnounceRipGatewayListId",
		"rcIpPolicyOspfAnnounceRipInterfaceListId",

		"rcIpPolicyOspfAnnouncePrecedence",
		"rcIpPolicyOspfAnnounceRouteSource",
		"rcIpPolicyOspfAnnounceAdvertiseNetListId",
		"rcIpPolicyOspfAnnounceAction",

		"rcIpPolicyOspfAnnounceExtMetricType",
		"rcIpPolicyOspfAnnounceExtMetric"
	};
	EditTable tbl5 = new com.ixrolio.fswitch.dm.EditTable(cols5);
	tbl5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	tbl5.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	tbl5.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dlg.setAttr(tbl5, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");


//... rip accept
	String cols6[] = {
		"rcIpPolicyRipAcceptId",
		"rcIpPolicyRipAcceptName",
		"rcIpPolicyRipAcceptEnable",

		"rcIpPolicyRipAcceptExactNetListId",
		"rcIpPolicyRipAcceptRangeNetListId",

		"rcIpPolicyRipAcceptRipGatewayListId",
		"rcIpPolicyRipAcceptRipInterfaceListId",

		"rcIpPolicyRipAcceptPrecedence",
		"rcIpPolicyRipAcceptAction",
		"rcIpPolicyRipAcceptInjectNetListId",
		"rcIpPolicyRipAcceptApplyMask"
	};
	EditTable tbl6 = new com.ixrolio.fswitch.dm.EditTable(cols6);
	tbl6.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
	tbl6.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	tbl6.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dlg.setAttr(tbl6, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");


//... ospf accept
	String cols7[] = {
		"rcIpPolicyOspfAcceptId",
		"rcIpPolicyOspfAcceptName",
		"rcIpPolicyOspfAcceptEnable",

		"rcIpPolicyOspfAcceptExactNetListId",
		"rcIpPolicyOspfAcceptRangeNetListId",

		"rcIpPolicyOspfAcceptPrecedence",
		"rcIpPolicyOspfAcceptAction",
		"rcIpPolicyOspfAcceptInjectNetListId",
		"rcIpPolicyOspfAcceptExtType"
	};
	// OSPF accept has no gateway or interface list columns, unlike RIP accept, and ends with its
	// external type.
	EditTable tbl7 = new com.ixrolio.fswitch.dm.EditTable(cols7);
	tbl7.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert
		: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
	tbl7.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	tbl7.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dlg.setAttr(tbl7, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

	return dlg;
}

	/**
	 * Cache for the AtmPvcInsert2 class used by editPort, separate from the AtmPvcInsert class
	 * literal editATM uses.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;

	/**
	 * Cache for the Atm1483Insert2 class used by editPort's 1483 ELAN table.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;

	/**
	 * Cache for the QosProfileInsert class used by editQOSProfile.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;

	/**
	 * Cache for the EventInsert class used by editRmonAlarms.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;

	/**
	 * Builds the port dialog: interface, dual connector, VLAN, STG, MAC learning, rate limiting
	 * and test tabs for every device type, plus POS SONET, POS PPP and ATM tabs off Marvin Garden.
	 * Panels limited by port type get one of three arrays, and addInterfaceCategories with type 1
	 * then appends the routing tabs.
	 */
	public static DMDialog
	editPort( JFrame frame, SnmpSession snmpSession )
	{
		// port types of the ethernet-like and ATM ports
		final int[] portType = {
			20,
			25,
			26,
			27,
			28,
		};

		// Union of portType and posPorts, nine entries, used for the MAC Learning and Rate
		// Limiting panels.
		final int[] allPports = {
			20,
			25,
			26,
			27,
			28,
				
			29,
			30,
			31,
			32,
		};

		// port types of the POS ports
		final int[] posPorts = {
			29,
			30,
			31,
			32,
		};

		DMPanel panel;
		EditForm form;
		DMDialog dialog = new DMDialog( frame, snmpSession );

		// Names rcPortType as the dialog's port type variable before any panel is added; the
		// arrays given to setPortUseRange below hold port type values.
		dialog.setPortTypeVar( "rcPortType" );

		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
		if ( isMarvinGarden ) {
			final String[] _portGenPortMarvinGden = { "ifIndex",
													  "rcPortName",
													  "ifDescr",
													  "rcPortType",
													  "ifMtu",
													  "ifPhysAddress",
													  "rcPortVendorDescr",
													  "-",
													  "ifAdminStatus",
													  "ifOperStatus",
													  "ifLastChange",  
													  "ifLinkUpDownTrapEnable",
													  "-",
													  "rcPortAutoNegotiate",
													  "rcPortAdminDuplex",
													  "rcPortOperDuplex",
													  "rcPortAdminSpeed",
													  "rcPortOperSpeed",
													  "-",
													  "rcPortQosLevel",         
													  "-",
													  "rcPortMltId",
													  "rcPortLocked",
													  "rcPortUnknownMacDiscard",
													  "-",
													  "rcPortAction",
													  "rcPortResult",
											};
			// The Marvin Garden interface list omits rcPortDiffServEnable, rcPortDiffServType and
			// rcIpConfDirectBroadcastEnable; both lists go to PortInterfaceForm together with the
			// dialog.
			form = new PortInterfaceForm(_portGenPortMarvinGden, dialog);
		} else {
			final String[] _portGenPort = { "ifIndex",
											"rcPortName",
											"ifDescr",
											"rcPortType",
											"ifMtu",
											"ifPhysAddress",
											"rcPortVendorDescr",
											"-",
											"ifAdminStatus",
											"ifOperStatus",
											"ifLastChange",  
											"ifLinkUpDownTrapEnable",
											"-",
											"rcPortAutoNegotiate",
											"rcPortAdminDuplex",
											"rcPortOperDuplex",
											"rcPortAdminSpeed",
											"rcPortOperSpeed",
											"-",
											"rcPortQosLevel",         
											"rcPortDiffServEnable",
											"rcPortDiffServType",
											"-",
											"rcPortMltId",            
											"rcPortLocked",
											"rcPortUnknownMacDiscard",
											"rcIpConfDirectBroadcastEnable",
											"-",
											"rcPortAction",
											"rcPortResult",
			};
			form = new PortInterfaceForm(_portGenPort, dialog);
		
		}
		// Separate PDUs are requested for the interface form whichever list was chosen.
		form.setSeparatePdu( true );
		dialog.setAttr( form, "Interface", "rcPort", "ifPort" );

		if ( !isMarvinGarden ) {
			// "-SONET" and "-SonetMedium" begin with "-" and carry a title, unlike the bare "-"
			// entries elsewhere; most configured SONET values are followed by their
			// rcPosSonetOperStatus counterpart.
			final String[] _sonet = {
				"-SONET",
				"rcPosSonetFraming",
				"rcPosSonetOperStatusFraming",
				"rcPosSonetSectionTrace",
				"rcPosSonetOperStatusSectionTrace",
				"rcPosSonetOperStatusPathSignalLabel",
				"rcPosSonetClockSource",
				"rcPosSonetOperStatusClockSource",
				"rcPosSonetScramble",
				"rcPosSonetOperStatusScramble",

				"-SonetMedium",
				"sonetMediumType",
				"sonetMediumTimeElapsed",
				"sonetMediumValidIntervals",
				"sonetMediumLineCoding",
				"sonetMediumLineType",
				"sonetMediumCircuitIdentifier",
			};
			// The assignment inside setAttr keeps a reference so setPortUseRange can be applied to
			// the registered panel; SONET and PPP are both limited to posPorts with 3 as the
			// second argument.
			dialog.setAttr( panel = new EditPortReEnable(_sonet), "POS SONET", "rcPos", "editportsonet" );
			panel.setPortUseRange( posPorts, 3 );
		}
			
		if ( !isMarvinGarden ) {
			// The PPP list is divided into Link, Bridge, Ip, Ipx and Lqr groups, each pairing
			// configured values with their reported status.
			final String[] _ppp = {
				"-Link", 
				"pppLinkConfigMagicNumber",
				"rcPosOperStatusLinkMagicNumber",
				"pppLinkConfigFcsSize",
				"pppLinkStatusTransmitFcsSize",


				"-Bridge",
				"pppBridgeConfigAdminStatus",
				"pppBridgeOperStatus",       
				"rcPosLineConfigPppStp",
				"rcPosOperStatusLinePppStp",

				"-Ip", 
				"pppIpConfigAdminStatus",
				"pppIpOperStatus",   
				"rcPosLineConfigRemoteIpAddr",      
				"rcPosLineStatusRemoteIpAddr",   
			
				"-Ipx", 
				"rcPosPppIpxIpxcpAdminStatus",
				"rcPosPppIpxOperStatus",
				"rcPosPppIpxRoutingProtocol",
				"rcPosLineStatusIpxRoutingProtocol",
			
				"-Lqr", 
				"pppLqrConfigStatus",
				"rcPosOperStatusLqrStatus",
				"pppLqrConfigPeriod",
				"rcPosLineStatusLocalPeriod",
				"rcPosLineConfigLqrThreshold",
				"rcPosOperStatusLineLqrThreshold",
			};
			dialog.setAttr( panel = new EditPortReEnable(_ppp), "POS PPP", "rcPos", "editportppp" );
			panel.setPortUseRange( posPorts, 3 ); 
		}
		final String[] _dualPort = {
			"rcPortPrimaryConnector", 
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus",
		};
		// The Dual tab is built for every device type, ignores unknown enum values and is tied to
		// rcPortConnectorType with value 2.
		panel = new EditForm(_dualPort);
		panel.setIgnoreUnknownEnum( true );
		panel.setUse( "rcPortConnectorType", 2, 0 ); 
		dialog.setAttr( panel, "Dual", "rcPort", "dualPort" );

		// The ATM port form and the PVC and 1483 ELAN tables are skipped on Marvin Garden devices.
		if ( !isMarvinGarden ) {
			final String[] _atmPort = {
			
				"rc2kAtmPortIfIndex",
				"rc2kAtmPortMediaType",                
				"rc2kAtmPortLineSpeed",
				"rc2kAtmPortNumVpiBits",
				"rc2kAtmPortNumVciBits",
				"rc2kAtmPortScrambleEnable",
				"rc2kAtmPortFramingMode",
				"rc2kAtmPortClockSource",	
				"rc2kAtmPortLoopBackMode", 
				"rc2kAtmPortMacAddress", 
			};

			// EditAtmPort receives the dialog; its range and those of both ATM tables use portType
			// with 3, while MAC Learning, Rate Limiting and Test use 5.
			panel = new EditAtmPort(_atmPort, dialog);

			panel.setPortUseRange( portType,  3 );

			dialog.setAttr( panel, "ATM", "rc2kAtmPort", "editportatm" );

			// Unlike editATM's list, _atmPvcTable does not show rc2kAtmPvcIfIndex, while the
			// insert list below still passes it first.
			final String[] _atmPvcTable = {
				"rc2kAtmPvcVpi",
				"rc2kAtmPvcVci",                
				"rc2kAtmPvcPvcId",
				"rc2kAtmPvcName",
				"rc2kAtmPvcEncapsulation",
				"rc2kAtmPvcServiceType",
				"rc2kAtmPvcPeakCellRate",
				"rc2kAtmPvcSustainedCellRate",
				"rc2kAtmPvcMaxBurstSize",
				"rc2kAtmPvcOamVcStatus", 
			};

			final String[] _atmPvcInsert = {
				"rc2kAtmPvcIfIndex",
				"rc2kAtmPvcVpi",                
				"rc2kAtmPvcVci",
				"rc2kAtmPvcName",
				"rc2kAtmPvcEncapsulation",
				"rc2kAtmPvcServiceType",
				"rc2kAtmPvcPeakCellRate",
				"rc2kAtmPvcSustainedCellRate",
				"rc2kAtmPvcMaxBurstSize",
			};
			// AtmPvcTable receives the dialog; inserts pass nine names and open AtmPvcInsert2,
			// loaded by name, rather than editATM's AtmPvcInsert.
			EditTable table =  new AtmPvcTable( _atmPvcTable, dialog );
			table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null
					? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2
					: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")) );
			table.setInsert( 4, "rc2kAtmPvcRowStatus", _atmPvcInsert  );
			table.setDelete( 6, "rc2kAtmPvcRowStatus" );
			table.setInsertDelay( 500 );   
			table.setPortUseRange( portType,  3 );
			dialog.setAttr( table, "ATM PVC", "rc2kAtmPvc", "editportpvc" );           

			final String[] _atm1483ElanTable = {
				"rc2kAtm1483ElanVlanId",
				"rc2kAtm1483ElanElanId",                
				"rc2kAtm1483ElanNumPvcIds",
				"rc2kAtm1483ElanPvcIds",
				"rc2kAtm1483ElanConnectType",
				"rc2kAtm1483ElanVlanMacAddress",
				"rc2kAtm1483ElanDummyMacAddress",
				"rc2kAtm1483ElanLocalIpAddress",
				"rc2kAtm1483ElanRemoteIpAddress",
				"rc2kAtm1483ElanInArpSendEnable",
				"rc2kAtm1483ElanInArpSendInterval",
				"rc2kAtm1483ElanIpxVlanEncapMethod",
				"rc2kAtm1483ElanIpxNetworkNum",
				"rc2kAtm1483ElanStgId",
				"rc2kAtm1483ElanrcStgTaggedBpduVlanId",
			};
			final String[] _atm1483ElanInsert = {
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId",                
				"rc2kAtm1483ElanPvcIds",
				"rc2kAtm1483ElanConnectType",
				"rc2kAtm1483ElanLocalIpAddress",
				"rc2kAtm1483ElanRemoteIpAddress",
				"rc2kAtm1483ElanInArpSendEnable",
				"rc2kAtm1483ElanInArpSendInterval",
				"rc2kAtm1483ElanIpxVlanEncapMethod",
				"rc2kAtm1483ElanIpxNetworkNum",
			};
			// Same settings as editATM's 1483 table, insert delay 500 and unknown enums ignored,
			// plus the port-type range; its display list drops IfIndex while the insert list keeps
			// it.
			table =  new Atm1483Table( _atm1483ElanTable, dialog );
			table.setIgnoreUnknownEnum( true );
			table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null
					? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2
					: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")) );

			table.setInsert( 4, "rc2kAtm1483ElanRowStatus", _atm1483ElanInsert  );
			table.setDelete( 6, "rc2kAtm1483ElanRowStatus" );
			table.setPortUseRange( portType,  3 );
			table.setInsertDelay( 500 );
			dialog.setAttr( table, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483" );            

         }

		final String[] _vlanPort = {
			"rcVlanPortPerformTagging", 
			"rcVlanPortVlanIds",
			"-",
			"rcVlanPortDiscardTaggedFrames",
			"rcVlanPortDiscardUntaggedFrames",
			"rcVlanPortDefaultVlanId",
			};
		// EditPortVlan receives the dialog and is tied to rcPortSingleRoutablePort with value 2;
		// no port-type range is set for it.
		panel = new EditPortVlan(_vlanPort, dialog);
		panel.setUse( "rcPortSingleRoutablePort", 2, 0 );
		dialog.setAttr( panel, "VLAN", "rcVlanPort", "vlanPort" );


		// Uses the shared _StgPort list as is; editSTG's Ports tab copies it with an extra leading
		// rcStgPort entry.
		dialog.setAttr( new EditTable( _StgPort), "STG", "rcStgPort", "stgPort" );

		final String[] _macLearning = {
	    		"rcBridgeUnknownMacDiscardAutoLearnEnable",
	    		"rcBridgeUnknownMacDiscardAutoLearnMode",
	   
	    		"rcBridgeUnknownMacDiscardAutoLearnTableMode", 
	    		"rcBridgeUnknownMacDiscardLogViolations",
	    		"rcBridgeUnknownMacDiscardSendTrap",
	    		"rcBridgeUnknownMacDiscardDisablePort",
	    		"rcBridgeUnknownMacDiscardMacCountMax",     
	    		"rcBridgeUnknownMacDiscardMacCountCur",     
		};  	
		// MAC learning covers allPports, the nine port types, with 5 as the second argument.
		panel = new EditForm(_macLearning);
		panel.setPortUseRange( allPports, 5 );
		dialog.setAttr( panel, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard" );
					
		// Marvin Garden shows rcRateLimitIfAllowedRate where other devices show
		// rcRateLimitIfAllowedRatePps; the range and registration after the branch apply to both
		// tables.
		if ( isMarvinGarden ) {
			final String[] _rateLimitMarvinGden = {
				"rcRateLimitIfIndex",
				"rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRate",
				"rcRateLimitIfEnable", 
			};
			panel = new EditTable(_rateLimitMarvinGden);
		} else {

			final String[] _rateLimitPort = {
				"rcRateLimitIfIndex",
				"rcRateLimitIfTrafficType",
				"rcRateLimitIfAllowedRatePps",
				"rcRateLimitIfEnable", 
			};
			panel = new EditTable( _rateLimitPort );
		}
		panel.setPortUseRange( allPports, 5 );
		dialog.setAttr( panel, "Rate Limiting", "rcRateLimitIf",     "rateLimit" );

		final String[] _interfaceTest = {
				"ifTestType",
	    		"ifTestId",
	    		"ifTestResult",
	    		"ifTestCode",     
	    		"rcTestExtPassCount",
	    		"rcTestExtFailCount",
		};  	
		// EditInterfaceTest is limited to portType with 5; after it,
		// addInterfaceCategories(dialog, 1) appends the routing tabs, each with its own port
		// range.
		panel = new EditInterfaceTest(_interfaceTest);
		panel.setPortUseRange( portType, 5 );
		dialog.setAttr( panel, "Test", "ifTest", "test" );


		// add all the interface categories to this dialog
		addInterfaceCategories( dialog, 1 );
		
		return dialog;
	}

	public static DMDialog
	editPowerSupply( JFrame frame, SnmpSession snmpSession )
	{
		// One detail form of five power supply variables, with no device-type branch.
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _detail = {
			"rcChasPowerSupplyDetailType",
			"rcChasPowerSupplyDetailSerialNumber",
			"rcChasPowerSupplyDetailHardwareRevision",
			"rcChasPowerSupplyDetailPartNumber",
			"rcChasPowerSupplyOperStatus",
		};
		dialog.setAttr( new EditForm(_detail), "Detail", "rcChasPowerSupplyDetail", "power" );

		return dialog;
	}

	/**
	 * Builds QOS mapping tables. The two DSCP tables are skipped on Marvin Garden, leaving QOS,
	 * Ingress TagToQos and Egress QosToTag; none of the tables allows inserts or deletes.
	 */
	public static DMDialog
	editQOS( JFrame frame, SnmpSession snmpSession )
	{
		boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _qosQos = {
			"rc2kQosQosRow",
			"rc2kQosQosLevel",
			"rc2kQosQosName",
			"rc2kQosQosAdminWeight",
    		"rc2kQosQosOperWeight",
		};
		dialog.setAttr( new EditTable(_qosQos), "QOS", "rc2kQosQos", "qos" );

		final String[] _qosIngTagToQos = {
			"rc2kQosIngressTagToQosRow",
			"rc2kQosIngressTagToQosInIeee8021P",
			"rc2kQosIngressTagToQosQosLevel",
		};
		dialog.setAttr( new EditTable(_qosIngTagToQos), "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos" );

		if ( !isMarvinGarden ) {
			final String[] _qosIngDscpToQos = {
				"rc2kQosIngressDscpToQosRow",
				"rc2kQosIngressDscpToQosInDscp",
				"rc2kQosIngressDscpToQosInDscpBinaryFormat",
	    		"rc2kQosIngressDscpToQosQosLevel",
			};
			dialog.setAttr( new EditTable(_qosIngDscpToQos), "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos" );
		}

		final String[] _qosEgrQosToTag = {
			"rc2kQosEgressQosToTagRow",
			"rc2kQosEgressQosToTagQosLevel",
			"rc2kQosEgressQosToTagOutIeee8021P",
		};

		dialog.setAttr( new EditTable(_qosEgrQosToTag), "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag" );

		if ( !isMarvinGarden ) {
			final String[] _qosEgrQosToDscp = {
				"rc2kQosEgressQosToDscpRow",
				"rc2kQosEgressQosToDscpQosLevel",
				"rc2kQosEgressQosToDscpOutDscp",
				"rc2kQosEgressQosToDscpOutDscpBinaryFormat",
			};

			dialog.setAttr( new EditTable(_qosEgrQosToDscp), "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp" );
		}
		return dialog;
	}

	/**
	 * The traffic profile table is the only one using QosProfileInsert, with insert and delete
	 * through rc2kQosTrafficProfileRowStatus and no column list.
	 */
	public static DMDialog
	editQOSProfile( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _qosProfile = {
			"rc2kQosTrafficProfileId",
			"rc2kQosTrafficProfileName",
			"rc2kQosTrafficProfileEnable",
			"rc2kQosTrafficProfileTranslateDscpEnable",
			"rc2kQosTrafficProfileInProfileDscp",
			"rc2kQosTrafficProfileOutProfileDscp",
			"rc2kQosTrafficProfileDiscardEnable",
			"rc2kQosTrafficProfileAverageRate",
		};
		EditTable table = new EditTable(_qosProfile);
		table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert != null
				? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert
				: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) );
		table.setInsert( 4, "rc2kQosTrafficProfileRowStatus"  );
		table.setDelete( 6, "rc2kQosTrafficProfileRowStatus" );
		dialog.setAttr( table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile" );

		return dialog;
	}

	/**
	 * The global form mixes rcRipExt and rcIpConf settings with two rip2Global counters; the
	 * status and configuration tables have no insert or delete.
	 */
	public static DMDialog
	editRIP( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _rip2Global = {
			"rcRipExtOperation",
			"rcRipExtUpdateTime",
			"rip2GlobalRouteChanges",
			"rip2GlobalQueries",
			"rcIpConfGlobalRipHoldDownTime", 
		};
		dialog.setAttr( new EditForm(_rip2Global), "Globals", "rip2Global", "rip2Global" );

		final String[] _rip2IfStat = {
			"rip2IfStatAddress",
			"rip2IfStatRcvBadPackets",
			"rip2IfStatRcvBadRoutes",
			"rip2IfStatSentUpdates",
		};
		dialog.setAttr( new EditTable(_rip2IfStat), "Status", "rip2IfStat", "rip2IfStat" );

		final String[] _rip2IfConf = {
			"rip2IfConfAddress",
			"rip2IfConfDomain",
			"rip2IfConfAuthType",
			"rip2IfConfAuthKey",
			"rip2IfConfSend",
			"rip2IfConfReceive",
		};
		dialog.setAttr( new EditTable(_rip2IfConf), "Configuration", "rip2IfConf", "rip2IfConf" );

		return dialog;
	}

	/**
	 * Builds alarm, event and log tabs over RMON tables; only events can be created here.
	 */
	public static DMDialog
	editRmonAlarms( JFrame frame, SnmpSession snmpSession )
	{
		DMDialog dialog = new DMDialog( frame, snmpSession ); 

		final String[] _alarm = {
			"alarmIndex", 
			"alarmInterval",
			"alarmVariable",
			"alarmSampleType",
			"alarmValue",
			"alarmStartupAlarm",
			"alarmRisingThreshold",
			"alarmRisingEventIndex",
			"alarmFallingThreshold",
			"alarmFallingEventIndex",
			"alarmOwner",
			"alarmStatus",
		};
		// AlarmTable has only a delete, writing 4 to alarmStatus, which is invalid in the standard
		// RMON EntryStatus enumeration; no insert is set for alarms.
		EditTable table = new AlarmTable(_alarm);
		table.setDelete( 4, "alarmStatus" );

		dialog.setAttr( table, "Alarms", "alarm", "alarm" );

		final String[] _event = {
			"eventIndex", 
    		"eventDescription",
    		"eventType", 
    		"eventCommunity", 
    		"eventLastTimeSent",
    		"eventOwner",
		};
		table = new EditTable(_event);
		final String[] _eventInsert = {
			"eventIndex", 
		    "eventDescription",
		    "eventType", 
		    "eventCommunity", 
		    "eventOwner",
		};
		table.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert != null
				? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert
				: (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) );
		// Follows the standard RMON EntryStatus cycle: createRequest (2) on insert,
		// setInsertValidate given valid (1), and invalid (4) on delete. _eventInsert omits
		// eventLastTimeSent, the one display column not passed.
		table.setInsert( 2, "eventStatus", _eventInsert  );
		table.setInsertValidate( 1 ); 
		table.setDelete( 4, "eventStatus" );

		dialog.setAttr( table, "Events", "event", "event" );

		final String[] _log = {
			"logTime",
			"logDescription",
		};
		// The log table is shown without insert or delete.
		dialog.setAttr( new EditTable(_log), "Log", "log", "log" );

		return dialog;
	}

  // Insert form classes, looked up by name on first use and cached.
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

  /**
   * Caches for the two RMON insert forms of editRmonControl; those methods test the field in an
   * if/else rather than with the conditional expression used earlier, with the same effect.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;

  /**
   * Builds History and Ethernet Statistics control tables, both following the RMON EntryStatus
   * cycle: insert with 2, validate with 1, delete with 4.
   */
  public static DMDialog
  editRmonControl ( JFrame parent, final SnmpSession snmp )
  {
    final DMDialog d = new DMDialog( parent, snmp );
    EditTable et;
    String[] a;

    a = new String[] {
      "historyControlIndex"               ,
      "historyControlDataSource"          ,
      "historyControlBucketsRequested"    ,
      "historyControlBucketsGranted"      ,
      "historyControlInterval"            ,
      "historyControlOwner"               ,
    };
    et = new EditTable( a );
    // The insert list is the display list without historyControlBucketsGranted: five of six names.
    et.setInsert( 2, "historyControlStatus",
      new String[] {
        "historyControlIndex"               ,
        "historyControlDataSource"          ,
        "historyControlBucketsRequested"    ,
        "historyControlInterval"            ,
        "historyControlOwner"               ,
      }
    );
    et.setInsertValidate( 1 );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k"));
    et.setDelete( 4, "historyControlStatus" );
    d.setAttr( et, "History", "historyControl", "historyControl" );

    a = new String[] {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner",
    };
    et = new EditTable( a );
    // etherStats inserts pass no column list, unlike the history table above.
    et.setInsert( 2, "etherStatsStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k"));
    et.setInsertValidate( 1 );
    et.setDelete( 4, "etherStatsStatus" );
    d.setAttr( et, "Ethernet Statistics", "etherStats", "etherStats" );

    return d;
  }

  public static DMDialog
  editRmonOptions ( JFrame parent, SnmpSession snmp )
  {
    // One options form over rcSysRmon with no device-type branch.
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rcSysRmonEnable",
      "rcSysRmonUtilizationMethod",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize",
    };
    d.setAttr( new EditForm( a     ), "Options", "rcSysRmon", "rcSysRmon" );

    return d;
  }

  /**
   * Builds spanning tree configuration, status and ports tabs; configuration rows can be added and
   * removed only off Marvin Garden.
   */
  public static DMDialog
  editSTG ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    String[] b;

        // RcStgEntry - Spanning Tree Group objects.
    a = new String[] {
      "rcStgId",
      "rcStgPriority",
      "rcStgBridgeMaxAge",
      "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay",
      "rcStgEnableStp",
      "rcStgStpTrapEnable",
      "rcStgTaggedBpduAddress",
      "rcStgTaggedBpduVlanId",
      "rcStgPortMembers",
    };
    EditTable et = new StgTable( a, d );
    // On Marvin Garden the Configuration tab gets no insert, insert form or delete, so its rows
    // are only shown and edited.
    if ( !DmId.isMarvinGarden( Discover.getDeviceType() ) )
    {
      // a serves as both display and insert columns, so all ten configuration fields go to
      // setInsert.
      et.setInsert( 4, "rcStgRowStatus", a );
      if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null )
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);
      else
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert"));
      et.setDelete( 6, "rcStgRowStatus" );
    }

    d.setAttr( et,  "Configuration", "rcStg", "stgConfig" );
    
    b = new String[] {
      "rcStgId",
      "rcStgBridgeAddress",
      "rcStgNumPorts",
      "rcStgProtocolSpecification",
      "rcStgTimeSinceTopologyChange",
      "rcStgTopChanges",
      "rcStgDesignatedRoot",
      "rcStgRootCost",
      "rcStgRootPort",
      "rcStgMaxAge",
      "rcStgHelloTime",
      "rcStgHoldTime",
      "rcStgForwardDelay",
    };
    // Status reads the same rcStg group as Configuration under a different fourth argument, with
    // rcStgId first in both lists.
    d.setAttr( new EditTable( b ),  "Status", "rcStg", "stgStatus" );
        
    // _StgPort has 12 names, so b gets 13: "rcStgPort" at index 0 and the shared names at 1 to 12
    // through arraycopy. _StgPort itself is not modified, so editPort keeps its list without the
    // extra entry.
    b = new String[ _StgPort.length + 1 ];
    b[ 0 ] = "rcStgPort";
    System.arraycopy( _StgPort, 0, b, 1, _StgPort.length );
    d.setAttr( new EditTable( b ), "Ports", "rcStgPort", "vlanstgport" );
    
    return d;
  }

  public static DMDialog
  editSecurity ( JFrame parent, SnmpSession snmp )
  {

    // Builds access policy, port lock, CLI, SNMP, Web and RADIUS tabs; only Access Policies and
    // RADIUS Servers allow inserts, through RowStatus variables without column lists.
    DMDialog   d = new DMDialog( parent, snmp );
    String[] a;

    // rcSysAccessPolicy
    a = new String[]{
      "rcSysAccessPolicyId",
      "rcSysAccessPolicyName",
      "rcSysAccessPolicyPolicyEnable",
      "rcSysAccessPolicyMode",
      "rcSysAccessPolicyService",
      "rcSysAccessPolicyPrecedence",
      "rcSysAccessPolicyNetAddr",
      "rcSysAccessPolicyNetMask",
      "rcSysAccessPolicyTrustedHostAddr",
      "rcSysAccessPolicyTrustedHostUserName",
      "rcSysAccessPolicyAccessLevel",
      "rcSysAccessPolicyUsage",
    };
    EditTable et = new EditTable( a );
    et.setInsert( 4, "rcSysAccessPolicyRowStatus" );
    et.setDelete( 6, "rcSysAccessPolicyRowStatus" );
    d.setAttr( et,    "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy" );

    a = new String[] {
      "rcPortLockEnable",
      "rcPortLockLockedPorts",
    };
    d.setAttr( new EditForm( a     ), "Port Lock", "rcPortLock", "rcPortLock" );

    // CLI object.
    a = new String[] {
      "rcCliRWAUserName",
      "rcCliRWAPassword",
      "rcCliRWUserName",
      "rcCliRWPassword",
      "rcCliRWL3UserName",
      "rcCliRWL3Password",
      "rcCliRWL2UserName",
      "rcCliRWL2Password",
      "rcCliRWL1UserName",
      "rcCliRWL1Password",
      "rcCliROUserName",
      "rcCliROPassword",

      "-",
      "rcCliMaxTelnetSessions",
      "rcCliMaxRloginSessions",
      "rcCliTimeout",
      "rcCliNumAccessViolations",
    };
    d.setAttr( new EditForm(a), "CLI", "rcCli", "rcCli" );

    // Entries made of "-" and a word, "-Communities" and "-Errors", open the two groups of this
    // form.
    a = new String[] {
      "-Communities",
      "rcSysCommReadWriteAll",
      "rcSysCommReadWrite",
      "rcSysCommReadWriteLayer3",
      "rcSysCommReadWriteLayer2",
      "rcSysCommReadWriteLayer1",
      "rcSysCommReadOnly",

      "-Errors",
      "snmpOutTooBigs",
      "snmpOutNoSuchNames",
      "snmpOutBadValues",
      "snmpOutGenErrs",
      "snmpInBadVersions",
      "snmpInBadCommunityNames",
      "snmpInBadCommunityUses",
      "snmpInASNParseErrs",
      "snmpInTooBigs",
      "snmpInNoSuchNames",
      "snmpInBadValues",
      "snmpInReadOnlys",
      "snmpInGenErrs",
    };
    d.setAttr( new EditForm(a), "SNMP", "snmp", "snmp" );

    // Web object.
    a = new String[] {
      "rcWebROUserName",
      "rcWebROPassword",

      "-",
      "rcWebPrimaryHtmlSourceDir",
      "rcWebSecondaryHtmlSourceDir",
      "rcWebTertiaryHtmlSourceDir",
      "rcWebHelpTftpSourceDir",
      "rcWebDefaultDisplayRows",
      "rcWebHttpPort",

      "-",
      "rcWebLastChange",
      "rcWebNumHits",
      "rcWebNumAccessChecks",
      "rcWebNumAccessBlocks",
      "rcWebLastHostAccessBlocked",
      "rcWebNumRxErrors",
      "rcWebNumTxErrors",
      "rcWebNumSetRequest",
    };
    DMPanel p = new EditForm(a);
    d.setAttr( p, "Web", "rcWeb", "rcWeb" );
    // The Web form alone is tied by setUse to rcWebEnableServer with value 1, a variable also
    // listed on the chassis System tab.
    p.setUse( "rcWebEnableServer", 1, 0 );

    String[] rcRadiusGlobal = {
     "rcRadiusGlobalEnable",
     "rcRadiusGlobalMaxNumberServer",
     "rcRadiusGlobalAttributeValue",
    };
    d.setAttr( new EditForm(rcRadiusGlobal), "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal" );

    String[] rcRadiusServer = {
     "rcRadiusServerAddress",
     "rcRadiusServerPriority",
     "rcRadiusServerTimeOut",
     "rcRadiusServerEnable",
     "rcRadiusServerMaxRetries",
     "rcRadiusServerUdpPort",
     "rcRadiusServerSecretKey",
     "rcRadiusServerAccessRequests",
     "rcRadiusServerAccessAccepts",
     "rcRadiusServerAccessRejects",
     "rcRadiusServerBadResponses",
     "rcRadiusServerPendingRequests",
     "rcRadiusServerClientRetries",
    };
    EditTable e = new EditTable( rcRadiusServer );
    e.setInsert( 4, "rcRadiusServerRowStatus" );
    e.setDelete( 6, "rcRadiusServerRowStatus" );
    d.setAttr( e, "RADIUS Servers", "rcRadiusServer", "RadiusServer" );

    return d;
  }

  public static DMDialog
  editSerialPort ( JFrame parent, SnmpSession snmp )
  {
    // EditSerialPort takes only the columns; no insert or delete is configured.
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rc2kCpuSerialPortIfIndex",
      "rc2kCpuSerialPortDescr",
      "rc2kCpuSerialPortMode",
      "rc2kCpuSerialPortBaudRate",
      "rc2kCpuSerialPortDataBits",
      "rc2kCpuSerialPortMyAddr",
      "rc2kCpuSerialPortPeerAddr",
      "rc2kCpuSerialPortSlipMtu",
      "rc2kCpuSerialPortSlipTxRxCompress",
      "rc2kCpuSerialPortSlipRxCompress",
      "rc2kCpuSerialPortPppConfigFile",
    };
    d.setAttr( new EditSerialPort( a ), "Serial Port", "rc2kCpuSerialPort", "serialPort" );

    return d;
  }

  /**
   * Builds receiver, sender, static and access tabs over VLAN IGMP snooping; only Statics and
   * Accesses are set up for inserts and deletes.
   */
  public static DMDialog
  editSnoop ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    
    // Receivers
    a = new String[] {
      "rcVlanIgmpSnoopVlanId",
      "rcVlanIgmpSnoopIpAddress",
      "rcVlanIgmpSnoopIfIndex",
      "rcVlanIgmpSnoopMember",
      "rcVlanIgmpSnoopExpiration",
      "rcVlanIgmpSnoopType",
    };
    d.setAttr( new EditTable( a ), "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop" );

    // Senders
    a = new String[] {
      "rcVlanIgmpSnoopSenderVlanId",
      "rcVlanIgmpSnoopSenderIpAddress",
      "rcVlanIgmpSnoopSenderIfIndex",
      "rcVlanIgmpSnoopSenderMember",
      "rcVlanIgmpSnoopSenderAction",
    };
    d.setAttr( new EditTable( a ), "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender" );

    a = new String[] {
      "rcVlanIgmpSnoopStaticVlanId",
      "rcVlanIgmpSnoopStaticIpAddress",
      "rcVlanIgmpSnoopStaticMemberPorts",
      "rcVlanIgmpSnoopStaticNotAllowedToJoin",
    };
    // EditTableV receives the dialog. Statics and Accesses both use SnoopInsert through one cache
    // field, so the second lookup finds it already stored once the first has loaded it.
    EditTable et = new EditTableV( a, d );
    et.setInsert( 4, "rcVlanIgmpSnoopStaticRowStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert"));
    et.setDelete( 6, "rcVlanIgmpSnoopStaticRowStatus" );
    d.setAttr( et, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic" );

    a = new String[] {
      "rcVlanIgmpSnoopAccessVlanId",
      "rcVlanIgmpSnoopAccessGrpAddr",
      "rcVlanIgmpSnoopAccessHostAddr",
      "rcVlanIgmpSnoopAccessHostMask",
      "rcVlanIgmpSnoopAccessMode",
    };
    et = new EditTable( a );
    et.setInsert( 4, "rcVlanIgmpSnoopAccessRowStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert"));
    et.setDelete( 6, "rcVlanIgmpSnoopAccessRowStatus" );
    d.setAttr( et, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess" );
    
    return d;
  }

  /**
   * Builds four UDP forwarding tabs, each creating and destroying rows with 4 and 6 through its
   * own RowStatus variable without a column list.
   */
  public static DMDialog
  editUDP_Forward ( JFrame parent, SnmpSession snmp )
  {
    final DMDialog d = new DMDialog( parent, snmp );
    EditTable t;
    String[] a;

    a = new String[] {
      "rcIpUdpProtocolPortNumber",
      "rcIpUdpProtocolName",
    };
    t = new EditTable( a );
    t.setInsert( 4, "rcIpUdpProtocolRowStatus" );
    t.setDelete( 6, "rcIpUdpProtocolRowStatus" );
    d.setAttr( t, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" );

    a = new String[] {
      "rcIpUdpPortFwdDestPort",
      "rcIpUdpPortFwdDestAddr",
      "rcIpUdpPortFwdId",

      "rcIpUdpPortFwdNumFwdPackets",
      "rcIpUdpPortFwdNumDropPacketsTtlExpired",
      "rcIpUdpPortFwdNumDropPacketsDestUnreach",
    };
    // Forwarding entries list three settings then three packet counters; the insert form is
    // UDPForwardingInsert.
    t = new EditTable( a );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert"));
    t.setInsert( 4, "rcIpUdpPortFwdRowStatus" );
    t.setDelete( 6, "rcIpUdpPortFwdRowStatus" );
    d.setAttr( t, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" );

    a = new String[] {
      "rcIpUdpPortFwdListId",
      "rcIpUdpPortFwdListName",
      "rcIpUdpPortFwdListFwdIdList",
    };
    // UDPForwardingListTable takes only the columns and uses UDPForwardingListInsert.
    t = new UDPForwardingListTable( a );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert"));
    t.setInsert( 4, "rcIpUdpPortFwdListRowStatus" );
    t.setDelete( 6, "rcIpUdpPortFwdListRowStatus" );
    d.setAttr( t, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" );

    a = new String[] {
      "rcIpUdpConfBroadcastIntfLocalIfAddr",
      "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
      "rcIpUdpConfBroadcastIntfMaxTtl",
      "rcIpUdpConfBroadcastIntfNumRxPkts",
      "rcIpUdpConfBroadcastIntfNumFwdPkts",
      "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
      "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
      "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
    };
    t = new EditTable( a );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert != null )
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
    else
      t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert"));
    t.setInsert( 4, "rcIpUdpConfBroadcastIntfRowStatus" );
    t.setDelete( 6, "rcIpUdpConfBroadcastIntfRowStatus" );
    d.setAttr( t, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" );

    return d;
  }

  /**
   * Builds the VLAN dialog: a Basic table that can create and delete VLANs and an Advanced table
   * without inserts, both over rcVlan rows.
   */
  public static DMDialog
  editVLAN ( JFrame parent, SnmpSession snmp )
  {
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;
    EditTable et;

    a = new String[] {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanType",
      "rcVlanStgId",
      "rcVlanPortMembers",
      "rcVlanActiveMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanProtocolId",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
    };
    // VlanTable receives the dialog; its twelve display columns differ from the fourteen insert
    // columns in b.
    et = new VlanTable( a, d );

    // b is the insert list: it drops rcVlanActiveMembers from the display list and adds
    // rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel, which only the Advanced tab shows.
    String[] b = new String[] {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",

      "rcVlanStgId",
      "rcVlanType",

      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",

      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanAgingTime",
      "rcVlanQosLevel",
    };
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert"));
    // setInsertHelp is called only here in this class, naming "vlanbasicinsert".
    et.setInsertHelp( "vlanbasicinsert" );
    et.setInsert( 4, "rcVlanRowStatus", b );
    et.setDelete( 6, "rcVlanRowStatus" );
    // Both VLAN tables set setSkipZero(true), and no other table in this class does.
    et.setSkipZero( true );
    d.setAttr( et, "Basic", "rcVlan", "vlan" );

    a = new String[] {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };
    et = new EditTable( a );
    et.setSkipZero( true );
    d.setAttr( et, "Advanced", "rcVlan", "vlanAdvanced" );

    return d;
  }

  public static DMDialog
  editVLAN_IPX ( JFrame parent, SnmpSession snmp )
  {
    // Same three rcIpxAddr columns as editIPX's Addresses tab, but here rows are created with 4
    // and deleted with 6 through rcIpxAddrEntryStatus.
    DMDialog d = new DMDialog( parent, snmp );
    String[] a;

    a = new String[] {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
    };
    EditTable et = new EditTable( a );
    et.setInsert( 4, "rcIpxAddrEntryStatus" );
    if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null )
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
    else
      et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert"));
    et.setDelete( 6, "rcIpxAddrEntryStatus" );
    d.setAttr( et, "Addresses", "rcIpxAddr", "rcIpxAddr" );

    return d;
  }

	// Cached class of the VLAN MAC insert form
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

	static public DMDialog editVLanMacLearning(JFrame frame,
		SnmpSession session)
	{
		// Builds manual-edit and auto-learn tables; only manual edit allows inserts and deletes.
		DMDialog dialog = new DMDialog(frame, session);

		// Manual Learn
		String[] manualVarList =
		{
			"rcBridgeManualEditAddress",
			"rcBridgeManualEditPorts",
		};
		EditTable manualTable = new EditTable(manualVarList);
		// Writes 3 on insert and 2 on delete, the same pair as editBridge's static and filter
		// tables, and passes no column list.
		manualTable.setInsert(3, "rcBridgeManualEditStatus");
		manualTable.setDelete(2, "rcBridgeManualEditStatus");
		dialog.setAttr(manualTable, "Manual Edit",
			"rcBridgeManualEdit", "bridgeManualEdit");

		// Auto Learn
		String[] autoVarList =
		{
			"rcBridgeAutoLearnAddress",
			"rcBridgeAutoLearnPort",
			"rcBridgeAutoLearnAction",
		};
		dialog.setAttr(new EditTable(autoVarList), "Auto Learn",
			"rcBridgeAutoLearn", "bridgeAutoLearn");
		return dialog;
	}

	static public DMDialog editVRRP(JFrame frame, SnmpSession session)
	{
		// A global form plus an interface table over vrrpOper columns; unlike
		// addInterfaceCategories, this table shows vrrpOperIfIndex and has no insert or delete.
		DMDialog dialog = new DMDialog(frame, session);

		// Globals
		String[] globalVars =
		{
			"vrrpTrapCntl",
			"vrrpPingVirtualAddrEnable",
		};
		dialog.setAttr(new EditForm(globalVars), "Globals",
			"vrrp", "vrrpGlobals");

		// Operation table
		String[] vrrpVars =
		{
			"vrrpOperVrId",
			"vrrpOperIfIndex",
			"vrrpOperIpAddr",
			"vrrpOperVirtualMacAddr",
			"vrrpOperState",
			"vrrpOperControl",
			"vrrpOperPriority",
			"vrrpOperMasterIpAddr",
			"vrrpOperAdvertisementInterval",
			"vrrpOperVirtualRouterUpTime",
			"vrrpOperCriticalIpAddrEnable",
			"vrrpOperCriticalIpAddr",
			"vrrpOperHoldDownTimer",
			"vrrpOperHoldDownState",
			"vrrpOperHoldDownTimeRemaining",
			"vrrpOperAction",
		};
		EditTable table = new EditTable(vrrpVars);
		table.setSeparatePdu(true);
		dialog.setAttr(table, "Interface", "vrrpOper", "vrrp");
		return dialog;
	}

	static public DMDialog editVlanIP(JFrame frame,
		SnmpSession session, EditTable table)
	{
		// Unlike the other factories, passes the calling EditTable to the DMDialog constructor.
		DMDialog dialog = new DMDialog(frame, session, table);
		// Type 2 gives the VLAN-keyed routing tabs; on Marvin Garden devices this means IP Address
		// and IGMP only.
		addInterfaceCategories(dialog, 2);

		// Marvin Garden devices get no directed broadcast category
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			// Directed Broadcast
			String[] directedBroadcastVars =
			{
				"rcIpConfDirectBroadcastEnable",
			};
			dialog.setAttr(new EditForm(directedBroadcastVars),
				"Direct Broadcast", "rcIpConf", "IpConf");
		}

		return dialog;
	}

	static public DMDialog editVlanMAC(JFrame frame, SnmpSession session)
	{
		// The VLAN MAC table shows only rcVlanMacAddr, yet inserts also pass rcVlanMacVlanId.
		DMDialog dialog = new DMDialog(frame, session);

		// VLAN MAC table
		String[] vlanVarList =
		{
			"rcVlanMacAddr",
		};
		EditTable table = new VlanMACTable(vlanVarList, dialog);
		table.setInsert(4, "rcVlanMacRowStatus", new String[]
			{
				"rcVlanMacVlanId",
				"rcVlanMacAddr",
			});
		if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert != null)
			table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
		else
		{
			table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
				class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs." +
					"VlanMACInsert"));
		}
		table.setDelete(6, "rcVlanMacRowStatus");

		// Registered under the group "rcVlan" with "rcVlanMac" as the fourth argument.
		dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");
		return dialog;
	}

	static public DMDialog graphChassis(JFrame frame,
		SnmpSession session)
	{
		// Builds counter graphs for SNMP, IP, ICMP in, ICMP out and OSPF; OSPF is omitted on
		// Marvin Garden devices.
		DMDialog dialog = new DMDialog(frame, session);

		// SNMP
		String[] snmpVarList =
		{
			"snmpInPkts",
			"snmpOutPkts",
			"snmpInTotalReqVars",
			"snmpInTotalSetVars",
			"snmpInGetRequests",
			"snmpInGetNexts",
			"snmpInSetRequests",
			"snmpInGetResponses",
			"snmpOutTraps",
			"snmpOutTooBigs",
			"snmpOutNoSuchNames",
			"snmpOutBadValues",
			"snmpOutGenErrs",
			"snmpInBadVersions",
			"snmpInBadCommunityNames",
			"snmpInBadCommunityUses",
			"snmpInASNParseErrs",
			"snmpInTooBigs",
			"snmpInNoSuchNames",
			"snmpInBadValues",
			"snmpInReadOnlys",
			"snmpInGenErrs",
		};
		dialog.setAttr(new GraphTable(snmpVarList), "SNMP",
			"snmp", "grsnmp");

		// IP
		String[] ipVarList =
		{
			"ipInReceives",
			"ipInHdrErrors",
			"ipInAddrErrors",
			"ipForwDatagrams",
			"ipInUnknownProtos",
			"ipInDiscards",
			"ipInDelivers",
			"ipOutRequests",
			"ipOutDiscards",
			"ipOutNoRoutes",
			"ipFragOKs",
			"ipFragFails",
			"ipFragCreates",
			"ipReasmReqds",
			"ipReasmOKs",
			"ipReasmFails",
		};
		dialog.setAttr(new GraphTable(ipVarList), "IP",
			"ip", "grIp");

		// ICMP In
		String[] icmpInVarList =
		{
			"icmpInSrcQuenchs",
			"icmpInRedirects",
			"icmpInEchos",
			"icmpInEchoReps",
			"icmpInTimestamps",
			"icmpInTimestampReps",
			"icmpInAddrMasks",
			"icmpInAddrMaskReps",
			"icmpInParmProbs",
			"icmpInDestUnreachs",
			"icmpInTimeExcds",
		};
		dialog.setAttr(new GraphTable(icmpInVarList), "ICMP In",
			"icmpIn", "geticmpIn");

		// ICMP Out
		String[] icmpOutVarList =
		{
			"icmpOutSrcQuenchs",
			"icmpOutRedirects",
			"icmpOutEchos",
			"icmpOutEchoReps",
			"icmpOutTimestamps",
			"icmpOutTimestampReps",
			"icmpOutAddrMasks",
			"icmpOutAddrMaskReps",
			"icmpOutParmProbs",
			"icmpOutDestUnreachs",
			"icmpOutTimeExcds",
		};
		dialog.setAttr(new GraphTable(icmpOutVarList), "ICMP Out",
			"icmpOut", "gricmpOut");

		// OSPF
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] ospfVarList =
			{
				"rcStatOspfLsdbTblSize",
				"rcStatOspfTxPackets",
				"rcStatOspfRxPackets",
				"rcStatOspfTxDropPackets",
				"rcStatOspfRxDropPackets",
				"rcStatOspfRxBadPackets",
				"rcStatOspfSpfRuns",
				"rcStatOspfBuffersAllocated",
				"rcStatOspfBuffersFreed",
				"rcStatOspfBufferAllocFailures",
				"rcStatOspfBufferFreeFailures",
			};
			dialog.setAttr(new GraphTable(ospfVarList), "OSPF",
				"rcStatOspf", "grOSPF");
		}

		return dialog;
	}

	static public DMDialog graphOspf(JFrame frame, SnmpSession session)
	{
		// One graph over eighteen rcStatOspfIf counters, the same list graphPort shows on its OSPF
		// tab.
		DMDialog dialog = new DMDialog(frame, session);

		// OSPF
		String[] ospfVarList =
		{
			"rcStatOspfIfVersionMismatches",
			"rcStatOspfIfAreaMismatches",
			"rcStatOspfIfAuthTypeMismatches",
			"rcStatOspfIfAuthFailures",
			"rcStatOspfIfNetMaskMismatches",
			"rcStatOspfIfHelloIntervalMismatches",
			"rcStatOspfIfDeadIntervalMismatches",
			"rcStatOspfIfOptionMismatches",
			"rcStatOspfIfRxHellos",
			"rcStatOspfIfRxDBDescrs",
			"rcStatOspfIfRxLSUpdates",
			"rcStatOspfIfRxLSReqs",
			"rcStatOspfIfRxLSAcks",
			"rcStatOspfIfTxHellos",
			"rcStatOspfIfTxDBDescrs",
			"rcStatOspfIfTxLSUpdates",
			"rcStatOspfIfTxLSReqs",
			"rcStatOspfIfTxLSAcks",
		};
		dialog.setAttr(new GraphTable(ospfVarList), "OSPF",
			"rcStatOspfIf", "rcStatOspfIf");
		return dialog;
	}

	/**
	 * Graphing dialog.
	 *
	 * @param frame the parent frame
	 * @param session the SNMP session
	 * @return DMDialog pointer to the dialog
	 */
	static public DMDialog graphPort(JFrame frame, SnmpSession session)
	{
		// dialog starts as null and is assigned just below; setFootNoteFlag(true) is set only on
		// this dialog.
		DMDialog dialog = null;
		int[] ethernetTypeTemplate =
		{
			6,
			7,
			8,
			9,
			10
		};

		dialog = new DMDialog(frame, session);
		dialog.setFootNoteFlag(true);

		// The port++ table
		String[] portVarList =
		{
			"ifHCInOctets",
			"ifHCOutOctets",
			"ifHCInUcastPkts",
			"ifHCOutUcastPkts",
			"ifHCInMulticastPkts",
			"ifHCOutMulticastPkts",
			"ifHCInBroadcastPkts",
			"ifHCOutBroadcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifInUnknownProtos",
			"rcStatGigInFlowCtrlPkts",
			"rcStatGigOutFlowCtrlPkts",
			"rcPortNumStateTransition",
		};
		dialog.setAttr(new GraphPortInterface(portVarList),
			"Interface", "ifHC", "ifHC");

		// Ethernet Errors
		String[] etherVarList =
		{
			"dot3StatsAlignmentErrors",
			"dot3StatsFCSErrors",
			"dot3StatsInternalMacTransmitErrors",
			"dot3StatsInternalMacReceiveErrors",
			"dot3StatsCarrierSenseErrors",
			"dot3StatsFrameTooLongs",
			"dot3StatsSQETestErrors",
			"dot3StatsDeferredTransmissions",
			"dot3StatsSingleCollisionFrames",
			"dot3StatsMultipleCollisionFrames",
			"dot3StatsLateCollisions",
			"dot3StatsExcessiveCollisions",
			"rcStatFrameTooShorts",
			"rcStatGigLinkFailures",
			"rcStatGigPacketErrors",
			"rcStatGigCarrierErrors",
			"rcStatGigLinkInactiveErrors",
		};
		// Held as DMPanel so setUseRange can tie Ethernet Errors to ifType values from
		// ethernetTypeTemplate with 3; no other panel here uses ifType.
		DMPanel etherTable = new GraphTable(etherVarList);
		dialog.setAttr(etherTable, "Ethernet Errors", "dot3Stats", "dot3Stats");
		etherTable.setUseRange("ifType", ethernetTypeTemplate, 3);
		// Bridging Statistics
		String[] bridgeVarList =
		{
			"rcStatBridgeInUnicastFrames",
			"rcStatBridgeInMulticastFrames",
			"rcStatBridgeInBroadcastFrames",
			"rcStatBridgeInDiscards",
			"rcStatBridgeOutUnicastFrames",
			"rcStatBridgeOutMulticastFrames",
			"rcStatBridgeOutBroadcastFrames"
		};
		dialog.setAttr(new GraphTable(bridgeVarList), "Bridging",
			"rcStatBridge", "grBridgePort");

		// STG table
		String[] stgVarList =
		{
			"rcStatStgInConfigBpdus",
			"rcStatStgInTcnBpdus",
			"rcStatStgInBadBpdus",
			"rcStatStgOutConfigBpdus",
			"rcStatStgOutTcnBpdus",
		};
		dialog.setAttr(new GraphTable(stgVarList), "Spanning Tree",
			"rcStatStg", "grStgPort");

		// Routing statistics table
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] routeVarList =
			{
				"rcStatRouteInUnicastFrames",
				"rcStatRouteInMulticastFrames",
				"rcStatRouteInDiscards",
				"rcStatRouteOutUnicastFrames",
				"rcStatRouteOutMulticastFrames",
			};
			dialog.setAttr(new GraphTable(routeVarList), "Routing",
				"rcStatRoute", "rcStatRoute");
		}

		// IP DHCP/BOOTP
		String[] bootpVarList =
		{
			"rcIpConfDhcpNumRequests",
			"rcIpConfDhcpNumReplies",
		};
		// The DHCP graph is tied to rcIpConfDhcpEnable with 1 and 0, and the OSPF graph below to
		// rcIpConfOspfEnable the same way.
		DMPanel bootpTable = new GraphTable(bootpVarList);
		dialog.setAttr(bootpTable, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
		bootpTable.setUse("rcIpConfDhcpEnable", 1, 0);

		// OSPF Interface Statistics
		if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
			String[] ospfVarList =
			{
				"rcStatOspfIfVersionMismatches",
				"rcStatOspfIfAreaMismatches",
				"rcStatOspfIfAuthTypeMismatches",
				"rcStatOspfIfAuthFailures",
				"rcStatOspfIfNetMaskMismatches",
				"rcStatOspfIfHelloIntervalMismatches",
				"rcStatOspfIfDeadIntervalMismatches",
				"rcStatOspfIfOptionMismatches",
				"rcStatOspfIfRxHellos",
				"rcStatOspfIfRxDBDescrs",
				"rcStatOspfIfRxLSUpdates",
				"rcStatOspfIfRxLSReqs",
				"rcStatOspfIfRxLSAcks",
				"rcStatOspfIfTxHellos",
				"rcStatOspfIfTxDBDescrs",
				"rcStatOspfIfTxLSUpdates",
				"rcStatOspfIfTxLSReqs",
				"rcStatOspfIfTxLSAcks",
			};
			DMPanel ospfTable = new GraphTable(ospfVarList);
			dialog.setAttr(ospfTable, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
			ospfTable.setUse("rcIpConfOspfEnable", 1, 0);
		}

		// Rmon Statistics
		String[] etherStatsVarList =
		{
			"etherStatsOctets",
			"etherStatsPkts",
			"etherStatsBroadcastPkts",
			"etherStatsMulticastPkts",
			"etherStatsCRCAlignErrors",
			"etherStatsUndersizePkts",
			"etherStatsOversizePkts",
			"etherStatsFragments",
			"etherStatsCollisions",
		};
		// RmonStatsTable receives the dialog, is limited with setNoMultiple(true) and is tied to
		// rcTblRmonStatSize with a four-argument setUse.
		DMPanel rmonStatsTable = new RmonStatsTable(etherStatsVarList, dialog);
		dialog.setAttr(rmonStatsTable, "RMON", "etherStats", "gretherStats");
		rmonStatsTable.setNoMultiple(true);
		int[] etherType = new int[1];
		rmonStatsTable.setUse("rcTblRmonStatSize", 0, 2, 0);

		// Rmon History
		String[] etherHistVarList =
		{
			"etherHistorySampleIndex",
			"etherHistoryUtilization",
			"etherHistoryOctets",
			"etherHistoryPkts",
			"etherHistoryBroadcastPkts",
			"etherHistoryMulticastPkts",
			"etherHistoryDropEvents",
			"etherHistoryCRCAlignErrors",
			"etherHistoryUndersizePkts",
			"etherHistoryOversizePkts",
			"etherHistoryFragments",
			"etherHistoryCollisions",
		};
		// RmonHistoryTable receives the dialog and gets the same settings, keyed on
		// rcTblRmonHistoryControlSize.
		DMPanel rmonHistoryTable = new RmonHistoryTable(etherHistVarList, dialog);
		dialog.setAttr(rmonHistoryTable, "RMON History",
			"etherHistory","etherHistory");
		rmonHistoryTable.setNoMultiple(true);
		rmonHistoryTable.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
		return dialog;
	}

	/**
	 * Graphing dialog.
	 *
	 * @param frame the parent frame
	 * @param session the SNMP session
	 * @return DMDialog pointer to the dialog
	 */
	static public DMDialog graphSonetPort(JFrame frame, SnmpSession session)
	{
		// Builds POS, PPP link, PPP LQR and five SONET interval tabs; each SONET tab joins current
		// and interval counters into one list.
		DMDialog dialog = null;

		dialog = new DMDialog(frame, session);

		// Sonet Statistics

		// PoS Statistics
		String[] statSonetControlVarList =
		{
			"rcStatPosControlInErrors",
			"rcStatPosControlInUnknownProtos",
			"rcStatPosControlOutErrors",
			"rcStatPosControlHCInOctets",
			"rcStatPosControlHCInUcastPkts",
			"rcStatPosControlHCInDiscards",
			"rcStatPosControlHCOutOctets",
			"rcStatPosControlHCOutUcastPkts",
			"rcStatPosControlHCOutDiscards",
		};
		// The five-argument setAttr adds a further title string, "Packet Over SONET", used only
		// here.
		dialog.setAttr(new GraphTable(statSonetControlVarList), "POS",
			"rcStatPosControl", "rcStatPosControl", "Packet Over SONET");

		// PPP Statistics
		String[] statPppLinkVarList =
		{
			"pppLinkStatusBadAddresses",
			"pppLinkStatusBadControls",
			"pppLinkStatusBadFCSs",
			"pppLinkStatusLocalMRU",
			"pppLinkStatusPacketTooLongs",
		};
		dialog.setAttr(new GraphTable(statPppLinkVarList), "PPP Link",
			"pppLinkStatus","pppLinkStatus");

		String[] statPppLqrVarList =
		{
			"pppLqrQuality",
			"pppLqrInGoodOctets",
			"pppLqrLocalPeriod",
			"pppLqrRemotePeriod",
			"pppLqrOutLQRs",
			"pppLqrInLQRs",
		};
		dialog.setAttr(new GraphTable(statPppLqrVarList), "PPP LQR",
			"pppLqr","pppLqr");

		// Current and interval SONET Section
		String[] curSonetSectionVarList =
		{
			"sonetSectionCurrentESs",
			"sonetSectionCurrentSESs",
			"sonetSectionCurrentSEFSs",
			"sonetSectionCurrentCVs",
		};
		String[] inSonetSectionVarList =
		{
			"sonetSectionIntervalESs",
			"sonetSectionIntervalSESs",
			"sonetSectionIntervalSEFSs",
			"sonetSectionIntervalCVs",
		};
		// Worked sizes: 4 current plus 4 interval names gives an 8-slot array, with current
		// counters at 0 to 3 and interval counters at 4 to 7; the Line, FE Line, Path and FE Path
		// tabs repeat this layout.
		String[] sonetSectionVarList =
		new String[curSonetSectionVarList.length + inSonetSectionVarList.length];
		System.arraycopy(
			curSonetSectionVarList, 0,
			sonetSectionVarList, 0,
			curSonetSectionVarList.length);
		System.arraycopy(
			inSonetSectionVarList, 0,
			sonetSectionVarList, curSonetSectionVarList.length,
			inSonetSectionVarList.length);

		IntervalStatTable sonetSectionIntervalTable =
			new IntervalStatTable(sonetSectionVarList, dialog);
		// The two halves are also passed separately, so the table knows which of its columns are
		// current and which are interval values.
		sonetSectionIntervalTable.setCurIntervalVars(
			curSonetSectionVarList, inSonetSectionVarList);
		sonetSectionIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetSectionIntervalTable, "Section",
			"sonetSectionInterval","sonetSection");

		// Current and interval SONET Line
		String[] curSonetLineVarList =
		{
			"sonetLineCurrentESs",
			"sonetLineCurrentSESs",
			"sonetLineCurrentCVs",
			"sonetLineCurrentUASs",
		};
		String[] inSonetLineVarList =
		{
			"sonetLineIntervalESs",
			"sonetLineIntervalSESs",
			"sonetLineIntervalCVs",
			"sonetLineIntervalUASs",
		};
		String[] sonetLineVarList =
		new String[curSonetLineVarList.length + inSonetLineVarList.length];
		System.arraycopy(
			curSonetLineVarList, 0,
			sonetLineVarList, 0,
			curSonetLineVarList.length);
		System.arraycopy(
			inSonetLineVarList, 0,
			sonetLineVarList, curSonetLineVarList.length,
			inSonetLineVarList.length);
		
		IntervalStatTable sonetLineIntervalTable =
			new IntervalStatTable(sonetLineVarList, dialog);
		sonetLineIntervalTable.setCurIntervalVars(
			curSonetLineVarList, inSonetLineVarList);
		sonetLineIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetLineIntervalTable, "Line",
			"sonetLineInterval","sonetLine");

		// Current and interval Sonet FarEndLine
		String[] curSonetFarEndLineVarList =
		{
			"sonetFarEndLineCurrentESs",
			"sonetFarEndLineCurrentSESs",
			"sonetFarEndLineCurrentCVs",
			"sonetFarEndLineCurrentUASs",
		};
		String[] inSonetFarEndLineVarList =
		{
			"sonetFarEndLineIntervalESs",
			"sonetFarEndLineIntervalSESs",
			"sonetFarEndLineIntervalCVs",
			"sonetFarEndLineIntervalUASs",
		};
		String[] sonetFarEndLineVarList =
		new String[curSonetFarEndLineVarList.length + inSonetFarEndLineVarList.length];
		System.arraycopy(
			curSonetFarEndLineVarList, 0,
			sonetFarEndLineVarList, 0,
			curSonetFarEndLineVarList.length);
		System.arraycopy(
			inSonetFarEndLineVarList, 0,
			sonetFarEndLineVarList, curSonetFarEndLineVarList.length,
			inSonetFarEndLineVarList.length);
		
		IntervalStatTable sonetFarEndLineIntervalTable =
			new IntervalStatTable(sonetFarEndLineVarList, dialog);
		sonetFarEndLineIntervalTable.setCurIntervalVars(
			curSonetFarEndLineVarList, inSonetFarEndLineVarList);
		sonetFarEndLineIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetFarEndLineIntervalTable, "FE Line",
			"sonetFarEndLineInterval","sonetFarEndLine");

		// Current and interval Sonet Path
		String[] curSonetPathVarList =
		{
			"sonetPathCurrentESs",
			"sonetPathCurrentSESs",
			"sonetPathCurrentCVs",
			"sonetPathCurrentUASs",
		};
		String[] inSonetPathVarList =
		{
			"sonetPathIntervalESs",
			"sonetPathIntervalSESs",
			"sonetPathIntervalCVs",
			"sonetPathIntervalUASs",
		};
		String[] sonetPathVarList =
		new String[curSonetPathVarList.length + inSonetPathVarList.length];
		System.arraycopy(
			curSonetPathVarList, 0,
			sonetPathVarList, 0,
			curSonetPathVarList.length);
		System.arraycopy(
			inSonetPathVarList, 0,
			sonetPathVarList, curSonetPathVarList.length,
			inSonetPathVarList.length);
		
		IntervalStatTable sonetPathIntervalTable =
			new IntervalStatTable(sonetPathVarList, dialog);
		sonetPathIntervalTable.setCurIntervalVars(
			curSonetPathVarList, inSonetPathVarList);
		sonetPathIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetPathIntervalTable, "Path",
			"sonetPathInterval","sonetPath");

		// Current and interval Sonet FarEndPath
		String[] curSonetFarEndPathVarList =
		{
			"sonetFarEndPathCurrentESs",
			"sonetFarEndPathCurrentSESs",
			"sonetFarEndPathCurrentCVs",
			"sonetFarEndPathCurrentUASs",
		};
		String[] inSonetFarEndPathVarList =
		{
			"sonetFarEndPathIntervalESs",
			"sonetFarEndPathIntervalSESs",
			"sonetFarEndPathIntervalCVs",
			"sonetFarEndPathIntervalUASs",
		};
		String[] sonetFarEndPathVarList =
		new String[curSonetFarEndPathVarList.length + inSonetFarEndPathVarList.length];
		System.arraycopy(
			curSonetFarEndPathVarList, 0,
			sonetFarEndPathVarList, 0,
			curSonetFarEndPathVarList.length);
		System.arraycopy(
			inSonetFarEndPathVarList, 0,
			sonetFarEndPathVarList, curSonetFarEndPathVarList.length,
			inSonetFarEndPathVarList.length);
		
		IntervalStatTable sonetFarEndPathIntervalTable =
			new IntervalStatTable(sonetFarEndPathVarList, dialog);
		sonetFarEndPathIntervalTable.setCurIntervalVars(
			curSonetFarEndPathVarList, inSonetFarEndPathVarList);
		sonetFarEndPathIntervalTable.setNoMultiple(true);
		dialog.setAttr(sonetFarEndPathIntervalTable, "FE Path",
			"sonetFarEndPathInterval","sonetFarEndPath");

		return dialog;
	}

	static public DMDialog graphVRRP(JFrame frame, SnmpSession session)
	{
		// One graph over fifteen vrrpStats counters.
		DMDialog dialog = new DMDialog(frame, session);

		// VRRP statistics
		String[] vrrpVarList =
		{
			"vrrpStatsBecomeMaster",
			"vrrpStatsAdvertiseRcvd",
			"vrrpStatsChecksumErrors",
			"vrrpStatsVersionErrors",
			"vrrpStatsVrIdErrors",
			"vrrpStatsAdvertiseIntervalErrors",
			"vrrpStatsPasswdSecurityViolations",
			"vrrpStatsHmacSecurityViolations",
			"vrrpStatsIpTtlErrors",
			"vrrpStatsPriorityZeroPktsRcvd",
			"vrrpStatsPriorityZeroPktsSent",
			"vrrpStatsInvalidTypePktsRcvd",
			"vrrpStatsAddressListErrors",
			"vrrpStatsUnknownAuthType",
			"vrrpStatsAuthTypeErrors",
		};
		dialog.setAttr(new GraphTable(vrrpVarList), "VRRP Stats",
			"vrrpStats", "grVRRPPort");

		return dialog;
	}

	static public DMDialog mltStats(JFrame frame, SnmpSession session)
	{
		// Interface and Ethernet error graphs over MLT statistics.
		DMDialog dialog = new DMDialog(frame, session);

		// MLT Interface++ Statistics
		String[] mltIfStatsVarList =
		{
			"rcStatMltIfExtnIfHCInOctets",
			"rcStatMltIfExtnIfHCOutOctets",
			"rcStatMltIfExtnIfHCInUcastPkts",
			"rcStatMltIfExtnIfHCOutUcastPkts",
			"rcStatMltIfExtnIfHCInMulticastPkt",
			"rcStatMltIfExtnIfHCOutMulticast",
			"rcStatMltIfExtnIfHCInBroadcastPkt",
			"rcStatMltIfExtnIfHCOutBroadcast",
		};
		dialog.setAttr(new GraphTable(mltIfStatsVarList),
			"Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

		String[] mltEtherStatsVarList =
		{
			"rcStatMltEtherAlignmentErrors",
			"rcStatMltEtherFCSErrors",
			"rcStatMltEtherIMacTransmitError",
			"rcStatMltEtherIMacReceiveError",
			"rcStatMltEtherCarrierSenseError",
			"rcStatMltEtherFrameTooLong",
			"rcStatMltEtherSQETestError",
			"rcStatMltEtherDeferredTransmiss",
			"rcStatMltEtherSingleCollFrames",
			"rcStatMltEtherMultipleCollFrames",
			"rcStatMltEtherLateCollisions",
			"rcStatMltEtherExcessiveCollis",
		};
		dialog.setAttr(new GraphTable(mltEtherStatsVarList),
			"Ethernet Errors", "rcStatMltEther", "mltStatEther");

		return dialog;
	}

  /**
   * Loads a class by its full name for the cached insert form fields; a missing class makes
   * ClassNotFoundException become NoClassDefFoundError carrying the same message.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
