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

}
