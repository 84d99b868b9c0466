/*
 * Describes a card image with a bitmap name and four child classes, three LEDs and a Pcmcia
 * element, loaded on first use and cached in static fields. getChildPos compares the given class
 * by identity against those cached classes to pick a coordinate array; the power LED is the only
 * child given two positions.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_2 extends Card {
    static Class[] _Children = {Card_2.cpuLedClass==null?Card_2.cpuLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed" ):Card_2.cpuLedClass,
			  Card_2.powerLedClass==null?Card_2.powerLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed" ):Card_2.powerLedClass,
			  Card_2.fanLedClass==null?Card_2.fanLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed" ):Card_2.fanLedClass,
			  Card_2.pcmciaClass==null?Card_2.pcmciaClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Pcmcia" ):Card_2.pcmciaClass};
    /**
     * Indexed 0 for CpuLed, 1 for FanLed and 2 for the fallback, each holding one coordinate pair.
     */
    static int[][][] _Pos = {{{188, 24}},{{242, 24}},{{120, 22}}};
    /**
     * Two pairs 19 pixels apart, returned whole for PowerLed.
     */
    static int[][] _PowerLedPos = {{205, 24},{224, 24}};
    static int[] _ChildIndex = {1};
    static int[][] _PowerIndex = {{1},{2}};

    static Class cpuLedClass;
    static Class powerLedClass;
    static Class fanLedClass;
    static Class pcmciaClass;

    public Card_2(){
    }

    public String getBitmap(){
	return "12xx_card.gif";
    }
    public Class[] getChildren(){
	return _Children;
    }
    public int[][] getChildPos(Class type){
	if(type==(cpuLedClass==null?cpuLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed" ):cpuLedClass)){
	    return _Pos[0];
	}
	if(type==(powerLedClass==null?powerLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed" ):powerLedClass)){
	    return _PowerLedPos;
	}
	if(type==(fanLedClass==null?fanLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed" ):fanLedClass)){
	    return _Pos[1];
	}
	// Pcmcia and any unmatched class, null included, get (120, 22).
	return _Pos[2];
    }
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so the static array initializer can
	 * call it without a checked exception.
	 */
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
