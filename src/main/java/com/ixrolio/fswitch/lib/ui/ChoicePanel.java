/*
 * Etched panel with a combo box of choices on the top row and, below it, a text field for a
 * numeric value beside a Browse button. Browse clicks go to the listener passed in. getChoice
 * returns the selected string and getValue parses the field as a number formatted for the default
 * locale.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

//************************************************************************
public class ChoicePanel extends JPanel{
public ChoicePanel (String[] choices, ActionListener listener){
	super();
	setBorder(BorderFactory.createEtchedBorder());
	setLayout(new GridBagLayout());

	_comboBox = new JComboBox<>(choices);
	_valueField = new JTextField();
	_browseButton = new JButton("Browse...");
	// Only the Browse button gets the listener; combo and field changes are read later through the
	// getters.
	_browseButton.addActionListener(listener);

	DialogUtil.constrain(this,_comboBox,new GridBagConstraints(),0,0,1.0,0.0,2,17);
	DialogUtil.constrain(this,_valueField,new GridBagConstraints(),0,1,1.0,0.0,2,17);
	DialogUtil.constrain(this,_browseButton,new GridBagConstraints(),1,1,1.0,0.0,2,17);
	}
//************************************************************************
public String getChoice (){
	return (String) _comboBox.getSelectedItem();
	}
//************************************************************************
public void setChoice (int choice){
	_comboBox.setSelectedIndex(choice);
	}
//************************************************************************
public int getValue (){
	int value;
	try {
		java.text.NumberFormat nf = NumberFormat.getInstance();
		// NumberFormat parses the leading number in the default locale, so "1,234" gives 1234 in
		// an English locale and "12abc" gives 12. intValue truncates fractions, so "3.9" gives 3.
		value = nf.parse(_valueField.getText()).intValue();
		}
	catch (ParseException pe) { value = 0; }
	return value;
	}
//************************************************************************
public void setValue (String value){
	_valueField.setText(value);
	}
//************************************************************************
//* Gets
//************************************************************************
public JButton getBrowseButton(){ return _browseButton; }
public JTextField getValueComponent(){ return _valueField; }
public JComboBox getComboBoxComponent(){ return _comboBox; }
//************************************************************************
//* Instance Objects
//************************************************************************
JComboBox _comboBox;
JTextField _valueField;
JButton _browseButton;
//************************************************************************
}
