/*
 * Describes a module with PortFiber children at two fixed positions. A child's interface index is
 * the module's entry in Chassis._MdaFirstIfIndex plus i, found with the two 1-based values of
 * getIndex().
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808518146 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808518146.classPortFiber == null ? (Mda_808518146.classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : Mda_808518146.classPortFiber };
	static final int[][] _PortPos = new int [][] { {12, 8}, {12, 60} };

	public String getBitmap() { 
		return "co_mg_2fx.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		// The same positions are returned whatever class is passed.
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		if (c == (classPortFiber == null ? (classPortFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortFiber")) : classPortFiber)) {
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// A table entry of 0 gives null. An entry of 10 with i=1 gives {11}.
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
