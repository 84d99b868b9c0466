/*
 * Sends a batch of SNMP PDUs through an SnmpSession with this object as the callback. It then
 * blocks on a monitor until the replies are counted or TIMEOUT milliseconds pass, and returns the
 * number of successful replies. callback runs per reply or timeout: it tallies errors and
 * timeouts, hands failed PDUs to an ExceptionListener, and forwards good ones to an
 * SnmpAggregrateIf target. Each set call resets the shared counters and _monitor, so one instance
 * serves one batch at a time.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.jnm.ExceptionListener;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Enumeration;

public class SnmpAggregrate implements SnmpCallbackIf
{
    /**
     * Lock shared by set and callback; each set call replaces it.
     */
    Object              _monitor;
    SnmpAggregrateIf    _target;
    int                 _successfulSets;
    ExceptionListener   _snmpErrorHandler;
    int _nPdus;
    int _nErrors;
    int _nTimeout;
    int _nDone; // callbacks received
    static final int TIMEOUT = 20000;
    
    /**
     * Timeouts and nonzero PDU errors are printed. They are counted in _nTimeout or _nErrors only
     * when a handler is set, while any other reply goes to _target and counts as a success.
     */
    public void callback( final SnmpSession session, int status, final SnmpPDU pdu, boolean timeout)
    {
        if( timeout)
        {
            System.out.println( ""+pdu.getHostAddress()+": timeout");
            if(_snmpErrorHandler != null) _nTimeout++;
        }
        else if( pdu.getError() != 0)
        {
            System.out.println( ""+pdu.getHostAddress()+": "+SnmpException.toError(pdu.getError()));
            if(_snmpErrorHandler != null) 
            {
                // The handler runs on its own thread with a null first argument and the failed
                // PDU.
                new Thread(new Runnable() {
                    public void run() {
                        _snmpErrorHandler.ExceptionOccurred(null, pdu);
                    }
                }).start();
    
                _nErrors++;
            }
        }
        else
        {
            if( _target != null)
                _target.snmpAggregrate( pdu);
            _successfulSets++;
        }
        synchronized(_monitor)
        {
            _nDone++;
        }
        // When session.isEmpty() is true and a handler is set, this polls each second until
        // successes, errors and timeouts reach _nPdus, then wakes the thread waiting in set.
        if( session.isEmpty())
        {
            if( _snmpErrorHandler != null)
            {
            	try
            	{
            		while( _successfulSets + _nErrors + _nTimeout < _nPdus)
            			Thread.sleep(1000);
	            }
	            catch( InterruptedException e)
	            {
	            	System.err.println(e);
	            }
            }
            try
            {
                synchronized(_monitor)
                {
                    _monitor.notifyAll();
                }
            }
            catch( IllegalMonitorStateException e)
            {
            	System.err.println(e);
            }
        }
    }
    
    /**
     * Each PDU gets the same community, or null, and the Enumeration itself serves as the monitor.
     * The wait is a single call, so replies arriving after it returns are not in the result.
     */
    public int set( SnmpSession session, String community, Enumeration pdus) 
        throws SnmpException
    {
        _monitor = pdus;
        _nPdus = 0;
        _successfulSets = _nDone = 0;
        
        while( pdus.hasMoreElements())
        {
            SnmpPDU pdu = (SnmpPDU)pdus.nextElement();
            if( community == null) pdu.setCommunity( null);
            else pdu.setCommunity( community.getBytes());
            session.send( pdu, this);
            _nPdus++;
        }
        
        try
        {
            synchronized( _monitor)
            {
                // Returns after TIMEOUT even if replies are still outstanding.
                if( _nDone < _nPdus)
                    _monitor.wait( TIMEOUT);
            }
        }
        catch( InterruptedException e)
        {
            // Restores the interrupt flag and returns the successes counted so far.
            Thread.currentThread().interrupt();
        }
        return( _successfulSets);
    }

    public int set( SnmpSession session, Enumeration pdus) 
        throws SnmpException
    {
        _monitor = pdus;
        _nPdus = 0;
        _successfulSets = _nDone = 0;
        
        while( pdus.hasMoreElements())
        {
            SnmpPDU pdu = (SnmpPDU)pdus.nextElement();
            // The community comes from the write community for each PDU's own address.
            String community = SnmpCommunity.getWrite( pdu.getAddress());
            if( community == null) pdu.setCommunity( null);
            else pdu.setCommunity( community.getBytes());
            session.send( pdu, this);
            _nPdus++;
        }
        
        try
        {
            synchronized( _monitor)
            {
                if( _nDone < _nPdus)
                    _monitor.wait( TIMEOUT);
            }
        }
        catch( InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return( _successfulSets);
    }

    /**
     * The handler stays set for later set calls on this instance.
     */
    public int set( SnmpSession session, Enumeration pdus, ExceptionListener handler) 
        throws SnmpException
    {
        _snmpErrorHandler = handler;
        _nErrors = 0;
        _nTimeout = 0;
        return( set( session, pdus));
    }

    public int set( InetAddress[] hosts, SnmpSession ss, Array varbinds) 
        throws SnmpException
    {
        return( set( hosts, ss, varbinds, varbinds, null));
    }
    /**
     * Builds one SET PDU per host, all sharing one varbinds Array. With no hosts nothing is sent,
     * the wait is skipped and 0 is returned.
     */
    public int set( InetAddress[] hosts, SnmpSession ss, Array varbinds, Object monitor, SnmpAggregrateIf target) 
        throws SnmpException
    {
        _monitor = monitor;
        _target = target;
        _successfulSets = _nDone = 0;
        for( int i=0; i < hosts.length; i++)
        {
            // -93 (0xA3) is the SET request PDU type
            SnmpPDU pdu = new SnmpPDU( (byte)-93, varbinds);
            pdu.setAddress( hosts[i]);
            String community = SnmpCommunity.getWrite( hosts[i]);
            if( community == null) pdu.setCommunity( null);
            else pdu.setCommunity( community.getBytes());
            ss.send( pdu, this);
        }
        try
        {
            synchronized( _monitor)
            {
                if( _nDone < hosts.length)
                    _monitor.wait( TIMEOUT);
            }
        }
        catch( InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return( _successfulSets);
    }

    public int set( InetAddress[] hosts, SnmpSession ss, String community, Array varbinds) 
        throws SnmpException
    {
        return( set( hosts, ss, community, varbinds, varbinds, null));
    }
    public int set( InetAddress[] hosts, SnmpSession ss, String community, Array varbinds, Object monitor, SnmpAggregrateIf target) 
        throws SnmpException
    {
        _monitor = monitor;
        _target = target;
        _successfulSets = _nDone = 0;
        for( int i=0; i < hosts.length; i++)
        {
            SnmpPDU pdu = new SnmpPDU( (byte)-93, varbinds);
            pdu.setAddress( hosts[i]);
            if( community == null) pdu.setCommunity( null);
            else pdu.setCommunity( community.getBytes());
            ss.send( pdu, this);
        }
        try
        {
            synchronized( _monitor)
            {
                if( _nDone < hosts.length)
                    _monitor.wait( TIMEOUT);
            }
        }
        catch( InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return( _successfulSets);
    }
}
