/*
 * Tree branch listing the PIM-SM enabled switches that have candidate-RP rows, each wrapped in a
 * viewer whose model shows those rows. Building the list also fills PimSm's candidate-RP set, so
 * that set stays empty after a data pass until getDevices runs.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Set;
import java.util.TreeSet;

public class PimSmCandidateRps extends DefaultProtocolViewer {

	protected static final String _PimSmCandidateRpsKey = "Candidate RPs";
	
	protected PimSm _pimSm;
	
	public PimSmCandidateRps(PimSm pimSm) {
		_pimSm = pimSm;
	}
	
	public Set getDevices() {
		
		// The list is cached after the first build.
		if (_devices != null) {
			return _devices;
		}
		_devices = new TreeSet(MulticastNode.getDeviceComparator());
		for (MulticastNode node : (Set<MulticastNode>) _pimSm.getEnabledNodes() ) {
			Array  viewData = getViewData(node,PimSm._CandidateRpMibNames);
			// Nodes without candidate-RP view data are neither listed nor recorded as candidate
			// RPs.
			if (viewData != null && viewData.size() > 0) {
				node.addViewValue(_PimSmCandidateRpsKey,viewData);
				_pimSm.addCandidateRps(node);
				MulticastNodeViewer nodeViewer = new MulticastNodeViewer(node);
				nodeViewer.addDataModel(new CandidateRpModel(node));
				_devices.add(nodeViewer);
			}
		}
		return _devices;
	}
	
	public String toString() {
		return _PimSmCandidateRpsKey;
	}
	
	public class CandidateRpModel extends MulticastNodeModel {
	
		public CandidateRpModel(MulticastNode node) {
			super(node);
			_title = _PimSmCandidateRpsKey;
		}
		
		public String[] getAttributesName() {
			return OsmUtil.trim(PimSm._CandidateRpMibNames,"pimCandidateRP");
		}

		public Array getAttributesValue() {
			return (Array)getMulticastNode().getViewValue(_PimSmCandidateRpsKey);
		}
		
	}

}
