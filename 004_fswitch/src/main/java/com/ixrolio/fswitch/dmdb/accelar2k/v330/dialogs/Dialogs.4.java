package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each method builds one DMDialog over the given frame and session and registers its tables or
 * forms with setAttr before returning it.
 */
public class Dialogs
{
  public DMDialog editTargetTable (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "snmpTargetAddrName",
      "snmpTargetAddrTDomain",
      "snmpTargetAddrTAddress",
      "snmpTargetAddrTimeout",
      "snmpTargetAddrRetryCount",
      "snmpTargetAddrTagList",
      "snmpTargetAddrParams",
    };

    // This holds the same names as columns but is a separate array, so either list can change
    // without affecting the other.
    String insertColumns[]= {
      "snmpTargetAddrName",
      "snmpTargetAddrTDomain",
      "snmpTargetAddrTAddress",
      "snmpTargetAddrTimeout",
      "snmpTargetAddrRetryCount",
      "snmpTargetAddrTagList",
      "snmpTargetAddrParams",
    };

    EditTable e= new EditTable (columns,tl);

    // Only the address table uses a custom insert form. The params table below keeps the default
    // one.
    e.setInsertFormClass (TargetAddrInsert.class);
    e.setInsert (4,
                    "snmpTargetAddrRowStatus",insertColumns);
    e.setDelete (6,
                    "snmpTargetAddrRowStatus");
    tl.setAttr (e,"Target Table","snmpTargetAddr","snmpTargetAddrTable");

    String p_columns[]= {
      "snmpTargetParamsName",
      "snmpTargetParamsMPModel",
      "snmpTargetParamsSecurityModel",
      "snmpTargetParamsSecurityName",
      "snmpTargetParamsSecurityLevel",
    };

    String p_insertColumns[]= {
      "snmpTargetParamsName",
      "snmpTargetParamsMPModel",
      "snmpTargetParamsSecurityModel",
      "snmpTargetParamsSecurityName",
      "snmpTargetParamsSecurityLevel",
    };

    EditTable p_e= new EditTable (p_columns,tl);
    p_e.setInsert (4,
                    "snmpTargetParamsRowStatus",p_insertColumns);
    p_e.setDelete (6,
                    "snmpTargetParamsRowStatus");
    tl.setAttr (p_e,"Target Params Table","snmpTargetParams","snmpTargetParamsTable");

