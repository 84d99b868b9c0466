/*
 * Builds the SNMP management dialogs for the BayStack devices. Each public static factory makes a
 * DMDialog bound to the given frame and session, adds panels (forms, editable tables or graph
 * tables) that each list the MIB object names they show, and returns the dialog. Some factories
 * shape their panels from live device state: the chassis count, whether a chassis is a 410, or the
 * BayStack type of the discovered sysObjectID. Custom insert-form classes are loaded by name
 * through loadClass on first use and cached in static fields, so later dialogs reuse the same
 * Class object.
 */
package com.ixrolio.fswitch.dmdb.baystack.v300.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LecTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;

import javax.swing.JFrame;

/**
 * Base level dialogs
 * Setup information for the dialogs in baystack specific devices.
 */
public class Dialogs {
    /**
     * Spanning-tree port columns shared by two dialogs: editPort uses them as is for its STG tab,
     * and editSTG copies them behind an extra leading "rcStgPort" entry, so a change here alters
     * both.
     */
    static final String _StgPort[] = {
        "rcStgPortStgId",
        "rcStgPortPriority",
        "rcStgPortState",
        "rcStgPortEnableStp",
        "rcStgPortFastStart",
        "rcStgPortPathCost",
        "rcStgPortDesignatedRoot",
        "rcStgPortDesignatedCost",
        "rcStgPortDesignatedBridge",
        "rcStgPortDesignatedPort",
        "rcStgPortForwardTransitions"};

    /**
     * Private and empty, so the class is never instantiated; every factory is called statically.
     */
    private Dialogs() {
    }

    /**
     * Cache for the trap-receiver insert form class, filled by the first editChassis call and null
     * until then.
     */
    static Class trapRecvInsertClass;

