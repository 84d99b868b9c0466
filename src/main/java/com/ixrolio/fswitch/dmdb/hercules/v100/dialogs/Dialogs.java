/*
 * Builds the DMDialog windows of a switch management tool, one public static method per window,
 * each taking a parent frame and an SNMP session. Each method creates a DMDialog and adds tabs in
 * order with setAttr. Every tab pairs a panel (EditForm, EditTable, GraphTable or one of their
 * subclasses) built from an array of MIB object names with a tab title, an instance name or names,
 * and a further key. Some tables get insert and delete set up through a row status column. The
 * insert form classes for those tables are loaded by classForName on first use and kept in static
 * fields that every later call shares. Several stats tables carry a method name matching one of
 * the graph builders in this class, such as igmpGroupStats or ipltMappedStats.
 */
package com.ixrolio.fswitch.dmdb.hercules.v100.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LANQosTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LanPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * A holder of static factory methods only; no method reads or writes instance state.
 */
public class Dialogs {

    /* insert form classes, loaded on first use */
    static Class trapRecvInsertClass;
    /**
     * Shared by every editOEL2 call: once editOEL2 fills it, later LAN Services tables reuse the
     * loaded Class instead of looking the name up again.
     */
    static Class tlsTDInsertClass;

    /**
     * The private constructor keeps the class from being instantiated, since all its members are
     * static.
     */
    private Dialogs() {
    }

