/*
 * Keeps the "Open Last" device store: a table from address to a four-string entry [address, name,
 * read community, write community], mirrored as menu items that reopen a device on a worker
 * thread. Entries come from read at load time and from record after a device is opened, and write
 * saves them sorted by address with the community strings encrypted. The menu holds "Edit ...", a
 * separator, up to 24 items, then "Device List n..." submenus of 24 each. getInstance must run
 * before read, record or refreshList, since the constructor creates the shared listener and the
 * submenu array, and init must supply the menu first.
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
     * Cap enforced by record; at 24 per menu it fills the main menu plus five submenus, matching
     * indices 1 to 5 of _SubMenus.
     */
    static final int              MAX           = 144;
    static final int              MAXINMENU     = 24;
    /**
     * Index of the first device item in _menu, after "Edit ..." at 0 and the separator at 1.
     */
    static final int              RDCOMMINX     = 2;
    static JMenu []               _SubMenus;

    /**
     * Address to entry array; menus and the dialog are rebuilt from this table.
     */
    static Hashtable              _Hash          = new Hashtable(MAX);
    /**
     * Address to its menu item, so an item can be relabelled without searching the menu.
     */
    static Hashtable              _HashMenuItems = new Hashtable(MAX);
    static JMenu                  _menu;
    static DeviceManager          _Dm;
    static Listener               _listener;
    static LastOpened             _instance;
    /**
     * Key and salt handed to DES for the stored strings; read and write must use the same pair.
     */
    final static byte []          secret       = {  1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16} ;
    final static byte []          SaltBytes = {0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7, 0x8};

    final static int              ENCRYPT_VERSION = 7;


    private LastOpened ()
    {
        _listener = new Listener();
        _SubMenus = new JMenu[6];
    }

    public static LastOpened getInstance()
    {
        if (_instance == null) {
            _instance = new LastOpened();
        }
        return _instance;
    }

    /**
     * Menu that record appends new items to: _menu, or the last submenu created by read or
     * refreshList.
     */
    static JMenu _lastmenu = null;

    static void init(JMenu menu,  DeviceManager dm)
    {
        _menu = menu;
        _lastmenu = _menu;
        _Dm = dm;
        // The menu stays disabled until the first entry is recorded or loaded.
        _menu.setEnabled(false);
        JMenuItem mi = new JMenuItem("Edit ...");
        mi.addActionListener(
            new ActionListener() {
                // Places the dialog at the menubar, shows it, and disables the Device List item
                // and every submenu while editing; the dialog's Close calls enableMenu to undo
                // this.
                public void actionPerformed(ActionEvent ev) {
                    LastOpenDialog dlg = LastOpenDialog.getInstance();
                    Point pt = DialogUtil.getPointOnScreen(new Point(0, 0),
                                   _Dm._menubar,
                                   dlg.getSize());
                    dlg.setLocation(pt);
                    LastOpenDialog.getInstance().setVisible(true);
                    Discover._Dm.enableItem("DL", false); // Device list
                    for (int i=0; i<_SubMenus.length; i++) {
                        if (_SubMenus[i] != null)
                            _SubMenus[i].setEnabled(false);
                    }
                }
            });
        _menu.add(mi);
        _menu.addSeparator();
        LastOpenDialog.init(_menu, dm, dm);
    }

    /**
     * A new address enables the menu on the first entry, or at MAX asks the user whether to drop
     * the item at RDCOMMINX to make room. An address already present only has its item relabelled.
     * Either way the entry, with any new community strings, is stored unless the user declined.
     */
    void record(String ip_addr, String sysName, String rd, String wr)
    {
        boolean isFull = false;
        if (_Hash.get(ip_addr) == null) {
            if (_Hash.isEmpty()) {
                _menu.setEnabled(true);
            } else if (_Hash.size() == MAX) {
                isFull = true;
                int type = JOptionPane.YES_OPTION;
                String msg =
                    "Max " + MAX + " \"Open Last\" entries have been reached.\n" +
                    "(Please use \"Device>Open Last>Edit...\" menu command" +
                       " to clean up the entries.)\n\n" +
                    "Yes - remove the first entry in the \"Open Last\" list " +
                       "and record current device\n" +
                    "No  - do not record the current device, " +
                       "and leave the \"Open Last\" list unchanged\n\n";

                type = JOptionPane.showConfirmDialog(null, msg,
                    "Open Device", JOptionPane.YES_NO_OPTION);
                if (type == JOptionPane.YES_OPTION) {
                    isFull = false;
                    JMenuItem mi = (JMenuItem) _menu.getMenuComponent(RDCOMMINX);
                    String key = mi.getText();
                    key = key.substring(0, key.indexOf(' '));
                    _menu.remove(mi);
                    _Hash.remove(key);
                    _HashMenuItems.remove(key);
                }
            }
            if (!isFull) {
                JMenuItem mi = new JMenuItem(ip_addr+"  "+sysName);
                _HashMenuItems.put(ip_addr, mi);
                mi.addActionListener(_listener);
                // Appended unsorted; the order is restored only when refreshList rebuilds the
                // menu.
                _lastmenu.add(mi);
                LastOpenDialog.getInstance().addDevice(ip_addr +
                    "  " + sysName);
            }
        } else {
            JMenuItem mi = (JMenuItem)_HashMenuItems.get(ip_addr);
            mi.setText(ip_addr + "  " + sysName);
        }
        if (!isFull) {
            String [] obj = new String[4];
            obj[0] = ip_addr;
            obj[1] = sysName;
            obj[2] = rd;
            obj[3] = wr;
            _Hash.put(ip_addr, obj);
        }
    }

    /**
     * Hashtable enumeration order is unspecified, so callers sort the result themselves.
     */
    public static Array getDeviceList()
    {
        // Collect the hashed entries into an Array
        Array array = new Array(_Hash.size());
        Enumeration enum_ = _Hash.elements();
        while (enum_.hasMoreElements()) {
            String [] obj = (String[])enum_.nextElement();
            array.addElement(obj);
        }
        return array;
    }

    public static void removeDevices(Object [] obj)
    {
        for (int i=0; i<obj.length; i++) {
          String ip = obj[i].toString();
          // Each element must contain a space; the text before it is taken as the address.
          ip = ip.substring(0, ip.indexOf(' '));
          _Hash.remove(ip);
        }
        refreshList();
    }

    public static void refreshList()
    {
        JMenuItem mi;
        JMenu menu;
        _menu.removeAll();
        _lastmenu = _menu;
        menu = _menu;

        // Add "Edit..."
        mi = new JMenuItem("Edit ...");
        mi.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    LastOpenDialog.getInstance();
                    LastOpenDialog.getInstance().setVisible(true);
                    Discover._Dm.enableItem("DL", false); // Device list
                }
            });
        _menu.add(mi);
        _menu.addSeparator();
        Array array = new Array(_Hash.size());
        Enumeration enum_ = _Hash.elements();
        while (enum_.hasMoreElements()) {
            String [] obj = (String[])enum_.nextElement();
            array.addElement(obj);
        }
        if (array.size() > 1) {
            Sort.quickSort(new IpSortModel(array), 0, array.size()-1);
        }
        // subLimitcnt starts at 1 because the first 24 items go straight into _menu, and a new
        // submenu begins at i = 24, 48 and so on (i > 1 only excludes 0). For example, 30 entries
        // put 24 items in _menu and six in "Device List 2...".
        int subLimitcnt = 1;
        for (int i=0; i<_SubMenus.length; i++)
            _SubMenus[i] = null;
        for (int i=0; i<_Hash.size(); i++) {
            String [] obj = (String[])array.elementAt(i);
            if (((i % MAXINMENU) == 0) && (i > 1)) {
                menu = new JMenu("Device List " + (subLimitcnt+1) + "...");
                _SubMenus[subLimitcnt++] = menu;
                _menu.add(menu);
                 _lastmenu = menu;
            }

            mi = new JMenuItem(obj[0]+"  "+obj[1]);
            // Overwrites the previous item for the address, whose old item removeAll has already
            // dropped from the menu.
            _HashMenuItems.put(obj[0], mi);
            mi.addActionListener(_listener);
            menu.add(mi);
        }
    }

    public void enableMenu()
    {
        for (int i=0; i<_SubMenus.length; i++)
            if (_SubMenus[i] != null)
                _SubMenus[i].setEnabled(true);
        _Dm.enableItem("DL", true); // Device List
    }

    /**
     * The address must already be recorded, since both lookups are used without a null check; the
     * entry array is changed in place.
     */
    public void updateSysName(String ip_addr, String sysname)
    {
        JMenuItem mi = (JMenuItem)_HashMenuItems.get(ip_addr);
        mi.setText(ip_addr + "  " + sysname);        
        // Update appropriate fields in hashed array
        String [] obj = (String[])_Hash.get(ip_addr);
        obj[1] = sysname;
        _Hash.put(ip_addr, obj);
    }

    public class Listener implements ActionListener {
        public void actionPerformed(ActionEvent ev)
        {
            ev.getSource();
            // A JMenuItem's action command defaults to its text, so the address is the text up to
            // the first space.
            String ip_addr = ev.getActionCommand();
            ip_addr = ip_addr.substring(0, ip_addr.indexOf(' '));
            String [] obj = (String[])_Hash.get(ip_addr);
            if (obj != null) {
                DiscoverOpen thread = new DiscoverOpen(ip_addr, obj[2], obj[3]);
                // Opening runs off the event thread; DiscoverOpen reports its own errors.
                new Thread(thread).start();
                
            }
        }
    }

    // custom Sorter class
    static class IpSortModel extends SortModel {
        public IpSortModel(Array aIn) {
            super(aIn);
        }
        /**
         * Null sorts before everything; otherwise addresses are compared as strings.
         */
        public boolean lt(Object iObj, Object jObj) {
            String [] obj1 = null, obj2 = null;
            if (iObj == null)
                return true;
            if (jObj == null)
                return false;
            obj1 = (String[])iObj;
            obj2 = (String[])jObj;
            return obj1[0].compareTo(obj2[0]) < 0;
        }
    }    

    class DiscoverOpen implements Runnable {
        String _ip;
        String _rd;
        String _wr;

        public DiscoverOpen(String ip, String rd, String wr) 
        { 
            _ip = ip; 
            _rd = rd;
            _wr = wr;
        }

        public void run()
        {
          _Dm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          try {
            Discover.getInstance().open(_ip, _rd, _wr);
            // On success the item and entry take the name Discover found for the device.
            updateSysName(_ip, Discover._SysName);
          } catch (SnmpException ex) {
            Util.errorMessage(DialogListener.getDeviceManager(), ex.getMessage());
          } catch (Exception ex) {
            // Exceptions other than SnmpException show their type as well as their message, and
            // the manager is repainted.
            Util.errorMessage(DialogListener.getDeviceManager(), ex.toString());
            Discover.getInstance();
            _Dm.repaint();
          }
          _Dm.setCursor(Cursor.getDefaultCursor());
        }
    }    

    // Returns the stored entry (address, name and community strings) for the given address
    String [] getCommunityStrings(String ip)
    {
        return (String[])_Hash.get(ip);
    }

    /**
     * Parses entries by file version: the address is encrypted only in version 7, a name is
     * present from version 10 (older entries get ""), and community strings are encrypted from
     * version 7 onward and plain UTF before. A stored "0" becomes null. Items are grouped into
     * menus as refreshList does, but in file order.
     */
    void read(DataInputStream ds, int version)  throws IOException
    {
        int size;

        size = ds.readInt();
        int subLimitcnt = 1;
        JMenuItem mi;
        JMenu menu;
        menu = _menu;
        for (int i=0; i<6; i++)
            _SubMenus[i] = null;
        for (int i=0; i<size; i++) {
            String [] obj = new String[4];
            byte [] bytes;
            if (version == ENCRYPT_VERSION) {
                int nbytes = ds.readInt();
                bytes = new byte[nbytes];
                ds.read(bytes);
                obj[0] = decryptData(bytes);
            } else {
                obj[0] = ds.readUTF();
            }
            if (version >= 10) {
                obj[1] = ds.readUTF();
            } else {
                obj[1] = "";
            }
            for (int j=2; j<4; j++) {
                if (version >= ENCRYPT_VERSION) {
                    int nbytes = ds.readInt();
                    bytes = new byte[nbytes];
                    ds.read(bytes);                        
                    obj[j] = decryptData(bytes);
                } else {
                    obj[j] = ds.readUTF();
                }
                if (obj[j].equals("0")) {
                    obj[j] = null;
                }
            }
            _Hash.put(obj[0], obj);
            if (((i % MAXINMENU) == 0) && (i > 1)) {
                menu = new JMenu("Device List " + (subLimitcnt+1) + "...");
                _SubMenus[subLimitcnt++] = menu;
                _menu.add(menu);
                _lastmenu = menu;
            }

            mi = new JMenuItem(obj[0]+"  "+obj[1]);
            _HashMenuItems.put(obj[0], mi);
            mi.addActionListener(_listener);
            menu.add(mi);
        }
        if (size > 0) {
            _menu.setEnabled(true);
        }
    }

    // Decrypt data buffer
    String decryptData(byte [] bytes) 
    {
        DES des = new DES();
        des.desDecrypt(secret, SaltBytes, bytes, bytes.length);
        // After in-place decryption, the first two bytes hold, big-endian, the plain length plus
        // 2, and anything beyond that is padding; for example, header 0x00 0x08 yields 6 bytes
        // from offset 2.
        int nbytes = (((bytes[0] & 0xff) * 256) + (bytes[1] & 0xff));
        nbytes -= 2;
        byte [] newBytes = new byte[nbytes];
        System.arraycopy(bytes, 2, newBytes, 0, newBytes.length);                        
        return new String(newBytes);
    }

    // Encrypted data buffer
    byte [] encryptData(String data) 
    {
        DES des = new DES();
        byte [] bytes = data.getBytes();
        // Adds the two length bytes, then pads up to DES's 8-byte block: a 10-byte string needs 12
        // and is padded to 16, with header bytes 0 and 12.
        int nbytes = bytes.length + 2;
        if ((nbytes % 8) != 0) {
           nbytes += (8 - (nbytes % 8));
        }
        byte [] newBytes = new byte[nbytes];
        newBytes[0] = (byte)((bytes.length + 2) / 256);
        newBytes[1] = (byte)((bytes.length + 2) % 256);
        System.arraycopy(bytes, 0, newBytes, 2, bytes.length);                        
        des.desEncrypt(secret, SaltBytes, newBytes, newBytes.length);
        return newBytes;
    }

    /**
     * Writes the count, then for each entry the address and name as UTF and two length-prefixed
     * encrypted community strings, which is the layout read parses for version 10 and above.
     */
    void write(DataOutputStream ds) throws IOException
    {
        // Collect the hashed entries into an Array
        Array array = new Array(_Hash.size());
        Enumeration enum_ = _Hash.elements();
        while (enum_.hasMoreElements()) {
            String [] obj = (String[])enum_.nextElement();
            array.addElement(obj);
        }
        if (array.size() > 1) {
            Sort.quickSort(new LastSortModel(array), 0, array.size()-1);
        }
        ds.writeInt(array.size());
        for (int i=0; i<array.size(); i++) {
            String [] obj = (String[])array.elementAt(i);
            ds.writeUTF(obj[0]);
            ds.writeUTF(obj[1]);
            for (int j=2; j<4; j++) {
                String value = obj[j];
                // read turns "0" back into null, so a real community string of "0" also reads back
                // as null.
                if (value == null) value = "0";
                byte [] bytes = encryptData(value);
                ds.writeInt(bytes.length);
                ds.write(bytes);
            }
        }
    }

    // custom Sorter class
    class LastSortModel extends SortModel {
        public LastSortModel(Array aIn) {
            super(aIn);
        }
        public boolean lt(Object iObj, Object jObj) {
            String [] obj1 = null, obj2 = null;
            if (iObj == null)
                return true;
            if (jObj == null)
                return false;
            obj1 = (String[])iObj;
            obj2 = (String[])jObj;
            return obj1[0].compareTo(obj2[0]) < 0;
        }
    }    
}
