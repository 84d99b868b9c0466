/*
 * Extends the inherited dialog builder so that each switch dialog's panels carry the extra MIB
 * variables, panel classes, insert forms and help keys used at this level. Most fill methods let
 * the superclass fill the vector of panel descriptions first. They then fetch panels by title with
 * findPanelInfo and add, remove or insert variable names and set the prefix, panel type, index
 * type and help key. The public edit and graph methods start from an empty vector, run the
 * matching fill method, wrap the result with createDMDialog and set a title. Two static checks on
 * DmId steer the choices: getType() picks device-specific extras, and isWSMCapable() switches help
 * keys to the "EMS/" form and sets index type 3.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.Vector;

/**
 * The constructor is protected, so code outside the package and subclass chain gets the object
 * through getInstance rather than constructing its own.
 */
public class Dialogs100 extends Dialogs9_0_38_1 {
    protected Dialogs100() {
    }

    /**
     * Creates the object on the first call and returns that same object on every later call. The
     * return type is Object, so callers cast it to use the dialog methods.
     */
    public static Object getInstance() {
        if (_instance == null) {
            _instance = new Dialogs100();
        }
        return _instance;
    }

    /**
     * Runs the superclass fill first and then adds the syslog-trap flags to the panel titled
     * Syslog-Trap. How the flags are split between the two sides of the panel depends on WSM
     * capability.
     */
    protected void fillSwitchBase(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
        super.fillSwitchBase(panelInfos, session, selectedPhysicalElements);
        // The device types here are those whose subclasses (aws24, hp) change the syslog-trap
        // panel, as in Dialogs90's RADIUS accounting switch. Other types get no syslog-trap panel.
        switch (DmId.getType()) {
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
                PanelInfo pi;
                String variables[] = new String[]{
                    "agNewCfgSyslogTrapConsole", "agNewCfgSyslogTrapSystem",
                    "agNewCfgSyslogTrapMgmt", "agNewCfgSyslogTrapCli",
                    "agNewCfgSyslogTrapStp", "agNewCfgSyslogTrapVlan", "agNewCfgSyslogTrapSlb",
                    "agNewCfgSyslogTrapGslb", "agNewCfgSyslogTrapFilter",
                    "agNewCfgSyslogTrapSsh", "agNewCfgSyslogTrapVrrp",
                    "agNewCfgSyslogTrapBgp", "agNewCfgSyslogTrapNtp",
                    "agNewCfgSyslogTrapIsd", "agNewCfgSyslogTrapIp",
                    "agNewCfgSyslogTrapWeb", "agNewCfgSyslogTrapSynAtk",
                    "agNewCfgSyslogTrapTcpLim"};
                // The panel is fetched only after the superclass fill above, so it works on the
                // vector that fill has already populated.
                pi = super.findPanelInfo(panelInfos, "Syslog-Trap");
                pi.addMibVars(new Vector(Arrays.asList(variables)));
                pi.setPanelType(2);
                pi.setPrefix("agNewCfgSyslogTrap");
                // On WSM-capable devices, three of the 18 flags just added (Ntp, Isd and Web) are
                // taken out again, leaving 15 on the panel.
                if (DmId.isWSMCapable()) {
                    String removesel[] = new String[]{
                        "agNewCfgSyslogTrapNtp", "agNewCfgSyslogTrapIsd",
                        "agNewCfgSyslogTrapWeb"
                    };
                    pi.removeMibVars(new Vector(Arrays.asList(removesel)));
                    pi.setIndexType(3);
                    pi.setHelp("EMS/syslogtrap");
                    // The +1 rounds half the count up: (18 - 3 + 1) / 2 = 16 / 2 = 8 controls on
                    // the left for 15 flags, where plain 15 / 2 would give 7. Both counts come
                    // from the array lengths, so editing either array changes the split.
                    pi.setLeftSideCtrlCount((variables.length -
                                             removesel.length + 1) / 2);
                } else {
                    pi.setHelp("syslogtrap");
                    // Here all 18 names stay, and 18 / 2 = 9 go on the left. The arithmetic is the
                    // same as in the WSM branch, without a removal.
                    pi.setLeftSideCtrlCount(variables.length / 2);
                }
                break;
        }
    }
    /**
     * Adds the port-mirroring state flag to the General panel and replaces the superclass's Mirror
     * panel with a mirror table. The table is keyed by monitor port, with mirror port and
     * direction columns.
     */
    protected void fillPortMirroringTab(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
        super.fillPortMirroringTab(panelInfos, session, selectedPhysicalElements);
        String[] variables = new String[]{"pmNewCfgPortMirrState"};
        PanelInfo pi = findPanelInfo(panelInfos, "General");
        // The anchor the flag is inserted after differs with WSM capability: it follows sysUpTime
        // there and agNewCfgLoginBanner otherwise.
        if (DmId.isWSMCapable()) {
            pi.insertMibVarsAfter("sysUpTime", new Vector(Arrays.asList(
                variables)));
        } else {
            pi.insertMibVarsAfter("agNewCfgLoginBanner", new Vector(Arrays.asList(
                variables)));
        }
        // The Mirror panel the superclass built is dropped first. The panel returned by the second
        // lookup is the one configured below with the three mirror columns, prefix and help key.
        panelInfos.remove(findPanelInfo(panelInfos, "Mirror"));
        pi = findPanelInfo(panelInfos, "Mirror");
        String pmAdditionalVariables[] = new String[]{
            "pmNewCfgPmirrMoniPortIndex", "pmNewCfgPmirrMirrPortIndex",
            "pmNewCfgPmirrDirection"};
        pi.addMibVars(new Vector(Arrays.asList(pmAdditionalVariables)));
        pi.setPanelType(1);
        pi.setPrefix("pmNewCfgPmirr");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/mirrorCfg");
        } else {
            // Both index bounds below are looked up against the first selected element, so this
            // branch needs at least one element in the selection.
            pi.setHelp("mirrorCfg_10");
            // port indexes are bounded by the size of the port table
            Discover.mapIndexMax("pmNewCfgPmirrMoniPortIndex",
							     "agPortTableMaxEnt", session, selectedPhysicalElements[0]);
            Discover.mapIndexMax("pmNewCfgPmirrMirrPortIndex",
							     "agPortTableMaxEnt", session, selectedPhysicalElements[0]);
        }
        // Rows are inserted keyed on the monitor port index and deleted through
        // pmNewCfgPmirrDelete.
        pi.setInsert(3, "pmNewCfgPmirrMoniPortIndex");
        pi.setDelete(2, "pmNewCfgPmirrDelete");
        // MirrorInsertForm is loaded by name only when mirrorInsertFormClass is still null. The
        // stored Class is reused by every later call, for any instance.
        pi.setInsertFormClass(mirrorInsertFormClass == null ? mirrorInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.MirrorInsertForm") :
                              mirrorInsertFormClass);
    }
    /**
     * Removes the STP flag from the Port panel and swaps the General panel's standard interface
     * columns for their port-info equivalents.
     */
    protected void fillEditPort(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditPort(panelInfos, session, selectedPhysicalElements);

          String sel[] = new String[]{"agPortNewCfgStp"};
          PanelInfo pi = findPanelInfo(panelInfos, "Port");
          pi.removeMibVars(new Vector(Arrays.asList(sel)));
          RowRule rr;
          // Row rules hold their own variable list. Once agPortNewCfgStp is gone, each rule is
          // handed the panel's current array so its columns match the panel again. When the panel
          // has no rules, this step is skipped.
          if (pi.hasRowRules()) {
            Array vrr = pi.getRowRules();
            String[] s = pi.getMibVarsArray();
            for (int i = 0; i < vrr.size(); i++) {
              rr = (RowRule) vrr.elementAt(i);
              rr.setVariables(s);
            }
          }

           // The eight standard interface names below are removed from General, and the seven
           // port-info names after them are appended.
           String ifDescr[] = new String[]{
            "ifDescr", "ifType", "ifMtu", "ifPhysAddress", "ifOperStatus",
                "ifLastChange", "ifSpeed", "ifLinkUpDownTrapEnable"
         };
         String portDescription[] = new String[]{
             "portInfoPhyIfDescr", "portInfoPhyIfType", "portInfoPhyIfMtu",
             "portInfoPhyIfPhysAddress", "portInfoPhyIfOperStatus",
             "portInfoPhyIfLastChange", "agPortNewCfgLinkTrap"};

         pi = findPanelInfo(panelInfos, "General");
         // Removal runs before the addition, so the port-info names land after whatever General
         // keeps. ifSpeed has no counterpart among the added names, so General ends up one column
         // shorter.
         pi.removeMibVars(new Vector(Arrays.asList(ifDescr)));
         pi.addMibVars(new Vector(Arrays.asList(portDescription)));

      }

    /**
     * Configures five bridge panels in turn after the superclass fill: STG, General, STG Port,
     * Spanning Tree and STP Port. Each gets columns, a panel class where needed, a prefix and a
     * help key that follows the WSM split.
     */
    protected void fillEditBridge(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
        super.fillEditBridge(panelInfos, session, selectedPhysicalElements);
        // This adds customised dialogs

        String pmAdditionalVariables[] = new String[]{
            "stgNewCfgIndex", "stgNewCfgState", "stgNewCfgVlanBmap1",
            "stgNewCfgVlanBmap2"};
        // The STG panel gains the index, state and two VLAN bitmap columns and is drawn by
        // EditStgVlanTable. That class's parameter types are String[], DMDialog and four Strings.
        // The argument array lines up position by position: null, null, the two bitmap names, then
        // the add-VLAN and remove-VLAN variable names.
        PanelInfo pi = findPanelInfo(panelInfos, "STG");
        pi.addMibVars(new Vector(Arrays.asList(pmAdditionalVariables)));
//  Next the VLAN Table
        pi.setPanelClass(editStgVlanTableClass == null ?
                         editStgVlanTableClass = classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.EditStgVlanTable") :
                         editStgVlanTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass,
                         stringClass == null ? stringClass =
                         classForName("java.lang.String") : stringClass,
                         stringClass == null ? stringClass =
                         classForName("java.lang.String") : stringClass,
                         stringClass == null ? stringClass =
                         classForName("java.lang.String") : stringClass,
                         stringClass == null ? stringClass =
                         classForName("java.lang.String") : stringClass},
                         new Object[] {null, null, "stgNewCfgVlanBmap1",
                         "stgNewCfgVlanBmap2", "stgNewCfgAddVlan",
                         "stgNewCfgRemoveVlan"});
        // On WSM-capable devices the panel gets index type 3, the override-ignore-insert flag and
        // an "EMS/" help key; otherwise only the plain help key is set. The same split recurs on
        // most panels in this class.
        pi.setPrefix("stgNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/configbrgstg");
        } else {
            pi.setHelp("configbrgstg");
        }


