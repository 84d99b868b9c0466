// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import com.klg.jclass.chart.data.BaseDataSource;

/**
 * What a chart draws: a data source, the chart type and the two axes.
 */
public class ChartDataView implements ChartDataListener {
	private final JCChart _chart;
	private final JCAxis _xAxis, _yAxis;
	private ChartDataModel _source;
	private int _type;
	private boolean _inverted, _autoLabel;

	ChartDataView(JCChart chart, int type) {
		_chart = chart;
		_type = type;
		_xAxis = new JCAxis(chart);
		_yAxis = new JCAxis(chart);
	}

	public void setDataSource(ChartDataModel source) {
		if (_source instanceof BaseDataSource)
			((BaseDataSource) _source).removeChartDataListener(this);
		_source = source;
		if (source instanceof BaseDataSource)
			((BaseDataSource) source).addChartDataListener(this);
		_chart.dataChanged();
	}
	public ChartDataModel getDataSource() { return _source; }

	public void chartDataChange(ChartDataEvent e) { _chart.dataChanged(); }

	/** One of the JCChart type codes. */
	public void setChartType(int type) { _type = type; _chart.repaint(); }
	public int getChartType() { return _type; }

	/** Inverted: the x axis runs down the left side and values grow to the right. */
	public void setInverted(boolean b) { _inverted = b; _chart.repaint(); }
	public boolean isInverted() { return _inverted; }

	/** Auto label: take series and point names from a LabelledChartDataModel source. */
	public void setAutoLabel(boolean b) { _autoLabel = b; _chart.dataChanged(); }
	public boolean getAutoLabel() { return _autoLabel; }

	public JCAxis getXAxis() { return _xAxis; }
	public JCAxis getYAxis() { return _yAxis; }

	String[] getPointLabels() {
		return _autoLabel && _source instanceof LabelledChartDataModel ? ((LabelledChartDataModel) _source).getPointLabels() : null;
	}

	String getSeriesLabel(int i) {
		String[] l = _autoLabel && _source instanceof LabelledChartDataModel ? ((LabelledChartDataModel) _source).getSeriesLabels() : null;
		return l != null && i < l.length && l[i] != null ? l[i] : "Series " + (i + 1);
	}
}
