/*
 * Describes a 48-port card with two LED children for a graphical view, plus a background image
 * name and a two-line label. All tables are static arrays built once during class initialization
 * and handed back directly by the getters. Child classes are looked up by name and cached in
 * static fields; getChildPos compares its argument with them by identity to choose the port table,
 * the V48Led table, or the online LED table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1344426288 extends Card_BW
{
     /**
      * Port class, OnlineLed class, then V48Led class; filled by the last static block.
      */
     static final Class[] _Children;
     /**
      * 48 pairs: index 2k is the upper row (10) and 2k+1 the lower row (30) of one column.
      */
     static final int[][] _Pos;
	 static final int[][] _48VLedPos;
	 static final int[][] _onlineLedPos;
     static final String[] _Label = {"8348GTX", "-PWR"};
     static final int[][] _LabelPos = {{532, 9}, {532, 17}};
     /**
      * Null until the last static block resolves them; their explicit null initializers come
      * earlier in the file, so they do not overwrite the stored values.
      */
     static Class portRj45PoeClass = null;
     static Class onlineLedClass = null;
     static Class v48LedClass = null;
    
    public String getBitmap()
    {
        return "a2k_card_48txp.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    /**
     * Tests the port class first, then V48Led, both by ==; anything else, OnlineLed or null
     * included, gets _onlineLedPos. Example: the PortRj45Poe class returns the 48-entry _Pos
     * table.
     */
    public int[][] getChildPos(Class c)
    {
        if(c == (portRj45PoeClass != null ? portRj45PoeClass : (portRj45PoeClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45Poe"))))
            return _Pos;
        if(c == (v48LedClass != null ? v48LedClass : (v48LedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.V48Led"))))
            return _48VLedPos;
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
    
    static 
    {
        // Columns step 20 within groups of six and 24 between groups (135 to 159, 259 to 283, 383
        // to 407), so the 24 columns span 35 to 507.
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
        // Placed above the online LED: same first value 552, second value 28 against 39.
        _48VLedPos = (new int[][] {
            {
                552, 28
            }
        });
        _onlineLedPos = (new int[][] {
            {
                552, 39
            }
        });
    }
    
	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so lookups can
	 * run inside static initializers; a missing class then stops this class from initializing.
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
        // Runs after the positions block because static blocks run in textual order; each lookup
        // stores its class in the matching cache field for getChildPos.
        _Children = (new Class[] {
            (portRj45PoeClass != null ? portRj45PoeClass : (portRj45PoeClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45Poe"))), 
            (onlineLedClass != null ? onlineLedClass : (onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed"))), 
            (v48LedClass != null ? v48LedClass : (v48LedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.V48Led")))
        });
    }
}
