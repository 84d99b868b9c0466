/*
 * Builds the panel descriptions behind the module's configuration and statistics dialogs by
 * refining what the parent class's fill methods produce. Every public dialog method creates an
 * empty Vector, passes it to a fill method that populates it with PanelInfo entries, then hands it
 * to createDMDialog and sets a window title. Most fill methods call their super version first.
 * They then look panels up by name with findPanelInfo to add, insert or remove MIB variable names
 * and to set panel type, prefix, index type, help key and custom form classes. Many choices branch
 * on the static DmId queries isWSMCapable, compareVersion and getType, and form classes are loaded
 * by name on first use and cached in static fields shared by all calls.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Contains methods for creating Web Switching Module Element Manager dialogs.
 *
 */
public class Dialogs90 extends Dialogs8_3_19 {
   
    /**
     * The one instance that getInstance hands out; null until the first call creates it.
     */
    static Dialogs90 _instance = null;

    /**
     * Protected so that callers outside the package and class hierarchy obtain the object through
     * getInstance, while subclasses can still chain to it.
     */
    protected Dialogs90() {
    }
    
    /**
     * Lazy singleton accessor that returns Object, so callers cast to the dialog type they need.
     * The first call creates the instance, and later calls return it while _instance stays set.
     */
    public static Object getInstance() {

        if (_instance == null) 
	    _instance = new Dialogs90();
	
	return _instance; 
    }
    
