package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

public class Chassis2424_21_0_1_0 extends Chassis2424_20_1_1_0 {
    // localized strings
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // class initializations
    static Class dialogs21_0_1_0Class;

    // end of class initializations

    public Chassis2424_21_0_1_0(String devName) {
	super(devName);
    }

    // the dialogs class for this release
    public Class getDialogClass() {
	// if it wasn't already loaded, do so now.
	return dialogs21_0_1_0Class == null ?
	    (dialogs21_0_1_0Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0")) :
	    dialogs21_0_1_0Class;
    }

    public boolean isVersion2c() {
		return false;
	}

    /**
     * Four paths: the base file, then the 20_1_1_0, 20_2_1_0 and 21_0_1_0 deltas, each under
     * dats/<platform>/<platform version>/.
     */
    public String[] getDatsLocation() {
	String[] ret = new String[4];

	DeviceManager dm = getDeviceManager();
	StringBuffer sb = new StringBuffer("dats/");
	sb.append(dm.getPlatForm());
	sb.append("/");
	sb.append(dm.getPlatFormVersion());
	sb.append("/mibAWS24_20_0.dat");
	ret[0] = sb.toString();
	sb = new StringBuffer("dats/");
	sb.append(dm.getPlatForm());
	sb.append("/");
	sb.append(dm.getPlatFormVersion());
	sb.append("/mibAAS_20_1_1_0Delta.dat");
	ret[1] = sb.toString();
	sb = new StringBuffer("dats/");
	sb.append(dm.getPlatForm());
	sb.append("/");
	sb.append(dm.getPlatFormVersion());
	sb.append("/mibAAS_20_2_1_0Delta.dat");
	ret[2] = sb.toString();
	sb = new StringBuffer("dats/");
	sb.append(dm.getPlatForm());
	sb.append("/");
	sb.append(dm.getPlatFormVersion());
	sb.append("/mibAAS_21_0_1_0Delta.dat");
	ret[3] = sb.toString();
	return ret;
    }

    /**
     * Returns a new three-element array on each call, with the 21.0 unit properties first,
     * followed by the aws24 and Tigon ones.
     */
    public String []getUnitProperties() {
    	String []props = new String[3];
    	props[0] = "properties.aws24.units210";
    	props[1] = "properties.aws24.units";
    	props[2] = "properties.Tigon.units";
    	return props;
    }

    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	}
	catch (ClassNotFoundException couldNotLoad) {
	    throw new NoClassDefFoundError(couldNotLoad.getMessage());
	}
    }
}
