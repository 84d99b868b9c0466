package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
 * One PIP table row holding a set of ports or VLANs, chosen by _type. Members live in a TreeMap
 * mapping each Integer to itself, so duplicates collapse and iteration is ascending.
 */
public class Pip extends ConfigObject implements TableObject {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public static final int PORT_TYPE = 1;
    public static final int VLAN_TYPE = 2;

    // PIP attributes
    public int _type = PORT_TYPE;
    /**
     * Membership last known to be on the device. State-5 updates send only the differences against
     * it.
     */
    private byte[] _bitMap;
    private byte[] _pip;
	private TreeMap _pips;

    // Value used for deletion of PIP objects
    private static final Integer DELETE                                 = new Integer(2);

    // Keys used for get/set of the PIP base type
    private static final String _pipType = "pipNewCfgBaseType";

    // Keys used for get/set of PIP attributes
    private static final String[] _tableKeys = { "pipNewCfgPip",
    											 "pipNewCfgPortMap",
    											 "pipNewCfgVlanMap" };
 
    // Indexes into the keys array
    private static final int PIP_INDEX                  = 0;
    private static final int PORT_MAP_INDEX             = 1;
    private static final int VLAN_MAP_INDEX             = 2;


    // Key used to retrieve the maximum number of entries allowed in the table
    private static final String[] _maxEntiresKeys = { "pipTableMaxSize" };

    // Delete key to use to delete a PIP
    private static final String _deleteKey = "pipNewCfgDelete";
    
    // SNMP entry names to add or remove ports or VLANs from a PIP
    private static final String _addPortOrVlan    = "pipNewCfgAddPortVlan";
    private static final String _removePortOrVlan = "pipNewCfgRemovePortVlan";

    /**
     * A null bitmap leaves _pips null; getPortsOrVlans and addPortOrVlan create it on demand.
     */
    public Pip(int type, int[] instance, byte[] bitMap) {
    	_type = type;
    	_instance = instance;
    	_bitMap = bitMap;

		// Parse the bitmap into a TreeMap for easy manipulation.
		if (_bitMap != null) {
			Integer[] bitmap = BitMap.getIndexes(bitMap, 0);
			_pips = new TreeMap();
			for (int index = 0; index < bitmap.length; index++) {
				_pips.put(bitmap[index], bitmap[index]);
			}
		}
    }
    
    public Pip(int[] instance) {
    	this(PORT_TYPE, instance, null);
    }
    
    public Pip() {	
    }

