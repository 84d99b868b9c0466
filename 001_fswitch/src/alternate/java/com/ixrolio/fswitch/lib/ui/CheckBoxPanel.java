/*
 * Check-box group built on GroupButtonPanel that keeps special entries mutually exclusive. A
 * leading "none" choice clears every other box, and a trailing "all" or "any" choice selects every
 * enabled box between them. Selecting an ordinary box clears "none", and clearing one clears "all"
 * or "any". Selections are reported as component indexes, either as an array or as an Array.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

//************************************************************************
public class CheckBoxPanel extends GroupButtonPanel implements ActionListener{
public CheckBoxPanel (String[][] choices, int gridWidth){
	super(choices, gridWidth);
	}
//************************************************************************
public CheckBoxPanel (String[][] choices){
	super(choices);
	}
//************************************************************************
boolean _none = false;
boolean _all = false;
public CheckBoxPanel (String[][] choices, int[] values, int gridWidth){
	this (choices, values, null, gridWidth);
	}
public CheckBoxPanel (String[][] choices, int[] values, String[] grayoutChoices, int gridWidth){
	super (choices, grayoutChoices, gridWidth);
	// "none" counts only as the first choice and only when its value is 0, while "all" or "any"
	// count only as the last choice. For example, choices none, a, b, all set both flags and
	// register listeners on all four boxes.
	if (values[0] == 0 && choices[0][0].compareTo("none") == 0) _none = true;
	if (choices[choices.length-1][0].compareTo("all") == 0 || choices[choices.length-1][0].compareTo("any") == 0) _all = true;
	// The panel listens to its own boxes only when a special entry exists.
	if (_none || _all) for (int i = 0; i < _components.length; i++) _components[i].addActionListener(this);
	}
//************************************************************************
public void actionPerformed (ActionEvent e){
	JToggleButton b = (JToggleButton)e.getSource();
	String s = b.getActionCommand();
	boolean sel = b.isSelected();
	if (s.compareTo("none") == 0) {
		if (sel) for (int i = 1; i < _components.length; i++) _components[i].setSelected(false);
		}
	else if (s.compareTo("all") == 0 || s.compareTo("any") == 0) {
		if (sel) {
			int i = 0;
			// Index 0 is the "none" box when present, so it is cleared and skipped. The loop stops
			// one short because the last box is "all" itself. Disabled boxes are cleared rather
			// than selected.
			if (_none) _components[i++].setSelected(false);
			for (; i < _components.length-1; i++) if (_components[i].isEnabled()) _components[i].setSelected(true); else _components[i].setSelected(false);
			}
		}
	else {
		if (sel) {if (_none) _components[0].setSelected(false);}
		else if (_all) _components[_components.length-1].setSelected(false);
		}
	}
//************************************************************************
//* hooks
//************************************************************************
public JToggleButton makeButton(String label, String action){
	JCheckBox b = new JCheckBox(label);
	b.setActionCommand(action);
	return b;
	}
//************************************************************************
public int[] getSelections(){
	// Counts the selected boxes first so the array is sized exactly, then fills it with their
	// indexes. With boxes 0 and 2 selected, the result is {0, 2}.
	int i, n = 0;
	for (i = 0; i < _components.length; i++) if (_components[i].isSelected()) n++;
	int[] set = new int[n];
	for (i=0,n=0; i < _components.length; i++) if (_components[i].isSelected()) set [n++] = i;
	return set;
	}
public Array getSelectedList(){
	Array a = new Array();
	for (int i = 0; i < _components.length; i++) if (_components[i].isSelected()) a.addElement(new Integer(i));
	return a;
	}

//************************************************************************
public void setFont(JToggleButton component, Font font) {
    if (this._components != null) {
        for (int i=0;i < this._components.length;i++){
            if (component.equals(this._components[i])) _components[i].setFont(font);
        }
    }
}

//************************************************************************
}
