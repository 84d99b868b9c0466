/*
 * Builds the SNMP configuration dialogs for one switch family by extending the parent v350 Dialogs
 * class. Each edit method either creates a new DMDialog or starts from the parent's dialog. It
 * fills String arrays with MIB variable names, wraps them in forms or tables, and passes each to
 * setAttr with a label and one or more variable prefixes. Some tabs, and some variable lists,
 * depend on state read at call time: the version from DmId, and the spanning-tree mode, stack
 * contents and chassis validity from BayStack. getInstance hands out one shared instance, and
 * insert-form classes are loaded by name once and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.falcon.v360.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerPortForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditPowerUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditRpsuForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSecurityForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditVlanForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.LacpTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MstiPortTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolAdvForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.STGConfigurationTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.SpanningTreeGlobalForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.StgPortTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.falcon.v350.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.falcon.v350.dialogs.Dialogs
{
  /**
   * Shared instance, created on the first getInstance call and kept for the life of the class.
   */
  static Dialogs _instance  = null;
  
  /**
   * Protected so callers go through getInstance, while subclasses can still call it.
   */
  protected Dialogs()
  {
  }

  /**
   * The first call creates the instance and stores it in _instance, and every later call returns
   * that same object; the return type is Object, so callers must cast.
   */
  public static Object getInstance()
    {
      return _instance != null ? _instance : (_instance = new Dialogs() );
    }


  /**
   * Starts from the parent's chassis dialog and adds System and ADAC tabs, plus a Stack Monitor
   * tab whose presence depends on the version comparison below.
   */
  public DMDialog editChassis(JFrame daddy, SnmpSession session)
    {
      DMDialog d = super.editChassis(daddy, session);

      int ver[] = DmId.getVersion();
      int six[] = { 3, 6, 2 };

      // Two footnote slots match the two-line footnote given to the ADAC form.
      d.setFootNoteCount(2);

          // The "-" entry sits between the general system variables and the paired
          // next-boot/current agent variables.
          String tcv[] = {
"sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation", "snmpEnableAuthenTraps",
"s5AgInfoReBoot", "s5AgSysAutoPvid", "s5AgSysManagementVlanId", "s5AgSysStackInsertionUnitNumber", "s5AgSysAutoUnitReplacementEnabled",
"-",
"s5AgInfoMgmtProtocolNxtBoot", "s5AgInfoMgmtProtocolCur",
"s5AgInfoBootMode", "s5AgInfoImgLoadMode",
"s5AgInfoVer", "s5AgInfoLocStorVer",
"s5AgInfoNxtBootDfltGwAddr", "s5AgInfoCurDfltGwAddr",
"s5AgInfoLoadProtocolNxtBoot", "s5AgInfoLoadProtocolLast", };

        // The prefix array lets this form take variables from three groups: s5AgInfo, s5AgSys and
        // bsee.
        d.setAttr( new EditSystemForm( tcv, d ), "System", new String[] { "s5AgInfo", "s5AgSys", "bsee" }, "System" );

      String at[] = {
        "bsAdacAdminEnable",
        "bsAdacOperatingMode",
        "bsAdacNotificationControlEnable",
        "bsAdacVoiceVlan",
        "bsAdacCallServerPort",
        "bsAdacUplinkPort"};

      EditForm adac_form = new EditForm(at, d);
      adac_form.setFootNoteMessage( new String[]{
        "VoiceVlan, CallServerPort, and UplinkPort can not be 0 when AdminEnable and operate in Advanced or taggedFrames mode.",
        "CallServerPort and UplinkPort must be different, enter 0 for none." });

      d.setAttr( adac_form, "ADAC", "bsAdac", "Adac", "Auto-Discovery/Auto-Configuration of IP Phone" );

      // compareVersions is given {3,6,2} first and the running version second, and the tab is
      // added when the result is zero or more.
      if ( DmId.compareVersions(six,ver) >= 0 )
      {
        String sv[] = {
"bayStackConfigStackErrorNotificationEnabled", 
"bayStackConfigExpectedStackSize", 
"bayStackConfigStackErrorNotificationInterval"};
        d.setAttr( new EditForm( sv, d ), "Stack Monitor", "bayStackConfig", "seeReleaseNote");
      }

      return d;
    }

  /**
   * Builds a fresh card dialog with Unit, PoE and DC Source tabs; all three forms share index type
   * 1 and the BayStack chassis encode factor.
   */
  public DMDialog editCardMda( JFrame daddy, SnmpSession session)
    {
      DMDialog d = new DMDialog(daddy, session);
      String at[] = {
"s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum", "s5ChasComBaseNumPorts", "s5ChasComTotalNumPorts" };

      EditUnitForm unit_form = new EditUnitForm(at,d);
      unit_form.setIndexType( 1 );
      // Every unit-indexed form here gets the same encode factor, so unit and power tabs decode
      // the same index values.
      unit_form.SetBayStackEncodeFactor( BayStack._chasGrpEncodeFactor );
      d.setAttr( unit_form, "Unit", "s5ChasCom", "card");

      String pe[] = {
"pethMainPsePower", "pethMainPseOperStatus", "pethMainPseConsumptionPower", "pethMainPseUsageThreshold", "pethNotificationControlEnable", "bnIfExtnPoweredDeviceDetectType", "pethPsePortPowerPairs", "bspePethMainPseExtPowerPresent" };

      EditPowerUnitForm pse_form = new EditPowerUnitForm(pe,d);
      // Both the PoE form and the DC Source form below call setNoMultiple(true); the Unit form
      // does not.
      pse_form.setNoMultiple( true );
      pse_form.setIndexType( 1 );
      pse_form.SetBayStackEncodeFactor( BayStack._chasGrpEncodeFactor );
      d.setAttr( pse_form, "PoE", new String[] {"pethMainPse", "pethPsePort", "peth", "bnIfExtn", "bspePethMainPseExt"}, "pethMainPse" );

      at = new String[] {"s5ChasPsRpsuType", "s5ChasPsRpsuSourceConfig" };
      EditRpsuForm rpsu_form = new EditRpsuForm(at,d);
      rpsu_form.setIndexType( 1 );
      rpsu_form.SetBayStackEncodeFactor( BayStack._chasGrpEncodeFactor );
      rpsu_form.setNoMultiple( true );
      d.setAttr( rpsu_form, "DC Source", new String[] {"s5ChasCom", "s5ChasPsRpsu"}, "s5ChasPsRpsu");

      return d;
    }

  /**
   * Builds a per-port dialog with Interface, VLAN, EAPOL, PoE, LACP, VLACP, Rate Limit and ADAC
   * tabs, plus two tabs that appear only under conditions: STG and BPDU filtering.
   */
  public DMDialog editPort(JFrame parent, SnmpSession session)
    {
      DMDialog d = new DMDialog(parent, session);

      int ver[] = DmId.getVersion();
      int six[] = { 3, 6, 2 };

      d.setFootNoteCount(2);
      d.setIndexType( 3 );
      // The spanning-tree mode is read once here and used only to decide whether the STG tab is
      // added.
      int stpmode = BayStack.getSpanningTreeOperMode();

       String pv[] = new String[]
       {
"ifIndex", "ifAlias", "ifDescr", "ifType", "ifMtu", "ifPhysAddress", "ifAdminStatus", "ifOperStatus", "ifLastChange", "ifLinkUpDownTrapEnable", "ifSpeed",
"-",
"rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex","rcPortAdminSpeed", "rcPortOperSpeed",
"bnIfExtnExtHwAdvCapability","bnIfExtnAutoNegotiationExtAdv",
"rcPortMltId"};

      EditForm pe = new EditForm( pv, d);
      // Both indexes are looked up by name in pv, so pv can be reordered as long as both names
      // stay in it; the rule then ties the auto-negotiate checkbox to the extended advertisement
      // field.
      int aindx = pe.getVarIndex( "rcPortAutoNegotiate" );
      int bg = pe.getVarIndex( "bnIfExtnAutoNegotiationExtAdv" );
      EnumRule er[] = { new EnumRule( aindx, "", bg, true ) };
      pe.setCheckboxRules( er );
      d.setAttr( pe, "Interface", new String[] { "if", "rcPort", "bnIfExtn"}, "ifPort");

      String vlanV[] = new String[]
       {
        "rcVlanPortType", "rcVlanPortVlanIds", "-",
        "rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId"};

      EditVlanForm ve = new EditVlanForm( vlanV, d );
      d.setAttr( ve, "VLAN", "rcVlanPort", "vlanPort");

      // Only modes 1 and 2 get an STG tab; it uses _StgPort2 directly, without the leading
      // "rcStgPort" entry that editSTG adds.
      if (stpmode == 1 ||
          stpmode == 2 )
      {
        StgPortTable stgpt = new StgPortTable(_StgPort2, d);
        d.setAttr( stgpt, "STG", "rcStgPort", "stgPort");
      }

      String ev[] =
      {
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
"dot1xAuthLastEapolFrameSource"
      };

      // The EAPOL form is built inline because nothing else configures it before setAttr.
      d.setAttr( new EditForm(ev, d), "EAPOL", "dot1xAuth", "dot1xAuth");

      // ev is reused for a new array; the EAPOL form above already received the previous one.
      ev = new String[]
        { 
"bseePortConfigGuestVlanEnabled",
"bseePortConfigGuestVlanId",
"-",
"bseePortConfigMultiHostEnabled",
"bseePortConfigMultiHostEapMaxNumMacs" };

      d.setAttr( new PortEapolAdvForm(ev, d), "EAPOL Advance", "bseePortConfig", "eapolAdvance");

      String objects[] = {
"pethPsePortAdminEnable",
"pethPsePortDetectionStatus",
"pethPsePortPowerClassifications",
"pethPsePortPowerPriority",
"bspePethPsePortExtPowerLimit",
"bspePethPsePortExtMeasuredVoltage",
"bspePethPsePortExtMeasuredCurrent",
"bspePethPsePortExtMeasuredPower"
};

      d.setAttr( new EditPowerPortForm(objects, d), "PoE", new String[] { "pethPsePort", "bspePethPsePortExt" }, "pethPsePort" );



      objects = new String[]{
"bsleDot3adAggPortExtAdminEnabled",
"bsleDot3adAggPortExtOperEnabled",
"dot3adAggPortAggregateOrIndividual",
"-",
"dot3adAggPortActorSystemPriority",
"dot3adAggPortActorSystemID",
"dot3adAggPortActorAdminKey",
"dot3adAggPortActorOperKey",
"dot3adAggPortSelectedAggID",
"dot3adAggPortAttachedAggID",
"dot3adAggPortActorPort",
"dot3adAggPortActorPortPriority",
"dot3adAggPortActorAdminState",
"dot3adAggPortActorOperState" };

     EditForm ef = new EditForm(objects, d);
     String[] tvn = new String[]{ "dot3adAggPort", "bsleDot3adAggPortExt"};

    // This form takes a single footnote string, while the rate-limit and ADAC forms take two-line
    // arrays.
    ef.setFootNoteMessage("LACP mode: active=AdminEnabled+ActorAdminState(lacpActive),passive=AdminEnabled,off=AdminDisabled");
    d.setAttr( ef, "LACP", tvn, "LACPPort");


      ev = new String[]
    {"rcPortVLacpAdminEnable",
     "rcPortVLacpOperEnable",
     "rcPortVLacpFastPeriodicTimer",
     "rcPortVLacpSlowPeriodicTimer",
     "rcPortVLacpTimeout",
     "rcPortVLacpTimeoutScale",
     "rcPortVLacpEtherType",
     "rcPortVLacpEtherMacAddress",
     "rcPortVLacpPortState" };

     d.setAttr( new EditForm( ev, d), "VLACP", "rcPortVLacp", "VLACPPort");

     ev = new String[] {
"rcRateLimitIfTrafficType",
"rcRateLimitIfAllowedRate",
"rcRateLimitIfEnable" };

      // The rate-limit table sends each set in its own PDU, waits the apply delay (2500), and then
      // refreshes so the table shows what the agent accepted.
      EditTable rlet = new EditTable(ev, d);
      rlet.setSeparatePdu( true );
      rlet.setApplyDelay( 2500 );
      rlet.setRefreshAfterApply( true );
      rlet.setFootNoteMessage( new String[] {
"Rate Limiting feature is disabled when AllowedRate=0",
"Can not disable, Enable=false, both multicast & broadcast entries."
      } );

      d.setAttr( rlet, "Rate Limit", "rcRateLimitIf", "RateLimit" );


      ev = new String[] {
        "bsAdacPortAdminEnable", "bsAdacPortConfigStatus" };

      d.setAttr( new EditForm( ev, d), "ADAC", "bsAdacPort", "AdacPort", "Auto-Discovery/Auto-Configuration of IP Phone");


      // Same version gate as in editChassis; the BPDU-filtering tab is added only when comparing
      // {3,6,2} with the running version returns zero or more.
      if ( DmId.compareVersions(six,ver) >= 0 )
      {
        String nv[] = {
"rcPortBpduFilteringAdminEnabled",
"rcPortBpduFilteringOperEnabled",
"rcPortBpduFilteringTimeout",
"rcPortBpduFilteringTimerCount",
        };
        EditForm bpduf_form =  new EditForm( nv, d );
        bpduf_form.setFootNoteMessage( "STP BPDU-Filtering is not supported on MLT ports.");
        d.setAttr( bpduf_form, "STP BPDU-Filtering", "rcPortBpduFiltering", "seeReleaseNote");
      }

      return d;
    }

  /**
   * Builds a single-table dialog for allowed non-EAP MAC entries that supports inserting and
   * deleting rows.
   */
  public DMDialog editNonEapol( JFrame parent, SnmpSession session)
    {
      DMDialog d = new DMDialog(parent, session);

      String val[] = {
        "bseeMultiHostNonEapMacPortNumber",
        "bseeMultiHostNonEapMacClientMACAddr",
        "bseeMultiHostNonEapMacRowStatus" };

      EditTable ntable = new EditTable(val,d);
      // The insert form class is loaded by name on first use and cached in
      // portEapolMacInsertClass, so later dialogs skip the lookup.
      ntable.setInsertFormClass(portEapolMacInsertClass  == null ? (portEapolMacInsertClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PortEapolMacInsert")) : portEapolMacInsertClass);
      ntable.setShowIndexVarControls( new boolean[] { true, true } );
      // The row-status column is part of the insert variable list even though setHiddenCols hides
      // it from the table view.
      ntable.setInsert( 4, "bseeMultiHostNonEapMacRowStatus" , new String[] {
        "bseeMultiHostNonEapMacPortNumber",
        "bseeMultiHostNonEapMacClientMACAddr",
        "bseeMultiHostNonEapMacRowStatus" } );

      ntable.setDelete( 6, "bseeMultiHostNonEapMacRowStatus" );
      ntable.setHiddenCols( new String[] { "bseeMultiHostNonEapMacRowStatus" } );
      ntable.setExtraWidth( 2 );
      d.setAttr( ntable, "Allowed non-EAP MAC", "bseeMultiHostNonEapMac", "MultiHostNonEapMac" );

      return d;
    }

  /**
   * Builds two read-only tables, multi-host status and session; neither sets an insert or delete
   * variable.
   */
  public DMDialog editEapolMultiHost( JFrame parent, SnmpSession session)
   {
     DMDialog d = new DMDialog(parent, session);

      String mv[] = {
"bseeMultiHostStatusPortNumber",
"bseeMultiHostStatusClientMACAddr",
"bseeMultiHostStatusPaeState",
"bseeMultiHostStatusBackendAuthState"
      };
      EditTable mtbl = new EditTable( mv, d );
      d.setAttr( mtbl, "Multi Host Status", "bseeMultiHostStatus", "MultiHostStatus");

      mv = new String[] {
"bseeMultiHostSessionStatsPortNumber",
"bseeMultiHostSessionStatsClientMACAddr",
"bseeMultiHostSessionAuthenticMethod",
"bseeMultiHostSessionTime",
"bseeMultiHostSessionTerminateCause"
      };
      mtbl = new EditTable( mv, d );
      // The session table draws on two prefixes because its columns mix bseeMultiHostSessionStats
      // and bseeMultiHostSession variables.
      d.setAttr( mtbl, "Multi Host Session", new String[] { "bseeMultiHostSessionStats", "bseeMultiHostSession" }, "MultiHostSession");

      return d;
   }

  /**
   * Builds the config/image file tab and the ASCII config tab; both send each set in its own PDU.
   */
  public DMDialog editFileSystem(JFrame parent, SnmpSession session)
   {
     DMDialog d = new DMDialog(parent, session);

     // first valid unit in the stack, 1-based
     int unum = 1;
     int cnt = BayStack.getChassisCount();
     // The loop stops at the first chassis not flagged invalid. With cnt 3 and only chassis 0
     // invalid, i reaches 1 and unum becomes 2. If cnt is 0 or every chassis is invalid, unum
     // stays 1.
     for( int i = 0; i < cnt; i++ )
     {
       if ( BayStack.isChasInvalid( i ) )
         continue;
        unum = i + 1; 
       break;
     }

     // The chosen unit number is appended to this prefix. For unum 2 the two entries become
     // s5ChasStoreFilename.8.2.0.1 and s5ChasStoreFilename.8.2.0.2.
     String chstor = "s5ChasStoreFilename.8.";


     String tv[] = {
      "s5AgMyIfLdSvrAddr.1",
      "s5AgSysBinaryConfigFilename",
      "s5AgSysBinaryConfigUnitNumber",
      chstor + unum + ".0.1",
      chstor + unum + ".0.2",
"-",
      "s5AgInfoFileAction",
      "s5AgInfoFileStatus"};

      // Both file tabs share this prefix array, reading from s5AgInfoFile and s5AgSys.
      String sv[] = { "s5AgInfoFile", "s5AgSys" };

     EditFileSystem file = new EditFileSystem( tv, d ); 
     // Index 3 in tv is the first per-unit store-filename entry built above.
     file.set460ImgFnameLabelIdx( 3 );
     file.setSeparatePdu( true );
     d.setAttr( file, "Config/Image/Diag file",  sv, "file");
     
     tv = new String[] {
       "s5AgMyIfLdSvrAddr.1",
       "s5AgSysAsciiConfigFilename",
"-",
       "s5AgSysAsciiConfigAutoDownload",
       "s5AgSysAsciiConfigAutoDldStatus",
"-",
       "s5AgSysAsciiConfigManualDownload",
       "s5AgSysAsciiConfigManualDldStatus",
"-",
       "s5AgSysAsciiConfigManualUpload",
       "s5AgSysAsciiConfigManualUpldStatus" };

     EditFileSystem efile = new EditFileSystem( tv, d ); 
     efile.setSeparatePdu( true );
     d.setAttr( efile, "Ascii Config File", sv, "AsciiConfig");

     return d;
   }

  /**
   * Extends the parent's security dialog with EAPOL general, MAC security, AuthConfig, AutoLearn
   * and MacViolation tabs, and an SSL tab that depends on the version.
   */
  public DMDialog editSecurity(JFrame daddy, SnmpSession session)
   {
     DMDialog d = super.editSecurity(daddy, session);

     d.setFootNoteCount( 2 );

     String aeval[] = {
"dot1xPaeSystemAuthControl",
"bseeUserBasedPoliciesEnabled", 
"-",
"bseeGuestVlanEnabled",
"bseeGuestVlanId"
    };
    // A two-part title array is passed instead of a single title string; the same form is used for
    // the MacViolation and AutoLearn tabs.
    String aetc[] = { "", "EAPOL"};

    d.setAttr( new EditSystemForm(aeval, d), aetc, "bsee", "EAPOLGeneral");


      String sgt[] = {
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
"s5SbsAutoLearningAgingTime" 
};

      EditSecurityForm  secf = new EditSecurityForm( sgt, d );
      secf.setInsertDelay( 1200 );
      // The SSL form below makes the same setGrayOutRemoveRadioButtonButton(1) call.
      secf.setGrayOutRemoveRadioButtonButton( 1 );
      secf.setFootNoteMessage( new String[] {
"Cannot assign port(s) to \"PortLearnStatus\" field if AutoLearn is enabled for the port(s).",
"(See AutoLearn tab)" } );

      d.setAttr( secf, "General", "s5Sbs", "s5sbsSecurity", "Mac Address Security general configuration");


    sgt = new String[] {
"s5SbsAuthCfgBrdIndx", 
"s5SbsAuthCfgPortIndx", 
"s5SbsAuthCfgMACIndx",
"s5SbsAuthCfgAccessCtrlType",
"s5SbsAuthCfgSecureList",
"s5SbsAuthCfgSource",
"s5SbsAuthCfgLifetime" };

      EditTable acfg_table = new EditTable( sgt, d );
      acfg_table.setInsert( 2, "s5SbsAuthCfgStatus" );
      acfg_table.setDelete( 3, "s5SbsAuthCfgStatus" );
      // As with the other insert forms, the class is loaded once and cached in
      // authConfigInsertClass.
      acfg_table.setInsertFormClass( authConfigInsertClass  == null ? (authConfigInsertClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AuthConfigInsert")) : authConfigInsertClass);
      // After an insert, the table waits the insert delay (2000) and then refreshes to pick up the
      // new row.
      acfg_table.setRefreshAfterInsert( true );
      acfg_table.setInsertDelay( 2000 );
      acfg_table.setFootNoteMessage( new String[] {
"Cannot modify/delete entries with \"Source=autoLearn\" attribute.", "" } );

      d.setAttr( acfg_table, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

      sgt = new String[] {
"s5SbsAutoLearningConfigBrd",
"s5SbsAutoLearningConfigPort",
"s5SbsAutoLearningConfigEnabled",
"s5SbsAutoLearningConfigMaxMacs" };
     // acfg_table is reused for each later table; every earlier table has already been passed to
     // setAttr.
     acfg_table = new EditTable( sgt, d );
     acfg_table.setFootNoteMessage( new String[] {
"Cannot enable AutoLearn if the port is member of \"PortLearnStatus\" in General tab.",
"Disable AutoLean will remove all auto-learned MAC addresses for the port(s)." } );

     d.setAttr( acfg_table, new String[] { "AuthConfig", "AutoLearn" }, "s5SbsAutoLearningConfig","AutoLearningConfig");

     sgt = new String[] {
"s5SbsMacViolationAddress",
"s5SbsMacViolationBrd",
"s5SbsMacViolationPort" };

      acfg_table = new EditTable( sgt, d );

     d.setAttr( acfg_table, new String[] { "AuthViolation", "MacViolation" }, "s5SbsMacViolation","MacViolation");


     // The length check comes first, so a version array of three or fewer numbers never reaches
     // ver[3]. A negative ver[3] yields a remainder of -1 in Java, so it also skips the SSL tab.
     int ver[] = DmId.getVersion();
     // SSL tab only for versions whose fourth number is odd
     if ( ver.length > 3 && ver[3]%2 == 1 )
     {
       sgt = new String[] {
"s5AgSslEnabled",
"s5AgSslCertificateControl",
"s5AgSslCertificateExists",
"s5AgSslCertificateControlStatus" };
       EditForm sslf = new EditForm( sgt, d );
       sslf.setGrayOutRemoveRadioButtonButton( 1 );
       d.setAttr( sslf, "SSL", "s5AgSsl", "s5AgSsl");
     }

     return d;
   }
   
 /**
  * Starts from the parent's editMLT dialog, not a parent editMLT_LACP, and adds a VLACP global
  * form and an LACP aggregator table.
  */
 public DMDialog editMLT_LACP(JFrame daddy, SnmpSession session)
    {
     DMDialog d = super.editMLT(daddy, session);

      String val[] = {
"rcLacpGlobalVlacpEnable",
"rcLacpGlobalVlacpMulticastMACAddress" };

      d.setAttr( new EditForm(val, d), new String[] { "", "VLACP Global" }, "rcLacpGlobalVlacp", "VLacpGlobal");

      val = new String[] {
"dot3adAggIndex",
"dot3adAggMACAddress",
"dot3adAggAggregateOrIndividual",
"dot3adAggActorLagId",
"dot3adAggActorSystemPriority",
"dot3adAggActorSystemID",
"dot3adAggActorOperKey",
"dot3adAggActorAdminKey",
"dot3adAggPartnerLagId",
"dot3adAggPartnerSystemPriority",
"dot3adAggPartnerSystemID",
"dot3adAggPartnerOperKey",
"dot3adAggCollectorMaxDelay" };

      d.setAttr( new LacpTable(val, d), "LACP", "dot3adAgg", "LACPInfo");

      return d;
   }

 /**
  * Builds the VLAN Basic table and the IGMP Snoop table; the variables used for inserting a VLAN
  * depend on the spanning-tree mode.
  */
 public DMDialog editVLAN(JFrame daddy, SnmpSession session)
  {
      DMDialog d = new DMDialog(daddy, session);

      // at0 is the full column list shown in the table. The three shorter arrays below differ only
      // in their spanning-tree column: sv has rcVlanStgId, uv has rcVlanMstpInstance, and tv has
      // neither.
      String at0[] = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStgId", "rcVlanMstpInstance", "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType" };

      String sv[] = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId", "rcVlanType", "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType" };

      String uv[] = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanMstpInstance", "rcVlanType", "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType" };

      String tv[] = new String[] { "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType", "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType" };

      VlanTable vt = new VlanTable(at0,d);
      vt.setInsertFormClass( vlanInsert4Class  == null ? (vlanInsert4Class = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4")) : vlanInsert4Class );

      int stpmode = BayStack.getSpanningTreeOperMode();
      // Mode 3 inserts with tv, mode 4 with uv, and any other mode with sv. For example, mode 4
      // sends rcVlanMstpInstance but not rcVlanStgId.
      if ( stpmode == 3 )
         vt.setInsert( 4, "rcVlanRowStatus" , tv );
      else if ( stpmode == 4 )
         vt.setInsert( 4, "rcVlanRowStatus" , uv );
       else
         vt.setInsert( 4, "rcVlanRowStatus" , sv );

      vt.setDelete( 6, "rcVlanRowStatus" );
      vt.setSkipZero( true );
      vt.setInsertValidate( 1 );
      vt.setSpecialFlag( 1 );

      d.setAttr( vt, "Basic", "rcVlan", "vlan");

      String at[] = new String[]{
"rcVlanId", "rcVlanName", "rcVlanIgmpSnoopEnable",
"rcVlanIgmpSnoopReportProxyEnable", "rcVlanIgmpSnoopRobustness",
"rcVlanIgmpSnoopQueryInterval", "rcVlanIgmpSnoopMRouterPorts",
"rcVlanIgmpVer1SnoopMRouterPorts", "rcVlanIgmpVer2SnoopMRouterPorts",
"rcVlanIgmpSnoopActiveMRouterPorts", "rcVlanIgmpSnoopActiveQuerier",
"rcVlanIgmpSnoopQuerierPort", "rcVlanIgmpSnoopMRouterExpiration"};

      // The snoop table refreshes after each apply, after a 1200 delay, and sends each set in its
      // own PDU.
      EditTable et = new EditTable(at, d);
      et.setRefreshAfterApply( true );
      et.setApplyDelay( 1200 );
      et.setSkipZero( true );
      et.setSeparatePdu( true );
      d.setAttr( et, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");

      return d;
  }

  /**
   * Builds the spanning-tree globals tab. A stack that contains a 450 or BPS2000 unit gets a plain
   * form with only the operating mode; any other stack gets a SpanningTreeGlobalForm with both the
   * admin and operating modes.
   */
  public DMDialog editSpanning_Tree(JFrame daddy, SnmpSession session)
    {
      DMDialog d;
      EditForm ef;

      if ( BayStack.stackContains450() || BayStack.stackContainsBps2000() )
      {
        String rv[] = new String[] {"s5AgSysSpanningTreeOperMode"};
        // d is assigned inside the constructor argument in both branches, so it is never null when
        // setAttr is called.
        ef = new EditForm (rv, (d=new DMDialog(daddy,session)));
      }
      else 
      {
        String tv[] = new String[] {"s5AgSysSpanningTreeAdminMode", "s5AgSysSpanningTreeOperMode"};
        ef = new SpanningTreeGlobalForm (tv, (d=new DMDialog(daddy,session)));
      }
      d.setAttr( ef, "Globals", "s5AgSys", "SpanningTree");
      // The confirmation text is set on the form in both branches, after setAttr has already
      // received it.
      ef.setConfirmSetMsg("Warning: \"Reset\" is required in order to have this\n" +
                     "change to take effect.\n" +
                     "Continue?");
      return d;
    }

   /**
    * Extends the parent's STG dialog with a configuration table limited to 16 rows and a port
    * table.
    */
   public DMDialog editSTG(JFrame daddy, SnmpSession session)
    {
      // Configuration
      DMDialog d = super.editSTG(daddy,session);

      String at0[] = new String[]
			 {
				"rcStgId","rcStgBridgeAddress","rcStgNumPorts","rcStgProtocolSpecification",
				"rcStgPriority","rcStgBridgeMaxAge","rcStgBridgeHelloTime","rcStgBridgeForwardDelay",
				"rcStgEnableStp","rcStgTaggedBpduAddress","rcStgTaggedBpduVlanId"
			 };
      // sv is the subset of at0 sent when a new STG row is inserted; the read-only columns such as
      // bridge address and port count are left out.
      String sv[] = new String[]
			 {
				"rcStgId", "rcStgPriority","rcStgBridgeMaxAge","rcStgBridgeHelloTime",	
				"rcStgBridgeForwardDelay","rcStgTaggedBpduAddress","rcStgTaggedBpduVlanId"
			 };

      STGConfigurationTable cfgt = new STGConfigurationTable( at0, d );
      cfgt.setMaxRowCount( 16 );
      cfgt.setInsert( 4, "rcStgRowStatus", sv );
      cfgt.setInsertFormClass( stgInsertClass  == null ? (stgInsertClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.STGInsert")) : stgInsertClass );
      cfgt.setDelete( 6, "rcStgRowStatus" );

      d.setAttr( cfgt,"Configuration", "rcStg", "stgConfig");

      // port_vars is one entry longer than _StgPort2. "rcStgPort" goes in slot 0, and the 12 names
      // from _StgPort2 are copied into slots 1 to 12.
      String port_vars[] = new String[ _StgPort2.length + 1 ];
      port_vars[0] = "rcStgPort";
      System.arraycopy(_StgPort2, 0, port_vars, 1, _StgPort2.length );

      StgPortTable stgpt = new StgPortTable( port_vars, d );
      d.setAttr( stgpt, "Ports", "rcStgPort", "stgPort");
      return d;
    }
    
  /**
   * Extends the parent's MSTP dialog with an MSTI port table.
   */
  public DMDialog editMSTP(JFrame daddy, SnmpSession session)
    {
      DMDialog d = super.editMSTP( daddy, session);

        String rv[] = new String[]
			{
				"nnMstPort","nnMstPortBridgeInstance","nnMstPortState","nnMstPortForcePortState",
				"nnMstPortPathCost","nnMstPortPriority","nnMstPortDesignatedRoot","nnMstPortDesignatedBridge",
				"nnMstPortDesignatedPort","nnMstPortDesignatedCost","nnMstPortCurrentPortRole",
				"nnMstPortEffectivePortState"
			};
      MstiPortTable mport = new MstiPortTable(rv,d);
      mport.setDialogTitle( "MSTI Port.BridgeInstance" );
      // Columns 0 and 1 are nnMstPort and nnMstPortBridgeInstance, which matches the
      // "Port.BridgeInstance" dialog title.
      mport.setTitleColumns( new int[] { 0, 1 } );
      mport.setDialogActionMethod( "graphMSTIPort");
      mport.setFootNoteMessage( "Priority=(multiple of 16)" );
      // The filter variables are the first four entries of rv.
      mport.setFilterVars( new String[] { "nnMstPort", "nnMstPortBridgeInstance", "nnMstPortState", "nnMstPortForcePortState" } );
      mport.setRefreshAfterApply( true );
      // The table waits 2000 after an apply and then refreshes.
      mport.setApplyDelay( 2000 );
      d.setAttr( mport, "MSTI Port", "nnMstPort","nnMstPort");
      return d;
    }


  /**
   * Cached insert-form classes; each stays null until its edit method first loads it through
   * classForName, and the loaded class is reused after that.
   */
  static Class portEapolMacInsertClass;
  static Class authConfigInsertClass;
  static Class vlanInsert4Class;
  static Class stgInsertClass;

  /**
   * Per-port STG columns. editPort uses them as they are, and editSTG copies them behind a leading
   * "rcStgPort" entry.
   */
  protected static final String _StgPort2[] =
    {"rcStgPortStgId","rcStgPortPriority","rcStgPortState",
     "rcStgPortEnableStp","rcStgPortFastStart","rcStgPortAdminPathCost",
     "rcStgPortPathCost","rcStgPortDesignatedRoot","rcStgPortDesignatedCost",
     "rcStgPortDesignatedBridge","rcStgPortDesignatedPort",
     "rcStgPortForwardTransitions" };

  /**
   * Turns a failed lookup into a NoClassDefFoundError carrying the original message. Because that
   * is an Error, the edit methods can call this inline inside their conditional expressions
   * without catching a checked exception.
   */
  static Class classForName( String name )
   {
     try
     {
       return Class.forName( name );
     }
     catch( ClassNotFoundException ex )
     {
       throw new NoClassDefFoundError( ex.getMessage() );
     }
   }


}
