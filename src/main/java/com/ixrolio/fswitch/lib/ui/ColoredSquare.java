/*
 * Paints a fixed 12 by 12 raised 3D square in one color, usable wherever Swing accepts an Icon.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A little colored square that can be used to display
 * port color.
 */
public class ColoredSquare implements Icon
{
	Color _color;

	public ColoredSquare( Color color )
	{
		_color = color;
	}
    public void paintIcon( Component c, Graphics g, int x, int y )
    {
		// Restores the caller's color afterwards so later drawing with this Graphics is
		// unaffected.
		Color oldColor = g.getColor();

		g.setColor( _color );
		g.fill3DRect( x, y, getIconWidth(), getIconHeight(), true );
		g.setColor( oldColor );
    }

    public int getIconWidth()
    {
		return 12;
    }

    public int getIconHeight()
    {
    	return 12;
    }
}
