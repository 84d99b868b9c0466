/*
 * A check-box group that can treat a leading "none" box and a trailing "all" or "any" box as
 * exclusive with the rest. Only the constructor taking val detects these labels. When either is
 * present, it registers the panel as action listener on every box, and actionPerformed then sets
 * or clears the other boxes to match. getSelections and getSelectedList report the checked indexes
 * in ascending order.
 */
package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class CheckBoxPanel
	extends GroupButtonPanel
	implements ActionListener
{
	public CheckBoxPanel(String labels[], int gridWidth)
	{
		super(labels, gridWidth);
	}

	public CheckBoxPanel(String labels[])
	{
		super(labels);
	}

	boolean _none = false;
	boolean _all  = false;

	public CheckBoxPanel(String labels[], int val[], int gridWidth)
	{
		this(labels, val, null, gridWidth);
	}

	public CheckBoxPanel(String labels[], int val[], String disable[], int gridWidth)
	{
		super(labels, disable, gridWidth);

		// The "none" flag needs both val[0] equal to 0 and the exact label, so labels
		// {"none","a","b","all"} with val {0,...} set both flags; an empty val array throws here.
		if ( val[0] == 0 && labels[0].compareTo("none") == 0 )
			_none = true;
		if ( labels[labels.length - 1].compareTo("all") == 0 ||
		     labels[labels.length - 1].compareTo("any") == 0 )
			_all = true;

		if ( _none || _all )
		{
			for ( int i = 0 ; i < _components.length ; i++ )
				_components[i].addActionListener(this);
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		JToggleButton button = (JToggleButton) e.getSource();
		String        cmd    = button.getActionCommand();
		boolean selected     = button.isSelected();

		// Checking "none" unchecks every other box, including "all"; unchecking it changes
		// nothing. The setSelected calls fire item events but not action events, so they do not
		// re-enter this handler.
		if ( cmd.compareTo("none") == 0 )
		{
			if ( selected )
			{
				for ( int i = 1 ; i < _components.length ; i++ )
					_components[i].setSelected(false);
			}
		}
		else if ( cmd.compareTo("all") == 0 || cmd.compareTo("any") == 0 )
		{
			if ( selected )
			{
				int i = 0;
				if ( _none )
				{
					i++;
					_components[0].setSelected(false);
				}
				// The loop stops before the last box, the "all" box itself; with none,a,b,all it
				// covers indexes 1 and 2, and disabled boxes are forced off.
				for ( ; i < _components.length - 1 ; i++ )
				{
					if ( _components[i].isEnabled() )
						_components[i].setSelected(true);
					else
						_components[i].setSelected(false);
				}
			}
		}
		else
		{
			// Checking an ordinary box clears "none", and unchecking one clears "all" because not
			// every box is now checked.
			if ( selected )
			{
				if ( _none )
					_components[0].setSelected(false);
			}
			else
			{
				if ( _all )
					_components[_components.length - 1].setSelected(false);
			}
		}
	}

	public JToggleButton makeButton(String label)
	{
		return new JCheckBox(label);
	}
	public int[] getSelections()
	{
		// Two passes, one to size the array and one to fill it: boxes 0 and 2 checked give {0, 2}.
		int cnt = 0;
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].isSelected() )
				cnt++;
		int ret[] = new int[cnt];
		cnt = 0;
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].isSelected() )
				ret[cnt++] = i;
		return ret;
	}

	public Array getSelectedList()
	{
		Array list = new Array();
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].isSelected() )
				list.addElement(new Integer(i));
		return list;
	}

	/**
	 * The font is applied only when the given button is one of this panel's boxes.
	 */
	public void setFont(JToggleButton button, Font font)
	{
		if ( _components != null )
			for ( int i = 0 ; i < _components.length ; i++ )
				if ( button.equals(_components[i]) )
					_components[i].setFont(font);
	}
}
