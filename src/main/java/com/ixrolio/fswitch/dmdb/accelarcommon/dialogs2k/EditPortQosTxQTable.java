package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * The TxQueue tab of the port dialog: the rcQosTxQueue rows (port, queue id) of the selected port.
 */
public class EditPortQosTxQTable extends EditTable {

    public EditPortQosTxQTable(String[] names, DMDialog dialog) {
	super(names, dialog);
    }
}
