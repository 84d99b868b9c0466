package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factory methods that build the device manager's dialogs.
 */
public class Dialogs {
    static final String[] _StgPort = {
        "rcStgPortStgId",
        "rcStgPortPriority",
        "rcStgPortState",
        "rcStgPortEnableStp",
        "rcStgPortFastStart",
        "rcStgPortPathCost",
        "rcStgPortDesignatedRoot",
        "rcStgPortDesignatedCost",
        "rcStgPortDesignatedBridge",
        "rcStgPortDesignatedPort",
        "rcStgPortForwardTransitions",
        "rcStgPortChangeDetection"
    };

    /**
     * Shown as the status message of the port IP Address table, and only when
     * addInterfaceCategories is called with type 1.
     */
    static final String posMsg =
            "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * Each of these caches a Class object. It stays null until the first dialog that needs it
     * loads it through class$, and every later call reuses the stored value.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert; // defer creation

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert; // defer creation

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert; // defer creation
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert; // defer creation

    /**
     * Holds only static members and is never instantiated.
     */
    private Dialogs() {
    }

    /**
     * Builds one dialog with two forms, both on the rc2kAtmPvcOam table. One holds the editable
     * loopback settings, the other the loopback counters.
     */
    public static DMDialog AtmPvcOamLb(JFrame fr, SnmpSession session) {
        DMDialog d = new DMDialog(fr, session);

        /* "F5 Loopback" */
        String[] F5LbCols = {
            "rc2kAtmPvcOamLbMgmtEnable",
            "rc2kAtmPvcOamLbSendFrequency",
            "rc2kAtmPvcOamLbRetryFrequency",
            "rc2kAtmPvcOamLbUpCount",
            "rc2kAtmPvcOamLbDownCount",
            "rc2kAtmPvcOamTrapEnable"
        };

        EditForm f = new EditForm(F5LbCols);
        d.setAttr(f, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");

        // set enum in form
        EnumRule r1 = new EnumRule(0, "", 1, true);
        EnumRule r2 = new EnumRule(0, "", 2, true);
        EnumRule r3 = new EnumRule(0, "", 3, true);
        EnumRule r4 = new EnumRule(0, "", 4, true);
        EnumRule r5 = new EnumRule(0, "", 5, true);
        EnumRule[] era = {r1, r2, r3, r4, r5};

        f.setCheckboxRules(era);

        String[] F5loopCols = {
            "rc2kAtmPvcOamVcStatus",
            "-",
            "rc2kAtmPvcOamLbRequestSent",
            "rc2kAtmPvcOamLbReplyReceived",
            "rc2kAtmPvcOamLbReplySent"
        };
        // Reassigning f is possible because the first form was already passed to d.setAttr. From
        // here on f names the stats form.
        f = new EditForm(F5loopCols);
        d.setAttr(f, "F5 Loopback Stats", "rc2kAtmPvcOam",
                "AtmPvcOamStats");

        return d;
    }

    // type 1 builds the port categories, any other value the VLAN ones
    static void addInterfaceCategories(DMDialog d, int type) {
        // port list for port ip based MIB vars
        final int[] portList = {20, 25, 26, 27, 28};
        DMPanel f;

        // The device type is read on every call, so the category set follows the currently
        // discovered device.
        String dt= Discover.getDeviceType();
        boolean marvinGarden=DmId.isMarvinGarden(dt);

        /*
         * 'IP ADDRESS'
         */
        if ((!marvinGarden)||(marvinGarden && type==2)) {
            IpAddressTable t;
            String[] ipCols ={
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
                "rcIpAdEntBcastAddrFormat",
                "rcIpAdEntReasmMaxSize",
                "rcIpAdEntVlanId",
                "rcIpAdEntBrouterPort"
            };
            String[] insertCols = {
                "rcIpAdEntIfIndex",
                "rcIpAdEntAddr",
                "rcIpAdEntNetMask",
                "rcIpAdEntVlanId"
            };
            t = new IpAddressTable(ipCols);
            // Lazy lookup: load the class on first use, store it in the static field, and reuse it
            // afterwards. The same pattern appears at every setInsertFormClass call in this file.
            t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k != null
                                 ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k
                                 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k =
                                    class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));


            // 4 and 6 are the SNMP RowStatus values createAndGo and destroy. Rows are created and
            // removed by writing them to the RowStatus column named here.
            t.setInsert(4, "rcIpAdEntRowStatus", insertCols);
            t.setDelete(6, "rcIpAdEntRowStatus");


            // Only the port variant sets the extra port types and the re-enable message. The VLAN
            // variant registers the same table under a different key.
            if (type == 1) {
                t.setPosPortType(new int[] {29, 30, 31, 32});
                t.setStatusMessage(posMsg);
                t.setPortUseRange(portList, 5);
                d.setAttr(t, "IP Address", "rcIpAdEnt", "ipAddr");
            }
            else {
                d.setAttr(t, "IP Address", "rcIpAdEnt", "vlanipAddr");
            }
        }

