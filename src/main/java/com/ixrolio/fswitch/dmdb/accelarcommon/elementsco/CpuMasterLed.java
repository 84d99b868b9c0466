/*
 * A non-selectable LED coloured from rc2kCardFrontOperStatus, polled at the row given by the first
 * _index entry.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class CpuMasterLed extends PhysicalElement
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
                            {"rc2kCardFrontOperStatus"};
  public String[] getStatusVar() {return _StatusVar;}
  /**
   * The argument is unused; the first _index entry is the row index.
   */
  public int[] getStatusVarIndex(int index)
  {
    return new int[]{_index[0]};
  }

  public void setStatus(Array resp, int index, PhysicalView pv)
  {
    SnmpVarBind vb = (SnmpVarBind)resp.elementAt(index);
    int status = ((SnmpInt)vb.getVar()).getValue();
    Color colB = Color.black; // unknown
    // 1 paints green, 2 red and 5 cyan; 3, 4 and any other value stay black.
    switch (status)
    {
      case 1: colB = Color.green; break;
      case 2: colB = Color.red; break;
      case 3: colB = Color.black; break;
      case 4: colB = Color.black; break;
      case 5: colB = Color.cyan; break;

    }
    pv.updateImage(getImage(), getRect(), colB);
  }
}
