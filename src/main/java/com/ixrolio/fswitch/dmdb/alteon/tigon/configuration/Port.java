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

/**
 * Encapsulates configuration data for switch ports.
 * 
 * @see TableObject
 * @see ConfigObject
 */
public class Port extends ConfigObject implements TableObject {

  /**
   * Both classes load this same bundle; toString looks up its message pattern here, so the key
   * must exist or toString throws MissingResourceException.
   */
  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /**
   * Port state, VLAN tag and non-IP discard use 2/3 for on/off, but filter state uses 1/2. Every
   * is* check compares with ==, so passing the wrong pair makes the getter report false.
   */
  public static final int PORT_ENABLED = 2;

  public static final int PORT_DISABLED = 3;

  public static final int VLAN_TAGGED = 2;

  public static final int VLAN_UNTAGGED = 3;

  public static final int DISCARDNONIP_ENABLED = 2;

  public static final int DISCARDNONIP_DISABLED = 3;

  public static final int FILTER_ENABLED = 1;

  public static final int FILTER_DISABLED = 2;

  /**
   * Never null: the constructor and setName turn a null name into "".
   */
  private String _name = "";

  private int _portState = PORT_ENABLED;

  private int _vlanTag = VLAN_UNTAGGED;

  private int _vlan = 1;

  private int _discardNonIP = DISCARDNONIP_DISABLED;

  private int _filterState = FILTER_ENABLED;

  private byte[] _filterBitMap;

  private TreeMap _filters;

  /**
   * The order must match the *_INDEX constants below, since provider results and write arrays are
   * read by position. The filter bitmap must stay last: row writes send only the keys before it,
   * and filters travel through the add and remove keys instead.
   */
  private static final String[] _tableKeys1 = {
      "agPortNewCfgPortName", "agPortNewCfgState",
      "agPortNewCfgVlanTag", "agPortNewCfgPVID",
      "agPortNewCfgDiscardNonIPs",
      "fltNewCfgPortState", "fltNewCfgPortFiltBmap"
  };

  /**
   * getTableKeys returns this shared static array itself, so a caller that changes it changes it
   * for every Port.
   */
  private String[] _tableKeys = _tableKeys1;

  protected static final int NAME_INDEX = 0;

  protected static final int STATE_INDEX = 1;

  protected static final int VLANTAG_INDEX = 2;

  protected static final int VLAN_INDEX = 3;

  protected static final int DISCARDNONIP_INDEX = 4;

  protected static final int FILTERSTATE_INDEX = 5;

  /**
   * Always the last slot (6 with seven keys), so adding a key before the bitmap moves it with no
   * further change here.
   */
  protected static final int FILTER_INDEX = _tableKeys1.length - 1;

  private static final String[] _maxEntiresKeys = {
    "agPortTableMaxEnt"
  };

  /**
   * Ports have no delete key, and updateConfiguration does nothing for state 4, so a Port row is
   * never deleted from here.
   */
  private static final String _deleteKey = null;

  private static final String _addFilter = "fltNewCfgPortAddFiltRule";

  private static final String _removeFilter = "fltNewCfgPortRemFiltRule";

  /**
   * Creates a <code>Port</code> object with the given SNMP 
   * instance and configuration parameters.
   *
   * @param instance An SNMP OID
   * @param name The <code>String</code> identifier of the port
   * @param portState The enabled/disabled state of the port
   * @param vlanTag The tagged/untagged state of the port
   * @param vlan The port VLAN
   * @param discardNonIP NonIP packet filtering state
   * @param filterState Filtering state of the port
   * @param filterBitMap Filters assigned to the port
   */
  public Port(int[] instance, String name, int portState, int vlanTag, int vlan, int discardNonIP, int filterState, byte[] filterBitMap) {

    _instance = instance;

    if(name != null) {
      _name = name;
    } else {
      _name = "";
    }
    
    _portState = portState;
    _vlanTag = vlanTag;
    _vlan = vlan;
    _discardNonIP = discardNonIP;
    _filterState = filterState;
    _filterBitMap = filterBitMap;

    // With a null bitmap the filter map stays null until getFilters or addFilter creates it.
    if(_filterBitMap != null) {
      Integer[] bitmap = BitMap.getIndexes(filterBitMap, 0);
      _filters = new TreeMap();
      for(int index = 0; index < bitmap.length; index++) {
	// Each filter number is both key and value; TreeMap keeps the numbers ascending, which fixes
	// the order they are sent and printed in.
	_filters.put(bitmap[index], bitmap[index]);
      }
    }
  }

