/*
 * Describes a 48-port card for a graphical view: background image name, port and online LED child
 * classes, their positions, and one label. The arrays are static, built during class
 * initialization, and returned as is by the getters. getChildPos selects a table by identity
 * comparison with child classes that are looked up by name and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1344422192 extends Card_BW
{
     static final Class[] _Children;
     /**
      * 48 pairs in column order: even indexes are the upper row (second value 10), odd indexes the
      * lower row (30) of the same column.
      */
     static final int[][] _Pos;
     static final int[][] _onlineLedPos;
     static final String[] _Label = {"8348GTX"};
     /**
      * One pair for the single label string.
      */
     static final int[][] _LabelPos = {{532, 9}};
	/**
	 * Cached Class objects, filled on first lookup and reused afterwards.
	 */
	static Class portRj45Class = null;
	static Class onlineLedClass = null;
    
    public String getBitmap()
    {
        return "a2k_card_48gt.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    /**
     * Only the PortRj45 class, compared by identity, gets _Pos; every other argument, including
     * null, gets {{552, 39}}.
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
	 * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the static block
	 * below can call it; the error then stops this class from initializing.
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
        // Fills both cache fields as a side effect, so getChildPos finds them already set.
        _Children = (new Class[] {(portRj45Class != null ? portRj45Class : (portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45"))), (onlineLedClass != null ? onlineLedClass : (onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")))
        });
    }

    static 
    {
        // Columns step 20 within groups of six and 24 between groups (135 to 159, 259 to 283, 383
        // to 407): four groups of six columns, two rows each. Example: index 13 is column 6, lower
        // row, giving {159, 30}.
        _Pos = (new int[][] {
            {
                35, 10
            }, {
                35, 30
            }, {
                55, 10
            }, {
                55, 30
            }, {
                75, 10
            }, {
                75, 30
            }, {
                95, 10
            }, {
                95, 30
            }, {
                115, 10
            }, {
                115, 30
            }, {
                135, 10
            }, {
                135, 30
            }, {
                159, 10
            }, {
                159, 30
            }, {
                179, 10
            }, {
                179, 30
            }, {
                199, 10
            }, {
                199, 30
            }, {
                219, 10
            }, {
                219, 30
            }, {
                239, 10
            }, {
                239, 30
            }, {
                259, 10
            }, {
                259, 30
            }, {
                283, 10
            }, {
                283, 30
            }, {
                303, 10
            }, {
                303, 30
            }, {
                323, 10
            }, {
                323, 30
            }, {
                343, 10
            }, {
                343, 30
            }, {
                363, 10
            }, {
                363, 30
            }, {
                383, 10
            }, {
                383, 30
            }, {
                407, 10
            }, {
                407, 30
            }, {
                427, 10
            }, {
                427, 30
            }, {
                447, 10
            }, {
                447, 30
            }, {
                467, 10
            }, {
                467, 30
            }, {
                487, 10
            }, {
                487, 30
            }, {
                507, 10
            }, {
                507, 30
            }
        });
        // Single entry, returned for any child class that is not PortRj45.
        _onlineLedPos = (new int[][] {
            {
                552, 39
            }
        });
    }
}
