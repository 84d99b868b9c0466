/*
 * Fiber port that keeps the RJ45 port behaviour but draws the fiber connector bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class PortFiber extends PortRj45 {
    public String getBitmap() {
		return ("co_fiber.gif");
	}
}
