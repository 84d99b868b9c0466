package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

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
 *
 * Represents a trunk group in an Alteon switch.
 *
 */
public class Trunk extends ConfigObject implements TableObject {

   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

   /*
    * Values for the trunk group state
    */
   public final static int TRUNK_ENABLED = 1;
   /**
    * These values are written to and read from trunkGroupNewCfgState.
    */
   public final static int TRUNK_DISABLED = 2;

   private final static Integer DELETE = new Integer(2);

   private int _trunkState = TRUNK_ENABLED;
   /**
    * This bitmap is the last port set known to match the device. updateConfiguration diffs against
    * it to find added and removed ports.
    */
   private byte[] _portBitMap;
   /**
    * Both key and value are the port number. TreeMap keeps ports in ascending order for getPorts
    * and toString. The map stays null until ports are loaded, added or requested.
    */
   private TreeMap _ports;

   private static final String _tableKeys[] = {
      "trunkGroupNewCfgState",
      "trunkGroupNewCfgPorts"
   };

   /*
    * Indexes into tableKeys
    */
   private static final int STATE_INDEX = 0;
   /**
    * The port bitmap must remain the last key. Create and update send only the keys before it, and
    * ports go through the add and remove keys instead.
    */
   private static final int PORT_INDEX = _tableKeys.length-1;

   private static final String _maxEntiresKeys[] = {
      "trunkGroupTableMaxSize"
   };

   private static final String _deleteKey = "trunkGroupNewCfgDelete";

   /**
    * Each set of these keys carries a single port number. Several ports are sent as one setData
    * call with the key repeated.
    */
   private static final String _addPort = "trunkGroupNewCfgAddPort";
   private static final String _removePort = "trunkGroupNewCfgRemovePort";

   /**
    * Creates a new instance of the object
    *
    * @param instance trunk number
    * @param state state of trunk group
    * @param portBitMap bit map representing ports associated with the trunk
    */
   public Trunk(int instance[],
                int state,
                byte portBitMap[]) {
      _instance = instance;
      _trunkState = state;
      _portBitMap = portBitMap;

      // When the bitmap is null, no port set is built here.
      if (_portBitMap != null) {
         Integer ports[] = BitMap.getIndexes(portBitMap, 1);
         _ports = new TreeMap();
         for (int i = 0; i < ports.length; i++) {
            _ports.put(ports[i], ports[i]);
         }
      }
   }

   /**
    * Creates a new instance of the object based on trunk number.
    *
    * @param instance trunk number
    */
   public Trunk(int instance[]) {
      // A trunk made this way starts enabled with no ports.
      this(instance, TRUNK_ENABLED, null);
   }

   /**
    * Default constructor used for dynamic object creation
    */
   public Trunk() {
   }

   /**
    * Retrieves list of table keys for this object.
    *
    * @return list of table keys
    */
   public String[] getTableKeys() {
      return _tableKeys;
   }

   /**
    * Retrieves number of indexes for this table object
    *
    * @return number of indexes
    */
   public int getNumberOfIndexes() {
      return 1;
   }

   /**
    * Retrieves a list of keys used to get the maximum number
    * of entries allowed for this table object.
    *
    * @return list of keys used to get max table entries
    */
   public String[] getMaxEntriesKeys() {
      return _maxEntiresKeys;
   }

   /**
    * Retrieves key used to delete this row. Returns null if this
    * table object can not be directly deleted from MIB.
    *
    * @return key used to delete this row
    */
   public String getDeleteKey() {
      return _deleteKey;
   }

   /**
    * Determines if the trunk is enabled.
    *
    * @return return true if trunk is enabled; false otherwise
    */
   public boolean isEnabled() {
      return (_trunkState == TRUNK_ENABLED);
   }

   /**
    * Sets the enabled/disabled state for the trunk.
    *
    * @param state set to true to enable the trunk; false to disable
    */
   public void setEnabled(boolean state) {
      // Only a real change marks the trunk updated, so repeated calls with the same value cause no
      // write.
      if (state) {
         if (_trunkState == TRUNK_ENABLED) {
            return;
         }
         _trunkState = TRUNK_ENABLED;
         setState(5);
      } else {
         if (_trunkState == TRUNK_DISABLED) {
            return;
         }
         _trunkState = TRUNK_DISABLED;
         setState(5);
      }
   }

