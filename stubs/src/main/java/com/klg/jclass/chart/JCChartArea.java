// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * Plot area of a JCChart: draws the data view with Java2D in its foreground, background and font.
 */
public class JCChartArea extends JComponent {
	static final Color[] COLORS = {
		new Color(0x1f5fbf), new Color(0xd03020), new Color(0x2a9d3a), new Color(0xe0a000), new Color(0x8040b0),
		new Color(0x20a0b0), new Color(0xb05a20), new Color(0xd050a0), new Color(0x606060), new Color(0x90a020) };

	private final JCChart _chart;
	private double _z0 = 0, _z1 = 1;	// visible part of the x range, as fractions of it
	private final Rectangle _plot = new Rectangle();
	private boolean _inverted;
	private Point _from, _to;	// zoom drag

	JCChartArea(JCChart chart) {
		_chart = chart;
		setOpaque(true);
		MouseAdapter m = new MouseAdapter() {
			@SuppressWarnings("deprecation")
			public void mousePressed(MouseEvent e) {
				_from = _chart.isTriggered(EventTrigger.ZOOM, e.getModifiers()) ? e.getPoint() : null;
				_to = null;
			}
			public void mouseDragged(MouseEvent e) {
				if (_from != null) { _to = e.getPoint(); repaint(); }
			}
			public void mouseReleased(MouseEvent e) {
				if (_from != null) zoom(e.getPoint());
				_from = _to = null;
				repaint();
			}
		};
		addMouseListener(m);
		addMouseMotionListener(m);
	}

	static Color color(int i) { return COLORS[i % COLORS.length]; }

	void unzoom() { _z0 = 0; _z1 = 1; }

	private void zoom(Point p) {
		int a = _inverted ? _from.y - _plot.y : _from.x - _plot.x, b = _inverted ? p.y - _plot.y : p.x - _plot.x;
		double len = _inverted ? _plot.height : _plot.width, w = _z1 - _z0;
		if (Math.abs(a - b) < 4 || len <= 0) {
			unzoom();
			return;
		}
		double f0 = Math.max(0, Math.min(a, b) / len), f1 = Math.min(1, Math.max(a, b) / len);
		_z1 = _z0 + f1 * w;
		_z0 = _z0 + f0 * w;
	}

	protected void paintComponent(Graphics g0) {
		Graphics2D g = (Graphics2D) g0.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(getFont());
		ChartDataView v = _chart.getDataView(0);
		ChartDataModel m = v.getDataSource();
		if (m != null && m.getNumSeries() > 0) {
			if (v.getChartType() == JCChart.PIE)
				paintPie(g, m);
			else
				paintXY(g, v, m);
		}
		if (_from != null && _to != null) {
			g.setColor(getForeground());
			g.drawRect(Math.min(_from.x, _to.x), Math.min(_from.y, _to.y), Math.abs(_from.x - _to.x), Math.abs(_from.y - _to.y));
		}
		g.dispose();
	}

	/** One slice per series, sized by its latest value. */
	private void paintPie(Graphics2D g, ChartDataModel m) {
		int n = m.getNumSeries();
		double[] val = new double[n];
		double total = 0;
		for (int i = 0; i < n; i++) {
			double[] y = m.getYSeries(i);
			for (int k = y.length - 1; k >= 0; k--)
				if (y[k] != m.getHoleValue()) {
					val[i] = Math.max(0, y[k]);
					break;
				}
			total += val[i];
		}
		FontMetrics fm = g.getFontMetrics();
		int d = Math.min(getWidth(), getHeight()) - 2 * (fm.getHeight() + 12);
		if (total <= 0 || d <= 0)
			return;
		int x = (getWidth() - d) / 2, y = (getHeight() - d) / 2;
		double start = 90;
		for (int i = 0; i < n; i++) {
			double ext = val[i] / total * 360;
			if (ext <= 0)
				continue;
			g.setColor(color(i));
			g.fill(new Arc2D.Double(x, y, d, d, start, -ext, Arc2D.PIE));
			double mid = Math.toRadians(start - ext / 2), r = d / 2.0 + fm.getHeight() / 2.0 + 4;
			String s = Math.round(val[i] / total * 100) + "%";
			g.setColor(getForeground());
			g.drawString(s, (float) (x + d / 2.0 + r * Math.cos(mid) - fm.stringWidth(s) / 2.0),
				(float) (y + d / 2.0 - r * Math.sin(mid) + fm.getAscent() / 2.0));
			start -= ext;
		}
	}

