/*
 * Insert form whose text fields are built 20 columns wide; every other component is returned
 * exactly as the inherited builder made it.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class CommunityInsertForm extends EMSInsertForm {

    //------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------
    public CommunityInsertForm(InsertDialog parent, EditTable table) {
	super(parent, table);
    }

    //------------------------------------------------------------
    // buildComponent
    //------------------------------------------------------------
    protected JComponent buildComponent(String mibVar, MibNode mibNode, int mode) {
	JComponent component;
	component = super.buildComponent(mibVar, mibNode, mode);
	// setColumns changes only the field's preferred width; its content and validation stay with
	// the base builder.
	if (component instanceof JTextField) {
	    ((JTextField)component).setColumns(20);
	}
	return (component);
    }
}
