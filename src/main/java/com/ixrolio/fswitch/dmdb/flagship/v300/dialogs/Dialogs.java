/*
 * Builds DMDialog windows that show and edit a switch's SNMP objects. Each public method creates a
 * DMDialog for the given parent frame and SnmpSession, builds forms, tables and graph tables from
 * arrays of MIB object names, sets up row insert, delete and modify through row-status columns,
 * and registers each one with setAttr under a title, one or more object groups and a key string.
 * The columns and pages that appear are decided at each call from the BayStack chassis count and
 * the version and type reported by DmId. Insert-form classes are loaded by name through loadClass
 * once, then reused from static fields shared by all calls.
 */
package com.ixrolio.fswitch.dmdb.flagship.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditInterfaceForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSecurityForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSshForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditVlanForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrBlockTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrComponentTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnDSMultiFieldClfrTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnL2MultiFieldClfrTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosActionTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfGroupTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfcActionExtTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosInterfaceIdTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosMeterTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosPolicyTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PolicyGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.STGConfigurationTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.StgPortTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.flagship.v300.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Holds no instance fields. Every factory method reads only its arguments, static data and the
 * BayStack and DmId queries, so one instance serves all callers. Each call builds and returns a
 * fresh DMDialog.
 */
public class Dialogs {

 /**
  * Null until the first getInstance call, and afterwards the object that call created. It is
  * package-visible and not final, so other classes in the package can read or replace it.
  */
 static Dialogs _instance= null;

 //
 // constructor
 //
 protected Dialogs() {

 }

 /**
  * Creates the instance on the first call and returns that same object on every later call. The
  * declared return type is Object, so callers must cast the result to Dialogs before they can call
  * the factory methods below.
  */
 public static Object getInstance() {

  if(_instance == null)
   _instance= new Dialogs();

  return _instance;

 }

