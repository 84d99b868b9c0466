/*
 * Keeps a bounded, persistent list of previously opened devices and shows it as items in an "Open
 * Last" menu. Each entry is an array of address, name, read community and write community, keyed
 * by address. record adds or renames entries as devices are opened, read and write load and save
 * the list through data streams with the community strings encrypted, and refreshList rebuilds the
 * menu after entries are deleted through LastOpenDialog. Choosing a menu item looks the address up
 * again and opens that device later on the Swing event thread with the saved communities. All
 * state is static, so init must run before record, read or refreshList, which use the menu it
 * stores.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.DES;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortModel;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class LastOpened {
   /**
    * Upper bound on recorded devices; at this size record asks the user before adding another.
    */
   static final int MAX = 144;
   /**
    * Entries per menu level: the first 24 go straight into the top menu and each further 24 into a
    * new "Device List N..." submenu, so 144 / 24 gives 6 submenu slots.
    */
   static final int MAXINMENU = 24;
   /**
    * Number of community slots after address and name, so each entry array has 2 + 2 = 4 elements:
    * address, name, read community, write community.
    */
   static final int RDCOMMINX = 2;
   /**
    * Slot 0 is never filled because the top menu holds the first 24 entries; slots 1 to 5 hold the
    * submenus for entries 24 onward.
    */
   static JMenu[] _SubMenus;
   static Hashtable _Hash = new Hashtable(MAX);
   /**
    * Maps an address to the JMenuItem showing it, so an item can be renamed in place.
    */
   static Hashtable _HashMenuItems = new Hashtable(MAX);
   static JMenu _menu;
   static DeviceManager _Dm;
   static Listener _listener;
   static LastOpened _instance;
   /**
    * Key and salt handed to DES for the community strings; encryptData and decryptData must use
    * the same values or saved lists cannot be read back.
    */
   static final byte[] secret   = {0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a,0x0b,0x0c,0x0d,0x0e,0x0f,0x10};
   static final byte[] SaltBytes   = {0x1,0x2,0x3,0x4,0x5,0x6,0x7,0x8};
   /**
    * read decrypts the address only for exactly this version, while the community strings are
    * decrypted for this version and every later one.
    */
   static final int ENCRYPT_VERSION = 7;

   private LastOpened() {
      _listener = new Listener();
      _SubMenus = new JMenu[MAX / MAXINMENU];
   }

   public static LastOpened getInstance() {
      if (_instance == null)
         _instance = new LastOpened();
      return _instance;
   }

   /**
    * Menu that record appends new items to; it moves to the newest submenu whenever refreshList or
    * read adds one.
    */
   static JMenu _lastmenu = null;

   static void init(JMenu m, DeviceManager Dm) {
      _menu = m;
      _lastmenu = m;
      _Dm = Dm;
      // Stays disabled until the first device is recorded or read.
      _menu.setEnabled(false);
      JMenuItem item = new JMenuItem("Edit ...");

      item.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // Opens the dialog below the menu bar and disables the "DL" item and every submenu
            // while it is shown; the dialog's Close re-enables them through enableMenu.
            LastOpenDialog dlg = LastOpenDialog.getInstance();
            dlg.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), _Dm._menubar, dlg.getSize()));
            LastOpenDialog.getInstance().setVisible(true);
            Discover._Dm.enableItem("DL", false);
            for (int i = 0; i < _SubMenus.length; i++)
               if (_SubMenus[i] != null)
                  _SubMenus[i].setEnabled(false);

         }
      });
      // The Edit item and separator take menu positions 0 and 1, which record relies on when it
      // drops the oldest entry at index 2.
      _menu.add(item);
      _menu.addSeparator();
      // Dm serves as both the device manager and the dialog's parent frame.
      LastOpenDialog.init(_menu, Dm, Dm);

   }

   /**
    * Adds a device, or, if its address is already recorded, renames its item and overwrites its
    * stored name and communities. At 144 entries the user chooses: Yes drops the item at menu
    * index 2 and records the new device, anything else leaves the list unchanged. Insert set to
    * true means "do not record".
    */
   void record(String deviceIP, String devicename, String readcomm, String writecomm) {
      // record the discover device
      boolean Insert = false;
      if (_Hash.get(deviceIP) == null) {
         // The first entry enables the menu that init disabled.
         if (_Hash.isEmpty())
            _menu.setEnabled(true);
         else if (_Hash.size() == MAX) {
            int n =
               JOptionPane.showConfirmDialog(
                  null,
                  "Max 144 \"Open Last\" entries have been reached.\n"
                     + "(Please use \"Device>Open Last>Edit...\" menu command to clean up the entries.)\n\n"
                     + "Yes - remove the first entry in the \"Open Last\" list and record current device\n"
                     + "No  - do not record the current device, and leave the \"Open Last\" list unchanged\n\n",
                  "Open Device",
                  JOptionPane.YES_NO_OPTION);
            // 0 is YES_OPTION; No or closing the prompt sets Insert, which skips recording below.
            if (n != 0)
               Insert = true;

            if (!Insert) {
               // Index 2 is the first item after "Edit ..." and the separator; its text is
               // "address  name", so the text before the first space is the key.
               JMenuItem menuitem = (JMenuItem) _menu.getMenuComponent(2);
               String e = menuitem.getText();
               String deviceip = e.substring(0, e.indexOf((int) (' ')));
               _menu.remove(menuitem);
               _Hash.remove(deviceip);
               _HashMenuItems.remove(deviceip);

            }

         }
         if (!Insert) {
            JMenuItem tmpMenuItem = new JMenuItem(deviceIP + "  " + devicename);
            _HashMenuItems.put(deviceIP, tmpMenuItem);
            tmpMenuItem.addActionListener(_listener);
            // Appended unsorted; only refreshList, read and write put entries in address order.
            _lastmenu.add(tmpMenuItem);
            // addDevice also marks the dialog dirty, so its Close rebuilds the menu.
            LastOpenDialog.getInstance().addDevice(deviceIP + "  " + devicename);
         }
      } else {
         ((JMenuItem) _HashMenuItems.get(deviceIP)).setText(deviceIP + "  " + devicename);
      }

      // Reached for new and already known addresses alike, so a known device's communities are
      // replaced by the latest ones.
      if (!Insert) {
         String[] dev = new String[2 + RDCOMMINX];
         dev[0] = deviceIP;
         dev[1] = devicename;
         dev[2] = readcomm;
         dev[3] = writecomm;
         _Hash.put(deviceIP, dev);
      }
   }

   /**
    * Returns the stored entry arrays in Hashtable order, which is unspecified; callers sort when
    * they need an order.
    */
   public static Array getDeviceList() {
      Array deviceList = new Array(_Hash.size());
      Enumeration e = _Hash.elements();
      while (e.hasMoreElements())
         deviceList.addElement((String[]) e.nextElement());
      return deviceList;
   }

   /**
    * Entries are list strings "address  name", and only the text before the first space is used as
    * the key. Only _Hash is changed here; refreshList then rebuilds the menu from what is left.
    */
   public static void removeDevices(Object[] ips) {
      for (int i = 0; i < ips.length; i++) {
         String tmpip = ips[i].toString();
         String tmp = tmpip.substring(0, tmpip.indexOf((int) (' ')));
         _Hash.remove(tmp);
      }
      refreshList();

   }

   public static void refreshList() {
      _menu.removeAll();
      _lastmenu = _menu;
      JMenu activesubmenu = _menu;
      JMenuItem item = new JMenuItem("Edit ...");
      item.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            LastOpenDialog.getInstance();
            LastOpenDialog.getInstance().setVisible(true);
            Discover._Dm.enableItem("DL", false);
         }
      });
      _menu.add(item);
      _menu.addSeparator();
      Array e = new Array(_Hash.size());
      Enumeration en = _Hash.elements();
      while (en.hasMoreElements())
         e.addElement((String[]) en.nextElement());
      if (e.size() > 1) {
         class IpSortModel extends SortModel {
            // orders the device entries by IP address string
            public IpSortModel(Array a) {
               super(a);
            }
            public boolean lt(Object a, Object b) {
               if (a == null)
                  return true;
               if (b == null)
                  return false;
               return((String[]) a)[0].compareTo(((String[]) b)[0]) < 0;
            }
         }
         Sort.quickSort(new IpSortModel(e), 0, e.size() - 1);
      }
      // Clears the submenu slots so enableMenu reaches only the submenus created below.
      for (int i = 0; i < _SubMenus.length; i++)
         _SubMenus[i] = null;
      int SubMenuIndex = 1;
      for (int i = 0; i < _Hash.size(); i++) {
         // add sub menu if 24 
         String[] dev = (String[]) e.elementAt(i);
         // i > 1 rules out i = 0, so submenus start at i = 24, 48 and so on; i = 24 creates
         // "Device List 2..." in slot 1.
         if (i % MAXINMENU == 0 && i > 1) {
            activesubmenu = new JMenu("Device List " + (SubMenuIndex + 1) + "...");
            _SubMenus[SubMenuIndex++] = activesubmenu;
            _menu.add(activesubmenu);
            _lastmenu = activesubmenu;
         }
         JMenuItem tmpMenuItem = new JMenuItem(dev[0] + "  " + dev[1]);
         _HashMenuItems.put(dev[0], tmpMenuItem);
         tmpMenuItem.addActionListener(_listener);
         activesubmenu.add(tmpMenuItem);

      }

   }

   /**
    * Re-enables the submenus and the "DL" item that the Edit action disabled; the top menu itself
    * is left as it is.
    */
   public void enableMenu() {
      for (int i = 0; i < _SubMenus.length; i++)
         if (_SubMenus[i] != null)
            _SubMenus[i].setEnabled(true);
      _Dm.enableItem("DL", true);
   }

   /**
    * The address must already be recorded; otherwise the item lookup gives null and the setText
    * call throws.
    */
   public void updateSysName(String deviceIP, String sysname) {
      ((JMenuItem) _HashMenuItems.get(deviceIP)).setText(deviceIP + "  " + sysname);
      String[] dev = (String[]) _Hash.get(deviceIP);
      dev[1] = sysname;
      _Hash.put(deviceIP, dev);
   }

   /**
    * A JMenuItem's action command defaults to its text, "address  name", so the address is the
    * text before the first space. An address removed since the item was built gives null, and
    * nothing opens.
    */
   public class Listener implements ActionListener {
      public void actionPerformed(ActionEvent e) {
         e.getSource();
         String DeviceName = e.getActionCommand();
         String DeviceIp = DeviceName.substring(0, DeviceName.indexOf((int) (' ')));
         String[] dev = (String[]) _Hash.get(DeviceIp);
         if (dev != null)
            SwingUtilities.invokeLater(new DiscoverOpen(DeviceIp, dev[2], dev[3]));
      }
   }

   /**
    * Opens one device with its saved communities under a wait cursor. SNMP errors show their
    * message, other exceptions show their toString and trigger a repaint, and the cursor is reset
    * after either catch.
    */
   class DiscoverOpen implements Runnable {
      String _device, _rd, _wr;

      public DiscoverOpen(String device, String rd, String wr) {
         _device = device;
         _rd = rd;
         _wr = wr;
      }

      public void run() {
         _Dm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         try {
            _Dm.open(_device, _rd, _wr);
         } catch (SnmpException e1) {
            Util.errorMessage(DialogListener.getDeviceManager(), e1.getMessage());
         } catch (Exception se) {
            Util.errorMessage(DialogListener.getDeviceManager(), se.toString());
            Discover.getInstance();
            Discover._Dm.repaint();
         }
         _Dm.setCursor(Cursor.getDefaultCursor());
      }
   }

   String[] getCommunityStrings(String deviceIP) {
      return (String[]) _Hash.get(deviceIP);
   }

   /**
    * Reads a count, then each entry: the address (encrypted only when version equals
    * ENCRYPT_VERSION, else UTF), the name (UTF from version 10, empty before), and two communities
    * (encrypted from version 7, UTF before), with "0" turned back into null. Items are added in
    * stream order with the same 24-per-menu split as refreshList.
    */
   void read(DataInputStream in, int version) throws IOException{
      int size = in.readInt();
      String[] str;
      JMenu activesubmenu = _menu;
      for (int i = 0; i < _SubMenus.length; i++)
              _SubMenus[i] = null;
      int SubMenuIndex = 1;
      byte d[];
      int len;
      for (int i = 0; i < size; i++) {
         str = new String[2 + RDCOMMINX];
         if(version == ENCRYPT_VERSION) {
              len = in.readInt();
              d = new byte[len];
              in.read(d);
              str[0] = decryptData(d);
         } else {
              str[0] = in.readUTF();
         }
         if(version >= 10) {
              str[1] = in.readUTF();
         } else {
              str[1] = "";
         }
         for (int j = 2; j < 2 + RDCOMMINX; j++) {
          if(version >= ENCRYPT_VERSION) {
              len = in.readInt();
              d = new byte[len];
              in.read(d);
              str[j] = decryptData(d);
          } else {
              str[j] = in.readUTF();
          }
          if(str[j].equals("0"))
              str[j]= null;
         }
         _Hash.put(str[0], str);
         
         if (i % MAXINMENU == 0 && i > 1) {
            activesubmenu = new JMenu("Device List " + (SubMenuIndex + 1) + "...");
            _SubMenus[SubMenuIndex++] = activesubmenu;
            _menu.add(activesubmenu);
            _lastmenu = activesubmenu;
         }
         JMenuItem tmpMenuItem = new JMenuItem(str[0] + "  " + str[1]);
         _HashMenuItems.put(str[0], tmpMenuItem);
         tmpMenuItem.addActionListener(_listener);
         activesubmenu.add(tmpMenuItem);

      }
      if (size > 0)
         _menu.setEnabled(true);

   }

   /**
    * Reverses encryptData. The first two decrypted bytes hold a big-endian length that counts
    * themselves, so header bytes 0 and 5 give 3 string bytes, and padding after them is dropped.
    * The header is read from the same array passed to desDecrypt.
    */
   String decryptData(byte[] in){
      DES des = new DES();
      des.desDecrypt(secret,SaltBytes,in,in.length);
      int len = (in[0] & 0xff)*256+(in[1] & 0xff);
      len -= 2;
      byte[] out = new byte[len];  
      System.arraycopy(in, 2, out, 0, len);
      return new String(out);
   }    

   /**
    * Prefixes the string's bytes with a two-byte big-endian length that counts itself, then
    * zero-pads to a multiple of 8, the DES block size. "public" is 6 bytes, so len is 8 and no
    * padding is added; "abc" gives len 5, padded to 8 with header bytes 0 and 5. Both directions
    * use the platform default charset.
    */
   byte[] encryptData(String in){
            int len; 
            byte[] d;
            byte[] tmp = in.getBytes();
            len = tmp.length;
            // add 2 length
            len += 2;
            // add padding
            int padded = len;
            if((len % 8) != 0)
              padded += 8-len%8;
            d = new byte[padded];
            d[0] = (byte)(len/256);
            d[1] = (byte)(len%256);
            System.arraycopy(tmp, 0, d, 2, tmp.length);
            DES des = new DES();
            des.desEncrypt(secret,SaltBytes,d,d.length);
            return d;             
   }

   /**
    * Writes the count, then the entries sorted by address: address and name as UTF, then each
    * community as an int length followed by its encrypted block, with null stored as "0".
    */
   void write(DataOutputStream out) throws IOException {
      Array e = new Array(_Hash.size());
      Enumeration en = _Hash.elements();
      while (en.hasMoreElements())
         e.addElement((String[]) en.nextElement());
      if (e.size() > 1) {
         Sort.quickSort(new LastSortModel(e), 0, e.size() - 1);
      }
      out.writeInt(e.size());
      String[] str;
      byte[] d;
      for (int i = 0; i < e.size(); i++) {
         str = (String[]) e.elementAt(i);
         out.writeUTF(str[0]); // Ip ID
         out.writeUTF(str[1]); // device name
         for (int j = 2; j < 2 + RDCOMMINX; j++) {
            String tmps = str[j];
            // encode null string to be 0
            if(tmps == null)
              tmps = "0";
         
            d = encryptData(tmps);
            out.writeInt(d.length);
            out.write(d);
         }

      }
   }
   
   /**
    * Drops all static state, including the shared instance, and empties both menus.
    */
   public static final void releaseAllocatedResources() {
      _SubMenus = null;
      if(_Hash != null) {
           _Hash.clear();
           _Hash = null;
      }
      if(_HashMenuItems != null)  {
           _HashMenuItems.clear();
           _HashMenuItems = null;
      }
      if(_menu != null) {
           _menu.removeAll();
           _menu = null;
      }
      if(_lastmenu != null) {
           _lastmenu.removeAll();
           _lastmenu = null;
      }
      _listener = null;
      _Dm = null;
      _instance = null;
   }

   class LastSortModel extends SortModel {
      // orders the device entries by IP address string
      public LastSortModel(Array a) {
         super(a);
      }
      /**
       * A null entry counts as smaller than any other; otherwise addresses are compared as
       * strings.
       */
      public boolean lt(Object a, Object b) {
         if (a == null)
            return true;
         if (b == null)
            return false;
         return((String[]) a)[0].compareTo(((String[]) b)[0]) < 0;
      }
   }


}
