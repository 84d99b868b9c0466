/*
 * Defines the scheduled-operation email entry as a Model whose static type wraps this class's
 * qualified name; each new instance passes its one attribute key, ENABLE_SUCCESS.ENABLED, to
 * addAttributeID.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.email;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class ScheduledOperationEmail extends Model
        implements ScheduledOperationEmailConstants
{
    public static final DirectoryEntryClass type;

    static {
        // The literal repeats this class's own qualified name, so moving or renaming the class
        // needs this string changed too.
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.email.ScheduledOperationEmail");
    }

    public ScheduledOperationEmail()
    {
        addAttributeID("ENABLE_SUCCESS.ENABLED", ENABLE_SUCCESS__ENABLED);
    }

    public static interface Constants
            extends ScheduledOperationEmailConstants
    {
    }
}