//  next the general page
        pi = findPanelInfo(panelInfos, "General");
        // EditBridge takes String[], DMDialog and a primitive boolean. The third argument is
        // passed as a Boolean object because the argument array holds Objects.
        pi.setPanelClass(editBridgeClass == null ? editBridgeClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditBridge") :
                         editBridgeClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass, boolean.class},
                         new Object[] {null, null, new Boolean(true)});

// Now the STG Port Table

        pmAdditionalVariables = new String[]{"stgNewCfgStgIndex",
            "stgNewCfgPortIndex", "stgNewCfgPortState"};
        // The STG Port panel lists rows by STG index and port index, with a port state column, and
        // uses the table panel type.
        pi = findPanelInfo(panelInfos, "STG Port");
        pi.addMibVars(new Vector(Arrays.asList(pmAdditionalVariables)));
        pi.setPanelType(1);
        pi.setPrefix("stgNewCfg");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/stgprt");
        } else {
            pi.setHelp("stgprt");
        }

// spanningTree+

        String remSpa[] = new String[]{"dot1dStpHoldTime"};
        String addSpa[] = new String[]{"agNewCfgSpanningTree"};
        // The variable names on this panel are swapped by the two calls below.
        pi = findPanelInfo(panelInfos, "Spanning Tree");
        // The removing call is given addSpa, so agNewCfgSpanningTree leaves the panel. The adding
        // call is given remSpa, so dot1dStpHoldTime joins it.
        pi.removeMibVars(new Vector(Arrays.asList(addSpa)));
        pi.addMibVars(new Vector(Arrays.asList(remSpa)));

// Now use the STP edit class
        pi.setPanelClass(stpEditFormClass == null ? stpEditFormClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StpEditForm") :
                         stpEditFormClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});

        // The prefix is set after StpEditForm is chosen as the panel class. The form is built from
        // the String[] and DMDialog slots, both passed as null.
        pi.setPrefix("dot1d");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/dot1dStp");
        } else {
            pi.setHelp("dot1dStp");
        }

        pmAdditionalVariables = new String[]{
            "dot1dStpPort", "dot1dStpPortPriority",
            "dot1dStpPortState", "dot1dStpPortPathCost",
            "dot1dStpPortDesignatedRoot", "dot1dStpPortDesignatedCost",
            "dot1dStpPortDesignatedBridge", "dot1dStpPortDesignatedPort",
            "dot1dStpPortForwardTransitions"
        };
        // The STP Port panel lists nine per-port spanning-tree columns and is drawn by StpTable.
        // fillGraphBridge uses the same class for Base Port and Tp Port, so all three share the
        // cached stpTableClass.
        pi = findPanelInfo(panelInfos, "STP Port");
        pi.addMibVars(new Vector(Arrays.asList(pmAdditionalVariables)));
