/*
 * Read-only placeholder form: the variables passed in are ignored, and buildForm shows one label
 * and one value, both taken from resources. isVarEditable refuses every index, and get() is empty,
 * so nothing is fetched from the device.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;

import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class SnmpV3Disabled extends EMSEditForm {

    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public SnmpV3Disabled(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    protected void buildForm() {
        _labels = new JLabel[1];
        _values = new JComponent[1];
        _labels[0] = new JLabel(_resources.getString("SnmpV3Disabled 1"));
        _values[0] = new JLabel(_resources.getString("SnmpV3Disabled 2"));
    }

    protected boolean isVarEditable(int varIndex) {
        return false;
    }

    protected void get() {

    }
}
