/*
 * Edit table whose Insert button opens an insert form dialog, one at a time: a dialog already on
 * screen is brought to the front instead of being rebuilt. Other buttons go to the base table.
 * Each refresh first re-applies the parent dialog's current index. The table also holds a subnet
 * address string that callers set and read.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * special table which builds an insert form
 */
public class IfIpAddrTable extends EditTable {
    String subnet = "0.0.0.0";

    public IfIpAddrTable(String[] oids, DMDialog parent) { 
        super(oids, parent); 
    }

    public void setSubnetAddr(String addr) {
        subnet = addr;
    }

    public String getSubnetAddr() {
        return subnet;
    }

    protected void updateTable () {
	// Re-applies the parent's current index before the base refresh reads the table.
	_parent.setIndex(_parent.getIndex());
	super.updateTable();
    }

    public void actionPerformed(ActionEvent ev) {
        // Buttons are told apart by the first letter of their action command, and only 'I' is
        // handled here.
        if (((JButton)ev.getSource()).getActionCommand().charAt(0) == 'I') {
            // insert
            if (_insertDialog == null || !_insertDialog.isVisible()) {
                JFrame parent = (JFrame)_parent.getParent();
                checkInsertVars();
		try {
		    _insertDialog = new InsertDialog(parent, this, _insertFormClass);
		} catch (Exception e) {
		    if (SnmpSession.isTrace()) {
			e.printStackTrace();
		    }
		    Util.errorMessage(_parent, e);
		    return;
		}
                _insertDialog.setLocation(
                    DialogUtil.getPointOnScreen(
                        new Point(0, 0),
                        (JButton)ev.getSource(),
                        _insertDialog.getSize()));
                _insertDialog.setVisible(true);
            } else {
                _insertDialog.toFront();
            }
	} else {
            super.actionPerformed(ev);
	}
    }
}
