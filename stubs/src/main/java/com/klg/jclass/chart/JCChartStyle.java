// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.awt.Color;

/** Drawing style of an axis grid. */
public class JCChartStyle {
	private final JCLineStyle _line = new JCLineStyle(Color.gray);

	public JCLineStyle getLineStyle() { return _line; }
}