	private void paintXY(Graphics2D g, ChartDataView v, ChartDataModel m) {
		int type = v.getChartType();
		boolean bar = type == JCChart.BAR || type == JCChart.STACKING_BAR;
		boolean stack = type == JCChart.STACKING_BAR || type == JCChart.STACKING_AREA;
		boolean area = type == JCChart.AREA || type == JCChart.STACKING_AREA;
		JCAxis xa = v.getXAxis(), ya = v.getYAxis();
		boolean log = ya.isLogarithmic();
		_inverted = v.isInverted();
		double hole = m.getHoleValue();
		int n = m.getNumSeries();
		double[] x = m.getXSeries(0);
		int np = x.length;

		// lo/hi: extent of each point of each series (NaN = not drawn)
		double[][] lo = new double[n][np], hi = new double[n][np];
		double[] sum = new double[np];
		double vmin = Double.MAX_VALUE, vmax = -Double.MAX_VALUE;
		for (int i = 0; i < n; i++) {
			double[] y = m.getYSeries(i);
			for (int k = 0; k < np; k++) {
				double val = k < y.length ? y[k] : hole;
				if (stack) {
					lo[i][k] = sum[k];
					hi[i][k] = val == hole ? Double.NaN : (sum[k] += val);
				} else {
					lo[i][k] = Double.NaN;
					hi[i][k] = val == hole || (log && val <= 0) ? Double.NaN : val;
				}
				if (!Double.isNaN(hi[i][k]) && (!log || hi[i][k] > 0)) {
					vmin = Math.min(vmin, hi[i][k]);
					vmax = Math.max(vmax, hi[i][k]);
				}
			}
		}
		if (vmin > vmax) {
			vmin = log ? 1 : 0;
			vmax = log ? 10 : 1;
		}
		double step;
		if (log) {
			vmin = Math.pow(10, Math.floor(Math.log10(vmin)));
			vmax = Math.pow(10, Math.max(Math.ceil(Math.log10(vmax)), Math.log10(vmin) + 1));
			step = 0;
		} else {
			if (bar || area) {
				vmin = Math.min(vmin, 0);
				vmax = Math.max(vmax, 0);
			}
			if (vmin == vmax) {
				vmin -= 1;
				vmax += 1;
			}
			step = niceStep((vmax - vmin) / 5);
			vmin = Math.floor(vmin / step) * step;
			vmax = Math.ceil(vmax / step) * step;
		}
		double base = log ? vmin : Math.max(vmin, Math.min(0, vmax));

		// value ticks
		int nt = log ? (int) Math.round(Math.log10(vmax / vmin)) + 1 : (int) Math.round((vmax - vmin) / step) + 1;
		double[] vt = new double[nt];
		String[] vl = new String[nt];
		for (int t = 0; t < nt; t++) {
			vt[t] = log ? vmin * Math.pow(10, t) : vmin + t * step;
			vl[t] = ya.format(vt[t], null);
		}

		// x range and ticks
		String[] pl = v.getPointLabels();
		double xmin = Double.MAX_VALUE, xmax = -Double.MAX_VALUE;
		for (double xv : x) {
			xmin = Math.min(xmin, xv);
			xmax = Math.max(xmax, xv);
		}
		if (!(xmin < xmax)) {
			xmin -= 0.5;
			xmax += 0.5;
		}
		double[] xt;
		if (bar) {
			xt = x.clone();
		} else {
			double a = xmin + _z0 * (xmax - xmin), b = xmin + _z1 * (xmax - xmin);
			double xs = niceStep((b - a) / 6);
			if (pl != null)
				xs = Math.max(1, Math.ceil(xs));
			double first = Math.ceil(a / xs) * xs;
			xt = new double[Math.max(0, (int) Math.floor((b - first) / xs + 1e-9) + 1)];
			for (int t = 0; t < xt.length; t++)
				xt[t] = first + t * xs;
		}
		String[] xl = new String[xt.length];
		for (int t = 0; t < xt.length; t++)
			xl[t] = xa.format(xt[t], pl);

		// plot rectangle: the vertical axis' labels go left, the horizontal axis' below
		FontMetrics fm = g.getFontMetrics();
		int left = 0;
		for (String s : _inverted ? xl : vl)
			left = Math.max(left, fm.stringWidth(s));
		_plot.setBounds(left + 10, fm.getHeight() / 2 + 8, getWidth() - left - 10 - 20, getHeight() - 2 * fm.getHeight() - 12);
		if (_plot.width <= 0 || _plot.height <= 0)
			return;

		// grids and labels
		int last = Integer.MIN_VALUE;
		for (int t = 0; t < nt; t++)
			last = tick(g, fm, false, vf(vt[t], vmin, vmax, log), vl[t], ya, last);
		last = Integer.MIN_VALUE;
		for (int t = 0; t < xt.length; t++)
			last = tick(g, fm, true, bar ? cf(t + 0.5, np) : xf(xt[t], xmin, xmax), xl[t], xa, last);

		// data
		Graphics2D c = (Graphics2D) g.create();
		c.clip(_plot);
		double vb = vf(base, vmin, vmax, log);
		if (bar) {
			double group = 0.8 / np, w = stack ? group : group / n;
			for (int i = 0; i < n; i++) {
				c.setColor(color(i));
				for (int k = 0; k < np; k++) {
					if (Double.isNaN(hi[i][k]))
						continue;
					double x0 = (k + 0.1) / np + (stack ? 0 : i * w);
					Point2D p = pt(cf(x0, 1), stack ? vf(lo[i][k], vmin, vmax, log) : vb);
					Point2D q = pt(cf(x0 + w, 1), vf(hi[i][k], vmin, vmax, log));
					Rectangle2D r = new Rectangle2D.Double();
					r.setFrameFromDiagonal(p, q);
					c.fill(r);
				}
			}
		} else {
			c.setStroke(new BasicStroke(1.5f));
			for (int i = area && !stack ? n - 1 : 0; i >= 0 && i < n; i += area && !stack ? -1 : 1) {
				Color col = color(i);
				for (int k = 0; k < np; k++) {
					if (Double.isNaN(hi[i][k]))
						continue;
					int e = k;	// run of drawn points k..e
					while (e + 1 < np && !Double.isNaN(hi[i][e + 1]))
						e++;
					Path2D path = new Path2D.Double();
					c.setColor(col);
					for (int j = k; j <= e; j++) {
						Point2D p = pt(xf(x[j], xmin, xmax), vf(hi[i][j], vmin, vmax, log));
						if (j == k)
							path.moveTo(p.getX(), p.getY());
						else
							path.lineTo(p.getX(), p.getY());
						if (!area)
							c.fill(new Rectangle2D.Double(p.getX() - 2, p.getY() - 2, 4, 4));
					}
					if (area) {
						Path2D fill = new Path2D.Double(path);
						for (int j = e; j >= k; j--) {
							Point2D p = pt(xf(x[j], xmin, xmax), stack ? vf(lo[i][j], vmin, vmax, log) : vb);
							fill.lineTo(p.getX(), p.getY());
						}
						fill.closePath();
						c.setColor(new Color(col.getRed(), col.getGreen(), col.getBlue(), 200));
						c.fill(fill);
					}
					c.setColor(col);
					c.draw(path);
					k = e;
				}
			}
		}
		c.dispose();
		g.setColor(getForeground());
		g.draw(_plot);
	}

