/*
 * Supplies Card_12xx with a single fiber port at (185, 9) by overriding the port position and port
 * class lookups.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1041 extends Card_12xx
{

    static int _PortPos[][] = {
        {
            185, 9
        }
    };
    static Class _PortSubClasses[];
    static Class portFiberClass;

    public int[][] getPortPos()
    {
        return _PortPos;
    }

    public Class[] getPortSubClasses()
    {
        return _PortSubClasses;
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

    /**
     * Resolves PortFiber once and stores it as the only port subclass; a missing class throws
     * NoClassDefFoundError.
     */
    static 
    {
        Class portFiber = portFiberClass;
        if(portFiberClass == null)
            portFiber = (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"));
        _PortSubClasses = (new Class[] {
            portFiber
        });
    }
}
