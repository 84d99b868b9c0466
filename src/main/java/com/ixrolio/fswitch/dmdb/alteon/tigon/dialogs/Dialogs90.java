/*
 * Extends the Dialogs8_3_19 dialog definitions: each public edit or graph method builds a fresh
 * Vector of dialog info, has a fill method populate it, turns it into a DMDialog with
 * createDMDialog and sets a title from the resource bundle. Most fill methods call the superclass
 * version first, then look up panels by a localized title with findPanelInfo and add, insert or
 * remove MIB variable names, or swap in custom panel and insert-form classes. Those classes are
 * resolved lazily through loadClass and cached in static Class fields shared by all callers. Many
 * panels are set up differently depending on whether DmId reports the first physical element's
 * device as WSM capable.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * Callers reach it through getInstance, which hands out one shared instance. The constructor is
 * protected, so only getInstance or a subclass creates one.
 */
public class Dialogs90 extends Dialogs8_3_19
{
   /**
    * Every panel lookup, title and help text comes from this bundle through getString. A missing
    * key throws MissingResourceException, which aborts the fill or create method that asked for
    * it.
    */
   static ResourceBundle _resources   = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   /**
    * Stays null until the first getInstance call creates the shared instance.
    */
   static Dialogs90      _instance   = null;

                                                                                                                             /**
                                                                                                                              * Each Class field starts null and is filled on
                                                                                                                              * first use by the pattern "field == null ? (field =
                                                                                                                              * loadClass(name)) : field". Each class name is
                                                                                                                              * therefore resolved once and reused by every later
                                                                                                                              * fill call. dmDialogClass is the second constructor
                                                                                                                              * parameter type in every setPanelClass call in this
                                                                                                                              * class.
                                                                                                                              */
                                                                                                                             static Class dmDialogClass;
                                                                                                           static Class editNtpClass;
                                                                                                          static Class editBridgeClass;
                                                                                                         static Class slbPortInsertClass;
                                                                                                        static Class filterInsert9Class;
                                                                                                      static Class virtualServiceTableClass;
                                                                                                        static Class bwmEditFormClass;
                                                                                                             static Class arrayClass;
                                                                                                            static Class stringClass;
                                                                                                  /**
                                                                                                   * fillGraphSLB uses realServerPortGraphTableClass
                                                                                                   * when the SLB panel has panel indexes and
                                                                                                   * realServerPortTableClass otherwise.
                                                                                                   */
                                                                                                  static Class realServerPortGraphTableClass;
                                                                                                        static Class realServerPortTableClass;


//protected
protected Dialogs90()
{}


/** Gets the Dialogs90 instance */
public static Object getInstance()
{
   // Creation is lazy. The static _logger inherited from the superclass is assigned here, named
   // after the runtime class, so it is only set once getInstance has run.
   if( _instance == null )
   {
      _instance = new Dialogs90();
      _logger = Logger.getLogger(_instance.getClass().getName());
   }
	
	// The return type is Object, so callers must cast the result before using it.
	return _instance;
}


/** Fills the Switch EditBase dialog. */
protected void fillSwitchBase( Vector dialogInfoVector,
                               SnmpSession session,
                               PhysicalElement[] pes )
{
   // The superclass must build the base panels first, because every findPanelInfo call below
   // expects those panels to already be in dialogInfoVector.
   super.fillSwitchBase( dialogInfoVector, session, pes );

   PanelInfo    panelInfo = null;
   String[]     vars = null;

   // Only pes[0] decides the layout for the whole dialog. An empty pes array throws
   // ArrayIndexOutOfBoundsException here.
   if( !DmId.isWSMCapable( pes[0].getDeviceName()) )
   {
      // Insert fields after Login Banner
      vars = new String[] { "agNewCfgMgmtNetwork", "agNewCfgMgmtMask" };

      // The management network and mask fields are placed right after agNewCfgLoginBanner, so that
      // field must already be on the panel titled by "Dialogs8 2".
      panelInfo = findPanelInfo( dialogInfoVector,
                                 _resources.getString("Dialogs8 2") );
      panelInfo.insertMibVarsAfter( "agNewCfgLoginBanner",
                                    new Vector(Arrays.asList(vars)) );

      // Add fields to the end
      vars = new String[] { "agNewCfgConsole" };

      // agNewCfgConsole is appended at the end of the "Dialogs8 3" panel rather than at an anchor.
      panelInfo = findPanelInfo( dialogInfoVector,
                                 _resources.getString("Dialogs8 3") );
      panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
   }

   // Management|Save tab
   vars = new String[] { "agSavePending" };

   // This part runs for every device, whether WSM capable or not.
   panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 4") );
   panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   // Uses the same test as above, so the NTP panel only gets these fields for devices that are not
   // WSM capable.
   if ( !DmId.isWSMCapable( pes[0].getDeviceName()) )
   {
      vars = new String[] {
			"agNewCfgNTPService",
			"agNewCfgNTPServer", 
			"agNewCfgNTPResyncInterval",
			"agNewCfgNTPTzone",
			"agNewCfgNTPDlight",
		};                      
      
		// NTP tab  
      panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 1") );
      // All five NTP names share the agNewCfgNTP prefix that is set on the panel just below.
      panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
		// The NTP panel is drawn by EditNtp. Its constructor is looked up by the parameter types
		// (String[], DMDialog), and both arguments are passed as null.
		panelInfo.setPanelClass(	editNtpClass == null ? (editNtpClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditNtp" )) : editNtpClass,
									new Class[]  { String[].class, 	dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass	},	
									new Object[] { 					null, 			null	}  );
		panelInfo.setPrefix("agNewCfgNTP");
      // The help text is set last, after the variables and the panel class are in place.
      panelInfo.setHelp(_resources.getString("Dialogs90 2"));		
   }
}



/** 
******************************************************************************
********************* Port Edit Screen ***************************************
******************************************************************************
*/

/** Creates the Port EditBase dialog. */
public DMDialog editPort184(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   // A new Vector is made for each call, so two open dialogs never share panel definitions.
   Vector dialogInfoVector = new Vector();
   	
   // fillEditPort is not overridden in this class, so the port panels come unchanged from the
   // superclass.
   fillEditPort(dialogInfoVector, session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   // All port dialog builders here use the same title key, "Dialogs8 87".
   ed.setTitle(_resources.getString("Dialogs8 87"));

   return ed;
}

/** Creates the Port EditBase dialog; returns null if it cannot be built. */
public DMDialog editPort_5to8_WithBWM(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   // Unlike the other builders, this one traps any Exception while filling or creating. It logs
   // the exception at WARNING and returns null, so callers must check for null.
   DMDialog ed = null;
   
   try
   {   
	   Vector dialogInfoVector = new Vector();

   	fillEditPort_5to8_WithBWM(dialogInfoVector, session, pes);

   	ed = createDMDialog(dialogInfoVector, frame, session, pes);

   	ed.setTitle(_resources.getString("Dialogs8 87"));
   } catch( Exception e ) 
   {
	   _logger.log( Level.WARNING, 
	   				_resources.getString("Dialogs90 3"), e);
	   // Resets ed to null, because createDMDialog may have succeeded before setTitle threw.
	   ed = null;
}
   return ed;
}

/** Creates the Port EditBase dialog. */
public DMDialog editPort_5to8_184(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   fillEditPort_5to8_184(dialogInfoVector, session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   ed.setTitle(_resources.getString("Dialogs8 87"));

   return ed;
}

/** Fills the Port EditBase dialog. */
protected void fillEditPort_5to8_WithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    	// Order matters: the BWM port fields must be added before removeWSMPort_5to8 strips the
    	// listed variables from the physical panel.
    	fillEditPortWithBWM( dialogInfoVector, session, pes);
    	
   	removeWSMPort_5to8( dialogInfoVector, session, pes);
   	
}

/** Fills the Port EditBase dialog. */
protected void fillEditPort_5to8_184(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    	// This is the same two-step sequence as the BWM variant, but it starts from the plain port
    	// fill.
    	fillEditPort( dialogInfoVector, session, pes );
    	
   	removeWSMPort_5to8( dialogInfoVector, session, pes);
}

/** Removes the port variables from the Port EditBase dialog. */
protected void removeWSMPort_5to8(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
   	// Physical
      PanelInfo 	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 10"));
      // The list follows the physical panel's layout, including the "-" entries. removeMibVars
      // gets the whole list as one Vector. session and pes are not used by this method.
      final String[]    vars       = { "agPortNewCfgState",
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
								      "agPortNewCfgBwmContract" };

      // Removes every listed entry from the panel titled by "Dialogs8 10".
      panelInfo.removeMibVars( new Vector( Arrays.asList( vars )));
}

/** 
******************************************************************************
********************* Bridge Edit Screen ***************************************
******************************************************************************
*/

/** Creates the Bridge EditBase dialog. */
public DMDialog editBridge184(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector 	dialogInfoVector = new Vector();
   
   // Delegates to fillEditBridge184, which swaps in the EditBridge panel class after the inherited
   // bridge fill.
   fillEditBridge184(dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle(_resources.getString("Dialogs8 89"));

   return ed;
}

/** Fills the Bridge EditBase dialog. */
protected void fillEditBridge184(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The inherited bridge fill must run first, so that the "Dialogs8 14" properties panel exists
    // before its panel class is replaced.
    fillEditBridge(dialogInfoVector, session, pes);

  	// Bridge|Properties tab
   PanelInfo 	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 14") );

   // EditBridge is built through a (String[], DMDialog) constructor with both arguments null, the
   // same pattern as the NTP and BWM panels.
   panelInfo.setPanelClass(		editBridgeClass == null ? (editBridgeClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditBridge" )) : editBridgeClass,
										new Class[]  { String[].class, 	dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass	},	
										new Object[] { 					null, 			null	}  );
}

/** 
******************************************************************************
********************* Interface Edit Screen ***************************************
******************************************************************************
*/
/** Fills the Interface EditBase dialog. */
protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
   // editIP184 calls this override, so the bootp relay field is added on top of whatever the
   // superclass put on the "Dialogs8 17" panel.
   super.fillEditIP(dialogInfoVector, session, pes);

   String[] vars = new String[] { "ipNewCfgIntfBootpRelay" };

   PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 17") );
   // The bootp relay field is appended at the end of the interface panel.
   panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
}

/** 
******************************************************************************
********************* VLAN Edit Screen ***************************************
******************************************************************************
*/

public DMDialog editVLAN184( JFrame frame, SnmpSession session, PhysicalElement[] pes )
{
   Vector dialogInfoVector = new Vector();
   	
   	// fillEditVLAN is not overridden in this class, so the VLAN dialog uses the superclass layout.
   	fillEditVLAN( dialogInfoVector, session, pes  );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 90" ));

   return ed;
}

/** 
******************************************************************************
********************* IP  Edit Screen ***************************************
******************************************************************************
*/

public DMDialog editIP184( JFrame frame, SnmpSession session, PhysicalElement[] pes )
{
   Vector dialogInfoVector = new Vector();
   	
   	// Through dynamic dispatch this reaches the fillEditIP override in this class, so the dialog
   	// includes ipNewCfgIntfBootpRelay.
   	fillEditIP( dialogInfoVector, session, pes  );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 91"));

   return ed;
}

/** 
******************************************************************************
********************* SLB  Edit Screen ***************************************
******************************************************************************
*/

/** Creates the SLB EditBase dialog. */
public DMDialog editSLBWithBWM184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// Uses the BWM SLB fill plus the real-group field and its selection browser.
   	fillEditSLB184andAD4WithBWM( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle(_resources.getString("Dialogs8 92"));

   return ed;
}

/** Creates the SLB EditBase dialog. */
public DMDialog editSLB184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// Adds the real-group field like the BWM variant, but without the selection browser.
   	fillEditSLB184andAD4( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle(_resources.getString("Dialogs8 92"));

   return ed;
}

public DMDialog editSLBWithBWM180EandAD3(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// The 180E/AD3 variants use the plain fills without the 184-only real-group field. All SLB
   	// builders share the title key "Dialogs8 92".
   	fillEditSLBWithBWM( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle(_resources.getString("Dialogs8 92"));

   return ed;
}

public DMDialog editSLB180EandAD3(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// Dynamic dispatch sends this to the fillEditSLB override in this class, which adds and
   	// removes fields after the superclass fill.
   	fillEditSLB( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle(_resources.getString("Dialogs8 92"));

   return ed;
}

/** Fills the SLB EditBase dialog. */
protected void fillEditSLB184andAD4WithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The BWM SLB panels are built first, then the real-group field and its browser are added to
    // the panel titled by "Dialogs8 28".
    fillEditSLBWithBWM( dialogInfoVector, session, pes );

 	String[] vars = new String[] { "slbNewCfgRealGroupIdslb" };
 	
	 PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 28"));
	 // The field is added before the browser, and the browser targets the same variable name.
	 panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

		// These columns of the group table fill the browse list.
		String 				vars3[]      = {
													"slbNewCfgGroupIndex",
													"slbNewCfgGroupName",
											 };

		// The browser's target variable is the same slbNewCfgRealGroupIdslb just added to the
		// panel. "slbNewCfgGroup" names the table the values come from.
		SelectionBrowserInfo  selBrowser2 = new SelectionBrowserInfo(	"slbNewCfgRealGroupIdslb",	// Variable to be set when ok pressed
	                                									false,  					// Datatype is String not int
	                                									null,    					// null if no multiple value variable
	                                									null,    					// null if no auxtype variable
											                            session,
											                            vars3,       					// vars to get values from
	       		                                							null,          // vars to filter udimentary tables
			                                							null,          // values to filter udimentary tables
			                                							null,          // additional columns
	       		                                							_resources.getString("Dialogs90 53"),    				// Title for browse list
									                            "slbNewCfgGroup",
									                             _resources.getString("Dialogs90 54"),	// Title for table selection tab
			                                							_resources.getString("Dialogs90 55") );


	    // Attaching the browser to the same panelInfo object ties the pick list to the panel that
	    // holds the field.
	    panelInfo.addBrowser( selBrowser2 );
}

/** Fills the SLB EditBase dialog. */
protected void fillEditSLB184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    fillEditSLB( dialogInfoVector, session, pes );

 	// This is the same real-group field as in fillEditSLB184andAD4WithBWM, appended to the
 	// "Dialogs8 28" panel without a browser.
 	String[] vars = new String[] { "slbNewCfgRealGroupIdslb" };
 	
	 PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 28"));
	 panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
}

/** Fills the SLB EditBase dialog. */
protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass SLB panels must exist first; every step below looks up one of them by title.
    super.fillEditSLB( dialogInfoVector, session, pes );

   	PanelInfo panelInfo;
	String[] vars;

   	vars = new String[] { "slbNewCfgTpcp" , "slbNewCfgMetricInterval" };

   	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 28"));
   	// The two fields are appended to the end of the "Dialogs8 28" panel.
   	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

	vars = new String[] { "slbNewCfgRealServerProxy" };

   	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 25"));
   	// The proxy field goes directly after slbNewCfgRealServerSubmac, so that field must already be
   	// on the "Dialogs8 25" panel.
   	panelInfo.insertMibVarsAfter( "slbNewCfgRealServerSubmac",  new Vector(Arrays.asList(vars)) );

	vars = new String[] { "slbNewCfgVirtServerFtpParsing" };
	
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 27"));
	// FTP parsing is removed from the virtual server panel. fillEditVirtual_Services adds a
	// separate slbNewCfgVirtServiceFtpParsing field to the virtual services panel.
	panelInfo.removeMibVars( new Vector( Arrays.asList( vars ) ));

	vars = new String[] {
							"slbNewCfgPortSlbRtsState",
							"slbNewCfgPortSlbIdslbState"
						};
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 30"));
	// Two port SLB state fields are appended to the "Dialogs8 30" panel.
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

	vars = new String[] { "slbNewCfgPortSlbVpnState" };
	// panelInfo still refers to the "Dialogs8 30" panel, so the VPN state field is removed from
	// that same panel.
	panelInfo.removeMibVars( new Vector(Arrays.asList(vars)) );
			
	// Rows inserted in this panel use the SlbPortInsert form, loaded and cached on first use.
	panelInfo.setInsertFormClass(		slbPortInsertClass == null ? (slbPortInsertClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.SlbPortInsert" )) : slbPortInsertClass	);
}

/** 
******************************************************************************
********************* Filters  Edit Screen ***************************************
******************************************************************************
*/
public DMDialog editFiltersWithBWM180EandAD3(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// All filter builders share the title key "Dialogs8 95" and differ only in which fill chain
   	// they run.
   	fillEditFiltersWithBWM( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

public DMDialog editFilters180EandAD3(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	fillEditFilters( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

public DMDialog editFiltersWithBWM184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// The fill runs the BWM filter panels plus the WAP RADIUS snoop field.
   	fillEditFiltersWithBWM184andAD4( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

public DMDialog editFiltersWithBWMRURL184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// The fill runs the BWM filter panels, the WAP RADIUS snoop field and then the RURL field.
   	fillEditFiltersWithBWMRURL184andAD4( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

public DMDialog editFiltersWithRURL184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// The fill runs the plain filter panels, the snoop field and the RURL field.
   	fillEditFiltersWithRURL184andAD4( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

public DMDialog editFilters184andAD4(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// The fill runs the plain filter panels plus the snoop field.
   	fillEditFiltersWith184andAD4Base( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs8 95"));

   return ed;
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFiltersWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass builds the BWM filter panels that the composed 184/AD4 fills later extend.
    super.fillEditFiltersWithBWM( dialogInfoVector, session, pes );

	findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 41"));
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass filter panels must exist before the four lookups below.
    super.fillEditFilters( dialogInfoVector, session, pes );

    PanelInfo panelInfo;
    
	// Add Src and Dst to first filter table
	String[] vars = new String[] {  "fltNewCfgSrcIpMac",
									"fltNewCfgDstIpMac" };
	
	// This is the first filter table. It gets both a new insert form and the source and
	// destination fields.
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 40"));
		
	// The first of four uses of FilterInsert9. Only the first use actually calls loadClass; the
	// others reuse the cached filterInsert9Class.
	panelInfo.setInsertFormClass( filterInsert9Class == null ?  (filterInsert9Class =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9" )) : filterInsert9Class	);

	// The source and destination fields go directly after fltNewCfgAction on this panel.
	panelInfo.insertMibVarsAfter( "fltNewCfgAction", new Vector(Arrays.asList(vars)) );
 
	// Second filter table: add fields and use FilterInsert9 insert form
	vars = new String[] { 	
							"fltNewCfgLinklb",
							"fltNewCfgIdslbHash",
							};
	
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 41"));
	
	// The link load-balancing and hash fields are appended at the end of the "Dialogs8 41" panel.
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
	
	panelInfo.setInsertFormClass( filterInsert9Class == null ?  (filterInsert9Class =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9" )) : filterInsert9Class	);

	// Third filter table: use FilterInsert9 insert form
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 43"));
			
	// The "Dialogs8 43" panel only has its insert form changed; its fields stay as the superclass
	// left them.
	panelInfo.setInsertFormClass( filterInsert9Class == null ?  (filterInsert9Class =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9" )) : filterInsert9Class	);
		
	// Fourth filter table: use FilterInsert9 insert form
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 42"));
			
	// The "Dialogs8 42" panel likewise only gets the FilterInsert9 insert form.
	panelInfo.setInsertFormClass( filterInsert9Class == null ?  (filterInsert9Class =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert9" )) : filterInsert9Class	);	
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFiltersWithBWM184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    fillEditFiltersWithBWM( dialogInfoVector, session, pes );
    // Runs after the BWM fill, so the snoop field lands after the fields the BWM fill put on the
    // "Dialogs8 41" panel.
    fillEditFiltersWith184andAD4( dialogInfoVector, session, pes );
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFiltersWithBWMRURL184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    fillEditFiltersWithBWM( dialogInfoVector, session, pes );
    fillEditFiltersWith184andAD4( dialogInfoVector, session, pes );
    // Runs last, because it inserts after fltNewCfgNatTimeout, which the earlier fills must
    // already have placed on the "Dialogs8 41" panel.
    fillEditFiltersRURLWith184andAD4( dialogInfoVector, session, pes );
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFiltersWithRURL184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    fillEditFilters( dialogInfoVector, session, pes );
    fillEditFiltersWith184andAD4( dialogInfoVector, session, pes );
    // This chain matches fillEditFiltersWithBWMRURL184andAD4 but starts from the plain filter fill
    // instead of the BWM one.
    fillEditFiltersRURLWith184andAD4( dialogInfoVector, session, pes );
}

/** Fills the Filters EditBase dialog. */
protected void fillEditFiltersWith184andAD4Base(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    fillEditFilters( dialogInfoVector, session, pes );
    // The plain filter fill must come first; fillEditFiltersWith184andAD4 only appends to an
    // existing panel.
    fillEditFiltersWith184andAD4( dialogInfoVector, session, pes );
}
/** Adds the WAP RADIUS snoop field to the Filters EditBase dialog. */
protected void fillEditFiltersWith184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    PanelInfo panelInfo;

	String[] vars      = {
											"fltNewCfgWapRadiusSnoop"
																					
									  };

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 41"));
	// The snoop field is appended at the end of the second filter table.
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
}

/**
 * Places the RURL field right after fltNewCfgNatTimeout on the "Dialogs8 41" panel. Callers must
 * run a base filter fill before this so that the anchor field exists.
 */
protected void fillEditFiltersRURLWith184andAD4(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    PanelInfo panelInfo;

	String[] vars      = {
											"fltNewCfgRurl"
																					
									  };

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 41"));
	panelInfo.insertMibVarsAfter( "fltNewCfgNatTimeout", new Vector(Arrays.asList(vars)) );
}

/**
*  Adds variables to the virtual server dialogs
*  
* @param dialogInfoVector Holds the dialogs
* @param session the session
* @param pes the physical elements
*/
protected void fillEditVirtual_Services( Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes  )
{
    PanelInfo 				panelInfo;

    // The superclass virtual services panel must be built before fields can be inserted relative
    // to slbNewCfgVirtServiceHttpSlb.
    super.fillEditVirtual_Services( dialogInfoVector, session, pes);

	String[] httpVars      = {
									"slbNewCfgVirtServiceHttpSlbOption",
									"slbNewCfgVirtServiceHttpSlb2",
                             	};
	String[] otherVars      = {
									"slbNewCfgVirtServiceRtspUrlParse",
									"slbNewCfgVirtServiceDBind",
									"slbNewCfgVirtServiceFtpParsing",
                             	};

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 44"));
		
    // The HTTP options go directly after slbNewCfgVirtServiceHttpSlb, keeping them next to the
    // related field.
    panelInfo.insertMibVarsAfter( "slbNewCfgVirtServiceHttpSlb", new Vector(Arrays.asList(httpVars)) );
    // The remaining service fields, including FTP parsing, are appended at the end.
    panelInfo.addMibVars( new Vector(Arrays.asList(otherVars)) );
			
    // The panel is drawn by VirtualServiceTable, using the same (String[], DMDialog) constructor
    // with null arguments as the other custom panels.
    panelInfo.setPanelClass(virtualServiceTableClass == null ? (virtualServiceTableClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VirtualServiceTable" )) : virtualServiceTableClass ,
								new Class[]  { String[].class, 	dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass	},	
								new Object[] { 					null, 			null	}  );					

}

/** 
******************************************************************************
********************* WAP Edit Screen ***************************************
******************************************************************************
*/

/** Creates the Edit WAP Dialog */
public DMDialog editWAP(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   
   // No superclass fill runs for this dialog; its one panel is configured entirely in fillEditWAP.
   fillEditWAP( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );
   ed.setTitle( _resources.getString("Dialogs90 4"));

   return ed;
}

/** Fills the WAP EditBase dialog. */
protected void fillEditWAP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
	// The "-" entry sits between the general WAP fields and the health-check fields, as in the
	// other variable lists.
	String[] vars      = {
											"slbNewCfgWapTpcp",
											"slbNewCfgWapDebug",
											"-",
											"slbNewCfgWaphcWSPPort",
											"slbNewCfgWaphcWTLSPort",
											"slbNewCfgWaphcOffset",
											"slbNewCfgWaphcSndContent",
											"slbNewCfgWaphcRcvContent",
									  };
			
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 5"));
	
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
	     
   // Panel type 2 is also used for the RURL general panel. The RURL port panel uses 1 and the
   // graph panels here use 3.
   panelInfo.setPanelType(2);
   // Every name in vars starts with the slbNewCfgWap prefix set here.
   panelInfo.setPrefix( "slbNewCfgWap" );

	// WSM-capable devices also get the insert-variable override and index type 3, plus their own
	// help key. Other devices only get a different help key.
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 6") );
	}
	else
    {   
	    panelInfo.setHelp( _resources.getString("Dialogs90 7") );
    }
}

/** 
******************************************************************************
********************* RURL Edit Screen ***************************************
******************************************************************************
*/

/** Creates the Edit RURL Dialog */
public DMDialog editRURL(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   
   // Like the WAP dialog, this one has no superclass fill; fillEditRURL sets up both of its
   // panels.
   fillEditRURL( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );
   ed.setTitle( _resources.getString("Dialogs90 8"));

   return ed;
}

/** Fills the RURL EditBase dialog. */
protected void fillEditRURL(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
	String[] vars      = {
											"slbNewCfgRurlGenDeny"
									  };
		
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 9"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   // The first panel is a type 2 panel holding one general setting.
   panelInfo.setPanelType(2);
   panelInfo.setPrefix( "slbNewCfgRurlGen" );
   
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 10") );
	}
	else
    {   
	    panelInfo.setHelp( _resources.getString("Dialogs90 11") );
    }
    
    // The second panel holds the destination port table: an index plus a low and high port for
    // each row.
    vars      = new String[] {
											"slbNewCfgRurlDportIndex",
											"slbNewCfgRurlDportLowPort",
											"slbNewCfgRurlDportHighPort"
							};
							 
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 12"));
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   // This table panel uses type 1, unlike the type 2 general panel above.
   panelInfo.setPanelType(1);
   panelInfo.setPrefix( "slbNewCfgRurlDport" );

	// WSM-capable devices again get the override, index type 3 and separate help.
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 13") );
	}
	else
    {   
	    panelInfo.setHelp( _resources.getString("Dialogs90 14") );
    }
   // Links the index column to slbRurlDportTableMaxSize, which supplies the table's size limit.
   panelInfo.setMaxSize(    "slbNewCfgRurlDportIndex",
							"slbRurlDportTableMaxSize" );

   // Rows are inserted through the index variable and deleted through slbNewCfgRurlDportDelete.
   // The type codes passed here are kept as they are.
   panelInfo.setInsert( 1, 		"slbNewCfgRurlDportIndex" );
   panelInfo.setDelete( 2,    	"slbNewCfgRurlDportDelete" );

}

/** 
******************************************************************************
********************* VRRP  Edit Screen ***************************************
******************************************************************************
*/

public DMDialog editVRRP184(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new Vector();
   	
   	// fillEditVRRP is not overridden in this class, so the VRRP dialog uses the superclass layout.
   	fillEditVRRP( dialogInfoVector, session, pes );

   DMDialog ed = createDMDialog( dialogInfoVector, frame, session, pes );

   ed.setTitle( _resources.getString("Dialogs90 15"));

   return ed;
}

/** 
******************************************************************************
********************* BWM  Edit Screen ***************************************
******************************************************************************
*/
/** Fills the BWM EditBase dialog. */
protected void fillEditBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass must create the "Dialogs8 49" panel before its panel class can be replaced.
    super.fillEditBWM( dialogInfoVector, session, pes );    	

	// This panel is then drawn by BWMEditForm, built through a (String[], DMDialog) constructor
	// with null arguments.
	PanelInfo 	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 49"));

	// Use the BWMEditForm panel class

	panelInfo.setPanelClass(		bwmEditFormClass == null ? (bwmEditFormClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMEditForm" )) : bwmEditFormClass,
											new Class[]  { String[].class, 	dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass	},	
											new Object[] { 					null, 			null	}  );
}

/** 
******************************************************************************
********************* VRRP  Edit Screen ***************************************
******************************************************************************
*/
/** Fills the VRRP EditBase dialog. */
protected void fillEditVRRPWithBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass VRRP panels must exist so that slbNewCfgSyncPip can serve as the anchor.
    super.fillEditVRRPWithBWM( dialogInfoVector, session, pes );

	String[] vars      = {
											"slbNewCfgSyncBwm"
									  };
					
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 26"));
	
	// The BWM sync field goes directly after slbNewCfgSyncPip on the "Dialogs8 26" panel.
	panelInfo.insertMibVarsAfter( "slbNewCfgSyncPip", new Vector(Arrays.asList(vars)) );
}

/** 
******************************************************************************
********************* Port  Graphs Screen *********************************
******************************************************************************
*/
/** Creates the Port Graph dialog. */
public DMDialog graphPort184(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new 	Vector();

   // fillGraphPort is not overridden in this class, so the port graph uses the superclass panels
   // with this class's title.
   fillGraphPort( dialogInfoVector , session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   ed.setTitle( _resources.getString("Dialogs90 52"));

   return ed;
}

/** Fills the SLB Graph dialog. */
protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass SLB graph panels must be built first, because all three lookups below expect
    // them to exist.
    super.fillGraphSLB( dialogInfoVector, session, pes );    	

	String[]    		vars = { "slbStatVServerCookieInserts" };
	
	String[]    		varsAlt = { "slbStatVServerCookieInserts" };
	
	// Which array is appended below depends on getType() of the panel titled by "Dialogs8 55".
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 55") );

	if ( panelInfo.getType() == 3 )
	{
		panelInfo.addMibVars( new Vector(Arrays.asList(varsAlt)) );
	}
	else
	{
		panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
	}

	vars = new String[] { 
							"slbIncorrectVirtServs",
							"slbIncorrectVports",
							"slbNoRealServs" 
						};

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 63") );
	// The three error counters are appended to the "Dialogs8 63" panel.
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

	// Unlike the other WSM branches, this one sets the override and help text but leaves the index
	// type alone.
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
	    panelInfo.setHelp( _resources.getString("Dialogs90 17") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 18") );
    }
    

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 52") );

    // The choice of panel class depends on whether the superclass gave this panel panel indexes.
    if( panelInfo.isPanelIndexes() )
	{					
		// The graph-table variant takes five constructor arguments (String[], DMDialog, Array,
		// String, String). It receives the panel's own indexes plus the High32 and Low32 octet
		// variable names, in that order.
		panelInfo.setPanelClass(	realServerPortGraphTableClass == null ? (realServerPortGraphTableClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerPortGraphTable" )) : realServerPortGraphTableClass,
									new Class[]  { String[].class, dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass, arrayClass == null ? (arrayClass =  loadClass("com.ixrolio.fswitch.lib.util.Array" )) : arrayClass, stringClass == null ? (stringClass =  loadClass("java.lang.String" )) : stringClass, stringClass == null ? (stringClass =  loadClass("java.lang.String" )) : stringClass  },
									new Object[] { null, null, panelInfo.getPanelIndexes(), "slbStatPortRealServerHCOctetsHigh32", "slbStatPortRealServerHCOctetsLow32" } );
	}
	else
	{
		// Without panel indexes, the table variant takes the same arguments but no Array, so the
		// constructor signature has four parameter types.
		panelInfo.setPanelClass(	realServerPortTableClass == null ? (realServerPortTableClass =  loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerPortTable" )) : realServerPortTableClass,
									new Class[]  { String[].class, dmDialogClass == null ? (dmDialogClass =  loadClass("com.ixrolio.fswitch.dm.DMDialog" )) : dmDialogClass, stringClass == null ? (stringClass =  loadClass("java.lang.String" )) : stringClass, stringClass == null ? (stringClass =  loadClass("java.lang.String" )) : stringClass  },
									new Object[] { null, null, "slbStatPortRealServerHCOctetsHigh32", "slbStatPortRealServerHCOctetsLow32" } );
	}
}

/** Fills the IP Information Graph dialog. */
protected void fillGraphIPInformation(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
    // The superclass IP information panels are built first, and the RIP counter is appended to the
    // "Dialogs8 60" panel.
    super.fillGraphIPInformation( dialogInfoVector, session, pes );    	

	String[]    		vars = { "ripStatRoutesAgedOut" };

	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs8 60") );
	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );
}


/** 
******************************************************************************
********************* RTSP Graphs Screen *********************************
******************************************************************************
*/
/** Creates the RTSP Graph dialog. */
public DMDialog graphRTSP(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new 	Vector();

   // No superclass fill runs; fillGraphRTSP creates the only panel.
   fillGraphRTSP( dialogInfoVector , session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   ed.setTitle( _resources.getString("Dialogs90 22"));

   return ed;
}

/** Fills the RTSP Graph dialog. */
protected void fillGraphRTSP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
	String[] 		vars = {
											"rtspStatControlConns",
											"rtspStatUDPStreams",
											"rtspStatRedirects",
											"rtspStatConnDenied",
											"rtspStatAllocFails"
								   	};
		
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 23"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   // Type 3 is the graph panel type, also used by the WAP, RADIUS and RURL statistics panels.
   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rtspStat" );

	// WSM-capable devices get the override, index type 3 and their own help key; others get only a
	// different help key.
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 24") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 25") );
    }
}

/** 
******************************************************************************
********************* WAP Graphs Screen *********************************
******************************************************************************
*/
/** Creates the WAP Graph dialog. */
public DMDialog graphWAP(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new 	Vector();

   // fillGraphWAP adds the add-session and delete-session panels, plus a RADIUS accounting panel
   // for certain device types.
   fillGraphWAP( dialogInfoVector , session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   ed.setTitle( _resources.getString("Dialogs90 26"));

   return ed;
}

/** Fills the WAP Graph dialog. */
protected void fillGraphWAP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
	// Counters for add-session requests. The prefix set below covers every name in this list.
	String[] 		vars = {
											"tpcpAddSessReqs",
											"tpcpAddSessReqsFailsQFull",
											"tpcpAddSessReqsFailsSPDead",
											"tpcpAddSessReqsEntriesInUse",
											"tpcpAddSessReqsMaxEntriesInUse"
								   	};
		
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 27"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "tpcpAddSessReqs" );

	// Same WSM branch as the other graph panels, with help keys "Dialogs90 28" and "Dialogs90 29".
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 28") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 29") );
    }

	// The delete-session list also holds wapRequestToWrongSP, which does not start with the
	// tpcpDeleteSessReqs prefix set below.
	vars = new String[] {
											"tpcpDeleteSessReqs",
											"tpcpDeleteSessReqsFailsQFull",
											"tpcpDeleteSessReqsFailsSPDead",
											"tpcpDeleteSessReqsEntriesInUse",
											"tpcpDeleteSessReqsMaxEntriesInUse",
											"wapRequestToWrongSP"
														  };
		
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 30"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "tpcpDeleteSessReqs" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 31") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 32") );
    }

	// Device types that also get the RADIUS accounting panel
	switch (DmId.getType(pes[0].getDeviceName())) 
	{
		// Every listed type code falls through to the one shared block. Any other type skips the
		// RADIUS accounting panel, since there is no default branch. Support for another device
		// type needs its own case label here.
		case 8:
		case 9:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 26:
		case 27:
		case 30:
		case 31:
		case 34:
		case 37:
		case 50:
		case 60:
		{
			// Twelve RADIUS accounting counters, all starting with the radiusAcct prefix set
			// below.
			vars = new String[] {
										"radiusAcctReqs",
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
										"radiusAcctMaxEntriesInUse"
									 };

			panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 19"));

			panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

		   panelInfo.setPanelType(3);

		   panelInfo.setPrefix( "radiusAcct" );

			// This has the same WSM split as the other graph panels, with help keys "Dialogs90 20"
			// and "Dialogs90 21".
			if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
			{
				    panelInfo.setOverrideIgnoreInsertVariable(true); 
					panelInfo.setIndexType( 3 );
				    panelInfo.setHelp( _resources.getString("Dialogs90 20") );
			}
			else
    		{   
				    panelInfo.setHelp(  _resources.getString("Dialogs90 21") );
    		}

			// Leaves the switch once the panel is set up; there are no later cases to fall into.
			break;
		}

	}
}

/** 
******************************************************************************
********************* RURL Graphs Screen *********************************
******************************************************************************
*/
/** Creates the RURL Graph dialog. */
public DMDialog graphRURL(JFrame frame, SnmpSession session, PhysicalElement[] pes)
{
   Vector dialogInfoVector = new 	Vector();

   // fillGraphRURL sets up six statistics panels, all with type 3 and the same WSM split.
   fillGraphRURL( dialogInfoVector , session, pes);

   DMDialog ed = createDMDialog(dialogInfoVector, frame, session, pes);

   ed.setTitle( _resources.getString("Dialogs90 33"));

   return ed;
}

/** Fills the RURL Graph dialog. */
protected void fillGraphRURL(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes)
{
	// Error counters. Each name starts with the rurlErrorStat prefix used for this panel.
	String[] 		vars = {
											"rurlErrorStatConnect",
											"rurlErrorStatPack",
											"rurlErrorStatUnpack",
											"rurlErrorStatDma",
											"rurlErrorStatBuf",
											"rurlErrorStatBufWrap",
											"rurlErrorStatProto"
									  };
					
	PanelInfo panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 34"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlErrorStat" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 35") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 36") );
    }

	// The first info panel. It shares the rurlInfoStat prefix with the second info panel below.
	vars = new String[] {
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
					
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 37"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlInfoStat" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 38") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 39") );
    }

	// The second info panel holds session and connection counters under the same rurlInfoStat
	// prefix.
	vars = new String[] {								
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

	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 40"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlInfoStat" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 41") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 42") );
    }

	// The first of three maintenance panels that all use the rurlMaintStat prefix.
	vars = new String[] {
									"rurlMaintStatOrgServerHits",
									"rurlMaintStatHTTPRedirs",
									"rurlMaintStatServerReqs",
									"rurlMaintStatServerAcks",
									"rurlMaintStatSessCnt",
									"rurlMaintStatLastFrameCnt",
									"rurlMaintStatConnectRxmit",
									"rurlMaintStatResetRxmit"
										  };
					
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 43"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlMaintStat" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 44") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 45") );
    }

	// Current and high-water entry counts for the redirect and buffer tables.
	vars = new String[] 
	{                 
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
					
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 46"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlMaintStat" );

	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 47") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 48") );
    }

	// Buffer allocation and free counters, with failure counts for each buffer kind.
	vars = new String[] {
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
					
	panelInfo = findPanelInfo( dialogInfoVector, _resources.getString("Dialogs90 49"));

	panelInfo.addMibVars( new Vector(Arrays.asList(vars)) );

   panelInfo.setPanelType(3);

   panelInfo.setPrefix( "rurlMaintStat" );

	// The last WSM split, with help keys "Dialogs90 50" and "Dialogs90 51".
	if ( DmId.isWSMCapable( pes[0].getDeviceName() ))
	{
	    panelInfo.setOverrideIgnoreInsertVariable(true); 
    	panelInfo.setIndexType( 3 );
	    panelInfo.setHelp( _resources.getString("Dialogs90 50") );
	}
	else
    {   
	    panelInfo.setHelp(  _resources.getString("Dialogs90 51") );
    }
}

/**
 * Resolves a class by name through Class.forName and turns the checked ClassNotFoundException into
 * a NoClassDefFoundError. That is an Error, not an Exception, so catch(Exception) blocks such as
 * the one in editPort_5to8_WithBWM do not stop it. On failure the cached field stays null, so the
 * next call tries again.
 */
static Class loadClass(String className)
 {
  try
  {
   return Class.forName(className);
  }
  catch( ClassNotFoundException e)
  {
   throw new NoClassDefFoundError( e.getMessage());
  }
 }

}
