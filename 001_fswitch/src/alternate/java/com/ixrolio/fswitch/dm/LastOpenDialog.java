/*
 * Shows a single Swing dialog listing remembered devices from LastOpened, with buttons to delete
 * selected entries or close the dialog. The constructor and refreshList both read
 * LastOpened.getDeviceList() and turn each device into a sorted display string. init must run
 * before the first getInstance call, because the constructor reads the static parent frame.
 * addDevice appends an entry and marks the dialog dirty, so a later Close rebuilds the list from
 * LastOpened before hiding the dialog and re-enabling the menu.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class LastOpenDialog extends JDialog implements ActionListener
{
    JScrollPane _listSPane;

    /**
     * One Insets object gives every button the same small margin.
     */
    static Insets _Insets = new Insets(2, 2, 2, 2);

    /**
     * actionPerformed picks the action by the first letter of the button text, so each label must
     * start with a different letter ('D' or 'C').
     */
    static final String[] _BtnLabel = { "Delete", "Close" };

    // panels
    Object _context;
    JPanel _buttons;
    protected JList _list;
    protected DefaultListModel _listModel;

    static LastOpenDialog _instance;
    static DeviceManager _Dm;
    static JMenu _menu;
    static JFrame _parent;

    /**
     * Set by addDevice and cleared by Close, so the list is rebuilt only after entries have been
     * appended.
     */
    private boolean _dirtyFlag = false;

    // Hidden constructor
    private LastOpenDialog()
    {
        // _parent is null unless init has already been called.
        super(_parent, DeviceManager._AppName + " - Devices");

        getLocation();

        Container pane = new JPanel(new BorderLayout());
        // Each element is a String[] whose first two entries are joined with two spaces, so {"a",
        // "b"} is shown as "a  b".
        Array deviceList = LastOpened.getDeviceList();
        String[] list = new String[deviceList.size()];
        String[] tmp;
        for(int i=0;i<deviceList.size();i++)
        {
            tmp = (String[]) deviceList.elementAt(i);
            list[i] = tmp[0] + "  " + tmp[1];
        }
        if(list.length > 1)
        {
          Arrays.sort(list);
        }
        _listModel = new DefaultListModel();
        for(int i = 0; i < list.length; i++)
        {
            _listModel.addElement(list[i]);
        }
        _list = new JList(_listModel);
        _list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        _listSPane = new JScrollPane(_list);
        _listSPane.setPreferredSize(new Dimension(320,250));

        _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));

        //  Create the Menu Buttons
        for(int i = 0; i < _BtnLabel.length; i++)
        {
          JButton b = new JButton(_BtnLabel[i]);
          b.setMargin(_Insets);
          b.addActionListener(this);
          _buttons.add(b);
        }

        // In the West slot the scroll pane keeps its preferred 320x250 size instead of stretching.
        pane.add("West", _listSPane);
        pane.add("South", _buttons);

        getContentPane().add(pane);

        pack();
    }

    public void actionPerformed(ActionEvent ev)
    {
        JButton source = (JButton) ev.getSource();
        String cmd = source.getText();
        // The button label decides the action, so renaming a button changes how its clicks are
        // handled.
        char c       = cmd.charAt(0);

        switch(c)
        {
          case 'C':

              // Entries appended by addDevice sit unsorted at the end, so the model is rebuilt in
              // sorted order before the dialog is hidden.
              if(_dirtyFlag)
              {
                  _dirtyFlag = false;
                  LastOpened.refreshList();
                  refreshList();
              }
              LastOpened.getInstance().enableMenu();
              super.setVisible(false);

              break;

          case 'D':

              // Get the currently selected items in the list
              Object[] values = _list.getSelectedValues();

              // With nothing selected, LastOpened is not called.
              if(values.length == 0)
              {
                  // No items selected
                  return;
              }
              for(int i = 0; i < values.length; i++)
              {
                 // removeElement drops only the first equal string, so each selected value removes
                 // one matching entry.
                 _listModel.removeElement(values[i]);
              }

              LastOpened.removeDevices(values);
              break;

        }
    }

    public void addDevice(String entry)
    {
        // The new entry goes at the end without sorting and stays there until a refresh.
        _listModel.addElement(entry);
        _dirtyFlag = true;

        // Get the repaint in the queue soon
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                repaint();
                _list.ensureIndexIsVisible(_listModel.getSize() - 1);
            }
        });

    }

    /**
     * The dialog is built on the first call, so init must already have set the parent frame.
     */
    public static LastOpenDialog getInstance()
    {
        if(_instance == null)
        {
          _instance = new LastOpenDialog();
        }

        return _instance;
    }

    /*
     * Don't create any LastOpenDialog objects before calling this method.
     */
    static void init(JMenu menu, DeviceManager dm, JFrame parent)
    {
      _Dm = dm;
      _menu = menu;
      _parent = parent;
    }

    /*
     *  Rebuilds the list model from the current device list.
     */
    private void refreshList()
    {
        Array deviceList = LastOpened.getDeviceList();
        String[] list = new String[deviceList.size()];
        String[] tmp;
        for(int i=0;i<deviceList.size();i++)
        {
            tmp = (String[]) deviceList.elementAt(i);
            list[i] = tmp[0] + "  " + tmp[1];
        }
        if(list.length > 1)
        {
          Arrays.sort(list);
        }
        // A new model replaces the old one, and setModel below swaps it into the list.
        _listModel = new DefaultListModel();
        for(int i = 0; i < list.length; i++)
        {
            _listModel.addElement(list[i]);
        }
        _list.setModel(_listModel);
        repaint();
    }
}
