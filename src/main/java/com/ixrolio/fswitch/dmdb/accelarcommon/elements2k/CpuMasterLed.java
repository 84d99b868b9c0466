/*
 * Draws a non-selectable LED for a card's front status. It names one status variable, indexes it
 * by the first entry of the element's _index, and on each update maps the returned integer to a
 * colour painted over the LED image.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

/**
  <I>CpuMasterLed</I> object.<br>

  Displays MCM/CPU failure status
*/

public class CpuMasterLed extends PhysicalElement {


  public String getBitmap() {return "led.gif";}


  public boolean isSelectable() {return false;}


  static final String _StatusVar[] = {"rc2kCardFrontOperStatus"};


  public String[] getStatusVar() {return _StatusVar;}


  public int[] getStatusVarIndex(int elementIndex) {
    int i[] = new int[1];
    i[0] = _index[0];
    return i;
  }


  public void setStatus(Array statusVarOpen, int elementIndex, PhysicalView pv) {
    // The value must be an SnmpInt or the cast fails. Status 1 gives green, 2 red, 5 cyan, and any
    // other value, such as 3, stays black.
    int status = ((SnmpInt)(((SnmpVarBind)statusVarOpen.elementAt(elementIndex)).getVar())).getValue();

    Color c = Color.black;
    switch (status) {
      case 1:
	c = Color.green;
	break;

      case 2:
	c = Color.red;
	break;

      case 5:
	c = Color.cyan;
	break;
    }
    pv.updateImage(getImage(), getRect(), c);
  }
}
