/*
 * Carries what DialogUtil.checkBrowser needs for one form row's browse button: a var used in its
 * action command, the listener, an index and the button itself.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.event.ActionListener;

import javax.swing.JButton;

public class BrowserObject {
    
    ActionListener _actionListener;
    
    int _index;
    
    /**
     * Stays null until checkBrowser creates the button and stores it here.
     */
    JButton _button = null;

    String _var;
    
    public BrowserObject(String var, int index, ActionListener al)
    {
        _var = var;
        
        _index = index;
        
        _actionListener = al;
    }
    
    public ActionListener getActionListener()
    {
        return _actionListener;
    }
    
    public JButton getButton()
    {
        return _button;
    }
    
    public int getIndex()
    {
        return _index;
    }
    
    public String getVar()
    {
        return _var;
    }
    
    public void setButton(JButton button)
    {
        _button = button;
    }

}