    /**
      * This method returns the keys used for get/set operations on the object's 
      * attributes.
      *
      * @return the keys for the tables attributes
      */
    public String[] getTableKeys() {		
		return _tableKeys;
	}
    
    
    public int getNumberOfIndexes() {
	    return 0;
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
	 * Returns the live map, so changes made through it do not mark the row modified.
	 */
	public TreeMap getPortsOrVlans() {
		if (_pips == null) {
			_pips = new TreeMap();
		}
		return _pips;
    }
    
    /**
     * Adding an index already present changes nothing in the map but still marks the row modified.
     */
    public void addPortOrVlan(int index) {
    	if (_pips == null) {
			_pips = new TreeMap();
		}
    	Integer indexNumber = new Integer(index);
        _pips.put(indexNumber, indexNumber);
        setState(5);
    }
    
	public void removePortOrVlan(int index) {
		if (_pips != null)
			_pips.remove(new Integer(index));
		setState(5);
	}

    /**
     * All three keys are fetched, but only the map for _type is kept. _pips is rebuilt from the
     * device, discarding unsaved additions and removals.
     */
    public void getConfiguration(ProviderIf providerData) throws ProviderException {

        // Get the instance
        String sInstance = SnmpOID.toString(getInstance());
        String[] sInstances = new String[_tableKeys.length];
        
        for (int i = 0; i < sInstances.length; i++) {
            sInstances[i] = sInstance;
        }
    
        // Ask the provider to fetch the PIP data from the device
        DataObject[] data = providerData.getData(_tableKeys, sInstances);
        _pip = (byte[])data[PIP_INDEX].getData();
        if (_type == PORT_TYPE) {
        	_bitMap = (byte[])data[PORT_MAP_INDEX].getData();
        } else {
        	_bitMap = (byte[])data[VLAN_MAP_INDEX].getData();
        }
        Integer[] indexes = BitMap.getIndexes(_bitMap, 0);
		_pips = new TreeMap();
		for (int index = 0; index < indexes.length; index++) {
			_pips.put(indexes[index], indexes[index]);
		}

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
        
       // State 3 sends the PIP value and then every member. State 5 sends the PIP value and then
       // only members added or removed since _bitMap. State 4 deletes, and anything else sends
       // nothing.
       switch (_state) {
            
            case 2:
                return;

            case 3:
                {
                    // Only the PIP value goes through the table key. Indexing data with PIP_INDEX
                    // works because it is 0.
                    String[] keys = new String[1];
                    keys[0] = _tableKeys[PIP_INDEX];
                    
                    // Get the instance
                    String sInstance = SnmpOID.toString(getInstance());

                    String[] sInstances = new String[1];
                    sInstances[0] = sInstance;

                    // Construct a data object that can be passed to the provider
                    Object[] data = new Object[1];
                    data[PIP_INDEX] = _pip;
                    providerData.setData(keys, sInstances, data);

					// With no member map, no membership is sent and _bitMap stays as it was.
					if (_pips != null) {
						Object[] newPips = _pips.values().toArray();
						int[] newPipIndexes = new int[newPips.length];
						for (int i = 0; i < newPips.length; i++) {
							newPipIndexes[i] = ((Integer) newPips[i]).intValue();
						}
						byte[] newPipBitMap = BitMap.getBitmap(newPipIndexes, 0, 0);
		
						// Set all newPips to the device
						int numPips = newPips.length;
						// Each member is a separate setData entry with the add key and this
						// instance. Members 1, 3 and 7 give three entries carrying 1, 3 and 7; an
						// empty set sends nothing.
						if (numPips > 0) {
							keys = new String[numPips];
							sInstances = new String[numPips];
							for (int i = 0; i < numPips; i++) {
								keys[i] = _addPortOrVlan;
								sInstances[i] = sInstance;
							}
							data = newPips;
							providerData.setData(keys, sInstances, data);
						}
						// Saved as the baseline for the next state-5 diff.
						_bitMap = newPipBitMap;
					}
                    setState(2);
                }

                break;
                
            case 4:
                
                // Ask the provider to delete the instance from the device
                providerData.setData(_deleteKey, getInstance(), DELETE);
                break;
                
            case 5:
                {
                    String[] keys = new String[1];
                    keys[0] = _tableKeys[PIP_INDEX];
                    
                    // Get the instance
                    String sInstance = SnmpOID.toString(getInstance());

                    String[] sInstances = new String[1];
                    sInstances[0] = sInstance;

                    // Construct a data object that can be passed to the provider
                    Object[] data = new Object[1];
                    data[PIP_INDEX] = _pip;
                    providerData.setData(keys, sInstances, data);

					if (_pips != null) {
						Object[] newPips = _pips.values().toArray();
						int[] newPipIndexes = new int[newPips.length];
						for (int i = 0; i < newPips.length; i++) {
							newPipIndexes[i] = ((Integer) newPips[i]).intValue();
						}
						// Both bitmaps get the longer of the two lengths, so they can be compared
						// bit by bit; a missing baseline counts as empty.
						byte[] newPipBitMap = BitMap.getBitmap(newPipIndexes, 0, 0);
						if (_bitMap == null || _bitMap.length < newPipBitMap.length)
							_bitMap = Arrays.copyOf(_bitMap == null ? new byte[0] : _bitMap, newPipBitMap.length);
						else
							newPipBitMap = BitMap.getBitmap(newPipIndexes, _bitMap.length, 0);
		
						// Create list of newPips that are set in newPipBitMap and unset in
            			// _bitMap, and set them all to the device
						Integer[] addedPips = BitMap.getAddedIndexes(_bitMap, newPipBitMap, 0);
						// Additions are sent before removals, each batch in one setData call. A
						// null or empty list sends nothing.
						if (addedPips != null) {
							int numPips = addedPips.length;
							if (numPips > 0) {
								keys = new String[numPips];
								sInstances = new String[numPips];
								for (int i = 0; i < numPips; i++) {
									keys[i] = _addPortOrVlan;
									sInstances[i] = sInstance;
								}
								data = addedPips;
								providerData.setData(keys, sInstances, data);
							}
						}
		
						// Create list of newPips that are unset in newPipBitMap and set in
            			// _bitMap, and remove them all from the device
						Integer[] removedPips = BitMap.getRemovedIndexes(_bitMap, newPipBitMap, 0);
						if (removedPips != null) {
							int numPips = removedPips.length;
							if (numPips > 0) {
								keys = new String[numPips];
								sInstances = new String[numPips];
								for (int i = 0; i < numPips; i++) {
									keys[i] = _removePortOrVlan;
									sInstances[i] = sInstance;
								}
								data = removedPips;
								providerData.setData(keys, sInstances, data);
							}
						}
						// Updated only after both calls succeed. If either throws, the state stays
						// 5 and the next update diffs against the same baseline, resending any
						// additions already made.
						_bitMap = newPipBitMap;
					}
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

        // Both maps are read; the prototype's _type picks one and is passed on to the new row.
        int[] instance = SnmpOID.stringToOid(data[0].getInstance());
        byte[] ports = (byte[])data[PORT_MAP_INDEX].getData();
        byte[] vlans = (byte[])data[VLAN_MAP_INDEX].getData();
        
        if (_type == PORT_TYPE) {
        	return new Pip(_type, instance, ports);
        } else {
        	return new Pip(_type, instance, vlans);
        }
    }
    /**
      * Returns a formatted description of this PIP.
      */
    public String toString() {
    	// Members are joined with ':' in ascending order, so 1, 3 and 7 give "1:3:7". A null or
    	// empty set adds nothing after the type label.
    	StringBuffer sb = new StringBuffer();
    	if (_type == PORT_TYPE) {
    	    sb.append(_resources.getString("Pip 2"));
    	} else {
    		sb.append(_resources.getString("Pip 3"));
    	}
    	if (_pips != null && _pips.size() > 0) {
    		Iterator i = _pips.values().iterator();
    		while (i.hasNext()) {
    			sb.append(((Integer)i.next()).toString());
    			if (i.hasNext()) {
    				sb.append(":");
    			}
    		}
    	}
    	Object[] arguments = { SnmpOID.toString(_instance),
    			               sb.toString() };
		return MessageFormat.format(_resources.getString("Pip 1"), arguments);
  	}
}
