package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each method builds a new DMDialog for the given frame and session, adds forms and tables through
 * setAttr, and returns it. Nothing is kept between calls except the static insert-form classes at
 * the bottom.
 */
public class Dialogs
{
    /**
     * v370
     * IPX/Globals/Circuits/Routes/Static Routes/Services/Dest. Services/Static Services/
     *       Addresses
     */
    public DMDialog editIPX(JFrame frame, SnmpSession session)
    {
        // mibObjects is always pointed at a new array and never filled in place, so every table
        // built earlier keeps the column list it was given. Keep it that way when adding tables.
        String mibObjects[];

        // The setAttr calls below follow the same order as the path in the header comment. Keep
        // the two in step when adding or moving a table.
        DMDialog dmDialog = new DMDialog(frame, session);

        // rcIpx  :  ipxGlobal  : (scalar)
        mibObjects = new String[] {"rcIpxRoutingEnable","rcIpxRoutingMethod"};
        EditForm ipxGlobal = new EditForm(mibObjects, dmDialog);
        ipxGlobal.setLicenseUse(407);   // IPX Global Setup
        dmDialog.setAttr(ipxGlobal, "Globals", "rcIpx", "ipxGlobal");

        // rcIpx  :  ipxCircuit
        mibObjects = new String[] {"ipxCircIndex","ipxCircOperState","ipxCircIfIndex","ipxCircUncompressedSent","ipxCircNetNumber","ipxCircCompressedInitSent"};
        EditTable ipxCircuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxCircuit, "Circuits", "ipxCirc", "ipxCircuit");