   /**
    * Retrieves a TreeMap of ports associated with the trunk.
    *
    * @return TreeMap of ports; key/value where both key and value
    * are the port number
    */
   public TreeMap getPortsTreeMap() {
      // This returns the live map. Edits made through it change the ports but do not mark the
      // trunk updated.
      if (_ports == null) {
         _ports = new TreeMap();
      }

      return _ports;
   }

   /**
    * Retrieves a comma separated string of ports associated with
    * the trunk.
    *
    * @return comma separated string of ports.
    */
   public String getPorts() {
      StringBuffer sb = new StringBuffer();
      // Ports are listed ascending and comma separated, for example ports 5, 1 and 3 give "1,3,5".
      // With no ports the result is an empty string.
      if (_ports != null && _ports.size() > 0) {

         Iterator iter = _ports.values().iterator();
         while (iter.hasNext()) {
            sb.append(((Integer)iter.next()).toString());
            if (iter.hasNext()) {
               sb.append(",");
            }
         }
      }

      return sb.toString();
   }

   /**
    * Adds a port to the trunk group.
    *
    * @param port number to add
    */
   public void addPort(int port) {
      if (_ports == null) {
         _ports = new TreeMap();
      }
      Integer p = new Integer(port);
      // Adding a port already present just replaces the same entry, but it still marks the trunk
      // updated.
      _ports.put(p, p);
      setState(5);
   }

   /**
    * Removes a port from the trunk group.
    *
    * @param port port number to remove
    */
   public void removePort(int port) {
      // Removing a port that is not present leaves the map unchanged but still marks the trunk
      // updated.
      getPortsTreeMap().remove(new Integer(port));
      setState(5);
   }

   /**
    * Retrieves the configuration for the trunk group from
    * MIBs using an SNMP provider.
    *
    * @param provider interface used to retrieve data
    * @exception ProviderException if errors occur retrieving data.
    */
   public void getConfiguration(ProviderIf provider)
      throws ProviderException {

      String instance = SnmpOID.toString(getInstance());
      String instanceArray[] = new String[_tableKeys.length];
      for (int i = 0; i < instanceArray.length; i++) {
         instanceArray[i] = instance;
      }

      DataObject data[] = provider.getData(_tableKeys, instanceArray);
      _trunkState = ((Integer) data[STATE_INDEX].getData()).intValue();
      // The port column arrives as a byte bitmap. It replaces both the baseline and the editable
      // port set.
      _portBitMap = (byte[]) data[PORT_INDEX].getData();

      Integer ports[] = BitMap.getIndexes(_portBitMap, 1);
      _ports = new TreeMap();
      for (int i = 0; i < ports.length; i++) {
         _ports.put(ports[i], ports[i]);
      }

      setState(2);
   }

