/*
 * Describes a module with one PortDualFiber child at a fixed position, with its own bitmap. The
 * child's interface index is the module's entry in Chassis._MdaFirstIfIndex, found through the
 * 1-based getIndex() pair, plus i.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Mda_808624641 extends Mda {
	static final Class[] _Children = new Class [] { Mda_808624641.classPortDualFiber == null ? (Mda_808624641.classPortDualFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiber")) : Mda_808624641.classPortDualFiber };
	static final int[][] _PortPos = new int [][] { {12, 8} };

	public String getBitmap() { 
		return "co_mg_1lr.gif";
	}

	public Class[] getChildren() { 
		return _Children;
	}

	public int[][] getChildPos(Class c) {
		return _PortPos;
	}

	public int[] getChildIndex(Class c, int i) {
		if (c == (classPortDualFiber == null ? (classPortDualFiber = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PortDualFiber")) : classPortDualFiber)) {
			// The subtraction turns getIndex() values starting at 1 into array positions. Both
			// values must therefore be at least 1.
			int firstIfIndex = Chassis._MdaFirstIfIndex[getIndex()[0]-1][getIndex()[1]-1];
			// Zero means no index is available, so null is returned.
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
		   	throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
