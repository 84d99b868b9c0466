/*
 * Adds Enable, Disable and Reset items to a card's popup menu and turns a click into an SNMP write
 * on the selected cards. getMenu registers this object as listener on each extra item, so
 * actionPerformed receives the click. It asks the user to confirm, refuses when isSlaveCPU reports
 * the selection, and otherwise calls applyAll with a MIB variable and value.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Card_OM extends Card
{
  /**
   * One device type per family is selectable: 39 when DmId.isOPMblade accepts the discovered
   * device type, otherwise 37.
   */
  public boolean isSelectable()
  {    
    if (DmId.isOPMblade(Discover.getDeviceType()))
      return (39 == Discover.getDeviceType());
    else
      return (37 == Discover.getDeviceType());
  }
    
  /**
   * Builds a new menu on every call, so items never pile up across calls; the three extra items
   * sit after a separator below the standard entries.
   */
  public JPopupMenu getMenu()
  {
    //standard menu
    _Menu = buildStandardMenu(this);
	// additional menu
    _Menu.addSeparator();
    String[] menuLabel = { "Enable", "Disable", "Reset" };
    for (int i=0; i<menuLabel.length; i++)
    {
      JMenuItem item = new JMenuItem(menuLabel[i]);
      item.addActionListener(this);
      _Menu.add(item);
    }
    return _Menu;
  }
  
  /**
   * Static, so all Card_OM objects share one menu, and each getMenu call replaces it.
   */
  static JPopupMenu _Menu;

  public void actionPerformed(ActionEvent e)
   {
    JMenuItem item = (JMenuItem)e.getSource();
    String text = item.getText();
    PhysicalElement[] selected = getView().getSelected();
    JFrame frame = (JFrame)SwingUtilities.windowForComponent(
                                            Discover.getInstance().getView());

    // The frame lookup above runs even when the selection is empty and the method returns here.
    if (selected.length == 0) return;

    // Dispatches on the first letter of the label; 'E' and 'R' also test the full label, and any
    // other label with that letter opens the edit dialog.
    switch (text.charAt(0))
    {
      case 'E':
        if (text.equals("Enable"))
        {
          // Choosing No or closing the dialog breaks out without any SNMP write.
          if (JOptionPane.showConfirmDialog(frame,
            "Are you sure you want to enable the selected card?",
                      frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) break;
          // This check runs after confirmation, so the user confirms first and is only then told
          // the action is refused.
          if (isSlaveCPU(selected))
          {
            Util.errorMessage(frame,
                "Action cannot be performed on the inactive CPU card");
            break;
          }
          // Value 1 on rc2kCardFrontAdminStatus enables; the 'D' branch writes 2 to the same
          // variable.
          applyAll("rc2kCardFrontAdminStatus", new SnmpInt(1)); // enable
        }
        else
          getView().dialogAction(getEditDialog(), "", this);
        break;
      case 'D':
        if (JOptionPane.showConfirmDialog(frame,
          "Are you sure you want to disable the selected card?",
                      frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) break;
        if (isSlaveCPU(selected))
        {
          Util.errorMessage(frame,
                "Action cannot be performed on the inactive CPU card");
          break;
        }
        applyAll("rc2kCardFrontAdminStatus", new SnmpInt(2)); //disable
        break;
      case 'R':
        if (text.equals("Reset"))
        {
          if (JOptionPane.showConfirmDialog(frame,
            "Are you sure you want to reset the selected card?",
                      frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) break;
          if (isSlaveCPU(selected))
          {
            Util.errorMessage(frame,
                "Action cannot be performed on the inactive CPU card");
            break;
          }
          // Reset writes to a different variable, rcOpmCardConfigAction.
          applyAll("rcOpmCardConfigAction", new SnmpInt(1)); // reset
        }
        else
          getView().dialogAction(getEditDialog(), "", this);
        break;
      case 'G':
        // Only the first selected element's graph dialog is opened, and only if it has one.
        if (selected[0].getGraphDialog() != null)
         getView().dialogAction(selected[0].getGraphDialog(), "", this);
        break;
    }
  }


}
