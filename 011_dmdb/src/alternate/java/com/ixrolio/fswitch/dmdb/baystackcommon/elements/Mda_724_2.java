/*
 * Defines an element whose bitmap is TalonMda_2GT.gif, with two Port_1 children and four Led
 * children, whose positions go to buildLeds when the element is constructed. Child classes are
 * loaded by name through loadClass and cached in static fields. getChildPos picks the position
 * table by comparing its argument with the cached Port_1 class.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class Mda_724_2 extends Mda {
	static final Class _Children[] = { 
					Mda_724_2.port1Class != null ? 
				    Mda_724_2.port1Class : (Mda_724_2.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")), 
				    Mda_724_2.ledClass   != null ? Mda_724_2.ledClass : (Mda_724_2.ledClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Led"))
								     };

	static final int _PortPos[][] = { { 50, 19 }, { 93, 19 } };

	static final int _LedPos[][] = { { 170, 25 }, { 180, 25 }, { 170, 35 }, { 180, 35 } };

	static Class port1Class;

	static Class ledClass;

	public Mda_724_2() {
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
		return "TalonMda_2GT.gif";
	}

	public int[][] getChildPos(Class class1) {
		// Any class other than Port_1, such as Led, gets the four LED positions.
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
