/*
 * Keeps a process-wide cache of one switch's VLAN table, read over SNMP, and answers lookups
 * between VLAN id, ifIndex and VLAN name from it. Each lookup first calls held() to drop a cache
 * that belongs to another switch root, then fills an empty cache through cache(). While fewer than
 * three reads have failed, every lookup may retry at once; after that, retries wait until 5000 ms
 * have passed since the last attempt. cache() fills the id table and the name map together, and
 * clear() empties both.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
 * Static class for vlan management.
 */

public final class Vlan {

  private Vlan() {}

  /**
   * Each row is {ifIndex, VLAN id}; ifIndex is 0 when that reply was not in the rcVlanIfIndex
   * column. Null means nothing has been read yet, or the last read failed.
   */
  static int[][] _IfIndexToId;
  /**
   * Keys are ifIndex values as decimal strings and values are VLAN names; only clear() removes
   * entries.
   */
  static Hashtable _IfIndexToName = new Hashtable();
  /**
   * Time of the last read attempt, whether it worked or failed; the retry throttle measures from
   * it.
   */
  static long _LastRead;
  static int _FailedCnt;
  static Object _Root;

  /** The cache holds the VLANs of one switch: another switch in use drops it, to be read from that one. */
  static void held() {
    // Compares object identity, so a different root object forces a re-read even if it describes
    // the same device.
    if (_Root != Discover.getRoot()) {
      clear();
      _Root = Discover.getRoot();
    }
  }

  public static int findIdByIfIndex(int id) {
    held();
    if (null == _IfIndexToId) {
      long c = System.currentTimeMillis();
      // Example: after three failures, a call 2000 ms after the last attempt skips the read and
      // returns -1, while a call 6000 ms after it tries again.
      if (_FailedCnt < 3 || c - _LastRead > 5000) 
        cache();
      if (null == _IfIndexToId) return -1;
    }
    for (int i = 0; i < _IfIndexToId.length; i++) {
      if (id == _IfIndexToId[i][0]) {
	return _IfIndexToId[i][1];
      }
    }
    // An ifIndex with no matching row is returned unchanged as the VLAN id.
    return id;
  }


  public static int findIfIndexById(int id) throws SnmpException {
    held();
    if (null == _IfIndexToId) {
      long c = System.currentTimeMillis();
      if (_FailedCnt < 3 || c - _LastRead > 5000) 
        cache();
      if (null == _IfIndexToId) throw new SnmpException("Can't find VLAN "+id+" ifIndex");
    }
    for (int i = 0; i < _IfIndexToId.length; i++) {
      if (id == _IfIndexToId[i][1]) {
	return _IfIndexToId[i][0];
      }
    }
    // A VLAN id missing from the table triggers one fresh read, which skips the throttle, before
    // the exception is thrown.
    clear();
    cache();
    if (_IfIndexToId != null) {
      for (int i = 0; i < _IfIndexToId.length; i++) {
        if (id == _IfIndexToId[i][1]) {
	  return _IfIndexToId[i][0];
        }
      }
    }
    throw new SnmpException("Can't find VLAN "+id+" ifIndex");
  }


  public static String[] getVlans() {
    held();
    if (null == _IfIndexToId) {
      long c = System.currentTimeMillis();
      if (_FailedCnt < 3 || c - _LastRead > 5000) 
        cache();
      if (null == _IfIndexToId)	return null;
    }
    int cnt = 0;
    String[] s; 
    for (int i = 0; i < _IfIndexToId.length; i++) {
      // Rows whose ifIndex is 0 are left out, so the array can be shorter than size().
      if (_IfIndexToId[i][0] != 0) {
        cnt++;
      }
    }
    int j = 0;
    s = new String[cnt];
    for (int i = 0; i < _IfIndexToId.length; i++) {
      if (_IfIndexToId[i][0] != 0) {
	s[j++] = new String(_IfIndexToId[i][1]+" ...");
      }
    }
    return s;
  }


  public static String findVlanNameById(int id) {
    try {
      return findVlanNameByIfIndex(findIfIndexById(id));
    } catch (SnmpException e) {
      SnmpLog.println("vlan::findVlanNameById():"+e);
    }
    // Any lookup failure, including a missing table, gives the fixed text "Unassigned".
    return new String("Unassigned");
  }  


