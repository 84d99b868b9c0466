package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * The bitmap follows the discovered device type. The 8k test runs before Cobra and 1k. Unknown
 * types get the non-CO 8k bitmap.
 */
public class CorpLogo extends PhysicalElement {
    public boolean 	isSelectable() { return false; }
    public String	getBitmap() { 
	if (DmId.is8k(Discover.getDeviceType())) {
	    if (DmId.isCO(Discover.getDeviceType())) {
		return "nt_white_blue.gif"; // Title Box: white, Logo: Blue
	    } else {
		return "nt_black_yellow.gif"; // Logo: yellow
	    }
	} else if (DmId.isCobra(Discover.getDeviceType())) {
	    return "nt_blue_gray.gif"; 	// Title Box: Blue, Logo: Gray
	} else if (DmId.is1k(Discover.getDeviceType())) {
	    return "nt_white_gray.gif";	// Title Box: white, Logo: Gray
	} else {
	    return "nt_black_yellow.gif";
	}
    }
}
