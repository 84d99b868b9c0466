/*
 * Editable table of maintenance end points with one Clear Stats button. valueChanged enables the
 * button only while a row is selected. A click writes integer 1 over SNMP to the selected row's
 * clear-stats object, logs any send failure and rereads the table with get(). The event is then
 * still passed to EditTable, as every click is.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class MaintenanceEndPointTable extends EditTable {

    //  Constants

    static final int CS = 0;
    /**
     * CS indexes the button built from this single label.
     */
    static final String[] _Labels = {"Clear Stats"};

    //  Variables

   
    JButton[] _button;


    public  MaintenanceEndPointTable(String[] dataList, DMDialog parent) {

        super(dataList, parent);
    }

    //  Implement EditTable methods

    public void buildButtons() {

	// Must run before selection events can toggle the button, because until then _button is null
	// and valueChanged skips it.
	_button = createCustomButtons(_Labels, this);
	super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {

	if ( _button != null ) {
            DefaultListSelectionModel source = (DefaultListSelectionModel)(e.getSource());
            boolean isSelected = !source.isSelectionEmpty();
            if (isSelected) {
                _button[CS].setEnabled(true);
            } else {
                _button[CS].setEnabled(false);
            }
        }
        super.valueChanged(e);
    }

    //  CUSTOM METHODS   
    protected void clearMaintenanceEndPointStatsInfo(String varName) { 
        if (varName.equals("rcCfmMaintenanceEndPointClearStats")) {
            // The selected row's index values, appended to the column OID to address that row.
            int[] instance = getIndex(_table.getSelectedRow());
            SnmpPDU send = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
            
            if (varName.equals("rcCfmMaintenanceEndPointClearStats")) {
                send.addVar(
                    new SnmpOID(DMMibNode.get("rcCfmMaintenanceEndPointClearStats", getParent().getFirstPhysicalElement()).getOid(), instance),
                    new SnmpInt(1));
            }
            try {
                 Discover.getSession().send(send);
            } catch (SnmpException e) {
                 // A failure is only logged, and get() still reloads the rows.
                 SnmpLog.println(e);
            }
            get();
        }
    }
 
    public void actionPerformed(ActionEvent e) {

	if ( e.getSource() == _button[CS] ) {
             clearMaintenanceEndPointStatsInfo("rcCfmMaintenanceEndPointClearStats");
        }
        // Called for Clear Stats too, so the base class also sees that click.
        super.actionPerformed(e);
    }

}
