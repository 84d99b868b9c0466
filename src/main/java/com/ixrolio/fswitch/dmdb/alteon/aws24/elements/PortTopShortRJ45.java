package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dmdb.alteon.tigon.elements.Port;

import java.util.ResourceBundle;

//!Class PortTopShortRJ45
/**
 * The top short RJ45 port.
 *
 * @see Port
 **/

public class PortTopShortRJ45 extends Port{

    static ResourceBundle _resources = ResourceBundle.getBundle(
    "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

/**
 * Returns the name of the port bitmap.
 *
 * @return The resource name for the port bitmap.
 */
    public String getBitmap() {
       // Always Port 7, whatever the port number, unlike PortShortRJ45, which picks by odd or even
       // index.
       return _resources.getString("Port 7");
    }

}
