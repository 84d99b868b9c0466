/*
 * Points the shared BayStack element at the v220 Dialogs class, loaded by name on first call and
 * cached statically, and picks its UI properties file by the device version.
 */
package com.ixrolio.fswitch.dmdb.bs470.v220.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack
{
    public BayStack()
    {
        super();
    }

    public Class getDialogClass()
    {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.bs470.v220.dialogs.Dialogs");
        return dialogsClass;
    }

	public String getUIProperties()
	{
        String prop = "/ui.properties";
        // When DmId.compareVersions of {2,2,1} against the version from DmId.getVersion is zero or
        // positive, ui_221.properties replaces ui.properties, so the result becomes
        // properties/<platform>/<platform version>/ui_221.properties.
        int ver[] = DmId.getVersion();
        int rel_2_2_1[]= {2,2,1};
        if ( DmId.compareVersions(rel_2_2_1, ver) >= 0)
            prop = "/ui_221.properties";
		return "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + prop;
	}
    
	
	
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {

            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    static Class dialogsClass;


}
