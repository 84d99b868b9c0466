package com.ixrolio.fswitch.dmdb.accelar2k.v311.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Static factories, one per dialog. Each call builds a new DMDialog on the given frame and SNMP
 * session, adds forms and tables through setAttr, and returns it. Nothing is shared between calls
 * except the cached insert form classes at the bottom.
 */
public class Dialogs
{

    /**
     * Builds seven tabs. Only the static route and static service tables get an insert form and
     * insert/delete settings; the other five are given neither.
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
        String attrs4[] = {
            "ipxStaticRouteSysInstance", "ipxStaticRouteCircIndex", "ipxStaticRouteNetNum", "ipxStaticRouteTicks", "ipxStaticRouteHopCount", "ipxStaticRouteNextHop"
        };
        EditTable edittable = new EditTable(attrs3);
        // The insert form class is looked up by name only while the static field is still null.
        // The result is stored there and reused by every later call, so this string must name the
        // class exactly.
        edittable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
        // attrs4 is attrs3 with ipxStaticRouteSysInstance in front. The insert therefore covers
        // one column the table does not list, so keep the two arrays in step when a column is
        // added or removed.
        edittable.setInsert(2, "ipxStaticRouteExistState", attrs4);
        // The IPX tables pass 2 to setInsert and 1 to setDelete, the reverse of the OSPF tables
        // below. Take the pair from a table of the same kind rather than from another dialog.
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
        String attrs8[] = {
            "ipxStaticServSysInstance", "ipxStaticServCircIndex", "ipxStaticServName", "ipxStaticServType", "ipxStaticServNetNum", "ipxStaticServNode", "ipxStaticServSocket", "ipxStaticServHopCount"
        };
        EditTable edittable1 = new EditTable(attrs7);
        edittable1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
        // attrs8 is attrs7 with ipxStaticServSysInstance in front, the same pairing as the static
        // route table; keep both arrays in step.
        edittable1.setInsert(2, "ipxStaticServExistState", attrs8);
        edittable1.setDelete(1, "ipxStaticServExistState");
        dmdialog.setAttr(edittable1, "Static Services", "ipxStaticServ", "ipxStaticService");
        String attrs9[] = {
            "rcIpxAddrVlanId", "rcIpxAddrNetAddr", "rcIpxAddrEncap"
        };
        dmdialog.setAttr(new EditTable(attrs9), "Addresses", "rcIpxAddr", "ipxAddr");
        return dmdialog;
    }

    /**
     * Builds a single circuit table with no insert or delete settings.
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
     * Builds a single circuit table with no insert or delete settings. It has one more column than
     * the RIP table, sapCircGetNearestServerReply.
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

    public static DMDialog editMLT(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds", "rcMltIfIndex"
        };
        // MltTable is used in place of a plain EditTable but held as an EditTable, so the same
        // insert and delete calls apply to it.
        EditTable edittable = new MltTable(attrs);
        // The MLT table passes 4 and 6 with rcMltRowStatus for both. Here setInsert runs before
        // setInsertFormClass, the reverse of the IPX tables.
        edittable.setInsert(4, "rcMltRowStatus");
        edittable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
        edittable.setDelete(6, "rcMltRowStatus");
        dmdialog.setAttr(edittable, "MultiLink Trunks", "rcMlt", "rcMlt");
        return dmdialog;
    }

    public static DMDialog editMda(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        String attrs[] = {
            "rc2kMdaCardType", "rc2kMdaCardDescription"
        };
        EditForm editform = new EditForm(attrs);
        // The MDA form is the only EditForm in this class that is given an index type.
        editform.setIndexType(2);
        dmdialog.setAttr(editform, "MDA", "rc2kMdaCard", "rc2kMdaCard");
        return dmdialog;
    }

    public static DMDialog editMgmtPort(JFrame frame, SnmpSession snmpsession)
    {
        DMDialog dmdialog = new DMDialog(frame, snmpsession);
        // The "-" entries are not attribute names. They split the list into groups: port identity
        // and status, addressing, and link settings.
        String attrs[] = {
            "rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr", "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-", "rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask", "-", 
            "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex", "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp"
        };
        MgmtPortForm mgmtportform = new MgmtPortForm(attrs);
        // The management port form is asked for a route table in addition to the attributes in
        // attrs.
        mgmtportform.setRouteTable(true);
        dmdialog.setAttr(mgmtportform, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
        return dmdialog;
    }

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
     * Areas, Virtual If, Hosts and Area Aggregate are the only OSPF tables given insert and
     * delete. Each passes 1 and 2 with its own status column.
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
        // Only the area id and the import setting are given to the insert. The counters and
        // checksums in attrs1 are left out of it.
        edittable.setInsert(1, "ospfAreaStatus", new String[] {
            "ospfAreaId", "ospfImportAsExtern"
        });
        edittable.setDelete(2, "ospfAreaStatus");
        // This tab passes "ospf" as its third argument, the same as the General form, while its
        // last argument differs.
        dmdialog.setAttr(edittable, "Areas", "ospf", "ospfArea");
        String attrs2[] = {
            "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
        };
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
        // Of all the tables here, only the link state database is given a bulk setting, keyed on
        // rcStatOspfLsdbTblSize with 0.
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

    // Cached insert form classes, resolved lazily through class$
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;

}
