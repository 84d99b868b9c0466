/*
 * Adds a "clear port sessions" entry to the popup menu of a real-server port table. On the first
 * popup trigger, handleMouseEvent appends the entry to the inherited popup and stores the click
 * point. Choosing the entry reaches actionPerformed, which routes it to sendOperCommand. That
 * method gathers port indexes from the selected rows, or from the clicked row when nothing is
 * selected, sends them in one SNMP request and then refreshes the table. _clickPosition is the
 * state the mouse handler and the command share.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServerPortTable8;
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

public class RealServerPortTable extends RealServerPortTable8 {

  static ResourceBundle _resources = ResourceBundle.getBundle(
      "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Each row holds an icon path, a label from the bundle and an action command; a label that
   * starts with '-' becomes a separator instead of an item.
   */
  final String _menuItems[][] = {
    { "bitmaps/Clear24.gif", RealServerPortTable._resources.getString("RealServerPortTable 1"), "Clear Port Sessions" },
  };
  /**
   * Set after the items are added, so each popup trigger after the first skips appending them
   * again.
   */
  boolean _menusAdded = false;

  /**
   * Point of the last popup trigger, which sendOperCommand falls back to when no row is selected;
   * it is null until the first popup.
   */
  private  Point _clickPosition = null;

  //
  // Constructors
  //
  public RealServerPortTable(String[] vars,
		       DMDialog parent,
		       String hiBmp,
		       String loBmp) {
    super(vars, parent, hiBmp, loBmp);
  }



  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if (source instanceof AbstractButton) {
      String command = ((AbstractButton)source).getActionCommand();
      // This is a prefix match against the command of the single menu entry; every other command
      // falls through to the superclass.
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
    // With no selection, the row under the last click is used instead; a point outside every row
    // gives -1, and the method returns without sending.
    if (rowIndex.length == 0) {
      rowIndex = new int[1];
      rowIndex[0] = _table.rowAtPoint(_clickPosition);
      if (rowIndex[0] < 0)
        return;
    }
    int k = rowIndex.length;
    for (int i = 0; i < k; i++) {
      // Column 0 must hold the port index as an SnmpInt.
      int indexValue = ((SnmpInt)_table.getModel().getValueAt(rowIndex[i],0)).getValue();
      // On WSM-capable device managers, index 9 is left out; otherwise every selected index is
      // kept, and the set drops duplicates.
      if (DmId.isWSMCapable(getDeviceManager())) {
        if (indexValue != 9)
          portIndex.add(new Integer(indexValue));
      } else
        portIndex.add(new Integer(indexValue));
    }
    // For each port, one binding is added whose OID is the clear-session table OID followed by the
    // port index, all with value 2; for example, ports 1 and 4 give OIDs ending in .1 and .4.
    SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
    Iterator iter = portIndex.iterator();
    while (iter.hasNext()) {
      Integer intValue = (Integer)iter.next();
      pdu.addVar(new SnmpOID(operSlbPortClrSessionTab_Oid, intValue.intValue()), new SnmpInt(2));
    }
    // On SnmpException the refresh through get() does not run, and the error is shown to the user.
    try {
      getSession().send(pdu);
      get();
    }
    catch (SnmpException e2) {
      Util.errorMessage(e2);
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
      // Right-clicking an unselected row makes it the only selection, so the command acts on that
      // row; clicking inside an existing selection keeps a multi-row selection.
      int rowClicked = _table.rowAtPoint(_clickPosition);
      _table.columnAtPoint(_clickPosition);
      if (!_table.getSelectionModel().isSelectedIndex(rowClicked))
        _table.changeSelection(rowClicked, 0, false, false);
    }
    super.handleMouseEvent(e);
  }
}
