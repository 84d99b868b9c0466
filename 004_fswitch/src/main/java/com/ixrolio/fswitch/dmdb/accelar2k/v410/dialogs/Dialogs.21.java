package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertInetForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ospfv3AreaTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Builds the Device Manager dialogs for OSPFv3 and IPX. Each method creates a fresh DMDialog for
 * the given session and registers forms and tables on it with setAttr, under a label and one or
 * more names.
 */
public class Dialogs
{
  /**
   * Returns a new OSPFv3 dialog on every call. It covers globals, areas, the three LSDB scopes,
   * interfaces, neighbors, area aggregates and redistribution.
   */
  public DMDialog editIpv6Ospf(JFrame aParent, SnmpSession aSession)
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable editVarsTable;
    EditTable table;
    Ospfv3AreaTable areaTable;
    EditInetTable inetTable;

    // vars is reassigned to a new array for every tab and never filled in place, so no two forms
    // in this method are handed the same array.
    vars = new String[] { "rcOspfv3RouterId",
                          "rcOspfv3AdminStat",
                          "rcOspfv3VersionNumber",
                          "rcOspfv3AreaBdrRtrStatus",
                          "rcOspfv3ASBdrRtrStatus",
                          "rcOspfv3AsScopeLsaCount",
                          "rcOspfv3AsScopeLsaCksumSum",
                          "rcOspfv3OriginateNewLsas",
                          "rcOspfv3RxNewLsas",
                          "rcOspfv3ExtLsaCount",
                          "rcOspfv3ExtAreaLsdbLimit",
                          "rcOspfv3MulticastExtensions",
                          "rcOspfv3ExitOverflowInterval",
                          "rcOspfv3DemandExtensions",
                          "rcOspfv3TrafficEngineeringSupport",
                          "rcOspfv3ReferenceBandwidth",
                          "rcOspfv3RestartSupport",
                          "rcOspfv3RestartInterval",
                          "rcOspfv3RestartStatus",
                          "rcOspfv3RestartAge",
                          "rcOspfv3RestartExitReason",
                        };
    dm.setAttr( new EditForm( vars, dm ), "Globals", "rcOspfv3", "rcOspfv3Globals" );

    vars = new String[] { "rcOspfv3AreaId",
                          "rcOspfv3ImportAsExtern",
                          "rcOspfv3AreaSpfRuns",
                          "rcOspfv3AreaBdrRtrCount",
                          "rcOspfv3AreaAsBdrRtrCount",
                          "rcOspfv3AreaScopeLsaCount",
                          "rcOspfv3AreaScopeLsaCksumSum",
                          "rcOspfv3AreaSummary",
                          "rcOspfv3StubMetric",
                          "rcOspfv3AreaNssaTranslatorRole",
                          "rcOspfv3AreaNssaTranslatorState",
                          "rcOspfv3AreaNssaTranslatorStabilityInterval",
                          "rcOspfv3AreaNssaTranslatorEvents",
                          "rcOspfv3AreaStubMetricType",
                        };
    areaTable = new Ospfv3AreaTable( vars, dm );
    areaTable.setShowIndexVarControls( new boolean[]{ true } );
    // Every OSPFv3 and redistribute status column in this file is given 4 for insert and 6 for
    // delete. The IPX ExistState columns use 2 and 1, so keep each pair with its own column.
    areaTable.setInsert( 4, "rcOspfv3AreaStatus" );
    areaTable.setDelete( 6, "rcOspfv3AreaStatus" );
    // Areas is the only tab here registered under two names, its own group and rcOspfv3.
    dm.setAttr( areaTable, "Areas", new String[]{ "rcOspfv3Area", "rcOspfv3" }, "rcOspfv3Area" );

