/*
 * Draws a non-selectable LED for the chassis fan status. It names one status variable, indexes it
 * by the second entry of the element's _index, and on each update turns the returned integer into
 * a colour that is painted over the LED image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

/**
  <I>CpuFanLed</I> object.<br>

  Displays fan operational status
*/

public class CpuFanLed extends PhysicalElement {


  public String getBitmap() {return "led.gif";}


  public boolean isSelectable() {return false;}


  static final String _StatusVar[] = {"rcChasFanOperStatus"};


  public String[] getStatusVar() {return _StatusVar;}


  public int[] getStatusVarIndex(int elementIndex) {
    int i[] = new int[1];
    i[0] = _index[1];
    return i;
  }


  public void setStatus(Array statusVarOpen, int elementIndex, PhysicalView pv) {
    // The cast fails if the bound value is not an SnmpInt. Status 2 paints green, 3 paints red,
    // and any other value, such as 1, leaves black.
    int status = ((SnmpInt)(((SnmpVarBind)statusVarOpen.elementAt(elementIndex)).getVar())).getValue();

    Color c = Color.black;
    switch (status) {
      case 2:
	c = Color.green;
	break;

      case 3:
	c = Color.red;
	break;
    }
    pv.updateImage(getImage(), getRect(), c);
  }
}
