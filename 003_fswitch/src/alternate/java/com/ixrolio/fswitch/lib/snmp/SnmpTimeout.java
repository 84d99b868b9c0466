package com.ixrolio.fswitch.lib.snmp;

import java.util.Vector;

/**
 * SnmpTimeout is a monitor class for managing SnmpSession objects. Each time
 * that SnmpTimeout wakes up, all of the SnmpSession objects are notified to
 * check their pending requests and timeout those which have not received
 * responses.
 **/
public class SnmpTimeout extends Thread {
	private SnmpTimeout() {
		super("SnmpTimeout");
	}

	Vector _sessionList = new Vector(); // holds active sessions
	long _monitorSleep = 1000; // # of msecs between checking for timeouts

	static SnmpCallback _SnmpCallback; // a callback(runnable) thread class

	static volatile SnmpTimeout _Instance; // singleton class

	static java.lang.Class snmpTimeoutClass = null;

	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		}

		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	public void finish() {
		_Instance.stop();
		_SnmpCallback.stop();
	}

	/**
	 * Method to get single instance of SnmpTimeout object. This is a singleton
	 * class requiring only a single instance to be running. The instantiation
	 * also starts the timeout reaper and the callback threads.
	 **/
	public static SnmpTimeout getInstance() {
		if (_Instance == null) {
			java.lang.Class t = snmpTimeoutClass != null ? snmpTimeoutClass
					: (snmpTimeoutClass = loadClass("com.ixrolio.fswitch.lib.snmp.SnmpTimeout"));

			synchronized (t) {
				if (_Instance == null) {
					_SnmpCallback = new SnmpCallback();
					_SnmpCallback.start();

					SnmpTimeout instance = new SnmpTimeout();
					instance.start();
					_Instance = instance;
				}
			}
		}

		return _Instance;
	}

	/**
	 * Get current amount of time (in milliseconds) that timeout thread sleeps
	 * between packet monitoring.
	 **/
	public final long getMonitorSleep() {
		return _monitorSleep;
	}

	/**
	 * Get list of monitored sessions.
	 **/
	public final Vector getSessionList() {
		return _sessionList;
	}

	/**
	 * Thread body: periodically lets every monitored session check its pending
	 * requests.
	 **/
	public void run() {
		for (;;) {
			int size = _sessionList.size();

			try {
				for (int i = 0; i < size; ++i)
					((SnmpSession) _sessionList.elementAt(i)).monitorRequests();
			} catch (ArrayIndexOutOfBoundsException e) {
				// a session was removed during this pass
			}

			try {
				sleep(_monitorSleep);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Set amount of time (in milliseconds) that timeout thread sleeps between
	 * packet monitoring.
	 **/
	public final void setMonitorSleep(long sleep) {
		_monitorSleep = sleep;
	}
}
