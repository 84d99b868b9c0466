/*
 * Right-click handling for the SLB tree table. On a popup trigger it keeps only real-server and
 * backup-server rows selected. It adds an Enable / Disable / Disable-except-cookie-persistence
 * section to the parent panel's shared popup menu once, and enables those items only when a server
 * row is selected. Choosing one of them runs actionPerformed, which gathers the RealServer objects
 * behind the selected rows; sendOperCommand then writes the chosen code to slbOperRealServerStatus
 * for each server, in SET requests of at most 32 varbinds. Other menu commands, and every popup
 * trigger, are passed on to the parent panel.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary;

import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServer;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.ui.TitleMenuItem;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.tree.DefaultMutableTreeNode;

public class SLBTreeTableMouseListener extends MouseAdapter
  implements ActionListener
{
  static ResourceBundle _resources =
      ResourceBundle.getBundle (
          "com.ixrolio.fswitch.dmdb.alteon.resources.Resources"
      );
  /**
   * Each row pairs a localized menu label with the action command used to recognise the choice;
   * actionPerformed and the enabling pass in handleMouseEvent both match on these command strings.
   */
  private static final String [][] _menuItems =
  {
    {  _resources.getString("SLBTreeTableMouseListener 1"),
      "Enable"
    },
    {
      _resources.getString("SLBTreeTableMouseListener 2"),
      "Disable"
    },
    {
      _resources.getString("SLBTreeTableMouseListener 3"),
      "Disable Except Cookie Persistence"
    },
  };

  /**
   * Set once the server items are in the parent's popup menu, which is shared across clicks, so
   * they are added only on the first trigger that finds a server row.
   */
  private boolean       _menusAdded = false;
  /**
   * Location of the last popup trigger; sendOperCommand uses the row under it when the selection
   * is empty.
   */
  private Point         _clickPosition = null;
  private JTreeTable    _table;
  private SnmpSession   _session;
  private PEInfo        _peInfo;
  /**
   * Integer codes written as the value of slbOperRealServerStatus.
   */
  private static final int ENABLE      = 1;
  private static final int DISABLE     = 2;
  private static final int COOKIE_PERSISTENT = 3;
  private SLBTreePanel _parent = null;

  public SLBTreeTableMouseListener(PEInfo peInfo, SnmpSession session,
                                   JTreeTable table, SLBTreePanel parent)
  {
    super();
    _table            = table;
    _peInfo           = peInfo;
    _session          = session;
    _parent =  parent;
  }

  public void actionPerformed (ActionEvent e)
  {
    TreeTableModelAdapter model = (TreeTableModelAdapter) _table.getModel();
    int [] selectedRows = _table.getSelectedRows();
    Array realServers   = new Array (selectedRows.length);
    for (int i = 0; i < selectedRows.length; i ++)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.nodeForRow (selectedRows [i]);
      Object object = node.getUserObject();
      if (object instanceof RealServer)
      {
        realServers.addElement (object);
      }
      else if (object instanceof BackupServer)
      {
        // A backup server entry is acted on through the real server it wraps.
        realServers.addElement (((BackupServer)object).getRealServer());
      }
    }

    Object object = e.getSource();
    if (object instanceof AbstractButton)
    {
      String actionCommand = ((AbstractButton)object).getActionCommand();
      // Disable is matched with equals rather than startsWith because the cookie-persistence
      // command also begins with "Disable"; with startsWith it would be sent as a plain disable.
      if (actionCommand.startsWith (_menuItems [0][1]))
      {
        // Enable
        sendOperCommand (realServers, ENABLE);
      }
      else if (actionCommand.equals (_menuItems [1][1]))
      {
        // Disable
        sendOperCommand (realServers, DISABLE);
      }
      else if (actionCommand.startsWith (_menuItems [2][1]))
      {
        // Disable except cookie persistence
        sendOperCommand (realServers, COOKIE_PERSISTENT);
      }
      else
      {
        // Commands not in _menuItems belong to the parent's own popup items.
        _parent.actionPerformed (e);
      }
    }
  }

  private void sendOperCommand (Array realServers, int operCommand)
  {
    int loopCount = 1;
    int [] selectedRows= _table.getSelectedRows();
    if (selectedRows.length == 0)
    {
      // Nothing selected: fall back to the row under the last popup click
      selectedRows = new int [1];
      selectedRows [0] = _table.rowAtPoint (_clickPosition);
    }
    // Example: 70 selected rows give 70 / 32 = 2 passes plus one more for the remainder of 6, so
    // three SET requests cover rows 0-31, 32-63 and 64-69. Up to 32 rows keep the single pass.
    if (selectedRows.length > 32)
    {
      // At most 32 varbinds are sent per PDU. Determine how many passes to make
      loopCount = selectedRows.length / 32;
      if (selectedRows.length % 32 > 0)
      {
        loopCount++;
      }
    }
    try
    {
      Hashtable mibNodeHashtable = _peInfo.getMibNodes();
      MibNode   mibNode;
      int length = selectedRows.length;
      for (int k = 0; k < loopCount; k++)
      {
        // Exclusive end index of this pass, clamped to the number of rows on the last pass.
        int j = (k * 32) + 32;
        if (j > length)
        {
          j = length;
        }
        // SET request
        SnmpPDU pdu = new SnmpPDU (SnmpPDU.SET_REQ_MSG, new Array());
        for (int i = k * 32; i < j; i++)
        {
          int modelRowIndex = selectedRows [i];
          // The varbind instance is the server's own index, not its table row, so the OID names
          // that server's status entry.
          int rowIndex      = ((RealServer)realServers.elementAt (i)).getIndex();
          mibNode = (MibNode) mibNodeHashtable.get ("slbOperRealServerStatus");
          pdu.addVar (new SnmpOID (mibNode.getOid(), rowIndex), new SnmpInt (operCommand));
        }
        _session.send (pdu);
      }
    }
    catch (SnmpException e)
    {
      // A failure reports the message and stops the loop; PDUs from earlier passes have already
      // been sent.
      DmUtil.errorMessage (e.getMessage());
    }
  }

  /**
   * Both press and release are checked because which of them counts as the popup trigger differs
   * by platform.
   */
  public void mousePressed(MouseEvent e)
  {
    handleMouseEvent (e);
  }

  public void mouseReleased(MouseEvent e)
  {
    handleMouseEvent (e);
  }

  private void handleMouseEvent (MouseEvent e)
  {
    if (e.isPopupTrigger())
    {
      _clickPosition = new Point (e.getX(), e.getY());
      int clickedRow = _table.rowAtPoint (_clickPosition);
      int clickedCol = _table.columnAtPoint (_clickPosition);
      // Right-clicking a row outside the selection replaces the selection with that row;
      // right-clicking inside it keeps a multi-row selection intact.
      if (! _table.getSelectionModel().isSelectedIndex (clickedRow))
      {
        _table.changeSelection (clickedRow, clickedCol, false, false);
      }
      TreeTableModelAdapter model = (TreeTableModelAdapter) _table.getModel();
      int [] selectedRows = _table.getSelectedRows();
      boolean containsRealServers = false;
      // Iterates over a snapshot of the selection and deselects rows without a server, so
      // actionPerformed later sees only server rows.
      for (int i = 0; i < selectedRows.length; i ++)
      {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.nodeForRow (selectedRows [i]);
        Object object = node.getUserObject();
        if (object instanceof RealServer)
        {
          containsRealServers = true;
        }
        else if (object instanceof BackupServer)
        {
          containsRealServers = true;
        }
        else
        {
          // Unselect any nodes that are not RealServer or BackupServer nodes
          _table.removeRowSelectionInterval (selectedRows [i], selectedRows [i]);
        }
      }
        // Pop up the menu
        JPopupMenu popupMenu = _parent.getPopupMenu();
        if (containsRealServers && (! _menusAdded))
        {
          popupMenu.addSeparator();
          popupMenu.add (new TitleMenuItem (_resources.getString("SLBTreeTableMouseListener 4")));
          for (int i = 0; i < _menuItems.length; i++)
          {
            // A label beginning with '-' becomes a separator instead of an item.
            if (_menuItems [i][0].charAt (0) == '-')
            {
              popupMenu.addSeparator();
            }
            else
            {
              JMenuItem menuItem = new JMenuItem (_menuItems [i][0]);
              menuItem.setActionCommand (_menuItems [i][1]);
              menuItem.addActionListener (this);
              popupMenu.add (menuItem);
            }
          }
          _menusAdded = true;
        }
        // On every trigger, items whose action command is one of the server commands are enabled
        // only if a server row is selected; the parent's other items are left as they are.
        if (_menusAdded)
        {
          MenuElement [] menuElements = popupMenu.getSubElements();
          for (int j = 0; j < menuElements.length; j ++)
          {
            if (menuElements [j] instanceof JMenuItem)
            {
              for (int i = 0; i < _menuItems.length; i++)
              {
                if (((JMenuItem)menuElements [j]).getActionCommand().equals (_menuItems [i][1]))
                {
                  ((JMenuItem)menuElements [j]).setEnabled (containsRealServers);
                }
              }
            }
          }
        }
      // The parent panel receives every popup trigger, after the server items have been set up.
      _parent.handleMouseEvent(e);
    }
  }
}
