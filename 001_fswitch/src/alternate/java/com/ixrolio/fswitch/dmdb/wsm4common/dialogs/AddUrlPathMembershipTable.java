/*
 * Extends the URL-path membership table with a right-click menu that sets the operational status
 * of real servers, shown only when a device version check passes. handleMouseEvent records the
 * click point, adds a title plus the Enable, Disable and cookie-persistence items to the inherited
 * popup once, and moves the selection to the clicked row when that row was not selected. Choosing
 * an item goes through actionPerformed to sendOperCommand, which writes the command value to
 * slbOperRealServerStatus for every selected row, or for the row under the stored click point when
 * nothing is selected.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class AddUrlPathMembershipTable extends AddUrlPathMembershipTableNoOperCmd {

   static ResourceBundle _resources
                   = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   /**
    * Each row is icon path, resource label, action command; actionPerformed and the menu builder
    * index these columns by position, so row order ties each item to its command constant.
    */
   final String _menuItems[][] = {
		   {"bitmaps/Enable24.gif", _resources.getString("AddUrlPathMembershipTable 1"), "Enable"},
		   {"bitmaps/Disable24.gif", _resources.getString("AddUrlPathMembershipTable 2"), "Disable"},
		   {"bitmaps/Disable24.gif", _resources.getString("AddUrlPathMembershipTable 3"), "Disable Except Cookie Persistence"}
   };

   private static final int EmsVersion10[] = new int[] {10, 0, 0};

   private Point _clickPosition = null;
   /**
    * These integers are written unchanged as the SnmpInt value of each status varbind by
    * sendOperCommand.
    */
   private static final int ENABLE              = 1;
   private static final int DISABLE             = 2;
   private static final int COOKIE_PERSISTENT = 3;


   boolean _menusAdded = false;

   public AddUrlPathMembershipTable(String[] vars,
                                    DMDialog parent,
                                    String UrlVar,
                                    String addVar,
                                    String removeVar ) {
      super(vars, parent, UrlVar, addVar, removeVar);
   }

   public void actionPerformed(ActionEvent e) {
	   Object o = e.getSource();
	   if (o instanceof AbstractButton) {
		   String cmd = ((AbstractButton) e.getSource()).getActionCommand();
		   if (cmd.startsWith(_menuItems[0][2])) {
			   sendOperCommand(e, ENABLE);
		   }
		   else if (cmd.equals(_menuItems[1][2])) {
			   sendOperCommand(e, DISABLE);
		   }
		   else if (cmd.startsWith(_menuItems[2][2])) {
			   sendOperCommand(e, COOKIE_PERSISTENT);
		   }
		   else {
			   super.actionPerformed(e);
		   }
	   }
	   else {
		   super.actionPerformed(e);
	   }
   }

   private void sendOperCommand(ActionEvent e, int operCommand) {
	  int actionLoopCount = 1;  // number of PDUs needed to send all operCommand actions
	  int row[] = _table.getSelectedRows();

	  // With no selection the row under the last popup click is used, so this path relies on
	  // handleMouseEvent having stored _clickPosition.
	  if (row.length == 0) {
		row = new int [1];
		row[0] = _table.rowAtPoint(_clickPosition);
	  }

	  //  send at most 32 varbinds per PDU
	  int MAX_VARBINDS = 32;
	  int numOperCommands = row.length;

	  // Rows are split into PDUs of at most 32 varbinds by ceiling division: 70 rows gives 70/32 =
	  // 2, plus one for the remainder 6, so 3 PDUs covering rows 0-31, 32-63 and 64-69. With 32
	  // rows or fewer the count stays 1.
	  if (numOperCommands > MAX_VARBINDS) {
			actionLoopCount = numOperCommands / MAX_VARBINDS;
			if ((numOperCommands % MAX_VARBINDS) > 0) {
				++actionLoopCount;
			}
	  }

	  try {
		  int numSelectedRows = row.length;

		  for (int curLoop = 0, startIndex = 0, endIndex = 0; curLoop < actionLoopCount; curLoop++) {
			  startIndex = curLoop * MAX_VARBINDS;
			  endIndex = (curLoop * MAX_VARBINDS) + MAX_VARBINDS;

			  // Clamps the last batch to the row count, so a partial final PDU holds only the
			  // remaining rows.
			  if (endIndex > numSelectedRows) {
				  endIndex = numSelectedRows;
			  }

			  SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
			  for (int i = startIndex; i < endIndex; i++) {
				  int r = row[i];
				  // The model returns the row's index keys as an int array at column count + 1,
				  // past the visible columns; they are appended to the status OID to address that
				  // row's instance.
				  int[] keys = (int[]) _tableModel.getValueAt(r, _tableModel.getColumnCount() + 1);
				  pdu.addVar(new SnmpOID(DMMibNode.get("slbOperRealServerStatus", getParent().getFirstPhysicalElement()).getOid(),
						  keys), new SnmpInt(operCommand));
			  }
			  // Each batch is sent on its own; an SnmpException ends the loop, so batches already
			  // sent stay applied and later ones are not sent.
			  getSession().send(pdu);
		  }

	  } catch (SnmpException ex) {
		  DmUtil.errorMessage(ex.getMessage());
	  }
   }

	public void handleMouseEvent(MouseEvent e) {
		// Menu items and selection changes apply only when compareVersion of the 10.0.0 threshold
		// against the device name returns zero or more; other devices fall straight through to the
		// superclass.
		if(DmId.compareVersion(EmsVersion10,getPhysicalElement().getDeviceName())>=0) {

			if (e.isPopupTrigger() ) {//< if right mouse button is hit
				_clickPosition = new Point(e.getX(), e.getY());

				JPopupMenu popupMenu = getPopupMenu();

				//dynamically add the menu items only once
				if (!_menusAdded) {

					// add separator
					popupMenu.addSeparator();
					popupMenu.add(new TitleMenuItem(_resources.getString("AddUrlPathMembershipTable 5")));

					for (int i = 0; i < _menuItems.length; ++i) {
						// A label beginning with '-' becomes a separator instead of an item.
						if (_menuItems[i][1].charAt(0) == '-') {
							popupMenu.addSeparator();
						}
						else {
							JMenuItem mi = new JMenuItem(_menuItems[i][1], Util.loadIcon(_menuItems[i][0]));
							mi.setActionCommand(_menuItems[i][2]);
							mi.addActionListener(this);
							popupMenu.add(mi);
						}

					}
					_menusAdded = true;
				}

				int row = _table.rowAtPoint(_clickPosition);
				int col = _table.columnAtPoint(_clickPosition);

				//If the right mouse button is hit over an element that is not
				//selected, then change the selections in the table to mimic native
				//OS behaviour.
				if (!_table.getSelectionModel().isSelectedIndex(row)) {
					_table.changeSelection(row, col, false, false);
				}
			}
		}
		super.handleMouseEvent(e);
	}
}
