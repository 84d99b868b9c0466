package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddUrlPathMembershipTableNoOperCmd;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSblGeneral;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealGroupInsert;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealGroupTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerInsertForm;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VirtualServerInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Fills the PanelInfo entries of the SLB edit dialog with MIB variables, panel classes, help and
 * table settings. Device-specific choices depend only on whether the device of the first physical
 * element is WSM capable.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable
  {
  /**
   * The bundle is loaded once when the class is initialised. A key missing from it makes getString
   * throw MissingResourceException at the call that asks for it.
   */
  static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


  /**
   * Every pes[0] access needs pes to hold at least one non-null element, or the call throws. Only
   * that first element decides the device type for all panels. This method builds the real and
   * virtual server panels on top of the shared ones.
   */
  protected void fillEditSLB(Vector dialogInfoVector,
                             SnmpSession session,
                             PhysicalElement[] pes)
  {

    //
    // fill up Common.   This must be called first
    //
    fillEditSLBbase(dialogInfoVector,session, pes );

    //
    //  Real server panel
    //

    String [] realServerMibVars =   {
                                    "slbNewCfgRealServerIndex",
                                    "slbNewCfgRealServerIpAddr",
                                    "slbNewCfgRealServerState",
                                    "slbNewCfgRealServerName",
                                    "slbNewCfgRealServerWeight",
                                    "slbNewCfgRealServerMaxConns",
                                    "slbNewCfgRealServerTimeOut",
                                    "slbNewCfgRealServerBackUp",
                                    "slbNewCfgRealServerPingInterval",
                                    "slbNewCfgRealServerFailRetry",
                                    "slbNewCfgRealServerSuccRetry",
                                    "slbNewCfgRealServerType",
                                    "slbNewCfgRealServerCookie",
                                    "slbNewCfgRealServerExcludeStr",
                                    "slbNewCfgRealServerSubmac",
                                    "slbNewCfgRealServerUrlBmap"
                                    };

    String[] _ripBrowseVars ={
                             "slbNewCfgRealServerIndex",
                             "slbNewCfgRealServerName",
                             "slbNewCfgRealServerIpAddr"
                             };

    // get PanelInfo for the real server panel
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 25"));

    // arrange order of entries
    movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 28"), panelInfo);

      // The browser is attached to the backup field and lists real servers by index, name and IP
      // address.
      SelectionBrowserInfo realServerInfo =  new SelectionBrowserInfo(
                           "slbNewCfgRealServerBackUp",
                           false,
                           null,
                           null,
                           session,
                           _ripBrowseVars, // snmpVars to display in browser
                           null,
                           null,
                           null,
                           _resources.getString("RealGroupInsert 14"),    // header
                           "slbNewCfgRealServer",
                           _resources.getString("RealGroupInsert 15"),
                           _resources.getString("Dialogs8 335")
                                                    );
    panelInfo.addBrowser(realServerInfo);

      //
    //  VAR : members of PanelInfo
    //
      panelInfo.addMibVars(new Vector(Arrays.asList(realServerMibVars)));

    //
    //  For AddUrlPathMembershipTableNoOperCmd constructor
    //
      Class[] types = new Class[5];

      // Only the class of this array is used, so types[0] is String[].class whatever its length.
      // The same array is reused for the virtual server panel below.
      String[] temp = new String[1];
      types[0] = temp.getClass();

    types[1] = DMDialog.class;

    types[2] = String.class;

    types[3] = String.class;

    types[4] = String.class;

    // types and params are parallel arrays: params[i] is the value for the constructor parameter
    // whose class is types[i]. Keep both the same length and in the same order. The String[] and
    // DMDialog slots are left null here.
    Object[] params = new Object[5];

    params[0] = null;
    params[1] = null;
    // Per the slot names, the bitmap variable is the static membership value and the next two are
    // the variable names used to add and remove URL paths.
    params[2] = "slbNewCfgRealServerUrlBmap";   //StaticVar
    params[3] = "slbNewCfgRealServerAddUrl";   // VarName
    params[4] = "slbNewCfgRealServerRemUrl";   // VarName

    //
    //  Now set panel class
    //
      panelInfo.setPanelClass(
          AddUrlPathMembershipTableNoOperCmd.class,
         types,
         params);

      // The prefix is the common start of every MIB variable listed for this panel.
      panelInfo.setPrefix("slbNewCfgRealServer"); // = entity name

     //
    //  Now the rest.
    //
        if(DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware

          panelInfo.setOverrideIgnoreInsertVariable(true);

          // Only WSM devices get index type 3 and the insert-variable override. FS devices keep
          // whatever the panel already had.
          panelInfo.setIndexType(3);

             panelInfo.setHelp(_resources.getString("Dialogs8 167"));
          }
          else   // is FS
        {
            panelInfo.setHelp(_resources.getString("Dialogs8 168"));
          }
      // The index column is bounded by the device's real server maximum, which is the same limit
      // used to map the backup field below.
      panelInfo.setMaxSize("slbNewCfgRealServerIndex","slbRealServerMaxSize");

        //
        //  Now the table part of the panel
        //

      panelInfo.setBulkSizeVar("newCfgRealServerTableSize");

    // map the backup server values against the real server table size
      DeviceManager.mapIndexMax("slbNewCfgRealServerBackUp",
                                "slbRealServerMaxSize",
                                session,
                                true,
                                pes[0]);

          // Every table panel here uses insert code 1 with its index variable and delete code 2
          // with its own delete variable.
          panelInfo.setInsert(1,
                              "slbNewCfgRealServerIndex" );

      panelInfo.setInsertFormClass(RealServerInsertForm.class);

      panelInfo.setDelete(2 ,"slbNewCfgRealServerDelete");

    //
    //  Virtual Server
    //
      String [] virtServerMibVars =   {
                                    "slbNewCfgVirtServerIndex",
                                    "slbNewCfgVirtServerIpAddress",
                                    "slbNewCfgVirtServerState",
                                    "slbNewCfgVirtServerLayer3Only",
                                    "slbNewCfgVirtServerDname",
                                    "slbNewCfgVirtServerCname",
                                    "slbNewCfgVirtServerCoffset",
                                    "slbNewCfgVirtServerClength",
                                    "slbNewCfgVirtServerUriCookie",
                                    "slbNewCfgVirtServerFtpParsing",
                                    "slbNewCfgVirtServerUrlHashLen",
                                    "slbNewCfgVirtServerHttpHdrName"
                                    };

        // get PanelInfo for the virtual server panel
      panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 27"));

        // arrange order of entries
        movePanelInfoAfter(dialogInfoVector, _resources.getString("Dialogs8 29"), panelInfo);

      //
    //  VAR : members of PanelInfo
    //
      panelInfo.addMibVars(new Vector(Arrays.asList(virtServerMibVars)));
    //
    //  For VServerTable constructor
    //
      types = new Class[3];

      // temp from above
      types[0] = temp.getClass();

    types[1] = DMDialog.class;

    types[2] = String.class;


      params = new Object[3];

      params[0] = null;
      params[1] = null;
      // This string is passed as the third constructor argument of VServerTable.
      params[2] = "editVirtual_Services" ;

    //
    //  Now set panel class
    //
      panelInfo.setPanelClass(
          VServerTable.class,
         types,
         params);

      // The prefix matches the start of each variable in virtServerMibVars.
      panelInfo.setPrefix("slbNewCfgVirtServer"); // = entity name

          // This uses the same WSM split as the real server panel: index type 3 and the
          // insert-variable override only when WSM capable.
          if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware

        panelInfo.setIndexType(3);
        panelInfo.setOverrideIgnoreInsertVariable(true);

          panelInfo.setHelp(_resources.getString("Dialogs8 171"));
        }
        else   // is FS
        {
          panelInfo.setHelp(_resources.getString("Dialogs8 172"));
          }
          panelInfo.setBulkSizeVar("newCfgVirtServerTableSize");
      // The virtual server index is bounded by the virtual server table maximum. This panel has no
      // backup field to map.
      panelInfo.setMaxSize("slbNewCfgVirtServerIndex","slbVirtServerTableMaxSize");

          panelInfo.setInsert(1,
                              "slbNewCfgVirtServerIndex" );
          panelInfo.setDelete(2 ,"slbNewCfgVirtServerDelete");
    panelInfo.setInsertFormClass(VirtualServerInsertForm.class);



  }
    //
  // Fills the SLB panels shared by all devices: general, groups and ports
  //
  protected void fillEditSLBbase(Vector dialogInfoVector,
                             SnmpSession session,
                             PhysicalElement[] pes)
  {

    //
    //    GENERAL panel part
    //

    String [] globalMibVars =  {
                               "slbNewCfgGlobalControl",
                               "slbNewCfgVirtMatrixArch",
                               "slbNewCfgDirectMode",
                               "slbNewCfgImask",
                               "slbNewCfgMnet",
                               "slbNewCfgMmask",
                               "slbNewCfgRadiusAuthenString",
                               "slbNewCfgPmask",
                               "slbNewCfgGrace"
                               };
    // get PanelInfo for "General" panel
    PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));

    //
    //  VAR : members of PanelInfo
    //
    panelInfo.addMibVars(new Vector(Arrays.asList(globalMibVars)));
    //
    //  For EditSblGeneral constructor
    //
    Class[] types = new Class[2];

    String[] temp = new String[1];
    types[0] = temp.getClass();

    types[1] = DMDialog.class;

    Object[] params = new Object[2];

    params[0] = null;
    params[1] = null;

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        EditSblGeneral.class,
        types,
        params);

    // This shorter prefix is the common start of all the global variables above.
    panelInfo.setPrefix("slbNewCfg"); // = entity name


    // The general panel holds only global settings and has no insert or delete. So, unlike the
    // table panels, it skips the insert-variable override and only index type and help differ per
    // device.
    if (DmId.isWSMCapable(pes[0].getDeviceName())) {    // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setHelp(_resources.getString("Dialogs8 173"));
    }
    else   // is FS
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 174"));
    }


    //
    //  GROUPS panel part
    //

    //
    //  VAR : members of PanelInfo
    //

    String [] groupMibVars =  {
                               "slbNewCfgGroupIndex",
                               "slbNewCfgGroupName",
                               "slbNewCfgGroupRealServers",
                               "slbNewCfgGroupMetric",
                               "slbNewCfgGroupBackupServer",
                               "slbNewCfgGroupBackupGroup",
                               "slbNewCfgGroupHealthCheckLayer",
                               "slbNewCfgGroupHealthCheckUrl",
                               "slbNewCfgGroupRealThreshold"
                               };


    // get PanelInfo for "Groups" panel
    panelInfo = findPanelInfo(dialogInfoVector,  _resources.getString("Dialogs8 29"));

    panelInfo.addMibVars(new Vector(Arrays.asList(groupMibVars)));

    // Each backup field is bounded by the table it refers to. The backup server uses the real
    // server maximum and the backup group uses the group table maximum.
    DeviceManager.mapIndexMax("slbNewCfgGroupBackupServer","slbRealServerMaxSize",session ,true,pes[0]);
    DeviceManager.mapIndexMax("slbNewCfgGroupBackupGroup","slbGroupTableMaxSize",session,true,pes[0]);

        // These are the same three columns as the real server browser in fillEditSLB. Each method
        // keeps its own copy, so an edit here does not reach the other.
        String[] _ripBrowseVars ={
                                 "slbNewCfgRealServerIndex",
                                 "slbNewCfgRealServerName",
                                 "slbNewCfgRealServerIpAddr"
                               };

    String[] _groupBrowseVars ={
                               "slbNewCfgGroupIndex",
                               "slbNewCfgGroupName"
                               };

    SelectionBrowserInfo realServerInfo =  new SelectionBrowserInfo(
                       "slbNewCfgGroupBackupServer",
                       false,
                       null,
                       null,
                       session,
                       _ripBrowseVars, // snmpVars to display in browser
                       null,
                       null,
                       null,
                       _resources.getString("RealGroupInsert 14"),    // header
                       "slbNewCfgRealServer",
                       _resources.getString("RealGroupInsert 15"),
                       _resources.getString("RealGroupInsert 16")
                                                );
      panelInfo.addBrowser(realServerInfo);

    SelectionBrowserInfo realGroupInfo =  new SelectionBrowserInfo(
                       "slbNewCfgGroupBackupGroup",
                       false,
                       null,
                       null,
                       session,
                       _groupBrowseVars, // snmpVars to display in browser
                       null,
                       null,
                       null,
                       _resources.getString("RealGroupInsert 17"),     // header
                       "slbNewCfgGroup",
                       _resources.getString("RealGroupInsert 18"),
                       _resources.getString("RealGroupInsert 19")
                                                );
    panelInfo.addBrowser(realGroupInfo);

    String[] vars1 ={
                             "slbNewCfgRealServerIndex",
                             "slbNewCfgRealServerName",
                             "slbNewCfgRealServerIpAddr"
                   };

    //  For RealGroupTable constructor
    //
    types = new Class[13];

        // Sized to vars1, but as with temp only its class, String[].class, matters.
        String[] temp2 = new String[vars1.length];

    // temp from above
    types[0] = temp.getClass();

    types[1] = DMDialog.class;

    types[2] = temp2.getClass();

    types[3] = String.class;

    types[4] = String.class;

    types[5] = String.class;

    types[6] = String.class;

    // This signature slot is primitive boolean, but params is an Object array, so params[7] must
    // hold a boxed Boolean; keep the two in step if either changes.
    types[7] = boolean.class  ;

    types[8] = String.class;

    types[9] = String.class;

    types[10] = String.class;

    types[11] = String.class;

    types[12] = String.class;

    params = new Object[13];

    params[0] = null;
    params[1] = null;
    params[2] = vars1;//browse vars
    params[3] = "slbNewCfgGroupRealServers";   //StaticVar
    params[4] = "slbNewCfgGroupAddServer";   // addVarName
    params[5] = "slbNewCfgGroupRemoveServer"; // deleteVarName

    params[6] = _resources.getString("Dialogs8 294");                    //Task Description
    params[7] = new Boolean(true);

    // This is the same help key that is set as the panel help below under the same WSM test, so
    // change both together.
    if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware
      params[8] = _resources.getString("Dialogs8 175");
    }
    else   // is FS
    {
      params[8] = _resources.getString("Dialogs8 176");
    }

    params[9] = "slbNewCfgRealServer";                          //Selector prefix
    params[10] = _resources.getString("Dialogs8 295");         //Selector pane name
    params[11] = _resources.getString("Dialogs8 296");
    // The path is relative, so the image is resolved wherever RealGroupTable looks for its
    // bitmaps.
    params[12] = "bitmaps/AddRealServer24.gif";

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        RealGroupTable.class,
        types,
        params);

    // The prefix matches the start of each variable in groupMibVars.
    panelInfo.setPrefix("slbNewCfgGroup"); // = entity name

    if (DmId.isWSMCapable(pes[0].getDeviceName())) {  // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);
      panelInfo.setHelp(_resources.getString("Dialogs8 175"));
    }
    else {   // is FS
      panelInfo.setHelp(_resources.getString("Dialogs8 176"));
    }

    panelInfo.setBulkSizeVar("newCfgRealServerGroupTableSize");
    panelInfo.setMaxSize("slbNewCfgGroupIndex",
                         "slbGroupTableMaxSize");

    panelInfo.setInsert(1,
                        "slbNewCfgGroupIndex" );

    panelInfo.setInsertFormClass(RealGroupInsert.class);


    panelInfo.setDelete(2 ,"slbNewCfgGroupDelete");




    //
    //    PORTS panel part
    //

    //
    //  VAR : members of PanelInfo
    //

    String [] portMibVars =    {
                                "slbNewCfgPortIndex",
                                "slbNewCfgPortProxyIpAddr",
                                "slbNewCfgPortSlbState",
                                "slbNewCfgPortSlbHotStandby",
                                "slbNewCfgPortSlbInterSwitch",
                                "slbNewCfgPortSlbPipState",
                                "fltNewCfgPortState",
                                "fltNewCfgPortFiltBmap"
                               };


    // get PanelInfo for "Ports" panel
    panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 30"));

    panelInfo.addMibVars(new Vector(Arrays.asList(portMibVars)));

    //  Filter browser var bindings
    String[] vars = EditFiltersForPortForm.getFilterBrowserVars(pes[0].getDeviceManager());

    //
    //  For BrowseTable constructor
    //
    types = new Class[14];

    // Reused only for String[].class; the length of vars plays no part.
    temp2 = new String[vars.length];
    types[0] = temp.getClass();

    types[1] = DMDialog.class;

    types[2] = temp2.getClass();

    types[3] = String.class;

    types[4] = String.class;

    types[5] = String.class;

    types[6] = String.class;

    types[7] = boolean.class ;

    types[8] = String.class;

    types[9] = String.class;

    types[10] = String.class;

    types[11] = String.class;

    types[12] = String.class;

    // This slot is primitive int, so params[13] below has to be a boxed Integer.
    types[13] = int.class ;

    params = new Object[14];

    params[0] = null;
    params[1] = null;
    params[2] = vars;
    params[3] = "fltNewCfgPortFiltBmap";   //StaticVar
    params[4] = "fltNewCfgPortAddFiltRule";   // addVarName
    params[5] = "fltNewCfgPortRemFiltRule";  // deleteVarName

    params[6] = _resources.getString("EditFiltersForPortForm 5");             //title

    params[7] = new Boolean(true);

    if (DmId.isWSMCapable(pes[0].getDeviceName())){    // if WSM aware
      params[8] = _resources.getString("EditFiltersForPortForm 2");
    }
    else   // is FS
    {
      params[8] = _resources.getString("EditFiltersForPortForm 1");
    }

    params[9] = "fltNewCfg";                           //selector panel prefix
    params[10] = _resources.getString("EditFiltersForPortForm 3");          //Selector pane name
    params[11] = _resources.getString("EditFiltersForPortForm 4");
    // The path is relative, like the group panel's bitmap.
    params[12] = "bitmaps/AddFilter24.gif";
    params[13] = new Integer(0);

    //
    //  Now set panel class
    //
    panelInfo.setPanelClass(
        BrowseTable.class,
        types,
        params);

    // The prefix covers the slb port variables only. The flt filter variables in portMibVars do
    // not share it.
    panelInfo.setPrefix("slbNewCfgPort"); // = entity name


    if (DmId.isWSMCapable(pes[0].getDeviceName())) {      // if WSM aware
      panelInfo.setIndexType(3);
      panelInfo.setOverrideIgnoreInsertVariable(true);

      panelInfo.setHelp(_resources.getString("Dialogs8 177"));
    }
    else   // is FS
    {
      panelInfo.setHelp(_resources.getString("Dialogs8 178"));
    }

    // Unlike the other table panels, the ports panel sets no bulk size variable and no insert form
    // class.
    panelInfo.setMaxSize("slbNewCfgPortIndex","slbPortTableMaxSize");

    panelInfo.setInsert(1,
                        "slbNewCfgPortIndex" );

    panelInfo.setDelete(2 ,"slbNewCfgPortDelete");

  }

  }
