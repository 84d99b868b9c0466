/*
 * Draws a fiber port on the back module. It uses the CO or the standard fiber image depending on
 * the device type. It cannot be selected and reports no menu, no children and no polled status
 * variables.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JPopupMenu;

 //
// This class represent the Sam Back module port fiber.
//
public class SamBackPortFiber extends AbstractPort
                                implements java.awt.event.ActionListener {

   JPopupMenu _Menu; // the menu to display on right click

   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
         return "co_fiber.gif";

      return "a2k_fiber.gif";
   }

   public String[] getStatusVar() {
      return null;
   }

   public Class[] getChildren() {
      return null;
   }

   public int[][] getChildPos(Class childClass) {
      return null;
   }

   public boolean isSelectable() {
      return false;
   }

   public JPopupMenu getMenu() {
      return null;
   }

   public SnmpSession getSession() {
      // The session comes from the parent, so this port must be attached to a parent before a
      // session is requested.
      return getParent().getSession();
   }

   public boolean isSlotBounded() {
      return true;
   }
}
