/*
 * Base view element for a card. It picks the card image by device type and shares one standard
 * pop-up menu. For any menu item, it opens the edit dialog named by getEditDialog on the first
 * selected element.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Card
 *
 */
public class Card extends PhysicalElement implements ActionListener {
    /**
     * Static, so one menu serves every Card and subclass instance; it is built by the first card
     * whose getMenu runs.
     */
    static JPopupMenu _Menu;

    public String getBitmap() {
	if (Discover.getDeviceType() == 2 ||
	    Discover.getDeviceType() == 7) {
	    return "unsupportedhalfcard.gif";
	}
	if(Discover.getDeviceType() == 280887562){
	    return "a2k_unsupportedcard.gif";
	}
	return "unsupportedcard.gif";
    }

    public JPopupMenu getMenu() {
	if (_Menu == null) {
	    _Menu = buildStandardMenu(this);
	}
	return _Menu;
    }

    public void actionPerformed(ActionEvent evt) {
	_view.dialogAction(getEditDialog(), _view.getSelected()[0]);
    }

    public String getEditDialog() { return "editCard";}

    public String toString() {
	return new String("Card "+_index[0]);
    }
}
