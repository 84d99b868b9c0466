/*
 * An MGPort subtype whose getBitmap always returns the literal a2k_dual.gif.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGPort_3 extends MGPort {
    public String getBitmap() {
        return "a2k_dual.gif";
    }
}
