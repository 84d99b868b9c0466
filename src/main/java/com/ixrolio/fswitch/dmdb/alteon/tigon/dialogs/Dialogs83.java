/*
 * Extends the inherited dialog builders for one family of switches: each fill method first lets
 * the superclass populate dialogInfoVector, then finds a panel by its localized title and adds MIB
 * variable names to it. Table panels also get a panel type, a variable prefix, index limits,
 * insert and delete variables, selection browsers and help text. Whether the device named by
 * peA[0] is WSM-capable chooses the help strings and, on several panels, a compound index type.
 * Index limits are registered with DeviceManager.mapIndexMax before getIndexMax or getMaxNode read
 * them back, so that order must hold. Insert form classes are loaded by name once and cached in
 * static fields shared by all calls.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs83 extends Dialogs8 {

    /**
     * Every panel title and help text below comes from this bundle, and panels are found by the
     * text these keys resolve to.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    /**
     * Created on the first getInstance call and reused afterwards; there is no synchronization
     * around the null check.
     */
    static Dialogs83 _instance = null;

        /**
         * Protected, so outside code reaches the shared object through getInstance while
         * subclasses can still construct.
         */
        protected Dialogs83() {
	}

    /**
     * Returns the shared instance of this class 
     * @return the Dialogs83 instance 
     */
        public static Object getInstance() {
		// The first call creates the instance and later calls return that same object.
		if (_instance == null) {
			_instance = new Dialogs83();
		}
		return _instance;
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditIP(Vector dialogInfoVector,
                                  SnmpSession session,
                                  PhysicalElement peA[]) {
		// The superclass must run first, because the panel looked up below has to be in
		// dialogInfoVector already.
		super.fillEditIP(dialogInfoVector,session,peA);

		// BOOTP variables are only added for non-WSM boxes
		if (!DmId.isWSMCapable(peA[0].getDeviceName())) {
			// Only peA[0] is consulted, so peA must hold at least one element.
			String[] names = {"ipNewCfgBootpAddr","ipNewCfgBootpAddr2","ipNewCfgBootpState"};
			PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 16"));
			Vector newVariables = new Vector(Arrays.asList(names));
			// The three BOOTP variables go directly after the re-ARP period in the panel's
			// variable order rather than at the end.
			panel.insertMibVarsAfter("arpNewCfgReARPPeriod",newVariables);

			// We need to extend the editable columns array
			boolean[] edit = {true,true,true,true,true,true,true,true,false,false,false,false,false,false,false,false}; 
			// Sixteen flags replace the panel's editable setting: the first eight columns
			// editable, the last eight read-only.
			panel.setEditableColumns(edit);
		}
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditSLB(Vector dialogInfoVector,
                                   SnmpSession session,
                                   PhysicalElement peA[]) {
	    //	Real Server port panel
	    super.fillEditSLB(dialogInfoVector,session,peA);

	    String[] names = {"slbNewCfgRealServIndex","slbNewCfgRealServPortIndex","slbNewCfgRealServRealPort"};
	    // Registers the device's table-size variable as the limit for the port index; getMaxNode
	    // on the max-size line reads that mapping back.
	    DeviceManager.mapIndexMax("slbNewCfgRealServPortIndex","slbRealServPortTableMaxSize", session, peA[0]);
	    PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs83 1"));
	    // Reorders the real-server-port panel so that it follows the panel titled by "Dialogs8 25"
	    // in the dialog.
	    movePanelInfoAfter(dialogInfoVector,_resources.getString("Dialogs8 25"),panel);
	    Vector newVariables = new Vector(Arrays.asList(names));
	    panel.addMibVars(newVariables);
	    // Type 1 is the type given in this class to each panel that also receives insert and
	    // delete settings.
	    panel.setPanelType(1);
	    panel.setPrefix("slbNewCfgRealServ");

	    // Help text differs for WSM/non-WSM. WSM panels use a
	    // compound index.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		// WSM devices use index type 3 and override the ignore-insert-variable behaviour of the
		// panel.
		panel.setOverrideIgnoreInsertVariable(true);
		panel.setIndexType(3);
		panel.setHelp(_resources.getString("Dialogs83 2"));
	    }
	    else {
		panel.setHelp(_resources.getString("Dialogs83 3"));
	    }

	    // Max rows = max real servers times max ports per real server
	    DeviceManager.mapIndexMax("slbNewCfgRealServIndex","slbRealServerMaxSize", session, peA[0]);
	    // Row limit is the product of the two maxima; for example 256 real servers with 16 ports
	    // each gives 4096 rows. Both mapIndexMax calls must precede this line.
	    panel.setMaxSize("slbNewCfgRealServIndex",DeviceManager.getMaxNode("slbNewCfgRealServIndex",peA[0]).getValue() * DeviceManager.getMaxNode("slbNewCfgRealServPortIndex",peA[0]).getValue());
	    // Inserts are keyed on the real-server index column, which the first browser below fills
	    // in.
	    panel.setInsert(1,"slbNewCfgRealServIndex");

            String[] realServerIndexBrowseVariables = { "slbNewCfgRealServerIndex",
	                                                "slbNewCfgRealServerName",
	                                                "slbNewCfgRealServerIpAddr"
	    };
	    // Lets the user pick the real server from the real-server table, showing its index, name
	    // and IP address.
	    SelectionBrowserInfo browser = new SelectionBrowserInfo("slbNewCfgRealServIndex",
								    false,
								    null,
								    null,
								    session,
								    realServerIndexBrowseVariables,
								    null,
								    null,
								    null,
								    _resources.getString("RealServerPortInsert 1"), //error msg
								    "slbNewCfgRealServer",
								    _resources.getString("RealServerPortInsert 2"),          // title
								    _resources.getString("RealServerPortInsert 3"));  // help

	    // Add context-sensitive help for this browser based only on WSM boxes.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		// WSM devices replace the browser help given in the constructor with their own text.
		browser.setHelp(_resources.getString("RealServerPortInsert 4"));
	    }
	    panel.addBrowser(browser);

            // port browser
	    String[] realServerPortBrowseVariables = { _resources.getString("RealServerPortInsert 5"),
	                                               _resources.getString("RealServerPortInsert 6") };
	    // This constructor form also takes the port and protocol properties from DMPanel and a
	    // trailing true flag; its browse variable names come from the bundle.
	    browser = new SelectionBrowserInfo("slbNewCfgRealServRealPort",
					       false,
					       null,
					       null,
					       session,
					       realServerPortBrowseVariables,
					       null,
					       null,
					       null,
					       _resources.getString("RealServerPortInsert 7"), //error msg
                                               "slbNewCfgRealServer",
					       _resources.getString("RealServerPortInsert 8"), // title
					       _resources.getString("RealServerPortInsert 9"), // help
					       DMPanel.getPortProtocolProperties(),
					       true);

	    // Add context-sensitive help for this browser based only on WSM boxes.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		browser.setHelp(_resources.getString("RealServerPortInsert 10"));
	    }
	    panel.addBrowser(browser);
	    
	    // Loaded once and kept in a static field; a missing class surfaces as NoClassDefFoundError
	    // from classForName.
	    if (realServerPortInsertClass == null) {
		realServerPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerPortInsert");
	    } 
	    panel.setInsertFormClass(realServerPortInsertClass);

	    // Delete uses type 2 through the per-port delete variable.
	    panel.setDelete(2,"slbNewCfgRealServPortDelete");

	    // Add virtual server vars
	    String[] names2 = {"slbNewCfgVirtServerResponseCount"};
	    // The local panel now refers to the virtual-server panel, which only gains the
	    // response-count variable.
	    panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 27"));
	    newVariables = new Vector(Arrays.asList(names2));
	    panel.addMibVars(newVariables);
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditSLBWithBWM(Vector dialogInfoVector,
                                          SnmpSession session,
                                          PhysicalElement peA[]) {
	    //	url based bwm panel
	    super.fillEditSLBWithBWM(dialogInfoVector,session,peA);

	    String[] names = {"slbNewCfgUrlBwmVirtServIndex",
                              "slbNewCfgUrlBwmVirtServiceIndex",
                              "slbNewCfgUrlBwmUrlId",
                              "slbNewCfgUrlBwmContract" };

            // Four index limits are registered; the contract mapping must exist before getIndexMax
            // reads it on the next lines.
            DeviceManager.mapIndexMax("slbNewCfgUrlBwmVirtServiceIndex","slbVirtServicesTableMaxSize", session, peA[0]);
            DeviceManager.mapIndexMax("slbNewCfgUrlBwmUrlId","slbUrlLbPathTableMaxSize", session, peA[0]);
            DeviceManager.mapIndexMax("slbNewCfgUrlBwmContract","bwmContractTableMaxEnt", session, peA[0]);
            DeviceManager.mapIndexMax("slbNewCfgUrlBwmVirtServIndex","slbVirtServerTableMaxSize", session, peA[0]);

	    // New rows default their contract to the largest allowed contract index; if the device
	    // reports 1024 entries, the default becomes 1024.
	    long val = DeviceManager.getIndexMax("slbNewCfgUrlBwmContract", peA[0]);
	    MibNode nde = DMMibNode.get("slbNewCfgUrlBwmContract", peA[0]);
            nde.setDefault(val);

	    // Panels are matched by title text, so the superclass must already have added a panel with
	    // this title.
	    PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs83 4"));
		    
	    Vector newVariables = new Vector(Arrays.asList(names));
	    panel.addMibVars(newVariables);
	    panel.setPanelType(1);

	    // Contract browser uses the shared contract browse variables and browses the
	    // bwmNewCfgContract table.
	    SelectionBrowserInfo browser = new SelectionBrowserInfo("slbNewCfgUrlBwmContract",
								    false,
								    null,
								    null,
								    session,
								    _bwmContractBrowseVars, 
								    null,
								    null,
								    null,
								    _resources.getString("EditUrlBasedBwm 13"), //error msg
								    "bwmNewCfgContract",
								    _resources.getString("EditUrlBasedBwm 14"), // title
								    _resources.getString("EditUrlBasedBwm 15")); // help

	    if (editUrlBasedBwmClass == null) {
		editUrlBasedBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditUrlBasedBwm");
	    } 
	    // Same lazy cache pattern as the real-server-port form, here for the URL-based bandwidth
	    // form.
	    panel.setInsertFormClass(editUrlBasedBwmClass);
	    // Set prefix
	    panel.setPrefix("slbNewCfgUrlBwm");

	    // Help text differs for WSM/non-WSM. WSM panels use a
	    // compound index.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		// On WSM devices both the browser help and the panel's index settings change; non-WSM only
		// swaps the panel help.
		browser.setHelp(_resources.getString("EditUrlBasedBwm 16"));
		panel.setOverrideIgnoreInsertVariable(true);
		panel.setIndexType(3);
		panel.setHelp(_resources.getString("Dialogs83 5"));
	    }
	    else {
		panel.setHelp(_resources.getString("Dialogs83 6"));
	    }
	    panel.addBrowser(browser);

	    String tableMaxSize = "slbUrlBwmTableMaxSize";
	    // Here the limit is given as the name of a MIB variable, unlike the computed product used
	    // for real-server ports.
	    panel.setMaxSize("slbNewCfgUrlBwmVirtServIndex",tableMaxSize);
	    panel.setInsert(1,"slbNewCfgUrlBwmVirtServIndex");
	    // Delete type 2 again, via the URL bandwidth delete variable.
	    panel.setDelete(2,"slbNewCfgUrlBwmDelete");
	}
    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditSLBbase(Vector dialogInfoVector,
                                       SnmpSession session,
                                       PhysicalElement peA[]) {
		// Only appends the VPN state variable to the existing panel; no index or browser setup is
		// needed.
		super.fillEditSLBbase(dialogInfoVector,session,peA);

		String[] names = {"slbNewCfgPortSlbVpnState"};
		PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 30"));

		Vector newVariables = new Vector(Arrays.asList(names));
		panel.addMibVars(newVariables);
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditURLParsingWithBWM(Vector dialogInfoVector,
                                                 SnmpSession session,
                                                 PhysicalElement peA[]) {
	    super.fillEditURLParsingWithBWM(dialogInfoVector,session,peA);

	    String[] names = {"slbNewCfgUrlLbBwmContract"};

	    // The same register-then-read order as in fillEditSLBWithBWM sets the contract default to
	    // its table maximum.
	    DeviceManager.mapIndexMax("slbNewCfgUrlLbBwmContract","bwmContractTableMaxEnt", session, peA[0]);

	    long val = DeviceManager.getIndexMax("slbNewCfgUrlLbBwmContract", peA[0]);
	    MibNode nde = DMMibNode.get("slbNewCfgUrlLbBwmContract", peA[0]);
            nde.setDefault(val);

	    PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 36"));
		    
	    Vector newVariables = new Vector(Arrays.asList(names));
	    panel.addMibVars(newVariables);

	    // Uses the same contract browse variables and resource keys as the contract browser of the
	    // filter panel.
	    SelectionBrowserInfo browser = new SelectionBrowserInfo(
		"slbNewCfgUrlLbBwmContract",  // var name
		false,
		null,
		null,
		session,                      // session
		_bwmContractBrowseVars,        // browse variables
		null,
		null,
		null,
		_resources.getString("UrlBwmFilterInsert 9"),          // error message for no selections
		"bwmNewCfgContract",
		_resources.getString("UrlBwmFilterInsert 10"),      // title
		_resources.getString("UrlBwmFilterInsert 11"));      // help

	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		browser.setHelp(_resources.getString("UrlBwmFilterInsert 12"));
	    }
	    panel.addBrowser(browser);
	    // give each row rule the panel's full variable list
	    if (panel.hasRowRules()){
		// Row rules receive the whole variable list after addMibVars, so the new contract variable
		// is included; a panel without rules skips this.
		Array rules = panel.getRowRules();
		String[] vars = panel.getMibVarsArray();
		for (int i = 0; i < rules.size(); i++){
		    ((RowRule)rules.elementAt(i)).setVariables(vars);
		};
	    };
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditFiltersWithBWM(Vector dialogInfoVector,
                                              SnmpSession session,
                                              PhysicalElement peA[]) {
	    super.fillEditFiltersWithBWM(dialogInfoVector,session,peA);

	    // Prefix shared by all variable names, the prefix setting and the delete variable of this
	    // panel.
	    String URL_BANDWIDTH =  "fltNewCfgUrlBwm";
	    String[] names = {URL_BANDWIDTH+"FltIndex",
			      URL_BANDWIDTH+"UrlId",
			      URL_BANDWIDTH+"Contract"};
	    // Maps the filter index, URL path and contract limits, the last of which is read back just
	    // below for the default.
	    DeviceManager.mapIndexMax("fltNewCfgUrlBwmFltIndex","fltCfgTableMaxSize", session, peA[0]);
	    DeviceManager.mapIndexMax("fltNewCfgUrlBwmUrlId","slbUrlLbPathTableMaxSize", session, peA[0]);
	    DeviceManager.mapIndexMax("fltNewCfgUrlBwmContract","bwmContractTableMaxEnt", session, peA[0]);

	    long val = DeviceManager.getIndexMax("fltNewCfgUrlBwmContract", peA[0]);
	    MibNode nde = DMMibNode.get("fltNewCfgUrlBwmContract", peA[0]);
            nde.setDefault(val);

            // The filter URL bandwidth panel gains three columns and becomes a type 1 table panel.
            PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs83 7"));

	    Vector newVariables = new Vector(Arrays.asList(names));
	    panel.addMibVars(newVariables);
	    panel.setPanelType(1);

	    // need to add set prefix
	    panel.setPrefix(URL_BANDWIDTH);

	    // Help text differs for WSM/non-WSM. WSM panels use a
	    // compound index.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		panel.setOverrideIgnoreInsertVariable(true);
		panel.setIndexType(3);
		panel.setHelp(_resources.getString("Dialogs83 8"));
	    }
	    else {
		panel.setHelp(_resources.getString("Dialogs83 9"));
	    }

	    // The table-size variable is mapped onto itself so getIndexMax can return it as a number
	    // for setMaxSize.
	    DeviceManager.mapIndexMax("fltUrlBwmTableMaxSize","fltUrlBwmTableMaxSize", session, peA[0]);
	    panel.setMaxSize(URL_BANDWIDTH+"FltIndex",DeviceManager.getIndexMax("fltUrlBwmTableMaxSize",peA[0]));
	    panel.setInsert(1,URL_BANDWIDTH+"FltIndex");

            // Browse columns for filters come from EditFiltersForPortForm and depend on the device
            // manager of peA[0].
            String[] filterBrowseVariables = EditFiltersForPortForm.getFilterBrowserVars(peA[0].getDeviceManager());
	    SelectionBrowserInfo browser =
		new SelectionBrowserInfo(URL_BANDWIDTH+"FltIndex",
					 false,
					 null,
					 null,
					 session,
					 filterBrowseVariables,
					 null,
					 null,
					 null,
					 _resources.getString("UrlBwmFilterInsert 1"), //error msg
					 "fltNewCfg",
					 _resources.getString("UrlBwmFilterInsert 2"),          // title
					 _resources.getString("UrlBwmFilterInsert 3"));  // help

	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		browser.setHelp(_resources.getString("UrlBwmFilterInsert 4"));
	    }
            panel.addBrowser(browser);

	    String[] urlPathVars = {
                "slbNewCfgUrlLbPathIndex", 
                "slbNewCfgUrlLbPathString"
            };
	    // Second browser picks the URL path by index and path string from the slbNewCfgUrlLbPath
	    // table.
	    browser =  new SelectionBrowserInfo(
							    URL_BANDWIDTH+"UrlId",
							    false,
							    null,
							    null,
							    session,
							    urlPathVars,
							    null,
							    null,
							    null,
							    _resources.getString("UrlBwmFilterInsert 5"), //error msg
							    "slbNewCfgUrlLbPath",
							    _resources.getString("UrlBwmFilterInsert 6"),          // title
							    _resources.getString("UrlBwmFilterInsert 7"));  // help

	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		browser.setHelp(_resources.getString("UrlBwmFilterInsert 8"));
	    }
	    panel.addBrowser(browser);

	    // Third browser picks the bandwidth contract; the panel ends up with one browser for each
	    // of its three columns.
	    browser = new SelectionBrowserInfo(
					       URL_BANDWIDTH+"Contract",
					       false,
					       null,
					       null,
					       session,
					       _bwmContractBrowseVars,
					       null,
					       null,
					       null,
					       _resources.getString("UrlBwmFilterInsert 9"), //error msg
					       "bwmNewCfgContract",
					       _resources.getString("UrlBwmFilterInsert 10"),          // title
					       _resources.getString("UrlBwmFilterInsert 11"));  // help

	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		browser.setHelp(_resources.getString("UrlBwmFilterInsert 12"));
	    }
 	    panel.addBrowser(browser);
	    // Loaded on first use and cached for later calls, like the other insert forms.
	    if (urlBwmFilterInsertClass == null) {
		urlBwmFilterInsertClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.UrlBwmFilterInsert");
	    } 
	    panel.setInsertFormClass(urlBwmFilterInsertClass);
	    // Delete type 2 through the fltNewCfgUrlBwmDelete variable.
	    panel.setDelete(2,URL_BANDWIDTH+"Delete");
	}

    /**
     * @ITCsubcategory DMDialog
     */	
        protected void fillEditVRRP(Vector dialogInfoVector,
                                    SnmpSession session,
                                    PhysicalElement peA[]) {
	// Adds session failover sync state and its update period to the existing panel found by title.
	super.fillEditVRRP(dialogInfoVector,session,peA);

        String[] names = { "slbNewCfgSyncSfo", "slbNewCfgSyncSfoUpdatePeriod" };

	PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 26"));
	Vector newVariables = new Vector(Arrays.asList(names));
	panel.addMibVars(newVariables);

    }

    /**
     * @ITCsubcategory DMDialog
     */	
	protected void fillGraphSwitch(Vector dialogInfoVector,
                                       SnmpSession session,
                                       PhysicalElement peA[]) {
	super.fillGraphSwitch(dialogInfoVector,session,peA);

        String[] names =
                {
                "mpCpuAStatsUtil1Second",
                "mpCpuBStatsUtil1Second",
                "mpCpuAStatsUtil4Seconds",
                "mpCpuBStatsUtil4Seconds",
                "mpCpuAStatsUtil64Seconds",
                "mpCpuBStatsUtil64Seconds"
                };

        // CPU A and B utilization over 1, 4 and 64 seconds are added as six columns of a type 3
        // panel.
        PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs83 10"));
        Vector newVariables = new Vector(Arrays.asList(names));
        panel.addMibVars(newVariables);
        panel.setPanelType(3);
        panel.setPrefix("mpCpu");

	// Help text differs for WSM/non-WSM. WSM panels use a
	// compound index.
	if (DmId.isWSMCapable(peA[0].getDeviceName())) {
	    // WSM devices also get index type 3 and the ignore-insert override on this graph panel.
	    panel.setOverrideIgnoreInsertVariable(true);
	    panel.setIndexType(3);
	    panel.setHelp(_resources.getString("Dialogs83 11"));
	}
	else {
	    panel.setHelp(_resources.getString("Dialogs83 12"));
	}

    }

    /**
     * @ITCsubcategory DMDialog
     */	
	protected void fillGraphPort(Vector dialogInfoVector,
                                     SnmpSession session,
                                     PhysicalElement peA[]) {
	    // The 4 and 64 second binding counts are placed right after the current binding count
	    // rather than appended.
	    super.fillGraphPort(dialogInfoVector,session,peA);

	    String[] names2 = {"slbStatPortMaintCurBindings4Seconds", "slbStatPortMaintCurBindings64Seconds"};

	    PanelInfo panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 67")); 
	    Vector newVariables = new Vector(Arrays.asList(names2));
	    panel.insertMibVarsAfter("slbStatPortMaintCurBindings",newVariables);

	    String[] cpuPortVars = {
		"portCpuAStatsUtil1Second",
		"portCpuBStatsUtil1Second",
		"portCpuAStatsUtil4Seconds",
		"portCpuBStatsUtil4Seconds",
		"portCpuAStatsUtil64Seconds",
		"portCpuBStatsUtil64Seconds"
	    };
	    // The local panel now refers to the per-port CPU graph panel, which gets the same six CPU
	    // columns under the portCpu prefix.
	    panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs83 13"));
	    newVariables = new Vector(Arrays.asList(cpuPortVars));
	    panel.addMibVars(newVariables);
	    panel.setPanelType(3);
	    panel.setPrefix("portCpu");

	    // Help text differs for WSM and non-WSM boxes.
	    if (DmId.isWSMCapable(peA[0].getDeviceName())) {
		// Only the help text differs here; unlike the switch CPU panel, the index type is left as
		// set by earlier code.
		panel.setHelp(_resources.getString("Dialogs83 14"));
	    }
	    else {
		panel.setHelp(_resources.getString("Dialogs83 15"));
	    }
	}
      /**
       * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
       * only the message, so callers need no try block.
       */
      static Class classForName(String className) {
            try {
                  return Class.forName(className);
            } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
            }
      }

      /**
       * Class caches shared by all instances; each stays null until its fill method first needs
       * it.
       */
      static Class realServerPortInsertClass;
      static Class editUrlBasedBwmClass;
      static Class urlBwmFilterInsertClass;
}
