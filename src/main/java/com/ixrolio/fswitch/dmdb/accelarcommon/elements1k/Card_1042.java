/*
 * Supplies Card_12xx with two fiber ports, at (185, 9) and (383, 9), by overriding the port
 * position and port class lookups.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1042 extends Card_12xx
{

    static int _PortPos[][] = {
        {
            185, 9
        }, {
            383, 9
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
     * The second lookup finds portFiberClass already set, so both entries in _PortSubClasses are
     * the same PortFiber class, one for each position in _PortPos.
     */
    static 
    {
        Class firstPort = portFiberClass;
        if(portFiberClass == null)
            firstPort = (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"));
        Class secondPort = portFiberClass;
        if(portFiberClass == null)
            secondPort = (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"));
        _PortSubClasses = (new Class[] {
            firstPort, secondPort
        });
    }
}
