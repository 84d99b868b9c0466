/*
 * Adapts the parent dialog factory's panel layouts for a particular device family. Each fill
 * method first lets the superclass populate the shared vector of PanelInfo descriptors, then trims
 * it by dropping whole panels or individual MIB variable names, locating each panel with a key
 * read from the resource bundle. The superclass call must come first, because every lookup below
 * only finds panels the parent has already added. graphSummary builds its dialog directly instead,
 * and getInstance hands out one shared instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.hp.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.GUIFrontPanel;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary.SummaryPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs {

	/**
	 * Keys are resolved on each getString call, and ResourceBundle throws MissingResourceException
	 * for any key the bundle lacks, so every lookup below depends on these entries being present.
	 */
	static ResourceBundle _resources = ResourceBundle
			.getBundle( "com.ixrolio.fswitch.dmdb.alteon.resources.Resources" );

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	static Dialogs _instance = null;
	static Logger _logger = Logger
			.getLogger( "com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs" );

	/**
	 * Protected so callers obtain the object through getInstance or a subclass rather than
	 * constructing it.
	 */
	protected Dialogs() {
		super();
	}
	
	/**
	 * Returns the declared type Object, so callers must cast; every call after the first returns
	 * the same instance.
	 */
	public static Object getInstance() {
		if ( _instance == null )
			_instance = new Dialogs();
		return (_instance);
	}

    protected void fillSwitchBase(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

    {

        // The parent adds the full set of switch panels to dialogInfoVector; the removals below
        // assume those panels are already in it.
        super.fillSwitchBase(dialogInfoVector,

                session, pes);



        // remove System Parameters panel vars
        String[] requiredPanelVars =
        {
                "agNewCfgTelnetServerPort",
                "hwTemperatureStatus",
                "hwFanStatus" };
        // The variable names are wrapped in a Vector because removeMibVars takes a Vector of
        // names.
        PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 2") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredPanelVars)) );
        
        // remove SNMP Configuration panel vars
        String[] requiredSnmpCfgPanelVars =
        {
                "agNewCfgSnmpTimeout" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 4") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredSnmpCfgPanelVars)) );

        // remove enabled switch features var
        String[] requiredSwFeaturePanelVars =
        {
                "agEnabledSwFeatures" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 4") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredSwFeaturePanelVars)) );
        
        // remove Telnet Server panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 125") );
        // Vector.remove(Object) drops the first element equal to panelInfo and leaves the vector
        // unchanged if there is none.
        dialogInfoVector.remove( panelInfo );

        // remove Syslog panel vars
        String[] requiredSyslogPanelVars =
        {
        		"agNewCfgSyslogTrapSlb",
        		"agNewCfgSyslogTrapGslb",
        		"agNewCfgSyslogTrapFilter",
        		"agNewCfgSyslogTrapVrrp",
        		"agNewCfgSyslogTrapBgp",
        		"agNewCfgSyslogTrapIsd",
        		"agNewCfgSyslogTrapSynAtk",
        		"agNewCfgSyslogTrapTcpLim",
        		"agNewCfgSyslogTrapOspf" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs100 1") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredSyslogPanelVars)) );
        // The left column is resized to match what remains after the removals; for example, 11
        // remaining variables give 11 / 2 = 5 on the left under integer division.
        panelInfo.setLeftSideCtrlCount( panelInfo.getMibVars().size() / 2 );
    }
    
    protected void fillEditPort(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

    {

    	// Same pattern as fillSwitchBase: the parent builds the port dialog panels, then this
    	// method strips variables and one panel from them.
    	super.fillEditPort( dialogInfoVector,

                session, pes );

    	PanelInfo panelInfo;

        // remove port configuration panel vars
        String[] requiredPortCfgPanelVars =
        {
                "agPortNewCfgFastEthSpeed",
                "agPortNewCfgFastEthMode",
                "agPortNewCfgFastEthFctl",
                "agPortNewCfgFastEthAutoNeg" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 10") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredPortCfgPanelVars)) );

        // remove port status panel vars
        String[] requiredPortStatusPanelVars =
        {
                "agPortNewCfgLinkTrap" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 9") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredPortStatusPanelVars)) );

        // remove vMon Configuration
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 12") );
        // The whole panel is removed rather than its variables, so no trace of it stays in the
        // port dialog.
        dialogInfoVector.remove( panelInfo );
    
    }

    protected void filladdCommonPortPanels(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

	{

		// Reuses the parent's common port panels and then takes one Spanning Tree variable out of
		// them.
		super.filladdCommonPortPanels( dialogInfoVector,

				session, pes);

		PanelInfo panelInfo;

		// remove Spanning Tree panel vars
        String[] requiredSpanningTreePanelVars =
        {
                "dot1dStpPortForwardTransitions" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 11") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredSpanningTreePanelVars)) );

	}
	
    protected void fillEditBridge(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

	{

		// The same variable name is removed from a different bridge panel, looked up with its own
		// resource key.
		super.fillEditBridge( dialogInfoVector,

				session, pes );

		PanelInfo panelInfo;

		// remove 2nd column Spanning Tree panel vars
        String[] requiredSpanningTreePanelVars =
        {
                "dot1dStpPortForwardTransitions" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs100 12") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredSpanningTreePanelVars)) );

	}

    protected void fillEditIP(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

	{

		super.fillEditIP( dialogInfoVector,

				session, pes );

		PanelInfo panelInfo;

		// remove panels from dialogInfoVector
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 22") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 23") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 21") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 24") );
		dialogInfoVector.remove( panelInfo );

		// remove further panels
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 8") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 10") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 12") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 14") );
		dialogInfoVector.remove( panelInfo );
		
		// remove IP forwarding vars
		String[] requiredIPForwardingVars =
		{
				"ipFwdNewCfgState",
				"ipFwdNewCfgDirectedBcast",
				"ipNewCfgRouterID",
				"ipNewCfgASNumber" };
		// This lookup comes after the removals above, so it finds a panel that is still in the
		// vector, and only some of its forwarding variables are dropped.
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 16") );
		panelInfo.removeMibVars( new Vector(Arrays.asList(requiredIPForwardingVars)) );

	}

	/**
	 * Builds the summary dialog itself instead of filling a descriptor vector; the dialog is
	 * created, titled and returned in this one call.
	 */
	public DMDialog graphSummary( JFrame frame, SnmpSession snmp, PhysicalElement pe[] ) {
		DMDialog ed = new EMSDialog( frame, snmp, pe );
		// pe must contain at least one element, because pe[0] is read without a length check.
		if ( DmId.isWSMCapable( pe[0].getDeviceName() ) )
		{
			ed.setTitle( _resources.getString("Dialogs8 100") );
		}
		else

        {

            String sHelp = "";

            sHelp  = _resources.getString("Dialogs8 308");

            SummaryPanel sp = null;

            // The summary panel receives a null first argument and the dialog it is attached to
            // through setAttr on the next line.
            sp = new SummaryPanel( null, ed );

            ed.setAttr( sp, _resources.getString("Dialogs8 114"), "", sHelp);

			ed.setTitle( _resources.getString("Dialogs8 101") );

        }

		// Constructed in both branches with the dialog, but the reference is not kept, so its only
		// effect comes from its constructor receiving ed.
		new GUIFrontPanel( null, ed );
		
		return (ed);
	}

    protected void fillGraphSwitch(final Vector dialogInfoVector,

            SnmpSession session, PhysicalElement[] pes)

    {

    	// The parent builds the switch graph panels, then one statistics variable and five
    	// complete panels are taken out.
    	super.fillGraphSwitch( dialogInfoVector,

                session, pes );

    	PanelInfo panelInfo;

        // remove PACKET STATISTICS panel vars
        String[] requiredStatsPanelVars =
        {
                "pktStatsDiscards" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 321") );
        panelInfo.removeMibVars( new Vector(Arrays.asList(requiredStatsPanelVars)) );
        
        // remove TCP Statistics panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 163") );
        // Each panel removal here looks up its own resource key, so a missing key throws before
        // the remaining removals run.
        dialogInfoVector.remove( panelInfo );
        
        // remove IP Statistics panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 49") );
        dialogInfoVector.remove( panelInfo );
        
        // remove ICMP Statistics panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 51") );
        dialogInfoVector.remove( panelInfo );
        
        // remove Second Activity panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 167") );
        dialogInfoVector.remove( panelInfo );
        
        // remove Detail Activity panel
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs 169") );
        dialogInfoVector.remove( panelInfo );
        
    }

    protected void fillGraphIPInformation(final Vector dialogInfoVector,
            
            SnmpSession session, PhysicalElement[] pes)

    {

        // Unlike the other fill methods, this one also extends a panel after removing two others.
        super.fillGraphIPInformation(dialogInfoVector,

                session, pes);

        PanelInfo panelInfo;
        
        // remove panels from dialogInfoVector
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 60") );
		dialogInfoVector.remove( panelInfo );
		panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 315") );
		dialogInfoVector.remove( panelInfo );
        
        // add DNS stats vars
        String[] requiredDNSStatsPanelVars =
        {
                "dnsStatInGoodDnsRequests",
                "dnsStatInBadDnsRequests",
                "dnsStatOutDnsRequests" };
        panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs100 61") );
        // Variables are appended rather than removed, and the panel type is then set to a numeric
        // code whose meaning lies in PanelInfo.
        panelInfo.addMibVars( new Vector(Arrays.asList(requiredDNSStatsPanelVars)) );
        panelInfo.setPanelType( 3 );
        // pes[0] must exist; only WSM-capable devices get the index type changed, while other
        // devices keep the value the parent set and just receive different help text.
        if ( DmId.isWSMCapable( pes[0].getDeviceName() ) )
        {
        	panelInfo.setIndexType( 3 );
        	panelInfo.setHelp( _resources.getString("Dialogs100 62") );
        }
        else
        {
        	panelInfo.setHelp( _resources.getString("Dialogs100 63") );
        }
    }

}
