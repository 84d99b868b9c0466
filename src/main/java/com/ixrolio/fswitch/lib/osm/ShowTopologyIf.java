/*
 * Contract for a view that shows a graph model on a given background colour and supplies a legend
 * panel.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.graph.GraphModelIf;

import java.awt.Color;

import javax.swing.JPanel;

public interface ShowTopologyIf
{
    public void showTopology(GraphModelIf model, Color bg);
    public JPanel getLegend();
}
