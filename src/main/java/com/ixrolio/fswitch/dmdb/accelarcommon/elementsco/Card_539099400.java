/*
 * Describes a card as static data: a GIF file name, the child classes PortRj45 and OnlineLed, and
 * an int-pair table for each, with both classes resolved by name once at class initialization.
 * getChildPos returns the eight-row _Pos only when given exactly the cached PortRj45 Class; every
 * other argument, null included, yields _onlineLedPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_539099400 extends Card_BW
{

  static final Class _Children[];
  /**
   * Eight rows share the first value 18; the second value runs from 52 to 402 in steps of 50.
   */
  static final int _Pos[][] = {
      {
	  18, 52
      }, {
	  18, 102
      }, {
	  18, 152
      }, {
	  18, 202
      }, {
	  18, 252
      }, {
	  18, 302
      }, {
	  18, 352
      }, {
	  18, 402
      }
  };
  static final int _onlineLedPos[][] = {
    {
      18, 552
    }
  };

  static Class portRj45Class = null;
  static Class onlineLedClass = null;

  static
  {
    _Children = (new Class[] { 
        (portRj45Class==null?(portRj45Class=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")):portRj45Class),
        (onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass),
    });

  }

  public Card_539099400()
  {
  }

  public String getBitmap()
  {
    return "co_card_8tx.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portRj45Class == null ?
        (portRj45Class=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45"))
        :portRj45Class))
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
