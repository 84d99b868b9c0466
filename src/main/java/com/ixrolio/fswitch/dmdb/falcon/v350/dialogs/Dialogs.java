/*
 * Builds the falcon 3.5 dialog set as a lazily created singleton on top of the 3.1 set. editMSTP
 * assembles one DMDialog with three tabs: a global form, the CIST port table and the MSTI bridge
 * table. The CIST port table reaches graphCISTPort by its method name for per-port counters. The
 * bridge table's insert form class is resolved by name once and shared by later dialogs through a
 * static field.
 */
package com.ixrolio.fswitch.dmdb.falcon.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Version 3.5 dialogs: the 3.1 dialogs plus multiple spanning tree (globals, CIST ports and MSTI
 * bridges, with their port statistics).
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.falcon.v310.dialogs.Dialogs {

	protected Dialogs () {}

	static Dialogs _instance = null;

	/**
	 * Returns the one shared instance, creating it on the first call; later calls get the same
	 * object.
	 */
	public static Object getInstance()
	{
		if (_instance == null)
			_instance = new Dialogs ();
		return _instance;
	}

	/**
	 * Holds the MstBridgeInsert class after the first editMSTP call loads it, so later dialogs
	 * skip the lookup.
	 */
	static Class mstBridgeInsertClass;

	public DMDialog editMSTP (JFrame parentFrame, SnmpSession session) {

		DMDialog dialog = new DMDialog(parentFrame, session);
		dialog.setFootNoteFlag(true);

		String globVars[] = {
			"-MSTP",
			"nnMstPathCostDefaultType", "nnMstTxHoldCount", "nnMstMaxHopCount",
			"nnMstNoOfInstancesSupported", "nnMstMstpUpCount", "nnMstMstpDownCount",
			"-CIST",
			"nnMstForceProtocolVersion", "nnMstBrgAddress", "nnMstCistRoot", "nnMstCistRegionalRoot",
			"nnMstCistRootCost", "nnMstCistRegionalRootCost", "nnMstCistRootPort",
			"nnMstCistBridgePriority", "nnMstCistBridgeMaxAge", "nnMstCistBridgeForwardDelay",
			"nnMstCistHoldTime", "nnMstCistMaxAge", "nnMstCistForwardDelay",
			"nnMstCistTimeSinceTopologyChange", "nnMstCistTopChanges", "nnMstCistNewRootBridgeCount",
			"-MSTI Region",
			"nnMstRegionName", "nnMstRegionVersion", "nnMstConfigIdSel", "nnMstConfigDigest",
			"nnMstRegionConfigChangeCount"
		};
		dialog.setAttr(new EditForm(globVars, dialog), "Globals", new String[]{ "nnMstCist", "nnMst" }, "nnMst" );

		String portVars[] = {
			"nnMstCistPort", "nnMstCistPortPathCost", "nnMstCistPortPriority",
			"nnMstCistPortDesignatedRoot", "nnMstCistPortDesignatedCost", "nnMstCistPortDesignatedBridge",
			"nnMstCistPortDesignatedPort", "nnMstCistPortRegionalRoot", "nnMstCistPortRegionalPathCost",
			"nnMstCistPortProtocolMigration", "nnMstCistPortAdminEdgeStatus", "nnMstCistPortOperEdgeStatus",
			"nnMstCistPortAdminP2P", "nnMstCistPortOperP2P", "nnMstCistPortHelloTime",
			"nnMstCistPortOperVersion", "nnMstCistPortEffectivePortState", "nnMstCistPortState",
			"nnMstCistForcePortState", "nnMstCistSelectedPortRole", "nnMstCistCurrentPortRole"
		};
		EditGraphTable portTable = new EditGraphTable(portVars, dialog);
		portTable.setDialogTitle("CIST Port");
		// Index 0 is nnMstCistPort, the first entry of portVars.
		portTable.setTitleColumns(new int[]{0});
		// The string must match the name of graphCISTPort below, which supplies the per-port
		// counter dialog.
		portTable.setDialogActionMethod("graphCISTPort");
		portTable.setFootNoteMessage("Priority=(multiple of 16), HelloTime=(1/100 sec, multiple of 100)");
		dialog.setAttr(portTable, "CIST Port", new String[] {"nnMstCistPort", "nnMstCist"}, "nnMstCistPort");

		String brgVars[] = {
			"nnMstBridgeInstance", "nnMstBridgeRegionalRoot", "nnMstBridgePriority",
			"nnMstBridgeRootCost", "nnMstBridgeRootPort", "nnMstBridgeEnabled",
			"nnMstBridgeTimeSinceTopologyChange", "nnMstBridgeTopChanges", "nnMstBridgeNewRootCount",
			"nnMstBridgeInstanceUpCount", "nnMstBridgeInstanceDownCount"
		};
		EditTable brgTable = new EditTable(brgVars, dialog);
		// A new bridge row takes only the instance number and the enabled flag, both of which are
		// also columns of brgVars.
		brgTable.setInsert(4, "nnMstBridgeRowStatus", new String[] { "nnMstBridgeInstance", "nnMstBridgeEnabled" });
		brgTable.setDelete(6, "nnMstBridgeRowStatus");
		// The assignment inside the conditional both stores the loaded class and yields it, so the
		// lookup happens only while the cache is null.
		brgTable.setInsertFormClass(mstBridgeInsertClass == null ?
			(mstBridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MstBridgeInsert")) : mstBridgeInsertClass);
		// Bridge priority steps by 4096, unlike the 16 that the CIST port footnote gives for port
		// priority.
		brgTable.setFootNoteMessage("Priority=(multiple of 4096)");
		dialog.setAttr(brgTable, "MSTI Bridges", "nnMstBridge", "nnMstBridge");

		return dialog;
	}

	/**
	 * Counter graph for one CIST port: fourteen forward transition, BPDU receive and transmit,
	 * invalid BPDU and protocol migration counts.
	 */
	public DMDialog graphCISTPort(JFrame f, SnmpSession session) {
		DMDialog dialog = new DMDialog(f, session);
		String[] vars = {
			"nnMstCistPortForwardTransitions", "nnMstCistPortRxMstBpduCount", "nnMstCistPortRxRstBpduCount",
			"nnMstCistPortRxConfigBpduCount", "nnMstCistPortRxTcnBpduCount", "nnMstCistPortTxMstBpduCount",
			"nnMstCistPortTxRstBpduCount", "nnMstCistPortTxConfigBpduCount", "nnMstCistPortTxTcnBpduCount",
			"nnMstCistPortInvalidMstBpduRxCount", "nnMstCistPortInvalidRstBpduRxCount",
			"nnMstCistPortInvalidConfigBpduRxCount", "nnMstCistPortInvalidTcnBpduRxCount",
			"nnMstCistProtocolMigrationCount"
		};
		dialog.setAttr(new GraphTable(vars, dialog), "CIST Port Stats", new String[]{"nnMstCistPort", "nnMstCist"}, "nnMstCistPortStat");
		return dialog;
	}

	/**
	 * Counter graph for one MSTI port, reading four forwarding and BPDU counters under nnMstPort.
	 */
	public DMDialog graphMSTIPort(JFrame f, SnmpSession session) {
		DMDialog dialog = new DMDialog(f, session);
		String[] vars = {
			"nnMstPortForwardTransitions", "nnMstPortReceivedBPDUs", "nnMstPortTransmittedBPDUs",
			"nnMstPortInvalidBPDUsRcvd"
		};
		dialog.setAttr(new GraphTable(vars, dialog), "MSTI Port Stats", "nnMstPort", "nnMstPortStat");
		return dialog;
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so editMSTP needs no
	 * throws clause and the failure surfaces when the bridge tab is built.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
