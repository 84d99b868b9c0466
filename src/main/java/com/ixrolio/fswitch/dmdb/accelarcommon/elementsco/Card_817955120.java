/*
 * Describes a card with forty-eight PortRjtc ports and three LEDs, drawn with its own bitmap.
 * getChildren exposes the child classes. getChildPos maps each child class to its own position
 * table, comparing classes by identity against static fields that are filled when _Children is
 * built. Any class other than the port, online LED and master I/O LED classes receives the fault
 * LED table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_817955120 extends Card_MG 
{


	public String getBitmap()
	{
		return "co_mg_card_telco.gif";
	}

	/**
	 *  Get the column of child elements.
	 *  @return the column of child elements.
	 */
	public Class[] getChildren() { return _Children; }

	/**
	 *  Get child positions.
	 *  @return the child position.
	 */
	public int[][] getChildPos( Class c )
	{
		// Cached class fields are compared by reference. The load in the ternary only runs if a
		// field is still null after class initialisation.
		if ( c == (portRjtcClass == null ? (portRjtcClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRjtc" )) : portRjtcClass) )
		{
			// Forty-eight positions with a first value of 11. The second value steps by 10 but
			// gains an extra 10 after every twelfth port: 141 to 161, 271 to 291 and 401 to 421.
			// This makes four groups of twelve, running from 31 to 531.
			return _Pos;
		}
		else if ( c == (onlineLedSmallClass == null ? (onlineLedSmallClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall" )) : onlineLedSmallClass) )
		{
			return _onlineLedPos;
		}
		else if ( c == (mgMasterIoLedClass == null ? (mgMasterIoLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed" )) : mgMasterIoLedClass) )
		{
			return _masterIoLedPos;
		}
		else
		{
			// The fault LED table is also returned for any class that is not matched above,
			// including classes that are not children of this card.
			return _faultLedPos;
		}

	}


	// The column of child elements.
	static final Class[] _Children =
	{
		   Card_817955120.portRjtcClass	== null	? (Card_817955120.portRjtcClass  = loadClass(  "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRjtc"  )) : Card_817955120.portRjtcClass
		  ,Card_817955120.mgFaultLedClass == null	? (Card_817955120.mgFaultLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed" )) : Card_817955120.mgFaultLedClass 
		  ,Card_817955120.mgMasterIoLedClass == null	? (Card_817955120.mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed" )) : Card_817955120.mgMasterIoLedClass
		  ,Card_817955120.onlineLedSmallClass == null? (Card_817955120.onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall" )) : Card_817955120.onlineLedSmallClass
	};
	
	// The position of child elements.
	static final int[][] _Pos =	
    {		
		{ 11,  31 }, { 11,  41 }, { 11,  51 }, { 11,  61 }, { 11,  71 }, { 11,  81 }, { 11,  91 }, { 11, 101 }
		, { 11, 111 }, { 11, 121 }, { 11, 131 }, { 11, 141 }, { 11, 161 }, { 11, 171 }, { 11, 181 }, { 11, 191 }
		, { 11, 201 }, { 11, 211 }, { 11, 221 }, { 11, 231 }, { 11, 241 }, { 11, 251 }, { 11, 261 }, { 11, 271 }
		, { 11, 291 }, { 11, 301 }, { 11, 311 }, { 11, 321 }, { 11, 331 }, { 11, 341 }, { 11, 351 }, { 11, 361 }
		, { 11, 371 }, { 11, 381 }, { 11, 391 }, { 11, 401 }, { 11, 421 }, { 11, 431 }, { 11, 441 }, { 11, 451 }
		, { 11, 461 }, { 11, 471 }, { 11, 481 }, { 11, 491 }, { 11, 501 }, { 11, 511 }, { 11, 521 }, { 11, 531 }
	};

	/**
	 * The three LEDs sit at the same second value, 31, and are spaced along the first value at 20,
	 * 28 and 37. This matches the other card variants.
	 */
	static final int[][] _faultLedPos = { { 37 , 31 } };
	static final int[][] _masterIoLedPos = { { 28 , 31 } };
	static final int[][] _onlineLedPos = { { 20 , 31 } };

	/**
	 * These fields are left without initializers so that the assignments made inside the _Children
	 * initializer are not overwritten.
	 */
	static Class portRjtcClass;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;

	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so that it can be used inside the
	 * static array initializer; a missing child class aborts class initialisation.
	 */
	static Class loadClass( String s )
	{
		try { return Class.forName( s ); }
		catch ( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }
	}
}