   /**
    * Updates MIBs with any new changes in the configuration of the trunk group.
    *
    * @param provider interface used to set data
    * @exception ProviderException if errors occur setting configuration
    */
   public void updateConfiguration(ProviderIf provider)
      throws ProviderException {

      String keys[];
      Object data[];
      String instance;
      String instanceArray[];

      int i;
      Object ports[];

      switch (_state) {
         case 2: // unchanged
            break;
         // For a new trunk the state column is written first. Then every port in the set is sent
         // through the add-port key, and nothing is removed.
         case 3: // created
            keys = new String[_tableKeys.length-1];
            System.arraycopy(_tableKeys, 0, keys, 0, keys.length);

            instance = SnmpOID.toString(getInstance());
            instanceArray = new String[keys.length];
            for (i = 0; i < instanceArray.length; i++) {
               instanceArray[i] = instance;
            }

            data = new Object[keys.length];
            data[STATE_INDEX] = new Integer(_trunkState);

            provider.setData(keys, instanceArray, data);

            ports = getPortsTreeMap().values().toArray();
            int portArray[] = new int[ports.length];
            for (i = 0; i < ports.length; i++) {
               portArray[i] = ((Integer) ports[i]).intValue();
            }

            // This bitmap becomes the baseline for the diff in the next update.
            byte newportBitMap[] = BitMap.getBitmap(portArray, 0, 1);

            int size = ports.length;
            if (size > 0) {
               keys = new String[size];
               instanceArray = new String[size];
               for (i = 0; i < size; i++) {
                  keys[i] = _addPort;
                  instanceArray[i] = instance;
               }
               // The port Integers themselves are sent as the values.
               data = ports;
               provider.setData(keys, instanceArray, data);
            }

            _portBitMap = newportBitMap;

            setState(2);
            break;
         case 4: // deleted
            provider.setData(_deleteKey, getInstance(), DELETE);
            break;
         case 5: // updated
            keys = new String[_tableKeys.length-1];
            System.arraycopy(_tableKeys, 0, keys, 0, keys.length);

            instance = SnmpOID.toString(getInstance());
            instanceArray = new String[keys.length];
            for (i = 0; i < instanceArray.length; i++) {
               instanceArray[i] = instance;
            }

            data = new Object[keys.length];
            data[STATE_INDEX] = new Integer(_trunkState);

            provider.setData(keys, instanceArray, data);

            ports = _ports.values().toArray();
            portArray = new int[ports.length];
            for (i = 0; i < ports.length; i++) {
               portArray[i] = ((Integer) ports[i]).intValue();
            }

            // The new bitmap is built with the old bitmap's length so the two can be compared.
            // Only ports that differ are sent, added ones before removed ones.
            newportBitMap = BitMap.getBitmap(portArray, _portBitMap.length, 1);

            Integer addedports[] = BitMap.getAddedIndexes(_portBitMap, newportBitMap, 1);
            if (addedports != null) {
               size = addedports.length;
               if (size > 0) {
                  keys = new String[size];
                  instanceArray = new String[size];
                  for (i = 0; i < size; i++) {
                     keys[i] = _addPort;
                     instanceArray[i] = instance;
                  }
                  data = addedports;
                  provider.setData(keys, instanceArray, data);
               }
            }

            Integer removedports[] = BitMap.getRemovedIndexes(_portBitMap, newportBitMap, 1);
            if (removedports != null) {
               size = removedports.length;
               if (size > 0) {
                  keys = new String[size];
                  instanceArray = new String[size];
                  for (i = 0; i < size; i++) {
                     keys[i] = _removePort;
                     instanceArray[i] = instance;
                  }
                  data = removedports;
                  provider.setData(keys, instanceArray, data);
               }
            }
            // The baseline is replaced only after all writes return. If a write throws, the old
            // baseline and state remain.
            _portBitMap = newportBitMap;

            setState(2);
            break;
      }
   }

   /**
    * Creates a new instance of the object during refresh of a table.
    */
   public ConfigObject createRow(DataObject data[]) {
      // A trunk row has a single index, the trunk number.
      int instance[] = SnmpOID.stringToOid(data[0].getInstance());

      int trunkState = ((Integer) data[STATE_INDEX].getData()).intValue();
      byte ports[] = (byte[]) data[PORT_INDEX].getData();

      return new Trunk(instance, trunkState, ports);
   }

   /**
    * Creates a text representation of trunk port configuration.
    *
    * @return text describing configuration of trunk port
    */
   public String toString() {
      StringBuffer ports = new StringBuffer();
      if (_ports != null && _ports.size() > 0) {
         Iterator iter = _ports.values().iterator();
         while (iter.hasNext()) {
            ports.append(((Integer) iter.next()).toString());
            if (iter.hasNext()) {
               // Colons separate ports here, unlike the commas returned by getPorts.
               ports.append(":");
            }
         }
      }

      Object args[] = {
         SnmpOID.toString(_instance),
         new Integer(_trunkState),
         ports.toString()
      };

	  return MessageFormat.format(_resources.getString("TRUNK 1"), args);
   }
}
