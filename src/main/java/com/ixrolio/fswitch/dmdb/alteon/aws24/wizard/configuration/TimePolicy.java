package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * 
 * Used to manage Time Based Bandwidth Management time policies.
 *
 */
public class TimePolicy extends ConfigObject implements TableObject {

   static ResourceBundle	_resources	= ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

   /**
    * The *_INDEX values are positions both in _tableKeys and in the DataObject array the provider
    * returns. Reordering _tableKeys means renumbering these constants.
    */
   public static final int DAY_INDEX = 0;
   public static final int FROM_INDEX = 1;
   public static final int TO_INDEX = 2;
   public static final int POLICY_INDEX = 3;
   public static final int ACTIVE_INDEX = 4;

   /**
    * This value is written to the delete key to remove the row from the device.
    */
   private static final Integer DELETE = new Integer(2);

   int _day;
   int _from;
   int _to;
   int _policy;
   int _active;

   private int _contract;

   /**
    * Keep this order in step with the *_INDEX constants. Every key is read or written with the
    * same instance string.
    */
   private static final String _tableKeys[] = {
      "bwmNewCfgContTimePolicyDay",
      "bwmNewCfgContTimePolicyFrom",
      "bwmNewCfgContTimePolicyTo",
      "bwmNewCfgContTimePolicyPol",
      "bwmNewCfgContTimePolicyState"
   };


   /**
    * One key per instance index, in index order: the contract first, then the time policy entry.
    */
   private static final String _maxEntiresKeys[] = {
      "bwmContractTableMaxEnt",
      "bwmContTimePolicyTableMaxEnt"
   };

   private static final String _deleteKey = "bwmNewCfgContTimePolicyDelete";

   /**
    * The row index has two parts: the contract number, then the time policy entry number. The
    * other arguments are the five column values.
    */
   public TimePolicy(int contract, int timePolicy, int day, int from, int to, int policy, int active) {
      _instance = new int[2];
      _instance[0] = contract;
      _instance[1] = timePolicy;

      _day = day;
      _from = from;
      _to = to;
      _policy = policy;
      _active = active;
   }
   
