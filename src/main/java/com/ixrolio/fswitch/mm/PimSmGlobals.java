/*
 * Table view of the PIM-SM enabled switches and their global settings. getDevices shares PimSm's
 * enabled-node set rather than building its own, and stores one row of formatted global values on
 * each node. GlobalsModel later reads those rows back for the table that setView installs.
 * updateTree drops the cache and rebuilds the rows, so getDevices, directly or through updateTree,
 * must run before the table model asks for values.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class PimSmGlobals extends DefaultProtocolViewer implements ViewManagementIf {

	protected static final String _PimSmGlobalsKey = "PimSm Enabled Devices";
	
	protected PimSm _pimSm;
	
	public PimSmGlobals(PimSm pimSm) {
		_pimSm = pimSm;
	}

	public DefaultMutableTreeNode buildTree() {
		_root = new DefaultMutableTreeNode(this);
		return _root;
	}

	public Set getDevices() {
		
		if (_devices != null) {
			return _devices;
		}
		// This is the same set object as PimSm's, so this viewer lists exactly the enabled nodes
		// of the last pass.
		_devices = _pimSm.getEnabledNodes();
		for (MulticastNode node : (Set<MulticastNode>) _devices ) {
			Object[] viewData; 
			// Each element of the returned array is one MIB column; only its first entry is read,
			// as each node gives a single value per global object.
			Array[] array = node.getProtocolData(PimSm._GlobalsMibNames);
			int j = 0;
			viewData = new Object[PimSm._GlobalsMibNames.length];
			// Index 0, the enable flag, is skipped since every node here has it set to 1; with
			// four names, slots 0 to 2 get rcIpPimGlobalMode, rcIpPimGlobalMbr and
			// pimJoinPruneInterval and slot 3 stays empty.
			for(int i = 1 ; i < PimSm._GlobalsMibNames.length ; i++)
				viewData[j++] = getSnmpVarViewer((SnmpVar)array[i].elementAt(0),PimSm._GlobalsMibNames[i],node);
			// leave the last column empty
			viewData[viewData.length - 1] = null;
			node.addViewValue(_PimSmGlobalsKey,viewData);
		}
		return _devices;
	}

	
	/* (non-Javadoc)
	 * @see com.ixrolio.fswitch.lib.osm.ViewManagementIf#getIcon()
	 */
	public Icon getIcon() {
		return _icon;
	}


	/* (non-Javadoc)
	 * @see com.ixrolio.fswitch.lib.osm.ViewManagementIf#setView(com.ixrolio.fswitch.lib.browser.BrowserFrame)
	 */
	public Component setView(BrowserFrame frame) {
		LabeledViewFrame viewFrame = (LabeledViewFrame)frame;
		Component table = viewFrame.setViews();
		((DataObjectTableModel)viewFrame.getTableModel()).setDataObject(new GlobalsModel());
		return table;
	}

	public String toString() {
		return "Enabled Devices";
	}

	public void updateTree(DefaultTreeModel treeModel) {
		_devices = null;
		getDevices();
	}
	
	public class GlobalsModel extends DataObjectTableModelImp {

		public String[] getAttributesName() {
			String[] names = OsmUtil.trim(PimSm._GlobalsMibNames,"rcIpPimGlobal");
			// The name at index 3 is the only one without the rcIpPimGlobal prefix, so its label
			// is set explicitly.
			names[3] = "JoinPruneInterval";
			return names;
		}

		public Array getAttributesValue() {
			Set nodes = _pimSm.getEnabledNodes();
			Array arr = new Array();
			Iterator iter = nodes.iterator();
			while (iter.hasNext()) {
				MulticastElement element = (MulticastNode)iter.next();

				// getDevices must have stored this value first; a node that entered the enabled
				// set afterwards has none.
				Object[] vals = (Object[])element.getViewValue(_PimSmGlobalsKey);
				// The node itself goes in column 0, shifting the stored values right by one; for
				// example a stored [mode, mbr, interval, null] becomes [node, mode, mbr, interval,
				// null].
				Object[] newVals = new Object[vals.length+1];
				newVals[0] = element;
				for(int i = 0 ; i < vals.length ; i++)
					newVals[i+1] = vals[i];
				arr.addElement(newVals);
			}
			return arr;
		}
	}
}
