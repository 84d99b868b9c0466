/*
 * Describes a non-selectable small LED driven by one status variable, indexed by this element's
 * first index value. setStatus reads an integer from the var bind at position i and repaints the
 * LED image in the matching color.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class MgMasterIoLed extends PhysicalElement {
	static final String[] _StatusVar = new String [] { "rc2kCardFrontMasterIO" };

	public String getBitmap() { 
		return "co_ledsmall.gif";
	}

	public boolean isSelectable() { 
		return false;
	}

	public String[] getStatusVar() { 
		return _StatusVar;
	}

	public int[] getStatusVarIndex(int i) {
		return new int[] {_index[0]};
	}

	public void setStatus(Array /* of SnmpVarBind */ vbind, int i, PhysicalView view) { 
		Color c = Color.black;

		// The var bind at i must hold an SnmpInt, or the cast throws ClassCastException.
		int v = ((SnmpInt)((SnmpVarBind)vbind.elementAt(i)).getVar()).getValue();
		// A value of 1 paints green. A value of 2, or any other value, leaves the default black.
		switch (v) {
		case 1: c = Color.green; break;
		case 2: c = Color.black; break;
		}

		view.updateImage(getImage(), getRect(), c); 
	}
}
