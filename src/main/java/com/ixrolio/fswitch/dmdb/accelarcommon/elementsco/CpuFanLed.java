/*
 * A non-selectable LED coloured from rcChasFanOperStatus: 2 paints it green, 3 red, and any other
 * value black.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuFanLed extends PhysicalElement
{
  public String getBitmap()
  {
    return "co_ledsmall.gif";
  }

  public boolean isSelectable()
  {
    return false;
  }

  static final String[] _StatusVar = {"rcChasFanOperStatus"};
  public String[] getStatusVar() { return _StatusVar; }
  /**
   * Ignores its argument and uses the second entry of this element's _index as the row index.
   */
  public int[] getStatusVarIndex(int index)
  {
   return new int[]{_index[1]};
  }

  public void setStatus(Array resp, int index, PhysicalView pv)
  {
    // The binding at position index must hold an SnmpInt, or the cast throws.
    SnmpVarBind vb = (SnmpVarBind)resp.elementAt(index);
    int status = ((SnmpInt)vb.getVar()).getValue();
    Color colB = Color.black; // unknown
    switch (status)
    {
      case 2: colB = Color.green; break;
      case 3: colB = Color.red; break;
      default: break;
    }
    pv.updateImage(getImage(), getRect(), colB);
  }

}