    /**
     * Builds the system dialog in a fixed tab order: system, base unit, stack info (only when more
     * than one chassis is present), agent, SNMP, trap receivers, then power supply and fan when at
     * least one chassis is counted. The power-supply and fan name lists are generated from the
     * chassis count rather than written out.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editChassis(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "sysDescr",
            "sysUpTime",
            "sysContact",
            "sysName",
            "sysLocation",
            "snmpEnableAuthenTraps",
            "s5AgInfoReBoot",
            "-",
            "s5AgInfoMgmtProtocolNxtBoot",
            "s5AgInfoMgmtProtocolCur",
            "s5AgInfoBootMode",
            "s5AgInfoImgLoadMode",
            "s5AgInfoVer",
            "s5AgInfoLocStorVer",
            "s5AgInfoNxtBootDfltGwAddr",
            "s5AgInfoCurDfltGwAddr",
            "s5AgInfoLoadProtocolNxtBoot",
            "s5AgInfoLoadProtocolLast"};
        // EditForm gets the scalar system and s5AgInfo objects; the "-" entry sits between the two
        // groups in the list.
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names), "System", "s5AgInfo", "system");
	String names4[] = {
            "s5ChasComType",
            "s5ChasComDescr",
            "s5ChasComVer",
            "s5ChasComSerNum",
            "s5ChasComLstChng",
            "s5ChasComAdminState",
            "s5ChasComOperState",
            "s5ChasComLocation" };
	// Base-unit details use EditChassis, a panel class from this package, over the s5ChasCom
	// group.
	edit.setAttr(new EditChassis(names4), "Base Unit Info", "s5ChasCom", "chassis");

	// The stack table is added only for a stack; with zero or one chassis this tab is skipped. The
	// count is read again below, so the two reads may differ if it changes in between.
	if (BayStack.getChassisCount() > 1) {
	    String names6[] = {
                "s5ChasComIndx",
                "s5ChasComDescr",
                "s5ChasComLocation",
                "s5ChasComLstChng",
                "s5ChasComAdminState",
                "s5ChasComOperState",
                "s5ChasComVer",
                "s5ChasComSerNum"};
	    edit.setAttr(new EditTableStackInfo(names6), "Stack Info", "s5ChasCom", "chassis");
	}

        String names1[] = {
            "s5AgMyIfNxtBootIpAddr",
            "s5AgMyIfNxtBootNetMask",
            "s5AgMyIfLdSvrAddr",
            "s5AgMyIfImgFname",
            "s5AgMyIfValidFlag",
            "s5AgMyIfBootRouterAddr",
            "s5AgMyIfMacAddr"};
        // The agent's boot and interface settings are shown as a generic EditTable over the
        // s5AgMyIf group.
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Agent", "s5AgMyIf", "agent_info");
        String names2[] = {
            "s5AgUnAuthIpAddr",
            "s5AgUnAuthComm",
            "-",
            "s5AgTrpRcvrMaxEnt",
            "s5AgTrpRcvrCurEnt",
            "s5AgTrpRcvrNext"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names2), "SNMP", "s5AgUnAuth", "snmp_info");

        // Columns of the trap-receiver table; the same array is also handed to setInsert below, so
        // a new row is built from exactly these three objects.
        String names3[] = {
            "s5AgTrpRcvrIndx",
            "s5AgTrpRcvrNetAddr",
            "s5AgTrpRcvrComm"};
        // TrapRecvTable is declared as the generic EditTable so the insert and delete settings
        // below are set through the base type.
        com.ixrolio.fswitch.dm.EditTable t = new TrapRecvTable(names3);
        // The assignment inside the ternary loads the class only when the cache is still null and
        // stores it in trapRecvInsertClass, so the name is resolved once per run; a missing class
        // ends in NoClassDefFoundError from loadClass.
        t.setInsertFormClass(trapRecvInsertClass == null ?
	    trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert") :
	    trapRecvInsertClass);
        // Inserting and deleting both go through the s5AgTrpRcvrStatus column, each with its own
        // numeric argument; deletes are also marked to go out in a separate PDU.
        t.setInsert(5, "s5AgTrpRcvrStatus", names3);
	t.setInsertValidate(2);
        t.setDelete(4, "s5AgTrpRcvrStatus");
	t.setSeparateDeletePdu(true);
	
        // Only after the table is fully set up is it attached under the s5AgTrpRcvr group.
        edit.setAttr(t, "Trap Receivers", "s5AgTrpRcvr", "traps");

	// The chassis count sizes both arrays below; with a count of zero or less neither the
	// power-supply nor the fan tab is added.
	int chasCount = BayStack.getChassisCount();
	if (chasCount >= 1) {
	    /*
	     * Power supply display, two power supplies per chassis
	     */
	    String names5[] = new String[2*chasCount + (chasCount - 1)];
	    // Chassis i fills slots i*3 and i*3+1, and i*3+2 only when it is not the last. For 2
	    // chassis: [OperState.4.5.0, OperState.4.6.0, "-", OperState.4.10.0, OperState.4.11.0].
	    for (int i = 0; i < chasCount; i++) {
		// The instance suffix is built from (i+1)*5, so chassis 0 uses 5 and 6, chassis 1 uses 10
		// and 11; each chassis steps the index by 5.
		names5[i*3] = new String(new StringBuffer("s5ChasComOperState.4.").append((i + 1) * 5).append(".0").toString());
		names5[i*3 + 1] = new String(
		    new StringBuffer("s5ChasComOperState.4.").append(((i + 1) * 5) + 1).append(".0").toString());
		// Skipping the separator after the last chassis is what keeps the array exactly full; a
		// trailing "-" would land one past the end.
		if (i != (chasCount - 1))
		    names5[i*3 + 2] = new String("-");
	    }
	    edit.setAttr(new PSEditForm(names5), "PowerSupply", "powersupply", "powersupply");
	    // Counts 410 chassis first because the fan array length depends on it: a 410 gets three
	    // fan entries, any other chassis four.
	    int chas410s = 0;
	    for (int i = 0; i < chasCount; i++) {
		if (BayStack.isChas410(i))
		    chas410s++;
	    }
	    /*
	     * Fan Display
	     */
	    String names6[] = new String[3*chas410s + 4*(chasCount - chas410s) + (chasCount - 1)];
	    // nameIndex is where the next chassis's group starts; slotCount is how many slots the
	    // current chassis used, separator included.
	    int nameIndex = 0, slotCount;
	    // Trace for 2 chassis, chassis 0 a 410: chassis 0 writes OperState.6.5.0, .6.6.0, .6.7.0
	    // at 0 to 2 and "-" at 3, so nameIndex becomes 4; chassis 1 writes .6.10.0, .6.11.0,
	    // .6.12.0 at 4 to 6 and .6.13.0 at 7, ending at 8. Both loops must agree on isChas410 for
	    // each chassis or the writes overrun or leave null gaps.
	    for (int i = 0; i < chasCount; i++) {
		// Reset for each chassis: the three fans every chassis has.
		slotCount = 3;
		names6[nameIndex] = new String(
		    new StringBuffer("s5ChasComOperState.6.").append((i + 1) * 5).append(".0").toString());
		names6[nameIndex + 1] = new String(
		    new StringBuffer("s5ChasComOperState.6.").append(((i + 1) * 5) + 1).append(".0").toString());
		names6[nameIndex + 2] = new String(
		    new StringBuffer("s5ChasComOperState.6.").append(((i + 1) * 5) + 2).append(".0").toString());
		// The pre-increment makes slotCount 4 and writes at nameIndex + 3, right after the first
		// three fans.
		if (!BayStack.isChas410(i))
		    /*
		     * Only non-410 chassis have a 4th fan
		     */
		    names6[nameIndex + ++slotCount - 1] = new String(
			new StringBuffer("s5ChasComOperState.6.").append(((i + 1) * 5) + 3).append(".0").toString());
		// The separator goes in the next free slot, which is nameIndex + 3 for a 410 and nameIndex
		// + 4 otherwise, again only between chassis.
		if (i != (chasCount - 1))
		    names6[nameIndex + ++slotCount - 1] = new String("-");
		// Advancing by slotCount, separator included, puts the next chassis's group straight after
		// this one with no gaps.
		nameIndex += slotCount;
	    }
	    edit.setAttr(new FanEditForm(names6), "Fan", "fan", "fan");
	}
        return edit;
    }

    /**
     * Builds a one-panel dialog for a card or MDA with four identity columns from s5ChasCom.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editCardMda(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "s5ChasComType",
            "s5ChasComDescr",
            "s5ChasComVer",
            "s5ChasComSerNum"};
        com.ixrolio.fswitch.dm.EditForm panel = new EditUnitForm(names);
	// EditUnitForm's index type is set to 1 before the panel is attached; EditForm defines what
	// that type means.
	panel.setIndexType(1);
        // The title argument is null here, as in editComponent, so this single panel carries no
        // label.
        edit.setAttr(panel, null, "s5ChasCom", "card");
        return edit;
    }

    /**
     * Builds a single untitled EditForm for one chassis component, including its relative position
     * and location.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editComponent(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "s5ChasComType",
            "s5ChasComDescr",
            "s5ChasComVer",
            "s5ChasComSerNum",
            "s5ChasComLstChng",
            "s5ChasComAdminState",
            "s5ChasComOperState",
            "s5ChasComRelPos",
            "s5ChasComLocation"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names), null, "s5ChasCom", "component");
        return edit;
    }

    /**
     * Builds the port dialog: an interface tab, a VLAN tab only for a recognised BayStack type,
     * and a spanning-tree port tab.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editPort(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "ifIndex",
            "ifDescr",
            "ifType",
            "ifMtu",
            "ifPhysAddress",
            "ifAdminStatus",
            "ifOperStatus",
            "ifLastChange",
            "ifSpeed",
            "-",
            "rcPortAutoNegotiate",
            "rcPortAdminDuplex",
            "rcPortOperDuplex",
            "rcPortAdminSpeed",
            "rcPortOperSpeed",
            "rcPortMltId"};
        edit.setAttr(new com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortIfBS(names), "Interface", "if", "ifPort");
	// getBayStackType returns 0 for the discovered sysObjectID when the VLAN tab is to be left
	// out; any other value adds it.
	if (DmId.getBayStackType(Discover.getSysObjectID()) != 0)
	    {
	    String names1[] = {
		"rcVlanPortType",
		"rcVlanPortVlanIds",
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId"};
	    edit.setAttr(new com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortVlan(names1), "VLAN", "rcVlanPort", "vlanPort");
	    }
	// Reuses the shared _StgPort columns unchanged; editSTG shows the same columns with a prefix
	// entry.
	edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(_StgPort), "STG", "rcStgPort", "stgPort");
        return edit;
    }

    /**
     * Builds the bridge dialog from the standard dot1d groups: base, spanning tree and
     * transparent-bridge forms, then the forwarding database as a table.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editBridge(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "dot1dBaseBridgeAddress",
            "dot1dBaseNumPorts",
            "dot1dBaseType"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names), "Base ", "dot1dBase", "dot1dBase");

        String names1[] = {
            "dot1dStpProtocolSpecification",
            "dot1dStpPriority",
            "dot1dStpTimeSinceTopologyChange",
            "dot1dStpTopChanges",
            "dot1dStpDesignatedRoot",
            "dot1dStpRootCost",
            "dot1dStpRootPort",
            "dot1dStpMaxAge",
            "dot1dStpHelloTime",
            "dot1dStpForwardDelay",
            "dot1dStpBridgeMaxAge",
            "dot1dStpBridgeHelloTime",
            "dot1dStpBridgeForwardDelay"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names1), "Spanning Tree ", "dot1dStp", "dot1dStp");

        String names2[] = {
            "dot1dTpLearnedEntryDiscards",
            "dot1dTpAgingTime"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names2), "Transparent ", "dot1dTp", "dot1dTp");

        String names3[] = {
            "dot1dTpFdbStatus",
            "dot1dTpFdbAddress",
            "dot1dTpFdbPort"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names3), "Forwarding ", "dot1dTpFdb", "bridgeForwarding");
        return edit;
    }

    /**
     * Builds a single file panel for loading configuration and image files through the agent.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editFileSystem(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        // The first three names carry an explicit ".1" instance, so they address that row of the
        // s5AgMyIf table directly rather than a whole column.
        String names[] = {
            "s5AgMyIfLdSvrAddr.1",
            "s5AgMyIfCfgFname.1",
            "s5AgMyIfImgFname.1",
            "-",
            "s5AgInfoFileAction",
            "s5AgInfoFileStatus"};
	com.ixrolio.fswitch.dm.EditForm panel = new EditFileSystem(names);
	// Set before setAttr, so the panel is already in separate-PDU mode when it is attached.
	panel.setSeparatePdu(true);
        edit.setAttr(panel, "File", "s5AgInfoFile", "file");
        return edit;
    }

    /**
     * Builds the port-security dialog: a general form, two editable tables for security lists and
     * authorised entries, and two read-only tables for status and violations.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editSecurity(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "s5SbsAuthSecurityLock",
            "s5SbsAuthCtlPartTime",
            "s5SbsSecurityStatus",
            "s5SbsSecurityMode",
            "s5SbsSecurityAction",
            "s5SbsCurrNodesAllowed",
            "s5SbsMaxNodesAllowed",
            "s5SbsPortSecurityStatus",
            "s5SbsPortLearnStatus",
            "s5SbsCurrSecurityLists",
            "s5SbsMaxSecurityLists"};
	com.ixrolio.fswitch.dm.EditForm panel = new com.ixrolio.fswitch.dm.EditForm(names);
	// The general form and the security-list table share the same insert delay of 1200; the
	// AuthConfig table below uses 2000.
	panel.setInsertDelay(1200);
        edit.setAttr(panel, "General", "s5Sbs", "s5SbsSecurity");

        String names1[] = {
            "s5SbsSecurityListIndx",
            "s5SbsSecurityListMembers"};
        com.ixrolio.fswitch.dm.EditTable t =
	    new com.ixrolio.fswitch.dm.EditTable(names1);
        // The security-list table supports insert, delete and modify, all through the
        // s5SbsSecurityListStatus column with three different numeric arguments.
        t.setInsert(2, "s5SbsSecurityListStatus");
        t.setDelete(3, "s5SbsSecurityListStatus");
        t.setModify(4, "s5SbsSecurityListStatus");
	t.setInsertDelay(1200);
        edit.setAttr(t, "SecurityList", "s5Sbs", "s5SbsSecurityList");

        String names2[] = {
            "s5SbsAuthCfgBrdIndx",
            "s5SbsAuthCfgPortIndx",
            "s5SbsAuthCfgMACIndx",
            "s5SbsAuthCfgAccessCtrlType",
            "s5SbsAuthCfgSecureList"};
        com.ixrolio.fswitch.dm.EditTable t1 =
	    new com.ixrolio.fswitch.dm.EditTable(names2);
        // AuthConfig rows can be added and removed but, unlike the security lists, no modify is
        // set.
        t1.setInsert(2, "s5SbsAuthCfgStatus");
        t1.setDelete(3, "s5SbsAuthCfgStatus");
	t1.setInsertDelay(2000);
        edit.setAttr(t1, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

        String names3[] = {
            "s5SbsAuthStatusBrdIndx",
            "s5SbsAuthStatusPortIndx",
            "s5SbsAuthStatusMACIndx",
            "s5SbsCurrentAccessCtrlType",
            "s5SbsCurrentActionMode",
            "s5SbsCurrentPortSecurStatus"};
        // Status and violation tables get no insert or delete setup and are left as the plain
        // EditTable.
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names3), "AuthStatus", "s5Sbs", "s5SbsAuthStatus");

        String names4[] = {
            "s5SbsViolationStatusBrdIndx",
            "s5SbsViolationStatusPortIndx",
            "s5SbsViolationStatusMACAddress"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names4), "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");
        return edit;
    }

    /**
     * Builds a topology dialog: a scalar form over s5EnMsTop and the table of entries over
     * s5EnMsTopNmm.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editDiagnostics(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "s5EnMsTopIpAddr",
            "s5EnMsTopStatus",
            "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum",
            "s5EnMsTopNmmCurNum"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names), "Topology", "s5EnMsTop", "tdp");

        String names1[] = {
            "s5EnMsTopNmmSlot",
            "s5EnMsTopNmmPort",
            "s5EnMsTopNmmIpAddr",
            "s5EnMsTopNmmSegId",
            "s5EnMsTopNmmMacAddr",
            "s5EnMsTopNmmChassisType",
            "s5EnMsTopNmmBkplType",
            "s5EnMsTopNmmLocalSeg",
            "s5EnMsTopNmmCurState"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Topology Table", "s5EnMsTopNmm", "tdpTable");
        return edit;
    }

    /**
     * Builds an ATM dialog with two plain tables, port settings and LEC servers.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editAtmMDA(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);

        String names1[] = {
            "atmPortCardIndex",
            "atmPortSigVersion",
            "atmPortAdminFrameMode"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Ports", "atmPort", "atmPortConfig");

        String names2[] = {
            "cnLecServerIndex",
            "cnLecServerType",
            "cnLecServerAddress"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names2), "Server", "cnLec", "cnLecServer");

        return edit;
    }




    /**
     * Builds the LAN-emulation client dialog. Six of its tabs read the same "lec" group and differ
     * only in the columns and fourth argument, and only the Basic tab uses the LecTable subclass.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editAtmLec(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);

        String names1[] = {
            "rcAtmPortLecExtIfIndex",
            "rcAtmPortLecExtElanName",
            "rcAtmPortLecExtLecStatus",
            "rcAtmPortLecExtLecState",
            "rcAtmPortLecExtVirtualPortId",
            "rcAtmPortLecExtVlanId",
            "rcAtmPortLecExtDesiredPhysicalPort",
            "rcAtmPortLecExtActualPhysicalPort",
            "rcAtmPortLecExtFailoverEnable"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Ports", "rcAtmPortLecExt", "rcAtmPortLecExt");

        String names2[] = {
            "lecIfIndex",
            "lecInterfaceState",
            "lecLastFailureRespCode",
            "lecLastFailureState",
            "lecConfigServerAtmAddress",
            "lecConfigSource",
            "lecActualLanType",
            "lecActualMaxDataFrameSize",
            "lecActualLanName",
            "lecActualLesAtmAddress"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names2), "Status", "lec", "lecStatus");


        String names3[] = {
            "lecConfigLanName",
            "lecConfigMode",
            "lecRowStatus",
            "lecConfigLanType",
            "lecConfigMaxDataFrameSize",
            "lecConfigLesAtmAddress",
            "lecOwner"};
        // lecRowStatus is a shown column in this table; LecTable is the one panel in this dialog
        // that is not a generic EditTable.
        edit.setAttr(new LecTable(names3), "Basic", "lec", "lecConfig");


        String names4[] = {
            "lecControlTimeout",
            "lecMaxUnknownFrameTime",
            "lecVccTimeoutPeriod",
            "lecAgingTime",
            "lecForwardDelayTime",
            "lecExpectedArpResponseTime",
            "lecFlushTimeOut",
            "lecPathSwitchingDelay",
            "lecConnectionCompleteTimer"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names4), "Timers", "lec", "lecTimers");


        String names5[] = {
            "lecMaxUnknownFrameCount",
            "lecMaxRetryCount",
            "lecLocalSegmentID",
            "lecMulticastSendType",
            "lecMulticastSendAvgRate",
            "lecMulticastSendPeakRate",
            "lecConfigLecsAtmAddress"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names5), "Others", "lec", "lecOthers");



        String names6[] = {
            "lecConfigDirectVpi",
            "lecConfigDirectVci",
            "lecControlDirectVpi",
            "lecControlDirectVci",
            "lecControlDistributeVpi",
            "lecControlDistributeVci",
            "lecMulticastSendVpi",
            "lecMulticastSendVci",
            "lecMulticastForwardVpi",
            "lecMulticastForwardVci"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names6), "Server VCCs", "lec", "lecServerVcc");


        String names7[] = {
            "lecMacAddress",
            "lecMacAddressAtmBinding"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names7), "MacAddress", "lec", "lecMacAddress");

        String names8[] = {
            "leArpMacAddress",
            "leArpAtmAddress",
            "leArpIsRemoteAddress",
            "leArpEntryType"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names8), "ARP", "leArp", "leArp");
        return edit;
    }

    /**
     * Builds a single graph panel of LEC counters over the lec group.
     */
    public static com.ixrolio.fswitch.dm.DMDialog graphLecStats(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names1[] = {
            "lecArpRequestsOut",
            "lecArpRequestsIn",
            "lecArpRepliesOut",
            "lecArpRepliesIn",
            "lecControlFramesOut",
            "lecControlFramesIn",
            "lecSvcFailures"};
        edit.setAttr(new com.ixrolio.fswitch.dm.GraphTable(names1), "lecStatistics", "lec", "lecStatistics");
        return edit;
    }

    /**
     * Builds the VLAN dialog with a Basic table that supports insert and delete, and a read-only
     * IGMP snooping table.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editVLAN(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog danny = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        // Columns shown in the Basic table; rcVlanActiveMembers appears here but not in the insert
        // list below.
        String insertnames[] = {
            "rcVlanId", "rcVlanName", "rcVlanColor",
            "rcVlanType", "rcVlanStgId", "rcVlanPortMembers",
            "rcVlanActiveMembers", "rcVlanProtocolId", "rcVlanUserDefinedPid"};

	// Names handed to setInsert: the same length as the shown columns but with rcVlanStgId before
	// rcVlanType and rcVlanStaticMembers in place of rcVlanActiveMembers.
	String names1[] = {
            "rcVlanId", "rcVlanName", "rcVlanColor",
	    "rcVlanStgId", "rcVlanType", "rcVlanPortMembers",
	    "rcVlanStaticMembers", "rcVlanProtocolId", "rcVlanUserDefinedPid"};
	com.ixrolio.fswitch.dm.EditTable t =
	    new com.ixrolio.fswitch.dm.EditTable(insertnames);
	// Same load-once caching as the trap-receiver form, stored in vlanInsertFormClass and declared
	// after this method.
	t.setInsertFormClass(vlanInsertFormClass == null ?
	    vlanInsertFormClass=loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertForm") :
	    vlanInsertFormClass);
        t.setInsert(4, "rcVlanRowStatus", names1);
	//The row status is different then normal
        t.setDelete(6, "rcVlanRowStatus");

        // Skip-zero is set on both VLAN tables; its effect is defined by EditTable.
        t.setSkipZero(true);
	t.setInsertValidate(1);
	// Deletes go out in their own PDU, as in the trap-receiver and RMON tables.
	t.setSeparateDeletePdu(true);
        danny.setAttr(t, "Basic", "rcVlan", "vlan");
	String names[] = {
            "rcVlanId",
            "rcVlanName",
            "rcVlanIgmpSnoopEnable",
            "rcVlanIgmpSnoopReportProxyEnable",
            "rcVlanIgmpSnoopRobustness",
            "rcVlanIgmpSnoopQueryInterval",
            "rcVlanIgmpSnoopMRouterPorts",
            "rcVlanIgmpSnoopActiveQuerier",
            "rcVlanIgmpSnoopQuerierPort",
            "rcVlanIgmpSnoopMRouterExpiration"};
	// Reusing t is possible because the first table was already attached to the dialog; this
	// second table has no insert or delete setup.
	t =
	  new com.ixrolio.fswitch.dm.EditTable(names);
	t.setSkipZero(true);
	danny.setAttr(t, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        return danny;
    }

    /**
     * Cache for the VLAN insert form class, null until the first editVLAN call.
     */
    static Class vlanInsertFormClass;

    /**
     * Builds the spanning-tree group dialog: configuration and status tables over rcStg, and a
     * ports table from the shared _StgPort columns.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editSTG(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog danny = new com.ixrolio.fswitch.dm.DMDialog(f, session);
	String names[] = {
					"rcStgId",
					"rcStgBridgeAddress",
					"rcStgNumPorts",
					"rcStgProtocolSpecification",
					"rcStgPriority",
					"rcStgBridgeMaxAge",
					"rcStgBridgeHelloTime",
					"rcStgBridgeForwardDelay",
					"rcStgPortMembers" };
	danny.setAttr(new com.ixrolio.fswitch.dm.EditTable(names), "Configuration", "rcStg", "stgConfig");
	String names1[] = {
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
					"rcStgForwardDelay" };
	danny.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Status", "rcStg", "stgStatus");

	// One slot longer than _StgPort so the prefix fits in front of it.
	String names2[] = new String[_StgPort.length + 1];
	names2[0] = "rcStgPort";
	// Copying into a new array leaves the shared _StgPort untouched, so editPort still sees the
	// list without the prefix. Result: ["rcStgPort", "rcStgPortStgId", …,
	// "rcStgPortForwardTransitions"], 12 entries.
	System.arraycopy(_StgPort, 0, names2, 1, _StgPort.length);
	danny.setAttr(new com.ixrolio.fswitch.dm.EditTable(names2), "Ports", "rcStgPort", "stgPort");
        return danny;
    }

    /**
     * Builds the trunk dialog as one MltTable.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editMLT(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog danny = new com.ixrolio.fswitch.dm.DMDialog(f, session);
	String names[] = {
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltName",
	    "rcMltPortMembers",
	    "rcMltVlanIds",
	    "rcMltEnable"};
	com.ixrolio.fswitch.dm.EditTable t =
	    new MltTable(names);
	// Separate PDUs are set on the whole table here, not only on deletes as in the VLAN and RMON
	// tables.
	t.setSeparatePdu(true);
	danny.setAttr(t, "MultiLink Trunks", "rcMlt", "mlt");
        return danny;
    }
    /**
     * Builds the RMON alarm dialog: alarms that can only be deleted, events that can be inserted
     * and deleted, and a read-only log.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editRmonAlarms(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
	String names[] = {
	    "alarmIndex",
	    "alarmInterval",
	    "alarmVariable",
	    "alarmSampleType",
	    "alarmValue",
	    "alarmStartupAlarm",
	    "alarmRisingThreshold",
	    "alarmRisingEventIndex",
	    "alarmFallingThreshold",
	    "alarmFallingEventIndex",
	    "alarmOwner",
	    "alarmStatus"};
	com.ixrolio.fswitch.dm.EditTable t = new com.ixrolio.fswitch.dm.EditTable(names);
	// No setInsert is called for this table, so it gets delete support only.
	t.setDelete(4, "alarmStatus");
	t.setSeparateDeletePdu(true);
        edit.setAttr(t, "Alarms", "alarm", "alarm");

	String names1[] = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner"};

	com.ixrolio.fswitch.dm.EditTable te =
	    new com.ixrolio.fswitch.dm.EditTable(names1);
	// The insert list is the shown columns minus eventLastTimeSent, so a new event is built from
	// five objects.
	te.setInsert(2, "eventStatus",
	    new String[] {"eventIndex",
		"eventDescription",
		"eventType",
		"eventCommunity",
		"eventOwner"});
	te.setInsertValidate(1);
	te.setDelete(4, "eventStatus");
	te.setSeparateDeletePdu(true);

        edit.setAttr(te, "Events", "event", "event");

	String names2[] = {
	    "logTime",
	    "logDescription"};
	edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names2), "Log", "log", "log");

        return edit;
    }


    /**
     * Builds the RMON control dialog: history control and ether-stats tables, each with insert,
     * validate and separate-PDU delete set in the same order.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editRmonControl(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
	String names[] = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner"};
	// RmonTable is a panel class from this package; it is typed as EditTable so t can be reused
	// for the plain table below.
	com.ixrolio.fswitch.dm.EditTable t = new RmonTable(names);
	t.setInsert(2, "historyControlStatus");
	// These insert forms are loaded from the dmlib package rather than baystackcommon, and cached
	// in the two fields declared after this method.
	t.setInsertFormClass(rmonHistoryInsertClass == null ?
	    rmonHistoryInsertClass=loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert") :
	    rmonHistoryInsertClass);
	t.setInsertValidate(1);
	t.setDelete(4, "historyControlStatus");
	t.setSeparateDeletePdu(true);
	edit.setAttr(t, "History", "historyControl", "control");

	String names1[] = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner"};
	// The ether-stats table repeats the history setup, with etherStatsStatus as the status column.
	t =
	    new com.ixrolio.fswitch.dm.EditTable(names1);
	t.setInsert(2, "etherStatsStatus");
	t.setInsertFormClass(rmonStatsInsertClass == null ?
	    rmonStatsInsertClass=loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert") :
	    rmonStatsInsertClass);
	t.setInsertValidate(1);
	t.setDelete(4, "etherStatsStatus");
	t.setSeparateDeletePdu(true);
        edit.setAttr(t, "Ether Stats", "etherStats", "traffic");

        return edit;
    }

    /**
     * Caches for the two RMON insert form classes, each filled on the first editRmonControl call.
     */
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;

    /**
     * Builds two graph panels of multilink-trunk counters: interface traffic and Ethernet errors.
     */
    public static com.ixrolio.fswitch.dm.DMDialog mltStats(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
			    "rcStatMltIfExtnIfInMulticastPkts",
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
	// Typed as DMPanel, the common type that setAttr accepts.
	com.ixrolio.fswitch.dm.DMPanel panel =
	    new com.ixrolio.fswitch.dm.GraphTable(names);
	edit.setAttr(panel, "Interface",
	    "rcStatMltIfExtnIf", "mltStatIf");

	String names1[] = {
			"rcStatMltEtherAlignmentErrors",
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
			"rcStatMltEtherExcessiveCollis" };
	edit.setAttr(new com.ixrolio.fswitch.dm.GraphTable(names1),
	    "Ethernet Errors",
	    "rcStatMltEther", "mltStatEther");
        return edit;
    }

    /**
     * Builds the IP dialog: two global settings as a form, then the address table and the ARP
     * table.
     */
    public static com.ixrolio.fswitch.dm.DMDialog editIP(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names[] = {
            "ipDefaultTTL",
            "ipReasmTimeout"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditForm(names), "Globals", "ip", "ip");

        String names1[] = {
            "ipAdEntAddr",
            "ipAdEntNetMask",
            "ipAdEntBcastAddr",
            "ipAdEntReasmMaxSize"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names1), "Addresses", "ipAdEnt", "ipAdEnt");

        String names2[] = {
            "ipNetToMediaIfIndex",
            "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress",
            "ipNetToMediaType"};
        edit.setAttr(new com.ixrolio.fswitch.dm.EditTable(names2), "ARP", "ipNetToMedia", "ipNetToMedia");
        return edit;
    }

    /**
     * Builds the chassis statistics dialog from four graph tabs: SNMP, IP, ICMP in and ICMP out.
     * All of them use BayStackGraphTable, while the port graphs use the generic GraphTable.
     */
    public static com.ixrolio.fswitch.dm.DMDialog graphChassis(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);
        String names1[] = {
            "snmpInPkts",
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
            "snmpInGenErrs"};
        edit.setAttr(new BayStackGraphTable(names1), "SNMP", "snmp", "snmp");

        String names2[] = {
            "ipInReceives",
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
            "ipReasmFails"};
        // The IP group name "ip" is also used by the Globals form in editIP; here the fourth
        // argument is "grIP".
        edit.setAttr(new BayStackGraphTable(names2), "IP", "ip", "grIP");

        String names3[] = {
            "icmpInSrcQuenchs",
            "icmpInRedirects",
            "icmpInEchos",
            "icmpInEchoReps",
            "icmpInTimestamps",
            "icmpInTimestampReps",
            "icmpInAddrMasks",
            "icmpInAddrMaskReps",
            "icmpInParmProbs",
            "icmpInDestUnreachs",
            "icmpInTimeExcds"};
        edit.setAttr(new BayStackGraphTable(names3), "ICMP In", "icmpIn", "grIcmpIn");

        String names4[] = {
            "icmpOutSrcQuenchs",
            "icmpOutRedirects",
            "icmpOutEchos",
            "icmpOutEchoReps",
            "icmpOutTimestamps",
            "icmpOutTimestampReps",
            "icmpOutAddrMasks",
            "icmpOutAddrMaskReps",
            "icmpOutParmProbs",
            "icmpOutDestUnreachs",
            "icmpOutTimeExcds"};
        edit.setAttr(new BayStackGraphTable(names4), "ICMP Out", "icmpOut", "grIcmpOut");
        return edit;
    }

    /**
     * Builds the port statistics dialog: interface, Ethernet-error, bridge-port and RMON graphs.
     */
    public static com.ixrolio.fswitch.dm.DMDialog graphPort(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);

        String names1[] = {
            "ifInOctets",
            "ifOutOctets",
            "ifInUcastPkts",
            "ifOutUcastPkts",
            "ifInNUcastPkts",
            "ifOutNUcastPkts",
            "ifInDiscards",
            "ifOutDiscards",
            "ifInErrors",
            "ifOutErrors",
            "ifInUnknownProtos"};
        edit.setAttr(new com.ixrolio.fswitch.dm.GraphTable(names1), "Interface", "if", "grIf");

        String names2[] = {
            "dot3StatsAlignmentErrors",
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
	com.ixrolio.fswitch.dm.DMPanel panel =
	    new com.ixrolio.fswitch.dm.GraphTable(names2);
	edit.setAttr(panel, "Ethernet Errors", "dot3Stats", "dot3Stats");
	// setUse is called on the panel after setAttr has attached it, with the ifType column and two
	// numeric arguments whose meaning is defined by DMPanel.
	panel.setUse("ifType", 37, 1);

        String names3[] = {
            "dot1dBasePortDelayExceededDiscards",
            "dot1dBasePortMtuExceededDiscards",
            "dot1dTpPortInFrames",
            "dot1dTpPortOutFrames",
            "dot1dTpPortInDiscards"};
        edit.setAttr(new com.ixrolio.fswitch.dm.GraphTable(names3), "Bridge", "dot1dTpPort", "grBridgePort");

        String names4[] = {
            "etherStatsOctets",
            "etherStatsPkts",
            "etherStatsBroadcastPkts",
            "etherStatsMulticastPkts",
            "etherStatsCRCAlignErrors",
            "etherStatsUndersizePkts",
            "etherStatsOversizePkts",
            "etherStatsFragments",
            "etherStatsCollisions",
            "etherStatsJabbers",
            "etherStatsPkts64Octets",
            "etherStatsPkts65to127Octets",
            "etherStatsPkts128to255Octets",
            "etherStatsPkts256to511Octets",
            "etherStatsPkts512to1023Octets",
            "etherStatsPkts1024to1518Octets"};
	// panel is reused for the Rmon graph; the Ethernet-error panel is already attached, so
	// replacing the local reference does not remove it.
	panel = new com.ixrolio.fswitch.dm.GraphTable(names4);
	edit.setAttr(panel, "Rmon", "etherStats", "etherStats");
	// Same setUse arguments as the Ethernet-error panel, so both panels get the identical ifType
	// setting.
	panel.setUse("ifType", 37, 1);
        return edit;
    }

    /**
     * Builds a single RMON history panel using HistoryTable, a panel class from this package.
     */
    public static com.ixrolio.fswitch.dm.DMDialog graphRMON_History(JFrame f, com.ixrolio.fswitch.lib.snmp.SnmpSession session) {
        com.ixrolio.fswitch.dm.DMDialog edit = new com.ixrolio.fswitch.dm.DMDialog(f, session);

        String names1[] = {
            "etherHistorySampleIndex",
            "etherHistoryUtilization",
            "etherHistoryOctets",
            "etherHistoryPkts",
            "etherHistoryBroadcastPkts",
            "etherHistoryMulticastPkts",
            "etherHistoryDropEvents",
            "etherHistoryCRCAlignErrors",
            "etherHistoryUndersizePkts",
            "etherHistoryOversizePkts",
            "etherHistoryFragments",
            "etherHistoryCollisions"};
        edit.setAttr(new HistoryTable(names1), "Rmon History", "etherHistory", "etherHistory");
        return edit;
    }

    /**
     * Looks up a class by fully qualified name for the insert-form caches; Class.forName also
     * initialises the class when it is found.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows as the unchecked NoClassDefFoundError with only the message, so the dialog
            // factories need no throws clause; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
