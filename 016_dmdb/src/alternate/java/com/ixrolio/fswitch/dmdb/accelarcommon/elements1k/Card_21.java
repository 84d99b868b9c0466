/*
 * Describes a card with sixteen PortMtrj ports. getPortPos and getPortSubClasses return two
 * sixteen-entry arrays, and entry i of one lines up with entry i of the other.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_21 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card_12xx {
    /**
     * All ports sit on one row at y 15, in four groups of four. Within a group x steps by 28, for
     * example 43, 71, 99, 127. The groups start at 43, 182, 321 and 459, which leaves a wider gap
     * between neighbouring groups.
     */
    static int[][] _PortPos = { {  43,  15}, {  71,  15}, {  99,  15}, { 127,  15}, 
                                { 182,  15}, { 210,  15}, { 238,  15}, { 266,  15},
                                { 321,  15}, { 349,  15}, { 377,  15}, { 405,  15},
                                { 459,  15}, { 487,  15}, { 515,  15}, { 543,  15} };
    /**
     * This cache is shared by all sixteen initializer entries below.
     */
    static Class classPortMtrj;
    /**
     * Only the first entry finds classPortMtrj null and calls loadClass. The other fifteen take
     * the cached value, so every entry holds the same Class. Adding or removing a port means
     * editing this array and _PortPos together so their lengths stay equal.
     */
    static Class[] _PortSubClasses = {
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    	classPortMtrj != null ?
	classPortMtrj :
	(classPortMtrj=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
    };

    /**
     * Both getters return the static arrays themselves rather than copies. A caller that writes
     * into them changes them for every instance of this card.
     */
    public int[][] getPortPos() { return _PortPos; }
    public Class[] getPortSubClasses() { return _PortSubClasses; }
}
