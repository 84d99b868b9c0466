package com.ixrolio.fswitch.lib.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;

/** This class is used to provide that makes an item in JPopupMenu looks 
  * disabled with a different Font.  The text of the title is shown in Bold.
  */
public class TitleMenuItem extends JMenuItem implements MenuElement {
	
    /**
     * Read from the look-and-feel defaults once, at class load. The title uses a bold font of the
     * same face and size as the table font.
     */
    static final Font _NormalFont = (Font)UIManager.getDefaults().get("Table.font");
    static final Font _ChangedFont = new Font(_NormalFont.getName(), Font.BOLD, _NormalFont.getSize());
    static final Color _FgColor =(Color) UIManager.getDefaults().get("Label.foreground");
    
    public TitleMenuItem() {
		super();
		setFont(_ChangedFont);
		setForeground(_FgColor);
	}
	
	public TitleMenuItem(String text) {
		super(text);
		setFont(_ChangedFont);
		setForeground(_FgColor);
	}
	
	/**
	 * Override the methods below to stay in the JPopupMenu.
	 */ 
	public void processMouseEvent(MouseEvent e,MenuElement[] path,MenuSelectionManager manager        ) {
	}
	
	/**
	 * Empty overrides, so key events and selection changes along the menu path have no effect on
	 * this title item.
	 */
	public void processKeyEvent(KeyEvent e,MenuElement[] path,MenuSelectionManager manager        ) {
	}
    
    public void menuSelectionChanged(boolean isIncluded) {
    }

}
