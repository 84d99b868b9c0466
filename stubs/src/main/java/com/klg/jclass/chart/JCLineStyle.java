// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.awt.Color;

public class JCLineStyle {
	private Color _color;

	JCLineStyle(Color c) { _color = c; }

	public Color getColor() { return _color; }
	public void setColor(Color c) { _color = c; }
}
