/*
 * MDA layout with one MGPort_2 port and three LEDs. getChildPos picks the port table for MGPort_2
 * and the LED table for any other class.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_656 extends MGMda 
{
    static final Class[] _Children = 
      {MGMda_656.mgPort2Class == null ? (MGMda_656.mgPort2Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_2")) : MGMda_656.mgPort2Class, 
      MGMda_656.ledClass == null ? (MGMda_656.ledClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.Led")) : MGMda_656.ledClass};

    static final int[][] _MGPortPos = 
      {{52,23}};

    /**
     * Three LEDs share the first value, stacked at 16, 26 and 36.
     */
    static final int[][] _LedPos = 
      {{111,16},{111,26},{111,36}};

    // METHODS

    public String getBitmap() { return "mg_1sx.gif"; }
    
    public int[][] getChildPos(Class cls)
    { 
        // Resolves MGPort_2 by name on each call; the cached mgPort2Class is filled only by the
        // _Children initializer.
        return cls ==  classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_2") ? _MGPortPos : _LedPos;
    }

    public Class[] getChildren() { return _Children; }

    // UTILITY

    static Class classForName(String name) 
    { 
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    static Class mgPort2Class;
    static Class ledClass;
}
