/*
 * Stacks a combo box of fixed labels above a free text field; the selected label and the typed
 * number are read independently.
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

    public ChoicePanel (String[] labels) {

	setBorder(BorderFactory.createEtchedBorder());
	setLayout(new GridLayout(2, 1));
	_comboBox = new JComboBox (labels);
	_valueField = new JTextField ();
	add (_comboBox);
	add (_valueField);
    }


    public String getChoice () {
	return (String) _comboBox.getSelectedItem();
    }

    public void setChoice (int position) {
	_comboBox.setSelectedIndex(position);
    }


    /**
     * Parses the text with the default-locale NumberFormat and truncates with intValue, so "3.7"
     * gives 3; empty or non-numeric text yields 0, while text that starts with a number, such as
     * "12ab", gives 12.
     */
    public int getValue () {
	 int valueField;
         try {
             valueField = NumberFormat.getInstance().parse(_valueField.getText()).intValue();
	 
         }
         catch (ParseException event) {
             valueField = 0;
         }

	 return valueField;  
    }

    public void setValue (String string) {
	_valueField.setText( string );
    }
}
