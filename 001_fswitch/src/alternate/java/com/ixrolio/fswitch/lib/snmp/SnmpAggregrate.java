package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.jnm.ExceptionListener;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * a utility to set a pdu to a list of hosts.
 *
 **/

public class
	SnmpAggregrate implements SnmpCallbackIf
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

	final static int TIMEOUT = 20*1000;
	Object _monitor;	//object to wait
	SnmpAggregrateIf _target;	//client to callback
	int _successfulSets;
	Logger _logger = Logger.getLogger(SnmpAggregrate.class.getName());	//object to log messages
	ExceptionListener _snmpErrorHandler; //jnm error handler
	int _nPdus;
	int _nErrors;
	int _nTimeout;
	int _nDone;	//callbacks received

	
	
	/**
	 *  Creates an SnmpAggregrate object.
	 **/

	public 
		SnmpAggregrate()
	{
	}


	/**
	 *  Sets the specified enumeration of PDUs.
	 **/

	public int set( SnmpSession session, Enumeration pdus )
		throws SnmpException
	{
		StringBuffer buf = new StringBuffer();
		InetAddress addr = session.getAddress();

		if (addr != null)
		{
			buf.append(addr.getHostAddress());
			buf.append(".");
		}

		buf.append(getClass().getName());
		_logger = Logger.getLogger(buf.toString());
		_monitor = pdus;

		_nPdus = 0;
		_successfulSets = 0;
		_nDone = 0;
		//loop over enumeration of Pdu
		while (pdus.hasMoreElements())
		{
			SnmpPDU pdu = (SnmpPDU)pdus.nextElement();
			String community = SnmpCommunity.getWrite(pdu.getAddress());

			if (community == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(community.getBytes());

			session.send(pdu, this);
			_nPdus++;
		}

		//let event callback notify us 
		try
		{
			synchronized (_monitor)
			{
				if (_nDone < _nPdus)
					_monitor.wait(TIMEOUT);
			}
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}

		return (_successfulSets);
	}




	/**
	 *  Sets the specified enumeration of PDUs.
	 **/

	public int set( SnmpSession session, Enumeration pdus, ExceptionListener snmpErrorHandler )
		throws SnmpException
	{
		_snmpErrorHandler = snmpErrorHandler;
		_nErrors = 0;
		_nTimeout = 0;

		return (set(session, pdus));
	}



	public int set( InetAddress[] nodes, SnmpSession session, Array varBindList, Object monitor, SnmpAggregrateIf target )
		throws SnmpException
	{
		_monitor = monitor;
		_target = target;
		_successfulSets = 0;
		_nDone = 0;

		for (int i = 0; i < nodes.length; i++)
		{
			SnmpPDU pdu = new SnmpPDU((byte)0xA3, varBindList);	//set request
			pdu.setAddress(nodes[i]);

			String community = SnmpCommunity.getWrite(nodes[i]);

			if (community == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(community.getBytes());

			session.send(pdu, this);
		}

		//let event callback notify us 
		try
		{
			synchronized (_monitor)
			{
				if (_nDone < nodes.length)
					_monitor.wait(TIMEOUT);
			}
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}

		return (_successfulSets);
	}



	public int set( InetAddress[] nodes, SnmpSession session, Array varBindList )
		throws SnmpException
	{
		return (set(nodes, session, varBindList, varBindList, null));
	}



	public
	void callback( SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut )
	{
		if (timedOut)
		{
	        StringBuffer buf = new StringBuffer(pdu.getHostAddress());
	        buf.append(_resources.getString("SnmpAggregrate 1"));
			_logger.log(Level.WARNING, buf.toString());

			if (_snmpErrorHandler != null)
				_nTimeout++;
		}
		else if (pdu.getError() != 0)	//snmp error
		{
	        StringBuffer buf = new StringBuffer(pdu.getHostAddress());
	        buf.append(_resources.getString("SnmpAggregrate 2"));
	        buf.append(SnmpException.toError(pdu.getError()));
			_logger.log(Level.WARNING, buf.toString());

			if (_snmpErrorHandler != null)
			{
				final SnmpPDU errorPdu = pdu;
		        new Thread(
					new Runnable() {
						public void run()
						{
							_snmpErrorHandler.ExceptionOccurred(null, errorPdu);
						}
					}
				).start();

				_nErrors++;
			}
		}
		else //ok
		{
			//notify snmp target
			if (_target != null)
				_target.snmpAggregrate(pdu);

			_successfulSets++;
		}

		synchronized (_monitor)
		{
			_nDone++;
		}

		//if there are no more requests left in the session, notify monitor
		if (session.isEmpty())
		{
			//if there is an exception handler, wait until all PDUs are processed
			//before the monitor unblocks the calling thread
			if (_snmpErrorHandler != null)
			{
				try
				{
					while (_successfulSets + _nErrors + _nTimeout < _nPdus)
						Thread.sleep(1000);
				}
				catch (InterruptedException ex)
				{
					_logger.log(Level.WARNING, _resources.getString("SnmpAggregrate 3"), ex);
				}
			}

			//now notify caller thread
			try
			{
				synchronized (_monitor)
				{
					_monitor.notifyAll();
				}
			}
			catch (IllegalMonitorStateException ex)
			{
				_logger.log(Level.WARNING, _resources.getString("SnmpAggregrate 3"), ex);
			}
		}
	}
}
