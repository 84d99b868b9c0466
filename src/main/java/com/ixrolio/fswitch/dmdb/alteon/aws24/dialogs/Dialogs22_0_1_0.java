/*
 * Adjusts, for one device software level, the dialog definitions inherited from Dialogs21_0_3_4.
 * Nearly every fill method first lets the parent fill a Vector of PanelInfo entries, then looks
 * panels up by localized text from the shared resource bundle and edits them: it removes, adds or
 * inserts MIB variables, swaps panel classes, attaches selection browsers, and sets insert,
 * delete, size-limit and help settings. The public edit and graph methods start from an empty
 * Vector, run the matching fill method and pass the result to createDMDialog with a title. Some
 * fills read the device over the SnmpSession while building, through DeviceManager table maximums
 * and Discover row indexes, so the session must reach the device. Every method that reads pes[0]
 * needs at least one element in pes.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.DomainMappingTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Every method here is an override or addition on top of Dialogs21_0_3_4; the overriding fill
 * methods call the parent first, so the parent's panels already sit in the vector before any
 * lookup or edit below.
 */
public class Dialogs22_0_1_0 extends Dialogs21_0_3_4{
  /**
   * Shared bundle for every title, help text and message used in this class; it is loaded once
   * when the class initializes, and each findPanelInfo lookup passes the text it returns for a
   * key.
   */
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  /**
   * Holds the single instance handed out by getInstance; it stays null until the first call.
   */
  static Dialogs22_0_1_0 _instance = null;
  
  /**
   * Protected so callers go through getInstance, while subclasses for later software levels can
   * still extend this class.
   */
  protected Dialogs22_0_1_0() {
  }
  
  /**
   * Creates the instance on the first call and returns that same object on every later call; the
   * return type is Object, so callers cast it to use the dialog methods.
   */
  public static Object getInstance() {
    if (_instance == null)
      _instance = new Dialogs22_0_1_0();
    return _instance;
  }
  
  /**
   * Replaces the two split VLAN bitmap variables on the port mirroring panel with a single bitmap
   * variable, then makes the panel a BrowseTable that lists VLANs and adds or removes them through
   * the pmNewCfgAddVlan and pmNewCfgRemoveVlan variables.
   */
  protected void fillPortMirroringTab(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
    // call overrided method
    super.fillPortMirroringTab(dialogInfoVector,session,pes);
    
    // vars to remove
    final String removeVars[] = {"pmNewCfgPmirrPortVlansBmap1","pmNewCfgPmirrPortVlansBmap2"};
    
    // vars to add
    final String addVars[] = {"pmNewCfgPmirrPortVlansBmap"};

    // browser vars
    final String browserVars[] = {"vlanNewCfgVlanId", "vlanNewCfgVlanName","vlanNewCfgPorts","vlanNewCfgState"};

    // The lookup passes the text _resources returns for the key, not the key itself, so it finds
    // the panel whose text matches what the parent used for the same key.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 8"));
    // Removal runs before the addition, so the panel ends up with the single bitmap variable where
    // the parent had the pair.
    panelInfo.removeMibVars(new Vector(Arrays.asList(removeVars)));
    // In the setPanelClass call that follows, the Class array and the Object array are parallel,
    // thirteen entries each in the same order; addVars[0] doubles as the data variable, so the
    // added variable and the table's data variable stay the same name. new String[n].getClass()
    // yields String[].class whatever n is, and the boolean slot is filled with a Boolean because
    // an Object array cannot hold a primitive.
    panelInfo.addMibVars(new Vector(Arrays.asList(addVars)));

    // set the AddVlanTable
    panelInfo.setPanelClass(BrowseTable.class,
      new Class[] {
        new String[0].getClass(),DMDialog.class,new String[browserVars.length].getClass(),String.class,String.class,String.class,
        String.class, boolean.class, String.class,String.class, String.class, String.class,String.class},
      new Object[] {
        null,                             // target
        null,                             // session
        browserVars,                      // String browserVars[]
        addVars[0],                    // String dataVar
        "pmNewCfgAddVlan",                // String addVar
        "pmNewCfgRemoveVlan",             // String removeVar
        _resources.getString("EditPortMirrorVlanTable 1"),// String message
        new Boolean(true),                // boolean hasAddAllButton
        _resources.getString("EditPortMirrorVlanTable 5"),// String addAllMessage
        "pmNewCfgPmirrPort",              // String sourceVar
        _resources.getString("EditPortMirrorVlanTable 4"),// String listTitle
        _resources.getString("EditPortMirrorVlanTable 3"),// String tableTitle
        "bitmaps/AddVlan24.gif"});        // String imageLocation
  }

    /**
     * Edits the base switch panels: the trap panel gets a source-interface variable with an
     * interface browser in place of the two numbered trap host entries, the hardware panel gains
     * ordering and HTTPS variables, one panel loses the broadcast variable, and the NTP panel
     * gains a secondary server and current time.
     */
    protected void fillSwitchBase(Vector dialogInfoVector, SnmpSession session,
            PhysicalElement[] pes) {
        // The parent fill must run first; every findPanelInfo below looks for panels it has
        // already put in the vector.
        super.fillSwitchBase(dialogInfoVector, session, pes);
        // The one variable added here is also the variable the interface browser below is attached
        // to, so both must keep the same name.
        final String addVars[] = {
                "agNewCfgTrapSrcIf"                
        };
        
        // These are the instance-suffixed entries .1 and .2 of the trap host address and community
        // variables; the panel loses both pairs.
        final String removeVars[] = {
            "agNewCfgTrapHostIpAddr.1",
            "agNewCfgTrapHostCommString.1",
            "agNewCfgTrapHostIpAddr.2",
            "agNewCfgTrapHostCommString.2"
        };
        
        // Columns of the IP interface table shown when the user picks a trap source interface; the
        // first entry is the interface index.
        final String vars[] =
        {
            "ipNewCfgIntfIndex", 
            "ipNewCfgIntfAddr", 
            "ipNewCfgIntfMask", 
            "ipNewCfgIntfVlan", 
            "ipNewCfgIntfState"
        };
        
        // Attaches to agNewCfgTrapSrcIf and reads rows of the table with prefix ipNewCfgIntf over
        // this session; the last three arguments are localized texts from the bundle.
        SelectionBrowserInfo sbi = new SelectionBrowserInfo(
                                "agNewCfgTrapSrcIf", 
                                 false, 
                                 null, 
                                 null, 
                                 session, 
                                 vars, 
                                 null, null, null, 
                                 _resources.getString("Dialogs11_0 219"),
                                 "ipNewCfgIntf", 
                                 _resources.getString("Dialogs11_0 220"), 
                                 _resources.getString("Dialogs11_0 221"));
        
        // Addition runs before removal on this panel; the two lists share no names, so their order
        // does not change which variables remain.
        PanelInfo info = this.findPanelInfo(dialogInfoVector ,_resources.getString("Dialogs8 6"));
        info.addMibVars(new Vector(Arrays.asList(addVars)));
        info.removeMibVars(new Vector(Arrays.asList(removeVars)));
        // The help text is replaced, not appended, so the parent's help for this panel is lost.
        info.setHelp(_resources.getString("Dialogs11_0 222"));
        // The browser is attached after its variable was added above.
        info.addBrowser(sbi);
        
        // Five hardware identity variables placed ahead of hwPartNumber in the listed order.
        final String hwInfoVars[] = {
            "hwOrderNumber", "hwMainBoardNumber", "hwMainBoardRevision", 
            "hwChassisSerialNumber", "hwChassisRevision"
        };
        // Ethernet board number and revision go right after hwRevision.
        final String hwEthVars[] = {"hwEthernetBoardNumber","hwEthernetBoardRevision"};
        // The HTTPS port goes right after the HTTP port variable; the browser built below is
        // attached to it.
        final String httpsVars[] = {"agNewCfgHttpsServerPort"};
        // The info variable is reused for a different panel; from here the edits apply to the
        // panel for key Dialogs8 2.
        info = this.findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 2"));
        // hwPartNumber must already be on the panel from the parent fill; it is the anchor the new
        // variables are placed before.
        info.insertMibVarsBefore("hwPartNumber", new Vector(Arrays.asList(hwInfoVars)));
        info.insertMibVarsAfter("hwRevision", new Vector(Arrays.asList(hwEthVars)));
        // Each insert is anchored on a variable that must already be on the panel; the three
        // inserts are independent because each uses a different anchor.
        info.insertMibVarsAfter("agNewCfgHttpServerPort", new Vector(Arrays.asList(httpsVars)));
    
        // Unlike the interface browser, this browser's column list holds two localized strings
        // from the bundle rather than MIB variable names.
        final String httpsBrowserVars[] = { 
            _resources.getString("Dialogs8 285"),
            _resources.getString("Dialogs8 286")
        };
      
        // Same construction as the other port browsers in this class: an empty table prefix, three
        // localized texts, DMPanel.getPortProtocolProperties() and a trailing true.
        sbi = new SelectionBrowserInfo("agNewCfgHttpsServerPort",
                                                    false,
                                                    null,
                                                    null,
                                                    session,
                                                    httpsBrowserVars,
                                                    null, null, null,
                                                    _resources.getString("Dialogs8 287"),
                                                    "",
                                                    _resources.getString("Dialogs8 289"),
                                                    _resources.getString("Dialogs8 288"),
                                                    DMPanel.getPortProtocolProperties(),
                                                    true
                                                    );

        // The HTTPS port browser joins the same panel that received agNewCfgHttpsServerPort just
        // above.
        info.addBrowser(sbi); 
    
        // Single variable dropped from the management panel found next.
        final String removeBroadcastVars[] = 
        {
            "agMgmtNewCfgBroadcast"
        };
    
        info = this.findPanelInfo(dialogInfoVector ,_resources.getString("Dialogs 125"));
        // Removal only; nothing replaces agMgmtNewCfgBroadcast on this panel.
        info.removeMibVars(new Vector(Arrays.asList(removeBroadcastVars)));
    
        // only for non-WSM devices
        if(!DmId.isWSMCapable(pes[0].getDeviceName()))
        {
          // Reached only when DmId.isWSMCapable is false for the first element's device name;
          // WSM-capable devices keep the RADIUS panel without the secondary string.
          final String addRadSecondaryVars[] = 
          {
              "radNewCfgAuthenSecondString"
          };
      
          info = this.findPanelInfo(dialogInfoVector ,_resources.getString("Dialogs8 7"));
          // The secondary string is placed right after radNewCfgAuthenString, which the parent
          // must already have put on this panel.
          info.insertMibVarsAfter("radNewCfgAuthenString", new Vector(Arrays.asList(addRadSecondaryVars)));
        }
      
        // Secondary NTP server and the current device time are added together, in this order,
        // after the primary server variable.
        final String ntpVars[] = 
        {
              "agNewCfgNTPSecServer" , 
              "ntpSystemCurrentTime"                               
        };
       
        info = this.findPanelInfo(dialogInfoVector ,_resources.getString("Dialogs90 1"));
        info.insertMibVarsAfter("agNewCfgNTPServer", new Vector(Arrays.asList(ntpVars)));       
  }

  /**
   * Builds out the switch panels: a TACACS panel placed after the RADIUS panel with a port
   * browser, the trunk page turned into a port membership BrowseTable, and four link-aggregation
   * panels filled with variables, a prefix and help.
   */
  protected void fillSwitch(Vector dialogInfoVector, SnmpSession session,
                            PhysicalElement[] pes)
  { 
    // The parent fill creates the panels that the lookups below edit and reorder.
    super.fillSwitch(dialogInfoVector,session,pes);
    // add new tacacs table to switch panel
    final String vars[] = {                             
      // TACACS Authorization                     
      "agMgmtNewCfgTacacs",  
      // TACACS Servers    
      "tacNewCfgPrimaryIpAddr",
      "tacNewCfgSecondaryIpAddr",
      "tacNewCfgPort",
      "tacNewCfgTimeout",
      "tacNewCfgRetries",
      "tacNewCfgState",                                            
      "tacNewCfgAuthenString",
      "tacNewCfgAuthenSecondString",
      // Miscellaneous  
      "tacNewCfgTelnet"
    };

    // The panel reference is found first so that it can be passed to movePanelInfoAfter, which
    // repositions that same object in the vector.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector,
                                        _resources.getString("Dialogs21_0_1_0 28"));

