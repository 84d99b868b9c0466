/*
 * Applet whose init starts a TopologyManager built on this applet.
 */
package com.ixrolio.fswitch.tm;

import java.applet.Applet;

public class TMApplet extends Applet
{
    public void init()
    {
        new TopologyManager(this);
    }
}
