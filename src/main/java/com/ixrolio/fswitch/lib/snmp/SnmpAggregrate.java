package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.jnm.ExceptionListener;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;
import java.util.Enumeration;

/**
	Issue multiple SNMP requests simultaneously using one thread.
	Note that the order of responses and errors may be different than how
	they were sent.
	For the methods without a community argument, the community of each
	PDU is ignored and the community from the SnmpCommunity table is used.
	<blockquote><pre>
	public int set(SnmpSession session, java.util.Enumeration e)
	public int set(SnmpSession session, java.util.Enumeration e,
		ExceptionListener snmpErrorHandler)
	</pre></blockquote>
	@see		SnmpException
	@see		com.ixrolio.fswitch.lib.jnm.ExceptionListener
	@see		SnmpCommunity
	@see		SnmpSession
	@see		SnmpPDU
	@see		SnmpAggregrateIf
 */

public class SnmpAggregrate implements SnmpCallbackIf {

	/** 20 sec = 20000 */
	final static int TIMEOUT = 20000;

	Object _monitor;
	SnmpAggregrateIf _target;
	int	_successfulSets;
	ExceptionListener _snmpErrorHandler;
	int _nPdus;
	int _nErrors;
	int _nTimeout;
	int _nDone;	// callbacks received

	/**
		Sends multiple requests to multiple hosts over the same
		session.  When all requests either timeout or receive a response
		(can be an error), the method returns.
		<hr>
		@param session		an open SnmpSession
		@param e			an enumeration of SnmpPDUs
		@return 			number of successful responses
		@exception			SnmpException
		@see				SnmpPDU
	*/

	public int set(SnmpSession session, Enumeration e)
		throws SnmpException {

		_monitor = e;
		_nPdus = 0;
		_successfulSets = _nDone = 0;

		while (e.hasMoreElements()) {
			SnmpPDU pdu = (SnmpPDU)e.nextElement();
			String write = SnmpCommunity.getWrite(pdu.getAddress());
			if (write == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(write.getBytes());
			session.send(pdu, this);
			_nPdus++;
		}

		try {
		  	synchronized (_monitor) {
				if (_nDone < _nPdus)
					_monitor.wait(TIMEOUT);
			}
		} catch (InterruptedException exception) {
			Thread.currentThread().interrupt();
		}

		return _successfulSets;
	}

	/**
		Sends multiple requests to multiple hosts over the same
		session.  When all requests either timeout or receive a response
		(can be an error), the method returns.
		<hr>
		@param session		an open SnmpSession
		@param e			an enumeration of SnmpPDUs
		@param snmpErrorHandler	an ExceptionListener
		@return 			number of successful responses
		@exception			SnmpException
		@see				SnmpPDU
	*/
	public int set(SnmpSession session, Enumeration e, ExceptionListener snmpErrorHandler)
		throws SnmpException {

		_snmpErrorHandler = snmpErrorHandler;
		_nErrors = _nTimeout = 0;
		return set(session, e);
	}

	public int set(SnmpSession session, String community, Enumeration e) throws SnmpException {
		_monitor = e;
		_nPdus = 0;
		_successfulSets = _nDone = 0;
		while (e.hasMoreElements()) {
			SnmpPDU pdu = (SnmpPDU)e.nextElement();
			if (community == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(community.getBytes());
			session.send(pdu, this);
			_nPdus++;
		}

		try {
		  	synchronized (_monitor) {
				if (_nDone < _nPdus)
					_monitor.wait(TIMEOUT);
			}
		} catch (InterruptedException exception) {
			Thread.currentThread().interrupt();
		}

		return _successfulSets;
	}

	public int set(InetAddress addrs[], SnmpSession session, Array vbl,
					Object monitor, SnmpAggregrateIf target)
		throws SnmpException {

		_monitor = monitor;
		_target = target;
		_successfulSets = _nDone = 0;

		for (int i = 0; i < addrs.length; i++) {
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, vbl);
			pdu.setAddress(addrs[i]);
			String write = SnmpCommunity.getWrite(addrs[i]);
			if (write == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(write.getBytes());
			session.send(pdu, this);
		}

		try {
		  	synchronized (_monitor) {
				if (_nDone < addrs.length)
					_monitor.wait(TIMEOUT);
			}
		} catch (InterruptedException exception) {
			Thread.currentThread().interrupt();
		}

		return _successfulSets;
	}

	public int set(InetAddress addrs[], SnmpSession session, String community,
					Array vbl, Object monitor, SnmpAggregrateIf target)
		throws SnmpException {

		_monitor = monitor;
		_target = target;
		_successfulSets = _nDone = 0;

		for (int i = 0; i < addrs.length; i++) {
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, vbl);
			pdu.setAddress(addrs[i]);
			if (community == null)
				pdu.setCommunity(null);
			else
				pdu.setCommunity(community.getBytes());
			session.send(pdu, this);
		}

		try {
		  	synchronized (_monitor) {
				if (_nDone < addrs.length)
					_monitor.wait(TIMEOUT);
			}
		} catch (InterruptedException exception) {
			Thread.currentThread().interrupt();
		}

		return _successfulSets;
	}

	public int set(InetAddress addrs[], SnmpSession session, Array vb_set_request)
		throws SnmpException {

		return set(addrs, session, vb_set_request, vb_set_request, null);
	}

	public int set(InetAddress addrs[], SnmpSession session, String community,
				Array vb_set_request)
		throws SnmpException {

		return set(addrs, session, community,
				vb_set_request, vb_set_request, null);
	}

	public boolean isPaused() {
		return false;
	}

	/**
	Called by SnmpCallback.

	Once the session has no pending requests left, the monitor is notified.
	*/

	public void callback(final SnmpSession session,
				int reqid, final SnmpPDU errorPDU, boolean timeout) {

		if (timeout) {
			System.out.println(errorPDU.getHostAddress() + ": timeout");
			if (_snmpErrorHandler != null)
				_nTimeout++;
		} else if (errorPDU.getError() != 0) {
			System.out.println(errorPDU.getHostAddress() +
							": " + SnmpException.toError(errorPDU.getError()));

			if (_snmpErrorHandler != null) {
				new Thread(new Runnable() {
					public void run() {
						_snmpErrorHandler.exceptionOccurred(null, errorPDU);
					}
				}).start();
				_nErrors++;
			}
		} else {
			if (_target != null)
				_target.snmpAggregrate(errorPDU);

			_successfulSets++;
		}
		synchronized (_monitor) {
			_nDone++;
		}
		if (session.isEmpty()) {
			if (_snmpErrorHandler != null) {
				try {
					while (_successfulSets + _nErrors + _nTimeout < _nPdus)
						Thread.sleep(1000);
				} catch (InterruptedException interruptedException) {
					System.err.println(interruptedException);
				}
			}
			try {
				synchronized (_monitor) {
					_monitor.notifyAll();
				}
			} catch (IllegalMonitorStateException illegalMonitorStateException) {
				System.err.println(illegalMonitorStateException);
			}
		}
	}
}
