/*
 * Draws a vertical gray line with a white line beside it at the component's horizontal centre, at
 * a preferred 20 by 30 size, separating toolbar buttons.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/** Place a ToolBarSeparator in a JPanel between buttons.
 */
public class ToolBarSeparator extends Component {

    public Dimension getPreferredSize() {
	return new Dimension(20, 30);
    }

    public void paint(Graphics g) {
	int w = getSize().width - 1;
	int h = getSize().height - 1;
	g.setColor(Color.gray);
	g.drawLine(w/2, 0, w/2, h);
	g.setColor(Color.white);
	g.drawLine(w/2 + 1, 0, w/2 + 1, h);
    }
}