    /**
     * Adds seven tabs in fixed order (System, Unit Info, ADM, Agent, SNMP, Trap Receivers, NNCLI),
     * then adds PowerSupply and Fan only when BayStack reports at least one chassis.
     */
    public static DMDialog editChassis(JFrame f, SnmpSession se) {

        // Every panel below gets this same dialog as its parent, and setAttr adds the tabs in call
        // order.
        DMDialog dialog = new DMDialog(f,se);

/*
 * System
 */
  String d1[] = {"sysDescr","sysUpTime",
                 "sysContact","sysName",
                 "sysLocation","snmpEnableAuthenTraps","s5AgInfoReBoot",
                 "-",
                 "s5AgInfoMgmtProtocolNxtBoot","s5AgInfoMgmtProtocolCur",
                 "s5AgInfoBootMode","s5AgInfoImgLoadMode","s5AgInfoVer",
                 "s5AgInfoLocStorVer","s5AgInfoNxtBootDfltGwAddr",
                 "s5AgInfoCurDfltGwAddr",
                 "s5AgInfoLoadProtocolNxtBoot",
                 "s5AgInfoLoadProtocolLast",
                 "-","s5ChasTmpSnrTmpValue.5.5.0",
                 "s5ChasBrdDateCode.5"};


     // Most names here are bare object names, but s5ChasTmpSnrTmpValue.5.5.0 and
     // s5ChasBrdDateCode.5 carry an explicit instance suffix in the string itself.
     dialog.setAttr((DMPanel) new EditSystemForm(d1,dialog),
                       "System",
                                  "s5AgInfo","System"     );


/*
 * Unit Info
 */
  String d2[] = {"s5ChasComType", "s5ChasComDescr",
                     "s5ChasComVer",  "s5ChasComSerNum",
                     "s5ChasComLstChng",
                     "s5ChasComAdminState",
                     "s5ChasComOperState",
                     "s5ChasComLocation",
                     "s5ChasComRelPos",
                     "s5ChasComBaseNumPorts",
                     "s5ChasComTotalNumPorts",
                     "s5ChasComIpAddress"};


    // The unit tab uses EditBaseUnit rather than a plain EditForm, over the s5ChasCom names listed
    // in d2.
    dialog.setAttr((DMPanel) new EditBaseUnit(d2,dialog),
                        "Unit Info",
                                   "s5ChasCom","chassis"     );



/*
 * ADM
 */

    String d10[] = {"oeAdmPEEdgeProtocolEnabled", "oeAdmPEEdgeNumHelloMessages",
                    "oeAdmPEEdgeHelloMessageInterval",
                    "oeAdmPEEdgeKeepAliveInterval",
                    "oeAdmPEEdgeUDPPort"};


    dialog.setAttr((DMPanel) new EditForm(d10,dialog),
                        "ADM",
                        "oeAdmPEEdge","ADM"     );

/*
 * Agent
 */
    String d3[] = {"s5AgMyIfNxtBootIpAddr",    "s5AgMyIfNxtBootNetMask",
                   "s5AgMyIfLdSvrAddr",        "s5AgMyIfImgFname",
                   "s5AgMyIfValidFlag",        "s5AgMyIfBootRouterAddr",
                   "s5AgMyIfMacAddr"};


    // The agent interface names are shown as an EditTable, not a form, under the instance name
    // s5AgMyIf.
    dialog.setAttr((DMPanel) new EditTable(d3,dialog),
                        "Agent",
                        "s5AgMyIf","agent_info"     );


/*
 * SNMP
 */
 String d4[] = {"s5AgUnAuthIpAddr",
                "s5AgUnAuthComm",
                "-",
                "s5AgTrpRcvrMaxEnt",
                "s5AgTrpRcvrCurEnt",
                "s5AgTrpRcvrNext"};
    // This form holds the unauthorised-access names and the trap receiver counters. The receiver
    // rows themselves go to the separate table built next.
    dialog.setAttr ((DMPanel) new EditForm(d4,dialog),
            "SNMP",
            "s5AgUnAuth","snmp_info"     );

 // These three columns serve both as the table's columns and as the field list handed to setInsert
 // below.
 String d5[] = {"s5AgTrpRcvrIndx",
                "s5AgTrpRcvrNetAddr",
                "s5AgTrpRcvrComm"};
 // The local has the EditTable type, so only the generic insert and delete setters are called on
 // it.
 EditTable trapRecvTable = new TrapRecvTable(d5,dialog);

    /* insert and insert validator class */
    if (trapRecvInsertClass == null)
      trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert");
    // On the first editChassis call the class is loaded and stored in the static field, and later
    // calls skip the lookup. If the class is absent, classForName throws NoClassDefFoundError and
    // this method fails before the dialog is returned.
    trapRecvTable.setInsertFormClass(trapRecvInsertClass);
    // Insert and delete further down use the same status column, s5AgTrpRcvrStatus. Only the
    // insert call also gets the d5 field list.
    trapRecvTable.setInsert(5, "s5AgTrpRcvrStatus",d5);
    trapRecvTable.setInsertValidate(2);

    /* delete traps */
    trapRecvTable.setDelete(4, "s5AgTrpRcvrStatus");


    // The table is added only after its insert form class and its insert and delete settings are
    // in place.
    dialog.setAttr((DMPanel) trapRecvTable,
                        "Trap Receivers",
                        "s5AgTrpRcvr","traps"     );



  // The "-" entry falls between the user name fields and the session and timeout fields.
  String d6[] = {"nnCliRWAUserName",       "nnCliRWUserName",
                    "nnCliROUserName",       "-",
                    "nnCliMaxTelnetSessions",
                    "nnCliTimeout",          "nnCliNumAccessViolations"};


    dialog.setAttr((DMPanel) new EditForm(d6,dialog),
                        "NNCLI",
                        "nnCli","nnCli"     );





    // The chassis count read here decides whether the two hardware tabs are added and how long
    // their name arrays are.
    int boxCt = BayStack.getChassisCount();
    // With zero or a negative count the dialog returns with only the seven tabs above, which also
    // keeps the array sizes below from going negative.
    if( boxCt < 1)  return dialog;

  // Two power supply names per chassis plus one "-" between neighbours gives 3*boxCt-1 slots. For
  // boxCt = 3 that is 6 + 2 = 8.
  String d7[] = new String[2*boxCt+(boxCt-1)];

  for(int i=0; i< boxCt ; i++) {
          // Each chassis advances the instance by 5. For i = 0 the names are
          // s5ChasComOperState.4.5.0 and .4.6.0, and for i = 1 they are .4.10.0 and .4.11.0.
          d7[i*3] = new String("s5ChasComOperState.4."+((i+1)*5)+".0");
          d7[i*3+1] = new String("s5ChasComOperState.4."+((i+1)*5+1)+".0");
          // The last chassis gets no separator. Writing d7[i*3+2] for i = boxCt-1 would hit index
          // 3*boxCt-1, one past the end of the array.
          if(i != (boxCt-1))
                  d7[i*3+2] = new String("-");
  }

    // A chassis count of 1 yields a two-entry array with no separator.
    dialog.setAttr((DMPanel) new PSEditForm(d7,dialog),
                        "PowerSupply",
                        "powersupply","powersupply"     );

    // Three fan names per chassis plus boxCt-1 separators gives 4*boxCt-1 slots. For boxCt = 2
    // that is 7.
    String d8[] = new String[3*boxCt+(boxCt-1)];

    // Each chassis gets three fan names, at (i+1)*5, (i+1)*5+1 and (i+1)*5+2, with one "-" between
    // neighbours. For i = 1 these are s5ChasComOperState.6.10.0, .6.11.0 and .6.12.0.
    for(int i=0; i< boxCt ; i++) {
            d8[i*4] = new String("s5ChasComOperState.6."+((i+1)*5)+".0");
            d8[i*4+1] = new String("s5ChasComOperState.6."+((i+1)*5+1)+".0");
      d8[i*4+2] = new String("s5ChasComOperState.6."+((i+1)*5+2)+".0");
          // The same guard as for the power supplies: a separator after the last chassis would
          // write index 4*boxCt-1, past the array end.
          if(i != (boxCt-1))
                  d8[i*4+3] = new String("-");
    }


    dialog.setAttr((DMPanel) new FanEditForm(d8,dialog),
                        "Fan",
                        "fan","fan"     );

return dialog;
}


/**
 * Builds a single Unit tab over the s5ChasCom names.
 */
public static DMDialog editCardMda(JFrame f, SnmpSession se) {

    DMDialog dialog = new DMDialog(f,se);


/*
 * Unit
 */
    String d1[] = {"s5ChasComType",            "s5ChasComDescr",
                   "s5ChasComVer",             "s5ChasComSerNum",
                   "s5ChasComBaseNumPorts",    "s5ChasComTotalNumPorts"
                  };



    DMPanel panel = new EditUnitForm(d1,dialog);
    // This is the only panel in the class given an index type, and it is set before setAttr hands
    // the panel to the dialog.
    panel.setIndexType(1);
    dialog.setAttr(panel,
      "Unit",
      "s5ChasCom","card"     );


return dialog;
}

/**
 * Builds a single Component tab over the nine s5ChasCom names, including admin and oper state,
 * using a plain EditForm.
 */
public static DMDialog editComponent(JFrame f, SnmpSession se) {

        DMDialog dialog = new DMDialog(f,se);

/*
 * Unit
 */
  String d1[] = { "s5ChasComType",          "s5ChasComDescr",
                  "s5ChasComVer",           "s5ChasComSerNum",
                  "s5ChasComLstChng",       "s5ChasComAdminState",
                  "s5ChasComOperState",     "s5ChasComRelPos",
                  "s5ChasComLocation"
                };


    dialog.setAttr((DMPanel) new EditForm(d1,dialog),
                        "Component",
                        "s5ChasCom","component"     );


return dialog;
}


/**
 * Adds four tabs: Interface, LAN Ports, and the two QoS tables. The two QoS tables use the same
 * column lists as editQOS.
 */
public static DMDialog editPort(JFrame f, SnmpSession se) {

        DMDialog dialog = new DMDialog(f,se);


/*
 * Port
 */
    String d1[] = {"ifIndex", "ifAlias", "ifDescr",
                    "ifType", "ifMtu",
                        "ifPhysAddress",
                        "ifAdminStatus",
                        "ifOperStatus","ifLastChange",
                        "ifSpeed",
                        "-",
                        "rcPortAutoNegotiate",
                        "rcPortAdminDuplex",
                        "rcPortOperDuplex",
                        "rcPortAdminSpeed",
                        "rcPortOperSpeed",
                        "rcPortMltId"};


    // The standard if* names and the rcPort* names share one form, split by a "-" entry, under the
    // instance name "if".
    dialog.setAttr((DMPanel) new EditForm(d1,dialog),
                        "Interface",
                               "if","ifPort");


/*
 * LAN Ports
 */

    String d2[] = {"tlsIfIndex",
                  "tlsIfType",
                  "tlsIfDefaultPriority",
                  "tlsIfPolicingState",
                  "tlsIfIpAddress",
                  "tlsIfMode",
                  "tlsIfTDStateChangeNotifEnabled",
                  "tlsIfQueueNumber"};

     LanPortForm lanPort = new LanPortForm(d2,dialog);
     // The base port number and the separate-PDU flag are both set on the form before it is passed
     // to setAttr.
     lanPort.setBasePortNum(14);
     lanPort.setSeparatePdu(true);

     dialog.setAttr((DMPanel) lanPort,
                     "LAN Ports",
                            "tlsIf","LanPort");



/*
 * QoS Queue Mapping
 */

    String d4[] = {"tlsIfQoSPriorityToQueueMapIfIndex",
                  "tlsIfQosPriorityToQueueMapPrioIndex",
                  "tlsIfQosPriorityToQueueMapQueueId"};

    // Same columns and keys as the Queue Mapping tab in editQOS, but with the title "QoS Queue
    // Mapping".
    dialog.setAttr((DMPanel) new EditTable(d4,dialog),
                        "QoS Queue Mapping",
                            "tlsIfQoSPriorityToQueueMap",
                                                "QoSPriorityToQueueMap");



/*
 * QoS Queue Settings
 */

    String d5[] = {"tlsIfQoSQueueSettingsIfIndex",
                   "tlsIfQoSQueueSettingsQueueIndex",
                   "tlsIfQoSQueueSettingsWeights",
                   "tlsIfQoSQueueSettingsScheduler"};

    dialog.setAttr((DMPanel) new EditTable(d5,dialog),
                    "QoS Queue Settings",
                        "tlsIfQoSQueueSettings",
                                            "QoSQueueSettings");

return dialog;
}

/**
 * Adds two tabs that both begin with s5AgSysTftpServerAddress and share one instanceNames array.
 */
public static DMDialog editFileSystem(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);

/*
 * Binary config/image
 */

