/*
 * Lays out one card for drawing: its bitmap, the element classes placed on it and the pixel
 * positions of each. For the Mda child, Chassis._MdaType, read at this card's slot, picks a
 * concrete subclass and an index for each fitted module.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_807473440 extends Card_MG
{
	static final Class[] _Children = {
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgFaultLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall.class,
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda.class
	};
	
	/**
	 * Thirty-two ports come in pairs that share an x, one at y 10 and one at y 30; x steps by 20,
	 * except for a jump of 24 from 179 to 203.
	 */
	static final int[][] _PortPos = {
		{39,10}, {39,30},
		{59,10}, {59,30},
		{79,10}, {79,30},
		{99,10}, {99,30},
		{119,10},{119,30},
		{139,10},{139,30},
		{159,10},{159,30},
		{179,10},{179,30},
		{203,10},{203,30},
		{223,10},{223,30},
		{243,10},{243,30},
		{263,10},{263,30},
		{283,10},{283,30}, 
		{303,10},{303,30},
		{323,10},{323,30},
		{343,10},{343,30}
	};
	static final int[][] _MdaPos = {{367,2}};
	static final int[][] _faultLedPos = {{31,17}};
	static final int[][] _masterIoLedPos = {{31,26}};
	static final int[][] _onlineLedPos = {{31,35}};
	
	public String getBitmap() { return "mg_card_32tx.gif"; }
			
	public Class[] getChildren() { return _Children; }
	
	/**
	 * Any class not matched here, Mda included, falls through to _MdaPos.
	 */
	public int[][] getChildPos(Class cls) 
	{ 
		if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortRj45.class) return _PortPos;
		else if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall.class) return _onlineLedPos;
		else if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed.class) return _masterIoLedPos;
		else if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgFaultLed.class) return _faultLedPos;
		else return _MdaPos; 
	}
	
	public Class[] getChildSubclass(Class cls) 
	{ 
		if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda.class) {
			Class[] subclass = new Class[_MdaPos.length];
			for (int i = 0; i < _MdaPos.length; i++) {
				// The row is getIndex()[0] minus one, so the card index is taken as 1-based; a
				// type of 0 leaves this entry null.
				int type = Chassis._MdaType[getIndex()[0]-1][i];
				if (type != 0) {
					try { 
						// Type 3, for example, loads Mda_3; if no such class exists, plain Mda is
						// used.
						subclass[i] = Class.forName(cls.getName() + "_" + type);
					} catch (ClassNotFoundException e) {
						subclass[i] = cls;
					}
				}
			}
			return subclass;
		}
		return null;
	}	
	
	public int[] getChildIndex(Class cls, int index){ 
		if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda.class &&
			Chassis._MdaType[getIndex()[0]-1][index] != 0) {
			int[] _mdaIndex = new int[2];
			_mdaIndex[0] = getIndex()[0];
			// Card index 2 with index 0 gives {2, 1}; other classes or an empty slot get null.
			_mdaIndex[1] = index+1;
			return _mdaIndex;
		}
		return null; 
	}					
}
