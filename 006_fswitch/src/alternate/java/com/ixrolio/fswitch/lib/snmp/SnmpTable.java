package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Hashtable;

/**
 * This class represents an SnmpTable object.  It is used to
 *  manage table-oriented requests for several columns at once.
 *
 *  A maximum repetition count of zero retrieves one row at a time
 *  with GETNEXT, otherwise multiple rows are retrieved at a time
 *  with GETBULK.
*/

public class SnmpTable implements SnmpCallbackIf 
{
     int			_request[];
     Array		_data;
     int   		_numCols;
     byte  		_cmd;
     int  		_maxRptr;
     Hashtable       	_mibNodesHashtable = null;
     static final int TIMEOUT = 40000;
     boolean		_done;

    /**
     * Creates a new SnmpTable object.
     */
    public SnmpTable() 
    {
	_mibNodesHashtable = MibNode.getHash();
    }

    /**
     * Creates a new SnmpTable object, with the field
     * data cache set to the specified Hashtable.
     * @param h The table of cached MIB elements
     */
    public SnmpTable(Hashtable h) 
    {
		_mibNodesHashtable = h;
    }

    /**
     *  Adds one row of variable bindings, starting at the given
     *  index, to the result data.
     */
    synchronized void addElement(Array variables, int start) 
    {
	if (_numCols != 1)
	{
	    SnmpVarBind[] t = new SnmpVarBind[_numCols];
	    for (int i = 0; i < _numCols; i++)
		t[i] = (SnmpVarBind) variables.elementAt(start+i);
	    _data.addElement(t);
	}
	else
	{
	    _data.addElement(variables.elementAt(start));
	}
    }


    /**
     * Receives call backs
     */
    public void callback(SnmpSession session, int requestId, SnmpPDU response, boolean timeout) 
    {
	    SnmpVarBind varbind;

	    if (timeout)
	    {
            System.err.println(response.getHostAddress() + ": timeout");
	    }
	    else if (response.getError() != 0)
	    {
                SnmpLog.println(SnmpException.toError(response.getError()) + ": " + response);
	    }
	    else if (_cmd == -95) // GETNEXT
	    {
            varbind = (SnmpVarBind) response.getVariables().elementAt(0);
            if (varbind.getOid().startsWith(_request) &&
                !(varbind.getError() == 21)) 
            {
                addElement(response.getVariables(), 0);
                try
                {
                    resend(session, response);
                    return;
                }
                catch (SnmpException e)
                {
                    System.err.println(response.getHostAddress() + ": " + e);
                }
            }
	    }
	    else if (_cmd == -91) // GETBULK
	    {
            Array variables = response.getVariables();
            int size = variables.size();
            int rem = size % _numCols;
            if (rem != 0) 
            {
                size = size / _numCols * _numCols;
                variables.removeElements(size,rem);
            }

            _maxRptr = _maxRptr - size / _numCols;

            boolean done = false;
            for (int i = 0; !done && i < size; i += _numCols)
            {
                varbind = (SnmpVarBind) variables.elementAt(i);
                if (!varbind.getOid().startsWith(_request))
                {
                        done = true;
                        _maxRptr = 0;
                }
                else
                {
                        addElement(variables, i);
                }
            }
            if (_maxRptr > 0)
            {
                variables.removeElements(0,size-_numCols);
                response.setMaxRptr(_maxRptr);
                try
                {
                    resend(session, response);
                    return;
                }
                catch (SnmpException e) 
                {
                    System.err.println(response.getHostAddress() + ": " + e);
                }
            }
	    }

	    try
	    {
            synchronized(_data)
            {
                _done = true;
                _data.notify();
            }
	    }
	    catch (Exception e)
	    {
            System.err.println(e);
	    }
    }

    /**
     * Gets an array of elements using the default maximum repetition count
     * for the number of object identifers.
     */
    public Array get(SnmpSession session, String[] names) 
    {
	    return get(session, names, 0, null);
    }

    /**
     * Gets an array of elements using the default maximum repetition count
     * for the number of object identifers.
     */
    public Array get(SnmpSession session, String[] names, int maxRptr) 
    {
	    return get(session, names, 0, maxRptr);
    }

