/*
 * Assembles tabbed DMDialog windows for configuring and monitoring a switch over SNMP, and reports
 * the result of configuration applies. Each public edit or graph method starts an empty Vector,
 * lets one or more fill methods record PanelInfo specs in it (MIB variable names, panel type or
 * panel class, help key, insert, delete and size rules), then hands the Vector to createDMDialog,
 * which builds one panel per spec in Vector order and the caller sets the window title. BWM and
 * port-mirroring variants run the plain fill method first and then reopen its panels by title
 * through findPanelInfo to add variables, browsers or row rules. Every built panel is given this
 * object as its apply callback; responses are queued by callback and drained on the Swing event
 * thread by run, which checks the apply result with a synchronous SNMP get.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.WideEdit;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Builds the configuration and monitoring dialogs.
 */
public class Dialogs8 implements SnmpCallbackIf, Runnable {
    /**
     * Single shared instance handed out by getInstance; it starts null and is created on the first
     * request, so every dialog obtained through getInstance reports applies into the same response
     * queue below.
     */
    static Dialogs8 _instance = null;

    /**
     * Queue of SNMP responses filled by callback and emptied by run. Entries are appended at the
     * end and taken from index 0, which gives first-in, first-out order. Vector's methods are
     * synchronized, which matters here because callback may be entered from the SNMP side while
     * run works on the Swing event thread. Initial capacity is 10, growing by 5.
     */
    protected Vector _responses = new Vector(10, 5);
    /**
     * MIB variable name that every panel receives through setApplyInfo and that run compares
     * incoming response OIDs against; changing it changes both the apply target and the prefix
     * test that leads to checkApplyStatus.
     */
    protected static String _applyMibVar = "agApplyConfiguration";

    // Lazily resolved panel and form classes
    static Class dmDialogClass;
    /**
     * Class for java.lang.String, listed in reflective constructor signatures once per String
     * parameter. Like the other Class fields in this block it starts null, is filled by
     * classForName the first time one of the conditional expressions in the fill methods sees
     * null, and is reused afterwards; a name that cannot be loaded surfaces as
     * NoClassDefFoundError from that expression.
     */
    static Class stringClass;
    static Class trunkAddMembershipTableClass;
    static Class trunkInsertWsmClass;
    static Class addMembershipTableClass;
    static Class trunkInsert8Class;
    static Class trunkInsertWsmBwmClass;
    static Class trunkInsertBwmClass;
    /**
     * Shared by the General and Syslog tabs of the switch dialog, so both tabs are built from the
     * same class with the (String[], DMDialog) constructor.
     */
    static Class editSwitchGeneralClass;
    static Class editTftpClass;
    static Class editPortSpanningTreeClass;
    static Class editFiltersForPortFormClass;
    static Class vlanInsert8Class;
    static Class vlanInsertBwmClass;
    static Class interfaceInsertFormClass;
    static Class staticRouteInsertFormClass;
    static Class addUrlPathMembershipTableNoOperCmdClass;
    static Class realServerInsertFormClass;
    /**
     * Shared by the plain and BWM Virtual Servers tabs; the two uses differ only in the
     * method-name string passed as the third constructor argument.
     */
    static Class vServerTableClass;
    static Class virtualServerInsertFormClass;
    static Class editSblGeneralClass;
    static Class browseTableClass;
    static Class realGroupInsertClass;
    static Class virtualServerInsertFormBwmClass;
    static Class expressionTableClass;
    static Class expressionInsertFormClass;
    static Class filterInsertBwmClass;
    static Class filterTableClass;
    static Class filterInsertClass;
    static Class insertVirtServiceBwmClass;
    static Class insertVirtServiceClass;
    /**
     * Shared by the VRRP Routers and Interfaces tabs, both built through the two-argument
     * (String[], DMDialog) constructor.
     */
    static Class vrrpTableClass;
    static Class vrrpInsertFormClass;
    static Class vrrpGroupInsertFormClass;
    static Class bwmPolicyInsertFormClass;
    static Class bwmPolicyTableClass;
    static Class bwmInsertFormClass;

    /**
     * Protected so that instances come from getInstance or from subclasses, which can override the
     * protected fill methods to change which panels are recorded while reusing createDMDialog.
     */
    protected Dialogs8() {
    }

    /**
     * Returns the shared instance typed as Object, so callers cast it to Dialogs8 before calling
     * the builder methods. The first call creates it; every later call returns that same object.
     */
    public static Object getInstance() {
        if (_instance == null) {
            _instance = new Dialogs8();
        }
        return _instance;
    }