  /**
   * Creates a <code>Port</code> object with the given SNMP 
   * instance and name.  Defaults all other parameters.
   *
   * @param instance An SNMP OID
   * @param name The <code>String</code> identifier for the port
   */
  public Port(int[] instance, String name) {
    this(instance, name, PORT_ENABLED, VLAN_UNTAGGED, 1, DISCARDNONIP_DISABLED, FILTER_ENABLED, null);
  }

  /**
   * Creates a <code>Port</code> object with no SNMP instance and no configuration parameters.
   */
  public Port() {
    ;
  }

  public String[] getTableKeys() { return _tableKeys; }

  public int getNumberOfIndexes() { return 1; }

  /**
   * Six with the current keys: every attribute except the trailing filter bitmap.
   */
  protected int getNumAttributesToUpdate() { return _tableKeys.length - 1; }

  public String[] getMaxEntriesKeys() { return _maxEntiresKeys; }

  public String getDeleteKey() { return _deleteKey; }

  /**
   * Gets the <code>String</code> identifier for this <code>Port</code>.
   *
   * @return The identifier of this <code>Port</code>
   */
  public String getName() { return _name; }

  /**
   * Sets the <code>String</code> identifier for this <code>Port</code>.
   *
   * @param name An identifier for this <code>Port</code>
   */
  public void setName(String name) {
    if(name != null) {
      _name = name;
    } else {
      _name = "";
    }
    // State 5 makes the next updateConfiguration write the row and send only the filter changes.
    // setName and setDefaultVLAN mark the port changed even when the value is the same.
    setState(5);
  }
  
  /**
   * Gets the PVID (port VLAN ID) of this <code>Port</code>.
   *
   * @return The PVID of this <code>Port</code>
   */
  public int getDefaultVLAN() { return _vlan; }

  /**
   * Sets the PVID (port VLAN ID) of this <code>Port</code>.
   *
   * @param vlan The PVID (port VLAN ID)
   */
  public void setDefaultVLAN(int vlan) {
    _vlan = vlan;
    setState(5);    
  }

  /**
   * Determines if this <code>Port</code> is enabled.
   *
   * @return <code>true</code> if enabled, <code>false</code> if disabled
   * @see #PORT_ENABLED
   * @see #PORT_DISABLED
   */
  public boolean isEnabled() {
    return (_portState == PORT_ENABLED);
  }

  /**
   * Sets the enabled state of this <code>Port</code>.
   *
   * @param enabled Enables the <code>Port</code> if <code>true</code>, disables if false.
   * @see #PORT_ENABLED
   * @see #PORT_DISABLED
   */
  public void setEnabled(boolean enabled) {
    if(enabled) {
      // Returning early keeps an unchanged value from marking the port for a write.
      if(_portState == PORT_ENABLED) {
        return;
      }
      _portState = PORT_ENABLED;
      setState(5);
    } else {
      if(_portState == PORT_DISABLED) {
        return;
      }
      _portState = PORT_DISABLED;
      setState(5);
    }
  }

  /**
   * Determines if this <code>Port</code> is 802.1Q 
   * tagged with VLAN information.
   *
   * @return <code>true</code> if tagged, <code>false</code> if untagged
   * @see #VLAN_TAGGED
   * @see #VLAN_UNTAGGED
   */
  public boolean isTagged() {
    return (_vlanTag == VLAN_TAGGED);
  }

  /**
   * Sets the tagged state of this <code>Port</code>.
   *
   * @param enabled Enables tagging if <code>true</code>, disables if <code>false</code>
   * @see #VLAN_TAGGED
   * @see #VLAN_UNTAGGED
   */
  public void setTag(boolean enabled) {
    if(enabled) {
      if(_vlanTag == VLAN_TAGGED) {
        return;
      }
      _vlanTag = VLAN_TAGGED;      
      setState(5);
    } else {
      if(_vlanTag == VLAN_UNTAGGED) {
        return;
      }
      _vlanTag = VLAN_UNTAGGED;
      setState(5);
    }
  }

