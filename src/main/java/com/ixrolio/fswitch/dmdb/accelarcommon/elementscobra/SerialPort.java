/*
 * Serial-port element with the serial.gif image that opens the editSerialPort dialog on any menu
 * action and is selectable only when its parent is.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class SerialPort extends PhysicalElement
		implements ActionListener
{

	public SerialPort()
	{
	}

	public JPopupMenu getMenu()
	{
		// Built lazily once, from whichever instance asks first; the static field then shares it
		// with all instances, subclasses included.
		if(_Menu == null)
			_Menu = buildStandardMenu(this);
		return _Menu;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		getView().dialogAction(getEditDialog(), "");
	}

	public String getEditDialog()
	{
		return "editSerialPort";
	}

	public String getBitmap()
	{
		return "serial.gif";
	}

	public String toString()
	{
		return new String("Serial Port ");
	}

	public boolean isSelectable()
	{
		return getParent().isSelectable();
	}

	static JPopupMenu _Menu;
}
