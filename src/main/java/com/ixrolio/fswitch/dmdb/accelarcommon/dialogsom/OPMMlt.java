/*
 * Static cache that maps each MLT's ifIndex to its MLT id and to its name, filled from the device
 * by SNMP on first use. Lookups fill it lazily. The id-to-ifIndex and ifIndex-to-name lookups
 * clear and refetch once on a miss. A failed fetch leaves an empty id table rather than null, so
 * findIdByIfIndex and size don't refetch until clear is called.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Hashtable;

/**
 * OPMMlt class to hold different Mlt related methods, backed by a cache
 * of MLT ifIndex, id and name.
 */
public final class OPMMlt {

    /**
     * Rows of {ifIndex, MLT id}; null means not fetched yet.
     */
    static int[][] _IfIndexToId;
    /**
     * Keys are the ifIndex as a decimal string; values are MLT names.
     */
    static Hashtable _IfIndexToName = new Hashtable();

    private OPMMlt() {}

    public static int findIdByIfIndex( int ifIndex ) {
        if ( _IfIndexToId == null )
            cache();
        for ( int i = 0; i < _IfIndexToId.length; i++ ) {
            if ( ifIndex == _IfIndexToId[i][0] ) {
                return _IfIndexToId[i][1];
            }
        }
        // fall back to the ifIndex itself
        return ifIndex;
    }

    /**
     * Throws SnmpException only when the id is still missing after a full refetch.
     */
    public static int findIfIndexById(int id) throws SnmpException {
        if ( _IfIndexToId == null )
            cache();

        for ( int i = 0; i < _IfIndexToId.length; i++ ) {
            if ( id == _IfIndexToId[i][1] ) {
                return _IfIndexToId[i][0];
            }
        }

        // now try again
        clear();
        cache();
        
        for ( int i = 0; i < _IfIndexToId.length; i++ ) {
            if ( id == _IfIndexToId[i][1] ) {
                return _IfIndexToId[i][0];
            }
        }

        throw new SnmpException( "Can't find MLT "+id+" ifIndex");
    }

    /**
     * Each entry reads "id ...", one for every cached row after the first, so three rows give two
     * entries. Returns null when the cache is empty.
     */
    public static String[] getMlts() {        
        if ( _IfIndexToId == null )
            cache();
        // no MLTs cached
        if (_IfIndexToId.length == 0) return null;

        // skip the first entry
        String[] mlts = new String[ _IfIndexToId.length - 1 ];
        for (int i = 1; i < _IfIndexToId.length; i++) {
            mlts[i-1] = new String( _IfIndexToId[i][1] + " ..." );
        }
        
        return mlts;
        
    }

    /**
     * Any failure to map the id to an ifIndex gives "Unassigned" instead of an exception.
     */
    public static String findMltNameById( int id ) {
        try {
            return findMltNameByIfIndex( findIfIndexById(id) );
        } catch ( SnmpException snmpe ) {
            SnmpLog.println("mlt::findMltNameById():" + snmpe);
            return new String("Unassigned");
        }

    }

    /**
     * An ifIndex still unknown after the refetch comes back as, for example, "7:Mlt" for ifIndex
     * 7.
     */
    public static String findMltNameByIfIndex( int ifIndex ) {
        if ( _IfIndexToName.isEmpty() )
            cache();

        if ( _IfIndexToName.containsKey(Integer.toString(ifIndex))) {
            return (String) _IfIndexToName.get(Integer.toString(ifIndex));
        }

        // now try again
        clear();
        cache();

        if ( _IfIndexToName.containsKey(Integer.toString(ifIndex))) {
            return (String) _IfIndexToName.get(Integer.toString(ifIndex));
        }

        return new String( Integer.toString(ifIndex) + ":Mlt" );
    }
    
    /**
     * Number of cached MLT entries.
     */
    public static int size() {
        if ( _IfIndexToId == null )
            cache();
        return _IfIndexToId.length;
    }
    
    /**
     * Fetch the MLT table into the cache.
     */
    public static void cache() {
        try {
            // get number of Mlts configured (GetRequest PDU)
            SnmpPDU pdu = new SnmpPDU( SnmpPDU.GET_REQ_MSG, new Array(1) );
            pdu.addNull( new SnmpOID
                ( DMMibNode.get( "rcMltNumMlts", Discover.getRootElement() ).getOid(),0) );
            pdu = Discover.getSession().send( pdu );

            int maxMlts = 0;
            if ((pdu != null ) && (pdu.getError(0) == 0)) {
                maxMlts = ((SnmpInt)pdu.getVar(0)).getValue();
            }
            // A zero count, whether from a missing reply or an error status, goes to the catch
            // below, which leaves an empty cache.
            if (maxMlts == 0) throw new SnmpException("no mlts?");

            // get the mlt->ifIndex and mlt->name list
            String[] columns = new String[] { "rcMltIfIndex", "rcMltName" };
            SnmpVarBind[] vbs = SnmpTable.getBulkAll(Discover.getSession(), columns, maxMlts, Discover.getRootElement().getPEInfo().getMibNodes() );          
            
            int size = vbs.length;
            if (size == 0) throw new SnmpException("mlt cache timed out");

            // The loop reads vbs in pairs, ifIndex then name, one pair per MLT. With size/2 rows,
            // an odd trailing varbind is never read.
            _IfIndexToId = new int[size/2][2];
                       
            for (int i=0,j=0; i<_IfIndexToId.length; i++,j+=2) {
                try {
                    SnmpVarBind vb;
                    // get the rcMltIfIndex/rcMltId
                    vb = vbs[j];
                    _IfIndexToId[i][0] = ((SnmpInt)vb.getVar()).getValue();
                    // The MLT id is the last component of the ifIndex varbind's OID, the row
                    // index. An OID ending in .4 gives id 4.
                    _IfIndexToId[i][1] = vb.getOid().getValue()[vb.getOid().getValue().length-1];
                    // get the rcMltIfIndex/rcMltName
                    vb = vbs[j+1];
                    _IfIndexToName.put(Integer.toString(_IfIndexToId[i][0]), ((SnmpString)vb.getVar()).toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
	    }
        } catch (SnmpException snmpe) {
            // just want to print exception msg, not dump stack frames
            _IfIndexToId = new int[0][2];            
            SnmpLog.println("mlt::cache():"+snmpe);
        }
    }
    
    /**
     * Both tables are reset together, so the next lookup of either kind refetches.
     */
    public static void clear() {
        _IfIndexToId = null;
        _IfIndexToName.clear();
    }
}
