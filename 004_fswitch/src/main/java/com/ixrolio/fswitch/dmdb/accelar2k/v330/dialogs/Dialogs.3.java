package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the edit dialogs for this device family. Every method creates a new DMDialog bound to the
 * given frame and SNMP session and returns it. Apart from the static insert-form class fields
 * below, no state is kept between calls.
 */
public class Dialogs {


    /**
     * Edit dialog for "File System"
     */
    public DMDialog editFileSystem (JFrame frame, SnmpSession session) {
      String [] attrs;

      DMDialog form = new DMDialog(frame, session);

      // Each section builds a new array, so reassigning attrs later does not change arrays already
      // handed to earlier panels.
      attrs = new String [] {
        "rc2kCopyFileSource",
        "rc2kCopyFileDestination",
        "rc2kCopyFileAction",
        "rc2kCopyFileResult",
      };
      form.setAttr (new EditForm (attrs, form), "Copy File",
                    "rc2kCopyFile", "fsrc2kCopyFile");

      attrs = new String [] {
        "rc2kDeviceGlobalSlot",
        "rc2kDeviceGlobalFlashBytesUsed",
        "rc2kDeviceGlobalFlashBytesFree",
        "rc2kDeviceGlobalFlashNumFiles",
        "rc2kDeviceGlobalPcmciaBytesUsed",
        "rc2kDeviceGlobalPcmciaBytesFree",
        "rc2kDeviceGlobalPcmciaNumFiles",
        "rc2kDeviceGlobalAction",
        "rc2kDeviceGlobalResult",
      };
      form.setAttr (new EditTable (attrs, form), "Device Info",
                    "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

      attrs = new String [] {
        "rc2kDeviceFlashFileSlot",
        "rc2kDeviceFlashFileName",
        "rc2kDeviceFlashFileDate",
        "rc2kDeviceFlashFileSize",
      };
      form.setAttr (new EditTable (attrs, form), "Flash Files",
                    "rc2kDeviceFlashFile", "fsrc2kFlashFile");

      attrs = new String [] {
        "rc2kDevicePcmciaFileSlot",
        "rc2kDevicePcmciaFileName",
        "rc2kDevicePcmciaFileDate",
        "rc2kDevicePcmciaFileSize",
      };
      form.setAttr (new EditTable (attrs, form), "PCMCIA Files",
                    "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
      return form;
    }

  /**
   * Edit dialog for "Security"
   */
  public DMDialog editSecurity (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    attrs = new String [] {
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
    };
    // The same EditTable object is configured and then registered, so the insert and delete
    // settings apply to the panel the dialog shows.
    EditTable etab = new EditTable(attrs, form);
    etab.setInsert (4, "rcSysAccessPolicyRowStatus");
    etab.setDelete (6, "rcSysAccessPolicyRowStatus");
    form.setAttr (etab, "Access Policies", "rcSysAccessPolicy",
                        "rcSysAccessPolicy");

    attrs = new String [] {
      "rcPortLockEnable",
      "rcPortLockLockedPorts",
    };
    form.setAttr (new EditForm(attrs, form), "Port Lock",
                  "rcPortLock", "rcPortLock");

    attrs = new String [] {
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
      "rcCliNumAccessViolations",
    };
    form.setAttr (new EditForm (attrs, form),
                  "CLI", "rcCli", "rcCli");

    attrs = new String [] {
      "-Communities",
      "rcSysCommReadWriteAll",
      "rcSysCommReadWrite",
      "rcSysCommReadWriteLayer3",
      "rcSysCommReadWriteLayer2",
      "rcSysCommReadWriteLayer1",
      "rcSysCommReadOnly",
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
      "snmpInGenErrs",
    };
    form.setAttr (new EditForm (attrs, form), "SNMP", "snmp", "SnmpPP");

    attrs = new String [] {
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
      "rcWebNumSetRequest",
    };

    EditForm eform = new EditForm(attrs, form);
    form.setAttr (eform,
                  "Web",
                  "rcWeb",
                  "rcWeb");
    eform.setUse("rcWebEnableServer", 1, 0);

    attrs = new String [] {
      "rcRadiusGlobalEnable",
      "rcRadiusGlobalMaxNumberServer",
      "rcRadiusGlobalAttributeValue",
      "rcRadiusGlobalAcctEnable",
      "rcRadiusGlobalAcctAttributeValue",
      "rcRadiusGlobalAcctIncludeCli",
      "rcRadiusGlobalClearStat",
    };
    form.setAttr (new EditForm (attrs, form),
                  "RADIUS Global",
                  "rcRadiusGlobal",
                  "RadiusGlobal");
    attrs = new String [] {
      "rcRadiusServerAddress",
      "rcRadiusServerPriority",
      "rcRadiusServerTimeOut",
      "rcRadiusServerEnable",
      "rcRadiusServerMaxRetries",
      "rcRadiusServerUdpPort",
      "rcRadiusServerSecretKey",
      "rcRadiusServerAcctEnable",
      "rcRadiusServerAcctUdpPort"
    };
    // etab is reused as a variable only; each table gets its own new EditTable instance.
    etab = new EditTable(attrs, form);
    etab.setInsert(4, "rcRadiusServerRowStatus");
    etab.setDelete(6, "rcRadiusServerRowStatus");
    form.setAttr(etab, "RADIUS Servers", "rcRadiusServer", "RadiusServer");

    // This reads the same rcServer table as the panel above, with rcRadiusServerAddress kept first
    // in both. This view registers no insert or delete, so it is read-only here.
    attrs = new String [] {
      "rcRadiusServerAddress",
      "rcRadiusServerAccessRequests",
      "rcRadiusServerAccessAccepts",
      "rcRadiusServerAccessRejects",
      "rcRadiusServerBadResponses",
      "rcRadiusServerPendingRequests",
      "rcRadiusServerClientRetries",
      "rcRadiusServerAcctOnRequests",
      "rcRadiusServerAcctOffRequests",
      "rcRadiusServerAcctStartRequests",
      "rcRadiusServerAcctStopRequests",
      "rcRadiusServerAcctInterimRequests",
      "rcRadiusServerAcctBadResponses",
      "rcRadiusServerAcctPendingRequests",
      "rcRadiusServerAcctClientRetries",
    };
    form.setAttr(new EditTable(attrs, form), "RADIUS Server Stats",
            "rcRadiusServer", "RadiusServerStats");

    attrs = new String [] {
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
      "rcSshGlobalPassAuth"
    };

    // The SSH panel uses EditSshForm rather than EditForm so that a confirmation can be attached
    // to setting a value.
    EditSshForm eSshForm = new EditSshForm(attrs, form);

    // Ask for confirmation before switching SSH into secure mode
    eSshForm.setConfirmSetMsg("In order for Enable SSH "
	+ "\"secure\" mode to take effect, \n"
	+ "the user has to save boot config and reset the device.\n"
	+ "\nContinue?");
    // The confirmation is tied to this attribute and value; changing either changes when the
    // message appears.
    eSshForm.setConfirmSetCondition("rcSshGlobalEnable", "2");

    form.setAttr(eSshForm, "SSH", "rcSshGlobal", "rcSshGlobal");
    return form;
  }


  /**
   * Edit dialog for "Diagnostics"
   */
  public DMDialog editDiagnostics (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    // The Test panel is added only when DmId.isMarvinGarden returns false for the discovered
    // device type. The AR Stats block below repeats the same check with its own call to
    // Discover.getDeviceType().
    if (!(DmId.isMarvinGarden(Discover.getDeviceType()))) {
        attrs = new String [] {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",
            "rcTestExtPassCount",
            "rcTestExtFailCount",
        };
        EditDiagnostics eTest = new EditDiagnostics(attrs, form);
        // Tests on this panel are restricted to non-multiple use.
        eTest.setNoMultiple( true );
        form.setAttr( eTest, "Test",
                  "ifTest", "ifTest");
    }

    attrs = new String [] {
      "rcLinkFlapDetectAutoPortDownEnable",
      "rcLinkFlapDetectSendTrap",
      "rcLinkFlapDetectFrequency",
      "rcLinkFlapDetectInterval",
    };
    form.setAttr (new EditForm (attrs, form), "Link Flap",
                  "rcLinkFlapDetect", "linkFlap");

    attrs = new String [] {
      "rcDiagMirrorByPortId",
      "rcDiagMirrorByPortMirroredPort",
      "rcDiagMirrorByPortMirroringPort",
      "rcDiagMirrorByPortMode",
      "rcDiagMirrorByPortEnable",
      "rcDiagMirrorByPortOctapidId",
    };
    EditTable etab = new EditTable(attrs, form);
    // Port Mirrors is the only table in this class that sets separate PDUs.
    etab.setSeparatePdu(true);
    // The insert form class is looked up by name on first use and cached in the static field.
    // Later calls reuse the cached Class once it is non-null.
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    form.setAttr (etab, "Port Mirrors",
                  "rcDiagMirrorByPort", "diagMirror");

    // setInsert and setDelete run after setAttr here. Because etab is the same object that was
    // registered, the order does not matter for the reference the dialog holds.
    etab.setInsert (4, "rcDiagMirrorByPortRowStatus", null);
    etab.setDelete (6, "rcDiagMirrorByPortRowStatus");

    attrs = new String [] {
      "rcErrorSendTrap",
      "rcErrorCode",
      "rcErrorLevel",
    };
    form.setAttr (new EditForm (attrs, form), "Error",
                  "rcError", "error");

    // This uses the same device check as the Test panel, so both panels appear or are omitted
    // together.
    if (! (DmId.isMarvinGarden(Discover.getDeviceType()))) {
        attrs = new String [] {
          "rcTblArTblSize",
          "rcTblArFree",
          "rcTblArNoSpace",
          "rcTblArAdded",
          "rcTblArDeleted",
          "rcTblArMacAdded",
          "rcTblArMacDeleted",
          "rcTblArMacMoved",
          "rcTblArIpAdded",
          "rcTblArIpDeleted",
          "rcTblArMcastTblSize",
          "rcTblArFreeMcastGroups",
          "rcTblArIpMcastAdded",
          "rcTblArIpMcastDeleted",
          "rcTblArVlanByPortAdded",
          "rcTblArVlanByPortDeleted",
          "rcTblArVlanByProtocolAdded",
          "rcTblArVlanByProtocolDeleted",
          "rcTblArVlanByIpSubnetAdded",
          "rcTblArVlanByIpSubnetDeleted",
          "rcTblArIpSubnetsAdded",
          "rcTblArIpSubnetsDeleted",
          "rcTblArRsvpsAdded",
          "rcTblArRsvpsDeleted",
        };
        form.setAttr (new EditForm (attrs, form), "AR Stats",
                  "rcTblAr", "arStats");
    }

    attrs = new String [] {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState",
    };
    form.setAttr (new EditForm (attrs, form), "System Log",
                  "rcSyslogGlobal", "syslogPP");

    attrs = new String [] {
      "rcSyslogHostId",
      "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort",
      "rcSyslogHostFacility",
      "rcSyslogHostSeverity",
      "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity",
      "rcSyslogHostEnable",
    };
    etab = new EditTable(attrs, form);
    // The insert form class is resolved and cached in the same way as for Port Mirrors.
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    form.setAttr (etab, "System Log Table",
                  "rcSyslogHost", "syslogTable");
    etab.setInsert (4, "rcSyslogHostRowStatus", null);
    etab.setDelete (6, "rcSyslogHostRowStatus");

    attrs = new String [] {
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum",
    };

    form.setAttr(new EditForm(attrs, form), "Topology", "s5EnMsTop", "tdp");

    attrs = new String [] {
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
    form.setAttr(new EditTable(attrs, form), "Topology Table", "s5EnMsTopNmm", "tdpTable");
    return form;
  }

  /**
   * Builds the SNMPv3 user table dialog.
   */
  public DMDialog editUSM (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    attrs = new String [] {
      "usmUserEngineID",
      "usmUserName",
      "usmUserSecurityName",
      "usmUserAuthProtocol",
      "usmUserPrivProtocol",
    };
    // This list is used for insert. It differs from attrs: it includes usmUserCloneFrom and the
    // key change columns, and it leaves out usmUserSecurityName.
    String [] defaultInsert = new String [] {
      "usmUserEngineID",
      "usmUserName",
      "usmUserCloneFrom",
      "usmUserAuthProtocol",
      "usmUserAuthKeyChange",
      "usmUserAuthKeyChange",
      "usmUserPrivProtocol",
      "usmUserPrivKeyChange",
      "usmUserPrivKeyChange",
    };
    EditTable etab = new EditTable (attrs, form);
    // There is one entry for each of the two usmUser index components, engine ID and user name.
    // Both are variable-length strings and both get -1.
    etab.setVariableLenIndex(new int[] {-1, -1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
    // Unlike the other insertable tables in this class, which pass 4, the USM table passes 5 here.
    etab.setInsert(5, "usmUserStatus", defaultInsert);
    etab.setDelete(6, "usmUserStatus");
    etab.setInsertValidate(1);
    form.setAttr(etab, "USM Table", "usmUser", "usmTable");

    return form;
  }

  /**
   * Builds the three VACM tables as separate panels on one dialog.
   */
  public DMDialog editVACM (JFrame frame, SnmpSession session) {
    String [] attrs;
    DMDialog form = new DMDialog(frame, session);

    /* vacmSecurityToGroup */
    attrs = new String [] {
      "vacmSecurityModel",
      "vacmSecurityName",
      "vacmGroupName",
    };
    String [] defaultInsert = new String [] {
      "vacmSecurityModel",
      "vacmSecurityName",
      "vacmGroupName",
    };
    EditTable etab = new EditTable(attrs, form);
    // There is one entry per index component. The security model is an integer and gets 0; the
    // security name is a string and gets -1.
    etab.setVariableLenIndex(new int[] {0,-1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
    etab.setInsert(4, "vacmSecurityToGroupStatus", defaultInsert);
    etab.setDelete(6, "vacmSecurityToGroupStatus");
    form.setAttr(etab, "Group Membership", "vacm", "vacmSecurityToGroup");

    /* vacmAccessTable */
    attrs = new String [] {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName",
    };
    // This holds the same names as attrs, but as a separate array, so changing one list does not
    // change the other.
    defaultInsert = new String [] {
      "vacmGroupName",
      "vacmAccessContextPrefix",
      "vacmAccessSecurityModel",
      "vacmAccessSecurityLevel",
      "vacmAccessContextMatch",
      "vacmAccessReadViewName",
      "vacmAccessWriteViewName",
    };
    etab = new EditTable(attrs, form);
    // The index is group name, context prefix, security model and security level. The two strings
    // get -1 and the two integers get 0. The array length must match the number of index
    // components.
    etab.setVariableLenIndex(new int[] {-1,-1,0,0});
    // This is passed as a one-element array, not as a plain boolean.
    boolean[] bAddpdu = {false};
    etab.setAddPduVar(bAddpdu);
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
    etab.setInsert(4, "vacmAccessStatus", defaultInsert);
    etab.setDelete(6, "vacmAccessStatus");
    form.setAttr(etab, "Group Access Right", "vacmAccess", "vacmAccessGroup");

    /* vacmViewTreeFamily */
    attrs = new String [] {
      "vacmViewTreeFamilyViewName",
      "vacmViewTreeFamilySubtree",
      "vacmViewTreeFamilyMask",
      "vacmViewTreeFamilyType",
    };
    defaultInsert = new String [] {
     "vacmViewTreeFamilyViewName",
     "vacmViewTreeFamilySubtree",
     "vacmViewTreeFamilyMask",
     "vacmViewTreeFamilyType",
    };
    etab = new EditTable(attrs, form);
    // Both index components, view name and subtree, are variable length, so both get -1.
    etab.setVariableLenIndex(new int[] {-1,-1});
    etab.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null ? ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView" )) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
    etab.setInsert(4, "vacmViewTreeFamilyStatus", defaultInsert);
    etab.setDelete(6, "vacmViewTreeFamilyStatus");
    form.setAttr(etab, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

    return form;
  }
  /**
   * Builds the SNMP community table dialog. Unlike the USM and VACM tables, no variable-length
   * index or insert form class is set, so EditTable's defaults apply.
   */
  public DMDialog editCommunityTable (JFrame frame, SnmpSession session)
  {
    String [] attrs;
    attrs = new String [] {
      "snmpCommunityIndex",
      "snmpCommunityName",
      "snmpCommunitySecurityName"};
      // This holds the same names as attrs but as its own array, used as the insert list.
      String [] defaultInsert = new String [] {
      "snmpCommunityIndex",
      "snmpCommunityName",
      "snmpCommunitySecurityName"};

      DMDialog form = new DMDialog(frame, session);
      EditTable etab = new EditTable(attrs,form);
      etab.setInsert(4,"snmpCommunityStatus",defaultInsert);
      etab.setDelete(6,"snmpCommunityStatus");
      form.setAttr(etab,"Community Table","snmpCommunity","snmpCommunityTable");
      return form;
    }

  // Lazily resolved insert form classes
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
  /**
   * Each field starts null and is filled on first use by the matching setInsertFormClass call.
   * Each field is shared by every Dialogs instance.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;
}