// Now use the STP Port class
        pi.setPanelClass(stpTableClass == null ? stpTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StpTable") :
                         stpTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});

        pi.setPrefix("dot1dStpPort");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/configstpprt");
        } else {
            pi.setHelp("configstpprt");
        }

    }

    /**
     * Inserts the STG column after the jumbo flag on the VLAN Membership panel, swaps in
     * VLANInsert10 as the insert form, then brings the row rules up to date.
     */
    protected void fillEditVLAN(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditVLAN(panelInfos, session, selectedPhysicalElements);

          String sel[] = new String[]{"vlanNewCfgStg"};
          PanelInfo pi = findPanelInfo(panelInfos, "VLAN Membership");
          pi.insertMibVarsAfter("vlanNewCfgJumbo", new Vector(Arrays.asList(sel)));

          pi.setInsertFormClass(vlanInsert10Class == null ? vlanInsert10Class =
              classForName(
                  "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VLANInsert10") :
              vlanInsert10Class);

          RowRule rr;
          // The insertion shifts every name after vlanNewCfgJumbo by one place, so each rule is
          // given the new array. Refreshing before the insert would leave the rules on the old
          // column order.
          if (pi.hasRowRules()) {
            Array vrr = pi.getRowRules();
            String[] s = pi.getMibVarsArray();
            for (int i = 0; i < vrr.size(); i++) {
              rr = (RowRule) vrr.elementAt(i);
              rr.setVariables(s);
            }
          }

      }

    /**
     * Same treatment as fillEditVLAN, but without a new column and with the bandwidth-management
     * insert form VLANInsert10BWM. Row rules are still re-synced with the panel's current array.
     */
    protected void fillEditVLANWithBWM(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditVLANWithBWM(panelInfos, session, selectedPhysicalElements);
          PanelInfo pi = findPanelInfo(panelInfos, "VLAN Membership");

          pi.setInsertFormClass(vlanInsert10BWMClass == null ? vlanInsert10BWMClass =
              classForName(
                  "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VLANInsert10BWM") :
              vlanInsert10BWMClass);

          RowRule rr;
          if (pi.hasRowRules()) {
            Array vrr = pi.getRowRules();
            String[] s = pi.getMibVarsArray();
            for (int i = 0; i < vrr.size(); i++) {
              rr = (RowRule) vrr.elementAt(i);
              rr.setVariables(s);
            }
          }

      }

    /**
     * Builds the IP Routing dialog for these models from a fresh vector. selectedPEs must hold at
     * least one element, because the fill method reads the first one to build row rules.
     */
    public DMDialog editIPforAD4and184(javax.swing.JFrame owner, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPEs) {
        Vector panelInfos = new Vector();
        fillEditIPforAD4and184(panelInfos, session, selectedPEs);
        DMDialog ff = createDMDialog(panelInfos, owner, session, selectedPEs);
        ff.setTitle("IP Routing");
        return ff;
    }

    /**
     * The vector starts empty and fillEditOSPF calls no superclass fill, so the dialog holds only
     * the panels that method looks up.
     */
    public DMDialog editOSPF(javax.swing.JFrame owner, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPEs) {
        Vector panelInfos = new Vector();
        fillEditOSPF(panelInfos, session, selectedPEs);
        DMDialog ff = createDMDialog(panelInfos, owner, session, selectedPEs);
        ff.setTitle("OSPF");
        return ff;
    }

    /**
     * Starts from the regular IP dialog through fillEditIP, which dispatches to the most derived
     * override. It then gives the Gateways panel a VLAN column, the GatewayVlanTable panel class,
     * GatewayVlanInsert as insert form and four row rules.
     */
    protected void fillEditIPforAD4and184(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
        fillEditIP(panelInfos, session, selectedPhysicalElements);
        String[] gwSel = new String[]{"ipNewCfgGwVlan"};
        PanelInfo pi;

        pi = findPanelInfo(panelInfos, "Gateways");
        pi.addMibVars(new Vector(Arrays.asList(gwSel)));
        // Add VLAN Table
        pi.setPanelClass(gatewayVlanTableClass == null ? gatewayVlanTableClass =
            classForName(
                "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.GatewayVlanTable") :
            gatewayVlanTableClass,
            new Class[] {new String[0].getClass(),
            dmDialogClass == null ? dmDialogClass = classForName(
                "com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
            new Object[] {null, null});
        pi.setInsertFormClass(gatewayVlanInsertClass == null ?
                              gatewayVlanInsertClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.GatewayVlanInsert") :
                              gatewayVlanInsertClass);
        // vrr is read after ipNewCfgGwVlan was added, so every rule below sees the VLAN column in
        // its variable list. The four rules differ only in the single value in their int array, 1
        // through 4. Each takes the MIB node tree of the first selected element.
        String vrr[] = pi.getMibVarsArray();
        pi.addRowRule(new
                      RowRule(selectedPhysicalElements[0].getPEInfo().getMibNodes(),
                              new int[] {1},
                              gwSel,
                              false, vrr));
        pi.addRowRule(new
                      RowRule(selectedPhysicalElements[0].getPEInfo().getMibNodes(),
                              new int[] {2},
                              gwSel,
                              false, vrr));
        pi.addRowRule(new
                      RowRule(selectedPhysicalElements[0].getPEInfo().getMibNodes(),
                              new int[] {3},
                              gwSel,
                              false, vrr));
        pi.addRowRule(new
                      RowRule(selectedPhysicalElements[0].getPEInfo().getMibNodes(),
                              new int[] {4},
                              gwSel,
                              false, vrr));
    }

    /**
     * Fills the OSPF configuration panels with no superclass call. Administration and General are
     * scalar panels; after them come tables for areas, per-area SPF, stub areas, hosts,
     * interfaces, interface metrics, virtual interfaces and area aggregates. Every panel from
     * General on, except Stub Area, is tied to ospfAdminStat through setUse. In the WSM branch,
     * setUse also gets the column array usecol.
     */
    protected void fillEditOSPF(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
        String variables[] = new String[]{"ospfAdminStat",
            "ospfNewCfgDefaultRouteMetric",
            "ospfNewCfgDefaultRouteMetricType"};
        // Administration carries the OSPF admin status that the later setUse calls refer to, plus
        // the default route metric and metric type.
        PanelInfo pi = findPanelInfo(panelInfos, "Administration");
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        pi.setPanelType(2);
        pi.setPrefix("ospf");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/ipOspfAdmin");
        } else {
            pi.setHelp("ipOspfAdmin");
        }

        variables = new String[] {"ospfRouterId", "ospfVersionNumber",
                                 "ospfAreaBdrRtrStatus", "ospfASBdrRtrStatus",
                                 "ospfExternLsaCount",
                                 "ospfExternLsaCksumSum", "ospfTOSSupport",
                                 "ospfOriginateNewLsas", "ospfRxNewLsas"};
        pi = findPanelInfo(panelInfos, "General");
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        pi.setPanelType(2);
        pi.setPrefix("ospf");
        // A single one-element array holding 0 is created here and passed to every WSM-branch
        // setUse call in this method.
        int usecol[] = new int[] {0};
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/ipOspfgen");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfgen");
            pi.setUse("ospfAdminStat", 1, 0);
        }

        variables = new String[] {"ospfAreaId", "ospfImportAsExtern",
                                 "ospfSpfRuns", "ospfAreaBdrRtrCount",
                                 "ospfAsBdrRtrCount", "ospfAreaLsaCount",
                                 "ospfAreaLsaCksumSum", "ospfAreaStatus"};
        pi = findPanelInfo(panelInfos, "Area");
        // The flags line up by position with the eight names added next. Only index 1,
        // ospfImportAsExtern, is editable; ids, counters and status are read-only.
        pi.setEditableColumns(new boolean[] {false, true, false,
                              false, false, false, false, false});
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        // Use the AreaTable Panel
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});

        pi.setPrefix("ospfArea");
        // Area rows are inserted by area id through OspfInsertForm and deleted through
        // ospfAreaStatus. Their number is capped by ospfAreaTableMaxSize.
        pi.setInsert(1, "ospfAreaId");
        pi.setInsertFormClass(ospfInsertFormClass == null ?
                              ospfInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfInsertForm") :
                              ospfInsertFormClass);
        pi.setDelete(2, "ospfAreaStatus");
        pi.setMaxSize("ospfAreaStatus", "ospfAreaTableMaxSize");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfArea");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfArea");
            pi.setUse("ospfAdminStat", 1, 0);
        }

        variables = new String[] {"ospfNewCfgAreaIndex", "ospfNewCfgAreaId",
                                 "ospfNewCfgAreaSpfInterval",
                                 "ospfNewCfgAreaAuthType"};
        pi = findPanelInfo(panelInfos, "Area Spf");
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        pi.setPanelType(1);
        // This overload takes a literal row limit of 3 instead of the name of a MIB variable
        // holding the maximum.
        pi.setMaxSize("ospfNewCfgAreaIndex", 3);
        pi.setPrefix("ospfNewCfgArea");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfAreaSpf");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfAreaSpf");
            pi.setUse("ospfAdminStat", 1, 0);
        }

        // Stub Area gets three columns and the shared OspfTable class. Unlike the other table
        // panels here, it has no setUse tie to ospfAdminStat and no insert or delete setting.
        pi = findPanelInfo(panelInfos, "Stub Area");
        variables = new String[] {"ospfStubAreaId", "ospfStubTOS",
                                 "ospfStubMetric"};
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfStubArea");
        } else {
            pi.setHelp("ipOspfStubArea");
        }
        // Use the StubAreaTable Panel
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});

        pi.setPrefix("ospfStub");
        pi.setMaxSize("ospfStubStatus", "ospfAreaTableMaxSize");

        // Now the Hosts
        pi = findPanelInfo(panelInfos, "Hosts");
        variables = new String[] {"ospfHostIpAddress", "ospfHostTOS",
                                 "ospfHostMetric", "ospfHostStatus",
                                 "ospfHostAreaID"};
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfHosts");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setUse("ospfAdminStat", 1, 0);
            pi.setHelp("ipOspfHosts");
        }
        // Five flags for five host columns; only ospfHostMetric at index 2 can be edited.
        pi.setEditableColumns(new boolean[] {false, false, true, false, false});
        // Now HostTable Panel
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});
        pi.setPrefix("ospfHost");
        // Host rows are keyed on the host IP address and deleted through ospfHostStatus. They
        // reuse the OspfInsertForm class already cached by the Area panel.
        pi.setInsert(1, "ospfHostIpAddress");
        pi.setDelete(2, "ospfHostStatus");
        pi.setInsertFormClass(ospfInsertFormClass == null ?
                              ospfInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfInsertForm") :
                              ospfInsertFormClass);
        pi.setMaxSize("ospfHostStatus", "ospfHostTableMaxSize");
        // Now the Interfaces
        pi = findPanelInfo(panelInfos, "Interface");
        variables = new String[] {"ospfIfIpAddress",
                                 "ospfAddressLessIf", "ospfIfAreaId",
                                 "ospfIfAdminStat", "ospfIfRtrPriority",
                                 "ospfIfTransitDelay", "ospfIfRetransInterval",
                                 "ospfIfHelloInterval",
                                 "ospfIfRtrDeadInterval", "ospfIfState",
                                 "ospfIfDesignatedRouter",
                                 "ospfIfBackupDesignatedRouter",
                                 "ospfIfEvents",
                                 "ospfIfAuthKey", "ospfIfStatus"};
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfInterface");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfInterface");
            pi.setUse("ospfAdminStat", 1, 0);
        }
        // Fifteen flags for fifteen interface columns. Editable are area id, admin status, router
        // priority, transit delay, and the retransmit, hello and dead intervals (indexes 2 to 8),
        // plus the auth key (index 13). State, designated routers, events and status stay
        // read-only.
        pi.setEditableColumns(new boolean[] {false, false, true, true,
                              true, true, true,
                              true, true, false, false, false, false, true,
                              false});
