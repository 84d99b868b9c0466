/*
 * Describes a non-selectable small LED that names one status variable, indexed by this element's
 * first index value whatever i is. setStatus ignores the returned var binds and always paints the
 * image black.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class MgFaultLed extends PhysicalElement {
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
		view.updateImage(getImage(), getRect(), c); 
	}
}
