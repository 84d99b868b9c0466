package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * One row of the device's IP interface table, read and written through a provider by key name. The
 * number passed to setState decides what updateConfiguration sends.
 */
public class Interface extends ConfigObject implements TableObject {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    // Interface states
    public static final int INTERFACE_ENABLED  = 2;
    public static final int INTERFACE_DISABLED = 3;

    // Interface attributes
    private String _name = "";
    private byte[] _address;
    private byte[] _mask;
    private byte[] _broadcast;
    /**
     * These defaults apply only to the no-argument constructor; both other constructors overwrite
     * them.
     */
    private int _vlan = 1;
    private int _interfaceState = INTERFACE_ENABLED;
    private boolean _noConfiguredBroadcast = false;


    // Value used for deletion of interface objects
    private static final Integer DELETE                                 = new Integer(2);


    // Keys used for get/set of interface attributes
    private static final String[] _tableKeys = { "ipNewCfgIntfAddr",
    											 "ipNewCfgIntfMask",
    											 "ipNewCfgIntfVlan", 
    											 "ipNewCfgIntfState",
    	                                         "ipNewCfgIntfBroadcast" };
 
    
    // Indexes into the keys array
    private static final int ADDRESS_INDEX                  = 0;
    /**
     * These positions must match the order of _tableKeys. Broadcast has to stay last, because
     * getTableKeys drops the last key to leave it out.
     */
    private static final int MASK_INDEX              		= 1;
    private static final int VLAN_INDEX             		= 2;
    private static final int STATE_INDEX              		= 3;
    private static final int BROADCAST_INDEX                = 4;


    // Key used to retrieve the maximum number of entries allowed in the table
    private static final String[] _maxEntiresKeys = { "ipInterfaceTableMax" };

    // Delete key to use to delete an interface
    private static final String _deleteKey = "ipNewCfgIntfDelete";

    public Interface(int[] instance, byte[] address, byte[] mask, byte[] broadcast, int vlan, int state) {
    	_instance = instance;
    	_address = address;
    	_mask = mask;
		_broadcast = broadcast;
    	_vlan = vlan;
    	_interfaceState = state;
    }
    /**
     * Broadcast is derived from address and mask rather than given. The flag is set, so broadcast
     * is never read from or written to the device for this row.
     */
    public Interface(int[] instance, byte[] address, byte[] mask, int vlan, int state) {
    	_instance = instance;
    	_address = address;
    	_mask = mask;
    	_broadcast = IpUtil.getBroadcast(address, mask);
    	_noConfiguredBroadcast = true;
    	_vlan = vlan;
    	_interfaceState = state;
    }

    public Interface() {	
    }

    /**
      * This method returns the keys used for get/set operations on the object's 
      * attributes.
      *
      * @return the keys for the tables attributes
      */
    public String[] getTableKeys() {		
        // Returns four keys instead of five, cutting off the trailing broadcast key. A new array
        // is built on each call; otherwise the shared static array is returned.
        if (_noConfiguredBroadcast) {
        	// Without a configured broadcast address it is not get/set, so answer
        	// an array one less than _tableKeys.
        	String[] keys = new String[_tableKeys.length - 1];
        	System.arraycopy(_tableKeys, 0, keys, 0, keys.length);
        	return keys;
        } else {
        	return _tableKeys;
        }
	}
     
    public int getNumberOfIndexes() {
	    return 1;
	}

    /**
      * This method returns the keys for getting maximum number of entries 
      * allowed in this table.
      *
      * @return the keys used to get max entries
      */
    public String[] getMaxEntriesKeys() {
    	return _maxEntiresKeys;
	}

    /**
      * This method returns the key for deleting table entries
      *
      * @return the key for deleting table entries
      */
    public String getDeleteKey() {
	    return _deleteKey;
	}
	        
	/**
	 * Returns the IP address for this interface.
	 *
	 * @return the IP address for this interface
	 */
    public byte[] getAddress() {
        return _address;
    }
  
  	/**
	 * Sets the IP address for this interface.
	 *
	 * @param address the IP address for this interface
	 */
   public void setAddress(byte[] address) {
        _address = address;
        // Setters mark the row with state 5, which makes updateConfiguration write every
        // attribute. No check is made whether the value actually changed.
        setState(5);
    }
  
    
	/**
	 * Returns the subnet mask for this interface.
	 *
	 * @return the subnet mask for this interface
	 */
    public byte[] getMask() {
        return _mask;
    }
  
