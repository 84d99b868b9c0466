/*
 * A radio-button form of the group panel whose buttons all join one ButtonGroup, so selecting one
 * deselects the others.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class RadioButtonPanel
	extends GroupButtonPanel
{
	ButtonGroup _bg = new ButtonGroup();

	public RadioButtonPanel(String labels[])
	{
		this(labels, GRID_WIDTH);
	}

	public RadioButtonPanel(String labels[], int gridWidth, ItemListener listener)
	{
		this(labels, gridWidth);
		addChangeListener(listener);
	}

	public RadioButtonPanel(String labels[], int gridWidth)
	{
		super(labels, gridWidth);
		for ( int i = 0 ; i < _components.length ; i++ )
			_bg.add(_components[i]);
	}

	public JToggleButton makeButton(String label)
	{
		return new JRadioButton(label);
	}
	/**
	 * A grouped button cannot be switched off while its group holds it as the selection. Each
	 * button is therefore removed, cleared and then re-added.
	 */
	public void clearSelection()
	{
		for ( int i = 0 ; i < _components.length ; i++ )
		{
			_bg.remove(_components[i]);
			_components[i].setSelected(false);
		}
		for ( int i = 0 ; i < _components.length ; i++ )
			_bg.add(_components[i]);
	}

}
