/*
 * Describes a card as static data: a GIF file name, the child classes PortMtrj and OnlineLed, and
 * an int-pair table for each class. Both classes are looked up by name during class initialization
 * and cached in static fields. getChildPos compares its argument against these by identity:
 * PortMtrj gets the 24-row _Pos, and any other Class or null gets _onlineLedPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540082456 extends Card_BW
{

  static final Class _Children[];
  /**
   * Rows are evenly spaced, with second value 33 + 21 * i for row i, so row 23 is 33 + 483 = 516.
   */
  static final int _Pos[][] = {
      {
	  15, 33
      }, {
	  15, 54
      }, {
	  15, 75
      }, {
	  15, 96
      }, {
	  15, 117
      }, {
	  15, 138
      }, {
	  15, 159
      }, {
	  15, 180
      }, {
	  15, 201
      }, {
	  15, 222
      }, {
	  15, 243
      }, {
	  15, 264
      }, {
	  15, 285
      }, {
	  15, 306
      }, {
	  15, 327
      }, {
	  15, 348
      }, {
	  15, 369
      }, {
	  15, 390
      }, {
	  15, 411
      }, {
	  15, 432
      }, {
	  15, 453
      }, {
	  15, 474
      }, {
	  15, 495
      }, {
	  15, 516
      }
  };
  static final int _onlineLedPos[][] = {
    {
      15, 552
    }
  };

  static Class portMtrjClass = null;
  static Class onlineLedClass = null;

  static
  {
    _Children = (new Class[] {
        (portMtrjClass==null?(portMtrjClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj")):portMtrjClass),
        (onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass)
    });

  }

  public Card_540082456()
  {
  }

  public String getBitmap()
  {
    return "co_card_24fx.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portMtrjClass == null ?
        (portMtrjClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj")):portMtrjClass))
      return _Pos;
    return _onlineLedPos;
  }

  public String[] getLabel()
  {
    return null;
  }
    /**
     * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the static block
     * can call this without a try; the failure then surfaces as a class initialization error.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