    String d1[] = {"s5AgSysTftpServerAddress",
                   "s5AgSysBinaryConfigFilename",
                   "s5ChasStoreFilename.8.1.0.1",
                   "s5ChasStoreFilename.8.1.0.2",
                   "-",
                   "s5AgInfoFileAction",
                   "s5AgInfoFileStatus"};


   EditFileSystem panel = new EditFileSystem(d1,dialog);
   // Counted from zero, position 2 of d1 is s5ChasStoreFilename.8.1.0.1.
   panel.set460ImgFnameLabelIdx(2);
   panel.setSeparatePdu(true);
   // This overload of setAttr takes an array of instance names rather than one string. The same
   // array object is reused for the ASCII tab, so editing it would change both tabs.
   String instanceNames[] = {"s5AgInfoFile", "s5AgSys"};

   dialog.setAttr((DMPanel) panel,"Config/Image/Diag file",
                                  instanceNames, "file");

/* ASCII config */

    String d2[] = {"s5AgSysTftpServerAddress",
                   "s5AgSysAsciiConfigFilename",
                   "-",
                   "s5AgSysAsciiConfigAutoDownload",
                   "s5AgSysAsciiConfigAutoDldStatus",
                   "-",
                   "s5AgSysAsciiConfigManualDownload",
                   "s5AgSysAsciiConfigManualDldStatus"};


    // The panel is built as EditFileSystem but typed as EditForm, so only setSeparatePdu is called
    // on it. Unlike the binary panel, it gets no label index.
    EditForm panel2 = new EditFileSystem(d2,dialog);
    panel2.setSeparatePdu(true);

    dialog.setAttr((DMPanel) panel2,
             "Ascii Config File",
                    instanceNames,"AsciiConfig");


return dialog;
}

/**
 * Adds a Topology form for the topology agent settings, then a table of the neighbour entries
 * under s5EnMsTopNmm.
 */
