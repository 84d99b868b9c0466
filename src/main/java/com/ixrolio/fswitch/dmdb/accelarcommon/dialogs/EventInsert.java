package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Insert form that prefills the community and the local host address.
 */
public class EventInsert extends InsertForm {

    public EventInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
    }

    /**
     * Build form.
     */
    public void build() {
        super.build();
        // Set community, default to 'public'
        setComponentText(3, "public");
        // Default the next field to the local host address
        try {
            // If the local host cannot be resolved, the field keeps the base default.
            setComponentText(4, InetAddress.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
        }
    }

    /**
     * Insert
     */
    protected void insert() throws SnmpException, Exception {
        // Only notWritable varbind errors are rewritten; every other exception propagates
        // unchanged.
        try {
            super.insert();
        } catch (SnmpVarBindException e) {

            // a notWritable error is reported as Rmon being disabled
            if (e.getMessage().endsWith("notWritable")) {
                throw new SnmpException("Please enable Rmon.");
            } else {
                throw e;
            }

        }
    }

}
