/*
 * Extends the parent's switch dialog setup for one device type. After Dialogs20_1_1_0 builds the
 * switch panels, fillSwitch finds one panel by its localized title and appends three SSL processor
 * variables to it. It then attaches a protocol selection browser for the port variable. Other
 * device types keep the parent's panels unchanged, and callers share one lazily created instance
 * from getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.PanelInfo;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

public class Dialogs20_2_1_0 extends Dialogs20_1_1_0
{
    /**
     * Panel titles and labels below are read from this shared bundle, and the lookups pass these
     * localized strings to findPanelInfo.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Set by the first getInstance call. Because it is declared here, this class's getInstance
     * stores and returns a Dialogs20_2_1_0 rather than an ancestor's object.
     */
    static Dialogs20_2_1_0 _instance = null;

    protected Dialogs20_2_1_0()
    {
    }

    /**
     * Returns Object, so callers must cast. The first call creates the instance, and every later
     * call returns that same object.
     */
    public static Object getInstance()
    {
        if ( _instance == null )
            _instance = new Dialogs20_2_1_0();
        
        return _instance;
    }

    // override from parent
    protected void fillSwitch (Vector dialogInfoVector, SnmpSession session, PhysicalElement selectedPhysicalElements[])
    {
        // call parent first

        super.fillSwitch(dialogInfoVector,session,selectedPhysicalElements);

        // Only the first selected element decides the device type. An empty array throws
        // ArrayIndexOutOfBoundsException here, after the parent has already run.
        String deviceName = selectedPhysicalElements[0].getDeviceName();

        switch (DmId.getType(deviceName))
        {
        // Type 23 is the only case that changes anything. Every other type falls through to
        // default and keeps exactly what the parent built.
        case 23:
            String[] proxyVars = {
                "-",
                "agSslprocNewCfgIpAddr",
                "agSslprocNewCfgPort",
                "agSslprocNewCfgRts",
            };
            // The lookup result is used without a null check. If it were null, addMibVars would
            // throw NullPointerException.
            PanelInfo proxyPanel = findPanelInfo(dialogInfoVector,_resources.getString("Dialogs8 2"));
            proxyPanel.addMibVars(new Vector<String>(Arrays.asList(proxyVars)));

            // handle the agSslprocNewCfgPort.  Require the PROTOCOL browser.
            String[] portProtocols = 
            {
                _resources.getString("Dialogs8 285"),
                _resources.getString("Dialogs8 286")
            };

            // The browser is bound to agSslprocNewCfgPort by name. It uses the session and offers
            // the two protocol strings above, with its labels taken from the bundle.
            SelectionBrowserInfo portProtocol = 
                new SelectionBrowserInfo("agSslprocNewCfgPort",
                                   false,
                                   null, 
                                   null,
                                   session,
                                   portProtocols,
                                   null,
                                   null,
                                   null,
                                   _resources.getString("Dialogs8 287"),
                                   "",
                                   _resources.getString("Dialogs8 289"),
                                   _resources.getString("Dialogs8 288"),
                                   DMPanel.getPortProtocolProperties(),
                                   true);

            // Added after addMibVars, so the panel already lists the variable that the browser
            // names.
            proxyPanel.addBrowser(portProtocol);

            break;

        default:
            break;

        }

        return;
    }
}
