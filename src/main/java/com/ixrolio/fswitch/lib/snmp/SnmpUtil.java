package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a utility class for the purpose of simplifying SNMP
 * transactions and manipulating MIB names into SNMP OIDs and back 
 * again.
 *
 */

public class SnmpUtil
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.snmp.SnmpUtil");

    private SnmpUtil() {}

    /**
     * Convert a MIB string into an SnmpOID.  Uses the default
     * Hashtable of MIB nodes obtained from a call to
     * MibNode.getHash().
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @return the SnmpOID corresponding to the given MIB variable name.
     */
    final static public SnmpOID getSnmpOID(String mibVar)
    {
        return getSnmpOID(mibVar, MibNode.getHash());
    }

    /**
     * Convert a MIB string into an SnmpOID.
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @param mibNodesHashtable A Hashtable of MIB nodes.
     * @return the SnmpOID corresponding to the given MIB variable name.
     * @see MibNode#getHash
     */
    final static public SnmpOID getSnmpOID(String mibVar, Hashtable mibNodesHashtable)
    {
	return new SnmpOID(MibNode.get(mibVar, mibNodesHashtable).getOid());
    }

    /**
     * Convert a MIB string into an SnmpOID and append an index to
     * it.  Uses a default Hashtable of MIB nodes obtained from a call
     * to MibNode.getHash().
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @param index	the table index to append to the oid for the
     *			mibVar.
     * @return the SnmpOID corresponding to the given MIB variable
     *		name and table index.
     */
    final static public SnmpOID getSnmpOID(String mibVar, int index)
    {
        return getSnmpOID(mibVar, MibNode.getHash(), index);
    }

    /**
     * Convert a MIB string into an SnmpOID and append an index to
     * it.
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @param mibNodesHashtable A Hashtable of MIB nodes.
     * @param index	the table index to append to the oid for the
     *			mibVar.
     * @return the SnmpOID corresponding to the given MIB variable
     *		name and table index.
     * @see MibNode#getHash
     */
    final static public SnmpOID getSnmpOID(String mibVar, Hashtable mibNodesHashtable, int index)
    {
	return new SnmpOID(MibNode.get(mibVar, mibNodesHashtable).getOid(), index);
    }

    /**
     * Convert a MIB string into an SnmpOID and append an array of
     * indices to it.  Uses a default Hashtable of MIB nodes obtained
     * from a call to MibNode.getHash().
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @param index	the array of table indices to append to the oid for the
     *			mibVar.
     * @return the SnmpOID corresponding to the given MIB variable
     *		name and table index.
     */
    final static public SnmpOID getSnmpOID(String mibVar, int[] index)
    {
        return getSnmpOID(mibVar, MibNode.getHash(), index);
    }

    /**
     * Convert a MIB string into an SnmpOID and append an array of
     * indices to it.
     * @param mibVar	the MIB variable name that will be translated
     *			into an SnmpOID.
     * @param mibNodesHashtable A Hashtable of MIB nodes.
     * @param index	the table index to append to the oid for the
     *			mibVar.
     * @return the SnmpOID corresponding to the given MIB variable
     *		name and table index.
     * @see MibNode#getHash
     */
    final static public SnmpOID getSnmpOID(String mibVar, Hashtable mibNodesHashtable, int[] index)
    {
	return new SnmpOID(MibNode.get(mibVar, mibNodesHashtable).getOid(), index);
    }

    /**
     * Do get on mibs from an agent.
     *
     * Basic outline.
     *    SnmpSession s = SnmpSession.create();
     *    
     *    SnmpPDU pdu = new SnmpPDU(new Array(a)); <- SnmpOID array
     *    SnmpCallback cb = new ThisSnmpCallback();
     *    SnmpUtil.get(s, ip, pdu, cb);
     *    ...
     *    class ThisSnmpCallback implements SnmpCallbackIf
     *    {
     *        public callback(SnmpCallbackEvent e)
     *        {
     *           SnmpPDU request = (SnmpPDU)e.getRequest();
     *           SnmpPDU response = (SnmpPDU)e.getResponse();
     *           SnmPVar[] vars = (SnmpVar[])response.getVariables();
     *           ...
     *        }
     *    }
     *
     * @param session	a SnmpSession in which to run the get
     * @param ipAddr	the ip address of the agent
     * @param pdu	the pdu to send to the agent and expect a reply
     * @param target	instance of the SnmpCallbackIf that will be called
     *			when the response arrives from the agent.
     */
    public static void get(SnmpSession session, InetAddress ipAddr, SnmpPDU pdu, SnmpCallbackIf target)
    {
        // GetRequest
        pdu.setCommand((byte) 0xA0);
        send(session, ipAddr, pdu, target);
    }

    /**
     * Do getnext on mibs from an agent.
     *
     * @param session	a SnmpSession in which to run the getnext
     * @param ipAddr	the ip address of the agent
     * @param pdu	the pdu to send to the agent and expect a reply
     * @param target	instance of the SnmpCallbackIf that will be called
     *			when the response arrives from the agent.
     * @see #get
     */
    public static void getNext(SnmpSession session, InetAddress ipAddr, SnmpPDU pdu, SnmpCallbackIf target)
    {
        // GetNextRequest
        pdu.setCommand((byte) 0xA1);
        send(session, ipAddr, pdu, target);
    }

    /**
     * Do getbulk on mibs from an agent.
     *
     * @param session	a SnmpSession in which to run the getbulk
     * @param ipAddr	the ip address of the agent
     * @param pdu	the pdu to send to the agent and expect a reply
     * @param target	instance of the SnmpCallbackIf that will be called
     *			when the response arrives from the agent.
     * @param maxRptr   number of repeaters for non-repeater for getbulk
     * @see #get
     */
    public static void getBulk(SnmpSession session, InetAddress ipAddr, SnmpPDU pdu, SnmpCallbackIf target, int maxRptr)
    {
        pdu.setMaxRptr(maxRptr);
        pdu.setVersion(session.getVersion());
	// GetBulkRequest
	pdu.setCommand((byte) 0xA5);
        send(session, ipAddr, pdu, target);
    }

    static void send(SnmpSession session, InetAddress ipAddr, SnmpPDU pdu, SnmpCallbackIf target)
    {
        pdu.setAddress(ipAddr);
        if (pdu.isCommunitySet() == false) {
	    pdu.setCommunity(SnmpCommunity.getRead(ipAddr).getBytes());
        }
        try {
            session.send(pdu, target);
        }
        catch (SnmpException ex) {
	    StringBuffer buf = new StringBuffer(pdu.getHostAddress().toString());
	    buf.append(_resources.getString("SnmpUtil 1"));
	    _logger.log(Level.FINE, buf.toString(), ex);
	}
    }

    /**
     * Table driven version of a getvars, works by building a array of
     * OIDs, then does a getVars to retrieve the values.
     *
     * @param session	a SnmpSession in which to run the getvars
     * @param mibVars	table names required
     * @param index	the table index to append to each oid
     */
    public static Array getVars(SnmpSession session, String[] mibVars, int[] index)
	throws SnmpException
    {
        return getVars(session, mibVars, MibNode.getHash(), index);
    }

    /**
     * Table driven version of a getvars, works by building a array of
     * OIDs, then does a getVars to retrieve the values.
     *
     * @param session	a SnmpSession in which to run the getvars
     * @param mibVars	table names required
     * @param mibNodesHashtable the mib file in the Hashtable format.
     * @param index	the table index to append to each oid
     */
    public static Array getVars(SnmpSession session, String[] mibVars,
				Hashtable mibNodesHashtable, int[] index)
	throws SnmpException
    {
        SnmpPDU pdu = new SnmpPDU((byte) 0xA0, new Array(mibVars.length));
        for (int i=0; i < mibVars.length; i++)
            pdu.addNull(new SnmpOID(MibNode.get(mibVars[i], mibNodesHashtable).getOid(), index));
        SnmpPDU response = session.send(pdu);
        return response.getVariables();
    }

    /**
     * Get the a group of SNMP objects from an agent as a table.
     *
     * @param session	a SnmpSession in which to run the gettable
     * @param ipAddr	the ip address of the agent
     * @param mibNames	table names required
     * @return Array	in the format	[Row]
     *				[0] a copy of the all the {names} in the table
     *				[1] a copy of the next row in table and so on.
     */
    public static Array getTable(SnmpSession session, InetAddress ipAddr, String[] mibNames)
    {
	return getTable(session, ipAddr, mibNames, MibNode.getHash());
    }

    /**
     * Get the a group of SNMP objects from an agent as a table.
     *
     * @param session	a SnmpSession in which to run the gettable
     * @param ipAddr	the ip address of the agent
     * @param mibNames	table names required
     * @param mibNodesHashtable	the mibs used
     * @return Array	in the format	[Row]
     *				[0] a copy of the all the {names} in the table
     *				[1] a copy of the next row in table and so on.
     */
    public static Array getTable(SnmpSession session, InetAddress ipAddr, String[] mibNames,
				 Hashtable mibNodesHashtable)
    {
	SnmpPDU request = new SnmpPDU((byte) 0xA1, new Array(mibNames.length));
	request.setAddress(ipAddr);

	for (int i=0; i < mibNames.length; i++)
	    request.addNull(getSnmpOID(mibNames[i], mibNodesHashtable));

	// use this oid as the root
	int[] rootOid = getSnmpOID(mibNames[0], mibNodesHashtable).getValue();

	// table contains row/col
	Array table = new Array();

	// on a send error the rows read so far are returned
	while (true)
	    try {
		SnmpPDU response = session.send(request);

		if (response == null) {
		    StringBuffer buf = new StringBuffer(request.getAddress().getHostAddress());
		    buf.append(_resources.getString("SnmpUtil 2"));
		    _logger.log(Level.INFO, buf.toString());
		    break;
		}

		Array varBinds = response.getVariables();
		SnmpVarBind aVarbind = (SnmpVarBind)varBinds.elementAt(0);

		if (!isInSubTree(rootOid, aVarbind.getOid().getValue()))
		    break;

		Array row = new Array();

		for (int i=0; i < varBinds.size(); i++) {
		    aVarbind = (SnmpVarBind)varBinds.elementAt(i);
		    row.addElement(aVarbind.getVar());
		}

		table.addElement(row);
		request = response;

		request.setCommand((byte) 0xA1);
	    }
	    catch (SnmpException e) {
		StringBuffer buf = new StringBuffer(request.getAddress().getHostAddress());
		buf.append(_resources.getString("SnmpUtil 1"));
		_logger.log(Level.WARNING, buf.toString(), e);
		break;
	    }

	return table;
    }

    public static boolean isInSubTree(int[] first, int[] second)
    {
        if (second.length < first.length)
            return false;

        for (int i=0; i < first.length; i++)
            if (first[i] != second[i])
                return false;

        return true;
    }

    /**
     * Create a SnmpPDU from a list of MIB variable names.
     *
     * @param ipAddr	the ip address of the agent
     * @param mibNames	table names required
     * @param leaf	Does this node need a zero appended
     * @return the request SnmpPDU
     */
    public static SnmpPDU makeRequestPDU(InetAddress ipAddr, String[] mibNames, boolean leaf)
    {
        return makeRequestPDU(ipAddr, mibNames, leaf, MibNode.getHash());
    }

    /**
     * Create a SnmpPDU from a list of MIB variable names.
     *
     * @param ipAddr	the ip address of the agent
     * @param mibNames	table names required
     * @param leaf	Does this node need a zero appended
     * @param mibNodesHashtable	the mibs used
     * @return the request SnmpPDU
     */
    public static SnmpPDU makeRequestPDU(InetAddress ipAddr, String[] mibNames,
					 boolean leaf, Hashtable mibNodesHashtable)
    {
	SnmpPDU request = new SnmpPDU(new Array(mibNames.length));
	request.setAddress(ipAddr);
        if (leaf) {
	    for (int i=0; i < mibNames.length; i++)
	        request.addNull(getSnmpOID(mibNames[i], mibNodesHashtable, 0));
        }
        else {
	    for (int i=0; i < mibNames.length; i++)
	        request.addNull(getSnmpOID(mibNames[i], mibNodesHashtable));
        }

	return request;
    }
}
