/*
 * Table of login or admin authentication methods whose enum columns are edited through combo
 * boxes. For the type column, the combo hides the "tacacs-plus" choice while the row being edited
 * has the name "web". Each PrimaryTypeCE holds one combo that is shared by every row of its
 * column, so it removes or restores that entry at each edit. The row's name is read from the
 * owning table's model at the column index found in the constructor.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.KTable;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class TacacsTable extends EditTable {

    int _name;

    public TacacsTable(String[] s, DMDialog d) {
	super(s, d);
	// getVarIndex returns -1 when there is no login name column, so the admin name column is used
	// instead.
	_name = getVarIndex("swAACMethodLoginName");
	if (_name == -1) {
	    _name = getVarIndex("swAACMethodAdminName");
	}
    }

    protected void addEnumCellEditor(KTable table, MibNode mibNodes[],
	    boolean[] cellsEditable, String tableCols[], int cellIndex) {
	// mibNodes index from 0, while the editable flags, var names and column names are offset by
	// cellIndex. Each editable enum column gets a combo that can be typed into only if its var is
	// listed by getUseComboBoxVarsEdit, and editing starts on a double click.
	for (int i = 0; i < mibNodes.length; i++) {
	    int ci = i + cellIndex;
	    if (cellsEditable[ci] && mibNodes[i].getEnums() != null) {
		MibEnum[] enums = mibNodes[i].getEnums();
		mibNodes[i].getTCLabel();
		JComboBox combo = new JComboBox(new DefaultComboBoxModel(enums));
		String[] useCBVE = getUseComboBoxVarsEdit();
		if (useCBVE != null) {
		    for (int j = 0; j < useCBVE.length; j++) {
			if (_vars[ci].equals(useCBVE[j])) {
			    combo.setEditable(true);
			    break;
			}
		    }
		}
		table.setRenderer(combo);
		DefaultCellEditor v = new PrimaryTypeCE(this, combo, ci, enums);
		table.getColumn(tableCols[ci]).setCellEditor(v);
		v.setClickCountToStart(2);
	    }
	}
    }

    static class PrimaryTypeCE extends DefaultCellEditor {

	JComboBox _combo;

	int _typeCol;

	MibEnum _tacacsEnum = null;

	int _tacacsInx = -1;

	boolean _isTacacsShown;

	private final TacacsTable owner;

	/**
	 * The position of "tacacs-plus" in the enum list is remembered, so the entry can be put back
	 * at the same place after it has been removed. The entry starts out shown.
	 */
	public PrimaryTypeCE(TacacsTable table, JComboBox c, int no, MibEnum[] enums) {
	    super(c);
	    owner = table;
	    _combo = c;
	    _typeCol = no;
	    for (int i = 0; i < enums.length; i++) {
		if (enums[i].getLabel().equals("tacacs-plus")) {
		     _tacacsEnum = enums[i];
		     _tacacsInx = i;
		     break;
		}
	    }
	    _isTacacsShown = true;
	}

	/**
	 * _isTacacsShown keeps the combo's contents in step across rows. A "web" row removes the entry
	 * only if it is present, and any other row inserts it only if it is missing, so it is never
	 * removed twice or added twice.
	 */
	public Component getTableCellEditorComponent(JTable table, Object o,
		boolean x, int row, int column) {
	    if (column == _typeCol) {
		Object O;
		O = owner._tableModel.getValueAt(row, owner._name);
		if (O.toString().equals("web")) {
		    if (_isTacacsShown) {
			_combo.removeItemAt(_tacacsInx);
			_isTacacsShown = false;
		    }
		} else if (!_isTacacsShown) {
		    _combo.insertItemAt(_tacacsEnum, _tacacsInx);
		    _isTacacsShown = true;
		}
	    }
	    return super.getTableCellEditorComponent(table, o, x, row, column);
	}
    }
}
