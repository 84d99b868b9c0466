package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolMultiHostForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for this device family. Each method creates a new DMDialog on
 * every call, adds one tab per setAttr call in order, and returns it.
 */
public class Dialogs {
  // PortEapMacInsert class, resolved on first use
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert;

  //////////////////////////////////////////////////////////////////////////
  //
  //   EAPOL Config
  //
  //////////////////////////////////////////////////////////////////////////

  public DMDialog editNonEapol(JFrame parent, SnmpSession session)
  {
    // The form, the MAC table and the RADIUS table become three tabs of this one dialog. They
    // appear in the order setAttr is called.
    DMDialog db = new DMDialog(parent, session);

    String[] i = { "rcEapPortAllowNonEapHost", "rcEapPortNonEapMaxClients", "rcEapPortRadAuthNonEapClients", "rcEapPortShutDownOnIntrusion" };
    EditForm vf = new EditForm(i, db);
    db.setAttr(vf, "Non-EAP Config", "rcEapPort", "rcEapPortAllowNonEap");

    i = new String[] { "rcEapPortAllowedMacPort", "rcEapPortAllowedMacAddr", "rcEapPortAllowedMacRowStatus" };
    EditTable ft = new EditTable(i, db);
    // The PortEapMacInsert class is looked up by name only on the first call and kept in the
    // static field; later calls reuse the cached value.
    ft.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert != null
      ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert
      : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortEapMacInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapMacInsert")) );
    ft.setShowIndexVarControls(new boolean[] { true, true });
    // The value 4 is the SNMP RowStatus createAndGo code. The column list sends both index columns
    // along with the row status when a row is created, so a new entry carries its port and MAC
    // address.
    ft.setInsert(4, "rcEapPortAllowedMacRowStatus",
      new String[] { "rcEapPortAllowedMacPort", "rcEapPortAllowedMacAddr", "rcEapPortAllowedMacRowStatus" });
    // The value 6 is the SNMP RowStatus destroy code, written to the row status column to remove a
    // row.
    ft.setDelete(6, "rcEapPortAllowedMacRowStatus");
    // The row status column stays in the column list and is read with each row, but it is not
    // shown in the grid.
    ft.setHiddenCols(new String[] { "rcEapPortAllowedMacRowStatus"});
    ft.setExtraWidth(2);
    db.setAttr(ft, "Allowed Non-EAP MAC", "rcEapPort", "rcEapPortAllowed");

    i = new String[] { "rcEapPortRadiusMacPort", "rcEapPortRadiusMacAddr", "rcEapPortRadiusMacStatus" };
    // This table is read-only here: unlike the allowed-MAC table, it gets no insert or delete
    // setup.
    EditTable inft = new EditTable(i, db);
    db.setAttr(inft, "Non-EAP Using Radius", "rcEapPort", "rcEapPortRadius");

    return db;
  }

  public DMDialog editEapolMultiHost(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // multi hosts
    String[] f = { "rcEapPortMultiHostEnable", "rcEapPortMultiHostMaxClients",
      "-",
      "dot1xAuthSessionId", "dot1xAuthSessionAuthenticMethod", "dot1xAuthSessionTime", "dot1xAuthSessionTerminateCause", "dot1xAuthSessionUserName"
    };
    PortEapolMultiHostForm ff = new PortEapolMultiHostForm(f, db);
    // The fields mix dot1xAuth and rcEapPort objects, so both groups are passed. A single group
    // would leave half the fields unresolved.
    db.setAttr(ff, "Multi Hosts", new String[]{ "dot1xAuth", "rcEapPort"}, "rcEapPortMultiHost");

    String[] i = { "rcEapMultiHostStatusPortNumber", "rcEapMultiHostStatusClientMACAddr", "rcEapMultiHostStatusPaeState", "rcEapMultiHostStatusBackendAuthState" };
    EditTable ft = new EditTable(i, db);
    db.setAttr(ft, "Multi Host Status", "rcEapMultiHostStatus", "rcEapMultiHostStatus");

    String[] i1 = { "rcEapMultiHostSessionStatsPortNumber", "rcEapMultiHostSessionStatsClientMACAddr",
      "rcEapMultiHostSessionId", "rcEapMultiHostSessionAuthenticMethod", "rcEapMultiHostSessionTime",
      "rcEapMultiHostSessionTerminateCause", "rcEapMultiHostSessionUserName" };
    EditTable ft1 = new EditTable(i1, db);
    db.setAttr(ft1, "Multi Host Session", "rcEapMultiHostSession", "rcEapMultiHostSession");

    return db;

  }

