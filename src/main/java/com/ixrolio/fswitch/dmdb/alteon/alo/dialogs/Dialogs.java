package com.ixrolio.fswitch.dmdb.alteon.alo.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs11_0;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Tailors the dialog specifications inherited from Dialogs11_0. Each fill method lets the
 * superclass build the dialog first, then adds or removes MIB variables or whole panels, finding
 * each panel by its title from the resource bundle.
 */
public class Dialogs extends Dialogs11_0

//////////////////////////////////////////////////////////////////////
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Created lazily by getInstance. Dialogs1_1_1_1 declares its own _instance, so each class
     * hands out a separate singleton.
     */
    static Dialogs _instance = null;
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs");
    /**
     * These Class references are loaded by name on first use and cached in statics, so later fills
     * reuse them.
     */
    static Class dmDialogClass;
    static Class gatewayVlanTableClass;
    static Class gatewayVlanInsertClass;

    /**
     * Constructor
     */
    protected Dialogs()
	{
    }

    /**
     * Returns the singleton <code>Dialogs</code> object.
     * @return the singleton <code>Dialogs</code> object
     */
    public static Object getInstance()
	{
		if (_instance == null)
			{
        	_instance = new Dialogs();
        	}

    	return _instance;
	}

    /**
     * Fills in the Edit IP dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        // The superclass must run first because the panels looked up and removed below are created
        // there.
        super.fillEditIP(dialogInfoVector, session, pes);

		String mibVars[] = {
			"ipNewCfgGwVlan",
		};

		// Each one-element selector feeds its own RowRule, so four rules are added, for the values
		// 1 through 4, all over ipNewCfgGwVlan.
		int sel1[] = {1};
		int sel2[] = {2};
		int sel3[] = {3};
		int sel4[] = {4};

		PanelInfo pai;

		// The panel is found by its localized title, so this resource key must match the one the
		// superclass used when it built the panel.
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 19"));
		pai.addMibVars(new Vector(Arrays.asList(mibVars)));

	    // The conditional expression both assigns the cache and yields it, so the class is loaded
	    // once.
	    dmDialogClass = (dmDialogClass == null) ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass;
	    // The panel class is built through a constructor taking (String[], DMDialog), and both
	    // arguments are passed as null.
	    pai.setPanelClass(((gatewayVlanTableClass == null) ?
	                      (gatewayVlanTableClass = (loadClass("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.GatewayVlanTable"))) : gatewayVlanTableClass),
				    	      new Class[] {(new String[0]).getClass(), dmDialogClass},
				    		  new Object[] {null, null});

		// Browser
		String browserColumns[] = {
    		"vlanNewCfgVlanId",
    		"vlanNewCfgVlanName",
    		"vlanNewCfgPorts",
    		"vlanNewCfgState"
		};

        // The browser picks a value for ipNewCfgGwVlan from rows of the VLAN table, showing the
        // four columns above.
        SelectionBrowserInfo bi = new SelectionBrowserInfo("ipNewCfgGwVlan",
    	    								    false,
    	    								    null, null,
    	    								    session,
    	    								    browserColumns,
    	    								    null, null, null,
    	    								    _resources.getString("GatewayVlanInsert 1"),
    	    								    "vlanNewCfg",
    	    								    _resources.getString("GatewayVlanInsert 4"),
    	    								    _resources.getString("GatewayVlanInsert 3"));

        // Only the first physical element is consulted, so pes must hold at least one element.
        if (DmId.isWSMCapable(pes[0].getDeviceName()))
        	{
            bi.setHelp(_resources.getString("GatewayVlanInsert 2"));
        	}

        pai.addBrowser(bi);

        // Insert form
	    pai.setInsertFormClass((gatewayVlanInsertClass == null) ?
	                                (gatewayVlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.GatewayVlanInsert")) : gatewayVlanInsertClass);

		// Row rules
        String tmpMibVars[] = pai.getMibVarsArray();

		RowRule rr;

		rr = new RowRule(pes[0].getPEInfo().getMibNodes(), sel1, mibVars, false, tmpMibVars);
		pai.addRowRule(rr);

		rr = new RowRule(pes[0].getPEInfo().getMibNodes(), sel2, mibVars, false, tmpMibVars);
		pai.addRowRule(rr);

		rr = new RowRule(pes[0].getPEInfo().getMibNodes(), sel3, mibVars, false, tmpMibVars);
		pai.addRowRule(rr);

		rr = new RowRule(pes[0].getPEInfo().getMibNodes(), sel4, mibVars, false, tmpMibVars);
		pai.addRowRule(rr);

        // Remove old
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 1"));
		// Vector.remove(Object) matches with equals. If the lookup yields null and no null entry
		// exists, the vector is left unchanged.
		dialogInfoVector.remove(pai);
	}

    /**
     * Fills in the Edit VRRP dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        // The base VRRP panels come from the superclass, and this method only trims them.
        super.fillEditVRRP(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove SLB Peer stuff from base panel
		mibVars = new String[] {
			"slbNewCfgSyncSfo",
			"slbNewCfgSyncSfoUpdatePeriod",
		};

		// Both SLB sync variables are removed from the same panel in a single call.
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 26"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

		// Remove TCK from the Virtual Routers tab
		mibVars = new String[] {
			"vrrpNewCfgVirtRtrTckGroup",
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 46"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));
	}

    /**
     * Fills in the Edit Filters dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        super.fillEditFilters(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove URL Redir (client) stuff from base panel
		mibVars = new String[] {
			"fltNewCfgUrlRedir",
		};

		// Two different panels are trimmed here, each located by its own resource title.
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 41"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

		// Remove GoTo (server) stuff from filter panel
		mibVars = new String[] {
			"fltNewCfgGotoFilter",
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 40"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

		// Remove DMZ from Edit Filter IP Options
        pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 46"));
        // This drops the whole panel, not just some of its variables.
        dialogInfoVector.remove(pai);
	}

    /**
     * Fills in the Edit SLB dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        // Removal depends on the superclass having added these variables to the named panels.
        super.fillEditSLB(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove VirtServ stuff from base panel
		mibVars = new String[] {
			"slbNewCfgVirtServerResponseCount",
			"slbNewCfgVirtServerCname",
			"slbNewCfgVirtServerCExpire",
			"slbNewCfgVirtServerCoffset",
			"slbNewCfgVirtServerClength",
			"slbNewCfgVirtServerUriCookie",
			"slbNewCfgVirtServerHttpHdrName",
			"slbNewCfgVirtServerUrlHashLen"
		};

		// Dialogs1_1_1_1 depends on slbNewCfgVirtServiceDBind being removed in
		// fillEditVirtual_Services, and adds it back to the same panel.
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 27"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

		// Remove RealServer stuff from base panel
		mibVars = new String[] {
			"slbNewCfgRealServerCookie",
			"slbNewCfgRealServerExcludeStr",
			"slbNewCfgRealServerUrlBmap"
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 25"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

		// Remove Brute Force and IPProto116 from Edit SLB Options
        pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 49"));
        dialogInfoVector.remove(pai);
	}

    /**
     * Fills in the Edit Virtual Services dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        super.fillEditVirtual_Services(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove VirtService stuff from Edit Virtual Services
		mibVars = new String[] {
			"slbNewCfgVirtServiceHttpSlb",
			"slbNewCfgVirtServiceHttpSlbOption",
			"slbNewCfgVirtServiceHttpSlb2",
			"slbNewCfgVirtServiceCookieMode",
			"slbNewCfgVirtServiceDBind",
			"slbNewCfgVirtServiceRtspUrlParse",
			"slbNewCfgVirtServiceDnsSlb",
		};

		// This list includes slbNewCfgVirtServiceDBind, which Dialogs1_1_1_1 puts back after
		// calling this method.
		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));
	}

    /**
     * Fills in the Graph IP Information dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillGraphIPInformation(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        super.fillGraphIPInformation(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove Half Open stuff from base panel
		mibVars = new String[] {
			"tcpStatHalfOpens"
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 74"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

        // TCP Information
        pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 4"));
        // The whole TCP Information panel is removed after one variable is stripped from another
        // panel.
        dialogInfoVector.remove(pai);
	}

    /**
     * Fills in the Graph SLB dialog.
     * @param dialogInfoVector the dialog specification to fill in
     * @param session the session the dialog is associated with
     * @param pes the physical elements the dialog is associated with
     */
    protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
	{
        super.fillGraphSLB(dialogInfoVector, session, pes);

		String mibVars[];
		PanelInfo pai;

		// Remove VirtServer stuff from base panel
		mibVars = new String[] {
			"slbStatVServerHeaderHits",
			"slbStatVServerHeaderMisses",
			"slbStatVServerHeaderTotalSessions",
			"slbStatVServerCookieRewrites",
			"slbStatVServerCookieInserts",
		};

		pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 55"));
		pai.removeMibVars(new Vector(Arrays.asList(mibVars)));

        // Virtual Servers
        pai = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 61"));
        dialogInfoVector.remove(pai);
	}

    /**
     * Loads a class by name.
     * @param name the class name
     * @return the class
     */
    static Class loadClass(String name)
    {
        try {
        	return Class.forName(name);
        	}

        catch (java.lang.ClassNotFoundException ex) {
        	// The checked exception is turned into an Error, so callers can load classes inside
        	// expressions without a try block. A missing class ends the dialog fill with
        	// NoClassDefFoundError.
        	throw new java.lang.NoClassDefFoundError(ex.getMessage());
        	}
	}
}
