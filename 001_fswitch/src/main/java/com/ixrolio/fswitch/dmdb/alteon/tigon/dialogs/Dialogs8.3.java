package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Builds the panel descriptions for the port, bridge and VLAN edit dialogs. Every fill method
 * reads the device name from pes[0] only, so callers must pass a non-empty array whose first
 * element stands for the whole selection.
 */
public class Dialogs8 
   implements SnmpCallbackIf, Runnable {

// localized messages

    static ResourceBundle _resources = ResourceBundle.getBundle(
	       "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	/**
	 * Public shared array passed directly to the contract selection browser. Writing to it changes
	 * the columns of every dialog built afterwards.
	 */
	public static final String[] _bwmContractBrowseVars = {
		"bwmNewCfgContractIndx",
		"bwmNewCfgContractName",
		"bwmNewCfgContractState",
		"bwmNewCfgContractPolicy",
		"bwmNewCfgContractPrec",
		"bwmNewCfgContractUseTos",
		"bwmNewCfgContractHistory",
	};

    // cached class lookups
    static Class	class$com$ixrolio$fswitch$dm$DMDialog;
    static Class	class$java$lang$String;
    static Class	class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm;
    static Class	class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree;
    static Class	class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm;

//
//
//  PortWithBWM
//
//
  
    public DMDialog editPortWithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditPortWithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
        // Only this dialog picks its title by device family. The AD3 variants always use "Dialogs8
        // 88".
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            ed.setTitle(_resources.getString("Dialogs8 87"));
        }
        else {
            ed.setTitle(_resources.getString("Dialogs8 88"));
        }
	return ed;
    }

