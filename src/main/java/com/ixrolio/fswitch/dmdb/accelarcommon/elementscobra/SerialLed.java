/*
 * An LED that cannot be selected. It turns green when agentStatusConsoleInUse reads 2 and black
 * for any other value, and is queried at index 0.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class SerialLed extends PhysicalElement
{
  public String getBitmap()
  {
    return "ledsmall.gif";
  }

  public boolean isSelectable()
  {
    return false;
  }

  static final String _StatusVar[] = {
    "agentStatusConsoleInUse"
  };

  public String[] getStatusVar() {
    return _StatusVar;
  }

  /**
   * Ignores its argument and always asks for index 0.
   */
  public int[] getStatusVarIndex(int index) {
    int[] ret = new int[1];
    ret[0] = 0;
    return ret;
  }

  public void setStatus(Array array, int i, PhysicalView physicalview)
  {
    // The binding at i must be an SnmpInt; the colour is applied to the LED's current image and
    // rectangle.
    SnmpVar snmpvar = ((SnmpVarBind)array.elementAt(i)).getVar();
    Color c = Color.black;
    if(((SnmpInt)snmpvar).getValue() == 2)
        c = Color.green;
    physicalview.updateImage(getImage(), getRect(), c);
  }

}
