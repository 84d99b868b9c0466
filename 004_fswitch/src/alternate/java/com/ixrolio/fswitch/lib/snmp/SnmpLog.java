/*
 * Sends diagnostic text to one shared static print stream, standard error unless replaced; with a
 * null stream, println and close do nothing.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.PrintStream;

/*
* For logging data
*/
public class SnmpLog {
    static PrintStream _Out = System.err;

    private SnmpLog() {
    }

    public static void setOut(PrintStream out) {
        _Out = out;
    }

    public static void close() {
        if (_Out != null)
            _Out.close();
    }

    public static void println(Object o) {
        if (_Out != null)
            _Out.println(o);
    }
}