public static DMDialog editDiagnostics(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Topology
 */
    String d1[] = {"s5EnMsTopIpAddr","s5EnMsTopStatus",
                  "s5EnMsTopNmmLstChg","s5EnMsTopNmmMaxNum",
                  "s5EnMsTopNmmCurNum"};

    dialog.setAttr ((DMPanel) new EditForm(d1,dialog),
             "Topology",
             "s5EnMsTop","tdp"     );

/*
 * Topology Table
 */
    String d2[] = {"s5EnMsTopNmmSlot","s5EnMsTopNmmPort",
                   "s5EnMsTopNmmIpAddr","s5EnMsTopNmmSegId",
                   "s5EnMsTopNmmMacAddr","s5EnMsTopNmmChassisType",
                   "s5EnMsTopNmmBkplType","s5EnMsTopNmmLocalSeg",
                   "s5EnMsTopNmmCurState"};


    dialog.setAttr ((DMPanel) new EditTable(d2,dialog),
             "Topology Table",
             "s5EnMsTopNmm","tdpTable"     );
    
return dialog;
}

/**
 * Adds three tabs. Only the group table links to a second window, through the method name
 * igmpGroupStats.
 */
public static DMDialog editIGMP(JFrame f, SnmpSession se) 
{
  DMDialog dialog = new DMDialog(f,se);


/*
 * IGMP Setting 
 */
    String igmpSettings[] = {
                             "tlsIgmpRobustness",
                             "tlsIgmpUnsolicitedReportInt"
                            };

  dialog.setAttr 
  ( 
      (DMPanel) new EditForm(igmpSettings,dialog),
      "IGMP Setting",
      "tlsIgmp","tlsIgmpSetting"
  );

/*
 * IGMP System Stats
 */
    String igmpSystemStats[] = {
                                  "tlsIgmpGenQueriesRecv", 
                                  "tlsIgmpInvalidType",
                                  "tlsIgmpErrors"
                               };

    // The system counters use the BayStack graph table, while the per-group counters below use
    // EditGraphTable.
    dialog.setAttr 
    ( 
        (DMPanel) new BayStackGraphTable(igmpSystemStats, dialog),
        "IGMP System Stats",
        "tlsIgmp", "tlsIgmpSysStats"
    );

/*
 * IGMP Group Stats
 */
  String igmpGroupStats[] = {
                               "tlsIgmpMCastStatsIndex",
                               "tlsIgmpMembershipRecv",
                               "tlsIgmpMembershipSent",
                               "tlsIgmpQueriesRecv",
                               "tlsIgmpInvalidTypes"
                            };

  EditGraphTable groupTable = new EditGraphTable(igmpGroupStats, dialog);
  // The string matches the igmpGroupStats method in this class. That method graphs the same
  // counters without the tlsIgmpMCastStatsIndex column.
  groupTable.setDialogActionMethod("igmpGroupStats");
  groupTable.setDialogTitle("IGMP Group Stats");

  dialog.setAttr 
  ( 
      (DMPanel) groupTable,
      "IGMP Group Stats",
      "tlsIgmp", "tlsIgmpGroupStats"
   );


return dialog;
}


/**
 * Builds one GraphTable from the four group counters of editIGMP's group table, leaving out its
 * index column. The last key, tlsIgmpGroupStats2, differs from editIGMP's tlsIgmpGroupStats.
 */
public static DMDialog igmpGroupStats(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Group Stats
 */
    String d1[] =
    {
        "tlsIgmpMembershipRecv", 
        "tlsIgmpMembershipSent",
        "tlsIgmpQueriesRecv",
        "tlsIgmpInvalidTypes"
    };


    dialog.setAttr 
    ( 
        (DMPanel) new GraphTable(d1, dialog),
        "Group Stats",
        "tlsIgmp", "tlsIgmpGroupStats2"
    );

return dialog;
}

/**
 * Adds eight tabs in order: subnetting, transparent domains, LAN services, LAN services QoS, FDB
 * general, FDB config and two stats tables.
 */
