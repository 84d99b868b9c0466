/*
 * A base panel that shows one toggle button per label and gives access to their selection by index
 * or by label. Every constructor leads into the package-private one that takes parallel label and
 * action-command arrays. The String[][] forms split label and command pairs into those arrays with
 * column. Subclasses change the button type by overriding makeButton(String); the constructor
 * calls it before the subclass's own field initializers run. The order of _components follows the
 * labels and is the index every accessor uses.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class GroupButtonPanel
	extends JPanel
{
	public static final int GRID_WIDTH = 3;

	JToggleButton _components[];

	public GroupButtonPanel(String labels[])
	{
		this(labels, GRID_WIDTH);
	}

	public GroupButtonPanel(String labels[], int gridWidth)
	{
		this(labels, null, gridWidth);
	}

	public GroupButtonPanel(String labels[], String title)
	{
		this(labels, null, GRID_WIDTH, title);
	}

	public GroupButtonPanel(String labels[], int gridWidth, String title)
	{
		this(labels, null, gridWidth, title);
	}

	public GroupButtonPanel(String labels[], String disable[], int gridWidth)
	{
		this(labels, disable, gridWidth, null);
	}

	public GroupButtonPanel(String labels[], String disable[], int gridWidth, String title)
	{
		// Labels double as action commands here, so disable entries are matched against the
		// labels.
		this(labels, labels, disable, gridWidth, title);
	}

	/**
	 * choices[i][0] is the label and choices[i][1] the action command of button i; grayout
	 * entries are compared against the action command.
	 */
	public GroupButtonPanel(String choices[][])
	{
		this(choices, GRID_WIDTH);
	}

	public GroupButtonPanel(String choices[][], int gridWidth)
	{
		this(choices, null, gridWidth);
	}

	public GroupButtonPanel(String choices[][], String grayout[], int gridWidth)
	{
		this(column(choices, 0), column(choices, 1), grayout, gridWidth, null);
	}

	GroupButtonPanel(String labels[], String actions[], String disable[], int gridWidth, String title)
	{
		setBorder(title == null ? BorderFactory.createEtchedBorder() : BorderFactory.createTitledBorder(title));
		// Labels that fit within gridWidth sit in one horizontal row. More labels go in a
		// GridLayout of gridWidth columns, so 7 labels at width 3 fill three rows.
		if ( labels.length <= gridWidth )
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		else
			setLayout(new GridLayout(-1, gridWidth));

		_components = new JToggleButton[labels.length];
		for ( int i = 0 ; i < labels.length ; i++ )
		{
			_components[i] = makeButton(labels[i], actions[i]);
			if ( disable != null )
			{
				for ( int d = 0 ; d < disable.length ; d++ )
				{
					// Disable entries must equal an action command exactly; entries that match
					// nothing are ignored.
					if ( actions[i].compareTo(disable[d]) == 0 )
					{
						_components[i].setEnabled(false);
						break;
					}
				}
			}
			add(_components[i]);
		}
	}

	public JToggleButton makeButton(String label)
	{
		return new JToggleButton(label);
	}

	public JToggleButton makeButton(String label, String action)
	{
		JToggleButton b = makeButton(label);
		b.setActionCommand(action);
		return b;
	}

	static String[] column(String choices[][], int c)
	{
		// Every row of choices must have an element at index c.
		String col[] = new String[choices.length];
		for ( int i = 0 ; i < choices.length ; i++ )
			col[i] = choices[i][c];
		return col;
	}

	/**
	 * Enabling the panel also re-enables buttons that the disable list switched off at
	 * construction.
	 */
	public void setEnabled(boolean enabled)
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			_components[i].setEnabled(enabled);
		super.setEnabled(enabled);
	}

	public final JToggleButton getButton(int i)
	{
		// An index past the end gives null instead of an exception.
		if ( i < _components.length )
			return _components[i];
		return null;
	}
	public JToggleButton getButton(String label)
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].getText().equals(label) )
				return _components[i];
		return null;
	}
	public JToggleButton getButtonIgnoreCase(String label)
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].getText().compareToIgnoreCase(label) == 0 )
				return _components[i];
		return null;
	}
	/**
	 * Returns the lowest selected index, or -1 when nothing is selected; for check boxes any later
	 * selections are not reported.
	 */
	public int getSelected() {
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].isSelected() )
				return i;
		return -1;
	}
	/**
	 * Disabled buttons and indexes past the end are ignored silently, and other buttons are not
	 * cleared here.
	 */
	public final void setSelected(int i)
	{
		if ( i < _components.length )
			if ( _components[i].isEnabled() )
				_components[i].setSelected(true);
	}
	/**
	 * Every button whose text matches is selected, not only the first.
	 */
	public final void setSelected(String label)
	{
		for ( int i = 0 ; i < _components.length ; i++ )
		{
			if ( _components[i].getText().equals(label) )
				setSelected(i);
		}
	}
	public void clearSelection()
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			_components[i].setSelected(false);
	}
	public void setFont(Font font)
	{
		if ( _components != null )
			for ( int i = 0 ; i < _components.length ; i++ )
				_components[i].setFont(font);
	}

	/**
	 * Item listeners also hear selection changes made in code, not only clicks.
	 */
	public void addChangeListener(ItemListener listener)
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			_components[i].addItemListener(listener);
	}

	/**
	 * Compares Font references, so the panel counts as changed only when some button holds the
	 * exact object returned by getChangeFont.
	 */
	public boolean isChanged()
	{
		for ( int i = 0 ; i < _components.length ; i++ )
			if ( _components[i].getFont() == ChangedCellRenderer.getChangeFont() )
				return true;
		return false;
	}

}
