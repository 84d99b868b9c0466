/*
 * Abstract base for one multicast protocol on a MulticastNode. It holds the owning node, an SNMP
 * session and an active flag, and subclasses supply getName and getRealTimeData. Address, node and
 * toString all come from the owning node.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.IpAddressingNode;
import com.ixrolio.fswitch.lib.osm.RealTimeDataIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Image;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This class represents a multicast protocol of a multicast node.
 * @see MulticastNode
 *
 */
public abstract class MulticastProtocol implements
	IpAddressingNode, RealTimeDataIf, Serializable
{
    protected MulticastNode _node;
    /**
     * Transient, so a deserialized protocol has a null session until setSession is called;
     * MulticastNode.setSession passes its session on to each protocol.
     */
    protected transient SnmpSession _session;
    /**
     * Starts false and changes only through setActive; MulticastNode turns MRoute on whenever
     * Dvmrp is active.
     */
    protected boolean _active = false;

    public MulticastProtocol (MulticastNode node, SnmpSession session)
    {
	_node = node;
	_session = session;
    }

    public SnmpIpAddress getAddress( )
    {

	return _node.getAddress( );
    }

    public Icon getIcon (int width)
    {
	Node xNode = _node.getNode( );
	Image img = xNode.getImage( );

	// A height of -1 makes getScaledInstance keep the image's aspect ratio for the given width.
	return new ImageIcon (img.getScaledInstance (width, -1, Image.SCALE_DEFAULT));
    }

    public MulticastNode getMulticastNode( )
    {
	return _node;
    }

    public abstract String getName( );

    public Node getNode( )
    {
	return _node.getNode( );
    }

    public abstract void getRealTimeData( );

    public boolean isActive( )
    {
	return _active;
    }

    public void setActive (boolean active)
    {
	_active = active;
    }

    public void setSession (SnmpSession session)
    {
	_session = session;
    }

    public String toString( )
    {
	return _node.toString( );
    }
}
