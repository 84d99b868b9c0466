/*
 * Describes a sixteen-port card whose first fourteen ports are PortRj45 and whose last two are
 * PortMtrj, and hands positions and port classes to the Card_12xx base through the two getters.
 * Both static tables are built once at class initialization. Each port class is looked up by name
 * through classForName the first time it appears, then cached in its own static field for the
 * entries after it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_22 extends Card_12xx {

        /**
         * Same x layout as Card_21, four groups of four that step by 28 inside a group, but on the
         * row y=9 instead of y=15.
         */
        static int[][] _PortPos = {
                {43,9},
                {71,9},
                {99,9},
                {127,9},
                {182,9},
                {210,9},
                {238,9},
                {266,9},
                {321,9},
                {349,9},
                {377,9},
                {405,9},
                {459,9},
                {487,9},
                {515,9},
                {543,9},
        };

        /**
         * Entries 0 to 13 load and then reuse portRj45Class, and entries 14 and 15 do the same
         * with portMtrjClass. Each cache is read through the qualified Card_22 name because the
         * fields are declared below, and a simple-name read would be an illegal forward reference.
         * If the mix of port types changes, the array must still hold sixteen entries in step with
         * _PortPos.
         */
        static Class _PortSubClasses[] = {
                //
                // port
                //
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portRj45Class != null ? Card_22.portRj45Class : (Card_22.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_22.portMtrjClass != null ? Card_22.portMtrjClass : (Card_22.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_22.portMtrjClass != null ? Card_22.portMtrjClass : (Card_22.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
        };


    public int[][] getPortPos () {
        return _PortPos;
    };

    /**
     * Returns the static array itself rather than a copy, so every Card_22 shares it.
     */
    public Class[] getPortSubClasses () {
        return _PortSubClasses;
    }


    /**
     * Neither cache has an initializer. Static fields initialize in textual order, so an
     * initializer would run after _PortSubClasses and reset the cached value.
     */
    static Class portRj45Class;
    static Class portMtrjClass;


    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
