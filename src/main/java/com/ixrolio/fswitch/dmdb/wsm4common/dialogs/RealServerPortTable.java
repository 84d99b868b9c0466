package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Edit table for Real Servers Port table.
 */

public class RealServerPortTable extends EMSEditTable implements MouseListener  {

    /**
     * Items are matched in actionPerformed by label prefix, and a label starting with '-' becomes
     * a separator.
     */
    final String[] _menuItems = {"Clear Port Sessions"};
    JPopupMenu _Menu = null;
    private Point _clickPosition = null;

    public RealServerPortTable(String[] tableVars, DMDialog dialog) {
	super(tableVars, dialog);
    }

    /**
     * The form Dialogs90 asks for, as RealServerPortTable8 has. The names of the octet counter's
     * high and low halves are not used: this table shows the two halves as columns of their own.
     */
    public RealServerPortTable(String[] tableVars, DMDialog dialog, String hiVar, String loVar) {
	super(tableVars, dialog);
    }

    /**
     * The table listens for presses and releases so it can open the popup menu.
     */
    protected void buildTable() {
	super.buildTable();
	_table.addMouseListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
	Object source = ae.getSource();
	if (source instanceof AbstractButton) {
	    if (((AbstractButton) source).getText().startsWith(_menuItems[0])) {
		sendOperCommand(ae);
        return;
	    }
	}
	super.actionPerformed(ae);
    }

    /**
     * Sets operSlbPortClrSessionTab to 2 for each chosen row, using the index in column 0. The set
     * drops duplicate indexes.
     */
    private void sendOperCommand(ActionEvent ae) {

	String operVarName = "operSlbPortClrSessionTab";
	int[] oid = DMMibNode.get(operVarName, getParent().getFirstPhysicalElement()).getOid();

	HashSet mibTableRow = new HashSet();
	int[] selectedRow = _table.getSelectedRows();

	// user might have right clicked on an unselectedRow.
	// in this case the mouse pointer tells us which row to configure
	if (selectedRow.length == 0) {
	    selectedRow = new int[1];
	    selectedRow[0] = _table.rowAtPoint(_clickPosition);
	    if (selectedRow[0] < 0)
		return;
	}

	int size = selectedRow.length;
	for (int i = 0; i < size; i++) {
	    // Column 0 must hold an SnmpInt index.
	    SnmpInt oneSki = (SnmpInt)_table.getModel().getValueAt(selectedRow[i], 0);
	    int index = oneSki.getValue();
	    if (DmId.isWSMCapable() == true) {
		// on WSM capable switches port index 9 is not cleared
		if (index != 9) {
		    mibTableRow.add(new Integer(index));
		}
	    } else {
		mibTableRow.add(new Integer(index));
	    }
	}

	SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
	// HashSet order is unspecified, so the varbinds may go out in any order.
	Iterator i = mibTableRow.iterator();
	while (i.hasNext()) {
	    Integer oneRow = (Integer) i.next();
	    pdu.addVar(new SnmpOID(oid, oneRow.intValue()), new SnmpInt(2));
	}

	// On success the table is read again. An SnmpException is shown to the user, with no reload.
	try {
	    SnmpSession session = getSession();
	    session.send(pdu);
	    get();
	} catch (SnmpException ex) {
	    Util.errorMessage(ex);
	}
    }

    public void mouseClicked(MouseEvent me) {}
    public void mouseEntered(MouseEvent me) {}
    public void mouseExited(MouseEvent me) {}

    public void mousePressed(MouseEvent me) {
	handleMouseEvent(me);
    }
    public void mouseReleased(MouseEvent me) {
	handleMouseEvent(me);
    }
    /**
     * Both press and release are checked because platforms raise the popup trigger on either one.
     */
    public void handleMouseEvent(MouseEvent me) {
	if (me.isPopupTrigger()) {
	    _clickPosition = new Point(me.getX(), me.getY());
	    // The menu is built on the first popup and then reused.
	    if (_Menu == null) {
		_Menu = new JPopupMenu();
		_Menu.add(new TitleMenuItem("Operation:"));
		for (int index = 0; index < _menuItems.length; index++) {
		    if (_menuItems[index].charAt(0) == '-') {
			_Menu.addSeparator();
		    } else {
			JMenuItem mi = new JMenuItem(_menuItems[index]);
			mi.addActionListener(this);
			_Menu.add(mi);
		    }
		}
	    }
	    // select the clicked row if it is not already selected
	    int row = _table.rowAtPoint(_clickPosition);
	    _table.columnAtPoint(_clickPosition);
	    if (!_table.getSelectionModel().isSelectedIndex(row)) {
	    	_table.setRowSelectionInterval(row, row);
	    }
	    _Menu.show(_table, me.getX(), me.getY());
	    me.consume();
	}
    }
}
