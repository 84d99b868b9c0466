/*
 * Describes a node drawn centered on its X,Y position, with an image, a label below it and
 * optional info text.
 */
package com.ixrolio.fswitch.lib.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;

import javax.swing.JPopupMenu;

/**
 * <p> Describes a node.
 *<p>
 */
public interface GraphNodeIf
{
	/**
	 * The node renderer centers the image with width and height, and centers the label with the
	 * label width, its baseline one node height below center.
	 */
	public int			getWidth();
	public int			getHeight();
	public int			getLabelWidth();
	public int			getLabelHeight();

        /* Finds out if the node passed in is a neighbor of 'this' */
	public boolean		isNeighbor(GraphNodeIf node);

	public JPopupMenu		getMenu();

	public String		getInfo();
	public void		setInfo(String s);

	public Image		getImage();

	public int		getX();
	public int		getY();

	public void		setX(int val);
	public void		setY(int val);

	public Color		getColor();
	public void		setColor(Color col);

	public void		computeSize(FontMetrics fm, boolean computeLabelSize);

	public boolean		isSelected();
	public void		setSelected(boolean val);

	public boolean		isEnabled();
	/**
	 * A node that is not highlighted is not drawn at all while GraphView.getNonHighLight() returns
	 * 1.
	 */
	public boolean		isHighLighted();
	public void		setHighLighted(boolean flag);
}
