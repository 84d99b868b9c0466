/*
 * Adds fltNewCfgAclIpLength to one filter panel after Dialogs21_0_1_0 has filled the filter
 * dialog. Every other dialog is inherited unchanged, and getInstance hands out a single lazily
 * created shared instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs21_0_3_4 extends Dialogs21_0_1_0
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Set on the first getInstance call and returned from then on.
     */
    static Dialogs21_0_3_4 _instance = null;

    protected Dialogs21_0_3_4()
    {
    }

    /**
     * Returns Object, so callers cast to use the dialog methods.
     */
    public static Object getInstance()
    {
        if ( _instance == null )
            _instance = new Dialogs21_0_3_4();
        
        return _instance;
    }

    // override from parent
    protected void fillEditFilters(Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // call parent first

        super.fillEditFilters(dialogInfoVector,session,selectedPhysicalElements);

        String[] mibVars = {
            "fltNewCfgAclIpLength",
        };
        // The parent must have built a panel under this title by the time this runs. A null result
        // would make addMibVars throw NullPointerException.
        PanelInfo defFiltersPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 43"));
        defFiltersPanel.addMibVars(new Vector<String>(Arrays.asList(mibVars)));

        return;
    }
}
