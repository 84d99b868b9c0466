/*
 * Non-selectable small LED that subscribes to the rc2kCardFrontMasterIO variable, queried at the
 * first component of its own index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

/**
 *<b>MgFaultLed</b> class.
 *
 */
public class MgFaultLed extends PhysicalElement
{

	public String getBitmap() {
	    return "ledsmall.gif";
	}

	public boolean isSelectable() {
	    return false;
	}

	static final String[] _StatusVar = { "rc2kCardFrontMasterIO" };

	public String[] getStatusVar() {
	    return _StatusVar;
	}

	public int[] getStatusVarIndex(int id) {	
	    // The id argument is ignored, so every request uses _index[0].
	    int[] retValue = { _index[0] };
	    return retValue;
	}

	public void setStatus(Array info, int beginPos, PhysicalView view) {
    	    // The received values are not read; the LED image is always repainted black.
    	    Color color=Color.black;
	    view.updateImage(getImage(), getRect(), color);	
	}
}