        /*
         * 'ARP'
         */
        if (!marvinGarden) { //arp
            String[] arpCols = {
                "rcArpExtEntDoProxy",
                "rcArpExtEntDoResp"
            };

            f = new EditForm(arpCols);
            f.setUse("ipForwarding", (byte) 1, 0, 0);

            if (type == 1) {
                f.setPortUseRange(portList, 5);
                d.setAttr(f, "ARP", "rcArpExtEnt", "arp");
            }
            else {
                d.setAttr(f, "ARP", "rcArpExtEnt", "vlanarp");
            }
        }

        /*
         * 'DHCP'
         */
        if (!marvinGarden) { //dhcp
            String[] dhcpCols = {
                "rcIpConfDhcpEnable",
                "rcIpConfDhcpMaxHop",
                "rcIpConfDhcpMinSec",
                "rcIpConfDhcpMode",
                "rcIpConfDhcpAlwaysBroadcast"
            };

            f = new DhcpForm(dhcpCols);

            f.setUse("ipForwarding", (byte) 1, 0, 0);

            if (type == 1) {
                f.setPortUseRange(portList, 5);
            }
            ((EditForm) f).setEnumGrid(3, 4);

            if (type == 1) {
                d.setAttr(f, "DHCP", "rcIpConfDhcp", "dhcp");
            }
            else {
                d.setAttr(f, "DHCP", "rcIpConfDhcp", "vlandhcp");
            }
        }

