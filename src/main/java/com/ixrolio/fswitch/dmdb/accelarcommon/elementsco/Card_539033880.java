/*
 * Describes a card drawn from co_card_24tx.gif with 24 PortRj45 children and one OnlineLed, placed
 * at fixed pixel offsets by getChildPos. Child classes are resolved by name once and cached in
 * static fields shared by the _Children initializer and getChildPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_539033880 extends Card_BW
{
    static final Class[] _Children = 
                    {    Card_539033880.classPortRj45 == null ? (Card_539033880.classPortRj45 = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")) : Card_539033880.classPortRj45,
                         Card_539033880.classOnlineLed == null ? (Card_539033880.classOnlineLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")) : Card_539033880.classOnlineLed
    };

    /**
     * 24 ports in a column at x = 19, in three groups of eight: 20 pixels apart within a group and
     * 24 across a gap, as from y = 180 to y = 204.
     */
    static final int[][] _Pos = 
    {
        {19,40},
        {19,60},
        {19,80},
        {19,100},
        {19,120},
        {19,140},
        {19,160},
        {19,180},
        
        {19,204},
        {19,224},
        {19,244},
        {19,264},
        {19,284},
        {19,304},
        {19,324},
        {19,344},
        
        {19,368},
        {19,388},
        {19,408},
        {19,428},
        {19,448},
        {19,468},
        {19,488},
        {19,508}
    };
    
    static final int[][] _onlineLedPos = 
    {
        {18, 552}
    };

    static Class classPortRj45;
    static Class classOnlineLed;

    public String getBitmap()
    {
        return "co_card_24tx.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class ci)
    {
        // Every class other than PortRj45 gets the online LED position.
        if (ci == (Card_539033880.classPortRj45 == null ? (Card_539033880.classPortRj45 = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")) : Card_539033880.classPortRj45))
        {
            return _Pos;
        }
        else
        {
            return _onlineLedPos;
        }
    }

    /**
     * Fails with the unchecked NoClassDefFoundError when a child class is missing, so static
     * initializers can call it.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
