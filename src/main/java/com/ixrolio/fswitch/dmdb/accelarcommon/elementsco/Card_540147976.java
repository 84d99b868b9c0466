/*
 * Describes a card as static data: a GIF file name, the child classes PortFiber and OnlineLed, and
 * an int-pair table for each class, with both classes resolved by name at class initialization.
 * getChildPos returns the eight-row _Pos for the cached PortFiber Class and _onlineLedPos for
 * anything else.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540147976 extends Card_BW
{

  static final Class[] _Children;
  /**
   * The first value is 17 throughout; the second value is 40 + 50 * i, ending at 390 for row 7.
   */
  static final int _Pos[][] = {
      {
	  17, 40
      }, {
	  17, 90
      }, {
	  17, 140
      }, {
	  17, 190
      }, {
	  17, 240
      }, {
	  17, 290
      }, {
	  17, 340
      }, {
	  17, 390
      }
  };
  static final int _onlineLedPos[][] = {
    {
      18, 552
    }
  };

  static Class portFiberClass = null;
  static Class onlineLedClass = null;

  /**
   * Runs after the null initializers above it, so the cached references it assigns survive.
   */
  static
  {
    _Children = (new Class[] {
	(portFiberClass==null?(portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")):portFiberClass),
	(onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass)
    });

  }

  public Card_540147976()
  {
  }

  public String getBitmap()
  {
    return "co_card_8gig.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portFiberClass == null ?
        (portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")):portFiberClass))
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