	/** Grid line and label at fraction f of the x axis (xAxis) or of the value axis; returns the label's far edge. */
	private int tick(Graphics2D g, FontMetrics fm, boolean xAxis, double f, String s, JCAxis axis, int last) {
		if (f < -1e-9 || f > 1 + 1e-9)
			return last;
		Point2D p = xAxis ? pt(f, 0) : pt(0, f);
		boolean vertical = xAxis == _inverted;	// the axis runs up/down the left side
		if (axis.isGridVisible()) {
			Point2D q = xAxis ? pt(f, 1) : pt(1, f);
			g.setColor(axis.getGridStyle().getLineStyle().getColor());
			g.draw(new Line2D.Double(p, q));
		}
		g.setColor(getForeground());
		int w = fm.stringWidth(s);
		if (vertical) {
			int y = (int) p.getY() + fm.getAscent() / 2;
			if (last != Integer.MIN_VALUE && Math.abs(y - last) < fm.getHeight())
				return last;
			g.drawString(s, _plot.x - 6 - w, y);
			return y;
		}
		int x = (int) p.getX() - w / 2;
		if (last != Integer.MIN_VALUE && x < last + 6)
			return last;
		g.drawString(s, x, _plot.y + _plot.height + fm.getAscent() + 4);
		return x + w;
	}

	/** Screen point for fraction xf along the x axis and vf along the value axis. */
	private Point2D pt(double xf, double vf) {
		if (_inverted)
			return new Point2D.Double(_plot.x + vf * _plot.width, _plot.y + xf * _plot.height);
		return new Point2D.Double(_plot.x + xf * _plot.width, _plot.y + _plot.height - vf * _plot.height);
	}

	private double vf(double v, double min, double max, boolean log) {
		return log ? (Math.log10(v) - Math.log10(min)) / (Math.log10(max) - Math.log10(min)) : (v - min) / (max - min);
	}

	private double xf(double x, double min, double max) { return cf((x - min) / (max - min), 1); }

	/** Zoomed fraction of position a out of n. */
	private double cf(double a, double n) { return (a / n - _z0) / (_z1 - _z0); }

	/** 1, 2 or 5 times a power of ten, at least r. */
	private static double niceStep(double r) {
		if (!(r > 0))
			return 1;
		double p = Math.pow(10, Math.floor(Math.log10(r))), f = r / p;
		return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * p;
	}
}
