/*
 * Defines the telnet service setup entry as a Model with a static directory entry class named
 * after this class, and passes an enabled key and a port key to addAttributeID on each
 * construction.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.telnet;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class TelnetServiceSetup extends Model
        implements TelnetServiceSetupConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.telnet.TelnetServiceSetup");
    }

    public TelnetServiceSetup()
    {
        addAttributeID("ENABLED.ENABLED", ENABLED__ENABLED);
        addAttributeID("PORT.PORT", PORT__PORT);
    }

    /**
     * Adds no members; it offers the TelnetServiceSetupConstants values under the nested name
     * Constants.
     */
    public static interface Constants
            extends TelnetServiceSetupConstants
    {
    }
}
