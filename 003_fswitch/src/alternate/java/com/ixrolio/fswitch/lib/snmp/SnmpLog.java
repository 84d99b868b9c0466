/*
 * Static log sink for the SNMP package, defaulting to System.err; setting it to null makes println
 * and close do nothing.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.PrintStream;

public class SnmpLog
{
    static PrintStream _Out = System.err;

    private SnmpLog()
    {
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

    public static void setOut(PrintStream ps)
    {
        _Out = ps;
    }
}
