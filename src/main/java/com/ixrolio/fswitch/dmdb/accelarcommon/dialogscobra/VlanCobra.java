/*
 * Keeps static caches that map VLAN IDs to ifIndexes and names, loaded from the device when first
 * needed. cache reads the VLAN count, bulk-walks the static VLAN name column and takes each ID
 * from the last OID element; ID 10 gets ifIndex 1033. Lookups load the cache when it is empty. The
 * ifIndex and name lookups clear it and reload it once when the ID is missing.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
 * For handling VLAN IDs. The ifIndex of a VLAN is its ID plus 1023.
 */
public final class VlanCobra {

  private VlanCobra() {
  }

  /**
   * Rows of {ifIndex, VLAN ID}: null means not loaded, and an empty array means the last load
   * failed.
   */
  static int[][] _IfIndexToId;
  /**
   * Keyed by the VLAN ID as a decimal string, not by ifIndex.
   */
  static Hashtable _IfIndexToName = new Hashtable();

  public static int findIdByIfIndex(int ifIndex) {
    if(_IfIndexToId == null) {
      cache();
    }

    /* linear search */
    for(int i=0; i<_IfIndexToId.length; ++i) {
      if (ifIndex == _IfIndexToId[i][0]) {
	return _IfIndexToId[i][1];
      }
    }

    // An unknown ifIndex is returned unchanged, and this lookup never reloads.
    return ifIndex;
  }

  public static int findIfIndexById(int id) throws SnmpException {
    if(_IfIndexToId == null) {
      cache();
    }

    /* linear search */
    for(int i=0; i<_IfIndexToId.length; ++i) {
      if (id == _IfIndexToId[i][1]) {
	return _IfIndexToId[i][0];
      }
    }

    // A miss reloads once so that newly created VLANs are found; a second miss throws.
    clear();
    cache();

    for(int i=0; i<_IfIndexToId.length; ++i) {
      if (id == _IfIndexToId[i][1]) {
	return _IfIndexToId[i][0];
      }
    }

    throw new SnmpException("Can't find VLAN "+id+" ifIndex");
  }

  public static String[] getVlans() {
    if (_IfIndexToId == null) {
      cache();
    }

    if(_IfIndexToId.length == 0) {
      // An empty cache, including one left by a failed load, yields null rather than an empty
      // array.
      return null;
    }

    String[] result = new String[_IfIndexToId.length];

    for(int i=0; i<_IfIndexToId.length; ++i) {
      result[i] = new String(_IfIndexToId[i][1] + " ...");
    }

    return result;
  }

  public static String findVlanNameByIfIndex(int ifIndex) {
    // Inverse of the cache rule: ifIndex 1033 gives VLAN 10.
    int id = ifIndex - 1023;
    return findVlanNameById(id);
  }

  public static String findVlanNameById(int id) {
    if(_IfIndexToName.isEmpty()) {
      cache();
    }
    if(_IfIndexToName.containsKey(Integer.toString(id))) {
      return (String)_IfIndexToName.get(Integer.toString(id));
    }
    clear();
    cache();
    if(_IfIndexToName.containsKey(Integer.toString(id))) {
      return (String)_IfIndexToName.get(Integer.toString(id));
    }

    // Fallback when the ID is still unknown after a reload; ID 10 gives "10:Vlan".
    return new String(Integer.toString(id) + ":Vlan");
  }

  public static int size() {
    if (_IfIndexToId == null) {
      cache();
    }

    return _IfIndexToId.length;
  }

  public static void cache() {
    try {
      SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      get.addNull(new SnmpOID(DMMibNode.get("agentStaticVlanNumber",
				Discover.getRootElement()).getOid(), 0));

      int vlans = 0;

      SnmpPDU response = Discover.getSession().send(get);

      if (response != null && response.getError(0) == 0) {
	vlans = ((SnmpInt)response.getVar(0)).getValue();
      }

      // A failed or zero count aborts the load through the catch below.
      if(vlans == 0) {
	throw new SnmpException("no vlans?");
      }

	String[] objectToGet = { "dot1qVlanStaticName" };
	// When the device type and version match, names are read from swL2StaticVlanName instead of
	// the dot1q column; type 42 always keeps the dot1q column.
	if(DmId.isCobra(DmId.getType()) && (DmId.getType()!=42)) {
		int [] version = DmId.getVersion();
		if(DmId.compareVersions(new int []{1,1}, version) >= 0)
			objectToGet[0] = "swL2StaticVlanName";
	}
      SnmpVarBind[] vbs = 
          SnmpTable.getBulkAll(Discover.getSession(), 
  			       objectToGet,
			       vlans, 
			       Discover.getRootElement().
			       getPEInfo().getMibNodes());

      int len = vbs.length;

      if (len == 0) {
	throw new SnmpException("vlan cache timed out");
      }

      _IfIndexToId = new int[len][2];

      for (int i=0; i<_IfIndexToId.length; ++i) {
	try {
	  SnmpVarBind vb = vbs[i];
	  int[] oid = vb.getOid().getValue();
	  _IfIndexToId[i][1] = oid[oid.length-1];
	  _IfIndexToId[i][0] = _IfIndexToId[i][1] + 1023;
	  _IfIndexToName.put(Integer.toString(_IfIndexToId[i][1]),((SnmpString)vb.getVar()).toString());
        } catch(Exception e) {
          e.printStackTrace();
          break;
        }
      }

    } catch (SnmpException ex) {
      // A failure leaves an empty table, so lookups that only test for null do not retry until
      // clear is called.
      _IfIndexToId = new int[0][2];
      SnmpLog.println("vlan::cache():" + ex);
    }
  }

  public static void clear() {
    _IfIndexToId = null;
    _IfIndexToName.clear();
  }

}
