package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;

import java.util.ResourceBundle;

/**
 * CLASS_BEGIN: The Chassis2216.3.4 class is the Chassis class with a special appearence for the model 2216 of the switch.
 *
 */
public class Chassis2216_21_0_3_4 extends Chassis2216_21_0_1_0 {


    /**
     * Hides the parent's field of the same name; the bundle is loaded when the class initializes,
     * and a missing bundle makes that initialization fail.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


/*
 * The device name is passed to the super class constructor.
 */
public Chassis2216_21_0_3_4(String deviceName) {
super(deviceName);
}

public boolean isVersion2c(){
    return false;
}   
    
public Class getDialogClass() {
    if(dialogs21034Class == null)
        dialogs21034Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs21_0_3_4");
    return dialogs21034Class;
}

public String[] getDatsLocation() {
String[] dats = new String[5];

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
	buf = new StringBuffer("dats/");
	buf.append(dm.getPlatForm());
	buf.append("/");
	buf.append(dm.getPlatFormVersion());
	buf.append("/");
	buf.append("mibAAS_21_0_3_4Delta.dat");
	dats[4] = buf.toString();
	return(dats);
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


static private Class dialogs21034Class;


} // CLASS_END: Chassis2216.3.4
