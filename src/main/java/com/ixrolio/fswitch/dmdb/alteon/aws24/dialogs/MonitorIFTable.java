/*
 * Polled table whose right-click menu writes to the "ifClearStats" MIB node for chosen rows.
 * handleMouseEvent stores the click point, adds the menu item on the first popup and selects the
 * clicked row. Picking the item reaches actionPerformed, which calls sendOperCommand. That method
 * takes the SnmpInt in column 0 of each selected row, or of the clicked row when nothing is
 * selected. It writes one binding per distinct index of at most 256, batched by the per-PDU limit
 * of the first physical element.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.PollEditTable;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class MonitorIFTable extends PollEditTable {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


  /**
   * Each row holds an icon path, a label from the bundle and an action command; a label that
   * begins with '-' becomes a separator instead of an item.
   */
  final String _menuItems[][] = {
    {"bitmaps/Clear24.gif", _resources.getString("MonitorIFTable 1"), "Clear Interface Stats"},
  };


  /**
   * Keeps the menu items from being added again on later popups.
   */
  boolean _menusAdded = false;
  /**
   * Set on each popup trigger and read by sendOperCommand when no row is selected.
   */
  private Point _clickPosition = null;

  public MonitorIFTable(String args[], DMDialog parent) {
    super(args, parent);
  }

  public void actionPerformed(java.awt.event.ActionEvent e) {
    Object object = e.getSource(); 
    if (object instanceof AbstractButton) {  
      String command = ((AbstractButton)object).getActionCommand(); 
      if (command.startsWith(_menuItems[0][2])) {
        sendOperCommand(e);
        return;
      }
    }

    super.actionPerformed(e);
  }

  private void sendOperCommand(ActionEvent e) {
	int operSlbPortClrSessionTab_Oid [] = DMMibNode.get("ifClearStats",getParent().getFirstPhysicalElement()).getOid();

    // Being a set, two rows with the same index yield only one binding.
    HashSet interfaceIndex = new HashSet();      

    int selectedRows[] = _table.getSelectedRows();      
    if (selectedRows.length == 0) {
      // if selection is empty, get row where right mouse button was clicked
      selectedRows = new int[1];
      // A negative row means the click was not on a row, and nothing is sent.
      selectedRows[0] = _table.rowAtPoint(_clickPosition);
      if (selectedRows[0] < 0)
        return;
    }

    int numRows = selectedRows.length;
    for (int traverseIndex = 0; traverseIndex < numRows; traverseIndex++) {
      // Column 0 must hold an SnmpInt, because the cast has no fallback for other cell types.
      int index = ((SnmpInt)_table.getModel().getValueAt(selectedRows[traverseIndex], 0)).getValue();
      // Indices above 256 are skipped; when every index is skipped, the empty set ends the method
      // before any request is built.
      if (index <= 256)
        interfaceIndex.add(new Integer(index));
    }

    if (interfaceIndex.size() == 0)
      return;

    // Let's now send the SNMP packet
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

    Iterator iterator = interfaceIndex.iterator();
    // When the reported limit is 0, batches of 150 bindings are used instead.
    int maxVarBindperPDU = getParent().getFirstPhysicalElement().getPEInfo().getMaxVarBindInPDU();
    if (maxVarBindperPDU == 0)
      maxVarBindperPDU = 150;
    int count = 0;

    while (iterator.hasNext()) {
      Integer port = (Integer)iterator.next();

      pdu.addVar(new SnmpOID(operSlbPortClrSessionTab_Oid, port.intValue()), new SnmpInt(2));

      // Example: with a limit of 100 and 250 distinct indices, two full requests of 100 go out
      // inside the loop and the last 50 go out after it.
      if (++count >= maxVarBindperPDU) {
        try {
          getSession().send(pdu);
          get();
        }
        catch (SnmpException ex) {
          // A failed batch ends the method, so later indices are never sent, and earlier requests
          // are not undone here.
          JOptionPane.showMessageDialog(_table, ex.toString(), _menuItems[0][1], JOptionPane.ERROR_MESSAGE);
          return;
        }

        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        count = 0;
      }
    }

    // count is 0 when the indices filled whole batches exactly, so no empty request is sent.
    if (count != 0) {
      try {
        getSession().send(pdu);
        get();
      }
      catch (SnmpException ex) {
        JOptionPane.showMessageDialog(_table, ex.toString(), _menuItems[0][1], JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  public void handleMouseEvent(MouseEvent e) {
    if (e.isPopupTrigger()) {
      _clickPosition = new Point(e.getX(), e.getY());

      JPopupMenu popupMenu = getPopupMenu();
      if (_menusAdded == false) {
        popupMenu.addSeparator();
	popupMenu.add(new TitleMenuItem(_resources.getString("RealServerPortTable 2")));
        for (int i = 0; i < _menuItems.length; i++) {
          if (_menuItems[i][1].charAt(0) == '-')
            popupMenu.addSeparator();
          else {
            JMenuItem mi = new JMenuItem(_menuItems[i][1], Util.loadIcon(_menuItems[i][0]));

            mi.setActionCommand(_menuItems[i][2]);
            mi.addActionListener(this);
            popupMenu.add(mi);
          }
  	}
        _menusAdded = true;
      }

      // make sure right mouse click is not done outside of selected row.
      int clickedRow = _table.rowAtPoint(_clickPosition);
      _table.columnAtPoint(_clickPosition);
      // When the clicked row is not selected, the selection is replaced with it, so the clear acts
      // on the row under the pointer.
      if (!_table.getSelectionModel().isSelectedIndex(clickedRow))
        // if the row where the right mouse button was clicked is not 
        // selected, then select that row
        _table.changeSelection(clickedRow, 0, false, false);        

      super.handleMouseEvent(e);
    }
    else
      super.handleMouseEvent(e);
  }
}
