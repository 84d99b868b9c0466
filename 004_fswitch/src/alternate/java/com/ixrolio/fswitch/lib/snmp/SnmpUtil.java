package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;

/**
 * Utility for SNMP requests.
 */
public class SnmpUtil {

    /**
     * Only static methods; never instantiated.
     */
    private SnmpUtil() {
    }

    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid)
    {
	// Overloads without mibNodes resolve names against MibNode.getHash().
	return getSnmpOID(oid, MibNode.getHash());
    }

    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @param mibNodes reference to mib Node
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid, Hashtable mibNodes)
    {
	return new SnmpOID(MibNode.get(oid,mibNodes).getOid());
    }


    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @param index Index to use with object. This is represented as a single
     * integer index.
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid, int index)
    {
	return getSnmpOID(oid,MibNode.getHash(),index);
    }

    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @param mibNodes Mib Nodes
     * @param index Index to use with object. This is represented as a single
     * integer index.
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid, Hashtable mibNodes,int index)
    {
	return new SnmpOID(MibNode.get(oid,mibNodes).getOid(),index);
    }

    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @param index extended index.
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid, int[] index)
    {
	return getSnmpOID(oid,MibNode.getHash(),index);
    }

    /**
     * Get a SnmpOID for an object.
     * @param oid Name of object
     * @param mibNodes Mib Nodes
     * @param index Index to use with object. This is represented as an
     * extended index. 
     * @return object identifier
     * @see MibNode
     */
    public static final SnmpOID getSnmpOID(String oid, Hashtable mibNodes,int[] index)
    {
	return new SnmpOID(MibNode.get(oid,mibNodes).getOid(),index);
    }
    
    /**
     * Send an asynchronous get request.  The supplied callback object will
     * be called after the response is received.
     * @param session session to use
     * @param receiveAddress destination address for the request.
     * @param requestPdu the request
     * @param callback the callback
     */
    public static void get(SnmpSession session,
                           InetAddress receiveAddress,
                           SnmpPDU requestPdu,
                           SnmpCallbackIf callback) {
        // Overwrites any command already on the PDU.
        requestPdu.setCommand((byte) -96);
        send(session, receiveAddress, requestPdu, callback);
    }

    /**
     * Send an asynchronous get subsequent request.
     * The supplied callback object will
     * be called after the response is received.
     * @param session session to use
     * @param receiveAddress destination address for the request.
     * @param requestPdu the request
     * @param callback the callback
     */
    public static void getNext(SnmpSession session,
                               InetAddress receiveAddress,
                               SnmpPDU requestPdu,
                               SnmpCallbackIf callback) {
        requestPdu.setCommand((byte) -95);
        send(session, receiveAddress, requestPdu, callback);
    }

    /**
     * Send an asynchronous get bulk request.
     * The supplied callback object will
     * be called after the response is received.
     * @param session session to use
     * @param receiveAddress destination address for the request.
     * @param requestPdu the request
     * @param callback the callback
     * @param maxRepetitions maximum number of repetitions allowed
     */
    public static void getBulk(SnmpSession session,
                               InetAddress receiveAddress,
                               SnmpPDU requestPdu,
                               SnmpCallbackIf callback,
                               int maxRepetitions) {
        // Like every getBulk in SnmpTable, this sets the repetition count and version 1 with the
        // command.
        requestPdu.setMaxRptr(maxRepetitions);
        requestPdu.setVersion(1);
        requestPdu.setCommand((byte) -91);
        send(session, receiveAddress, requestPdu, callback);
    }

    static void send(SnmpSession session,
                     InetAddress receiveAddress,
                     SnmpPDU requestPdu,
                     SnmpCallbackIf callback) {
        requestPdu.setAddress(receiveAddress);
        // A community already on the PDU is kept. Otherwise the read community for the address is
        // used; if none is known, none is set here.
        if (!requestPdu.isCommunitySet()) {
            String community = SnmpCommunity.getRead(receiveAddress);
            if (community != null)
                requestPdu.setCommunity(community.getBytes());
        }
        try {
            // A send failure is logged and not rethrown.
            session.send(requestPdu, callback);
        } catch (SnmpException e1) {
            SnmpLog.println(requestPdu.getHostAddress() + ": " + e1);
        }
    }

    /**
     * Get a set of variables.
     * @param session session to use for get request
     * @param oids names of objects
     * @param index extended index
     * @exception SnmpException thrown during timeout or other error.
     * @return array of variables
     */
    public static Array getVars(SnmpSession session,
                                String[] oids,
                                int[] index) throws SnmpException {
        return getVars(session, oids, MibNode.getHash(), index);
    }

    /**
     * Get a set of variables.
     * @param session session to use for get request
     * @param oids names of objects
     * @param mibNodes Mib Nodes
     * @param index extended index
     * @exception SnmpException thrown during timeout  or other error.
     * @return array of variables
     */
    public static Array getVars(SnmpSession session,
                                String[] oids,
                                Hashtable mibNodes,
                                int[] index) throws SnmpException {
        SnmpPDU requestPdu = new SnmpPDU((byte) -96,
                                         new Array(oids.length));
        for (int i = 0; i < oids.length; i++) {
            // The same index is appended to every name, all in one get request.
            requestPdu.addNull(new SnmpOID(MibNode.get(oids[i],mibNodes).getOid(),
                                           index));
        }
        SnmpPDU response = session.send(requestPdu);
        if (response == null)
            throw new SnmpException("request timed out");
        return response.getVariables();
    }

    /**
     * Get an entire table.  Generate a series of getNext requests starting
     * with the supplied oids.  Requests are generated utill a timeout or 
     * a request does not return an object under the same subtree.  Each
     * array element is a row.  Each row contains a set of variables corresponding
     * to the names in oids.  Variables are synchronous (corresponding vars
     * are in the same row and have the same index.
     * @param session session to use during requests
     * @param receiveAddress destination address to send requests to
     * @param oids names of objects to start table with.  All table entries
     * under the base object will be returned.
     */
    public static Array getTable(SnmpSession session,
                                 InetAddress receiveAddress,
                                 String[] oids) {
        return getTable(session, receiveAddress, oids, MibNode.getHash());
    }

    /**
     * Get an entire table.  Generate a series of getNext requests starting
     * with the supplied oids.  Requests are generated utill a timeout or 
     * a request does not return an object under the same subtree.  Each
     * array element is a row.  Each row contains a set of variables corresponding
     * to the names in oids.  Variables are synchronous (corresponding vars
     * are in the same row and have the same index.
     * A request that fails with an exception ends the walk with the rows read so far.
     * @param session session to use during requests
     * @param receiveAddress destination address to send requests to
     * @param oids names of objects to start table with.  All table entries
     * under the base object will be returned.
     * @param mibNodes Mib Nodes
     */
    public static Array getTable(SnmpSession session,
                                 InetAddress receiveAddress,
                                 String[] oids,Hashtable mibNodes) {
        SnmpPDU requestPdu = new SnmpPDU((byte) -95,
                                         new Array(oids.length));
        requestPdu.setAddress(receiveAddress);
        for (int i = 0; i < oids.length; i++) {
            requestPdu.addNull(getSnmpOID(oids[i],mibNodes));
        }
        // The root comes from the first name only, without index.
        int[] rootOid = getSnmpOID(oids[0],mibNodes).getValue();
        Array table = new Array();
        for (;;) {
            try {
                SnmpPDU response = session.send(requestPdu);
                if (response == null) {
                    System.out.println(requestPdu.getAddress() +
                                       " timed out");
                    // A timeout returns the rows collected so far.
                    return table;
                }
                Array vars = response.getVariables();
                // Only the first column is checked against the first name's OID. The first row
                // outside it ends the table and is not stored.
                if (!isInSubTree(rootOid, ((SnmpVarBind) vars.elementAt(0)).getOid().getValue()))
                    break;
                Array row = new Array();
                for (int i = 0; i < vars.size(); i++) {
                    // Rows hold the values, not the varbinds, in the order of oids.
                    row.addElement(((SnmpVarBind) vars.elementAt(i)).getVar());
                }
                table.addElement(row);
                // The response is reused as the next request, so its OIDs become the next starting
                // points.
                requestPdu = response;
                requestPdu.setCommand((byte) -95);
            } catch (SnmpException e1) {
                // A send error returns the rows collected so far.
                System.out.println(requestPdu.getAddress() + ": " + e1);
                return table;
            }
        }
        return table;
    }

    public static boolean isInSubTree(int[] root, int[] test) {
        // A test shorter than root is outside. An equal OID counts as
        // inside: root {1,3,6} matches both {1,3,6} and {1,3,6,1}.
        if (test.length < root.length)
            return(false);
        for (int i = 0; i < root.length; i++) {
            if (root[i] != test[i])
                return(false);
        }
        return(true);
    }

    /**
     * Make a request PDU for all of the given object ids. No community
     * is set.
     * @param address destination address for the request. Pass null as a place
     * holder if the address will be set before use.
     * @param oids array of table names.
     * @param setZeroIndex Set the index of each object to zero. This can a request
     * pdu for a table so that the pdu will contain values from all rows of the
     * table selected.
     * @return Request pdu for the table.
     */
    public static SnmpPDU makeRequestPDU(InetAddress address,
                                         String[] oids,boolean setZeroIndex) {
        return makeRequestPDU(address,oids,setZeroIndex,MibNode.getHash());
    }

    /**
     * Make a request PDU for all of the given object ids. No community
     * is set.
     * @param address destination address for the request. Pass null as a place
     * holder if the address will be set before use.
     * @param oids array of table names.
     * @param setZeroIndex Set the index of each object to zero. This can a request
     * pdu for a table so that the pdu will contain values from all rows of the
     * table selected.
     * @param mibNodes Mib Nodes
     * @return Request pdu for the table.
     */
    public static SnmpPDU makeRequestPDU(InetAddress address,
                                         String[] oids,
					 boolean setZeroIndex,
					 Hashtable mibNodes) {

        SnmpPDU requestPdu = new SnmpPDU(new Array(oids.length));
        requestPdu.setAddress(address);
	if (setZeroIndex) {
	    for (int i = 0; i < oids.length; i++) {
		// Index 0 is appended to each OID. No command is set here, so the caller sets one before
		// sending, for example through get or getNext of this class.
		requestPdu.addNull(getSnmpOID(oids[i], mibNodes, 0));
	    }
	} else {
	    for (int i = 0; i < oids.length; i++) {
		requestPdu.addNull(getSnmpOID(oids[i], mibNodes));
	    }
	}
	return requestPdu;
    }
}
