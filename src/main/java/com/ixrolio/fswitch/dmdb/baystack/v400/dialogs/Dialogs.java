/*
 * Builds the device-management dialogs for one switch family as static factory methods, each
 * taking the parent JFrame and the SnmpSession the dialog talks through. Each factory creates a
 * DMDialog and passes it one panel per setAttr call, in the order the calls run. Each panel is
 * built from an array of MIB object names and the dialog, and is given three strings. The table,
 * form and graph classes hold the runtime behaviour; this class only chooses object names, panel
 * types and insert, delete and PDU settings. Static state is limited to the shared STG port column
 * list and four lazily loaded insert-form classes.
 */
package com.ixrolio.fswitch.dmdb.baystack.v400.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortIfBS;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LecTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;

import javax.swing.JFrame;

public class Dialogs {

    /**
     * STG port column names used as-is by editPort's STG tab and, with "rcStgPort" prepended, by
     * editSTG's Ports tab; it holds 11 names, so the editSTG copy has 12.
     */
    static final String _StgPort[] = {
	"rcStgPortStgId"		,	
	"rcStgPortPriority",
	"rcStgPortState",
	"rcStgPortEnableStp",
	"rcStgPortFastStart",
	"rcStgPortPathCost",
	"rcStgPortDesignatedRoot",
	"rcStgPortDesignatedCost",
	"rcStgPortDesignatedBridge",
	"rcStgPortDesignatedPort",
	"rcStgPortForwardTransitions",
    };

	/**
	 * Insert-form classes are resolved by name through loadClass the first time a dialog needs
	 * them and then reused. Each stays null until then, so this class refers to those forms only
	 * through strings.
	 */
	static Class trapRecvInsertClass;
	static Class vlanInsertFormClass;
	static Class rmonHistoryInsertClass;
	static Class rmonStatsInsertClass;

    /**
     * Only static factories are offered, so instances are never created.
     */
    private Dialogs() {
    }

