/*
 * Holds a subnet address string and handles the table's Insert button itself: an insert dialog
 * already showing is brought to front, otherwise a new one is built and placed near the button,
 * and a failed build is reported in an error box. Every other button goes to the base table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/** Customize the behavior of the default IP Addresses table */
public class IfIpAddrTable extends EditTable {
    /**
     * Kept as given by setSubnetAddr, with no format check.
     */
    String subnet = "0.0.0.0";
    
    public IfIpAddrTable(String [] columns) {
	super(columns);
    }  

    public IfIpAddrTable(String[] oids, DMDialog parent) { 
        super(oids, parent); 
    }

    public void setSubnetAddr(String subnet) {
	this.subnet = subnet;
    }

    public String getSubnetAddr() {
	return subnet;
    }

    protected void updateTable() {
	// Runs before the base refresh, so the refresh sees the parent's index.
	_parent.setIndex(_parent.getIndex());
	super.updateTable();
    }

    public void actionPerformed(ActionEvent event) {
	JButton source = (JButton)event.getSource();
	// Only the first character is tested, so any command starting with 'I' counts as Insert.
	if (source.getActionCommand().charAt(0) == 'I') {
	    if (_insertDialog != null && _insertDialog.isVisible()) {
		((Window)_insertDialog).toFront();
		return;
	    }
	    // Expects the parent dialog's own parent to be a JFrame; anything else throws
	    // ClassCastException.
	    JFrame frame = (JFrame)((Component)_parent).getParent();
	    checkInsertVars();
	    try {
		_insertDialog = new InsertDialog(frame,
						 this, _insertFormClass);
	    } catch (Exception e) {
		if (SnmpSession.isTrace()) e.printStackTrace();
		DMDialog errframe = _parent;
		String errmsg;
		// A null message falls back to the exception's toString text.
		if (e.getMessage() != null) {
		    errmsg = e.getMessage();
		    Toolkit.getDefaultToolkit().beep();
		    JOptionPane.showMessageDialog(errframe, errmsg,
						  "ERROR",
						  JOptionPane.ERROR_MESSAGE);
		} else {
		    errmsg = e.toString();
		    Toolkit.getDefaultToolkit().beep();
		    JOptionPane.showMessageDialog(errframe, errmsg,
						  "ERROR",
						  JOptionPane.ERROR_MESSAGE);
		}
		// Shows no dialog, and _insertDialog keeps its earlier value.
		return;
	    }
	    _insertDialog.setLocation(DialogUtil.getPointOnScreen
				      (new Point(0,0), source,
				       _insertDialog.getSize()));
	    _insertDialog.setVisible(true);
	} else {
	    super.actionPerformed(event);
	}
    }
}