        // rcIpx  :  ipxDestination
        mibObjects = new String[] {"ipxDestNetNum","ipxDestProtocol","ipxDestTicks","ipxDestHopCount","ipxDestNextHopCircIndex",
                                   "ipxDestNextHopNICAddress","ipxDestNextHopNetNum"};
        EditTable ipxDestination = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxDestination, "Routes", "ipxDest", "ipxDestination");

        // rcIpx  :  ipxStaticRoutes
        String staticRouteMibObjects[] = new String[] {"ipxStaticRouteCircIndex","ipxStaticRouteNetNum",
                                                       "ipxStaticRouteTicks","ipxStaticRouteHopCount",
                                                       "ipxStaticRouteNextHop"};
        // The insert list is the displayed column list with ipxStaticRouteSysInstance put first,
        // so it names one column more than the table shows. The two arrays must stay separate.
        String routeInsertMibObjects[] = new String[] {"ipxStaticRouteSysInstance","ipxStaticRouteCircIndex","ipxStaticRouteNetNum",
                                                       "ipxStaticRouteTicks","ipxStaticRouteHopCount",
                                                       "ipxStaticRouteNextHop"};
        EditTable ipxRouting = new EditTable(staticRouteMibObjects, dmDialog);
        // The insert form is named by a full class name string and resolved through the cached
        // field. The compiler does not check that string, so a wrong name surfaces only when this
        // line runs. The string and the field name must point at the same class.
        ipxRouting.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert);
        // Insert and delete both name ipxStaticRouteExistState as the status column, each with its
        // own first argument.
        ipxRouting.setInsert(2, "ipxStaticRouteExistState", routeInsertMibObjects);
        ipxRouting.setDelete(1, "ipxStaticRouteExistState");
        dmDialog.setAttr(ipxRouting, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

        // rcIpx  :  ipxService
        mibObjects = new String[] {"ipxServType","ipxServName","ipxServProtocol","ipxServNetNum","ipxServNode","ipxServSocket","ipxServHopCount"};
        EditTable ipxService = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxService, "Services", "ipxServ", "ipxService");

        // rcIpx  :  ipxDestService
        mibObjects = new String[] {"ipxDestServNetNum","ipxDestServNode","ipxDestServSocket","ipxDestServName",
                                   "ipxDestServType","ipxDestServProtocol","ipxDestServHopCount"};
        EditTable ipxDestService = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(ipxDestService, "Dest. Services", "ipxDestServ", "ipxDestService");

        // rcIpx  :  ipxStaticService
        String staticServiceMibObjects[] = new String[] {"ipxStaticServCircIndex","ipxStaticServName","ipxStaticServType",
                                                         "ipxStaticServNetNum","ipxStaticServNode",
                                                         "ipxStaticServSocket","ipxStaticServHopCount"};
        // As with static routes, the insert list is the displayed list with
        // ipxStaticServSysInstance put first, so it names one more column than the table shows.
        String serviceInsertMibObjects[] = new String[] {"ipxStaticServSysInstance","ipxStaticServCircIndex","ipxStaticServName","ipxStaticServType",
                                                         "ipxStaticServNetNum","ipxStaticServNode","ipxStaticServSocket",
                                                         "ipxStaticServHopCount"};
        EditTable ipxStaticService = new EditTable(staticServiceMibObjects, dmDialog);
        ipxStaticService.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert);
        // Insert and delete both name ipxStaticServExistState, each with its own first argument.
        ipxStaticService.setInsert(2, "ipxStaticServExistState", serviceInsertMibObjects);
        ipxStaticService.setDelete(1, "ipxStaticServExistState");
        dmDialog.setAttr(ipxStaticService, "Static Services", "ipxStaticServ", "ipxStaticService");



        // rcIpx  :  rcIpxAddr
        mibObjects = new String[] {"rcIpxAddrVlanId","rcIpxAddrNetAddr","rcIpxAddrEncap"};
        EditTable rcIpxAddr = new EditTable(mibObjects, dmDialog);
        rcIpxAddr.setLicenseUse(405);           // IPX Address
        dmDialog.setAttr(rcIpxAddr, "Addresses", "rcIpxAddr", "ipxAddr");

        return dmDialog;
    }



    /**
     * v370
     * IPX / RIP / Global / Circuit / Interface
     */
    public DMDialog editIPX_RIP(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        // rcIpxRip -- Global
        mibObjects = new String[] {"rcIpxRipGlobalPace",
                                   "rcIpxRipGlobalUpdate",
                                   "rcIpxRipGlobalAgeMultiplier"} ;
        EditForm ripGlobal = new EditForm(mibObjects, dmDialog);
        dmDialog.setAttr(ripGlobal, "Global", "rcIpxRipGlobal", "rcIpxRipGlobal");

        // ripCircuit
        mibObjects = new String[] {"ripCircIndex",
                                   "ripCircState",
                                   "ripCircPace",
                                   "ripCircUpdate",
									"ripCircAgeMultiplier"};
        EditTable circuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(circuit, "Circuit", "ripCirc", "ipxRipCircuit");






        // rcIpxRipInterface
        mibObjects = new String[] {"rcIpxRipInterfaceNetNum",
                                   "rcIpxRipInterfaceInPolicy",
                                   "rcIpxRipInterfaceOutPolicy"};
        EditTable rcIpxRipInterface = new EditTable(mibObjects, dmDialog);
        // Both policy columns share one cell editor, filled by id and name from the policy list
        // table. editIPX_SAP sets up the same list for its own interface columns.
        String policyMibObjects[] = new String[] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"};
                                                       // size index2 id     name
				rcIpxRipInterface.setIdNameListCellEditor(2, policyMibObjects, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);

        rcIpxRipInterface.setLicenseUse(412);	// IPX RIP Interface
        dmDialog.setAttr(rcIpxRipInterface, "Interface", "rcIpxRipInterface", "rcIpxRipInterface");


        return dmDialog;
    }



    // v370
    // IPX / SAP / Circuit / Interface
    public DMDialog editIPX_SAP(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        // sapCircuit
        mibObjects = new String[] {"sapCircIndex",
                                   "sapCircState",
                                   "sapCircPace",
                                   "sapCircUpdate",
                                   "sapCircAgeMultiplier",
                                   "sapCircGetNearestServerReply"};
        EditTable circuit = new EditTable(mibObjects, dmDialog);
        dmDialog.setAttr(circuit, "Circuit", "sapCirc", "ipxSapCircuit");

        // rcIpxSapInterface
        mibObjects = new String[] {"rcIpxSapInterfaceNetNum",
                                   "rcIpxSapInterfaceInPolicy",
                                   "rcIpxSapInterfaceOutPolicy"};
        EditTable rcIpxSapInterface = new EditTable(mibObjects, dmDialog);
        // Same policy list lookup as the RIP interface table, applied here to the SAP policy
        // columns.
        String policyMibObjects[] = new String[] {"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"};
                                                          // size index2 id     name
				rcIpxSapInterface.setIdNameListCellEditor(2, policyMibObjects, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
        rcIpxSapInterface.setLicenseUse(415);	// IPX SAP Interface
        dmDialog.setAttr(rcIpxSapInterface, "Interface", "rcIpxSapInterface", "rcIpxSapInterface");


        return dmDialog;
    }


    /*****************************************************************************
    * QOS dialogs                                                                *
    ****************************************************************************/
    public DMDialog editQOS(JFrame frame, SnmpSession session)
    {
        String mibObjects[];
        DMDialog dmDialog;
        boolean isMarvinGarden;

        // The device type is read once, when this dialog is built, and used for both DSCP tables
        // below. A device type found later does not change a dialog already built.
        isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
        dmDialog = new DMDialog(frame, session);

        // rc2kQosQos
        mibObjects = new String[] {"rc2kQosQosRow",
                                   "rc2kQosQosLevel",
                                   "rc2kQosQosName",
                                   "rc2kQosQosAdminWeight",
                                   "rc2kQosQosOperWeight"};
        // Every table here carries its own license code. The codes differ per table and are passed
        // as given.
        EditTable qos = new EditTable(mibObjects, dmDialog);
        qos.setLicenseUse(283); // QOS:QOSAdmin
        dmDialog.setAttr(qos, "QOS", "rc2kQosQos", "qos");

        // rc2kQosIngressTagToQos
        mibObjects = new String[] {"rc2kQosIngressTagToQosRow",
                                   "rc2kQosIngressTagToQosInIeee8021P",
                                   "rc2kQosIngressTagToQosQosLevel"};
        EditTable ingressTagToQos = new EditTable(mibObjects, dmDialog);
        ingressTagToQos.setLicenseUse(282); // QOS:TagToQOS
        dmDialog.setAttr(ingressTagToQos, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");

        // rc2kQosIngressDscpToQos
        // not supported on MarvinGarden
        if (!isMarvinGarden) {
            mibObjects = new String[] {"rc2kQosIngressDscpToQosRow",
                                       "rc2kQosIngressDscpToQosInDscp",
                                       "rc2kQosIngressDscpToQosInDscpBinaryFormat",
                                       "rc2kQosIngressDscpToQosQosLevel"};
            EditTable ingressDscpToQos = new EditTable(mibObjects, dmDialog);
            ingressDscpToQos.setLicenseUse(281); // QOS:DSCPToQOS
            dmDialog.setAttr(ingressDscpToQos, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
        }

        // rc2kQosEgressQosToTag
        mibObjects = new String[] {"rc2kQosEgressQosToTagRow",
                                   "rc2kQosEgressQosToTagQosLevel",
                                   "rc2kQosEgressQosToTagOutIeee8021P"};
        EditTable egressQosToTag = new EditTable(mibObjects, dmDialog);
        egressQosToTag.setLicenseUse(280); // QOS:QOSToTag
        dmDialog.setAttr(egressQosToTag, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");

        // rc2kQosEgressQosToDscp
        // not supported on MarvinGarden
        if (!isMarvinGarden) {
            mibObjects = new String[] {"rc2kQosEgressQosToDscpRow",
                                       "rc2kQosEgressQosToDscpQosLevel",
                                       "rc2kQosEgressQosToDscpOutDscp",
                                       "rc2kQosEgressQosToDscpOutDscpBinaryFormat"};
            EditTable egressQosToDscp = new EditTable(mibObjects, dmDialog);
            egressQosToDscp.setLicenseUse(279); // QOS:QOSToDSCP
            dmDialog.setAttr(egressQosToDscp, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
        }

        return dmDialog;
    }



    /*****************************************************************************
    * QOS dialogs                                                                *
    ****************************************************************************/
    public DMDialog editQOSProfile(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        mibObjects = new String[] {"rc2kQosTrafficProfileId",
                                   "rc2kQosTrafficProfileName",
                                   "rc2kQosTrafficProfileEnable",
                                   "rc2kQosTrafficProfileTranslateDscpEnable",
                                   "rc2kQosTrafficProfileInProfileDscp",
                                   "rc2kQosTrafficProfileOutProfileDscp",
                                   "rc2kQosTrafficProfileDiscardEnable",
                                   "rc2kQosTrafficProfileAverageRate"};
        EditTable trafficProfile = new EditTable(mibObjects, dmDialog);
        trafficProfile.setInsertFormClass(Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert == null ? (Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert = Dialogs.class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")) : Dialogs.class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert);
        // Unlike the IPX, event and history tables, this insert passes no column list. Insert and
        // delete both name rc2kQosTrafficProfileRowStatus.
        trafficProfile.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        trafficProfile.setDelete(6, "rc2kQosTrafficProfileRowStatus");
        dmDialog.setAttr(trafficProfile, "Traffic Profile",
                             "rc2kQosTrafficProfile", "qosTrafficProfile");

        return dmDialog;
    }



    /*****************************************************************************
    * RMON dialogs
    ****************************************************************************/
    public DMDialog editRmonOptions(JFrame frame, SnmpSession session)
    {
        String mibObjects[];

        DMDialog dmDialog = new DMDialog(frame, session);

        mibObjects = new String[] {"rcSysRmonEnable",
                                   "rcSysRmonUtilizationMethod",
                                   "rcSysRmonTrapOption",
                                   "rcSysRmonMemSize"};
        EditForm options = new EditForm(mibObjects, dmDialog);
        // The warning text speaks only of MemSize, and the next call ties the confirmation to
        // rcSysRmonMemSize. The other three options are set with no such message attached.
        options.setConfirmSetMsg(
            "WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
        options.setConfirmSetCondition("rcSysRmonMemSize", null);

        dmDialog.setAttr(options, "Options",
                             "rcSysRmon", "rcSysRmon");

        return dmDialog;
    }

	 /*****************************************************************************
	 * alarms
	 ****************************************************************************/
	 public DMDialog editRmonAlarms(JFrame frame, SnmpSession session)
	 {
		 String mibObjects[];

		 DMDialog dmDialog = new DMDialog(frame, session);

		 //alarms
		 mibObjects = new String [] { "alarmIndex", "alarmInterval", "alarmVariable", "alarmSampleType", "alarmValue", "alarmStartupAlarm",
									  "alarmRisingThreshold", "alarmRisingEventIndex", "alarmFallingThreshold", "alarmFallingEventIndex", "alarmOwner", "alarmStatus" };


		 // Alarms use the shared AlarmTable class instead of EditTable. Only a delete is
		 // configured for it here.
		 AlarmTable alarm = new AlarmTable(mibObjects, dmDialog);
		 alarm.setDelete(4, "alarmStatus");
		 dmDialog.setAttr(alarm, "Alarms", "alarm", "alarm");

		 //events
		 mibObjects = new String[] { "eventIndex", "eventDescription", "eventType", "eventCommunity", "eventLastTimeSent", "eventOwner" };
		 EditTable event = new EditTable(mibObjects, dmDialog);
		 // eventMibs is the displayed event column list without eventLastTimeSent, so the insert
		 // names five columns where the table shows six.
		 String eventMibs[] = {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventOwner" };
		 event.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert"))
								  : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert);
		 // Insert and delete both name eventStatus, each with its own first argument, and
		 // setInsertValidate is turned on for this insert.
		 event.setInsert(2, "eventStatus", eventMibs);
		 event.setInsertValidate(1);
		 event.setDelete(4, "eventStatus");
		 dmDialog.setAttr(event, "Events", "event", "event");

		 // log
		 mibObjects = new String[] { "logTime", "logDescription" };
		 // No insert or delete is configured for the log table here.
		 EditTable log = new EditTable(mibObjects, dmDialog);

		 dmDialog.setAttr(log, "Log", "log", "log");

		 return dmDialog;
	 }



    /*****************************************************************************
    * RMON dialogs
    ****************************************************************************/
    public DMDialog editRmonControl(JFrame frame, SnmpSession session)
    {
        String mibObjects[];
        DMDialog dmDialog = new DMDialog(frame, session);

        // historyControlTable
        mibObjects = new String[] { "historyControlIndex",
                                    "historyControlDataSource",
                                    "historyControlBucketsRequested",
                                    "historyControlBucketsGranted",
                                    "historyControlInterval",
                                    "historyControlOwner"};
        EditTable historyControl = new EditTable(mibObjects, dmDialog);


        // HistoryControl is a local array, not a type. It is the displayed column list without
        // historyControlBucketsGranted, so the insert names five columns where the table shows
        // six.
        String HistoryControl[] = {"historyControlIndex",
                                    "historyControlDataSource",
                                    "historyControlBucketsRequested",
                                    "historyControlInterval",
                                    "historyControlOwner"};

        // Insert and delete both name historyControlStatus. Here setInsert runs before
        // setInsertFormClass, the reverse of the IPX and event tables.
        historyControl.setInsert(2, "historyControlStatus", HistoryControl);
        historyControl.setInsertValidate(1);
        historyControl.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k);
        historyControl.setDelete(4, "historyControlStatus");

        dmDialog.setAttr(historyControl, "History",
                             "historyControl", "historyControl");

        // etherStatsTable
        mibObjects = new String[] { "etherStatsIndex",
                                    "etherStatsDataSource",
                                    "etherStatsOwner"};
        EditTable etherStats = new EditTable(mibObjects, dmDialog);
        // This insert passes no column list, unlike the history table above. Insert and delete
        // both name etherStatsStatus.
        etherStats.setInsert(2, "etherStatsStatus");
        etherStats.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k);
        etherStats.setInsertValidate(1);
        etherStats.setDelete(4, "etherStatsStatus");

        dmDialog.setAttr(etherStats, "Ethernet Statistics",
                             "etherStats", "etherStats");

        return dmDialog;
    }


    /*****************************************************************************
    * Graph Chassis dialogs
    ****************************************************************************/

    public DMDialog graphChassis(JFrame frame, SnmpSession session)
    {
        // A new tableOrder array is made for each GraphTable, as mibObjects is in the edit
        // methods, so earlier tables keep their own counter lists.
        String tableOrder[];
        DMDialog tableDialog = new DMDialog(frame, session);

        // Dram tabular
        tableOrder = new String[] { "rcSysDramUsed",
                                    "rcSysDramFree",
                                    "rcSysCpuUtil",
                                    "rcSysSwitchFabricUtil",
                                    "rcSysOtherSwitchFabricUtil"};

        GraphTable rcsys = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(rcsys, "System",
                            "rcSys", "rcSys");

        tableOrder = new String[] { "snmpInPkts",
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
        GraphTable snmp = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(snmp, "SNMP",
                            "snmp", "grsnmp");


        // IP tabular
        tableOrder = new String[] { "ipInReceives",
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
                                    "ipReasmFails"
                                  };

        GraphTable ip = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(ip, "IP",
                            "ip", "grIp");


        // ICMP in tabular
        tableOrder = new String[] { "icmpInSrcQuenchs",
                                    "icmpInRedirects",
                                    "icmpInEchos",
                                    "icmpInEchoReps",
                                    "icmpInTimestamps",
                                    "icmpInTimestampReps",
                                    "icmpInAddrMasks",
                                    "icmpInAddrMaskReps",
                                    "icmpInParmProbs",
                                    "icmpInDestUnreachs",
                                    "icmpInTimeExcds"
                                  };

        GraphTable icmpIn = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(icmpIn, "ICMP In",
                            "icmpIn", "geticmpIn");
        // ICMP out tabular


        tableOrder = new String[] { "icmpOutSrcQuenchs",
                                    "icmpOutRedirects",
                                    "icmpOutEchos",
                                    "icmpOutEchoReps",
                                    "icmpOutTimestamps",
                                    "icmpOutTimestampReps",
                                    "icmpOutAddrMasks",
                                    "icmpOutAddrMaskReps",
                                    "icmpOutParmProbs",
                                    "icmpOutDestUnreachs",
                                    "icmpOutTimeExcds"
                                  };

        GraphTable icmpOut = new GraphTable(tableOrder, tableDialog);
        tableDialog.setAttr(icmpOut, "ICMP Out",
                            "icmpOut", "gricmpOut");

        // OSPF statistics tabular

		if (!DmId.isMarvinGarden(Discover.getDeviceType()))
		{
			// The OSPF tab is added only when the device is not a MarvinGarden. The device type is
			// looked up again here rather than held in a local as in editQOS.
			tableOrder = new String[] { "rcStatOspfLsdbTblSize",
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

			// The ip variable is reused for the OSPF table. The IP table was already passed to
			// setAttr above before this reassignment.
			ip = new GraphTable(tableOrder, tableDialog);
			tableDialog.setAttr(ip, "OSPF",
								"rcStatOspf", "grOSPF");
		}

        return tableDialog;
    }

    /**
     * Each field caches one insert-form class. It starts null, is set the first time a dialog that
     * needs it is built, and is then reused by every later build in any instance, so each class
     * name is looked up once.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticRouteInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IPXStaticServiceInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$QosProfileInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$EventInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonHistoryInsert2k;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RmonStatsInsert2k;

}
