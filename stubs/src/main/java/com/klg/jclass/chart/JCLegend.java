// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Legend of a JCChart: a colour swatch and name per series, placed on one side of the plot area.
 */
public class JCLegend extends JComponent {
	/** anchors */
	public static final int EAST = 4, WEST = 8, NORTH = 16, SOUTH = 32;
	/** orientations */
	public static final int HORIZONTAL = 0, VERTICAL = 1;
	private static final int PAD = 6, BOX = 10;

	private final JCChart _chart;
	private int _anchor = EAST, _orientation = VERTICAL;

	JCLegend(JCChart chart) { _chart = chart; }

	public void setAnchor(int anchor) {
		_anchor = anchor;
		Container p = getParent();
		if (p != null) {
			p.remove(this);
			p.add(this, borderPosition());
			p.revalidate();
			p.repaint();
		}
	}
	public int getAnchor() { return _anchor; }

	public void setOrientation(int orientation) { _orientation = orientation; revalidate(); repaint(); }
	public int getOrientation() { return _orientation; }

	String borderPosition() {
		return _anchor == SOUTH ? BorderLayout.SOUTH : _anchor == NORTH ? BorderLayout.NORTH
			: _anchor == WEST ? BorderLayout.WEST : BorderLayout.EAST;
	}

	public Dimension getPreferredSize() {
		Container p = getParent();
		int w = _orientation == HORIZONTAL && p != null && p.getWidth() > 0 ? p.getWidth() : Integer.MAX_VALUE;
		return layout(null, w);
	}

	protected void paintComponent(Graphics g) {
		layout(g, getWidth());
	}

	/** Lays the entries out within width, drawing them if g is not null; returns the size used. */
	private Dimension layout(Graphics g, int width) {
		ChartDataView v = _chart.getDataView(0);
		int n = v.getDataSource() == null ? 0 : v.getDataSource().getNumSeries();
		FontMetrics fm = getFontMetrics(_chart.getChartArea().getFont());
		int lh = Math.max(fm.getHeight(), BOX) + 2, x = PAD, y = PAD, w = 0;
		if (g != null)
			g.setFont(_chart.getChartArea().getFont());
		for (int i = 0; i < n; i++) {
			String s = v.getSeriesLabel(i);
			int ew = BOX + 4 + fm.stringWidth(s);
			if (_orientation == VERTICAL ? i > 0 : x > PAD && x + ew + PAD > width) {
				x = PAD;
				y += lh;
			}
			if (g != null) {
				g.setColor(JCChartArea.color(i));
				g.fillRect(x, y + (lh - BOX) / 2, BOX, BOX);
				g.setColor(getForeground());
				g.drawString(s, x + BOX + 4, y + (lh - fm.getHeight()) / 2 + fm.getAscent());
			}
			x += ew + 3 * PAD;
			w = Math.max(w, x - 2 * PAD);
		}
		return new Dimension(n == 0 ? 0 : w + PAD, n == 0 ? 0 : y + lh + PAD);
	}
}
