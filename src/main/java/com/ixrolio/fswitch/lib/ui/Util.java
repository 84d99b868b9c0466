package com.ixrolio.fswitch.lib.ui;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Static helpers that build Swing menus, toolbars and icons from resource bundle keys.
 */
public class Util {

	static ResourceBundle _resources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.lib.ui.resources.UIResources");

	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.lib.ui.Util");

	private Util() {
	}

	/**
	 * Icon cache keyed by path. Entries are never removed, and failed loads are not stored.
	 */
	static Hashtable _Icons = new Hashtable();
	static Insets _NoBorder = new Insets(0, 0, 0, 0);
	static Insets _needBorder = new Insets(2, 2, 2, 2);
	/**
	 * Must be set through setClass before loadIcon, which resolves icon paths through this class.
	 */
	static Class _Class;

	/** Returns an Insets with top, left, bottom, and right insets 
	 * set to zero.
	 */
	public static final Insets getNoBorder() {
		// One shared mutable instance, so changing its fields changes it for every caller.
		return _NoBorder;
	}

	/** Returns an Insets with top, left, bottom, and right insets
	 * set to 2.
	 */
	public static final Insets getNeedBorder() {
		return _needBorder;
	}

	public static final void setClass(Class c) {
		_Class = c;
	}

	public static final Class getClazz() {
		return _Class;
	}

  /**  Pops up an error message window for the specified Exception ex 
    * showing the message ex.getMessage() or ex.toString().
    * @param parentComponent		The parent of the of the message pop up.
    * @param  ex		Exception with an error message
   */
    public static void errorMessage(Component parentComponent, Exception ex) {
		// The exception message is preferred, and toString is used only when the message is null.
		if (ex.getMessage() != null)
			errorMessage(parentComponent, ex.getMessage());
		else
			errorMessage(parentComponent, ex.toString());
	}
    
    /**  Pops up an error message window for the specified Exception ex 
     * showing the message ex.getMessage() or ex.toString().
     * Same as {@link #errorMessage(Component, Exception)} but with null parentComponent
     * @param  ex		Exception with an error message
    */
     public static void errorMessage(Exception ex) {
 		errorMessage(null, ex);
 	}

 	
 	/** Pops up an error message window with the specified 
	 * message msg.
	 * @param 	parentComponent	The parent of the error message pop up.
	 * @param 	msg The message to display
	 */	
	public static void errorMessage(Component parentComponent, String msg) {
		JOptionPane.showMessageDialog(parentComponent,msg,_resources.getString("Util 1"),
			JOptionPane.ERROR_MESSAGE);
	}
	
	/** Pops up an error message window with the specified 
	 * message msg.
	 * Same as {@link #errorMessage(Component, String)} but with null parentComponent
	 * @param 	msg The message to display
	 */	
	public static void errorMessage(String msg) {
		errorMessage(null, msg);
	}
	
	/**Method to build the menubar from the resources.
	 * @param	resources			The resources to build the menubar from.  Usually a properties file.
	 * @param	menuItemByCode		An empty Hashtable for menuItems to be stored in so they can be properly 
	 * selected and deselected.  This parameter is optional and can be null.
	 * @param	actionListener		The object that will listen to the	components in the menubar.
	 * @return						A JMenuBar built from the resources specified..
	 */
	public static JMenuBar buildMenubar(ResourceBundle resources,
		Hashtable menuItemByCode,
		ActionListener actionListener
		) {
		JMenuBar menubar = new JMenuBar();

		try {
			// "menubar" holds space-separated menu codes. Without the key the menubar is returned
			// empty.
			StringTokenizer st = new StringTokenizer(resources.getString("menubar"), " ");

			while (st.hasMoreTokens()) {
				menubar.add(createMenu(st.nextToken(), resources, menuItemByCode, actionListener));
			}
		} catch (MissingResourceException mre) {
		}
		return menubar;
	}
	
