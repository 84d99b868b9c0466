/*
 * Represents a hub as a node with device type 1, a fixed hub icon and an empty label. A static
 * counter numbers hubs until clear() resets it.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Image;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.ImageIcon;

public class Hub extends Node {

	static ImageIcon _Icon = Util.loadIcon("bitmaps/hub20.gif");
	static int _HubNumber;

	public Hub() throws UnknownHostException {
		super(InetAddress.getByName("0.0.0." + _HubNumber));
		_deviceType = 1; // hub
		_HubNumber++;
	} // constructor

	public static void clear() {
		_HubNumber = 0;
	} // clear

	public Image getImage() {
		return _Icon.getImage();
	} // getImage

	public String toString() {
		return "";
	}
}
