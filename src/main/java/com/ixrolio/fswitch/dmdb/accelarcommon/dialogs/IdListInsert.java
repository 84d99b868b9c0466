/*
 * Insert form that puts a multi-select list of IdName entries in place of the component at
 * _listIndex. It returns the ids of the chosen entries as one SnmpIdList-encoded string, and the
 * base form builds and reads every other component.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * accepts a multiple valued id list
 */
public class IdListInsert extends InsertForm {
    protected JList _list;
    protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    /**
     * Never set here, so it stays 0 unless a subclass assigns it before components are built.
     */
    protected int _listIndex;
    protected IdName[] _set;
    
    public IdListInsert(InsertDialog insertDir, EditTable caller) {
	super(insertDir, caller);
    }
    
    protected JComponent buildComponent(String name, MibNode node, int i) {
        if (i == _listIndex) {
            _list = new JList(_set);
            _list.setSelectionMode(_listMode);
            JScrollPane scr = new JScrollPane(_list);
	    // More than six entries get the taller 220-pixel pane; six or fewer, or a null set, get
	    // 140.
	    if (_set != null && _set.length > 6) {
		scr.setPreferredSize(new Dimension(164,220));
	    } else {
		scr.setPreferredSize(new Dimension(164,140));
	    }
            return scr;
	} else {
	    return super.buildComponent(name,node,i);
	}
    }

    protected SnmpVar getComponentValue(int i) throws NumberFormatException,
    SnmpException {
        if (i != _listIndex) {
	    return super.getComponentValue(i);
	} else {
            int[] selected = _list.getSelectedIndices();
	for (int n = 0; n < selected.length; n++) {
	    // Turns row positions into ids in place: rows {0,2} over ids {5,9,12} give {5,12}.
	    selected[n] = _set[selected[n]]._id;
	}

	    return new SnmpString(SnmpIdList.valueOf(selected));
	}
    }
    
    /**
     * Joins a[offset] onward with dots, so {1,3,6,1} from offset 1 gives "3.6.1"; offset must be a
     * valid index.
     */
    static String toName(int[] a, int offset) {
        StringBuffer buf = new StringBuffer(Integer.toString(a[offset]));

	for (int n = offset + 1; n < a.length; n++) {
	    buf.append(".");
            buf.append(a[n]);
	}

	return buf.toString();
    }

    public void resetList(IdName[] set) {
        // Needs buildComponent to have created _list first.
        _set = set;
	_list.setListData(_set);
    }
}
