/*
 * Builds the device-manager dialogs for this switch model through a single shared factory object
 * that extends the previous version's Dialogs. Each public factory method takes a parent frame and
 * an SNMP session. It builds a DMDialog, fills string arrays with SNMP attribute names, wraps them
 * in forms, tables or graph tables, and adds each one to the dialog under a title with setAttr
 * before returning it. editChassis starts from the parent's chassis dialog and adds to it, while
 * the other methods start from an empty dialog. The MSTP tables refer to graphCISTPort and
 * graphMSTIPort by name, and those two methods build the per-port statistics dialogs.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v120.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.CobraPortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.StpGlobalsForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.StpModeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.VlanInsertCobra;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.VlanTableCobra;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MstBridgeInsert;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
* The pp1600 specific dialogs associated with the DMDB.
*/
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp1600.v110.dialogs.Dialogs {
  /**
   * Holds the one shared instance; it stays null until the first getInstance call creates it.
   */
  static Dialogs _instance = null;

  /**
  * Construct dialogs.
  */
  protected Dialogs() {
  }

  /**
  * Return an instance of the Dialogs object, this is a singleton.
  *
  * @return	    an instance of the Dialogs.
  */
  public static Object getInstance() {
    // The first call creates the object and every later call returns that same object, so all
    // callers share one factory.
    if (_instance == null)
      _instance = new Dialogs();

    // The declared return type is Object, so callers must cast the result to Dialogs before they
    // can call the factory methods.
    return _instance;
  }


  // System factory methods.
  public DMDialog editChassis(JFrame f, SnmpSession session) {
    // Keeps everything the parent version puts in the chassis dialog and then adds one more form
    // to that same dialog, so the parent's content comes first.
    DMDialog d=super.editChassis(f, session);

    // All eight names share the prefix s5AgDaylightSavings, which is the same string passed as the
    // prefix and key in the setAttr call below.
    String diags[]={"s5AgDaylightSavingsEnabled", "s5AgDaylightSavingsOffset",
                    "s5AgDaylightSavingsStartMonth", "s5AgDaylightSavingsStartDay",
                    "s5AgDaylightSavingsStartHour",
                    "s5AgDaylightSavingsEndMonth", "s5AgDaylightSavingsEndDay",
                    "s5AgDaylightSavingsEndHour"
                    };
    EditForm editForm = new EditForm(diags, d);
    // The third and fourth arguments are both s5AgDaylightSavings here, while other calls in this
    // class pass different strings or a String array in those positions.
    d.setAttr(editForm, "Daylight Saving Time", "s5AgDaylightSavings", "s5AgDaylightSavings");

    return d;
  }


  // Port factory methods.
  public DMDialog editPort(JFrame f, SnmpSession session) {
    // Builds the port dialog from scratch instead of extending the parent's, so nothing the parent
    // version puts in its port dialog carries over.
    DMDialog d=new DMDialog(f, session);

    // The dash entries are not attribute names; they sit in the list at the positions where they
    // appear and are passed to the form along with the real names.
    String diags[]={"ifIndex", "ifDescr", "ifType",
                    "ifMtu", "ifSpeed", "ifPhysAddress",
                    "ifAdminStatus", "ifOperStatus", "ifLastChange",
                    "ifLinkUpDownTrapEnable",
                    // L2
                    "-",
		            "swL2PortInfoType", "swL2PortInfoLinkStatus",
                    "-",
                    "swL2PortCtrlNwayState", "swL2PortInfoNwayStatus", 
                    "swL2PortCtrlFlowCtrlState", "swL2PortCtrlAddressLearningState"
                   };

    CobraPortInterfaceForm cobraPortInterfaceForm = new CobraPortInterfaceForm(diags, d);
    // The prefix array lists "if", "swL2PortInfo" and "swL2PortCtrl", which match the three name
    // families in diags; a name added to the list from another family has no matching prefix here.
    d.setAttr(cobraPortInterfaceForm, "Interface", new String[] {"if", "swL2PortInfo", "swL2PortCtrl"}, "ifPort");

    // STP port fields use dot1dStpPortPathCost32, while the RSTP list below uses
    // dot1dStpPortAdminPathCost and dot1dStpPortRstpPathCost32 in its place; the other fields are
    // the same in both lists.
    String diags_stp_extra[]={   "dot1dStpPortPriority",
                                 "dot1dStpPortState",
                                 "dot1dStpPortEnable",
                                 "dot1dStpPortPathCost32",
                                 "dot1dStpPortDesignatedRoot",
                                 "dot1dStpPortDesignatedCost",
                                 "dot1dStpPortDesignatedBridge",
                                 "dot1dStpPortDesignatedPort",
                                 "dot1dStpPortForwardTransitions",
                                 "-",
                                 "dot1dTpPortMaxInfo"
                               };
    EditForm editForm = new EditForm(diags_stp_extra, d);
    // setUse is called on this form after setAttr, while the RSTP form below gets setUse before
    // its setAttr; the two forms differ only in the mode value they test.
    d.setAttr(editForm, "STG", "dot1dStp", "dot1dStpPort");
    // Shown only when the operating spanning tree mode is STP (0).
    editForm.setUse("swL2DevCtrlStpOperMode", 0, 0, new int[]{0});

    String diags_rstp_extra[]={  "dot1dStpPortPriority",
                                 "dot1dStpPortState",
                                 "dot1dStpPortEnable",
                                 "dot1dStpPortAdminPathCost",
                                 "dot1dStpPortRstpPathCost32",
                                 "dot1dStpPortDesignatedRoot",
                                 "dot1dStpPortDesignatedCost",
                                 "dot1dStpPortDesignatedBridge",
                                 "dot1dStpPortDesignatedPort",
                                 "dot1dStpPortForwardTransitions",
                                 "-",
                                 "dot1dTpPortMaxInfo"
                               };
    EditForm editForm_rstp = new EditForm(diags_rstp_extra, d);
    // Shown only when the operating spanning tree mode is RSTP (2).
    editForm_rstp.setUse("swL2DevCtrlStpOperMode", 2, 0, new int[]{0});
    // This call passes a fifth string, dot1dStp, after the key, which the other setAttr calls in
    // this class do not.
    d.setAttr(editForm_rstp, "RSTP", "dot1dStpPort", "dot1dStpRstpPort", "dot1dStp");

    String diags_vlan_extra[]={"swL2VlanPortPvid",
                               "swL2VlanPortIngressChecking",
                               "dot1qPortAcceptableFrameTypes"
                              };
    EditForm editForm_vlan = new EditForm(diags_vlan_extra, d);
    // The VLAN form mixes swL2VlanPort and dot1qPort names, so both prefixes are given, and
    // swL2VlanPort serves as the key.
    d.setAttr(editForm_vlan, "VLAN", new String[] { "swL2VlanPort", "dot1qPort"}, "swL2VlanPort");

    // Rate Limit
    String diags_rate_limit_extra[]={"swL2CpuRateLimitState",
                                     "swL2CpuRateLimitBcastThreshold",
                                     "swL2CpuRateLimitMcastThreshold"
                                    };
    // Three CPU rate-limit fields go on their own form; the title string passed below has a
    // trailing space, and it stands as written.
    EditForm editForm_rate_limit = new EditForm(diags_rate_limit_extra, d);
    d.setAttr(editForm_rate_limit, "Rate Limit ", "swL2CpuRateLimit", "swL2CpuRateLimit");

    return d;
  }

  // VLAN factory methods.
  public DMDialog editVLAN(JFrame f, SnmpSession session) {
    // Builds the VLAN dialog with two parts: a basic VLAN table that supports insert and delete,
    // and a plain table of per-port VLAN settings.
    DMDialog d=new DMDialog(f, session);

    // VLAN
    String diags[]={"swL2StaticVlanIndex",
                    "swL2StaticVlanName",
                    "swL2StaticVlanType",
                    "rcVlanStgId",
                    "swL2StaticVlanEgressPorts",
                    "swL2StaticVlanUntaggedPorts",
                    "swL2StaticVlanProtocolId",
                    "swL2StaticVlanIpSubnetAddr",
                    "swL2StaticVlanIpSubnetMask",
                    "swL2StaticVlanUserDefinedPid",
                    "swL2StaticVlanEncap",
                    "swL2StaticVlanUserPriority"
                   };
    // The insert list is not the same as the display list. It adds
    // swL2StaticVlanIpSubnetArpClassId and leaves out rcVlanStgId, so a new row is created from
    // twelve fields, and the spanning tree group ID can only be seen in the table.
    String diags_insert[] = { "swL2StaticVlanIndex",
                              "swL2StaticVlanName",
                              "swL2StaticVlanType",
                              "swL2StaticVlanEgressPorts",
                              "swL2StaticVlanUntaggedPorts",
                              "swL2StaticVlanProtocolId",
                              "swL2StaticVlanIpSubnetAddr",
                              "swL2StaticVlanIpSubnetMask",
                              "swL2StaticVlanIpSubnetArpClassId",
                              "swL2StaticVlanUserDefinedPid",
                              "swL2StaticVlanEncap",
                              "swL2StaticVlanUserPriority",
                            };
    // The table is built from the display list, and the insert list only reaches it through
    // setInsert below.
    VlanTableCobra vlanTableCobra = new VlanTableCobra(diags, d);
    // Both refresh flags are on, so the table is asked to reload after each row it creates or
    // removes and does not rely on its local view of the rows.
    vlanTableCobra.setRefreshAfterInsert(true);
    vlanTableCobra.setRefreshAfterDelete(true);
    // The class literal is passed here, not an instance, so VlanInsertCobra is handed over as the
    // form type to use when the user adds a row.
    vlanTableCobra.setInsertFormClass(VlanInsertCobra.class);

    // RowStatus createAndGo (4)
    vlanTableCobra.setInsert(4, "swL2StaticVlanStatus", diags_insert);

    // RowStatus destroy (6)
    vlanTableCobra.setDelete(6, "swL2StaticVlanStatus");

    // The swL2StaticVlan and rcVlan prefixes together cover every name in diags, including
    // rcVlanStgId.
    d.setAttr(vlanTableCobra, "Basic", new String[]{"swL2StaticVlan", "rcVlan"}, "swL2StaticVlan");


    // VLAN Port.
    String diags_vlan_port[]={"swL2VlanPortIndex",
                              "swL2VlanPortPvid",
                              "swL2VlanPortIngressChecking"
                              };

    d.setAttr(new EditTable(diags_vlan_port, d), "VLAN Ports", "swL2VlanPort", "swL2VlanPort");

    return d;
  }


  /**
   * Builds a single-form dialog for the global spanning tree settings, including the admin and
   * operating mode fields that the port dialog's STP and RSTP forms test.
   */
  public DMDialog editStpGlobal(JFrame f, SnmpSession session) {
    DMDialog d=new DMDialog(f, session);

    String diags[]={ "swL2DevCtrlStpAdminMode",
                     "swL2DevCtrlStpOperMode",
                     "-",
                     "swL2DevCtrlStpState",
                     "swL2DevCtrlStpForwardBPDU"
                   };
    // Uses the StpModeForm class rather than a plain EditForm, for the same list of names.
    StpModeForm  sGlobForm = new StpModeForm(diags, d);
    // Passes 500 as the apply delay; the form defines the unit and what it waits for.
    sGlobForm.setApplyDelay(500);
    // The key is SpanningTree, which does not follow the prefix pattern of the names; it is used
    // as given.
    d.setAttr(sGlobForm, "Globals", "swL2DevCtrl", "SpanningTree");

    return d;
  }


  /**
   * Builds the classic STP dialog with a globals form and a per-port table.
   */
  public DMDialog editSTP(JFrame f, SnmpSession session) {
    DMDialog d=new DMDialog(f, session);

    // STP Globals.
    String diags[]={ "dot1dStpProtocolSpecification",
                     "dot1dStpPriority",
                     "dot1dStpTimeSinceTopologyChange",
                     "dot1dStpTopChanges",
                     "dot1dStpDesignatedRoot",
                     "dot1dStpRootCost",
                     "dot1dStpRootPort",
                     "dot1dStpMaxAge",
                     "dot1dStpHelloTime",
                     "dot1dStpHoldTime",
                     "dot1dStpForwardDelay",
                     "dot1dStpBridgeMaxAge",
                     "dot1dStpBridgeHelloTime",
                     "dot1dStpBridgeForwardDelay"
                   };
    StpGlobalsForm  globForm = new StpGlobalsForm(diags, d);
    // The prefixes dot1d and swL2DevCtrl are given together, though every name in diags begins
    // with dot1d; the key is stpGlobal.
    d.setAttr(globForm, "Globals", new String [] {"dot1d","swL2DevCtrl"}, "stpGlobal");

    // STP Ports.
    String diags_port[]={ "dot1dStpPort",
                          "dot1dStpPortPriority",
                          "dot1dStpPortState",
                          "dot1dStpPortEnable",
                          "dot1dStpPortPathCost32",
                          "dot1dStpPortDesignatedRoot",
                          "dot1dStpPortDesignatedCost",
                          "dot1dStpPortDesignatedBridge",
                          "dot1dStpPortDesignatedPort",
                          "dot1dStpPortForwardTransitions"
                        };
    // The first column, dot1dStpPort, is the port number, so each row of the table is one bridge
    // port.
    d.setAttr(new EditTable(diags_port, d), "STP Ports", "dot1dStpPort", "stpPort");

    return d;
  }


  // RSTP, new STP
  public DMDialog editRSTP(JFrame f, SnmpSession session) {
    // Builds the RSTP dialog; turning on the footnote flag lets the port table below show its
    // footnote message.
    DMDialog d=new DMDialog(f, session);
    d.setFootNoteFlag(true);

    // Spanning Tree Globals.
    String diags[]={ "dot1dStpVersion",
                     "dot1dStpTxHoldCount",
                     "dot1dStpPathCostDefault",
                     "-",
                     "dot1dStpRstpPriority",
                     "dot1dStpBridgeMaxAge",
                     "dot1dStpBridgeHelloTime",
                     "dot1dStpBridgeForwardDelay",
                     "dot1dStpDesignatedRoot",
                     "dot1dStpRootCost",
                     "dot1dStpRootPort",
                     "dot1dStpMaxAge",
                     "dot1dStpHelloTime",
                     "dot1dStpHoldTime",
                     "dot1dStpForwardDelay",
                     "-",
                     "dot1dStpTimeSinceTopologyChange",
                     "dot1dStpTopChanges"
                             };

    // Three prefixes are passed because the list mixes RSTP-specific names such as
    // dot1dStpTxHoldCount with the common dot1dStp bridge names.
    d.setAttr(new EditForm(diags, d), "Globals", new String[]{"dot1dStpRstp", "dot1dStp", "swL2DevCtrl"}, "rstpGlobal");



    // RSTP Ports.
    String diags_rstp_ports[]={ "dot1dStpPort",
                                "dot1dStpPortPriority",
                                "dot1dStpPortState",
                                "dot1dStpPortEnable",
                                "dot1dStpPortProtocolMigration",
                                "dot1dStpPortAdminEdgePort",
                                "dot1dStpPortOperEdgePort",
                                "dot1dStpPortAdminPointToPoint",
                                "dot1dStpPortOperPointToPoint",
                                "dot1dStpPortAdminPathCost",
                                "dot1dStpPortRstpPathCost32"
                              };

    // The per-port RSTP table adds edge-port, point-to-point and protocol-migration columns to the
    // port, priority, state and enable columns of the STP table.
    EditTable editTable = new EditTable(diags_rstp_ports, d);
    // Shows only a hint text on the dialog; the shown code does not make priority a multiple of
    // 128 or check that it is one.
    editTable.setFootNoteMessage("Priority=(multiple of 128)");
    // The dot1dStpPortRstp prefix comes before dot1dStpPort in this array; the key rstpPort
    // separates this table from the stpPort table in editSTP.
    d.setAttr(editTable, "RSTP Ports", new String[] {"dot1dStpPortRstp", "dot1dStpPort"}, "rstpPort");

    return d;
  }


  // MSTP, new STP
  public DMDialog editMSTP(JFrame f, SnmpSession session) {
    // Builds the MSTP dialog with four parts: globals, CIST ports, MSTI bridge instances and MSTI
    // ports. The footnote flag is set for the footnote messages given to the tables.
    DMDialog d=new DMDialog(f, session);
    d.setFootNoteFlag(true);

    // Spanning Tree Globals.
    String diags[]={"-MSTP",
                    "nnMstPathCostDefaultType",
                    "nnMstTxHoldCount", "nnMstMaxHopCount",
                    "nnMstNoOfInstancesSupported", "nnMstMstpUpCount", "nnMstMstpDownCount",
                    "-CIST",
                    "nnMstForceProtocolVersion", 
                    "nnMstBrgAddress", "nnMstCistRoot",
                    "nnMstCistRegionalRoot",
                    "nnMstCistRootCost", "nnMstCistRegionalRootCost",
                    "nnMstCistRootPort",
                    "nnMstCistBridgePriority",
                    "nnMstCistBridgeMaxAge", "nnMstCistBridgeForwardDelay",
                    "nnMstCistHoldTime",
                    "nnMstCistMaxAge", "nnMstCistForwardDelay",
                    "nnMstCistTimeSinceTopologyChange",
                    "nnMstCistTopChanges",
                    "nnMstCistNewRootBridgeCount",
                    "-MSTI Region",
                    "nnMstRegionName",
                    "nnMstRegionVersion", "nnMstConfigIdSel", "nnMstConfigDigest",
                    "nnMstRegionConfigChangeCount"
                   };
    // The entries that begin with a dash and carry a title, such as -MSTP, -CIST and -MSTI Region,
    // are passed in list order along with the attribute names.
    d.setAttr(new EditForm(diags, d), "Globals", 
		new String[]{"nnMstCist","nnMst", "swL2DevCtrl"}, "nnMst");



    // Common + Internal Spanning Tree (CIST) Ports Configuration table.
    String cist_diags_ports[]={"nnMstCistPort",
                               "nnMstCistPortPathCost",
                               "nnMstCistPortPriority",
                               "nnMstCistPortDesignatedRoot", 
                               "nnMstCistPortDesignatedCost",
                               "nnMstCistPortDesignatedBridge", 
                               "nnMstCistPortDesignatedPort", 
                               "nnMstCistPortRegionalRoot", 
                               "nnMstCistPortRegionalPathCost",
                               "nnMstCistPortProtocolMigration",
                               "nnMstCistPortAdminEdgeStatus",
                               "nnMstCistPortOperEdgeStatus", 
                               "nnMstCistPortAdminP2P", 
                               "nnMstCistPortOperP2P",
                               "nnMstCistPortHelloTime", 
                               "nnMstCistPortOperVersion",
                               "nnMstCistPortEffectivePortState",
                               "nnMstCistPortState", 
                               "nnMstCistForcePortState",
                               "nnMstCistSelectedPortRole", 
                               "nnMstCistCurrentPortRole"
                              };

    // Uses a graph table so that a row can open a second dialog, named through
    // setDialogActionMethod below.
    EditGraphTable editGraphTable = new EditGraphTable(cist_diags_ports, d);
    // These two prefixes are the same as the ones graphCISTPort passes for its statistics, so the
    // port table and its graph dialog use the same prefixes.
    String cist_diags_port_index[]={"nnMstCistPort", "nnMstCist"};
    editGraphTable.setDialogTitle("CIST Port");
    editGraphTable.setIfIndexToName(true);
    // The string matches the name of the graphCISTPort method below, so if one of them is renamed
    // without the other, the link between the table and its graph dialog no longer matches.
    editGraphTable.setDialogActionMethod("graphCISTPort");
    // Gives two hints: priority in multiples of 16, and hello time in hundredths of a second in
    // multiples of 100, so one second is entered as 100.
    editGraphTable.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");

    d.setAttr(editGraphTable, "CIST Port", cist_diags_port_index, "nnMstCistPort");



    // Multiple Spanning Tree (MSTI) Configuration table.
    String msti_diags[]={"nnMstBridgeInstance", 
			 "nnMstBridgeRegionalRoot", 
			 "nnMstBridgePriority", 
			 "nnMstBridgeRootCost",
                         "nnMstBridgeRootPort", 
			 "nnMstBridgeEnabled",
                         "nnMstBridgeTimeSinceTopologyChange",
                         "nnMstBridgeTopChanges", 
			 "nnMstBridgeNewRootCount",
                         "nnMstBridgeInstanceUpCount", 
			 "nnMstBridgeInstanceDownCount"
                        };
    // A new MSTI instance is created with only two fields: the instance number and its enabled
    // flag.
    String msti_insertArray[]={"nnMstBridgeInstance", "nnMstBridgeEnabled"}; 
    EditTable msti_edit = new EditTable(msti_diags, d);
    // RowStatus createAndGo (4) and destroy (6)
    msti_edit.setInsert(4, "nnMstBridgeRowStatus", msti_insertArray);
    msti_edit.setDelete(6, "nnMstBridgeRowStatus");

    // The MstBridgeInsert class passed here is used for MSTI rows, much as VlanInsertCobra is used
    // for VLAN rows.
    msti_edit.setInsertFormClass(MstBridgeInsert.class);
    // Bridge instance priority is hinted in multiples of 4096, while port priority is hinted in
    // multiples of 16.
    msti_edit.setFootNoteMessage("Priority=(multiple of 4096)");
    // nnMstBridge serves as both prefix and key, and the same string is used for the insert and
    // delete RowStatus names.
    d.setAttr(msti_edit, "MSTI Bridges", "nnMstBridge", "nnMstBridge");



    // MSTI Ports Configuration table.
    String diags_msti_ports[]={"nnMstPort", 
			       "nnMstPortBridgeInstance",
                               "nnMstPortPathCost", 
			       "nnMstPortPriority",
                               "nnMstPortDesignatedRoot", 
			       "nnMstPortDesignatedBridge",
                               "nnMstPortDesignatedPort", 
			       "nnMstPortState",
                               "nnMstPortForcePortState", 
			       "nnMstPortDesignatedCost",
                               "nnMstPortCurrentPortRole", 
			       "nnMstPortEffectivePortState"
                              };
    // Each MSTI port row carries both a port and a bridge instance, as the dialog title
    // "Port.BridgeInstance" shows.
    EditGraphTable msti_editGraphTable = new EditGraphTable(diags_msti_ports, d);

    msti_editGraphTable.setDialogTitle("MSTI Port.BridgeInstance");
    msti_editGraphTable.setIfIndexToName(true);
    // The string matches the graphMSTIPort method below; keep the two in step when renaming.
    msti_editGraphTable.setDialogActionMethod("graphMSTIPort");
    msti_editGraphTable.setFootNoteMessage("Priority=(multiple of 16)");

    d.setAttr(msti_editGraphTable, "MSTI Port", "nnMstPort", "nnMstPort");

    return d;
  }

  /**
   * Builds the statistics dialog that opens from the CIST port table. It puts BPDU counters sent
   * and received for each protocol type, plus invalid-BPDU and migration counts, into one
   * read-only graph.
   */
  public DMDialog graphCISTPort(JFrame f, SnmpSession session)
  {

    DMDialog dmDialog = new DMDialog(f, session);

    // Fourteen counters in total. For each of MST, RST, Config and TCN BPDUs there are receive,
    // transmit and invalid-receive counts, which makes twelve, and forward transitions and
    // protocol migration make up the other two.
    String args[]= {"nnMstCistPortForwardTransitions",
                    "nnMstCistPortRxMstBpduCount",
                    "nnMstCistPortRxRstBpduCount",
                    "nnMstCistPortRxConfigBpduCount","nnMstCistPortRxTcnBpduCount",
                    "nnMstCistPortTxMstBpduCount","nnMstCistPortTxRstBpduCount",
                    "nnMstCistPortTxConfigBpduCount","nnMstCistPortTxTcnBpduCount",
                    "nnMstCistPortInvalidMstBpduRxCount",
                    "nnMstCistPortInvalidRstBpduRxCount",
                    "nnMstCistPortInvalidConfigBpduRxCount",
                    "nnMstCistPortInvalidTcnBpduRxCount",
                    "nnMstCistProtocolMigrationCount"
                   };

     // The key nnMstCistPortStat is not the same as the table's key nnMstCistPort, while the
     // prefixes are the same as in the CIST port table.
     dmDialog.setAttr(new GraphTable(args, dmDialog), "CIST Port Stats", 
                  new String[] {"nnMstCistPort", "nnMstCist"}, "nnMstCistPortStat");

   return dmDialog;
  }

  /**
   * Builds the statistics dialog that opens from the MSTI port table, with four counters for each
   * port and instance.
   */
  public DMDialog graphMSTIPort(JFrame f, SnmpSession session)
  {
    DMDialog dmDialog = new DMDialog(f, session);

    String args[]= {
                    "nnMstPortForwardTransitions",
                    "nnMstPortReceivedBPDUs",
                    "nnMstPortTransmittedBPDUs",
                    "nnMstPortInvalidBPDUsRcvd"
                   };

   // Takes a single prefix, nnMstPort, the same as the MSTI port table, with its own key
   // nnMstPortStat.
   dmDialog.setAttr(new GraphTable(args, dmDialog), "MSTI Port Stats", "nnMstPort", "nnMstPortStat");

   return dmDialog;
  }


  /**
   * Builds the SNTP dialog as one form that shows enumerations as combo boxes.
   */
  public DMDialog editSNTP(JFrame f, SnmpSession session) {
    DMDialog d=new DMDialog(f, session);

    // The list mixes settings such as server addresses and intervals with status fields such as
    // last sync time and failure counts, all on one form.
    String sntpVars[] = {"s5AgSntpState",
                         "s5AgSntpCurrentTime",
                         "s5AgSntpTimeZone",
                         "s5AgSntpPrimaryServerAddress",
                         "s5AgSntpSecondaryServerAddress",
                         "s5AgSntpSyncInterval",
                         "s5AgSntpSyncRetryInterval",
                         "s5AgSntpLastSyncTime",
                         "s5AgSntpLastSyncSource",
                         "s5AgSntpNextSyncTime",
                         "s5AgSntpPrimaryServerSyncFailures",
                         "s5AgSntpSecondaryServerSyncFailures",
                        };
    EditForm form = new EditForm(sntpVars, d);
    // With this flag on, fields of enumerated type are shown as combo boxes.
    form.setUseComboBoxForEnumerations(true);
    String comboBoxVars[] = {"setUseComboBoxVars"};
    form.setUseComboBoxVars(sntpVars);
    // The separate-PDU flag is set to true on this form only; no other form in this class sets it.
    form.setSeparatePdu(true);
    // s5AgSntp is both the prefix and the key, and every entry in sntpVars begins with it.
    d.setAttr(form, "Simple Network Time Protocol", "s5AgSntp", "s5AgSntp");

    return d;
  }
}
