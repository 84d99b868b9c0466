package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Three XFP ports sit in one row at y 19, spaced 121 apart: x 240, 361 and 482. The bitmap and
 * layout match Card_607338755; only the label differs.
 */
public class Card_607346947 extends Card_BW 
{
	public Card_607346947()
    {
    	// Empty constructor.
    }

	/** Return the configuration for the card's background. */
    public String getBitmap()
    {
        return "a2k_card_3xfp.gif";
    }

    /** Return the list of configurations for child devices. */
    public Class[] getChildren()
    {
    	return( _Children );
    }

    /** Return the set of positions for children. */
    public int[][] getChildPos(Class child)
    {
		// Only PortFiberXfp gets the port row; every other child, null included, gets the online
		// LED position.
		if (child == (portFiberXfpClass == null ? (portFiberXfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberXfp")) : portFiberXfpClass)) return( _Pos );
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
      Card_607346947.portFiberXfpClass == null ? (Card_607346947.portFiberXfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiberXfp")) : Card_607346947.portFiberXfpClass, Card_607346947.onlineLedClass == null ? (Card_607346947.onlineLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_607346947.onlineLedClass
    };

    // Child positions.
    static final int[][] _Pos =
    {
	{240, 19},
	{361, 19},
	{482, 19}
    };

    // Child positions.
    static final int[][] _onlineLedPos =
    {
	{530, 32}
    };

    // Labels
    static final String[] _Label =
    {
	"8683XZR"
    };

    // Label positions
    static final int[][] _LabelPos =
    {
	{528, 9}
    };

    /**
     * No initializer, so the value stored while _Children was built is kept rather than reset to
     * null.
     */
    static Class portFiberXfpClass;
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
