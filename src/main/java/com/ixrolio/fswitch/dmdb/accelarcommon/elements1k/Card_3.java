/*
 * Describes a card with eight PortRj45 ports and hands their positions and port classes to the
 * Card_12xx base through the two getters. Card_4 extends this class with no body, so it reports
 * the same tables. The port class is loaded by name once during class initialization and cached in
 * portRj45Class for the remaining entries.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_3 extends Card_12xx {

        /**
         * Two groups of four on the row y=9, starting at x=192. Inside a group x steps by 28, and
         * the gap between the groups is 55, from 276 to 331.
         */
        static int[][] _PortPos = {
                {192,9},
                {220,9},
                {248,9},
                {276,9},
                {331,9},
                {359,9},
                {387,9},
                {415,9},
        };

        /**
         * The first entry loads and caches portRj45Class, and the other seven reuse it. The
         * qualified name is needed because the field is declared below.
         */
        static Class _PortSubClasses[] = {
                //
                // port
                //
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
                Card_3.portRj45Class != null ? Card_3.portRj45Class : (Card_3.portRj45Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortRj45")),
        };


    public int[][] getPortPos () {
        return _PortPos;
    };

    public Class[] getPortSubClasses () {
        return _PortSubClasses;
    }


    static Class portRj45Class;


    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
