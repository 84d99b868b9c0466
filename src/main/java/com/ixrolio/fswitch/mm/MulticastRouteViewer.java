package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.AccelarNode;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Superclass of all multicast strem viewer. Subclasses should provide a way
 * to access the delivery tree.
 *
 **/
public abstract class MulticastRouteViewer
implements ViewManagementIf,
	   ShowTopologyIf {

    /**
     * The icon for tree viewer
     */
    protected static Icon _treeIcon =
	Util.loadIcon("bitmaps/sourcetree.gif");

  /**
   * The color used to mark the links and devices on the delivery tree. 
   */
  protected static final Color _RouteColor = Color.green;

  /**
   * The color used to highlight the source links and devices. 
   */
  protected static final Color _SourceColor = Color.pink;

  /**
   * The delivery nodes on the delivery tree.
   */
  protected Map _deliveryNodes = null;

  /**
   * A datamodel to be displayed in a data table.
   */
  protected DataObjectTableModelIf _dataModel = null;

  /**
   * Get the delivery nodes on the subnet.
   * @return a map of the delivery nodes
   */
  public abstract Map getDeliveryNodes();

    /**
     * Get the delivery nodes on the subnet.
     * @param multicastNodeMap the node on the subnet
     * @param protocolKey the lookup key for the protocol-specific data on a multicast node
     * @return a map of the delivery nodes
     */
    public Map getDeliveryNodes(Map multicastNodeMap, String protocolKey, 
				int neighborPos, int intfPos) {
	// Same as the full form, but sets no statistics.
	return getDeliveryNodes(multicastNodeMap, protocolKey, neighborPos, intfPos, false, null, null, null);
    }

    /**
     * Get the delivery nodes on the subnet.
     * @param multicastNodeMap the node on the subnet
     * @param protocolKey the lookup key for the protocol-specific data on a multicast node
     * @return a map of the delivery nodes
     */
    public Map getDeliveryNodes(Map multicastNodeMap, String protocolKey, 
				int neighborPos, int intfPos, boolean setStat, 
				SnmpIpAddress val1, SnmpIpAddress val2, SnmpIpAddress val3) {
	// The result is cached. Later calls return the same map whatever arguments they pass, so
	// _deliveryNodes must be reset to null to rebuild it.
	if (_deliveryNodes != null)
	    return _deliveryNodes;
	_deliveryNodes = new HashMap();

	// for each node, retrieve his upstream
	for (Iterator it = multicastNodeMap.entrySet().iterator();it.hasNext();) {
	    Map.Entry e = (Map.Entry) it.next();
	    MulticastNode node = (MulticastNode) e.getValue();
	    String indexKey = node.getNode().getHostAddress();

	    MulticastDeliveryNode deliveryNode;
	    // A node may already exist because an earlier entry created it as an upstream neighbor.
	    // Reusing it keeps exactly one delivery node per host address, so upstream links share
	    // instances.
	    if (_deliveryNodes.containsKey(indexKey)) {
		deliveryNode = (MulticastDeliveryNode) 
		    _deliveryNodes.get(indexKey);
	    } else {
		deliveryNode = new MulticastDeliveryNode(node);
		_deliveryNodes.put(indexKey, deliveryNode);
	    }

	    // The protocol data must hold an SnmpIpAddress at neighborPos and an SnmpInt at intfPos;
	    // otherwise the casts fail.
	    Array groundStat = node.getProtocolData(protocolKey);
	    SnmpIpAddress neighbor = (SnmpIpAddress) groundStat.elementAt(neighborPos);
	    int srcIfIndex = ((SnmpInt) groundStat.elementAt(intfPos)).getValue();
	    MulticastNode neighborNode=null;

	    // An all-zero upstream address marks the node as on the source subnet. Its upstream is
	    // then found by the incoming interface index instead of by address.
	    if (neighbor.isZero()) {
		deliveryNode.setSourceSubnet(true);
		neighborNode = MulticastNode.findNode(multicastNodeMap, 
						      node, srcIfIndex);
	    } else {
		neighborNode = MulticastNode.findNode(multicastNodeMap, neighbor);
	    }

	    // When no upstream node is found, the delivery node keeps no upstream neighbor and gets no
	    // statistics.
	    if (neighborNode != null) {
		// verify the node is in the map
		MulticastDeliveryNode neighborDeliveryNode;
		    
		indexKey =  neighborNode.getNode().getHostAddress(); 
		if (_deliveryNodes.containsKey(indexKey)) {
		    neighborDeliveryNode = (MulticastDeliveryNode) 
			_deliveryNodes.get(indexKey);
		} else {
		    neighborDeliveryNode = new MulticastDeliveryNode(neighborNode);
		    _deliveryNodes.put(indexKey, neighborDeliveryNode);
		}
		deliveryNode.setUpstreamNeighbor(neighborDeliveryNode, 
						 neighbor, srcIfIndex);
		// Every node with an upstream neighbor receives the same three values.
		if ( setStat )
		    deliveryNode.setStat(val1, val2, val3);
	    }
	}
	return _deliveryNodes;
    }

    /**
      * Get the icon for this viewer
      */
    public Icon getIcon() {
	return _treeIcon;
    }

    /**
     * Get the legend panel associated with this view
     */
    public JPanel getLegend() {
	JPanel legend = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
	
	// source device and links
	legend.add(new JLabel("Source", new ColoredSquare(_SourceColor), SwingConstants.LEFT));

	// routing device and links
	legend.add(new JLabel("Routing", new ColoredSquare(_RouteColor), SwingConstants.LEFT));
	return legend;
    }

    /**
     * Set the data to be displayed in the data model
     */
    public void setDataModel(DataObjectTableModelIf dataModel) {
	_dataModel = dataModel;
    } 

    /**
     * Set the data model and the view for the frame.
     * @param frame the frame to set the view
     * @return the component returned by the frame's setViews
     */
    public Component setView(BrowserFrame frame) {
	LabeledViewFrame labelFrame = (LabeledViewFrame) frame;
	Component c = labelFrame.setViews();

	if (_dataModel != null)
	    ((DataObjectTableModel)labelFrame.getTableModel()).setDataObject(_dataModel);

	return c;
    }

    /**
     * Set links/device from the neighbor to the stream hub 
     * @param neighbor the delivery node whose upstream neighbor is traced
     * @param hub the hub device
     * @param skipLink the link to be skipped
     * @param color the highlight color
     * @param directional flag to set directional symbol if true
     * @return true if the hub is in the delivery path to the neighbor
     */
    protected boolean showHubLinks(MulticastDeliveryNode neighbor, Node hub, Link skipLink, 
				   Color color, boolean directional) {
	// The upstream neighbor must be set. Only the first hub link that reaches it, either directly
	// or through showPath, is highlighted. Symbol 2 is used when the hub is the link source and 3
	// when it is the destination. An exception is printed and reported as false.
	Node neighborNode = neighbor.getUpstreamNeighbor().getNode();
	Array hubLinks = hub.getLinks(); 
	try {
	    for (int i=0; i<hubLinks.size(); i++) {
		Link link = (Link) hubLinks.elementAt(i);
		// skipLink is the link used to reach the hub; skipping it keeps the trace from turning
		// back.
		if (link == skipLink)
		    continue;
		if (link.getSrcNode() == hub ) { // highlight src -> hub links 
		    // if the receiver is connected to the hub, set the links
		    if (link.getDstNode() == neighborNode || 
			showPath(neighbor,link.getDstNode(), color, directional)) {
			link.setColor(color);
			if (directional) 
			    link.setSymbol(2);
			link.setHighLighted(true);
			return true;
		    }
		} else if (link.getDstNode() == hub) { // hub is the destination
		    if (link.getSrcNode() == neighborNode || 
			showPath(neighbor, link.getSrcNode(), color, directional)) {
			link.setColor(color); 
			if (directional) 
			    link.setSymbol(3);
			link.setHighLighted(true);
			return true;
		    }
		}
	    }
	} catch (Exception e) { e.printStackTrace();}

	return false;
    }

    /**
     * Set the path from the current node to the pass in node
     * @param deliveryNeighbor the delivery node whose upstream neighbor is traced
     * @param node the node to be traced
     * @param color the highlight color
     * @param directional flag to set directional symbol if true
     * @return true if the node is in the delivery path to the neighbor
     */

    public boolean showPath(MulticastDeliveryNode deliveryNeighbor, 
			 Node node, Color color, boolean directional) {

	// This recurses device by device until it reaches the upstream neighbor's device.
	Node neighbor = deliveryNeighbor.getUpstreamNeighbor().getNode(); 
	// neighbor node and node can happened to be the same device

	if (node == neighbor)  
	    return true;

	// Without an upstream address, no interface on this node can be resolved.
	if (deliveryNeighbor.getUpstreamAddress() == null) 
	    return false;

	int ifid = 
	    MmDiscover.getInstance().findInterface(node, deliveryNeighbor.getUpstreamAddress());
	if (ifid == -1) {  
	    // cannot find the interface for this node
	    return false;
	}
	int [] listOfPorts = 
	    MmDiscover.getInstance().findPortIfIndexes(node, ifid);

	if (listOfPorts == null)  
	    return false;

	Array links = node.getLinks(); 
	// search for highlighted links within the subnet
	// ports in the same mlt are interchangable. so only one
	// link within the mlt will be set.
	boolean mltLinkFound = false;
	// Only the first matching link triggers further tracing, since MLT ports are interchangeable.
	// Each port colors at most one link because of the break.
	for (int i=0; i<listOfPorts.length; i++) {
	    for (int j=0; j<links.size(); j++) {
		Link link = (Link) links.elementAt(j);
		// If0 is the port at the source end of a link and If1 the port at the destination end.
		// Symbol 2 marks this node as the source, and 3 marks it as the destination.
		if (link.getSrcNode() == node && link.getIf0() == listOfPorts[i])  {
		    if (!mltLinkFound) {
			// if this is the first time that we find this link
			if (link.getDstNode().getDeviceType() == 1) // hub
			    // set all links from this hub to the neigbor
			    showHubLinks(deliveryNeighbor, link.getDstNode(), link, color, directional);
			else if (link.getDstNode() != neighbor)
			    // continue tracing down
			    showPath(deliveryNeighbor, link.getDstNode(), color, directional);
			mltLinkFound = true;
		    }
		    link.setColor(color);
		    if (directional) 
			link.setSymbol(2); // the src is us
		    link.setHighLighted(true);
		    break;
		} else if (link.getDstNode() == node && link.getIf1() == listOfPorts[i])  {
		    if (!mltLinkFound) {
			// if this is the first time that we find this link
			if (link.getSrcNode().getDeviceType() == 1) // hub
			    // set all links from this hub to the neigbor
			    showHubLinks(deliveryNeighbor, link.getSrcNode(), link, color, directional);
			else if (link.getSrcNode() != neighbor)
			    // continue tracing down
			    showPath(deliveryNeighbor, link.getSrcNode(), color, directional);
			mltLinkFound = true;
		    }
		    link.setColor(color);
		    if (directional) 
			link.setSymbol(3);
		    link.setHighLighted(true);
		    break;
		}
	    }
	}
	// True if any of the interface's ports had a link, whether or not the recursive trace
	// succeeded.
	return mltLinkFound;
    }

    /**
    * Show this frame on the subnet map
    * @param model the subnet model
    * @param routingColor not used; the route and source colors are fixed
    */
    public void showTopology(GraphModelIf model, Color routingColor) {
	// first show the multicast route

	outer: for (Iterator it = getDeliveryNodes().entrySet().iterator(); it.hasNext();) {
	    // Pruned delivery nodes are neither colored nor traced.
	    Map.Entry e = (Map.Entry) it.next();
	    MulticastDeliveryNode deliveryNeighbor  = (MulticastDeliveryNode) e.getValue();

	    if (deliveryNeighbor.pruned()) // skip pruned neighbor
		continue;

	    Node neighbor = deliveryNeighbor.getNode();
	    GraphNodeIf gn = model.findNode(neighbor);
	    if (deliveryNeighbor.isOnSourceSubnet()) 
		gn.setColor(_SourceColor);
	    else
		gn.setColor(_RouteColor);
	    gn.setHighLighted(true);
	    
	    MulticastDeliveryNode intermediate = deliveryNeighbor.getUpstreamNeighbor();
	    if (intermediate == null)  // we cannot get any further down
		continue;

	    // A link between two source-subnet nodes is drawn in the source color without direction.
	    // All other route links are green and directional.
	    Color c = _RouteColor; 
	    boolean directional = true;
	    // set all links that connects the source and destination subnet to the source color
	    if (deliveryNeighbor.isOnSourceSubnet() && 
		intermediate.isOnSourceSubnet()) {
		c = _SourceColor;
		directional = false;
	    }
	    int ifid = deliveryNeighbor.getUpstreamIfIndex();
	    Node intermediateNode = intermediate.getNode();
	    Array links = neighbor.getLinks(); 
	    // search for highlighted links within the subnet
	    // ports in the same mlt are interchangable. so only one
	    // link within the mlt will be set.
	    int [] listOfPorts = ((AccelarNode) neighbor).getPortIfIndexes(ifid);
	    if (listOfPorts == null)       // cannot find the ports
		continue;

	// An exception ends the tracing for this delivery node only; the outer loop continues.
	try {
	    // set the color of the link
	    boolean mltLinkFound = false;

	    for (int i=0; i<links.size(); i++) {
		Link link = (Link) links.elementAt(i);
		for (int intid=0; intid<listOfPorts.length; intid++) {
		    if (link.getSrcNode() == neighbor && 
			link.getIf0() == listOfPorts[intid]) {  

			// If the hub does not lead to the upstream neighbor, this delivery node is abandoned
			// without coloring the hub link.
			if (link.getDstNode().getDeviceType() == 1) { // hub
			    // if the receiver is connected to the hub, set the links
			    if (!showHubLinks(deliveryNeighbor,link.getDstNode(), link, c, directional)) {
				continue outer;
			    }
			} 

			// A link to some other device is colored only if showPath reaches the upstream
			// neighbor from there. Otherwise the break moves on to the next link.
			if (link.getDstNode() != intermediateNode && 
			    !showPath(deliveryNeighbor, link.getDstNode(), c, directional))
			    break;
			link.setColor(c);
			if (directional) 
			    link.setSymbol(2);
			link.setHighLighted(true);
			
			// MLT id 0 means the port is in no MLT, so there are no parallel links to color and
			// the next delivery node follows. A nonzero id keeps scanning for the other MLT member
			// links.
			if (!mltLinkFound) {
			    int id =  
				MmDiscover.getInstance().findMltId(neighbor,listOfPorts[intid]);
			    
			    if (id == 0)    
				// if this port does not belong to any mlt
				continue outer;
			    else 
				mltLinkFound = true;
			} 
			break;
		    } else if (link.getDstNode() == neighbor &&
			       link.getIf1() == listOfPorts[intid]) {  

			if (link.getSrcNode().getDeviceType() == 1) { // hub
				if (!showHubLinks(deliveryNeighbor, link.getSrcNode(), link, c, directional))
				    continue outer;
			} 
			
			if (link.getSrcNode() != intermediateNode && 
			    !showPath(deliveryNeighbor, link.getSrcNode(), c, directional))
			    break;
			
			link.setColor(c);
			if (directional)
			    link.setSymbol(3);
			link.setHighLighted(true);
			// if this is the first time that one of the mlt port is found  
			if (!mltLinkFound) {
			    int id =  
				MmDiscover.getInstance().findMltId(neighbor,listOfPorts[intid]);
			    
			    if (id == 0)    {
				// if this port does not belong to any mlt
				continue outer;
			    } else {
				mltLinkFound = true;
			    }
			}
			break;
		    }  
		} 
	    }  
	} catch (Exception ex) {ex.printStackTrace();}
	} 
    }
    
}
