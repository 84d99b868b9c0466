/*
 * Shows an integer id list field as a multi-select JList of IdName entries and encodes the
 * selection back into an OCTET STRING. Subclasses must set _listIndex and _set before the form is
 * built, since buildComponent reads both when it creates the list. getComponentValue maps each
 * selected row to that row's _id and packs the ids with SnmpIdList.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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
* A dialog to populate an OCTET STRING encoded list of integers.
* The value will display in a JList and allow the user to select from
* names associated with each integer.
*/
public class IdListInsert extends InsertForm
{
    protected JList _list;
    protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    protected int _listIndex;
    protected IdName[] _set;

    public IdListInsert(InsertDialog dlg, EditTable table) {
	super(dlg, table);
    }

    protected JComponent buildComponent(String name, MibNode field, int i)
    {
	if (i == _listIndex) {
	    _list = new JList(_set);
	    _list.setSelectionMode(_listMode);

	    JComponent scrollPane = new JScrollPane(_list);
	    // More than six entries get a taller scroll pane (200 rather than 120 pixels), and a null
	    // set gets the short one.
	    if (_set != null && _set.length > 6)
		scrollPane.setPreferredSize(new Dimension(164, 200));
	    else
		scrollPane.setPreferredSize(new Dimension(164, 120));

	    return scrollPane;
	}
	else
	    return super.buildComponent(name, field, i);
    }

    protected SnmpVar getComponentValue(int i)
    throws NumberFormatException, SnmpException
    {
	if (i != _listIndex)
	    return super.getComponentValue(i);

	int[] s = _list.getSelectedIndices();
	for (int j = 0; j < s.length; j++)
	    s[j] = _set[s[j]]._id;

	return new SnmpString(SnmpIdList.valueOf(s));
    }

    public void resetList(IdName[] set)
    {
	_set = set;
	// _list must already have been built by buildComponent.
	_list.setListData(_set);
    }

    // Build a dotted name from the ids, starting at index k
    static String toName(int[] ids, int k)
    {
	// With ids {1, 3, 6, 1} and k = 1 the result is "3.6.1"; k must be a valid index.
	StringBuffer name = new StringBuffer(Integer.toString(ids[k]));
	for (int i = k + 1; i < ids.length; i++) {
	    name.append(".");
	    name.append(ids[i]);
	}
	return name.toString();
    }
}
