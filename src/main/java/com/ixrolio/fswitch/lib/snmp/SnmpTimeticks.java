package com.ixrolio.fswitch.lib.snmp;

import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

/**
 * A class for encoding and decoding TimeTicks data types.
 */

public class SnmpTimeticks extends SnmpUnsignedInt {
    static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    /**
     * Constructor.  Takes a hundredths of a second as a long.
     *
     * @param t the length of time in hundredths of a second
     */
    public SnmpTimeticks(long t) {
        super(t);
        _type = TIMETICKS;
    }

    /**
     * Constructor used by <code>SnmpPDU</code> to decode an incoming
     * <code>SnmpTimeticks</code>.
     *
     * @param is input stream
     * @exception SnmpException
     */
    protected SnmpTimeticks(SnmpInputStream is, int len)
        throws SnmpException {
        this(SnmpASN1.parseLong(is, len));
    }

    /**
     * Gets a <code>String</code> describing the time value.
     *
     * @return the formatted String
     */
    public String toString() {
        if (_value == 0) {
            return _resources.getString("SnmpTimeticks 1");
        }
        if (_cache != null && _cacheValue == _value) {
            return _cache;
        }
        _cache = formatTime(_value);
        _cacheValue = _value;
        return _cache;
    }

    /**
     * Format a time in hundredths of a second for printing.
     *
     * @param value the length of time in hundredths of a second
     * @return the formatted String
     */
    public static String formatTime(long value) {
        value /= 100; // convert to seconds

        final long secperday = 60 * 60 * 24;
        final long secperhour = 60 * 60;

        int days = (int)(value / secperday);
        value = value % secperday;
        int hours = (int)(value / secperhour);
        value = value % secperhour;

        double[] timeLimits = {0, 1, ChoiceFormat.nextDouble(1)};
        String[] timeFmt = {_resources.getString("SnmpTimeticks 3"),
                            _resources.getString("SnmpTimeticks 4"),
                            _resources.getString("SnmpTimeticks 5")};
        ChoiceFormat fmt = new ChoiceFormat(timeLimits, timeFmt);
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(2);
        Format[] timeFormats = {fmt, nf, nf, nf, nf};
        MessageFormat mf = new MessageFormat(_resources.getString("SnmpTimeticks 2"));
        mf.setFormats(timeFormats);

        Object[] objs = {new Integer(days),
                         new Integer(days),
                         new Integer(hours), new Integer((int)value / 60),
                         new Integer((int)value % 60)};
        String result = mf.format(objs);

        return result;
    }

    // Save formatted time
    public String _cache;
    private long _cacheValue;
}
