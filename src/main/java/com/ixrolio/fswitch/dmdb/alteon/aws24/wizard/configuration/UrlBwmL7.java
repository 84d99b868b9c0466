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
 * Used to manage Filter Based Bandwidth Management on Alteon Layer 7.
 *
 */
public class UrlBwmL7 extends ConfigObject implements TableObject {

   static ResourceBundle	_resources	= ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

   /**
    * This is the position of the contract column in _tableKeys and in the returned data.
    */
   public static final int CONTRACT_INDEX = 0;

   private static final Integer DELETE = new Integer(2);

   /**
    * _filter and _l7String repeat _instance[0] and _instance[1]. The setters change both so they
    * stay equal.
    */
   int _filter;
   int _l7String;
   private int _contract;

   private static final String _tableKeys[] = {
      "fltNewCfgUrlBwmContract"
   };

   /**
    * One key per instance index, in index order: the filter first, then the L7 string.
    */
   private static final String _maxEntiresKeys[] = {
      "fltCfgTableMaxSize",       
      "slbUrlLbPathTableMaxSize"        
   };

   private static final String _deleteKey = "fltNewCfgUrlBwmDelete";

   /**
    * The row index is {filter, l7String}. The contract is the only column written to the device.
    */
   public UrlBwmL7(int filter, int l7String, int contract) {
      _instance = new int[2];
      _instance[0] = filter;
      _instance[1] = l7String;

      _filter = filter;
      _l7String = l7String;
      _contract = contract;
   }
   
   /**
    * Default constructor used for dynamic object creation
    */
   public UrlBwmL7() {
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
    * Retrieves contract index for this Filt UrlBwmL7
    *
    * @return Contract Index for this Filt UrlBwmL7
    */
   public int getContract() {
      return _contract;
   }

   /**
    * Sets the contract index for this Filt UrlBwmL7.
    *
    * @param contract index to be associated with this filter
    */
   public void setContract(int contract) {
      _contract = contract;
      setState(5);
   }

   /**
    * Retrieves filter index of this Filt UrlBwmL7
    *
    * @return filter index of this Filt UrlBwmL7.
    */
   public int getFilter() {
      return _filter;
   }

   /**
    * Sets the filter index for this Filt UrlBwmL7.
    *
    * @param filter index to be associated with this filter
    */
   public void setFilter(int filter) {
      // Changing the filter changes the row index itself. The next update writes to the new index,
      // and nothing here deletes the row at the old one.
      _instance[0] = filter;
      _filter = filter;
      setState(5);
   }

   /**
    * Retrieves String index of this Filt UrlBwmL7
    *
    * @return String index of this Filt UrlBwmL7.
    */
   public int getL7String() {
      return _l7String;
   }

   /**
    * Sets the String index for this Filt UrlBwmL7.
    *
    * @param l7String index to be associated with this filter
    */
   public void setL7String(int l7String) {
      _l7String = l7String;
      // As with setFilter, this moves the row to a different index.
      _instance[1] = l7String;
      setState(5);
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

      String instance = SnmpOID.toString(getInstance());
      String instanceArray[] = new String[_tableKeys.length];
      for (int i = 0; i < instanceArray.length; i++) {
         instanceArray[i] = instance;
      }

      DataObject data[] = provider.getData(_tableKeys, instanceArray);
      // The contract is the only column read. The filter and string indexes come from the
      // instance.
      _contract = ((Integer) data[CONTRACT_INDEX].getData()).intValue();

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
      // and updated both write the contract and return to 2. Deleted leaves the state as it was.
      switch (_state) {
         case 2: // unchanged
            break;

         case 3: // created
            keys = new String[_tableKeys.length];
            System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);

            instance = SnmpOID.toString(getInstance());
            instanceArray = new String[keys.length];
            for (int i = 0; i < instanceArray.length; i++) {
               instanceArray[i] = instance;
            }

            data = new Object[keys.length];
            data[CONTRACT_INDEX]      = new Integer(_contract);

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
            data[CONTRACT_INDEX]      = new Integer(_contract);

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
      // The row's instance string parses to {filter, l7String}, for example "4.2" gives filter 4
      // and string 2.
      int instances[] = SnmpOID.stringToOid(data[0].getInstance());
      int contract = ((Integer) data[CONTRACT_INDEX].getData()).intValue();

      return new UrlBwmL7(instances[0], instances[1], contract);
   }

   /**
    * Creates a text representation of this Configuration object.
    */
   public String toString() {
      // Argument positions are {0} filter, {1} L7 string and {2} contract.
      Object args[] = {
         new Integer(_instance[0]),
         new Integer(_instance[1]),
         new Integer(_contract)
      };

	  return MessageFormat.format(_resources.getString("UrlBwmL7 1"), args);
   }

/* End of Class */
}
