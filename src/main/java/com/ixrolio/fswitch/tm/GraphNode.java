package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;
import java.io.Serializable;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A Node in layout graph
 */
public class GraphNode implements Serializable, GraphNodeIf {
	
	int _x; 					// x position
	int _y; 					// y position
	int _w; 					// width
	int _h; 					// height
	int _labelWidth; 			// label width
	boolean _selected; 			// true - selected
	/**
	 * Nodes start highlighted.
	 */
	boolean _highLighted = true; // true - highlighted
	Color _color; 				// color to paint node
	Node _node; 				// node in topology database
	String _info; 				// info string

	/**
	 * Shared by all non-hub nodes. It must be assigned before addMenuItem is called.
	 */
	static JPopupMenu _Menu;

	public GraphNode(Node node, int x, int y) {
		_node = node;
		_x = x;
		_y = y;
	} // constructor

	public static void addMenuItem(JMenuItem item){
		_Menu.add(item);
	}
	
	/**
	 * Every node is sized from the switch icon, whatever image it draws. Height is one pixel less
	 * than the icon.
	 */
	public void computeSize(FontMetrics fm, boolean showAllDevices) {
		_w = Node._IconSwitch.getIconWidth();
		_h = Node._IconSwitch.getIconHeight() - 1;
		// Hubs have an empty label, so their label width is 0.
		_labelWidth = fm.stringWidth(toString());
	} // computeSize
	


	/**
	 * Get the color
	 * @return Color object
	 */
	public final Color getColor() {
		return _color;
	}

	
	/**
	 * Get the height of this GraphNode
	 * @return the height
	 */
	public final int getHeight() {
		return _h;
	}

	/**
	 * get the image asociated with this graph node
	 * @return the node's Image
	 */
	public final Image getImage(){
		return _node.getImage();
	}
	
	/**
	 * Get the information string
	 * @return the information string
	 */
	public final String getInfo() {
		return _info;
	}

	/**
	 * Get the LabelHeight of this GraphNode
	 * @return label height
	 */
	public int getLabelHeight(){
		// Label height is fixed and does not depend on the font.
		return 10;
	}

	
	/**
	 * Get the LabelWidth of this GraphNode
	 * @return label width
	 */
	public final int getLabelWidth(){
		return _labelWidth;
	}

	
	/**
	 * Get the Array of Links
	 * @return array of Links
	 */
	public final Array getLinks(){
		return _node._links;
	}

	
	/**
	 * Get the JPopupMenu for right-clicking the GraphNode; hubs have none
	 * @return JPopupMenu
	 */
	public JPopupMenu getMenu() {
		return (_node._deviceType == 1) ? null : _Menu; // 1 - hub
	}

	
	/**
	 * Get the Node associated with this GraphNode 
	 * @return the node in the topology database
	 */
	public final Node getNode(){
		return _node;
	}

	
	/**
	 * Get the width of this GraphNode
	 * @return the width
	 */
	public final int getWidth() {
		return _w;
	}

	

	/**
	 * Get the X position on the graph-pane of this GraphNode
	 * @return the X position
	 */
	public final int getX() {
		return _x;
	}

	/**
	 * Get the Y position on the graph-pane of this GraphNode
	 * @return the Y position
	 */
	public final int getY() {
		return _y;
	}

	
	/**
	 * Is this GraphNode enabled?
	 * @return true if enabled
	 */
	public final boolean isEnabled(){
		return _node._enabled;
	}

	
	/**
	 * Returns this GraphNode's highlight state
	 *
	 * @return true if highlighted
	 */
	public final boolean isHighLighted() {
		return _highLighted;
	}
	
	/**
	 * Is the passed GraphNode neighbor to this node?
	 * @param aNode
	 * @return true if they are neighbors
	 */
	public boolean isNeighbor(GraphNodeIf aNode){
		// A node is never its own neighbor. aNode must be a GraphNode or the cast throws.
		if( aNode != this) {
			//if they are not the same then compare the link endpoints
			Node gn = ((GraphNode)aNode)._node;
			Link nodeLinks;
			// Only this node's own link list is checked.
			for(int i=0; i< _node._links.size(); i++){
				nodeLinks = (Link)_node._links.elementAt(i);
				if( nodeLinks._node0 == gn || nodeLinks._node1 == gn)
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns this GraphNode's selection state
	 *
	 * @return true if selected
	 */
	public final boolean isSelected() {
		return _selected;
	}
	
	/**
	 * Set the Color of this GraphNode
	 * @param color
	 */
	public final void setColor(Color color) {
		_color = color;
	}

	/**
	 * Set true if this GraphNode is to be highlighted
	 * @param hl
	 */
	public final void setHighLighted(boolean hl) {
		_highLighted = hl;
	}

	/**
	 * Set the information string 
	 * @param info
	 */
	public final void setInfo(String info){
		_info = info;
	}


	/**
	 * Set true if this GraphNode has been selected
	 * @param selected
	 */
	public final void setSelected(boolean selected) {
		_selected = selected;
	}


	/**
	 * Set the X position of this GraphNode
	 * @param x
	 */
	public final void setX(int x) {
		_x = x;
	} // setX
		
	/**
	 * Set the Y position of this GraphNode
	 * @param y
	 */
	public final void setY(int y) {
		_y = y;
	}

	/**
	 * Get the label for this node as a String
	 * @return the name of this GraphNode
	 */
	public final String toString(){
		// Label comes from the Node, so hubs show nothing.
		return _node.toString();
	}	//toString
}