//
//
//  PortForAD3
//
//

    public DMDialog editPortForAD3(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditPortForAD3(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 88"));
	return ed;
    }

    public DMDialog editPortForAD3WithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditPortForAD3WithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 88"));
	return ed;
    }

    protected void fillEditPort(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	String [] v1 = {
		"agPortNewCfgPortName",
		"portInfoMode",
		"portInfoFlowCtrl",
		"portInfoLink"	,
		"portInfoSpeed",	
		"ifDescr",
		"ifType",			
		"ifMtu",
		"ifPhysAddress",
		"ifOperStatus",
		"ifLastChange",
		"ifSpeed",
		"ifLinkUpDownTrapEnable",
		};

	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 9"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("agPortNewCfg");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setHelp(_resources.getString("Dialogs8 131"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 132"));
	}

	String [] v1a = {
		"agPortNewCfgState",
		"agPortNewCfgVlanTag",
		"agPortNewCfgPVID",
		"-",
		"agPortNewCfgGigEthAutoNeg",
		"agPortNewCfgGigEthFctl",
		"-",
		"agPortNewCfgFastEthAutoNeg",
		"agPortNewCfgFastEthSpeed",
		"agPortNewCfgFastEthMode",
		"agPortNewCfgFastEthFctl",
		"-",
		"agPortNewCfgStp",
		"agPortNewCfgRmon",
		"-",
		"agPortNewCfgDiscardNonIPs"
		};

	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 10"));

	// Show Port VLAN's by using a selection browser
	String [] v1a2 =  {	"vlanNewCfgVlanId",
				"vlanNewCfgVlanName",
				"vlanNewCfgPorts",
				"vlanNewCfgState",
				};

	// The browser is bound to agPortNewCfgPVID and lists VLAN table rows, so the PVID can be
	// picked from the configured VLANs.
	SelectionBrowserInfo info = new SelectionBrowserInfo(
		"agPortNewCfgPVID",
		 false, // no dialog
		 null, 
		 null,	// infor like Description, PortNumber
		 session,
		 v1a2,
		 null,	// writables
		 null,	// additional callbacks
		 null,
		 _resources.getString("Dialogs8 134"),
		 "vlanNewCfg",
                 _resources.getString("Dialogs8 291"),
                 _resources.getString("Dialogs8 290"));
        // Help is set only for WSM capable devices; otherwise the browser keeps its default.
        if(DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("Dialogs8 133"));
        }

	// The browser is attached before the v1a variables are added to this panel.
	panelInfo.addBrowser(info);

	panelInfo.addMibVars(new Vector(Arrays.asList(v1a)));
	// Entry i of types describes entry i of params. The two null params fill the String[] and
	// DMDialog slots, so both arrays must keep the same length and order.
	Class [] types = new Class[2];
	types[0] = new String[0].getClass();
	// The Class is looked up on first use and kept in the static field for later calls.
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	Object [] params = { 
		null, 
		null};

	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm == null) ? (class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PortForm")) : class$com$ixrolio$fswitch$dmdb$alteon$tigon$dialogs$PortForm, types, params);
	panelInfo.setPrefix("agPortNewCfg");
	// Enumerated port settings are shown as combo boxes, with at most two radio buttons where
	// those are still used.
	panelInfo.setUseComboBoxForEnumerations(true);
	panelInfo.setMaxRadioButtons(2);

	// Types 2 and 9, which get row rules below, both pass this test. So the read-only link columns
	// those rules name are always present in the variable list.
	if (DmId.getType(pes[0].getDeviceName()) != 4)  {
	    String [] v1b = { "-",
			      "agPortNewCfgPrefLink",
			      "agPortNewCfgBackLink",
			    };
	    panelInfo.addMibVars(new Vector(Arrays.asList(v1b)));
	} 

	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 135"));
	}
	else {
	    int [] row1		      = { 1 };
	    int [] row2		      = { 2 };
	    int [] row3		      = { 3 };
	    int [] row4		      = { 4 };
	    int [] row5		      = { 5 };
	    int [] row6		      = { 6 };
	    int [] row7		      = { 7 };
	    int [] row8		      = { 8 };
	    int [] row9		      = { 9 };
	    String [] readOnlyColumns = { "agPortNewCfgPrefLink",
				      "agPortNewCfgBackLink",
				    };

            // Type 2 gets one rule for row 9. Type 9 gets a separate rule for each of rows 1 to 8,
            // all with the same read-only columns. Other types get none.
            switch(DmId.getType(pes[0].getDeviceName())) {
	    case 2:
		RowRule rule = new RowRule(pes[0].getPEInfo().getMibNodes(),
				           row9, 
				           readOnlyColumns, 
				           false,	// no check boxes
				           panelInfo.getMibVarsArray());
		panelInfo.addRowRule(rule);
		break;
	    case 9:
		// The array is fetched once and shared by all eight rules. It already holds the link
		// variables, because v1b was added above for every type other than 4.
		String [] mibVars = panelInfo.getMibVarsArray();
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row1, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row2, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row3, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row4, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row5, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row6, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row7, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		rule = new RowRule(pes[0].getPEInfo().getMibNodes(), 
				   row8, 
				   readOnlyColumns, 
				   false,	// no check boxes
				   mibVars);
		panelInfo.addRowRule(rule);
		break;
	    default:
		break;
	    }
            panelInfo.setHelp(_resources.getString("Dialogs8 136"));
	}

	// The spanning tree and filter panels are added last, after the port panels.
	filladdCommonPortPanels(dialogInfoVector, session, pes);
    }


    protected void fillEditPortWithBWM(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	// mapIndexMax has to run before getIndexMax reads the mapped limit. The field then defaults to
	// the highest contract index the device reports.
	DeviceManager.mapIndexMax(
                "agPortNewCfgBwmContract",
                "bwmContractTableMaxEnt", 
                session, pes[0]);
        long maxContract = DeviceManager.getIndexMax(
                "agPortNewCfgBwmContract", pes[0]);
        DMMibNode.get("agPortNewCfgBwmContract", pes[0]).setDefault(
                maxContract);

	// This must run before the contract fields are added. It creates the port configuration panel
	// under the "Dialogs8 10" key, which is looked up again below, so the contract variable
	// follows the base port variables.
	fillEditPort(dialogInfoVector, session, pes);

	String [] v1a = {
		"-",
		"agPortNewCfgBwmContract",
	};

	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 10"));

	// Show BwmContracts by using a selection browser
	SelectionBrowserInfo info = new SelectionBrowserInfo(
		"agPortNewCfgBwmContract",
		 false, 	// no dialog
		 null, 
		 null,		// info like Description, PortNumber
		 session,
		 _bwmContractBrowseVars,
		 null,		// writables
		 null,		// additional callbacks
		 null,
		 _resources.getString("Dialogs8 137"),
		 "bwmNewCfgContract",
                 _resources.getString("Dialogs8 293"),
                 _resources.getString("Dialogs8 292"));
	// The help key is the same as the browser title key passed above.
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("Dialogs8 137"));
	}
	panelInfo.addBrowser(info);
	panelInfo.addMibVars(new Vector(Arrays.asList(v1a)));

	// refresh the row rules with the extended variable list
	if (panelInfo.hasRowRules()) {
	   // The row rules were built in fillEditPort from the variable list as it was then.
	   // agPortNewCfgBwmContract was appended after that, so each rule is handed the extended
	   // array here.
	   Array rules = panelInfo.getRowRules();
 	   String [] vars = panelInfo.getMibVarsArray();
	   for(int i = 0; i < rules.size(); i++) {
	      ((RowRule)rules.elementAt(i)).setVariables(vars);
	   }
	} 
    } 

    /**
     * Delegates unchanged; the AD3 dialog differs from the plain port dialog only in its title.
     */
    protected void fillEditPortForAD3(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {
	fillEditPort(dialogInfoVector, session, pes);
    } 

    /**
     * Delegates unchanged to the BWM fill, including the contract index limit lookup.
     */
    protected void fillEditPortForAD3WithBWM(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {
	fillEditPortWithBWM(dialogInfoVector, session, pes);
    } 

//  These are common to all
    protected void filladdCommonPortPanels(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

// Spanning Tree

	String [] v2 =  {
			"dot1dStpPortPriority",
			"dot1dStpPortState",
			"dot1dStpPortPathCost",
			"dot1dStpPortDesignatedRoot",
			"dot1dStpPortDesignatedCost",
			"dot1dStpPortDesignatedBridge",
			"dot1dStpPortDesignatedPort",
			"dot1dStpPortForwardTransitions",
			};

	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 11"));

	panelInfo.addMibVars(new Vector(Arrays.asList(v2)));
	// The third slot is declared int.class although an Integer is passed, so the value must stay
	// boxed as an Integer to match an int parameter.
	Class [] types = new Class[3];
	types[0] = new String[0].getClass();
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	types[2] = int.class;
	Object [] params = { 
		null, 
		null,
		new Integer(10)};

	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditPortSpanningTree")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditPortSpanningTree, types, params);
	panelInfo.setPrefix("dot1dStpPort");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 139"));
        }
        else {
            panelInfo.setHelp(_resources.getString("Dialogs8 140"));
        }

// Filters

	String [] v3 = {
			"fltNewCfgPortState",
			"fltNewCfgPortFiltBmap",
	};

	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 12"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	// Five parallel slots. The last three are MIB variable names passed as Strings: the bitmap,
	// the add-rule and the remove-rule variables.
	types = new Class[5];
	types[0] = new String[0].getClass();
	types[1] = (class$com$ixrolio$fswitch$dm$DMDialog == null) ? (class$com$ixrolio$fswitch$dm$DMDialog = class$("com.ixrolio.fswitch.dm.DMDialog")) : class$com$ixrolio$fswitch$dm$DMDialog;
	types[2] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	types[3] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	types[4] = (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String;
	params = new Object [] { 
		null, 
		null,
		"fltNewCfgPortFiltBmap",
		"fltNewCfgPortAddFiltRule",
		"fltNewCfgPortRemFiltRule",
	};

	panelInfo.setPanelClass((class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm == null) ? (class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm = class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm")) : class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$EditFiltersForPortForm, types, params);
	panelInfo.setPrefix("fltNewCfgPort");
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs8 141"));
        }
        else {
            panelInfo.setHelp(_resources.getString("Dialogs8 142"));
        }
    } 


//
//
//  Bridge
//
//

    public DMDialog editBridge(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditBridge(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 89"));
	return ed;
    }

    protected void fillEditBridge(
				Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement [] pes) {

	String [] v1 = {
		"dot1dBaseBridgeAddress",
		"dot1dBaseNumPorts",
		"dot1dBaseType",
		"-",
		"dot1dTpLearnedEntryDiscards",
		};

	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 13"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v1)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("dot1dBase");
	// On WSM capable devices both bridge panels also switch index type, not just help text.
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setIndexType(3);
	    panelInfo.setHelp(_resources.getString("Dialogs8 143"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 144"));
	}

	String [] v3 = {
		"agNewCfgSpanningTree",
		"dot1dStpProtocolSpecification",
		"dot1dStpPriority",
		"dot1dStpTimeSinceTopologyChange",
		"dot1dStpTopChanges",
		"dot1dStpDesignatedRoot",
		"dot1dStpRootCost",
		"dot1dStpRootPort",
		"dot1dStpMaxAge",
		"dot1dStpHelloTime",
		"dot1dStpForwardDelay",
		"dot1dStpBridgeMaxAge",
		"dot1dStpBridgeHelloTime",
		"dot1dStpBridgeForwardDelay",
		"dot1dTpAgingTime",
		};

	panelInfo = findPanelInfo(dialogInfoVector, 
            _resources.getString("Dialogs8 14"));
	panelInfo.addMibVars(new Vector(Arrays.asList(v3)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("dot1dStp");
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	    panelInfo.setIndexType(3);
	    panelInfo.setHelp(_resources.getString("Dialogs8 145"));
	}
	else {
	    panelInfo.setHelp(_resources.getString("Dialogs8 146"));
	}
    }


//
//
//  VLAN
//
//

    public DMDialog editVLAN(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditVLAN(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 90"));
	return ed;
    }

    public DMDialog editVLANWithBWM(
    			 JFrame frame,			
			 SnmpSession session,
                	 PhysicalElement [] pes) {

	Vector dialogInfoVector = new Vector();
	fillEditVLANWithBWM(dialogInfoVector, session, pes);
	DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);
	ed.setTitle(_resources.getString("Dialogs8 90"));
	return ed;
    }

}
