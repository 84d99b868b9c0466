/*
 * Editable table of maintenance domains with a Maintenance Association button and a Clear Stats
 * button, both enabled by valueChanged only while a row is selected. The association button reads
 * the domain id from the selected row's domain-index column. It passes that id as a one-element
 * index to the association dialog and titles the dialog with the cell's text. Clear Stats writes 1
 * over SNMP to the selected row's clear-stats object and then rereads the table. Clear Stats and
 * all other buttons also reach EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class MaintenanceDomainTable extends EditTable {

    //  Constants

    static final int MA = 0;
    static final int CS = 1;
    static final String[] _Labels = {"Maintenance Association",
        "Clear Stats"
    };

    //  Variables

   
    JButton[] _button;
    /**
     * Column position of the domain index var. Because it is static, all instances share it and
     * each constructor resets it.
     */
    static int _domainId;

    public  MaintenanceDomainTable(String[] dataList, DMDialog parent) {

        super(dataList, parent);
	_domainId = getVarIndex("rcCfmMaintenanceDomainIndex");
    }

    //  Implement EditTable methods

    public void buildButtons() {

	_button = createCustomButtons(_Labels, this);
	super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {

	if ( _button != null ) {
            DefaultListSelectionModel source = (DefaultListSelectionModel)(e.getSource());
            boolean isSelected = !source.isSelectionEmpty();
            if (isSelected) {
                _button[MA].setEnabled(true);
                _button[CS].setEnabled(true);
            } else {
                _button[MA].setEnabled(false);
                _button[CS].setEnabled(false);
            }
        }
        super.valueChanged(e);
    }

    //  CUSTOM METHODS   
    protected void clearMaintenanceDomainStatsInfo(String varName) { 
        if (varName.equals("rcCfmMaintenanceDomainClearStats")) {
            int[] instance = getIndex(_table.getSelectedRow());
            SnmpPDU send = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
            
            if (varName.equals("rcCfmMaintenanceDomainClearStats")) {
                // The row OID is the column OID for the first physical element plus the selected
                // row's index, and it is set to integer 1.
                send.addVar(
                    new SnmpOID(DMMibNode.get("rcCfmMaintenanceDomainClearStats", getParent().getFirstPhysicalElement()).getOid(), instance),
                    new SnmpInt(1));
            }
            try {
                 Discover.getSession().send(send);
            } catch (SnmpException e) {
                 // Errors are only logged, and the reread still happens.
                 SnmpLog.println(e);
            }
            get();
        }
    }
 
    public void actionPerformed(ActionEvent e) {

	DMDialog dialog = null;
	String title;
	if ( e.getSource() == _button[MA] ) {
	    if ( _table.getSelectedRow() == -1 ) return;
            int[] index = new int[1];
	    // The cell must hold an SnmpInt, and its value becomes the dialog's single index element.
	    index[0] = ((SnmpInt)getValueAt(_table.getSelectedRow(), _domainId)).getValue();
	    // The title uses the cell's text form rather than index[0].
	    title = getValueAt(_table.getSelectedRow(), _domainId).toString();
            dialog = DialogListener.getInstance().dialogAction("editMaintenanceAssociation", index,null, getSession());
	    if ( dialog != null ) {
		dialog.setTitle(Discover.getDeviceName()+" - Domain Id = "+title);
		Point loc = DialogUtil.getPointOnScreen(new Point(0,0), (JButton)e.getSource(), dialog.getSize());
		dialog.setLocation(loc);
	    }

	    // Returning here skips super.actionPerformed for this button.
	    return;
        } else if ( e.getSource() == _button[CS] ) {
             clearMaintenanceDomainStatsInfo("rcCfmMaintenanceDomainClearStats");
        }
        // Reached by Clear Stats and by every other button.
        super.actionPerformed(e);
    }

}
