/*
 * Builds the device manager's dialogs. Each public static method creates a DMDialog on the given
 * frame and SNMP session, fills it with form, table or graph panels that name MIB variables,
 * registers each panel through setAttr, and returns the dialog. Panels are configured with insert
 * and delete status values, insert form classes, setUse conditions and port-type ranges, either
 * before or after they are registered. Discover.getDeviceType() is read while a dialog is built,
 * and DmId.isMarvinGarden or DmId.isCO on that value decides which panels and columns appear.
 * Insert form classes are loaded by name through class$ and cached in static fields, and
 * addInterfaceCategories lets editPort and editVlanIP append the same routing categories in port
 * or VLAN form.
 */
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;

/**
 * Static factory methods that build the device manager's dialogs.
 */
public class Dialogs {
    /**
     * Per-port spanning tree columns shared by two dialogs. editPort shows these 12 names as its
     * STG tab. editSTG copies them behind an extra leading "rcStgPort" entry, giving 13 columns.
     * Editing this list changes both tabs at once.
     */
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
     * Status text set on the IP Address table in addInterfaceCategories. It is set only when that
     * table is built for ports (type 1), together with the port-type list passed to
     * setPosPortType.
     */
    static final String posMsg =
            "The port needs to be re-enabled for the new parameters to take effect.";

    /**
     * Each Class field below starts as null and is filled the first time a factory needs it, by
     * passing the class's full name to class$. Later dialogs find the field set and skip the
     * lookup. The string passed to class$ is what decides which class is loaded; the field name
     * only mirrors it, so a moved or renamed insert form needs that string changed.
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
     * Everything here is static, and the private constructor keeps other code from creating
     * instances.
     */
    private Dialogs() {
    }

