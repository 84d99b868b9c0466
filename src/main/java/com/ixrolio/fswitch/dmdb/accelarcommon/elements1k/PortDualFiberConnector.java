/*
 * Non-selectable fiber.gif element; PortDualFiber locates these in the view and sets their status.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.PhysicalElement;

public class PortDualFiberConnector extends PhysicalElement {
    public boolean 	isSelectable() { return false; }
    public String	getBitmap() { return "fiber.gif"; }
}
