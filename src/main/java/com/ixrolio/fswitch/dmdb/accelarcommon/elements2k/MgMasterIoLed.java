/*
 * Non-selectable small LED that shows the rc2kCardFrontMasterIO value at the first component of
 * its own index, painting green or black.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class MgMasterIoLed extends PhysicalElement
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
    	    // The bind at beginPos must carry an SnmpInt, or the casts fail.
    	    int status = ((SnmpInt)((SnmpVarBind)info.elementAt(beginPos)).getVar()).getValue();
    	    
    	    Color color=Color.black;
    	    // Values other than 1 and 2 match no case and keep the default black.
    	    switch (status) {
            	case 1:  // UP
            	    color=Color.green ;
            	    break;
            	case 2:  // DOWN
            	    color=Color.black ;
            	    break;
            }
	    view.updateImage(getImage(), getRect(), color);	
	}
}
