package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Draws a line (optionally labeled)
 * within a dialog to separate
 * sections of the dialog.
 */
public class DialogSeparator extends JComponent
{
	/** Offset from the left where we'll draw the line */
	static final int MARGIN = 4;
	
	/** Offset from the left where we'll draw the label */
	static final int LABEL_MARGIN = MARGIN + 6;
	
	/** Optional label */
	String _label;
	
	/**
	 * Allocate container with no label
	 */
	public DialogSeparator()
	{
	}
	
	/**
	 * Allocate container with a label
	 * @param label The label optionally
	 */
	public DialogSeparator( String label )
	{
		_label = label;
	}
	
	/**
	 * Draw the line
	 * @param graphics drawing graphics
	 */
	public void paint( Graphics graphics )
	{
		// Put the line in the middle
		int y = getSize().height / 2;
		// Width is used as the x end point, so the line runs from 4 to width-8; a 100-pixel
		// component gives 4 to 92.
		int width = (getSize().width - (MARGIN*2));

		graphics.setColor( Color.gray );
		// A gray line over a white one a pixel below gives an etched look.
		graphics.drawLine( MARGIN, y, width, y);
		graphics.setColor( Color.white );
		graphics.drawLine( MARGIN, y+1, width, y+1);
		
		// Optionally print the message
		if( _label == null )
		{
			return;
		}
		
		FontMetrics fontMetrics = getFontMetrics( getFont() );
		int labelWidth = fontMetrics.stringWidth( _label );  
		
		graphics.setColor( getBackground() );
		// The background box blanks the line behind the label, leaving 2 pixels of padding on each
		// side of the text.
		graphics.fillRect( LABEL_MARGIN, y, labelWidth+4, fontMetrics.getHeight()+2);
		graphics.setColor( getForeground() );
		graphics.drawString( _label, LABEL_MARGIN+2, y+fontMetrics.getHeight()/2-2 );
	}
	
	/**
	 * Return a reasonable size
	 * @return desired size
	 */
	public Dimension getPreferredSize()
	{
		if( _label == null )
		{
			// MARGIN is only a minimum width. The height is MARGIN without a label, or the font
			// height plus MARGIN with one.
			return new Dimension( MARGIN, MARGIN );
		}
		else
		{
			FontMetrics fontMetrics = getFontMetrics( getFont() );
			return new Dimension( MARGIN, fontMetrics.getHeight() + MARGIN );
		}
	}
}
