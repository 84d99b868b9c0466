/*
 * Gives Card_12xx sixteen port position pairs and sixteen port classes, all resolved to PortRj45.
 * During static initialization the first portSubClasses entry loads the class by name and caches
 * it in portRj45Class, and the remaining entries reuse it. Both getters return the shared static
 * arrays themselves, so any change a caller makes to them is seen by every Card_6.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_6 extends Card_12xx {
    /**
     * Four groups of four pairs. Within a group the first value steps by 28 (43, 71, 99, 127), and
     * between groups it jumps by 55 or 54 (127 to 182, 266 to 321, 405 to 459). The second value
     * is always 9.
     */
    static int[][] portPos = new int[][]{
    {43, 9}, 
    {71, 9}, 
    {99, 9}, 
    {127, 9}, 
    
    {182, 9}, 
    {210, 9}, 
    {238, 9}, 
    {266, 9}, 
    
    {321, 9}, 
    {349, 9}, 
    {377, 9}, 
    {405, 9}, 
    
    {459, 9}, 
    {487, 9}, 
    {515, 9}, 
    {543, 9}};
    /**
     * Holds sixteen entries, the same count as portPos; changing the length of one table without
     * the other leaves them unequal.
     */
    static Class[] portSubClasses = new Class[]{
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")), 
    (Card_6.portRj45Class != null) ? Card_6.portRj45Class : (Card_6.portRj45Class = Card_6.classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45"))};
    /**
     * Has no initializer, so the value stored while portSubClasses is built is not overwritten
     * later in static initialization.
     */
    static Class portRj45Class;
    
    public int[][] getPortPos() {
        return portPos;
    }
    
    public Class[] getPortSubClasses() {
        return portSubClasses;
    }
    
    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError carrying the same message, which
     * fails the static initialization of Card_6.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
