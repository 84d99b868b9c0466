/*
 * Describes a module with a fixed bitmap and two kinds of child element, MGPort_4 and Led. Each
 * kind is placed from its own table of coordinate pairs: four for ports and twelve for LEDs.
 * getChildPos picks the table by comparing the child class with the cached MGPort_4 class.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

public class MGMda_682 extends MGMda {

    public String getBitmap() {
        return "mg_4fx.gif";
    }

    static Class mgPort4Class;
    static Class ledClass;

    /**
     * Both static fields are still null while this initializer runs, so both classes are loaded
     * here and cached for getChildPos.
     */
    static final Class[] _Children = {
        (mgPort4Class != null ? mgPort4Class : (mgPort4Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements.MGPort_4"))),
        (ledClass != null ? ledClass : (ledClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements.Led")))
    };

    static final int[][] _MGPortPos = {
        {9,24},
        {31,24},
        {53,24},
        {75,24}
    };

    static final int[][] _LedPos = {
        {99, 21},
        {99, 30},
        {99, 39},
        {109, 21},
        {109, 30},
        {109, 39},
        {119, 21},
        {119, 30},
        {119, 39},
        {129, 21},
        {129, 30},
        {129, 39}
    };

    /**
     * Rethrows as an unchecked error, so it can be called from static initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }


    public Class [] getChildren() {
        return _Children;
    }

    /**
     * Identity test: any class other than MGPort_4, null included, gets the LED table.
     */
    public int [][] getChildPos(Class child) {
        return (child == (mgPort4Class != null ? mgPort4Class : (mgPort4Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements.MGPort_4"))) ? _MGPortPos : _LedPos);
    }

}
