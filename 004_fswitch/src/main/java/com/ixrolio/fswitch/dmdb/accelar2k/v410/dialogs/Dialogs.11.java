package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RstpPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for bridging, VLAN and spanning tree. Each method fills one
 * DMDialog from the MIB variable names it lists and returns it without showing it.
 */
public class Dialogs
{

// Cached insert form classes, loaded on first use
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert;
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

//
// Bridge dialogs
//

public DMDialog editBridge(JFrame frame, SnmpSession session)
{
    String vars[];
    DMDialog dlg = new DMDialog(frame, session);
    EditForm attr;
    BridgeTable table;

    // "dot1dTp", "Global transparent bridge variables.", "bridgeBase"
    vars = new String[] {"dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"};
    attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Transparent", "dot1dTp", "bridgeBase");

    // "rcBridgeNewFdb", "Forwarding table variables.", "bridgeNewForwarding"
    vars = new String[] {"rcBridgeNewFdbAddress", "rcBridgeNewFdbVlanId",
             "rcBridgeNewFdbPort", "rcBridgeNewFdbMonitor", "rcBridgeNewFdbQosLevel",
             "rcBridgeNewFdbSmltRemote", "rcBridgeNewFdbStatus"};

    table = new BridgeTable(vars, dlg);
    dlg.setAttr(table, "Forwarding", "rcBridgeNewFdb", "bridgeNewForwarding");

    // "rcBridgeStatic", "Bridge static entries.", "bridgeStatic"
    vars = new String[] {"rcBridgeStaticAddress", "rcBridgeStaticPort",
             "rcBridgeStaticVlanId", "rcBridgeStaticMonitor", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"};
    // The insert form takes every column except the last, so rcBridgeStaticStatus must stay at the
    // end of vars. For example, 6 vars give 5 insert vars, ending with rcBridgeStaticQosLevel.
    String[] insertVars = new String[vars.length-1];

    for (int i=0; i<insertVars.length; i++)
        insertVars[i] = vars[i];

    table = new BridgeTable(vars, dlg);
    table.setInsert(3, "rcBridgeStaticStatus", insertVars);
    // The class is loaded by its name string on first use and then reused from the field. Renaming
    // or moving BridgeInsert will not update this string. The Filter table below reuses the same
    // field.
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    table.setDelete(2, "rcBridgeStaticStatus");
    table.setCheckRowStatusVar(false);
    dlg.setAttr(table, "Static", "rcBridgeStatic", "bridgeStatic");

    // "rcBridgeStaticMcast"
    vars = new String[] {"rcBridgeStaticMcastVlanId",
                         "rcBridgeStaticMcastAddress",
						 "rcBridgeStaticMcastForwardingPorts",
						 "rcBridgeStaticMcastMltIds",
						 "rcBridgeStaticMcastNumMltIds"};

    BridgeMcastTable mtable = new BridgeMcastTable(vars, dlg);
    mtable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")));
    // The row status variable is named here only. It is not one of the displayed columns.
    mtable.setInsert(4, "rcBridgeStaticMcastRowStatus");
    mtable.setDelete(6, "rcBridgeStaticMcastRowStatus");
    mtable.setMaxVarBindInPdu(15);

    dlg.setAttr(mtable, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");

    // "rcBridgeFilter", "Bridge filters.", "bridgeFilter"
    vars = new String[] {"rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
                        "rcBridgeFilterSrcDiscard", "rcBridgeFilterDestDiscard", "rcBridgeFilterStatus",
						"rcBridgeFilterPcap"};

    table = new BridgeTable(vars, dlg);
    // Listed by hand because rcBridgeFilterPcap comes after the status column. Dropping the last
    // element, as the static table does, would drop Pcap and keep the status column.
    insertVars = new String[] {"rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
                        "rcBridgeFilterSrcDiscard", "rcBridgeFilterDestDiscard",
						"rcBridgeFilterPcap"};
    table.setInsert(3, "rcBridgeFilterStatus", insertVars);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    table.setDelete(2, "rcBridgeFilterStatus");
    table.setCheckRowStatusVar(false);
    dlg.setAttr(table, "Filter", "rcBridgeFilter", "bridgeFilter");

    return dlg;
}


//
// VLAN dialogs
//

// IpConf
public DMDialog editVlanIP(JFrame frame, SnmpSession session, EditTable table)
{
    // The cast throws ClassCastException if the discovered root element is not a Chassis.
    Chassis rootElement = (Chassis) Discover.getRootElement();
    rootElement.isL2RedundancyEnabled();

    DMDialog dlg = new DMDialog(frame, session, table);
    addInterfaceCategories(dlg, 2);

    // "rcIpConf"
    String[] vars = new String[] {"rcIpConfDirectBroadcastEnable"};
    EditForm attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Direct Broadcast", "rcIpConf", "IpConf");

    // rsmlt attrs
    String[] rsmltVars = new String[] {"rcIpConfRsmltEnable", "rcIpConfRsmltHoldDownTimer", 
	     "rcIpConfRsmltHoldUpTimer"};

    // The RSMLT settings get their own page and help key, apart from the direct-broadcast form.
    attr = new EditForm(rsmltVars, dlg);
    dlg.setAttr(attr, "RSMLT", "rcIpConfRsmlt", "RsmltVlanIpConf");

        return dlg;
	}

  // IPv6
  public DMDialog editVlan_Ipv6(JFrame frame, SnmpSession session, EditTable table)
  {
      DMDialog dlg = new DMDialog(frame, session,  table);

      addInterfaceIpv6(dlg,2);

      return dlg;
  }


public DMDialog editVLAN_IPX(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcIpxAddrVlanId", "rcIpxAddrNetAddr",
                "rcIpxAddrEncap", "rcIpxAddrTicks"};

    VlanIpxTable table = new VlanIpxTable(vars, dlg);
    table.setInsert(4, "rcIpxAddrEntryStatus");
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
    table.setDelete(6, "rcIpxAddrEntryStatus");
    dlg.setAttr(table, "Addresses", "rcIpxAddr", "rcIpxAddr");

    vars = new String[] {"rcIpxRsmltOperAdminStatus", "rcIpxRsmltOperHoldDownTimer",
                         "rcIpxRsmltOperHoldUpTimer"};

    // Shown as a single-row table of the IPX RSMLT operating values.
    EditTable etab = new EditTable(vars, dlg);
    etab.set1RowTable(true);
    dlg.setAttr(etab, "RSMLT", "rcIpxRsmltOper", "RsmltVlanIpxConf");

    return dlg;
}

/**
 * RIP and SAP policy pages for an IPX interface. Each policy column is picked from the IPX policy
 * list.
 */
public DMDialog editVLAN_IpxPolicy(JFrame frame, SnmpSession session) {

    DMDialog dlg = new DMDialog(frame, session);
    // RIP Inbound/Outbound Policies
    String[] ripVars = new String[] {"rcIpxRipInterfaceNetNum",  "rcIpxRipInterfaceInPolicy",
                                     "rcIpxRipInterfaceOutPolicy"};

    EditTable ripTable = new EditTable(ripVars, dlg);
    ripTable.set1RowTable(true);
    // Policy columns pick from the IPX policy list by id and name
    ripTable.setIdNameListCellEditor(2, new String[] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy" },
				   "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dlg.setAttr(ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");
    // SAP Inbound/Outbound Policies
    String[] sapVars = new String[] {"rcIpxSapInterfaceNetNum", "rcIpxSapInterfaceInPolicy",
	 			     "rcIpxSapInterfaceOutPolicy"};

    EditTable sapTable = new EditTable(sapVars, dlg);
    sapTable.set1RowTable(true);
    // Policy columns pick from the IPX policy list by id and name
    sapTable.setIdNameListCellEditor(2, new String[] {"rcIpxSapInterfaceInPolicy", 
                                   "rcIpxSapInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", 
				   "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dlg.setAttr(sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface");
    return dlg;
}



public DMDialog editVlanMAC(JFrame frame, SnmpSession session) {

    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcVlanMacAddr"};

    VlanMACTable table = new VlanMACTable(vars, dlg);

    // The insert form also asks for rcVlanMacVlanId, which is not a displayed column.
    String[] insertCols = new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"};
    table.setInsert(4, "rcVlanMacRowStatus", insertCols);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
    table.setDelete(6, "rcVlanMacRowStatus");
    dlg.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");

    return dlg;
}

public DMDialog editDSAP(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcVlanDsapSsapVlanId", "rcVlanDsapSsapPid", "rcVlanDsapSsapRowStatus"};

    EditTable table = new EditTable(vars, dlg);
    // One flag per entry in vars, in the same order. VlanId and Pid get index controls and
    // RowStatus does not. Keep the lengths equal when changing vars.
    table.setShowIndexVarControls(new boolean[]{true, true, false});

    String[] insertCols = new String[] {"rcVlanDsapSsapVlanId", "rcVlanDsapSsapPid", "rcVlanDsapSsapRowStatus"};
    // The row status column stays hidden in the table but is still passed to the insert form
    // below.
    table.setHiddenCols(new String[] {"rcVlanDsapSsapRowStatus"});
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert")));
    table.setInsert(4, "rcVlanDsapSsapRowStatus", insertCols);

    table.setDelete(6, "rcVlanDsapSsapRowStatus");
    table.setExtraWidth(2);
    dlg.setAttr(table, "DSAP/SSAP", "rcVlanDsapSsap", "rcVlanDsap");
    return dlg;
}


//
// Spanning Tree dialogs
//

public DMDialog editSpanningTree(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // "rcSysSpanningTree", "Global Spanning Tree Variables", "SpanningTree"
    String[] vars = new String[] {"rcSysSpanningTreeAdminMode",
                                  "rcSysSpanningTreeOperMode"};

    EditForm attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Globals", "rcSys", "SpanningTree");
    // The new mode applies only after a save and a full chassis reboot, so every set asks the user
    // to confirm first.
    attr.setConfirmSetMsg("Warning: The change will take effect only after the configuration\n" +
                     " is saved and the full chassis is rebooted.\nContinue?");
    return dlg;
}

public DMDialog editSTG(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // "rcStg", "Spanning Tree Group Table", "stgConfig"
    String vars[] = new String[] {"rcStgId", "rcStgType", "rcStgPriority",
                            "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
                            "rcStgBridgeForwardDelay", "rcStgEnableStp",
                            "rcStgStpTrapEnable",
                            "rcStgTaggedBpduAddress", "rcStgTaggedBpduVlanId",
                            "rcStgPortMembers", "rcStgNtStgEnable"};

    StgTable table = new StgTable(vars, dlg);
    // The insert form offers every configuration column, including rcStgId. Its row status
    // variable is set apart from the displayed columns.
    table.setInsert(4, "rcStgRowStatus", vars);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
    table.setDelete(6, "rcStgRowStatus");
    dlg.setAttr(table, "Configuration", "rcStg", "stgConfig");

    // "rcStg", "Spanning Tree Group Status Table", "stgStatus"
    vars = new String[] {"rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
        "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange", "rcStgTopChanges",
        "rcStgDesignatedRoot", "rcStgRootCost", "rcStgRootPort",
        "rcStgMaxAge", "rcStgHelloTime", "rcStgHoldTime", "rcStgForwardDelay"};
    EditTable etab = new EditTable(vars, dlg);
    dlg.setAttr(etab, "Status", "rcStg", "stgStatus");

    // "rcStgPort", "Spanning Tree Group Port Table", "vlanstgport"
    vars = new String[_StgPort.length+1];
    vars[0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, vars, 1, _StgPort.length);
    etab = new EditTable(vars, dlg);
    dlg.setAttr(etab, "Ports", "rcStgPort", "vlanstgport");

    return dlg;
}


public DMDialog editRSTP(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // The rcStg names end in ".1", which pins them to the instance with index 1. The nnRst names
    // have no suffix.
    String vars[] = new String[] {"nnRstDot1dStpPathCostDefault", "nnRstDot1dStpTxHoldCount",
                                  "nnRstDot1dStpVersion", "rcStgEnableStp.1", "rcStgRstpPriority.1",
                                  "rcStgBridgeMaxAge.1", "rcStgBridgeHelloTime.1", "rcStgBridgeForwardDelay.1",
                                  "rcStgDesignatedRoot.1", "rcStgRootCost.1", "rcStgRootPort.1",
                                  "rcStgMaxAge.1", "rcStgHelloTime.1", "rcStgForwardDelay.1", "-",
                                  "nnRstDot1wRstpUpCount", "nnRstDot1wRstpDownCount",
                                  "nnRstDot1wNewRootIdCount", "rcStgTimeSinceTopologyChange.1", "rcStgTopChanges.1"};
    EditForm attr = new EditForm(vars, dlg);
    // The form spans four MIB groups, so every prefix its variables come from is passed.
    dlg.setAttr(attr, "Globals", new String[] {"nnRstDot1dStp", "nnRstDot1w", "nnRst", "rcStg"}, "rstpGlobal");

    // group the columns of interest
    vars = new String[] {"dot1dStpPort", "rcStgPortPriority", "rcStgPortPathCost32",
        "nnRstDot1dStpPortProtocolMigration", "nnRstDot1dStpPortAdminEdgePort",
        "nnRstDot1dStpPortOperEdgePort", "nnRstDot1dStpPortAdminPointToPoint",
        "nnRstDot1dStpPortOperPointToPoint",
        "rcStgPortEnableStp",
        "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge",
        "rcStgPortDesignatedPort", "rcStgPortForwardTransitions"};

    RstpPortTable rtab = new RstpPortTable(vars, dlg);
    // The port columns come from three groups, so all three prefixes are passed.
    dlg.setAttr(rtab, "RSTP Ports", new String[]{"dot1dStp", "nnRstDot1dStpPort", "rcStgPort"}, "rstpPort");

    vars = new String[] {"nnRstDot1wPort", "nnRstDot1wPortStateTransSmState", "nnRstDot1wPortRole",
        "nnRstDot1wPortOperVersion", "nnRstDot1wPortEffectivePortState"};

    // no inserts or deletes on this table
    EditGraphTable egtab = new EditGraphTable(vars, dlg);

    egtab.setDialogTitle("RSTP Port");
    // Column 0 is nnRstDot1wPort, so the graph dialog title carries the port.
    egtab.setTitleColumns(new int[]{0});
    // The graph action is given as a method name string, and it matches graphRSTPPort in this
    // class. Renaming that method without changing this string breaks the action.
    egtab.setDialogActionMethod("graphRSTPPort");

    dlg.setAttr(egtab, "RSTP Status", new String[]{"nnRstDot1wPortStateTransSm", "nnRstDot1wPort"}, "rstpStatus");

    return dlg;
}

/**
 * Per-port RSTP BPDU counters, reached from the RSTP Status table through the action name set in
 * editRSTP.
 */
public DMDialog graphRSTPPort(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    String vars[] = new String[] {"nnRstDot1wPortRxRstBpduCount", "nnRstDot1wPortRxConfigBpduCount",
	 "nnRstDot1wPortRxTcnBpduCount", "nnRstDot1wPortTxRstBpduCount", "nnRstDot1wPortTxConfigBpduCount",
	 "nnRstDot1wPortTxTcnBpduCount", "nnRstDot1wPortInvalidRstBpduRxCount", "nnRstDot1wPortInvalidConfigBpduRxCount",
	 "nnRstDot1wPortInvalidTcnBpduRxCount", "nnRstDot1wPortProtocolMigrationCount"};

    // Counters are shown as a graph table, with no inserts or deletes.
    GraphTable gtab = new GraphTable(vars, dlg);
    dlg.setAttr(gtab, "RSTP Stats", "nnRstDot1wPort", "rstpStats");

    return dlg;
}

}
