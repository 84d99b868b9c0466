/*
 * Describes an eight-port card for drawing: its bitmap, its port and LED classes, and their
 * positions; with no Mda child, it needs no subclass or index lookup.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Card_808583432 extends Card_MG
{
	static final Class[] _Children = {
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiber.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgFaultLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed.class, 
		com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall.class
	};
	
	/**
	 * Eight ports sit at y 24, spaced evenly 50 apart from x 40 to 390.
	 */
	static final int[][] _Pos = {{40,24},{90,24},{140,24},{190,24},{240,24},{290,24},{340,24},{390,24}};
	static final int[][] _faultLedPos = {{31,17}};
	static final int[][] _masterIoLedPos = {{31,26}};
	static final int[][] _onlineLedPos = {{31,35}};
	
	public String getBitmap() { return "mg_card_8gig.gif"; }
			
	public Class[] getChildren() { return _Children; }
	
	/**
	 * Any class not matched here, MgFaultLed among them, falls through to _faultLedPos.
	 */
	public int[][] getChildPos(Class cls) 
	{ 
		if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiber.class) return _Pos; 
		else if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLedSmall.class) return _onlineLedPos;
		else if (cls == com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.MgMasterIoLed.class) return _masterIoLedPos;
		else return _faultLedPos; 
	}
				
}
