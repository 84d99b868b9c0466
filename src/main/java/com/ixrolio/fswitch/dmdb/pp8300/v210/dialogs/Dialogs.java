/*
 * Builds the Swing dialogs for this switch type, each bound to a caller's JFrame and SnmpSession.
 * Every edit or graph method either takes the inherited dialog from the parent Dialogs or starts a
 * new DMDialog. It then attaches forms and tables through setAttr, each built from an ordered list
 * of SNMP variable names, with a label and one or more group names. One shared instance is created
 * on demand through getInstance. Insert-form classes are loaded by name once and kept in static
 * fields that every dialog build reuses.
 */
package com.ixrolio.fswitch.dmdb.pp8300.v210.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapolMultiHostForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Inherits every dialog it does not override from the parent Dialogs, so overrides that call super
 * only add tabs on top of the parent's.
 */
public class Dialogs extends
	com.ixrolio.fswitch.dmdb.pp8300.v200.dialogs.Dialogs {
    /**
     * Protected so subclasses can still extend this class, while outside code goes through
     * getInstance.
     */
    protected Dialogs() {}
    /**
     * Null until the first getInstance call, then holds the one shared instance.
     */
    static Dialogs _instance = null;

    /**
     * Returns Object, so callers cast the result. The first call creates the instance and every
     * later call returns that same object.
     */
    public static Object getInstance() {
	if (_instance == null) _instance = new Dialogs();
	return _instance;
    }

    /**
     * Starts from the parent's chassis dialog and adds a System form and a PoE form to it.
     */
    public DMDialog editChassis(JFrame f, SnmpSession s) {
	DMDialog d = super.editChassis(f,s);
	
	String[] m = { 
	    "sysDescr",
	    "sysUpTime",
	    "sysContact",
	    "sysName",
	    "sysLocation",
	    "rcSysVirtualIpAddr",
	    "rcSysVirtualNetMask",
	    "rcSysReadWriteLevel",
	    "-",
	    "rcErrorSendTrap",
	    "rcWebEnableServer", 
	    "rcSysAccessPolicyEnable",
	    "rcSysMrouteStrLimit",
	    "-",
	    "rcSysLastChange",
	    "rcSysLastVlanChange",
	    "rcSysLastStatisticsReset",
	    "rcSysLastRunTimeConfigSave",
	    "rcSysLastRunTimeConfigSaveToSlave",
	    "rcSysLastBootConfigSave",
	    "rcSysLastBootConfigSaveOnSlave",
	    "-",
	    "rcSysDefaultRuntimeConfigFileName",
	    "rcSysDefaultBootConfigFileName",
	    "rcSysConfigFileName",
	    "-",
	    "rcSysAction",
	    "rcSysResult",
	};

	// The System form uses ChassisSystemForm rather than a plain EditForm, over the list above in
	// that order.
	d.setAttr(new ChassisSystemForm(m,d),"System","rcSys","system");
	String[] p = { 
	    "rcChasPOEAvailablePower",
	    "rcChasPOEAllocatedPower",
	    "rcChasPOEBackUpPower",
	    "rcChasPOEPower"
	};
	d.setAttr(new EditForm(p,d),"PoE","rcChasPOE","rcChasPOE");

	return d;
    }

    /**
     * Adds a PoE tab to the parent's card dialog.
     */
    public DMDialog editCard(JFrame f, SnmpSession s) {
	DMDialog d = super.editCard(f,s);	

	String[] p = { 
	    "rcPortPoeMainPseExtnPwrLimit",
	    "pethMainPseOperStatus",
	    "pethMainPseConsumptionPower",
	    "rcPortPoeMainPseExtnPwrAdmin",
	    "rcPortPoeMainPseExtnPwrPriority", 
	    "rcPortPoeMainPseExtnDeviceDetectType",
	    "pethMainPseUsageThreshold",
	    "pethNotificationControlEnable",
	    "pethMainPseBackupPresent",
	    "pethMainPseBackupActivated"
	};
	EditForm e = new EditForm(p,d);
	String [] n = { "peth", "rcPortPoeMainPseExtn" };
	// Passes two group names because the PoE variables above come from both the peth and the
	// rcPortPoeMainPseExtn families.
	d.setAttr(e,"PoE",n,"PoECard");
	// card front types that carry PoE
	int[] a = { 1344344368, 1344426288 };
	e.setUseRange("rc2kCardFrontType",a,3);

	return d;
    }

    /**
     * Sets rcPortType as the dialog's port-type variable before any port tabs are added, then adds
     * the Interface, Rate Limiting, EAPOL and Mroute Stream Limit tabs.
     */
    public DMDialog editPort(JFrame f, SnmpSession s) {
	DMDialog d = super.editPort(f,s);
	d.setPortTypeVar("rcPortType");
	
	String[] m = { 
	    "ifIndex",
	    "rcPortName",
	    "ifDescr",
	    "rcPortType",
	    "ifMtu",
	    "ifPhysAddress",
	    "rcPortVendorDescr",
	    "-",
	    "ifAdminStatus",
	    "ifOperStatus",
	    "ifLastChange",
	    "ifLinkUpDownTrapEnable",
	    "-",
	    "rcPortAutoNegotiate",
	    "rcPortAdminDuplex",
	    "rcPortOperDuplex",
	    "rcPortAdminSpeed",
	    "rcPortOperSpeed",
	    "rcPortAutoNegAdCapability",
	    "rcPortAutoNegAd",
	    "-",
	    "rcPortMltId",
	    "rcPortLocked",
	    "rcPortUnknownMacDiscard",
	    "-",
	    "rcPortAction",
	    "rcPortResult"
	};

	PortInterfaceForm pf = new PortInterfaceForm(m,d);
	// Asks the interface form to use a separate PDU, as setSeparatePdu(true) names.
	pf.setSeparatePdu(true);
	d.setAttr(pf,"Interface","rcPort","ifPort");

	String[] r = { 
	    "rcRateLimitIfIndex",
	    "rcRateLimitIfTrafficType",
	    "rcRateLimitIfAllowedRate",
	    "rcRateLimitIfEnable"
	};
	EditTable rt = new EditTable(r,d);
	// Calls setNoMultiple(false) on the rate-limit table, leaving multiple selection allowed.
	rt.setNoMultiple(false);
	d.setAttr(rt,"Rate Limiting","rcRateLimitIf","rateLimit");

	String[] e = { 
	    "dot1xPaePortProtocolVersion",
	    "dot1xPaePortCapabilities", 
	    "dot1xPaePortInitialize",
	    "dot1xPaePortReauthenticate",
	    "-Authenticator configuration",
	    "dot1xAuthPaeState",
	    "dot1xAuthBackendAuthState",
	    "dot1xAuthAdminControlledDirections",
	    "dot1xAuthOperControlledDirections",
	    "dot1xAuthAuthControlledPortStatus",
	    "dot1xAuthAuthControlledPortControl",
	    "dot1xAuthQuietPeriod",
	    "dot1xAuthTxPeriod",
	    "dot1xAuthSuppTimeout",
	    "dot1xAuthServerTimeout",
	    "dot1xAuthMaxReq",
	    "dot1xAuthReAuthPeriod",
	    "dot1xAuthReAuthEnabled"
	};
	PortEapolForm ep = new PortEapolForm(e,d);
	
	// Passes three group names for the EAPOL port form.
	String [] n = { "dot1xPae", "dot1xAuth", "rcEapPort" };
	d.setAttr(ep, "EAPOL", n, "EAPOLPort");

        EditForm se = new EditForm(new String[]{"rcPortMrouteStrLimitEnable", 
					    "rcPortMrouteStrLimit",
					    "rcPortMrouteStrTimerCheck"}, d);
	d.setAttr(se, "Mroute Stream Limit", "rcPortMrouteStr", "rcPortMrouteStr");

	return d;
    }

    /**
     * Builds a new dialog instead of extending a parent one, so it holds only the Non-EAP form and
     * the allowed-MAC table.
     */
    public DMDialog editNonEapol(JFrame f, SnmpSession s) {
	DMDialog d = new DMDialog(f,s);
	EditForm form1 = new EditForm(new String[]{ "rcEapPortAllowNonEapHost",
						    "rcEapPortNonEapMaxClients"
						    }, d);
	d.setAttr(form1,"Non-EAP Config","rcEapPort","rcEapPortAllowNonEap");
		  
	EditTable table = new EditTable(new String[]{
	    "rcEapPortAllowedMacPort",
	    "rcEapPortAllowedMacAddr",
	    "rcEapPortAllowedMacRowStatus"
	},d);
	// Loads the insert form class only on first use and stores it in the static field, so later
	// calls reuse it. If the lookup fails, classForName throws, the field stays null, and the next
	// call tries again.
	table.setInsertFormClass( portEapMacInsertClass == null ?
		portEapMacInsertClass = 
		    classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortEapMacInsert") :
		portEapMacInsertClass);
		    
	// Passes one flag per index variable; both index controls are shown.
	table.setShowIndexVarControls(new boolean[]{true, true});
	// Builds the insert with 4 on the RowStatus column, which is createAndGo in the standard SNMP
	// RowStatus convention. The new row is filled from the port, MAC address and row-status
	// columns.
	table.setInsert(4, "rcEapPortAllowedMacRowStatus",
			new String[]{"rcEapPortAllowedMacPort",
				     "rcEapPortAllowedMacAddr",
				     "rcEapPortAllowedMacRowStatus"});
	// Deletes a row by writing 6 to the same RowStatus column, which is destroy under that
	// convention.
	table.setDelete(6, "rcEapPortAllowedMacRowStatus");
	// Hides the row-status column from view, though it is still the column that insert and delete
	// write.
	table.setHiddenCols(new String[]{"rcEapPortAllowedMacRowStatus"});
	table.setExtraWidth(2);
	d.setAttr(table, "Allowed Non-EAP MAC", "rcEapPort", "rcEapPortAllowed");
	return d;
    }


    /**
     * Caches for the insert form classes; each stays null until its dialog is first built.
     */
    private static Class portEapMacInsertClass;
    private static Class vlanInsertClass;

    /**
     * Builds a new dialog with three tabs: a multi-host form, and the status and session tables.
     */
    public DMDialog editEapolMultiHost(JFrame f, SnmpSession s) {
	DMDialog d = new DMDialog(f,s);

	String[] t1 = {"rcEapPortMultiHostEnable",
		   "rcEapPortMultiHostMaxClients",
		   "-",
		   "dot1xAuthSessionId",
		   "dot1xAuthSessionAuthenticMethod",
		   "dot1xAuthSessionTime",
		   "dot1xAuthSessionTerminateCause",
		   "dot1xAuthSessionUserName"
	};
	PortEapolMultiHostForm f1 = new PortEapolMultiHostForm(t1, d);

	String [] n1 = {"dot1xAuth", "rcEapPort"};
	// The form takes group names from both dot1xAuth and rcEapPort, since its list mixes the two
	// families.
	d.setAttr(f1,"Multi Hosts",n1,"rcEapPortMultiHost");
		   
	String[] t3 = { "rcEapMultiHostStatusPortNumber",
			"rcEapMultiHostStatusClientMACAddr",
			"rcEapMultiHostStatusPaeState",
			"rcEapMultiHostStatusBackendAuthState"};
	EditTable te = new EditTable(t3, d);
	d.setAttr(te, "Multi Host Status", "rcEapMultiHostStatus","rcEapMultiHostStatus");

	String [] t2 = { "rcEapMultiHostSessionStatsPortNumber",
			 "rcEapMultiHostSessionStatsClientMACAddr",
			 "rcEapMultiHostSessionId",
			 "rcEapMultiHostSessionAuthenticMethod",
			 "rcEapMultiHostSessionTime",
			 "rcEapMultiHostSessionTerminateCause",
			 "rcEapMultiHostSessionUserName"};
	EditTable te2 = new EditTable(t2, d);
	d.setAttr(te2, "Multi Host Session", "rcEapMultiHostSession","rcEapMultiHostSession");

	return d;
    }

    /**
     * Builds a new dialog holding only the per-port guest VLAN enable flag and VLAN id.
     */
    public DMDialog editEapolGuestVlan(JFrame f, SnmpSession s) {
	DMDialog d = new DMDialog(f,s);

	String[] t1 = { "rcEapPortGuestVlanEnable",
			"rcEapPortGuestVlanId" };
	d.setAttr(new EditForm(t1,d),"Guest VLAN","rcEapPort","rcEapPortGuestVlan");

	return d;

    }

    /**
     * Adds a graph table of per-session EAPOL octet and frame counters to the parent's port graph
     * dialog.
     */
    public DMDialog graphPort(JFrame f, SnmpSession s) {
	DMDialog d = super.graphPort(f,s);
	String[] m1 = {"dot1xAuthSessionOctetsRx",
		       "dot1xAuthSessionOctetsTx",
		       "dot1xAuthSessionFramesRx",
		       "dot1xAuthSessionFramesTx"
	};
	GraphTable te = new GraphTable(m1, d);
	d.setAttr(te, "EAPOL Session", "dot1xAuth","EAPOLSessionStats");

	return d;
    }

    /**
     * Builds a new VLAN dialog with a Basic table, which supports insert and delete, and an
     * Advanced table.
     */
    public DMDialog editVLAN(JFrame f, SnmpSession s) {
	DMDialog d = new DMDialog(f,s);
	String[] t = new String []{ "rcVlanId",
				    "rcVlanName",
				    "rcVlanColor",
				    "rcVlanType", 
				    "rcVlanStgId", 
				    "rcVlanPortMembers",
				    "rcVlanActiveMembers",
				    "rcVlanStaticMembers",
				    "rcVlanNotAllowToJoin",
				    "rcVlanProtocolId",
				    "rcVlanUserDefinedPidList",
				    "rcVlanSubnetAddr",
				    "rcVlanSubnetMask"
	};
	
	VlanTable vt = new VlanTable(t,d);

	// The insert list differs from the displayed columns. It adds rcVlanEncap and rcVlanQosLevel,
	// leaves out rcVlanActiveMembers, and uses a different order.
	String[] ins = {"rcVlanId",
			"rcVlanName",
			"rcVlanColor",
			"rcVlanStgId",
			"rcVlanType",
			"rcVlanPortMembers",
			"rcVlanStaticMembers",
			"rcVlanNotAllowToJoin",
			"rcVlanSubnetAddr",
			"rcVlanSubnetMask",
			"rcVlanProtocolId",
			"rcVlanUserDefinedPidList",
			"rcVlanEncap",
			"rcVlanQosLevel"
	};
	vt.setInsertFormClass( vlanInsertClass == null ?
			       vlanInsertClass = 
			       classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert") :
			       vlanInsertClass);
	vt.setInsertHelp("vlanbasicinsert");
	// Uses the same RowStatus 4 and 6 pair as the non-EAP MAC table, here on rcVlanRowStatus.
	vt.setInsert(4, "rcVlanRowStatus",  ins );
	vt.setDelete(6, "rcVlanRowStatus");
	vt.setSkipZero(true);
	d.setAttr(vt, "Basic", "rcVlan", "vlan");

	String[] t2 = new String[]{ "rcVlanId",
                                    "rcVlanName",
                                    "rcVlanIfIndex",
				    "rcVlanType" ,
				    "rcVlanMacAddress",
                                    "rcVlanAction",
                                    "rcVlanResult",
				    "rcVlanUserDefinedPidList",
				    "rcVlanEncap",
				    "rcVlanUpdateDynamicMacQosLevel",
				    "rcVlanQosLevel"
	};
	VlanAdvTable vat = new VlanAdvTable(t2,d);
	// Sets the same skip-zero option as the Basic table, and also turns on ignoring unknown enum
	// values.
	vat.setSkipZero(true);
	vat.setIgnoreUnknownEnum(true);
	vat.setIgnoreUnknownEnumString("");
	d.setAttr(vat,"Advanced","rcVlan","vlanAdvanced");

	return d;
    }

    /**
     * Builds a new dialog with one DHCP forwarding table.
     */
    public DMDialog editDHCP(JFrame f, SnmpSession s) {
	DMDialog d = new DMDialog(f,s);
	String[] t = new String []{ "rcIpDhcpForwardAgentAddr",
				    "rcIpDhcpForwardServerAddr",
				    "rcIpDhcpForwardEnable",
				    "rcIpDhcpForwardMode",
	};
	EditTable e = new EditTable(t,d);
	// Reuses the displayed column list as the insert value list, so an insert writes the same four
	// variables that are shown.
	e.setInsert(4,"rcIpDhcpForwardRowStatus",t);
	e.setDelete(6,"rcIpDhcpForwardRowStatus");
	
	d.setAttr(e, "Globals", "rcIpDhcpForward","rcIpDhcpForward");
	return d;

    }

    /**
     * Extends the parent's security dialog with a global EAPOL form.
     */
    public DMDialog editSecurity(JFrame f, SnmpSession s) {
	DMDialog d = super.editSecurity(f,s);
	String[] t = new String [] {"dot1xPaeSystemAuthControl",
				    "rcEapGlobalRadAcctEnable",
				    "rcEapGlobalClearStats",
				    "-",
				    "rcEapGlobalGuestVlanEnable",
				    "rcEapGlobalGuestVlanId"
	};
	EditForm e = new EditForm(t,d);
	// Uses two group names because the form mixes dot1xPae and rcEapGlobal variables.
	d.setAttr(e,"EAPOL",new String[] {"dot1xPae", "rcEapGlobal"},"PaeSystemAuthControl");
	return d;
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError that keeps its
     * message. This lets the lookup sit inside the conditional expressions above without a try
     * block.
     */
    static Class classForName(String s) {
	try {
	    return  Class.forName(s);
	} catch (ClassNotFoundException err) {
	    throw new NoClassDefFoundError(err.getMessage());
	}
    }

}
