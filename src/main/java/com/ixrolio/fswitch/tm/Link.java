package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.graph.GraphLinkIf;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;

import java.awt.Color;
import java.awt.FontMetrics;
import java.io.Serializable;
import java.util.Hashtable;

/**
 * Data model class to hold the topology connection.
 * It consists of Nodes 0 and 1, and interface numbers in each.
 * It also holds the drawing state of the connection: colors, labels,
 * thickness, symbol and positions.
 */
public class Link implements Serializable, GraphLinkIf {

	/**
	 * Same value as 0xffffffff, which toString tests for on _if1.
	 */
	public static final int HUB_PORT = -1;
	/**
	 * Replaced as a whole. GraphModel reads it directly, not through a copy.
	 */
	static Link[] _Array = new Link[0];
	/**
	 * Must be set before getNode0 or getNode1 is called.
	 */
	static GraphModelIf _GraphModel;
	/**
	 * When true, interface labels show addresses instead of interface names.
	 */
	static boolean _IsShowAddress;


	Node _node0;
	Node _node1;
	Color _if0Color;
	Color _if1Color;
	String _if0Label;
	String _if1Label;
	int _x0, _y0;
	int _x1, _y1;
	int _w0, _w1;
	String _if0LabelAddr;
	String _if1LabelAddr;
	int _if0;
	int _if1;
	Color _color;
	int _thickness = 1;
	int _symbol;
	boolean _enabled = true;
	boolean _highLighted = true;
	boolean _selected = false;
	int _speed;
	int _mltId0, _mltId1;
	int _duplex;
	int _type = 6; //Ethernet link
	int _duplicate;  //a number indicating how many other links are between this node and the endpoint of this link
	int _duplicateX1pos; // if there are duplicate links, then this is the x coordiantes of the first interface number label
	int _duplicateX2pos; // if there are duplicate links, then this is the x coordinates of the second interface number label
	String _label;




	
	public Link(Node node0, Node node1, int if0, int if1) {
		_node0 = node0;
		_node1 = node1;
		_if0 = if0;
		_if1 = if1;
	} // constructor

	/**
	 *  find if there is already a link attached between the same two nodes.
	 *  The variable _duplicate is a number indicating how many other links are between this node and the endpoint of this link
	 *  (may be 0 if no other different links have been discovered or greater if there are duplicates).
	 * 
	 *  The graphics representation depends on this so the coordinates where the labels are to be printed is calculated in this method
	 *  @return true if a link was already stored under connectingNodeHash
	 */
	static boolean findMultiLinks(Link thisLink, Hashtable h, Object connectingNodeHash, FontMetrics fm) {
		// find if there is already a link defined between the same two nodes
		// we need this for number the duplicate links
		Link otherLink = (Link) h.get(connectingNodeHash);
		// The table holds the latest link seen between a node pair, so each new link stacks its
		// labels after that one.
		if (otherLink != null) {
			int widthOfInterface0 = fm.stringWidth(otherLink.getIf0Label())+2;
			// The if1 label may be null and then adds no width. The if0 label is always measured.
			int widthOfInterface1 = otherLink.getIf1Label()==null?0:fm.stringWidth(otherLink.getIf1Label())+2;
			
			// dont know which one is endPoint0 of the duplicate link
			if(otherLink._node0 != thisLink._node0) {
				thisLink._duplicateX1pos = otherLink._duplicateX2pos + widthOfInterface1; //switch
				thisLink._duplicateX2pos = otherLink._duplicateX1pos + widthOfInterface0;
			}
			else {
				// Example: stored X1pos 10 and if0 label 18 pixels wide give 10 + 18 + 2 = 30.
				thisLink._duplicateX1pos = otherLink._duplicateX1pos + widthOfInterface0;
				thisLink._duplicateX2pos = otherLink._duplicateX2pos + widthOfInterface1;
			}
			
			// The first link between a pair has 0, the second 1, and so on.
			thisLink._duplicate = otherLink._duplicate + 1;
			// The newest link replaces the stored one, so the next duplicate offsets from it.
			h.put(connectingNodeHash, thisLink);
		}
		return otherLink != null;
	} // findMultiLinks


	
	static void findMultiLinks(FontMetrics fm) {
		Link link;
		Hashtable h = new Hashtable();
		Object connectingNodeHash;

		for (int j = 0; j < Link._Array.length; j++) {

			link = Link._Array[j];

			// The key combines both address hash codes, node0 low and node1 shifted high. Both
			// orders are tried so links A-B and B-A land in one group.
			connectingNodeHash = new Long(
					(long) link._node0.getAddress().hashCode()	+ ((long) link._node1.getAddress().hashCode() << 32));
			if (!findMultiLinks(link, h, connectingNodeHash, fm)) {
				connectingNodeHash = new Long(
						(long) link._node1.getAddress().hashCode() + ((long) link._node0.getAddress().hashCode() << 32));
				if (!findMultiLinks(link, h, connectingNodeHash, fm)) {
					// The first link of a pair is stored under the reversed key. Later links in
					// either direction reach it with one of the two lookups.
					h.put(connectingNodeHash, link);
				}
			}
		}
	} // findMultiLinks

