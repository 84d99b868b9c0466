/*
 * Describes a 32-port card layout: which child element classes the card holds and where each child
 * sits on the card image. _Children names the port, MDA and LED classes, and getChildPos hands
 * back the coordinate table for a given class. MGCard.setStatus uses the length of the port table
 * to decide how many per-port status bytes to read.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGCard_693 extends MGCard
{
    static final Class[] _Children = 
      {MGCard_693.mgPort1Class == null ? (MGCard_693.mgPort1Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_1")) : MGCard_693.mgPort1Class, 
      MGCard_693.mgMdaClass == null ? (MGCard_693.mgMdaClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGMda")) : MGCard_693.mgMdaClass, 
      MGCard_693.ledClass == null ? (MGCard_693.ledClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.Led")) : MGCard_693.ledClass};

    /**
     * 32 entries. Pairs share the first value and alternate 10 and 30 in the second, giving two
     * rows of 16. With 32 ports, setStatus reads status bytes 4 through 35.
     */
    static final int[][] _MGPortPos = 
      {{39, 10},{39, 30},{59, 10},{59, 30},{79, 10},{79, 30},{99,  10},
       {99,30},{119,10},{119,30},{139,10},{139,30},{159,10},{159,30},
       {179,10},{179,30},{203,10},{203,30},{223,10},{223,30},{243,10},
       {243, 30},{263,10},{263,30},{283,10},{283,30},{303,10},
       {303,30},{323,10},{323,30},{343,10},{343,30}};

    static final int[][] _MGMdaPos = 
      {{368,2}};

    static final int[][] _LedPos = 
      {{30,17},{30,26},{30,35}};

    // METHODS

    public String getBitmap() { return "mg_card_32tx.gif"; }
    
    public int[][] getChildPos(Class cls)
    { 
        // Any class other than MGPort_1 or MGMda, such as Led, falls through to the LED table.
        return cls == (mgPort1Class == null ? (mgPort1Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_1")) : mgPort1Class)
            ? _MGPortPos 
            :
            cls == (mgMdaClass == null ? (mgMdaClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGMda")) : mgMdaClass)
                ? _MGMdaPos
                : _LedPos;
    }
    
    public Class[] getChildren() { return _Children; }

    // UTILITY

    static Class classForName(String name) 
    { 
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Stays null until the _Children initializer or getChildPos first resolves the class, then is
     * reused.
     */
    static Class mgPort1Class;
    static Class mgMdaClass;
    static Class ledClass;
}
