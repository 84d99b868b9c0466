/*
 * Shows a switch's ports as a grid of toggle buttons. Each row is one slot (card) and each column
 * one port, with a row label in grid column 0 and port n in grid column n. Either setSlotMembers
 * overload creates buttons and labels lazily and records the layout in one of two modes: per-slot
 * port counts or per-slot port bitmasks. The bulk reset, enable and select methods pick their loop
 * from whichever mode is active. Button positions map to interface indexes through IfIndexIf, so
 * colours and selections can be read out as PortSet bitfields and applied back from them.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class PortPanel extends JPanel
{
/**
 * Upper bounds of the grid: slots 1 to 17 and ports 1 to 48. A layout array passed to
 * setSlotMembers must have at most MAXROWS entries.
 */
public static final int MAXROWS = 17;
public static final int MAXCOLS = 48;

public static Font _Font = new Font("Dialog", Font.PLAIN, 10);

/**
 * Indexed [slot][port], both from 0. An entry stays null until a layout first shows that port, and
 * after that the button is kept and only hidden or shown.
 */
JToggleButton[][] _buttons;
JComponent[] _titles;
/**
 * Port count per slot for count mode; null until setSlotMembers(int[]) runs.
 */
int[] _slotMembers;
/**
 * Port bitmask per slot, with bit n for port n+1. When non-null it takes priority over
 * _slotMembers in the bulk methods, and setSlotMembers(int[]) sets it back to null.
 */
long[] _slotPorts;

public PortPanel()
{
	super(new GridBagLayout());
	_buttons = new JToggleButton[MAXROWS][MAXCOLS];
	_titles = new JComponent[MAXROWS];
	setBorder(BorderFactory.createEtchedBorder());
}

/**
 * The label is the 1-based port number. Numbers 1 to 9 get a trailing space, so col 0 gives "1 "
 * and col 9 gives "10", all two characters.
 */
JToggleButton createButton(int col)
{
	String name = String.valueOf(col + 1);
	if (col < 9)
		name += " ";
	return new JToggleButton(name);
}

public JToggleButton getButton(int row, int col)
{
	return _buttons[row][col];
}

/**
 * Returns three sets built from button backgrounds: index 0 holds yellow and green ports, index 1
 * only green ports, and index 2 red ports. Disabled, hidden and missing buttons are left out, and
 * other colours add nothing.
 */
public PortSet[] getColoredSets(IfIndexIf node)
{
	PortSet[] colorSets = {
		null, null, null
	};
	for (int c = 0; c < colorSets.length; c++)
		colorSets[c] = new PortSet(new byte[PortSet.MAX_PORTSET], node);
	for (int x = 0; x < MAXROWS; x++)
	{
		for (int y = 0; y < MAXCOLS; y++)
		{
			Component jtb = _buttons[x][y];
			if (jtb == null || !jtb.isEnabled() || !jtb.isVisible())
				continue;
			// Grid indexes are 0-based while nameToIfIndex takes a 1-based slot and port, so
			// button [0][4] is looked up as slot 1, port 5.
			int ifindex = node.nameToIfIndex(x + 1, y + 1);
			Color color = jtb.getBackground();
			if (color == Color.yellow)
				colorSets[0].setBit(ifindex);
			else if (color == Color.green)
			{
				// Green goes into both set 0 and set 1, so set 1 is always a subset of set 0.
				colorSets[0].setBit(ifindex);
				colorSets[1].setBit(ifindex);
			}
			else if (color == Color.red)
				colorSets[2].setBit(ifindex);
		}
	}
	return colorSets;
}

/**
 * Builds a fresh label on each call; row 0 gives "1/ ".
 */
public JComponent getRowTitle(int row)
{
	return new JLabel((row + 1) + "/ ");
}

/**
 * Collects ports whose buttons are selected, enabled and visible into a set of MAX_PORTSET bytes.
 * Before any layout every entry is null, so the set comes back empty.
 */
