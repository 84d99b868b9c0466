/*
 * Edit form that adds a tree selector to the button panel and swaps the shared SNMP session's
 * communities for each read and write. Selecting tree n (n above 1) appends "@stg" and n to the
 * parent dialog's original read and write communities, while tree 1 uses them unchanged. The form
 * then reloads through get. get and set install the chosen strings, call the superclass, and
 * restore the originals.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class StpEditForm extends EMSEditForm
{  
	//===========================================================================
	//--- Member variables              ---
	//===========================================================================
	String[] _treeValues = { "1", "2", "3", "4", "5", "6", "7", "8", 
							 "9", "10", "11", "12", "13", "14", "15", "16" };

	String[] _treeValues_wsm = { "1", "2", "3", "4", "5", "6", "7", "8", 
							     "9", "10", "11", "12", "13", "14", "15" };

	JComboBox _treeValuesCombo;
	int       _treeValue = 1;

	//-- SnmpSession and community strings
	SnmpSession _session = super.getSession();
	/**
	 * These initializers run after the superclass constructor, so _parent is set by then. They
	 * start at the original communities, which match the default tree 1.
	 */
	String _curRead      = new String( ((EMSDialog) _parent)._originalRead );
	String _curWrite     = new String( ((EMSDialog) _parent)._originalWrite );

	public StpEditForm(String[] inpMibVars, DMDialog inpParent) {
		super(inpMibVars, inpParent);
	}

	//===========================================================================
	//--- buildButtons                  ---
	//===========================================================================
	protected void buildButtons() {
		super.buildButtons();

		_buttonPanel.add(new JLabel(" Tree: "));
        // A WSM-capable device offers trees 1 to 15, and any other device offers 1 to 16.
        if ( DmId.isWSMCapable() )
			_treeValuesCombo = new JComboBox(_treeValues_wsm);
        else
			_treeValuesCombo = new JComboBox(_treeValues);
		_treeValuesCombo.setSelectedIndex(_treeValue - 1);
		_treeValuesCombo.addActionListener(this);
		_buttonPanel.add(_treeValuesCombo);
	}

	//===========================================================================
	//--- actionPerformed               ---
	//===========================================================================
	public void actionPerformed(ActionEvent inpEvent) {
		if ( inpEvent.getSource() == _treeValuesCombo ) {
			// Converts the zero-based combo index back to a tree number. Index 0 is tree 1, which
			// leaves the original communities without a suffix.
			_treeValue = _treeValuesCombo.getSelectedIndex() + 1;

			if (_session != null) {
				_curRead = new String(_treeValue == 1 ? ((EMSDialog) _parent)._originalRead :  (((EMSDialog) _parent)._originalRead + "@stg" + _treeValue) );
				_curWrite = new String(_treeValue == 1 ? ((EMSDialog) _parent)._originalWrite :  (((EMSDialog) _parent)._originalWrite + "@stg" + _treeValue) );
			}

			get();
		}
		else {
			super.actionPerformed(inpEvent);
		}
	}

	//===========================================================================
	//--- get                           ---
	//===========================================================================
	protected void get() {
		// The session carries the tree-specific communities only while super.get() runs, and then
		// returns to the originals.
		_session.setReadCommunity(_curRead);
		_session.setWriteCommunity(_curWrite);
		super.get();
		_session.setReadCommunity( new String(((EMSDialog) _parent)._originalRead) );
		_session.setWriteCommunity( new String(((EMSDialog) _parent)._originalWrite) );
	}

	protected void set() throws SnmpException {
		_session.setReadCommunity(_curRead);
		_session.setWriteCommunity(_curWrite);
		// The finally block means the original communities come back whether super.set() finishes
		// or throws.
		try {
			super.set();
		}
		finally {
			_session.setReadCommunity( new String(((EMSDialog) _parent)._originalRead) );
			_session.setWriteCommunity( new String(((EMSDialog) _parent)._originalWrite) );
		}
	}
}
