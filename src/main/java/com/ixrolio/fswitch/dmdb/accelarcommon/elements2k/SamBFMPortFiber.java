package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

//
// This class represent the Sam Back Fabric (Up-Link) port fiber module.
public class SamBFMPortFiber extends AccelarPort
                                implements java.awt.event.ActionListener {

   JPopupMenu _Menu; // the menu to display on right click

   public SamBFMPortFiber() {
      getPEInfoKey();
      // Back Fabric module has always PEInfo from the root element
      setPEInfo(Discover.getRootElement().getPEInfo());
   }

   public String[] getStatusVar() {
      // A null list means this port is never polled for status.
      return null;
   }

   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
          return "co_fiber.gif";

      return "a2k_fiber.gif";
   }

   public Class[] getChildren() {
      return null;
   }

   public int[][] getChildPos(Class childClass) {
      return null;
   }

   //
   // The menu is a combination of disable and graph.
   //
   public JPopupMenu getMenu() {

      if (_Menu == null) {
         // Built once per port; the inherited menu's item order is assumed.
         _Menu = super.getMenu();

         //remove Multiple graph
         _Menu.remove(4);

         //remove Graph and Monitor
         _Menu.remove(4);
         _Menu.remove(4);
      }
      return _Menu;
   }

   public void actionPerformed(ActionEvent actionEvent) {
      String actionCmd = ((JMenuItem)actionEvent.getSource()).getText();

      // Items are matched by their text, so renaming a menu item changes which branch runs.
      if (actionCmd.equals("Edit") || actionCmd.equals("Configure")) {
         getView().dialogAction (getEditDialog(), "");
      } else if (actionCmd.equals("Graph") || actionCmd.equals("Monitor")) {
         //
         // don't show up the multiple graph, but the graph dialog instead
         //
         getView().dialogAction(getGraphDialog(), "");
      } else {
         super.actionPerformed(actionEvent);
      }
   }  // end of actionPerformed(ActionEvent)

   public String toString() {
      // Place index gives "Port card/port", e.g. {3, 1} gives "Port 3/1".
      int[] index = getPlaceIndex();
      return new String("Port " + index[0] +"/"+ index[1]);
   }

   public SnmpSession getSession() {
      return Discover.getSession();
   }

    public boolean isSlotBounded() {
        return true;
    }

   public String getPEInfoKey() {
      return Discover.getRootElement().getPEInfoKey();
   }
}
