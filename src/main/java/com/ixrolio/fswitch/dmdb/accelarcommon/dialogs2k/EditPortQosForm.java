package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

/**
 * The QOS tab of the port dialog: the rcPort QoS variables of the selected port(s).
 */
public class EditPortQosForm extends EditForm {

    public EditPortQosForm(String[] names, DMDialog dialog) {
	super(names, dialog);
    }
}
