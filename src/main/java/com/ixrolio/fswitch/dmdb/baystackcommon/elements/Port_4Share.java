/*
 * Handles the GBIC side of a shared port slot, using GBIC artwork. The constructor targets
 * GBICPORT, so Port_1Share greys and disables the port unless the active component is 2. setStatus
 * first maps the port to a GBIC slot, using the parent Chassis offset when it is non-zero and a
 * fixed fallback otherwise. It then sets the filled or empty GBIC image from BayStack's type.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class Port_4Share extends Port_1Share {
    
	public Port_4Share() {
		super();

        _targetComponent = GBICPORT;
	}
    
	public String getBitmap()
	{
      	return "gbic.gif";
	}
    
		/**
		 * Loaded lazily once per class; on IOException the getter returns null and retries on the
		 * next call.
		 */
		static Image _imageGbic = null;
		static Image _imageGbicNone = null;
    
		public static Image getGbicImage() {
	
			if (_imageGbic == null) {
                try {
                    _imageGbic = Discover.getInstance().getImage("gbic.gif");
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
                    _imageGbicNone = Discover.getInstance().getImage("gbic_empty.gif");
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
        // Zero means there is no Chassis parent or no offset set. In that case port 30 falls back
        // to 23 and gives gbic_port 7, while port 50 uses 47 and gives 3.
        if (gbicOffset == 0) {
            // no offset from the chassis: derive it from the port number
            if (port > 32)
                gbicOffset = 47;
            else
                gbicOffset = 23;
        }
        gbic_port = port - gbicOffset;
        if (BayStack.getGbicType(unit, gbic_port) == 1)
            _image = getGbicNoneImage();
        else
            _image = getGbicImage();
        super.setStatus(result, offset, view);
    }

}
