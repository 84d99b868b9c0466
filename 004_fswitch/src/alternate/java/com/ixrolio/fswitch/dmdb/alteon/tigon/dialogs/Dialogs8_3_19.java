/*
 * Extends the parent's dialog definitions by overriding its fill hooks. Each hook first lets the
 * superclass build the panel list, then looks up one or more panels by title and appends or
 * inserts extra MIB variable names. Calling super first matters: findPanelInfo searches the panels
 * the superclass created, and insertMibVarsAfter needs its anchor variable to be present already.
 * One shared instance is handed out through getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.Vector;

public class Dialogs8_3_19 extends Dialogs83 {

	/**
	 * Shared instance, created on the first getInstance call and reused afterwards.
	 */
	static Dialogs8_3_19 _instance = null;
	
	/**
	 * Protected so that outside code obtains the object through getInstance while subclasses can
	 * still chain to this constructor.
	 */
	protected Dialogs8_3_19(){
		
	}
	/**
	 * Returns the instance typed as Object, so callers cast it to the dialog class they expect.
	 */
	public static Object getInstance(){
		if(_instance == null) _instance = new Dialogs8_3_19();
		return _instance;
	}
	
	/**
	 * Adds the radNewCfgTelnet mibvar to the Radius panel of the top-level
	 * switch editor if the DM is not WSM capable.
	 */
	protected void fillSwitchBase(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillSwitchBase(panels, session, pes);
		if (!DmId.isWSMCapable()) {
			String[] extra = { "radNewCfgTelnet" };
			PanelInfo panel = findPanelInfo(panels, "Radius");
			// Arrays.asList wraps the fixed array, and the new Vector gives addMibVars the
			// collection type it is passed everywhere in this class.
			panel.addMibVars(new Vector(Arrays.asList(extra)));
		}
	}

	protected void fillPortMirroringTab(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillPortMirroringTab(panels, session, pes);
		String[] extra = {"pmNewCfgTimeout"};
		PanelInfo panel = findPanelInfo(panels, "Mirror");
		// The timeout field is placed directly after the state field instead of at the end of the
		// Mirror panel.
		panel.insertMibVarsAfter("pmNewCfgState",  new Vector(Arrays.asList(extra)));
	}
	
	protected void fillEditSLBbase(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillEditSLBbase(panels, session, pes);
		String[] extra = {"slbNewCfgFastage", "slbNewCfgSlowage"};
		PanelInfo panel = findPanelInfo(panels, "General");
		panel.addMibVars(new Vector(Arrays.asList(extra)));
	}
	
	protected void fillEditGSLB(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillEditGSLB(panels, session, pes);
		
		String[] extra = { "gslbNewCfgGenAlways", "gslbNewCfgGenWeight"};
		PanelInfo panel = findPanelInfo(panels, "General");
		// Both new fields are placed right after the local-preference field rather than appended.
		panel.insertMibVarsAfter("gslbNewCfgGenDnsLocalPref",  new Vector(Arrays.asList(extra)));
		
		String[] extra2 = { "gslbNewCfgRemSiteName" };
		PanelInfo panel2 = findPanelInfo(panels, "Remote Sites");
		// The site name is inserted next to the remote site index on the Remote Sites panel.
		panel2.insertMibVarsAfter("gslbNewCfgRemSiteIndx",  new Vector(Arrays.asList(extra2)));
	}
	
	protected void fillEditVirtual_Services(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillEditVirtual_Services(panels, session, pes);
		
		String[] extra = { "slbNewCfgVirtServiceCookieMode" };
		String[] extra2 = { "slbNewCfgVirtServiceRemapUDPFrags" };
		
		PanelInfo panel = findPanelInfo(panels, "Services");
		// Cookie mode sits beside the UDP balance field, while the fragment remap option on the
		// next line is appended to the end of the same Services panel.
		panel.insertMibVarsAfter("slbNewCfgVirtServiceUDPBalance",  new Vector(Arrays.asList(extra)));
		panel.addMibVars(new Vector(Arrays.asList(extra2)));
	}
	
	/**
	 * Adds the following mibvars:
	 * - General: vrrpNewCfgGenTckHsrvInc
	 * - Routers: vrrpNewCfgVirtRtrTckHsrv
	 * - Groups: vrrpNewCfgVirtRtrGrpTckHsrv
	 */
	protected void fillEditVRRP(Vector panels, SnmpSession session, PhysicalElement[] pes)
    {
		super.fillEditVRRP(panels, session, pes);
		
		String[] generalExtra = { "vrrpNewCfgGenTckHsrvInc" };
		String[] routersExtra = { "vrrpNewCfgVirtRtrTckHsrv" };
		String[] groupsExtra = { "vrrpNewCfgVirtRtrGrpTckHsrv" };
		
		PanelInfo generalPanel = findPanelInfo(panels, "General");
		generalPanel.addMibVars(new Vector(Arrays.asList(generalExtra)));

		PanelInfo routersPanel = findPanelInfo(panels, "Routers");
		routersPanel.addMibVars(new Vector(Arrays.asList(routersExtra)));

		PanelInfo groupPanel = findPanelInfo(panels, "Groups");
		groupPanel.addMibVars(new Vector(Arrays.asList(groupsExtra)));
	}
	
	protected void fillGraphSLB(Vector panels, SnmpSession session, PhysicalElement[] pes) {
		super.fillGraphSLB(panels, session, pes);
		
		String[] extra = { "slbStatVServerCookieRewrites" };
		PanelInfo panel = findPanelInfo(panels, "Virtual Servers");
		panel.addMibVars(new Vector(Arrays.asList(extra)));
	}
	

}
