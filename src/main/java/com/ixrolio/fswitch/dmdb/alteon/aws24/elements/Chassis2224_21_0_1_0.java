package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 * CLASS_BEGIN: The Chassis2224.1.0 class is the Chassis class with a special appearence for the model 2224 of the switch.
 *
 */
public class Chassis2224_21_0_1_0 extends Chassis2224_20_1_1_0 {


    static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


/*
 * The device name is passed to the super class constructor.
 */
public Chassis2224_21_0_1_0(String deviceName) {
super(deviceName);
}

public boolean isVersion2c(){
    return false;
}   
    
public Class getDialogClass() {
    if(dialogs21010Class == null)
        dialogs21010Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_1_0");
    return dialogs21010Class;
}

public String[] getDatsLocation() {
String[] dats = new String[4];

	DeviceManager dm = getDeviceManager();
	StringBuffer buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAWS24_20_0.dat");
	dats[0] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_20_1_1_0Delta.dat");
	dats[1] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_20_2_1_0Delta.dat");
	dats[2] = buf.toString();
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_21_0_1_0Delta.dat");
	dats[3] = buf.toString();
	return(dats);
}

public String[] getUnitProperties() {
// The array initializer runs on every call, so each caller gets its own three-element array; the
// units210 name comes first, then the aws24 and Tigon names.
final String [] units = {"properties.aws24.units210",
                         "properties.aws24.units",
                         "properties.Tigon.units"};
    return units;
}
// ------------------------------------------ forName

static Class classForName(String name) {
        try {
            Class cls = Class.forName(name);
            return cls;
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
// ------------------------------------------ Class definition


static private Class dialogs21010Class;


} // CLASS_END: Chassis2224.1.0
