/*
 * Builds the SNMP configuration and statistics dialogs for this device by extending an earlier
 * dialog factory. Some methods start from the dialog the parent returns and add pages to it; the
 * rest create a fresh DMDialog. Each page is built from an array of attribute names, wrapped in an
 * EditForm, EditTable, GraphTable or a specialised form or table, then registered with setAttr
 * under a tab title, one or more group names and a tag. Most methods read the ESU mode from the
 * discovered root chassis element to decide which pages to add. When a feature is not offered in
 * the current mode, a warning box is shown and the dialog comes back without that method's pages.
 * One instance is handed out through getInstance, and insert-form classes are looked up by name
 * once and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.esu1800.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpVlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.L2TrunkTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MulticastMacTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.PortMirrorForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.VlanDot1qTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu.ChassisEsu;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// ------------------------------------------------------------------------
public class Dialogs extends com.ixrolio.fswitch.dmdb.esu1800.v211.dialogs.Dialogs
	{
	/**
	 * Stays null until the first getInstance call, which stores the object it creates here; later
	 * calls return that same object.
	 */
	static Dialogs _instance = null;

	/**
	 * Insert-form class caches, one per table that has a custom insert form. Each starts null and
	 * is filled by the ternary at its own setInsertFormClass call, through loadClass. From then on
	 * every dialog build reuses the cached Class instead of calling Class.forName again.
	 */
	static Class ntpServerInsertClass;
	static Class usmInsertClass;
	static Class vacmInsertGroupMemberClass;
	static Class vacmInsertGroupAccessClass;
	static Class vacmInsertMibViewClass;
	static Class ipRouteInsertClass;
	static Class vlanDot1qInsertClass;
	static Class multicastMacInsertClass;
	static Class l2TrunkInsertClass;

	//---------------------------------------------------------------------------
	protected Dialogs()
		{
		}

	//---------------------------------------------------------------------------
	public static Object getInstance()
		{
		// The first call creates the object and every later call returns it. The declared return
		// type is Object, so callers must cast the result to use the dialog methods.
		if (_instance == null)
			_instance = new Dialogs();
		return(_instance);
		}

	//---------------------------------------------------------------------------
	public DMDialog editChassis(JFrame parent, SnmpSession snmp)
		{
		// The device type is read before the parent builds its pages because only ChassisSysForm
		// below needs it.
		int dType = Discover.getDeviceType();
		// Extends rather than replaces the parent's chassis dialog: every page below is added to
		// the dialog the parent built.
		DMDialog dlg = super.editChassis(parent, snmp);
		EditForm form;

		// Edit the Sys Group
		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// The cast just above needs the discovered root element to be a ChassisEsu; any other type
		// throws ClassCastException and no dialog is returned. The two branches differ in one
		// entry only: esuAgentIpArpAgingTime is listed when esuMode is 0 and left out in every
		// other mode.
		if (esuMode == 0 )
			{
			String attrs[] =
				{
				"sysDescr",
				"esuAgentModuleVersion",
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
				"esuAgentIpArpAgingTime",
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

			// Only this System form gets the device type and a timeout of 8000. The Agent and DST
			// forms built later keep whatever EditForm uses by default.
			form = new ChassisSysForm(attrs, dlg, dType);
			form.setTimeout(8000);
			// The group array and tag are the same in both branches, so the mode changes only
			// which rows the System page shows.
			dlg.setAttr(form, "System", new String[]{"sys","esuAgentIp","esuAgent","esuSwL2DevCtrl","esuSwDev","esuSwL2Rbs"}, "system");
			}
		else
			{
			String attrs[] =
				{
				"sysDescr",
				"esuAgentModuleVersion",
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

			// Same construction as the mode-0 branch, so any change to the form setup has to be
			// made in both places.
			form = new ChassisSysForm(attrs, dlg, dType);
			form.setTimeout(8000);
			dlg.setAttr(form, "System", new String[]{"sys","esuAgentIp","esuAgent","esuSwL2DevCtrl","esuSwDev","esuSwL2Rbs"}, "system");
			}

		// Edit the Agent Group
		String attrs[] =
			{
			"esuAgentPromFwVersion",
			"esuAgentRuntimeSwVersion",
			"esuAgentHwRevision",
			"esuAgentDeviceSerialNumber",
			"-",
			"esuAgentTelnetState",
			"-",
			"esuAgentIpBootServerAddr"
			};

		// The Agent page and the trap receiver table below are added in every mode, after the
		// System page.
		form = new EditForm(attrs, dlg);
		dlg.setAttr(form, "Chassis", new String[]{"esuAgentIp", "esuAgent"}, "agent");

		// Configure Traps
		String attrs2[] =
			{
			"esuAgentIpTrapManagerIpAddr",
			"esuAgentIpTrapManagerComm"
			};

		EditTable table = new EditTable(attrs2, dlg);
		// This table inserts with value 3 and deletes with value 2 on its status column, unlike
		// the 4 and 6 pair that most tables in this class use with a RowStatus column.
		table.setInsert(3,"esuAgentIpTrapManagerStatus");
		table.setDelete(2,"esuAgentIpTrapManagerStatus");
		dlg.setAttr(table, "Trap Receivers", "esuAgentIpTrapManager", "esuAgentIpTrapManager");

		// Edit RRP
		if (esuMode == 1 )
			{
			// The RRP hello table is added only when esuMode is 1; modes 0 and 2 get no RRP page.
			// The table has no setInsert or setDelete call.
			String attrs3[] =
				{
				"esuSwL2RrpHelloPortIndex",
				"esuSwL2RrpHelloState",
				"esuSwL2RrpHelloTimeInterval",
				"esuSwL2RrpHelloThreshold",
				"esuSwL2RrpHelloInfoResponseCnt",
				"esuSwL2RrpHelloInfoMissingCnt",
				"esuSwL2RrpHelloInfoPartnerModid"
				};

			// Reusing the table variable is safe here because setAttr has already registered the
			// trap receiver table with dlg.
			table = new EditTable(attrs3, dlg);
			dlg.setAttr(table, "RRP", "esuSwL2RrpHello", "esuSwL2RrpHello");
			}
		
		// Edit DST
		String attrs4[] =
			{
			"esuAgentDSTEnable",
			"esuAgentDSTOffset",
			"esuAgentDSTStartMonth",
			"esuAgentDSTStartDate",
			"esuAgentDSTStartHour",
			"esuAgentDSTEndMonth",
			"esuAgentDSTEndDate",
			"esuAgentDSTEndHour"
			};
						
		// The DST form is added in every mode, so it comes after the RRP page when that page
		// exists and straight after Trap Receivers otherwise.
		form = new EditForm(attrs4, dlg);
		dlg.setAttr(form, "Daylight Saving Time", "esuAgentDST", "esuAgentDST");			
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editPort(JFrame parent, SnmpSession snmp)
		{
		// Keeps the parent's port pages and adds only the EAPOL page, and only in mode 0.
		DMDialog dlg = super.editPort(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			// The attribute list is registered under three groups and the tag EAPOLPort, which is
			// a different tag from the system-wide EAPOL form in editSecurity.
			String attrs5[] =
				{
				// dot1x Global
				"dot1xPaePortProtocolVersion",
				"dot1xPaePortCapabilities",
				"dot1xPaePortInitialize",
				"dot1xPaePortReauthenticate",

				// Authenticator configuration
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
				};

		EditForm form = new EditForm(attrs5, dlg);
		dlg.setAttr(form, "EAPOL", new String[]{"dot1xPae", "dot1xAuth", "rcEapPort"}, "EAPOLPort");
			}
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog graphPort(JFrame parent, SnmpSession snmp)
		{
		// Builds a fresh dialog instead of calling the parent's graphPort, so the parent's port
		// graph pages are not reused here.
		DMDialog dlg = new DMDialog(parent, snmp);
		GraphTable table;

		// Interface 
		String attrs1[] =
			{
			"ifInOctets",
			"ifInUcastPkts",
			"ifInNUcastPkts",
			"ifInDiscards",
			"ifInErrors",
			"ifOutOctets",
			"ifOutUcastPkts",
			"ifOutNUcastPkts",
			"ifOutDiscards",
			"ifOutErrors",
			"ifOutQLen",
			};

		// Each page gets a new GraphTable. The variable is reassigned only after setAttr has
		// registered the previous table.
		table = new GraphTable(attrs1, dlg);
		dlg.setAttr(table, "Interface", "if", "grIfStat");

		// Ethernet 
		String attrs2[] =
			{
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
			"dot3StatsExcessiveCollisions"
			};

		table = new GraphTable(attrs2, dlg);
		dlg.setAttr(table, "Ethernet", "dot3Stats", "grDot3Stats");

		// Utilization 
		String attrs3[] =
			{
			"esuSwL2PortUtilTxSec",
			"esuSwL2PortUtilRxSec",
			"esuSwL2PortUtilUtilization"
			};

		// Utilization counters come from the device-specific esuSwL2PortUtil group; the other four
		// pages use standard interface, Ethernet, bridge and RMON counters.
		table = new GraphTable(attrs3, dlg);
		dlg.setAttr(table, "Utilization", "esuSwL2PortUtil", "grSwL2PortUtil");

		// Bridging 
		String attrs4[] =
			{
			"dot1dTpPortInFrames",
			"dot1dTpPortOutFrames",
			"dot1dTpPortInDiscards",
			"dot1dTpPortInOverflowFrames",
			"dot1dTpPortOutOverflowFrames"
			};

		table = new GraphTable(attrs4, dlg);
		dlg.setAttr(table, "Bridging", "dot1dTpPort", "grDot1dTpPort");

		// Rmon
		String attrs5[] =
			{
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
			"etherStatsPkts1024to1518Octets" 
			};

		// Only the RMON table gets setNoMultiple and setUse.
		table = new GraphTable(attrs5, dlg);
		table.setNoMultiple(true);
		dlg.setAttr(table, "Rmon", "etherStats", "grEtherStats");
		// Called after setAttr on the same object that was registered. The table is tied to
		// esuSwL2DevCtrlRmonState with the arguments 3, 0, 0, the same object that editRmonOptions
		// offers for editing.
		table.setUse("esuSwL2DevCtrlRmonState", 3, 0, 0);

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editNTP(JFrame parent, SnmpSession snmp)
		{
		// A fresh dialog holding three NTP pages: globals, servers and keys.
		DMDialog dlg = new DMDialog(parent, snmp);

		// Globals
		String ntpGlobalAttrs[] =
			{
			"esuAgentNtpEnable",
			"esuAgentNtpInterval",
			"esuAgentNtpLastSynServer",
			"esuAgentNtpLastSynTime",
			"esuAgentNtpTimezone",
			"esuAgentNtpGMTHourOffset",
			"esuAgentNtpGMTMinOffset"
			};

		EditForm form = new EditForm(ntpGlobalAttrs, dlg);
		dlg.setAttr(form, "Globals", "esuAgentNtp", "esuAgentNtp");

		// Server Table
		String ntpServerAttrs[] =
			{
			"esuAgentNtpServerId",
			"esuAgentNtpServerAddress",
			"esuAgentNtpServerKeyId",
			"esuAgentNtpServerAuthentication",
			"esuAgentNtpServerStratum",
			"esuAgentNtpServerVersion",
			"esuAgentNtpServerSynchronized",
			"esuAgentNtpServerReachable",
			"esuAgentNtpServerAccessAttempts",
			"esuAgentNtpServerAccessSuccess",
			"esuAgentNtpServerAccessFailure",
			"esuAgentNtpServerEnabled"
			};

		// Inserts use value 4 and deletes use value 6 on the server RowStatus column. Rows are
		// added through the NtpServerInsert form, which is loaded once and then taken from
		// ntpServerInsertClass.
		EditTable table = new EditTable(ntpServerAttrs, dlg);
		table.setInsert(4, "esuAgentNtpServerRowStatus");
		table.setInsertFormClass(ntpServerInsertClass == null ? (ntpServerInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.NtpServerInsert")) : ntpServerInsertClass);
		table.setDelete(6, "esuAgentNtpServerRowStatus");
		dlg.setAttr(table, "Server", "esuAgentNtpServer", "esuAgentNtpServer");

		// Key Table
		String ntpKeyAttrs[] =
			{
			"esuAgentNtpKeyId",
			"esuAgentNtpKeySecret"
			};

		// The key table uses the same 4 and 6 pair but sets no insert-form class, so it gets
		// EditTable's own insert handling.
		table = new EditTable(ntpKeyAttrs, dlg);
		table.setInsert(4, "esuAgentNtpKeyRowStatus");
		table.setDelete(6, "esuAgentNtpKeyRowStatus");
		dlg.setAttr(table, "Key", "esuAgentNtpKey", "esuAgentNtpKey");

		return(dlg);
		}

	//--------------------------------------------------------------------------
	public DMDialog editUSM(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		// Columns shown in the USM table.
		String attrs1[] =
			{
			"usmUserEngineID",
			"usmUserName",
			"usmUserSecurityName",
			"usmUserAuthProtocol",
			"usmUserPrivProtocol",
			};

		// Columns passed to setInsert. This list adds usmUserCloneFrom and the key-change objects
		// that the display list leaves out, with each key-change name appearing twice, as written.
		String attrs2[] =
			{
			"usmUserEngineID",
			"usmUserName",
			"usmUserCloneFrom",
			"usmUserAuthProtocol",
			"usmUserAuthKeyChange",
			"usmUserAuthKeyChange",
			"usmUserPrivProtocol",
			"usmUserPrivKeyChange",
			"usmUserPrivKeyChange"
			};

		EditTable table = new EditTable(attrs1, dlg);
		// Two entries, one for each leading index column of the user table (usmUserEngineID and
		// usmUserName), handed to setVariableLenIndex before the insert setup.
		int varLength[] = new int[]{-1, -1};
		table.setVariableLenIndex(varLength);
		// UsmInsert comes from the dialogs2k package, not from dialogsesu like the other insert
		// forms in this class.
		table.setInsertFormClass(usmInsertClass == null ? (usmInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert")) : usmInsertClass);
		table.setInsert(5, "usmUserStatus", attrs2);
		table.setDelete(6, "usmUserStatus");
		// Set after setInsert and setDelete have been configured and before the table is
		// registered.
		table.setInsertValidate(1);
		dlg.setAttr(table, "USM Table", "usmUser", "usmTable");

		return(dlg);
		}

	//--------------------------------------------------------------------------
	public DMDialog editVACM(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		// Group Membership
		String attrs1[] =
			{
			"vacmSecurityModel",
			"vacmSecurityName",
			"vacmGroupName"
			};

		// Insert columns, with the same three names as the display list.
		String attrs2[] =
			{
			"vacmSecurityModel",
			"vacmSecurityName",
			"vacmGroupName"
			};

		EditTable table = new EditTable(attrs1, dlg);
		// One flag per displayed column: the security model and security name columns are
		// read-only, and only vacmGroupName can be edited in place.
		boolean editable[] = new boolean[]{false,false,true};
		table.setEditable(editable);
		// Two index parts for the membership table, model and name. The pattern here, -2 then -1,
		// differs from the USM table's pair of -1.
		int varLength[] = new int[]{-2, -1};
		table.setVariableLenIndex(varLength);
		table.setInsertFormClass(vacmInsertGroupMemberClass == null ? (vacmInsertGroupMemberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember")) : vacmInsertGroupMemberClass);
		table.setInsert(4, "vacmSecurityToGroupStatus", attrs2);
		table.setDelete(6, "vacmSecurityToGroupStatus");
		dlg.setAttr(table, "Group Membership", "vacm", "vacmSecurityToGroup");

		// Group Access Right
		String attrs3[] =
			{
			"vacmGroupName",
			"vacmAccessContextPrefix",
			"vacmAccessSecurityModel",
			"vacmAccessSecurityLevel",
			"vacmAccessReadViewName",
			"vacmAccessWriteViewName",
			"vacmAccessNotifyViewName"
			};

		// From here the table and varLength variables are reused for the access-rights table; the
		// membership table is already registered.
		table = new EditTable(attrs3, dlg);
		// Four entries, one for each index part of the access table: group name, context prefix,
		// security model and security level.
		varLength = new int[]{-1, -1, -2, -2};
		table.setVariableLenIndex(varLength);
		// The single false flag and the hidden context-prefix column are set before the insert
		// form. The prefix stays in attrs3, so it still counts as a column even though it is not
		// shown.
		table.setAddPduVar(new boolean[]{false});
		table.setHiddenCols(new String[]{"vacmAccessContextPrefix"});
		table.setInsertFormClass(vacmInsertGroupAccessClass == null ? (vacmInsertGroupAccessClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess")) : vacmInsertGroupAccessClass);
		table.setInsert(4, "vacmAccessStatus");
		table.setDelete(6, "vacmAccessStatus");
		dlg.setAttr(table, "Group Access Right", "vacmAccess", "vacmAccessGroup");

		// MIB View
		String attrs4[] =
			{
			"vacmViewTreeFamilyViewName",
			"vacmViewTreeFamilySubtree",
			"vacmViewTreeFamilyMask",
			"vacmViewTreeFamilyType"
			};

		// The MIB view table is the third page and also gets a two-part variable-length index.
		table = new EditTable(attrs4, dlg);
		varLength = new int[]{-1, -1};
		table.setVariableLenIndex(varLength);
		table.setInsertFormClass(vacmInsertMibViewClass == null ? (vacmInsertMibViewClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView")) : vacmInsertMibViewClass);
		table.setInsert(4, "vacmViewTreeFamilyStatus");
		table.setDelete(6, "vacmViewTreeFamilyStatus");
		dlg.setAttr(table, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

		return(dlg);
		}

	//--------------------------------------------------------------------------
	public DMDialog editCommunityTable(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);
		EditTable table;

		String attrs[] =
			{
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName",
			"snmpCommunityContextEngineID"
			};

		// The insert list leaves out snmpCommunityContextEngineID, so that column is shown in the
		// table but is not asked for when a row is created.
		String insert[] =
			{
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName"
			};

		table = new EditTable(attrs, dlg);
		// Adds 200 of extra width to this table only, presumably for the long engine-ID column.
		table.setExtraWidth(200);
		table.setInsert(4, "snmpCommunityStatus", insert);
		table.setDelete(6, "snmpCommunityStatus");
		dlg.setAttr(table, "Community Table", "snmpCommunity", "snmpCommunityTable");

		return(dlg);
		}

	//--------------------------------------------------------------------------
	public DMDialog editTargetTable(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);
		EditTable table;

		String attrs[] =
			{
			"snmpTargetAddrName",
			"snmpTargetAddrTDomain",
			"snmpTargetAddrTAddress",
			"snmpTargetAddrTimeout",
			"snmpTargetAddrRetryCount",
			"snmpTargetAddrTagList",
			"snmpTargetAddrParams",
			"snmpTargetAddrStorageType",
			};

		// The target address and target params tables both use the 4 and 6 pair with their own
		// RowStatus column and have no custom insert form.
		table = new EditTable(attrs, dlg);
		table.setInsert(4, "snmpTargetAddrRowStatus");
		table.setDelete(6, "snmpTargetAddrRowStatus");

		dlg.setAttr(table, "Target Address", "snmpTargetAddr", "snmpTargetAddr");

		String attrs2[] =
			{
			"snmpTargetParamsName",
			"snmpTargetParamsMPModel",
			"snmpTargetParamsSecurityModel",
			"snmpTargetParamsSecurityName",
			"snmpTargetParamsSecurityLevel",
			"snmpTargetParamsStorageType",
			};

		table = new EditTable(attrs2, dlg);
		table.setInsert(4, "snmpTargetParamsRowStatus");
		table.setDelete(6, "snmpTargetParamsRowStatus");

		dlg.setAttr(table, "Target Params", "snmpTargetParams", "snmpTargetParams");

		return(dlg);
		}

	//--------------------------------------------------------------------------
	public DMDialog editNotifyTable(JFrame parent, SnmpSession snmp)
		{
		// Notify, filter profile and filter tables are added in that order, each inserting and
		// deleting through its own RowStatus column.
		DMDialog dlg = new DMDialog(parent, snmp);
		EditTable table;

		String attrs[] =
			{
			"snmpNotifyName",
			"snmpNotifyTag",
			"snmpNotifyType",
			"snmpNotifyStorageType"
			};

		table = new EditTable(attrs, dlg);
		table.setInsert(4, "snmpNotifyRowStatus");
		table.setDelete(6, "snmpNotifyRowStatus");

		dlg.setAttr(table, "Notify", "snmpNotify", "snmpNotify");

		String attrs2[] =
			{
			"snmpNotifyFilterProfileName",
			"snmpNotifyFilterProfileStorType",
			};

		table = new EditTable(attrs2, dlg);
		table.setInsert(4, "snmpNotifyFilterProfileRowStatus");
		table.setDelete(6, "snmpNotifyFilterProfileRowStatus");

		dlg.setAttr(table, "Filter Profile", "snmpNotifyFilterProfile", "snmpNotifyFilterProfile");

		String attrs3[] =
			{
			"snmpNotifyFilterSubtree",
			"snmpNotifyFilterMask",
			"snmpNotifyFilterType",
			"snmpNotifyFilterStorageType"
			};

		table = new EditTable(attrs3, dlg);
		table.setInsert(4, "snmpNotifyFilterRowStatus");
		table.setDelete(6, "snmpNotifyFilterRowStatus");

		dlg.setAttr(table, "Filter", "snmpNotifyFilter", "snmpNotifyFilter");

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editSecurity(JFrame parent, SnmpSession snmp)
		{
		// Adds to the parent's security dialog. The community, RADIUS session and SSH pages are
		// added in every mode; RADIUS statistics, EAPOL and RADIUS server statistics only when
		// esuMode is 0.
		DMDialog dlg = super.editSecurity(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();

		// SNMP Community
		String[] attrs1 =
			{
			"esuAgentCommunityString",
			"esuAgentCommunityLevel"
			};

		// The community table gets a one-part variable-length index and a limit of 10 rows. Insert
		// and delete use the values 3 and 2 on the column esuAgentCommunitystate, spelled as it
		// stands.
		EditTable table = new EditTable(attrs1, dlg);
		table.setVariableLenIndex(new int[]{-1});
		table.setMaxRowCount(10);
		table.setInsert(3,"esuAgentCommunitystate");
		table.setDelete(2,"esuAgentCommunitystate");

		// Group esuAgent is also used by the Chassis page in editChassis; the tag agentCommunity
		// is what keeps this page apart.
		dlg.setAttr(table, "SNMP Community", "esuAgent", "agentCommunity");


		// RADIUS Statistics
		if (esuMode == 0)
			{
			// Added only when esuMode is 0, in the same mode as the EAPOL pages at the end of this
			// method.
			String rs[] =
				{
				"dot1xPaePortNumber",
				"dot1xAuthSessionUserName",
				"dot1xAuthSessionFramesRx",
				"dot1xAuthSessionFramesTx",
				"dot1xAuthSessionTime"
				};

			table = new EditTable(rs, dlg);
			dlg.setAttr(table, "RADIUS Statistics", "dot1xAuthSession", "dot1xAuthSession");
			}

		// RADIUS Session
		String[] rs2 =
			{
			"esuSwL2RadiusSessionId",
			"esuSwL2RadiusSessionName",
			"esuSwL2RadiusSessionTime"
			};

		// Added in every mode; there are no insert or delete settings, so rows can only be viewed
		// or edited.
		table = new EditTable(rs2, dlg);
		dlg.setAttr(table, "RADIUS Session", "esuSwL2RadiusSession", "esuSwL2RadiusSession");


		// Secure Shell
		String sshs[] =
			{
			"- SSH Server",
			"esuSwSSHAdmin",
			"esuSwSSHMaxConnections",
			"esuSwSSHConnectionTimeout",
			"esuSwSSHMaxAuthFailAttempts",
			"esuSwSSHSessionKeyRekeying",
			"esuSwSSHPortNumber",
			"esuSwSSHRegenerateHostKey",
			"- SSH Auth Mode",
			"esuSwSSHAuthenMethodPasswdAdmin",
			"esuSwSSHAuthenMethodPubKeyAdmin",
			"esuSwSSHAuthenMethodHostBaseAdmin"
			};

		// The SSH form draws its attributes from two groups, the authentication-method group and
		// the base SSH group.
		String sa[] =
			{
			"esuSwSSHAuthenMethod",
			"esuSwSSH"
			};

		EditForm form = new EditForm(sshs, dlg);
		dlg.setAttr(form, "SSH", sa, "esuSwSSH");

		String sshea[] =
			{
			"- Encryption Algorithm",
			"esuSwSSHEncryptAlg3DESAdmin",
			"esuSwSSHEncryptAlgAES128Admin",
			"esuSwSSHEncryptAlgAES192Admin",
			"esuSwSSHEncryptAlgAES256Admin",
			"esuSwSSHEncryptAlgArcfourAdmin",
			"esuSwSSHEncryptAlgBlowfishAdmin",
			"esuSwSSHEncryptAlgCAST128Admin",
			"esuSwSSHEncryptAlgTwofish128Admin",
			"esuSwSSHEncryptAlgTwofish192Admin",
			"esuSwSSHEncryptAlgTwofish256Admin",
			"- Data Integrity Algorithm",
			"esuSwSSHInteAlgMD5Admin",
			"esuSwSSHInteAlgSHA1Admin",
			"- Public Key Algorithm",
			"esuSwSSHPubKeyAlgRSAAdmin",
			"esuSwSSHPubKeyAlgDSAAdmin"
			};

		// Three algorithm groups feed one form under a single tag, esuSwSSHEncryptAlg.
		form = new EditForm(sshea, dlg);
		dlg.setAttr(form, "SSH Algorithm", new String[]{"esuSwSSHEncryptAlg", "esuSwSSHInteAlg", "esuSwSSHPubKeyAlg"}, "esuSwSSHEncryptAlg");

		// SSH User
		String sshu[] =
			{
			"esuSwSSHUserCtrlUserName",
			"esuSwSSHUserCtrlAuthMode",
			"esuSwSSHUserCtrlHostName",
			"esuSwSSHUserCtrlHostIp"
			};

		// The SSH user table has no setInsert or setDelete, so users cannot be added or removed
		// from this page.
		table = new EditTable(sshu, dlg);
		dlg.setAttr(table, "SSH User", "esuSwSSHUserCtrl", "esuSwSSHUserCtrl");


		// Edit EAPOL
		if (esuMode == 0)
			{
			String attrs5[] =
				{
				"dot1xPaeSystemAuthControl"
				};

		// The form variable is reused for the system-wide EAPOL control; the SSH forms above are
		// already registered.
		form = new EditForm(attrs5, dlg);
			dlg.setAttr(form, "EAPOL", "dot1xPae", "PaeSystemAuthControl");

		// Radius Authentication Server Stats
			String rasv[] =
				{
				"dot1xPaePortNumber",
				"dot1xAuthEapolFramesRx",
				"dot1xAuthEapolFramesTx"
				};

			table = new EditTable(rasv, dlg);
			dlg.setAttr(table, "RADIUS Server Statistics", "dot1xAuthEapol", "dot1xAuthEapol");
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIPVLAN(JFrame parent, SnmpSession snmp)
		{
		// The VLAN page is added only when esuMode is 1 or 2. With esuMode 0, or any other value,
		// the warning is shown and a dialog with no pages is returned.
		DMDialog dlg = new DMDialog(parent, snmp);

	 	int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
	 	if (esuMode == 1 || esuMode == 2)
	 		{
			String attrs[] =
				{
				"esuSwL2IpVlanIndex",
				"esuSwL2IpVlanAccessCPUPort",
				"esuSwL2IpVlanAccessPortList"
				};

			// IpVlanTable is used instead of a plain EditTable, with the 4 and 6 pair on
			// esuSwL2IpVlanRowStatus.
			IpVlanTable table = new IpVlanTable(attrs, dlg);
			table.setInsert(4,"esuSwL2IpVlanRowStatus");
			table.setDelete(6,"esuSwL2IpVlanRowStatus");
			dlg.setAttr(table, "VLAN", "esuSwL2IpVlan", "swL2IpVlan");
	 		}
	 	else
	 		{
	 		// The message box is owned by the window that contains Discover._Dm, cast to JFrame.
	 		// showMessageDialog blocks until the user closes it, so the empty dialog is returned
	 		// only after that.
	 		JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: VLAN is not supported in L2-Switch mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
	 		}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIP(JFrame parent, SnmpSession snmp)
		{
		// Keeps the parent's IP pages and adds Globals, Routes and, in mode 0, ARP.
		DMDialog dlg = super.editIP(parent, snmp);

		EditForm form;
		EditTable table;

	 	int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
	 	// Both Globals forms use the group ip and the tag ip; only mode 0 adds
	 	// esuAgentIpArpAgingTime. This matches the split on the System page in editChassis.
	 	if (esuMode == 0)
	 		{
			// Globals with esuAgentIpArpAgingTime
			String attrs1[] =
				{
				"ipForwarding",
				"ipDefaultTTL",
				"ipReasmTimeout",
				"esuAgentIpArpAgingTime"
				};

			form = new EditForm(attrs1, dlg);
			dlg.setAttr(form, "Globals", new String[]{"ip"}, "ip");
	 		}
	 	else
	 		{
			String attrs1[] =
				{
				"ipForwarding",
				"ipDefaultTTL",
				"ipReasmTimeout"
				};

			form = new EditForm(attrs1, dlg);
			dlg.setAttr(form, "Globals", new String[]{"ip"}, "ip");
	 		}

		// Routes
		String attrs2[] =
			{
			"ipCidrRouteDest",
			"ipCidrRouteMask",
			"ipCidrRouteNextHop",
			"ipCidrRouteMetric1",
			"ipCidrRouteProto"
			};
		
		// The display columns include ipCidrRouteProto but not ipCidrRouteTos. The insert list
		// below does the reverse, so new routes ask for the TOS index value but not the protocol.
		table = new EditTable(attrs2, dlg);

		String attrs3[] =
			{
			"ipCidrRouteDest",
			"ipCidrRouteMask",
			"ipCidrRouteTos",
			"ipCidrRouteNextHop",
			"ipCidrRouteMetric1",
			};

		// Takes the row count for this table from ipCidrRouteNumber; EasuSwL2Trunk and the static
		// VLAN table use the same pattern with their own count objects.
		table.setBulk("ipCidrRouteNumber", 0);
		table.setInsert(4,"ipCidrRouteStatus", attrs3);
		table.setInsertFormClass(ipRouteInsertClass == null ? (ipRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpRouteInsert")) : ipRouteInsertClass);
		table.setDelete(6,"ipCidrRouteStatus");
		// Caps the routes table at 2 rows, a much lower limit than the 10-row limit on the
		// community table.
		table.setMaxRowCount(2);
		dlg.setAttr(table, "Routes", "ipCidrRoute", "ipCidrRoute");

		if (esuMode == 0)
			{
			// The ARP table is added only when esuMode is 0. It has no RowStatus column, so
			// ipNetToMediaType is used for both insert (value 4) and delete (value 2).
			String attrs4[] =
				{
				"ipNetToMediaIfIndex",
				"ipNetToMediaPhysAddress",
				"ipNetToMediaNetAddress",
				"ipNetToMediaType"
				};

			table = new EditTable(attrs4, dlg);
			// The insert order puts NetAddress before PhysAddress, which is the reverse of the
			// display order in attrs4.
			String attrs5[] =
				{
				"ipNetToMediaIfIndex",
				"ipNetToMediaNetAddress",
				"ipNetToMediaPhysAddress"
				};

			table.setInsert(4, "ipNetToMediaType", attrs5);
			table.setDelete(2, "ipNetToMediaType");
			dlg.setAttr(table, "ARP", "ipNetToMedia", "ipNetToMedia");
			}
	
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editCurrentVLAN(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);
		EditTable table;

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// The current VLAN page is added only when esuMode is 0. It has no insert or delete
		// settings, and both esuMode 1 and 2 show the warning instead.
		if (esuMode == 0)
			{
			// Current VLAN
			String attrs4[] =
				{
				"dot1qVlanTimeMark",
				"dot1qVlanStaticId",
				"dot1qVlanFdbId",
				"dot1qVlanCurrentEgressPorts",
				"dot1qVlanCurrentUntaggedPorts",
				"dot1qVlanStatus",
				"dot1qVlanCreationTime"
				};

			table = new EditTable(attrs4, dlg);
			dlg.setAttr(table, "Current VLAN", "dot1qVlan", "dot1qVlan");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Static VLAN is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editStaticVLAN(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			String attrs3[] =
				{
				"dot1qVlanStaticId",
				"dot1qVlanStaticName",
				"dot1qVlanStaticEgressPorts",
				"dot1qVlanForbiddenEgressPorts",
				"dot1qVlanStaticUntaggedPorts"
				};

			// VlanDot1qTable with its row count taken from esuAgentStaticVlanNumber. The multicast
			// FDB page reads the same count to list VLANs.
			VlanDot1qTable table = new VlanDot1qTable(attrs3, dlg);
			table.setBulk("esuAgentStaticVlanNumber", 0);
			table.setInsert(4,"dot1qVlanStaticRowStatus");
			table.setInsertFormClass(vlanDot1qInsertClass == null ? (vlanDot1qInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.VlanDot1qInsert")) : vlanDot1qInsertClass);
			table.setDelete(6,"dot1qVlanStaticRowStatus");
			dlg.setAttr(table, "Static VLAN", "dot1qVlan", "dot1qVlan");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Static VLAN is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editFDB(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);
		EditTable table;

		// dot1dTp
		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// The FDB aging form and FDB list are added only when esuMode is 0, and the list has no
		// insert or delete settings.
		if (esuMode == 0)
			{
			String attrs1[] =
				{
				"dot1dTpAgingTime"
				};

			EditForm form = new EditForm(attrs1, dlg);
			dlg.setAttr(form, "FDB", "dot1dTp", "dot1dTp");

		//dot1qTpFdb
			String attrs2[] =
				{
				"dot1qFdbId",
				"dot1qTpFdbAddress",
				"dot1qTpFdbPort",
				"dot1qTpFdbStatus"
				};

			table = new EditTable(attrs2, dlg);
			dlg.setAttr(table, "FDB List", "dot1qTpFdb", "dot1qTpFdb");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: FDB is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editMulticastFDB(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			String attrs[] =
				{
				"dot1qStaticMulticastVlanIndex",
				"dot1qStaticMulticastAddress",
				"dot1qStaticMulticastReceivePort",
				"dot1qStaticMulticastStaticEgressPorts"
				};

			// Only offered when esuMode is 0. MulticastMacTable inserts with value 3 and deletes
			// with value 2 on dot1qStaticMulticastStatus, through the MulticastMacInsert form.
			MulticastMacTable table = new MulticastMacTable(attrs, dlg);

			table.setInsertFormClass(multicastMacInsertClass == null ? (multicastMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.MulticastMacInsert")) : multicastMacInsertClass);
			table.setInsert(3,"dot1qStaticMulticastStatus");
			table.setDelete(2,"dot1qStaticMulticastStatus");

			// The cell editor is tied to the VLAN index column and to esuAgentStaticVlanNumber and
			// dot1qVlanStaticName, the same objects the static VLAN page uses. The names it lists
			// therefore come from the static VLAN table.
			table.setIdNameListCellEditor(1, new String[]{"dot1qStaticMulticastVlanIndex"}, "esuAgentStaticVlanNumber", "dot1qVlanStaticName", false);
			// Three flags for the index parts, with controls shown for the first two and not for
			// the third.
			table.setShowIndexVarControls(new boolean[]{true, true, false});

			// dot1qStaticMulticastReceivePort stays in attrs as a column but is hidden from view.
			table.setHiddenCols(new String[]{"dot1qStaticMulticastReceivePort"});
			dlg.setAttr(table, "Multicast FDB", "dot1qStaticMulticast", "dot1qStaticMulticast");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Multicast FDB is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editGVRP(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			// The per-port dot1q settings are shown only when esuMode is 0, with no insert or
			// delete settings.
			String dotq[] =
				{
				"dot1dBasePort",
				"dot1qPvid",
				"dot1qPortGvrpStatus",
				"dot1qPortIngressFiltering"
				};

			EditTable table = new EditTable(dotq, dlg);
			dlg.setAttr(table, "GVRP", "dot1q", "dot1q");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: GVRP is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIgmpAccessList(JFrame parent, SnmpSession snmp)
		{
		// There is no mode check, so the IGMP access list is built the same way in every mode.
		DMDialog dlg = new DMDialog(parent, snmp);

		String attrs[] =
			{
			"esuSwL2IgmpAclIndex",
			"esuSwL2IgmpAclName",
			"esuSwL2IgmpAclIpType",
			"esuSwL2IgmpAclIpAddrStart",
			"esuSwL2IgmpAclIpAddrEndOrMask"
			};

		EditTable table = new EditTable(attrs, dlg);
		table.setInsert(4,"esuSwL2IgmpAclRowStatus");
		table.setDelete(6,"esuSwL2IgmpAclRowStatus");
		dlg.setAttr(table, "Igmp Access List", "esuSwL2IgmpAcl", "swL2IgmpAcl");
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIGMPSnoop(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// This method and editIGMPSnoopGroup cover modes 1 and 2; editIGMP covers mode 0. For
		// example, with esuMode 2 this adds the page, while editIGMP shows its warning.
		if (esuMode == 1 || esuMode == 2)
			{
			String attrs[] =
				{
				"esuSwL2IGMPCtrlVid",
				"esuSwL2IGMPHostTimeout",
				"esuSwL2IGMPRouteTimeout",
				"esuSwL2IGMPLeaveTimer",
				"esuSwL2IGMPMaxRespCode",
				"esuSwL2IGMPCtrlState"
				};

			// The attribute list is the same as the IGMP Snoop page in editIGMP, but the tag is
			// swIpVlanIGMP instead of swL2IGMP.
			EditTable table = new EditTable(attrs, dlg);
			dlg.setAttr(table, "IGMP Snoop", "esuSwL2IGMP", "swIpVlanIGMP");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IGMP Snoop is not supported in L2-Switch mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIGMPSnoopGroup(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 1 || esuMode == 2)
			{
			String attrs[] =
				{
				"esuSwL2IGMPVid",
				"esuSwL2IGMPGroupIpAddr",
				"esuSwL2IGMPMacAddr",
				"esuSwL2IGMPPortMap",
				"esuSwL2IGMPIpGroupReportCount"
				};

			// Shares the group esuSwL2IGMP with the other IGMP pages; only the tag
			// swIpVlanIGMPGroup sets it apart.
			EditTable table = new EditTable(attrs, dlg);
			dlg.setAttr(table, "IGMP Snooping Group", "esuSwL2IGMP", "swIpVlanIGMPGroup");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IGMP Snooping Group is not supported in L2-Switch mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editIGMP(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// In mode 0 this adds four pages. The three tables share the group esuSwL2IGMP and differ
		// only in their attribute lists and tags.
		if (esuMode == 0)
			{
			EditTable table;
			EditForm form;

			// Globals
			String attrs[] =
				{
				"esuSwL2DevCtrlIGMPSnooping"
				};

			// This Globals form uses the group and tag esuSwL2DevCtrl. The object it edits sits in
			// the same group as the counter-clear and save entries on the System page.
			form = new EditForm(attrs, dlg);
			dlg.setAttr(form, "Globals", "esuSwL2DevCtrl", "esuSwL2DevCtrl");

			// IGMP Snooping

			String attrs2[] =
				{
				"esuSwL2IGMPCtrlVid",
				"esuSwL2IGMPHostTimeout",
				"esuSwL2IGMPRouteTimeout",
				"esuSwL2IGMPLeaveTimer",
				"esuSwL2IGMPMaxRespCode",
				"esuSwL2IGMPCtrlState"
				};

			table = new EditTable(attrs2, dlg);
			dlg.setAttr(table, "IGMP Snoop", "esuSwL2IGMP", "swL2IGMP");

			// IGMP Querier

			String attrs3[] =
				{
				"esuSwL2IGMPCtrlVid",
				"esuSwL2IGMPQueryInterval",
				"esuSwL2IGMPMaxResponseTime",
				"esuSwL2IGMPRobustness",
				"esuSwL2IGMPLastMemberQueryInterval",
				"esuSwL2IGMPSFlag",
				"esuSwL2IGMPQQIC",
				"esuSwL2IGMPQueryVersion",
				"esuSwL2IGMPJointAggregation",
				"esuSwL2IGMPQueryState",
				"esuSwL2IGMPCurrentState",
				"esuSwL2IGMPCtrlState"
				};

			table = new EditTable(attrs3, dlg);
			dlg.setAttr(table, "IGMP Querier", "esuSwL2IGMP", "swL2IGMPQuerier");

			// IGMP Group Snooping

			String attrs4[] =
				{
				"esuSwL2IGMPVid",
				"esuSwL2IGMPGroupIpAddr",
				"esuSwL2IGMPMacAddr",
				"esuSwL2IGMPPortMap",
				"esuSwL2IGMPIpGroupReportCount"
				};

			table = new EditTable(attrs4, dlg);
			dlg.setAttr(table, "IGMP Snooping Group", "esuSwL2IGMP", "swL2IGMPGroup");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: IGMP is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editMLT(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			// Globals
			String attrs[] =
				{
				"esuSwL2TrunkAlgorithm"
				};

			// The Global form and the trunk table share the group esuSwL2Trunk but have different
			// tags, esuSwL2Global and esuSwL2Trunk.
			EditForm form = new EditForm(attrs, dlg);
			dlg.setAttr(form, "Global", "esuSwL2Trunk", "esuSwL2Global");

			// MLT Table
			String attrs2[] =
				{
				"esuSwL2TrunkIndex",
				"esuSwL2TrunkName",
				"esuSwL2TrunkMasterPort",
				"esuSwL2TrunkMember",
				"esuSwL2TrunkEnabled",
				"esuSwL2TrunkFloodingPort"
				};

			L2TrunkTable mlt = new L2TrunkTable(attrs2, dlg);
			// The order is: insert form class, row count from esuSwL2TrunkCurrentNumEntries, then
			// the 4 and 6 pair on esuSwL2TrunkState.
			mlt.setInsertFormClass(l2TrunkInsertClass == null ? (l2TrunkInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.L2TrunkInsert")) : l2TrunkInsertClass);
			mlt.setBulk("esuSwL2TrunkCurrentNumEntries", 0);
			mlt.setInsert(4,"esuSwL2TrunkState");
			mlt.setDelete(6,"esuSwL2TrunkState");
			dlg.setAttr(mlt, "Multi Link Trunk", "esuSwL2Trunk", "esuSwL2Trunk");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Multi Link Trunk is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}

		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editPortMirror(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		if (esuMode == 0)
			{
			String mirror[] =
				{
				"esuSwL2MirrorPortState",
				"esuSwL2MirrorLogicTargetPort",
				"esuSwL2MirrorPortSourceIngress",
				"esuSwL2MirrorPortSourceEgress"
				};

			// PortMirrorForm spans two groups, the logical target port and the port source
			// settings, under one tag.
			PortMirrorForm dForm = new PortMirrorForm(mirror, dlg);
			dlg.setAttr(dForm, "Port Mirror", new String[]{"esuSwL2MirrorLogic", "esuSwL2MirrorPort"}, "esuSwL2Mirror");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Mirror is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editSTP(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		int esuMode = ((ChassisEsu)Discover.getRootElement()).getEsuMode();
		// The STP Globals form mixes two esuSwL2DevCtrl objects with the dot1dStp objects but
		// lists only dot1dStp as its group.
		if (esuMode == 0)
			{
			// dot1dStp
			String attrs1[] = 
				{
				"esuSwL2DevCtrlStpState",
				"dot1dStpBridgeMaxAge",
				"dot1dStpBridgeHelloTime",
				"dot1dStpBridgeForwardDelay",
				"dot1dStpPriority",
				"esuSwL2DevCtrlStpForwardBPDU",
				"dot1dStpDesignatedRoot",
				"dot1dStpRootCost",
				"dot1dStpRootPort",
				"dot1dStpTimeSinceTopologyChange",
				"dot1dStpTopChanges"
				};
				
			EditForm form = new EditForm(attrs1, dlg);
			dlg.setAttr(form, "Globals", "dot1dStp", "dot1dStp");

			// dot1dStpPort 
			String attrs2[] =
				{
				"dot1dStpPort",
				"dot1dStpPortPriority",
				"dot1dStpPortState",
				"dot1dStpPortEnable",
				"dot1dStpPortPathCost",
				"dot1dStpPortDesignatedRoot",
				"dot1dStpPortDesignatedCost",
				"dot1dStpPortDesignatedBridge",
				"dot1dStpPortDesignatedPort",
				"dot1dStpPortForwardTransitions"
				};

			// The port table uses the same group dot1dStp as the globals; the tag dot1dStpPort is
			// what sets it apart.
			EditTable table = new EditTable(attrs2, dlg);
			dlg.setAttr(table, "STP Ports", "dot1dStp", "dot1dStpPort");
			}
		else
			{
			JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: Spanning Tree is not supported in Ring or Standalone mode.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
			}
		return(dlg);
		}

	//---------------------------------------------------------------------------
	public DMDialog editRmonOptions(JFrame parent, SnmpSession snmp)
		{
		DMDialog dlg = new DMDialog(parent, snmp);

		// There is no mode check. esuSwL2DevCtrlRmonState is also the object that the RMON graph
		// page in graphPort checks through setUse.
		String attrs[] =
			{
			"esuSwL2DevCtrlRmonState",
			"-",
			"probeCapabilities",
			"probeSoftwareRev",
			"probeHardwareRev",
			"probeResetControl",
			"-",
			"netDefaultGateway"
			};

		EditForm form = new EditForm(attrs, dlg);
		dlg.setAttr(form, "Probe Configuration", "esuSwL2DevCtrl", "probe");
		return(dlg);
		}

	//--------------------------------------------------------------------------
	static Class loadClass(String name)
		{
		Class oClass;
		try
			{
			// Only the insert-form caches call this, each once per cache while its field is still
			// null.
			oClass = Class.forName(name);
			}
		catch (ClassNotFoundException e)
			{
			// Rethrown as NoClassDefFoundError, an Error, so the dialog builders need no throws
			// clause. A missing class then ends the current dialog build.
			throw new NoClassDefFoundError(e.getMessage());
			}
		return(oClass);
		}

	}
