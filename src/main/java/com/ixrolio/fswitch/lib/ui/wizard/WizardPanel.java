package com.ixrolio.fswitch.lib.ui.wizard;

import com.ixrolio.fswitch.lib.ui.JTiledPanel;

import java.awt.Image;
import java.util.Vector;

//////////////////////////////////////////////////////////////////////////
//
// class WizardPanel
//
// A panel that contains elements to help guide the user through a
// Wizard.  All Wizards must use a WizardPanel to display information
// to the user.
//

public abstract class WizardPanel extends JTiledPanel {

    /////////////////////////////////////////////////////////////////////
    //
    // constructors
    //

    public WizardPanel() {
	// Without a tile image; Wizard reuses getTileImage for this page's button strip.
	super(null);
    }

    public WizardPanel(Image tile) {
	super(tile);
    }



    /////////////////////////////////////////////////////////////////////
    //
    // getButtons
    //
    // Returns a vector of buttons that pertain to this Wizard, or
    // null if there are no Wizard-specific buttons.  The next, previous,
    // cancel, finish, and help buttons must not be included in this set.
    // 

    public Vector getButtons() {
	// Called each time the page is shown. null means only the shared buttons appear. Returned
	// buttons are placed before cancel and get mnemonics set.
	return null;
    }



    /////////////////////////////////////////////////////////////////////
    //
    // hasHelp
    //
    // Returns true if Wizard supports context-sensitive help, false
    // otherwise.
    //

    public boolean hasHelp() {
	// When false, Wizard never places the help button, so showHelp is not reached for this page.
	return false;
    }



    /////////////////////////////////////////////////////////////////////
    //
    // showHelp
    //
    // Context-sensitive help. Only gets called if hasHelp returns true.
    //

    public void showHelp() {
    }



    /////////////////////////////////////////////////////////////////////
    //
    // getTitle
    //
    // Returns the title of the panel.
    //

    public String getTitle() {
	return null;
    }



    /////////////////////////////////////////////////////////////////////
    //
    // buildPanel
    //

    public abstract void buildPanel();



    /////////////////////////////////////////////////////////////////////
    //
    // requestInitialFocus
    //

    public void requestInitialFocus() {
    }



    /////////////////////////////////////////////////////////////////////
    //
    // validateData
    //
    // The "next" or "finish" button were pressed, so we need to
    // validate the data, and put it in the object.
    //

    public abstract boolean validateData();



    /////////////////////////////////////////////////////////////////////
    //
    // finish
    //

    public void finish() {
    }
}
