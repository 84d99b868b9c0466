/*
 * Builds the dialog definitions for one switch model by adjusting the ones its superclass
 * produces, and hands out a single shared instance. Each fill method first calls the superclass
 * version to populate the shared Vector of PanelInfo objects. It then looks panels up by titles
 * read from the resource bundle and removes MIB variables or whole panels, or adds variables,
 * prefixes, help text and panel types. Where a panel's variable list changes, its row rules are
 * reset to the new list. graphSummary and graphSpat build finished DMDialog objects, and graphSpat
 * fills its panels from an empty vector without any superclass content.
 */
package com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.GUIFrontPanel;
import com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs22_0_1_0;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary.SummaryPanel;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Contains dialog handling information 
 * for Alteon devices
 */
public class Dialogs1_2 extends Dialogs22_0_1_0 {
    /**
     * Every panel lookup in this class uses a title string fetched from this bundle. Each key must
     * resolve to the same text the superclass used when it built that panel, otherwise the lookup
     * is made with different text.
     */
    static ResourceBundle _resources =
           ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Holds the lazily created singleton and stays null until the first getInstance call.
     */
    static Dialogs1_2 _instance = null;
    /**
     * Protected, so outside code obtains the object through getInstance rather than by
     * constructing it, while subclasses can still extend this class.
     */
    protected Dialogs1_2() { }

    static Logger _logger =
        Logger.getLogger
	("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs");

    /**
     * Creates the instance on the first call and returns that same object on later calls. The
     * return type is Object, so callers must cast it.
     */
    public static Object getInstance() {
	if (_instance == null) {
	    _instance = new Dialogs1_2();
	}
	return _instance;
    }

    // SWITCH MODELING
    protected void fillSwitchBase(Vector dialogInfoVector, 
				  SnmpSession session, 
				  PhysicalElement[] pes) {
	// Call the previous version's fillSwitchBase() method
	super.fillSwitchBase(dialogInfoVector, session, pes);

	// Remove mibVars that we don't support
	String[] mibVarsToRemove = new String[]{"agNewCfgHttpsServerPort",
						"agNewCfgMgmtNetwork",
						"agNewCfgMgmtMask",
	                                        "hwChassisSerialNumber",
						"hwChassisRevision"};
	// This panel comes from the superclass fill called just above, so that call must run first.
	// All five names are dropped in a single removeMibVars call.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			     _resources.getString("Dialogs8 2"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));

	// Remove dialogs that don't apply
	panelInfo = findPanelInfo(dialogInfoVector, 
				  _resources.getString("Dialogs 125"));
	// Vector.remove(Object) drops only the first element equal to the panel that was found, and
	// returns false instead of throwing when nothing matches. The same holds for every removal
	// below.
	dialogInfoVector.remove(panelInfo);

	// Each following pair repeats the lookup-then-remove pattern with a different title. None of
	// these steps reads a panel that an earlier step removed, so their order does not affect the
	// result.
	panelInfo = findPanelInfo(dialogInfoVector, 
			     _resources.getString("Dialogs8 5"));
	dialogInfoVector.remove(panelInfo);
  
  	panelInfo = findPanelInfo(dialogInfoVector, 
                     _resources.getString("Dialogs8 7"));
	dialogInfoVector.remove(panelInfo);

  	panelInfo = findPanelInfo(dialogInfoVector, 
				  _resources.getString("Dialogs11_0 240"));
	dialogInfoVector.remove(panelInfo);

  	panelInfo = findPanelInfo(dialogInfoVector, 
				  _resources.getString("Dialogs11_0 1"));
	dialogInfoVector.remove(panelInfo);

	// Only agNewCfgTrapSrcIf leaves this panel, and its other variables stay in place.
	String[] trapSrcVars = new String[]{"agNewCfgTrapSrcIf"};
	panelInfo = findPanelInfo(dialogInfoVector, 
				  _resources.getString("Dialogs8 6"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(trapSrcVars)));
    }

