/*
 * Describes a module with PortRj45 children at four fixed positions. getChildIndex maps the child
 * at position i to an interface index. It looks up the module's first interface index in
 * Chassis._MdaFirstIfIndex, so getIndex() must hold two 1-based values (slot and module position
 * in the table).
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_807469572 extends Mda {
	static final Class[] _Children = new Class [] { Mda_807469572.classPortRj45 == null ? (Mda_807469572.classPortRj45 = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")) : Mda_807469572.classPortRj45 };
	static final int[][] _PortPos = new int [][] { {10, 12}, {10, 32}, {10, 52}, {10, 72} };

	public String getBitmap() { 
		return "co_mg_4tx.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		if (c == (classPortRj45 == null ? (classPortRj45 = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortRj45")) : classPortRj45)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A table value of 0 yields null. Otherwise a first index of 64 with i=2 gives {66}.
			if (firstIfIndex != 0)
				return new int[] { firstIfIndex+ i};
		}

		return null;
	}

	static Class classPortRj45;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		   	throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
