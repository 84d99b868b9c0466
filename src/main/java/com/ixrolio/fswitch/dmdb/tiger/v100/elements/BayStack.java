/*
 * Element class that chooses the dialog set and UI properties file for this BayStack variant.
 * getDialogClass loads the tiger v100 Dialogs class by name on first use and caches it in a static
 * field shared by all instances.
 */
package com.ixrolio.fswitch.dmdb.tiger.v100.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

	public Class getDialogClass() {
		if (dialogsClass == null) {
			dialogsClass = classForName("com.ixrolio.fswitch.dmdb.tiger.v100.dialogs.Dialogs");
		}
		return dialogsClass;
	}
	public String getUIProperties() {
        String uiProperties = "/ui.properties";
        int[] emsVersion = DmId.getVersion();
        int[] version210 = { 2, 1, 0 };
        // When compareVersions returns zero or more for {2,1,0} against the running EMS version,
        // ui_210.properties replaces ui.properties in the path.
        if (DmId.compareVersions(version210, emsVersion) >= 0) {
                uiProperties = "/ui_210.properties";
        }
        return "properties/" + Discover.getPlatForm() + "/" +
                   Discover.getPlatformVersion() + uiProperties;

	}

	static Class dialogsClass;
    static Class classForName(String p) {
	try {
	    return Class.forName(p);
	} catch (ClassNotFoundException e) {
	    // A missing class becomes the unchecked NoClassDefFoundError, so callers need no catch.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
