package com.ixrolio.fswitch.lib.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * DialogUtil is a simple utility class for panels used by dialogs.
 * DialogUtil provides convenience method for building dialog panels.
 */
public class DialogUtil {
  /**
   * Default margins.
   */
  static Insets _Insets = new Insets(1, 2, 1, 2);

  /**
   * Cannot instantiate DialogUtil.
   */
  private DialogUtil() {
  }

  /**
   * Create an array of buttons using the given names. Add an action listener
   * to the listener. A utility method for creating "Ok/Close" buttons.
   */
  public static JButton[] buildButtons(String[] name, ActionListener al) {
    // One button per name, in order, all sharing the same listener.
    JButton[] buttons = new JButton[name.length];
    for (int i = 0; i < name.length; i++) {
      buttons[i] = new JButton(name[i]);
      buttons[i].addActionListener(al);
    }
    return buttons;
  }

  /**
   * Build the dialog with the default buttons "Ok/Close" using a JPanel.
   * The dialog must be an ActionListener.
   */
  public static void buildDialog(JDialog dialog, Container c,
                                 Container panel) {
    // The dialog must implement ActionListener, or this cast fails. "Ok", being first, becomes the
    // default button.
    buildDialog(dialog, c, panel,buildButtons(new String [] {"Ok", "Close"}, (ActionListener)dialog));
  }

  /**
   * Package the panel with the specified buttons an pack the dialog.
   */
  public static void buildDialog(JDialog dialog, Container c, Container panel,
                                 AbstractButton[] buttons) {
    JPanel panel2 = new JPanel(new BorderLayout());
    panel2.setBorder(new EmptyBorder(_Insets));
    panel2.add("Center", panel);

    Container p = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
    for (int i = 0; i < buttons.length; i++) {
      p.add(buttons[i]);
    }
    // The first button becomes the default, so the array must be non-empty and its first element a
    // JButton.
    dialog.getRootPane().setDefaultButton((JButton)buttons[0]);
    panel2.add("South", p);

    dialog.getContentPane().add(panel2);
    dialog.pack();
    // Placed after pack so the final size is known. A null c centres the dialog on the screen.
    dialog.setLocationRelativeTo(c);
    dialog.setResizable(false);
  }

  /**
   * Build a dialog but put a label JLabel below the panel with the buttons.
   */
  public static void buildDialog(JDialog dialog, Container c, Container panel,
                                 AbstractButton[] buttons, JLabel label) {
    JPanel panel2 = new JPanel(new BorderLayout());
    panel2.setBorder(new EmptyBorder(_Insets));
    panel2.add("Center", panel);

    Container p = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
    for (int i = 0; i < buttons.length; i++) {
      p.add(buttons[i]);
    }
    dialog.getRootPane().setDefaultButton((JButton)buttons[0]);
    Container p2 = new JPanel(new BorderLayout());
    // A single space keeps a line's height reserved at pack time for later red messages.
    label.setText(" ");
    label.setForeground(Color.red);
    label.setBorder(null);
    p2.add(label, "South");
    // Buttons go above the message label.
    p2.add(p, "North");
    panel2.add("South", p2);

    dialog.getContentPane().add(panel2);
    dialog.pack();
    dialog.setLocationRelativeTo(c);
    dialog.setResizable(false);
  }

  /**
   * Build an array of right aligned JLabels from names.
   */
  public static JLabel[] buildLabels(String[] names) {
    JLabel[] comp = new JLabel[names.length];
    for (int i = 0; i < comp.length; i++) {
      // Null names leave null entries, which buildPanel skips.
      if (names[i] != null) {
        comp[i] = new JLabel(names[i], JLabel.RIGHT);
      }
    }
    return comp;
  }

  /**
   * Add the components (label and description arrays) to the
   * container using a GridBagLayout.
   * Null entries are skipped.
   */
  public static void buildPanel(Container panel,
                                JComponent[] label, JComponent[] description) {
    buildPanel(panel, label, description, true);
  }