    // move the tacacs panel after the radius panel
    movePanelInfoAfter(dialogInfoVector, 
                       _resources.getString("Dialogs8 7"),
                       panelInfo);
    // The variables are added after the move; the move changes only the panel's place in the
    // vector, not its contents.
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));   
    // Panel type, prefix and help are set together; the prefix tacNewCfg is shared by all server
    // variables added above, while agMgmtNewCfgTacacs and the other two are under other prefixes.
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("tacNewCfg");
    panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 29"));
    
    // Two localized column texts for the port browser, the same pair used by the other port
    // browsers in this class.
    final String[] browserVars = new String[] { 
        _resources.getString("Dialogs8 285"),
        _resources.getString("Dialogs8 286")
        };
    // The browser is attached to tacNewCfgPort, which was added to this panel above; without that
    // variable it would have nothing to attach to.
    SelectionBrowserInfo sbi = new SelectionBrowserInfo("tacNewCfgPort",
                                                        false,
                                                        null,
                                                        null,
                                                        session,
                                                        browserVars,
                                                        null, null, null,
                                                        _resources.getString("Dialogs8 287"),
                                                        "",
                                                        _resources.getString("Dialogs8 289"),
                                                        _resources.getString("Dialogs8 288"),
                                                        DMPanel.getPortProtocolProperties(),
                                                        true
                                                        );
    // panelInfo is then reused for the trunk page lookup that follows.
    panelInfo.addBrowser(sbi);

    // modify the trunk page
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 1"));
    // Columns of the member list: port index and port name. In the setPanelClass call that
    // follows, both arrays hold fourteen entries; the last pair is int.class with an Integer
    // wrapper, and the add-all message is picked by a ternary, key Dialogs8 117 for WSM-capable
    // devices and Dialogs8 118 otherwise.
    final String vars2[] = {"portInfoIndx","agPortNewCfgPortName"};
    // set the AddMemberTable
    panelInfo.setPanelClass(BrowseTable.class,
                            new Class[] {
      new String[0].getClass(),DMDialog.class,
      new String[vars2.length].getClass(),
      String.class,String.class,String.class,
      String.class, boolean.class, String.class,String.class,
      String.class, String.class,String.class, int.class},
      new Object[] {
      null,                             // target
      null,                             // session
      vars2,                            // String browserVars[]
      "trunkGroupNewCfgPorts",          // String dataVar
      "trunkGroupNewCfgAddPort",        // String addVar
      "trunkGroupNewCfgRemovePort",     // String removeVar
      _resources.getString("AddMembershipTable 1"), // String message
      new Boolean(true),                // boolean hasAddAllButton
      // addAllMessage
      (DmId.isWSMCapable(pes[0].getDeviceName()) ?
                      _resources.getString("Dialogs8 117") :
                      _resources.getString("Dialogs8 118")),
      "trunkGroupNewCfg",               // String sourceVar 
      _resources.getString("AddMembershipTable 3"),// String listTitle
      _resources.getString("AddMembershipTable 4"), // String tableTitle
      "bitmaps/AddPort24.gif",          // String imageLocation
      new Integer(1)});                 // int hidePortIndexes     
    
    // add new lacp table to switch panel
    final String lacpSystemVars[] = {                             
      // LACP parameters 
      "lacpNewSystemPriority",  
      "lacpNewSystemTimeoutTime",  
      // Time stamp of changes of Aggregator Info Table and Aggregator Port Info Table.
      "dot3adTablesLastChanged"                          
    };
    
    // The four aggregation panels below follow one pattern: find the panel by localized text, add
    // its variables, then set panel type, prefix and help.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 38"));
    // dot3adTablesLastChanged is listed with the system settings even though its name is outside
    // the lacpNewSystem prefix set next.
    panelInfo.addMibVars(new Vector(Arrays.asList(lacpSystemVars)));   
    // This system settings panel uses type 2, the same type as the TACACS panel; the three table
    // panels that follow use type 1.
    panelInfo.setPanelType(2);
    panelInfo.setPrefix("lacpNewSystem");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 39"));    

    // add new lacp port table to switch panel
    final String lacpPortVars[] = {                             
      // LACP parameters 
      // The table ID.
      "lacpNewPortCfgTableId",
      "lacpNewPortState",
      "lacpNewPortActorPortPriority",
      "lacpNewPortActorAdminKey"
    };

    // lacpNewPortCfgTableId comes first in the list below the index comment, matching the other
    // table panels where the index column leads.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 40"));
    panelInfo.addMibVars(new Vector(Arrays.asList(lacpPortVars)));   
    // Type 1 here, as for the other per-row tables in this method.
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("lacpNewPort");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 41"));    
 
    // add new dot3ad aggregation table to switch panel
    final String dot3adAggVars[] = {                             
      // dot3ad aggregator parameters
      "dot3adAggIndex",
      "dot3adAggMACAddress",
      "dot3adAggActorSystemPriority",
      "dot3adAggActorSystemID",
      "dot3adAggAggregateOrIndividual",
      "dot3adAggActorAdminKey",     
      "dot3adAggActorOperKey",  
      "dot3adAggPartnerSystemPriority",  
      "dot3adAggPartnerSystemID",  
      "dot3adAggPartnerOperKey"
    };

    // The aggregator table's first variable is its index, dot3adAggIndex; the rest are
    // per-aggregator actor and partner values.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 44"));
    panelInfo.addMibVars(new Vector(Arrays.asList(dot3adAggVars)));   
    // Same type and help pattern as the LACP port panel, with prefix dot3adAgg.
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("dot3adAgg");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 45"));    


    // add new dot3ad aggregation port table to switch panel
    final String dot3adAggPortVars[] = {                             
      // dot3ad aggregator port parameters
      "dot3adAggPortIndex" ,
      "dot3adAggPortActorSystemID",
      "dot3adAggPortActorSystemPriority",
      "dot3adAggPortActorAdminKey",
      "dot3adAggPortActorOperKey",
      "dot3adAggPortActorPort",
      "dot3adAggPortActorPortPriority",
      "dot3adAggPortPartnerAdminSystemPriority",
      "dot3adAggPortPartnerOperSystemPriority",
      "dot3adAggPortPartnerAdminSystemID",     
      "dot3adAggPortPartnerOperSystemID",  
      "dot3adAggPortPartnerAdminKey",  
      "dot3adAggPortPartnerOperKey",  
      "dot3adAggPortPartnerAdminPort",  
      "dot3adAggPortPartnerAdminPortPriority",  
      "dot3adAggPortPartnerOperPort",  
      "dot3adAggPortPartnerOperPortPriority",  
      "dot3adAggPortActorAdminState",  
      "dot3adAggPortActorOperState",  
      "dot3adAggPortPartnerAdminState",  
      "dot3adAggPortPartnerOperState",  
      "dot3adAggPortAggregateOrIndividual",
      "dot3adAggPortSelectedAggID",
      "dot3adAggPortAttachedAggID"

    };

    // Twenty-four per-port variables in actor-then-partner groups, led by dot3adAggPortIndex.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 46"));
    panelInfo.addMibVars(new Vector(Arrays.asList(dot3adAggPortVars)));   
    panelInfo.setPanelType(1);
    // The prefix dot3adAggPort is also set on the graph panel for aggregated ports in
    // fillGraphSwitch.
    panelInfo.setPrefix("dot3adAggPort");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 47"));        
  }

  /**
   * Adds egress bandwidth and a non-IP contract variable to the port panel, bounds the contract
   * variable by the device's contract table size, makes that bound its default and attaches a
   * contract browser.
   */
  protected void fillEditPortWithBWM(Vector v,SnmpSession session,
                                     PhysicalElement[] pes)
  {
    // The parent's BWM port fill must run before the contract variable is mapped and added.
    super.fillEditPortWithBWM(v,session,pes);
  
    // Ties the range of agPortNewCfgNonIPBwmContract to bwmContractTableMaxEnt, read for this
    // element over the session.
    DeviceManager.mapIndexMax("agPortNewCfgNonIPBwmContract",
                           "bwmContractTableMaxEnt",
                           session,
                           pes[0]);

    // getIndexMax is read for the same variable and element right after mapIndexMax, so the value
    // comes from the mapping just made; calling it before mapIndexMax would skip that mapping.
    long def = DeviceManager.getIndexMax("agPortNewCfgNonIPBwmContract",
                                         pes[0]);

    MibNode mibNode = DMMibNode.get("agPortNewCfgNonIPBwmContract",pes[0]);
    // Whatever getIndexMax returned becomes the MIB node's default for this element.
    mibNode.setDefault(def);

    // The contract variable is added after its MIB node default was set above.
    final String[] vars = {"agPortNewCfgEgressBW",
                           "agPortNewCfgNonIPBwmContract"
                          };

    PanelInfo panelInfo =
      findPanelInfo(v,_resources.getString("Dialogs8 10"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));

    // The browser lists contracts from the bwmNewCfgContract table using the inherited
    // _bwmContractBrowseVars as columns.
    SelectionBrowserInfo sbi =
      new SelectionBrowserInfo("agPortNewCfgNonIPBwmContract",
                               false,
                               null,
                               null,
                               session,
                               _bwmContractBrowseVars,
                               null, null, null,
                               _resources.getString("Dialogs8 138"),
                               "bwmNewCfgContract",
                               _resources.getString("Dialogs8 293"),
                               _resources.getString("Dialogs8 292"));

    panelInfo.addBrowser(sbi);
  }
  
  /**
   * fill the editBridge panel, must override to remove and add MIB variables
   *
   */
  protected void fillEditBridge(Vector v,SnmpSession session,PhysicalElement[] pes)
  {
   // call Base class method to build the dialog list
   super.fillEditBridge(v,session,pes);

   // remove old mib variables
   final String removeVars[] = { 
                          "stgNewCfgVlanBmap1",
                          "stgNewCfgVlanBmap2"
                          };
   // add new mib variable
   final String addVars[] = { 
                       "stgNewCfgVlanBmap"
                     };
   // Columns shown when choosing VLANs for a spanning tree group; the same four columns as the
   // port mirroring VLAN table.
   final String browserVars[] = {
                        "vlanNewCfgVlanId", 
                        "vlanNewCfgVlanName",
                        "vlanNewCfgPorts",
                        "vlanNewCfgState"
                      }; 

   // get the Add STG Vlan panel
   PanelInfo panelInfo =
      findPanelInfo(v,_resources.getString("Dialogs100 6"));
   // The two split bitmap variables leave and the single bitmap variable joins, mirroring the
   // change in fillPortMirroringTab.
   panelInfo.removeMibVars(new Vector(Arrays.asList(removeVars)));
   // The setPanelClass call that follows passes thirteen types and thirteen values in matching
   // order, with addVars[0] as the data variable and stgNewCfgAddVlan and stgNewCfgRemoveVlan as
   // the add and remove variables.
   panelInfo.addMibVars(new Vector(Arrays.asList(addVars)));

   // set the VLAN Browse panel
   panelInfo.setPanelClass(BrowseTable.class,
     new Class[] {
      new String[0].getClass(),DMDialog.class,
      new String[browserVars.length].getClass(),
      String.class,String.class,String.class,
      String.class, boolean.class, String.class,
      String.class, String.class, String.class,String.class},
      new Object[] {
      null,                             // target
      null,                             // session
      browserVars,                      // String browserVars[]
      addVars[0],                    // String dataVar
      "stgNewCfgAddVlan",               // String addVar
      "stgNewCfgRemoveVlan",            // String removeVar
      _resources.getString("EditStgVlanTable 1"), // String message
      new Boolean(true),                // boolean hasAddAllButton
      _resources.getString("EditStgVlanTable 7"),// String addAllMessage
      "stgNewCfg",                      // String sourceVar
      _resources.getString("EditStgVlanTable 6"), // String listTitle
      _resources.getString("EditStgVlanTable 5"), // String tableTitle
      "bitmaps/AddVlan24.gif"});          // String imageLocation

  }

  /**
   * Adds ipNewCfgGwPriority to the IP panel and then refreshes the panel's row rules so they work
   * over the enlarged variable list.
   */
  protected void fillEditIP(Vector v,SnmpSession session,PhysicalElement[] pes)
  {
    super.fillEditIP(v,session,pes);

    // A single gateway priority variable; it goes at the end of the panel's list through
    // addMibVars.
    final String addVars[] = {
      "ipNewCfgGwPriority"
    };

    PanelInfo panelInfo =
      findPanelInfo(v,_resources.getString("Dialogs8 19"));
    panelInfo.addMibVars(new Vector(Arrays.asList(addVars)));
    // Row rules exist only on some panels; without this check getRowRules is not called.
    if(panelInfo.hasRowRules())
    {
      // Each rule is given the panel's variable array read after the addition, so the rules match
      // the panel's columns including the new one; if the addition above is moved after this
      // block, the rules keep the shorter list.
      Array rowRules =  panelInfo.getRowRules();
      // One array is shared by every rule in the loop.
      String[] vars = panelInfo.getMibVarsArray();
      for (int ii=0; ii<rowRules.size(); ii++)
      {
        // Elements of the Array are cast to RowRule; the loop walks from index 0 to size minus
        // one, so an empty Array leaves every rule untouched.
        RowRule rr = (RowRule)rowRules.elementAt(ii);
        rr.setVariables(vars);
      }
    }    
  }
  
  /**
   * Adds ospfExtLsdbLimit to the panel for key Dialogs100 19 after the parent's OSPF fill.
   */
  protected void fillEditOSPF(Vector dialogInfoVector, SnmpSession session,
                           PhysicalElement[] pes) {
    super.fillEditOSPF(dialogInfoVector,session,pes);
    final String[] addOspfExtVars = {"ospfExtLsdbLimit"};

    PanelInfo ospfExtInfo;
    ospfExtInfo = this.findPanelInfo(dialogInfoVector, 
                                     _resources.getString("Dialogs100 19"));
    ospfExtInfo.addMibVars(new Vector(Arrays.asList(addOspfExtVars)));
  }
  
  /**
   * Extends the filter panels: proxy and egress IP variables with help chosen by device family,
   * then 802.1p, IDS group and dbind variables on the filter table, which drops the URL redirect
   * variable and gains a group browser bounded by the SLB group table size.
   */
  protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session,
                                 PhysicalElement[] pes) {
    super.fillEditFilters(dialogInfoVector,session,pes);

    // Added to the general filter panel for key Dialogs8 40, not to the filter table handled
    // further down.
    final String[] addFltVars = {"fltNewCfgProxyIp", "fltNewCfgEgressPip"};

    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
                                        _resources.getString("Dialogs8 40"));
    panelInfo.addMibVars(new Vector(Arrays.asList(addFltVars)));
    
    // WSM-capable devices get the help text for key Dialogs11_0 183, all others the one for
    // Dialogs11_0 184.
    if (DmId.isWSMCapable(pes[0].getDeviceName()))
    {      
      panelInfo.setHelp(_resources.getString("Dialogs11_0 183"));
    }
    else
    { 
      panelInfo.setHelp(_resources.getString("Dialogs11_0 184"));
    }    

    // Index and name columns of the SLB group table shown in the IDS group browser.
    final String grpBrowserVars[] = {
        "slbNewCfgGroupIndex",
        "slbNewCfgGroupName",
    };

    // Kept in one constant because it is used three times: in the max-size mapping, in the
    // variable list below and as the browser's variable.
    final String newAddGroupVar = "fltNewCfgIdsGroup";
    
    // fltNewCfgIdsGroup in this list is the same name as newAddGroupVar; the browser built below
    // attaches to it.
    final String newAddFltVars[] = {
        // 8021dpri filter params
        "fltNewCfg8021pBitsMatch",
        "fltNewCfg8021pBitsValue",    
        // IDS Filter params
        "fltNewCfgIdsGroup", 
        // dbind
        "fltNewCfgDbind"
    };
    
    // Removed before the new variables are added.
    final String deleteFltVars[] = {
        // delete Re-directive filter params
        "fltNewCfgUrlRedir",
    };
    
    // The mapIndexMax call that follows bounds fltNewCfgIdsGroup by slbGroupTableMaxSize; unlike
    // the other calls in this class it passes an extra true before the element.
    PanelInfo fltTblInfo;
    
    // determine how many groups we can support
    DeviceManager.mapIndexMax(newAddGroupVar,
                              "slbGroupTableMaxSize",
                              session,
                              true,
                              pes[0]);
    
    // The filter table panel is edited after the maximum was mapped, so the variable it gains
    // already has its bound.
    fltTblInfo = findPanelInfo(dialogInfoVector, 
                               _resources.getString("Dialogs8 41"));
    
    // First remove Header redirection variables
    fltTblInfo.removeMibVars(new Vector(Arrays.asList(deleteFltVars)));
    // Now add new vars
    fltTblInfo.addMibVars(new Vector(Arrays.asList(newAddFltVars)));    
    
    // Browser for the IDS group variable listing the slbNewCfgGroup table; its three texts come
    // from RealGroupInsert keys.
    SelectionBrowserInfo floatsbi =
      new SelectionBrowserInfo(newAddGroupVar,
                               false,
                               null,
                               null,
                               session,
                               grpBrowserVars,
                               null, null, null,
                               _resources.getString
                                        ("RealGroupInsert 17"),
                               "slbNewCfgGroup",
                               _resources.getString
                                        ("RealGroupInsert 18"),
                               _resources.getString
                                        ("RealGroupInsert 19")
                              );
    fltTblInfo.addBrowser(floatsbi);
  }
  
  /**
   * Edits the SLB panels: session attack and port-bind variables, link load balancing and domain
   * record panels for some devices, health check and weight variables for real servers, a real
   * service group panel and its operational twin, rule-based virtual server tables, group metrics
   * and the smartport table.
   */
  protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session,
                             PhysicalElement[] pes) {
    super.fillEditSLB(dialogInfoVector,session,pes);

    // A single reference reused for every panel edited below; each block reassigns it before use.
    PanelInfo panelInfo;
    
    final String removeSlbVars[] = { "slbNewCfgProxyGratArp"                  
    };
    
    final String addSlbVars[] = { 
                          "slbNewCfgSlbSessAtkIntrval",
                          "slbNewCfgSlbSessAtkAllowlim",
                          "slbNewCfgPortBind"
                        };

    // One variable is dropped and three are added on the general SLB panel.
    panelInfo = this.findPanelInfo(dialogInfoVector, 
                                   _resources.getString("Dialogs8 28"));
    panelInfo.removeMibVars(new Vector(Arrays.asList(removeSlbVars)));
    panelInfo.addMibVars(new Vector(Arrays.asList(addSlbVars)));
    
    // The cast in the condition runs only after instanceof succeeds, because && stops on a false
    // left side; a device passes if DmId.isALO matches its name or if it is a TigonIf with key 6
    // enabled.
    if (DmId.isALO(pes[0].getDeviceName()) ||
        (pes[0] instanceof TigonIf &&
         ((TigonIf)pes[0]).isKeyEnabled(6))) {
         
      // State, real group and TTL for link load balancing, added to the panel for key Dialogs11_0
      // 187.
      final String linklbVars[] = {"slbNewCfgLinklbState", "slbNewCfgLinklbRealGroup", "slbNewCfgLinklbTTL"};
      
      panelInfo = findPanelInfo(dialogInfoVector,
                                _resources.getString("Dialogs11_0 187"));  
      panelInfo.addMibVars(new Vector(Arrays.asList(linklbVars)));
      // Type 2 here, like the other single-settings panels in this class.
      panelInfo.setPanelType(2);
      // set max size for Link load balance real server group
      DeviceManager.mapIndexMax("slbNewCfgLinklbRealGroup", "slbGroupTableMaxSize",
                                        session, pes[0]);
      
      // Group index and name columns for the link load balancing group browser.
      final String grpBrowserVars[] = { "slbNewCfgGroupIndex", "slbNewCfgGroupName"};
      
      // Browser for slbNewCfgLinklbRealGroup over the slbNewCfgGroup table; its maximum was mapped
      // just above.
      SelectionBrowserInfo lksbi =
        new SelectionBrowserInfo("slbNewCfgLinklbRealGroup",
                                 false,
                                 null,
                                 null,
                                 session,
                                 grpBrowserVars,
                                 null, null, null,
                                 _resources.getString("Dialogs11_0 193"),
                                 "slbNewCfgGroup",
                                 _resources.getString("Dialogs11_0 194"),
                                 _resources.getString("Dialogs22_0_1_0 103"));
      // Only WSM-capable devices get browser-level help; others keep the browser without it.
      if (DmId.isWSMCapable(pes[0].getDeviceName())) {                           
        lksbi.setHelp(_resources.getString("Dialogs11_0 196"));
      }
      panelInfo.addBrowser(lksbi);
      panelInfo.setHelp(_resources.getString("Dialogs11_0 188"));                     
     
      // Domain record table variables, led by the index used for insert and the max-size mapping
      // below.
      final String domainRecordVars[] = {
          "slbNewCfgDrecordIndex",
          "slbNewCfgDomainRecordName",
          "slbNewCfgDomainRecordState"
        };
  
      panelInfo = findPanelInfo(dialogInfoVector,
                                _resources.getString("Dialogs11_0 189"));  
      panelInfo.addMibVars(new Vector(Arrays.asList(domainRecordVars)));
      panelInfo.setHelp(_resources.getString("Dialogs11_0 190"));
      // Insert keys on slbNewCfgDrecordIndex and delete uses slbNewCfgDrecordDelete; the table's
      // size limit comes from slbDrecordTableMaxSize.
      panelInfo.setInsert(1, "slbNewCfgDrecordIndex");
      panelInfo.setDelete(2, "slbNewCfgDrecordDelete");
      panelInfo.setMaxSize("slbNewCfgDrecordIndex", "slbDrecordTableMaxSize");
      // DomainMappingTable gets the string editDomainMapping, the name of this class's method that
      // builds the domain mapping dialog.
      panelInfo.setPanelClass(DomainMappingTable.class,
                              new Class[]{new String[0].getClass(), DMDialog.class, String.class }, 
                              new Object[]{null, null, "editDomainMapping"});
    }
    
    // Two real server variables added to the panel for key Dialogs8 25 for every device.
    final String pmtuVars[] = { 
                          "slbNewCfgRealServerLdapwr",
                          "slbNewCfgRealServerFastHealthCheck"
                        };
    
    panelInfo = this.findPanelInfo(dialogInfoVector, 
                                   _resources.getString("Dialogs8 25"));
    panelInfo.addMibVars(new Vector(Arrays.asList(pmtuVars)));
    
    // Devices that are TigonIf with key 3 enabled also get the real server availability variable.
    if (pes[0] instanceof TigonIf &&
        ((TigonIf)pes[0]).isKeyEnabled(3)) 
    {  
      final String[] addWeightVar = { "slbNewCfgRealServerAvail" };
      
      panelInfo.addMibVars(new Vector(Arrays.asList(addWeightVar)));

    }    
    
    // The help chosen here is set on the real server panel whether or not the availability
    // variable was added.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) 
    {
      panelInfo.setHelp(_resources.getString("Dialogs11_0 209"));
    }
    else 
    {
      panelInfo.setHelp(_resources.getString("Dialogs11_0 210"));
    }             
    
    // Only the insert form class changes on the panel for key Dialogs 89.
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs 89"));
    panelInfo.setInsertFormClass(
    com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.HealthScriptInsert22_0_1_0
                                .class);
                                
    // Real Service Group Table
    final String realGroupVars[] = {
        "slbNewCfgRealServGroupIndex",
        "slbNewCfgGroupRealServIndex",
        "slbNewCfgGroupRealServerState"
    };
    
    // Found before the move so the same object is repositioned after the group panel for key
    // Dialogs8 29; its variables are added after the move.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 42"));
    // move the panel after the group panel
    movePanelInfoAfter(dialogInfoVector, 
                       _resources.getString("Dialogs8 29"),
                       panelInfo);
    // The three group real server variables, led by the group index then the real server index.
    panelInfo.addMibVars(new Vector(Arrays.asList(realGroupVars)));    
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("slbNewCfg");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 43"));
    
    // Same key 3 test as above; only those devices get the virtual server weight, availability and
    // rule variables and the rule-aware table class.
    if (pes[0] instanceof TigonIf &&
        ((TigonIf)pes[0]).isKeyEnabled(3)) {  
      final String vservWeightVar[] = {
          "slbNewCfgVirtServerWeight",
          "slbNewCfgVirtServerAvail",
          "slbNewCfgVirtServerRule"
          };
      
      panelInfo = findPanelInfo(dialogInfoVector, 
                                _resources.getString("Dialogs8 27"));
      panelInfo.addMibVars(new Vector(Arrays.asList(vservWeightVar)));
      
      // Eight rule table columns, the same list used in fillEditSLBWithBWM and for the rule table
      // in fillEditGSLB.
      final String ruleBrowserVars[] = {"gslbNewCfgRuleIndx",
                                        "gslbNewCfgRuleState",
                                        "gslbNewCfgRuleStartHour",
                                        "gslbNewCfgRuleStartMin",
                                        "gslbNewCfgRuleEndHour",
                                        "gslbNewCfgRuleEndMin",
                                        "gslbNewCfgRuleTTL",
                                        "gslbNewCfgRuleRR"
                                       };
      
      // The two arrays for VServerTable22_0_1_0 hold fourteen entries each; the final string
      // editVirtual_Services sits in the extra String slot after the image path.
      panelInfo.setPanelClass(VServerTable22_0_1_0.class, 
                              new Class[] {
                              new String[0].getClass(),
                              DMDialog.class,
                              new String[ruleBrowserVars.length].getClass(),
                              String.class,
                              String.class,
                              String.class,
                              String.class,
                              boolean.class,
                              String.class, 
                              String.class,
                              String.class,
                              String.class,
                              String.class,
                              String.class},
                              new Object[] {
                              null,
                              null,
                              ruleBrowserVars, 
                              // dataVar
                              "slbNewCfgVirtServerRule",                        
                              "slbNewCfgVirtServerAddRule",
                              "slbNewCfgVirtServerRemoveRule",
                              _resources.getString("Dialogs22_0_1_0 77"),
                              new Boolean(true),
                              _resources.getString("Dialogs 23"),
                              "gslbNewCfgRule",
                              _resources.getString("Dialogs22_0_1_0 78"),
                              _resources.getString("Dialogs22_0_1_0 79"),
                              "bitmaps/Rule24.gif",
                              // virtual services object ID
                              "editVirtual_Services"
                              });
    }
    
    // Three group variables inserted right after slbNewCfgGroupMetric, which must already be on
    // the group panel.
    final String[] groupVars = {"slbNewCfgGroupRmetric", 
                                "slbNewCfgGroupHealthCheckFormula",
                                "slbNewCfgGroupOperatorAccess"};
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 29"));
    
    panelInfo.insertMibVarsAfter("slbNewCfgGroupMetric", new Vector(Arrays.asList(groupVars)));
    
    // Smartport table
    final String smtportVars[] = { 
                              "slbNewCfgSmtportIndex",
                              "slbNewCfgSmtportNum"
                           };
                           
       // The smartport table: index and port number, with insert, delete, size limit, prefix, type
       // and help all keyed on the smartport names.
       panelInfo =    findPanelInfo(dialogInfoVector,
                                    _resources.getString("Dialogs22_0_1_0 95"));
       panelInfo.addMibVars(new Vector(Arrays.asList(smtportVars)));
       panelInfo.setInsert(1, "slbNewCfgSmtportIndex");   
       panelInfo.setDelete(2, "slbNewCfgSmtportDelete");
       // The index variable is bounded by slbSmtportTableMaxSize read from the device.
       panelInfo.setMaxSize("slbNewCfgSmtportIndex","slbSmtportTableMaxSize");
       panelInfo.setPrefix("slbNewCfgSmt");
       panelInfo.setPanelType(1);
       panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 96"));      
       // Create the browser for Smartport port
       final String[] browserVars = new String[] { _resources.getString("Dialogs8 285"),
                                             _resources.getString("Dialogs8 286")};
      
      // A port browser like the others in this class, attached to slbNewCfgSmtportNum.
      SelectionBrowserInfo sbi = new SelectionBrowserInfo("slbNewCfgSmtportNum",
                                                          false,
                                                          null,
                                                          null,
                                                          session,
                                                          browserVars,
                                                          null, null, null,
                                                          _resources.getString("Dialogs8 287"),
                                                          "",
                                                          _resources.getString("Dialogs8 289"),
                                                          _resources.getString("Dialogs8 288"),
                                                          DMPanel.getPortProtocolProperties(),
                                                          true
                                                          );
      // The browser joins the smartport panel that received slbNewCfgSmtportNum above.
      panelInfo.addBrowser(sbi);


    // slb real Group  oper Table  
    final String operVars[] = {
        "slbOperRealServGroupIndex",
        "slbOperGroupRealServIndex",
        "slbOperGroupRealServerState"
    };
    
    // The operational panel is placed right after the real service group panel, which was itself
    // moved after the group panel earlier in this method, so the three end up in that order.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 97"));
    // move the panel after the real service group panel
    movePanelInfoAfter(dialogInfoVector, 
                       _resources.getString("Dialogs22_0_1_0 42"),
                       panelInfo);
    panelInfo.addMibVars(new Vector(Arrays.asList(operVars)));    
    // Prefix slbOper covers all three operational variables, and the panel uses type 1 like its
    // configuration twin.
    panelInfo.setPrefix("slbOper");
    panelInfo.setPanelType(1);
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 98"));

  }
 
  /**
   * For TigonIf devices with key 3 enabled, redoes the virtual server panel class with rule
   * browsing; the table's final argument differs from fillEditSLB.
   */
  protected void fillEditSLBWithBWM(Vector dialogInfoVector, SnmpSession session,
                                    PhysicalElement[] pes) {
    super.fillEditSLBWithBWM(dialogInfoVector,session,pes);

    PanelInfo panelInfo;
    
    // The cast runs only after instanceof has matched, so other element types skip the whole
    // block.
    if (pes[0] instanceof TigonIf && 
      ((TigonIf)pes[0]).isKeyEnabled(3)) {
      
      panelInfo = findPanelInfo(dialogInfoVector, 
                                _resources.getString("Dialogs8 27"));
  
      // The same eight rule columns as in fillEditSLB.
      final String ruleBrowserVars[] = {"gslbNewCfgRuleIndx",
                                        "gslbNewCfgRuleState",
                                        "gslbNewCfgRuleStartHour",
                                        "gslbNewCfgRuleStartMin",
                                        "gslbNewCfgRuleEndHour",
                                        "gslbNewCfgRuleEndMin",
                                        "gslbNewCfgRuleTTL",
                                        "gslbNewCfgRuleRR"
                                       };
                                      
      // Identical argument layout to the fillEditSLB table, except that the last string is
      // editVirtual_ServicesWithBWM instead of editVirtual_Services.
      panelInfo.setPanelClass(VServerTable22_0_1_0.class, 
                              new Class[] {
                                  new String[0].getClass(),
                                  DMDialog.class,
                                  new String[ruleBrowserVars.length].getClass(),
                                  String.class,
                                  String.class,
                                  String.class,
                                  String.class,
                                  boolean.class,
                                  String.class,              
                                  String.class,
                                  String.class,
                                  String.class,
                                  String.class,
                                  String.class},
                              new Object[] {
                                  null,
                                  null,                                
                                  ruleBrowserVars,                                 
                                  // dataVar
                                  "slbNewCfgVirtServerRule",                        
                                  "slbNewCfgVirtServerAddRule",
                                  "slbNewCfgVirtServerRemoveRule",
                                  _resources.getString("Dialogs22_0_1_0 77"),
                                  new Boolean(true),
                                  _resources.getString("Dialogs 23"),
                                  "gslbNewCfgRule",
                                  _resources.getString("Dialogs22_0_1_0 78"),
                                  _resources.getString("Dialogs22_0_1_0 79"),
                                  "bitmaps/Rule24.gif",
                                  // edit dialog object ID
                                  "editVirtual_ServicesWithBWM"
                              }); 
    }
  }

  /**
   * Reshapes the GSLB edit dialog: two parent panels leave, the general panel swaps eight
   * variables for seven with a port browser, and network, rule and rule metric table panels are
   * filled.
   */
  protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {
    super.fillEditGSLB(dialogInfoVector, session, pes);

    // Each of the two panels is looked up and then removed from the vector.
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, 
                                        _resources.getString("Dialogs8 34"));
    // Vector.remove drops the first element equal to the one just found.
    dialogInfoVector.remove(panelInfo);

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 35"));
    dialogInfoVector.remove(panelInfo);

    // vars to remove
    final String removeVars[] = {
        "gslbNewCfgGenDnsHandoff",        
        "gslbNewCfgGenDnsTTL",
        "gslbNewCfgGenDnsLocalPref",    
        "gslbNewCfgGenOne",
        "gslbNewCfgGenGeo",
        "gslbNewCfgGenAlways",
        "gslbNewCfgGenWeight",
        "gslbNewCfgGenRemSiteUpdateInterval"
    };
    
    // vars to add
    final String addVars[] = {
        "gslbNewCfgGenRemSiteUpdatePort",
        "gslbNewCfgGenSessUtilCap",
        "gslbNewCfgGenCpuUtilCap",
        "gslbNewCfgGenDnsDirect",
        "gslbNewCfgGenRemSiteUpdateVersion",
        "gslbNewCfgGenHostname",
        "gslbNewCfgGenRemSiteUpdateIntervalSeconds"
    };
    
    // The general panel for key Dialogs8 32 is edited once the two panels above are gone.
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 32"));
    // The eight removals run before the seven additions.
    panelInfo.removeMibVars(new Vector(Arrays.asList(removeVars)));
    panelInfo.addMibVars(new Vector(Arrays.asList(addVars)));

    // Two localized column texts for the remote site update port browser.
    final String browserVars[] = { 
                          _resources.getString("Dialogs8 285"),
                          _resources.getString("Dialogs8 286")
                         };
    
    // Port browser attached to gslbNewCfgGenRemSiteUpdatePort, which was added to this panel just
    // above.
    SelectionBrowserInfo sbi = new SelectionBrowserInfo(
                                 "gslbNewCfgGenRemSiteUpdatePort",
                                 false,
                                 null,
                                 null,
                                 session,
                                 browserVars,
                                 null, null, null,
                                 _resources.getString("Dialogs8 287"),
                                 "",
                                 _resources.getString("Dialogs8 289"),
                                 _resources.getString("Dialogs8 288"),
                                 DMPanel.getPortProtocolProperties(),
                                 true
                               );
    
    panelInfo.addBrowser(sbi);
    
    // Network table variables led by gslbNewCfgEnhNetworkIndx, which also serves as the insert key
    // and size-limited index below.
    final String networkVars[] = {
        "gslbNewCfgEnhNetworkIndx", 
        "gslbNewCfgEnhNetworkState",
        "gslbNewCfgEnhNetworkSourceIp",
        "gslbNewCfgEnhNetworkNetMask",             
        "gslbNewCfgEnhNetworkVirtServer",
        "gslbNewCfgEnhNetworkRemRealServer"
    };

    /** Add new gslb network group table */
    panelInfo =
      findPanelInfo(dialogInfoVector,
                    _resources.getString("Dialogs22_0_1_0 56"));
    panelInfo.addMibVars(new Vector(Arrays.asList(networkVars)));

    // GSLBNetworkTable takes only the two leading null arguments.
    panelInfo.setPanelClass(GSLBNetworkTable.class,
                            new Class[] {String[].class, DMDialog.class},
                            new Object[] {null, null});
    // The network index is bounded by gslbEnhNetworkTableMaxSize.
    panelInfo.setMaxSize("gslbNewCfgEnhNetworkIndx", "gslbEnhNetworkTableMaxSize");
    panelInfo.setPrefix("gslbNewCfgEnhNetwork");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 57"));
    // Insert and delete use the index variable and gslbNewCfgEnhNetworkDelete.
    panelInfo.setInsert(1, "gslbNewCfgEnhNetworkIndx");
    panelInfo.setDelete(2, "gslbNewCfgEnhNetworkDelete");

    /**
     * Add new gslb rule group table
     */
    final String ruleVars[] = {"gslbNewCfgRuleIndx",
                               "gslbNewCfgRuleState",
                               "gslbNewCfgRuleStartHour",
                               "gslbNewCfgRuleStartMin",
                               "gslbNewCfgRuleEndHour",
                               "gslbNewCfgRuleEndMin",
                               "gslbNewCfgRuleTTL",
                               "gslbNewCfgRuleRR"
    };
    // The rule table panel gets the rule variables, its size limit, type 1, prefix, help, insert
    // and delete.
    panelInfo =
      findPanelInfo(dialogInfoVector,
                    _resources.getString("Dialogs22_0_1_0 58"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ruleVars)));
    // gslbNewCfgRuleIndx is both the size-limited index and the insert key.
    panelInfo.setMaxSize("gslbNewCfgRuleIndx", "gslbRuleTableMaxSize");
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("gslbNewCfgRule");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 59"));
    panelInfo.setInsert(1, "gslbNewCfgRuleIndx");
    panelInfo.setDelete(2, "gslbNewCfgRuleDelete");

    /** Add new gslb rule metric table */
    final String metricVars[] = {"gslbNewCfgRuleMetricIndx", 
                                 "gslbNewCfgMetricIndx", 
                                 "gslbNewCfgMetricMetric"};
    // Rule metric panel: the rule metric index leads and is bounded by gslbMetricTableMaxSize.
    panelInfo =
      findPanelInfo(dialogInfoVector,
                    _resources.getString("Dialogs22_0_1_0 62"));
    panelInfo.addMibVars(new Vector(Arrays.asList(metricVars)));
    panelInfo.setMaxSize("gslbNewCfgRuleMetricIndx", "gslbMetricTableMaxSize");
    // Type 1 with prefix gslbNewCfgMetric; no insert or delete is set on this panel.
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("gslbNewCfgMetric");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 63"));
    
  }

  /**
   * Builds the advance GSLB dialog from a fresh vector filled by fillEditAdvanceGSLB and titles it
   * with key Dialogs22_0_1_0 54.
   */
  public DMDialog editAdvanceGSLB(JFrame parent,
                                    SnmpSession session,  PhysicalElement[] pes)
  {
  
    // A new vector per call, so each dialog gets its own panel entries.
    Vector v = new Vector();
    fillEditAdvanceGSLB(v,session,pes);

    DMDialog ed =
           createDMDialog( v,parent, session, pes);

    ed.setTitle(_resources.getString("Dialogs22_0_1_0 54"));

    return ed;
  }


  /**
   * Fills the single advance GSLB panel with no parent call: six settings, type 2, prefix, help,
   * two interface browsers and two port browsers.
   */
  protected void fillEditAdvanceGSLB(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {   
       // The vector may be empty on entry, as it is when editAdvanceGSLB calls this, and the panel
       // used below comes only from the findPanelInfo lookup.
       PanelInfo panelInfo;
	   
       final String agslbNewCfgVars[] = {
	  "agslbNewCfgState",
	  "agslbNewCfgIbpif",
	  "agslbNewCfgIbpport",
	  "agslbNewCfgPin",
	  "agslbNewCfgClientif",
	  "agslbNewCfgClientport"
       };
       
       // IP interface columns shared by both interface browsers below; the same list as in
       // fillSwitchBase.
       final String vars[] =
        {
            "ipNewCfgIntfIndex", 
            "ipNewCfgIntfAddr", 
            "ipNewCfgIntfMask", 
            "ipNewCfgIntfVlan", 
            "ipNewCfgIntfState"
        };
	
      // Two localized column texts shared by both port browsers below.
      final String[] browserVars = new String[] {
                    _resources.getString("Dialogs8 285"),
                    _resources.getString("Dialogs8 286")
                   };

     // All six variables go on one panel, found by the text for key Dialogs22_0_1_0 14.
     panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs22_0_1_0 14"));
     panelInfo.addMibVars(new Vector(Arrays.asList(agslbNewCfgVars)));
     panelInfo.setPanelType(2);
     panelInfo.setPrefix("agslbNewCfg");
     panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 15"));
     
     // The first interface browser attaches to agslbNewCfgIbpif; the second, built next, reuses
     // the same arguments for agslbNewCfgClientif.
     SelectionBrowserInfo sbi =
       new SelectionBrowserInfo("agslbNewCfgIbpif",
                                false,
                                null,
                                null,
                                session,
                                vars,
                                null, null, null,
                                _resources.getString("Dialogs11_0 219"),
                                "ipNewCfgIntf",
                                _resources.getString("Dialogs11_0 220"),
                                _resources.getString("Dialogs11_0 221"));
    
     panelInfo.addBrowser(sbi);
     
     // The sbi variable is reassigned for each browser; the previous object was already added to
     // the panel, so reassigning does not drop it.
     sbi = new SelectionBrowserInfo(
                                 "agslbNewCfgClientif",
                                 false,
                                 null,
                                 null,
                                 session,
                                 vars,
                                 null, null, null,
                                 _resources.getString("Dialogs11_0 219"),
                                 "ipNewCfgIntf",
                                 _resources.getString("Dialogs11_0 220"),
                                 _resources.getString("Dialogs11_0 221")
                               );
    
     panelInfo.addBrowser(sbi);
     
     // Port browsers here take their three texts from Dialogs 154 to 156 rather than the Dialogs8
     // keys used by the other port browsers.
     sbi = new SelectionBrowserInfo(
                                 "agslbNewCfgIbpport",
                                 false,
                                 null,
                                 null,
                                 session,
                                 browserVars,
                                 null, null, null,
                                 _resources.getString("Dialogs 154"),
                                 "",
                                 _resources.getString("Dialogs 155"),
                                 _resources.getString("Dialogs 156"),
                                 DMPanel.getPortProtocolProperties(),
                                 true
                               );
    
    panelInfo.addBrowser(sbi);
     
     sbi = new SelectionBrowserInfo(
                                 "agslbNewCfgClientport",
                                 false,
                                 null,
                                 null,
                                 session,
                                 browserVars,
                                 null, null, null,
                                 _resources.getString("Dialogs 154"),
                                 "",
                                 _resources.getString("Dialogs 155"),
                                 _resources.getString("Dialogs 156"),
                                 DMPanel.getPortProtocolProperties(),
                                 true
                               );
    
    // After this call the panel has four browsers, one for each of the interface and port
    // variables.
    panelInfo.addBrowser(sbi);
  } 

  /**
   * After the parent's Cheetah PIP changes, one panel with the text for key Dialogs 1 leaves the
   * vector, and the panel then found under that same text is moved, given PIP variables and turned
   * into an AddPipMemberTable with insert, delete, size limit, help and insert form.
   */
  protected void modifyForCheetahPips(Vector v,PhysicalElement[] pes)
  {
    super.modifyForCheetahPips(v,pes);

    // remove IP PIP panel
    PanelInfo panelInfo =
      findPanelInfo(v,_resources.getString("Dialogs 1"));
    // The removal happens before the next lookup, so that lookup runs over the vector without the
    // removed entry.
    v.remove(panelInfo);

    // The PIP number, port map and VLAN map; the first is also the insert key and size-limited
    // index.
    final String[] addVars = {
        "pipNewCfgPip",     
        "pipNewCfgPortMap", 
        "pipNewCfgVlanMap"
    };

    // get the Add PIP Member panel
    panelInfo =  findPanelInfo(v,_resources.getString("Dialogs 1"));
    // move the panel behind type Panel
    movePanelInfoAfter(v, 
                       _resources.getString("Dialogs8 30"),
                       panelInfo);
    // Variables are added after the move, so the move only changes the position of the panel in
    // the vector.
    panelInfo.addMibVars(new Vector(Arrays.asList(addVars)));          
    
    // AddPipMemberTable gets two nulls then five variable names, seven entries in both arrays.
    panelInfo.setPanelClass(AddPipMemberTable.class,
                            new Class[] {
        String[].class, DMDialog.class,
        String.class, String.class, String.class, String.class, String.class
        },
        new Object[] {
        null, null,
        "pipNewCfgBaseType", "pipNewCfgPortMap", "pipNewCfgVlanMap",
        "pipNewCfgAddPortVlan", "pipNewCfgRemovePortVlan" });

    panelInfo.setInsert(1, "pipNewCfgPip");
    panelInfo.setDelete(2, "pipNewCfgDelete");
    // pipNewCfgPip is bounded by pipTableMaxSize.
    panelInfo.setMaxSize("pipNewCfgPip", "pipTableMaxSize");
    panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 36"));
    panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.PIPInsert.class);
    
  }

  /**
   * Builds the domain mapping dialog; when the owning table's parent is a tear-off dialog, that
   * parent becomes the new dialog's parent, otherwise the given frame does.
   */
  public DMDialog editDomainMapping(JFrame parent,
                                SnmpSession session,  PhysicalElement[] pes,
									  EditTable owner)
  {
	// A fresh vector per call, filled by fillEditDomainMapping before the dialog is created.
	Vector v = new Vector();
    fillEditDomainMapping(v,session,pes);

	DMDialog ed;
        
        // owner must not be null; its parent decides which window the new dialog belongs to.
        if (owner.getParent().isTearOff()) {
            ed = createDMDialog(v,owner.getParent(),session, pes);
        } else {
            ed = createDMDialog(v,parent, session, pes);
        }

	// The dialog is set as a tear-off and made not dockable before its title is set.
	ed.setTearOff(true);
	ed.setDockable(false);
    ed.setTitle(_resources.getString("Dialogs22_0_1_0 1"));

    return ed;
  }

  /**
   * Fills the domain record mapping panel: bounds the virtual and real server variables by the
   * device's table sizes, adds five variables with insert, delete and a size limit, and attaches
   * browsers for the virtual server, real server and domain record.
   */
  protected void fillEditDomainMapping(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {
    PanelInfo panelInfo;    
    
    // The first variable is the domain record index, which is also the insert key and size-limited
    // index below.
    final String pMibVars[] = {
        "slbNewCfgDomainRecordIndex",
        "slbNewCfgEntryIndex",
        "slbNewCfgDrecordVirtServer" ,
        "slbNewCfgDrecordRealServer",
        "slbNewCfgDrecordEntryState"
    };
    
    /*
     * Determine the maximum virtual and real server entries
     */
    DeviceManager.mapIndexMax("slbNewCfgDrecordVirtServer",
                              "slbVirtServerTableMaxSize",
                              session,pes[0]);
 
    // The real server variable is bounded by slbRealServerMaxSize, the virtual server one just
    // above by slbVirtServerTableMaxSize.
    DeviceManager.mapIndexMax("slbNewCfgDrecordRealServer",
                              "slbRealServerMaxSize",
                              session,pes[0]);
 
    // The vector can be empty when called from editDomainMapping, so the panel comes only from
    // this lookup.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs11_0 191"));
    panelInfo.addMibVars(new Vector(Arrays.asList(pMibVars)));
    panelInfo.setPanelType(1);
    panelInfo.setHelp(_resources.getString("Dialogs11_0 192"));
    panelInfo.setInsert(1, "slbNewCfgDomainRecordIndex");
    panelInfo.setDelete(2, "slbNewCfgDrecordEntryDelete");
    // The insert key is bounded by slbDrecordVirtRealMappingTableMaxSize.
    panelInfo.setMaxSize("slbNewCfgDomainRecordIndex", "slbDrecordVirtRealMappingTableMaxSize");
  
    // Virtual server index, address, state and name as browser columns.
    final String[] vars1 = { "slbNewCfgVirtServerIndex",
                             "slbNewCfgVirtServerIpAddress",
                             "slbNewCfgVirtServerState",
                             "slbNewCfgVirtServerDname"
                           };    
    SelectionBrowserInfo sbi1 = 
      new SelectionBrowserInfo("slbNewCfgDrecordVirtServer",
                               false,
                               null,
                               null,
                               session,
                               vars1,
                               null, null, null,
                               _resources.getString("InsertDomainRecordMap 1"),
                               "slbNewCfgVirtServer",
                               _resources.getString("InsertDomainRecordMap 2"),
                               _resources.getString("InsertDomainRecordMap 3")
                              );
    
    // Browser help is set only for WSM-capable devices; the same test is made separately for each
    // of the three browsers below.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) 
    {      
      sbi1.setHelp(_resources.getString("InsertDomainRecordMap 4"));
    }
    
    panelInfo.addBrowser(sbi1);   

    // Real server index, address, state and name as browser columns.
    final String[] vars2 = { "slbNewCfgRealServerIndex",
                             "slbNewCfgRealServerIpAddr",
                             "slbNewCfgRealServerState",
                             "slbNewCfgRealServerName"
                           };
    SelectionBrowserInfo sbi2 = 
      new SelectionBrowserInfo("slbNewCfgDrecordRealServer",
                               false,
                               null,
                               null,
                               session,
                               vars2,
                               null, null, null,
                               _resources.getString("InsertDomainRecordMap 5"),
                               "slbNewCfgRealServer",
                               _resources.getString("InsertDomainRecordMap 6"),
                               _resources.getString("InsertDomainRecordMap 7")
                              );
    
    if (DmId.isWSMCapable(pes[0].getDeviceName())) 
    {      
      sbi2.setHelp(_resources.getString("InsertDomainRecordMap 8"));
    }
    
    panelInfo.addBrowser(sbi2);
    
    // The domain record columns match those of the domain record table set up in fillEditSLB.
    final String[] vars = { "slbNewCfgDrecordIndex",
                            "slbNewCfgDomainRecordName",
                            "slbNewCfgDomainRecordState"
                          };
    // This browser uses the short prefix slbNewCfg for its table, not a table-specific prefix.
    SelectionBrowserInfo sbi = 
      new SelectionBrowserInfo("slbNewCfgDomainRecordIndex",
                               false,
                               null,
                               null,
                               session,
                               vars,
                               null, null, null,
                               _resources.getString("InsertDomainRecordMap 9"),
                               "slbNewCfg",
                               _resources.getString("InsertDomainRecordMap 10"),
                               _resources.getString("InsertDomainRecordMap 11")
                              );
    
    if (DmId.isWSMCapable(pes[0].getDeviceName())) 
    {      
      sbi.setHelp(_resources.getString("InsertDomainRecordMap 12"));
    }
    
    panelInfo.addBrowser(sbi);   
	// The insert form is set after all three browsers are attached.
	panelInfo.setInsertFormClass(
      com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertDomainRecordMap.class);
  }
    
	/**
	 * Adds eight virtual service variables to the panel for key Dialogs8 44 after the parent fill.
	 */
	protected void fillEditVirtual_Services(Vector dialogInfoVector, 
                                          SnmpSession session,
                                          PhysicalElement[] pes)
	{
	 // Base class method
     super.fillEditVirtual_Services(dialogInfoVector,session,pes);
	 
	 final String addFltVars[] = { 
	                               "slbNewCfgVirtServiceThash",
	                               "slbNewCfgVirtServiceLdapreset",
	                               "slbNewCfgVirtServiceLdapslb",
	                               "slbNewCfgVirtServiceSip",
                                   "slbNewCfgVirtServiceXForwardedFor",
	                               "slbNewCfgVirtServiceHttpRedir",
	                               "slbNewCfgVirtServicePbindRport" ,
	                               "slbNewCfgVirtServiceEgressPip"
							     };                          

	// The eight are appended to the end of the panel's list in the order given.
	PanelInfo vs_info = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));
    vs_info.addMibVars(new Vector(Arrays.asList(addFltVars)));
	}
	
  /**
   * Adds two URL parsing variables to one panel and fills the HTTP method table panel with
   * variables, insert, delete and a size limit.
   */
  protected void fillEditURLParsing(Vector dialogInfoVector, SnmpSession session,
                                    PhysicalElement[] pes) {
    super.fillEditURLParsing(dialogInfoVector,session,pes);
    // One case-sensitivity variable and one dbind timeout variable, both added to the panel for
    // key Dialogs8 38.
    final String addURLVars[] = {"slbNewCfgUrlLbCaseSensitiveStrMatch", "layer7NewCfgDbindTimeout"};
    
    PanelInfo panelInfo;

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 38"));
    panelInfo.addMibVars(new Vector(Arrays.asList(addURLVars)));

    final String mibVars[] = { "slbNewCfgUrlHttpMethodIndex",
                               "slbNewCfgUrlHttpMethodString"
                             };
    // The HTTP method panel: help, type 1 and prefix are set before its variables are added.
    panelInfo = findPanelInfo(dialogInfoVector,
                              _resources.getString("Dialogs22_0_1_0 101"));
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 102"));
    panelInfo.setPanelType(1);
    panelInfo.setPrefix("slbNewCfgUrlHttpMethod");
    panelInfo.addMibVars(new Vector(Arrays.asList(mibVars)));
    panelInfo.setInsert(1, "slbNewCfgUrlHttpMethodIndex");    
    panelInfo.setDelete(2, "slbNewCfgUrlHttpMethodDelete");
    // The method index is bounded by slbUrlHttpMethodsTableMaxSize.
    panelInfo.setMaxSize("slbNewCfgUrlHttpMethodIndex","slbUrlHttpMethodsTableMaxSize");
  }

  /**
   * Extends the BWM panels: a user limit on policies, five contract variables with refreshed row
   * rules and a time policy table class, a contract group table browsing contracts, and two
   * general variables.
   */
  protected void fillEditBWM(Vector dialogInfoVector,SnmpSession session,
                             PhysicalElement[] pes)
  {
    super.fillEditBWM(dialogInfoVector,session,pes);    
    
    PanelInfo panelInfo;
            
    // A single variable for the panel for key Dialogs8 50.
    final String vars1[] =
    {
     
      "bwmNewCfgPolicyUserLimit" 
    };      
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 50"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars1)));

    // Five contract variables, including bwmNewCfgContractGroup, which the contract group browser
    // below also shows as a column.
    final String vars2[] = { "bwmNewCfgContractResizeTcp",
                             "bwmNewCfgContractIpLimit",
                             "bwmNewCfgContractIpType",
                             "bwmNewCfgContractMonitorMode",                               
                             "bwmNewCfgContractGroup"
                           };    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 51"));

    // The row rules below are refreshed after this addition so they work over the enlarged
    // variable list.
    panelInfo.addMibVars(new Vector(Arrays.asList(vars2)));
    
    // update row rules
    if(panelInfo.hasRowRules())
    {
      // Each rule receives the panel's full variable array read after the addition; an Array of
      // size 0 leaves the loop without changes.
      Array rowRules =  panelInfo.getRowRules();
      String[] vars = panelInfo.getMibVarsArray();
      for (int ii=0; ii<rowRules.size(); ii++)
      {
        RowRule rr = (RowRule)rowRules.elementAt(ii);
        rr.setVariables(vars);
      }
    } 
    
    // The contract panel's class becomes TimePolicyTable with editTimePolicies, the name of this
    // class's time policy dialog method.
    panelInfo.setPanelClass(com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TimePolicyTable.class,
                            new Class[] {String[].class, DMDialog.class, String.class},
                            new Object[] {null, null, "editTimePolicies"});
                            
    // Contract group index, name and member contracts.
    final String grpVars[] = {"bwmNewCfgContractGroupIndx",
                              "bwmNewCfgContractGroupName",
                              "bwmNewCfgContractGroupContracts"
                             };

    // Contract columns shown when picking contracts for a group.
    final String browserVars[] = {
                        "bwmNewCfgContractIndx", 
                        "bwmNewCfgContractName", 
                        "bwmNewCfgContractState",
                        "bwmNewCfgContractGroup",
                        "bwmNewCfgContractPolicy"                       
                      };                                


    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 8"));
    // Marks the contract group panel's apply button as mandatory.
    panelInfo.setApplyButtonMadatoryFlag(true);   
    panelInfo.addMibVars(new Vector(Arrays.asList(grpVars)));
    // The group index is bounded by bwmContractGroupTableMaxEnt and is also the insert key.
    panelInfo.setMaxSize("bwmNewCfgContractGroupIndx", "bwmContractGroupTableMaxEnt");
    panelInfo.setInsert(1, "bwmNewCfgContractGroupIndx");
    panelInfo.setDelete(2, "bwmNewCfgContractGroupDelete");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 9"));
    
    // Thirteen types and thirteen values; bwmNewCfgContractGroupContracts is the data variable,
    // with add and remove through bwmNewCfgContractGroupAddCont and bwmNewCfgContractGroupRemCont.
    panelInfo.setPanelClass(BrowseTable.class,
        new Class[] {
         new String[0].getClass(),
         DMDialog.class,
         new String[browserVars.length].getClass(),
         String.class,String.class,String.class,
         String.class, boolean.class, String.class,
         String.class, String.class, String.class,String.class},
         new Object[] {
         null,                              // target
         null,                              // session
         browserVars,                       // String browserVars[]
         "bwmNewCfgContractGroupContracts", // String dataVar
         "bwmNewCfgContractGroupAddCont",   // String addVar
         "bwmNewCfgContractGroupRemCont",   // String removeVar
         _resources.getString("Dialogs22_0_1_0 10"),   // String message
         new Boolean(true),                 // boolean hasAddAllButton
         _resources.getString("Dialogs22_0_1_0 11"),  // String addAllMessage
         "bwmNewCfgContractGroup",          // String sourceVar
         _resources.getString("Dialogs22_0_1_0 12"),  // String listTitle
         _resources.getString("Dialogs22_0_1_0 13"),  // String tableTitle
         "bitmaps/ContractGroup24.gif"});          // String imageLocation
         
         // The insert form is set after the panel class.
         panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.ContractGroupInsert.class);         
    
     // Email frequency and IP user limit go on the panel for key Dialogs8 49.
     final String vars3[] =
    {
     "bwmNewCfgGenEmailFrequency", 
     "bwmNewCfgGenIPUserLimit"
    };     
    panelInfo =
        findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 49"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars3)));                         
  }
  
  /**
   * Builds the time policy dialog, parented like the domain mapping dialog: under the owner's
   * parent when that parent is a tear-off, under the given frame otherwise.
   */
  public DMDialog editTimePolicies(JFrame parent,
                                   SnmpSession session,
                                   PhysicalElement[] pes,
                                   EditTable owner)
  {
    Vector v = new Vector();
    fillEditTimePolicies(v,session,pes);

    DMDialog ed;
    // owner must not be null, since its parent is read before the dialog exists.
    if (owner.getParent().isTearOff()) {
        ed = createDMDialog(v,owner.getParent(),session, pes);
    } else {
        ed = createDMDialog(v, parent, session, pes);
    }
    
    ed.setTearOff(true);
    ed.setDockable(false);
    ed.setTitle(_resources.getString("Dialogs22_0_1_0 2"));

    return ed;
  }

  /**
   * Fills the contract time policy panel: bounds contract, time policy and policy variables by
   * three device table sizes, adds seven variables, sets table and insert form classes, size
   * limit, insert, delete and help, and attaches contract and policy browsers.
   */
  protected void fillEditTimePolicies(Vector v,SnmpSession session,PhysicalElement[] pes)
  {
    // Contract index first and time policy index second, followed by day, range, policy and state.
    final String pMibVars[] = {
      "bwmNewCfgContTimePolicyContIndx",
      "bwmNewCfgContTimePolicyIndx",
      "bwmNewCfgContTimePolicyDay",
      "bwmNewCfgContTimePolicyFrom",
      "bwmNewCfgContTimePolicyTo" ,
      "bwmNewCfgContTimePolicyPol",
      "bwmNewCfgContTimePolicyState",
    };
            
    // Contract columns for the contract browser.
    final String[] cVars = {
      "bwmNewCfgContractIndx",
      "bwmNewCfgContractName",
      "bwmNewCfgContractState",
      "bwmNewCfgContractPolicy"
    };
    
    // Policy columns for the policy browser.
    final String[] pVars = {
      "bwmNewCfgPolicyIndx",
      "bwmNewCfgPolicyTosIn",
      "bwmNewCfgPolicyTosOut",
      "bwmNewCfgPolicyHard",
      "bwmNewCfgPolicySoft",
      "bwmNewCfgPolicyResv",
      "bwmNewCfgPolicyBuffer",
    };
    
    /*
     * Determine the maximum contract index
     * table entries
     */
    DeviceManager.mapIndexMax("bwmNewCfgContTimePolicyContIndx",
                              "bwmContractTableMaxEnt",
                              session,pes[0]);
 
    /*
     * Determine the maximum time policy
     * table entries
     */
    DeviceManager.mapIndexMax("bwmNewCfgContTimePolicyIndx",
                              "bwmContTimePolicyTableMaxEnt",
                              session,pes[0]);

    /*
     * Determine the maximum policy
     * table entries
     */
    DeviceManager.mapIndexMax("bwmNewCfgContTimePolicyPol",
                              "bwmPolicyTableMaxEnt",
                              session,pes[0]);
 
    // The panel comes from this lookup; nothing was in the vector from a parent call.
    PanelInfo panelInfo = findPanelInfo(v,_resources.getString("Dialogs22_0_1_0 3"));
    panelInfo.addMibVars(new Vector(Arrays.asList(pMibVars)));
                                                        
    panelInfo.setPanelClass(TimePolicyTable.class,
                            new Class[] {String[].class, DMDialog.class},
                            new Object[] {null, null});   

    panelInfo.setInsertFormClass(com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.TimePolicyInsertForm.class);          
    // The time policy index is bounded by bwmContTimePolicyTableMaxEnt, the same table size mapped
    // to it above, while inserts key on the contract index.
    panelInfo.setMaxSize("bwmNewCfgContTimePolicyIndx", "bwmContTimePolicyTableMaxEnt");
    panelInfo.setInsert(1, "bwmNewCfgContTimePolicyContIndx");
    panelInfo.setDelete(2, "bwmNewCfgContTimePolicyDelete");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 4"));

    // Contract browser attached to the contract index variable and reading the bwmNewCfgContract
    // table.
    SelectionBrowserInfo cSBI =    
      new SelectionBrowserInfo("bwmNewCfgContTimePolicyContIndx",
                               false,
                               null,
                               null,
                               session,
                               cVars,
                               null, null, null,
                               _resources.getString("Dialogs22_0_1_0 5"),
                               "bwmNewCfgContract",
                               _resources.getString("Dialogs22_0_1_0 6"),
                               _resources.getString("Dialogs22_0_1_0 7")
                              );    
    panelInfo.addBrowser(cSBI);   
    
    // Policy browser attached to bwmNewCfgContTimePolicyPol, reading the bwmNewCfgPolicy table
    // with BWMInsertForm texts.
    SelectionBrowserInfo pSBI =    
      new SelectionBrowserInfo("bwmNewCfgContTimePolicyPol",
                               false,
                               null,
                               null,
                               session,
                               pVars,
                               null, null, null,
                               _resources.getString("BWMInsertForm 1"),
                               "bwmNewCfgPolicy",
                               _resources.getString("BWMInsertForm 2"),
                               _resources.getString("BWMInsertForm 3")
                              );    
    panelInfo.addBrowser(pSBI);        
  }
  
  /**
   * Builds the USM dialog from a fresh vector; only the fill decides what the panel shows.
   */
  public DMDialog editUSM(JFrame parent, SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditUSM(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);

        ed.setTitle(_resources.getString("Dialogs21_0_1_0 1"));

        return ed;
  }
  
  /**
   * When the session version is 3 or more, fills the USM user table with its variables, insert
   * form, row status handling and variable-length index settings; otherwise the panel shows only
   * the engine ID under the SnmpV3Disabled class.
   */
  protected void fillEditUSM(Vector v, SnmpSession session, 
                             PhysicalElement[] pes)
  {
    // A session reporting version 1 or 2 goes to the else branch.
    if (session.getVersion() >= 3)
    {
      final String vars[] = {
        "usmUserEngineID",                          
        "usmUserName",                          
        "usmUserSecurityName",
        "usmUserAuthProtocol",
        "usmUserPrivProtocol"
      };
      
      // Nine entries passed as the insert variable list; each key-change variable appears twice in
      // a row, and setInsert receives all nine in this order.
      final String addVars[] = {
        "usmUserEngineID",                          
        "usmUserName",   
        "usmUserCloneFrom",
        "usmUserAuthProtocol",
        "usmUserAuthKeyChange",                          
        "usmUserAuthKeyChange",                          
        "usmUserPrivProtocol",
        "usmUserPrivKeyChange",                          
        "usmUserPrivKeyChange"                       
      };

      // The panel edited here has the same lookup text in both branches, so the version only
      // changes how it is configured.
      PanelInfo usmInfo = findPanelInfo(v, 
                  _resources.getString("Dialogs21_0_1_0 2"));

      usmInfo.addMibVars(new Vector(Arrays.asList(vars)));
      usmInfo.setPanelType(1);
      usmInfo.setInsertFormClass(
              com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                    .UsmInsert.class);
      // Insert, delete and modify all use usmUserStatus as the status variable, with active and
      // not-active values 1 and 2.
      usmInfo.setDelete(6,"usmUserStatus");
      // Two entries, both -1; the VACM and target tables pass other arrays.
      usmInfo.setVariableLenIndex(new int[]{-1,-1});
      usmInfo.setInsert(5,"usmUserStatus",addVars);
      usmInfo.setActiveValue(1);
      usmInfo.setNotActiveValue(2);
      usmInfo.setModifyStatusVar("usmUserStatus");
      // Insert validation is set only on this panel among the SNMPv3 tables in this class.
      usmInfo.setInsertValidate(1);
      usmInfo.setPrefix("usmUser");  
      usmInfo.setHelp(_resources.getString("Dialogs21_0_1_0 3"));
    }
    else
    {
      // One variable is enough for the disabled view.
      final String vars[] = {
        "usmUserEngineID"                  
      };

      PanelInfo usmInfo = findPanelInfo(v, 
                                        _resources.getString("Dialogs21_0_1_0 2"));
      usmInfo.addMibVars(new Vector(Arrays.asList(vars)));
      usmInfo.setPanelClass(SnmpV3Disabled.class, 
                            new Class[]{String[].class, DMDialog.class},
                            new Object[]{null, null});
    } 
  } 

  /**
   * Builds the VACM dialog from a fresh vector filled by fillEditVACM.
   */
  public DMDialog editVACM(JFrame parent, SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditVACM(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);

        ed.setTitle(_resources.getString("Dialogs21_0_1_0 4"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills three VACM panels: security-to-group, access and view
   * tree family, each with insert form, row status handling and prefix; otherwise only the group
   * panel is set to the SnmpV3Disabled class.
   */
  protected void fillEditVACM(Vector v, SnmpSession session, 
                              PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      // The group table's displayed variables and its insert variables hold the same three names
      // in the same order.
      final String groupVars[] = {
        "vacmSecurityModel",
        "vacmSecurityName",
        "vacmGroupName"
      };
      
      final String groupInsertVars[] = {
        "vacmSecurityModel",     
        "vacmSecurityName",                         
        "vacmGroupName"                       
      };

      PanelInfo vacmGroupInfo = findPanelInfo(v, 
                  _resources.getString("Dialogs21_0_1_0 5"));
      vacmGroupInfo.addMibVars(new Vector(Arrays.asList(groupVars)));
      vacmGroupInfo.setPanelType(1);
      vacmGroupInfo.setInsertFormClass(
              com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                    .VacmInsertGroupMember.class);
      vacmGroupInfo.setActiveValue(1);
      vacmGroupInfo.setNotActiveValue(2);
      vacmGroupInfo.setModifyStatusVar("vacmSecurityToGroupStatus");
      // Delete, insert and modify use vacmSecurityToGroupStatus; the insert code is 4 here, not
      // the 5 used for USM.
      vacmGroupInfo.setDelete(6,"vacmSecurityToGroupStatus");
      vacmGroupInfo.setVariableLenIndex(new int[]{0,-1});
      vacmGroupInfo.setInsert(4,"vacmSecurityToGroupStatus",groupInsertVars);
      vacmGroupInfo.setPrefix("vacm");  
      vacmGroupInfo.setHelp(_resources.getString("Dialogs21_0_1_0 6"));
      
      // Eight access variables, shown and inserted as the same list.
      final String accessVars[] = {
        "vacmGroupName",
        "vacmAccessContextPrefix",
        "vacmAccessSecurityModel",
        "vacmAccessSecurityLevel",
        "vacmAccessContextMatch",
        "vacmAccessReadViewName",
        "vacmAccessWriteViewName",
        "vacmAccessNotifyViewName"
      };
      
      final String accessInsertVars[] = {
        "vacmGroupName",
        "vacmAccessContextPrefix",
        "vacmAccessSecurityModel",
        "vacmAccessSecurityLevel",
        "vacmAccessContextMatch",
        "vacmAccessReadViewName",
        "vacmAccessWriteViewName",
        "vacmAccessNotifyViewName"          
      };

	  
      PanelInfo vacmAccessInfo = findPanelInfo(v, 
          _resources.getString("Dialogs21_0_1_0 7"));
      vacmAccessInfo.setPanelType(1);
      vacmAccessInfo.addMibVars(new Vector(Arrays.asList(accessVars)));
      // Four entries for this table, where the group and view tables pass two.
      vacmAccessInfo.setVariableLenIndex(new int[]{-1,-1,0,0});
      // The array has eight flags, the same count as accessVars; position by position, true falls
      // on the last four names, from vacmAccessContextMatch to vacmAccessNotifyViewName.
      vacmAccessInfo.setAddPduVar
        (new boolean[]{false,false,false,false,true,true,true,true});

      vacmAccessInfo.setInsertFormClass(
              com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                    .VacmInsertGroupAccess.class);
      vacmAccessInfo.setInsert(4,"vacmAccessStatus",
          accessInsertVars);
      vacmAccessInfo.setDelete(6,"vacmAccessStatus");
      vacmAccessInfo.setActiveValue(1);
      vacmAccessInfo.setNotActiveValue(2);
      vacmAccessInfo.setModifyStatusVar("vacmAccessStatus");
      vacmAccessInfo.setPrefix("vacmAccess");  
      vacmAccessInfo.setHelp(_resources.getString("Dialogs21_0_1_0 8"));
      
      // View name, subtree, mask and type, used both for display and for insert.
      final String mibViewVars[] = {
        "vacmViewTreeFamilyViewName",
        "vacmViewTreeFamilySubtree",
        "vacmViewTreeFamilyMask",
        "vacmViewTreeFamilyType"
      };
      
      final String mibViewInsertVars[] = {
        "vacmViewTreeFamilyViewName",
        "vacmViewTreeFamilySubtree",
        "vacmViewTreeFamilyMask",
        "vacmViewTreeFamilyType"
      };
      
      PanelInfo vacmMibView = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 9"));
      vacmMibView.addMibVars(new Vector(Arrays.asList(mibViewVars)));
      vacmMibView.setPanelType(1);
      // Two -1 entries, like the USM table.
      vacmMibView.setVariableLenIndex(new int[]{-1,-1});
      vacmMibView.setInsertFormClass(
          com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                .VacmInsertMibView.class);
      vacmMibView.setInsert(4,"vacmViewTreeFamilyStatus",
          mibViewInsertVars);
      vacmMibView.setDelete(6,"vacmViewTreeFamilyStatus");
      vacmMibView.setActiveValue(1);
      vacmMibView.setNotActiveValue(2);
      vacmMibView.setModifyStatusVar("vacmViewTreeFamilyStatus");
      vacmMibView.setPrefix("vacmViewTreeFamily");  
      vacmMibView.setHelp(_resources.getString("Dialogs21_0_1_0 10"));
      
    }
    else
    {
      // Only the group panel is configured in this branch; the access and view panels get no
      // variables or class here.
      PanelInfo vacmGroupInfo = findPanelInfo(v, 
        _resources.getString("Dialogs21_0_1_0 5"));
      final String groupVars[] = {"vacmSecurityModel"};
      vacmGroupInfo.addMibVars(new Vector(Arrays.asList(groupVars)));
      vacmGroupInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    }
  } 
  
  /**
   * Builds the community table dialog from a fresh vector.
   */
  public DMDialog editCommunityTable(JFrame parent,
      SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditCommunityTable(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);
        ed.setTitle(_resources.getString("Dialogs21_0_1_0 11"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills the community table with insert form, row status
   * handling, prefix, help and a one-entry variable-length index; otherwise shows only the index
   * under SnmpV3Disabled.
   */
  protected void fillEditCommunityTable(Vector v, SnmpSession session, 
      PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      final String vars[] = {
        "snmpCommunityIndex",
        "snmpCommunityName",                          
        "snmpCommunitySecurityName"
      };
      
      // The insert list equals the displayed list: index, name and security name.
      final String addVars[] = {
        "snmpCommunityIndex",
        "snmpCommunityName",                          
        "snmpCommunitySecurityName"                          
      };
      
      PanelInfo commInfo = findPanelInfo(v, 
         _resources.getString("Dialogs21_0_1_0 12"));
      commInfo.addMibVars(new Vector(Arrays.asList(vars)));
      commInfo.setPanelType(1);
      commInfo.setInsertFormClass(
        com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                    .CommunityInsertForm.class);
      // Insert, delete and modify all use snmpCommunityStatus.
      commInfo.setInsert(4,"snmpCommunityStatus",addVars);
      commInfo.setDelete(6,"snmpCommunityStatus");
      commInfo.setActiveValue(1);
      commInfo.setNotActiveValue(2);
      commInfo.setModifyStatusVar("snmpCommunityStatus");
      commInfo.setPrefix("snmpCommunity");  
      commInfo.setHelp(_resources.getString("Dialogs21_0_1_0 13"));
      // One entry, 0, set last on this panel.
      commInfo.setVariableLenIndex(new int[]{0});
    }
    else
    {
      PanelInfo commInfo = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 12"));
      final String vars[] = {
        "snmpCommunityIndex"                  
      };
      commInfo.addMibVars(new Vector(Arrays.asList(vars)));
      commInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    } 
  } 
  
  /**
   * Builds the target table dialog from a fresh vector filled by fillEditTargetTable.
   */
  public DMDialog editTargetTable(JFrame parent, 
      SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditTargetTable(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);
        ed.setTitle(_resources.getString("Dialogs21_0_1_0 14"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills both the target address and target params panels with
   * row status handling; otherwise only the address panel is set to SnmpV3Disabled with one
   * variable.
   */
  protected void fillEditTargetTable(Vector v, 
      SnmpSession session, PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      // Five address variables, displayed and inserted in the same order.
      final String addrVars[] = {
        "snmpTargetAddrName",
        "snmpTargetAddrTDomain",  
        "snmpTargetAddrTAddress",
        "snmpTargetAddrTagList",
        "snmpTargetAddrParams"
      };
      
      final String addrInsertVars[] = {
        "snmpTargetAddrName",
        "snmpTargetAddrTDomain",
        "snmpTargetAddrTAddress",
        "snmpTargetAddrTagList",
        "snmpTargetAddrParams"        
      };

      PanelInfo targInfo = findPanelInfo(v, 
        _resources.getString("Dialogs21_0_1_0 15"));
      targInfo.addMibVars(new Vector(Arrays.asList(addrVars)));
      targInfo.setPanelType(1);
      targInfo.setInsertFormClass(
        com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs
                    .TargetAddrInsert.class);
      // Insert, delete and modify use snmpTargetAddrRowStatus.
      targInfo.setInsert(4,
        "snmpTargetAddrRowStatus",
                         addrInsertVars);
      targInfo.setDelete(6, 
                         "snmpTargetAddrRowStatus"); 
      targInfo.setPrefix("snmpTargetAddr");  
      targInfo.setActiveValue(1);
      targInfo.setNotActiveValue(2);
      targInfo.setModifyStatusVar("snmpTargetAddrRowStatus");
      // The help text uses the key after the panel title, "Dialogs21_0_1_0 16".
      targInfo.setHelp(_resources.getString("Dialogs21_0_1_0 16"));      
      // A single 0 entry, the same as the community and params tables.
      targInfo.setVariableLenIndex(new int[]{0});
      // Five flags for five address columns; position by position, the name and TDomain columns
      // are false and the last three true.
      targInfo.setEditableColumns(new boolean[]{false,false,true,true,true});
      
      // The params panel here is configured with the same variables and row status settings as in
      // fillEditTargetParamTable, but without an insert form.
      final String paramsVars[] = {
        "snmpTargetParamsName",
        "snmpTargetParamsMPModel",
        "snmpTargetParamsSecurityModel",
        "snmpTargetParamsSecurityName",
        "snmpTargetParamsSecurityLevel"
      };
      
      final String paramsInsertVars[] = {
        "snmpTargetParamsName",
        "snmpTargetParamsMPModel",
        "snmpTargetParamsSecurityModel",
        "snmpTargetParamsSecurityName",
        "snmpTargetParamsSecurityLevel"          
      };
      
      // The params panel sets its type before adding variables; the address panel above does the
      // reverse.
      PanelInfo targParams = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 17"));
      targParams.setPanelType(1);
      targParams.addMibVars(new Vector(Arrays.asList(paramsVars)));
      targParams.setInsert(4,
        "snmpTargetParamsRowStatus",
                           paramsInsertVars);
      targParams.setDelete(6, 
                           "snmpTargetParamsRowStatus");  
      targParams.setActiveValue(1);
      targParams.setNotActiveValue(2);
      targParams.setModifyStatusVar("snmpTargetParamsRowStatus");
      targParams.setPrefix("snmpTargetParams");
      targParams.setHelp(_resources.getString("Dialogs21_0_1_0 18"));      
      targParams.setVariableLenIndex(new int[]{0});
    }
    else
    {
      PanelInfo targInfo = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 15"));
      final String addrVars[] = {
        "snmpTargetAddrName"                  
      };
      targInfo.addMibVars(new Vector(Arrays.asList(addrVars)));
      targInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    } 
  } 
  
  /**
   * Builds the target params dialog from a fresh vector filled by fillEditTargetParamTable.
   */
  public DMDialog editTargetParamTable(JFrame parent, 
                                       SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditTargetParamTable(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);
        ed.setTitle(_resources.getString("Dialogs21_0_1_0 19"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills the target params table panel for key Dialogs21_0_1_0 20
   * with row status handling; otherwise shows only the params name under SnmpV3Disabled.
   */
  protected void fillEditTargetParamTable(Vector v, 
      SnmpSession session, PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      final String paramsVars[] = {
        "snmpTargetParamsName",
        "snmpTargetParamsMPModel",
        "snmpTargetParamsSecurityModel",
        "snmpTargetParamsSecurityName",
        "snmpTargetParamsSecurityLevel"
      };
      
      final String paramsInsertVars[] = {
        "snmpTargetParamsName",
        "snmpTargetParamsMPModel",
        "snmpTargetParamsSecurityModel",
        "snmpTargetParamsSecurityName",
        "snmpTargetParamsSecurityLevel"          
      };

      PanelInfo targInfo = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 20"));
      // The variable-length index is set before the variables are added, unlike the other panels
      // in this class.
      targInfo.setVariableLenIndex(new int[]{0});
      targInfo.addMibVars(new Vector(Arrays.asList(paramsVars)));
      targInfo.setPanelType(1);
      targInfo.setInsert(4,
                          "snmpTargetParamsRowStatus",
                          paramsInsertVars);
      targInfo.setDelete(6, 
                         "snmpTargetParamsRowStatus");  
      targInfo.setActiveValue(1);
      targInfo.setNotActiveValue(2);
      targInfo.setModifyStatusVar("snmpTargetParamsRowStatus");
      targInfo.setPrefix("snmpTargetParams");
      targInfo.setHelp(_resources.getString("Dialogs21_0_1_0 21"));      
    }
    else
    {
      PanelInfo targInfo = findPanelInfo(v, 
          _resources.getString("Dialogs21_0_1_0 20"));
      final String paramsVars[] = {
        "snmpTargetParamsName"                  
      };
      targInfo.addMibVars(new Vector(Arrays.asList(paramsVars)));
      targInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    } 
  } 
  
  /**
   * Builds the notify table dialog from a fresh vector filled by fillEditNotifyTable.
   */
  public DMDialog editNotifyTable(JFrame parent, 
      SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillEditNotifyTable(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);
        ed.setTitle(_resources.getString("Dialogs21_0_1_0 22"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills the notify table with name, tag and type, row status
   * handling, prefix and help; otherwise shows only the name under SnmpV3Disabled.
   */
  protected void fillEditNotifyTable(Vector v, 
    SnmpSession session, PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      final String notifyVars[] = {
        "snmpNotifyName",
        "snmpNotifyTag",
        "snmpNotifyType"
      };
      
      final String notifyInsertVars[] = {
        "snmpNotifyName",
        "snmpNotifyTag",
        "snmpNotifyType"          
      };

      PanelInfo notifyInfo = findPanelInfo(v, 
                _resources.getString("Dialogs21_0_1_0 23"));
      notifyInfo.addMibVars(new Vector(Arrays.asList(notifyVars)));
      notifyInfo.setPanelType(1);
      // Insert, delete and modify use snmpNotifyRowStatus, with the same codes as the other SNMPv3
      // tables here.
      notifyInfo.setInsert(4,
                          "snmpNotifyRowStatus",
                          notifyInsertVars);
      notifyInfo.setDelete(6, 
                         "snmpNotifyRowStatus");  
      notifyInfo.setActiveValue(1);
      notifyInfo.setNotActiveValue(2);
      notifyInfo.setModifyStatusVar("snmpNotifyRowStatus");
      notifyInfo.setPrefix("snmpNotify");
      notifyInfo.setHelp(_resources.getString("Dialogs21_0_1_0 24"));      
      notifyInfo.setVariableLenIndex(new int[]{0});
    }
    else
    {
      PanelInfo notifyInfo = findPanelInfo(v, 
          _resources.getString("Dialogs21_0_1_0 23"));
      final String notifyVars[] = {
        "snmpNotifyName"                  
      };
      notifyInfo.addMibVars(new Vector(Arrays.asList(notifyVars)));
      notifyInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    } 
  }

  /**
   * Adds a tracked virtual router number to the VRRP panel for key Dialogs11_0 234 and attaches a
   * virtual router browser to it.
   */
  protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {
    super.fillEditVRRP(dialogInfoVector, session, pes);
    
    PanelInfo panelInfo;
    
    final String vars[] = {
       "vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo"
    };

    panelInfo = this.findPanelInfo(dialogInfoVector, 
                                   _resources.getString("Dialogs11_0 234"));
    
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));

    // Virtual router index, ID, address and interface index as browser columns.
    final String browserVars[] = {"vrrpNewCfgVirtRtrIndx", 
                                  "vrrpNewCfgVirtRtrID", 
                                  "vrrpNewCfgVirtRtrAddr", 
                                  "vrrpNewCfgVirtRtrIfIndex"                                  
                                 };
    
    // The browser reads the vrrpNewCfgVirtRtr table for the variable just added.
    SelectionBrowserInfo sbi = new SelectionBrowserInfo("vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo",
                                                        false,
                                                        null,
                                                        null,
                                                        session,
                                                        browserVars,
                                                        null, null, null,
                                                        _resources.getString("Dialogs22_0_1_0 92"),
                                                        "vrrpNewCfgVirtRtr",
                                                        _resources.getString("Dialogs22_0_1_0 93"),
                                                        _resources.getString("Dialogs22_0_1_0 94")
                                                        );
   
   panelInfo.addBrowser(sbi);
 
  }

  /**
   * Extends the switch monitoring dialog: swaps the SNMP monitor panel class, adds memory
   * statistics after another panel, fills aggregation, LACP, NTP and spanning tree statistics
   * panels, and picks panel types for two of them from the row indexes the device reports.
   */
  protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session,
                             PhysicalElement[] pes)
  {
    // The parent's graph fill runs first so the lookups and the move below find existing panels.
    super.fillGraphSwitch(dialogInfoVector, session, pes);
    PanelInfo panelInfo;

    // Change monitor Snmp panel
    panelInfo = this.findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 61"));
    // MonitorSnmpTable takes only the two leading null arguments.
    panelInfo.setPanelClass(MonitorSnmpTable.class,          
                            new Class[] {String[].class, DMDialog.class},
                            new Object[] {null,null});


    /* Memory stat mibs values */
    final String graphMemStatsVars[] = {
        "mpMemStatsTotal",
        "mpMemStatsUsed",
        "mpMemStatsFree",
        "mpMemStatsLowFree"
    };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 84"));

    // The memory panel is moved after the panel for key Dialogs83 10 before its variables are
    // added.
    this.movePanelInfoAfter(dialogInfoVector, 
                            _resources.getString("Dialogs83 10"),
                            panelInfo);
     
    panelInfo.addMibVars(new Vector(Arrays.asList(graphMemStatsVars)));
    panelInfo.setPrefix("mpMemStats");
    // Type 3 for memory statistics, fixed rather than chosen from discovered indexes.
    panelInfo.setPanelType(3);
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 85"));
    
    final String dot3adAggVars[] = {"dot3adAggIndex",
                               "dot3adAggPortListPorts"};

    panelInfo = findPanelInfo(dialogInfoVector, 
                            _resources.getString("Dialogs22_0_1_0 48"));  
    panelInfo.addMibVars(new Vector(Arrays.asList(dot3adAggVars)));
    panelInfo.setPrefix("dot3adAggPort");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 49"));        
    // Type 5 is set after the variables, prefix and help.
    panelInfo.setPanelType(5);

    final String dot3adAggPortStatsVars[] = 
                             {
                                    "dot3adAggPortIndex" ,
                                    "dot3adAggPortStatsLACPDUsRx", 
                                    "dot3adAggPortStatsMarkerPDUsRx", 
                                    "dot3adAggPortStatsMarkerResponsePDUsRx", 
                                    "dot3adAggPortStatsUnknownRx", 
                                    "dot3adAggPortStatsIllegalRx",
                                    "dot3adAggPortStatsLACPDUsTx", 
                                    "dot3adAggPortStatsMarkerPDUsTx", 
                                    "dot3adAggPortStatsMarkerResponsePDUsTx" 
                             };

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 50")); 
    panelInfo.addMibVars(new Vector(Arrays.asList(dot3adAggPortStatsVars)));
    panelInfo.setPrefix("dot3adAggPortStats");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 51"));    

    // Discover is fetched through getInstance and reused for both index lookups in this method.
    Discover discover = Discover.getInstance();

    // Row indexes are discovered from the first statistic variable, dot3adAggPortIndex, for the
    // first element.
    Array indexes =
        discover.discoverIndexes(dot3adAggPortStatsVars[0], // the port index MIB obj
                               session,pes[0], 0);

    // With indexes, the panel becomes type 3 and receives them; with none, it falls back to type
    // 5. For example, two reported ports give an Array of size 2, type 3 and those two indexes.
    if (indexes.size() > 0)
    {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    }
    else
    {
      panelInfo.setPanelType(5);
    }
    
    // Five LACP port information variables, shown as a type 5 panel without index discovery.
    final String lacpInfoPortVars[] = {
      "lacpInfoPortIndex",
      "lacpInfoPortSelected",
      "lacpInfoPortNtt",    
      "lacpInfoPortReadyN",     
      "lacpInfoPortMoved",
    };

    panelInfo = findPanelInfo(dialogInfoVector, 
                  _resources.getString("Dialogs22_0_1_0 99"));  
    panelInfo.addMibVars(new Vector(Arrays.asList(lacpInfoPortVars)));
    panelInfo.setPrefix("lacpInfoPort");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 100"));        
    panelInfo.setPanelType(5);
    
    // Eight NTP counters and update values for the panel shown through MonitorNTP.
    final String ntpInfoStats[] = {
        "ntpPrimaryServerReqSent",
        "ntpPrimaryServerRespRcvd",
        "ntpPrimaryServerUpdates",
        "ntpSecondaryServerReqSent",
        "ntpSecondaryServerRespRcvd",
        "ntpSecondaryServerUpdates",
        "ntpLastUpdateServer",
        "ntpLastUpdateTime",            
    };

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 88")); 
    
    panelInfo.addMibVars(new Vector(Arrays.asList(ntpInfoStats)));
    panelInfo.setPrefix("ntp");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 89"));
    
    panelInfo.setPanelClass(MonitorNTP.class,          
                            new Class[] {String[].class, DMDialog.class},
                            new Object[] {null,null});
    
    // Spanning tree port statistics led by the group and port indexes.
    final String stpStatIndexPortVars[] = {"stgStatsStpIndex", 
                                           "stgStatsPortIndex",
                                           "stgStatsPortRcvCfgBpdus",    
                                           "stgStatsPortRcvTcnBpdus",
                                           "stgStatsPortXmtCfgBpdus",   
                                           "stgStatsPortXmtTcnBpdus" };
   
    panelInfo = findPanelInfo(dialogInfoVector, 
                            _resources.getString("Dialogs22_0_1_0 90"));     
    panelInfo.addMibVars(new Vector(Arrays.asList(stpStatIndexPortVars)));
    panelInfo.setPrefix("stgStats");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 91"));        
     
    discover = Discover.getInstance();
    // Indexes come from stgStatsStpIndex; the same rule as above picks type 3 with indexes or type
    // 5 without.
    indexes =
        discover.discoverIndexes(stpStatIndexPortVars[0],
                               session,pes[0], 0);
                               
    if (indexes.size() > 0)
    {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);

    }
    else
    {
      panelInfo.setPanelType(5);
    }
  }

    /**
     * Adds two gateway variables and new help to the IP information panel for key Dialogs8 70.
     */
    protected void fillGraphIPInformation(Vector dialogInfoVector, 
                                          SnmpSession session,
                                          PhysicalElement[] pes) {
        super.fillGraphIPInformation(dialogInfoVector,session,pes);
        
        final String ipMibVars[] = {
            "ipRouteInfoGateway1", "ipRouteInfoGateway2"
        };
        PanelInfo pipInfo = this.findPanelInfo(dialogInfoVector,
                             _resources.getString("Dialogs8 70"));
        pipInfo.addMibVars(new Vector(Arrays.asList(ipMibVars)));    
        pipInfo.setHelp(_resources.getString("Dialogs21_0_1_0 49"));
    }

  /**
   * Extends SLB monitoring: session panels get a session string and SLBSessionTable with a bulk
   * size, SIP totals are added, and the real server, group, virtual server, real server port and
   * virtual service panels swap their split high and low octet counters for single counters, with
   * panel class or type picked by whether the panel already has indexes.
   */
  protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {
    super.fillGraphSLB(dialogInfoVector, session, pes);
    PanelInfo panelInfo;

    // session info panel
    final String vars[] = {           
      "slbSessionInfoString"
    };

    // The first session panel gets the session string, type 5 and SLBSessionTable with
    // graphSLBSessions, the name of this class's session dialog method.
    panelInfo = this.findPanelInfo(dialogInfoVector,
                                   _resources.getString("Dialogs21_0_1_0 32"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));
    panelInfo.setPanelType(5);

    panelInfo.setPanelClass(SLBSessionTable.class,
         new Class[] { new String[0].getClass(),DMDialog.class,
                       java.lang.String.class},
         new Object[] { null, null,"graphSLBSessions"});
    panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 33"));
    // The bulk size comes from slbSessionInfoMaxSessDump; the second session panel below uses the
    // same variable.
    panelInfo.setBulkSizeVar("slbSessionInfoMaxSessDump");

    panelInfo = this.findPanelInfo(dialogInfoVector,
                                   _resources.getString("Dialogs21_0_1_0 37"));
    panelInfo.setBulkSizeVar("slbSessionInfoMaxSessDump");
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));
    panelInfo.setPanelType(5);
    // This session table gets a fourth argument, a Boolean true for the boolean slot, so its Class
    // array has four entries against three for the first panel.
    panelInfo.setPanelClass(SLBSessionTable.class,
         new Class[] { new String[0].getClass(),DMDialog.class,
                       java.lang.String.class,boolean.class},
                        new Object[] {null, null,"graphSLBSessions",new Boolean(true)});
    panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 102"));
    
    final String vars3[] = {
      "sipTotalClientParseErrors",
      "sipTotalServerParseErrors",              
      "sipTotalUnknownMethodReq",  
      "sipTotalIncompleteMsgs"                
    };

    panelInfo = this.findPanelInfo(dialogInfoVector,
                                   _resources.getString("Dialogs22_0_1_0 22"));
    // Four SIP error totals on one type 3 panel with prefix sipTotal.
    panelInfo.addMibVars(new Vector(Arrays.asList(vars3)));
    panelInfo.setPrefix("sipTotal");
    panelInfo.setPanelType(3);
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 23"));
 
    final String rSrvMibVars_Remove[] = { 
                               "slbStatRServerHCOctetsHigh32",
                               "slbStatRServerHCOctetsLow32"                
                              };

    final String rSrvMibVars_Add[] = { 
                               "slbStatRServerHCOctets"              
                              };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 53"));

    // The two 32-bit halves are removed before the single counter is added, on each of the five
    // statistics panels below.
    panelInfo.removeMibVars(new Vector(Arrays.asList(rSrvMibVars_Remove)));
    panelInfo.addMibVars(new Vector(Arrays.asList(rSrvMibVars_Add)));
    
    // getPanelIndexes is read only when isPanelIndexes is true, because && stops on a false left
    // side; a panel with indexes gets the graph table, which also receives those indexes.
    if(panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0)
    {
      panelInfo.setPanelClass(GraphRealServerTable.class,
                              new Class[] {String[].class, DMDialog.class, 
                                           Array.class, String.class, String.class}, 
                              new Object[] {null, null, panelInfo.getPanelIndexes(), "", ""});
    }
    else
    {
      // Without indexes, MonitorRealServerTable gets two nulls and two empty strings.
      panelInfo.setPanelClass(MonitorRealServerTable.class,
                              new Class[] {String[].class, 
                                           DMDialog.class,               
                                           String.class, 
                                           String.class},
                              new Object[] {null,
                                            null,
                                            "",
                                            ""});
    }


    final String grSrvMibVars_Remove[] = { 
                               "slbStatGroupHCOctetsHigh32",
                               "slbStatGroupHCOctetsLow32"                
                              };

    final String grSrvMibVars_Add[] = { 
                               "slbStatGroupHCOctets"              
                              };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 54"));

    panelInfo.removeMibVars(new Vector(Arrays.asList(grSrvMibVars_Remove)));
    panelInfo.addMibVars(new Vector(Arrays.asList(grSrvMibVars_Add)));

    // The group panel only changes type: 3 with a non-empty index list, 5 otherwise.
    if(panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0)
    {
      panelInfo.setPanelType(3);
    }
    else
    {
      panelInfo.setPanelType(5);
    }

    final String vSrvMibVars_Remove[] = { 
                               "slbStatVServerHCOctetsHigh32",
                               "slbStatVServerHCOctetsLow32"                
                              };

    final String vSrvMibVars_Add[] = { 
                               "slbStatVServerHCOctets"              
                              };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 55"));

    panelInfo.removeMibVars(new Vector(Arrays.asList(vSrvMibVars_Remove)));
    panelInfo.addMibVars(new Vector(Arrays.asList(vSrvMibVars_Add)));

    // Same type choice for the virtual server panel.
    if(panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0)
    {
      panelInfo.setPanelType(3);
    }
    else
    {
      panelInfo.setPanelType(5);
    }

    final String RsrvPortMibVars_Remove[] = { 
                               "slbStatSpRealServerHCOctetsHigh32",
                               "slbStatSpRealServerHCOctetsLow32"                
                              };

    final String RsrvPortMibVars_Add[] = { 
                               "slbStatSpRealServerHCOctets"              
                              };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs8 52"));

    panelInfo.removeMibVars(new Vector(Arrays.asList(RsrvPortMibVars_Remove)));
    panelInfo.addMibVars(new Vector(Arrays.asList(RsrvPortMibVars_Add)));

    // Same index test as the real server panel, choosing RealServerPortGraphTable with indexes or
    // RealServerPortTable without.
    if(panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0)
    {
      panelInfo.setPanelClass(RealServerPortGraphTable.class,
            new Class[] {String[].class, DMDialog.class, Array.class,
            String.class, String.class}, 
            new Object[] {null, null, panelInfo.getPanelIndexes(), "", ""});
    }
    else
    {
      panelInfo.setPanelClass(RealServerPortTable.class,
                              new Class[] {String[].class, DMDialog.class,
                              String.class, String.class},
                              new Object[] {null, null, "", ""});
    }


    final String vServPortMibVars_Remove[] = { 
                               "slbStatVirtServiceHCOctetsHigh32",
                               "slbStatVirtServiceHCOctetsLow32"                
                              };

    final String vServPortMibVars_Add[] = { 
                               "slbStatVirtServiceHCOctets"              
                              };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs21_0_1_0 50"));

    panelInfo.removeMibVars(new Vector(Arrays.asList(vServPortMibVars_Remove)));
    panelInfo.addMibVars(new Vector(Arrays.asList(vServPortMibVars_Add)));

    // Same type choice for the virtual service panel before the class check below.
    if(panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0)
    {
      panelInfo.setPanelType(3);
    }
    else
    {
      panelInfo.setPanelType(5);
    }
    // The parent drops this panel when it cannot build it, so it stays dropped.
    if(panelInfo.getPanelClass() == null)
    {
      // No setPanelClass call in this method touches this entry, so the null test reflects what
      // the parent fill left on it.
      dialogInfoVector.remove(panelInfo);
    }


    final String maintfrag32VSP_Remove[] = { 
                                            "slbStatSpMaintTcpFragments"
                                            };

    // A single maintenance fragment variable leaves the panel for key Dialogs 51.
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs 51"));

    panelInfo.removeMibVars(new Vector(Arrays.asList(maintfrag32VSP_Remove)));

  }
  /**
   * Builds the SLB session dialog from a fresh vector, under the given frame, as a non-dockable
   * tear-off.
   */
  public DMDialog graphSLBSessions(JFrame parent,
                                   SnmpSession session, 
                                   PhysicalElement[] pes,
                                   EditTable owner)
  {
    Vector v = new Vector();
    fillGraphSLBSessions(v,session,pes);

    DMDialog ed = createDMDialog(v, parent, session, pes);

    ed.setTearOff(true);
    ed.setDockable(false);
    ed.setTitle(_resources.getString("Dialogs21_0_1_0 30"));
    
    return ed;
  }

  /**
   * Fills the session panel with five session variables, the SessionFilter class and help; there
   * is no parent call, so the panel comes only from the lookup.
   */
  protected void fillGraphSLBSessions(Vector v,SnmpSession session,PhysicalElement[] pes)
  {
    final String vars[] = { 
       "slbSessionInfoType",    
       "slbSessionInfoIpAddr",  
       "slbSessionInfoFilterId",
       "slbSessionInfoPortId", 
       "slbSessionInfoFlag"
    };

    PanelInfo panelInfo =
      findPanelInfo(v,_resources.getString("Dialogs21_0_1_0 30"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars)));                 
    
    panelInfo.setPanelClass(SessionFilter.class,
      new Class[]{new String[0].getClass(),DMDialog.class},                               
      new Object[] {null,null});

    panelInfo.setHelp(_resources.getString("Dialogs21_0_1_0 31"));
  }
  
  /**
   * Extends GSLB monitoring: removes one panel, adds maintenance and virtual statistics, fills
   * remote site, remote real server, virtual server, site info, network, rule and geographic
   * panels, choosing type 3 with discovered indexes for three of them.
   */
  protected void fillGraphGSLB(Vector dialogInfoVector, SnmpSession session,
                               PhysicalElement[] pes) {
    super.fillGraphGSLB(dialogInfoVector, session, pes);
    
    PanelInfo panelInfo;

    panelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs 145"));
    // The panel is looked up and removed before the other panels are edited.
    dialogInfoVector.remove(panelInfo);

    final String[] addStatsMaintVars =
        {
            // Add new maintenance stats mibs            
            "gslbStatMaintOutSiteUpdates",
            "gslbStatMaintInGoodSiteUpdates2",
            "gslbStatMaintOutSiteUpdates2",
            "gslbStatMaintInDns",
            "gslbStatMaintInBadDns",            
            "gslbStatMaintOutDns",
            "gslbStatMaintInHttp",
            "gslbStatMaintInBadHttp",             
            "gslbStatMaintOutHttp",
            "gslbStatMaintNoServer",
            "gslbStatMaintNoDomain"
        };
    
    panelInfo =
        findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 322"));  
    panelInfo.addMibVars(new Vector(Arrays.asList(addStatsMaintVars)));
    // The maintenance panel is set to type 3 after its eleven variables are added.
    panelInfo.setPanelType(3);
      
    final String[] remoteSiteVars = {
       "gslbStatRemSiteIdx",
       "gslbStatRemSiteOutUpdates",
       "gslbStatRemSiteInUpdates",             
       "gslbStatRemSiteOutUpdates2",
       "gslbStatRemSiteInUpdates2",
       "gslbStatRemSiteInBadUpdates"
    };

    panelInfo =
      findPanelInfo(dialogInfoVector,
         _resources.getString("Dialogs22_0_1_0 60"));
    panelInfo.addMibVars(new Vector(Arrays.asList(remoteSiteVars)));
    panelInfo.setPrefix("gslbStatRemSite");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 61"));

    // Remote site indexes come from gslbStatRemSiteIdx for the first element; any index gives type
    // 3 with those indexes, none gives type 5.
    Discover discover = Discover.getInstance();
    Array indexes =
        discover.discoverIndexes(remoteSiteVars[0], session, pes[0], 0);
    if (indexes.size() > 0) {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    }
    else {
      panelInfo.setPanelType(5);
    }
    
    // Three virtual server statistics added to the panel for key Dialogs 148 without a type
    // change.
    final String[] addStatsVirtVars = {
       // Add virtual services mibs
       "gslbStatVirtServerDname",
       "gslbStatVirtServerRemSite",
       "gslbStatVirtDnsDirect",
    };

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs 148"));

   panelInfo.addMibVars(new Vector(Arrays.asList(addStatsVirtVars)));

    final String[] remoteRealServerVars = {
       "gslbInfoRemRealServerIdx",
       "gslbInfoRemRealServerIpAddr",
       "gslbInfoRemRealServerName",
       "gslbInfoRemRealServerState" 
    };

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 67"));
    panelInfo.addMibVars(new Vector(Arrays.asList(remoteRealServerVars)));
    panelInfo.setPrefix("gslbInfoRemRealServer");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 68"));
    // Remote real server information is fixed at type 5, with no index discovery.
    panelInfo.setPanelType(5);  
    
    final String[] virtualServerVars = {
       "gslbInfoVirtServerIdx",
       "gslbInfoVirtServerServiceIdx",
       "gslbInfoVirtServerRserverIdx",             
       "gslbInfoVirtServerDname",
       "gslbInfoVirtServerVirtPort",
       "gslbInfoVirtServerIpAddress",
       "gslbInfoVirtServerResponse",
       "gslbInfoVirtServerSessAvail",
       "gslbInfoVirtServerSessCur",
       "gslbInfoVirtServerSessMax",
       "gslbInfoVirtServerSessUtil",
       "gslbInfoVirtServerCpuUtil",
       "gslbInfoVirtServerRemSite",
       "gslbInfoVirtServerWeight",
       "gslbInfoVirtServerAvail",
       "gslbInfoVirtServerRegion"
    };
    
    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 69"));
                              
    panelInfo.addMibVars(new Vector(Arrays.asList(virtualServerVars)));
    panelInfo.setPrefix("gslbInfoVirtServer");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 70"));
    // Sixteen virtual server information variables on a type 5 panel.
    panelInfo.setPanelType(5);          
    
    final String[] remoteSiteInfoVars = {
       "gslbInfoRemSiteIdx",
       "gslbInfoRemSitePrimaryIp",
       "gslbInfoRemSiteSecondaryIp",
       "gslbInfoRemSiteName" ,
       "gslbInfoRemSiteState"
    };

    panelInfo = findPanelInfo(dialogInfoVector, 
                              _resources.getString("Dialogs22_0_1_0 71"));
    panelInfo.addMibVars(new Vector(Arrays.asList(remoteSiteInfoVars)));
    panelInfo.setPrefix("gslbInfoRemSite");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 72"));
    panelInfo.setPanelType(5); 

    final String[] enhStatsVars = {
       "gslbStatEnhNetworkIdx",
       "gslbStatEnhNetworkHit"
    };

    panelInfo =
      findPanelInfo(dialogInfoVector,
         _resources.getString("Dialogs22_0_1_0 73"));
    panelInfo.addMibVars(new Vector(Arrays.asList(enhStatsVars)));
    panelInfo.setPrefix("gslbStatEnhNetwork");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 74"));
    
    discover = Discover.getInstance();
    // Network statistics indexes come from gslbStatEnhNetworkIdx, with the same type 3 or 5
    // choice.
    indexes = discover.discoverIndexes(enhStatsVars[0], session, pes[0], 0);
    if (indexes.size() > 0) {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    }
    else {
      panelInfo.setPanelType(5);
    }        
    
    final String[] ruleStatsVars = {
       "gslbStatRuleIdx",
       "gslbStatRuleLeastconns",    
       "gslbStatRuleRoundrobin",
       "gslbStatRuleMinmisses",   
       "gslbStatRuleHash",
       "gslbStatRuleResponse",
       "gslbStatRuleGeographical",
       "gslbStatRuleNetwork",
       "gslbStatRuleRandom",   
       "gslbStatRuleAvailability",     
       "gslbStatRuleQos",
       "gslbStatRuleLocal",
       "gslbStatRuleAlways" ,
       "gslbStatRuleTotal"
    };

    panelInfo =
      findPanelInfo(dialogInfoVector,
         _resources.getString("Dialogs22_0_1_0 75"));
    panelInfo.addMibVars(new Vector(Arrays.asList(ruleStatsVars)));
    panelInfo.setPrefix("gslbStatRule");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 76"));

    discover = Discover.getInstance();
    // Rule statistics indexes come from gslbStatRuleIdx, with the same type 3 or 5 choice.
    indexes = discover.discoverIndexes(ruleStatsVars[0], session, pes[0], 0);
    if (indexes.size() > 0) {
      panelInfo.setPanelType(3);
      panelInfo.setPanelIndexes(indexes);
    }
    else {
      panelInfo.setPanelType(5);
    }           
    
    // Eight geographic counters including a total, on a panel fixed at type 3 without discovery.
    final String[] geoStatsVars = {
       "gslbStatGeoNA",
       "gslbStatGeoSA",    
       "gslbStatGeoEU",
       "gslbStatGeoCA",   
       "gslbStatGeoPR",
       "gslbStatGeoSS",
       "gslbStatGeoJP",
       "gslbStatGeoTotal"
    };

    panelInfo =
      findPanelInfo(dialogInfoVector,
         _resources.getString("Dialogs22_0_1_0 80"));
    panelInfo.addMibVars(new Vector(Arrays.asList(geoStatsVars)));    
    panelInfo.setPanelType(3);    
    panelInfo.setPrefix("gslbStatGeo");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 81")); 
  }

  /**
   * Builds the advance GSLB statistics dialog from a fresh vector and titles it with key
   * Dialogs22_0_1_0 55.
   */
  public DMDialog graphAdvanceGSLB(JFrame parent,
                                    SnmpSession session,  PhysicalElement[] pes)
  {
  
    Vector v = new Vector();
    fillGraphAdvanceGSLB(v,session,pes);

    DMDialog ed =
           createDMDialog( v,parent, session, pes);

    ed.setTitle(_resources.getString("Dialogs22_0_1_0 55"));

    return ed;
  }


  /**
   * Fills one statistics panel with forty-one agslbStats variables, prefix, help and type 3; there
   * is no parent call.
   */
  protected void fillGraphAdvanceGSLB(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {   
     PanelInfo panelInfo;
        
     final String[] agslbVars = {
	   "agslbStatsMaxIBPConns",
	   "agslbStatsMaxIBPConnsLD",
	   "agslbStatsIBPConns",
	   "agslbStatsIBPRxVecChallenge",
	   "agslbStatsIBPRxVecChallAckAck",
	   "agslbStatsIBPRxVecACDState",
	   "agslbStatsIBPRxVecTimerRequest",
	   "agslbStatsIBPRxVecAgentLD",
	   "agslbStatsIBPRxVecAgentHC",
	   "agslbStatsIBPRxVecRedirect",
	   "agslbStatsIBPRxVecDNSFastpath",
	   "agslbStatsIBPRxVecMediaPath",
	   "agslbStatsIBPRxVecError",
	   "agslbStatsIBPRxVecInvalid",
	   "agslbStatsIBPRxVecAuthFailure",
	   "agslbStatsIBPRxVecRedirectError",
	   "agslbStatsIBPRxVecDNSFastPathError",
	   "agslbStatsIBPRxVecMediaPathError",
	   "agslbStatsIBPTxVecChallengeAck",
	   "agslbStatsIBPTxVecProximityTime",
	   "agslbStatsIBPTxVecTimerResponse",
	   "agslbStatsIBPTxVecFailure",
	   "agslbStatsMaxClientConns",
	   "agslbStatsClientConns",
	   "agslbStatsClientRxHTTPGetRequest",
	   "agslbStatsClientRxHTTPGetError",
	   "agslbStatsClientTxIPLastHCResponse", 
	   "agslbStatsClientTxIPLastTTS", 
	   "agslbStatsClientTxIPLastTTSWeight",
	   "agslbStatsClientTxIPLastTimestamp", 
	   "agslbStatsClientTxIPLastDelay", 
	   "agslbStatsClientTxIPImmediate", 		
	   "agslbStatsClientTxIPDelayed",
	   "agslbStatsClientTxIP",
	   "agslbStatsClientTxIPError",
	   "agslbStatsClientTxIPFailure",
	   "agslbStatsClientTxHTTPImage",
	   "agslbStatsClientTxHTTPImageError",
	   "agslbStatsClientTxHTTPImageFailure",
	   "agslbStatsClientTxHTTPImageLastRTT",
	   "agslbStatsClientTxHTTPImageLastProximityTime"
     };    
	  
     panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs22_0_1_0 16"));
     panelInfo.addMibVars(new Vector(Arrays.asList(agslbVars)));
     panelInfo.setPrefix("agslbStats");
     panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 17"));   
     panelInfo.setPanelType(3);

  }


  /**
   * Adds the parsing string and its virtual, real and port results to the panel for key
   * Dialogs22_0_1_0 86 and shows it through CookieParse.
   */
  protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session,
                              PhysicalElement[] pes)
  {
    super.fillGraphURL(dialogInfoVector,session,pes);
     
    final String vars1[] = { 
                      "slbParsingString",
                      "slbParsingVip",
                      "slbParsingRip",
                      "slbParsingRport"          
                    };

    PanelInfo panelInfo =
      findPanelInfo(dialogInfoVector,_resources.getString("Dialogs22_0_1_0 86"));
    panelInfo.addMibVars(new Vector(Arrays.asList(vars1)));                 
    panelInfo.setPrefix("slbParsing");
    panelInfo.setHelp(_resources.getString("Dialogs22_0_1_0 87"));
    
    // CookieParse receives only the two leading nulls.
    panelInfo.setPanelClass(CookieParse.class,
      new Class[]{new String[0].getClass(),DMDialog.class},                               
      new Object[] {null,null});      
    
  }

  /**
   * Builds the SNMPv3 statistics dialog from a fresh vector filled by fillGraphSNMPV3.
   */
  public DMDialog graphSNMPV3(JFrame parent, SnmpSession session, PhysicalElement[] pes)
  {
    Vector v = new Vector();
    fillGraphSNMPV3(v,session,pes);
    
    DMDialog ed = createDMDialog(v, parent, session, pes);

        ed.setTitle(_resources.getString("Dialogs21_0_1_0 25"));

        return ed;
  }
  
  /**
   * With session version 3 or more, fills eleven SNMP and USM counters on a type 6 panel with
   * help; otherwise one counter under SnmpV3Disabled.
   */
  protected void fillGraphSNMPV3(Vector v, SnmpSession session, 
                             PhysicalElement[] pes)
  {
    if (session.getVersion() >= 3)
    {
      final String vars[] = {
        "snmpUnknownSecurityModels",
        "snmpInvalidMsgs",
        "snmpUnknownPDUHandlers",
        "snmpUnavailableContexts",
        "snmpUnknownContexts",
        "usmStatsUnsupportedSecLevels",
        "usmStatsNotInTimeWindows",
        "usmStatsUnknownUserNames",
        "usmStatsUnknownEngineIDs",
        "usmStatsWrongDigests",
        "usmStatsDecryptionErrors"
      };

      PanelInfo statInfo = findPanelInfo(v, 
                    _resources.getString("Dialogs21_0_1_0 26"));
      statInfo.addMibVars(new Vector(Arrays.asList(vars)));
      // Type 6 appears only here in this class.
      statInfo.setPanelType(6);
      statInfo.setHelp(_resources.getString("Dialogs21_0_1_0 27"));
    }
    else
    {
      final String vars[] = {"snmpUnknownSecurityModels"};
      PanelInfo statInfo = findPanelInfo(v, 
                      _resources.getString("Dialogs21_0_1_0 26"));
      statInfo.addMibVars(new Vector(Arrays.asList(vars)));
      statInfo.setPanelClass(SnmpV3Disabled.class, 
                  new Class[]{String[].class, DMDialog.class},
                  new Object[]{null, null});
    } 
  }
}