        /*
         * 'DVMRP'
         */
        if (!marvinGarden) { //dvmrp
            String[] dvmrpCols = {
                "rcIpDvmrpTableEnable",
                "rcIpDvmrpTableMetric"
            };

            f = new EditForm(dvmrpCols);
            f.setUse("ipForwarding", (byte) 1, 0, 0);

            if (type == 1) {
                f.setPortUseRange(portList, 5);
                d.setAttr(f, "DVMRP", "rcIpDvmrpTable", "dvmrp");
            }
            else {
                d.setAttr(f, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
            }
        }

        /*
         * 'IGMP'
         */
        if ((!marvinGarden)||(marvinGarden && type==2)) {
            String[] igmpCols = {
                "igmpInterfaceQueryInterval",
                "igmpInterfaceVersion",
                "igmpInterfaceQueryMaxResponseTime",
                "igmpInterfaceRobustness",
                "igmpInterfaceLastMembQueryIntvl",
                "rcIgmpInterfaceExtnSnoopEnable",
                "rcIgmpInterfaceExtnProxySnoopEnable",
                "rcIgmpInterfaceExtnFastLeaveEnable",
                "rcIgmpInterfaceExtnFastLeavePortMembers",
                "rcIgmpInterfaceExtnSnoopMRouterPorts"
            };

            f = new Edit2kIfIgmp(igmpCols);
            ((EditForm) f).setSeparatePdu(true);
            f.setUse("ipForwarding", (byte) 1, 0, 0);

            if (type == 1) {
                f.setPortUseRange(portList, 5);
                d.setAttr(f, "IGMP", "igmpInterface",
                          "igmpInterface");
            }
            else {
                d.setAttr(f, "IGMP", "igmpInterface",
                          "vlanigmpInterface");
            }
        }

        /*
         * 'OSPF'
         */
        if (!marvinGarden) { //ospf
            String[] ospfCols = {
                "rcIpConfOspfEnable",
                "rcIpConfOspfHelloInterval",
                "rcIpConfOspfRtrDeadInterval",
                "rcIpConfOspfRtrPriority",
                "rcIpConfOspfMetric",
                "rcIpConfOspfAuthType",
                "rcIpConfOspfAuthKey",
                "rcIpConfOspfIfAreaId",
                "rcIpConfAdvertiseWhenDown"
            };

            OspfForm o = new OspfForm(ospfCols);

            o.EnableGraph(true);
            o.setSeparatePdu(true);
            o.setUse("ipForwarding", (byte) 1, 0, 0);

            // OspfForm is kept in its own variable so that EnableGraph can be called on it. Like
            // the other blocks, type 1 registers the "ospf" key and any other type registers
            // "vlanospf".
            if (type == 1) {
                o.setPortUseRange(portList, 5);
                d.setAttr(o, "OSPF", "rcIpConfOspf", "ospf");
            }
            else {
                d.setAttr(o, "OSPF", "rcIpConfOspf", "vlanospf");
            }
        }

        /*
         * 'RIP'
         */
        if (!marvinGarden) { //rip
            String[] ripCols = {
                "rcIpConfRipEnable",
                "rcRipExtEntTalk",
                "rcRipExtEntListen",
                "rcRipExtEntPoison",
                "rcIpConfAdvertDefRte",
                "rcIpConfAcceptDefRte",
                "rcIpConfTriggeredUpdateEnable",
                "rcIpConfRipAutoAggrerateEnable",
                "rcIpConfAdvertiseWhenDown"
            };

            f = new EditForm(ripCols);
            f.setUse("ipForwarding", (byte) 1, 0, 0);

            if (type == 1) {
                f.setPortUseRange(portList, 5);
                d.setAttr(f, "RIP", "rcRipExtEnt", "rip");
            }
            else {
                d.setAttr(f, "RIP", "rcRipExtEnt", "vlanrip");
            }
        }

        /*
         * 'VRRP'
         */
        if (!marvinGarden) { //vrrp
            String[] vrrpCols = {
                "vrrpOperVrId",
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
                "vrrpOperAction"
            };

            EditTable t = new VrrpTable(vrrpCols);
            t.setSeparatePdu(true);
            t.setUse("ipForwarding", (byte) 1, 0, 0);
            // The insert columns leave out the read-only state, MAC, master, uptime and hold-down
            // status columns of vrrpCols. They keep the index column vrrpOperIfIndex, which the
            // display columns do not have.
            t.setInsert(4, "vrrpOperRowStatus",
                    new String[] {"vrrpOperIfIndex",
                    "vrrpOperVrId",
                    "vrrpOperIpAddr",
                    "vrrpOperControl",
                    "vrrpOperPriority",
                    "vrrpOperAdvertisementInterval",
                    "vrrpOperCriticalIpAddrEnable",
                    "vrrpOperCriticalIpAddr",
                    "vrrpOperHoldDownTimer",
                    "vrrpOperAction"
            });
            t.setDelete(6, "vrrpOperRowStatus");

            // The insert form is set after setInsert here but before it in the IP Address table.
            // The shown code gives no sign that the order matters.
            t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert != null
                                 ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert
                                 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert =
                                    class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));

