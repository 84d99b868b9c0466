/*
 * Shows a power supply whose look follows one integer SNMP value, named in _StatusVar. setStatus
 * reads it at status_index: 3 loads bay8010_pwr_empty.gif as the image, 5 tints the image green,
 * anything else red. As an ActionListener it opens the edit dialog via its view.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JPopupMenu;

public class PowerSupply extends PhysicalElement implements ActionListener
{
  static String[] _StatusVar = {
    "s5ChasComOperState"
  };

  /**
   * Built on the first getMenu call, then shared by all instances through this static field.
   */
  static JPopupMenu _Menu;


  public void actionPerformed(ActionEvent e)
  {
    PhysicalView view = this.getView();
    view.dialogAction(getEditDialog(), "");
  }
    public String getBitmap()
  {
    return null;
  }

  public String getEditDialog()
  {
    return "editPowerSupply";
  }

  public JPopupMenu getMenu()
  {
    if (_Menu == null)
      _Menu = buildStandardMenu(this);
    return _Menu;
  }

  public String[] getStatusVar()
  {
    return _StatusVar;
  }
  public void setStatus(Array avb, int status_index, PhysicalView view)
  {
    Color c;
    // The binding must hold an SnmpInt, else the casts throw ClassCastException.
    SnmpVarBind vb = (SnmpVarBind) avb.elementAt(status_index);
    int value = ((SnmpInt)vb.getVar()).getValue();
    if (value == 3)
    {
      String filename = "bay8010_pwr_empty.gif";
      // A failed load is only logged; the view still gets the image already held.
      try
      {
        setImage(Discover.getInstance().getImage(filename));
      } catch (IOException ioe)
      {
        SnmpLog.println(ioe);
      }
      view.updateImage(getImage(), getRect());
    } else
    {
      switch (value)
      {
        case 5:
          c = Color.green;
          break;
        default:
          c = Color.red;
          break;
      }
      view.updateImage(getImage(), getRect(), c);
    }
  }
  public String toString()
  {
    String result = null;
    int[] index = this.getIndex();
    // Uses the second index entry, so index {0, 2} gives "PowerSupply 2".
    int slot = index[1];
    result = new String("PowerSupply "+slot);
    return result;
  }
}