// Now the InterfaceTable

        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});
        pi.setPrefix("ospfIf");
        pi.setInsert(1, "ospfIfIpAddress");
        pi.setDelete(2, "ospfIfStatus");
        pi.setInsertFormClass(ospfInsertFormClass == null ?
                              ospfInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfInsertForm") :
                              ospfInsertFormClass);
        // The interface row limit comes from ospfIntfTableMaxSize, the same MIB variable the
        // Interface Metric panel uses.
        pi.setMaxSize("ospfIfStatus", "ospfIntfTableMaxSize");

        // Interface Metric
        pi = findPanelInfo(panelInfos, "Interface Metric");
        variables = new String[] {"ospfIfMetricIpAddress",
                                 "ospfIfMetricAddressLessIf",
                                 "ospfIfMetricTOS", "ospfIfMetricValue"};
        // Interface Metric sets no editable-column array, insert key or delete variable here. It
        // only gets columns, the WSM split, the OspfTable class, a prefix and a row limit.
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfIntMetrc");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfIntMetrc");
            pi.setUse("ospfAdminStat", 1, 0);
        }
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});
        pi.setPrefix("ospfIfMetric");
        pi.setMaxSize("ospfIfMetricStatus",
                      "ospfIntfTableMaxSize");

        // Now the Virtual Interfaces

        pi = findPanelInfo(panelInfos, "Virtual Interface");
        variables = new String[] {"ospfVirtIfAreaId",
                                 "ospfVirtIfNeighbor", "ospfVirtIfTransitDelay",
                                 "ospfVirtIfRetransInterval",
                                 "ospfVirtIfHelloInterval",
                                 "ospfVirtIfRtrDeadInterval",
                                 "ospfVirtIfState",
                                 "ospfVirtIfEvents", "ospfVirtIfAuthType",
                                 "ospfVirtIfAuthKey", "ospfVirtIfStatus"};
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfVirtInt");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfVirtInt");
            pi.setUse("ospfAdminStat", 1, 0);
        }
        // Eleven flags for eleven virtual interface columns. Transit delay and the retransmit,
        // hello and dead intervals (indexes 2 to 5) are editable, as are auth type and key (8 and
        // 9).
        pi.setEditableColumns(new boolean[] {false, false, true,
                              true, true, true, false, false, true, true,
                              false});
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});
        pi.setPrefix("ospfVirtIf");
        pi.setInsert(1, "ospfVirtIfAreaId");
        // The delete setting passes 6 here, where the other OSPF tables in this method pass 2.
        pi.setDelete(6, "ospfVirtIfStatus");
        pi.setInsertFormClass(ospfInsertFormClass == null ?
                              ospfInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfInsertForm") :
                              ospfInsertFormClass);
        pi.setMaxSize("ospfVirtIfStatus",
                      "ospfVirtIntfTableMaxSize");

        // Now the areaAgregateTable
        variables = new String[] {"ospfAreaAggregateAreaID",
                                 "ospfAreaAggregateLsdbType",
                                 "ospfAreaAggregateNet", "ospfAreaAggregateMask",
                                 "ospfAreaAggregateStatus",
                                 "ospfAreaAggregateEffect"};
        pi = findPanelInfo(panelInfos, "Area Aggregate");
        // Six flags for six aggregate columns; only ospfAreaAggregateEffect at index 5 is
        // editable.
        pi.setEditableColumns(new boolean[] {false, false, false, false,
                              false, true});
        pi.addMibVars(new Vector(Arrays.asList(variables)));
        // Use the AreaAggregate Panel
        pi.setPanelClass(ospfTableClass == null ? ospfTableClass =
                         classForName(
                             "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfTable") :
                         ospfTableClass,
                         new Class[] {new String[0].getClass(),
                         dmDialogClass == null ? dmDialogClass =
                         classForName("com.ixrolio.fswitch.dm.DMDialog") :
                         dmDialogClass},
                         new Object[] {null, null});
        pi.setPrefix("ospfAreaAggregate");
        pi.setInsert(1, "ospfAreaAggregateAreaID");
        pi.setDelete(2, "ospfAreaAggregateStatus");
        pi.setInsertFormClass(ospfInsertFormClass == null ?
                              ospfInsertFormClass =
                              classForName(
                                  "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.OspfInsertForm") :
                              ospfInsertFormClass);
        // The aggregate row limit comes from ospfRangeTableMaxSize. The WSM split for this panel
        // follows after the table settings, not before.
        pi.setMaxSize("ospfAreaAggregateStatus",
                      "ospfRangeTableMaxSize");
        if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/ipOspfAreaAggr");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
        } else {
            pi.setHelp("ipOspfAreaAggr");
            pi.setUse("ospfAdminStat", 1, 0);
        }

    }

    /**
     * Adds a name column after the filter index and a hash column to the Filters panel, then adds
     * device-type extras. Type 8 or 9 goes through both switches below. Types 30, 31, 34 and 37 go
     * through only the first. Any other type, for example 18, keeps just the name and hash
     * additions.
     */
    protected void fillEditFilters(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditFilters(panelInfos, session, selectedPhysicalElements);
          String sel[] = new String[]{"fltNewCfgName"};
          String fltvar[] = new String[]{"fltNewCfgHash"};
          PanelInfo fi = findPanelInfo(panelInfos, "Filters");
          fi.insertMibVarsAfter("fltNewCfgIndx", new Vector(Arrays.asList(sel)));
          fi.addMibVars(new Vector(Arrays.asList(fltvar)));

          // For the six types listed, the VLAN column goes after fltNewCfgClientProxy, and the two
          // TCP rate-limit columns go after fltNewCfgAclIpTosNew. The insert form becomes
          // FilterInsert10.
          switch (DmId.getType()) {
            case 8:
            case 9:
            case 30:
            case 31:
            case 34:
            case 37:
                String wsmSel[] = new String[]{"fltNewCfgVlan"};
                fi.insertMibVarsAfter("fltNewCfgClientProxy", new Vector(Arrays.asList(wsmSel)));

                String wsmSel1[] = new String[]{"fltNewCfgTcpRateLimit", "fltNewCfgTcpRateMaxConn"};
                fi.insertMibVarsAfter("fltNewCfgAclIpTosNew", new Vector(Arrays.asList(wsmSel1)));
                fi.setInsertFormClass(filterInsert10Class == null ? filterInsert10Class =
                    classForName(
                        "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert10") :
                    filterInsert10Class);
                break;
            default:
                break;
          }

          switch (DmId.getType()) {
            case 8:
            case 9:
              String wsmSel1[] = new String[]{
                  "fltNewCfgLayer7DenyState", "fltNewCfgLayer7DenyUrlBmap"};
              fi.addMibVars(new Vector(Arrays.asList(wsmSel1)));
              // For types 8 and 9, the filter panel becomes EditFilterL7DenyTable, with parameter
              // types String[], DMDialog and three Strings. The arguments are null, null, then the
              // URL bitmap, add-URL and remove-URL variable names in that order.
              fi.setPanelClass(editFilterL7DenyTableClass == null ?
                               editFilterL7DenyTableClass =
                               classForName(
                                   "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.EditFilterL7DenyTable") :
                               editFilterL7DenyTableClass,
                               new Class[] {new String[0].getClass(),
                               dmDialogClass == null ? dmDialogClass =
                               classForName(
                                   "com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass,
                               stringClass == null ? stringClass =
                               classForName("java.lang.String") : stringClass,
                               stringClass == null ? stringClass =
                               classForName("java.lang.String") : stringClass,
                               stringClass == null ? stringClass =
                               classForName("java.lang.String") : stringClass},
                               new Object[] {null, null,
                               "fltNewCfgLayer7DenyUrlBmap",
                               "fltNewCfgLayer7DenyAddUrl",
                               "fltNewCfgLayer7DenyRemUrl"});
              break;
            default:
              break;
          }
      }

    /**
     * For the same six device types as the first switch in fillEditFilters, the Filters insert
     * form becomes the bandwidth-management variant. Other types keep whatever form the superclass
     * set.
     */
    protected void fillEditFiltersWithBWM(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditFiltersWithBWM(panelInfos, session, selectedPhysicalElements);

          switch (DmId.getType()) {
            case 8:
            case 9:
            case 30:
            case 31:
            case 34:
            case 37:
              PanelInfo fi = findPanelInfo(panelInfos, "Filters");
              fi.setInsertFormClass(filterInsert10BWMClass == null ? filterInsert10BWMClass =
                  classForName(
                      "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterInsert10BWM") :
                  filterInsert10BWMClass);
              break;
            default:
              break;
          }
      }

    /**
     * Adds the group VIP health-check column to Real Groups and sets up the RTSP panel as a URL
     * expression table with its own insert form.
     */
    protected void fillEditSLBbase(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditSLBbase(panelInfos, session, selectedPhysicalElements);
          String sel[] = new String[]{"slbNewCfgGroupVipHealthCheck"};

          PanelInfo pi = findPanelInfo(panelInfos, "Real Groups");

          pi.addMibVars(new Vector(Arrays.asList(sel)));

          String rtspPanel[] = new String[]{"rtspNewCfgUrlExpIndex", "rtspNewCfgUrlExpression"};
          pi = findPanelInfo(panelInfos, "RTSP");
          pi.addMibVars(new Vector(Arrays.asList(rtspPanel)));
          pi.setPanelClass(expressionTableClass == null ? expressionTableClass =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionTable") :
                           expressionTableClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass = classForName(
            "com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
                           new Object[] {null, null});
          pi.setInsertFormClass(expressionInsertFormClass == null ?
                                expressionInsertFormClass =
                                classForName(
                                    "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.ExpressionInsertForm") :
                                expressionInsertFormClass);
          pi.setPrefix("rtspNewCfgUrl");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/cfgL4RTSP");
          } else {
            pi.setHelp("cfgL4RTSP");
          }
          // RTSP rows are inserted by expression index and deleted through rtspNewCfgUrlExpDelete.
          // Their number is capped by rtspUrlExpTableMaxSize.
          pi.setInsert(1, "rtspNewCfgUrlExpIndex");
          pi.setDelete(2, "rtspNewCfgUrlExpDelete");
          pi.setMaxSize("rtspNewCfgUrlExpIndex", "rtspUrlExpTableMaxSize");
      }

    /**
     * Extends the SLB edit dialog after the superclass fill. It adds settings to General and
     * Virtual Servers, replaces the panel classes for Real Servers and Synchronize, and configures
     * the SYN Attack scalar panel.
     */
    protected void fillEditSLB(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditSLB(panelInfos, session, selectedPhysicalElements);

    //
    // add the new configuration variables to the general page
    //
          String sel[] = new String[]{"slbNewCfgLdapVersion", "slbNewCfgAllowHttpHc"};
          PanelInfo pi = findPanelInfo(panelInfos, "General");
          pi.addMibVars(new Vector(Arrays.asList(sel)));

          // The TCP time window and hold duration are added only for types 8, 9, 30, 31, 34 and
          // 37, the same group that gets the TCP rate-limit filter columns.
          switch (DmId.getType()) {
            case 8:
            case 9:
            case 30:
            case 31:
            case 34:
            case 37:
              String wsmSel1[] = new String[]{"slbNewCfgTcpTimeWindow", "slbNewCfgTcpHoldDuration"};
              pi.addMibVars(new Vector(Arrays.asList(wsmSel1)));
              break;
            default:
              break;
          }

    //
    // add the new variables for virtual server
    //
          sel = new String[]{"slbNewCfgVirtServerCExpire"};
          pi = findPanelInfo(panelInfos, "Virtual Servers");
          pi.addMibVars(new Vector(Arrays.asList(sel)));
    //
    // use a different class for the real server portion!
    //
          pi = findPanelInfo(panelInfos, "Real Servers");
          // AddUrlPathMembershipTable takes String[], DMDialog and three Strings. The arguments
          // are null, null, then the real server URL bitmap, add-URL and remove-URL variable
          // names, position by position.
          pi.setPanelClass(addUrlPathMembershipTableClass == null ?
                           addUrlPathMembershipTableClass =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.AddUrlPathMembershipTable") :
                           addUrlPathMembershipTableClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass =
                           classForName("com.ixrolio.fswitch.dm.DMDialog") :
                           dmDialogClass,
                           stringClass == null ? stringClass =
                           classForName("java.lang.String") : stringClass,
                           stringClass == null ? stringClass =
                           classForName("java.lang.String") : stringClass,
                           stringClass == null ? stringClass =
                           classForName("java.lang.String") : stringClass},
                           new Object[] {null, null, "slbNewCfgRealServerUrlBmap",
                           "slbNewCfgRealServerAddUrl",
                           "slbNewCfgRealServerRemUrl"});
    // .. and a Table for the Synchronisation
          pi = findPanelInfo(panelInfos, "Synchronize");
          // EditSlbSynchronization takes only the String[] and DMDialog slots, both given as null.
          pi.setPanelClass(editSlbSynchronizationClass == null ?
                           editSlbSynchronizationClass =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.EditSlbSynchronization") :
                           editSlbSynchronizationClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass =
                           classForName("com.ixrolio.fswitch.dm.DMDialog") :
                           dmDialogClass},
                           new Object[] {null, null});
          // The form shows what a synchronization copies, as the VRRP dialog's Synchronize panel.
          pi.addMibVars(new Vector(Arrays.asList(new String[] {"slbNewCfgSyncFilt",
              "slbNewCfgSyncPort", "slbNewCfgSyncVrrp", "slbNewCfgSyncPip"})));
          // The prefix slbNewCfg is shared by the four sync variables added just above.
          pi.setPrefix("slbNewCfg");
    //
    // Now add the new Variables for the SynAtt
    //
          String synAttVariables[] = new String[]{"synAttackNewCfgInterval",
              "synAttackNewCfgThreshhold"};
          // SYN Attack gets the interval and threshold settings as a type 2 panel, with the same
          // WSM help-key split as elsewhere.
          pi = findPanelInfo(panelInfos, "SYN Attack");
          pi.addMibVars(new Vector(Arrays.asList(synAttVariables)));
          pi.setPanelType(2);
          pi.setPrefix("synAttackNewCfg");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/cfgL4SlbSYN");
          } else {
            pi.setHelp("cfgL4SlbSYN");
          }
      }

    /**
     * Changes no VRRP variables; it only replaces the panel classes for Routers and Groups. Both
     * take String[] and DMDialog, passed as null.
     */
    protected void fillEditVRRP(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditVRRP(panelInfos, session, selectedPhysicalElements);

          PanelInfo pi = findPanelInfo(panelInfos, "Routers");
          pi.setPanelClass(vrrpTable10Class == null ? vrrpTable10Class =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPTable10") :
                           vrrpTable10Class,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass = classForName(
                               "com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
                           new Object[] {null, null});
          pi = findPanelInfo(panelInfos, "Groups");
          pi.setPanelClass(vrrpGroupTableClass == null ? (vrrpGroupTableClass =
              classForName(
                  "com.ixrolio.fswitch.dmdb.wsm4common.dialogs.VRRPGroupTable")) :
                           vrrpGroupTableClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass = classForName(
                               "com.ixrolio.fswitch.dm.DMDialog") : dmDialogClass},
                           new Object[] {null, null});

      }

    /**
     * Appends the DNS SLB flag to the Services panel after the superclass has filled it.
     */
    protected void fillEditVirtual_Services(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillEditVirtual_Services(panelInfos, session, selectedPhysicalElements);
          String sel[] = new String[]{"slbNewCfgVirtServiceDnsSlb"};

          PanelInfo pi = findPanelInfo(panelInfos, "Services");

          pi.addMibVars(new Vector(Arrays.asList(sel)));

      }

    /**
     * Swaps the Interface graph panel's 14 standard interface counters for 14 per-port counters.
     * The two lists correspond index by index; for example, the fifth entry ifInMulticastPkts is
     * replaced by portStatsPhyIfInNUcastPkts.
     */
    protected void fillGraphPort(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillGraphPort(panelInfos, session, selectedPhysicalElements);
          String[] interfaceVariables = new String[] {
              "ifInOctets",
              "ifOutOctets", "ifInUcastPkts", "ifOutUcastPkts",
              "ifInMulticastPkts", "ifOutMulticastPkts", "ifInBroadcastPkts",
              "ifOutBroadcastPkts", "ifInDiscards", "ifOutDiscards",
              "ifInErrors",
              "ifOutErrors", "ifInUnknownProtos", "ifOutQLen"};
          String[] portStatsVariables = new String[] {
              "portStatsPhyIfInOctets",
              "portStatsPhyIfOutOctets", "portStatsPhyIfInUcastPkts",
              "portStatsPhyIfOutUcastPkts", "portStatsPhyIfInNUcastPkts",
              "portStatsPhyIfOutNUcastPkts", "portStatsPhyIfInBroadcastPkts",
              "portStatsPhyIfOutBroadcastPkts", "portStatsPhyIfInDiscards",
              "portStatsPhyIfOutDiscards", "portStatsPhyIfInErrors",
              "portStatsPhyIfOutErrors", "portStatsPhyIfInUnknownProtos",
              "portStatsPhyIfOutQLen"};

          PanelInfo pi = findPanelInfo(panelInfos, "Interface");
          // The removal runs first, so the per-port counters are appended after whatever remains
          // on the panel.
          pi.removeMibVars(new Vector(Arrays.asList(interfaceVariables)));
          pi.addMibVars(new Vector(Arrays.asList(portStatsVariables)));
          pi.setPrefix("if");
      }

    /**
     * Sets up the Base Port and Tp Port bridge graph panels as StpTable panels. Tp Port gets a row
     * index list discovered from the device before the dialog is built.
     */
    protected void fillGraphBridge(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillGraphBridge(panelInfos, session, selectedPhysicalElements);
          String[] variables = new String[] {
              "dot1dBasePort", "dot1dBasePortIfIndex",
              "dot1dBasePortCircuit", "dot1dBasePortDelayExceededDiscards",
              "dot1dBasePortMtuExceededDiscards"};

          PanelInfo pi = findPanelInfo(panelInfos, "Base Port");
          pi.addMibVars(new Vector(Arrays.asList(variables)));

          pi.setPanelClass(stpTableClass == null ? stpTableClass =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StpTable") :
                           stpTableClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass =
                           classForName("com.ixrolio.fswitch.dm.DMDialog") :
                           dmDialogClass},
                           new Object[] {null, null});
          pi.setPrefix("dot1dBasePort");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/monBridgeBase");
          } else {
            pi.setHelp("monBridgeBase");
          }

          variables = new String[] {
              "dot1dTpPort", "dot1dTpPortMaxInfo",
              "dot1dTpPortInFrames", "dot1dTpPortOutFrames",
              "dot1dTpPortInDiscards"};
          Discover.getInstance();
          // Indexes are discovered for the first Tp column, dot1dTpPort, through the session for
          // the first selected element. The selection must therefore hold at least one element,
          // and this call runs while the panels are filled.
          Array index = Discover.discoverIndexes(variables[0], session,
                  selectedPhysicalElements[0]);

          pi = findPanelInfo(panelInfos, "Tp Port");
          pi.addMibVars(new Vector(Arrays.asList(variables)));

          pi.setPanelClass(stpTableClass == null ? stpTableClass =
                           classForName(
                               "com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StpTable") :
                           stpTableClass,
                           new Class[] {new String[0].getClass(),
                           dmDialogClass == null ? dmDialogClass =
                           classForName("com.ixrolio.fswitch.dm.DMDialog") :
                           dmDialogClass},
                           new Object[] {null, null});
          pi.setPrefix("dot1dTpPort");
          // Only Tp Port receives discovered indexes; Base Port is left without a setPanelIndexes
          // call.
          pi.setPanelIndexes(index);
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setOverrideIgnoreInsertVariable(true);
            pi.setHelp("EMS/monBridgeTp");
          } else {
            pi.setHelp("monBridgeTp");
          }
      }

    /**
     * Adds the DNS statistics graph panel and, for six device types, the TCP Limit statistics
     * panel. Both use panel type 3.
     */
    protected void fillGraphSLB(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillGraphSLB(panelInfos, session, selectedPhysicalElements);

    //  Dns Traffic Graph Variables
          String[] DNSvariables = new String[] {
              "dnsSlbStatTCPQueries",
              "dnsSlbStatUDPQueries",
              "dnsSlbStatInvalidQueries",
              "dnsSlbStatMultipleQueries",
              "dnsSlbStatDnameParseErrors",
              "dnsSlbStatFailedMatches",
              "dnsSlbStatInternalErrors"
          };

          PanelInfo pi = findPanelInfo(panelInfos, "DNS");
          pi.addMibVars(new Vector(Arrays.asList(DNSvariables)));
          pi.setPanelType(3);
          pi.setPrefix("dnsSlbStat");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monL4SLBDns");
          } else {
            pi.setHelp("monL4SLBDns");
          }

          // Same six-type group as the filter and SLB extras: types 8, 9, 30, 31, 34 and 37. Any
          // other type gets no TCP Limit panel.
          switch (DmId.getType()) {
            case 8:
            case 9:
            case 30:
            case 31:
            case 34:
            case 37:
              String[] TCPvariables = new String[] {
                  "tcpLimitStatHoldDowns",
                  "tcpLimitStatClientEntries"};

              pi = findPanelInfo(panelInfos, "TCP Limit");
              pi.addMibVars(new Vector(Arrays.asList(TCPvariables)));
              pi.setPanelType(3);
              pi.setPrefix("tcpLimitStat");
              if (DmId.isWSMCapable()) {
                pi.setIndexType(3);
                pi.setHelp("EMS/monL4SLBTcp");
              } else {
                pi.setHelp("monL4SLBTcp");
              }
              break;
            default:
              break;
          }
      }

    /**
     * fillGraphOSPF calls no superclass fill, so the OSPF monitor dialog holds only the panels
     * that method looks up in the empty vector.
     */
    public DMDialog graphOSPF(javax.swing.JFrame owner, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPEs) {
        Vector panelInfos = new Vector();
        fillGraphOSPF(panelInfos, session, selectedPEs);
        DMDialog ff = createDMDialog(panelInfos, owner, session, selectedPEs);

        ff.setTitle("OSPF");
        return ff;
    }

    /**
     * Builds thirteen OSPF monitor panels in order, starting with Administration. Every panel
     * after Administration is tied to ospfAdminStat through setUse, with usecol added in the WSM
     * branch. Tables use panel type 1 and the Stats pages use type 2.
     */
    protected void fillGraphOSPF(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          String s[] = new String[] {"ospfAdminStat"};
          int usecol[] = new int[] {0};
          PanelInfo pi = findPanelInfo(panelInfos, "Administration");
          boolean b[] = {false};
          pi.addMibVars(new Vector(Arrays.asList(s)));

          pi.setPanelType(2);
          pi.setPrefix("ospf");
          // The single false flag makes the admin status column read-only in this monitor dialog,
          // unlike the configuration dialog.
          pi.setEditableColumns(b);

          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfAdmin");
          } else {
            pi.setHelp("monIpOspfAdmin");
          }

          s = new String[] {"ospfAreaRxTxIndex", "ospfAreaRxPkts",
                           "ospfAreaTxPkts", "ospfAreaRxHello", "ospfAreaTxHello",
                           "ospfAreaRxDatabase", "ospfAreaTxDatabase",
                           "ospfAreaRxlsReqs", "ospfAreaTxlsReqs",
                           "ospfAreaRxlsAcks", "ospfAreaTxlsAcks",
                           "ospfAreaRxlsUpdates",
                           "ospfAreaTxlsUpdates"};

          pi = findPanelInfo(panelInfos, "Area");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfArea");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfArea");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfArea");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfAreaNbrIndex", "ospfAreaNbrhello",
                           "ospfAreaNbrStart", "ospfAreaNbrAdjointOk",
                           "ospfAreaNbrNegotiationDone", "ospfAreaNbrExchangeDone",
                           "ospfAreaNbrBadRequests", "ospfAreaNbrBadSequence",
                           "ospfAreaNbrLoadingDone", "ospfAreaNbrN1way",
                           "ospfAreaNbrRstAd",
                           "ospfAreaNbrDown"};

          pi = findPanelInfo(panelInfos, "Area Nbr");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfAreaNbr");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfAreaNbr");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfAreaNbr");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfAreaIntfIndex", "ospfAreaIntfHello",
                           "ospfAreaIntfDown", "ospfAreaIntfLoop",
                           "ospfAreaIntfUnloop", "ospfAreaIntfWaitTimer",
                           "ospfAreaIntfBackup", "ospfAreaIntfNbrChange"};

          pi = findPanelInfo(panelInfos, "Area Interface");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfAreaIntf");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfAreaIf");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfAreaIf");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfIntfRxTxIndex", "ospfIntfRxPkts",
                           "ospfIntfTxPkts", "ospfIntfRxHello", "ospfIntfTxHello",
                           "ospfIntfRxDatabase", "ospfIntfTxDatabase",
                           "ospfIntfRxlsReqs", "ospfIntfTxlsReqs",
                           "ospfIntfRxlsAcks", "ospfIntfTxlsAcks",
                           "ospfIntfRxlsUpdates",
                           "ospfIntfTxlsUpdates"};

          pi = findPanelInfo(panelInfos, "Interface Transmissions");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfIntf");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfIfTx");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfIfTx");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfIntfNbrIndex", "ospfIntfNbrhello",
                           "ospfIntfNbrStart", "ospfIntfNbrAdjointOk",
                           "ospfIntfNbrNegotiationDone",
                           "ospfIntfNbrExchangeDone",
                           "ospfIntfNbrBadRequests", "ospfIntfNbrBadSequence",
                           "ospfIntfNbrLoadingDone", "ospfIntfNbrN1way",
                           "ospfIntfNbrRstAd",
                           "ospfIntfNbrDown"};

          pi = findPanelInfo(panelInfos, "Interface Nbr");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfIntfNbr");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfIfNbr");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfIfNbr");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfIntfIndex", "ospfIntfHello", "ospfIntfDown",
                           "ospfIntfLoop", "ospfIntfUnloop", "ospfIntfWaitTimer",
                           "ospfIntfBackup", "ospfIntfNbrChange"};

          pi = findPanelInfo(panelInfos, "Interface");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfIntf");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfIf");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfIf");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfCumRxPkts", "ospfCumTxPkts",
                           "ospfCumRxHello", "ospfCumTxHello",
                           "ospfCumRxDatabase", "ospfCumTxDatabase",
                           "ospfCumRxlsReqs", "ospfCumTxlsReqs",
                           "ospfCumRxlsAcks", "ospfCumTxlsAcks",
                           "ospfCumRxlsUpdates", "ospfCumTxlsUpdates",
                           "ospfCumNbrhello", "ospfCumNbrStart",
                           "ospfCumNbrAdjointOk", "ospfCumNbrNegotiationDone",
                           "ospfCumNbrExchangeDone", "ospfCumNbrBadRequests",
                           "ospfCumNbrBadSequence", "ospfCumNbrLoadingDone",
                           "ospfCumNbrN1way", "ospfCumNbrRstAd",
                           "ospfCumNbrDown", "ospfCumIntfHello", "ospfCumIntfDown",
                           "ospfCumIntfLoop", "ospfCumIntfUnloop",
                           "ospfCumIntfWaitTimer", "ospfCumIntfBackup",
                           "ospfCumIntfNbrChange", "ospfTmrsKckOffHello",
                           "ospfTmrsKckOffRetransmit", "ospfTmrsKckOffLsaLock",
                           "ospfTmrsKckOffLsaAck", "ospfTmrsKckOffDbage",
                           "ospfTmrsKckOffSummary",
                           "ospfTmrsKckOffAseExport"};

          pi = findPanelInfo(panelInfos, "Stats");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(2);
          pi.setPrefix("ospf");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfStats");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfStats");
            pi.setUse("ospfAdminStat", 1, 0);
          }
          // The Stats panel has 37 names, so integer division puts 18 on the left. This differs
          // from the syslog-trap split, which rounds half up.
          pi.setLeftSideCtrlCount(s.length / 2);
          s = new String[] {"ospfStartTime", "ospfProcessUptime",
                           "ospfLsTypesSupported", "ospfIntfCountForRouter",
                           "ospfVlinkCountForRouter", "ospfTotalNeighbours",
                           "ospfNbrInInitState", "ospfNbrInExchState",
                           "ospfNbrInFullState", "ospfTotalAreas",
                           "ospfTotalTransitAreas", "ospfTotalNssaAreas"};

          pi = findPanelInfo(panelInfos, "Stats2");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(2);
          pi.setPrefix("ospf");
          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfStats2");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfStats2");
            pi.setUse("ospfAdminStat", 1, 0);
          }
          // Stats2 has 12 names, so 12 / 2 = 6 go on the left.
          pi.setLeftSideCtrlCount(s.length / 2);

          s = new String[] {"ospfAreaInfoIndex", "ospfAreaInfoId",
                           "ospfTotalNumberOfInterfaces",
                           "ospfNumberOfInterfacesUp", "ospfNumberOfLsdbEntries"};

          pi = findPanelInfo(panelInfos, "Area Info");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospf");

          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfTotals");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfTotals");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfIfInfoIndex", "ospfIfInfoIpAddress",
                           "ospfIfDesignatedRouterIP",
                           "ospfIfBackupDesignatedRouterIP", "ospfIfWaitInterval",
                           "ospfIfTotalNeighbours"};

          pi = findPanelInfo(panelInfos, "Interface Info");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfIf");

          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfIf2");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfIf2");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfLsdbAreaId", "ospfLsdbType", "ospfLsdbLsid",
                           "ospfLsdbRouterId", "ospfLsdbSequence", "ospfLsdbAge",
                           "ospfLsdbChecksum",
                           "ospfLsdbAdvertisement"};

          pi = findPanelInfo(panelInfos, "Link-State DB");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfLsdb");

          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfLSDB");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfLSDB");
            pi.setUse("ospfAdminStat", 1, 0);
          }

          s = new String[] {"ospfExtLsdbType", "ospfExtLsdbLsid",
                           "ospfExtLsdbRouterId", "ospfExtLsdbSequence",
                           "ospfExtLsdbAge", "ospfExtLsdbChecksum",
                           "ospfExtLsdbAdvertisement"};

          pi = findPanelInfo(panelInfos, "External Link-state DB");
          pi.addMibVars(new Vector(Arrays.asList(s)));
          pi.setPanelType(1);
          pi.setPrefix("ospfExtLsdb");

          if (DmId.isWSMCapable()) {
            pi.setIndexType(3);
            pi.setHelp("EMS/monIpOspfExtLSDB");
            pi.setUse("ospfAdminStat", 1, 0, usecol);
          } else {
            pi.setHelp("monIpOspfExtLSDB");
            pi.setUse("ospfAdminStat", 1, 0);
          }

      }

    /**
     * Appends the ownership, server and proxy state columns to the VRRP State graph panel after
     * the superclass fill.
     */
    protected void fillGraphVR(Vector panelInfos, com.ixrolio.fswitch.lib.snmp.SnmpSession session, PhysicalElement[] selectedPhysicalElements) {
          super.fillGraphVR(panelInfos, session, selectedPhysicalElements);

          String sel[] = new String[] {
              "vrrpInfoVirtRtrOwnership",
              "vrrpInfoVirtRtrServer", "vrrpInfoVirtRtrProxy"
          };

          PanelInfo pi = findPanelInfo(panelInfos, "State");

          pi.addMibVars(new Vector(Arrays.asList(sel)));

      }

    /**
     * Loads a class by name through Class.forName. A missing class turns into
     * NoClassDefFoundError, an unchecked Error, so the fill methods need no throws clause and a
     * missing class aborts building the dialog.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds the object getInstance returns; it stays null until the first call.
     */
    static Dialogs100 _instance = null;
    /**
     * Each Class field below caches one classForName result. It stays null until the first fill
     * method that needs it, and because the fields are static, every later call reuses it.
     */
    static Class mirrorInsertFormClass;
    /**
     * Shared by most setPanelClass calls as the DMDialog parameter type.
     */
    static Class dmDialogClass;
    /**
     * Names java.lang.String for the String slots in panel-class signatures. Within one array the
     * first ternary loads it and the repeats read the stored value.
     */
    static Class stringClass;
    static Class editStgVlanTableClass;
    static Class editBridgeClass;
    static Class stpEditFormClass;
    /**
     * Shared by the STP Port edit panel and the Base Port and Tp Port graph panels.
     */
    static Class stpTableClass;
    static Class vlanInsert10Class;
    static Class vlanInsert10BWMClass;
    static Class gatewayVlanTableClass;
    static Class gatewayVlanInsertClass;
    /**
     * Shared by the seven OSPF configuration table panels, from Area to Area Aggregate.
     */
    static Class ospfTableClass;
    /**
     * Shared as the insert form of five OSPF tables: Area, Hosts, Interface, Virtual Interface and
     * Area Aggregate.
     */
    static Class ospfInsertFormClass;
    static Class filterInsert10Class;
    static Class editFilterL7DenyTableClass;
    static Class filterInsert10BWMClass;
    static Class expressionTableClass;
    static Class expressionInsertFormClass;
    static Class addUrlPathMembershipTableClass;
    static Class editSlbSynchronizationClass;
    static Class vrrpTable10Class;
    static Class vrrpGroupTableClass;
}
