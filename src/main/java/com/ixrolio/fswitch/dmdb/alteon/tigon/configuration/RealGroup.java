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
 * Encapsulates configuration data for groups of real servers.
 *
 * @see TableObject
 * @see ConfigObject
 */
public class RealGroup extends ConfigObject implements TableObject {

  static ResourceBundle _resources = ResourceBundle
      .getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

  /**
   * The only health-check constant defined here. setHealthCheck accepts any int without checking
   * it.
   */
  public static final int REALGROUP_ICMP_HEALTHCHECK = 1;

  /**
   * Metric codes are matched with ==, so only these exact values correspond to the named metrics.
   */
  public static final int METRIC_RESPONSE = 5;

  public static final int METRIC_LEAST_CONNECTIONS = 2;

  private String _name = "";

  private int _healthCheck = REALGROUP_ICMP_HEALTHCHECK;

  private int _metric = METRIC_RESPONSE;

  private byte[] _realServerBitMap;

  private TreeMap _realServers;

  /**
   * The value written to the delete key to remove this group's row in state 4.
   */
  private static final Integer DELETE = new Integer(2);

  /**
   * The order must match the *_INDEX constants. The real-server bitmap stays last because row
   * writes send only the first three keys, and servers travel through the add and remove keys.
   */
  private static final String[] _tableKeys = {
    "slbNewCfgGroupName", "slbNewCfgGroupHealthCheckLayer",
    "slbNewCfgGroupMetric", "slbNewCfgGroupRealServers"
  };

  private static final int NAME_INDEX = 0;

  private static final int HEALTHCHECKLAYER_INDEX = 1;

  private static final int METRIC_INDEX = 2;

  private static final int REALSERVERS_INDEX = _tableKeys.length - 1;

  private static final String[] _maxEntiresKeys = {
    "slbGroupTableMaxSize"
  };

  private static final String _deleteKey = "slbNewCfgGroupDelete";

  private static final String _addRealServer = "slbNewCfgGroupAddServer";

  private static final String _removeRealServer = "slbNewCfgGroupRemoveServer";

  /**
   * Creates a <code>RealGroup</code> object with the given SNMP 
   * instance and configuration parameters.
   *
   * @param instance An SNMP OID
   * @param name The <code>String</code> identifier of the <code>RealGroup</code>
   * @param healthCheck The health check layer
   * @param metric The balancing metric
   * @param realServerBitMap The real servers assigned to the <code>RealGroup</code>
   */  
  public RealGroup(int[] instance, String name, int healthCheck, int metric, byte[] realServerBitMap) {

    _instance = instance;

    // Never null: the constructor and setName turn a null name into "".
    if(name != null) {
      _name = name;
    } else {
      _name = "";
    }
    
    _healthCheck = healthCheck;
    _metric = metric;
    _realServerBitMap = realServerBitMap;

    // With a null bitmap the server map stays null until getRealServers or addRealServer creates
    // it.
    if(_realServerBitMap != null) {
      Integer[] bitmap = BitMap.getIndexes(realServerBitMap, 0);
      _realServers = new TreeMap();
      for(int index = 0; index < bitmap.length; index++) {
	_realServers.put(bitmap[index], bitmap[index]);
      }
    }
  }

  /**
   * Creates a <code>RealGroup</code> object with the given SNMP 
   * instance and name.  Defaults all other parameters.
   *
   * @param instance An SNMP OID
   * @param name The <code>String</code> identifier for the <code>RealGroup</code>
   */
  public RealGroup(int[] instance, String name) {
    this(instance, name, REALGROUP_ICMP_HEALTHCHECK, METRIC_RESPONSE, null);
  }

  /**
   * Creates a <code>RealGroup</code> object with no SNMP instance 
   * and no configuration parameters.
   */
  public RealGroup() {
    ;
  }
  
  public String[] getTableKeys() { return _tableKeys; }

  public int getNumberOfIndexes() { return 1; }

  public String[] getMaxEntriesKeys() { return _maxEntiresKeys; }

  public String getDeleteKey() { return _deleteKey; }

  /**
   * Gets the <code>String</code> identifier of this <code>RealGroup</code>
   *
   * @return The identifier for this <code>RealGroup</code>
   */
  public String getName() { return _name; }

  /**
   * Sets the identifier for this <code>RealGroup</code>
   *
   * @param name An identifier for this <code>RealGroup</code>
   */
  public void setName(String name) {
    if(name != null) {
      _name = name;
    } else {
      _name = "";
    }
    setState(5);
  }

  /**
   * Gets the health check layer for this <code>RealGroup</code>
   *
   * @return The health check layer for this <code>RealGroup</code>
   */
  public int getHealthCheck() { return _healthCheck; }

