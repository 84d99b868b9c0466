/*
 * Models a stackable chassis front panel with Port_1 ports and LEDs, giving a bitmap name,
 * position tables and port indices that continue across units in a stack. Callers get the classes
 * from getChildren, then positions from getChildPos and indices from getChildIndex. Element
 * classes are loaded by name once and cached in static fields. LED state comes from an SNMP octet
 * string that setLedStatus splits into four-bit values, one per LED.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis325_24G
    extends Chassis {

  /**
   * Loads and caches Port_1 and ChassisLedChameleon; this chassis lists no Mda child.
   */
  static final Class[] _Children = {
      Chassis325_24G.port1Class == null ? (Chassis325_24G.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis325_24G.port1Class,
      Chassis325_24G.chassisLedChameleonClass == null ? (Chassis325_24G.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis325_24G.chassisLedChameleonClass
    };
  /**
   * Positions of the Port_1 elements.
   */
  static final int[][] _PortPos1 = { {195,47}, {195,75}, {221,47}, {221,75}, {247,47}, {247,75},
                                     {273,47}, {273,75}, {299,47}, {299,75}, {325,47}, {325,75},
                                     {357,47}, {357,75}, {383,47}, {383,75}, {409,47}, {409,75},
                                     {435,47}, {435,75}, {461,47}, {461,75}, {487,47}, {487,75},
                                     {148,35}, {106,35} };
                                             

  /**
   * Fifty-eight positions given to buildLeds; at two LEDs per byte they need bytes 2 through 30 of
   * the status string.
   */
  static final int[][] _ChassisLedPos = { {41,104},{41,64},{41,64},{41,64},{41,84},{41,64},

  {196,39},{205,102},{222,39},{231,102},{248,39},{257,102},{274,39},{283,102},{301,39},{308,102},{327,39},{334,102},
  {204,39},{213,102},{230,39},{239,102},{256,39},{265,102},{282,39},{291,102},{309,39},{316,102},{335,39},{342,102},
  {359,39},{366,102},{385,39},{392,102},{411,39},{418,102},{437,39},{444,102},{463,39},{470,102},{489,39},{496,102},

  {367,39},{374,102},{393,39},{400,102},{419,39},{426,102},{445,39},{452,102},{471,39},{478,102},{497,39},{504,102},

  {168,66},{126,66},{158,66},{116,66}
  };
  /**
   * Index returned for the ChassisLedChameleon element.
   */
  static final int[] _ChassisLedIndex = {5};

  /**
   * No initializer, so classes cached while _Children is built are kept.
   */
  static Class port1Class;
  static Class chassisLedChameleonClass;

  public Chassis325_24G() {
    super.buildLeds(_ChassisLedPos);
  }

  public String getBitmap() {
    return "bs325_24G_front.gif";
  }

  public Class[] getChildren() {
    return _Children;
  }

  /**
   * Only Port_1 gets the port table; ChassisLedChameleon and every other class get the LED table.
   */
  public int[][] getChildPos(Class childClass) {
    if (childClass == (port1Class == null ? (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
      return _PortPos1;
    else return _ChassisLedPos;  
  }

  public int[] getChildIndex(Class c, int i) {
    if (c == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
      return _ChassisLedIndex;
    // Ports number on across stacked units: unit 0 with i = 4 gives 5, unit 1 with i = 4 gives
    // BayStack.PortPerUnit + 5.
    int stackIdx = getChassisIndexInStack();
    int[] index = new int[1];
    index[0] = stackIdx * BayStack.PortPerUnit + i + 1;
    return index;
  }

  public void setStatus(Array state, int idx, PhysicalView pv) {
    // The 0 passed here is ignored by the override below.
    setLedStatus(state, idx, (byte) 0);
  }

   /**
  * Updates the LEDs from the status string, two LEDs per byte
  * (high nibble first), starting at byte 2.
  * The color argument is not used.
  */
   public void setLedStatus(Array state, int idx, byte color) {
    // The element at idx must be an SnmpVarBind holding an SnmpString, otherwise a
    // ClassCastException is thrown.
    SnmpVarBind var = (SnmpVarBind) state.elementAt(idx);
    SnmpString ss   = (SnmpString) var.getVar();
    byte bytes[]    = ss.getValue();
    // An empty or missing value leaves every LED as it was.
    if (bytes == null || bytes.length == 0) return;

    // j walks bytes from index 2 while i steps two LEDs per byte; a 5-byte value updates LEDs 0 to
    // 5, and the loop stops at whichever runs out first.
    for (int i = 0, j = 2; j < bytes.length && i < _Leds.length; j++, i += 2) {
      byte stateByte = bytes[j];
      // Masking with 0xFF first keeps a negative byte from sign-extending, so 0xA5 gives 10 rather
      // than a negative value.
      update(i, ((bytes[j] & 0xFF) >> 4));
      // Guards the low nibble when the LED count is odd and only one slot is left.
      if (i + 1 < _Leds.length)
        update( (i + 1), (bytes[j] & 0x0F));
    }
  }

  /**
   * Converts a missing class to NoClassDefFoundError so static initializers need no try block.
   */
  static Class loadClass(String cn) {
    try { return Class.forName(cn); }
    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }
  }

}
