/*
 * Serial port element that opens the editSerialPort dialog when its action fires and is selectable
 * only when its parent is.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class SerialPort extends PhysicalElement
                        implements ActionListener
{
	/**
	 * Popup menu built on the first getMenu call and then shared by every instance.
	 */
	static JPopupMenu _Menu;

    public JPopupMenu getMenu()
    {
        if(_Menu == null)
            _Menu = buildStandardMenu(this);

        return _Menu;
    }

    public void actionPerformed(ActionEvent evt)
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
}
