/*
 * Tree branch listing each PIM-SM enabled switch that has interface rows, with one table row per
 * interface. getDevices joins the pim interface table with the rcIpPim interface table for each
 * node, formats every cell, stores the rows on the node and wraps the node in a viewer whose
 * InterfaceModel reads them back. The list is built once and cached.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Set;
import java.util.TreeSet;

public class PimSmInterfaces extends DefaultProtocolViewer {

	protected static final String _PimSmInterfaceKey = "PimSm Interfaces";
	
	protected PimSm _pimSm;
	
	public PimSmInterfaces(PimSm pimSm) {
		_pimSm = pimSm;
	}
	
	public Set getDevices() {
		
		if (_devices != null) {
			return _devices;
		}
		_devices = new TreeSet(MulticastNode.getDeviceComparator());
		Array[] globalPDU,iArr;
		for (MulticastNode node : (Set<MulticastNode>) _pimSm.getEnabledNodes() ) {

			globalPDU = node.getProtocolData(PimSm._InterfaceMibNames);
			iArr = node.getProtocolData(PimSm._RcInterfaceMibNames);
			// Column 0 holds the ifIndex values and sets the row count; a node whose column is
			// empty, or whose data cannot be read, is skipped.
			try {
				if(globalPDU[0].size() == 0)
					continue;
			} catch (Exception e) {
			  continue;
			}

			Array arr = new Array();
			for(int i = 0, length = globalPDU[0].size(); i < length ; i++) {
				// Ten slots: the interface name, seven pim columns, one rcIpPim column and a
				// trailing null.
				Object[] vals = new Object[PimSm._InterfaceMibNames.length + PimSm._RcInterfaceMibNames.length];
				SnmpInt snmpInt = (SnmpInt)globalPDU[0].elementAt(i);
				// The ifIndex is turned into an interface name using the node's device type.
				vals[0] = (new IfIndex(node.getNode().getDeviceType())).ifIndexToName(snmpInt.getValue(),node);

				// fill in the pim interface columns
				int j = 1;
				// A missing or unreadable cell becomes an empty string so later columns stay
				// aligned.
				for(int k = 1 ; k < PimSm._InterfaceMibNames.length ; k++)
					try {
						// some objects might not loaded into the array
						if (globalPDU[k].elementAt(i) == null)
							vals[j++] = "";
						else
							vals[j++] = getSnmpVarViewer((SnmpVar)globalPDU[k].elementAt(i),PimSm._InterfaceMibNames[k],node);
					} catch (Exception e) {
						vals[j++] = "";
					}

					// The rcIpPim values for this row come from getAdditionalData; when it returns
					// null the extra column is left blank.
					Object[] additionalData = getAdditionalData(i, snmpInt, iArr);
					if (additionalData != null) {
						for(int k = 1 ; k < PimSm._RcInterfaceMibNames.length ; k++)
							vals[j++] = getSnmpVarViewer((SnmpVar)additionalData[k],PimSm._RcInterfaceMibNames[k],node);
					} else {
						for(int k = 1 ; k < PimSm._RcInterfaceMibNames.length ; k++)
							vals[j++] = "";
					}
					// After both loops j has reached 9, so this only clears the last slot.
					vals[vals.length - 1] = null;
					arr.addElement(vals);
			}

			if (arr.size() > 0) {
				node.addViewValue(_PimSmInterfaceKey,arr);
				MulticastNodeViewer nodeViewer = new MulticastNodeViewer(node);
				nodeViewer.addDataModel(new InterfaceModel(node));
				_devices.add(nodeViewer);
			}
		}
		return _devices;
	}
	
	public String toString() {
		return "Interfaces";
	}
	
	public class InterfaceModel extends MulticastNodeModel {
	
		public InterfaceModel(MulticastNode node) {
			super(node);
			_title = "Interfaces";
		}

		public String[] getAttributesName() {
			String[] names1 = OsmUtil.trim(PimSm._InterfaceMibNames,"pimInterface");
			String[] names2 = OsmUtil.trim(PimSm._RcInterfaceMibNames,"rcIpPimInterface");
			// One header per shown column: "Interface", then the seven pim names after the
			// ifIndex, then the single rcIpPim name after its ifIndex, nine in all.
			String[] names= new String[names1.length+names2.length-1];
			int count = 0;
			names[count++] = "Interface";
			for(int i = 1; i < names1.length ; i++){
				names[count++] = names1[i];
			}
			for(int i = 1; i < names2.length ; i++){
				names[count++] = names2[i];
			}
			return names;
		}

		public Array getAttributesValue() {
			return (Array)getMulticastNode().getViewValue(_PimSmInterfaceKey);
		}
		
	}

}
