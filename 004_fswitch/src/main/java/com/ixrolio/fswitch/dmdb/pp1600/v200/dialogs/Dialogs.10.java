package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceCommonTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AceIpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for ACL/ACE filters and OSPF. Each call returns a new DMDialog
 * bound to the given frame and session, with its tables registered through setAttr.
 */
public class Dialogs
{
  /**
   * The ACE dialog has four tables: Common, Ether, IP and Layer 4. Only the Common table gets
   * insert and delete settings here.
   */
  public DMDialog editACE(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    // Create commonTable
    String[] commonCols = {
      "rcFilterAceComnId", "rcFilterAceComnPrecedence", "rcFilterAceComnName",
      "rcFilterAceComnTraffic", "rcFilterAceComnMode", "rcFilterAceComnAction",
      "rcFilterAceComnRemarkDscp", "rcFilterAceComnRemarkDot1Priority",
      "rcFilterAceComnRedirectNextHop", "rcFilterAceComnRedirectUnreach",
      "rcFilterAceComnPolice", "rcFilterAceComnMatchCountMode"
    };
    // This is commonCols with NArcFilterAclId put in front. When a column is added or moved, keep
    // both lists in the same order.
    String[] commonInsertCols = {
      "NArcFilterAclId", "rcFilterAceComnId", "rcFilterAceComnPrecedence",
      "rcFilterAceComnName", "rcFilterAceComnTraffic", "rcFilterAceComnMode",
      "rcFilterAceComnAction", "rcFilterAceComnRemarkDscp",
      "rcFilterAceComnRemarkDot1Priority", "rcFilterAceComnRedirectNextHop",
      "rcFilterAceComnRedirectUnreach", "rcFilterAceComnPolice",
      "rcFilterAceComnMatchCountMode"
    };
    AceCommonTable commonTable = new AceCommonTable(commonCols, dialog); 
    boolean[] commonEdit = {
      true
    };
    // The police column is edited through an id/name list built from rcQosPolicyName.
    commonTable.setIdNameListCellEditor(
      1, 
      new String[] { "rcFilterAceComnPolice" }, 
      0x30, "rcQosPolicyName", false);

    // Every insert/delete pair in this class uses 4 for setInsert and 6 for setDelete, both on the
    // table's own status column. Keep the pair matched when adding a table.
    commonTable.setInsert(4, "rcFilterAceComnRowStatus",
      commonInsertCols);
    commonTable.setDelete(6, "rcFilterAceComnRowStatus");
    commonTable.setInsertFormClass(AceInsert.class);

    commonTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceComnRemarkDscp"
    });
    String[] commonPath = {
      "NArcFilter", 
      "rcFilterAceComn" };

    // NArcFilterAclId appears only in the insert list, not in commonCols, and is hidden here.
    commonTable.setHiddenCols(new String[] { "NArcFilterAclId" });
    commonTable.setRefreshAfterInsert(true);
    dialog.setAttr(commonTable, "Common", 
      commonPath, "rcFilterAceComn");

    // Create etherTable
    String[] etherCols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceEthMacSrcAddr",
      "rcFilterAceEthMacSrcOper", "rcFilterAceEthMacSrcPair",
      "rcFilterAceEthMacDstAddr", "rcFilterAceEthMacDstOper",
      "rcFilterAceEthMacDstPair", "rcFilterAceEthEtherType",
      "rcFilterAceEthDot1QVlanOp", "rcFilterAceEthDot1QVlanId",
      "rcFilterAceEthDot1Priority" };
    // The Ether and IP column lists start with NA2rcFilterAclId and NArcFilterAceId. These match
    // the NA2rcFilter and NArcFilter entries at the head of their paths. The Common path has no
    // NA2 entry and no NA2 column.
    AceEtherTable etherTable = new AceEtherTable(etherCols, dialog);
    etherTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceEthEtherType" });
    String[] etherPath = {
      "NA2rcFilter", "NArcFilter", "rcFilterAceEth" };
    dialog.setAttr(etherTable, "Ether", etherPath, "rcFilterAceEth");

    // Create ipTable
    String[] ipCols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceIpSrcAddr",
      "rcFilterAceIpSrcOper", "rcFilterAceIpSrcPair",
      "rcFilterAceIpDstAddr", "rcFilterAceIpDstOper",
      "rcFilterAceIpDstPair", "rcFilterAceIpDscp", "rcFilterAceIpDscpOper",
      "rcFilterAceIpDscpPair", "rcFilterAceIpFragment" };
    AceIpTable ipTable = new AceIpTable(ipCols, dialog);
    ipTable.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceIpDscp", "rcFilterAceIpDstPair" });
    // The IP and Layer 4 tables are gated by the same setUse arguments, so change both together.
    ipTable.setUse("rcFilterAclType", 1, 0);
    String[] ipPath = { "NA2rcFilter", "NArcFilter", "rcFilterAceIp" };
    dialog.setAttr(ipTable, "IP", ipPath, "rcFilterAceIp");

    // Create l4Table
    String[] l4Cols = {
      "NA2rcFilterAclId", "NArcFilterAceId", "rcFilterAceIpProto",
      "rcFilterAceIpProtoOper", "rcFilterAceIpProtoPair",
      "rcFilterAceIpL4SrcPort", "rcFilterAceIpL4SrcPortOper",
      "rcFilterAceIpL4SrcPortPair", "rcFilterAceIpL4DstPort",
      "rcFilterAceIpL4DstPortOper", "rcFilterAceIpL4DstPortPair",
      "rcFilterAceIpTcpFlagsValue", "rcFilterAceIpTcpFlagsMask",
      "rcFilterAceIpIcmpMsg" };
    AceIpTable l4Table = new AceIpTable(l4Cols, dialog);
    l4Table.setUseComboBoxVarsEdit(new String[] {
      "rcFilterAceIpProto", "rcFilterAceIpProtoPair", 
      "rcFilterAceIpL4DstPort", "rcFilterAceIpL4DstPortPair", 
      "rcFilterAceIpIcmpMsg", "rcFilterAceIpTcpFlagsValue" });
    l4Table.setUse("rcFilterAclType", 1, 0);
    // Layer 4 uses the same table class and the same ipPath as the IP table. Only the columns and
    // the key differ, so the key must stay distinct from "rcFilterAceIp".
    dialog.setAttr(l4Table, "Layer 4 Protocol", ipPath, "rcFilterAceIpL4");
    
    return dialog;
  }
  
  /**
   * Graphs the three ACL match counters: packets, octets and dropped packets.
   */
  public DMDialog graphAcl(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    String[] matchCountCols = {
      "rcFilterAclMatchCountPkts", "rcFilterAclMatchCountOctets",
      "rcFilterAclMatchCountDropPkts" };
    GraphTable gt = new GraphTable(matchCountCols);
    dialog.setAttr(gt, "ACL", "rcFilterAcl", "rcFilterAclMatch");
    return dialog;
  }
  
  /**
   * Graphs the ACE counters. Unlike the ACL graph, there is no drop-packet column.
   */
  public DMDialog graphAce(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    String[] matchCountCols = {
      "rcFilterAceComnMatchCountPkts", "rcFilterAceComnMatchCountOctets" };
    GraphTable gt = new GraphTable(matchCountCols);
    dialog.setAttr(gt, "ACE", "rcFilterAce", "rcFilterAceComnMatch");
    return dialog;
  }
  
  public DMDialog editOSPF(JFrame frame, SnmpSession session)
  {
    DMDialog dialog = new DMDialog(frame, session);
    // Create form for General
    String[] generalCols = {
      "ospfRouterId", "ospfAdminStat", "ospfVersionNumber",
      "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus", 
      "ospfExternLsaCount", "ospfExternLsaCksumSum", 
      "ospfOriginateNewLsas", "ospfRxNewLsas", "-",
      "rcIpConfOspfDefaultMetric10MegPort", "rcIpConfOspfDefaultMetric100MegPort", 
      "rcIpConfOspfDefaultMetric1000MegPort", "rcIpConfOspfDefaultMetric10000MegPort", 
      "rcIpConfOspfTrapEnable", "rcIpConfOspfAutoVirtLinkEnable",
      "rcIpConfOspfSpfHoldDownTime", "rcIpConfOspfAction", "rcStatOspfLastSpfRun"
    };
    // Columns before the "-" entry are standard ospf objects, and those after it are
    // rcIpConfOspf/rcStatOspf objects. This matches the two-entry path passed below.
    OspfGlobalForm generalTable= new OspfGlobalForm(generalCols,dialog);
    dialog.setAttr(generalTable, "General", 
      new String[] { "ospf", "rcIpConfOspf" }, 
      "ospfGeneral");

    String[] areaCols = {
      "ospfAreaId", "ospfImportAsExtern", "ospfSpfRuns",
      "ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount",
      "ospfAreaLsaCksumSum", "ospfAreaSummary", "rcIpConfOspfAreaActiveIfCount"
    };
    EditTable areaTable = new EditTable(areaCols, dialog);
    // A new area is created from only its id and import mode. The other area columns are not part
    // of the insert.
    areaTable.setInsert(4, "ospfAreaStatus",
      new String[] { "ospfAreaId", "ospfImportAsExtern" });
    areaTable.setDelete(6, "ospfAreaStatus");
    dialog.setAttr(areaTable, "Areas", "ospf", "ospfArea");

    String[] stubCols = {
      "ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"
    };
    
    // One flag per stubCols entry, in order. Only ospfStubMetric is editable, and the array length
    // must equal the column count.
    boolean[] stubEdit =  {
     false,false,true,false 
    };
    EditTable stubTable = new EditTable(stubCols, dialog);
    stubTable.setEditable(stubEdit);
    dialog.setAttr(stubTable, "Stub Area Metrics", "ospfStub", "ospfStub");

    String[] ifCols = {
      "ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId",
      "ospfIfAdminStat", "ospfIfState",
      "ospfIfRtrPriority", "ospfIfDesignatedRouter",
      "ospfIfBackupDesignatedRouter", "ospfIfType", "ospfIfAuthType",
      "ospfIfAuthKey", "ospfIfHelloInterval", "ospfIfTransitDelay", 
      "ospfIfRetransInterval", "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfEvents" };
    EditTable ifTable = new EditTable(ifCols, dialog);
    // The two arrays pair by position. ospfIfIpAddress is looked up against rcIpAdEntAddr, and
    // ospfIfAreaId against ospfAreaId.
    ifTable.setLookupVar2(new String[] { "ospfIfIpAddress", "ospfIfAreaId" },
    		new String[] { "rcIpAdEntAddr", "ospfAreaId" });
    ifTable.setInsert(4, "ospfIfStatus");
    ifTable.setDelete(6, "ospfIfStatus");
    ifTable.setInsertFormClass(OspfIfInsert.class);
    dialog.setAttr(ifTable, "Interfaces", "ospfIf", "ospfIf");

    String[] ifMetricCols = {
      "ospfIfMetricIpAddress", "ospfIfMetricAddressLessIf",
      "ospfIfMetricTOS", "ospfIfMetricValue", "ospfIfMetricStatus"
    };
    // One flag per ifMetricCols entry. Only ospfIfMetricValue is editable.
    boolean[] ifMetricEditable = {
      false,false,false,true,false
    };
    EditTable ifMetricTable = new EditTable(ifMetricCols, dialog);
    ifMetricTable.setEditable(ifMetricEditable);
    dialog.setAttr(ifMetricTable, "If Metrics", "ospfIfMetric", "ospfIfMetric");

    String[] nbrCols = {
      "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrRtrId", "ospfNbrOptions", 
      "ospfNbrPriority", "ospfNbrState", "ospfNbrEvents", "ospfNbrLsRetransQLen",
      "ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"
    };
    // A new neighbor is created from its address, its address-less index and its priority only.
    String[] nbrInsertCols = {
    		"ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority"
    };
    EditTable nbrTable = new EditTable(nbrCols, dialog);
    nbrTable.setInsertFormClass(RemoveIndexInsert.class);
    nbrTable.setInsert(4, "ospfNbmaNbrStatus",nbrInsertCols);
    nbrTable.setDelete(6, "ospfNbmaNbrStatus");
    dialog.setAttr(nbrTable, "Neighbors", "ospfNbr", "ospfNbr");

    String[] virtIfCols = {
      "ospfVirtIfAreaId", "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay", 
      "ospfVirtIfRetransInterval", "ospfVirtIfHelloInterval", 
      "ospfVirtIfRtrDeadInterval", "ospfVirtIfState", "ospfVirtIfEvents", 
      "ospfVirtIfAuthType", "ospfVirtIfAuthKey"
    };
    EditTable virtIfTable = new EditTable(virtIfCols, dialog);
    virtIfTable.setInsert(4, "ospfVirtIfStatus");
    virtIfTable.setDelete(6, "ospfVirtIfStatus");
    virtIfTable.setInsertFormClass(OspfIfInsert.class);
    dialog.setAttr(virtIfTable, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    String[] virtNbrCols = {
      "ospfVirtNbrArea", "ospfVirtNbrRtrId", "ospfVirtNbrIpAddr", 
      "ospfVirtNbrOptions", "ospfVirtNbrState", "ospfVirtNbrEvents", 
      "ospfVirtNbrLsRetransQLen", "ospfVirtNbrHelloSuppressed"
    };
    EditTable virtNbrTable = new EditTable(virtNbrCols, dialog);
    // No insert or delete is configured for virtual neighbors.
    dialog.setAttr(virtNbrTable, "Virtual Neighbors", "ospfVirtNbr", 
      "ospfVirtNbr");

    String[] hostCols = {
      "ospfHostIpAddress", "ospfHostTOS", "ospfHostMetric", "ospfHostAreaID"
    };
    EditTable hostTable = new EditTable(hostCols, dialog);
    hostTable.setInsert(4, "ospfHostStatus");
    hostTable.setDelete(6, "ospfHostStatus");
    hostTable.setInsertFormClass(OspfHostInsert.class);
    dialog.setAttr(hostTable, "Hosts", "ospfHost", "ospfHost");

    String[] lsdbCols = {
      "ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid", "ospfLsdbRouterId", 
      "ospfLsdbSequence", "ospfLsdbAge", "ospfLsdbChecksum"
    };
    EditTable lsdbTable = new EditTable(lsdbCols, dialog);
    lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);
    dialog.setAttr(lsdbTable, "Link State Database", "ospfLsdb", "ospfLsdb");

    String[] extLsdbCols = {
      "ospfExtLsdbType", "ospfExtLsdbLsid", "ospfExtLsdbRouterId", 
      "ospfExtLsdbSequence", "ospfExtLsdbAge", "ospfExtLsdbChecksum",
      "ospfExtLsdbAdvertisement"
    };
    EditTable extLsdbTable = new EditTable(extLsdbCols, dialog);
    dialog.setAttr(extLsdbTable, "Ext. Link State Database", 
      "ospfExtLsdb", "ospfExtLsdb");

    String[] aggCols = {
      "ospfAreaAggregateAreaID", "ospfAreaAggregateLsdbType", 
      "ospfAreaAggregateNet", "ospfAreaAggregateMask", 
      "ospfAreaAggregateEffect", "rcIpConfOspfAreaAggregateAdvertiseMetric"
    };
    EditTable aggTable = new EditTable(aggCols, dialog);
    aggTable.setInsert(4, "ospfAreaAggregateStatus");
    aggTable.setDelete(6, "ospfAreaAggregateStatus");
    dialog.setAttr(aggTable, "Area Aggregate", "ospfAreaAggregate", 
      "ospfAreaAggregate");

    String[] redistCols = {
      "rcIpRedistributeRouteSource", "rcIpRedistributeEnable", 
      "rcIpRedistributeMetric", "rcIpRedistributeMetricType", 
      "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"
    };
    // This is redistCols with rcIpRedistributeProtocol put in front. Keep both lists in the same
    // order.
    String[] redistInsertCols = {
    	"rcIpRedistributeProtocol","rcIpRedistributeRouteSource", "rcIpRedistributeEnable", 
        "rcIpRedistributeMetric", "rcIpRedistributeMetricType", 
        "rcIpRedistributeSubnets", "rcIpRedistributeRoutePolicy"	
    };
    IpRedistributeTable redistTable = new IpRedistributeTable(redistCols, dialog);
    redistTable.setProtocolType(1);
    // The route-policy column is edited through an id/name list built from the rcIpRoutePolicy
    // size, id and name objects.
    redistTable.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);

    redistTable.setInsertFormClass(IpRedistributeInsert.class);
    redistTable.setIndex(new int[]{1});
    redistTable.setInsert(4, "rcIpRedistributeRowStatus", redistInsertCols );

    redistTable.setDelete(6, "rcIpRedistributeRowStatus");
    // The key "ospfRedistribute" differs from the path "rcIpRedistribute".
    dialog.setAttr(redistTable, "Redistribute", "rcIpRedistribute",
        "ospfRedistribute");
    return dialog;
  }

}
