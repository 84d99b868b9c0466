/*
 * Builds and adjusts the panel descriptions for the device configuration and statistics dialogs,
 * choosing what to change from the device name of the first selected element. Each fill method
 * first lets the superclass fill the Vector, then looks up panels by their resource-bundle title
 * and changes them: it adds or removes MIB variables and sets help text, insert and delete
 * variables, table limits, selection browsers and custom panel classes. Many of these changes
 * apply only to WSM-capable devices or to device types 8 and 9. Custom panel, insert-form and
 * browse-table classes are resolved through loadClass and cached in static fields shared by all
 * calls. One shared instance is handed out by getInstance, and editDomainMapping turns the panels
 * built by fillEditDomainMapping into a dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

public class Dialogs11_0 extends Dialogs100 {

	

        /**
         * All titles, help texts and browser captions below come from this bundle, loaded once
         * when the class is initialized; getString throws MissingResourceException for an absent
         * key, so every key used here must exist in the bundle.
         */
        static ResourceBundle _resources =
                ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Holds the single instance created lazily by getInstance; it stays null until the first call.
     */
    static Dialogs11_0 _instance = null;
    /**
     * Each of these fields caches a Class object resolved by loadClass on first use: every use
     * site tests for null, loads and stores in one conditional expression, and later calls reuse
     * the stored value instead of resolving the name again.
     */
    static java.lang.Class dmDialogClass;
    static java.lang.Class rebootFormClass;
    static java.lang.Class filterInsert11Class;
    static java.lang.Class stringClass;
    static java.lang.Class domainMappingTableClass;
    static java.lang.Class healthScriptInsertClass;
    static java.lang.Class healthScriptTableClass;
    static java.lang.Class insertDomainRecordMapClass;
    static java.lang.Class browseTableClass;

    /**
     * The constructor sets no state, and being protected it steers outside callers to getInstance.
     */
    protected Dialogs11_0() {
        // don't do anything
    }
   
    /**
     * Always returns the same instance of object based on the singleton pattern.
     */
    public static Object getInstance() {
        // The first call creates the instance and stores it in the static field, and every later
        // call returns that stored object; the return type is Object, so callers cast it.
        if (_instance == null) {
            _instance = new Dialogs11_0();
        }
        return _instance;
    }

    /**
     * Fill a Vector with the PanelInfos for the SwitchBase and all of its children on the TreeBrowser
     * specialized for 11.0
     */
    protected void fillSwitchBase(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
        // The superclass fills the Vector first, and every lookup below works on the panels as
        // that call left them, so this call must stay ahead of them.
        super.fillSwitchBase(dialogInfoVector, session, pes);
		
        // Reassigned by each lookup below, so it always refers to the panel most recently found.
        PanelInfo panelInfo = null;

        //if not WSM capable, replace the time zone var with the hhmm var
        if (!DmId.isWSMCapable(pes[0].getDeviceName())) {
            // For devices that are not WSM-capable, the time-zone variable in the panel with key
            // "Dialogs90 1" is swapped for its HHMM variant. The new variable is inserted after
            // the old one first, because insertMibVarsAfter takes the old name as its anchor, and
            // only then is the old one removed; doing these in the other order would leave no
            // anchor.
            String[] ntpZoneHhmmVar = {"agNewCfgNTPTzoneHHMM"};
            String[] ntpZoneVar = {"agNewCfgNTPTzone"};
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs90 1"));
            panelInfo.insertMibVarsAfter(ntpZoneVar[0], new Vector(Arrays.asList(ntpZoneHhmmVar)));
            panelInfo.removeMibVars(new Vector(Arrays.asList(ntpZoneVar)));
            panelInfo.setHelp(_resources.getString("Dialogs11_0 199"));
        }

        if ((DmId.isAAS(pes[0].getDeviceName())) ||
            (DmId.isHP(pes[0].getDeviceName())) ||
            (DmId.isIBM(pes[0].getDeviceName()))) {
            // AAS, HP and IBM device names all get the HTTP 404 syslog trap variable; the help key
            // then depends on WSM capability, with 200 when capable and 201 otherwise.
            String[] httpErrVar = {"agNewCfgSyslogTrapHttp404Err"};
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs100 1"));
            panelInfo.addMibVars(new Vector(Arrays.asList(httpErrVar)));
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                panelInfo.setHelp(_resources.getString("Dialogs11_0 200"));
            } else {
                panelInfo.setHelp(_resources.getString("Dialogs11_0 201"));
            }
            // The left side gets half the panel's variables, rounded down by integer division; for
            // example, 7 variables after the addition give 3 controls on the left. The count is
            // taken after addMibVars, so it includes the new variable.
            panelInfo.setLeftSideCtrlCount(panelInfo.getMibVars().size() / 2);
        }

        //add trap source, boot schedule and sonmp panels for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            // Types 8 and 9 share one branch through case fall-through; any other type reaches
            // default, and the panels from the superclass stay as they are.
            case 8:
            case 9:
                String[] trapSrcIfVar = {"agNewCfgTrapSrcIf"};
                // The same five interface columns feed two browsers below, one for the trap source
                // interface and one for the SONMP source interface; the first argument of each
                // SelectionBrowserInfo matches the variable it is attached to.
                String[] intfBrowserVars = {"ipNewCfgIntfIndex", "ipNewCfgIntfAddr", "ipNewCfgIntfMask", 
                                            "ipNewCfgIntfVlan", "ipNewCfgIntfState"};
                SelectionBrowserInfo info =  new SelectionBrowserInfo("agNewCfgTrapSrcIf",
                                                                      false, null, null,
                                                                      session, intfBrowserVars, null, null, null,
                                                                      _resources.getString("Dialogs11_0 219"), "ipNewCfgIntf",
                                                                      _resources.getString("Dialogs11_0 220"), _resources.getString("Dialogs11_0 221"));

                // The trap source variable joins the panel with key "Dialogs8 6", and its browser
                // is attached only after the variable and help are set.
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 6"));
                panelInfo.addMibVars(new Vector(Arrays.asList(trapSrcIfVar)));
                panelInfo.setHelp(_resources.getString("Dialogs11_0 222"));
                panelInfo.addBrowser(info);

                String[] bootVars = {"agCfgBootWeekday", "agCfgBootHour", "agCfgBootMin", "agCfgBootNxtResetTime",
                                     "agRtcDate", "agRtcTime"};
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 240")
                                         );
                panelInfo.addMibVars(new Vector(Arrays.asList(bootVars)));
                panelInfo.setPrefix("agCfgBoot");
                panelInfo.setHelp(_resources.getString("Dialogs11_0 241"));
                // types and params are parallel arrays: types lists the parameter classes String[]
                // and DMDialog, and params gives the matching values, both null here. temp exists
                // only so that temp.getClass() yields String[].class; its length and contents play
                // no part.
                Class[] types = new Class[2];
                String[] temp = new String[1];
                types[0] = temp.getClass();
                // The assignment inside the conditional both stores DMDialog in dmDialogClass and
                // yields it, so only the first use in any fill method resolves the name.
                types[1] = (dmDialogClass == null)
                            ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog"))
                            : dmDialogClass;
                Object[] params = new Object[2];
                params[0] = null;
                params[1] = null;
                // RebootForm becomes this panel's class, together with the parameter classes and
                // values built just above.
                panelInfo.setPanelClass(
                                        (rebootFormClass == null)
                                        ?
                                            (rebootFormClass = loadClass(
                                                    "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RebootForm"))
                                        : rebootFormClass
                                       ,types, params);

                // The SONMP panel with key "Dialogs11_0 1" gets the topology status variables and
                // the SONMP source interface, and its prefix is set to "s5EnMsTop".
                String[] sonmpVars =    {"s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
                        "s5EnMsTopNmmCurNum", "agNewCfgSonmpSrcIf"};
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 1"));
                panelInfo.addMibVars(new Vector(Arrays.asList(sonmpVars)));
                // Panel type 2 is also what fillEditSLB gives the link load balancing panel.
                panelInfo.setPanelType(2);
                panelInfo.setPrefix("s5EnMsTop");
                //add browser to select SONMP source interface
                info =  new SelectionBrowserInfo("agNewCfgSonmpSrcIf", false, null, null,
                        session, intfBrowserVars, null, null, null,
                        _resources.getString("Dialogs11_0 242"), "ipNewCfgIntf",
                        _resources.getString("Dialogs11_0 243"), _resources.getString("Dialogs11_0 244"));
                // WSM-capable devices get browser help, index type 3 and panel help key 2, while
                // other devices get only help key 3 and keep their index type; the browser is
                // added after this branch either way.
                if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                    info.setHelp(_resources.getString("Dialogs11_0 245"));
                    panelInfo.setIndexType(3);
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 2"));
                } else {
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 3"));
                }
                panelInfo.addBrowser(info);
                break;

            default:
                break;
        }


    }   // fillSwitchBase()

    /**
     * Fill a Vector with the PanelInfos for the IP and all of its children on the TreeBrowser
     * specialized for 11.0, adding ipNewCfgIntfFrwd to the control panel
     */
    protected void fillEditIP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillEditIP( dialogInfoVector, session, pes);

        //add ipNewCfgIntfFrwd var for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:
                // Only types 8 and 9 gain the forwarding variable on the panel with key "Dialogs8
                // 17"; other types keep the superclass's panel unchanged.
                String[] frwdVars = {"ipNewCfgIntfFrwd"};
                PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 17"));
                panelInfo.addMibVars(new Vector(Arrays.asList(frwdVars)));
                panelInfo.setHelp(_resources.getString("Dialogs11_0 223"));
                break;

            default:
                break;
        }
    }   // fillEditIP()

   /**
     * Fill a Vector with the PanelInfos for the OSPF category and all of its children on the TreeBrowser
     * specialized for 11.0 -- adds table panel for the OSPF host table
     */
    protected void fillEditOSPF(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillEditOSPF( dialogInfoVector, session, pes);

        // Runs for every device type, unlike most of the edits in this class, which depend on the
        // device.
        String[] hostVars = {"ospfNewCfgHostIndex", "ospfNewCfgHostIpAddr", "ospfNewCfgHostAreaIndex"};
        // The host panel with key "Dialogs 157" is first moved in the ordered Vector so that it
        // follows the panel with key "Dialogs100 31", and only then filled; the move changes where
        // it sits among the other panels.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 157"));
        movePanelInfoAfter(dialogInfoVector,
                           _resources.getString("Dialogs100 31"), panelInfo);
        panelInfo.addMibVars(new Vector(Arrays.asList(hostVars)));
        String[] areaBrowserVars = {"ospfNewCfgAreaIndex","ospfNewCfgAreaId"};
        // The browser fills the host's area index from the OSPF area table's index and ID columns;
        // its prefix-position argument is an empty string, unlike every other browser here.
        SelectionBrowserInfo info = new SelectionBrowserInfo("ospfNewCfgHostAreaIndex",
                                                   false, null, null,
                                                   session, areaBrowserVars, null, null, null,
                                                   _resources.getString("Dialogs 159"), "", 
                        _resources.getString("Dialogs 160"),
                        _resources.getString("Dialogs 161"));
            
        panelInfo.addBrowser(info);
        // Panel type 1 is the same type set for the management network table and the domain
        // mapping table.
        panelInfo.setPanelType(1);
        panelInfo.setHelp(_resources.getString("Dialogs 158"));
    }

    /**
     * Fill a Vector with the PanelInfos for the Edit Filters page
     * specialized for 11.0 to add the goto filter var and browser
     */
    protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        //run superclass's method
        super.fillEditFilters(dialogInfoVector, session, pes);

        // The goto-filter variable goes on the filter panel for every device, and the panel's
        // insert form becomes FilterInsert11, cached in filterInsert11Class.
        String[] gotoVars = {"fltNewCfgGotoFilter"};
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 40"));
        panelInfo.addMibVars(new Vector(Arrays.asList(gotoVars)));
        panelInfo.setInsertFormClass((filterInsert11Class == null)
                                    ? (filterInsert11Class = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert11"))
                                    : filterInsert11Class
                                    );
        // The browser columns come from EditFiltersForPortForm, so this browser shows the same
        // filter columns as that form, based on the device manager of the first element.
        String[] filterBrowserVars = EditFiltersForPortForm.getFilterBrowserVars(pes[0].getDeviceManager());
        SelectionBrowserInfo info = new SelectionBrowserInfo("fltNewCfgGotoFilter",
                                                              false, null, null, session,
                                                              filterBrowserVars, null, null, null,
                                                              _resources.getString("FilterInsert11 1"), "fltNewCfg",
                                                              _resources.getString("FilterInsert11 2"), _resources.getString("FilterInsert11 3"));
        // WSM-capable devices get browser help plus panel help key 183; other devices get panel
        // help key 184 and no browser help.
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("FilterInsert11 4"));
            panelInfo.setHelp(_resources.getString("Dialogs11_0 183"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 184"));
        }
        panelInfo.addBrowser(info);

    }   // fillEditFilters()

    /**
     * Fill a Vector with the PanelInfos for the Switch Configuration dialog
     * specialized for 11.0 -- for device types 8 and 9 adds a table panel for Management Networks
     * configuration and the minmiss hash var
     */
    protected void fillEditSLBbase(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillEditSLBbase( dialogInfoVector, session, pes);

        //replace the management network vars with a Management Networks table for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:
                // For types 8 and 9, the single network and mask variables are removed from the
                // panel with key "Dialogs8 28" and replaced by a separate Management Networks
                // table panel.
                String[] mnetVars = {"slbNewCfgMnet", "slbNewCfgMmask"};
                PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));
                panelInfo.removeMibVars(new Vector(Arrays.asList(mnetVars)));

                String[] mgmtNetVars = {"slbNewCfgMgmtNetIndex", "slbNewCfgMgmtNetSubnet",
                                        "slbNewCfgMgmtNetMask"};
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 230"));
                panelInfo.addMibVars(new Vector(Arrays.asList(mgmtNetVars)));
                panelInfo.setPanelType(1);
                // mapIndexMax ties the index variable to the table-size variable for this session
                // and element before setMaxSize records the same pair on the panel; both calls
                // name the same two variables.
                DeviceManager.mapIndexMax("slbNewCfgMgmtNetIndex", "slbMgmtNetTableMaxSize", session, pes[0]);
                panelInfo.setMaxSize("slbNewCfgMgmtNetIndex", "slbMgmtNetTableMaxSize");
                // Insertion is keyed on the index column and deletion on the delete variable;
                // every table in this class that sets these uses the same setInsert(1, index) and
                // setDelete(2, delete) pattern.
                panelInfo.setInsert(1, "slbNewCfgMgmtNetIndex");
                panelInfo.setDelete(2, "slbNewCfgMgmtNetDelete");               
                panelInfo.setHelp(_resources.getString("Dialogs11_0 231"));

                //add minmiss hash var to the group panel
                String[] groupVars = {"slbNewCfgGroupMinmissHash"};
                // The group panel gains the minmiss hash variable, still only for types 8 and 9.
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 29"));
                panelInfo.addMibVars(new Vector(Arrays.asList(groupVars)));
                panelInfo.setHelp(_resources.getString("Dialogs11_0 232"));
                break;

            default:
                break;
        }



    }   // fillEditSLBbase()

    /**
     * Fill a Vector with the PanelInfos for the Switch Configuration dialog
     * specialized for 11.0 to add the slbNewCfgSubmac var to the control panel, the link lb and
     * domain record panels, and the health script table
     */
    protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillEditSLB( dialogInfoVector, session, pes);

        //add subnet mac var
        String[] submacVars = {"slbNewCfgSubmac"};
        // The sub-MAC variable is added to the panel with key "Dialogs8 28" for every device, and
        // this panel stays in panelInfo so that the switch below can add the port-binding variable
        // to the same panel.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 28"));
        panelInfo.addMibVars(new Vector(Arrays.asList(submacVars)));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 173"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 174"));
        }
        //add sp port binding for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:
                // Types 8 and 9 also get the SP port binding variable; the help text set just
                // above is not changed for them.
                String[] spPortBindVars = {"slbNewCfgSpPortBind"};
                panelInfo.addMibVars(new Vector(Arrays.asList(spPortBindVars)));
                break;

            default:
                break;
        }
        //add link lb and domain record panels if ALO or if feature key 6 is enabled
        String[] temp = new String[1];
        // The link load balancing and domain record panels appear when the device is ALO, or when
        // the first element is a TigonIf with feature key 6 enabled. The instanceof test comes
        // first and && short-circuits, so other elements are never cast. temp is declared before
        // this test because both this block and the health script section below use its class.
        if (DmId.isALO(pes[0].getDeviceName()) ||
            ((pes[0] instanceof TigonIf) && ((TigonIf)pes[0]).isKeyEnabled(6))) {

            //add some link lb vars
            String[] linkLbVars = {"slbNewCfgLinklbState", "slbNewCfgLinklbRealGroup", "slbNewCfgLinklbTTL"};
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 187"));
            panelInfo.addMibVars(new Vector(Arrays.asList(linkLbVars)));
            panelInfo.setPanelType(2);
            // Maps the real-group variable to the group table size before the group browser is
            // built; that browser fills slbNewCfgLinklbRealGroup from the group index and name
            // columns.
            DeviceManager.mapIndexMax("slbNewCfgLinklbRealGroup", "slbGroupTableMaxSize", session, pes[0]);
            String[] groupBrowserVars = {"slbNewCfgGroupIndex", "slbNewCfgGroupName"};
            SelectionBrowserInfo info = new SelectionBrowserInfo("slbNewCfgLinklbRealGroup",
                    false, null, null,
                    session, groupBrowserVars, null, null, null,
                    _resources.getString("Dialogs11_0 193"), "slbNewCfgGroup",
                    _resources.getString("Dialogs11_0 194"), _resources.getString("Dialogs11_0 195"));
            // Only WSM-capable devices get help on the browser; the panel help below is set in
            // both cases.
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                info.setHelp(_resources.getString("Dialogs11_0 196"));
            }            
            panelInfo.addBrowser(info);
            panelInfo.setHelp(_resources.getString("Dialogs11_0 188"));

            //add drecord var panel
            String[] drecordVars = {"slbNewCfgDrecordIndex", "slbNewCfgDomainRecordName",
                                    "slbNewCfgDomainRecordState"};
            // The domain record panel gets index, name and state, with insert and delete variables
            // and a maximum size read from slbDrecordTableMaxSize.
            panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 189"));
            panelInfo.addMibVars((new Vector(Arrays.asList(drecordVars))));
            panelInfo.setHelp(_resources.getString("Dialogs11_0 190"));
            panelInfo.setInsert(1, "slbNewCfgDrecordIndex");
            panelInfo.setDelete(2, "slbNewCfgDrecordDelete");
            panelInfo.setMaxSize("slbNewCfgDrecordIndex", "slbDrecordTableMaxSize");
            // Three parameter classes this time: String[], DMDialog and String. The third value,
            // "editDomainMapping", matches the name of this class's method that builds the domain
            // mapping dialog.
            Class[] types = new Class[3];
            types[0] = temp.getClass();
            types[1] = (dmDialogClass == null)
                        ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog"))
                        : dmDialogClass;
            // java.lang.String is resolved through loadClass like the other classes and cached in
            // stringClass, which fillEditGSLB and fillEditVRRP reuse.
            types[2] = (stringClass == null)
                    ? (stringClass = loadClass("java.lang.String"))
                    : stringClass;
            Object[] params = new Object[3];
            params[0] = null;
            params[1] = null;
            params[2] = "editDomainMapping";
            //add domain mapping panel class
            panelInfo.setPanelClass(
                    (domainMappingTableClass == null)
                        ? (domainMappingTableClass = loadClass(
                            "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.DomainMappingTable"))
                        : domainMappingTableClass,
                    types, params);
        }
        // The health script table is set up for every device: it is moved after the panel with key
        // "Dialogs8 30" and then given its variables, insert and delete variables, the
        // HealthScriptInsert form, a size limit from hcsTableMaxSize and the HealthScriptTable
        // panel class.
        String[] scriptVars = {"hcsNewCfgScriptIndex", "hcsNewCfgScriptString"};
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs 89"));
        movePanelInfoAfter(dialogInfoVector,
                           _resources.getString("Dialogs8 30"), panelInfo);
        panelInfo.addMibVars(new Vector(Arrays.asList(scriptVars)));
        panelInfo.setInsert(1, "hcsNewCfgScriptIndex");         
        panelInfo.setDelete(2, "hcsNewCfgDeleteScript");         
        panelInfo.setInsertFormClass((healthScriptInsertClass == null)
                                     ? (healthScriptInsertClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.HealthScriptInsert"))
                                     : healthScriptInsertClass);
        panelInfo.setMaxSize("hcsNewCfgScriptIndex", "hcsTableMaxSize");
        // Same two-parameter shape as the reboot form: String[] then DMDialog, with both values
        // null; temp from above supplies String[].class.
        Class[] types = new Class[2];
        types[0] = temp.getClass();
        types[1] = (dmDialogClass == null)
                    ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog"))
                    : dmDialogClass;
        Object[] params = new Object[2];
        params[0] = null;
        params[1] = null;

        panelInfo.setPanelClass((healthScriptTableClass == null)
                                ? (healthScriptTableClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.HealthScriptTable"))
                                : healthScriptTableClass,
                                types, params);
        panelInfo.setHelp(_resources.getString("Dialogs 90"));
    }   // fillEditSLB()

   /**
    * Creates the domain mapping dialog, owned by the parent form's dialog when that one is torn off.
    *
    * @return The newly created edit dialog.
    */
   public DMDialog editDomainMapping(JFrame father, SnmpSession session,
                                     PhysicalElement[] pes, EditTable parentForm) {
      // gather Vector of PanelInfos
      Vector dialogInfoVector = new Vector();

      // The Vector starts empty and no superclass panels are gathered first, so the dialog is
      // built only from what fillEditDomainMapping puts in it.
      fillEditDomainMapping( dialogInfoVector, session, pes);

      DMDialog ed;
      // The owner is the parent form's dialog when that dialog is torn off, and otherwise the
      // frame passed in; parentForm and its parent are both dereferenced here, so neither may be
      // null.
      if (parentForm.getParent().isTearOff()) {
         ed = createDMDialog( dialogInfoVector, parentForm.getParent(), session, pes);
      }else {
         ed = createDMDialog( dialogInfoVector, father, session, pes);
      }
       // Every dialog built here is marked torn off and not dockable, whichever owner was chosen,
       // and gets its title from key "Dialogs8 96".
       ed.setTearOff(true);
       ed.setDockable(false);               
      ed.setTitle(_resources.getString("Dialogs8 96"));
      return ed;
   }

    /**
     * Fill a Vector with the PanelInfos for the Domain Mapping table
     */
    protected void fillEditDomainMapping(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // Unlike the other fill methods here, this one calls no superclass method first, so it
        // works only on the Vector it is given.
        String[] domainMappingVars = {"slbNewCfgDomainRecordIndex", "slbNewCfgEntryIndex",
                                      "slbNewCfgDrecordVirtServer", "slbNewCfgDrecordRealServer",
                                      "slbNewCfgDrecordEntryState"};

        //map index maxima for the virtual and real server vars
        DeviceManager.mapIndexMax("slbNewCfgDrecordVirtServer", "slbVirtServerTableMaxSize",
                                  session, pes[0]);
        // Both server variables are mapped to their table-size variables, virtual servers to
        // slbVirtServerTableMaxSize and real servers to slbRealServerMaxSize, before the panel is
        // looked up and its browsers are built.
        DeviceManager.mapIndexMax("slbNewCfgDrecordRealServer", "slbRealServerMaxSize",
                                  session, pes[0]);
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 191"));
        panelInfo.addMibVars(new Vector(Arrays.asList(domainMappingVars)));
        panelInfo.setPanelType(1);
        panelInfo.setHelp(_resources.getString("Dialogs11_0 192"));
        panelInfo.setInsert(1, "slbNewCfgDomainRecordIndex");
        panelInfo.setDelete(2, "slbNewCfgDrecordEntryDelete");

        // The table's maximum comes from slbDrecordVirtRealMappingTableMaxSize and is keyed on the
        // record index column, the same column used for insertion.
        panelInfo.setMaxSize("slbNewCfgDomainRecordIndex", "slbDrecordVirtRealMappingTableMaxSize");
        String[] virtServerBrowserVars = {"slbNewCfgVirtServerIndex", "slbNewCfgVirtServerIpAddress",
                                          "slbNewCfgVirtServerState", "slbNewCfgVirtServerDname"};
        // Three browsers are attached, one each for the virtual server, real server and domain
        // record index variables; each gets help only on WSM-capable devices, using
        // InsertDomainRecordMap keys 4, 8 and 12.
        SelectionBrowserInfo info = new SelectionBrowserInfo("slbNewCfgDrecordVirtServer",
                                                              false, null, null, session,
                                                              virtServerBrowserVars, null, null, null,
                                                              _resources.getString("InsertDomainRecordMap 1"), "slbNewCfgVirtServer",
                                                              _resources.getString("InsertDomainRecordMap 2"), _resources.getString("InsertDomainRecordMap 3"));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("InsertDomainRecordMap 4"));
        }
        panelInfo.addBrowser(info);

        String[] realServerBrowserVars = {"slbNewCfgRealServerIndex", "slbNewCfgRealServerIpAddr",
                                          "slbNewCfgRealServerState", "slbNewCfgRealServerName"};
        info = new SelectionBrowserInfo("slbNewCfgDrecordRealServer",
                                                              false, null, null, session,
                                                              realServerBrowserVars, null, null, null,
                                                              _resources.getString("InsertDomainRecordMap 5"), "slbNewCfgRealServer",
                                                              _resources.getString("InsertDomainRecordMap 6"), _resources.getString("InsertDomainRecordMap 7"));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("InsertDomainRecordMap 8"));
        }
        panelInfo.addBrowser(info);

        //add browser to allow selection of drecord index
        String[] domainRecordBrowserVars = {"slbNewCfgDrecordIndex", "slbNewCfgDomainRecordName", "slbNewCfgDomainRecordState"};
        // This browser lists the domain record columns that fillEditSLB puts on the domain record
        // panel, with "slbNewCfg" in the prefix position.
        info = new SelectionBrowserInfo("slbNewCfgDomainRecordIndex", false, null, null, session, domainRecordBrowserVars, null, null, null, 
                                        _resources.getString("InsertDomainRecordMap 9"), "slbNewCfg", 
                                        _resources.getString("InsertDomainRecordMap 10"), 
                                        _resources.getString("InsertDomainRecordMap 11"));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            info.setHelp(_resources.getString("InsertDomainRecordMap 12"));
        }
        panelInfo.addBrowser(info);

        // The InsertDomainRecordMap insert form is set last and cached in its own static field.
        panelInfo.setInsertFormClass((insertDomainRecordMapClass == null)
                                    ? (insertDomainRecordMapClass = loadClass("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertDomainRecordMap"))
                                    : insertDomainRecordMapClass);

    }   // fillEditDomainMapping()
    
    /**
     * Fill a Vector with the PanelInfos for the URL parsing page
     * specialized for 11.0 to remove the URL parsing panel for tigon
     */
    protected void fillEditURLParsing(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        //run superclass' method
        super.fillEditURLParsing(dialogInfoVector, session, pes);
        
        //remove panel if tigon
        if (DmId.isTigon(pes[0].getDeviceName())) {                
            // For Tigon devices, the panel with key "Dialogs8 37" that the superclass added is
            // taken out again; Vector.remove(Object) drops the first element equal to it.
            PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 37"));
            dialogInfoVector.remove(panelInfo);
        }

    }   // fillEditURLParsing()

    /**
     * Fill a Vector with the PanelInfos for the Virtual Services branch
     * specialized to add thash and http redirect vars to VirtService config for device types 8 and 9
     */
    protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {


            // first run superclass's method
        super.fillEditVirtual_Services( dialogInfoVector, session, pes);
        //add virt service vars for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:

                //add thash and http redirect vars
                String[] thashVars = {"slbNewCfgVirtServiceThash"};
                // For types 8 and 9, the thash and HTTP redirect variables go on the panel with
                // key "Dialogs8 44" through two separate calls, thash first; the help then depends
                // on WSM capability.
                PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 44"));                        
                panelInfo.addMibVars(new Vector(Arrays.asList(thashVars)));
                String[] httpRedirVars = {"slbNewCfgVirtServiceHttpRedir"};
                panelInfo.addMibVars(new Vector(Arrays.asList(httpRedirVars)));
                if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 177"));
                } else {
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 178"));
                }
                break;

            default:
                break;

        }

    }   // fillEditVirtual_Services()

    /**
     * Fill a Vector with the PanelInfos for the GSLB dialog
     * specialized for 11.0 to add global vars, the gslb domain table with network browser and the
     * host lookups var
     */
    protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillEditGSLB( dialogInfoVector, session, pes);

        //add some global gslb vars
        String[] genVars = {"gslbNewCfgGenNoremote", "gslbNewCfgGenEncrypt"};
        // The two global variables are added for every device type, before the type switch.
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 32"));
        panelInfo.addMibVars(new Vector(Arrays.asList(genVars)));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 179"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 180"));
        }

        //add domain table for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:

                //remove lookup dname var
                String[] lookupVars = {"gslbNewCfgGenLookupDname"};
                // For types 8 and 9, the lookup domain-name variable is removed from the panel
                // with key "Dialogs8 34"; after the switch, the same panel gets the host lookups
                // variable for every type.
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 34"));
                panelInfo.removeMibVars(new Vector(Arrays.asList(lookupVars)));

                //add gslb domain table with networks browser
                String[] domainVars = {"gslbNewCfgDomainIndx", "gslbNewCfgDomainName",
                                        "gslbNewCfgDomainState", "gslbNewCfgDomainNetworkBmap"};
                String[] networkBrowserVars = {"gslbNewCfgNetworkIndx", "gslbNewCfgNetworkSourceIp",
                                                "gslbNewCfgNetworkNetMask", "gslbNewCfgNetworkVip1", 
                                                "gslbNewCfgNetworkVip2"};
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 224"));
                panelInfo.addMibVars((new Vector(Arrays.asList(domainVars))));
                panelInfo.setMaxSize("gslbNewCfgDomainIndx", "gslbDomainTableMaxSize");
                panelInfo.setInsert(1, "gslbNewCfgDomainIndx");
                panelInfo.setDelete(2, "gslbNewCfgDomainDelete");
                // BrowseTable takes twelve parameters, and entry i of params is the value for the
                // class in types[i]. For example, types[2] is String[] and params[2] is the
                // network browser column list, while types[7] is primitive boolean, paired with a
                // Boolean true in params[7].
                Class[] types = new Class[12];
                String[] temp = new String[1];
                // temp2 only supplies String[].class; every String array shares that class
                // whatever its length, so sizing it to the column list does not change the result.
                String[] temp2 = new String[networkBrowserVars.length];
                types[0] = temp.getClass();
                types[1] = (dmDialogClass == null)
                            ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog"))
                            : dmDialogClass;
                types[2] = temp2.getClass();
                // Only the first of these String lookups can resolve the class; once stringClass
                // is set, each later conditional returns the cached value.
                types[3] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[4] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[5] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[6] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[7] = Boolean.TYPE;
                types[8] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[9] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;   
                types[10] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[11] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;

                Object[] params = new Object[12];
                params[0] = null;
                params[1] = null;
                params[2] = networkBrowserVars;
                // Params 3 to 5 name the domain's network bitmap variable and the add and remove
                // rule variables; params 6, 8, 10 and 11 are bundle strings, and param 9 is the
                // string "gslbNewCfgDomain".
                params[3] = "gslbNewCfgDomainNetworkBmap";
                params[4] = "gslbNewCfgDomainAddNetworkRule";
                params[5] = "gslbNewCfgDomainRemNetworkRule";
                params[6] = _resources.getString("Dialogs11_0 225");
                // A Boolean object wrapping true, the value for the primitive boolean slot
                // declared in types[7].
                params[7] = new Boolean(true);
                params[8] = _resources.getString("Dialogs11_0 229");
                params[9] = "gslbNewCfgDomain";
                params[10] = _resources.getString("Dialogs11_0 227");
                params[11] = _resources.getString("Dialogs11_0 228");

                // BrowseTable is cached in browseTableClass and shared with fillEditVRRP.
                panelInfo.setPanelClass(
                        (browseTableClass == null)
                            ? (browseTableClass = loadClass(
                                "com.ixrolio.fswitch.dm.BrowseTable"))
                            : browseTableClass
                    ,types, params);

                panelInfo.setHelp(_resources.getString("Dialogs11_0 226"));
                break;

            default:
                break;
        }

        //add host lookups var
        String[] hostLookupVars = {"gslbNewCfgGenHostLookups"};
        // Runs for every device type after the switch, so the panel with key "Dialogs8 34" gets
        // the host lookups variable and help key 233 whichever branch was taken.
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 34"));
        panelInfo.addMibVars(new Vector(Arrays.asList(hostLookupVars)));
        panelInfo.setHelp(_resources.getString("Dialogs11_0 233"));



    }   // fillEditGSLB()

    /**
     * Fill a Vector with the PanelInfos for the VRRP and all of its children on the TreeBrowser
     * specialized for 11.0 to add group tracking and, for device types 8 and 9, the vr group table
     */
    protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

            // first run superclass's method
        super.fillEditVRRP( dialogInfoVector, session, pes);

        // The virtual-router column list serves twice: as the BrowseTable column list and as the
        // columns of the tracked-virtual-router browser below.
        String[] trackVars = {"vrrpNewCfgVirtRtrTckGroup"};
        String[] group_browser = {"slbNewCfgGroupIndex", "slbNewCfgGroupName"};
        String[] virtRtrBrowserVars = {"vrrpNewCfgVirtRtrIndx", "vrrpNewCfgVirtRtrID",
                                      "vrrpNewCfgVirtRtrAddr", "vrrpNewCfgVirtRtrIfIndex",
                                      "vrrpNewCfgVirtRtrState", "vrrpNewCfgVirtRtrPriority"};
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 46"));
        panelInfo.addMibVars(new Vector(Arrays.asList(trackVars)));
        // The tracking-group browser reuses bundle keys 193 to 195, the same keys fillEditSLB uses
        // for the link load balancing group browser, and it is added for every device.
        SelectionBrowserInfo info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrTckGroup", false, null,
                                   null, session, group_browser, null, null, null,
                                   _resources.getString("Dialogs11_0 193"), "slbNewCfgGroup",
                                   _resources.getString("Dialogs11_0 194"), _resources.getString("Dialogs11_0 195"));
        panelInfo.addBrowser(info);
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 204"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs11_0 205"));
        }


        //for device types 8 and 9, add a table for the virt router vr grp bmap
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:
                String[] vrGrpVars = {"vrrpNewCfgVirtRtrVrGrpIndx", "vrrpNewCfgVirtRtrVrGrpName",
                                      "vrrpNewCfgVirtRtrVrGrpState", "vrrpNewCfgVirtRtrVrGrpBmap",
                                      "vrrpNewCfgVirtRtrVrGrpTrackVr"};
                panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 234"));
                panelInfo.addMibVars(new Vector(Arrays.asList(vrGrpVars)));
                panelInfo.setMaxSize("vrrpNewCfgVirtRtrVrGrpIndx", "vrrpVirtRtrVrGrpTableMaxSize");
                panelInfo.setInsert(1, "vrrpNewCfgVirtRtrVrGrpIndx");
                panelInfo.setDelete(2, "vrrpNewCfgVirtRtrVrGrpDelete");
                // Same twelve-parameter BrowseTable setup as in fillEditGSLB, here built around
                // the virtual-router group bitmap and its add and remove variables.
                Class[] types = new Class[12];
                String[] temp = new String[1];
                String[] temp2 = new String[virtRtrBrowserVars.length];
                types[0] = temp.getClass();
                types[1] = (dmDialogClass == null)
                            ? (dmDialogClass = loadClass("com.ixrolio.fswitch.dm.DMDialog"))
                            : dmDialogClass;
                types[2] = temp2.getClass();
                types[3] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[4] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[5] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[6] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[7] = Boolean.TYPE;
                types[8] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[9] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[10] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;
                types[11] = (stringClass == null)
                        ? (stringClass = loadClass("java.lang.String"))
                        : stringClass;

                Object[] params = new Object[12];
                params[0] = null;
                params[1] = null;
                params[2] = virtRtrBrowserVars;
                // Params 3 to 5 name the group bitmap and the add and remove variables; param 9 is
                // "vrrpNewCfgVirtRtr", the same string given to the tracked-router browser below.
                params[3] = "vrrpNewCfgVirtRtrVrGrpBmap";
                params[4] = "vrrpNewCfgVirtRtrVrGrpAdd";
                params[5] = "vrrpNewCfgVirtRtrVrGrpRem";
                params[6] = _resources.getString("Dialogs11_0 235");
                params[7] = new Boolean(true);
                params[8] = _resources.getString("Dialogs11_0 236");
                params[9] = "vrrpNewCfgVirtRtr";
                params[10] = _resources.getString("Dialogs11_0 237");
                params[11] = _resources.getString("Dialogs11_0 238");

                panelInfo.setPanelClass(
                        (browseTableClass == null)
                            ? (browseTableClass = loadClass(
                                "com.ixrolio.fswitch.dm.BrowseTable"))
                            : browseTableClass
                    ,types, params);
                // After the BrowseTable class is set, a selection browser fills the group's
                // tracked virtual router variable from the same virtual-router columns.
                info = new SelectionBrowserInfo("vrrpNewCfgVirtRtrVrGrpTrackVr", false, null, null,
                                           session, virtRtrBrowserVars, null, null, null,
                                           _resources.getString("Dialogs11_0 206"), "vrrpNewCfgVirtRtr",
                                           _resources.getString("Dialogs11_0 207"), _resources.getString("Dialogs11_0 208"));
                panelInfo.addBrowser(info);
                panelInfo.setHelp(_resources.getString("Dialogs11_0 239"));

                break;

            default:
                break;
        }

    }   // fillEditVRRP()
    

    /**
     * Fill a Vector with the PanelInfos for the Graph Switch branch
     * specialized to add the nmm table panel for device types 8 and 9
     */
    protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

            // first run superclass's method
        super.fillGraphSwitch( dialogInfoVector, session, pes);
        //add nmm table panel for device types 8 and 9
        switch (DmId.getType(pes[0].getDeviceName())) {
            case 8:
            case 9:
                // Nine NMM topology columns are added for types 8 and 9 only, shown with panel
                // type 5 under prefix "s5EnMsTopNmm".
                String[] nmmVars = {"s5EnMsTopNmmSlot", "s5EnMsTopNmmPort",
                                    "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr",
                                    "s5EnMsTopNmmChassisType", "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg",
                                    "s5EnMsTopNmmCurState"};
                PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 4"));
                panelInfo.addMibVars(new Vector(Arrays.asList(nmmVars)));
                panelInfo.setPanelType(5);
                panelInfo.setPrefix("s5EnMsTopNmm");
                // WSM-capable devices set index type 3, turn on the insert-variable override and
                // pass a one-element index array {0} to setUse, while other devices call the
                // three-argument setUse; both calls tie the panel to s5EnMsTopStatus with the same
                // values 1 and 0.
                if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                    int[] wsmIndex = {0};
                    panelInfo.setIndexType(3);
                    panelInfo.setOverrideIgnoreInsertVariable(true);
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 5"));
                    panelInfo.setUse("s5EnMsTopStatus", 1, 0, wsmIndex);
                } else {
                    panelInfo.setHelp(_resources.getString("Dialogs11_0 6"));
                    panelInfo.setUse("s5EnMsTopStatus", 1, 0);
                }
                break;


            default:
                break;

        }

    }   // fillGraphSwitch()

    /**
     * Fill a Vector with the PanelInfos for the URL/HTTP statistics page
     * specialized for 11.0 to add the URL maintenance statistics
     */
    protected void fillGraphURL(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        //run superclass' method
        super.fillGraphURL(dialogInfoVector, session, pes);

        // Added for every device: the list covers the current SP memory counter, its numbered
        // counters 1 to 8 and their Low counterparts, plus buffer, allocation-failure and maximum
        // counters.
        String[] urlStatVars = {"urlMaintStatCliResetClient", "urlMaintStatCliResetServer",
                                "urlMaintStatConnSplicing", "urlMaintStatHalfOpen",
                                "urlMaintStatSwitchRetries", "urlMaintStatRED",
                                "urlMaintStatCurrentSPmemory", "urlMaintStatCurrentSPmemory1",
                                "urlMaintStatCurrentSPmemory2", "urlMaintStatCurrentSPmemory3",
                                "urlMaintStatCurrentSPmemory4", "urlMaintStatCurrentSPmemory5", "urlMaintStatCurrentSPmemory6",
                                "urlMaintStatCurrentSPmemory7","urlMaintStatCurrentSPmemory8",
                                "urlMaintStatSeqBuffers", "urlMaintStatSeqHighest",
                                "urlMaintStatUrlBuffersUsed", "urlMaintStatUrlBuffersHighest",
                                "urlMaintStatSPbuffers",
                                "urlMaintStatSPbuffersHighest", "urlMaintStatAllocFailSEQ",
                                "urlMaintStatAllocFailUbuf",
                                "urlMaintStatMaxSessions", "urlMaintStatMaxFrames", "urlMaintStatMaxBytes",
                                "urlMaintStatCurrentSPmemory1Low", "urlMaintStatCurrentSPmemory2Low",
                                "urlMaintStatCurrentSPmemory3Low",
                                "urlMaintStatCurrentSPmemory4Low", "urlMaintStatCurrentSPmemory5Low",
                                "urlMaintStatCurrentSPmemory6Low",
                                "urlMaintStatCurrentSPmemory7Low", "urlMaintStatCurrentSPmemory8Low"};
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 202"));
        panelInfo.addMibVars(new Vector(Arrays.asList(urlStatVars)));
        // Panel type 3 with a shared prefix matches the settings fillGraphPort uses for its
        // maintenance counters.
        panelInfo.setPanelType(3);
        panelInfo.setPrefix("urlMaintStat");
        panelInfo.setHelp(_resources.getString("Dialogs11_0 203"));

    }   // fillGraphURL()

    /**
     * Fill a Vector with the PanelInfos for the Graph BWM categories and all of its children on
     * the TreeBrowser
     * specialized for 11.0 to a) set the panel type of the BWM panel and b) remove two panels
     * added by the superclass
     */
    protected void fillGraphBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillGraphBWM( dialogInfoVector, session, pes);

        //use a filtered table when panel indexes are given, otherwise an indexed table
        PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 84"));
        // The BWM panel becomes a filtered table (type 3 with filter index mode) only when panel
        // indexes are set and the list holds at least one entry; the size check runs only after
        // isPanelIndexes is true. An empty list, or no indexes, gives type 5, and WSM-capable
        // devices also get index type 3.
        if (panelInfo.isPanelIndexes() && panelInfo.getPanelIndexes().size() > 0) {
            panelInfo.setPanelType(3);
            panelInfo.setFilterIndexMode(true);
        } else {
            if (DmId.isWSMCapable(pes[0].getDeviceName())) {
                panelInfo.setIndexType(3);
            }
            panelInfo.setPanelType(5);
        }

        //remove panels added by the superclass
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8_3_19 3"));
        // Each lookup runs just before its removal, so the second title is searched for after the
        // first panel is already gone from the Vector.
        dialogInfoVector.remove(panelInfo);
        panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8_3_19 6"));
        dialogInfoVector.remove(panelInfo);

    }   // fillGraphBWM()

    /**
     * Fill a Vector with the PanelInfos for the Port Statistics category and all of its children on the 
     * TreeBrowser, specialized for 11.0 to add the port maintenance statistics panel
     */
    protected void fillGraphPort(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {

        // first run superclass's method
        super.fillGraphPort( dialogInfoVector, session, pes);
        // Added for every device type: the port maintenance counters go on the panel with key
        // "Dialogs11_0 246", shown with panel type 3 and prefix "portMaintStats".
        String[] portStatVars = {"portMaintStatsDdwOvflo", "portMaintStatsDdwOvfloOvflo",
                                "portMaintStatsDmaRdOverrun", "portMaintStatsDmaRdUnderrun",
                                "portMaintStatsDmaWrOverrun", "portMaintStatsDmaWrUnderrun",
                                "portMaintStatsTxFlowCntrled", "portMaintStatsRxFlowCntrled",
                                "portMaintStatsLinkStateChange", "portMaintStatsMacRxBufClean", 
                                "portMaintStatsPfdbFreeEmpty", "portMaintStatsMacRxBufCldma",
                                "portMaintStatsResolveErrNoddw", "portMaintStatsMacRxBufCldmaOvflo", 
                                "portMaintStatsLearnErrNoddw","portMaintStatsMacRxBufClMacDescrO", 
                                "portMaintStatsDeleteMiss", "portMaintStatsMacRxBufClMacDescr1",
                                "portMaintStatsTxOvfloOvflo", "portMaintStatsMacRxBufClMacDescrN", 
                                 "portMaintStatsMacRxErrCRC", "portMaintStatsMacRxErrCollided",
                                 "portMaintStatsMacRxErrLinkErr", "portMaintStatsMacRxErrPhyErr", 
                                 "portMaintStatsMacRxErrNibble", "portMaintStatsMacRxErrAbort",
                                 "portMaintStatsMacRxErrRunt", "portMaintStatsMacRxErrNoBuffer",
                                 "portMaintStatsMacRxErrOver32k", "portMaintStatsMacRxErrOver16k",
                                 "portMaintStatsMacRxErrOver9k"};
        PanelInfo panelInfo =
             findPanelInfo(dialogInfoVector, _resources.getString("Dialogs11_0 246"));
        panelInfo.addMibVars(new Vector(Arrays.asList(portStatVars)));
        panelInfo.setPanelType(3);
        panelInfo.setPrefix("portMaintStats");
        panelInfo.setHelp(_resources.getString("Dialogs11_0 247"));

    }   // fillGraphPort()

    /**
     * Resolves a class by fully qualified name with Class.forName, which also initializes it, and
     * turns ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the fill
     * methods need no throws clause, and a failure propagates out of them, ending the panel setup
     * that asked for the class.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the original exception is carried into the new error; the
            // exception itself is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
