/*
 * Builds the management dialogs for one switch family over SNMP. Each public edit or graph method
 * creates a DMDialog bound to the given frame and session, and fills it with forms, tables or
 * graph tables whose columns are lists of SNMP object names. It registers each of these with
 * setAttr under a title and one or more name keys, then returns the dialog. Several builders read
 * the operating mode from the discovered root chassis element and add or drop panels depending on
 * whether it is 0, 1 or 2. Insert-form classes are loaded by name on first use and cached in
 * static fields shared by all callers.
 */
package com.ixrolio.fswitch.dmdb.esu1850.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.EsuPortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpVlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.QosUserPriorityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.SnmpCommunityTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.TrapRecverTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Holds no per-instance fields; every builder depends only on its two arguments, the discovery
 * state and the static class cache at the bottom, so one instance serves all callers.
 */
public class Dialogs {

    /**
     * Shared instance; stays null until the first getInstance call creates it.
     */
    static Dialogs _instance = null;
    /**
     * Protected, so code outside this package and its subclasses must go through getInstance
     * rather than constructing its own.
     */
    protected Dialogs() { }

    /**
     * Creates the instance on the first call and hands back that same object on every later call;
     * the declared return type is Object, so callers cast it to Dialogs before calling any
     * builder.
     */
    public static Object getInstance() {
        if (_instance == null) {
           _instance = new Dialogs();
        }
        return _instance;
    }


    //*********************************************************************************************************
	//***********************************************SYSTEM****************************************************
	//*********************************************************************************************************

