/*
 * Supplies the edit dialogs for this device tree by extending the previous Dialogs class, with
 * getInstance handing out one shared object. editChassis, editSecurity, editIP and editOSPF_PP let
 * the superclass build the dialog first and then attach their own forms with setAttr, each form
 * built from an array of MIB object names. editDSAP instead builds a fresh dialog around an
 * editable table. The device type reported by Discover picks the chassis field list and decides
 * whether the IP Globals form is added.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v373.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisChassisForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v372.dialogs.Dialogs
{
	/**
	 * Stays null until the first getInstance call creates it, then is reused.
	 */
	static Dialogs _instance = null;

	/**
	 * Protected, so outside code goes through getInstance while subclasses can still construct.
	 */
	protected Dialogs() {}

	/**
	 * Declared as returning Object, so callers need a cast to reach the edit methods.
	 */
	public static Object getInstance()
	{
		if (_instance == null) _instance = new Dialogs();
		return _instance;
	}

	/**
	 * Builds on the superclass chassis dialog and attaches a Chassis form whose field list depends
	 * on the device type.
	 */
	public DMDialog editChassis(JFrame parent, SnmpSession session)
	{
		DMDialog dialog = super.editChassis(parent, session);

		// True when DmId.isMarvinGarden accepts the device type from Discover; selects the short
		// list below.
		boolean EMTMgEnableSupport = DmId.isMarvinGarden(Discover.getDeviceType());
		EditForm form;
		if(EMTMgEnableSupport)
		{
			// Short list: identity, slot and port counts, base MAC, global filter and temperature,
			// with "-" entries between groups.
			String[] chasTitles =
			{
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"-",
				"rcChasGlobalFilterEnable",
				"-",
				"rc2kChassisTemperature"
			};

			// Plain EditForm; separate PDUs are only enabled in the other branch.
			form = new EditForm(chasTitles, dialog);
		}
		else
		{
			// Full list adds MAC capacity, VLAN, DiffServ, MTU, operating-mode, NAAP, WSM and
			// trap-sender fields.
			String[] chasTitles =
			{
				"rcChasType",
				"rcChasSerialNumber",
				"rcChasHardwareRevision",
				"rcChasNumSlots",
				"rcChasNumPorts",
				"rc2kChassisBaseMacAddr",
				"rc2kChassisMacAddrCapacity",
				"-",
				"rcChasGlobalFilterEnable",
				"rcChasVlanBySrcMacEnable",
				"rcChasDiffServEcnCompatibilityEnable",
				"rcSysMTUSize",
				"rcChasNewEnhancedOperMode",
				"rcChasNewEMMode",
				"rcChasNewVlanOptmMode",
				"rcChasNewGlobalFilterOrderingEnable",
				"rcChasEnhancedOperMode",
				"rcChasEMMode",
				"rcChasVlanOptmMode",
				"rcChasGlobalFilterOrderingEnable",
				"rcChasNaapEnable",
				"rcChasWsmDirectMode",
				"rcSysForceTrapSender",
				"rcSysForceIpHdrSender",
				"-",
				"rc2kChassisTemperature"
			};

			// The cast on the next line holds only because form was just assigned a
			// ChassisChassisForm.
			form = new ChassisChassisForm(chasTitles, dialog);
			((ChassisChassisForm)form).setSeparatePdu(true);
		}

		// Set after the branch, so the form from either list carries the confirmation text.
		form.setConfirmSetMsg("WSM cards are running WebOS versions incompatible with this version of JDM.\nChanging WsmDirectMode will reset WSM cards.\n\nContinue?");
		// Ties the confirmation to rcChasWsmDirectMode being set to "1"; that object appears only
		// in the full list.
		form.setConfirmSetCondition("rcChasWsmDirectMode","1");

		// Covers the rcChas, rc2kChassis and rcSys prefixes, matching the three name families used
		// in both lists.
		dialog.setAttr(form, "Chassis", new String[] {"rcChas", "rc2kChassis", "rcSys"}, "rcChas");
		return dialog;
	}

	/**
	 * Adds a CLI form and a RADIUS Global form to the superclass security dialog.
	 */
	public DMDialog editSecurity(JFrame parent, SnmpSession session)
	{
		DMDialog dialog = super.editSecurity(parent, session);

		// Seven groups: the RWA, RW, RWL3, RWL2, RWL1 and RO accounts, the five after RWA each
		// with an enable flag, then session limits, timeout and access-violation count.
		String[] cliTitles = {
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
			"rcCliNumAccessViolations" };

		EditForm form = new EditForm(cliTitles, dialog);
		form.setLicenseUse(260);
		// Single-prefix overload of setAttr, since every CLI name starts with rcCli.
		dialog.setAttr(form, "CLI", "rcCli", "rcCli");

		// Fifteen objects, all under the rcRadiusGlobal prefix given to setAttr below.
		String[] radiusGlobalTitles = new String[]{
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
		EditForm radiusGlobalForm = new EditForm(radiusGlobalTitles, dialog);
		radiusGlobalForm.setLicenseUse(372);
		dialog.setAttr(radiusGlobalForm, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

		return dialog;
	}

	/**
	 * Does not call the superclass; builds a new DMDialog holding one DSAP/SSAP table.
	 */
	public DMDialog editDSAP(JFrame parent, SnmpSession session)
	{
		DMDialog dialog = new DMDialog(parent, session);
		String[] dsapTitles = {
			"rcVlanDsapSsapVlanId",
			"rcVlanDsapSsapPid",
			"rcVlanDsapSsapRowStatus"};
		EditTable table = new EditTable(dsapTitles, dialog);
		// One flag per title in the same order, so index controls show for VlanId and Pid but not
		// RowStatus.
		boolean[] scrollCol = new boolean[3];
		scrollCol[0] = true;
		scrollCol[1] = true;
		scrollCol[2] = false;
		table.setShowIndexVarControls(scrollCol);

		String[] vlanInsRep = {
			"rcVlanDsapSsapVlanId",
			"rcVlanDsapSsapPid",
			"rcVlanDsapSsapRowStatus"};
		// RowStatus is hidden from view yet stays in the titles, and setInsert and setDelete below
		// both name it.
		String[] hiddenCols = new String[1];
		hiddenCols[0] = "rcVlanDsapSsapRowStatus";
		table.setHiddenCols(hiddenCols);
		// DSAPInsert is looked up by name on the first call and cached in dsapInsertFormClass; a
		// missing class throws NoClassDefFoundError.
		table.setInsertFormClass(dsapInsertFormClass == null ? (dsapInsertFormClass = Dialogs.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.DSAPInsert")) : dsapInsertFormClass);
		table.setInsert(4, "rcVlanDsapSsapRowStatus", vlanInsRep);
		table.setDelete(6, "rcVlanDsapSsapRowStatus");
		table.setExtraWidth(2);
		dialog.setAttr(table, "DSAP/SSAP", "rcVlanDsapSsap", "rcVlanDsap");

		return dialog;
	}

	/**
	 * Adds a Globals form unless the device-type check is true, in which case only the footnote
	 * flag changes the superclass dialog.
	 */
	public DMDialog editIP(JFrame parent, SnmpSession session)
	{
		DMDialog dialog;

		dialog = super.editIP(parent, session);

		boolean EMTMgEnable = DmId.isMarvinGarden(Discover.getDeviceType());
		((Chassis) Discover.getRootElement()).isL2RedundancyEnabled();

		// Set before the branch, so it applies on both device types.
		dialog.setFootNoteFlag(true);

		if(!EMTMgEnable)
		{
			// General IP and ARP settings, then after "-" the ECMP enable, maximum path count,
			// four path lists and the apply object.
			String[] ipTitles = {
				"ipForwarding",
				"ipDefaultTTL",
				"ipReasmTimeout",
				"rcArpExtLifeTime",
				"rcIpConfGlobalArpThreshold",
				"rcIpConfGlobalIcmpNetUnreach",
				"rcIpConfGlobalIcmpRedirectMsg",
				"rcIpConfGlobalAlternativeEnable",
				"rcIpConfGlobalRouteDiscoveryEnable",
				"rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable",
				"-",
				"rcIpConfGlobalEcmpEnable",
				"rcIpConfGlobalEcmpMaxPath",
				"rcIpConfGlobalEcmp1PathList",
				"rcIpConfGlobalEcmp2PathList",
				"rcIpConfGlobalEcmp3PathList",
				"rcIpConfGlobalEcmp4PathList",
				"rcIpConfGlobalEcmpPathListApply"
			};

			// Declared as EditForm but built as IpGlobalForm, hence the cast to enable separate
			// PDUs.
			EditForm form = new IpGlobalForm(ipTitles, dialog);
			((IpGlobalForm)form).setSeparatePdu(true);

			dialog.setAttr(form, "Globals", new String[] {"ip", "rcIpConfGlobal"}, "ipglobals");
		}

		return dialog;
	}

	/**
	 * Retitles the superclass OSPF dialog and adds a General form mixing standard ospf objects
	 * with rcIpConfOspf settings.
	 */
	public DMDialog editOSPF_PP(JFrame parent, SnmpSession session)
	{
		DMDialog dialog = super.editOSPF_PP(parent, session);
		dialog.setTitle("OSPF");

		// Nine ospf objects, then per-speed default metrics for 10, 100, 1000 and 10000 Mb ports
		// and further OSPF settings.
		String[] ospfTitles = {
			"ospfRouterId",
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
			"rcIpConfOspfDefaultMetric10000MegPort",
			"rcIpConfOspfTrapEnable",
			"rcIpConfOspfAutoVirtLinkEnable",
			"rcIpConfOspfSpfHoldDownTime",
			"rcIpConfOspfAction",
			"rcIpConfOspfRfc1583Compatibility",
			"rcStatOspfLastSpfRun"
		};

		EditForm form = new OspfGlobalForm(ospfTitles, dialog);
		dialog.setAttr(form, "General", new String[] {"ospf","rcIpConfOspf"}, "ospfGeneral");
		return dialog;
	}

	/**
	 * Cache for the DSAPInsert class, filled on the first editDSAP call.
	 */
	static Class dsapInsertFormClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
	 * callers need no try block.
	 */
	static Class classForName(String className)
	{
		try{ return Class.forName(className);
		}catch(ClassNotFoundException cnfe){throw new NoClassDefFoundError(cnfe.getMessage());}
	}
}
