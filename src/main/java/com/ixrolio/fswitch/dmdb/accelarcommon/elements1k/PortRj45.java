/*
 * Port type drawn with rj45.gif; the fiber port variants extend it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class PortRj45 extends AccelarPort {
    public String	getBitmap() { return "rj45.gif"; }
}
