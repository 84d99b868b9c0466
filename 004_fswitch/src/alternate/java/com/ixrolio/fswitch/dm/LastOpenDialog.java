/*
 * Shows the recorded devices as a multi-select list, one "address  name" line per entry, so the
 * user can delete entries. Delete removes the selected lines from the list and from LastOpened's
 * store. Close rebuilds LastOpened's menu and this list if devices were added meanwhile,
 * re-enables the menus and hides the dialog. One shared instance is kept, and init must run before
 * the first getInstance because the constructor passes _parent to JDialog as the owner.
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

public class LastOpenDialog extends JDialog implements ActionListener {

  JScrollPane                   _listSPane;
  static Insets                 _Insets          = new Insets(2,2,2,2);
  final static String []        _BtnLabel        = { "Delete", "Close" };
  Object                        _context;
  JPanel                        _buttons;
  protected JList              _list;
  protected DefaultListModel   _listModel;
  static LastOpenDialog             _instance;
  static DeviceManager          _Dm;
  static JMenu                  _menu;
  /**
   * Set by addDevice and cleared on Close once the menu and list have been rebuilt in sorted
   * order.
   */
  private boolean               _dirtyFlag = false;
  static JFrame                 _parent;

  /**
   * Lazily creates the one shared dialog, whose list reflects LastOpened's store at the moment of
   * creation.
   */
  public static LastOpenDialog getInstance()
  {
      if (_instance == null)
          _instance = new LastOpenDialog();
      return _instance;
  }

  static void init(JMenu menu, DeviceManager dm, JFrame parent)
  {
    _Dm = dm;
    _menu = menu;
    _parent = parent;
  }

  private LastOpenDialog ()
  {
    super(_parent, DeviceManager._AppName + " - Devices");
    getLocation();
    JPanel panel = new JPanel(new BorderLayout());

    // Build sorted display strings of the recorded devices
    Array array = LastOpened.getDeviceList();
    String [] obj = new String[array.size()];
    for(int i=0; i<array.size(); i++) {
        String [] entry = (String[]) array.elementAt(i);
        obj[i] = entry[0] + "  " + entry[1];
    }
    if (obj.length > 1)
        java.util.Arrays.sort(obj);

    // Build list of available devices
    _listModel = new DefaultListModel<>();
    for (int i=0; i<obj.length; i++)
        _listModel.addElement(obj[i]);
    _list = new JList<>(_listModel);
    _list.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    _listSPane = new JScrollPane(_list);
    _listSPane.setPreferredSize(new Dimension(320, 250));

    // Init buttons
    _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));
    for (int i=0; i<_BtnLabel.length; i++) {
        JButton button = new JButton(_BtnLabel[i]);
        button.setMargin(_Insets);
        button.addActionListener (this);
        _buttons.add(button);
    }

    panel.add ("West", _listSPane);
    panel.add ("South", _buttons);
    Container cp = getContentPane();
    cp.add (panel);
    pack();
  }

  /**
   * Appends at the end, so the list stays unsorted until Close rebuilds it; the scroll to the last
   * row is queued with invokeLater so it runs later on the event thread.
   */
  public void addDevice(String device)
  {
      _listModel.addElement(device);
      _dirtyFlag = true;
      SwingUtilities.invokeLater(
          new Runnable() {
              public void run()
              {
                  repaint();
                  _list.ensureIndexIsVisible(_listModel.getSize()-1);
              }
          });
  }

  /**
   * Replaces the model instead of clearing it; the rebuild mirrors the constructor so the list
   * returns to sorted order.
   */
  private void refreshList()
  {
    // Build sorted display strings of the recorded devices
    Array array = LastOpened.getDeviceList();
    String [] obj = new String[array.size()];
    for(int i=0; i<array.size(); i++) {
        String [] entry = (String[]) array.elementAt(i);
        obj[i] = entry[0] + "  " + entry[1];
    }
    if (obj.length > 1)
        java.util.Arrays.sort(obj);

    // Build list of available devices
    _listModel = new DefaultListModel<>();
    for (int i=0; i<obj.length; i++)
        _listModel.addElement(obj[i]);
    _list.setModel(_listModel);
    repaint();
  }

  public void actionPerformed (ActionEvent aev)
  {
        JButton b = (JButton)aev.getSource();
        String label= b.getText();
       
        // Buttons are told apart by the first letter of their label, so the labels in _BtnLabel
        // must keep the distinct initials 'C' and 'D'.
        switch (label.charAt(0)) {
            case 'C':
                if (_dirtyFlag) {
                    _dirtyFlag = false;
                    // LastOpened is rebuilt first so that the menu and this list come from the
                    // same store.
                    LastOpened.refreshList();
                    refreshList();
                }
                // Undoes the disabling that the "Edit ..." menu item applied when it opened the
                // dialog.
                LastOpened.getInstance().enableMenu();
                LastOpenDialog.super.setVisible (false);
                break;

            case 'D':
                Object [] obj = _list.getSelectedValues();
                if (obj.length == 0) return;
                for (int i=0; i<obj.length; i++) {
                    _listModel.removeElement(obj[i]);
                }
                // The selected strings are passed as they are; LastOpened cuts each at its first
                // space to get the address key and then rebuilds its menu.
                LastOpened.removeDevices(obj);
                break;
        }
  }
}
