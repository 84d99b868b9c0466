/*
 * Gives a card bitmap name, PortMtrj as its only child class, and eight positions for it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_17 extends Card {
    static Class[] _Children = {Card_17.portMtrjClass==null?Card_17.portMtrjClass=loadClass( "com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj" ):Card_17.portMtrjClass};
    /**
     * Two groups of four ports 28 pixels apart (53 to 137), then a 45 pixel gap to 182.
     */
    static int[][] _PortPos = {{53, 32},{81, 32},{109, 32},{137, 32},{182, 32},{210, 32},{238, 32},{266, 32}};
    
    static Class portMtrjClass;

    public Card_17(){
    }

    public String getBitmap(){
	return "halfcard.gif";
    }
    public Class[] getChildren(){
	return _Children;
    }

    /**
     * The type is ignored, so every child class gets all eight positions.
     */
    public int[][] getChildPos(Class type){
	return _PortPos;
    }
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException exc ) {
			throw new NoClassDefFoundError( exc.getMessage() );
		}
	}
}
