/*
 * Tree branch that flags switches whose RP set differs from what a candidate BSR holds. For every
 * candidate BSR with RP-set rows, buildRpSet turns its rows into a set of string keys, and each
 * enabled switch's own keys are compared with that set. A switch that differs from any BSR is
 * listed once, keyed by host address. Candidate BSRs must already be collected by PimSm for
 * anything to be listed.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PimSmMismatchedRps extends DefaultProtocolViewer {

  protected static final String _PimSmMismatchedRpsKey = "mismatched Switches";

  protected PimSm _pimSm;

  public PimSmMismatchedRps(PimSm pimSm) {
    _pimSm = pimSm;
  }

  /**
   * Gives one key per row of column 0 by joining the values of the columns named in indices, each
   * followed by "|" and skipping null columns or cells; values printing as A, B, C and D give
   * "A|B|C|D|". Duplicate rows collapse and row order is lost, so the comparison ignores both.
   */
  protected Set buildRpSet(Array[] pduArray, int[] indices) {
    Set rpSet = new HashSet();
    for (int i = 0; i < pduArray[0].size(); i++) {
      StringBuffer rpGroup = new StringBuffer();
      for (int j = 0; j < indices.length; j++) {
        if (pduArray[indices[j]] != null && pduArray[indices[j]].elementAt(i) !=
            null) {
          rpGroup.append(((SnmpVar) pduArray[indices[j]].elementAt(i)).
                         toString());
          rpGroup.append("|");
        }
      }
      rpSet.add(rpGroup.toString());
    }
    return rpSet;
  }

  public Set getDevices() {

    if (_devices != null) {
      return _devices;
    }
    _devices = new TreeSet(MulticastNode.getDeviceComparator());

    Map rpMap = new HashMap();
    Set cRps = _pimSm.getEnabledNodes();
    Set bsrs = _pimSm.getCandidateBsrs();
    // The columns compared are 0, 1, 2 and 5 (group address, group mask, RP address, component);
    // hold time and expiry time are left out.
    int[] indices = new int[4];
    indices[1] = 1;
    indices[2] = 2;
    indices[3] = 5;
    Array[] pduArray;
    for (MulticastNode bsr : (Set<MulticastNode>) bsrs) {
      pduArray = bsr.getProtocolData(PimSm._RpSetMibNames);
      // A BSR without RP-set rows takes no part in the comparison.
      if (pduArray[0] == null || pduArray[0].size() == 0)
        continue;
      Set rpSet = buildRpSet(pduArray, indices);
      for (MulticastNode rp : (Set<MulticastNode>) cRps) {
        pduArray = rp.getProtocolData(PimSm._RpSetMibNames);
        // Enabled switches without RP-set rows are never listed.
        if (pduArray[0] == null || pduArray[0].size() == 0) {
          continue;
        }
        else {
          Set rpSet1 = buildRpSet(pduArray, indices);
          // A BSR is also among the enabled nodes; it matches itself but is listed when it differs
          // from another BSR.
          if (!rpSet1.equals(rpSet)) {
            Array viewData = getViewData(rp, PimSm._RpSetMibNames);
            String hostname = rp.getNode().getHostAddress();
            // Keying by host address keeps a switch that mismatches several BSRs from being listed
            // twice.
            if (viewData != null && !rpMap.containsKey(hostname)) {
              rp.addViewValue(_PimSmMismatchedRpsKey, viewData);
              MulticastNodeViewer nodeViewer = new MulticastNodeViewer(rp);
              nodeViewer.addDataModel(new MismatchedRpModel(rp));
              rpMap.put(hostname, nodeViewer);
            }
          }
        }
      }
    }
    _devices.addAll(rpMap.values());
    return _devices;
  }

  public String toString() {
    return _PimSmMismatchedRpsKey;
  }

  public class MismatchedRpModel extends MulticastNodeModel {

    public MismatchedRpModel(MulticastNode node) {
      super(node);
      _title = _PimSmMismatchedRpsKey;
    }

    public String[] getAttributesName() {
      return OsmUtil.trim(PimSm._RpSetMibNames, "pimRPSet");
    }

    public Array getAttributesValue() {
      return (Array) getMulticastNode().getViewValue(_PimSmMismatchedRpsKey);
    }
  }

}
