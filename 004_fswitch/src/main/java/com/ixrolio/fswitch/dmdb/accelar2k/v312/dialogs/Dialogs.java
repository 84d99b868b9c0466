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

/**
 * Static builders for the Accelar 2k dialogs; each call makes a fresh DMDialog bound to the given
 * frame and SNMP session.
 */
public class Dialogs {

    final static String[] _StgPort = {"rcStgPortStgId", "rcStgPortPriority", "rcStgPortState", "rcStgPortEnableStp",
        "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost",
        "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort", "rcStgPortForwardTransitions",
        "rcStgPortChangeDetection"};

    /**
     * Shown as the status message on the port flavour of the IP Address tab.
     */
    final static String posMsg =
    "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * Holds only static members, so it is never instantiated.
     */
    private Dialogs() {}

	/**
	 * Builds the two-tab F5 loopback dialog: editable OAM loopback settings, then read-only-style
	 * counters on the same rc2kAtmPvcOam table.
	 */
	public static DMDialog AtmPvcOamLb(JFrame f, SnmpSession session) {
        DMDialog dmd = new DMDialog(f, session);

        String edCols[] = { "rc2kAtmPvcOamLbMgmtEnable",
            "rc2kAtmPvcOamLbSendFrequency", "rc2kAtmPvcOamLbRetryFrequency",
            "rc2kAtmPvcOamLbUpCount", "rc2kAtmPvcOamLbDownCount",
            "rc2kAtmPvcOamTrapEnable"};

        EditForm dlg = new EditForm(edCols);
        dmd.setAttr(dlg, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
        // The third arguments 1 to 5 match the positions of the five columns after
        // rc2kAtmPvcOamLbMgmtEnable in edCols, all with the same 0 and "" settings.
        dlg.setCheckboxRules(new EnumRule[] { new EnumRule(0, "", 1, true),
                                new EnumRule(0, "", 2, true),
                                new EnumRule(0, "", 3, true),
                                new EnumRule(0, "", 4, true),
                                new EnumRule(0, "", 5, true)});


        String edCols2[] = { "rc2kAtmPvcOamVcStatus", "-",
                             "rc2kAtmPvcOamLbRequestSent",
                             "rc2kAtmPvcOamLbReplyReceived",
                             "rc2kAtmPvcOamLbReplySent"};

        // dlg is reused for the second tab; the first form was already handed to dmd.
        dlg = new EditForm(edCols2);
        dmd.setAttr(dlg, "F5 Loopback Stats","rc2kAtmPvcOam","AtmPvcOamStats");

        return dmd;
    }
    

    /**
     * Adds the interface tabs to dlg. type 1 is the port flavour, with port-type limits, the port
     * status message and the plain keys ("ipAddr"); any other type takes the "vlan" keys, and type
     * 2 also unlocks IP Address and IGMP on Marvin Garden devices.
     */
    static void addInterfaceCategories(DMDialog dlg, int type) {
        int postypes [] = {29, 30, 31, 32};
        int portIds[] = {20, 25, 26, 27, 28};

        String oid = "";
        boolean b = DmId.isMarvinGarden(Discover.getDeviceType());
		// Same as !b || type == 2. Non-Marvin Garden devices always get this IP Address tab, and
		// Marvin Garden devices only for type 2.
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

            IpAddressTable ipa = new IpAddressTable(ipcolnames);
            ipa.setInsertFormClass(IpAddressInsert2k.class);
            // RowStatus values: 4 = createAndGo, 6 = destroy
            ipa.setInsert(4, "rcIpAdEntRowStatus", insertcols);
            ipa.setDelete(6, "rcIpAdEntRowStatus");

            // Only the port flavour limits the table by port type and warns that the port must be
            // re-enabled.
            if (type == 1) {
                ipa.setPosPortType(postypes);
                ipa.setStatusMessage(posMsg);
                ipa.setPortUseRange(portIds, 5);
                dlg.setAttr(ipa, "IP Address", oid, "ipAddr");
            } else {
                dlg.setAttr(ipa, "IP Address", oid, "vlanipAddr");
            }
        }
			
            // ARP, DHCP and DVMRP appear only for non-Marvin Garden devices, whatever the type.
            if (!b) {

			oid = "rcArpExtEnt";
			String arpCols[] = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp"};
			EditForm arpTable = new EditForm(arpCols);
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
			DhcpForm dhcpTable = new DhcpForm(dhcpCols);
			dhcpTable.setUse("ipForwarding", 1, 0, 0);
            if (type == 1) 
				dhcpTable.setPortUseRange(portIds, 5);
            // Columns 3 and 4 of dhcpCols are rcIpConfDhcpMode and rcIpConfDhcpAlwaysBroadcast;
            // reordering dhcpCols shifts these.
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
			
		// Same condition as the IP Address block, so IGMP shows exactly when IP Address does.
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
            Edit2kIfIgmp igmpTable = new Edit2kIfIgmp(igmpInterfCols);
            igmpTable.setSeparatePdu(true);
            igmpTable.setUse("ipForwarding", 1, 0, 0);

			
            if (type == 1) {
				igmpTable.setPortUseRange(portIds, 5);
				dlg.setAttr(igmpTable, "IGMP", oid, "igmpInterface");
            } else {
				dlg.setAttr(igmpTable, "IGMP", oid, "vlanigmpInterface");
            }
		}
			
		// OSPF, RIP and VRRP, like ARP/DHCP/DVMRP, are never added for Marvin Garden devices.
		if (!b) {

			oid = "rcIpConfOspf";
			String ospfCols[] = { "rcIpConfOspfEnable",
                                  "rcIpConfOspfHelloInterval",
                                  "rcIpConfOspfRtrDeadInterval",
                                  "rcIpConfOspfRtrPriority",
                                  "rcIpConfOspfMetric",
                                  "rcIpConfOspfAuthType",
                                  "rcIpConfOspfAuthKey",
                                  "rcIpConfOspfIfAreaId",
                                  "rcIpConfAdvertiseWhenDown"};
            OspfForm ospfpop = new OspfForm(ospfCols);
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

			String vrrpInsertCols[] = {"vrrpOperIfIndex",  "vrrpOperVrId",
                                       "vrrpOperIpAddr",  "vrrpOperControl",
                                       "vrrpOperPriority",
                                       "vrrpOperAdvertisementInterval", 
                                       "vrrpOperCriticalIpAddrEnable",
                                       "vrrpOperCriticalIpAddr",
                                       "vrrpOperHoldDownTimer",
                                       "vrrpOperAction"};
			VrrpTable vrrpTable = new VrrpTable(vrrpCols);
            vrrpTable.setSeparatePdu(true);
			vrrpTable.setUse("ipForwarding", 1, 0, 0);
			// Uses the same createAndGo and destroy values as the IP address table.
			vrrpTable.setInsert(4, "vrrpOperRowStatus", 
                                vrrpInsertCols);
			vrrpTable.setDelete(6, "vrrpOperRowStatus");
			vrrpTable.setInsertFormClass(RemoveIfIndexInsert.class);
			// The five portIds followed by the four postypes (29 to 32), so VRRP is offered on the
			// port ids of the other tabs plus those port types.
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
	 * Single-tab dialog for the CPU Ethernet port static routes; rows are created and removed
	 * through rc2kCpuEthernetPortRouteRowStatus.
	 */
	public static DMDialog cpuPortRouteTable(JFrame f, SnmpSession session) {
         DMDialog dmd = new DMDialog(f, session);
        
         String inscols[] = {"rc2kCpuEthernetPortRouteNetwork", "rc2kCpuEthernetPortRouteGateway"};

         EditTable e = new EditTable(inscols);
         // No insert column list is given here, unlike the other tables; the columns come from the
         // constructor.
         e.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
         e.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
         dmd.setAttr(e, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
         
        return dmd;
    }

    /**
     * Two tabs: ATM PVCs and the 1483 ELANs, each with row create and delete through its own
     * RowStatus column and the same 500 insert delay.
     */
    public static DMDialog editATM(JFrame f, SnmpSession session) {

        DMDialog dmd = new DMDialog(f, session);

        String cols1[]={"rc2kAtmPvcIfIndex", "rc2kAtmPvcVpi", "rc2kAtmPvcVci",
                            "rc2kAtmPvcPvcId","rc2kAtmPvcName",
                           "rc2kAtmPvcEncapsulation", "rc2kAtmPvcServiceType",
                           "rc2kAtmPvcPeakCellRate",
                           "rc2kAtmPvcSustainedCellRate",
                            "rc2kAtmPvcMaxBurstSize", "rc2kAtmPvcOamVcStatus"};

        // rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus are shown in the table but left out of the
        // columns sent on insert.
        String insertcols[] = {"rc2kAtmPvcIfIndex", "rc2kAtmPvcVpi",
                               "rc2kAtmPvcVci", "rc2kAtmPvcName",
                               "rc2kAtmPvcEncapsulation",
                               "rc2kAtmPvcServiceType",
                               "rc2kAtmPvcPeakCellRate",
                               "rc2kAtmPvcSustainedCellRate",
                               "rc2kAtmPvcMaxBurstSize"};
                            

        AtmPvcTable eTable = new AtmPvcTable(cols1);
        // Index 6 of cols1 is rc2kAtmPvcServiceType (0 IfIndex, 1 Vpi, 2 Vci, 3 PvcId, 4 Name, 5
        // Encapsulation); keep this in step if cols1 is reordered.
        eTable.setSeviceTypeCol(6);

        eTable.setInsertFormClass(AtmPvcInsert.class);
        eTable.setInsert(4, "rc2kAtmPvcRowStatus", 
                         insertcols);
        eTable.setDelete(6, "rc2kAtmPvcRowStatus");
        eTable.setInsertDelay(500);
        dmd.setAttr(eTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");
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
        
        // Insert sends only these ten of the sixteen display columns; ElanId, NumPvcIds, both MAC
        // addresses, StgId and the tagged BPDU VLAN are display only.
        String create[]={"rc2kAtm1483ElanIfIndex", "rc2kAtm1483ElanVlanId",
                         "rc2kAtm1483ElanPvcIds",
                         "rc2kAtm1483ElanConnectType",
                         "rc2kAtm1483ElanLocalIpAddress",
                         "rc2kAtm1483ElanRemoteIpAddress",
                         "rc2kAtm1483ElanInArpSendEnable",
                         "rc2kAtm1483ElanInArpSendInterval",
                         "rc2kAtm1483ElanIpxVlanEncapMethod",
                         "rc2kAtm1483ElanIpxNetworkNum"};

        Atm1483Table edo = new Atm1483Table(della);
        edo.setIgnoreUnknownEnum(true);
        edo.setInsertFormClass(Atm1483Insert.class); 
        edo.setInsert(4, "rc2kAtm1483ElanRowStatus",
                      create);
        edo.setDelete(6, "rc2kAtm1483ElanRowStatus");
        edo.setInsertDelay(500);

        dmd.setAttr(edo, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

        return dmd;

    }
}
