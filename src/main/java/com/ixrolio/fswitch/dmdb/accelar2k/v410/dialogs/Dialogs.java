package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditUserSetTimeForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisL2RedundancyForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LaunchPadTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.McastDistOverMltForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSAMTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6InterfaceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditInterfaceTest;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortPcapForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortTengInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxTable;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DnsHostForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PingControlTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TraceRouteControlTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MiniSlotClusterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.VlanTable2;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RstpPortTable;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LACPTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SmltTable;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpMulticastArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpClipTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphBgpStat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MulticastResourceUsageForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.TunnelInetTable;
import com.ixrolio.fswitch.dm.InsertInetForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ospfv3AreaTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceActionForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceArpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanIdTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanTagPrioTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDscpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpFragTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpProtoTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern1Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern3Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoIcmpMsgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpFlagsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEqsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k;

// Builds the editing dialogs for the chassis and for a card.
public class Dialogs {

  // CONSTRUCTOR
  //
  protected Dialogs() {}

  // SINGLETON
  //
  static Dialogs _instance = null;
  /**
   * Creates the instance on first call and returns the same one afterwards. The declared type is
   * Object, so callers must cast to Dialogs.
   */
  public static Object getInstance() {
    if (_instance == null) {
      _instance = new Dialogs();
    }
    return _instance;
  }

  // EDITCHASSIS
  //
  public DMDialog editChassis(JFrame f, SnmpSession session) {
    DMDialog d = new DMDialog(f, session);
    // Chassis > System
    String[] sysVars = {
        "sysDescr"
        ,"sysUpTime"
        ,"sysContact"
        ,"sysName"
        ,"sysLocation"
        ,"rcSysVirtualIpAddr"
        ,"rcSysVirtualNetMask"
        ,"rcSysVirtualIpv6Addr"
        ,"rcSysVirtualIpv6PrefixLength"
        ,"rcSysDnsDomainName"
        ,"-"
        ,"rcSysLastChange"
        ,"rcSysLastVlanChange"
        ,"rcSysLastStatisticsReset"
        ,"rcSysLastRunTimeConfigSave"
        ,"rcSysLastRunTimeConfigSaveToSlave"
        ,"rcSysLastBootConfigSave"
        ,"rcSysLastBootConfigSaveOnSlave"
        ,"-"
        ,"rcSysDefaultRuntimeConfigFileName"
        ,"rcSysDefaultBootConfigFileName"
        ,"rcSysConfigFileName"
        ,"-"
        ,"rcSysActionL1"
        ,"rcSysActionL2"
        ,"rcSysActionL3"
        ,"rcSysActionRwa"
        ,"rcSysResult"
        };
    d.setAttr(new ChassisSystemForm(sysVars, d), "System", "rcSys", "system");

    // Chassis > Chassis
    String[] chasVars = {
        "rcChasType"
        ,"rcChasSerialNumber"
        ,"rcChasHardwareRevision"
        ,"rcChasNumSlots"
        ,"rcChasNumPorts"
        ,"rc2kChassisBaseMacAddr"
        ,"rc2kChassisMacAddrCapacity"
        ,"rcSysMacFlapLimitTime"
        ,"rcSysAutoRecoverDelay"
        ,"rcSysMTUSize"
        ,"-"
        ,"rc2kChassisTemperature"
        ,"rcSysPowerUsage"
        ,"rcSysPowerAvailable"
        };
    EditForm ef = new ChassisChassisForm(chasVars, d);
    String[] treeVars = {
        "rcChas"
        , "rc2kChassis"
        , "rcSys"
    };
    // The only chassis forms given a list of groups (rcChas, rc2kChassis, rcSys) both set separate
    // PDUs; the System Flags form below does the same.
    ef.setSeparatePdu(true);
    d.setAttr(ef, "Chassis", treeVars, "rcChas");

    // Chassis > System Flags
    String[] sysFlagsVars = {
        "rcErrorSendTrap"
        , "rcWebEnableServer"
        , "rcSysAccessPolicyEnable"
        , "rcSysMrouteStrLimit"
        , "rcSysForceTrapSender"
        , "rcSysForceIpHdrSender"
        , "rcChasGlobalFilterEnable"
        , "rcChasVlanBySrcMacEnable"
        , "rcChasDiffServEcnCompatibilityEnable"
        , "rcChasWsmDirectMode"
        , "-"
        , "rcChasNewEnhancedOperMode"
        , "rcChasEnhancedOperMode"
        , "-"
        , "rcChasNewEMMode"
        , "rcChasEMMode"
        , "rcChasEmModeError"
        , "-"
        , "rcChasRspMode"
        , "rcChasRspOperMode"
        , "rcChasRspModeError"
        , "-"
        , "rcChasNewVlanOptmMode"
        , "rcChasVlanOptmMode"
        , "-L2/L3 Redundancy"
        , "rcL2RedundancyEnable"
        , "rcL2RedundancyHaCpuState"
        , "rcL2RedundancyHaEvent"
        , "rcL2RedundancyStandbyCpu"
    };
    ChassisL2RedundancyForm l2Form = new ChassisL2RedundancyForm(sysFlagsVars, d);
    // Set before setAttr, as on the Chassis form, since this form also spans several groups
    // (rcChas, rcSys, rcL2Redundancy).
    l2Form.setSeparatePdu(true);
    String[] treeVars2 = {
        "rcChas"
        , "rcSys"
        , "rcL2Redundancy"
    };
    d.setAttr(l2Form, "System Flags", treeVars2, "rcSysFlags");

    // Chassis > Boot Config
    String[] bootCfgVars = {
        "rc2kBootConfigSlot"
        ,"rc2kBootConfigSwVersion"
        ,"rc2kBootConfigLastBootConfigSource"
        ,"rc2kBootConfigLastRuntimeImageSource"
        ,"rc2kBootConfigLastRuntimeConfigSource"
    };
    d.setAttr(new EditTable(bootCfgVars, d), "Boot Config", "rc2kBootConfig", "chasBootConfig");

      // Chassis > Trap Sender Table
      String[] trapSenderCols = {
          "rcSysTrapSenderRecvAddress"
          , "rcSysTrapSenderSrcAddress"
      };
      EditTable et = new EditTable(trapSenderCols, d);
      d.setAttr(et, "Trap Sender Table", "rcSysTrapSender", "rcSysTrapSender");

    // Chassis > Performance
    String[] perfVars = {
        "rcSysDramSize"
        ,"rcSysDramUsed"
        ,"rcSysDramFree"
        ,"rcSysCpuUtil"
        ,"rcSysSwitchFabricUtil"
        ,"rcSysOtherSwitchFabricUtil"
        };
    d.setAttr(new EditForm(perfVars, d), "Performance", "rcSys", "rcSys");

    // Chassis > User Set Time
    String[] uTimeVars = {
        "rcUserSetTimeYear"
        ,"rcUserSetTimeMonth"
        ,"rcUserSetTimeDate"
        ,"rcUserSetTimeHour"
        ,"rcUserSetTimeMinute"
        ,"rcUserSetTimeSecond"
        };
    EditUserSetTimeForm timeForm = new EditUserSetTimeForm(uTimeVars, d);
    timeForm.setUseComboBoxForEnumerations(true);
    // Enumerations use combo boxes, but only for the two variables listed here. The other time
    // fields keep the default editor.
    timeForm.setUseComboBoxVars(new String[] {
        "rcUserSetTimeMonth"
        ,"rcUserSetTimeHour"
    });
    d.setAttr(timeForm, "User Set Time", "rcUserSetTime", "UserSetTime");

    // Chassis > Ext. CP Limit
    String[] extCpVars = {
        "rcSysExtCplimitEnable"
        ,"rcSysExtCplimitMinCongTime"
        ,"rcSysExtCplimitMaxPorts"
        ,"rcSysExtCplimitPortCongTime"
        ,"rcSysExtCplimitTrapLevel"
        ,"-"
        ,"rcSysExtCplimitSysOctapidCongested"
        ,"rcSysExtCplimitPortsMonitored"
        ,"rcSysExtCplimitPortsShutDown"
        };
    d.setAttr(new EditForm(extCpVars, d), "Ext. CP Limit", "rcSysExtCplimit", "rcSysExtCplimit");

    // Chassis > Mcast MLT Distribution
    String[] mcastVars = {
        "rcMltMcastDistributionEnable"
        ,"rcMltMcastDistributionGrpMask"
        ,"rcMltMcastDistributionSrcMask"
        ,"rcMltMcastDistributionRedistributionEnable"
    };
    d.setAttr(new McastDistOverMltForm(mcastVars, d), "Mcast MLT Distribution", "rcMltMcastDistribution","rcMltMcastDistribution");

    // Chassis > Record Reservation
    String[] etCols = {
        "rcRecReservRecordType"
        ,"rcRecReservUsed"
        ,"rcRecReservReserved"
        ,"rcRecReservNewReserved"
        ,"rcRecReservDefReserved"
    };
    // This reassigns et after the Trap Sender Table was already handed to d. Only the local
    // reference changes; the registered table does not.
    et = new EditTable(etCols, d);
    d.setAttr(et, "Record Reservation", "rcRecReserv", "rcRecReserv");
   return d;
  }

  // EDITCARD
  //
  public DMDialog editCard(JFrame f, SnmpSession session) {
    // The dialog runs on the session from Discover, not on the session argument, which this method
    // never reads. getInstance() is called first and its result is not kept.
    Discover.getInstance();
    SnmpSession disSession = Discover.getSession();
    // editChassis builds its dialog on the caller's session; editCard uses disSession instead.
    DMDialog d = new DMDialog(f, disSession);

    // Card >> Cards
    String[] cardRows = {
        "rc2kCardFrontType"
        ,"rc2kCardFrontDescription"
        ,"rc2kCardFrontAdminStatus"
        ,"rc2kCardFrontOperStatus"
        ,"rc2kCardFrontSerialNum"
        ,"rc2kCardFrontHwVersion"
        ,"rc2kCardFrontPartNumber"
        ,"rc2kCardFrontDateCode"
        ,"rc2kCardFrontDeviations"
        ,"-"
        ,"rc2kCardBackType"
        ,"rc2kCardBackDescription"
        ,"rc2kCardBackSerialNum"
        ,"rc2kCardBackHwVersion"
        ,"rc2kCardBackPartNumber"
        ,"rc2kCardBackDateCode"
        ,"rc2kCardBackDeviations"
        ,"-"
        ,"rc2kCardPCMCIAType"
        ,"rc2kCardPCMCIADescr"
    };
    Edit2kCard card =  new Edit2kCard(cardRows, d);
    card.setExtraWidth(50);
    // The tab title and group passed here must match the rc2kCard names in cardRows.
    // rc2kCardFrontType in this list is the variable the later tabs test.
    d.setAttr(card, "Card", "rc2kCard", "a2kCard");

    // Card -> POS
    String[] posVars1 = {
        "rcPosSioCardConfigAction"
        ,"rcPosSioCardConfigImageFileName"
    };
    EditForm ef = new EditForm(posVars1, d);
    d.setAttr(ef, "POS", "rcPosSioCardConfig", "editcardpos");
        // Ties the POS tab to rc2kCardFrontType and the codes in _posCard. Adding a POS card type
        // means adding its code there.
        ef.setUseRange("rc2kCardFrontType", _posCard, 3);

    // Card > ATM
    String[] atmVars1 = {
        "rc2kAtmSioCardConfigAction"
        ,"rc2kAtmSioCardConfigImageFileName"
    };
    ef = new EditForm(atmVars1, d);
    d.setAttr(ef, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
      // Same gating for ATM, using the codes in _atmCard.
      ef.setUseRange("rc2kCardFrontType", _atmCard, 3);

    // Card > Boot
    String[] versionVars = {
        "rcSysVersion.0"
        ,"rc2kBootConfigLastBootConfigSource"
        ,"rc2kBootConfigLastRuntimeImageSource"
        ,"rc2kBootConfigLastRuntimeConfigSource"
        ,"rc2kBootConfigPrimaryImageSource"
        ,"rc2kBootConfigPrimaryConfigSource"
        ,"rc2kBootConfigSecondaryImageSource"
        ,"rc2kBootConfigSecondaryConfigSource"
        ,"rc2kBootConfigTertiaryImageSource"
        ,"rc2kBootConfigTertiaryConfigSource"
        ,"rc2kBootConfigMezzImageSource"
        ,"-"
        ,"rc2kBootConfigEnableAutoBoot"
        ,"rc2kBootConfigEnableFactoryDefaults"
        ,"rc2kBootConfigEnableDebugMode"
        ,"rc2kBootConfigEnableHwWatchDogTimer"
        ,"rc2kBootConfigEnableRebootOnError"
        ,"rc2kBootConfigEnableTelnetServer"
        ,"rc2kBootConfigEnableRloginServer"
        ,"rc2kBootConfigEnableFtpServer"
        ,"rc2kBootConfigEnableTftpServer"
        ,"rc2kBootConfigEnableSshServer"
        ,"rc2kBootConfigEnableMezz"
        ,"rc2kBootConfigEnable8616ReAutoneg"
        };
    ef = new EditForm(versionVars, d);
    d.setAttr(ef, "Boot", "rc2kBootConfig", "rc2kBootConfig");
    ef.setNoMultiple(true);
    // Boot, Device, Flash Files and PCMCIA Files all test rc2kCardFrontType against this one
    // value. Change all four together or they will disagree.
    ef.setUse("rc2kCardFrontType", 537788672, 0);

    // Card > Device
    String[] bootFlashVars = {
        "rc2kDeviceGlobalFlashBytesUsed"
        ,"rc2kDeviceGlobalFlashBytesFree"
        ,"rc2kDeviceGlobalFlashNumFiles"
        ,"rc2kDeviceGlobalPcmciaBytesUsed"
        ,"rc2kDeviceGlobalPcmciaBytesFree"
        ,"rc2kDeviceGlobalPcmciaNumFiles"
        ,"rc2kDeviceGlobalAction"
        ,"rc2kDeviceGlobalResult"
        };
    ef = new EditForm(bootFlashVars, d);
    d.setAttr(ef, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    ef.setUse("rc2kCardFrontType", 537788672, 0);

    // Card > Device > Flash Files
    String[] frames2 = {
      "rc2kDeviceFlashFileName"
      ,"rc2kDeviceFlashFileDate"
      ,"rc2kDeviceFlashFileSize"
      };
    EditTable et = new EditTable(frames2, d);
    d.setAttr(et, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
    et.setUse("rc2kCardFrontType", 537788672, 0);

    // Card > Device > Pcmcia Files
    String[] frames3 = {
      "rc2kDevicePcmciaFileName"
      ,"rc2kDevicePcmciaFileDate"
      ,"rc2kDevicePcmciaFileSize"
      };
    et = new EditTable(frames3, d);
    d.setAttr(et, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
    et.setUse("rc2kCardFrontType", 537788672, 0);

    // Card > Service Delivery
    String[] napVars = {
      "rcLaunchPadSlotId"
      ,"rcLaunchPadMiniSlotId"
      ,"rcLaunchPadAppType"
      ,"rcLaunchPadMiniSlotIp"
      ,"rcLaunchPadNaapLpState"
      ,"rcLaunchPadMiniSlotSwVersion"
      ,"rcLaunchPadHWType"
      };
    LaunchPadTable lpt = new LaunchPadTable(napVars, d);
    // The warning pairs with the condition on the next line. Both name the MiniSlotState change to
    // disable, so keep the text and the value in step.
    lpt.setConfirmApplyMsg("Warning: Halt iSD before disabling MiniSlotState.\nDo you really want to DISABLE the MiniSlotState?");
    lpt.setCheckApplyCondition("rcLaunchPadNaapLpState", "disable");
    d.setAttr(lpt, "Service Delivery", "rcLaunchPad", "rcLaunchPad");
    // Service Delivery is gated on its own rc2kCardFrontType value, separate from the Boot and
    // Device tabs.
    lpt.setUse("rc2kCardFrontType", 1893859592, 0);

   return d;
  }

  protected static final String[] _StgPort = {
      "rcStgPortStgId"
      , "rcStgPortPriority"
      , "rcStgPortState"
      , "rcStgPortEnableStp"
      , "rcStgPortFastStart"
      , "rcStgPortPathCost"
      , "rcStgPortDesignatedRoot"
      , "rcStgPortDesignatedCost"
      , "rcStgPortDesignatedBridge"
      , "rcStgPortDesignatedPort"
      , "rcStgPortForwardTransitions"
      , "rcStgPortChangeDetection"
      };

  protected static final String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

  /**
   * rc2kCardFrontType codes that enable the ATM tab in editCard.
   */
  protected static int[] _atmCard = {
      542441736
      , 542441732
      , 575996168
    };
  /**
   * rc2kCardFrontType codes that enable the POS tab in editCard.
   */
  protected static int[] _posCard = {
      541401350
      , 574955782
    };


    // Cached class of the IPv6 insert form, loaded on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = null;

    /**
     * Builds the SAM card dialog with two tables, "General" for the isd cluster and "Server" for
     * SSL servers. Each table gets its own index array holding 0.
     */
    public DMDialog editSamCard(JFrame acView, SnmpSession snmpSession, PhysicalElement[] pe) {
        DMDialog dialog = new DMDialog(acView,snmpSession,pe,null);
        String[] colSSLinterf = new String[] {
                "isdIndex",
                "isdIP",
                "isdType",
                "isdOperStatus",
                "sslBladeSlotNo"
        }; // These are the objects you want to appear in the dialog (as columns).
        EditSAMTable eTableSSLinterf = new EditSAMTable(colSSLinterf, dialog);
        int[] tableIndex = new int[1];
        tableIndex[0]=0;
        eTableSSLinterf.setIndex(tableIndex);
        dialog.setAttr(eTableSSLinterf,"General","isd","SAM/isdCluster");

        String[] colSSLserver = new String[] {
                "sslServerIndex",
                "sslServerName",
                "sslServerIp",
                "sslServerPort",
                "sslServerRIp",
                "sslServerRPort",
                "sslServerProtocol",
                "sslServerType",
                "sslServerProxyMode",
                "sslServerCacheSize",
                "sslServerCacheTimeout",
                "sslServerStatus"
        }; // These are the objects you want to appear in the dialog (as columns).
        EditSAMTable eTableSSLserver = new EditSAMTable(colSSLserver, dialog);
        int[] tableIndex1 = new int[1];
        tableIndex1[0]=0;
        eTableSSLserver.setIndex(tableIndex1);
        dialog.setAttr(eTableSSLserver,"Server","ssl","SAM/sslServer");

        return dialog;
    }

    /**
     * Builds the SAM statistics dialog with a "Global" page and a "SSL-Blade Stats" page, both
     * read through EditSAMTable.
     */
    public DMDialog editSamStat(JFrame acView, SnmpSession snmpSession, PhysicalElement[] pe) {
        DMDialog dialog = new DMDialog(acView,snmpSession,pe,null);
        String[] stcolssls = new String[] {
                "sslBladeAvgConnRate",
                "sslBladeMaxConnRate",
                "sslBladeConns",
                "sslBladeMaxConns",
                "sslBladeSucceed",
                "sslBladeClearInput",
                "sslBladeClearOutput",
                "sslBladeRequests",
                "sslBladeRRequests",
                "sslBladeHandshakes",
                "sslBladeTpsLimits",
                "sslBladeConnLimits",
                "sslBladeSessMisses",
                "sslBladeSessTimeout",
                "sslBladeCacheFull",
                "sslBladeHandshakeLimits",
                "sslBladeCEccErrors",
                "sslBladeUCEccErrors",
                "sslBladePCIParityErrs",
                "sslBladeAddrErrs",
                "sslBladeTotalTerm",
                "sslBladeBadCryptoRcv",
                "sslBladeBadCryptoSnd",
                "sslBladeReset",
                "sslBladeTimeout",
                "sslBladeHandshakeFail",
                "sslBladeProtoViolation",
                "sslBladeOther"
        };
        String [] stserver = new String[] {
                "sslServerStatIndex",
                "sslBladeServiceName",
                "sslBladeServiceStartTime",
                "sslBladeMSessAccept",
                "sslBladeMSessAcceptRenegotiate",
                "sslBladeMSessAcceptGood",
                "sslBladeMSessMiss",
                "sslBladeMSessTimeout",
                "sslBladeMSessCacheFull",
                "sslBladeMSessCacheHit"
        };
        int[] tableIndex = new int[1];
        tableIndex[0]=0;
        EditSAMTable eTableSSLGL = new  EditSAMTable(stcolssls,dialog);
        eTableSSLGL.setIndex(tableIndex);
        dialog.setAttr(eTableSSLGL,"Global","ssl","SAM/sslGlobal");

        EditSAMTable eTableStServer = new  EditSAMTable(stserver,dialog);
        // This is the same array object given to the Global table, so a change made to it through
        // one table is seen by the other.
        eTableStServer.setIndex(tableIndex);
        dialog.setAttr(eTableStServer,"SSL-Blade Stats","sslBlade","SAM/sslBladeStat");

        return dialog;
    }

    /**
     * Builds a single-form fan dialog whose columns depend on the discovered device type.
     */
    public DMDialog editFan(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] colsFan;
        // The ambient temperature column is shown only when the device type is not CO. CO devices
        // get just the id and status.
        if (!DmId.isCO(Discover.getDeviceType())) {
            colsFan = new String[] {
                    "rcChasFanId",
                    "rcChasFanOperStatus",
                    "rcChasFanAmbientTemperature",
            }; // These are the objects you want to appear in the dialog (as columns).
        } else {
            colsFan = new String[] {
                    "rcChasFanId",
                    "rcChasFanOperStatus"
            }; // These are the objects you want to appear in the dialog (as columns).
        }
        EditForm eForm = new EditForm(colsFan, dialog);
        dialog.setAttr(eForm,"Detail", "rcChasFan", "Fan");
        return dialog;
    }

    /**
     * Builds a one-form dialog showing the MDA card type and description.
     */
    public DMDialog editMda(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] colsMdc = new String[] {
                "rc2kMdaCardType",
                "rc2kMdaCardDescription",
        }; // These are the objects you want to appear in the dialog (as columns).

        EditForm eForm = new EditForm(colsMdc, dialog);
        eForm.setIndexType(2);

        dialog.setAttr(eForm,"MDA","rc2kMdaCard","rc2kMdaCard");
        return dialog;
    }

    /**
     * Adds five pages in this order: IPv4 port settings, CPU route table, IPv6 interface, IPv6
     * addresses and IPv6 route table. The last four allow rows to be added and removed through
     * their row status columns.
     */
    public DMDialog editMgmtPort(JFrame acView, SnmpSession snmpSession) {
        DMDialog dialog = new DMDialog(acView,snmpSession);

        String[] cols = new String[] {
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
                "rc2kCpuEthernetPortEnableBootp",
        };

        EditForm eForm = new MgmtPortForm(cols, dialog);

        dialog.setAttr(eForm,"Mgmt Port-IP","rc2kCpuEthernetPort","mgmtPort");

        // Reassigning cols does not touch the form built above, which keeps its own reference to
        // the earlier array.
        cols = new String[] {
                "rc2kCpuEthernetPortRouteNetwork",
                "rc2kCpuEthernetPortRouteGateway",
        };

        EditTable eTable = new EditTable(cols, dialog);
        int [] tableIndex = new int[] {0};
        eTable.setIndex(tableIndex);
        // In SNMPv2 RowStatus, 4 is createAndGo and 6 is destroy. Each value is paired with the
        // row status column of the table it acts on.
        eTable.setInsert(4,"rc2kCpuEthernetPortRouteRowStatus");
        eTable.setDelete(6,"rc2kCpuEthernetPortRouteRowStatus");

        dialog.setAttr(eTable,"CPU Route Table","rc2kCpuEthernetPortRoute","CpuPortRoute");

        cols = new String[] {
                "rcIpv6InterfaceIfIndex",
                "rcIpv6InterfaceIdentifier",
                "rcIpv6InterfaceIdentifierLength",
                "rcIpv6InterfaceDescr",
                "rcIpv6InterfaceVlanId",
                "rcIpv6InterfaceType",
                "rcIpv6InterfaceReasmMaxSize",
                "rcIpv6InterfacePhysAddress",
                "rcIpv6InterfaceAdminStatus",
                "rcIpv6InterfaceReachableTime",
                "rcIpv6InterfaceRetransmitTime",
                "rcIpv6InterfaceMulticastAdminStatus",
        };

        Ipv6InterfaceTable ipv6IntfT = new Ipv6InterfaceTable(cols, dialog);
        // The static field caches the insert form class. The first call loads it by name and
        // stores it, so later calls and other Dialogs instances reuse that Class object instead of
        // loading it again.
        ipv6IntfT.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")));
        ipv6IntfT.setInsert(4,"rcIpv6InterfaceRowStatus");
        ipv6IntfT.setDelete(6,"rcIpv6InterfaceRowStatus");
        ipv6IntfT.set1RowTable(true);
        ipv6IntfT.setNoMultiple(false);

        dialog.setAttr(ipv6IntfT,"Mgmt Port-IPv6 Interface",
                "rcIpv6Interface","rcIpv6Interface");

        cols = new String[] {
                "rcIpv6AddressIfIndex",
                "rcIpv6AddressAddr",
                "rcIpv6AddressType",
                "rcIpv6AddressPrefixLength",
                "rcIpv6AddressPrefix",
                "rcIpv6AddressOrigin",
                "rcIpv6AddressStatus",
                "rcIpv6AddressCreated",
                "rcIpv6AddressLastChanged",
        };

        EditTable ipv6Table = new EditTable(cols, dialog);
        boolean b[] = new boolean[] {true,true};
        ipv6Table.setShowIndexVarControls(b);
        // This reads the same cache filled just above for the interface table, so the class is
        // normally already loaded here.
        ipv6Table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")));
        ipv6Table.setInsert(4,"rcIpv6AddressRowStatus");
        ipv6Table.setDelete(6,"rcIpv6AddressRowStatus");

        dialog.setAttr(ipv6Table,"Mgmt Port-IPv6 Addresses",
                "rcIpv6Address","rcIpv6Address");

        cols = new String[] {
                "rc2kCpuEthernetPortIpv6RouteNetwork",
                "rc2kCpuEthernetPortIpv6RoutePrefixLength",
                "rc2kCpuEthernetPortIpv6RouteGateway",
                "rc2kCpuEthernetPortIpv6RouteRowStatus"
        };

        eTable = new EditTable(cols, dialog);
        // This reuses the index array built for the CPU route table, so both route tables share
        // one array object.
        eTable.setIndex(tableIndex);
        b = new boolean[] {true,true,true};
        eTable.setShowIndexVarControls(b);
        // The row status column stays in cols because insert and delete name it, but it is kept
        // out of the visible columns.
        eTable.setHiddenCols(new String[] {"rc2kCpuEthernetPortIpv6RouteRowStatus"});
        eTable.setCheckRowStatusVar(false);
        eTable.setExtraWidth(140);
        eTable.setInsert(4,"rc2kCpuEthernetPortIpv6RouteRowStatus");
        eTable.setDelete(6,"rc2kCpuEthernetPortIpv6RouteRowStatus");

        dialog.setAttr(eTable,"CPU IPv6 Route Table","rc2kCpuEthernetPortIpv6Route","rc2kCpuEthernetPortIpv6Route");

        return dialog;
    }

	/**
	 * These four fields hold the Class objects of the insert forms. Each stays null until its
	 * table is first built, is then resolved from the class name and is reused by every later
	 * call.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert;

	/**
	 * Each call builds a new DMDialog for the given frame and session and adds every panel to it.
	 * The chassis flags decide which Interface, 10GE Interface and WIS panels appear, and PCAP
	 * appears only without L2 redundancy. The POS, ATM, VLAN, STG and later panels are added in
	 * every case.
	 */
	public DMDialog editPort (JFrame frame, SnmpSession session) {
        int[] atm_ports = new int [] {20, 25, 26, 27, 28};
        int[] pos_ports = new int [] {29, 30, 31, 32};
        // allPos_ports is atm_ports followed by pos_ports, 5 + 4 = 9 values, and only the Rate
        // Limiting table uses it. A value added to either of the other two lists must be added
        // here as well.
        int[] allPos_ports = new int [] {20, 25, 26, 27, 28, 29, 30, 31, 32};
        int[] EE_ports = new int [] {50, 51, 56, 58, 59, 60, 61, 62};

		DMDialog dialog;

		dialog = new DMDialog(frame, session);
		dialog.setPortTypeVar("rcPortType");

        // The chassis flags are read once, when the dialog is built. A later change on the device
        // does not change which panels this dialog holds. Each cast requires the root element to
        // be a Chassis, or building the dialog ends in a ClassCastException.
        boolean isL2RedundancyEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
        boolean isPRPort = ((Chassis)Discover.getRootElement()).isPRPort();
        boolean isPR10GEPort = ((Chassis)Discover.getRootElement()).isPR10GEPort();
        boolean isLegacy10GE = ((Chassis)Discover.getRootElement()).isLegacy10GE();

        ((Chassis)Discover.getRootElement()).getPortType();

        // The flags are tested in a fixed order and the first one that holds wins, so legacy 10GE
        // is checked before the PR flags. With L2 redundancy on, isPRPort is never tested alone,
        // so a PR port that is not PR 10GE falls through to the plain Interface form.
        if (isL2RedundancyEnabled) {
            if (isLegacy10GE) {
                // Entries starting with "-" are not MIB object names. They split the list into
                // groups: a bare "-" starts an unnamed group, and "-SONET" and the like start a
                // named one. In this branch the Interface lists leave out the multimedia filter
                // fields and rcIpConfDirectBroadcastEnable, which the lists without L2 redundancy
                // carry.
                String[] editPort_Interface = {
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

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                // In this branch the Interface form has no multimedia device field, so unlike the
                // branches without L2 redundancy, no id/name list editor is set on it.
                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);

                // The Interface and 10GE Interface forms both key on EE_ports but pass different
                // second arguments, 5 here and 3 for the 10GE form. A change to EE_ports affects
                // both forms in every branch that sets a range.
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                // rcPortMultimediaDevSelection is edited as an id/name list built from
                // rcIpFilterMediaDevId and rcIpFilterMediaDevName, together with
                // rcIpFilterMediaDevTableSize. The field named here must be in the form's own
                // list. The Interface forms under L2 redundancy leave it out and set no such
                // editor.
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                dialog.setAttr(new EditPortReEnable(edit10GEPort_WIS), "10GE WIS", "rcPort", "tengPortSonet");
            } else if (isPR10GEPort){
                // Compared with the legacy 10GE lists, both forms in this branch add the egress
                // rate limit fields and rcPortIeee8021POverrideEnable.
                String[] editPort_Interface = {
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

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);

                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",

                    "-",
                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",
                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                dialog.setAttr(new EditPortReEnable(edit10GEPort_WIS), "10GE WIS", "rcPort", "tengPortSonet");
            } else {
                String[] editPort_Interface = {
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

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setSeparatePdu(true);
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");
            }
        } else {
            if (isLegacy10GE) {
                String[] editPort_Interface = {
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
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm portForm = new PortInterfaceForm(editPort_Interface, dialog);
                portForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                             "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                portForm.setSeparatePdu(true);

                portForm.setPortUseRange(EE_ports, 5);
                dialog.setAttr(portForm, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };
                EditPortReEnable wis = new EditPortReEnable(edit10GEPort_WIS);
                dialog.setAttr(wis, "10GE WIS", "rcPort", "tengPortSonet");
                // Unlike the L2 redundancy branch, the WIS panel here is also tied to rcPortType
                // through EE_ports[0], the value 50. Reordering EE_ports changes which port type
                // this panel follows.
                wis.setUse("rcPortType", EE_ports[0], 0);

            } else if(isPRPort) {
                // A PR port without L2 redundancy gets the multimedia, direct broadcast, egress
                // rate limit and 802.1p override fields in a single Interface panel.
                String[] editPort_Interface = {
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
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",

                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                String[] rateLimitIfModes = {
                    "rcPort",
                    "rcRateLimit"
                };

                form.setSeparatePdu(true);

                // This is the only Interface form given two tables, rcPort and rcRateLimit, and
                // the only one with no port-use range set. This branch also adds no 10GE Interface
                // or WIS panel.
                dialog.setAttr(form, "Interface", rateLimitIfModes, "ifPort");

            } else if (isPR10GEPort){
                String[] editPort_Interface = {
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
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable"
                };

                PortInterfaceForm portForm = new PortInterfaceForm(editPort_Interface, dialog);
                portForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                             "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                portForm.setSeparatePdu(true);

                portForm.setPortUseRange(EE_ports, 5);
                dialog.setAttr(portForm, "Interface", "rcPort", "ifPort");

                String[] editPort_10GE_Interface = {
                    "rcTengIfIndex",
                    "rcPortName",
                    "rcTengIfDescr",

                    "rcPortType",
                    "rcTengIfMtu",
                    "rcTengIfPhysAddress",
                    "rcPortVendorDescr",

                    "-",
                    "rcTengIfAdminStatus",
                    "rcTengIfOperStatus",
                    "rcTengIfLastChange",
                    "rcTengIfLinkUpDownTrapEnable",
                    "-",

                    "rcPortOperDuplex",
                    "rcTengIfSpeed",
                    "-",
                    "rcPortQosLevel",
                    "rcPortDiffServEnable",
                    "rcPortDiffServType",
                    "-",
                    "rcPortMultimediaFilterEnable",
                    "rcPortMultimediaDevSelection",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortEgressRateLimitState",
                    "rcPortEgressRateLimit",
                    "-",
                    "rcPortIeee8021POverrideEnable",
                    "-",

                    "rcPortAction",
                    "rcPortResult"
                };
                PortTengInterfaceForm tengForm = new PortTengInterfaceForm(editPort_10GE_Interface, dialog);
                tengForm.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                            "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                tengForm.setSeparatePdu(true);

                tengForm.setPortUseRange(EE_ports, 3);
                dialog.setAttr(tengForm, "10GE Interface", "rcPort", "rcTengIfPort");

                String[] edit10GEPort_WIS = {
                    "-SONET",
                    "rcTengIfIndex",
                    "rcPortTransport",
                    "-SonetMedium",
                    "sonetMediumType",
                    "sonetMediumTimeElapsed",

                    "sonetMediumValidIntervals",
                    "sonetMediumLineCoding",
                    "sonetMediumLineType",
                    "sonetMediumCircuitIdentifier"
                };

                EditPortReEnable wis = new EditPortReEnable(edit10GEPort_WIS);
                dialog.setAttr(wis, "10GE WIS", "rcPort", "tengPortSonet");
                // Same tie as in the legacy 10GE branch: EE_ports[0], the value 50, is passed with
                // rcPortType, so the order of EE_ports matters here too.
                wis.setUse("rcPortType", EE_ports[0], 0);
            } else {
                String[] editPort_Interface = {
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
                    "rcPortMultimediaDevSelection",
                    "rcPortMultimediaFilterEnable",
                    "-",
                    "rcPortMltId",
                    "rcPortLocked",
                    "rcPortUnknownMacDiscard",
                    "rcIpConfDirectBroadcastEnable",
                    "-",

                    "rcPortAdminRouting",
                    "rcPortOperRouting",

                    "rcPortHighSecureEnable",
                    "-",
                    "rcPortAction",
                    "rcPortResult"
                };

                PortInterfaceForm form = new PortInterfaceForm(editPort_Interface, dialog);
                form.setIdNameListEditor(2, new String[] {"rcPortMultimediaDevSelection"},
                                        "rcIpFilterMediaDevTableSize", "rcIpFilterMediaDevId", "rcIpFilterMediaDevName", false, true, true);
                form.setSeparatePdu(true);
                form.setPortUseRange(EE_ports, 5);
                dialog.setAttr(form, "Interface", "rcPort", "ifPort");

            }
        }
        String[] editPortPosSonet = {
			"-SONET",
			"rcPosSonetIndex",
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
			"sonetMediumCircuitIdentifier"
        };
		EditPortReEnable posSonet = new EditPortReEnable(editPortPosSonet);
		dialog.setAttr(posSonet, "POS SONET", "rcPos", "editportsonet");
        // Both POS panels are limited to pos_ports, the four values 29 to 32, with 3 as the second
        // argument, as the ATM panels do with atm_ports.
        posSonet.setPortUseRange(pos_ports, 3);

		String[] editPortPosPpp = new String[] {
			"-Link",
			"rcPosSonetIndex",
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
			"rcPosOperStatusLineLqrThreshold"
		};
        EditPortReEnable posPpp = new EditPortReEnable(editPortPosPpp);
		dialog.setAttr(posPpp, "POS PPP", "rcPos", "editportppp");
        posPpp.setPortUseRange(pos_ports, 3);

		String[] editPortDualMode = {
			"rcPortPrimaryConnector",
			"rcPortActiveConnector",
			"rcPortBackupConnectorStatus"
        };
		EditForm dual = new EditForm(editPortDualMode, dialog);
        dual.setIgnoreUnknownEnum(true);
		dual.setUse("rcPortConnectorType", 2, 0);
		dialog.setAttr(dual, "Dual", "rcPort", "dualPort");

        String[] editPortAtm = {
            "rc2kAtmPortIfIndex",
            "rc2kAtmPortMediaType",
            "rc2kAtmPortLineSpeed",
            "rc2kAtmPortNumVpiBits",
            "rc2kAtmPortNumVciBits",
            "rc2kAtmPortScrambleEnable",
            "rc2kAtmPortFramingMode",
            "rc2kAtmPortClockSource",
            "rc2kAtmPortLoopBackMode",
            "rc2kAtmPortMacAddress"
        };
        EditAtmPort editPortAtmForm = new EditAtmPort(editPortAtm, dialog);
        editPortAtmForm.setNumVpiBitsNote("(OC12)  1..6(OC3) 1..7(DS3)");
        editPortAtmForm.setPortUseRange(atm_ports, 3);
        dialog.setAttr(editPortAtmForm, "ATM", "rc2kAtmPort", "editportatm");

        String[] editPortAtmPvcSetting = {
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcPvcId",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize",
            "rc2kAtmPvcOamVcStatus"
        };

        String[] editPortAtmPvcTableSetting = {
            "rc2kAtmPvcIfIndex",
            "rc2kAtmPvcVpi",
            "rc2kAtmPvcVci",
            "rc2kAtmPvcName",
            "rc2kAtmPvcEncapsulation",
            "rc2kAtmPvcServiceType",
            "rc2kAtmPvcPeakCellRate",
            "rc2kAtmPvcSustainedCellRate",
            "rc2kAtmPvcMaxBurstSize"
        };
        AtmPvcTable editPortAtmPvcTable = new AtmPvcTable(editPortAtmPvcSetting, dialog);
        editPortAtmPvcTable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
        // The name string must match the insert form's class exactly. A wrong name shows up only
        // at run time, when this dialog is built, not at compile time.
        editPortAtmPvcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")));
        // The insert list is not the display list. It adds rc2kAtmPvcIfIndex and leaves out
        // rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus. The 4 here and the 6 in setDelete match the
        // SNMPv2 RowStatus values createAndGo and destroy, used with the row status column named
        // beside them.
        editPortAtmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", editPortAtmPvcTableSetting);
        editPortAtmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
        editPortAtmPvcTable.setInsertDelay(500);
        editPortAtmPvcTable.setPortUseRange(atm_ports, 3);
		dialog.setAttr(editPortAtmPvcTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");

        String[] editPortAtmElanSetting = {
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
            "rc2kAtm1483ElanIpxNetworkAddr",
            "rc2kAtm1483ElanStgId",
            "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
            };

        String[] editPortAtmElanTableSetting = {
            "rc2kAtm1483ElanIfIndex",
            "rc2kAtm1483ElanVlanId",
            "rc2kAtm1483ElanPvcIds",
            "rc2kAtm1483ElanConnectType",
            "rc2kAtm1483ElanRemoteIpAddress",
            "rc2kAtm1483ElanInArpSendEnable",
            "rc2kAtm1483ElanInArpSendInterval",
            "rc2kAtm1483ElanIpxNetworkAddr"
        };
        Atm1483Table editPortAtmElanTable = new Atm1483Table(editPortAtmElanSetting, dialog);
        editPortAtmElanTable.setIgnoreUnknownEnum(true);
        editPortAtmElanTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")));
        // As with the PVC table, rc2kAtm1483ElanIfIndex is added for insertion, and only 7 of the
        // 15 display fields are asked for.
        editPortAtmElanTable.setInsert(4, "rc2kAtm1483ElanRowStatus", editPortAtmElanTableSetting);
        editPortAtmElanTable.setDelete(6, "rc2kAtm1483ElanRowStatus");
        editPortAtmElanTable.setPortUseRange(atm_ports, 3);
        editPortAtmElanTable.setInsertDelay(500);
		dialog.setAttr(editPortAtmElanTable, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");

        String[] editPortVlanSetting = {
            "rcVlanPortSVlanPortType",
            "rcVlanPortPerformTagging",
            "rcVlanPortVlanIds",

            "-",
            "rcVlanPortDiscardTaggedFrames",
            "rcVlanPortDiscardUntaggedFrames",
            "rcVlanPortUntagDefaultVlan",
            "rcVlanPortDefaultVlanId",
            "rcVlanPortLoopDetect",
            "rcVlanPortArpDetect",
            "rcVlanPortLoopDetectAction"
            };
		EditPortVlan editPortVlan = new EditPortVlan(editPortVlanSetting, dialog);
        editPortVlan.setUse("rcPortSingleRoutablePort", 2, 0);
		dialog.setAttr(editPortVlan, "VLAN", "rcVlanPort", "vlanPort");

		dialog.setAttr(new EditTable(_StgPort, dialog), "STG", "rcStgPort", "stgPort");

		String[] macLearnForm = {
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardMacCountMax",
			"rcBridgeUnknownMacDiscardMacCountCur"
		};

		EditForm macForm = new EditForm(macLearnForm, dialog);
        macForm.setPortUseRange(atm_ports, 5);
		dialog.setAttr(macForm, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

        // PR ports limit the rate in Kbps, the others in packets per second
        EditTable rateLimit;
        // Either PR flag alone selects the Kbps column. L2 redundancy and legacy 10GE play no part
        // here, so a port that is both legacy 10GE and PR 10GE still gets Kbps. Both lists keep
        // the index, traffic type and enable columns in the same places, and only the rate column
        // differs.
        if (isPRPort || isPR10GEPort) {
            String[] rateLimitModes = {
                "rcRateLimitIfIndex",
                "rcRateLimitIfTrafficType",
                "rcRateLimitIfAllowedRateKbps",
                "rcRateLimitIfEnable"
            };

            rateLimit = new EditTable(rateLimitModes, dialog);
        } else {
            String[] rateLimitModes = {
                "rcRateLimitIfIndex",
                "rcRateLimitIfTrafficType",
                "rcRateLimitIfAllowedRatePps",
                "rcRateLimitIfEnable"
            };

            rateLimit = new EditTable(rateLimitModes, dialog);
        }
        // Rate Limiting covers all 9 values of allPos_ports. The MAC Learning and Test panels use
        // only the 5 values of atm_ports, with the same second argument, 5.
        rateLimit.setPortUseRange(allPos_ports, 5);
		dialog.setAttr(rateLimit, "Rate Limiting", "rcRateLimitIf", "rateLimit");

        String[] ExtCpLimit = {
            "rcPortExtCplimitConf",
            "rcPortExtCplimitUtilRate"
        };
        EditForm extForm = new EditForm(ExtCpLimit, dialog);
        dialog.setAttr(extForm, "Ext. CP Limit", "rcPortExt", "rcPortExtCplimit");

        String[] editInterfaceTest = {
            "ifTestType",
            "ifTestId",
            "ifTestResult",
            "ifTestCode",
            "rcTestExtPassCount",
            "rcTestExtFailCount"
        };
        EditInterfaceTest test = new EditInterfaceTest(editInterfaceTest, dialog);
        test.setPortUseRange(atm_ports, 5);
        test.setNoMultiple(true);
        dialog.setAttr(test, "Test", "ifTest", "test");

		String[] editSltTable = {
			"rcSltPortIfIndex",
			"rcMltId",
			"rcSltPortSmltId"
        };
		SltTable smlt = new SltTable(editSltTable, dialog);
        smlt.set1RowTable(true);

        String[] sltInsertSetting = {
			"rcSltPortIfIndex",
			"rcSltPortSmltId"
        };
        smlt.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SltInsert = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SltInsert")));
        // Insertion asks only for rcSltPortIfIndex and rcSltPortSmltId, so rcMltId is shown in the
        // table but not set when a row is added.
        smlt.setInsert(4, "rcSltPortRowStatus", sltInsertSetting);
        smlt.setDelete(6, "rcSltPortRowStatus");
        smlt.setNoMultiple(true);
		dialog.setAttr(smlt, "SMLT", "rc", "rcSltPort");

        // The PCAP panel is added only when L2 redundancy is off, so with it on the dialog has no
        // PCAP panel at all.
        if (!isL2RedundancyEnabled) {
            String[] editPortPcapForm = {
                "rcPortPcapEnable",
                "rcPortPcapMode",
                "rcPortPcapFilterList"
            };
            dialog.setAttr(new EditPortPcapForm(editPortPcapForm, dialog), "PCAP", "rcPortPcap", "rcPortPcap");
        }

        String[] eapolSetting = {
            "-EAP security",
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

            "-Session",
            "dot1xAuthSessionId",
            "dot1xAuthSessionAuthenticMethod",
            "dot1xAuthSessionTime",
            "dot1xAuthSessionTerminateCause",
            "dot1xAuthSessionUserName",

            "dot1xAuthLastEapolFrameVersion",
            "dot1xAuthLastEapolFrameSource"
            };
        String[] eapolTables = new String[] {
            "dot1xPae",
            "dot1xAuth",
            "dot1x"
        };
        // The EAPOL fields come from both the dot1xPae and the dot1xAuth groups, so a list of
        // table names is passed instead of a single one. LACP below does the same with rcPortLacp
        // and dot3adAggPort.
        dialog.setAttr(new EditForm(eapolSetting, dialog), "EAPOL", eapolTables, "EAPOLPort");

		EditForm lacpDialog;

        String[] lacpForm = {
            "rcPortLacpAdminEnable",
            "rcPortLacpOperEnable",
            "rcPortLacpFastPeriodicTime",
            "rcPortLacpSlowPeriodicTime",
            "rcPortLacpAggrWaitTime",
            "rcPortLacpTimeoutScale",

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
            "dot3adAggPortActorOperState",
            "dot3adAggPortPartnerAdminSystemPriority",
            "dot3adAggPortPartnerOperSystemPriority",
            "dot3adAggPortPartnerAdminSystemID",
            "dot3adAggPortPartnerOperSystemID",
            "dot3adAggPortPartnerAdminKey",
            "dot3adAggPortPartnerOperKey",
            "dot3adAggPortPartnerAdminPort",
            "dot3adAggPortPartnerOperPort",
            "dot3adAggPortPartnerAdminPortPriority",
            "dot3adAggPortPartnerOperPortPriority",
            "dot3adAggPortPartnerAdminState",
            "dot3adAggPortPartnerOperState"
			};
		String[] lacpTables = {
			"rcPortLacp",
			"dot3adAggPort"
        };
        lacpDialog = new EditForm (lacpForm, dialog);
        // The list has 29 entries: 6 rcPortLacp fields, one "-", then 22 dot3adAggPort fields. If
        // the separator counts, 17 ends the left side at dot3adAggPortActorOperState (6 + 1 + 10)
        // and puts the 12 partner fields on the right. Adding or removing an entry above that
        // point moves the split, so this count has to change with the list.
        lacpDialog.setLeftSideCtrlCount(17);
		dialog.setAttr(lacpDialog, "LACP", lacpTables, "LACPPort");

		String[] vlacpForm = {
			"rcPortVLacpAdminEnable",
			"rcPortVLacpOperEnable",
			"rcPortVLacpFastPeriodicTimer",
			"rcPortVLacpSlowPeriodicTimer",
			"rcPortVLacpTimeout",
			"rcPortVLacpTimeoutScale",
			"rcPortVLacpEtherType",
			"rcPortVLacpEtherMacAddress",
			"rcPortVLacpPortState"
		};
		dialog.setAttr(new EditForm(vlacpForm, dialog), "VLACP", "rcPortVLacp", "VLACPPort");

        String[] remoteMirroringFields = {
            "rcPortRemoteMirroringIndex",
            "rcPortRemoteMirroringEnable",
            "rcPortRemoteMirroringMode",
            "rcPortRemoteMirroringSrcMac",
            "rcPortRemoteMirroringDstMac",
            "rcPortRemoteMirroringEtherType",
            "rcPortRemoteMirroringVlanIdList"
        };

		RemoteMirroringTable tcpmgrp = new RemoteMirroringTable(remoteMirroringFields, dialog);
        tcpmgrp.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert :
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$RemoteMirroringInsert = class$ ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RemoteMirroringInsert")));
        // Unlike the ATM and SMLT tables, no insert column list is passed here.
        tcpmgrp.setInsert(4, "rcPortRemoteMirroringRowStatus");
		tcpmgrp.setDelete(6, "rcPortRemoteMirroringRowStatus");
        tcpmgrp.set1RowTable(true);
        // The VLAN id list column is edited with names taken from rcVlanName, together with
        // rcVlanNumVlans.
        tcpmgrp.setIdNameListCellEditor(new String[] { "rcPortRemoteMirroringVlanIdList" }, "rcVlanNumVlans", "rcVlanName",
            true);
		dialog.setAttr(tcpmgrp, "Remote Mirroring", "rcPortRemoteMirroring", "rcPortRemoteMirroring");

		String[] mrouteLimitForm = {
		    "rcPortMrouteStrLimitEnable",
		    "rcPortMrouteStrLimit",
		    "rcPortMrouteStrTimerCheck"
		};
		dialog.setAttr(new EditForm(mrouteLimitForm, dialog), "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

        String[] fdbProtectForm = {
            "rcBridgeFdbProtectPortNum",
            "rcBridgeFdbProtectMaxMacCount",
            "rcBridgeFdbProtectMinMacCount",
            "rcBridgeFdbProtectCurrentMacCount",
            "rcBridgeFdbProtectEnable",
            "rcBridgeFdbProtectMacLearning",
            "rcBridgeFdbProtectViolationLogTrap",
            "rcBridgeFdbProtectViolationDownPort"
        };
        dialog.setAttr(new EditForm(fdbProtectForm, dialog), "Fdb Protect", "rcBridgeFdbProtect", "rcBridgeFdbProtect");

		return (dialog);
	}

  /**
   * Delegates to addInterfaceCategories with argument 1 on a fresh dialog.
   */
  public DMDialog editPortIp (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    this.addInterfaceCategories(dm,1);
    return dm;
  }

  /**
   * Delegates to addInterfaceIpv6 with argument 1 on a fresh dialog.
   */
  public DMDialog editPortIpv6 (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    this.addInterfaceIpv6(dm,1);
    return dm;
  }

  public DMDialog editPortLoopDetected (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);
    // Three columns: port index, VLAN id and the loop-detected value. The fourth setAttr argument
    // reuses the table name.
    String [] et_cols = {"rcVlanLoopDetectedPortIndex", "rcVlanLoopDetectedVlanId", "rcVlanLoopDetectedValue"};
    EditTable table = new EditTable (et_cols, dm);
    dm.setAttr (table, "Loop Detected", "rcVlanLoopDetected", "rcVlanLoopDetected");
    return dm;
  }

  /**
   * Adds five interval tables, Section, Line, FE Line, Path and FE Path, in that order. Each one
   * sets setNoMultiple(true).
   */
  public DMDialog graph10GESONET (JFrame f, SnmpSession s)
  {
    DMDialog dm = new DMDialog (f, s);

    // sonet section interval

    String [] sspies = {"sonetSectionCurrentESs", "sonetSectionCurrentSESs", "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"};
    // The column array is built as all current counters followed by all interval counters. Keep
    // the two arrays the same length and in matching order, with each current counter at the same
    // index as its interval counterpart. For example, 4 + 4 gives 8 columns: current at 0..3 and
    // interval at 4..7.
    String [] intvls = {"sonetSectionIntervalESs", "sonetSectionIntervalSESs", "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs"};
    String [] columns = new String [sspies.length + intvls.length];
    System.arraycopy (sspies, 0, columns, 0, sspies.length);
    System.arraycopy (intvls, 0, columns, sspies.length, intvls.length);
    IntervalStatTable is = new IntervalStatTable (columns, dm);
    is.setCurIntervalVars (sspies, intvls);
    is.setNoMultiple (true);
    // Section tracks SEFSs where the other four tables track UASs, so its columns differ from the
    // rest in the third position.
    dm.setAttr (is, "Section", "sonetSectionInterval", "sonetSection");

    // sonet line interval

    String [] sspies_line = {"sonetLineCurrentESs", "sonetLineCurrentSESs", "sonetLineCurrentCVs", "sonetLineCurrentUASs"};
    // The line, path and far-end tables all share one counter set (ESs, SESs, CVs, UASs), and each
    // keeps current and interval names in the same order.
    String [] intvls_line = {"sonetLineIntervalESs", "sonetLineIntervalSESs", "sonetLineIntervalCVs", "sonetLineIntervalUASs"};
    String [] columns_line = new String [sspies_line.length + intvls_line.length];
    System.arraycopy (sspies_line, 0, columns_line, 0, sspies_line.length);
    System.arraycopy (intvls_line, 0, columns_line, sspies_line.length, intvls_line.length);
    IntervalStatTable is_line = new IntervalStatTable (columns_line, dm);
    is_line.setCurIntervalVars (sspies_line, intvls_line);
    is_line.setNoMultiple (true);
    dm.setAttr (is_line, "Line", "sonetLineInterval", "sonetLine");

    // sonet fe line interval

    String [] sspies_feline = {"sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs", "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"};
    String [] intvls_feline = {"sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs", "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"};
    String [] columns_feline = new String [sspies_feline.length + intvls_feline.length];
    System.arraycopy (sspies_feline, 0, columns_feline, 0, sspies_feline.length);
    System.arraycopy (intvls_feline, 0, columns_feline, sspies_feline.length, intvls_feline.length);
    IntervalStatTable is_feline = new IntervalStatTable (columns_feline, dm);
    is_feline.setCurIntervalVars (sspies_feline, intvls_feline);
    is_feline.setNoMultiple (true);
    dm.setAttr (is_feline, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");

    // sonet path interval

    String [] sspies_path = {"sonetPathCurrentESs", "sonetPathCurrentSESs", "sonetPathCurrentCVs", "sonetPathCurrentUASs"};
    String [] intvls_path = {"sonetPathIntervalESs", "sonetPathIntervalSESs", "sonetPathIntervalCVs", "sonetPathIntervalUASs"};
    String [] columns_path = new String [sspies_path.length + intvls_path.length];
    System.arraycopy (sspies_path, 0, columns_path, 0, sspies_path.length);
    System.arraycopy (intvls_path, 0, columns_path, sspies_path.length, intvls_path.length);
    IntervalStatTable is_path = new IntervalStatTable (columns_path, dm);
    is_path.setCurIntervalVars (sspies_path, intvls_path);
    is_path.setNoMultiple (true);
    dm.setAttr (is_path, "Path", "sonetPathInterval", "sonetPath");

    // sonet fe path interval

    String [] sspies_fepath = {"sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs", "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"};
    String [] intvls_fepath = {"sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs", "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"};
    String [] columns_fepath = new String [sspies_fepath.length + intvls_fepath.length];
    System.arraycopy (sspies_fepath, 0, columns_fepath, 0, sspies_fepath.length);
    System.arraycopy (intvls_fepath, 0, columns_fepath, sspies_fepath.length, intvls_fepath.length);
    IntervalStatTable is_fepath = new IntervalStatTable (columns_fepath, dm);
    is_fepath.setCurIntervalVars (sspies_fepath, intvls_fepath);
    is_fepath.setNoMultiple (true);
    dm.setAttr (is_fepath, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

    return dm;
  }

  /**
   * The POS, PPP Link and PPP LQR tables come first, followed by the same five SONET interval
   * tables that graph10GESONET builds. A change to those SONET tables belongs in both methods.
   */
  public DMDialog graphSonetPort (JFrame f, SnmpSession s)
  {
    // POS (Packet over SONET)

    DMDialog dm = new DMDialog (f, s);

    String [] table_cols = {"rcStatPosControlInErrors",
                            "rcStatPosControlInUnknownProtos",
                            "rcStatPosControlOutErrors",
                            "rcStatPosControlHCInOctets",
                            "rcStatPosControlHCInUcastPkts",
                            "rcStatPosControlHCInDiscards",
                            "rcStatPosControlHCOutOctets",
                            "rcStatPosControlHCOutUcastPkts",
                            "rcStatPosControlHCOutDiscards" };
    GraphTable table = new GraphTable (table_cols, dm);
    // Only this call passes a fifth argument to setAttr; every other table in this class uses
    // four.
    dm.setAttr (table, "POS", "rcStatPosControl", "rcStatPosControl", "Packet Over SONET");

    // PPP link

    String [] ppp_cols = {"pppLinkStatusBadAddresses",
                          "pppLinkStatusBadControls",
                          "pppLinkStatusBadFCSs",
                          "pppLinkStatusLocalMRU",
                          "pppLinkStatusPacketTooLongs"};
    // Reusing the table variable is fine because the POS table was passed to setAttr before this
    // reassignment.
    table = new GraphTable (ppp_cols, dm);
    dm.setAttr (table, "PPP Link", "pppLinkStatus", "pppLinkStatus");

    // PPP LQR

    String [] lqr_cols = {"pppLqrQuality",
                          "pppLqrInGoodOctets",
                          "pppLqrLocalPeriod",
                          "pppLqrRemotePeriod",
                          "pppLqrOutLQRs",
                          "pppLqrInLQRs",  };
    // The trailing comma in lqr_cols is legal Java and adds no element, so this table gets six
    // columns. The table variable is reassigned here, but the earlier table was already handed to
    // dm.setAttr.
    table = new GraphTable (lqr_cols, dm);
    dm.setAttr (table, "PPP LQR", "pppLqr", "pppLqr");

    // sonet section interval

    String [] sspies = {"sonetSectionCurrentESs", "sonetSectionCurrentSESs", "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"};
    // Same layout as in graph10GESONET: current counters at 0..3, interval counters at 4..7. Both
    // arrays must stay index-aligned.
    String [] intvls = {"sonetSectionIntervalESs", "sonetSectionIntervalSESs", "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs"};
    String [] columns = new String [sspies.length + intvls.length];
    System.arraycopy (sspies, 0, columns, 0, sspies.length);
    System.arraycopy (intvls, 0, columns, sspies.length, intvls.length);
    IntervalStatTable is = new IntervalStatTable (columns, dm);
    is.setCurIntervalVars (sspies, intvls);
    is.setNoMultiple (true);
    dm.setAttr (is, "Section", "sonetSectionInterval", "sonetSection");

    // sonet line interval

    String [] sspies_line = {"sonetLineCurrentESs", "sonetLineCurrentSESs", "sonetLineCurrentCVs", "sonetLineCurrentUASs"};
    String [] intvls_line = {"sonetLineIntervalESs", "sonetLineIntervalSESs", "sonetLineIntervalCVs", "sonetLineIntervalUASs"};
    String [] columns_line = new String [sspies_line.length + intvls_line.length];
    System.arraycopy (sspies_line, 0, columns_line, 0, sspies_line.length);
    System.arraycopy (intvls_line, 0, columns_line, sspies_line.length, intvls_line.length);
    IntervalStatTable is_line = new IntervalStatTable (columns_line, dm);
    is_line.setCurIntervalVars (sspies_line, intvls_line);
    is_line.setNoMultiple (true);
    dm.setAttr (is_line, "Line", "sonetLineInterval", "sonetLine");

    // sonet fe line interval

    String [] sspies_feline = {"sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs", "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"};
    String [] intvls_feline = {"sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs", "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"};
    String [] columns_feline = new String [sspies_feline.length + intvls_feline.length];
    System.arraycopy (sspies_feline, 0, columns_feline, 0, sspies_feline.length);
    System.arraycopy (intvls_feline, 0, columns_feline, sspies_feline.length, intvls_feline.length);
    IntervalStatTable is_feline = new IntervalStatTable (columns_feline, dm);
    is_feline.setCurIntervalVars (sspies_feline, intvls_feline);
    is_feline.setNoMultiple (true);
    dm.setAttr (is_feline, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");

    // sonet path interval

    String [] sspies_path = {"sonetPathCurrentESs", "sonetPathCurrentSESs", "sonetPathCurrentCVs", "sonetPathCurrentUASs"};
    String [] intvls_path = {"sonetPathIntervalESs", "sonetPathIntervalSESs", "sonetPathIntervalCVs", "sonetPathIntervalUASs"};
    String [] columns_path = new String [sspies_path.length + intvls_path.length];
    System.arraycopy (sspies_path, 0, columns_path, 0, sspies_path.length);
    System.arraycopy (intvls_path, 0, columns_path, sspies_path.length, intvls_path.length);
    IntervalStatTable is_path = new IntervalStatTable (columns_path, dm);
    is_path.setCurIntervalVars (sspies_path, intvls_path);
    is_path.setNoMultiple (true);
    dm.setAttr (is_path, "Path", "sonetPathInterval", "sonetPath");

    // sonet fe path interval

    String [] sspies_fepath = {"sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs", "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"};
    String [] intvls_fepath = {"sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs", "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"};
    String [] columns_fepath = new String [sspies_fepath.length + intvls_fepath.length];
    System.arraycopy (sspies_fepath, 0, columns_fepath, 0, sspies_fepath.length);
    System.arraycopy (intvls_fepath, 0, columns_fepath, sspies_fepath.length, intvls_fepath.length);
    IntervalStatTable is_fepath = new IntervalStatTable (columns_fepath, dm);
    is_fepath.setCurIntervalVars (sspies_fepath, intvls_fepath);
    is_fepath.setNoMultiple (true);
    dm.setAttr (is_fepath, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

    return dm;
  }

    /**
     * Insert form classes are looked up by name on first use and kept in these static fields, so
     * later dialogs reuse the same Class object.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert;

    /**
     * Add the port or VLAN interface categories
     * @param dialog Dialog
     * @param whichIntf 1 for a port, otherwise a VLAN
     */
    protected void addInterfaceCategories (	DMDialog dialog, int whichIntf ) {
	// Port types that the port-level forms accept. Most port tabs use this set; VRRP and IPX
	// BRouter pass wider sets of their own.
	int[] port1Port2CpuSlot =
	    new int[] { 20,
			25,
			26,
			27,
			28
	};

	int[] allScalableInterfaces =
	    new int[] { 20,
			25,
			26,
			27,
			28,
			50,
			51
	};

	// Read once per call from the root element, which must be a Chassis or the cast throws. When
	// true, the DVMRP, PIM, PGM and IPX BRouter tabs are left out for both ports and VLANs.
	boolean oSPlusEnabled = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();


	String[] attrs0 =
	{ "rcIpAdEntIfIndex", 
		  "rcIpAdEntAddr", 
		  "rcIpAdEntNetMask", 
	      "rcIpAdEntBcastAddrFormat",
	      "rcIpAdEntReasmMaxSize",
	      "rcIpAdEntVlanId",
	      "rcIpAdEntBrouterPort",
	};

	IpAddressTable t;

	t = new IpAddressTable (attrs0, dialog );
	// Only these columns are sent when a row is created. The broadcast format, reassembly size and
	// brouter port columns are shown but not set on insert.
	String[] insertValues =
	{
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntVlanId",
	};
	t.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
	t.setNoMultiple (false);
	// 4 and 6 match the SNMP RowStatus values createAndGo and destroy, written to the row status
	// column to add or remove a row.
	t.setInsert (4, "rcIpAdEntRowStatus" , insertValues );
	t.setDelete (6, "rcIpAdEntRowStatus");

	// whichIntf is 1 for a port. Any other value, including 0 or a negative number, builds the
	// VLAN tabs.
	if (whichIntf == 1)  {
	    // Only the IP address table gets these extra port types. The same four values also extend
	    // the VRRP port set further down.
	    t.setPosPortType( new int[] { 29, 30, 31, 32 } );
	    t.setStatusMessage("The port needs to be re-enabled for the new parameters to take effect.");
	    t.setPortUseRange( port1Port2CpuSlot , 5);
	    // The last argument keeps port and VLAN tabs apart. Port tabs use the bare key and VLAN
	    // tabs the "vlan" form, so changing one key must not make it collide with another.
	    dialog.setAttr( t, "IP Address", "rcIpAdEnt", "ipAddr");
	}
	else {
	    dialog.setAttr( t, "IP Address", "rcIpAdEnt", "vlanipAddr");

// Add Arp at all levels of configuration
	}
	String[] attrs8 =
	{ "rcArpExtEntDoProxy",
		  "rcArpExtEntDoResp",
		  "rcArpExtEntDoFlood"
	};
	EditForm f8 = new EditForm ( attrs8, dialog );
	// Every form in this method gets the same ipForwarding use rule. A new tab should copy it to
	// behave like the others.
	f8.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
// ArpEnable
	    f8.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f8, "ARP", "rcArpExtEnt", "arp");
	}
	else {
	    dialog.setAttr(f8, "ARP", "rcArpExtEnt", "vlanarp");
	}

// Add Dhcp Definition
//
	String[] attrs11 =
	{ "rcIpConfDhcpEnable",
		  "rcIpConfDhcpMaxHop",
		  "rcIpConfDhcpMinSec",
		  "rcIpConfDhcpMode",
	      "rcIpConfDhcpAlwaysBroadcast",

	};
	DhcpForm f11 = new DhcpForm ( attrs11, dialog );
	f11.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f11.setPortUseRange( port1Port2CpuSlot , 5);
	}
	f11.setEnumGrid( 3, 4 );
	if (whichIntf  == 1)  {
		dialog.setAttr( f11, "DHCP", "rcIpConfDhcp", "dhcp");
	}
	else {
		dialog.setAttr( f11, "DHCP", "rcIpConfDhcp", "vlandhcp");
	}

// Add RTR Protocols

// DVMRP
//
  if (!oSPlusEnabled) {
        String[] attrs16 =
        {"rcIpDvmrpTableLocalAddr",
              "rcIpDvmrpTableEnable",
              "rcIpDvmrpTableMetric",
              "rcIpDvmrpTableInterfaceType",
              "rcIpDvmrpTableDefRtLis",
              "rcIpDvmrpTableDefRtSup",
              "rcIpDvmrpTableDefRtMet",
              "rcIpDvmrpTableAdvSelf",
              "rcIpDvmrpTableInPolicyName",
              "rcIpDvmrpTableOutPolicyName",
        };
        EditForm f16 = new EditForm ( attrs16, dialog );
        // Both policy columns are edited through an id/name list taken from the route policy
        // table. RIP sets up its policy columns the same way.
        f16.setIdNameListEditor( 2, new String[] { "rcIpDvmrpTableInPolicyName",
                                   "rcIpDvmrpTableOutPolicyName"
		}, "rcIpRoutePolicyTableSize",
		"rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true );
        f16.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f16.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f16, "DVMRP", "rcIpDvmrpTable", "dvmrp" );
	}
	else {
	    dialog.setAttr( f16, "DVMRP", "rcIpDvmrpTable", "vlandvmrp" );
	}
  }
// IGMP
	if (whichIntf  == 1)  {
	    String[] attrs20 =
		{ "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
		  "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable",
		  "igmpInterfaceVersion",
		  "rcIgmpInterfaceExtnFastLeaveEnable",
		  "-",
		  "rcIgmpInterfaceExtnStreamLimitEnable", "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams",
		  "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts",
		};
		Edit2kIfIgmp f20 = new Edit2kIfIgmp( attrs20, dialog );
		f20.setSeparatePdu(true);
		f20.setUse("ipForwarding", 1, 0, 0);
		f20.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f20, "IGMP", "igmpInterface", "igmpInterface" );
	}
	else {
	    String[] attrs20 =
		{ "igmpInterfaceQueryInterval", "igmpInterfaceQueryMaxResponseTime", "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
		  "rcIgmpInterfaceExtnSnoopEnable", "rcIgmpInterfaceExtnSsmEnable", "rcIgmpInterfaceExtnProxySnoopEnable", "rcIgmpInterfaceExtnIgapEnable",
		  "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable",
		  "igmpInterfaceVersion",
		  "rcIgmpInterfaceExtnFastLeaveEnable",
		  "-",
		  "rcIgmpInterfaceExtnStreamLimitEnable", "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams",
		  "rcIgmpInterfaceExtnFastLeavePortMembers", "rcIgmpInterfaceExtnSnoopMRouterPorts"
		};
		Edit2kIfIgmp f20 = new Edit2kIfIgmp( attrs20, dialog );
		f20.setSeparatePdu(true);
		f20.setUse("ipForwarding", 1, 0, 0);
		// The VLAN IGMP form reads from both the igmpInterface and rcIgmpInterfaceExtn tables, so
		// it takes both prefixes.
		dialog.setAttr( f20, "IGMP", new String[] { "igmpInterface", "rcIgmpInterfaceExtn" }, "vlanigmpInterface" );
	}
// OSPF
	if (whichIntf  == 1)  {
	    String[] attrs21 =
		{ "rcIpConfOspfEnable",
		  "rcIpConfOspfHelloInterval",
		  "rcIpConfOspfRtrDeadInterval",
		  "rcIpConfOspfRtrPriority",
		  "rcIpConfOspfMetric",
		  "rcIpConfOspfAuthType",
		  "rcIpConfOspfAuthKey",
		  "rcIpConfOspfIfAreaId",
		  "rcIpConfAdvertiseWhenDown",
		  "rcIpConfOspfIfType",
		  "rcIpConfOspfPollInterval",
		  "rcIpConfOspfIfMtuIgnore",
		};

		OspfForm f21 = new OspfForm( attrs21, dialog );
		f21.EnableGraph( true );
		f21.setSeparatePdu( true );
		f21.setUse("ipForwarding", 1, 0, 0);
		f21.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f21, "OSPF", "rcIpConfOspf", "ospfPP");
	}
	else {
	    String[] attrs21 =
		{ "rcIpConfOspfEnable",
		  "rcIpConfOspfHelloInterval",
		  "rcIpConfOspfRtrDeadInterval",
		  "rcIpConfOspfRtrPriority",
		  "rcIpConfOspfMetric",
		  "rcIpConfOspfAuthType",
		  "rcIpConfOspfAuthKey",
		  "rcIpConfOspfIfAreaId",
		  "rcIpConfAdvertiseWhenDown",
		  "rcIpConfOspfIfType",
		  "rcIpConfOspfPollInterval",
		  "rcIpConfOspfIfMtuIgnore",
		};

		OspfForm f21 = new OspfForm ( attrs21, dialog );
		f21.EnableGraph( true );
		f21.setSeparatePdu( true );
		f21.setUse("ipForwarding", 1, 0, 0);
		dialog.setAttr( f21, "OSPF", "rcIpConfOspf","vlanospfPP");
	}
// RIP
	if (whichIntf  == 1)  {
	    String[] attrs22 =
		{ "rcIpConfRipEnable",
		  "rcRipExtEntTalk",
		  "rcRipExtEntListen",
		  "rcRipExtEntPoison",
		  "rcIpConfAdvertDefRte",
		  "rcIpConfAcceptDefRte",
		  "rcIpConfTriggeredUpdateEnable",
		  "rcIpConfAutoAggrerateEnable",
		  "rcIpConfAdvertiseWhenDown",
		  "rcIpConfRipInPolicy", 
		  "rcIpConfRipOutPolicy", 
		  "rcIpConfRipCost",
		  "rcIpConfRipHolddown",
		  "rcIpConfRipTimeout",
		};

		EditForm f22 = new EditForm( attrs22, dialog );
		f22.setIdNameListEditor( 2, new String[] {
		    "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
		    "rcIpRoutePolicyTableSize",
		    "rcIpRoutePolicyId", "rcIpRoutePolicyName",
		    false, true, true);
		f22.setUse("ipForwarding", 1, 0, 0);
		f22.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f22, "RIP", "rcRipExtEnt", "rip");
	}
	else {
	    String[] attrs22 =
		{ "rcIpConfRipEnable",
		  "rcRipExtEntTalk",
		  "rcRipExtEntListen",
		  "rcRipExtEntPoison",
		  "rcIpConfAdvertDefRte",
		  "rcIpConfAcceptDefRte",
		  "rcIpConfTriggeredUpdateEnable",
		  "rcIpConfAutoAggrerateEnable",
		  "rcIpConfAdvertiseWhenDown",
		  "rcIpConfRipInPolicy", 
		  "rcIpConfRipOutPolicy", 
		  "rcIpConfRipCost",
		  "rcIpConfRipHolddown",
		  "rcIpConfRipTimeout",
		};

		EditForm f22 = new EditForm( attrs22, dialog );
		f22.setIdNameListEditor( 2, new String[] {
		    "rcIpConfRipInPolicy", "rcIpConfRipOutPolicy" },
		    "rcIpRoutePolicyTableSize",
		    "rcIpRoutePolicyId", "rcIpRoutePolicyName",
		    false, true, true);
		f22.setUse("ipForwarding", 1, 0, 0);
		dialog.setAttr( f22, "RIP", "rcRipExtEnt", "vlanrip");
	}
  // PIM and PGM both sit under the same redundancy check as DVMRP.
  if (!oSPlusEnabled) {
// PIM
        String[] attrs23 =
        {
            "rcIpPimEnable",
            "rcIpPimMode",
            "rcIpPimHelloInterval",
            "rcIpPimJoinPruneInterval",
            "rcIpPimCBSRPreference",
        };
        EditForm f23 = new EditForm( attrs23, dialog );
        f23.setUse("ipForwarding", 1, 0, 0);
        if (whichIntf  == 1) {
            f23.setPortUseRange( port1Port2CpuSlot , 5);
            dialog.setAttr( f23, "PIM", "rcIpPim", "pim" );
        } else {
            dialog.setAttr( f23, "PIM", "rcIpPim", "vlanpim" );
        }
// PGM
	if (whichIntf  == 1)  {
	    String[] attrs24 =
		{
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval",
		};

	    EditForm f24 = new EditForm ( attrs24, dialog );
	    f24.setUse("ipForwarding", 1, 0, 0);
	    f24.setPortUseRange( port1Port2CpuSlot , 5);
	    dialog.setAttr( f24, "PGM", "wfPgmIf", "PortPgmInterface" );
	}
	else {
	    String[] attrs24 =
		{
		    "wfPgmIfEnable",
		    "wfPgmIfState",
		    "wfPgmIfNakReXmitInterval",
		    "wfPgmIfMaxNakReXmitRate",
		    "wfPgmIfNakRdataInterval",
		    "wfPgmIfNakEliminateInterval",
		};

	    EditForm f24 = new EditForm ( attrs24, dialog );
	    f24.setUse("ipForwarding", 1, 0, 0);
	    dialog.setAttr( f24, "PGM", "wfPgmIf", "vlanPgmInterface" );
	}
  }
// VRRP
	String[] attrs26 =
	{ "vrrpOperVrId",
	      "vrrpOperIpAddr",
	      "vrrpOperVirtualMacAddr",
	      "vrrpOperState",
	      "vrrpOperControl",
	      "vrrpOperPriority",
	      "vrrpOperMasterIpAddr",
	      "vrrpOperFasterAdvIntervalEnable",
	      "vrrpOperAdvertisementInterval",
	      "vrrpOperFasterAdvInterval",
	      "vrrpOperVirtualRouterUpTime",
	      "vrrpOperCriticalIpAddrEnable",
	      "vrrpOperCriticalIpAddr",
	      "vrrpOperHoldDownTimer",
	      "vrrpOperHoldDownState",
	      "vrrpOperHoldDownTimeRemaining",
	      "vrrpOperAction",
	      "vrrpOperBackUpMaster",
	      "vrrpOperBackUpMasterState",
	};
	VrrpTable f26 = new VrrpTable (attrs26, dialog);
	f26.setSeparatePdu( true );
	f26.setUse("ipForwarding", 1, 0, 0);
	// The insert columns include vrrpOperIfIndex, which is not in the displayed list. They leave
	// out the state, MAC, master address, uptime and hold-down state columns.
	f26.setInsert( 4, "vrrpOperRowStatus" , new String[] { "vrrpOperIfIndex", "vrrpOperVrId", "vrrpOperIpAddr", "vrrpOperControl", "vrrpOperPriority", "vrrpOperFasterAdvIntervalEnable", "vrrpOperAdvertisementInterval", "vrrpOperFasterAdvInterval", "vrrpOperCriticalIpAddrEnable", "vrrpOperCriticalIpAddr", "vrrpOperHoldDownTimer", "vrrpOperAction", "vrrpOperBackUpMaster" } );
	f26.setDelete( 6, "vrrpOperRowStatus" );
	f26.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);

	// VRRP on a port accepts the base port set plus the four extra types also given to the IP
	// address table.
	int[] portPortCpuScalable =
	    new int[] { 20,
			25,
			26,
			27,
			28,
			29,
			30,
			31,
			32,
	};
	if (whichIntf  == 1)  {
	    f26.setPortUseRange( portPortCpuScalable , 5);
		dialog.setAttr ( f26, "VRRP", "vrrpOper", "portvrrp" );
	}
	else {
		dialog.setAttr( f26, "VRRP", "vrrpOper", "vlanportvrrp" );
	}

// Add Router Discovery
// 

    String[] attrs10 =
    {
      "rcIpConfIcmpRdiscAdvAddress",
        "rcIpConfIcmpRdiscAdvFlag",
        "rcIpConfIcmpRdiscAdvLifetime",
        "rcIpConfIcmpRdiscMaxAdvInterval",
        "rcIpConfIcmpRdiscMinAdvInterval",
        "rcIpConfIcmpRdiscPreferenceLevel",
    };
    EditForm f10 = new EditForm( attrs10, dialog );
    f10.setUse("ipForwarding", 1, 0, 0);
    // Router Discovery is the only tab here that also depends on a license check.
    f10.setLicenseUse(382);
    if (whichIntf  == 1)  {
	f10.setPortUseRange( port1Port2CpuSlot , 5);
	dialog.setAttr( f10, "Router Discovery", "rcIpConfIcmpRdisc", "IcmpRdisc" );
    }
    else {
	dialog.setAttr( f10, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc" );
    }

// IPX BRouter (ports only)
	if ( !oSPlusEnabled && ( whichIntf  == 1 )) {
	    if (!oSPlusEnabled && ( whichIntf  == 1 )) {
		String[] attrs45 =
		{ "rcIpxBrouterVlanId",
		      "rcIpxBrouterNetAddr",
		      "rcIpxBrouterEncap",
		      "rcIpxBrouterMacOffset",
		      "rcIpxBrouterTicks",
		};
		PortIpxTable f45 = new PortIpxTable ( attrs45, dialog );
		// Creation also sends rcIpxBrouterPortIndex, which is not a displayed column.
		String[] params45 = new String[] {
		    "rcIpxBrouterPortIndex",
			"rcIpxBrouterVlanId",
			    "rcIpxBrouterNetAddr",
				    "rcIpxBrouterEncap",
					"rcIpxBrouterMacOffset",
					    "rcIpxBrouterTicks" };
		f45.setInsertFormClass (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortIpxInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortIpxInsert);
		f45.setInsert( 4, "rcIpxBrouterRowStatus", params45);
		f45.setDelete( 6, "rcIpxBrouterRowStatus" );
		// This is the only form that uses the wider set with the two extra port types.
		f45.setPortUseRange( allScalableInterfaces , 5);
		dialog.setAttr( f45, "IPX BRouter", "rcIpxBrouter", "rcIpxBrouter" );
	    }
	}
// Reverse Path Forwarding

	String[] attrs51 =
	{ "rcIpConfReversePathCheckEnable",
		  "rcIpConfReversePathCheckMode",
	};
	EditForm f51 = new EditForm ( attrs51, dialog );
	f51.setUse("ipForwarding", 1, 0, 0);
	if (whichIntf  == 1)  {
	    f51.setPortUseRange( port1Port2CpuSlot , 5);
		dialog.setAttr( f51, "Reverse Path Checking", "rcIpConfReversePathCheck", "rvspathchk" );
	}
	else {
		dialog.setAttr( f51, "Reverse Path Checking", "rcIpConfReversePathCheck", "vlanrvspathchk" );
	}

	}

    /**
     * Returns a new dialog holding a single graph of OSPF interface error and packet counters.
     * Nothing is shared between calls.
     */
    public DMDialog graphOspf (  JFrame cd, SnmpSession s ) {
	DMDialog     d	 = new DMDialog( cd, s );
	String[] attrs27 = {
	    "rcStatOspfIfVersionMismatches",
		"rcStatOspfIfAreaMismatches",
		    "rcStatOspfIfAuthTypeMismatches",
			"rcStatOspfIfAuthFailures",
			    "rcStatOspfIfNetMaskMismatches",
				"rcStatOspfIfHelloIntervalMismatches",
				    "rcStatOspfIfDeadIntervalMismatches",
					"rcStatOspfIfOptionMismatches",
					    "rcStatOspfIfRxHellos",
						"rcStatOspfIfRxDBDescrs",
						    "rcStatOspfIfRxLSUpdates",
							"rcStatOspfIfRxLSReqs",
							    "rcStatOspfIfRxLSAcks",
								"rcStatOspfIfTxHellos",
								    "rcStatOspfIfTxDBDescrs",
									"rcStatOspfIfTxLSUpdates",
									    "rcStatOspfIfTxLSReqs",
										"rcStatOspfIfTxLSAcks"
		};

	GraphTable	f27		= new GraphTable (attrs27, d );
	d.setAttr( f27, "OSPF", "rcStatOspfIf", "rcStatOspfIf" );
	return d;
    }

    /**
     * Returns a new dialog graphing the VRRP error and packet statistics counters.
     */
    public DMDialog graphVRRP ( JFrame cd, SnmpSession s) {
	DMDialog dia = new DMDialog (cd, s);
	String[] attrs33 = {
	    "vrrpStatsBecomeMaster",
		"vrrpStatsAdvertiseRcvd",
		    "vrrpStatsChecksumErrors",
			"vrrpStatsVersionErrors",
			    "vrrpStatsVrIdErrors",
				"vrrpStatsAdvertiseIntervalErrors",
				    "vrrpStatsPasswdSecurityViolations",
					"vrrpStatsHmacSecurityViolations",
					    "vrrpStatsIpTtlErrors",
						"vrrpStatsPriorityZeroPktsRcvd",
						    "vrrpStatsPriorityZeroPktsSent",
							"vrrpStatsInvalidTypePktsRcvd",
							    "vrrpStatsAddressListErrors",
								"vrrpStatsUnknownAuthType",
								    "vrrpStatsAuthTypeErrors",
		};
	dia.setAttr( new GraphTable (attrs33, dia), "VRRP Stats", "vrrpStats","grVRRPPort" );
	return dia;
    }

    /**
     * Adds five IPv6 and OSPFv3 tabs to a dialog the caller already owns. It neither creates nor
     * returns a dialog, and each setAttr call adds one more tab to dlg.
     */
    protected void addInterfaceIpv6(
        DMDialog dlg, 
        int ii) 
    {
        String[] vars1 = {
                "rcIpv6InterfaceIfIndex",
                "rcIpv6InterfaceIdentifier",
                "rcIpv6InterfaceIdentifierLength",
                "rcIpv6InterfaceDescr",
                "rcIpv6InterfaceVlanId",
                "rcIpv6InterfaceType",
                "rcIpv6InterfaceReasmMaxSize",
                "rcIpv6InterfacePhysAddress",
                "rcIpv6InterfaceAdminStatus",
                "rcIpv6InterfaceReachableTime",
                "rcIpv6InterfaceRetransmitTime",
                "rcIpv6InterfaceMulticastAdminStatus"
        };
        Ipv6InterfaceTable t1 = new Ipv6InterfaceTable(vars1, dlg);
        // One flag for the single leading index variable, rcIpv6InterfaceIfIndex. The same holds
        // for the other one-flag tables in this file.
        t1.setShowIndexVarControls(new boolean[] {true});
        // The lookup runs only while the static field is null. After that, this table and the
        // three other tables in this method reuse the same cached Class object. All four therefore
        // open the same Ipv6IfInsert form.
        t1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        // 4 and 6 are the SNMP RowStatus codes createAndGo and destroy. Each is given with the
        // row-status column it applies to. The same pair is used for every insertable table in
        // this file.
        t1.setInsert(4, "rcIpv6InterfaceRowStatus");
        t1.setDelete(6, "rcIpv6InterfaceRowStatus");
        // Marked as a one-row table, yet insert and delete are still configured above.
        t1.set1RowTable(true);
        t1.setNoMultiple(false);
        // The MIB name and the help key are both rcIpv6Interface here, but they differ in other
        // tabs, such as power and serialPort.
        dlg.setAttr(t1, "IPv6 Interface", "rcIpv6Interface", "rcIpv6Interface");
        
        String[] vars2 = {
                "rcIpv6AddressIfIndex",
                "rcIpv6AddressAddr",
                "rcIpv6AddressType",
                "rcIpv6AddressPrefixLength",
                "rcIpv6AddressPrefix",
                "rcIpv6AddressOrigin",
                "rcIpv6AddressStatus",
                "rcIpv6AddressCreated",
                "rcIpv6AddressLastChanged"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        // Two flags for the two leading index variables, IfIndex and Addr. Keep the array length
        // in step if index columns are added or reordered.
        t2.setShowIndexVarControls(new boolean[] {true, true});
        t2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t2.setInsert(4, "rcIpv6AddressRowStatus");
        t2.setDelete(6, "rcIpv6AddressRowStatus");
        dlg.setAttr(t2, "IPv6 Addresses", "rcIpv6Address", "rcIpv6Address");
        
        String[] vars3 = {
                "rcIpv6PrefixIfIndex",
                "rcIpv6PrefixAddr",
                "rcIpv6PrefixLength",
                "rcIpv6PrefixVlanId",
                "rcIpv6PrefixUseDefaultVal",
                "rcIpv6PrefixValidLife",
                "rcIpv6PrefixPreferredLife",
                "rcIpv6PrefixAtValidLife",
                "rcIpv6PrefixAtPreferredLife",
                "rcIpv6PrefixInfinite",
                "rcIpv6PrefixOnLinkFlag",
                "rcIpv6PrefixAutoFlag",
                "rcIpv6PrefixAddressEui",
                "rcIpv6PrefixNoAdvertise"
        };
        EditTable t3 = new EditTable(vars3, dlg);
        // Three flags for IfIndex, Addr and Length, the index variables at the head of vars3.
        t3.setShowIndexVarControls(new boolean[] {true, true, true});
        t3.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t3.setInsert(4, "rcIpv6PrefixRowStatus");
        t3.setDelete(6, "rcIpv6PrefixRowStatus");
        dlg.setAttr(t3, "IPv6 Discovery Prefix", "rcIpv6Prefix", "rcIpv6Prefix");
        
        String[] vars4 = {
                "rcIpv6RouterAdvertIfIndex",
                "rcIpv6RouterAdvertSendAdverts",
                "rcIpv6RouterAdvertUseDefaultVal",
                "rcIpv6RouterAdvertMaxInterval",
                "rcIpv6RouterAdvertMinInterval",
                "rcIpv6RouterAdvertReachableTime",
                "rcIpv6RouterAdvertRetransmitTimer",
                "rcIpv6RouterAdvertDefaultLifeTime",
                "rcIpv6RouterAdvertCurHopLimit",
                "rcIpv6RouterAdvertManagedFlag",
                "rcIpv6RouterAdvertDadNsNum",
                "rcIpv6RouterAdvertLinkMTU"
        };
        // No insert form, insert or delete is set here, unlike the other tables in this method.
        EditTable t4 = new EditTable(vars4, dlg);
        t4.setShowIndexVarControls(new boolean[] {true});
        t4.set1RowTable(true);
        dlg.setAttr(t4, "Route Advertisement", "rcIpv6RouterAdvert", "rcIpv6RouterAdvert");
        
        String[] vars5 = {
                "rcOspfv3IfIndex",
                "rcOspfv3IfAreaId",
                "rcOspfv3IfType",
                "rcOspfv3IfAdminStat",
                "rcOspfv3IfRtrPriority",
                "rcOspfv3IfTransitDelay",
                "rcOspfv3IfRetransInterval",
                "rcOspfv3IfHelloInterval",
                "rcOspfv3IfRtrDeadInterval",
                "rcOspfv3IfPollInterval",
                "rcOspfv3IfState",
                "rcOspfv3IfDesignatedRouter",
                "rcOspfv3IfBackupDesignatedRouter",
                "rcOspfv3IfEvents",
                "rcOspfv3IfMulticastForwarding",
                "rcOspfv3IfDemand",
                "rcOspfv3IfMetricValue",
                "rcOspfv3IfLinkScopeLsaCount",
                "rcOspfv3IfLinkLsaCksumSum",
                "rcOspfv3IfInstId",
                "rcOspfv3IfDemandNbrProbe",
                "rcOspfv3IfDemandNbrProbeRetxLimit",
                "rcOspfv3IfDemandNbrProbeInterval"
        };
        // Uses Ipv6InterfaceTable rather than EditTable, like t1, and shares the same insert form
        // class.
        Ipv6InterfaceTable t5 = new Ipv6InterfaceTable(vars5, dlg);
        t5.setShowIndexVarControls(new boolean[] { true });
        t5.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) 
                ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);
        t5.setInsert(4, "rcOspfv3IfStatus");
        t5.setDelete(6, "rcOspfv3IfStatus");
        t5.set1RowTable(true);
        dlg.setAttr(t5, "IPv6 Ospf Interfaces", "rcOspfv3If", "rcOspfv3If");
    }

    public DMDialog editPowerSupply(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailDescription",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
            "rcChasPowerSupplyOperStatus"
        };
        EditForm f = new EditForm(vars, dlg);
        dlg.setAttr(f, "Detail", "rcChasPowerSupplyDetail", "power");
        return dlg;
    }

    public DMDialog editSerialPort(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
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
                "rc2kCpuSerialPortPppConfigFile"
        };
        // Uses EditSerialPort rather than a plain EditForm for the serial-port variables.
        EditSerialPort t = new EditSerialPort(vars);
        dlg.setAttr(t, "Serial Port", "rc2kCpuSerialPort", "serialPort");
        return dlg;
    }

    public DMDialog editIsd(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
                "rcLaunchPadSlotId",
                "rcLaunchPadMiniSlotId",
                "rcLaunchPadAppType",
                "rcLaunchPadMiniSlotIp",
                "rcLaunchPadNaapLpState",
                "rcLaunchPadMiniSlotSwVersion",
                "rcLaunchPadHWType"
        };
        EditForm f = new EditForm(vars, dlg);
        // The prompt is tied to writing "2" to rcLaunchPadNaapLpState, which the message text
        // calls disabling. The value is compared as a string, not a number.
        f.setConfirmSetMsg("Warning: Halt iSD before disabling MiniSlotState.\n" +
                           "Do you really want to DISABLE the MiniSlotState?");
        f.setConfirmSetCondition("rcLaunchPadNaapLpState", "2");
        dlg.setAttr(f, "Service Delivery", "rcLaunchPad", "rcLaunchPadISD");
        return dlg;
    }

    public DMDialog editIoMgmtPort(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars = {
                "rcPortMgmtLinkIndex",
                "rcPortMgmtLinkDescr",
                "rcPortMgmtLinkOperStatus",
                "rcPortMgmtLinkAutoNegotiate",
                "rcPortMgmtLinkDuplex",
                "rcPortMgmtLinkSpeed"
        };
        EditForm f = new EditForm(vars, dlg);
        dlg.setAttr(f, "SDM Mgmt Port", "rcPortMgmtLink", "rcPortMgmtLink");
        return dlg;
    }

    public DMDialog editFileSystem(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars1 = {
                "rc2kCopyFileSource",
                "rc2kCopyFileDestination",
                "rc2kCopyFileAction",
                "rc2kCopyFileResult"
        };
        EditForm f1 = new EditForm(vars1, dlg);
        dlg.setAttr(f1, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");
        
        String[] vars2 = {
                "rc2kDeviceGlobalSlot",
                "rc2kDeviceGlobalFlashBytesUsed",
                "rc2kDeviceGlobalFlashBytesFree",
                "rc2kDeviceGlobalFlashNumFiles",
                "rc2kDeviceGlobalPcmciaBytesUsed",
                "rc2kDeviceGlobalPcmciaBytesFree",
                "rc2kDeviceGlobalPcmciaNumFiles",
                "rc2kDeviceGlobalAction",
                "rc2kDeviceGlobalResult"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        dlg.setAttr(t2, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");
        
        String[] vars3 = {
                "rc2kDeviceFlashFileSlot",
                "rc2kDeviceFlashFileName",
                "rc2kDeviceFlashFileDate",
                "rc2kDeviceFlashFileSize"
        };
        EditTable t3 = new EditTable(vars3, dlg);
        dlg.setAttr(t3, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");
        
        String[] vars4 = {
                "rc2kDevicePcmciaFileSlot",
                "rc2kDevicePcmciaFileName",
                "rc2kDevicePcmciaFileDate",
                "rc2kDevicePcmciaFileSize"
        };
        EditTable t4 = new EditTable(vars4, dlg);
        dlg.setAttr(t4, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");
        return dlg;
    }

    public DMDialog editSecurity(JFrame frame, SnmpSession session) 
    {
        DMDialog dlg = new DMDialog(frame, session);
        String[] vars1 = {
                "rcSysAccessPolicyId",
                "rcSysAccessPolicyName",
                "rcSysAccessPolicyPolicyEnable",
                "rcSysAccessPolicyMode",
                "rcSysAccessPolicyService",
                "rcSysAccessPolicyPrecedence",
                "rcSysAccessPolicyNetInetAddrType",
                "rcSysAccessPolicyNetInetAddress",
                "rcSysAccessPolicyNetInetAddrPrefixLen",
                "rcSysAccessPolicyTrustedHostInetAddress",
                "rcSysAccessPolicyTrustedHostUserName",
                "rcSysAccessPolicyAccessLevel",
                "rcSysAccessPolicyUsage",
                "rcSysAccessPolicyAccessStrict"
        };
        
        EditInetTable t1 = new EditInetTable(vars1, dlg);
        // Both pairs share rcSysAccessPolicyNetInetAddrType. The network address and the
        // trusted-host address are read with the same address type.
        String[][] pairs = {
            {"rcSysAccessPolicyNetInetAddrType", "rcSysAccessPolicyNetInetAddress"},
            {"rcSysAccessPolicyNetInetAddrType", "rcSysAccessPolicyTrustedHostInetAddress"}
            };
        t1.setInetPairVars(pairs);
        t1.setInsert(4, "rcSysAccessPolicyRowStatus");
        t1.setDelete(6, "rcSysAccessPolicyRowStatus");
        dlg.setAttr(t1, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

        
        String[] vars2 = {
                "NArcSysAccessPolicyId", 
                "rcSysAccPolSnmpGrpName", 
                "rcSysAccPolSnmpGrpModel", 
                "rcSysAccPolSnmpGrpRowStatus"
        };
        EditTable t2 = new EditTable(vars2, dlg);
        // The row-status column is still listed in vars2. It is hidden below and named again for
        // insert and delete, so keep it in vars2 when editing the list.
        t2.setCheckRowStatusVar(false);
        // The three entries line up with the three index flags on the next line. The middle one,
        // grpName, is the only entry marked -1.
        t2.setVariableLenIndex(new int[] {1, -1, 1}); // this is the policyId, grpName, grpModel indices
        t2.setShowIndexVarControls(new boolean[] {true, true, true});
        String[] hiddenX = {"rcSysAccPolSnmpGrpRowStatus"};
        t2.setHiddenCols(hiddenX);
        String[] fieldNames = {"NArcSysAccessPolicyId"};
        int lineLen = 24;
        boolean doublesLine = false;
        // Column 1 is the NArcSysAccessPolicyId index column, the only entry in fieldNames. It is
        // edited through a list keyed to rcSysAccessPolicyName, a column of the Access Policies
        // table built above. That table must therefore be registered on the same dialog before
        // this one.
        t2.setIdNameListCellEditor(1, fieldNames, lineLen, "rcSysAccessPolicyName", doublesLine);
        // this is for new snmp group dialog
        t2.setInsert(4, "rcSysAccPolSnmpGrpRowStatus");
        // this is for deleting a snmp group
        t2.setDelete(6, "rcSysAccPolSnmpGrpRowStatus");
        // The second suffix matches the NA prefix of the first vars2 entry, which does not begin
        // with rcSysAccPolSnmpGrp. Both prefixes are passed so that variable is covered too.
        String[] mainNameSuffix = {"rcSysAccPolSnmpGrp", "NArcSysAccess"};
        dlg.setAttr(t2, "Access Policies-SNMP Groups",    mainNameSuffix, "rcSysAccPolSnmpGrp"); 


        String[] vars3 = {
                "rcPortLockEnable",
                "rcPortLockLockedPorts"
        };
        EditForm f3 = new EditForm(vars3, dlg);
        dlg.setAttr(f3, "Port Lock", "rcPortLock", "rcPortLock");

        
        // Entries of just "-" are not variable names; they split the form into groups. Keep them
        // out of any code that treats vars4 as MIB variables.
        String[] vars4 = {
                "rcCliRWAUserName",
                "rcCliRWAPassword",
                "-",
                "rcCliRWEnable",
                "rcCliRWUserName",
                "rcCliRWPassword",
                "-",
                "rcCliRWL3Enable",
                "rcCliRWL3UserName",
                "rcCliRWL3Password",
                "-",
                "rcCliRWL2Enable",
                "rcCliRWL2UserName",
                "rcCliRWL2Password",
                "-",
                "rcCliRWL1Enable",
                "rcCliRWL1UserName",
                "rcCliRWL1Password",
                "-",
                "rcCliROEnable",
                "rcCliROUserName",
                "rcCliROPassword",
                "-",
                "rcCliMaxTelnetSessions",
                "rcCliMaxRloginSessions",
                "rcCliTimeout",
                "rcCliNumAccessViolations"
                
        };
        EditForm f4 = new EditForm(vars4, dlg);
        dlg.setAttr(f4, "CLI", "rcCli", "rcCli");

        
        // The leading "-Errors" entry is not a variable name and comes before all the counters.
        String[] vars5 = {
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
        EditForm f5 = new EditForm(vars5, dlg);
        dlg.setAttr(f5, "SNMP", "snmp", "SnmpPP");

        
        String[] vars6 = {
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
        EditForm f6 = new EditForm(vars6, dlg);
        dlg.setAttr(f6, "Web", "rcWeb", "rcWeb");
        // rcWebEnableServer is not among the vars6 entries. This call comes after setAttr, unlike
        // the other setters in this file.
        f6.setUse("rcWebEnableServer", 1, 0);
        
        
        String[] vars7 = {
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
            "rcRadiusGlobalSourceIpFlag",
            "rcRadiusGlobalCliCmdCount"
        };
        EditForm f7 = new EditForm(vars7, dlg);
        dlg.setAttr(f7, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");
        
        String[] vars8 = {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServPriority",
            "rcRadiusServTimeOut",
            "rcRadiusServEnable",
            "rcRadiusServMaxRetries",
            "rcRadiusServUdpPort",
            "rcRadiusServSecretKey",
            "rcRadiusServAcctEnable",
            "rcRadiusServAcctUdpPort"
        };
        EditTable t8 = new EditTable(vars8, dlg);
        t8.setInsert(4, "rcRadiusServRowStatus");
        t8.setDelete(6, "rcRadiusServRowStatus");
        // Rows are created and removed through rcRadiusServRowStatus, which is not among the shown
        // columns.
        dlg.setAttr(t8, "RADIUS Servers", "rcRadiusServ", "rcRadiusServ");
        
        String[] vars9 = {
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
            "rcRadiusServAcctClientRetries"
        };
        EditTable t9 = new EditTable(vars9, dlg);
        // Uses the same main name as the RADIUS Servers table. The last argument,
        // rcRadiusServStats, is what tells the two tabs apart, and no insert or delete is set on
        // this one.
        dlg.setAttr(t9, "RADIUS Server Stats", "rcRadiusServ", "rcRadiusServStats");
        
        String[] vars10 = {
            "rcRadiusGlobalSnmpAbortSessionTimer",
            "rcRadiusGlobalSnmpReAuthenticateTimer",
            "rcRadiusGlobalSnmpAcctEnable",
            "rcRadiusGlobalSnmpEnable"
        };
        EditForm f10 = new EditForm(vars10, dlg);
        dlg.setAttr(f10, "RADIUS SNMP", "rcRadiusGlobalSnmp", "rcRadiusGlobalSnmp");
        
        String[] vars11 = {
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
        EditSshForm f11 = new EditSshForm(vars11, dlg);
        // Escaped quotes keep the word secure quoted in the dialog text, and the blank line
        // separates it from the question.
        f11.setConfirmSetMsg("In order for Enable SSH \"secure\" mode to take effect, \n" +
                             "the user has to save boot config and reset the device.\n\n" +
                             "Continue?");
        // The confirmation is tied to writing "2" to rcSshGlobalEnable. The message says the
        // change needs a saved boot config and a reset before it applies.
        f11.setConfirmSetCondition("rcSshGlobalEnable", "2");
        dlg.setAttr(f11, "SSH", "rcSshGlobal", "rcSshGlobal");
        
        return dlg;
    }

  /**
   * Diagnostics dialog with five editors added in this order: interface test, link flap, port
   * mirrors, error and AR stats.
   */
  public DMDialog editDiagnostics(JFrame mainFrame, SnmpSession session) {
    String atr[];
    DMDialog dlg = new DMDialog(mainFrame, session);

    // atr is reassigned to a new array for each editor rather than refilled, so an editor built
    // earlier keeps its own column list.
    atr = new String [] { "ifTestType",        "ifTestId",        "ifTestResult",
			"ifTestCode",        "rcTestExtPassCount",
		      "rcTestExtFailCount" };

    EditDiagnostics ifTest = 	new EditDiagnostics(atr,dlg);
    ifTest.setNoMultiple(true);

    dlg.setAttr(ifTest, "Test", "ifTest", "ifTest");

    atr = new String [] {"rcLinkFlapDetectAutoPortDownEnable",
			 "rcLinkFlapDetectSendTrap","rcLinkFlapDetectFrequency",
			 "rcLinkFlapDetectInterval"};

    dlg.setAttr(new EditForm(atr, dlg),
		"Link Flap", "rcLinkFlapDetect", "linkFlap");

    // These columns span two groups: the by-port columns plus rcDiagMirrorRemoteMirrorVlanId. That
    // is why the tree label list below names both groups.
    atr = new String [] {
        "rcDiagMirrorByPortId",           "rcDiagMirrorByPortMirroredPort",
	"rcDiagMirrorByPortMirroringPort","rcDiagMirrorByPortMode",
	"rcDiagMirrorByPortEnable",       "rcDiagMirrorRemoteMirrorVlanId",
        "rcDiagMirrorByPortPid" };

    EditTable diagMirror = new EditTable(atr, dlg);

    diagMirror.setSeparatePdu(true);

    diagMirror.setInsertFormClass(PortMirrorInsert.class);
    // 4 and 6 are the SNMP RowStatus values createAndGo and destroy, written to the row status
    // column to add or remove a row. The same pair is used by every insertable table in this
    // class.
    diagMirror.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
    diagMirror.setDelete(6, "rcDiagMirrorByPortRowStatus");

    // The first entry names the group of the main columns, and the second covers the remote mirror
    // VLAN column mixed into the list.
    String[] treeLabels = {"rcDiagMirrorByPort","rcDiagMirrorRemote"};

    dlg.setAttr(diagMirror,"Port Mirrors", treeLabels, "diagMirror");

    atr = new String [] {"rcErrorSendTrap","rcErrorCode",
			 "rcErrorLevel"};
    dlg.setAttr(new EditForm(atr, dlg), "Error", "rcError", "error");

    atr = new String [] {
        "rcTblArTblSize",
	"rcTblArFree",
	"rcTblArNoSpace",
	"rcTblArAdded",
	"rcTblArDeleted",
	"rcTblArMacAdded",
	"rcTblArMacDeleted",
	"rcTblArMacMoved",
	"rcTblArIpAdded",
	"rcTblArIpDeleted",      "rcTblArMcastTblSize",
	"rcTblArFreeMcastGroups", "rcTblArIpMcastAdded",
	"rcTblArIpMcastDeleted", "rcTblArVlanByPortAdded",
	"rcTblArVlanByPortDeleted","rcTblArVlanByProtocolAdded",

	"rcTblArVlanByProtocolDeleted",
	"rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted",
        "rcTblArIpSubnetsAdded",      "rcTblArIpSubnetsDeleted",
        "rcTblArRsvpsAdded",          "rcTblArRsvpsDeleted"};

    dlg.setAttr(new EditForm(atr, dlg), "AR Stats", "rcTblAr", "arStats");

    return dlg;
  }

  /**
   * System log dialog: a global form plus a table of log hosts that can be added and removed.
   */
  public DMDialog editSysLog(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String atr[]= {
      "rcSyslogGlobalEnable",
      "rcSyslogGlobalMaxHosts",
      "rcSyslogGlobalOperState"
    };

    dlg.setAttr(new EditForm(atr, dlg), "System Log", "rcSyslogGlobal", "syslogPP");

    atr = new String[] {
      "rcSyslogHostId",
      "rcSyslogHostIpAddr",
      "rcSyslogHostUdpPort",
      "rcSyslogHostEnable",
      "rcSyslogHostFacility",
      "rcSyslogHostSeverity",
      "rcSyslogHostMapInfoSeverity",
      "rcSyslogHostMapWarningSeverity",
      "rcSyslogHostMapErrorSeverity",
      "rcSyslogHostMapFatalSeverity"
    };
    EditTable syslogTable = new EditTable(atr, dlg);

    syslogTable.setInsertFormClass(SystemLogInsert.class);
    dlg.setAttr(syslogTable, "System Log Table", "rcSyslogHost", "syslogTable");

    syslogTable.setInsert(4, "rcSyslogHostRowStatus", null);
    syslogTable.setDelete(6, "rcSyslogHostRowStatus");

    return dlg;
  }

  /**
   * Topology dialog: a form of global values plus a read-only table. No insert or delete is set on
   * the table.
   */
  public DMDialog editTopology(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String atr[] = {
	"s5EnMsTopIpAddr",      //0
	"s5EnMsTopStatus",      //1
	"s5EnMsTopNmmLstChg",   //2
	"s5EnMsTopNmmMaxNum",    //3
	"s5EnMsTopNmmCurNum",    //4
    };

  dlg.setAttr(new EditForm(atr, dlg), "Topology", "s5EnMsTop", "tdp");

    atr = new String[] {
       "s5EnMsTopNmmSlot",         //0
       "s5EnMsTopNmmPort",         //1
       "s5EnMsTopNmmIpAddr",       //2
       "s5EnMsTopNmmSegId",        //3
       "s5EnMsTopNmmMacAddr",      //4
       "s5EnMsTopNmmChassisType",  //5
       "s5EnMsTopNmmBkplType",     //6
       "s5EnMsTopNmmLocalSeg",     //7
       "s5EnMsTopNmmCurState",     //8
    };

  EditTable topTbl = new EditTable(atr, dlg);
  dlg.setAttr(topTbl, "Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dlg;
  }

  /**
   * DNS dialog: a host query form plus an editable list of servers.
   */
  public DMDialog editDns(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);
    dlg.setFootNoteFlag(true);

    String[] atr={
      "rcSysDnsHostData", "-Result", "rcSysDnsHostName",
      "rcSysDnsHostAddressType", "rcSysDnsHostAddress",
      "rcSysDnsHostSource" };
    DnsHostForm dns = new DnsHostForm(atr, dlg);
    dns.setExtraWidth(200);
    dns.setTimeout(20000);
    dns.setFootNoteMessage("Enter DNS Host name or IP and click on Query button to retrieve result");

    dlg.setAttr(dns, "DNS Host", "rcSysDns", "rcSysDnsHost");

    atr = new String[] {
      "rcSysDnsServerListType",
      "rcSysDnsServerListAddressType",
      "rcSysDnsServerListAddress",
      "rcSysDnsServerListStatus",
      "rcSysDnsServerListRequestCount",
      "rcSysDnsServerListSuccessCount"
    };

    EditTable serverTbl = new EditTable(atr, dlg);

    // This two-argument overload passes no insert column list, unlike the three-argument calls
    // elsewhere in this class.
    serverTbl.setInsert(4, "rcSysDnsServerListRowStatus");
    serverTbl.setDelete(6, "rcSysDnsServerListRowStatus");
    dlg.setAttr(serverTbl, "DNS Servers", "rcSys", "rcSysDnsServerList");

    return dlg;
  }

  /**
   * Ping and trace route control dialog. Both tables are keyed by owner index and test name, which
   * are the first two columns of each list.
   */
  public DMDialog editPing(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);
    // Columns shown in the table. A trailing comma in an array initializer adds no element, so
    // this array has 22 entries, numbered 0 to 21.
    String atre[]={
	"pingCtlOwnerIndex",           //0
	"pingCtlTestName",             //1
	"pingCtlTargetAddressType",    //2
	"pingCtlTargetAddress",        //3
	"pingCtlDataSize",             //4
	"pingCtlTimeOut",              //5
	"pingCtlProbeCount",           //6
	"pingCtlAdminStatus",          //7
	"pingCtlDataFill",             //8
	"pingCtlFrequency",            //9
	"pingCtlMaxRows",              //10
	"pingCtlStorageType",          //11
	"pingCtlTrapGeneration",       //12
	"pingCtlTrapProbeFailureFilter",   //13
	"pingCtlTrapTestFailureFilter",    //14
	"pingCtlType",                 //15
	"pingCtlDescr",                //16
	"pingCtlSourceAddressType",    //17
	"pingCtlSourceAddress",        //18
	"pingCtlIfIndex",              //19
	"pingCtlByPassRouteTable",     //20
	"pingCtlDSField",              //21



    };

    // Columns offered when a row is inserted. This is a subset of atre, so positions differ:
    // pingCtlTargetAddress is 3 in atre but 2 here. The numbered comments count within this array
    // only.
    String atr_insert[]={

	"pingCtlOwnerIndex",           //0
	"pingCtlTestName",             //1
	"pingCtlTargetAddress",        //2
	"pingCtlAdminStatus",          //3
	"pingCtlDataSize",             //4
	"pingCtlTimeOut",              //5
	"pingCtlProbeCount",           //6
	"pingCtlDataFill",             //7
	"pingCtlFrequency",            //8
	"pingCtlMaxRows",              //9
	"pingCtlTrapGeneration",       //10
	"pingCtlTrapProbeFailureFilter",   //11
	"pingCtlTrapTestFailureFilter",    //12
	"pingCtlDescr",                    //13
	"pingCtlSourceAddress",            //14
	"pingCtlByPassRouteTable",         //15


    };

    PingControlTable pTbl=new PingControlTable (atre, dlg);


    // Both arrays have two elements, one for each leading index column, pingCtlOwnerIndex and
    // pingCtlTestName. They must grow or shrink with the index columns.
    pTbl.setVariableLenIndex(new int [] {-1,-1} );
    pTbl.setShowIndexVarControls(new boolean [] {true, true});
    // The insert form gets atr_insert, not the full table column list.
    pTbl.setInsert(4,"pingCtlRowStatus",atr_insert);
    pTbl.setDelete(6,"pingCtlRowStatus");
    pTbl.setInsertFormClass(PingControlInsert.class);
    dlg.setAttr(pTbl,"Ping Control","pingCtl","PingControl");

    //for Trace Route Control App

    String atrtc[]={
	"traceRouteCtlOwnerIndex",           //0
	"traceRouteCtlTestName",             //1
	"traceRouteCtlTargetAddressType",    //2
	"traceRouteCtlTargetAddress",        //3
	"traceRouteCtlByPassRouteTable",     //4
	"traceRouteCtlDataSize",             //5
	"traceRouteCtlTimeOut",              //6
	"traceRouteCtlProbesPerHop",         //7
	"traceRouteCtlPort",                 //8
	"traceRouteCtlMaxTtl",               //9
	"traceRouteCtlDSField",              //10
	"traceRouteCtlSourceAddressType",    //11
	"traceRouteCtlSourceAddress",        //12
	"traceRouteCtlIfIndex",              //13
	"traceRouteCtlMiscOptions",          //14
	"traceRouteCtlMaxFailures",          //15
	"traceRouteCtlDontFragment",         //16
	"traceRouteCtlInitialTtl",           //17
	"traceRouteCtlFrequency",            //18
	"traceRouteCtlStorageType",          //19
	"traceRouteCtlAdminStatus",          //20
	"traceRouteCtlMaxRows",              //21
	"traceRouteCtlTrapGeneration",       //22
	"traceRouteCtlDescr",                //23
	"traceRouteCtlCreateHopsEntries",    //24
	"traceRouteCtlType"                  //25

    };
    // Insert subset of atrtc. Positions shift here as well, for example traceRouteCtlAdminStatus
    // is 20 in atrtc but 15 here.
    String atr_insertrtc[]={

	"traceRouteCtlOwnerIndex",           //0
	"traceRouteCtlTestName",             //1
	"traceRouteCtlTargetAddress",        //2
	"traceRouteCtlByPassRouteTable",     //3
	"traceRouteCtlDataSize",             //4
	"traceRouteCtlTimeOut",              //5
	"traceRouteCtlProbesPerHop",         //6
	"traceRouteCtlPort",                 //7
	"traceRouteCtlMaxTtl",               //8
	"traceRouteCtlSourceAddress",        //9
	"traceRouteCtlMaxFailures",          //10
	"traceRouteCtlDontFragment",         //11
	"traceRouteCtlInitialTtl",           //12
	"traceRouteCtlFrequency",            //13
	"traceRouteCtlMaxRows",              //14
	"traceRouteCtlAdminStatus",          //15
	"traceRouteCtlTrapGeneration",       //16
	"traceRouteCtlDescr"                  //17


    };
    TraceRouteControlTable trTbl=new TraceRouteControlTable (atrtc, dlg);


    // Two elements, matching traceRouteCtlOwnerIndex and traceRouteCtlTestName at the head of
    // atrtc.
    trTbl.setVariableLenIndex(new int [] {-1,-1} );
     trTbl.setShowIndexVarControls(new boolean [] {true, true});
     trTbl.setInsert(4,"traceRouteCtlRowStatus",atr_insertrtc);
     trTbl.setDelete(6,"traceRouteCtlRowStatus");
     trTbl.setInsertFormClass(TraceRouteControlInsert.class);
    dlg.setAttr(trTbl,"Trace Route Control","traceRouteCtl","TraceRouteControl");

     return dlg;
  }

  /**
   * Ping result dialog. It reads result columns but leads with the two pingCtl index columns to
   * identify each test.
   */
  public DMDialog editPingResult(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"pingCtlOwnerIndex",              //0
	"pingCtlTestName",                //1
	"pingResultsOperStatus",          //2
	"pingResultsIpTargetAddressType", //3
	"pingResultsIpTargetAddress",     //4
	"pingResultsMinRtt",              //5
	"pingResultsMaxRtt",              //6
	"pingResultsAverageRtt",          //7
	"pingResultsProbeResponses",      //8
	"pingResultsSentProbes",          //9
	"pingResultsRttSumOfSquares",     //10
	"pingResultsLastGoodProbe",        //11



    };

    EditTable  pre =new EditTable(atre,dlg);

    pre.setVariableLenIndex(new int [] {-1,-1});
    // One flag per index column, in the same order as the variable length index array above.
    pre.setAddPduVar(new boolean [] {false,false});
    pre.set1RowTable(true);
    // The results group comes first, and pingCtl is listed because the index columns belong to it.
    String[] pingResultDlgLabels = {"pingResults","pingCtl"};
    dlg.setAttr(pre,"Ping Result",pingResultDlgLabels,"PingResult");

    return dlg;
 }

 /**
  * Ping probe history dialog. It is keyed by the two pingCtl index columns and has no insert or
  * delete.
  */
 public DMDialog editPingProbeHistory(JFrame mainFrame, SnmpSession session) {
   DMDialog dlg = new DMDialog(mainFrame, session);

   String  atre[]={
       "pingCtlOwnerIndex",               //0
       "pingCtlTestName",                 //1
       "pingProbeHistoryIndex",           //2
       "pingProbeHistoryResponse",        //3
       "pingProbeHistoryStatus",          //4
       "pingProbeHistoryLastRC",          //5
       "pingProbeHistoryTime"             //6



   };

   EditTable  phe =new EditTable (atre,dlg);

   phe.setVariableLenIndex(new int [] {-1,-1});
   phe.setAddPduVar(new boolean [] {false, false});
   // Same pairing as the ping result dialog: the history group first, then pingCtl for the index
   // columns.
   String[] pingHistoryDlgLabels = {"pingProbeHistory","pingCtl"};
   dlg.setAttr(phe,"Ping Probe History",pingHistoryDlgLabels,"PingProbeHistory");

    return dlg;
 }

 /**
  * Trace route result dialog, the trace route counterpart of editPingResult. It uses the same
  * two-column index settings.
  */
 public DMDialog editTraceRouteResult(JFrame mainFrame,
	SnmpSession session)
  {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"traceRouteCtlOwnerIndex",              //0
	"traceRouteCtlTestName",                //1
	"traceRouteResultsOperStatus",          //2
	"traceRouteResultsCurHopCount", //3
	"traceRouteResultsCurProbeCount",     //4
	"traceRouteResultsIpTgtAddrType",              //5
	"traceRouteResultsIpTgtAddr",              //6
	"traceRouteResultsTestAttempts",          //7
	"traceRouteResultsTestSuccesses",      //8
	"traceRouteResultsLastGoodPath",          //9

    };

    EditTable  tre =new EditTable(atre,dlg);

    int varInd[] = new int [] {-1,-1};
    tre.set1RowTable(true);
    tre.setVariableLenIndex(varInd);
    tre.setAddPduVar(new boolean [] {false,false});
   // The results group first, then traceRouteCtl for the two index columns.
   String[] traceRouteResultDlgLabels= {"traceRouteResults","traceRouteCtl"};
    dlg.setAttr(tre,"Trace Route Result",traceRouteResultDlgLabels,"TraceRouteResult");

    return dlg;
 }

 /**
  * Trace route probe history dialog, keyed by the two traceRouteCtl index columns and read only.
  */
 public DMDialog editTraceRouteProbeHistory(JFrame mainFrame,
         SnmpSession session)
   {

     DMDialog dlg = new DMDialog(mainFrame, session);

     String  atre[]={
	 "traceRouteCtlOwnerIndex",               //0
	 "traceRouteCtlTestName",                 //1
	 "traceRouteProbeHistoryIndex",           //2
	 "traceRouteProbeHistoryHopIndex",        //3
	 "traceRouteProbeHistoryProbeIndex",      //4
	 "traceRouteProbeHistoryHAddrType",       //5
	 "traceRouteProbeHistoryHAddr",           //6
	 "traceRouteProbeHistoryResponse",        //7
	 "traceRouteProbeHistoryStatus",          //8
	 "traceRouteProbeHistoryLastRC",          //9
	 "traceRouteProbeHistoryTime",            //10




     };

     EditTable th = new EditTable(atre,dlg);

     String thlabels [] = {"traceRouteProbeHistory","traceRouteCtl"};
     th.setVariableLenIndex(new int [] {-1,-1});
     th.setAddPduVar(new boolean [] {false,false});
     dlg.setAttr(th,"Trace Route Probe History",thlabels,"TraceRouteHistory");

     return dlg;
 }

  /**
   * Packet capture dialog with four editors: global settings, filter table, advanced filter table
   * and statistics.
   */
  public DMDialog editPcap(JFrame mainFrame, SnmpSession session) {
    DMDialog dlg = new DMDialog(mainFrame, session);

    String  atre[]={
	"rcDiagPcapEnable",                  //0
	"rcDiagPcapBufferWrap",              //1
	"rcDiagPcapPcmciaWrap",              //2
	"rcDiagPcapFrameSize",               //3
	"rcDiagPcapBufferSize",              //4
	"rcDiagPcapAutoSave",                //5
	"rcDiagPcapAutoSaveFileName",        //6
	"rcDiagPcapAutoSaveDevice",          //7
	"rcDiagPcapAutoSaveNetworkIpAddress", //8
	"rcDiagPcapCopyFileName",              //9

    };

    PcapGlobForm pcapglob = new PcapGlobForm(atre,dlg);
    dlg.setAttr(pcapglob,"PcapGlobal","rcDiagPcap","rcDiagPcap");

    // The filter columns mostly come in sets of three: a value, a "To" upper bound and an
    // IsInverse flag, for example VlanId, ToVlanId and IsInverseVlanId. Keep each set together
    // when editing the list.
    atre = new String[] {
       "rcDiagPcapFilterId",
       "rcDiagPcapFilterEnable",
       "rcDiagPcapFilterAction",
       "rcDiagPcapFilterSrcMac",
       "rcDiagPcapFilterSrcMask",
       "rcDiagPcapFilterIsInverseSrcMac",

       "rcDiagPcapFilterDstMac",
       "rcDiagPcapFilterDstMask",
       "rcDiagPcapFilterIsInverseDstMac",
       "rcDiagPcapFilterVlanId",
       "rcDiagPcapFilterToVlanId",
       "rcDiagPcapFilterIsInverseVlanId",

       "rcDiagPcapFilterPbit",
       "rcDiagPcapFilterToPbit",
       "rcDiagPcapFilterIsInversePbit",
       "rcDiagPcapFilterPbitMatchZero",
       "rcDiagPcapFilterEtherType",
       "rcDiagPcapFilterToEtherType",

       "rcDiagPcapFilterIsInverseEtherType",
       "rcDiagPcapFilterSrcIp",
       "rcDiagPcapFilterToSrcIp",
       "rcDiagPcapFilterIsInverseSrcIp",
       "rcDiagPcapFilterDstIp",
       "rcDiagPcapFilterToDstIp",

       "rcDiagPcapFilterIsInverseDstIp",
       "rcDiagPcapFilterDscp",
       "rcDiagPcapFilterToDscp",
       "rcDiagPcapFilterIsInverseDscp",
       "rcDiagPcapFilterDscpMatchZero",
       "rcDiagPcapFilterProtocolType",

       "rcDiagPcapFilterToProtocolType",
       "rcDiagPcapFilterIsInverseProtocolType"
    };

    PcapFilterTable pcapfil = new PcapFilterTable(atre, dlg);
    // Insert uses the two-argument form, and the insert form class is set separately below.
    pcapfil.setInsert(4,"rcDiagPcapFilterRowStatus");
    pcapfil.setInsertFormClass(PcapFilterInsert.class);
    pcapfil.setDelete(6, "rcDiagPcapFilterRowStatus");
    pcapfil.setBulk("rcDiagPcapFilterTableSize", 0);
    dlg.setAttr(pcapfil,"PcapFilter","rcDiagPcapFilter","rcDiagPcapFilter");

    // The advanced filter columns follow the same value, "To" and IsInverse pattern for the UDP
    // and TCP ports. No insert or delete is set on this table.
    atre = new String[] {
       "rcDiagPcapAdvancedFilterId",
       "rcDiagPcapAdvancedFilterUdpPort",
       "rcDiagPcapAdvancedFilterToUdpPort",
       "rcDiagPcapAdvancedFilterIsInverseUdpPort",
       "rcDiagPcapAdvancedFilterTcpPort",
       "rcDiagPcapAdvancedFilterToTcpPort",

       "rcDiagPcapAdvancedFilterIsInverseTcpPort",
       "rcDiagPcapAdvancedFilterUserDefinedData",
       "rcDiagPcapAdvancedFilterUserDefinedDataSize",
       "rcDiagPcapAdvancedFilterUserDefinedOffset",
       "rcDiagPcapAdvancedFilterIsInverseUserDefined",
       "rcDiagPcapAdvancedFilterTimer",

       "rcDiagPcapAdvancedFilterPacketCount",
       "rcDiagPcapAdvancedFilterRefreshTimer"
    };
    PcapAdvFilterTable pcapadv = new PcapAdvFilterTable(atre, dlg);
    dlg.setAttr(pcapadv,"PcapAdvancedFilter","rcDiagPcapAdvancedFilter",
      "PcapAdvancedFilter");

    atre = new String[] {
	"rcDiagPcapResetStat",
	"rcDiagPcapStatPacketCapacityCount",
	"rcDiagPcapStatNumberOfPacketsReceived",
	"rcDiagPcapStatNumberOfPacketsAccumulated",
	"rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
	"rcDiagPcapStatNumberOfPacketsDroppedInHardware"
    };
    dlg.setAttr(new EditForm(atre, dlg), "PcapStat",
      "rcDiagPcapStat", "rcDiagPcapStat");
    return dlg;

  }

	/**
	 * These fields cache the insert-form Class objects once looked up by name. A null field
	 * triggers the lookup and stores the result; later calls from any instance reuse it.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;

	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;

	/**
	 * Builds the ATM dialog with three tabs: PVCs, 1483 ELANs and ELAN statistics.
	 */
	public DMDialog editATM(JFrame frame, SnmpSession ss){
		
		DMDialog DMD 		= new DMDialog(frame, ss);
		String [] fields 	= new String []{
			
			"rc2kAtmPvcIfIndex",
			"rc2kAtmPvcVpi",
			"rc2kAtmPvcVci",
			"rc2kAtmPvcPvcId",
			"rc2kAtmPvcName",
	                "rc2kAtmPvcEncapsulation",
	                "rc2kAtmPvcServiceType",
	                "rc2kAtmPvcPeakCellRate",
	                "rc2kAtmPvcSustainedCellRate",
	                "rc2kAtmPvcMaxBurstSize",
	                "rc2kAtmPvcOamVcStatus"
		};
		// PvcId and OamVcStatus are listed in the table but left out here, so a new PVC row is
		// created without them.
		String fieldsforinsertform [] = new String [] {
			
				"rc2kAtmPvcIfIndex",	
				"rc2kAtmPvcVpi",
				"rc2kAtmPvcVci",
				"rc2kAtmPvcName",
        	        	"rc2kAtmPvcEncapsulation",
        	        	"rc2kAtmPvcServiceType",
        		        "rc2kAtmPvcPeakCellRate",
        		        "rc2kAtmPvcSustainedCellRate",
                		"rc2kAtmPvcMaxBurstSize"
        	};


		// The AtmPvcTable reference is needed for setPeakCellRateNote, which the EditTable type
		// does not declare.
		EditTable ETI 		   = new AtmPvcTable(fields , DMD);
		AtmPvcTable pvctable = (AtmPvcTable)ETI;
		// Display text shown beside the peak cell rate, giving the accepted range per interface
		// type.
		pvctable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
		pvctable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert == null ?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);
		// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. The same pair is used by
		// most tables in this file.
		ETI.setInsert (4,"rc2kAtmPvcRowStatus", fieldsforinsertform);
                ETI.setDelete(6,"rc2kAtmPvcRowStatus");
		ETI.setInsertDelay(500);
		DMD.setAttr(ETI, "ATM PVC", "rc2kAtmPvc"  , "editatmpvc");

		// A new array is assigned instead of overwriting the old entries, so the PVC table keeps
		// its own column list.
		fields  = new String [] {
			
			"rc2kAtm1483ElanIfIndex",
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
                	"rc2kAtm1483ElanIpxNetworkAddr",
                	"rc2kAtm1483ElanStgId",
                	"rc2kAtm1483ElanrcStgTaggedBpduVlanId"
		};
		// Counts, MAC addresses, the local IP, the IPX encapsulation method and the STG columns
		// appear only in the table, not on the insert form.
		String fieldsforinsertform1 [] = new String [] {
			
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId",
                		"rc2kAtm1483ElanPvcIds",
                		"rc2kAtm1483ElanConnectType",
                		"rc2kAtm1483ElanRemoteIpAddress",
                		"rc2kAtm1483ElanInArpSendEnable",
                		"rc2kAtm1483ElanInArpSendInterval",
                		"rc2kAtm1483ElanIpxNetworkAddr"
			};
		ETI = new Atm1483Table(fields, DMD);
		Atm1483Table a1483table = (Atm1483Table)ETI;
                a1483table.setIgnoreUnknownEnum(true);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert == null)
		{
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = 
					class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);
		}
		ETI.setInsert (4,"rc2kAtm1483ElanRowStatus", fieldsforinsertform1);
                ETI.setDelete(6,"rc2kAtm1483ElanRowStatus");
		ETI.setInsertDelay(500);
		DMD.setAttr(ETI, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

		
		fields  = new String [] {
                	
			"rc2kAtmVPortStatsIfIndex",
			"rc2kAtmVPortStatsVlanId",
			"rc2kAtmVPortStatsClear",
                	"rc2kAtmVPortStatsInOctets",
                	"rc2kAtmVPortStatsOutOctets",
                	"rc2kAtmVPortStatsInErrors",
                	"rc2kAtmVPortStatsOutErrors",
                	"rc2kAtmVPortStatsInDiscards",
                	"rc2kAtmVPortStatsOutDiscards",
                	"rc2kAtmVPortStatsInUcastPkts",
                	"rc2kAtmVPortStatsOutUcastPkts",
                	"rc2kAtmVPortStatsInMulticastPkts",
                	"rc2kAtmVPortStatsOutMulticastPkts",
                	"rc2kAtmVPortStatsInBroadcastPkts",
                	"rc2kAtmVPortStatsOutBroadcastPkts"
               	};
		String fieldsforinsertform2 [] = new String [] {
			
				"rc2kAtmVPortStatsIfIndex",
				"rc2kAtmVPortStatsVlanId",
				"rc2kAtmVPortStatsClear"
			};
		// fieldsforinsertform2 is built but not passed to setInsert, and this table gets no
		// setInsert or setDelete call.
		ETI = new AtmElanStatsTable(fields, DMD);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable == null)
		{
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable = 
					class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable);
		}
		DMD.setAttr(ETI, "ELAN STATS", "rc2kAtmVPortStats", "rc2kAtmVPortStats");

		return DMD;
	}

	/**
	 * Builds two form tabs over the same rc2kAtmPvcOam group: loopback settings and loopback
	 * counters.
	 */
	public DMDialog AtmPvcOamLb(JFrame frame, SnmpSession ss){
		
		DMDialog 	DMD 		= new DMDialog(frame, ss);
		String [] 	fields 		= new String[] {
			
			"rc2kAtmPvcOamLbMgmtEnable",
			"rc2kAtmPvcOamLbSendFrequency",
			"rc2kAtmPvcOamLbRetryFrequency",
			"rc2kAtmPvcOamLbUpCount",
			"rc2kAtmPvcOamLbDownCount",
			"rc2kAtmPvcOamTrapEnable"
		};
		
		EditForm 	EF 		= new EditForm(fields, DMD);
		DMD.setAttr(EF, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
			
			EnumRule [] erule = new EnumRule [] {
				
				new EnumRule(0, "", 1, true),
				new EnumRule(0, "", 2, true),
				new EnumRule(0, "", 3, true),
				new EnumRule(0, "", 4, true),
				new EnumRule(0, "", 5, true)
	
			};
			// The rules apply to the first form only, because EF is reassigned to the statistics
			// form right after.
			EF.setCheckboxRules(erule);
			fields = new String [] {
				
				"rc2kAtmPvcOamVcStatus",
				"-",
				"rc2kAtmPvcOamLbRequestSent",
				"rc2kAtmPvcOamLbReplyReceived",
				"rc2kAtmPvcOamLbReplySent"
			};
			EF = new EditForm(fields, DMD);
			DMD.setAttr(EF, "F5 Loopback Stats", "rc2kAtmPvcOam", "AtmPvcOamStats");
			
		return 	DMD;
	}

	/**
	 * Builds the NTP dialog: one global settings form plus editable server and key tables.
	 */
	public DMDialog editNTP(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
		
				"rcNtpGlobalEnable",
				"rcNtpGlobalInterval"
			};
		EditForm EF = new EditForm(fields,DMD);
		DMD.setAttr(EF, "Globals", "rcNtpGlobal", "NtpGlobal");

		fields = new String [] {
			
				"rcNtpServerAddress",    
				"rcNtpServerEnable",  
				"rcNtpServerAuthentication", 
				"rcNtpServerKeyId", 
				"rcNtpServerAccessAttempts",
				"rcNtpServerAccessSuccess",
        		        "rcNtpServerAccessFailure", 
				"rcNtpServerStratum", 
				"rcNtpServerVersion",
				"rcNtpServerRootDelay", 
				"rcNtpServerPrecision",   
				"rcNtpServerReachable",
				"rcNtpServerSynchronized"
			};
		EditTable ETI = new EditTable(fields, DMD);
		// This setInsert call takes no field list, unlike the calls that pass one for the insert
		// form.
		ETI.setInsert(4,"rcNtpServerRowStatus");
		ETI.setDelete(6,"rcNtpServerRowStatus");
		DMD.setAttr(ETI, "Server", "rcNtpServer", "NtpServer");

		fields = new String [] {
				"rcNtpKeyId",
				"rcNtpKeySecret"
			};
		ETI = new EditTable(fields, DMD);
		ETI.setInsert(4,"rcNtpKeyRowStatus");
		ETI.setDelete(6,"rcNtpKeyRowStatus");
		DMD.setAttr(ETI, "Key", "rcNtp", "NtpKey");

		return DMD;
	}

	public DMDialog editServiceDelivery(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
		
				"rcChasNaapEnable"
			};
		
		EditForm EF	  = new EditForm(fields, DMD);
		
		DMD.setAttr(EF, "NAAP", "rcChas", "rcChasNaap");
		
		fields = new String [] {
			
				"rcLaunchPadClusterId",
				"rcLaunchPadClusterType",
				"rcLaunchPadClusterSize",
				"rcLaunchPadClusterMembers",
				"rcLaunchPadClusterMgmtVlan",
				"rcLaunchPadClusterSyncVlan",
				"rcLaunchPadClusterTpsSize",
				"rcLaunchPadClusterTpsMembers"
		};
		// The MiniSlotClusterTable reference is kept so the insert form class is set through the
		// subclass.
		EditTable ETI = new MiniSlotClusterTable(fields, DMD);
		ETI.setInsert(4,"rcLaunchPadClusterRowStatus");
		ETI.setDelete(6,"rcLaunchPadClusterRowStatus");
		MiniSlotClusterTable mscTable = (MiniSlotClusterTable)ETI;
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert == null)
		{

			mscTable.setInsertFormClass(
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MiniSlotClusterInsert"));
		} else {
			mscTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert);
		}

		DMD.setAttr(ETI, "Service Delivery Clusters", "rcLaunchPad", "rcLaunchPadCluster");
		
		return DMD;
	}

	/**
	 * Builds the USM user tab. The table shows the protocols, while the insert form also carries
	 * clone-from and key-change columns.
	 */
	public DMDialog editUSM(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
			
				"usmUserEngineID",
				"usmUserName",
				"usmUserSecurityName",
				"usmUserAuthProtocol",
				"usmUserPrivProtocol"
		};
		String [] ifields = new String [] {
			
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
		EditTable ETI = new EditTable(fields, DMD);
		// There is one entry per index column (engine ID and user name), so this array must change
		// length if the index does.
		ETI.setVariableLenIndex(new int [] {-1, -1});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
                }
                // 5 is RowStatus createAndWait, so a new user row is not activated by the create
                // request itself. This is the only table here that does not use createAndGo.
                ETI.setInsert (5,"usmUserStatus", ifields);
                ETI.setDelete (6,"usmUserStatus");
		ETI.setInsertValidate(1);
                DMD.setAttr(ETI, "USM Table", "usmUser", "usmTable");

		return DMD;
	}

	/**
	 * Builds the three VACM tabs. Each footnote points the user to another tab by its exact title,
	 * so renaming a tab title means updating these strings too.
	 */
	public DMDialog editVACM(JFrame frame, SnmpSession ss){
	
		DMDialog DMD 		= new DMDialog(frame, ss);
		DMD.setFootNoteFlag(true);
		String [] fields 	= new String[] {
			
			"vacmSecurityModel",
                	"vacmSecurityName",
                	"vacmGroupName"
		};
		String fields1	[] 	= new String [] {

			"vacmSecurityModel",
                	"vacmSecurityName",
                	"vacmGroupName"
		};

		EditTable ETI	  	= new EditTable(fields, DMD);
		// Only the group name can be edited in place. Security model and security name are the row
		// index.
		ETI.setEditable(new boolean []{false, false, true});
		// There are two entries, one per index column: security model, then security name.
		ETI.setVariableLenIndex(new int [] {0,-1});
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null)
		{
			ETI.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember"));
		}else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
		}
		ETI.setInsert (4,"vacmSecurityToGroupStatus", fields1);
	        ETI.setDelete (6,"vacmSecurityToGroupStatus");
		// The quoted title must match the setAttr title of the access tab below.
		ETI.setInsertFootNoteMessage("Refer to \"Group Access Right\" tab for GroupName.");

		DMD.setAttr(ETI, "Group Membership", "vacm", "vacmSecurityToGroup");

		fields 	= new String [] {
			
			"vacmGroupName",
                	"vacmAccessContextPrefix",
                	"vacmAccessSecurityModel",
                	"vacmAccessSecurityLevel",
                	"vacmAccessReadViewName",
                	"vacmAccessWriteViewName",
                	"vacmAccessNotifyViewName"
		};
		String [] fields2 = new String [] {

			"vacmGroupName",
                	"vacmAccessContextPrefix",
                	"vacmAccessSecurityModel",
                	"vacmAccessSecurityLevel",
                	"vacmAccessReadViewName",
                	"vacmAccessWriteViewName",
                	"vacmAccessNotifyViewName"
		};
		ETI 	  = new EditTable(fields, DMD);
                // There are four entries for the four vacmAccess index columns: group name,
                // context prefix, security model and security level.
                ETI.setVariableLenIndex(new int [] {-1, -1, 0, 0});
		ETI.setAddPduVar(new boolean [] {false});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
                }
                ETI.setInsert (4,"vacmAccessStatus", fields2);
                ETI.setDelete (6,"vacmAccessStatus");
	 	
		// The same message is shown on both the insert form and the table. "MIB View" must match
		// the third tab's title.
		String footNoteMsg = "Refer to \"MIB View\" tab for Read/Write/Notify ViewName.";
		ETI.setInsertFootNoteMessage(footNoteMsg);
		ETI.setFootNoteMessage(footNoteMsg);
                DMD.setAttr(ETI, "Group Access Right", "vacmAccess", "vacmAccessGroup");
		fields 	  = new String [] {
			
			"vacmViewTreeFamilyViewName",
                	"vacmViewTreeFamilySubtree",
                	"vacmViewTreeFamilyMask",
                	"vacmViewTreeFamilyType"
		};
		String [] ifields = new String [] {

			"vacmViewTreeFamilyViewName",
                	"vacmViewTreeFamilySubtree",
                	"vacmViewTreeFamilyMask",
                	"vacmViewTreeFamilyType"
		};
				
		ETI       = new EditTable(fields, DMD);
                // There are two entries for the view-tree index: view name and subtree.
                ETI.setVariableLenIndex(new int [] {-1, -1});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
                }
                ETI.setInsert (4,"vacmViewTreeFamilyStatus", ifields);
                ETI.setDelete (6,"vacmViewTreeFamilyStatus");
		ETI.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
                DMD.setAttr(ETI, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

		return 	DMD;
	}

	/**
	 * Builds the community table tab. The context engine ID is shown but is not part of the insert
	 * form.
	 */
	public DMDialog editCommunityTable(JFrame frame, SnmpSession ss){
	
		DMDialog DMD 		= new DMDialog(frame, ss);
		String [] fields 	= new String[] {
			
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName",
			"snmpCommunityContextEngineID",
			"snmpCommunityTransportTag"
		};
		String [] ifields 	= new String[] {
			
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName",
			"snmpCommunityTransportTag"
		};
		EditTable ETI 		= new EditTable(fields, DMD);
		ETI.setExtraWidth(200);
		ETI.setInsert (4,"snmpCommunityStatus", ifields);
       		ETI.setDelete (6,"snmpCommunityStatus");
		DMD.setAttr(ETI, "Community Table", "snmpCommunity", "snmpCommunityTable");
		
		return  DMD;

	}

	/**
	 * Builds the SNMP target address and target params tabs.
	 */
	public DMDialog editTargetTable(JFrame frame, SnmpSession ss){

		DMDialog DMD = new DMDialog(frame, ss);
		// The count of 2 matches the two entries of FNmsg below.
		DMD.setFootNoteCount(2);
		String [] fields = new String []{	
											
		"snmpTargetAddrName",
		"snmpTargetAddrTDomain",
		"snmpTargetAddrTAddress",
		"snmpTargetAddrTimeout",
		"snmpTargetAddrRetryCount",
		"snmpTargetAddrTagList",
		"snmpTargetAddrParams",
		"snmpTargetAddrTMask",
		"snmpTargetAddrMMS"
		};

		// This list currently matches the displayed fields, but it is a separate array, so the
		// insert form can diverge without changing the table.
		String [] fields1 = new String [] {
					
		"snmpTargetAddrName",
		"snmpTargetAddrTDomain",
		"snmpTargetAddrTAddress",
		"snmpTargetAddrTimeout",
		"snmpTargetAddrRetryCount",
		"snmpTargetAddrTagList",
		"snmpTargetAddrParams",
		"snmpTargetAddrTMask",
		"snmpTargetAddrMMS"
		};

		EditTable ETI = new EditTable(fields, DMD);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null)
		{
			ETI.setInsertFormClass(
				  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert);
		}
		ETI.setInsert (4,"snmpTargetAddrRowStatus", fields1);
		ETI.setDelete (6,"snmpTargetAddrRowStatus");
                // The first line refers to tabs by title. "Community Table" is the title set in
                // editCommunityTable.
                String FNmsg [] = {
										
				"Refer to \"Community Table\" and/or \"Notify Table\" tab for TagList.",
				"TagList can have multiple tags separate by space."
				};
        	ETI.setInsertFootNoteMessage(FNmsg);
        	ETI.setFootNoteMessage(FNmsg);
		DMD.setAttr(ETI, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

		fields = new String [] {
		
		"snmpTargetParamsName",
		"snmpTargetParamsMPModel",
		"snmpTargetParamsSecurityModel",
		"snmpTargetParamsSecurityName",
		"snmpTargetParamsSecurityLevel"
		};
		fields1 = new String [] {
		
		"snmpTargetParamsName",
		"snmpTargetParamsMPModel",
		"snmpTargetParamsSecurityModel",
		"snmpTargetParamsSecurityName",
		"snmpTargetParamsSecurityLevel"
		};
		ETI 	= new EditTable(fields, DMD);
		ETI.setInsert (4,"snmpTargetParamsRowStatus", fields1);
                ETI.setDelete (6,"snmpTargetParamsRowStatus");
		DMD.setAttr(ETI, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

		return 	DMD;
	}

  // Cached class lookups for the insert forms, filled on first use
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;

  /**
   * One dialog holds three editable tables for notify entries, filter profiles and filters. Each
   * table is attached with its own setAttr call.
   */
  public DMDialog editNotifyTable(JFrame f, SnmpSession s)
  {
      DMDialog dm = new DMDialog(f, s);
      // Enabled so the dialog can show the footnote message set on the filter table below.
      dm.setFootNoteFlag(true);
      String indexOids1[] = {
          "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"
      };
      String descOids1[] = {
          "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"
      };
      EditTable t1 = new EditTable(indexOids1, dm);
      // The value 4 paired with a RowStatus column is the createAndGo value. The value 6 passed to
      // setDelete is destroy.
      t1.setInsert(4, "snmpNotifyRowStatus", descOids1);
      t1.setDelete(6, "snmpNotifyRowStatus");
      dm.setAttr(t1, "Notify Table", "snmpNotify", "snmpNotifyTable");
      String indexOids2[] = {
          "snmpTargetParamsName", "snmpNotifyFilterProfileName"
      };
      String descOids2[] = {
          "snmpTargetParamsName", "snmpNotifyFilterProfileName"};
      EditTable t2 = new EditTable(indexOids2, dm);
      // One flag per column: the params name cannot be edited in place, while the profile name
      // can.
      t2.setEditable(new boolean[] {
          false, true
      });
      t2.setAddPduVar(new boolean[] {
          false
      });
      t2.setExtraWidth(200);
      // Same lookup-once pattern as the filter form below. Every table built later shares the
      // cached class.
      if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null)
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile");
      t2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile);
      t2.setInsert(4, "snmpNotifyFilterProfileRowStatus", descOids2);
      t2.setDelete(6, "snmpNotifyFilterProfileRowStatus");
      dm.setAttr(t2, "Notify Filter Profile Table", "snmp",
            "snmpNotifyFilterProfileTable");
      String indexOids3[] = {
          "snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
          "snmpNotifyFilterMask", "snmpNotifyFilterType"
      };
      String descOids3[] = {
          "snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
          "snmpNotifyFilterMask", "snmpNotifyFilterType"};
      EditTable t3 = new EditTable(indexOids3, dm);
      // The four filter index parts are passed exactly as listed here. These values are handed to
      // the table unchanged.
      t3.setVariableLenIndex(new int[] {
          -1, -2
      });
      t3.setAddPduVar(new boolean[] {
          false
      });
      if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null)
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter");
      t3.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter);
      t3.setInsert(4, "snmpNotifyFilterRowStatus", descOids3);
      t3.setDelete(6, "snmpNotifyFilterRowStatus");
      // The mask is entered as a colon-separated hex string, unlike the other text fields.
      t3.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
      dm.setAttr(t3, "Notify Filter Table", "snmpNotifyFilter",
            "snmpNotifyFilterTable");
      return dm;
  }

  /**
   * Builds one dialog of read-only graphs, one per counter group, each titled by its first setAttr
   * argument.
   */
  public DMDialog graphChassis(JFrame f, SnmpSession s)
  {
      DMDialog dmdialog;
      String attrs[] = {
          "rcSysDramUsed", "rcSysDramFree", "rcSysCpuUtil", "rcSysSwitchFabricUtil", "rcSysOtherSwitchFabricUtil"
      };
      dmdialog = new DMDialog(f, s);
      GraphTable gt = new GraphTable(attrs, dmdialog);
      dmdialog.setAttr(gt, "System", "rcSys", "rcSys");
      String attrs2[] = {
          "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars", "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests", "snmpInGetResponses", "snmpOutTraps",
          "snmpOutTooBigs", "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs", "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses", 
          "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames", "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs"
      };
      // The gt variable is reused for each group. Every table is attached before the variable is
      // overwritten.
      gt = new GraphTable(attrs2, dmdialog);
      dmdialog.setAttr(gt, "SNMP", "snmp", "grsnmp");
      String attrs3[] = {
          "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams", 
          "ipInUnknownProtos", "ipInDiscards", "ipInDelivers", "ipOutRequests", 
          "ipOutDiscards", "ipOutNoRoutes", "ipFragOKs", "ipFragFails", 
          "ipFragCreates", "ipReasmReqds", "ipReasmOKs", "ipReasmFails"
      };
      gt = new GraphTable(attrs3, dmdialog);
      dmdialog.setAttr(gt, "IP", "ip", "grIp");
      String attrs4[] = {
          "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos", "icmpInEchoReps", 
          "icmpInTimestamps", "icmpInTimestampReps", "icmpInAddrMasks", "icmpInAddrMaskReps", 
          "icmpInParmProbs", "icmpInDestUnreachs", "icmpInTimeExcds"
      };
      gt = new GraphTable(attrs4, dmdialog);
      dmdialog.setAttr(gt, "ICMP In", "icmpIn", "geticmpIn");
      String attrs5[] = {
          "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos", "icmpOutEchoReps", 
          "icmpOutTimestamps", "icmpOutTimestampReps", "icmpOutAddrMasks", "icmpOutAddrMaskReps", 
          "icmpOutParmProbs", "icmpOutDestUnreachs", "icmpOutTimeExcds"
      };
      gt = new GraphTable(attrs5, dmdialog);
      dmdialog.setAttr(gt, "ICMP Out", "icmpOut", "gricmpOut");
      String attrs6[] = {
    		  "rcStatOspfLsdbTblSize", "rcStatOspfTxPackets", "rcStatOspfRxPackets",
              "rcStatOspfTxDropPackets", "rcStatOspfRxDropPackets", "rcStatOspfRxBadPackets",
              "rcStatOspfSpfRuns", "rcStatOspfBuffersAllocated", "rcStatOspfBuffersFreed",
              "rcStatOspfBufferAllocFailures", "rcStatOspfBufferFreeFailures"
      };
      gt = new GraphTable(attrs6, dmdialog);
      dmdialog.setAttr(gt, "OSPF", "rcStatOspf", "grOSPF");
      String attrs7[] = {
          "tcpActiveOpens", "tcpPassiveOpens", "tcpAttemptFails", "tcpEstabResets", 
          "tcpCurrEstab", "tcpInSegs", "tcpOutSegs", "tcpRetransSegs", 
          "tcpInErrs", "tcpOutRsts", "tcpHCInSegs", "tcpHCOutSegs"
      };
      // The tcpHC and udpHC entries are the 64-bit counterparts of the segment and datagram
      // counters listed with them.
      gt = new GraphTable(attrs7, dmdialog);
      dmdialog.setAttr(gt, "TCP", "tcp", "tcpGlobals");
      String attrs8[] = {
          "udpNoPorts", "udpInErrors", "udpInDatagrams", "udpOutDatagrams", 
          "udpHCInDatagrams", "udpHCOutDatagrams"
      };
      gt = new GraphTable(attrs8, dmdialog);
      dmdialog.setAttr(gt, "UDP", "udp", "udpGlobals");
	  return dmdialog;
  }

  /**
   * Stays null until editVLAN first runs; shared by every Dialogs instance because it is static.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;

  /** Return the "Graph Port" dialog. */
  public DMDialog graphPort(JFrame topframe, SnmpSession session) {    
    // Passed with "ifType" to setUseRange on the Ethernet Errors tab in both branches. It has no
    // tie to the "grBridgePort" string that the Bridging tab passes to setAttr.
    int[] grBridgePort = { 6, 7, 8, 9, 10 };
    int[] stgPorts = {50, 51};
    Chassis chassisInfo = null;
    // Reassigned for each tab. Every tab gets a newly built array, so reassigning temp never
    // changes the columns of a table already created.
    String temp[];
  
    DMDialog dlogPort;
    boolean isPRport = false;
    boolean isPR10GEport = false;
    boolean isLegacy10GE = false;
  
    // The root element must be a Chassis or the cast throws. The flags below are read once, so the
    // tab set is fixed when the dialog is built.
    chassisInfo = (Chassis)Discover.getRootElement();
    isPRport = chassisInfo.isPRPort();
    isPR10GEport = chassisInfo.isPR10GEPort();
    isLegacy10GE = chassisInfo.isLegacy10GE();
  
    dlogPort = new DMDialog(topframe, session);
    dlogPort.setFootNoteFlag(true);

    dlogPort.setPortTypeVar("rcPortType");
    
    // On a legacy 10GE chassis each statistics group gets two tabs, a plain one and a "10GE" one.
    // Both are limited through setPortUseRange on the same stgPorts list {50, 51}, with 5 for the
    // plain tab and 3 for the 10GE tab. The other branch adds no 10GE tabs and no port range
    // limits.
    if (isLegacy10GE) {
	temp = new String[] {"ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", "ifHCInMulticastPkts"
			     , "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", "ifInDiscards", "ifInErrors"
			     , "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"};
	GraphPortInterface interfaceObj = new GraphPortInterface(temp);	
	dlogPort.setAttr(interfaceObj, "Interface", "ifHC", "ifHC");
	interfaceObj.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengIfHCInOctets", "rcTengIfHCOutOctets", "rcTengIfHCInUcastPkts", "rcTengIfHCOutUcastPkts", "rcTengIfHCInMulticastPkts"
		    , "rcTengIfHCOutMulticastPkts", "rcTengIfHCInBroadcastPkts", "rcTengIfHCOutBroadcastPkts", "rcTengIfInDiscards", "rcTengIfInErrors"
		    , "rcTengIfInUnknownProtos", "rcTengDot3StatsInFlowCtrlPkts", "rcTengDot3StatsOutFlowCtrlPkts", "rcPortNumStateTransition"};
	GraphPortInterface interfaceObj1 = new GraphPortInterface(temp);	
	dlogPort.setAttr(interfaceObj1, "10GE Interface", "rcTengIfHC", "rcTengIfHC");
	interfaceObj1.setPortUseRange(stgPorts, 3);
      
	temp = new String[] {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", 
			     "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", 
			     "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", 
			     "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", 
			     "rcStatFrameTooShorts","rcStatGigLinkFailures","rcStatGigPacketErrors","rcStatGigCarrierErrors",
			     "rcStatGigLinkInactiveErrors"};
      
	GraphTable iv;
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Ethernet Errors", "dot3Stats", "dot3Stats");
	iv.setUseRange("ifType",grBridgePort,3);    
	iv.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengDot3StatsAlignmentErrors", "rcTengDot3StatsFCSErrors", "rcTengDot3StatsInternalMacTransmitErrors", 
		    "rcTengDot3StatsInternalMacReceiveErrors", "rcTengDot3StatsCarrierSenseErrors", "rcTengDot3StatsFrameTooLongs", 
		    "rcTengDot3StatsSQETestErrors", "rcTengDot3StatsDeferredTransmissions", "rcTengDot3StatsSingleCollisionFrames", 
		    "rcTengDot3StatsMultipleCollisionFrames", "rcTengDot3StatsLateCollisions", "rcTengDot3StatsExcessiveCollisions", 
		    "rcTengDot3StatsFrameTooShorts","rcTengDot3StatsLinkFailures","rcTengDot3StatsPacketErrors","rcTengDot3StatsCarrierErrors",
		    "rcTengDot3StatsLinkInactiveErrors"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Ethernet Errors", "rcTengDot3Stats", "rcTengDot3Stats");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", "rcStatBridgeInBroadcastFrames", 
			     "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"};      
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Bridging", "rcStatBridge", "grBridgePort");
	iv.setPortUseRange(stgPorts, 5);
  
	temp = new String[] {"rcTengStatBridgeInUnicastFrames", "rcTengStatBridgeInMulticastFrames", "rcTengStatBridgeInBroadcastFrames", 
		    "rcTengStatBridgeInDiscards", "rcTengStatBridgeOutFrames"};      
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Bridging", "rcTengStatBridge", "rcTengStatBridge");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", 
			     "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Spanning Tree", "rcStatStg", "grStgPort");
	iv.setPortUseRange(stgPorts, 5);

	temp = new String[] {"rcTengStatStgInConfigBpdus", "rcTengStatStgInTcnBpdus", "rcTengStatStgInBadBpdus", 
		    "rcTengStatStgOutConfigBpdus", "rcTengStatStgOutTcnBpdus"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Spanning Tree", "rcTengStatStg", "rcTengStatStg");
	iv.setPortUseRange(stgPorts, 3);
  
	temp = new String[] {"rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", 
		    "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames","rcStatRouteOutMulticastFrames"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "Routing", "rcStatRoute", "rcStatRoute");
	iv.setPortUseRange(stgPorts, 5);
      
	temp = new String[] {"rcTengStatRouteInUnicastFrames", "rcTengStatRouteInMulticastFrames", 
		    "rcTengStatRouteInDiscards","rcTengStatRouteOutUnicastFrames","rcTengStatRouteOutMulticastFrames"};
	iv = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv, "10GE Routing", "rcTengStatRoute", "rcTengStatRoute");
	iv.setPortUseRange(stgPorts, 3);
    } else {
      
	temp = new String[] {"ifHCInOctets", "ifHCOutOctets", "ifHCInUcastPkts", "ifHCOutUcastPkts", 
			     "ifHCInMulticastPkts", "ifHCOutMulticastPkts", "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts", 
			     "ifInDiscards", "ifInErrors", "ifInUnknownProtos", "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts", "rcPortNumStateTransition"}; 
	GraphPortInterface interfaceObj2 = new GraphPortInterface(temp);	      
	dlogPort.setAttr(interfaceObj2, "Interface", "ifHC", "ifHC");

	temp = new String[] {"dot3StatsAlignmentErrors", "dot3StatsFCSErrors", "dot3StatsInternalMacTransmitErrors", 
			     "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs", 
			     "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions", "dot3StatsSingleCollisionFrames", 
			     "dot3StatsMultipleCollisionFrames", "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions", 
			     "rcStatFrameTooShorts","rcStatGigLinkFailures","rcStatGigPacketErrors","rcStatGigCarrierErrors",
			     "rcStatGigLinkInactiveErrors"};
	GraphTable iv1 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv1, "Ethernet Errors", "dot3Stats", "dot3Stats");
	iv1.setUseRange("ifType",grBridgePort,3);

	temp = new String[] {"rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames", 
			     "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards", "rcStatBridgeOutFrames"};      
	GraphTable iv2 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv2, "Bridging", "rcStatBridge", "grBridgePort");

	temp = new String[] {"rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus", "rcStatStgInBadBpdus", 
			     "rcStatStgOutConfigBpdus", "rcStatStgOutTcnBpdus"};
	GraphTable iv3 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv3, "Spanning Tree", "rcStatStg", "grStgPort");
  
	temp = new String[] {"rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames", 
			     "rcStatRouteInDiscards","rcStatRouteOutUnicastFrames","rcStatRouteOutMulticastFrames"};
	GraphTable iv4 = new GraphTable(temp, dlogPort);	
	dlogPort.setAttr(iv4, "Routing", "rcStatRoute", "rcStatRoute");
    }
    
    // The queue stats tab depends only on the PR port flags and is added on both legacy and
    // non-legacy chassis.
    if ( isPRport || isPR10GEport) { // PR qos queue status
      
	temp = new String[] { "rcPrQosTxQueueStatsQid", "rcPrQosTxQueueStatsTotalPages", "rcPrQosTxQueueStatsDroppedPages", "rcPrQosTxQueueStatsUtilization"};
	EditTable egressQueueSets = new EditTable(temp, dlogPort);
	    
	    dlogPort.setAttr(egressQueueSets, "Egress Queue Set", "rcPrQosTxQueueStats", "grcPrQosTxQueueStats");
    }

    temp = new String[] {"rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies"};
    GraphTable dhcpobj = new GraphTable(temp, dlogPort);	
    dlogPort.setAttr(dhcpobj, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

    temp = new String[] {"rc2kAtmPortStatsInCells", "rc2kAtmPortStatsOutCells", "rc2kAtmPortStatsOutIdleCells", "rc2kAtmPortStatsInHecCorrected", 
			 "rc2kAtmPortStatsInHecUncorrected", "rc2kAtmPortStatsInUnknownProtos", 
			 "rc2kAtmPortStatsInPkts", "rc2kAtmPortStatsOutPkts", "rc2kAtmPortStatsInDroppedPkts", 
			 "rc2kAtmPortStatsOutDroppedPkts"};
    GraphTable atmobj = new GraphTable(temp, dlogPort);	
    // ATM is the only tab in this dialog that passes null as the last setAttr argument.
    dlogPort.setAttr(atmobj, "ATM", "rc2kAtmPortStats", null);

  
    temp = new String[] {"rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
			 "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
			 "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
			 "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
			 "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
			 "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
			 "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
			 "rcStatOspfIfTxLSAcks"};
    GraphTable ospf = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(ospf, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
    // The OSPF tab is gated on rcIpConfOspfEnable through setUse. Its columns are the same for
    // every chassis.
    ospf.setUse("rcIpConfOspfEnable", 1,0);
    
    temp = new String[] {"etherStatsOctets", "etherStatsPkts",
			 "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
			 "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
			 "etherStatsOversizePkts", "etherStatsFragments",
			 "etherStatsCollisions"};
    RmonStatsTable rstats = new RmonStatsTable(temp, dlogPort);
    dlogPort.setAttr(rstats, "RMON", "etherStats", "gretherStats");
    // Both RMON tables call setNoMultiple(true) before setUse, each sized from its own rcTbl size
    // variable.
    rstats.setNoMultiple(true);
    int[] key0old;
    key0old = new int[] {0};
    rstats.setUse("rcTblRmonStatSize", 0, 2, 0);
    temp = new String[] {"etherHistorySampleIndex", "etherHistoryUtilization",
			 "etherHistoryOctets", "etherHistoryPkts",
			 "etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
			 "etherHistoryDropEvents", "etherHistoryCRCAlignErrors",
			 "etherHistoryUndersizePkts", "etherHistoryOversizePkts",
			 "etherHistoryFragments", "etherHistoryCollisions"};
    RmonHistoryTable rh=new RmonHistoryTable(temp, dlogPort);
    dlogPort.setAttr(rh, "RMON History", "etherHistory", "etherHistory");
    rh.setNoMultiple(true);
    rh.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);

    // 802.1X
    temp = new String[] {"dot1xAuthEapolFramesRx", "dot1xAuthEapolFramesTx",
             "dot1xAuthEapolStartFramesRx", "dot1xAuthEapolLogoffFramesRx",
             "dot1xAuthEapolRespIdFramesRx", "dot1xAuthEapolRespFramesRx", 
             "dot1xAuthEapolReqIdFramesTx","dot1xAuthEapolReqFramesTx",
             "dot1xAuthEapLengthErrorFramesRx","dot1xAuthInvalidEapolFramesRx"};
    GraphTable iv5 = new GraphTable(temp, dlogPort);
    // Two prefixes are given here. Some columns, such as dot1xAuthInvalidEapolFramesRx, start with
    // dot1xAuth but not with dot1xAuthEapol.
    dlogPort.setAttr(iv5, "EAPOL Stats", new String[] {"dot1xAuthEapol", "dot1xAuth"}, "EAPOLAuthStats");
    
    temp = new String[] {"dot1xAuthEntersConnecting", 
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
        "dot1xAuthBackendAuthFails" };
    GraphTable iv6 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv6, "EAPOL Diag", "dot1xAuth", "EAPOLDiagStats");
    
    temp = new String[] { "dot1xAuthSessionOctetsRx", 
        "dot1xAuthSessionOctetsTx",
        "dot1xAuthSessionFramesRx", "dot1xAuthSessionFramesTx" };
    GraphTable iv7 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv7, "EAPOL Session", "dot1xAuth", "EAPOLSessionStats");
    temp = new String[] {"dot3adAggPortStatsLACPDUsRx", "dot3adAggPortStatsMarkerPDUsRx",
                         "dot3adAggPortStatsMarkerResponsePDUsRx", "dot3adAggPortStatsUnknownRx",
                         "dot3adAggPortStatsIllegalRx", "dot3adAggPortStatsLACPDUsTx",
                         "dot3adAggPortStatsMarkerPDUsTx", "dot3adAggPortStatsMarkerResponsePDUsTx"};
    GraphTable iv8 = new GraphTable(temp, dlogPort);
    dlogPort.setAttr(iv8, "LACP", "dot3adAggPortStats", "LACPStats");

    return(dlogPort);    
  }

  /** Return the "Edit VLAN" dialog. **/
  public DMDialog editVLAN(JFrame topframe, SnmpSession session) {
    DMDialog vlan;
    EditTable ev2;
    
    vlan = new DMDialog(topframe, session);
    
    // These are the Basic tab's display columns. The insert form columns are chosen separately
    // below.
    String temp[] = {"rcVlanId","rcVlanName","rcVlanIfIndex", "rcVlanColor", "rcVlanType",  "rcVlanStgId", "rcVlanMstpInstance", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanOspfPassivePortMember", "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask"};
    VlanTable2 iv = new VlanTable2(temp, vlan);
    // temp now holds the insert form columns for the default spanning tree mode. iv keeps the
    // display array it was built with.
    temp = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor","rcVlanStgId",  "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanOspfPassivePortMember", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    // Differs from temp in using rcVlanRstpId where temp has rcVlanStgId. The column order also
    // differs; for example, rcVlanOspfPassivePortMember comes after rcVlanAgingTime here.
    String temp1[] = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanRstpId", "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanOspfPassivePortMember", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    // Same layout as temp1, except that rcVlanMstpInstance takes the place of rcVlanRstpId.
    String temp2[] = {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanMstpInstance", "rcVlanType",  "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanEncap", "rcVlanAgingTime", "rcVlanOspfPassivePortMember", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    String temp3[];
    // Looks up the VlanInsert form class by name on the first call only and stores it in the
    // static field, so later Edit VLAN dialogs reuse the same Class object.
    iv.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
    iv.setInsertHelp("vlanbasicinsert");
    Chassis c = (Chassis)Discover.getRootElement();
    // Read once per dialog. Any mode other than 3 or 4, including an unexpected value, falls back
    // to the default column list.
    int mode = c.getSpanningTreeOperMode();
    // insert form columns depend on the spanning tree operating mode
    if (mode == 3)
	temp3 = temp1;
    else if (mode == 4)
	temp3 = temp2;
    else
	temp3 = temp;
    // Must come after temp3 is chosen, because the insert form takes whichever list was picked.
    iv.setInsert(4,"rcVlanRowStatus",  temp3);
    iv.setDelete(6,"rcVlanRowStatus");
    iv.setSkipZero(true);
    vlan.setAttr(iv, "Basic", "rcVlan", "vlan");
    
    temp = new String[] {"rcVlanId","rcVlanName","rcVlanIfIndex", "rcVlanType",  "rcVlanProtocolId", "rcVlanEncap", "rcVlanAgingTime", "rcVlanMacAddress", "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority", "rcVlanQosLevel", "rcVlanFirewallVlanType", "rcVlanFirewallClusterId"};
    VlanAdvTable ta = new VlanAdvTable(temp, vlan);
    ta.setSkipZero(true);
    ta.setIgnoreUnknownEnum(true);
    ta.setIgnoreUnknownEnumString("");
    // Basic and Advanced both read rcVlan and both skip zero rows; only Advanced tolerates enum
    // values it does not know.
    vlan.setAttr(ta, "Advanced", "rcVlan", "vlanAdvanced");
  
    temp = new String[] { "rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId", "rcBridgeFdbPort", "rcBridgeFdbMonitor","rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"};
    ev2 = new EditTable(temp, vlan);
    // The filter variables are the same array as the table columns, so every Forwarding column can
    // be filtered.
    ev2.setFilterVars(temp);
    vlan.setAttr(ev2, "Forwarding", "rcBridgeFdb",  "vlanForwarding");
    
    return(vlan);
  }

// Cached insert form classes, loaded on first use
static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert;

static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert;

public DMDialog editBridge(JFrame frame, SnmpSession session)
{
    String vars[];
    DMDialog dlg = new DMDialog(frame, session);
    EditForm attr;
    BridgeTable table;

    // "dot1dTp", "Global transparent bridge variables.", "bridgeBase"
    vars = new String[] {"dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"};
    attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Transparent", "dot1dTp", "bridgeBase");

    // "rcBridgeNewFdb", "Forwarding table variables.", "bridgeNewForwarding"
    vars = new String[] {"rcBridgeNewFdbAddress", "rcBridgeNewFdbVlanId",
             "rcBridgeNewFdbPort", "rcBridgeNewFdbMonitor", "rcBridgeNewFdbQosLevel",
             "rcBridgeNewFdbSmltRemote", "rcBridgeNewFdbStatus"};

    table = new BridgeTable(vars, dlg);
    dlg.setAttr(table, "Forwarding", "rcBridgeNewFdb", "bridgeNewForwarding");

    // "rcBridgeStatic", "Bridge static entries.", "bridgeStatic"
    vars = new String[] {"rcBridgeStaticAddress", "rcBridgeStaticPort",
             "rcBridgeStaticVlanId", "rcBridgeStaticMonitor", "rcBridgeStaticQosLevel", "rcBridgeStaticStatus"};
    // The insert form takes every column except the last, so rcBridgeStaticStatus must stay at the
    // end of vars. For example, 6 vars give 5 insert vars, ending with rcBridgeStaticQosLevel.
    String[] insertVars = new String[vars.length-1];

    for (int i=0; i<insertVars.length; i++)
        insertVars[i] = vars[i];

    table = new BridgeTable(vars, dlg);
    table.setInsert(3, "rcBridgeStaticStatus", insertVars);
    // The class is loaded by its name string on first use and then reused from the field. Renaming
    // or moving BridgeInsert will not update this string. The Filter table below reuses the same
    // field.
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    table.setDelete(2, "rcBridgeStaticStatus");
    table.setCheckRowStatusVar(false);
    dlg.setAttr(table, "Static", "rcBridgeStatic", "bridgeStatic");

    // "rcBridgeStaticMcast"
    vars = new String[] {"rcBridgeStaticMcastVlanId",
                         "rcBridgeStaticMcastAddress",
						 "rcBridgeStaticMcastForwardingPorts",
						 "rcBridgeStaticMcastMltIds",
						 "rcBridgeStaticMcastNumMltIds"};

    BridgeMcastTable mtable = new BridgeMcastTable(vars, dlg);
    mtable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BridgeMcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BridgeMcastInsert")));
    // The row status variable is named here only. It is not one of the displayed columns.
    mtable.setInsert(4, "rcBridgeStaticMcastRowStatus");
    mtable.setDelete(6, "rcBridgeStaticMcastRowStatus");
    mtable.setMaxVarBindInPdu(15);

    dlg.setAttr(mtable, "Multicast", "rcBridgeStaticMcast", "bridgeStaticMulticast");

    // "rcBridgeFilter", "Bridge filters.", "bridgeFilter"
    vars = new String[] {"rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
                        "rcBridgeFilterSrcDiscard", "rcBridgeFilterDestDiscard", "rcBridgeFilterStatus",
						"rcBridgeFilterPcap"};

    table = new BridgeTable(vars, dlg);
    // Listed by hand because rcBridgeFilterPcap comes after the status column. Dropping the last
    // element, as the static table does, would drop Pcap and keep the status column.
    insertVars = new String[] {"rcBridgeFilterAddress", "rcBridgeFilterPort", "rcBridgeFilterVlanId",
                        "rcBridgeFilterSrcDiscard", "rcBridgeFilterDestDiscard",
						"rcBridgeFilterPcap"};
    table.setInsert(3, "rcBridgeFilterStatus", insertVars);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    table.setDelete(2, "rcBridgeFilterStatus");
    table.setCheckRowStatusVar(false);
    dlg.setAttr(table, "Filter", "rcBridgeFilter", "bridgeFilter");

    return dlg;
}

// IpConf
public DMDialog editVlanIP(JFrame frame, SnmpSession session, EditTable table)
{
    // The cast throws ClassCastException if the discovered root element is not a Chassis.
    Chassis rootElement = (Chassis) Discover.getRootElement();
    rootElement.isL2RedundancyEnabled();

    DMDialog dlg = new DMDialog(frame, session, table);
    addInterfaceCategories(dlg, 2);

    // "rcIpConf"
    String[] vars = new String[] {"rcIpConfDirectBroadcastEnable"};
    EditForm attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Direct Broadcast", "rcIpConf", "IpConf");

    // rsmlt attrs
    String[] rsmltVars = new String[] {"rcIpConfRsmltEnable", "rcIpConfRsmltHoldDownTimer", 
	     "rcIpConfRsmltHoldUpTimer"};

    // The RSMLT settings get their own page and help key, apart from the direct-broadcast form.
    attr = new EditForm(rsmltVars, dlg);
    dlg.setAttr(attr, "RSMLT", "rcIpConfRsmlt", "RsmltVlanIpConf");

        return dlg;
	}

  // IPv6
  public DMDialog editVlan_Ipv6(JFrame frame, SnmpSession session, EditTable table)
  {
      DMDialog dlg = new DMDialog(frame, session,  table);

      addInterfaceIpv6(dlg,2);

      return dlg;
  }

public DMDialog editVLAN_IPX(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcIpxAddrVlanId", "rcIpxAddrNetAddr",
                "rcIpxAddrEncap", "rcIpxAddrTicks"};

    VlanIpxTable table = new VlanIpxTable(vars, dlg);
    table.setInsert(4, "rcIpxAddrEntryStatus");
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
    table.setDelete(6, "rcIpxAddrEntryStatus");
    dlg.setAttr(table, "Addresses", "rcIpxAddr", "rcIpxAddr");

    vars = new String[] {"rcIpxRsmltOperAdminStatus", "rcIpxRsmltOperHoldDownTimer",
                         "rcIpxRsmltOperHoldUpTimer"};

    // Shown as a single-row table of the IPX RSMLT operating values.
    EditTable etab = new EditTable(vars, dlg);
    etab.set1RowTable(true);
    dlg.setAttr(etab, "RSMLT", "rcIpxRsmltOper", "RsmltVlanIpxConf");

    return dlg;
}

/**
 * RIP and SAP policy pages for an IPX interface. Each policy column is picked from the IPX policy
 * list.
 */
public DMDialog editVLAN_IpxPolicy(JFrame frame, SnmpSession session) {

    DMDialog dlg = new DMDialog(frame, session);
    // RIP Inbound/Outbound Policies
    String[] ripVars = new String[] {"rcIpxRipInterfaceNetNum",  "rcIpxRipInterfaceInPolicy",
                                     "rcIpxRipInterfaceOutPolicy"};

    EditTable ripTable = new EditTable(ripVars, dlg);
    ripTable.set1RowTable(true);
    // Policy columns pick from the IPX policy list by id and name
    ripTable.setIdNameListCellEditor(2, new String[] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy" },
				   "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dlg.setAttr(ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");
    // SAP Inbound/Outbound Policies
    String[] sapVars = new String[] {"rcIpxSapInterfaceNetNum", "rcIpxSapInterfaceInPolicy",
	 			     "rcIpxSapInterfaceOutPolicy"};

    EditTable sapTable = new EditTable(sapVars, dlg);
    sapTable.set1RowTable(true);
    // Policy columns pick from the IPX policy list by id and name
    sapTable.setIdNameListCellEditor(2, new String[] {"rcIpxSapInterfaceInPolicy", 
                                   "rcIpxSapInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", 
				   "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dlg.setAttr(sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface");
    return dlg;
}

public DMDialog editVlanMAC(JFrame frame, SnmpSession session) {

    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcVlanMacAddr"};

    VlanMACTable table = new VlanMACTable(vars, dlg);

    // The insert form also asks for rcVlanMacVlanId, which is not a displayed column.
    String[] insertCols = new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"};
    table.setInsert(4, "rcVlanMacRowStatus", insertCols);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
    table.setDelete(6, "rcVlanMacRowStatus");
    dlg.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");

    return dlg;
}

public DMDialog editDSAP(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);
    String[] vars = new String[] {"rcVlanDsapSsapVlanId", "rcVlanDsapSsapPid", "rcVlanDsapSsapRowStatus"};

    EditTable table = new EditTable(vars, dlg);
    // One flag per entry in vars, in the same order. VlanId and Pid get index controls and
    // RowStatus does not. Keep the lengths equal when changing vars.
    table.setShowIndexVarControls(new boolean[]{true, true, false});

    String[] insertCols = new String[] {"rcVlanDsapSsapVlanId", "rcVlanDsapSsapPid", "rcVlanDsapSsapRowStatus"};
    // The row status column stays hidden in the table but is still passed to the insert form
    // below.
    table.setHiddenCols(new String[] {"rcVlanDsapSsapRowStatus"});
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$DSAPInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert")));
    table.setInsert(4, "rcVlanDsapSsapRowStatus", insertCols);

    table.setDelete(6, "rcVlanDsapSsapRowStatus");
    table.setExtraWidth(2);
    dlg.setAttr(table, "DSAP/SSAP", "rcVlanDsapSsap", "rcVlanDsap");
    return dlg;
}

public DMDialog editSpanningTree(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // "rcSysSpanningTree", "Global Spanning Tree Variables", "SpanningTree"
    String[] vars = new String[] {"rcSysSpanningTreeAdminMode",
                                  "rcSysSpanningTreeOperMode"};

    EditForm attr = new EditForm(vars, dlg);
    dlg.setAttr(attr, "Globals", "rcSys", "SpanningTree");
    // The new mode applies only after a save and a full chassis reboot, so every set asks the user
    // to confirm first.
    attr.setConfirmSetMsg("Warning: The change will take effect only after the configuration\n" +
                     " is saved and the full chassis is rebooted.\nContinue?");
    return dlg;
}

public DMDialog editSTG(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // "rcStg", "Spanning Tree Group Table", "stgConfig"
    String vars[] = new String[] {"rcStgId", "rcStgType", "rcStgPriority",
                            "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
                            "rcStgBridgeForwardDelay", "rcStgEnableStp",
                            "rcStgStpTrapEnable",
                            "rcStgTaggedBpduAddress", "rcStgTaggedBpduVlanId",
                            "rcStgPortMembers", "rcStgNtStgEnable"};

    StgTable table = new StgTable(vars, dlg);
    // The insert form offers every configuration column, including rcStgId. Its row status
    // variable is set apart from the displayed columns.
    table.setInsert(4, "rcStgRowStatus", vars);
    table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$StgInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
    table.setDelete(6, "rcStgRowStatus");
    dlg.setAttr(table, "Configuration", "rcStg", "stgConfig");

    // "rcStg", "Spanning Tree Group Status Table", "stgStatus"
    vars = new String[] {"rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
        "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange", "rcStgTopChanges",
        "rcStgDesignatedRoot", "rcStgRootCost", "rcStgRootPort",
        "rcStgMaxAge", "rcStgHelloTime", "rcStgHoldTime", "rcStgForwardDelay"};
    EditTable etab = new EditTable(vars, dlg);
    dlg.setAttr(etab, "Status", "rcStg", "stgStatus");

    // "rcStgPort", "Spanning Tree Group Port Table", "vlanstgport"
    vars = new String[_StgPort.length+1];
    vars[0] = "rcStgPort";
    System.arraycopy(_StgPort, 0, vars, 1, _StgPort.length);
    etab = new EditTable(vars, dlg);
    dlg.setAttr(etab, "Ports", "rcStgPort", "vlanstgport");

    return dlg;
}

public DMDialog editRSTP(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    // The rcStg names end in ".1", which pins them to the instance with index 1. The nnRst names
    // have no suffix.
    String vars[] = new String[] {"nnRstDot1dStpPathCostDefault", "nnRstDot1dStpTxHoldCount",
                                  "nnRstDot1dStpVersion", "rcStgEnableStp.1", "rcStgRstpPriority.1",
                                  "rcStgBridgeMaxAge.1", "rcStgBridgeHelloTime.1", "rcStgBridgeForwardDelay.1",
                                  "rcStgDesignatedRoot.1", "rcStgRootCost.1", "rcStgRootPort.1",
                                  "rcStgMaxAge.1", "rcStgHelloTime.1", "rcStgForwardDelay.1", "-",
                                  "nnRstDot1wRstpUpCount", "nnRstDot1wRstpDownCount",
                                  "nnRstDot1wNewRootIdCount", "rcStgTimeSinceTopologyChange.1", "rcStgTopChanges.1"};
    EditForm attr = new EditForm(vars, dlg);
    // The form spans four MIB groups, so every prefix its variables come from is passed.
    dlg.setAttr(attr, "Globals", new String[] {"nnRstDot1dStp", "nnRstDot1w", "nnRst", "rcStg"}, "rstpGlobal");

    // group the columns of interest
    vars = new String[] {"dot1dStpPort", "rcStgPortPriority", "rcStgPortPathCost32",
        "nnRstDot1dStpPortProtocolMigration", "nnRstDot1dStpPortAdminEdgePort",
        "nnRstDot1dStpPortOperEdgePort", "nnRstDot1dStpPortAdminPointToPoint",
        "nnRstDot1dStpPortOperPointToPoint",
        "rcStgPortEnableStp",
        "rcStgPortDesignatedRoot", "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge",
        "rcStgPortDesignatedPort", "rcStgPortForwardTransitions"};

    RstpPortTable rtab = new RstpPortTable(vars, dlg);
    // The port columns come from three groups, so all three prefixes are passed.
    dlg.setAttr(rtab, "RSTP Ports", new String[]{"dot1dStp", "nnRstDot1dStpPort", "rcStgPort"}, "rstpPort");

    vars = new String[] {"nnRstDot1wPort", "nnRstDot1wPortStateTransSmState", "nnRstDot1wPortRole",
        "nnRstDot1wPortOperVersion", "nnRstDot1wPortEffectivePortState"};

    // no inserts or deletes on this table
    EditGraphTable egtab = new EditGraphTable(vars, dlg);

    egtab.setDialogTitle("RSTP Port");
    // Column 0 is nnRstDot1wPort, so the graph dialog title carries the port.
    egtab.setTitleColumns(new int[]{0});
    // The graph action is given as a method name string, and it matches graphRSTPPort in this
    // class. Renaming that method without changing this string breaks the action.
    egtab.setDialogActionMethod("graphRSTPPort");

    dlg.setAttr(egtab, "RSTP Status", new String[]{"nnRstDot1wPortStateTransSm", "nnRstDot1wPort"}, "rstpStatus");

    return dlg;
}

/**
 * Per-port RSTP BPDU counters, reached from the RSTP Status table through the action name set in
 * editRSTP.
 */
public DMDialog graphRSTPPort(JFrame frame, SnmpSession session)
{
    DMDialog dlg = new DMDialog(frame, session);

    String vars[] = new String[] {"nnRstDot1wPortRxRstBpduCount", "nnRstDot1wPortRxConfigBpduCount",
	 "nnRstDot1wPortRxTcnBpduCount", "nnRstDot1wPortTxRstBpduCount", "nnRstDot1wPortTxConfigBpduCount",
	 "nnRstDot1wPortTxTcnBpduCount", "nnRstDot1wPortInvalidRstBpduRxCount", "nnRstDot1wPortInvalidConfigBpduRxCount",
	 "nnRstDot1wPortInvalidTcnBpduRxCount", "nnRstDot1wPortProtocolMigrationCount"};

    // Counters are shown as a graph table, with no inserts or deletes.
    GraphTable gtab = new GraphTable(vars, dlg);
    dlg.setAttr(gtab, "RSTP Stats", "nnRstDot1wPort", "rstpStats");

    return dlg;
}

  // MSTP - menu                                                                                                    
  public DMDialog editMSTP(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);
    myDialog.setFootNoteFlag(true);

    // Entries that start with '-' are not attribute names. They begin the titled groups MSTP, CIST
    // and MSTI Region, and each group holds the names that follow it.
    String[] globalAttributes = {"-MSTP",
                                 "nnMstPathCostDefaultType",
                                 "nnMstTxHoldCount",
                                 "nnMstMaxHopCount",
                                 "nnMstNoOfInstancesSupported",
                                 "nnMstMstpUpCount",
                                 "nnMstMstpDownCount",
                                 "-CIST",
                                 "nnMstForceProtocolVersion",
                                 "nnMstBrgAddress",
                                 "nnMstCistRoot",
                                 "nnMstCistRegionalRoot",
                                 "nnMstCistRootCost",
                                 "nnMstCistRegionalRootCost",
                                 "nnMstCistRootPort",
                                 "nnMstCistBridgePriority",
                                 "nnMstCistBridgeMaxAge",
                                 "nnMstCistBridgeForwardDelay",
                                 "nnMstCistHoldTime",
                                 "nnMstCistMaxAge",
                                 "nnMstCistForwardDelay",
                                 "nnMstCistTimeSinceTopologyChange",
                                 "nnMstCistTopChanges",
                                 "nnMstCistNewRootBridgeCount",
                                 "-MSTI Region",
                                 "nnMstRegionName",
                                 "nnMstRegionVersion",
                                 "nnMstConfigIdSel",
                                 "nnMstConfigDigest",
                                 "nnMstRegionConfigChangeCount"
    };

    EditForm ef_Global = new EditForm(globalAttributes, myDialog);
    myDialog.setAttr(ef_Global, "Globals", new String[] {"nnMstCist", "nnMst"}, "nnMst");


    String[]  cistPortAttributes = {  "nnMstCistPort",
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
                                      "nnMstCistCurrentPortRole" };

    EditGraphTable egt_CISTPort = new EditGraphTable(cistPortAttributes, myDialog);

    String[] cistPortIdx = {"nnMstCistPort","nnMstCist"};
    egt_CISTPort.setDialogTitle("CIST Port");
    // Column 0 is nnMstCistPort, so it must stay first in cistPortAttributes.
    egt_CISTPort.setTitleColumns(new int[]{0});
    // This string is the name of the graphCISTPort method in this class. If either is renamed,
    // change the other to match.
    egt_CISTPort.setDialogActionMethod("graphCISTPort");                            
    // A worked value under this note is HelloTime 200, which is 2 seconds at 1/100 second per
    // unit. The CIST Priority must be a multiple of 16, for example 128.
    egt_CISTPort.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");
    myDialog.setAttr(egt_CISTPort, "CIST Port", cistPortIdx, "nnMstCistPort");

    String[] mstiBridgeAttributes =   { "nnMstBridgeInstance",
                                        "nnMstBridgeRegionalRoot",
                                        "nnMstBridgePriority",
                                        "nnMstBridgeRootCost",
                                        "nnMstBridgeRootPort",
                                        "nnMstBridgeTimeSinceTopologyChange",
                                        "nnMstBridgeTopChanges",
                                        "nnMstBridgeNewRootCount",
                                        "nnMstBridgeInstanceUpCount",
                                        "nnMstBridgeInstanceDownCount"
    };


    String[] mstiBridgeIdx={"nnMstBridgeInstance"};

    EditTable et_mstiBridge = new EditTable(mstiBridgeAttributes, myDialog);
    // An MSTI bridge priority must be a multiple of 4096. For example, 32768 is 8 × 4096.
    et_mstiBridge.setFootNoteMessage("Priority=(multiple of 4096)");
    myDialog.setAttr(et_mstiBridge, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

    String[] mstiPortAttributes =     { "nnMstPort",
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

    EditGraphTable egt_mstiPort = new EditGraphTable(mstiPortAttributes, myDialog);
    egt_mstiPort.setDialogTitle("MSTI Port.BridgeInstance");
    // Columns 0 and 1 are nnMstPort and nnMstPortBridgeInstance, the two parts of the
    // "Port.BridgeInstance" title above. Reordering mstiPortAttributes changes which values make
    // up the title.
    egt_mstiPort.setTitleColumns(new int[]{0,1});
    // This string is the name of the graphMSTIPort method in this class. If either is renamed,
    // change the other to match.
    egt_mstiPort.setDialogActionMethod("graphMSTIPort");
    egt_mstiPort.setFootNoteMessage("Priority=(multiple of 16)");
    myDialog.setAttr(egt_mstiPort, "MSTI Port", "nnMstPort","nnMstPort");

    return myDialog;
  }

  public DMDialog graphCISTPort(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[]  cistPortStatAttributes =
      { "nnMstCistPortForwardTransitions",
        "nnMstCistPortRxMstBpduCount",
        "nnMstCistPortRxRstBpduCount",
        "nnMstCistPortRxConfigBpduCount",
        "nnMstCistPortRxTcnBpduCount",
        "nnMstCistPortTxMstBpduCount",
        "nnMstCistPortTxRstBpduCount",
        "nnMstCistPortTxConfigBpduCount",
        "nnMstCistPortTxTcnBpduCount",
        "nnMstCistPortInvalidMstBpduRxCount",
        "nnMstCistPortInvalidRstBpduRxCount",
        "nnMstCistPortInvalidConfigBpduRxCount",
        "nnMstCistPortInvalidTcnBpduRxCount",
        "nnMstCistProtocolMigrationCount" };

    GraphTable gt_CISTPort = new GraphTable(cistPortStatAttributes, myDialog);
    // This uses the same two-prefix group list as the CIST Port table in editMSTP, so the stats
    // read the same nnMstCist rows.
    myDialog.setAttr(gt_CISTPort, "CIST Port Stats", new String[]{"nnMstCistPort","nnMstCist"}, "nnMstCistPortStat");
    return myDialog;
  }

  public DMDialog graphMSTIPort(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] mstiPortStatAttributes =
      { "nnMstPortForwardTransitions",
        "nnMstPortReceivedBPDUs",
        "nnMstPortTransmittedBPDUs",
        "nnMstPortInvalidBPDUsRcvd",
    };

    GraphTable gt_MSTIPort = new GraphTable(mstiPortStatAttributes, myDialog);
    myDialog.setAttr(gt_MSTIPort, "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
    return myDialog;
  }

  public DMDialog editMLT_LACP(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] lacpGlobalAttributes = {"rcLacpGlobalEnable",
                                     "rcLacpGlobalSystemPriority",
                                     "rcLacpGlobalFastPeriodicTime",
                                     "rcLacpGlobalSlowPeriodicTime",
                                     "rcLacpGlobalTimeoutScale",
                                     "rcLacpGlobalAggrWaitTime" };
    EditForm ef_lacpGlobal = new EditForm(lacpGlobalAttributes, myDialog);
    myDialog.setAttr(ef_lacpGlobal, "LACP Global", "rcLacpGlobal", "LacpGlobal");
    String[] vlacpGlobalAttributes = {"rcLacpGlobalVlacpEnable"};
    // Both this form and the LACP one above read the rcLacpGlobal group. Only the last setAttr
    // argument tells the two apart.
    EditForm ef_vlacpGlobal = new EditForm(vlacpGlobalAttributes, myDialog);
    myDialog.setAttr(ef_vlacpGlobal, "VLACP Global", "rcLacpGlobal", "VLacpGlobal");

    String[] mltAttributes = {"rcMltId", 
                              "rcMltSvlanPortType",
                              "rcMltPortType",
                              "rcMltName",
                              "rcMltPortMembers",
                              "rcMltVlanIds",
                              "rcMltMltType",
                              "rcMltRunningType",
                              "rcMltSmltId",
                              "rcMltIfIndex",
                              "rcMltMulticastDistribution",
                              "rcMltClearLinkAggregate",
                              "rcMltNtStgEnable",
                              "rcMltDesignatedPort",
                              "rcMltAggregatable",
                              "rcMltAggOperState",
                              "rcMltAggTimeOfLastOperChange" };    
    // This is a subset of mltAttributes. It leaves out rcMltRunningType, rcMltIfIndex,
    // rcMltClearLinkAggregate, rcMltDesignatedPort, rcMltAggOperState and
    // rcMltAggTimeOfLastOperChange, so none of those is offered when a row is inserted. A name
    // added to the table must be added here as well if it should be set on insert.
    String[] mltInsertAttr = {"rcMltId",
                              "rcMltSvlanPortType",
                              "rcMltPortType",
                              "rcMltName",
                              "rcMltPortMembers",
                              "rcMltVlanIds",
                              "rcMltMltType",
                              "rcMltSmltId",
                              "rcMltMulticastDistribution",
                              "rcMltNtStgEnable",
                              "rcMltAggregatable" };

    MltTable et_mlt = new MltTable(mltAttributes, myDialog);
    // The VLAN id list for rcMltVlanIds is built from rcVlanNumVlans and rcVlanName. The SLPP VLAN
    // table uses the same two sources.
    et_mlt.setIdNameListCellEditor(new String[] {"rcMltVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
    // rcMltRowStatus is an SNMPv2 RowStatus column. Under that standard, 4 is createAndGo and 6
    // (used for delete below) is destroy.
    et_mlt.setInsert(4, "rcMltRowStatus", mltInsertAttr);
    et_mlt.setInsertFormClass(MltInsert.class);
    et_mlt.setDelete(6, "rcMltRowStatus");
    myDialog.setAttr(et_mlt, "MultiLink/LACP Trunks", "rcMlt", "rcMlt");
    
    String[] lacpAggAttributes = {"dot3adAggIndex",
                                  "dot3adAggMACAddress",
                                  "dot3adAggActorSystemPriority",
                                  "dot3adAggActorSystemID",
                                  "dot3adAggAggregateOrIndividual",
                                  "dot3adAggActorAdminKey",
                                  "dot3adAggActorOperKey",
                                  "dot3adAggPartnerSystemID",
                                  "dot3adAggPartnerSystemPriority",
                                  "dot3adAggPartnerOperKey"};
    LACPTable et_lacpAgg = new LACPTable(lacpAggAttributes, myDialog);
    // The LACP table draws from two groups: the standard dot3adAgg table and rcMltAgg.
    String[] aggPath = {"dot3adAgg", "rcMltAgg"};
    myDialog.setAttr(et_lacpAgg, "LACP", aggPath, "LACPInfo");

    String[] istStatAttributes = { "rcStatSmltIstDownCnt",
                                   "rcStatSmltHelloTxMsgCnt",
                                   "rcStatSmltHelloRxMsgCnt",
                                   "rcStatSmltLearnMacAddrTxMsgCnt",
                                   "rcStatSmltLearnMacAddrRxMsgCnt",
                                   "rcStatSmltMacAddrAgeOutTxMsgCnt",
                                   "rcStatSmltMacAddrAgeOutRxMsgCnt",
                                   "rcStatSmltMacAddrAgeExpTxMsgCnt",
                                   "rcStatSmltMacAddrAgeExpRxMsgCnt",
                                   "rcStatSmltStgInfoTxMsgCnt",
                                   "rcStatSmltStgInfoRxMsgCnt",
                                   "rcStatSmltDelMacAddrTxMsgCnt",
                                   "rcStatSmltDelMacAddrRxMsgCnt",
                                   "rcStatSmltSmltDownTxMsgCnt",
                                   "rcStatSmltSmltDownRxMsgCnt",
                                   "rcStatSmltSmltUpTxMsgCnt",
                                   "rcStatSmltSmltUpRxMsgCnt",
                                   "rcStatSmltSendMacTblTxMsgCnt",
                                   "rcStatSmltSendMacTblRxMsgCnt",
                                   "rcStatSmltIgmpTxMsgCnt",
                                   "rcStatSmltIgmpRxMsgCnt",
                                   "rcStatSmltPortDownTxMsgCnt",
                                   "rcStatSmltPortDownRxMsgCnt",
                                   "rcStatSmltReqMacTblTxMsgCnt",
                                   "rcStatSmltReqMacTblRxMsgCnt",
                                   "rcStatSmltRxUnknownMsgTypeCnt"
    };

    GraphTable gt_istStats = new GraphTable(istStatAttributes, myDialog);
    // Every name in istStatAttributes starts with rcStatSmlt, but the group passed here is the
    // broader rcStat.
    myDialog.setAttr(gt_istStats, "Ist/SMLT Stats", "rcStat", "grMlt");
    return myDialog;
  }

  public DMDialog mltStats( JFrame parent, SnmpSession snmp )
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] ifStatAttributes = {"rcStatMltIfExtnIfHCInOctets",
                                 "rcStatMltIfExtnIfHCOutOctets",
                                 "rcStatMltIfExtnIfHCInUcastPkts",
                                 "rcStatMltIfExtnIfHCOutUcastPkts",
                                 "rcStatMltIfExtnIfHCInMulticastPkt",
                                 "rcStatMltIfExtnIfHCOutMulticast",
                                 "rcStatMltIfExtnIfHCInBroadcastPkt",
                                 "rcStatMltIfExtnIfHCOutBroadcast"
    };
    GraphTable gt_ifStats = new GraphTable(ifStatAttributes, myDialog);

    myDialog.setAttr(gt_ifStats, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

    String[] etherErrAttributes = { "rcStatMltEtherAlignmentErrors",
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
                                    "rcStatMltEtherExcessiveCollis"
    };
    GraphTable gt_etherErrs = new GraphTable(etherErrAttributes, myDialog);
    myDialog.setAttr(gt_etherErrs, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    return myDialog;
  }

  public DMDialog istMltCfg(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);
    // "-Ist Session" is a group title, not an attribute. The two session fields follow it.
    String[] istMltAttributes = {"rcMltIstPeerIp",
                                 "rcMltIstVlanId",
                                 "-Ist Session",
                                 "rcMltIstSessionEnable",
                                 "rcMltIstSessionStatus"};
    EditForm ef_istMlt = new EditForm(istMltAttributes, myDialog);
    ef_istMlt.setSeparatePdu(true);
    // The "\n" splits the warning into two lines.
    ef_istMlt.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
    // The confirmation below is tied to rcMltIstSessionEnable being set to "2", which the message
    // text treats as disabling IST. Setting any other value goes ahead without a prompt.
    ef_istMlt.setConfirmSetCondition("rcMltIstSessionEnable","2");
    myDialog.setAttr(ef_istMlt, "Ist MLT", "rcMltIst", "MltIst");
    return myDialog;
  }

  public DMDialog editVLanMacLearning(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String [] manualEditAttrs = {"rcBridgeManualEditAddress", "rcBridgeManualEditPorts" };
    EditTable me_ = new EditTable(manualEditAttrs, myDialog);
    // These insert and delete values are not RowStatus values. The status column here is
    // rcBridgeManualEditStatus, not a RowStatus column.
    me_.setInsert(3, "rcBridgeManualEditStatus");
    me_.setDelete(2, "rcBridgeManualEditStatus");
    myDialog.setAttr(me_, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

    // No setInsert or setDelete is called on the Auto Learn table, so it offers neither row
    // creation nor removal.
    String[] alAttrs = {"rcBridgeAutoLearnAddress", "rcBridgeAutoLearnPort", "rcBridgeAutoLearnAction"};
    EditTable al_ = new EditTable(alAttrs, myDialog);
    myDialog.setAttr(al_, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");
    
    return myDialog;
  }

  // SVLAN Configuration                                                                                                       
  public DMDialog editSvlan(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent,snmp);
    String[] etypeAttrs = {"rcSvlanId",
                           "rcSvlanLevel",
                           "rcSvlanEtherType"};


    // The Ether Type table and the Level form both read the rcSvlan group. They are told apart
    // only by their last setAttr argument.
    EditTable et_etype = new EditTable(etypeAttrs, myDialog);
    myDialog.setAttr(et_etype, "Ether Type", "rcSvlan", "rcSvlan");

    String[] levelAttrs = { "rcSvlanActiveLevel" };
    EditForm ef_level = new EditForm(levelAttrs, myDialog);
    myDialog.setAttr(ef_level, "Level", "rcSvlan", "rcSvlanActiveLevel");

    // showMessageDialog is modal, so this method does not return the dialog until the user closes
    // the warning. It shows on every call, and its owner is the Discover._Dm window rather than
    // the parent passed in.
    JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm), "NOTE: SVLAN is not supported on PP86xx R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);


    return myDialog;
  }

  public DMDialog editSMLT(JFrame parent, SnmpSession snmp) {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] singlePortAttributes = {"rcSltPortIfIndex",
                                     "rcSltPortSmltId",
                                     "rcSltPortOperType"};
    EditTable et_singlePort = new EditTable(singlePortAttributes, myDialog);
    myDialog.setAttr(et_singlePort, "Single Port SMLT", "rcSltPort", "SinglePortSmlt");

    String[] smltInfoAttributes = {"rcMltId",
                                   "rcMltSmltId",
                                   "rcMltMltType",
                                   "rcMltRunningType"};
    // This table reads the rcMlt group, as the MLT table in editMLT_LACP does, but shows only four
    // of its columns.
    SmltTable et_smltInfo = new SmltTable(smltInfoAttributes, myDialog);
    myDialog.setAttr(et_smltInfo, "SMLT Info", "rcMlt", "SmltInfo");

    return myDialog;
  }

  public DMDialog editGlobalMacFiltering(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);

    String[] filterAttributes = {"rcGlobalMacFilterAddress",
                                 "rcGlobalMacFilterRowStatus" };
    EditTable et_filter = new EditTable(filterAttributes, myDialog);
    // 4 and 6 are the RowStatus createAndGo and destroy values, as for the MLT table.
    et_filter.setInsert(4, "rcGlobalMacFilterRowStatus");
    et_filter.setDelete(6, "rcGlobalMacFilterRowStatus");
    et_filter.setCheckRowStatusVar(false);
    // rcGlobalMacFilterRowStatus stays in filterAttributes, so it is still part of the table, but
    // it is hidden from view. Removing it from the array instead would drop it from the table.
    et_filter.setHiddenCols(new String[]{"rcGlobalMacFilterRowStatus"});
    int[] varlen = {-3};
    et_filter.setVariableLenIndex(varlen);
    et_filter.setExtraWidth(150);
    // This is the five-argument setAttr form. Its group "rc" is wider than the rcGlobalMacFilter
    // prefix that every column shares.
    myDialog.setAttr(et_filter, "Mac Filter", "rc", "rcGlobalMacFilter", "Fdb Filter");
    return myDialog;
  }

  public DMDialog editSlpp(JFrame parent, SnmpSession snmp)
  {
    DMDialog myDialog = new DMDialog(parent, snmp);
    // This turns on footnotes for the SLPP dialog, as editMSTP does for its own dialog.
    myDialog.setFootNoteFlag(true);  

    String[] globalAttributes =
      {
        "rcSlppGlobalEnable",
        "rcSlppTransmissionInterval",
        "rcSlppEtherType"
      };

    EditForm   ef_global = new EditForm(globalAttributes, myDialog);
    myDialog.setAttr(ef_global, "Global", "rcSlpp", "rcSlppGlobal");

    String[] vlanAttributes =
      {
        "rcSlppVlanVlanId",
        "rcSlppVlanSlppEnable"
      };

    EditTable    et_vlan = new EditTable(vlanAttributes, myDialog);
    // The boolean array has one entry, matching the single index column rcSlppVlanVlanId.
    et_vlan.setShowIndexVarControls(new boolean[] {true});
    et_vlan.setIdNameListCellEditor(new String [] {"rcSlppVlanVlanId"}, "rcVlanNumVlans", "rcVlanName", true);
    // 4 and 6 are the RowStatus createAndGo and destroy values on rcSlppVlanRowStatus.
    et_vlan.setInsert(4, "rcSlppVlanRowStatus");
    et_vlan.setDelete(6, "rcSlppVlanRowStatus");
    myDialog.setAttr(et_vlan, "VLANS", "rcSlppVlan", "rcSlppVlan");

    String[] portAttributes =
      {
        "rcSlppPortIfIndex",
        "rcSlppPortPktRxThreshold",
        "rcSlppPortSlppEnable"
      };

    EditTable    et_port = new EditTable(portAttributes, myDialog);
    // This has one entry for the single index column rcSlppPortIfIndex. The Ports table gets no
    // insert or delete, so rows are only edited.
    et_port.setShowIndexVarControls(new boolean[] {true});    
    myDialog.setAttr(et_port, "Ports", "rcSlppPort", "rcSlppPort");
    
    return myDialog;
  }

    /**
     * Builds the IP dialog. The Globals, Routes, RoutePref and Circuitless IP tabs depend on
     * whether L2 redundancy is enabled. The Addresses, Static Routes, ARP, Multicast ARP and
     * Router Discovery tabs are always present.
     */
    public DMDialog editIP(JFrame f, SnmpSession s)
    {
        // Discover.getRootElement() must be a Chassis here or the cast throws ClassCastException.
        // The redundancy flag is read once, so which tabs appear is fixed for this dialog's
        // lifetime.
        boolean redFlag = ((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();
        DMDialog dia =
            new DMDialog(f, s);

        dia.setFootNoteFlag(true);
        EditForm form2;

        // With L2 redundancy on, only the four basic globals are shown. Without it, the ECMP and
        // ICMP settings are added through IpGlobalForm.
        if (redFlag) {
            String[] vars = {
                "ipForwarding", "ipDefaultTTL",
                "ipReasmTimeout", "rcArpExtLifeTime"
            };

            form2 = new EditForm(vars, dia);
        }

        else {
            String[] vars = {
                "ipForwarding", "ipDefaultTTL",
                "ipReasmTimeout", "rcArpExtLifeTime",
                "rcIpConfGlobalIcmpNetUnreach",
                "rcIpConfGlobalIcmpRedirectMsg",
                "rcIpConfGlobalAlternativeEnable",
                "rcIpConfGlobalRouteDiscoveryEnable",
                "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
                "-",
                "rcIpConfGlobalEcmpEnable", "rcIpConfGlobalEcmpMaxPath",
                "rcIpConfGlobalEcmp1PathList",
                "rcIpConfGlobalEcmp2PathList",
                "rcIpConfGlobalEcmp3PathList","rcIpConfGlobalEcmp4PathList",
            "rcIpConfGlobalEcmpPathListApply"
            };

            form2 = new IpGlobalForm(vars, dia);
            form2.setSeparatePdu(true);
        }

        dia.setAttr(form2, "Globals", "ip", "ipglobals");
        String[] vars = {
            "rcIpAdEntIfIndex", "rcIpAdEntAddr",
            "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId",
            "rcIpAdEntBrouterPort", "rcIpAdEntMacOffset"
        };

        EditTable table = new EditTable(vars, dia);

        table.setBulk("rcTblIpAddrSize", 0);
        dia.setAttr(table, "Addresses", "rcIpAdEnt", "rcIpAdEnt");
        if (!redFlag) {
            String[] pP2 = {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop",
                "rcIpRouteAltSequence", "rcIpRouteMetric",
                "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge",
                "rcIpRoutePathType","rcIpRoutePref"
            };

            IpRouteTable rtable = new IpRouteTable(pP2, dia);

            rtable.setBulk("rcTblIpBestPlusAltPathSize", 0);
            rtable.setDelete(6, "rcIpRouteRowStatus");
            rtable.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
            // The message talks about OSPF routes, which matches the rcIpRouteProto "ospf"
            // condition below. Change both together.
            rtable.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\n" +"Are you sure you want to delete this entry?");
            rtable.setCheckDelCondition("rcIpRouteProto","ospf");
            rtable.setFilterVars( new String[]{"rcIpRouteDest","rcIpRouteMask","rcIpRouteNextHop","rcIpRouteMetric","rcIpRouteIfIndex","rcIpRouteProto","rcIpRouteAge","rcIpRoutePathType","rcIpRoutePref"  });


            dia.setAttr(rtable, "Routes", "rcIpRoute", "rcIpRoute");
        }

        else {
            String[] pP3 = {
                "rcIpRouteDest", "rcIpRouteMask", "rcIpRouteNextHop",
                "rcIpRouteAltSequence", "rcIpRouteMetric",
                "rcIpRouteIfIndex", "rcIpRouteProto", "rcIpRouteAge",
                "rcIpRoutePathType", "rcIpRoutePref"
            };

            IpRouteTable rtable2 = new IpRouteTable(pP3, dia);

            rtable2.setBulk("rcTblIpBestPlusAltPathSize", 0);
            rtable2.setDelete(6, "rcIpRouteRowStatus");
            rtable2.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp, U=Unresolved");
            rtable2.setConfirmDeleteMsg("You are deleting a dynamically learned route. \nOSFP route will not reappear in the database \nunless there is network state change or \nif you force an SPF run using the SPF run option.\n\n" +"Are you sure you want to delete this entry?");
            rtable2.setCheckDelCondition("rcIpRouteProto","ospf");
            dia.setAttr(rtable2, "Routes", "rcIpRoute", "rcIpRoute");
        }

        String[] sromv = {
            "rcIpStaticRouteDest", "rcIpStaticRouteMask",
            "rcIpStaticRouteNextHop", "rcIpStaticRouteMetric",
            "rcIpStaticRouteIfIndex", "rcIpStaticRoutePreference",
            "rcIpStaticRouteEnable", "rcIpStaticRouteStatus",
            "rcIpStaticRouteLocalNextHop"
        };

        EditTable sromt = new EditTable(sromv, dia);

        sromt.setBulk("rcIpStaticRouteTableSize", 0);
        sromt.setInsert(4, "rcIpStaticRouteRowStatus");
        sromt.setDelete(6, "rcIpStaticRouteRowStatus");
        // The table is reloaded after each insert.
        sromt.setRefreshAfterInsert(true);
        dia.setAttr(sromt, "Static Routes", "rcIpStaticRoute",
                    "rcIpStaticRoute");
        String[] pP = {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        EditTable table2 = new EditTable(pP, dia);

        table2.setBulk("rcTblIpNetToMediaSize", 0);

        // ARP rows are created and removed by writing ipNetToMediaType rather than a RowStatus
        // column. The extra array lists the columns the insert form supplies.
        table2.setInsert(4, "ipNetToMediaType",
                         new String[] {
                             "ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
                             "ipNetToMediaPhysAddress"
                         });
        table2.setInsertFormClass(IpArpInsert.class);

        table2.setDelete(2, "ipNetToMediaType");
        dia.setAttr(table2, "ARP", "ipNetToMedia", "ipNetToMedia");
        String[] pP1 = {
            "rcIpMulticastArpVlanId","rcIpMulticastArpMacAddress", "rcIpMulticastArpIpAddress",
            "rcIpMulticastArpPorts","rcIpMulticastArpMltIds"
        };

        EditTableV mtable = new EditTableV(pP1, dia);

        mtable.setInsert(4, "rcIpMulticastArpRowStatus");
        mtable.setInsertFormClass(IpMulticastArpInsert.class);
        mtable.setDelete(6, "rcIpMulticastArpRowStatus");
        dia.setAttr(mtable, "Multicast ARP", "rcIpMulticastArp", "rcIPMulticastArp");

        // The route preference tab, like the route filter, is offered only without L2 redundancy.
        if (!redFlag) {
            String[] pP4 = {
                "rcIpRoutePrefProtocol", "rcIpRoutePrefDefault",
                "rcIpRoutePrefConfigured"
            };

            dia.setAttr(new EditTable(pP4, dia), "RoutePref",
                        "rcIpRoutePref", "rcIpRoutePref");
        }

        String[] pP5 = {
            "rcIpConfIcmpRdiscIfIndex", "rcIpConfIcmpRdiscAdvAddress",
            "rcIpConfIcmpRdiscAdvFlag", "rcIpConfIcmpRdiscAdvLifetime",
            "rcIpConfIcmpRdiscMaxAdvInterval",
            "rcIpConfIcmpRdiscMinAdvInterval",
            "rcIpConfIcmpRdiscPreferenceLevel"
        };

        dia.setAttr(new EditTable(pP5, dia), "Router Discovery",
                    "rcIpConfIcmpRdisc", "rcIpConfIcmpRdisc");
        
       if (!redFlag) 
       	// Circuitless IP is only offered when L2 redundancy is disabled
        { 
            String[] ipCli = {
                "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                "rcIpAdEntNetMask"
            };

            IpClipTable clipTable = new IpClipTable(ipCli, dia);

            clipTable.setInsert(4, "rcIpAdEntRowStatus");
            clipTable.setDelete(6, "rcIpAdEntRowStatus");
            clipTable.setInsertFormClass(IpClipInsert.class);
            String butList[] = {"OSPF...","PIM..."};
            String dialogTitleList[] = {"Circuitless OSPF","Circuitless PIM"};
            // The button, title and method arrays are matched by position: entry i of each
            // describes the same button. Change all three together.
            String dialogMethodlist[] = {"ospfCircuitless","pimCircuitless"};
            clipTable.setDialogActionButtons(
                butList);
            clipTable.setDialogTitles(
                dialogTitleList);
            clipTable.setDialogActionMethods(
                dialogMethodlist);
            clipTable.setIndex(new int[] { 832 }); // 0x340


           
            // This reuses the rcIpAdEnt prefix of the Addresses tab, but the distinct last
            // argument keeps the two tabs apart.
            dia.setAttr(clipTable, "Circuitless IP", "rcIpAdEnt",
                        "rcIpAdEntCircuitless");
                        
            
        }
        return dia;
    }

    public DMDialog OspfCircuitless(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] cswitchv = {
            "rcIpConfOspfEnable", "rcIpConfOspfIfAreaId"
        };

        dia.setAttr(new EditForm(cswitchv, dia), "OSPF",
                    "rcIpConfOspf", "ospfPP");
        return dia;
    }

    public DMDialog pimCircuitless(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] cswitchv = {
            "rcIpPimEnable", "rcIpPimMode"
        };

        dia.setAttr(new EditForm(cswitchv, dia), "PIM",
                    "rcIpPim", "pimPP");
        return dia;
    }

    /**
     * Builds the TCP and UDP dialog: a global TCP form plus connection, listener and endpoint
     * tables with multi-part indexes.
     */
    public DMDialog editIpv4TcpUdp(JFrame f, SnmpSession s)
    {
        DMDialog dia =
            new DMDialog(f, s);

        String[] tcpv = {
            "tcpRtoAlgorithm", "tcpRtoMin", "tcpRtoMax", "tcpMaxConn"
        };

        dia.setAttr(new EditForm(tcpv, dia), "TCP Globals", "tcp",
                    "tcpGlobals");

        String[] connv = {
            "tcpConnectionLocalAddressType", "tcpConnectionLocalAddress",
            "tcpConnectionLocalPort", "tcpConnectionRemAddressType",
            "tcpConnectionRemAddress", "tcpConnectionRemPort",
            "tcpConnectionState", "tcpConnectionProcess"
        };
        EditTable ctable = new EditTable(connv, dia);

        ctable.setShowIndexVarControls(new boolean[] {
            true, true, true, true, true, true
        });
        // The -1 entries sit at the two address columns (positions 1 and 4), the only index parts
        // whose length varies with the address type. Keep this array, the boolean array and the
        // first index columns of connv the same length, six here.
        ctable.setVariableLenIndex(new int[] { 0, -1, 0, 0, -1, 0 });
        ctable.setIndex(new int[] { 1 });
        dia.setAttr(ctable, "TCP Connections", "tcpConnection",
                    "tcpConnection");

        String[] listv = {
            "tcpListenerLocalAddressType", "tcpListenerLocalAddress",
            "tcpListenerLocalPort", "tcpListenerProcess"
        };
        EditTable ltable = new EditTable(listv, dia);

        ltable.setShowIndexVarControls(new boolean[] {
            true, true, true, true
        });
        ltable.setVariableLenIndex(new int[] { 0, -1, 0 });
        ltable.setIndex(new int[] { 1 });
        dia.setAttr(ltable, "TCP Listeners", "tcpListener",
                    "tcpListener");

        String[] udpv = {
            "udpEndpointLocalAddressType", "udpEndpointLocalAddress",
            "udpEndpointLocalPort", "udpEndpointRemoteAddressType",
            "udpEndpointRemoteAddress", "udpEndpointRemotePort",
            "udpEndpointInstance", "udpEndpointProcess"
        };
        EditTable utable = new EditTable(udpv, dia);

        utable.setShowIndexVarControls(new boolean[] {
            true, true, true, true, true, true, true
        });
        // Same layout as the connection table plus udpEndpointInstance as a seventh index part, so
        // both arrays have seven entries.
        utable.setVariableLenIndex(new int[] { 0, -1, 0, 0, -1, 0, 0 });
        utable.setIndex(new int[] { 1 });
        dia.setAttr(utable, "UDP Endpoints", "udpEndpoint",
                    "udpEndpoint");

        return dia;
    }

  // Cached insert form classes, resolved lazily by name
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert;

  /**
   * Each field stays null until its first use in setInsertFormClass, then holds the resolved class
   * for all later dialogs.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

  /**
   * One tab per OSPF group. t_0 is reused for each table, so configure a table fully before
   * handing it to setAttr and reassigning t_0.
   */
  public DMDialog editOSPF_PP( JFrame f, SnmpSession s ) {
    DMDialog d = new DMDialog(f,s);

    d.setTitle( "OSPF" );

    String[] attr;
    EditForm f_0;
    // The "-" entry is not an attribute name. It sits between the ospf entries and the
    // rcIpConfOspf entries, which are the two groups this form reads.
    attr = new String[]{ "ospfRouterId",
			 "ospfAdminStat",
			 "ospfVersionNumber",
			 "ospfAreaBdrRtrStatus",
			 "ospfASBdrRtrStatus",
			 "ospfExternLsaCount",
			 "ospfExternLsaCksumSum",
			 "ospfOriginateNewLsas",
			 "ospfRxNewLsas",
			 "-",
			 "rcIpConfOspfDefaultMetric10MegPort",
			 "rcIpConfOspfDefaultMetric100MegPort",
			 "rcIpConfOspfDefaultMetric1000MegPort",
			 "rcIpConfOspfDefaultMetric10000MegPort" ,
			 "rcIpConfOspfTrapEnable",
			 "rcIpConfOspfAutoVirtLinkEnable",
			 "rcIpConfOspfSpfHoldDownTime",
			 "rcIpConfOspfAction",
			 "rcIpConfOspfRfc1583Compatibility",
			 "rcStatOspfLastSpfRun" 
			 
			 };
    // OspfGlobalForm is used here instead of a plain EditForm.
    f_0 = new OspfGlobalForm(attr,d);
    // The form spans both the ospf and rcIpConfOspf groups, so both prefixes are listed.
    d.setAttr( f_0,"General",
	       new String[]{ "ospf", "rcIpConfOspf" }, "ospfGeneral" );
    
    attr = new String[]{ "ospfAreaId",
			 "ospfImportAsExtern",
			 "ospfSpfRuns",
			 "ospfAreaBdrRtrCount",
			 "ospfAsBdrRtrCount",
			 "ospfAreaLsaCount",
			 "ospfAreaLsaCksumSum",
			 "ospfAreaSummary",
			 "rcIpConfOspfAreaActiveIfCount" };
    EditTable t_0;
    t_0 = new EditTable(attr,d);
    // Only area id and import-as-extern are asked for on insert; the other columns are left to the
    // device.
    t_0.setInsert( 4, "ospfAreaStatus",
		   new String[]{"ospfAreaId",
				"ospfImportAsExtern" } );
    t_0.setDelete( 6, "ospfAreaStatus" );
    d.setAttr( t_0, "Areas", "ospf", "ospfArea" );

    attr = new String[]{ "ospfStubAreaId",
			 "ospfStubTOS",
			 "ospfStubMetric",
			 "ospfStubStatus" };
    boolean[] editable;
    // Positions match attr, so only ospfStubMetric is editable. Adding or reordering a column
    // needs the same change here.
    editable = new boolean[]{ false, false, true, false };
    t_0 = new EditTable( attr, d );
    t_0.setEditable( editable );
    d.setAttr( t_0, "Stub Area Metrics", "ospfStub", "ospfStub" );

    attr = new String[]{ "ospfIfIpAddress",
			 "ospfAddressLessIf",
			 "ospfIfAreaId",
			 "ospfIfAdminStat",
			 "ospfIfState",
			 "ospfIfRtrPriority",
			 "ospfIfDesignatedRouter",
			 "ospfIfBackupDesignatedRouter",
			 "ospfIfType",
			 "ospfIfAuthType",
			 "ospfIfAuthKey",
			 "ospfIfHelloInterval",
			 "ospfIfTransitDelay",
			 "ospfIfRetransInterval",
			 "ospfIfRtrDeadInterval",
			 "ospfIfPollInterval",
			 "ospfIfEvents" };
    t_0 = new EditTable(attr,d);
    // The two arrays pair up by position: ospfIfIpAddress with rcIpAdEntAddr, and ospfIfAreaId
    // with ospfAreaId. Keep them the same length and order.
    t_0.setLookupVar2( new String[]{"ospfIfIpAddress",
				    "ospfIfAreaId"},
		       new String[]{"rcIpAdEntAddr",
				    "ospfAreaId"} );
    t_0.setInsert( 4, "ospfIfStatus");
    t_0.setDelete( 6, "ospfIfStatus");
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert :
 (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
    d.setAttr( t_0, "Interfaces", "ospfIf", "ospfIf" );

    attr = new String[]{ "ospfIfMetricIpAddress",
			 "ospfIfMetricAddressLessIf",
			 "ospfIfMetricTOS",
			 "ospfIfMetricValue",
			 "ospfIfMetricStatus" };
    // Only ospfIfMetricValue, at position 3, is editable. Keep this array the same length as attr.
    editable = new boolean[]{ false, false, false, true, false };
    t_0 = new EditTable( attr, d );
    t_0.setEditable( editable );
    d.setAttr( t_0, "If Metrics", "ospfIfMetric", "ospfIfMetric" );

    attr = new String[]{ "ospfNbrIpAddr",
			 "ospfNbrAddressLessIndex",
			 "ospfNbrRtrId",
			 "ospfNbrOptions",
			 "ospfNbrPriority",
			 "ospfNbrState",
			 "ospfNbrEvents",
			 "ospfNbrLsRetransQLen",
			 "ospfNbmaNbrPermanence",
			 "ospfNbrHelloSuppressed" };
    // Insert asks only for address, address-less index and priority. The other neighbor columns
    // are read-only state.
    String[] insertAttr = new String[]{ "ospfNbrIpAddr",
					"ospfNbrAddressLessIndex",
					"ospfNbrPriority" };
    t_0 = new EditTable( attr, d );
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert :
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$RemoveIndexInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert")));
    t_0.setInsert( 4, "ospfNbmaNbrStatus", insertAttr );
    t_0.setDelete( 6, "ospfNbmaNbrStatus" );
    d.setAttr( t_0, "Neighbors", "ospfNbr", "ospfNbr" );

    attr = new String[]{ "ospfVirtIfAreaId",
			 "ospfVirtIfNeighbor",
			 "ospfVirtIfTransitDelay",
			 "ospfVirtIfRetransInterval",
			 "ospfVirtIfHelloInterval",
			 "ospfVirtIfRtrDeadInterval",
			 "ospfVirtIfState",
			 "ospfVirtIfEvents",
			 "ospfVirtIfAuthType",
			 "ospfVirtIfAuthKey" };
    t_0 = new EditTable(attr,d);
    t_0.setInsert( 4, "ospfVirtIfStatus");
    t_0.setDelete( 6, "ospfVirtIfStatus");
    // The same insert form class as the Interfaces tab; the field is already set if that tab was
    // built first.
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert :
(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfIfInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert")));
    d.setAttr( t_0, "Virtual If", "ospfVirtIf", "ospfVirtIf" );


    attr = new String[]{ "ospfVirtNbrArea",
			 "ospfVirtNbrRtrId",
			 "ospfVirtNbrIpAddr",
			 "ospfVirtNbrOptions",
			 "ospfVirtNbrState",
			 "ospfVirtNbrEvents",
			 "ospfVirtNbrLsRetransQLen",
			 "ospfVirtNbrHelloSuppressed" };
    // No insert or delete is configured, so this tab only lists rows. The same holds for the
    // external LSDB tab below.
    d.setAttr( new EditTable( attr, d ),
      "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr" );

    attr = new String[]{ "ospfHostIpAddress",
			 "ospfHostTOS",
			 "ospfHostMetric",
			 "ospfHostAreaID" };
    t_0 = new EditTable( attr, d );
    t_0.setInsert( 4, "ospfHostStatus");
    t_0.setDelete( 6, "ospfHostStatus");
    t_0.setInsertFormClass(
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert :
(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$OspfHostInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfHostInsert")));
    d.setAttr( t_0, "Hosts", "ospfHost", "ospfHost" );
    
    attr = new String[]{ "ospfLsdbAreaId",
			 "ospfLsdbType",
			 "ospfLsdbLsid",
			 "ospfLsdbRouterId",
			 "ospfLsdbSequence",
			 "ospfLsdbAge",
			 "ospfLsdbChecksum" };
    t_0 = new EditTable( attr, d );
    // The row count for the LSDB is tied to rcStatOspfLsdbTblSize.
    t_0.setBulk( "rcStatOspfLsdbTblSize", 0 );
    d.setAttr( t_0,
      "Link State Database", "ospfLsdb", "ospfLsdb" );

    attr = new String[]{ "ospfExtLsdbType",
			 "ospfExtLsdbLsid",
			 "ospfExtLsdbRouterId",
			 "ospfExtLsdbSequence",
			 "ospfExtLsdbAge",
			 "ospfExtLsdbChecksum",
			 "ospfExtLsdbAdvertisement" };
    d.setAttr( new EditTable( attr, d ),
      "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb" );



    attr = new String[]{ "ospfAreaAggregateAreaID",
			 "ospfAreaAggregateLsdbType",
			 "ospfAreaAggregateNet",
			 "ospfAreaAggregateMask",
			 "rcIpConfOspfAreaAggregateEffect",
			 "rcIpConfOspfAreaAggregateAdvertiseMetric"
			 };
    t_0 = new EditTable( attr, d );
    t_0.setInsert( 4, "ospfAreaAggregateStatus");
    t_0.setDelete( 6, "ospfAreaAggregateStatus");
    // Columns come from both the ospfAreaAggregate and rcIpConfOspfAreaAggregate groups.
    d.setAttr( t_0, "Area Aggregate", 
      new String[]{ "ospfAreaAggregate", "rcIpConfOspfAreaAggregate" }, 
      "ospfAreaAggregate" );

    attr = new String[]{ "rcIpRedistributeRouteSource",
			 "rcIpRedistributeEnable",
			 "rcIpRedistributeMetric",
			 "rcIpRedistributeMetricType",
			 "rcIpRedistributeSubnets",
			 "rcIpRedistributeRoutePolicy" };
     // Insert also asks for rcIpRedistributeProtocol, which is not a displayed column.
     insertAttr = new String[]{ "rcIpRedistributeProtocol",
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeMetricType",
				"rcIpRedistributeSubnets",
				"rcIpRedistributeRoutePolicy"};
     // The cast below is needed because t_0 is declared as EditTable, while setProtocolType
     // belongs to IpRedistributeTable.
     t_0 = new IpRedistributeTable( attr, d );
     ((IpRedistributeTable)t_0).setProtocolType( 
	      1 ); 
     // Shows route policies by name in the rcIpRedistributeRoutePolicy column. The names come from
     // the rcIpRoutePolicy id/name table, sized by rcIpRoutePolicyTableSize.
     t_0.setIdNameListCellEditor( 2, new String[]{"rcIpRedistributeRoutePolicy"}, 
							"rcIpRoutePolicyTableSize", 
							"rcIpRoutePolicyId", 
							"rcIpRoutePolicyName", 
							false,true,true );

     t_0.setInsertFormClass(
	      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert :
	      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));
     t_0.setIndex( new int[]{ 1 } );
     t_0.setInsert( 4, "rcIpRedistributeRowStatus", insertAttr );
     t_0.setDelete( 6, "rcIpRedistributeRowStatus" );
     
     // The group is rcIpRedistribute, but the last argument is ospfRedistribute.
     d.setAttr( t_0, "Redistribute", "rcIpRedistribute", "ospfRedistribute" );
     

    return d;
  }

  /**
   * RIP dialog: global settings, per-interface status, interface config and extended interface
   * settings.
   */
  public DMDialog editRIP( JFrame f, SnmpSession s ) {
    String[] attr;
    DMDialog d = new DMDialog( f, s );

    attr = new String[]{ "rcRipExtOperation",
                         "rcRipExtUpdateTime",
                         "rip2GlobalRouteChanges",
                         "rip2GlobalQueries",
                         "rcIpConfGlobalRipHoldDownTime",
                         "rcIpConfGlobalRipTimeOutInterval",
                         "rcIpConfGlobalRipDefImportMetric" };
    d.setAttr( new EditForm( attr, d ), "Globals", "rip2Global", "rip2Global" );

    attr = new String[]{ "rip2IfStatAddress",
			 "rip2IfStatRcvBadPackets",
			 "rip2IfStatRcvBadRoutes",
			 "rip2IfStatSentUpdates" };
    d.setAttr( new EditTable( attr, d ), "Status", "rip2IfStat", "rip2IfStat" );

    attr = new String[]{ "rip2IfConfAddress",
			 "rip2IfConfDomain",
			 "rip2IfConfAuthType",
			 "rip2IfConfAuthKey",
			 "rip2IfConfSend",
			 "rip2IfConfReceive" };
    d.setAttr( new EditTable( attr, d ),
               "Interface", "rip2IfConf", "rip2IfConf" );

    EditTable ter;
    attr = new String[]{ "rcIpRipInterfaceAddress",
                         "rcIpRipInterfaceIfIndex",
                         "rcIpRipInterfaceRipEnable",
                         "rcIpRipInterfaceSupply",
                         "rcIpRipInterfaceListen",
                         "rcIpRipInterfacePoison",
                         "rcIpRipInterfaceAdvDefRte",
                         "rcIpRipInterfaceAccDefRte",
                         "rcIpRipInterfaceTriggeredUpdate",
                         "rcIpRipInterfaceAutoAggregate",
                         "rcIpRipInterfaceInPolicy",
                         "rcIpRipInterfaceOutPolicy",
                         "rcIpRipInterfaceCost"
                        };
    ter = new EditTable(attr, d);
    // Both the in-policy and out-policy columns share one policy lookup, so both show policy names
    // from the same rcIpRoutePolicy table.
    ter.setIdNameListCellEditor( 2, 
                                 new String[]{"rcIpRipInterfaceInPolicy", 
                                              "rcIpRipInterfaceOutPolicy"}, 
                                 "rcIpRoutePolicyTableSize", 
                                 "rcIpRoutePolicyId", 
                                 "rcIpRoutePolicyName", 
                                 false, true, true );
    d.setAttr( ter, "Interface Advance", 
                    "rcIpRipInterface", "rip2Interface" );

    return d;
  }

  /**
   * VRRP dialog. Two tabs read the vrrpOper group with different column sets.
   */
  public DMDialog editVRRP( JFrame f, SnmpSession s ) {
    String[] attr;
    DMDialog d = new DMDialog( f, s );

    attr = new String[]{ "vrrpTrapCntl",
			 "vrrpPingVirtualAddrEnable" };
    d.setAttr( new EditForm( attr, d ), "Globals", "vrrp", "vrrpGlobals" );

    attr = new String[]{ "vrrpOperVrId",
			 "vrrpOperIfIndex",
			 "vrrpOperIpAddr",
			 "vrrpOperVirtualMacAddr",
			 "vrrpOperState",
			 "vrrpOperControl",
			 "vrrpOperPriority",
			 "vrrpOperMasterIpAddr",
			 "vrrpOperFasterAdvIntervalEnable",
			 "vrrpOperAdvertisementInterval",
			 "vrrpOperFasterAdvInterval",
			 "vrrpOperVirtualRouterUpTime",
                         "vrrpOperCriticalIpAddrEnable",
                         "vrrpOperCriticalIpAddr" };
    VrrpTable vt = new VrrpTable( attr, d );
    // VrrpTable is used here with setSeparatePdu turned on.
    vt.setSeparatePdu( true );
    d.setAttr( vt, "Interface", "vrrpOper", "vrrp" );

    attr = new String[]{ "vrrpOperVrId",
                         "vrrpOperHoldDownTimer",
                         "vrrpOperHoldDownState",
                         "vrrpOperHoldDownTimeRemaining",
                         "vrrpOperAction",
                         "vrrpOperBackUpMaster",
                         "vrrpOperBackUpMasterState"
                      };
    // This reads the same vrrpOper group as the Interface tab, but under the last argument "vrrp2"
    // instead of "vrrp". vrrpOperVrId is repeated so the rows line up with that tab.
    d.setAttr( new EditTable( attr, d ), 
               "Secondary Feature", "vrrpOper", "vrrp2" );

    return d;
  }

	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert;

	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert;

	static Class	class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert;

	/**
	 * Returns a new DMDialog on every call; only the insert form classes are kept between calls,
	 * in the static fields above. frame and session are passed directly to the DMDialog
	 * constructor.
	 */
	public DMDialog editBGP(JFrame frame, SnmpSession session)
	{
		DMDialog dm = new DMDialog(frame, session);
		String[] names;
		BgpGeneralForm form;
		EditTable table;
		String[] colNames;
		names =
			new String[]
			{
				"-General",
				"bgpVersion",
				"rcIpBgpGeneralGroupAdminStatus",
				"rcIpBgpGeneralGroupLocalAs",
				"rcIpBgpGeneralGroupAggregate",
				"rcIpBgpGeneralGroupDefaultMetric",
				"rcIpBgpGeneralGroupDefaultLocalPreference",
				"rcIpBgpGeneralGroupDefaultInformationOriginate",
				"rcIpBgpGeneralGroupAlwaysCompareMed",
				"rcIpBgpGeneralGroupDeterministicMed",
				"rcIpBgpGeneralGroupAutoPeerRestart",
				"rcIpBgpGeneralGroupAutoSummary",
				"rcIpBgpGeneralGroupBestPathMissingAsWorst",
				"rcIpBgpGeneralGroupBestPathMedConfed",
				"rcIpBgpGeneralGroupDebugMask",
				"rcIpBgpGeneralGroupIgnoreIllegalRouterId",
				"rcIpBgpGeneralGroupSynchronization",
				"rcIpBgpGeneralGroupMaxEqualcostRoutes",
				"rcIpBgpGeneralGroupIbgpReportImportRoute",
				"rcIpBgpGeneralGroupFlapDampEnable",
				"-Confederation",
				"rcIpBgpConfederationIdentifier",
				"rcIpBgpConfederationPeers",
				"-Reflection",
				"rcIpBgpRouteReflectionEnable",
				"rcIpBgpRouteReflectorClusterId",
				"rcIpBgpRouteReflectorClientToClientReflection",
				"rcIpBgpGeneralGroupQuickStart" };
		form = new BgpGeneralForm(names, dm);
		// The count of 15 depends on the order and length of names above, so adding or moving an
		// entry changes which controls it covers.
		form.setLeftSideCtrlCount(15);
		dm.setAttr(form, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");
		// The names local is reused for the statistics list; the general form already holds the
		// earlier array, so reassigning the local does not change that form.
		names =
			new String[]
			{
				"rcStatBgpStarts",
				"rcStatBgpStops",
				"rcStatBgpOpens",
				"rcStatBgpCloses",
				"rcStatBgpFails",
				"rcStatBgpFatals",
				"rcStatBgpConnExps",
				"rcStatBgpHoldExps",
				"rcStatBgpKeepExps",
				"rcStatBgpRxOpens",
				"rcStatBgpRxKeeps",
				"rcStatBgpRxUpdates",
				"rcStatBgpRxNotifys",
				"rcStatBgpTxOpens",
				"rcStatBgpTxKeeps",
				"rcStatBgpTxUpdates",
				"rcStatBgpTxNotifys",
				"rcStatBgpBadEvents",
				"rcStatBgpSyncFails",
				"rcStatBgpTrEvent",
				"rcStatBgpRxECodeHeader",
				"rcStatBgpRxECodeOpen",
				"rcStatBgpRxECodeUpdate",
				"rcStatBgpRxECodeHoldtimer",
				"rcStatBgpRxECodeFSM",
				"rcStatBgpRxECodeCease",
				"rcStatBgpRxHdrCodeNoSync",
				"rcStatBgpRxHdrCodeInvalidMsgLen",
				"rcStatBgpRxHdrCodeInvalidMsgType",
				"rcStatBgpRxOpCodeBadVer",
				"rcStatBgpRxOpCodeBadAs",
				"rcStatBgpRxOpCodeBadRtID",
				"rcStatBgpRxOpCodeUnsuppOption",
				"rcStatBgpRxOpCodeAuthFail",
				"rcStatBgpRxOpCodeBadHold",
				"rcStatBgpRxUpdCodeMalformedAttrList",
				"rcStatBgpRxUpdCodeWelknownAttrUnrecog",
				"rcStatBgpRxUpdCodeWelknownAttrMiss",
				"rcStatBgpRxUpdCodeAttrFlagError",
				"rcStatBgpRxUpdCodeAttrLenError",
				"rcStatBgpRxUpdCodeBadORIGINAttr",
				"rcStatBgpRxUpdCodeASRoutingLoop",
				"rcStatBgpRxUpdCodeBadNHAttr",
				"rcStatBgpRxUpdCodeOptionalAttrError",
				"rcStatBgpRxUpdCodeBadNetworkField",
				"rcStatBgpRxUpdCodeMalformedASPath",
				"rcStatBgpTxECodeHeader",
				"rcStatBgpTxECodeOpen",
				"rcStatBgpTxECodeUpdate",
				"rcStatBgpTxECodeHoldtimer",
				"rcStatBgpTxECodeFSM",
				"rcStatBgpTxECodeCease",
				"rcStatBgpTxHdrCodeNoSync",
				"rcStatBgpTxHdrCodeInvalidMsgLen",
				"rcStatBgpTxHdrCodeInvalidMsgType",
				"rcStatBgpTxOpCodeBadVer",
				"rcStatBgpTxOpCodeBadAs",
				"rcStatBgpTxOpCodeBadRtID",
				"rcStatBgpTxOpCodeUnsuppOption",
				"rcStatBgpTxOpCodeAuthFail",
				"rcStatBgpTxOpCodeBadHold",
				"rcStatBgpTxUpdCodeMalformedAttrList",
				"rcStatBgpTxUpdCodeWelknownAttrUnrecog",
				"rcStatBgpTxUpdCodeWelknownAttrMiss",
				"rcStatBgpTxUpdCodeAttrFlagError",
				"rcStatBgpTxUpdCodeAttrLenError",
				"rcStatBgpTxUpdCodeBadORIGINAttr",
				"rcStatBgpTxUpdCodeASRoutingLoop",
				"rcStatBgpTxUpdCodeBadNHAttr",
				"rcStatBgpTxUpdCodeOptionalAttrError",
				"rcStatBgpTxUpdCodeBadNetworkField",
				"rcStatBgpTxUpdCodeMalformedASPath" };
		GraphBgpStat bgpStat = new GraphBgpStat(names, dm);
		// The reset variable is set separately and is not part of the counter list.
		bgpStat.setResetVar("rcStatBgpReset");
		dm.setAttr(bgpStat, "Global Stats", "rcStatBgp", "rcStatBgp");
		colNames =
			new String[]
			{
				"rcIpBgpAggregateAddress",
				"rcIpBgpAggregateMask",
				"rcIpBgpAggregateAsSetGenerate",
				"rcIpBgpAggregateSummaryOnly",
				"rcIpBgpAggregateSuppressPolicy",
				"rcIpBgpAggregateAdvertisePolicy",
				"rcIpBgpAggregateAttributePolicy" };
		table = new EditTable(colNames, dm);
		table.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpAggregateSuppressPolicy", "rcIpBgpAggregateAdvertisePolicy", "rcIpBgpAggregateAttributePolicy" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		table.setBulk("rcIpBgpAggregateTableSize", 0);
		// The static field starts as null, so the first call resolves the class by name through
		// class$ and stores it. Later calls, including those from later dialogs, reuse the stored
		// Class. The peer, peer group and redistribute insert forms below use the same pattern.
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpAggregateInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpAggregateInsert);
		// In the SNMP RowStatus convention, 4 is createAndGo and 6 is destroy. They are written to
		// the table's RowStatus column to add or remove a row. Every editable table here uses the
		// same pair.
		table.setInsert(4, "rcIpBgpAggregateRowStatus");
		table.setDelete(6, "rcIpBgpAggregateRowStatus");
		dm.setAttr(table, "Aggregates", "rcIpBgpAggregate", "rcIpBgpAggregate");
		colNames =
			new String[] { "rcIpBgpNetworkAddr", "rcIpBgpNetworkMask", "rcIpBgpNetworkMetric" };
		// table now refers to the network table; the aggregate table has already been handed to
		// dm.
		table = new EditTable(colNames, dm);
		table.setBulk("rcIpBgpNetworkTableSize", 0);
		table.setInsert(4, "rcIpBgpNetworkRowStatus");
		table.setDelete(6, "rcIpBgpNetworkRowStatus");
		dm.setAttr(table, "Network", "rcIpBgp", "rcIpBgpNetwork");
		String[] peerColNames =
			new String[]
			{
				"rcIpBgpPeerIpAddress",
				"rcIpBgpPeerGroupName",
				"rcIpBgpPeerEnable",
				"bgpPeerState",
				"rcIpBgpPeerRemoteAs",
				"rcIpBgpPeerEbgpMultiHop",
				"rcIpBgpPeerRoutePolicyIn",
				"rcIpBgpPeerRoutePolicyOut",
				"rcIpBgpPeerRemovePrivateAs",
				"rcIpBgpPeerUpdateSourceInterface",
				"bgpPeerConnectRetryInterval",
				"bgpPeerHoldTime",
				"bgpPeerHoldTimeConfigured",
				"bgpPeerKeepAlive",
				"bgpPeerKeepAliveConfigured",
				"rcIpBgpPeerMD5Authentication",
				"rcIpBgpPeerAdvertisementInterval",
				"rcIpBgpPeerDefaultOriginate",
				"rcIpBgpPeerWeight",
				"rcIpBgpPeerMaxPrefix",
				"rcIpBgpPeerNextHopSelf",
				"rcIpBgpPeerRouteReflectorClient",
				"rcIpBgpPeerSoftReconfigurationIn",
				"rcIpBgpPeerSoftReconfiguration",
				"rcIpBgpPeerDebugMask",
				"rcIpBgpPeerSendCommunity",
				"bgpPeerIdentifier",
				"bgpPeerLocalAddr",
				"bgpPeerConnectRetryInterval" };
		BgpPeerTable peerTable = new BgpPeerTable(peerColNames, dm);
		peerTable.setDialogTitle("BGP Peer Stat");
		peerTable.setDialogActionMethod("graphBgpPeer");
		peerTable.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpPeerRoutePolicyIn", "rcIpBgpPeerRoutePolicyOut" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		peerTable.setBulk("rcIpBgpPeerTableSize", 0);
		// Peer inserts send only this subset of columns. Columns shown in the grid but absent
		// here, such as bgpPeerState, bgpPeerIdentifier and bgpPeerLocalAddr, are not part of a
		// new row.
		String[] insertColumns =
			new String[]
			{
				"rcIpBgpPeerIpAddress" ,       
				"rcIpBgpPeerGroupName"    ,    
				"rcIpBgpPeerRemoteAs"  ,       
				"rcIpBgpPeerRoutePolicyIn"  ,  
				"rcIpBgpPeerRoutePolicyOut" ,  
				"rcIpBgpPeerDefaultOriginate", 
				"rcIpBgpPeerUpdateSourceInterface",
				"rcIpBgpPeerEbgpMultiHop" ,       
				"rcIpBgpPeerRemovePrivateAs" ,
				"rcIpBgpPeerNextHopSelf" ,    
				"rcIpBgpPeerDebugMask" ,      
				"rcIpBgpPeerAdvertisementInterval" ,
				"rcIpBgpPeerWeight" ,                   
				"rcIpBgpPeerMaxPrefix" ,                
				"rcIpBgpPeerRouteReflectorClient" ,      
				"rcIpBgpPeerSoftReconfigurationIn",
				"rcIpBgpPeerSendCommunity"
			};        
		peerTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerInsert);
		// Unlike the aggregate and network tables, the peer insert passes an explicit column list,
		// so columns added to peerColNames do not reach a new row unless they are also added to
		// insertColumns.
		peerTable.setInsert(4, "rcIpBgpPeerRowStatus", insertColumns);
		peerTable.setDelete(6, "rcIpBgpPeerRowStatus");
		dm.setAttr(peerTable, "Peers", "rcIpBgpPeer", "rcIpBgpPeer");
		String[] peerGroupColNames =
			new String[]
			{
				"rcIpBgpPeerGroupIndex",
				"rcIpBgpPeerGroupGroupName",
				"rcIpBgpPeerGroupEnable",
				"rcIpBgpPeerGroupRemoteAs",
				"rcIpBgpPeerGroupDefaultOriginate",
				"rcIpBgpPeerGroupEbgpMultiHop",
				"rcIpBgpPeerGroupAdvertisementInterval",
				"rcIpBgpPeerGroupKeepAlive",
				"rcIpBgpPeerGroupHoldTime",
				"rcIpBgpPeerGroupWeight",
				"rcIpBgpPeerGroupMaxPrefix",
				"rcIpBgpPeerGroupNextHopSelf",
				"rcIpBgpPeerGroupRoutePolicyIn",
				"rcIpBgpPeerGroupRoutePolicyOut",
				"rcIpBgpPeerGroupRouteReflectorClient",
				"rcIpBgpPeerGroupSoftReconfigurationIn",
				"rcIpBgpPeerGroupMD5Authentication",
				"rcIpBgpPeerGroupRemovePrivateAs" ,
				"rcIpBgpPeerGroupSendCommunity",
				"rcIpBgpPeerGroupUpdateSourceInterface"};

		// This table also uses the route policy id and name lookup for its inbound and outbound
		// policy columns, the same lookup as the aggregate and peer tables.
		table = new EditTable(peerGroupColNames, dm);
		table.setIdNameListCellEditor(
			2,
			new String[] { "rcIpBgpPeerGroupRoutePolicyIn", "rcIpBgpPeerGroupRoutePolicyOut" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		table.setBulk("rcIpBgpPeerGroupTableSize", 0);
		table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpPeerGroupInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$BgpPeerGroupInsert);
		table.setInsert(4, "rcIpBgpPeerGroupRowStatus");
		table.setDelete(6, "rcIpBgpPeerGroupRowStatus");
		dm.setAttr(table, "Peer Groups", "rcIpBgpPeerGroup", "rcIpBgpPeerGroup");
		String[] bgpRouteColNames =
			new String[]
			{
				"bgp4PathAttrIpAddrPrefix",
				"bgp4PathAttrIpAddrPrefixLen",
				"bgp4PathAttrPeer",
				"bgp4PathAttrNextHop",
				"bgp4PathAttrOrigin",
				"bgp4PathAttrLocalPref",
				"bgp4PathAttrASPathSegment",
				"bgp4PathAttrMultiExitDisc",
				"bgp4PathAttrAtomicAggregate",
				"bgp4PathAttrAggregatorAS",
				"bgp4PathAttrAggregatorAddr",
				"bgp4PathAttrBest",
				"bgp4PathAttrUnknown" };
		// No insert, delete or bulk size is set for the two route tables or for the dampened
		// routes table.
		BgpRouteTable routeTable = new BgpRouteTable(bgpRouteColNames, dm);
		dm.setAttr(routeTable, "Bgp Routes", "bgp4PathAttr", "bgp4PathAttr");
		String[] bgpCommunityColNames =
			new String[]
			{
				"rcIpBgp4PathAttrIpAddrPrefix",
				"rcIpBgp4PathAttrIpAddrPrefixLen",
				"rcIpBgp4PathAttrPeer",
				"rcIpBgp4PathAttrCommunities",
				"rcIpBgp4PathAttrOriginateId",
				"rcIpBgp4PathAttrClusterId" };
		// routeTable is reused for the community view; the first route table is already registered
		// with dm.
		routeTable = new BgpRouteTable(bgpCommunityColNames, dm);
		dm.setAttr(routeTable, "Bgp Community Attributes", "rcIpBgp4PathAttr", "rcIpBgp4PathAttr");
		String[] pathAttColNames =
			new String[]
			{
				"rcIpBgpPathAttrIpAddrPrefix",
				"rcIpBgpPathAttrIpAddrPrefixLen",
				"rcIpBgpPathAttrPeer",
				"rcIpBgpPathAttrFlapPenalty",
				"rcIpBgpPathAttrFlapCount",
				"rcIpBgpPathAttrRouteDampened",
				"rcIpBgpPathAttrReuseTime" };
		table = new EditTable(pathAttColNames, dm);
		dm.setAttr(table, "Dampened Routes", "rcIpBgpPathAttr", "rcIpBgpPathAttr");
		String[] redistEditColNames =
			new String[]
			{
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeRoutePolicy" };
		// The insert list puts rcIpRedistributeProtocol ahead of the edit columns, so a new row
		// includes the protocol while the edit grid does not show it.
		String[] redistInsertColNames =
			new String[]
			{
				"rcIpRedistributeProtocol",
				"rcIpRedistributeRouteSource",
				"rcIpRedistributeEnable",
				"rcIpRedistributeMetric",
				"rcIpRedistributeRoutePolicy" };
		// The edit grid is built from redistEditColNames, but inserts use redistInsertColNames, so
		// the two lists must be kept in step when a column is added.
		IpRedistributeTable redistTable = new IpRedistributeTable(redistEditColNames, dm);
		redistTable.setProtocolType(2);
		redistTable.setIdNameListCellEditor(
			2,
			new String[] { "rcIpRedistributeRoutePolicy" },
			"rcIpRoutePolicyTableSize",
			"rcIpRoutePolicyId",
			"rcIpRoutePolicyName",
			false,
			true,
			true);
		redistTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
		redistTable.setIndex(new int[] { 2 });
		redistTable.setInsert(4, "rcIpRedistributeRowStatus", redistInsertColNames);
		redistTable.setDelete(6, "rcIpRedistributeRowStatus");
		dm.setAttr(redistTable, "Redistribute", "rcIpRedistribute", "bgpRedistribute");

		return dm;
	}

  /**
   * Builds three graph tabs of per-peer BGP counters: general, receive and transmit. All three
   * pass rcStatBgpPeer as the same third argument.
   */
  public DMDialog graphBgpPeer( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] oids = new String[] {
      "bgpPeerInUpdates",
      "bgpPeerOutUpdates",
      "bgpPeerInTotalMessages",
      "bgpPeerOutTotalMessages",
      "bgpPeerFsmEstablishedTransitions",
      "bgpPeerFsmEstablishedTime",
      "bgpPeerInUpdateElapsedTime",
      "rcStatBgpPeerStarts",
      "rcStatBgpPeerStops",
      "rcStatBgpPeerOpens",
      "rcStatBgpPeerCloses",
      "rcStatBgpPeerFails",
      "rcStatBgpPeerFatals",
      "rcStatBgpPeerConnExps",
      "rcStatBgpPeerHoldExps",
      "rcStatBgpPeerKeepExps",
      "rcStatBgpPeerBadEvents",
      "rcStatBgpPeerSyncFails",
      "rcStatBgpPeerRcvdTooShort",
      "rcStatBgpPeerNoMarker",
      "rcStatBgpPeerDropped",
      "rcStatBgpPeerBadMsgTypes",
      "rcStatBgpPeerTrEvent",
    };
    GraphBgpStat t1 = new GraphBgpStat( oids, dm );
    // Only the general tab names a reset variable. The receive and transmit tabs use a plain
    // GraphTable with none.
    t1.setResetVar( "rcStatBgpPeerReset" );
    dm.setAttr( t1, "General Stats",
                "rcStatBgpPeer", "rcStatBgpPeerGeneral" );
    // Reassigning oids rebinds only the local variable. The array already handed to GraphBgpStat
    // is untouched, so each tab keeps its own column list.
    oids = new String[] {
      "rcStatBgpPeerRxMsgs",
      "rcStatBgpPeerRxInCompPkts",
      "rcStatBgpPeerRxOpens",
      "rcStatBgpPeerRxKeeps",
      "rcStatBgpPeerRxUpdates",
      "rcStatBgpPeerRxNotifys",
      "rcStatBgpPeerRxRoutesAdded",
      "rcStatBgpPeerRxRoutesReplaced",
      "rcStatBgpPeerRxNlri",
      "rcStatBgpPeerRxValidUpdates",

      "rcStatBgpPeerRxECodeHeader",
      "rcStatBgpPeerRxECodeOpen",
      "rcStatBgpPeerRxECodeUpdate",
      "rcStatBgpPeerRxECodeHoldtimer",
      "rcStatBgpPeerRxECodeFSM",
      "rcStatBgpPeerRxECodeCease",

      "rcStatBgpPeerRxHdrCodeNoSync",
      "rcStatBgpPeerRxHdrCodeInvalidMsgLen",
      "rcStatBgpPeerRxHdrCodeInvalidMsgType",
      "rcStatBgpPeerRxOpCodeBadVer",
      "rcStatBgpPeerRxOpCodeBadAs",
      "rcStatBgpPeerRxOpCodeBadRtID",
      "rcStatBgpPeerRxOpCodeUnsuppOption",
      "rcStatBgpPeerRxOpCodeAuthFail",
      "rcStatBgpPeerRxOpCodeBadHold",
      "rcStatBgpPeerRxUpdCodeMalformedAttrList",
      "rcStatBgpPeerRxUpdCodeWelknownAttrUnrecog",
      "rcStatBgpPeerRxUpdCodeWelknownAttrMiss",
      "rcStatBgpPeerRxUpdCodeAttrFlagError",
      "rcStatBgpPeerRxUpdCodeAttrLenError",
      "rcStatBgpPeerRxUpdCodeBadORIGINAttr",
      "rcStatBgpPeerRxUpdCodeASRoutingLoop",
      "rcStatBgpPeerRxUpdCodeBadNHAttr",
      "rcStatBgpPeerRxUpdCodeOptionalAttrError",
      "rcStatBgpPeerRxUpdCodeBadNetworkField",
      "rcStatBgpPeerRxUpdCodeMalformedASPath",
    };
    // The receive and transmit lists share their error-code entries one for one. The receive list
    // also carries route, NLRI and valid-update counters that the transmit list lacks.
    dm.setAttr( new GraphTable( oids, dm ), "Receive Stats",
                "rcStatBgpPeer", "rcStatBgpPeerRx" );
    oids = new String[] {
      "rcStatBgpPeerTxMsgs",
      "rcStatBgpPeerTxOpens",
      "rcStatBgpPeerTxKeeps",
      "rcStatBgpPeerTxUpdates",
      "rcStatBgpPeerTxNotifys",
      "rcStatBgpPeerTxRoutes",

      "rcStatBgpPeerTxECodeHeader",
      "rcStatBgpPeerTxECodeOpen",
      "rcStatBgpPeerTxECodeUpdate",
      "rcStatBgpPeerTxECodeHoldtimer",
      "rcStatBgpPeerTxECodeFSM",
      "rcStatBgpPeerTxECodeCease",

      "rcStatBgpPeerTxHdrCodeNoSync",
      "rcStatBgpPeerTxHdrCodeInvalidMsgLen",
      "rcStatBgpPeerTxHdrCodeInvalidMsgType",
      "rcStatBgpPeerTxOpCodeBadVer",
      "rcStatBgpPeerTxOpCodeBadAs",
      "rcStatBgpPeerTxOpCodeBadRtID",
      "rcStatBgpPeerTxOpCodeUnsuppOption",
      "rcStatBgpPeerTxOpCodeAuthFail",
      "rcStatBgpPeerTxOpCodeBadHold",
      "rcStatBgpPeerTxUpdCodeMalformedAttrList",
      "rcStatBgpPeerTxUpdCodeWelknownAttrUnrecog",
      "rcStatBgpPeerTxUpdCodeWelknownAttrMiss",
      "rcStatBgpPeerTxUpdCodeAttrFlagError",
      "rcStatBgpPeerTxUpdCodeAttrLenError",
      "rcStatBgpPeerTxUpdCodeBadORIGINAttr",
      "rcStatBgpPeerTxUpdCodeASRoutingLoop",
      "rcStatBgpPeerTxUpdCodeBadNHAttr",
      "rcStatBgpPeerTxUpdCodeOptionalAttrError",
      "rcStatBgpPeerTxUpdCodeBadNetworkField",
      "rcStatBgpPeerTxUpdCodeMalformedASPath",
    };
    dm.setAttr( new GraphTable( oids, dm ), "Transmit Stats",
                "rcStatBgpPeer", "rcStatBgpPeerTx" );
    return( dm );
  }

  /**
   * Builds a local and a peer RSMLT tab. The peer list has two remaining-time columns that the
   * local list does not.
   */
  public DMDialog editRSMLT( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpRsmltOperIfIndex",
      "rcIpRsmltOperVlanId",
      "rcIpRsmltOperIpAddr",
      "rcIpRsmltOperMacAddr",
      "rcIpRsmltOperAdminStatus",
      "rcIpRsmltOperOperStatus",
      "rcIpRsmltOperHoldDownTimer",
      "rcIpRsmltOperHoldUpTimer",
      "rcIpRsmltOperSmltId",
      "rcIpRsmltOperSltId"
    };
    dm.setAttr( new EditTable( attr, dm ), "Local",
                "rcIpRsmltOper", "RsmltLocalIp" );

    attr = new String[] {
      "rcIpRsmltPeerIfIndex",
      "rcIpRsmltPeerVlanId",
      "rcIpRsmltPeerIpAddr",
      "rcIpRsmltPeerMacAddr",
      "rcIpRsmltPeerAdminStatus",
      "rcIpRsmltPeerOperStatus",
      "rcIpRsmltPeerHoldDownTimer",
      "rcIpRsmltPeerHoldUpTimer",
      "rcIpRsmltPeerHoldDownTimeRemaining",
      "rcIpRsmltPeerHoldUpTimeRemaining",
      "rcIpRsmltPeerSmltId",
      "rcIpRsmltPeerSltId"
    };
    String[] attr2 = new String[] {
      "rcIpRsmltPeer",
      "rcIpRsmltPeerIf"
    };
    // The peer tab passes two table names as an array, where every other tab here passes a single
    // string.
    dm.setAttr( new EditTable( attr, dm ), "Peer",
                attr2, "RsmltPeerIp" );
    return( dm );
  }

  /**
   * Builds seven tabs: routes, next hops, interfaces, static source groups, hardware routes,
   * software forwarding and resource usage.
   */
  public DMDialog editMulticast( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "ipMRouteGroup",
      "ipMRouteSource",
      "ipMRouteSourceMask",
      "ipMRouteUpstreamNeighbor",
      "ipMRouteInIfIndex",
      "ipMRouteExpiryTime",

      "ipMRouteProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Routes", "ipMRoute", "multicastRoute" );

    attr = new String[] {
      "ipMRouteNextHopGroup",
      "ipMRouteNextHopSource",
      "ipMRouteNextHopSourceMask",
      "ipMRouteNextHopIfIndex",
      "ipMRouteNextHopAddress",
      "ipMRouteNextHopState",
      "ipMRouteNextHopExpiryTime",
      "ipMRouteNextHopClosestMemberHops",
      "ipMRouteNextHopProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop" );

    attr = new String[] {
      "ipMRouteInterfaceIfIndex",
      "ipMRouteInterfaceTtl",
      "ipMRouteInterfaceProtocol"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Interfaces", "ipMRouteInterface", "multicastRouteInterface" );

    attr = new String[] {
      "rcIpMulticastTimedPruneGroupAddress",
      "rcIpMulticastTimedPruneSourceAddress",
      "rcIpMulticastTimedPruneSrcSubnetMask"
    };
    EditTable t1 = new EditTable( attr, dm );
    // Only the timed-prune table gets insert and delete, and both use the same row-status column.
    // The other multicast tables get neither.
    t1.setInsert( 4, "rcIpMulticastTimedPruneRowStatus" );
    t1.setDelete( 6, "rcIpMulticastTimedPruneRowStatus" );
    dm.setAttr( t1,
                "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune" );

    attr = new String[] {
      "rcIpMrouteHwGroupAddress",
      "rcIpMrouteHwSubnet",
      "rcIpMrouteHwInvlan",
      "rcIpMrouteHwPruned",
    };
    // This tab uses MRouteTable instead of EditTable.
    dm.setAttr( new MRouteTable( attr, dm ), "Mroute-HW", "rcIpMrouteHw", "MrouteHW" );

    attr = new String[] {
       "rcIpMulticastSoftwareForwardingEnable",
    };
    // A single-attribute form, so it shows one value rather than a table.
    dm.setAttr( new EditForm( attr, dm ), "Mcast SW Forwarding", "rcIpMulticastSoftwareForwarding", "McastSWfwd" );

    attr = new String[] {
       "rcIpResourceUsageGlobalEgressRecInUse",
       "rcIpResourceUsageGlobalIngressRecInUse",
       "rcIpResourceUsageGlobalEgressThreshold",
       "rcIpResourceUsageGlobalIngressThreshold",
       "rcIpResourceUsageGlobalSendTrapOnly",
       "rcIpResourceUsageGlobalSendTrapAndLog",
       "rcIpResourceUsageGlobalLogMsgOnly",
    };
    // The same name is passed as both the third and the fourth argument here.
    dm.setAttr( new MulticastResourceUsageForm( attr, dm ), "Resource Usage", "rcIpResourceUsageGlobal", "rcIpResourceUsageGlobal" );

    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast prunes by neighbor and timer.
   */
  public DMDialog mroutePrunes( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwPrunesNeighbor",
      "rcIpMrouteHwPrunesTimer"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Prunes", "rcIpMrouteHwPrunes", "MrouteHwPrunes" );
    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast sources and their ingress ports.
   */
  public DMDialog mrouteSources( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwSourcesAddress",
      "rcIpMrouteHwSourcesIngressPort"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "Sources", "rcIpMrouteHwSources", "MrouteHwSources" );
    return( dm );
  }

  /**
   * Builds a single-tab dialog listing hardware multicast egress VLANs and their ports.
   */
  public DMDialog mrouteEgressVlans( JFrame f, SnmpSession s ) {
    DMDialog dm = new DMDialog( f, s );
    String[] attr;

    attr = new String[] {
      "rcIpMrouteHwEgressVlansId",
      "rcIpMrouteHwEgressVlansPorts"
    };
    dm.setAttr( new EditTable( attr, dm ),
                "EgressVlans", "rcIpMrouteHwEgressVlans", "MrouteHwEgressVlans" );
    return( dm );
  }

  /**
   * Holds the insert form class for the Static table once it has been resolved by name. It stays
   * null until editIGMP first needs it, and later dialogs reuse it instead of looking it up again.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;

  /**
   * Same lazily filled cache as above, for the Access Control insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;

  /**
   * Same lazily filled cache as above, for the StreamLimit Members insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert;

  /**
   * Builds a new IGMP dialog on each call. Nothing is kept between calls except the three cached
   * insert form classes.
   */
  public DMDialog editIGMP( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    String [] vars = { "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
                       "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"};

    dlg.setAttr( new EditTable( vars, dlg ), "Cache", "igmpCache", "igmpCache" );

    String[] varsIntf = { "igmpInterfaceIfIndex",
                          "igmpInterfaceQueryInterval",
                          "igmpInterfaceStatus",
                          "igmpInterfaceVersion",
                          "igmpInterfaceOperVersion",
                          "igmpInterfaceQuerier",
                          "igmpInterfaceQueryMaxResponseTime",
                          "igmpInterfaceWrongVersionQueries",
                          "igmpInterfaceJoins",
                          "igmpInterfaceRobustness",
                          "igmpInterfaceLastMembQueryIntvl",
                          "igmpInterfaceOtherQuerierPresentTimeout",
                          "rcIgmpInterfaceExtnFlushAction",
                          "rcIgmpInterfaceExtnRouterAlertEnable",
                          "rcIgmpInterfaceExtnSsmEnable" };

    // This view's second argument is igmpInterface, yet its last three columns come from
    // rcIgmpInterfaceExtn. rcIgmpInterfaceExtnSsmEnable is also shown again on the Snoop view.
    dlg.setAttr( new EditTable( varsIntf, dlg ), "Interface", "igmpInterface", "igmpInterface2" );

    // IGMP Interface extension
    String[] varsIntfIgap = {
      "rcIgmpInterfaceExtnIfIndex",
      "rcIgmpInterfaceExtnIgapEnable",
      "rcIgmpInterfaceExtnAccntEnable",
      "rcIgmpInterfaceExtnAuthEnable",
    };
    // rcIgmpInterfaceExtn appears as the second argument of several views, each showing a
    // different subset of its columns. Every view in this dialog keeps its own third argument, so
    // a further view on this table needs a new one.
    dlg.setAttr( new EditTable( varsIntfIgap, dlg ), "IGAP", "rcIgmpInterfaceExtn", "rcIgmpInterfaceIGAP" );

    String[] vars3 = { "rcIgmpInterfaceExtnIfIndex",
                       "rcIgmpInterfaceExtnMrdiscEnable",
                       "rcIgmpInterfaceExtnDiscoveredRouterPorts",
                       "rcIgmpInterfaceExtnMaxAdvertiseInterval",
                       "rcIgmpInterfaceExtnMinAdvertiseInterval",
                       "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
                       "rcIgmpInterfaceExtnMaxInitialAdvertments",
                       "rcIgmpInterfaceExtnNeighborDeadInterval",};

    dlg.setAttr( new EditTable( vars3, dlg ), "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast" );

    String[] vars4 = { "rcIgmpInterfaceExtnIfIndex",
                       "rcIgmpInterfaceExtnSnoopEnable",
                       "rcIgmpInterfaceExtnSsmEnable",
                       "rcIgmpInterfaceExtnProxySnoopEnable",
                       "rcIgmpInterfaceExtnFastLeaveEnable",
                       "rcIgmpInterfaceExtnFastLeavePortMembers",
                       "rcIgmpInterfaceExtnSnoopMRouterPorts",
                       "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
                       "rcIgmpInterfaceExtnSnoopMRouterExpiration",
                       };

    dlg.setAttr( new EditTable( vars4, dlg ), "Snoop", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop" );

    // IGMP Snoop trace
    String[] varsIgmpSnoopTrace = { "rcIgmpSnoopGrpAddr",
                                    "rcIgmpSnoopSrcAddr",
                                    "rcIgmpSnoopOutVlan",
                                    "rcIgmpSnoopInPort",
                                    "rcIgmpSnoopInVlan",
                                    "rcIgmpSnoopOutPort" };

    dlg.setAttr( new EditTable( varsIgmpSnoopTrace, dlg ), "Snoop Trace", "rcIgmpSnoop", "rcIgmpSnoopTrace" );

    String[] vars6 = { "rcIgmpGroupIpAddress",
                       "rcIgmpGroupIfIndex",
                       "rcIgmpGroupInPort",
                       "rcIgmpGroupMembers",
                       "rcIgmpGroupExpiration",
                       };

    // Groups shows the five common rcIgmpGroup columns, and IGAP Groups below adds to this set.
    dlg.setAttr( new EditTable( vars6, dlg ), "Groups", "rcIgmpGroup", "igmpGroup" );

    // IGAP group
    String[] varsIgapGroup = { "rcIgmpGroupIpAddress",
                               "rcIgmpGroupIfIndex",
                               "rcIgmpGroupInPort",
                               "rcIgmpGroupMembers",
                               "rcIgmpGroupExpiration",
                               "rcIgmpGroupMemberState",
                               "rcIgmpGroupSessionTime",
                               "rcIgmpGroupUserId" };

    // Same rcIgmpGroup table as the Groups view, with three IGAP columns added and shown through
    // IgapGroupTable under its own third argument.
    dlg.setAttr( new IgapGroupTable( varsIgapGroup, dlg ), "IGAP Groups", "rcIgmpGroup", "igmpIgapGroup" );

    // IGAP  Counter table

    String[] varsIgapCounter = {"rcIgmpIgapServiceAbilityIfIndex",
                               "rcIgmpIgapServiceAbilityAuthSuccess",
                               "rcIgmpIgapServiceAbilityAuthReject",
                               "rcIgmpIgapServiceAbilityRespTimeout",
                               "rcIgmpIgapServiceAbilityPapJoinReq",
                               "rcIgmpIgapServiceAbilityBasicQuery",
                               "rcIgmpIgapServiceAbilityBasicLeave"
                             };

    dlg.setAttr( new IGAPCounterTable( varsIgapCounter, dlg ), "IGAP Counters", "rcIgmpIgapServiceAbility", "rcIgmpIgapServiceAbility" );

    String[] varsStatic = { "rcIgmpStaticIfIndex",
                            "rcIgmpStaticGrpAddr",
                            "rcIgmpStaticMemberPorts",
                            "rcIgmpStaticNotAllowedToJoin" };

    EditTable igmpStaticTable = new EditTable( varsStatic, dlg );
    // The class is looked up from a string only while the cached field is still null. The string
    // must match the insert form's full class name, and the compiler does not check it, so
    // renaming or moving that class breaks this silently.
    igmpStaticTable.setInsertFormClass
                    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert :
                      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert" )) );
    // Every insertable table in this class pairs setInsert(4, ...) with setDelete(6, ...) on the
    // same RowStatus column. New insertable tables follow that pairing.
    igmpStaticTable.setInsert( 4, "rcIgmpStaticRowStatus" );
    igmpStaticTable.setDelete( 6, "rcIgmpStaticRowStatus" );
    dlg.setAttr( igmpStaticTable, "Static", "rcIgmpStatic", "rcIgmpStatic" );

    // IGMP access control

    String[] varsIgmp = {  "rcIgmpNewAccessIfIndex",
                                 "rcIgmpNewAccessPrefixListId",
                                 "rcIgmpNewAccessHostAddr",
                                 "rcIgmpNewAccessHostMask",
                                 "rcIgmpNewAccessPrefixListName",
                                 "rcIgmpNewAccessActionMode"  };

    EditTable editIgmp = new EditTable( varsIgmp, dlg );

    // The first argument is not the column position. Here it is 1 with one named column (position
    // 1 in varsIgmp), and the DVMRP call passes 2 for two named columns at positions 9 and 10.
    // Keep it equal to the length of the name array.
    editIgmp.setIdNameListCellEditor( 1, new String[] {"rcIgmpNewAccessPrefixListId"},
                                 "rcIpPrefixListTableSize", "rcIpPrefixListId", "rcIpPrefixListName", false,
                                 true, true );

    // The insert list leaves out rcIgmpNewAccessPrefixListName, which the table shows. The name is
    // not entered at insert time, only the five columns listed here.
    String[] varsInsert = { "rcIgmpNewAccessIfIndex",
                                  "rcIgmpNewAccessPrefixListId",
                                  "rcIgmpNewAccessHostAddr",
                                  "rcIgmpNewAccessHostMask",
                                  "rcIgmpNewAccessActionMode"
                                };

    editIgmp.setInsertFormClass
                    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert :
                      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert" )) );

    editIgmp.setInsert( 4, "rcIgmpNewAccessRowStatus", varsInsert );
    editIgmp.setDelete( 6, "rcIgmpNewAccessRowStatus" );
    dlg.setAttr( editIgmp, "Access Control", "rcIgmpNewAccess", "rcIgmpNewAccess" );

    String[] varsRcIgmpSender = { "rcIgmpSenderGrpAddr",
                                  "rcIgmpSenderIfIndex",
                                  "rcIgmpSenderMemberAddr",
                                  "rcIgmpSenderAction",
                                  "rcIgmpSenderTPort",
                                  "rcIgmpSenderState"  };


    dlg.setAttr( new EditTable( varsRcIgmpSender, dlg ), "Sender", "rcIgmpSender", "rcIgmpSender" );


    String[] varsRcIgmpSsmGlobal = { "rcIgmpSsmGlobalDynamicLearning",
                                     "rcIgmpSsmGlobalAdminAction",
                                     "rcIgmpSsmGlobalRangeGroup",
                                     "rcIgmpSsmGlobalRangeMask"  };

   dlg.setAttr( new IgmpSsmGlobalForm( varsRcIgmpSsmGlobal, dlg ), "SsmGlobal", "rcIgmpSsmGlobal", "rcIgmpSsmGlobal" );

   String[] varsRcIgmpSsm = { "rcIgmpSsmIpMulticastGrp",
                              "rcIgmpSsmIpSource",
                              "rcIgmpSsmLearningMode",
                              "rcIgmpSsmActivity",
                              "rcIgmpSsmAdminState"  };

    EditTable editTableRcIgmpSsm = new EditTable( varsRcIgmpSsm, dlg );
   // A new SSM channel is created from its two index columns only. Learning mode, activity and
   // admin state are not asked for at insert time.
   editTableRcIgmpSsm.setInsert( 4, "rcIgmpSsmRowStatus", new String [] {
                                  "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource"});
   editTableRcIgmpSsm.setDelete( 6, "rcIgmpSsmRowStatus" );
   // The leading newline puts the warning on its own line below any text that comes before it.
   editTableRcIgmpSsm.setConfirmDeleteMsg( "\nWARNING: All IGMP Static receivers for this group will also be deleted.\n" +
                                           "Are you sure you want to delete this ssm-channel?" );

   editTableRcIgmpSsm.setCheckDelCondition( null, null );
   dlg.setAttr(  editTableRcIgmpSsm, "SsmChannel", "rcIgmpSsm", "rcIgmpSsm" );

   // Stream limit members

   String[] varsStreamLimitMember = { "rcIgmpChannelLimitIfIndex",
                                     "rcIgmpChannelLimitPort",
                                     "rcIgmpChannelLimitMaxStreams",
                                     "rcIgmpChannelLimitNumStreams"  };

   // NumStreams is shown in the table but is not part of the insert list, so only the interface,
   // port and limit are entered when a row is added.
   String[] varsStreamLimitMemberInsert =  {
                                            "rcIgmpChannelLimitIfIndex",
                                            "rcIgmpChannelLimitPort",
                                            "rcIgmpChannelLimitMaxStreams"
                                          };


   EditTable  streamLimitTable =  new EditTable( varsStreamLimitMember , dlg );
   streamLimitTable.setInsertFormClass
    ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert :
      (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStreamLimitInsert = class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert" )) );

    streamLimitTable.setInsert( 4, "rcIgmpChannelLimitRowStatus", varsStreamLimitMemberInsert);
    streamLimitTable.setDelete( 6, "rcIgmpChannelLimitRowStatus" );
    dlg.setAttr( streamLimitTable, "StreamLimit Members", "rcIgmpChannelLimit", "rcIgmpChannelLimit" );

    // IGMP Interface extension

    String[] varsStreamLimit = { "rcIgmpInterfaceExtnIfIndex",
                      "rcIgmpInterfaceExtnStreamLimitEnable",
                      "rcIgmpInterfaceExtnMaxStreams",
                      "rcIgmpInterfaceExtnNumStreams" };

    // A fourth view on rcIgmpInterfaceExtn, limited to the stream limit columns and shown through
    // IgmpStreamLimitTable.
    dlg.setAttr( new IgmpStreamLimitTable( varsStreamLimit, dlg ), "StreamLimit", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnStreamLimit" );

    // IGMP globals

    String [] varsGlobals = { "rcIgmpFastLeaveMode" };

    // The IGMP global settings use a form rather than a table, since they hold a single set of
    // values.
    dlg.setAttr( new EditForm( varsGlobals, dlg ), "Global", "rcIgmp", "rcIgmpGlobal" );

    return dlg;
  }

  /**
   * Builds a new DVMRP dialog on each call. None of its views are insertable.
   */
  public DMDialog editDVMRP( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    // DVMRP globals

    String [] vars1 = { "rcIpDvmrpGlobalEnable",
                        "rcIpDvmrpGlobalUpdateInterval",
                        "rcIpDvmrpGlobalTriggeredUpdateInterval",
                        "rcIpDvmrpGlobalLeafTimeOut",
                        "rcIpDvmrpGlobalNbrTimeOut",
                        "rcIpDvmrpGlobalNbrProbeInterval",
                        "rcIpDvmrpGlobalRouteExpireTimeOut",
                        "rcIpDvmrpGlobalFwdCacheTimeOut",
                        "rcIpDvmrpGlobalRouteDiscardTimeOut",
                        "rcIpDvmrpGlobalRouteSwitchTimeOut",
                        "dvmrpVersionString",
                        "dvmrpGenerationId",
                        "dvmrpNumRoutes",
                        "dvmrpReachableRoutes" };

    // The globals form mixes rcIpDvmrpGlobal settings with dvmrp* values while naming
    // rcIpDvmrpGlobal as its table.
    dlg.setAttr( new EditForm( vars1, dlg ), "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals" );

    // dvmrpInterface Table

    String[] vars2 = { "dvmrpInterfaceIfIndex",
                       "dvmrpInterfaceLocalAddress",
                       "dvmrpInterfaceMetric",
                       "dvmrpInterfaceOperState",
                       };

    dlg.setAttr( new EditTable( vars2, dlg ), "Interfaces", "dvmrpInterface", "dvmrpInterface" );

    // DVMRP interface advance table

    String[] varsInterfaceAdvanceDvmrp = { "rcIpDvmrpTableIfIndex",
                                   "rcIpDvmrpTableLocalAddr",
                                   "rcIpDvmrpTableEnable",
                                   "rcIpDvmrpTableMetric",
                                   "rcIpDvmrpTableInterfaceType",
                                   "rcIpDvmrpTableDefRtLis",
                                   "rcIpDvmrpTableDefRtSup",
                                   "rcIpDvmrpTableDefRtMet",
                                   "rcIpDvmrpTableAdvSelf",
				   "rcIpDvmrpTableInPolicyName",
				   "rcIpDvmrpTableOutPolicyName"
                                   };

    EditTable editDvmrpTable = new EditTable( varsInterfaceAdvanceDvmrp, dlg );

    // Both policy name columns share one id/name lookup against the route policy table. The
    // leading 2 matches the two names listed, as in the IGMP access control call.
    editDvmrpTable.setIdNameListCellEditor( 2,  new String[] {"rcIpDvmrpTableInPolicyName", "rcIpDvmrpTableOutPolicyName"},
                                 "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false,
                                 true, true );
    dlg.setAttr( editDvmrpTable, "Interface Advance", "rcIpDvmrpTable", "dvmrpIfAdvance" );

    // DVMRP neigbors table

    String[] varsNeighbor = {
      "dvmrpNeighborIfIndex",
      "dvmrpNeighborAddress",
      "dvmrpNeighborExpiryTime",
      "dvmrpNeighborGenerationId",
      "dvmrpNeighborMajorVersion",
      "dvmrpNeighborMinorVersion",
      "dvmrpNeighborCapabilities",
      "dvmrpNeighborState"
    };

    dlg.setAttr( new EditTable( varsNeighbor, dlg ), "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor" );

    // DVMRP routes table

    String[] varsRoutes = {
      "dvmrpRouteSource",
      "dvmrpRouteSourceMask",
      "dvmrpRouteUpstreamNeighbor",
      "dvmrpRouteIfIndex",
      "dvmrpRouteMetric",
      "dvmrpRouteExpiryTime",
    };

    dlg.setAttr( new EditTable( varsRoutes, dlg ), "Routes", "dvmrpRoute", "dvmrpRoute" );

    // Dvmrp next hop

    String[] next_hop = {
      "dvmrpRouteNextHopSource",
      "dvmrpRouteNextHopSourceMask",
      "dvmrpRouteNextHopIfIndex",
      "dvmrpRouteNextHopType",
    };

    dlg.setAttr( new EditTable( next_hop, dlg ), "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop" );

    return dlg;
  }

  /**
   * Builds a new PIM dialog on each call. Only Candidate RP and Static RP allow rows to be added
   * and deleted.
   */
  public DMDialog editPIM( JFrame parent, SnmpSession session )
  {
    DMDialog dlg = new DMDialog( parent, session );

    // PIM Globals

    String [] vars1 =  { "rcIpPimGlobalMode",
                         "rcIpPimGlobalEnable",
                         "rcIpPimGlobalMbr",
                         "pimJoinPruneInterval",
                         "rcIpPimGlobalRegisterSuppTimer",
                         "rcIpPimGlobalUniRouteChgTimeOut",
                         "rcIpPimGlobalDiscardDataTimeOut",
                         "rcIpPimGlobalCRPADVTimeOut",
                         "rcIpPimGlobalBootStrapPeriod",
                         "rcIpPimGlobalStaticRP",
                         "rcIpPimGlobalActivityChkInterval",
                         "rcIpPimGlobalFwdCacheTimeOut"
                      };
    IpPimGlobForm pim_glob_form = new IpPimGlobForm( vars1, dlg );
    pim_glob_form.setSeparatePdu(true);
    pim_glob_form.setConfirmSetMsg( "Warning: PIM is enabled.\nDo you really want to DISABLE PIM?" );
    // The condition value is compared as the string "2", not a number. The confirmation text only
    // makes sense when PIM is being disabled, so the message and this value must change together.
    pim_glob_form.setConfirmSetCondition( "rcIpPimGlobalEnable", "2" ); /* disable */
    dlg.setAttr(pim_glob_form, "Globals", "rcIpPimGlobal", "pimGlobal" );

    // PIM Interface Table

    String[] vars2  =  { "pimInterfaceIfIndex",
			"pimInterfaceAddress",
		        "pimInterfaceNetMask",
		        "rcIpPimMode",
		        "pimInterfaceDR",
		        "pimInterfaceHelloInterval",
		        "pimInterfaceJoinPruneInterval",
			"pimInterfaceCBSRPreference",
		        "rcIpPimInterfaceOperState"
		      };

    dlg.setAttr(new EditTable( vars2, dlg ), "Interfaces", "pimInterface", "pimInterface" );


    // PIM neighbor talbe

    String [] vars3 = { "pimNeighborAddress", "pimNeighborIfIndex", "pimNeighborUpTime", "pimNeighborExpiryTime" };
    dlg.setAttr( new EditTable( vars3, dlg ), "Neighbors", "pimNeighbor", "pimNeighbor" );

    //PIM rp set

    String [] vars4 = {  "pimRPSetGroupAddress", "pimRPSetGroupMask",  "pimRPSetAddress", "pimRPSetHoldTime", "pimRPSetExpiryTime" };
    dlg.setAttr( new EditTable( vars4, dlg ), "RP Set", "pimRPSet", "pimRPSet" );

    //  candidate rp

    String [] vars5 = {  "pimCandidateRPGroupAddress", "pimCandidateRPGroupMask",  "pimCandidateRPAddress"  };

    IpPimCandidateRpTable pimCandidateRpTable = new IpPimCandidateRpTable( vars5, dlg );
    pimCandidateRpTable.setInsert( 4, "pimCandidateRPRowStatus" );
    pimCandidateRpTable.setDelete( 6, "pimCandidateRPRowStatus" );
    // Candidate RPs use IpPimCandidateRpTable rather than a plain EditTable, with insert and
    // delete set on pimCandidateRPRowStatus.
    dlg.setAttr(  pimCandidateRpTable, "Candidate RP", "pimCandidateRP", "pimCandidateRP" );

    // PIM static RP

    String[] pimStaticRp = { "rcIpPimStaticRPGroupAddress", "rcIpPimStaticRPGroupMask", "rcIpPimStaticRPAddress", "rcIpPimStaticRPStatus" };

    EditTable editStaticRp = new EditTable( pimStaticRp, dlg );
    editStaticRp.setInsert( 4, "rcIpPimStaticRPRowStatus" );
    editStaticRp.setDelete( 6, "rcIpPimStaticRPRowStatus" );
    dlg.setAttr( editStaticRp, "Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP" );

    // Current bsr

    String[] varsRcIpPimCurrBsr  = { "rcIpPimCurrBsrAddress",
                                		   "rcIpPimCurrBsrFragmentTag",
                                		   "rcIpPimCurrBsrHashMask",
                                		   "rcIpPimCurrBsrPriority",
                                		   "rcIpPimCurrBsrBootStrapTimer" };

    EditForm editRcIpPimCurrBsr  = new EditForm( varsRcIpPimCurrBsr, dlg );
    // Links the Current BSR form to rcIpPimGlobalStaticRP, which is also a column of the Globals
    // form above. Both places use the same variable name, so renaming it in one place and not the
    // other breaks the link.
    editRcIpPimCurrBsr.setUse("rcIpPimGlobalStaticRP", 1,1);
    dlg.setAttr( editRcIpPimCurrBsr, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr" );

    return dlg;
  }

  /**
   * Builds a new PGM dialog on each call. Its views have no insert or delete set.
   */
  public DMDialog editPGM(JFrame parent, SnmpSession session){
   
    DMDialog dlg = new DMDialog(parent,session);
    String[] vars = {
	    "wfPgmEnable",
	    "wfPgmState",
	    "wfPgmSessionLifeTime",
	    "wfPgmNnakGenerate",
            "wfPgmMaxReXmitStates",
            "wfPgmTotalReXmitStates",
            "wfPgmMaxSessions",
            "wfPgmTotalSessions",
            "wfPgmTotalReXmitStatesTimedOut",
            "wfPgmTotalUniqueNaks", 
            "wfPgmTotalUniqueParityNaks",
            "wfPgmMaxNakRate" };
    dlg.setAttr(new EditForm(vars,dlg), "Globals", "wfPgm", "pgmGlobal");
    
    String[] vars2 = {
	    "wfPgmIfCct",
	    "wfPgmIfState",
	    "wfPgmIfEnable",
            "wfPgmIfNakReXmitInterval",
            "wfPgmIfMaxNakReXmitRate",
            "wfPgmIfNakRdataInterval",
            "wfPgmIfNakEliminateInterval",
	    };
    EditGraphTable interfaceTable = new EditGraphTable(vars2,dlg);
    interfaceTable.setDialogTitle("PGM Interface");
    // Only the interface table enables this; the session table does not.
    interfaceTable.setIfIndexToName(true);
    // The action is named by a plain string, so a rename of its target is not caught by the
    // compiler. The same applies to graphPgmSession below.
    interfaceTable.setDialogActionMethod("graphPGM");
    dlg.setAttr(interfaceTable, "Interfaces", "wfPgmIf","PgmInterface");
    
    String[] vars3 = {
	    "wfPgmSessionSource",
	    "wfPgmSessionGroup",
	    "wfPgmSessionSourcePort",
	    "wfPgmSessionGlobalId",
            "wfPgmSessionUpstreamAddress",
            "wfPgmSessionUpstreamIfCct",
            "wfPgmSessionTrailEdgeSeq",
            "wfPgmSessionLeadEdgeSeq"
    };
     EditGraphTable sessionTable =  new EditGraphTable(vars3,dlg);
     sessionTable.setDialogTitle("PGM Session");
     sessionTable.setDialogActionMethod("graphPgmSession");
     sessionTable.setIdxParm(0,9);
     dlg.setAttr(sessionTable,"Session","wfPgmSession","PgmSession");
    
    String[] vars4 = {
	    "wfPgmReXmitSource",
	    "wfPgmReXmitGroup",
	    "wfPgmReXmitSourcePort",
	    "wfPgmReXmitGlobalId",
            "wfPgmReXmitSelectiveSeqNum",
            "wfPgmReXmitParityTgSeqNum",
            "wfPgmReXmitReqParityTgCount",
            "wfPgmReXmitUpStreamCct",
            "wfPgmReXmitDownStream"
    };
    // Unlike the interface and session tables, retransmit entries use a plain EditTable with no
    // graph action.
    dlg.setAttr(new EditTable(vars4,dlg),"Retransmit","wfPgmReXmit","PgmReXmit");
    
    return dlg;
  }

    /* Multicast Dialogs */
    public DMDialog graphPGM(JFrame frame, SnmpSession eventSession)
    {
	// PGM interface statistics only get graph tables, so this dialog has no insert or delete.
	DMDialog dialog = new DMDialog(frame, eventSession);
       
	// Spms/Rdata
	String[] pgmStatsSpmsColumns = {
	    "wfPgmIfTotalReXmitStates",
	    "wfPgmIfTotalReXmitTimedOut",
	    "wfPgmIfInSpms",
	    "wfPgmIfOutSpms",
	    "wfPgmIfInParitySpms",
	    "wfPgmIfOutParitySpms",
	    "wfPgmIfInSpmPortErrors",
	    "wfPgmIfInRdata",
	    "wfPgmIfOutRdata",
	    "wfPgmIfInParityRdata",
	    "wfPgmIfOutParityRdata",
	    "wfPgmIfInRdataPortErrors",
	    "wfPgmIfInRdataNoSessionErrors",
	};
	GraphTable pgmStatsSpmsTable = new GraphTable(pgmStatsSpmsColumns, dialog);
	// The last setAttr argument differs for each tab in a dialog even where the prefix repeats, as
	// the Filters and Control tabs of editFilter show.
	dialog.setAttr(pgmStatsSpmsTable, "Spms/Rdata", "wfPgmIf", "PgmStatsSpms");
	// Naks/Nnaks/Ncfs
	String[] pgmStatsNaksColumns = {
	    "wfPgmIfUniqueNaks",
	    "wfPgmIfInNaks",
	    "wfPgmIfOutNaks",
	    "wfPgmIfUniqueParityNaks",
	    "wfPgmIfInParityNaks",
	    "wfPgmIfOutParityNaks",
	    "wfPgmIfInNakPortErrors",
	    "wfPgmIfInNakNoSessionErrors",
	    "wfPgmIfInNakSeqErrors",
	    "wfPgmIfInParityNakTgErrors",
	    "wfPgmIfInNnaks",
	    "wfPgmIfOutNnaks",
	    "wfPgmIfInParityNnaks",
	    "wfPgmIfOutParityNnaks",
	    "wfPgmIfInNnakPortErrors",
	    "wfPgmIfInNnakNoSessionErrors",
	    "wfPgmIfInNcfs",
	    "wfPgmIfOutNcfs",
	    "wfPgmIfInParityNcfs",
	    "wfPgmIfOutParityNcfs",
	    "wfPgmIfInNcfPortErrors",
	    "wfPgmIfInNcfNoSessionErrors",
            "wfPgmIfInRedirectNcfs",
	};
	GraphTable pgmStatsNaksTable = new GraphTable(pgmStatsNaksColumns, dialog);
	dialog.setAttr(pgmStatsNaksTable, "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");
	return dialog;
    }

    public DMDialog graphPgmSession(JFrame frame, SnmpSession eventSession)
    {
	// This is the per-session form of graphPGM. The tab labels are the same, but the columns and
	// the last setAttr keys are the wfPgmSession ones.
	DMDialog dialog = new DMDialog(frame, eventSession);
       
	// Spms/Rdata
	String[] pgmStatsSpmsColumns = {
	    "wfPgmSessionTotalReXmitStates",
	    "wfPgmSessionTotalReXmitTimedOut",
	    "wfPgmSessionInSpms",
	    "wfPgmSessionOutSpms",
	    "wfPgmSessionInParitySpms",
	    "wfPgmSessionOutParitySpms",
	    "wfPgmSessionInRdata",
	    "wfPgmSessionOutRdata",
	    "wfPgmSessionInParityRdata",
	    "wfPgmSessionOutParityRdata",
	    "wfPgmSessionInRdataNoStateErrors",
	};
	// The session Spms table has no port-error columns. Its only error column is the no-state
	// Rdata count.
	GraphTable pgmStatsSpmsTable = new GraphTable(pgmStatsSpmsColumns, dialog);
	dialog.setAttr(pgmStatsSpmsTable, "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");
	// Naks/Nnaks/Ncfs
	String[] pgmStatsNaksColumns = {
	    "wfPgmSessionUniqueNaks",
	    "wfPgmSessionInNaks",
	    "wfPgmSessionOutNaks",
	    "wfPgmSessionUniqueParityNaks",
	    "wfPgmSessionInParityNaks",
	    "wfPgmSessionOutParityNaks",
	    "wfPgmSessionInNakSeqErrors",
	    "wfPgmSessionInNnaks",
	    "wfPgmSessionOutNnaks",
	    "wfPgmSessionInParityNnaks",
	    "wfPgmSessionOutParityNnaks",
	    "wfPgmSessionInNcfs",
	    "wfPgmSessionOutNcfs",
	    "wfPgmSessionInParityNcfs",
	    "wfPgmSessionOutParityNcfs",
            "wfPgmSessionInRedirectNcfs",
	};
	GraphTable pgmStatsNaksTable = new GraphTable(pgmStatsNaksColumns, dialog);
	dialog.setAttr(pgmStatsNaksTable, "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");
	return dialog;
    }

    /* DHCP Dialogs */
    public DMDialog editDHCP(JFrame frame, SnmpSession eventSession)
    {
	// DHCP forwarding is a single Globals tab.
	DMDialog dialog = new DMDialog(frame, eventSession);

	// globals
	String[] dhcpForwardingColumns = {
	    "rcIpDhcpForwardAgentAddr",
	    "rcIpDhcpForwardServerAddr",
	    "rcIpDhcpForwardEnable",
	    "rcIpDhcpForwardMode",
	};
	EditTable dhcpForwardingTable = new EditTable(dhcpForwardingColumns, dialog);
	// The insert form asks for the same four columns the table shows.
	dhcpForwardingTable.setInsert(4,"rcIpDhcpForwardRowStatus",dhcpForwardingColumns);
	dhcpForwardingTable.setDelete(6,"rcIpDhcpForwardRowStatus");
	dialog.setAttr(dhcpForwardingTable, "Globals",
		       "rcIpDhcpForward","rcIpDhcpForward");
	return dialog;
    }

    /* UDP Forwarding Dialogs */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert;

    /**
     * Each of these fields starts null and is set by the first call that needs it. Later calls
     * reuse the stored Class, and being static it is shared by every Dialogs instance.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

    public DMDialog editUDP_Forward(JFrame frame, SnmpSession eventSession)
    {
	// Four tabs: protocols, forwardings, forwarding lists, and the broadcast interfaces that use
	// those lists.
	DMDialog dialog = new DMDialog(frame, eventSession);

	// Protocols
	String[] udpForwardingProtocolColumns = {
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName",
	};
	EditTable udpForwardingProtocolTable = new EditTable(udpForwardingProtocolColumns, dialog);
	udpForwardingProtocolTable.setInsert(4,"rcIpUdpProtocolRowStatus");
	// Inserts on this tab open the UdpProtoInsert form instead of the plain insert.
	udpForwardingProtocolTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpProtoInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpProtoInsert);
	udpForwardingProtocolTable.setDelete(6,"rcIpUdpProtocolRowStatus");

	dialog.setAttr(udpForwardingProtocolTable, "Protocols",
		       "rcIpUdpProtocol", "udpfwdProtocol");

	// Forwardings
	String[] udpForwardingColumns = {
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach",
	};
	EditTable udpForwardingTable = new EditTable(udpForwardingColumns, dialog);
	// replace insert dialog with another
	udpForwardingTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
	udpForwardingTable.setInsert(4,"rcIpUdpPortFwdRowStatus");
	udpForwardingTable.setDelete(6,"rcIpUdpPortFwdRowStatus");

	dialog.setAttr(udpForwardingTable, "Forwardings",
		       "rcIpUdpPortFwd", "udpfwdPort");

	// Forwarding Lists
	String[] fwdListColumns = {
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdList",
	};
	// The FwdIdList column holds forwarding ids. The editor below offers entries from the
	// Forwardings table, named by id, destination port and address, and bounded by
	// rcIpUdpPortFwdTableSize.
	EditTable udpForwardingLists = new EditTable(fwdListColumns, dialog);
	String[] fwdIdListDependColumns = { "rcIpUdpPortFwdListFwdIdList",};
	String[] nameCombo = {"rcIpUdpPortFwdId", "rcIpUdpPortFwdDestPort", "rcIpUdpPortFwdDestAddr"};
	udpForwardingLists.setIdNameListCellEditor(1,fwdIdListDependColumns,"rcIpUdpPortFwdTableSize",
						   nameCombo,
						   true, true, true);
	udpForwardingLists.setInsert(4,"rcIpUdpPortFwdListRowStatus");
	udpForwardingLists.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UdpFwdListInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UdpFwdListInsert);
	udpForwardingLists.setDelete(6,"rcIpUdpPortFwdListRowStatus");
	dialog.setAttr(udpForwardingLists, "Forwarding Lists",
		       "rcIpUdpPortFwdList","udpfwdList");

	// Broadcast Interfaces
	String[] udpForwardingBroadcastColumns = {
	    "rcIpUdpConfBroadcastIntfLocalIfAddr",
	    "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	    "rcIpUdpConfBroadcastIntfMaxTtl",
	    "rcIpUdpConfBroadcastIntfNumRxPkts",
	    "rcIpUdpConfBroadcastIntfNumFwdPkts",
	    "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	    "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	    "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
	    "rcIpUdpConfBroadcastIntfBroadCastMask",
	};
	// Each interface row points at a forwarding list through its UdpPortFwdListId. The counters
	// after MaxTtl appear in the table but are not asked for by the insert form.
	EditTable udpForwardingBroadcastTable = new EditTable(udpForwardingBroadcastColumns, dialog);
	udpForwardingBroadcastTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
	udpForwardingBroadcastTable.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");

	udpForwardingBroadcastTable.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
	dialog.setAttr(udpForwardingBroadcastTable, "Broadcast Interfaces",
		       "rcIpUdpConfBroadcastIntf","udpfwdInterface");
	
	return dialog;
    }

    /* IP Filter Dialogs */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;

    /**
     * These work like the UDP form fields above: each is filled on first use in editFilter, then
     * reused.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

    public DMDialog editFilter(JFrame frame, SnmpSession eventSession)
    {
	DMDialog dialog = new DMDialog(frame, eventSession);

	// Filters
	String columnLabels[] = {
	    "rcIpFilterType",
	    "rcIpFilterDstAddr",
	    "rcIpFilterDstMask",
	    "rcIpFilterSrcAddr",
	    "rcIpFilterSrcMask",
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterProtocolType",
	    "rcIpFilterSrcPort",
	    "rcIpFilterSrcOption",
	    "rcIpFilterDstPort",
	    "rcIpFilterDstOption",
	    "rcIpFilterProtocolTypeUsrDefined",
	};

	// The Filters table shows 13 columns, but its insert list below is wider.
	EditIpFilterTable filterTable = new EditIpFilterTable(columnLabels, dialog);
	
	// This list also holds the Control and DiffServ fields, so one insert can set a whole filter.
	// ProtocolTypeUsrDefined sits before the port fields here but after them in the table.
	String columnLabelsInsert[] = {
	    "rcIpFilterType",
	    "rcIpFilterDstAddr",
	    "rcIpFilterDstMask",
	    "rcIpFilterSrcAddr",
	    "rcIpFilterSrcMask",
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterProtocolType",
	    "rcIpFilterProtocolTypeUsrDefined",
            "rcIpFilterSrcPort",
	    "rcIpFilterSrcOption",
	    "rcIpFilterDstPort",
	    "rcIpFilterDstOption",
	    "rcIpFilterMirror",
	    "rcIpFilterTcpConnect",
	    "rcIpFilterMode",
	    "rcIpFilterStopOnMatch",
	    "rcIpFilterMatchIcmpRequest",
	    "rcIpFilterMatchIpFragment",
            "rcIpFilterStatisticEnable",
	    "rcIpFilterNextHopForwardIpAddr",
	    "rcIpFilterNextHopUnreachableDropEnable",
	    "rcIpFilterDiffServMatchDscpEnable",
	    "rcIpFilterDiffServMatchDscp",
	    "rcIpFilterDiffServMatchDscpReserved",
	    "rcIpFilterDiffServModifyIeee8021PEnable",
	    "rcIpFilterDiffServModifyIeee8021P",
	    "rcIpFilterDiffServModifyDscpEnable",
	    "rcIpFilterDiffServModifyDscp",
            "rcIpFilterDiffServTrafficProfileId",
	};
	filterTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k);
	filterTable.setInsert(4, "rcIpFilterRowStatus", columnLabelsInsert);
	filterTable.setDelete(6, "rcIpFilterRowStatus");
	// Filter rows are read again after an insert, so the table shows the row as the device holds
	// it.
	filterTable.setRefreshAfterInsert(true);
	dialog.setAttr(filterTable, "Filters",
		       "rcIpFilter", "rcIpFilter");

	// Control
	String columnLabels2[] = {
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterMirror",
	    "rcIpFilterTcpConnect",
	    "rcIpFilterMode",
	    "rcIpFilterStopOnMatch",
	    "rcIpFilterMatchIcmpRequest",
	    "rcIpFilterMatchIpFragment",
	    "rcIpFilterStatisticEnable",
            "rcIpFilterNextHopForwardIpAddr",
            "rcIpFilterNextHopUnreachableDropEnable",
	};


	// Control sets no insert or delete. It edits rows that share the rcIpFilter prefix with the
	// Filters tab, where rows are added and removed.
	EditTable filterControlTable = new EditTable(columnLabels2, dialog);
	dialog.setAttr(filterControlTable, "Control",
		       "rcIpFilter", "rcIpFilterControl");

	// DiffServ
	String columnLabels3[] = {
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterDiffServMatchDscpEnable",
	    "rcIpFilterDiffServMatchDscp",
	    "rcIpFilterDiffServMatchDscpReserved",
	    "rcIpFilterDiffServModifyIeee8021PEnable",
	    "rcIpFilterDiffServModifyIeee8021P",
	    "rcIpFilterDiffServModifyDscpEnable",
	    "rcIpFilterDiffServModifyDscp",
            "rcIpFilterDiffServTrafficProfileId",
	};
	// DiffServ also has no insert or delete, and it uses its own rcIpFilterDiffServ prefix and
	// key.
	EditTable diffServTable = new EditTable(columnLabels3, dialog);
	dialog.setAttr(diffServTable, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

	// Global Sets
	String[] globalColumns = {
	    "rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
	    "rcIpFilterGlobalListMemberPorts",
	};
        // Global and source/destination sets use their own table classes. Both keep FilterIdList
        // and MemberPorts columns.
        IpFilterGlobalTable globalTable = new IpFilterGlobalTable(globalColumns, dialog);

	globalTable.setInsert(4, "rcIpFilterGlobalListRowStatus");

	globalTable.setDelete(6, "rcIpFilterGlobalListRowStatus");
	
	dialog.setAttr(globalTable, "Global Sets",
		       "rcIpFilterGlobalList", "rcIpFilterGlobalList");

	// Source/Destination Sets
	String[] baseColumns = {
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
	    "rcIpFilterBaseListMemberPorts",
	};
	IpFilterSrcDestTable baseTable = new IpFilterSrcDestTable(baseColumns, dialog);
	baseTable.setInsert(4, "rcIpFilterBaseListRowStatus");

	baseTable.setDelete(6, "rcIpFilterBaseListRowStatus");
	
	dialog.setAttr(baseTable, "Source/Destination Sets",
		       "rcIpFilterBaseList", "rcIpFilterBaseList");

	// Multimedia Platforms
	String[] mediaDevColumns = {
	    "rcIpFilterMediaDevId",
	    "rcIpFilterMediaDevName",
	    "rcIpFilterMediaDevPlatformType",
	    "rcIpFilterMediaDevDeviceType",
	    "rcIpFilterMediaDevIpAddress",
	    "rcIpFilterMediaDevStreamsIds",
	    "rcIpFilterMediaDevMemberPorts",
	    "rcIpFilterMediaDevStatisticEnable",
	};
	// Platforms are the rows the Multimedia Streams tab picks from by id.
	EditTable mediaDevTable = new EditTable(mediaDevColumns, dialog);
	mediaDevTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterMediaPlatformInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterMediaPlatformInsert);
	mediaDevTable.setInsert(4, "rcIpFilterMediaDevRowStatus");
	mediaDevTable.setDelete(6, "rcIpFilterMediaDevRowStatus");
	
	dialog.setAttr(mediaDevTable, "Multimedia Platforms",
		       "rcIpFilterMediaDev", "rcIpFilterMediaDev");

	// Multimedia Streams
	String[] mediaStreamColumns = {
	    "rcIpFilterMediaStreamMediaId",
	    "rcIpFilterMediaStreamStreamId",
	    "rcIpFilterMediaStreamName",
	    "rcIpFilterMediaStreamProtocol",
	    "rcIpFilterMediaStreamPortMin",
	    "rcIpFilterMediaStreamPortMax",
	    "rcIpFilterMediaStreamPortOption",
	    "rcIpFilterMediaStreamType",
	    "rcIpFilterMediaStreamRemarkDscp",
	    "rcIpFilterMediaStreamMatchDscp",
	};
	EditTable mediaStreamTable = new EditTable(mediaStreamColumns, dialog);
	
	// Only the stream's MediaId column takes the platform list editor. The list length comes from
	// rcIpFilterMediaDevTableSize.
	String[] mediaIdCol = {"rcIpFilterMediaStreamMediaId"};
	// media device id and name columns feed the selection list
	mediaStreamTable.setIdNameListCellEditor(1,mediaIdCol, "rcIpFilterMediaDevTableSize",
						 "rcIpFilterMediaDevId","rcIpFilterMediaDevName", false,false,false);
	mediaStreamTable.setInsert(4, "rcIpFilterMediaStreamRowStatus");
	mediaStreamTable.setDelete(6, "rcIpFilterMediaStreamRowStatus");
	dialog.setAttr(mediaStreamTable, "Multimedia Streams",
		       "rcIpFilterMediaStream", "rcIpFilterMediaStream");
	// Filtered Ports
	String[] portColumns = {
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortEnable",
	    "rcIpFilterPortNumGlobalFilters",
	    "rcIpFilterPortNumBaseFilters",
	};
	// Filtered ports use IpFilterPortTable. NumGlobalFilters and NumBaseFilters are shown but not
	// set by any call here.
	IpFilterPortTable portTable = new IpFilterPortTable(portColumns, dialog);

	portTable.setInsert(4,"rcIpFilterPortRowStatus");
	portTable.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert") : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
	portTable.setDelete(6,"rcIpFilterPortRowStatus");
	// Port rows are sent one PDU at a time and read again after apply.
	portTable.setSeparatePdu(true);
	portTable.setRefreshAfterApply(true);
	dialog.setAttr(portTable, "Filtered Ports",
		       "rcIpFilterPort", "rcIpFilterPort");

	// This note shows while the dialog is being built. showMessageDialog blocks, so the dialog is
	// returned only after the user closes it. Its parent is the window holding Discover._Dm, not
	// the frame passed in, and the cast requires that window to be a JFrame.
	JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(Discover._Dm),
            "NOTE: Filter configuration of pre-E, E, M modules only.\n",
            DeviceManager._AppName,
            JOptionPane.WARNING_MESSAGE);
	
	return dialog;
    }

    /**
     * Filter statistics get only a graph tab, with no insert or delete.
     */
    public DMDialog graphFilter(JFrame frame, SnmpSession eventSession)
    {
	DMDialog dialog = new DMDialog(frame, eventSession);

	String[] Protocols = {
	    "rcIpFilterInOctets",
	    "rcIpFilterInPackets",
            "rcIpFilterRateLimitDiscardPackets",
	};
	// This GraphTable is the only one built without the dialog as a constructor argument. It is
	// tied to the dialog only by setAttr below.
	GraphTable filterGraph = new GraphTable(Protocols);

	dialog.setAttr(filterGraph,"Filter","rcIpFilter","rcIpFilterStat");
	return dialog;
    }

  /**
   * These insert-form classes are looked up by name the first time a table needs one, then kept
   * here so every later table reuses the same Class object.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

  /**
   * Each call returns a new dialog bound to the given frame and SNMP session. Tabs are registered
   * in the order their setAttr calls appear below.
   */
  public DMDialog  editPolicy(JFrame frame, SnmpSession session) {
  	DMDialog dialog = new DMDialog(frame, session);

  	dialog.setFootNoteFlag( true );

  	// Runs before any table is built, so the tables created below start from the reset policy
  	// popup state.
  	PolicyPopupList.reset();

    /* Prefix List */
  	EditTable tbl;
  	String[] cols = {"rcIpPrefixListId",
  			"rcIpPrefixListPrefix",
  			"rcIpPrefixListPrefixMaskLen",
  			"rcIpPrefixListName",
  			"rcIpPrefixListMaskLenFrom",
  			"rcIpPrefixListMaskLenUpto"};
  	tbl = new EditTable(cols, dialog);

      String msg = "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range";
      tbl.setFootNoteMessage(msg);
  	// The cached class is used when set. Otherwise it is looked up by name and stored in the
  	// static field before being handed to the table.
  	tbl.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
  	tbl.setInsert ( 4, "rcIpPrefixListRowStatus");
	tbl.setDelete ( 6, "rcIpPrefixListRowStatus");
	// Deleting a prefix list also deletes the IGMP access filters that use it, so the user must
	// confirm first.
	tbl.setConfirmDeleteMsg( "\nWARNING: All configured IGMP access filters using this prefix list will be deleted.\nDo you want to continue?");
    // Null is passed for both the condition column and the value.
    tbl.setCheckDelCondition(null, null);
  	tbl.setBulk  ("rcIpPrefixListTableSize", 0);
  	dialog.setAttr( tbl, "Prefix List", "rcIpPrefixList", "rcIpPrefixList" );

    /* AS Path List  */
	String[] cols2 = { "rcIpAsPathAccessListId",
                       "rcIpAsPathAccessListMemberId",
                       "rcIpAsPathAccessListMode",
                       "rcIpAsPathAccessListAsRegularExpression"};
    tbl = new EditTable(cols2, dialog);

    tbl.setInsert ( 4, "rcIpAsPathAccessListRowStatus");
	tbl.setDelete ( 6, "rcIpAsPathAccessListRowStatus");

    tbl.setBulk  ("rcIpAsPathAccessListTableSize", 0);
  	dialog.setAttr( tbl, "As Path List", "rcIpAsPathAccessList", "rcIpAsPathAccessList");

    /* Community List  */
	String[] cols3 = { "rcIpCommunityAccessListId",
                       "rcIpCommunityAccessListMemberId",
                       "rcIpCommunityAccessListMode",
                       "rcIpCommunityAccessListCommunity"};
    tbl = new EditTable(cols3, dialog);

    tbl.setInsert ( 4, "rcIpCommunityAccessListRowStatus");
	tbl.setDelete ( 6, "rcIpCommunityAccessListRowStatus");

    tbl.setBulk  ("rcIpCommunityAccessListTableSize", 0);
  	dialog.setAttr( tbl, "Community List", "rcIpCommunityAccessList", "rcIpCommunityAccessList");

    /* Route Policy */
	String[] cols4 = {"rcIpRoutePolicyId",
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
                      "rcIpRoutePolicyMatchAsPath",
                      "rcIpRoutePolicyMatchCommunity",
                      "rcIpRoutePolicyMatchCommunityExact",
                      "rcIpRoutePolicyMatchTag",
                      "rcIpRoutePolicyNssaPbit",
                      "rcIpRoutePolicySetRoutePreference",
                      "rcIpRoutePolicySetMetricTypeInternal",
                      "rcIpRoutePolicySetMetric",
                      "rcIpRoutePolicySetMetricType",
                      "rcIpRoutePolicySetNextHop",
                      "rcIpRoutePolicySetInjectNetList",
                      "rcIpRoutePolicySetMask",
                      "rcIpRoutePolicySetAsPath",
                      "rcIpRoutePolicySetAsPathMode",
                      "rcIpRoutePolicySetAutomaticTag",
                      "rcIpRoutePolicySetCommunityNumber",
                      "rcIpRoutePolicySetCommunityMode",
                      "rcIpRoutePolicySetOrigin",
                      "rcIpRoutePolicySetLocalPref",
                      "rcIpRoutePolicySetOriginEgpAs",
                      "rcIpRoutePolicySetWeight" };
  	IpRoutePolicyTable routePolicyTbl = new IpRoutePolicyTable(cols4, dialog);

      // This is the same footnote text as the prefix list tab, reassigned so both tabs show
      // matching legends.
      msg = "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range";
      routePolicyTbl.setFootNoteMessage(msg);
  	routePolicyTbl.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
  	routePolicyTbl.setInsert ( 4, "rcIpRoutePolicyRowStatus");
	routePolicyTbl.setDelete ( 6, "rcIpRoutePolicyRowStatus");
  	routePolicyTbl.setBulk  ("rcIpRoutePolicyTableSize", 0);
	// The apply prompt is tied to the condition set on the next line.
	routePolicyTbl.setConfirmApplyMsg("Make sure all entries of Community List in MatchCommunity have the consistent deny/permit mode.\n\nDo you really want to continue?");
    // Pairs with the apply message above. The check uses the exact-community match column and the
    // value "enable".
    routePolicyTbl.setCheckApplyCondition("rcIpRoutePolicyMatchCommunityExact", "enable");

  	dialog.setAttr( routePolicyTbl, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

    /* Applying Route Policy */
	String[] cols5 = {"rcIpRoutePolicyApply",
                      "rcIpRedistributeApply",
                      "rcIpOspfInFilterApply" };
  	// This tab is not an EditTable. It uses its own table type over the three apply columns.
  	dialog.setAttr( new IpRoutePolicyApply(cols5, dialog),
                                                          "Applying Policy", "rcIp", "rcIpPolicyApply");

    /* OSPF  */
	String[] cols6 = {"rcIpOspfInFilterAdvertisingRtr",
                      "rcIpOspfInFilterEnable",
                      "rcIpOspfInFilterMetricType",
                      "rcIpOspfInFilterPolicyName"};
    tbl = new EditTable(cols6, dialog);

	// The policy-name column is edited with a picker over the route policy table. Its choices come
	// from the rcIpRoutePolicyId and rcIpRoutePolicyName columns, bounded by
	// rcIpRoutePolicyTableSize. The RIP, DVMRP and redistribute tabs use the same source.
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpOspfInFilterPolicyName"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
    tbl.setInsert ( 4, "rcIpOspfInFilterRowStatus");
	tbl.setDelete ( 6, "rcIpOspfInFilterRowStatus");

    tbl.setBulk  ("rcIpOspfInFilterTableSize", 0);
  	dialog.setAttr( tbl, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

    /* OSPF Redistribute */
	String[] cols7 = { "rcIpRedistributeRouteSource",
                       "rcIpRedistributeEnable",
                       "rcIpRedistributeMetric",
                       "rcIpRedistributeMetricType",
                       "rcIpRedistributeSubnets",
                       "rcIpRedistributeRoutePolicy"};
	// The insert columns are the display columns with rcIpRedistributeProtocol added in front. The
	// protocol is written when a row is created but is not shown as a table column.
	String[] cols7a = { "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeMetricType",
                        "rcIpRedistributeSubnets",
                        "rcIpRedistributeRoutePolicy"};

    // OSPF, BGP and IPv6 OSPF all edit rows of the same rcIpRedistribute table. Each is told apart
    // by the protocol type, the index and the last setAttr argument.
    IpRedistributeTable tbl2 = new IpRedistributeTable(cols7, dialog);
	// In this tab the protocol type and the index both use the value 1. BGP uses 2 for both and
	// IPv6 OSPF uses 4 for both, so keep each pair in step.
	tbl2.setProtocolType ( 1 );
	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
    tbl2.setIndex( new int[]{ 1 } );
    // This overload takes the wider insert column list, so new rows include the protocol.
    tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", cols7a);
	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
	dialog.setAttr( tbl2, "OSPF Redistribute", "rcIpRedistribute", "ospfRedistribute");

    /* BGP Redistribute */
	String[] cols8 = { "rcIpRedistributeRouteSource",
                       "rcIpRedistributeEnable",
                       "rcIpRedistributeMetric",
                       "rcIpRedistributeRoutePolicy",
                      };
	String[] cols8a = { "rcIpRedistributeProtocol",
                        "rcIpRedistributeRouteSource",
                        "rcIpRedistributeEnable",
                        "rcIpRedistributeMetric",
                        "rcIpRedistributeRoutePolicy",
                       };
    // The tbl2 variable is reused here. The OSPF table was already registered with the dialog on
    // the previous setAttr call.
    tbl2 = new IpRedistributeTable(cols8, dialog);

	tbl2.setProtocolType ( 2 );
	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
										 "rcIpRoutePolicyTableSize",
										 "rcIpRoutePolicyId",
										 "rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
    tbl2.setIndex( new int[]{ 2 } );
    tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", cols8a);
	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
	dialog.setAttr( tbl2, "BGP Redistribute", "rcIpRedistribute", "bgpRedistribute");

    /* RIP       */
	String[] cols9 = { "rcIpRipInterfaceAddress",
                       "rcIpRipInterfaceIfIndex",
                       "rcIpRipInterfaceInPolicy",
                       "rcIpRipInterfaceOutPolicy"
                      };
    // This tab and the DVMRP tab set no insert, delete or bulk size.
    tbl= new EditTable(cols9, dialog);
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpRipInterfaceInPolicy",
												"rcIpRipInterfaceOutPolicy"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
	dialog.setAttr( tbl, "RIP In/Out Policy", "rcIpRipInterface", "ripPolicy");

    /* DVMRP     */
	String[] cols10 = { "rcIpDvmrpTableIfIndex",
                        "rcIpDvmrpTableLocalAddr",
                        "rcIpDvmrpTableEnable",
                        "rcIpDvmrpTableInPolicyName",
                        "rcIpDvmrpTableOutPolicyName"};
    tbl= new EditTable(cols10, dialog);
	tbl.setIdNameListCellEditor( 2, new String[] {"rcIpDvmrpTableInPolicyName",
                                                "rcIpDvmrpTableOutPolicyName"},
										"rcIpRoutePolicyTableSize",
										"rcIpRoutePolicyId",
										"rcIpRoutePolicyName", false, true, true);
	dialog.setAttr( tbl, "DVMRP In/Out Policy", "rcIpDvmrpTable", "dvmrpPolicy");


    /* IPv6 OSPF Redistribute */

  	String[] ipv6Cols7 = { "rcIpRedistributeRouteSource",
  			"rcIpRedistributeEnable",
  			"rcIpRedistributeMetric",
  			"rcIpRedistributeMetricType",
  			"rcIpRedistributeSubnets",
  			"rcIpRedistributeRoutePolicy"};
  	String[] ipv6Cols7a = { "rcIpRedistributeProtocol",
  			"rcIpRedistributeRouteSource",
  			"rcIpRedistributeEnable",
  			"rcIpRedistributeMetric",
  			"rcIpRedistributeMetricType",
  			"rcIpRedistributeSubnets",
            "rcIpRedistributeRoutePolicy"};

      // This tab has the same columns and insert list as the OSPF redistribute tab. Only the
      // protocol type, the index and the setAttr key differ.
      tbl2 = new IpRedistributeTable(ipv6Cols7, dialog);
  	tbl2.setProtocolType ( 4 );
  	tbl2.setIdNameListCellEditor( 2, new String[] {"rcIpRedistributeRoutePolicy"},
  			"rcIpRoutePolicyTableSize",
  			"rcIpRoutePolicyId",
  			"rcIpRoutePolicyName", false, true, true);
  	tbl2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
      tbl2.setIndex( new int[]{ 4 } );
      tbl2.setInsert ( 4, "rcIpRedistributeRowStatus", ipv6Cols7a);
  	tbl2.setDelete ( 6, "rcIpRedistributeRowStatus");
  	dialog.setAttr( tbl2, "IPv6 OSPF Redistribute", "rcIpRedistribute", "ospfv3Redistribute");

  	return dialog;
  }

    /**
     * Same caching rule as the field above, for the tunnel insert form.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert;

    public DMDialog editIpv6Tunnel(JFrame frame, SnmpSession agent) {
	DMDialog d = new DMDialog(frame, agent);

	// tunnelInetConfigTable
	String[] vl = { 
	    "tunnelInetConfigAddressType",
	    "tunnelInetConfigLocalAddress",
	    "tunnelInetConfigRemoteAddress",
	    "tunnelInetConfigEncapsMethod",
	    "tunnelInetConfigID",
	    "tunnelInetConfigIfIndex"
	};

	// List of variables used for inserts
	String[] ivl = {
	    "tunnelInetConfigAddressType",
	    "tunnelInetConfigLocalAddress",
	    "tunnelInetConfigRemoteAddress",
	    "tunnelInetConfigEncapsMethod",
	    "tunnelInetConfigID"
	};

	TunnelInetTable table = 
	new TunnelInetTable(vl, d);
	table.setShowIndexVarControls(new boolean[] { true, true, true, true, true});

	// Indexs containing a String/opaque must have the length
	int[] lenIndexes0 = { 0, -1, -1, 0, 0 };
	// Positions 1 and 2 hold -1 and line up with the local and remote address entries. The other
	// positions hold 0. The array has five entries to match the five show-controls flags above.
	table.setVariableLenIndex(lenIndexes0);

	// Map these variables to Inet addresses
	String[][] inetPairVars =
		{{ "tunnelInetConfigAddressType", "tunnelInetConfigLocalAddress" },
		{ "tunnelInetConfigAddressType", "tunnelInetConfigRemoteAddress" }};

		// Both pairs share tunnelInetConfigAddressType, so the local and remote addresses are
		// always read with the same address type.
		table.setInetPairVars(inetPairVars);

		// Set up the insert form
		table.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert == null) ?
		(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert = 
		 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.TunnelInetInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$TunnelInetInsert);

		// Use this one for insert
		table.setInsert(4, "tunnelInetConfigStatus",ivl);
		// Insert takes ivl, which leaves out tunnelInetConfigIfIndex, so the insert form never
		// asks for it. Every insert and delete in this file passes the same 4 and 6 against the
		// row's status column, and a new table should do the same.
		table.setDelete(6, "tunnelInetConfigStatus");

		d.setAttr(table, "Tunnel Config", "tunnelInetConfig", "tunnelInetConfig");
		// end of one table

		// tunnelIfTable
		String[] vl1 = { 
			"NAifIndex",
			"tunnelIfEncapsMethod",
			"tunnelIfHopLimit",
			"tunnelIfSecurity",
			"tunnelIfTOS",
			"tunnelIfFlowLabel",
			"tunnelIfAddressType",
			"tunnelIfLocalInetAddress",
			"tunnelIfRemoteInetAddress",
			"tunnelIfEncapsLimit"
		};

		EditInetTable table1 = 
			new EditInetTable(vl1, d);
		table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true});

		// Map these variables to Inet addresses
		String[][] inetPairVars1 =
			{{ "tunnelIfAddressType", "tunnelIfLocalInetAddress" },
			{ "tunnelIfAddressType", "tunnelIfRemoteInetAddress" }};

			table1.setInetPairVars(inetPairVars1);

			// Two prefixes are passed because the first column is NAifIndex, while the rest start
			// with tunnelIf.
			d.setAttr(table1, "Tunnel Interface",
				new String[] {"tunnelIf","NA"}, "tunnelIf");
		// end of 2nd table
	return d;
    }

	public DMDialog editIpv6TunnelIf(JFrame frame, SnmpSession agent) {
		// Same tunnelIf column list as in editIpv6Tunnel. Change both together if either one
		// changes.
		DMDialog d = new DMDialog(frame, agent);

		// tunnelIfTable
		String[] vl1 = { 
			"NAifIndex",
			"tunnelIfEncapsMethod",
			"tunnelIfHopLimit",
			"tunnelIfSecurity",
			"tunnelIfTOS",
			"tunnelIfFlowLabel",
			"tunnelIfAddressType",
			"tunnelIfLocalInetAddress",
			"tunnelIfRemoteInetAddress",
			"tunnelIfEncapsLimit"
		};

		EditInetTable table1 = 
			new EditInetTable(vl1, d);
		table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true});
		// This is the only setting that differs from the tunnelIf table in editIpv6Tunnel.
		table1.set1RowTable(true);
		// Map these variables to Inet addresses
		String[][] inetPairVars1 =
			{{ "tunnelIfAddressType", "tunnelIfLocalInetAddress" },
			{ "tunnelIfAddressType", "tunnelIfRemoteInetAddress" }};

			table1.setInetPairVars(inetPairVars1);

			d.setAttr(table1, "Tunnel Interface",
				new String[] {"tunnelIf","NA"}, "tunnelIf");
		// end of table
		return d;
	}

	public DMDialog editIpv6TunnelAddr(JFrame frame, SnmpSession agent) {
		// The columns here are the same as the address table in editIpv6, except that PrefixLength
		// and Type are in swapped order.
		DMDialog d = new DMDialog(frame, agent);

		// rcIpv6AddressTable
		String[] vl = { 
			"rcIpv6AddressIfIndex",
			"rcIpv6AddressAddr",
			"rcIpv6AddressType",
			"rcIpv6AddressPrefixLength",
			"rcIpv6AddressPrefix",
			"rcIpv6AddressOrigin",
			"rcIpv6AddressStatus",
			"rcIpv6AddressCreated",
			"rcIpv6AddressLastChanged"
		};

		EditTable table = 
			new EditTable(vl, d);
		table.setShowIndexVarControls(new boolean[] { true, true});
		table.setDelete(6,"rcIpv6AddressRowStatus");
		d.setAttr(table, "Addresses", "rcIpv6Address", "rcIpv6Address");
		//end of table
		return d;
	}

    /** tcpGlobals tcpConnectionTable tcpListenerTable udpEndpointTable */
    public DMDialog editIpv6TcpUdp(JFrame frame, SnmpSession agent) {
	DMDialog d = new DMDialog(frame, agent);

	// tcpGlobals
	String[] vl = {
		"tcpRtoAlgorithm",
		"tcpRtoMin",
		"tcpRtoMax",
		"tcpMaxConn"
	};

	EditForm form0 = 
	new EditForm(vl, d);
	d.setAttr(form0, "TCP Globals",
		  "tcp", "tcpGlobals");
	// End of group

	// tableEntries for tcpConnectionTable
	String[] vl1 = {
		"tcpConnectionLocalAddressType",
		"tcpConnectionLocalAddress",
		"tcpConnectionLocalPort",
		"tcpConnectionRemAddressType",
		"tcpConnectionRemAddress",
		"tcpConnectionRemPort",
		"tcpConnectionState",
		"tcpConnectionProcess"
	};

	EditTable table1 = 
	new EditTable(vl1, d);
	table1.setShowIndexVarControls(new boolean[] { true, true, true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes1 = { 0, -1, 0, 0, -1, 0};
		// The -1 entries sit at positions 1 and 4, which are the local and remote address columns.
		// Each of those follows its address type column.
		table1.setVariableLenIndex(lenIndexes1);
		// Position 2 is the local port column in all three TCP/UDP lists, so each of them passes
		// {2}.
		table1.setIndex(new int[] {2});
	d.setAttr(table1, "TCP Connections",
		  "tcpConnection", "tcpConnection");
	// End of group

	// tableEntries for tcpListenerTable
	String[] vl2 = {
		"tcpListenerLocalAddressType",
		"tcpListenerLocalAddress",
		"tcpListenerLocalPort",
		"tcpListenerProcess"
	};

	EditTable table2 = 
	new EditTable(vl2, d);
	table2.setShowIndexVarControls(new boolean[] { true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes2 = { 0, -1, 0 };
		// The -1 at position 1 lines up with tcpListenerLocalAddress.
		table2.setVariableLenIndex(lenIndexes2);
		table2.setIndex(new int[] {2});
	d.setAttr(table2, "TCP Listeners",
		  "tcpListener", "tcpListener");
	// End of group

	// tableEntries for udpEndpointTable
	String[] vl3 = {
		"udpEndpointLocalAddressType",
		"udpEndpointLocalAddress",
		"udpEndpointLocalPort",
		"udpEndpointRemoteAddressType",
		"udpEndpointRemoteAddress",
		"udpEndpointRemotePort",
		"udpEndpointInstance",
		"udpEndpointProcess"
	};

	EditTable table3 = 
	new EditTable(vl3, d);
	table3.setShowIndexVarControls(new boolean[] { true, true, true,
							 true, true, true, true});
		// Indexs containing a String must have the length
		int[] lenIndexes3 = { 0, -1, 0, 0, -1, 0, 0 };
		// The -1 entries at positions 1 and 4 line up with the local and remote address columns.
		table3.setVariableLenIndex(lenIndexes3);
		// Position 2 is udpEndpointLocalPort, the same slot as in the two TCP tables.
		table3.setIndex(new int[] {2});
	d.setAttr(table3, "UDP Endpoints",
		  "udpEndpoint", "udpEndpoint");
	// End of group
	return d;
    }

  	public DMDialog Ipv6IfStats(JFrame frame, SnmpSession agent) {

   		// The capitalised name is referenced as a string by the interfaces table in editIpv6, so
   		// keep the two in step.
   		DMDialog d = new DMDialog(frame, agent);
   		d.setTitle("IPv6 Interface Stats");
   		String[] vl1 = {
			"ipv6IfStatsInReceives",
			"ipv6IfStatsInHdrErrors",
			"ipv6IfStatsInTooBigErrors",
			"ipv6IfStatsInNoRoutes",
			"ipv6IfStatsInAddrErrors",
			"ipv6IfStatsInUnknownProtos",
			"ipv6IfStatsInTruncatedPkts",
			"ipv6IfStatsInDiscards",
			"ipv6IfStatsInDelivers",
			"ipv6IfStatsOutForwDatagrams",
			"ipv6IfStatsOutRequests",
			"ipv6IfStatsOutDiscards",
			"ipv6IfStatsOutFragOKs",
			"ipv6IfStatsOutFragFails",
			"ipv6IfStatsOutFragCreates",
			"ipv6IfStatsReasmReqds",
			"ipv6IfStatsReasmOKs",
			"ipv6IfStatsReasmFails",
			"ipv6IfStatsInMcastPkts",
			"ipv6IfStatsOutMcastPkts"
   	};

   	// Counters only, so no insert, delete or index controls are set up.
   	GraphTable table = new GraphTable(vl1, d);
   	d.setAttr(table, "Statistics", "ipv6IfStats", "ipv6IfStats");
   	return d;
  }

	public DMDialog editIpv6(JFrame frame, SnmpSession agent) {
		DMDialog d = new DMDialog(frame, agent);

		// ipv6 group
		String[] vl = {
		"ipv6Forwarding",
		"ipv6DefaultHopLimit",
		"ipv6Interfaces",
		"ipv6IfTableLastChange",
		"-",
		"rcIpv6IcmpErrorInterval",
		"rcIpv6MulticastAdminStatus"
		};

		// The "-" entry separates the ipv6 variables before it from the rcIpv6 variables after it.
		// This matches the two prefixes passed below.
		EditForm form0 = new EditForm(vl, d);
		
		// Two prefixes because the form mixes the ipv6 group and the rcIpv6 group.
		d.setAttr(form0, "Globals", new String[] {"ipv6","rcIpv6"}, "ipv6Global");
		// End of group

		// tableEntries for rcIpv6InterfaceTable
		String[] vl1 = { 
			"rcIpv6InterfaceIfIndex",
			"rcIpv6InterfaceIdentifier",
			"rcIpv6InterfaceIdentifierLength",
			"rcIpv6InterfaceDescr",
			"rcIpv6InterfaceVlanId",
			"rcIpv6InterfaceType",
			"rcIpv6InterfaceReasmMaxSize",
			"rcIpv6InterfacePhysAddress",
			"rcIpv6InterfaceAdminStatus",
			"rcIpv6InterfaceOperStatus",
			"rcIpv6InterfaceReachableTime",
			"rcIpv6InterfaceRetransmitTime",
			"rcIpv6InterfaceMulticastAdminStatus"
		};

		Ipv6InterfaceTable table = new Ipv6InterfaceTable(vl1, d);
		table.setShowIndexVarControls(new boolean[] { true});

		//  Set up insert form
		table.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		// Unlike the tunnel table, no insert variable list is passed here.
		table.setInsert(4, "rcIpv6InterfaceRowStatus");
		table.setDelete(6, "rcIpv6InterfaceRowStatus");
		// Same title that Ipv6IfStats sets on its own dialog.
		table.setDialogTitle("IPv6 Interface Stats");
		// This string must match the name of the Ipv6IfStats method in this class exactly.
		// Renaming that method would not cause a compile error here.
		table.setDialogActionMethod("Ipv6IfStats");

		d.setAttr(table, "Interfaces",
			"rcIpv6Interface", "rcIpv6Interface");
		// End of group

		// tableEntries for rcIpv6AddressTable
		String[] vl11 = { 
			"rcIpv6AddressIfIndex",
			"rcIpv6AddressAddr",
			"rcIpv6AddressPrefixLength",
			"rcIpv6AddressType",
			"rcIpv6AddressPrefix",
			"rcIpv6AddressOrigin",
			"rcIpv6AddressStatus",
			"rcIpv6AddressCreated",
			"rcIpv6AddressLastChanged"
		};

		Ipv6InterfaceTable table1 = new Ipv6InterfaceTable(vl11, d);
		table1.setShowIndexVarControls(new boolean[] { true, true});

		//  Set up insert form
		table1.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table1.setInsert(4, "rcIpv6AddressRowStatus");
		table1.setDelete(6, "rcIpv6AddressRowStatus");
		d.setAttr(table1, "Addresses",
			"rcIpv6Address", "rcIpv6Address");
		// End of group

		// tableEntries for rcIpv6PrefixTable
		String[] vl111 = { 
			"rcIpv6PrefixIfIndex",
			"rcIpv6PrefixAddr",
			"rcIpv6PrefixLength",
			"rcIpv6PrefixVlanId",
			"rcIpv6PrefixUseDefaultVal",
			"rcIpv6PrefixValidLife",
			"rcIpv6PrefixPreferredLife",
			"rcIpv6PrefixAtValidLife",
			"rcIpv6PrefixAtPreferredLife",
			"rcIpv6PrefixInfinite",
			"rcIpv6PrefixOnLinkFlag",
			"rcIpv6PrefixAutoFlag",
			"rcIpv6PrefixAddressEui",
			"rcIpv6PrefixNoAdvertise"
		};

		Ipv6InterfaceTable table11 = new Ipv6InterfaceTable(vl111, d);
		table11.setShowIndexVarControls(new boolean[] { true, true, true});

		//  Set up insert form
		table11.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table11.setInsert(4, "rcIpv6PrefixRowStatus");
		table11.setDelete(6, "rcIpv6PrefixRowStatus");
		d.setAttr(table11, "Discovery Prefix",
			"rcIpv6Prefix", "rcIpv6Prefix");
		// End of group

		// rcIpv6RouterAdvertTable
		String[] vl1111 = {
			"rcIpv6RouterAdvertIfIndex",
			"rcIpv6RouterAdvertSendAdverts",
			"rcIpv6RouterAdvertUseDefaultVal",
			"rcIpv6RouterAdvertMaxInterval",
			"rcIpv6RouterAdvertMinInterval",
			"rcIpv6RouterAdvertReachableTime",
			"rcIpv6RouterAdvertRetransmitTimer",
			"rcIpv6RouterAdvertDefaultLifeTime",
			"rcIpv6RouterAdvertCurHopLimit",
			"rcIpv6RouterAdvertManagedFlag",
			"rcIpv6RouterAdvertDadNsNum",
			"rcIpv6RouterAdvertLinkMTU"
		};

		// No insert or delete is configured, so router advertisement rows can only be edited here.
		EditTable table1111 = new EditTable(vl1111, d);
		table1111.setShowIndexVarControls(new boolean[] { true});

		d.setAttr(table1111, "Route Advertisement",
			"rcIpv6RouterAdvert", "rcIpv6RouterAdvert");
		// End of group

		// tableEntries for rcIpv6StaticRouteTable
		String[] vl11111 = {
			"rcIpv6StaticRouteDest",
			"rcIpv6StaticRoutePrefixLength",
			"rcIpv6StaticRouteNextHop",
			"rcIpv6StaticRouteIfIndex",
			"rcIpv6StaticRouteDistance",
    		  "rcIpv6StaticRouteEnable",
		  	"rcIpv6StaticRouteStatus",
			"rcIpv6StaticRouteLocalNextHop",
			"rcIpv6StaticRoutePreference"
				};

			EditTable table11111 = new EditTable(vl11111, d);
		// Four index controls are shown, one for each of the first four columns: Dest,
		// PrefixLength, NextHop and IfIndex.
		table11111.setShowIndexVarControls(new boolean[] { true, true, true, true});

		//  Set up insert form
		table11111.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table11111.setInsert(4, "rcIpv6StaticRouteRowStatus");
		table11111.setDelete(6, "rcIpv6StaticRouteRowStatus");
		d.setAttr(table11111, "Static Routes",
			"rcIpv6StaticRoute", "rcIpv6StaticRoute");
		// End of group


		// rcIpv6NetToPhysicalTable
		String[] vl111111 = { 
			"rcIpv6NetToPhysicalIfIndex",
			"rcIpv6NetToPhysicalNetAddress",
			"rcIpv6NetToPhysicalPhysAddress",
			"rcIpv6NetToPhysicalInterface",
			"rcIpv6NetToPhysicalLastUpdated",
			"rcIpv6NetToPhysicalType",	
			"rcIpv6NetToPhysicalState"
		};

		EditTable table111111 = new EditTable(vl111111, d);
		table111111.setShowIndexVarControls(new boolean[] { true, true});

		//  Set up insert form
		table111111.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert == null) ?
			(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert = 
			 class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6.Ipv6IfInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogsipv6$Ipv6IfInsert);

		table111111.setInsert(4, "rcIpv6NetToPhysicalRowStatus");
		table111111.setDelete(6, "rcIpv6NetToPhysicalRowStatus");
		d.setAttr(table111111, "Neighbors",
			"rcIpv6NetToPhysical", "rcIpv6NetToPhysical");
		// End of group

		return d;
	}

  /**
   * Returns a new OSPFv3 dialog on every call. It covers globals, areas, the three LSDB scopes,
   * interfaces, neighbors, area aggregates and redistribution.
   */
  public DMDialog editIpv6Ospf(JFrame aParent, SnmpSession aSession)
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable editVarsTable;
    EditTable table;
    Ospfv3AreaTable areaTable;
    EditInetTable inetTable;

    // vars is reassigned to a new array for every tab and never filled in place, so no two forms
    // in this method are handed the same array.
    vars = new String[] { "rcOspfv3RouterId",
                          "rcOspfv3AdminStat",
                          "rcOspfv3VersionNumber",
                          "rcOspfv3AreaBdrRtrStatus",
                          "rcOspfv3ASBdrRtrStatus",
                          "rcOspfv3AsScopeLsaCount",
                          "rcOspfv3AsScopeLsaCksumSum",
                          "rcOspfv3OriginateNewLsas",
                          "rcOspfv3RxNewLsas",
                          "rcOspfv3ExtLsaCount",
                          "rcOspfv3ExtAreaLsdbLimit",
                          "rcOspfv3MulticastExtensions",
                          "rcOspfv3ExitOverflowInterval",
                          "rcOspfv3DemandExtensions",
                          "rcOspfv3TrafficEngineeringSupport",
                          "rcOspfv3ReferenceBandwidth",
                          "rcOspfv3RestartSupport",
                          "rcOspfv3RestartInterval",
                          "rcOspfv3RestartStatus",
                          "rcOspfv3RestartAge",
                          "rcOspfv3RestartExitReason",
                        };
    dm.setAttr( new EditForm( vars, dm ), "Globals", "rcOspfv3", "rcOspfv3Globals" );

    vars = new String[] { "rcOspfv3AreaId",
                          "rcOspfv3ImportAsExtern",
                          "rcOspfv3AreaSpfRuns",
                          "rcOspfv3AreaBdrRtrCount",
                          "rcOspfv3AreaAsBdrRtrCount",
                          "rcOspfv3AreaScopeLsaCount",
                          "rcOspfv3AreaScopeLsaCksumSum",
                          "rcOspfv3AreaSummary",
                          "rcOspfv3StubMetric",
                          "rcOspfv3AreaNssaTranslatorRole",
                          "rcOspfv3AreaNssaTranslatorState",
                          "rcOspfv3AreaNssaTranslatorStabilityInterval",
                          "rcOspfv3AreaNssaTranslatorEvents",
                          "rcOspfv3AreaStubMetricType",
                        };
    areaTable = new Ospfv3AreaTable( vars, dm );
    areaTable.setShowIndexVarControls( new boolean[]{ true } );
    // Every OSPFv3 and redistribute status column in this file is given 4 for insert and 6 for
    // delete. The IPX ExistState columns use 2 and 1, so keep each pair with its own column.
    areaTable.setInsert( 4, "rcOspfv3AreaStatus" );
    areaTable.setDelete( 6, "rcOspfv3AreaStatus" );
    // Areas is the only tab here registered under two names, its own group and rcOspfv3.
    dm.setAttr( areaTable, "Areas", new String[]{ "rcOspfv3Area", "rcOspfv3" }, "rcOspfv3Area" );

    vars = new String[] { "rcOspfv3AsLsdbType",
                          "rcOspfv3AsLsdbRouterId",
                          "rcOspfv3AsLsdbLsid",
                          "rcOspfv3AsLsdbSequence",
                          "rcOspfv3AsLsdbAge",
                          "rcOspfv3AsLsdbChecksum",
                          "rcOspfv3AsLsdbAdvertisement",
                          "rcOspfv3AsLsdbTypeKnown",
                        };
    // editVarsTable and table are reused names, but each gets a new object before configuration.
    // No setter runs on a table after it has been passed to setAttr.
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true } );
    // The three LSDB tables, Neighbors and Virtual Neighbors set no insert or delete.
    dm.setAttr( editVarsTable, "AS-scope LSDB", "rcOspfv3AsLsdb", "rcOspfv3AsLsdb" );

    vars = new String[] { "rcOspfv3AreaLsdbAreaId",
                          "rcOspfv3AreaLsdbType",
                          "rcOspfv3AreaLsdbRouterId",
                          "rcOspfv3AreaLsdbLsid",
                          "rcOspfv3AreaLsdbSequence",
                          "rcOspfv3AreaLsdbAge",
                          "rcOspfv3AreaLsdbChecksum",
                          "rcOspfv3AreaLsdbAdvertisement",
                          "rcOspfv3AreaLsdbTypeKnown",
                        };
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true, true } );
    dm.setAttr( editVarsTable, "Area-scope LSDB", "rcOspfv3AreaLsdb", "rcOspfv3AreaLsdb" );
    
    vars = new String[] { "rcOspfv3LinkLsdbIfIndex",
                          "rcOspfv3LinkLsdbType",
                          "rcOspfv3LinkLsdbRouterId",
                          "rcOspfv3LinkLsdbLsid",
                          "rcOspfv3LinkLsdbSequence",
                          "rcOspfv3LinkLsdbAge",
                          "rcOspfv3LinkLsdbChecksum",
                          "rcOspfv3LinkLsdbAdvertisement",
                          "rcOspfv3LinkLsdbTypeKnown",
                        };
    editVarsTable = new EditTable( vars, dm );
    editVarsTable.setShowIndexVarControls( new boolean[]{ true, true, true, true } );
    dm.setAttr( editVarsTable, "Link-scope LSDB", "rcOspfv3LinkLsdb", "rcOspfv3LinkLsdb" );

    vars = new String[] { "rcOspfv3IfIndex",
                          "rcOspfv3IfAreaId",
                          "rcOspfv3IfType",
                          "rcOspfv3IfAdminStat",
                          "rcOspfv3IfRtrPriority",
                          "rcOspfv3IfTransitDelay",
                          "rcOspfv3IfRetransInterval",
                          "rcOspfv3IfHelloInterval",
                          "rcOspfv3IfRtrDeadInterval",
                          "rcOspfv3IfPollInterval",
                          "rcOspfv3IfState",
                          "rcOspfv3IfDesignatedRouter",
                          "rcOspfv3IfBackupDesignatedRouter",
                          "rcOspfv3IfEvents",
                          "rcOspfv3IfMulticastForwarding",
                          "rcOspfv3IfDemand",
                          "rcOspfv3IfMetricValue",
                          "rcOspfv3IfLinkScopeLsaCount",
                          "rcOspfv3IfLinkLsaCksumSum",
                          "rcOspfv3IfInstId",
                          "rcOspfv3IfDemandNbrProbe",
                          "rcOspfv3IfDemandNbrProbeRetxLimit",
                          "rcOspfv3IfDemandNbrProbeInterval",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true } );
    // Ipv6IfInsert serves as the insert form for both the Interfaces and the NBMA Neighbors
    // tables.
    table.setInsertFormClass( Ipv6IfInsert.class );
    table.setInsert( 4, "rcOspfv3IfStatus" );
    table.setDelete( 6, "rcOspfv3IfStatus" );
    dm.setAttr( table, "Interfaces", "rcOspfv3If", "rcOspfv3If" );

    vars = new String[] { "rcOspfv3VirtIfAreaId",
                          "rcOspfv3VirtIfNeighbor",
                          "rcOspfv3VirtIfIndex",
                          "rcOspfv3VirtIfTransitDelay",
                          "rcOspfv3VirtIfRetransInterval",
                          "rcOspfv3VirtIfHelloInterval",
                          "rcOspfv3VirtIfRtrDeadInterval",
                          "rcOspfv3VirtIfState",
                          "rcOspfv3VirtIfEvents",
                          "rcOspfv3VirtIfLinkScopeLsaCount",
                          "rcOspfv3VirtIfLinkLsaCksumSum",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true } );
    table.setInsert( 4, "rcOspfv3VirtIfStatus" );
    table.setDelete( 6, "rcOspfv3VirtIfStatus" );
    dm.setAttr( table, "Virtual If", "rcOspfv3VirtIf", "rcOspfv3VirtIf" );

    vars = new String[] { "rcOspfv3NbrIfIndex",
                          "rcOspfv3NbrRtrId",
                          "rcOspfv3NbrAddressType",
                          "rcOspfv3NbrAddress",
                          "rcOspfv3NbrOptions",
                          "rcOspfv3NbrPriority",
                          "rcOspfv3NbrState",
                          "rcOspfv3NbrEvents",
                          "rcOspfv3NbrLsRetransQLen",
                          "rcOspfv3NbrHelloSuppressed",
                          "rcOspfv3NbrIfId",
                          "rcOspfv3NbrRestartHelperStatus",
                          "rcOspfv3NbrRestartHelperAge",
                          "rcOspfv3NbrRestartHelperExitReason",
                        };

    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true } );
    dm.setAttr( table, "Neighbors", "rcOspfv3Nbr", "rcOspfv3Nbr" );

    vars = new String[] { "rcOspfv3NbmaNbrIfIndex",
                          "rcOspfv3NbmaNbrAddress",
                          "rcOspfv3NbmaNbrPriority",
                          "rcOspfv3NbmaNbrRtrId",
                          "rcOspfv3NbmaNbrState",
                          "rcOspfv3NbmaNbrStorageType",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true, true } );
    table.setInsertFormClass( Ipv6IfInsert.class );
    table.setInsert( 4, "rcOspfv3NbmaNbrStatus" );
    table.setDelete( 6, "rcOspfv3NbmaNbrStatus" );
    dm.setAttr( table, "NBMA Neighbors", "rcOspfv3NbmaNbr", "rcOspfv3NbmaNbr" );

    vars = new String[] { "rcOspfv3VirtNbrArea",
                          "rcOspfv3VirtNbrRtrId",
                          "rcOspfv3VirtNbrIfIndex",
                          "rcOspfv3VirtNbrAddressType",
                          "rcOspfv3VirtNbrAddress",
                          "rcOspfv3VirtNbrOptions",
                          "rcOspfv3VirtNbrState",
                          "rcOspfv3VirtNbrEvents",
                          "rcOspfv3VirtNbrLsRetransQLen",
                          "rcOspfv3VirtNbrHelloSuppressed",
			  "rcOspfv3VirtNbrIfId",
			  "rcOspfv3VirtNbrRestartHelperStatus",
			  "rcOspfv3VirtNbrRestartHelperAge",
			  "rcOspfv3VirtNbrRestartHelperExitReason",
                        };
    table = new EditTable( vars, dm );
    table.setShowIndexVarControls( new boolean[]{ true, true, true } );
    dm.setAttr( table, "Virtual Neighbors", "rcOspfv3VirtNbr", "rcOspfv3VirtNbr" );

    vars = new String[] { "rcOspfv3AreaAggregateAreaID",
                          "rcOspfv3AreaAggregateAreaLsdbType",
                          "rcOspfv3AreaAggregatePrefix",
                          "rcOspfv3AreaAggregatePrefixLength",
                          "rcOspfv3AreaAggregateEffect",
			  "rcOspfv3AreaAggregateRouteTag",
			  "rcOspfv3AreaAggregateAdvertiseMetric",
                        };
    inetTable = new EditInetTable( vars, dm );
    inetTable.setShowIndexVarControls( new boolean[]{ true, true, true, true, true } );
    // rcOspfv3AreaAggregatePrefixType is not listed in vars. It reaches this table only through
    // this pair with rcOspfv3AreaAggregatePrefix.
    inetTable.setInetPairVars( new String[][]{ { "rcOspfv3AreaAggregatePrefixType", "rcOspfv3AreaAggregatePrefix" } } );
    // Area Aggregate is the only tab that uses EditInetTable with InsertInetForm, because it alone
    // sets inet pair vars.
    inetTable.setInsertFormClass( InsertInetForm.class );
    inetTable.setInsert( 4, "rcOspfv3AreaAggregateStatus" );
    inetTable.setDelete( 6, "rcOspfv3AreaAggregateStatus" );
    dm.setAttr( inetTable, "Area Aggregate", "rcOspfv3AreaAggregate", "rcOspfv3AreaAggregate" );

    String[] editVars = { "rcIpRedistributeRouteSource",
                          "rcIpRedistributeEnable",
                          "rcIpRedistributeMetric",
                          "rcIpRedistributeMetricType",
                          "rcIpRedistributeSubnets",
                          "rcIpRedistributeRoutePolicy",
                        };
    String[] insertVars = { "rcIpRedistributeProtocol",
                            "rcIpRedistributeRouteSource",
                            "rcIpRedistributeEnable",
                            "rcIpRedistributeMetric",
                            "rcIpRedistributeMetricType",
                            "rcIpRedistributeSubnets",
                            "rcIpRedistributeRoutePolicy",
                          };
    IpRedistributeTable redistributeTable = new IpRedistributeTable( editVars, dm );
    redistributeTable.setProtocolType( 4 );
    // The route-policy column gets an id/name list editor over rcIpRoutePolicyId and
    // rcIpRoutePolicyName, with rcIpRoutePolicyTableSize passed alongside. The IPX RIP and SAP
    // policy columns use the same call shape.
    redistributeTable.setIdNameListCellEditor( 2, new String[]{ "rcIpRedistributeRoutePolicy" }, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true );
    redistributeTable.setInsertFormClass( IpRedistributeInsert.class );
    redistributeTable.setIndex( new int[] { 4 } );
    // Only insertVars lists rcIpRedistributeProtocol. The edit columns in editVars leave it out,
    // so the two arrays are kept separately.
    redistributeTable.setInsert( 4, "rcIpRedistributeRowStatus", insertVars );
    redistributeTable.setDelete( 6, "rcIpRedistributeRowStatus" );
    // The last name is ospfv3Redistribute rather than the group name rcIpRedistribute. The table
    // and insert form come from the shared dialogs2k package.
    dm.setAttr( redistributeTable, "Redistribute", "rcIpRedistribute", "ospfv3Redistribute" );

    return dm;
  }

  /**
   * Returns a new IPX dialog, and before returning it always shows a modal warning about R-Module
   * hardware.
   */
  public DMDialog editIPX( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
 
    vars = new String[] { "rcIpxRoutingEnable",
                          "rcIpxRoutingMethod",
                        };
    dm.setAttr( new EditForm( vars, dm ), "Globals", "rcIpx", "ipxGlobal" );

    vars = new String[] { "ipxCircIndex", 
                          "ipxCircOperState",
                          "ipxCircIfIndex", 
                          "ipxCircUncompressedSent", 
                          "ipxCircNetNumber", 
                          "ipxCircCompressedInitSent",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuits", "ipxCirc", "ipxCircuit" );
 
    vars = new String[] { "ipxDestNetNum", 
                          "ipxDestProtocol", 
                          "ipxDestTicks", 
                          "ipxDestHopCount", 
                          "ipxDestNextHopCircIndex", 
                          "ipxDestNextHopNICAddress", 
                          "ipxDestNextHopNetNum", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Routes", "ipxDest", "ipxDestination" );

    vars = new String[] { "ipxStaticRouteCircIndex", 
                          "ipxStaticRouteNetNum", 
                          "ipxStaticRouteTicks", 
                          "ipxStaticRouteHopCount", 
                          "ipxStaticRouteNextHop", 
                        };
    String[] insertVars = { "ipxStaticRouteSysInstance",
                            "ipxStaticRouteCircIndex", 
                            "ipxStaticRouteNetNum", 
                            "ipxStaticRouteTicks", 
                            "ipxStaticRouteHopCount", 
                            "ipxStaticRouteNextHop", 
                          };
    table = new EditTable( vars, dm );
    table.setInsertFormClass( IPXStaticRouteInsert.class );
    // The insert list starts with ipxStaticRouteSysInstance, which the edit columns in vars do not
    // have. ExistState takes 2 and 1 here, not the 4 and 6 of the Status columns.
    table.setInsert( 2, "ipxStaticRouteExistState", insertVars );
    table.setDelete( 1, "ipxStaticRouteExistState" );
    dm.setAttr( table, "Static Routes", "ipxStaticRoute", "ipxStaticRoute" );

    vars = new String[] { "ipxServType", 
                          "ipxServName", 
                          "ipxServProtocol", 
                          "ipxServNetNum", 
                          "ipxServNode", 
                          "ipxServSocket", 
                          "ipxServHopCount", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Services", "ipxServ", "ipxService" );

    vars = new String[] { "ipxDestServNetNum", 
                          "ipxDestServNode", 
                          "ipxDestServSocket", 
                          "ipxDestServName", 
                          "ipxDestServType", 
                          "ipxDestServProtocol", 
                          "ipxDestServHopCount", 
                        };
    dm.setAttr( new EditTable( vars, dm ), "Dest. Services", "ipxDestServ", "ipxDestService" );

    vars = new String[] { "ipxStaticServCircIndex", 
                          "ipxStaticServName", 
                          "ipxStaticServType", 
                          "ipxStaticServNetNum", 
                          "ipxStaticServNode", 
                          "ipxStaticServSocket", 
                          "ipxStaticServHopCount", 
                        };
    insertVars = new String[] { "ipxStaticServSysInstance",
                                "ipxStaticServCircIndex", 
                                "ipxStaticServName", 
                                "ipxStaticServType", 
                                "ipxStaticServNetNum", 
                                "ipxStaticServNode", 
                                "ipxStaticServSocket", 
                                "ipxStaticServHopCount", 
                              };
    table = new EditTable( vars, dm );
    table.setInsertFormClass( IPXStaticServiceInsert.class );
    // As with static routes, insertVars adds ipxStaticServSysInstance in front of the edit
    // columns, and ExistState takes 2 and 1.
    table.setInsert( 2, "ipxStaticServExistState", insertVars );
    table.setDelete( 1, "ipxStaticServExistState" );
    dm.setAttr( table, "Static Services", "ipxStaticServ", "ipxStaticService" );

    vars = new String[] { "rcIpxAddrVlanId", 
                          "rcIpxAddrNetAddr",
                          "rcIpxAddrEncap",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Addresses", "rcIpxAddr", "ipxAddr" );

    // The warning's parent is the window that holds Discover._Dm, not aParent. The cast throws
    // ClassCastException if that window is not a JFrame, and a null window centres the message on
    // a default frame.
    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // showMessageDialog is modal, so this call blocks until the user closes the note. Only then is
    // dm returned, and every table has already been registered by that point.
    JOptionPane.showMessageDialog( f, "NOTE: IPX is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

  /**
   * Returns a new IPX RIP dialog with circuit and interface tables, after the same modal hardware
   * warning.
   */
  public DMDialog editIPX_RIP( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
  
    vars = new String[] { "ripCircIndex",
                          "ripCircState",
                          "ripCircPace",
                          "ripCircUpdate",
                          "ripCircAgeMultiplier"
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuit", "ripCirc", "ipxRipCircuit" );

    vars = new String[] { "rcIpxRipInterfaceNetNum",
                          "rcIpxRipInterfaceInPolicy",
                          "rcIpxRipInterfaceOutPolicy",
                        };
    table = new EditTable( vars, dm );
    // Both the in and out policy columns share one editor setup over the rcIpxPolicyList id and
    // name columns.
    table.setIdNameListCellEditor( 2, new String[]{ "rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true );
    dm.setAttr( table, "Interface", "rcIpxRipInterface", "rcIpxRipInterface" );

    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // The same modal note as in editIPX: the caller gets dm only after the user dismisses it, and
    // its parent again comes from Discover._Dm.
    JOptionPane.showMessageDialog( f, "NOTE: IPX RIP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

  /**
   * Returns a new IPX SAP dialog with circuit and interface tables, after the same modal hardware
   * warning.
   */
  public DMDialog editIPX_SAP( JFrame aParent, SnmpSession aSession )
  {
    DMDialog dm = new DMDialog( aParent, aSession );
    String[] vars;
    EditTable table;
  
    vars = new String[] { "sapCircIndex",
                          "sapCircState",
                          "sapCircPace",
                          "sapCircUpdate",
                          "sapCircAgeMultiplier",
                          "sapCircGetNearestServerReply",
                        };
    dm.setAttr( new EditTable( vars, dm ), "Circuit", "sapCirc", "ipxSapCircuit" );

    vars = new String[] { "rcIpxSapInterfaceNetNum",
                          "rcIpxSapInterfaceInPolicy",
                          "rcIpxSapInterfaceOutPolicy",
                        };
    table = new EditTable( vars, dm );
    // Both SAP policy columns share one editor over the rcIpxPolicyList id and name columns, as
    // the RIP interface table does.
    table.setIdNameListCellEditor( 2, new String[]{ "rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy" }, "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true );
    dm.setAttr( table, "Interface", "rcIpxSapInterface", "rcIpxSapInterface" );

    JFrame f = (JFrame)SwingUtilities.windowForComponent( Discover._Dm );
    // The same modal note as in editIPX: the caller gets dm only after the user dismisses it, and
    // its parent again comes from Discover._Dm.
    JOptionPane.showMessageDialog( f, "NOTE: IPX SAP is not supported on R-Module hardware series PP86xx v4.0.\n", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE );
    return dm;
  }

  /**
   * These fields cache the insert-form classes. Each one stays null until the dialog that uses it
   * first needs it, and is then reused for every later call.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert;

  /**
   * Builds two views, Local and Peer. Neither table has insert or delete set here. The Peer
   * columns add the two time-remaining counters, which the Local columns do not have.
   */
  public DMDialog editIPX_RSMLT(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcIpxRsmltOperVlanId",
        "rcIpxRsmltOperMacAddr",
        "rcIpxRsmltOperAdminStatus",
        "rcIpxRsmltOperOperStatus",
        "rcIpxRsmltOperHoldDownTimer",
        "rcIpxRsmltOperHoldUpTimer",
        "rcIpxRsmltOperSmltId",
        "rcIpxRsmltOperSltId"
    };
    dialog.setAttr(
        new EditTable(defaultColumns, dialog),
        "Local",
        "rcIpxRsmltOper",
        "RsmltLocalIpx"
    );

    String[] remoteColumns = {
        "rcIpxRsmltPeerVlanId",
        "rcIpxRsmltPeerMacAddr",
        "rcIpxRsmltPeerAdminStatus",
        "rcIpxRsmltPeerOperStatus",
        "rcIpxRsmltPeerHoldDownTimer",
        "rcIpxRsmltPeerHoldUpTimer",
        "rcIpxRsmltPeerHoldDownTimeRemaining",
        "rcIpxRsmltPeerHoldUpTimeRemaining",
        "rcIpxRsmltPeerSmltId",
        "rcIpxRsmltPeerSltId"
    };
    dialog.setAttr(
        new EditTable(remoteColumns, dialog),
        "Peer",
        "rcIpxRsmltPeer",
        "RsmltPeerIpx"
    );

    return dialog;
  }

  /**
   * Builds the IPX policy dialog with six views. The Route Policy view looks up net-list names
   * from the Net List table, and the RIP and SAP views look up policy names from the Route Policy
   * table.
   */
  public DMDialog editIpxPolicy(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns1 = {
        "rcIpxPolicyNetId",
        "rcIpxPolicyNetFromNet",
        "rcIpxPolicyNetToNet",
        "rcIpxPolicyNetName"
    };
    EditTable editTable = new EditTable(defaultColumns1, dialog);
    editTable.setBulk("rcIpxPolicyNetTableSize", 0);
    editTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert));
    // The numbers written to the RowStatus column follow the SNMPv2 RowStatus convention: 4
    // creates and activates a row, and 6 destroys it.
    editTable.setInsert(4, "rcIpxPolicyNetRowStatus");
    editTable.setDelete(6, "rcIpxPolicyNetRowStatus");
    dialog.setAttr(editTable, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");

    String[] defaultColumns2 = {
        "rcIpxPolicyServId",
        "rcIpxPolicyServServiceType",
        "rcIpxPolicyServServiceName",
        "rcIpxPolicyServName"
    };
    EditTable editTable2 = new EditTable(defaultColumns2, dialog);
    editTable2.setBulk("rcIpxPolicyServTableSize", 0);
    editTable2.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert));
    editTable2.setInsert(4, "rcIpxPolicyServRowStatus");
    editTable2.setDelete(6, "rcIpxPolicyServRowStatus");

    dialog.setAttr(editTable2, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

    String[] defaultColumns = {
        "rcIpxPolicyListId",
        "rcIpxPolicyListSeqnum",
        "rcIpxPolicyListName",
        "rcIpxPolicyListEnable",
        "rcIpxPolicyListAction",
        "rcIpxPolicyListRouteSource",
        "rcIpxPolicyListMatchNetList",
        "rcIpxPolicyListMatchServList",
        "rcIpxPolicyListHops",
        "rcIpxPolicyListTicks"
    };

    IpxPolicyListTable ipxPolicyListTable = new IpxPolicyListTable(defaultColumns, dialog);
    ipxPolicyListTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert));
    // The match-net-list column is edited by picking entries from the Net List table by id and
    // name, and is sized by rcIpxPolicyNetTableSize. The literal flags differ from the RIP and SAP
    // editors below in their first value only.
    ipxPolicyListTable.setIdNameListCellEditor(2,
        new String[]{"rcIpxPolicyListMatchNetList"},
        "rcIpxPolicyNetTableSize",
        "rcIpxPolicyNetId", "rcIpxPolicyNetName", true, true, true);
    ipxPolicyListTable.setInsert(4, "rcIpxPolicyListRowStatus");
    ipxPolicyListTable.setDelete(6, "rcIpxPolicyListRowStatus");
    dialog.setAttr(ipxPolicyListTable, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");

    String[] defaultColumns3 = {
        "rcIpxRipInterfaceNetNum",
        "rcIpxRipInterfaceInPolicy",
        "rcIpxRipInterfaceOutPolicy"
    };
    EditTable editTable3 = new EditTable(defaultColumns3, dialog);
    // Both the In and Out policy columns use one editor that draws ids and names from the Route
    // Policy table.
    editTable3.setIdNameListCellEditor(2,
        new String[]{"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dialog.setAttr(editTable3, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");

    String[] defaultColumns4 = {
        "rcIpxSapInterfaceNetNum",
        "rcIpxSapInterfaceInPolicy",
        "rcIpxSapInterfaceOutPolicy"
    };
    EditTable editTable4 = new EditTable(defaultColumns4, dialog);
    editTable4.setIdNameListCellEditor(2,
        new String[]{"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize",
        "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
    dialog.setAttr(editTable4, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface");

    // showMessageDialog blocks until the user dismisses it, so the built dialog is returned only
    // after the warning is closed. This happens every time the method is called.
    JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(Discover._Dm),
        "NOTE: IPX Policy is not supported on R-Module hardware series PP86xx v4.0.\n",
        DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
    return dialog;
  }

  /**
   * Builds the ACT and ACL views. The ACL view's VLAN-list column picks from the VLAN table by
   * name.
   */
  public DMDialog editACL(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns1 = {
        "rcPrFilterActId",
        "rcPrFilterActName",
        "rcPrFilterActArpAttrs",
        "rcPrFilterActEthernetAttrs",
        "rcPrFilterActIpAttrs",
        "rcPrFilterActProtocolAttrs",
        "rcPrFilterActApply"
    };

    // The insert list is the display list without rcPrFilterActApply, so that column is not
    // offered when a row is created.
    String[] actInsert = {
        "rcPrFilterActId",
        "rcPrFilterActName",
        "rcPrFilterActArpAttrs",
        "rcPrFilterActEthernetAttrs",
        "rcPrFilterActIpAttrs",
        "rcPrFilterActProtocolAttrs"
    };

    PrActTable actTable = new PrActTable(defaultColumns1, dialog);
    actTable.setInsert(4, "rcPrFilterActRowStatus", actInsert);
    actTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActInsert));
    actTable.setDelete(6, "rcPrFilterActRowStatus");
    dialog.setAttr(actTable, "ACT", "rcPrFilterAct", "rcPrFilterAct");

    String[] defaultColumns = {
        "rcPrFilterAclId",
        "rcPrFilterAclActId",
        "rcPrFilterAclType",
        "rcPrFilterAclName",
        "rcPrFilterAclVlanList",
        "rcPrFilterAclPortList",
        "rcPrFilterAclDefaultAction",
        "rcPrFilterAclGlobalAction",
        "rcPrFilterAclState",
        "rcPrFilterAclAceListSize"
    };

    // The insert list is the display list without rcPrFilterAclAceListSize.
    String[] aclInsert = {
        "rcPrFilterAclId",
        "rcPrFilterAclActId",
        "rcPrFilterAclType",
        "rcPrFilterAclName",
        "rcPrFilterAclVlanList",
        "rcPrFilterAclPortList",
        "rcPrFilterAclDefaultAction",
        "rcPrFilterAclGlobalAction",
        "rcPrFilterAclState"
    };
    PrAclTable aclTable = new PrAclTable(defaultColumns, dialog);
    aclTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAclInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAclInsert));
    aclTable.setIdNameListCellEditor(
        1,
        new String[]{"rcPrFilterAclVlanList"},
        "rcVlanNumVlans",
        "rcVlanName", true);
    aclTable.setInsert(4, "rcPrFilterAclRowStatus", aclInsert);
    aclTable.setDelete(6, "rcPrFilterAclRowStatus");
    dialog.setAttr(aclTable, "ACL", "rcPrFilterAcl", "rcPrFilterAcl");

    // This warning is modal and shown on every call, like the one in editIpxPolicy.
    JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(Discover._Dm),
        "NOTE: Filter configuration of R-modules only.\n",
        DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);

    return dialog;
  }

  public DMDialog editACTPattern(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] defaultColumns = {
        "rcPrFilterActPatternActId",
        "rcPrFilterActPatternIndex",
        "rcPrFilterActPatternName",
        "rcPrFilterActPatternBase",
        "rcPrFilterActPatternOffset",
        "rcPrFilterActPatternLength"
    };

    // This array has the same entries as defaultColumns but is a separate array. Changing one does
    // not change the other, so keep them in step if both should change.
    String[] defaultColumnsInsert = {
        "rcPrFilterActPatternActId",
        "rcPrFilterActPatternIndex",
        "rcPrFilterActPatternName",
        "rcPrFilterActPatternBase",
        "rcPrFilterActPatternOffset",
        "rcPrFilterActPatternLength"
    };

    EditTable actTable = new EditTable(defaultColumns, dialog);
    actTable.setInsert(4, "rcPrFilterActPatternRowStatus", defaultColumnsInsert);
    actTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrActPatternInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrActPatternInsert));
    actTable.setDelete(6, "rcPrFilterActPatternRowStatus");
    // This table refreshes after apply. The ACE and ARP tables refresh after insert instead.
    actTable.setRefreshAfterApply(true);
    dialog.setAttr(actTable, "Pattern", "rcPrFilterActPattern", "rcPrFilterActPattern");

    return dialog;
  }

  /**
   * Builds the ACE Common and Statistics views. The Statistics view has no insert or delete, and
   * it shows the ACL and ACE id columns that aceStats leaves out.
   */
  public DMDialog editACE(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceName",
        "rcPrFilterAceAdminState",
        "rcPrFilterAceOperState",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags",
        "rcPrFilterAceIpfixState"
    };

    // Same as defaultColumns without rcPrFilterAceAdminState and rcPrFilterAceOperState, so
    // neither state is set when a row is inserted.
    String[] insert = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceName",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags",
        "rcPrFilterAceIpfixState"
    };

    PrAceTable aceTable = new PrAceTable(defaultColumns, dialog);
    aceTable.setInsert(4, "rcPrFilterAceRowStatus", insert);
    aceTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceInsert));
    aceTable.setDelete(6, "rcPrFilterAceRowStatus");
    aceTable.setRefreshAfterInsert(true);
    dialog.setAttr(aceTable, "ACE Common", "rcPrFilterAce", "rcPrFilterAce");

    String[] stats = {
        "rcPrFilterAceStatsAclId",
        "rcPrFilterAceStatsAceId",
        "rcPrFilterAceStatsPortId",
        "rcPrFilterAceStatsMatchCountPkts",
        "rcPrFilterAceStatsMatchCountOctets"
    };
    EditTable editTable = new EditTable(stats, dialog);
    dialog.setAttr(editTable, "Statistics", "rcPrFilterAceStats", "rcPrFilterAceStats");

    return dialog;
  }

  /**
   * Shows only the port id and the two match counters. Its last setAttr argument differs from the
   * Statistics view in editACE.
   */
  public DMDialog aceStats(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] stats = {
        "rcPrFilterAceStatsPortId",
        "rcPrFilterAceStatsMatchCountPkts",
        "rcPrFilterAceStatsMatchCountOctets"
    };
    EditTable editTable = new EditTable(stats, dialog);
    dialog.setAttr(editTable, "Statistics", "rcPrFilterAceStats", "grcPrFilterAceStats");
    return dialog;
  }

  /**
   * Uses a form rather than a table over the same rcPrFilterAce rows. The columns are the ACE
   * insert list without rcPrFilterAceName and rcPrFilterAceIpfixState.
   */
  public DMDialog editAceAction(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);

    String[] defaultColumns = {
        "rcPrFilterAceAclId",
        "rcPrFilterAceId",
        "rcPrFilterAceMode",
        "rcPrFilterAceMltIndex",
        "rcPrFilterAceRemarkDscp",
        "rcPrFilterAceRemarkDot1Priority",
        "rcPrFilterAcePolice",
        "rcPrFilterAceRedirectNextHop",
        "rcPrFilterAceRedirectUnreach",
        "rcPrFilterAceEgressQueue",
        "rcPrFilterAceEgressQueue1g",
        "rcPrFilterAceEgressQueue10g",
        "rcPrFilterAceEgressQueueNNSC",
        "rcPrFilterAceStopOnMatch",
        "rcPrFilterAceFlags"
    };

    PrAceActionForm actionForm = new PrAceActionForm(defaultColumns, dialog);
    dialog.setAttr(actionForm, "Action/Debug", "rcPrFilterAce", "rcPrFilterAceAction");

    return dialog;
  }

  public DMDialog editAceArp(JFrame frame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(frame, snmpSession);
    String[] defaultColumns = {
        "rcPrFilterAceArpAclId",
        "rcPrFilterAceArpAceId",
        "rcPrFilterAceArpType",
        "rcPrFilterAceArpOper",
        "rcPrFilterAceArpValue"
    };

    PrAceArpTable arpTable = new PrAceArpTable(defaultColumns, dialog);
    // This is set before the insert, delete and form settings. It is the only table in this class
    // configured with set1RowTable.
    arpTable.set1RowTable(true);
    arpTable.setInsert(4, "rcPrFilterAceArpRowStatus");
    arpTable.setDelete(6, "rcPrFilterAceArpRowStatus");
    // The ARP view uses PrAceAttrInsert for its insert form, not an ARP-specific form class.
    arpTable.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert));
    arpTable.setRefreshAfterInsert(true);

    dialog.setAttr(arpTable, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArp");

    return dialog;
  }

  /**
   * Returns a new dialog with six Ethernet match tables: source, destination, Ethernet type, VLAN
   * tag priority, port and VLAN id. A new dialog is built on every call, and nothing is kept
   * between calls except the shared insert form class.
   */
  public DMDialog editAceEth(JFrame jFrame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(jFrame, snmpSession);
    // Two matches the longest footnote in this dialog, the two-line Ethernet type list. Tables
    // without a footnote leave it unset.
    dialog.setFootNoteCount(2);

    // Each attribute table lists the ACL id and ACE id first, then the operator, then the value
    // column. Every table in both dialogs follows this order.
    String[] prAceEthSrcTableColumns = {
      "rcPrFilterAceEthSrcAddrAclId"
      , "rcPrFilterAceEthSrcAddrAceId"
      , "rcPrFilterAceEthSrcAddrOper"
      , "rcPrFilterAceEthSrcAddrList"
    };
    PrAceEthSrcTable prAceEthSrcTable = new PrAceEthSrcTable(prAceEthSrcTableColumns, dialog);
    prAceEthSrcTable.set1RowTable(true);
    // Insert and delete both write the attribute's own RowStatus column, with 4 on insert and 6 on
    // delete. Every table in this class uses the same pair, so a change to one belongs in all of
    // them.
    prAceEthSrcTable.setInsert(4, "rcPrFilterAceEthSrcAddrRowStatus");
    prAceEthSrcTable.setDelete(6, "rcPrFilterAceEthSrcAddrRowStatus");
    // Every attribute table in both dialogs uses the same PrAceAttrInsert form. The static field
    // is filled on the first null check and reused by all later tables and dialogs.
    prAceEthSrcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthSrcTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthSrcTable, "Source Address", "rcPrFilterAceEthSrcAddr", "rcPrFilterAceEthSrcAddr");

    String[] prAceEthDstTableColumns = {
      "rcPrFilterAceEthDstAddrAclId"
      , "rcPrFilterAceEthDstAddrAceId"
      , "rcPrFilterAceEthDstAddrOper"
      , "rcPrFilterAceEthDstAddrList"
    };
    PrAceEthDstTable prAceEthDstTable = new PrAceEthDstTable(prAceEthDstTableColumns, dialog);
    prAceEthDstTable.set1RowTable(true);
    prAceEthDstTable.setInsert(4, "rcPrFilterAceEthDstAddrRowStatus");
    prAceEthDstTable.setDelete(6, "rcPrFilterAceEthDstAddrRowStatus");
    prAceEthDstTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthDstTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthDstTable, "Destination Address", "rcPrFilterAceEthDstAddr", "rcPrFilterAceEthDstAddr");

    String[] prAceEthEtherTableColumns = {
      "rcPrFilterAceEthEtherAclId"
      , "rcPrFilterAceEthEtherAceId"
      , "rcPrFilterAceEthEtherTypeOper"
      , "rcPrFilterAceEthEtherTypeList"
    };
    PrAceEthEtherTable prAceEthEtherTable = new PrAceEthEtherTable(prAceEthEtherTableColumns, dialog);
    prAceEthEtherTable.set1RowTable(true);
    prAceEthEtherTable.setInsert(4, "rcPrFilterAceEthEtherRowStatus");
    prAceEthEtherTable.setDelete(6, "rcPrFilterAceEthEtherRowStatus");
    prAceEthEtherTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // The accepted type list is split across two strings, which fills the two footnote lines
    // reserved for this dialog. Values may be numeric within 0..0xffff or one of the listed
    // keywords.
    prAceEthEtherTable.setFootNoteMessage(new String[]{
      "TypeList: {0..0xffff} or {ip,arp,ipx802dot3,ipx802dot2,ipxSnap,ipxEthernet2,appleTalk,"
      , "decLat,decOther,sna802dot2,snaEthernet2,netBios,xns,vines,ipV6,rarp,PPPoE}"
    });
    prAceEthEtherTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthEtherTable, "Ethernet Type", "rcPrFilterAceEthEther", "rcPrFilterAceEthEther");

    String[] prAceEthVlanTagPrioTableColumns = {
      "rcPrFilterAceEthVlanTagPrioAclId"
      , "rcPrFilterAceEthVlanTagPrioAceId"
      , "rcPrFilterAceEthVlanTagPrioOper"
      , "rcPrFilterAceEthVlanTagPrioVlanTagPrio"
    };
    PrAceEthVlanTagPrioTable prAceEthVlanTagPrioTable = new PrAceEthVlanTagPrioTable(prAceEthVlanTagPrioTableColumns, dialog);
    prAceEthVlanTagPrioTable.set1RowTable(true);
    prAceEthVlanTagPrioTable.setInsert(4, "rcPrFilterAceEthVlanTagPrioRowStatus");
    prAceEthVlanTagPrioTable.setDelete(6, "rcPrFilterAceEthVlanTagPrioRowStatus");
    prAceEthVlanTagPrioTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthVlanTagPrioTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthVlanTagPrioTable, "Vlan Tag Priority", "rcPrFilterAceEthVlanTagPrio", "rcPrFilterAceEthVlanTagPrio");

    String[] prAceEthPortTableColumns = {
      "rcPrFilterAceEthPortAclId"
      , "rcPrFilterAceEthPortAceId"
      , "rcPrFilterAceEthPortOper"
      , "rcPrFilterAceEthPortPort"
    };
    PrAceEthPortTable prAceEthPortTable = new PrAceEthPortTable(prAceEthPortTableColumns, dialog);
    prAceEthPortTable.set1RowTable(true);
    prAceEthPortTable.setInsert(4, "rcPrFilterAceEthPortRowStatus");
    prAceEthPortTable.setDelete(6, "rcPrFilterAceEthPortRowStatus");
    prAceEthPortTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthPortTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthPortTable, "Port", "rcPrFilterAceEthPort", "rcPrFilterAceEthPort");

    String[] prAceEthVlanIdTableColumns = {
      "rcPrFilterAceEthVlanIdAclId"
      , "rcPrFilterAceEthVlanIdAceId"
      , "rcPrFilterAceEthVlanIdOper"
      , "rcPrFilterAceEthVlanIdVlanIdList"
    };
    PrAceEthVlanIdTable prAceEthVlanIdTable = new PrAceEthVlanIdTable(prAceEthVlanIdTableColumns, dialog);
    prAceEthVlanIdTable.set1RowTable(true);
    prAceEthVlanIdTable.setInsert(4, "rcPrFilterAceEthVlanIdRowStatus");
    prAceEthVlanIdTable.setDelete(6, "rcPrFilterAceEthVlanIdRowStatus");
    prAceEthVlanIdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthVlanIdTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthVlanIdTable, "Vlan Id", "rcPrFilterAceEthVlanId", "rcPrFilterAceEthVlanId");

    return dialog;
  }

  /**
   * Returns a new dialog with seven IP match tables: source, destination, DSCP, protocol, options
   * and fragmentation. It is built the same way as the Ethernet dialog.
   */
  public DMDialog editAceIp(JFrame jFrame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(jFrame, snmpSession);
    // Two matches the longest footnote in this dialog, the two-line DSCP list. The protocol
    // footnote uses one line.
    dialog.setFootNoteCount(2);

    String[] prAceIpSrcTableColumns = {
      "rcPrFilterAceIpSrcAddrAclId"
      , "rcPrFilterAceIpSrcAddrAceId"
      , "rcPrFilterAceIpSrcAddrOper"
      , "rcPrFilterAceIpSrcAddrList"
    };
    PrAceIpSrcTable prAceIpSrcTable = new PrAceIpSrcTable(prAceIpSrcTableColumns, dialog);
    prAceIpSrcTable.set1RowTable(true);
    prAceIpSrcTable.setInsert(4, "rcPrFilterAceIpSrcAddrRowStatus");
    prAceIpSrcTable.setDelete(6, "rcPrFilterAceIpSrcAddrRowStatus");
    prAceIpSrcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpSrcTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpSrcTable, "Source Address", "rcPrFilterAceIpSrcAddr", "rcPrFilterAceIpSrcAddr");

    String[] prAceIpDstTableColumns = {
      "rcPrFilterAceIpDstAddrAclId"
      , "rcPrFilterAceIpDstAddrAceId"
      , "rcPrFilterAceIpDstAddrOper"
      , "rcPrFilterAceIpDstAddrList"
    };
    PrAceIpDstTable prAceIpDstTable = new PrAceIpDstTable(prAceIpDstTableColumns, dialog);
    prAceIpDstTable.set1RowTable(true);
    prAceIpDstTable.setInsert(4, "rcPrFilterAceIpDstAddrRowStatus");
    prAceIpDstTable.setDelete(6, "rcPrFilterAceIpDstAddrRowStatus");
    prAceIpDstTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpDstTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpDstTable, "Destination Address", "rcPrFilterAceIpDstAddr", "rcPrFilterAceIpDstAddr");

    String[] prAceIpDscpTableColumns = {
      "rcPrFilterAceIpDscpAclId"
      , "rcPrFilterAceIpDscpAceId"
      , "rcPrFilterAceIpDscpOper"
      , "rcPrFilterAceIpDscpList"
    };
    PrAceIpDscpTable prAceIpDscpTable = new PrAceIpDscpTable(prAceIpDscpTableColumns, dialog);
    prAceIpDscpTable.set1RowTable(true);
    prAceIpDscpTable.setInsert(4, "rcPrFilterAceIpDscpRowStatus");
    prAceIpDscpTable.setDelete(6, "rcPrFilterAceIpDscpRowStatus");
    prAceIpDscpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // The DSCP list takes both lines reserved by the footnote count. Values may be numbers or the
    // listed keywords.
    prAceIpDscpTable.setFootNoteMessage(new String[]{
      "List: {0..256} or {disable,phbcs0,phbcs1,phbaf11,phbaf12,phbaf13,phbcs2,phbaf21,phbaf22,phbaf23,"
      , "phbcs3,phbaf31,phbaf32,phbaf33,phbcs4,phbaf41,phbaf42,phbaf43,phbcs5,phbcs6,phbef,phbcs7}"
    });
    prAceIpDscpTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpDscpTable, "DSCP", "rcPrFilterAceIpDscp", "rcPrFilterAceIpDscp");

    String[] prAceIpProtoTableColumns = {
      "rcPrFilterAceIpProtoAclId"
      , "rcPrFilterAceIpProtoAceId"
      , "rcPrFilterAceIpProtoOper"
      , "rcPrFilterAceIpProtoList"
    };
    PrAceIpProtoTable prAceIpProtoTable = new PrAceIpProtoTable(prAceIpProtoTableColumns, dialog);
    prAceIpProtoTable.set1RowTable(true);
    prAceIpProtoTable.setInsert(4, "rcPrFilterAceIpProtoRowStatus");
    prAceIpProtoTable.setDelete(6, "rcPrFilterAceIpProtoRowStatus");
    prAceIpProtoTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // This is a one-line footnote, so the second reserved line stays unused for this table.
    prAceIpProtoTable.setFootNoteMessage(new String[]{
      "List: {0..256} or {undefined,icmp,tcp,udp,ipsecesp,ipsecah,ospf,vrrp,snmp}"
    });
    prAceIpProtoTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpProtoTable, "Protocol", "rcPrFilterAceIpProto", "rcPrFilterAceIpProto");

    // Options has three columns, the ACL id, ACE id and operator, and no value column. Every other
    // table here carries a fourth value or list column.
    String[] prAceIpOptionsTableColumns = {
      "rcPrFilterAceIpOptionsAclId"
      , "rcPrFilterAceIpOptionsAceId"
      , "rcPrFilterAceIpOptionsOper"
    };
    // A plain EditTable is used because Options has no table class of its own. It still gets the
    // same one-row mode, RowStatus insert and delete, shared insert form and refresh as the typed
    // tables.
    EditTable prAceIpOptionsTable = new EditTable(prAceIpOptionsTableColumns, dialog);
    prAceIpOptionsTable.set1RowTable(true);
    prAceIpOptionsTable.setInsert(4, "rcPrFilterAceIpOptionsRowStatus");
    prAceIpOptionsTable.setDelete(6, "rcPrFilterAceIpOptionsRowStatus");
    prAceIpOptionsTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpOptionsTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpOptionsTable, "Options", "rcPrFilterAceIpOptions", "rcPrFilterAceIpOptions");

    String[] prAceIpFragTableColumns = {
      "rcPrFilterAceIpFragAclId"
      , "rcPrFilterAceIpFragAceId"
      , "rcPrFilterAceIpFragOper"
      , "rcPrFilterAceIpFragFragmentation"
    };
    PrAceIpFragTable prAceIpFragTable = new PrAceIpFragTable(prAceIpFragTableColumns, dialog);
    prAceIpFragTable.set1RowTable(true);
    prAceIpFragTable.setInsert(4, "rcPrFilterAceIpFragRowStatus");
    prAceIpFragTable.setDelete(6, "rcPrFilterAceIpFragRowStatus");
    prAceIpFragTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpFragTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpFragTable, "Fragmentation", "rcPrFilterAceIpFrag", "rcPrFilterAceIpFrag");

    return dialog;
  }

	/**
	 * Edit dialog with one tab per protocol match field: TCP/UDP source and destination ports,
	 * ICMP message type and TCP flags. All six tables share one setup, so a change to one should
	 * usually be copied to the others.
	 */
	public DMDialog editAceProto(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// Two footnote lines are reserved. The ICMP message below splits its text into two array
		// entries, which is what needs the second line.
		dmdialog.setFootNoteCount(2);
		// The first two columns, AclId and AceId, name the ACE that owns the row. Oper and the
		// value column follow them in this order in every table.
		String as[] = {"rcPrFilterAceProtoTcpSrcPortAclId", "rcPrFilterAceProtoTcpSrcPortAceId", "rcPrFilterAceProtoTcpSrcPortOper", "rcPrFilterAceProtoTcpSrcPortPort"};
		PrAceProtoTcpSrcTable dmtable = new PrAceProtoTcpSrcTable(as, dmdialog);
		dmtable.set1RowTable(true);
		// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. The insert and delete
		// therefore write the same RowStatus column with different values.
		dmtable.setInsert(4, "rcPrFilterAceProtoTcpSrcPortRowStatus");
		dmtable.setDelete(6, "rcPrFilterAceProtoTcpSrcPortRowStatus");
		// The insert form is named by a fully qualified string. Renaming or moving PrAceAttrInsert
		// will not break compilation, so update all of these strings together.
		dmtable.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// The footnote states the accepted value range. A TCP or UDP port is 16 bits, so 0..65535.
		dmtable.setFootNoteMessage(new String[] { "List: {0..65535} or {}" });
		dmtable.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable, "TCP Source Port", "rcPrFilterAceProtoTcpSrcPort", "rcPrFilterAceProtoTcpSrcPort");
		String as1[] = {"rcPrFilterAceProtoUdpSrcPortAclId", "rcPrFilterAceProtoUdpSrcPortAceId", "rcPrFilterAceProtoUdpSrcPortOper", "rcPrFilterAceProtoUdpSrcPortPort"};
		PrAceProtoUdpSrcTable dmtable1 = new PrAceProtoUdpSrcTable(as1, dmdialog);
		dmtable1.set1RowTable(true);
		dmtable1.setInsert(4, "rcPrFilterAceProtoUdpSrcPortRowStatus");
		dmtable1.setDelete(6, "rcPrFilterAceProtoUdpSrcPortRowStatus");
		dmtable1.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable1.setFootNoteMessage(new String[] { "List: {0..65535} or {}" });
		dmtable1.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable1, "UDP Source Port", "rcPrFilterAceProtoUdpSrcPort", "rcPrFilterAceProtoUdpSrcPort");
		String as2[] = {"rcPrFilterAceProtoTcpDstPortAclId", "rcPrFilterAceProtoTcpDstPortAceId", "rcPrFilterAceProtoTcpDstPortOper", "rcPrFilterAceProtoTcpDstPortPort"};
		PrAceProtoTcpDstTable dmtable2 = new PrAceProtoTcpDstTable(as2, dmdialog);
		dmtable2.set1RowTable(true);
		dmtable2.setInsert(4, "rcPrFilterAceProtoTcpDstPortRowStatus");
		dmtable2.setDelete(6, "rcPrFilterAceProtoTcpDstPortRowStatus");
		dmtable2.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// This overload takes a single String, while the source-port tables use a String array.
		// The named ports listed must match what the agent accepts.
		dmtable2.setFootNoteMessage("Port: {0..65535} or {echo,ftpdata,ftpcontrol,ssh,telnet,dns,http,bgp,hdot323,undefined}");
		dmtable2.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable2, "TCP Destination Port", "rcPrFilterAceProtoTcpDstPort", "rcPrFilterAceProtoTcpDstPort");
		String as3[] = {"rcPrFilterAceProtoUdpDstPortAclId", "rcPrFilterAceProtoUdpDstPortAceId", "rcPrFilterAceProtoUdpDstPortOper", "rcPrFilterAceProtoUdpDstPortPort"};
		PrAceProtoUdpDstTable dmtable3 = new PrAceProtoUdpDstTable(as3, dmdialog);
		dmtable3.set1RowTable(true);
		dmtable3.setInsert(4, "rcPrFilterAceProtoUdpDstPortRowStatus");
		dmtable3.setDelete(6, "rcPrFilterAceProtoUdpDstPortRowStatus");
		dmtable3.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable3.setFootNoteMessage("Port: {0..65535} or {echo,dns,bootpServer,bootpClient,tftp,rip,rtp,rtcp,undefined}");
		dmtable3.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable3, "UDP Destination Port", "rcPrFilterAceProtoUdpDstPort", "rcPrFilterAceProtoUdpDstPort");
		String as4[] = {"rcPrFilterAceProtoIcmpMsgTypeAclId", "rcPrFilterAceProtoIcmpMsgTypeAceId", "rcPrFilterAceProtoIcmpMsgTypeOper", "rcPrFilterAceProtoIcmpMsgTypeList"};
		PrAceProtoIcmpMsgTable dmtable4 = new PrAceProtoIcmpMsgTable(as4, dmdialog);
		dmtable4.set1RowTable(true);
		dmtable4.setInsert(4, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
		dmtable4.setDelete(6, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
		dmtable4.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// ICMP type is an 8-bit field, so the range is 0..255. The list is split across two
		// entries to fit the two footnote lines reserved above.
		dmtable4.setFootNoteMessage(new String[] { "List: {0..255} or {echoreply,destunreach,sourcequench,redirect,echo-request,routeradv,routerselect,time-exceeded,",
					"param-problem,timestamp-request,timestamp-reply,addressmask-request,addressmask-reply,traceroute}" });
		dmtable4.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable4, "Icmp Msg Type", "rcPrFilterAceProtoIcmpMsgType", "rcPrFilterAceProtoIcmpMsgType");
		String as5[] = {"rcPrFilterAceProtoTcpFlagsAclId", "rcPrFilterAceProtoTcpFlagsAceId", "rcPrFilterAceProtoTcpFlagsOper", "rcPrFilterAceProtoTcpFlagsList"};
		PrAceProtoTcpFlagsTable dmtable5 = new PrAceProtoTcpFlagsTable(as5, dmdialog);
		dmtable5.set1RowTable(true);
		dmtable5.setInsert(4, "rcPrFilterAceProtoTcpFlagsRowStatus");
		dmtable5.setDelete(6, "rcPrFilterAceProtoTcpFlagsRowStatus");
		dmtable5.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable5.setFootNoteMessage("List: {none,fin,syn,rst,push,ack,urg,undefined}");
		dmtable5.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable5, "TCP Flags", "rcPrFilterAceProtoTcpFlags", "rcPrFilterAceProtoTcpFlags");
		return dmdialog;
	}

	/**
	 * Edit dialog for the three pattern tables. Each one uses the same RowStatus values and insert
	 * form as editAceProto, but sets no footnote.
	 */
	public DMDialog editAceAdv(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAcePattern1AclId", "rcPrFilterAcePattern1AceId", "rcPrFilterAcePattern1Name", "rcPrFilterAcePattern1Oper", "rcPrFilterAcePattern1Value"};
		PrAcePattern1Table dmtable = new PrAcePattern1Table(as, dmdialog);
		dmtable.set1RowTable(true);
		dmtable.setInsert(4, "rcPrFilterAcePattern1RowStatus");
		dmtable.setDelete(6, "rcPrFilterAcePattern1RowStatus");
		dmtable.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable, "Pattern 1", "rcPrFilterAcePattern1", "rcPrFilterAcePattern1");
		String as1[] = {"rcPrFilterAcePattern2AclId", "rcPrFilterAcePattern2AceId", "rcPrFilterAcePattern2Name", "rcPrFilterAcePattern2Oper", "rcPrFilterAcePattern2Value"};
		PrAcePattern2Table dmtable1 = new PrAcePattern2Table(as1, dmdialog);
		dmtable1.set1RowTable(true);
		dmtable1.setInsert(4, "rcPrFilterAcePattern2RowStatus");
		dmtable1.setDelete(6, "rcPrFilterAcePattern2RowStatus");
		dmtable1.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable1.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable1, "Pattern 2", "rcPrFilterAcePattern2", "rcPrFilterAcePattern2");
		String as2[] = {"rcPrFilterAcePattern3AclId", "rcPrFilterAcePattern3AceId", "rcPrFilterAcePattern3Name", "rcPrFilterAcePattern3Oper", "rcPrFilterAcePattern3Value"};
		PrAcePattern3Table dmtable2 = new PrAcePattern3Table(as2, dmdialog);
		dmtable2.set1RowTable(true);
		dmtable2.setInsert(4, "rcPrFilterAcePattern3RowStatus");
		dmtable2.setDelete(6, "rcPrFilterAcePattern3RowStatus");
		dmtable2.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable2.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable2, "Pattern 3", "rcPrFilterAcePattern3", "rcPrFilterAcePattern3");
		return dmdialog;
	}

	/**
	 * Read-only statistics shown as a GraphTable. The fourth setAttr argument differs from the
	 * third here, so do not assume the two are always equal.
	 */
	public DMDialog aclStats(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAclStatsMatchDefaultCounterPkts", "rcPrFilterAclStatsMatchDefaultOctets"};
		GraphTable graphtable = new GraphTable(as, dmdialog);
		dmdialog.setAttr(graphtable, "Statistics", "rcPrFilterAclStats", "grcPrFilterAclStats");
		return dmdialog;
	}

	/**
	 * The show dialogs from here on use a plain EditTable. They have no insert, delete or insert
	 * form, so rows can't be created or removed through them.
	 */
	public DMDialog editAceArpShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceArpAclId", "rcPrFilterAceArpAceId", "rcPrFilterAceArpType", "rcPrFilterAceArpOper", "rcPrFilterAceArpValue"};
		EditTable edittable = new EditTable(as, dmdialog);
		// The fourth argument ends in "Show" while the third does not. Keep the two as they are.
		dmdialog.setAttr(edittable, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArpShow");
		return dmdialog;
	}

	public DMDialog editAceEthShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// Each matched field is followed by its Oper column, in pairs, after the AclId/AceId key.
		// The only exception is the VLAN tag priority pair, which has no List suffix.
		String as[] = {"rcPrFilterAceEthShowAclId", "rcPrFilterAceEthShowAceId", "rcPrFilterAceEthShowSrcAddrList", "rcPrFilterAceEthShowSrcAddrOper", "rcPrFilterAceEthShowDstAddrList", "rcPrFilterAceEthShowDstAddrOper", "rcPrFilterAceEthShowEtherTypeList", "rcPrFilterAceEthShowEtherTypeOper", "rcPrFilterAceEthShowVlanTagPrio", "rcPrFilterAceEthShowVlanTagPrioOper", "rcPrFilterAceEthShowPort", "rcPrFilterAceEthShowPortOper", "rcPrFilterAceEthShowVlanIdList", "rcPrFilterAceEthShowVlanIdOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Ethernet", "rcPrFilterAceEthShow", "rcPrFilterAceEthShow");
		return dmdialog;
	}

	public DMDialog editAceIpShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceIpShowAclId", "rcPrFilterAceIpShowAceId", "rcPrFilterAceIpShowSrcAddrList", "rcPrFilterAceIpShowSrcAddrOper", "rcPrFilterAceIpShowDstAddrList", "rcPrFilterAceIpShowDstAddrOper", "rcPrFilterAceIpShowDscpList", "rcPrFilterAceIpShowDscpOper", "rcPrFilterAceIpShowProtoList", "rcPrFilterAceIpShowProtoOper", "rcPrFilterAceIpShowOptions", "rcPrFilterAceIpShowOptionsOper", "rcPrFilterAceIpShowFragmentation", "rcPrFilterAceIpShowFragOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "IP", "rcPrFilterAceIpShow", "rcPrFilterAceIpShow");
		return dmdialog;
	}

	public DMDialog editAceProtoShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceProtoShowAclId", "rcPrFilterAceProtoShowAceId", "rcPrFilterAceProtoShowTcpSrcPort", "rcPrFilterAceProtoShowTcpSrcPortOper", "rcPrFilterAceProtoShowUdpSrcPort", "rcPrFilterAceProtoShowUdpSrcPortOper", "rcPrFilterAceProtoShowTcpDstPort", "rcPrFilterAceProtoShowTcpDstPortOper", "rcPrFilterAceProtoShowUdpDstPort", "rcPrFilterAceProtoShowUdpDstPortOper", "rcPrFilterAceProtoShowIcmpMsgTypeList", "rcPrFilterAceProtoShowIcmpMsgTypeOper", "rcPrFilterAceProtoShowTcpFlagsList", "rcPrFilterAceProtoShowTcpFlagsOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Protocol", "rcPrFilterAceProtoShow", "rcPrFilterAceProtoShow");
		return dmdialog;
	}

	public DMDialog editAceAdvShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// The per-pattern order here is Name, Value, Oper. This differs from editAceAdv, which
		// uses Name, Oper, Value.
		String as[] = {"rcPrFilterAcePatternShowAclId", "rcPrFilterAcePatternShowAceId", "rcPrFilterAcePatternShowPattern1Name", "rcPrFilterAcePatternShowPattern1Value", "rcPrFilterAcePatternShowPattern1Oper", "rcPrFilterAcePatternShowPattern2Name", "rcPrFilterAcePatternShowPattern2Value", "rcPrFilterAcePatternShowPattern2Oper", "rcPrFilterAcePatternShowPattern3Name", "rcPrFilterAcePatternShowPattern3Value", "rcPrFilterAcePatternShowPattern3Oper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Advanced", "rcPrFilterAcePatternShow", "rcPrFilterAceAdvShow");
		return dmdialog;
	}

	/**
	 * One dialog with five QoS mapping tabs. Each tab's first column is its Row object, and the
	 * fourth setAttr argument is a short key distinct from the table name.
	 */
	public DMDialog editQOS(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rc2kQosQosRow", "rc2kQosQosLevel", "rc2kQosQosName", "rc2kQosQosAdminWeight", "rc2kQosQosOperWeight"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Mapping Tables", "rc2kQosQos", "qos");
		String as1[] = {"rc2kQosIngressTagToQosRow", "rc2kQosIngressTagToQosInIeee8021P", "rc2kQosIngressTagToQosQosLevel"};
		EditTable edittable1 = new EditTable(as1, dmdialog);
		dmdialog.setAttr(edittable1, "Ingress 8021p to QoS", "rc2kQosIngressTagToQos", "qosTagToQos");
		// DSCP appears twice, as the plain value and as a binary format column. The egress table
		// below uses the same pair.
		String as2[] = {"rc2kQosIngressDscpToQosRow", "rc2kQosIngressDscpToQosInDscp", "rc2kQosIngressDscpToQosInDscpBinaryFormat", "rc2kQosIngressDscpToQosQosLevel"};
		EditTable edittable2 = new EditTable(as2, dmdialog);
		dmdialog.setAttr(edittable2, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
		String as3[] = {"rc2kQosEgressQosToTagRow", "rc2kQosEgressQosToTagQosLevel", "rc2kQosEgressQosToTagOutIeee8021P"};
		EditTable edittable3 = new EditTable(as3, dmdialog);
		// The label reads "8021p to QoS", but the columns map a QoS level to an outgoing 802.1p
		// value.
		dmdialog.setAttr(edittable3, "Egress 8021p to QoS", "rc2kQosEgressQosToTag", "qosQosToTag");
		String as4[] = {"rc2kQosEgressQosToDscpRow", "rc2kQosEgressQosToDscpQosLevel", "rc2kQosEgressQosToDscpOutDscp", "rc2kQosEgressQosToDscpOutDscpBinaryFormat"};
		EditTable edittable4 = new EditTable(as4, dmdialog);
		dmdialog.setAttr(edittable4, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
		return dmdialog;
	}

  public DMDialog editQOSProfile(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
      {
	"rc2kQosTrafficProfileId",
	"rc2kQosTrafficProfileName",
	"rc2kQosTrafficProfileEnable",
	"rc2kQosTrafficProfileTranslateDscpEnable",
	"rc2kQosTrafficProfileInProfileDscp",
	"rc2kQosTrafficProfileOutProfileDscp",
	"rc2kQosTrafficProfileDiscardEnable",
	"rc2kQosTrafficProfileAverageRate"
      };
    EditTable table = new EditTable(cols, dlg);

    table.setInsertFormClass(QosProfileInsert.class);
    // 4 is the SNMP RowStatus value createAndGo, and the 6 passed on delete is destroy. Both are
    // written to the named RowStatus column.
    table.setInsert(4, "rc2kQosTrafficProfileRowStatus");
    table.setDelete(6, "rc2kQosTrafficProfileRowStatus");

    dlg.setAttr(table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");
    return dlg;
  }

  public DMDialog editQOSPolicy(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
      {
	"rcPrQosPolicyGpId",
	"rcPrQosPolicyPeakRate",
	"rcPrQosPolicySvcRate",
	"rcPrQosPolicyName",
	"rcPrQosPolicyLaneMembers"
      };

    QosPolicyTable table = new QosPolicyTable(cols, dlg);
    table.setInsert(4, "rcPrQosPolicyRowStatus");
    table.setDelete(6, "rcPrQosPolicyRowStatus");
    table.setDialogTitle("QoS Policy Stats");
    // The string must equal the name of the qosPolicyStats method below, because that method is
    // looked up by name. Renaming only one of the two breaks the stats action.
    table.setDialogActionMethod("qosPolicyStats");

    table.setInsertFormClass(QosPolicyInsert.class);
    // The policy table is refreshed after Apply, so rows show what the agent actually stored
    // rather than what was typed.
    table.setRefreshAfterApply(true);

    dlg.setAttr(table, "Policy", "rcPrQosPolicy", "rcPrQosPolicy");

    return dlg;
  }

  public DMDialog qosPolicyStats(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);
    dlg.setTitle("QoS Policy Stats");

    String cols[] = new String[] {
      "rcPrQosLocalPolicyGpId",
      "rcPrQosLocalPolicyLaneMember",
      "rcPrQosLocalPolicyPeakRate",
      "rcPrQosLocalPolicySvcRate",
      "rcPrQosLocalPolicyTotalPkts",
      "rcPrQosLocalPolicyTotalBytes",
      "rcPrQosLocalPolicyBytesOverPeak",
      "rcPrQosLocalPolicyBytesOverSvc",
      "rcPrQosLocalPolicyTotalPktsDropped"
    };
    EditTable table = new EditTable(cols, dlg);
    dlg.setAttr(table, "Statistics", "rcPrQosLocalPolicy",  "rcPrQosLocalPolicy");
    return dlg;
  }

  public DMDialog editQOSEqs(JFrame swingapp, SnmpSession session) {
    DMDialog dlg = new DMDialog(swingapp, session);
    String cols[] = new String[]
      {
	"rcPrQosTxQueueTemplateId",
	"rcPrQosTxQueueTemplateMaxQueues",
	"rcPrQosTxQueueTemplateBalancedQueues",
	"rcPrQosTxQueueTemplateBalancedQList",
	"rcPrQosTxQueueTemplateHiPriQueues",
	"rcPrQosTxQueueTemplateHiPriQList",
	"rcPrQosTxQueueTemplateLoPriQueues",
	"rcPrQosTxQueueTemplateLoPriQList",
	"rcPrQosTxQueueTemplateName",
	"rcPrQosTxQueueTemplatePortMembers",
	"rcPrQosTxQueueTemplateApply"
      };

    // Insert offers only the counts, name, members and apply. The per-queue QList columns shown in
    // the table are left out.
    String insCols[] = new String[]
      {
	"rcPrQosTxQueueTemplateId",
	"rcPrQosTxQueueTemplateMaxQueues",
	"rcPrQosTxQueueTemplateBalancedQueues",
	"rcPrQosTxQueueTemplateHiPriQueues",
	"rcPrQosTxQueueTemplateLoPriQueues",
	"rcPrQosTxQueueTemplateName",
	"rcPrQosTxQueueTemplatePortMembers",
	"rcPrQosTxQueueTemplateApply"
      };

    QosEqsTable qosEqsTable = new QosEqsTable(cols, dlg);
    qosEqsTable.setInsert(4, "rcPrQosTxQueueTemplateRowStatus", insCols);
    qosEqsTable.setDelete(6, "rcPrQosTxQueueTemplateRowStatus");
    dlg.setAttr(qosEqsTable, "Egress Queue Set", "rcPrQosTxQueueTemplate", "rcPrQosTxQueueTemplate");
    return dlg;
  }

  public DMDialog editEqsQueue(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
      {
	"rcPrQosTxQueueTid",
	"rcPrQosTxQueueQid",
	"rcPrQosTxQueueName",
	"rcPrQosTxQueueStyle",
	"rcPrQosTxQueueMinRate",
	"rcPrQosTxQueueMaxRate",
	"rcPrQosTxQueueMaxLength"
      };
    String insCols[] = new String[]
      {
	"rcPrQosTxQueueTid",
	"rcPrQosTxQueueQid",
	"rcPrQosTxQueueStyle",
	"rcPrQosTxQueueMinRate",
	"rcPrQosTxQueueMaxRate",
	"rcPrQosTxQueueMaxLength"
      };
    EditTable table = new EditTable(cols, dlg);
     dlg.setAttr(table, "Queue", "rcPrQosTxQueue", "rcPrQosTxQueue");
    return dlg;
  }

  public DMDialog editQOSPortConfig(JFrame swingapp, SnmpSession session) {
    // The cast requires the discovered root element to be a Chassis, or opening this dialog throws
    // ClassCastException. The flag is read once, so the column set stays fixed while the dialog is
    // open.
    boolean l2Redundancy = 
      ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    DMDialog dlg = new DMDialog(swingapp, session);
    dlg.setTitle("Port QoS Config");
    String cols1[] = new String[] {
      "rcPortIndex",
      "rcPortDiffServEnable",
      "rcPortDiffServType",
      "rcPortQosLevel"
    };
    String cols[] = new String[] {
      "rcPortIndex",
      "rcPortDiffServEnable",
      "rcPortDiffServType",
      "rcPortIeee8021POverrideEnable",
      "rcPortQosLevel"
    };
    // The two column lists differ only in rcPortIeee8021POverrideEnable.
    if (l2Redundancy) {
      // No port 8021p override if L2 redundancy is enabled
      EditTable qPortTable = new EditTable(cols1, dlg);
      dlg.setAttr(qPortTable, "QoS Port States",
		  "rcPort", "rcPort");
    } else {
      EditTable qPortTable = new EditTable(cols, dlg);
      dlg.setAttr(qPortTable, "QoS Port States",
		  "rcPort", "rcPort");
    }
    
    return dlg;
  }

  public DMDialog editIpfix(JFrame swingapp, SnmpSession ss)
  {
    DMDialog dlg = new DMDialog(swingapp, ss);
    // The footnote text set on the slot table below relies on this flag being on for the dialog.
    dlg.setFootNoteFlag(true);

    String cols[] = new String[]
    {
          "rcIpfixConfState",
    };

    EditForm form = new EditForm(cols, dlg);
    dlg.setAttr(form, "Global", "rcIpfixConf", "rcIpfGlobal");

    String scols[] = new String[]
    {
          "rcIpfixConfSlotNum",
          "rcIpfixConfSlotAgingIntv",
          "rcIpfixConfSlotActiveTimeout",
          "rcIpfixConfSlotExportIntv",
          "rcIpfixConfSlotExportState",
          "rcIpfixConfSlotTempRefIntvSec",
          "rcIpfixConfSlotTempRefIntvPkts",
    };
    EditGraphTable etable = new EditGraphTable(scols, dlg);
    etable.setDialogTitle("IPFIX Hash Stats: Slot ");
    // "graphIpfixSlot" has to stay identical to the method name below, because the action finds
    // the method by that string.
    etable.setDialogActionMethod("graphIpfixSlot");
    // The units differ per column: ActiveTimeout is in minutes, while the other intervals are in
    // seconds. Keep this text in step with scols.
    etable.setFootNoteMessage(
    "AgingIntv (in secs), ActiveTimeout (in mins), ExportIntv (in secs), TempRefIntvSec (in secs)");
    dlg.setAttr(etable, "Exporters/Slots", "rcIpfixConfSlot", "rcIpfixConfSlot");

    String ccols[] = new String[]
    {
        "rcIpfixCollectorSlotNum",
        "rcIpfixCollectorAddressType",
        "rcIpfixCollectorAddress",
        "rcIpfixCollectorProtocol",
        "rcIpfixCollectorDestPort",
        "rcIpfixCollectorExporterIpType",
        "rcIpfixCollectorExporterIp",
        "rcIpfixCollectorProtoVer",
        "rcIpfixCollectorState",
    };

    EditInetTable itable = new EditInetTable(ccols, dlg);
    itable.setDialogTitle("IPFIX Exporter Stats: ");
    // Columns 0 to 2 identify one collector row, so they are the ones named in the stats dialog
    // title.
    itable.setTitleColumns(new int[] {0, 1, 2});
    // "graphIpfixExporter" must match the method of the same spelling below, or the exporter stats
    // action finds no method.
    itable.setDialogActionMethod("graphIpfixExporter");
    itable.setShowIndexVarControls(new boolean[] {true, true, true});
    // These three-entry arrays each line up with columns 0 to 2: slot, address type and address.
    // All three must keep that length and order if the column list changes.
    itable.setVariableLenIndex(new int[] {0, 0, -1});
    itable.setInsert(4, "rcIpfixCollectorRowStatus");
    itable.setDelete(6, "rcIpfixCollectorRowStatus");

    dlg.setAttr(itable, "Collectors/Slots", "rcIpfixCollector", "rcIpfixCollector");

    String tcols[] = new String[]
    {
          "rcIpfixConfPortId",
          "rcIpfixConfPortSampleRate",
          "rcIpfixConfPortDynamicSampRate",
          "rcIpfixConfPortHashPolyCoeffs",
          "rcIpfixConfPortHashPolySeed",
          "rcIpfixConfPortFlush",
          "rcIpfixConfPortAllTraffic",
          "rcIpfixConfPortHashKeyId",
    };

    EditTable table = new EditTable(tcols, dlg);
    dlg.setAttr(table, "Ports", "rcIpfixConfPort", "rcIpfixConfPort");

    return dlg;
  }

  public DMDialog graphIpfixSlot(JFrame swingapp, SnmpSession ss)
  {

    DMDialog dlg = new DMDialog(swingapp, ss);

    String cols[] = new String[]
    {
          "rcIpfixHashStatsHashOverflows",
          "rcIpfixHashStatsHashDrops",
    };

    GraphTable gtable = new GraphTable(cols);
    // Resetting the graph writes 1 to rcIpfixHashStatsClear to zero these counters.
    gtable.setResetCounterVar("rcIpfixHashStatsClear", 1);

    dlg.setAttr(gtable, "Slot Hash", "rcIpfixHashStats", "rcIpfixHashStats");

    return dlg;
   }

  public DMDialog graphIpfixExporter(JFrame swingapp, SnmpSession ss)
  {

    DMDialog dlg = new DMDialog(swingapp, ss);

    String cols[] = new String[]
    {
          "rcIpfixExporterStatsOutPkts",
          "rcIpfixExporterStatsOutOctets",
          "rcIpfixExporterStatsPktsLoss",
    };

    GraphTable gtable = new GraphTable(cols);
    // Resetting writes 1 to rcIpfixExporterStatsClear, as for the slot hash counters.
    gtable.setResetCounterVar("rcIpfixExporterStatsClear", 1);

    dlg.setAttr(gtable, "Exporter", "rcIpfixExporterStats", "rcIpfixExporterStats");

    return dlg;
   }

  public DMDialog editRmonOptions(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);
    String cols[] = new String[] {
      "rcSysRmonEnable",
      "rcSysRmonUtilizationMethod",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize",
    };
    EditForm form = new EditForm(cols, dlg);
    form.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
    // The warning is tied to rcSysRmonMemSize because a new memory size only takes effect after
    // the config is saved and the device is reset.
    form.setConfirmSetCondition("rcSysRmonMemSize", null);
    dlg.setAttr(form, "Options", "rcSysRmon", "rcSysRmon");
    return dlg;
  }

  public DMDialog editRmonAlarms(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[] {
      "alarmIndex",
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
    AlarmTable alarms = new AlarmTable(cols, dlg);
    alarms.setDelete(4, "alarmStatus");
    dlg.setAttr(alarms, "Alarms", "alarm", "alarm");

    String cols1[] = new String[] {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventLastTimeSent",
      "eventOwner"
    };
    EditTable events = new EditTable(cols1, dlg);
    // The insert form leaves out eventLastTimeSent, which is read-only and set by the agent. The
    // events table keeps its six display columns.
    cols1 = new String[] {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventOwner"
    };
    events.setInsertFormClass(EventInsert.class);
    // RMON rows use EntryStatus rather than RowStatus. 2 is createRequest, and the 4 used for
    // delete below is invalid.
    events.setInsert(2, "eventStatus", cols1);
    // 1 is the EntryStatus value valid.
    events.setInsertValidate(1);
    events.setDelete(4, "eventStatus");
    dlg.setAttr(events, "Events", "event", "event");

    String cols2[] = new String[] {
      "logTime",
      "logDescription"
    };

    EditTable log = new EditTable(cols2, dlg);
    dlg.setAttr(log, "Log", "log", "log");

    return dlg;
  }

  public DMDialog editRmonControl(JFrame swingapp, SnmpSession session)
  {

    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[] {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
    };

    EditTable history = new EditTable(cols, dlg);
    // The insert list drops historyControlBucketsGranted, which is read-only. The agent derives it
    // from historyControlBucketsRequested.
    cols = new String[] {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlInterval",
      "historyControlOwner"
    };
    history.setInsert(2, "historyControlStatus", cols);
    history.setInsertValidate(1);
    history.setInsertFormClass(RmonHistoryInsert2k.class);
    history.setDelete(4, "historyControlStatus");
    dlg.setAttr(history, "History", "historyControl", "historyControl");

    String cols1[] = new String[] {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner"
    };
    EditTable stats = new EditTable(cols1, dlg);
    stats.setInsert(2, "etherStatsStatus");
    stats.setInsertFormClass(RmonStatsInsert2k.class);
    stats.setInsertValidate(1);
    stats.setDelete(4, "etherStatsStatus");
    dlg.setAttr(stats, "Ethernet Statistics", "etherStats", "etherStats");
    return dlg;
  }

  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
