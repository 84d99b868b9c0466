package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Only the dialogs defined here differ from the v331 class this extends; every other dialog is
 * inherited unchanged. Each method builds a new DMDialog on every call.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {

  /**
   * Builds the OSPF dialog with one tab per setAttr call, in the order the tabs are added.
   */
  public  DMDialog editOSPF_PP(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);
    d.setTitle("OSPF");
    // The "-" entry is not a MIB object name. It sits between the standard ospf objects and the rc
    // objects.
    String keys1[] = {"ospfRouterId","ospfAdminStat","ospfVersionNumber","ospfAreaBdrRtrStatus","ospfASBdrRtrStatus","ospfExternLsaCount","ospfExternLsaCksumSum","ospfOriginateNewLsas","ospfRxNewLsas",
          "-",
          "rcIpConfOspfDefaultMetric10MegPort","rcIpConfOspfDefaultMetric100MegPort","rcIpConfOspfDefaultMetric1000MegPort","rcIpConfOspfDefaultMetric10000MegPort","rcIpConfOspfTrapEnable","rcIpConfOspfAutoVirtLinkEnable",
          "rcIpConfOspfSpfHoldDownTime",
          "rcIpConfOspfAction",
          "rcStatOspfLastSpfRun",
    };
    
    EditForm editForm = new EditForm(keys1, d);
    // The confirmation is asked only when rcIpConfOspfAction is being set to "1", so other edits
    // in this form are applied without it.
    editForm.setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\n" +
        "If you force an SPF run, you should wait for 10 seconds \n" +
        "before performing any other SPF run.");
    editForm.setConfirmSetCondition("rcIpConfOspfAction","1");    
    d.setAttr(editForm, "General", "ospf", "ospfGeneral");

    String keys1a[] = {"ospfAreaId", "ospfImportAsExtern","ospfSpfRuns","ospfAreaBdrRtrCount", "ospfAsBdrRtrCount", "ospfAreaLsaCount", "ospfAreaLsaCksumSum", 
           "ospfAreaSummary", "rcIpConfOspfAreaActiveIfCount"};
    EditTable mt = new EditTable(keys1a,d);
    // The 4 and 6 passed to setInsert and setDelete follow the SNMP RowStatus values createAndGo
    // and destroy, written to the named status column. A new area supplies only its id and import
    // setting.
    mt.setInsert(4,"ospfAreaStatus",new String[]{"ospfAreaId","ospfImportAsExtern"});
    mt.setDelete(6,"ospfAreaStatus");    
    d.setAttr(mt, "Areas", "ospf", "ospfArea");

    String keys2[] = {"ospfStubAreaId", "ospfStubTOS", "ospfStubMetric", "ospfStubStatus"};
    // Flags line up with keys2 by position, so only ospfStubMetric is editable. Keep both arrays
    // the same length when adding columns.
    boolean editable[] = {false,false,true,false};
    mt = new EditTable(keys2,d);
    mt.setEditable(editable);
    d.setAttr(mt, "Stub Area Metrics", "ospfStub","ospfStub");

    String keys3[] = {"ospfIfIpAddress", "ospfAddressLessIf", "ospfIfAreaId", "ospfIfAdminStat", "ospfIfState", 
        "ospfIfRtrPriority", "ospfIfDesignatedRouter", "ospfIfBackupDesignatedRouter", "ospfIfType", 
        "ospfIfAuthType", "ospfIfAuthKey", 
           "ospfIfHelloInterval", "ospfIfTransitDelay", "ospfIfRetransInterval", 
           "ospfIfRtrDeadInterval", "ospfIfPollInterval", "ospfIfEvents","ospfIfMtuIgnore"};
    mt = new EditTable(keys3,d);
    // The two arrays are paired by position: ospfIfIpAddress is chosen from rcIpAdEntAddr values
    // and ospfIfAreaId from ospfAreaId values.
    mt.setLookupVar2(new String[] { "ospfIfIpAddress","ospfIfAreaId" }, 
           new String[] { "rcIpAdEntAddr","ospfAreaId" });
    mt.setInsert(4, "ospfIfStatus");
    mt.setDelete(6, "ospfIfStatus");
    mt.setInsertFormClass(OspfIfInsert.class);
    d.setAttr(mt, "Interfaces", "ospfIf", "ospfIf");

    String keys4[] = {"ospfIfMetricIpAddress","ospfIfMetricAddressLessIf","ospfIfMetricTOS","ospfIfMetricValue","ospfIfMetricStatus"};
    // Only ospfIfMetricValue, the fourth column, is editable.
    boolean editable2[] = {false,false,false,true,false};
    mt = new EditTable(keys4,d);
    mt.setEditable(editable2);
    d.setAttr(mt, "If Metrics", "ospfIfMetric", "ospfIfMetric");

    String keys5[] = {"ospfNbrIpAddr","ospfNbrAddressLessIndex","ospfNbrRtrId","ospfNbrOptions","ospfNbrPriority","ospfNbrState","ospfNbrEvents",
          "ospfNbrLsRetransQLen","ospfNbmaNbrPermanence","ospfNbrHelloSuppressed"};
    // A static neighbor is created from its address, address-less index and priority only. The
    // other columns are read-only state.
    String insertKeys[] = {"ospfNbrIpAddr","ospfNbrAddressLessIndex","ospfNbrPriority"};
    mt = new EditTable(keys5,d);
    mt.setInsertFormClass(RemoveIndexInsert.class);
    mt.setInsert(4, "ospfNbmaNbrStatus",insertKeys);
    mt.setDelete(6, "ospfNbmaNbrStatus");
    d.setAttr(mt, "Neighbors", "ospfNbr", "ospfNbr");

     
    String keys6[] = {"ospfVirtIfAreaId","ospfVirtIfNeighbor","ospfVirtIfTransitDelay","ospfVirtIfRetransInterval","ospfVirtIfHelloInterval","ospfVirtIfRtrDeadInterval",
          "ospfVirtIfState","ospfVirtIfEvents","ospfVirtIfAuthType","ospfVirtIfAuthKey"};
    mt = new EditTable(keys6,d);
    mt.setInsert(4, "ospfVirtIfStatus");
    mt.setDelete(6, "ospfVirtIfStatus");
    mt.setInsertFormClass(OspfIfInsert.class);
    d.setAttr(mt, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    String keys7[] = {"ospfVirtNbrArea","ospfVirtNbrRtrId","ospfVirtNbrIpAddr","ospfVirtNbrOptions","ospfVirtNbrState",
         "ospfVirtNbrEvents","ospfVirtNbrLsRetransQLen","ospfVirtNbrHelloSuppressed"};
    mt = new EditTable(keys7,d);
    d.setAttr(mt, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

    String keys8[] = {"ospfHostIpAddress","ospfHostTOS","ospfHostMetric","ospfHostAreaID"};
    mt = new EditTable(keys8,d);
    mt.setInsert(4, "ospfHostStatus");
    mt.setDelete(6, "ospfHostStatus");
    mt.setInsertFormClass(OspfHostInsert.class);
    d.setAttr(mt, "Hosts", "ospfHost", "ospfHost");

    String keys9[] = {"ospfLsdbAreaId","ospfLsdbType","ospfLsdbLsid","ospfLsdbRouterId","ospfLsdbSequence","ospfLsdbAge","ospfLsdbChecksum"};
    mt = new EditTable(keys9,d);
    mt.setBulk("rcStatOspfLsdbTblSize",0);
    d.setAttr(mt, "Link State Database", "ospfLsdb","ospfLsdb");

    String keys10[] = {"ospfExtLsdbType","ospfExtLsdbLsid","ospfExtLsdbRouterId","ospfExtLsdbSequence","ospfExtLsdbAge","ospfExtLsdbChecksum",
              "ospfExtLsdbAdvertisement"}; 
    mt = new EditTable(keys10,d);
    d.setAttr(mt, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

    String keys11[] = {"ospfAreaAggregateAreaID","ospfAreaAggregateLsdbType","ospfAreaAggregateNet","ospfAreaAggregateMask","ospfAreaAggregateEffect",
        "rcIpConfOspfAreaAggregateAdvertiseMetric"};
    mt = new EditTable(keys11,d);
    mt.setInsert(4,"ospfAreaAggregateStatus");
    mt.setDelete(6,"ospfAreaAggregateStatus");
    d.setAttr(mt, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

    String keys12[] = {"rcIpRedistributeRouteSource","rcIpRedistributeEnable","rcIpRedistributeMetric","rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets","rcIpRedistributeRoutePolicy"};
    // The insert keys add rcIpRedistributeProtocol in front of the table columns. The table does
    // not show the protocol, but a new row needs it.
    String insertKeys12[] = {"rcIpRedistributeProtocol","rcIpRedistributeRouteSource","rcIpRedistributeEnable","rcIpRedistributeMetric","rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets","rcIpRedistributeRoutePolicy"};    

    IpRedistributeTable mt12 = new IpRedistributeTable(keys12,d);
    mt12.setProtocolType(1);
    mt12.setIdNameListCellEditor(2, new String[] { "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize",
                "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);       
    mt12.setInsertFormClass(IpRedistributeInsert.class);
    mt12.setIndex(new int[] { 1 });
    mt12.setInsert(4, "rcIpRedistributeRowStatus",insertKeys12);
    mt12.setDelete(6, "rcIpRedistributeRowStatus");    
    // The three strings are the tab label, the MIB group and the last argument, as in the other
    // tabs.
    d.setAttr((EditTable)mt12, "Redistribute", "rcIpRedistribute", "ospfRedistribute");

    return d;
  }

  public DMDialog editVLAN(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);

    // The Basic and Advanced tabs below both read the rcVlan group and show different columns of
    // the same rows.
    String keys0[] = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanType","rcVlanStgId","rcVlanPortMembers","rcVlanActiveMembers","rcVlanStaticMembers","rcVlanNotAllowToJoin",
                      "rcVlanProtocolId","rcVlanSubnetAddr","rcVlanSubnetMask"};
    VlanTable mt = new VlanTable(keys0,d);

    // The insert form also sets PID, encapsulation, aging and QoS. These are not shown in the
    // Basic table but are shown on the Advanced tab.
    String insertKeys0[] = {"rcVlanId","rcVlanName","rcVlanColor","rcVlanStgId","rcVlanType","rcVlanPortMembers","rcVlanStaticMembers","rcVlanNotAllowToJoin",
          "rcVlanSubnetAddr","rcVlanSubnetMask","rcVlanProtocolId","rcVlanUserDefinedPid","rcVlanEncap","rcVlanAgingTime", "rcVlanQosLevel"};    
    mt.setInsertFormClass(VlanInsert.class);
    mt.setInsertHelp("vlanbasicinsert");
    mt.setInsert(4, "rcVlanRowStatus", insertKeys0);
    mt.setDelete(6,"rcVlanRowStatus");
    mt.setSkipZero(true);
    d.setAttr(mt,"Basic","rcVlan","vlan");
        
    String keys1[] = {"rcVlanId","rcVlanName","rcVlanIfIndex","rcVlanType","rcVlanProtocolId","rcVlanEncap","rcVlanAgingTime","rcVlanMacAddress",
                      "rcVlanAction","rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority", "rcVlanQosLevel"};
    VlanAdvTable mt2 = new VlanAdvTable(keys1,d);
    mt2.setSkipZero(true);
    mt2.setIgnoreUnknownEnum(true);
    mt2.setIgnoreUnknownEnumString("");
    d.setAttr(mt2,"Advanced","rcVlan","vlanAdvanced");
    return d;
  }  

  public DMDialog editDSAP(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);

    // The table lists only the PID. The VLAN id is entered only when a row is inserted.
    String keys0[] = { "rcVlanDsapSsapPid" };
    EditTable mt = new EditTable(keys0,d);

    String insertKeys0[] = {"rcVlanDsapSsapVlanId","rcVlanDsapSsapPid"};   
    mt.setInsertFormClass(DSAPInsert.class);
    mt.setInsert(4, "rcVlanDsapSsapRowStatus", insertKeys0);
    mt.setDelete(6,"rcVlanDsapSsapRowStatus");
    d.setAttr(mt,"DSAP/SSAP","rcVlanDsapSsap","rcVlanDsap");
    return d;
  }

  public DMDialog editVlanMAC(JFrame frame, SnmpSession session) {
    DMDialog d = new DMDialog(frame, session);
    String keys[] = { "rcVlanMacAddr" };
    VlanMACTable vt = new VlanMACTable(keys, d);
    // A new entry needs both the VLAN id and the MAC address, although the table shows only the
    // address.
    vt.setInsert(4, "rcVlanMacRowStatus", new String[] { "rcVlanMacVlanId", "rcVlanMacAddr" });
    vt.setInsertFormClass(VlanMACInsert.class); 
    vt.setDelete(6,"rcVlanMacRowStatus");
    d.setAttr(vt,"VLAN MAC","rcVlan","rcVlanMac");
    return d;
  }
}
