package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Rate of a 64 bit counter given as two 32 bit halves.
 */
public class Rate64
{
	private long _currentValue;		// Most recent value.
	private long _previousValue;	// Previous to most recent value.
	private long _currentTime;		// Millisecond count of when most recent value was stored.
	private long _previousTime;		// Millisecond count of when previous value was stored.
	private int  _setCount = 0;		// The number of times the setValues() method has been called

	static NumberFormat _nf = NumberFormat.getInstance();
	/**
	 * The logger and number format are static, so every instance shares them.
	 */
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup");

	/**
	 * Creation requires no special parameters.
	 */
	public Rate64 ()
	{
		// Applies to the shared format, so every instance sees this setting.
		_nf.setMinimumIntegerDigits(1);
	}

	/**
	 * Get the rate value.
	 */
	public final long getValue ()
	{
		// Needs two samples and a time that moved forward. Otherwise the rate is 0.
		if ( _setCount > 1 )
		{
			long timeDelta = _currentTime - _previousTime;
			if ( timeDelta > 0 )
			{
				// Time is in milliseconds, so the rate is per second. For example, a rise of 5000
				// over 2000 ms gives 2500. Multiplying before dividing keeps the precision.
				long rate =  (_currentValue - _previousValue) * 1000 / timeDelta ;
				// A drop in the counter gives a negative rate. It is logged at FINE and still
				// returned.
				if ( rate < 0 )
				{
					StringBuffer sb = new StringBuffer(128);
					sb.append("_currentTime=");
					sb.append(_currentTime);
					sb.append("\n");
					sb.append("_previousTime=");
					sb.append(_previousTime);
					sb.append("\n");
					sb.append("_currentValue=");
					sb.append(_currentValue);
					sb.append("\n");
					sb.append("_previousValue=");
					sb.append(_previousValue);
					sb.append("\n");

					_logger.log(Level.FINE, sb.toString());
				}

				return ( _currentValue - _previousValue ) * 1000 / timeDelta ;
			}
        }

		return 0;
	}

	/**
	 * Set the rate values.
	 */
	public void setValues (long low32, long high32, long time)
	{
		// Shifts the current sample into the previous one before storing the new sample.
		_previousValue = _currentValue;
		_previousTime = _currentTime;
		_currentTime = time;		
		
		long msi =  (high32 << 32) & 0xFFFFFFFF00000000L;
        // The mask stops a sign-extended low half from corrupting the high half. For example,
        // high32=1 and low32=0xFFFFFFFF give 8589934591.
        long lsi =  (low32 ) & 0x00000000FFFFFFFFL;
		_currentValue = msi + lsi;
		_setCount ++;
	}

	public String toString()
	{
		return _nf.format(getValue());
	}
	
	/**
	 * Compares this rate with another rate, a numeric string or a Long.
	 * @param o the other object to compare to this
	 * @return -1=this<other 0=this==other 1=this>other
	 *
	 */
	public int compareTo(Object o)
	{
		long otherValue = 0;

		if (o instanceof Rate64)
		{
			otherValue = ((Rate64)o).getValue();
		}
		else if (o instanceof String)
		{
			try{
				// Strings are parsed as int, so values outside the int range also end up as
				// ClassCastException.
				otherValue = Integer.parseInt((String)o);
			}
			catch(NumberFormatException ne)
			{
				throw new ClassCastException();
			}
		}
		else
		{
			// Any other type must be a Long, or the cast throws ClassCastException.
			otherValue = ((Long)o).longValue();
		}


		// Return -1=this<other 0=this==other 1=this>other
		if (getValue() < otherValue)
		{
			return -1;
		}
		else if (getValue() > otherValue)
		{
			return 1;
		}

		return 0;
	}
}