    /**
     * Gets an array of elements using a specified maximum repetition count
     * and sub id.
     * @param session The session to use
     * @param names The array of OIDs 
     * @param maxRptr The maximum number of repititions
     * @param subId The sub id to use.
     */
    public Array get(SnmpSession session, String[] names, int maxRptr, int subId) 
    {
	    if (subId == 0)
		    return get(session, names, maxRptr, (int[])null);
	    else
	    {
		    int[] t = {subId};
		    return get(session, names, maxRptr, t);
	    }
    }

    /**
     * Gets an array of elements using a specified maximum repetition count
     * and sub id (as an integer array).
     * @param session The session to use
     * @param names The array of OIDs
     * @param maxRptr The maximum number of repititions
     * @param subId The sub id to use.
     */
    public Array get(SnmpSession session, String[] names, int maxRptr, int[] subId) 
    {
        return get(null, session, names, maxRptr, subId);
    }


    /**
     * Gets an array of elements, using the value of the given object
     * identifier as the maximum repetition count.
     * @param session The session to use
     * @param names The array of OIDs
     * @param subId The object identifier holding the row count.
     */
    public Array get(SnmpSession session, String[] names, SnmpOID subId) 
    {
	    SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1));
	    int maxRptr = 0;
	    pdu.addNull(subId);

	    try 
	    {
		    SnmpPDU response = session.send(pdu);
		    if (response != null && response.getError(0) == 0)
			    maxRptr = ((SnmpInt) (response.getVar(0))).getValue();
	    }
	    catch (SnmpException e) 
	    {
		    // FALL-THROUGH!
	    }

	    if (maxRptr == 0)
	    {
		    _data = new Array(1);
		    return _data;
	    }
	    else 
		    return get(session, names, maxRptr, (int[])null);
    }

    /**
     * Gets an array of elements using a specified IP address and maximum 
     * repitition count and sub id (as an integer array)
     * @param address the address of the remote host
     * @param session The session to use
     * @param names The array of OIDs
     * @param maxRptr The maximum number of repititions
     * @param subId The sub id to use.
     */
    public Array get(InetAddress address, SnmpSession session, String names[], int maxRptr, int subId[])
    {
	    _data = new Array();
	    _done = false;

	    SnmpOID varBind;
	    SnmpPDU pdu = new SnmpPDU(new Array(names.length));

	    _numCols = names.length;
	    _maxRptr = maxRptr;

	    for (int i = 0; i < names.length; i++)
	    {
            if (subId == null)
                varBind = new SnmpOID(MibNode.get(names[i],_mibNodesHashtable).getOid());
            else
                varBind = new SnmpOID(MibNode.get(names[i],_mibNodesHashtable).getOid(), subId);
            pdu.addNull(varBind);
	    }

	    // get the index corresponding to the first OID
	    varBind = (SnmpOID) ((SnmpVarBind) pdu.getVariables().elementAt(0)).getOid();
	    _request = varBind.getValue();

	    if (maxRptr == 0)
	    {
		    _cmd = -95; // GETNEXT
	    }
	    else
	    {
		    _cmd = -91; // GETBULK
		    pdu.setMaxRptr(maxRptr);
		    pdu.setVersion(1);
	    }
	    pdu.setCommand(_cmd);
	    pdu.setAddress(address);

	    synchronized(_data)
	    {
	    try
	    {
            session.send(pdu,this);
	    }
	    catch (SnmpException e)
	    {
            System.err.println(pdu.getHostAddress() + ": " + e);
            return _data;
	    }

	    try
	    {
                long end = System.currentTimeMillis() + TIMEOUT;
                long left = TIMEOUT;
                while (!_done && left > 0)
                {
                    _data.wait(left);
                    left = end - System.currentTimeMillis();
                }
	    }
	    catch (Exception e)
	    {
            System.err.println(e);
	    }
	    }
	    return _data;
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param rows  integer equal to the number of rows to request starting from start.
     * @param keyword The object identifier whose value gives the number of
     *             bindings to return.
     * @param startAt Value or instance of the text string OID.   Example: <CODE>cLSessionAddress</CODE> (a table)
     *     or
     *              <CODE>cfgEntryName.0</CODE> (a scalar).
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static SnmpVarBind[] getBulk( SnmpSession mySession, int rows, String keyword, String startAt )
	    throws SnmpException
    {
	    return getBulk( mySession, rows, keyword, startAt, MibNode.getHash() );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param rows  integer equal to the number of rows to request starting from start.
     * @param keyword The object identifier whose value gives the number of
     *             bindings to return.
     * @param startAt The object identifier at the desired starting position for
     *             returning data.
     * @param mibNodeHashAtSender The hash used for storing MIB elements
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static SnmpVarBind[] getBulk( SnmpSession mySession, int rows, String keyword,
				    String startAt, Hashtable mibNodeHashAtSender )
	    throws SnmpException
    {
            int   vbindCtr = 0;
            SnmpVarBind result[], nextReq;
            SnmpPDU pdu = new SnmpPDU((byte) -91, new Array(2));

            pdu.setVersion(1);
            pdu.setNonRptr(1);
            pdu.setMaxRptr(rows);
            pdu.addNull(new SnmpOID(MibNode.get( keyword, mibNodeHashAtSender ).getOid()));
	    pdu.addNull(new SnmpOID(MibNode.get( startAt, mibNodeHashAtSender ).getOid(), 0));

            SnmpPDU retr = mySession.send(pdu);
            if (retr == null)
                throw new SnmpException("timeout");
            int vbindsReturned = ((SnmpInt)retr.getVar(0)).getValue();

            // the first binding holds the count and is not part of the result
            result = new SnmpVarBind[vbindsReturned];
            int numOIDs = retr.getVariables().size()-1;
            if( vbindsReturned < numOIDs )
                numOIDs = vbindsReturned;

            for( int i = 0; i < numOIDs; i++ )
                    result[i] = ((SnmpVarBind)(retr.getVariables().elementAt(i+1)));
            vbindCtr = numOIDs;

            while( vbindsReturned > numOIDs )
            {
                    pdu.reset();
                    nextReq = result[vbindCtr - 1];
                    pdu.addNull( nextReq.getOid() );
                    pdu.setNonRptr( 0 );
                    vbindsReturned -= numOIDs;
                    pdu.setMaxRptr(vbindsReturned);
                    retr = mySession.send(pdu);
                    if (retr == null)
                        throw new SnmpException("timeout");
                    numOIDs = retr.getVariables().size();
                    for( int i = 0; i < numOIDs; i++ )
                            result[vbindCtr++] = ((SnmpVarBind)(retr.getVariables().elementAt(i)));
            }
            return result;
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param keyword The object identifier at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String keyword, int maxRepetitions)
	    throws SnmpException
    {
	    return getBulk( mySession, keyword, maxRepetitions, MibNode.getHash() );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param keyword The object identifier at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @param mibNodeHashAtSender The hash used for MIB caching
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String keyword,
				    int maxRepetitions, Hashtable mibNodeHashAtSender )
	    throws SnmpException
    {
	    return getBulk( mySession, new String[]{keyword}, maxRepetitions, mibNodeHashAtSender );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String[] keywords, int maxRepetitions)
	    throws SnmpException
    {
	    return getBulk( mySession, keywords, maxRepetitions, null, MibNode.getHash() );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @param mibNodeHashAtSender The hash used for MIB caching
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String[] keywords, int maxRepetitions, Hashtable mibNodeHashAtSender )
	    throws SnmpException
    {
	    return getBulk( mySession, keywords, maxRepetitions, null, mibNodeHashAtSender );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.
     *
     * @param mySession The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @param subs The array of extensions to use.
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String[] keywords,
		    int maxRepetitions, int[] subs ) throws SnmpException
    {
	    return getBulk( mySession, keywords, maxRepetitions, subs, MibNode.getHash() );
    }


    /**
     *  Retrieve an array of SnmpVarBind objects (via a GETBULK) on the SNMP
     *  communications channel.  Rows outside the first requested column
     *  are truncated from the result.
     *
     * @param mySession The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @param subs The array of extensions to use.
     * @param mibNodeHashAtSender The hash used for MIB caching
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static Array getBulk( SnmpSession mySession, String[] keywords,
		    int maxRepetitions, int[] subs, Hashtable mibNodeHashAtSender ) 
			    throws SnmpException
    {
	    SnmpVarBind    vbind;
	    Array           bindList;

	    SnmpPDU pdu = new SnmpPDU((byte) -91, new Array(1));
	    pdu.setMaxRptr(maxRepetitions);
	    pdu.setVersion(1);

	    int[] index = null;
	    for (int i = 0; i < keywords.length; i++)
	    {
            int[] std = MibNode.get(keywords[i],mibNodeHashAtSender).getOid();
            if (index == null)
                index = std;
            if (subs == null)
                pdu.addNull(new SnmpOID(std));
            else
                pdu.addNull(new SnmpOID(std,subs));
	    }

	    SnmpPDU retr = mySession.send(pdu);

	    if (retr == null)
	    {
            throw new SnmpException("timeout");
	    }
	    else 
	    {
            bindList = retr.getVariables();
            int size = bindList.size();

            for (int i = 0; i < size; i += keywords.length)
            {
                vbind = (SnmpVarBind) bindList.elementAt(i);
                if (!vbind.getOid().startsWith(index))
                {
                    // truncate result
                    bindList.removeElements(i, bindList.size() - i);
                    break;
                }
            }
	    }
	    return (bindList);
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via multiple GETBULK) on the SNMP
     *  communications channel.
     *
     * @param session The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static SnmpVarBind[] getBulkAll( SnmpSession session, String keywords[], int maxRepetitions)
	    throws SnmpException
    {
	    return getBulkAll( session, keywords, maxRepetitions, MibNode.getHash() );
    }

    /**
     *  Retrieve an array of SnmpVarBind objects (via multiple GETBULK) on the SNMP
     *  communications channel.
     *
     * @param session The SnmpSession to use
     * @param keywords The object identifiers at the desired starting position for
     *             returning data.
     * @param maxRepetitions The maximum number of repititions.
     * @param mibNodeHashAtSender The hash used for MIB caching
     * @return An array of SnmpVarBind objects.
     * @exception SnmpException If a network error occurs while processing the request.
     */
    public static SnmpVarBind[] getBulkAll( SnmpSession session, String keywords[], int maxRepetitions, Hashtable mibNodeHashAtSender )
	    throws SnmpException
    {
	    int   vbindCtr = 0;
	    SnmpVarBind result[], nextReq;

	    SnmpPDU pdu = new SnmpPDU((byte) -91, new Array(1));

	    pdu.setVersion(1);
	    result = new SnmpVarBind[maxRepetitions*keywords.length];
	    for( int i = 0; i < keywords.length; i++ )
	    {
            int[] oid = MibNode.get(keywords[i], mibNodeHashAtSender).getOid();
            pdu.addNull(new SnmpOID(oid));
	    }

	    SnmpPDU retr;
	    while (true)
	    {
            pdu.setMaxRptr(maxRepetitions);
            retr = session.send(pdu);
            if (retr == null)
                throw new SnmpException("timeout");

            int vbindsReturned = retr.getVariableSize();
            int toStore = vbindsReturned - (vbindsReturned % keywords.length);
            for (int i = 0; i < toStore; i++)
            {
                result[vbindCtr++] = ((SnmpVarBind)(retr.getVariables().elementAt(i)));
            }
            // continue from the last row received
            for (int i = keywords.length - 1; i >= 0; i--)
            {
                pdu.removeVar(i);
            }
            for (int i = keywords.length; i > 0; i--)
            {
                pdu.addNull(new SnmpOID(result[vbindCtr-i].getOid().getValue()));
            }
            maxRepetitions -= toStore / keywords.length;
            if (maxRepetitions <= 0)
                break;
	    }
	    return result;
    }

    /**
     * Resends the request packet to the remote host using the specified
     * session.  This is used to tell the session to send another packet
     * to the remote host (based on the current response).
     * @param session The session object to resend with.
     * @param pdu The PDU object used to resend the request
     */
    void resend(SnmpSession session, SnmpPDU pdu) throws SnmpException 
    {
	Array variables = pdu.getVariables();
	int size = variables.size();
	for (int i = 0; i < size; i++) 
	{
	    SnmpVarBind v = (SnmpVarBind) variables.elementAt(i);
	    variables.setElementAt(new SnmpVarBind(v.getOid()), i);
	}
	pdu.setCommand(_cmd);
	pdu.setReqid(SnmpSession.getReqId());
	session.send(pdu,this);
    }
}