            // This holds the values of portList plus 29 to 32, which are the same values given to
            // setPosPortType in the IP Address block.
            final int[] portList2 = {20, 25, 26, 27, 28, 29, 30, 31, 32};
            if (type == 1) {
                t.setPortUseRange(portList2, 5);
                d.setAttr(t, "VRRP", "vrrpOper", "portvrrp");
            }
            else {
                d.setAttr(t, "VRRP", "vrrpOper", "vlanportvrrp");
            }
        }
    }

    // loads an insert form class by name
    static Class class$(String s) {
        // ClassNotFoundException is checked, so it is rethrown as the unchecked
        // NoClassDefFoundError. Callers then need no throws clause, and a missing insert class
        // fails when the dialog is built rather than at class load.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static DMDialog cpuPortRouteTable(JFrame fr, SnmpSession session) {
        DMDialog d = new DMDialog(fr, session);

        String[] cols = {
            "rc2kCpuEthernetPortRouteNetwork",
            "rc2kCpuEthernetPortRouteGateway"
        };

        EditTable t = new EditTable(cols);

        // This overload takes no insert column list, unlike the other tables in this file. Rows
        // use 4 and 6 as the RowStatus createAndGo and destroy values.
        t.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        t.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");

        d.setAttr(t, "CPU Route Table",
                  "rc2kCpuEthernetPortRoute",
                  "CpuPortRoute");

        return d;
    }

    public static DMDialog editATM(JFrame fr, SnmpSession session) {
        DMDialog d = new DMDialog(fr, session);

        /*
         * 'ATM PVC'
         */
        String[] atmpvcCols = {
            "rc2kAtmPvcIfIndex",
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcPvcId",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize",
            "rc2kAtmPvcOamVcStatus"
        };

        // Unlike atmpvcCols, this list has no PvcId or OamVcStatus, so those two are never written
        // when a row is created.
        String[] atmPvcInsertCols = {
            "rc2kAtmPvcIfIndex",
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize"
        };

        EditTable t = new AtmPvcTable(atmpvcCols);
        ((AtmPvcTable) t).setSeviceTypeCol(6);

        t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null
                             ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert
                             : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert =
                                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));


        t.setInsert( 4, "rc2kAtmPvcRowStatus", atmPvcInsertCols);
        t.setDelete(6, "rc2kAtmPvcRowStatus");

        // delay after an insert
        t.setInsertDelay(500);

        d.setAttr(t, "ATM PVC", "rc2kAtmPvc", "editportpvc");

        /*
         * 'ATM 1483 ELAN'
         */
        String[] atmelanCols = {
            "rc2kAtm1483ElanIfIndex",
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
            "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
        };

        // Insert columns for the 1483 ELAN table. ElanId, NumPvcIds, the MAC address columns,
        // StgId and the tagged BPDU VLAN column appear only in atmelanCols.
        String[] atmelanInsertCols = {
            "rc2kAtm1483ElanIfIndex",
            "rc2kAtm1483ElanVlanId",
            "rc2kAtm1483ElanPvcIds",
            "rc2kAtm1483ElanConnectType",
            "rc2kAtm1483ElanLocalIpAddress",
            "rc2kAtm1483ElanRemoteIpAddress",
            "rc2kAtm1483ElanInArpSendEnable",
            "rc2kAtm1483ElanInArpSendInterval",
            "rc2kAtm1483ElanIpxVlanEncapMethod",
            "rc2kAtm1483ElanIpxNetworkNum"
        };

        // t is reused for a second table. The PVC table was already passed to d.setAttr above,
        // under the key "editportpvc".
        t = new Atm1483Table(atmelanCols);
        t.setIgnoreUnknownEnum(true);

        t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert != null
                             ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert
                             : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert =
                                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));

        t.setInsert(4, "rc2kAtm1483ElanRowStatus", atmelanInsertCols);
        t.setDelete(6, "rc2kAtm1483ElanRowStatus");

        // delay after an insert
        t.setInsertDelay(500);

        d.setAttr(t, "ATM 1483 ELAN", "rc2kAtm1483Elan",
                  "editport1483");

        return d;
    }

}
