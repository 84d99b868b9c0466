/*
 * Describes a card whose sixteen ports are all of the PortMtrj type, and hands their positions and
 * port classes to the Card_12xx base through the two getters. Both tables are static and built
 * once when the class initializes. _PortSubClasses looks up the port class by name through
 * classForName and caches it in portMtrjClass, so only the first entry does a lookup.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_21 extends Card_12xx {

        /**
         * Sixteen x,y pairs on one row at y=15, in four groups of four. Inside a group x steps by
         * 28 (43, 71, 99, 127), and the gap between groups is wider: 127 to 182 is 55.
         */
        static int[][] _PortPos = {
                {43,15},
                {71,15},
                {99,15},
                {127,15},
                {182,15},
                {210,15},
                {238,15},
                {266,15},
                {321,15},
                {349,15},
                {377,15},
                {405,15},
                {459,15},
                {487,15},
                {515,15},
                {543,15},
        };

        /**
         * Each read goes through the qualified name Card_21.portMtrjClass because the field is
         * declared further down, and a simple-name read here would be an illegal forward
         * reference. The first entry finds the field null and assigns it, and the other fifteen
         * reuse that value. The array keeps sixteen entries in the same order as _PortPos.
         */
        static Class _PortSubClasses[] = {
                //
                // port
                //
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
                Card_21.portMtrjClass != null ? Card_21.portMtrjClass : (Card_21.portMtrjClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortMtrj")),
        };


    public int[][] getPortPos () {
        return _PortPos;
    };

    public Class[] getPortSubClasses () {
        return _PortSubClasses;
    }


    /**
     * Has no initializer. Static fields initialize in textual order, so an initializer here would
     * run after _PortSubClasses is built and overwrite the value cached there.
     */
    static Class portMtrjClass;


    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so it can be called from
     * a static initializer, which may not throw checked exceptions. Only the message is carried
     * over, and the error makes class initialization fail.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
