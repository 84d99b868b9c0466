// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One axis of a data view: scale (linear or logarithmic), grid and how x values are written.
 */
public class JCAxis {
	/** x values as numbers, or as the model's point labels where it has them */
	public static final int VALUE = 0;
	/** x values are seconds after the time base, written as clock time */
	public static final int TIME_LABELS = 2;
	/** x values are seconds, written as elapsed time h:mm:ss */
	public static final int ELAPSED_TIME_LABELS = 3;

	private final JCChart _chart;
	private final JCChartStyle _gridStyle = new JCChartStyle();
	private int _annotation = VALUE;
	private Date _timeBase;
	private boolean _grid, _log;

	JCAxis(JCChart chart) { _chart = chart; }

	public void setAnnotationMethod(int method) { _annotation = method; _chart.repaint(); }
	public int getAnnotationMethod() { return _annotation; }

	public void setTimeBase(Date base) { _timeBase = base; _chart.repaint(); }
	public Date getTimeBase() { return _timeBase; }

	public void setGridVisible(boolean b) { _grid = b; _chart.repaint(); }
	public boolean isGridVisible() { return _grid; }
	public JCChartStyle getGridStyle() { return _gridStyle; }

	public void setLogarithmic(boolean b) { _log = b; _chart.repaint(); }
	public boolean isLogarithmic() { return _log; }

	/** Text for the value v on this axis; pointLabels (may be null) name the integral values 0..n-1. */
	String format(double v, String[] pointLabels) {
		if (pointLabels != null && v == Math.rint(v) && v >= 0 && v < pointLabels.length)
			return pointLabels[(int) v];
		if (_annotation == TIME_LABELS && _timeBase != null)
			return new SimpleDateFormat("HH:mm:ss").format(new Date(_timeBase.getTime() + Math.round(v * 1000)));
		if (_annotation == TIME_LABELS || _annotation == ELAPSED_TIME_LABELS) {
			long s = Math.round(v);
			return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
		}
		return new DecimalFormat("#,##0.##").format(v);
	}
}
