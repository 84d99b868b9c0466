/*
 * Closes a dialog on Escape and clicks its root pane's default button on Enter. At construction it
 * walks the content pane once and registers itself on the components it finds. JPanel and Box
 * children are searched rather than listened to, and labels and combo boxes get no listener.
 * Components added after construction are not covered.
 */
package com.ixrolio.fswitch.lib.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogKeyListener
extends KeyAdapter
{
    JDialog _dialog;

    public DialogKeyListener(JDialog dialog)
    {
        _dialog = dialog;
        addKeyListener(_dialog.getContentPane());
    }

    void addKeyListener(Container container)
    {
        Component[] child = container.getComponents();
        for(int i=0;i<child.length;i++)
        if ((child[i] instanceof JPanel) || (child[i] instanceof Box))
            addKeyListener((Container)child[i]);
        else if (!((child[i] instanceof JLabel) || (child[i] instanceof JComboBox)))
            child[i].addKeyListener(this);
    }                                   

    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            _dialog.setVisible(false);
        else if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            JButton b = _dialog.getRootPane().getDefaultButton();
            // A dialog with no default button set makes Enter do nothing.
            if (b != null)
                b.doClick();
        }
    }
}
