/*
 * Small-form fiber port. On each status update it chooses between the filled and empty small fiber
 * images by BayStack's GBIC type for its slot, then continues with Port_4's inherited status
 * handling.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_FiberSmall extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4
{
	public Port_FiberSmall() {
		super();
	}

    // Display a fiber image
	public java.lang.String getBitmap()
	{
      	return "fiber_small.gif";
	}

	/**
	 * This is a class-wide lazy cache; an IOException on load yields null and a retry on the next
	 * call.
	 */
	static Image _imageFiberSmall = null;
	static Image _imageFiberNone = null;

	public static Image getFiberSmallImage() {
        if (_imageFiberSmall == null) {
            try {
                _imageFiberSmall = Discover.getInstance().getImage("fiber_small.gif");
            }
            catch(IOException ioe) {
                _imageFiberSmall = null;
            }
  	    }
		return _imageFiberSmall;
	}

	public static Image getFiberNoneImage(){
		if (_imageFiberNone == null) {
            try {
                _imageFiberNone = Discover.getInstance().getImage("fiber_small_empty.gif");
            }
            catch(IOException ioe) {
                _imageFiberNone = null;
            }
        }
		return _imageFiberNone;
	}

	public void setStatus(Array result, int offset, PhysicalView view) {
		int p = getIndex()[0];
		int unit = p / BayStack.PortPerUnit;
		int port = p % BayStack.PortPerUnit;
		int gbic_port = 0;
		PhysicalElement parent = getParent();
		int gbicOffset = 0;

		if (parent instanceof Chassis) {
			gbicOffset = ((Chassis)parent).getGbicPortOffset();
		}
		// Unlike the GBIC ports there is no fallback: with a non-Chassis parent or a zero offset,
		// gbic_port is just the port number, e.g. port 5 stays 5.
		gbic_port = port - gbicOffset;
		if (BayStack.getGbicType(unit, gbic_port) == 1)
			_image = getFiberNoneImage();
		else
			_image = getFiberSmallImage();
		super.setStatus(result, offset, view);
	}
}
