/*
 * Fiber port identical to PortFiber except that it draws its own bitmap from the alteon bundle.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import java.util.ResourceBundle;

public class PortFiberDaughter extends PortFiber
{
static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

@Override
public String getBitmap()
{
	return _resources.getString("PortFiberDaughter 1");
}
}
