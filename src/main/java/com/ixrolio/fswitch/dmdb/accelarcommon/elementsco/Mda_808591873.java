/*
 * Describes a module with one PortFiber child at the same position as the other single-fiber
 * module, differing only in its bitmap. The child's interface index comes from
 * Chassis._MdaFirstIfIndex, looked up with the 1-based getIndex() pair, plus i.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808591873 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808591873.classPortFiber == null ? (Mda_808591873.classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : Mda_808591873.classPortFiber };
	static final int[][] _PortPos = new int [][] { {12, 52} };

	public String getBitmap() { 
		return "co_mg_1lx.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		// Only PortFiber gets an index; other classes or a zero table entry return null.
		if (c == (classPortFiber == null ? (classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : classPortFiber)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			if (firstIfIndex != 0)
				return new int[] { firstIfIndex+ i};
		}

		return null;
	}

	static Class classPortFiber;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		   	throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
