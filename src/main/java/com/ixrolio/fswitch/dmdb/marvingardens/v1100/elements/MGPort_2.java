/*
 * Gives this MGPort subtype a constant GIF file name through its getBitmap override.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

// Fiber port

public class MGPort_2 extends MGPort {
    public String getBitmap() {
        return "a2k_fiber.gif";
    }
}
