/*
 * Models one VLAN row of a switch configuration table, read and written through a ProviderIf by
 * key names and an SNMP instance string. getConfiguration or createRow loads the name, the state
 * and a port bitmap, and the bitmap is expanded into a TreeMap of port numbers. Setters and port
 * edits mark the object with state 5. updateConfiguration then acts on that state: 2 does nothing,
 * 3 and 5 write name and state and then push ports through separate add and remove keys, and 4
 * deletes the row. After a write the state returns to 2, and _portBitMap becomes the baseline for
 * the next port comparison.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Vlan holds individual VLAN data for VLAN portion of SLB structure. */
public class Vlan extends ConfigObject implements TableObject {

  /**
   * Supplies the log prefix, the port separator and the toString format used below.
   */
  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /** Vlan name, or null. */
  private String _name = null;

  /** Vlan state flag. */
  private int _vlanState;

  /** Vlan port bitmap. */
  private byte[] _portBitMap;

  /** TreeMap of ports belonging to this vlan. */
  private TreeMap _ports;

  /** Enabled state flag for Vlan. */
  public static final int VLAN_ENABLED = 2;

  public static final int VLAN_DISABLED = 3;

  /**
   * Value written to _deleteKey at this instance when the object is in state 4.
   */
  private static final Integer DELETE = new Integer(2);

  // Table key constants.
  private static final String[] _tableKeys = { "vlanNewCfgVlanName", "vlanNewCfgState", "vlanNewCfgPorts", };

  private static final int NAME_INDEX = 0;

  private static final int STATE_INDEX = 1;

  /**
   * Ports must stay the last key, because updateConfiguration copies all but the last key for its
   * name-and-state write; with three keys this is 2, and the ports key is left out of that write.
   */
  private static final int PORTS_INDEX = _tableKeys.length - 1;

  // Configuration Table Constants.
  private static final String[] _maxEntiresKeys = { "vlanMaxEnt", };

  private static final String _deleteKey = "vlanNewCfgDelete";

  /**
   * Sent once per added port, with the port number as the value and this VLAN's instance string as
   * the instance.
   */
  private static final String _addPortKey = "vlanNewCfgAddPort";

  /**
   * Sent once per removed port, in the same form as the add-port key.
   */
  private static final String _removePortKey = "vlanNewCfgRemovePort";

  private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.Vlan");

  /** Vlan constructor with all parameters. */
  public Vlan(int[] instance, String name, int state, byte[] portsBitMap) {
    _instance = instance;
    _name = name;
    _vlanState = state;
    _portBitMap = portsBitMap;
    // A null bitmap leaves _ports null, as the two shorter constructors do; the map is then
    // created lazily by getPorts or addPort.
    if (_portBitMap != null) {
      // Each decoded port index is both key and value, so the TreeMap keeps ports sorted and free
      // of duplicates.
      Integer[] ports = BitMap.getIndexes(portsBitMap, 1);
      _ports = new TreeMap();
      for (int i = 0; i < ports.length; i++)
        _ports.put(ports[i], ports[i]);
    }
  }

  /** Vlan constructor with name. */
  public Vlan(int[] instance, String name) {
    // Starts enabled, with no bitmap and no port map.
    this(instance, name, VLAN_ENABLED, null);
  }

  /** Vlan constructor with name and state. */
  public Vlan(int[] instance, String name, int state) {
    this(instance, name, state, null);
  }

  /** Default Vlan constructor. */
  public Vlan() {
  }

  /** Returns vlan table keys. */
  public String[] getTableKeys() {
    return _tableKeys;
  }

  /** Returns number of indexes for the vlan table. */
  public int getNumberOfIndexes() {
    return 1;
  }

  /** Returns configuration table keys for the vlan table. */
  public String[] getMaxEntriesKeys() {
    return _maxEntiresKeys;
  }

  /** Returns delete key for this vlan table entry. */
  public String getDeleteKey() {
    return _deleteKey;
  }

  /** Returns name of this vlan object. */
  public String getName() {
    return _name;
  }

  /** Sets name of this vlan object. */
  public void setName(String name) {
    _name = name;
    setState(5);
  }

  /** Gets enabled state of this vlan object. */
  public boolean isEnabled() {
    return (_vlanState == VLAN_ENABLED);
  }

