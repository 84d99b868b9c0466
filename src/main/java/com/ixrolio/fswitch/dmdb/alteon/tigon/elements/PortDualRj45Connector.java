/*
 * Draws the RJ45 connector image of a dual port from the alteon resource bundle and is never
 * selectable.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.util.ResourceBundle;

/**
 * The Dual Port Rj45 connector icon
 */
public class PortDualRj45Connector extends PhysicalElement
{
static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

@Override
public String getBitmap()
{
	return _resources.getString("PortDualRj45Connector 1");
}

@Override
public boolean isSelectable()
{
	return false;
}

}