 /**
  * Column list for the spanning-tree port table, shared by two dialogs. editPort passes this array
  * itself, while editSTG copies it behind a leading rcStgPort entry. Because the array is static,
  * changing its contents here changes both dialogs.
  */
 protected final static String[] _StgPort= {"rcStgPortStgId",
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


 // QOS Error Message
 protected static String _qosMsg1= "Can not delete entries when Storage is other or readOnly.";
 /**
  * Used only as the Policy table's footnote in editQOS. The classifier, action and
  * interface-action tables all use _qosMsg1, whose wording leaves out modify.
  */
 protected static String _qosMsg2= "Can not modify/delete entries when Storage is other or readOnly.";

 /* edit chasiss main form and dialogs */

 public DMDialog editChassis(JFrame parent, SnmpSession s) {

  // Builds the chassis dialog and registers its pages in this order: System, Base Unit Info, Stack
  // Info (only when more than one chassis is reported), Agent, SNMP and Trap Receivers.
  // PowerSupply and Fan follow when at least one chassis is reported. BayStack.getChassisCount is
  // read twice, once for the stack page and once for power and fan.
  DMDialog dlg= new DMDialog(parent,s);
  // chassis main form
  String cols[] = {"sysDescr",
                   "sysUpTime",
                   "sysContact",
                   "sysName",
                   "sysLocation",
                   "snmpEnableAuthenTraps",
                   "s5AgInfoReBoot",
                   "s5AgSysAutoPvid",
                   "s5AgSysManagementVlanId",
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
                   "dot1xPaeSystemAuthControl"};
    // The column list mixes sysXxx, snmp, s5AgInfo, s5AgSys and dot1x names with "-" entries. The
    // two groups passed to setAttr below cover the s5AgInfo and s5AgSys names.
    EditSystemForm sysForm= new EditSystemForm(cols, dlg);
    
    String[] minorInfoSets = { "s5AgInfo",
                               "s5AgSys"};

    // The confirmation text and its condition are both attached before setAttr registers the form.
    // The condition names s5AgSysManagementVlanId, the same column the warning text is about, so
    // renaming that column means updating both strings.
    sysForm.setConfirmSetMsg("Warning: Changing ManagementVlanId may result in\nloss of connectivity to the device.\n\nContinue?");
    sysForm.setConfirmSetCondition("s5AgSysManagementVlanId", null, false);


  // A String array carries the two groups here, while most pages in this class pass a single group
  // string. setAttr is called both ways throughout the file.
  dlg.setAttr(sysForm, "System",
              minorInfoSets, "System");

  //base unit
   String cols2[]= {"s5ChasComType",
                    "s5ChasComDescr",
                    "s5ChasComVer",
                    "s5ChasComSerNum",
                    "s5ChasComLstChng",
                    "s5ChasComAdminState",
                    "s5ChasComOperState",
                    "s5ChasComLocation",
                    "s5ChasComRelPos",
                    "s5ChasComBaseNumPorts",
                    "s5ChasComTotalNumPorts",
                    "s5ChasComIpAddress"};

   // Uses the same s5ChasCom group as the stack table below but a different key ("chassis" rather
   // than "stack"). Its column list has no index column.
   EditBaseUnit tblBaseUnit= new EditBaseUnit(cols2,dlg);


  dlg.setAttr(tblBaseUnit, "Base Unit Info",
              "s5ChasCom", "chassis");
  

  /* stack info table */
  if(BayStack.getChassisCount() > 1) {

   // Unlike the base-unit list, this list starts with s5ChasComIndx, so each stack member's row
   // carries its index. The page is built only for stacks of two or more units.
   String cols3[]= {"s5ChasComIndx",
                    "s5ChasComDescr",
                    "s5ChasComLocation",
                    "s5ChasComLstChng",
                    "s5ChasComAdminState",
                    "s5ChasComOperState",
                    "s5ChasComVer",
                    "s5ChasComSerNum",
                    "s5ChasComBaseNumPorts",
                    "s5ChasComTotalNumPorts",
                    "s5ChasComIpAddress"};

   EditTableStackInfo tblStackInfo= new EditTableStackInfo(cols3, dlg);

   dlg.setAttr(tblStackInfo,"Stack Info",
               "s5ChasCom", "stack");

 }

  /* agent info table  */
  String cols4[]= {"s5AgMyIfNxtBootIpAddr",
                   "s5AgMyIfNxtBootNetMask",
                   "s5AgMyIfLdSvrAddr",
                   "s5AgMyIfImgFname",
                   "s5AgMyIfValidFlag",
                   "s5AgMyIfBootRouterAddr",
                   "s5AgMyIfMacAddr"};

  // A plain table. Unlike the trap-receiver table below, it has no insert, delete or modify
  // configured.
  EditTable tblAgent= new EditTable(cols4, dlg);

  dlg.setAttr(tblAgent, "Agent",
              "s5AgMyIf", "agent_info");

  /* snmp info form */
  String cols5[]= {"s5AgUnAuthIpAddr",
                   "s5AgUnAuthComm",
                   "-",
                   "s5AgTrpRcvrMaxEnt",
                   "s5AgTrpRcvrCurEnt",
                   "s5AgTrpRcvrNext"};

  // The form is registered under the s5AgUnAuth group, although its last three columns are
  // s5AgTrpRcvr counters. The "-" entry sits between the two sets.
  EditForm frmSnmpInfo= new EditForm(cols5, dlg);

  dlg.setAttr(frmSnmpInfo, "SNMP",
              "s5AgUnAuth",
              "snmp_info");

  // trap receivers 
  String cols6[]= {"s5AgTrpRcvrIndx",
                   "s5AgTrpRcvrNetAddr",
                   "s5AgTrpRcvrComm"};
  // cols6 serves both as the displayed columns and, below, as the insert column list, so adding a
  // column here also adds it to the insert request.
  TrapRecvTable tblTR= new TrapRecvTable(cols6, dlg);

  // Loads the insert-form class by name only on the first call. The assignment inside the
  // conditional stores the result in the static field, and later calls reuse the cached Class.
  // Every insert form in this class follows this pattern. A missing class surfaces as a
  // NoClassDefFoundError thrown from loadClass.
  tblTR.setInsertFormClass(trapRecvInsertClass == null?
                             trapRecvInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert") 
                           :trapRecvInsertClass);

  tblTR.setInsert(5, "s5AgTrpRcvrStatus", cols6);
  // Insert validation takes 2 here, while every other validated table in this class passes 1.
  tblTR.setInsertValidate(2);
  tblTR.setDelete(4, "s5AgTrpRcvrStatus");


  dlg.setAttr(tblTR, "Trap Receivers",
              "s5AgTrpRcvr", "traps");

  /* Chassis power supply */
  int cnum = BayStack.getChassisCount();

  // Guards the sizing below. With zero chassis, cnum * 2 + (cnum - 1) would be -1 and the array
  // allocation would throw NegativeArraySizeException, so in that case neither the PowerSupply
  // page nor the Fan page is built.
  if (cnum >= 1)
  {
      // Two entries per chassis, plus one "-" between consecutive chassis and none after the last.
      // For cnum = 2 the size is 2*2 + 1 = 5. The loop fills slots 0 and 1 and separator slot 2
      // for the first chassis, then slots 3 and 4 for the second.
      String[] opPS = new String[cnum * 2 + (cnum - 1)];
      // Each entry is this prefix, a per-chassis index, a '.' and then "0", joined by
      // concatenation inside the loop.
      String chasPSbase = "s5ChasComOperState.4.";
      char separator = '.';
      String seq = "0";

      // This power encode factor spaces out each chassis's index range: chassis i, counted from 0,
      // starts at (i + 1) times the factor.
      int baseIndex = BayStack._chasGrpEncodeFactor_pwr;

      int idx;
      for (int i = 0; i < cnum; i++)
      {
          // With factor F, the first chassis yields indices F and F + 1 and the second yields 2F
          // and 2F + 1. Each chassis contributes two consecutive indices, for example
          // "s5ChasComOperState.4." + 2F + ".0" for the second chassis.
          idx = (i + 1) * baseIndex;
          opPS[i * 3] = new String(chasPSbase + idx + separator + seq);
          opPS[i * 3 + 1] = new String(chasPSbase + (idx+1) + separator + seq);
          // The last chassis gets no trailing separator. That is why the array has cnum - 1
          // separator slots rather than cnum.
          if (i != cnum-1)
              opPS[i * 3 + 2] = new String("-"); 
      }
      
      PSEditForm cfgForm = new PSEditForm(opPS, dlg);
      dlg.setAttr(cfgForm, "PowerSupply",
                  "powersupply",
                  "powersupply");

      /* chassis Fan */
      String[] opFan = new String[cnum * 4 + (cnum - 1)];
      String chasFanbase = "s5ChasComOperState.6.";

      // Same scheme as the power supplies, but with the fan encode factor and four consecutive
      // indices per chassis, from idx to idx + 3.
      int fanBaseIndex = BayStack._chasGrpEncodeFactor_fan;

      // The loop advances five slots per chassis (four fans plus a separator) over an array of
      // cnum * 4 + (cnum - 1) slots. For cnum = 2 that is 9 slots: 0 to 3 plus separator slot 4
      // for the first chassis, then 5 to 8 for the second. The final separator is skipped, so the
      // last write lands on index 8.
      for (int i = 0; i < cnum; i++)
      {
          idx = (i + 1) * fanBaseIndex;
          opFan[i * 5] = new String(chasFanbase + idx + separator + seq);
          opFan[i * 5 + 1] = new String(chasFanbase + (idx+1) + separator + seq);
          opFan[i * 5 + 2] = new String(chasFanbase + (idx+2) + separator + seq);
          opFan[i * 5 + 3] = new String(chasFanbase + (idx+3) + separator + seq);
          if (i != cnum - 1)
              opFan[i * 5 + 4] = new String("-"); 
      }

      // Like the power form, the fan form's columns carry index suffixes rather than being bare
      // object names.
      FanEditForm fanForm = new FanEditForm(opFan, dlg);
      dlg.setAttr(fanForm, "Fan",
                  "fan",
                  "fan");
  }
  return(dlg);
 }

 /* dm dialog for cards and mdas */
 public DMDialog editCardMda(JFrame parent, SnmpSession s) {

  // Builds a one-page dialog for a single unit from the s5ChasCom group.
  DMDialog dlg= new DMDialog(parent, s);

  // base unit table
  String cols[]= {"s5ChasComType",
                  "s5ChasComDescr",
                  "s5ChasComVer",
                  "s5ChasComSerNum",
                  "s5ChasComBaseNumPorts",
                  "s5ChasComTotalNumPorts"};

  EditUnitForm unitForm= new EditUnitForm(cols, dlg);
  // The index type is set on this form, whereas editPort sets its index type on the dialog itself.
  unitForm.setIndexType(1);

  // Passes the general chassis encode factor, which is separate from the power and fan factors
  // used in editChassis.
  unitForm.SetBayStackEncodeFactor(BayStack._chasGrpEncodeFactor);
  
  dlg.setAttr(unitForm, "Unit",
              "s5ChasCom",
              "card");

  return dlg;

 }

 
/* port dm dialog */

 public DMDialog editPort(JFrame parent, SnmpSession s) {

  // Builds the port dialog with Interface, VLAN, STG and EAPOL pages. The interface columns depend
  // on the DmId version.
  DMDialog dlg= new DMDialog(parent, s);


  // The index type is set on the dialog before any page is created, so every page added below is
  // built on a dialog that already carries it.
  dlg.setIndexType(3);

  // The version is read as an int array and compared with {4, 0} through DmId.compareVersions. A
  // non-negative result selects the 22-entry list that includes bnIfExtnExtHwAdvCapability and
  // bnIfExtnAutoNegotiationExtAdv; otherwise the 20-entry list without them is used.
  int[] currentDmVersion = DmId.getVersion();

  int[] minVer = { 4,0 };

  // Declared outside the branches so that the single setAttr call after them registers whichever
  // form was built.
  EditInterfaceForm frmInterface;

  if (DmId.compareVersions(minVer, currentDmVersion) >= 0)
  {
       String cols[]= { "ifIndex",
                        "ifAlias",
                        "ifDescr",
                        "ifType",
                        "ifMtu",
                        "ifPhysAddress",
                        "ifAdminStatus",
                        "ifOperStatus",
                        "ifLastChange",
                        "ifLinkUpDownTrapEnable",
                        "ifSpeed",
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
                        "bnIfExtnPortActiveComponent"};

       frmInterface= new EditInterfaceForm(cols, dlg);

      }
      else
      {
      		String cols[]= { "ifIndex",
                           "ifAlias",
                           "ifDescr",
                           "ifType",
                           "ifMtu",
                           "ifPhysAddress",
                           "ifAdminStatus",
                           "ifOperStatus",
                           "ifLastChange",
                           "ifLinkUpDownTrapEnable",
                           "ifSpeed",
                           "-",
                           "rcPortAutoNegotiate",
                           "rcPortAdminDuplex",
                           "rcPortOperDuplex",
                           "rcPortAdminSpeed",
                           "rcPortOperSpeed",
                           "rcPortMltId",
                           "bnIfExtnIsPortShared",
                           "bnIfExtnPortActiveComponent"};
                       
                 frmInterface= new EditInterfaceForm(cols, dlg);
      }
    // Three groups are passed because the columns come from if, rcPort and bnIfExtn names.
    dlg.setAttr(frmInterface, "Interface",
                new String[]
                {"if",
                 "rcPort",
                 "bnIfExtn"},
                "ifPort");

/* vlan port settings, skipped for bay stack type 0 */
    if(DmId.getBayStackType(Discover.getSysObjectID()) != 0) {

     // The columns mix rcVlanPort and dot1qPort names, and both groups are given to setAttr below.
     String cols1[]= {"rcVlanPortType",
                      "rcVlanPortVlanIds",
                      "-",
                      "dot1qPortIngressFiltering",
                      "rcVlanPortDiscardUntaggedFrames",
                      "rcVlanPortDefaultVlanId"};

     EditVlanForm frmVlan= new EditVlanForm(cols1, dlg);

     dlg.setAttr(frmVlan, "VLAN", new String[]{"rcVlanPort", "dot1qPort"}, "vlanPort");

    }


/* stg ports */
 StgPortTable tblPorts= new StgPortTable(_StgPort, dlg);

 // Uses the shared _StgPort array directly, with no leading rcStgPort column, unlike the Ports
 // table in editSTG.
 dlg.setAttr(tblPorts, "STG",
             "rcStgPort", "stgPort");

 
 /* EAPOL 	*/
      String  cols2[]= {"-EAP security",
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
                        "dot1xAuthLastEapolFrameSource"};
      
 // Registered with dot1xAuth as both its group and its key. graphPort uses the same group for its
 // two EAPOL graph pages.
 EditForm frmEapol = new EditForm(cols2, dlg);
	dlg.setAttr(frmEapol, "EAPOL", "dot1xAuth", "dot1xAuth");


 return dlg;

 }

/* bridge dm dialog */
 public DMDialog editBridge(JFrame parent, SnmpSession s) {

  // Builds the bridge dialog from three groups: the dot1dBase and dot1dTp forms and the dot1dTpFdb
  // table. None of its pages is configured for insert or delete.
  DMDialog dlg= new DMDialog(parent, s);

  String cols[]= {"dot1dBaseBridgeAddress",
                  "dot1dBaseNumPorts",
                  "dot1dBaseType"};

  EditForm frmBase= new EditForm(cols, dlg);

  // The titles "Base ", "Transparent " and "Forwarding " each carry a trailing space and are
  // passed to setAttr as written.
  dlg.setAttr(frmBase, "Base ",
              "dot1dBase","dot1dBase");

  String cols1[]= {"dot1dTpLearnedEntryDiscards",
                   "dot1dTpAgingTime"};
  EditForm frmTp= new EditForm(cols1, dlg);

  dlg.setAttr(frmTp, "Transparent ",
              "dot1dTp", "dot1dTp");

  String cols2[]= {"dot1dTpFdbStatus",
                   "dot1dTpFdbAddress",
                   "dot1dTpFdbPort"};

  EditTable tblFdb= new EditTable(cols2, dlg);

  dlg.setAttr(tblFdb, "Forwarding ",
              "dot1dTpFdb", "bridgeForwarding");

  return dlg;

 }

//
 //   dm dialog for file system ( Config,image and diag boot files)


 public DMDialog editFileSystem(JFrame parent, SnmpSession s) {

  // Builds the file-system dialog. The binary config form's two store-filename columns point at
  // the first chassis for which BayStack.isChas5510 returns true.
  DMDialog dlg = new DMDialog(parent, s);

  int pos = 0;
  // Default used when no chassis passes isChas5510, so the filenames still point at unit 1.
  int bas5510Chassis = 1;
  String ninetyEightNineHundredIdx = "s5ChasStoreFilename.8.";

  int baseIndex = BayStack.getChassisCount();

  // Scans positions from 0 and stops at the first match, storing it as a 1-based number. For
  // example, with three chassis where only position 1 matches, bas5510Chassis becomes 2. If none
  // match, it stays 1.
  for (pos = 0; pos < baseIndex; pos++)
  {
      if (BayStack.isChas5510(pos))
      {
          bas5510Chassis = pos + 1;
          break;
      }
  }

  // Seven entries: the load server, the binary config filename, two store filenames for the chosen
  // unit, a "-", and the file action and status columns.
  String[] info = new String[7];
  info[0] = "s5AgMyIfLdSvrAddr.1";
  info[1] = "s5AgSysBinaryConfigFilename";
  // For unit 2 these build "s5ChasStoreFilename.8.2.0.1" and "s5ChasStoreFilename.8.2.0.2", which
  // differ only in their last component.
  info[2] = ninetyEightNineHundredIdx + (bas5510Chassis) + ".0.1";
  info[3] = ninetyEightNineHundredIdx + (bas5510Chassis) + ".0.2";
  info[4] = "-";
  info[5] = "s5AgInfoFileAction";
  info[6] = "s5AgInfoFileStatus";

  EditFileSystem frmInfo = new EditFileSystem(info, dlg);
  // Index 2 is the position of the first store filename in info, so reordering info means updating
  // this index as well.
  frmInfo.set460ImgFnameLabelIdx(2);
  // setSeparatePdu(true) is applied to both file-system forms in this dialog.
  frmInfo.setSeparatePdu(true);
  // The same group array is passed for both pages of this dialog.
  String[] frmInfosets = { "s5AgInfoFile",
                           "s5AgSys" };
  dlg.setAttr(frmInfo, "Config/Image/Diag file",
              frmInfosets, "file");


  /*
  *ASCII Config   file system
  *
  */

  String[] info1 = {
                 "s5AgMyIfLdSvrAddr.1",
                 "s5AgSysAsciiConfigFilename",
                 "-",
                 "s5AgSysAsciiConfigAutoDownload",
                 "s5AgSysAsciiConfigAutoDldStatus",
                 "-",
                 "s5AgSysAsciiConfigManualDownload",
                 "s5AgSysAsciiConfigManualDldStatus"};

  // The ASCII form's names are all fixed with no per-unit suffix, apart from the ".1" on the load
  // server address, which it shares with the first form.
  EditFileSystem frmInfo1 = new EditFileSystem(info1, dlg);
  frmInfo1.setSeparatePdu(true);
  dlg.setAttr(frmInfo1, "Ascii Config File",
              frmInfosets, "AsciiConfig");

  return dlg;
 }



//
 // dm dialog for security
 //
 public DMDialog editSecurity(JFrame parent, SnmpSession s) {

  // Builds the security dialog: a General form plus security list, auth config, auth status and
  // violation tables. SSH, SSH Sessions and SSL pages are added only under the version condition
  // below.
  DMDialog dlg= new DMDialog(parent, s);

  String[] cols= {"s5SbsAuthSecurityLock",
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
  EditSecurityForm  frmSecInfo= new EditSecurityForm(cols, dlg);
  // The insert delays are 1200 here and on the security list, and 2000 on the auth-config table.
  // The values are passed through as given.
  frmSecInfo.setInsertDelay(1200);
  dlg.setAttr(frmSecInfo, "General",
              "s5Sbs",
              "s5sbsSecurity");


/* security list entries */
  String cols1[]= {"s5SbsSecurityListIndx",
                   "s5SbsSecurityListMembers"};
  EditTable tblSecList= new EditTable(cols1, dlg);
  
  // Insert, delete and modify all name the same row-status column. The security list is the only
  // table in this dialog with modify configured.
  tblSecList.setInsert(2, "s5SbsSecurityListStatus");
  tblSecList.setDelete(3, "s5SbsSecurityListStatus");
  tblSecList.setModify(4, "s5SbsSecurityListStatus");
  tblSecList.setInsertDelay(1200);
  dlg.setAttr(tblSecList, "SecurityList",
              "s5Sbs" ,"s5SbsSecurityList");

/* authentication list entries */
  String cols2[]= {"s5SbsAuthCfgBrdIndx",
                   "s5SbsAuthCfgPortIndx",
                   "s5SbsAuthCfgMACIndx",
                   "s5SbsAuthCfgAccessCtrlType",
                   "s5SbsAuthCfgSecureList"};
  EditTable tblAuth= new EditTable(cols2,dlg);
  // Besides its cached insert form, the auth-config table also refreshes after insert, which the
  // security list does not.
  tblAuth.setInsertFormClass(authConfigInsertClass == null?
                             authConfigInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AuthConfigInsert")
                             :authConfigInsertClass);

  tblAuth.setInsert(2, "s5SbsAuthCfgStatus");
  tblAuth.setDelete(3, "s5SbsAuthCfgStatus");
  tblAuth.setInsertDelay(2000);
  tblAuth.setRefreshAfterInsert(true);

  dlg.setAttr(tblAuth, "AuthConfig",
              "s5SbsAuthCfg", "s5SbsAuthCfg");
  


/* Authentication Status */
  String cols3[]= {"s5SbsAuthStatusBrdIndx",
                   "s5SbsAuthStatusPortIndx",
                   "s5SbsAuthStatusMACIndx",
                   "s5SbsCurrentAccessCtrlType",
                   "s5SbsCurrentActionMode",
                   "s5SbsCurrentPortSecurStatus"};
  // The status and violation tables are configured with nothing beyond their columns and groups.
  EditTable tblAuthStatus= new EditTable(cols3, dlg);

  dlg.setAttr(tblAuthStatus, "AuthStatus",
              "s5Sbs", "s5SbsAuthStatus");


/* Authentication Violation Status */
  String cols4[]= {"s5SbsViolationStatusBrdIndx",
                   "s5SbsViolationStatusPortIndx",
                   "s5SbsViolationStatusMACAddress"};
  EditTable tblAuthViolation= new EditTable(cols4, dlg);

  dlg.setAttr(tblAuthViolation, "AuthViolation",
              "s5SbsViolationStatus", "s5SbsViolationStatus");



/* SSH */
  int[] currentDmVersion = DmId.getVersion();

  int[] minVer = { 4,0 };
  // The SSH block reads currentDmVersion[3] only after checking the length, so a version array of
  // three or fewer numbers skips all three pages without an index error. A negative fourth number
  // gives a remainder of -1 in Java and also skips them.
  int[] minVer1 = { 4,1 };

  // SSH and SSL tabs only when the fourth version number is odd
  if (currentDmVersion.length > 3 && currentDmVersion[3] % 2 == 1 &&
      DmId.compareVersions(minVer, currentDmVersion) >= 0)
   {
  // global 
    String cols5[]= {"rcSshGlobalEnable",
                     "rcSshGlobalVersion",
                     "rcSshGlobalPort",
                     "rcSshGlobalTimeout",
                     "rcSshGlobalKeyAction",
                     "rcSshGlobalDsaAuth",
                     "rcSshGlobalPassAuth",
                     "rcBayStackSshDsaHostKeyStatus",
                     "-",
                     "s5AgMyIfLdSvrAddr.1",
                     "rcTftpFile",
                     "rcBayStackTftpAction",
                     "rcTftpResult"};
    EditSshForm frmGlobal = new EditSshForm(cols5, dlg);
    // The five groups cover the rcSshGlobal, rcBayStackSsh, rcBayStack, rc and s5AgSys names that
    // appear in cols5.
    String[] frmGlobalset = { "rcSshGlobal",
                              "rcBayStackSsh",
                              "rcBayStack",
                              "rc",
                              "s5AgSys" };

    frmGlobal.setConfirmSetMsg("Enabling SSH \"secure\" mode, "
                               + "does not allow Device Manager access.\n\nContinue?");

    // The confirmation message is tied to rcSshGlobalEnable with the string "2". This is the
    // two-argument form of setConfirmSetCondition; editChassis uses a three-argument form.
    frmGlobal.setConfirmSetCondition("rcSshGlobalEnable", "2");

    // SSH and SSH Sessions make the same three-way choice. Type 24 always takes the s5SbsSSH keys.
    // Otherwise, since the enclosing condition already makes the first comparison non-negative,
    // the key becomes "seeReleaseNote" exactly when comparing {4, 1} with the version gives a
    // negative result.
    if (DmId.getType() == 24) {
        dlg.setAttr(frmGlobal, "SSH",
                    frmGlobalset, "s5SbsSSH");
    }
    else if (DmId.compareVersions(minVer, currentDmVersion) >= 0 && 
             DmId.compareVersions(minVer1, currentDmVersion) < 0) {
        dlg.setAttr(frmGlobal, "SSH",
                    frmGlobalset, "seeReleaseNote");
    }
    else {
        dlg.setAttr(frmGlobal, "SSH",
                    frmGlobalset, "s5SbsSSH");
    }

  // ssh sessions table
    String[] cols6 = { "rcBayStackSshSessionIp"};
    EditTable frmSshSessions = new EditTable(cols6, dlg);
    if (DmId.getType() == 24) {
        dlg.setAttr(frmSshSessions, "SSH Sessions",
                    "rcBayStack", "s5SbsSSHsess");
    }
    else if (DmId.compareVersions(minVer, currentDmVersion) >= 0 && 
             DmId.compareVersions(minVer1, currentDmVersion) < 0) {
        dlg.setAttr(frmSshSessions, "SSH Sessions",
                    "rcBayStack", "seeReleaseNote");
    } else {
        dlg.setAttr(frmSshSessions, "SSH Sessions",
                    "rcBayStack", "s5SbsSSHsess");
    }

  // ssl related settings
    String sslCols[] = {"s5AgSslEnabled",
                        "s5AgSslCertificateControl",
                        "s5AgSslCertificateExists",
                        "s5AgSslCertificateControlStatus"};
    EditForm  frmSSL = new EditForm(sslCols, dlg);

    // Set only on the SSL form; its argument is passed through as given.
    frmSSL.setGrayOutRemoveRadioButtonButton(1);

    // For SSL the choice is reversed. Type 24, or a non-negative comparison of {4, 1} with the
    // version, gives the s5AgSsl key, and only the remaining case gets "seeReleaseNote".
    if (DmId.getType() == 24) {
        dlg.setAttr(frmSSL, "SSL",
                    "s5AgSsl", "s5AgSsl");
    }
    else if (DmId.compareVersions(minVer1, currentDmVersion) >= 0 ) {
        dlg.setAttr(frmSSL, "SSL",
                    "s5AgSsl", "s5AgSsl");
    } else {
        dlg.setAttr(frmSSL, "SSL",
                    "s5AgSsl", "seeReleaseNote");
    }
  }


  return dlg;
 }


//
 // dm dialog for topology
 //

 public DMDialog editDiagnostics(JFrame parent, SnmpSession session) {

  // topology dialog
  DMDialog topDlg= new DMDialog(parent, session);                        

  // main form 
  String cols1[]= {"s5EnMsTopIpAddr",
                   "s5EnMsTopStatus",
                   "s5EnMsTopNmmLstChg",
                   "s5EnMsTopNmmMaxNum",
                   "s5EnMsTopNmmCurNum"};
  // Builds a topology form and a topology table from the s5EnMsTop and s5EnMsTopNmm groups. No
  // other pages are added to this dialog.
  EditForm frmTopology= new EditForm(cols1, topDlg);
  

  topDlg.setAttr(frmTopology, "Topology",
                 "s5EnMsTop",
                 "tdp");

  // topology table
  String cols2[]= {"s5EnMsTopNmmSlot",
                   "s5EnMsTopNmmPort",
                   "s5EnMsTopNmmIpAddr",
                   "s5EnMsTopNmmSegId",
                   "s5EnMsTopNmmMacAddr",
                   "s5EnMsTopNmmChassisType",
                   "s5EnMsTopNmmBkplType",
                   "s5EnMsTopNmmLocalSeg",
                   "s5EnMsTopNmmCurState"};

  EditTable tblTopology= new EditTable(cols2, topDlg);  


  topDlg.setAttr(tblTopology, "Topology Table",
                 "s5EnMsTopNmm", "tdpTable");

  return(topDlg);
 }


 //
 //   dm dialog for USM table
 //

 public DMDialog editUSM(JFrame parent, SnmpSession s) {

  // Builds a single-page USM dialog whose table can insert and delete users.
  DMDialog dlg= new DMDialog(parent,s);

  String USMcolumns[]= {"usmUserEngineID",
                        "usmUserName",
                        "usmUserSecurityName",
                        "usmUserAuthProtocol",
                        "usmUserPrivProtocol",
                        "usmUserStorageType"};

  // insert form variables 
  String USMinsertColumns[] ={"usmUserEngineID",
                              "usmUserName",
                              "usmUserCloneFrom",
                              "usmUserAuthProtocol",
                              "usmUserAuthKeyChange",
                              "usmUserAuthKeyChange",
                              "usmUserPrivProtocol",
                              "usmUserPrivKeyChange",
                              "usmUserPrivKeyChange",
                              "usmUserStorageType"};
  UsmTable tblUSM= new UsmTable(USMcolumns,dlg);
  
  // One entry per component of the USM table's standard index, the engine ID and the user name.
  // Both are variable-length strings, which is where the two -1 values line up.
  tblUSM.setVariableLenIndex(new int[]{-1,-1});
  tblUSM.setInsertFormClass(usmInsertClass == null?
                            usmInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmInsert") 
                            :usmInsertClass);

  // The insert list has ten entries against six displayed columns. It adds usmUserCloneFrom and
  // lists usmUserAuthKeyChange and usmUserPrivKeyChange twice each, each pair following its
  // protocol column.
  tblUSM.setInsert(5, "usmUserStatus", USMinsertColumns);
  tblUSM.setDelete(6,"usmUserStatus");
  // Insert validation is on here with argument 1, as it is on the VLAN, event, history and ether
  // stats tables.
  tblUSM.setInsertValidate(1);

  dlg.setAttr(tblUSM,"USM Table",
              "usmUser", "usmTable");

  return dlg;
 }

//
 //   dm dialog for VACM table
 //

 public DMDialog editVACM(JFrame parent, SnmpSession s) {

  // Builds the VACM dialog with three insertable and deletable tables: group membership, group
  // access rights and MIB views.
  DMDialog dlg= new DMDialog(parent, s);
  
  //
  // group membership
  //

  String[] groupMembership= {"vacmSecurityModel",
                             "vacmSecurityName",
                             "vacmGroupName",
                             "vacmSecurityToGroupStorageType"};
  
  // insert form columnes 
  String[] groupMembershipInsertColumns= {"vacmSecurityModel",
                                          "vacmSecurityName",
                                          "vacmGroupName",
                                          "vacmSecurityToGroupStorageType"};

  EditTable tblGroupMembership= new EditTable(groupMembership, dlg);
  
  // The entries follow the standard index of vacmSecurityToGroupTable: first the security model,
  // an integer (0), then the security name, a variable-length string (-1).
  tblGroupMembership.setVariableLenIndex(new int[]{0, -1});
  tblGroupMembership.setInsertFormClass(vacmInsertGroupMemberClass == null?
                                        vacmInsertGroupMemberClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupMember")
                                        :vacmInsertGroupMemberClass);
  tblGroupMembership.setInsert(4, "vacmSecurityToGroupStatus", groupMembershipInsertColumns);
  tblGroupMembership.setDelete(6, "vacmSecurityToGroupStatus");


  dlg.setAttr(tblGroupMembership, "Group Membership", 
              "vacm", "vacmSecurityToGroup");


  //
  // group access
  //
  String[] groupAccess= {"vacmGroupName",
                         "vacmAccessContextPrefix",
                         "vacmAccessSecurityModel",
                         "vacmAccessSecurityLevel",
                         "vacmAccessContextMatch",
                         "vacmAccessReadViewName",
                         "vacmAccessWriteViewName",
                         "vacmAccessNotifyViewName",
                         "vacmAccessStorageType"};


  // The insert list repeats the displayed columns exactly, as the membership and MIB view lists
  // do. The two are still separate arrays, so editing one does not change the other.
  String[] groupAccessInsertColumns= {"vacmGroupName",
                                      "vacmAccessContextPrefix",
                                      "vacmAccessSecurityModel",
                                      "vacmAccessSecurityLevel",
                                      "vacmAccessContextMatch",
                                      "vacmAccessReadViewName",
                                      "vacmAccessWriteViewName",
                                      "vacmAccessNotifyViewName",
                                      "vacmAccessStorageType"};

  EditTable tblGroupAccess= new EditTable(groupAccess, dlg);
  // Four entries for the four index components of vacmAccessTable. The group name and context
  // prefix are strings (-1); the security model and level are integers (0).
  tblGroupAccess.setVariableLenIndex(new int[]{-1,-1,0,0});
  // The group-access table is the only one in this class that sets this flag array, here with a
  // single false entry.
  tblGroupAccess.setAddPduVar(new boolean[] {false});
  tblGroupAccess.setInsertFormClass(vacmInsertGroupAccessClass == null?
                                    vacmInsertGroupAccessClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupAccess")
                                    :vacmInsertGroupAccessClass);
  tblGroupAccess.setInsert(4,"vacmAccessStatus", groupAccessInsertColumns);
  tblGroupAccess.setDelete(6,"vacmAccessStatus");

  dlg.setAttr(tblGroupAccess, "Group Access Right",
              "vacmAccess", "vacmAccessGroup");

  //
  // MIB view
  //

  String[] mibView= {"vacmViewTreeFamilyViewName",
                     "vacmViewTreeFamilySubtree",
                     "vacmViewTreeFamilyMask",
                     "vacmViewTreeFamilyType",
                     "vacmViewTreeFamilyStorageType"};

  String[] mibViewInsertColumns= {"vacmViewTreeFamilyViewName",
                                  "vacmViewTreeFamilySubtree",
                                  "vacmViewTreeFamilyMask",
                                  "vacmViewTreeFamilyType",
                                  "vacmViewTreeFamilyStorageType"};

  EditTable tblMibView= new EditTable(mibView, dlg);
  
  // The view name and subtree, the two index components of vacmViewTreeFamilyTable, are both
  // variable length, hence the two -1 entries.
  tblMibView.setVariableLenIndex(new int[] {-1,-1});
  tblMibView.setInsertFormClass(vacmInsertMibViewClass == null?
                                vacmInsertMibViewClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertMibView")
                                :vacmInsertMibViewClass);

  tblMibView.setInsert(4, "vacmViewTreeFamilyStatus", mibViewInsertColumns);
  tblMibView.setDelete(6, "vacmViewTreeFamilyStatus");

  dlg.setAttr(tblMibView, "MIB View",
              "vacmViewTreeFamily",
              "vacmMibViewGroup");

  return dlg;
}



//
 //   dm dialog for community table
 //

 public DMDialog editCommunityTable(JFrame parent, SnmpSession s) {

  // Single-table dialog for snmpCommunity rows. Insert and delete are both driven by
  // snmpCommunityStatus.
  DMDialog dlg= new DMDialog(parent,s);

  String columns[]= {"snmpCommunityIndex",
                     "snmpCommunityName",
                     "snmpCommunitySecurityName",
                     "snmpCommunityContextEngineID",
                     "snmpCommunityContextName",
                     "snmpCommunityTransportTag",
                     "snmpCommunityStorageType"};

  // insert form columns
  String insertColumns []={"snmpCommunityIndex",
                           "snmpCommunityName",
                           "snmpCommunitySecurityName",
                           "snmpCommunityContextEngineID",
                           "snmpCommunityContextName",
                           "snmpCommunityTransportTag",
                           "snmpCommunityStorageType"};
  // Unlike the USM and VACM tables, this table sets no variable-length index array.
  EditTable tblCommunity= new EditTable(columns, dlg);
  tblCommunity.setInsertFormClass(communityInsertClass == null?
                                  communityInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CommunityInsert")
                                  :communityInsertClass);
  
  // Most insertable tables in this class use this 4/6 pair. The security, RMON and trap-receiver
  // tables pass other values.
  tblCommunity.setInsert(4, "snmpCommunityStatus", insertColumns);
  tblCommunity.setDelete(6, "snmpCommunityStatus");
  
  dlg.setAttr(tblCommunity,"Community Table",
              "snmpCommunity", "snmpCommunityTable");
  
  return dlg;
 }


 
 //
 //   dm dialog for target address table and snmpTargetParams
 //

 public DMDialog editTargetTable(JFrame parent, SnmpSession s) {

  // Builds two insertable tables, target addresses and target parameters. Each has its own
  // row-status column and its own cached insert form.
  DMDialog dlg= new DMDialog(parent,s);

  // target address table 
  String columns1[]= {"snmpTargetAddrName",
                      "snmpTargetAddrTDomain",
                      "snmpTargetAddrTAddress",
                      "snmpTargetAddrTimeout",
                      "snmpTargetAddrRetryCount",
                      "snmpTargetAddrTagList",
                      "snmpTargetAddrParams",
                      "snmpTargetAddrStorageType"};

  String insertColumns1[]= {"snmpTargetAddrName",
                            "snmpTargetAddrTDomain",
                            "snmpTargetAddrTAddress",
                            "snmpTargetAddrTimeout",
                            "snmpTargetAddrRetryCount",
                            "snmpTargetAddrTagList",
                            "snmpTargetAddrParams",
                            "snmpTargetAddrStorageType"};

  EditTable tblTargetAddr= new EditTable(columns1,dlg);
  tblTargetAddr.setInsertFormClass(targetAddrInsertClass == null?
                                   targetAddrInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetAddrInsert")
                                   :targetAddrInsertClass);
  
  tblTargetAddr.setInsert(4,"snmpTargetAddrRowStatus",insertColumns1);
  tblTargetAddr.setDelete(6,"snmpTargetAddrRowStatus");

  dlg.setAttr(tblTargetAddr,"Target Address Table",
              "snmpTargetAddr", "snmpTargetAddrTable");


  // target params table 
  String columns2[]= {"snmpTargetParamsName",
                      "snmpTargetParamsMPModel",
                      "snmpTargetParamsSecurityModel",
                      "snmpTargetParamsSecurityName",
                      "snmpTargetParamsSecurityLevel",
                      "snmpTargetParamsStorageType"};

  String insertColumns2[]= {"snmpTargetParamsName",
                            "snmpTargetParamsMPModel",
                            "snmpTargetParamsSecurityModel",
                            "snmpTargetParamsSecurityName",
                            "snmpTargetParamsSecurityLevel",
                            "snmpTargetParamsStorageType"};
  EditTable tblTargetParams= new EditTable(columns2,dlg);
  tblTargetParams.setInsertFormClass(targetParamsInsertClass == null?
                                     targetParamsInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetParamsInsert")
                                     :targetParamsInsertClass);
  
  tblTargetParams.setInsert(4,"snmpTargetParamsRowStatus",insertColumns2);
  tblTargetParams.setDelete(6,"snmpTargetParamsRowStatus");
  
  dlg.setAttr(tblTargetParams,"Target Params Table",
              "snmpTargetParams", "snmpTargetParamsTable");

  return dlg;
 }








 //
 //   dm dialog for Notify table
 //

 public DMDialog editNotifyTable(JFrame parent, SnmpSession s) {

  // Notify-table dialog, set up like the community table but using snmpNotifyRowStatus.
  DMDialog dlg= new DMDialog(parent,s);

  String columns[]= {"snmpNotifyName",
                     "snmpNotifyTag",
                     "snmpNotifyType",
                     "snmpNotifyStorageType"};

  // insert form columns
  String insertColumns []={"snmpNotifyName",
			   "snmpNotifyTag",
                           "snmpNotifyType",
                           "snmpNotifyStorageType"};

  EditTable tblNotify= new EditTable(columns, dlg);
  tblNotify.setInsertFormClass(notifyInsertClass == null?
                               notifyInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NotifyInsert")
                               :notifyInsertClass);
  
  tblNotify.setInsert(4,"snmpNotifyRowStatus",insertColumns);
  tblNotify.setDelete(6,"snmpNotifyRowStatus");
  
  dlg.setAttr(tblNotify,"Notify Table",
              "snmpNotify", "snmpNotifyTable");
  
  return dlg;
 }

//
 //   dm dialog for VLANs table
 //

 public DMDialog editVLAN(JFrame parent, SnmpSession s) {

  // Builds the VLAN dialog: a Basic table that can insert and delete VLANs, and a Snoop table of
  // IGMP snooping settings, both from rcVlan groups.
  DMDialog dlg= new DMDialog(parent,s);

  String columns1[]= {"rcVlanId",
                      "rcVlanName",
                      "rcVlanColor",
                      "rcVlanType",
                      "rcVlanStgId",
                      "rcVlanPortMembers",
                      "rcVlanActiveMembers",
                      "rcVlanProtocolId",
                      "rcVlanUserDefinedPid"};

  // This list is passed to setInsert separately from columns1, so its order and contents need not
  // match. Here rcVlanStgId comes before rcVlanType, and the constraint type comes last, as
  // VlanInsert4's field positions have them.
  String insertColumns12[]= {"rcVlanId",
                             "rcVlanName",
                             "rcVlanColor",
                             "rcVlanStgId",
                             "rcVlanType",
                             "rcVlanPortMembers",
                             "rcVlanStaticMembers",
                             "rcVlanProtocolId",
                             "rcVlanUserDefinedPid",
                             "dot1qConstraintType"};

  // The displayed columns include rcVlanActiveMembers, while the insert list below uses
  // rcVlanStaticMembers and adds dot1qConstraintType.
  VlanTable tblVlans= new VlanTable(columns1,dlg);

  tblVlans.setInsertFormClass(vlanInsert4Class == null?
                                vlanInsert4Class= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4")
                              :vlanInsert4Class);
  tblVlans.setInsert(4,"rcVlanRowStatus",insertColumns12);
  tblVlans.setDelete(6,"rcVlanRowStatus");

  // Both VLAN pages set skip-zero, but only the snoop table refreshes after apply.
  tblVlans.setSkipZero(true);
  tblVlans.setInsertValidate(1);

  dlg.setAttr(tblVlans,"Basic",
              "rcVlan", "vlan");

  //
  // snoop dialog
  //

  // snoop table
  String[] snoopTable= {"rcVlanId",
                         "rcVlanName",
                         "rcVlanIgmpSnoopEnable",
                         "rcVlanIgmpSnoopReportProxyEnable",
                         "rcVlanIgmpSnoopRobustness",
                         "rcVlanIgmpSnoopQueryInterval",
                         "rcVlanIgmpSnoopMRouterPorts",
                         "rcVlanIgmpSnoopActiveQuerier",
                         "rcVlanIgmpSnoopQuerierPort",
                         "rcVlanIgmpSnoopMRouterExpiration"};

  EditTable snoopTbl= new EditTable(snoopTable, dlg);

  snoopTbl.setRefreshAfterApply(true);
  snoopTbl.setSkipZero(true);

  dlg.setAttr(snoopTbl, "Snoop",
              "rcVlanIgmpSnoop", "vlanIgmpSnoop");

  return dlg;
 }

//
 //   dm dialg for VLAN mac  table
 //

 public DMDialog editVlanMAC(JFrame parent, SnmpSession s) {

  // VLAN MAC dialog. The table displays only the MAC address, while its insert list sends both the
  // VLAN id and the address.
  DMDialog dlg= new DMDialog(parent,s);

  String columns1[]= {"rcVlanMacAddr"};


  VlanMACTable tblVlanMAC= new VlanMACTable(columns1,dlg);

  String insertMacColumns[]= {"rcVlanMacVlanId",
			      "rcVlanMacAddr"};

  tblVlanMAC.setInsert(4, "rcVlanMacRowStatus", insertMacColumns);
  tblVlanMAC.setInsertFormClass(vlanMacInsertClass == null?
                                vlanMacInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert")
                                :vlanMacInsertClass);
  tblVlanMAC.setDelete(6, "rcVlanMacRowStatus");

  dlg.setAttr(tblVlanMAC,"VLAN MAC",
              "rcVlan", "rcVlanMac");

  return dlg;
 }

 //
 //
 //  dm dialog for spannning tree
 //  

 public DMDialog editSTG(JFrame parent, SnmpSession s) {

  // Builds the STG dialog with Configuration, Status and Ports pages. The version decides which
  // key the Ports page gets.
  DMDialog dlg= new DMDialog(parent,s);

  int dmV[] = DmId.getVersion(); 

   // the version decides between vlanstgPort and stgPort help
   int minVer[] = {4,2}; 

/* stg configuration */

  String cols1[]= {"rcStgId",
                   "rcStgBridgeAddress",
                   "rcStgNumPorts",
                   "rcStgProtocolSpecification",
                   "rcStgPriority",
                   "rcStgBridgeMaxAge",
                   "rcStgBridgeHelloTime",
                   "rcStgBridgeForwardDelay",
                   "rcStgEnableStp",
                   "rcStgTaggedBpduAddress",
                   "rcStgTaggedBpduVlanId"}; 

  // The insert list is a six-column subset of the configuration columns: the id, the priority, the
  // three bridge timers and the tagged BPDU VLAN id.
  String cols3[]= {"rcStgId",
                   "rcStgPriority",
                   "rcStgBridgeMaxAge",
                   "rcStgBridgeHelloTime",
                   "rcStgBridgeForwardDelay",
                   "rcStgTaggedBpduVlanId"};

  STGConfigurationTable tblConfig= new STGConfigurationTable(cols1, dlg);

  // cols3 is passed to setInsert, while the table itself displays the eleven cols1 columns.
  tblConfig.setInsert(4,"rcStgRowStatus",cols3); 
  tblConfig.setInsertFormClass(stgInsertClass == null?
                               stgInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.STGInsert")
                               :stgInsertClass); 
  tblConfig.setDelete(6, "rcStgRowStatus");


  dlg.setAttr(tblConfig, "Configuration",
              "rcStg", "stgConfig");

/* stg status */

 String cols2[]= {"rcStgId",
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
                  "rcStgForwardDelay"}; 

 // Status uses the same rcStg group as Configuration, but with a plain EditTable and a different
 // key.
 EditTable tblStatus= new EditTable(cols2,dlg);
 dlg.setAttr(tblStatus,"Status","rcStg", "stgStatus");

 
/* stg ports */

  String  cols4[] = new String[_StgPort.length+1];

  // Builds a new twelve-entry array rather than editing _StgPort, so the port list used by
  // editPort keeps its eleven entries. arraycopy puts all of _StgPort into slots 1 to 11, after
  // rcStgPort in slot 0.
  cols4[0]="rcStgPort";
  System.arraycopy(_StgPort, 0, cols4, 1, _StgPort.length);
  StgPortTable tblPorts= new StgPortTable(cols4,dlg); 	
  // A non-negative comparison of {4, 2} with the version picks the "vlanstgPort" key; otherwise
  // the key is "stgPort".
  if (DmId.compareVersions(minVer, dmV) >= 0) {
    dlg.setAttr(tblPorts,"Ports","rcStgPort", "vlanstgPort");
  }
  else
    dlg.setAttr(tblPorts,"Ports","rcStgPort", "stgPort");


  return dlg;
 }

/* multilink trunks */
 public DMDialog editMLT(JFrame parent, SnmpSession s) {

  // One-page dialog for multilink trunks from the rcMlt group. MltTable is given only columns
  // here, with no insert or delete settings.
  DMDialog dlg= new DMDialog(parent, s);

  String cols1[]= {"rcMltId",
                   "rcMltPortType",
                   "rcMltName",
                   "rcMltPortMembers",
                   "rcMltVlanIds",
                   "rcMltEnable"};
  MltTable tblMLT= new MltTable(cols1, dlg);
  dlg.setAttr(tblMLT, "MultiLink Trunks",
              "rcMlt", "mlt");

  return dlg;
 }

//
// rmon main
//

 public DMDialog editRmonAlarms(JFrame parent, SnmpSession s){

  // Builds the RMON alarms dialog: an Alarms table that can delete rows, an Events table that can
  // insert and delete, and a Log table with neither.
  DMDialog dlg= new DMDialog(parent, s);

  // alarm table 
  String a_cols[]= {"alarmIndex",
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

  // The alarm table gets no insert here, only delete through alarmStatus.
  AlarmTable tblAlarms= new AlarmTable(a_cols, dlg);
  tblAlarms.setDelete(4,"alarmStatus");
  dlg.setAttr(tblAlarms,"Alarms",
              "alarm","alarm");



  // event related dialog
  String e_cols[]= {"eventIndex",
                    "eventDescription",
                    "eventType",
                    "eventCommunity",
                    "eventLastTimeSent",
                    "eventOwner"};

  EditTable tblEvent= new EditTable(e_cols,dlg);
   
  // The insert list drops eventLastTimeSent from the six displayed columns, leaving five.
  String e_insertCols[]= {"eventIndex",
                          "eventDescription",
                          "eventType",
                          "eventCommunity",
                          "eventOwner"};

  tblEvent.setInsert(2, "eventStatus", e_insertCols);
  tblEvent.setInsertValidate(1);
  tblEvent.setDelete(4,"eventStatus");
  dlg.setAttr(tblEvent,"Events",
              "event","event");


  // log dialog
  String l_cols[]= {"logTime",
                    "logDescription"};
  EditTable tblLog= new EditTable(l_cols,dlg);
  dlg.setAttr(tblLog,"Log",
              "log","log");

  return dlg;
 }


//
// rmon control
//

 public DMDialog editRmonControl(JFrame parent, SnmpSession s){

  // RMON control dialog with History and Ether Stats tables. Each can insert and delete through
  // its own status column.
  DMDialog dlg= new DMDialog(parent, s);

  // history related dialog
 String columns1[]= {"historyControlIndex",
                          "historyControlDataSource",
                          "historyControlBucketsRequested",
                          "historyControlBucketsGranted",
                          "historyControlInterval",
                          "historyControlOwner"};

  RmonTable tblHistory= new RmonTable(columns1, dlg);
  tblHistory.setInsert(2, "historyControlStatus");
  // These two insert forms are loaded from the com.ixrolio.fswitch.dmlib package, unlike every
  // other insert form here, which comes from baystackcommon.dialogs.
  tblHistory.setInsertFormClass(rmonHistoryInsertClass == null?
                                rmonHistoryInsertClass= loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")
                                :rmonHistoryInsertClass);
  tblHistory.setInsertValidate(1);
  tblHistory.setDelete(4,"historyControlStatus");
  dlg.setAttr(tblHistory,"History",
              "historyControl","control");

  

  // ether stat related dialog
 String columns2[]= {"etherStatsIndex",
                          "etherStatsDataSource",
                          "etherStatsOwner"};

  // setInsert takes no column list here; both tables in this dialog are set up the same way.
  EditTable tblStat= new EditTable(columns2, dlg);
  tblStat.setInsert(2, "etherStatsStatus");
  tblStat.setInsertFormClass(rmonStatsInsertClass == null?
                             rmonStatsInsertClass= loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")
                             :rmonStatsInsertClass);
  tblStat.setInsertValidate(1);
  tblStat.setDelete(4,"etherStatsStatus");
  dlg.setAttr(tblStat,"Ether Stats",
              "etherStats","traffic");

  return dlg;
 }


 /* mlt statistics */ 	

  public DMDialog mltStats(JFrame parent, SnmpSession s){

 // MLT statistics dialog with two GraphTable pages: interface counters and Ethernet errors.
 DMDialog dlg= new DMDialog(parent, s);

  // interface related mlt statistics 
 String columns1[]= {"rcStatMltIfExtnIfInMulticastPkts",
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

   GraphTable tbl= new GraphTable(columns1, dlg);
   dlg.setAttr(tbl,"Interface",
              "rcStatMltIfExtnIf","mltStatIf");

/* mlt statistics ethernet */
 String columns2[]= {"rcStatMltEtherAlignmentErrors",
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
		     "rcStatMltEtherExcessiveCollis"};

   GraphTable tbl1= new GraphTable(columns2, dlg);
   dlg.setAttr(tbl1, "Ethernet Errors",
              "rcStatMltEther","mltStatEther");

 return dlg;
 }




//
 // ipAddrTable 
 //

 public DMDialog editIP(JFrame parent, SnmpSession s) {

  // IP dialog with a Globals form and Addresses and ARP tables. None of its pages has insert or
  // delete configured.
  DMDialog dlg= new DMDialog(parent,s);

  String iCols[]= {"ipDefaultTTL",
                   "ipReasmTimeout"};
  EditForm frmIP= new EditForm(iCols, dlg);
  dlg.setAttr(frmIP, "Globals",
              "ip", "IP");

  String aCols[]= {"ipAdEntAddr",
                   "ipAdEntNetMask",
                   "ipAdEntBcastAddr",
                   "ipAdEntReasmMaxSize"};
  EditTable tblAddresses= new EditTable(aCols, dlg);

  dlg.setAttr(tblAddresses, "Addresses",
              "ipAdEnt", "ipAdEnt");

  String nCols[]= {"ipNetToMediaIfIndex",
                   "ipNetToMediaPhysAddress",
                   "ipNetToMediaNetAddress",
                   "ipNetToMediaType"};
  EditTable tblArp= new EditTable(nCols, dlg);

  dlg.setAttr(tblArp,"ARP",
              "ipNetToMedia", "ipNetToMedia");

 return dlg;
 }



// 
 //   Graphs
 //

 //
 //                      chassis graphs
 //

 public DMDialog graphChassis(JFrame parent, SnmpSession s) {

  // Builds the chassis graphs with BayStackGraphTable for the SNMP, IP and ICMP in and out
  // counters, while the port and MLT graph dialogs use GraphTable.
  DMDialog dlg= new DMDialog(parent, s);

  // snmp

  String cols1[]= {"snmpInPkts",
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

  BayStackGraphTable tblSnmp= new BayStackGraphTable(cols1, dlg);

  dlg.setAttr(tblSnmp, "SNMP",
              "snmp", "snmp");


// IP

  String cols2[]= {"ipInReceives",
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

 BayStackGraphTable tblIP= new BayStackGraphTable(cols2, dlg);
 dlg.setAttr(tblIP, "IP",
              "ip", "grIP");

// ICMP IN

 String cols3[]= {"icmpInSrcQuenchs",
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


  BayStackGraphTable tblICMPI= new BayStackGraphTable(cols3, dlg);
  dlg.setAttr(tblICMPI, "ICMP In",
              "icmpIn", "grIcmpIn");
// ICMP OUT

 String cols4[]= {"icmpOutSrcQuenchs",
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

  BayStackGraphTable tblICMPO= new BayStackGraphTable(cols4, dlg);
  dlg.setAttr(tblICMPO, "ICMP Out",
              "icmpOut", "grIcmpOut");
 return dlg;
 }




 //
 //                      port  graphs
 //

 public DMDialog graphPort(JFrame parent, SnmpSession s) {
  // The column array is built before the dialog. The Interface graph takes both the high-capacity
  // ifHC names and the plain if counters.
  String cols[]= {"ifHCInOctets",
                  "ifHCOutOctets",
                  "ifHCInUcastPkts",
                  "ifHCOutUcastPkts",
                  "ifHCInMulticastPkts",
                  "ifHCOutMulticastPkts",
		  "ifHCInBroadcastPkts",
		  "ifHCOutBroadcastPkts",
		  "ifInDiscards",
		  "ifOutDiscards",
		  "ifInErrors",
		  "ifOutErrors",
		  "ifInUnknownProtos"};

  // Two groups, because the columns mix ifHC and if names.
  String rows[]= {"ifHC","if"};

   DMDialog dlg= new DMDialog(parent, s);
   GraphTable tbl= new GraphTable(cols, dlg);
   dlg.setAttr(tbl,"Interface",
              rows,"grIf");

  // Ethernet  
 
  String cols1[]= {"dot3StatsAlignmentErrors",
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
  
  GraphTable tbl1= new GraphTable(cols1, dlg);
  dlg.setAttr(tbl1, "Ethernet Errors",
              "dot3Stats","dot3Stats");

// Bridge
 String cols2[]= {"dot1dBasePortDelayExceededDiscards",
                  "dot1dBasePortMtuExceededDiscards",
                  "dot1dTpPortInFrames",
                  "dot1dTpPortOutFrames",
                  "dot1dTpPortInDiscards"};

  GraphTable tbl2= new GraphTable(cols2, dlg);
  dlg.setAttr(tbl2, "Bridge",
              "dot1dTpPort", "grBridgePort");
// Rmon

 String cols3[]= {"etherStatsOctets",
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
 
  GraphTable tbl3= new GraphTable(cols3, dlg);
  dlg.setAttr(tbl3, "Rmon",
              "etherStats", "etherStats");


// eap stats
 String cols4[]= {"dot1xAuthEapolFramesRx",
                  "dot1xAuthEapolFramesTx",
                  "dot1xAuthEapolStartFramesRx",
		  "dot1xAuthEapolLogoffFramesRx",
                  "dot1xAuthEapolRespIdFramesRx",
		  "dot1xAuthEapolRespFramesRx",
		  "dot1xAuthEapolReqIdFramesTx",
		  "dot1xAuthEapolReqFramesTx",
		  "dot1xAuthInvalidEapolFramesRx",
		  "dot1xAuthEapLengthErrorFramesRx"
		 };


  // Both EAPOL pages use the dot1xAuth group and differ only in their columns and key.
  GraphTable tbl4= new GraphTable(cols4, dlg);
  dlg.setAttr(tbl4, "EAPOL Stats",
              "dot1xAuth", "EAPOLStats");

// eap diag
 String cols5[]= {"dot1xAuthEntersConnecting",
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
		  "dot1xAuthBackendAuthFails"
		 };


  GraphTable tbl5= new GraphTable(cols5, dlg);
  dlg.setAttr(tbl5, "EAPOL Diag",
              "dot1xAuth", "EAPOLDiag");




 
  return dlg;
 }


 
 //
 //                      rmon history  graphs
 //
 public DMDialog graphRMON_History(JFrame parent, SnmpSession s) {

   // RMON history dialog: a single HistoryTable whose first column is the sample index.
   DMDialog dlg= new DMDialog(parent, s);

/* HISTORY UTILIZATION */

String cols[]= {"etherHistorySampleIndex",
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
   HistoryTable tbl= new HistoryTable(cols, dlg);
   dlg.setAttr(tbl,"Rmon History",
              "etherHistory","etherHistory");

	return dlg;

}


    
//
// QOS main
//

 public DMDialog editQOSDevice(JFrame parent, SnmpSession s){

  
  // device
  DMDialog dlg= new DMDialog(parent, s);
  // Turns on footnotes for the dialog; the Interface Queue table sets its own message below.
  dlg.setFootNoteFlag(true);

  int[] dmV = DmId.getVersion();

  // {4, 0} decides whether the Priority Q Assign table includes the queue-set column.
  int [] minVer = {4,0};

  // device queue 
  String  cols1a[]= {"ntnQosIfQueueId",
                     "ntnQosIfQueueSetId",
                     "ntnQosIfQueueIndex",
                     "ntnQosIfQueueDiscipline",
                     "ntnQosIfQueueBandwidth%",
                     "ntnQosIfQueueAbsBandwidth",
                     "ntnQosIfQueueBandwidthAllocation",
                     "ntnQosIfQueueServiceOrder",
                     "ntnQosIfQueueSize"};
 
  EditTable tblbQueue= new EditTable(cols1a, dlg);
  // The id is listed in cols1a and then hidden, so it stays in the column list handed to the
  // table.
  tblbQueue.setHiddenCols(new String[] {"ntnQosIfQueueId"});
  // Both filter variables are also displayed columns.
  tblbQueue.setFilterVars(new String[] {"ntnQosIfQueueSetId",
                                        "ntnQosIfQueueDiscipline"});
  tblbQueue.setFootNoteMessage("AbsBandwidth(Kbps), Size(Bytes), Kbps = 1000 bits per second");
  dlg.setAttr(tblbQueue,"Interface Queue",
              "ntnQosIfQueue", "ntnQosIfQueue");

 

  // device interface role table
  String  cols2[]= {"ntnQosInterfaceRoleId",
                    "ntnQosInterfaceRoleRole",
                    "ntnQosInterfaceRoleCapabilities",
                    "ntnQosInterfaceRoleIfClass",
                    "ntnQosInterfaceRoleStorageType"};
  String  cols2a[]= {"ntnQosInterfaceRoleId",
                    "ntnQosInterfaceRoleRole",
                    "ntnQosInterfaceRoleIfClass"};
   // Displays five columns but inserts only three: the id, the role and the interface class. Two
   // groups are passed to setAttr.
   NtnQosIfGroupTable tblInterfaceRole= new NtnQosIfGroupTable(cols2, dlg);
   tblInterfaceRole.setInsert(4, "ntnQosInterfaceRoleStatus", cols2a);
   tblInterfaceRole.setDelete(6,"ntnQosInterfaceRoleStatus");
    dlg.setAttr(tblInterfaceRole,"Interface Group",
               new String[] {"ntnQosIfAssignment", "ntnQosInterfaceRole"},
                "QosInterfaceGroup");

 // device if id  table
    String cols3[]= {"ntnQosIfAssignmentIfIndex",
                    "ntnQosIfAssignmentRoleCombination",
                    "ntnQosIfAssignmentQueueSet"};
 
  NtnQosInterfaceIdTable tblIfId = new NtnQosInterfaceIdTable(cols3, dlg);
  
  // make cols3, filterCols 
  String[] filterCols = cols3;

  // filterCols is the same array object as cols3, not a copy, so every displayed column is also a
  // filter variable.
  tblIfId.setFilterVars(filterCols);
  // The only setBulk call in this class, given ifNumber and 0.
  tblIfId.setBulk("ifNumber", 0); 
  dlg.setAttr(tblIfId,"Interface ID Assignments",
              "ntnQosIfAssignment", "ntnQosIfAssignment");

  // device priority queue assignment 
    EditTable tblQsetPriAs;

    // When the comparison is non-negative, the table gets the ntnQosQsetPriAssignmentQset column
    // and a filter on it; otherwise it shows only priority and queue. Either way, modify,
    // send-entire-row and setAttr are applied after the branch.
    if (DmId.compareVersions(minVer, dmV) >= 0)
    {
        String  cols4[]= {"ntnQosQsetPriAssignmentQset",
                          "ntnQosQsetPriAssignmentPri",
                          "ntnQosQsetPriAssignmentQueue"};
        tblQsetPriAs = new EditTable(cols4, dlg);
        tblQsetPriAs.setFilterVars(new String[] {"ntnQosQsetPriAssignmentQset"});
    }
    else
    {
        String  cols4[]= {"ntnQosQsetPriAssignmentPri",
                          "ntnQosQsetPriAssignmentQueue"};
        tblQsetPriAs= new EditTable(cols4, dlg);
    }
    // The three mapping tables of this dialog have only modify configured; none of them has insert
    // or delete.
    tblQsetPriAs.setModify(1, "ntnQosQsetPriAssignmentStatus");
    tblQsetPriAs.setSendEntireRow(true);
    dlg.setAttr(tblQsetPriAs,"Priority Q Assign",
              "ntnQosQsetPriAssignment", "priorityQAssign");



    String cols5[]= {"ntnQosCosToDscpCos",
                     "ntnQosCosToDscpDscp",
                     "ntnQosCosToDscpLabel"};
    EditTable tblCosToDscp = new EditTable(cols5, dlg);
    // Only the CoS-to-DSCP table refreshes after apply.
    tblCosToDscp.setRefreshAfterApply(true);
    tblCosToDscp.setModify(1, "ntnQosCosToDscpStatus");
    tblCosToDscp.setSendEntireRow(true);
    dlg.setAttr(tblCosToDscp, "Priority Mapping",
                "ntnQosCosToDscp", "ntnQosMapping");

    String cols6[]= {"ntnQosDscpToCosDscp",
                     "ntnQosDscpToCosCos",
                     "ntnQosDscpToCosDropPrec",
                     "ntnQosDscpToCosLabel"};
    EditTable tblDscpToCos = new EditTable(cols6,dlg);
    tblDscpToCos.setModify(1, "ntnQosDscpToCosStatus");
    tblDscpToCos.setSendEntireRow(true);
    dlg.setAttr(tblDscpToCos, "DSCP Mapping",
                "ntnQosDscpToCos", "ntnQosDscpToCosMapping");
    

    return dlg;
}



 public DMDialog editQOSRules(JFrame parent, SnmpSession s) {

  
  DMDialog dlg= new DMDialog(parent, s);
  // A count of 2 matches the two-line footnotes of the Classifier and Classifier Block tables; the
  // IP and L2 tables use one line.
  dlg.setFootNoteCount(2);

  int[] dmV = DmId.getVersion();

  // {4, 3} decides whether the IP and L2 classifier tables include their Label column.
  int [] minVer = {4,3};

 
  // Ip
    NtnDSMultiFieldClfrTable tblip;
    if (DmId.compareVersions(minVer, dmV) >= 0)
    {
        String  cols1[]= { "ntnDsMultiFieldClfrId",
                           "ntnDsMultiFieldClfrLabel",
                           "ntnDsMultiFieldClfrAddrType",
                           "ntnDsMultiFieldClfrDstAddr",
                           "ntnDsMultiFieldClfrDstPrefixLength",
                           "ntnDsMultiFieldClfrSrcAddr",
                           "ntnDsMultiFieldClfrSrcPrefixLength",
                           "ntnDsMultiFieldClfrDscp",
                           "ntnDsMultiFieldClfrProtocol",
                           "ntnDsMultiFieldClfrDstL4PortMin",
                           "ntnDsMultiFieldClfrDstL4PortMax",
                           "ntnDsMultiFieldClfrSrcL4PortMin",
                           "ntnDsMultiFieldClfrSrcL4PortMax",
                           "ntnDsMultiFieldClfrFlowId",
                           "ntnDsMultiFieldClfrStorage"};
        tblip= new NtnDSMultiFieldClfrTable(cols1, dlg);
    } 
    else 
    {
        String  cols1[]= { "ntnDsMultiFieldClfrId",
                           "ntnDsMultiFieldClfrAddrType",
                           "ntnDsMultiFieldClfrDstAddr",
                           "ntnDsMultiFieldClfrDstPrefixLength",
                           "ntnDsMultiFieldClfrSrcAddr",
                           "ntnDsMultiFieldClfrSrcPrefixLength",
                           "ntnDsMultiFieldClfrDscp",
                           "ntnDsMultiFieldClfrProtocol",
                           "ntnDsMultiFieldClfrDstL4PortMin",
                           "ntnDsMultiFieldClfrDstL4PortMax",
                           "ntnDsMultiFieldClfrSrcL4PortMin",
                           "ntnDsMultiFieldClfrSrcL4PortMax",
                           "ntnDsMultiFieldClfrFlowId",
                           "ntnDsMultiFieldClfrStorage"};
        tblip= new NtnDSMultiFieldClfrTable(cols1, dlg);
    }
    // These columns are hidden after either branch, so both column lists must keep the two
    // port-max names.
    tblip.setHiddenCols(new String[] {"ntnDsMultiFieldClfrDstL4PortMax", "ntnDsMultiFieldClfrSrcL4PortMax"});
    tblip.setInsertFormClass(ntnDsMultiFieldClfrInsertClass == null?
                                 ntnDsMultiFieldClfrInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnDSMultiFieldClfrInsert")
                                 :ntnDsMultiFieldClfrInsertClass);

    // The IP table inserts without a column list, while the L2, classifier and block tables pass
    // one.
    tblip.setInsert(4, "ntnDsMultiFieldClfrStatus");
    tblip.setDelete(6,"ntnDsMultiFieldClfrStatus");
    tblip.setFootNoteMessage(_qosMsg1);
    dlg.setAttr(tblip,"IP Classifier Element",
                "ntnDsMultiFieldClfr","ntnDsMultiFieldClfr");

    
 // L2
    NtnL2MultiFieldClfrTable tblL2;
    // Each branch pairs a display list with a shorter insert list; both insert lists omit VlanId
    // and Storage.
    if (DmId.compareVersions(minVer, dmV) >= 0)
    {
        String cols2a[]= { "ntnL2MultiFieldClfrId",
                           "ntnL2MultiFieldClfrLabel",
                           "ntnL2MultiFieldClfrDstAddr",
                           "ntnL2MultiFieldClfrDstAddrMask",
                           "ntnL2MultiFieldClfrSrcAddr",
                           "ntnL2MultiFieldClfrSrcAddrMask",
                           "ntnL2MultiFieldClfrVlanId",
                           "ntnL2MultiFieldClfrVlanIdMin",
                           "ntnL2MultiFieldClfrVlanIdMax",
                           "ntnL2MultiFieldClfrVlanTag",
                           "ntnL2MultiFieldClfrEtherType",
                           "ntnL2MultiFieldClfrUserPriority",
                           "ntnL2MultiFieldClfrStorage"};
        String  cols2[]= { "ntnL2MultiFieldClfrId",
                           "ntnL2MultiFieldClfrLabel",
                           "ntnL2MultiFieldClfrDstAddr",
                           "ntnL2MultiFieldClfrDstAddrMask",
                           "ntnL2MultiFieldClfrSrcAddr",
                           "ntnL2MultiFieldClfrSrcAddrMask",
                           "ntnL2MultiFieldClfrVlanIdMin",
                           "ntnL2MultiFieldClfrVlanIdMax",
                           "ntnL2MultiFieldClfrVlanTag",
                           "ntnL2MultiFieldClfrEtherType",
                           "ntnL2MultiFieldClfrUserPriority"};
        tblL2= new NtnL2MultiFieldClfrTable(cols2a, dlg);
        tblL2.setInsert(4, 
                        "ntnL2MultiFieldClfrStatus", cols2);
    }
    else 
    {
        String cols2b[]= { "ntnL2MultiFieldClfrId",
                           "ntnL2MultiFieldClfrDstAddr",
                           "ntnL2MultiFieldClfrDstAddrMask",
                           "ntnL2MultiFieldClfrSrcAddr",
                           "ntnL2MultiFieldClfrSrcAddrMask",
                           "ntnL2MultiFieldClfrVlanId",
                           "ntnL2MultiFieldClfrVlanIdMin",
                           "ntnL2MultiFieldClfrVlanIdMax",
                           "ntnL2MultiFieldClfrVlanTag",
                           "ntnL2MultiFieldClfrEtherType",
                           "ntnL2MultiFieldClfrUserPriority",
                           "ntnL2MultiFieldClfrStorage"};
        String  cols2c[]= { "ntnL2MultiFieldClfrId",
                           "ntnL2MultiFieldClfrDstAddr",
                           "ntnL2MultiFieldClfrDstAddrMask",
                           "ntnL2MultiFieldClfrSrcAddr",
                           "ntnL2MultiFieldClfrSrcAddrMask",
                           "ntnL2MultiFieldClfrVlanIdMin",
                           "ntnL2MultiFieldClfrVlanIdMax",
                           "ntnL2MultiFieldClfrVlanTag",
                           "ntnL2MultiFieldClfrEtherType",
                           "ntnL2MultiFieldClfrUserPriority"};
        tblL2= new NtnL2MultiFieldClfrTable(cols2b, dlg);
        tblL2.setInsert(4, 
                        "ntnL2MultiFieldClfrStatus", cols2c);
    }

    tblL2.setDelete(6,"ntnL2MultiFieldClfrStatus");
    tblL2.setInsertFormClass(ntnL2MultiFieldClfrInsertClass== null?
                             ntnL2MultiFieldClfrInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnL2MultiFieldClfrInsert")
                             :ntnL2MultiFieldClfrInsertClass);

    // The hidden columns are set after either branch, and both display lists contain VlanIdMin and
    // VlanIdMax.
    tblL2.setHiddenCols(new String[] {"ntnL2MultiFieldClfrVlanIdMin", "ntnL2MultiFieldClfrVlanIdMax"});
    tblL2.setFootNoteMessage(_qosMsg1);
    dlg.setAttr(tblL2,"L2 Classifier Element",
                "ntnL2MultiFieldClfr", "ntnL2MultiFieldClfr");


  // classifier
    String  cols5b[] = { "ntnClfrComponentLabel",
                         "ntnClfrComponentSetId",
                         "ntnClfrComponentSpecific",
                         "ntnClfrComponentStorage"};
    // The insert list differs from the displayed one: it adds the component id and the SpecificIP
    // and SpecificL2 columns, and drops Specific and Storage.
    String  cols5[] = { "ntnClfrComponentId",
                        "ntnClfrComponentSetId",
                        "ntnClfrComponentLabel",
                        "ntnClfrComponentSpecificIP",
                        "ntnClfrComponentSpecificL2"};

    NtnClfrComponentTable tblComp= new NtnClfrComponentTable(cols5b, dlg);
    String[] cols6 = { "ntnClfrComponentStorage" };
    tblComp.setInsertFormClass(ntnClfrComponentInsertClass == null?
                                 ntnClfrComponentInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrComponentInsert")
                               :ntnClfrComponentInsertClass);
    tblComp.setInsert(4, 
                      "ntnClfrComponentStatus", cols5);
    tblComp.setDelete(6, "ntnClfrComponentStatus");
    String[] compFootnote = { _qosMsg1,
                              "Entries with same SetId belong to the same Classifier." };
    // Takes a String array here, where most tables pass a single footnote string.
    tblComp.setFootNoteMessage(compFootnote);
    // Filters on label and set id, the columns that group components into one classifier.
    tblComp.setFilterVars(new String[] {"ntnClfrComponentLabel", "ntnClfrComponentSetId"});
    dlg.setAttr(tblComp, "Classifier",
                "ntnClfrComponent","ntnClfrComponent");
    
  
    
 // classifier block
    String  cols6b[] = { "ntnClfrBlockNumber",
                         "ntnClfrBlockLabel",
                         "ntnClfrBlockClfrCompSetId",
                         "ntnClfrBlockMeter",
                         "ntnClfrBlockAction",
                         "ntnClfrBlockStorage"};

    // The insert list adds ntnClfrBlockId in front and drops Storage from the displayed columns.
    String  cols6c[] = { "ntnClfrBlockId",
                         "ntnClfrBlockNumber",
                         "ntnClfrBlockLabel",
                         "ntnClfrBlockClfrCompSetId",
                         "ntnClfrBlockMeter",
                         "ntnClfrBlockAction",
                         };

    // Like the classifier table, the block table gets a cached insert form, a two-line footnote
    // and two filter variables.
    NtnClfrBlockTable tblBlock= new NtnClfrBlockTable(cols6b, dlg);
    tblBlock.setInsertFormClass(ntnClfrBlockInsertClass == null?
                                ntnClfrBlockInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnClfrBlockInsert")
                                :ntnClfrBlockInsertClass);
    tblBlock.setInsert(4, "ntnClfrBlockStatus", cols6c);
    tblBlock.setDelete(6, "ntnClfrBlockStatus");
    String[] blockFootnote = { _qosMsg1,
                               "Entries with same BlockNum belong to the same Classifier Block." };
    tblBlock.setFootNoteMessage(blockFootnote);
    tblBlock.setFilterVars(new String[] {"ntnClfrBlockNumber", "ntnClfrBlockLabel"});
    dlg.setAttr(tblBlock,"Classifier Block",
                "ntnClfrBlock","ntnClfrBlock");


    return dlg;
   }



 public DMDialog editQOS(JFrame parent, SnmpSession s) {

  
  // Qos
   DMDialog dlg= new DMDialog(parent, s);
   // A count of 1 fits this dialog, since each of its tables sets a single footnote string.
   dlg.setFootNoteCount(1);

  // Action
   String  cols7b[]= {"ntnQosBaseActionId",
                      "ntnQosBaseActionLabel",
                      "ntnQosBaseActionDrop",
                      "ntnQosBaseActionUpdateDscp",
                      "ntnQosBaseActionSetDropPrecedence",
                      "ntnQosBaseActionUpdateUserPriority",
                      "ntnQosBaseActionExtension",
                      "ntnQosBaseActionStorage"};                

    // Action inserts take no column list, while Interface Action Ext and Policy pass theirs.
    NtnQosActionTable tblAction= new NtnQosActionTable(cols7b, dlg);
    tblAction.setInsert(4, "ntnQosBaseActionStatus");
    tblAction.setInsertFormClass(ntnQosActionInsertClass == null?
                                 ntnQosActionInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosActionInsert")
                               :ntnQosActionInsertClass);
    tblAction.setDelete(6, "ntnQosBaseActionStatus");
    tblAction.setFootNoteMessage(_qosMsg1);
    dlg.setAttr(tblAction,"Action",
              "ntnQosBaseAction","ntnQosBaseAction");

    String  cols7c[]= {"ntnQosIfcActionId",
                       "ntnQosIfcActionLabel",
                       "ntnQosIfcActionSetEgressUcastIfc",
                       "ntnQosIfcActionSetEgressNUcastIfc",
                       "ntnQosIfcActionStorage"};
    // The insert list is the display list without the storage column.
    String  cols7d[]= {"ntnQosIfcActionId",
                       "ntnQosIfcActionLabel",
                       "ntnQosIfcActionSetEgressUcastIfc",
                       "ntnQosIfcActionSetEgressNUcastIfc"};
    NtnQosIfcActionExtTable tblActionExt= new NtnQosIfcActionExtTable(cols7c, dlg);
    tblActionExt.setInsert(4, "ntnQosIfcActionStatus", cols7d);
    tblActionExt.setDelete(6, "ntnQosIfcActionStatus");
    tblActionExt.setInsertFormClass(ntnQosIfcActionExtInsertClass == null?
                                   ntnQosIfcActionExtInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosIfcActionExtInsert")
                               :ntnQosIfcActionExtInsertClass);
    tblActionExt.setFootNoteMessage(_qosMsg1);

    dlg.setAttr(tblActionExt,"Interface Action Ext",
              "ntnQosIfcAction","ntnQoSIfcAction");

    
  // Meter
   String  cols8b[]= {"ntnQosMeterId",
                      "ntnQosMeterSucceedNext",
                      "ntnQosMeterFailNext",
                      "ntnQosMeterSpecific",
                      "ntnQosMeterLabel",
                      "ntnQosMeterCommittedRate",
                      "ntnQosMeterMaximumBurstRate",
                      "ntnQosMeterCommittedBurstSize",
                      "ntnQosMeterDuration",
                      "ntnQosMeterInProfileAction",
                      "ntnQosMeterOutOfProfileAction",
                      "ntnQosMeterOutOfProfileStats",
                      "ntnQosMeterStorage"};

    NtnQosMeterTable tblMeter = new NtnQosMeterTable(cols8b, dlg);
    // Six of the thirteen meter columns are hidden, and the insert call below passes no column
    // list.
    String [] cols= {"ntnQosMeterSucceedNext",
                     "ntnQosMeterFailNext",
                     "ntnQosMeterSpecific",
                     "ntnQosMeterDuration",
                     "ntnQosMeterMaximumBurstRate",
                     "ntnQosMeterOutOfProfileStats"};


    tblMeter.setHiddenCols(cols);
    tblMeter.setInsert(4, "ntnQosMeterStatus");
    tblMeter.setInsertFormClass(ntnQosMeterInsertClass == null?
                                ntnQosMeterInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosMeterInsert")
                                :ntnQosMeterInsertClass);
    tblMeter.setDelete(6, "ntnQosMeterStatus");
    tblMeter.setFootNoteMessage("CommittedRate(Kbps), CommittedBurstSize(Bytes), Kbps = 1000 bits per second");

    dlg.setAttr(tblMeter,"Meter",
                "ntnQosMeter","ntnQosMeter");

    

  

    // Qos policy
    String  cols9a[]= {"ntnQosPolicyId",
                       "ntnQosPolicyStatus",
                       "ntnQosPolicyLabel",
                       "ntnQosPolicyClassifierType",
                       "ntnQosPolicyClassifierId",
                       "ntnQosPolicyInterfaceRoles",
                       "ntnQosPolicyPrecedence",
                       "ntnQosPolicyMeter",
                       "ntnQosPolicyAction",
                       "ntnQosPolicyNonMatchAction",
                       "ntnQosPolicyStatsType",
                       "ntnQosPolicyStats",
                       "ntnQosPolicyStorage"};
    // The display list includes the row-status column ntnQosPolicyStatus itself; the insert list
    // omits it and Storage.
    String  cols9[]= {"ntnQosPolicyId",
                      "ntnQosPolicyLabel",
                      "ntnQosPolicyClassifierType",
                      "ntnQosPolicyClassifierId",
                      "ntnQosPolicyInterfaceRoles",
                      "ntnQosPolicyPrecedence",
                      "ntnQosPolicyMeter",
                      "ntnQosPolicyAction",
                      "ntnQosPolicyNonMatchAction",
                      "ntnQosPolicyStatsType",
                      "ntnQosPolicyStats"};

    NtnQosPolicyTable tblQPolicy= new NtnQosPolicyTable(cols9a, dlg);
   String hiddenCols[] ={"ntnQosPolicyStats"};

    // Only ntnQosPolicyStats is hidden.
    tblQPolicy.setHiddenCols(hiddenCols);

    tblQPolicy.setInsertFormClass(ntnQosPolicyInsertClass == null?
                                  ntnQosPolicyInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NtnQosPolicyInsert")
                                  :ntnQosPolicyInsertClass);

    tblQPolicy.setInsert(4, "ntnQosPolicyStatus", cols9);
    tblQPolicy.setDelete(6, "ntnQosPolicyStatus");
    // The only call to setCheckRowStatusVar in this class, on the one table whose displayed
    // columns include its own row-status variable.
    tblQPolicy.setCheckRowStatusVar(false);
    tblQPolicy.setFootNoteMessage(_qosMsg2);
    dlg.setAttr(tblQPolicy,"Policy",
                "ntnQosPolicy","ntnQosPolicy");
   
    
    return dlg;
   }




// policy stats

 public DMDialog policyStats(JFrame parent, SnmpSession s) {

	// The columns are declared before the dialog, and a single PolicyGraphTable shows them on one
	// page.
	String cols1[]= {"ntnQosTargetStatsPktHits",
		              "ntnQosTargetStatsOverflowPktHits",
                      "ntnQosTargetStatsHCPktHits",
                      "ntnQosTargetStatsTotalOctets",
                      "ntnQosTargetStatsTotalOverflowOctets",
                      "ntnQosTargetStatsTotalHCOctets",
		              "ntnQosTargetStatsInProfOctets",
                      "ntnQosTargetStatsInProfOverflowOctets",
                      "ntnQosTargetStatsInProfHCOctets",
                      "ntnQosTargetStatsOutProfOctets",
                      "ntnQosTargetStatsOutProfOverflowOctets",
                      "ntnQosTargetStatsOutProfHCOctets",
                      "ntnQosTargetStats%OutProfOctets",
                        "ntnQosTargetStatsShapingQDrops",
		              "ntnQosTargetStatsOverflowShapingQDrops",
		              "ntnQosTargetStatsHCShapingQDrops"};

  DMDialog dlg= new DMDialog(parent, s);

  PolicyGraphTable tblSnmp= new PolicyGraphTable(cols1, dlg);
  dlg.setAttr(tblSnmp, "Policy Stats",
              "ntnQosTargetStats", "ntnQosTargetStats");

	return dlg;

}



    


 // QOS agent
 public DMDialog editQOSAgent(JFrame parent, SnmpSession s) {

  
  DMDialog dlg= new DMDialog(parent, s);

  int dmV[] = DmId.getVersion();
  
  int minVer[] = {4,0};
  int maxVer[] = {5,0};
  // The footnote is attached only in the two versioned branches, which also turn on the dialog's
  // footnote flag.
  String footNote = "Reset is required when changing \"QueueCfg\" and/or \"BufferingCaps\" fields.";

  EditForm tblConfig ;
  // The branches are tried in order and the first non-negative comparison wins. {5, 0} gives five
  // columns including ntnQosConfigUBPSupportLevel, {4, 0} gives four, and otherwise only the
  // commit delay and reset columns remain.
  if (DmId.compareVersions(maxVer, dmV) >= 0) {
      dlg.setFootNoteFlag(true);
      String  cols1b[] = { "ntnQosConfigNVCommitDelay", 
                           "ntnQosConfigResetToDefaults",
                           "ntnQosConfigDefaultQueueCfg",
                           "ntnQosConfigDefaultBufferingCaps",
                           "ntnQosConfigUBPSupportLevel"};

      tblConfig = new EditForm(cols1b, dlg);
      tblConfig.setFootNoteMessage(footNote);
  }
  else if (DmId.compareVersions(minVer, dmV) >= 0) {
      dlg.setFootNoteFlag(true);
      String  cols1b[] = { "ntnQosConfigNVCommitDelay", 
                           "ntnQosConfigResetToDefaults",
                           "ntnQosConfigDefaultQueueCfg",
                           "ntnQosConfigDefaultBufferingCaps"};

      tblConfig = new EditForm(cols1b, dlg);
      tblConfig.setFootNoteMessage(footNote);
  }
  else {
      String  cols1[] = { "ntnQosConfigNVCommitDelay", 
                          "ntnQosConfigResetToDefaults"};
      tblConfig = new EditForm(cols1, dlg);
  }

  // Both groups are passed whichever branch ran, so the form covers both the ntnQosConfigDefault
  // and the ntnQosConfig names.
  String[] col3 = {"ntnQosConfigDefault", "ntnQosConfig"};
  // Applied to whichever form the branches built.
  tblConfig.setExtraWidth(40);
  dlg.setAttr(tblConfig, "Configuration",
              col3, "ntnQosConfig");

  /* QoS Policy Technol PRC */
   String cols2[] = {"ntnQosPrcSupportSupportedPrc",
                     "ntnQosPrcSupportCurrentPris",
                     "ntnQosPrcSupportMaxPris"};

  EditTable tblPRC = new EditTable(cols2, dlg); 

    dlg.setAttr(tblPRC, "Policy Class Support",
              "ntnQosPrcSupport", "ntnQoSPrcSupport");

  
   /* QoS Policy Device */
    String cols3[] = {"ntnQosPolicyDeviceIdentDescr",
                      "ntnQosPolicyDeviceIdentMaxMsg"};
    
   EditTable tblPolicy = new EditTable(cols3, dlg);

   dlg.setAttr(tblPolicy, "Policy Device Identification",
               "ntnQosPolicyDeviceIdent", "ntnQosPolicyDeviceIdent");

   /* QoS Policy Diag */

   String cols4[] = {"ntnQosIfAssignmentIfIndex",
                     "ntnQosPolicyDiagsMasksConsumed",
                     "ntnQosPolicyDiagsFiltersConsumed",
                     "ntnQosPolicyDiagsMetersConsumed",
                     "ntnQosPolicyDiagsCountersConsumed",
                     "ntnQosPolicyDiagsNonQosMasksConsumed",
                     "ntnQosPolicyDiagsNonQosFiltersConsumed",
                     "ntnQosPolicyDiagsNonQosMetersConsumed"};

   // Two groups, because the first column, ntnQosIfAssignmentIfIndex, comes from a different group
   // than the diagnostic counters.
   String groups[] = {"ntnQosPolicyDiags", "ntnQosIfAssignment"};

   EditTable tblDiags = new EditTable(cols4, dlg);

    dlg.setAttr(tblDiags, "Diagnostics",
               groups, "ntnQosPolicyDiags");
    
    return dlg;

   }


/*********** COPS sessions dialog ***********/
 public DMDialog editCOPS(JFrame parent, SnmpSession s) {

    // Builds the COPS dialog: a Capabilities form, a Current sessions table that opens a stats
    // dialog, a Configuration table with insert and delete, and a Retry Setting form.
    DMDialog dlg= new DMDialog(parent, s);

    String cols1[] = {"copsClientCapabilities"};
    
    EditForm frmCap = new EditForm(cols1, dlg);

    dlg.setAttr(frmCap, "Capabilities",
                "copsClient", "copsCapabilities");  

  // session table
   String cols2[]= {"copsClientServerAddressType", "copsClientServerAddress","copsClientServerClientType",
                     "copsClientServerTcpPort",
                    "copsClientServerType", "copsClientServerAuthType", 
                    "copsClientServerLastConnAttempt", "copsClientState",
                     "copsClientServerKeepaliveTime", "copsClientServerAccountingTime",
                    "copsClientLastError"};

    EditGraphTable tblSessions = new EditGraphTable(cols2, dlg);
  
    // Three entries follow the index of copsClientServerTable: address type (0), address (-1) and
    // client type (0).
    tblSessions.setVariableLenIndex(new int[] {0, -1, 0});
    // The string matches the name of the copsStats method of this class, so renaming that method
    // means updating this string.
    tblSessions.setDialogActionMethod("copsStats");
    tblSessions.setDialogTitle("Statistics, COPS");
    tblSessions.setIdxParm(2, 4);
    
    dlg.setAttr(tblSessions, "Current",
                "copsClientServer", "copsClientServer");

   String cols3[]= {"copsClientServerConfigAddrType", "copsClientServerConfigAddress", "copsClientServerConfigClientType",
                    "copsClientServerConfigAuthType", "copsClientServerConfigTcpPort", 
                     "copsClientServerConfigPriority"};

   EditTable tblConfig = new EditTable(cols3, dlg);
  
   // Four entries for the index of copsClientServerConfigTable: address type, address, client type
   // and auth type.
   tblConfig.setVariableLenIndex(new int[] {0, -1, 0, 0});
   tblConfig.setInsert(4, "copsClientServerConfigRowStatus");
   tblConfig.setDelete(6, "copsClientServerConfigRowStatus");

   tblConfig.setInsertFormClass(copsCfgInsertClass == null?
                                 copsCfgInsertClass= loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CopsCfgInsert")
                               :copsCfgInsertClass);


   dlg.setAttr(tblConfig, "Configuration", 
               "copsClientServerConfig", "copsConfig"); 

   String retryCols[] = {"copsClientServerConfigRetryAlgrm", "copsClientServerConfigRetryCount",
                         "copsClientServerConfigRetryIntvl"}; 

   // Shares the copsClientServerConfig group with the Configuration table but has its own key.
   EditForm frmRetry = new EditForm(retryCols, dlg);

   dlg.setAttr(frmRetry, "Retry Setting", 
               "copsClientServerConfig", "ConfigRetry");

   return dlg; 
}


/*********** COPS stats dialog ***********/
public DMDialog copsStats(JFrame parent, SnmpSession s) {

  // Named by setDialogActionMethod in editCOPS, this method builds one GraphTable of COPS client
  // counters.
  DMDialog dlg= new DMDialog(parent,s);

  String columns[] = {"copsClientInPkts", "copsClientOutPkts", "copsClientInErrs",
                      "copsClientTcpConnectAttempts", "copsClientTcpConnectFailures", 
                      "copsClientOpenAttempts", "copsClientOpenFailures", 
                      "copsClientErrUnsupportClienttype", "copsClientErrUnsupportedVersion", 
                      "copsClientErrLengthMismatch", "copsClientErrUnknownOpcode", 
                      "copsClientErrUnknownCnum", "copsClientErrBadCtype",
                      "copsClientErrBadSends", "copsClientErrWrongObjects", "copsClientErrWrongOpcode",
                      "copsClientKaTimedoutClients", "copsClientErrAuthFailures", "copsClientErrAuthMissing"};                


  // The group is copsClientErr, although the columns also include the copsClientIn and Out packet
  // counters and the TCP and open counters.
  dlg.setAttr(new GraphTable(columns, dlg), "COPS Stats", "copsClientErr", "copsClientErr"); 

  return dlg;
}


 /**
  * Resolves a class by its fully qualified name with Class.forName, which also initializes the
  * class. A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so the
  * factory methods need no try block and a missing class aborts dialog construction.
  */
 static Class loadClass(String className) {

    try {

        return Class.forName(className);
      } catch (ClassNotFoundException e) {

       throw
         new NoClassDefFoundError(e.getMessage());
      }

 }


/**
 * Cache for the community insert-form class. This field and those below start null, are filled by
 * the first dialog build that needs them, and are then shared by all later builds because they are
 * static.
 */
static Class communityInsertClass;
static Class targetParamsInsertClass;
static Class targetAddrInsertClass;
static Class notifyInsertClass;
static Class ntnDsMultiFieldClfrInsertClass;
static Class ntnQosPolicyInsertClass;
static Class trapRecvInsertClass;
static Class authConfigInsertClass;
static Class usmInsertClass;
static Class vacmInsertGroupMemberClass;
static Class vacmInsertGroupAccessClass;
static Class vacmInsertMibViewClass;
/**
 * These two hold the RMON history and stats insert forms, which are loaded from the dmlib package.
 */
static Class rmonHistoryInsertClass;
static Class rmonStatsInsertClass;
static Class vlanInsert4Class;
static Class vlanMacInsertClass;
static Class stgInsertClass;
static Class ntnL2MultiFieldClfrInsertClass;
static Class ntnClfrComponentInsertClass;
static Class ntnClfrBlockInsertClass;
static Class ntnQosActionInsertClass;
static Class ntnQosIfcActionExtInsertClass;
static Class ntnQosMeterInsertClass;
static Class copsCfgInsertClass;



};
