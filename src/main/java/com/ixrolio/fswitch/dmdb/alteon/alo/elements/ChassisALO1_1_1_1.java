package com.ixrolio.fswitch.dmdb.alteon.alo.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

//////////////////////////////////////////////////////////////////////

public class ChassisALO1_1_1_1 extends ChassisALO

//////////////////////////////////////////////////////////////////////
{
    /**
     * Constructor
     * @param deviceName the device name
     */
    public ChassisALO1_1_1_1(String deviceName)
	{
        super(deviceName);
    }

    /**
     * Gets the locations of the DAT files, using the "tigon" platform version.
     * @return the DAT file paths
     */
    public String[] getDatsLocation()
    {
	// Built the same way as in ChassisALO, with one more slot; e.g. for platform P, dats[5] is
	// "dats/P/tigon/mibALO1_1_1_1Delta.dat".
	String[] dats = new String[6];
	DeviceManager dm=getDeviceManager();
    	StringBuffer buf;
	String save=dm.getPlatFormVersion();
	dm.setPlatFormVersion("tigon");

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib83223.dat");
    	dats[0] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib90Delta.dat");
    	dats[1] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib90352Delta.dat");
    	dats[2] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mib10Delta.dat");
    	dats[3] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mibALO1_0Delta.dat");
    	dats[4] = buf.toString();

    	buf = new StringBuffer("dats/");
    	buf.append(dm.getPlatForm());
    	buf.append("/");
    	buf.append(dm.getPlatFormVersion());
    	buf.append("/mibALO1_1_1_1Delta.dat");
    	dats[5] = buf.toString();

	// Restores the saved platform version so the temporary "tigon" setting does not leak to other
	// users of the DeviceManager.
	dm.setPlatFormVersion(save);

    	return dats;
}

    /**
     * Gets the dialog class.
     * @return the dialog class
     */
    static Class dialogs1_1_1_1Class;
    /**
     * Uses its own static cache field, separate from ChassisALO's dialogsClass, so the parent and
     * this subclass each keep the class they load.
     */
    public Class getDialogClass()
	{
    	return (dialogs1_1_1_1Class == null) ?
    		(dialogs1_1_1_1Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.alo.dialogs.Dialogs1_1_1_1")) : dialogs1_1_1_1Class;
	}

    /**
     * Loads a class by name.
     * @param name the class name
     * @return the class
     */
    static Class loadClass(String name)
    {
        // Hides the parent's loadClass with the same behavior: ClassNotFoundException is rethrown
        // as NoClassDefFoundError.
        try {
        	return Class.forName(name);
        	}

        catch (java.lang.ClassNotFoundException ex) {
        	throw new java.lang.NoClassDefFoundError(ex.getMessage());
        	}
	}
}
