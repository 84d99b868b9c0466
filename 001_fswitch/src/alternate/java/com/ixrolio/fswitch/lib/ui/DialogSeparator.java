/*
 * Paints a two-tone horizontal rule across the vertical middle of the component, with an optional
 * text label laid over its left part.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * This class is a motif like labelled divider.
 *
 */

public class DialogSeparator
extends JComponent
{
    static final int MARGIN       = 4;
    static final int LABEL_MARGIN = 10;
    String _label;

    public DialogSeparator()
    {
    }

    public DialogSeparator(String label)
    {
        _label = label;
    }

    public void paint(Graphics g)
    {
        int y  = getSize().height / 2;
        // The right end of the rule: for a width of 100 the line runs from 4 to 92.
        int x  = getSize().width  - 2 * MARGIN;

        g.setColor(Color.gray);
        g.drawLine(MARGIN, y, x, y);
        g.setColor(Color.white);
        g.drawLine(MARGIN, y + 1, x, y + 1);

        if (_label == null)
            return;

        FontMetrics fontMetrics = getFontMetrics(getFont());
        int         w           = fontMetrics.stringWidth(_label);

        // The background-coloured rectangle blanks the rule behind the label, so the text appears
        // in a gap in the line.
        g.setColor(getBackground());
        g.fillRect(LABEL_MARGIN, y, w + MARGIN, fontMetrics.getHeight() + 2);

        g.setColor(getForeground());
        g.drawString(_label, LABEL_MARGIN + 2, y + fontMetrics.getHeight() / 2 - 2);
    }

    public Dimension getPreferredSize()
    {
        // The preferred width is only MARGIN, so the layout sets the real width; with a label the
        // height is the font height plus 4.
        if (_label == null)
            return new Dimension(MARGIN, MARGIN);

        FontMetrics fontMetrics = getFontMetrics(getFont());

        return new Dimension(MARGIN, fontMetrics.getHeight() + MARGIN);
    }
}
