/*
 * Describes a card drawn with the card.gif bitmap that holds InServiceLed and PortFiber10Meg
 * children. getChildPos gives each child class its list of positions. The child classes are loaded
 * by name when _Children is built and are cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_23 extends Card {

    public String getBitmap() {
        return "card.gif";
    }

    static Class _Children[] = {
        Card_23.inServiceLedClass != null ? Card_23.inServiceLedClass : (Card_23.inServiceLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed")),
        Card_23.portFiber10MegClass != null ? Card_23.portFiber10MegClass : (Card_23.portFiber10MegClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber10Meg")),
    };

    static int _inServiceLedPos[][] = {
        {29,32},
    };

    /**
     * Eight ports on the row y=9, spaced evenly 66 apart from x=53 to x=515.
     */
    static int _PortPos[][] = {
      {53,9},
      {119,9},
      {185,9},
      {251,9},
      {317,9},
      {383,9},
      {449,9},
      {515,9},
    };

    public Class[] getChildren () {
        return _Children;
    }

    public int[][] getChildPos (Class childClass) {
        int[][] rv;

        if (childClass == (inServiceLedClass != null ? inServiceLedClass : (inServiceLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.InServiceLed")))) {
            rv = _inServiceLedPos;
        }
        else {
            rv = _PortPos;
        }

        return rv;
    }

    static Class inServiceLedClass;
    static Class portFiber10MegClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
