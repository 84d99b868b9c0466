/*
 * Contract for rendering a graph link and its interface labels.
 */
package com.ixrolio.fswitch.lib.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

/**
 * <p> Describes a Link renderer.
 * <p>
 */

public interface GraphLinkRendererIf 
{
    public void		draw(Graphics g, ImageObserver observer,
				GraphLinkIf link, FontMetrics fm,
				boolean drawLabels,
				boolean selectedFlag);

    /**
     * In the default renderer a null color falls back to the link's state color, and a null string
     * draws nothing.
     */
    public void		drawLabel(Graphics g, GraphLinkIf link, 
				String s, int px, int py,
				int x, int y, Color color);
}
