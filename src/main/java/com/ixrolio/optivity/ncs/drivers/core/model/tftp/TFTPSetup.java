/*
 * Defines the TFTP setup entry as a Model: a static directory entry class named after this class,
 * and ten attribute keys passed to addAttributeID each time an instance is built.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.tftp;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class TFTPSetup extends Model
        implements TFTPSetupConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.tftp.TFTPSetup");
    }

    public TFTPSetup()
    {
        // Four keys share the ENABLED group, so the group part alone does not identify a setting;
        // ENABLED.IP_ADDRESS and EXTERNAL.IP_ADDRESS are distinct keys with distinct constants.
        addAttributeID("ENABLED.ENABLED", ENABLED__ENABLED);
        addAttributeID("ENABLED.IP_ADDRESS", ENABLED__IP_ADDRESS);
        addAttributeID("ENABLED.ADVERTISE", ENABLED__ADVERTISE);
        addAttributeID("ENABLED.ADVERTISED_ADDRESS", ENABLED__ADVERTISED_ADDRESS);
        // The EXTERNAL group has its own ENABLED and IP_ADDRESS fields, kept apart from the
        // ENABLED group's fields above by the group prefix.
        addAttributeID("EXTERNAL.ENABLED", EXTERNAL__ENABLED);
        addAttributeID("EXTERNAL.IP_ADDRESS", EXTERNAL__IP_ADDRESS);
        addAttributeID("TFTP.TIMEOUT", TFTP__TIMEOUT);
        addAttributeID("DIRECTORY.DIRECTORY", DIRECTORY__DIRECTORY);
        addAttributeID("PORT.PORT", PORT__PORT);
        addAttributeID("OVERWRITE.ENABLED", OVERWRITE__ENABLED);
    }

    public static interface Constants
            extends TFTPSetupConstants
    {
    }
}