	/**
	 * Resolves a class by its fully qualified name for the insert-form settings below.
	 */
	static Class loadClass(String s) {
		try	{
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked, so it is rethrown as the unchecked
			// NoClassDefFoundError, keeping the factory methods free of throws clauses; a
			// misspelled name fails when the dialog is built rather than silently yielding null.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * ATM LAN-emulation client dialog with seven panels. The Status, Basic, Timers, Others, Server
     * VCCs and MacAddress panels all use the "lec" group string but draw on different name arrays
     * and keys.
     */
    public static DMDialog editAtmLec(JFrame frame, SnmpSession snmp) {
	DMDialog atmLec;
	atmLec = new DMDialog(frame, snmp);
		String rcAtmPortLecExt[] = {
			"rcAtmPortLecExtIfIndex",
			"rcAtmPortLecExtElanName",
			"rcAtmPortLecExtLecStatus",
			"rcAtmPortLecExtLecState",
			"rcAtmPortLecExtVirtualPortId",
			"rcAtmPortLecExtVlanId",
			"rcAtmPortLecExtDesiredPhysicalPort",
			"rcAtmPortLecExtActualPhysicalPort",
			"rcAtmPortLecExtFailoverEnable",
		};
		atmLec.setAttr(new EditTable(rcAtmPortLecExt, atmLec), "Ports", "rcAtmPortLecExt", "rcAtmPortLecExt");
		
		String lec[] = {
			"lecIfIndex",
			"lecInterfaceState",
			"lecLastFailureRespCode",
			"lecLastFailureState",
			"lecConfigServerAtmAddress",
			"lecConfigSource",
			"lecActualLanType",
			"lecActualMaxDataFrameSize",
			"lecActualLanName",
			"lecActualLesAtmAddress",
		};
		atmLec.setAttr(new EditTable(lec, atmLec), "Status", "lec", "lecStatus");
		
		String lecConfig[] = {
			"lecConfigLanName",
			"lecConfigMode",
			"lecRowStatus",
			"lecConfigLanType",
			"lecConfigMaxDataFrameSize",
			"lecConfigLesAtmAddress",
			"lecOwner",
		};
		// Only the Basic panel uses LecTable rather than a plain EditTable; its list includes
		// lecRowStatus and lecOwner alongside the configuration columns.
		atmLec.setAttr(new LecTable(lecConfig, atmLec), "Basic", "lec", "lecConfig");

		String lecTimers[] = {
			"lecControlTimeout",
			"lecMaxUnknownFrameTime",
			"lecVccTimeoutPeriod",
			"lecAgingTime",
			"lecForwardDelayTime",
			"lecExpectedArpResponseTime",
			"lecFlushTimeOut",
			"lecPathSwitchingDelay",
			"lecConnectionCompleteTimer",
		};
		atmLec.setAttr(new EditTable(lecTimers, atmLec), "Timers", "lec", "lecTimers");
		
		String lecOthers[] = {
			"lecMaxUnknownFrameCount",
			"lecMaxRetryCount",

			"lecLocalSegmentID",
			"lecMulticastSendType",
			"lecMulticastSendAvgRate",
			"lecMulticastSendPeakRate",
			"lecConfigLecsAtmAddress",
		};
		atmLec.setAttr(new EditTable(lecOthers, atmLec), "Others", "lec", "lecOthers");
		
		String lecServerVcc[] = {
			"lecConfigDirectVpi",
			"lecConfigDirectVci",
			"lecControlDirectVpi",
			"lecControlDirectVci",
			"lecControlDistributeVpi",
			"lecControlDistributeVci",
			"lecMulticastSendVpi",
			"lecMulticastSendVci",
			"lecMulticastForwardVpi",
			"lecMulticastForwardVci",
		};
		atmLec.setAttr(new EditTable(lecServerVcc, atmLec), "Server VCCs", "lec", "lecServerVcc");
		
		String lecMacAddress[] = {
			"lecMacAddress",
			"lecMacAddressAtmBinding",
		};
		atmLec.setAttr(new EditTable(lecMacAddress, atmLec), "MacAddress", "lec", "lecMacAddress");
		
		String leArp[] = {
			"leArpMacAddress",
			"leArpAtmAddress",
			"leArpIsRemoteAddress",
			"leArpEntryType",
		};
		atmLec.setAttr(new EditTable(leArp, atmLec), "ARP", "leArp", "leArp");
    return atmLec;
    }

    /**
     * Two plain tables: ATM port configuration and LEC server entries.
     */
    public static DMDialog editAtmMDA(JFrame frame, SnmpSession snmp) {
	DMDialog mda;
	mda = new DMDialog(frame, snmp);
		String atmPort[] = {
	    	"atmPortCardIndex",
	    	"atmPortSigVersion",
	    	"atmPortAdminFrameMode",
		};
		mda.setAttr(new EditTable(atmPort, mda), "Ports", "atmPort", "atmPortConfig");
		
		String cnLecServer[] = {
	    	"cnLecServerIndex",
	    	"cnLecServerType",
	    	"cnLecServerAddress",
		};
		mda.setAttr(new EditTable(cnLecServer, mda), "Server", "cnLec", "cnLecServer");
		
    return mda;
    }

    /**
     * Bridge dialog: three single-instance forms (base, spanning tree, transparent bridging)
     * followed by the forwarding database as a table, which is the one panel that holds multiple
     * rows.
     */
    public static DMDialog editBridge(JFrame frame, SnmpSession snmp) {
	DMDialog bridge;
	bridge = new DMDialog(frame, snmp);
		String dot1dBase[] = {
			"dot1dBaseBridgeAddress",
			"dot1dBaseNumPorts",
			"dot1dBaseType",
		};
		bridge.setAttr(new EditForm(dot1dBase, bridge), "Base ", "dot1dBase", "dot1dBase");

		String dot1dStp[] = {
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
			"dot1dStpBridgeForwardDelay",
		};
		bridge.setAttr(new EditForm(dot1dStp, bridge), "Spanning Tree ", "dot1dStp", "dot1dStp");
		
		String dot1dTp[] = {
			"dot1dTpLearnedEntryDiscards",
			"dot1dTpAgingTime",
		};
		bridge.setAttr(new EditForm(dot1dTp, bridge), "Transparent ", "dot1dTp", "dot1dTp");

		String bridgeForwarding[] = {
			"dot1dTpFdbStatus",
			"dot1dTpFdbAddress",
			"dot1dTpFdbPort",
		};
		bridge.setAttr(new EditTable(bridgeForwarding, bridge), "Forwarding ", "dot1dTpFdb", "bridgeForwarding");

    return bridge;
	
    }

    /**
     * Card dialog with one unit form over the chassis component columns.
     */
    public static DMDialog editCardMda(JFrame frame, SnmpSession snmp) {
	DMDialog cardM;
	cardM = new DMDialog(frame, snmp);
		String s5ChasCom[] = {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
		};
		DMPanel edit = new EditUnitForm(s5ChasCom, cardM);
		// The index type is set on the panel before it is handed to the dialog with setAttr.
		edit.setIndexType(1);
		cardM.setAttr(edit, "Unit", "s5ChasCom", "card");
    return cardM;
	
    }

    /**
     * Chassis dialog. Apart from the fixed System, Base Unit Info, Agent, SNMP and Trap Receivers
     * panels, its content depends on BayStack.getChassisCount(): the Stack Info panel, the number
     * of power-supply and fan entries, and whether those two panels exist at all.
     */
    public static DMDialog editChassis(JFrame frame, SnmpSession snmp) {
	DMDialog chassis;
	chassis = new DMDialog(frame, snmp);
		// Entries beginning with "-" are not object names; they sit between groups of names, and
		// "-EAPOL Security" carries text after the dash.
		String sysName[] = {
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
			"s5AgInfoLoadProtocolLast",
			"-EAPOL Security",
			"dot1xPaeSystemAuthControl",
		};
		chassis.setAttr(new EditForm(sysName, chassis), "System", "s5AgInfo", "System");

		String s5ChasCom[] = {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
			"s5ChasComLstChng",
			"s5ChasComAdminState",	
			"s5ChasComOperState",
			"s5ChasComLocation",
			"s5ChasComRelPos",		
		};
		// The base unit panel uses EditBaseUnit over the same component columns that editComponent
		// shows in a plain EditForm, plus s5ChasComRelPos.
		chassis.setAttr(new EditBaseUnit(s5ChasCom, chassis), "Base Unit Info", "s5ChasCom", "chassis");

		// stack info only when more than one unit is present
		if ( BayStack.getChassisCount() > 1 ) {
			String s5ChasCom_stack[] = {
				"s5ChasComIndx",
				"s5ChasComDescr",
				"s5ChasComLocation",
				"s5ChasComLstChng",
				"s5ChasComAdminState",
				"s5ChasComOperState",
				"s5ChasComVer",
				"s5ChasComSerNum"
			};
		// Stack Info uses s5ChasComIndx as its first column so each stacked unit appears as its
		// own row.
		chassis.setAttr(new EditTableStackInfo(s5ChasCom_stack, chassis), "Stack Info", "s5ChasCom", "chassis");
		}

		String s5AgMyIf[] = {
			"s5AgMyIfNxtBootIpAddr",				
			"s5AgMyIfNxtBootNetMask",
			"s5AgMyIfLdSvrAddr",
			"s5AgMyIfImgFname",
			"s5AgMyIfValidFlag",
			"s5AgMyIfBootRouterAddr",
			"s5AgMyIfMacAddr",
		};
		chassis.setAttr(new EditTable(s5AgMyIf, chassis), "Agent", "s5AgMyIf", "agent_info");

		String s5AgUnAuth[] = {
			"s5AgUnAuthIpAddr",
			"s5AgUnAuthComm",
			"-",
			"s5AgTrpRcvrMaxEnt",
			"s5AgTrpRcvrCurEnt",
			"s5AgTrpRcvrNext",
		};
		// The SNMP form combines unauthorized-access fields with trap-receiver table counters; the
		// "-" splits the two groups.
		chassis.setAttr(new EditForm(s5AgUnAuth, chassis), "SNMP", "s5AgUnAuth", "snmp_info");

		String s5AgTrpRcvr[] = {
			"s5AgTrpRcvrIndx",
			"s5AgTrpRcvrNetAddr",
			"s5AgTrpRcvrComm",
		};
		// Trap receivers use TrapRecvTable with an insert form loaded on first use; the insert
		// sends every listed column and uses s5AgTrpRcvrStatus as the status column for both
		// insert and delete. Delete requests go in their own PDU.
		EditTable trapRecv = new TrapRecvTable(s5AgTrpRcvr, chassis);
		trapRecv.setInsertFormClass((trapRecvInsertClass != null) ? trapRecvInsertClass :
			(trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")));
		trapRecv.setInsert(5, "s5AgTrpRcvrStatus", s5AgTrpRcvr); 
		trapRecv.setInsertValidate(2);
		trapRecv.setDelete(4, "s5AgTrpRcvrStatus");
		trapRecv.setSeparateDeletePdu(true);
		chassis.setAttr(trapRecv, "Trap Receivers", "s5AgTrpRcvr", "traps");
		
		// The count is read again here rather than reused from the Stack Info check.
		int count = BayStack.getChassisCount();	
		// A count of zero or less returns before the PowerSupply and Fan panels are added; with
		// count 0 the size expression below would be -1 and the array allocation would throw.
		if (count < 1) return chassis;
		
			// two power supply entries per unit, units separated by "-"
			String PSArray[] = new String [count*2 + count-1];
			// Each unit takes three slots: two power-supply names and a "-" separator, except that
			// the last unit has no separator, for a total of count*3-1. Example with count 2: size
			// 5, filled as ".4.5.0", ".4.6.0", "-", ".4.10.0", ".4.11.0" after the
			// s5ChasComOperState prefix.
			for (int i=0; i<count; i++) {
				// Unit i's instance numbers are 5*(i+1) and 5*(i+1)+1, so unit 0 gives 5 and 6,
				// and unit 1 gives 10 and 11.
				PSArray[(i*3)] = new String ("s5ChasComOperState.4."+ (((i + 1) * 5) ) + String.valueOf(".0"));
				PSArray[(i*3)+1] = new String ("s5ChasComOperState.4." + ((((i + 1) * 5)+1)) + String.valueOf(".0"));
				if (i != (count -1))
					PSArray[(i*3)+2] = new String ("-");
			}
		chassis.setAttr(new PSEditForm(PSArray, chassis), "PowerSupply", "powersupply", "powersupply");
			
			// 410 units are counted first because the fan array size depends on how many units
			// have three fans rather than four.
			int num410 = 0;
			for (int i=0; i<count; i++) {
				if (BayStack.isChas410(i))
					num410++;
			}
			// three fans for a 410 unit, four for the others, units separated by "-"
			String FanArray[] = new String [num410*3 + (count-num410)*4 + count-1];
			// j is the next free slot in FanArray. numToSkip is how many slots the current unit
			// used, so j advances by 3, 4 or 5 per unit.
			int j=0;
			int numToSkip=0;
			// Example with count 2, unit 0 a 410 and unit 1 not: size 1*3 + 1*4 + 1 = 8. Unit 0
			// fills slots 0-2 with .6.5.0, .6.6.0, .6.7.0 and slot 3 with "-", so j becomes 4.
			// Unit 1 fills slots 4-6 with .6.10.0, .6.11.0, .6.12.0 and slot 7 with .6.13.0, with
			// no separator after it, so j ends at 8.
			for (int i=0; i<count; i++) {
				numToSkip=3;
				FanArray[j] = new String ("s5ChasComOperState.6."+ (((i + 1) * 5) ) + String.valueOf(".0"));
				FanArray[j+1] = new String ("s5ChasComOperState.6." + ((((i + 1) * 5)+1)) + String.valueOf(".0"));
				FanArray[j+2] = new String ("s5ChasComOperState.6." + ((((i + 1) * 5)+2)) + String.valueOf(".0"));
				// Only units other than 410 get a fourth fan name, at offset 3 with instance
				// 5*(i+1)+3; this shifts that unit's separator one slot further.
				if (BayStack.isChas410(i) == false) {
					numToSkip++;
					FanArray[j+(numToSkip-1)] = new String ("s5ChasComOperState.6." + ((((i + 1) * 5)+3)) + String.valueOf(".0"));
				}
				// The separator goes in the slot after the unit's last fan name, so its offset is
				// numToSkip-1 after the increment.
				if (i != (count-1)) {
					numToSkip++;
					FanArray[j+numToSkip-1] = new String ("-");
				}
				j+=numToSkip;
			}
		// FanEditForm and PSEditForm receive names that already carry full instance suffixes,
		// unlike the other panels, which receive bare column names.
		chassis.setAttr(new FanEditForm(FanArray, chassis), "Fan", "fan", "fan");
    return chassis;
	
    }

    /**
     * A single form over one chassis component's descriptive and state columns.
     */
    public static DMDialog editComponent(JFrame frame, SnmpSession snmp) {
	DMDialog component;
	component = new DMDialog(frame, snmp);
		String s5ChasCom[] = {
			"s5ChasComType",
			"s5ChasComDescr",
			"s5ChasComVer",
			"s5ChasComSerNum",
			"s5ChasComLstChng",
			"s5ChasComAdminState",
			"s5ChasComOperState",
			"s5ChasComRelPos",
			"s5ChasComLocation",
		};
		component.setAttr(new EditForm(s5ChasCom, component), "Component", "s5ChasCom", "component");
    return component;
    }
  
    /**
     * Topology dialog: a form for the agent's own topology status and a table of the topology
     * entries it has learned.
     */
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession snmp) {
	DMDialog diagnostics;
	diagnostics = new DMDialog(frame, snmp);
		String topology[] = {
			"s5EnMsTopIpAddr",
			"s5EnMsTopStatus",
			"s5EnMsTopNmmLstChg",
			"s5EnMsTopNmmMaxNum",
			"s5EnMsTopNmmCurNum",
		};
		diagnostics.setAttr(new EditForm(topology, diagnostics), "Topology", "s5EnMsTop", "tdp");
	
		String topologyTable[] = {
			"s5EnMsTopNmmSlot",
			"s5EnMsTopNmmPort",
			"s5EnMsTopNmmIpAddr",
			"s5EnMsTopNmmSegId",
			"s5EnMsTopNmmMacAddr",
			"s5EnMsTopNmmChassisType",
			"s5EnMsTopNmmBkplType",
			"s5EnMsTopNmmLocalSeg",
			"s5EnMsTopNmmCurState",
		};
		diagnostics.setAttr(new EditTable(topologyTable, diagnostics), "Topology Table", "s5EnMsTopNmm", "tdpTable");
    return diagnostics;
    }

    /**
     * File system dialog with one form, sent with separate PDUs.
     */
    public static DMDialog editFileSystem(JFrame frame, SnmpSession snmp) {
	DMDialog fs;
	fs = new DMDialog(frame, snmp);
		// The three address and file-name entries carry an explicit ".1" instance suffix, while
		// the file action and status entries below the "-" are left bare.
		String fileEdit[] = {
			"s5AgMyIfLdSvrAddr.1",
			"s5AgMyIfCfgFname.1",
			"s5AgMyIfImgFname.1",
			"-",
			"s5AgInfoFileAction",
			"s5AgInfoFileStatus",
		};
		EditFileSystem editFileSystem = new EditFileSystem(fileEdit, fs);
		editFileSystem.setSeparatePdu(true);
		fs.setAttr(editFileSystem, "File", "s5AgInfoFile", "file");
    return fs;
    }

    /**
     * IP dialog: global IP settings as a form, then address entries and ARP (ipNetToMedia) entries
     * as tables.
     */
    public static DMDialog editIP(JFrame frame, SnmpSession snmp) {
	DMDialog ip;
	ip = new DMDialog(frame, snmp);
		String ipIP[] = {
			"ipDefaultTTL",
			"ipReasmTimeout",
		};
		ip.setAttr(new EditForm(ipIP, ip), "Globals", "ip", "IP");

		String ipAdEnt[] = {
			"ipAdEntAddr",
			"ipAdEntNetMask",
			"ipAdEntBcastAddr",
			"ipAdEntReasmMaxSize",
		};
		ip.setAttr(new EditTable(ipAdEnt, ip), "Addresses", "ipAdEnt", "ipAdEnt");
		
		String ipNetToMedia[] = {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType",
		};
		ip.setAttr(new EditTable(ipNetToMedia, ip), "ARP", "ipNetToMedia", "ipNetToMedia");
    return ip;
    }

    /**
     * Multilink trunk dialog; MltTable edits go out with separate PDUs.
     */
    public static DMDialog editMLT(JFrame frame, SnmpSession snmp) {
	DMDialog mlt;
	mlt = new DMDialog(frame, snmp);
		String rcMlt[] = {
			"rcMltId",
			"rcMltPortType",
			"rcMltName",
			"rcMltPortMembers",
			"rcMltVlanIds",
			"rcMltEnable",
		};
			EditTable table = new MltTable(rcMlt, mlt);
			table.setSeparatePdu(true);
			mlt.setAttr(table, "MultiLink Trunks", "rcMlt", "mlt");
    return mlt;
    }

    /**
     * Port dialog whose panel set depends on the discovered device type: the Interface, STG and
     * EAPOL panels are always present, and the VLAN panel only sometimes.
     */
    public static DMDialog editPort(JFrame frame, SnmpSession snmp) {
	DMDialog port;
	port = new DMDialog(frame, snmp);
		String ifIndex[] = {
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
			"rcPortMltId",
		};

		port.setAttr(new EditPortIfBS(ifIndex, port), "Interface", "if", "ifPort");
		
		// The type comes from mapping the sysObjectID that Discover reports through DmId.
		int stackType = DmId.getBayStackType(Discover.getSysObjectID());
		// A nonzero type adds the VLAN panel; a zero type leaves the dialog without it, and the
		// STG panel follows directly after Interface.
		if (stackType != 0) {
			String rcVlanPort[] = {
				"rcVlanPortType",
				"rcVlanPortVlanIds",
				"-",
				"rcVlanPortDiscardTaggedFrames",
				"rcVlanPortDiscardUntaggedFrames",
				"rcVlanPortDefaultVlanId",
			};
		port.setAttr(new EditPortVlan(rcVlanPort, port), "VLAN", "rcVlanPort", "vlanPort");
		}

		// The shared _StgPort array is passed as-is here, while editSTG passes a copy with an
		// extra leading column.
		EditTable editTable = new EditTable(_StgPort, port);
		port.setAttr(editTable, "STG", "rcStgPort", "stgPort");
		
		// Entries starting with "-" divide the EAPOL form into groups; the text after the dash is
		// carried along with the divider.
		String PortEapolSec[] = {
			"-EAP security",
			"dot1xPaePortProtocolVersion",
			"dot1xPaePortCapabilities",
			"dot1xPaePortInitialize",
			"dot1xPaePortReauthenticate",
			"-Authenticator configuration",
			"dot1xAuthPaeState",
			"dot1xAuthBackendAuthState",
			"dot1xAuthAdminControlledDirections",
			"dot1xAuthOperControlledDirections",
			"dot1xAuthAuthControlledPortStatus",
			"dot1xAuthAuthControlledPortControl",
			"dot1xAuthQuietPeriod",
			"dot1xAuthTxPeriod",
			"dot1xAuthSuppTimeout",
			"dot1xAuthServerTimeout",
			"dot1xAuthMaxReq",
			"dot1xAuthReAuthPeriod",
			"dot1xAuthReAuthEnabled",		
			"dot1xAuthKeyTxEnabled",
			"-",
			"dot1xAuthLastEapolFrameVersion",
			"dot1xAuthLastEapolFrameSource",		
		};
	port.setAttr(new EditForm(PortEapolSec, port), "EAPOL", "dot1xAuth", "dot1xAuth");

    return port;
    }

	/**
	 * RMON alarms dialog: an alarm table that supports delete but has no insert setting, an events
	 * table that supports both insert and delete, and a read-only log table.
	 */
	public static DMDialog editRmonAlarms(JFrame frame,
	    SnmpSession snmp) {
		DMDialog rmon;
		rmon = new DMDialog(frame, snmp);
		String table[] = {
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
			"alarmStatus",
		};
		AlarmTable alarmTable;
		alarmTable = new AlarmTable(table, rmon);
		// Deletes set alarmStatus and are sent in their own PDU.
		alarmTable.setDelete(4, "alarmStatus");
		alarmTable.setSeparateDeletePdu(true);
		rmon.setAttr(alarmTable, "Alarms", "alarm", "alarm");

			String events[] = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventLastTimeSent",
			"eventOwner",
		};
		EditTable eventTable  = new EditTable(events, rmon);
		// The insert column list is the events list without eventLastTimeSent; in the RMON MIB
		// that column is a read-only agent counter, so it is not sent when a row is created.
		String insertBuffer[] = {
			"eventIndex",
			"eventDescription",
			"eventType",
			"eventCommunity",
			"eventOwner",
		};
		// eventStatus is the status column for both insert and delete on this table.
		eventTable .setInsert(2, "eventStatus", insertBuffer);
		eventTable .setInsertValidate(1);
		eventTable .setDelete(4, "eventStatus");
		eventTable .setSeparateDeletePdu(true);
		rmon.setAttr(eventTable , "Events", "event", "event");

		String logEntries[] = {
			"logTime",
			"logDescription",
		};
		rmon.setAttr(new EditTable(logEntries, rmon), "Log", "log", "log");
    return rmon;
    }

	/**
	 * RMON control dialog: history control and ether-stats control tables, each with insert,
	 * delete and its own lazily loaded insert form.
	 */
	public static DMDialog editRmonControl(JFrame frame,
	    SnmpSession snmp) {
		DMDialog rmon;
		rmon = new DMDialog (frame, snmp);

			String table[] = {
				"historyControlIndex",
				"historyControlDataSource",
				"historyControlBucketsRequested",
				"historyControlBucketsGranted",		
				"historyControlInterval",		
				"historyControlOwner",
			};
			EditTable historyTable;
			// History control uses RmonTable rather than EditTable and is given no explicit insert
			// column list, unlike the events table above.
			historyTable = new RmonTable(table, rmon);
			historyTable.setInsert(2, "historyControlStatus");
			// The history and stats insert forms are loaded from a different package than the trap
			// and VLAN forms, and each is cached in its own field.
			historyTable.setInsertFormClass((rmonHistoryInsertClass != null) ? rmonHistoryInsertClass :
				(rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
			historyTable.setInsertValidate(1);
			historyTable.setDelete(4, "historyControlStatus");
			historyTable.setSeparateDeletePdu(true);
			rmon.setAttr(historyTable, "History", "historyControl", "control");

			String tableObject[] = {
				"etherStatsIndex",
				"etherStatsDataSource",
				"etherStatsOwner",
			};

			EditTable etherStatsTable;
			etherStatsTable = new EditTable(tableObject, rmon);
			// The stats table repeats the history table's insert, validation, delete and separate
			// delete PDU settings, with etherStatsStatus as the status column.
			etherStatsTable.setInsert(2, "etherStatsStatus");
			etherStatsTable.setInsertFormClass((rmonStatsInsertClass != null) ? rmonStatsInsertClass :
				(rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
			etherStatsTable.setInsertValidate(1);
			etherStatsTable.setDelete(4, "etherStatsStatus");
			etherStatsTable.setSeparateDeletePdu(true);
			rmon.setAttr(etherStatsTable, "Ether Stats", "etherStats", "traffic");
    return rmon;
    }

	/**
	 * STG dialog: configuration and status tables keyed by rcStgId, then a port table.
	 */
	public static DMDialog editSTG(JFrame frame,
	    SnmpSession snmp) {
		DMDialog stg;
		stg = new DMDialog(frame, snmp);
		String stgConfig[] = {
			/* rcStgId is index */
			"rcStgId",	
			"rcStgBridgeAddress",
			"rcStgNumPorts",
			"rcStgProtocolSpecification",
			"rcStgPriority",
			"rcStgBridgeMaxAge",
			"rcStgBridgeHelloTime",
			"rcStgBridgeForwardDelay",
			"rcStgPortMembers",		
		};
		stg.setAttr(new EditTable(stgConfig, stg), "Configuration", "rcStg", "stgConfig");
		
		String stgStatus[] = {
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
		stg.setAttr(new EditTable(stgStatus, stg), "Status", "rcStg", "stgStatus");
			// The Ports column list is built as "rcStgPort" followed by all 11 _StgPort names, so
			// index 0 holds the new column and indexes 1 to 11 the copied ones.
			String _stgStg[] = new String [1 + _StgPort.length];
				int i=0;
			_stgStg[i++] = "rcStgPort"; 
			// Copying into the new array leaves the shared _StgPort unchanged for editPort.
			System.arraycopy(_StgPort, 0, _stgStg, i, _StgPort.length);
			stg.setAttr(new EditTable(_stgStg, stg), "Ports", "rcStgPort", "stgPort");

		return stg;
		
	}

	/**
	 * Port security dialog with five panels; only the General form and the SecurityList and
	 * AuthConfig tables get an insert delay.
	 */
	public static DMDialog editSecurity(JFrame frame, SnmpSession snmp)
	{
        DMDialog security;
        security = new DMDialog(frame, snmp);
        String s5Sbs[] = 
        {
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
            "s5SbsMaxSecurityLists",
        };
        EditForm editSbs = new EditForm(s5Sbs, security);
        // The General form is given the same delay value as the SecurityList table.
        editSbs.setInsertDelay(1200);
        security.setAttr(editSbs, "General", "s5Sbs", "s5sbsSecurity");
        
        String SecurityList[] = 
        {
            "s5SbsSecurityListIndx",
            "s5SbsSecurityListMembers",
        };
        EditTable editSecurityList  = new EditTable(SecurityList, security);
        editSecurityList.setInsert(2, "s5SbsSecurityListStatus");
        editSecurityList.setDelete(3, "s5SbsSecurityListStatus");
        // SecurityList is the one table here that also supports modify; insert, delete and modify
        // all use s5SbsSecurityListStatus.
        editSecurityList.setModify(4, "s5SbsSecurityListStatus");
        editSecurityList.setInsertDelay(1200);
        security.setAttr(editSecurityList , "SecurityList", "s5Sbs", "s5SbsSecurityList");

        String SecurityConfig[] = 
        {
            "s5SbsAuthCfgBrdIndx",
            "s5SbsAuthCfgPortIndx",
            "s5SbsAuthCfgMACIndx",
            "s5SbsAuthCfgAccessCtrlType",
            "s5SbsAuthCfgSecureList",
        };
        EditTable editSecurityCfg = new EditTable(SecurityConfig, security);
        editSecurityCfg.setInsert(2, "s5SbsAuthCfgStatus");
        editSecurityCfg.setDelete(3, "s5SbsAuthCfgStatus");
        // AuthConfig gets a larger delay value (2000) than General and SecurityList (1200).
        editSecurityCfg.setInsertDelay(2000);
        security.setAttr(editSecurityCfg, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");
        
        String SecurityStatus[] = 
        {
            "s5SbsAuthStatusBrdIndx",
            "s5SbsAuthStatusPortIndx",
            "s5SbsAuthStatusMACIndx",
            "s5SbsCurrentAccessCtrlType",
            "s5SbsCurrentActionMode",
            "s5SbsCurrentPortSecurStatus",
        };
        // AuthStatus and AuthViolation are plain tables with no insert or delete settings.
        security.setAttr(new EditTable (SecurityStatus, security), "AuthStatus", "s5Sbs","s5SbsAuthStatus");

		String SecurityViolation[] = 
        {
            "s5SbsViolationStatusBrdIndx",
            "s5SbsViolationStatusPortIndx",
            "s5SbsViolationStatusMACAddress",
		};
		security.setAttr(new EditTable(SecurityViolation, security), "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");

		return security;
	}

	/**
	 * VLAN dialog: an editable Basic table and an IGMP snooping table.
	 */
	public static DMDialog editVLAN(JFrame frame,
    SnmpSession snmp)
{
        DMDialog vlan;
        vlan = new DMDialog(frame, snmp);
		String vlanConfig[] = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanType",
			"rcVlanStgId",
			"rcVlanPortMembers",
			"rcVlanActiveMembers",		
			"rcVlanProtocolId",
			"rcVlanUserDefinedPid",
		};

		// The insert list differs from the displayed columns: it sends rcVlanStaticMembers in
		// place of rcVlanActiveMembers and puts rcVlanStgId before rcVlanType.
		String insertString[] = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanStgId",
			"rcVlanType",
			"rcVlanPortMembers",
			"rcVlanStaticMembers",
			"rcVlanProtocolId",		
			"rcVlanUserDefinedPid",
		};
			EditTable vlanTable;
			vlanTable  = new EditTable(vlanConfig, vlan);
		// The VLAN insert form is loaded on first use; both inserts and deletes use
		// rcVlanRowStatus, and both edits and deletes are sent in separate PDUs.
		vlanTable.setInsertFormClass((vlanInsertFormClass != null) ? vlanInsertFormClass :
			(vlanInsertFormClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertForm")));
		vlanTable .setInsert(4, "rcVlanRowStatus", insertString);
		vlanTable .setDelete(6, "rcVlanRowStatus");
		// Both VLAN tables set skip-zero.
		vlanTable .setSkipZero(true);
		vlanTable .setInsertValidate(1);
		vlanTable .setSeparatePdu(true);
		vlanTable .setSeparateDeletePdu(true);
			vlan.setAttr(vlanTable , "Basic", "rcVlan", "vlan");
				
		String vlanSnoop[] = {
			"rcVlanId",
			"rcVlanName",
			"rcVlanIgmpSnoopEnable",
			"rcVlanIgmpSnoopReportProxyEnable",
			"rcVlanIgmpSnoopRobustness",
			"rcVlanIgmpSnoopQueryInterval",
			"rcVlanIgmpSnoopMRouterPorts",
			"rcVlanIgmpSnoopActiveQuerier",
			"rcVlanIgmpSnoopQuerierPort",
			"rcVlanIgmpSnoopMRouterExpiration",
		};
		EditTable vlanSnoopTable;
		vlanSnoopTable  = new EditTable(vlanSnoop, vlan);
		vlanSnoopTable .setSkipZero(true);
			vlan.setAttr(vlanSnoopTable , "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
return vlan;

}

	/**
	 * Chassis statistics dialog: SNMP, IP, ICMP-in and ICMP-out counter graphs. All four use
	 * BayStackGraphTable, while the port, LEC and MLT graphs use GraphTable.
	 */
	public static DMDialog graphChassis(JFrame frame,
	    SnmpSession snmp) {
		DMDialog chassis;
		chassis = new DMDialog(frame, snmp);
			String snmpGr[]  = { 
				"snmpInPkts",
				"snmpOutPkts",
				"snmpInTotalReqVars",
				"snmpInTotalSetVars", 
				"snmpInGetRequests",
				"snmpInGetNexts",
				"snmpInSetRequests",
				"snmpInGetResponses",
				"snmpOutTraps",
				"snmpOutTooBigs"	,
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
				"snmpInGenErrs",
			};
			chassis.setAttr(new BayStackGraphTable(snmpGr, chassis), "SNMP", "snmp", "snmp");
			
			String ipGr[] = {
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
				"ipReasmFails",
			};
			chassis.setAttr(new BayStackGraphTable(ipGr, chassis), "IP", "ip", "grIP");
			
			String icmpInGr[]  = {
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
				"icmpInTimeExcds",
			};
			chassis.setAttr(new BayStackGraphTable(icmpInGr, chassis), "ICMP In", "icmpIn", "grIcmpIn");
			
			String icmpOutGr[]  = {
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
				"icmpOutTimeExcds",	
			};
			chassis.setAttr(new BayStackGraphTable(icmpOutGr, chassis), "ICMP Out", "icmpOut", "grIcmpOut");
		return chassis;

	}

  /**
 LEC stats
   */
	public static DMDialog graphLecStats(JFrame frame,
	    SnmpSession snmp) {
		// Single graph panel of LEC ARP, control frame and SVC failure counters.
		DMDialog lecStats;
		lecStats = new DMDialog(frame, snmp);
		String lecStatistics[]  = {    
			"lecArpRequestsOut",
			"lecArpRequestsIn",
			"lecArpRepliesOut",
			"lecArpRepliesIn",
			"lecControlFramesOut",
			"lecControlFramesIn",
			"lecSvcFailures",
		};
		lecStats.setAttr(new GraphTable(lecStatistics, lecStats), "lecStatistics", "lec", "lecStatistics");

		return lecStats;
	}

	/**
	 * Port statistics dialog with six graph panels: interface counters, Ethernet errors, bridge
	 * port counters, RMON ether stats and two EAPOL counter sets.
	 */
	public static DMDialog graphPort(JFrame frame,
	    SnmpSession snmp) {
		DMDialog port;
		port = new DMDialog(frame, snmp);
			String ifPort[]  = {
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
				"ifInUnknownProtos", 			
			};
			port.setAttr(new GraphTable(ifPort, port), "Interface", "if", "grIf");
			
			String dot3Stats[]  = {    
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
				"dot3StatsExcessiveCollisions",
			};
		GraphTable dot3Port;
		dot3Port= new GraphTable(dot3Stats, port);
		port.setAttr(dot3Port, "Ethernet Errors", "dot3Stats", "dot3Stats");
			// The Ethernet Errors panel and the Rmon panel below get the same ifType-based setUse
			// rule, applied after setAttr; the other port graphs get none.
			dot3Port.setUse("ifType", 37, 1);			
			String bridgePort[]  = {
				"dot1dBasePortDelayExceededDiscards",
				"dot1dBasePortMtuExceededDiscards",
				"dot1dTpPortInFrames",
				"dot1dTpPortOutFrames",
				"dot1dTpPortInDiscards",
			};
			port.setAttr(new GraphTable(bridgePort, port), "Bridge", "dot1dTpPort", "grBridgePort");

			String rmonStats[]  = {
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
				"etherStatsPkts1024to1518Octets",
			};
		GraphTable rmonPort;
		rmonPort = new GraphTable (rmonStats, port);
		port.setAttr(rmonPort, "Rmon", "etherStats", "etherStats");
		rmonPort.setUse("ifType", 37, 1);
		
		String EapolPortSec[] = {
			"dot1xAuthEapolFramesRx",
			"dot1xAuthEapolFramesTx",
			"dot1xAuthEapolStartFramesRx",
			"dot1xAuthEapolLogoffFramesRx",
			"dot1xAuthEapolRespIdFramesRx",
			"dot1xAuthEapolRespFramesRx",
			"dot1xAuthEapolReqIdFramesTx",
			"dot1xAuthEapolReqFramesTx",
			"dot1xAuthInvalidEapolFramesRx",
			"dot1xAuthEapLengthErrorFramesRx",
		};
		port.setAttr(new GraphTable(EapolPortSec , port), "EAPOL Stats", "dot1xAuth", "EAPOLStats");
	
		String EapolPortSecDiag[] = {
			"dot1xAuthEntersConnecting",
			"dot1xAuthEapLogoffsWhileConnecting",
			"dot1xAuthEntersAuthenticating",
			"dot1xAuthAuthSuccessWhileAuthenticating",
			"dot1xAuthAuthTimeoutsWhileAuthenticating",
			"dot1xAuthAuthFailWhileAuthenticating",
			"dot1xAuthAuthReauthsWhileAuthenticating",
			"dot1xAuthAuthEapStartsWhileAuthenticating",
			"dot1xAuthAuthEapLogoffWhileAuthenticating",
			"dot1xAuthAuthReauthsWhileAuthenticated",
			"dot1xAuthAuthEapStartsWhileAuthenticated",
			"dot1xAuthAuthEapLogoffWhileAuthenticated",
			"dot1xAuthBackendResponses",
			"dot1xAuthBackendAccessChallenges",
			"dot1xAuthBackendOtherRequestsToSupplicant",
			"dot1xAuthBackendNonNakResponsesFromSupplicant",
			"dot1xAuthBackendAuthSuccesses",
			"dot1xAuthBackendAuthFails",
			};
		port.setAttr(new GraphTable(EapolPortSecDiag , port), "EAPOL Diag", "dot1xAuth", "EAPOLDiag");

		return port;
	}

	/**
	 * RMON history samples are graphed through HistoryTable, starting with the sample index
	 * column.
	 */
	public static DMDialog graphRMON_History(JFrame frame,
	    SnmpSession snmp) {
		DMDialog history;
		history = new DMDialog(frame, snmp);
		String etherHistory[]  = {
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
			"etherHistoryCollisions",
		};
		// HistoryTable is used only for this etherHistory panel.
		history.setAttr(new HistoryTable(etherHistory, history), "Rmon History", "etherHistory", "etherHistory");
		return history;
	}

    /**
     * Multilink trunk statistics dialog: extended interface counters, including the HC octet and
     * packet columns, and Ethernet error counters, as two GraphTable panels.
     */
    public static DMDialog mltStats(JFrame frame, SnmpSession snmp) {
	DMDialog mlt;
	mlt = new DMDialog(frame, snmp);
		String rcStatMltIfExtnIf[] = {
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
			"rcStatMltIfExtnIfHCOutBroadcast",
		};
		mlt.setAttr(new GraphTable(rcStatMltIfExtnIf, mlt), "Interface", "rcStatMltIfExtnIf", "mltStatIf");
		
		String rcStatMltEther[] = {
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
			"rcStatMltEtherExcessiveCollis",
		};
		mlt.setAttr(new GraphTable(rcStatMltEther, mlt), "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    return mlt;
    }
}
