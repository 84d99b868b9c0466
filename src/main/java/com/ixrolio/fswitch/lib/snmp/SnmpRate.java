package com.ixrolio.fswitch.lib.snmp;

import java.text.NumberFormat;

public class SnmpRate extends SnmpVar implements Comparable
{
    private long _currentValue;
    private long _previousValue;
    private long _currentTime;
    private long _previousTime;
    private int _setCount = 0;
    /**
     * Shared by every instance, so all rates format the same way.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    // Seed rate with the first value so as calculate a valid rate on the next
    // setValues() operation

    public SnmpRate(long value, long timeticks)
    {
        _nf.setMinimumIntegerDigits(1);
        _currentValue = value;
        _currentTime = timeticks;
        _type = INTEGER;
        // Starts the count at 1, so getValue returns 0 until setValues has been called once.
        _setCount++;
    }

    public final long getValue()
    {
        /****************************************************************************
         *  Return a rate (value / second).  Since TimeTicks values are returned in
         *  hundredths of a second we multiply change in value by 100 to get events
         *  per second.  Counter values can wrap so we detect this and use Java 
         *  long primitives to handle calculations that must be performed when the
         *  value DOES wrap.
         *
         *  NOTE:  It is important to calculate the time delta first so as to avoid 
         *  a divide-by-0 just in case since we cannot garantee that Counter values 
         *  will not be read too quickly (thus yielding 0/0 calculations).
         ****************************************************************************/

        long value = 0;

        if (_setCount > 1)
        {
            // Example: 100 at 1000 ticks, then 600 at 1500 ticks, gives (500 * 100) / 500 = 100
            // per second. Division truncates.
            long timeDelta = _currentTime - _previousTime;

            // A zero or negative time delta yields a rate of 0.
            if (timeDelta > 0)
            {
                // Any drop in the counter is treated as a single 32-bit wrap.
                if (_previousValue > _currentValue)  // must be a wrap
                {
                    value = (_currentValue + 0x100000000L - _previousValue)
                            * 100L / timeDelta;
                }
                else  // no wrap
                {
                    value = (_currentValue - _previousValue) * 100L / timeDelta;
                }
            }
        }

        return value;
    }

    public void setValues(long value, long time)
    {
        _previousValue = _currentValue;
        _currentValue = value;
        _previousTime = _currentTime;
        _currentTime = time;
        _setCount++;
    }

    /**
     * Writes nothing; this value is only computed locally.
     */
    protected void encode(SnmpOutputStream os) throws SnmpException { }

    public String toString()
    {
        return _nf.format(getValue());
    }

    /**
     * Accepts an SnmpRate, a String that parses as an int, or a Long; getValue is recomputed on
     * each comparison.
     */
    public int compareTo(Object o)
    {
        long value;

        if (o instanceof SnmpRate)
            value = ((SnmpRate)o).getValue();
        else if (o instanceof String)
        {
            try
            {
                value = Integer.parseInt((String)o);
            }
            catch (NumberFormatException numException)
            {
                throw new ClassCastException();
            }
        }
        else
            value = ((Long)o).longValue();

        if (getValue() < value)
            return -1;
        else if (getValue() > value)
            return 1;
        else
            return 0;
    }
}
