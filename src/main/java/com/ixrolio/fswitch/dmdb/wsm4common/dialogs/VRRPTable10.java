/*
 * VRRP table with a right-click popup offering one operation, which moves the chosen virtual
 * routers to backup. Popup-trigger presses and releases record the click point, select the row
 * under it unless it is already selected, and show the menu. Choosing the item routes through
 * actionPerformed to sendOperCommand. That method writes value 2 to the backup operation variable
 * for each selected row, using an index suffix kept in the model past its visible columns. It
 * splits the rows into set requests of at most 32 bindings each, and other actions go to the
 * parent table.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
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
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class VRRPTable10 extends VRRPTable implements MouseListener
{
   /*-----------------------------------------------------------------------*/
   /*				   D A T A                               */
   /*-----------------------------------------------------------------------*/

   // labels of the popup menu operations; a label starting with '-' is a separator
   final String[] _menuItems={"Change to Backup"};
   // popup menu
   JPopupMenu _Menu=null;
   /**
    * Set only by a popup-trigger event and read when the command runs with no rows selected.
    */
   private Point _clickPosition = null;

   /*-----------------------------------------------------------------------*/
   /*                   C O N S T R U C T O R                               */
   /*-----------------------------------------------------------------------*/

   public VRRPTable10(String[] varList, DMDialog dialog)
   {
      super(varList,dialog);
   }

   protected void buildTable ()
   {
      super.buildTable();
      // Registered after super.buildTable so the table exists to listen on.
      _table.addMouseListener(this);
   }

   public void actionPerformed (ActionEvent e)
   {
      Object obj = e.getSource();
      if (obj instanceof javax.swing.AbstractButton &&
             ((AbstractButton) obj).getText().startsWith(_menuItems[0])) {
         sendOperCommand(e);
      } else {
         super.actionPerformed(e);
      }
   }

   private void sendOperCommand(ActionEvent e) {
      int maxVbs = 32;
      int[] oid = DMMibNode.get("vrrpOperVirtRtrBackup", getParent().getFirstPhysicalElement()).getOid();
      int[] rows = _table.getSelectedRows();

      // With nothing selected, the row under the last popup point is used instead.
      if (rows.length == 0) {
         rows = new int[1];
         rows[0] = _table.rowAtPoint(_clickPosition);
      }
      int iterations = 1;
      // For example, 70 rows give 70/32 = 2 plus one for the remainder of 6, so three requests of
      // 32, 32 and 6 bindings.
      if (rows.length > maxVbs) {
         iterations = rows.length / maxVbs;
         if (rows.length % maxVbs > 0) {
            iterations++;
         }
      }

      try {
         int totPdus = rows.length;
         int currentIndex;
         int endIndex;
         for (int i = 0; i<iterations; i++) {
            currentIndex = i * maxVbs;
            endIndex = currentIndex + maxVbs;
            // Clamps the last batch to the number of rows.
            if ( endIndex > totPdus ) endIndex = totPdus;
            // SNMP SetRequest PDU
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
            for (int j = currentIndex; j<endIndex; j++) {
               int selRow   = rows[j];
               // Column count + 1 lies past the visible columns; the model is expected to return
               // the row's int[] index suffix there.
               int[] sufix  = (int[])_tableModel.getValueAt(selRow, _tableModel.getColumnCount() + 1 );
               SnmpOID oidN = new SnmpOID(oid, sufix);
               SnmpInt val;
               val = new SnmpInt(2);
               pdu.addVar(oidN, val);
            }
            // An exception ends the loop, so earlier batches stay sent and later ones are never
            // sent.
            getSession().send(pdu);
         }
      } catch (SnmpException ex) {
         Util.errorMessage(ex.getMessage());
      }
   }

   /* implements MouseListener.  Monitors whether a popup menu should be shown, based on the
    * particular OS event.
    */
   public void mouseClicked (MouseEvent e) { }
   public void mouseEntered (MouseEvent e) { }
   public void mouseExited  (MouseEvent e) { }
   public void mousePressed (MouseEvent e) {  handleMouseEvent(e); }
   public void mouseReleased(MouseEvent e) {  handleMouseEvent(e); }

   public void handleMouseEvent (MouseEvent e)
   {
      if ( e.isPopupTrigger() ) {
         _clickPosition = new Point(e.getX(), e.getY());
         showPopupMenu(e);
      }
   }

   private void showPopupMenu (MouseEvent e)
   {
      // Built on the first popup and reused afterwards; labels starting with '-' become
      // separators.
      if ( _Menu == null ) {
         _Menu = new JPopupMenu();
         _Menu.add(new TitleMenuItem("Operation:"));
         for (int i=0; i<_menuItems.length; i++) {
            if (_menuItems[i].charAt(0) == '-') {
               _Menu.addSeparator();
            } else {
               JMenuItem mi = new JMenuItem(_menuItems[i]);
               mi.addActionListener(this);
               _Menu.add(mi);
            }
         }
      }
      Point p = _clickPosition;
      int rw = _table.rowAtPoint( p );
      int cl = _table.columnAtPoint(p);
      // Right-clicking an unselected row makes it the only selection; right-clicking inside a
      // selection keeps it, so the command covers every selected row.
      if (!(_table.getSelectionModel().isSelectedIndex(rw))) {
         _table.setRowSelectionInterval(rw,rw);
      }
      _Menu.show(_table, e.getX(), e.getY());
      e.consume();
   }
}
