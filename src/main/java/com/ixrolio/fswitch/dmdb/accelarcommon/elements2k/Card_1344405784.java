/*
 * Describes a card with 24 single-row port positions and one online LED position for a graphical
 * view, plus a background image name and one label. Static arrays are built once when the class
 * initializes and returned directly by the getters. The two child classes are resolved by name,
 * cached in static fields, and matched by identity in getChildPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1344405784 extends Card_BW
{
     /**
      * PortRj45 first, then OnlineLed; set by the first static block.
      */
     static final Class[] _Children;
     static final int[][] _Pos;
     static final int[][] _onlineLedPos;
     static final String[] _Label = {"8324GTX"};
     static final int[][] _LabelPos = {{530, 9}};
	/**
	 * Null until resolved; the first static block fills both before any instance method can run.
	 */
	static Class portRj45Class = null;
	static Class onlineLedClass = null;
    
    public String getBitmap()
    {
        return "a2k_card_24tx.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    /**
     * Compares c with the cached PortRj45 class by identity; every other argument, null included,
     * gets the single online LED position {552, 39}.
     */
    public int[][] getChildPos(Class c)
    {
        if(c == (portRj45Class != null ? portRj45Class : (portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45"))))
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
	 * Converts the checked lookup failure into an unchecked Error so it can be used inside a
	 * static initializer.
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
        // The two static blocks run in textual order but do not depend on each other, so swapping
        // them changes nothing.
        _Children = (new Class[] {(portRj45Class != null ? portRj45Class : (portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45"))), (onlineLedClass != null ? onlineLedClass : (onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")))
        });
    }

    static 
    {
        // One row with second value 22; columns step 20 within groups of eight and 24 between
        // groups, so index 8 is 204, not 200.
        _Pos = (new int[][] {
            {
                40, 22
            }, {
                60, 22
            }, {
                80, 22
            }, {
                100, 22
            }, {
                120, 22
            }, {
                140, 22
            }, {
                160, 22
            }, {
                180, 22
            }, {
                204, 22
            }, {
                224, 22
            }, {
                244, 22
            }, {
                264, 22
            }, {
                284, 22
            }, {
                304, 22
            }, {
                324, 22
            }, {
                344, 22
            }, {
                368, 22
            }, {
                388, 22
            }, {
                408, 22
            }, {
                428, 22
            }, {
                448, 22
            }, {
                468, 22
            }, {
                488, 22
            }, {
                508, 22
            }
        });
        _onlineLedPos = (new int[][] {
            {
                552, 39
            }
        });
    }
}