public PortSet getSelectedSet(IfIndexIf node)
{
	PortSet portSet = new PortSet(new byte[PortSet.MAX_PORTSET], node);
	for (int x = 0; x < MAXROWS; x++)
	{
		for (int y = 0; y < MAXCOLS; y++)
		{
			JToggleButton jtb = _buttons[x][y];
			if (jtb == null)
				continue;
			if (jtb.isSelected() && jtb.isEnabled() && jtb.isVisible())
				portSet.setBit(node.nameToIfIndex(x + 1, y + 1));

		}
	}
	return portSet;
}

/**
 * Restores the panel's own background on every existing button of the active layout, enabled or
 * not. Does nothing if no layout has been set.
 */
public void resetColor()
{
	if (_slotPorts != null)
	{
		resetColorAll();
		return;
	}
	if (_slotMembers == null)
		return;
	// Count mode walks only the first _slotMembers[x] columns, which are the visible ports of that
	// slot.
	for (int x = 0; x < _slotMembers.length; x++)
		for (int y = 0; y < _slotMembers[x]; y++)
			if (_buttons[x][y] != null)
				_buttons[x][y].setBackground(this.getBackground());

}

/**
 * Works like resetColor() but skips disabled and hidden buttons.
 */
public void resetColor(Color color)
{
	if (_slotPorts != null)
	{
		resetColorAll(color);
		return;
	}
	if (_slotMembers == null)
		return;
	for (int x = 0; x < _slotMembers.length; x++)
		for (int y = 0; y < _slotMembers[x]; y++)
		{
			JToggleButton jtb = _buttons[x][y];
			if (jtb != null && jtb.isEnabled() && jtb.isVisible())
				jtb.setBackground(color);
		}

}

/**
 * Walks all 48 columns of each slot covered by _slotPorts, which must be non-null.
 */
public void resetColorAll()
{
	for (int x = 0; x < _slotPorts.length; x++)
		for (int y = 0; y < MAXCOLS; y++)
			if (_buttons[x][y] != null)
				_buttons[x][y].setBackground(this.getBackground());

}

public void resetColorAll(Color color)
{
	for (int x = 0; x < _slotPorts.length; x++)
		for (int y = 0; y < MAXCOLS; y++)
		{
			JToggleButton jtb = _buttons[x][y];
			if (jtb != null && jtb.isEnabled() && jtb.isVisible())
				jtb.setBackground(color);
		}

}

/**
 * PortSet bits are 1-based, so bit c+1 stands for ifIndex c. Each set ifIndex is mapped back to a
 * 0-based card and port, and entries outside the 17 by 48 grid are skipped. Only enabled, visible
 * buttons change colour.
 */
public void setColor(PortSet ps, Color color)
{
	int max = ps.size();
	for (int c = 0; c < max; c++)
	{
		if (!ps.getBit(c + 1))
			continue;
		int card = ps._node.ifIndex2Card(c) - 1;
		int port = ps._node.ifIndex2Port(c) - 1;
		if (card < 0 || card >= MAXROWS || port < 0 || port >= MAXCOLS)
			continue;
		JToggleButton jtb = _buttons[card][port];
		if (jtb != null && jtb.isEnabled() && jtb.isVisible())
			jtb.setBackground(color);
	}

}

public void setEnableRow(int row, boolean enabled)
{
	for (int x = 0; x < MAXCOLS; x++)
		if (_buttons[row][x] != null)
			_buttons[row][x].setEnabled(enabled);

}

/**
 * Unlike setColor, this also changes hidden buttons. Disabling a port also restores the panel
 * background, so no colour is left on a disabled port.
 */
public void setEnabled(PortSet ps, boolean enabled)
{
	int max = ps.size();
	for (int c = 0; c < max; c++)
	{
		if (!ps.getBit(c + 1))
			continue;
		int card = ps._node.ifIndex2Card(c) - 1;
		int port = ps._node.ifIndex2Port(c) - 1;
		if (card < 0 || card >= MAXROWS || port < 0 || port >= MAXCOLS)
			continue;
		JToggleButton jtb = _buttons[card][port];
		if (jtb != null)
		{
			jtb.setEnabled(enabled);
			if (!enabled)
				jtb.setBackground(this.getBackground());
		}
	}

}

