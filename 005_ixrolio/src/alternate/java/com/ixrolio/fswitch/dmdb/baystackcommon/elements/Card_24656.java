/*
 * Describes how one card is drawn: a bitmap, one Port_2 at pixel (68,25) with index 25, and three
 * Leds stacked at x 150, all keyed to index 25.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class Card_24656 extends PhysicalElement {
static final Class[] _Children = {
  Port_2.class,
  Led.class
};

static final int[][] _PortPos = {
  {68,25}
};

static final int[] _PortIndex = {25};

static final int[][] _LedPos = {
  {150,25},
  {150,35},
  {150,45}
};

static final int[][] _LedIndex = {
  {25},{25},{25}
};

public String getBitmap() {
  return "450_24_1sx.gif";
}

public Class[] getChildren() {
  return _Children;
}

public int[][] getChildPos(Class aChild) {
  // Any child class other than Port_2 gets the LED positions.
  return aChild==Port_2.class ? _PortPos: _LedPos;
}

public int[] getChildIndex(Class aChild, int aCount) {
  // For LEDs, aCount picks the row, so only 0 to 2 are valid.
  return aChild==Port_2.class ? _PortIndex: _LedIndex[aCount];
}

}
