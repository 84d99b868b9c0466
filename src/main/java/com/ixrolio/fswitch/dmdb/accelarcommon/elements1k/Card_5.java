/*
 * Supplies Card_12xx with a fixed table of eight port position pairs and a matching table of eight
 * port classes, all resolved to PortFiber. The class is looked up by name once during static
 * initialization and cached in portFiberClass, so the getters only hand back the two shared static
 * arrays.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_5 extends Card_12xx {
    /**
     * Eight pairs; the first value steps by 66 from 53 to 515, and the second stays 9.
     */
    static int[][] portPos = new int[][]{
    {53, 9}, 
    {119, 9}, 
    {185, 9}, 
    {251, 9}, 
    {317, 9}, 
    {383, 9}, 
    {449, 9}, 
    {515, 9}};
    /**
     * The first entry finds portFiberClass null and loads the class; the other seven reuse the
     * cached value.
     */
    static Class[] portSubClasses = new Class[]{
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")), 
    (Card_5.portFiberClass != null) ? Card_5.portFiberClass : (Card_5.portFiberClass = Card_5.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"))};
    static Class portFiberClass;
    
    public int[][] getPortPos() {
        return portPos;
    }
    
    public Class[] getPortSubClasses() {
        return portSubClasses;
    }
    
    /**
     * A missing class is rethrown as an Error, so a failed lookup aborts class initialization
     * instead of needing a checked handler.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