/**
 * Acts on the port buttons of the active layout, not on the panel itself. Disabling also clears
 * their colour.
 */
public void setEnabled(boolean enabled)
{
	if (_slotPorts != null)
	{
		setEnabledAll(enabled);
		return;
	}
	for (int x = 0; x < _slotMembers.length; x++)
		for (int y = 0; y < _slotMembers[x]; y++)
			if (_buttons[x][y] != null)
			{
				_buttons[x][y].setEnabled(enabled);
				if (!enabled)
					_buttons[x][y].setBackground(this.getBackground());
			}

}

/**
 * Only buttons whose bit is set in their slot's mask are touched; for mask 0b101 that is ports 1
 * and 3.
 */
public void setEnabledAll(boolean enabled)
{
	for (int x = 0; x < _slotPorts.length; x++)
		for (int y = 0; y < MAXCOLS; y++)
			if (_buttons[x][y] != null && (_slotPorts[x] & (1l << y)) > 0)
			{
				_buttons[x][y].setEnabled(enabled);
				if (!enabled)
					_buttons[x][y].setBackground(this.getBackground());
			}

}

/**
 * The row index is 0-based; disabled and hidden buttons keep their colour.
 */
public void setRowColor(int row, Color color)
{
	for (int c = 0; c < MAXCOLS; c++)
	{
		JToggleButton jtb = _buttons[row][c];
		if (jtb == null)
			continue;
		if (jtb.isEnabled() && jtb.isVisible())
			jtb.setBackground(color);
	}

}


/**
 * Only turns buttons on, and ports not in ps keep their current state, so call setSelected(false)
 * first to replace a selection. Disabled buttons are selected too.
 */
public void setSelected(PortSet ps)
{
	int max = ps.size();
	for (int c = 0; c < max; c++)
	{
		if (!ps.getBit(c + 1))
			continue;
		int card = ps._node.ifIndex2Card(c) - 1;
		int port = ps._node.ifIndex2Port(c) - 1;
		if (card < 0 || card >= MAXROWS || port < 0 || port >= MAXCOLS)
			continue;
		if (_buttons[card][port] != null)
			_buttons[card][port].setSelected(true);
	}

}

/**
 * Affects only the enabled buttons of the active layout.
 */
public void setSelected(boolean select)
{
	if (_slotPorts != null)
	{
		setSelectedAll(select);
		return;
	}
	for (int x = 0; x < _slotMembers.length; x++)
		for (int y = 0; y < _slotMembers[x]; y++)
			if (_buttons[x][y] != null && _buttons[x][y].isEnabled())
				_buttons[x][y].setSelected(select);

}

public void setSelectedAll(boolean select)
{
	for (int x = 0; x < _slotPorts.length; x++)
		for (int y = 0; y < MAXCOLS; y++)
			if (_buttons[x][y] != null && _buttons[x][y].isEnabled())
				_buttons[x][y].setSelected(select);
}

/**
 * Switches to count mode, where slot i shows slotMembers[i] ports starting at port 1. For example,
 * {0, 24} hides row 1 and shows ports 1 to 24 in row 2, labelled "2/ ". Every existing button in
 * the covered slots is deselected and re-enabled, and all slots past the end of the array are
 * hidden.
 */
