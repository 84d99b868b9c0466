package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.LaunchPadTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

    // --- ATM cards
    protected static int[] _atmCard = { 542441736, 542441732, 575996168 };

    // --- POS cards
    protected static int[] _posCard = { 541401350, 574955782 };

    /**
     * Builds one tabbed dialog for a card. Tabs that apply to the device are always added. Each
     * tab's own setUse or setUseRange call then decides whether it applies to the selected card.
     */
    public DMDialog editCard (JFrame frame, SnmpSession session) {
        DMDialog dialog;

        // -- use the session of the discovered device instead of the one passed in
        session = Discover.getInstance().getSession();
        // The session argument has already been replaced here, so this dialog and every tab built
        // on it talk to the session that Discover holds, whatever the caller passed.
        dialog = new DMDialog(frame, session);

        // Evaluated once, and both branches below depend on it. Changing how the device is
        // classified changes the card fields and whether the POS and ATM tabs exist.
        boolean isMarvingarden = DmId.isMarvinGarden(Discover.getDeviceType());

        // --- Card Editor Common
        if (isMarvingarden) {
            String[] vars0 = { "rc2kCardFrontType",
                               "rc2kCardFrontDescription",
                               "rc2kCardFrontAdminStatus",
                               "rc2kCardFrontOperStatus",
                               "rc2kCardFrontSerialNum",
                               "rc2kCardFrontHwVersion",
                               "rc2kCardFrontPartNumber",
                               "rc2kCardFrontDateCode",
                               "rc2kCardFrontDeviations",  "-",
                               "rc2kCardPCMCIAType",
                               "rc2kCardPCMCIADescr"
            };
            // This branch lists only front and PCMCIA fields. It has no back-card fields and no
            // SMLT-on-single-CP field.
            Edit2kCard daCommon = new Edit2kCard(vars0, dialog);
            daCommon.setExtraWidth(50);
            dialog.setAttr(daCommon, "Card", "rc2kCard", "a2kCard");
        } else {
            String[] vars0 = { "rc2kCardFrontType",
                               "rc2kCardFrontDescription",
                               "rc2kCardFrontAdminStatus",
                               "rc2kCardFrontOperStatus",
                               "rc2kCardFrontSerialNum",
                               "rc2kCardFrontHwVersion",
                               "rc2kCardFrontPartNumber",
                               "rc2kCardFrontDateCode",
                               "rc2kCardFrontDeviations",
                               "rc2kCardSmltOnSingleCpSupported", "-",
                               "rc2kCardBackType",
                               "rc2kCardBackDescription",
                               "rc2kCardBackSerialNum",
                               "rc2kCardBackHwVersion",
                               "rc2kCardBackPartNumber",
                               "rc2kCardBackDateCode",
                               "rc2kCardBackDeviations", "-",
                               "rc2kCardPCMCIAType",
                               "rc2kCardPCMCIADescr"
            };
            Edit2kCard daCommon = new Edit2kCard(vars0, dialog);
            daCommon.setExtraWidth(50);
            // Both branches use the same tab title, table and help key, so the two lists must stay
            // interchangeable for that tab.
            dialog.setAttr(daCommon, "Card", "rc2kCard", "a2kCard");
        }

        // POS and ATM tabs are never added for Marvin Garden devices, whatever the card type.
        if (!isMarvingarden) {
            // --- POS Card Editor
            String[] vars1 = { "rcPosSioCardConfigAction",
                               "rcPosSioCardConfigImageFileName" };
            EditForm daPos = new EditForm(vars1, dialog);
            daPos.setLicenseUse(0x142); // POS
            dialog.setAttr(daPos, "POS", "rcPosSioCardConfig", "editcardpos");
            // -- get rid of POS tab for non-POS cards
            daPos.setUseRange("rc2kCardFrontType", _posCard, 3);

            // --- ATM Card Editor
            String[] vars2 = { "rc2kAtmSioCardConfigAction",
                               "rc2kAtmSioCardConfigImageFileName",
                               "rc2kAtmSioCardConfigElanStatsEnable",
                               "rc2kAtmSioCardConfigStatsPollPeriod"
            };
            EditForm daAtm = new EditForm(vars2, dialog);
            dialog.setAttr(daAtm,"ATM", "rc2kAtmSioCardConfig","editcardatm");
            daAtm.setLicenseUse(0x14a); // ATM
            // -- get rid of ATM tab for non-ATM cards
            daAtm.setUseRange("rc2kCardFrontType", _atmCard, 3);
        }

        // --- Boot Configuration Dialog
        String[] vars4 = { "rcSysVersion.0",
                           "rc2kBootConfigLastBootConfigSource",
                           "rc2kBootConfigLastRuntimeImageSource",
                           "rc2kBootConfigLastRuntimeConfigSource",

                           "rc2kBootConfigPrimaryImageSource",
                           "rc2kBootConfigPrimaryConfigSource",
                           "rc2kBootConfigPrimaryBackupConfigSource",

                           "rc2kBootConfigSecondaryImageSource",
                           "rc2kBootConfigSecondaryConfigSource",
                           "rc2kBootConfigSecondaryBackupConfigSource",

                           "rc2kBootConfigTertiaryImageSource",
                           "rc2kBootConfigTertiaryConfigSource",
                           "rc2kBootConfigTertiaryBackupConfigSource", "-",

                           "rc2kBootConfigEnableAutoBoot",
                           "rc2kBootConfigEnableFactoryDefaults",
                           "rc2kBootConfigEnableDebugMode",
                           "rc2kBootConfigEnableHwWatchDogTimer",
                           "rc2kBootConfigEnableRebootOnError",

                           "rc2kBootConfigEnableTelnetServer",
                           "rc2kBootConfigEnableRloginServer",
                           "rc2kBootConfigEnableFtpServer",
                           "rc2kBootConfigEnableTftpServer",
                           "rc2kBootConfigEnableSshServer",
                           "rc2kBootConfigEnableAltLed" };
        EditForm daBoot = new EditForm(vars4, dialog);
        daBoot.setLicenseUse(0x126);  // BOOTCONFIG
        dialog.setAttr(daBoot, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        // Boot configuration is edited for one card at a time.
        daBoot.setNoMultiple(true);
        // Boot, Device, Flash Files and PCMCIA Files all filter on the same card type value with
        // the same third argument. Keep the four in step if one changes.
        daBoot.setUse("rc2kCardFrontType", 537788672, 0);

        // -- Storage Device
        String[] vars5 = { "rc2kDeviceGlobalFlashBytesUsed",
                           "rc2kDeviceGlobalFlashBytesFree",
                           "rc2kDeviceGlobalFlashNumFiles",
                           "rc2kDeviceGlobalPcmciaBytesUsed",
                           "rc2kDeviceGlobalPcmciaBytesFree",
                           "rc2kDeviceGlobalPcmciaNumFiles",
                           "rc2kDeviceGlobalAction",
                           "rc2kDeviceGlobalResult" };
        EditForm daGlobal = new EditForm(vars5, dialog);
        daGlobal.setLicenseUse(0x102);
        dialog.setAttr(daGlobal,"Device", "rc2kDeviceGlobal","rc2kDeviceGlobal");
        daGlobal.setUse("rc2kCardFrontType", 537788672, 0);

        // -- Flash Files
        String[] vars6 = { "rc2kDeviceFlashFileName",
                           "rc2kDeviceFlashFileDate",
                           "rc2kDeviceFlashFileSize" };
        EditTable daFlash = new EditTable(vars6, dialog);
        dialog.setAttr(daFlash, "Flash Files","rc2kDeviceFlashFile","rc2kDeviceFlashFile");
        daFlash.setUse("rc2kCardFrontType", 537788672, 0);

        // -- PCMCIA Files
        String[] vars7 = { "rc2kDevicePcmciaFileName",
                           "rc2kDevicePcmciaFileDate",
                           "rc2kDevicePcmciaFileSize" };
        EditTable daPcmcia = new EditTable(vars7, dialog);
        dialog.setAttr(daPcmcia, "PCMCIA Files","rc2kDevicePcmciaFile","rc2kDevicePcmciaFile");
        daPcmcia.setUse("rc2kCardFrontType", 537788672, 0);

        // --- Show LaunchPad
        String[] vars8 = { "rcLaunchPadSlotId",
                           "rcLaunchPadMiniSlotId",
                           "rcLaunchPadAppType",
                           "rcLaunchPadMiniSlotIp",
                           "rcLaunchPadNaapLpState" };
        LaunchPadTable daLp = new LaunchPadTable(vars8, dialog);
        dialog.setAttr(daLp,"Launch Pad","rcLaunchPad","rcLaunchPad");
        // Launch Pad filters on a different card type value from the storage tabs above, so it
        // appears for other cards.
        daLp.setUse("rc2kCardFrontType", 1893859592, 0);

        return(dialog);
    }

    /**
     * Unlike editCard, this keeps the caller's session.
     */
    public DMDialog editMda (JFrame frame, SnmpSession session) {
        DMDialog dialog = new DMDialog(frame, session);

        // -- MDA editor
        String[] vars1 = {"rc2kMdaCardType", "rc2kMdaCardDescription"};
        EditForm daMda = new EditForm(vars1, dialog);
        // The MDA table's index type differs from the default used by the other forms. The MDA
        // form takes no license or card-type filter.
        daMda.setIndexType(2);

        dialog.setAttr(daMda, "MDA", "rc2kMdaCard", "rc2kMdaCard");
        return(dialog);
    }
}
