/*
 * Describes a card on the Card_OM base as static data: a GIF file name, the child classes
 * PortFiberGbic and OnlineLed, and an int-pair table for each class, with both classes resolved by
 * name at class initialization. getChildPos gives the four-row _Pos for the cached PortFiberGbic
 * Class and _onlineLedPos for anything else, null included.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540168452 extends Card_OM
{

  static final Class _Children[];
  /**
   * Four rows at first value 17, with the second value stepping by 100 from 40 to 340.
   */
  static final int _Pos[][] = {
      {
 	  17, 40
      }, {
	  17, 140
      }, {
 	  17, 240
      }, {
	  17, 340
      }
  };
  static final int _onlineLedPos[][] = {
    {
      18, 552
    }
  };

  static Class portFiberGbicClass = null;
  static Class onlineLedClass = null;

  static
  {
    _Children = (new Class[] {
       (portFiberGbicClass==null?(portFiberGbicClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberGbic")):portFiberGbicClass),
	   (onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass)
    });

  }

  public Card_540168452()
  {
  }

  public String getBitmap()
  {
    return "co_card_4tx.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portFiberGbicClass == null ?
        (portFiberGbicClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberGbic")):portFiberGbicClass))
		return _Pos;
	return _onlineLedPos;
  }

    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
