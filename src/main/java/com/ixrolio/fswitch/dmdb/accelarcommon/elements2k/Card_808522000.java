/*
 * Describes a sixteen-port card for drawing: its bitmap, the element classes placed on it and
 * where each one goes. Callers take getChildren, then getChildPos for each class; Mda children are
 * resolved through Chassis._MdaType at this card's slot into a subclass and a two-part index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_808522000 extends Card_MG
{
	static final Class[] _Children = {
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortMtrj.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgFaultLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall.class,
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Mda.class
	};
	
	/**
	 * One row at y 24 with x rising by 20, plus a wider step of 24 between 181 and 205.
	 */
	static final int[][] _PortPos = {
		{41,24},
		{61,24},
		{81,24},
		{101,24},
		{121,24},
		{141,24},
		{161,24},
		{181,24},
	
		{205,24},
		{225,24},
		{245,24},
		{265,24},
		{285,24}, 
		{305,24},
		{325,24},
		{345,24}
	};
	static final int[][] _MdaPos = {{367,2}};
	static final int[][] _faultLedPos = {{31,17}};
	static final int[][] _masterIoLedPos = {{31,26}};
	static final int[][] _onlineLedPos = {{31,35}};
	
	public String getBitmap() { return "mg_card_16fx.gif"; }
			
	public Class[] getChildren() { return _Children; }
	
	/**
	 * Any class not listed above, Mda among them, gets _MdaPos.
	 */
	public int[][] getChildPos(Class cls) 
	{ 
		if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortMtrj.class) return _PortPos;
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
				int type = Chassis._MdaType[getIndex()[0]-1][i];
				// A zero type marks no module, so this array entry stays null.
				if (type != 0) {
					try { 
						subclass[i] = Class.forName(cls.getName() + "_" + type);
					} catch (ClassNotFoundException e) {
						// The base Mda class is used when no class named Mda_ followed by the type
						// exists.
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
			// The first entry copies the card index, and the second turns the 0-based position
			// into a 1-based one.
			int[] _mdaIndex = new int[2];
			_mdaIndex[0] = getIndex()[0];
			_mdaIndex[1] = index+1;
			return _mdaIndex;
		}
		return null; 
	}					
}
