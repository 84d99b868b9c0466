/*
 * Draws the WAN form of the 10-gigabit port. getMenu adds a "Graph 10GE SONET" item at position 3
 * of the inherited menu, tagged with action command "0". actionPerformed handles that command by
 * opening the graph10GESONET dialog. isGraphDialog accepts both the port's own graph dialog name
 * and graph10GESONET.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PortTengWan extends PortTeng {
   public String getBitmap() {
      return "a2k_fiber.gif";
   }

   public JPopupMenu getMenu() {
      _addRmonMenu = true;
      _Menu = super.getMenu();
      javax.swing.JMenuItem item;
      item = new javax.swing.JMenuItem("Graph 10GE SONET");
      // The item is tagged with "0" because this class dispatches on the action command, while
      // PortTeng dispatches on the item text.
      item.setActionCommand("0");
      item.addActionListener(this);
      _Menu.insert(item, 3);

      return _Menu;
   }

   public void actionPerformed(ActionEvent actionEvent) {

      // Any other command falls through to PortTeng.actionPerformed, which then looks at the item
      // text.
      switch (((JMenuItem)actionEvent.getSource()).getActionCommand().charAt(0)) {
         case '0':
               PhysicalElement[] paramVarBinds = getView().getSelected();
               getView().dialogAction("graph10GESONET", "");
               return;
      }
      super.actionPerformed(actionEvent);
   }


   public boolean isGraphDialog(String dialogName) {
      if ((getGraphDialog() != null) && getGraphDialog().equals(dialogName))
         return true;

      //If selected port is a 10Gig wan, return true
      //Allow both dialogue: 10G wan and 10G lan to be opened
      if (dialogName.equals("graph10GESONET"))
         return true;

      return false;
   }

}
