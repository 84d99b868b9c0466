package com.ixrolio.fswitch.lib.snmp;

/**
 * SnmpTimeticks contains SnmpVar data type that contains timeticks.
 **/
public class SnmpTimeticks extends SnmpUnsignedInt {
	public String _cache;
	private long _cacheValue;

	/**
	 * Constructors - Construct an SnmpTimeticks from arguiments.
	 * 
	 * @param value
	 *          value to be stored
	 */
	public SnmpTimeticks(long value) {
		super(value);
		_type = TIMETICKS;
	}

	protected SnmpTimeticks(SnmpInputStream str, int len) throws SnmpException {
		this(SnmpASN1.parseLong(str, len));
	}

	/**
	 * Format ticks into a string. Turn into days/hours/minutes/seconds.
	 **/
	public static String formatTime(long ticks) {
		StringBuffer str = new StringBuffer();

		final long DAY_TICKS = 24 * 60 * 60 * 100;
		final long HOUR_TICKS = 60 * 60 * 100;
		final long MIN_TICKS = 60 * 100;

		ticks /= 100; // convert to seconds
		int days = (int) (ticks / (DAY_TICKS / 100));
		ticks %= (DAY_TICKS / 100);

		int hours = (int) (ticks / (HOUR_TICKS / 100));
		ticks %= (HOUR_TICKS / 100);

		if (days == 1)
			str.append("1 day, ");
		else if (days > 1)
			str.append(days + " days, ");
		str.append(hours + "h:");

		str.append(ticks / (MIN_TICKS / 100) + "m:");
		str.append(ticks % (MIN_TICKS / 100) + "s");

		return str.toString();
	}

	/**
	 * returns a String representation of an SnmpTimeTicks
	 */
	public String toString() {
		if (_value == 0)
			return "none";

		if (_cache != null && _cacheValue == _value)
			return _cache;

		_cacheValue = _value;
		_cache = formatTime(_value);
		return _cache;
	}
}
