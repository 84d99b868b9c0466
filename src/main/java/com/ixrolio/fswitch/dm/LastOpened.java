package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.DES;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortModel;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Manage the Recent Devices menu in the File menu
 */
public class LastOpened {

  /** message resources for devicemanager, such as menu names */
  static ResourceBundle _resources =
    ResourceBundle.getBundle ("com.ixrolio.fswitch.dm.resources.DmResources");

  static final int MAX = 2100;

  /** A Hash table used to store the devices opened */
  static Hashtable _Hash = new Hashtable (MAX);

  /** menu of recently opened devices */
  static JMenu _menu = null;

  /** device manager*/
  static DeviceManager _Dm = null;

  /** listener on the menu items */
  static Listener _listener = null;

  /** singleton of the class */
  static LastOpened _instance = null;

  /** true if the menu has been updated from the prefernces store */
  static boolean _menuInit = false;

  static final byte secret[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

  static final byte SaltBytes[] = {1, 2, 3, 4, 5, 6, 7, 8};

  static final int ENCRYPT_VERSION = 7;

  /** logger for class */
  static Logger _logger = Logger.getLogger ("com.ixrolio.fswitch.dm.LastOpened");


  //********************************************************************************
  /**
   * LastOpened is a class that encapsulates the version\name 
   * used to open the device\community for a previous open action.
   */
  //********************************************************************************
  private LastOpened () {
    _listener = new Listener ();
  }


  //********************************************************************************
  public static LastOpened getInstance () {
    if (_instance == null) {
      _instance = new LastOpened ();
    }
    return _instance;
  }


  //********************************************************************************
  public JMenu getMenu () {
    return _menu;
  }


  //********************************************************************************
  /** 
   * Initialize the Recent Devices menu
   *
   * @param   menu        the Recent Devices menu
   * @param   dm          the currently active device manager, or null
   */
  public void init (JMenu menu, DeviceManager dm) {
    if (_menu == null) {
      _menu = menu;
      _menu.setEnabled (false);  // disable if empty
      _menu.add (editItem ());
      LastOpenDialog.init (_menu, dm, dm);
    }
    _Dm = dm;
  }


  //********************************************************************************
  /**
   * The menu item that shows the dialog listing the recent devices for deletion
   */
  static JMenuItem editItem () {
    JMenuItem mi = new JMenuItem ("Edit ...");
    mi.addActionListener (new ActionListener () {
      public void actionPerformed (ActionEvent e) {
        LastOpenDialog.getInstance ().setVisible (true);
        _menu.setEnabled (false);  // no device is opened from the list while it is edited
      }
    });
    return mi;
  }


  //********************************************************************************
  /**
   * Return the recent device entries: the device name, and no system name
   */
  public static Array getDeviceList () {
    Array array = new Array (_Hash.size ());
    Enumeration elements = _Hash.keys ();
    while (elements.hasMoreElements ()) {
      array.addElement (new String[] {(String) elements.nextElement (), ""});
    }
    return array;
  }


  //********************************************************************************
  /**
   * Remove the listed entries ("name  sysName") from the recent devices and the menu
   */
  public static void removeDevices (Object[] entries) {
    for (int i = 0; i < entries.length; i++) {
      String name = entries[i].toString ();
      getInstance ().remove (name.substring (0, name.indexOf (' ')));
    }
    refreshList ();
  }


  //********************************************************************************
  /**
   * Rebuild the Recent Devices menu from the hash, sorted by name
   */
  public static void refreshList () {
    _menu.removeAll ();
    _menu.add (editItem ());
    Array lastOpened = getDeviceList ();
    if (lastOpened.size () > 1) {
      Sort.quickSort (getInstance ().new LastSortModel (lastOpened), 0, lastOpened.size ()-1);
    }
    for (int i = 0; i < lastOpened.size (); i++) {
      JMenuItem mi = new JMenuItem (((String[]) lastOpened.elementAt (i)) [0]);
      mi.addActionListener (_listener);
      _menu.add (mi);
    }
  }


  //********************************************************************************
  /**
   * Enable the Recent Devices menu again once the device list dialog closes
   */
  public void enableMenu () {
    _menu.setEnabled (! _Hash.isEmpty ());
  }


  //********************************************************************************
  /**
   * Remove the specified device name from the hash and menu Item
   *
   * @param deviceName  Fully qualified device name or IP address
   */
  //********************************************************************************
  void remove (String deviceName) {
    if (_Hash.get (deviceName) != null) {
      // Erase the saved settings for this device from preferences storage
      if (!deviceName.equals (" ")) {
        DeviceManager dm = DM.getDeviceManager (" ");
        Preferences prefs = dm.getPreferences ();
        Preferences device = prefs.node (deviceName);
        try {
          if (device.nodeExists ("")) {
            device.removeNode ();
          }
          prefs.flush ();
        }
        catch (BackingStoreException bse) {
          _logger.log (Level.WARNING, "Unable to remove the saved settings for " + deviceName, bse);
        }
      }
      // remove the name from the Hash
      _Hash.remove (deviceName);

      // does gui menu exist?
      if (_menu != null) {
        // remove from gui menu
        int count = _menu.getItemCount ();
        for (int index = 0; index < count; index++) {
          JMenuItem item = _menu.getItem (index);
          if (item.getText ().equals (deviceName)) {
            _menu.remove (index);
            return;
          }
        }
      }
    }
  }


  //********************************************************************************
  /**
   * Record the call with the specified device name and community names.
   *
   * @param deviceName Fully qualified device name or IP address
   * @param  readCommunity  name of the read community
   * @param  writeCommunity name of the write community
   **/
  //********************************************************************************
  void record (String deviceName, String readCommunity, String writeCommunity) {
    if ((String[]) _Hash.get (deviceName) == null) {
      if (_Hash.isEmpty ()) {
        // Enable the menu once there is at least one item
        _menu.setEnabled (true);
      }
      else if (_Hash.size () == MAX) {
        // remove the first item in the menu
        JMenuItem mi = (JMenuItem)_menu.getMenuComponent (1);  // after Edit ...
        _menu.remove (mi);
        // remove from hash
        _Hash.remove (mi.getText ());
      }
      // Create a menu item for the new device name
      JMenuItem mi = new JMenuItem (deviceName);
      mi.addActionListener (_listener);
      _menu.add (mi);
      LastOpenDialog.getInstance ().addDevice (deviceName + "  ");
    }

    if (readCommunity == null) {
      readCommunity = _resources.getString ("DMEngine 1");
    }
    if (writeCommunity == null) {
      writeCommunity = _resources.getString ("DMEngine 2");
    }
    DeviceManager dm = DM.getDeviceManager (deviceName);
    SnmpSession session = dm.getSession ();
    String [] last = new String [5];
    last [0] = deviceName;
    last [1] = readCommunity;
    last [2] = writeCommunity;
    last [3] = Integer.toString (ENCRYPT_VERSION);
    last [4] = Integer.toString (session.getVersion ());
    // Update the deviceName's communities in the Hash
    _Hash.put (deviceName, last);

    if (deviceName.equals (" ")) {
      return;
    }
    // Add or update the preferences storage with the previous opened entry
    dm  = DM.getDeviceManager (" ");
    Preferences prefs = dm.getPreferences ();
    Preferences device = prefs.node (deviceName);
    try {
      device.putByteArray ("Read Community", encryptData (readCommunity));
      device.putByteArray ("Write Community", encryptData (writeCommunity));
      device.putInt ("Encrypt Version", ENCRYPT_VERSION);
      device.putInt ("SNMP Version", session.getVersion ());
      device.flush ();
    }
    catch (BackingStoreException bse) {
      _logger.log (Level.WARNING, "Unable to save the settings for " + deviceName, bse);
    }
  }


  //********************************************************************************
  //********************************************************************************
  //********************************************************************************
  class Listener implements ActionListener {
    //********************************************************************************
    public void actionPerformed (ActionEvent e) {
      String[] last = (String [])_Hash.get (e.getActionCommand ());
      if (last != null) {
        SwingUtilities.invokeLater (new DiscoverOpen (e.getActionCommand (), last [1],
                                                      last [2], last [3], last [4]));
      }
    }
  }


  //********************************************************************************
  //********************************************************************************
  //********************************************************************************
  /**
   * Open the device with given names
   */
  class DiscoverOpen implements Runnable {
    String _device = null;
    String _rd = null;
    String _wr = null;
    String _encryptVersion = null;
    String _snmpVersion = null;

    /** Constructor - store the open parameters */
    public DiscoverOpen (String device, String rd, String wr, String encryptVersion, String snmpVersion) {
      _device = device;
      _rd = rd;
      _wr = wr;
      _encryptVersion = encryptVersion;
      _snmpVersion = snmpVersion;
    }

    //********************************************************************************
    public void run () {
      if (NavFrame.isAlive ()) {
        NavFrame.getInstance ().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
      }
      else {
        _Dm.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
      }
      try {
        int snmpVersion = 0;
        try {
          snmpVersion = Integer.parseInt (_snmpVersion);
        }
        catch (NumberFormatException nfe) {
        }
        if (snmpVersion >= 3) {  // We need to have a version 3 snmp device opened
          if (NavFrame.isAlive ()) {
            NavFrame.getInstance ().setCursor (Cursor.getDefaultCursor ());
          }
          else {
            _Dm.setCursor (Cursor.getDefaultCursor ());
          }
          DeviceManager dm = DM.getDeviceManager (_device);
          if (dm == null) {  // no device manager for this device yet
            dm = _Dm;
          }
          dm.setCursor (Cursor.getDefaultCursor ());
          SnmpSession session = dm.getSession ();
          session.setV3Enable (true);  // Enable version 3 before the open dialog
          dm.openAction ();
          return;
        }
        _Dm.open (_device, _rd, _wr);
        if (NavFrame.isAlive ()) {
          NavFrame.getInstance ().setCursor (Cursor.getDefaultCursor ());
        }
        else {
          _Dm.setCursor (Cursor.getDefaultCursor ());
        }  
        if (! DM.allowMultiple ()) {
          DM.removeAllDeviceManagersBut (_device);
          _Dm = DM.getDeviceManager (_device);
        }
        if (NavFrame.isAlive ()) {
          _Dm = DM.getDeviceManager (_device);
          NavTree tree = NavFrame.getInstance().getNavTree ();
          // the opened device's elements go under its node (addDeviceManager adds no node twice)
          if (_Dm.getRootElement () != null) {
            tree.addDeviceManager (_Dm, false);
          }
          tree.makeSelection (tree.getTreePath (_Dm));
        }
      }
      catch (SnmpException ex) {
        _logger.log (Level.WARNING, _resources.getString ("LastOpened 1"), ex);
        DeviceManager dm = DM.getDeviceManager (_device);
        DmUtil.errorMessage (dm, ex.getMessage ());
        if (dm != null) {
          dm.closeAction ();
        }
      }
      catch (Exception ex) {
        _logger.log (Level.WARNING, _resources.getString ("LastOpened 1"), ex);
        DeviceManager dm = DM.getDeviceManager (_device);
        DmUtil.errorMessage (dm, ex);
        if (dm != null) {
          dm.closeAction ();
        }
        if (NavFrame.isAlive ()) {
          NavFrame.getInstance(null).repaint ();
        }
        else {
          (DM.getAnyDeviceManager ()).repaint ();
        }
      }
      if (NavFrame.isAlive ()) {
        NavFrame.getInstance().setCursor (Cursor.getDefaultCursor ());
      }
      else {
        _Dm.setCursor (Cursor.getDefaultCursor ());
      }
    }
  }


  //********************************************************************************
  /**
   * Read the saved recent devices from the given stream or the preferences store.
   */
  //********************************************************************************
  void read (DataInputStream in, int version) throws IOException {
    if (_menuInit) {
      return;  // preferences data has already been read once
    }
    DeviceManager dm = DM.getDeviceManager (" ");
    Preferences prefs = null;
    if (dm == null) {
      prefs = Preferences.userNodeForPackage (this.getClass ());
    }
    else {
      prefs = dm.getPreferences ();
    }
    if (in != null) {  // Handle the previous version of this data
      int n = in.readInt ();
      for (int i = 0; i < n; i++) {
        String [] fields = new String [5];
        if (version == ENCRYPT_VERSION) {  // write stores the name encrypted
          byte[] data = new byte [in.readInt ()];
          in.read (data);
          fields [0] = decryptData (data);
        }
        else {
          fields [0] = in.readUTF ();
        }
        Preferences newPrefs = prefs.node (fields[0]);
        for (int j = 1; j < 3; j++) {
          if (version >= ENCRYPT_VERSION) {
            int len = in.readInt ();
            byte[] data = new byte [len];
            in.read (data);
            fields [j] = decryptData (data.clone ());
            if (j == 1) {
              newPrefs.putByteArray ("Read Community", data);
            }
            else {
              newPrefs.putByteArray ("Write Community", data);
            }
          }
          else {
            fields [j] = in.readUTF ();
            // Encrypt the read and write community strings
            if (j == 1) {
              if (fields [j].equals (_resources.getString ("LastOpened 2"))) {
                fields [j] = _resources.getString ("DMEngine 1");
              }
              newPrefs.putByteArray ("Read Community", encryptData (fields [j]));
            }
            else {
              if (fields [j].equals (_resources.getString ("LastOpened 2"))) {
                fields [j] = _resources.getString ("DMEngine 2");
              }
              newPrefs.putByteArray ("Write Community", encryptData (fields [j]));
            }
          }
          if (fields [j].equals (_resources.getString ("LastOpened 2"))) {
            fields [j] = null;
          }
        }
        newPrefs.putInt ("Encrypt Version", ENCRYPT_VERSION);
        newPrefs.putInt ("SNMP Version", 0);
        _Hash.put (fields[0], fields);
        JMenuItem mi = new JMenuItem (fields[0]);
        mi.addActionListener (_listener);
        _menu.add (mi);
      }
      if (n > 0) {
        _menu.setEnabled (true);
      }
    }
    else { // Use the new preferences save data
      try {
        String[] children = prefs.childrenNames();
        int defaultVersion = version;
        for (int index = 0; index < children.length; index++) {
          String [] fields = new String [5];
          Preferences newPrefs = prefs.node(children[index]);
          fields [0] = children [index];
          version = newPrefs.getInt ("Encrypt Version", defaultVersion);
          if (version >= ENCRYPT_VERSION) {  // Newer encryption takes place here
            byte[] data = newPrefs.getByteArray ("Read Community", null);
            if (data == null) {
              fields[1] = _resources.getString ("DMEngine 1");
              // No stored value, so save the default read community
              data = encryptData(fields[1]); 
              newPrefs.putByteArray ("Read Community", data);
            }
            else {
              fields [1] = decryptData (data);
            }

            data = newPrefs.getByteArray ("Write Community", null);
            if (data == null) {
              fields[2] = _resources.getString ("DMEngine 2");
              // No stored value, so save the default write community
              data = encryptData(fields[2]);
              newPrefs.putByteArray ("Write Community", data);
            }
            else {
              fields [2] = decryptData (data);
            }
          }
          else {  // older clear text for registry data readin
            fields [1] = newPrefs.get ("Read Community", _resources.getString ("DMEngine 1"));
            fields [2] = newPrefs.get ("Write Community", _resources.getString ("DMEngine 2"));
          }
          fields [3] = Integer.toString (version);
          fields [4] = Integer.toString (newPrefs.getInt ("SNMP Version", 0));
          version = Integer.parseInt (fields [4]);
          _Hash.put (fields[0], fields);
          JMenuItem mi = new JMenuItem (fields[0]);
          mi.addActionListener (_listener);
          _menu.add (mi);
        }
        if (children.length > 0) {
          _menu.setEnabled (true);
        }
      }
      catch (BackingStoreException e) {
        _logger.log (Level.SEVERE, _resources.getString ("LastOpened 3"), e);
        DmUtil.errorMessage (_resources.getString ("LastOpened 4"));
      }
    }
    _menuInit = true;  // the menu has been filled so do not do it again.
  }


  //********************************************************************************
  synchronized String decryptData (byte[] data) {
    DES des = new DES ();
    des.desDecrypt (secret, SaltBytes, data, data.length);
    int len = ((data[0] & 0xff) * 256) + (data[1] & 0xff);
    len -= 2;  // string bytes only
    byte[] stringByte = new byte [len];
    System.arraycopy (data, 2, stringByte, 0, len);
    return new String (stringByte);
  }


  //********************************************************************************
  synchronized byte[] encryptData (String text) {
    byte [] stringByte = text.getBytes ();
    int len = stringByte.length;
    len += 2;  // room for the number length
    int sz = len;
    if ((len % 8) != 0) {
      sz += (8  - (len % 8));
    }
    byte [] data = new byte [sz];
    data[0] = (byte)(len / 256);  // string length is stored as a two byte value
    data[1] = (byte)(len % 256);
    System.arraycopy (stringByte, 0, data, 2, stringByte.length);
    DES des = new DES ();
    des.desEncrypt (secret, SaltBytes, data, data.length);
    return data;
  }


  //********************************************************************************
  /**
   * Write the device names, read, and write communities to the stream, if given,
   * and flush the preferences store
   */
  void write (DataOutputStream out) throws IOException {
    if (out != null) {
      Array lastOpened = new Array (_Hash.size ());
      Enumeration elements = _Hash.elements ();
      while (elements.hasMoreElements ()) {
        lastOpened.addElement ((String[]) elements.nextElement ());
      }
      if (lastOpened.size () > 1) {
        Sort.quickSort (new LastSortModel (lastOpened), 0, lastOpened.size ()-1);
      }
      out.writeInt (lastOpened.size ());
      for (int i = 0; i < lastOpened.size (); i++) {
        String[] entry = (String[]) lastOpened.elementAt (i);
        byte[] data = encryptData (entry[0]);
        out.writeInt (data.length);
        out.write (data);
        for (int j = 1; j < 3; j++) {
          String cmty = entry [j];
          if (cmty == null) {
            cmty = _resources.getString ("LastOpened 2");
          }
          data = encryptData (cmty);
          out.writeInt (data.length);
          out.write (data);
        }
      }
    }
    try {
      DeviceManager dm = DM.getDeviceManager (" ");
      Preferences prefs = dm.getPreferences ();
      prefs.flush ();
      String[] children = prefs.childrenNames ();
      for (int index = 0; index < children.length; index++) {
        Preferences newPrefs = prefs.node(children[index]);
        newPrefs.flush ();
      }
    }
    catch (BackingStoreException e) {
      _logger.log (Level.SEVERE, _resources.getString ("LastOpened 5"), e);
      DmUtil.errorMessage (_resources.getString ("LastOpened 6"));
    }
  }


  //********************************************************************************
  //***** Sort Model **********************************************************
  //********************************************************************************
  /** Sort model object used to sort the recent device entries by name */
  class LastSortModel extends SortModel {


    /**
     * Constructor - 
     * @param model data to model the data for the sort 
     **/
    //********************************************************************************
    public LastSortModel (Array model) {
      super (model);
    }


    //********************************************************************************
    /** 
     * first less than second 
     */
    //********************************************************************************
    public boolean lt (Object first, Object second) {
      if (first == null) return true;
      if (second == null) return false;
      return ((String []) first) [0].compareTo (((String []) second) [0]) < 0;
    }
  }


  //********************************************************************************
  /**
   * Return the saved open information for the device, or null
   */
  public String[] getOpenInfo (String deviceName) { 
    return (String[])_Hash.get (deviceName);
  }

  
}