   /**
    * Default constructor used for dynamic object creation
    */
   public TimePolicy() {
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
      return 2;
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
    * @return key used to dlete this row
    */
   public String getDeleteKey() {
      return _deleteKey;
   } 

   /**
    * Retrieves the data of this configuration object. The data should be
    * returned from the SNMP provider or other type of provider that was
    * used to retrieve the data.
    *
    * @param provider interface used to retrieve or set data.
    * @exception ProviderException if errors occur while retrieving or
    * setting data.
    */
   public void getConfiguration(ProviderIf provider)
      throws ProviderException {

      // All columns belong to one row, so the same instance string is repeated once for each key.
      String instance = SnmpOID.toString(getInstance());
      String instanceArray[] = new String[_tableKeys.length];
      for (int i = 0; i < instanceArray.length; i++) {
         instanceArray[i] = instance;
      }

      DataObject data[] = provider.getData(_tableKeys, instanceArray);
      // The provider must return values in _tableKeys order, each as an Integer. Any other type
      // throws ClassCastException here.
      _day      = ((Integer) data[DAY_INDEX].getData()).intValue();
      _from       = ((Integer) data[FROM_INDEX].getData()).intValue();
      _to        = ((Integer) data[TO_INDEX].getData()).intValue();
      _policy = ((Integer) data[POLICY_INDEX].getData()).intValue();
      _active = ((Integer) data[ACTIVE_INDEX].getData()).intValue();

      // State 2 marks the object as matching the device, so a following updateConfiguration writes
      // nothing.
      setState(2);
   }

   /**
    * Updates the configuration of this configuration object. The data should be
    * send from the SNMP provider or other type of provider that was
    * used to create the configuration data.
    *
    * @param provider interface used to send or set data.
    * @exception ProviderException if errors occur while retrieving or
    * setting data.
    */
   public void updateConfiguration(ProviderIf provider)
      throws ProviderException {

      String keys[];
      Object data[];
      String instance;
      String instanceArray[];

      // State codes follow the case labels: 2 unchanged, 3 created, 4 deleted, 5 updated. Created
      // and updated both send all five columns in one setData call. Deleted leaves the state as it
      // was.
      switch (_state) {
         case 2: // unchanged
            break;

         case 3: // created
            keys = new String[_tableKeys.length];
            // A copy is passed, so the shared static key list itself is never handed to the
            // provider.
            System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);

            instance = SnmpOID.toString(getInstance());
            instanceArray = new String[keys.length];
            for (int i = 0; i < instanceArray.length; i++) {
               instanceArray[i] = instance;
            }

            data = new Object[keys.length];
            data[DAY_INDEX]      = new Integer(_day);
            data[FROM_INDEX]         = new Integer(_from);
            data[TO_INDEX]        = new Integer(_to);
            data[POLICY_INDEX]      = new Integer(_policy);
            data[ACTIVE_INDEX] = new Integer(_active);

            provider.setData(keys, instanceArray, data);
            setState(2);
            break;

         case 4: // deleted
            provider.setData(_deleteKey, getInstance(), DELETE);
            break;

         case 5: // updated
            keys = new String[_tableKeys.length];
            System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);

            instance = SnmpOID.toString(getInstance());
            instanceArray = new String[keys.length];
            for (int i = 0; i < instanceArray.length; i++) {
               instanceArray[i] = instance;
            }

            data = new Object[keys.length];
            data[DAY_INDEX]      = new Integer(_day);
            data[FROM_INDEX]     = new Integer(_from);
            data[TO_INDEX]       = new Integer(_to);
            data[POLICY_INDEX]      = new Integer(_policy);
            data[ACTIVE_INDEX] = new Integer(_active);

            provider.setData(keys, instanceArray, data);
            setState(2);
            break;
   
         }
   }

   /**
    * Creates a row object of this object type.
    *
    * @param data returned by the provider during a row refresh.
    * @return    new row object
    */
   public ConfigObject createRow(DataObject data[]) {
      // The instance string of the first column stands for the whole row. It parses to {contract,
      // time policy}, for example "3.7" gives contract 3 and entry 7.
      int instances[] = SnmpOID.stringToOid(data[0].getInstance());

      int day = ((Integer) data[DAY_INDEX].getData()).intValue();
      int from = ((Integer) data[FROM_INDEX].getData()).intValue();
      int to = ((Integer) data[TO_INDEX].getData()).intValue();
      int policy = ((Integer) data[POLICY_INDEX].getData()).intValue();
      int active = ((Integer) data[ACTIVE_INDEX].getData()).intValue();

      return new TimePolicy(instances[0], instances[1], day, from, to, policy, active);
   }

   /**
    * Creates a text representation of this Configuration object.
    */
   public String toString() {
      Object args[] = {
         new Integer(_instance[0]),
         new Integer(_instance[1]),
         new Integer(_day),
         new Integer(_from),
         new Integer(_to),
         new Integer(_policy),
         new Integer(_active)
      };

	  // Argument positions are {0} contract, {1} time policy, {2} day, {3} from, {4} to, {5}
	  // policy and {6} active.
	  return MessageFormat.format(_resources.getString("TimePolicyFormat 1"), args);
   }

   /**
    * Retrieves the day for this time policy entry.
    */
   public int getDay() {
      return _day;
   }

   /**
    * Sets the day for this time policy entry.
    */
   public void setDay(int day) {
      // Every setter marks the object updated, even when the value is unchanged, so the next
      // update rewrites all five columns. Calling a setter on a newly created object also moves it
      // from state 3 to 5, and both states write the same keys.
      _day = day;
      setState(5);
   }
 /**
    * Retrieves the start time of this time policy entry.
    */
   public int getFrom() {
      return _from;
   }

   /**
    * Sets the start time of this time policy entry.
    */
   public void setFrom(int from) {
      _from = from;
      setState(5);
   }
    /**
    * Retrieves the end time of this time policy entry.
    */
   public int getTo() {
      return _to;
   }

   /**
    * Sets the ending time of this time policy entry.
    */
   public void setTo(int to) {
      _to = to;
      setState(5);
   }

      /**
   * Retrieves the policy being used for this time index.
    */
   public int getPolicy() {
      return _policy;
   }

   /**
    * Sets the policy being used for this time index.
    *
    */
   public void setPolicy(int policy) {
      _policy = policy;
      setState(5);
   }
   /**
    * Retrieves the active state of this entry.
    */
   public int getActive() {
      return _active;
   }
    /**
    * Sets the active state of this entry.
    *
    */
   public void setActive(int active) {
      _active = active;
      setState(5);
   }

/* End of Class */
}
