package com.ixrolio.fswitch.lib.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * The class contains utility methods to construct dialog interfaces.
 * In particular, the buildPanel methods takes arrays of labels and
 * fields and creates a grid bag panel where the components are aligned
 * on the left. The arrays can be null elements, in which case the
 * corresponding elements are not placed on the panel.   However, the
 * grid bag columns indices will be preserved.
 */

public class DialogUtil
{
    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.lib.ui.resources.UIResources");
    
    public static final Insets getInsets()
    { return _Insets; }

    /**
     * One shared instance, returned by getInsets and assigned to every constraint built here.
     * Changing its fields changes every panel built afterwards.
     */
    static Insets _Insets = new Insets(1, 2, 1, 2);

    /**
     * Stop any attempt to construct a DialogUtil object.
     */

    private DialogUtil()
    {
    }

    /**
     * A convenient way to add a component to a grid bag layout.
     * 
     * @param container the container containing the component
     * @param component the component to be added to the container
     * @param gbc the grid bag constraints for the component
     * @param gridx the column index for the layout
     * @param gridy the row index for the layout
     * @param fill the fill style of the component
     * @param anchor the anchor style of the component
     */

    public static void constrain(
            Container             container,
            Component             component,
            GridBagConstraints    gbc,
            int                   gridx,
            int                   gridy,
            int                   fill,
            int                   anchor)
    {
        // gbc is mutated in place. Fields set here, and any left by earlier calls, carry into
        // later adds that reuse it.
        gbc.gridx  = gridx;
        gbc.gridy  = gridy;
        gbc.fill   = fill;
        gbc.anchor = anchor;

        container.add(component, gbc);
    }

    /**
     * A convenient way to add a component to a grid bag layout.
     * 
     * @param container the container containing the component
     * @param component the component to be added to the container
     * @param gbc the grid bag constraints for the component
     * @param gridx the column index for the layout
     * @param gridy the row index for the layout
     * @param fill the fill style of the component
     * @param anchor the anchor style of the component
     * @param in the inset for the component
     */

    public static void constrain(
            Container             container,
            Component             component,
            GridBagConstraints    gbc,
            int                   gridx,
            int                   gridy,
            int                   fill,
            int                   anchor,
            Insets                in)
    {
        gbc.gridx  = gridx;
        gbc.gridy  = gridy;
        gbc.fill   = fill;
        gbc.anchor = anchor;
        gbc.insets = in;

        container.add(component, gbc);
    }

    /**
     * A convenient way to add a component with constrains weight
     * to a grid bag layout.
     * 
     * @param container the container containing the component
     * @param component the component to be added to the container
     * @param gbc the grid bag constraints for the component
     * @param gridx the column index for the layout
     * @param gridy the row index for the layout
     * @param weightx the x-position expansion ratio of the component
     * @param weighty the y-position expansion ratio of the component
     * @param fill the fill style of the component
     * @param anchor the anchor style of the component
     */

    public static void constrain(
            Container             container,
            Component             component,
            GridBagConstraints    gbc,
            int                   gridx,
            int                   gridy,
            double                weightx,
            double                weighty,
            int                   fill,
            int                   anchor)
    {
        // The weights stay set on gbc after the call returns.
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        constrain(container, component, gbc, gridx, gridy, fill, anchor);
    }


    /**
     * A convenient way to add a component with constrains weight
     * to a grid bag layout.
     * 
     * @param container the container containing the component
     * @param component the component to be added to the container
     * @param gbc the grid bag constraints for the component
     * @param gridx the column index for the layout
     * @param gridy the row index for the layout
     * @param weightx the x-position expansion ratio of the component
     * @param weighty the y-position expansion ratio of the component
     * @param fill the fill style of the component
     * @param anchor the anchor style of the component
     * @param in the inset for the component
     */

    public static void constrain(
            Container             container,
            Component             component,
            GridBagConstraints    gbc,
            int                   gridx,
            int                   gridy,
            double                weightx,
            double                weighty,
            int                   fill,
            int                   anchor,
            Insets                in)
    {
        gbc.insets = in;
        constrain(container, component, gbc, gridx, gridy, weightx, weighty, fill, anchor);
    }

