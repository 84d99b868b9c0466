/*
 * Describes one card model for the display: it names the card's bitmap, lists its child element
 * classes, and gives a table of positions for each child class. The child classes are loaded by
 * name through loadClass and cached in static fields, which the _Children initializer fills when
 * the class is initialised. MDA children are resolved per slot: getChildSubclass and getChildIndex
 * both read the row of Chassis._MdaType chosen by this card's own index. getChildPos returns the
 * MDA table for every class it does not match.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_808522000 extends Card_MG
{


	public String getBitmap()
	{
		return "co_mg_card_16fx.gif";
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
		// Classes are compared by identity. The null test only loads a class if its cached field
		// is still empty, because the _Children initializer normally sets these fields first.
		if ( c == (portMtrjClass == null ? (portMtrjClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj" )) : portMtrjClass) )
		{
			// Sixteen port positions sharing a first value of 18. The second value steps by 20 but
			// jumps by 24 between 181 and 205, which splits the ports into two groups of eight.
			return _PortPos;
		}
		else if ( c == (onlineLedSmallClass == null ? (onlineLedSmallClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall" )) : onlineLedSmallClass) )
		{
			return _onlineLedPos;
		}
		else if ( c == (mgMasterIoLedClass == null ? (mgMasterIoLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed" )) : mgMasterIoLedClass) )
		{
			return _masterIoLedPos;
		}
		else if ( c == (mgFaultLedClass == null ? (mgFaultLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed" )) : mgFaultLedClass) )
		{
			return _faultLedPos;
		}
		else
		{
			// Mda falls through to this branch, and so does any unmatched class, including classes
			// that are not children of this card at all.
			return _MdaPos;
		}

	}


	// The column of child elements.
	static final Class[] _Children =
	{
		  Card_808522000.portMtrjClass	== null	? (Card_808522000.portMtrjClass  = loadClass(  "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj"  )) : Card_808522000.portMtrjClass
		,Card_808522000.mgFaultLedClass == null	? (Card_808522000.mgFaultLedClass = loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgFaultLed" )) : Card_808522000.mgFaultLedClass 
		,Card_808522000.mgMasterIoLedClass == null	? (Card_808522000.mgMasterIoLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgMasterIoLed" )) : Card_808522000.mgMasterIoLedClass
		,Card_808522000.onlineLedSmallClass == null? (Card_808522000.onlineLedSmallClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLedSmall" )) : Card_808522000.onlineLedSmallClass
		,Card_808522000.mdaClass == null 			? (Card_808522000.mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda" )) : Card_808522000.mdaClass 
	};
	
	// The position of child elements.
	static final int[][] _PortPos =	
    {		
		{ 18,  41 }, { 18,  61 }, { 18,  81 }, { 18, 101 }
	   ,{ 18, 121 }, { 18, 141 }, { 18, 161 }, { 18, 181 }
	   ,{ 18, 205 }, { 18, 225 }, { 18, 245 }, { 18, 265 }
	   ,{ 18, 285 }, { 18, 305 }, { 18, 325 }, { 18, 345 }
	};
    
    /**
     *  The MDA positions.
     */    
	static final int[][] _MdaPos =
	{
		{ 4, 367 }
	};

	static final int[][] _faultLedPos = { { 37 , 31 } };
	static final int[][] _masterIoLedPos = { { 28 , 31 } };
	static final int[][] _onlineLedPos = { { 20 , 31 } };

	/**
	 * These cached fields have no initializers, so the values stored into them by the _Children
	 * initializer above are not reset later in class initialisation.
	 */
	static Class portMtrjClass;
	static Class mgFaultLedClass;
	static Class mgMasterIoLedClass;
	static Class onlineLedSmallClass;
	static Class mdaClass;
	
	public Class[]	getChildSubclass(Class clazz)
	{
		// if MDA
		if(clazz == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda")) : mdaClass ) )
		{
			// One slot per MDA position. A slot whose type is 0 stays null in the returned array.
			Class[] subClass = new Class[_MdaPos.length];
			
			// search for each MDA
			for(int i=0;i<_MdaPos.length;i++)
			{
				// The first entry of getIndex() is treated as 1-based, so card index 3 reads row 2
				// of Chassis._MdaType, at column i.
				int iType = Chassis._MdaType[getIndex()[0]-1][i];
				// if type is not empty
				if(iType != 0)
				{
					// The type-specific class name is the Mda class name plus "_" plus the type,
					// so type 5 gives ...Mda_5. If no such class exists, the slot falls back to
					// Mda itself.
					try
					{
						// then set subclass to the specific mda
						subClass[i] = Class.forName(clazz.getName() + "_" + iType);
					}
					catch(ClassNotFoundException e)
					{
						// on failure get concrete class
						subClass[i] = clazz;
					}
				}
			}
			
			// return subclasses
			return subClass;
		}
		
		// Callers get null for every child class other than Mda.
		return null;
	}

	public int[] getChildIndex(Class c,int iIndex)
	{
		if(c == (mdaClass == null ? (mdaClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Mda")) : mdaClass ) )
		{
			// determine if index is an MDA
			if(Chassis._MdaType[getIndex()[0]-1][iIndex] != 0)
			{
				// return index of MDA
				int[] i = new int[2];
				// The result pairs the card's index with a 1-based slot number, so iIndex 0 gives
				// {cardIndex, 1}.
				i[0] = getIndex()[0];
				i[1] = iIndex+1;
				return i;
			}
		}
		
		// Null means either the class is not Mda or the chassis table marks this slot as empty
		// (type 0).
		return null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an error, so this method can be called inside
	 * static initializer expressions; a missing class then fails class initialisation.
	 */
	static Class loadClass( String s )
	{
		try { return Class.forName( s ); }
		catch ( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }
	}
}