	public DMDialog editChassis(JFrame frame, SnmpSession session) {
		EditForm formData;
		String[] sysFields, agentFields, rtcFields;
		EditTable tableData;
		TrapRecverTable trapTable;
		String[] interfacesFields, PortUtilizationFields;
		int mode, devType;
		String[] TopoChgFields;
		String[] serverFields;

		// The device type is read once from discovery and is only passed on to ChassisSysForm
		// below; no other panel in this method uses it.
		devType  = Discover.getDeviceType();
		DMDialog dialog = new DMDialog(frame, session);
		// The cast expects discovery's root to be a ChassisEsu; any other element type throws
		// ClassCastException here, before any panel has been registered on the new dialog.
		ChassisEsu root = (ChassisEsu)Discover.getRootElement();
		// Mode is read once, so the returned dialog reflects the mode at build time; it decides
		// which Topology Alarm Control fields are offered further down, or whether that panel
		// appears at all.
		mode = root.getEsuMode();
		// System form
		sysFields = new String[] {"sysDescr",
								"sysUpTime",
								"sysContact",
								"sysName",
								"sysLocation",
								"-",
								"esuSwL2RbsMode",
								"esuSwL2RbsModeId",
                                "-",
                                "esuAgentIpSystemIpAddr",
                                "esuAgentIpSystemSubnetMask",
                                "esuAgentIpDefaultGateway",
                                "-",
                                "snmpEnableAuthenTraps",
                                "-",
                                "esuSwL2DevCtrlCleanAllStatisticCounter",
                                "esuAgentLogClearLog",
                                "-",
                                "esuAgentMgmtProtocolCapability",
                                "esuAgentSystemRestart",
                                "esuAgentFactoryReset",
                                "-",
                                "esuSwL2DevCtrlSaveCfg",
                                "esuSwDevInfoSaveCfg"
        };

        // The System panel uses ChassisSysForm rather than a plain EditForm and is the only form
        // here that receives the device type; the "-" entries travel in the same list as the
        // object names and split it into groups.
        formData = new ChassisSysForm(sysFields, dialog, devType);
        // 8 * 1000 evaluates to 8000 and is set on this System form alone; every other form and
        // table in the file keeps the timeout its own class provides.
        formData.setTimeout(8 * 1000);
        // The prefix array lists the object families the field list draws on, for example sysDescr
        // under "sys", esuAgentIpSystemIpAddr under "esuAgentIp" and esuSwL2RbsMode under
        // "esuSwL2Rbs"; keep it in step when fields from a new family are added.
        dialog.setAttr(formData, "System",
                 new String[] { "sys", "esuAgentIp", "esuAgent" , "esuSwL2DevCtrl" ,"esuSwDev" ,"esuSwL2Rbs"}, "system");

		// Agent form
		agentFields = new String[] {"esuAgentPromFwVersion",
							"esuAgentRuntimeSwVersion",
							"esuAgentHwRevision",
							"esuAgentDeviceSerialNumber",
							"-",
							"esuAgentTelnetState",
							"esuAgentWebState",
							"-",
							"esuAgentIpBootServerAddr",
							"esuAgentIpGetIpFromBootpServer"};

		// formData is reused for each later form; the System form was already handed to setAttr,
		// and reassigning the local variable does not change that object.
		formData = new EditForm(agentFields, dialog);
		// Both the hardware-identity fields and the boot/telnet/web fields come from the two
		// families passed here, "esuAgentIp" and "esuAgent".
		dialog.setAttr(formData, "Chassis",
                new String[] {"esuAgentIp","esuAgent"}, "agent");


        // Topology Alarm Control Dialog

		if (mode == 1 || mode == 2) {
			// Modes 1 and 2 offer only the link-change alarm control.
			TopoChgFields = new String[] {
					"esuSwL2DevAlarmLinkChange"
			};
		} else if (mode == 0) {
			// Mode 0 offers three alarm controls: new root, topology change and link change.
			TopoChgFields = new String[] {
					"esuSwL2DevAlarmNewRoot",
					"esuSwL2DevAlarmTopologyChange",
					"esuSwL2DevAlarmLinkChange"
			};
		} else {
			// Any other mode value leaves the array null so the panel is skipped below.
			TopoChgFields = null;
		}

		// A null list means no Topology Alarm Control panel is built at all; for example mode 3
		// reaches the else branch, sets null, and the dialog ends up with six panels instead of
		// seven.
		if (TopoChgFields != null) {
            formData = new EditForm(TopoChgFields, dialog);
            dialog.setAttr(formData, "Topology Alarm Control",
                "esuSwL2Dev",
                        "swL2DevAlarm");
		}

		// Standard interfaces MIB columns shown as a read view across interface rows; this builder
		// sets no insert or delete on the table.
		interfacesFields = new String[] {"ifIndex",
                "ifDescr",
                "ifType",
                "ifMtu",
                "ifSpeed",
                "ifPhysAddress",
                "ifAdminStatus",
                "ifOperStatus",
                "ifLastChange",
                "ifLinkUpDownTrapEnable"
        };
        // This first use of tableData is only configured with field names; unlike the trap table
        // it gets no row limit, insert or delete.
        tableData = new EditTable(interfacesFields, dialog);
        dialog.setAttr(tableData, "Interfaces",
                 "if",
                "ifTable");
		// Port Utilization table

        PortUtilizationFields = new String[] {
            "esuSwL2PortUtilPortIndex",
            "esuSwL2PortUtilTxSec",
            "esuSwL2PortUtilRxSec",
            "esuSwL2PortUtilUtilization"
        };

        // The three rate columns of this table reappear as a live graph in graphPort under the
        // "Utilization" panel.
        tableData = new EditTable(PortUtilizationFields, dialog);
        dialog.setAttr(tableData, "Port Utilization",
                "esuSwL2PortUtil", "swL2PortUtilAll");

		// Trap Receiver table
		serverFields = new String[] {
								"trapDestIndex",
								"trapDestAddress",
								"trapDestCommunity"
                                };

		// TrapRecverTable is limited to 4 rows by the next call.
		trapTable = new TrapRecverTable(serverFields, dialog);
		trapTable.setMaxRowCount(4);

		// The cached-class pattern used throughout: on the first call the static field is null, so
		// classForName loads the class and the assignment stores it; later calls reuse the stored
		// Class. If the class cannot be found, NoClassDefFoundError escapes here and no dialog is
		// returned.
		trapTable.setInsertFormClass( trapRecverInsertClass == null ? (trapRecverInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.TrapRecverInsert")) : trapRecverInsertClass );
		// Insert and delete both write trapDestStatus, with 4 for insert and 6 for delete; the
		// same pair is used by the route, filter, meter, classification, police, MAC filter, IP
		// VLAN and IGMP ACL tables below.
		trapTable.setInsert(4, "trapDestStatus");
        trapTable.setDelete(6, "trapDestStatus");
        dialog.setAttr(trapTable, "Trap Receivers",
                "trapDest",  "trapDest");

		// RTC -- User Set Time table
		rtcFields = new String[] {
                                "esuAgentRTCYear",
                                "esuAgentRTCMonth",
                                "esuAgentRTCDate",
                                "esuAgentRTCHour",
                                "esuAgentRTCMinute",
                                "esuAgentRTCSecond"
                               };
		// The real-time-clock fields are edited together as one form with one field per date and
		// time part.
		formData = new EditForm(rtcFields, dialog);
		// This is the only form in the file that asks for combo boxes on enumerated values.
		formData.setUseComboBoxForEnumerations(true);
		dialog.setAttr(formData, "User Set Time",
                "esuAgentRTC",  "agentRTC");

			// The dialog returned holds six panels, or seven when mode is 0, 1 or 2 and the
			// Topology Alarm Control panel was added.
			return dialog;
	}

	//*********************************************************************************************************
	//***********************************************PORTS*****************************************************
	//*********************************************************************************************************

	public  DMDialog editPort(JFrame frame, SnmpSession session) {

        EsuPortInterfaceForm form;
        String[] fields;

        // Each call builds a fresh dialog; nothing is shared with dialogs built by other methods
        // except the static class cache.
        DMDialog dialog = new DMDialog(frame, session);

        fields = new String[] {
                            "ifIndex",
                            "ifDescr",
                            "ifType",
                            "ifMtu",
                            "ifSpeed",
                            "ifPhysAddress",
                            "ifAdminStatus",
                            "ifOperStatus",
                            "ifLinkUpDownTrapEnable",
                            "-",
                            "esuSwL2PortInfoType",
                            "esuSwL2PortInfoLinkStatus",
                            "-",
                            "esuSwL2PortCtrlNwayState",
                            "esuSwL2PortInfoNwayStatus",
                            "esuSwL2PortCtrlFlowCtrlState",
                            "esuSwL2PortCtrlAddressLearningState",
                            "-",
                            "esuSwL2EthernetCtrlPortName"
        };

        // Uses EsuPortInterfaceForm rather than EditForm for this port view; the field list mixes
        // standard if objects with port info, control and naming objects.
        form = new EsuPortInterfaceForm(fields, dialog);

        // Four families back the list: ifIndex through ifLinkUpDownTrapEnable under "if", the Info
        // fields under "esuSwL2PortInfo", the Ctrl fields under "esuSwL2PortCtrl" and the port
        // name under "esuSwL2EthernetCtrl".
        dialog.setAttr(form, "Interface",
             new String[] { "if" , "esuSwL2PortInfo" , "esuSwL2PortCtrl" , "esuSwL2EthernetCtrl"}, "ifPort");

		// The port dialog has exactly one panel.
		return dialog;

	 }

	//*********************************************************************************************************
	//**************************************SUPPORT*****************************************************
	//*********************************************************************************************************

	public  DMDialog editSerialPort(JFrame frame, SnmpSession session) {

        EditForm form;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

        fields = new String[] {
                                "esuAgentBaudRateConfig",
                                "esuAgentSerialPortDataBits",
                                "esuAgentSerialPortParityBits",
                                "esuAgentSerialPortStopBits",
                                "-",
                                "esuAgentRs232PortConfig",
                                "esuAgentStatusConsoleInUse",
                                "esuAgentAutoLogoutConfig"};

        // Console settings are grouped as line parameters first, then the port and session fields
        // after the "-" divider.
        form = new EditForm(fields, dialog);
		// A one-element index array holding zero, passed as is to the form.
		int[] len = {0};

		// setIndex is applied before the form is registered; this is the only form in the file
		// given an explicit index.
		form.setIndex( len);
        dialog.setAttr(form, "Serial Port",
                "esuAgent", "agentSerial");

		return dialog;
	}

	//*********************************************************************************************************
	//************************************************FILE*****************************************************
	//*********************************************************************************************************

	public  DMDialog editFileSystem(JFrame frame, SnmpSession session) {

		EditForm form;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

		// Firmware Download form

		fields = new String[] {  "esuAgentFirmwareSourceAddr",
							"esuAgentFirmwareFile",
							"esuAgentFirmwareUpdateCtrl",
							"esuAgentFirmwareUpdateState"};

        // Each of the three transfer panels in this method follows the same four-field shape:
        // server address, file name, action control, and state.
        form = new EditForm(fields, dialog);
        dialog.setAttr(form, "Firmware Download",
                "esuAgentFirmware", "agentFirmware");

		// Configuration File form

		fields = new String[] {  "esuSwL2DevCtrlUpDownloadImageSourceAddr",
							"esuSwL2DevCtrlUpDownloadImageFileName",
							"esuSwL2DevCtrlUpDownloadImage",
							"esuSwL2DevCtrlUpDownloadState"};

		// Configuration upload and download use the esuSwL2DevCtrlUpDownload family rather than
		// the esuAgent family used by the firmware form.
		form = new EditForm(fields, dialog);
		dialog.setAttr(form, "Configuration File",
			 "esuSwL2DevCtrlUpDownload", "swL2DevCtrlUpDownload");

		// History Log Transfers form

		fields = new String[] { 	"esuAgentLogUploadLogSourceAddr",
								"esuAgentLogUploadLogFileName",
								"esuAgentLogUploadLog",
								"esuAgentLogUploadLogState"};

		// History log transfer mirrors the two forms above with its own server, file name, action
		// and state objects.
		form = new EditForm(fields, dialog);
		dialog.setAttr(form, "History Log",
                 "esuAgentLogUpload", "agentLogUploadLog");

		// Returns a three-panel dialog: Firmware Download, Configuration File and History Log.
		return dialog;
	}

	//*********************************************************************************************************
	//***********************************************SECURITY**************************************************
	//*********************************************************************************************************

	public DMDialog editSecurity(JFrame frame, SnmpSession session){

        String[] fields;
        SnmpCommunityTable communityTable;
        EditTable tableData;

        DMDialog dialog = new DMDialog(frame, session);
		// The dialog's footnote flag is turned on before any table is added; the Management
		// Station table below supplies the footnote text.
		dialog.setFootNoteFlag(true);

		fields = new String[] {
								"esuAgentCommunityString",
								"esuAgentCommunityLevel"
		};

		// The community table uses its own SnmpCommunityTable class rather than a plain EditTable.
		communityTable =  new SnmpCommunityTable(fields, dialog);
		// Only this table receives a variable-length index specification, a single element of -1,
		// passed through unchanged.
		communityTable.setVariableLenIndex(new int[]{-1});

		// At most 4 community rows.
		communityTable.setMaxRowCount(4);
		// This table and the trust-host table use 3 for insert and 2 for delete, unlike the 4 and
		// 6 pair used by most other row tables in this file.
		communityTable.setInsert( 3, "esuAgentCommunitystate");
		communityTable.setDelete( 2, "esuAgentCommunitystate");
		dialog.setAttr(communityTable, "SNMP Community",
                                "esuAgent",  "agentCommunity");

		fields = new String[] {
								"esuAgentTrustHostId",
								"esuAgentTrustHostIPAddr"
		};


		// Trust-host entries are kept in a plain EditTable with the same 3 and 2 codes as the
		// community table.
		tableData =  new EditTable(fields, dialog);

		tableData.setInsert( 3, "esuAgentTrustHostState");
		tableData.setDelete( 2, "esuAgentTrustHostState");
		// At most 3 trust-host rows, one fewer than the community table allows.
		tableData.setMaxRowCount(3);
		// The warning text is attached to this table because editing these addresses can cut off
		// the station running this program.
		tableData.setFootNoteMessage("Possible loss of management access when modifying this table.");
		// Both tables share the "esuAgent" prefix and are told apart only by their keys,
		// agentCommunity and agentTrustHost.
		dialog.setAttr(tableData, "Management Station IP Addresses",
                "esuAgent",  "agentTrustHost");

		return dialog;
	}

	//*********************************************************************************************************
	//**********************************************DIAGNOSTICS*************************************************
	//*********************************************************************************************************

	public DMDialog editDiagnostics(JFrame frame, SnmpSession session) {
        EditForm form;
        String[] fields;
        EditTable tableData;


        DMDialog dialog = new DMDialog(frame, session);

		// Topology scalars: the agent's own address and status together with counts and the
		// last-change time for the topology table below.
		fields = new String[] { "s5EnMsTopIpAddr", "s5EnMsTopStatus",
                    "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
                    "s5EnMsTopNmmCurNum"};

		form = new EditForm(fields, dialog);

		dialog.setAttr(form, "Topology",
                "s5EnMsTop",  "tdp");

		// One row per entry of the s5EnMsTopNmm table, shown without insert or delete.
		fields = new String[] { 			"s5EnMsTopNmmSlot",
						"s5EnMsTopNmmPort",
						"s5EnMsTopNmmIpAddr",
						"s5EnMsTopNmmSegId",
						"s5EnMsTopNmmMacAddr",
						"s5EnMsTopNmmChassisType",
						"s5EnMsTopNmmBkplType",
						"s5EnMsTopNmmLocalSeg",
						"s5EnMsTopNmmCurState"};

		tableData = new EditTable(fields, dialog);

		dialog.setAttr(tableData, "Topology Table",
				 "s5EnMsTopNmm",  "tdpTable");


		// Returns a two-panel dialog: the topology scalars form followed by the table.
		return dialog;
	}

		// *****************************************IP********************************************
    public DMDialog editIP(JFrame frame, SnmpSession session) {
        EditTable tableData;
        String[] globalFields, insFields;
        EditForm formData;



        DMDialog dialog = new DMDialog(frame, session);

        // Three global IP scalars; the trailing comma in the initializer is legal Java and adds no
        // element.
        globalFields = new String[] { "ipForwarding",
                                      "ipDefaultTTL",
                                      "ipReasmTimeout", };

        formData = new EditForm(globalFields, dialog);
        dialog.setAttr(formData, "Globals",
                 new String[] { "ip" },  "ip");

        // Fields asked for when inserting a route; they include ipCidrRouteTos, which the display
        // table does not show, and omit the interface, protocol and age columns, which the table
        // shows.
        insFields = new String[] {  "ipCidrRouteDest",
                                                    "ipCidrRouteMask",
                                                    "ipCidrRouteTos",
                                                    "ipCidrRouteNextHop",
                                                    "ipCidrRouteType",
                                                    "ipCidrRouteMetric1"
                                                    };

        // The display columns are given inline; eight columns, of which only destination, mask,
        // next hop, metric and type overlap the insert list.
        tableData = new EditTable(new String[] {  "ipCidrRouteDest",
                                                    "ipCidrRouteMask",
                                                    "ipCidrRouteNextHop",
                                                    "ipCidrRouteMetric1",
                                                    "ipCidrRouteIfIndex",
                                                    "ipCidrRouteProto",
                                                    "ipCidrRouteAge",
                                                    "ipCidrRouteType"
                                                     }, dialog);
        // Only this table in the file calls setBulk, with ipCidrRouteNumber and 0 passed as given.
        tableData.setBulk("ipCidrRouteNumber", 0);
        tableData.setInsertFormClass(ipRouteInsertClass == null ? (ipRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert")) : ipRouteInsertClass );
        // This overload of setInsert also takes the insert field list, so the insert form works
        // from insFields rather than the display columns.
        tableData.setInsert(4, "ipCidrRouteStatus", insFields);
        tableData.setDelete(6, "ipCidrRouteStatus");
        dialog.setAttr(tableData, "Routes",
                 "ipCidrRoute",  "ipCidrRoute");

        return dialog;
    }

	//*********************************************************************************************************
	//************************************************QOS*****************************************************
	//*********************************************************************************************************

	public  DMDialog editQOS(JFrame frame, SnmpSession session) {

        String[] fields;
        EditTable tableData;
        QosUserPriorityTable userPriorityTable;
        String[] priorityFields;
        DMDialog dialog = new DMDialog(frame, session);

        fields = new String[] {
							"esuSwL2QosSchedulingClassId",
							"esuSwL2QosSchedulingMaxPkts",
							"esuSwL2QosSchedulingMaxLatency"
        };

        // The scheduling table is built with field names only; no insert or delete is set, so this
        // method offers no row creation for it.
        tableData = new EditTable(fields, dialog);

        dialog.setAttr(tableData, "Output Scheduling",
                "esuSwL2QosScheduling",  "swL2QosScheduling");
	// 802.1p table

        priorityFields = new String[] { 	"dot1dPortPort",
                                    "dot1dPortDefaultUserPriority"};

        // Per-port default 802.1p priority, keyed by dot1dPortPort.
        tableData = new EditTable(priorityFields, dialog);
        dialog.setAttr(tableData, "802.1p Default Priority",
                 "dot1dPort", "defaultPriority");

                // user priority table

		fields = new String[] {    "dot1dTrafficPort",
                                    "dot1dTrafficClassPriority",
                                    "dot1dTrafficClass"};


        // Uses QosUserPriorityTable for the priority-to-class mapping.
        userPriorityTable = new QosUserPriorityTable(fields, dialog);
        // dot1dTrafficPort stays in the field list but is named as a hidden column, so it is
        // fetched with the row while not shown.
        userPriorityTable.setHiddenCols(new String[] {"dot1dTrafficPort"});
        dialog.setAttr(userPriorityTable, "802.1p User Priority",
                 "dot1dTraffic",  "dot1dTraffic");
	return dialog;
	 }

	//*********************************************************************************************************
	//*******************************************TRAFFIC CONTROL***********************************************
	//*********************************************************************************************************

	public  DMDialog editTrafficControl(JFrame frame, SnmpSession session)  {


        EditTable tableData;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

		// The same cast as in editChassis; a root that is not a ChassisEsu throws before any panel
		// or warning.
		ChassisEsu root = (ChassisEsu)Discover.getRootElement();
		int mode = root.getEsuMode();
		// Only mode 0 gets the Traffic Control table; any other mode shows the warning instead.
		if(mode != 0){
			// The warning's parent is the window holding Discover._Dm, cast to JFrame;
			// showMessageDialog is modal, so this call blocks until the user dismisses it.
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
				"NOTE: Traffic Control is only supported in L2 Switch mode.\n",
				DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
		} else{
			// Storm-control fields per group: threshold and the broadcast, multicast and DLF
			// control switches.
			fields = new String[] {
								"esuSwL2TrafficCtrlGroupIndex",
								"esuSwL2TrafficCtrlBMStormthreshold",
								"esuSwL2TrafficCtrlBcastStormCtrl",
								"esuSwL2TrafficCtrlMcastStormCtrl",
								"esuSwL2TrafficCtrlDlfStormCtrl"
			};

		tableData = new EditTable(fields, dialog);

		dialog.setAttr(tableData, "Traffic Control",
                "esuSwL2TrafficCtrl", "swL2TrafficCtrl");
		}
		// In any non-zero mode the dialog is returned with no panel added by this method.
		return dialog;
	 }

	//*********************************************************************************************************
	//**************************************************FILTER*************************************************
	//*********************************************************************************************************

	public DMDialog editFilter(JFrame frame, SnmpSession session){
        EditTable tableData;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] {
								"esuSwL2PktFilterIndex",
								"esuSwL2PktFilterName",
								"esuSwL2PktFilterAction",
								"esuSwL2PktFilterDataField",
								"esuSwL2PktFilterRule",
								"esuSwL2PktFilterEtype",
								"esuSwL2PktFilterIpAddrSrc",
								"esuSwL2PktFilterIpAddrDest",
								"esuSwL2PktFilterIpProt",
								"esuSwL2PktFilterTcpPortSrc",
								"esuSwL2PktFilterTcpPortDest",
								"esuSwL2PktFilterUdpPortSrc",
								"esuSwL2PktFilterUdpPortDest"};

		// Packet filter rules, one row per filter index, with Ethernet type, IP, TCP and UDP match
		// columns.
		tableData = new EditTable(fields, dialog);

		// Same cached loading as the trap receiver table; a missing PktFilterInsert class aborts
		// this builder with NoClassDefFoundError.
		tableData.setInsertFormClass( pktFilterInsertClass == null ? (pktFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktFilterInsert")) : pktFilterInsertClass );
		tableData.setInsert(4, "esuSwL2PktFilterRowStatus");
        tableData.setDelete(6, "esuSwL2PktFilterRowStatus");
        dialog.setAttr(tableData, "Filter",
                "esuSwL2PktFilter", "swL2PktFilter");
		return dialog;
	 }

	//*********************************************************************************************************
	//*************************************************COS PROFILE*********************************************
	//*********************************************************************************************************

	public DMDialog editCosProfile(JFrame frame, SnmpSession session){

		EditTable tableData;
        String[] fields;

		DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] {
							"esuSwL2MeterIndex",
							"esuSwL2MeterName",
							"esuSwL2MeterBandwidth"
		};

		// Meter rows with index, name and bandwidth; esuSwL2MeterIndex from this table is the
		// lookup target used by editPacketPolicing.
		tableData = new EditTable(fields, dialog);

         // Loads and caches the insert form class for this table with the shared pattern.
         tableData.setInsertFormClass( pktCosProfileInsertClass == null ? (pktCosProfileInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktCosProfileInsert")) : pktCosProfileInsertClass );
         tableData.setInsert(4, "esuSwL2MeterRowStatus");
         tableData.setDelete(6, "esuSwL2MeterRowStatus");
         // Registered under the title "COS Profile" with the esuSwL2Meter prefix.
         dialog.setAttr(tableData, "COS Profile",
                 "esuSwL2Meter", "swL2Meter");
    	return dialog;
	 }


	//*********************************************************************************************************
	//**********************************************PACKET CLASSIFICATION*********************************************
	//*********************************************************************************************************

	public  DMDialog editPacketClassification(JFrame frame, SnmpSession session) {

        EditTable tableData;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] {
							  "esuSwL2PktClassIndex",
							  "esuSwL2PktClassName",
							  "esuSwL2PktClassRule",
							  "esuSwL2PktClassPbits",
							  "esuSwL2PktClassMacAddr",
							  "esuSwL2PktClassEtype",
							  "esuSwL2PktClassIpAddr",
							  "esuSwL2PktClassIpProt",
							  "esuSwL2PktClassTcpPort",
							  "esuSwL2PktClassUdpPort",
							  "esuSwL2PktClassDscp",
							  "esuSwL2PktClassPriority"
		};

		// Classification rows match on p-bits, MAC, Ethernet type, IP, ports or DSCP and carry a
		// priority column.
		tableData = new EditTable(fields, dialog);

		// Insert form class loaded once and kept in pktClassInsertClass for later calls.
		tableData.setInsertFormClass( pktClassInsertClass == null ? (pktClassInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktClassInsert")) : pktClassInsertClass );
		tableData.setInsert(4, "esuSwL2PktClassRowStatus");
        tableData.setDelete(6, "esuSwL2PktClassRowStatus");
        dialog.setAttr(tableData, "Packet Classification",
                "esuSwL2PktClass", "swL2PktClass");
		return dialog;
	 }

	//*********************************************************************************************************
	//**************************************PACKET POLICING*********************************************
	//*********************************************************************************************************

	public  DMDialog editPacketPolicing(JFrame frame, SnmpSession session) {

        EditTable tableData;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

        fields = new String[] {
							  "esuSwL2PktPoliceIndex",
							  "esuSwL2PktPoliceName",
							  "esuSwL2PktPoliceRule",
							  "esuSwL2PktPoliceVlanId",
							  "esuSwL2PktPolicePbit",
							  "esuSwL2PktPoliceDscp",
							  "esuSwL2PktPoliceOptional",
							  "esuSwL2PktPoliceMeter",
							  "esuSwL2PktPoliceRemark",
							  "esuSwL2PktPoliceOutofProfilePort"
        };

        // Police rows reference meters by the esuSwL2PktPoliceMeter column.
        tableData = new EditTable(fields, dialog);
		// Pairs the esuSwL2PktPoliceMeter column with esuSwL2MeterIndex, the index column of the
		// COS Profile table; both arrays have one element, matched by position.
		tableData.setLookupVar2(new String[]{"esuSwL2PktPoliceMeter"}, new String [] {"esuSwL2MeterIndex"});
        // setInsert comes before setInsertFormClass here, the reverse of the other row tables;
        // both are still applied before setAttr registers the table.
        tableData.setInsert(4, "esuSwL2PktPoliceRowStatus");
        tableData.setInsertFormClass( pktPoliceInsertClass == null ? (pktPoliceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PktPoliceInsert")) : pktPoliceInsertClass );
        tableData.setDelete(6, "esuSwL2PktPoliceRowStatus");
        dialog.setAttr(tableData, "Packet Police",
                "esuSwL2PktPolice", "swL2PktPolice");
		return dialog;
	 }



  //*********************************************************************************************************
	//*************************************************POLICER PORTS*********************************************
	//*********************************************************************************************************

	public DMDialog editPolicerPorts(JFrame frame, SnmpSession session){

		EditTable tableData;
        String[] fields;
		DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] {
							"esuSwL2EthernetPolicerType",
							"esuSwL2EthernetPolicerId",
							"esuSwL2EthernetPolicerPort"
		};

		// Policer-to-port bindings are shown with no insert or delete; the key and prefix are the
		// same string.
		tableData = new EditTable(fields, dialog);
		 dialog.setAttr(tableData, "PolicerPorts",
                "esuSwL2EthernetPolicer","esuSwL2EthernetPolicer");

		return dialog;

	 }

	//********************************************************************************************************
	//**************************************************MAC FILTERING**************************************************
	//*********************************************************************************************************

	public DMDialog editMacFilter(JFrame frame, SnmpSession session){
        EditTable tableData;
        String[] fields;

        DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] { 	"esuSwL2MacFilterIndex",
							"esuSwL2MacFilterName",
							"esuSwL2MacFilterMacAddr"
		};

		// MAC filter rows hold only index, name and address.
		tableData = new EditTable(fields, dialog);

		// Loads and caches MacFilterInsert with the shared pattern.
		tableData.setInsertFormClass( macFilterInsertClass == null ? (macFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MacFilterInsert")) : macFilterInsertClass );
		tableData.setInsert(4, "esuSwL2MacFilterRowStatus");
        tableData.setDelete(6, "esuSwL2MacFilterRowStatus");
    	dialog.setAttr(tableData, "MAC Filter",
                "esuSwL2MacFilter", "swL2MacFilter");
		return dialog;
	 }

	//*********************************************************************************************************
	//******************************************IP VLANS******************************************************
	//*********************************************************************************************************

	public DMDialog editIPVLAN(JFrame frame, SnmpSession session){
		IpVlanTable tableData;
        String[] fields;
        DMDialog dialog = new DMDialog(frame, session);

		fields = new String[] {
									"esuSwL2IpVlanIndex",
									"esuSwL2IpVlanAccessCPUPort",
									"esuSwL2IpVlanAccessPortList"
            };

		// Uses IpVlanTable; unlike the other 4 and 6 row tables, no insert form class is set here.
		tableData = new IpVlanTable(fields, dialog);

		tableData.setInsert(4, "esuSwL2IpVlanRowStatus");
        tableData.setDelete(6, "esuSwL2IpVlanRowStatus");
		dialog.setAttr(tableData, "VLAN",
                "esuSwL2IpVlan", "swL2IpVlan");

		return dialog;
 	 }

	//*********************************************************************************************************
	//******************************************IGMP******************************************************
	//*********************************************************************************************************

	public DMDialog editIGMP(JFrame frame, SnmpSession session){

        DMDialog dialog = new DMDialog(frame, session);
		// Mode is read up front but used only to decide whether the querier table is added.
		ChassisEsu root = (ChassisEsu)Discover.getRootElement();
		int mode = root.getEsuMode();

        String[] fields;

        EditTable tableData;

		fields = new String[] {
									"esuSwL2IgmpAclIndex",
									"esuSwL2IgmpAclName",
									"esuSwL2IgmpAclIpType",
									"esuSwL2IgmpAclIpAddrStart",
									"esuSwL2IgmpAclIpAddrEndOrMask"
			};

		// The ACL table sets insert and delete codes but no insert form class.
		tableData = new EditTable(fields, dialog);

		tableData.setInsert(4, "esuSwL2IgmpAclRowStatus");
        tableData.setDelete(6, "esuSwL2IgmpAclRowStatus");
		dialog.setAttr(tableData, "IGMP",
                "esuSwL2IgmpAcl", "swL2IgmpAcl");

		fields = new String[] {
									"esuSwL2IGMPCtrlVid",
									"esuSwL2IGMPHostTimeout",
									"esuSwL2IGMPRouteTimeout",
									"esuSwL2IGMPLeaveTimer",
									"esuSwL2IGMPCtrlState"
		};
		// Snooping settings per VLAN, keyed by esuSwL2IGMPCtrlVid.
		tableData = new EditTable(fields, dialog);
		dialog.setAttr(tableData, "IGMP Snoop",
                "esuSwL2IGMP", "swL2IGMP");


		// In modes other than 0 the dialog ends with two panels, the ACL and snooping tables.
		if(mode == 0){ //querier table should be rendered only in Switch mode (mode = 0)
			fields = new String[] {
									"esuSwL2IGMPCtrlVid",
									"esuSwL2IGMPQueryInterval",
									"esuSwL2IGMPMaxResponseTime",
									"esuSwL2IGMPRobustness",
									"esuSwL2IGMPLastMemberQueryInterval",
									"esuSwL2IGMPQueryState",
									"esuSwL2IGMPCurrentState",
									"esuSwL2IGMPCtrlState"
									};
			// Shares the esuSwL2IGMP prefix and the Vid and CtrlState columns with the snooping
			// table; the two are told apart by their keys.
			tableData = new EditTable(fields, dialog);
			dialog.setAttr(tableData, "IGMP Querier",
                    "esuSwL2IGMP",  "swL2IGMPQuerier");

		}

		return dialog;
 	 }

	 //*********************************************************************************************************
   	//************************************************RMON*****************************************************
	//*********************************************************************************************************

	//*****************************************RMON OPTIONS*******************************************************
	public DMDialog editRmonOptions(JFrame frame, SnmpSession session){

        EditForm form;
        String[] fields;
        DMDialog dialog = new DMDialog(frame, session);

		// esuSwL2DevCtrlRmonState is the same object graphPort passes to setUse on its Rmon graph,
		// so the two places must use the same name.
		fields = new String[] { 	"esuSwL2DevCtrlRmonState",
						"-",
						"probeCapabilities",
						"probeSoftwareRev",
						"probeHardwareRev",
						"probeResetControl",
						"probeDownloadFile",
						"probeDownloadTFTPServer",
						"probeDownloadAction",
						"probeDownloadStatus",
						"-",
						"netDefaultGateway"
        };

		// Probe scalars with the RMON state control grouped first, then the probe and gateway
		// fields after the dividers.
		form = new EditForm(fields, dialog);

		dialog.setAttr(form, "Probe Configuration",
                "esuSwL2DevCtrl", "probe");
		return dialog;
	}

	//******************************************RMON ALARMS****************************************************
	public DMDialog editRmonAlarms(JFrame frame, SnmpSession session){

        AlarmTable alarmTable;
        EditTable tableData;
        String[] fields;
        String[] insFields;

        DMDialog dialog = new DMDialog(frame, session);
		fields = new String[] { 			"alarmIndex",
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
							"alarmStatus"
		};

		// AlarmTable gets a delete code of 4 but no insert setup in this method.
		alarmTable = new AlarmTable(fields, dialog);

		alarmTable.setDelete( 4, "alarmStatus");
		dialog.setAttr(alarmTable, "Alarm",
                "alarm", "alarm");

		// ****************************EVENT*****************************************
		fields = new String[] {			"eventIndex",
						"eventDescription",
						"eventType",
						"eventCommunity",
						"eventLastTimeSent",
						"eventOwner"};


		tableData = new EditTable(fields, dialog);

		// The insert list omits eventLastTimeSent, which is shown in the table but not entered
		// when creating an event.
		insFields = new String[] {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventOwner"};
		// This insert class lives in the accelarcommon dialogs package rather than dialogsesu.
		tableData.setInsertFormClass( eventInsertClass == null ? (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")) : eventInsertClass );
      // The RMON tables use 2 for insert and 4 for delete, unlike the 4 and 6 pair in the switch
      // tables.
      tableData.setInsert(2, "eventStatus", insFields);
		// Insert validation is turned on with 1, the same value used for the two RMON control
		// tables.
		tableData.setInsertValidate(1);
		tableData.setDelete( 4, "eventStatus");
		dialog.setAttr(tableData, "Event",
                "event", "event");

		// **************************LOG**********************************************

		fields = new String[] { "logTime",
						"logDescription"};
		// The log table is read-only in this method: no insert or delete is set.
		tableData = new EditTable(fields, dialog);

		dialog.setAttr(tableData, "Log",
                "log", "log");
		// Returns three panels in order: Alarm, Event, Log.
		return dialog;
	}

	//*****************************************RMON CONTROL*****************************************************
	public DMDialog editRmonControl(JFrame frame, SnmpSession session){

        EditGraphTable historyTable;
        EditTable tableData;
        String[] fields;
        String[] insFields;

        DMDialog dialog = new DMDialog(frame, session);
		fields = new String[] {        "historyControlIndex",
                "historyControlDataSource",
                "historyControlBucketsRequested",
                "historyControlBucketsGranted",
                "historyControlInterval",
                "historyControlOwner"};

		insFields = new String[] {     "historyControlIndex",
                "historyControlDataSource",
                "historyControlBucketsRequested",
                "historyControlInterval",
                "historyControlOwner"};

		// EditGraphTable combines the editable history-control rows with the graph action set up
		// below.
		historyTable = new EditGraphTable(fields, dialog);

		historyTable.setDialogTitle("RMON History");
		// The string is the exact name of graphRmonHistory in this class; keep the two identical
		// if either is renamed.
		historyTable.setDialogActionMethod("graphRmonHistory");
		// Insert fields omit historyControlBucketsGranted, which is shown in the table but not
		// entered.
		historyTable.setInsert(2, "historyControlStatus", insFields);
		historyTable.setInsertValidate(1);
		// RmonHistoryInsert comes from the dmlib package, unlike the esu insert forms.
		historyTable.setInsertFormClass(rmonHistoryInsertClass == null ? (rmonHistoryInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")) : rmonHistoryInsertClass );
		historyTable.setDelete( 4, "historyControlStatus");
		dialog.setAttr(historyTable, "History",
                "historyControl", "historyControl");
		fields = new String[] {
							"etherStatsIndex",
							"etherStatsDataSource",
							"etherStatsOwner",
		};


		tableData = new EditTable(fields, dialog);

		// Here the insert list equals the display columns, unlike the history table above.
		tableData.setInsert(2, "etherStatsStatus", new String[] { "etherStatsIndex", "etherStatsDataSource", "etherStatsOwner"});
		tableData.setInsertFormClass( rmonStatsInsertClass == null ? (rmonStatsInsertClass = classForName("com.ixrolio.fswitch.dmlib.RmonStatsInsert")) : rmonStatsInsertClass );
		tableData.setInsertValidate(1);   // validate for insert
        tableData.setDelete( 4, "etherStatsStatus");
		dialog.setAttr(tableData,  "Ethernet Statistics",
                    "etherStats", "etherStats");

		// Returns a two-panel dialog: History and Ethernet Statistics.
		return dialog;
	}
	//***************************************GRAPH******************************************************
	public DMDialog graphRmonHistory(JFrame frame, SnmpSession session){
        // Builds the history view that the History table in editRmonControl names as its action
        // method.
        DMDialog dialog = new DMDialog(frame, session);

        String[] fields;

		fields = new String[] {    "etherHistorySampleIndex",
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

		// HistoryTable comes from the baystackcommon package; it is the only panel in this dialog.
		dialog.setAttr(new HistoryTable(fields, dialog), "Rmon History",
                "etherHistory",  "etherHistory");

		return dialog;
	}
	//*****************************************************GRAPH RESULTS******************************************
    public DMDialog graphChassis(JFrame frame, SnmpSession session) {
        String[] fields;

        // Six counter graphs are added in order: SNMP, IP, ICMP In, ICMP Out, TCP and UDP, each
        // keyed with a "gr" prefix.
        DMDialog dialog = new DMDialog(frame, session);
		//********************************************SNMP*************************************************
		fields = new String[] { "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
					"snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses",
					"snmpOutTraps","snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues",
					"snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
					"snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues",
					"snmpInReadOnlys", "snmpInGenErrs",
					}
         ;

        // GraphTable is built from counter names only; no extra options are set on any chassis
        // graph.
        dialog.setAttr( new GraphTable(fields, dialog),
                "SNMP",  "snmp",  "grSnmp");

		//********************************************IP*************************************************
		fields = new String[] {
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


        // IP datagram and fragment counters; the trailing comma in the list adds no element.
        dialog.setAttr(new GraphTable(fields, dialog), "IP",
                "ip", "grIp");

		//********************************************ICMP In*************************************************
		fields = new String[] { "icmpInMsgs",
						"icmpInErrors",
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

		// Inbound ICMP message counters.
		dialog.setAttr(new GraphTable(fields, dialog),
                "ICMP In",  "icmpIn", "grIcmpIn");

		//********************************************ICMP Out*************************************************
		fields = new String[] { "icmpOutMsgs",
						"icmpOutErrors",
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

		// Outbound ICMP counters, listed in the same order as the inbound set.
		dialog.setAttr(new GraphTable(fields, dialog), "ICMP Out",
                "icmpOut",  "grIcmpOut");

		//********************************************TCP*************************************************
		fields = new String[] {"tcpActiveOpens",
							"tcpPassiveOpens",
							"tcpAttemptFails",
							"tcpEstabResets",
							"tcpCurrEstab",
							"tcpInSegs",
							"tcpOutSegs",
							"tcpRetransSegs",
							"tcpInErrs",
							"tcpOutRsts"
		};

		// TCP connection and segment counters.
		dialog.setAttr(new GraphTable(fields, dialog), "TCP",
               "tcp",  "grTcp");

		//*******************************************UDP*************************************************
		fields = new String[] {"udpInDatagrams",
						"udpNoPorts",
						"udpInErrors",
						"udpOutDatagrams",
		};

		// The last of the six chassis graphs.
		dialog.setAttr(new GraphTable(fields, dialog), "UDP",
                "udp", "grUdp");

		return dialog;
	}

	//*****************************************************GRAPH PORT RESULTS******************************************
    public  DMDialog graphPort(JFrame frame, SnmpSession session) {
        String[] fields;
        // Five per-port graphs are added: Interface, Ethernet, Utilization, Bridging and Rmon.
        DMDialog dialog = new DMDialog(frame, session);
		//***********************************************INTERFACES**************************************************
		fields = new String[] { "ifInOctets",
						"ifInUcastPkts",
						"ifInNUcastPkts",
						"ifInDiscards",
						"ifInErrors",
						"ifOutOctets",
						"ifOutUcastPkts" ,
						"ifOutNUcastPkts",
						"ifOutDiscards",
						"ifOutErrors",
						"ifOutQLen"};
		// Interface counters from the standard if group.
		dialog.setAttr(new GraphTable(fields, dialog),
                "Interface", "if", "ifStat");

		//***********************************************ETHERNET**************************************************
		fields = new String[] { "dot3StatsAlignmentErrors",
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
						"dot3StatsExcessiveCollisions"
		};
		// Ethernet error and collision counters from the dot3Stats group.
		dialog.setAttr(new GraphTable(fields, dialog),  "Ethernet",
                "dot3Stats", "dot3Stats");

        //*********************************************Utilization**************************************************

		fields = new String[] {  "esuSwL2PortUtilTxSec",
								 "esuSwL2PortUtilRxSec",
								 "esuSwL2PortUtilUtilization"
		};
		// The three rate columns from the Port Utilization table in editChassis.
		dialog.setAttr(new GraphTable(fields, dialog),
                "Utilization", "esuSwL2PortUtil", "swL2PortUtil");

        //*********************************************BRIDGING**************************************************
		fields = new String[] {  "dot1dTpPortInFrames",
								 "dot1dTpPortOutFrames",
								 "dot1dTpPortInDiscards",
								 "dot1dTpPortInOverflowFrames",
								  "dot1dTpPortOutOverflowFrames",
		};
		// Bridge port frame and discard counters.
		dialog.setAttr(new GraphTable(fields, dialog), "Bridging",
                "dot1dTpPort", "dot1dTpPort");

		//*********************************************RMON**************************************************
		fields = new String[] {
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
		GraphTable tableData;

		// The RMON graph is the only one here kept in a variable, because it is configured beyond
		// its field list.
		tableData = new GraphTable(fields, dialog);
		// Multiple selection is turned off for this graph only.
		tableData.setNoMultiple( true);
		dialog.setAttr(tableData, "Rmon", "etherStats",
			 "etherStats");
		// setUse runs after setAttr, on the same object the dialog received; it names
		// esuSwL2DevCtrlRmonState from the RMON Options form, with 3, 0 and 0 passed as given.
		tableData.setUse("esuSwL2DevCtrlRmonState", 3, 0, 0);

		return dialog;
	}
	//************************************************************************************************************
	// Cover methods for forName()
	static Class trapRecverInsertClass;
	/**
	 * Used only by editIP; like trapRecverInsertClass it stays null until first use and then keeps
	 * the loaded class.
	 */
	static Class ipRouteInsertClass;
	/**
	 * Used only by editFilter.
	 */
	static Class pktFilterInsertClass;
	/**
	 * Used only by editCosProfile.
	 */
	static Class pktCosProfileInsertClass;
	/**
	 * Used only by editPacketClassification.
	 */
	static Class pktClassInsertClass;
	/**
	 * Used only by editPacketPolicing.
	 */
	static Class pktPoliceInsertClass;
	/**
	 * Used only by editMacFilter.
	 */
	static Class macFilterInsertClass;
	/**
	 * Used only by editRmonAlarms for the Event table.
	 */
	static Class eventInsertClass;
	/**
	 * Used by editRmonControl for the History table.
	 */
	static Class rmonHistoryInsertClass;
	/**
	 * Used by editRmonControl for the Ethernet Statistics table.
	 */
	static Class rmonStatsInsertClass;

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * inline ternaries at each call site need no try block; the error propagates out of the
	 * calling builder.
	 */
	static Class classForName(String name) {
		try {
			// The one-argument Class.forName also initializes the class on its first load.
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
