package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PimDvmrpGateway extends DefaultProtocolViewer {

    /**
      * The protocol names
      */
    protected static final String _PimDvmrpGatewayKey = "PIM-DVMRP Gateway";

    protected static final String _GatewayInterfaceKey = "Gateway Interface";

  /**
   * The mib table for checking virtual interface
   */
    protected static final String[] _GatewayMibNames = {
	"rcIpPimGlobalMbr", 
    };

    /**
     * The Gateway's ethernet interface and 
     * the mib names for the source/group routes received by it.
     **/
    public static final String[] _InSgMibNames = {
	"ipMRouteGroup",
	"ipMRouteSource",
	"ipMRouteSourceMask",
	"ipMRouteInIfIndex",
	"ipMRouteProtocol"
    };

  /**
   * The Gateway's virual interface and 
   * the mib names for the multicast routes sent out by it.
   **/
  public static final String[] _OutSgMibNames = {
      "ipMRouteNextHopGroup",
      "ipMRouteNextHopSource",
      "ipMRouteNextHopSourceMask",
      "ipMRouteNextHopIfIndex",
      "ipMRouteNextHopProtocol"
  };

    /**
      * The mroute manager
      */
    protected MRoute _mroute;

    /**
     * The color for the multicast gateway
     */
    protected static final Color _GatewayColor = Color.blue;

    /**
     * The color for the pimsm device
     */
    protected static final Color _PimSmColor = Color.pink;

    /**
     * The color for the dvmrp device
     */
    protected static final Color _DvmrpColor = Color.green;

    /**
     * Create a PIM-DVMRP gateway.
     * @param mroute the multicast route protocol
     */
    public PimDvmrpGateway(MRoute mroute) { _mroute = mroute;}

    /** 
      * Get the gateway devices: the PIM-SM enabled nodes whose
      * rcIpPimGlobalMbr value is 1.
      * @return the set of gateway device viewers
      */
    public Set getDevices() {
	// The result is cached in the inherited _devices and computed only once.
	if (_devices != null)
	    return _devices;
	_devices = new TreeSet(MulticastNode.getDeviceComparator());

	String [][] mibs = new String[2][];
	mibs[0] = _InSgMibNames;
	mibs[1] = _OutSgMibNames;

	// 2 selects the PIM-SM enabled nodes
	Set pimsmNodes = _mroute.getEnabledNodes(2);
	Map earlyInMap = new TreeMap(SgKey.getComparator()); 

	for (Iterator it = pimsmNodes.iterator(); it.hasNext(); ) {
	    MulticastNode mn = (MulticastNode) it.next();
	    // A node counts as a gateway only when the first rcIpPimGlobalMbr value is an SnmpInt
	    // equal to 1. That first value must be present.
	    Array [] intf = mn.getProtocolData(_GatewayMibNames);   // retrieve the interfaces config
	    if (intf[0].elementAt(0) instanceof SnmpInt &&
		((SnmpInt) intf[0].elementAt(0)).getValue() == 1) {
		// The interface data is stored on the node first because GatewayInterfaceModel reads it
		// back under _GatewayInterfaceKey.
		mn.addViewValue(_GatewayInterfaceKey, DefaultProtocolViewer.getViewData(mn, MRoute._InterfaceMibNames));
		MulticastNodeViewer mnv = new MulticastNodeViewer(mn);
		mnv.addDataModel(new GatewayInterfaceModel(mn));
		_devices.add(mnv);
	    }
	}
	return _devices;
    }

    /**
     * Get the legend panel associated with this view
     */
    public JPanel getLegend() {
	JPanel legend = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));

	// gateway devices
	legend.add(new JLabel("Gateway", new ColoredSquare(_GatewayColor), SwingConstants.LEFT));

	// pim-sm devices
	legend.add(new JLabel("Pim-Sm Device", new ColoredSquare(_PimSmColor), SwingConstants.LEFT));

	// dvmrp devices
	legend.add(new JLabel("Dvmrp Device", new ColoredSquare(_DvmrpColor), SwingConstants.LEFT));

	return legend;
    }

    /**
    * Show this frame on the subnet map
    * @param model the subnet model
    * @param color not used; each device kind has a fixed color
    */
    public void showTopology(GraphModelIf model, Color color) {
	// show network topology: DVMRP (1) and PIM-SM (2) nodes, then gateways
	Set [] set = 
	    { _mroute.getEnabledNodes(1), _mroute.getEnabledNodes(2), getDevices()};

	// Colors are indexed in step with set. Gateways are painted last, so a PIM-SM node that is
	// also a gateway ends up blue.
	Color [] colorList = { _DvmrpColor, _PimSmColor, _GatewayColor};

	for (int i=0; i<set.length; i++){
	    Iterator it = set[i].iterator();
	    while (it.hasNext()) {
		MulticastNode mn = null;
		Object o = it.next();
		// getDevices holds MulticastNodeViewers, while the enabled-node sets hold MulticastNodes.
		if (o instanceof MulticastNodeViewer) {// if the set is a list of MulticastNodeViewers
		    mn = ((MulticastNodeViewer) o).getMulticastNode();
		} else {
		    mn = (MulticastNode) o;
		}

		GraphNodeIf gn = model.findNode(mn.getNode());
		// Nodes that are not on the graph are skipped.
		if (gn != null) {
		    gn.setColor(colorList[i]);
		    gn.setHighLighted(true);
		}
	    }
	}
    }

    
    /**
     * Get the name of the stream viewer.
     * @return the stream viewer name
     */
    public String toString() {
	return _PimDvmrpGatewayKey;
    }

    public class GatewayInterfaceModel extends MulticastNodeModel {

	public GatewayInterfaceModel(MulticastNode node) { 
	    super(node); 
	    _title = "Interfaces";
	}

	public String[] getAttributesName() {
	    String[] columnNames = 
		OsmUtil.trim(MRoute._InterfaceMibNames, "ipMRouteInterface");
	    columnNames[0] = "Interface";
	    return columnNames;
	}
    
	public Array getAttributesValue() {
	    // Returns the value stored by getDevices, or whatever the node gives when none was stored.
	    return (Array) getMulticastNode().getViewValue(_GatewayInterfaceKey);
	}
    }
}