  /**
   * Sets the health check layer for this <code>RealGroup</code>
   *
   * @param healthCheck The id of the health check layer
   * @see #REALGROUP_ICMP_HEALTHCHECK
   */
  public void setHealthCheck(int healthCheck) {
    _healthCheck = healthCheck;
    // Marks the group changed even when the value is the same.
    setState(5);
  }

  /**
   * Gets the balancing metric for this <code>RealGroup</code>
   *
   * @return The balancing metric
   * @see #METRIC_RESPONSE
   * @see #METRIC_LEAST_CONNECTIONS
   */
  public int getMetric() { return _metric; }

  /**
   * Sets the balancing metric for this <code>RealGroup</code>
   *
   * @param metric The balancing metric
   * @see #METRIC_RESPONSE
   * @see #METRIC_LEAST_CONNECTIONS
   */
  public void setMetric(int metric) {
    _metric = metric;
    setState(5);
  }

  /**
   * Gets the real servers assigned to this <code>RealGroup</code>
   *
   * @return The <code>TreeMap</code> of real servers assigned to this <code>RealGroup</code>
   */
  public TreeMap getRealServers() {
    if(_realServers == null) {
      _realServers = new TreeMap();
    }
    return _realServers;
  }

  /**
   * Assigns the given real server to this <code>RealGroup</code>
   *
   * @param realServer The number of the real server to assign
   */
  public void addRealServer(int realServer) {
    if(_realServers == null) {
      _realServers = new TreeMap();
    }
    Integer realServerNumber = new Integer(realServer);
    _realServers.put(realServerNumber, realServerNumber);
    setState(5);    
  }

  /**
   * Removes the given real server from this <code>RealGroup</code>
   *
   * @param realServer The number of the real server to remove
   */
  public void removeRealServer(int realServer) {
    // A server that is not assigned is ignored, but the group is still marked changed.
    if(_realServers != null) {
      _realServers.remove(new Integer(realServer));
    }
    setState(5);    
  }
  
  /**
   * @see com.ixrolio.fswitch.wizard.ConfigObject#getConfiguration
   */
  public void getConfiguration(ProviderIf provider) throws ProviderException {
    String instanceString = SnmpOID.toString(getInstance());
    // One instance per key, all four including the bitmap, so the results line up with the *_INDEX
    // constants.
    String[] instances = new String[_tableKeys.length];
    for(int i = 0; i < instances.length; i++) {
      instances[i] = instanceString;
    }

    DataObject[] providerData = provider.getData(_tableKeys, instances);
    
    _name = new String((byte[]) providerData[NAME_INDEX].getData());
    _healthCheck = ((Integer) providerData[HEALTHCHECKLAYER_INDEX].getData()).intValue();
    _metric = ((Integer) providerData[METRIC_INDEX].getData()).intValue();
    _realServerBitMap = (byte[]) providerData[REALSERVERS_INDEX].getData();
    // Local server changes not yet written are discarded when the map is rebuilt from the switch.
    Integer[] realServers = BitMap.getIndexes(_realServerBitMap, 0);
    _realServers = new TreeMap();
    for(int index = 0; index < realServers.length; index++) {
      _realServers.put(realServers[index], realServers[index]);
    }

    setState(2);
  }
  
