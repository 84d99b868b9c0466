package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import javax.swing.ImageIcon;

/**
 * Interface for nodes whose operational state can be set from outside.
 */

public interface StatefullNodeInterface
{

	/**
	 * Set SnmpInt value for operational state
	 *
	 * @param state int
	 */
	public void setState( int state );

	/**
	 * SnmpInt value for operational state
	 * @return int
	 */
	public int getState();

	/**
	 * String to display for current state
	 * @return String
	 */
	public String getStateDisplayString();

	/**
	 * Icon to display as a reflection of the current state
	 * @return ImageIcon
	 */
	public ImageIcon getStateIcon();

}
