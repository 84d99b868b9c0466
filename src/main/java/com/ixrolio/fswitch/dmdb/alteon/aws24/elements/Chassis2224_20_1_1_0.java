package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.Util;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * CLASS_BEGIN: The Chassis2224_20.Java class is the Chassis class with a special appearence for the model 2224 of the switch.
 *
 */
public class Chassis2224_20_1_1_0 extends Chassis2224 {


static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/*
 * All the children of the  switch.
 */

static Class[] _children = {
	(Chassis2224_20_1_1_0.portShortRJ45Class == null) ? (Chassis2224_20_1_1_0.portShortRJ45Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortShortRJ45")) : Chassis2224_20_1_1_0.portShortRJ45Class,
	(Chassis2224_20_1_1_0.portFiberClass == null) ? (Chassis2224_20_1_1_0.portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : Chassis2224_20_1_1_0.portFiberClass,
	(Chassis2224_20_1_1_0.managementPortClass == null) ? (Chassis2224_20_1_1_0.managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : Chassis2224_20_1_1_0.managementPortClass,
	(Chassis2224_20_1_1_0.fanClass == null) ? (Chassis2224_20_1_1_0.fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : Chassis2224_20_1_1_0.fanClass,
};

/*
 * The managementPort bitmap position of it's integral part.
 */

static int[][] _posMgmtPort = {{748, 33}};

/*
 * The device name is passed to the super class constructor.
 */
public Chassis2224_20_1_1_0(String deviceName) {
super(deviceName);
}

public Class[] getChildren() {
	return(_children);
}

public Class getDialogClass() {
    if(dialogs20110Class == null)
        dialogs20110Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs20_1_1_0");
    return dialogs20110Class;
}

public String[] getDatsLocation() {
String[] dats = new String[2];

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
	return(dats);
}

public String getBitmap() {
    // Only device type 22 has a bitmap, read from the Chassis2224 2 resource key; type 0 and any
    // other type give null.
    switch (DmId.getType(getDeviceName())) {
        case 22: 
            return(_resources.getString("Chassis2224 2"));
        case 00:
        default: 
            return(null);
    }
}

public int[][] getChildPos(Class element) {
	if (element == ((managementPortClass == null) ? (managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass)) {
		return(_posMgmtPort);
	}
	else {
	return (super.getChildPos(element));
	}
}

public int[] getChildIndex(Class element, int index) {
	if (element == ((managementPortClass == null) ? (managementPortClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass)) {
	// The management port always gets entry index 0, whatever index is passed, in a new array on
	// each call.
	int[] value = new int[1];
            value[0]=0;
            return(value);
	}
	else {
	return (super.getChildIndex(element, index));
	}
}

public JPopupMenu getMenu() {



	// The menu is built once. super.getMenu() must leave the menu in _menu, since the clear flash
	// dump item is then appended to it; later calls return the cached menu without adding the item
	// again.
	if (_menu == null) {
		super.getMenu();
		Object[][] menuItems = {
                                        {Util.loadIcon("bitmaps/ClearFlashDump24.gif"), _resources.getString("Chassis2224_20_1_1_0 1"), "3 Clear Flash Dump"}

				};
                JMenuItem mi = new JMenuItem((String) menuItems[0][1], (Icon) menuItems[0][0]);
                mi.setActionCommand((String) menuItems[0][2]);
                // Selecting the item sends the action command 3 Clear Flash Dump to this chassis,
                // which is registered as its listener.
                mi.addActionListener(this);
                _menu.add(mi);
	}
	return(_menu);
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


static private Class portShortRJ45Class;


static private Class portFiberClass;


static private Class managementPortClass;


static private Class fanClass;


static private Class dialogs20110Class;



} // CLASS_END: Chassis2224_20_1_1_0
