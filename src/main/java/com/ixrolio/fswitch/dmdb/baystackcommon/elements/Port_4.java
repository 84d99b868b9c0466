/*
 * Port_1 variant drawn with the mtrj.gif bitmap; Port_Fiber2 and Port_FiberSmall extend it.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Port_4 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1 {

    public Port_4() {
        super();
    }

    public java.lang.String getBitmap() {
        return "mtrj.gif";
    } 
}
