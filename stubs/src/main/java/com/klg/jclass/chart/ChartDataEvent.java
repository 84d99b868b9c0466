// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.util.EventObject;

/**
 * Tells the charts showing a data source that its data changed. The chart reloads and redraws
 * everything on any event, so the type, series and point are informative only.
 */
public class ChartDataEvent extends EventObject {
	public static final int RELOAD = 12;

	private final int _type, _series, _point;

	public ChartDataEvent(Object source, int type, int series, int point) {
		super(source);
		_type = type;
		_series = series;
		_point = point;
	}

	public int getType() { return _type; }
	public int getSeriesIndex() { return _series; }
	public int getPointIndex() { return _point; }
}
