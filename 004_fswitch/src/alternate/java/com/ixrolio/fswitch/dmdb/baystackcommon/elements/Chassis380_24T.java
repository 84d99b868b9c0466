/*
 * Describes the front panel of a 24-port chassis for the graphical device view. It supplies the
 * bitmap name, the child element classes, the pixel positions of ports and LEDs, and the index
 * each child gets within a stacked system. setLedStatus decodes a trap varbind into two LED states
 * per byte and hands each state to update. update looks up the LED image in the view on first use,
 * then paints one LED in a colour chosen from the state's low two bits.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

public class Chassis380_24T extends Chassis {
  /**
   * Resolved while the class is initialized; the class fields declared below have no initializers,
   * so the values stored here are kept and later lookups reuse them.
   */
  static final Class[] _Children = {
    Chassis380_24T.port1Class != null ? Chassis380_24T.port1Class : (Chassis380_24T.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
    Chassis380_24T.port1ShareClass != null ? Chassis380_24T.port1ShareClass : (Chassis380_24T.port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")),
    Chassis380_24T.port4ShareClass != null ? Chassis380_24T.port4ShareClass : (Chassis380_24T.port4ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")),
    Chassis380_24T.chassisLedChameleonClass != null ? Chassis380_24T.chassisLedChameleonClass : (Chassis380_24T.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
  };
  /**
   * Offsets of the 20 single ports within the chassis bitmap, laid out in columns of two rows (y
   * 53 and 81).
   */
  static final int[][] _PortPos = {
    {70,53},{70,81},{98,53},{98,81},{126,53},{126,81},{154,53},{154,81},{192,53},{192,81},
    {220,53},{220,81},{248,53},{248,81},{276,53},{276,81},{314,53},{314,81},{342,53},{342,81}
  };
  static final int[][] _sharePortPos1 = {
    {370,53},{370,81},{398,53},{398,81}
  };
  static final int[][] _sharePortPos2 = {
    {433,85},{460,85},{487,85},{514,85}
  };
  /**
   * 55 LED positions, passed to buildLeds in the constructor; update reads coordinates back
   * through the superclass LED list by index.
   */
  static final int[][] _ChassisLedPos = {
    {603,77},{603,93},{603,109},{624,70},{624,102},{634,70},{634,102},{644,70},{644,102},
    {654,70},{654,102},{664,70},{664,102},{674,70},{674,102},{624,80},{624,112},{634,80},
    {634,112},{644,80},{644,112},{654,80},{654,112},{664,80},{664,112},{674,80},{674,112},
    {684,70},{684,102},{694,70},{694,102},{704,70},{704,102},{714,70},{714,102},
    {724,70},{724,102},{734,70},{734,102},{684,80},{684,112},{694,80},
    {694,112},{704,80},{704,112},{714,80},{714,112},{724,80},{724,112},{734,80},
    {734,112},{544,100},{555,100},{566,100},{577,100}
  };
  static final int [] _ChassisLedIndex = {5};
  static Class port1Class;
  static Class port1ShareClass;
  static Class port4ShareClass;
  static Class chassisLedChameleonClass;
  public Chassis380_24T () {
    super.buildLeds(_ChassisLedPos);
  }
  /**
   * Turns a missing class into NoClassDefFoundError, so a failed lookup surfaces as an Error, even
   * during static initialization.
   */
  static Class classForName (String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  public String getBitmap () {
    return "bs380_24T_front.gif";
  }
  /**
   * Compares by identity against the lazily resolved classes; any class other than the three port
   * classes, ChassisLedChameleon included, falls through to the LED table.
   */
  public int[][] getChildPos (Class childClass) {
    if (childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos;
    else if (childClass == (port1ShareClass != null ? port1ShareClass : (port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share"))))
      return _sharePortPos1;
    else if (childClass == (port4ShareClass != null ? port4ShareClass : (port4ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share"))))
      return _sharePortPos2;
    else
      return _ChassisLedPos;
  }
  /**
   * Indexes are spaced 32 per chassis in the stack. Example: on chassis 1, Port_1 child i=0 gives
   * 1*32+0+1 = 33, while any other non-LED child with i=2 gives 1*32+2+21 = 55.
   */
  public int[] getChildIndex (Class childClass, int i) {
    if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
      return _ChassisLedIndex;
    } else {
      int chIndex = super.getChassisIndexInStack();
      int[] tmp = new int[1];
      if (childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
        tmp[0] = chIndex * 32 + i + 1;
      else
        tmp[0] = chIndex * 32 + i + 21;
      return tmp;
    }
  }
  public Class[] getChildren () {
    return _Children;
  }
  public void setLedStatus (Array trapVbList, int index, byte sharemap) {
    SnmpVarBind vb = (SnmpVarBind)trapVbList.elementAt(index);
    byte[] value = ((SnmpString)vb.getVar()).getValue();
    // Missing or empty data leaves every LED as it was.
    if (value == null || value.length == 0)
      return;
    // each byte from offset 2 carries two LED states: high nibble, then low nibble
    int n = 0;
    // Stops at the end of the value or of the LED list, whichever comes first. The check below
    // drops the low nibble of the last byte when the LED count is odd. Example: byte 0x31 at
    // offset 2 gives LED 0 state 3 and LED 1 state 1.
    for (int i = 2; ((i < value.length) && (n < super._Leds.length)); i++, n+=2) {
      // The signed shift can give a negative value, but update tests only bits 0 and 1, which hold
      // byte bits 4 and 5 either way.
      update(n, (value[i] >> 4));
      if (n + 1 < super._Leds.length)
        update(n + 1, (value[i] & 0x0f));
    }
  }

 @Override
  public void setStatus(Array trapVbList, int index, PhysicalView view ) {
      // Only the varbind is decoded; the view argument is not passed on.
      setLedStatus(trapVbList, index, (byte)0);
  }

  

  /**
   * index selects the position in the superclass LED list, and n is the LED state.
   */
  void update (int index, int n) {
    // The image of the first ChassisLedChameleon element in the view is cached in the superclass.
    // If there is no such element, the image stays null and the search runs again on the next
    // call.
    if (super._ledImage == null) {
      Array els = ((PhysicalElement)this).getView().getElements();
      for (int i = 0; i < els.size(); i++) {
        PhysicalElement el = (PhysicalElement)els.elementAt(i);
        if (el instanceof ChassisLedChameleon) {
          super._ledImage = el.getImage();
          break;
        }
      }
    }
    Color color = null;
    // Both low bits set wins over either bit alone: 3 paints the pale colour, 1 green, 2 orange
    // and 0 black. Higher bits are ignored, so 7 acts like 3.
    if ((n & 0x03) == 0x03) {
      color = new Color(246, 245, 202);
    } else if ((n & 0x01) == 0x01) {
      color = Color.green;
    } else if ((n & 0x02) == 0x02) {
      color = Color.orange;
    } else {
      color = Color.black;
    }
    // LED offsets are relative to the chassis, so the origin of the chassis rectangle is added to
    // get view coordinates.
    Rectangle chRect = ((PhysicalElement)this).getRect();
    ((PhysicalElement)this).getView().updateImage (super._ledImage, super._Leds[index].x + chRect.x, (super._Leds[index].y + chRect.y), color);
  }
}
