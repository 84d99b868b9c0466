/*
 * Builds Swing menu bars and toolbars from a Properties resource, whose space-separated "menubar",
 * "toolbar" and "menu.<name>" lists name entries described by keys such as "menu.<name>.label",
 * ".image", ".shortcut" and ".enable". Menu items and toolbar buttons are stored in the caller's
 * Hashtable under their token, so enableItem can switch a menu item and its button together. Icons
 * and resource files are read through the class given to setClass, which must be called before
 * load or loadIcon. Errors are shown with a beep and a modal dialog.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/** UI utility functions.
 */
public class Util {

    /**
     * Icons keyed by resource name; loadIcon fills it and nothing removes entries.
     */
    static Hashtable _Icons = new Hashtable();
    /**
     * Zero insets shared by every toolbar button so icons sit without padding.
     */
    static Insets _NoBorder = new Insets(0, 0, 0, 0);
    /**
     * Class used to locate resources; stays null until setClass is called.
     */
    static Class _Class;

   /** Never called.
    */
   private Util() {
   }

   /** Build menubar from resource file.
    */
   public static JMenuBar buildMenubar(Properties mp, Hashtable ht, ActionListener al) {
	JMenuBar mb = new JMenuBar();

	// Build menu
	StringTokenizer st = new StringTokenizer(mp.getProperty("menubar"), " ");
	// Each token names one menu, added in property order; for example "menubar=file edit" gives
	// two menus.
	while (st.hasMoreTokens()) {
	    String token = st.nextToken();
	    JMenu item = createMenu(token, mp, ht, al);
	    mb.add(item);
	}

	return mb;
   }

   public static JPanel buildToolbar(Properties mp, Hashtable ht, ActionListener al) {

	// The toolbar is optional; with no "toolbar" key no panel is built.
	String toolbar = mp.getProperty("toolbar");
	if (toolbar == null)
	    return null;

	// Build toolbar
	JPanel tb = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
	JLabel label = new JLabel("  ");
	tb.add(label);

        StringTokenizer st = new StringTokenizer(toolbar, " ");
	while (st.hasMoreTokens()) {
	    String toolbarItem = st.nextToken();
	    // A "-" token adds a spacer label instead of a button; "open save - cut" gives spacer,
	    // open, save, spacer, cut.
	    if (toolbarItem.equals("-")) {
		label = new JLabel("  ");
		tb.add(label);
	    } else {
	        JButton button = Util.createButton(toolbarItem, mp, al);
	        ht.put(toolbarItem, button);
	        tb.add(button);
	    }
	}
	return tb;
   }

   /** Create button from resource file item.
    */
   public static JButton createButton(String name, Properties mp, ActionListener al) {
	JButton rv = new JButton(loadIcon(mp.getProperty("toolbar." + name + ".image")));
	rv.addActionListener(al);
	rv.setToolTipText(mp.getProperty("toolbar." + name + ".tooltip"));
	rv.setMargin(_NoBorder);
	rv.setActionCommand(name);
	// Any value under the matching menu key starts the button disabled, so a button and its menu
	// item share one setting.
	if (mp.getProperty("menu." + name + ".enable") != null)
	    rv.setEnabled(false);
	return rv;
   }