  /**
   * Add the components (label and description arrays) to the
   * container using a GridBagLayout.
   * Null entries are skipped.
   */
  public static void buildPanel(Container panel, JComponent[] label,
                                JComponent[] description,
                                boolean alignRight) {
    GridBagConstraints c = new GridBagConstraints();
    c.insets = _Insets;

    // The label array sets the row count, so description must be at least as long. One
    // GridBagConstraints is reused for every row.
    for (int i = 0; i < label.length; i++) {
      c.gridy = i;
      if (label[i] != null) {
        if (alignRight) {
          c.anchor = GridBagConstraints.EAST;
        }
        else {
          c.anchor = GridBagConstraints.WEST;
        }
        c.gridx = 0;
        panel.add(label[i], c);
      }
      if (description[i] != null) {
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 1;
        // Only the description column takes extra width. It is reset below so the next row's label
        // does not inherit it.
        c.weightx = 1;
        // A text field with zero columns has no useful preferred width, so it is stretched to the
        // end of the row.
        if (description[i] instanceof JTextField &&
            ((JTextField)description[i]).getColumns() == 0) {
          extend(c, panel, description[i]);
        }
        else if (description[i] instanceof FieldPanel &&
            ((FieldPanel)description[i]).getField().getColumns() == 0) {
          extend(c, panel, description[i]);
        }
        else if (description[i] instanceof DialogSeparator) {
          // A separator starts in the label column and spans the whole row.
          c.gridx = 0;
          extend(c, panel, description[i]);
        }
        else {
          panel.add(description[i], c);
        }
        c.weightx = 0;
      }
    }
  }

  /**
   * Build a panel using two columns.
   */
  public static JPanel buildPanel(JComponent[] label,
                                  JComponent[] description) {
    JPanel panel = new JPanel(new GridBagLayout());
    buildPanel(panel, label, description);
    return panel;
  }

  /**
   * Build a panel using two columns where alignRight determines whether
   * or not the label is right or left justified.
   */
  public static JPanel buildPanel(JComponent[] label, JComponent[] description,
                                  boolean alignRight) {
    JPanel panel = new JPanel(new GridBagLayout());
    buildPanel(panel, label, description, alignRight);
    return panel;
  }

  /**
   * Layout a set of labels and description components in
   * two columns.
   * @param panel the panel to contain the components.
   * @param label the label components.
   * @param description the description components.
   * @param rows number of rows in the first column.
   */
  public static void buildPanel2(Container panel, JComponent[] label,
                                 JComponent[] description, int rows) {
    GridBagConstraints c = new GridBagConstraints();
    c.insets = _Insets;

    int size = label.length;
    // Rows beyond the number of items are clamped.
    if (rows >= size) {
      rows = size;
    }
    int firstOffset = rows;
    // Items before rows go in grid columns 0-1 and the rest in columns 2-3 from row 0. For
    // example, 5 items with rows 3 put items 3 and 4 beside items 0 and 1.
    int size2 = size - firstOffset;
    // If everything fits in the first column, the single-column layout is used.
    if (size2 == 0) {
      // Return a single column layout:
      buildPanel(panel, label, description);
      return;
    }

    for (int i = 0; i < firstOffset; i++) {
      c.gridy = i;
      if (label[i] != null) {
        c.anchor = GridBagConstraints.EAST;
        c.gridx = 0;
        panel.add(label[i], c);
      }
      if (description[i] != null) {
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 1;
        c.weightx = 1;
        if (description[i] instanceof JTextField &&
            ((JTextField)description[i]).getColumns() == 0) {
          // extend0 fills only the current cell, not the rest of the row, so grid columns 2-3 stay
          // free for the second column.
          extend0(c, panel, description[i]);
        }
        else if (description[i] instanceof FieldPanel &&
            ((FieldPanel)description[i]).getField().getColumns() == 0) {
          extend0(c, panel, description[i]);
        }
        else if (description[i] instanceof DialogSeparator) {
          // The separator spans only grid columns 0-1; extend0 resets gridwidth to 1 afterwards.
          c.gridwidth = 2;
          c.gridx = 0;
          extend0(c, panel, description[i]);
        }
        else {
          panel.add(description[i], c);
        }
        c.weightx = 0;
      }
    }
    for (int i = firstOffset; i < size; i++) {
      c.gridy = i - firstOffset;
      c.weightx = 0;
      if (label[i] != null) {
        c.anchor = GridBagConstraints.EAST;
        c.gridx = 2;
        panel.add(label[i], c);
      }
      if (description[i] != null) {
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 3;
        c.weightx = 1;
        if (description[i] instanceof JTextField &&
            ((JTextField)description[i]).getColumns() == 0) {
          extend(c, panel, description[i]);
        }
        else if (description[i] instanceof FieldPanel &&
            ((FieldPanel)description[i]).getField().getColumns() == 0) {
          extend(c, panel, description[i]);
        }
        else if (description[i] instanceof DialogSeparator) {
          // In the second column a separator spans from grid column 2 to the end of the row.
          c.gridx = 2;
          extend(c, panel, description[i]);
        }
        else {
          panel.add(description[i], c);
        }
        c.weightx = 0;
      }
    }
  }

