package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each method creates one DMDialog for the given parent frame and session and registers one view
 * per setAttr call. Each call passes a column name array, a title, a second name and a third name.
 */
public class Dialogs
{
  /**
   * Holds the insert form class for the Static table once it has been resolved by name. It stays
   * null until editIGMP first needs it, and later dialogs reuse it instead of looking it up again.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;
  /**
   * Same lazily filled cache as above, for the Access Control insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;
  /**
   * Same lazily filled cache as above, for the StreamLimit Members insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert;

  /**
   * Builds a new IGMP dialog on each call. Nothing is kept between calls except the three cached
   * insert form classes.
   */
  public DMDialog editIGMP( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    String [] vars = { "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
                       "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"};

    dlg.setAttr( new EditTable( vars, dlg ), "Cache", "igmpCache", "igmpCache" );

    String[] varsIntf = { "igmpInterfaceIfIndex",
                          "igmpInterfaceQueryInterval",
                          "igmpInterfaceStatus",
                          "igmpInterfaceVersion",
                          "igmpInterfaceOperVersion",
                          "igmpInterfaceQuerier",
                          "igmpInterfaceQueryMaxResponseTime",
                          "igmpInterfaceWrongVersionQueries",
                          "igmpInterfaceJoins",
                          "igmpInterfaceRobustness",
                          "igmpInterfaceLastMembQueryIntvl",
                          "igmpInterfaceOtherQuerierPresentTimeout",
                          "rcIgmpInterfaceExtnFlushAction",
                          "rcIgmpInterfaceExtnRouterAlertEnable",
                          "rcIgmpInterfaceExtnSsmEnable" };

    // This view's second argument is igmpInterface, yet its last three columns come from
    // rcIgmpInterfaceExtn. rcIgmpInterfaceExtnSsmEnable is also shown again on the Snoop view.
    dlg.setAttr( new EditTable( varsIntf, dlg ), "Interface", "igmpInterface", "igmpInterface2" );

    // IGMP Interface extension
    String[] varsIntfIgap = {
      "rcIgmpInterfaceExtnIfIndex",
      "rcIgmpInterfaceExtnIgapEnable",
      "rcIgmpInterfaceExtnAccntEnable",
      "rcIgmpInterfaceExtnAuthEnable",
    };
    // rcIgmpInterfaceExtn appears as the second argument of several views, each showing a
    // different subset of its columns. Every view in this dialog keeps its own third argument, so
    // a further view on this table needs a new one.
    dlg.setAttr( new EditTable( varsIntfIgap, dlg ), "IGAP", "rcIgmpInterfaceExtn", "rcIgmpInterfaceIGAP" );

    String[] vars3 = { "rcIgmpInterfaceExtnIfIndex",
                       "rcIgmpInterfaceExtnMrdiscEnable",
                       "rcIgmpInterfaceExtnDiscoveredRouterPorts",
                       "rcIgmpInterfaceExtnMaxAdvertiseInterval",
                       "rcIgmpInterfaceExtnMinAdvertiseInterval",
                       "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
                       "rcIgmpInterfaceExtnMaxInitialAdvertments",
                       "rcIgmpInterfaceExtnNeighborDeadInterval",};

    dlg.setAttr( new EditTable( vars3, dlg ), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast" );

    String[] vars4 = { "rcIgmpInterfaceExtnIfIndex",
                       "rcIgmpInterfaceExtnSnoopEnable",
                       "rcIgmpInterfaceExtnSsmEnable",
                       "rcIgmpInterfaceExtnProxySnoopEnable",
                       "rcIgmpInterfaceExtnFastLeaveEnable",
                       "rcIgmpInterfaceExtnFastLeavePortMembers",
                       "rcIgmpInterfaceExtnSnoopMRouterPorts",
                       "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
                       "rcIgmpInterfaceExtnSnoopMRouterExpiration",
                       };

    dlg.setAttr( new EditTable( vars4, dlg ), "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop" );

    // IGMP Snoop trace
    String[] varsIgmpSnoopTrace = { "rcIgmpSnoopGrpAddr",
                                    "rcIgmpSnoopSrcAddr",
                                    "rcIgmpSnoopOutVlan",
                                    "rcIgmpSnoopInPort",
                                    "rcIgmpSnoopInVlan",
                                    "rcIgmpSnoopOutPort" };

    dlg.setAttr( new EditTable( varsIgmpSnoopTrace, dlg ), "Snoop Trace", "rcIgmpSnoop", "rcIgmpSnoopTrace" );

    String[] vars6 = { "rcIgmpGroupIpAddress",
                       "rcIgmpGroupIfIndex",
                       "rcIgmpGroupInPort",
                       "rcIgmpGroupMembers",
                       "rcIgmpGroupExpiration",
                       };

    // Groups shows the five common rcIgmpGroup columns, and IGAP Groups below adds to this set.
    dlg.setAttr( new EditTable( vars6, dlg ), "Groups", "rcIgmpGroup", "igmpGroup" );

    // IGAP group
    String[] varsIgapGroup = { "rcIgmpGroupIpAddress",
                               "rcIgmpGroupIfIndex",
                               "rcIgmpGroupInPort",
                               "rcIgmpGroupMembers",
                               "rcIgmpGroupExpiration",
                               "rcIgmpGroupMemberState",
                               "rcIgmpGroupSessionTime",
                               "rcIgmpGroupUserId" };

    // Same rcIgmpGroup table as the Groups view, with three IGAP columns added and shown through
    // IgapGroupTable under its own third argument.
    dlg.setAttr( new IgapGroupTable( varsIgapGroup, dlg ), "IGAP Groups", "rcIgmpGroup", "igmpIgapGroup" );

    // IGAP  Counter table

    String[] varsIgapCounter = {"rcIgmpIgapServiceAbilityIfIndex",
                               "rcIgmpIgapServiceAbilityAuthSuccess",
                               "rcIgmpIgapServiceAbilityAuthReject",
                               "rcIgmpIgapServiceAbilityRespTimeout",
                               "rcIgmpIgapServiceAbilityPapJoinReq",
                               "rcIgmpIgapServiceAbilityBasicQuery",
                               "rcIgmpIgapServiceAbilityBasicLeave"
                             };

    dlg.setAttr( new IGAPCounterTable( varsIgapCounter, dlg ), "IGAP Counters", "rcIgmpIgapServiceAbility", "rcIgmpIgapServiceAbility" );

    String[] varsStatic = { "rcIgmpStaticIfIndex",
                            "rcIgmpStaticGrpAddr",
                            "rcIgmpStaticMemberPorts",
                            "rcIgmpStaticNotAllowedToJoin" };

    EditTable igmpStaticTable = new EditTable( varsStatic, dlg );
    // The class is looked up from a string only while the cached field is still null. The string
    // must match the insert form's full class name, and the compiler does not check it, so
    // renaming or moving that class breaks this silently.
    igmpStaticTable.setInsertFormClass
                    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert :
                      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert" )) );
    // Every insertable table in this class pairs setInsert(4, ...) with setDelete(6, ...) on the
    // same RowStatus column. New insertable tables follow that pairing.
    igmpStaticTable.setInsert( 4, "rcIgmpStaticRowStatus" );
    igmpStaticTable.setDelete( 6, "rcIgmpStaticRowStatus" );
    dlg.setAttr( igmpStaticTable, "Static", "rcIgmpStatic", "rcIgmpStatic" );

    // IGMP access control

    String[] varsIgmp = {  "rcIgmpNewAccessIfIndex",
                                 "rcIgmpNewAccessPrefixListId",
                                 "rcIgmpNewAccessHostAddr",
                                 "rcIgmpNewAccessHostMask",
                                 "rcIgmpNewAccessPrefixListName",
                                 "rcIgmpNewAccessActionMode"  };

    EditTable editIgmp = new EditTable( varsIgmp, dlg );

    // The first argument is not the column position. Here it is 1 with one named column (position
    // 1 in varsIgmp), and the DVMRP call passes 2 for two named columns at positions 9 and 10.
    // Keep it equal to the length of the name array.
    editIgmp.setIdNameListCellEditor( 1, new String[] {"rcIgmpNewAccessPrefixListId"},
                                 "rcIpPrefixListTableSize", "rcIpPrefixListId", "rcIpPrefixListName", false,
                                 true, true );

    // The insert list leaves out rcIgmpNewAccessPrefixListName, which the table shows. The name is
    // not entered at insert time, only the five columns listed here.
    String[] varsInsert = { "rcIgmpNewAccessIfIndex",
                                  "rcIgmpNewAccessPrefixListId",
                                  "rcIgmpNewAccessHostAddr",
                                  "rcIgmpNewAccessHostMask",
                                  "rcIgmpNewAccessActionMode"
                                };

    editIgmp.setInsertFormClass
                    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert :
                      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert" )) );

    editIgmp.setInsert( 4, "rcIgmpNewAccessRowStatus", varsInsert );
    editIgmp.setDelete( 6, "rcIgmpNewAccessRowStatus" );
    dlg.setAttr( editIgmp, "Access Control", "rcIgmpNewAccess", "rcIgmpNewAccess" );

    String[] varsRcIgmpSender = { "rcIgmpSenderGrpAddr",
                                  "rcIgmpSenderIfIndex",
                                  "rcIgmpSenderMemberAddr",
                                  "rcIgmpSenderAction",
                                  "rcIgmpSenderTPort",
                                  "rcIgmpSenderState"  };


    dlg.setAttr( new EditTable( varsRcIgmpSender, dlg ), "Sender", "rcIgmpSender", "rcIgmpSender" );


    String[] varsRcIgmpSsmGlobal = { "rcIgmpSsmGlobalDynamicLearning",
                                     "rcIgmpSsmGlobalAdminAction",
                                     "rcIgmpSsmGlobalRangeGroup",
                                     "rcIgmpSsmGlobalRangeMask"  };

   dlg.setAttr( new IgmpSsmGlobalForm( varsRcIgmpSsmGlobal, dlg ), "SsmGlobal", "rcIgmpSsmGlobal", "rcIgmpSsmGlobal" );

   String[] varsRcIgmpSsm = { "rcIgmpSsmIpMulticastGrp",
                              "rcIgmpSsmIpSource",
                              "rcIgmpSsmLearningMode",
                              "rcIgmpSsmActivity",
                              "rcIgmpSsmAdminState"  };

    EditTable editTableRcIgmpSsm = new EditTable( varsRcIgmpSsm, dlg );
   // A new SSM channel is created from its two index columns only. Learning mode, activity and
   // admin state are not asked for at insert time.
   editTableRcIgmpSsm.setInsert( 4, "rcIgmpSsmRowStatus", new String [] {
                                  "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource"});
   editTableRcIgmpSsm.setDelete( 6, "rcIgmpSsmRowStatus" );
   // The leading newline puts the warning on its own line below any text that comes before it.
   editTableRcIgmpSsm.setConfirmDeleteMsg( "\nWARNING: All IGMP Static receivers for this group will also be deleted.\n" +
                                           "Are you sure you want to delete this ssm-channel?" );

   editTableRcIgmpSsm.setCheckDelCondition( null, null );
   dlg.setAttr(  editTableRcIgmpSsm, "SsmChannel", "rcIgmpSsm", "rcIgmpSsm" );

   // Stream limit members

   String[] varsStreamLimitMember = { "rcIgmpChannelLimitIfIndex",
                                     "rcIgmpChannelLimitPort",
                                     "rcIgmpChannelLimitMaxStreams",
                                     "rcIgmpChannelLimitNumStreams"  };

   // NumStreams is shown in the table but is not part of the insert list, so only the interface,
   // port and limit are entered when a row is added.
   String[] varsStreamLimitMemberInsert =  {
                                            "rcIgmpChannelLimitIfIndex",
                                            "rcIgmpChannelLimitPort",
                                            "rcIgmpChannelLimitMaxStreams"
                                          };


   EditTable  streamLimitTable =  new EditTable( varsStreamLimitMember , dlg );
   streamLimitTable.setInsertFormClass
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert :
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert" )) );

    streamLimitTable.setInsert( 4, "rcIgmpChannelLimitRowStatus", varsStreamLimitMemberInsert);
    streamLimitTable.setDelete( 6, "rcIgmpChannelLimitRowStatus" );
    dlg.setAttr( streamLimitTable, "StreamLimit Members", "rcIgmpChannelLimit", "rcIgmpChannelLimit" );

    // IGMP Interface extension

    String[] varsStreamLimit = { "rcIgmpInterfaceExtnIfIndex",
                      "rcIgmpInterfaceExtnStreamLimitEnable",
                      "rcIgmpInterfaceExtnMaxStreams",
                      "rcIgmpInterfaceExtnNumStreams" };

    // A fourth view on rcIgmpInterfaceExtn, limited to the stream limit columns and shown through
    // IgmpStreamLimitTable.
    dlg.setAttr( new IgmpStreamLimitTable( varsStreamLimit, dlg ), "StreamLimit", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnStreamLimit" );

    // IGMP globals

    String [] varsGlobals = { "rcIgmpFastLeaveMode" };

    // The IGMP global settings use a form rather than a table, since they hold a single set of
    // values.
    dlg.setAttr( new EditForm( varsGlobals, dlg ), "Global", "rcIgmp", "rcIgmpGlobal" );

    return dlg;
  }

  /**
   * Builds a new DVMRP dialog on each call. None of its views are insertable.
   */
  public DMDialog editDVMRP( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    // DVMRP globals

    String [] vars1 = { "rcIpDvmrpGlobalEnable",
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
                        "dvmrpReachableRoutes" };

    // The globals form mixes rcIpDvmrpGlobal settings with dvmrp* values while naming
    // rcIpDvmrpGlobal as its table.
    dlg.setAttr( new EditForm( vars1, dlg ), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals" );

    // dvmrpInterface Table

    String[] vars2 = { "dvmrpInterfaceIfIndex",
                       "dvmrpInterfaceLocalAddress",
                       "dvmrpInterfaceMetric",
                       "dvmrpInterfaceOperState",
                       };

    dlg.setAttr( new EditTable( vars2, dlg ), "Interfaces", "dvmrpInterface", "dvmrpInterface" );

    // DVMRP interface advance table

    String[] varsInterfaceAdvanceDvmrp = { "rcIpDvmrpTableIfIndex",
                                   "rcIpDvmrpTableLocalAddr",
                                   "rcIpDvmrpTableEnable",
                                   "rcIpDvmrpTableMetric",
                                   "rcIpDvmrpTableInterfaceType",
                                   "rcIpDvmrpTableDefRtLis",
                                   "rcIpDvmrpTableDefRtSup",
                                   "rcIpDvmrpTableDefRtMet",
                                   "rcIpDvmrpTableAdvSelf",
				   "rcIpDvmrpTableInPolicyName",
				   "rcIpDvmrpTableOutPolicyName"
                                   };

    EditTable editDvmrpTable = new EditTable( varsInterfaceAdvanceDvmrp, dlg );

    // Both policy name columns share one id/name lookup against the route policy table. The
    // leading 2 matches the two names listed, as in the IGMP access control call.
    editDvmrpTable.setIdNameListCellEditor( 2,  new String[] {"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"},
                                 "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false,
                                 true, true );
    dlg.setAttr( editDvmrpTable, "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance" );

    // DVMRP neigbors table

    String[] varsNeighbor = {
      "dvmrpNeighborIfIndex",
      "dvmrpNeighborAddress",
      "dvmrpNeighborExpiryTime",
      "dvmrpNeighborGenerationId",
      "dvmrpNeighborMajorVersion",
      "dvmrpNeighborMinorVersion",
      "dvmrpNeighborCapabilities",
      "dvmrpNeighborState"
    };

    dlg.setAttr( new EditTable( varsNeighbor, dlg ), "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor" );

    // DVMRP routes table

    String[] varsRoutes = {
      "dvmrpRouteSource",
      "dvmrpRouteSourceMask",
      "dvmrpRouteUpstreamNeighbor",
      "dvmrpRouteIfIndex",
      "dvmrpRouteMetric",
      "dvmrpRouteExpiryTime",
    };

    dlg.setAttr( new EditTable( varsRoutes, dlg ), "Routes", "dvmrpRoute", "dvmrpRoute" );

    // Dvmrp next hop

    String[] next_hop = {
      "dvmrpRouteNextHopSource",
      "dvmrpRouteNextHopSourceMask",
      "dvmrpRouteNextHopIfIndex",
      "dvmrpRouteNextHopType",
    };

    dlg.setAttr( new EditTable( next_hop, dlg ), "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop" );

    return dlg;
  }

  /**
   * Builds a new PIM dialog on each call. Only Candidate RP and Static RP allow rows to be added
   * and deleted.
   */
  public DMDialog editPIM( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    // PIM Globals

    String [] vars1 =  { "rcIpPimGlobalMode",
                         "rcIpPimGlobalEnable",
                         "rcIpPimGlobalMbr",
                         "pimJoinPruneInterval",
                         "rcIpPimGlobalRegisterSuppTimer",
                         "rcIpPimGlobalUniRouteChgTimeOut",
                         "rcIpPimGlobalDiscardDataTimeOut",
                         "rcIpPimGlobalCRPADVTimeOut",
                         "rcIpPimGlobalBootStrapPeriod",
                         "rcIpPimGlobalStaticRP",
                         "rcIpPimGlobalActivityChkInterval",
                         "rcIpPimGlobalFwdCacheTimeOut"
                      };
    IpPimGlobForm pim_glob_form = new IpPimGlobForm( vars1, dlg );
    pim_glob_form.setSeparatePdu(true);
    pim_glob_form.setConfirmSetMsg( "Warning: PIM is enabled.\nDo you really want to DISABLE PIM?" );
    // The condition value is compared as the string "2", not a number. The confirmation text only
    // makes sense when PIM is being disabled, so the message and this value must change together.
    pim_glob_form.setConfirmSetCondition( "rcIpPimGlobalEnable", "2" ); /* disable */
    dlg.setAttr(pim_glob_form, "Globals", "rcIpPimGlobal", "pimGlobal" );

    // PIM Interface Table

    String[] vars2  =  { "pimInterfaceIfIndex",
			"pimInterfaceAddress",
		        "pimInterfaceNetMask",
		        "rcIpPimMode",
		        "pimInterfaceDR",
		        "pimInterfaceHelloInterval",
		        "pimInterfaceJoinPruneInterval",
			"pimInterfaceCBSRPreference",
		        "rcIpPimInterfaceOperState"
		      };

    dlg.setAttr(new EditTable( vars2, dlg ), "Interfaces", "pimInterface", "pimInterface" );


    // PIM neighbor talbe

    String [] vars3 = { "pimNeighborAddress", "pimNeighborIfIndex", "pimNeighborUpTime", "pimNeighborExpiryTime" };
    dlg.setAttr( new EditTable( vars3, dlg ), "Neighbors", "pimNeighbor", "pimNeighbor" );

    //PIM rp set

    String [] vars4 = {  "pimRPSetGroupAddress", "pimRPSetGroupMask",  "pimRPSetAddress", "pimRPSetHoldTime", "pimRPSetExpiryTime" };
    dlg.setAttr( new EditTable( vars4, dlg ), "RP Set", "pimRPSet", "pimRPSet" );

    //  candidate rp

    String [] vars5 = {  "pimCandidateRPGroupAddress", "pimCandidateRPGroupMask",  "pimCandidateRPAddress"  };

    IpPimCandidateRpTable pimCandidateRpTable = new IpPimCandidateRpTable( vars5, dlg );
    pimCandidateRpTable.setInsert( 4, "pimCandidateRPRowStatus" );
    pimCandidateRpTable.setDelete( 6, "pimCandidateRPRowStatus" );
    // Candidate RPs use IpPimCandidateRpTable rather than a plain EditTable, with insert and
    // delete set on pimCandidateRPRowStatus.
    dlg.setAttr(  pimCandidateRpTable, "Candidate RP", "pimCandidateRP", "pimCandidateRP" );

    // PIM static RP

    String[] pimStaticRp = { "rcIpPimStaticRPGroupAddress", "rcIpPimStaticRPGroupMask", "rcIpPimStaticRPAddress", "rcIpPimStaticRPStatus" };

    EditTable editStaticRp = new EditTable( pimStaticRp, dlg );
    editStaticRp.setInsert( 4, "rcIpPimStaticRPRowStatus" );
    editStaticRp.setDelete( 6, "rcIpPimStaticRPRowStatus" );
    dlg.setAttr( editStaticRp, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP" );

    // Current bsr

    String[] varsRcIpPimCurrBsr  = { "rcIpPimCurrBsrAddress",
                                		   "rcIpPimCurrBsrFragmentTag",
                                		   "rcIpPimCurrBsrHashMask",
                                		   "rcIpPimCurrBsrPriority",
                                		   "rcIpPimCurrBsrBootStrapTimer" };

    EditForm editRcIpPimCurrBsr  = new EditForm( varsRcIpPimCurrBsr, dlg );
    // Links the Current BSR form to rcIpPimGlobalStaticRP, which is also a column of the Globals
    // form above. Both places use the same variable name, so renaming it in one place and not the
    // other breaks the link.
    editRcIpPimCurrBsr.setUse("rcIpPimGlobalStaticRP", 1,1);
    dlg.setAttr( editRcIpPimCurrBsr, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr" );

    return dlg;
  }

  /**
   * Builds a new PGM dialog on each call. Its views have no insert or delete set.
   */
  public DMDialog editPGM(JFrame parent, SnmpSession session){
   
    DMDialog dlg = new DMDialog(parent,session);
    String[] vars = {
	    "wfPgmEnable",
	    "wfPgmState",
	    "wfPgmSessionLifeTime",
	    "wfPgmNnakGenerate",
            "wfPgmMaxReXmitStates",
            "wfPgmTotalReXmitStates",
            "wfPgmMaxSessions",
            "wfPgmTotalSessions",
            "wfPgmTotalReXmitStatesTimedOut",
            "wfPgmTotalUniqueNaks", 
            "wfPgmTotalUniqueParityNaks",
            "wfPgmMaxNakRate" };
    dlg.setAttr(new EditForm(vars,dlg), "Globals", "wfPgm", "pgmGlobal");
    
    String[] vars2 = {
	    "wfPgmIfCct",
	    "wfPgmIfState",
	    "wfPgmIfEnable",
            "wfPgmIfNakReXmitInterval",
            "wfPgmIfMaxNakReXmitRate",
            "wfPgmIfNakRdataInterval",
            "wfPgmIfNakEliminateInterval",
	    };
    EditGraphTable interfaceTable = new EditGraphTable(vars2,dlg);
    interfaceTable.setDialogTitle("PGM Interface");
    // Only the interface table enables this; the session table does not.
    interfaceTable.setIfIndexToName(true);
    // The action is named by a plain string, so a rename of its target is not caught by the
    // compiler. The same applies to graphPgmSession below.
    interfaceTable.setDialogActionMethod("graphPGM");
    dlg.setAttr(interfaceTable, "Interfaces", "wfPgmIf","PgmInterface");
    
    String[] vars3 = {
	    "wfPgmSessionSource",
	    "wfPgmSessionGroup",
	    "wfPgmSessionSourcePort",
	    "wfPgmSessionGlobalId",
            "wfPgmSessionUpstreamAddress",
            "wfPgmSessionUpstreamIfCct",
            "wfPgmSessionTrailEdgeSeq",
            "wfPgmSessionLeadEdgeSeq"
    };
     EditGraphTable sessionTable =  new EditGraphTable(vars3,dlg);
     sessionTable.setDialogTitle("PGM Session");
     sessionTable.setDialogActionMethod("graphPgmSession");
     sessionTable.setIdxParm(0,9);
     dlg.setAttr(sessionTable,"Session","wfPgmSession","PgmSession");
    
    String[] vars4 = {
	    "wfPgmReXmitSource",
	    "wfPgmReXmitGroup",
	    "wfPgmReXmitSourcePort",
	    "wfPgmReXmitGlobalId",
            "wfPgmReXmitSelectiveSeqNum",
            "wfPgmReXmitParityTgSeqNum",
            "wfPgmReXmitReqParityTgCount",
            "wfPgmReXmitUpStreamCct",
            "wfPgmReXmitDownStream"
    };
    // Unlike the interface and session tables, retransmit entries use a plain EditTable with no
    // graph action.
    dlg.setAttr(new EditTable(vars4,dlg),"Retransmit","wfPgmReXmit","PgmReXmit");
    
    return dlg;
  }
}
