package com.ixrolio.fswitch.lib.jnm;

import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToggleButton;

/**
 * Chooses a port; provides a PortChooserIf for callback.
 */
public
class PortChooser extends PortEditor {

    /* Callback for selection */
    PortChooserIf _target;

    /* For conversion to ifIndex, ifName */
    IfIndexIf _indexIf;

    public PortChooser(JFrame parent) {
        super(parent);
        // The _portPanel field initialiser runs after super() and before this line, so a built
        // panel is passed. setPortPanel stores it in PortEditor's own _portPanel.
        setPortPanel(_portPanel);
    }

    /* Inner class panel, renders as radio buttons */
    ChooserPanel _portPanel = new ChooserPanel(this);

    public void actionPerformed(ActionEvent e) {
        /* Found selection, call back listener with it */
        if (((JButton)e.getSource()).getText().charAt(0) == 'O') {
            // Scans 17 slots by 48 ports, adding 1 to each to give 1-based slot and port numbers.
            for (int slot=0; slot < 17; slot++) {
                for (int port=0; port < 48; port++) {
                    if (_portPanel._b[slot][port] != null &&
                        _portPanel._b[slot][port].isSelected()) {
                        // _indexIf and _target must be set before Ok is pressed.
                        String ifName =
                            _indexIf.ifIndexToName(_indexIf.nameToIfIndex(slot+1, port+1));
                        _target.portChooserCB(ifName, _context);
                        // Exits only the port loop. The single ButtonGroup allows at most one
                        // selected button, so there is at most one callback.
                        break;
                    }
                }
            }
        }
        // The dialog is hidden after either button.
        super.setVisible(false);
    }

    public void setIfIndexIf(IfIndexIf ifIndexIf) {
        _indexIf = ifIndexIf;
    }

    /**
     * Sets the target which is called back with the chosen port.
     */
    public final void setTarget(PortChooserIf target) {
        _target = target;
    }

    /**
     * The port panel, renders as radio buttons.
     */
    static class ChooserPanel extends PortPanel {

        private final PortChooser owner;

        ChooserPanel(PortChooser owner) {
            this.owner = owner;
            // One group holds every button, so choosing a port clears the previous choice.
            _bg = new ButtonGroup();
        }

        JToggleButton createButton(int port) {
            JToggleButton button = super.createButton(port);
            _bg.add(button);

            return button;
        }

        ButtonGroup _bg;
    }
}
