package com.ixrolio.fswitch.lib.ui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenu;

/** Creates a drop down list button from a JMenu.
 * To use:
 * Construct a bunch of menu items and add them to a JMenu,
 * then construct the button from the JMenu:
 * <pre>
 *	JButton button = new MenuButton(menu);
 * </pre>
 */
public class MenuButton extends JButton implements ActionListener {
   JMenu _menu;

   /** Construct button with drop down list. */
   public MenuButton(JMenu menu) {
	// The face is the same down-arrow image used by table headers.
	super(HeaderListener.getDownImage());
	setMargin(new Insets(2, 0, 2, 0));

	addActionListener(this);

	_menu = menu;
   }

   public void actionPerformed(ActionEvent ae) {
	// Pops the menu up under the button, left edges aligned.
	_menu.getPopupMenu().show(this, 0, getHeight());
   }
}
