/*
 * Describes a card as static data: a GIF file name, two child element classes (PortRj45, then
 * OnlineLed), and a table of int pairs for each. The static block resolves both classes by name at
 * class initialization and caches them. getChildPos matches the caller's Class by identity: it
 * returns the 48-row _Pos for PortRj45 and the one-row _onlineLedPos for anything else, including
 * null. The returned arrays are the shared static ones, so writing into them affects every
 * instance.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_539033904 extends Card_BW
{

  static final Class _Children[];
  /**
   * Second values step by 20 within runs of eight and by 24 between runs (179 to 203, 343 to 367);
   * each appears twice, with 31 and then 11.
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
      },

      {
	  31, 343
      }, {
	  11, 343
      }, {
	  31, 367
      }, {
	  11, 367
      }, {
	  31, 387
      }, {
	  11, 387
      }, {
	  31, 407
      }, {
	  11, 407
      }, {
	  31, 427
      }, {
	  11, 427
      }, {
	  31, 447
      }, {
	  11, 447
      }, {
	  31, 467
      }, {
	  11, 467
      }, {
	  31, 487
      }, {
	  11, 487
      }, {
	  31, 507
      }, {
	  11, 507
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

  public Card_539033904()
  {
  }

  public String getBitmap()
  {
    return "co_card_48tx.gif";
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public int[][] getChildPos(Class c)
  {
    if (c == (portRj45Class==null?
			(portRj45Class=
			classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45"))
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
