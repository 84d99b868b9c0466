/*
 * Describes a card with CPU, power and fan LEDs and four fiber-port positions, answering position
 * and index lookups by child class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

/**
 * Card_1028
 *
 */
public class Card_1028 extends Card {
    static Class[] _Children =
				{CpuLed.class, PowerLed.class, FanLed.class,
				 PortFiber.class};

    static int[][][] _LedPos =
				{{{300,24}},{{342,24}}};
    static int[][] _PowerPos = {{314,24},{328,24}};
    static int[][]_PortPos = {{33,9},{117,9},{401,9},{489,9}};

    static int[] _ChildIndex = {1};
    static int[][] _PowerIndex = {{1},{2}};

    public String getBitmap() {
	return "11xx_card.gif";
    }

    /** Get an array of Card children */
    public Class[] getChildren() {
	return _Children;
    }

    /** Get array of child positions array within Card */
    public int[][] getChildPos(Class child) {
	// CPU and fan LEDs each get one position, power LEDs get two, and any other child class, ports
	// included, gets the four port positions.
	if (child == CpuLed.class) {
	    return _LedPos[0];
	} else if (child == PowerLed.class) {
	    return _PowerPos;
	} else if (child == FanLed.class) {
	    return _LedPos[1];
	}
	return _PortPos;
    }

    /**
     * CPU and fan LEDs both use index {1}. Power LED i gets {1} for i 0 and {2} for i 1, so i must
     * be 0 or 1. Other classes get null.
     */
    public int[] getChildIndex(Class child, int i) {
	if(child == CpuLed.class || child == FanLed.class){
	    return _ChildIndex;
	}
	else if(child == PowerLed.class){
	    return _PowerIndex[i];
	}
	return null;
    }

}
