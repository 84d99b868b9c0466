package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-specific dialogs. The class has no fields, so every call makes a fresh
 * DMDialog bound to the given frame and session, and nothing is shared or cached between calls.
 */
public class Dialogs {

public DMDialog editMgmtPort(JFrame parent_frame, SnmpSession session) {


    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
	"rc2kCpuEthernetPortIfIndex",
	"rc2kCpuEthernetPortDescr",
	"rc2kCpuEthernetPortAdminStatus",
	"rc2kCpuEthernetPortOperStatus",
	"-",
	"rc2kCpuEthernetPortMgmtMacAddr",
	"rc2kCpuEthernetPortAddr",
	"rc2kCpuEthernetPortMask",
	"-",
	"rc2kCpuEthernetPortAutoNegotiate",
	"rc2kCpuEthernetPortAdminDuplex",
	"rc2kCpuEthernetPortOperDuplex",
	"rc2kCpuEthernetPortAdminSpeed",
	"rc2kCpuEthernetPortOperSpeed",
	"rc2kCpuEthernetPortEnableBootp"};
    MgmtPortForm form = new MgmtPortForm(sel,new_frame);
    form.setRouteTable(true);
    // Each row pairs a button label with a name. This dialog has a single button row.
    String[][] table = {{"Route...",
	"bitrc2kCpuEthernetPortRouteTbl"}};
    form.setButtonLicenseUse(table);
    new_frame.setAttr(form,"Mgmt Port",
	"rc2kCpuEthernetPort","mgmtPort");
    return new_frame;
    }
    
public DMDialog editSerialPort(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
	"rc2kCpuSerialPortIfIndex",
	"rc2kCpuSerialPortDescr",
	"rc2kCpuSerialPortMode",
	"rc2kCpuSerialPortBaudRate",
	"rc2kCpuSerialPortDataBits",
	"rc2kCpuSerialPortMyAddr",
	"rc2kCpuSerialPortPeerAddr",
	"rc2kCpuSerialPortSlipMtu",
	"rc2kCpuSerialPortSlipTxRxCompress",
	"rc2kCpuSerialPortSlipRxCompress",
	"rc2kCpuSerialPortPppConfigFile"};
    new_frame.setAttr(new EditSerialPort(sel,new_frame),"Serial Port",
	"rc2kCpuSerialPort","serialPort");
    return new_frame;
    }

public DMDialog editPowerSupply(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = {
		"rcChasPowerSupplyDetailType",
		"rcChasPowerSupplyDetailDescription",
		"rcChasPowerSupplyDetailSerialNumber",
		"rcChasPowerSupplyDetailHardwareRevision",
		"rcChasPowerSupplyDetailPartNumber",
		"rcChasPowerSupplyOperStatus"};
    // The last entry of sel does not share the rcChasPowerSupplyDetail prefix that the other
    // entries use.
    new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
	"rcChasPowerSupplyDetail","power");
return new_frame;
}   

public DMDialog editFan(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
     // The device type is read each time the dialog is built. The ambient temperature column is
     // left out only for CO devices, and both branches keep the same title, table and id.
     if (!DmId.isCO(Discover.getDeviceType())) {
        String[] sel = {"rcChasFanId","rcChasFanOperStatus","rcChasFanAmbientTemperature"};
        new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
		"rcChasFan","Fan");
	} else {
	String[] sel = {"rcChasFanId","rcChasFanOperStatus"};
	new_frame.setAttr(new EditForm(sel,new_frame),"Detail", 
		"rcChasFan","Fan");
	}
    return new_frame;
    }
    
