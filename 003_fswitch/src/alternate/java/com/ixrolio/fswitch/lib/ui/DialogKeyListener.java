package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Apply a keyListener to a dialog and all of its components.
 * If the escape is pushed, the dialog is closed.
 */
public class DialogKeyListener extends KeyAdapter {
  JDialog _dialog;

  /**
   * Create the listener.
   * @param dialog the dialog box to which this listener is applied.
   */
  public DialogKeyListener(JDialog dialog) {
    _dialog = dialog;
    // Listeners are attached once. Components added to the dialog later do not get them.
    addKeyListener(_dialog.getContentPane());
  } 

  /**
   * Add the key listener to the container and all of it components.
   */
  void addKeyListener(Container c) {
    Component[] components = c.getComponents();
    for (int i = 0; i < components.length; i++) {
      // Only JPanel and Box are searched recursively. Any other container gets the listener
      // itself, but its children do not.
      if (components[i] instanceof JPanel || components[i] instanceof Box) { 
        addKeyListener((Container)components[i]);
      }
      else {
        // Esc and Enter pressed in a label or combo box are not handled here.
        if (components[i] instanceof JLabel ||
            components[i] instanceof JComboBox) {
          // labels and combo boxes are skipped
        }
        else {
          components[i].addKeyListener(this);
        }
      }
    }
  }

  /**
   * Handle key pressed: esc closes the dialog box, enter clicks the
   * default button.
   */
  public void keyPressed(KeyEvent ev) {
    if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
      // The dialog is hidden, not disposed, so it can be shown again.
      _dialog.setVisible(false);
    }
    else if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
      // Enter does nothing if no default button is set.
      AbstractButton comp = _dialog.getRootPane().getDefaultButton();
      if (comp != null) {
        comp.doClick();
      }
    }
  }
}