  /**
   * Determines if this <code>Port</code> will discard
   * non-IP packets.
   *
   * @return <code>true</code> if enabled, <code>false</code> if disabled
   * @see #DISCARDNONIP_ENABLED
   * @see #DISCARDNONIP_DISABLED
   */
  public boolean isDiscardNonIP() {
    return (_discardNonIP == DISCARDNONIP_ENABLED);
  }

  /**
   * Sets the non-IP discard state of this <code>Port</code>.
   *
   * @param enabled Enables non-IP discard if <code>true</code>, disables if <code>false</code>
   * @see #DISCARDNONIP_ENABLED
   * @see #DISCARDNONIP_DISABLED
   */
  public void setDiscardNonIP(boolean enabled) {
    if(enabled) {
      if(_discardNonIP == DISCARDNONIP_ENABLED) {
        return;
      }
      _discardNonIP = DISCARDNONIP_ENABLED;      
      setState(5);
    } else {
      if(_discardNonIP == DISCARDNONIP_DISABLED) {
        return;
      }
      _discardNonIP = DISCARDNONIP_DISABLED;
      setState(5);
    }
  }

  /**
   * Determines if this <code>Port</code> will perform
   * filtering.
   *
   * @return <code>true</code> if filtering enabled, <code>false</code> if disabled
   * @see #FILTER_ENABLED
   * @see #FILTER_DISABLED
   */
  public boolean isFiltering() {
    return (_filterState == FILTER_ENABLED);
  }

  /**
   * Sets the filtering state of this <code>Port</code>.
   *
   * @param enabled Enables filtering if <code>true</code>, disables if <code>false</code>
   * @see #FILTER_ENABLED
   * @see #FILTER_DISABLED
   */
  public void setFiltering(boolean enabled) {
    if(enabled) {
      if(_filterState == FILTER_ENABLED) {
        return;
      }
      _filterState = FILTER_ENABLED;      
      setState(5);
    } else {
      if(_filterState == FILTER_DISABLED) {
        return;
      }
      _filterState = FILTER_DISABLED;
      setState(5);
    }
  }

  /**
   * Gets the filters assigned to this <code>Port</code>.
   *
   * @return The <code>TreeMap</code> of filters assigned to this <code>Port</code>
   */
  public TreeMap getFilters() {
    if(_filters == null) {
      _filters = new TreeMap();
    }      
    return _filters;
  }

  /**
   * Determines if a filter is assigned to this <code>Port</code>.
   *
   * @param filter The number of the filter to search
   * @return <code>true</code> if the filter is found, <code>false</code> if not found
   */
  public boolean hasFilter(int filter) {
    // Expects the filter map to exist. It is built from a bitmap in the constructor or
    // getConfiguration, or created by getFilters or addFilter.
    return _filters.containsKey(new Integer(filter));
  }

  /**
   * Adds the given filter to this <code>Port</code>.
   *
   * @param filter The number of the filter to add
   */
  public void addFilter(int filter) {
    if(_filters == null) {
      _filters = new TreeMap();
    }
    Integer filterNumber = new Integer(filter);
    _filters.put(filterNumber, filterNumber);
    setState(5);    
  }

  /**
   * Removes the given filter from this <code>Port</code>.
   *
   * @param filter The number of the filter to remove
   */
  public void removeFilter(int filter) {
    // A filter that is not assigned is ignored, but the port is still marked changed.
    if(_filters != null) {
      _filters.remove(new Integer(filter));
    }
    setState(5);    
  }
  
