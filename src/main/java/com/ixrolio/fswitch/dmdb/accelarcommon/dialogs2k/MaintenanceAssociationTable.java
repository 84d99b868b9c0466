/*
 * Editable table of maintenance associations with two extra buttons that act on the selected row.
 * valueChanged enables both buttons only while a row is selected. The end point button opens an
 * edit dialog keyed by the row's index. Clear Stats writes 1 over SNMP to the row's clear-stats
 * object and then rereads the table. Clear Stats clicks and clicks on any other button also go to
 * EditTable.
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

public class MaintenanceAssociationTable extends EditTable {

    //  Constants

    static final int ME = 0;
    /**
     * ME and CS index _button, so they must match the order of the labels below.
     */
    static final int CS = 1;
    static final String[] _Labels = {"Maintenance EndPoint",
        "Clear Stats"
    };

    //  Variables

    JButton[] _button;

    public  MaintenanceAssociationTable(String[] dataList, DMDialog parent) {

        super(dataList, parent);
    }

    //  Implement EditTable methods

    public void buildButtons() {

	// _button stays null until this runs, which is why valueChanged checks it first.
	_button = createCustomButtons(_Labels, this);
	super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {

	if ( _button != null ) {
            // The event source is cast to DefaultListSelectionModel, so any other selection model
            // type would throw ClassCastException here.
            DefaultListSelectionModel source = (DefaultListSelectionModel)(e.getSource());
            boolean isSelected = !source.isSelectionEmpty();
            if (isSelected) {
                _button[ME].setEnabled(true);
                _button[CS].setEnabled(true);
            } else {
                _button[ME].setEnabled(false);
                _button[CS].setEnabled(false);
            }
        }
        super.valueChanged(e);
    }

    //  CUSTOM METHODS   
    protected void clearMaintenanceAssociationStatsInfo(String varName) { 
        // Any other name leaves the method with no effect.
        if (varName.equals("rcCfmMaintenanceAssociationClearStats")) {
            int[] instance = getIndex(_table.getSelectedRow());
            SnmpPDU send = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
            
            if (varName.equals("rcCfmMaintenanceAssociationClearStats")) {
                // The OID is the clear-stats column OID for the first physical element with the
                // selected row's index appended, so only that row is addressed.
                send.addVar(
                    new SnmpOID(DMMibNode.get("rcCfmMaintenanceAssociationClearStats", getParent().getFirstPhysicalElement()).getOid(), instance),
                    new SnmpInt(1));
            }
            try {
                 Discover.getSession().send(send);
            } catch (SnmpException e) {
                 // A failed send is only logged, and get() below still rereads the table.
                 SnmpLog.println(e);
            }
            get();
        }
    }
 
    public void actionPerformed(ActionEvent e) {

	DMDialog dialog = null;
	if ( e.getSource() == _button[ME] ) {
	    if ( _table.getSelectedRow() == -1 ) return;
	    //  dialog box title bar for device domain ID and assoc. ID
	    int[] index = getIndex(_table.getSelectedRow());
            dialog = DialogListener.getInstance().dialogAction("editMaintenanceEndPoint", index, null, getSession());
	    if ( dialog != null ) {
		// For a row index {3, 7} the title ends in "Domain Id = 3, Association Id = 7".
		dialog.setTitle(Discover.getDeviceName()+" - Domain Id = "+index[0]+", Association Id = "+index[1]);
		Point loc = DialogUtil.getPointOnScreen(new Point(0,0), (JButton)e.getSource(), dialog.getSize());
		dialog.setLocation(loc);
	    }

	    // Returns without calling super.actionPerformed, unlike the Clear Stats branch.
	    return;
        } else if ( e.getSource() == _button[CS] ) {
             clearMaintenanceAssociationStatsInfo("rcCfmMaintenanceAssociationClearStats");
        }
        super.actionPerformed(e);
    }

}
