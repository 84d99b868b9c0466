/*
 * GBIC fiber port that loads its empty-connector image once, when the class initialises. It
 * reports rcPortType as its single status variable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;

import java.awt.Image;
import java.io.IOException;

public class PortFiberGbic extends PortFiber {
    static Image _imageEmptyConnector = null;
    static String[] _StatusVar;
    static {
        try {
            // The image is shared by all instances and read only once.
            _imageEmptyConnector = Discover.getInstance().getImage("co_fiber_empty.gif");
        } catch (IOException excep) {             
            // If the file cannot be read, getEmptyImage returns null from then on, so callers must
            // allow for a missing image.
            _imageEmptyConnector = null;
        }
        _StatusVar = new String[] {"rcPortType"};
    }

    public static final Image getEmptyImage(){
        return (_imageEmptyConnector);	
    }

    public String[] getStatusVar() {
        return _StatusVar;
    }
}
