/*
 * Describes a module with PortMtrj children at four fixed positions. getChildIndex adds the
 * position i to the module's first interface index, read from Chassis._MdaFirstIfIndex using the
 * two 1-based values in getIndex().
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808518148 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808518148.classPortMtrj == null ? (Mda_808518148.classPortMtrj = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj")) : Mda_808518148.classPortMtrj };
	static final int[][] _PortPos = new int [][] { {11, 9}, {11, 31}, {11, 53}, {11, 75} };

	public String getBitmap() { 
		return "co_mg_4fx.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		// Any class other than PortMtrj falls through to null. The Class object is loaded once and
		// cached in the static field.
		if (c == (classPortMtrj == null ? (classPortMtrj = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortMtrj")) : classPortMtrj)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			if (firstIfIndex != 0)
				return new int[] { firstIfIndex+ i};
		}

		return null;
	}

	static Class classPortMtrj;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		   	// Rethrown as an unchecked error so it can be called from static field initializers.
		   	throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
