/*
 * Adds selection browsers to the real server port insert and edit form, and explains one kind of
 * failed insert. Both constructors call initForm, which registers two read-only browsers over the
 * real server table. One fills the real server index field and shows the server's configuration
 * columns. The other fills the real port field from a Name and Port list built with the port
 * protocol properties. When an insert fails, formatSnmpVarBindExceptionMessage maps error code 2
 * to a fixed hint and passes every other code to the base class.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

/**
 * Real Server Port configuration dialog box.
 */

public class RealServerPortInsert extends EMSInsertForm {

    public RealServerPortInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
	initForm();
    }

    public RealServerPortInsert(InsertDialog parent, EditTable table, Object[] curRow) {
	super(parent, table, curRow);
	initForm();
    }
	
    private void initForm() {
	String[] joinColumn = {"slbNewCfgRealServerIndex", "slbNewCfgRealServerIpAddr", "slbNewCfgRealServerState",
        "slbNewCfgRealServerName", "slbNewCfgRealServerWeight", "slbNewCfgRealServerMaxConns",             
		"slbNewCfgRealServerTimeOut", "slbNewCfgRealServerBackUp", "slbNewCfgRealServerPingInterval",
		"slbNewCfgRealServerFailRetry", "slbNewCfgRealServerSuccRetry", "slbNewCfgRealServerType",
		"slbNewCfgRealServerCookie", "slbNewCfgRealServerExcludeStr", "slbNewCfgRealServerSubmac",
		"slbNewCfgRealServerUrlBmap"};
	SelectionBrowserInfo realServerBrowser = new SelectionBrowserInfo("slbNewCfgRealServIndex", false, null, null, getSession(),
		joinColumn, null, null, _table, "browse_readonly", "slbNewCfgRealServer", "Select a Real Server", 
		"Real Server Port Real Server Selection Dialog");
	// The help topic is attached only on WSM capable devices.
	if (DmId.isWSMCapable()) {
	    realServerBrowser.setHelp("EMS/browse_readonly");
	}
	addBrowser(realServerBrowser);

	// A new array is assigned rather than the old one being overwritten, so the first browser's
	// column list stays unchanged.
	joinColumn = new String[2];
	joinColumn[0] = "Name";
	joinColumn[1] = "Port";
	// Unlike the first browser, this one takes the port protocol properties and a trailing true,
	// and lists the rows under the Name and Port headings.
	SelectionBrowserInfo portSelectionBrowser = new SelectionBrowserInfo("slbNewCfgRealServRealPort", false, null, null, getSession(),
		joinColumn, null, null, _table, "browse_readonly", "slbNewCfgRealServer", "Select a Port",
		"Real Server Port Selection Dialog", DMPanel.getPortProtocolProperties(), true);
	if (DmId.isWSMCapable()) {
	    portSelectionBrowser.setHelp("EMS/browse_readonly");
	}
	addBrowser(portSelectionBrowser);
    }
	
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e) {
	e.getMessage();
	String message;
	// Error code 2 is reported as a missing real server, telling the user to define the server
	// before adding its port.
	if (e.getError() == 2) {
	    message = "Real Server Port Insert failed.\n\nThe Real Server must be defined first.";
	} else {
	    message = super.formatSnmpVarBindExceptionMessage(e);
	}
	return message;
    }
}