  /** Sets enabled state of this vlan object. */
  public void setEnabled(boolean enabled) {
    if (enabled) {
      // Returning early when the flag already matches keeps a no-op from marking the object as
      // changed with state 5.
      if (_vlanState == VLAN_ENABLED)
        return;
      _vlanState = VLAN_ENABLED;
      setState(5);
    } else {
      if (_vlanState == VLAN_DISABLED)
        return;
      _vlanState = VLAN_DISABLED;
      setState(5);
    }
  }

  /** Returns TreeMap of ports for this vlan object. */
  public TreeMap getPorts() {
    // Returns the live map, so changes made through it call no setState and are sent only if
    // something else moves the object into state 3 or 5.
    if (_ports == null)
      _ports = new TreeMap();
    return _ports;
  }

  /** Adds to map of ports for this vlan object. */
  public void addPort(int port) {
    if (_ports == null)
      _ports = new TreeMap();
    Integer portNumber = new Integer(port);
    // Adding a port that is already present leaves the map unchanged but still marks state 5.
    _ports.put(portNumber, portNumber);
    setState(5);
  }

  /** Removes from map of ports for this vlan object. */
  public void removePort(int port) {
    if (_ports != null)
      _ports.remove(new Integer(port));
    // State 5 is set even when the port was absent or _ports is null.
    setState(5);
  }

  /** Gets the configuration for this vlan object. */
  public void getConfiguration(ProviderIf provider) throws ProviderException {
    // Every key is read at the same row, so one instance string is repeated once per key.
    String instanceString = SnmpOID.toString(getInstance());
    String[] instances = new String[_tableKeys.length];
    for (int i = 0; i < instances.length; i++)
      instances[i] = instanceString;
    DataObject[] providerData = provider.getData(_tableKeys, instances);
    _name = new String((byte[]) providerData[NAME_INDEX].getData());
    _vlanState = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    // The read bitmap becomes the baseline that state 5 compares against, and the map is rebuilt
    // from it, replacing any port edits not yet sent.
    _portBitMap = (byte[]) providerData[PORTS_INDEX].getData();
    Integer[] ports = BitMap.getIndexes(_portBitMap, 1);
    _ports = new TreeMap();
    for (int i = 0; i < ports.length; i++)
      _ports.put(ports[i], ports[i]);
    setState(2);
  }

  /**
   * Provides an instance of it's interface representation by populating it's
   * data from the data store and using its instance.
   */
  public ConfigObject createRow(DataObject[] providerData) {
    // The row instance is taken from the first value only, so all values passed in must belong to
    // the same row.
    int[] vlanInstance = SnmpOID.stringToOid(providerData[0].getInstance());
    String vlanName = new String((byte[]) providerData[NAME_INDEX].getData());
    int vlanState = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    byte[] vlanPorts = (byte[]) providerData[PORTS_INDEX].getData();
    Integer[] ports = BitMap.getIndexes(vlanPorts);
    TreeMap portsTreeMap = new TreeMap();
    // The constructor decodes the bitmap into the port map.
    return new Vlan(vlanInstance, vlanName, vlanState, vlanPorts);
  }

