/*
 * Keeps an in-memory list of a node's VLANs and answers lookups against it. getRealTimeData reads
 * the VLAN table over SNMP and rebuilds the list with one Vlan per row. It then sends one
 * GetRequest for the netmask of each VLAN interface that has an IP address, and AddressDataHandler
 * later writes each returned address and mask into the matching Vlan. Lookups scan the list in
 * order and return a fallback (an empty Array, null, 0, "" or the input) when nothing matches. The
 * session is transient, so setSession must supply one after deserialization before data is fetched
 * again.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.RealTimeDataIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.Serializable;
import java.net.InetAddress;

/**
 *
 * This class holds the VLANs of a node.
 *
 */
public class Vlans implements RealTimeDataIf, Serializable
{
    /**
     * Column names read by getTable; their order fixes what the Vlan constructor reads, from the
     * id at value 0 to the subnet mask at value 5.
     */
    protected static final String vlanVars[] = { "rcVlanId",
                                                 "rcVlanName",
                                                 "rcVlanIfIndex",
                                                 "rcVlanPortMembers",
                                                 "rcVlanSubnetAddr",
                                                 "rcVlanSubnetMask" };

    protected static final String subnetMaskVar = "rcIpAdEntNetMask";

    /**
     * Positions in a response OID where AddressDataHandler reads the ifIndex and the first address
     * byte. They hold only while the rcIpAdEntNetMask prefix has that many sub-identifiers and the
     * address directly follows the ifIndex, as getRealTimeData builds it.
     */
    protected static final int _IfIndexPos = 12;
    protected static final int _AddressPos = 13;

    protected MulticastNode _node;
    protected Array _vlans;
    protected transient SnmpSession _session;

    /**
     *
     * Constructs a Vlans object.
     *
     */
    public Vlans( MulticastNode node,
                  SnmpSession session )
    {
        _vlans = new Array();
        _node = node;
        _session = session;
    }

    /**
     *
     * Return the port ifIndexes belonging to a VLAN.
     *
     * @param vlanIfIndex the VLAN ifIndex
     * @return Array the port ifIndexes belonging to the VLAN
     *
     */
    public Array getPortIfIndexes( int vlanIfIndex )
    {
        // The first VLAN with this ifIndex wins; an unknown ifIndex gets an empty Array rather
        // than null.
        for( int i = 0; i < _vlans.size(); i++ )
            if( ((Vlan)_vlans.elementAt( i )).getIfIndex() == vlanIfIndex )
                return ((Vlan)_vlans.elementAt( i )).getPortIfIndexes();

        return new Array( 0 );
    }

    /**
     *
     * Requests real-time SNMP data.
     *
     */
    public void getRealTimeData()
    {

        try
        {
            // The table comes back directly, one Array of vlanVars values per row.
            Array varList = OsmUtil.getTable( _session,
                                              _node.getNode().getAddress(),
                                              vlanVars );

            // If a Vlan constructor fails on a short row, this new list keeps only the rows before
            // it and no netmask request is sent.
            _vlans = new Array();

            for( int rowId = 0; rowId < varList.size(); rowId++ )
            {
                Vlan newVlan = new Vlan( (Array)varList.elementAt( rowId ) );

                // Rows are appended to a fresh _vlans, so each call replaces the entries of the
                // previous one.
                _vlans.addElement( newVlan );
            }

            Array pdu = new Array();

            for( int i = 0; i < _vlans.size(); i++ )
            {
                // The VLAN's ifIndex is used both to look up its IP address and as the first index
                // component of the netmask OID.
                int iftype  = ((Vlan)_vlans.elementAt( i )).getIfIndex();
                InetAddress addr = _node.getNode().getIpAdEntIfIndex( iftype );

                if( addr != null  )
                {
                    byte[] ipa = addr.getAddress();
                    int[] index = new int[ ipa.length + 1 ];

                    index[ 0 ] = iftype;

                    for( int x = 0; x < ipa.length; x++ )
                        index[ x + 1 ] = ipa[ x ] & 0xff;

                    pdu.addElement( new SnmpVarBind( SnmpUtil.getSnmpOID( subnetMaskVar,
                                                                 index ) ) );
                }
            }

            if( pdu.size() > 0 )
            {
                // SNMP GetRequest
                SnmpPDU request = new SnmpPDU( SnmpPDU.GET_REQ_MSG,
                                               pdu );

                request.setAddress( _node.getNode().getAddress() );

                // The reply is handled later by AddressDataHandler, so until it arrives
                // getSubnetAddress returns null for VLANs whose table subnet is zero.
                _session.send( request,
                               new AddressDataHandler() );
            }
       
        }
        catch( SnmpException exc )
        {
            // Table and parse failures are only logged; the caller gets no signal.
            SnmpLog.println( _node.getAddress() + ": " + exc );
        }
    }


