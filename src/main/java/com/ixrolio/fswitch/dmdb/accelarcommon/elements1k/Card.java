/*
 * Base card element for the device view: it picks a placeholder card image by device type, and any
 * action on its popup menu opens the "editCard" edit dialog. Subclasses replace the image and add
 * child layouts.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class Card extends PhysicalElement
    implements ActionListener
{

    /**
     * Shared by Card and by every subclass that does not declare its own, and built only once, by
     * the first card that asks for it.
     */
    static JPopupMenu _Menu;

    public String getBitmap()
    {
        // Device types 2 and 7 use the half-card image. They are checked before the 2400 test, so
        // they take precedence over it.
        if(Discover.getDeviceType() == 2 || Discover.getDeviceType() == 7)
            return "unsupportedhalfcard.gif";
        if(DmId.is2400(Discover.getDeviceType()))
            return "a2k_unsupportedcard.gif";
        else
            return "unsupportedcard.gif";
    }

    public JPopupMenu getMenu()
    {
        if(_Menu == null)
            _Menu = buildStandardMenu(this);
        return _Menu;
    }

    public void actionPerformed(ActionEvent event)
    {
        getView().dialogAction(getEditDialog(), "");
    }

    public String getEditDialog()
    {
        return "editCard";
    }

    public String toString()
    {
        return "Card " + getIndex()[0];
    }
}
