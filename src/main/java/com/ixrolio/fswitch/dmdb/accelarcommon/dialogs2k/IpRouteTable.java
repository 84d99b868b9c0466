/*
 * Edit table for IP routes that hides rows whose path type has no letter b. It keeps save arrays
 * for filtering and opens an IpRouteFilterDialog placed next to the button that was pressed.
 * addRow2 and filterAction both create the save arrays on first use, and actions starting with 'R'
 * reset the filter dialog after the base action runs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class IpRouteTable extends EditTable {

    /**
     * Column index of the path type, used by skipCurrentRow for every row; it stays -1 if the
     * table lacks the variable.
     */
    int _rcIpRoutePathType = -1;

    public IpRouteTable(String[] cols, DMDialog parent) {
	super(cols, parent);

	_rcIpRoutePathType = getVarIndex("rcIpRoutePathType");

    }

    /**
     * Creates empty save arrays before the base class adds the row, if they do not exist yet.
     */
    protected void addRow2(SnmpPDU r, int[] oid, int result) {

	/* Initiate the save data Array */
	if (_dataSave == null) {
	    _dataSave = new Array();
	    _realDataSave = new Array();
        }
	super.addRow2(r, oid, result);
    }

    protected boolean skipCurrentRow(Object[] rowData) {

	// The check ignores case: a path type of "IB" becomes "ib", contains b and is kept, while "I"
	// is skipped (true means skip).
	if (rowData[_rcIpRoutePathType].toString().toLowerCase().
							indexOf("b") == -1) {
	    return true;
	}
	return false;

    }

    /**
     * Opens or raises the filter dialog after making sure the save arrays exist.
     */
    protected void filterAction(ActionEvent e) {

	/* Initiate the save data Array */
	if (_dataSave == null) {
	    _dataSave = new Array();
	    _realDataSave = new Array();
	    // The current rows are copied into the save arrays only when this branch creates them; if
	    // addRow2 created them earlier, no copy is made here.
	    _dataSave.append(_data);
	    _realDataSave.append(_realData);
        }
	if (_filterDialog != null && _filterDialog.isVisible()) {
	   _filterDialog.toFront();
	} else {
	    if (_filterDialog == null) {
		JFrame fr = (JFrame)_parent.getParent();
		// The dialog is created once and reused, and its frame is the parent dialog's parent, cast
		// to JFrame.
		_filterDialog = 
		   new IpRouteFilterDialog(fr, this);

		if (_title != null) {
		    // With parent title "Routes" and table title "IP", the title is "Routes, IP - Filter".
		    _filterDialog.setTitle(_parent.getTitle() + ", " + _title
								+ (" - Filter"));
		} else {
		    _filterDialog.setTitle(_parent.getTitle()+ (" - Filter"));
		}
		// The dialog is placed on screen relative to the button that fired the event, taking its
		// own size into account.
		_filterDialog.setLocation(DialogUtil.getPointOnScreen(
			new Point(0,0), (JButton)e.getSource(),
			_filterDialog.getSize())); 
	    }
	    _filterDialog.setVisible(true);
	}
    }
   
    public void actionPerformed(ActionEvent e) {

	// For 'R' commands the filter dialog is reset after the base action, and any exception is
	// printed and shown to the user instead of propagating.
	if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'R') {

	    try {
		super.actionPerformed(e);
		if (_filterDialog != null) {
		    ((IpRouteFilterDialog)_filterDialog).reset();
		}

	    } catch (Exception qq) {
		qq.printStackTrace();
		Util.errorMessage(_parent, qq);
	    }

	} else {
	    super.actionPerformed(e);
	}
    }



}