    /**
     * Return a location shifted to fit the dialog on screen.
     * Make sure that the entire dialog window fits on the 
     * screen.  Allow for the insets of the screen in 
     * this calculation.
     * 
     * @param p the point where we would like to put the upper left
     *        corner of this dialog window.  This point is in the
     *        coordinate space of the component parameter indicated 
     *        next.
     * @param c the component that is fixing the coordinates for the
     *          upper left corner point of the dialog
     * @param dim the measured size of the dialog, normally obtained
     *        with the <i>JDialog.getPreferredSize()</i>.
     * @return a point that has been adjusted as necessary to insure that 
     *         the upper left corner that the dialog will appear on 
     *         the screen.
     */

    public static Point getPointOnScreen(Point p, Component c, Dimension dim)
    {
        // Converts the caller's point in place and returns that same object.
        SwingUtilities.convertPointToScreen(p, c);

        Dimension d         = Toolkit.getDefaultToolkit().getScreenSize();
        GraphicsConfiguration gc = c.getGraphicsConfiguration();
        Insets in                = Toolkit.getDefaultToolkit().getScreenInsets(gc);

        // Usable area is the screen size minus its insets. Its origin is shifted by the left
        // and top insets.
        d.width  -= in.left + in.right;
        d.height -= in.top  + in.bottom;

        // A zero size, as before packing, is written back into the caller's dim as 200 by 100.
        if (dim.width == 0)
            dim.width = 200;
        if (dim.height == 0)
            dim.height = 100;

        // Example: usable width 1280, dialog width 300 and p.x 1100 leave only 180, so p.x becomes
        // 980.
        if (p.x > in.left + d.width)
            p.x = in.left + d.width - dim.width;
        else if (in.left + d.width - p.x < dim.width)
            p.x = in.left + d.width - dim.width;

        if (p.y > in.top + d.height)
            p.y = in.top + d.height - dim.height;
        else if (in.top + d.height - p.y < dim.height)
            p.y = in.top + d.height - dim.height;

        // Clamped last, so a dialog larger than the screen is pinned to the top left corner.
        if (p.x < in.left)
            p.x = in.left;

        if (p.y < in.top)
            p.y = in.top;

        return p;
    }

    /**
     * Build an array of labels that will be placed in a double 
     * column panel.
     * 
     * @param str the array of strings to place in the labels.
     * @return an array of JLabel objects.
     */

    public static JLabel[] buildLabels(String[] str)
    {
        // Null strings leave null entries. buildPanel skips them but keeps their row index.
        JLabel[] label = new JLabel[str.length];

        for (int i = 0; i < label.length; i++)
            if (str[i] != null)
                label[i] = new JLabel(str[i], JLabel.RIGHT);
        return label;
    }

