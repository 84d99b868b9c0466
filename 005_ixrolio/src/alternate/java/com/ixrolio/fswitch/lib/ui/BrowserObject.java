/*
 * Holds a string, an index and an ActionListener fixed at construction, plus a button that can be
 * attached afterwards; every accessor returns the stored reference.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Stores the browser information to reconstruct the menu.
 * when command is pressed.
 */
public class BrowserObject
{
	String _var;
	ActionListener _actionListener;
	int _index;
	/**
	 * Null until setButton runs, so getButton may return null.
	 */
	JButton _button = null;

	public BrowserObject( String var, int index, ActionListener actionListener )
	{
		_var = var;
		_index = index;
		_actionListener = actionListener;
	}

	public String getVar()
	{
		return _var;
	}

	public int getIndex()
	{
		return _index;
	}

	public ActionListener getActionListener()
	{
		return _actionListener;
	}

	public JButton getButton()
	{
		return _button;
	}

	public void setButton( JButton button )
	{
		_button = button;
	}
}
