/*
 * Counter table with two clear buttons. Clear Counters SETs 1 to the per-interface clear object
 * for the selected row's ifIndex. Clear All SETs 1 to the global clear object at instance 0. Both
 * reload the table afterwards, and button identity decides which clear runs.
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

public class IGAPCounterTable extends EditTable {

    JButton _refreshButton;
    JButton[] _button;
    static final int CLEAR = 0, CLEARALL = 1;
    /**
     * Column holding each row's ifIndex, used as the instance of the per-interface clear.
     */
    int _ifIndex = getVarIndex("rcIgmpIgapServiceAbilityIfIndex");

    public IGAPCounterTable( String[] columns, DMDialog parent ) {
        super( columns, parent );
    }

    public void buildButtons() {
	_button = createCustomButtons( new String[] {
	    "Clear Counters", "Clear All" }, this );
	super.buildButtons();
        // Clear All stays enabled at all times, while Clear Counters follows the selection in
        // valueChanged.
        _button[1].setEnabled(true);
    }

    public void valueChanged( ListSelectionEvent e ) {
	boolean selected = !((DefaultListSelectionModel) e.getSource())
            .isSelectionEmpty();

        _button[CLEAR].setEnabled( selected );

	super.valueChanged( e );
    }
    
    protected void clearInfo( String varName ) {
	// Any name other than the per-interface clear object falls to the global clear-all object in
	// the else branch.
	int ifIndex = -1;
	if (varName.equals("rcIgmpIgapServiceAbilityClearStat")) {
	    ifIndex = ((SnmpInt) getValueAt(_table.getSelectedRow(), _ifIndex)).getValue();
	}
	// SNMP SET request
	SnmpPDU request = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
	if (varName.equals("rcIgmpIgapServiceAbilityClearStat")) {
	    request.addVar(new SnmpOID( DMMibNode.get("rcIgmpIgapServiceAbilityClearStat",
		    getParent().getFirstPhysicalElement()).getOid(), ifIndex),
			new SnmpInt(1));
	}
	else {
	    request.addVar(new SnmpOID( DMMibNode.get("rcIgmpIgapGlobalClearAllStat",
		    getParent().getFirstPhysicalElement()).getOid(), 0),
			new SnmpInt(1));	
	}
        try {
    	    Discover.getSession().send(request);
        }
        catch (SnmpException e ) {
    	    // Send failures are only logged; the reload below still runs.
    	    SnmpLog.println( e );
        }
	this.get();
    }
    
    public void actionPerformed( ActionEvent e ) {
        if (e.getSource() == _button[CLEAR]) {
	    this.clearInfo( "rcIgmpIgapServiceAbilityClearStat" );
        } else if (e.getSource() == _button[CLEARALL]) {
	    this.clearInfo( "rcIgmpIgapGlobalClearAllStat" );
        }
        else super.actionPerformed( e );
    }


}
