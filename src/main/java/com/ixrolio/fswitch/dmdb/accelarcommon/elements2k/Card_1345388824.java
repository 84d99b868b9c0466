/*
 * Describes a 24-port card for a graphical view: background image name, port and online LED child
 * classes, their positions, and one label. Static arrays are built during class initialization and
 * returned directly by the getters. getChildPos matches its argument by identity against child
 * classes that are looked up by name and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1345388824 extends Card_BW
{
     /**
      * PortMtrj first, then OnlineLed; set by the first static block.
      */
     static final Class[] _Children;
     static final int[][] _Pos;
     static final int[][] _onlineLedPos;
     static final String[] _Label = {"8324FX"};
     /**
      * One pair for the single label string; first value 534.
      */
     static final int[][] _LabelPos = {{534, 9}};
     /**
      * Cache fields, null until the first static block resolves and stores each class.
      */
     static Class portMtrjClass = null;
     static Class onlineLedClass = null;
    
    public String getBitmap()
    {
        return "a2k_card_24fx.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    /**
     * Only the cached PortMtrj class, compared by ==, gets the 24-entry _Pos; every other
     * argument, null included, gets {{552, 39}}.
     */
    public int[][] getChildPos(Class c)
    {
        if(c == (portMtrjClass != null ? portMtrjClass : (portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortMtrj"))))
            return _Pos;
        else
            return _onlineLedPos;
    }

    public String[] getLabel()
    {
        return _Label;
    }

    public int[][] getLabelPos()
    {
        return _LabelPos;
    }
    
	/**
	 * Rethrows a failed lookup as the unchecked NoClassDefFoundError so the static block can call
	 * it without a throws clause.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

    static 
    {
        _Children = (new Class[] {(portMtrjClass != null ? portMtrjClass : (portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortMtrj"))), (onlineLedClass != null ? onlineLedClass : (onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")))
        });
    }

    static 
    {
        // One row (second value 23) with an even step of 21 and no group gaps: index i is at 33 +
        // 21·i, so index 23 is 33 + 483 = 516.
        _Pos = (new int[][] {
            {
                33, 23
            }, {
                54, 23
            }, {
                75, 23
            }, {
                96, 23
            }, {
                117, 23
            }, {
                138, 23
            }, {
                159, 23
            }, {
                180, 23
            }, {
                201, 23
            }, {
                222, 23
            }, {
                243, 23
            }, {
                264, 23
            }, {
                285, 23
            }, {
                306, 23
            }, {
                327, 23
            }, {
                348, 23
            }, {
                369, 23
            }, {
                390, 23
            }, {
                411, 23
            }, {
                432, 23
            }, {
                453, 23
            }, {
                474, 23
            }, {
                495, 23
            }, {
                516, 23
            }
        });
        // Single position, returned for any child class that is not PortMtrj.
        _onlineLedPos = (new int[][] {
            {
                552, 39
            }
        });
    }
}
