/*
 * Edit form over the given variables whose set() only passes through to the superclass, so writes
 * behave exactly as in the base form.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

import java.util.ResourceBundle;

public class SessionFilter extends EMSEditForm {

    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public SessionFilter(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    protected void set() throws SnmpException {
        super.set();
    }
}