   /** Create menu from resource file item.
    */
   public static JMenu createMenu(String name, Properties mp, Hashtable ht, ActionListener al) {

	int mnemonic;
	JMenu menu;
	String label = mp.getProperty("menu." + name + ".label");
	// The last '&' marks the mnemonic: "&File" shows "File" with mnemonic 'F'.
	if ((mnemonic = label.lastIndexOf('&')) == -1)
	    menu = new JMenu(label);
	else {
	    menu = new JMenu(removeMnemonic(label, mnemonic));
	    menu.setMnemonic(label.charAt(mnemonic + 1));
	}
	// Without an item list the menu is returned empty.
	String s = mp.getProperty("menu." + name);
	if (s == null)
	    return menu;

	// Add menu items
	StringTokenizer st = new StringTokenizer(s, " ");
	while (st.hasMoreTokens()) {
	    String token = st.nextToken();
	    if (token.equals("-")) {
		menu.addSeparator();
		continue;
	    }

	    // See if it is a menu (if so, call it again)
	    s = mp.getProperty("menu." + token + ".menu");
	    // A ".menu" key makes a submenu; its value, not the token, is the name passed to the
	    // recursive call.
	    if (s != null) {
		menu.add(createMenu(s, mp, ht, al));
	    } else {
		JMenuItem item;
		label = mp.getProperty("menu." + token + ".label");

	        // Check if a checkbox
	        String checkbox = mp.getProperty("menu." + token + ".checkbox");
	        if (checkbox != null) {
	            // Only the exact value "true" starts the checkbox selected.
	            item = new JCheckBoxMenuItem(label, checkbox.equals("true") ? true : false);

		// Check if an icon
	        } else if ((s = mp.getProperty("menu." + token + ".image")) != null) {
		    // Image items keep the label as written; the '&' mnemonic is handled only for plain
		    // items.
		    item = new JMenuItem(label, loadIcon(s));
		    item.setHorizontalTextPosition(SwingConstants.RIGHT);

		// Plain old item
	        } else {
		    if ((mnemonic = label.lastIndexOf('&')) == -1)
		        item = new JMenuItem(label);
		    else
		        item = new JMenuItem(removeMnemonic(label, mnemonic), label.charAt(mnemonic + 1));
		}

		// Add the item.
		if ((s = mp.getProperty("menu." + token + ".shortcut")) != null) {
		    // A single character becomes Ctrl plus its uppercase, so "s" gives Ctrl+S; longer
		    // strings use KeyStroke's text form such as "ctrl shift N".
		    if (s.length() == 1)
		        item.setAccelerator(KeyStroke.getKeyStroke(Character.toUpperCase(s.charAt(0)), Event.CTRL_MASK));
		    else
		        item.setAccelerator(KeyStroke.getKeyStroke(s));
		}
		if (mp.getProperty("menu." + token + ".enable") != null)
		    item.setEnabled(false);
		item.setActionCommand(token);
		// Checkbox items report through ItemListener, so the listener must implement both
		// interfaces when any checkbox is defined.
		if (checkbox == null)
		    item.addActionListener(al);
		else
		    item.addItemListener((ItemListener)al);
		if (ht != null)
		    ht.put(token, item);
		menu.add(item);
	    }
  	}

	return menu;
   }

   /**
    * Either argument may be null, letting one call cover a command that has only a menu item or
    * only a button.
    */
   public static void enableItem(JMenuItem mi, AbstractButton b, boolean enable) {
	if (mi != null)
	    mi.setEnabled(enable);
	if (b != null)
	    b.setEnabled(enable);
   }

   public static void errorMessage(Component comp, Exception e) {
	// Falls back to toString when the exception carries no message.
	if (e.getMessage() != null)
	    errorMessage(comp, e.getMessage());
	else
	    errorMessage(comp, e.toString());
   }

   public static void errorMessage(Component comp, String msg) {
	Toolkit.getDefaultToolkit().beep();
	JOptionPane.showMessageDialog(comp, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
   }

   public static void errorMessage(Exception e) {
	errorMessage(null, e);
   }

   public static void errorMessage(String msg) {
	errorMessage(null, msg);
   }

   public static final Class getClazz() {
	return _Class;
   }

   public static final Insets getNoBorder() {
	return _NoBorder;
   }

   public static void load(Properties resourceFile, String name) throws IOException {
	// A missing resource gives a null stream and an IOException with no message.
	InputStream is = _Class.getResourceAsStream(name);
        if (is == null)
	   throw new IOException();
	resourceFile.load(is);
	is.close();
   }

   /** Check in table.
    * If missing, load it.
    */
   public static ImageIcon loadIcon(String name) {

	// Check in table
	if (name == null)
	    return null;
	// A cache hit returns the same ImageIcon instance to every caller.
	ImageIcon rv = (ImageIcon) _Icons.get(name);
	if (rv != null)
	    return rv;

	// Any exception, including one from a missing resource, is printed and gives null; failures
	// are not cached, so the next call tries again.
	try {

	    // Read the file
	    InputStream is = _Class.getResourceAsStream("/" + name);
	    // The stream is read in chunks until it ends.
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    byte[] chunk = new byte[4096];
	    for (int n; (n = is.read(chunk)) >= 0; )
		out.write(chunk, 0, n);
	    is.close();
	    byte[] buf = out.toByteArray();

	    // Build icon and stuff in table
	    rv = new ImageIcon(buf);
	    _Icons.put(name, rv);

	    return rv;
	} catch (Exception e) {
	    System.err.println(name + " loadIcon: " + e);
	    return null;
	}
   }

   /** Removes mnemonic from string.
    */
   static String removeMnemonic(String s, int index) {

	// Index 0 drops the first character; otherwise the '&' is spliced out, so "Save &As" at index
	// 5 gives "Save As".
	if (index == 0)
	    s = s.substring(1);
	else
	    s = new String(s.substring(0, index) + s.substring(index + 1));
	return s;
   }

   public static final void setClass(Class c) {
	_Class = c;
   }
}
