/*
 * Describes a module with one PortFiber child at a single fixed position. Its interface index is
 * the module's first index from Chassis._MdaFirstIfIndex plus i; getIndex() supplies two 1-based
 * values for the table lookup.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808583681 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808583681.classPortFiber == null ? (Mda_808583681.classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : Mda_808583681.classPortFiber };
	static final int[][] _PortPos = new int [][] { {12, 52} };

	public String getBitmap() { 
		return "co_mg_1sx.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		if (c == (classPortFiber == null ? (classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : classPortFiber)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A zero entry means no interface is known, so null is returned. For example, 32 with
			// i=0 gives {32}.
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
