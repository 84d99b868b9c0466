/*
 * Half-width card with two fiber ports at (35, 25) and (165, 25). getChildPos returns those
 * positions whatever the child class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1026 extends Card
{

    /**
     * Runs before the portFiberClass declaration, which has no initializer, so the class cached
     * here is not reset later.
     */
    static Class _Children[] = {
        Card_1026.portFiberClass == null ? (Card_1026.portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber")) : Card_1026.portFiberClass
    };
    static int _PortPos[][] = {
        {
            35, 25
        }, {
            165, 25
        }
    };

    public Card_1026()
    {
    }

    public String getBitmap()
    {
        return "halfcard.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class childClass)
    {
        return _PortPos;
    }

    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class portFiberClass;
}
