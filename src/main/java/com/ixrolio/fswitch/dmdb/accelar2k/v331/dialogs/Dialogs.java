/*
 * Singleton dialog factory for v331 that adds two SSL module dialogs to the inherited v330 set.
 * Each method creates a DMDialog for the given frame, session and elements, builds EditSAMTable
 * objects from lists of column names, marks column 0 as each table's index, and registers each
 * table on the dialog with setAttr before returning it.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSAMTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs.Dialogs {

	static Dialogs _instance = null;

	/**
	 * Protected so instances come from getInstance or from subclasses.
	 */
	protected Dialogs() {}

	/**
	 * Creates the instance on the first call and returns that same one afterwards; the declared
	 * return type is Object, so callers cast.
	 */
	public static Object getInstance() {
		if (_instance == null) {
			_instance = new Dialogs();
		}
		return _instance;
	}


	//SSL Module
	public DMDialog editSamCard(JFrame frame, SnmpSession session, PhysicalElement [] elements) {
		DMDialog dm = new DMDialog(frame, session, elements, null);
		//SAM ISD CLust Table
		String [] isdCluster = {"isdIndex", "isdIP", "isdType", "isdOperStatus", "sslBladeSlotNo"};
		EditSAMTable esat = new EditSAMTable(isdCluster, dm);
		// Column 0 is the first name in the list, isdIndex.
		int column [] = {0};
		esat.setIndex(column);
		dm.setAttr(esat, "General", "isd", "SAM/isdCluster");

		//SAM SSL Server Table
		String [] sslServer = {"sslServerIndex", "sslServerName", "sslServerIp", "sslServerPort", "sslServerRIp",
		"sslServerRPort", "sslServerProtocol", "sslServerType", "sslServerProxyMode",
		"sslServerCacheSize", "sslServerCacheTimeout", "sslServerStatus"};
		EditSAMTable sslaat = new EditSAMTable(sslServer, dm);
		// Index column 0 here is sslServerIndex.
		int [] snatCol = {0};
		sslaat.setIndex(snatCol);
		dm.setAttr(sslaat, "Server", "ssl", "SAM/sslServer");

		return dm;
	}

	public DMDialog editSamStat(JFrame frame, SnmpSession session, PhysicalElement [] elements) {
		DMDialog dm = new DMDialog(frame, session, elements, null);

		//Global
		int column [] = {0};
		String [] global = {"sslBladeAvgConnRate", "sslBladeMaxConnRate", "sslBladeConns", "sslBladeMaxConns",
		"sslBladeSucceed", "sslBladeClearInput", "sslBladeClearOutput", "sslBladeRequests",
		"sslBladeRRequests", "sslBladeHandshakes", "sslBladeTpsLimits", "sslBladeConnLimits",
		"sslBladeSessMisses", "sslBladeSessTimeout", "sslBladeCacheFull", "sslBladeHandshakeLimits",
		"sslBladeCEccErrors", "sslBladeUCEccErrors", "sslBladePCIParityErrs", "sslBladeAddrErrs",
		"sslBladeTotalTerm", "sslBladeBadCryptoRcv", "sslBladeBadCryptoSnd", "sslBladeReset",
		"sslBladeTimeout", "sslBladeHandshakeFail", "sslBladeProtoViolation", "sslBladeOther"};
		// Index column 0 here selects sslBladeAvgConnRate, the first counter in the list.
		EditSAMTable global_eat = new EditSAMTable(global, dm);
		global_eat.setIndex(column);
		dm.setAttr(global_eat, "Global", "ssl", "SAM/sslGlobal");
		//SSL-Blades
		String [] table = {"sslServerStatIndex", "sslBladeServiceName", "sslBladeServiceStartTime",
		"sslBladeMSessAccept", "sslBladeMSessAcceptRenegotiate", "sslBladeMSessAcceptGood", "sslBladeMSessMiss",
		"sslBladeMSessTimeout", "sslBladeMSessCacheFull", "sslBladeMSessCacheHit"};
		EditSAMTable bt_eat = new EditSAMTable(table, dm);
		// Reuses the same array, so column 0 here picks sslServerStatIndex.
		bt_eat.setIndex(column);
		dm.setAttr(bt_eat, "SSL-Blades Stat", "sslBlade", "SAM/sslBladeStat");

		return dm;
	}		
}
