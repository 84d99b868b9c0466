package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * FieldPanel is a uniform field panel, designed for use with numeric-type
 * fields.
 */
public class FieldPanel extends JPanel {
	/**
	 * The bundle is loaded when the class initializes; if it is absent, class loading fails with
	 * MissingResourceException before any panel can be built.
	 */
	static ResourceBundle _resources = java.util.ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

	/**
	 * The <code>JTextField</code> based component portion of this
	 * <code>FieldPanel</code>.
	 */
	JTextField _field;

    /**
     * Use this to get direct access to the text field portion
     * of the FieldPanel. Don't use this accessor to set the
     * text within the field. <i>Use setText instead</i>.
     */
    public final JTextField getField() { return _field; }

	/**
	 * Minimum range for which this <code>FieldPanel</code> will accept values.
	 */
	public long _min = -1;

	/**
	 * Maximum range for which this <code>FieldPanel</code> will accept values.
	 */
	public long _max = -1;


	/**
	 * When ranges are shown on this <code>FieldPanel</code>, or when the
	 * <code>FieldPanel</code> has min/max values, these are the units
	 * associated with this panel's values.
	 */
	String _units = null;

	/**
	 * If this <code>FieldPanel</code> will display range and/or units
	 * information, this field will be a non-null reference to the
	 * <code>JLabel</code> containing that information.
	 */
	JLabel _label = null;

	/**
	 * Return's the text entered by the user within the field.
	 */
	public String getText() { return _field.getText(); }

	/**
	 * Set's the text value stored within the field.
	 */
	public void setText(String s) { 
		_field.setText(s);
	}

	/**
	 * Static field used as the basis for performing number parsing.
	 */
	private static NumberFormat _nf = NumberFormat.getInstance();

	/**
	 * Create a uniform field panel with this much width
	 * within the <code>JTextField</code> contained within this
	 * <code>FieldPanel</code>.
	 */
	public FieldPanel(int width) {
		// BoxLayout needs the panel itself as its target, and `this` cannot be passed to the
		// superclass constructor, so the layout is set afterwards.
		super(null);
		setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
		
		// The text field is always added first, so it is always component 0 and sits left-most,
		// ahead of any label or extra component.
		_field = new JTextField(width);
		add(_field);
	}

	/**
    * Create a uniform field panel with this much width
    * within the <code>JTextField</code> contained within this
    * <code>FieldPanel</code>, and add an additional component to the
    * panel.
    */
	public FieldPanel(int width, JComponent c) {
		this(width);
		add(c);
	}

	/**
	 * Create a uniform field panel with this much width
	 * within the <code>JTextField</code> contained within this
	 * <code>FieldPanel</code>, followed by a label showing the range
	 * and units. The value is validated when the field loses focus.
	 *
	 * @param width The length of text that will be displayed at a time in this
	 * <code>JTextField</code>.
	 *
	 * @param min The minimum allowable value for this panel.
	 *
	 * @param max The maximum allowable value for this panel.
	 *
	 * @param units The units that this panel's value represents.
	 */
	public FieldPanel(int width, long min, long max, String units) {
		this(width);
		// _units must be set before setRange, which reads it to build the label text.
		_units = units;
		_label = new JLabel();
		// setRange only writes the label when the range differs from the current one. With the
		// initial -1/-1, setRange(-1, -1) leaves the label empty.
		setRange(min, max);
		add(_label);

		// Only the range constructors attach validation. The other constructors keep _min = _max =
		// -1, so getInt and getLong reject any value other than -1.
		_field.addFocusListener(new IntegerValidation());
	}

	/**
	 * Create a uniform field panel with this much width
	 * within the <code>JTextField</code> contained within this
	 * <code>FieldPanel</code>, and add an additional component to the
	 * panel. The text field is given a minimum width of:
    * <pre>
    *                <code>averageCharWidth*width</code>
    * </pre>
	 */
	public FieldPanel(int width, JComponent c, int averageCharWidth) {
		this(width);
		Dimension d = _field.getPreferredSize();
		// Only the width is overridden; the height stays the preferred height. For example, width
		// 10 and averageCharWidth 7 give a 70-pixel minimum.
		d.width = width*averageCharWidth;
		_field.setMinimumSize(d);
		add(c);
	}

	/**
	 * Create a uniform field panel with this much width
	 * within the <code>JTextField</code> contained within this
	 * <code>FieldPanel</code>. However, this panel will always be displayed
	 * with a width w, where:
	 * <pre>
	 *    <code>w = averageCharsWidth*(width+length(rangeLabel))</code>
    * </pre>
	 * In other words, the width of the non-editable label
	 * that prints ranges will be taken into consideration when calculating
	 * the textual size of this field.
	 *
	 * @param width The length of text that will be displayed at a time in this
	 * <code>JTextField</code>.
	 *
	 * @param min The minimum allowable value for this panel.
	 *
	 * @param max The maximum allowable value for this panel.
	 *
	 * @param units The units that this panel's value represents.
	 */
	public FieldPanel(int width, long min, long max, String units, int averageCharWidth) {
		this(width);
		_units = units;
		_label = new JLabel();
		setRange(min, max);
		add(_label);
		// The label is read only after setRange has filled it, so its length counts toward the
		// width.
		String s = _label.getText();

		Dimension d = getPreferredSize();
		int rangeLen = s.length();
		// This is the minimum size of the whole panel, not of the field. For example, width 5, a
		// 12-character label and averageCharWidth 7 give (5+12)*7 = 119.
		d.width = (width+rangeLen) * averageCharWidth;
		setMinimumSize(d);

		_field.addFocusListener(new IntegerValidation());
	}
	
