/*
 * Card laid out with a CPU LED, two power LEDs, a fan LED and four fiber ports. The static block
 * loads the four child classes into _Children. getChildPos and getChildIndex then compare the
 * requested class against the cached classes to choose each child's position list and index. The
 * lookups are cached in the four static fields, so each name is resolved once.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Card_1028 extends Card
{

    static Class _Children[];
    /**
     * Single-position lists: entry 0 is for the CPU LED and entry 1 for the fan LED.
     */
    static int _LedPos[][][] = {
        {
            {
                300, 24
            }
        }, {
            {
                342, 24
            }
        }
    };
    /**
     * One position per power LED, matched by order to _PowerIndex.
     */
    static int _PowerPos[][] = {
        {
            314, 24
        }, {
            328, 24
        }
    };
    /**
     * Four port positions; any child class other than the three LED classes gets this list.
     */
    static int _PortPos[][] = {
        {
            33, 9
        }, {
            117, 9
        }, {
            401, 9
        }, {
            489, 9
        }
    };
    /**
     * The index given to both the CPU LED and the fan LED.
     */
    static int _ChildIndex[] = {
        1
    };
    static int _PowerIndex[][] = {
        {
            1
        }, {
            2
        }
    };
    static Class cpuLedClass;
    static Class powerLedClass;
    static Class fanLedClass;
    static Class portFiberClass;

    public String getBitmap()
    {
        return "11xx_card.gif";
    }

    public Class[] getChildren()
    {
        return _Children;
    }

    /**
     * For example, PowerLed gets {{314, 24}, {328, 24}} and FanLed gets {{342, 24}}.
     */
    public int[][] getChildPos(Class childClass)
    {
        if(childClass == (cpuLedClass == null ? (cpuLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed")) : cpuLedClass))
            return _LedPos[0];
        if(childClass == (powerLedClass == null ? (powerLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed")) : powerLedClass))
            return _PowerPos;
        if(childClass == (fanLedClass == null ? (fanLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed")) : fanLedClass))
            return _LedPos[1];
        else
            return _PortPos;
    }

    /**
     * The power LED's index is chosen by position: index 0 gives {1}, index 1 gives {2}, and any
     * other index throws ArrayIndexOutOfBoundsException. Every other class gets null.
     */
    public int[] getChildIndex(Class childClass, int index)
    {
        if(childClass == (cpuLedClass == null ? (cpuLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed")) : cpuLedClass) || childClass == (fanLedClass == null ? (fanLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed")) : fanLedClass))
            return _ChildIndex;
        if(childClass == (powerLedClass == null ? (powerLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed")) : powerLedClass))
            return _PowerIndex[index];
        else
            return null;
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
     * The order here fixes the order of _Children: CPU LED, power LED, fan LED, then port.
     */
    static 
    {
        Class cpuLed = cpuLedClass;
        if(cpuLedClass == null)
            cpuLed = (cpuLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CpuLed"));
        Class powerLed = powerLedClass;
        if(powerLedClass == null)
            powerLed = (powerLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerLed"));
        Class fanLed = fanLedClass;
        if(fanLedClass == null)
            fanLed = (fanLedClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.FanLed"));
        Class portFiber = portFiberClass;
        if(portFiberClass == null)
            portFiber = (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PortFiber"));
        _Children = (new Class[] {
            cpuLed, powerLed, fanLed, portFiber
        });
    }
}
