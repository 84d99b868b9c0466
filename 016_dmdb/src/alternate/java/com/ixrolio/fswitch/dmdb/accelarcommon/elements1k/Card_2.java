/*
 * Describes a card drawn from 12xx_card.gif with four child kinds: CPU, power and fan LEDs and a
 * PCMCIA slot. getChildren lists their classes, loaded once into static fields, and getChildPos
 * maps a class back to its position list by identity.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_2 extends Card {
    static Class classCpuLed, classPowerLed, classFanLed, classPcmcia;
    /**
     * Each cache field starts null, so every entry loads its class once and leaves it cached for
     * getChildPos.
     */
    static Class[] _Children = {
	classCpuLed != null ?
	classCpuLed :
	(classCpuLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed")),
        classPowerLed != null ?
	classPowerLed :
	(classPowerLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed")),
        classFanLed != null ?
	classFanLed :
	(classFanLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed")),
        classPcmcia != null ?
	classPcmcia :
	(classPcmcia=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Pcmcia")),
    };
    /**
     * Each entry holds one point: index 0 is the CPU LED, index 1 the fan LED, and index 2 the
     * fallback in getChildPos.
     */
    static int[][][] _Pos = { {{ 188, 24 } }, {{ 242, 24 } }, { { 120, 22 } } };
    /**
     * The power LED gets two points on the same row, 19 pixels apart.
     */
    static int[][] _PowerLedPos = { {205, 24}, {224, 24}};
    static int[] _ChildIndex = { 1 };
    static int[][] _PowerIndex = { {1}, {2}};

    public String getBitmap() { 
    	return "12xx_card.gif";
    }

    public Class[] getChildren() { return _Children; }

    /**
     * Compares with == against the cached classes, loading any still-null field first. A class
     * matching none of the three LEDs, Pcmcia included, gets _Pos[2], which is (120, 22).
     */
    public int[][] getChildPos(Class x) { 
        return (x==(classCpuLed != null ? classCpuLed : (classCpuLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed")))) ? _Pos[0] : (x==(classPowerLed != null ? classPowerLed : (classPowerLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed")))) ?  _PowerLedPos :(x==(classFanLed != null ? classFanLed : (classFanLed=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed")))) ?  _Pos[1] : _Pos[2]; }

    static Class loadClass(String s){try{return Class.forName(s);} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
}
