/*
 * Fiber GBIC port with its own bitmap and a lazily loaded empty-connector image, which GbicPort
 * shows when the port type is 1.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.Discover;

import java.awt.Image;
import java.io.IOException;

public class PortFiberGbic extends GbicPort
{

    public PortFiberGbic()
    {
    }

    static Image _imageEmptyGbicConnector = null;
    public static Image getEmptyImage()
    {
        // An IOException leaves the cache null, so this returns null and the next call tries to
        // load the image again.
        if(_imageEmptyGbicConnector == null) {
            try {
                _imageEmptyGbicConnector = Discover.getInstance().getImage(getEmptyBitmap());
            }
            catch(IOException ioexception) {
                _imageEmptyGbicConnector = null;
            }
        }
        return _imageEmptyGbicConnector;
    }

    protected static String getEmptyBitmap()
    {
        return "fiber_empty.gif";
    }

    public String getBitmap()
    {
        return "fiber.gif";
    }
}