    /**
     * Returns the PanelInfo whose title equals the given title exactly (String.equals, so
     * case-sensitive), scanning v from the front. When none matches, a new PanelInfo with that
     * title is created and appended. Because creation happens only on a miss, the order in which
     * titles are first requested fixes the tab order createDMDialog uses, and a repeated request,
     * such as fillSwitchWithBWM asking for "Trunks" after fillSwitch made it, returns the existing
     * entry for further changes instead of a second tab.
     */
    public PanelInfo findPanelInfo(Vector v, String title) {
        PanelInfo pi = null;
        for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
            PanelInfo current = (PanelInfo) e.nextElement();
            if (current.getTitle().equals(title)) {
                pi = current;
                break;
            }
        }
        // No entry matched, which includes an empty Vector; a fresh entry is created and appended
        // so the caller never receives null.
        if (pi == null) {
            pi = new PanelInfo(title);
            v.addElement(pi);
        }
        return pi;
    }

    /**
     * Turns each PanelInfo in vInfo into a DMPanel and registers it with a new EMSDialog, in
     * Vector order. The panel kind comes from the PanelInfo type code: 1 builds an EMSEditTable, 2
     * an EMSEditForm, 3 a GraphTable, 4 a WideEdit, and 100 an instance of the PanelInfo's panel
     * class found by reflection. Table settings, form settings and common settings are then copied
     * from the spec onto the panel, and the panel is attached with its title, prefix and help key.
     * session is used here only for variable-based table size limits.
     */
    protected DMDialog createDMDialog(Vector vInfo,
                                      JFrame jf,
                                      SnmpSession session,
                                      PhysicalElement[] peArray) {

        // The dialog is created before any panel because every panel constructor below receives it
        // as its owner.
        DMDialog dmd = new EMSDialog(jf, session, peArray);

        for (Enumeration e = vInfo.elements(); e.hasMoreElements(); ) {
            PanelInfo pi = (PanelInfo) e.nextElement();
            DMPanel dmp = null;
            // The fill methods in this class pass only 1, 2 or 3 to setPanelType; the other codes
            // come from PanelInfo itself.
            switch (pi.getType()) {
                case 1:
                    dmp = new EMSEditTable(pi.getMibVarsArray(), dmd);
                    break;
                case 3:
                    // Graph panels that were given explicit row indexes (the graph fill methods do
                    // this when discoverIndexes finds rows) are built over those rows; others use
                    // the two-argument GraphTable constructor.
                    if (pi.isPanelIndexes()) {
                        dmp = new GraphTable(pi.getMibVarsArray(), dmd, pi.getPanelIndexes());
                    } else {
                        dmp = new GraphTable(pi.getMibVarsArray(), dmd);
                    }
                    break;
                case 2:
                    dmp = new EMSEditForm(pi.getMibVarsArray(), dmd);
                    break;
                case 4:
                    dmp = new WideEdit(pi.getMibVarsArray(), dmd, pi.getWideValue());
                    break;
                // Reflective build: the constructor is looked up by the exact parameter Class list
                // stored in the PanelInfo, and the argument array comes from getPanelParams, which
                // is handed the new dialog. Primitive parameter types such as Integer.TYPE and
                // Boolean.TYPE are matched by Integer and Boolean argument objects, which
                // newInstance unwraps.
                case 100:
                    try {
                        Constructor panelConstructor =
                                pi.getPanelClass().getConstructor(pi.getPanelTypes());
                        // getConstructor finds only public constructors, so each panel class named
                        // by the fill methods needs a public constructor with exactly the listed
                        // parameter types in that order.
                        dmp = (DMPanel) panelConstructor.newInstance(pi.getPanelParams(dmd));
                    } catch (InvocationTargetException ex) {
                    } catch (NoSuchMethodException ex) {
                    } catch (InstantiationException ex) {
                    } catch (IllegalAccessException ex) {
                    }
                    break;
                default:
                    break;
            }

            // Table settings reach a panel only when it is an EMSEditTable, so a reflectively
            // built panel class receives insert, delete, size, walk-type and row-rule settings
            // only if it extends EMSEditTable.
            if (dmp instanceof EMSEditTable) {
                // The spec's table-filter flag is switched on for every table before it is read
                // back, so the panel-side filter follows whatever isTableFilterEnabled reports
                // after that call.
                pi.enableTableFilter(true);
                if (pi.isTableFilterEnabled()) {
                    dmp.enableTableFilter(true);
                }
                // Insert and delete each pair a value with the MIB variable it is written to.
                // setDelete always gets 2 in this class; setInsert gets 1 except for the Filters
                // and Services tables, which pass 2.
                if (pi.isInsert()) {
                    ((EditTable) dmp).setInsert(pi.getInsertValue(), pi.getInsertMibVar());
                }
                if (pi.isInsertFormClass()) {
                    ((EditTable) dmp).setInsertFormClass(pi.getInsertFormClass());
                }
                if (pi.isDelete()) {
                    ((EditTable) dmp).setDelete(pi.getDeleteValue(), pi.getDeleteMibVar());
                }
                // A size spec names the table's index variable plus either a fixed size or a MIB
                // variable holding the size; with a variable the size is obtained through session,
                // without one the fixed getMaxTableSize value is used. Every setMaxSize call in
                // this class names a size variable.
                if (pi.isMaxSize()) {
                    if (pi.getMaxSizeVar() == null) {
                        ((EMSEditTable) dmp).setMaxSize(pi.getMaxSizeIndexVar(),
                                pi.getMaxTableSize());
                    } else {
                        ((EMSEditTable) dmp).setMaxSize(pi.getMaxSizeIndexVar(),
                                pi.getMaxSizeVar(),
                                session);
                    }
                }
                // Walk type 0 leaves the table's own default; among the fill methods here only the
                // Filters table sets another value (1).
                if (pi.getTableWalkType() != 0) {
                    ((EMSEditTable) dmp).setTableWalkType(pi.getTableWalkType());
                }
                // Row rules are added in the order the fill methods recorded them; the same list
                // is applied again below when the panel is a form.
                if (pi.hasRowRules()) {
                    Array rowRules = pi.getRowRules();
                    for (int i = 0; i < rowRules.size(); i++) {
                        ((EMSEditTable) dmp).addRowRule((RowRule) rowRules.elementAt(i));
                    }
                }
                // The override-ignore-insert flag is pushed only for WSM-capable devices; the WSM
                // branches of most table specs set it to true.
                if (DmId.isWSMCapable()) {
                    ((EMSEditTable) dmp).setOverrideIgnoreInsertVariable(pi.getOverrideIgnoreInsertVariable());
                }
                if (pi.hasFilterVariables()) {
                    ((EMSEditTable) dmp).setFilterVars(pi.getFilterVariables());
                }
            }
            // Form settings; this test also matches reflectively built form classes, and row rules
            // are added through an EMSEditForm cast.
            if (dmp instanceof EditForm) {
                ((EditForm) dmp).setUseComboBoxForEnumerations(pi.getUseComboBoxForEnumerations());
                ((EditForm) dmp).setMaxRadioButtons(pi.getMaxRadioButtons());
                // A left-side control count of zero or less keeps the form's own layout default.
                if (pi.getLeftSideCtrlCount() > 0) {
                    ((EditForm) dmp).setLeftSideCtrlCount(pi.getLeftSideCtrlCount());
                }
                if (pi.hasRowRules()) {
                    Array rowRules = pi.getRowRules();
                    for (int i = 0; i < rowRules.size(); i++) {
                        ((EMSEditForm) dmp).addRowRule((RowRule) rowRules.elementAt(i));
                    }
                }
                // Each SelectionBrowserInfo is bound to this panel and, when it has no help key of
                // its own, takes the panel's help string. In the port dialog, WSM devices set
                // "EMS/browse_readonly" on the VLAN and BWM browsers beforehand, so those keep
                // that key.
                if (pi.anyBrowserInfo()) {
                    Vector browsers = pi.getSelectionBrowserInfo();
                    int sBISize = browsers.size();
                    for (int j = 0; j < sBISize; j++) {
                        SelectionBrowserInfo sbi = (SelectionBrowserInfo) browsers.elementAt(j);
                        sbi.setPanel(dmp);
                        if (sbi.getHelp() == null)
                            sbi.setHelp(dmp.getHelpString());
                        ((EditForm) dmp).addBrowser(sbi);
                    }
                }
            }

            // Column editability is one boolean per MIB variable in list order, as in fillEditIP
            // where the twelve-entry array marks only the first four General entries editable.
            if (pi.isEditableColumns()) {
                dmp.setEditable(pi.getEditableColumns());
            }
            // Index type is pushed only for WSM-capable devices; every WSM branch in this class
            // that sets it uses 3.
            if (DmId.isWSMCapable()) {
                dmp.setIndexType(pi.getIndexType());
            }
            // A use condition ties the panel to a variable, value and operator, with an optional
            // index; none of the fill methods in this class sets one.
            if (pi.isUseEnabled()) {
                if (pi.getUseIndex() != null)
                    dmp.setUse(pi.getUseVar(), pi.getUseValue(), pi.getUseOp(), pi.getUseIndex());
                else
                    dmp.setUse(pi.getUseVar(), pi.getUseValue(), pi.getUseOp());
            }
            // Every panel is told to apply through _applyMibVar with the values 2 and 0 and to
            // report to this object, whose callback and run then look for the apply response and
            // check the result.
            dmp.setApplyInfo(_applyMibVar, 2, 0, this);
            dmp.setNumPorts(pi.getNumPorts());
            // Adds the panel to the dialog under its tab title, with the prefix and help key the
            // fill methods recorded.
            dmd.setAttr(dmp, pi.getTitle(), pi.getPrefix(), pi.getHelp());
        }
        return dmd;
    }

    /**
     * Adds the trunk-group table after the panels from fillSwitchBase, so Trunks follows them in
     * the dialog. The table is built from a membership panel class whose constructor also takes
     * the port-list variable and the add-port and remove-port command variables. WSM devices get a
     * fixed four-port layout, index type 3, row rules for trunk rows 3 and 4 and a WSM insert
     * form; other devices get the device port count and a different insert form.
     */
    protected void fillSwitch(Vector vInfo,
                              SnmpSession session,
                              PhysicalElement[] peArray) {
        fillSwitchBase(vInfo, session, peArray);
        /* ************************************************************* */
        String[] var = {"trunkGroupNewCfgIndex",
                "trunkGroupNewCfgPorts",
                "trunkGroupNewCfgState"};
        PanelInfo pi = findPanelInfo(vInfo, "Trunks");
        // addMibVars receives a Vector copy of var; var itself is reused below as the full column
        // list handed to the row rules.
        pi.addMibVars(new Vector(Arrays.asList(var)));
        // The size limit comes from trunkGroupTableMaxSize, obtained through the session when
        // createDMDialog builds the table.
        pi.setMaxSize("trunkGroupNewCfgIndex",
                "trunkGroupTableMaxSize");
        pi.setInsert(1,
                "trunkGroupNewCfgIndex");
        pi.setDelete(2,
                "trunkGroupNewCfgDelete");
        pi.setPrefix("trunkGroupNewCfg");
        // Constructor signature for the membership panel: String[] (new String[1].getClass()
        // yields the String[] Class), DMDialog, then three Strings. classForName is reached only
        // while a cache field is still null.
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };
        // Arguments matching pTypes position by position; the first two are null here, and the
        // three names are the port bitmap column and the add-port and remove-port command
        // variables.
        Object[] pParams = {
                null,
                null,
                "trunkGroupNewCfgPorts",
                "trunkGroupNewCfgAddPort",
                "trunkGroupNewCfgRemovePort"
        };
        // The WSM and non-WSM branches pick different panel classes but share pTypes and pParams,
        // so both classes need the same five-parameter constructor.
        if (DmId.isWSMCapable()) {
            pi.setPanelClass(trunkAddMembershipTableClass == null ? (trunkAddMembershipTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkAddMembershipTable")) : trunkAddMembershipTableClass,
                    pTypes, pParams);
            pi.setHelp("EMS/trunkGroupNewCfg");
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            // WSM trunk panels lay out four ports regardless of DmId._NumPorts, which the non-WSM
            // branch uses.
            pi.setNumPorts(4);
            String[] rowVars = {"trunkGroupNewCfgPorts",
                    "trunkGroupNewCfgState"};
            // Rows 3 and 4 get rules over the Ports and State columns that forbid deleting the
            // row; the last constructor argument is the trunk table's full three-column list.
            int[] rowIndex1 = {3};
            int[] rowIndex2 = {4};
            // Only the first physical element's MIB nodes are used, so peArray must hold at least
            // one element; the same holds wherever peArray[0] appears below.
            RowRule rr = new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex1, rowVars,
                    false, var);
            rr.setAllowRowDelete(false);
            pi.addRowRule(rr);
            rr = new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex2, rowVars,
                    false, var);
            rr.setAllowRowDelete(false);
            pi.addRowRule(rr);
            // The insert form differs by device: TrunkInsertWSM here, TrunkInsert8 in the other
            // branch; fillSwitchWithBWM later replaces both with BWM forms.
            pi.setInsertFormClass(trunkInsertWsmClass == null ? (trunkInsertWsmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsertWSM")) : trunkInsertWsmClass);
        } else {
            pi.setPanelClass(addMembershipTableClass == null ? (addMembershipTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddMembershipTable")) : addMembershipTableClass,
                    pTypes, pParams);
            pi.setHelp("trunkGroupNewCfg");
            // Non-WSM trunk panels take their port count from DmId._NumPorts.
            pi.setNumPorts(DmId._NumPorts);
            pi.setInsertFormClass(trunkInsert8Class == null ? (trunkInsert8Class = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsert8")) : trunkInsert8Class);
        }
    }

    /**
     * Builds the plain switch panels and then extends the Trunks table with a BWM contract column
     * and the General panel with an SMTP host. Before that, the contract variable's default value
     * is set to the index maximum discovered for it. Row rules made by fillSwitch captured the
     * shorter column list, so on WSM devices each rule's variable list is replaced with the
     * updated one, and both device kinds switch to BWM insert forms.
     */
    protected void fillSwitchWithBWM(Vector vInfo,
                                     SnmpSession session,
                                     PhysicalElement[] peArray) {
        fillSwitch(vInfo, session, peArray);
        /* ************************************************************* */
        String[] var = {"trunkGroupNewCfgBwmContract"};
        // Reopens the entry fillSwitch created; findPanelInfo returns it rather than adding a
        // second Trunks tab.
        PanelInfo pi = findPanelInfo(vInfo, "Trunks");
        pi.addMibVars(new Vector(Arrays.asList(var)));

        // Get the bwmContractIndexMax
        Discover.mapIndexMax("trunkGroupNewCfgBwmContract", "bwmContractTableMaxEnt", session, peArray[0]);
        // getIndexMax reads back the maximum tied to trunkGroupNewCfgBwmContract for peArray[0] by
        // the mapping call just above, so that call has to come first.
        int defVal = Discover.getIndexMax("trunkGroupNewCfgBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("trunkGroupNewCfgBwmContract",
                peArray[0]);
        // The default is stored on the MIB node looked up for peArray[0] only.
        contractNode.setDefaultInt(defVal);

        if (DmId.isWSMCapable()) {
            // These repeat what fillSwitch's WSM branch already set on the same entry.
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            // the row rules of the panel info should already be set up
            // but we need to set the variables in each row rule to include bwm variables
            if (pi.hasRowRules()) {
                Array rowRules = pi.getRowRules();
                String[] mibVarsArray = pi.getMibVarsArray();
                // getMibVarsArray now ends with trunkGroupNewCfgBwmContract, so every existing
                // rule is pointed at the four-column list (index, ports, state, contract).
                for (int i = 0; i < rowRules.size(); i++)
                    ((RowRule) rowRules.elementAt(i)).setVariables(mibVarsArray);
            }
            // Replaces the insert form set by fillSwitch so new trunk rows can include the
            // contract column.
            pi.setInsertFormClass(trunkInsertWsmBwmClass == null ? (trunkInsertWsmBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsertWSMBWM")) : trunkInsertWsmBwmClass);
        } else {
            pi.setInsertFormClass(trunkInsertBwmClass == null ? (trunkInsertBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.TrunkInsertBWM")) : trunkInsertBwmClass);
        }
        /* ************************************************************* */
        String[] smtpVars = {"agNewCfgSmtpHost"};
        pi = findPanelInfo(vInfo, "General");
        // In WSM mode fillSwitchBase removed agNewCfgLoginBanner from General, so the SMTP host is
        // anchored after sysUpTime, which stays; otherwise it goes right after the login banner.
        if (DmId.isWSMCapable())
            pi.insertMibVarsAfter("sysUpTime",
                    new Vector(Arrays.asList(smtpVars)));
        else
            pi.insertMibVarsAfter("agNewCfgLoginBanner",
                    new Vector(Arrays.asList(smtpVars)));
    }

    /**
     * Switch dialog with BWM additions; the title depends only on DmId.isWSMCapable, exactly as in
     * editSwitch.
     */
    public DMDialog editSwitchWithBWM(JFrame jf,
                                      SnmpSession session,
                                      PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillSwitchWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * The Mirror tab is recorded after all switch panels, so it appears last in the dialog.
     */
    public DMDialog editSwitchWithPortMirroring(JFrame jf,
                                                SnmpSession session,
                                                PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillSwitch(vInfo, session, peArray);
        fillPortMirroringTab(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * Starts from the BWM switch panels instead of the plain ones; the Mirror tab still comes
     * last.
     */
    public DMDialog editSwitchWithPortMirroringWithBWM(JFrame jf,
                                                       SnmpSession session,
                                                       PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillSwitchWithBWM(vInfo, session, peArray);
        fillPortMirroringTab(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * Plain switch dialog: base panels plus Trunks, titled by device kind.
     */
    public DMDialog editSwitch(JFrame jf,
                               SnmpSession session,
                               PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillSwitch(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * Records the General, Syslog, Image and Trap Hosts panels and, on non-WSM devices only, Tftp
     * and Radius, in that order of first request. WSM devices drop several variables from the
     * lists after adding them, use "EMS/" help keys and index type 3; non-WSM devices get a
     * protocol port browser on the HTTP server port field.
     */
    protected void fillSwitchBase(Vector vInfo,
                                  SnmpSession session,
                                  PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] var = {"sysDescr",
                "sysUpTime",
                "sysName",
                "sysLocation",
                "sysContact",
                "agRtcDate",
                "agRtcTime",
                "agNewCfgHttpServerPort",
                "agNewCfgLoginBanner",
                "-",
                "hwPartNumber",
                "hwRevision",
                "hwPowerSupplyStatus",
                "hwSensor1Temp",
                "hwSensor2Temp",
                "hwSensor3Temp",
                "hwSensor4Temp"};
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(var)));
        // General is built through EditSwitchGeneral's (String[], DMDialog) constructor, with two
        // null arguments as in the other reflective panels.
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass};
        Object[] pParams = {null, null};
        pi.setPanelClass(editSwitchGeneralClass == null ? (editSwitchGeneralClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral")) : editSwitchGeneralClass,
                pTypes, pParams);
        pi.setPrefix("hw");
        if (DmId.isWSMCapable()) {
            // Names are removed after the full list was added, so the WSM General list keeps the
            // original order of what is left: sysDescr, sysUpTime, the "-" entry, hwPartNumber,
            // hwRevision and the four sensor temperatures.
            String[] removeVar = {"sysName",
                    "sysLocation",
                    "sysContact",
                    "agRtcDate",
                    "agRtcTime",
                    "agNewCfgHttpServerPort",
                    "agNewCfgLoginBanner",
                    "hwPowerSupplyStatus",
                    "hwRedundantPSPresent",
                    "hwRedundantPSStatus",
            };
            pi.removeMibVars(new Vector(Arrays.asList(removeVar)));
            pi.setIndexType(3);
            pi.setHelp("EMS/hw");
        } else {
            pi.setHelp("hw");
            String[] colNames = {"Name",
                    "Port"};
            // The browser for agNewCfgHttpServerPort is read-only, shows Name and Port columns,
            // and takes its rows from DMPanel.getPortProtocolProperties; the empty title string is
            // passed as it is.
            String typeFixed = "browse_readonly";
            String title = "";
            String titlePopUpStr = "Select a Protocol Port";
            String titlePanelStr = "Protocol Port Selection Dialog";
            SelectionBrowserInfo sbi =
                    new SelectionBrowserInfo("agNewCfgHttpServerPort",
                            false,
                            null,
                            null,
                            session,
                            colNames,
                            null,
                            null,
                            null,
                            typeFixed,
                            title,
                            titlePopUpStr,
                            titlePanelStr,
                            DMPanel.getPortProtocolProperties(), true);
            pi.addBrowser(sbi);
        }
        /* ************************************************************* */
        String[] var2c = {"agNewCfgSyslogHost",
                "agNewCfgSyslog2Host",
                "agNewCfgSyslogFac",
                "agNewCfgSyslog2Fac"};
        // Syslog reuses the EditSwitchGeneral panel class with the same two-argument constructor
        // as General.
        pi = findPanelInfo(vInfo, "Syslog");
        pi.addMibVars(new Vector(Arrays.asList(var2c)));
        pTypes = new Class[]{new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass};
        pParams = new Object[]{null, null};
        pi.setPanelClass(editSwitchGeneralClass == null ? (editSwitchGeneralClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSwitchGeneral")) : editSwitchGeneralClass,
                pTypes, pParams);
        pi.setPrefix("agNewCfg");
        pi.setUseComboBoxForEnumerations(true);
        // WSM Syslog keeps only agNewCfgSyslogFac out of the four variables.
        if (DmId.isWSMCapable()) {
            String[] removeVar = {"agNewCfgSyslogHost",
                    "agNewCfgSyslog2Host",
                    "agNewCfgSyslog2Fac",
            };
            pi.removeMibVars(new Vector(Arrays.asList(removeVar)));
            pi.setIndexType(3);
            pi.setHelp("EMS/syslog");
        } else {
            pi.setHelp("syslog");
        }
        /* ************************************************************* */
        String[] varb = {"agSoftwareVersion",
                "agEnabledSwFeatures",
                "agBootVer",
                "agImage1Ver",
                "agImage2Ver",
                "agImageForNxtReset",
                "agConfigForNxtReset",
                "agNewCfgBootp",
                "-",
                "agApplyPending"};
        // Image is a plain form (type 2), not a reflective panel.
        pi = findPanelInfo(vInfo, "Image");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(2);
        pi.setPrefix("ag");
        // WSM drops the bootp and apply-pending entries, leaving the six software and image
        // entries and the "-" entry.
        if (DmId.isWSMCapable()) {
            String[] removeVar = {"agNewCfgBootp",
                    "agApplyPending"
            };
            pi.removeMibVars(new Vector(Arrays.asList(removeVar)));
            pi.setIndexType(3);
            pi.setHelp("EMS/ag");
        } else {
            pi.setHelp("ag");
        }
        /* ************************************************************* */
        if (!DmId.isWSMCapable()) {
            // Tftp exists only on non-WSM devices and uses EditTftp from this package rather than
            // the WSM dialogs package.
            String[] varc = {"agTftpServer",
                    "agTftpCfgFileName",
                    "agTftpDumpFileName",
                    "agTftpImageFileName",
                    "agTftpImage",
                    "agTftpAction",
                    "agTftpLastActionStatus",
            };
            pi = findPanelInfo(vInfo, "Tftp");
            pi.addMibVars(new Vector(Arrays.asList(varc)));
            pTypes = new Class[]{new String[1].getClass(),
                    dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass};
            pParams = new Object[]{null, null};
            pi.setPanelClass(editTftpClass == null ? (editTftpClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.EditTftp")) : editTftpClass,
                    pTypes, pParams);
            pi.setPrefix("agTftp");
            pi.setHelp("agTftp");
        }
        // pi is whichever panel was last assigned: Tftp on non-WSM devices, but Image on WSM
        // devices, where no Tftp panel is created, so the combo-box setting lands on Image there.
        pi.setUseComboBoxForEnumerations(true);
        /* ************************************************************* */
        String[] vard = {"agNewCfgTrapHostIpAddr.1",
                "agNewCfgTrapHostCommString.1",
                "agNewCfgTrapHostIpAddr.2",
                "agNewCfgTrapHostCommString.2",
                "snmpEnableAuthenTraps"};
        // The ".1" and ".2" suffixes name single instances of the trap host variables instead of
        // whole columns; WSM keeps only agNewCfgTrapHostCommString.1 and snmpEnableAuthenTraps.
        pi = findPanelInfo(vInfo, "Trap Hosts");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(2);
        pi.setPrefix("agNewCfgTrapHost");
        if (DmId.isWSMCapable()) {
            String[] removeVar = {"agNewCfgTrapHostIpAddr.1",
                    "agNewCfgTrapHostIpAddr.2",
                    "agNewCfgTrapHostCommString.2"
            };
            pi.removeMibVars(new Vector(Arrays.asList(removeVar)));
            pi.setIndexType(3);
            pi.setHelp("EMS/agCurCfgTrapHost");
        } else {
            pi.setHelp("agCurCfgTrapHost");
        }
        /* ************************************************************* */
        if (!DmId.isWSMCapable()) {
            String[] vare = {"radNewCfgPrimaryIpAddr",
                    "radNewCfgSecondaryIpAddr",
                    "radNewCfgPort",
                    "radNewCfgTimeout",
                    "radNewCfgRetries",
                    "radNewCfgState",
                    "radNewCfgAuthenString",
            };
            // Radius, like Tftp, is recorded only for non-WSM devices, so its tab is absent from
            // the WSM dialog.
            pi = findPanelInfo(vInfo, "Radius");
            pi.addMibVars(new Vector(Arrays.asList(vare)));
            pi.setPanelType(2);
            pi.setPrefix("radNewCfg");
            pi.setHelp("radius");
        }
    }

    /**
     * Adds the Mirror form. On non-WSM devices the monitoring and mirrored port variables are both
     * tied to agPortTableMaxEnt through Discover.mapIndexMax, which uses the session and
     * peArray[0]; WSM devices skip that and only set index type 3 and the EMS help key.
     */
    protected void fillPortMirroringTab(Vector vInfo,
                                        SnmpSession session,
                                        PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] var2e = {"pmNewCfgState",
                "pmNewCfgMonitoringPort",
                "pmNewCfgMirroredPort",
                "pmNewCfgMonitoredTraffic",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Mirror");
        pi.addMibVars(new Vector(Arrays.asList(var2e)));
        pi.setPanelType(2);
        pi.setPrefix("pmNewCfg");
        pi.setUseComboBoxForEnumerations(true);
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/mirrorCfg");
        } else {
            Discover.mapIndexMax("pmNewCfgMonitoringPort",
                    "agPortTableMaxEnt",
                    session,
                    peArray[0]);
            Discover.mapIndexMax("pmNewCfgMirroredPort",
                    "agPortTableMaxEnt",
                    session,
                    peArray[0]);
            pi.setHelp("mirrorCfg_old");
        }
    }

    /**
     * Port dialog built by fillEditPort; WSM devices get a port-specific title.
     */
    public DMDialog editPort(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditPort(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module Port");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * Same as editPort, but fillEditPortWithBWM adds the BWM contract field and browser.
     */
    public DMDialog editPortWithBWM(JFrame jf,
                                    SnmpSession session,
                                    PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditPortWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("Web Switching Module Port");
        } else {
            dmd.setTitle("Configure");
        }
        return dmd;
    }

    /**
     * AD3 variants build the same panels as editPort through fillEditPortForAD3, but use the
     * "Configure" title on every device.
     */
    public DMDialog editPortForAD3(JFrame jf,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditPortForAD3(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Configure");
        return dmd;
    }

    /**
     * BWM counterpart of editPortForAD3, with the same fixed title.
     */
    public DMDialog editPortForAD3WithBWM(JFrame jf,
                                          SnmpSession session,
                                          PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditPortForAD3WithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Configure");
        return dmd;
    }

    /**
     * Records the port General form, the Port form with a VLAN browser, and then the Spanning Tree
     * and Filtering panels from filladdCommonPortPanels. Port gets preferred and backup link
     * variables unless DmId.getType() is 4. On non-WSM devices, row rules over those two variables
     * are added for row 9 when the type is 2, or for rows 1 through 8 when it is 9; other types
     * get none.
     */
    protected void fillEditPort(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"agPortNewCfgPortName",
                "portInfoMode",
                "portInfoFlowCtrl",
                "portInfoLink",
                "portInfoSpeed",
                "ifDescr",
                "ifType",
                "ifMtu",
                "ifPhysAddress",
                "ifOperStatus",
                "ifLastChange",
                "ifSpeed",
                "ifLinkUpDownTrapEnable"};
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("agPortNewCfg");
        // General is a plain form on both device kinds; only the help key differs.
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/cfgPortGen");
        } else {
            pi.setHelp("cfgPortGen");
        }
        /* ************************************************************* */
        String[] varb = {"agPortNewCfgState",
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
                "agPortNewCfgDiscardNonIPs",
        };

        /* *****************************************************************
         * VLAN browsing capability.
         *****************************************************************/
        pi = findPanelInfo(vInfo, "Port");
        // Columns shown in the VLAN selection browser for the PVID field; they match the VLAN
        // Membership table columns in fillEditVLAN.
        String[] vlanBrowsePanelCols = {"vlanNewCfgVlanId",
                "vlanNewCfgVlanName",
                "vlanNewCfgPorts",
                "vlanNewCfgState",
                "vlanNewCfgJumbo"};
        // Read-only browser bound to agPortNewCfgPVID whose pop-up lists the VLAN columns above.
        SelectionBrowserInfo sbi = new SelectionBrowserInfo("agPortNewCfgPVID",
                false,
                null,
                null,
                session,
                vlanBrowsePanelCols,
                null,
                null,
                null,
                "browse_readonly",
                "vlanNewCfg",
                "Select a VLAN ",
                "Port VLAN Selection Dialog");
        // On WSM devices the browser gets its own help key, so createDMDialog will not replace it
        // with the panel help.
        if (DmId.isWSMCapable()) {
            sbi.setHelp("EMS/browse_readonly");
        }

        pi.addBrowser(sbi);
        /* ************************************************************* */
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(2);
        pi.setPrefix("agPortNewCfg");
        pi.setUseComboBoxForEnumerations(true);
        // Enumerations render as combo boxes; the radio-button limit of 2 is handed to the form by
        // createDMDialog.
        pi.setMaxRadioButtons(2);
        // Device type 4 gets no preferred or backup link fields; every other type appends them
        // after a "-" entry.
        if (DmId.getType() != 4) {
            String[] copperTypeVars = {
                    "-",
                    "agPortNewCfgPrefLink",
                    "agPortNewCfgBackLink"
            };
            pi.addMibVars(new Vector(Arrays.asList(copperTypeVars)));
        }
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/agPortNewCfg");
        } else {
            // One single-element index array per row; RowRule takes the row index as an int array.
            int[] rowIndex1 = {1};
            int[] rowIndex2 = {2};
            int[] rowIndex3 = {3};
            int[] rowIndex4 = {4};
            int[] rowIndex5 = {5};
            int[] rowIndex6 = {6};
            int[] rowIndex7 = {7};
            int[] rowIndex8 = {8};
            int[] rowIndex9 = {9};
            String[] rowVars = {"agPortNewCfgPrefLink",
                    "agPortNewCfgBackLink"
            };
            // Type 2 gets one rule for row 9, type 9 gets rules for rows 1 through 8 (rowIndex9 is
            // not used there), and other types add none. The column list passed is the Port
            // panel's list at this moment, which fillEditPortWithBWM refreshes after adding its
            // contract variable.
            switch (DmId.getType()) {
                case 2:
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex9, rowVars,
                            false, pi.getMibVarsArray()));
                    break;
                case 9:
                    // One array snapshot is shared by all eight rules.
                    String[] pia = pi.getMibVarsArray();
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex1, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex2, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex3, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex4, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex5, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex6, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex7, rowVars,
                            false, pia));
                    pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                            rowIndex8, rowVars,
                            false, pia));
                    break;
            }
            // Set after the rules so the non-WSM help key applies to every device type.
            pi.setHelp("agPortNewCfg");
        }
        // The common Spanning Tree and Filtering tabs follow the Port tab.
        filladdCommonPortPanels(vInfo, session, peArray);
    }

    /**
     * Sets the port contract variable's default to its discovered index maximum, builds the normal
     * port panels, then adds a BWM contract browser and the contract field to the Port tab. Unlike
     * the trunk, SLB and filter variants, the mapping here runs before the base fill method.
     */
    protected void fillEditPortWithBWM(Vector vInfo,
                                       SnmpSession session,
                                       PhysicalElement[] peArray) {
        // Get the bwmContractIndexMax
        Discover.mapIndexMax("agPortNewCfgBwmContract", "bwmContractTableMaxEnt", session, peArray[0]);
        // Reads back the maximum mapped just above for peArray[0]; it becomes the node's default
        // through setDefaultInt.
        int defVal = Discover.getIndexMax("agPortNewCfgBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("agPortNewCfgBwmContract",
                peArray[0]);
        contractNode.setDefaultInt(defVal);

        fillEditPort(vInfo, session, peArray);
        String[] vard = {"-",
                "agPortNewCfgBwmContract"
        };
        /* *****************************************************************
         * BWM browsing capability.
         *****************************************************************/
        PanelInfo pi = findPanelInfo(vInfo, "Port");
        // BWM contract columns shown in the selection pop-up; they match the Traffic Contracts
        // table in fillEditBWM.
        String[] colNames = {"bwmNewCfgContractIndx",
                "bwmNewCfgContractName",
                "bwmNewCfgContractState",
                "bwmNewCfgContractPolicy",
                "bwmNewCfgContractPrec",
                "bwmNewCfgContractUseTos",
                "bwmNewCfgContractHistory"};
        // Read-only browser bound to agPortNewCfgBwmContract, added to the same Port tab that
        // already holds the VLAN browser.
        SelectionBrowserInfo sbi = new SelectionBrowserInfo("agPortNewCfgBwmContract",
                false,
                null,
                null,
                session,
                colNames,
                null,
                null,
                null,
                "browse_readonly",
                "bwmNewCfgContract",
                "Select a BWM Contract ",
                "Port BWM Selection Dialog");
        if (DmId.isWSMCapable())
            sbi.setHelp("EMS/browse_readonly");

        pi.addBrowser(sbi);
        // The "-" entry and the contract field are appended after everything fillEditPort put on
        // the Port tab, including the link fields when present.
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        // Rules made in fillEditPort hold the older column list, so each is given the list that
        // now ends with the "-" entry and agPortNewCfgBwmContract.
        if (pi.hasRowRules()) {
            Array rowRules = pi.getRowRules();
            String[] mibVarsArray = pi.getMibVarsArray();
            for (int i = 0; i < rowRules.size(); i++)
                ((RowRule) rowRules.elementAt(i)).setVariables(mibVarsArray);
        }
    }

    /**
     * Delegates to fillEditPort; AD3 ports get the same panels.
     */
    protected void fillEditPortForAD3(Vector vInfo,
                                      SnmpSession session,
                                      PhysicalElement[] peArray) {
        fillEditPort(vInfo, session, peArray);
    }

    /**
     * Delegates to fillEditPortWithBWM; AD3 ports get the same BWM panels.
     */
    protected void fillEditPortForAD3WithBWM(Vector vInfo,
                                             SnmpSession session,
                                             PhysicalElement[] peArray) {
        fillEditPortWithBWM(vInfo, session, peArray);
    }

    /**
     * Adds the per-port Spanning Tree and Filtering tabs, both reflective panels. The Spanning
     * Tree constructor takes an extra primitive int, supplied here as 10; the Filtering
     * constructor takes the port filter bitmap variable and the add-rule and remove-rule command
     * variables.
     */
    protected void filladdCommonPortPanels(Vector vInfo,
                                           SnmpSession session,
                                           PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] varc = {"dot1dStpPortPriority",
                "dot1dStpPortState",
                "dot1dStpPortPathCost",
                "dot1dStpPortDesignatedRoot",
                "dot1dStpPortDesignatedCost",
                "dot1dStpPortDesignatedBridge",
                "dot1dStpPortDesignatedPort",
                "dot1dStpPortForwardTransitions"};
        PanelInfo pi = findPanelInfo(vInfo, "Spanning Tree");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        // Integer.TYPE is the Class for primitive int, so the panel class needs a constructor
        // ending in int, not Integer; newInstance unwraps the Integer argument below.
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                Integer.TYPE};
        Object[] pParams = {null, null, new Integer(10)};

        pi.setPanelClass(editPortSpanningTreeClass == null ? (editPortSpanningTreeClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditPortSpanningTree")) : editPortSpanningTreeClass,
                pTypes, pParams);
        pi.setPrefix("dot1dStpPort");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/stpConfig");
        } else {
            pi.setHelp("stpConfig");
        }
        /* ************************************************************* */
        String[] vard = {"fltNewCfgPortState",
                "fltNewCfgPortFiltBmap"};
        pi = findPanelInfo(vInfo, "Filtering");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        // Same five-parameter shape as the trunk membership panel: String[], DMDialog and three
        // Strings.
        pTypes = new Class[]{new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };
        pParams = new Object[]{
                null,
                null,
                "fltNewCfgPortFiltBmap",
                "fltNewCfgPortAddFiltRule",
                "fltNewCfgPortRemFiltRule"
        };
        pi.setPanelClass(editFiltersForPortFormClass == null ? (editFiltersForPortFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditFiltersForPortForm")) : editFiltersForPortFormClass,
                pTypes, pParams);
        pi.setPrefix("fltNewCfgPort");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/cfgPortFilter");
        } else {
            pi.setHelp("cfgPortFilter");
        }
    }

    /**
     * Bridge dialog with two forms from fillEditBridge.
     */
    public DMDialog editBridge(JFrame jf,
                               SnmpSession session,
                               PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditBridge(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Bridge");
        return dmd;
    }

    /**
     * Records two forms, bridge base values and spanning-tree bridge values; both use prefixes and
     * index type 3 on WSM devices.
     */
    protected void fillEditBridge(Vector vInfo,
                                  SnmpSession session,
                                  PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"dot1dBaseBridgeAddress",
                "dot1dBaseNumPorts",
                "dot1dBaseType",
                "-",
                "dot1dTpAgingTime",
                "dot1dTpLearnedEntryDiscards",
        };
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("dot1dBase");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/dot1dBase");
        } else {
            pi.setHelp("dot1dBase");
        }
        /* ************************************************************* */
        String[] varb = {"agNewCfgSpanningTree",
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
        };
        pi = findPanelInfo(vInfo, "Spanning Tree");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(2);
        pi.setPrefix("dot1dStp");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/dot1dStp");
        } else {
            pi.setHelp("dot1dStp");
        }
        /* ************************************************************* */
    }

    /**
     * VLAN dialog built from fillEditVLAN.
     */
    public DMDialog editVLAN(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditVLAN(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual LAN");
        return dmd;
    }

    /**
     * VLAN dialog with the BWM contract column and insert form.
     */
    public DMDialog editVLANWithBWM(JFrame jf,
                                    SnmpSession session,
                                    PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditVLANWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual LAN");
        return dmd;
    }

    /**
     * Records one VLAN Membership table with insert, delete, a size limit from vlanMaxEnt and a
     * VLAN insert form. WSM devices get rules for VLAN rows 1, 2 and 4093 and an eight-port
     * layout; other devices get a rule for row 1 only and use DmId._NumPorts.
     */
    protected void fillEditVLAN(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vlanVars = {"vlanNewCfgVlanId",
                "vlanNewCfgVlanName",
                "vlanNewCfgPorts",
                "vlanNewCfgState",
                "vlanNewCfgJumbo"
        };
        PanelInfo pi = findPanelInfo(vInfo, "VLAN Membership");
        pi.addMibVars(new Vector(Arrays.asList(vlanVars)));
        pi.setMaxSize("vlanNewCfgVlanId", "vlanMaxEnt");
        pi.setInsert(1, "vlanNewCfgVlanId");
        pi.setInsertFormClass(vlanInsert8Class == null ? (vlanInsert8Class = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VLANInsert8")) : vlanInsert8Class);
        pi.setDelete(2, "vlanNewCfgDelete");
        pi.setPrefix("vlanNewCfg");
        // Type 1 makes createDMDialog build an EMSEditTable, so the insert, delete and size
        // settings above take effect.
        pi.setPanelType(1);
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            int[] rowIndex1 = {1};
            int[] rowIndex2 = {2};
            int[] rowIndex3 = {4093};
            // This RowRule form takes two booleans instead of a column subset; every rule in this
            // method passes false, false and the five VLAN columns.
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex1, false, false, vlanVars));
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex2, false, false, vlanVars));
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex3, false, false, vlanVars));
            // WSM VLAN membership is laid out for eight ports.
            pi.setNumPorts(8);
            pi.setHelp("EMS/vlanNewCfg");
        } else {
            int[] rowIndex1 = {1};
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex1, false, false, vlanVars));
            pi.setNumPorts(DmId._NumPorts);
            pi.setHelp("vlanNewCfg");
        }
    }

    /**
     * Adds the BWM contract column and BWM insert form on top of fillEditVLAN. Rules made there
     * captured the five-column list, so each is removed by its row index and recreated with the
     * six-column list, for rows 1, 2 and 4093 on WSM devices and row 1 otherwise.
     */
    protected void fillEditVLANWithBWM(Vector vInfo,
                                       SnmpSession session,
                                       PhysicalElement[] peArray) {
        // Get the bwmContractIndexMax
        Discover.mapIndexMax("vlanNewCfgBwmContract", "bwmContractTableMaxEnt", session, peArray[0]);
        int defVal = Discover.getIndexMax("vlanNewCfgBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("vlanNewCfgBwmContract",
                peArray[0]);
        contractNode.setDefaultInt(defVal);

        fillEditVLAN(vInfo, session, peArray);
        String[] varIPTable = {"vlanNewCfgBwmContract"};
        PanelInfo pi = findPanelInfo(vInfo, "VLAN Membership");
        pi.addMibVars(new Vector(Arrays.asList(varIPTable)));
        // Replaces the VLANInsert8 form that fillEditVLAN set.
        pi.setInsertFormClass(vlanInsertBwmClass == null ? (vlanInsertBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VLANInsertBWM")) : vlanInsertBwmClass);
        if (DmId.isWSMCapable()) {
            int[] rowIndex1 = {1};
            int[] rowIndex2 = {2};
            int[] rowIndex3 = {4093};
            // The removal uses the same row index array that the new rule is then built with.
            pi.removeRowRule(rowIndex1);
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex1, false, false, pi.getMibVarsArray()));
            pi.removeRowRule(rowIndex2);
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex2, false, false, pi.getMibVarsArray()));
            pi.removeRowRule(rowIndex3);
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex3, false, false, pi.getMibVarsArray()));
        } else {
            int[] rowIndex1 = {1};
            pi.removeRowRule(rowIndex1);
            pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                    rowIndex1, false, false, pi.getMibVarsArray()));
        }
    }

    public DMDialog editIP(JFrame jf,
                           SnmpSession session,
                           PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditIP(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("IP Routing");
        return dmd;
    }

    /**
     * Records IP General, Interfaces, Routes, Gateways, DNS, Local, RIP, Ports and Static Routes,
     * in that order. Most tables share a pattern: index column first, a size limit from a
     * table-max variable, insert value 1 on the index column and delete value 2 on a delete
     * variable. Routes and Ports get no insert or delete, and every Routes column is read-only.
     */
    protected void fillEditIP(Vector vInfo,
                              SnmpSession session,
                              PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"ipFwdNewCfgState",                 // idx == 1
                "ipFwdNewCfgDirectedBcast",             // idx == 2
                "ipNewCfgGwMetric",                     // idx == 3
                "arpNewCfgReARPPeriod",                 // idx == 4
                "-",                                    // idx == 5
                "ipDefaultTTL",                         // idx == 6
                "ipReasmTimeout",                       // idx == 7
                "-",                                    // idx == 8
                "tcpRtoAlgorithm",                      // idx == 9
                "tcpRtoMin",                            // idx == 10
                "tcpRtoMax",                            // idx == 11
                "tcpMaxConn",                           // idx == 12
        };
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("ipFwdNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipNewCfgGen");
        } else {
            pi.setHelp("ipNewCfgGen");
        }
        // Parallel to vara by position, counting the "-" entries: entries 1 to 4 (forwarding
        // state, directed broadcast, gateway metric, re-ARP period) are editable, the rest
        // read-only.
        boolean[] editable = {
                true,   // idx == 1
                true,   // idx == 2
                true,   // idx == 3
                true,   // idx == 4
                false,  // idx == 5
                false,  // idx == 6
                false,  // idx == 7
                false,  // idx == 8
                false,  // idx == 9
                false,  // idx == 10
                false,  // idx == 11
                false     // idx == 12
        };
        pi.setEditableColumns(editable);
        /* ************************************************************* */
        String[] varb = {"ipNewCfgIntfIndex",
                "ipNewCfgIntfAddr",
                "ipNewCfgIntfMask",
                "ipNewCfgIntfBroadcast",
                "ipNewCfgIntfVlan",
                "ipNewCfgIntfState",
        };
        pi = findPanelInfo(vInfo, "Interfaces");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(1);
        pi.setPrefix("ipNewCfgIntf");
        // Interfaces get a dedicated insert form on both device kinds.
        pi.setInsertFormClass(interfaceInsertFormClass == null ? (interfaceInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InterfaceInsertForm")) : interfaceInsertFormClass);
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipNewCfgIntf");
        } else {
            pi.setHelp("ipNewCfgIntf");
        }
        // varb[0] is ipNewCfgIntfIndex, the same column passed to setInsert below.
        pi.setMaxSize(varb[0], "ipInterfaceTableMax");
        pi.setInsert(1, "ipNewCfgIntfIndex");
        pi.setDelete(2, "ipNewCfgIntfDelete");
        /* ************************************************************* */
        String[] varc = {"ipRouteDest",
                "ipRouteIfIndex",
                "ipRouteNextHop",
                "ipRouteType",
                "ipRouteProto",
                "ipRouteAge",
                "ipRouteMask",
        };
        pi = findPanelInfo(vInfo, "Routes");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(1);
        pi.setPrefix("ipRoute");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipRoute");
        } else {
            pi.setHelp("ipRoute");
        }
        // A new boolean array already holds false in every slot; the loop states it once for each
        // of the seven route columns.
        boolean[] editableRoutes = new boolean[varc.length];
        for (int i = 0; i < varc.length; i++) {
            editableRoutes[i] = false;
        }
        pi.setEditableColumns(editableRoutes);
        /* ************************************************************* */
        String[] vard = {"ipNewCfgGwIndex",
                "ipNewCfgGwAddr",
                "ipNewCfgGwInterval",
                "ipNewCfgGwRetry",
                "ipNewCfgGwState",
                "ipNewCfgGwArp",
        };
        pi = findPanelInfo(vInfo, "Gateways");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(1);
        pi.setPrefix("ipNewCfgGw");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipNewCfgGw");
        } else {
            pi.setHelp("ipNewCfgGw");
        }
        // vard[0] is ipNewCfgGwIndex, used both for the size limit and for insert.
        pi.setMaxSize(vard[0], "ipGatewayTableMax");
        pi.setInsert(1, vard[0]);
        pi.setDelete(2, "ipNewCfgGwDelete");
        /* ************************************************************* */
        String[] vare = {"dnsNewCfgPrimaryIpAddr",
                "dnsNewCfgSecondaryIpAddr",
                "dnsNewCfgDomainName",
        };
        pi = findPanelInfo(vInfo, "DNS");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        pi.setPanelType(2);
        pi.setPrefix("dnsNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/dnsNewCfg");
        } else {
            pi.setHelp("dnsNewCfg");
        }
        /* ************************************************************* */
        String[] varf = {"ipFwdNewCfgLocalIndex",
                "ipFwdNewCfgLocalSubnet",
                "ipFwdNewCfgLocalMask",
        };
        pi = findPanelInfo(vInfo, "Local");
        pi.addMibVars(new Vector(Arrays.asList(varf)));
        pi.setPanelType(1);
        pi.setPrefix("ipFwdNewCfgLocal");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/localIpNewCfg");
        } else {
            pi.setHelp("localIpNewCfg");
        }
        // varf[0] is ipFwdNewCfgLocalIndex, used the same way as the gateway index above.
        pi.setMaxSize(varf[0], "ipFwdLocalTableMaxSize");
        pi.setInsert(1, varf[0]);
        pi.setDelete(2, "ipFwdNewCfgLocalDelete");
        /* ************************************************************* */
        String[] varg = {"ripNewCfgState",
                "ripNewCfgListen",
                "ripNewCfgSupply",
                "ripNewCfgDefListen",
                "ripNewCfgStaticSupply",
                "ripNewCfgPoisonReverse",
                "ripNewCfgUpdatePeriod",
        };
        pi = findPanelInfo(vInfo, "RIP");
        pi.addMibVars(new Vector(Arrays.asList(varg)));
        pi.setPanelType(2);
        pi.setPrefix("ripNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ripNewCfg");
        } else {
            pi.setHelp("ripNewCfg");
        }
        /* ************************************************************* */
        String[] vari = {"ipFwdNewCfgPortIndex",
                "ipFwdNewCfgPortState",
        };
        pi = findPanelInfo(vInfo, "Ports");
        pi.addMibVars(new Vector(Arrays.asList(vari)));
        pi.setPanelType(1);
        pi.setPrefix("ipFwdNewCfgPort");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipFwdNewCfgPort");
        } else {
            pi.setHelp("ipFwdNewCfgPort");
        }
        // Ports gets only a size limit; no insert or delete variable is set for it.
        pi.setMaxSize(vari[0], "ipFwdPortTableMaxSize");

        /* ************************************************************* */
        String[] route_idx = {"ipNewCfgStaticRouteIndx",
                "ipNewCfgStaticRouteDestIp",
                "ipNewCfgStaticRouteMask",
                "ipNewCfgStaticRouteGateway",
                "ipNewCfgStaticRouteInterface",
        };
        // Ties the static route interface column to ipInterfaceTableMax through the session before
        // the tab is recorded.
        Discover.mapIndexMax("ipNewCfgStaticRouteInterface", "ipInterfaceTableMax",
                session, peArray[0]);
        pi = findPanelInfo(vInfo, "Static Routes");
        pi.addMibVars(new Vector(Arrays.asList(route_idx)));
        pi.setPanelType(1);
        pi.setPrefix("ipNewCfgStaticRoute");
        pi.setInsertFormClass(staticRouteInsertFormClass == null ? (staticRouteInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.StaticRouteInsertForm")) : staticRouteInsertFormClass);
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/ipStatRt");
        } else {
            pi.setHelp("ipStatRt");
        }
        pi.setMaxSize(route_idx[0], "ipStaticRouteTableMaxSize");
        pi.setInsert(1, "ipNewCfgStaticRouteIndx");
        // Static routes are deleted by writing 2 to ipNewCfgStaticRouteAction rather than to a
        // ...Delete variable.
        pi.setDelete(2, "ipNewCfgStaticRouteAction");


    }


    /**
     * SLB dialog built from fillEditSLB.
     */
    public DMDialog editSLB(JFrame jf,
                            SnmpSession session,
                            PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditSLB(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Server Load Balance");
        return dmd;
    }

    /**
     * SLB dialog whose Virtual Servers tab uses BWM settings.
     */
    public DMDialog editSLBWithBWM(JFrame jf,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditSLBWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Server Load Balance");
        return dmd;
    }

    /**
     * Builds the SLB base tabs, then adds Real Servers, Synchronize and Virtual Servers. Real
     * Servers uses a URL-path membership table keyed on the URL bitmap with add and remove
     * variables, and its backup column is tied to slbRealServerMaxSize with an extra true flag.
     * Virtual Servers uses VServerTable, passed the name of the method in this class that opens
     * the services dialog.
     */
    protected void fillEditSLB(Vector vInfo,
                               SnmpSession session,
                               PhysicalElement[] peArray) {
        fillEditSLBbase(vInfo, session, peArray);
        String[] varf = {"slbNewCfgRealServerIndex",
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
                "slbNewCfgRealServerUrlBmap",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Real Servers");
        pi.addMibVars(new Vector(Arrays.asList(varf)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };
        Object[] pParams = {
                null,
                null,
                "slbNewCfgRealServerUrlBmap",
                "slbNewCfgRealServerAddUrl",
                "slbNewCfgRealServerRemUrl"
        };

        // Constructor arguments follow the same five-parameter shape as the trunk membership
        // panel, with the URL bitmap and add and remove URL variables.
        pi.setPanelClass(addUrlPathMembershipTableNoOperCmdClass == null ? (addUrlPathMembershipTableNoOperCmdClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddUrlPathMembershipTableNoOperCmd")) : addUrlPathMembershipTableNoOperCmdClass,
                pTypes, pParams);
        pi.setPrefix("slbNewCfgRealServer");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/slbNewCfgRealServer");
        } else {
            pi.setHelp("slbNewCfgRealServer");
        }
        pi.setMaxSize("slbNewCfgRealServerIndex", "slbRealServerMaxSize");
        // Passes an extra true before the element, unlike most mapIndexMax calls here; the same
        // form is used for the virtual service contract mapping.
        Discover.mapIndexMax("slbNewCfgRealServerBackUp",
                "slbRealServerMaxSize",
                session, true, peArray[0]);
        pi.setInsert(1, "slbNewCfgRealServerIndex");
        pi.setInsertFormClass(realServerInsertFormClass == null ? (realServerInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealServerInsertForm")) : realServerInsertFormClass);
        pi.setDelete(2, "slbNewCfgRealServerDelete");
        /* ************************************************************* */
        String[] varg = {"slbNewCfgSyncFilt",
                "slbNewCfgSyncPort",
                "slbNewCfgSyncVrrp",
                "slbNewCfgSyncPip",
        };
        // Synchronize is a plain form with WSM index type 3 and override flag.
        pi = findPanelInfo(vInfo, "Synchronize");
        pi.addMibVars(new Vector(Arrays.asList(varg)));
        pi.setPanelType(2);
        pi.setPrefix("slbNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/dslbNewCfgGen");
        } else {
            pi.setHelp("dslbNewCfgGen");
        }
        /* ************************************************************* */
        String[] varh = {"slbNewCfgVirtServerIndex",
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
                "slbNewCfgVirtServerHttpHdrName",
        };
        pi = findPanelInfo(vInfo, "Virtual Servers");
        pi.addMibVars(new Vector(Arrays.asList(varh)));
        pTypes = new Class[]{new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };
        // The string equals the name of editVirtual_Services in this class; fillEditSLBWithBWM
        // replaces it with editVirtual_ServicesWithBWM.
        pParams = new Object[]{null, null, "editVirtual_Services"};

        pi.setPanelClass(vServerTableClass == null ? (vServerTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable")) : vServerTableClass,
                pTypes, pParams);
        pi.setPrefix("slbNewCfgVirtServer");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/slbNewCfgVirtServer");
        } else {
            pi.setHelp("slbNewCfgVirtServer");
        }
        // varh[0] is slbNewCfgVirtServerIndex, used for the size limit and insert.
        pi.setMaxSize(varh[0], "slbVirtServerTableMaxSize");
        pi.setInsert(1, varh[0]);
        pi.setDelete(2, "slbNewCfgVirtServerDelete");
        pi.setInsertFormClass(virtualServerInsertFormClass == null ? (virtualServerInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VirtualServerInsertForm")) : virtualServerInsertFormClass);
    }

    /**
     * Records the SLB General tab, the Real Groups table with a real-server membership browser,
     * and the Ports and Peers tables, in that order; fillEditSLB appends its tabs after these.
     */
    protected void fillEditSLBbase(Vector vInfo,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"slbNewCfgGlobalControl",            // idx == 1
                "slbNewCfgVirtMatrixArch",           // idx == 2
                "slbNewCfgDirectMode",               // idx == 3
                "slbNewCfgImask",                    // idx == 4
                "slbNewCfgMnet",                     // idx == 5
                "slbNewCfgMmask",                    // idx == 6
                "slbNewCfgRadiusAuthenString",       // idx == 7
                "slbNewCfgPmask",                    // idx == 8
                "slbNewCfgGrace",                    // idx == 9
        };
        // General is a reflective EditSblGeneral panel with the (String[], DMDialog) constructor.
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass};
        Object[] pParams = {null, null};
        pi.setPanelClass(editSblGeneralClass == null ? (editSblGeneralClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSblGeneral")) : editSblGeneralClass,
                pTypes, pParams);
        pi.setPrefix("slbNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/slbNewCfg");
        } else {
            pi.setHelp("slbNewCfg");
        }
        /* ************************************************************* */
        String[] vare = {"slbNewCfgGroupIndex",               // idx == 1
                "slbNewCfgGroupName",                // idx == 2
                "slbNewCfgGroupRealServers",         // idx == 3
                "slbNewCfgGroupMetric",              // idx == 4
                "slbNewCfgGroupBackupServer",        // idx == 5
                "slbNewCfgGroupBackupGroup",         // idx == 6
                "slbNewCfgGroupHealthCheckLayer",    // idx == 7
                "slbNewCfgGroupHealthCheckUrl",      // idx == 8
                "slbNewCfgGroupRealThreshold",       // idx == 9
        };
        pi = findPanelInfo(vInfo, "Real Groups");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        // Columns shown in the real server membership browser; they belong to the
        // slbNewCfgRealServer table named by rmpPanelTableMibVar.
        String[] rmpVars = {"slbNewCfgRealServerIndex",       // idx == 1
                "slbNewCfgRealServerName",           // idx == 2
                "slbNewCfgRealServerIpAddr"          // idx == 3
        };
        String rmpColVar = "slbNewCfgGroupRealServers";
        String rmpAddVar = "slbNewCfgGroupAddServer";
        String rmpRemoveVar = "slbNewCfgGroupRemoveServer";
        String rmpButtonLabel = "Servers...";
        boolean rmpRemoveButtonEnabled = true;
        String rmpPanelQuestionStr = "";
        // The membership browser's help key follows the same EMS/ rule as the tab's help.
        if (DmId.isWSMCapable()) {
            rmpPanelQuestionStr = "EMS/slbNewCfgGroup";
        } else {
            rmpPanelQuestionStr = "slbNewCfgGroup";
        }
        String rmpPanelTableMibVar = "slbNewCfgRealServer";
        String rmpPanelTitle = "Real Server Membership";
        String rmpPanelPrompt = "Select Real Servers to include in Group: ";

        // Panel Class for running the panel, creating the calling frame etc...
        Class[] pTypes2 = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                rmpVars.getClass(),
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                Boolean.TYPE,
                // remove button enabled
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                // help string
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                // panel table MibJoin column var
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
                // title for membership list dialog
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };

        // Twelve arguments lining up with pTypes2: two nulls, the column array, the group column
        // and its add and remove variables, the button label, the remove-button flag as a Boolean
        // matched to Boolean.TYPE, the help key, the table variable, the title and the prompt.
        // Changing one list without the other changes which BrowseTable constructor getConstructor
        // looks for.
        Object[] pParams2 = {null, null,
                rmpVars,                  // idx == 3
                rmpColVar,                // idx == 4
                rmpAddVar,                // idx == 5
                rmpRemoveVar,             // idx == 6
                rmpButtonLabel,           // idx == 7
                new Boolean(rmpRemoveButtonEnabled),            // idx == 8
                rmpPanelQuestionStr,                            // idx == 9
                rmpPanelTableMibVar,                            // idx == 10
                rmpPanelTitle,
                rmpPanelPrompt
        };

        // BrowseTable comes from the dm package, unlike most panel classes here, which come from
        // the WSM dialogs package.
        pi.setPanelClass(browseTableClass == null ? (browseTableClass = classForName("com.ixrolio.fswitch.dm.BrowseTable")) : browseTableClass,
                pTypes2, pParams2);
        pi.setPrefix("slbNewCfgGroup");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/slbNewCfgGroup");
        } else {
            pi.setHelp("slbNewCfgGroup");
        }
        // vare[0] is slbNewCfgGroupIndex, used for the size limit and insert.
        pi.setMaxSize(vare[0], "slbGroupTableMaxSize");
        pi.setInsert(1, vare[0]);
        pi.setInsertFormClass(realGroupInsertClass == null ? (realGroupInsertClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.RealGroupInsert")) : realGroupInsertClass);
        pi.setDelete(2, "slbNewCfgGroupDelete");
        /* ************************************************************* */
        String[] vard = {"slbNewCfgPortIndex",                // idx == 1
                "slbNewCfgPortProxyIpAddr",          // idx == 2
                "slbNewCfgPortSlbState",             // idx == 3
                "slbNewCfgPortSlbHotStandby",        // idx == 4
                "slbNewCfgPortSlbInterSwitch",       // idx == 5
                "slbNewCfgPortSlbPipState",          // idx == 6
        };
        // The SLB Ports tab uses the title "Ports", the same title fillEditIP uses in a different
        // dialog; titles only need to be unique within one vInfo.
        pi = findPanelInfo(vInfo, "Ports");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(1);
        pi.setPrefix("slbNewCfgPort");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/slbNewCfgPort");
        } else {
            pi.setHelp("slbNewCfgPort");
        }
        pi.setMaxSize(vard[0], "slbPortTableMaxSize");
        pi.setInsert(1, vard[0]);
        pi.setDelete(2, "slbNewCfgPortDelete");
        /* ************************************************************* */
        String[] varf = {"slbNewCfgPeerIndex",
                "slbNewCfgPeerIpAddr",
                "slbNewCfgPeerState",
        };
        // Peers is a small table with its own size limit, insert and delete.
        pi = findPanelInfo(vInfo, "Peers");
        pi.addMibVars(new Vector(Arrays.asList(varf)));
        pi.setPanelType(1);
        pi.setPrefix("slbNewCfgPeer");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4Synchro");
        } else {
            pi.setHelp("cfgL4Synchro");
        }
        pi.setMaxSize(varf[0], "slbPeerTableMaxSize");
        pi.setInsert(1, varf[0]);
        pi.setDelete(2, "slbNewCfgPeerDelete");
    }

    /**
     * Adds the virtual server BWM contract column, swaps the Virtual Servers panel arguments so
     * its services dialog opens through editVirtual_ServicesWithBWM, and switches to the BWM
     * insert form. The contract's default is its discovered index maximum, mapped after
     * fillEditSLB has run.
     */
    protected void fillEditSLBWithBWM(Vector vInfo,
                                      SnmpSession session,
                                      PhysicalElement[] peArray) {
        fillEditSLB(vInfo, session, peArray);
        String[] varl = {"slbNewCfgVirtServerBwmContract",
        };

        // Get the bwmContractIndexMax
        Discover.mapIndexMax("slbNewCfgVirtServerBwmContract", "bwmContractTableMaxEnt", session, peArray[0]);
        // Reads back the maximum mapped just above for peArray[0]; it becomes the node's default.
        int defVal = Discover.getIndexMax("slbNewCfgVirtServerBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("slbNewCfgVirtServerBwmContract",
                peArray[0]);
        contractNode.setDefaultInt(defVal);

        PanelInfo pi = findPanelInfo(vInfo, "Virtual Servers");
        pi.addMibVars(new Vector(Arrays.asList(varl)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
        };
        // The panel class is set again with a new argument array; only the method-name string
        // differs from fillEditSLB's call.
        Object[] pParams = {null, null, "editVirtual_ServicesWithBWM"};
        pi.setPanelClass(vServerTableClass == null ? (vServerTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VServerTable")) : vServerTableClass,
                pTypes, pParams);
        // Replaces the VirtualServerInsertForm that fillEditSLB set.
        pi.setInsertFormClass(virtualServerInsertFormBwmClass == null ? (virtualServerInsertFormBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VirtualServerInsertFormBWM")) : virtualServerInsertFormBwmClass);
    }


    /**
     * GSLB dialog built from fillEditGSLB.
     */
    public DMDialog editGSLB(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditGSLB(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Global Server Load Balance");
        return dmd;
    }

    /**
     * Records GSLB General, Remote Sites, Lookup and Network Preferences; the two tables get size
     * limits, insert value 1 on their index column and delete value 2.
     */
    protected void fillEditGSLB(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"gslbNewCfgGenState",
                "gslbNewCfgGenDnsHandoff",
                "gslbNewCfgGenDnsTTL",
                "gslbNewCfgGenHttpRedirect",
                "gslbNewCfgGenDnsLocalPref",
                "gslbNewCfgGenRemSiteUpdateInterval",
                "gslbNewCfgGenMinco",
                "gslbNewCfgGenOne",
                "gslbNewCfgGenUsern",
                "gslbNewCfgGenGeo",
                "-",
                "gslbStatMaintInGoodSiteUpdates",
                "gslbStatMaintInBadSiteUpdates"
        };
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("gslbStatMaintIn");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/cfgL4GLobalGen");
        } else {
            pi.setHelp("cfgL4GLobalGen");
        }
        /* ************************************************************* */
        String[] varb = {"gslbNewCfgRemSiteIndx",
                "gslbNewCfgRemSitePrimaryIp",
                "gslbNewCfgRemSiteSecondaryIp",
                "gslbNewCfgRemSiteState",
                "gslbNewCfgRemSiteUpdate",
        };
        // Remote Sites is a table keyed on gslbNewCfgRemSiteIndx.
        pi = findPanelInfo(vInfo, "Remote Sites");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(1);
        pi.setPrefix("gslbNewCfgRemSite");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4GLobalRem");
        } else {
            pi.setHelp("cfgL4GLobalRem");
        }
        pi.setMaxSize(varb[0], "gslbRemSiteTableMaxSize");
        pi.setInsert(1, varb[0]);
        pi.setDelete(2, "gslbNewCfgRemSiteDelete");
        /* ************************************************************* */
        String[] varc = {"gslbNewCfgGenLookups",
                "gslbNewCfgGenLookupDname",
        };
        pi = findPanelInfo(vInfo, "Lookup");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(2);
        pi.setPrefix("gslbNewCfgGen");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4GLobalLookup");
        } else {
            pi.setHelp("cfgL4GLobalLookup");
        }
        /* ************************************************************* */
        String[] vard = {"gslbNewCfgNetworkIndx",
                "gslbNewCfgNetworkSourceIp",
                "gslbNewCfgNetworkNetMask",
                "gslbNewCfgNetworkVip1",
                "gslbNewCfgNetworkVip2",
        };
        // Network Preferences is keyed on gslbNewCfgNetworkIndx, with its own size variable.
        pi = findPanelInfo(vInfo, "Network Preferences");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(1);
        pi.setPrefix("gslbNewCfgNetwork");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4GLobalNetPref");
        } else {
            pi.setHelp("cfgL4GLobalNetPref");
        }
        pi.setMaxSize(vard[0], "gslbNetworkTableMaxSize");
        pi.setInsert(1, vard[0]);
        pi.setDelete(2, "gslbNewCfgNetworkDelete");
        /* ************************************************************* */
    }

    /**
     * URL parsing dialog; its BWM fill adds nothing beyond the plain one.
     */
    public DMDialog editURLParsingWithBWM(JFrame jf,
                                          SnmpSession session,
                                          PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditURLParsingWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("URL Parsing");
        return dmd;
    }

    /**
     * Delegates to fillEditURLParsing; no BWM variables are added for URL parsing.
     */
    protected void fillEditURLParsingWithBWM(Vector vInfo,
                                             SnmpSession session,
                                             PhysicalElement[] peArray) {
        fillEditURLParsing(vInfo, session, peArray);
    }

    /**
     * URL parsing dialog built from fillEditURLParsing.
     */
    public DMDialog editURLParsing(JFrame jf,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditURLParsing(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("URL Parsing");
        return dmd;
    }

    /**
     * Adds the Load Balance path table after the Expressions and Redirection tabs from
     * fillEditURLParsingBase, with a rule on row 1 that covers the path string column and forbids
     * deleting that row.
     */
    protected void fillEditURLParsing(Vector vInfo,
                                      SnmpSession session,
                                      PhysicalElement[] peArray) {
        fillEditURLParsingBase(vInfo, session, peArray);
        String[] vari = {"slbNewCfgUrlLbPathIndex",
                "slbNewCfgUrlLbPathString",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Load Balance");
        pi.addMibVars(new Vector(Arrays.asList(vari)));
        pi.setPanelType(1);
        pi.setPrefix("slbNewCfgUrlLb");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4UrlLB");
        } else {
            pi.setHelp("cfgL4UrlLB");
        }
        pi.setMaxSize(vari[0], "slbUrlLbPathTableMaxSize");
        pi.setInsert(1, vari[0]);
        pi.setDelete(2, "slbNewCfgUrlLbPathDelete");
        int[] rowIndex1 = {1};
        String[] rowVars = {"slbNewCfgUrlLbPathString",
        };
        // The full column list handed to the rule is vari, the two Load Balance columns.
        RowRule rr = new RowRule(peArray[0].getPEInfo().getMibNodes(),
                rowIndex1, rowVars,
                false, vari);
        rr.setAllowRowDelete(false);
        pi.addRowRule(rr);
    }

    /**
     * Records the Expressions table, a reflective ExpressionTable panel with insert form, size
     * limit, insert and delete, and the Redirection form.
     */
    private void fillEditURLParsingBase(Vector vInfo,
                                        SnmpSession session,
                                        PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"slbNewCfgUrlExpIndex",
                "slbNewCfgUrlExpression",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Expressions");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
        };
        Object[] pParams = {null, null};
        pi.setPanelClass(expressionTableClass == null ? (expressionTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionTable")) : expressionTableClass,
                pTypes, pParams);
        pi.setInsertFormClass(expressionInsertFormClass == null ? (expressionInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionInsertForm")) : expressionInsertFormClass);
        pi.setPrefix("slbNewCfgUrl");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4URLExp");
        } else {
            pi.setHelp("cfgL4URLExp");
        }
        pi.setMaxSize(vara[0], "slbUrlExpTableMaxSize");
        pi.setInsert(1, vara[0]);
        pi.setDelete(2, "slbNewCfgUrlExpDelete");
        /* ************************************************************* */
        String[] varb = {"slbNewCfgUrlRedirNonGetOrigSrv",
                "slbNewCfgUrlRedirCookieOrigSrv",
                "slbNewCfgUrlRedirNoCacheOrigSrv",
                "slbNewCfgUrlRedirUriHashLength",
                "slbNewCfgUrlRedirHeader",
                "slbNewCfgUrlRedirHeaderName",
                "slbNewCfgUrlLbErrorMsg",
        };
        pi = findPanelInfo(vInfo, "Redirection");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(2);
        pi.setPrefix("slbNewCfgUrlRedir");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/cfgL4UrlRdir");
        } else {
            pi.setHelp("cfgL4UrlRdir");
        }
        /* ************************************************************* */
    }

    /**
     * Filters dialog with the BWM contract column.
     */
    public DMDialog editFiltersWithBWM(JFrame jf,
                                       SnmpSession session,
                                       PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditFiltersWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Filters");
        return dmd;
    }

    /**
     * Adds the filter BWM contract column and FilterInsertBWM form after fillEditFilters, setting
     * the contract default from its discovered index maximum.
     */
    protected void fillEditFiltersWithBWM(Vector vInfo,
                                          SnmpSession session,
                                          PhysicalElement[] peArray) {
        fillEditFilters(vInfo, session, peArray);
        String[] varIPTable = {"fltNewCfgBwmContract"};
        // Get the bwmContractIndexMax
        Discover.mapIndexMax("fltNewCfgBwmContract", "bwmContractTableMaxEnt", session, peArray[0]);
        int defVal = Discover.getIndexMax("fltNewCfgBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("fltNewCfgBwmContract",
                peArray[0]);
        contractNode.setDefaultInt(defVal);

        PanelInfo pi = findPanelInfo(vInfo, "Filters");
        pi.addMibVars(new Vector(Arrays.asList(varIPTable)));
        // Replaces the FilterInsert form that fillEditFilters set; both forms come from this
        // package.
        pi.setInsertFormClass(filterInsertBwmClass == null ? (filterInsertBwmClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsertBWM")) : filterInsertBwmClass);
    }

    /**
     * Filters dialog built from fillEditFilters.
     */
    public DMDialog editFilters(JFrame jf,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditFilters(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Filters");
        return dmd;
    }

    /**
     * Records one Filters table built by FilterTable with 37 columns, walk type 1, insert value 2
     * on fltNewCfgIndx and delete value 2 on fltNewCfgDelete. The redirect group column is first
     * tied to slbGroupTableMaxSize through the session.
     */
    protected void fillEditFilters(Vector vInfo,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] varc = {"fltNewCfgIndx",
                "fltNewCfgState",
                "fltNewCfgAction",
                "fltNewCfgInvert",
                "fltNewCfgLog",
                "fltNewCfgCache",
                "fltNewCfgClientProxy",
                "fltNewCfgSrcIp",
                "fltNewCfgSrcIpMask",
                "fltNewCfgDstIp",
                "fltNewCfgDstIpMask",
                "fltNewCfgSrcMac",
                "fltNewCfgDstMac",
                "fltNewCfgProtocol",
                "fltNewCfgRangeLowSrcPort",
                "fltNewCfgRangeHighSrcPort",
                "fltNewCfgRangeLowDstPort",
                "fltNewCfgRangeHighDstPort",
                "fltNewCfgRedirPort",
                "fltNewCfgRedirGroup",
                "fltNewCfgUrlRedir",
                "fltNewCfgNat",
                "fltNewCfgFtpNatActive",
                "fltNewCfgNatTimeout",
                "fltNewCfgTcpAck",
                "fltNewCfgAclTcpUrg",
                "fltNewCfgAclTcpAck",
                "fltNewCfgAclTcpPsh",
                "fltNewCfgAclTcpRst",
                "fltNewCfgAclTcpSyn",
                "fltNewCfgAclTcpFin",
                "fltNewCfgAclIcmp",
                "fltNewCfgAclIpOption",
                "fltNewCfgAclIpTos",
                "fltNewCfgAclIpTosMask",
                "fltNewCfgAclIpTosNew",
                "fltNewCfgFwlb",
        };
        Discover.mapIndexMax("fltNewCfgRedirGroup", "slbGroupTableMaxSize", session, peArray[0]);
        PanelInfo pi = findPanelInfo(vInfo, "Filters");
        // createDMDialog applies this walk type only if FilterTable is an EMSEditTable.
        pi.setTableWalkType(1);
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
        };
        Object[] pParams = {null, null};
        pi.setPanelClass(filterTableClass == null ? (filterTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterTable")) : filterTableClass,
                pTypes, pParams);
        pi.setPrefix("fltNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/fltNewCfg");
        } else {
            pi.setHelp("fltNewCfg");
        }
        pi.setMaxSize(varc[0], "fltCfgTableMaxSize");
        pi.setInsert(2, varc[0]);
        pi.setInsertFormClass(filterInsertClass == null ? (filterInsertClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.FilterInsert")) : filterInsertClass);
        pi.setDelete(2, "fltNewCfgDelete");
    }

    /**
     * Services dialog with BWM additions; the BWM Virtual Servers tab passes this method's name to
     * VServerTable.
     */
    public DMDialog editVirtual_ServicesWithBWM(JFrame jf,
                                                SnmpSession session,
                                                PhysicalElement[] peArray,
                                                EditTable dmp) {
        Vector vInfo = new Vector();
        fillEditVirtual_ServicesWithBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual Services");
        return dmd;
    }

    /**
     * Adds the virtual service BWM contract column and insert form after fillEditVirtual_Services,
     * with the contract default set from its discovered index maximum.
     */
    protected void fillEditVirtual_ServicesWithBWM(Vector vInfo,
                                                   SnmpSession session,
                                                   PhysicalElement[] peArray) {
        fillEditVirtual_Services(vInfo, session, peArray);
        String[] varIPTable = {"slbNewCfgVirtServiceBwmContract"};

        // Get the bwmContractIndexMax
        Discover.mapIndexMax("slbNewCfgVirtServiceBwmContract", "bwmContractTableMaxEnt", session, true, peArray[0]);
        int defVal = Discover.getIndexMax("slbNewCfgVirtServiceBwmContract", peArray[0]);
        // set defVal as the default
        DMMibNode contractNode = DMMibNode.get("slbNewCfgVirtServiceBwmContract",
                peArray[0]);
        contractNode.setDefaultInt(defVal);

        PanelInfo pi = findPanelInfo(vInfo, "Services");
        pi.addMibVars(new Vector(Arrays.asList(varIPTable)));
        pi.setInsertFormClass(insertVirtServiceBwmClass == null ? (insertVirtServiceBwmClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertVirtServiceBWM")) : insertVirtServiceBwmClass);
    }

    /**
     * Services dialog without BWM; the plain Virtual Servers tab passes this method's name to
     * VServerTable.
     */
    public DMDialog editVirtual_Services(JFrame jf,
                                         SnmpSession session,
                                         PhysicalElement[] peArray,
                                         EditTable dmp) {
        Vector vInfo = new Vector();
        fillEditVirtual_Services(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual Services");
        return dmd;
    }

    /**
     * Records the Services table, whose first column is the virtual server index and second the
     * service index; the size limit and insert use the service index. The virtual server and real
     * group columns are tied to their table maxima first. Unlike the other WSM tables, the WSM
     * branch here sets no index type.
     */
    protected void fillEditVirtual_Services(Vector vInfo,
                                            SnmpSession session,
                                            PhysicalElement[] peArray) {
        // Despite its name, rowIndex holds column variable names, not row numbers.
        String[] rowIndex = {
                "slbNewCfgVirtServIndex",
                "slbNewCfgVirtServiceIndex",
                "slbNewCfgVirtServiceVirtPort",
                "slbNewCfgVirtServiceRealGroup",
                "slbNewCfgVirtServiceRealPort",
                "slbNewCfgVirtServiceUDPBalance",
                "slbNewCfgVirtServicePBind",
                "slbNewCfgVirtServiceHname",
                "slbNewCfgVirtServiceHttpSlb",
                "slbNewCfgVirtServiceDirServerRtn",
        };
        Discover.mapIndexMax("slbNewCfgVirtServIndex", "slbVirtServerTableMaxSize", session, peArray[0]);
        Discover.mapIndexMax("slbNewCfgVirtServiceRealGroup", "slbGroupTableMaxSize", session, peArray[0]);
        PanelInfo pi = findPanelInfo(vInfo, "Services");
        pi.addMibVars(new Vector(Arrays.asList(rowIndex)));
        pi.setPanelType(1);
        pi.setPrefix("slbNewCfgVirtService");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/slbNewCfgVirtService");
        } else {
            pi.setHelp("slbNewCfgVirtService");
        }
        // The size limit is keyed on the service index, the second column, not on the first.
        pi.setMaxSize("slbNewCfgVirtServiceIndex", "slbVirtServicesTableMaxSize");
        pi.setInsert(2, "slbNewCfgVirtServiceIndex");
        pi.setInsertFormClass(insertVirtServiceClass == null ? (insertVirtServiceClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.InsertVirtService")) : insertVirtServiceClass);
        pi.setDelete(2, "slbNewCfgVirtServiceDelete");
    }


    /**
     * VRRP dialog built from fillEditVRRP.
     */
    public DMDialog editVRRP(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditVRRP(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual Routing");
        return dmd;
    }

    /**
     * Records VRRP General, Routers, Interfaces and Groups. Routers and Interfaces are reflective
     * VRRPTable panels, Groups a plain table; each table gets a size limit, insert value 1 on its
     * index column and delete value 2. The router and group interface columns are tied to
     * ipInterfaceTableMax.
     */
    protected void fillEditVRRP(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"vrrpNewCfgGenState",                       // idx == 1
                "vrrpNewCfgGenTckVirtRtrInc",               // idx == 2
                "vrrpNewCfgGenTckIpIntfInc",                // idx == 3
                "vrrpNewCfgGenTckVlanPortInc",              // idx == 4
                "vrrpNewCfgGenTckL4PortInc",                // idx == 5
                "vrrpNewCfgGenTckRServerInc",               // idx == 6
                "vrrpNewCfgGenTckHsrpInc",                  // idx == 7
                "vrrpNewCfgGenHotstandby",                  // idx == 8
        };
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("vrrpNewCfgGen");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/vrrpNewCfgGen");
        } else {
            pi.setHelp("vrrpNewCfgGen");
        }
        /* ************************************************************* */
        String[] varb = {"vrrpNewCfgVirtRtrIndx",                 // idx == 1
                "vrrpNewCfgVirtRtrID",                    // idx == 2
                "vrrpNewCfgVirtRtrAddr",                  // idx == 3
                "vrrpNewCfgVirtRtrIfIndex",               // idx == 4
                "vrrpNewCfgVirtRtrState",                 // idx == 5
                "vrrpNewCfgVirtRtrPriority",              // idx == 6
                "vrrpNewCfgVirtRtrInterval",              // idx == 7
                "vrrpNewCfgVirtRtrPreempt",               // idx == 8
                "vrrpNewCfgVirtRtrSharing",               // idx == 9
                "vrrpNewCfgVirtRtrTckVirtRtr",            // idx == 10
                "vrrpNewCfgVirtRtrTckIpIntf",             // idx == 11
                "vrrpNewCfgVirtRtrTckVlanPort",           // idx == 12
                "vrrpNewCfgVirtRtrTckL4Port",             // idx == 13
                "vrrpNewCfgVirtRtrTckRServer",            // idx == 14
                "vrrpNewCfgVirtRtrTckHsrp",               // idx == 15
        };
        // Must run before the Routers tab is recorded; it uses the session and peArray[0].
        Discover.mapIndexMax("vrrpNewCfgVirtRtrIfIndex", "ipInterfaceTableMax", session, peArray[0]);
        pi = findPanelInfo(vInfo, "Routers");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass
        };
        Object[] pParams = {null, null};
        pi.setPanelClass(vrrpTableClass == null ? (vrrpTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : vrrpTableClass,
                pTypes, pParams);
        pi.setPrefix("vrrpNewCfgVirtRtr");
        // The insert form is set on the Routers tab only; Interfaces gets none.
        pi.setInsertFormClass(vrrpInsertFormClass == null ? (vrrpInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPInsertForm")) : vrrpInsertFormClass);
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/vrrpNewCfgVirtRtr");
        } else {
            pi.setHelp("vrrpNewCfgVirtRtr");
        }
        pi.setMaxSize(varb[0], "vrrpVirtRtrTableMaxSize");
        pi.setInsert(1, varb[0]);
        pi.setDelete(2, "vrrpNewCfgVirtRtrDelete");
        /* ************************************************************* */
        String[] vard = {"vrrpNewCfgIfIndx",                      // idx == 1
                "vrrpNewCfgIfAuthType",                   // idx == 2
                "vrrpNewCfgIfPasswd",                     // idx == 3
                "ipCurCfgIntfAddr",                       // idx == 4
                "ipCurCfgIntfState",                      // idx == 5
        };
        pi = findPanelInfo(vInfo, "Interfaces");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pTypes = new Class[]{new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass,
        };
        pParams = new Object[]{null, null};
        pi.setPanelClass(vrrpTableClass == null ? (vrrpTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable")) : vrrpTableClass,
                pTypes, pParams);
        pi.setPrefix("vrrpNewCfgIf");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/vrrpNewCfgIf");
        } else {
            pi.setHelp("vrrpNewCfgIf");
        }
        pi.setMaxSize(vard[0], "vrrpIfTableMaxSize");
        pi.setInsert(1, vard[0]);
        pi.setDelete(2, "vrrpNewCfgIfDelete");
        /* ************************************************************* */
        String[] vare = {"vrrpNewCfgVirtRtrGrpIndx",               // idx == 1
                "vrrpNewCfgVirtRtrGrpID",                  // idx == 2
                "vrrpNewCfgVirtRtrGrpIfIndex",             // idx == 3
                "vrrpNewCfgVirtRtrGrpInterval",            // idx == 4
                "vrrpNewCfgVirtRtrGrpPriority",            // idx == 5
                "vrrpNewCfgVirtRtrGrpPreempt",             // idx == 6
                "vrrpNewCfgVirtRtrGrpState",               // idx == 7
                "vrrpNewCfgVirtRtrGrpSharing",             // idx == 8
                "vrrpNewCfgVirtRtrGrpTckVirtRtr",          // idx == 9
                "vrrpNewCfgVirtRtrGrpTckIpIntf",           // idx == 10
                "vrrpNewCfgVirtRtrGrpTckVlanPort",         // idx == 11
                "vrrpNewCfgVirtRtrGrpTckL4Port",           // idx == 12
                "vrrpNewCfgVirtRtrGrpTckRServer",          // idx == 13
                "vrrpNewCfgVirtRtrGrpTckHsrp",             // idx == 14
        };
        // Same interface-column mapping as for routers, here for the group interface column.
        Discover.mapIndexMax("vrrpNewCfgVirtRtrGrpIfIndex", "ipInterfaceTableMax", session, peArray[0]);
        pi = findPanelInfo(vInfo, "Groups");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        pi.setPanelType(1);
        pi.setPrefix("vrrpNewCfgVirtRtrGrp");
        pi.setInsertFormClass(vrrpGroupInsertFormClass == null ? (vrrpGroupInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPGroupInsertForm")) : vrrpGroupInsertFormClass);
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/vrrpNewCfgVirtGrp");
        } else {
            pi.setHelp("vrrpNewCfgVirtGrp");
        }
        pi.setMaxSize(vare[0], "vrrpVirtRtrGrpTableMaxSize");
        pi.setInsert(1, vare[0]);
        pi.setDelete(2, "vrrpNewCfgVirtRtrGrpDelete");
        /* ************************************************************* */
    }

    /**
     * BWM dialog built from fillEditBWM.
     */
    public DMDialog editBWM(JFrame jf,
                            SnmpSession session,
                            PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillEditBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Bandwidth Management");
        return dmd;
    }

    /**
     * Records BWM General, Traffic Policies and Traffic Contracts. Policies is a reflective
     * BWMPolicyTable panel; Contracts is a plain table whose row at the discovered contract index
     * maximum gets a rule built with the flags true, false over the contract columns.
     */
    protected void fillEditBWM(Vector vInfo,
                               SnmpSession session,
                               PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"bwmNewCfgGenState",
                "bwmNewCfgGenEnforcePolicy",
                "bwmNewCfgGenSmtpUser",
        };
        PanelInfo pi = findPanelInfo(vInfo, "General");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("bwmNewCfgGen");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/cfgBWMGen");
        } else {
            pi.setHelp("cfgBWMGen");
        }
        /* ************************************************************* */
        String[] varb = {"bwmNewCfgPolicyIndx",
                "bwmNewCfgPolicyTosIn",
                "bwmNewCfgPolicyTosOut",
                "bwmNewCfgPolicyHard",
                "bwmNewCfgPolicySoft",
                "bwmNewCfgPolicyResv",
                "bwmNewCfgPolicyBuffer",
        };
        pi = findPanelInfo(vInfo, "Traffic Policies");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setInsertFormClass(bwmPolicyInsertFormClass == null ? (bwmPolicyInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyInsertForm")) : bwmPolicyInsertFormClass);
        Class[] pTypes = {new String[1].getClass(),
                dmDialogClass == null ? (dmDialogClass = classForName("com.ixrolio.fswitch.dm.DMDialog")) : dmDialogClass};
        Object[] pParams = {null, null};
        pi.setPanelClass(bwmPolicyTableClass == null ? (bwmPolicyTableClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyTable")) : bwmPolicyTableClass,
                pTypes, pParams);
        pi.setPrefix("bwmNewCfgPolicy");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgBwmTrafficPol");
        } else {
            pi.setHelp("cfgBwmTrafficPol");
        }
        pi.setMaxSize("bwmNewCfgPolicyIndx", "bwmPolicyTableMaxEnt");
        pi.setInsert(1, "bwmNewCfgPolicyIndx");
        pi.setDelete(2, "bwmNewCfgPolicyDelete");
        /* ************************************************************* */
        String[] vard = {"bwmNewCfgContractIndx",
                "bwmNewCfgContractName",
                "bwmNewCfgContractState",
                "bwmNewCfgContractPolicy",
                "bwmNewCfgContractPrec",
                "bwmNewCfgContractUseTos",
                "bwmNewCfgContractHistory",
        };
        pi = findPanelInfo(vInfo, "Traffic Contracts");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(1);
        pi.setInsertFormClass(bwmInsertFormClass == null ? (bwmInsertFormClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMInsertForm")) : bwmInsertFormClass);
        pi.setPrefix("bwmNewCfgContract");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgBwmTrafficCon");
        } else {
            pi.setHelp("cfgBwmTrafficCon");
        }

        // Get the bwmContractIndexMax
        Discover.mapIndexMax("bwmNewCfgContractIndx", "bwmContractTableMaxEnt", session, peArray[0]);
        // defVal is the maximum mapped just above; it names the row the rule at the end of this
        // method covers, so with a maximum of 256, for example, rowIndex1 is {256}.
        int defVal = Discover.getIndexMax("bwmNewCfgContractIndx", peArray[0]);

        pi.setMaxSize("bwmNewCfgContractIndx", "bwmContractTableMaxEnt");
        pi.setInsert(1, "bwmNewCfgContractIndx");
        pi.setDelete(2, "bwmNewCfgContractDelete");

        int[] rowIndex1 = {defVal};
        // Built after the seven contract columns were added, so getMibVarsArray returns all of
        // them.
        pi.addRowRule(new RowRule(peArray[0].getPEInfo().getMibNodes(),
                rowIndex1, true, false, pi.getMibVarsArray()));
        /* ************************************************************* */
    }

    /**
     * SLB monitoring dialog built from fillGraphSLB.
     */
    public DMDialog graphSLB(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphSLB(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Server Load Balancing");
        return dmd;
    }

    /**
     * Records monitoring tabs for real server ports, real servers, groups, virtual servers and
     * real server state. For real servers, groups and virtual servers it first asks Discover for
     * existing row indexes: with at least one row the tab becomes a graph over those rows without
     * the index column; with none it falls back to a plain table that includes the index column.
     */
    protected void fillGraphSLB(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"slbStatPortRealServerPortIndex",
                "slbStatPortRealServerServerIndex",
                "slbStatPortRealServerCurrSessions",
                "slbStatPortRealServerTotalSessions",
                "slbStatPortRealServerHCOctetsHigh32",
                "slbStatPortRealServerHCOctetsLow32",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Real Server Ports");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(1);
        pi.setPrefix("slbStatPortRealServer");
        if (DmId.isWSMCapable()) {
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4SLBports");
        } else {
            pi.setHelp("monL4SLBports");
        }
        /* ************************************************************* */
        String[] varb = {"slbStatRServerIndex",
                "slbStatRServerCurrSessions",
                "slbStatRServerTotalSessions",
                "slbStatRServerHighestSessions",
                "slbStatRServerHCOctetsHigh32",
                "slbStatRServerHCOctetsLow32",
                "slbStatRServerFailures",
        };
        Discover disc = Discover.getInstance();
        // Asks Discover, through session, for the index values present in slbStatRServerIndex on
        // peArray[0]; the count decides the panel type below.
        Array indexes = disc.discoverIndexes(varb[0],
                session,
                peArray[0]);
        pi = findPanelInfo(vInfo, "Real Servers");
        pi.setPrefix("slbStatRServer");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4SLBserver");
        } else {
            pi.setHelp("monL4SLBserver");
        }
        // Example: with rows 1 and 3 discovered, Real Servers becomes a type-3 graph over indexes
        // 1 and 3 with six counters; with none it is a type-1 table of all seven columns.
        if (indexes.size() > 0) {
            String[] varb2 = {"slbStatRServerCurrSessions",
                    "slbStatRServerTotalSessions",
                    "slbStatRServerHighestSessions",
                    "slbStatRServerHCOctetsHigh32",
                    "slbStatRServerHCOctetsLow32",
                    "slbStatRServerFailures",
            };
            pi.addMibVars(new Vector(Arrays.asList(varb2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(varb)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
        /* ************************************************************* */
        String[] varc = {"slbStatGroupIndex",
                "slbStatGroupCurrSessions",
                "slbStatGroupTotalSessions",
                "slbStatGroupHighestSessions",
                "slbStatGroupHCOctetsHigh32",
                "slbStatGroupHCOctetsLow32",
        };
        disc = Discover.getInstance();
        indexes = disc.discoverIndexes(varc[0],
                session,
                peArray[0]);
        pi = findPanelInfo(vInfo, "Groups");
        pi.setPrefix("slbStatGroup");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4SLBgroups");
        } else {
            pi.setHelp("monL4SLBgroups");
        }
        // Same rule for groups: five counters graphed over discovered rows, or a six-column table.
        if (indexes.size() > 0) {
            String[] varc2 = {"slbStatGroupCurrSessions",
                    "slbStatGroupTotalSessions",
                    "slbStatGroupHighestSessions",
                    "slbStatGroupHCOctetsHigh32",
                    "slbStatGroupHCOctetsLow32",
            };
            pi.addMibVars(new Vector(Arrays.asList(varc2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(varc)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
        /* ************************************************************* */
        String[] vard = {"slbStatVServerIndex",
                "slbStatVServerCurrSessions",
                "slbStatVServerTotalSessions",
                "slbStatVServerHighestSessions",
                "slbStatVServerHCOctetsHigh32",
                "slbStatVServerHCOctetsLow32",
                "slbStatVServerHeaderHits",
                "slbStatVServerHeaderMisses",
                "slbStatVServerHeaderTotalSessions",
        };
        disc = Discover.getInstance();
        indexes = disc.discoverIndexes(vard[0],
                session,
                peArray[0]);
        pi = findPanelInfo(vInfo, "Virtual Servers");
        pi.setPrefix("slbStatVServer");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4SLBvirtual");
        } else {
            pi.setHelp("monL4SLBvirtual");
        }
        // Same rule for virtual servers: eight counters graphed, or a nine-column table.
        if (indexes.size() > 0) {
            String[] vard2 = {"slbStatVServerCurrSessions",
                    "slbStatVServerTotalSessions",
                    "slbStatVServerHighestSessions",
                    "slbStatVServerHCOctetsHigh32",
                    "slbStatVServerHCOctetsLow32",
                    "slbStatVServerHeaderHits",
                    "slbStatVServerHeaderMisses",
                    "slbStatVServerHeaderTotalSessions",
            };
            pi.addMibVars(new Vector(Arrays.asList(vard2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(vard)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
        /* ************************************************************* */
        String[] vare = {"slbRealServerInfoIndex",
                "slbRealServerInfoIpAddr",
                "slbRealServerInfoState",
                "slbRealServerInfoOverflow",
                "slbRealServerInfoSwitchPort",
                "slbRealServerInfoHealthLayer",
                "slbRealServerMacAddr",
        };
        // Real server state is always a table; no index discovery is done for it.
        pi = findPanelInfo(vInfo, "Real Servers State");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        pi.setPanelType(1);
        pi.setPrefix("slbRealServer");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4SLBState");
        } else {
            pi.setHelp("monL4SLBState");
        }
        /* ************************************************************* */
    }

    /**
     * Switch monitoring dialog; WSM devices get a blade title.
     */
    public DMDialog graphSwitch(JFrame jf,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphSwitch(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        if (DmId.isWSMCapable()) {
            dmd.setTitle("WSM Blade");
        } else {
            dmd.setTitle("Monitor");
        }
        return dmd;
    }

    /**
     * Records graph tabs for IP, ICMP in, ICMP out, RIP and SNMP counters, then two forms of
     * memory, packet and miscellaneous counters; all use index type 3 on WSM devices.
     */
    protected void fillGraphSwitch(Vector vInfo,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"ipInReceives",
                "ipInHdrErrors",
                "ipInAddrErrors",
                "ipForwDatagrams",
                "ipInUnknownProtos",
                "ipInDiscards",
                "ipInDelivers",
                "ipOutRequests",
                "ipOutDiscards",
                "ipOutNoRoutes",
                "ipFragOKs",
                "ipFragFails",
                "ipFragCreates",
                "ipReasmReqds",
                "ipReasmOKs",
                "ipReasmFails",
                "ipRoutingDiscards",
        };
        PanelInfo pi = findPanelInfo(vInfo, "IP");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(3);
        pi.setPrefix("ip");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/ipgr");
        } else {
            pi.setHelp("ipgr");
        }
        /* ************************************************************* */
        String[] varb = {"icmpInSrcQuenchs",
                "icmpInRedirects",
                "icmpInEchos",
                "icmpInEchoReps",
                "icmpInTimestamps",
                "icmpInTimestampReps",
                "icmpInAddrMasks",
                "icmpInAddrMaskReps",
                "icmpInParmProbs",
                "icmpInDestUnreachs",
                "icmpInTimeExcds",
                "icmpInMsgs",
                "icmpInErrors",
        };
        pi = findPanelInfo(vInfo, "ICMP In");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(3);
        pi.setPrefix("icmpIn");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/icmpIn");
        } else {
            pi.setHelp("icmpIn");
        }
        /* ************************************************************* */
        String[] varc = {"icmpOutSrcQuenchs",
                "icmpOutRedirects",
                "icmpOutEchos",
                "icmpOutEchoReps",
                "icmpOutTimestamps",
                "icmpOutTimestampReps",
                "icmpOutAddrMasks",
                "icmpOutAddrMaskReps",
                "icmpOutParmProbs",
                "icmpOutDestUnreachs",
                "icmpOutTimeExcds",
                "icmpOutMsgs",
                "icmpOutErrors",
        };
        pi = findPanelInfo(vInfo, "ICMP Out");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(3);
        pi.setPrefix("icmpOut");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/icmpOut");
        } else {
            pi.setHelp("icmpOut");
        }
        /* ************************************************************* */
        String[] vard = {"ripStatInPkts",
                "ripStatOutPkts",
                "ripStatInErrorPkts",
        };
        pi = findPanelInfo(vInfo, "RIP");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(3);
        pi.setPrefix("ripStat");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/ripgr");
        } else {
            pi.setHelp("ripgr");
        }
        /* ************************************************************* */
        String[] vare = {"snmpInPkts",
                "snmpOutPkts",
                "snmpInTotalReqVars",
                "snmpInTotalSetVars",
                "snmpInGetRequests",
                "snmpInGetNexts",
                "snmpInSetRequests",
                "snmpOutGetResponses",
                "snmpOutTraps",
                "snmpInTooBigs",
                "snmpOutTooBigs",
                "snmpInNoSuchNames",
                "snmpOutNoSuchNames",
                "snmpInBadValues",
                "snmpOutBadValues",
                "snmpInGenErrs",
                "snmpOutGenErrs",
                "snmpInBadVersions",
                "snmpInBadCommunityNames",
                "snmpInBadCommunityUses",
                "snmpInASNParseErrs",
                "snmpInReadOnlys",
        };
        pi = findPanelInfo(vInfo, "SNMP");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        pi.setPanelType(3);
        pi.setPrefix("snmp");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/snmp");
        } else {
            pi.setHelp("snmp");
        }
        /* ************************************************************* */
        String[] varf = {"memStatsAllocs",
                "memStatsFrees",
                "memStatsAllocFails",
                "memStatsBytesCurr",
                "memStatsBytesHiwat",
                "memStatsPoolBytes",
                "memStatsLargest",
                "-",
                "pktStatsAllocs",
                "pktStatsFrees",
                "pktStatsAllocFails",
                "pktStatsMediums",
                "pktStatsJumbos",
                "pktStatsSmalls",
        };
        pi = findPanelInfo(vInfo, "WebOS Stats");
        pi.addMibVars(new Vector(Arrays.asList(varf)));
        pi.setPanelType(2);
        // The form mixes memStats and pktStats names, so no single prefix covers them and the
        // empty string is passed; the Stats form below does the same.
        pi.setPrefix("");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monSwWebStats");
        } else {
            pi.setHelp("monSwWebStats");
        }
        /* ************************************************************* */
        String[] varg = {"ftpSlbStatTotal",
                "ftpNatStatTotal",
                "-",
                "tcpStatCurConns",
                "tcpStatHalfOpens",
                "-",
                "dnsStatInGoodDnsRequests",
                "dnsStatInBadDnsRequests",
                "-",
                "slbStatMaintBackupServActs",
                "slbStatMaintOverflowServActs",
                "-",
                "arpStatEntries",
                "arpStatHighWater",
                "arpStatMaxEntries",
                "-",
                "routeStatEntries",
                "routeStatHighWater",
                "routeStatMaxEntries",
                "-",
                "vrrpStatInAdvers",
                "vrrpStatOutAdvers",
                "vrrpStatOutBadAdvers",
        };
        pi = findPanelInfo(vInfo, "Stats");
        pi.addMibVars(new Vector(Arrays.asList(varg)));
        pi.setPanelType(2);
        pi.setPrefix("");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monSwStats");
        } else {
            pi.setHelp("monSwStats");
        }
        /* ************************************************************* */
    }

    /**
     * Port monitoring dialog built from fillGraphPort.
     */
    public DMDialog graphPort(JFrame jf,
                              SnmpSession session,
                              PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphPort(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Monitor");
        return dmd;
    }

    /**
     * Records graph tabs for interface, Ethernet error, bridge and load-balance counters of a
     * port. Unlike the other monitoring methods, the WSM branches here change only the help key
     * and set no index type.
     */
    protected void fillGraphPort(Vector vInfo,
                                 SnmpSession session,
                                 PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"ifInOctets",
                "ifOutOctets",
                "ifInUcastPkts",
                "ifOutUcastPkts",
                "ifInMulticastPkts",
                "ifOutMulticastPkts",
                "ifInBroadcastPkts",
                "ifOutBroadcastPkts",
                "ifInDiscards",
                "ifOutDiscards",
                "ifInErrors",
                "ifOutErrors",
                "ifInUnknownProtos",
                "ifOutQLen",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Interface");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(3);
        pi.setPrefix("if");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/ifgr");
        } else {
            pi.setHelp("ifgr");
        }
        /* ************************************************************* */
        String[] varb = {"dot3StatsAlignmentErrors",
                "dot3StatsFCSErrors",
                "dot3StatsInternalMacTransmitErrors",
                "dot3StatsInternalMacReceiveErrors",
                "dot3StatsCarrierSenseErrors",
                "dot3StatsFrameTooLongs",
                "dot3StatsSQETestErrors",
                "dot3StatsDeferredTransmissions",
                "dot3StatsSingleCollisionFrames",
                "dot3StatsMultipleCollisionFrames",
                "dot3StatsLateCollisions",
                "dot3StatsExcessiveCollisions",
        };
        pi = findPanelInfo(vInfo, "Ethernet Errors");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(3);
        pi.setPrefix("dot3Stats");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/dot3Stats");
        } else {
            pi.setHelp("dot3Stats");
        }
        /* ************************************************************* */
        String[] varc = {"dot1dTpPortInFrames",
                "dot1dTpPortOutFrames",
                "dot1dTpPortInDiscards",
                "dot1dBasePortDelayExceededDiscards",
                "dot1dBasePortMtuExceededDiscards",
        };
        pi = findPanelInfo(vInfo, "Bridge");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(3);
        pi.setPrefix("dot1d");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/dot1dPort");
        } else {
            pi.setHelp("dot1dPort");
        }
        /* ************************************************************* */
        String[] vard = {"slbStatPortMaintCurBindings",
                "slbStatPortMaintBindingFails",
                "slbStatPortMaintNonTcpFrames",
                "slbStatPortMaintTcpFragments",
                "slbStatPortMaintUdpDatagrams",
                "slbStatPortMaintIncorrectVIPs",
                "slbStatPortMaintIncorrectVports",
                "slbStatPortMaintRealServerNoAvails",
                "slbStatPortMaintFilteredDeniedFrames",
        };
        pi = findPanelInfo(vInfo, "Load Balance");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(3);
        pi.setPrefix("slbStatPortMaint");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monPortLB");
        } else {
            pi.setHelp("monPortLB");
        }
        /* ************************************************************* */
    }

    /**
     * Bridge forwarding database dialog with one table.
     */
    public DMDialog graphBridge(JFrame jf,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphBridge(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Bridge Forwarding DB");
        return dmd;
    }

    /**
     * One read-only-by-content forwarding table of status, address and port.
     */
    protected void fillGraphBridge(Vector vInfo,
                                   SnmpSession session,
                                   PhysicalElement[] peArray) {
        String[] varb = {"dot1dTpFdbStatus",
                "dot1dTpFdbAddress",
                "dot1dTpFdbPort",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Forwarding");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(1);
        pi.setPrefix("dot1dTpFdb");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monBridge");
        } else {
            pi.setHelp("monBridge");
        }
    }

    /**
     * GSLB monitoring dialog built from fillGraphGSLB.
     */
    public DMDialog graphGSLB(JFrame jf,
                              SnmpSession session,
                              PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphGSLB(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Global Server Load Balancing");
        return dmd;
    }

    /**
     * Same discovery rule as fillGraphSLB: remote real servers are graphed over discovered rows
     * with two counters, or shown as a three-column table when none are found.
     */
    protected void fillGraphGSLB(Vector vInfo,
                                 SnmpSession session,
                                 PhysicalElement[] peArray) {
        String[] varb = {"gslbStatRemRealServerIndex",
                "gslbStatRemRealServerDnsHandoffs",
                "gslbStatRemRealServerHttpRedirs",
        };
        Discover disc = Discover.getInstance();
        Array indexes = disc.discoverIndexes(varb[0],
                session,
                peArray[0]);
        PanelInfo pi = findPanelInfo(vInfo, "Remote Real Servers");
        pi.setPrefix("gslbStatRemRealServer");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4globalSLB");
        } else {
            pi.setHelp("monL4globalSLB");
        }
        if (indexes.size() > 0) {
            String[] varb2 = {"gslbStatRemRealServerDnsHandoffs",
                    "gslbStatRemRealServerHttpRedirs",
            };
            pi.addMibVars(new Vector(Arrays.asList(varb2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(varb)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
    }

    /**
     * IP information dialog built from fillGraphIPInformation.
     */
    public DMDialog graphIPInformation(JFrame jf,
                                       SnmpSession session,
                                       PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphIPInformation(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("IP Routing");
        return dmd;
    }

    /**
     * Records Route, ARP, Interface, IP Address and TCP Connection tables, UDP Local table, and
     * TCP and UDP counter graphs, in that order.
     */
    protected void fillGraphIPInformation(Vector vInfo,
                                          SnmpSession session,
                                          PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"ipRouteInfoIndx",
                "ipRouteInfoDestIp",
                "ipRouteInfoMask",
                "ipRouteInfoGateway",
                "ipRouteInfoTag",
                "ipRouteInfoType",
                "ipRouteInfoInterface",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Route");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(1);
        pi.setPrefix("ipRouteInfo");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpRoute");
        } else {
            pi.setHelp("monIpRoute");
        }
        /* ************************************************************* */
        String[] varb = {"arpInfoDestIp",
                "arpInfoMacAddr",
                "arpInfoVLAN",
                "arpInfoSrcPort",
                "arpInfoRefPorts",
                "arpInfoFlag",
        };
        pi = findPanelInfo(vInfo, "ARP");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(1);
        pi.setPrefix("arpInfo");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpARP");
        } else {
            pi.setHelp("monIpARP");
        }
        /* ************************************************************* */
        String[] varc = {"ifIndexWsm",
                "ifDescr",
                "ifType",
                "ifMtu",
                "ifSpeed",
                "ifPhysAddress",
                "ifAdminStatus",
                "ifOperStatus",
                "ifLastChange",
                "ifSpecific",
        };
        pi = findPanelInfo(vInfo, "Interface");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(1);
        pi.setPrefix("if");
        // Ten false entries, one per varc column, so the whole Interface table is read-only.
        boolean[] editable = {
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false
        };
        pi.setEditableColumns(editable);
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpInt");
        } else {
            pi.setHelp("monIpInt");
        }
        /* ************************************************************* */
        String[] vard = {"ipAdEntAddr",
                "ipAdEntIfIndex",
                "ipAdEntNetMask",
                "ipAdEntBcastAddr",
                "ipAdEntReasmMaxSize",
        };
        pi = findPanelInfo(vInfo, "IP Address");
        pi.addMibVars(new Vector(Arrays.asList(vard)));
        pi.setPanelType(1);
        pi.setPrefix("ipAdEnt");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpIpAddr");
        } else {
            pi.setHelp("monIpIpAddr");
        }
        /* ************************************************************* */
        String[] vare = {"tcpActiveOpens",
                "tcpPassiveOpens",
                "tcpAttemptFails",
                "tcpEstabResets",
                "tcpCurrEstab",
                "tcpInSegs",
                "tcpOutSegs",
                "tcpRetransSegs",
                "tcpInErrs",
                "tcpOutRsts",
        };
        // TCP counters are graphed (type 3) while the TCP Connection tab below is a table.
        pi = findPanelInfo(vInfo, "TCP");
        pi.addMibVars(new Vector(Arrays.asList(vare)));
        pi.setPanelType(3);
        pi.setPrefix("tcp");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpTCP");
        } else {
            pi.setHelp("monIpTCP");
        }
        /* ************************************************************* */
        String[] varf = {"tcpConnState",
                "tcpConnLocalAddress",
                "tcpConnLocalPort",
                "tcpConnRemAddress",
                "tcpConnRemPort",
        };
        pi = findPanelInfo(vInfo, "TCP Connection");
        pi.addMibVars(new Vector(Arrays.asList(varf)));
        pi.setPanelType(1);
        pi.setPrefix("tcpConn");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpTCPConn");
        } else {
            pi.setHelp("monIpTCPConn");
        }
        /* ************************************************************* */
        String[] varg = {"udpInDatagrams",
                "udpNoPorts",
                "udpInErrors",
                "udpOutDatagrams",
        };
        pi = findPanelInfo(vInfo, "UDP");
        pi.addMibVars(new Vector(Arrays.asList(varg)));
        pi.setPanelType(3);
        pi.setPrefix("udp");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpUDP");
        } else {
            pi.setHelp("monIpUDP");
        }
        /* ************************************************************* */
        String[] varh = {"udpLocalAddress",
                "udpLocalPort",
        };
        pi = findPanelInfo(vInfo, "UDP Local");
        pi.addMibVars(new Vector(Arrays.asList(varh)));
        pi.setPanelType(1);
        pi.setPrefix("udpLocal");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpUdpLocal");
        } else {
            pi.setHelp("monIpUdpLocal");
        }
        /* ************************************************************* */
    }

    /**
     * Virtual routing monitoring dialog built from fillGraphVR.
     */
    public DMDialog graphVR(JFrame jf,
                            SnmpSession session,
                            PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphVR(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Virtual Routing");
        return dmd;
    }

    /**
     * A counter graph for VRRP advertisements and a table of virtual router state.
     */
    protected void fillGraphVR(Vector vInfo,
                               SnmpSession session,
                               PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] varb = {"vrrpStatInAdvers",
                "vrrpStatOutAdvers",
                "vrrpStatOutBadAdvers",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Statistics");
        pi.addMibVars(new Vector(Arrays.asList(varb)));
        pi.setPanelType(3);
        pi.setPrefix("vrrpStat");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monVRstats");
        } else {
            pi.setHelp("monVRstats");
        }
        /* ************************************************************* */
        String[] varc = {"vrrpInfoVirtRtrIndex",
                "vrrpInfoVirtRtrState",
        };
        pi = findPanelInfo(vInfo, "State");
        pi.addMibVars(new Vector(Arrays.asList(varc)));
        pi.setPanelType(1);
        pi.setPrefix("vrrpInfoVirtRtr");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monVRstate");
        } else {
            pi.setHelp("monVRstate");
        }
        /* ************************************************************* */
    }

    /**
     * URL monitoring dialog built from fillGraphURL.
     */
    public DMDialog graphURL(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphURL(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("URL");
        return dmd;
    }

    /**
     * Records a Redirect form and a Load Balance tab that follows the discovery rule: path hits
     * graphed over discovered rows, or a two-column table when none exist.
     */
    protected void fillGraphURL(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] vara = {"urlStatRedRedirs",
                "urlStatRedOrigSrvs",
                "urlStatRedNonGets",
                "urlStatRedCookie",
                "urlStatRedNoCache",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Redirect");
        pi.addMibVars(new Vector(Arrays.asList(vara)));
        pi.setPanelType(2);
        pi.setPrefix("urlStatRed");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4UrlRedirect");
        } else {
            pi.setHelp("monL4UrlRedirect");
        }
        /* ************************************************************* */
        String[] varb = {"urlStatSlbPathIndex",
                "urlStatSlbPathHits",
        };
        pi = findPanelInfo(vInfo, "Load Balance");
        pi.setPrefix("urlStatSlbPath");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4UrlLB");
        } else {
            pi.setHelp("monL4UrlLB");
        }
        Discover disc = Discover.getInstance();
        Array indexes = disc.discoverIndexes(varb[0],
                session,
                peArray[0]);
        // With discovered rows only urlStatSlbPathHits is graphed; the index column is dropped.
        if (indexes.size() > 0) {
            String[] varb2 = {"urlStatSlbPathHits",
            };
            pi.addMibVars(new Vector(Arrays.asList(varb2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(varb)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
        /* ************************************************************* */
    }

    /**
     * Filter monitoring dialog built from fillGraphFilters.
     */
    public DMDialog graphFilters(JFrame jf,
                                 SnmpSession session,
                                 PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphFilters(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Filters");
        return dmd;
    }

    /**
     * One Statistics tab following the discovery rule: filter firings graphed over discovered
     * filter rows, or a two-column table when none exist.
     */
    protected void fillGraphFilters(Vector vInfo,
                                    SnmpSession session,
                                    PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] varb = {"fltStatFltIndex",
                "fltStatFltFirings",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Statistics");
        pi.setPrefix("fltStatFlt");
        if (DmId.isWSMCapable()) {
            pi.setHelp("EMS/monL4Filters");
        } else {
            pi.setHelp("monL4Filters");
        }
        Discover disc = Discover.getInstance();
        Array indexes = disc.discoverIndexes(varb[0],
                session,
                peArray[0]);
        if (indexes.size() > 0) {
            String[] varb2 = {"fltStatFltFirings",
            };
            pi.addMibVars(new Vector(Arrays.asList(varb2)));
            pi.setPanelType(3);
            pi.setPanelIndexes(indexes);
        } else {
            pi.addMibVars(new Vector(Arrays.asList(varb)));
            if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
            }
            pi.setPanelType(1);
        }
        /* ************************************************************* */
    }

    /**
     * BWM monitoring dialog built from fillGraphBWM.
     */
    public DMDialog graphBWM(JFrame jf,
                             SnmpSession session,
                             PhysicalElement[] peArray) {
        Vector vInfo = new Vector();
        fillGraphBWM(vInfo, session, peArray);
        DMDialog dmd = createDMDialog(vInfo, jf, session, peArray);
        dmd.setTitle("Bandwidth Management");
        return dmd;
    }

    /**
     * Two contract statistics tables, one per contract and one per switch port and contract.
     */
    protected void fillGraphBWM(Vector vInfo,
                                SnmpSession session,
                                PhysicalElement[] peArray) {
        /* ************************************************************* */
        String[] varm = {"bwmStatTcContractIndex",
                "bwmStatTcName",
                "bwmStatTcOutoct",
                "bwmStatTcOutdisoct",
                "bwmStatTcBufferUsed",
                "bwmStatTcBufferMax",
        };
        PanelInfo pi = findPanelInfo(vInfo, "Traffic Contracts");
        pi.addMibVars(new Vector(Arrays.asList(varm)));
        pi.setPanelType(1);
        pi.setPrefix("bwmStatTc");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monBwmtraffic");
        } else {
            pi.setHelp("monBwmtraffic");
        }
        String[] varn = {"bwmStatSpTcPortIndex",
                "bwmStatSpTcContractIndex",
                "bwmStatSpTcName",
                "bwmStatSpTcOutoct",
                "bwmStatSpTcOutdisoct",
                "bwmStatSpTcBufferUsed",
                "bwmStatSpTcBufferMax",
        };
        pi = findPanelInfo(vInfo, "Switch Port Traffic Contracts");
        pi.addMibVars(new Vector(Arrays.asList(varn)));
        pi.setPanelType(1);
        pi.setPrefix("bwmStatSpTc");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monBwmSwPortCon");
        } else {
            pi.setHelp("monBwmSwPortCon");
        }
    }

    /**
     * SNMP completion hook. Each response, timeouts included, is wrapped and queued, and the drain
     * in run is scheduled on the Swing event thread through invokeLater, so message dialogs are
     * opened from that thread. Several callbacks may schedule several runs; a later run that finds
     * the queue already empty does nothing.
     */
    public void callback(SnmpSession session,
                         int requestId,
                         SnmpPDU pdu,
                         boolean timeout) {
        Response r = new Response(session, requestId, pdu, timeout);
        _responses.addElement(r);
        SwingUtilities.invokeLater(this);
    }

    /**
     * Returns false in every case.
     */
    public boolean isPaused() {
        return false;
    }


    /**
     * Drains the response queue on the event thread. A timeout is only logged. A response without
     * error is matched to the PhysicalElement whose session is the same object as the response's
     * (reference comparison); if its first binding's OID, as text, starts with the OID of
     * _applyMibVar for that element, the apply result is fetched through checkApplyStatus. Error
     * statuses and unmatched sessions produce error messages; other successful responses are
     * dropped.
     */
    public void run() {
        // Elements of the current Discover view, searched once for each response.
        Array array = Discover.getInstance().getView().getElements();
        while (!_responses.isEmpty()) {
            Response response = (Response) _responses.elementAt(0);
            _responses.removeElementAt(0);
            if (response._timedOut) {
                SnmpLog.println("Timeout: device may be busy");
            } else {
                SnmpPDU pdu = response._pdu;
                if (pdu.getError() == 0) {
                    PhysicalElement pe = null;
                    // pe is reset to null after each mismatch, so when the loop ends without a
                    // break pe is null and the lookup message below is shown.
                    for (int i = 0; i < array.size(); i++) {
                        pe = (PhysicalElement) array.elementAt(i);
                        if (pe.getSession() == response._session) {
                            break;
                        }
                        pe = null;
                    }
                    if (pe != null) {
                        // Only the first variable binding of the response is examined.
                        int[] nullBind = ((SnmpVarBind) pdu.getVariables().
                                elementAt(0)).getOid().getValue();
                        int[] applyOid = DMMibNode.get(_applyMibVar, pe).getOid();
                        // Comparison on the text forms, so a binding for the apply variable
                        // followed by an instance number still starts with the bare OID of the
                        // variable.
                        if (SnmpOID.toString(nullBind).startsWith(SnmpOID.toString(applyOid))) {
                            // Discover._Dm is passed as the parent frame for the completion
                            // dialog.
                            checkApplyStatus(Discover._Dm,
                                    response._session,
                                    pe);
                        }
                    } else {
                        Util.errorMessage("Could not find the MIB object information to execute the Apply.");
                    }
                } else {
                    // Nonzero error status: the code is turned into text by SnmpException.toError
                    // and shown.
                    Util.errorMessage(SnmpException.toError(pdu.getError()));
                }
            }
        }
    }


    /**
     * Sends a synchronous GET for agApplyPending and agLastSetErrorReason and reads the first
     * value as an integer: 1 or 2 show an apply-failed message worded for the WSM blade when
     * DmId.isWSMCapable, 3 shows an information dialog over jf, and any other value, a null result
     * or a nonzero error status shows nothing. An SnmpException from send is reported as an
     * unknown apply status.
     */
    public void checkApplyStatus(JFrame jf,
                                 SnmpSession session,
                                 PhysicalElement element) {
        // SNMP GetRequest PDU
        SnmpPDU out = new SnmpPDU((byte) 0xA0, new Array());
        // Each binding carries a null value, as a GET request does; the OID is built from the
        // variable's registered OID for element together with 0.
        out.addNull(new SnmpOID(DMMibNode.get("agApplyPending", element).getOid(), 0));
        out.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", element).getOid(), 0));
        try {
            // send returns the reply directly, so when reached from run this waits on the Swing
            // event thread until the agent answers or send throws.
            SnmpPDU result = session.send(out);
            if ((result != null) && (result.getError() == 0)) {
                // Only variable 0, agApplyPending, decides which message is shown.
                switch (((SnmpInt) result.getVar(0)).getValue()) {
                    case 1:
                    case 2:
                        if (DmId.isWSMCapable()) {
                            Util.errorMessage("Apply failed!\n" +
                                    "Telnet to the switch using the Telnet toolbar item.\n" +
                                    "Login and connect to the WSM blade and type 'apply' to get a descriptive error message.\n" +
                                    "Type 'diff' to see all the pending changes.");
                        } else {
                            Util.errorMessage("Apply failed!\n" +
                                    "Telnet to the switch using the Telnet toolbar item.\n" +
                                    "Login and type 'apply' to get a descriptive error message.\n" +
                                    "Type 'diff' to see all the pending changes.");
                        }
                        break;
                    case 3: // complete
                        JOptionPane.showMessageDialog(jf,
                                "Apply complete!\n" +
                                        "Don't forget to 'save' updated configuration.",
                                "Information",
                                JOptionPane.INFORMATION_MESSAGE);
                        break;
                    // Any other pending value shows no message.
                    default:
                        break;
                }
            }
        } catch (SnmpException se) {
            // Covers send failures, for which no apply result could be read.
            Util.errorMessage("Apply Status is Unknown");
        }
    }

    /**
     * Loads a class by name for the lazily filled Class fields, turning the checked
     * ClassNotFoundException into an unchecked NoClassDefFoundError with the same message, so the
     * conditional expressions in the fill methods can call it without try blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
}
