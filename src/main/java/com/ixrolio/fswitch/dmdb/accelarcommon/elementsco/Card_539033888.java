/*
 * Describes one card to its callers as static data: a GIF file name, the child element classes,
 * and a table of int pairs for each child class. The class references are resolved by name when
 * the class initializes and are cached in static fields. getChildPos and getChildIndexOffset
 * compare the given Class by identity against those cached references. PortRj45 maps to the 32
 * rows of _Pos, PortFiber to the 2 rows of _PosGig, and any other class, null included, to
 * _onlineLedPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_539033888 extends Card_BW
{

  static final Class[] _Children;
  /**
   * Each second value appears twice, first with 31 and then with 11; it steps by 20, except from
   * 179 to 203, where it steps by 24.
   */
  static final int _Pos[][] = {
      {
	  31, 39
      }, {
	  11, 39
      }, {
	  31, 59
      }, {
	  11, 59
      }, {
	  31, 79
      }, {
	  11, 79
      }, {
	  31, 99
      }, {
	  11, 99
      }, {
	  31, 119
      }, {
	  11, 119
      }, {
	  31, 139
      }, {
	  11, 139
      }, {
	  31, 159
      }, {
	  11, 159
      }, {
	  31, 179
      }, {
	  11, 179
      }, {
	  31, 203
      }, {
	  11, 203
      }, {
	  31, 223
      }, {
	  11, 223
      }, {
	  31, 243
      }, {
	  11, 243
      }, {
	  31, 263
      }, {
	  11, 263
      }, {
	  31, 283
      }, {
	  11, 283
      }, {
	  31, 303
      }, {
	  11, 303
      }, {
	  31, 323
      }, {
	  11, 323
      }, {
	  31, 343
      }, {
	  11, 343
      }
  };
  static final int _PosGig[][] = {
      {
	  17, 395
      }, {
	  17, 445
      }
  };
  static final int _onlineLedPos[][] = {
    {
      18, 552
    }
  };

  /**
   * These are declared above the static block, so their null initializers run before it and do not
   * wipe out the references the block stores.
   */
  static Class portRj45Class = null;
  static Class portFiberClass = null;
  static Class onlineLedClass = null;

  static
  {
    _Children = (new Class[] { 
	(portRj45Class==null?(portRj45Class=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")):portRj45Class),
	(portFiberClass==null?(portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")):portFiberClass),
	(onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass),
    });

  }

  public Card_539033888()
  {
  }

  public String getBitmap()
  {
    return "co_card_32tx.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portRj45Class==null?
			(portRj45Class=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")):portRj45Class))
      return _Pos;
    if (c == (portFiberClass==null?
			(portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")):portFiberClass))
      return _PosGig;
    return _onlineLedPos;
  }

  public int getChildIndexOffset(Class c)
  {
    // 32 equals the row count of _Pos; every class other than PortFiber gets 0.
    if (c == (portFiberClass==null?
			(portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")):portFiberClass))
      return 32;
    else
      return 0;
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