    /**
     * Looks up by VLAN id, not ifIndex, and returns null when the id is unknown or the Vlan has no
     * usable subnet yet.
     */
    public SnmpIpAddress[] getSubnetAddress( int vlanId )
    {
        for( int i = 0; i < _vlans.size(); i++ )
            if( ((Vlan)_vlans.elementAt( i )).getVlanId() == vlanId )
                return ((Vlan)_vlans.elementAt( i )).getSubnetAddress();

        return null;
    }

    /**
     *
     * Return the Vlan object of the given ifIndex.
     *
     * @param index the VLAN ifIndex
     * @return Vlan
     *
     */
    public Vlan getVlan( int index )
    {
        for( int i = 0; i < _vlans.size(); i++ )
            if( ((Vlan)_vlans.elementAt( i )).getIfIndex() == index )
                return (Vlan)_vlans.elementAt( i );

        return null;
    }

    /**
     *
     * Return the ID of the Vlan with the given ifIndex.
     *
     * @param index the VLAN ifIndex
     * @return int
     *
     */
    public int getVlanId( int index )
    {
        for( int i = 0; i < _vlans.size(); i++ )
            if( ((Vlan)_vlans.elementAt( i )).getIfIndex() == index )
                return ((Vlan)_vlans.elementAt( i )).getVlanId();

        return 0;
    }

    /**
     *
     * Return the ifIndex of the VLAN an ifIndex belongs to.
     *
     * @param index the port ifIndex
     * @return VLAN ifIndex
     *
     */
    public int getVlanIfIndex( int index )
    {
        Array ifIndexes;

        for( int i = 0; i < _vlans.size(); i++ )
        {
            ifIndexes = ((Vlan)_vlans.elementAt( i )).getPortIfIndexes();

            for( int j = 0; j < ifIndexes.size(); j++ )
            {
                if( index == ((Integer)ifIndexes.elementAt( j )).intValue() )
                {
                    // The first VLAN that contains the port decides. A port in the first listed
                    // VLAN maps to itself, and so does a port in no VLAN. Any other port maps to
                    // its VLAN's ifIndex. With port 3 in entry 0 and port 7 in entry 1 (ifIndex
                    // 2050), 3 gives 3 and 7 gives 2050.
                    if( i == 0 )
                        return index;
                    else
                        return ((Vlan)_vlans.elementAt( i )).getIfIndex();
                }
            }
        }

        return index;
    }

    /**
     *
     * Return the name of the VLAN with the given ifIndex.
     *
     * @param index the VLAN ifIndex
     * @return VLAN name
     *
     */
    public String getVlanName( int index )
    {
        for( int i = 0; i < _vlans.size(); i++ )
            if( ((Vlan)_vlans.elementAt( i )).getIfIndex() == index )
                return ((Vlan)_vlans.elementAt( i )).toString();

        // Returns an empty string, not null, when no VLAN has that ifIndex.
        return "";
    }

    public void setSession( SnmpSession session )
    {
        _session = session;
    }

    /**
     * Inner class, so each Vlan carries its enclosing Vlans, is serialized with it, and needs
     * _node in its constructor.
     */
    protected class Vlan implements Serializable
    {
        int _vlanId;
        String _vlanName;
        int _ifIndex;
        PortSet _portMembers;
        SnmpIpAddress _subnetAddr;
        SnmpIpAddress _subnetMask;
        /**
         * Set only through setAddress by AddressDataHandler; null until a netmask response
         * arrives.
         */
        SnmpIpAddress _address = null;
        SnmpIpAddress _mask = null;