  /**
   * @see com.ixrolio.fswitch.wizard.ConfigObject#getConfiguration
   */
  public void getConfiguration(ProviderIf provider) throws ProviderException {

    String instanceString = SnmpOID.toString(getInstance());
    String[] instances = new String[_tableKeys.length];
    for(int i = 0; i < instances.length; i++) {
      instances[i] = instanceString;
    }

    DataObject[] providerData = provider.getData(_tableKeys, instances);

    // The name arrives as raw bytes and is decoded with the platform default charset.
    _name = new String((byte[]) providerData[NAME_INDEX].getData());
    _portState = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    _vlanTag = ((Integer) providerData[VLANTAG_INDEX].getData()).intValue();
    _vlan = ((Integer) providerData[VLAN_INDEX].getData()).intValue();
    _discardNonIP = ((Integer) providerData[DISCARDNONIP_INDEX].getData()).intValue();
    _filterState = ((Integer) providerData[FILTERSTATE_INDEX].getData()).intValue();
    _filterBitMap = (byte[]) providerData[FILTER_INDEX].getData();
    // The filter map is rebuilt from the bitmap just read, so local adds and removes made before
    // this call are discarded.
    Integer[] filters = BitMap.getIndexes(_filterBitMap, 0);
    _filters = new TreeMap();
    for(int index = 0; index < filters.length; index++) {
      _filters.put(filters[index], filters[index]);
    }

    // State 2 means "matches the switch", and updateConfiguration writes nothing in that state.
    setState(2);
  }

  /**
   * Fills slots by the *_INDEX constants, so data needs at least FILTERSTATE_INDEX + 1 (six)
   * entries. setKeys is not read.
   */
  protected void populateKeysAndData(String[] setKeys, Object[] data) {
    data[NAME_INDEX] = _name;
    data[STATE_INDEX] = new Integer(_portState);
    data[VLANTAG_INDEX] = new Integer(_vlanTag);
    data[DISCARDNONIP_INDEX] = new Integer(_discardNonIP);
    data[VLAN_INDEX] = new Integer(_vlan);
    data[FILTERSTATE_INDEX] = new Integer(_filterState);    
  }