    /**
     * Builds a two-tab dialog over the rc2kAtmPvcOam table. The first tab is a "F5 Loopback" form
     * of six settings with checkbox rules attached. The second is a "F5 Loopback Stats" form of
     * status and counter variables. Both tabs pass the same table prefix to setAttr and differ in
     * label and key.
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

        // The form is registered before its checkbox rules are set below. f still refers to this
        // same object until it is reassigned, so setCheckboxRules reaches the form that the dialog
        // was given.
        EditForm f = new EditForm(F5LbCols);
        d.setAttr(f, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");

        // set enum in form
        EnumRule r1 = new EnumRule(0, "", 1, true);
        EnumRule r2 = new EnumRule(0, "", 2, true);
        EnumRule r3 = new EnumRule(0, "", 3, true);
        EnumRule r4 = new EnumRule(0, "", 4, true);
        EnumRule r5 = new EnumRule(0, "", 5, true);
        // The five rules are built with identical arguments except the third one, which runs from
        // 1 to 5 in array order.
        EnumRule[] era = {r1, r2, r3, r4, r5};

        f.setCheckboxRules(era);

        // The "-" entry is not a variable name. It sits between the VC status and the three
        // loopback counters.
        String[] F5loopCols = {
            "rc2kAtmPvcOamVcStatus",
            "-",
            "rc2kAtmPvcOamLbRequestSent",
            "rc2kAtmPvcOamLbReplyReceived",
            "rc2kAtmPvcOamLbReplySent"
        };
        // Reassigning f leaves the first form as it was. This second form gets no checkbox rules.
        f = new EditForm(F5loopCols);
        d.setAttr(f, "F5 Loopback Stats", "rc2kAtmPvcOam",
                "AtmPvcOamStats");

        return d;
    }

    // type 1 builds the port categories, any other value the VLAN ones
    static void addInterfaceCategories(DMDialog d, int type) {
        // port list for port ip based MIB vars
        final int[] portList = {20, 25, 26, 27, 28};
        // f is reused for each form-style category below. It is declared as DMPanel so that
        // DhcpForm and Edit2kIfIgmp can be held too, and calls that need the EditForm type go
        // through a cast.
        DMPanel f;

        // The device type is read once, and the flag decides which categories exist. On
        // marvinGarden devices only IP Address and IGMP can appear, and only when type is 2. So
        // editPort (type 1) gets no categories from here on such a device, while editVlanIP (type
        // 2) gets those two.
        int dt= Discover.getDeviceType();
        boolean marvinGarden=DmId.isMarvinGarden(dt);

        /*
         * 'IP ADDRESS'
         */
        if ((!marvinGarden)||(marvinGarden && type==2)) {
            IpAddressTable t;
            // The displayed columns leave out rcIpAdEntIfIndex, but insertCols starts with it.
            // Inserting a row therefore supplies the interface index even though the table does
            // not show it.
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
            t = new IpAddressTable(ipCols, d);
            // The conditional calls class$ only while the static field is still null and stores
            // the result, so later dialogs reuse the same Class object. If the class cannot be
            // found, the dialog build fails here with NoClassDefFoundError.
            t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k != null
                                 ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k
                                 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k =
                                    class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));


            // 4 and 6 match the SNMP RowStatus values createAndGo and destroy. Most tables in this
            // file whose status column is a RowStatus use this same pair.
            t.setInsert(4, "rcIpAdEntRowStatus", insertCols);
            t.setDelete(6, "rcIpAdEntRowStatus");


            // Only the port variant gets the POS port types, the status message and the port-use
            // range. The VLAN variant registers the bare table under a different key.
            if (type == 1) {
                // These four values equal editPort's _PortUseSonet list. portList followed by
                // these four makes the nine-entry portList2 used for VRRP below.
                t.setPosPortType(new int[] {29, 30, 31, 32});
                t.setStatusMessage(posMsg);
                // Each port-variant category in this method passes portList and 5 to
                // setPortUseRange, except VRRP, which passes the wider portList2.
                t.setPortUseRange(portList, 5);
                d.setAttr(t, "IP Address", "rcIpAdEnt", "ipAddr");
            }
            else {
                // The key is the only setAttr argument that changes between the two variants.
                // Every category here follows the same pattern, putting "vlan" in front of the
                // port key: "arp" becomes "vlanarp" and "portvrrp" becomes "vlanportvrrp".
                d.setAttr(t, "IP Address", "rcIpAdEnt", "vlanipAddr");
            }
        }

        /*
         * 'ARP'
         */
        if (!marvinGarden) { //arp
            // ARP, DHCP, DVMRP, OSPF, RIP and VRRP are built only for devices that are not
            // marvinGarden, whatever the type argument is.
            String[] arpCols = {
                "rcArpExtEntDoProxy",
                "rcArpExtEntDoResp"
            };

            f = new EditForm(arpCols);
            // Each routing category here calls setUse with ipForwarding and (byte) 1. The byte
            // cast selects the overload whose second parameter is a byte; a plain literal 1 would
            // be an int and could bind to a different setUse overload.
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

            // DhcpForm receives the dialog as well as its columns, unlike the plain EditForm used
            // for ARP.
            f = new DhcpForm(dhcpCols, d);

            f.setUse("ipForwarding", (byte) 1, 0, 0);

            // The type check is split in two because setEnumGrid sits between the checks and
            // applies to both variants. It goes through an EditForm cast because f is declared as
            // DMPanel.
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
            // IGMP uses the same condition as IP Address, so it is kept for marvinGarden devices
            // when type is 2. The list mixes standard igmpInterface variables with
            // rcIgmpInterfaceExtn snooping variables.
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

            // setSeparatePdu is reached through an EditForm cast because f is declared as DMPanel.
            // The cast throws ClassCastException at run time if the object is not an EditForm.
            f = new Edit2kIfIgmp(igmpCols, d);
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

            // OspfForm is held in its own typed variable o, so EnableGraph, setSeparatePdu and
            // setUse are called on it directly, without the casts needed for f.
            OspfForm o = new OspfForm(ospfCols, d);

            o.EnableGraph(true);
            o.setSeparatePdu(true);
            o.setUse("ipForwarding", (byte) 1, 0, 0);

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
            // The list mixes rcIpConf and rcRipExtEnt variables under the single rcRipExtEnt
            // prefix passed to setAttr. rcIpConfAdvertiseWhenDown also appears in the OSPF list
            // above.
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
            // Fifteen oper columns are shown, starting at vrrpOperVrId. editVRRP shows the same
            // columns with vrrpOperIfIndex added, but without insert or delete setup.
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

            // VrrpTable receives the dialog and is held as EditTable. setSeparatePdu and the
            // ipForwarding condition are applied to it the same way as to the forms above.
            EditTable t = new VrrpTable(vrrpCols, d);
            t.setSeparatePdu(true);
            t.setUse("ipForwarding", (byte) 1, 0, 0);
            // The ten insert columns start with vrrpOperIfIndex, which is not displayed. They
            // leave out the virtual MAC, state, master address, up time, hold-down state and
            // remaining time that the table shows.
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

            // The VRRP insert uses RemoveIfIndexInsert, loaded the same lazy way as the other
            // insert forms.
            t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert != null
                                 ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert
                                 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIfIndexInsert =
                                    class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));

            // The nine entries are portList plus the four POS port types given to setPosPortType.
            // VRRP is the one category whose port range goes beyond the five-entry list.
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
        // Class.forName resolves the name with this class's loader. On first load it runs the
        // target class's static initialisers.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so the
            // factories need no throws clause. Only the message is carried over; the original
            // exception is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a single-table dialog for the CPU Ethernet port routes, with network and gateway
     * columns. setInsert is called with the two-argument form and no insert form class is set,
     * unlike the tables that load one through class$.
     */
    public static DMDialog cpuPortRouteTable(JFrame fr, SnmpSession session) {
        DMDialog d = new DMDialog(fr, session);

        String[] cols = {
            "rc2kCpuEthernetPortRouteNetwork",
            "rc2kCpuEthernetPortRouteGateway"
        };

        EditTable t = new EditTable(cols);

        t.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        t.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");

        d.setAttr(t, "CPU Route Table",
                  "rc2kCpuEthernetPortRoute",
                  "CpuPortRoute");

        return d;
    }

    /**
     * Builds two ATM tables, PVCs and 1483 ELANs. Each has its own insert form class, an insert
     * column list shorter than its display list, the 4/6 status pair and the same insert delay.
     */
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

        // The nine insert columns are the eleven shown minus rc2kAtmPvcPvcId and
        // rc2kAtmPvcOamVcStatus.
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

        // AtmPvcTable receives the dialog, and it is held as EditTable so the same variable can
        // later hold the Atm1483Table.
        EditTable t = new AtmPvcTable(atmpvcCols, d);

        t.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null
                             ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert
                             : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert =
                                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));


        t.setInsert( 4, "rc2kAtmPvcRowStatus", atmPvcInsertCols);
        t.setDelete(6, "rc2kAtmPvcRowStatus");

        // delay after an insert
        t.setInsertDelay(500);

        // Key "editportpvc" is also used by editPort's ATM PVC tab, which uses a different insert
        // form class and hides the IfIndex column.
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

        // Ten of the sixteen ELAN columns are inserted. The ELAN id, PVC count, both MAC
        // addresses, STG id and tagged BPDU VLAN id are left out.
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

        // Reassigning t does not affect the PVC table, which was already handed to setAttr above.
        t = new Atm1483Table(atmelanCols, d);
        // The ELAN tables here and in editPort, plus editPort's Dual form, are the panels in this
        // file that turn on setIgnoreUnknownEnum.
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


    /**
     * Builds four bridge panels: a transparent bridging form, a forwarding database table without
     * insert or delete setup, and static and filter tables that both use BridgeTable with the
     * BridgeInsert form.
     */
    public static DMDialog editBridge(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields={
            "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"
        };
        // ef and et are reused for each panel. Each panel is registered before its variable is
        // reassigned.
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Transparent", "dot1dTp", "bridgeBase");

        fields=new String[]{
            "rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort",
            "rcBridgeFdbMonitor", "rcBridgeFdbQosLevel"
        };
        et=new EditTable(fields);

        dlg.setAttr(et, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

        fields=new String[]{
            "rcBridgeStaticAddress", "rcBridgeStaticPort", "rcBridgeStaticVlanId",
            "rcBridgeStaticMonitor", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"
        };
        // fields2 copies every column except the last, so the status column is left out of the
        // insert list. The six static columns give five insert columns, ending at
        // rcBridgeStaticQosLevel.
        String[] fields2=new String[fields.length-1];
        for(int i=0; i<fields2.length; i++) fields2[i]=fields[i];
        et=new BridgeTable(fields, dlg);
        // Static and filter entries use 3 to insert and 2 to delete on their own status columns,
        // not the 4 and 6 pair used for RowStatus columns elsewhere.
        et.setInsert(3, "rcBridgeStaticStatus", fields2);
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeStaticStatus");
        // The static table is the only panel in this file that calls setCheckRowStatusVar. The
        // filter table below does not call it.
        et.setCheckRowStatusVar(false);
        dlg.setAttr(et, "Static", "rcBridgeStatic", "bridgeStatic");

        fields=new String[]{
            "rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
            "rcBridgeFilterNotAllowedFrom", "rcBridgeFilterStatus"
        };
        et=new BridgeTable(fields, dlg);
        // Same trim for the filter table: five columns give four insert columns, dropping
        // rcBridgeFilterStatus.
        fields2=new String[fields.length-1];
        for(int i=0; i<fields2.length; i++) fields2[i]=fields[i];
        et.setInsert(3, "rcBridgeFilterStatus", fields2);
        // BridgeInsert was already loaded for the static table, so this conditional just reads the
        // stored field.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
        et.setDelete(2, "rcBridgeFilterStatus");
        dlg.setAttr(et, "Filter", "rcBridgeFilter", "bridgeFilter");

        return dlg;
    }

    /**
     * Builds a card dialog. The Card tab lists front and PCMCIA fields on marvinGarden devices,
     * and front, back and PCMCIA fields on others. Other devices also get POS and ATM card-config
     * forms, and all devices get Boot, Device and file-list tabs.
     */
    public static DMDialog editCard(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;


        String[] fields;
        // The flag is computed once and used for both the Card field list and the POS/ATM check.
        boolean marvinGarden=DmId.isMarvinGarden(Discover.getDeviceType());
        if(marvinGarden) {
            fields=new String[]{
                "rc2kCardFrontType",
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
                "rc2kCardPCMCIADescr"
            };
            dlg.setAttr(new Edit2kCard(fields, dlg), "Card", "rc2kCard", "a2kCard");
        } else {
            fields=new String[]{
                "rc2kCardFrontType",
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
                "rc2kCardPCMCIADescr"
            };
            // Both branches register an Edit2kCard under the same label, table and key. Only the
            // field list differs: twelve entries with one dash, or twenty entries with two dashes.
            dlg.setAttr(new Edit2kCard(fields, dlg), "Card", "rc2kCard", "a2kCard");
        }

        if(!marvinGarden) {
            // The trailing comma after the last name is legal in a Java array initialiser and adds
            // no element; the same holds for several lists below.
            fields=new String[]{
                "rcPosSioCardConfigAction",
                "rcPosSioCardConfigImageFileName",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "POS", "rcPosSioCardConfig", "editcardpos");
            // setUse comes after setAttr here and is given a rc2kCardFrontType value. The POS and
            // ATM forms each carry a different value, while the four tabs below share one.
            ef.setUse("rc2kCardFrontType",
                      541401350,
                      0);

            fields=new String[]{
                "rc2kAtmSioCardConfigAction",
                "rc2kAtmSioCardConfigImageFileName",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
            ef.setUse("rc2kCardFrontType",
                      542441736,
                      0);
        }


        fields=new String[]{
            "rcSysVersion.0",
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
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // Boot is the only tab of this dialog that calls setNoMultiple.
        ef.setNoMultiple(true);
        // Boot, Device, Flash Files and PCMCIA Files all pass this same rc2kCardFrontType value,
        // so the four tabs share one condition and should be changed together.
        ef.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDeviceGlobalFlashBytesUsed",
            "rc2kDeviceGlobalFlashBytesFree",
            "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed",
            "rc2kDeviceGlobalPcmciaBytesFree",
            "rc2kDeviceGlobalPcmciaNumFiles",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
        ef.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDeviceFlashFileName",
            "rc2kDeviceFlashFileDate",
            "rc2kDeviceFlashFileSize"
        };
        EditTable et=new EditTable(fields);
        dlg.setAttr(et, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
        et.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        fields=new String[]{
            "rc2kDevicePcmciaFileName",
            "rc2kDevicePcmciaFileDate",
            "rc2kDevicePcmciaFileSize"
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
        et.setUse("rc2kCardFrontType",
                  537788672,
                  0);

        return dlg;
    }

    /**
     * Builds the chassis dialog: a System form, a Chassis form whose fields depend on the device
     * type, and Boot Config, Trap Receivers, Performance and User Set Time panels.
     */
    public static DMDialog editChassis(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);

        
        EditTable et;
        EditForm ef;

        String[] fields;

        fields=new String[]{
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
            "rcSysResult"
        };
        // ChassisSystemForm receives the dialog. The dash entries split the list into identity,
        // feature switches, change times, file names and action.
        dlg.setAttr(new ChassisSystemForm(fields, dlg), "System", "rcSys", "system");

        //See if this is MG or MGI.
        if(DmId.isMarvinGarden(Discover.getDeviceType())) {
            fields=new String[]{
                "rcChasType",
                "rcChasSerialNumber",
                "rcChasHardwareRevision",
                "rcChasNumSlots",
                "rcChasNumPorts",
                "rc2kChassisBaseMacAddr",
                "-",
                "rcChasGlobalFilterEnable",
                "-",
                "rc2kChassisTemperature",
            };
            // The marvinGarden list leaves out rcChasVlanBySrcMacEnable and
            // rcChasDiffServEcnCompatibilityEnable, and does not call setSeparatePdu.
            ef=new EditForm(fields);
        } else {
            fields=new String[]{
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
                "-",
                "rc2kChassisTemperature",
            };
            // Both branches leave ef set, and the shared setAttr after the branch registers
            // whichever form was built.
            ef=new EditForm(fields);
            ef.setSeparatePdu(true);
        }
        dlg.setAttr(ef, "Chassis", "rcChas", "rcChas");

        fields=new String[]{
            "rc2kBootConfigSlot",
            "rc2kBootConfigSwVersion",
            "rc2kBootConfigLastBootConfigSource",
            "rc2kBootConfigLastRuntimeImageSource",
            "rc2kBootConfigLastRuntimeConfigSource"
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Boot Config", "rc2kBootConfig", "chasBootConfig");

        fields=new String[]{
            "rcSysTrapRecvAddress",
            "rcSysTrapRecvCommunity",
            "rcSysTrapRecvVersion"
        };
        et=new EditTable(fields);
        // TrapRecvInsert is loaded through the same lazy conditional as the other insert forms.
        et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert!=null?
                              class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert:
                              (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
        // The insert list is the same array the table displays, so all three columns are supplied
        // on insert.
        et.setInsert(4, "rcSysTrapRecvRowStatus", fields);
        et.setDelete(6, "rcSysTrapRecvRowStatus");
        dlg.setAttr(et, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

        fields=new String[]{
            "rcSysDramSize",
            "rcSysDramUsed",
            "rcSysDramFree",
            "rcSysCpuUtil",
            "rcSysSwitchFabricUtil",
            "rcSysOtherSwitchFabricUtil"
        };
        ef=new EditForm(fields);
        // Performance uses the rcSys table prefix like the System tab, but with key "rcSys"
        // instead of "system".
        dlg.setAttr(ef, "Performance", "rcSys", "rcSys");

        fields=new String[]{
            "rcUserSetTimeYear",
            "rcUserSetTimeMonth",
            "rcUserSetTimeDate",
            "rcUserSetTimeHour",
            "rcUserSetTimeMinute",
            "rcUserSetTimeSecond"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "User Set Time", "rcUserSetTime", "UserSetTime");

        return dlg;
    }

    /**
     * Builds a single table of DHCP forwarding entries.
     */
    public static DMDialog editDHCP(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditTable et;

        String[] fields=new String[]{
            "rcIpDhcpForwardAgentAddr",
            "rcIpDhcpForwardServerAddr",
            "rcIpDhcpForwardEnable",
            "rcIpDhcpForwardMode",
        };
        et=new EditTable(fields);
        // The insert list is the display array itself, so all four columns are supplied on insert.
        et.setInsert(4, "rcIpDhcpForwardRowStatus", fields);
        et.setDelete(6, "rcIpDhcpForwardRowStatus");
        dlg.setAttr(et, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");

        return dlg;
    }

    /**
     * Builds a DVMRP globals form and four tables for interfaces, neighbors, routes and next hops,
     * none with insert or delete setup.
     */
    public static DMDialog editDVMRP(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields=new String[]{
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
            "dvmrpReachableRoutes",
        };
        // The globals form mixes rcIpDvmrpGlobal settings with dvmrp version, generation id and
        // route counts under one prefix.
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        fields=new String[]{
            "dvmrpInterfaceIfIndex",
            "dvmrpInterfaceLocalAddress",
            "dvmrpInterfaceMetric",
            "dvmrpInterfaceOperState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Interfaces", "dvmrpInterface", "dvmrpInterface");

        fields=new String[]{
            "dvmrpNeighborIfIndex",
            "dvmrpNeighborAddress",
            "dvmrpNeighborExpiryTime",
            "dvmrpNeighborGenerationId",
            "dvmrpNeighborMajorVersion",
            "dvmrpNeighborMinorVersion",
            "dvmrpNeighborCapabilities",
            "dvmrpNeighborState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

        fields=new String[]{
            "dvmrpRouteSource",
            "dvmrpRouteSourceMask",
            "dvmrpRouteUpstreamNeighbor",
            "dvmrpRouteIfIndex",
            "dvmrpRouteMetric",
            "dvmrpRouteExpiryTime",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Routes", "dvmrpRoute", "dvmrpRoute");

        fields=new String[]{
            "dvmrpRouteNextHopSource",
            "dvmrpRouteNextHopSourceMask",
            "dvmrpRouteNextHopIfIndex",
            "dvmrpRouteNextHopType",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

        return dlg;
    }

    /**
     * Builds the diagnostics dialog. The interface test and AR statistics tabs are skipped on
     * marvinGarden devices, and port mirrors and the syslog host table get 4/6 insert and delete
     * setup.
     */
    public static DMDialog editDiagnostics(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame, session);
        EditForm ef;
        EditTable et;

        String[] fields;

        //MG2k does not have  Card->Diagnostics->DIAGNOSTICS->IFTEST tab for any MG2k card
        if(!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // The device type is read for this check and read again for the AR Stats check further
            // down.
            fields=new String[]{
                "ifTestType",
                "ifTestId",
                "ifTestResult",
                "ifTestCode",
                "rcTestExtPassCount",
                "rcTestExtFailCount",
            };
            // The test panel turns off multiple selection before it is registered.
            EditDiagnostics eIfTest=new EditDiagnostics(fields);
            eIfTest.setNoMultiple(true);
            dlg.setAttr(eIfTest, "Test", "ifTest", "ifTest");
        }
        fields=new String[]{
            "rcLinkFlapDetectAutoPortDownEnable",
            "rcLinkFlapDetectSendTrap",
            "rcLinkFlapDetectFrequency",
            "rcLinkFlapDetectInterval",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Link Flap", "rcLinkFlapDetect", "linkFlap");


        fields=new String[]{
            "rcDiagMirrorByPortId",
            "rcDiagMirrorByPortMirroredPort",
            "rcDiagMirrorByPortMirroringPort",
            "rcDiagMirrorByPortMode",
            "rcDiagMirrorByPortEnable",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        // setInsert receives null as its column list, unlike the two-argument form used by many
        // tables here. The syslog host table below does the same.
        et.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        et.setDelete(6, "rcDiagMirrorByPortRowStatus");

        fields=new String[]{
            "rcErrorSendTrap",
            "rcErrorCode",
            "rcErrorLevel",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Error", "rcError", "error");

        //MG2k does not have Card->Diagnostics->AR STATISTICS tab for MG2k cards
        if(!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // Twenty-four rcTblAr counters are shown on one form under the rcTblAr prefix.
            fields=new String[]{
                "rcTblArTblSize",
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
                "rcTblArRsvpsDeleted",
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef, "AR Stats", "rcTblAr", "arStats");
        }

        fields=new String[]{
            "rcSyslogGlobalEnable",
            "rcSyslogGlobalMaxHosts",
            "rcSyslogGlobalOperState"
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "System Log", "rcSyslogGlobal", "syslog");

        fields=new String[]{
            "rcSyslogHostId",
            "rcSyslogHostIpAddr",
            "rcSyslogHostUdpPort",
            "rcSyslogHostFacility",
            "rcSyslogHostSeverity",
            "rcSyslogHostMapInfoSeverity",
            "rcSyslogHostMapWarningSeverity",
            "rcSyslogHostMapErrorSeverity",
            "rcSyslogHostMapFatalSeverity",
            "rcSyslogHostEnable",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "System Log Table", "rcSyslogHost", "syslogTable");
        et.setInsert(4, "rcSyslogHostRowStatus", null);
        et.setDelete(6, "rcSyslogHostRowStatus");

        fields=new String[]{
            "s5EnMsTopIpAddr",
            "s5EnMsTopStatus",
            "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum",
            "s5EnMsTopNmmCurNum",
        };
        ef=new EditForm(fields);
        dlg.setAttr(ef, "Topology", "s5EnMsTop", "tdp");

        fields=new String[]{
            "s5EnMsTopNmmSlot",
            "s5EnMsTopNmmPort",
            "s5EnMsTopNmmIpAddr",
            "s5EnMsTopNmmSegId",
            "s5EnMsTopNmmMacAddr",
            "s5EnMsTopNmmChassisType",
            "s5EnMsTopNmmBkplType",
            "s5EnMsTopNmmLocalSeg",
            "s5EnMsTopNmmCurState",
        };
        et=new EditTable(fields);
        dlg.setAttr(et, "Topology Table", "s5EnMsTopNmm", "tdpTable");


        return dlg;
    }

    /**
     * Builds a one-form fan dialog. CO devices get only the id and oper status; other devices also
     * get rcChasFanAmbientTemperature. Both branches use the same label, table and key.
     */
    public static DMDialog editFan(JFrame main_frame, SnmpSession session) {
        DMDialog dlg=new DMDialog(main_frame,session);
        EditForm ef;

        String[] fields;
        if(!DmId.isCO(Discover.getDeviceType())) {
            fields=new String[]{
                "rcChasFanId",
                "rcChasFanOperStatus",
                "rcChasFanAmbientTemperature"
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef,"Detail","rcChasFan","Fan");
        } else {
            fields=new String[]{
                "rcChasFanId",
                "rcChasFanOperStatus"
            };
            ef=new EditForm(fields);
            dlg.setAttr(ef,"Detail","rcChasFan","Fan");
        }
        return dlg;
    }

  /**
   * Builds a file system dialog: a Copy File form and three tables with device info, flash files
   * and PCMCIA files. Unlike editCard's Device and file tabs, these lists start with a slot column
   * and have no setUse condition.
   */
  public static DMDialog editFileSystem(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    String[] fields;
    EditTable table;

    /* Copy File */
    fields = new String[] {
      "rc2kCopyFileSource",
      "rc2kCopyFileDestination",
      "rc2kCopyFileAction",
      "rc2kCopyFileResult"
    };
    dialog.setAttr(new EditForm(fields), "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

    /* Device Global Info */
    fields = new String[] {
      "rc2kDeviceGlobalSlot",
      "rc2kDeviceGlobalFlashBytesUsed",
      "rc2kDeviceGlobalFlashBytesFree",
      "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed",
      "rc2kDeviceGlobalPcmciaBytesFree",
      "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction",
      "rc2kDeviceGlobalResult"
    };
    // table is reused for each of the three read tables, each registered before the variable is
    // reassigned.
    table = new EditTable(fields);
    dialog.setAttr(table, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

    /* Flash Files */
    fields = new String[] {
      "rc2kDeviceFlashFileSlot",
      "rc2kDeviceFlashFileName",
      "rc2kDeviceFlashFileDate",
      "rc2kDeviceFlashFileSize"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

    /* PCMCIA Files */
    fields = new String[] {
      "rc2kDevicePcmciaFileSlot",
      "rc2kDevicePcmciaFileName",
      "rc2kDevicePcmciaFileDate",
      "rc2kDevicePcmciaFileSize"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

    return dialog;
  }

  /**
   * Builds the IP filter dialog. The Filters table inserts full filter rows, Control and DiffServs
   * show column subsets, and the global set, source/destination set and filtered port tables each
   * use their own table class and insert form.
   */
  public static DMDialog editFilter(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;
    String[] rowStatusFields;

    /* Filter:
     */
    fields = new String[] {
      "rcIpFilterType",
      "rcIpFilterDstAddr",
      "rcIpFilterDstMask",
      "rcIpFilterSrcAddr",
      "rcIpFilterSrcMask",
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterProtocolType",
      "rcIpFilterSrcPort",
      "rcIpFilterSrcOption",
      "rcIpFilterDstPort",
      "rcIpFilterDstOption"
    };
    // EditIpFilterTable receives the dialog along with its twelve match columns.
    table = new EditIpFilterTable(fields, dialog);
    // This explicit null check has the same effect as the inline conditional used in other
    // factories: load once, then reuse.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
    // The 29 insert columns are the 12 shown here, plus the nine control columns and eight
    // DiffServ columns. Control and DiffServs show those same columns, with rcIpFilterId and
    // rcIpFilterName in front.
    rowStatusFields = new String[] {
      "rcIpFilterType",
      "rcIpFilterDstAddr",
      "rcIpFilterDstMask",
      "rcIpFilterSrcAddr",
      "rcIpFilterSrcMask",
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterProtocolType",
      "rcIpFilterSrcPort",
      "rcIpFilterSrcOption",
      "rcIpFilterDstPort",
      "rcIpFilterDstOption",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp",
      "rcIpFilterDiffServTrafficProfileId"
    };
    table.setInsert(4, "rcIpFilterRowStatus", rowStatusFields);
    table.setDelete(6, "rcIpFilterRowStatus");
    dialog.setAttr(table, "Filters", "rcIpFilter", "rcIpFilter");

    /* Filter Controls:
     */
    fields = new String[] {
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterMirror",
      "rcIpFilterTcpConnect",
      "rcIpFilterMode",
      "rcIpFilterStopOnMatch",
      "rcIpFilterMatchIcmpRequest",
      "rcIpFilterMatchIpFragment",
      "rcIpFilterStatisticEnable",
      "rcIpFilterNextHopForwardIpAddr",
      "rcIpFilterNextHopUnreachableDropEnable"
    };
    // Control and DiffServs have no insert or delete setup of their own.
    table = new EditTable(fields);
    dialog.setAttr(table, "Control", "rcIpFilter", "rcIpFilterControl");

    /* Filter DiffServs:
     */
    fields = new String[] {
      "rcIpFilterId",
      "rcIpFilterName",
      "rcIpFilterDiffServMatchDscpEnable",
      "rcIpFilterDiffServMatchDscp",
      "rcIpFilterDiffServMatchDscpReserved",
      "rcIpFilterDiffServModifyIeee8021PEnable",
      "rcIpFilterDiffServModifyIeee8021P",
      "rcIpFilterDiffServModifyDscpEnable",
      "rcIpFilterDiffServModifyDscp",
      "rcIpFilterDiffServTrafficProfileId"
    };
    // DiffServs passes the prefix rcIpFilterDiffServ, although every column name begins with
    // rcIpFilter like the other filter tabs.
    table = new EditTable(fields);
    dialog.setAttr(table, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

    /* Global List:
     */
    fields = new String[] {
      "rcIpFilterGlobalListId",
      "rcIpFilterGlobalListName",
      "rcIpFilterGlobalListFilterIdList",
      "rcIpFilterGlobalListMemberPorts"
    };
    // IpFilterGlobalTable and IpFilterSrcDestTable use two-argument setInsert calls. Their insert
    // forms come from their own insert form classes rather than a column list.
    table = new IpFilterGlobalTable(fields, dialog);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert);
    table.setInsert(4, "rcIpFilterGlobalListRowStatus");
    table.setDelete(6, "rcIpFilterGlobalListRowStatus");
    dialog.setAttr(table, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

    /* Source/Destination List:
     */
    fields = new String[] {
      "rcIpFilterBaseListId",
      "rcIpFilterBaseListName",
      "rcIpFilterBaseListFilterIdList",
      "rcIpFilterBaseListMemberPorts"
    };
    table = new IpFilterSrcDestTable(fields, dialog);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert);
    table.setInsert(4, "rcIpFilterBaseListRowStatus");
    table.setDelete(6, "rcIpFilterBaseListRowStatus");
    dialog.setAttr(table, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

    /* Filtered Ports:
     */
    fields = new String[] {
      "rcIpFilterPortIfIndex",
      "rcIpFilterPortFilterList",
      "rcIpFilterPortEnable",
      "rcIpFilterPortDefaultAction",
      "rcIpFilterPortNumGlobalFilters",
      "rcIpFilterPortNumBaseFilters"
    };
    table = new IpFilterPortTable(fields, dialog);
    // setInsert is called before setInsertFormClass here, the reverse of the two tables above;
    // both orders appear in this file.
    table.setInsert(4, "rcIpFilterPortRowStatus");
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
    table.setDelete(6, "rcIpFilterPortRowStatus");
    dialog.setAttr(table, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

    return dialog;
  }

  /**
   * Builds the IGMP dialog. Cache, Interface, Multicast Router Discovery, Snoop and Groups tables
   * have no insert or delete setup; Static and Access tables get 4/6 setup, and a Sender table is
   * added only when the device is not marvinGarden.
   */
  public static DMDialog editIGMP(JFrame parent, SnmpSession session) {
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;

    fields = new String[] {
      "igmpCacheAddress",
      "igmpCacheIfIndex",
      "igmpCacheLastReporter",
      "igmpCacheExpiryTime",
      "igmpCacheVersion1HostTimer"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Cache", "igmpCache", "igmpCache");

    fields = new String[] {
      "igmpInterfaceIfIndex",
      "igmpInterfaceQueryInterval",
      "igmpInterfaceStatus",
      "igmpInterfaceVersion",
      "igmpInterfaceQuerier",
      "igmpInterfaceQueryMaxResponseTime",
      "igmpInterfaceWrongVersionQueries",
      "igmpInterfaceJoins",
      "igmpInterfaceRobustness",
      "igmpInterfaceLastMembQueryIntvl",
      "rcIgmpInterfaceExtnFlushAction"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Interface", "igmpInterface", "igmpInterface");

    /* Marvin Garden devices show only part of the multicast router discovery
     * fields of rcIgmpInterfaceExtn and no "Sender" tab.
     */
    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    if (!marvinGarden) {
      fields = new String[] {
        "rcIgmpInterfaceExtnIfIndex",
        "rcIgmpInterfaceExtnMrdiscEnable",
        "rcIgmpInterfaceExtnDiscoveredRouterPorts",
        "rcIgmpInterfaceExtnMaxAdvertiseInterval",
        "rcIgmpInterfaceExtnMinAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
        "rcIgmpInterfaceExtnMaxInitialAdvertments",
        "rcIgmpInterfaceExtnNeighborDeadInterval"
      };
    } else {
      // The marvinGarden list keeps four of the eight columns: index, enable, discovered router
      // ports and neighbor dead interval.
      fields = new String[] {
        "rcIgmpInterfaceExtnIfIndex",
        "rcIgmpInterfaceExtnMrdiscEnable",
        "rcIgmpInterfaceExtnDiscoveredRouterPorts",
        "rcIgmpInterfaceExtnNeighborDeadInterval"
      };
    }
    table = new EditTable(fields);
    dialog.setAttr(table, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

    fields = new String[] {
      "rcIgmpInterfaceExtnIfIndex",
      "rcIgmpInterfaceExtnSnoopEnable",
      "rcIgmpInterfaceExtnProxySnoopEnable",
      "rcIgmpInterfaceExtnFastLeaveEnable",
      "rcIgmpInterfaceExtnFastLeavePortMembers",
      "rcIgmpInterfaceExtnSnoopMRouterPorts",
      "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
      "rcIgmpInterfaceExtnSnoopMRouterExpiration"
    };
    // Snoop reads the same rcIgmpInterfaceExtn prefix as the discovery tab, with a different
    // column set and key.
    table = new EditTable(fields);
    dialog.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

    fields = new String[] {
      "rcIgmpGroupIpAddress",
      "rcIgmpGroupInPort",
      "rcIgmpGroupMembers",
      "rcIgmpGroupExpiration"
    };
    table = new EditTable(fields);
    dialog.setAttr(table, "Groups", "rcIgmpGroup", "igmpGroup");

    fields = new String[] {
      "rcIgmpStaticIfIndex",
      "rcIgmpStaticGrpAddr",
      "rcIgmpStaticMemberPorts",
      "rcIgmpStaticNotAllowedToJoin"
    };
    table = new EditTable(fields);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
    table.setInsert(4, "rcIgmpStaticRowStatus");
    table.setDelete(6, "rcIgmpStaticRowStatus");
    dialog.setAttr(table, "Static", "rcIgmpStatic", "rcIgmpStatic");

    fields = new String[] {
      "rcIgmpAccessIfIndex",
      "rcIgmpAccessGrpAddr",
      "rcIgmpAccessHostAddr",
      "rcIgmpAccessHostMask",
      "rcIgmpAccessMode"
    };
    table = new EditTable(fields);
    // Access reuses the IgmpStaticInsert class. The Static table already stored it, so this null
    // check finds the field set and loads nothing.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert);
    table.setInsert(4, "rcIgmpAccessRowStatus");
    table.setDelete(6, "rcIgmpAccessRowStatus");
    dialog.setAttr(table, "Access", "rcIgmpAccess", "rcIgmpAccess");

    if (!marvinGarden) {
      fields = new String[] {
        "rcIgmpSenderGrpAddr",
        "rcIgmpSenderIfIndex",
        "rcIgmpSenderMemberAddr",
        "rcIgmpSenderAction",
        "rcIgmpSenderTPort"
      };
      table = new EditTable(fields);
      dialog.setAttr(table, "Sender", "rcIgmpSender", "rcIgmpSender");
    }

    return dialog;
  }

  /**
   * Reads the device type before creating the dialog. marvinGarden devices get only the Addresses
   * and ARP tabs; other devices also get Globals, Routes, Static Routes and Flows.
   */
  public static DMDialog editIP(JFrame parent, SnmpSession session) {
    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    DMDialog dialog = new DMDialog(parent, session);
    EditTable table;
    String[] fields;

    if (!marvinGarden) {
      /* Globals */
      fields = new String[] {
        "ipForwarding",
        "ipDefaultTTL",
        "ipReasmTimeout",
        "rcArpExtLifeTime",
        "rcIpConfGlobalIcmpNetUnreach"
      };
      dialog.setAttr(new EditForm(fields), "Globals", "ip", "ipglobals");
    }

    /* Addresses */
    fields = new String[] {
      "rcIpAdEntIfIndex",
      "rcIpAdEntAddr",
      "rcIpAdEntNetMask",
      "rcIpAdEntBcastAddrFormat",
      "rcIpAdEntReasmMaxSize",
      "rcIpAdEntVlanId",
      "rcIpAdEntBrouterPort",
      "rcIpAdEntMacOffset"
    };
    table = new EditTable(fields);
    // Addresses, Routes, Static Routes and ARP each pass a table-size variable and 0 to setBulk;
    // Flows does not call setBulk.
    table.setBulk("rcTblIpAddrSize", 0);
    dialog.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

    if (!marvinGarden) {
      /* Routes */
      fields = new String[] {
        "rcIpRouteDest",
        "rcIpRouteMask",
        "rcIpRouteIfIndex",
        "rcIpRouteNextHop",
        "rcIpRouteType",
        "rcIpRouteProto",
        "rcIpRouteAge",
        "rcIpRouteMetric"
      };
      table = new EditTable(fields);
      table.setBulk("rcTblIpForwardingSize", 0);
      // The four route insert columns leave out the interface index, type, protocol and age shown
      // in the table.
      table.setInsert(4, "rcIpRouteRowStatus", new String[] {
        "rcIpRouteDest",
        "rcIpRouteMask",
        "rcIpRouteNextHop",
        "rcIpRouteMetric"
      });
      table.setDelete(6, "rcIpRouteRowStatus");
      dialog.setAttr(table, "Routes", "rcIpRoute", "rcIpRoute");

      /* Static routes */
      fields = new String[] {
        "rcIpStaticRouteDest",
        "rcIpStaticRouteMask",
        "rcIpStaticRouteNextHop",
        "rcIpStaticRouteMetric",
        "rcIpStaticRouteIfIndex",
        "rcIpStaticRoutePreference",
        "rcIpStaticRouteEnable",
        "rcIpStaticRouteStatus",
        "rcIpStaticRouteLocalNextHop"
      };
      table = new EditTable(fields);
      table.setBulk("rcIpStaticRouteTableSize", 0);
      table.setInsert(4, "rcIpStaticRouteRowStatus");
      table.setDelete(6, "rcIpStaticRouteRowStatus");
      dialog.setAttr(table, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

      /* Flows */
      fields = new String[] {
        "rcIpFlowSrcIpAddress",
        "rcIpFlowSrcIpPort",
        "rcIpFlowDstIpAddress",
        "rcIpFlowDstIpPort",
        "rcIpFlowProtocol"
      };
      table = new EditTable(fields);
      // Flows inserts with its display array, so all five columns are supplied.
      table.setInsert(4, "rcIpFlowRowStatus", fields);
      table.setDelete(6, "rcIpFlowRowStatus");
      dialog.setAttr(table, "Flows", "rcIpFlow", "ipFlow");
    }

    /* Address Resolution */
    fields = new String[] {
      "ipNetToMediaIfIndex",
      "ipNetToMediaPhysAddress",
      "ipNetToMediaNetAddress",
      "ipNetToMediaType"
    };
    table = new EditTable(fields);
    table.setBulk("rcTblIpNetToMediaSize", 0);
    // Insert value 4 and delete value 2 on ipNetToMediaType match that standard MIB-II column's
    // static and invalid values. The insert list also puts the net address before the physical
    // address, unlike the display order.
    table.setInsert(4, "ipNetToMediaType", new String[] {
      "ipNetToMediaIfIndex",
      "ipNetToMediaNetAddress",
      "ipNetToMediaPhysAddress"
    });
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert == null) {
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert");
    }
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpArpInsert);
    table.setDelete(2, "ipNetToMediaType");
    dialog.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");

    return dialog;
  }

    /**
     * Builds the IPX dialog. It has a globals form, read tables for circuits, routes, services,
     * destination services and addresses, and two static tables whose insert lists add a
     * sys-instance column in front.
     */
    public static DMDialog editIPX(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rcIpxRoutingEnable"
        };
        dmdialog.setAttr(new EditForm(attrs), "Globals", "rcIpx", "ipxGlobal");
        String attrs1[] = {
            "ipxCircIndex", "ipxCircOperState", "ipxCircIfIndex", "ipxCircUncompressedSent", "ipxCircNetNumber", "ipxCircCompressedInitSent"
        };
        dmdialog.setAttr(new EditTable(attrs1), "Circuits", "ipxCirc", "ipxCircuit");
        String attrs2[] = {
            "ipxDestNetNum", "ipxDestProtocol", "ipxDestTicks", "ipxDestHopCount", "ipxDestNextHopCircIndex", "ipxDestNextHopNICAddress", "ipxDestNextHopNetNum"
        };
        dmdialog.setAttr(new EditTable(attrs2), "Routes", "ipxDest", "ipxDestination");
        String attrs3[] = {
            "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
        };
        // attrs4 puts ipxStaticRouteSysInstance in front of the five displayed columns, giving six
        // insert columns.
        String attrs4[] = {
            "ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
        };
        EditTable edittable = new EditTable(attrs3);
        edittable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
        // Both static tables use their exist-state column with 2 to insert and 1 to delete.
        edittable.setInsert(2, "ipxStaticRouteExistState", attrs4);
        edittable.setDelete(1, "ipxStaticRouteExistState");
        dmdialog.setAttr(edittable, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");
        String attrs5[] = {
            "ipxServType", "ipxServName", "ipxServProtocol", "ipxServNetNum", "ipxServNode", "ipxServSocket", "ipxServHopCount"
        };
        dmdialog.setAttr(new EditTable(attrs5), "Services", "ipxServ", "ipxService");
        String attrs6[] = {
            "ipxDestServNetNum", "ipxDestServNode", "ipxDestServSocket", "ipxDestServName", "ipxDestServType", "ipxDestServProtocol", "ipxDestServHopCount"
        };
        dmdialog.setAttr(new EditTable(attrs6), "Dest. Services", "ipxDestServ", "ipxDestService");
        String attrs7[] = {
            "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"
        };
        // The same pattern for services: ipxStaticServSysInstance plus the seven displayed columns
        // gives eight insert columns.
        String attrs8[] = {
            "ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"
        };
        EditTable edittable1 = new EditTable(attrs7);
        edittable1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
        edittable1.setInsert(2, "ipxStaticServExistState", attrs8);
        edittable1.setDelete(1, "ipxStaticServExistState");
        dmdialog.setAttr(edittable1, "Static Services", "ipxStaticServ", "ipxStaticService");
        String attrs9[] = {
            "rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
        };
        // Addresses uses the same three rcIpxAddr columns as editVLAN_IPX, but here as a plain
        // table with no insert or delete setup.
        dmdialog.setAttr(new EditTable(attrs9), "Addresses", "rcIpxAddr", "ipxAddr");
        return dmdialog;
    }

    /**
     * Builds a one-table dialog of IPX RIP circuit settings.
     */
    public static DMDialog editIPX_RIP(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "ripCircIndex", "ripCircState", "ripCircPace", "ripCircUpdate", "ripCircAgeMultiplier"
        };
        dmdialog.setAttr(new EditTable(attrs), "Circuit", "ripCirc", "ipxRipCircuit");
        return dmdialog;
    }

    /**
     * Builds a one-table dialog of IPX SAP circuit settings; it matches the RIP one plus a
     * nearest-server-reply column.
     */
    public static DMDialog editIPX_SAP(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "sapCircIndex", "sapCircState", "sapCircPace", "sapCircUpdate", "sapCircAgeMultiplier", "sapCircGetNearestServerReply"
        };
        dmdialog.setAttr(new EditTable(attrs), "Circuit", "sapCirc", "ipxSapCircuit");
        return dmdialog;
    }

    /**
     * Builds the MultiLink Trunk table. MltTable receives the dialog, and uses a two-argument
     * insert with MltInsert as its form.
     */
    public static DMDialog editMLT(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds", "rcMltIfIndex"
        };
        EditTable edittable = new MltTable(attrs, dmdialog);
        edittable.setInsert(4, "rcMltRowStatus");
        edittable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        edittable.setDelete(6, "rcMltRowStatus");
        dmdialog.setAttr(edittable, "MultiLink Trunks", "rcMlt", "rcMlt");
        return dmdialog;
    }

    /**
     * Builds a one-form MDA card dialog.
     */
    public static DMDialog editMda(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rc2kMdaCardType", "rc2kMdaCardDescription"
        };
        EditForm editform = new EditForm(attrs);
        // This is the only panel in this file that calls setIndexType.
        editform.setIndexType(2);
        dmdialog.setAttr(editform, "MDA", "rc2kMdaCard", "rc2kMdaCard");
        return dmdialog;
    }

    /**
     * Builds the management port dialog from a MgmtPortForm. Its dash entries split identity and
     * status, address, and link settings.
     */
    public static DMDialog editMgmtPort(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr", "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-", "rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask", "-", 
            "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex", "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp"
        };
        MgmtPortForm mgmtportform = new MgmtPortForm(attrs, dmdialog);
        // This is the only panel in this file that calls setRouteTable.
        mgmtportform.setRouteTable(true);
        dmdialog.setAttr(mgmtportform, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
        return dmdialog;
    }

    /**
     * Builds three multicast route tables (routes, next hops and interfaces) with no insert or
     * delete setup.
     */
    public static DMDialog editMulticast(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "ipMRouteGroup", "ipMRouteSource", "ipMRouteSourceMask", "ipMRouteUpstreamNeighbor", "ipMRouteInIfIndex", "ipMRouteExpiryTime", "ipMRouteProtocol"
        };
        dmdialog.setAttr(new EditTable(attrs), "Routes", "ipMRoute", "multicastRoute");
        String attrs1[] = {
            "ipMRouteNextHopGroup", "ipMRouteNextHopSource", "ipMRouteNextHopSourceMask", "ipMRouteNextHopIfIndex", "ipMRouteNextHopAddress", "ipMRouteNextHopState", "ipMRouteNextHopExpiryTime", "ipMRouteNextHopClosestMemberHops", 
            "ipMRouteNextHopProtocol"
        };
        dmdialog.setAttr(new EditTable(attrs1), "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");
        String attrs2[] = {
            "ipMRouteInterfaceIfIndex", "ipMRouteInterfaceTtl", "ipMRouteInterfaceProtocol"
        };
        dmdialog.setAttr(new EditTable(attrs2), "Interfaces", "ipMRouteInterface", "multicastRouteInterface");
        return dmdialog;
    }

    /**
     * Builds the OSPF dialog: a General form and eleven tables. Areas, Virtual If, Hosts and Area
     * Aggregate get 1 to insert and 2 to delete on their status columns, and the link state
     * database is the one table here that uses setBulk.
     */
    public static DMDialog editOSPF(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "ospfRouterId", "ospfAdminStat", "ospfVersionNumber", "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", "ospfExternLsaCount", "ospfExternLsaCksumSum", "ospfOriginateNewLsas", "ospfRxNewLsas", "-", 
            "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort", "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable", "rcIpConfOspfSpfHoldDownTime", "rcStatOspfLastSpfRun"
        };
        dmdialog.setAttr(new EditForm(attrs), "General", "ospf", "ospfGeneral");
        String attrs1[] = {
            "ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns", "ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", "ospfAreaSummary", "rcIpConfOspfAreaImportSummary", 
            "rcIpConfOspfAreaActiveIfCount"
        };
        EditTable edittable = new EditTable(attrs1);
        // Areas is registered under the prefix "ospf", not "ospfArea", and inserts only the area
        // id and import-as-extern setting.
        edittable.setInsert(1, "ospfAreaStatus", new String[] {
            "ospfAreaId", "ospfImportAsExtern"
        });
        edittable.setDelete(2, "ospfAreaStatus");
        dmdialog.setAttr(edittable, "Areas", "ospf", "ospfArea");
        String attrs2[] = {
            "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
        };
        // Stub Area Metrics shows ospfStubStatus as a plain column and has no insert or delete
        // setup.
        dmdialog.setAttr(new EditTable(attrs2), "Stub Area Metrics", "ospfStub", "ospfStub");
        String attrs3[] = {
            "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfType", "ospfIfAdminStat", "ospfIfRtrPriority", "ospfIfTransitDelay", "ospfIfRetransInterval", "ospfIfHelloInterval", "ospfIfRtrDeadInterval", 
            "ospfIfPollInterval", "ospfIfState", "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfEvents", "ospfIfAuthKey", "ospfIfAuthType", "ospfIfStatus"
        };
        dmdialog.setAttr(new EditTable(attrs3), "Interfaces", "ospfIf", "ospfIf");
        String attrs4[] = {
            "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf", "ospfIfMetricTOS", "ospfIfMetricValue", "ospfIfMetricStatus"
        };
        dmdialog.setAttr(new EditTable(attrs4), "If Metrics", "ospfIfMetric", "ospfIfMetric");
        String attrs5[] = {
            "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions", "ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen", "ospfNbmaNbrPermanence", 
            "ospfNbrHelloSuppressed"
        };
        dmdialog.setAttr(new EditTable(attrs5), "Neighbors", "ospfNbr", "ospfNbr");
        String attrs6[] = {
            "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay", "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", "ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents", "ospfVirtIfAuthKey", 
            "ospfVirtIfAuthType"
        };
        EditTable edittable1 = new EditTable(attrs6);
        edittable1.setInsert(1, "ospfVirtIfStatus");
        edittable1.setDelete(2, "ospfVirtIfStatus");
        dmdialog.setAttr(edittable1, "Virtual If", "ospfVirtIf", "ospfVirtIf");
        String attrs7[] = {
            "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents", "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"
        };
        dmdialog.setAttr(new EditTable(attrs7), "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");
        String attrs8[] = {
            "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"
        };
        EditTable edittable2 = new EditTable(attrs8);
        edittable2.setInsert(1, "ospfHostStatus");
        edittable2.setDelete(2, "ospfHostStatus");
        dmdialog.setAttr(edittable2, "Hosts", "ospfHost", "ospfHost");
        String attrs9[] = {
            "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId", "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
        };
        EditTable edittable3 = new EditTable(attrs9);
        // The link state database passes rcStatOspfLsdbTblSize, the same counter graphChassis
        // plots in its OSPF tab.
        edittable3.setBulk("rcStatOspfLsdbTblSize", 0);
        dmdialog.setAttr(edittable3, "Link State Database", "ospfLsdb", "ospfLsdb");
        String attrs10[] = {
            "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId", "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement"
        };
        dmdialog.setAttr(new EditTable(attrs10), "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");
        String attrs11[] = {
            "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", "ospfAreaAggregateNet", "ospfAreaAggregateMask", "ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"
        };
        EditTable edittable4 = new EditTable(attrs11);
        edittable4.setInsert(1, "ospfAreaAggregateStatus");
        edittable4.setDelete(2, "ospfAreaAggregateStatus");
        dmdialog.setAttr(edittable4, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");
        return dmdialog;
    }

  /**
   * Builds the route policy dialog: address and net tables and their lists, then RIP and OSPF
   * announce and accept tables. Each table gets 4/6 status setup, and all but the two plain
   * address tables get an insert form class.
   */
  public static DMDialog editPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(parent, session);

    String[] addrIds = null;

    // The static PolicyPopupList.reset() is called once for each new dialog, before any policy
    // table is constructed.
    PolicyPopupList.reset();

    // addrIds is pointed at a fresh array for each table, so earlier tables keep their own column
    // lists.
    addrIds = new String[] {
      "rcIpPolicyAddrId",
      "rcIpPolicyAddrIpAddr",
      "rcIpPolicyAddrAddrListIdList"
    };

    EditTable t1 = new EditTable(addrIds);
    
    t1.setInsert(4, "rcIpPolicyAddrRowStatus");
    t1.setDelete(6, "rcIpPolicyAddrRowStatus");
    
    dialog.setAttr(t1, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

    addrIds = new String[] {
      "rcIpPolicyAddrListId",
      "rcIpPolicyAddrListName",
      "rcIpPolicyAddrListIdList",
      "rcIpPolicyAddrListPolicyIdList"
    };

    // PolicyAddrListTable and PolicyNetListTable take only their columns, not the dialog that most
    // custom tables here receive.
    EditTable t2 = new PolicyAddrListTable(addrIds);

    t2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyAddrListInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));

    t2.setInsert(4, "rcIpPolicyAddrListRowStatus");
    t2.setDelete(6, "rcIpPolicyAddrListRowStatus");
    
    dialog.setAttr(t2, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

    addrIds = new String[] {
      "rcIpPolicyNetId",
      "rcIpPolicyNetAddr",
      "rcIpPolicyNetMask",
      "rcIpPolicyNetNetListIdList"
    };

    // Net Addresses, like Addresses, is a plain EditTable with two-argument insert and no insert
    // form class.
    EditTable t3 = new EditTable(addrIds);
    
    t3.setInsert(4, "rcIpPolicyNetRowStatus");
    t3.setDelete(6, "rcIpPolicyNetRowStatus");
    
    dialog.setAttr(t3, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

    addrIds = new String[] {
      "rcIpPolicyNetListId",
      "rcIpPolicyNetListName",
      "rcIpPolicyNetListIdList",
      "rcIpPolicyNetListPolicyIdList"
    };

    EditTable t4 = new PolicyNetListTable(addrIds);

    t4.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyNetListInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));

    t4.setInsert(4, "rcIpPolicyNetListRowStatus");
    t4.setDelete(6, "rcIpPolicyNetListRowStatus");
    
    dialog.setAttr(t4, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

    addrIds = new String[] {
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

    EditTable t5 = new EditTable(addrIds);
    
    t5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyRipAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
    
    t5.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
    t5.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
    
    dialog.setAttr(t5, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

    addrIds = new String[] {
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

    EditTable t6 = new EditTable(addrIds);
    
    t6.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    
    t6.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
    t6.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
    
    dialog.setAttr(t6, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

    addrIds = new String[] {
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

    EditTable t7 = new EditTable(addrIds);
    
    t7.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAnnounceInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    
    t7.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
    t7.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
    
    dialog.setAttr(t7, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

    addrIds = new String[] {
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

    EditTable t8 = new EditTable(addrIds);

    t8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert != null ?
                          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert :
                          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$PolicyOspfAcceptInsert =
                           class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
    
    t8.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
    t8.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
    
    dialog.setAttr(t8, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

    return dialog;
  }

   /*
    * Edit Port dialog
    */
   public static DMDialog editPort( JFrame frame, SnmpSession session )
   {
      // Builds the port dialog: the Interface form, POS, ATM and ELAN tabs for devices that are
      // not marvinGarden, then Dual, VLAN, STG, MAC Learning, Rate Limiting and Test tabs, and
      // finally the shared IP categories in port mode.
      DMDialog dialog = null;
      String list[] = null;
      EditForm form = null;
      DMPanel panel = null;
      
      // _PortUseAll is the ATM list followed by the SONET list, nine values in all, matching
      // portList2 in addInterfaceCategories.
      int _PortUseATM                 [] = { 20, 25,26,27,28 };
      int _PortUseSonet               [] = { 29, 30,31,32 };
      int _PortUseAll                 [] = { 20, 25,26,27,28, 29,30,31,32 };
      
      dialog = new DMDialog( frame, session );

      // rcPortType is named as the dialog's port-type variable and also appears as a column in
      // both Interface lists below.
      dialog.setPortTypeVar("rcPortType");

      // The flag decides the Interface column list, whether the POS, ATM, ATM PVC and ATM 1483
      // ELAN tabs appear, and which rate-limit column is shown.
      boolean isMarvinGarden = DmId.isMarvinGarden( Discover.getDeviceType() );

      if (isMarvinGarden)
      {
	   String list1[] = 
	   {
         "ifIndex",                       "rcPortName",
	 "ifDescr",                       "rcPortType",
	 "ifMtu",                         "ifPhysAddress",
	 "rcPortVendorDescr",             "-",
	 "ifAdminStatus",                 "ifOperStatus",
	 "ifLastChange",                  "ifLinkUpDownTrapEnable",
         "-",
	 "rcPortAutoNegotiate",           "rcPortAdminDuplex",
	 "rcPortOperDuplex",              "rcPortAdminSpeed",
	 "rcPortOperSpeed",		  "-",
         "rcPortQosLevel",                "-",
	 "rcPortMltId",                   "rcPortLocked",
	 "rcPortUnknownMacDiscard",       "-",
	 "rcPortAction",                  "rcPortResult",
	};
         list = list1;
      }
      else
      {
	   String list1[] = 
	   {
         "ifIndex",                       "rcPortName",
	 "ifDescr",                       "rcPortType",
	 "ifMtu",                         "ifPhysAddress",
	 "rcPortVendorDescr",             "-",
	 "ifAdminStatus",                 "ifOperStatus",
	 "ifLastChange",                  "ifLinkUpDownTrapEnable",
         "-",
	 "rcPortAutoNegotiate",           "rcPortAdminDuplex",
	 "rcPortOperDuplex",              "rcPortAdminSpeed",
	 "rcPortOperSpeed",		  "-",
         "rcPortQosLevel",                "rcPortDiffServEnable",
	 "rcPortDiffServType",            "-",
	 "rcPortMltId",                   "rcPortLocked",
	 "rcPortUnknownMacDiscard",       "rcIpConfDirectBroadcastEnable",
         "-",
	 "rcPortAction",                  "rcPortResult",
	};
         // This list has the same five dash entries as the marvinGarden one, and adds
         // rcPortDiffServEnable, rcPortDiffServType and rcIpConfDirectBroadcastEnable.
         list = list1;
      }

      form = new PortInterfaceForm( list, dialog );
      // PortInterfaceForm receives the dialog and is set to send separate PDUs, like the IGMP and
      // OSPF forms in addInterfaceCategories.
      form.setSeparatePdu( true );
      dialog.setAttr( form, "Interface", "rcPort", "ifPort");
            
      // Dash entries with text, such as "-SONET" and "-SonetMedium", sit in front of the variables
      // of their group. The list is built on every device, but it is registered only inside the
      // check below.
      String list2[] = 
      {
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
       
      if (!isMarvinGarden)
      {
	panel = new EditPortReEnable (list2);
	dialog.setAttr (panel, "POS SONET",
			"rcPos", "editportsonet");
	// The POS tabs use _PortUseSonet with 3 and the ATM tabs use _PortUseATM with 3, while MAC
	// Learning and Rate Limiting use _PortUseAll with 5.
	panel.setPortUseRange (_PortUseSonet, 3);
      }

      // Each group pairs a configured value with its operational counterpart, for example
      // pppLinkConfigFcsSize with pppLinkStatusTransmitFcsSize.
      String list3[] = 
      {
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

      if (!isMarvinGarden)
      {
         panel = new EditPortReEnable( list3 );
         dialog.setAttr( panel,
	               "POS PPP", "rcPos", "editportppp");
         panel.setPortUseRange( _PortUseSonet, 3 );
      }

      String list5[] = 
      {
		"rcPortPrimaryConnector",
		"rcPortActiveConnector",
		"rcPortBackupConnectorStatus",
      };   
      
      // The Dual form is added on every device. It ignores unknown enum values and carries a
      // three-int setUse condition on rcPortConnectorType.
      form = new EditForm( list5 );
      form.setIgnoreUnknownEnum( true );
      form.setUse("rcPortConnectorType",2,0);
      dialog.setAttr( form, "Dual", "rcPort", "dualPort");
            
      if (!isMarvinGarden)
      {
	String list6[] = 
	{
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
	 // EditAtmPort receives the dialog. The ATM tab's port range is set before registration, the
	 // reverse of the POS tabs.
	 panel = new EditAtmPort( list6, dialog );
	 panel.setPortUseRange( _PortUseATM, 3 );
     
         dialog.setAttr( panel, "ATM", "rc2kAtmPort", "editportatm");
      
         // Unlike editATM's PVC table, this display list leaves out rc2kAtmPvcIfIndex, while list8
         // still begins with it. An insert therefore supplies that column even though it is not
         // shown.
         String list7[] = 
         {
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
	 String list8[] = 
	 {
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
	 // The insert form is named by class literal, not through class$. No static field is involved,
	 // and the same table key "editportpvc" as editATM is reused.
	 EditTable table2 = new AtmPvcTable( list7, dialog );
	 table2.setInsertFormClass
		(com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.
		    AtmPvcInsert2.class);
	 table2.setInsert(4,"rc2kAtmPvcRowStatus", list8 );
	 table2.setDelete( 6, "rc2kAtmPvcRowStatus" );
	 table2.setInsertDelay( 500 );
	 table2.setPortUseRange( _PortUseATM, 3 );
     
         dialog.setAttr( table2, "ATM PVC", "rc2kAtmPvc", "editportpvc");
      
	// list9 shows fifteen ELAN columns without rc2kAtm1483ElanIfIndex. list10 inserts ten columns
	// starting with it, the same ten editATM uses.
	String list9[] = 
	{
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

	 String list10[] = 
	 {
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
	 // table3 is typed as Atm1483Table. It gets the same ignore-unknown-enum, 4/6, delay and
	 // port-range setup as the PVC table.
	 Atm1483Table table3 = new Atm1483Table( list9, dialog );
         table3.setIgnoreUnknownEnum( true );

	 table3.setInsertFormClass(
				      com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2.class);

	 table3.setInsert(4,"rc2kAtm1483ElanRowStatus", list10 );
	 table3.setDelete( 6, "rc2kAtm1483ElanRowStatus" );
	 table3.setPortUseRange( _PortUseATM, 3 );
	 table3.setInsertDelay( 500 );
         dialog.setAttr( table3, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");      
      }

      /*
       * Edit VLAN per port
       */
      String list11[] =
      {
	"rcVlanPortPerformTagging",
	"rcVlanPortVlanIds",
	"-",

	"rcVlanPortDiscardTaggedFrames",
	"rcVlanPortDiscardUntaggedFrames",
	"rcVlanPortDefaultVlanId",
      };
      // EditPortVlan receives the dialog. setUse ties the tab to rcPortSingleRoutablePort with the
      // three-int form.
      panel = new EditPortVlan( list11, dialog );
      panel.setUse("rcPortSingleRoutablePort",2,0);
      dialog.setAttr( panel, "VLAN", "rcVlanPort", "vlanPort" );

      /*
       * Edit STG Port
       */
      dialog.setAttr( new EditTable(_StgPort), "STG", "rcStgPort", "stgPort" );

      /*
       * Edit MAC Learning
       */
      list11 = new String [] 
      {
	"rcBridgeUnknownMacDiscardAutoLearnEnable",
	"rcBridgeUnknownMacDiscardAutoLearnMode",
	"rcBridgeUnknownMacDiscardAutoLearnTableMode",
	"rcBridgeUnknownMacDiscardLogViolations",
	"rcBridgeUnknownMacDiscardSendTrap",
	"rcBridgeUnknownMacDiscardDisablePort",
	"rcBridgeUnknownMacDiscardMacCountMax",
	"rcBridgeUnknownMacDiscardMacCountCur",
      };
      // list11 is reused for the MAC Learning form; the VLAN panel was already built from the
      // earlier array.
      form = new EditForm( list11 );
      form.setPortUseRange( _PortUseAll, 5 );
      dialog.setAttr( form, "MAC Learning", "rcBridgeUnknownMacDiscard",
		      "BridgeUnknownMacDiscard");  
      /*
       * Edit Rate Limit
       */
      EditTable table;
      // marvinGarden devices show rcRateLimitIfAllowedRate, and other devices show
      // rcRateLimitIfAllowedRatePps; the other three columns match.
      if (isMarvinGarden)
      {
	   String list12[] = 
           {
		"rcRateLimitIfIndex",
		"rcRateLimitIfTrafficType",
		"rcRateLimitIfAllowedRate",
		"rcRateLimitIfEnable",
      	   };
     	  table = new EditTable( list12 );
      }
      else
      {
	   String list12[] = 
           {
		"rcRateLimitIfIndex",
		"rcRateLimitIfTrafficType",
		"rcRateLimitIfAllowedRatePps",
		"rcRateLimitIfEnable",
      	   };
     	  table = new EditTable( list12 );
      }

      // table is assigned in both branches, which Java requires before this use.
      table.setPortUseRange( _PortUseAll, 5 );
      dialog.setAttr( table, "Rate Limiting", "rcRateLimitIf", "rateLimit" );
      /*
       * Edit Port Test
       */
      String list13[] =
      {
	"ifTestType",
	"ifTestId",
	"ifTestResult",
	"ifTestCode",

	"rcTestExtPassCount",
	"rcTestExtFailCount",
      };
      // The Test tab pairs _PortUseATM with 5, where the ATM tabs above pair it with 3.
      panel = new EditInterfaceTest( list13 );
      panel.setPortUseRange( _PortUseATM, 5 );
      dialog.setAttr( panel, "Test", "ifTest", "test" );

      // The IP categories are added last, in port mode. On marvinGarden devices this adds nothing,
      // because each category there needs type 2 or a device that is not marvinGarden.
      addInterfaceCategories( dialog, 1 );
      
      return dialog;
   }

   /*
    * Edit Power Supply dialog
    */
   public static DMDialog editPowerSupply( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      // Builds a one-form power supply detail dialog; rcChasPowerSupplyOperStatus sits in the form
      // with the detail columns.
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rcChasPowerSupplyDetailType",
	"rcChasPowerSupplyDetailSerialNumber",
	"rcChasPowerSupplyDetailHardwareRevision",
	"rcChasPowerSupplyDetailPartNumber",
	"rcChasPowerSupplyOperStatus",
      };
      dialog.setAttr( new EditForm( list1 ), "Detail",
         "rcChasPowerSupplyDetail", "power" );
      return dialog;
   }

   /*
    * Edit QOS dialog
    */
   public static DMDialog editQOS( JFrame frame, SnmpSession session )
   {
      // Builds the QOS mapping dialog. marvinGarden devices skip the two DSCP mapping tables; the
      // QOS level and 802.1p tag tables appear on every device. No table here gets insert or
      // delete setup.
      boolean isMarvinGarden = DmId.isMarvinGarden( Discover.getDeviceType() );

      DMDialog dialog = null;
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rc2kQosQosRow",
	"rc2kQosQosLevel",
	"rc2kQosQosName",
	"rc2kQosQosAdminWeight",
	"rc2kQosQosOperWeight",
      };
      dialog.setAttr( new EditTable( list1 ), "QOS",
         "rc2kQosQos", "qos" );

      String list2[] = {
	"rc2kQosIngressTagToQosRow",
	"rc2kQosIngressTagToQosInIeee8021P",
	"rc2kQosIngressTagToQosQosLevel",
      };
      dialog.setAttr( new EditTable( list2 ), "Ingress TagToQos",
         "rc2kQosIngressTagToQos", "qosTagToQos" );

      if (!isMarvinGarden)
      {
	String list3[] = {
		"rc2kQosIngressDscpToQosRow",
		"rc2kQosIngressDscpToQosInDscp",
		"rc2kQosIngressDscpToQosInDscpBinaryFormat",
		"rc2kQosIngressDscpToQosQosLevel",
      	};
      	dialog.setAttr( new EditTable( list3 ), "Ingress DscpToQos",
         	"rc2kQosIngressDscpToQos", "qosDscpToQos" );
      }

      String list4[] = {
	"rc2kQosEgressQosToTagRow",
	"rc2kQosEgressQosToTagQosLevel",
	"rc2kQosEgressQosToTagOutIeee8021P",
      };
      dialog.setAttr( new EditTable( list4 ), "Egress QosToTag",
         "rc2kQosEgressQosToTag", "qosQosToTag" );

      if (!isMarvinGarden)
      {
	String list5[] = {
		"rc2kQosEgressQosToDscpRow",
		"rc2kQosEgressQosToDscpQosLevel",
		"rc2kQosEgressQosToDscpOutDscp",
		"rc2kQosEgressQosToDscpOutDscpBinaryFormat",
      	};
      	dialog.setAttr( new EditTable( list5 ), "Egress QosToDscp",
         	"rc2kQosEgressQosToDscp", "qosQosToDscp" );
      }

      return dialog;
   }

   /*
    * Edit QOS Profile dialog
    */
   public static DMDialog editQOSProfile( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      // Builds a one-table traffic profile dialog with 4/6 status setup and QosProfileInsert as
      // its insert form.
      dialog = new DMDialog( frame, session );
      String list1[] = {
	"rc2kQosTrafficProfileId",
	"rc2kQosTrafficProfileName",
	"rc2kQosTrafficProfileEnable",
	"rc2kQosTrafficProfileTranslateDscpEnable",
	"rc2kQosTrafficProfileInProfileDscp",
	"rc2kQosTrafficProfileOutProfileDscp",
	"rc2kQosTrafficProfileDiscardEnable",
	"rc2kQosTrafficProfileAverageRate",
      };
      // The insert form is named by class literal, and setInsert takes no column list, so the
      // table's insert columns come from the form class.
      EditTable table = new EditTable( list1 );
      table.setInsertFormClass(
				  com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert.class);
      table.setInsert( 4, "rc2kQosTrafficProfileRowStatus" );
      table.setDelete( 6, "rc2kQosTrafficProfileRowStatus" );
      dialog.setAttr( table, "Traffic Profile",
		      "rc2kQosTrafficProfile", "qosTrafficProfile" );
      return dialog;
   }

   /*
    * Edit RIP dialog
    */
   public static DMDialog editRIP( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      // Builds a RIP dialog: a globals form and status and configuration tables keyed by interface
      // address, none with insert or delete setup.
      dialog = new DMDialog( frame, session );
      String list1[] =
      {
         "rcRipExtOperation",
         "rcRipExtUpdateTime",
         "rip2GlobalRouteChanges",
         "rip2GlobalQueries",
         "rcIpConfGlobalRipHoldDownTime",
      }; 
      dialog.setAttr( new EditForm( list1 ), "Globals", "rip2Global", "rip2Global" ); 
      String list2[] =
      {
         "rip2IfStatAddress",
         "rip2IfStatRcvBadPackets",
         "rip2IfStatRcvBadRoutes",
         "rip2IfStatSentUpdates"
      };
      dialog.setAttr( new EditTable( list2 ), "Status", "rip2IfStat", "rip2IfStat" );
      String list3[] =
      {
         "rip2IfConfAddress",
         "rip2IfConfDomain",
         "rip2IfConfAuthType",
         "rip2IfConfAuthKey",
         "rip2IfConfSend",
         "rip2IfConfReceive",
      };      
      dialog.setAttr( new EditTable( list3 ), "Configuration", "rip2IfConf", "rip2IfConf" ); 
      return dialog;
   }

   /*
    * Edit RMON Alarms dialog
    */
   public static DMDialog editRmonAlarms( JFrame frame, SnmpSession session )
   {
      DMDialog dialog = null;
      // Builds the RMON alarm dialog: an Alarms table with delete only, an Events table with
      // insert, validate and delete, and a read Log table.
      dialog = new DMDialog( frame, session );
      
      String list1[] =
      {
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
      
      EditTable table;
      table = new AlarmTable( list1 );
      // RMON tables use an EntryStatus column, where 1 is valid, 2 createRequest and 4 invalid. So
      // these tables use 2 and 4 with setInsertValidate(1), not the RowStatus 4/6 pair.
      table.setDelete( 4, "alarmStatus" );
      dialog.setAttr( table, "Alarms", "alarm", "alarm" );

      String list2[] =
      {
         "eventIndex",
         "eventDescription",
         "eventType",
         "eventCommunity",
         "eventLastTimeSent",
         "eventOwner",
      };
      
      // The event insert list is the display list minus eventLastTimeSent.
      String list3[] =
      {
         "eventIndex",
         "eventDescription",
         "eventType",
         "eventCommunity",
         "eventOwner",
      };
      
      table = new EditTable( list2 );
      table.setInsertFormClass(
			     com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert.class);
      // Events insert with 2 on eventStatus, validate with 1 and delete with 4, the same triple
      // editRmonControl uses.
      table.setInsert( 2, "eventStatus", list3 );
      table.setInsertValidate(1);
      table.setDelete( 4, "eventStatus" );
      dialog.setAttr( table, "Events", "event", "event" );
      
      String list4[] =
      {
	"logTime",
	"logDescription",
      };
      
      // The log table has no insert or delete setup.
      table = new EditTable( list4 );
      dialog.setAttr( table, "Log", "log", "log" );
      
      return dialog;
   }

	public static DMDialog editSecurity(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		DMPanel p;
		EditTable et;
		String fields[] = null;
		// Builds the security dialog: access policy table, port lock, CLI, SNMP and web forms,
		// RADIUS global settings and a RADIUS server table. Of these, only the access policy and
		// RADIUS server tables get 4/6 status setup.
		dm = new DMDialog(parent, session);
			
		// rcSysAccessPolicy
		fields = new String[] { "rcSysAccessPolicyId",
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
					"rcSysAccessPolicyUsage"};
		et = new EditTable(fields );
		et.setInsert(4, "rcSysAccessPolicyRowStatus");
		et.setDelete(6, "rcSysAccessPolicyRowStatus" );
		dm.setAttr( et, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy" );

		// rcPortLock
		fields = new String[] { "rcPortLockEnable",
					"rcPortLockLockedPorts" };
		// p is declared as DMPanel but holds plain EditForms for port lock, CLI, SNMP, web and
		// RADIUS global.
		p = new EditForm( fields );
		dm.setAttr( p, "Port Lock", "rcPortLock", "rcPortLock" );


		// rcCli
		fields = new String[] { "rcCliRWAUserName",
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
				    	"rcCliNumAccessViolations"
					};
		p = new EditForm( fields );
		dm.setAttr( p, "CLI", "rcCli", "rcCli" );


		// snmp
		fields = new String[] { "-Communities",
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
					"snmpInGenErrs"

		};
		// The SNMP form's "-Communities" and "-Errors" dash entries head the community strings and
		// the error counters.
		p = new EditForm( fields );
		dm.setAttr( p, "SNMP", "snmp", "snmp" );

		// rcWeb
		fields = new String[] { "rcWebROUserName",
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
				    	"rcWebNumSetRequest"
					};
		p = new EditForm( fields );
		dm.setAttr( p, "Web", "rcWeb", "rcWeb" );
		// The Web form is given a three-int setUse condition on rcWebEnableServer after it is
		// registered. rcWebEnableServer itself is a field of editChassis's System tab.
		p.setUse("rcWebEnableServer", 1, 0);

		//RADIUS GLOBAL
		fields = new String[]{
				"rcRadiusGlobalEnable",
				"rcRadiusGlobalMaxNumberServer",
		"rcRadiusGlobalAttributeValue"
		};
		p = new EditForm( fields);
		dm.setAttr(p, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

		//RADIUS SERVERS
		fields = new String[]{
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
		"rcRadiusServerClientRetries"
		};
		// RADIUS servers use a two-argument insert with no insert form class.
		et = new EditTable( fields);
		et.setInsert(4, "rcRadiusServerRowStatus");
		et.setDelete(6, "rcRadiusServerRowStatus" );
		dm.setAttr(et, "RADIUS Servers", "rcRadiusServer", "RadiusServer");

		return dm;
	}

	public static DMDialog editSTG(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		
		// Builds the STG dialog: a Configuration table with insert and delete except on
		// marvinGarden devices, a Status table, and a Ports table built from _StgPort.
		dm = new DMDialog(parent, session);

		// stgConfig
		String[] stgInsertFields = new String[] { "rcStgId",
						 "rcStgPriority",
						 "rcStgBridgeMaxAge",
				    		 "rcStgBridgeHelloTime",
				    		 "rcStgBridgeForwardDelay",
				    		 "rcStgEnableStp",
						 "rcStgStpTrapEnable",
						 "rcStgTaggedBpduAddress",
				    		 "rcStgTaggedBpduVlanId",
						 "rcStgPortMembers" 
						 };
		// fields and stgInsertFields name the same array, so the configuration table shows exactly
		// the columns it inserts.
		fields = stgInsertFields;

		// Marvin Garden devices get a read-only configuration table
		if( DmId.isMarvinGarden( Discover.getDeviceType() ) ) {
			// Both branches build the same StgTable; the marvinGarden branch just adds no insert,
			// insert form or delete setup.
			et = new StgTable(fields, dm );
		} else {
			et = new StgTable(fields, dm );
			et.setInsert(4, "rcStgRowStatus", stgInsertFields);
			if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert == null ) {
				class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert");
			}
			et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert);

			et.setDelete(6, "rcStgRowStatus");
		}
		dm.setAttr( et, "Configuration", "rcStg", "stgConfig" );

		// stgStatus
		fields = new String[] { "rcStgId",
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
				    	"rcStgForwardDelay" };
		et = new EditTable(fields );
		dm.setAttr( et, "Status", "rcStg", "stgStatus" );

		// stgPorts
		fields = new String[_StgPort.length + 1];
		fields[0] = "rcStgPort";
		System.arraycopy(_StgPort, 0, fields, 1, _StgPort.length);
		et = new EditTable(fields );
		dm.setAttr( et, "Ports", "rcStgPort", "vlanstgport" );

		return dm;
	}

	public static DMDialog editSerialPort(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		String fields[] = null;

		// Builds a one-panel serial port dialog from EditSerialPort.
		dm = new DMDialog(parent, session);

		// rc2kCpuSerialPort
		fields = new String[] { "rc2kCpuSerialPortIfIndex",
					"rc2kCpuSerialPortDescr",
					"rc2kCpuSerialPortMode",
					"rc2kCpuSerialPortBaudRate",
					"rc2kCpuSerialPortDataBits",
					"rc2kCpuSerialPortMyAddr",
					"rc2kCpuSerialPortPeerAddr",
					"rc2kCpuSerialPortSlipMtu",
					"rc2kCpuSerialPortSlipTxRxCompress",
					"rc2kCpuSerialPortSlipRxCompress",
					"rc2kCpuSerialPortPppConfigFile" };
		EditSerialPort p = new EditSerialPort(fields );
		dm.setAttr( p, "Serial Port", "rc2kCpuSerialPort", "serialPort" );

		return dm;
	}

	public static DMDialog editSnoop(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;

		// Builds the VLAN IGMP snoop dialog. Receivers and Senders are plain tables; Statics uses
		// EditTableV with the dialog, and Statics and Accesses share the SnoopInsert form with 4/6
		// setup.
		dm = new DMDialog(parent, session);

		// rcVlanIgmpSnoop
		fields = new String[] { "rcVlanIgmpSnoopVlanId",
					"rcVlanIgmpSnoopIpAddress",
					"rcVlanIgmpSnoopIfIndex",
					"rcVlanIgmpSnoopMember",
					"rcVlanIgmpSnoopExpiration",
					"rcVlanIgmpSnoopType" };
		et = new EditTable(fields );
		dm.setAttr( et, "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop" );

		// rcVlanIgmpSnoopSender
		fields = new String[] { "rcVlanIgmpSnoopSenderVlanId",
					"rcVlanIgmpSnoopSenderIpAddress",
					"rcVlanIgmpSnoopSenderIfIndex",
					"rcVlanIgmpSnoopSenderMember",
					"rcVlanIgmpSnoopSenderAction" };
		et = new EditTable(fields );
		dm.setAttr( et, "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender" );

		// rcVlanIgmpSnoopStatic
		fields = new String[] { "rcVlanIgmpSnoopStaticVlanId",
					"rcVlanIgmpSnoopStaticIpAddress",
					"rcVlanIgmpSnoopStaticMemberPorts",
					"rcVlanIgmpSnoopStaticNotAllowedToJoin" };
		// EditTableV receives the dialog, while the Access table below is a plain EditTable.
		et = new EditTableV(fields, dm );
		et.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
		et.setDelete(6, "rcVlanIgmpSnoopStaticRowStatus");
		dm.setAttr( et, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic" );

		// rcVlanIgmpSnoopAccess
		fields = new String[] { "rcVlanIgmpSnoopAccessVlanId",
					"rcVlanIgmpSnoopAccessGrpAddr",
					"rcVlanIgmpSnoopAccessHostAddr",
					"rcVlanIgmpSnoopAccessHostMask",
					"rcVlanIgmpSnoopAccessMode" };
		et = new EditTable(fields );
		et.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
		// SnoopInsert was stored by the Statics table, so this check finds it set and loads
		// nothing.
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$SnoopInsert);
		et.setDelete(6, "rcVlanIgmpSnoopAccessRowStatus");
		dm.setAttr( et, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess" );

		return dm;
	}

	public static DMDialog editUDP_Forward(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		// Builds the UDP forwarding dialog with four tables for protocols, forwardings, forwarding
		// lists and broadcast interfaces. All get 4/6 setup, and all but the protocol table have
		// an insert form class.
		dm = new DMDialog(parent, session);

		// rcIpUdpProtocol
		fields = new String[] { "rcIpUdpProtocolPortNumber",
					"rcIpUdpProtocolName" };
		et = new EditTable(fields );
		et.setInsert(4, "rcIpUdpProtocolRowStatus");
		et.setDelete(6, "rcIpUdpProtocolRowStatus");
		dm.setAttr( et, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol" );

		// rcIpUdpPortFwd
		fields = new String[] { "rcIpUdpPortFwdDestPort",
					"rcIpUdpPortFwdDestAddr",		 
					"rcIpUdpPortFwdId",
				    	"rcIpUdpPortFwdNumFwdPackets",
					"rcIpUdpPortFwdNumDropPacketsTtlExpired",
				    	"rcIpUdpPortFwdNumDropPacketsDestUnreach" };
		et = new EditTable(fields );
		// Each table here loads its form class before calling setInsert, the same order as the
		// filter global and source/destination tables.
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
		}
					
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
		et.setInsert(4, "rcIpUdpPortFwdRowStatus");
		et.setDelete(6, "rcIpUdpPortFwdRowStatus" );

		dm.setAttr( et, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort" );

		// rcIpUdpPortFwdList
		fields = new String[] { "rcIpUdpPortFwdListId",
					"rcIpUdpPortFwdListName",		
					"rcIpUdpPortFwdListFwdIdList" };
		// UDPForwardingListTable takes only its columns, like the policy list tables.
		et = new UDPForwardingListTable(fields );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert");
		}
			
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);	
		et.setInsert(4, "rcIpUdpPortFwdListRowStatus");
		et.setDelete(6, "rcIpUdpPortFwdListRowStatus" );
		dm.setAttr( et, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList" );

		// rcIpUdpConfBroadcastIntf
		fields = new String[] { "rcIpUdpConfBroadcastIntfLocalIfAddr",
					"rcIpUdpConfBroadcastIntfUdpPortFwdListId",		
					"rcIpUdpConfBroadcastIntfMaxTtl",
				    	"rcIpUdpConfBroadcastIntfNumRxPkts",
					"rcIpUdpConfBroadcastIntfNumFwdPkts",
					"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
				    	"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
					"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort" };
		et = new EditTable(fields );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
		et.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
		et.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus" );
		dm.setAttr( et, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface" );

		return dm;
	}

	public static DMDialog editVLAN(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		// Builds the VLAN dialog: a Basic table with VlanTable, its own insert help and 4/6 setup,
		// and an Advanced table without insert or delete.
		dm = new DMDialog(parent, session);

		// VLAN Configuration

		fields = new String[] { "rcVlanId",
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
					"rcVlanSubnetMask" };
		et = new VlanTable(fields, dm);
		// The fourteen insert columns leave out rcVlanActiveMembers from the twelve shown and add
		// three Advanced columns: rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanQosLevel.
		String[] insertFields = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanStgId","rcVlanType","rcVlanPortMembers","rcVlanStaticMembers",
								 "rcVlanNotAllowToJoin","rcVlanSubnetAddr","rcVlanSubnetMask","rcVlanProtocolId","rcVlanUserDefinedPid"
								 ,"rcVlanAgingTime","rcVlanQosLevel"};

		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
		((DMPanel)et).setInsertHelp( "vlanbasicinsert" );
		et.setInsert(4, "rcVlanRowStatus", insertFields);
		et.setDelete(6, "rcVlanRowStatus");
		// Basic and Advanced are the only tables in this file that set setSkipZero.
		et.setSkipZero(true);
		dm.setAttr( et, "Basic", "rcVlan", "vlan" );

		// Advanced fields
		fields = new String[] { "rcVlanId",
					"rcVlanName",		   
					"rcVlanIfIndex",
				    	"rcVlanAgingTime",		
					"rcVlanMacAddress",
				    "rcVlanAction",
					"rcVlanResult",
					"rcVlanUserDefinedPid",
					"rcVlanUserPriority",
					"rcVlanQosLevel"};

		// Advanced shares the rcVlan prefix with Basic but is a plain EditTable under key
		// "vlanAdvanced".
		et = new EditTable(fields);
		et.setSkipZero(true);
		dm.setAttr( et, "Advanced", "rcVlan", "vlanAdvanced" );

		return dm;
	}

	public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;
		
		// Builds a one-table VLAN IPX address dialog over the same three columns as editIPX's
		// Addresses tab, adding 4/6 setup on rcIpxAddrEntryStatus and VlanIpxInsert.
		dm = new DMDialog(parent, session);
		fields = new String[] { "rcIpxAddrVlanId",
					"rcIpxAddrNetAddr",		   
					"rcIpxAddrEncap" };
		et = new EditTable(fields);
		et.setInsert(4, "rcIpxAddrEntryStatus");
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
		et.setDelete(6, "rcIpxAddrEntryStatus");

		dm.setAttr( et, "Addresses", "rcIpxAddr", "rcIpxAddr" );

		return dm;
	}

   	public static DMDialog editRmonControl(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		EditTable et;
		String fields[] = null;

		// Builds RMON control tables for history and Ethernet statistics. Both use the EntryStatus
		// values 2 on insert, 1 for validation and 4 on delete.
		dm = new DMDialog(parent, session);
		
		// History Control (rmonHistoryControl)
		fields = new String[] {
			"historyControlIndex",
			"historyControlDataSource",
			"historyControlBucketsRequested",
			"historyControlBucketsGranted",
			"historyControlInterval",
			"historyControlOwner"
		};
		et = new EditTable(fields );
		// The insert list is the six displayed columns minus historyControlBucketsGranted.
		String[] insertFields = new String[]{"historyControlIndex",
									  "historyControlDataSource",			
									  "historyControlBucketsRequested",
									  "historyControlInterval",		
									  "historyControlOwner"};

		// setInsertValidate comes before the form class is set here, and after it in the Ethernet
		// Statistics table.
		et.setInsert(2, "historyControlStatus", insertFields);
		et.setInsertValidate(1);
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
		et.setDelete(4, "historyControlStatus");
		dm.setAttr( et, "History", "historyControl", "historyControl"  );		
		
		// Ethernet Statistics (rmonStatistics)
		fields = new String[] {
			"etherStatsIndex",
			"etherStatsDataSource",
			"etherStatsOwner"
		};
		et = new EditTable(fields );

		// The statistics table uses a two-argument insert with no column list.
		et.setInsert(2, "etherStatsStatus" );
		if( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ) {
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k");
		}
		et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
		et.setInsertValidate(1);
		et.setDelete(4, "etherStatsStatus");
		dm.setAttr( et, "Ethernet Statistics", "etherStats", "etherStats" );

		return dm;
	}

	public static DMDialog editRmonOptions(JFrame parent, SnmpSession session) {
		DMDialog dm = null;
		String fields[] = null;
		
		// Builds a one-form RMON options dialog under the rcSysRmon prefix.
		dm = new DMDialog(parent, session);

		// RMON Options
		fields = new String[] {
			"rcSysRmonEnable",
			"rcSysRmonUtilizationMethod",
			"rcSysRmonTrapOption",
			"rcSysRmonMemSize"
		};
		EditForm p = new EditForm(fields );
		dm.setAttr( p, "Options", "rcSysRmon", "rcSysRmon" );

		return dm;
	}

    /**
     * Edit VLAN - MAC Learning Table
     */
    public static DMDialog editVLanMacLearning(JFrame parent,
            SnmpSession session) {
        // Builds a VLAN MAC learning dialog: a Manual Edit table with insert and delete, and an
        // Auto Learn table without them.
        DMDialog dialog = new DMDialog(parent,session);
        String[] manualVariables = {"rcBridgeManualEditAddress",
                                    "rcBridgeManualEditPorts"};
        EditTable manualEdit = new EditTable(manualVariables);
        // Manual edit entries use 3 to insert and 2 to delete, the same pair editBridge uses on
        // its static and filter status columns.
        manualEdit.setInsert(3,"rcBridgeManualEditStatus");
        manualEdit.setDelete(2,"rcBridgeManualEditStatus");
        dialog.setAttr(manualEdit,"Manual Edit","rcBridgeManualEdit","bridgeManualEdit");
        String[] autoVariables = {"rcBridgeAutoLearnAddress",
                                  "rcBridgeAutoLearnPort",
                                  "rcBridgeAutoLearnAction"};
        EditTable autoEdit = new EditTable(autoVariables);
        dialog.setAttr(autoEdit,"Auto Learn","rcBridgeAutoLearn","bridgeAutoLearn");
        return dialog;
    }

    /**
     * Edit VRRP globals and interface
     */
    public static DMDialog editVRRP(JFrame parent, SnmpSession session) {
        // Builds the VRRP dialog: a globals form under the "vrrp" prefix and an Interface table
        // with separate PDUs.
        DMDialog dialog = new DMDialog(parent,session);
        String[] variables = {"vrrpTrapCntl",
                              "vrrpPingVirtualAddrEnable"};
        dialog.setAttr(new EditForm(variables),"Globals","vrrp","vrrpGlobals");
        String[] operVariables = {"vrrpOperVrId",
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
                                  "vrrpOperAction"};
        // This table shows the same fifteen oper columns as addInterfaceCategories' VRRP table
        // plus vrrpOperIfIndex, and has no insert or delete setup.
        EditTable vrrpOper = new EditTable(operVariables);
        vrrpOper.setSeparatePdu(true);
        dialog.setAttr(vrrpOper,"Interface","vrrpOper","vrrp");
        return dialog;
    }

    /**
     * Edit  VLAN/IP
     */
    public static DMDialog editVlanIP(JFrame parent, SnmpSession session,
            EditTable vlanTable) {
        // This constructor also receives the VLAN table passed in by the caller, which the other
        // factories do not take.
        DMDialog dialog = new DMDialog(parent,session,vlanTable);
        // Type 2 selects the VLAN keys. On marvinGarden devices only IP Address and IGMP are
        // added, and the Direct Broadcast form below is skipped too.
        addInterfaceCategories(dialog,2);
        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
			// rcIpConfDirectBroadcastEnable is also a column of editPort's Interface form on
			// devices that are not marvinGarden.
			String[] dbVariables = {"rcIpConfDirectBroadcastEnable"};
			EditForm dbForm = new EditForm(dbVariables);
            dialog.setAttr(dbForm, "Direct Broadcast", "rcIpConf", "IpConf");
		}
        return dialog;
    }

    /**
     * VLAN MAC
     */
    public static DMDialog editVlanMAC(JFrame parent, SnmpSession session) {
        // Builds a one-table VLAN MAC dialog through VlanMACTable, which receives the dialog.
        DMDialog dialog = new DMDialog(parent,session);
        String[] variables = {"rcVlanMacAddr"};
        EditTable vlanMAC = new VlanMACTable(variables, dialog);
        // The insert supplies rcVlanMacVlanId as well as the one displayed column, rcVlanMacAddr.
        vlanMAC.setInsert(4,"rcVlanMacRowStatus",
                new String[]{"rcVlanMacVlanId","rcVlanMacAddr"});
        vlanMAC.setInsertFormClass(VlanMACInsert.class);
        vlanMAC.setDelete(6,"rcVlanMacRowStatus");
        dialog.setAttr(vlanMAC,"VLAN MAC","rcVlan","rcVlanMac");
        return dialog;
    }

    /**
     * Graph Chassis
     */
    public static DMDialog graphChassis(JFrame parent, SnmpSession session) {
        // Builds graph tabs for SNMP, IP and ICMP in and out counters, plus OSPF totals on devices
        // that are not marvinGarden.
        DMDialog dialog = new DMDialog(parent,session);

        String[] snmp = {"snmpInPkts","snmpOutPkts",
                         "snmpInTotalReqVars","snmpInTotalSetVars",
                         "snmpInGetRequests","snmpInGetNexts",
                         "snmpInSetRequests","snmpInGetResponses",
                         "snmpOutTraps","snmpOutTooBigs","snmpOutNoSuchNames",
                         "snmpOutBadValues","snmpOutGenErrs","snmpInBadVersions",
                         "snmpInBadCommunityNames","snmpInBadCommunityUses",
                         "snmpInASNParseErrs","snmpInTooBigs","snmpInNoSuchNames",
                         "snmpInBadValues","snmpInReadOnlys","snmpInGenErrs"};
        dialog.setAttr(new GraphTable(snmp),"SNMP","snmp","grsnmp");

        String[] ip = {"ipInReceives","ipInHdrErrors","ipInAddrErrors",
                       "ipForwDatagrams","ipInUnknownProtos","ipInDiscards",
                       "ipInDelivers","ipOutRequests","ipOutDiscards",
                       "ipOutNoRoutes","ipFragOKs","ipFragFails",
                       "ipFragCreates","ipReasmReqds","ipReasmOKs",
                       "ipReasmFails"};
        dialog.setAttr(new GraphTable(ip),"IP","ip","grIp");

        String[] icmpIn = {"icmpInSrcQuenchs","icmpInRedirects",
                           "icmpInEchos","icmpInEchoReps",
                           "icmpInTimestamps","icmpInTimestampReps",
                           "icmpInAddrMasks","icmpInAddrMaskReps",
                           "icmpInParmProbs","icmpInDestUnreachs",
                           "icmpInTimeExcds"};
        dialog.setAttr(new GraphTable(icmpIn),"ICMP In","icmpIn","geticmpIn");

        String[] icmpOut = {"icmpOutSrcQuenchs","icmpOutRedirects",
                           "icmpOutEchos","icmpOutEchoReps",
                           "icmpOutTimestamps","icmpOutTimestampReps",
                           "icmpOutAddrMasks","icmpOutAddrMaskReps",
                           "icmpOutParmProbs","icmpOutDestUnreachs",
                           "icmpOutTimeExcds"};
        dialog.setAttr(new GraphTable(icmpOut),"ICMP Out","icmpOut","gricmpOut");		
        
        
        // OSPF counters are added last and only when the device is not marvinGarden;
        // rcStatOspfLsdbTblSize here is the value editOSPF passes to setBulk.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
			String[] routeProtocol = {
				"rcStatOspfLsdbTblSize","rcStatOspfTxPackets","rcStatOspfRxPackets",
				"rcStatOspfTxDropPackets","rcStatOspfRxDropPackets",
				"rcStatOspfRxBadPackets","rcStatOspfSpfRuns",
				"rcStatOspfBuffersAllocated","rcStatOspfBuffersFreed",
				"rcStatOspfBufferAllocFailures","rcStatOspfBufferFreeFailures"};
			dialog.setAttr(new GraphTable(routeProtocol), "OSPF", "rcStatOspf", "grOSPF");
		}
        
        
        return dialog;
    }

    /**
     * Graph Port OSPF
     */
    public static DMDialog graphOspf(JFrame parent, SnmpSession session) {
        // Builds a single graph of the eighteen per-interface OSPF counters, the same list
        // graphPort uses. Here it has no rcIpConfOspfEnable condition.
        DMDialog dialog = new DMDialog(parent,session);
        
		String[] routeProtocol = {
            "rcStatOspfIfVersionMismatches","rcStatOspfIfAreaMismatches",
            "rcStatOspfIfAuthTypeMismatches","rcStatOspfIfAuthFailures",
            "rcStatOspfIfNetMaskMismatches","rcStatOspfIfHelloIntervalMismatches",
            "rcStatOspfIfDeadIntervalMismatches","rcStatOspfIfOptionMismatches",            
            "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
            "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks",
            "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs",
            "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
        };
        dialog.setAttr(new GraphTable(routeProtocol), "OSPF", "rcStatOspfIf", "rcStatOspfIf");
		
        return dialog;
    }

    /**
     * Graph Port
     */
    public static DMDialog graphPort(JFrame parent, SnmpSession session) {
        // phy is passed with 3 to setUseRange on ifType for the Ethernet Errors tab further down;
        // no other tab in this method uses it.
        int [] phy = {6,7,8,9,10};
        DMDialog dialog = new DMDialog(parent,session);
        // graphPort is the only factory in this file that sets the footnote flag.
        dialog.setFootNoteFlag(true);

        String[] mib2 = {"ifHCInOctets","ifHCOutOctets",
                         "ifHCInUcastPkts","ifHCOutUcastPkts",
                         "ifHCInMulticastPkts","ifHCOutMulticastPkts",
                         "ifHCInBroadcastPkts","ifHCOutBroadcastPkts",
                         "ifInDiscards","ifInErrors","ifInUnknownProtos",
                         "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts",
                         "rcPortNumStateTransition"};
        dialog.setAttr(new GraphPortInterface(mib2),"Interface","ifHC","ifHC");

        String[] dot3StatsVars = {"dot3StatsAlignmentErrors","dot3StatsFCSErrors",
                                  "dot3StatsInternalMacTransmitErrors",
                                  "dot3StatsInternalMacReceiveErrors",
                                  "dot3StatsCarrierSenseErrors","dot3StatsFrameTooLongs",
                                  "dot3StatsSQETestErrors","dot3StatsDeferredTransmissions",
                                  "dot3StatsSingleCollisionFrames","dot3StatsMultipleCollisionFrames",
                                  "dot3StatsLateCollisions","dot3StatsExcessiveCollisions",
                                  "rcStatFrameTooShorts", "rcStatGigLinkFailures",
                                  "rcStatGigPacketErrors", "rcStatGigCarrierErrors",
                                  "rcStatGigLinkInactiveErrors"};
        GraphTable dot3Stats = new GraphTable(dot3StatsVars);
        dialog.setAttr(dot3Stats,"Ethernet Errors","dot3Stats","dot3Stats");
        // setUseRange is called after registration, so the Ethernet Errors graph is limited by
        // ifType while the other graphs here are not.
        dot3Stats.setUseRange("ifType", phy, 3);


        String[] bridge = {"rcStatBridgeInUnicastFrames",
                           "rcStatBridgeInMulticastFrames",
                           "rcStatBridgeInBroadcastFrames",
                           "rcStatBridgeInDiscards",
                           "rcStatBridgeOutUnicastFrames",
                           "rcStatBridgeOutMulticastFrames",
                           "rcStatBridgeOutBroadcastFrames"};
        dialog.setAttr(new GraphTable(bridge),"Bridging","rcStatBridge","grBridgePort");

        String[] stg = {"rcStatStgInConfigBpdus","rcStatStgInTcnBpdus",
                        "rcStatStgInBadBpdus",
                        "rcStatStgOutConfigBpdus","rcStatStgOutTcnBpdus"};
        dialog.setAttr(new GraphTable(stg),"Spanning Tree","rcStatStg","grStgPort");

        String[] route = {"rcStatRouteInUnicastFrames","rcStatRouteInMulticastFrames",
                          "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames",
                          "rcStatRouteOutMulticastFrames"};
        dialog.setAttr(new GraphTable(route),"Routing","rcStatRoute","rcStatRoute");

        String[] dhcp = {"rcIpConfDhcpNumRequests","rcIpConfDhcpNumReplies"};
        GraphTable dhcpTable = new GraphTable(dhcp);
        dialog.setAttr(dhcpTable,"DHCP","rcIpConfDhcp","grrcIpConfDhcp");
        // The DHCP graph carries a three-int setUse condition on rcIpConfDhcpEnable, applied after
        // registration.
        dhcpTable.setUse("rcIpConfDhcpEnable",1,0);

        if (!DmId.isMarvinGarden(Discover.getDeviceType())){
    		String[] routeProtocol = {
                "rcStatOspfIfVersionMismatches","rcStatOspfIfAreaMismatches",
                "rcStatOspfIfAuthTypeMismatches","rcStatOspfIfAuthFailures",
                "rcStatOspfIfNetMaskMismatches","rcStatOspfIfHelloIntervalMismatches",
                "rcStatOspfIfDeadIntervalMismatches","rcStatOspfIfOptionMismatches",            
                "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
                "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks",
                "rcStatOspfIfTxHellos", "rcStatOspfIfTxDBDescrs",
                "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
            };
    		GraphTable routingProtocolTable = new GraphTable(routeProtocol);
            dialog.setAttr(routingProtocolTable, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
            // The OSPF graph has a matching condition on rcIpConfOspfEnable and is added only when
            // the device is not marvinGarden.
            routingProtocolTable.setUse("rcIpConfOspfEnable",1,0);
    	}

        String[] rmonVars = {"etherStatsOctets",
                             "etherStatsPkts","etherStatsBroadcastPkts",
                             "etherStatsMulticastPkts","etherStatsCRCAlignErrors",
                             "etherStatsUndersizePkts","etherStatsOversizePkts",
                             "etherStatsFragments","etherStatsCollisions"};
        // RmonStatsTable receives the dialog, turns off multiple selection, and gets a four-int
        // setUse on rcTblRmonStatSize.
        RmonStatsTable rmon = new RmonStatsTable(rmonVars, dialog);
        dialog.setAttr(rmon,"RMON","etherStats","gretherStats");
        rmon.setNoMultiple(true);
        int []rmonInt = new int[1];
        rmon.setUse("rcTblRmonStatSize",0,2,0);

        String[] historyVars = {"etherHistorySampleIndex",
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
                                "etherHistoryCollisions"};
        // RmonHistoryTable is set up like the RMON statistics graph, with its setUse on
        // rcTblRmonHistoryControlSize.
        RmonHistoryTable rmonHistory = new RmonHistoryTable(historyVars, dialog);
        dialog.setAttr(rmonHistory,"RMON History","etherHistory","etherHistory");
        rmonHistory.setNoMultiple(true);
        rmonHistory.setUse("rcTblRmonHistoryControlSize",0,2,0);
        return dialog;
    }

    public static DMDialog graphSonetPort(JFrame parent, SnmpSession session) {
        // Builds SONET port graphs: POS control, PPP link error and LQR counters, then five
        // interval tables that each pair four current counters with four interval counters.
        DMDialog dialog = new DMDialog(parent,session);

        String[] posControl = {"rcStatPosControlInErrors","rcStatPosControlInUnknownProtos",
                               "rcStatPosControlOutErrors","rcStatPosControlHCInOctets",
                               "rcStatPosControlHCInUcastPkts","rcStatPosControlHCInDiscards", 
                               "rcStatPosControlHCOutOctets","rcStatPosControlHCOutUcastPkts",
                               "rcStatPosControlHCOutDiscards"};
        // This is the five-argument setAttr, adding "Packet Over SONET" after the usual label,
        // prefix and key.
        dialog.setAttr(new GraphTable(posControl),"POS","rcStatPosControl",
                       "rcStatPosControl","Packet Over SONET");
        String[] pppLinkError = {"pppLinkStatusBadAddresses",
                                  "pppLinkStatusBadControls",
                                  "pppLinkStatusBadFCSs",
                                  "pppLinkStatusLocalMRU",
                                  "pppLinkStatusPacketTooLongs"};
        dialog.setAttr(new GraphTable(pppLinkError),"PPP Link","pppLinkStatus","pppLinkStatus");

        String[] pppLqr = {"pppLqrQuality","pppLqrInGoodOctets",
                           "pppLqrLocalPeriod","pppLqrRemotePeriod",
                           "pppLqrOutLQRs","pppLqrInLQRs"};
        dialog.setAttr(new GraphTable(pppLqr),"PPP LQR","pppLqr","pppLqr");

        String[] sonetSection = {"sonetSectionCurrentESs","sonetSectionCurrentSESs",
                                 "sonetSectionCurrentSEFSs","sonetSectionCurrentCVs"};
        String[] sonetSection15 = {"sonetSectionIntervalESs","sonetSectionIntervalSESs",
                                 "sonetSectionIntervalSEFSs","sonetSectionIntervalCVs"};
        // Concatenates the current and interval names: the 4 current names go to positions 0 to 3
        // and the 4 interval names to positions 4 to 7, giving 8 columns.
        String[] sonetStats = new String[sonetSection.length + sonetSection15.length];
        System.arraycopy(sonetSection,0,sonetStats,0,sonetSection.length);
        System.arraycopy(sonetSection15,0,sonetStats,sonetSection.length,sonetSection15.length);
        IntervalStatTable sonetSectionStats = new IntervalStatTable(sonetStats, dialog);
        // The two halves are also passed separately, so the table gets the combined list and each
        // half on its own.
        sonetSectionStats.setCurIntervalVars(sonetSection,sonetSection15);
        sonetSectionStats.setNoMultiple(true);
        dialog.setAttr(sonetSectionStats,"Section","sonetSectionInterval","sonetSection");

        String[] sonetLine = {"sonetLineCurrentESs","sonetLineCurrentSESs",
                              "sonetLineCurrentCVs","sonetLineCurrentUASs"};
        String[] sonetLine15 = {"sonetLineIntervalESs","sonetLineIntervalSESs",
                              "sonetLineIntervalCVs","sonetLineIntervalUASs"};
        // Same eight-column layout for line counters, where UASs replaces the SEFSs counter used
        // for sections.
        String[] sonetLStats = new String[sonetLine.length + sonetLine15.length];
        System.arraycopy(sonetLine,0,sonetLStats,0,sonetLine.length);
        System.arraycopy(sonetLine15,0,sonetLStats,sonetLine.length,sonetLine15.length);
        IntervalStatTable sonetLineStats = new IntervalStatTable(sonetLStats, dialog);
        sonetLineStats.setCurIntervalVars(sonetLine,sonetLine15);
        sonetLineStats.setNoMultiple(true);
        dialog.setAttr(sonetLineStats,"Line","sonetLineInterval","sonetLine");

        String[] sonetFarEndLine = {"sonetFarEndLineCurrentESs","sonetFarEndLineCurrentSESs",
                              "sonetFarEndLineCurrentCVs","sonetFarEndLineCurrentUASs"};
        String[] sonetFarEndLine15 = {"sonetFarEndLineIntervalESs","sonetFarEndLineIntervalSESs",
                              "sonetFarEndLineIntervalCVs","sonetFarEndLineIntervalUASs"};
        // Far-end line counters follow the same current-then-interval layout and setNoMultiple
        // setting.
        String[] FEStats = new String [sonetFarEndLine.length + sonetFarEndLine15.length];
        System.arraycopy(sonetFarEndLine,0,FEStats,0,sonetFarEndLine.length);
        System.arraycopy(sonetFarEndLine15,0,FEStats,sonetFarEndLine.length,
                         sonetFarEndLine15.length);
        IntervalStatTable sonetFEStats = new IntervalStatTable(FEStats, dialog);
        sonetFEStats.setCurIntervalVars(sonetFarEndLine,sonetFarEndLine15);
        sonetFEStats.setNoMultiple(true);
        dialog.setAttr(sonetFEStats,"FE Line","sonetFarEndLineInterval","sonetFarEndLine");

        String[] sonetPath = {"sonetPathCurrentESs","sonetPathCurrentSESs",
                              "sonetPathCurrentCVs","sonetPathCurrentUASs"};
        String[] sonetPath15 = {"sonetPathIntervalESs","sonetPathIntervalSESs",
                              "sonetPathIntervalCVs","sonetPathIntervalUASs"};
        // Path and far-end path tables repeat the layout with their own current and interval
        // names.
        String[] pathStats = new String [sonetPath.length + sonetPath15.length];
        System.arraycopy(sonetPath,0,pathStats,0,sonetPath.length);
        System.arraycopy(sonetPath15,0,pathStats,sonetPath.length,sonetPath15.length);
        IntervalStatTable sonetPathStats = new IntervalStatTable(pathStats, dialog);
        sonetPathStats.setCurIntervalVars(sonetPath,sonetPath15);
        sonetPathStats.setNoMultiple(true);
        dialog.setAttr(sonetPathStats,"Path","sonetPathInterval","sonetPath");

        String[] sonetFarEndPath = {"sonetFarEndPathCurrentESs","sonetFarEndPathCurrentSESs",
                              "sonetFarEndPathCurrentCVs","sonetFarEndPathCurrentUASs"};
        String[] sonetFarEndPath15 = {"sonetFarEndPathIntervalESs","sonetFarEndPathIntervalSESs",
                              "sonetFarEndPathIntervalCVs","sonetFarEndPathIntervalUASs"};
        String[] FEPStats = new String [sonetFarEndPath.length + sonetFarEndPath15.length];
        System.arraycopy(sonetFarEndPath,0,FEPStats,0,sonetFarEndPath.length);
        System.arraycopy(sonetFarEndPath15,0,FEPStats,sonetFarEndPath.length,
                         sonetFarEndPath15.length);
        IntervalStatTable sonetFEPStats = new IntervalStatTable(FEPStats, dialog);
        sonetFEPStats.setCurIntervalVars(sonetFarEndPath,sonetFarEndPath15);
        sonetFEPStats.setNoMultiple(true);
        dialog.setAttr(sonetFEPStats,"FE Path","sonetFarEndPathInterval","sonetFarEndPath");
        return dialog;
    }

	/**
	 * Builds a single graph of fifteen VRRP statistics counters.
	 */
	public static DMDialog graphVRRP(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);

        String[] vrrpStats = {"vrrpStatsBecomeMaster",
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
                         "vrrpStatsAuthTypeErrors"};
		dialog.setAttr(new GraphTable(vrrpStats), "VRRP Stats", "vrrpStats", "grVRRPPort");
        return dialog;
	}

	/**
	 * Builds MLT graphs of interface traffic counters and Ethernet error counters, neither with a
	 * setUse condition.
	 */
	public static DMDialog mltStats(JFrame parent, SnmpSession session) {
        DMDialog dialog = new DMDialog(parent,session);

        String[] mltIfStats = {"rcStatMltIfExtnIfHCInOctets",
                               "rcStatMltIfExtnIfHCOutOctets",
                               "rcStatMltIfExtnIfHCInUcastPkts",
                               "rcStatMltIfExtnIfHCOutUcastPkts",
                               "rcStatMltIfExtnIfHCInMulticastPkt",
                               "rcStatMltIfExtnIfHCOutMulticast",
                               "rcStatMltIfExtnIfHCInBroadcastPkt",
                               "rcStatMltIfExtnIfHCOutBroadcast"};
		dialog.setAttr(new GraphTable(mltIfStats), "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

        String[] mltEtherStats = {"rcStatMltEtherAlignmentErrors",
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
                                  "rcStatMltEtherExcessiveCollis"};
		dialog.setAttr(new GraphTable(mltEtherStats), "Ethernet Errors", "rcStatMltEther", "mltStatEther");
        return dialog;
	}
}
