/*
 * Describes how one card is laid out for display. getChildren lists the element classes drawn on
 * the card, getChildPos hands each class its table of position pairs, and getBitmap names the
 * card's background image. All tables are static, so every instance shares the same arrays and
 * callers must not modify what is returned.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

// -----------------------------------------------------------------------
//                      A 2 K   C P U   C A R D
// -----------------------------------------------------------------------

public class Card_537788672 extends Card
{
    /**
     * Every class listed here is served by getChildPos. OnlineLed has no branch of its own and
     * gets its table through the final return.
     */
    final static Class[] _Children =
    {
        MgmtPort.class,
        SerialPort.class,
        CpuMgtPortLed.class,
        CpuMgtPortSpeedLed.class,
        CpuPowerSupplyLed.class,
        CpuFanLed.class,
        CpuMasterLed.class,
        OnlineLed.class,
        CpuTempLed.class,
        CpuMezzCardLed.class
    };

    final static int [][] _MgmtPortPos =
    {
        { 23, 25 }
    };

    final static int [][] _SerialPortPos =
    {
        { 74, 27 },
        { 132, 27 }
    };

    final static int [][] _CpuMgtPortLedPos =
    {
        { 50, 24 }
    };
    
    final static int [][] _CpuMgtPortSpeedLedPos =
    {
        { 50, 39 }
    };

    /**
     * This table has three rows while the fan table has two, with first values about 20 apart
     * (466, 486, 508).
     */
    final static int [][] _CpuPowerSupplyLedPos =
    {
        { 466, 24 },
        { 486, 24 },
        { 508, 24 }
    };

    final static int [][] _CpuFanLedPos =
    {
        { 466, 40 },
        { 487, 40 }
    };

    final static int [][] _CpuMasterLedPos =
    {
        { 531, 24 }
    };

    final static int [][] _onlineLedPos =
    {
        { 531, 40 }
    };

    final static int [][] _CpuTempLedPos =
    {
        { 508, 40 }
    };

    final static int [][] _CpuMezzLedPos =
    {
        { 10, 35 }
    };

    //------------------------------------------------------------------------

    public Class [] getChildren() { return _Children; }

    /**
     * The table is chosen by identity comparison of the Class object, so a subclass of a listed
     * class does not match its parent's branch.
     */
    public int [][] getChildPos(Class i)
    {
        if (i == MgmtPort.class)            return _MgmtPortPos;
        if (i == SerialPort.class)          return _SerialPortPos;
        if (i == CpuMgtPortLed.class)       return _CpuMgtPortLedPos;
		if (i == CpuMgtPortSpeedLed.class)  return _CpuMgtPortSpeedLedPos;
        if (i == CpuPowerSupplyLed.class)   return _CpuPowerSupplyLedPos;
        if (i == CpuFanLed.class)           return _CpuFanLedPos;
        if (i == CpuMasterLed.class)        return _CpuMasterLedPos;
        if (i == CpuTempLed.class)          return _CpuTempLedPos;
        if (i == CpuMezzCardLed.class)      return _CpuMezzLedPos;
        	                                // Any class not matched above gets the online LED
        	                                // table instead of null, including OnlineLed and any
        	                                // class missing from _Children.
        	                                return _onlineLedPos;
    }

    public String getBitmap()               { return "a2k_card_cpu.gif"; }
}
