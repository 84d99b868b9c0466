/*
 * Small-form fiber port built on PortSfp that loads its empty-connector image once, when the class
 * initialises. It reports rcPortType as its single status variable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;

import java.awt.Image;
import java.io.IOException;

public class PortFiberSfp extends PortSfp {
    static Image _imageEmptyConnector = null;
    static String[] _StatusVar;
    static {
        try {
            // Loaded once and shared by every instance.
            _imageEmptyConnector = Discover.getInstance().getImage("co_fiber_small_empty.gif");
        } catch (IOException excep) {
            // If loading fails, the image stays null and getEmptyImage returns null.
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
