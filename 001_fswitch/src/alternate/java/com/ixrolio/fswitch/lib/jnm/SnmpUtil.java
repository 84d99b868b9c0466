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

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public class SnmpUtil {

	private SnmpUtil () {}

	/**
	 * Get SnmpOID for given name.
	 */
	public static final SnmpOID getSnmpOID (String name) {
		return new SnmpOID (MibNode.get (name).getOid ());
	}

	/**
	 * Get SnmpOID for given name and instance.
	 */
	public static final SnmpOID getSnmpOID (String name, int inst) {
		return new SnmpOID (MibNode.get (name).getOid (), inst);
	}

	/**
	 * Get SnmpOID for given name and instance.
	 */
	public static final SnmpOID getSnmpOID (String name, int[] inst) {
		return new SnmpOID (MibNode.get (name).getOid (), inst);
	}

	public static void get (SnmpSession session, InetAddress host, SnmpPDU pdu, SnmpCallbackIf callback) {
		pdu.setCommand ((byte) 0xA0);  // GET
		send (session, host, pdu, callback);
	}

	public static void getNext (SnmpSession session, InetAddress host,
							SnmpPDU pdu, SnmpCallbackIf callback) {
		pdu.setCommand ((byte) 0xA1);  // GETNEXT
		send (session, host, pdu, callback);
	}

	public static void getBulk (SnmpSession session, InetAddress host,
							SnmpPDU pdu, SnmpCallbackIf callback, int max) {
		pdu.setMaxRptr (max);
		// GETBULK does not exist in SNMPv1, so the version is forced here. Callers cannot keep a
		// v1 setting.
		pdu.setVersion (1);  // SNMPv2c
		pdu.setCommand ((byte) 0xA5);  // GETBULK
		send (session, host, pdu, callback);
	}

	/*
	 * Send asynchronously, using the read community for the host if none is set.
	 */
	static void send (SnmpSession session, InetAddress host,
								SnmpPDU pdu, SnmpCallbackIf callback) {
		pdu.setAddress (host);
		// A community the caller already set is kept; only an unset one falls back to the host's
		// read community. The address must be set first because the lookup is by host.
		if (pdu.getCommunity () == null) {
			pdu.setCommunity (SnmpCommunity.getRead (host));
		}
		try {
			session.send (pdu, callback);
		} catch (SnmpException e) {
			SnmpLog.println (pdu.getHostAddress () + ": " + e);
		}
	}

	/**
	 * Get a list of objects for a single instance.
	 */
	public static Array getVars (SnmpSession session, String[] names, int[] inst)
					throws SnmpException {
		SnmpPDU pdu = new SnmpPDU ((byte) 0xA0, new Array (names.length));
		for (int ii = 0; ii < names.length; ++ii) {
			// Every name gets the same instance suffix, so all values come from one table row.
			pdu.addNull (new SnmpOID (MibNode.get (names[ii]).getOid (), inst));
		}
		return session.send (pdu)._variables;
	}

	/**
	 * Get a list of objects (not just a single instance) and return table of results.
 	 *
 	 * @param session SNMP session to use for the request
 	 * @param host Address to send request to.
 	 * @return Array of Array of answers, each row contains a SnmpVar for each
 	 * requested column.
	 */
	public static Array getTable (SnmpSession session, InetAddress host, String[] names) {
		SnmpPDU reqPDU = new SnmpPDU ((byte) 0xA1, new Array (names.length));
		SnmpPDU resPDU;
		reqPDU.setAddress (host);
		for (int ii = 0; ii < names.length; ++ii) {
			reqPDU.addNull (new SnmpOID (MibNode.get (names[ii]).getOid ()));
		}
		// Only the first column's OID marks the end of the table. Once the first binding of a
		// reply leaves this subtree, the walk stops, even if other columns still have rows. names
		// must not be empty.
		int[] oid = (new SnmpOID (MibNode.get (names[0]).getOid ())).getValue ();
		Array answer = new Array ();
		while (true) {
			try {
				resPDU = session.send (reqPDU);
			} catch (SnmpException e) {
				System.out.println (reqPDU.getAddress () + ": " + e);
				return answer;
			}
			// A timeout ends the walk and returns the rows collected so far, not an error.
			if (resPDU == null) {
				System.out.println (reqPDU.getAddress () + " timed out");
				return answer;
			}
			Array arrayPDU = resPDU._variables;
			int[] getVal = ((SnmpVarBind) arrayPDU.elementAt (0)).getOid ().getValue ();
			if (!isInSubTree (oid, getVal)) {
				return answer;
			}
			Array newPDU = new Array ();
			for (int jj = 0; jj < arrayPDU.size (); ++jj) {
				newPDU.addElement (((SnmpVarBind) arrayPDU.elementAt(jj))._variable);
			}
			answer.addElement (newPDU);
			// The reply becomes the next request, so each GETNEXT starts from the OIDs just
			// returned. Every column advances one row per round trip.
			reqPDU = resPDU;
			reqPDU.setCommand ((byte) 0xA1);  // GETNEXT
		}
	}

	/**
	 * True when getVal starts with every part of oid. For example, {1,3,6} against {1,3,6,1,2} is
	 * true. getVal must be at least as long as oid.
	 */
	public static boolean isInSubTree (int[] oid, int[] getVal) {
		for (int ii = 0; ii < oid.length; ++ii) {
			if (oid[ii] != getVal[ii]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Make pdu with one null variable for each name, with null instance or 0 instance 
	 */
	public static SnmpPDU makeRequestPDU (InetAddress host, String[] names, boolean withInstance) {
		SnmpPDU pdu = new SnmpPDU (new Array (names.length));
		pdu.setAddress (host);
		// Appending 0 gives the scalar instance (name.0). The PDU gets no command here, so the
		// caller must set one.
		if (withInstance) {
  			for (int ii = 0; ii < names.length; ++ii) {
				pdu.addNull (new SnmpOID (MibNode.get (names[ii]).getOid (), 0));
			}
		} else {
			for (int ii = 0; ii < names.length; ++ii) {
				pdu.addNull (new SnmpOID (MibNode.get (names[ii]).getOid ()));
			}
		}
		return pdu;
	}
}
