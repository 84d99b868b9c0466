/*
 * Gives a card a popup menu with Enable, Disable and Reset, and turns those menu choices into SNMP
 * writes. getMenu registers the card as listener on each new item, so actionPerformed receives the
 * clicks. actionPerformed reads the current selection from the view and asks for confirmation. It
 * refuses the action when isSlaveCPU flags the selection, and otherwise writes through applyAll.
 * Commands are told apart by their first letter, and by the full text only where two commands
 * share a letter.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Card_OM extends Card {

    // OPM blades are always selectable; otherwise every device except
    // Marvin Garden.
    //
    public boolean isSelectable() {
        // When the blade test is true the ternary returns that same test, which is true. Otherwise
        // the result is the negated second device test.
        return (DmId.isOPMblade(Discover.getDeviceType())) ?
            DmId.isOPMblade(Discover.getDeviceType()) :
            !DmId.isMarvinGarden(Discover.getDeviceType());
    }

//
//    Build menu with Enable, Disable and Reset.
//
    public JPopupMenu getMenu()
    {
        // The menu is rebuilt on every call and stored in _Menu. The standard entries come first,
        // then a separator, then the three card actions.
        _Menu = buildStandardMenu( this);
        _Menu.addSeparator();
        String menuName[] = { "Enable", "Disable", "Reset" };
        for( int i = 0; i < menuName.length; i++) {
            JMenuItem mi = new JMenuItem( menuName[ i]);
            mi.addActionListener( this);
            _Menu.add( mi);
        }
        return _Menu;
    }

    /**
     * The clicked item's text picks the branch, so renaming an item in getMenu changes which
     * action runs.
     */
    public void actionPerformed( ActionEvent e) {
        String command = ( ( JMenuItem) e.getSource()).getText();
        PhysicalElement[] selectedElements = getView().getSelected();
        JFrame frame = ( JFrame) SwingUtilities.windowForComponent( Discover.getInstance().getView());
        // With nothing selected, no dialog is shown and nothing is written. The G branch also
        // relies on this check before it reads element 0.
        if( selectedElements.length == 0) {
            return;
        }
        // Any text starting with D reaches the disable path. Enable and Reset are also checked by
        // full text, because other items may share their first letter.
        switch(command.charAt(0)) {
        case 'D': // Disable
            if( JOptionPane.showConfirmDialog( frame,
                    "Are you sure you want to disable the selected card?",
                    frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                break;
            } else if( isSlaveCPU( selectedElements)) {
                Util.errorMessage(frame, "Action cannot be performed on the inactive CPU card");
                break;
            } else {
                // Admin status value 2 disables the card, and the enable branch writes 1 to the
                // same object.
                applyAll("rc2kCardFrontAdminStatus",
                         new SnmpInt(2));
            }                                
            break;
        // Only the exact text Enable writes status; any other E command opens the edit dialog
        // instead.
        case 'E': // Enable or Edit
            if (command.equals("Enable")) {
                if( JOptionPane.showConfirmDialog( frame,
                        "Are you sure you want to enable the selected card?",
                        frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    break;
                } else if( isSlaveCPU( selectedElements)) {
                    Util.errorMessage(frame, "Action cannot be performed on the inactive CPU card");
                    break;
                } else {
                    applyAll("rc2kCardFrontAdminStatus",
                            new SnmpInt(1));
                }
            }
            else {
                getView().dialogAction(getEditDialog(), "", this);
            }
            break;
        case 'R': // Reset the card
            if (command.equals("Reset")) {
                if( JOptionPane.showConfirmDialog( frame,
                        "Are you sure you want to reset the selected card?",
                        frame.getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    break;
                } else if( isSlaveCPU( selectedElements)) {
                    Util.errorMessage(frame, "Action cannot be performed on the inactive CPU card");
                    break;
                } else {
                    // Reset writes to a different object than enable and disable, setting
                    // rcOpmCardConfigAction to 1.
                    applyAll("rcOpmCardConfigAction",
                             new SnmpInt(1)); 
                }
            }
            else {
                getView().dialogAction(getEditDialog(), "", this);
            }
            break;
        case 'G': // Graph
            // Only the first selected element's graph is shown, and the branch does nothing when
            // that element has no graph dialog.
            if( selectedElements[0].getGraphDialog() != null) {
                getView().dialogAction(selectedElements[0].getGraphDialog(), "", this);
            }
            break;
        default:
            break;
        }
    }

}
