package com.ixrolio.fswitch.lib.jnm;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Base dialog with a port panel on the left and a row of buttons below. Subclasses handle the
 * button actions.
 */
public abstract class PortEditor extends JDialog implements ActionListener {
    static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    static Insets _Insets = new Insets(2, 2, 2, 2);
    /**
     * Each row is a button label and its action command.
     */
    static final String[][] _btnLabel = {
            {
                    _resources.getString("IdNameListEditor 1"),
                    _resources.getString("IdNameListEditor 4")
            },
            {
                    _resources.getString("IdNameListEditor 3"),
                    _resources.getString("IdNameListEditor 6")
            }
    };
    /**
     * Handed back unchanged to callbacks so they know which field asked.
     */
    Object _context;
    long[] _slotMembers;

    /** A JPanel which will receive user input (keystrokes and mouseclicks)
     * to modify portPanel values.
     */
    PortPanel _portPanel;
    JPanel _buttons;

    public PortEditor(JDialog parent) {
        super(parent);
    }

    public PortEditor(JFrame parent) {
        super(parent);
    }

    /** Set the PortPanel of this Editor.
     * @param portPanel PortPanel to set.
     */
    public void setPortPanel(PortPanel portPanel) {
        _portPanel = portPanel;

        JPanel main = new JPanel(new BorderLayout());

        _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));

        for (int i = 0; i < _btnLabel.length; i++) {
            JButton b = new JButton(_btnLabel[i][0]);

            b.setActionCommand(_btnLabel[i][1]);
            b.setMargin(_Insets);
            b.addActionListener(this);
            _buttons.add(b);
        }

        // "West" keeps the panel at its preferred width.
        main.add("West", _portPanel);
        main.add("South", _buttons);

        // The whole layout sits in a scroll pane, so a large port grid can still be reached.
        JScrollPane outer = new JScrollPane(main);

        getContentPane().add(outer);
        pack();
    }

    /**
     * @return PortPanel
     */
    public final PortPanel getPortPanel() {
        return _portPanel;
    }

    public abstract void actionPerformed(ActionEvent e);

    /**
     * Callers provide context objects which let the callback know which edit
     * field initiated the callback
     *
     * @param context
     *            Object
     */
    public final void setContext(Object context) {
        _context = context;
    }

    /**
     * Caller provides slot members
     *
     * @param slotMembers
     *            int[]
     */
    public void setSlotMembers(int[] slotMembers) {
        _portPanel.setSlotMembers(slotMembers);
        // Packs again because new slot members can change the panel's size.
        pack();
    }

    /**
     * Caller provides slot members
     *
     * @param slotMembers
     *            long[]
     */
    public void setSlotMembers(long[] slotMembers) {
        _portPanel.setSlotMembers(slotMembers);
        pack();
    }
}
