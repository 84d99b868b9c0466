/*
 * Defines the web setup entry as a Model whose static type wraps this class's qualified name; each
 * constructor call passes four attribute keys, for enabled flag, address, directory and port, to
 * addAttributeID.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.web;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class WebSetup extends Model
        implements WebSetupConstants
{
    public static final DirectoryEntryClass type;

    static {
        // The string repeats this class's qualified name, so a rename or package move has to
        // update it as well.
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.web.WebSetup");
    }

    public WebSetup()
    {
        addAttributeID("ENABLED.ENABLED", ENABLED__ENABLED);
        addAttributeID("IP_ADDRESS.IP_ADDRESS", IP_ADDRESS__IP_ADDRESS);
        addAttributeID("DIRECTORY.DIRECTORY", DIRECTORY__DIRECTORY);
        addAttributeID("PORT.PORT", PORT__PORT);
    }

    public static interface Constants
            extends WebSetupConstants
    {
    }
}
