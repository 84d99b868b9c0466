/*
 * Adds port pickers to the insert and edit form for the port mirroring table, and explains one
 * kind of failed write. Both constructors call initForm after the base form is set up. It
 * registers two read-only browsers over the port table, one for the monitor port field and one for
 * the mirror port field. When a write fails, formatSnmpVarBindExceptionMessage may replace the
 * base error text. actionPerformed lets the base class handle the button first and then reloads
 * the table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * Mirror table insert dialog.
 */

public class MirrorInsertForm extends EMSInsertForm {

    public MirrorInsertForm(InsertDialog parent, EditTable table) {
	super(parent, table);
	initForm();
    }

    public MirrorInsertForm(InsertDialog parent, EditTable table, Object[] curRow) {
	super(parent, table, curRow);
	initForm();
    }

    private void initForm() {
	// Each browser lists rows by these two port columns, and the one array is shared by both
	// browsers.
	String[] portColumns = {"agPortNewCfgIndx", "agPortNewCfgPortName"};
	SelectionBrowserInfo portSelectionBrowser = 
	    new SelectionBrowserInfo("pmNewCfgPmirrMoniPortIndex", false, null, null, getSession(), portColumns, 
				     null, null, _table, "browse_readonly", 
				     "agPortNewCfg", "Select a Port", "Monitor Port Selection Dialog");
	// The help topic is set only on WSM capable devices; otherwise the browser keeps whatever help
	// the base setup gives it.
	if (DmId.isWSMCapable()) {
	    portSelectionBrowser.setHelp("EMS/browse_readonly");
	}
	addBrowser(portSelectionBrowser);

	// The local variable is reused safely because the first browser has already been registered
	// with addBrowser.
	portSelectionBrowser = 
	    new SelectionBrowserInfo("pmNewCfgPmirrMirrPortIndex", false, null, null, getSession(), portColumns, 
				     null, null, _table, "browse_readonly", 
				     "agPortNewCfg", "Select a Port", "Mirror Port Selection Dialog");
	if (DmId.isWSMCapable()) {
	    portSelectionBrowser.setHelp("EMS/browse_readonly");
	}
	addBrowser(portSelectionBrowser);
    }
    
    /**
     * Only error code 3 gets special handling, and only when the failing variable is the
     * direction, monitor port or mirror port column; every other case gets the base class message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
	String message;
	if (e.getError() == 3) {
	    PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
	    String n = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
	    // Keeps the text before the first dot, so "pmNewCfgPmirrDirection.1" becomes
	    // "pmNewCfgPmirrDirection"; a name with no dot is left as is.
	    int index = n.indexOf('.');
	    if (index != -1) {
		n = n.substring(0, index);
		index = n.indexOf('.');
		if (index != -1) {
		    n = n.substring(0, index);
		}
	    }
	    if (n.equals("pmNewCfgPmirrDirection") ||
		n.equals("pmNewCfgPmirrMoniPortIndex") ||
		n.equals("pmNewCfgPmirrMirrPortIndex")) {
		StringBuffer buffer = new StringBuffer("A Bad Value has been detected.");
		buffer.append("\nA Port cannot be assigned as a Mirror Port and a Monitor Port concurrently.");
		buffer.append("\nMake sure this is not the problem.");
		message = buffer.toString();
	    } else {
		message = super.formatSnmpVarBindExceptionMessage(e);
	    }
	} else {
	    message = super.formatSnmpVarBindExceptionMessage(e);
	}
	return message;
    }

    public void actionPerformed(ActionEvent ae) {
	super.actionPerformed(ae);
	JButton b = (JButton) ae.getSource();
	// The switch looks only at the first character of the button label, so any button whose text
	// starts with 'I' reloads the table, after the base class has handled the event.
	switch (b.getText().charAt(0)) {
	case 'I':
	    if (_table != null) {
		_table.refresh();
	    }
	    break;
	}
    }
}
