package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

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
 * The Gateway class represents an instance of the Alteon
 * base ip.gateway table.
 * 
 */

public class Gateway extends ConfigObject implements TableObject {

    /**
     * Uses the same bundle name as Filter and supplies the "Gateway 1" pattern.
     */
    static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration." + 
				 "resources.Resources");

    // State constants
    public final static int GATEWAY_ENABLED	              = 2;
    /**
     * These codes start at 2, with enabled 2 and disabled 3, so they differ from Filter's enabled
     * 1 and disabled 2 and cannot be swapped.
     */
    public final static int GATEWAY_DISABLED            = 3;

    /**
     * The number of global gateways
     */
    public final static int NUMBER_OF_GLOBAL_GATEWAYS	  = 4;

    /**
     * Kept by reference. No length check is made, though setAddress documents a 4-byte array.
     */
    private byte[]			_address;
    private int                 _gatewayState           = GATEWAY_ENABLED;
    private int                 _vlan                   = 0;

    /**
     * Written to the delete column to remove this row.
     */
    private final static Integer   DELETE = new Integer(2);

    /**
     * The order must match ADDRESS_INDEX, STATE_INDEX and VLAN_INDEX, because values are read and
     * written by position.
     */
    private static final String[] _tableKeys = {
	"ipNewCfgGwAddr",
	"ipNewCfgGwState",
	"ipNewCfgGwVlan",
    };

    private static final int ADDRESS_INDEX	= 0;
    private static final int STATE_INDEX	= 1;
    private static final int VLAN_INDEX     = 2;

    private static final String[] _maxEntiresKeys = {
	"ipGatewayTableMax"
    };

    private static final String _deleteKey			= "ipNewCfgGwDelete";

    /**
     * Creates a new Gateway instance with given parameters.
     *
     * @param instance the instance identifier of the table row
     * @param address the gateway address
     * @param state the desired state (GATEWAY_ENABLED/GATEWAY_DISABLED)
     */

    public Gateway(int[] instance, byte[] address, int state) {
	// With no vlan given, 0 is stored.
	this(instance, address, state, 0);
    }

    public Gateway(int[] instance, byte[] address, int state, int vlan) {
	// The address array is stored as given, not copied.
	_instance = instance;
	_address = address;
	_gatewayState = state;
	_vlan = vlan;
    }

    public Gateway() { }

    /**
     * Used by the ProviderFactory to get the appropriate TableKeys.
     */
    
    public String[] getTableKeys() {
	return _tableKeys;
    }

    public int getNumberOfIndexes() { return 1; }

    /**
     * Used by the ProviderFactory to get the max_size key.
     */

    public String[] getMaxEntriesKeys() {
	return _maxEntiresKeys;
    }
	
    /**
     * Used to get the key to delete this (if it is a table row)
     */

    public String getDeleteKey() { return _deleteKey; }

    /**
     * Gets the gateway address.
     *
     * @return the IP address
     */

    public byte[] getAddress() {
	return _address;
    }

    /**
     * Sets the gateway address.
     *
     * @param address the desired address (4-byte array)
     */
	
    public void setAddress( byte[] address ) {
	_address = address;
	setState(5);
    }

    /**
     * Gets the gateway vlan id.
     *
     * @return the vlan id
     */

    public int getVlan() {
	return _vlan;
    }

    /**
     * Sets the gateway vlan id
     *
     * @param vlan vlan id
     */

    public void setVlan(int vlan) {
	_vlan = vlan;
	setState(5);
    }

    /**
     * Gets whether or not this Gateway is enabled
     *
     * @return true if this Gateway is enabled and false if disabled
     */
    
    public boolean isEnabled() {
	return _gatewayState == GATEWAY_ENABLED;
    }

    /**
     * Sets the state of the Gateway (GATEWAY_ENABLED/GATEWAY_DISABLED)
     *
     * @param state true for enablement, false for disablement
     */

    public void setEnabled(boolean state) {
	// Only a real change marks the row modified. Re-setting the current state leaves the row
	// unmodified.
	if (state) {
	    if (_gatewayState == GATEWAY_ENABLED) {
		return;
	    } else {
		_gatewayState = GATEWAY_ENABLED;
		setState(5);
	    }
	} else {
	    if (_gatewayState == GATEWAY_DISABLED) {
		return;
	    } else {
		_gatewayState = GATEWAY_DISABLED;
		setState(5);
	    }
	}
    }

    /* =============================================================== */

    public void getConfiguration(ProviderIf provider)
	throws ProviderException {
	String instance = SnmpOID.toString(getInstance());

	String[] instances = new String[_tableKeys.length];
    
	for (int i = 0; i < instances.length; i++) {
	    instances[i] = instance;
	}
	
	// Results come back in _tableKeys order, with the address as byte[] and the state and vlan as
	// Integer.
	DataObject[] data = provider.getData(_tableKeys, instances);

	_address =  (byte[])data[ADDRESS_INDEX].getData();
	_gatewayState = ((Integer)data[STATE_INDEX].getData()).intValue();
	_vlan = ((Integer)data[VLAN_INDEX].getData()).intValue();

	// The fields now match the device, so mark the row unmodified.
	setState(2);
    }
     
    /* =============================================================== */

    // Object states: 2 unmodified, 3 create, 4 delete, 5 modify
    public void updateConfiguration(ProviderIf provider)
	throws ProviderException {
	Object[] data;
	String[] instances;
	String instance;

	// Create and modify write the same three columns. Delete writes only the delete column.
	switch (_state) {
	case 2: {
	    return;
	}
	case 3: {
	    String[] keys = new String[_tableKeys.length];
	    System.arraycopy(_tableKeys, 0, keys, 0, keys.length);
	    
	    instance = SnmpOID.toString(getInstance());
	    
	    instances = new String[keys.length];
	    
	    for (int i = 0; i < instances.length; i++) {
		instances[i] = instance;
	    }

	    data = new Object[keys.length];
	    
	    data[ADDRESS_INDEX] = _address;
	    data[STATE_INDEX] = new Integer(_gatewayState);
	    data[VLAN_INDEX] = new Integer(_vlan);

	    provider.setData(keys, instances, data);	

	    setState(2);
	    break;
	}
	case 5: {
	    String[] keys = new String[_tableKeys.length];
	    System.arraycopy(_tableKeys, 0, keys, 0, keys.length);

	    instance = SnmpOID.toString(getInstance());

	    instances = new String[keys.length];

	    for (int i = 0; i < instances.length; i++) {
		instances[i] = instance;
	    }

	    data = new Object[keys.length];

	    data[ADDRESS_INDEX] = _address;
	    data[STATE_INDEX] = new Integer(_gatewayState);
	    data[VLAN_INDEX] = new Integer(_vlan);

	    // If setData throws, the state stays 5 and the write is repeated on the next update.
	    provider.setData(keys, instances, data);	

	    setState(2);
	    break;
	}
	case 4: {
	    provider.setData(_deleteKey, getInstance(), DELETE);
	    break;
	}
	}
    }

    public ConfigObject createRow(DataObject[] results) {
    	// The row index comes from the address column's instance, and all three results are taken
    	// to belong to that row.
    	int[] instance		      = SnmpOID.stringToOid(results[ADDRESS_INDEX].getInstance());
	byte[] address		      = (byte[])results[ADDRESS_INDEX].getData();
	int state		      = ((Integer)results[STATE_INDEX].getData()).intValue();
	int vlan		      = ((Integer)results[VLAN_INDEX].getData()).intValue();
	
	return new Gateway(instance, address, state, vlan);
    }

    public String toString() {
	String addr = "";
	if (_address != null) {
	    addr = SnmpIpAddress.toString(_address);
	}

	 // _gatewayState prints as its raw code, 2 or 3, not as text.
	 Object[] args = { SnmpOID.toString(_instance),
			  addr,
			  new Integer(_gatewayState), new Integer(_vlan) };
	 String message = MessageFormat.format(_resources.getString("Gateway 1"), args);
	 return message;
	
    }
}
