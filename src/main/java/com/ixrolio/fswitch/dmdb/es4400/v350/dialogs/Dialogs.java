/*
 * Singleton dialog factory for the es4400 v350 switch that reuses the falcon v350 dialogs and adds
 * to the chassis dialog a System form, whose field order covers agent info, boot and gateway
 * settings, and EAPOL settings.
 */
package com.ixrolio.fswitch.dmdb.es4400.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSystemForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.falcon.v350.dialogs.Dialogs {

	static Dialogs _instance = null;

	protected Dialogs() {}

	/**
	 * Creates the shared instance on the first call and hands back that same object afterwards.
	 */
	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}


	
	public DMDialog editChassis(JFrame parent, SnmpSession snmp) {
		// Starts from the falcon chassis dialog, then attaches the System form to it.
		DMDialog d = super.editChassis(parent, snmp);
		String attrOrder[] = {
			"sysDescr",
			"sysUpTime",
			"sysContact",
			"sysName",
			"sysLocation",
			"snmpEnableAuthenTraps",
			"s5AgInfoReBoot",
			"s5AgSysAutoPvid",
			"s5AgSysManagementVlanId",
			"s5AgSysStackInsertionUnitNumber",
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
            "dot1xPaeSystemAuthControl",
            "bseeUserBasedPoliciesEnabled",
		};

		// Passes the s5AgInfo, s5AgSys and bsee prefixes along with the form and its System label.
		d.setAttr(new EditSystemForm(attrOrder, d), "System", new String[]{"s5AgInfo", "s5AgSys", "bsee"}, "System");
		return d;
	}

}
