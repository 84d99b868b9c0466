/*
 * Handles the GBIC side of a shared slot. The constructor targets GBICPORT, so Port_1Share applies
 * status only when the active component is 2. Before that, setStatus picks the filled or empty
 * fiber image from BayStack's GBIC type.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_2Share extends Port_1Share {
    
	public Port_2Share() {
		super();

        _targetComponent = GBICPORT;
	}
   
	public String getBitmap()
	{
      	return "fiber.gif";
	}
    
		/**
		 * This is a per-class lazy image cache; a failed load returns null and is retried on the
		 * next call.
		 */
		static Image _imageGbic = null;
		static Image _imageGbicNone = null;
    
		public static Image getGbicImage() {
	
			if (_imageGbic == null) {
                try {
                    _imageGbic = Discover.getInstance().getImage("fiber.gif");
                }
                catch(IOException ioe) {
                    _imageGbic = null;
                }
  		    }
			return _imageGbic;
		}
    
		public static Image getGbicNoneImage(){
			if (_imageGbicNone == null) {
                try {
                    _imageGbicNone = Discover.getInstance().getImage("fiber_empty.gif");
                }
                catch(IOException ioe) {
                    _imageGbicNone = null;
                }
            }
			return _imageGbicNone;
		}

	public void setStatus(Array result, int offset, PhysicalView view) {
		int p = getIndex()[0];
		int unit = p / BayStack.PortPerUnit;
		int port = p % BayStack.PortPerUnit;
		int gbic_port = 0;
		// The offsets are fixed, with no chassis lookup: port 24 gives gbic_port 1, and port 48
		// also gives 1.
		if (port > 32)
			gbic_port = port - 47;
		else
			gbic_port = port - 23;
		if (BayStack.getGbicType(unit, gbic_port) == 1)
			_image = getGbicNoneImage();
		else
			_image = getGbicImage();
		super.setStatus(result, offset, view);
	}

}