	/**
	 * Recursive method to build drop down menus from resources.
	 */
	public static JMenu createMenu(String menuCode, ResourceBundle resources,
		Hashtable menuItemByCode, ActionListener actionListener
		) {
		// Keys read for a menu code: menu.<code>.label and .image, and menu.<code> for its
		// space-separated item codes. Keys read for each item: menu.<item>.menu, .checkbox,
		// .label, .image, .shortcut and .enable.
		StringBuffer buf = new StringBuffer("menu."); //$NON-NLS-1$
		buf.append(menuCode);
		buf.append(".label"); //$NON-NLS-1$
		String name = null;

		try {
			name = resources.getString(buf.toString());
		} catch (MissingResourceException mre) {
		}
		// The last '&' marks the mnemonic and the next character becomes it, so "&File" shows
		// "File" with mnemonic 'F'.
		int mnemonic = name.lastIndexOf('&');
		JMenu menu;

		if (mnemonic == -1) {
			menu = new JMenu(name);
		} else {
			menu = new JMenu(removeMnemonic(name, mnemonic));
			menu.setMnemonic(name.charAt(mnemonic + 1));
		}

		buf = new StringBuffer("menu."); //$NON-NLS-1$
		buf.append(menuCode);
		buf.append(".image"); //$NON-NLS-1$
		String path = null;

		try {
			path = resources.getString(buf.toString());
		} catch (MissingResourceException mre) {
		}
		if (path != null) {
			menu.setIcon(loadIcon(path));
			menu.setHorizontalTextPosition(SwingConstants.RIGHT);
		}

		buf = new StringBuffer("menu."); //$NON-NLS-1$
		buf.append(menuCode);
		String menuResource = null;

		try {
			menuResource = resources.getString(buf.toString());
		} catch (MissingResourceException mre) {
		}
		// With no item list the menu is returned with only its label and icon.
		if (menuResource == null) {
			return menu;
		}

		StringTokenizer st = new StringTokenizer(menuResource, " "); //$NON-NLS-1$
		while (st.hasMoreTokens()) {
			String menuItem = st.nextToken();
			// "-" in the item list adds a separator.
			if (menuItem.equals("-")) { //$NON-NLS-1$
				menu.addSeparator();
				continue;
			}
			buf = new StringBuffer("menu."); //$NON-NLS-1$
			buf.append(menuItem);
			buf.append(".menu"); //$NON-NLS-1$
			String isSubMenu = null;

			try {
				isSubMenu = resources.getString(buf.toString());
			} catch (MissingResourceException mre) {
			}
			// The value names another menu code, whose items are read from its own menu.<code> key
			// by a recursive call.
			if (isSubMenu != null) {
				JMenu subMenu = createMenu(isSubMenu, resources, menuItemByCode, actionListener);
				menu.add(subMenu);

				continue;
			}
			buf = new StringBuffer("menu."); //$NON-NLS-1$
			buf.append(menuItem);
			buf.append(".checkbox"); //$NON-NLS-1$
			String checkbox = null;

			try {
				checkbox = resources.getString(buf.toString());
			} catch (MissingResourceException mre) {
			}
			buf = new StringBuffer("menu."); //$NON-NLS-1$
			buf.append(menuItem);
			buf.append(".label"); //$NON-NLS-1$
			String label = null;

			try {
				label = resources.getString(buf.toString());
			} catch (MissingResourceException mre) {
			}
			JMenuItem mi;

			if (checkbox != null) {
				// Starts checked only when the value is exactly "true".
				mi = new JCheckBoxMenuItem(label, checkbox.equals(Boolean.toString(true)));
			} else {
				buf = new StringBuffer("menu."); //$NON-NLS-1$
				buf.append(menuItem);
				buf.append(".image"); //$NON-NLS-1$
				path = null;

				try {
					path = resources.getString(buf.toString());
				} catch (MissingResourceException mre) {
				}
				if (path != null) {
					// Items with an image use their label as written, with no '&' handling.
					mi = new JMenuItem(label, loadIcon(path));
					mi.setHorizontalTextPosition(SwingConstants.RIGHT);
				} else {
					mnemonic = label.lastIndexOf('&');
					if (mnemonic == -1) {
						mi = new JMenuItem(label);
					} else {
						mi =
							new JMenuItem(removeMnemonic(label, mnemonic), label
							  .charAt(mnemonic + 1));
					}
				}
			}
			buf = new StringBuffer("menu."); //$NON-NLS-1$
			buf.append(menuItem);
			buf.append(".shortcut"); //$NON-NLS-1$
			String shortcut = null;

			try {
				shortcut = resources.getString(buf.toString());
			} catch (MissingResourceException mre) {
			}
			if (shortcut != null) {
				// A single character means Ctrl plus that character. Anything longer is parsed by
				// KeyStroke.getKeyStroke(String), such as "ctrl shift S".
				if (shortcut.length() == 1) {
					mi.setAccelerator(KeyStroke.getKeyStroke(Character.toUpperCase(shortcut.charAt(0)), Event.CTRL_MASK));
				} else {
					mi.setAccelerator(KeyStroke.getKeyStroke(shortcut));
				}
			}
			buf = new StringBuffer("menu."); //$NON-NLS-1$
			buf.append(menuItem);
			buf.append(".enable"); //$NON-NLS-1$
			String enable = null;

			try {
				enable = resources.getString(buf.toString());
			} catch (MissingResourceException mre) {
			}
			// Only the presence of the key matters. Any value disables the item.
			if (enable != null) {
				mi.setEnabled(false);
			}
			// The item code becomes the action command, so one listener can tell the items apart.
			mi.setActionCommand(menuItem);
			if (checkbox == null) {
				mi.addActionListener(actionListener);
			} else {
				// Checkbox items report through ItemListener, so the listener must implement it
				// too or this cast fails.
				mi.addItemListener((ItemListener) actionListener);
			}

			if (menuItemByCode != null) {
				// A repeated item code replaces the earlier entry.
				menuItemByCode.put(menuItem, mi);
			}
			menu.add(mi);
		}
		return menu;
	}

