/*
 * Static helpers that resolve MIB object names to SnmpOID values through MibNode.get on a
 * Hashtable (MibNode.getHash() when none is given) and build and send request PDUs. get, getNext
 * and getBulk set the command byte and pass the PDU to send, which sends it asynchronously to a
 * callback. getTable and getVars block on SnmpSession.send(pdu) instead.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;

public class SnmpUtil
{
  private SnmpUtil()
  {
  }
  
  public static void get(
    SnmpSession snmpSession,
    InetAddress address,
    SnmpPDU pdu,
    SnmpCallbackIf callback)
  {
    pdu.setCommand((byte)-96);
    
    send(snmpSession, address, pdu, callback);
  }
  
  public static void getBulk(
    SnmpSession snmpSession,
    InetAddress address,
    SnmpPDU pdu,
    SnmpCallbackIf callback,
    int maxRepetitions)
  {
    // Max repetitions, version and command are all written into the caller's PDU; get and getNext
    // leave the version as it is.
    pdu.setMaxRptr(maxRepetitions);
    pdu.setVersion(1);
    pdu.setCommand((byte)-91);
    
    send(snmpSession, address, pdu, callback);
  }
  
  public static void getNext(
    SnmpSession snmpSession,
    InetAddress address,
    SnmpPDU pdu,
    SnmpCallbackIf callback)
  {
    pdu.setCommand((byte)-95);
    
    send(snmpSession, address, pdu, callback);
  }
  
  public static final SnmpOID getSnmpOID(String name)
  {
    return getSnmpOID(name,MibNode.getHash());
  }
  
  public static final SnmpOID getSnmpOID(String name, int innermostOid)
  {
    return getSnmpOID(name, MibNode.getHash(), innermostOid);
  }
  
  /** 
   * returns a SnmpOID for the leaf node with name name, using mt
   */
  public static final SnmpOID getSnmpOID(String name,Hashtable mt)
  {
    return new SnmpOID(MibNode.get(name, mt).getOid());
  }
  
  public static final SnmpOID getSnmpOID(
    String name, 
    Hashtable mt, 
    int innermostOid)
  {
    return new SnmpOID(
      MibNode.get(name, mt).getOid(), 
      innermostOid);
  }
  
  public static final SnmpOID getSnmpOID(
    String name, 
    Hashtable mt, 
    int[] innerOids)
  {
    return new SnmpOID(
      MibNode.get(name, mt).getOid(), 
      innerOids);
  }
  
  public static final SnmpOID getSnmpOID(String name, int[] innerOids)
  {
    return getSnmpOID(name, MibNode.getHash(), innerOids);
  }
  
  /**
   * Get a table from parent
   */
  public static Array getTable(
    SnmpSession snmp,
    InetAddress address, 
    String[] objNames)
  {
    return getTable(snmp, address, objNames, MibNode.getHash());
  }
  
  
  /**
   *  Returns just the table from the pdu response (no sequence nums)
   */
  public static Array getTable(
    SnmpSession snmp,
    InetAddress address,
    String[] objNames,
    Hashtable mibTable)
  {
    // Uses the same command byte that getNext sets, with one null-valued binding per column name.
    SnmpPDU pdu = new SnmpPDU(
      (byte)-95, 
      new Array(objNames.length));
    pdu.setAddress(address);
    for (int i = 0;i < objNames.length;i++)
      pdu.addNull(getSnmpOID(objNames[i], mibTable));
    
    SnmpPDU response;
    // The first column alone sets the walk's boundary, so objNames must be non-empty or
    // objNames[0] throws ArrayIndexOutOfBoundsException here.
    int[] root = getSnmpOID(objNames[0], mibTable).getValue();
    Array row,table = new Array();
    
    // The loop ends on a null response, an SnmpException, or a first binding outside root; in each
    // case the rows already collected are returned.
    for (;;)
    {
      try
      {
        response = snmp.send(pdu);
        if (response == null)
        { // timed out
          System.out.println(pdu.getAddress() + " timed out");
          break;
        }
      }
      catch (SnmpException e)
      {
        System.out.println(pdu.getAddress() + ": " + e);
        // Like a timeout, this returns the rows gathered so far.
        break;
      }
      
      Array sequence = response.getVariables();
      // Only column zero is tested: with root {1,3,6,1,2}, a returned OID {1,3,6,1,3,1} ends the
      // walk whatever the later columns hold.
      if (!isInSubTree(root, ((SnmpVarBind)sequence.elementAt(0)).
        getOid().getValue()))
      {
        break; // done with table
      }
      
      row = new Array();
      for (int i = 0;i < sequence.size();i++)
        row.addElement(((SnmpVarBind)sequence.elementAt(i)).getVar());
      table.addElement(row);
      // The response is reused as the next request, so its returned OIDs become the next starting
      // points; the command is reset because the reused PDU keeps whatever the response carried.
      pdu = response;
      pdu.setCommand((byte)-95);
    }
    return table;
  }
  
  public static Array getVars(
    SnmpSession snmp,
    String[] objNames,
    Hashtable mibTable,
    int[] oids) throws SnmpException
  {
    SnmpPDU pdu = new SnmpPDU(
      (byte)-96, new Array(objNames.length));
    for (int i = 0;i < objNames.length;i++)
    {
      // Every column gets the same oids suffix, so all bindings address one row.
      pdu.addNull(
        new SnmpOID(MibNode.get(objNames[i], mibTable).getOid(), oids));
    }
    
    // SnmpException from send reaches the caller. getTable instead catches it and stops.
    return snmp.send(pdu).getVariables();
  }
  
  public static Array getVars(
    SnmpSession snmp,
    String[] objNames,
    int[] oids) throws SnmpException
  {
    return getVars(snmp, objNames, MibNode.getHash(), oids);
  }
  
  /**
   * Prefix test: with tree {1,3,6}, test {1,3,6} or {1,3,6,4} gives true, while {1,3,7,4} or {1,3}
   * gives false.
   */
  public static boolean isInSubTree(int[] tree, int[] test)
  {
    // A test shorter than tree is outside.
    if (test.length < tree.length)
      return false;
    for (int i = 0;i < tree.length;i++)
    {
      if (tree[i] != test[i])
	return false;
    }
    return true;
  }
  
  public static SnmpPDU makeRequestPDU(
    InetAddress address,
    String[] objNames,
    boolean asReference)
  {
    return makeRequestPDU(address, objNames, asReference, MibNode.getHash());
  }
  
  public static SnmpPDU makeRequestPDU(
    InetAddress address,
    String[] objNames,
    boolean asReference,
    Hashtable mibTable)
  {
    // No command is set here; get, getNext or getBulk sets it when the PDU is sent.
    SnmpPDU pdu = new SnmpPDU(new Array(objNames.length));
    pdu.setAddress(address);
    // When asReference is true, 0 is passed as the innermost OID for each name; otherwise the bare
    // node OID is used.
    if (asReference)
    {
      for (int i = 0;i < objNames.length;i++)
	pdu.addNull(getSnmpOID(objNames[i], mibTable, 0));
    }
    else
    {
      for (int i = 0;i < objNames.length;i++)
	pdu.addNull(getSnmpOID(objNames[i], mibTable));
    }
    return pdu;
  }
  
  static void send(
    SnmpSession snmpSession,
    InetAddress address,
    SnmpPDU pdu,
    SnmpCallbackIf callback)
  {
    pdu.setAddress(address);
    // A community already on the PDU wins; otherwise the address's read community, if any, is
    // used, encoded in the platform default charset.
    if (!pdu.isCommunitySet())
    {
      String community = SnmpCommunity.getRead(address);
      if (community != null)
	pdu.setCommunity(community.getBytes());
    }
    
    // SnmpException is logged and not rethrown, so callers of get, getNext and getBulk get no
    // failure signal from this call.
    try
    {
      snmpSession.send(pdu, callback);
    }
    catch (SnmpException e)
    {
      SnmpLog.println(pdu.getHostAddress() + ": " + e);
    }
  }
}
