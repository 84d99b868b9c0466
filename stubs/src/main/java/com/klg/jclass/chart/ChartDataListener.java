// Stand-in for the JClass chart library: listener through which data sources notify charts.
package com.klg.jclass.chart;

import java.util.EventListener;

public interface ChartDataListener extends EventListener {
	void chartDataChange(ChartDataEvent e);
}
