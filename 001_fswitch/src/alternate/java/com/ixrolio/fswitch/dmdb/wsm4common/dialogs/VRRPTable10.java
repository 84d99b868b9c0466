/*
 * Adds a toolbar button to the VRRP table that writes the value 2 to vrrpOperVirtRtrBackup for
 * each chosen virtual-router row. The button is enabled only while the selection is non-empty, and
 * valueChanged keeps it in step with the table. handleMouseEvent records where the last popup
 * trigger happened. When nothing is selected, sendOperCommand acts on the row under that point.
 * Rows go out in batches of up to 32 under a longer session timeout, and some SNMP errors are
 * shown with a custom message.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * A VRRP table contains rows representing virtual routers.
 */
public class VRRPTable10 extends VRRPTable {
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    JButton[] _button;
    final String _backupAction = "Change to Backup";

    private Point _clickPosition = null;

    public VRRPTable10(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    /**
     * Adds a "Change to Backup" button to the button bar.
     */
    public void buildButtons()
    {
        Object[][] buttonAttr = {
	    {
	        Util.loadIcon("bitmaps/Backup24.gif"),
		    _resources.getString("VRRPTable10 1"),
	        _backupAction
	    }
        };

        Array buttons = new Array();
        buttons.addElement(buttonAttr[0]);
        _button = createCustomButtons(buttons, this);
        // No row is selected when the buttons are built, so the button starts disabled;
        // valueChanged enables it once the selection is non-empty.
        _button[0].setEnabled(false);
        
        super.buildButtons();
    }

    /**
      * Keeps track of selected rows
      **/
    public void valueChanged(ListSelectionEvent e)
    {
        // This gets selection changed events passed from the table
        // we only want to know on empty/non-empty selection

        _button[0].setEnabled(
            !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
        super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent e)
    {
        Object object = e.getSource();
        if (object instanceof AbstractButton) {
            String b = ((AbstractButton)object).getActionCommand();
            // The match uses startsWith, so any action command that begins with the backup text is
            // handled here and is not passed on to the superclass.
            if (b.startsWith(_backupAction)) {
                sendOperCommand(e);
		return;
            }
        }
        super.actionPerformed(e);
    }

    private void sendOperCommand(ActionEvent e)
    {
	// if selected row is empty, it will apply to the row underneath the
	// click place
	//    
	int loopCount = 1;
    int[] operCommand_Oid = DMMibNode.get("vrrpOperVirtRtrBackup",
	    getParent().getFirstPhysicalElement()).getOid();

	int[] selectedRows  = _table.getSelectedRows();
        // _clickPosition holds the point of the last popup trigger. It is used only when the table
        // has no selection, and a point over no row (-1) ends the call without sending anything.
        if (selectedRows.length == 0 && _clickPosition != null) {
            selectedRows = new int[1];
	    selectedRows[0] = _table.rowAtPoint(_clickPosition);
	    if (selectedRows[0] == -1) return; // Nothing under click position
	}
        // Rows are sent in batches of at most 32 per request
        if (selectedRows.length > 32) {
	    loopCount = selectedRows.length/32;
	    if (selectedRows.length % 32 > 0) {
		loopCount++;
	    }
	}

        int originalTimeout = getSession().getTimeout();
	try {
            int length = selectedRows.length;
	    for (int j=0; j<loopCount; j++) {
		// lastIndex is clamped to the row count, so the final batch stops at the last selected
		// row. With 70 rows, batch 2 ends at 70, not 96.
		int lastIndex = j*32+32;
		if (lastIndex > length) {
		    lastIndex = length;
		}
                SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
                for (int i= j*32; i < lastIndex; i++) {
                    int modelRowIndex = selectedRows[i]; 
	            // The cell one past getColumnCount() holds the row's OID index suffix as an int[].
	            // That suffix is appended to the operation OID to address this row.
	            int[] rowIndex = 
		        (int[])_tableModel.getValueAt(modelRowIndex,
		        _tableModel.getColumnCount() + 1);
		    pdu.addVar(new SnmpOID(operCommand_Oid, rowIndex),	
		        new SnmpInt(2));
		}
		// Increase timeout to at least 240 seconds
		int longTimeout = 240000;
		// The timeout becomes the larger of 240000 and 48 times the current one. A 4000 timeout
		// gives 192000, so 240000 is used; a 10000 timeout gives 480000.
		int longTimeout2 = originalTimeout * 48;
		if (longTimeout2 > longTimeout) longTimeout = longTimeout2;
		getSession().setTimeout(longTimeout);
                getSession().send(pdu);
		// The timeout is restored after every batch. On an SnmpException the catch restores it
		// instead, and any batches not yet sent are skipped.
		getSession().setTimeout(originalTimeout);
            } 
	} catch (SnmpException ex) { 
            getSession().setTimeout(originalTimeout);
            DmUtil.errorMessage(formatSnmpExceptionMessage(ex));
        }

    }

    // Remembers the popup position and selects the row under it
    //
    public void handleMouseEvent(MouseEvent e)
    {
        if (e.isPopupTrigger()) {
	    _clickPosition = new Point(e.getX(), e.getY());
	    
	    int clickedRow = _table.rowAtPoint(_clickPosition);
	    _table.columnAtPoint(_clickPosition);
	    // A right-click on a row that is not already selected replaces the selection with that row
	    // alone. A right-click inside an existing selection leaves the selection unchanged.
	    if (!_table.getSelectionModel().isSelectedIndex(clickedRow)) {
		_table.changeSelection(clickedRow, 0, false, false);
	    }
            super.handleMouseEvent(e);
        } else {
            super.handleMouseEvent(e);
        }
    }
    
    protected String formatSnmpExceptionMessage(SnmpException ex) {
	int error = ex.getError();
        // Error codes 5, 13 and 14 are all reported with the same resource message. Every other
        // code falls through to the superclass formatting.
        if (error == 5 ||
	    error == 13 ||
	    error == 14) {
	    StringBuffer message = 
                new StringBuffer(_resources.getString("VRRPTable10 3"));
	    return message.toString();
	} else {
	    return super.formatSnmpExceptionMessage(ex);
	}
    }

}
