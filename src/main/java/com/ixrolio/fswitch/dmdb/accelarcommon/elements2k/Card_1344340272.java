/*
 * Describes a 48-port RJ45 card with an online LED, giving its bitmap, its label and the label's
 * position, and its child classes with their position lists. Child classes are resolved by name
 * through loadClass and cached in static fields that getChildPos reuses.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_1344340272 extends Card_BW {

	public Card_1344340272() {

	}

	static final Class[] _Children = new Class[] {   
		Card_1344340272.portRj45Class == null ? (Card_1344340272.portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : Card_1344340272.portRj45Class,      
		Card_1344340272.onlineLedClass == null ? (Card_1344340272.onlineLedClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")) : Card_1344340272.onlineLedClass      
	};

	/**
	 * 48 pairs, two per column at second values 10 and 30. Columns step by 20 in blocks of eight
	 * that start at 39, 203 and 367, so entry 17 falls in column 8 and gives {203, 30}.
	 */
	final static int _Pos[][] = {
		{39, 10}, {39, 30},{59, 10}, {59, 30},{79, 10}, {79, 30},{99, 10}, {99, 30},
		{119,10}, {119,30},{139,10}, {139,30},{159,10}, {159,30},{179,10}, {179,30},
		{203,10}, {203,30},{223,10}, {223,30},{243,10}, {243,30},{263,10}, {263,30},
		{283,10}, {283,30},{303,10}, {303,30},{323,10}, {323,30},{343,10}, {343,30},
	    {367,10}, {367,30},{387,10}, {387,30},{407,10}, {407,30},{427,10}, {427,30},
		{447,10}, {447,30},{467,10}, {467,30},{487,10}, {487,30},{507,10}, {507,30}
	};
		
	final static int _onlineLedPos[][] = {{552,39}};

	final static String _Label[] = {"8348TX"};
	final static int _LabelPos[][] = {{538, 9}};

	static Class portRj45Class;
	static Class onlineLedClass;
     
	public String getBitmap() {
		return "a2k_card_48tx.gif";
	}

	public Class [] getChildren() {
		return _Children;
	}

	public int [][] getChildPos(Class childClass) {
		// Only PortRj45 gets the 48 port pairs, and any other class, including null, gets the LED
		// pair.
		if (childClass == (portRj45Class == null ? (portRj45Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45")) : portRj45Class)) {
			return _Pos;
		} 
		else {
			return _onlineLedPos;
		}
	}     
	

	public String [] getLabel() {
		return _Label;
	}

	public int [][] getLabelPos() {
		return _LabelPos;
	}

	
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
