package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Lays out 48 RJ45 ports in two rows at y 10 and 30. Columns step 20 apart, with 4 extra after
 * every sixth column, so x runs 35, 55 ... 135, then 159 ... 259, then 283.
 */
public class Card_606208304 extends Card_BW 
{
	public Card_606208304()
    {
    	// Empty constructor.
    }

	/** Return the configuration for the card's background. */
    public String getBitmap()
    {
        return "a2k_card_48gt.gif";
    }

    /** Return the list of configurations for child devices. */
    public Class[] getChildren()
    {
    	return( _Children );
    }

    /** Return the set of positions for children. */
    public int[][] getChildPos(Class child)
    {
		// Class objects are compared by identity. Any child other than PortRj45, null included,
		// gets the single online LED position.
		if (child == (portRj45Class == null ? (portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : portRj45Class)) return( _Pos );
		else return( _onlineLedPos );
    }

    /** Return the labels. */
    public String[] getLabel()
    {
    	return( _Label );
    }

    /** Return the label positions. */
    public int[][] getLabelPos()
    {
    	return( _LabelPos );
    }

    // Children
    static final Class[] _Children =
    {
      Card_606208304.portRj45Class == null ? (Card_606208304.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : Card_606208304.portRj45Class, Card_606208304.onlineLedClass == null ? (Card_606208304.onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_606208304.onlineLedClass
    };

    // Child positions.
    static final int[][] _Pos =
    {
	{35, 10},
	{35, 30},
	{55, 10},
	{55, 30},
	{75, 10},
	{75, 30},
	{95, 10},
	{95, 30},
	{115, 10},
	{115, 30},
	{135, 10},
	{135, 30},
	{159, 10},
	{159, 30},
	{179, 10},
	{179, 30},
	{199, 10},
	{199, 30},
	{219, 10},
	{219, 30},
	{239, 10},
	{239, 30},
	{259, 10},
	{259, 30},
	{283, 10},
	{283, 30},
	{303, 10},
	{303, 30},
	{323, 10},
	{323, 30},
	{343, 10},
	{343, 30},
	{363, 10},
	{363, 30},
	{383, 10},
	{383, 30},
	{407, 10},
	{407, 30},
	{427, 10},
	{427, 30},
	{447, 10},
	{447, 30},
	{467, 10},
	{467, 30},
	{487, 10},
	{487, 30},
	{507, 10},
	{507, 30}
    };

    // Child positions.
    static final int[][] _onlineLedPos =
    {
	{552, 39}
    };

    // Labels
    static final String[] _Label =
    {
	"8648GTR"
    };

    // Label positions
    static final int[][] _LabelPos =
    {
	{528, 9}
    };

    /**
     * These cache fields have no initializer, so the value stored while _Children was built is
     * kept. Writing "= null" here would clear it and force a second lookup.
     */
    static Class portRj45Class;
	static Class onlineLedClass;

    /** Load a class by name, turning a missing class into a linkage error. */
    static Class classForName(String name)
    {
    	try
    	{
    		return( Class.forName(name) );
    	}
    	catch (ClassNotFoundException e)
    	{
    		// This is thrown while _Children is being initialized, so a missing child class makes
    		// initialization of this card class fail.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
