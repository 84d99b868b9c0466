/*
 * Adjusts the dialogs that Dialogs22_0_1_0 builds. Each override runs the parent's fill method
 * first, then finds panels in dialogInfoVector by localized title to remove MIB variables, drop
 * panels, swap an insert form or set a panel type. fillEditSLBbase passes straight through
 * unchanged. No variables are added here, and callers share one lazily created instance from
 * getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs22_0_2_0 extends Dialogs22_0_1_0
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Declared here so that this class's getInstance returns a Dialogs22_0_2_0, not an ancestor's
     * instance.
     */
    static Dialogs22_0_2_0 _instance = null;

    protected Dialogs22_0_2_0()
    {
    }

    /**
     * Creates the instance on the first call, then returns the same object. The return type is
     * Object.
     */
    public static Object getInstance()
    {
        if ( _instance == null )
            _instance = new Dialogs22_0_2_0();
        
        return _instance;
    }

    // override from parent
    protected void fillSwitch (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // call parent first

        super.fillSwitch(dialogInfoVector,session,selectedPhysicalElements);

        // All five entries, including "-", are removed together in one removeMibVars call.
        String[] remoteVars = {
            "-",
            "agNewCfgARPMaxRate",
            "agNewCfgICMPMaxRate",
            "agNewCfgTCPMaxRate",
            "agNewCfgUDPMaxRate",
        };
        PanelInfo enetPortPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 2"));
        enetPortPanel.removeMibVars(new Vector<String>(Arrays.asList(remoteVars)));

        return;
    }

    protected void fillEditSLB (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditSLB(dialogInfoVector, session, selectedPhysicalElements);

        // remove Real Servers options

        String[] directVars = {
            "slbNewCfgRealServerLdapwr",
        };
        // One real server variable is removed from the panel under the Dialogs8 25 title.
        PanelInfo realServersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 25"));
        realServersPanel.removeMibVars(new Vector<String>(Arrays.asList(directVars)));

        // replace the insert form

        PanelInfo virtualServicePanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs 89"));
        // The insert form is passed as a class object, not an instance. It replaces whatever form
        // the parent set on this panel.
        virtualServicePanel.setInsertFormClass(HealthScriptInsert.class);
    }

    protected void fillEditSLBbase (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // Delegates unchanged, so the SLB base panels are exactly those that Dialogs22_0_1_0
        // produces.
        super.fillEditSLBbase(dialogInfoVector, session, selectedPhysicalElements);
    }

    // override from parent
    protected void fillEditVirtual_Services (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // call parent first

        super.fillEditVirtual_Services(dialogInfoVector,session,selectedPhysicalElements);

        // fix up the mib vars

        String[] hashRadiusPersist = {
            "slbNewCfgVirtServiceThash",
            "slbNewCfgVirtServiceLdapreset",
            "slbNewCfgVirtServiceLdapslb",
        };
        // Three virtual service variables are removed from the panel under the Dialogs8 44 title.
        PanelInfo virtualServicesPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 44"));
        virtualServicesPanel.removeMibVars(new Vector<String>(Arrays.asList(hashRadiusPersist)));

        return;
    }

    protected void fillEditBWM (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillEditBWM(dialogInfoVector, session, selectedPhysicalElements);

        // remove max # users

        String[] maxUsers = {
            "bwmNewCfgPolicyUserLimit",
        };
        PanelInfo burstUsersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 50"));
        burstUsersPanel.removeMibVars(new Vector<String>(Arrays.asList(maxUsers)));

        // This whole panel is dropped from the vector, not just trimmed.
        PanelInfo radiusServerPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs22_0_1_0 8"));
        dialogInfoVector.remove(radiusServerPanel);

        // change the panel layout

        PanelInfo bwmOtherPanel = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 51"));
        // Type 1 overrides whatever panel type the parent gave this panel.
        bwmOtherPanel.setPanelType(1);

        return;
    }

    /**
     * Removes the two route gateway variables from the IP information panel after the parent fills
     * it.
     */
    protected void fillGraphIPInformation (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillGraphIPInformation(dialogInfoVector,session,selectedPhysicalElements);

        String[] grayVars = {
            "ipRouteInfoGateway1",
            "ipRouteInfoGateway2",
        };
        PanelInfo ipInfoPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 70"));

        ipInfoPanel.removeMibVars(new Vector<String>(Arrays.asList(grayVars)));

        return;
    }

    /**
     * Drops two panels, each looked up just before its own removal. The remaining SLB graph panels
     * stay as the parent built them.
     */
    protected void fillGraphSLB (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        super.fillGraphSLB(dialogInfoVector,session,selectedPhysicalElements);

        // remove chart

        PanelInfo uriPanelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 32"));
        dialogInfoVector.remove(uriPanelInfo);

        // remove chart

        PanelInfo filtersPanelInfo = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs21_0_1_0 37"));
        dialogInfoVector.remove(filtersPanelInfo);
    }
}