public static DMDialog editOEL2(JFrame f, SnmpSession se) 
{
    DMDialog dialog = new DMDialog(f,se);
    // The footnote flag is set before any tab is added. The LAN Services QoS table below is the
    // panel that gets a footnote message.
    dialog.setFootNoteFlag( true );


/*
 * UNI IP Subnetting
 */
    String d101[] = 
    {
      "tlsSysSubnettingRulesEnabled",
    };


    // The trailing comma in d101 is legal in a Java array initializer, so the array has one
    // element.
    dialog.setAttr 
    (
        (DMPanel) new EditForm(d101,dialog),
        "UNI IP Subnetting",
        "tlsSys","SubnettingRules"
    );


/*
 * Transparent Domain
 */
    String d1[] = 
    {
      "tlsTDId",
      "tlsTDName",
      "tlsTDMCastAddr",
    };


    // Insert and delete share the tlsTDRowStatus column. No field list is passed to setInsert
    // here, unlike the trap receiver and FDB tables.
    EditTable editTable = new EditTable(d1,dialog);

    /* enable insert */
    editTable.setInsert(4, "tlsTDRowStatus");

    /* Set deletion on 6 */
    editTable.setDelete(6, "tlsTDRowStatus");

    dialog.setAttr( editTable, "Transparent Domain","tlsTD","TransparentDomain");

/*
 * LAN Services 
 */
    String d2[] = 
    {
        "tlsTDIfIndex",
        "tlsTDIfTagValue",
        "tlsTDIfEnabled",
        "tlsTDIfTDIndex",
        "tlsTDIfL2ToTDPriorityMap"
    };

    // LAN service rows are inserted through a dedicated form class, loaded lazily like the trap
    // receiver one.
    EditTable lanServices = new EditTable( d2, dialog );

    if ( tlsTDInsertClass == null )
    {
        // Loaded only when the field is still null, so the name is resolved on the first editOEL2
        // call and reused after that.
        tlsTDInsertClass = 
            classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.tlsTDInsert");
    }

    // The insert form class is set before setInsert, the same order used for the trap receiver
    // table.
    lanServices.setInsertFormClass( tlsTDInsertClass );
    lanServices.setInsert( 4, "tlsTDIfRowStatus" );
    lanServices.setDelete( 6, "tlsTDIfRowStatus" );

    dialog.setAttr( lanServices, "LAN Services", "tlsTDIf","tlsTDIf" );


//-----------------------------------------------------------------------
//
//   LAN Services QoS
//
//-----------------------------------------------------------------------
    String lanQos[] = 
    {
        "tlsQoSBucketIfIndex",
        "tlsQoSBucketTDIndex",
        "tlsQoSBucketRate",
        "tlsQoSBucketBurstRate",
        "tlsQoSBucketMaxBurstDuration",
        "tlsQoSBucketBucketSize"
    };

    // In the footnote, each bucket size code n maps to 2^(n+10)-1 bytes. Code 1 gives 2^11-1 =
    // 2047 and code 7 gives 2^17-1 = 131071.
    LANQosTable lanQosTable = new LANQosTable( lanQos, dialog );
    lanQosTable.setFootNoteMessage
    ( 
        "BucketSize: 1=2047, 2=4095, 3=8191, 4=16383, 5=32767, "
        + "6=65535, 7=131071 bytes" 
    );
    // The entire-row setting, like the footnote, is set before the table is added to the dialog.
    lanQosTable.setSendEntireRow( true );

    dialog.setAttr( lanQosTable, "LAN Services QoS", 
        "tlsQoSBucket", "tlsQoSBucket");

//-----------------------------------------------------------------------
//   End of  LAN Services QoS
//-----------------------------------------------------------------------


//-----------------------------------------------------------------------
//
//   FDB General
//
//-----------------------------------------------------------------------
    String fdbGeneral[] =
    {
        "tlsFDBAgingTime"
    };

    // A one-field form for the FDB aging time, under the instance name tlsFDB.
    dialog.setAttr((DMPanel) new EditForm(fdbGeneral,dialog),
        "FDB General",
        "tlsFDB", "tlsFDBAgeing");

//-----------------------------------------------------------------------
//   End of FDB General
//-----------------------------------------------------------------------


//-----------------------------------------------------------------------
//
//   FDB Config
//
//-----------------------------------------------------------------------
    String fdbConfig[] =
    {
        "tlsFdbTDId",
        "tlsFdbMAC",
        "tlsFdbNextHopMacAddr",
        "tlsFdbEntryType",
        "tlsFdbIpAddress",
        "tlsFdbFormat"
    }; 

    // The insert list differs from the column list: it adds tlsFdbIfIndex and leaves out
    // tlsFdbNextHopMacAddr and tlsFdbEntryType.
    String fdbConfigIndexes[] = 
    {
        "tlsFdbTDId",
        "tlsFdbIfIndex",
        "tlsFdbMAC",
        "tlsFdbIpAddress",
        "tlsFdbFormat"
    };

    EditTable editFdbConfig = new EditTable( fdbConfig, dialog );

    // component 1 is not shown
    ((DMPanel) editFdbConfig).setRemoveComponents( new int[] { 1 } );
    // setInsert gets fdbConfigIndexes, not the displayed columns, as its field list. Insert and
    // delete share tlsFdbRowStatus.
    editFdbConfig.setInsert( 4, "tlsFdbRowStatus", fdbConfigIndexes );
    editFdbConfig.setDelete( 6, "tlsFdbRowStatus" );

    dialog.setAttr( editFdbConfig, "FDB Config", "tlsFdb", "tlsFdbConfig");

//-----------------------------------------------------------------------
//   End of FDB Config                                              
//-----------------------------------------------------------------------



//-----------------------------------------------------------------------
//   OEL2 Stats 1                                                  
//-----------------------------------------------------------------------
    String oelStats1[] = 
    {
        "tlsTDIfStatsIfIndex",
        "tlsTDIfStatsTDIndex",
        "tlsTDIfStatsOctetsIn",
        "tlsTDIfStatsTBOctetsDiscards"
    };

    // The action names ipltMappedStats, which graphs only the two octet counters of this table,
    // without its two index columns.
    EditGraphTable oelStats1Graph = new EditGraphTable( oelStats1, dialog );
    oelStats1Graph.setDialogActionMethod( "ipltMappedStats" );
    oelStats1Graph.setDialogTitle( "Stats for mapped UNI port" );

    dialog.setAttr( oelStats1Graph, "OEL2 Stats 1", "tlsTDIfStats", "tlsTDIfStats");
//-----------------------------------------------------------------------
//   End of OEL2 Stats 1                                                 
//-----------------------------------------------------------------------


//-----------------------------------------------------------------------
//   OEL2 Stats 2                                                  
//-----------------------------------------------------------------------
    String oelStats2[] = 
    {
        "tlsIfStatsIfIndex",
        "tlsIfStatsTBByteDiscards"
    };

    // The action names ipltTransparentStats, which graphs only the discard counter, without the
    // tlsIfStatsIfIndex column.
    EditGraphTable oelStats2Graph = new EditGraphTable( oelStats2, dialog );
    oelStats2Graph.setDialogActionMethod( "ipltTransparentStats" );
    oelStats2Graph.setDialogTitle( "Stats for transparent UNI port" );

    dialog.setAttr( oelStats2Graph, "OEL2 Stats 2", "tlsIfStats", "tlsIfStats" );
//-----------------------------------------------------------------------
//   End of OEL2 Stats 2                                               
//-----------------------------------------------------------------------

return dialog;
}

