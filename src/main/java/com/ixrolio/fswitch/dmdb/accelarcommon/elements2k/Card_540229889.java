/*
 * Describes a card element by its bitmap, its child classes and their positions; each child class
 * is loaded once by name into a static field that the child list and position lookup share.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

// 10 gig card: one fiber port and an online LED
public class Card_540229889 extends Card_BW {
    /**
     * Built while the class initializes, so a missing child class stops this card class from
     * loading with NoClassDefFoundError.
     */
    static final Class[] _Children = {Card_540229889.portFiberClass != null ? Card_540229889.portFiberClass
            : (Card_540229889.portFiberClass = loadClass(
            "com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiber")),
                                      Card_540229889.onlineLedClass != null ? Card_540229889.onlineLedClass
            : (Card_540229889.onlineLedClass = loadClass(
            "com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed"))};

    static final int[][] _Pos = {{63, 15}};
    static final int[][] _onlineLedPos = {{25, 42}};

    static Class portFiberClass;
    static Class onlineLedClass;
    static Class loadClass(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    public String getBitmap() {
        return "a2k_card_1_10gig.gif";
    }

    public int[][] getChildPos(Class childType) {
    
        // Any other class, including null, gets the LED position.
        if ( childType == (portFiberClass!=null?portFiberClass:(portFiberClass=loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortFiber")))) {
            return _Pos;
        } else {
            return _onlineLedPos;
        }

        
    }       

    public Class[] getChildren() {
        return _Children;
    }
}