  /**
   * Utility method for simple grid bag constraints: sets the position,
   * fill and anchor of the constraints and adds the component.
   * @param c the container to add the component to.
   * @param component the component to add.
   * @param gbc the GridBagConstraints.
   * @param gridx the column.
   * @param gridy the row.
   * @param fill the fill mode.
   * @param anchor the anchor.
   */
  public static void constrain(Container c, Component component,
                               GridBagConstraints gbc, int gridx, int gridy,
                               int fill, int anchor) {
    // The shared constraints are modified in place, and fields not set here carry over from
    // earlier calls.
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.fill = fill;
    gbc.anchor = anchor;
    c.add(component, gbc);
  }

  /**
   * Add the component to the container, filling the rest of the row.
   * The JComponent could be a JTextField or a FieldPanel.
   */
  static void extend(GridBagConstraints c, Container container,
                     JComponent component) {
    c.fill = c.HORIZONTAL;
    // REMAINDER makes the component the last one in its row.
    c.gridwidth = c.REMAINDER;
    container.add(component, c);
    // Width and fill are restored to 1 and NONE, whatever they were before, so the next add is
    // unaffected.
    c.gridwidth = 1;
    c.fill = c.NONE;
  }

  /**
   * Add the component to the container, filling its cell horizontally
   * with the current grid width.
   * The JComponent could be a JTextField or a FieldPanel.
   */
  static void extend0(GridBagConstraints c, Container container,
                      JComponent component) {
    c.fill = c.HORIZONTAL;
    container.add(component, c);
    c.gridwidth = 1;
    c.fill = c.NONE;
  }

  /**
   * Return default insets.
   */
  public final static Insets getInsets() {
    // The shared instance is returned, so changing it alters the margins of every dialog built
    // later.
    return _Insets;
  }

  /**
   * Return a point on the screen that is suitable for placing objects
   * relative to another point.
   */
  public static Point getPointOnScreen(Point p, Component comp,
                                       Dimension size) {
    // The caller's Point is converted to screen coordinates in place and returned.
    SwingUtilities.convertPointToScreen(p, comp);

    // Keep the width and height of the menu visible:
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // The bounds leave room for the whole object. For example, on a 1024x768 screen a 200x100
    // object gets x clamped to 0..824 and y to 0..668.
    dim.height = dim.height - size.height;
    dim.width = dim.width - size.width;

    // Place the window within the screen;
    if (p.y < 0) {
      p.y = 0;
    }
    if (p.y > dim.height) {
      p.y = dim.height;
    }

    if (p.x < 0) {
      p.x = 0;
    }
    if (p.x > dim.width) {
      p.x = dim.width;
    }
    return p;
  }
}
