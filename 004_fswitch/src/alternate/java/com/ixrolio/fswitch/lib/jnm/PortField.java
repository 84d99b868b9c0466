/*
 * Base panel for a field that can carry a small "..." button; the constructor adds the button only
 * when asked to. Clicks go to actionPerformed, which does nothing here. showPortDialog places an
 * editor dialog at the right edge of the given component and brings it to the front.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

public abstract class PortField extends FieldPanel implements ActionListener {

  protected JButton _button;
  protected boolean _isButtonVisible = true;
  
  public PortField (int width) {
    this(width, true);
  }
  
  public PortField (int width, boolean isButtonVisible) {
    super(width);
    _isButtonVisible = isButtonVisible;
    if (_isButtonVisible) {
      _button = new JButton("...");
      _button.setMargin(Util.getNoBorder());
      _button.addActionListener(this);
      add(_button);
    }
  }

  public void actionPerformed (ActionEvent e) {
  }
  
  public void showPortDialog (PortEditor dialog, JComponent source) {
    dialog.setLocation(DialogUtil.getPointOnScreen(new Point(source.getWidth(),0), source, dialog.getSize()));
    dialog.setVisible(true);
    dialog.toFront();
  }
  
  /**
   * Null when built with isButtonVisible false.
   */
  public final JButton getButton() {
    return _button;
  }
  
  /**
   * Only records the flag; the button that the constructor did or did not add stays as it is.
   */
  public final void setButtonVisible (boolean isVisible) {
    _isButtonVisible = isVisible;
  }
}
