package com.ixrolio.fswitch.lib.jnm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Port editor interface; sets/chooses ports.
 * 
 * This class is provided so that simple dialogs for
 * interface editing or a port picker can be built easily
 * (eg the dialog can be displayed by a button, and applied
 * to a textfield or table).
 * <pre>
 * Buttons:
 *      "Ok" - applies and closes the dialog
 *      "Close" - closes the dialog
 * </pre>
 */
public abstract
class PortEditor extends JDialog implements ActionListener {
    
    /* Insets for buttons */ 
    static Insets _Insets = new Insets(2, 2, 2, 2);
 
    /* Label for buttons */ 
    static final String[] _BtnLabel =
    {
        "Ok", "Close"
    };

    /* Added context, used to tag calling notifications */
    Object _context;

    /* The real panel */
    PortPanel _portPanel;

    /* The action buttons */
    JPanel _buttons;

    /**
     * Creates the editor dialog for the given parent.
     */
    public PortEditor(JFrame parent) {
        // Builds no content. A subclass must call setPortPanel before the dialog is shown.
        super(parent);
    }

    /**
     * Action listener for callbacks.
     */
    public abstract void actionPerformed(ActionEvent e);

    /**
     * Returns port panel.
     */
    public final PortPanel getPortPanel() { return _portPanel; }

    /**
     * Sets the arbitrary context object which is returned on the callback.
     */
    public final void setContext(Object context) {
        _context = context;
    }

    /**
     * Sets up internal structures.
     */
    public void setPortPanel(PortPanel portPanel) {
        // Builds the whole dialog content, so it is meant to be called once per editor.
        _portPanel = portPanel;

        Container content = new JPanel(new BorderLayout());

        /* Build action buttons */
        _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
        // Both buttons report to this one listener. Subclasses tell them apart by label, "Ok" or
        // "Close".
        for (int i=0; i < _BtnLabel.length; i++) {
            JButton button = new JButton(_BtnLabel[i]);
            button.setMargin(_Insets);
           
            button.addActionListener(this);
            _buttons.add(button);
        }

        /* Layout */
        content.add("West", _portPanel);
        // "West" and "South" are BorderLayout positions. The panel keeps its preferred width, with
        // the buttons below it.
        content.add("South", _buttons);

        /* Add to dialog with scrollbars (in case too big for screen) */
        JScrollPane scrollpane = new JScrollPane(content);
        // A scroll pane lets a panel larger than the screen still be reached.
        getContentPane().add(scrollpane);

        // Sizes the dialog to its content's preferred size.
        pack();
    }

    /**
     * Sets entry to true for each port
     * which is a member of the vlan.
     */
    public void setSlotMembers(int[] slotToIsEntry) {
        // Needs setPortPanel to have run first. It repacks because membership changes can resize
        // the panel.
        _portPanel.setSlotMembers(slotToIsEntry);
        pack();
    }

    /**
     * Sets entry to true for each port
     * which is a member of the vlan.
     */
    public void setSlotMembers(long[] slotToIsEntry) {
        _portPanel.setSlotMembers(slotToIsEntry);
        pack();
    }

}
