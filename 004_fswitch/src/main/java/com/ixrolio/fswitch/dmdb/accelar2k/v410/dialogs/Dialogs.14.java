package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the OSPF, RIP and VRRP dialogs. Each call returns a new DMDialog bound to the given frame
 * and SNMP session, with one tab added per setAttr call, in call order.
 */
public class Dialogs {

  // Cached insert form classes, resolved lazily by name
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;
  /**
   * Each field stays null until its first use in setInsertFormClass, then holds the resolved class
   * for all later dialogs.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

  /**
   * One tab per OSPF group. t_0 is reused for each table, so configure a table fully before
   * handing it to setAttr and reassigning t_0.
   */
  public DMDialog editOSPF_PP( JFrame f, SnmpSession s ) {
    DMDialog d = new DMDialog(f,s);

    d.setTitle( "OSPF" );

    String[] attr;
    EditForm f_0;
    // The "-" entry is not an attribute name. It sits between the ospf entries and the
    // rcIpConfOspf entries, which are the two groups this form reads.
    attr = new String[]{ "ospfRouterId",
			 "ospfAdminStat",
			 "ospfVersionNumber",
			 "ospfAreaBdrRtrStatus",
			 "ospfASBdrRtrStatus",
			 "ospfExternLsaCount",
			 "ospfExternLsaCksumSum",
			 "ospfOriginateNewLsas",
			 "ospfRxNewLsas",
			 "-",
			 "rcIpConfOspfDefaultMetric10MegPort",
			 "rcIpConfOspfDefaultMetric100MegPort",
			 "rcIpConfOspfDefaultMetric1000MegPort",
			 "rcIpConfOspfDefaultMetric10000MegPort" ,
			 "rcIpConfOspfTrapEnable",
			 "rcIpConfOspfAutoVirtLinkEnable",
			 "rcIpConfOspfSpfHoldDownTime",
			 "rcIpConfOspfAction",
			 "rcIpConfOspfRfc1583Compatibility",
			 "rcStatOspfLastSpfRun" 
			 
			 };
    // OspfGlobalForm is used here instead of a plain EditForm.
    f_0 = new OspfGlobalForm(attr,d);
    // The form spans both the ospf and rcIpConfOspf groups, so both prefixes are listed.
    d.setAttr( f_0,"General",
	       new String[]{ "ospf", "rcIpConfOspf" }, "ospfGeneral" );
    
    attr = new String[]{ "ospfAreaId",
			 "ospfImportAsExtern",
			 "ospfSpfRuns",
			 "ospfAreaBdrRtrCount",
			 "ospfAsBdrRtrCount",
			 "ospfAreaLsaCount",
			 "ospfAreaLsaCksumSum",
			 "ospfAreaSummary",
			 "rcIpConfOspfAreaActiveIfCount" };
    EditTable t_0;
    t_0 = new EditTable(attr,d);
    // Only area id and import-as-extern are asked for on insert; the other columns are left to the
    // device.
    t_0.setInsert( 4, "ospfAreaStatus",
		   new String[]{"ospfAreaId",
				"ospfImportAsExtern" } );
    t_0.setDelete( 6, "ospfAreaStatus" );
    d.setAttr( t_0, "Areas", "ospf", "ospfArea" );

    attr = new String[]{ "ospfStubAreaId",
			 "ospfStubTOS",
			 "ospfStubMetric",
			 "ospfStubStatus" };
    boolean[] editable;
    // Positions match attr, so only ospfStubMetric is editable. Adding or reordering a column
    // needs the same change here.
    editable = new boolean[]{ false, false, true, false };
    t_0 = new EditTable( attr, d );
    t_0.setEditable( editable );
    d.setAttr( t_0, "Stub Area Metrics", "ospfStub", "ospfStub" );

    attr = new String[]{ "ospfIfIpAddress",
			 "ospfAddressLessIf",
			 "ospfIfAreaId",
			 "ospfIfAdminStat",
			 "ospfIfState",
			 "ospfIfRtrPriority",
			 "ospfIfDesignatedRouter",
			 "ospfIfBackupDesignatedRouter",
			 "ospfIfType",
			 "ospfIfAuthType",
			 "ospfIfAuthKey",
			 "ospfIfHelloInterval",
			 "ospfIfTransitDelay",
			 "ospfIfRetransInterval",
			 "ospfIfRtrDeadInterval",
			 "ospfIfPollInterval",
			 "ospfIfEvents" };
    t_0 = new EditTable(attr,d);
    // The two arrays pair up by position: ospfIfIpAddress with rcIpAdEntAddr, and ospfIfAreaId
    // with ospfAreaId. Keep them the same length and order.
    t_0.setLookupVar2( new String[]{"ospfIfIpAddress",
				    "ospfIfAreaId"},
		       new String[]{"rcIpAdEntAddr",
				    "ospfAreaId"} );
    t_0.setInsert( 4, "ospfIfStatus");
    t_0.setDelete( 6, "ospfIfStatus");
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert :
 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
    d.setAttr( t_0, "Interfaces", "ospfIf", "ospfIf" );

    attr = new String[]{ "ospfIfMetricIpAddress",
			 "ospfIfMetricAddressLessIf",
			 "ospfIfMetricTOS",
			 "ospfIfMetricValue",
			 "ospfIfMetricStatus" };
    // Only ospfIfMetricValue, at position 3, is editable. Keep this array the same length as attr.
    editable = new boolean[]{ false, false, false, true, false };
    t_0 = new EditTable( attr, d );
    t_0.setEditable( editable );
    d.setAttr( t_0, "If Metrics", "ospfIfMetric", "ospfIfMetric" );

    attr = new String[]{ "ospfNbrIpAddr",
			 "ospfNbrAddressLessIndex",
			 "ospfNbrRtrId",
			 "ospfNbrOptions",
			 "ospfNbrPriority",
			 "ospfNbrState",
			 "ospfNbrEvents",
			 "ospfNbrLsRetransQLen",
			 "ospfNbmaNbrPermanence",
			 "ospfNbrHelloSuppressed" };
    // Insert asks only for address, address-less index and priority. The other neighbor columns
    // are read-only state.
    String[] insertAttr = new String[]{ "ospfNbrIpAddr",
					"ospfNbrAddressLessIndex",
					"ospfNbrPriority" };
    t_0 = new EditTable( attr, d );
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert :
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert")));
    t_0.setInsert( 4, "ospfNbmaNbrStatus", insertAttr );
    t_0.setDelete( 6, "ospfNbmaNbrStatus" );
    d.setAttr( t_0, "Neighbors", "ospfNbr", "ospfNbr" );

    attr = new String[]{ "ospfVirtIfAreaId",
			 "ospfVirtIfNeighbor",
			 "ospfVirtIfTransitDelay",
			 "ospfVirtIfRetransInterval",
			 "ospfVirtIfHelloInterval",
			 "ospfVirtIfRtrDeadInterval",
			 "ospfVirtIfState",
			 "ospfVirtIfEvents",
			 "ospfVirtIfAuthType",
			 "ospfVirtIfAuthKey" };
    t_0 = new EditTable(attr,d);
    t_0.setInsert( 4, "ospfVirtIfStatus");
    t_0.setDelete( 6, "ospfVirtIfStatus");
    // The same insert form class as the Interfaces tab; the field is already set if that tab was
    // built first.
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert :
(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
    d.setAttr( t_0, "Virtual If", "ospfVirtIf", "ospfVirtIf" );


    attr = new String[]{ "ospfVirtNbrArea",
			 "ospfVirtNbrRtrId",
			 "ospfVirtNbrIpAddr",
			 "ospfVirtNbrOptions",
			 "ospfVirtNbrState",
			 "ospfVirtNbrEvents",
			 "ospfVirtNbrLsRetransQLen",
			 "ospfVirtNbrHelloSuppressed" };
    // No insert or delete is configured, so this tab only lists rows. The same holds for the
    // external LSDB tab below.
    d.setAttr( new EditTable( attr, d ),
      "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr" );

    attr = new String[]{ "ospfHostIpAddress",
			 "ospfHostTOS",
			 "ospfHostMetric",
			 "ospfHostAreaID" };
    t_0 = new EditTable( attr, d );
    t_0.setInsert( 4, "ospfHostStatus");
    t_0.setDelete( 6, "ospfHostStatus");
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert :
(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert")));
    d.setAttr( t_0, "Hosts", "ospfHost", "ospfHost" );
    
    attr = new String[]{ "ospfLsdbAreaId",
			 "ospfLsdbType",
			 "ospfLsdbLsid",
			 "ospfLsdbRouterId",
			 "ospfLsdbSequence",
			 "ospfLsdbAge",
			 "ospfLsdbChecksum" };
    t_0 = new EditTable( attr, d );
    // The row count for the LSDB is tied to rcStatOspfLsdbTblSize.
    t_0.setBulk( "rcStatOspfLsdbTblSize", 0 );
    d.setAttr( t_0,
      "Link State Database", "ospfLsdb", "ospfLsdb" );

    attr = new String[]{ "ospfExtLsdbType",
			 "ospfExtLsdbLsid",
			 "ospfExtLsdbRouterId",
			 "ospfExtLsdbSequence",
			 "ospfExtLsdbAge",
			 "ospfExtLsdbChecksum",
			 "ospfExtLsdbAdvertisement" };
    d.setAttr( new EditTable( attr, d ),
      "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb" );



    attr = new String[]{ "ospfAreaAggregateAreaID",
			 "ospfAreaAggregateLsdbType",
			 "ospfAreaAggregateNet",
			 "ospfAreaAggregateMask",
			 "rcIpConfOspfAreaAggregateEffect",
			 "rcIpConfOspfAreaAggregateAdvertiseMetric"
			 };
    t_0 = new EditTable( attr, d );
    t_0.setInsert( 4, "ospfAreaAggregateStatus");
    t_0.setDelete( 6, "ospfAreaAggregateStatus");
    // Columns come from both the ospfAreaAggregate and rcIpConfOspfAreaAggregate groups.
    d.setAttr( t_0, "Area Aggregate", 
      new String[]{ "ospfAreaAggregate", "rcIpConfOspfAreaAggregate" }, 
      "ospfAreaAggregate" );

    attr = new String[]{ "rcIpRedistributeRouteSource",
			 "rcIpRedistributeEnable",
			 "rcIpRedistributeMetric",
			 "rcIpRedistributeMetricType",
			 "rcIpRedistributeSubnets",
			 "rcIpRedistributeRoutePolicy" };
     // Insert also asks for rcIpRedistributeProtocol, which is not a displayed column.
     insertAttr = new String[]{ "rcIpRedistributeProtocol",
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeMetricType",
				"rcIpRedistributeSubnets",
				"rcIpRedistributeRoutePolicy"};
     // The cast below is needed because t_0 is declared as EditTable, while setProtocolType
     // belongs to IpRedistributeTable.
     t_0 = new IpRedistributeTable( attr, d );
     ((IpRedistributeTable)t_0).setProtocolType( 
	      1 ); 
     // Shows route policies by name in the rcIpRedistributeRoutePolicy column. The names come from
     // the rcIpRoutePolicy id/name table, sized by rcIpRoutePolicyTableSize.
     t_0.setIdNameListCellEditor( 2, new String[]{"rcIpRedistributeRoutePolicy"}, 
							"rcIpRoutePolicyTableSize", 
							"rcIpRoutePolicyId", 
							"rcIpRoutePolicyName", 
							false,true,true );

     t_0.setInsertFormClass(
	      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert :
	      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));
     t_0.setIndex( new int[]{ 1 } );
     t_0.setInsert( 4, "rcIpRedistributeRowStatus", insertAttr );
     t_0.setDelete( 6, "rcIpRedistributeRowStatus" );
     
     // The group is rcIpRedistribute, but the last argument is ospfRedistribute.
     d.setAttr( t_0, "Redistribute", "rcIpRedistribute", "ospfRedistribute" );
     

    return d;
  }

  /**
   * RIP dialog: global settings, per-interface status, interface config and extended interface
   * settings.
   */
  public DMDialog editRIP( JFrame f, SnmpSession s ) {
    String[] attr;
    DMDialog d = new DMDialog( f, s );

    attr = new String[]{ "rcRipExtOperation",
                         "rcRipExtUpdateTime",
                         "rip2GlobalRouteChanges",
                         "rip2GlobalQueries",
                         "rcIpConfGlobalRipHoldDownTime",
                         "rcIpConfGlobalRipTimeOutInterval",
                         "rcIpConfGlobalRipDefImportMetric" };
    d.setAttr( new EditForm( attr, d ), "Globals", "rip2Global", "rip2Global" );

    attr = new String[]{ "rip2IfStatAddress",
			 "rip2IfStatRcvBadPackets",
			 "rip2IfStatRcvBadRoutes",
			 "rip2IfStatSentUpdates" };
    d.setAttr( new EditTable( attr, d ), "Status", "rip2IfStat", "rip2IfStat" );

    attr = new String[]{ "rip2IfConfAddress",
			 "rip2IfConfDomain",
			 "rip2IfConfAuthType",
			 "rip2IfConfAuthKey",
			 "rip2IfConfSend",
			 "rip2IfConfReceive" };
    d.setAttr( new EditTable( attr, d ),
               "Interface", "rip2IfConf", "rip2IfConf" );

    EditTable ter;
    attr = new String[]{ "rcIpRipInterfaceAddress",
                         "rcIpRipInterfaceIfIndex",
                         "rcIpRipInterfaceRipEnable",
                         "rcIpRipInterfaceSupply",
                         "rcIpRipInterfaceListen",
                         "rcIpRipInterfacePoison",
                         "rcIpRipInterfaceAdvDefRte",
                         "rcIpRipInterfaceAccDefRte",
                         "rcIpRipInterfaceTriggeredUpdate",
                         "rcIpRipInterfaceAutoAggregate",
                         "rcIpRipInterfaceInPolicy",
                         "rcIpRipInterfaceOutPolicy",
                         "rcIpRipInterfaceCost"
                        };
    ter = new EditTable(attr, d);
    // Both the in-policy and out-policy columns share one policy lookup, so both show policy names
    // from the same rcIpRoutePolicy table.
    ter.setIdNameListCellEditor( 2, 
                                 new String[]{"rcIpRipInterfaceInPolicy", 
                                              "rcIpRipInterfaceOutPolicy"}, 
                                 "rcIpRoutePolicyTableSize", 
                                 "rcIpRoutePolicyId", 
                                 "rcIpRoutePolicyName", 
                                 false, true, true );
    d.setAttr( ter, "Interface Advance", 
                    "rcIpRipInterface", "rip2Interface" );

    return d;
  }

  /**
   * VRRP dialog. Two tabs read the vrrpOper group with different column sets.
   */
  public DMDialog editVRRP( JFrame f, SnmpSession s ) {
    String[] attr;
    DMDialog d = new DMDialog( f, s );

    attr = new String[]{ "vrrpTrapCntl",
			 "vrrpPingVirtualAddrEnable" };
    d.setAttr( new EditForm( attr, d ), "Globals", "vrrp", "vrrpGlobals" );

    attr = new String[]{ "vrrpOperVrId",
			 "vrrpOperIfIndex",
			 "vrrpOperIpAddr",
			 "vrrpOperVirtualMacAddr",
			 "vrrpOperState",
			 "vrrpOperControl",
			 "vrrpOperPriority",
			 "vrrpOperMasterIpAddr",
			 "vrrpOperFasterAdvIntervalEnable",
			 "vrrpOperAdvertisementInterval",
			 "vrrpOperFasterAdvInterval",
			 "vrrpOperVirtualRouterUpTime",
                         "vrrpOperCriticalIpAddrEnable",
                         "vrrpOperCriticalIpAddr" };
    VrrpTable vt = new VrrpTable( attr, d );
    // VrrpTable is used here with setSeparatePdu turned on.
    vt.setSeparatePdu( true );
    d.setAttr( vt, "Interface", "vrrpOper", "vrrp" );

    attr = new String[]{ "vrrpOperVrId",
                         "vrrpOperHoldDownTimer",
                         "vrrpOperHoldDownState",
                         "vrrpOperHoldDownTimeRemaining",
                         "vrrpOperAction",
                         "vrrpOperBackUpMaster",
                         "vrrpOperBackUpMasterState"
                      };
    // This reads the same vrrpOper group as the Interface tab, but under the last argument "vrrp2"
    // instead of "vrrp". vrrpOperVrId is repeated so the rows line up with that tab.
    d.setAttr( new EditTable( attr, d ), 
               "Secondary Feature", "vrrpOper", "vrrp2" );

    return d;
  }

}
