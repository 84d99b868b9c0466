package com.ixrolio.fswitch.dm;

import javax.swing.JApplet;

/**
* A simple Applet extension of the Device Manager.
*/
public class DMApplet extends JApplet
{
	public void init()
	{
		// Passes the applet so the Device Manager knows its host.
		DeviceManager dm = new DeviceManager(this);
		// Registered as DM.main registers its device-less manager, which opens devices.
		DM.add(" ", dm);
		dm.setVisible(true);

		// No layout manager; the applet uses a fixed size.
		setLayout(null); 
		setSize(430, 270);
	}
}
