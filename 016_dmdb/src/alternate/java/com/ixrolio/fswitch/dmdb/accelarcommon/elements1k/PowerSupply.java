/*
 * Represents a power supply element with no bitmap of its own. It has a popup menu whose action
 * opens the editPowerSupply dialog, and it is labelled by its first index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class PowerSupply extends PhysicalElement implements ActionListener
{
   public String getBitmap()
   {
      return null;
   }

   /**
    * Because the menu is static, every power supply shares one menu, built on the first getMenu
    * call.
    */
   static JPopupMenu _Menu;

   public JPopupMenu getMenu()
   {
      if(_Menu == null) _Menu = buildStandardMenu(this);
      return _Menu;
   }

   public void actionPerformed(ActionEvent event)
   {
      // This edits the view's first selected element, which is not necessarily this instance.
      _view.dialogAction(getEditDialog(),_view.getSelected()[0]);
   }

   public String getEditDialog()
   {
      return "editPowerSupply";
   }

   public String toString()
   {
      return "PowerSupply " + _index[0];
   }
}
