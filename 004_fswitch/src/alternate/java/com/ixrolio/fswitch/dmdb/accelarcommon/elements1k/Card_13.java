/*
 * Describes a card drawn with 11xx_card.gif that holds CPU, power and fan LEDs plus RJ45 ports.
 * getChildPos picks a position table by child class, and getChildIndex gives index arrays for the
 * power and fan LEDs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_13 extends Card {
  static Class[] _Children = {
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed.class,
 	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed.class,
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed.class,
  	com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45.class
  };
  /**
   * Entry 0 is the CPU LED's single position and entry 1 is the fan LED's.
   */
  static int[][][] _LedPos = {
	{{300, 24}},   
        {{342, 24}}
  };
  static int _PowerLedPos[][] = {
        {314, 24},
        {328, 24}
  };
  static int[][] _PortPos = {
    {33, 9}, 
    {61, 9}, 
    {89, 9}, 
    {117, 9}, 
    {152, 9},
    {180, 9},
    {208, 9},
    {236, 9},
    {373, 9}, 
    {401, 9},
    {429, 9},
    {457, 9},
    {489, 9},
    {517, 9},
    {545, 9},
    {573, 9}
  };
  static int[] _ChildIndex = {1};
  /**
   * Row chosen by power LED instance: 0 gives {1}, 1 gives {2}; any other instance throws
   * ArrayIndexOutOfBoundsException.
   */
  static int[][] _PowerIndex = {{1},{2}};

  public String getBitmap() { return "11xx_card.gif"; }
  public Class[] getChildren() { return _Children; }
  public int[][] getChildPos(Class child_class) {
    if ( child_class == CpuLed.class ) {
	return _LedPos[0];
    } else if ( child_class == PowerLed.class ) {
        return _PowerLedPos;
    } else if ( child_class == FanLed.class ) {
        return _LedPos[1];
    } else {
        // Any other class, PortRj45 included, gets all sixteen port positions.
        return _PortPos;
    }
  }
 
  public int[] getChildIndex(Class child_class,int instance) {
    if ( child_class == PowerLed.class ) {
	return _PowerIndex[instance];
    } else if ( child_class == FanLed.class ) {
	return _ChildIndex;
    }
    // CPU LEDs, ports and other classes get null.
    return null;
  }
}
