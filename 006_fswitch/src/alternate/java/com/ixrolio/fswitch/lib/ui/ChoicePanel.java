/*
 * A bordered panel with a combo box of choices in the top row and a free-text number field below
 * it; callers read the chosen string and the field's integer.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.GridLayout;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChoicePanel extends JPanel {

    JComboBox _comboBox;

    JTextField _valueField;

    public ChoicePanel(String[] choices) {
	this.setBorder(BorderFactory.createEtchedBorder());
	this.setLayout(new GridLayout(2, 1));

	_comboBox = new JComboBox(choices);

	_valueField = new JTextField();

	add(_comboBox);
	add(_valueField);
    }

    public String getChoice() {
	return (String) _comboBox.getSelectedItem();
    }

    public int getValue() {
	try {
	    // NumberFormat parses from the start of the text in the default locale, and intValue drops
	    // any fraction, so "3.7" gives 3 and "12abc" gives 12; text with no leading number throws
	    // and yields 0.
	    return NumberFormat.getInstance()
		    .parse(_valueField.getText()).intValue();
	} catch (ParseException px) {
	    // unparsable input falls back to 0
	}
	
	return 0;
    }

    public void setChoice(int index) {
	_comboBox.setSelectedIndex(index);
    }

    public void setValue(String s) {
	_valueField.setText(s);
    }

}
