/*
 * Defines the email notification settings entry as a Model: a directory entry class built once
 * from this class's qualified name, and four attribute keys passed to the inherited addAttributeID
 * each time an instance is constructed.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.email;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class EmailNotification extends Model
        implements EmailNotificationConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.email.EmailNotification");
    }

    public EmailNotification()
    {
        // Each key has the form GROUP.FIELD and is paired with the constant whose name swaps the
        // dot for a double underscore.
        addAttributeID("ENABLED.ENABLED", ENABLED__ENABLED);
        addAttributeID("SMTP.HOST", SMTP__HOST);
        addAttributeID("PORT.PORT", PORT__PORT);
        addAttributeID("FROM.EMAIL", FROM__EMAIL);
    }

    public static interface Constants
            extends EmailNotificationConstants
    {
    }
}
