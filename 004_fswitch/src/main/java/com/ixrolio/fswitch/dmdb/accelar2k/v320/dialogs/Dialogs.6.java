package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the policy and port dialogs. Each setAttr call adds one panel to a DMDialog under the
 * title given as its second argument.
 */
public class Dialogs {

  /**
   * Builds the routing policy dialog with five panels: prefix lists, route policies, policy apply,
   * OSPF accept filters, OSPF redistribution and RIP interface policies. The Route Policy panel
   * must stay in this dialog, because the later tables fill their policy columns from its id, name
   * and size variables.
   */
  public static DMDialog editPolicy(JFrame parent, SnmpSession session) {
    DMDialog dmDialog = new DMDialog(parent, session);
    dmDialog.setFootNoteFlag(true);
    PolicyPopupList.reset();

    String vars[] = {
        "rcIpPrefixListId",
        "rcIpPrefixListPrefix",
        "rcIpPrefixListPrefixMaskLen",
        "rcIpPrefixListName",
        "rcIpPrefixListMaskLenFrom",
        "rcIpPrefixListMaskLenUpto",
    };
    EditTable editTable = new EditTable(vars);
    editTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    // Reads the cached Class if it is set, otherwise looks it up by name and stores it in the
    // static field, so the lookup happens only once.
    editTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")));
    // 4 and 6 are the SNMP RowStatus codes createAndGo and destroy, written to the named
    // row-status column on insert and delete. The same pair is used by every table in this file.
    editTable.setInsert(4, "rcIpPrefixListRowStatus");
    editTable.setDelete(6, "rcIpPrefixListRowStatus");
    editTable.setBulk("rcIpPrefixListTableSize", 0);
    dmDialog.setAttr(editTable, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

    String vars2[] = {
        "rcIpRoutePolicyId",
        "rcIpRoutePolicySequenceNumber",
        "rcIpRoutePolicyName",
        "rcIpRoutePolicyEnable",
        "rcIpRoutePolicyMode",
        "rcIpRoutePolicyMatchProtocol",
        "rcIpRoutePolicyMatchNetwork",
        "rcIpRoutePolicyMatchIpRouteSource",
        "rcIpRoutePolicyMatchNextHop",
        "rcIpRoutePolicyMatchInterface",
        "rcIpRoutePolicyMatchRouteType",
        "rcIpRoutePolicyMatchMetric",
        "rcIpRoutePolicySetRoutePreference",
        "rcIpRoutePolicySetMetric",
        "rcIpRoutePolicySetMetricType",
        "rcIpRoutePolicySetInjectNetList",
        "rcIpRoutePolicySetMask",
    };
    // This uses IpRoutePolicyTable rather than a plain EditTable, but it is set up with the same
    // insert, delete and bulk calls as the prefix list table.
    EditTable editTable2 = new IpRoutePolicyTable(vars2);
    editTable2.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    editTable2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")));
    editTable2.setInsert(4, "rcIpRoutePolicyRowStatus");
    editTable2.setDelete(6, "rcIpRoutePolicyRowStatus");

    editTable2.setBulk("rcIpRoutePolicyTableSize", 0);
    dmDialog.setAttr(editTable2, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

    String vars3[] = {
        "rcIpRedistributeApply",
        "rcIpOspfInFilterApply",
    };
    dmDialog.setAttr(new IpRoutePolicyApply(vars3), "Applying Policy", "rcIp", "rcIpPolicyApply");

    String vars4[] = {
        "rcIpOspfInFilterAdvertisingRtr",
        "rcIpOspfInFilterEnable",
        "rcIpOspfInFilterMetricType",
        "rcIpOspfInFilterPolicyName",
    };
    EditTable editTable4 = new EditTable(vars4);
    // Column 2's policy-name cells take their choices from the Route Policy table, using the same
    // size, id and name variables as the tab above. If those variable names change, this call, the
    // redistribute call and the RIP call must change with them.
    editTable4.setIdNameListCellEditor(2, new String[] {"rcIpOspfInFilterPolicyName"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    editTable4.setInsert(4, "rcIpOspfInFilterRowStatus");
    editTable4.setDelete(6, "rcIpOspfInFilterRowStatus");
    editTable4.setBulk("rcIpOspfInFilterTableSize", 0);
    dmDialog.setAttr(editTable4, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

    String vars5[] = {
        "rcIpRedistributeRouteSource",
        "rcIpRedistributeEnable",
        "rcIpRedistributeMetric",
        "rcIpRedistributeMetricType",
        "rcIpRedistributeSubnets",
        "rcIpRedistributeRoutePolicy",
    };
    // This is vars5 with rcIpRedistributeProtocol added in front. The insert form asks for the
    // protocol, but the table does not show it. Keep the other entries of both arrays in step.
    String insertVars[] = {
        "rcIpRedistributeProtocol",
        "rcIpRedistributeRouteSource",
        "rcIpRedistributeEnable",
        "rcIpRedistributeMetric",
        "rcIpRedistributeMetricType",
        "rcIpRedistributeSubnets",
        "rcIpRedistributeRoutePolicy",
    };
    IpRedistributeTable editTable5 = new IpRedistributeTable(vars5);
    editTable5.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    editTable5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));

    // The index array has one entry, with the value 1.
    int indexes[] = new int[1];
    indexes[0] = 1;
    editTable5.setIndex(indexes);

    // This setInsert overload takes the insert field list, unlike the prefix list and route policy
    // tables. Those pass only the row-status column.
    editTable5.setInsert(4, "rcIpRedistributeRowStatus", insertVars);
    editTable5.setDelete(6, "rcIpRedistributeRowStatus");
    dmDialog.setAttr(editTable5, "OSPF Redistribute", "rcIpRedistribute", "rcIpRedistribute");

    String vars6[] = {
        "rcIpRipInterfaceAddress",
        "rcIpRipInterfaceIfIndex",
        "rcIpRipInterfaceInPolicy",
        "rcIpRipInterfaceOutPolicy",
    };
    EditTable editTable6 = new EditTable(vars6);
    // Both the in-policy and the out-policy columns use the same route policy list.
    editTable6.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    dmDialog.setAttr(editTable6, "RIP In/Out Policy", "rcIpRipInterface", "rcIpRipInterface");

    return dmDialog;
  }

  /**
   * The cached Class objects for the insert forms. Each stays null until its first
   * setInsertFormClass call fills it, and is reused on later calls.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

  /**
   * Builds the port dialog. Which panels and fields appear depends on two flags read once at the
   * start. When small is true, the POS and ATM panels are left out and rate limiting uses
   * AllowedRate instead of AllowedRatePps. When l2Redundancy is true, the interface categories are
   * not added.
   */
  public static DMDialog editPort(JFrame parent, SnmpSession session) {

    // allPortRange is exactly portStg followed by posPortRange: 20, 25 to 28, then 29 to 32. If
    // either list changes, update allPortRange to match.
    int portStg[] = {
        20, 25, 26, 27, 28,
    };
    int posPortRange[] = {
        29, 30, 31, 32,
    };
    int allPortRange[] = {
        20, 25, 26, 27, 28, 29, 30, 31, 32,
    };

    DMDialog dmDialog = new DMDialog(parent, session);
    dmDialog.setPortTypeVar("rcPortType");

    boolean small = DmId.isMarvinGarden(Discover.getDeviceType());
    // The discovered root element must be a Chassis, otherwise this cast throws ClassCastException
    // before any panel is built.
    boolean l2Redundancy = ( (Chassis) Discover.getRootElement()).isL2RedundancyEnabled();

    // This field list is used only when small is true, and it has no DiffServ fields.
    String subPanelExcludedVars[] = {
        "ifIndex",
        "rcPortName",
        "ifDescr",
        "rcPortType",
        "ifMtu",
        "ifPhysAddress",
        "rcPortVendorDescr",
        "-",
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
        "-",
        "rcPortQosLevel",
        "-",
        "rcPortMltId",
        "rcPortLocked",
        "rcPortUnknownMacDiscard",
        "-",
        "rcPortAction",
        "rcPortResult",
    };

    EditForm dmPanelInterface;
    // Order matters: small is checked first, so a small device gets the reduced list even when L2
    // redundancy is on.
    if (small) {
      dmPanelInterface = new PortInterfaceForm(subPanelExcludedVars);
    }
    else if (l2Redundancy) {
      // The small list plus rcPortDiffServEnable and rcPortDiffServType, placed after
      // rcPortQosLevel.
      String diffServVars[] = {
          "ifIndex",
          "rcPortName",
          "ifDescr",
          "rcPortType",
          "ifMtu",
          "ifPhysAddress",
          "rcPortVendorDescr",
          "-",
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
          "-",
          "rcPortQosLevel",
          "rcPortDiffServEnable",
          "rcPortDiffServType",
          "-",
          "rcPortMltId",
          "rcPortLocked",
          "rcPortUnknownMacDiscard",
          "-",
          "rcPortAction",
          "rcPortResult",
      };
      dmPanelInterface = new PortInterfaceForm(diffServVars);
    }
    else {
      // The DiffServ list plus rcIpConfDirectBroadcastEnable, placed after
      // rcPortUnknownMacDiscard. It is used only when neither flag is set.
      String extra[] = {
          "ifIndex",
          "rcPortName",
          "ifDescr",
          "rcPortType",
          "ifMtu",
          "ifPhysAddress",
          "rcPortVendorDescr",
          "-",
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
          "-",
          "rcPortQosLevel",
          "rcPortDiffServEnable",
          "rcPortDiffServType",
          "-",
          "rcPortMltId",
          "rcPortLocked",
          "rcPortUnknownMacDiscard",
          "rcIpConfDirectBroadcastEnable",
          "-",
          "rcPortAction",
          "rcPortResult",
      };
      dmPanelInterface = new PortInterfaceForm(extra);
    }
    // The setting is applied to the interface form whichever of the three field lists was chosen.
    dmPanelInterface.setSeparatePdu(true);
    dmDialog.setAttr(dmPanelInterface, "Interface", "rcPort", "ifPort");

    // POS SONET mini-dialog
    if (!small) {
      String editPotReEnableVarsSonet[] = {
          "-SONET",
          "rcPosSonetFraming",
          "rcPosSonetOperStatusFraming",
          "rcPosSonetSectionTrace",
          "rcPosSonetOperStatusSectionTrace",
          "rcPosSonetOperStatusPathSignalLabel",
          "rcPosSonetClockSource",
          "rcPosSonetOperStatusClockSource",
          "rcPosSonetScramble",
          "rcPosSonetOperStatusScramble",
          "-SonetMedium",
          "sonetMediumType",
          "sonetMediumTimeElapsed",
          "sonetMediumValidIntervals",
          "sonetMediumLineCoding",
          "sonetMediumLineType",
          "sonetMediumCircuitIdentifier",
      };
      DMPanel dmPanelSonet;
      dmDialog.setAttr(dmPanelSonet = new EditPortReEnable(editPotReEnableVarsSonet), "POS SONET", "rcPos", "editportsonet");
      // The SONET and PPP panels are limited to posPortRange, while the ATM panels below use
      // portStg.
      dmPanelSonet.setPortUseRange(posPortRange, 3);
      // POS PPP mini-dialog
      String editPortReEnableVarsPPP[] = {
          "-Link",
          "pppLinkConfigMagicNumber",
          "rcPosOperStatusLinkMagicNumber",
          "pppLinkConfigFcsSize",
          "pppLinkStatusTransmitFcsSize",
          "-Bridge",
          "pppBridgeConfigAdminStatus",
          "pppBridgeOperStatus",
          "rcPosLineConfigPppStp",
          "rcPosOperStatusLinePppStp",
          "-Ip",
          "pppIpConfigAdminStatus",
          "pppIpOperStatus",
          "rcPosLineConfigRemoteIpAddr",
          "rcPosLineStatusRemoteIpAddr",
          "-Ipx",
          "rcPosPppIpxIpxcpAdminStatus",
          "rcPosPppIpxOperStatus",
          "rcPosPppIpxRoutingProtocol",
          "rcPosLineStatusIpxRoutingProtocol",
          "-Lqr",
          "pppLqrConfigStatus",
          "rcPosOperStatusLqrStatus",
          "pppLqrConfigPeriod",
          "rcPosLineStatusLocalPeriod",
          "rcPosLineConfigLqrThreshold",
          "rcPosOperStatusLineLqrThreshold",
      };
      DMPanel dmPanelPPP;
      dmDialog.setAttr(dmPanelPPP = new EditPortReEnable(editPortReEnableVarsPPP), "POS PPP", "rcPos", "editportppp");
      dmPanelPPP.setPortUseRange(posPortRange, 3);
    }
    String super1Vars2[] = {
        "rcPortPrimaryConnector",
        "rcPortActiveConnector",
        "rcPortBackupConnectorStatus",
    };
    // Unlike the POS and ATM panels, the Dual panel is added for every device.
    DMPanel dmPanel2 = new EditForm(super1Vars2);
    dmPanel2.setIgnoreUnknownEnum(true);
    dmPanel2.setUse("rcPortConnectorType", 2, 0);
    dmDialog.setAttr(dmPanel2, "Dual", "rcPort", "dualPort");

    if (!small) {
      // ATM mini-dialogs
      String rc2kAtmPortVars[] = {
          "rc2kAtmPortIfIndex",
          "rc2kAtmPortMediaType",
          "rc2kAtmPortLineSpeed",
          "rc2kAtmPortNumVpiBits",
          "rc2kAtmPortNumVciBits",
          "rc2kAtmPortScrambleEnable",
          "rc2kAtmPortFramingMode",
          "rc2kAtmPortClockSource",
          "rc2kAtmPortLoopBackMode",
          "rc2kAtmPortMacAddress",
      };
      DMPanel editAtmPort = new EditAtmPort(rc2kAtmPortVars);
      editAtmPort.setPortUseRange(portStg, 3);
      dmDialog.setAttr(editAtmPort, "ATM", "rc2kAtmPort", "editportatm");

      String rc2kAtmPvcVars[] = {
          "rc2kAtmPvcVpi",
          "rc2kAtmPvcVci",
          "rc2kAtmPvcPvcId",
          "rc2kAtmPvcName",
          "rc2kAtmPvcEncapsulation",
          "rc2kAtmPvcServiceType",
          "rc2kAtmPvcPeakCellRate",
          "rc2kAtmPvcSustainedCellRate",
          "rc2kAtmPvcMaxBurstSize",
          "rc2kAtmPvcOamVcStatus",
      };
      // The insert list adds rc2kAtmPvcIfIndex in front and drops PvcId and OamVcStatus. Those two
      // are only displayed, never supplied on insert.
      String insertRc2kAtmPvcVars[] = {
          "rc2kAtmPvcIfIndex",
          "rc2kAtmPvcVpi",
          "rc2kAtmPvcVci",
          "rc2kAtmPvcName",
          "rc2kAtmPvcEncapsulation",
          "rc2kAtmPvcServiceType",
          "rc2kAtmPvcPeakCellRate",
          "rc2kAtmPvcSustainedCellRate",
          "rc2kAtmPvcMaxBurstSize",
      };
      AtmPvcTable atmPvcTable = new AtmPvcTable(rc2kAtmPvcVars);
      atmPvcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")));
      atmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", insertRc2kAtmPvcVars);

      atmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
      // Both ATM tables set an insert delay of 500, and both limit themselves to portStg.
      atmPvcTable.setInsertDelay(500);
      atmPvcTable.setPortUseRange(portStg, 3);
      dmDialog.setAttr(atmPvcTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");

      String rc2kAtm1483ElanVars[] = {
          "rc2kAtm1483ElanVlanId",
          "rc2kAtm1483ElanElanId",
          "rc2kAtm1483ElanNumPvcIds",
          "rc2kAtm1483ElanPvcIds",
          "rc2kAtm1483ElanConnectType",
          "rc2kAtm1483ElanVlanMacAddress",
          "rc2kAtm1483ElanDummyMacAddress",
          "rc2kAtm1483ElanLocalIpAddress",
          "rc2kAtm1483ElanRemoteIpAddress",
          "rc2kAtm1483ElanInArpSendEnable",
          "rc2kAtm1483ElanInArpSendInterval",
          "rc2kAtm1483ElanIpxVlanEncapMethod",
          "rc2kAtm1483ElanIpxNetworkNum",
          "rc2kAtm1483ElanStgId",
          "rc2kAtm1483ElanrcStgTaggedBpduVlanId",
      };
      // The insert list adds rc2kAtm1483ElanIfIndex and leaves out ElanId, NumPvcIds, both MAC
      // addresses, StgId and the tagged BPDU VLAN id. Those fields are shown in the table but not
      // set on insert.
      String insertRc2kAtm1483ElanVars[] = {
          "rc2kAtm1483ElanIfIndex",
          "rc2kAtm1483ElanVlanId",
          "rc2kAtm1483ElanPvcIds",
          "rc2kAtm1483ElanConnectType",
          "rc2kAtm1483ElanLocalIpAddress",
          "rc2kAtm1483ElanRemoteIpAddress",
          "rc2kAtm1483ElanInArpSendEnable",
          "rc2kAtm1483ElanInArpSendInterval",
          "rc2kAtm1483ElanIpxVlanEncapMethod",
          "rc2kAtm1483ElanIpxNetworkNum",
      };
      Atm1483Table atm1483Table = new Atm1483Table(rc2kAtm1483ElanVars);
      // Unknown enum values are ignored both here and on the Dual panel.
      atm1483Table.setIgnoreUnknownEnum(true);
      atm1483Table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")));
      atm1483Table.setInsert(4, "rc2kAtm1483ElanRowStatus", insertRc2kAtm1483ElanVars);
      atm1483Table.setDelete(6, "rc2kAtm1483ElanRowStatus");
      atm1483Table.setPortUseRange(portStg, 3);
      atm1483Table.setInsertDelay(500);
      dmDialog.setAttr(atm1483Table, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
    }

    String editPortVlanVars[] = {
        "rcVlanPortPerformTagging",
        "rcVlanPortVlanIds",
        "-",
        "rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId",
    };
    DMPanel dmPanelVlan = new EditPortVlan(editPortVlanVars);
    dmPanelVlan.setUse("rcPortSingleRoutablePort", 2, 0);
    dmDialog.setAttr(dmPanelVlan, "VLAN", "rcVlanPort", "vlanPort");

    EditTable editStgPort = new EditTable(_StgPort);
    dmDialog.setAttr(editStgPort, "STG", "rcStgPort", "stgPort");

    String vars5[] = {
        "rcBridgeUnknownMacDiscardAutoLearnEnable",
        "rcBridgeUnknownMacDiscardAutoLearnMode",
        "rcBridgeUnknownMacDiscardAutoLearnTableMode",
        "rcBridgeUnknownMacDiscardLogViolations",
        "rcBridgeUnknownMacDiscardSendTrap",
        "rcBridgeUnknownMacDiscardDisablePort",
        "rcBridgeUnknownMacDiscardMacCountMax",
        "rcBridgeUnknownMacDiscardMacCountCur",
    };
    DMPanel dmPanelMacDiscard = new EditForm(vars5);
    // MAC learning and Test use portStg with the second argument 5, while the ATM panels use 3
    // with the same ports.
    dmPanelMacDiscard.setPortUseRange(portStg, 5);
    dmDialog.setAttr(dmPanelMacDiscard, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

    DMPanel dmPanelRate;
    // The two rate-limit field lists differ only in the allowed-rate column. Small devices use
    // rcRateLimitIfAllowedRate and the others use rcRateLimitIfAllowedRatePps.
    if (small) {
      String cfgVarsRate[] = {
          "rcRateLimitIfIndex",
          "rcRateLimitIfTrafficType",
          "rcRateLimitIfAllowedRate",
          "rcRateLimitIfEnable",
      };
      dmPanelRate     = new EditTable(cfgVarsRate);
    }
    else {
      String cfgVarsRate[] = {
          "rcRateLimitIfIndex",
          "rcRateLimitIfTrafficType",
          "rcRateLimitIfAllowedRatePps",
          "rcRateLimitIfEnable",
      };
      dmPanelRate     = new EditTable(cfgVarsRate);
    }
    // Rate limiting is the only panel here that covers allPortRange, so it includes ports 29 to 32
    // as well as portStg.
    dmPanelRate.setPortUseRange(allPortRange, 5);
    dmDialog.setAttr(dmPanelRate, "Rate Limiting", "rcRateLimitIf", "rateLimit");

    String varsTest[] = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount",
    };
    DMPanel dmPanelTest = new EditInterfaceTest(varsTest);
    dmPanelTest.setPortUseRange(portStg, 5);
    dmDialog.setAttr(dmPanelTest, "Test", "ifTest", "test");

    // Added last, and only when L2 redundancy is off.
    if (!l2Redundancy) {
      addInterfaceCategories(dmDialog, 1);
    }

    return dmDialog;
  }
}
