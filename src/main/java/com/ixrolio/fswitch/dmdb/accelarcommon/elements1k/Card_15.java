/*
 * Describes one card image for drawing: a bitmap name, four child element classes, and pixel
 * positions for each child class. Classes are loaded on first use through loadClass and cached in
 * static fields, so the _Children array and getChildPos/getChildIndex compare the same Class
 * objects by identity.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_15 extends Card {
    /**
     * Each entry loads its class only while the cache field is still null, and fills that field so
     * the later identity checks reuse it.
     */
    static Class[] _Children = {Card_15.cpuLedClass==null?Card_15.cpuLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed" ):Card_15.cpuLedClass,
			  Card_15.powerLedClass==null?Card_15.powerLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed" ):Card_15.powerLedClass,
			  Card_15.fanLedClass==null?Card_15.fanLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed" ):Card_15.fanLedClass,
			  Card_15.portRj45Class==null?Card_15.portRj45Class=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45" ):Card_15.portRj45Class};
    static int[][][] _LedPos = {{{511, 36}},{{511, 18}},{{511, 49}}};
    /**
     * Three groups of four, 28 pixels apart within a group (83, 111, 139, 167), then a 63 pixel
     * jump to 230.
     */
    static int[][] _PortPos = {{83, 20},{111, 20},{139, 20},{167, 20},{230, 20},{258, 20},{286, 20},{314, 20},{377, 20},{405, 20},{433, 20},{461, 20}};
    static int[] _ChildIndex = {1};

    static Class cpuLedClass;
    static Class powerLedClass;
    static Class fanLedClass;
    static Class portRj45Class;

    public Card_15(){
    }

    public String getBitmap(){
	return "1050_card.gif";
    }
    public Class[] getChildren(){
	return _Children;
    }
    public int[][] getChildPos(Class type){
	if(type==(cpuLedClass==null?cpuLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed" ):cpuLedClass)){
	    return _LedPos[0];
	}
	if(type==(powerLedClass==null?powerLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed" ):powerLedClass)){
	    return _LedPos[1];
	}
	if(type==(fanLedClass==null?fanLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed" ):fanLedClass)){
	    return _LedPos[2];
	}
	// Any class not matched above, PortRj45 and null included, falls through to all twelve port
	// positions.
	return _PortPos;
    }
    public int[] getChildIndex(Class type){
	if(type==(powerLedClass==null?powerLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed" ):powerLedClass)||
	   type==(fanLedClass==null?fanLedClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed" ):fanLedClass)){
	    return _ChildIndex;
	}
	// CpuLed, port and unknown classes get null; PowerLed and FanLed share the same array {1}.
	return null;
    }
	/**
	 * Turns the checked ClassNotFoundException into an Error so the static initializers above can
	 * call it.
	 */
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
