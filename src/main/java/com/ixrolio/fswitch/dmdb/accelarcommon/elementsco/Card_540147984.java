/*
 * Describes a card as static data: a GIF file name, the child classes PortMtrj and OnlineLed, and
 * an int-pair table for each class. Both classes are resolved by name when the class initializes
 * and cached in static fields. getChildPos matches its argument by identity against the cached
 * PortMtrj Class, returning the 16-row _Pos on a match and _onlineLedPos otherwise, including for
 * null.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540147984 extends Card_BW
{

  static final Class _Children[];
  /**
   * The first value is 19 throughout; the second value is 51 + 30 * i, so row 15 is 51 + 450 =
   * 501.
   */
  static final int _Pos[][] = {
      {
	  19, 51
      }, {
	  19, 81
      }, {
	  19, 111
      }, {
	  19, 141
      }, {
	  19, 171
      }, {
	  19, 201
      }, {
	  19, 231
      }, {
	  19, 261
      }, {
	  19, 291
      }, {
	  19, 321
      }, {
	  19, 351
      }, {
	  19, 381
      }, {
	  19, 411
      }, {
	  19, 441
      }, {
	  19, 471
      }, {
	  19, 501
      }
  };
  static final int _onlineLedPos[][] = {
    {
      18, 552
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

  public Card_540147984()
  {
  }

  public String getBitmap()
  {
    return "co_card_16fx.gif";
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
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
