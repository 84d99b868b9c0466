package com.ixrolio.fswitch.lib.ui;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//----------------------------------------------------------------------------

public class FieldPanel 
		extends		JPanel 
{
	/**
	 * Installed only by the range constructor. It beeps when getInt rejects the text on focus
	 * loss, but leaves the text as typed and does not hold focus.
	 */
	class IntegerValidation
			implements	FocusListener
	{	// FocusListener methods

		public void focusGained(FocusEvent e)
		{
		}

		/**
		 * Beep if the field doesn't hold an integer within range.
		 */
		public void focusLost(FocusEvent e)
		{
			try
			{
				getInt();
			}
			catch (NumberFormatException nfe)
			{
				Toolkit.getDefaultToolkit().beep();
			}
		}

	}

	// attributes

	JTextField	_field;
	/**
	 * These stay 0 under the width-only and suffix constructors, so getInt then accepts only 0.
	 */
	public int			_min;
	public int			_max;
		

	// construction

	/**
	 * Instantiate a field panel.
	 */
	public FieldPanel(int width)
	{
		// BoxLayout needs this panel as its target, so the layout can only be set after super
		// returns.
		super(null);
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		_field = new JTextField(width);
		add(_field);
	}

	/**
	 * Instantiate a field panel bounded by an integer range.
	 */
	public FieldPanel(int width, int min, int max, String text)
	{
		this(width);

		_min = min;
		_max = max;
		// Label text example: min 1, max 10, text "sec" gives " 1..10 sec"; with null text it
		// gives " 1..10".
		StringBuffer sb = new StringBuffer();
		sb.append(" ");
		sb.append(new StringBuffer()
				.append(min).append("..").append(max).toString());
		if (text != null)
		{
			sb.append(" ");
			sb.append(text);
		}
		add(new JLabel(sb.toString()));

		_field.addFocusListener(new IntegerValidation());
	}

	/**
	 * Instantiate a field panel containing a field and a trailing component.
	 */
	public FieldPanel(int width, JComponent suffix)
	{
		this(width);

		add(suffix);
	}

	public final JTextField getField()
	{
		return _field;
	}

	/**
	 * Get the integer in the field.
	 * If the field doesn't hold an integer within the range of this
	 * object, then a NumberFormatException() is thrown.  The description
	 * identifies the problem.
	 */
	public int getInt() throws NumberFormatException
	{
		int result;
		result = Integer.parseInt(_field.getText());
		
		// Both bounds are inclusive.
		if (result < _min || result > _max)
		{
			throw new NumberFormatException ("not in range");
		}

		return result;
	}

	/**
	 * Get the text in the field.
	 */
	public String getText()
	{
		return _field.getText();
	}
	
	// property access

	public void setEnabled(boolean setting)
	{
		// Covers every child, including the range label or suffix component.
		for (int i = getComponentCount() - 1; i >= 0; i--)
		{
			getComponent(i).setEnabled(setting);
		}
		super.setEnabled(setting);
	}

	/**
	 * Set the font for all member components.
	 */
	public void setFont(Font font)
	{
		super.setFont(font);
		// JPanel's constructor may call setFont before _field is assigned.
		if (_field != null)
		{
			_field.setFont(font);
		}
	}

	public void setText(String text)
	{
		_field.setText(text);
	}

}

//----------------------------------------------------------------------------
