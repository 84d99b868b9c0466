/*
 * Runs queued PDUs through their target's callback on one background thread, so add returns
 * without waiting for the callback. add appends and wakes the thread; run takes entries from the
 * head in order, logs any exception a callback throws and keeps going, then waits while the queue
 * is empty; stopThread clears the running flag and wakes the thread so run returns.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.util.Vector;

class SnmpCallback extends Thread
{
    Vector    _callbackList=new Vector();
	boolean   _threadRunning=true;

	public SnmpCallback()
	{ super("SnmpCallback"); }

	public void add(SnmpPDU pdu)
	{
	    synchronized (_callbackList)
	    {
	        _callbackList.addElement(pdu);
			_callbackList.notifyAll();
	    }
	}

	/**
	 * True when no queued PDU belongs to the given session.
	 */
	public synchronized boolean isEmpty(SnmpSession session)
	{
	  synchronized (_callbackList)
	  {
		if (_callbackList.size()==0)
		{ return true; }

	    for (int i=0;i<_callbackList.size();i++)
		{
	    	SnmpPDU pdu=(SnmpPDU)_callbackList.elementAt(i);
	    	if (pdu._session==session)
	    	{ return false; }
	    }

		return true;
	  }
	}

	public void run()
	{
    	while (_threadRunning)
    	{
			for (int i=0;i<_callbackList.size();i++)
			{
			    SnmpPDU pdu=(SnmpPDU)_callbackList.elementAt(i);
		       	_callbackList.removeElementAt(i);
				i--;
			    try
			    { pdu._target.callback(pdu._session,pdu._reqid,pdu,false); }
			    catch (Exception e)
			    {
			        System.err.println(new String(new StringBuffer(String.valueOf(pdu._reqid)).append(" reqid had error ").append(e).toString()));
				    if (SnmpSession.isTrace())
				    { e.printStackTrace(); }
			    }
			}
			try
			{
				synchronized (_callbackList)
				{
					if (_callbackList.size()==0 && _threadRunning)
					{ _callbackList.wait(); }
				}
			}
			catch (InterruptedException e)
			{ }
    	}
	}

	public synchronized void stopThread()
	{
	    synchronized (_callbackList)
	    {
	        _threadRunning=false;
			_callbackList.notifyAll();
	    }
	}
}
