/*
 * An LED that shows rc2kCardMezzCard, or hides itself by drawing co_led_hidden.gif over its spot.
 * The constructor checks once whether that MIB node exists. getStatusVar, getStatusVarIndex and
 * setStatus all branch on that flag: when the node is missing they poll sysName at index 0, and
 * setStatus ignores the answer and only masks the LED.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;

public class CpuMezzCardLed extends PhysicalElement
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
                            {"rc2kCardMezzCard"};
  static final String[] _StatusVar2 = {"sysName"};
  public String[] getStatusVar() {
    return ( _rc2kCardMezzCardExist ? _StatusVar : _StatusVar2);
  }
  public int[] getStatusVarIndex(int index)
  {
    return ( _rc2kCardMezzCardExist ? new int[]{_index[0]} : new int[]{0});
  }

  protected Image _hiddenLed = null;
  /**
   * Fixed in the constructor; while false, setStatus never reads the response.
   */
  boolean _rc2kCardMezzCardExist = false;
  
  public CpuMezzCardLed()
  {
    MibNode rc2kCardMezzCard =
              DMMibNode.get("rc2kCardMezzCard", false, Discover.getRootElement());
    _rc2kCardMezzCardExist = ( rc2kCardMezzCard != null );
  }
  
  public void setStatus(Array resp, int index, PhysicalView pv)
  {    
    if ( ! _rc2kCardMezzCardExist )
    {
      // offset the masking image so it covers the led position on the cpu
      try
      {
        // The mask image is loaded on first need and reused afterwards.
        if (_hiddenLed == null)
          _hiddenLed = Discover.getInstance().getImage("co_led_hidden.gif");
        // Drawn 1 pixel left and 4 pixels up from the LED rectangle; any exception from loading or
        // drawing is ignored.
        pv.updateImage(_hiddenLed, getRect().x - 1, getRect().y - 4);       
      }
      catch (Exception exc) { }
      return;
    }
    SnmpVarBind vb = (SnmpVarBind)resp.elementAt(index);
    int status = ((SnmpInt)vb.getVar()).getValue();
    Color colB = Color.black; // unknown
    switch (status)
    {
      // Value 1 hides the LED the same way; if that throws, the LED is painted light gray instead.
      case 1:
              // hide this led completely
              try
              {
                if (_hiddenLed == null)
                  _hiddenLed = Discover.getInstance().getImage("co_led_hidden.gif");
                pv.updateImage(_hiddenLed, getRect().x - 1, getRect().y - 4);
                return;
              }
              catch (Exception exc)
              {
                colB = Color.lightGray;
              }
              break;
      // 2 and 3 paint black, 4 green, and any other value stays black.
      case 2: colB = Color.black; break;
      case 3: colB = Color.black; break;
      case 4:
              colB = Color.green;
              break;
    }
    pv.updateImage(getImage(), getRect(), colB);
  }
}
