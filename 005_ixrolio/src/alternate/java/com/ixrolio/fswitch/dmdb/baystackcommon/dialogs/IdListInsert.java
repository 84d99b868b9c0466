/*
 * Swaps one field of an insert form, the one at _listIndex, for a scrollable list of IdName
 * entries, and turns the selected entries into an SnmpIdList sent as an SnmpString. Every other
 * field uses the InsertForm defaults. buildComponent must create _list before getComponentValue or
 * resetList run, because both use it.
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

public class IdListInsert extends InsertForm {
	protected JList _list;
	protected int _listMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
	protected int _listIndex;

	protected IdName[]  _set;
	
	public IdListInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
	}
		
	protected JComponent buildComponent(String name, MibNode mibNode, 
	int i) {
 	   
 	   if (i==_listIndex) {
		_list = new JList(_set);
		_list.setSelectionMode(_listMode);
		JScrollPane sp = new JScrollPane(_list);
		// A set of more than six entries gets a 200-pixel-high pane. Six or fewer, or a null set,
		// gets 120 pixels.
		if (_set!=null && _set.length>6)
		   sp.setPreferredSize(new Dimension(164,200));
		else sp.setPreferredSize(new Dimension(164,120));

		return sp;

 	   }
 	   return(super.buildComponent(name,mibNode,i));
	}

	protected SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException {
		if (i!=_listIndex) return(super.getComponentValue(i));
		// Selected rows are turned into ids in place. For example, rows 0 and 2 of a set whose ids
		// are 5, 7 and 9 give {5, 9}. With no selection, the id list is empty.
		int[] idx = _list.getSelectedIndices();
		for (int j=0;j<idx.length;j++) {
		    idx[j] = _set[idx[j]]._id;
		}
		SnmpIdList idlist = SnmpIdList.valueOf(idx);
		return(new SnmpString(idlist));
	}

	/**
	 * Joins the ids from fromIndex onward with dots, so {1, 3, 6, 1} from index 1 gives "3.6.1". A
	 * fromIndex outside the array throws.
	 */
	static String toName(int[] ids, int fromIndex) {
	    StringBuffer oid = new StringBuffer(Integer.toString(ids[fromIndex]));
	    for (int j=fromIndex+1;j<ids.length;j++){
		oid.append('.');
		oid.append(ids[j]);
	    }
	    return oid.toString();
	}

	/**
	 * Selections are indexes into _set, so after a reset getComponentValue maps them through the
	 * new set.
	 */
	public void resetList(IdName[] set) {
	    _set = set;
	    _list.setListData(_set);
	}
}