  /**
   * @see com.ixrolio.fswitch.wizard.ConfigObject#updateConfiguration
   */
  public void updateConfiguration(ProviderIf provider) throws ProviderException {
    String[] setKeys;
    String instanceString;
    String[] instances;
    Object[] data;
    Object[] newRealServers;
    int[] newRealServerIndexes;
    byte[] newRealServerBitMap;
    int numRealServers;
    Integer[] addedRealServers;
    Integer[] removedRealServers;

    // 3 writes the row and adds every server; 5 writes the row and sends only the changes; 4
    // deletes the row; 2 and any other state send nothing.
    switch(_state) {
    case 2:
      break;
    case 3:

      // All keys have to be passed in for it to be a row update
      setKeys = new String[_tableKeys.length - 1];
      System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
      
      instanceString = SnmpOID.toString(getInstance());
      instances = new String[setKeys.length];
      for(int i = 0; i < instances.length; i++) {
        instances[i] = instanceString;
      }
      data = new Object[setKeys.length];
      data[NAME_INDEX] = _name;
      data[HEALTHCHECKLAYER_INDEX] = new Integer(_healthCheck);
      data[METRIC_INDEX] = new Integer(_metric);

      provider.setData(setKeys, instances, data);

      newRealServers = getRealServers().values().toArray();
      newRealServerIndexes = new int[newRealServers.length];
      for(int i = 0; i < newRealServers.length; i++) {
        newRealServerIndexes[i] = ((Integer) newRealServers[i]).intValue();
      }
      newRealServerBitMap = BitMap.getBitmap(newRealServerIndexes, 0, 0);
      numRealServers = newRealServers.length;
      // When no servers are assigned, no add-server write is made.
      if(numRealServers > 0) {
        setKeys = new String[numRealServers];
        instances = new String[numRealServers];
        for(int i = 0; i < numRealServers; i++) {
          setKeys[i] = _addRealServer;
          instances[i] = instanceString;
        }
        data = newRealServers;
        provider.setData(setKeys, instances, data);
      }
      
      _realServerBitMap = newRealServerBitMap;

      setState(2);
      break;
    case 5:

      // All keys have to be passed in for it to be a row update
      setKeys = new String[_tableKeys.length - 1];
      System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);
      
      instanceString = SnmpOID.toString(getInstance());
      instances = new String[setKeys.length];
      for(int i = 0; i < instances.length; i++) {
        instances[i] = instanceString;
      }
      data = new Object[setKeys.length];
      data[NAME_INDEX] = _name;
      data[HEALTHCHECKLAYER_INDEX] = new Integer(_healthCheck);
      data[METRIC_INDEX] = new Integer(_metric);

      provider.setData(setKeys, instances, data);

      newRealServers = getRealServers().values().toArray();
      newRealServerIndexes = new int[newRealServers.length];
      for(int i = 0; i < newRealServers.length; i++) {
        newRealServerIndexes[i] = ((Integer) newRealServers[i]).intValue();
      }

      // Built with the stored bitmap's length so the two can be compared bit by bit; a missing
      // stored bitmap counts as empty. Example: stored {2, 5} and current {5, 7} give added {7} and
      // removed {2}.
      newRealServerBitMap = BitMap.getBitmap(newRealServerIndexes, _realServerBitMap == null ? 0 : _realServerBitMap.length, 0);
      if(_realServerBitMap == null) {
        _realServerBitMap = new byte[newRealServerBitMap.length];
      }

      addedRealServers = BitMap.getAddedIndexes(_realServerBitMap, newRealServerBitMap, 0);
      if(addedRealServers != null) {
        numRealServers = addedRealServers.length;
        if(numRealServers > 0) {
          setKeys = new String[numRealServers];
          instances = new String[numRealServers];
          for(int i = 0; i < numRealServers; i++) {
            setKeys[i] = _addRealServer;
            instances[i] = instanceString;
          }
          
          data = addedRealServers;
          provider.setData(setKeys, instances, data);
        }
      }

      removedRealServers = BitMap.getRemovedIndexes(_realServerBitMap, newRealServerBitMap, 0);
      if(removedRealServers != null) {
        numRealServers = removedRealServers.length;
        if(numRealServers > 0) {
          setKeys = new String[numRealServers];
          instances = new String[numRealServers];
          for(int i = 0; i < numRealServers; i++) {
            setKeys[i] = _removeRealServer;
            instances[i] = instanceString;
          }
          
          data = removedRealServers;
          provider.setData(setKeys, instances, data);
        }
      }

      // Updated only after every write returns, so a failed write leaves state 5 and the old
      // bitmap, and a retry repeats the same changes.
      _realServerBitMap = newRealServerBitMap;

      setState(2);
      break;
    case 4:
      // Writes the delete value once. The state is left at 4, so a later update sends the delete
      // again.
      provider.setData(_deleteKey, getInstance(), DELETE);
      break;
      
    default:
      break;
    }
  }

  public ConfigObject createRow(DataObject[] providerData) {
      int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());
      
      // The literal 0, 1 and 2 are NAME_INDEX, HEALTHCHECKLAYER_INDEX and METRIC_INDEX, and must
      // change with them.
      String name = new String((byte[]) providerData[0].getData());
      int healthCheck = ((Integer) providerData[1].getData()).intValue();
      int metric = ((Integer) providerData[2].getData()).intValue();
      byte[] realServers = (byte[]) providerData[REALSERVERS_INDEX].getData();
      
      return new RealGroup(instance, name, healthCheck, metric, realServers);
  }

  public String toString() {
      String name = "";
      if(_name != null)
	  name = _name;

      StringBuffer realServers = new StringBuffer();
      if(_realServers != null && _realServers.size() > 0) {
        Iterator iter = _realServers.values().iterator();
        while(iter.hasNext()) {
          realServers.append(((Integer) iter.next()).toString());
          if(iter.hasNext()) {
            realServers.append(":");
          }
        }
      }

      Object[] arguments = { SnmpOID.toString(_instance), name, new Integer(_healthCheck), new Integer(_metric), realServers.toString() };
      
      // The arguments fill placeholders {0} to {4} of the "RealGroup 1" pattern by position.
      return MessageFormat.format(_resources.getString("RealGroup 1"), arguments);
  }
}
