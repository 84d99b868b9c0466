package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Lays out 30 SFP ports in two rows at y 10 and 30. Columns step a steady 26 apart with no group
 * gaps, so x runs 19, 45 ... 383.
 */
public class Card_607277342 extends Card_BW 
{
	public Card_607277342()
    {
    	// Empty constructor.
    }

	/** Return the configuration for the card's background. */
    public String getBitmap()
    {
        return "a2k_card_30x.gif";
    }

    /** Return the list of configurations for child devices. */
    public Class[] getChildren()
    {
    	return( _Children );
    }

    /** Return the set of positions for children. */
    public int[][] getChildPos(Class child)
    {
		// Class objects are compared by identity. Only PortSfpGbr gets the port grid; every other
		// child, null included, gets the online LED position.
		if (child == (portSfpGbrClass == null ? (portSfpGbrClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortSfpGbr")) : portSfpGbrClass)) return( _MtrjPos );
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
      Card_607277342.portSfpGbrClass == null ? (Card_607277342.portSfpGbrClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortSfpGbr")) : Card_607277342.portSfpGbrClass, Card_607277342.onlineLedClass == null ? (Card_607277342.onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_607277342.onlineLedClass
    };

    // Child positions.
    static final int[][] _MtrjPos =
    {
	{19, 10},
	{19, 30},
	{45, 10},
	{45, 30},
	{71, 10},
	{71, 30},
	{97, 10},
	{97, 30},
	{123, 10},
	{123, 30},
	{149, 10},
	{149, 30},
	{175, 10},
	{175, 30},
	{201, 10},
	{201, 30},
	{227, 10},
	{227, 30},
	{253, 10},
	{253, 30},
	{279, 10},
	{279, 30},
	{305, 10},
	{305, 30},
	{331, 10},
	{331, 30},
	{357, 10},
	{357, 30},
	{383, 10},
	{383, 30}
    };

    // Child positions.
    static final int[][] _onlineLedPos =
    {
	{530, 32}
    };

    // Labels
    static final String[] _Label =
    {
	"8630GBR"
    };

    // Label positions
    static final int[][] _LabelPos =
    {
	{528, 9}
    };

    /**
     * No initializer here, so the value set while _Children was built survives. An explicit null
     * would clear it and cause a second lookup.
     */
    static Class portSfpGbrClass;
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
    		// Thrown during _Children's initialization, so a missing child class makes this card
    		// class fail to initialize.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
