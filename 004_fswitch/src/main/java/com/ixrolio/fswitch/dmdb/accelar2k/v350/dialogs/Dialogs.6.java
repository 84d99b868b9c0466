package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the bridge, MLT and SMLT dialogs for this release; each call returns a new DMDialog with
 * one section added per setAttr call.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs
{
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert;

    /**
     * Adds sections in this order: Transparent, Forwarding, Static, Multicast, Filter.
     */
    public DMDialog editBridge(JFrame parent, SnmpSession session)
    {
	// Both column sets choose their table layout from this flag. Marvin Garden devices get the
	// shorter lists, without the SMLT columns.
	boolean squam = DmId.isMarvinGarden(Discover.getDeviceType());
	String[] attrs = null;
	DMDialog dlg = new DMDialog(parent, session);

	attrs = new String[] { "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime" };
	dlg.setAttr(new EditForm(attrs, dlg), "Transparent", "dot1dTp", "bridgeBase");

	BridgeTable fwdTable;
	
	if (squam) {
	    attrs = new String[] { "rcBridgeFdbStatus", 
		"rcBridgeFdbAddress",
		"rcBridgeFdbVlanId",
		"rcBridgeFdbPort", 
		"rcBridgeFdbMonitor", 
		"rcBridgeFdbQosLevel",
	    };
	    // Same forwarding columns as the other branch, minus rcBridgeFdbSmltRemote.
	    fwdTable = new BridgeTable(attrs, dlg); 
	}
	else {
	    attrs = new String[] { "rcBridgeFdbStatus",
		"rcBridgeFdbAddress",
		"rcBridgeFdbVlanId",
		"rcBridgeFdbPort",
		"rcBridgeFdbMonitor",
		"rcBridgeFdbQosLevel",
		"rcBridgeFdbSmltRemote"
	    };
	    fwdTable = new BridgeTable(attrs, dlg);
	}

	dlg.setAttr(fwdTable, "Forwarding", "rcBridgeFdb", "bridgeForwarding");

	// Vars that need to be set for Insert: all but the trailing status column
	attrs = new String[] { "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticVlanId",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticQosLevel",
	    "rcBridgeStaticStatus",
	};
	// This copy only works while the status column stays last in attrs: six columns give five
	// insert vars, Address through QosLevel. Moving the status column would drop a different
	// variable.
	String[] insertVarList = new String[attrs.length - 1];
	for (int i = 0; i < insertVarList.length; i++) {
	    insertVarList[i] = attrs[i];
	}
	BridgeTable staticTable = new BridgeTable(attrs, dlg);
	staticTable.setInsert(3, "rcBridgeStaticStatus", insertVarList);
	// The Class is looked up by name once and cached in the static field. The Filter table below
	// reads the same field, so both tables share one insert form class.
	staticTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? 
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) :
	     class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
	staticTable.setDelete(2, "rcBridgeStaticStatus");
	staticTable.setCheckRowStatusVar(false);
	dlg.setAttr(staticTable, "Static", "rcBridgeStatic", "bridgeStatic");

	attrs = new String[] { "rcBridgeStaticMcastVlanId", 
	    "rcBridgeStaticMcastAddress", 
	    "rcBridgeStaticMcastForwardingPorts", 
	    "rcBridgeStaticMcastMltIds",
    	    "rcBridgeStaticMcastNumMltIds",
	};
	BridgeMcastTable mcastTable = new BridgeMcastTable(attrs, dlg);
	// The multicast table has its own insert form class and its own cache field. It does not share
	// BridgeInsert.
	mcastTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")) :
	     class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert);
	mcastTable.setInsert(4, "rcBridgeStaticMcastRowStatus");
	mcastTable.setDelete(6, "rcBridgeStaticMcastRowStatus");
	mcastTable.setMaxVarBindInPdu(15);
	dlg.setAttr(mcastTable, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");

	String[] vars = new String[] { "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterVlanId",
	    "rcBridgeFilterSrcDiscard",
	    "rcBridgeFilterDestDiscard",
	    "rcBridgeFilterStatus",
	    "rcBridgeFilterPcap",
	};
	BridgeTable filt = new BridgeTable(vars, dlg);

	// The insert list is written out because rcBridgeFilterStatus is not the last column here
	// (Pcap follows it), so dropping the last element would wrongly lose Pcap.
	filt.setInsert(3, "rcBridgeFilterStatus",
	    new String[] { "rcBridgeFilterAddress",
		"rcBridgeFilterPort",
		"rcBridgeFilterVlanId",
		"rcBridgeFilterSrcDiscard",
		"rcBridgeFilterDestDiscard",
		"rcBridgeFilterPcap",
	    });
	filt.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert == null ? 
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")) :
	    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert);
	filt.setDelete(2, "rcBridgeFilterStatus");
	filt.setCheckRowStatusVar(false);
	dlg.setAttr(filt, "Filter", "rcBridgeFilter", "bridgeFilter");

	return dlg;
    }

    public DMDialog editMLT(JFrame parent, SnmpSession session)
    {
	boolean squam = DmId.isMarvinGarden(Discover.getDeviceType());
	String[] attrs = null;
	DMDialog dlg = new DMDialog(parent, session);

	MltTable mltTable;

	if (squam) {
	    attrs = new String[] { "rcMltId",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltIfIndex"
	    };
	    mltTable = new MltTable(attrs, dlg);
	    // Both column sets include rcMltVlanIds, so the same VLAN id/name editor is set in either
	    // branch.
	    mltTable.setIdNameListCellEditor(new String[] { "rcMltVlanIds" },
		"rcVlanNumVlans", "rcVlanName", true);
	}
	else {
	    attrs = new String[] { "rcMltId",
		"rcMltSvlanPortType",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltMltType",
		"rcMltRunningType",
		"rcMltSmltId",
		"rcMltIfIndex",
		"rcMltMulticastDistribution"
	    };
	    mltTable = new MltTable(attrs, dlg);
	    mltTable.setIdNameListCellEditor(new String[] { "rcMltVlanIds" },
		"rcVlanNumVlans", "rcVlanName", true);
	}

	// Insert and delete setup runs after the branch, so it applies to whichever column set was
	// chosen.
	mltTable.setInsert(4, "rcMltRowStatus");
	mltTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert == null ?
	    (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")) :
	    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$MltInsert);
	mltTable.setDelete(6, "rcMltRowStatus");
	dlg.setAttr(mltTable, "MultiLink Trunks", "rcMlt", "rcMlt");

	// IST/SMLT statistics are not shown on Marvin Garden devices
	if (!squam) {
	    attrs = new String[] { "rcStatSmltIstDownCnt",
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
		"rcStatSmltRxUnknownMsgTypeCnt"
	    };
	    dlg.setAttr(new GraphTable(attrs, dlg), "Ist/SMLT Stats", "rcStat", "grMlt");
	}
	return dlg;
    }

    /**
     * Unlike the other dialogs, this one does not check the device type; both sections are always
     * added.
     */
    public DMDialog editSMLT(JFrame parent, SnmpSession session)
    {
	DMDialog dlg = new DMDialog(parent, session);

	String[] attrs = new String[] { "rcSltPortIfIndex",
	    "rcSltPortSmltId",
	    "rcSltPortOperType"
	};
	dlg.setAttr(new EditTable(attrs, dlg), "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

	String[] attrs2 = new String[] { "rcMltId",
	    "rcMltSmltId",
	    "rcMltMltType",
	    "rcMltRunningType"
	};
	dlg.setAttr(new EditTable(attrs2, dlg), "SMLT Info", "rcMlt", "SmltInfo");
	return dlg;
    }
}
