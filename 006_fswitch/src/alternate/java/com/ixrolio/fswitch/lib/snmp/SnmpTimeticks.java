package com.ixrolio.fswitch.lib.snmp;

import java.text.MessageFormat;
import java.text.NumberFormat;

/**
 * This represents SNMP timeticks, which is  simply an
 * unsigned integer that is represented as a time base.
 */

public class SnmpTimeticks extends SnmpUnsignedInt
{
    //-----------------------------------------------------------
    // Member Variables
    
    /**
     * The format in string form.
     */
    public String _cache;
    private long _cacheValue;

    //-----------------------------------------------------------
    // Public Methods
    
    /**
     * Creates a new timeticks with the given value.
     * @param initValue The timeticks value to use
     */
    public SnmpTimeticks(long initValue) 
    {
        super(initValue);
        this._type = 67; // TimeTicks
    }

    /**
     * Parses the timeticks from the given stream.
     * @param inBuf The input buffer to parse from.
     * @param pduLen The length of the buffer
     */
    protected SnmpTimeticks(SnmpInputStream inBuf, int pduLen) throws SnmpException
    {
        this((long)SnmpASN1.parseLong(inBuf,pduLen) );
    }

    /**
     * Formats the given centi-seconds value into a 
     * human readable form. For example, 1000 will
     * be formatted as 00h:00m:10s.
     */
    public static String formatTime(long value)
    {
        //
        //  Determine seconds and days
        //
        long seconds = value / 100;
        int daysD = (int)(seconds / 86400);
        seconds = seconds % 86400;

        //
        //  Determine hours
        //
        int hours = (int)(seconds / 3600);
        seconds = seconds % 3600;

        int minutes = (int)(seconds / 60);
        seconds = seconds % 60;

        MessageFormat fmt = new MessageFormat("{0}h:{1}m:{2}s");
        Object[] data = new Object[] {new Integer(hours),
                                      new Integer(minutes),
                                      new Integer((int)seconds)};

        if (daysD == 1)
            fmt = new MessageFormat("1 day, {0}h:{1}m:{2}s");
        else if (daysD > 1)
            fmt = new MessageFormat(daysD + " day, {0}h:{1}m:{2}s");

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(2);
        fmt.setFormat(0,nf);
        fmt.setFormat(1,nf);
        fmt.setFormat(2,nf);
        return fmt.format(data);
    }

    /**
     * Returns the formatted time, or "none" for a zero value.
     */
    public String toString()
    {
        if (_value == 0)
            return "none";

        if (_cache != null && _cacheValue == _value)
            return _cache;

        _cacheValue = _value;
        _cache = formatTime(_value);
        return _cache;
    }
}
