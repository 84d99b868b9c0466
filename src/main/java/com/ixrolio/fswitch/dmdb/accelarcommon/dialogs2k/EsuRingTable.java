/*
 * Ring table with four extra buttons that are enabled only while a row is selected. The two clear
 * buttons send an SNMP SET of 1 to a clear-stats object indexed by the selected row and then
 * reload the table. The two stats buttons open a statistics dialog keyed by the ring id in column
 * 0. Delete asks for confirmation first when the ring still has UNIs; other commands pass to
 * EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class EsuRingTable extends EditTable {
    protected JButton[] _button;
    /**
     * Column of the ring's UNI count, read by the Delete check in actionPerformed.
     */
    int _numOfUni = getVarIndex("rcBanRingNumOfUni");

    public EsuRingTable( String[] columns, DMDialog parent ) {
	super( columns, parent );
    }

    public void buildButtons() {
	// The label order fixes the indices into _button: 0 RRP Stats, 1 RDP Stats, 2 Clear RRP Stats,
	// 3 Clear RDP Stats.
	_button = createCustomButtons( new String[] {
	    "RRP Stats", "RDP Stats", "Clear RRP Stats", "Clear RDP Stats" },
		this );
	super.buildButtons();
    }

    public void valueChanged( ListSelectionEvent e ) {
	boolean selected = !((DefaultListSelectionModel) e.getSource())
		.isSelectionEmpty();

	// All four buttons follow the selection together: enabled when any row is selected, disabled
	// when none is.
	if (selected) {
	    _button[0].setEnabled(true);
	    _button[1].setEnabled(true);
	    _button[2].setEnabled(true);
	    _button[3].setEnabled(true);
	} else {
	    _button[0].setEnabled(false);
	    _button[1].setEnabled(false);
	    _button[2].setEnabled(false);
	    _button[3].setEnabled(false);
	}
	super.valueChanged( e );
    }
    
    /**
     * Acts only for the RRP clear object; the SNMP index is that of the selected row, and a send
     * failure is logged and does not stop the reload.
     */
    protected void clearRrpStatInfo( String varName ) {
	if (varName.equals("rcBanRingClearRrpStats")) {
	    int[] index = getIndex(_table.getSelectedRow());
	    // SNMP SET request
	    SnmpPDU request = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
	    if (varName.equals("rcBanRingClearRrpStats")) {
		request.addVar(new SnmpOID( DMMibNode.get("rcBanRingClearRrpStats",
			getParent().getFirstPhysicalElement()).getOid(), index),
			new SnmpInt(1));
	    }
	    try {
		Discover.getSession().send(request);
	    }
	    catch (SnmpException e ) {
		SnmpLog.println( e );
	    }
	    // Reloads the rows so the cleared counters show at once.
	    this.get();
	}
    }
    
    /**
     * Same steps as clearRrpStatInfo, for the RDP clear object.
     */
    protected void clearRdpStatInfo( String varName ) {
	if (varName.equals("rcBanRingClearRdpStats")) {
	    int[] index = getIndex(_table.getSelectedRow());
	    // SNMP SET request
	    SnmpPDU request = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
	    if (varName.equals("rcBanRingClearRdpStats")) {
		request.addVar(new SnmpOID( DMMibNode.get("rcBanRingClearRdpStats",
			getParent().getFirstPhysicalElement()).getOid(), index),
			new SnmpInt(1));
	    }
	    try {
		Discover.getSession().send(request);
	    }
	    catch (SnmpException e ) {
		SnmpLog.println( e );
	    }
	    this.get();
	}
    }
    
    public void actionPerformed( ActionEvent e ) {
	String cmd = ((JButton) e.getSource()).getActionCommand();
	if (cmd.equals("Clear RRP Stats")) {
	    this.clearRrpStatInfo( "rcBanRingClearRrpStats" );
	} else if (cmd.equals("Clear RDP Stats")) {
	    this.clearRdpStatInfo( "rcBanRingClearRdpStats" );
	} else if (cmd.equals("RRP Stats")) {
	    // With no selected row the button does nothing.
	    if (_table.getSelectedRow() == -1)
		return;
	    int[] getId = new int[1];
	    // The ring id is the column 0 value; e.g. ring id 5 gives the title "... - Statistics, RRP
	    // - Ring Id: 5".
	    getId[0] = ((SnmpInt) getValueAt(_table.getSelectedRow(), 0))
			.getValue();
	    
	    DMDialog dlg = DialogListener.getInstance().dialogAction( "esuRingRrpStats", getId, null, getSession());
	    // dialogAction may return null, and the title is set only when a dialog comes back.
	    if ( dlg != null)
		dlg.setTitle( Discover.getDeviceName() + " - Statistics, RRP - Ring Id: " + getId[0] );

	} else if (cmd.equals("RDP Stats")) {
	    if (_table.getSelectedRow() == -1)
		return;
	    int[] getId = new int[1];
	    getId[0] = ((SnmpInt) getValueAt(_table.getSelectedRow(), 0))
			.getValue();
	    
	    DMDialog dlg = DialogListener.getInstance().dialogAction( "esuRingRdpStats", getId, null, getSession());
	    if ( dlg != null)
		dlg.setTitle( Discover.getDeviceName() + " - Statistics, RDP - Ring Id: " + getId[0] );
	} else if (cmd.equals("Delete")) {
	    // A positive UNI count on the selected row triggers a confirmation before the delete; a
	    // count of 0 deletes directly.
	    if  (((SnmpInt) getValueAt(_table.getSelectedRow(), _numOfUni)).getValue() > 0) {
		int res =JOptionPane.showConfirmDialog(
		    (JFrame) SwingUtilities.windowForComponent(_parent),
		    "\nUNI Id exists for this ring.  Deleting this ring will reset the ringport assignment to none.  Do you want to continue?",
		    DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
		// Only Yes goes on to the delete; No or closing the dialog cancels.
		if (res != JOptionPane.YES_OPTION)
		    return;	
		super.actionPerformed( e );		
	    }
	    else{
		super.actionPerformed( e );
	    }
	} else {
	    super.actionPerformed( e );
	}
    }
}
