/*
 * Describes a card drawn from co_card_8tx.gif with eight PortFiberSfp children and one OnlineLed
 * child, each at fixed pixel offsets. Child classes are resolved by name once and cached in static
 * fields; the _Children initializer fills the cache and getChildPos reuses it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_1077039368 extends Card_OM
{
    static final Class[] _Children = 
                    {    Card_1077039368.classPortFiberSfp == null ? (Card_1077039368.classPortFiberSfp = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberSfp")) : Card_1077039368.classPortFiberSfp,
                         Card_1077039368.classOnlineLed == null ? (Card_1077039368.classOnlineLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")) : Card_1077039368.classOnlineLed
    };

    /**
     * One {x, y} pair per port: eight ports in a column at x = 10, 50 pixels apart from y = 45 to
     * y = 395.
     */
    static final int[][] _Pos = 
    {
        {10,45},
        {10,95},
        {10,145},
        {10,195},
        {10,245},
        {10,295},
        {10,345},
        {10,395}
    };
    static final int[][] _onlineLedPos = 
    {
        {14, 552}
    };

    static Class classPortFiberSfp;
    static Class classOnlineLed;

    public String getBitmap()
    {
        return "co_card_8tx.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    public int[][] getChildPos(Class ci)
    {
        // Any class that is not PortFiberSfp, including one outside _Children, gets the online LED
        // position.
        if (ci == (Card_1077039368.classPortFiberSfp == null ? (Card_1077039368.classPortFiberSfp = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiberSfp")) : Card_1077039368.classPortFiberSfp))
        {
            return _Pos;
        }
        else
        {
            return _onlineLedPos;
        }
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so the lookup can run
     * inside static field initializers.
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
