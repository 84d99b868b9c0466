/*
 * MDA layout with one MGPort_3 port and six LEDs, selected by class in getChildPos like the other
 * MDA layouts.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGMda_657 extends MGMda 
{
    /**
     * MGCard.setStatus checks for MGPort_3 when painting MDA ports and moves its MDA LED start one
     * element earlier for each such port.
     */
    static final Class[] _Children = 
      {MGMda_657.mgPort3Class == null ? (MGMda_657.mgPort3Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_3")) : MGMda_657.mgPort3Class, 
      MGMda_657.ledClass == null ? (MGMda_657.ledClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.Led")) : MGMda_657.ledClass};

    static final int[][] _MGPortPos = 
      {{8,23}};

    /**
     * Six LEDs in two columns of three, at first values 103 and 113.
     */
    static final int[][] _LedPos = 
      {{103,16},{103,26},{103,36},{113,16},{113,26},{113,36}};

    // METHODS

    public String getBitmap() { return "mg_1sr.gif"; }
    
    public int[][] getChildPos(Class cls)
    { 
        return cls ==  classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_3") ? _MGPortPos : _LedPos;
    }

    public Class[] getChildren() { return _Children; }

    // UTILITY

    static Class classForName(String name) 
    { 
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    static Class mgPort3Class;
    static Class ledClass;
}
