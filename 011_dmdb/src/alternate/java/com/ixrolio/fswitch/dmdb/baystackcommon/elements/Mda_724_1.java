/*
 * Defines an element whose bitmap is TalonMda_1GT.gif, with one Port_1 child at a fixed offset and
 * two Led children, whose positions go to buildLeds when the element is constructed. Child classes
 * are loaded by name through loadClass and cached in static fields. getChildPos picks the position
 * table by comparing its argument with the cached Port_1 class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_724_1 extends Mda {
	static final Class _Children[] = { Mda_724_1.port1Class != null ? Mda_724_1.port1Class
	 : (Mda_724_1.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")), Mda_724_1.ledClass != null ? Mda_724_1.ledClass
	 : (Mda_724_1.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) };

	static final int _PortPos[][] = { { 84, 19 } };

	static final int _LedPos[][] = { { 170, 25 }, { 170, 35 } };

	static Class port1Class;

	static Class ledClass;

	public Mda_724_1() {
		buildLeds(_LedPos);
	}

	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception
					.getMessage());
		}
	}

	public String getBitmap() {
		return "TalonMda_1GT.gif";
	}

	public int[][] getChildPos(Class class1) {
		// Any class other than Port_1, including Led, gets the LED table.
		if (class1 == (port1Class != null ? port1Class
		 : (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
			return _PortPos;
		else
			return _LedPos;
	}

	public Class[] getChildren() {
		return _Children;
	}
}