	/**
	 * Returns static array of links
	 * @return link array
	 */
	public static final Link[] getArray() {
		return _Array;
	}
	
	/**
	 * Get the color
	 * @return Color object
	 */
	public final Color getColor() {
		return _color;
	}

	/**
	 * Returns the destination node
	 * @return node 1
	 */
	public final Node getDstNode(){
		return _node1;
	}
	
	/**
	 * Get the DuplicateNo field value
	 * @return number of duplicate Links between nodes where this is the 1..n link
	 */
	public final int getDuplicateNo(){
		return _duplicate;
	}

	/**
	 * Get the DuplicateX1pos field value
	 * @return x position of the first interface label
	 */
	public final int getDuplicateX1pos(){
		return _duplicateX1pos;
	}


	
	/**
	 * Get the DuplicateX2pos field value
	 * @return x position of the second interface label
	 */
	public final int getDuplicateX2pos(){
		return _duplicateX2pos;
	}


	
	
	/**
	 * get the interface number at node 0
	 * @return the interface number at node 0
	 */
	public final int getIf0(){
		return _if0;
	}

	/**
	 * Get the color of the interface label 0
	 * @return the color of the interface label 0
	 */
	public final Color getIf0Color(){
		return _if0Color;
	}

	/**
	 * get the interface label at node 0 (or the address label if _IsShowAddress is true)
	 * @return the label at node 0
	 */
	public final String getIf0Label(){
		// May return null if the chosen label was never set.
		return _IsShowAddress ? _if0LabelAddr : _if0Label;
	}
	
	/**
	 * get the interface number at node 1
	 * @return the interface number at node 1
	 */
	public final int getIf1(){
		return _if1;
	}

	/**
	 * Get the color of the interface label 1
	 * @return the color of the interface label 1
	 */
	public final Color getIf1Color(){
		return _if1Color;
	}

	/**
	 * get the interface label at node 1 (or the address label if _IsShowAddress is true)
	 * @return the label at node 1
	 */ 
	public final String getIf1Label(){
		return _IsShowAddress ? _if1LabelAddr : _if1Label;
	}

	/**
	 * Returns the GraphNode that is connected to node 0
	 * @return GraphNode0
	 */
	public final GraphNodeIf getNode0(){
		// Null if the graph model has no graph node for this node.
		return Link._GraphModel.findNode(_node0);
	}
	
	/**
	 * Returns the GraphNode that is connected to node 1
	 * @return GraphNode1
	 */
	public final GraphNodeIf getNode1(){
		return Link._GraphModel.findNode(_node1);
	}


	/**
	 * Returns the source node
	 * @return node 0
	 */
	public final Node getSrcNode(){
		return _node0;
	}
	/**
	 * get the symbol to draw
	 * @return the symbol to draw
	 */
	public final int getSymbol(){
		return _symbol;
	}
	
	/**
	 * Get the thickness of the line to draw
	 * @return the thickness of the line to draw
	 */
	public final int getThickness(){
		return _thickness;
	}
	