  public static String findVlanNameByIfIndex(int id) {
    held();
    if (null == _IfIndexToId) {
      long c = System.currentTimeMillis();
      if (_FailedCnt < 3 || c - _LastRead > 5000) 
        cache();
      if (null == _IfIndexToId)	{
        return new String("Vlan ifIndex:"+id);	
      }
    }

    // The name map is keyed by the ifIndex string, not by the VLAN id.
    if (_IfIndexToName.containsKey(Integer.toString(id))) {
      return (String)_IfIndexToName.get(Integer.toString(id));
    } else {
      return new String(Integer.toString(id)+":Vlan");
    }
  }


  public static int size() {
    held();
    // Unlike the other lookups, this reads the switch on every call while the table is empty,
    // without the throttle.
    if (null == _IfIndexToId) cache();
    return (_IfIndexToId == null? 0 : _IfIndexToId.length);
  }


  /**
   * The table is nulled first, so any failure leaves no table. The count comes from one GetRequest
   * and both columns are then bulk-read.
   */
  public static void cache() {
    SnmpVarBind vb;
    held();
    _IfIndexToId = null;
    try {
      int cnt = 0;
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      int[] oid;
      oid = DMMibNode.get(
        "rcVlanNumVlans",
        Discover.getRootElement()).getOid();
      // Sub-identifier 0 addresses the scalar instance of rcVlanNumVlans; its value sets how many
      // rows the bulk read asks for.
      pdu.addNull(new SnmpOID(oid, 0));
      pdu = Discover.getSession().send(pdu);
      if (pdu != null && pdu.getError(0) == 0)
        cnt  = ((SnmpInt)pdu.getVar(0)).getValue();
      if (cnt == 0) {
        // record the failure so that retries are throttled
        _LastRead = System.currentTimeMillis();
        throw new SnmpException("no vlans?");
      }
      String[] names = new String[] {"rcVlanIfIndex","rcVlanName"};
      oid = DMMibNode.get("rcVlanIfIndex", Discover.getRootElement()).getOid();
      SnmpVarBind[] vars = SnmpTable.getBulkAll(
        Discover.getSession(), names, 
        cnt, Discover.getRootElement().getPEInfo().getMibNodes());
      int l = vars.length;
      if (l == 0) {
        // Maybe we timedout, wait a bit before trying again
        _LastRead = System.currentTimeMillis();
        throw new SnmpException("vlan cache timed out");
      }
      // The reply alternates the two columns, so each row takes a pair: with 6 varbinds, rows 0 to
      // 2 use j = 0, 2, 4 for the ifIndex and j+1 for the name.
      _IfIndexToId = new int[l/2][2];
      String val; int j = 0; 
      int[] id;
      try {
        for (int i = 0; i < _IfIndexToId.length; j+=2, i++) { 
          vb = vars[j];
          SnmpVar snv = vb.getVar();
          if (SnmpOID.startsWith(oid,vb.getOid().getValue())) {
	    // good a vlan with ifindex!
	    _IfIndexToId[i][0] = ((SnmpInt)snv).getValue();
	  } else {
	    _IfIndexToId[i][0] = 0;
          }
          id = vb.getOid().getValue();
          // The last sub-identifier of the ifIndex varbind's OID is the VLAN id.
          _IfIndexToId[i][1] = id[id.length-1];
        // add the name
          snv = vars[j+1].getVar();
          if (snv instanceof SnmpString) {
            val = ((SnmpString)snv).toString();
          } else {
            val = snv.toString();
          }
          _IfIndexToName.put(
            Integer.toString(_IfIndexToId[i][0]), 
            val);
        }
      } catch (Exception e) {
        // A failure here keeps the rows filled so far, leaves the rest as zeros, and the read
        // still counts as successful below.
        e.printStackTrace();
      }
      _LastRead = System.currentTimeMillis();
      _FailedCnt = 0;  
    }catch (SnmpException e) {
      _LastRead = System.currentTimeMillis();
      // A failed read also sets _LastRead, so once three failures have built up the 5000 ms wait
      // starts from this attempt.
      _FailedCnt++;
      _IfIndexToId = null;
      SnmpLog.println("vlan::cache():"+e);
    }
  } 


  public static void clear() {
    _IfIndexToId = null;
    _IfIndexToName.clear();
    // Setting the time to 0 lets the next lookup pass the throttle; _FailedCnt is not reset.
    _LastRead = 0;
  }

}
