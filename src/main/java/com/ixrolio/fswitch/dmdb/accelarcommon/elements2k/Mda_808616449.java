/*
 * Describes a media module holding one dual-fiber port child, drawn with mg_1sr.gif and placed at
 * offset (8,23), and maps that child to an interface number taken from the chassis table of first
 * interface indexes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Mda_808616449 extends Mda {

	static final Class[] _Children = { Mda_808616449.portDualFiberClass == null ? (Mda_808616449.portDualFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortDualFiber")) : Mda_808616449.portDualFiberClass };
	static final int[][] _PortPos = {{8,23}};

	public String getBitmap() {
		return "mg_1sr.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	public int[][] getChildPos(Class childClass) {
		return _PortPos;
	}

	public int[] getChildIndex(Class childClass, int num) {
		if (childClass == (portDualFiberClass == null ? (portDualFiberClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortDualFiber")) : portDualFiberClass)) {
			// Both index components are 1-based, hence the minus one; a table entry of 64 with num
			// 0 gives {64}, while a zero entry or any other child class gives null.
			int partNo = Chassis._MdaFirstIfIndex[getIndex()[0] - 1][getIndex()[1] - 1];
			if (partNo != 0) {
				int[] retValue = { partNo + num };
				return retValue;
			}
		}
		return null;
	}

	static Class portDualFiberClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}
}
