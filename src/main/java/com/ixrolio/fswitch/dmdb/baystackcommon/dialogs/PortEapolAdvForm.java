/*
 * Adds per-port EAPOL buttons to an edit form and opens the matching child dialog when one is
 * pressed. buildButtons() creates the buttons only for a single selection, and offers Non-EAP MAC
 * only when the device supports non-EAP clients. actionPerformed() matches the pressed button by
 * its text, opens the dialog for the form's _index, places it at the button and titles it with the
 * port name.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class PortEapolAdvForm extends EditForm{
    String _nonEapMac;
    String _multiHost;
    /**
     * Button label sets: _Labels for devices without non-EAP client support and _Labels2 for those
     * with it. The same strings are the keys matched in actionPerformed.
     */
    String[] _Labels;
    String[] _Labels2;
    JButton[] _buttons;
	
    public PortEapolAdvForm(String[] keys, DMDialog dialog) {
        super(keys, dialog);
        _nonEapMac = "Non-EAP MAC...";
        _multiHost = "Multi Hosts...";
        _Labels = new String[1];
        _Labels[0] = _multiHost;
        _Labels2 = new String[2];
        _Labels2[0] = _nonEapMac;
        _Labels2[1] = _multiHost;
    }

    public void buildButtons() {
        // With multiple rows selected no custom buttons are made, and _buttons stays null.
        if(isMultiple())
        	;
        else {
            if(BayStack.isNonEapClientSupported()) {
                _buttons = createCustomButtons(_Labels2, this);
            }
            else {
                _buttons = createCustomButtons(_Labels, this);
            }
            for(int i = 0; i < _buttons.length; i++) {
            	_buttons[i].setEnabled(true);
            }
        }
        super.buildButtons();
    }


    public void actionPerformed(ActionEvent e) {
        // Every event source is cast to JButton, and its text must equal one of the label strings
        // exactly.
        String s = ((JButton)e.getSource()).getText();
        if(s.equals(_nonEapMac)) {
                DMDialog dialog = null;
                dialog = DialogListener.getInstance().dialogAction("editNonEapol", _index, null, getSession());
                if(dialog != null) {
                    Point res = DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)e.getSource(), dialog.getSize());
                    dialog.setLocation(res);
                    // The port name is looked up from the first index entry, used as an ifIndex.
                    dialog.setTitle(Discover.getDeviceName() + " - Non-EAPOL MAC, Port " + Discover.getRoot().ifIndexToName(_index[0]));
                }
        }
        else if(s.equals(_multiHost)) {
                DMDialog dialog = null;
                dialog = DialogListener.getInstance().dialogAction("editEapolMultiHost", _index, null, getSession());
                if(dialog != null) {
                    Point res = DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)e.getSource(), dialog.getSize());
                    dialog.setLocation(res);
                    dialog.setTitle(Discover.getDeviceName() + " - EAPOL MultiHosts, Port " + Discover.getRoot().ifIndexToName(_index[0]));
                }
        }
        // Runs for every event, including the two handled above, so the base form still receives
        // them.
        super.actionPerformed(e);
    }

}
