/*
 * Insert form for VLAN rows built on BrowseInsert. Each constructor finds the form position of
 * vlanNewCfgState among the table's insert variables. When no existing row is given, build selects
 * the first option of that state's radio button panel. After the base button handling, any action
 * command starting with 'I' refreshes the table.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseInsert;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;

public class VLANInsert extends BrowseInsert {

    static ResourceBundle _resources = ResourceBundle.getBundle
	("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    /**
     * These are the insert variable names whose form positions are needed. STAT indexes this array
     * and _columns.
     */
    private static final String _columnVars [] = {
	"vlanNewCfgState"
    };

    static final int STAT = 0;

    /**
     * The form position of each _columnVars name. A name missing from the insert variables leaves
     * its entry at 0.
     */
    int [] _columns = new int[_columnVars.length];

    public VLANInsert(InsertDialog parent, EditTable table) {
	super(parent, table);

	initColumns(table);
    }
    
    public VLANInsert(InsertDialog parent, EditTable table, Object[] row) {
	super(parent, table, row);

	initColumns (table);
    }

    private void initColumns(EditTable table) {
	String [] insertVars = table.getInsertVars();
	// This is a linear search per name. The first match wins, so a duplicated insert variable maps
	// to its earliest position.
	for (int i = 0; i < _columnVars.length; i++) {
	    for (int j = 0; j < insertVars.length; j++) {
		if (insertVars[j].equals (_columnVars[i])) {
		    _columns[i] = j;
		    break;
		}
	    }
	}
    }

    public void buildForm() {
	super.buildForm ();
    }

    public void build() {
	super.build ();

	// A default is chosen only for a new row. For an existing row the radio panel keeps whatever
	// the base build set.
	if (_row == null) {
	    /* select the first state option */
	    RadioButtonPanel stat =
		(RadioButtonPanel) getComponentAt (_columns [STAT]);
	    // The cast assumes the state column's widget is a RadioButtonPanel.
	    stat.setSelected (0);
	}
    }

    // override to handle update button
    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
	
	// Only the first character is tested, and the refresh runs after the base handler. An empty
	// command throws StringIndexOutOfBoundsException.
	switch(((AbstractButton)e.getSource()).getActionCommand().charAt(0)) {
	case 'I':
	    _table.refresh();
	    break;
	}
    }

}