    protected void fillSwitch(Vector dialogInfoVector, 
			      SnmpSession session, 
			      PhysicalElement[] pes) {
	// Call the previous version to fillSwitch() method
	super.fillSwitch(dialogInfoVector, session, pes);


	// Remove the separator ('-') and the max rate vars
	String[] mibVarsToRemove = new String[]{"-",
						"agNewCfgARPMaxRate", 
						"agNewCfgICMPMaxRate", 
						"agNewCfgTCPMaxRate", 
						"agNewCfgUDPMaxRate"};
	// The "-" separator sits in the same variable list as the real MIB names, so it is removed by
	// the same call as the four max-rate variables.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				     _resources.getString("Dialogs8 2"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));

	// Add trunk group failover state to show if they are in a 
	// failover state
	String[] mibVarsToAdd = new String[]{ "trunkGroupNewCfgFailoverState" };
	// From here on, panelInfo refers to the trunk panel, and the WSM branch below works on this
	// panel, not on the one trimmed above.
	panelInfo = findPanelInfo(dialogInfoVector, 
			     _resources.getString("Dialogs8 1"));
	panelInfo.addMibVars(new Vector(Arrays.asList(mibVarsToAdd)));

	// If the device supports WSM, the row rules must be
	// updated with the panel's current variables
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	  // Each rule is handed the panel's current variable array after the addition above, so the
	  // rules get the list that now includes trunkGroupNewCfgFailoverState. Panels without row
	  // rules are skipped.
	  if (panelInfo.hasRowRules()) {
	    Array rules = panelInfo.getRowRules();
	    String[] vars = panelInfo.getMibVarsArray();
	    // Array is indexed from 0 to size()-1 and returns untyped elements, hence the RowRule cast
	    // on each one.
	    for (int ii = 0; ii < rules.size(); ii++) {
		((RowRule)rules.elementAt(ii)).setVariables(vars);
	    }
	  }
	}
    }

    protected void fillEditBridge(Vector dialogInfoVector, 
				  SnmpSession session, 
				  PhysicalElement[] pes) {
	// Call the previous version to fillEditBridge() method
	super.fillEditBridge(dialogInfoVector, session, pes);

	// Remove mibVars not included
	String[] mibVarsToRemove = new String[] {
	    "agNewCfgNortelMultipleStgMode"
	};
	// Only agNewCfgNortelMultipleStgMode is dropped. The lookup relies on the superclass fill
	// having built this panel.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			     _resources.getString("Dialogs8 13"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
    }

    protected void fillEditVLAN(Vector dialogInfoVector, 
				SnmpSession session, 
				PhysicalElement[] pes) {
	// Call the previous version to fillEditVLAN() method
	super.fillEditVLAN(dialogInfoVector, session, pes);

	// VLAN learning is not supported
	String[] mibVarsToRemove = new String[] {
	    "vlanNewCfgLearn"
	};
	// fillEditVLANWithBWM looks up this same VLAN panel title again.
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			     _resources.getString("Dialogs8 15"));
	panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
	
	// Update the row rules with the panel's current variables
	if (panelInfo.hasRowRules()) {
	    Array rules = panelInfo.getRowRules();
	    String[] vars = panelInfo.getMibVarsArray();
	    for (int ii = 0; ii < rules.size(); ii++) {
		((RowRule)rules.elementAt(ii)).setVariables(vars);
	    }
	}
    }

    /**
     * Adds no variables of its own. After the superclass fills the VLAN panel, it only reapplies
     * that panel's current variables to its row rules.
     */
    protected void fillEditVLANWithBWM(Vector dialogInfoVector, 
				       SnmpSession session, 
				       PhysicalElement[] pes) {
	// Call the previous version to fillEditVLANWithBWM() method
	super.fillEditVLANWithBWM(dialogInfoVector, session, pes);

	// Update the row rules with the panel's current variables
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			      _resources.getString("Dialogs8 15"));
	// getRowRules is read only when hasRowRules reports rules, so a panel without rules is left
	// untouched.
	if (panelInfo.hasRowRules()) {
	    Array rules = panelInfo.getRowRules();
	    String[] vars = panelInfo.getMibVarsArray();
	    for (int ii = 0; ii < rules.size(); ii++) {
		((RowRule)rules.elementAt(ii)).setVariables(vars);
	    }
	}
    }

   /**
    * Adds IGMP and IGMP snooping settings to their panels, drops one gateway variable and extends
    * the hash panel with per-column editability. Every lookup depends on the superclass fill
    * having run first.
    */
   protected void fillEditIP(Vector dialogInfoVector, 
			     SnmpSession session, 
			     PhysicalElement[] pes) {
       // call the previous version of this method
       super.fillEditIP(dialogInfoVector, session, pes);

       // add vars from igmp and igmpSnoop groups 
       String[] igmpVars = new String[] {
	   "igmpNewCfgOnOff", "igmpNewCfgRobustness", "igmpNewCfgQInterval",
	   "igmpNewCfgQMaxRespTime"
       };
       // Four IGMP variables are appended, and then the panel type, prefix and help are set on the
       // same object.
       PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				    _resources.getString("Dialogs1_2 1"));
       panelInfo.addMibVars(new Vector(Arrays.asList(igmpVars)));
       panelInfo.setPanelType(2);
       panelInfo.setPrefix("igmp");
       panelInfo.setHelp(_resources.getString("Dialogs1_2 2"));       

       String[] igmpSnoopVars = new String[] {
	   "igmpSnoopNewCfgMrto", "igmpNewCfgSnoopEnaDis", 
	   "igmpSnoopNewCfgVlanBmap", "igmpSnoopNewCfgVlanFastlvBmap"
       };
       // The snooping panel gets the same "igmp" prefix as the IGMP panel but no setPanelType
       // call, so its type is not changed here.
       panelInfo = findPanelInfo(dialogInfoVector, 
                            _resources.getString("Dialogs1_2 3"));
       panelInfo.addMibVars(new Vector(Arrays.asList(igmpSnoopVars)));
       panelInfo.setPrefix("igmp");
       panelInfo.setHelp(_resources.getString("Dialogs1_2 4"));
       // This is the constructor signature for the snooping form: a String[] first, a DMDialog
       // second, then seven Strings, nine types in all. Each Class is resolved once through
       // classForName and cached in a static field, so later entries reuse the cached stringClass.
       Class[] types = new Class[] {(new String[1]).getClass(), 
				    (dmDialogClass == null ?
				    (dmDialogClass = 
				    classForName("com.ixrolio.fswitch.dm.DMDialog")) :
				     dmDialogClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass),
				    (stringClass == null ?
				     (stringClass = classForName("java.lang.String")) :
				     stringClass)};
       // These arguments pair with the types by position, nine of each. The first two are null.
       // params[2] "igmpSnoopNewCfgVlanBmap" pairs with types[2] String, and so on through
       // params[8] "igmpSnoopNewCfgVlanClear" with types[8]. Adding or dropping an entry in one
       // array without the other breaks the pairing.
       Object[] params = new Object[] {null,
				    null,
				    "igmpSnoopNewCfgVlanBmap",
				    "igmpSnoopNewCfgVlanAdd",
				    "igmpSnoopNewCfgVlanRem",
				    "igmpSnoopNewCfgVlanFastlvBmap",
				    "igmpSnoopNewCfgVlanFastLvAdd",
				    "igmpSnoopNewCfgVlanFastLvRem",
				    "igmpSnoopNewCfgVlanClear"
       };
       // The form class is loaded by name on first use and cached in igmpSnoopFormClass. If it
       // cannot be found, classForName throws NoClassDefFoundError from this call.
       panelInfo.setPanelClass((igmpSnoopFormClass == null ?
				(igmpSnoopFormClass = 
				 classForName("com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs.IGMPSnoopForm")) :
				 igmpSnoopFormClass),
			       types, params);

       // remove ipNewCfgGwPriority
       String[] ipVars = new String[]{"ipNewCfgGwPriority"};
       // Only ipNewCfgGwPriority is removed from this panel.
       panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs8 19"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(ipVars)));

       // add vars from hash group
       String[] hashVars = new String[] {
	   "-",
	   "l2ThashNewCfgSmacState", "l2ThashNewCfgDmacState", 
	   "l2ThashNewCfgSipState", "l2ThashNewCfgDipState",
	   "l3ThashNewCfgSmacState", "l3ThashNewCfgDmacState", 
	   "l3ThashNewCfgSipState", "l3ThashNewCfgDipState",
	   "-",
	   "upfastNewCfgState", "updateNewCfgState"
       };
       // Twelve entries are appended, including two "-" separators that split the layer 2 hash
       // group, the layer 3 hash group and the two update states.
       panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs8 16"));
       panelInfo.addMibVars(new Vector(Arrays.asList(hashVars)));
       // The array holds 30 flags. The last 12 (false, eight true, false, true, true) match
       // hashVars position by position: both "-" separators get false and every appended state
       // variable gets true. The first 18 flags are set here as well. Any change to hashVars needs
       // this array changed to match.
       boolean[] editable = new boolean[]{true, true, true, true, 
					  true, true, true, true, 
					  false, false, false, false,
					  false, false, false, false,
					  true, true, 
					  false, true, true, true, 
					  true, true, 
					  true, true, true,
					  false, true, true};
       panelInfo.setEditableColumns(editable);
   }

   protected void fillEditSLB(Vector dialogInfoVector, 
			      SnmpSession session, 
			      PhysicalElement[] pes) {
       // Call the previous version of this method
       super.fillEditSLB(dialogInfoVector, session, pes);

       // remove vars from slbgroup that we don't support
       String[] groupVars = new String[]{"slbNewCfgGroupPhashMask",
	       "slbNewCfgGroupHealthCheckFormula"};
       // Two group variables are dropped. Each lookup in this method needs the superclass fill to
       // have created its panel first.
       PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				    _resources.getString("Dialogs8 29"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(groupVars)));

       // remove vars from realserver that we don't support
       String[] realServerVars = new String[]{
	   "slbNewCfgRealServerOid",
	   "slbNewCfgRealServerCommString",
	   "slbNewCfgRealServerType",
	   "slbNewCfgRealServerLdapwr",
	   "slbNewCfgRealServerIdsvlan",
	   "slbNewCfgRealServerIdsport"
       };
       // All six real server variables are removed in one call.
       panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs8 25"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(realServerVars)));

       // remove Real Server Group Dialog
       panelInfo = findPanelInfo(dialogInfoVector, 
                            _resources.getString("Dialogs22_0_1_0 42"));
       // The whole panel is taken out of the vector, the same pattern used later for the SMTP and
       // "Use Link" panels.
       dialogInfoVector.remove(panelInfo);

       // remove snmphcNewCfgUseWeight from the snmpHealthCheck dialog
       String[] snmphcVars = new String[]{"snmphcNewCfgUseWeight"};
       // Only snmphcNewCfgUseWeight leaves this health check panel.
       panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs20_1_1_0 15"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(snmphcVars)));

        // Remove SMTP dialog
       panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs 89"));
       // The SMTP panel is removed as a whole rather than trimmed.
       dialogInfoVector.remove(panelInfo);

       // remove RTS stuff from slbNewCfg dialog
       String[] rtsVars = new String[]{"slbNewCfgRtsVlan"};
       // slbNewCfgRtsVlan is the only variable removed from this panel.
       panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs8 28"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(rtsVars)));

       // remove the "Use Link" dialog
       panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs22_0_1_0 95"));
       // This is the last removal in the method, and nothing after it depends on the panel being
       // gone.
       dialogInfoVector.remove(panelInfo);
   }

   protected void fillEditFilters(Vector dialogInfoVector, 
				  SnmpSession session, 
				  PhysicalElement[] pes) {
       // Call the previous version of this method
       super.fillEditFilters(dialogInfoVector, session, pes);

       // remove vars that we don't support
       String[] proxyVars = new String[]{"fltNewCfgProxyIp",
			"fltNewCfgEgressPip",
			"fltNewCfgGotoFilter"};
       // Three variables leave the first filter panel, and the later steps act on different panel
       // titles.
       PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				    _resources.getString("Dialogs8 40"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(proxyVars)));
   
       // remove eFltRedTagEgressPort dialog since we don't support it
       panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs21_0_1_0 97"));
       // The whole panel is dropped from the vector rather than trimmed.
       dialogInfoVector.remove(panelInfo);

       // remove pbind vars since we don't support them
       String[] pbindVars = new String[]{"fltNewCfgPbind",
			"fltNewCfg8021pBitsMatch",
			"fltNewCfg8021pBitsValue",
					 "fltNewCfgIdsGroup"};
       // Four variables, fltNewCfgIdsGroup among them, are removed together.
       panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs8 41"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(pbindVars)));
   
       // remove time window vars since we don't support them
       String[] windowVars = new String[]{"fltNewCfgTimeWindow",
			"fltNewCfgHoldDuration"};
       // Each step looks up its own panel, so removing the time window variables last is not
       // required by the other steps.
       panelInfo = findPanelInfo(dialogInfoVector, 
	  		 _resources.getString("Dialogs21_0_1_0 91"));
       panelInfo.removeMibVars(new Vector(Arrays.asList(windowVars)));
   }
  
  protected void fillEditVirtual_Services(Vector dialogInfoVector, 
					  SnmpSession session, 
					  PhysicalElement[] pes) {
    // call the previous version of this method
    super.fillEditVirtual_Services(dialogInfoVector, session, pes);
    // remove things that we don't support
    String[] mibVarsToRemove = new String[] {
	"slbNewCfgVirtServiceDirect",
	"slbNewCfgVirtServiceThash",
	"slbNewCfgVirtServiceLdapreset",
	"slbNewCfgVirtServiceSip",
	"slbNewCfgVirtServiceLdapslb",
	"slbNewCfgVirtServiceXForwardedFor",
	"slbNewCfgVirtServiceEgressPip"
    };
    // Seven virtual service variables are stripped from the panel the superclass built.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				 _resources.getString("Dialogs8 44"));
    panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
  }

    protected void modifyForCheetahPips(Vector dialogInfoVector, 
					PhysicalElement[] pes) {
	// Call the previous version of the modifyForCheetahPips() method
	super.modifyForCheetahPips(dialogInfoVector, pes);

	// remove Proxy IP Address Parameters
	PanelInfo panelInfo = findPanelInfo(dialogInfoVector,
					    _resources.getString("Dialogs 1"));
	// The panel found here is taken out of the vector, and the same title is then looked up again
	// below.
	dialogInfoVector.remove(panelInfo);

	// get the panel again, place it after "Dialogs8 30" and
	// fill it with the proxy IP address vars
	String[] nLBVars = new String[] {
	    "pipNewCfgProxyIpAddr1",
	    "pipNewCfgProxyIpAddr2"
	};
	// This second lookup by the same title determines what the following steps act on; they do not
	// act on the object removed above.
	panelInfo = findPanelInfo(dialogInfoVector, 
				  _resources.getString("Dialogs 1"));
	movePanelInfoAfter(dialogInfoVector, _resources.getString
			   ("Dialogs8 30"), panelInfo);
	// The two proxy IP variables, panel type 2, the "pipNewCfg" prefix and the help text are all
	// set on the object just passed to movePanelInfoAfter.
	panelInfo.addMibVars(new Vector(Arrays.asList(nLBVars)));
	panelInfo.setPanelType(2);
	panelInfo.setPrefix("pipNewCfg");
	panelInfo.setHelp(_resources.getString("Dialogs 2"));
    }

    protected void fillEditURLParsing(Vector dialogInfoVector,
				      SnmpSession session,
				      PhysicalElement[] pes) {
      // Call the previous version of the fillEditURLParsing() method
      super.fillEditURLParsing(dialogInfoVector, session, pes);
      // remove case sensitive string match var
      String[] mibVarsToRemove = new String[] {
	  "slbNewCfgUrlLbCaseSensitiveStrMatch",
      };
      // The trailing comma in the array literal is legal Java and adds no element, so exactly one
      // variable is removed.
      PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs8 38"));
      panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
    }

    protected void fillEditWAP(Vector dialogInfoVector,
			       SnmpSession session,
			       PhysicalElement[] pes) {
      // Call the previous version of the fillEditWAP() method
      super.fillEditWAP(dialogInfoVector, session, pes);
      // remove unsupported vars
      String[] mibVarsToRemove = new String[] {
	  "slbNewCfgWaphcWTPSndContent",
	  "slbNewCfgWaphcWTPRcvContent",
	  "slbNewCfgWaphcWTPConnContent",
	  "slbNewCfgWaphcWTPPort",
	  "slbNewCfgWaphcWTLSWSPPort",
	  "slbNewCfgWaphcWTPOffset",
	  "slbNewCfgWaphcCouple"
      };
      // Seven WAP health check variables are removed in a single call.
      PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs90 5"));
      panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));
    }

    protected void fillEditVRRP(Vector dialogInfoVector,
				SnmpSession session,
				PhysicalElement[] pes) {
      // Call the previous version of the fillEditVRRP() method
      super.fillEditVRRP(dialogInfoVector, session, pes);

      // Remove certain MIB Variables
      String[] mibVarsToRemove = new String[] {
	  "vrrpNewCfgGenHoldoff",
      };
      // As in fillEditURLParsing, the trailing comma adds no element, so only vrrpNewCfgGenHoldoff
      // is removed.
      PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
			    _resources.getString("Dialogs8 45"));
      panelInfo.removeMibVars(new Vector(Arrays.asList(mibVarsToRemove)));

      // remove "VRRP Backup Interface" since we don't support it
      panelInfo = findPanelInfo(dialogInfoVector,
				_resources.getString("Dialogs11_0 234"));
      // The panel is removed only after the variable removal above, which uses a different title.
      dialogInfoVector.remove(panelInfo);
    }

    // Create and fill graphical representation
    public DMDialog graphSummary(JFrame parent, SnmpSession session, 
				 PhysicalElement[] pes) {
	// EMSDialog is constructed directly here instead of through createDMDialog, so no PanelInfo
	// vector is involved.
	DMDialog ed = new EMSDialog(parent, session, pes);

	// Stays null on the WSM path, where no summary panel is built.
	SummaryPanel summary = null;
	// WSM-capable devices get only a title. Other devices also get a SummaryPanel attached through
	// setAttr, together with its help text.
	if (DmId.isWSMCapable(pes[0].getDeviceName())) {
	  ed.setTitle(_resources.getString("Dialogs8 100"));
	} else {
	  String help = _resources.getString("Dialogs8 308"); 
	  summary = new SummaryPanel(null, ed);
	  ed.setAttr(summary,
		   _resources.getString("Dialogs8 114"), "", help);
	  ed.setTitle(_resources.getString("Dialogs8 101"));
	}

	// Built in both branches with the dialog as its second argument, and the reference is not
	// kept.
	new GUIFrontPanel (null, ed);

	return ed;
    }

    protected void fillGraphSwitch(Vector dialogInfoVector, 
				   SnmpSession session, 
				   PhysicalElement[] pes) {
      // The superclass must run first so the three panels removed below exist in the vector.
      super.fillGraphSwitch(dialogInfoVector, session, pes);

      PanelInfo pi = findPanelInfo(dialogInfoVector, 
		      _resources.getString("Dialogs22_0_1_0 90"));
      dialogInfoVector.remove(pi);

      pi = findPanelInfo(dialogInfoVector, 
		      _resources.getString("Dialogs 163"));
      dialogInfoVector.remove(pi);

      pi = findPanelInfo(dialogInfoVector, 
                    _resources.getString("Dialogs11_0 4"));
      dialogInfoVector.remove(pi);
    }

    protected void fillGraphIPInformation(Vector dialogInfoVector, 
					  SnmpSession session,
					  PhysicalElement[] pes)
    {
	// call to the previous version of the method
	super.fillGraphIPInformation(dialogInfoVector, session, pes);

	// Show igmp Info Table
	String[] igmpInfoVars = new String[] {
	    "igmpInfoIndex",
	    "igmpInfoGroupId", "igmpInfoVlanId",
	    "igmpInfoPortNum"
	};	
        // In each of the three tables the first variable is the index column, and that variable is
        // what discoverIndexes walks on pes[0].
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector,
					    _resources.getString("Dialogs1_2 5"));
	panelInfo.addMibVars(new Vector(Arrays.asList(igmpInfoVars)));
	panelInfo.setPrefix("igmpInfo");
	panelInfo.setHelp(_resources.getString("Dialogs1_2 6"));
	Discover.getInstance();
	Array indexes = Discover.discoverIndexes(igmpInfoVars[0], 
	    session, pes[0], 0);
	// When at least one index is found, the panel becomes type 3 and receives those indexes. When
	// the discovered Array has size 0, it falls back to type 5 and no indexes are set.
	if (indexes.size() > 0) {
	    panelInfo.setPanelType(3);
	    panelInfo.setPanelIndexes(indexes);
	} else {
	    panelInfo.setPanelType(5);
	}

 	// Show igmpMrtrInfo Table
	String[] igmpMrtrInfoVars = new String[] {
	    "igmpMrtrInfoIndex",
	    "igmpMrtrInfoVlanId", 
	    "igmpMrtrInfoPortId"
	};
        // The same discover-then-choose pattern is applied to the multicast router table, keyed on
        // igmpMrtrInfoIndex.
        panelInfo = findPanelInfo(dialogInfoVector,
		      _resources.getString("Dialogs1_2 7"));
	panelInfo.addMibVars(new Vector(Arrays.asList(igmpMrtrInfoVars)));
	panelInfo.setPrefix("igmpMrtrInfo");
	panelInfo.setHelp(_resources.getString("Dialogs1_2 8"));
	Discover.getInstance();
	indexes = Discover.discoverIndexes(igmpMrtrInfoVars[0], 
	    session, pes[0], 0);
	if (indexes.size() > 0) {
	    panelInfo.setPanelType(3);
	    panelInfo.setPanelIndexes(indexes);
	} else {
	    panelInfo.setPanelType(5);
	}

	// Show igmpSnoopInfoVlanIndex Table
	String[] igmpSnoopInfoVars = new String[] {
	    "igmpSnoopVlanIndex",
	    "rxIgmpValidPkts", "rxIgmpInvalidPkts", "rxIgmpGenQueries", 
	    "rxIgmpGrpSpecificQueries", "rxIgmpLeaves", "rxIgmpReports",
	    "txIgmpGrpSpecificQueries", 
	    "txIgmpReports", "txIgmpLeaves"
	};
	// The snooping statistics panel gets no prefix, and its discovery walks igmpSnoopVlanIndex.
	panelInfo = findPanelInfo(dialogInfoVector, 
		       _resources.getString("Dialogs1_2 9"));
	panelInfo.addMibVars(new Vector(Arrays.asList(igmpSnoopInfoVars)));
	panelInfo.setHelp(_resources.getString("Dialogs1_2 10"));
	Discover.getInstance();
	indexes = Discover.discoverIndexes(igmpSnoopInfoVars[0], 
	  session, pes[0], 0);
	// The branch works as for the two tables above, so an empty result again leaves type 5 with no
	// indexes.
	if (indexes.size() > 0) {
	    panelInfo.setPanelType(3);
	    panelInfo.setPanelIndexes(indexes);
	} else {
	    panelInfo.setPanelType(5);
	}
    }

    // SPAT STAT
    public DMDialog graphSpat(JFrame parent, SnmpSession session, 
				 PhysicalElement[] pes) {
	// Create Vector of PanelInfo objects to contain the 
	// definitions for the panels used in spat stat
	Vector dialogInfoVector = new Vector();

	// Add panels to the dialogInfoVector
	fillGraphSpat(dialogInfoVector, session, pes);

	// Instantiate a new DMDialog object with the name and passed parms
	DMDialog ed = createDMDialog(dialogInfoVector, parent, session, pes);

	// The title is set only after createDMDialog has built the dialog from the vector that
	// fillGraphSpat filled.
	ed.setTitle(_resources.getString("Dialogs1_2 22"));
	return ed;
    }

    /**
     * Unlike the other fill methods, this one does not call its superclass version. In graphSpat,
     * where the vector starts empty, the four panels therefore come only from the lookups below.
     * Each panel gets type 3 without any index discovery.
     */
    protected void fillGraphSpat(Vector dialogInfoVector, SnmpSession session, 
				 PhysicalElement[] pes)
    {
      // Create string array with PanelInfo mib variables
      String[] spatStatReadVars = new String[] {
	  "spatStatReadSessCmd", "spatStatReadSess", "spatStatReadGlobalCounter",
	  "spatStatReadIPStatTable",
	  "spatStatWriteSessEntry", "spatStatWriteSessCmd", 
	  "spatStatWriteSessCfg", "spatStatWriteMacEntry",
	  "spatStatWriteMacTable", "spatStatWriteVlanTable", 
	  "spatStatWriteIPTable",
	  "spatStatClientSrcL3SessKey", "spatStatClientDstL3SessKey",
	  "spatStatClientSrcL4SessKey", "spatStatClientDstL4SessKey",
	  "spatStatServerSrcL3SessKey", "spatStatServerDstL3SessKey",
	  "spatStatServerSrcL4SessKey", "spatStatServerDstL4SessKey",
	  "spatStatFPCmdTimeout", "spatStatNonIpFrame", "spatStatIpIdMismatch",
	  "spatStatIpIDTableFull", "spatStatSessDelete"
      };
      
      // Create a PanelInfo object with the above attribs
      PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
				   _resources.getString("Dialogs1_2 13"));
      // The first panel receives 24 read, write, session key and error counters.
      panelInfo.addMibVars(new Vector(Arrays.asList(spatStatReadVars)));
      panelInfo.setPrefix("spatStat");
      panelInfo.setHelp(_resources.getString("Dialogs1_2 14"));
      panelInfo.setPanelType(3);
      
      // Create string array with PanelInfo mib variables
      String[] spatStatTotalCfgVars = new String[] {
	  "spatStatTotalCfgCmd", "spatStatTotalFailedCfgCmd", "spatStatTotalAddCmd",
	  "spatStatTotalFailedAddCmd", "spatStatTotalDelCmd", "spatStatTotalFailedDelCmd",
	  "spatStatTotalFlushCmd", "spatStatTotalFailedFlushCmd",
	  "spatStatTotalFlushReq", "spatStatTotalRetryFlushReq", "spatStatTotalFlushExeTime",
	  "spatStatTotalFlushMaxTime"
      };
      
      // Create a PanelInfo object with the above attribs
      panelInfo = findPanelInfo(dialogInfoVector, 
				   _resources.getString("Dialogs1_2 15"));
      // Twelve configuration command counters go in under the "spatStatTotal" prefix.
      panelInfo.addMibVars(new Vector(Arrays.asList(spatStatTotalCfgVars)));
      panelInfo.setPrefix("spatStatTotal");
      panelInfo.setHelp(_resources.getString("Dialogs1_2 16"));
      panelInfo.setPanelType(3);
      
      // Create string array with PanelInfo mib variables
      String[] spatStatCurVars = new String[] {
	  "spatStatCurSessEntries", "spatStatCurMacEntries",
	  "spatStatTotalL2Process", "spatStatTotalL2Depth",
	  "spatStatTotalL3Process", "spatStatTotalL3Depth",
	  "spatStatTotalL4ClientProcess", "spatStatTotalL4ServerProcess", 
	  "spatStatTotalL4ClientUsed", "spatStatTotalL4ServerUsed",
	  "spatStatTotalL7ServerProcess", "spatStatTotalL7ServerUsed",
	  "spatStatTotalFpSessDeny", "spatStatTotalMacTableFull", 
	  "spatStatTotalVlanTableFull", "spatStatTotalIpTableFull", 
	  "spatStatTotalFpAccessDeny",
	  "spatStatTotalFpSessAge", "spatStatMaxSessEntries", "spatStatMaxMacEntries"
      };

      // Create a PanelInfo object with the above attribs
      panelInfo = findPanelInfo(dialogInfoVector, 
                       _resources.getString("Dialogs1_2 17"));
      // Nineteen variables are added here, some named spatStatTotal and some spatStatCur or
      // spatStatMax, yet the prefix set is "spatStat".
      panelInfo.addMibVars(new Vector(Arrays.asList(spatStatCurVars)));
      panelInfo.setPrefix("spatStat");
      panelInfo.setHelp(_resources.getString("Dialogs1_2 18"));
      panelInfo.setPanelType(3);

      String[] spatStatTotalSessVars = new String[] {
	  "spatStatTotalSessLookupHit", "spatStatTotalSessLookupMiss",
	  "spatStatTotalFifoRx", "spatStatTotalFifoTx", "spatStatTotalActDrop"
      };
      
      // Create a PanelInfo object with attribs
      panelInfo = findPanelInfo(dialogInfoVector, 
                   _resources.getString("Dialogs1_2 19"));
      // The last panel takes five session lookup and FIFO counters.
      panelInfo.addMibVars(new Vector(Arrays.asList(spatStatTotalSessVars)));
      panelInfo.setPrefix("spatStatTotal");
      panelInfo.setHelp(_resources.getString("Dialogs1_2 20"));
      panelInfo.setPanelType(3);
    }

    protected void fillGraphSLB(Vector dialogInfoVector, 
				  SnmpSession session, 
				  PhysicalElement[] pes) {
	// The superclass runs first so the real server panel exists to be removed.
	super.fillGraphSLB(dialogInfoVector, session, pes);

	// remove dialog for reals
	PanelInfo pi = findPanelInfo(dialogInfoVector, 
                    _resources.getString("Dialogs22_0_1_0 22"));
	dialogInfoVector.remove(pi);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error that keeps the
     * original message, so the conditional expressions in fillEditIP need no try block.
     */
    static Class classForName(String className) {
      try {
	return Class.forName(className);
      } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
      }
    }
    /**
     * Class caches filled on first use by the conditional expressions in fillEditIP. They are
     * static, so they are shared across instances and kept between calls.
     */
    static Class dmDialogClass;
    static Class stringClass;
    static Class igmpSnoopFormClass;
}
