/*
 * Describes a card drawn from co_card_cpu.gif that holds nine child element classes, MgmtPort,
 * SerialPort and seven LED classes, each placed by getChildPos at its own fixed pixel offsets.
 * Unlike the other cards here it extends Card directly. Child classes are resolved by name once
 * and cached in static fields shared by the _Children initializer and getChildPos.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_537788672 extends Card
{
    
    /**
     * getChildPos matches classes by identity rather than by their index in this array, so the
     * positions do not depend on this order.
     */
    static final Class[] _Children = 
        {        
            Card_537788672.classMgmtPort == null ? (Card_537788672.classMgmtPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgmtPort")) : Card_537788672.classMgmtPort,
            Card_537788672.classSerialPort == null ? (Card_537788672.classSerialPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.SerialPort")) : Card_537788672.classSerialPort,
            Card_537788672.classCpuMgtPortLed == null ? (Card_537788672.classCpuMgtPortLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMgtPortLed")) : Card_537788672.classCpuMgtPortLed,
            Card_537788672.classCpuMgtPortSpeedLed == null ? (Card_537788672.classCpuMgtPortSpeedLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMgtPortSpeedLed")) : Card_537788672.classCpuMgtPortSpeedLed,
            Card_537788672.classCpuPowerSupplyLed == null ? (Card_537788672.classCpuPowerSupplyLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuPowerSupplyLed")) : Card_537788672.classCpuPowerSupplyLed,
            Card_537788672.classCpuFanLed == null ? (Card_537788672.classCpuFanLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuFanLed")) : Card_537788672.classCpuFanLed,
            Card_537788672.classCpuMasterLed == null ? (Card_537788672.classCpuMasterLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMasterLed")) : Card_537788672.classCpuMasterLed,
            Card_537788672.classOnlineLed == null ? (Card_537788672.classOnlineLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.OnlineLed")) : Card_537788672.classOnlineLed,
            Card_537788672.classCpuMezzCardLed == null ? (Card_537788672.classCpuMezzCardLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMezzCardLed")) : Card_537788672.classCpuMezzCardLed            
        };
    
    /**
     * Each array below holds one {x, y} pixel row per position of its child class.
     */
    static final int[][] _MgmtPortPos = 
        {
            {16, 23}            
        };    
    /**
     * Two serial ports at x = 10, 58 pixels apart.
     */
    static final int[][] _SerialPortPos = 
        {
            {10, 74},
            {10, 132}
        };   
    /**
     * Shares the y = 50 row with the speed LED at x = 16.
     */
    static final int[][] _CpuMgtPortLedPos = 
        {
            {32, 50}            
        };   
    static final int[][] _CpuMgtPortSpeedLedPos = 
        {
            {16, 50}            
        };   
    /**
     * Three LEDs at x = 32, spaced 20 and then 22 pixels apart.
     */
    static final int[][] _CpuPowerSupplyLedPos = 
        {
            {32, 466},
            {32, 486},
            {32, 508}            
        }; 
    /**
     * Two LEDs at x = 15, level with the first two CpuPowerSupplyLed rows to within a pixel.
     */
    static final int[][] _CpuFanLedPos = 
        {
            {15, 466},
            {15, 487}                        
        };
    /**
     * Master and online LEDs share the y = 531 row, at x = 32 and x = 15.
     */
    static final int[][] _CpuMasterLedPos = 
        {
            {32, 531}            
        };
    static final int[][] _onlineLedPos = 
        {
            {15, 531}            
        };
    static final int[][] _CpuMezzLedPos = 
        {
            {16, 13}            
        };

    static Class classMgmtPort;
    static Class classSerialPort;
    static Class classCpuMgtPortLed;
    static Class classCpuMgtPortSpeedLed;
    static Class classCpuPowerSupplyLed;
    static Class classCpuFanLed;
    static Class classCpuMasterLed;
    static Class classOnlineLed;
    static Class classCpuMezzCardLed;
    
    public Class[] getChildren()
    {
        return _Children;
    } 
    
    /**
     * Compares ci by identity against each cached class in turn, loading any class not yet cached;
     * the first match wins, and anything unmatched falls through to the online LED position.
     */
    public int[][] getChildPos(Class ci)
    {
        if (ci == (Card_537788672.classMgmtPort == null ? (Card_537788672.classMgmtPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.MgmtPort")) : Card_537788672.classMgmtPort))
        {
            return _MgmtPortPos;
        }
        else if (ci == (Card_537788672.classSerialPort == null ? (Card_537788672.classSerialPort = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.SerialPort")) : Card_537788672.classSerialPort))
        {
            return _SerialPortPos;
        }
        else if (ci == (Card_537788672.classCpuMgtPortLed == null ? (Card_537788672.classCpuMgtPortLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMgtPortLed")) : Card_537788672.classCpuMgtPortLed))
        {
            return _CpuMgtPortLedPos;
        }
        else if (ci == (Card_537788672.classCpuMgtPortSpeedLed == null ? (Card_537788672.classCpuMgtPortSpeedLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMgtPortSpeedLed")) : Card_537788672.classCpuMgtPortSpeedLed))
        {
            return _CpuMgtPortSpeedLedPos;
        }
        else if (ci == (Card_537788672.classCpuPowerSupplyLed == null ? (Card_537788672.classCpuPowerSupplyLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuPowerSupplyLed")) : Card_537788672.classCpuPowerSupplyLed))
        {
            return _CpuPowerSupplyLedPos;
        }   
        else if (ci == (Card_537788672.classCpuFanLed == null ? (Card_537788672.classCpuFanLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuFanLed")) : Card_537788672.classCpuFanLed))
        {
            return _CpuFanLedPos;
        }   
        else if (ci == (Card_537788672.classCpuMasterLed == null ? (Card_537788672.classCpuMasterLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMasterLed")) : Card_537788672.classCpuMasterLed))
        {
            return _CpuMasterLedPos;
        } 
        else if (ci == (Card_537788672.classCpuMezzCardLed == null ? (Card_537788672.classCpuMezzCardLed = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.CpuMezzCardLed")) : Card_537788672.classCpuMezzCardLed))
        {
            return _CpuMezzLedPos;
        } 
        else
        {
            // Also reached for OnlineLed and for any class not listed in _Children.
            return _onlineLedPos;
        }
    }
    
    public String getBitmap()
    {
        return "co_card_cpu.gif";
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so the lookup can run
     * inside static field initializers; a missing child class then makes initialization of this
     * class fail.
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