	/** Method to remove a mnemonic from a string.
	 */
	public static String removeMnemonic(String name, int mnemonic) {
		// Drops the character at the given index, so ("Sa&ve", 2) gives "Save".
		if (mnemonic == 0) {
			return name.substring(1);
		}
		StringBuffer buf = new StringBuffer(name.substring(0, mnemonic));
		buf.append(name.substring(mnemonic + 1));
		return buf.toString();
	}

	/** Method to set mnemonic for menu button and take the & out.
	 * @param	button		Button that may have mnemonics to be used.
	 */
	public static void setButtonMnumonic(AbstractButton button) {
		String name = button.getText();

		int mnemonicIndex = name.lastIndexOf('&');
		if (mnemonicIndex == -1) {
			return;
		}

		button.setText(removeMnemonic(button.getText(), mnemonicIndex));
		// The mnemonic is taken from the text read before the '&' was removed.
		button.setMnemonic(name.charAt(mnemonicIndex + 1));
	}

	/**Method to build the toolbar from the resources.
	 * @param	resources				The resources to build the toolbar from.  Usually a properties file.
	 * @param	toolbarButtonByCode		An empty Hashtable for menuItems to be stored in so they can be properly
	 * selected and deselected.  This option is necessary and cannot be null.
	 * @param	actionListener			The object that will listen to the	components in the menubar
	 * @return							A JPanel built from the specified resources..
	 */
	public static JPanel buildToolbar(ResourceBundle resources,
		Hashtable toolbarButtonByCode,
		ActionListener actionListener
		) {
		String tb = null;

		try {
			tb = resources.getString("toolbar"); //$NON-NLS-1$
		} catch (MissingResourceException mre) {
		}
		// Without a "toolbar" key the caller gets null, not an empty panel.
		if (tb == null) {
			return null;
		}

		// Left-aligned, with no horizontal gap and 3 pixels of vertical gap.
		JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
		// A two-space label gives a leading spacer. Each "-" token adds another.
		toolbar.add(new JLabel("  ")); //$NON-NLS-1$
		StringTokenizer st = new StringTokenizer(tb, " "); //$NON-NLS-1$

		while (st.hasMoreTokens()) {
			String b = st.nextToken();
			if (b.equals("-")) { //$NON-NLS-1$
				toolbar.add(new JLabel("  ")); //$NON-NLS-1$
				continue;
			}

			JButton button = createButton(b, resources, actionListener);

			// The table must not be null here.
			toolbarButtonByCode.put(b, button);
			toolbar.add(button);
		}
		return toolbar;
	}

