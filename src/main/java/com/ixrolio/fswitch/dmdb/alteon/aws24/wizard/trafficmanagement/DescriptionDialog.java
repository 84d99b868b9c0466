/*
 * Shows a block of text, read-only, in a scrolling pane under a title chosen by the caller, with
 * an OK button that closes the dialog. The constructor stores the text and builds the layout
 * straight away. The pane's width is derived from the title's rendered width, with a floor of 360
 * pixels, and its height is fixed at 72 pixels. The dialog is not modal unless the caller makes it
 * so, as the demo entry point does.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class DescriptionDialog extends JDialog implements ActionListener {
  private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

  private JButton _okButton;

  private String _text;

  public DescriptionDialog(JFrame parent, String title, String text) {
    // This JDialog constructor leaves the dialog non-modal.
    super(parent, title);

    _text =  text;

    buildDialog();
  }

  public void buildDialog() {
    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());

    JTextPane textPane = new JTextPane();
    textPane.setText(_text);
    textPane.setEditable(false);
    // Moving the caret to the start makes a long text open scrolled to its top.
    textPane.setCaretPosition(0);
    JScrollPane sp = new JScrollPane(textPane);
    Font font = getFont();
    if (font != null) {
      FontMetrics fm = getFontMetrics(font);
      // The width is the title's width plus two widest characters plus a 64-pixel margin. For
      // example, a 200-pixel title with a 20-pixel max advance gives 304, which the floor below
      // raises to 360.
      int width = fm.stringWidth(getTitle())
        + fm.getMaxAdvance() * 2 + 64;
      if (width < 360)
        width = 360;
      sp.setPreferredSize(new Dimension(width, 72));
    } else {
      // With no font to measure, the minimum size is used.
      sp.setPreferredSize(new Dimension(360, 72));
    }

    // The OK label reuses the DateDialog resource key.
    _okButton = new JButton(_resources.getString("DateDialog 2"));
    _okButton.addActionListener(this);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());

    buttonPanel.add(_okButton);

    DialogUtil.constrain(contentPane, sp, new GridBagConstraints(), 0, 0,
                         1.0, 1.0, GridBagConstraints.BOTH,
                         GridBagConstraints.CENTER);
    DialogUtil.constrain(contentPane, buttonPanel, new GridBagConstraints(), 0, 1,
                         0.0, 0.0, GridBagConstraints.NONE,
                         GridBagConstraints.CENTER);

    //set dialog size based on contents
    pack();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _okButton) {
      dispose();
    }
  }

  // ---------------   Main -------------

  public static void main(String[] args) {
    // Demo entry point with a long sample text to show wrapping; it is made modal here before it
    // is shown.
    final DescriptionDialog dialog = new DescriptionDialog(null, "Testing 1 2 3",
                                             "This is a long message. I need to see how text wraps and what a reasonable " +
                                             "preffered size for the dilaog would be. I don't know how ling the text might be " +
                                             "in the real world.");
    dialog.setModal(true);

    EventQueue.invokeLater(new Runnable() {
        public void run() {

          dialog.setVisible(true);

        }
      });
  }
}