  	/**
	 * Sets the subnet mask for this interface.
	 *
	 * @param mask the subnet mask for this interface
	 */
   public void setMask(byte[] mask) {
   	   _mask = mask;
        setState(5);
    }
	/**
	 * Returns the broadcast address for this interface.
	 *
	 * @return the broadcast address for this interface
	 */
    public byte[] getBroadcast() {
        return _broadcast;
    }

	/**
	 * Sets the broadcast address for this interface.
	 *
	 * @param broadcast the broadcast address for this interface
	 */
    public void setBroadcast(byte[] broadcast) {
    	// With a derived broadcast, the new value is ignored and the row is not marked modified.
    	// _broadcast keeps the value computed in the constructor.
    	if (_noConfiguredBroadcast) {
    		return;
    	}
       _broadcast = broadcast;
        setState(5);
    }

	/**
	 * Configures whether this interface uses its implicit broadcast address.
	 */
    public void setNoConfiguredBroadcast(boolean state) {
    	// Does not mark the row modified. It changes how many keys getConfiguration,
    	// updateConfiguration and createRow use, so set it before calling them.
    	_noConfiguredBroadcast = state;
    }
    
	/**
	 * Returns the VLAN for this interface.
	 *
	 * @return the VLAN for this interface
	 */
    public int getVLAN() {
        return _vlan;
    }
    
	/**
	 * Sets the VLAN for this interface.
	 *
	 * @param vlan the VLAN for this interface
	 */
    public void setVLAN(int vlan) {
        _vlan = vlan;
        setState(5);
    }
     
    
	/**
	 * Returns true if this interface is enabled, false otherwise.
	 *
	 * @return true if this interface is enabled, false otherwise
	 */
    public boolean isEnabled() {
        return _interfaceState == INTERFACE_ENABLED;
    }

	/**
	 * Sets the state of this interface.
	 *
	 * @param enabled true if this interface is enabled, false otherwise
	 */
    public void setEnabled(boolean enabled) {
    	// Marks the row modified only when the stored state actually changes. Any device state
    	// other than 2 counts as not enabled, so setEnabled(false) from such a state stores 3.
    	if (enabled) {
        	if (_interfaceState == INTERFACE_ENABLED) {
        	    return;
        	}
        	
            _interfaceState = INTERFACE_ENABLED;
            setState(5);
    	} else {
    		if (_interfaceState == INTERFACE_DISABLED) {
    			return;
    		}
    		
    		_interfaceState = INTERFACE_DISABLED;
    		setState(5);
    	}
    }
        
	/**
	 * This method is implemented by table objects.  This method should retrieve
	 * the current configuration information from the device via the provider,
	 * and mark this object as not modified.
	 *
	 * @param providerData the provider used to get the data
	 * 
	 * @exception ProviderException if an error is encountered
	 */
    public void getConfiguration(ProviderIf providerData) throws ProviderException {		
    
        // Get the instance
        String sInstance = SnmpOID.toString(getInstance());

        // Every key addresses the same row, so each key gets the same instance string.
        String[] sInstances = new String[getTableKeys().length];
        
        for (int i = 0; i < sInstances.length; i++) {
            sInstances[i] = sInstance;
        }
    
        // Ask the provider to fetch the given instance from the device
        DataObject[] data = providerData.getData(getTableKeys(), sInstances);

        // Results are read by position, relying on the provider returning them in key order.
        _address                        = (byte[])data[ADDRESS_INDEX].getData();
        _mask                           = (byte[])data[MASK_INDEX].getData();
        _vlan                           = ((Integer)data[VLAN_INDEX].getData()).intValue();
        _interfaceState                 = ((Integer)data[STATE_INDEX].getData()).intValue();
        // With the flag set only four values come back, so index 4 must not be read.
        if (!_noConfiguredBroadcast) {
        	_broadcast                  = (byte[])data[BROADCAST_INDEX].getData();
        }

        // State 2 marks the row in sync with the device; updateConfiguration then sends nothing.
        setState(2);
    }
        
