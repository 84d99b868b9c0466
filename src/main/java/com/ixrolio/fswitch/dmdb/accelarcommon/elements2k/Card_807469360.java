/*
 * Describes one card's layout: the name of its background image, the classes of its child devices,
 * and where each kind of child sits on the card. When the class initializes, _Children is built
 * through classForName, which also fills the cached Class fields. getChildPos then compares the
 * class it is given against those cached fields to pick a coordinate table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_807469360 extends Card_MG 
{
	public Card_807469360()
    {
    	// Empty constructor.
    }

	/** Return the configuration for the card's background. */
    public String getBitmap()
    {
        return "mg_card_48tx.gif";
    }

    /** Return the list of configurations for child devices. */
    public Class[] getChildren()
    {
    	// Returns the shared static array itself, so any write into it by a caller changes it for
    	// every instance.
    	return( _Children );
    }

    /** Return the set of positions for children. */
    public int[][] getChildPos(Class child)
    {
		// The match is by reference identity. The cached fields were already set while _Children
		// initialized, so the null checks normally just reuse them. _Pos holds 48 {x, y} pairs in
		// two rows, at y 10 and y 30. x runs from 39 to 507 in steps of 20, with an extra 4 after
		// every eighth column (179 to 203, 343 to 367). Any class not matched, including
		// MgFaultLed, falls through to _faultLedPos.
		if (child == (portRj45Class == null ? (portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : portRj45Class)) return( _Pos );
		else if (child == (onlineLedSmallClass == null ? (onlineLedSmallClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall")) : onlineLedSmallClass)) return( _onlineLedPos );
		else if (child == (mgMasterIoLedClass == null ? (mgMasterIoLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed")) : mgMasterIoLedClass)) return( _masterIoLedPos );
		else return( _faultLedPos );
    }

    // Children
    static final Class[] _Children = new Class[] {
			Card_807469360.portRj45Class == null ? (Card_807469360.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : Card_807469360.portRj45Class,
			Card_807469360.mgFaultLedClass == null ? (Card_807469360.mgFaultLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgFaultLed")) : Card_807469360.mgFaultLedClass,
			Card_807469360.mgMasterIoLedClass == null ? (Card_807469360.mgMasterIoLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed")) : Card_807469360.mgMasterIoLedClass,
			Card_807469360.onlineLedSmallClass == null ? (Card_807469360.onlineLedSmallClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall")) : Card_807469360.onlineLedSmallClass,
    };

    // Child positions.
    static final int[][] _Pos =
    {
	{39, 10},
	{39, 30},
	{59, 10},
	{59, 30},
	{79, 10},
	{79, 30},
	{99, 10},
	{99, 30},
	{119, 10},
	{119, 30},
	{139, 10},
	{139, 30},
	{159, 10},
	{159, 30},
	{179, 10},
	{179, 30},
	{203, 10},
	{203, 30},
	{223, 10},
	{223, 30},
	{243, 10},
	{243, 30},
	{263, 10},
	{263, 30},
	{283, 10},
	{283, 30},
	{303, 10},
	{303, 30},
	{323, 10},
	{323, 30},
	{343, 10},
	{343, 30},
	{367, 10},
	{367, 30},
	{387, 10},
	{387, 30},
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
    static final int[][] _faultLedPos =
    {
	{31, 17}
    };

    // Child positions.
    static final int[][] _masterIoLedPos =
    {
	{31, 26}
    };

    // Child positions.
    static final int[][] _onlineLedPos =
    {
	{31, 35}
    };

    /**
     * These declarations have no initializers, so the values stored in them while the earlier
     * _Children initializer ran are kept, not reset to null.
     */
    static Class portRj45Class;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;

    /** Load a class by name, turning a missing class into a linkage error. */
    static Class classForName(String name)
    {
    	try
    	{
    		return( Class.forName(name) );
    	}
    	catch (ClassNotFoundException e)
    	{
    		// Turns the checked exception into an Error, so the lookup can be called from static
    		// field initializers. A missing class then makes class initialization fail.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
