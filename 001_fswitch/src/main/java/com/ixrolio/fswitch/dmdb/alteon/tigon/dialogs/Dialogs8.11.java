package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.GUIFrontPanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary.SLBTreePanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary.SummaryPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

// Builders that create graph dialogs and fill their panel descriptions
// for switch, port, bridge, GSLB and IP information graphs.
public class Dialogs8
implements SnmpCallbackIf, Runnable
{
/**
 * Loaded once when the class initializes. A missing bundle fails class loading, and each getString
 * below throws MissingResourceException for an absent key.
 */
static ResourceBundle _resources =
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");    

/**
 * Every builder here reads only pes[0] to tell the device family, so pes must hold at least one
 * element or the call throws.
 */
public DMDialog graphSummary(JFrame frame, 
		SnmpSession session, PhysicalElement[] pes)
{
	DMDialog ed = new EMSDialog(frame, session, pes);
	// WSM-capable devices get only the front panel. Others also get a summary panel, added before
	// the front panel.
	if (DmId.isWSMCapable(pes[0].getDeviceName()))
	    ed.setTitle(_resources.getString("Dialogs8 100"));
	else
	{
	    String help = "";
	    // AAS, HP and IBM devices share one summary help text, and every other device gets the
	    // other one.
	    if (!DmId.isAAS(pes[0].getDeviceName()) &&
			    !DmId.isHP(pes[0].getDeviceName()) &&
			    !DmId.isIBM(pes[0].getDeviceName()))
	        help = _resources.getString("Dialogs8 308");
	     else
	    { 
	        help = _resources.getString("Dialogs8 307");
	    }
	    SummaryPanel summary = new SummaryPanel(null, ed);
	    ed.setAttr(summary, 
			       _resources.getString("Dialogs8 114"), "", help);
            ed.setTitle(_resources.getString("Dialogs8 101"));
	}
    GUIFrontPanel front = new GUIFrontPanel(null, ed);
    ed.setAttr(front, _resources.getString("Dialogs8 115"), "", 
		_resources.getString("Dialogs8 314"));
    return ed;
}

public DMDialog graphSLBSummary(JFrame frame, 
		       SnmpSession session, PhysicalElement[] pes)
{
	DMDialog ed = new EMSDialog(frame, session, pes);
	SLBTreePanel summary = new SLBTreePanel(null, ed);
	String help;
	if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
	    ed.setTitle(_resources.getString("Dialogs8 102"));
            help = _resources.getString("Dialogs8 309");
	}
	else
	{
	    ed.setTitle(_resources.getString("Dialogs8 103"));
            help = _resources.getString("Dialogs8 310");
	}
	ed.setAttr(summary, _resources.getString("Dialogs8 116"), "", help);
	return ed;
}

