/*
 * SFP GBR port that loads two shared images when the class initialises: an empty-connector image
 * and an alternate-connector image. It draws co_sfp_gbr.gif and reports rcPortType as its single
 * status variable. Each image is loaded in its own try block, so a failure loading one leaves only
 * that image null.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;

import java.awt.Image;
import java.io.IOException;

public class PortSfpGbr extends PortRj45 {
    static Image _imageEmptyConnector = null;
    static Image _imageAlternateConnector = null;
    static String[] _StatusVar;

    static {
        try {
            // Loaded once and shared by all instances; getEmptyImage returns it.
            _imageEmptyConnector = Discover.getInstance().getImage("co_sfp_gbr_empty.gif");
        } catch (IOException excep) {
            _imageEmptyConnector = null;
        }
        try {
            // A separate try block means a missing empty image does not stop this one from
            // loading.
            _imageAlternateConnector = Discover.getInstance().getImage("co_sfp_gbr_unsupported.gif");
        } catch (IOException excep) {
            // On failure, getAlternateImage returns null.
            _imageAlternateConnector = null;
        }
	_StatusVar = new String[] {"rcPortType"};
    }

    public static final Image getEmptyImage(){
        return (_imageEmptyConnector);	
    }

    public static final Image getAlternateImage(){
        return (_imageAlternateConnector);	
    }

    public String getBitmap() {
        return ("co_sfp_gbr.gif");
    }

    public String[] getStatusVar() {
        return _StatusVar;
    }
}