//
// OEL2 Stats 1-- Graphs
//
public static DMDialog ipltMappedStats(JFrame f, SnmpSession se) 
{
  // Builds the graph window named by OEL2 Stats 1 in editOEL2. Its last key is tlsTDIfStats2,
  // unlike the tlsTDIfStats used there.
  DMDialog dialog = new DMDialog(f,se);

  String oelStats1[] = 
  {
      "tlsTDIfStatsOctetsIn",
      "tlsTDIfStatsTBOctetsDiscards"
  };

  dialog.setAttr( new GraphTable( oelStats1, dialog ), 
                  "Stats for mapped UNI ports", 
                  "tlsTDIfStats", 
                  "tlsTDIfStats2" );

  return dialog;
}

//
// OEL2 Stats 2 -- Graphs
//
public static DMDialog ipltTransparentStats(JFrame f, SnmpSession se) 
{
  // Builds the graph window named by OEL2 Stats 2 in editOEL2, with one counter and the key
  // tlsIfStats2.
  DMDialog dialog = new DMDialog(f,se);

  String oelStats2[] = 
  {
      "tlsIfStatsTBByteDiscards"
  };

  dialog.setAttr( new GraphTable( oelStats2, dialog ), 
                  "Stats for transparent UNI ports", 
                  "tlsIfStats", 
                  "tlsIfStats2" );

  return dialog;
}

/**
 * Adds three tabs: Queue Mapping, Queue Settings and Traffic Setting.
 */
public static DMDialog editQOS(JFrame f, SnmpSession se) {
        DMDialog dialog = new DMDialog(f,se);


/*
 * QoS Queue Mapping
 */

    String d4[] = {"tlsIfQoSPriorityToQueueMapIfIndex",
                  "tlsIfQosPriorityToQueueMapPrioIndex",
                  "tlsIfQosPriorityToQueueMapQueueId"};

    EditTable editQoS = new EditTable(d4,dialog);
    String k5[] = {"tlsIfQoSPriorityToQueueMapIfIndex"};
    dialog.setAttr( editQoS,
                        "Queue Mapping",
                            "tlsIfQoSPriorityToQueueMap",
                                                "QoSPriorityToQueueMap");



/*
 * QoS Queue Settings
 */

    String d5[] = {"tlsIfQoSQueueSettingsIfIndex",
                   "tlsIfQoSQueueSettingsQueueIndex",
                   "tlsIfQoSQueueSettingsWeights",
                   "tlsIfQoSQueueSettingsScheduler"};

    EditTable editQoSQ = new EditTable(d5,dialog);
    
    String k6[] = {"tlsIfQoSQueueSettingsIfIndex"};

    dialog.setAttr( editQoSQ,
                    "Queue Settings",
                        "tlsIfQoSQueueSettings",
                                            "QoSQueueSettings");


/*
 * QoS System Settings
 */

    String d6[] = {"-Ingress Management Traffic 802.1p Setting",
                   "tlsQoSSystemOutOAMPriority",
                   "tlsQoSSystemCntrlPriority"};

    // The first entry of d6 begins with "-" followed by text, unlike the bare "-" entries used
    // elsewhere in this class.
    EditForm editQoSPriority = new EditForm(d6,dialog);

    dialog.setAttr( editQoSPriority,
                    "Traffic Setting",
                        "tlsQoSSystem",
                                        "tlsQoSSystem");

return dialog;
}


/**
 * Builds one MultiLink Trunks tab from MltTable over the four rcMlt columns.
 */
public static DMDialog editMLT(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * MLT
 */
  String d1[] = {"rcMltId","rcMltName",
                    "rcMltPortMembers", "rcMltEnable"};


    dialog.setAttr ((DMPanel) new MltTable(d1,dialog),
             "MultiLink Trunks",
             "rcMlt","mlt"     );

return dialog;
}

/**
 * Adds three RMON tabs: Alarms with delete only, Events with insert and delete, and Log with
 * neither.
 */
public static DMDialog editRmonAlarms(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Alarms
 */
    String d1[] = {"alarmIndex", "alarmInterval",
                   "alarmVariable", "alarmSampleType",
                   "alarmValue", "alarmStartupAlarm",
                   "alarmRisingThreshold", "alarmRisingEventIndex",
                   "alarmFallingThreshold", "alarmFallingEventIndex",
                   "alarmOwner", "alarmStatus"};


    // The alarm table gets a delete setting but no setInsert call, so no insert is set up for
    // alarms here.
    EditTable editTable = new AlarmTable(d1,dialog);

    /* delete alarms */
    editTable.setDelete(4, "alarmStatus");

    dialog.setAttr ((DMPanel) editTable,
                             "Alarms",
                             "alarm","alarm"     );


/*
 * Events
 */
    String d2[] = {"eventIndex",     "eventDescription",
                   "eventType",      "eventCommunity",
                   "eventLastTimeSent",     "eventOwner"};


    // Reassigning the local does not touch the alarm table, which setAttr already received.
    editTable = new EditTable(d2,dialog);

    /* insert events */
    String d3[] = {"eventIndex",     "eventDescription",
                   "eventType",      "eventCommunity",
                   "eventOwner"};
    // The insert fields are d2 without eventLastTimeSent.
    editTable.setInsert(2, "eventStatus",d3);
    editTable.setInsertValidate(1);

    /* delete events */
    editTable.setDelete(4, "eventStatus");

    dialog.setAttr ((DMPanel) editTable,
                             "Events",
                             "event","event"     );


/*
 * Log
 */
    String d4[] = {"logTime", "logDescription"};


    // The Log table gets no insert or delete setters.
    dialog.setAttr ((DMPanel) new EditTable(d4,dialog),
        "Log",
        "log", "log"     );

return dialog;
}


