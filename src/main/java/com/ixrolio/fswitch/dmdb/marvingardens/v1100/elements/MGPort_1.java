/*
 * Overrides getBitmap so this MGPort subtype always returns one fixed GIF file name.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

public class MGPort_1 extends MGPort {
    public String getBitmap() {
        return "a2k_rj45.gif";
    }
}
