package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

public class SnmpUtil {

  private SnmpUtil(){}

  public static void get (SnmpSession s, InetAddress addr, SnmpPDU p, SnmpCallbackIf cb){
    p.setCommand ((byte) 0xa0);  // GET
    send(s, addr, p, cb);
  }
 
  public static void getBulk (SnmpSession s, InetAddress addr, SnmpPDU p, SnmpCallbackIf cb, int numRepeaters){
    p.setMaxRptr (numRepeaters);
    // GetBulk exists only in SNMPv2c, whose version field is 1.
    p.setVersion (1);
    p.setCommand ((byte) 0xa5);  // GET-BULK
    send(s, addr, p, cb);
  }
 
  public static void getNext (SnmpSession s, InetAddress addr, SnmpPDU p, SnmpCallbackIf cb){
    p.setCommand ((byte) 0xa1);  // GET-NEXT
    send(s, addr, p, cb);
  }


  public static final
  SnmpOID getSnmpOID(String name) {
    return new SnmpOID(MibNode.get(name).getOid());
  }


  public static final
  SnmpOID getSnmpOID(String name, int id) {
    return new SnmpOID(MibNode.get(name).getOid(), id);
  }


  public static final
  SnmpOID getSnmpOID(String name, int[] id) {
    return new SnmpOID(MibNode.get(name).getOid(), id);
  }


  /**
   *  Performs a bulk data retrieval command of SNMP GetNext based 
   *  on the given root SNMP objects.  Returned table is a
   *  collection of Array, which contains a list of variable values.
   *
   *  @param  session    SnmpSession to use
   *  @param  addr	 dest IP addr
   *  @param  symb_roots  array of SNMP object symbolic names.
   *
   *  @return  a list of Array, which contains a list of variable values.
   */
  public static
  Array getTable(SnmpSession session, InetAddress addr, String[] symb_roots)
  {
    // construct the initial PDU
    SnmpPDU pdu0 = 
      new SnmpPDU((byte)0xa1  /* GetNext */, new Array(symb_roots.length));
    pdu0.setAddress(addr);

    for (int i=0; i<symb_roots.length; i++) {
      pdu0.addNull(getSnmpOID(symb_roots[i]));
    }

    // Only the first root is checked, so the walk ends when the first column leaves its subtree.
    // The other columns may run past their own roots. symb_roots must not be empty.
    int[] id_list0 = getSnmpOID(symb_roots[0]).getValue();

    Array table = new Array();   // table for entire result
    while (true) {
      SnmpPDU pdu1 = null;
      try {
	pdu1 = session.send(pdu0);
	// A timeout ends the walk and returns the rows gathered so far.
	if (pdu1 == null) {	// timeout
	  System.out.println(pdu0.getAddress() + " timed out");
	  break;
	}

	Array varb_list = pdu1.getVariables();

	// check if we need to stop
	SnmpVarBind varb = (SnmpVarBind)varb_list.elementAt(0);
	if (isInSubTree(id_list0, varb.getOid().getValue())) {
	  Array var_list = new Array();
	  for (int i=0; i<varb_list.size(); i++) {
	    varb = (SnmpVarBind)varb_list.elementAt(i);
	    var_list.addElement(varb.getVar());
	  }
	  table.addElement(var_list);
	} else {
	  break;
	}
      } catch (SnmpException ex) {
	System.out.println(pdu0.getAddress() + ": " + ex);
	// An SnmpException ends the walk like a timeout, returning the rows collected so far.
	break;
      }
      // The response holds the last OIDs returned, so sending it again continues the walk from
      // them. Its command must be reset from the response type to GetNext.
      pdu0 = pdu1;	// keep the last entry
      pdu0.setCommand((byte)0xa1  /* GetNext */);
    }	// for each response

    return table;
  }


  /**
   *  Performs standard SNMP GET on the given specific SNMP objects.
   */
  public static
  Array getVars(SnmpSession session, String[] symb_name, int[] oid)
    throws  SnmpException
  {
    // construct the initial PDU
    SnmpPDU pdu = 
      new SnmpPDU((byte)0xa0  /* Get */, new Array(symb_name.length));
    for (int i=0; i<symb_name.length; i++) {
      // Every name gets the same instance suffix.
      pdu.addNull(new SnmpOID(MibNode.get(symb_name[i]).getOid(), oid));
    }
    SnmpPDU resp = session.send(pdu);
    return resp.getVariables();
  }


  public static
  boolean  isInSubTree(int[] oid, int[] test_id) {
    // This is a prefix match: 1.3.6 against 1.3.6.1.2 is true. test_id must be at least as long as
    // oid, and an empty oid always matches.
    int size = oid.length;
    boolean inTree = true;
    for (int i=0; i<size; i++) {
      if (oid[i] != test_id[i]) { inTree = false; break; }
    }
    return inTree;
  }


  /**
   *  Make a new request PDU with following SnmpVarBind as 
   *  its list of variables, where each of them has SnmpNull
   *  object.
   *
   *  @param  addr    remote IP address
   *  @param  symb_name  list of symbolic names
   *  @param  bInst  true if use instance id
   *
   *  @return  newly allocated and populated SnmpPDU object
   */
  public static
  SnmpPDU makeRequestPDU(InetAddress addr, String[] symb_name, boolean bInst) {
    SnmpPDU rqPDU = new SnmpPDU(new Array(symb_name.length));
    rqPDU.setAddress(addr);
    // Instance 0 addresses scalar objects. No command is set here, and get, getNext or getBulk set
    // one before sending.
    if (bInst) {
      for (int i=0; i<symb_name.length; i++) {
	rqPDU.addNull(getSnmpOID(symb_name[i], 0));
      }
    } else {
      for (int i=0; i<symb_name.length; i++) {
	rqPDU.addNull(getSnmpOID(symb_name[i]));
      }
    }
    return rqPDU;
  }


  static void send(SnmpSession s, InetAddress addr, SnmpPDU p, SnmpCallbackIf cb) {
    p.setAddress (addr);
    // The read community is filled in only when the caller has not set one.
    if (p.getCommunity () == null) p.setCommunity (SnmpCommunity.getRead(addr).getBytes()); 
 
    try { 
      // This send is asynchronous: results go to cb, and errors are logged, not thrown.
      s.send(p, cb);
    } catch (SnmpException e) {
      SnmpLog.println(p.getHostAddress() +": "+ e);
    }
  }
}
