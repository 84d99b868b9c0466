/*
 * Fiber GBIC port that polls rcPortType and exposes one class-wide image for an empty connector,
 * loaded once when the class initializes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;

import java.awt.Image;
import java.io.IOException;

public class PortFiberGbic extends PortFiber
{
	/**
	 * image used to indicate an empty GBIC
	 */
	static Image _imageEmptyConnector;

	static {
		// If loading throws IOException the image stays null, so callers of getEmptyImage must
		// handle null.
		try {
			_imageEmptyConnector = Discover.getInstance().getImage("a2k_fiber_empty.gif");
		} catch(IOException exception) {
			_imageEmptyConnector = null;
		}
	}

	public static final Image getEmptyImage() {
		return _imageEmptyConnector;
	}

	static String[] _StatusVar = { "rcPortType" };
	public String[] getStatusVar() {
	    return _StatusVar;
	}

}