public DMDialog graphSwitch(JFrame frame,
				   SnmpSession session, PhysicalElement[] pes)
{
    Vector dialogInfoVector = new Vector();

    fillGraphSwitch(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
        ed.setTitle(_resources.getString("Dialogs8 104"));
    else
        ed.setTitle(_resources.getString("Dialogs8 105"));
    return ed;
}

/**
 * Fills one panel description per resource title. The same title always yields the panel that
 * these settings are applied to.
 */
protected void fillGraphSwitch(Vector dialogInfoVector, 
			       SnmpSession session, PhysicalElement[] pes)
{
	String[] v2 = {"snmpInPkts",
				   "snmpOutPkts",
				   "snmpInTotalReqVars",
				   "snmpInTotalSetVars",
				   "snmpInGetRequests",
				   "snmpInGetNexts",
				   "snmpInSetRequests",
				   "snmpOutGetResponses",
				   "snmpOutTraps",
				   "snmpInTooBigs",
				   "snmpOutTooBigs",
				   "snmpInNoSuchNames",
				   "snmpOutNoSuchNames",
				   "snmpInBadValues",
				   "snmpOutBadValues",
				   "snmpInGenErrs",
				   "snmpOutGenErrs",
				   "snmpInBadVersions",
				   "snmpInBadCommunityNames",
				   "snmpInBadCommunityUses",
				   "snmpInASNParseErrs",
				   "snmpInReadOnlys"};

	PanelInfo panelInfo =
		findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 61"));
	// The fixed-size list from Arrays.asList is copied into a Vector, so the panel never holds a
	// view of the local array.
	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("snmp");
    // Index type 3 is set only for WSM-capable devices. Other devices keep whatever index type the
    // panel already had.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
	    panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 237"));
    }
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 238"));

	String[] v7 = {"memStatsAllocs",
				   "memStatsFrees",
				   "memStatsAllocFails",
				   "memStatsBytesCurr",
				   "memStatsBytesHiwat",
				   "memStatsPoolBytes",
				   "memStatsLargest",
				   "-",
				   "pktStatsAllocs",
				   "pktStatsFrees",
				   "pktStatsAllocFails",
				   "pktStatsSmalls",
				   "pktStatsMediums",
				   "pktStatsJumbos"};

    // AAS, HP and IBM devices use a different title for the memory and packet panel.
    if (!DmId.isAAS(pes[0].getDeviceName()) && 
		    !DmId.isHP(pes[0].getDeviceName()) &&
		    !DmId.isIBM(pes[0].getDeviceName()) )
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 62"));
    else
	    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 321"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v7)));
	panelInfo.setPanelType(3);
	// The prefix is empty because the list mixes memStats and pktStats names and so has no shared
	// prefix.
	panelInfo.setPrefix("");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {
	    panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 239"));
    }
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 240"));
}


/**
 * Like the other graph builders, it fills the descriptions first, then builds the dialog from
 * them, then sets the title on the built dialog.
 */
public DMDialog graphPort(JFrame frame,
				 SnmpSession session, PhysicalElement[] pes)
{
    Vector dialogInfoVector = new Vector();

    fillGraphPort(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 106"));
    return ed;
}




protected void fillGraphPort(Vector dialogInfoVector, 
			     SnmpSession session, PhysicalElement[] pes)
{
	String[] v1 = {"ifInOctets",
				   "ifOutOctets",
				   "ifInUcastPkts",
                   "ifOutUcastPkts",
				   "ifInMulticastPkts",
				   "ifOutMulticastPkts",	
				   "ifInBroadcastPkts",
				   "ifOutBroadcastPkts",
				   "ifInDiscards",
				   "ifOutDiscards",
				   "ifInErrors",
				   "ifOutErrors",
				   "ifInUnknownProtos",
				   "ifOutQLen"};

	PanelInfo panelInfo = 
		findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 64"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(3);
	// The prefix matches the leading part of each name in the list. For example, "ifInOctets" has
	// the prefix "if".
	panelInfo.setPrefix("if");
    // The port panels choose only the help text by device family. Unlike the switch panels, they
    // never set an index type.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 243"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 244"));

	String[] v2 = {"dot3StatsAlignmentErrors",
				   "dot3StatsFCSErrors",
				   "dot3StatsInternalMacTransmitErrors",
				   "dot3StatsInternalMacReceiveErrors",
				   "dot3StatsCarrierSenseErrors",
				   "dot3StatsFrameTooLongs",
				   "dot3StatsSQETestErrors",
				   "dot3StatsDeferredTransmissions",
				   "dot3StatsSingleCollisionFrames",
				   "dot3StatsMultipleCollisionFrames",
				   "dot3StatsLateCollisions",
				   "dot3StatsExcessiveCollisions"};

	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 65"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("dot3Stats");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 245"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 246"));

	String[] v3 = {"dot1dTpPortInFrames",
				   "dot1dTpPortOutFrames",
				   "dot1dTpPortInDiscards",
				   "dot1dBasePortDelayExceededDiscards",
				   "dot1dBasePortMtuExceededDiscards"};

	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 66"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("dot1d");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 247"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 248"));

	String[] v4 = {"slbStatPortMaintCurBindings",
				   "slbStatPortMaintBindingFails",
				   "slbStatPortMaintNonTcpFrames",
				   "slbStatPortMaintTcpFragments",
				   "slbStatPortMaintUdpDatagrams",
				   "slbStatPortMaintIncorrectVIPs",
				   "slbStatPortMaintIncorrectVports",
				   "slbStatPortMaintRealServerNoAvails",
				   "slbStatPortMaintFilteredDeniedFrames"};

	panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 67"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v4)));
	panelInfo.setPanelType(3);
	panelInfo.setPrefix("slbStatPortMaint");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 249"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 250"));
}

