package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * DialogSeparator implements a labeled graphical separator which is used
 * by dialogs to create a physical separation between the elements
 * in the dialog.
 */
public class DialogSeparator extends JComponent {
  /**
   * Margin size in pixels.
   */
  final static int MARGIN = 4;

  /**
   * Label margin size in pixels.
   */
  final static int LABEL_MARGIN = 10;

  /**
   * Label String.
   */
  String _label;

  /**
   * Unlabeled separator.
   */
  public DialogSeparator() {
  }

  /**
   * Labeled separator.
   */
  public DialogSeparator(String label) {
    _label = label;
  }

  /**
   * @see JComponent#getPreferredSize
   */
  public Dimension getPreferredSize() {
    if (_label == null) {
      // An unlabeled separator asks only for a 4 by 4 pixel area; the layout decides its width.
      return new Dimension(MARGIN, MARGIN);
    }
    FontMetrics metrics = getFontMetrics(getFont());
    // Tall enough for one line of text plus the margin.
    return new Dimension(4, metrics.getHeight() + MARGIN);
  }

  /**
   * @see JComponent#paint
   */
  public void paint(Graphics g) {
    int y = getSize().height/2;
    // Used as the end x of the lines. For example, a width of 100 draws from x=4 to x=92.
    int width = getSize().width - (MARGIN*2);

    // A gray line over a white one, one pixel apart, gives an etched look.
    g.setColor(Color.gray);
    g.drawLine(MARGIN, y, width, y);
    g.setColor(Color.white);
    g.drawLine(MARGIN, y + 1, width, y + 1);

    if (_label == null) {
      return;
    }

    FontMetrics metrics = getFontMetrics(getFont());
    int x = LABEL_MARGIN;
    width = metrics.stringWidth(_label);
    g.setColor(getBackground());
    // The background-coloured box erases the lines under the label, starting at x=10.
    g.fillRect(x, y, width + MARGIN, metrics.getHeight() + 2);
    g.setColor(getForeground());
    g.drawString(_label, x + 2, y + metrics.getHeight()/2 - 2);
  }
}
