package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

/**
 * Front panel of the 470-48T-PWR: the 470-48T with power over Ethernet on its copper ports.
 */
public class Chassis470_48T_PWR extends Chassis470_48T {
    static final Class[] _Children = {
	Port_Rj45Poe.class, Port_Rj45PoeShare.class, Port_2Share.class, ChassisLedChameleon.class
    };

    public String getBitmap() {
	return "bs470_48_Pwr_front.gif";
    }

    public Class[] getChildren() {
	return _Children;
    }

    public int[][] getChildPos(Class childClass) {
	return super.getChildPos(toPlain(childClass));
    }

    public int[] getChildIndex(Class childClass, int i) {
	return super.getChildIndex(toPlain(childClass), i);
    }

    /**
     * The 470-48T port class whose place a PoE port class takes.
     */
    static Class toPlain(Class childClass) {
	if (childClass == Port_Rj45Poe.class) return Port_1.class;
	if (childClass == Port_Rj45PoeShare.class) return Port_1Share.class;
	return childClass;
    }
}
