/*
 * Static Swing helpers that show error dialogs, build menus and toolbars from a Properties
 * description, and load icons and properties files. setClass must be called before loadIcon or
 * load, since both find resources through the stored class. The "menubar" property lists menu
 * tokens. Each token has "menu.<t>.label" and "menu.<t>", which lists its items. Each item may
 * also have ".menu", ".checkbox", ".image", ".shortcut" and ".enable" keys. The toolbar uses
 * "toolbar" and "toolbar.<id>.image" and ".tooltip". Created items are put into the items table by
 * token so callers can later toggle them with enableItem.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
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
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class Util
{
	private Util() {}

	/**
	 * A cache of loaded icons keyed by resource name, shared by every caller.
	 */
	static Hashtable _Icons = new Hashtable();
	static Insets _NoBorder = new Insets(0,0,0,0);
	static Class _Class;

	public final static Insets getNoBorder() { return _NoBorder; }
	public final static void setClass( Class c )
	{
		_Class = c;
	}

	public final static Class getClazz() { return _Class; }

	/**
	 * Falls back to the exception's toString when it has no message.
	 */
	public static void errorMessage(Component parent, Exception ex)
	{
		if ( ex.getMessage() != null )
			errorMessage(parent, ex.getMessage());
		else
			errorMessage(parent, ex.toString());
	}
	public static void errorMessage(Exception ex)
	{
		errorMessage(null, ex);
	}

	public static void errorMessage(Component parent, String message)
	{
		Toolkit.getDefaultToolkit().beep();
		JOptionPane.showMessageDialog(
			parent,
			message,
		    "ERROR",
		    JOptionPane.ERROR_MESSAGE);
	}

	public static void errorMessage(String message)
	{
		errorMessage(null, message);
	}

	public static JMenuBar buildMenubar(Properties props, Hashtable items,
		ActionListener listener)
	{
		JMenuBar mb = new JMenuBar();
		// The "menubar" property must exist; a null value makes the tokenizer throw.
		StringTokenizer st = new StringTokenizer(props.getProperty("menubar")," ");
		while ( st.hasMoreTokens() )
		{
			String token = st.nextToken();
			mb.add(createMenu(token, props, items, listener));
		}
		return mb;
	}

	public static JMenu createMenu(String token, Properties props,
		Hashtable items, ActionListener listener)
	{
		// The last '&' in the label marks the mnemonic, so "&File" gives the label "File" with
		// mnemonic 'F'.
		String tmp = props.getProperty("menu." + token + ".label");
		int m = tmp.lastIndexOf('&');
		JMenu menu;
		if ( m == -1 )
		{
			menu = new JMenu(tmp);
		}
		else
		{
			menu = new JMenu(removeMnemonic(tmp, m));
			menu.setMnemonic(tmp.charAt(m+1));
		}
		String menuDetail = props.getProperty("menu." + token);
		// A menu with no item list is returned empty.
		if ( menuDetail == null )
			return menu;

		StringTokenizer stt = new StringTokenizer(menuDetail," ");
		while ( stt.hasMoreTokens() )
		{
			token = stt.nextToken();
			if ( token.equals("-") )
			{
				menu.addSeparator();
				continue;
			}

			JMenuItem menuItem;
			String submenu = props.getProperty("menu." + token + ".menu");
			// An item with a ".menu" key is replaced by the whole named menu, built recursively;
			// that submenu is not stored in items.
			if ( submenu != null )
			{
				menu.add(createMenu(submenu, props, items, listener));
				continue;
			}

			String checkboxState = props.getProperty("menu." + token +
				".checkbox");
			menuItem = null;

			tmp = props.getProperty("menu." + token + ".label");
			if ( checkboxState != null )
			{
				// Only the value "true" starts the item checked. Check items are wired as
				// ItemListener later, so the listener must also implement that interface or the
				// cast fails.
				boolean checked = checkboxState.equals("true");
				menuItem = new JCheckBoxMenuItem(tmp, checked);
			}
			else
			{
				String icon = props.getProperty("menu." + token + ".image");
				if ( icon != null )
				{
					// Labels of icon items are used as written, with no mnemonic processing.
					menuItem = new JMenuItem(tmp, loadIcon(icon));
					menuItem.setHorizontalTextPosition(JLabel.RIGHT);
				}
				else
				{
					m = tmp.lastIndexOf('&');
					if ( m == -1 )
						menuItem = new JMenuItem(tmp);
					else
						menuItem = new JMenuItem(removeMnemonic(tmp, m), tmp.charAt(m+1));
				}
			}

			tmp = props.getProperty("menu." + token + ".shortcut");
			if ( tmp != null )
			{
				// A single character means Ctrl plus that character, upper-cased to its VK_ code,
				// so "s" gives Ctrl+S. Longer text uses the KeyStroke string form, such as
				// "ctrl shift S".
				if ( tmp.length() == 1 )
					menuItem.setAccelerator(
						KeyStroke.getKeyStroke(
							Character.toUpperCase(tmp.charAt(0)),
							InputEvent.CTRL_MASK));
				else
					menuItem.setAccelerator(KeyStroke.getKeyStroke(tmp));
			}
			// The mere presence of this key, whatever its value, starts the item disabled.
			if ( props.getProperty("menu." + token + ".enable") != null )
				menuItem.setEnabled(false);

			// The token becomes the action command so one listener can tell items apart.
			menuItem.setActionCommand(token);

			if ( checkboxState == null )
				menuItem.addActionListener(listener);
			else
				menuItem.addItemListener((ItemListener)listener);

			if ( items != null )
				items.put(token, menuItem);
			menu.add(menuItem);
		}
		return menu;
	}

	/**
	 * Drops the character at m: "Fi&le" with m 2 becomes "File".
	 */
	public static String removeMnemonic(String string, int m)
	{
		if ( m == 0 )
		{
			return string.substring(1);
		}
		else
		{
			StringBuffer sb = new
				StringBuffer(string.substring(0,m));
			sb.append(string.substring(m+1));
			return new String(sb);
		}
	}

	public static JPanel buildToolbar(Properties props, Hashtable items,
		ActionListener listener)
	{
		// Without a "toolbar" property no toolbar is built and null is returned. Unlike the menu
		// builder, items must not be null here.
		String toolbars = props.getProperty("toolbar");

		if ( toolbars == null )
			return null;

		JPanel toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
		toolbar.add(new JLabel("  "));	// leave some room!!

		StringTokenizer st = new StringTokenizer(toolbars," ");
		while ( st.hasMoreTokens() )
		{
			String token = st.nextToken();

			if ( token.equals("-") )
			{
				toolbar.add(new JLabel("  "));
				continue;
			}
			JButton newButton = createButton(token, props, listener);
			items.put(token, newButton);
			toolbar.add(newButton);
		}
		return toolbar;
	}

	public static JButton createButton(String buttonId, Properties props,
		ActionListener listener)
	{
		String tmp = props.getProperty("toolbar." + buttonId + ".image");
		JButton newButton = new JButton(loadIcon(tmp));
		newButton.addActionListener(listener);
		newButton.setToolTipText(props.getProperty("toolbar." + buttonId + ".tooltip"));
		newButton.setMargin(getNoBorder());
		newButton.setActionCommand(buttonId);
		// Reads the "menu." key, so a toolbar button starts disabled along with the menu item of
		// the same id.
		if ( props.getProperty("menu." + buttonId + ".enable") != null )
			newButton.setEnabled(false);
		return newButton;
	}

	public static ImageIcon loadIcon(String name)
	{
		if ( name == null )
			return null;
		ImageIcon image = (ImageIcon)_Icons.get(name);
		if ( image != null )
			return image;

		// Names not found are not cached, so they are looked up again on each call.
		URL url = _Class.getClassLoader().getResource(name);
		if ( url == null )
			return null;
		image = new ImageIcon(url);
		_Icons.put(name, image);
		return image;
	}

	public static void load(Properties props, String propsDir, String propsName)
		throws IOException
	{
		// The classpath root is tried first, then propsDir joined directly to propsName, so
		// propsDir needs its trailing separator; a missing file makes FileInputStream throw.
		InputStream is = _Class.getResourceAsStream("/" + propsName);
		if ( is == null )
		{
			is = new BufferedInputStream(new FileInputStream(propsDir + propsName));
			if ( is == null )
				throw new IOException();
		}
		props.load(is);
		is.close();
	}

	/**
	 * Either control may be null, so a command that has only a menu item or only a button can
	 * share this call.
	 */
	public static void enableItem( JMenuItem mi, AbstractButton tb,
								  boolean flag )
	{
		if ( mi != null )
			mi.setEnabled(flag);
		if ( tb != null )
			tb.setEnabled(flag);
	}

	public static int getAverageCharacterWidth()
	{
		int width = 0;

		JTextField element = new JTextField();
		// getWidths gives the widths of the first 256 characters. Their sum is divided as
		// integers, so a total of 1792 gives 7.
		int widths[] = element.getFontMetrics(element.getFont()).getWidths();
		for ( int i = 0 ; i < widths.length ; i++ )
			width += widths[i];

		return width / widths.length;
	}


}
