package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A field panel with an optional button that opens a port dialog. Subclasses decide which dialog
 * that is.
 */
public abstract class PortField
    extends FieldPanel
    implements ActionListener
{
    static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    /**
     * Shared by all PortFields and read only in the constructor, so a change affects only fields
     * created afterwards.
     */
    static boolean _IsButtonVisible = true;
    protected JButton _button;

    public PortField(int width)
    {
        this(width, _IsButtonVisible);
    }

    public PortField(int width, boolean isButtonVisible)
    {
        super(width);

        // When the flag is false, _button stays null.
        if (isButtonVisible)
        {
            _button = new JButton(_resources.getString("PortField 1"));

            _button.setActionCommand(_resources.getString("PortField 2"));
            _button.setMargin(Util.getNoBorder());
            _button.addActionListener(this);
            add(_button);
        }
    }

    /**
     * Called when the button is pressed. The code to display the dialog
     * to choose the port should be contained in this method.
     * @param e The ActionEvent.
     */
    public abstract void actionPerformed(ActionEvent e);

    /**
     * This method is normally called from actionPerformed. It positions the
     * dialog next to the given component and displays it.
     * @param portDialog PortEditor to display
     * @param c Component next to which the dialog will be positioned.
     */
    public void showPortDialog(PortEditor portDialog, JComponent c)
    {
        // The anchor is c's top-right corner. The dialog size is passed along for placement.
        portDialog.setLocation(
            DialogUtil.getPointOnScreen(
                new Point(
                    c.getWidth(),
                    0),
                    c,
                    portDialog.getSize()));
        portDialog.setVisible(true);
        // Called after setVisible so the dialog comes in front of other windows.
        portDialog.toFront();
    }

    /**
     * @return JButton The button that opens the port dialog.
     */
    public final JButton getButton()
    {
        // Null when the field was built with the button hidden.
        return _button;
    }

    /**
     * Allows the user to set the visibility of the button. By default, the button
     * has visibility set to 'true'. If the button component is not needed, then this
     * method must be called before instantiation of any subclass of PortField, and
     * the visibility status of the button should be set to false.
     * @param visible Status of the component regarding its visibility.
     */
    public static final void setButtonVisible(boolean visible)
    {
        _IsButtonVisible = visible;
    }
}