/**
 * Adds History and Ether Stats tables. Each has an insert form class loaded on first use and
 * cached in the static fields declared after this method.
 */
public static DMDialog editRmonControl(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);

/*
 * Control
 */
    String d1[] = {"historyControlIndex",
                   "historyControlDataSource",
                   "historyControlBucketsRequested",
                   "historyControlBucketsGranted",
                   "historyControlInterval",
                   "historyControlOwner"};


    EditTable editTable = new RmonTable(d1,dialog);

    /* insert history controls */
    editTable.setInsert(2, "historyControlStatus");
    // Here setInsert is called before the insert form class is set, the reverse of the order used
    // in editOEL2.
    if (rmonHistoryInsertClass == null)
      rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert");
    // The cached class comes from the dmlib package, not the baystackcommon dialogs package used
    // by the other insert forms.
    editTable.setInsertFormClass(rmonHistoryInsertClass);
    editTable.setInsertValidate(1);

    /* delete history controls */
    editTable.setDelete(4, "historyControlStatus");
    dialog.setAttr ((DMPanel) editTable,
                             "History",
                             "historyControl","control"     );

/*
 * Ether Stats
 */
    String d2[] = {"etherStatsIndex",      "etherStatsDataSource",
                   "etherStatsOwner"};


    editTable = new EditTable(d2,dialog);

    /* insert ether stats */
    editTable.setInsert(2, "etherStatsStatus");
    // Loaded on the first editRmonControl call and shared by every later Ether Stats table through
    // the static field.
    if (rmonStatsInsertClass == null)
      rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert");
    editTable.setInsertFormClass(rmonStatsInsertClass);
    editTable.setInsertValidate(1);

    /* delete ether stats */
    editTable.setDelete(4, "etherStatsStatus");
    dialog.setAttr ((DMPanel) editTable,
                             "Ether Stats",
                             "etherStats","traffic"     );

return dialog;
}

/** insert form classes for the RMON tables, loaded on first use */
static Class rmonHistoryInsertClass, rmonStatsInsertClass;



/**
 * Adds two GraphTable tabs of MLT interface counters and MLT Ethernet error counters.
 */
