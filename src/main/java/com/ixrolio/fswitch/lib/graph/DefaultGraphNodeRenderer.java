package com.ixrolio.fswitch.lib.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.UIManager;

public class DefaultGraphNodeRenderer implements GraphNodeRendererIf
{
	/**
	 * Read once when the class loads, so a later look-and-feel change does not update these
	 * colors.
	 */
	static Color _SelectedFg;
	static Color _SelectedBg;

	static
	{
	   _SelectedFg = (Color)UIManager.getDefaults().get("Table.selectionForeground");
	   _SelectedBg = (Color)UIManager.getDefaults().get("Table.selectionBackground");
	}

	/**
	* Draws the node image on its color as background. A node that is not
	* highlighted, or has no color, gets a light gray background.
	* When labels are drawn, the label color is chosen from the selection,
	* enabled and highlighted state and drawLabel is called; otherwise a
	* selected node gets a frame around its image.
	*/
	public void draw(Graphics g, Component c, GraphNodeIf node, 
		boolean drawLabels, boolean selectedFlag) 
	{
		int px, py;
    		Color col;

       		// With non-highlight set to 1, nodes that are not highlighted are skipped entirely.
       		if(!node.isHighLighted() && 
              		GraphView.getNonHighLight() == 1)
           		return;

    		// Node coordinates are its center, so the image's top-left corner is half the size
    		// away.
    		px = node.getX()-node.getWidth()/2;
    		py = node.getY()-node.getHeight()/2;
    		col = node.getColor();
   	
    		// The highlighted attribute takes precedence over everything else:
    		// if it is false, the node is shown gray.
    		if(!node.isHighLighted())
      			col = Color.lightGray;  
    		else
    			if(col == null)
        			col = Color.lightGray;
    
		// The background color shows through any transparent pixels of the image.
		g.drawImage(node.getImage(), px, py, col, c);

    			if (drawLabels) 
		{
			// If none of these cases applies, col keeps the node color chosen above.
			if(selectedFlag)
      				col = _SelectedFg;
    	     		else
		     	if(!node.isEnabled())
		        	col = Color.lightGray;
		     	else
		     	if(node.getColor() == null)
				col = node.isHighLighted() ?
		           		Color.black : Color.lightGray;

      		     	// The label is centered under the node, with its baseline at y plus the full
      		     	// node height.
      		     	px = node.getX()-node.getLabelWidth()/2;
      		     	py = node.getY()+node.getHeight();
	      	     	drawLabel(g, col, c, node,  px, py, selectedFlag);
		}
		else
		if(selectedFlag)
		{
			// Draw a selection frame around the image
    	   		g.setColor(_SelectedBg);
    	   		// The frame sits 2 pixels outside the image and is width+4 wide and height+5 tall.
    	   		px = px - 2;
    	   		py = py - 2;
    	    		GraphUtil.drawLine(g, 2, px, py, px+node.getWidth()+4, py);
    	    		GraphUtil.drawLine(g, 2, px+node.getWidth()+4, py, px+node.getWidth()+4, py+node.getHeight()+5);
    	    		GraphUtil.drawLine(g, 2, px+node.getWidth()+4, py+node.getHeight()+5, px, py+node.getHeight()+5);
    	    		GraphUtil.drawLine(g, 2, px, py+node.getHeight()+5, px, py);
		}
	}

	public void drawLabel(Graphics g, Color col, Component c,
			GraphNodeIf node, int px, int py, boolean selectFlag)
	{
	    // The label text is node.toString(). An empty one also suppresses the info text.
	    if (node.toString().equals("")) return; // Nothing to draw for an empty label
	    g.drawString(node.toString(), px, py);
	    g.setColor(selectFlag?_SelectedBg:Color.white);
	    // The box starts 1 pixel left of the text and spans the label height up from just below
	    // the baseline.
	    g.fillRect(px-1, py-node.getLabelHeight()+1, (node.getLabelWidth()+2),
	             node.getLabelHeight());
	     g.setColor(col);
	     g.drawRect(px-1, py-node.getLabelHeight()+1, (node.getLabelWidth()+2),
			node.getLabelHeight());
	     g.drawString(node.toString(), px, py);
   	     
	     // The node info is drawn just after the label
	     if (node.getInfo() != null) 
	     {
    	    	// The info text follows the label in the node's own color.
    	    	g.setColor(node.getColor());
	    	g.drawString(node.getInfo(), px + 
		     node.getLabelWidth(), py);
	     }
	}
}