    /**
     * Extends the switch-wide settings dialog built by the parent. A non-WSM device gets the
     * management network and mask fields and an NTP panel backed by EditNtp, while a WSM device
     * gets neither. Every device gets agSavePending on the Image panel, and the console setting
     * goes on Syslog unless the version gate below turns it off.
     */
    protected void fillSwitchBase(Vector v, SnmpSession session,
				   PhysicalElement[] elems) {
	
        // The super call must run first: the anchor agNewCfgLoginBanner used below is not added
        // anywhere in this method, and the panels looked up here are edited on top of the parent's
        // content.
        super.fillSwitchBase(v, session, elems);
        
        // Starts true so that only the WSM version check can suppress the console field. On a
        // non-WSM device, isWSMCapable short-circuits that check and the field is always added.
        boolean    console = true;
        PanelInfo pi;
        String[]  str;

	if (!DmId.isWSMCapable()) {
	    str = new String[] {"agNewCfgMgmtNetwork",
	                        "agNewCfgMgmtMask"};
	    // Inserts the two names after agNewCfgLoginBanner rather than appending them, so their
	    // position is tied to that anchor on the General panel.
	    findPanelInfo(v, "General").insertMibVarsAfter("agNewCfgLoginBanner", 
		   new Vector(Arrays.asList(str)));
	}

        // WSM versions below 3.2.2.0 get no console setting
        if (DmId.isWSMCapable() && DmId.compareVersion(new int[]{3, 2, 2, 0}) < 0) {
            console = false;
        }
        if (console){
            str = new String[] {"agNewCfgConsole"};
            findPanelInfo(v, "Syslog").addMibVars(new Vector(Arrays.asList(str)));
        }

	// Unconditional, unlike the other additions in this method.
	str = new String[] {"agSavePending"};
	pi = findPanelInfo(v, "Image");
	pi.addMibVars(new Vector(Arrays.asList(str)));
        
        if (!DmId.isWSMCapable()) {
	    // now, add the NTP editor panel
	    String[] ntp_vars = new String[] {
		"agNewCfgNTPService",
		"agNewCfgNTPServer",
		"agNewCfgNTPResyncInterval",
		"agNewCfgNTPTzone",
		"agNewCfgNTPDlight"
	    };
	    // Tests the same condition as the management fields above, so those fields and the NTP
	    // panel are added together or not at all.
	    pi = findPanelInfo(v, "NTP");
	    pi.addMibVars(new Vector(Arrays.asList(ntp_vars)));

	    // Attaches a custom form to the panel. The Class array and the Object array line up by
	    // position, here String[] and DMDialog, with both values null. Each ternary loads its
	    // class by name only while the static field is still null and stores it, so later calls
	    // from any instance reuse the cached Class; several panels in this file share
	    // dmDialogClass this way.
	    pi.setPanelClass(ntpClass == null ? ntpClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditNtp") : ntpClass,
			     new Class[] {(new String[] {}).getClass(),
					     dmDialogClass == null ? dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
			     new Object[] {null, null});
	    // Prefix and help key for the NTP panel. This help key has no EMS/ form because the panel
	    // is only configured for non-WSM devices.
	    pi.setPrefix("agNewCfgNTP");
	    pi.setHelp("ntpCfg");
	}
    }
   
   /**
    * Builds the port dialog from fillEditPort as it stands in the class hierarchy; nothing is
    * removed, unlike in the 5to8 variants below.
    */
   public DMDialog editPort184(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
	
	Vector v = new Vector();
	fillEditPort(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Web Switching Module Port");
	
	return dlg;
  }
   
   /**
    * Same shape as editPort_5to8_184 but starts from the BWM port fill. Any Exception thrown while
    * filling or creating the dialog is printed and turns into a null return, so callers must be
    * ready for null. Errors, such as the NoClassDefFoundError raised by loadClass, are not
    * Exceptions and still propagate.
    */
   public DMDialog editPort_5to8_WithBWM(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
       
	try {
	    
	    Vector v = new Vector();
	    fillEditPort_5to8_WithBWM(v, session, elems);
	    
	    DMDialog dlg = createDMDialog(v, frame, session, elems);
	    dlg.setTitle("Web Switching Module Port");
	    
	    return dlg;
	} catch (Exception e) { e.printStackTrace(); }
	
	return null;
  }
  
  /**
   * Port dialog for the 5to8 case without BWM: the full port panel from fillEditPort, then the
   * same removals.
   */
  public DMDialog editPort_5to8_184(JFrame frame, SnmpSession session,
				      PhysicalElement[] elems) {
      
      Vector v = new Vector();
      fillEditPort_5to8_184(v, session, elems);
      
      DMDialog dlg = createDMDialog(v, frame, session, elems);
      dlg.setTitle("Web Switching Module Port");
      
      return dlg;
  }

   /**
    * Builds the full BWM port panel and then strips it. The removal has to come second, since it
    * edits the Port panel that the first call fills.
    */
   protected void fillEditPort_5to8_WithBWM(Vector v,
					   SnmpSession session,
					   PhysicalElement[] elems) {

	fillEditPortWithBWM(v, session, elems);
	        
        removeWSMPort_5to8(v, session, elems);	
  }
    
    protected void fillEditPort_5to8_184(Vector v,
					   SnmpSession session,
					   PhysicalElement[] elems) {
        
        fillEditPort(v, session, elems);
        
        removeWSMPort_5to8(v, session, elems);  
    }
    
    /**
     * Removes a fixed list of per-port settings from the Port panel, including the Gigabit and
     * Fast Ethernet groups, STP, the preferred and backup link pair, and the BWM contract; no
     * other panel is touched.
     */
    protected void removeWSMPort_5to8(Vector v,
					   SnmpSession session,
					   PhysicalElement[] elems) {
        
        String[] str;
        PanelInfo pi;
        
        pi = findPanelInfo(v, "Port");
        
        
       
	// remove these variables from the Port panel
	str = new String[] {
	    "agPortNewCfgState",
	    "agPortNewCfgVlanTag",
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
	    "-",
	    "agPortNewCfgPrefLink",
	    "agPortNewCfgBackLink",
	    "-",
	    "agPortNewCfgBwmContract"
	};
	pi.removeMibVars(new Vector(Arrays.asList(str)));	

	
    }
    
   /**
    * Bridge dialog built through fillEditBridge184, which here just calls fillEditBridge.
    */
   public DMDialog editBridge184(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
	
	Vector v = new Vector();
	fillEditBridge184(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Bridge");
	
	return dlg;
    }
    
    /**
     * fillEditBridge is dispatched dynamically, so if a subclass overrides it, that override is
     * what runs here.
     */
    protected void fillEditBridge184(Vector v,
				  SnmpSession session,
				  PhysicalElement[] elems) {
	
	fillEditBridge(v, session, elems);
   }

	/**
	 * Replaces the General panel's form with EditBridge, whose parameter list has a third, boolean
	 * slot beyond the usual String[] and DMDialog; that slot is passed false.
	 */
	protected void fillEditBridge(Vector v,
					SnmpSession session,
					PhysicalElement[] elems) {
	// Parent content comes first, so the General panel edited below reflects what the parent set
	// up.
	super.fillEditBridge(v, session, elems);
	    
        PanelInfo pi;
        
	   pi = findPanelInfo(v, "Spanning Tree");
        
            
	   pi = findPanelInfo(v, "General");
	   pi.setPanelClass(editBridgeClass == null ? 
			     editBridgeClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditBridge") : editBridgeClass,
			    new Class[] {(new String[] {}).getClass(),
					   dmDialogClass == null ? dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass,
						   			      boolean.class},
			    new Object[] {null, null,
					    new Boolean(false)});
   }    

    protected void fillEditIP(Vector v,
                                   SnmpSession session,
                                   PhysicalElement[] elems) {

        // Runs before the addition so that the Interfaces panel configured by the parent receives
        // the extra variable; editIP184 reaches this override.
        super.fillEditIP(v, session, elems);

        // add support for 'ipNewCfgIntfBootpRelay' Varbinds to this dialog.
        String[] str = new String[] {
            "ipNewCfgIntfBootpRelay"
        };
        findPanelInfo(v, "Interfaces").addMibVars(new Vector(Arrays.asList(str)));
    }
    
    /**
     * Uses the inherited fillEditVLAN unchanged; only the title is set here.
     */
    public DMDialog editVLAN184(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
	Vector v = new Vector();
	
	fillEditVLAN(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Virtual LAN");
	
	return dlg;
    }
    
    /**
     * Goes through this class's fillEditIP override, so the dialog includes
     * ipNewCfgIntfBootpRelay.
     */
    public DMDialog editIP184(JFrame frame, SnmpSession session,
			   PhysicalElement[] elems) {
	Vector v = new Vector();
	
	fillEditIP(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("IP Routing");
	
	return dlg;
    }
    
    /**
     * The four SLB dialogs come in pairs: the 184andAD4 ones build on the same fills as the
     * 180EandAD3 ones and add slbNewCfgRealGroupIdslb to General. Trace for this one:
     * fillEditSLB184andAD4WithBWM calls fillEditSLBWithBWM, which runs the parent's BWM fill and
     * adds slbNewCfgSyncBwm to Synchronize, and then the IDSLB group variable is added.
     */
    public DMDialog editSLBWithBWM184andAD4(JFrame frame, SnmpSession session,
				   PhysicalElement[] elems) {
	Vector v = new Vector();
	
	fillEditSLB184andAD4WithBWM(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Server Load Balance");
	
	return dlg;
    }    

    /**
     * Without BWM: fillEditSLB184andAD4 runs this class's fillEditSLB and then adds the IDSLB
     * group variable.
     */
    public DMDialog editSLB184andAD4(JFrame frame, SnmpSession session,
					       PhysicalElement[] elems) {
	Vector v = new Vector();
	fillEditSLB184andAD4(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Server Load Balance");
	return dlg;
     }

    /**
     * Same BWM fill as the 184andAD4 BWM dialog, without the real-server group IDSLB variable.
     */
    public DMDialog editSLBWithBWM180EandAD3(JFrame frame, SnmpSession session,
				   PhysicalElement[] elems) {
	Vector v = new Vector();
	fillEditSLBWithBWM(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Server Load Balance");
	
	return dlg;
    }    

    /**
     * Base SLB dialog: only this class's fillEditSLB, with no BWM and no IDSLB group variable.
     */
    public DMDialog editSLB180EandAD3(JFrame frame, SnmpSession session,
					       PhysicalElement[] elems) {
	Vector v = new Vector();
	fillEditSLB(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Server Load Balance");
	return dlg;
     }

    protected void fillEditSLB184andAD4WithBWM(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        // Must run before the addition below, so the General panel already carries the BWM layout
        // when the group variable is added.
        fillEditSLBWithBWM(v, session, elems);

        // add the real server group IDSLB variable
        String[] str1 = new String[] {"slbNewCfgRealGroupIdslb"};           
        findPanelInfo(v, "General").addMibVars(new Vector(Arrays.asList(str1)));
    }    

    protected void fillEditSLB184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {
			   
	// Same ordering as the BWM variant: the base SLB panels come first, then the group variable on
	// General.
	fillEditSLB(v, session, elems);    

        // add the real server group IDSLB variable
        String[] str1 = new String[] {"slbNewCfgRealGroupIdslb"};           
        findPanelInfo(v, "General").addMibVars(new Vector(Arrays.asList(str1)));
   }
    
    /**
     * Refines the parent's SLB dialog panel by panel. General gains TPCP and the metric interval,
     * Real Servers gains the proxy setting after the submac field, and Virtual Servers loses FTP
     * parsing. Ports gains RTS and IDSLB state, loses VPN state and gets the SlbPortInsert insert
     * form.
     */
    protected void fillEditSLB(Vector v,
			       SnmpSession session,
			       PhysicalElement[] elems) {

        super.fillEditSLB(v, session, elems);
        PanelInfo pi;
        
        String[] strtcp;
        // add TPCP and slbmetricinterval
        strtcp = new String[] {
            "slbNewCfgTpcp",
            "slbNewCfgMetricInterval"
        };
        pi = findPanelInfo(v, "General");
        pi.addMibVars(new Vector(Arrays.asList(strtcp)));
	
	pi = findPanelInfo(v, "Real Servers");
	String[] strRealServer = new String[] {
	    "slbNewCfgRealServerProxy"
	};
	// Placed after slbNewCfgRealServerSubmac rather than appended, so the anchor has to be one of
	// the names the parent put on Real Servers.
	pi.insertMibVarsAfter("slbNewCfgRealServerSubmac", 
	     new Vector(Arrays.asList(strRealServer)));	
        
        String[] strVirtServer;
        strVirtServer = new String[] {
            "slbNewCfgVirtServerFtpParsing"
        };
        pi = findPanelInfo(v, "Virtual Servers");
	
	pi.removeMibVars(new Vector(Arrays.asList(strVirtServer)));

        // add the RTS, IDSLB stuff to SLBEditor ports panel
        String[] strPortSlb;

        // The trailing comma after the second name is legal Java and adds no element; the array
        // holds exactly two names.
        strPortSlb = new String[] {
            "slbNewCfgPortSlbRtsState",
            "slbNewCfgPortSlbIdslbState",
        };
        pi = findPanelInfo(v, "Ports");
        pi.addMibVars(new Vector(Arrays.asList(strPortSlb)));

        strPortSlb = new String[] {
            "slbNewCfgPortSlbVpnState"
        };
        // pi still refers to the Ports panel found above, so both this removal and the insert-form
        // change below apply to Ports.
        pi.removeMibVars(new Vector(Arrays.asList(strPortSlb)));	
	
	// Sets the Ports panel's insert form class to SlbPortInsert, loaded once and cached like the
	// other form classes.
	pi.setInsertFormClass(slbPortInsertClass == null ? slbPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.SlbPortInsert") : slbPortInsertClass);
    }
    
    protected void fillEditSLBWithBWM(Vector v,
                                        SnmpSession session,
                                        PhysicalElement[] elems) {  
	  
	super.fillEditSLBWithBWM(v, session, elems);
		    
	PanelInfo pi;
	    
	//add SlbNewCfgSyncBwm variable on Sync Panel  
	String[] str = new String[] {
	    "slbNewCfgSyncBwm"
	};
	pi = findPanelInfo(v, "Synchronize");
	pi.addMibVars(new Vector(Arrays.asList(str)));  
          
    }
    
    /**
     * The six filter dialogs differ only in their fill method, and all share the title Filters.
     * The 180EandAD3 pair call the BWM and plain fills directly. The 184andAD4 ones layer WAP
     * RADIUS snooping on top, plus the remote URL field in the RURL variants.
     */
    public DMDialog editFiltersWithBWM180EandAD3(JFrame frame, SnmpSession session,
					       PhysicalElement[] elems) {
	 
	Vector v = new Vector();		
	fillEditFiltersWithBWM(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");
	
	return dlg;
    }
    
    /**
     * Plain fill: the FilterInsert9 form and the source and destination IP MAC fields, without any
     * 184andAD4 additions.
     */
    public DMDialog editFilters180EandAD3(JFrame frame, SnmpSession session,
					       PhysicalElement[] elems) {
	 
	Vector v = new Vector();		
	fillEditFilters(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");
	
	return dlg;
    }
    
    /**
     * Traced: fillEditFiltersWithBWM, then fltNewCfgWapRadiusSnoop on Filters, with no remote URL
     * field.
     */
    public DMDialog editFiltersWithBWM184andAD4(JFrame frame, 
							  SnmpSession session,
							  PhysicalElement[] elems) {
	Vector v = new Vector();		
	fillEditFiltersWithBWM184andAD4(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");
	
	return dlg;
    }   
    
    /**
     * Traced: the BWM fill, then WAP RADIUS snooping, then fltNewCfgRurl inserted after
     * fltNewCfgNatTimeout.
     */
    public DMDialog editFiltersWithBWMRURL184andAD4(JFrame frame, 
							  SnmpSession session,
							  PhysicalElement[] elems) {
	Vector v = new Vector();		
	fillEditFiltersWithBWMRURL184andAD4(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");
	
	return dlg;
    }   
    
    /**
     * Traced: this class's fillEditFilters, then WAP RADIUS snooping, then the remote URL field.
     */
    public DMDialog editFiltersWithRURL184andAD4(JFrame frame, 
							  SnmpSession session,
							  PhysicalElement[] elems) {
	Vector v = new Vector();		
	fillEditFiltersWithRURL184andAD4(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");
	
	return dlg;
    }   

    /**
     * Traced through fillEditFiltersWith184andAD4Base: fillEditFilters, then WAP RADIUS snooping,
     * with neither BWM nor remote URL.
     */
    public DMDialog editFilters184andAD4(JFrame frame,
                                         SnmpSession session,
                                         PhysicalElement[] elems) {

        Vector v = new Vector();
	fillEditFiltersWith184andAD4Base(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Filters");

	return dlg;
    }

    /**
     * Replaces the Filters panel's insert form with FilterInsert9BWM after the parent's BWM fill;
     * this override adds no variables.
     */
    protected void fillEditFiltersWithBWM(Vector v,
                                        SnmpSession session,
                                        PhysicalElement[] elems) {     

        super.fillEditFiltersWithBWM(v, session, elems);
	
	PanelInfo pi = findPanelInfo(v, "Filters");  
	pi.setInsertFormClass(filterInsert9BWMClass == null ? filterInsert9BWMClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9BWM") : filterInsert9BWMClass);
    } 

    /**
     * Starts from the parent's filter panel. On Filters it sets the FilterInsert9 form, inserts
     * source and destination IP MAC fields after fltNewCfgClientProxy, and appends link load
     * balancing and IDSLB hash.
     */
    protected void fillEditFilters(Vector v,
                                        SnmpSession session,
                                        PhysicalElement[] elems) {     

        super.fillEditFilters(v, session, elems);

        String[] strIpMac = new String[] {
		"fltNewCfgSrcIpMac",
		"fltNewCfgDstIpMac"
	    };

	PanelInfo pi = findPanelInfo(v, "Filters"); 
	pi.setInsertFormClass(filterInsert9Class == null ? filterInsert9Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9") : filterInsert9Class);
	// Relies on fltNewCfgClientProxy coming from the parent's Filters panel, which is why
	// super.fillEditFilters runs at the top.
	pi.insertMibVarsAfter("fltNewCfgClientProxy", 
	    new Vector(Arrays.asList(strIpMac)));   
        
        // add link load balancing and IDSLB hash variables
        String[] strtcp;
        
        strtcp = new String[] {
            "fltNewCfgLinklb",
	    "fltNewCfgIdslbHash"
        };           
        pi.addMibVars(new Vector(Arrays.asList(strtcp)));
    }    

    /**
     * Composes two fills on the same Vector. The BWM fill comes first because the 184andAD4 step
     * only adds a variable to the Filters panel that the BWM fill populates.
     */
    protected void fillEditFiltersWithBWM184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        fillEditFiltersWithBWM(v, session, elems);
	
	fillEditFiltersWith184andAD4(v, session, elems);
    }        
    
    protected void fillEditFiltersWithBWMRURL184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        // The RURL step runs last because it positions fltNewCfgRurl against fltNewCfgNatTimeout
        // on a Filters panel the earlier fills have populated.
        fillEditFiltersWithBWM(v, session, elems);
	
	fillEditFiltersWith184andAD4(v, session, elems);
	fillEditFiltersRURLWith184andAD4(v, session, elems);
    } 

    protected void fillEditFiltersWithRURL184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        fillEditFilters(v, session, elems);
	
	fillEditFiltersWith184andAD4(v, session, elems);
	fillEditFiltersRURLWith184andAD4(v, session, elems);
    } 
    
    /**
     * The composition with neither BWM nor remote URL; its only caller in this file is
     * editFilters184andAD4.
     */
    protected void fillEditFiltersWith184andAD4Base(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        fillEditFilters(v, session, elems);
	
	fillEditFiltersWith184andAD4(v, session, elems);
    }

    /**
     * Shared step of all four 184andAD4 filter fills; it touches only the Filters panel.
     */
    protected void fillEditFiltersWith184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        // add the WAP RADIUS snooping variable
        String[] str1 = new String[] {"fltNewCfgWapRadiusSnoop"};           
        findPanelInfo(v, "Filters").addMibVars(new Vector(Arrays.asList(str1)));
    }   

    /**
     * Shared by the two RURL fills, each of which calls it after fillEditFiltersWith184andAD4.
     */
    protected void fillEditFiltersRURLWith184andAD4(Vector v,
					SnmpSession session,
                                        PhysicalElement[] elems) {       

        // add the remote URL variable after the NAT timeout
        String[] str1 = new String[] {"fltNewCfgRurl"};
	
	PanelInfo pi = findPanelInfo(v, "Filters");
	pi.insertMibVarsAfter("fltNewCfgNatTimeout", 
	     new Vector(Arrays.asList(str1)));	
	    
    }   
    
    /**
     * On the Services panel, the HTTP SLB option and HTTP SLB 2 are positioned right after
     * slbNewCfgVirtServiceHttpSlb. RTSP URL parsing, DBind and FTP parsing go through addMibVars
     * instead. The anchored insert depends on the parent's Services content, so the super call
     * comes first.
     */
    protected void fillEditVirtual_Services(Vector v, SnmpSession session,
					    PhysicalElement[] node) {
	
        super.fillEditVirtual_Services(v, session, node);

	String[] str = new String[] {
	    "slbNewCfgVirtServiceHttpSlbOption",
	    "slbNewCfgVirtServiceHttpSlb2"
	};
	String[] str2= new String[] {
	    "slbNewCfgVirtServiceRtspUrlParse",
	    "slbNewCfgVirtServiceDBind",	    
	    "slbNewCfgVirtServiceFtpParsing"
	    
	    
	};
	
	PanelInfo pi = findPanelInfo(v, "Services");
	pi.insertMibVarsAfter("slbNewCfgVirtServiceHttpSlb", 
	     new Vector(Arrays.asList(str)));
	pi.addMibVars(new Vector(Arrays.asList(str2)));
    }
    
    /**
     * Builds the WAP configuration dialog from fillEditWAP alone.
     */
    public DMDialog editWAP(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
	Vector v = new Vector();	
	fillEditWAP(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("WAP");

	return dlg;
    }
    
    /**
     * Unlike most fill methods here, it calls no super version, so everything in v comes from the
     * findPanelInfo call below. It sets the pattern that the other hand-built panels in this file
     * repeat. That pattern is a variable list, a panel type, a prefix, and a help key that takes
     * an EMS/ form, together with override-ignore-insert and index type 3, on WSM-capable devices.
     */
    protected void 
    fillEditWAP(Vector v,
		SnmpSession session,
		PhysicalElement[] elems) {
	
	String[] str = new String[] {
	    "slbNewCfgWapTpcp",
	    "slbNewCfgWapDebug",
	    "-",
	    "slbNewCfgWaphcWSPPort",
	    "slbNewCfgWaphcWTLSPort",
	    "slbNewCfgWaphcOffset",
	    "slbNewCfgWaphcSndContent",
	    "slbNewCfgWaphcRcvContent"
	};

	PanelInfo pi = findPanelInfo(v, "General");
	pi.addMibVars(new Vector(Arrays.asList(str)));	
	// Type 2, matching RURL General and SLB Maintenance; the other hand-built statistics panels
	// use type 3, and the RURL Destination Port panel uses 1.
	pi.setPanelType(2);
	pi.setPrefix("slbNewCfgWap");   	 
	
	// Each isWSMCapable branch that picks a help key in this file sets the same three things, and
	// the key differs only by the EMS/ prefix, for example EMS/cfgL4WAP versus cfgL4WAP.
	if (DmId.isWSMCapable()){
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/cfgL4WAP"); 
	}
	else
	    pi.setHelp("cfgL4WAP");	
   }    

    /**
     * Remote URL configuration dialog built by fillEditRURL.
     */
    public DMDialog editRURL(JFrame frame, SnmpSession session,
				 PhysicalElement[] elems) {
	Vector v = new Vector();	
	fillEditRURL(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Remote URL");

	return dlg;
    }

    /**
     * Builds two panels on an otherwise empty Vector. One is a General panel with the generic deny
     * setting. The other is a Destination Port table with index, low-port and high-port columns,
     * whose size, insert and delete are bound to specific MIB variables.
     */
    protected void
    fillEditRURL(Vector v, SnmpSession session, PhysicalElement[] elems) {
	
	String[] str = new String[] {
	    "slbNewCfgRurlGenDeny"
	};

	PanelInfo pi = findPanelInfo(v, "General");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(2);
	pi.setPrefix("slbNewCfgRurlGen");

	if (DmId.isWSMCapable()){
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/cfgL4RmURLGen");
	}
	else
	    pi.setHelp("cfgL4RmURLGen");	
	
	// str is reused. Reassigning it does not affect the Vector already built from the General
	// list.
	str = new String[] {
	    "slbNewCfgRurlDportIndex",
	    "slbNewCfgRurlDportLowPort",
	    "slbNewCfgRurlDportHighPort"
	};
	
	pi = findPanelInfo(v, "Destination Port");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	    
	// Type 1, unlike the other configuration panels in this file, and paired with the setMaxSize,
	// setInsert and setDelete calls below.
	pi.setPanelType(1);
	pi.setPrefix("slbNewCfgRurlDport");
	
	if (DmId.isWSMCapable()){
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/cfgL4RmURLPrt");
	}
	else    
	    pi.setHelp("cfgL4RmURLPrt");
	
	// Bounds the index column by the slbRurlDportTableMaxSize variable.
	pi.setMaxSize("slbNewCfgRurlDportIndex",
	    "slbRurlDportTableMaxSize");
	// Insert is keyed on the index variable and delete on slbNewCfgRurlDportDelete.
	pi.setInsert (1, "slbNewCfgRurlDportIndex");
	pi.setDelete (2, "slbNewCfgRurlDportDelete");
    }
   
    /**
     * Uses the inherited fillEditVRRP; the elem array is passed on unchanged to both the fill and
     * the dialog.
     */
    public DMDialog editVRRP184(JFrame frame, SnmpSession session, 
				PhysicalElement[] elem) {
	
	Vector v = new Vector();
	
	fillEditVRRP(v, session, elem);
	
	DMDialog dlg = createDMDialog(v, frame, session, elem);
	dlg.setTitle("Virtual Routing");
	return dlg;
    }

    /**
     * Parent BWM content comes first. Then the General panel's form is replaced with BWMEditForm,
     * using the usual String[] and DMDialog parameter slots, both null.
     */
    protected void fillEditBWM(Vector v, SnmpSession s, PhysicalElement[] e) 
    {

        super.fillEditBWM(v, s, e);
	
	PanelInfo pi = findPanelInfo(v, "General");	
	pi.setPanelClass(bwmEditFormClass == null ? bwmEditFormClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMEditForm") : bwmEditFormClass, 
			      new Class[] {(new String[] {}).getClass(), 
					      dmDialogClass == null ? dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
			      new Object[] {null, null});
    }


    // Graph panels
    public DMDialog graphPort184(JFrame frame, SnmpSession session,
				   PhysicalElement[] elems) {
	// Port statistics dialog from the inherited fillGraphPort, titled WSM Port rather than the
	// edit dialogs' title.
	Vector v = new Vector();
	fillGraphPort(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("WSM Port");
	
	return dlg;
    }
    
    /**
     * Adds cookie-insert counts to Virtual Servers and builds a Maintenance panel of three error
     * counters with type 2. It also gives Real Server Ports the RealServerPortTable form.
     */
    protected void fillGraphSLB(Vector v,
				SnmpSession session,
				PhysicalElement[] elems) {

	super.fillGraphSLB(v, session, elems);

	String[] str = new String[] {
	    "slbStatVServerCookieInserts"
	};
	findPanelInfo(v, "Virtual Servers").addMibVars(new Vector(Arrays.asList(str)));


	PanelInfo pi;
	// str is reassigned to a new array; the Vector passed for Virtual Servers above was built from
	// the earlier one.
	str = new String[] {
	    "slbIncorrectVirtServs",
	    "slbIncorrectVports",
	    "slbNoRealServs"
	};

	pi = findPanelInfo(v, "Maintenance");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(2);
	pi.setPrefix("slb");   	 
	if (DmId.isWSMCapable()){
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4SLBmnt");
        }    
	else
	    pi.setHelp("monL4SLBmnt");
	
	pi = findPanelInfo(v, "Real Server Ports");
	pi.setPanelClass(realServerPortTableClass == null ? realServerPortTableClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerPortTable") : realServerPortTableClass, 
			      new Class[] {(new String[] {}).getClass(), 
					      dmDialogClass == null ? dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
			      new Object[] {null, null});
   } 

    protected void fillGraphSwitch(Vector v,
				SnmpSession session,
				PhysicalElement[] elems) {

	// Every device type gets the RIP aged-out routes counter after the parent's content; only the
	// Radius accounting panel depends on the type.
	super.fillGraphSwitch(v, session, elems);
        
    String[] str = new String[] {
        "ripStatRoutesAgedOut"
    };
    findPanelInfo(v, "RIP").addMibVars(new Vector(Arrays.asList(str)));	    
    
    // only these device types get the Radius accounting panel
    switch (DmId.getType()) {
    // Example: getType() returning 30 falls through the stacked labels into the block below, while
    // 10 matches none and hits default, leaving the dialog without a Radius panel.
    case 8:
    case 9:
    case 30:
    case 31:
    case 34:
    case 37: {
        
        PanelInfo pi;
        str = new String[] {"radiusAcctReqs",
                            "radiusAcctWrapReqs",
                            "radiusAcctStartReqs",
                            "radiusAcctUpdateReqs",
                            "radiusAcctStopReqs",
                            "radiusAcctBadReqs",
                            "radiusAcctAddSessionReqs",
                            "radiusAcctDeleteSessionReqs",
                            "radiusAcctReqFailsQFull",
                            "radiusAcctReqFailsSPDead",
                            "radiusAcctReqFailsDMAFails",
                            "radiusAcctMaxEntriesInUse"};

        // add the Radius Server Statistics panel
        pi = findPanelInfo(v, "Radius Account");
        // Twelve accounting counters on one statistics panel of type 3.
        pi.addMibVars(new Vector(Arrays.asList(str)));
        pi.setPanelType(3);
        pi.setPrefix("radiusAcct");
        
         if (DmId.isWSMCapable()){
                pi.setOverrideIgnoreInsertVariable(true);
                pi.setIndexType(3);
                pi.setHelp("EMS/monSwRadAcct");
         }        
         else
                pi.setHelp("monSwRadAcct");
        break;
    }
    default:
        break;
    }	
   }
    
    /**
     * RTSP statistics dialog built solely by fillGraphRTSP.
     */
    public DMDialog graphRTSP(JFrame frame, SnmpSession session,
			       PhysicalElement[] elems) {
	Vector v = new Vector();	
	fillGraphRTSP(v, session, elems);

	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("RTSP");

	return dlg;
    }

    /**
     * One Statistics panel of five RTSP counters, type 3, with the usual WSM-dependent help key.
     */
    protected void
    fillGraphRTSP(Vector v, SnmpSession session, PhysicalElement[] elems) {
	
	String[] str = new String[] {
	    "rtspStatControlConns",
	    "rtspStatUDPStreams",
	    "rtspStatRedirects",
	    "rtspStatConnDenied",
	    "rtspStatAllocFails"
	};
	PanelInfo pi = findPanelInfo(v, "Statistics");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rtspStat");

	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4Rtsp");
	}
	else
	    pi.setHelp("monL4Rtsp");	
    }

    /**
     * WAP statistics dialog built solely by fillGraphWAP.
     */
    public DMDialog graphWAP(JFrame frame, SnmpSession session,
                               PhysicalElement[] elems) {
        Vector v = new Vector();
        fillGraphWAP(v, session, elems);

        DMDialog dlg = createDMDialog(v, frame, session, elems);
        dlg.setTitle("WAP");

        return dlg;
    }

    /**
     * Builds two type-3 panels, Add Sessions and Delete Sessions. The delete list has one extra
     * counter, wapRequestToWrongSP, so it holds six names against five.
     */
    protected void
    fillGraphWAP(Vector v, SnmpSession session, PhysicalElement[] elems) {

        String[] str = new String[] {
	    "tpcpAddSessReqs",
	    "tpcpAddSessReqsFailsQFull",
	    "tpcpAddSessReqsFailsSPDead",
	    "tpcpAddSessReqsEntriesInUse",
	    "tpcpAddSessReqsMaxEntriesInUse"
        };
        PanelInfo pi = findPanelInfo(v, "Add Sessions");
        pi.addMibVars(new Vector(Arrays.asList(str)));
        pi.setPanelType(3);
        pi.setPrefix("tpcpAddSessReqs");

        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4WAPAdd");
        }
	else
            pi.setHelp("monL4WAPAdd");

        str = new String[] {
	    "tpcpDeleteSessReqs",
	    "tpcpDeleteSessReqsFailsQFull",
	    "tpcpDeleteSessReqsFailsSPDead",
	    "tpcpDeleteSessReqsEntriesInUse",
	    "tpcpDeleteSessReqsMaxEntriesInUse",
	    "wapRequestToWrongSP"
        };

        // pi and str are reassigned here; the Add Sessions panel is fully configured before this
        // point.
        pi = findPanelInfo(v, "Delete Sessions");
        pi.addMibVars(new Vector(Arrays.asList(str)));
        pi.setPanelType(3);
        pi.setPrefix("tpcpDeleteSessReqs");

        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4WAPDel");
        }
	else
            pi.setHelp("monL4WAPDel");
    }

    /**
     * Remote URL statistics dialog built solely by fillGraphRURL.
     */
    public DMDialog graphRURL(JFrame frame, SnmpSession session,
			       PhysicalElement[] elems) {
	Vector v = new Vector();
	
	fillGraphRURL(v, session, elems);
	
	DMDialog dlg = createDMDialog(v, frame, session, elems);
	dlg.setTitle("Remote URL");
	
	return dlg;
    }

    /**
     * Builds six type-3 panels in a fixed order: Errors, Miscellaneous, Session, Maintenance,
     * Tables and Buffers. Miscellaneous and Session share the rurlInfoStat prefix, and the last
     * three share rurlMaintStat, so the prefix alone does not tell panels apart; their help keys
     * are all distinct.
     */
    protected void
    fillGraphRURL(Vector v, SnmpSession session, PhysicalElement[] elems) {

	String[] str = new String[] {
	    "rurlErrorStatConnect",
	    "rurlErrorStatPack",
	    "rurlErrorStatUnpack",
	    "rurlErrorStatDma",
	    "rurlErrorStatBuf",
	    "rurlErrorStatBufWrap",
	    "rurlErrorStatProto"
	};
	PanelInfo pi = findPanelInfo(v, "Errors");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlErrorStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlEr");
	}
	else
	    pi.setHelp("monL4RmUrlEr");
	
	str = new String[] {
	    "rurlInfoStatClientWrap",
	    "rurlInfoStatServerWrap",
	    "rurlInfoStatBufWrap",
	    "rurlInfoStatFreeRingCalls",
	    "rurlInfoStatClientResets",
	    "rurlInfoStatServerResets",
	    "rurlInfoStatFramePassThru",
	    "rurlInfoStatParseFiltMiss",
	    "rurlInfoStatExceedBufLen",
	    "rurlInfoStatExceedFrameDepth",
	    "rurlInfoStatZeroContentLen",
	    "rurlInfoStatNonTypicalOffsets",
	    "rurlInfoStatFINRSTSessSetup",
	    "rurlInfoStatPSHSessSetup",
	    "rurlInfoStatNonSYNSessSetup"
	};
	
	pi = findPanelInfo(v, "Miscellaneous");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlInfoStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlMs");
	}
	else
	    pi.setHelp("monL4RmUrlMs");
	
	str =  new String[] {
	    "rurlInfoStatL7BindCalls",
	    "rurlInfoStatL7SessionReuse",
	    "rurlInfoStatSessSetups",
	    "rurlInfoStatMiscProcess",
	    "rurlInfoStatClientPktsIn",
	    "rurlInfoStatClientSYNsIn",
	    "rurlInfoStatClientReTXSYNsSeen",
	    "rurlInfoStatClientSYNACKsSent",
	    "rurlInfoStatClientACKsIn",
	    "rurlInfoStatClientDataIn",
	    "rurlInfoStatClientDataRetx",
	    "rurlInfoStatServerSYNsSent",
	    "rurlInfoStatServerSYNsRetx",
	    "rurlInfoStatServerSYNsRetxErrors",
	    "rurlInfoStatServerSYNACKsIn",
	    "rurlInfoStatServerACKsIn",
	    "rurlInfoStatServerACKsSent",
	    "rurlInfoStatConnSpliced"
	};
	
	pi = findPanelInfo(v, "Session");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlInfoStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlSs");
	}
	else
	    pi.setHelp("monL4RmUrlSs");
	
	str =  new String[] {
	    "rurlMaintStatOrgServerHits",
	    "rurlMaintStatHTTPRedirs",
	    "rurlMaintStatServerReqs",
	    "rurlMaintStatServerAcks",
	    "rurlMaintStatSessCnt",
	    "rurlMaintStatLastFrameCnt",
	    "rurlMaintStatConnectRxmit",
	    "rurlMaintStatResetRxmit"
	};
	
	pi = findPanelInfo(v, "Maintenance");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlMaintStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlMn");
	}
	else
	    pi.setHelp("monL4RmUrlMn");
	
	// Five Cur and five High entry counts, one of each for the same five tables.
	str =  new String[] {
	    "rurlMaintStatCurRdirIPEntries",
	    "rurlMaintStatCurRdirPORTEntries",
	    "rurlMaintStatCurRdirIPPORTEntries",
	    "rurlMaintStatCurRBUFBufEntries",
	    "rurlMaintStatCurRSEQBufEntries",
	    "rurlMaintStatHighRdirIPEntries",
	    "rurlMaintStatHighRdirPORTEntries",
	    "rurlMaintStatHighRdirIPPORTEntries",
	    "rurlMaintStatHighRSEQBufEntries",
	    "rurlMaintStatHighRBUFBufEntries"
	};
	
	pi = findPanelInfo(v, "Tables");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlMaintStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlTb");
	}
	else
	    pi.setHelp("monL4RmUrlTb");
	
	str =  new String[] {
	    "rurlMaintStatRSEQBufAllocs",
	    "rurlMaintStatRSEQBufFrees",
	    "rurlMaintStatRSEQFailBufAllocs",
	    "rurlMaintStatRSEQFailBufFrees",
	    "rurlMaintStatRBUFBufAllocs",
	    "rurlMaintStatRBUFBufFrees",
	    "rurlMaintStatRBUFFailBufAllocs",
	    "rurlMaintStatRBUFFailBufFrees",
	    "rurlMaintStatRBUFRetransmit",
	    "rurlMaintStatRBUFChanged"
	};
	
	pi = findPanelInfo(v, "Buffers");
	pi.addMibVars(new Vector(Arrays.asList(str)));
	pi.setPanelType(3);
	pi.setPrefix("rurlMaintStat");
	
	if (DmId.isWSMCapable()) {
	    pi.setOverrideIgnoreInsertVariable(true);
	    pi.setIndexType(3);
	    pi.setHelp("EMS/monL4RmUrlBf");
	}
	else
	    pi.setHelp("monL4RmUrlBf");
    }

   
    
    //utility method
    
    static Class loadClass(String className) {
        
        // Turns a class name into a Class for the caching ternaries. A ClassNotFoundException is
        // rethrown as NoClassDefFoundError, an unchecked Error. Callers therefore need no throws
        // clause, and a missing class fails the fill with an Error instead of leaving the cache
        // field null.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
   
    
    
    /**
     * classes used in the dialogs
     */
    static Class dmDialogClass,
		 ntpClass,
		 editBridgeClass,
		 slbPortInsertClass,
		 filterInsert9BWMClass,
		 filterInsert9Class,
		 bwmEditFormClass,
		 realServerPortTableClass;

}