public void setSlotMembers(int[] slotMembers)
{
	_slotMembers = slotMembers;
	_slotPorts = null;
	// One constraints object is reused for every add, because GridBagLayout stores its own copy of
	// the constraints.
	GridBagConstraints constraints = null;
	int currentSlot = 0;
	for (; currentSlot < slotMembers.length; currentSlot++)
	{
		boolean visible = slotMembers[currentSlot] > 0;
		if (visible && _titles[currentSlot] == null)
		{
			_titles[currentSlot] = getRowTitle(currentSlot);
			_titles[currentSlot].setFont(_Font);
			if (constraints == null)
				constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = currentSlot;
			add(_titles[currentSlot], constraints);
		}
		if (_titles[currentSlot] != null)
			_titles[currentSlot].setVisible(visible);
		for (int currentPort = 0; currentPort < MAXCOLS; currentPort++)
		{
			// A button created for an earlier, larger layout is hidden rather than removed.
			boolean portVisible = currentPort < slotMembers[currentSlot];
			JToggleButton jtb = _buttons[currentSlot][currentPort];
			if (portVisible && jtb == null)
			{
				if (constraints == null)
					constraints = new GridBagConstraints();
				constraints.gridy = currentSlot;
				constraints.gridx = currentPort + 1;
				jtb = _buttons[currentSlot][currentPort] = createButton(currentPort);
				jtb.setFont(_Font);
				jtb.setMargin(Util.getNoBorder());
				add(jtb, constraints);
			}
			if (jtb != null)
			{
				jtb.setVisible(portVisible);
				jtb.setSelected(false);
				jtb.setEnabled(true);
			}
		}

	}

	// Hides rows beyond the array; the 17 and 48 here equal MAXROWS and MAXCOLS.
	for (currentSlot = slotMembers.length; currentSlot < 17; currentSlot++)
	{
		if (_titles[currentSlot] != null)
			_titles[currentSlot].setVisible(false);
		for (int currentPort = 0; currentPort < 48; currentPort++)
			if (_buttons[currentSlot][currentPort] != null)
				_buttons[currentSlot][currentPort].setVisible(false);

	}

}

/**
 * Switches to bitmask mode, where bit n of slotPorts[i] shows port n+1 of slot i, so 0x3 shows
 * ports 1 and 2 and 0x4 shows only port 3. _slotMembers is left as it was but is not read while
 * _slotPorts is set. Buttons are reset as in the count overload.
 */
public void setSlotMembers(long[] slotPorts)
{
	_slotPorts = slotPorts;
	GridBagConstraints constraints = null;
	int currentSlot = 0;
	for (; currentSlot < _slotPorts.length; currentSlot++)
	{
		boolean visible = _slotPorts[currentSlot] > 0l;
		if (visible && _titles[currentSlot] == null)
		{
			_titles[currentSlot] = getRowTitle(currentSlot);
			_titles[currentSlot].setFont(_Font);
			if (constraints == null)
				constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = currentSlot;
			add(_titles[currentSlot], constraints);
		}
		if (_titles[currentSlot] != null)
			_titles[currentSlot].setVisible(visible);
		for (int currentPort = 0; currentPort < 48; currentPort++)
		{
			// The 1l keeps the shift in long arithmetic, so ports past the 32nd get their own bit.
			boolean portVisible = (_slotPorts[currentSlot] & (1l << currentPort)) > 0l;
			JToggleButton jtb = _buttons[currentSlot][currentPort];
			if (portVisible && jtb == null)
			{
				if (constraints == null)
					constraints = new GridBagConstraints();
				constraints.gridy = currentSlot;
				constraints.gridx = currentPort + 1;
				jtb = _buttons[currentSlot][currentPort] = createButton(currentPort);
				jtb.setFont(_Font);
				jtb.setMargin(Util.getNoBorder());
				add(jtb, constraints);
			}
			if (jtb != null)
			{
				jtb.setVisible(portVisible);
				jtb.setSelected(false);
				jtb.setEnabled(true);
			}
		}

	}

	for (currentSlot = _slotPorts.length; currentSlot < 17; currentSlot++)
	{
		if (_titles[currentSlot] != null)
			_titles[currentSlot].setVisible(false);
		for (int currentPort = 0; currentPort < 48; currentPort++)
			if (_buttons[currentSlot][currentPort] != null)
				_buttons[currentSlot][currentPort].setVisible(false);

	}

}
}
