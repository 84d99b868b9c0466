/*
 * Extends the inherited switch dialogs with file system, security, port, EAPOL multi-host and QoS
 * screens, each built from lists of SNMP column names. getInstance creates one instance lazily and
 * hands back that object on later calls. Each edit method either creates a new DMDialog or extends
 * the one returned by the superclass method. It then builds forms or tables over the column lists,
 * sets their insert, delete and footnote behaviour, and registers each with setAttr under a tab
 * label, table prefixes and a key. Insert form classes are loaded by name on first use and cached
 * in static fields.
 */
package com.ixrolio.fswitch.dmdb.flagship.v420.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditInterfaceForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSecurityForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfAppsTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosPolicyTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolAdvForm;
import com.ixrolio.fswitch.dmdb.flagship.v420.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v410.dialogs.Dialogs {

/**
 * Holds the instance created by getInstance and stays null until the first call.
 */
static Dialogs _instance = null;

protected Dialogs () {
  super();
}

/**
 * Creates the instance on the first call and returns that same object afterwards; the declared
 * type is Object, so callers cast the result.
 */
public static Object getInstance () {
  if (_instance == null) _instance = new Dialogs();
  return _instance;
} 


/**
 * Builds a new dialog with two tabs. The first is a form over the binary config and chassis store
 * filename columns, and the second is a form over the ASCII config columns. Both forms have
 * setSeparatePdu enabled.
 */
public DMDialog editFileSystem (JFrame f, SnmpSession s) {
  DMDialog dialog = new DMDialog(f, s);  
  // Stays 1 when no chassis passes the validity check, which includes a chassis count of zero.
  int unit = 1;
  // Use the first valid chassis unit for the image file names
  for (int i = 0, n = BayStack.getChassisCount(); i < n; i++)
    if (!BayStack.isChasInvalid(i)) {
      // Chassis indexes start at 0 and unit numbers start at 1. For example, if chassis 0 is
      // invalid and chassis 1 is valid, unit becomes 2 and the loop stops.
      unit = i + 1;
      break;
    }
  String chassisTable = "s5ChasStoreFilename.8.";
  // For unit 2, the two chassis entries become s5ChasStoreFilename.8.2.0.1 and
  // s5ChasStoreFilename.8.2.0.2. The second is built from chars and ints, but because the left
  // operand is already a String, each operand is appended as text rather than added.
  String[] rootCols = new String[] {
    "s5AgMyIfLdSvrAddr.1", 
    "s5AgSysBinaryConfigFilename", 
    "s5AgSysBinaryConfigUnitNumber",
    chassisTable + unit + ".0.1",
    chassisTable + unit + '.' + 0 + '.' + 2,
    "s5AgSysUsbTargetUnit",
    "-",
    "s5AgInfoFileAction", 
    "s5AgInfoFileStatus"};
  EditFileSystem ef1 = new EditFileSystem(rootCols, dialog);
  // Index 3 points at the chassisTable + unit + ".0.1" entry of rootCols, so reordering that array
  // means updating this index.
  ef1.set460ImgFnameLabelIdx(3);
  ef1.setSeparatePdu(true);
  dialog.setAttr (ef1, "Config/Image/Diag file", new String[]{"s5AgInfoFile", "s5AgSys"}, "file");

  rootCols = new String[] {
    "s5AgMyIfLdSvrAddr.1", 
    "s5AgSysAsciiConfigFilename",
    "s5AgSysUsbTargetUnit",
    "-",
    "s5AgSysAsciiConfigAutoDownload",
    "s5AgSysAsciiConfigAutoDldStatus",
    "-",
    "s5AgSysAsciiConfigManualDownload",
    "s5AgSysAsciiConfigManualDldStatus",
    "-",
    "s5AgSysAsciiConfigManualUpload",
    "s5AgSysAsciiConfigManualUpldStatus"};
  EditFileSystem ef2 = new EditFileSystem(rootCols, dialog);
  ef2.setSeparatePdu(true);
  // The rootCols variable is reused here for the prefix list, which is the same pair the first tab
  // registers.
  rootCols = new String[] {"s5AgInfoFile", "s5AgSys"};
  dialog.setAttr (ef2, "Ascii Config File", rootCols, "AsciiConfig");
  return dialog;
}


/**
 * Starts from the inherited security dialog and adds an EAPOL general form, a MAC security form,
 * and tables for auth config, auto-learning and MAC violations.
 */
public DMDialog editSecurity (JFrame frame, SnmpSession snmpSession) {
  DMDialog dialog = super.editSecurity(frame, snmpSession);
  // The count of two matches the two-entry footnote arrays given to the security form and to the
  // auth config and auto-learning tables below.
  dialog.setFootNoteCount(2);

  String[] eapolRootCols = new String[] {"dot1xPaeSystemAuthControl", "-",
				     "bseeGuestVlanEnabled", "bseeGuestVlanId"};
  String[] columnNames = new String[] {"", "EAPOL"};
  // A two-element label array is passed here and at the later index arrays, where other setAttr
  // calls take a single tab title.
  dialog.setAttr(new EditSystemForm(eapolRootCols, dialog), columnNames, "bsee", "EAPOLGeneral");

  String[] rootCols = new String[] {"s5SbsAuthSecurityLock", "s5SbsAuthCtlPartTime",
				    "s5SbsSecurityStatus", "s5SbsSecurityMode",
				    "s5SbsSecurityAction", "s5SbsCurrNodesAllowed",
				    "s5SbsMaxNodesAllowed", "s5SbsPortSecurityStatus",
				    "s5SbsPortLearnStatus", "s5SbsCurrSecurityLists",
				    "s5SbsMaxSecurityLists","s5SbsAutoLearningAgingTime"};
  EditSecurityForm eef = new EditSecurityForm(rootCols, dialog);

  // Delay (ms) before an insert is sent
  eef.setInsertDelay(1200);
  eef.setGrayOutRemoveRadioButtonButton(1);
  eef.setFootNoteMessage(new String[]{"Cannot assign port(s) to \"PortLearnStatus\" field if AutoLearn is enabled for the port(s).", "(See AutoLearn tab)"});
  dialog.setAttr (eef, "General", "s5Sbs", "s5sbsSecurity", "Mac Address Security general configuration");

  rootCols = new String[]{"s5SbsAuthCfgBrdIndx", "s5SbsAuthCfgPortIndx",
			  "s5SbsAuthCfgMACIndx", "s5SbsAuthCfgAccessCtrlType",
			  "s5SbsAuthCfgSecureList", "s5SbsAuthCfgSource",
			  "s5SbsAuthCfgLifetime"};
  EditTable et = new EditTable(rootCols, dialog);
  // The same status column serves both insert and delete, with codes 2 and 3; the other tables in
  // this class pass 4 and 6 instead.
  final int STATUS = 2;
  final int DELETE = 3;
  et.setInsert(STATUS, "s5SbsAuthCfgStatus");
  et.setDelete(DELETE, "s5SbsAuthCfgStatus");
  // The class is loaded by name only while the static field is null, and the cached value is
  // reused afterwards; a missing class throws NoClassDefFoundError from classForName.
  et.setInsertFormClass(authConfigInsertClass == null ?
    authConfigInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AuthConfigInsert")
    : authConfigInsertClass);
  et.setRefreshAfterInsert(true);

  et.setInsertDelay(2000);
  et.setFootNoteMessage(new String[]{"Cannot modify/delete entries with \"Source=autoLearn\" attribute.", ""});
  dialog.setAttr (et, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

  rootCols = new String[]{"s5SbsAutoLearningConfigBrd", 
			  "s5SbsAutoLearningConfigPort",
			  "s5SbsAutoLearningConfigEnabled", 
			  "s5SbsAutoLearningConfigMaxMacs"};
  // Reassigning the local variable leaves the table already passed to setAttr unchanged.
  et = new EditTable(rootCols, dialog);
  et.setFootNoteMessage (new String[]{"Cannot enable AutoLearn if the port is member of \"PortLearnStatus\" in General tab.", "Disable AutoLean will remove all auto-learned MAC addresses for the port(s)."});
  String[] index 	= new String[]{"AuthConfig", "AutoLearn"};
  dialog.setAttr (et, index, "s5SbsAutoLearningConfig", "AutoLearningConfig");

  rootCols = new String[]{"s5SbsMacViolationAddress", "s5SbsMacViolationBrd",
			  "s5SbsMacViolationPort"};
  et = new EditTable(rootCols, dialog);
  index 	= new String[]{"AuthViolation", "MacViolation"};
  dialog.setAttr (et, index, "s5SbsMacViolation", "MacViolation");
  
  return dialog;
}   // end of editSecurity

/**
 * Cached insert form class for the auth config table, shared by every editSecurity call.
 */
static Class authConfigInsertClass;

/**
 * Adds an interface form and an EAPOL advanced form to the inherited port dialog.
 */
public DMDialog editPort (JFrame frame, SnmpSession snmpSession) {
  DMDialog dialog = super.editPort(frame, snmpSession);
  final String[] rootCols = new String[] {
    "ifIndex",
    "ifAlias",
    "ifDescr",
    "ifType",
    "ifMtu",
    "ifPhysAddress",
    "ifAdminStatus",
    "ifOperStatus",
    "ifLastChange",
    "ifLinkUpDownTrapEnable",   
    "-",
    "rcPortAutoNegotiate",
    "rcPortAdminDuplex",
    "rcPortOperDuplex",
    "rcPortAdminSpeed",
    "rcPortOperSpeed",
    "bnIfExtnExtHwAdvCapability",
    "bnIfExtnAutoNegotiationExtAdv",
    "rcPortMltId", 
    "bnIfExtnIsPortShared",
    "bnIfExtnPortActiveComponent"	
  };
  EditInterfaceForm iff = new EditInterfaceForm(rootCols, dialog);
  // Each column name in rootCols other than the dash entry starts with one of these three
  // prefixes.
  final String[] prefixTables = new String[]{"if", "rcPort", "bnIfExtn"};
  dialog.setAttr(iff, "Interface", prefixTables, "ifPort");



  String[] rootCols2 = new String[] {"bseePortConfigGuestVlanEnabled", 
				     "bseePortConfigGuestVlanId", 
                                     "-",
				     "bseePortConfigMultiHostEnabled",
				     "bseePortConfigMultiHostEapMaxNumMacs"};
  String[] index 	= new String[]{"EAPOL", "EAPOL Advance"};
  dialog.setAttr(new PortEapolAdvForm(rootCols2, dialog), index, "bseePortConfig", "eapolAdvance");


  return dialog;
}   // end of editPort

/**
 * Builds a new dialog rather than extending the inherited one, holding a single table over the
 * non-EAP MAC columns.
 */
public DMDialog editNonEapol (JFrame frame, SnmpSession snmpSession) {
  DMDialog dialog = new DMDialog(frame, snmpSession);
  String[] rootCols = new String[] 
		      {"bseeMultiHostNonEapMacPortNumber", 	
                       "bseeMultiHostNonEapMacClientMACAddr" ,
		       "bseeMultiHostNonEapMacRowStatus"};
  EditTable et = new EditTable(rootCols, dialog);
  et.setInsertFormClass(portEapolMacInsertClass == null ?
    portEapolMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolMacInsert")
    : portEapolMacInsertClass);
  et.setShowIndexVarControls(new boolean[]{true, true});
  // Insert receives all of rootCols, including the row status column that setHiddenCols keeps out
  // of view below.
  et.setInsert(4, "bseeMultiHostNonEapMacRowStatus", rootCols); 
  et.setDelete(6, "bseeMultiHostNonEapMacRowStatus"); 
  et.setHiddenCols(new String[]{"bseeMultiHostNonEapMacRowStatus"});
  et.setExtraWidth (2);
  dialog.setAttr(et, "Allowed non-EAP MAC", "bseeMultiHostNonEapMac", "MultiHostNonEapMac");
  return dialog;
} // end of editNonEapol 



/**
 * Cached insert form class for the non-EAP MAC table, loaded on the first editNonEapol call.
 */
static Class portEapolMacInsertClass;

/**
 * Builds a new dialog with two tables over the multi-host status and session columns; neither
 * table is given an insert form or an insert or delete setup.
 */
public DMDialog editEapolMultiHost (JFrame frame, SnmpSession snmpSession) {
  DMDialog dialog = new DMDialog(frame, snmpSession);
  String[] colNames = new String[] 
		      {"bseeMultiHostStatusPortNumber", 	
                       "bseeMultiHostStatusClientMACAddr",
		       "bseeMultiHostStatusPaeState",
		       "bseeMultiHostStatusBackendAuthState"};
  EditTable et = new EditTable(colNames, dialog);
  dialog.setAttr(et, "Multi Host Status", "bseeMultiHostStatus", "MultiHostStatus");


  colNames = new String[] 
	      {"bseeMultiHostSessionStatsPortNumber", 	
	       "bseeMultiHostSessionStatsClientMACAddr" ,
	       "bseeMultiHostSessionAuthenticMethod",
	       "bseeMultiHostSessionTime",
	       "bseeMultiHostSessionTerminateCause"};
  et = new EditTable(colNames, dialog);
  
  // Two prefixes are passed because the first two columns start with bseeMultiHostSessionStats and
  // the last three start only with bseeMultiHostSession.
  dialog.setAttr(et, "Multi Host Session", new String[]{"bseeMultiHostSessionStats", "bseeMultiHostSession"}, "MultiHostSession");

  return dialog;
} // end of editEapolMultiHost 


/**
 * Adds a QoS policy table and an interface apps table to the inherited QoS dialog.
 */
public DMDialog editQOS (JFrame frame, SnmpSession snmpSession) {
  DMDialog dialog = super.editQOS (frame, snmpSession);
  // The count of three matches the three-entry footnote array given to the interface apps table
  // below.
  dialog.setFootNoteCount(3);


  final String[] policyCols = new String[] {
	  "ntnQosPolicyId",			// 0
	  "ntnQosPolicyStatus",
	  "ntnQosPolicyLabel",
	  "ntnQosPolicyClassifierType",		// 3
	  "ntnQosPolicyClassifierId",
	  "ntnQosPolicyInterfaceRoles",		// 5
	  "ntnQosPolicyInterfaceIndex",
	  "ntnQosPolicyPrecedence",
	  "ntnQosPolicyMeter",			// 8
	  "ntnQosPolicyAction",
	  "ntnQosPolicyNonMatchAction",
	  "ntnQosPolicyStatsType",		// 11
	  "ntnQosPolicyStats",
	  "ntnQosPolicyStorage"
  } ;
  
  // Drops ntnQosPolicyStatus and ntnQosPolicyStorage from policyCols, which leaves 12 of the 14
  // columns in the same relative order.
  final String[] policyInsertCols = new String[] {
	  "ntnQosPolicyId",			// 0
	  "ntnQosPolicyLabel",			// 1
	  "ntnQosPolicyClassifierType",
	  "ntnQosPolicyClassifierId",	// 3
	  "ntnQosPolicyInterfaceRoles",	// 4
	  "ntnQosPolicyInterfaceIndex",
	  "ntnQosPolicyPrecedence",
	  "ntnQosPolicyMeter",
	  "ntnQosPolicyAction",
	  "ntnQosPolicyNonMatchAction",
	  "ntnQosPolicyStatsType",
	  "ntnQosPolicyStats"
  } ;
  final NtnQosPolicyTable nt = new NtnQosPolicyTable(policyCols, dialog);
  // ntnQosPolicyStats stays in policyCols and policyInsertCols but is kept out of view.
  nt.setHiddenCols(new String[]{"ntnQosPolicyStats"});  
  nt.setInsertFormClass(_policyInsertClass == null ?
    _policyInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosPolicyInsert2")
    : _policyInsertClass);
  
  // The status column is not in policyInsertCols; it is named separately as the target of insert
  // and delete.
  nt.setInsert(4, "ntnQosPolicyStatus", policyInsertCols); 
  nt.setDelete(6, "ntnQosPolicyStatus"); 
  nt.setCheckRowStatusVar(false);
  nt.setFootNoteMessage(_qosMsg2);

  dialog.setAttr(nt,
		 "Policy",
		 "ntnQosPolicy", "ntnQosPolicy");


  //  _____________________________________________________ NTN QoS IF Apps

  final String[] appsCols = new String[]{
	  "ntnQosIfAppsIfIndex",
	  "ntnQosIfAppsAppEnable",
	  "ntnQosIfAppsDefaultGateway",
	  "ntnQosIfAppsIfType",
	  "ntnQosIfAppsDHCPServer"
  };
  // Unlike appsCols, this list also carries ntnQosIfAppsPorts after the index column, so that
  // column appears only in the insert list.
  final String[] appsInsertCols = new String[]{
	  "ntnQosIfAppsIfIndex",		
	  "ntnQosIfAppsPorts",
	  "ntnQosIfAppsAppEnable",
	  "ntnQosIfAppsDefaultGateway",
	  "ntnQosIfAppsIfType",
	  "ntnQosIfAppsDHCPServer"
  };
  final NtnQosIfAppsTable it = new NtnQosIfAppsTable(appsCols, dialog);
  it.setInsertFormClass(_appsInsertClass == null ?
    _appsInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfAppsInsert")
    : _appsInsertClass);
  
  it.setInsert(4, "ntnQosIfAppsStatus", appsInsertCols); 
  it.setDelete(6, "ntnQosIfAppsStatus");
  // Unlike the policy table, this table also sets a modify code on its status column.
  it.setModify(1, "ntnQosIfAppsStatus");
  // The policy table sets none of these, while this table enables whole-row sending and refreshes
  // after delete and after apply.
  it.setSendEntireRow(true);
  it.setRefreshAfterDelete(true);
  it.setRefreshAfterApply(true);
  it.setInsertFootNoteMessage("IfType is for dhcpSnooping.");
  it.setFootNoteMessage(new String[]{"DefaultGateway is for arpSpoofing. (Can not modify Gateway when arpSpoofing is on)", "IfType is for dhcpSnooping. (Can not modify IfType when dhcpSnooping is on)", "DHCPServer is for dhcpSpoofing. (Can not modify DHCPServer when dhcpSpoofing is on)"});

  dialog.setAttr(it,
		 "Interface Apps",
		 "ntnQosIfApps", "ntnQoSIfApps");

  return dialog;
}

/**
 * Cached insert form classes for the policy and interface apps tables, each loaded on the first
 * editQOS call.
 */
static Class _policyInsertClass;
static Class _appsInsertClass;

/**
 * Wraps ClassNotFoundException in NoClassDefFoundError and keeps only the message, so the lazy
 * lookups in the edit methods need no try blocks.
 */
static Class classForName (String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
  }
}


}
