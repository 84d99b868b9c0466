/*
 * Adapts the inherited dialog layout: after the parent fills the GSLB edit dialog, it strips two
 * lookup variables from one of its panels. One shared instance is created on first call to
 * getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs10_0_30_5
        extends Dialogs100 {
    static ResourceBundle _resources =
            ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."
                    + "alteon.resources.Resources");

    /**
     * Hides the parent's field of the same name, so this class keeps its own single instance.
     */
    static Dialogs10_0_30_5 _instance = null;


    protected Dialogs10_0_30_5() {

    }

    public static Object getInstance() {

        if (_instance == null) {

            _instance = new Dialogs10_0_30_5();
        }

        return _instance;
    }

    /**
     * The parent call must come first, because it builds the panel that findPanelInfo then looks
     * up by its resource-text title.
     */
    protected void fillEditGSLB(Vector dialogInfoVector, SnmpSession session,
                                PhysicalElement[] pes) {

        super.fillEditGSLB(dialogInfoVector, session, pes);

        // Remove the unsupported lookup variables from the panel
        String[] gslbVars = {"gslbNewCfgGenLookups",
                "gslbNewCfgGenLookupDname"};

        PanelInfo panelInfo =
                findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 34"));

        panelInfo.removeMibVars(new Vector(Arrays.asList(gslbVars)));
    }
}