    vars = new String[] { "rcOspfv3AsLsdbType",
                          "rcOspfv3AsLsdbRouterId",
                          "rcOspfv3AsLsdbLsid",
                          "rcOspfv3AsLsdbSequence",
                          "rcOspfv3AsLsdbAge",
                          "rcOspfv3AsLsdbChecksum",
                          "rcOspfv3AsLsdbAdvertisement",
                          "rcOspfv3AsLsdbTypeKnown",
                        };
    // editVarsTable and table are reused names, but each gets a new object before configuration.
    // No setter runs on a table after it has been passed to setAttr.
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true } );
    // The three LSDB tables, Neighbors and Virtual Neighbors set no insert or delete.
    dm.setAttr( editVarsTable, "AS-scope LSDB", "rcOspfv3AsLsdb", "rcOspfv3AsLsdb" );

    vars = new String[] { "rcOspfv3AreaLsdbAreaId",
                          "rcOspfv3AreaLsdbType",
                          "rcOspfv3AreaLsdbRouterId",
                          "rcOspfv3AreaLsdbLsid",
                          "rcOspfv3AreaLsdbSequence",
                          "rcOspfv3AreaLsdbAge",
                          "rcOspfv3AreaLsdbChecksum",
                          "rcOspfv3AreaLsdbAdvertisement",
                          "rcOspfv3AreaLsdbTypeKnown",
                        };
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true, true } );
    dm.setAttr( editVarsTable, "Area-scope LSDB", "rcOspfv3AreaLsdb", "rcOspfv3AreaLsdb" );
    
    vars = new String[] { "rcOspfv3LinkLsdbIfIndex",
                          "rcOspfv3LinkLsdbType",
                          "rcOspfv3LinkLsdbRouterId",
                          "rcOspfv3LinkLsdbLsid",
                          "rcOspfv3LinkLsdbSequence",
                          "rcOspfv3LinkLsdbAge",
                          "rcOspfv3LinkLsdbChecksum",
                          "rcOspfv3LinkLsdbAdvertisement",
                          "rcOspfv3LinkLsdbTypeKnown",
                        };
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true, true } );
    dm.setAttr( editVarsTable, "Link-scope LSDB", "rcOspfv3LinkLsdb", "rcOspfv3LinkLsdb" );

    vars = new String[] { "rcOspfv3IfIndex",
                          "rcOspfv3IfAreaId",
                          "rcOspfv3IfType",
                          "rcOspfv3IfAdminStat",
                          "rcOspfv3IfRtrPriority",
                          "rcOspfv3IfTransitDelay",
                          "rcOspfv3IfRetransInterval",
                          "rcOspfv3IfHelloInterval",
                          "rcOspfv3IfRtrDeadInterval",
                          "rcOspfv3IfPollInterval",
                          "rcOspfv3IfState",
                          "rcOspfv3IfDesignatedRouter",
                          "rcOspfv3IfBackupDesignatedRouter",
                          "rcOspfv3IfEvents",
                          "rcOspfv3IfMulticastForwarding",
                          "rcOspfv3IfDemand",
                          "rcOspfv3IfMetricValue",
                          "rcOspfv3IfLinkScopeLsaCount",
                          "rcOspfv3IfLinkLsaCksumSum",
                          "rcOspfv3IfInstId",
                          "rcOspfv3IfDemandNbrProbe",
                          "rcOspfv3IfDemandNbrProbeRetxLimit",
                          "rcOspfv3IfDemandNbrProbeInterval",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true } );
    // Ipv6IfInsert serves as the insert form for both the Interfaces and the NBMA Neighbors
    // tables.
    table.setInsertFormClass( Ipv6IfInsert.class );
    table.setInsert( 4, "rcOspfv3IfStatus" );
    table.setDelete( 6, "rcOspfv3IfStatus" );
    dm.setAttr( table, "Interfaces", "rcOspfv3If", "rcOspfv3If" );

    vars = new String[] { "rcOspfv3VirtIfAreaId",
                          "rcOspfv3VirtIfNeighbor",
                          "rcOspfv3VirtIfIndex",
                          "rcOspfv3VirtIfTransitDelay",
                          "rcOspfv3VirtIfRetransInterval",
                          "rcOspfv3VirtIfHelloInterval",
                          "rcOspfv3VirtIfRtrDeadInterval",
                          "rcOspfv3VirtIfState",
                          "rcOspfv3VirtIfEvents",
                          "rcOspfv3VirtIfLinkScopeLsaCount",
                          "rcOspfv3VirtIfLinkLsaCksumSum",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true } );
    table.setInsert( 4, "rcOspfv3VirtIfStatus" );
    table.setDelete( 6, "rcOspfv3VirtIfStatus" );
    dm.setAttr( table, "Virtual If", "rcOspfv3VirtIf", "rcOspfv3VirtIf" );

    vars = new String[] { "rcOspfv3NbrIfIndex",
                          "rcOspfv3NbrRtrId",
                          "rcOspfv3NbrAddressType",
                          "rcOspfv3NbrAddress",
                          "rcOspfv3NbrOptions",
                          "rcOspfv3NbrPriority",
                          "rcOspfv3NbrState",
                          "rcOspfv3NbrEvents",
                          "rcOspfv3NbrLsRetransQLen",
                          "rcOspfv3NbrHelloSuppressed",
                          "rcOspfv3NbrIfId",
                          "rcOspfv3NbrRestartHelperStatus",
                          "rcOspfv3NbrRestartHelperAge",
                          "rcOspfv3NbrRestartHelperExitReason",
                        };

    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true } );
    dm.setAttr( table, "Neighbors", "rcOspfv3Nbr", "rcOspfv3Nbr" );

    vars = new String[] { "rcOspfv3NbmaNbrIfIndex",
                          "rcOspfv3NbmaNbrAddress",
                          "rcOspfv3NbmaNbrPriority",
                          "rcOspfv3NbmaNbrRtrId",
                          "rcOspfv3NbmaNbrState",
                          "rcOspfv3NbmaNbrStorageType",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true, true } );
    table.setInsertFormClass( Ipv6IfInsert.class );
    table.setInsert( 4, "rcOspfv3NbmaNbrStatus" );
    table.setDelete( 6, "rcOspfv3NbmaNbrStatus" );
    dm.setAttr( table, "NBMA Neighbors", "rcOspfv3NbmaNbr", "rcOspfv3NbmaNbr" );

    vars = new String[] { "rcOspfv3VirtNbrArea",
                          "rcOspfv3VirtNbrRtrId",
                          "rcOspfv3VirtNbrIfIndex",
                          "rcOspfv3VirtNbrAddressType",
                          "rcOspfv3VirtNbrAddress",
                          "rcOspfv3VirtNbrOptions",
                          "rcOspfv3VirtNbrState",
                          "rcOspfv3VirtNbrEvents",
                          "rcOspfv3VirtNbrLsRetransQLen",
                          "rcOspfv3VirtNbrHelloSuppressed",
			  "rcOspfv3VirtNbrIfId",
			  "rcOspfv3VirtNbrRestartHelperStatus",
			  "rcOspfv3VirtNbrRestartHelperAge",
			  "rcOspfv3VirtNbrRestartHelperExitReason",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true, true } );
    dm.setAttr( table, "Virtual Neighbors", "rcOspfv3VirtNbr", "rcOspfv3VirtNbr" );

    vars = new String[] { "rcOspfv3AreaAggregateAreaID",
                          "rcOspfv3AreaAggregateAreaLsdbType",
                          "rcOspfv3AreaAggregatePrefix",
                          "rcOspfv3AreaAggregatePrefixLength",
                          "rcOspfv3AreaAggregateEffect",
			  "rcOspfv3AreaAggregateRouteTag",
			  "rcOspfv3AreaAggregateAdvertiseMetric",
                        };
    inetTable = new EditInetTable( vars, dm );
    inetTable.setShowIndexVarControls( new boolean[]{ true, true, true, true, true } );
    // rcOspfv3AreaAggregatePrefixType is not listed in vars. It reaches this table only through
    // this pair with rcOspfv3AreaAggregatePrefix.
    inetTable.setInetPairVars( new String[][]{ { "rcOspfv3AreaAggregatePrefixType", "rcOspfv3AreaAggregatePrefix" } } );
    // Area Aggregate is the only tab that uses EditInetTable with InsertInetForm, because it alone
    // sets inet pair vars.
    inetTable.setInsertFormClass( InsertInetForm.class );
    inetTable.setInsert( 4, "rcOspfv3AreaAggregateStatus" );
    inetTable.setDelete( 6, "rcOspfv3AreaAggregateStatus" );
    dm.setAttr( inetTable, "Area Aggregate", "rcOspfv3AreaAggregate", "rcOspfv3AreaAggregate" );

    String[] editVars = { "rcIpRedistributeRouteSource",
                          "rcIpRedistributeEnable",
                          "rcIpRedistributeMetric",
                          "rcIpRedistributeMetricType",
                          "rcIpRedistributeSubnets",
                          "rcIpRedistributeRoutePolicy",
                        };
    String[] insertVars = { "rcIpRedistributeProtocol",
                            "rcIpRedistributeRouteSource",
                            "rcIpRedistributeEnable",
                            "rcIpRedistributeMetric",
                            "rcIpRedistributeMetricType",
                            "rcIpRedistributeSubnets",
                            "rcIpRedistributeRoutePolicy",
                          };
    IpRedistributeTable redistributeTable = new IpRedistributeTable( editVars, dm );
    redistributeTable.setProtocolType( 4 );
    // The route-policy column gets an id/name list editor over rcIpRoutePolicyId and
    // rcIpRoutePolicyName, with rcIpRoutePolicyTableSize passed alongside. The IPX RIP and SAP
    // policy columns use the same call shape.
    redistributeTable.setIdNameListCellEditor( 2, new String[]{ "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true );
    redistributeTable.setInsertFormClass( IpRedistributeInsert.class );
    redistributeTable.setIndex( new int[] { 4 } );
    // Only insertVars lists rcIpRedistributeProtocol. The edit columns in editVars leave it out,
    // so the two arrays are kept separately.
    redistributeTable.setInsert( 4, "rcIpRedistributeRowStatus", insertVars );
    redistributeTable.setDelete( 6, "rcIpRedistributeRowStatus" );
    // The last name is ospfv3Redistribute rather than the group name rcIpRedistribute. The table
    // and insert form come from the shared dialogs2k package.
    dm.setAttr( redistributeTable, "Redistribute", "rcIpRedistribute", "ospfv3Redistribute" );

    return dm;
  }

  /**
   * Returns a new IPX dialog, and before returning it always shows a modal warning about R-Module
   * hardware.
   */
  public DMDialog editIPX( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
 
    vars = new String[] { "rcIpxRoutingEnable",
                          "rcIpxRoutingMethod",
                        };
    dm.setAttr( new EditForm( vars, dm ), "Globals", "rcIpx", "ipxGlobal" );

    vars = new String[] { "ipxCircIndex", 
                          "ipxCircOperState",
                          "ipxCircIfIndex", 
                          "ipxCircUncompressedSent", 
                          "ipxCircNetNumber", 
                          "ipxCircCompressedInitSent",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuits", "ipxCirc", "ipxCircuit" );
 
    vars = new String[] { "ipxDestNetNum", 
                          "ipxDestProtocol", 
                          "ipxDestTicks", 
                          "ipxDestHopCount", 
                          "ipxDestNextHopCircIndex", 
                          "ipxDestNextHopNICAddress", 
                          "ipxDestNextHopNetNum", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Routes", "ipxDest", "ipxDestination" );

    vars = new String[] { "ipxStaticRouteCircIndex", 
                          "ipxStaticRouteNetNum", 
                          "ipxStaticRouteTicks", 
                          "ipxStaticRouteHopCount", 
                          "ipxStaticRouteNextHop", 
                        };
    String[] insertVars = { "ipxStaticRouteSysInstance",
                            "ipxStaticRouteCircIndex", 
                            "ipxStaticRouteNetNum", 
                            "ipxStaticRouteTicks", 
                            "ipxStaticRouteHopCount", 
                            "ipxStaticRouteNextHop", 
                          };
    table = new EditTable( vars, dm );
    table.setInsertFormClass( IPXStaticRouteInsert.class );
    // The insert list starts with ipxStaticRouteSysInstance, which the edit columns in vars do not
    // have. ExistState takes 2 and 1 here, not the 4 and 6 of the Status columns.
    table.setInsert( 2, "ipxStaticRouteExistState", insertVars );
    table.setDelete( 1, "ipxStaticRouteExistState" );
    dm.setAttr( table, "Static Routes", "ipxStaticRoute", "ipxStaticRoute" );

    vars = new String[] { "ipxServType", 
                          "ipxServName", 
                          "ipxServProtocol", 
                          "ipxServNetNum", 
                          "ipxServNode", 
                          "ipxServSocket", 
                          "ipxServHopCount", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Services", "ipxServ", "ipxService" );

    vars = new String[] { "ipxDestServNetNum", 
                          "ipxDestServNode", 
                          "ipxDestServSocket", 
                          "ipxDestServName", 
                          "ipxDestServType", 
                          "ipxDestServProtocol", 
                          "ipxDestServHopCount", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Dest. Services", "ipxDestServ", "ipxDestService" );

    vars = new String[] { "ipxStaticServCircIndex", 
                          "ipxStaticServName", 
                          "ipxStaticServType", 
                          "ipxStaticServNetNum", 
                          "ipxStaticServNode", 
                          "ipxStaticServSocket", 
                          "ipxStaticServHopCount", 
                        };
    insertVars = new String[] { "ipxStaticServSysInstance",
                                "ipxStaticServCircIndex", 
                                "ipxStaticServName", 
                                "ipxStaticServType", 
                                "ipxStaticServNetNum", 
                                "ipxStaticServNode", 
                                "ipxStaticServSocket", 
                                "ipxStaticServHopCount", 
                              };
    table = new EditTable( vars, dm );
    table.setInsertFormClass( IPXStaticServiceInsert.class );
    // As with static routes, insertVars adds ipxStaticServSysInstance in front of the edit
    // columns, and ExistState takes 2 and 1.
    table.setInsert( 2, "ipxStaticServExistState", insertVars );
    table.setDelete( 1, "ipxStaticServExistState" );
    dm.setAttr( table, "Static Services", "ipxStaticServ", "ipxStaticService" );

    vars = new String[] { "rcIpxAddrVlanId", 
                          "rcIpxAddrNetAddr",
                          "rcIpxAddrEncap",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Addresses", "rcIpxAddr", "ipxAddr" );

    // The warning's parent is the window that holds Discover._Dm, not aParent. The cast throws
    // ClassCastException if that window is not a JFrame, and a null window centres the message on
    // a default frame.
    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // showMessageDialog is modal, so this call blocks until the user closes the note. Only then is
    // dm returned, and every table has already been registered by that point.
    JOptionPane.showMessageDialog( f, "NOTE: IPX is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

  /**
   * Returns a new IPX RIP dialog with circuit and interface tables, after the same modal hardware
   * warning.
   */
  public DMDialog editIPX_RIP( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
  
    vars = new String[] { "ripCircIndex",
                          "ripCircState",
                          "ripCircPace",
                          "ripCircUpdate",
                          "ripCircAgeMultiplier"
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuit", "ripCirc", "ipxRipCircuit" );

    vars = new String[] { "rcIpxRipInterfaceNetNum",
                          "rcIpxRipInterfaceInPolicy",
                          "rcIpxRipInterfaceOutPolicy",
                        };
    table = new EditTable( vars, dm );
    // Both the in and out policy columns share one editor setup over the rcIpxPolicyList id and
    // name columns.
    table.setIdNameListCellEditor( 2, new String[]{ "rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true );
    dm.setAttr( table, "Interface", "rcIpxRipInterface", "rcIpxRipInterface" );

    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // The same modal note as in editIPX: the caller gets dm only after the user dismisses it, and
    // its parent again comes from Discover._Dm.
    JOptionPane.showMessageDialog( f, "NOTE: IPX RIP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

  /**
   * Returns a new IPX SAP dialog with circuit and interface tables, after the same modal hardware
   * warning.
   */
  public DMDialog editIPX_SAP( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
  
    vars = new String[] { "sapCircIndex",
                          "sapCircState",
                          "sapCircPace",
                          "sapCircUpdate",
                          "sapCircAgeMultiplier",
                          "sapCircGetNearestServerReply",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuit", "sapCirc", "ipxSapCircuit" );

    vars = new String[] { "rcIpxSapInterfaceNetNum",
                          "rcIpxSapInterfaceInPolicy",
                          "rcIpxSapInterfaceOutPolicy",
                        };
    table = new EditTable( vars, dm );
    // Both SAP policy columns share one editor over the rcIpxPolicyList id and name columns, as
    // the RIP interface table does.
    table.setIdNameListCellEditor( 2, new String[]{ "rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true );
    dm.setAttr( table, "Interface", "rcIpxSapInterface", "rcIpxSapInterface" );

    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // The same modal note as in editIPX: the caller gets dm only after the user dismisses it, and
    // its parent again comes from Discover._Dm.
    JOptionPane.showMessageDialog( f, "NOTE: IPX SAP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

}
