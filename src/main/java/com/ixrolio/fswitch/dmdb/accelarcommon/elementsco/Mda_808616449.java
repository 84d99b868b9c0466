/*
 * Describes a module with a single PortDualFiber child at one fixed position. getChildIndex
 * returns the module's first interface index from Chassis._MdaFirstIfIndex plus i, using the two
 * 1-based values of getIndex() as row and column.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808616449 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808616449.classPortDualFiber == null ? (Mda_808616449.classPortDualFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiber")) : Mda_808616449.classPortDualFiber };
	static final int[][] _PortPos = new int [][] { {12, 8} };

	public String getBitmap() { 
		return "co_mg_1sr.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		if (c == (classPortDualFiber == null ? (classPortDualFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiber")) : classPortDualFiber)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero entry yields null. Otherwise an entry of 48 with i=0 yields {48}.
			if (firstIfIndex != 0)
				return new int[] { firstIfIndex+ i};
		}

		return null;
	}

	static Class classPortDualFiber;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		   	// A missing class surfaces as an unchecked error, which static initializers can
		   	// propagate.
		   	throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
