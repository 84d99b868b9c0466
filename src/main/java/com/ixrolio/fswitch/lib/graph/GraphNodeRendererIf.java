package com.ixrolio.fswitch.lib.graph;

import java.awt.Component;
import java.awt.Graphics;

/**
 * <p> Describes a node renderer.
 * <p>
 */
public interface GraphNodeRendererIf 
{
     /**
      * In the default renderer, showLabel chooses between drawing the label and drawing a
      * selection frame.
      */
     public void	draw(Graphics g, Component composite, GraphNodeIf gn, 
		     boolean showLabel, boolean selected);
}