    return (tl);
  }

  public DMDialog editNotifyTable (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "snmpNotifyName",
      "snmpNotifyTag",
      "snmpNotifyType",
    };

    String insertColumns[]= {
      "snmpNotifyName",
      "snmpNotifyTag",
      "snmpNotifyType",
    };

    EditTable e= new EditTable (columns,tl);

    e.setInsert (4,
                    "snmpNotifyRowStatus",insertColumns);
    e.setDelete (6,
                    "snmpNotifyRowStatus");
    tl.setAttr (e,"Notify Table","snmpNotify","snmpNotifyTable");

    return (tl);
  }

  public DMDialog editVLAN (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcVlanId",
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
      "rcVlanSubnetMask",
    };

    EditTable e= new VlanTable (columns,tl);

    // The insert form differs from the display: rcVlanStgId comes before rcVlanType, and
    // rcVlanActiveMembers is left out. It also adds rcVlanUserDefinedPid, rcVlanAgingTime and
    // rcVlanQosLevel, which the Basic tab does not show.
    String insertColumns[]= {
      "rcVlanId",
      "rcVlanName",
      "rcVlanColor",
      "rcVlanStgId",
      "rcVlanType",
      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanAgingTime",
      "rcVlanQosLevel",
    };

    e.setInsertFormClass (VlanInsert.class);
    e.setInsertHelp ("vlanbasicinsert");
    e.setInsert (4,
                    "rcVlanRowStatus",insertColumns);
    e.setDelete (6,
                    "rcVlanRowStatus");
    e.setSkipZero( true );
    tl.setAttr (e,"Basic","rcVlan","vlan");

    String a_columns[]= {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };

    // The Advanced tab is a plain EditTable with no insert or delete set. It repeats setSkipZero
    // so both tabs treat zero the same way.
    e= new EditTable (a_columns,tl);
    e.setSkipZero( true );
    tl.setAttr (e,"Advanced","rcVlan","vlanAdvanced");

    return (tl);
  }

  public DMDialog editVlanMAC (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcVlanMacAddr",
    };

    EditTable e= new VlanMACTable (columns,tl);
    // The insert also sets rcVlanMacVlanId, although that column is not shown in the table.
    e.setInsert (4,
                    "rcVlanMacRowStatus",
                    new String[] {"rcVlanMacVlanId","rcVlanMacAddr"});

    e.setInsertFormClass (VlanMACInsert.class);

    e.setDelete (6,
                    "rcVlanMacRowStatus");
    tl.setAttr (e,"VLAN MAC","rcVlan","rcVlanMac");

    return (tl);
  }

  public DMDialog editBridge (JFrame t, SnmpSession s)
  {
    boolean isMG= DmId.isMarvinGarden (Discover.getDeviceType ());

    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "dot1dTpLearnedEntryDiscards",
      "dot1dTpAgingTime",
    };

    EditForm f= new EditForm (columns,tl);
    tl.setAttr (f,"Transparent","dot1dTp","bridgeBase");

    String f_columns[];
    // Only devices that are not isMarvinGarden show rcBridgeFdbSmltRemote. The other six columns
    // are the same in both branches.
    if (isMG)
    {
      f_columns= new String[] {
        "rcBridgeFdbStatus",
        "rcBridgeFdbAddress",
        "rcBridgeFdbVlanId",
        "rcBridgeFdbPort",
        "rcBridgeFdbMonitor",
        "rcBridgeFdbQosLevel",
      };
    }
    else
    {
      f_columns= new String[] {
        "rcBridgeFdbStatus",
        "rcBridgeFdbAddress",
        "rcBridgeFdbVlanId",
        "rcBridgeFdbPort",
        "rcBridgeFdbMonitor",
        "rcBridgeFdbQosLevel",
        "rcBridgeFdbSmltRemote",
      };
    }
    BridgeTable e= new BridgeTable (f_columns,tl);
    tl.setAttr (e,"Forwarding","rcBridgeFdb","bridgeForwarding");

    String s_columns[]= {
      "rcBridgeStaticAddress",
      "rcBridgeStaticPort",
      "rcBridgeStaticVlanId",
      "rcBridgeStaticMonitor",
      "rcBridgeStaticQosLevel",
      "rcBridgeStaticStatus",
    };

    // insert with every column except the trailing status column
    String s_insertColumns[]= new String [s_columns.length-1];
    // This works only while the status column is last in s_columns. Six names give a five-entry
    // insert list that ends at rcBridgeStaticQosLevel. If the columns are reordered, a different
    // column is dropped.
    for (int i= 0; i < s_insertColumns.length; i++)
    {
       s_insertColumns[i]= s_columns[i];
    }

    e= new BridgeTable (s_columns,tl);
    // The Static and Filter tables pass 3 and 2 on their status columns, not the 4 and 6 used with
    // the RowStatus columns elsewhere. Keep each table's own pair when copying setup between
    // tables.
    e.setInsert (3,
                    "rcBridgeStaticStatus",s_insertColumns);
    e.setInsertFormClass (BridgeInsert.class);
    e.setDelete (2,
                    "rcBridgeStaticStatus");
    // Only the Static table turns this check off. The Filter table below keeps the default.
    e.setCheckRowStatusVar (false);
    tl.setAttr (e,"Static","rcBridgeStatic","bridgeStatic");

    String m_columns[]= {
      "rcBridgeStaticMulticastAddress",
      "rcBridgeStaticMulticastVlanId",
      "rcBridgeStaticMulticastForwardingPorts",
      "rcBridgeStaticMulticastMltIds",
      "rcBridgeStaticMulticastNumMltIds",
    };

    e= new BridgeTable (m_columns,tl);

    e.setInsertFormClass (BridgeInsert.class);

    // This uses the overload without an insert column list, unlike the Static and Filter tables.
    e.setInsert (4,
                    "rcBridgeStaticMulticastRowStatus");
    e.setDelete (6,
                    "rcBridgeStaticMulticastRowStatus");
    tl.setAttr (e,"Multicast","rcBridgeStaticMulticast",
                  "bridgeStaticMulticast");

    String fi_columns[]= {
      "rcBridgeFilterAddress",
      "rcBridgeFilterPort",
      "rcBridgeFilterVlanId",
      "rcBridgeFilterNotAllowedFrom",
      "rcBridgeFilterStatus",
    };

    e= new BridgeTable (fi_columns,tl);
    // insert with every column except the trailing status column
    String f_insertColumns[]=
      new String [fi_columns.length-1];
    // The same rule applies here. Five filter columns give four insert columns that end at
    // rcBridgeFilterNotAllowedFrom, so rcBridgeFilterStatus must stay last.
    for (int i= 0; i < f_insertColumns.length; i++)
    {
       f_insertColumns[i]= fi_columns[i];
    }

    e.setInsert (3,
                    "rcBridgeFilterStatus",f_insertColumns);
    e.setInsertFormClass (BridgeInsert.class);

    e.setDelete (2,
                    "rcBridgeFilterStatus");
    tl.setAttr (e,"Filter","rcBridgeFilter","bridgeFilter");

    return (tl);
  }

  public DMDialog editVlanIP (JFrame t, SnmpSession s, EditTable vlanTable)
  {
    // The root element must be a Chassis, or the cast throws ClassCastException before the dialog
    // is built.
    boolean isSmlt= ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled ();

    DMDialog tl= new DMDialog (t,s,vlanTable);

    addInterfaceCategories (tl,2);

    // The Direct Broadcast tab is added only when the device is not isMarvinGarden and L2
    // redundancy is off. Either condition alone hides it.
    if ((!DmId.isMarvinGarden (Discover.getDeviceType ())) && (!isSmlt))
    {
      String s_columns[]= {
        "rcIpConfDirectBroadcastEnable",
      };

      EditForm f= new EditForm (s_columns,tl);
      tl.setAttr (f,"Direct Broadcast","rcIpConf","IpConf");
    }
    return (tl);
  }

  public DMDialog editVLAN_IPX (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
      "rcIpxAddrTicks",
    };

    EditTable e= new VlanIpxTable (columns,tl);
    e.setInsert (4,
                    "rcIpxAddrEntryStatus");
    e.setInsertFormClass (VlanIpxInsert.class);
    e.setDelete (6,
                    "rcIpxAddrEntryStatus");
    tl.setAttr (e,"Addresses","rcIpxAddr","rcIpxAddr");

    return (tl);
  }

  public DMDialog editVLAN_IpxPolicy (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcIpxRipInterfaceNetNum",
      "rcIpxRipInterfaceInPolicy",
      "rcIpxRipInterfaceOutPolicy",
    };

    EditTable e= new EditTable (columns,tl);
    e.set1RowTable (true);

    // Both the In and Out policy columns take their choices from the rcIpxPolicyList id and name
    // columns, sized by rcIpxPolicyListTableSize. The SAP table below uses the same list.
    e.setIdNameListCellEditor (2,
        new String[] {
          "rcIpxRipInterfaceInPolicy",
          "rcIpxRipInterfaceOutPolicy",
        },
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId",
        "rcIpxPolicyListName",
        false, true, true
    );

    tl.setAttr (e,"RIP In/Out Policy","rcIpxRipInterface",
                  "rcIpxRipInterface");

    columns= new String[] {
      "rcIpxSapInterfaceNetNum",
      "rcIpxSapInterfaceInPolicy",
      "rcIpxSapInterfaceOutPolicy",
    };

    e= new EditTable (columns,tl);
    e.set1RowTable (true);

    e.setIdNameListCellEditor (2,
        new String[] {
          "rcIpxSapInterfaceInPolicy",
          "rcIpxSapInterfaceOutPolicy",
        },
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId",
        "rcIpxPolicyListName",
        false, true, true
    );

    tl.setAttr (e,"SAP In/Out Policy","rcIpxSapInterface",
                  "rcIpxSapInterface");

    return (tl);
  }

  public DMDialog editSTG (JFrame t, SnmpSession s)
  {
    DMDialog tl= new DMDialog (t,s);

    String columns[]= {
      "rcStgId",
      "rcStgType",
      "rcStgPriority",
      "rcStgBridgeMaxAge",
      "rcStgBridgeHelloTime",
      "rcStgBridgeForwardDelay",
      "rcStgEnableStp",
      "rcStgStpTrapEnable",
      "rcStgTaggedBpduAddress",
      "rcStgTaggedBpduVlanId",
      "rcStgPortMembers",
    };

    StgTable e= new StgTable (columns,tl);
    // On isMarvinGarden devices the Configuration tab gets no insert form and no delete.
    if (!DmId.isMarvinGarden (Discover.getDeviceType ()))
    {
      // The insert takes the same array as the display columns. Reassigning the local columns
      // variable further down leaves the array passed here unchanged.
      e.setInsert (4,
                      "rcStgRowStatus",columns);
      e.setInsertFormClass (StgInsert.class);
      e.setDelete (6,
                      "rcStgRowStatus");
    }
    tl.setAttr (e,"Configuration","rcStg","stgConfig");

    String status_columns[]= {
      "rcStgId",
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
      "rcStgForwardDelay",
    };

    // The Status and Ports tabs have no insert or delete configured.
    EditTable stg_e= new EditTable (status_columns,tl);

    tl.setAttr (stg_e,"Status","rcStg","stgStatus");

    // The Ports columns are rcStgPort followed by every name in _StgPort. With five names in
    // _StgPort the array holds six, and the copy fills indexes 1 through 5.
    columns= new String[ _StgPort.length+1 ];
    columns[0]= "rcStgPort";
    System.arraycopy( _StgPort, 0, columns, 1, _StgPort.length );

    stg_e= new EditTable (columns,tl);

    tl.setAttr (stg_e,"Ports","rcStgPort","vlanstgport");

    return (tl);
  }

  public DMDialog editMLT (JFrame t, SnmpSession s)
  {
    boolean isMG= DmId.isMarvinGarden (Discover.getDeviceType ());

    DMDialog tl= new DMDialog (t,s);

    String columns[];
    MltTable e;

    if (isMG)
    {
      columns= new String[] {
        "rcMltId" ,
        "rcMltPortType" ,
        "rcMltName" ,
        "rcMltPortMembers" ,
        "rcMltVlanIds" ,
        "rcMltIfIndex" ,
      };

      e= new MltTable (columns,tl);
      // Both branches attach the same name-list editor to rcMltVlanIds, sized by rcVlanNumVlans
      // and filled from rcVlanName.
      e.setIdNameListCellEditor (
            new String[] {"rcMltVlanIds"},
            "rcVlanNumVlans",
            "rcVlanName",
            true);
    }
    else
    {
      // These columns add the Svlan port type, MLT type, running type and SMLT id that
      // isMarvinGarden devices do not get.
      columns= new String[] {
        "rcMltId" ,
        "rcMltSvlanPortType" ,
        "rcMltPortType" ,
        "rcMltName" ,
        "rcMltPortMembers" ,
        "rcMltVlanIds" ,
        "rcMltMltType" ,
        "rcMltRunningType" ,
        "rcMltSmltId" ,
        "rcMltIfIndex" ,
      };

      e= new MltTable (columns,tl);
      e.setIdNameListCellEditor (
            new String[] {"rcMltVlanIds"},
            "rcVlanNumVlans",
            "rcVlanName",
            true);
    }

    e.setInsert (4,
                    "rcMltRowStatus");
    e.setInsertFormClass (MltInsert.class);

    e.setDelete (6,
                    "rcMltRowStatus");
    tl.setAttr (e,"MultiLink Trunks","rcMlt","rcMlt");

    // The Ist/SMLT statistics graph is added only for devices that are not isMarvinGarden. Reusing
    // the columns variable here leaves the MltTable's earlier array unchanged.
    if (!isMG)
    {
      columns= new String []
                  {
                    "rcStatSmltIstDownCnt",
                    "rcStatSmltHelloTxMsgCnt",
                    "rcStatSmltHelloRxMsgCnt",
                    "rcStatSmltLearnMacAddrTxMsgCnt",
                    "rcStatSmltLearnMacAddrRxMsgCnt",
                    "rcStatSmltMacAddrAgeOutTxMsgCnt",
                    "rcStatSmltMacAddrAgeOutRxMsgCnt",
                    "rcStatSmltMacAddrAgeExpTxMsgCnt",
                    "rcStatSmltMacAddrAgeExpRxMsgCnt",
                    "rcStatSmltStgInfoTxMsgCnt",
                    "rcStatSmltStgInfoRxMsgCnt",
                    "rcStatSmltDelMacAddrTxMsgCnt",
                    "rcStatSmltDelMacAddrRxMsgCnt",
                    "rcStatSmltSmltDownTxMsgCnt",
                    "rcStatSmltSmltDownRxMsgCnt",
                    "rcStatSmltSmltUpTxMsgCnt",
                    "rcStatSmltSmltUpRxMsgCnt",
                    "rcStatSmltSendMacTblTxMsgCnt",
                    "rcStatSmltSendMacTblRxMsgCnt",
                    "rcStatSmltIgmpTxMsgCnt",
                    "rcStatSmltIgmpRxMsgCnt",
                    "rcStatSmltPortDownTxMsgCnt",
                    "rcStatSmltPortDownRxMsgCnt",
                    "rcStatSmltReqMacTblTxMsgCnt",
                    "rcStatSmltReqMacTblRxMsgCnt",
                  };
      GraphTable smltStatGT= new GraphTable (columns,tl);
      tl.setAttr (smltStatGT,"Ist/SMLT Stats","rcStat","grMlt");
    }
    return (tl);
  }
}
