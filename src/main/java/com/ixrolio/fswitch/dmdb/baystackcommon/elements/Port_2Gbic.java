/*
 * Draws a fiber GBIC port. On each status update it works out the GBIC slot number from the port
 * index and the chassis offset, then asks BayStack for the GBIC type. It picks the filled or empty
 * fiber image and hands off to Port_1's status handling.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_2Gbic extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1 
{
	public Port_2Gbic() {
		super();
	}
   
	public java.lang.String getBitmap()
	{
      	return "fiber.gif";
	}
		/**
		 * Images are loaded once per class and shared by all instances. A failed load leaves the
		 * field null, so the getter returns null and retries on the next call.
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
		PhysicalElement parent = getParent();
		int gbicOffset = 0;
		if (parent instanceof Chassis) {
			gbicOffset = ((Chassis)parent).getGbicPortOffset();
		}
		if (gbicOffset == 0) {
			// no offset from the chassis: derive it from the port number
			if (port > 32)
				gbicOffset = 47;
			else
				gbicOffset = 25;
		}
		// E.g. p = 2 * PortPerUnit + 26 gives unit 2 and port 26; with the default offset of 25,
		// gbic_port is 1.
		gbic_port = port - gbicOffset;
		if (BayStack.getGbicType(unit, gbic_port) == 1)
			_image = getGbicNoneImage();
		else
			_image = getGbicImage();
		super.setStatus(result, offset, view);
	}

}