        public Vlan( Array vars ) throws SnmpException
        {
            // A row with fewer values than vlanVars is rejected; extra values are ignored.
            if ( vars.size() < vlanVars.length )
                throw new SnmpException( "Wrong number of SnmpVars (MM)" );

            _vlanId = ((SnmpInt)vars.elementAt( 0 )).getValue();
            _vlanName = ((SnmpString)vars.elementAt( 1 )).toString();
            _ifIndex = ((SnmpInt)vars.elementAt( 2 )).getValue();
            _portMembers = new PortSet( ((SnmpString)vars.elementAt( 3 )).getValue(), _node.getNode() );
            _subnetAddr = (SnmpIpAddress)vars.elementAt( 4 );
            _subnetMask = (SnmpIpAddress)vars.elementAt( 5 );
        }

        public int getIfIndex()
        {
            return _ifIndex;
        }

        public Array getPortIfIndexes()
        {
            Array ifIndexes = new Array();
            // Bit i is reported as ifIndex i - 1, so a set bit 5 yields 4. The loop runs from bit
            // 0 through bytes*8 inclusive, so a 4-byte value checks 33 positions.
            int length = _portMembers.getValue().length * 8;

            for( int i = 0; i <= length; i++ )
                if( _portMembers.getBit( i ) )
                    ifIndexes.addElement( new Integer( i - 1 ) );

            return ifIndexes;
        }

        public SnmpIpAddress[] getSubnetAddress()
        {
            // A non-zero subnet from the VLAN table takes precedence; otherwise the subnet is
            // computed from the interface address and mask that the netmask reply supplied.
            if( (_subnetAddr != null) && !_subnetAddr.isZero() )
                return new SnmpIpAddress[] { _subnetAddr, _subnetMask };

            if( _address != null )
                return new SnmpIpAddress[] { OsmUtil.getSubnet( _address, _mask ), _mask };

            return null;
        }

        public int getVlanId()
        {
            return _vlanId;
        }

        public void setAddress( SnmpIpAddress addr, SnmpIpAddress mask )
        {
            _address = addr;
            _mask = mask;
        }

        public String toString()
        {
            return _vlanName;
        }
    }

    /**
     * Handles the rcIpAdEntNetMask responses and stores the
     * address and netmask in the matching Vlan.
     */
    protected class AddressDataHandler implements SnmpCallbackIf
    {
        /**
         * Runs once per GetRequest response. A timeout or a non-zero error status is logged and
         * nothing is stored.
         */
        public void callback(
            SnmpSession session,
            int requestIdentifier,
            SnmpPDU response,
            boolean timeout )
        {
            if( timeout )
            {
                SnmpLog.println( response.getHostAddress() +
                                   ": timeout" );

                return;
            }

            int errorStatus = response.getError();

            if( errorStatus != 0 )
            {
                SnmpLog.println( response.getHostAddress() +
                                   ": " +
                                   SnmpException.toError( errorStatus ) );

                return;
            }

            Array varBinds = response.getVariables();
            SnmpIpAddress addr;
            SnmpIpAddress mask;
            SnmpVarBind varBind = null;

           int[] oid = null;
           int ifIndex = 0;
           try
           {

             for( int i = 0; i < varBinds.size(); i++ )
             {
                 varBind = (SnmpVarBind)varBinds.elementAt( i );

                 oid = varBind.getOid().getValue();
                 // Each OID is split back into the ifIndex and the address that getRealTimeData
                 // put into its index. The Vlan is then looked up in the current _vlans, which a
                 // later getRealTimeData call may already have replaced.
                 ifIndex = oid[ _IfIndexPos ];
                 addr = OsmUtil.extractAddress( oid, _AddressPos );
                 mask = (SnmpIpAddress)varBind.getVar();

                 getVlan( ifIndex ).setAddress( addr, mask );
             } // for

           } // try
           catch( SnmpException e )
           {
             // A decoding failure ends the loop, so varbinds after the bad one are not stored.
             SnmpLog.println(
                 "MM: " +
                 response.getHostAddress() +
                 " " +
                 e );
           } // catch SnmpException

        } // callback
    } // class AddressDataHandler
}
