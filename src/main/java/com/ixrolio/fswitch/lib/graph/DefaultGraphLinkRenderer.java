package com.ixrolio.fswitch.lib.graph;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.ImageObserver;

/**
 * Default Link renderer.
 * <p>
 *
 */
public class DefaultGraphLinkRenderer implements GraphLinkRendererIf 
{
   /* Vertical offset of the label text inside its rounded rectangle.
    * It is 1 on Windows and 0 elsewhere; on the other platforms the
    * rectangle is also drawn 2 pixels taller.
    */
   static int _Offset = 1;

   // Static initializer to see what platform we are currently on so we can determine
   // the any needed offsets.
   static
   {
      // Matches any os.name starting with "Win", such as "Windows 10"; every other platform gets
      // offset 0.
      if (!System.getProperty("os.name").startsWith("Win"))
         _Offset = 0;
   }

/**
* Draws the link line and its symbol. When labelling is on, the label
* widths and the positions of the two interface labels are computed
* and stored in the link.
*/
   public void	draw(Graphics g, ImageObserver observer,
        GraphLinkIf link, FontMetrics fm, boolean labelled,
        boolean selectFlag) {
        int x0=0, y0=0, x1=0, y1=0, w0, w1, labelx0, labely0, labelx1, labely1, duplicateno;
        double xslope, yslope;

        // When the view's non-highlight setting is 1, links that are not highlighted are not drawn
        // at all, and their label positions are not updated.
        if(!link.isHighLighted() && 
              GraphView.getNonHighLight() == 1)
           return;

        if(link.getNode0() != null && link.getNode1() != null)
        {
	   x0 = link.getNode0().getX();
	   y0 = link.getNode0().getY();
	   x1 = link.getNode1().getX();
	   y1 = link.getNode1().getY();
        }
        else
        {
	   // A link missing either node is only logged, and its stored label positions stay as they
	   // were.
	   System.err.println("Missing node at link " +link);
           return;
        }

	    // Despite the names, xslope and yslope hold the absolute X and Y distances, not slopes.
	    xslope = (double)x1-x0;
	    if(xslope < 0.0) xslope = -xslope;          // Distance on X
	    yslope = (double)y1-y0;
	    if(yslope < 0.0) yslope = -yslope;          // Distance on Y


	   // The following is a hack to avoid having duplicate links
	   // appear right on top of each other.If there are two links between
	   // different interfaces on the same two devices, then move the
	   // points on the link so that they appear separate.
	   duplicateno = link.getDuplicateNo();
           if(duplicateno > 0)
           {
              // A horizontal link has yslope 0, so xslope/yslope is Infinity and the link takes
              // the Y-shift branch. If both ends coincide, the X branch is taken.
              if(xslope > yslope && xslope/yslope > 2)
              {
                 // Mostly horizontal link: shift it in the Y direction
                 y0 += 2*duplicateno;
                 // Each duplicate moves 2 pixels further, so duplicate number 3 is drawn 6 pixels
                 // off the first link.
                 y1 += 2*duplicateno;
              }
              else
              {
                 // Otherwise shift it in the X direction
                 x0 += 2*duplicateno;
                 x1 += 2*duplicateno;
              }
           }

           // The symbol drawn below reuses this color.
           g.setColor(getColor(link));

           GraphUtil.drawLine(g, link.getThickness(), x0, y0, x1, y1);

           // Symbol drawing occurs here if there is one to draw.
           if(link.getSymbol() != 0)
		    drawSymbol(g, link.getSymbol(), x0, y0, x1, y1);

	    if (labelled) {
	        // A missing label gets width 1. Otherwise 2 pixels are added for the border padding
	        // used by drawLabel.
	        w0 = link.getIf0Label() == null ? 1 : fm.stringWidth(link.getIf0Label())+2;
	        w1 = link.getIf1Label() == null ? 1 : fm.stringWidth(link.getIf1Label())+2;

                 // Pick the longer of the two lengths and figure out the contribution in the short dimension
                 if(xslope > yslope && xslope/yslope > 2)
                 {
			// Account for the width of the node in our position
			int width = link.getNode0().getWidth()/2 + link.getDuplicateX1pos() + 4;

			// Moves along the line's slope. For example, width 20 on a link with dx 100 and dy 30
			// gives height 6.
			int height = (int)((double)width*Math.abs(yslope/xslope));

                        // When the link runs left, the box's left edge moves a further w0, so the
                        // box ends width pixels from the node.
                        labelx0 = x0 < x1 ? x0+width : x0 - (width + w0);
                        labely0 = y0 < y1 ? y0+height : y0 - height;

			width = link.getNode1().getWidth()/2 + link.getDuplicateX2pos() + 4;
			height = (int)((double)width*Math.abs(yslope/xslope));
                        labelx1 = x1 > x0 ? x1 - (width + w1) : x1 + width;

                        labely1 = y1 > y0 ? y1 - height : y1 + height;
                 }
		 else
                 {
		        // Labels placed below a node get an extra 1.5 line heights, because the stored Y
		        // is later moved up by the font ascent.
		        int tmpHeight = (int)(fm.getHeight()*1.5);
                        // Grows with the duplicate number, so labels of parallel links are
                        // staggered vertically.
                        int height = fm.getHeight()*(duplicateno+1); // Leave a little bit of room around the node
                        // In this branch yslope is 0 only when both ends coincide. 0/0 is NaN, and
                        // the int cast makes width 0.
                        int width = (int)(height*Math.abs(xslope/yslope));

                        labelx0 = x0 < x1 ? x0 + width : x0 - width;

			if(labelx0 < x0) labelx0 -= w0;

                        labely0 = y0 < y1 ? y0 + height+tmpHeight : y0-height;

                        labelx1 = x1 > x0 ? x1 - width : x1 + width;

			if(labelx1 < x1) labelx1 -= w1;

                        labely1 = y1 > y0 ? y1 - height : y1 + height + tmpHeight;
                 }

		// Only positions and widths are stored here. This method never draws the label text.
		link.setW0(w0);
		link.setW1(w1);
                link.setX0(labelx0);
                // Stores the top of the text box by subtracting the ascent from the baseline
                // position.
                link.setY0(labely0-fm.getAscent());
                link.setX1(labelx1);
                link.setY1(labely1-fm.getAscent());
            }

            return;
   }

