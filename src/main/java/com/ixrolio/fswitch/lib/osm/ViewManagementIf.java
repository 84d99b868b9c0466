package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;

import java.awt.Component;

import javax.swing.Icon;

/**
 * Implemented by the user objects of browser tree nodes that show their
 * own view when their node is selected.
 */
public interface ViewManagementIf
{
    /**
     * Sets up the frame's view for this object and returns it.
     */
    public Component setView(BrowserFrame frame);

    /**
     * Icon of this object's node in the browser tree.
     */
    public Icon getIcon();
}
