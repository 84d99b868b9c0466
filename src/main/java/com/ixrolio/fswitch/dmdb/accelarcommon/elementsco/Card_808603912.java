/*
 * Describes a card with eight PortFiberGbic ports and three LEDs. It uses the same bitmap name and
 * the same position values as Card_808583432, and differs only in the port class. getChildPos
 * compares the given class with cached Class fields, and those fields are filled when the
 * _Children array is initialised. Each match returns a table of positions, and an unmatched class
 * gets the fault-LED table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_808603912 extends Card_MG
{


	public String getBitmap()
	{
		return "co_mg_card_8gig.gif";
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
		// PortFiberGbic gets eight positions with a first value of 19, and the second value
		// stepping by 50 from 40 to 390.
		if ( c == (portFiberGbicClass == null ? (portFiberGbicClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberGbic" )) : portFiberGbicClass) )
		{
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
			// This branch catches MgFaultLed together with any class that the tests above do not
			// match, so an unexpected child is placed at the fault LED position.
			return _faultLedPos;
		}

	}


	// The column of child elements.
	static final Class[] _Children =
	{
		   Card_808603912.portFiberGbicClass	== null	? (Card_808603912.portFiberGbicClass  = loadClass(  "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberGbic"  )) : Card_808603912.portFiberGbicClass
		  ,Card_808603912.mgFaultLedClass == null	? (Card_808603912.mgFaultLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed" )) : Card_808603912.mgFaultLedClass 
		  ,Card_808603912.mgMasterIoLedClass == null	? (Card_808603912.mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed" )) : Card_808603912.mgMasterIoLedClass
		  ,Card_808603912.onlineLedSmallClass == null? (Card_808603912.onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall" )) : Card_808603912.onlineLedSmallClass
	};
	
	// The position of child elements.
	static final int[][] _Pos =	
    {		
		{ 19,  40 }, { 19,  90 }, { 19, 140 }, { 19, 190 }
		,{ 19, 240 }, { 19, 290 }, { 19, 340 }, { 19, 390 }
	};
    
	/**
	 * The LED positions differ only in the first value: online 20, master I/O 28, fault 37. The
	 * second value is 31 for all three.
	 */
	static final int[][] _faultLedPos = { { 37 , 31 } };
	static final int[][] _masterIoLedPos = { { 28 , 31 } };
	static final int[][] _onlineLedPos = { { 20 , 31 } };

	/**
	 * These cached classes have no initializers, so the values stored while _Children is built
	 * remain set.
	 */
	static Class portFiberGbicClass;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;

	
	/**
	 * The checked exception becomes NoClassDefFoundError, so a missing class surfaces during class
	 * initialisation or the first lookup.
	 */
	static Class loadClass( String s )
	{
		try { return Class.forName( s ); }
		catch ( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }
	}
}
