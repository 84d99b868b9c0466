/*
 * Static helpers that connect the SNMP library types with java.net addresses and the Array
 * collection. They copy arrays and enumerations into Array, run a single-OID GetRequest or a table
 * walk and reduce the replies to SnmpVar values, and do IPv4 subnet arithmetic on the bytes of
 * SnmpIpAddress values. The methods share no state and can be called in any order.
 */
package com.ixrolio.fswitch.lib.osm;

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

/**
* Miscellaneous obscure static methods.
*/
public class OsmUtil {

/**
 * The private constructor keeps this all-static class from being instantiated.
 */
private OsmUtil () {
}

public static Array arrayToArray (Object [] object_array)
{
    Array array = new Array ();
    for (int i = 0; i < object_array.length; i++) {
        array.addElement (object_array [i]);
    }
    return array;
}

/**
* Builds a hashtable keyed by the string form of each array element.
* If a key already exists in the hashtable, its value is overwritten
* with the later element from the array.
*/
public static Hashtable arrayToHashtable (Array a)
{
    Hashtable h = new Hashtable (a.size ());
    for (int i = 0; i < a.size (); i++) {
        String key = a.elementAt (i).toString ();
        h.put (key, a.elementAt (i));
    }
    return h;
}

/**
* Copies the remaining elements of an enumeration into an array, so that
* they can be processed in more than one pass.
*/
public static Array enumToArray (Enumeration enumeration)
{
    Array array = new Array ();
    while (enumeration.hasMoreElements ()) {
        array.addElement (enumeration.nextElement ());
    }
    return array;
}

public static SnmpIpAddress extractAddress (int [] ip_array, int offset)
    throws SnmpException
{
    StringBuffer address_string = new StringBuffer (Integer.toString (
        ip_array [offset]));
    for (int i = offset + 1; i < offset + 4; i++) {
        address_string.append ('.');
        address_string.append (ip_array [i]);
    }
    return new SnmpIpAddress (address_string.toString ());
}

public static Object findObject (Array array, Object obj)
{
    for (int i = 0; i < array.size (); i++) {
        // The test is reference identity, not equals(), and it returns the argument itself, so the
        // result only tells whether obj is present; a null obj yields null whether or not the
        // array holds a null.
        if (obj == array.elementAt (i)) {
            return obj;
        }
    }
    return null;
}

public static SnmpVar get (SnmpSession session, InetAddress inet,
    SnmpOID oid) throws SnmpException
{
    // 0xA0 is the GetRequest PDU type
    SnmpPDU request = new SnmpPDU ((byte) 0xA0,
        new Array (1));
    request.setAddress (inet);
    // The varbind carries the OID with a null value, as a GetRequest needs; the request holds only
    // this one varbind.
    request.addNull (oid);
    // Index 0 is the reply to the single OID that was sent.
    return session.send (request).getVar (0);
}

public static SnmpIpAddress getSubnet (SnmpIpAddress ip,
    SnmpIpAddress netmask)
{
    byte [] ip_bytes = ip.getValue ();
    byte [] netmask_bytes = netmask.getValue ();
    byte [] result_bytes = new byte [ip_bytes.length];
    for (int i = 0; i < ip_bytes.length; i++) {
        result_bytes [i] = (byte)(ip_bytes [i] & netmask_bytes [i]);
    }
    return new SnmpIpAddress (result_bytes);
}

public static Array getTable (SnmpSession session, InetAddress inet,
    String [] oids)
{
    Array table = new SnmpTable ().get (inet, session, oids, 0, null);
    Array sequences = new Array (table.size ());
    for (int i = 0; i < table.size (); i++) {
        // An element is either a row of varbinds or a single varbind; the catch wraps a single one
        // in a one-element sequence, so every entry of the result is an Array of SnmpVar.
        try {
            SnmpVarBind [] vbs = (SnmpVarBind [])table.elementAt (i);
            Array sequence = new Array (vbs.length);
            for (int j = 0; j < vbs.length; j++) {
                sequence.addElement (vbs [j].getVar ());
            }
            sequences.addElement (sequence);
         }
         catch (ClassCastException cce) {
            SnmpVarBind vb = (SnmpVarBind)table.elementAt (i);
            Array sequence = new Array (1);
            sequence.addElement (vb.getVar ());
            sequences.addElement (sequence);
         }
    }
    return sequences;
}

public static SnmpVar [] getVars (SnmpVarBind [] vbs)
{
    SnmpVar [] vars = new SnmpVar [vbs.length];
    for (int i = 0; i < vars.length; i++) {
        vars [i] = vbs [i].getVar ();
    }
    return vars;
}

public static SnmpIpAddress inetToSnmpIp (InetAddress inet)
{
    return (inet == null) ? null : new SnmpIpAddress (inet.getAddress ());
}

public static boolean isOnSubnet (SnmpIpAddress subnet_id,
    SnmpIpAddress subnet_mask, SnmpIpAddress test_ip)
{
    byte [] subnet_id_array = subnet_id.getValue ();
    byte [] subnet_mask_array = subnet_mask.getValue ();
    byte [] test_ip_array = test_ip.getValue ();

    // Only the first four bytes are compared, and subnet_id must already be masked, as getSubnet
    // returns it, or a host on that subnet will not match.
    return ((test_ip_array [0] & subnet_mask_array [0])
        == subnet_id_array [0]) &&
        ((test_ip_array [1] & subnet_mask_array [1])
        == subnet_id_array [1]) &&
        ((test_ip_array [2] & subnet_mask_array [2])
        == subnet_id_array [2]) &&
        ((test_ip_array [3] & subnet_mask_array [3])
        == subnet_id_array [3]);
}

public static InetAddress snmpIpToInet (SnmpIpAddress ip)
    throws UnknownHostException
{
    // A null address maps to null, just as inetToSnmpIp does the other way.
    return (ip == null) ? null : InetAddress.getByName (ip.toString ());
}

}