	/**
	 * Validates the value when the field loses focus, ignoring
	 * any <code>SnmpException</code> raised by the validation.
	 */
	class IntegerValidation implements FocusListener {
		/**
		 * The parsed value and any SnmpException are both discarded, and the text in the field is
		 * left unchanged.
		 */
		public void focusLost(FocusEvent e) {
            try {
				getInt();
			} catch (SnmpException ex) { ; }
		}

        public void focusGained(FocusEvent e) {}
	}

	/**
	 * Verify and return the current value of the text field. It will be
	 * validated against the minumum and maximum range. If a valid integer is
	 * not returned or the value is outside the range, an exception will
	 * be thrown.
	 *
	 * @exception SnmpException Validate failed to correctly parse the value
	 * or the value is outside the range.
	 */
	public int getInt() throws SnmpException {
		int i=0;
		String s = _field.getText();
		s = s.trim();

        // getLong parses and range-checks first, so any text it rejects throws before the int
        // conversion below runs.
        long l = getLong();
        // The int conversion only runs for values that fit in an int. For example, "0x80000000" is
        // 2147483648, which exceeds Integer.MAX_VALUE, so it is rejected.
        if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
            s = s.toLowerCase();
            if (s.startsWith("0x")) {
                s = s.substring(2);
                i = Integer.parseInt(s,16);
            } else {
                try {
                    // NumberFormat stops at the first character it cannot use and truncates
                    // fractions. "12abc" yields 12 and "12.7" yields 12.
                    i = _nf.parse(_field.getText().trim()).intValue();
                }
                catch (ParseException pe) {
                    throw new SnmpException(pe.getMessage());
                } 
            }
        } else {
            String buf = _resources.getString("fieldpanel 1");
            final Object[] arguments = new Object[] { _field.getText(), new Long(Integer.MIN_VALUE), new Long(Integer.MAX_VALUE) };
            throw new SnmpException(MessageFormat.format(buf, arguments));
        }

		if (l < _min || l > _max) {
            String buf = _resources.getString("fieldpanel 1");
            final Object[] arguments = new Object[] { _field.getText(), new Long(_min), new Long(_max) };
            throw new SnmpException(MessageFormat.format(buf, arguments));
		}

		return i;
	}

	/**
	 * Verify and return the current value of the text field. It will be
	 * validated against the minumum and maximum range. If a valid integer is
	 * not returned or the value is outside the range, an exception will
	 * be thrown.
	 *
	 * @exception SnmpException Validate failed to correctly parse the value
	 * or the value is outside the range.
	 */
	public long getLong() throws SnmpException {
		long min = _min;
		long max = _max;
		long l = 0;

		String s = _field.getText();
		s = s.trim();

		/*
		 * Special parsing for hex strings.
		 */
		s = s.toLowerCase();
		if (s.startsWith("0x")) {
			s = s.substring(2);
			// Lowercasing lets "0X1F" take this branch too; "0x1f" parses to 31.
			try { l = Long.parseLong(s,16); }
			catch (NumberFormatException nfe) { throw new SnmpException(nfe.getMessage()); }
		} else {
			// The result depends on the default locale; in an English locale "1,000" parses to
			// 1000.
			try { l = _nf.parse(_field.getText().trim()).longValue(); }
			catch (ParseException pe) { throw new SnmpException(pe.getMessage()); }
		}

		if (l < min || l > max) {
            String buf = _resources.getString("fieldpanel 1");
            // The message arguments are the raw text, the minimum and the maximum, in that order.
            final Object[] arguments = new Object[] { _field.getText(), new Long(_min), new Long(_max) };
            throw new SnmpException(MessageFormat.format(buf, arguments));
		}

		return l;
	}
	/**
    * Enable or disable all components of the FieldPanel.
	 */ 
	public void setEnabled(boolean x) {
		// This covers every child: the field, plus the range label or the extra component when
		// present.
		for (int i=getComponentCount()-1;i>=0;i--) {
			Component c = getComponent(i);
			c.setEnabled(x);
		}
		super.setEnabled(x);
	}

	/**
    * Set the font for the panel and its text field.
	 */
	public void setFont(Font f) {
		super.setFont(f);
		// JPanel's constructor can call setFont through the look and feel before _field is
		// assigned, so _field may still be null here.
		if (_field != null) _field.setFont(f);
	}

	/**
	 * Update the range values in the existing <code>JLabel</code> used for
	 * prompting the user for the range.
	 *
	 * @param min The minimum integer value for this field.
	 *
	 * @param max The maximum integer value for this field.
	 */
	public void setRange(long min, long max) {
		if ((_min != min) || (_max != max)) {
			_min = min;
			_max = max;
			if (_label != null) {
                String range_form = _resources.getString("fieldpanel 2");
                final Object[] arguments = new Object[] { new Long(min), new Long(max) };
                String label = MessageFormat.format(range_form, arguments);
                
                if (_units != null) {
                    String units_form = _resources.getString("fieldpanel 3");
                    final Object[] arguments2 = new Object[] { label, _units };
                    label = MessageFormat.format(units_form, arguments2);
                }
                _label.setText(label);
            }
		}
	  }		

}
