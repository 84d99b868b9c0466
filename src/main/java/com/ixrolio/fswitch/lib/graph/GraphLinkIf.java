/*
 * Describes a link between two graph nodes: its endpoints, drawing attributes and interface
 * labels. The link renderer reads these when drawing and, with labelling on, writes back the label
 * positions and widths through the X, Y and W setters.
 */
package com.ixrolio.fswitch.lib.graph;

import java.awt.Color;

/**
 * <p> Describes a Link.
 * <p>
 */
public interface GraphLinkIf
{
   /**
    * Values for getSymbol: the default renderer draws a midpoint box for BOX, an arrow pointing
    * toward node0 for LEFT_ARROW, toward node1 for RIGHT_ARROW, and nothing for 0.
    */
   public final static int BOX = 1;
   public final static int LEFT_ARROW = 2;
   public final static int RIGHT_ARROW = 3;


	public boolean		isSelected();
	public void		setSelected(boolean state);

	public GraphNodeIf	getNode0();
	public GraphNodeIf	getNode1();

	public int		getThickness();
	public void		setThickness(int thickness);
	public String		getIf0Label();
	public String		getIf1Label();
        public Color		getIf0Color();
        public Color		getIf1Color();
        public void setIf1Color(Color color);
        public void setIf0Color(Color color);

        /**
         * A duplicate number above 0 shifts the drawn line by twice that many pixels, in Y for
         * mostly horizontal links and in X otherwise.
         */
        public int getDuplicateNo();
        public int getDuplicateX1pos();
        public int getDuplicateX2pos();

	public int		getSymbol();
	public void		setSymbol(int symbol);

	public int		getX0();
	public int		getY0();
	public int		getX1();
	public int		getY1();

	/**
	 * Set by the renderer to each label's top-left corner, the text baseline minus the font
	 * ascent.
	 */
	public void		setX0(int x0);
	public void		setY0(int y0);
	public void		setX1(int x1);
	public void		setY1(int y1);

	public int		getW0();
	public int		getW1();

	public void		setW1(int i);
	public void		setW0(int i);

	public Color		getColor();
	public void		setColor(Color val);

	public boolean		isEnabled();
	public boolean		isHighLighted();
	public void		setHighLighted(boolean flag);
}
