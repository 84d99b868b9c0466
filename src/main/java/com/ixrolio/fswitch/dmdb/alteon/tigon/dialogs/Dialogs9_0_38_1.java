/*
 * Adds the variable ripNewCfgVip to the inherited IP editing dialog for this firmware level.
 * Callers get the single instance through getInstance. fillEditIP lets the superclass build its
 * panels, then finds the RIP panel by its resource title and adds the variable to it.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * CLASS NAME: Dialogs9_0_38_1
 * <p/>
 * PURPOSE: Alteon 9.0.38.1 specific dialog overrides
 *
 */


public class Dialogs9_0_38_1 extends Dialogs90 {

    // I18n: Resource lookup
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    static Dialogs9_0_38_1 _instance = null;

    protected Dialogs9_0_38_1() {
    }

    // only need one instance of this singleton class
    public static Object getInstance() {
        if (_instance == null) {
            _instance = new Dialogs9_0_38_1();
        }
        return _instance;
    }

    protected void fillEditIP(Vector dialogVector,
                              SnmpSession session,
                              PhysicalElement[] physicalElements) {

        // Must run first so that the RIP panel exists when findPanelInfo looks it up.
        super.fillEditIP(dialogVector, session, physicalElements);

        String[] ripVars = {
                "ripNewCfgVip"
        };

        // RIP PANEL
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 22"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(ripVars)));

    }
}