  /** Update scenario to perform the necessary data operations. */
  public void updateConfiguration(ProviderIf provider) throws ProviderException {
    // Any state other than 3, 4 or 5 falls to the default and nothing is written.
    switch (_state) {
      default:
      case 2:
        return;
      case 3: {
        // Only name and state go in this write; ports follow through the add-port key.
        String[] setKeys = new String[_tableKeys.length - 1];
        System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
        String instanceString = SnmpOID.toString(getInstance());
        String[] instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++)
          instances[i] = instanceString;
        Object[] data = new Object[setKeys.length];
        data[NAME_INDEX] = _name;
        data[STATE_INDEX] = new Integer(_vlanState);

        provider.setData(setKeys, instances, data);

        if (_ports != null) {
          Object[] newPorts = _ports.values().toArray();

          int[] newPortIndexes = new int[newPorts.length];
          for (int i = 0; i < newPorts.length; i++)
            newPortIndexes[i] = ((Integer) newPorts[i]).intValue();

          // The second argument is 0 here, where state 5 passes the old bitmap length; no
          // comparison is made, because every port in the map is sent as an addition.
          byte[] newPortBitMap = BitMap.getBitmap(newPortIndexes, 0, 1);

          // Added indexes
          int numPorts = newPorts.length;
          // An empty map sends no port keys, but _portBitMap is still replaced below.
          if (numPorts > 0) {
            setKeys = new String[numPorts];
            instances = new String[numPorts];

            for (int i = 0; i < numPorts; i++) {
              setKeys[i] = _addPortKey;
              instances[i] = instanceString;
            }

            // The TreeMap values come out in ascending order, so ports {4, 1, 7} send three
            // add-port entries with values 1, 4 and 7.
            data = newPorts;

            provider.setData(setKeys, instances, data);
          }

          // Storing the bitmap of what was just sent makes it the baseline for later state-5
          // comparisons.
          _portBitMap = newPortBitMap;
        }
        setState(2);
        break;
      }
      case 5: {
        String[] setKeys = new String[_tableKeys.length - 1];
        System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
        String instanceString = SnmpOID.toString(getInstance());
        String[] instances = new String[setKeys.length];
        for (int i = 0; i < instances.length; i++)
          instances[i] = instanceString;
        Object[] data = new Object[setKeys.length];
        data[NAME_INDEX] = _name;
        data[STATE_INDEX] = new Integer(_vlanState);

        provider.setData(setKeys, instances, data);

        int numPorts = 0;

        if (_ports != null) {
          Object[] newPorts = _ports.values().toArray();

          int[] newPortIndexes = new int[newPorts.length];
          for (int i = 0; i < newPorts.length; i++)
            newPortIndexes[i] = ((Integer) newPorts[i]).intValue();

          // Passes the old bitmap length, or 0 when there is none, to getBitmap so the old and new
          // bitmaps can be compared.
          byte[] newPortBitMap = BitMap.getBitmap(newPortIndexes, _portBitMap == null ? 0 : _portBitMap.length, 1);
          // With no earlier bitmap, a fresh zero-filled array of the new length serves as the
          // baseline, so the comparison works on two arrays of equal length.
          if (_portBitMap == null)
            _portBitMap = new byte[newPortBitMap.length];

          // Added indexes
          Integer[] addedPorts = BitMap.getAddedIndexes(_portBitMap, newPortBitMap, 1);
          if (addedPorts != null) {
            numPorts = addedPorts.length;
            if (numPorts > 0) {
              setKeys = new String[numPorts];
              instances = new String[numPorts];

              for (int i = 0; i < numPorts; i++) {
                setKeys[i] = _addPortKey;
                instances[i] = instanceString;
              }

              data = addedPorts;

              // Additions are sent before removals, each as one setData call that holds one key
              // per port.
              provider.setData(setKeys, instances, data);
            }
          }

          // Removed indexes
          Integer[] removedPorts = BitMap.getRemovedIndexes(_portBitMap, newPortBitMap, 1);
          if (removedPorts != null) {
            numPorts = removedPorts.length;
            if (numPorts > 0) {
              setKeys = new String[numPorts];
              instances = new String[numPorts];

              for (int i = 0; i < numPorts; i++) {
                setKeys[i] = _removePortKey;
                instances[i] = instanceString;
              }

              data = removedPorts;

              provider.setData(setKeys, instances, data);
            }
          }

          // The new bitmap replaces the baseline only after both calls return; a ProviderException
          // leaves the old baseline and state 5 in place.
          _portBitMap = newPortBitMap;
        } else {
          // With no port map, the port lists are skipped and an INFO message with the object's
          // text is logged; the name and state write above has already happened.
          StringBuffer buf = new StringBuffer(_resources.getString("Vlan 1"));
          buf.append(this.toString());
          _logger.log(Level.INFO, buf.toString());
        }

        setState(2);
        break;
      }
      case 4:
        // Deletion writes DELETE to the delete key at this instance and leaves the state
        // unchanged.
        provider.setData(_deleteKey, getInstance(), DELETE);
        break;
    }
  }

  /* Provide a list of field-value string pairs for this vlan. */
  public String toString() {
    String name = "";
    if (_name != null && _name.length() != 0)
      name = _name;

    // Create string of port numbers
    StringBuffer sb = new StringBuffer();

    if (_ports != null && _ports.size() > 0) {
      for (Iterator i = _ports.values().iterator(); i.hasNext();) {
        sb.append(((Integer) i.next()).toString());
        // The separator from the bundle is appended after every port, including the last one.
        sb.append(_resources.getString("Vlan 2"));
      }
    }

    // Fills the bundle format with the instance as an OID string, the name (empty when null or
    // empty), the raw state number and the port list.
    Object[] arguments = { SnmpOID.toString(_instance), name, new Integer(_vlanState), sb.toString(), };
    return MessageFormat.format(_resources.getString("Vlan 3"), arguments);
  }
}