	public static JButton createButton(String name, ResourceBundle resources,
		ActionListener actionListener
		) {
		StringBuffer buf = new StringBuffer("toolbar."); //$NON-NLS-1$
		buf.append(name);
		buf.append(".image"); //$NON-NLS-1$
		String path = null;

		try {
			path = resources.getString(buf.toString());
		} catch (MissingResourceException mre) {
		}

		ImageIcon imageIcon = path == null ? null : loadIcon(path);
		JButton button = new JButton(imageIcon);

		button.addActionListener(actionListener);

		buf = new StringBuffer("toolbar."); //$NON-NLS-1$
		buf.append(name);
		buf.append(".tooltip"); //$NON-NLS-1$
		try {
			button.setToolTipText(resources.getString(buf.toString()));
		} catch (MissingResourceException mre) {
		}

		// Icons shorter than 24 pixels get a 2-pixel margin, and larger ones get none.
		if (imageIcon != null && imageIcon.getIconHeight() < 24) {
			button.setMargin(_needBorder);
		} else {
			button.setMargin(_NoBorder);
		}

		button.setActionCommand(name);
		// Reads the same menu.<name>.enable key as menu items, so one entry disables both the menu
		// item and the button.
		buf = new StringBuffer("menu."); //$NON-NLS-1$
		buf.append(name);
		buf.append(".enable"); //$NON-NLS-1$
		String enable = null;

		try {
			enable = resources.getString(buf.toString());
		} catch (MissingResourceException mre) {
		}

		if (enable != null) {
			button.setEnabled(false);
		}

		return button;
	}

	public static ImageIcon loadIcon(String path) {
		// A cached icon is returned without touching the stream.
		ImageIcon icon = (ImageIcon) _Icons.get(path);
		if (icon != null) {
			return icon;
		}
		try {
			// The leading "/" makes the path absolute from the classpath root rather than relative
			// to _Class's package.
			StringBuffer buf = new StringBuffer("/"); //$NON-NLS-1$
			buf.append(path);
			InputStream in = _Class.getResourceAsStream(buf.toString());

			// The stream is read in chunks until it ends.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int bytesEachRead = 0;
			while ((bytesEachRead = in.read(chunk)) >= 0) {
				out.write(chunk, 0, bytesEachRead);
			}
			
			in.close();
			byte[] buffer = out.toByteArray();

			icon = new ImageIcon(buffer);
			_Icons.put(path, icon);
			return icon;
		} catch (Exception ex) {
			StringBuffer buf = new StringBuffer(path);
			buf.append(_resources.getString("Util 2"));
			_logger.log(Level.WARNING, buf.toString(), ex);
			return null;
		}
	}

	public static ResourceBundle load(String fName) throws IOException {
		return PropertyResourceBundle.getBundle(fName);
	}

	/** Loads the properties resource <code>name</code>, found through the class set by setClass. */
	public static void load(Properties resourceFile, String name) throws IOException {
		InputStream is = _Class.getResourceAsStream(name);
		if (is == null)
			throw new IOException(name);
		resourceFile.load(is);
		is.close();
	}

	/**
	 * Loads propsName from the classpath root, or else from the file propsDir + propsName
	 * (propsDir needs its trailing separator).
	 */
	public static void load(Properties props, String propsDir, String propsName) throws IOException {
		InputStream is = _Class.getResourceAsStream("/" + propsName);
		if (is == null)
			is = new BufferedInputStream(new FileInputStream(propsDir + propsName));
		props.load(is);
		is.close();
	}

	/** A ResourceBundle view of the properties: a missing key throws MissingResourceException. */
	public static ResourceBundle bundle(final Properties props) {
		return new ResourceBundle() {
			protected Object handleGetObject(String key) {
				return props.getProperty(key);
			}
			public Enumeration getKeys() {
				return props.propertyNames();
			}
		};
	}

	public static JMenuBar buildMenubar(Properties resources, Hashtable menuItemByCode,
		ActionListener actionListener) {
		return buildMenubar(bundle(resources), menuItemByCode, actionListener);
	}

