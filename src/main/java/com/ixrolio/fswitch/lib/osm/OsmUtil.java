/*
 * Static helpers for the domain and SNMP code. They cover conversions between Array, object
 * arrays, enumerations and hashtables, IPv4 masking on SnmpIpAddress bytes, prefix trimming, and
 * SNMP reads through an SnmpSession. The private constructor prevents instances.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;

public class OsmUtil
{    
    private OsmUtil()
    {
    }

    /**
     * For each find[i], only the first equal entry of input is replaced by replace[i], in place,
     * and input is returned. Later finds see earlier replacements; for example, find {a,b} with
     * replace {b,c} turns {a} into {c}.
     */
    public static String[] aliasStrings(String[] input, String[] find, 
                                        String[] replace)
    {
        for (int i = 0; i < find.length; i++) {
            for (int j = 0; j < input.length; j++) {
                if (input[j].compareTo(find[i]) == 0) {
                    input[j] = replace[i];
                    break;
                }
            }
        }
        
        return input;
    }

    public static Array arrayToArray(Object[] objs)
    {
        Array a = new Array();
        for (int i = 0; i < objs.length; i++)
            a.addElement(objs[i]);
        return a;
    }

    /**
     * Each element's toString() is its key. When keys repeat, the first element is kept.
     */
    public static Hashtable arrayToHashtable(Array ary)
    {
        Hashtable hash = new Hashtable(ary.size());

        for (int i = 0; i < ary.size(); i++){
            String key = ary.elementAt(i).toString();
            if (!hash.containsKey(key))
                hash.put(key, ary.elementAt(i));
        }
        return hash;
    }
    
    public static Array enumToArray(Enumeration enu)
    {
        Array a = new Array();
        while (enu.hasMoreElements()) {
            a.addElement(enu.nextElement());
        }
        return a;
    }

    /**
     * Joins index[offset] to index[offset+3] with dots; for example, offset 1 on {5,10,0,0,1}
     * gives 10.0.0.1. The array must hold at least offset+4 entries.
     */
    public static SnmpIpAddress extractAddress(int[] index, int offset) throws SnmpException
    {
        StringBuffer sb;
        
        sb = new StringBuffer(Integer.toString(index[offset]));
        for (int i = offset+1; i < offset+4; i++) {
            sb.append(".");
            sb.append(index[i]);
        }

        return new SnmpIpAddress(sb.toString());
    }

    /**
     * Matches by identity (==), not equals, and returns obj itself or null.
     */
    public static Object findObject(Array ary, Object obj)
    {
        for (int i = 0; i < ary.size(); i++) {
            if (obj == ary.elementAt(i))
                return obj;
        }
        return null;
    }

    public static SnmpVar get(SnmpSession session, InetAddress target, SnmpOID oid)
        throws SnmpException
    {
        // Sends a one-variable GET request, with the requested OID bound to a null value.
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        SnmpPDU res;
        String community;
        
        pdu.setAddress(target);
        pdu.addNull(oid);

        // The read community for the target is set only when one is known.
        community = SnmpCommunity.getRead(target);
        if (community != null)
            pdu.setCommunity(community.getBytes());

        res = session.send(pdu);

        // Returns the first variable of the response.
        return res.getVar(0);
    }

    public static SnmpIpAddress getSubnet(SnmpIpAddress address, SnmpIpAddress mask)
    {
        byte[] bits = address.getValue();
        byte[] masks = mask.getValue();
        byte[] result = new byte[bits.length];

        for (int i = 0; i < bits.length; i++)
            result[i] = (byte)(bits[i] & masks[i]);
    
        return new SnmpIpAddress(result);
    }

    public static Array getTable(SnmpSession session, InetAddress target, String vars[])
    {
        SnmpTable table = new SnmpTable();
        Array ary = null;
        Array table_ary = null;
        
        // A row comes back either as an SnmpVarBind array or as a single SnmpVarBind. The
        // ClassCastException branch handles a single binding by wrapping it as a one-column row.
        ary = table.get(target, session, vars, 0, null);

        table_ary = new Array(ary.size());

        for (int i = 0; i < ary.size(); i++) {
            SnmpVarBind row[];
            SnmpVarBind var;
            Array row_ary;

            try {
                row = (SnmpVarBind[])ary.elementAt(i);
                row_ary = new Array(row.length);

                for (int j = 0; j < row.length; j++)
                    row_ary.addElement(row[j].getVar());
                
                table_ary.addElement(row_ary);
            } catch (ClassCastException cce) {
                var = (SnmpVarBind)ary.elementAt(i);
                row_ary = new Array(1);

                row_ary.addElement(var.getVar());
                table_ary.addElement(row_ary);
            }
        }

        return table_ary;
    }

    public static SnmpVar[] getVars(SnmpVarBind[] bindings)
    {
        SnmpVar[] vars = new SnmpVar[bindings.length];

        for (int i = 0; i < vars.length; i++)
            vars[i] = bindings[i].getVar();

        return vars;
    }

    public static SnmpIpAddress inetToSnmpIp(InetAddress address)
    {
        return address == null ? null : new SnmpIpAddress(address.getAddress());
    }

    /**
     * Compares only the first four bytes, and returns true when every masked address byte equals
     * the matching subnet byte.
     */
    public static boolean isOnSubnet(SnmpIpAddress subnet, SnmpIpAddress mask, SnmpIpAddress address)
    {
        byte[] bs = subnet.getValue();
        byte[] ms = mask.getValue();
        byte[] ats = address.getValue();

        if ((ats[0] & ms[0]) == bs[0] && (ats[1] & ms[1]) == bs[1]
            && (ats[2] & ms[2]) == bs[2] && (ats[3] & ms[3]) == bs[3])
        {
            return true;
        } else
            return false;
    }

    public static InetAddress snmpIpToInet(SnmpIpAddress address)
        throws UnknownHostException
    {
        // Null maps to null. Otherwise the address is converted through its text form.
        return address == null ? null : InetAddress.getByName(address.toString());
    }

    public static String trim(String str, String prefix)
    {
	// The first prefix.length() characters are dropped only when the string starts with the
	// prefix.
	if(prefix != null && str.startsWith(prefix))
	    str = str.substring(prefix.length()); 
	return str;
    }

    /**
     * Returns a new array and leaves the input array unchanged.
     */
    public static String[] trim(String[] strs, String prefix)
    {
        String[] res = new String[strs.length];

        for (int i = 0; i < strs.length; i++)
            res[i] = trim(strs[i], prefix);

        return res;
    }
}