  /**
   * @see com.ixrolio.fswitch.wizard.ConfigObject#updateConfiguration
   */  
  public void updateConfiguration(ProviderIf provider) throws ProviderException {
    String[] setKeys;
    String instanceString;
    String[] instances;
    Object[] data;
    Object[] newFilters;
    int[] newFilterIndexes;
    byte[] newFilterBitMap;
    int numFilters;
    Integer[] addedFilters;
    Integer[] removedFilters;

    // 3 writes the row and adds every filter; 5 writes the row and sends only the filter changes;
    // 2, 4 and any other state send nothing.
    switch(_state) {
    case 2:
      break;
    case 3:

      // All keys have to be passed in for it to be a row update
      setKeys = new String[getNumAttributesToUpdate()];
      // Copies the first six keys, which leaves out the filter bitmap key.
      System.arraycopy(getTableKeys(), 0, setKeys, 0, setKeys.length);
      
      instanceString = SnmpOID.toString(getInstance());
      instances = new String[setKeys.length];
      for(int i = 0; i < instances.length; i++) {
        instances[i] = instanceString;
      }
      data = new Object[setKeys.length];
      populateKeysAndData(setKeys, data);
      
      provider.setData(setKeys, instances, data);

      newFilters = getFilters().values().toArray();
      newFilterIndexes = new int[newFilters.length];
      for(int i = 0; i < newFilters.length; i++) {
        newFilterIndexes[i] = ((Integer) newFilters[i]).intValue();
      }
      // This bitmap is kept so a later state-5 update can compare against what was sent.
      newFilterBitMap = BitMap.getBitmap(newFilterIndexes, 0, 0);
      numFilters = newFilters.length;
      // When there are no filters, the second write is skipped entirely.
      if(numFilters > 0) {
        setKeys = new String[numFilters];
        instances = new String[numFilters];
        for(int i = 0; i < numFilters; i++) {
          setKeys[i] = _addFilter;
          instances[i] = instanceString;
        }
        // Each add-filter entry carries one filter number, in ascending order.
        data = newFilters;
        provider.setData(setKeys, instances, data);
      }
      
      _filterBitMap = newFilterBitMap;

      setState(2);
      break;
    case 5:

      // All keys have to be passed in for it to be a row update
      setKeys = new String[getNumAttributesToUpdate()];
      System.arraycopy(getTableKeys(), 0, setKeys, 0, setKeys.length);
      
      instanceString = SnmpOID.toString(getInstance());
      instances = new String[setKeys.length];
      for(int i = 0; i < instances.length; i++) {
        instances[i] = instanceString;
      }
      data = new Object[setKeys.length];
      populateKeysAndData(setKeys, data);
      
      provider.setData(setKeys, instances, data);

      newFilters = getFilters().values().toArray();
      newFilterIndexes = new int[newFilters.length];
      for(int i = 0; i < newFilters.length; i++) {
        newFilterIndexes[i] = ((Integer) newFilters[i]).intValue();
      }

      // Built with the same length as the stored bitmap so the two can be compared bit by bit. A
      // port without a stored bitmap is compared against an empty one.
      newFilterBitMap = BitMap.getBitmap(newFilterIndexes, _filterBitMap == null ? 0 : _filterBitMap.length, 0);
      if(_filterBitMap == null) {
        _filterBitMap = new byte[newFilterBitMap.length];
      }

      // Example: stored filters {1, 3} and current map {3, 4} give added {4} and removed {1}. Adds
      // are sent before removes.
      addedFilters = BitMap.getAddedIndexes(_filterBitMap, newFilterBitMap, 0);
      if(addedFilters != null) {
        numFilters = addedFilters.length;
        if(numFilters > 0) {
          setKeys = new String[numFilters];
          instances = new String[numFilters];
          for(int i = 0; i < numFilters; i++) {
            setKeys[i] = _addFilter;
            instances[i] = instanceString;
          }
          
          data = addedFilters;
          provider.setData(setKeys, instances, data);
        }
      }

      removedFilters = BitMap.getRemovedIndexes(_filterBitMap, newFilterBitMap, 0);
      if(removedFilters != null) {
        numFilters = removedFilters.length;
        if(numFilters > 0) {
          setKeys = new String[numFilters];
          instances = new String[numFilters];
          for(int i = 0; i < numFilters; i++) {
            setKeys[i] = _removeFilter;
            instances[i] = instanceString;
          }
          
          data = removedFilters;
          provider.setData(setKeys, instances, data);
        }
      }

      // The stored bitmap and state change only after every write returns. If setData throws, the
      // state stays 5 and a retry works out the same changes again.
      _filterBitMap = newFilterBitMap;

      setState(2);
      break;
    case 4:
    default:
      break;
    }
  }

  public ConfigObject createRow(DataObject[] providerData) {
    // Every cell of a row shares one instance, so the first cell's instance is taken for the whole
    // row.
    int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());

    String name = new String((byte[]) providerData[NAME_INDEX].getData());
    int portState = ((Integer) providerData[STATE_INDEX].getData()).intValue();
    int vlanTag = ((Integer) providerData[VLANTAG_INDEX].getData()).intValue();
    int vlan = ((Integer) providerData[VLAN_INDEX].getData()).intValue();
    int discardNonIP = ((Integer) providerData[DISCARDNONIP_INDEX].getData()).intValue();
    int filterState = ((Integer) providerData[FILTERSTATE_INDEX].getData()).intValue();
    byte[] filters = (byte[]) providerData[FILTER_INDEX].getData();
    
    return new Port(instance, name, portState, vlanTag, vlan, discardNonIP, filterState, filters);
  }

  public String toString() {
    String name = "";
    if(_name != null)
      name = _name;

    StringBuffer filters = new StringBuffer();
    if(_filters != null && _filters.size() > 0) {
      Iterator iter = _filters.values().iterator();
      while(iter.hasNext()) {
        filters.append(((Integer) iter.next()).toString());
        if(iter.hasNext()) {
          filters.append(":");
        }
      }
    }

    Object[] arguments = { SnmpOID.toString(_instance), name, new Integer(_portState), new Integer(_vlanTag), new Integer(_vlan),  new Integer(_filterState), filters.toString()};
    
    // The arguments fill placeholders {0} to {6} of the "Port 1" pattern by position, so their
    // order must match the pattern. The non-IP discard state is not among them.
    return MessageFormat.format(_resources.getString("Port 1"), arguments);
  }
}
