/*
 * Answers SNMP lookups on a device through one shared instance: the interface index that owns an
 * IP address, the MLT id of a port, and the interface indexes behind a port or MLT. Every query
 * uses the session given to setSnmpSession, so that call must come before any lookup.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

/**
 * Looks up interface and MLT information on devices via SNMP.
 */
public class MmDiscover {

  public static final String[] _ArpMibNames =
  { "ipNetToMediaIfIndex",
      "ipNetToMediaNetAddress" };

  protected static MmDiscover _discover = new MmDiscover();

  protected SnmpSession _session;
  
  /**
   * Private constructor; use getInstance() to obtain the single instance.
   */
  private MmDiscover() {
  }
  
  /**
   * Finds the interface (represented by the given IP address) on the
   * given Node.
   */
  public int findInterface(Node node, SnmpIpAddress addr) {
    SnmpTable table = new SnmpTable();
    // Each row holds the ARP table's interface index at position 0 and its net address at position
    // 1, in the order of _ArpMibNames.
    Array result = table.get(node.getAddress(), _session, _ArpMibNames, 0, null);
    SnmpVarBind[] row;
    for (int i = 0; i < result.size(); i++) {
      row = (SnmpVarBind[]) result.elementAt(i);
      if (((SnmpIpAddress) row[1].getVar()).equals(addr)) {
        return ((SnmpInt) row[0].getVar()).getValue();
      }
    }
    // -1 means no ARP entry on the node carries the address.
    return -1;
  }
  
  public int findMltId(Node node, int portNum) {
    try {
      // The port number is appended to the rcPortMltId OID to address that port's instance. Any
      // failure, including a non-integer reply, yields 0.
      SnmpVar var = OsmUtil.get(_session, node.getAddress(),
          new SnmpOID(MibNode.get("rcPortMltId").getOid(), portNum));
      return ((SnmpInt)var).getValue();
    } catch (Exception e) {
      return 0;
    }
  }

  public int [] findPortIfIndexes(Node node, int portNum) {
    IfIndex index = new IfIndex(node.getDeviceType());
    // A plain port resolves to a single ifIndex, and only when that gives -1 is the number tried
    // as an MLT.
    int ifIndex = index.getPortIfIndex(portNum);
    if (ifIndex != -1) {
      return new int[]{ifIndex};
    }
    ifIndex = index.getMltIfIndex(portNum);
    if (ifIndex == -1) {
      return null;
    }

    int id = -1;
    try {
      SnmpTable table = new SnmpTable();
      Array rows = table.get(node.getAddress(), _session,
          new String[]{"rcMltIfIndex"}, 0, null);
      SnmpVarBind vb;
      for (int i = 0; i < rows.size(); i++) {
        vb = (SnmpVarBind)rows.elementAt(i);
        // The MLT id is the last sub-identifier of the matching row's OID, so an OID ending in .5
        // gives id 5. If several rows match, the last one wins.
        if (((SnmpInt)vb.getVar()).getValue() == ifIndex) {
          int[] ifIndexInt = vb.getOid().getValue();
          id = ifIndexInt[ifIndexInt.length - 1];
        }
      }

      if (id == -1) {
        return null;
      }
      
      // Reads the member port list of that MLT, which PortSet turns into one ifIndex per member
      // port.
      SnmpVar var = OsmUtil.get(_session, node.getAddress(),
          new SnmpOID(MibNode.get("rcMltPortMembers").getOid(), id));
      
      PortSet portSet = new PortSet(((SnmpString)var).getValue(), node);
      return portSet.toIfIndexes();
      
    } catch (Exception e) {
      // Any SNMP or cast failure is printed and reported as null, the same result as an unknown
      // port.
      System.out.println(e);
      return null;
    }
  }
  
  /**
   * Returns the unique instance of this class.
   */
  public static MmDiscover getInstance() {
    return _discover;
  }

  public void setSnmpSession(SnmpSession session) {
    _session = session;
  }
}