  public DMDialog editEapolGuestVlan(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    String[] f = { "rcEapPortGuestVlanEnable", "rcEapPortGuestVlanId" };
    EditForm ff1 = new EditForm(f, db);
    db.setAttr(ff1, "Guest VLAN", "rcEapPort", "rcEapPortGuestVlan");

    return db;
  }

  //////////////////////////////////////////////////////////////////////////
  //
  //   Mgmt (Mgmt Port, Serial, Power, File System)
  //
  //////////////////////////////////////////////////////////////////////////

  public DMDialog editMgmtPort(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // The "-" entries split the fields into blocks on the form.
    String[] f = { "rc2kCpuEthernetPortIfIndex", "rc2kCpuEthernetPortDescr", "rc2kCpuEthernetPortAdminStatus", "rc2kCpuEthernetPortOperStatus", "-",
    "rc2kCpuEthernetPortMgmtMacAddr", "rc2kCpuEthernetPortAddr", "rc2kCpuEthernetPortMask", "-", "rc2kCpuEthernetPortAutoNegotiate", "rc2kCpuEthernetPortAdminDuplex", "rc2kCpuEthernetPortOperDuplex", "rc2kCpuEthernetPortAdminSpeed", "rc2kCpuEthernetPortOperSpeed", "rc2kCpuEthernetPortEnableBootp" };
    MgmtPortForm ff = new MgmtPortForm(f, db);
    ff.setRouteTable(true);
    db.setAttr(ff, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

    return db;
  }

  public DMDialog editSerialPort(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    String[] f = { "rc2kCpuSerialPortIfIndex", "rc2kCpuSerialPortDescr", "rc2kCpuSerialPortBaudRate", "rc2kCpuSerialPortDataBits" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "Serial Port", "rc2kCpuSerialPort", "serialPort");

    return db;
  }

  public DMDialog editPowerSupply(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    String[] f = { "rcChasPowerSupplyDetailType", "rcChasPowerSupplyDetailDescription", "rcChasPowerSupplyDetailSerialNumber", "rcChasPowerSupplyDetailHardwareRevision", "rcChasPowerSupplyDetailPartNumber", "rcChasPowerSupplyOperStatus" };
    EditForm ff1 = new EditForm(f, db);
    db.setAttr(ff1, "Detail", "rcChasPowerSupplyDetail", "power");

    String[] f1 = { "rcChasPowerSupplyDetailPsePower" };
    EditForm ff3 = new EditForm(f1, db);
    // The PoE tab reads from the same rcChasPowerSupplyDetail group as the Detail tab. It is given
    // its own last argument.
    db.setAttr(ff3, "PoE", "rcChasPowerSupplyDetail", "PoEPowerSupply");

    return db;
  }

  public DMDialog editFileSystem(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);
    String[] f = { "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

    String[] i = { "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
      "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
      "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult" };
    EditTable ft = new EditTable(i, db);
    db.setAttr(ft, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

    i = new String[] { "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize" };
    // ft is reused for the second table. The Device Info table is already attached, so replacing
    // the local reference does not affect it.
    ft = new EditTable(i, db);
    db.setAttr(ft, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

    return db;
  }

  //////////////////////////////////////////////////////////////////////////
  //
  //   Security (EAPOL, Port Lock, CLI, SNMP, Web, Access Policy, RADIUS, SSH, TACACS+)
  //
  //////////////////////////////////////////////////////////////////////////

  public DMDialog editSecurity(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    // pae base form

    String[] f = { "dot1xPaeSystemAuthControl", "rcEapGlobalRadAcctEnable", "rcEapGlobalRadAuthNonEapClients", "rcEapGlobalClearStats", "rcEapGlobalRadDiscardFilterAgeout" , "-" , "rcEapGlobalGuestVlanEnable" , "rcEapGlobalGuestVlanId" , };
    EditForm vf = new EditForm(f, db);
    // The form combines dot1xPae and rcEapGlobal objects, so both groups are listed.
    db.setAttr(vf, "EAPOL", new String[]{"dot1xPae", "rcEapGlobal"}, "PaeSystemAuthControl");

    String[] lf = { "rcPortLockEnable", "rcPortLockLockedPorts" };
    EditForm ff1 = new EditForm(lf, db);
    db.setAttr(ff1, "Port Lock", "rcPortLock", "rcPortLock");

    // cli
    String[] cf = new String[] { "rcCliRWAUserName", "rcCliRWAPassword", "rcCliRWUserName", "rcCliRWPassword", "rcCliRWL3UserName", "rcCliRWL3Password",
                                 "rcCliRWL2UserName", "rcCliRWL2Password", "rcCliRWL1UserName", "rcCliRWL1Password", "rcCliROUserName", "rcCliROPassword", 
                                 "-", "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions", "rcCliTimeout", "rcCliNumAccessViolations" };
    EditForm cff = new EditForm(cf, db);
    db.setAttr(cff, "CLI", "rcCli", "rcCli");

    // Unlike a bare "-" separator, "-Errors" carries text after the dash. All the counters that
    // follow are read from the snmp group.
    String[] sf = { "-Errors", "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
      "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses", "snmpInASNParseErrs",
      "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs" };
    EditForm sff = new EditForm(sf, db);
    db.setAttr(sff, "SNMP", "snmp", "SnmpPP");


    f = new String[] {
      "rcWebROUserName", "rcWebROPassword", "-", "rcWebPrimaryHtmlSourceDir", "rcWebSecondaryHtmlSourceDir", "rcWebTertiaryHtmlSourceDir", "rcWebHelpTftpSourceDir",
      "rcWebDefaultDisplayRows",
      "-", "rcWebLastChange", "rcWebNumHits", "rcWebNumAccessChecks", "rcWebNumAccessBlocks", "rcWebLastHostAccessBlocked",
      "rcWebNumRxErrors", "rcWebNumTxErrors", "rcWebNumSetRequest"
    };
    EditForm cff1 = new EditForm(f, db);

    db.setAttr(cff1, "Web", "rcWeb", "rcWeb");
    // This is applied to the Web form after it has been attached to the dialog.
    cff1.setUse("rcWebEnableServer", 1, 0);

    return db;
  }

  public DMDialog editAccessPolicy(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

String[] f = { "rcSysAccessPolicyId" , "rcSysAccessPolicyName" , "rcSysAccessPolicyPolicyEnable" , "rcSysAccessPolicyMode" , "rcSysAccessPolicyService" , "rcSysAccessPolicyPrecedence" , "rcSysAccessPolicyNetAddr" , "rcSysAccessPolicyNetMask" , "rcSysAccessPolicyTrustedHostAddr" , "rcSysAccessPolicyTrustedHostUserName" , "rcSysAccessPolicyAccessLevel" , "rcSysAccessPolicyUsage" , "rcSysAccessPolicyAccessStrict" };
    EditTable ft = new EditTable(f, db);
    // Insert and delete work through rcSysAccessPolicyRowStatus even though that column is not in
    // the displayed list. The values are createAndGo (4) and destroy (6).
    ft.setInsert(4, "rcSysAccessPolicyRowStatus");
    ft.setDelete(6, "rcSysAccessPolicyRowStatus");
    db.setAttr(ft, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

    return db;
  }

  public DMDialog editRadius(JFrame parent, SnmpSession session)
  {
    DMDialog db = new DMDialog(parent, session);

    String[] f = new String[] { "rcRadiusGlobalEnable", "rcRadiusGlobalMaxNumberServer", "rcRadiusGlobalAttributeValue", "rcRadiusGlobalAcctEnable",
      "rcRadiusGlobalAcctAttributeValue", "rcRadiusGlobalAcctIncludeCli", "rcRadiusGlobalClearStat",
      "rcRadiusGlobalSourceIpFlag", "rcRadiusGlobalCommandAccess", "rcRadiusGlobalCliCommands", "rcRadiusGlobalAuthInvalidServerAddress" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy", "rcRadiusServPriority", "rcRadiusServTimeOut",
      "rcRadiusServEnable", "rcRadiusServMaxRetries", "rcRadiusServUdpPort", "rcRadiusServSecretKey",
      "rcRadiusServAcctEnable", "rcRadiusServAcctUdpPort", "rcRadiusServNasIpAddress", "rcRadiusServRoundTripTime", "rcRadiusServSourceIpAddr", };
    EditTable ft = new EditTable(f, db);
    // The row status column is not among the displayed columns. Rows are created with value 4 and
    // removed with value 6.
    ft.setInsert(4, "rcRadiusServRowStatus");
    ft.setDelete(6, "rcRadiusServRowStatus");
    db.setAttr(ft, "RADIUS Servers", "rcRadiusServ", "RadiusServ");

    // The address and used-by columns are repeated so each stats row can be matched to its server.
    // No insert or delete is set, so these rows can only be viewed.
    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy",
      "rcRadiusServAccessRequests", "rcRadiusServAccessAccepts", "rcRadiusServAccessRejects", "rcRadiusServBadResponses", "rcRadiusServPendingRequests", "rcRadiusServClientRetries", "rcRadiusServAccessChallanges" };
    ft = new EditTable(f, db);
    db.setAttr(ft, "RADIUS Server Auth Stats", "rcRadiusServ", "RadiusServAuthStats");

    // The accounting stats come from the same rcRadiusServ group as the auth stats. The different
    // last argument keeps the two tabs apart.
    f = new String[] { "rcRadiusServAddress", "rcRadiusServUsedBy",
      "rcRadiusServAcctOnRequests", "rcRadiusServAcctOffRequests", "rcRadiusServAcctStartRequests", "rcRadiusServAcctStopRequests",
      "rcRadiusServAcctInterimRequests", "rcRadiusServAcctBadResponses", "rcRadiusServAcctPendingRequests", "rcRadiusServAcctClientRetries" };
    ft = new EditTable(f, db);
    db.setAttr(ft, "RADIUS Server Accounting Stats", "rcRadiusServ", "RadiusServAcctStats");

    return db;
  }

  public DMDialog editSsh(JFrame parent, SnmpSession session){
    DMDialog db = new DMDialog(parent, session);
	
    String[] f = { "rcSshGlobalEnable", "rcSshGlobalVersion", "rcSshGlobalPort", "rcSshGlobalMaxSession",
                      "rcSshGlobalTimeout", "rcSshGlobalKeyAction", "rcSshGlobalRsaKeySize", "rcSshGlobalDsaKeySize",
                      "rcSshGlobalRsaAuth", "rcSshGlobalDsaAuth", "rcSshGlobalPassAuth" };
    EditSshForm ff = new EditSshForm(f, db);
    ff.setConfirmSetMsg("In order for Enable SSH \"secure\" mode to take effect, \nthe user has to save boot config and reset the device.\n\nContinue?");
    // The confirmation message is only tied to sets where rcSshGlobalEnable takes the value "2".
    // Other changes on this form are sent without it.
    ff.setConfirmSetCondition("rcSshGlobalEnable", "2");
    ff.setSeparatePdu(true);
    db.setAttr(ff, "SSH", "rcSshGlobal", "rcSshGlobal");

    return db;
  }

  public DMDialog editTacacs(JFrame parent, SnmpSession session){
    DMDialog db = new DMDialog(parent, session);

    String[] f = { "rcTacacsGlobalEnable" };
    EditForm ff = new EditForm(f, db);
    db.setAttr(ff, "TACACS+ Globals", "rcTacacs", "rcTacacsGlobal");

    f = new String[] { "rcTacacsServerAddressType", "rcTacacsServerAddress", "rcTacacsServerPortNumber",
                       "rcTacacsServerConnectionType", "rcTacacsServerConnectionStatus", "rcTacacsServerTimeout",
                       "rcTacacsServerKey", "rcTacacsServerSourceIpInterfaceEnabled",
                       "rcTacacsServerSourceIpInterfaceType", "rcTacacsServerSourceIpInterface", "rcTacacsServerPriority" };
    // EditInetTable is used here because the server address is given as an address type column
    // plus an address column.
    EditInetTable ft = new EditInetTable(f, db);
    ft.setShowIndexVarControls(new boolean[] { true, true });
    // Inserts write 4 and deletes write 6 to rcTacacsServerRowStatus, which is not shown as a
    // column.
    ft.setInsert(4, "rcTacacsServerRowStatus");
    ft.setDelete(6, "rcTacacsServerRowStatus");
    ft.setRefreshAfterApply(true);
    db.setAttr(ft, "TACACS+ Servers", "rcTacacsServer", "rcTacacsServer");

    return db;
  }
}
