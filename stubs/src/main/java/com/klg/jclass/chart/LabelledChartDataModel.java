// Stand-in for the JClass chart library: only the members fswitch calls.
package com.klg.jclass.chart;

/**
 * Data model that also names its series (legend) and its points (x axis). Either array may be null.
 */
public interface LabelledChartDataModel {
	String[] getPointLabels();
	String[] getSeriesLabels();
	String getDataSourceName();
}
