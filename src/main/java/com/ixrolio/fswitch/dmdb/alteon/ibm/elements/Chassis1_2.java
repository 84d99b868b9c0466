package com.ixrolio.fswitch.dmdb.alteon.ibm.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 * Variant that adds a second MIB data file and its own dialog class; everything else comes from
 * Chassis.
 */
public class Chassis1_2 extends Chassis
{
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	static Class dialogs1_2Class;


	/** 
	 *  The constructor.
	 * 
	 *  @param String deviceName - Requested device in string format.
	 */
	public Chassis1_2(String deviceName)
	{
		super(deviceName);
	}

	/**
	 * Return the dialog class
	 *
	 * This method returns the dialog class that will be
	 * associated with this class.
	 */
	public Class getDialogClass()
	{
		// Cached in its own field, separate from the parent's dialogsClass, so each class resolves
		// its own dialogs.
		return (dialogs1_2Class == null) ? (dialogs1_2Class = classForName("com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs.Dialogs1_2")) : dialogs1_2Class;
	}

	/** 
	 *  The location that this class will load dats.
	 * 
	 *  @returns String[] dats location.
	 */
	 public String[] getDatsLocation()
	 {
		// The base mibIBM.dat is listed first and mibIBM1_2Delta.dat second, both under the same
		// forced "ibm" folder.
		String[] dats = new String[2];
		DeviceManager dm = getDeviceManager();
		String platformVersion = dm.getPlatFormVersion();
		dm.setPlatFormVersion("ibm");
	
		StringBuffer buf = new StringBuffer("dats/");
		buf.append(dm.getPlatForm());
		buf.append("/");
		buf.append(dm.getPlatFormVersion());
		buf.append("/mibIBM.dat");
		dats[0] = buf.toString();
 
		buf = new StringBuffer("dats/");
		buf.append(dm.getPlatForm());
		buf.append("/");
		buf.append(dm.getPlatFormVersion());
		buf.append("/mibIBM1_2Delta.dat");
		dats[1] = buf.toString();

		dm.setPlatFormVersion(platformVersion);
		
		return dats;
	}
	
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
