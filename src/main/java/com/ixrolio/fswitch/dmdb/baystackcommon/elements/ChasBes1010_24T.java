/*
 * Describes the front panel of a stacked chassis for a graphical view: pixel positions for 22
 * regular ports, two pairs of shared ports and the panel LEDs, plus the bitmap file name. The
 * constructor passes the LED table to buildLeds. getChildPos and getChildIndex map each child
 * class to its position table and to a port number that is offset by this chassis's place in the
 * stack. setLedStatus decodes an SNMP octet string into one 4-bit value per LED and hands each
 * value to update.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * All lookup tables and cached class objects are static, so every instance of this chassis shares
 * them.
 */
public class ChasBes1010_24T extends Chassis {
  /**
   * Port_1 positions in the order getChildIndex numbers them: each x column holds a top port (y
   * 47) and a bottom port (y 75), columns step 26 pixels, and the step widens to 30 between x 278
   * and x 308.
   */
  static
    final int[][] _PortPos1 = {
      {174,47},
      {174,75},
      {200,47},
      {200,75},
      {226,47},
      {226,75},
      {252,47},
      {252,75},
      {278,47},
      {278,75},
      {308,47},
      {308,75},
      {334,47},
      {334,75},
      {360,47},
      {360,75},
      {386,47},
      {386,75},
      {412,47},
      {412,75},
      {438,47},
      {438,75},
  };
                                                                                                                                     
   /**
    * The two shared ports sit in one column at x 148, just left of the first Port_1 column at 174.
    */
   static
     final int[][] _sharePortPos1 = {
	     { 148, 47},
	     { 148, 75},
   };
  
    static
      final int[][] _sharePortPos4 = {
	      { 88, 86},
	      { 119, 86},
    };

  /**
   * LED positions passed to buildLeds; the slots labelled ports 13-24, ports 37-48 and most
   * sharing pairs all hold the negative pair (-7,-7), which keeps one entry per slot in the table.
   */
  static
    final int[][] _ChassisLedPos = {
	    /* stack info leds */
	      {26,70},
	      { -7, -7}, 
	      {26,88},
              {-7,-7},
              {-7,-7},		 
              {-7,-7},
              
              /* ports 1-12 leds */
	      {147,37},
	      {160,107},
	      {173,37},
	      {186,107},
	      {199,37},
	      {212,107},
	      {225,37},
	      {238,107},
	      {251,37},
	      {264,107},
	      {277,37},
	      {290,107},
	      /* ports 13-24 leds */
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      /* ports 25-36 leds */
	      {307,37},
	      {320,107},
	      {333,37},
	      {346,107},
	      {359,37},
	      {372,107},
	      {385,37},
	      {398,107},
	      {411,37},
	      {424,107},
	      {437,37},
	      {450,107},
	      /* ports 37-48 leds */
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},
	      {-7, -7},

	      /* Port sharing leds 1-2 */
	      {90, 65},
	      {122, 65},

	      /* Port sharing leds 3-4 */
	      {-7, -7},
	      {-7, -7},

	     /* Port sharing leds 5-6 */
	      {-7, -7},
	      {-7, -7},
	      /* Port sharing leds 7-8 */
	      {-7, -7},
	      {-7, -7},

	      {-7, -7},
	      {-7, -7},

	      {-7, -7},
	      {-7, -7},

              {100 ,65},
              {132, 65},

  };

  /**
   * Single-element index returned for the LED chameleon child, whatever the chassis's stack
   * position or the requested index.
   */
  static
    final int[] _ChassisLedIndex = { 5 };




  public
    ChasBes1010_24T() {
      super.buildLeds(_ChassisLedPos);
    }
  
  public
    String getBitmap() { 
      return "bes1010_24T_front.gif"; 
    }

  public
    Class[] getChildren() { 
      return _Children; 
    }

  static
    Class port1Class;
  
  static 
    Class port1ShareClass;
  
  static 
    Class port4ShareClass;
  
  static
    Class chassisLedChameleonClass;

  /**
   * Compares class identity against the cached class objects; any class other than the three port
   * types, including the LED chameleon, gets the LED table.
   */
  public
    int[][] getChildPos(Class clazz) {
    if (clazz == (port1Class != null? port1Class 
                  : (port1Class =classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
      return _PortPos1;
    if (clazz == (port1ShareClass != null? port1ShareClass
		  : (port1ShareClass =classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share"))))
      return _sharePortPos1;
    if (clazz == (port4ShareClass != null? port4ShareClass
		  : (port4ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")))) {
      return _sharePortPos4;
    }

    return _ChassisLedPos;
  }

  public
    int[] getChildIndex(Class child, int index) {
    if (child == (chassisLedChameleonClass != null? chassisLedChameleonClass
		  : (chassisLedChameleonClass =classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))))
      return _ChassisLedIndex;

    // A port's number is this chassis's stack index times BayStack.PortPerUnit plus a local
    // number. On the first chassis the shared ports get 1 and 2, and Port_1 index 0 gets 3;
    // Port_4Share also counts from 1.
    int relativePosInStack = getChassisIndexInStack();
    
    int v[] = new int[1];
    v[0] = relativePosInStack * BayStack.PortPerUnit;
    
    // Port_1 numbering starts after the two shared ports
    if ((child == (port1Class != null? port1Class
		   : (port1Class =classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")))))
      v[0] += 3 + index;
    else
      v[0] += 1 + index;
    
    return v;
  }
  
  /**
   * The view is not consulted; decoding always goes through setLedStatus with a status byte of 0.
   */
  public
    void setStatus(Array arr, int pos, PhysicalView view) {
    setLedStatus(arr, pos, (byte) 0);
  }

  public
    void setLedStatus(Array arr, int pos, byte status) {
    // The element at pos must be an SnmpVarBind holding an SnmpString, or the casts throw
    // ClassCastException.
    byte buf[] = ((SnmpString) ((SnmpVarBind) arr.elementAt(pos)).getVar()).getValue();
    
    // A value of one or two bytes also changes nothing, because the loop starts at byte 2.
    if(buf == null || buf.length == 0)
      return;
    
    // Ignore buf[0] and buf[1]
    int i = 2, j = 0;

    // Byte i feeds LEDs j and j+1, where j = 2*(i-2). The mask after the shift drops sign
    // extension: byte 0xA5 is -91, shifts to -6 and masks to 10, and its low nibble gives 5.
    for(; i < buf.length && j < _Leds.length; i++, j += 2) {
      // high and low nibbles go to different leds
      update(j, ((int) buf[i] >> 4) & 0x0f); 
      // With an odd LED count, the low nibble of the last byte has no LED and is dropped.
      if(j + 1 < _Leds.length)
	update(j + 1, (int) buf[i] & 0x0f);
    }
  }
  
  public
    int getGbicPortOffset() {
    return 1;
  }

  /**
   * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError that keeps only
   * the message, so the lookup can run inside field initializers and expressions.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Built during class initialization, which also fills all four cached class fields, so the null
   * checks in the instance methods find them already set.
   */
  static final Class[] _Children = {
    port1Class != null? port1Class
    : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),	

    port1ShareClass != null? port1ShareClass 
    : (port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")),
    
    port4ShareClass != null? port4ShareClass
    : (port4ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")),

    chassisLedChameleonClass != null? chassisLedChameleonClass
    : (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")),
  };  
}
