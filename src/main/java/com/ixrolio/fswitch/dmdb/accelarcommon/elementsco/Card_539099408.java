/*
 * Describes a card as static data: a GIF file name, the child classes PortRj45 and OnlineLed, and
 * an int-pair table for each class, with both resolved by name when the class initializes.
 * getChildPos compares its argument by identity with the cached PortRj45 Class and returns the
 * 16-row _Pos on a match, otherwise _onlineLedPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_539099408 extends Card_BW
{

  static final Class _Children[];
  /**
   * Sixteen rows at first value 18, in four groups of four; second values step by 20 inside a
   * group and by 23 or 24 between groups, for example from 91 to 114.
   */
  static final int _Pos[][] = {
      {
	  18, 31
      }, {
	  18, 51
      }, {
	  18, 71
      }, {
	  18, 91
      }, {
	  18, 114
      }, {
	  18, 134
      }, {
	  18, 154
      }, {
	  18, 174
      }, {
	  18, 198
      }, {
	  18, 218
      }, {
	  18, 238
      }, {
	  18, 258
      }, {
	  18, 282
      }, {
	  18, 302
      }, {
	  18, 322
      }, {
	  18, 342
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
	(onlineLedClass==null?(onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")):onlineLedClass)
    });

  }

  public Card_539099408()
  {
  }

  public String getBitmap()
  {
    return "co_card_16tx.gif";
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
