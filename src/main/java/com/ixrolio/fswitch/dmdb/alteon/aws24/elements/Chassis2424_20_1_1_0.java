package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.ui.Util;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Chassis2424_20_1_1_0 extends Chassis2424 {
    // localized strings
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    // array of the class values of all the possible children of this class
    static Class[] _children = {
	(Chassis2424_20_1_1_0.portShortRJ45Class == null ? (Chassis2424_20_1_1_0.portShortRJ45Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortShortRJ45")) : Chassis2424_20_1_1_0.portShortRJ45Class),
    (Chassis2424_20_1_1_0.portFiberClass == null ? (Chassis2424_20_1_1_0.portFiberClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : Chassis2424_20_1_1_0.portFiberClass),
    Chassis2424_20_1_1_0.managementPortClass == null ? (Chassis2424_20_1_1_0.managementPortClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : Chassis2424_20_1_1_0.managementPortClass,
    Chassis2424_20_1_1_0.fanClass == null ? (Chassis2424_20_1_1_0.fanClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan")) : Chassis2424_20_1_1_0.fanClass
    };

    // the x,y coordinates relative to the parent image for each child photo
    static int[][] _posMgmtPort = {{748, 33}};

    // class initializations
    static Class portShortRJ45Class;
    /**
     * These fields have no initializers, so the values cached into them while _children is built,
     * earlier in textual order, are kept. _children reaches them through qualified names because a
     * simple-name forward reference would not compile.
     */
    static Class portFiberClass;
    static Class managementPortClass;
    static Class fanClass;
    static Class dialogs20_1_1_0Class;

    // end of class initializations

    public Class[] getChildren() {
	// Returns the shared static array itself, so a caller that modifies it changes it for every
	// instance.
	return _children;
    }

    /**
     * Only the management port has a position here, the single point 748,33; every other class
     * falls through to the superclass.
     */
    public int[][] getChildPos(Class a) {
	if (a == (managementPortClass == null ? (managementPortClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass))
	    return _posMgmtPort;
	else
	    return super.getChildPos(a);
    }

    public Chassis2424_20_1_1_0(String devName) {
	super(devName);
    }

    // the dialogs class for this release
    public Class getDialogClass() {
	// if it wasn't already loaded, do so now.
	return dialogs20_1_1_0Class == null ?
	    (dialogs20_1_1_0Class = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs20_1_1_0")) :
	    dialogs20_1_1_0Class;
    }

    /**
     * Two paths under dats/<platform>/<platform version>/: the base MIB file and then the 20_1_1_0
     * delta.
     */
    public String[] getDatsLocation() {
	String[] ret = new String[2];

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
	return ret;
    }

	/**
	 * The management port always maps to index 0, whatever index is passed.
	 */
	public int[] getChildIndex(Class className, int index) {
		if (className == (managementPortClass == null ? (managementPortClass = loadClass("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.ManagementPort")) : managementPortClass)) {
			int[] value = new int[1];
			value[0]=0;
			return value;
		}
		else
			return super.getChildIndex(className, index);
	 }


    /**
     * The menu is built once. super.getMenu() must leave _menu non-null, and the null check keeps
     * the Clear Flash Dump item from being added twice.
     */
    public JPopupMenu getMenu() {
		if (_menu == null) {
			super.getMenu();

	    	// Each row holds the icon, the label and the action command delivered to this element,
	    	// which is registered as the listener.
	    	Object[][] items = {
		    	{Util.loadIcon("bitmaps/ClearFlashDump24.gif"), _resources.getString("Chassis2224_20_1_1_0 1"), "3 Clear Flash Dump"}
	    	};
	    	JMenuItem mi = new JMenuItem((String)items[0][1], (Icon) items[0][0]);
	    	mi.setActionCommand((String) items[0][2]);
	    	mi.addActionListener(this);
	    	_menu.add(mi);
		}

		return _menu;
    }


    /**
     * A missing class surfaces as NoClassDefFoundError; since nothing is then assigned, the cache
     * field stays null.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	}
	catch (ClassNotFoundException couldNotLoad) {
	    throw new NoClassDefFoundError(couldNotLoad.getMessage());
	}
    }

}
