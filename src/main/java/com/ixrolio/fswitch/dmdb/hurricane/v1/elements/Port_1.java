package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

/**
 * RJ45 port
 */
public class Port_1 extends HurricanePort { 

    /**
     * @return the bitmap file
     */
    public String getBitmap() {
	// RJ45 image drawn for each Port_1 child on the chassis.
	return "rj45.gif";
    }
}
