package com.ixrolio.fswitch.lib.ui;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

//----------------------------------------------------------------------------

public class GroupButtonPanel
		extends			JPanel 
{	// constants
	
	public static final int GRID_WIDTH = 3;

	// attributes

	/**
	 * Panel contents.
	 */
	JToggleButton[]		_components;

	// construction

	/**
	 * Instantiate a GroupButtonPanel.
	 * Horizontal box layout is used if the number of buttons is <= 
	 * GRID_WIDTH.
	 * Grid layout with GRID_WIDTH columns is used if the number of
	 * buttons > GRID_WIDTH.
	 *
	 * @param elements		Array of button labels
	 */
	public GroupButtonPanel(String[] elements)
	{
		this(elements, GRID_WIDTH);
	}

	/**
	 * Instantiate a GroupButtonPanel.
	 * Horizontal box layout is used if the number of buttons is <= gridWidth.
	 * Grid layout with gridWidth columns is used when the number of buttons
	 * > gridWidth.
	 *
	 * @param elements		Array of button labels
	 * @param gridWidth		Number of buttons per row on multi-row panels
	 */
	public GroupButtonPanel(String[] elements, int gridWidth)
	{
		setBorder(BorderFactory.createEtchedBorder());
		// Example: 3 labels with width 3 give one box row. 4 labels use the grid, where the
		// non-positive row count lets GridLayout derive the rows: 2 rows of 3 columns.
		if (elements.length <= gridWidth)
		{
			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		}
		else
		{
			setLayout(new GridLayout(-1, gridWidth));
		}
		_components = new JToggleButton[elements.length];

		for (int i = 0; i < elements.length; i++)
		{
			// makeButton runs during construction, so an override runs before the subclass's own
			// fields are initialised.
			_components[i] = makeButton(elements[i]);
			add(_components[i]);
		}
	}

	/**
	 * Add a change listener to the group.
	 *
	 * @param l		ItemListener to add
	 */
	public void addChangeListener(ItemListener l)
	{
		for (int i = 0; i < _components.length; i++)
		{
			_components[i].addItemListener(l);
		}
	}

	/**
	 * Clear the selection of all buttons.
	 */
	public void clearSelection()
	{
		for (int i = 0; i < _components.length; i++)
		{
			_components[i].setSelected(false);
		}
	}

	/**
	 * Get the button at index.
	 *
	 * @param index		index of button to return
	 * @return		JToggleButton at index
	 */
	public final JToggleButton getButton(int index)
	{
		// Only the upper bound is checked. An index past the end gives null, while a negative
		// index, such as getSelected's -1, throws.
		if (index < _components.length)
		{
			return _components[index];
		}

		return null;
	}

	/**
	 * Get the button with matching label.
	 *
	 * @param label		String containing text of button to find
	 * @return		JToggleButton or null if not found
	 */
	public JToggleButton getButton(String label)
	{
		for (int i = 0; i < _components.length; i++)
		{
			if (_components[i].getText().equals(label))
			{
				return _components[i];
			}
		}
		return null;
	}

	/**
	 * Get the index of the button selected.
	 *
	 * @return		the index of the button selected in 0..#_components
	 *			or -1 if none selected
	 */
	public int getSelected()
	{
		// Returns the lowest selected index when several buttons are selected.
		for (int i = 0; i < _components.length; i++)
		{
			if (_components[i].isSelected())
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * @return true if the component is rendered using a changed font
	 * @see ChangedCellRenderer#getChangeFont
	 */
	public boolean isChanged()
	{
		for (int i = 0; i < _components.length; i++)
		{
			// Identity comparison with the shared change font, not equality.
			if (_components[i].getFont() == ChangedCellRenderer.getChangeFont())
			{
				return true;
			}
		}

		return false;
	}

	
	// creation

	/**
	 * Create the button for a label; subclasses may return other
	 * JToggleButton types.
	 */
	public JToggleButton makeButton(String label)
	{
		return new JToggleButton(label);
	}

	// property access
	
	/**
	 * Enable or disable all member buttons.
	 */
	public void setEnabled(boolean enabled)
	{
		for (int i = 0; i < _components.length; i++)
		{
			_components[i].setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}

	/**
	 * Set the font for all member components.
	 */
	public void setFont(Font font)
	{
		// JPanel's constructor may call setFont before _components is assigned. The panel's own
		// font is left unchanged.
		if (_components != null)
		{
			for (int i = 0; i < _components.length; i++)
			{
				_components[i].setFont(font);
			}
		}
	}

	/**
	 * Set the button at index as selected.
	 */
	public final void setSelected(int index)
	{
		// Only selects; other buttons change only through any group they belong to. Indexes past
		// the end are ignored.
		if (index < _components.length)
		{
			_components[index].setSelected(true);
		}
	}

	/**
	 * Select the button matching label.
	 */
	public final void setSelected(String label)
	{
		for (int i = 0; i < _components.length; i++)
		{
			// Every button with this label is selected, not just the first.
			if (_components[i].getText().equals(label))
			{
				setSelected(i);
			}
		}
	}

}

//----------------------------------------------------------------------------
