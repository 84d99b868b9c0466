/*
 * Sends diagnostic text to one shared static PrintStream, System.err by default; after
 * setOut(null), println and close do nothing.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.PrintStream;

public class SnmpLog
{
	private SnmpLog() {}

	static PrintStream _Out = System.err;

	public static void setOut(PrintStream out)
	{
		_Out = out;
	}

	public static void close()
	{
		if (_Out != null)
			_Out.close();
	}

	public static void println(Object o)
	{
		if (_Out != null)
			_Out.println(o);
	}
}
