/*
 * Holds a string, an index and an action listener fixed at construction, plus a button that is
 * attached later through setButton. The button field starts null, so getButton returns null until
 * a button has been set.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ActionListener;

import javax.swing.JButton;

//************************************************************************
public class BrowserObject {
//************************************************************************
public BrowserObject (String var, int index, ActionListener actionListener){
	// Stores the arguments as given, with no null checks.
	_var = var;
	_index = index;
	_actionListener = actionListener;
	}
//************************************************************************
public String getVar(){return _var;}
//************************************************************************
public int getIndex(){return _index;}
//************************************************************************
public ActionListener getActionListener(){return _actionListener;}
//************************************************************************
public JButton getButton(){return _button;}
//************************************************************************
public void setButton(JButton button){
	_button = button;
	}
//************************************************************************
String _var;
ActionListener _actionListener;
int _index;
/**
 * Remains null until setButton is called, and setButton accepts null to detach the button again.
 */
JButton _button = null;
//************************************************************************
}
