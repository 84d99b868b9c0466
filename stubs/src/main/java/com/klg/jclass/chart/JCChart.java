// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Chart component: a plot area (JCChartArea) and a legend, drawing one data view.
 */
public class JCChart extends JComponent {
	/** chart type codes; any other code is drawn as a line chart */
	public static final int LINE = 0, AREA = 8, BAR = 9, STACKING_BAR = 10, PIE = 11, STACKING_AREA = 12;

	private final ChartDataView _view;
	private final JCChartArea _area;
	private final JCLegend _legend;
	private final List<EventTrigger> _triggers = new ArrayList<>();
	private boolean _allowUserChanges;

	public JCChart(int type) {
		setLayout(new BorderLayout());
		_view = new ChartDataView(this, type);
		_area = new JCChartArea(this);
		_legend = new JCLegend(this);
		_legend.setVisible(false);
		add(_area, BorderLayout.CENTER);
		add(_legend, _legend.borderPosition());
	}

	public JCChartArea getChartArea() { return _area; }
	public JCLegend getLegend() { return _legend; }

	/** The chart holds a single data view, index 0. */
	public ChartDataView getDataView(int index) {
		if (index != 0)
			throw new IndexOutOfBoundsException("data view " + index);
		return _view;
	}

	public void setAllowUserChanges(boolean b) { _allowUserChanges = b; }
	public boolean getAllowUserChanges() { return _allowUserChanges; }

	/** Sets trigger number index; the triggers act only while user changes are allowed. */
	public void setTrigger(int index, EventTrigger trigger) {
		while (_triggers.size() <= index)
			_triggers.add(null);
		_triggers.set(index, trigger);
	}

	boolean isTriggered(int action, int modifiers) {
		if (_allowUserChanges)
			for (EventTrigger t : _triggers)
				if (t != null && t._action == action && t.matches(modifiers))
					return true;
		return false;
	}

	/** Drops any zoom and redraws from the data source. */
	public void reset() {
		_area.unzoom();
		dataChanged();
	}

	void dataChanged() {
		_legend.revalidate();
		repaint();
	}
}
