/*
 * Describes one card for a graphical view: a background image name, three child element classes,
 * the positions where each child class is placed, and two label strings with their positions. All
 * the data sits in static final arrays filled once during class initialization. The getters return
 * those arrays themselves, so a caller that writes into one changes what every instance reports.
 * Child classes are looked up by name, cached in static fields, and matched by identity in
 * getChildPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1344344368 extends Card_BW
{
    /**
     * Holds the port class, the OnlineLed class and then the V48Led class, in that order; filled
     * by the last static block.
     */
    static final Class[] _Children;
    /**
     * 48 pairs in column order: index 2k is the upper row (second value 10) and 2k+1 the lower row
     * (30) of the same column.
     */
    static final int[][] _Pos;
    static final int[][] _48VLedPos;
	static final int[][] _onlineLedPos;
    static final String[] _Label = {"8348TX-", "PWR"};
    /**
     * One pair per entry of _Label; both share 532 as first value and step 8 in the second, 9 then
     * 17.
     */
    static final int[][] _LabelPos = {{532, 9}, {532, 17}};
	/**
	 * Cache fields stay null until classForName first resolves them; their explicit null
	 * initializers run before both static blocks in textual order, so they never wipe a value
	 * stored there.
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
     * Picks the position table by comparing c with the cached classes using ==, so c must be the
     * same Class object that Class.forName returns here. Any other argument, including OnlineLed
     * or null, falls through to _onlineLedPos rather than failing. Example: for the V48Led class
     * the first test fails and {{552, 28}} is returned.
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
        // Columns step 20 apart within a group of eight and 24 between groups (179 to 203, 343 to
        // 367), giving 24 columns by two rows.
        _Pos = (new int[][] {
            {
                39, 10
            }, {
                39, 30
            }, {
                59, 10
            }, {
                59, 30
            }, {
                79, 10
            }, {
                79, 30
            }, {
                99, 10
            }, {
                99, 30
            }, {
                119, 10
            }, {
                119, 30
            }, {
                139, 10
            }, {
                139, 30
            }, {
                159, 10
            }, {
                159, 30
            }, {
                179, 10
            }, {
                179, 30
            }, {
                203, 10
            }, {
                203, 30
            }, {
                223, 10
            }, {
                223, 30
            }, {
                243, 10
            }, {
                243, 30
            }, {
                263, 10
            }, {
                263, 30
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
                367, 10
            }, {
                367, 30
            }, {
                387, 10
            }, {
                387, 30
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
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * lookups can sit in static initializers and field expressions without a throws clause; a
	 * missing class then stops this class from initializing.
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
        // Each lookup here finds its cache field null, loads the class and stores it, so later
        // getChildPos calls reuse the stored Class objects.
        _Children = (new Class[] {
		(portRj45PoeClass != null ? portRj45PoeClass : (portRj45PoeClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45Poe"))), 
		(onlineLedClass != null ? onlineLedClass : (onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed"))), 
		(v48LedClass != null ? v48LedClass : (v48LedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.V48Led")))
        });
    }
}
