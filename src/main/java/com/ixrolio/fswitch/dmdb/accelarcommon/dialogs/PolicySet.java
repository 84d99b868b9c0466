/*
 * Caches two lists of id and name pairs read from the device over SNMP, one for address entries
 * and one for network entries, as static arrays shared across the program. buildPolicySets reads
 * both table sizes in a single GET, then bulk-fetches the id column of each table and builds each
 * entry's name from its OID suffix. getAddr and getNet fetch on first use, and reset drops the
 * cache.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class PolicySet
{
    int _id;
    String _name;
    static PolicySet[] _Addr; 
    static PolicySet[] _Net;  

    public PolicySet(int id, String name)
    {
        _id = id;
        _name = name;
    }

    /**
     * Formats the id in parentheses followed by the name, e.g. id 4 and name "1.2" give "(4) 1.2".
     */
    public String toString()
    {
        return "(" + _id + ") " + _name;
    }

    static void buildPolicySets()
    {
        try
        {
            // One GET reads both table sizes at instance .0; they size the arrays and bound the
            // bulk fetches.
            SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(2));
            pdu.addVar( new SnmpOID( DMMibNode.get("rcIpPolicyAddrTableSize",Discover.getRootElement()).getOid(), 0));
            pdu.addVar( new SnmpOID( DMMibNode.get("rcIpPolicyNetTableSize",Discover.getRootElement()).getOid(), 0));
            SnmpPDU reply = Discover.getSession().send(pdu);
            int acount = ((SnmpInt)reply.getVar(0)).getValue();
            int ncount = ((SnmpInt)reply.getVar(1)).getValue();
            PolicySet[] addr = new PolicySet[acount];
            if (acount>0)
            {
                Array vbl = SnmpTable.getBulk( Discover.getSession(), "rcIpPolicyAddrId", acount, Discover.getRootElement().getPEInfo().getMibNodes());
                for (int i=0; i<acount; i++)
                {
                    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                    // The id is the column value; the name is the OID components from position 13
                    // onward, joined by dots.
                    addr[i] = new PolicySet(((SnmpInt) vb.getVar()).getValue(), toName(vb.getOid().getValue(),13));
                }
            }
            // Assigned before the network fetch, so if that fetch fails _Addr is kept while _Net
            // stays null; if the first GET fails, both stay null.
            _Addr = addr;
            PolicySet[] net = new PolicySet[ncount];
            if (ncount>0)
            {
                Array vbl = SnmpTable.getBulk( Discover.getSession(), "rcIpPolicyNetId", ncount, Discover.getRootElement().getPEInfo().getMibNodes());
                for (int i=0; i<ncount; i++)
                {
                    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                    net[i] = new PolicySet(((SnmpInt) vb.getVar()).getValue(), toName(vb.getOid().getValue(),13));
                }
            }
            _Net = net;
        }
        catch (SnmpException e)
        {
            SnmpLog.println( "PolicySet: " + e);
        }
    }

    /**
     * Joins oid[start] through the last component with dots, e.g. components 5, 7 and 2 give
     * "5.7.2"; start must be a valid index into oid.
     */
    static String toName(int[] oid, int start)
    {
        StringBuffer ret = new StringBuffer(Integer.toString(oid[start]));
        for (int i=start+1; i<oid.length; i++)
        {
            ret.append(".");
            ret.append(oid[i]);
        }
        return ret.toString();
    }

    /**
     * Returns null if the fetch failed, and each later call retries; a fetch triggered here also
     * refreshes the network list.
     */
    static PolicySet[] getAddr()
    {
        if (_Addr == null)
            buildPolicySets();
        return _Addr;
    }
    static PolicySet[] getNet()
    {
        if (_Net == null)
            buildPolicySets();
        return _Net;
    }

    /**
     * Only clears the cache; the next getter call queries the device again.
     */
    static void reset()
    {
        _Net  = null;
        _Addr = null;
    }
}
