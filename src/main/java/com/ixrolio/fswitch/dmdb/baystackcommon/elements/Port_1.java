package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Gives this port type the rj45.gif bitmap, its only declared member.
 */
public class Port_1 extends BayStackPort {
    public String getBitmap() {
        return "rj45.gif";
    }
}
