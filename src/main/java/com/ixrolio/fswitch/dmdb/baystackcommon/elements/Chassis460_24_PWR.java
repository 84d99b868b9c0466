/*
 * Describes a front panel with powered RJ-45 ports for drawing: a background image, the kinds of
 * child elements placed on it, pixel positions per kind, and the index tying each child to its
 * status data. The constructor hands the LED position table to buildLeds. getChildPos and
 * getChildIndex are looked up by child class. setStatus forwards the bindings to the inherited
 * setLedStatus with a fixed mask. Compared with a plain layout, its port class is Port_Rj45Poe and
 * its LED table carries an extra band of positions near the top.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis460_24_PWR extends Chassis {
  public Chassis460_24_PWR() {
    // Building from _ChassisLedPos ties the LED count to that table's length, and getChildPos
    // returns the same table for LED children.
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    return "bs460_24T_pwr_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  /**
   * Matching is by exact class; anything other than the card and Port_Rj45Poe classes,
   * ChassisLedChameleon included, gets the LED table.
   */
  public int[][] getChildPos(Class childClass) {
    if (childClass == Mda.class) {
      return _CardPos;
    } else if (childClass == Port_Rj45Poe.class) {
      return _PortPos;
    } else {
      return _ChassisLedPos;
    }
  }

  /**
   * Returns a one-element array. The LED child gets _ChassisLedIndex whatever childNum is. Any
   * class not matched earlier is numbered as a port.
   */
  public int[] getChildIndex(Class childClass, int childNum) {
    if (childClass == ChassisLedChameleon.class) {
      return _ChassisLedIndex;
    } else if (childClass == Mda.class) {
      return super.getMdaCardIndex();
    } else {
      int index = getChassisIndexInStack();
      // Ports are numbered from 1 across stacked units: with chassis index 0, childNum 5 gives 6;
      // each later unit adds BayStack.PortPerUnit.
      int[] retVal = {index * BayStack.PortPerUnit + childNum + 1};
      return retVal;
    }
  }

  public void setStatus(Array bindings, int chassisIndex, PhysicalView view) {
    // chassisIndex is passed through as the binding position, with 0x3F as the mask.
    setLedStatus(bindings, chassisIndex, (byte) 0x3F);
  }

  /**
   * These are the same classes that getChildPos and getChildIndex branch on.
   */
  static final Class[] _Children = {
    Mda.class,
    Port_Rj45Poe.class,
    ChassisLedChameleon.class,
  };
  static final int[][] _CardPos = {
    {
      0, 60,
    },
  };
  /**
   * Twenty-four positions in column order, alternating the top row at y 60 and the bottom row at y
   * 88; the step from x 366 to 408 is wider, splitting them into two groups of twelve.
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
   * Seventy-eight positions: six at the left, then four blocks of twelve alternating between two
   * rows, then a final block of twenty-four alternating between y 34 and y 44 across x 640 to 750.
   */
  static final int[][] _ChassisLedPos = {
    {595, 85},
    {618, 85},
    {595, 101},
    {618, 101},
    {595, 117},
    {618, 117},
    {
      640,
      78,
    },
    {
      640,
      107,
    },
    {
      650,
      78,
    },
    {
      650,
      107,
    },
    {
      660,
      78,
    },
    {
      660,
      107,
    },
    {
      670,
      78,
    },
    {
      670,
      107,
    },
    {
      680,
      78,
    },
    {
      680,
      107,
    },
    {
      690,
      78,
    },
    {
      690,
      107,
    },
    {
      640,
      88,
    },
    {
      640,
      117,
    },
    {
      650,
      88,
    },
    {
      650,
      117,
    },
    {
      660,
      88,
    },
    {
      660,
      117,
    },
    {
      670,
      88,
    },
    {
      670,
      117,
    },
    {
      680,
      88,
    },
    {
      680,
      117,
    },
    {
      690,
      88,
    },
    {
      690,
      117,
    },
    {
      700,
      78,
    },
    {
      700,
      107,
    },
    {
      710,
      78,
    },
    {
      710,
      107,
    },
    {
      720,
      78,
    },
    {
      720,
      107,
    },
    {
      730,
      78,
    },
    {
      730,
      107,
    },
    {
      740,
      78,
    },
    {
      740,
      107,
    },
    {
      750,
      78,
    },
    {
      750,
      107,
    },
    {
      700,
      88,
    },
    {
      700,
      117,
    },
    {
      710,
      88,
    },
    {
      710,
      117,
    },
    {
      720,
      88,
    },
    {
      720,
      117,
    },
    {
      730,
      88,
    },
    {
      730,
      117,
    },
    {
      740,
      88,
    },
    {
      740,
      117,
    },
    {
      750,
      88,
    },
    {
      750,
      117,
    },
    {
      640,
      34,
    },
    {
      640,
      44,
    },
    {
      650,
      34,
    },
    {
      650,
      44,
    },
    {
      660,
      34,
    },
    {
      660,
      44,
    },
    {
      670,
      34,
    },
    {
      670,
      44,
    },
    {
      680,
      34,
    },
    {
      680,
      44,
    },
    {
      690,
      34,
    },
    {
      690,
      44,
    },
    {
      700,
      34,
    },
    {
      700,
      44,
    },
    {
      710,
      34,
    },
    {
      710,
      44,
    },
    {
      720,
      34,
    },
    {
      720,
      44,
    },
    {
      730,
      34,
    },
    {
      730,
      44,
    },
    {
      740,
      34,
    },
    {
      740,
      44,
    },
    {
      750,
      34,
    },
    {
      750,
      44,
    },
  };
  /**
   * Returned for the LED child no matter which childNum is asked for.
   */
  static final int[] _ChassisLedIndex = {
    5,
  };
}
