/*
 * Defines an element whose bitmap is TalonMda_2GE.gif, with two Port_4 children and four Led
 * children, whose positions go to buildLeds when the element is constructed. Child classes are
 * loaded by name through loadClass and cached in static fields. getChildPos picks the position
 * table by comparing its argument with the cached Port_4 class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_724_3 extends Mda {
	static final Class _Children[] = { 
				    Mda_724_3.port4Class != null ? 
					Mda_724_3.port4Class : (Mda_724_3.port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")), 
					Mda_724_3.ledClass != null ? 
					Mda_724_3.ledClass : (Mda_724_3.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led")) 
					};

	static final int _PortPos[][] = { { 50, 19 }, { 93, 19 } };

	static final int _LedPos[][] = { { 170, 25 }, { 180, 25 }, { 170, 35 }, { 180, 35 } };

	static Class port4Class;

	static Class ledClass;

	public Mda_724_3() {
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
		return "TalonMda_2GE.gif";
	}

	public int[][] getChildPos(Class class1) {
		// Any class other than Port_4, such as Led, gets the four LED positions.
		if (class1 == (port4Class != null ? port4Class
		 : (port4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4"))))
			return _PortPos;
		else
			return _LedPos;
	}

	public Class[] getChildren() {
		return _Children;
	}

}