	public static JPanel buildToolbar(Properties resources, Hashtable toolbarButtonByCode,
		ActionListener actionListener) {
		return buildToolbar(bundle(resources), toolbarButtonByCode, actionListener);
	}

	/** Asks whether the window with this title is to be closed. */
	public static boolean confirmExit(String title) {
		return JOptionPane.showConfirmDialog(null, "Close " + title + "?", title,
			JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	public static void enableItem(JMenuItem mi, AbstractButton button,
		boolean enabled
		) {
		if (mi != null) {
			mi.setEnabled(enabled);
		}
		if (button != null) {
			button.setEnabled(enabled);
		}
	}
	
	/**
	 * Mean of FontMetrics.getWidths(), the advance widths of the first 256 characters in the
	 * default text field font. Integer division truncates.
	 */
	public static int getAverageCharacterWidth(){
		int averageCharWidth = 0;		
		JTextField field = new JTextField();
				
		FontMetrics metrics = field.getFontMetrics(field.getFont());
		int[] widths = metrics.getWidths();
		for (int i=0;i<widths.length;i++){
			averageCharWidth += widths[i];
		}
		averageCharWidth /= widths.length;
		return averageCharWidth;			
	}
	
  	/**
  	 * Element 0 is skipped and its place is taken by a bold TitleMenuItem. Rows of length 3 are
  	 * {icon or null, label, command}. Other rows are {label, command}, or a separator when the
  	 * first string starts with '-'.
  	 */
  	public static JPopupMenu buildMenu(Array menuItems, ActionListener actionListener){
   		
		JPopupMenu menu = new JPopupMenu();
		JMenuItem mi = null;
		
		menu.add(new TitleMenuItem());	//serves as Title
		for (int i=1;i<menuItems.size();i++){	
			Object[]  menuObject = (Object[]) menuItems.elementAt(i);			
			
			//if there is an icon along or not
			if (menuObject.length == 3){
				if (menuObject[0] != null)	{
					if (menuObject[0] instanceof Icon)
						mi = new JMenuItem((String)menuObject[1], (Icon)menuObject[0]);
				} else {
					mi = new JMenuItem((String)menuObject[1]);
				} 
				
				mi.setActionCommand((String)menuObject[2]);				
				mi.addActionListener(actionListener);
				menu.add(mi);
			} else {
			//if there is a separator
				if (((String)menuObject[0]).charAt(0) == '-') {
					menu.addSeparator();
				} else {
					mi = new JMenuItem((String)menuObject[0]);
					mi.setActionCommand((String)menuObject[1]);				
					mi.addActionListener(actionListener);
					menu.add(mi);
				}
			}
 		}
 		
 		return menu;
 	}
 	
 	/**
 	 * Same row layout as the Array version, with row 0 skipped for the title item.
 	 */
 	public static JPopupMenu buildMenu(Object[][] menuItems, ActionListener actionListener){
		JPopupMenu menu = new JPopupMenu();
		JMenuItem mi = null;
		
		menu.add(new TitleMenuItem());	//serves as Title
		for (int i=1;i<menuItems.length;i++){	
      //if there is an icon along or not
  		if (menuItems[i].length == 3){
  			if (menuItems[i][0] != null)	{
  				if (menuItems[i][0] instanceof Icon)
  					mi = new JMenuItem((String)menuItems[i][1], (Icon)menuItems[i][0]);
  			} else {
  				mi = new JMenuItem((String)menuItems[i][1]);
  			} 
  			
  			mi.setActionCommand((String)menuItems[i][2]);				
  			mi.addActionListener(actionListener);
  			menu.add(mi);
  		} else {
  		//if there is a separator
  			if (((String)menuItems[i][0]).charAt(0) == '-') {
  				menu.addSeparator();
  			} else {
  				mi = new JMenuItem((String)menuItems[i][0]);
  				mi.setActionCommand((String)menuItems[i][1]);				
  				mi.addActionListener(actionListener);
  				menu.add(mi);
  			}
  		}
		}
 	return menu;
 	}
}
