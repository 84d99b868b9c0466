/*
 * A non-selectable LED that paints green when rc2kCpuEthernetPortOperSpeed reads 2 and black for
 * any other value.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuMgtPortSpeedLed extends PhysicalElement
{
  public String getBitmap()
  {
    return "co_ledsmall.gif";
  }

  public boolean isSelectable()
  {
    return false;
  }


  static final String[] _StatusVar =
                            {"rc2kCpuEthernetPortOperSpeed"};
  public String[] getStatusVar() {return _StatusVar;}
  /**
   * Turns the first two index values into one interface index through the root's nameToIfIndex.
   */
  public int[] getStatusIndex(int[] indexes)
  {
    return new int[]{Discover.getRoot().nameToIfIndex(indexes[0], indexes[1])};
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
    }
    pv.updateImage(getImage(), getRect(), colB);
  }
}