    public static JPanel buildPanel(JComponent[] label, JComponent[] component)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        buildPanel(panel, label, component, true, null);
        return panel;
    }

    /**
     * One component per row, without labels.
     */
    public static JPanel buildPanel(JComponent[] component)
    {
        return buildPanel(new JComponent[component.length], component);
    }

    public static JPanel buildPanel(
        JComponent[] label1, 
        JComponent[] component1, 
        boolean rightJustify,
        int ctrlKnt)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        buildPanel2(panel, label1, component1, rightJustify, ctrlKnt, null);
        return panel;
    }

    public static JPanel buildPanel(JComponent[] label, JComponent[] component, boolean right)
    {
        JPanel panel = new JPanel(new GridBagLayout());
        buildPanel(panel, label, component, right, null);
        return panel;
    }
    
    public static void buildPanel(Container container, JComponent[] label, JComponent[] comp)
    { buildPanel(container, label, comp, true, null); }
    
    public static void buildPanel(Container container, JComponent[] label, JComponent[] comp, boolean rightJustify)
    { buildPanel(container, label, comp, rightJustify, null); }
    
    public static void buildPanel(Container container, JComponent[] label, JComponent[] comp, boolean rightJustify, BrowserObject[] browser)
    {
      GridBagConstraints gbc = new GridBagConstraints();
      
      gbc.insets = _Insets;
      
      // Row i holds label[i] and comp[i]; comp must be at least as long as label. A browser array,
      // when given, must cover every row that has a component.
      for (int i = 0; i < label.length; i++)
        {
          gbc.gridy  = i;
          
          if (label[i] != null)
            {
              if (rightJustify)
                gbc.anchor = GridBagConstraints.EAST;
              else
                gbc.anchor = GridBagConstraints.WEST;
              gbc.gridx  = 0;
              
              container.add(label[i], gbc);
            }
          if (comp[i] != null) 
            {
              // Only a single row panel gives an unsized text field 20 columns. Its minimum width
              // becomes 20 average characters.
              if (comp.length == 1 && 
                  (comp[i] instanceof FieldPanel ||
                   comp[i] instanceof JTextField))
                {
                  JTextField field = null;
                  if (comp[i] instanceof FieldPanel)
                    field = (((FieldPanel) comp[i]).getField());
                  else
                    field = (JTextField) comp[i];
                  if (field.getColumns() == 0)
                    {
                      field.setColumns(20);
                      Dimension dim = field.getPreferredSize();
                      dim.width = 20 * Util.getAverageCharacterWidth();
                      field.setMinimumSize(dim);
                    }
                }
              gbc.anchor = GridBagConstraints.WEST;
              gbc.gridx  = 1;
              gbc.weightx = 1.0;
              // After the single row sizing above, getColumns is no longer 0. Such a field
              // therefore takes the plain add below instead of spanning the row.
              if(comp[i] instanceof JTextField &&
                 ((JTextField)comp[i]).getColumns() == 0)
                {
                  extend(gbc, container, (JTextField) comp[i]);
                  checkBrowser(gbc, container, browser, i);
                }
              else if(comp[i] instanceof FieldPanel &&
                 ((FieldPanel)comp[i]).getField().getColumns() == 0)
                {
                  extend(gbc, container, (FieldPanel) comp[i]);
                  checkBrowser(gbc, container, browser, i);
                }
              else if(comp[i] instanceof DialogSeparator)
                {
                  // A separator starts at column 0 and, through extend, spans the whole row.
                  gbc.gridx  = 0;
                  extend(gbc, container, (DialogSeparator) comp[i]);
                  checkBrowser(gbc, container, browser, i);
                }
              else if(comp[i] instanceof JTextArea)
                {
                  extend(gbc, container, (JTextArea) comp[i]);
                  checkBrowser(gbc, container, browser, i);
                }
              else
                {
                  if (comp[i] instanceof JLabel)
                    {
                      String s = ((JLabel)comp[i]).getText();
                      // An empty label text is replaced with "0" on the caller's own label.
                      if (s.length() == 0)
                        ((JLabel)comp[i]).setText("0");
                    }
                  container.add(comp[i], gbc);
                  checkBrowser(gbc, container, browser, i);
                }
              // Reset so the next row's label does not inherit the stretch weight.
              gbc.weightx = 0.0;
            }
        }
    }

    public static void buildPanel2(
        Container container,
        JComponent[] label1, 
        JComponent[] component1, 
        int ctrlKnt)
    { buildPanel2(container, label1, component1, false, ctrlKnt, null); }
    
    public static void buildPanel2(
        Container container,
        JComponent[] label1, 
        JComponent[] component1, 
        int ctrlKnt,
        BrowserObject[] browser)
    { buildPanel2(container, label1, component1, false, ctrlKnt, browser); }
    
    /**
     * Builds two columns of label/value pairs
     *
     * @param container The container for which to layout
     * @param label1  The labels; the first ctrlKnt go to the left column, the rest to the right
     * @param component1 The components associated with the labels
     * @param rightJustify whether the alignment of labels and components is swapped
     * @param ctrlKnt The number of entries in the left column
     * @param browser The browse buttons to associate with the components
     */    
    public static void buildPanel2(
        Container container,
        JComponent[] label1, 
        JComponent[] component1, 
        boolean rightJustify,
        int ctrlKnt,
        BrowserObject[] browser)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.insets = _Insets;

        int count     = label1.length;
        // ctrlKnt is capped at the number of labels. When nothing is left for the right column,
        // the single column layout is used.
        if (ctrlKnt >= count)
          ctrlKnt = count;
        int count1    = ctrlKnt;
        int count2    = count - ctrlKnt;
        
        if (count2 == 0)
          {
            buildPanel(container, label1, component1, !rightJustify, browser);
            return;
          }
        
        //
        // Do the left side. 

        for (int i = 0; i < count1; i++)
        {
            // Left rows use columns 0 and 1, plus column 2 for a browse button.
            gbc.gridy = i;

            if (label1[i] != null) 
            {
                if (rightJustify)
                    gbc.anchor = GridBagConstraints.WEST;
                else
                    gbc.anchor = GridBagConstraints.EAST;
                gbc.gridx  = 0;

                container.add(label1[i], gbc);
            }
            if (component1[i] != null) 
            {
                if (rightJustify)
                    gbc.anchor = GridBagConstraints.EAST;
                else
                    gbc.anchor = GridBagConstraints.WEST;
                gbc.gridx   = 1;
                gbc.weightx = 1.0;

                if(component1[i] instanceof JTextField &&
                    ((JTextField)component1[i]).getColumns() == 0) {
                    // extend0 fills horizontally but leaves gridwidth alone, so a left field
                    // cannot swallow the right columns. It also resets gridwidth to 1 after a
                    // separator's span of 2.
                    extend0(gbc, container, (JTextField) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else if(component1[i] instanceof FieldPanel &&
                    ((FieldPanel )component1[i]).getField().getColumns() == 0) {
                    extend0(gbc, container, (FieldPanel ) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else if(component1[i] instanceof DialogSeparator) {
                    gbc.gridwidth = 2;
                    gbc.gridx   = 0;
                    extend0(gbc, container, (DialogSeparator ) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else {
                    container.add(component1[i], gbc);
                    checkBrowser(gbc, container, browser, i);
                }
                gbc.weightx = 0.0;
            }
        }
 
        //
        // Do the right side. 
        int addx = 0;
        // If any left row has a browse button, column 2 is taken. The whole right column then
        // shifts one place to the right.
        if (browser != null)
        {
          for (int i = 0; i < count1; i++)
            if (browser[i] != null)
            { addx = 1; break; }
        }
        
        for (int i = count1; i < count; i++)
        {
            // Right rows start again at row 0, beside the left rows.
            gbc.gridy  = i - count1;
            gbc.weightx = 0.0;

            if (label1[i] != null) 
            {
                if (rightJustify)
                    gbc.anchor = GridBagConstraints.WEST;
                else
                    gbc.anchor = GridBagConstraints.EAST;
                gbc.gridx   = 2 + addx;
                container.add(label1[i], gbc);
            }
            if (component1[i] != null) 
            {
                if (rightJustify)
                    gbc.anchor = GridBagConstraints.EAST;
                else
                    gbc.anchor = GridBagConstraints.WEST;
                gbc.gridx   = 3 + addx;
                gbc.weightx = 1.0;

                if(component1[i] instanceof JTextField &&
                    ((JTextField)component1[i]).getColumns() == 0) {
                    // Right side fields span to the end of the row with REMAINDER.
                    extend(gbc, container, (JTextField) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else if(component1[i] instanceof FieldPanel &&
                    ((FieldPanel )component1[i]).getField().getColumns() == 0) {
                    extend(gbc, container, (FieldPanel ) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else if(component1[i] instanceof DialogSeparator) {
                    gbc.gridx   = 2 + addx;
                    extend(gbc, container, (DialogSeparator ) component1[i]);
                    checkBrowser(gbc, container, browser, i);
                } else {
                    container.add(component1[i], gbc);
                    checkBrowser(gbc, container, browser, i);
                }
                gbc.weightx = 0.0;
            }
        }
    }
    
    static void checkBrowser(
        GridBagConstraints gbc, 
        Container container, 
        BrowserObject[] browser, 
        int index)
    {
        if (browser != null && browser[index] != null) 
        {                   
            JButton button = browser[index].getButton();
            if (button == null)
            {
                button = new JButton(_resources.getString("Browse..."));
                browser[index].setButton(button);
            }
            // The action command is "_" followed by getVar, so one listener can tell the browse
            // buttons apart.
            StringBuffer buf = new StringBuffer("_");
            buf.append(browser[index].getVar());
            button.setActionCommand(buf.toString());
            button.addActionListener(browser[index].getActionListener());
            // The button goes one column right of its component on the same row. gridx is restored
            // for the caller.
            gbc.gridx ++;
            container.add(button, gbc);
            gbc.gridx --;
        }
    }
    
    static void extend0(GridBagConstraints gbc, Container container, JComponent comp)
    {
        gbc.fill = GridBagConstraints.HORIZONTAL;
        container.add(comp, gbc);
        // Constraints are reset so the next add is not stretched or widened.
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
    }
    
    static void extend(GridBagConstraints gbc, Container container, JComponent comp)
    {
        if(comp instanceof JTextArea)
        {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            // A text area spans the rest of the row and two rows down.
            gbc.gridheight = 2;
            container.add(comp, gbc);
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.fill = GridBagConstraints.NONE;           
        }
        else
        {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            container.add(comp, gbc);
            // Reset so later adds on the shared constraints keep single cells and no fill.
            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
        }
    }      

    public static JButton[] buildButtons(String[] str, ActionListener list)
    {
        JButton[] b = new JButton[str.length];

        for (int i = 0; i < str.length; i++)
        {
            b[i] = new JButton(str[i]);
            b[i].addActionListener(list);
        }

        return b;
    }

    public static JButton[] buildButtons(String[][] str, ActionListener list) 
    {
        JButton[] b = new JButton[str.length];

        for(int i = 0; i < str.length; i++) 
        {
            b[i] = new JButton(str[i][0]);
            b[i].setActionCommand(str[i][1]);
            b[i].addActionListener(list);
        }

        return b;
    }
    
    public static JButton[] buildButtons(Object[][] obj, ActionListener list) 
    {
        JButton[] b = new JButton[obj.length];

        for(int i = 0; i < obj.length; i++) 
        {
            // Each row is laid out as [icon, text, action command].
            b[i] = new JButton((String)obj[i][1]);
            b[i].setActionCommand((String)obj[i][2]);
            b[i].setIcon((Icon)obj[i][0]);
            b[i].addActionListener(list);
        }

        return b;
    }

    /**
     * Build iconic buttons.
     */
     
    public static JButton[] buildIconButtons(Object[][] info, ActionListener listener) 
    {
        JButton[] buttons = new JButton[info.length];

        for(int i = 0; i < info.length; i++) 
        {
            // Each row is laid out as [icon, tooltip, action command].
            buttons[i] = new JButton((Icon)info[i][0]);
            buttons[i].setToolTipText((String)info[i][1]);
            buttons[i].setActionCommand((String)info[i][2]);
            buttons[i].setMargin(Util.getNoBorder());
            buttons[i].addActionListener(listener);
        }
        
        return buttons;
    }     
        
    public static void buildDialog(
        JDialog dialog, Container parent, Container fields)
    {
        String[]     s  = 
        { 
            _resources.getString("Ok"),
            _resources.getString("Close") 
        };
        // The dialog itself must implement ActionListener, or the cast throws ClassCastException.
        // Both buttons report to it.
        JButton[] button = buildButtons(s, (ActionListener) dialog);
        buildDialog(dialog, parent, fields, button);
    }

    public static void buildDialog(
        JDialog dialog, Container parent, Container fields, AbstractButton[] buttons)
    {
        JPanel main  = new JPanel(new BorderLayout());
        main.setBorder(new EmptyBorder(_Insets));
        main.add("Center", fields);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        for (int i = 0; i < buttons.length; i++)
            buttonPanel.add(buttons[i]);

        // The first button becomes the default and must be a JButton. An empty array throws here.
        dialog.getRootPane().setDefaultButton((JButton)buttons[0]);

        main.add("South", buttonPanel);
        dialog.getContentPane().add(main);
        // pack comes before setLocationRelativeTo so the final size is used for centering.
        dialog.pack();

        dialog.setLocationRelativeTo(parent);
    
        dialog.setResizable(false);
    }

    public static void buildDialog(
        JDialog dialog, Container parent, Container fields, AbstractButton[] buttons, JLabel status)
    {
        JPanel main  = new JPanel(new BorderLayout());
        main.setBorder(new EmptyBorder(_Insets));
        main.add("Center", fields);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
        for (int i = 0; i < buttons.length; i++)
            buttonPanel.add(buttons[i]);

        dialog.getRootPane().setDefaultButton((JButton)buttons[0]);
        
        JPanel bottom = new JPanel(new BorderLayout());
        // A single space keeps the status line's height, so pack leaves room for later messages.
        status.setText(" ");
        status.setForeground(Color.red);
        status.setBorder(null);
        bottom.add(status, "South");
        bottom.add(buttonPanel, "North");

        main.add("South", bottom);
        dialog.getContentPane().add(main);
        dialog.pack();

        dialog.setLocationRelativeTo(parent);
    
        dialog.setResizable(false);
    }
}
