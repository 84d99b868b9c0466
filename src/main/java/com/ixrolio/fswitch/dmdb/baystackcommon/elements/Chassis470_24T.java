/*
 * Describes a panel with twenty-four copper ports and two GBIC ports for drawing, with no card
 * slot. It supplies the image, child kinds, pixel positions per kind, and the index for each
 * child. Port indexes place copper ports first and GBIC ports after them. setStatus reaches this
 * class's own setLedStatus, which unpacks two LED colour codes from each status byte.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis470_24T extends Chassis {
  public Chassis470_24T() {
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    // The image depends only on the DmId check.
    if (DmId.isMarconi()) {
      return "es4400_24T_front.gif";
    } else {
      return "bs470_24_front.gif";
    }
  }

  public Class[] getChildren() {
    return _Children;
  }

  public int[][] getChildPos(Class childClass) {
    if (childClass == Port_1.class) {
      return _PortPos1;
    } else if (childClass == Port_2Gbic.class) {
      return _PortPos2;
    } else {
      return _ChassisLedPos;
    }
  }

  /**
   * The LED child returns _ChassisLedIndex before any port arithmetic.
   */
  public int[] getChildIndex(Class childClass, int childNum) {
    if (childClass == ChassisLedChameleon.class) {
      return _ChassisLedIndex;
    }

    int index = getChassisIndexInStack();
    int[] retVal = new int[1];

    if (childClass == Port_1.class) {
      retVal[0] = index * BayStack.PortPerUnit + childNum + 1;
    } else {
      // GBIC ports follow the 24 copper ports: on chassis index 0, childNum 0 gives 25 and
      // childNum 1 gives 26, matching getGbicPortOffset.
      retVal[0] = index * BayStack.PortPerUnit + childNum + 25;
    }
    return retVal;
  }

  public void setStatus(Array bindings, int chassisIndex, PhysicalView view) {
    setLedStatus(bindings, chassisIndex, (byte) 0x3F);
  }

  public int getGbicPortOffset() {
    return 24 + 1;
  }

  public void setLedStatus(Array bindings, int chIndex, byte ledMask) {
    int colorCode;
    // The binding at chIndex must hold an SnmpString, or the casts throw ClassCastException.
    byte[] status = ((SnmpString) ((SnmpVarBind) bindings.elementAt(chIndex)).getVar()).getValue();

    if (status == null || status.length == 0) {
      // nothing to do
      return;
    }
    // after the two leading bytes, each status byte holds two LED colour codes, one per nibble
    for (int j = 0, i = 2; i < status.length && j < _Leds.length; i++, j += 2) {
      colorCode = status[i] >> 4;
      update(j, colorCode);

      // With an odd LED count, this skips the last byte's low nibble.
      if (j + 1 < _Leds.length) {
        colorCode = status[i] & 0x0F;
        update(j + 1, colorCode);
      }
    }
  }

  static final Class[] _Children = {
    Port_1.class,
    Port_2Gbic.class,
    ChassisLedChameleon.class,
  };
  static final int[][] _PortPos1 = {
    {125, 53},
    {125, 81},
    {151, 53},
    {151, 81},
    {177, 53},
    {177, 81},
    {203, 53},
    {203, 81},
    {229, 53},
    {229, 81},
    {255, 53},
    {255, 81},
    {281, 53},
    {281, 81},
    {307, 53},
    {307, 81},
    {339, 53},
    {339, 81},
    {365, 53},
    {365, 81},
    {391, 53},
    {391, 81},
    {417, 53},
    {417, 81}
  };
  /**
   * Two GBIC positions, one above the other.
   */
  static final int[][] _PortPos2 = {
    {46, 47},
    {46, 92},
  };
  /**
   * Sixty-eight positions; the ten identical entries at (131, 59) draw those LEDs on one spot.
   */
  static final int[][] _ChassisLedPos = {
    {9, 70},
    {31, 70},
    {9, 88},
    {31, 88},
    {9, 106},
    {31, 106},
    {124, 45},
    {137, 109},
    {150, 45},
    {163, 109},
    {176, 45},
    {189, 109},
    {202, 45},
    {215, 109},
    {228, 45},
    {241, 109},
    {254, 45},
    {267, 109},
    {132, 45},
    {145, 109},
    {158, 45},
    {171, 109},
    {184, 45},
    {197, 109},
    {210, 45},
    {223, 109},
    {236, 45},
    {249, 109},
    {262, 45},
    {275, 109},
    {280, 45},
    {293, 109},
    {306, 45},
    {319, 109},
    {338, 45},
    {351, 109},
    {364, 45},
    {377, 109},
    {390, 45},
    {403, 109},
    {416, 45},
    {429, 109},
    {288, 45},
    {301, 109},
    {314, 45},
    {327, 109},
    {346, 45},
    {359, 109},
    {372, 45},
    {385, 109},
    {398, 45},
    {411, 109},
    {424, 45},
    {437, 109},
    {110, 70},
    {110, 103},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {131, 59},
    {110, 85},
    {110, 118},
  };
  static final int[] _ChassisLedIndex = {
    5,
  };
}
