// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

/**
 * Source of chart data: series of x and y values. A y value equal to the hole value is not drawn.
 */
public interface ChartDataModel {
	int getNumSeries();
	double[] getXSeries(int index);
	double[] getYSeries(int index);
	double getHoleValue();
}
