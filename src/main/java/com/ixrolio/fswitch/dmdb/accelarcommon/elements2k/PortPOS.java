package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A POS port.
 *
 */
public class PortPOS extends AccelarPort
{
	
	/**
	 * 
	 * Returns the icon that represent the object in the interface
	 */
	public String getBitmap() {
		return "a2k_mtrj.gif";
	}
	
	/**
	 * Returns the menu tree for the POS port
	 */
	public JPopupMenu getMenu() {

		// Only RMON is turned off before the inherited menu is built; the Fstart flag is left as
		// it is.
		_addRmonMenu = false;
		_Menu = super.getMenu();

	    JMenuItem menuItem = new JMenuItem("Graph POS");
	    // Action command "0" routes this item to the graphSonetPort dialog in actionPerformed.
	    menuItem.setActionCommand("0");
	    menuItem.addActionListener(this);
	    // The item is inserted at position 3, so the inherited menu must already hold at least
	    // three items.
	    _Menu.insert(menuItem,3);
		
	    return _Menu;
	}

	public void actionPerformed(ActionEvent actionEvent) {
	    // Dispatch uses the first character of the action command; any other command goes to the
	    // inherited handler.
	    switch (((JMenuItem) actionEvent.getSource()).getActionCommand().charAt(0)) {
			case '0':
		    	getView().dialogAction("graphSonetPort", "");
		    	break;
			default:
		    	super.actionPerformed(actionEvent);
	    }
	}

    /**
     * Return true if the dialog is valid for the component
     *
     * @param dialog	the name of the dialog
     * @return		true if the dialog is valid
     */
    public boolean isGraphDialog(String dialog) {
        if (getGraphDialog() != null && getGraphDialog().equals(dialog)) {
            return true;
        }
        // graphSonetPort is accepted in addition to the port's own graph dialog.
        if ( dialog.equals("graphSonetPort") ) {
            return true;
        }
        return false;
    }

}
