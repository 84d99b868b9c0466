package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditDiagnostics;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapAdvFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapGlobForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Dialogs for the Accelar 2k v350 device family.
 * Builds the diagnostics, card and boot dialogs and their forms and tables.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs {

    // card front type values that enable the POS and ATM card config pages
    protected static int[] _posCard = new int [] {541401350, 574955782};
    protected static int[] _atmCard = new int [] {542441736, 542441732, 575996168};

    // insert form classes, resolved by name on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert;

/**
 * Builds the diagnostics dialog, one page per block, each registered on the dialog with setAttr.
 * The device type comes from Discover, not from the session argument.
 */
public DMDialog editDiagnostics(JFrame parentFrame, SnmpSession session) {

	DMDialog dialog = new DMDialog(parentFrame, session);

	// The interface test page is left out on Marvin Garden devices. The AR stats page below uses
	// the same test.
	if ( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
    	String titles[] = {"ifTestType", "ifTestId", "ifTestResult", "ifTestCode", "rcTestExtPassCount", "rcTestExtFailCount"};
		EditDiagnostics d = new EditDiagnostics(titles, dialog);
		// The test page is marked with setNoMultiple, as is the boot page in editCard.
		d.setNoMultiple(true);
    	dialog.setAttr(d, "Test", "ifTest", "ifTest");
	}

    {
    	String titles[] = {"rcLinkFlapDetectAutoPortDownEnable", "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency", "rcLinkFlapDetectInterval"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Link Flap", "rcLinkFlapDetect", "linkFlap");
    }

    {
    	String titles[] = {"rcDiagMirrorByPortId", "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort", "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable", "rcDiagMirrorByPortPid"};
    	EditTable table = new EditTable(titles, dialog);
    	table.setSeparatePdu(true);
    	// The class field doubles as a cache. When it is null, the form class is loaded by name
    	// and stored, and later dialogs reuse the stored Class.
    	table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert);
    	dialog.setAttr(table, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
    	// The same row-status column drives both insert and delete. The syslog and pcap filter
    	// tables follow the same 4 and 6 pattern, so change them together.
    	table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
    	table.setDelete(6, "rcDiagMirrorByPortRowStatus");
    }

    {
    	String titles[] = {"rcErrorSendTrap", "rcErrorCode", "rcErrorLevel"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Error", "rcError", "error");
    }

	// The AR stats page is skipped on Marvin Garden devices, like the test page above.
	if ( !DmId.isMarvinGarden(Discover.getDeviceType()) ) {
    	String titles[] = {"rcTblArTblSize", "rcTblArFree", "rcTblArNoSpace", "rcTblArAdded", "rcTblArDeleted",
    	                   "rcTblArMacAdded", "rcTblArMacDeleted", "rcTblArMacMoved",
    	                   "rcTblArIpAdded", "rcTblArIpDeleted",
    	                   "rcTblArMcastTblSize", "rcTblArFreeMcastGroups", "rcTblArIpMcastAdded", "rcTblArIpMcastDeleted",
    	                   "rcTblArVlanByPortAdded", "rcTblArVlanByPortDeleted", "rcTblArVlanByProtocolAdded", "rcTblArVlanByProtocolDeleted",
    	                   "rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted", "rcTblArIpSubnetsAdded", "rcTblArIpSubnetsDeleted",
    	                   "rcTblArRsvpsAdded", "rcTblArRsvpsDeleted"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "AR Stats", "rcTblAr", "arStats");
	}
    {
    	String titles[] = {"rcSyslogGlobalEnable", "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "System Log", "rcSyslogGlobal", "syslogPP");
    }

    {
    	String titles[] = {"rcSyslogHostId", "rcSyslogHostIpAddr", "rcSyslogHostUdpPort",
    	                   "rcSyslogHostFacility", "rcSyslogHostSeverity",
    	                   "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity",
    	                   "rcSyslogHostMapErrorSeverity", "rcSyslogHostMapFatalSeverity", "rcSyslogHostEnable"};
    	EditTable table = new EditTable(titles, dialog);
    	table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.SystemLogInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$SystemLogInsert);
    	dialog.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
    	table.setInsert(4, "rcSyslogHostRowStatus", null);
    	table.setDelete(6, "rcSyslogHostRowStatus");
    }

    {
    	String titles[] = {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "Topology", "s5EnMsTop", "tdp");
    }

    {
    	String titles[] = {"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType", "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState"};
    	EditTable table = new EditTable(titles, dialog);
    	dialog.setAttr(table, "Topology Table", "s5EnMsTopNmm", "tdpTable");
    }

    {
    	String[] titles = {  "rcDiagPcapEnable",
    			"rcDiagPcapBufferWrap",
    			"rcDiagPcapPcmciaWrap",
    			"rcDiagPcapFrameSize",
    			"rcDiagPcapBufferSize",
    			"rcDiagPcapAutoSave",
    			"rcDiagPcapAutoSaveFileName",
    			"rcDiagPcapAutoSaveDevice",
    			"rcDiagPcapAutoSaveNetworkIpAddress",
    			"rcDiagPcapCopyFileName" };
    	PcapGlobForm d2 = new PcapGlobForm(titles, dialog);
    	dialog.setAttr(d2,"PcapGlobal", "rcDiagPcap", "rcDiagPcap");

    }

    {
    	String[] titles = {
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
    	PcapFilterTable d2 = new PcapFilterTable(titles, dialog);
    	// This table sets its insert column before its insert form and before setAttr, unlike the
    	// mirror and syslog tables.
    	d2.setInsert(4, "rcDiagPcapFilterRowStatus");
    	d2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert == null ? (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFilterInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PcapFilterInsert);
    	d2.setDelete(6, "rcDiagPcapFilterRowStatus");
    	// Bulk use here is tied to the rcDiagPcapFilterTableSize object.
    	d2.setBulk ("rcDiagPcapFilterTableSize", 0);
    	dialog.setAttr(d2,"PcapFilter","rcDiagPcapFilter","rcDiagPcapFilter");
    }

    {
    	String[] titles = {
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
    	// Unlike the basic filter table, this table gets no insert form, insert or delete setup.
    	PcapAdvFilterTable d2 = new PcapAdvFilterTable(titles,dialog);
    	dialog.setAttr(d2,"PcapAdvancedFilter","rcDiagPcapAdvancedFilter","PcapAdvancedFilter");

    }

    {
    	String[] titles = {
    			"rcDiagPcapResetStat",
    			"rcDiagPcapStatPacketCapacityCount",
    			"rcDiagPcapStatNumberOfPacketsReceived",
    			"rcDiagPcapStatNumberOfPacketsAccumulated",
    			"rcDiagPcapStatNumberOfPacketsDroppedInPcapEngine",
    			"rcDiagPcapStatNumberOfPacketsDroppedInHardware"};
    	EditForm d = new EditForm(titles, dialog);
    	dialog.setAttr(d, "PcapStat", "rcDiagPcapStat","rcDiagPcapStat");

    }

    return dialog;
}

/**
 * Builds the card dialog. The card page and the POS and ATM pages depend on the device type, while
 * the boot, device and file pages are added for every device.
 */
public DMDialog editCard(JFrame parentFrame, SnmpSession s) {

    // The dialog binds to the session held by Discover, not to the argument s, which this method
    // never reads. Discover.getInstance() is called first and its result is not kept.
    Discover.getInstance();
    DMDialog dialog = new DMDialog(parentFrame, Discover.getSession());

    // The device type is read once, so the card layout choice and the POS/ATM pages below always
    // agree for one dialog.
    boolean marvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());

    // Marvin Garden cards get the front and PCMCIA fields only. They have no back-card group and
    // no rc2kCardSmltOnSingleCpSupported. The "-" entries sit between field groups.
    if ( marvinGarden ) {
        String titles[] = {"rc2kCardFrontType", "rc2kCardFrontDescription", "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
                "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode", "rc2kCardFrontDeviations", "-",
                "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"};
        Edit2kCard card = new Edit2kCard(titles, dialog);
   	 	// Both layouts get the same extra width.
   	 	card.setExtraWidth(50);
        dialog.setAttr(card, "Card", "rc2kCard", "a2kCard");
    } else {
        String titles[] = {"rc2kCardFrontType", "rc2kCardFrontDescription", "rc2kCardFrontAdminStatus", "rc2kCardFrontOperStatus",
            "rc2kCardFrontSerialNum", "rc2kCardFrontHwVersion", "rc2kCardFrontPartNumber", "rc2kCardFrontDateCode", "rc2kCardFrontDeviations", "rc2kCardSmltOnSingleCpSupported", "-",
            "rc2kCardBackType", "rc2kCardBackDescription", "rc2kCardBackSerialNum", "rc2kCardBackHwVersion", "rc2kCardBackPartNumber", "rc2kCardBackDateCode", "rc2kCardBackDeviations", "-",
            "rc2kCardPCMCIAType", "rc2kCardPCMCIADescr"};
        Edit2kCard card = new Edit2kCard(titles, dialog);
   	 	card.setExtraWidth(50);
        dialog.setAttr(card, "Card", "rc2kCard", "a2kCard");
    }


	// POS and ATM config pages are never added for Marvin Garden devices.
	if ( !marvinGarden ) {

        {
        	String titles[] = {"rcPosSioCardConfigAction", "rcPosSioCardConfigImageFileName"};
        	EditForm card = new EditForm(titles, dialog);
        	dialog.setAttr(card, "POS", "rcPosSioCardConfig", "editcardpos");
    		// Only cards whose front type is listed in _posCard get this page. A new POS card type
    		// must be added to that array, not here.
    		card.setUseRange("rc2kCardFrontType", _posCard, 3);
        }

        {
        	String titles[] = {"rc2kAtmSioCardConfigAction", "rc2kAtmSioCardConfigImageFileName", "rc2kAtmSioCardConfigElanStatsEnable", "rc2kAtmSioCardConfigStatsPollPeriod"};
        	EditForm card = new EditForm(titles, dialog);
        	dialog.setAttr(card, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
    		// Same gating as the POS page, driven by _atmCard.
    		card.setUseRange("rc2kCardFrontType", _atmCard, 3);
        }

	}

    {
        // rcSysVersion carries an explicit ".0" instance suffix, unlike the other names in these
        // lists.
        String titles[] = {
            "rcSysVersion.0",
            "rc2kBootConfigLastBootConfigSource", "rc2kBootConfigLastRuntimeImageSource", "rc2kBootConfigLastRuntimeConfigSource",
            "rc2kBootConfigPrimaryImageSource", "rc2kBootConfigPrimaryConfigSource", "rc2kBootConfigSecondaryImageSource", "rc2kBootConfigSecondaryConfigSource", "rc2kBootConfigTertiaryImageSource", "rc2kBootConfigTertiaryConfigSource", "-",
            "rc2kBootConfigEnableAutoBoot", "rc2kBootConfigEnableFactoryDefaults",
            "rc2kBootConfigEnableDebugMode", "rc2kBootConfigEnableHwWatchDogTimer", "rc2kBootConfigEnableRebootOnError",
            "rc2kBootConfigEnableTelnetServer", "rc2kBootConfigEnableRloginServer",
            "rc2kBootConfigEnableFtpServer", "rc2kBootConfigEnableTftpServer", "rc2kBootConfigEnableSshServer",
        };
        EditForm d = new EditForm(titles, dialog);
        dialog.setAttr(d, "Boot", "rc2kBootConfig", "rc2kBootConfig");
        d.setNoMultiple(true);
    	// All four boot and device pages are gated on the same card front type value, so a change
    	// here must be repeated in all four setUse calls.
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
            "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree", "rc2kDeviceGlobalFlashNumFiles",
            "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree", "rc2kDeviceGlobalPcmciaNumFiles",
            "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult",
        };
        EditForm d = new EditForm(titles, dialog);
        dialog.setAttr(d, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
            "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate", "rc2kDeviceFlashFileSize",
        };
        EditTable d = new EditTable(titles, dialog);
        dialog.setAttr(d, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    {
        String titles[] = {
           "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate", "rc2kDevicePcmciaFileSize",
        };
        EditTable d = new EditTable(titles, dialog);
        dialog.setAttr(d, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
    	d.setUse("rc2kCardFrontType", 537788672, 0);
    }

    return dialog;
}

}
