package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.DmId;

import java.util.ResourceBundle;

/**
 * CLASS_BEGIN: The Chassis2224 class is the Chassis class with a special appearence for the model 2224 of the switch.
 *
 */
public class Chassis2224 extends Chassis2424 {

        
static ResourceBundle _resources = ResourceBundle.getBundle ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/*
 * The fibre bitmap (general) position of it's integral part.
 */

static int[][] _posFiber = {{580, 39},{624, 39}};

/*
 * The fibre position entry index.
 */

static int[][] _indexFiber = {{25},{26}};

/*
 * The device name is passed to the super class constructor.
 */
public Chassis2224(String deviceName) {
super(deviceName);
}

/**
 * Only device type 22 has a bitmap; every other type returns null.
 */
public String getBitmap() {
    switch (DmId.getType(getDeviceName())) {
        case 22: 
            return(_resources.getString("Chassis2224 1"));
        case 00:
        default: 
            return(null);
    }
}

public int[][] getChildPos(Class element) {
	// The PortFiber class is loaded on first use and then compared by identity. Other element
	// classes go to the parent.
	if (element == ((portFiberClass == null) ? (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass)) {
		return(_posFiber);
	}
	else {
	return (super.getChildPos(element));
	}
}

public int[] getChildIndex(Class element, int index) {
	if (element == ((portFiberClass == null) ? (portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : portFiberClass)) {
		// index must be 0 or 1, since _indexFiber has two rows; any other value throws
		// ArrayIndexOutOfBoundsException. Each row matches the same row of _posFiber: entry 25 at
		// (580, 39) and entry 26 at (624, 39).
		return(_indexFiber[index]);
	}
	else {
	return (super.getChildIndex(element, index));
	}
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


static private Class portFiberClass;

} // CLASS_END: Chassis2224
