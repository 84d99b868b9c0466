package com.ixrolio.fswitch.lib.snmp;

import java.io.PrintStream;

/**
 * Class representing log.
 */
public class SnmpLog {
    /**
     * Output goes to standard error until setOut replaces it; a null stream silences println.
     */
    static PrintStream  _Out = System.err;

    private SnmpLog() { }

    /**
     * Sets out stream.
     *
     * @param out stream
     */
    public static void setOut(PrintStream out) {
        _Out = out;
    }

    /**
     * Closes out stream
     */
    public static void close() {
        if (_Out != null) {
            _Out.close();
        }
    }

    /**
     * Prints out the string representation of given object.
     * @param obj object to print.
     */
    public static void println(Object obj) {
        if (_Out != null) {
            _Out.println(obj);
        }
    }

    /**
     * Closes the log and deletes the stream.
     */
    public static void releaseAllocatedResources() {
        close();
        // close() alone keeps the stream set; clearing it here makes later println calls do
        // nothing.
        _Out = null;
    }
}
