/*
 * Describes a 48-port card layout with the same three child classes, MDA position and LEDs as the
 * 32-port card, plus sixteen more port positions. getChildPos maps a child class to its coordinate
 * table. MGCard.setStatus sizes its per-port loop from the length of the port table.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGCard_694 extends MGCard
{
    static final Class[] _Children = 
      {MGCard_694.mgPort1Class == null ? (MGCard_694.mgPort1Class = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGPort_1")) : MGCard_694.mgPort1Class, 
      MGCard_694.mgMdaClass == null ? (MGCard_694.mgMdaClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.MGMda")) : MGCard_694.mgMdaClass, 
      MGCard_694.ledClass == null ? (MGCard_694.ledClass = classForName("com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements.Led")) : MGCard_694.ledClass};

    /**
     * 48 entries in two rows. The first 32 match the 32-port card and the last 16 continue at
     * first values 367 to 507. With 48 ports, setStatus reads status bytes 4 through 51.
     */
    static final int[][] _MGPortPos = 
      {{39, 10},{39, 30},{59, 10},{59, 30},{79, 10},{79, 30},{99,  10},
       {99,30},{119,10},{119,30},{139,10},{139,30},{159,10},{159,30},
       {179,10},{179,30},{203,10},{203,30},{223,10},{223,30},{243,10},
       {243, 30},{263,10},{263,30},{283,10},{283,30},{303,10},
       {303,30},{323,10},{323,30},{343,10},{343,30},
       {367,10},{367,30},{387,10},{387,30},{407,10},{407,30},
       {427,10},{427,30},{447,10},{447,30},{467,10},{467,30},
       {487,10},{487,30},{507,10},{507,30}
       };

    static final int[][] _MGMdaPos = 
      {{368,2}};

    static final int[][] _LedPos = 
      {{30,17},{30,26},{30,35}};
    
    // METHODS

    public String getBitmap() { return "mg_card_48tx.gif"; }
    
    public int[][] getChildPos(Class cls)
    { 
        // Classes other than MGPort_1 and MGMda get the LED table.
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
        // A missing class surfaces as NoClassDefFoundError, which is an Error, so static
        // initialization of _Children fails with it directly.
        try { return Class.forName(name); }
        catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    static Class mgPort1Class;
    static Class mgMdaClass;
    static Class ledClass;
}
