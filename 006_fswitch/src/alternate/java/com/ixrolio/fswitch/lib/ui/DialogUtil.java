/*
 * Static helpers that build Swing dialogs and GridBag form panels. buildDialog wraps a content
 * panel with a centered row of buttons, and optionally a red message line, then packs and
 * positions the dialog. buildPanel lays parallel label and field arrays into two grid columns, one
 * row per index, while buildPanel2 splits the rows between a left and a right label/field pair.
 * Each layout call mutates a single GridBagConstraints from row to row, so extend, extend0 and
 * checkBrowser restore gridwidth, fill and gridx after adding.
 */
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DialogUtil {

    /**
     * Shared by every cell and border these helpers build; getInsets hands out this same object,
     * so changing it affects every later layout.
     */
    static Insets _Insets = new Insets(1, 2, 1, 2);

    private DialogUtil() {
    }

    public static JButton[] buildButtons(String[] captions,
	    ActionListener listener) {

	// Every button gets the same listener, which must tell buttons apart by their action commands.
	JButton[] buttons = new JButton[captions.length];
	for (int i = 0; i < captions.length; i++) {
	    buttons[i] = new JButton(captions[i]);
	    buttons[i].addActionListener(listener);
	}
	return buttons;
    }

    public static void buildDialog(JDialog dialog, Container owner,
	    Container panel) {

	// The dialog must itself implement ActionListener, because both Ok and Close are wired to it
	// through this cast.
	buildDialog(dialog, owner, panel, buildButtons(new String[] { "Ok",
		"Close" }, (ActionListener) dialog));
    }

    public static void buildDialog(JDialog dialog, Container owner,
	    Container panel, AbstractButton[] buttons) {
	JPanel mainP = new JPanel(new BorderLayout());
	mainP.setBorder(new EmptyBorder(_Insets));
	mainP.add("Center", panel);

	JPanel buttonsP = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
	for (int i = 0; i < buttons.length; i++) {
	    buttonsP.add(buttons[i]);
	}
	// The first button becomes the default button triggered by Enter, so buttons must not be empty
	// and buttons[0] must be a JButton for this cast.
	dialog.getRootPane().setDefaultButton((JButton) buttons[0]);
	mainP.add("South", buttonsP);

	dialog.getContentPane().add(mainP);
	// The dialog is packed before setLocationRelativeTo, so the centering uses the final size.
	dialog.pack();
	dialog.setLocationRelativeTo(owner);
	dialog.setResizable(false);
    }

    public static void buildDialog(JDialog dialog, Container owner,
	    Container panel, AbstractButton[] buttons, JLabel msg) {
	JPanel mainP = new JPanel(new BorderLayout());
	mainP.setBorder(new EmptyBorder(_Insets));
	mainP.add("Center", panel);

	JPanel buttonsP = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 5));
	for (int i = 0; i < buttons.length; i++) {
	    buttonsP.add(buttons[i]);
	}
	dialog.getRootPane().setDefaultButton((JButton) buttons[0]);

	JPanel p = new JPanel(new BorderLayout());
	// A single space gives the label a line of height when the dialog is packed, so later error
	// text in red under the buttons does not resize the dialog.
	msg.setText(" ");
	msg.setForeground(Color.red);
	msg.setBorder(null);
	p.add(msg, BorderLayout.SOUTH);
	p.add(buttonsP, BorderLayout.NORTH);

	mainP.add("South", p);

	dialog.getContentPane().add(mainP);
	dialog.pack();
	dialog.setLocationRelativeTo(owner);
	dialog.setResizable(false);
    }

    public static JLabel[] buildLabels(String[] captions) {

	JLabel[] labels = new JLabel[captions.length];
	for (int i = 0; i < labels.length; i++) {
	    // A null caption leaves a null entry, and buildPanel skips null labels, leaving the label
	    // cell of that row empty.
	    if (captions[i] != null) {
		labels[i] = new JLabel(captions[i], SwingUtilities.RIGHT);
	    }
	}
	return labels;
    }

    public static void buildPanel(Container panel, JComponent[] labels,
	    JComponent[] fields) {
	buildPanel(panel, labels, fields, true, null);
    }

    public static void buildPanel(Container panel, JComponent[] labels,
	    JComponent[] fields, boolean alignRight) {
	buildPanel(panel, labels, fields, alignRight, null);
    }

    public static void buildPanel(Container panel, JComponent[] labels,
            JComponent[] fields, boolean alignRight,
	    BrowserObject[] browserObjects) {

	// One constraints object is reused for every row; each branch below must reset anything it
	// changes before the next row is laid out.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.insets = _Insets;

	for (int i = 0; i < labels.length; i++) {

	    gridBagConstraints.gridy = i;

	    if (labels[i] != null) {
		if (alignRight) {
		    gridBagConstraints.anchor = GridBagConstraints.EAST;
		} else {
		    gridBagConstraints.anchor = GridBagConstraints.WEST;
		}
		gridBagConstraints.gridx = 0;
		panel.add(labels[i], gridBagConstraints);
	    }

	    // A null field leaves its row with only the label.
	    if (fields[i] == null) {
		continue;
	    }

	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.weightx = 1.0;

	    
	    // && binds tighter than ||, so this reads as (JTextField with no column count) or
	    // (FieldPanel whose field has no column count); those, separators and text areas stretch
	    // to the end of the row, while other fields keep their preferred size in column 1.
	    if (fields[i] instanceof JTextField
		    && ((JTextField) fields[i]).getColumns() == 0
		    || fields[i] instanceof FieldPanel
		    && ((FieldPanel) fields[i]).getField().getColumns() == 0) {
        	extend(gridBagConstraints, panel, fields[i]);
        	checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    }
	    else if (fields[i] instanceof DialogSeparator) {
        	// A separator starts in column 0, so it spans the label column as well.
        	gridBagConstraints.gridx = 0;
        	extend(gridBagConstraints, panel, fields[i]);
        	checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    }
	    else if (fields[i] instanceof JTextArea) {
		extend(gridBagConstraints, panel, fields[i]);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else {
		// An empty JLabel used as a field is shown as "0".
		if (fields[i] instanceof JLabel
			&& ((JLabel) fields[i]).getText().length() == 0) {
		    ((JLabel) fields[i]).setText("0");
		}
		panel.add(fields[i], gridBagConstraints);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    }
	    // Resets the weight so the next row's label column gets no extra width.
	    gridBagConstraints.weightx = 0.0;
	}
    }

    public static JPanel buildPanel(JComponent[] labels, JComponent[] fields) {

	JPanel panel = new JPanel(new GridBagLayout());
	buildPanel(panel, labels, fields, true, null);
	return panel;
    }

    public static JPanel buildPanel(JComponent[] labels, JComponent[] fields,
	    boolean alignRight) {

	JPanel panel = new JPanel(new GridBagLayout());
	buildPanel(panel, labels, fields, alignRight, null);
	return panel;
    }

    public static JPanel buildPanel(JComponent[] labels, JComponent[] fields,
	    boolean alignRight, int width) {
	JPanel panel = new JPanel(new GridBagLayout());
	buildPanel2(panel, labels, fields, alignRight, width, null);
	return panel;
    }

    public static void buildPanel2(Container panel, JComponent[] labels,
	    JComponent[] fields, int width) {
	buildPanel2(panel, labels, fields, false, width, null);
    }

    public static void buildPanel2(Container panel, JComponent[] labels,
	    JComponent[] fields, int width, BrowserObject[] browserObjects) {
	buildPanel2(panel, labels, fields, false, width, browserObjects);
    }

    public static void buildPanel2(Container panel, JComponent[] labels,
            JComponent[] fields, boolean alignRight, int width,
	    BrowserObject[] browserObjects) {
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.insets = _Insets;

	// width is the number of rows in the left pair, capped at the number of entries; max becomes
	// the count for the right pair. For example, 7 entries with width 4 put rows 0 to 3 on the
	// left and entries 4 to 6 on the right at gridy 0 to 2.
	int max = labels.length;
	if (width >= max) {
	    width = max;
	}
	int w2 = width;
	max -= width;

	/*
	 * only one column
	 */
	if (max == 0) {
	    // With no right pair, the method falls back to buildPanel. The flag is inverted because
	    // the meanings are reversed: here alignRight false puts labels EAST, as buildPanel does
	    // with true.
	    buildPanel(panel, labels, fields, !alignRight, browserObjects);
	    return;
	}

	for (int i = 0; i < w2; i++) {

	    gridBagConstraints.gridy = i;

	    if (labels[i] != null) {
		if (alignRight) {
		    gridBagConstraints.anchor = GridBagConstraints.WEST;
		} else {
		    gridBagConstraints.anchor = GridBagConstraints.EAST;
		}
		gridBagConstraints.gridx = 0;
		panel.add(labels[i], gridBagConstraints);
	    }

	    if (fields[i] == null) {
		continue;
	    }

	    if (alignRight) {
		gridBagConstraints.anchor = GridBagConstraints.EAST;
	    } else {
		gridBagConstraints.anchor = GridBagConstraints.WEST;
	    }
	    gridBagConstraints.gridx = 1;
	    gridBagConstraints.weightx = 1.0;
	    if (fields[i] instanceof JTextField
		    && ((JTextField) fields[i]).getColumns() == 0) {
		// extend0 fills horizontally without spanning the rest of the row, so the columns of the
		// right pair stay free.
		extend0(gridBagConstraints, panel, fields[i]);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else if (fields[i] instanceof FieldPanel
		    && ((FieldPanel) fields[i]).getField().getColumns() == 0) {
		extend0(gridBagConstraints, panel, fields[i]);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else if (fields[i] instanceof DialogSeparator) {
        	// The separator spans only the label and field columns of the left pair; extend0
        	// resets gridwidth to 1 afterwards.
        	gridBagConstraints.gridwidth = 2;
        	gridBagConstraints.gridx = 0;
        	extend0(gridBagConstraints, panel, fields[i]);
        	checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else {
		panel.add(fields[i], gridBagConstraints);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    }
	    gridBagConstraints.weightx = 0.0;
	}

	// checkBrowser puts a left-side browse button in column 2, so p shifts the right pair one
	// column when any left row has one.
	int p = 0;
	if (browserObjects != null) {
	    for (int i = 0; i < w2; i++) {
		if (browserObjects[i] != null) {
		    p = 1;
		    break;
		}
	    }
	}

	for (int i = width; i < labels.length; i++) {

	    // Rows of the right pair start again at the top.
	    gridBagConstraints.gridy = i - width;

	    gridBagConstraints.weightx = 0.0;

	    if (labels[i] != null) {
		if (alignRight) {
		    gridBagConstraints.anchor = GridBagConstraints.WEST;
		} else {
		    gridBagConstraints.anchor = GridBagConstraints.EAST;
		}
		gridBagConstraints.gridx = 2 + p;
		panel.add(labels[i], gridBagConstraints);
	    }

	    if (fields[i] == null) {
		continue;
	    }

	    if (alignRight) {
		gridBagConstraints.anchor = GridBagConstraints.EAST;
	    } else {
		gridBagConstraints.anchor = GridBagConstraints.WEST;
	    }

	    // The right pair uses extend, so its stretched fields span to the end of the row.
	    gridBagConstraints.gridx = 3 + p;
	    gridBagConstraints.weightx = 1.0;

	    if (fields[i] instanceof JTextField
		    && ((JTextField) fields[i]).getColumns() == 0) {
		extend(gridBagConstraints, panel, fields[i]);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else if (fields[i] instanceof FieldPanel
		    && ((FieldPanel) fields[i]).getField().getColumns() == 0) {
		extend(gridBagConstraints, panel, fields[i]);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else if (fields[i] instanceof DialogSeparator) {
        	gridBagConstraints.gridx = 2 + p;
        	extend(gridBagConstraints, panel, fields[i]);
        	checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    } else {
		panel.add(fields[i], gridBagConstraints);
		checkBrowser(gridBagConstraints, panel, browserObjects, i);
	    }
	    gridBagConstraints.weightx = 0.0;
	}
    }

    /**
     * Adds a browse button one column right of the field at row i when browserObjects has an entry
     * there. When non-null, browserObjects must be at least as long as labels. The button is
     * created once and stored on the BrowserObject, so later layouts reuse it.
     */
    static void checkBrowser(GridBagConstraints c, Container panel,
	    BrowserObject[] browserObjects, int i) {

	if (browserObjects == null || browserObjects[i] == null) {
	    return;
	}

	JButton lastButton = browserObjects[i].getButton();
	if (lastButton == null) {
	    lastButton = new JButton("Browse...");
	    browserObjects[i].setButton(lastButton);
	}
	// The command is "_" plus the var, so a var named "path" gives "_path", which the shared
	// listener can use to tell the rows apart.
	lastButton.setActionCommand("_" + browserObjects[i].getVar());
	lastButton.addActionListener(browserObjects[i].getActionListener());

	c.gridx++;
	panel.add(lastButton, c);
	// Restores gridx so placing this button does not shift what the layout adds next.
	c.gridx--;
    }

    public static void constrain(Container c, Component component,
	    GridBagConstraints g, int x, int y, double weightx,
	    double weighty, int f, int a) {
	// The weights stay on g after the call, so later uses of the same constraints inherit them
	// unless they reset them.
	g.weightx = weightx;
	g.weighty = weighty;
	constrain(c, component, g, x, y, f, a);
    }

    public static void constrain(Container c, Component component,
	    GridBagConstraints g, int x, int y, int f, int a) {
	g.gridx = x;
	g.gridy = y;
	g.fill = f;
	g.anchor = a;
	c.add(component, g);
    }

    /**
     * Text areas span the rest of the row and two rows in height, other components only the rest
     * of the row; afterwards the shared constraints go back to one cell with no fill.
     */
    static void extend(GridBagConstraints gbc, Container panel,
	    JComponent comp) {

	if (comp instanceof JTextArea) {
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.gridheight = 2;
	    panel.add(comp, gbc);
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.fill = GridBagConstraints.NONE;
	} else {
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    panel.add(comp, gbc);
	    gbc.gridwidth = 1;
	    gbc.fill = GridBagConstraints.NONE;
	}
    }

    static void extend0(GridBagConstraints gbc, Container panel,
	    JComponent comp) {

	// Unlike extend, this does not set gridwidth, so the component keeps whatever span the caller
	// set before resetting it to 1.
	gbc.fill = GridBagConstraints.HORIZONTAL;
	panel.add(comp, gbc);
	gbc.gridwidth = 1;
	gbc.fill = GridBagConstraints.NONE;
    }

    public static final Insets getInsets() {
	return _Insets;
    }

    /**
     * Converts point to screen coordinates in place, mutating the argument, then clamps it so a
     * window of the given size stays on screen; for example, on a 1920x1080 screen with a 400x300
     * window, (1800, -20) becomes (1520, 0).
     */
    public static Point getPointOnScreen(Point point, Component src,
	    Dimension window) {

	SwingUtilities.convertPointToScreen(point, src);

	Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	screen.height -= window.height;
	screen.width -= window.width;
	if (point.y < 0) {
	    point.y = 0;
	}
	if (point.y > screen.height) {
	    point.y = screen.height;
	}
	if (point.x < 0) {
	    point.x = 0;
	}
	if (point.x > screen.width) {
	    point.x = screen.width;
	}
	return point;
    }
}
