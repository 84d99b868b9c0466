/*
 * Adds a "clear port sessions" entry to the popup menu of a real-server port graph table, in the
 * same way RealServerPortTable does for the plain table. The first popup trigger appends the entry
 * and records where the click happened. The chosen command then sends one SET request that clears
 * sessions on the chosen ports and refreshes through get(). _clickPosition is written by
 * handleMouseEvent and read by sendOperCommand.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortGraphTable8;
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
import javax.swing.JPopupMenu;

public class RealServerPortGraphTable extends RealServerPortGraphTable8 {

  static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Each row holds an icon path, a bundle label and an action command; the label reuses the port
   * table's bundle key.
   */
  final String _menuItems[][] = {
    { "bitmaps/Clear24.gif", RealServerPortGraphTable._resources.getString("RealServerPortTable 1"), "Clear Port Sessions" },
  };
  /**
   * Set after the entry has been appended, so later popup triggers do not append it again.
   */
  boolean _menusAdded = false;

  /**
   * Where the last popup trigger happened; null until the first one.
   */
  private  Point _clickPosition = null;

  //
  // Constructors
  //
  public RealServerPortGraphTable(String[] vars,
                       DMDialog parent,
		       Array indexes,
                       String hiBmp,
                       String loBmp) {
    super(vars, parent, indexes, hiBmp, loBmp);
  }



  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source instanceof AbstractButton) {
      String command = ((AbstractButton)source).getActionCommand();
      // Commands that start with the entry's action command are handled here; everything else goes
      // to the superclass.
      if (command.startsWith(_menuItems[0][2])) {
        sendOperCommand(e);
        return;
      }
    }
    super.actionPerformed(e);
  }

  private void sendOperCommand(ActionEvent e) {
    int[] operSlbPortClrSessionTab_Oid = DMMibNode.get("operSlbPortClrSessionTab", getParent().getFirstPhysicalElement()).getOid();
    HashSet portIndex = new HashSet();
    int []rowIndex = _table.getSelectedRows();
    // When no row is selected, the row at the last click is used; -1, meaning outside every row,
    // ends the method with nothing sent.
    if (rowIndex.length == 0) {
      rowIndex = new int[1];
      rowIndex[0] = _table.rowAtPoint(_clickPosition);
      if (rowIndex[0] < 0)
        return;
    }
    int k = rowIndex.length;
    for (int i = 0; i < k; i++) {
      // The port index is read from column 0 of each chosen row and must be an SnmpInt.
      int indexValue = ((SnmpInt)_table.getModel().getValueAt(rowIndex[i],0)).getValue();
      // WSM-capable device managers skip index 9; the HashSet stops a port from being sent twice.
      if (DmId.isWSMCapable(getDeviceManager())) {
        if (indexValue != 9)
          portIndex.add(new Integer(indexValue));
      } else
        portIndex.add(new Integer(indexValue));
    }
    // Each port adds a binding on the clear-session table OID with the port index appended and
    // value 2, so ports 2 and 5 give instances .2 and .5 in one request.
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
    Iterator iter = portIndex.iterator();
    while (iter.hasNext()) {
      Integer intValue = (Integer)iter.next();
      pdu.addVar(new SnmpOID(operSlbPortClrSessionTab_Oid, intValue.intValue()), new SnmpInt(2));
    }
    try {
      getSession().send(pdu);
      get();
    }
    catch (SnmpException e2) {
    }
  }


  public void handleMouseEvent(MouseEvent e) {
    if (e.isPopupTrigger()) {
      _clickPosition = new Point(e.getX(), e.getY());
      JPopupMenu popup = getPopupMenu();
      if (!_menusAdded) {
        popup.addSeparator();
        popup.add(new TitleMenuItem(_resources.getString("RealServerPortTable 2")));
        for (int i = 0; i < _menuItems.length; i++) {
          if (_menuItems[i][1].charAt(0) == '-')
            popup.addSeparator();
          else {
            JMenuItem menuItem = new JMenuItem(_menuItems[i][1], Util.loadIcon(_menuItems[i][0]));
            menuItem.setActionCommand(_menuItems[i][2]);
            menuItem.addActionListener(this);
            popup.add(menuItem);
          }
        }
        _menusAdded = true;
      }
      // If the clicked row is not already selected, it becomes the sole selection; this keeps an
      // existing multi-row selection when the click lands inside it.
      int rowClicked = _table.rowAtPoint(_clickPosition);
      _table.columnAtPoint(_clickPosition);
      if (!_table.getSelectionModel().isSelectedIndex(rowClicked))
        _table.changeSelection(rowClicked, 0, false, false);
    }
    super.handleMouseEvent(e);
  }
}
