package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;

/** 
 * Implement this interface if you want the container that uses 
 * the CardLayout to get the keyboard focus.
 */
public interface TabFocus {
	
	/**The name of the object.*/
	public static final String name = "webWidgets.TabFocus";

	/**Default is Color.magenta*/
	public static final Color defaultFocusColor = Color.magenta;
}
