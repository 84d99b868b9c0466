/*
 * Trims the panels that its parent Dialogs21_0_1_0 builds. Each fill method calls the parent's
 * version first, then finds panels in the shared dialogInfoVector by localized title and either
 * drops whole panels or removes MIB variables from them. When a panel with row rules loses
 * variables, the rules are reset to the panel's new variable list so they stay in step. fillSwitch
 * is the only method that also adds variables back, and fillEditURLParsing swaps a row rule and
 * clears the insert form. Every change mutates the vector in place, and no method returns a value.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs20_3_1_0 extends Dialogs21_0_1_0
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Set on the first getInstance call. Because it is declared here, this class keeps its own
     * singleton separate from any ancestor's.
     */
    static Dialogs20_3_1_0 _instance = null;

    protected Dialogs20_3_1_0()
    {
    }

    /**
     * Returns Object, so callers cast. The instance is created on the first call and reused for
     * every later call.
     */
    public static Object getInstance()
    {
        if ( _instance == null )
            _instance = new Dialogs20_3_1_0();
        
        return _instance;
    }

    /**
     * Runs the parent's base switch setup, then drops two whole panels, looking each one up just
     * before removing it. Vector.remove(Object) deletes the first matching element, or returns
     * false and changes nothing if none matches. A null lookup result is handled the same way.
     */
    protected void fillSwitchBase (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // The parent must run first, because the panels removed below exist only after it has
        // filled the vector.
        super.fillSwitchBase(dialogInfoVector, session, selectedPhysicalElements);

        PanelInfo weightBanningPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs11_0 240"));
        dialogInfoVector.remove(weightBanningPanel);

        PanelInfo portRoutingPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs11_0 1"));
        dialogInfoVector.remove(portRoutingPanel);
    }

    // override from parent
    protected void fillSwitch (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // call parent first

        super.fillSwitch(dialogInfoVector,session,selectedPhysicalElements);

        // All five entries, "-" included, go to removeMibVars together as one Vector.
        String[] remoteVars = {
            "-",
            "agNewCfgARPMaxRate",
            "agNewCfgICMPMaxRate",
            "agNewCfgTCPMaxRate",
            "agNewCfgUDPMaxRate",
        };
        PanelInfo defGatewayPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 2"));
        defGatewayPanel.removeMibVars(new Vector<String>(Arrays.asList(remoteVars)));

        // This panel is removed as a whole, not trimmed. It is dropped after the variable removal
        // above.
        PanelInfo setMagement_config_Panel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 34"));
        dialogInfoVector.remove(setMagement_config_Panel);

        // add back the mgmt stuff

        String[] mgmtVars = {
            "agNewCfgMgmtNetwork",
            "agNewCfgMgmtMask",
        };
        // The panel is looked up again by the same title after the panel removal. The two
        // management variables are then appended to the panel whose rate variables were just taken
        // out.
        defGatewayPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 2"));
        defGatewayPanel.addMibVars(new Vector<String>(Arrays.asList(mgmtVars)));

        return;
    }

    /**
     * Lets the parent build the bridging dialog, then removes one variable from the panel under
     * the Dialogs8 13 title. The panel itself stays.
     */
    protected void fillEditBridge(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditBridge(dialogInfoVector, session, selectedPhysicalElements);

        String[] nortelVars = {
            "agNewCfgNortelMultipleStgMode",
        };
        PanelInfo bridgingPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 13"));
        bridgingPanel.removeMibVars(new Vector<String>(Arrays.asList(nortelVars)));
        
        return;
    }

    /**
     * Removes vlanNewCfgLearn from the VLAN panel. It then resets every row rule on that panel to
     * the shortened variable list.
     */
    protected void fillEditVLAN (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditVLAN(dialogInfoVector, session, selectedPhysicalElements);

        String[] routingVars1 = {
            "vlanNewCfgLearn",
        };
        PanelInfo vlansPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));
        vlansPanel.removeMibVars(new Vector<String>(Arrays.asList(routingVars1)));

        // fix up row rules

        if ( vlansPanel.hasRowRules() )
        {
            // The panel's rules are reached through the library Array type, which is read by index
            // with elementAt.
            Array rowRules = vlansPanel.getRowRules();
            // Read once, after removeMibVars, so the list no longer contains vlanNewCfgLearn. The
            // same array reference is then handed to every rule.
            String[] mibVars = vlansPanel.getMibVarsArray();

            for ( int i = 0; i < rowRules.size(); i++ )
            {
                // The cast assumes that every element the panel keeps as a row rule is a RowRule.
                // Any other element would throw ClassCastException.
                RowRule rowRule = (RowRule)rowRules.elementAt(i);

                rowRule.setVariables(mibVars);
            }
        }

        return;
    }

    /**
     * Removes nothing itself. After the parent's setup, it only resets the VLAN panel's row rules
     * to the panel's current variables, using the same loop as fillEditVLAN. Unlike fillEditVLAN,
     * it does not remove vlanNewCfgLearn first.
     */
    protected void fillEditVLANWithBWM (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditVLANWithBWM(dialogInfoVector, session, selectedPhysicalElements);

        // fix up row rules

        PanelInfo vlansPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 15"));

        // The guard skips the reset when the panel has no row rules. With no rules, getRowRules is
        // never called.
        if ( vlansPanel.hasRowRules() )
        {
            Array rowRules = vlansPanel.getRowRules();
            String[] mibVars = vlansPanel.getMibVarsArray();

            for ( int i = 0; i < rowRules.size(); i++ )
            {
                RowRule rowRule = (RowRule)rowRules.elementAt(i);

                rowRule.setVariables(mibVars);
            }
        }

        return;
    }

    /**
     * Strips variables from three filter panels in turn, reusing one local for each lookup. No
     * panel is dropped.
     */
    protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditFilters(dialogInfoVector, session, selectedPhysicalElements);

        // remove GoTo

        String[] gotoVars = {
            "fltNewCfgGotoFilter",
        };
        PanelInfo defFiltersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 40"));
        defFiltersPanel.removeMibVars(new Vector<String>(Arrays.asList(gotoVars)));

        String[] ipFilterVars = {
            "fltNewCfgRadiusWapPersist",
            "fltNewCfgPbind"
        };
        // This is a second panel with its own title. Two more variables are removed here.
        defFiltersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 41"));
        defFiltersPanel.removeMibVars(new Vector<String>(Arrays.asList(ipFilterVars)));

        // remove Layer 7

        String[] patternVars = {
            "fltNewCfgPatternMatch",
        };
        defFiltersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 91"));
        defFiltersPanel.removeMibVars(new Vector<String>(Arrays.asList(patternVars)));

        String[] layer7Vars = {
            "fltNewCfgLayer7DenyMatchAll",
        };
        // The same title is looked up again, and the deny-match variable is removed in a separate
        // call from the pattern variable.
        defFiltersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 91"));
        defFiltersPanel.removeMibVars(new Vector<String>(Arrays.asList(layer7Vars)));

        return;
    }

    /**
     * After the parent's base SLB setup, removes two group hash variables from the panel under the
     * Dialogs8 29 title.
     */
    protected void fillEditSLBbase(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditSLBbase(dialogInfoVector, session, selectedPhysicalElements);

        String[] redundancyVars = {
            "slbNewCfgGroupMinmissHash",
            "slbNewCfgGroupPhashMask",
        };
        PanelInfo redundantPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 29"));
        redundantPanel.removeMibVars(new Vector<String>(Arrays.asList(redundancyVars)));
    }

    /**
     * Removes variables from three SLB panels, then drops a fourth panel entirely.
     */
    protected void fillEditSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditSLB(dialogInfoVector, session, selectedPhysicalElements);

        // RTS options

        String[] rtsOptions = {
            "slbNewCfgRtsVlan",
            "slbNewCfgVirtualServiceStats",
        };
        PanelInfo defSlbPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 28"));
        defSlbPanel.removeMibVars(new Vector<String>(Arrays.asList(rtsOptions)));

        String[] directVars = {
            "slbNewCfgRealServerOid",
            "slbNewCfgRealServerCommString",
            "slbNewCfgRealServerIdsvlan",
            "slbNewCfgRealServerIdsport",
        };
        PanelInfo realServersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 25"));
        realServersPanel.removeMibVars(new Vector<String>(Arrays.asList(directVars)));

        String[] weightVars = {
            "snmphcNewCfgUseWeight",
        };
        // This title key belongs to the Dialogs20_1_1_0 group, unlike the Dialogs8 keys used for
        // the other two panels.
        PanelInfo healthChecksPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs20_1_1_0 15"));
        healthChecksPanel.removeMibVars(new Vector<String>(Arrays.asList(weightVars)));

        // The whole panel is dropped, after the three variable removals above.
        PanelInfo slbALGsPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 42"));
        dialogInfoVector.remove(slbALGsPanel);

        return;
    }

    /**
     * Removes one virtual service variable from the panel under the Dialogs8 44 title, after the
     * parent fills the dialog.
     */
    protected void fillEditVirtual_Services(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditVirtual_Services(dialogInfoVector, session, selectedPhysicalElements);

        // SLB Direct Mode

        String[] directVars = {
            "slbNewCfgVirtServiceDirect",
        };
        PanelInfo defPRoPortsPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 44"));
        defPRoPortsPanel.removeMibVars(new Vector<String>(Arrays.asList(directVars)));

        return;
    }

    /**
     * Removes six variables from the URL entry panel and clears its insert form. If the panel has
     * row rules, it then replaces rule {1} with a new rule built from the shortened variable list.
     */
    protected void fillEditURLParsing(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditURLParsing(dialogInfoVector, session, selectedPhysicalElements);

        String [] indexVars = {
            "slbNewCfgUrlLbPathHTTPHeader",
            "slbNewCfgUrlLbPathHTTPHeaderValue",
            "slbNewCfgUrlLbPathPatternStringType",
            "slbNewCfgUrlLbPathOffset",
            "slbNewCfgUrlLbPathDepth",
            "slbNewCfgUrlLbPathOper",
        };
        
        PanelInfo entryRulesPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 36"));

        entryRulesPanel.removeMibVars(new Vector<String>(Arrays.asList(indexVars)));
        entryRulesPanel.setInsertFormClass(null); // can't insert anymore

        // fix up the row rules

        if ( entryRulesPanel.hasRowRules() )
        {
            // The same one-element array is passed to removeRowRule and to the new RowRule.
            int[] indexes = { 1 };

            entryRulesPanel.removeRowRule(indexes);

            String[] readOnlyVars = {
                "slbNewCfgUrlLbPathString",
            };
            // Read after removeMibVars, so the new rule gets the list without the six removed
            // names.
            String[] mibVars = entryRulesPanel.getMibVarsArray();
            // The MIB nodes come from the first selected element, so an empty selection array
            // throws here. Only slbNewCfgUrlLbPathString is passed as read-only.
            RowRule rowRule = new RowRule(selectedPhysicalElements[0].getPEInfo().getMibNodes(),
                                          indexes,
                                          readOnlyVars,
                                          false,
                                          mibVars);

            // Row deletion is turned off on the new rule. The panel's insert form was also cleared
            // above.
            rowRule.setAllowRowDelete(false);
            
            entryRulesPanel.addRowRule(rowRule);
        }

        return;
    }

    /**
     * Removes one variable from the VRRP panel, then drops a second panel from the vector.
     */
    protected void fillEditVRRP(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditVRRP(dialogInfoVector, session, selectedPhysicalElements);

        String[] holdoffVars = {
            "vrrpNewCfgGenHoldoff",
        };
        PanelInfo genesisPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 45"));
        genesisPanel.removeMibVars(new Vector<String>(Arrays.asList(holdoffVars)));

        PanelInfo trapPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs11_0 234"));
        dialogInfoVector.remove(trapPanel);

        return;
    }

    /**
     * Removes seven variables from the panel under the Dialogs90 5 title. The panel itself stays.
     */
    protected void fillEditWAP(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditWAP(dialogInfoVector, session, selectedPhysicalElements);

        // remove WSP

        String[] wspVars = {
            "slbNewCfgWaphcWTPSndContent",
            "slbNewCfgWaphcWTPRcvContent",
            "slbNewCfgWaphcWTPConnContent",
            "slbNewCfgWaphcWTPPort",
            "slbNewCfgWaphcWTLSWSPPort",
            "slbNewCfgWaphcWTPOffset",
            "slbNewCfgWaphcCouple",
        };
        PanelInfo wapHandlingPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs90 5"));
        wapHandlingPanel.removeMibVars(new Vector<String>(Arrays.asList(wspVars)));

        return;
    }

    /**
     * After the parent's switch graph setup, drops one panel. No variables are touched.
     */
    protected void fillGraphSwitch(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillGraphSwitch(dialogInfoVector, session, selectedPhysicalElements);

        PanelInfo healthChecksPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs11_0 4"));
        dialogInfoVector.remove(healthChecksPanel);
    }

    /**
     * After the parent's SLB graph setup, drops the panel under the Dialogs21_0_1_0 50 title.
     */
    protected void fillGraphSLB(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillGraphSLB(dialogInfoVector, session, selectedPhysicalElements);

        PanelInfo realServersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 50"));
        dialogInfoVector.remove(realServersPanel);
    }

    /**
     * After the parent's WAP graph setup, drops the panel under the Dialogs90 19 title.
     */
    protected void fillGraphWAP(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillGraphWAP(dialogInfoVector, session, selectedPhysicalElements);

        PanelInfo sessionsPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs90 19"));
        dialogInfoVector.remove(sessionsPanel);
    }
}
