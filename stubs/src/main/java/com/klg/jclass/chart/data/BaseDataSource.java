// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart.data;

import com.klg.jclass.chart.ChartDataEvent;
import com.klg.jclass.chart.ChartDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for data sources: keeps the listening charts and notifies them of changes.
 */
public class BaseDataSource {
	private final CopyOnWriteArrayList<ChartDataListener> _listeners = new CopyOnWriteArrayList<>();

	public void addChartDataListener(ChartDataListener l) { _listeners.addIfAbsent(l); }

	public void removeChartDataListener(ChartDataListener l) { _listeners.remove(l); }

	public void fireChartDataEvent(ChartDataEvent e) {
		for (ChartDataListener l : _listeners)
			l.chartDataChange(e);
	}
}
