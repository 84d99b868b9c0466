/*
 * Defines the syslog email entry as a Model: a static directory entry class named after this
 * class, and one attribute key for a regular expression passed to addAttributeID on each
 * construction.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.email;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class SyslogEmail extends Model
        implements SyslogEmailConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.email.SyslogEmail");
    }

    public SyslogEmail()
    {
        addAttributeID("REGULAR_EXPRESSION.EXPRESSION", REGULAR_EXPRESSION__EXPRESSION);
    }

    /**
     * Adds no members of its own; it offers the SyslogEmailConstants values under the nested name
     * Constants.
     */
    public static interface Constants
            extends SyslogEmailConstants
    {
    }
}
