/*
 * Browse-insert form that refreshes the owning table after the inherited handler runs, whenever
 * the pressed button's action command starts with 'I', so rows just inserted appear in the table.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseInsert;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

public class ContractGroupInsert extends BrowseInsert {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    public ContractGroupInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
    }

    public ContractGroupInsert(InsertDialog parent, EditTable table, Object[] data) {
	super(parent, table, data);
    }

    //------------------------------------------------------------
    // actionPerformed
    //------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
	// The inherited handling runs first so the refresh sees its result; the case is chosen by the
	// command's first character, so an empty command would make charAt throw.
	super.actionPerformed(e);
 	switch (((AbstractButton)e.getSource()).getActionCommand().charAt(0)) 
 	{
	case 'I':  
	    _table.refresh();
	    break;
	default:
	    break;
	}
    }

}
