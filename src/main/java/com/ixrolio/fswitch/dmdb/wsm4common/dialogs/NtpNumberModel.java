package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import javax.swing.SpinnerNumberModel;

/**
 * The NtpNumberModel class provides for the "0.01" increase/decrease
 * change required by the ntp time varibles
 *
 */
public class NtpNumberModel extends SpinnerNumberModel 
{
	/**
	 * Constructs a model with the default settings.
	 */
	public NtpNumberModel ()
	{
		super ();
	}

	/**
	 * Constructs a model given the inital value and options for
	 * min value, max value and step size.
	 *
	 * @param value the initial value.
	 * @param minimum the minimum.
	 * @param maximum the maximum.
	 * @param step the size for increment/decrement steps.
	 */
	public NtpNumberModel(double value, double minimum, double maximum, double step) 
	{
		super (value, minimum, maximum, step);
	}

	/**
	 * Constructs a model given the inital value and options for
	 * min value, max value and step size.
	 *
	 * @param value the initial value.
	 * @param minimum the minimum.
	 * @param maximum the maximum.
	 * @param step the size for increment/decrement steps.
	 */
	public NtpNumberModel(int value, int minimum, int maximum, int step) 
	{
		super (value, minimum, maximum, step);
	}
	  
	/**
	 * Constructs a model given the inital value and options for
	 * min value, max value and step size.
	 *
	 * @param value the initial value.
	 * @param minimum the minimum or NULL if no minimum value limit.
	 * @param maximum maximum value NULL if no maximum value limit.
	 * @param step the size for increment/decrement steps.
	 */	
	public NtpNumberModel(Number value, Comparable minimum, Comparable maximum, Number step) 
	{
		super (value, minimum, maximum, step);
	}

	/**
	 * Round a double to 'places' decimal places.
	 * @param x the double value
	 * @param places the number of places to round
	 * @return x rounded
	 */
	public double Round(double x, int places) 
	{
		// The factor is 10 to the power of places. Example: Round(0.58999, 2) gives round(58.999)
		// / 100 = 0.59.
		double factor = Math.pow(10, places);
		return (Math.round(x * factor)/factor);
	}


	/**
	 * Return the next value in a sequence of increasing values.
	 * Begin with the value which is returned from	getValue().
	 *
	 * @return the next <code>Object</code> in the sequence
	 * of values, or the current value if the sequence has
	 * already hit the largest value it can.
	 */
	public Object getNextValue()
	{
		 // Get the value and strip off whole number and the decimal
		Double currentValue = new Double(((Number) getValue()).doubleValue());
		// intValue truncates toward zero, so the fraction keeps the sign of the value. Example:
		// -3.25 gives whole -3 and decimal -0.25.
		int whole_number = currentValue.intValue();
		double number = currentValue.doubleValue();
		double decimal = number - whole_number;

		decimal = Round(decimal, 2);			// Get rid of float errors.

		Double retValue;
		
		// Zero takes the negative branch, where a whole part of 0 steps to 0.01.
		if (number > 0)
		{
			// At .59 roll over to the next whole number
			if (decimal > 0.585 || decimal >= 0.59)
			{
								// if +12 then don't go up
				if (whole_number != 12)
					retValue = new Double(whole_number + 1);
				else
					retValue = currentValue;
			}
			else		// Just add in a hundredth.
				retValue = new Double(number + 0.01);
		}
		else		// Everything negative
		{
			// Increase with .41
			if (decimal == 0 || (decimal < 0.0 && decimal > -0.005))
			{
				// Example: -3.00 plus 0.41 gives -2.59, the highest minute value of the hour
				// above.
				if (whole_number == 0)		// Do .01 instead of .41
					retValue = new Double(whole_number + 0.01);
				else
					retValue = new Double(whole_number + 0.41);
			}
			else
			{
				// Increase and go to zero, or just add one
				if (decimal < -0.59)
				{
					if (whole_number == -12)
						retValue = new Double(whole_number + 0.59);
					else
						retValue = new Double(whole_number + 1);
				}
				else			// Count up .01
					retValue = new Double(number + 0.01);
			}
		}

		// Results can carry float error, such as 5.2099999; the next call rounds the fraction
		// before testing it.
		return retValue;
	}

	/**
	 * Return the previous value in a sequence of decreasing values.
	 * Begin with the value which is returned from	getValue().
	 *
	 * @see #getNextValue
	 * @return the previous <code>Object</code> in the sequence
	 * 		of values, or the current value if the sequence has
	 * 		already hit the smallest value it can.
	 */
	public Object getPreviousValue()
	{
		// Get the value and strip off whole number and the decimal
		Double currentValue = new Double(((Number) getValue()).doubleValue());
		int whole_number = currentValue.intValue();
		double number = currentValue.doubleValue();
		double decimal = number - whole_number;

		decimal = Round(decimal, 2);			// Get rid of float errors.
		
		Double retValue;

		if (number > 0)
		{
			// A positive whole value steps down to the .59 below it. Example: 5.00 gives 4.59.
			if (decimal == 0 || (decimal > 0.0 && decimal < 0.005))
			{
				retValue = new Double(whole_number - 0.41);
			}
			else
			{
				if (decimal > 0.595)
					retValue = new Double(whole_number + 0.59);
				else
					retValue = new Double(number - 0.01);
			}
		}
		else
		{
			// If around -.59 then do -1
			if (decimal <= -0.59 || (decimal < -0.585 && decimal > -0.594))
			{
				// Going past -12.59 is refused and the current value is returned; any other hour
				// goes from .59 down to the next whole number.
				if (whole_number != -12)
					retValue = new Double(whole_number - 1);
				else
					retValue = currentValue;
			}
			else
				retValue = new Double(number - 0.01);
		}
		
		return retValue;
	}
}
