/*
 * Defines the FTP setup entry as a Model with a static directory entry class named after this
 * class; each constructor call passes five attribute keys, covering server name, address, user
 * name, password and initial directory, to addAttributeID.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.ftp;

import com.ixrolio.optivity.configurator.DirectoryEntryClassImpl;
import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

public class FTPSetup extends Model
        implements FTPSetupConstants
{
    public static final DirectoryEntryClass type;

    static {
        type = new DirectoryEntryClassImpl(
                "com.ixrolio.optivity.ncs.drivers.core.model.ftp.FTPSetup");
    }

    public FTPSetup()
    {
        // In each of these keys the group and field parts are the same word, matching the doubled
        // constant names such as SERVERNAME__SERVERNAME.
        addAttributeID("SERVERNAME.SERVERNAME", SERVERNAME__SERVERNAME);
        addAttributeID("IP_ADDRESS.IP_ADDRESS", IP_ADDRESS__IP_ADDRESS);
        addAttributeID("USERNAME.USERNAME", USERNAME__USERNAME);
        addAttributeID("PASSWORD.PASSWORD", PASSWORD__PASSWORD);
        addAttributeID("INIT_DIR.INIT_DIR", INIT_DIR__INIT_DIR);
    }

    public static interface Constants
            extends FTPSetupConstants
    {
    }
}
