/*
 * An MGPort subtype whose getBitmap override returns the fixed name a2k_mtrj.gif.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGPort_4 extends MGPort {
    public String getBitmap() {
        return "a2k_mtrj.gif";
    }
}