   /**
    * The box is filled white, outlined with a rounded rectangle and the text drawn inside. Width
    * and height size the box.
    */
   public void		drawLabel(Graphics g, GraphLinkIf link, 
				String labelstr, int labelx, int labely, 
				int width, int height, Color color) {
        if(!link.isHighLighted() && 
              GraphView.getNonHighLight() == 1)
           return;

	if (labelstr != null) 
	{
	    g.setColor(Color.white);
	    g.fillRect(labelx, labely, width, height);
    	    g.setColor(color == null ? getColor(link) : color);
            // Fixup for WIN versus UNIX display.
            if(_Offset == 0) height += 2;
    	    // The corner arcs are half the box height. For example, height 14 gives arcs of 7.
    	    g.drawRoundRect(labelx, labely, width, 
			height, height/2, height/2);
    	    // The text is 1 pixel in from the left border, matching the 2 pixels added to the
    	    // label width.
    	    g.drawString(labelstr, labelx+1, labely+height-_Offset);
	}
    }
   /**
    * BOX is a 4x4 square centered on the midpoint. Both arrows point at the last pair passed to
    * drawArrow, so LEFT_ARROW points toward node0. Any other value draws nothing.
    */
   public void drawSymbol(Graphics g, int symbol, int x0, int y0, int x1, int y1)
   {
        if(symbol == GraphLinkIf.BOX)
           g.fillRect(x0+(x1-x0)/2-2, y0+(y1-y0)/2-2, 4, 4);
	else
        if(symbol == GraphLinkIf.LEFT_ARROW)
           GraphUtil.drawArrow(g, 11, x1, y1, x0, y0);
        else
        if(symbol == GraphLinkIf.RIGHT_ARROW)
            GraphUtil.drawArrow(g, 11, x0, y0, x1, y1);
   }

   /**
    * Order decides the color: not highlighted gives gray, selected gives blue, disabled gives
    * gray, then the link's own color, or black if it is null.
    */
   public Color getColor(GraphLinkIf link)
   {
	Color lcolor = link.getColor();

        // The highlighted attribute takes precedence over everything else:
        // a link that is not highlighted is shown gray.
	if(!link.isHighLighted())
           lcolor = Color.gray;
        else	
	if(link.isSelected())
           lcolor = Color.blue;
	else
	if(!link.isEnabled())
           lcolor = Color.gray;
        else
        if(lcolor == null)
           lcolor = Color.black;
	
	return lcolor;
   }
}
