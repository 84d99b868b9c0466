/*
 * Shows LastOpened's recorded devices as sorted "address  name" strings and lets the user delete
 * several at once. Delete updates the list model and LastOpened's entries at once. Close rebuilds
 * LastOpened's menu and this list if devices were added meanwhile, then re-enables the menu
 * entries the Edit action disabled and hides the dialog. There is one shared instance, and init
 * must run before its first getInstance because the constructor reads the static parent.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.util.Array;

import java.awt.BorderLayout;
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
   JScrollPane _listSPane;
   static Insets _Insets = new Insets(2, 2, 2, 2);
   static final String[] _BtnLabel = { "Delete", "Close" };
   Object _context;
   JPanel _buttons;
   protected JList _list;
   protected DefaultListModel _listModel;
   static LastOpenDialog _instance;
   static DeviceManager _Dm;
   static JMenu _menu;
   static JFrame _parent;
   /**
    * Set by addDevice; devices added while the dialog exists appear at the end unsorted until
    * Close rebuilds the list.
    */
   private boolean _dirtyFlag = false;

   public static LastOpenDialog getInstance() {
      if (_instance == null)
         _instance = new LastOpenDialog();
      return _instance;
   }

   static void init(JMenu m, DeviceManager Dm, JFrame parent) {
      _Dm = Dm;
      _menu = m;
      _parent = parent;
   }

   private LastOpenDialog() {
      // _parent comes from init. The device list is read once here; later changes arrive through
      // addDevice or refreshList.
      super(_parent, DeviceManager._AppName + " - Devices");

      getLocation();
      JPanel devicePanel = new JPanel(new BorderLayout());
      Array _deviceList = LastOpened.getDeviceList();
      String listData[] = new String[_deviceList.size()];
      for (int i = 0; i < _deviceList.size(); i++) {

         String device[] = (String[]) _deviceList.elementAt(i);
         listData[i] = device[0] + "  " + device[1];

      }
      if (listData.length > 1)
         Arrays.sort(listData);
      _listModel = new DefaultListModel();
      for (int i = 0; i < listData.length; i++)
         _listModel.addElement(listData[i]);
      _list = new JList(_listModel);
      _list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      _listSPane = new JScrollPane(_list);
      _listSPane.setPreferredSize(new Dimension(320, 250));

      _buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 7));

      for (int i = 0; i < _BtnLabel.length; i++) {
         JButton button = new JButton(_BtnLabel[i]);
         button.setMargin(_Insets);
         button.addActionListener(this);
         _buttons.add(button);
      }

      devicePanel.add("West", _listSPane);
      devicePanel.add("South", _buttons);
      getContentPane().add(devicePanel);
      pack();

   }

   public void addDevice(String device) {
      _listModel.addElement(device);
      _dirtyFlag = true;
      // Runs on the event thread after the model change, scrolling the new last row into view.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            repaint();
            _list.ensureIndexIsVisible(_listModel.getSize() - 1);
         }
      });
   }

   /**
    * Builds a fresh model rather than clearing the old one, then installs it on the list.
    */
   private void refreshList() {
      Array _deviceList = LastOpened.getDeviceList();
      String listData[] = new String[_deviceList.size()];
      for (int i = 0; i < _deviceList.size(); i++) {

         String device[] = (String[]) _deviceList.elementAt(i);
         listData[i] = device[0] + "  " + device[1];

      }
      if (listData.length > 1)
         Arrays.sort(listData);

      _listModel = new DefaultListModel();
      for (int i = 0; i < listData.length; i++)
         _listModel.addElement(listData[i]);
      _list.setModel(_listModel);
      repaint();
   }

   public void actionPerformed(ActionEvent e) {
      JButton button = (JButton) e.getSource();
      // Buttons are told apart by the first letter of their label: 'D' for Delete, 'C' for Close.
      switch(button.getText().charAt(0)) {
         case 'D' : // delete selected entries
            Object[] values = _list.getSelectedValues();
            // With nothing selected, both the list and the recorded entries stay unchanged.
            if (values.length == 0)
               return;

            for (int i = 0; i < values.length; i++) {
               _listModel.removeElement(values[i]);
            }
            // removeDevices rebuilds the menu at once, so Delete does not need the dirty flag.
            LastOpened.removeDevices(values);
            break;
         case 'C' : // close
            if (_dirtyFlag) {
               _dirtyFlag = false;
               LastOpened.refreshList();
               refreshList();
            }
            // Runs on every Close, dirty or not, re-enabling the submenus and the "DL" item.
            LastOpened.getInstance().enableMenu();
            super.setVisible(false);
      }
   }

   /**
    * _parent.removeAll empties the parent frame as well.
    */
   public static final void releaseAllocatedResources() {
      if (_parent != null) {
         _parent.removeAll();
         _parent = null;
      }
      if (_menu != null) {
         _menu.removeAll();
         _menu = null;
      }
      _Dm = null;
      _instance = null;
   }

}
