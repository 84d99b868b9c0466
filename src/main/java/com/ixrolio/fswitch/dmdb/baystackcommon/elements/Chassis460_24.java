/*
 * Describes one stack unit's front panel for drawing: a background image, the kinds of child
 * elements placed on it, pixel positions for each kind, and the index that ties a child to its
 * status data. The constructor hands the LED position table to buildLeds. getChildPos and
 * getChildIndex are both looked up by child class. setStatus forwards the bindings to the
 * inherited setLedStatus with a fixed mask.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis460_24 extends Chassis {
  /**
   * _ChassisLedPos is the same table getChildPos returns for LED children, so building and placing
   * the LEDs share one ordering.
   */
  public Chassis460_24() {
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    return "bs460_24_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  /**
   * The table is chosen by exact class match; any class other than the card and port classes,
   * ChassisLedChameleon included, gets the LED table.
   */
  public int[][] getChildPos(Class childClass) {
    if (childClass == Mda.class) {
      return _CardPos;
    } else if (childClass == Port_1.class) {
      return _PortPos;
    } else {
      return _ChassisLedPos;
    }
  }

  /**
   * Always returns a one-element array; the LED child gets _ChassisLedIndex whatever childNum is,
   * and every class not matched earlier is numbered as a port.
   */
  public int[] getChildIndex(Class childClass, int childNum) {
    if (childClass == ChassisLedChameleon.class) {
      return _ChassisLedIndex;
    } else if (childClass == Mda.class) {
      return super.getMdaCardIndex();
    } else {
      int index = getChassisIndexInStack();
      // Ports are numbered from 1 across stacked units: with chassis index 0, childNum 0 gives 1
      // and childNum 23 gives 24; each later unit adds BayStack.PortPerUnit.
      int[] retVal = {index * BayStack.PortPerUnit + childNum + 1};
      return retVal;
    }
  }

  public void setStatus(Array bindings, int chassisIndex, PhysicalView view) {
    // chassisIndex is passed through as the binding position, with 0x3F as the mask.
    setLedStatus(bindings, chassisIndex, (byte) 0x3F);
  }

  /**
   * getChildPos and getChildIndex branch on these same classes.
   */
  static final Class[] _Children = {
    Mda.class,
    Port_1.class,
    ChassisLedChameleon.class,
  };
  static final int[][] _CardPos = {
    {
      0, 60,
    },
  };
  /**
   * Twenty-four positions in column order, alternating the top row at y 60 and the bottom row at y
   * 88; the wider step from x 366 to 408 splits them into two groups of twelve.
   */
  static final int[][] _PortPos = {
    {
      226, 60,
    },
    {
      226, 88,
    },
    {
      254, 60,
    },
    {
      254, 88,
    },
    {
      282, 60,
    },
    {
      282, 88,
    },
    {
      310, 60,
    },
    {
      310, 88,
    },
    {
      338, 60,
    },
    {
      338, 88,
    },
    {
      366, 60,
    },
    {
      366, 88,
    },
    {
      408, 60,
    },
    {
      408, 88,
    },
    {
      436, 60,
    },
    {
      436, 88,
    },
    {
      464, 60,
    },
    {
      464, 88,
    },
    {
      492, 60,
    },
    {
      492, 88,
    },
    {
      520, 60,
    },
    {
      520, 88,
    },
    {
      548, 60,
    },
    {
      548, 88,
    },
  };
  /**
   * Fifty-four positions: six at the left, then four blocks of twelve, each block alternating
   * between two rows.
   */
  static final int[][] _ChassisLedPos = {
    {596, 83},
    {619, 83},
    {596, 100},
    {619, 100},
    {596, 115},
    {619, 115},
    {
      641,
      73,
    },
    {
      641,
      105,
    },
    {
      651,
      73,
    },
    {
      651,
      105,
    },
    {
      661,
      73,
    },
    {
      661,
      105,
    },
    {
      671,
      73,
    },
    {
      671,
      105,
    },
    {
      681,
      73,
    },
    {
      681,
      105,
    },
    {
      691,
      73,
    },
    {
      691,
      105,
    },
    {
      641,
      83,
    },
    {
      641,
      115,
    },
    {
      651,
      83,
    },
    {
      651,
      115,
    },
    {
      661,
      83,
    },
    {
      661,
      115,
    },
    {
      671,
      83,
    },
    {
      671,
      115,
    },
    {
      681,
      83,
    },
    {
      681,
      115,
    },
    {
      691,
      83,
    },
    {
      691,
      115,
    },
    {
      701,
      73,
    },
    {
      701,
      105,
    },
    {
      711,
      73,
    },
    {
      711,
      105,
    },
    {
      721,
      73,
    },
    {
      721,
      105,
    },
    {
      731,
      73,
    },
    {
      731,
      105,
    },
    {
      741,
      73,
    },
    {
      741,
      105,
    },
    {
      751,
      73,
    },
    {
      751,
      105,
    },
    {
      701,
      83,
    },
    {
      701,
      115,
    },
    {
      711,
      83,
    },
    {
      711,
      115,
    },
    {
      721,
      83,
    },
    {
      721,
      115,
    },
    {
      731,
      83,
    },
    {
      731,
      115,
    },
    {
      741,
      83,
    },
    {
      741,
      115,
    },
    {
      751,
      83,
    },
    {
      751,
      115,
    },
  };
  /**
   * Returned for the LED child no matter which childNum is asked for.
   */
  static final int[] _ChassisLedIndex = {
    5,
  };
}
