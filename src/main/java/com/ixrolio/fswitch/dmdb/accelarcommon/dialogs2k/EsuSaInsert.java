/*
 * Insert form that accepts only ESM port values 64 through 687. It swaps the editor of the
 * SaRbsBanPort field for a port chooser in which only OPM card slots can be picked.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

import javax.swing.JComponent;

public class EsuSaInsert extends InsertForm {
    int _esmPort = getVarIndex("rcBanRingSaRbsBanPort");
    int esmPort;

    public EsuSaInsert( InsertDialog parent, EditTable table ) {
	super( parent, table );
    }

    protected void insert() throws SnmpException, Exception {
	int port = ((SnmpInt) getComponentValue(_esmPort)).getValue();
	// Bounds are inclusive: 63 and 688 are rejected, 64 and 687 go on to the normal insert.
	if (port >= 64 && port <= 687)
	    super.insert();
	else {
	    // Throwing stops the insert before anything is sent and carries the message to the caller.
	    throw new SnmpException("Please enter a valid ESM port.");
	}
    }

    public JComponent buildComponent(String var, MibNode node, int row) {
	
	// Any variable whose name ends this way gets the OPM chooser; all others keep the default
	// editor.
	if (var.endsWith("SaRbsBanPort")) {
	    return new OPMPortChooser(this, var, this);
	}
	return super.buildComponent( var, node, row );
    }
    
    /** Port chooser that only enables the rows of OPM card slots */
    static class OPMPortChooser extends DMPortChooser {

        private final EsuSaInsert insertForm;

        public OPMPortChooser( EsuSaInsert form, String varName, EditForm dialog ) {
    	    super( varName, dialog );
    	    insertForm = form;
        }

        public void showPortDialog( PortEditor editor, JComponent comp ) {
    	    PortPanel portPanel = editor.getPortPanel();
    	    // The whole panel is enabled first, so only the rows the loop disables stay off.
    	    portPanel.setEnabled(true);

    	    Chassis chassis = (Chassis) Discover.getRootElement();
    	    for (int row = 0; row < chassis.getSlotCount(); row++) {
    		// Row numbers are 0-based and slot numbers are 1-based, so row 0 is checked as slot 1.
    		if (!chassis.isOPMCard(row +1))
    		    portPanel.setEnableRow(row, false);
    	    }	    
    	    super.showPortDialog( editor, comp );
        }
    }
}