	/**
	 * Get the width of the Interface 0 Label
	 * @return the width of the Interface 0 Label
	 */
	public int getW0() {
		return _w0;
	}

	/**
	 * Get the width of the Interface 1 Label
	 * @return the width of the Interface 1 Label
	 */
	public int getW1(){
		return _w1;
	}

	/**
	 * Get the starting X- position when drawing this link to the graph-pane
	 * @return the starting X- position
	 */
	public int getX0(){
		return _x0;
	}
	

	/**
	 * Get the ending X- position when drawing this link to the graph-pane
	 * @return the ending X- position
	 */
	public int getX1(){
		return _x1;
	}
	

	/**
	 * Get the starting Y- position when drawing this link to the graph-pane
	 * @return the starting Y- position
	 */
	public int getY0(){
		return _y0;
	}
	
	/**
	 * Get the ending Y- position when drawing this link to the graph-pane
	 * @return the ending Y- position
	 */
	public int getY1(){
		return _y1;
	}
	
	/**
	 * Is this link enabled?
	 * @return true if enabled
	 */
	public final boolean isEnabled() {
		return _enabled;
	}

	/**
	 * Is this link highlighted?
	 * @return true if highlighted
	 */
	public final boolean isHighLighted() {
		return _highLighted;
	}

	/**
	 * Is this link selected?
	 * @return true if selected
	 */
	public final boolean isSelected() {
		return _selected;
	}

	/**
	 * Set the  Color of this link
	 * @param color
	 */
	public final void setColor(Color color){
		_color = color;
	}
	
	/**
	 * Set true if this link is to be highlighted
	 * @param highlight
	 */
	public final void setHighLighted(boolean highlight){
		_highLighted = highlight;
	}
	
	/**
	 * Set the color of the If Label at node 0
	 * @param color
	 */
	public final void setIf0Color(Color color){
		_if0Color = color;
	}

	/**
	 * Set the color of the If Label at node 1
	 * @param color
	 */
	public final void setIf1Color(Color color){
		_if1Color = color;
	}
	
	/**
	 * Set true if this link has been selected by the user
	 * @param selected
	 */
	public final void setSelected(boolean selected){
		_selected = selected;
	}

	/**
	 * set the symbol to draw, if any.
	 */
	public final void setSymbol(int symbol){
		_symbol = symbol;
	}

	/**
	 * Set the thickness of the line to draw
	 * @param thickness
	 */
	public final void setThickness(int thickness){
		_thickness = thickness;
	}
	

	/**
	 * Set the width of the Interface 0 Label
	 * @param x
	 */
	public void setW0(int x){
		_w0 = x;
	}
	
	/**
	 * Set the width of the Interface 1 Label
	 * @param x
	 */
	public void setW1(int x){
		_w1 = x;
	}

	/**
	 * Set the X- position coordinate to start drawing this link
	 * @param x
	 */
	public void setX0(int x){
		_x0 = x;
	}

	/**
	 * Set the X- position coordinate to end drawing this link
	 * @param x
	 */
	public void setX1(int x){
		_x1 = x;
	}

	/**
	 * Set the Y- position coordinate to start drawing this link
	 * @param y
	 */
	public void setY0(int y){
		_y0 = y;
	}
	
	/**
	 * Set the Y- position coordinate to end drawing this link
	 * @param y
	 */
	public void setY1(int y){
		_y1 = y;
	}


	/**
	 * Get the String label to print in the graph-pane along with link.
	 * @return the link label
	 */
	public String toString() {
		// Built once and cached. Later changes to node names or interfaces do not change it.
		if (_label == null) {
			StringBuffer sb = new StringBuffer();

			sb.append(_node0.toString());
			sb.append(" ");
			sb.append(_node0.ifIndexToName(_if0));
			// For a hub port (-1) only the node0 side is shown.
			if (_if1 != 0xffffffff) {
				sb.append(" : ");
				sb.append(_node1.toString());
				sb.append(" ");
				sb.append(_node1.ifIndexToName(_if1));
			}
			_label = sb.toString();
		}
		return _label;
	} // toString
	
}
