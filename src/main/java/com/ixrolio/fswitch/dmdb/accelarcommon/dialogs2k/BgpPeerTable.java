/*
 * Table of BGP peers. It gives the group name column a single-selection cell editor listing peer
 * group names and keeps that list current on refresh and reload. Before changes are written, it
 * warns that route policy edits need a peer restart. BgpPeerInsert reads its group name list from
 * here.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

public class BgpPeerTable extends EditGraphTable {
	/**
	 * Both stay null when the table has no group name column.
	 */
	DMIdNameListCellEditor 	_groupCellEditor = null;
	TableColumn     		_mGroup = null;
    int 					_PolicyIn;
    int 					_PolicyOut;


	public BgpPeerTable(String[] vars, DMDialog parent) {
        this(vars, parent, null);
    }

	public BgpPeerTable(String[] vars, DMDialog parent, LicenseBit[] lBits) {
    	super(vars, parent, lBits);
    }

	/**
	 * Policy column indexes are looked up here rather than in the constructor, so set() relies on
	 * build() having run.
	 */
	public void build() {
    	super.build();
        // get the pol in index
        _PolicyIn = getVarIndex("rcIpBgpPeerRoutePolicyIn");
        // get the pol out index
        _PolicyOut = getVarIndex("rcIpBgpPeerRoutePolicyOut");

		// The editor loads group names through the group table size, index and name variables.
		int ix = getVarIndex("rcIpBgpPeerGroupName");
		if (ix != -1) {
        	_mGroup = _table.getColumn(_table.getColumnName(ix));
			_groupCellEditor = new DMIdNameListCellEditor(_parent, this, 
					2, 
					"rcIpBgpPeerGroupTableSize", "rcIpBgpPeerGroupIndex", 
					"rcIpBgpPeerGroupGroupName", false, false);
			_groupCellEditor.setMultipleSelection(false);
        	_mGroup.setCellEditor(_groupCellEditor);
		}
    }

	/**
     * Get the id name list stored in the editor.
     * Used by form editor to show lists.
     */
    public IdNameList getGroupIdNameList() {
		// This relies on build() having created the editor.
		return _groupCellEditor.getIdNameList();
	}

	/**
     * Reload Id Name List
     */
    public void reloadIdNameListData() {
    	// The flags are true here, while the refresh path in actionPerformed passes false.
    	if (_groupCellEditor != null) {
    		_groupCellEditor.updateIdList("rcIpBgpPeerGroupTableSize", 
					"rcIpBgpPeerGroupIndex", "rcIpBgpPeerGroupGroupName", true, true);
    	}

	    super.reloadIdNameListData();
    }

    protected void set() throws SnmpException {
        // OK, do we need to close up the table if a edit is pending
        if (_table.isEditing()) {    
            // Stopping a pending edit commits the typed value into the model, so getChanged
            // includes it.
            _table.getCellEditor().stopCellEditing();
        }
        Array changes = _tableModel.getChanged();
        boolean show_warning = false;
        if (changes != null) {
            // One changed cell in either policy column is enough, and the loop stops at the first
            // one found.
            for(int i = 0; i < changes.size(); i++)   { 
                Cell c = (Cell)(changes.elementAt(i));
                if ((c._col == _PolicyIn) || (c._col == _PolicyOut)) {
                   show_warning = true;
                   break;
                }
            }
			// The warning appears before super.set(), whether or not the write then succeeds.
			if (show_warning) {
		   		JOptionPane.showMessageDialog(null, 
			   		"Warning:  Restart or soft-restart the peer for the policy change to take effect", 
			   		"Warning", JOptionPane.WARNING_MESSAGE);
			}
		}
		super.set();
    }

	public void actionPerformed(ActionEvent e) {
        // Buttons are told apart by the first letter of their action command. 'R' refreshes and
        // then reloads the group names, and 'C' closes the group editor before the superclass
        // handles the close.
        if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'R') {
            super.actionPerformed(e);
            if (_mGroup != null) {
				_groupCellEditor.updateIdList("rcIpBgpPeerGroupTableSize",
						"rcIpBgpPeerGroupIndex", "rcIpBgpPeerGroupGroupName", false, false);
            }
		} else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
			if (_groupCellEditor != null) {
            	_groupCellEditor.closeCellEditor();
			}
			super.actionPerformed(e);	
		} else {
            super.actionPerformed(e);
		}
	}
}
