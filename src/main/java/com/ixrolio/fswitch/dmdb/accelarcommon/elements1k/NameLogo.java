/*
 * Non-selectable element whose name image is chosen from the discovered device type.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;

public class NameLogo extends PhysicalElement {
    public boolean 	isSelectable() { return false; }
    public String	getBitmap() { 
	// The tests run in order and the first match wins, so the OE8k check takes precedence over the
	// 8k check. Unmatched types reuse the 8k image.
	if (DmId.isOE8k(Discover.getDeviceType())) {
	    return "oe8000_name.gif";
	} else if (DmId.is8k(Discover.getDeviceType())) {
	    return "pp8000_name.gif";
	} else if (DmId.isCobra(Discover.getDeviceType())) {
	    return "pp1600_name.gif";
	} else if (DmId.is1k(Discover.getDeviceType())) {
	    return "pp1000_name.gif";
	} else {
	    return "pp8000_name.gif";
	}
    }
}
