/*
 * Describes a card element whose children are a fiber port and an online LED, with a bitmap name
 * and a position array for each child kind. The child classes are loaded by name once and cached
 * in static fields, which are shared by the children list and the position lookup.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540229889 extends Card_BW
{
    /**
     * The cache fields are still null when this runs, so each entry calls classForName and stores
     * the result there.
     */
    static final Class[] _Children = {
	Card_540229889.portFiberClass!=null ? Card_540229889.portFiberClass : 
	    (Card_540229889.portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")),
	Card_540229889.onlineLedClass!=null ? Card_540229889.onlineLedClass : 
	    (Card_540229889.onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")),
    };

    static final int[][] _Pos = {{23, 65}, };

    static final int[][] _onlineLedPos = { {15, 30}, };

    static Class portFiberClass;
    static Class onlineLedClass;
    public Class[] getChildren() { return _Children; }

    // Loads a class by name; callers cache the result.
    static Class classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Wrapping in an Error lets the failure escape static initialization without a throws
	    // clause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Card_540229889()
    {
    }

    public String getBitmap() 
    {
	return "co_card_1_10gig.gif"; 
    }

    public int[][] getChildPos(Class childSubclass)
    {
	// Matches the fiber port class by reference; every other argument, including null, gets the
	// LED positions.
	if (childSubclass== (portFiberClass!=null ? portFiberClass : 
			     (portFiberClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber"))))
	{
	    return _Pos;
	}
	{
	    return _onlineLedPos;
	}
    }
}
