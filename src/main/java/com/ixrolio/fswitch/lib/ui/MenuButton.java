package com.ixrolio.fswitch.lib.ui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenu;

/**
 * This is used for displaying a menu item as a button with a down
 *    arrow.
 */
public class MenuButton extends JButton implements ActionListener
{
    /**
     * This is where all the choice menu items are placed.
     */
    JMenu _menu;


    /**
     * Constructor.
     */
    public MenuButton(JMenu menu)
    {
        super( HeaderListener.getDownImage() );
        // Zero left and right insets keep the button about as wide as its arrow icon.
        setMargin(new Insets(2, 0, 2, 0));
        // The button listens to itself, so each press opens the menu's popup with its top-left
        // corner at the button's bottom-left corner.
        addActionListener(this);

        _menu = menu;
    }


    /**
     * React to button presses by showing the down menu.
     */
    public void actionPerformed(ActionEvent e)
    {
        // show the popup menu just below the button
        _menu.getPopupMenu().show( this,
                                   0, getHeight() );
    }


}