	/**
	 * This method is implemented by table objects.  This method should write the 
	 * current configuration information to the device via the provider,
	 * and mark this object as not modified.
	 *
	 * @param providerData the provider used to set the data
	 * 
	 * @exception ProviderException if an error is encountered
	 */
    public void updateConfiguration(ProviderIf providerData) throws ProviderException {
        
        // States 3 and 5 both write all attributes, 4 deletes the row, and 2 or any other value
        // sends nothing. The state is left unchanged after a delete.
        switch (_state) {
            
            case 2:
                return;

            case 3:
                {
                    // Construct a key set to use to set values on the device
                    String[] keys = new String[getTableKeys().length];
                    // Copying keeps the shared static key array out of the provider call.
                    System.arraycopy(getTableKeys(), 0, keys, 0, keys.length);
                    
                    // Get the instance
                    String sInstance = SnmpOID.toString(getInstance());

                    String[] sInstances = new String[keys.length];
                    for (int i = 0; i < sInstances.length; i++) {
                        sInstances[i] = sInstance;
                    }

                    // Construct a data object that can be passed to the provider
                    Object[] data = new Object[keys.length];

                    data[ADDRESS_INDEX]          = _address;
                    data[MASK_INDEX]             = _mask;
                    // Boxed as Integer, the same type getConfiguration casts on read.
                    data[VLAN_INDEX]             = new Integer(_vlan);
                    data[STATE_INDEX]            = new Integer(_interfaceState);
                    // Without a configured broadcast the array has four slots, and index 4 would
                    // be out of range.
                    if (!_noConfiguredBroadcast) {
                        data[BROADCAST_INDEX]    = _broadcast;                    	
                    }

                    providerData.setData(keys, sInstances, data);
             
                    // Reached only if setData returns normally. On a ProviderException the state
                    // stays set, so a later update retries the write.
                    setState(2);
                }

                break;
            case 4:
                
                // Ask the provider to delete the instance from the device
                providerData.setData(_deleteKey, getInstance(), DELETE);
                break;
                
            case 5:
                {
                    // Construct a key set to use to set values on the device
                    String[] keys = new String[getTableKeys().length];
                    System.arraycopy(getTableKeys(), 0, keys, 0, keys.length);
                    
                    // Get the instance
                    String sInstance = SnmpOID.toString(getInstance());

                    String[] sInstances = new String[keys.length];
                    for (int i = 0; i < sInstances.length; i++) {
                        sInstances[i] = sInstance;
                    }

                    // Construct a data object that can be passed to the provider
                    Object[] data = new Object[keys.length];

                    data[ADDRESS_INDEX]          = _address;
                    data[MASK_INDEX]             = _mask;
                    data[VLAN_INDEX]             = new Integer(_vlan);
                    data[STATE_INDEX]            = new Integer(_interfaceState);
                    if (!_noConfiguredBroadcast) {
                        data[BROADCAST_INDEX]    = _broadcast;                    	
                    }

                    providerData.setData(keys, sInstances, data);
             
                    setState(2);
                }
                
                break;
        }
        
        
    }


	/**
	 * This method is used to create a new instance of the object containing values contained
	 * in the passed in <code>DataObject</code>s.
	 * 
	 * This method returns an object of the same type that it implements.
	 *
	 * @param data the data objects containing values to set in the new object
	 *
	 * @return the newly created instance of the <code>ConfigObject</code>
	 */
    public ConfigObject createRow(DataObject[] data) {

        // All columns share one instance, so the first data object supplies it.
        int[] instance = SnmpOID.stringToOid(data[0].getInstance());
        byte[] address = (byte[])data[ADDRESS_INDEX].getData();
        byte[] mask = (byte[])data[MASK_INDEX].getData();
        int vlan = ((Integer)data[VLAN_INDEX].getData()).intValue();
        int state = ((Integer)data[STATE_INDEX].getData()).intValue();
     	// The prototype's flag picks the constructor. Only the five-argument one carries a derived
     	// broadcast into the new row.
     	if (_noConfiguredBroadcast) {
     		return new Interface(instance, address, mask, vlan, state);
        } else {
            byte[] broadcast = (byte[])data[BROADCAST_INDEX].getData();
        	return new Interface(instance, address, mask, broadcast, vlan, state);
        }    
    }
    /**
      * Return true if this interface address is in the same subnet as the
      * given IP address
      */
    public boolean isInSameSubnet(byte[] ipAddress) {

        return IpUtil.isInSameSubnet(_address, ipAddress, _mask);
    }

    /**
      * Returns a formatted description of this interface.
      */
    public String toString() {
    	// Null addresses print as empty strings. The message pattern receives, in order, instance,
    	// address, mask, broadcast, VLAN and interface state.
    	String address = "";
    	if (_address != null) {
    		address = SnmpIpAddress.toString(_address);
    	}
    	String mask = "";
    	if (_mask != null) {
    		mask = SnmpIpAddress.toString(_mask);
    	}
    	String broadcast = "";
    	if (_broadcast != null) {
    		broadcast = SnmpIpAddress.toString(_broadcast);
    	}
    	Object[] arguments = { SnmpOID.toString(_instance),
    			               address,
    	                       mask,
    	                       broadcast,
    	                       new Integer(_vlan),
    	                       new Integer(_interfaceState) };
		return MessageFormat.format(_resources.getString("Interface 1"), arguments);
  	}
}
