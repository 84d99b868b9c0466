/*
 * Radio-button panel with one extra unlabeled check box added after the buttons. The box's state
 * can be read or set, and the box itself can be fetched to attach listeners.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

//************************************************************************
public class CheckRadioButtonPanel extends RadioButtonPanel{
//************************************************************************
public CheckRadioButtonPanel (String[][] choices, int gridWidth){
	super(choices, gridWidth);
	// Added after super() returns, so the check box follows anything the superclass constructor
	// added.
	add(_check);
	}
public CheckRadioButtonPanel (String[][] choices){
	super(choices, choices.length);
	add(_check);
	}
public CheckRadioButtonPanel (String[][] choices, int gridWidth, ItemListener listener){
	super(choices, gridWidth, listener);
	add(_check);
	}
//************************************************************************
public boolean isCheckBoxSelected()   {
	return _check.isSelected();
	}
//************************************************************************
public void setCheckBoxSelected(boolean selected) {
	_check.setSelected(selected);
	}
//************************************************************************
public JCheckBox getCheckBox() {
	return _check;
	}
//************************************************************************
JCheckBox _check = new JCheckBox ();
//************************************************************************

}
