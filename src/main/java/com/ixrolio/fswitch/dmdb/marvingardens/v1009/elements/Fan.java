/*
 * A fan element that shows no bitmap of its own, opens the fan edit dialog from its shared menu,
 * and labels itself from its index.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class Fan extends PhysicalElement implements ActionListener
{
  static JPopupMenu _Menu;

  public void actionPerformed(ActionEvent event)
  {
    getView().dialogAction(getEditDialog(), "");
  }

  public String getBitmap()
  {
    return null;
  }

  public String getEditDialog()
  {
    return "editFan";
  }

  public JPopupMenu getMenu()
  {
    if (_Menu == null)
    {
      _Menu = buildStandardMenu(this);
    }
    return _Menu;
  }

  public String toString()
  {
    // Uses the second of the three OID components that discovery stored for the fan.
    return new String("Fan " + getIndex()[1]);
  }
}