public DMDialog editFileSystem(JFrame parent_frame, SnmpSession session) {

    DMDialog new_frame = new DMDialog(parent_frame,session);
    String[] sel = 
	{"rc2kCopyFileSource",
	    "rc2kCopyFileDestination",
	    "rc2kCopyFileAction",
	    "rc2kCopyFileResult"};
    EditForm form= new EditForm(sel,new_frame);
    form.setLicenseUse(257);
    new_frame.setAttr(form,"Copy File",
	"rc2kCopyFile","fsrc2kCopyFile");
    String[] sel1 = 
	{"rc2kDeviceGlobalSlot",
	    "rc2kDeviceGlobalFlashBytesUsed",
	    "rc2kDeviceGlobalFlashBytesFree",
	    "rc2kDeviceGlobalFlashNumFiles",
	    "rc2kDeviceGlobalPcmciaBytesUsed",
	    "rc2kDeviceGlobalPcmciaBytesFree",
	    "rc2kDeviceGlobalPcmciaNumFiles",
	    "rc2kDeviceGlobalAction",
	    "rc2kDeviceGlobalResult"};
    EditTable table = new EditTable(sel1,new_frame);
    table.setLicenseUse(258);
    new_frame.setAttr(table,"Device Info",
	"rc2kDeviceGlobal","fsrc2kDeviceInfo");
    String[] sel2 = {
	"rc2kDeviceFlashFileSlot",
	"rc2kDeviceFlashFileName",
	"rc2kDeviceFlashFileDate",
	"rc2kDeviceFlashFileSize"};
    // Unlike Copy File (257) and Device Info (258), the Flash and PCMCIA file tables set no
    // license use.
    new_frame.setAttr(new EditTable(sel2,new_frame),"Flash Files",
	"rc2kDeviceFlashFile","fsrc2kFlashFile");
    // The trailing comma is legal in a Java array initializer, so this array still has exactly
    // four entries.
    String[] sel3 = {
	"rc2kDevicePcmciaFileSlot",
	"rc2kDevicePcmciaFileName",
	"rc2kDevicePcmciaFileDate",
	"rc2kDevicePcmciaFileSize",};
    new_frame.setAttr(new EditTable(sel3,new_frame),"PCMCIA Files",
	"rc2kDevicePcmciaFile","fsrc2kPcmciaFile");
    return new_frame;
    }
    
 public DMDialog editSecurity(JFrame parent_frame, SnmpSession session)
 {
     // This is evaluated once, before any form is attached, and is used only to decide on the
     // EAPOL form.
     boolean is_mg =
     		DmId.isMarvinGarden(Discover.getDeviceType());

    DMDialog new_frame = new DMDialog(parent_frame,session);
 
    // The EAPOL form is attached only when the device is not a MarvinGarden type. Every other form
    // in this dialog is attached unconditionally.
    if (!is_mg) {
     String[] sel_dot1x = {
	"dot1xPaeSystemAuthControl"};
    new_frame.setAttr(new EditForm(sel_dot1x,new_frame),"EAPOL", 
	"dot1xPae", "PaeSystemAuthControl");
     }
 
    String[] sel_policy = {
	"rcSysAccessPolicyId",
	"rcSysAccessPolicyName",
	"rcSysAccessPolicyPolicyEnable",
    	"rcSysAccessPolicyMode",
	"rcSysAccessPolicyService",
	"rcSysAccessPolicyPrecedence",
	"rcSysAccessPolicyNetAddr",
	"rcSysAccessPolicyNetMask",
	"rcSysAccessPolicyTrustedHostAddr",
	"rcSysAccessPolicyTrustedHostUserName",
	"rcSysAccessPolicyAccessLevel",
	"rcSysAccessPolicyUsage",
	"rcSysAccessPolicyAccessStrict"};
    EditTable table = new EditTable(sel_policy,new_frame);
    table.setInsert(4, "rcSysAccessPolicyRowStatus");
    table.setDelete(6, "rcSysAccessPolicyRowStatus");
    table.setLicenseUse(265);
    new_frame.setAttr(table,"Access Policies",
	"rcSysAccessPolicy","rcSysAccessPolicy");
    
    String[] portlock_sel = {
    	"rcPortLockEnable",
    	"rcPortLockLockedPorts"};
        EditForm portlock_form= new EditForm(portlock_sel,new_frame);
	portlock_form.setLicenseUse(269);
    	new_frame.setAttr(portlock_form,"Port Lock",
			"rcPortLock","rcPortLock");
			
    
    String[] sel_r = {
	"rcCliRWAUserName",
	"rcCliRWAPassword",
	"rcCliRWUserName",
	"rcCliRWPassword",
	"rcCliRWL3UserName",
	"rcCliRWL3Password",
	"rcCliRWL2UserName",
	"rcCliRWL2Password",
	"rcCliRWL1UserName",
	"rcCliRWL1Password",
	"rcCliROUserName",
	"rcCliROPassword",
	"-",
	"rcCliMaxTelnetSessions",
	"rcCliMaxRloginSessions",
	"rcCliTimeout",
	"rcCliNumAccessViolations"};
    EditForm form_r = new EditForm(sel_r,new_frame);
    form_r.setLicenseUse(260);
    new_frame.setAttr(form_r,"CLI",
	"rcCli","rcCli");
        String[] sel_snmp = {
	"-Errors",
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
	"snmpInGenErrs"
	};
    new_frame.setAttr(
	    new EditForm(sel_snmp,new_frame),"SNMP",
	    "snmp","SnmpPP");
    
    
    String[] sel_web = {
	"rcWebROUserName",
	"rcWebROPassword",
	"-",
	"rcWebPrimaryHtmlSourceDir",
	"rcWebSecondaryHtmlSourceDir",
	"rcWebTertiaryHtmlSourceDir",
	"rcWebHelpTftpSourceDir",
	"rcWebDefaultDisplayRows",
	"-",
	"rcWebLastChange",
	"rcWebNumHits",
	"rcWebNumAccessChecks",
	"rcWebNumAccessBlocks",
	"rcWebLastHostAccessBlocked",
	"rcWebNumRxErrors",
	"rcWebNumTxErrors",
	"rcWebNumSetRequest"
	};
    EditForm form_web = new EditForm(sel_web,new_frame);
    form_web.setLicenseUse(272);
    new_frame.setAttr(form_web,"Web","rcWeb",
		"rcWeb");
    // This is called after the form has already been passed to setAttr. The form object is the
    // same one either way.
    form_web.setUse("rcWebEnableServer",1,
    				0);
    
    String[] sel_rad_global_serv = {
	"rcRadiusGlobalEnable",
	"rcRadiusGlobalMaxNumberServer",
	"rcRadiusGlobalAttributeValue",
	"rcRadiusGlobalAcctEnable",
	"rcRadiusGlobalAcctAttributeValue",
	"rcRadiusGlobalAcctIncludeCli",
	"rcRadiusGlobalClearStat",
	"rcRadiusGlobalMcastAttributeValue",
	"rcRadiusGlobalAuthInfoAttributeValue",
	"rcRadiusGlobalCommandAccess",
	"rcRadiusGlobalCliCommands",
	"rcRadiusGlobalIgapLogFSize",
	"rcRadiusGlobalAuthInvalidServerAddress",
	"rcRadiusGlobalSourceIpFlag"};
    EditForm form_rad_global_serv = new EditForm(sel_rad_global_serv,new_frame);
    form_rad_global_serv.setLicenseUse(372);
    new_frame.setAttr(form_rad_global_serv,"RADIUS Global",
	"rcRadiusGlobal","RadiusGlobal");
	
    String[] sel_radius_serv = {
	"rcRadiusServAddress",
	"rcRadiusServUsedBy",
	"rcRadiusServPriority",
	"rcRadiusServTimeOut",
	"rcRadiusServEnable",
	"rcRadiusServMaxRetries",
	"rcRadiusServUdpPort",
	"rcRadiusServSecretKey",
	"rcRadiusServAcctEnable",
	"rcRadiusServAcctUdpPort",
	"rcRadiusServSourceIpAddr"};
    EditTable table_radius_serv = new EditTable(sel_radius_serv,new_frame);
    // The same 4/6 insert and delete pair, keyed on the row-status column, as the access policy
    // table. Keep them in step if one changes.
    table_radius_serv.setInsert(4, "rcRadiusServRowStatus");
    table_radius_serv.setDelete(6, "rcRadiusServRowStatus");
    table_radius_serv.setLicenseUse(373);
    new_frame.setAttr(table_radius_serv,"RADIUS Servers",
	"rcRadiusServ","rcRadiusServ");
    
    String[] sel_radius_serv_stats = {
	"rcRadiusServAddress",
	"rcRadiusServUsedBy",
	"rcRadiusServAccessRequests",
	"rcRadiusServAccessAccepts",
	"rcRadiusServAccessRejects",
	"rcRadiusServBadResponses",
	"rcRadiusServPendingRequests",
	"rcRadiusServClientRetries",
	"rcRadiusServAcctOnRequests",
	"rcRadiusServAcctOffRequests",
	"rcRadiusServAcctStartRequests",
	"rcRadiusServAcctStopRequests",
	"rcRadiusServAcctInterimRequests",
	"rcRadiusServAcctBadResponses",
	"rcRadiusServAcctPendingRequests",
	"rcRadiusServAcctClientRetries",
	"rcRadiusServNasIpAddress",
	"rcRadiusServRoundTripTime",
	"rcRadiusServAccessChallanges"};
	
    // This reads the same rcSshGlobal-style pattern as above: it uses the "rcRadiusServ" table and
    // license number 373, like the RADIUS Servers table. Only the last setAttr argument,
    // "rcRadiusServStats" rather than "rcRadiusServ", tells the two apart, so keep those ids
    // distinct.
    EditTable table_radius_serv_stats = new EditTable(sel_radius_serv_stats,new_frame);
    table_radius_serv_stats.setLicenseUse(373);
    new_frame.setAttr(table_radius_serv_stats,"RADIUS Server Stats",
	"rcRadiusServ","rcRadiusServStats");
	
    String[] sel_radius_snmp = {
	"rcRadiusGlobalSnmpAbortSessionTimer",
	"rcRadiusGlobalSnmpReAuthenticateTimer",
	"rcRadiusGlobalSnmpAcctEnable",
	"rcRadiusGlobalSnmpEnable"};
	
    new_frame.setAttr(new EditForm(sel_radius_snmp,new_frame),"RADIUS SNMP",
	"rcRadiusGlobalSnmp","rcRadiusGlobalSnmp");
    	
    String[] ssh_sel = {
    	"rcSshGlobalEnable", 
    	"rcSshGlobalVersion",
    	"rcSshGlobalPort",
    	"rcSshGlobalMaxSession",
    	"rcSshGlobalTimeout",
    	"rcSshGlobalKeyAction",
    	"rcSshGlobalRsaKeySize",
    	"rcSshGlobalDsaKeySize",
    	"rcSshGlobalRsaAuth",
    	"rcSshGlobalDsaAuth",
    	"rcSshGlobalPassAuth"};
    EditSshForm ssh_form = new EditSshForm(ssh_sel,new_frame);
    // This text is shown only under the condition set on the next line (rcSshGlobalEnable being
    // set to "2"). It speaks of secure mode, so changing the message or the value alone makes the
    // two disagree.
    ssh_form.setConfirmSetMsg("In order for Enable SSH \"secure\"" +
			" mode to take effect," +
			" \nthe user has to save boot config and" +
			" reset the device.\n\nContinue?");
    ssh_form.setConfirmSetCondition("rcSshGlobalEnable","2");
    ssh_form.setLicenseUse(437);
    new_frame.setAttr(ssh_form,"SSH",
	"rcSshGlobal","rcSshGlobal");
        
    return(new_frame);
}
}
