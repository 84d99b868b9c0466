/*
 * Describes a card element for a display: the classes of its child elements (a port and an online
 * LED), its bitmap file name, and where each child kind goes. Both child classes are loaded by
 * name once and kept in static fields, which getChildren and getChildPos share.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_540213505 extends Card_BW
{
    /**
     * Runs during class initialization, while both cache fields are still null, so each entry
     * loads its class and stores it; those fields keep the value because their declarations have
     * no initializer.
     */
    static final Class[] _Children = {
	Card_540213505.portTengClass!=null ? Card_540213505.portTengClass : 
	    (Card_540213505.portTengClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortTeng")),
	Card_540213505.onlineLedClass!=null ? Card_540213505.onlineLedClass : 
	    (Card_540213505.onlineLedClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")),
    };

    static final int[][] _Pos = {{23, 65}, };

    static final int[][] _onlineLedPos = { {15, 30}, };

    static Class portTengClass;
    static Class onlineLedClass;
    public Class[] getChildren() { return _Children; }

    // Loads a class by name; callers cache the result.
    static Class classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    // Turns the checked exception into an Error, so a missing class can fail inside the static
	    // initializer above.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public Card_540213505()
  {
  }

    public String getBitmap() 
    {
	return "co_card_1_10gig.gif"; 
    }

    public int[][] getChildPos(Class childSubclass)
    {
	// Compares by reference, so any class other than the port class, including null, falls through
	// to the LED positions.
	if (childSubclass== (portTengClass!=null ? portTengClass : 
			     (portTengClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortTeng"))))
	{
	    return _Pos;
	}
	{
	    return _onlineLedPos;
	}
    }
}