public static DMDialog mltStats(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Interface
 */
    String d1[] = {"rcStatMltIfExtnIfInMulticastPkts",
                  "rcStatMltIfExtnIfOutMulticastPkts",
                  "rcStatMltIfExtnIfInBroadcastPkts",
                  "rcStatMltIfExtnIfOutBroadcastPkts",
                  "rcStatMltIfExtnIfHCInOctets",
                  "rcStatMltIfExtnIfHCOutOctets",
                  "rcStatMltIfExtnIfHCInUcastPkts",
                  "rcStatMltIfExtnIfHCOutUcastPkts",
                  "rcStatMltIfExtnIfHCInMulticastPkt",
                  "rcStatMltIfExtnIfHCOutMulticast",
                  "rcStatMltIfExtnIfHCInBroadcastPkt",
                  "rcStatMltIfExtnIfHCOutBroadcast"};


    dialog.setAttr ((DMPanel) new GraphTable(d1,dialog),
                             "Interface",
                             "rcStatMltIfExtnIf","mltStatIf"     );


/*
 * Ethernet Errors
 */
    String d3[] = {"rcStatMltEtherAlignmentErrors",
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


    dialog.setAttr ((DMPanel) new GraphTable(d3,dialog),
                             "Ethernet Errors",
                             "rcStatMltEther","mltStatEther"     );

return dialog;
}


/**
 * Adds a Globals form and two tables, Addresses and ARP, over the standard ip* objects.
 */
public static DMDialog editIP(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Globals
 */
    String d1[] = {"ipDefaultTTL", "ipReasmTimeout"};


    dialog.setAttr ((DMPanel) new EditForm(d1,dialog),
                             "Globals",
                             "ip","IP"     );


/*
 * Addresses
 */
    String d2[] = {"ipAdEntAddr", "ipAdEntNetMask",
                   "ipAdEntBcastAddr", "ipAdEntReasmMaxSize"};


    dialog.setAttr ((DMPanel) new EditTable(d2,dialog),
                             "Addresses",
                             "ipAdEnt","ipAdEnt"     );


/*
 * ARP
 */
    String d3[] = {"ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
                   "ipNetToMediaNetAddress", "ipNetToMediaType"};


    dialog.setAttr ((DMPanel) new EditTable(d3,dialog),
                             "ARP",
                             "ipNetToMedia","ipNetToMedia"     );

return dialog;
}

/**
 * Adds four BayStackGraphTable tabs of SNMP, IP, ICMP In and ICMP Out counters.
 */
public static DMDialog graphChassis(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * SNMP
 */
    String d1[] = {"snmpInPkts", "snmpOutPkts",
                   "snmpInTotalReqVars", "snmpInTotalSetVars",
                   "snmpInGetRequests", "snmpInGetNexts",
                   "snmpInSetRequests", "snmpInGetResponses",
                   "snmpOutTraps", "snmpOutTooBigs",
                   "snmpOutNoSuchNames", "snmpOutBadValues",
                   "snmpOutGenErrs", "snmpInBadVersions",
                   "snmpInBadCommunityNames","snmpInBadCommunityUses",
                   "snmpInASNParseErrs", "snmpInTooBigs",
                   "snmpInNoSuchNames", "snmpInBadValues",
                   "snmpInReadOnlys", "snmpInGenErrs"};


    // The last key, snmp, repeats the instance name, while the IP and ICMP tabs use gr-prefixed
    // keys.
    dialog.setAttr ((DMPanel) new BayStackGraphTable(d1,dialog),
                   "SNMP",
                   "snmp","snmp"     );


/*
 * IP  
 */
    String d2[] = {"ipInReceives", "ipInHdrErrors",
                   "ipInAddrErrors", "ipForwDatagrams",
                   "ipInUnknownProtos", "ipInDiscards",
                   "ipInDelivers", "ipOutRequests",
                   "ipOutDiscards", "ipOutNoRoutes",
                   "ipFragOKs", "ipFragFails",
                   "ipFragCreates", "ipReasmReqds",
                   "ipReasmOKs", "ipReasmFails"};


    dialog.setAttr ((DMPanel) new BayStackGraphTable(d2,dialog),
                   "IP",
                   "ip","grIP"     );


/*
 * ICMP In
 */
    String d3[] = {"icmpInSrcQuenchs", "icmpInRedirects",
                   "icmpInEchos", "icmpInEchoReps",
                   "icmpInTimestamps", "icmpInTimestampReps",
                   "icmpInAddrMasks", "icmpInAddrMaskReps",
                   "icmpInParmProbs", "icmpInDestUnreachs",
                   "icmpInTimeExcds"};


    dialog.setAttr ((DMPanel) new BayStackGraphTable(d3,dialog),
                   "ICMP In",
                   "icmpIn","grIcmpIn"     );


/*
 * ICMP Out
 */
    String d4[] = {"icmpOutSrcQuenchs", "icmpOutRedirects",
                   "icmpOutEchos", "icmpOutEchoReps",
                   "icmpOutTimestamps", "icmpOutTimestampReps",
                   "icmpOutAddrMasks", "icmpOutAddrMaskReps",
                   "icmpOutParmProbs", "icmpOutDestUnreachs",
                   "icmpOutTimeExcds"};


    dialog.setAttr ((DMPanel) new BayStackGraphTable(d4,dialog),
            "ICMP Out",
            "icmpOut","grIcmpOut"     );

return dialog;
}


/**
 * Adds three GraphTable tabs: interface counters, dot3 Ethernet errors and RMON etherStats
 * counters.
 */
public static DMDialog graphPort(JFrame f, SnmpSession se) {
    DMDialog dialog = new DMDialog(f,se);


/*
 * Interface
 */
    String d1[] = {"ifInOctets", "ifOutOctets",
                   "ifInUcastPkts", "ifOutUcastPkts",
                   "ifInNUcastPkts", "ifOutNUcastPkts",
                   "ifInDiscards", "ifOutDiscards",
                   "ifInErrors", "ifOutErrors",
                   "ifInUnknownProtos"};


    dialog.setAttr ((DMPanel) new GraphTable(d1,dialog),
                   "Interface",
                   "if","grIf"     );


/*
 * Ethernet Errors
 */
    String d2[] = {"dot3StatsAlignmentErrors",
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
                   "dot3StatsExcessiveCollisions"};


    dialog.setAttr ((DMPanel) new GraphTable(d2,dialog),
                   "Ethernet Errors",
                   "dot3Stats","dot3Stats"     );


/*
 * Rmon
 */
    String d3[] = {"etherStatsOctets", "etherStatsPkts",
                   "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
                   "etherStatsCRCAlignErrors","etherStatsUndersizePkts",
                   "etherStatsOversizePkts" , "etherStatsFragments",
                   "etherStatsCollisions", "etherStatsJabbers",
                   "etherStatsPkts64Octets", "etherStatsPkts65to127Octets",
                   "etherStatsPkts128to255Octets", "etherStatsPkts256to511Octets",
                   "etherStatsPkts512to1023Octets", "etherStatsPkts1024to1518Octets"};


    dialog.setAttr ((DMPanel) new GraphTable(d3,dialog),
                   "Rmon",
                   "etherStats","etherStats"     );

return dialog;
}


/**
 * Builds one Rmon History tab from HistoryTable, with etherHistorySampleIndex as the first column.
 */
public static DMDialog graphRMON_History(JFrame f, SnmpSession se) { 
    DMDialog dialog = new DMDialog(f,se);

/*
 * Rmon History
 */
    String d1[] = {"etherHistorySampleIndex","etherHistoryUtilization",
                   "etherHistoryOctets",    "etherHistoryPkts",
                   "etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
                   "etherHistoryDropEvents","etherHistoryCRCAlignErrors",
                   "etherHistoryUndersizePkts", "etherHistoryOversizePkts",
                   "etherHistoryFragments", "etherHistoryCollisions"};

    dialog.setAttr ((DMPanel) new HistoryTable(d1,dialog),
             "Rmon History",
             "etherHistory","etherHistory"     );


return dialog;
}

/**
 * Loads the named class; a missing class is reported as
 * NoClassDefFoundError.
 **/
static Class classForName( String classname ) {
  Class cls;
  try {
    // Class.forName(String) also initialises the loaded class, using the class loader that defined
    // this class.
    cls = Class.forName( classname );
  } catch( ClassNotFoundException cnfe ) {
    // Turning the checked exception into an Error lets callers skip a throws clause. Only the
    // message carries over; the original exception is not attached as the cause.
    throw new NoClassDefFoundError( cnfe.getMessage() );
  }
  return cls;
}

}
