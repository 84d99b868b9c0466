package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Base class for field with editor popup.
 */
public abstract
class PortField
        extends FieldPanel
        implements ActionListener {

    /* Whether button shows or not, app's choice */
    static boolean _IsButtonVisible = true;

    /* The popup button */
    JButton _button;

    public PortField(int size) {
        super(size);

        // The flag is read only at construction. When it is false, _button stays null and no popup
        // is possible.
        if (_IsButtonVisible) {
            /* Build and configure the popup button */
            _button = new JButton("...");
            _button.setMargin(Util.getNoBorder());
            _button.addActionListener(this);
            add(_button);
        }
    }

    /**
     * The popup listener, must pop up an editor and if valid
     * choice made, then tell listener.
     */
    public abstract void actionPerformed(ActionEvent ev);

    /** 
     * Returns the contained button.
     */
    public final JButton getButton() {
        // Null for fields built while the button was hidden.
        return _button;
    }

    /**
     * Sets the visibility of the editor button.
     * Subclassers should override <code>showPortDialog</code>
     * if the dialog needs to change.
     */
    public static final void setButtonVisible(boolean isVisible) {
        // Static, so it applies to every PortField created afterwards, not to existing ones.
        _IsButtonVisible = isVisible;
    }

    /**
     * Shows the editor dialog next to the given component.
     */
    public void showPortDialog(PortEditor dialog, JComponent parent) {
        // Anchors the dialog at the parent's top-right corner (x equals the parent width, y is 0),
        // converted to screen coordinates using the dialog's size.
        dialog.setLocation(DialogUtil.getPointOnScreen(new Point(parent.getWidth(), 0), parent, dialog.getSize()));
        dialog.setVisible(true);
        dialog.toFront();
    }
}