public DMDialog graphBridge(JFrame frame,
				   SnmpSession session, PhysicalElement[] pes)
{
    Vector dialogInfoVector = new Vector();

	fillGraphBridge(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 107"));
	return ed;
}

protected void fillGraphBridge(Vector dialogInfoVector, 
				   SnmpSession session, PhysicalElement[] pes)
{
    String[] v1 = {"dot1dTpFdbStatus",
				   "dot1dTpFdbAddress",
				   "dot1dTpFdbPort"};

    PanelInfo panelInfo = 
	    findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 68"));
    panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	// Type 5 is used here for the forwarding-database columns, while the counter panels use type
	// 3.
	panelInfo.setPanelType(5);
	panelInfo.setPrefix("dot1dTpFdb");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
		panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 251"));
	}
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 252"));
}

public DMDialog graphGSLB(JFrame frame,
				 SnmpSession session, PhysicalElement[] pes)
{
    Vector dialogInfoVector = new Vector();

    fillGraphGSLB(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 108"));
    return ed;
}
protected void fillGraphGSLB(Vector dialogInfoVector, 
				   SnmpSession session, PhysicalElement[] pes)
{
	
	String[] v1 = {"gslbStatMaintInGoodSiteUpdates",
				   "gslbStatMaintInBadSiteUpdates"};

	PanelInfo panelInfo = 
			findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 322"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	// This is the only panel built with type 6.
	panelInfo.setPanelType(6);
	panelInfo.setPrefix("gslbStatMaintIn");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
	{
		panelInfo.setIndexType(3);
		panelInfo.setHelp(_resources.getString("Dialogs8 323"));
	}
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 324"));

    String[] v2 = { "gslbStatRemRealServerIndex",
    				"slbCurCfgRealServerName",
					"gslbStatRemRealServerDnsHandoffs",
					"gslbStatRemRealServerHttpRedirs"};
	// Runs before getIndexMax so that the discovery limit for the index column is mapped from
	// gslbRemSiteTableMaxSize.
	DeviceManager.mapIndexMax(v2[0], "gslbRemSiteTableMaxSize", session, pes[0]);
	// Index discovery uses the first column name, so gslbStatRemRealServerIndex must stay first in
	// v2.
	Array indexes = 
	    Discover.getInstance().
			discoverIndexes(v2[0], session, pes[0],
				pes[0].getPEInfo().getIndexMax(v2[0]));
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 69"));
    panelInfo.setPrefix("gslbStatRemRealServer");
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
		panelInfo.setHelp(_resources.getString("Dialogs8 253"));
	else
		panelInfo.setHelp(_resources.getString("Dialogs8 254"));
    // Variables are added after the prefix and help are set. The panel type is chosen last,
    // because it depends on what discovery found.
    panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
    // Discovered rows are graphed individually; otherwise fall back to a table panel
    if (indexes.size() > 0)
    {
	panelInfo.setPanelType(3);
	panelInfo.setPanelIndexes(indexes);
    }
    else
	{	
		if (DmId.isWSMCapable(pes[0].getDeviceName()))
	        panelInfo.setIndexType(3);
	    panelInfo.setPanelType(5);
	}
}
public DMDialog graphIPInformation(JFrame frame,
					  SnmpSession session, PhysicalElement[] pes)
{
    Vector dialogInfoVector = new Vector();

    fillGraphIPInformation(dialogInfoVector, session, pes);
    DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
    ed.setTitle(_resources.getString("Dialogs8 109"));
    return ed;
}

}
