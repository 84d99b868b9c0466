/*
 * Edit table for IS-IS interface settings that, when an action starting with 'A' fires, commits
 * any open cell edit. If the selected row's authentication key was changed, it then also marks
 * that row's authentication type as changed, before the base class handles the action.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class IsIsAdvIntfTable extends EditTable {

    /**
     * Field initializers run after the super constructor, so getVarIndex can already use the
     * column list passed to EditTable.
     */
    int _helloAuthKey = getVarIndex("rcIsisCircuitAuthKey");
    int _helloAuthType = getVarIndex("rcIsisCircuitAuthType");

    public IsIsAdvIntfTable(String[] aVar, DMDialog aObj) {
	super(aVar, aObj);
    }

    public void actionPerformed(ActionEvent ev) {

	if (((JButton)ev.getSource()).getActionCommand().charAt(0) == 'A') {
	    if (_table.isEditing()) {
		// Stopping the default editor first commits a value still being typed, so the change
		// checks below can see it.
		_table.getDefaultEditor(classForName("java.lang.Object")).stopCellEditing();
	    }
	    // A changed auth key also marks the auth type of the selected row as changed
	    if (_tableModel.isChanged()) {
		if (_tableModel.isChanged(_table.getSelectedRow(),
							     _helloAuthKey)) {
		    Array Cells = _tableModel.getChanged();
		    for (int i=0; i < Cells.size(); i++) {
			Cell cell = (Cell)Cells.elementAt(i);
			    _tableModel.setChanged(_table.getSelectedRow(),
							     _helloAuthType);
		    }
		}
	    }
	}
	super.actionPerformed(ev);
    }


    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }


}
