/*
 * Defines the syslog setup entry as a Model; its static type wraps this class's qualified name,
 * and each new instance hands an enabled flag key and a port key to addAttributeID.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.syslog;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class SYSLOGSetup extends Model
        implements SYSLOGSetupConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.syslog.SYSLOGSetup");
    }

    public SYSLOGSetup()
    {
        // Keys follow GROUP.FIELD, and each constant name is the key with its dot written as a
        // double underscore.
        addAttributeID("ENABLED.ENABLED", ENABLED__ENABLED);
        addAttributeID("PORT.PORT", PORT__PORT);
    }

    public static interface Constants
            extends SYSLOGSetupConstants
    {
    }
}
