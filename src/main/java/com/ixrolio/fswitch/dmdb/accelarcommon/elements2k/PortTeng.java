/*
 * Draws a 10-gigabit port. getMenu sets _addRmonMenu before building the inherited menu.
 * actionPerformed handles three commands by the menu item text. An item starting with 'G' opens
 * the graph dialog of the first selected element. "Enable" and "Disable" ask the user to confirm,
 * then write admin status 1 or 2 to every selected 10-gigabit port through applyAll. Any other
 * command goes to the parent handler.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

//
// This class represent a 10Gig port module.
//
public class PortTeng extends PortRj45 {

   public String getBitmap() {
      return "a2k_fiber.gif";
   }

   public JPopupMenu getMenu() {
      // The flag is set before the inherited menu is built, and the result is stored in the shared
      // _Menu field.
      _addRmonMenu = true;
      _Menu = super.getMenu();
      return _Menu;
   }

   public void actionPerformed(ActionEvent actionEvent) {

      String cmd =  ((JMenuItem)actionEvent.getSource()).getText();
      PhysicalElement[] paramVarBinds = getView().getSelected();
      JFrame frame =
         (JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());

      // Returning on an empty selection guarantees that paramVarBinds[0] exists below. It also
      // means no command, not even the parent's, runs with nothing selected.
      if (paramVarBinds.length == 0) return;

      // Dispatch is on the first character of the item text. Any 'E' or 'D' item other than
      // exactly "Enable" or "Disable" breaks out to the parent handler.
      switch (cmd.charAt(0)) {
         case 'G':
            // don't show up the multiple graph, but the graph dialog instead
            getView().dialogAction(paramVarBinds[0].getGraphDialog(), "");
            return;

         case 'E':
            if (cmd.equals("Enable")) {
               // Any answer other than Yes, including closing the dialog, aborts without writing
               // anything.
               if (javax.swing.JOptionPane.showConfirmDialog(
                     frame,
                     "Are you sure you want to enable the selected 10G port?",
                     frame.getTitle(),
                     javax.swing.JOptionPane.YES_NO_OPTION)
                     != javax.swing.JOptionPane.YES_OPTION) {
                  return;
               }
               // The value 1 is written as the enabled admin status.
               applyAll("rcTengIfAdminStatus", new SnmpInt(1));
               return;
            }
            break;

         case 'D':
            if (cmd.equals("Disable")) {
               if (javax.swing.JOptionPane.showConfirmDialog(
                     frame,
                     "Are you sure you want to disable the selected 10G port?",
                     frame.getTitle(),
                     javax.swing.JOptionPane.YES_NO_OPTION)
                     != javax.swing.JOptionPane.YES_OPTION) {
                  return;
               }
               // The value 2 is written as the disabled admin status.
               applyAll("rcTengIfAdminStatus", new SnmpInt(2));
               return;
            }
            break;
      }
      super.actionPerformed(actionEvent);
   }

   //
   // Executes update action for this port and other if any its are selected and be
   // the same type
   //
   public void applyAll(String var, SnmpVar value) {
      // Only selected elements that are PortTeng, subclasses included, are written. Each write
      // uses that element's own first index value and passes null as the first argument of apply.
      PhysicalElement [] elems = getView().getSelected();
      for (int i = 0; i < elems.length; i++) {
         if (elems[i] instanceof PortTeng){
            apply(null, var, value, elems[i].getIndex()[0], elems[i]);
         }
      }
   }
}
