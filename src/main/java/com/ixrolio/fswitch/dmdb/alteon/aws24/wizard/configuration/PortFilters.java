/*
 * Keeps the set of filter rules applied to one port, plus whether filtering is on, and pushes
 * changes to the device through a provider. Filters live in a TreeMap keyed and valued by the same
 * Integer, so they stay in ascending order without duplicates, while _filterBitMap holds the last
 * bitmap read or written. getConfiguration rebuilds the map from the device bitmap, and the add,
 * remove and setFiltering calls set state 5. updateConfiguration then sends the filters one per
 * key entry and writes the filter state.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.util.BitMap;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PortFilters extends ConfigObject implements TableObject {
    /**
     * General wizard messages; toString uses the "VLAN 4" string as the separator after each
     * filter.
     */
    static ResourceBundle _resources =
    ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");
    /**
     * Device-specific messages, used for the log entry and in toString.
     */
    static ResourceBundle _resources2 =
    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    
    public static final int FILTER_ON = 1;
    public static final int FILTER_OFF = 2;

    /**
     * Bitmap from the last read or write; in state 5 it is the baseline for working out which
     * filters changed.
     */
    private byte[] _filterBitMap;
    private int _filterState = FILTER_ON;
    
    /**
     * Null until a bitmap is supplied or a filter method creates it; updateConfiguration skips all
     * filter changes while it is null.
     */
    private TreeMap _filters;
    
    /**
     * The snmp keys used to get and set the port filters within this object
     */
    private final static String _tableKeys[] = new String[] {
      "fltNewCfgPortFiltBmap",
      "fltNewCfgPortState"
    };

    //Key used to get the max entries allowed for the table of ports
    private final static String _maxEntiresKeys[] = new String[] {
        "agPortTableMaxEnt"
    };
	
    /**
     * Each added or removed filter is sent as its own entry under one of these keys, with the
     * filter number as the value.
     */
    private final static String _addFilterKey = "fltNewCfgPortAddFiltRule";
    private final static String _removeFilterKey = "fltNewCfgPortRemFiltRule";
	
    private static Logger _logger = Logger.getLogger( "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.PortFilters" );

    /**
     * A null bitmap leaves the filter map null rather than empty; a non-null one is converted with
     * BitMap.getIndexes and each index is stored.
     */
    public PortFilters(int[] instance, byte[] filtersBitMap, int filterState) {
	_instance = instance;
	_filterBitMap = filtersBitMap;
	if (_filterBitMap != null) {
	    Integer[] filterList = BitMap.getIndexes(filtersBitMap);
	    _filters = new TreeMap();
            for (int i = 0; i < filterList.length; i++) {
    		_filters.put(filterList[i], filterList[i]);
	        }
	}
	_filterState = filterState;
    }

    public PortFilters(int[] instance, byte[] filtersBitMap) {
	this(instance, filtersBitMap, FILTER_ON);
    }

    public PortFilters(int[] instance) {
	this(instance, null, FILTER_ON);
    }
	
    public PortFilters() {
    }

    public String[] getTableKeys() {
	return _tableKeys;
    }

    public int getNumberOfIndexes() {
	return 1;
    }

    public String[] getMaxEntriesKeys() {
	return _maxEntiresKeys;
    }

    /**
     * There is no delete key, and updateConfiguration does nothing in state 4.
     */
    public String getDeleteKey() {
	return null;
    }
	
    /**
     * Creates the map on demand, so callers always get a map they can change directly, without the
     * state being set.
     */
    public TreeMap getFilters() {
        if (_filters == null) _filters = new TreeMap();
        return _filters;
    }
	
    public void addFilter(int filter) {
        if (_filters == null) _filters = new TreeMap();
        Integer filterNumber = new Integer(filter);
        _filters.put(filterNumber, filterNumber);
        setState(5);
    }
	
    /**
     * Sets state 5 even when the filter was absent or the map is null.
     */
    public void removeFilter(int filter) {
        if (_filters != null) _filters.remove(new Integer(filter));
        setState(5);
    }
	
    public boolean hasFilter(int filter) {
        return _filters != null && _filters.containsKey(new Integer(filter));
    }
    
    public void setFiltering(int state) {
        _filterState = state;
        setState(5);
    }
	
    public boolean isFilteringOn() {
        return (_filterState == FILTER_ON);
    }
    
    /**
     * Reads the bitmap and state for this port, replaces the map with the bitmap's indexes, and
     * sets state 2; filters added locally before this call are lost.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
	String instance = SnmpOID.toString(getInstance());
	String[] instances = new String[ _tableKeys.length ];
	for( int i=0; i<instances.length; i++ ) {
	    instances[i] = instance;
	}
	
	DataObject[] providerData = provider.getData(_tableKeys, instances);
	_filterBitMap = (byte[]) providerData[0].getData();
	_filterState  = ((Integer) providerData[1].getData()).intValue();
	   
	Integer[] filterList = BitMap.getIndexes(_filterBitMap);
	_filters = new TreeMap();
	for (int i = 0; i < filterList.length; i++) {
	    _filters.put(filterList[i], filterList[i]);
	}
	
	setState(2);
    }

    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        switch (_state) {
            case 2: {
                break;
            }
            case 3: {
		// In state 3 every filter in the map is sent with the add key and nothing is removed; the
		// resulting bitmap then becomes the new baseline.
		String[] setKeys = _tableKeys;
		String instance = SnmpOID.toString( getInstance() );
		String[] instances = new String[ setKeys.length ];
		for( int i=0; i<instances.length; i++ ) {
		    instances[i] = instance;
		}
		Object[] data = new Object[ setKeys.length ];
		if (_filters != null) {
		    //Get filter bitmap
	    	    Object[] newFilters = _filters.values().toArray();
	    	    int newFilterIndexes[] = new int[newFilters.length];
		    for (int i = 0; i < newFilters.length; i++) {
		    	newFilterIndexes[i] = ((Integer)newFilters[i]).intValue();
		    }
		    byte[] newFilterBitMap = BitMap.getBitmap(newFilterIndexes, 0);
		    
		    //Set new filters
		    int numFilters = newFilters.length;
        	    // An empty map sends nothing here but still replaces the stored bitmap.
        	    if (numFilters > 0) {
		    	setKeys = new String[numFilters];
		    	instances = new String[numFilters];
		    	for (int i = 0; i < numFilters; i++) {
		    	    setKeys[i] = _addFilterKey;
		    	    instances[i] = instance;
		    	}
		    	data = newFilters;
    		        provider.setData(setKeys, instances, data);
        	    }
		    _filterBitMap = newFilterBitMap;
	        }
		
		// The filter state is written last, in its own call, whether or not the map exists.
		setKeys = new String[1];
		setKeys[0] = _tableKeys[1];
		instances = new String[1];
		instances[0] = instance;
		data = new Object[1];
		data[0] = new Integer(_filterState);
		provider.setData(setKeys, instances, data);
			    
		setState(2);
                break;
            }
            case 4: {
                break;
            }
            case 5: {
		String[] setKeys = _tableKeys;
    	        String instance = SnmpOID.toString( getInstance() );
    	        String[] instances = new String[ 1 ];
    	        for( int i=0; i<instances.length; i++ ) {
    		    instances[i] = instance;
    	        }
    			
    	        Object[] data = new Object[ setKeys.length ];
	
	        if (_filters != null) {
		    //Build the bitmap of the filters now assigned to the port
	    	    Object[] newFilters = _filters.values().toArray();
	    	    int newFilterIndexes[] = new int[newFilters.length];
		    for (int i = 0; i < newFilters.length; i++) {
		    	newFilterIndexes[i] = ((Integer)newFilters[i]).intValue();
		    }
		    // The previous bitmap is the baseline for the difference. Without one, as for an object
		    // built without a bitmap, the baseline is empty and every filter in the list is added.
		    byte[] newFilterBitMap = BitMap.getBitmap(newFilterIndexes, _filterBitMap == null ? 0 : _filterBitMap.length);
		    if (_filterBitMap == null) _filterBitMap = new byte[newFilterBitMap.length];
		    
	    	    //Check to see what filters were added.
		    Integer[] addedFilters = BitMap.getAddedIndexes(_filterBitMap, newFilterBitMap, 0);
		
		    //If not null, we have to add those filters
    	            if (addedFilters != null) {
			int numFilters = addedFilters.length;
			if (numFilters > 0) {
        		    setKeys = new String[numFilters];
	        	    instances = new String[numFilters];
			    for (int i = 0; i < numFilters; i++) {
		                setKeys[i] = _addFilterKey;
		                instances[i] = instance;
			    }
			    data = addedFilters;
		    	    provider.setData(setKeys, instances, data);
			}
    	            }

		    //Remove filters
		    Integer[] removedFilters = BitMap.getRemovedIndexes(_filterBitMap, newFilterBitMap, 0);
		    
		    //If not null, we have to remove those filters
		    if (removedFilters != null) {
			int numFilters = removedFilters.length;
			if (numFilters > 0) {
		            setKeys = new String[numFilters];
                	    instances = new String[numFilters];
			    for (int i = 0; i < numFilters; i++) {
		                setKeys[i] = _removeFilterKey;
			        instances[i] = instance;
			    }
			    data = removedFilters;
			    provider.setData(setKeys, instances, data);
			}
		    }
                    // The new bitmap becomes the baseline only after both calls return; if the
                    // provider throws, the state stays 5 and the old baseline remains.
                    _filterBitMap = newFilterBitMap;
                } else {
                    // With no map there is nothing to compare, so only a log message with this
                    // object's text is written before the filter state.
                    StringBuffer buf = new StringBuffer(_resources2.getString("PortFilters 1"));
                    buf.append(toString());
                    _logger.log(Level.INFO, buf.toString());
                }

		setKeys = new String[1];
		setKeys[0] = _tableKeys[1];
		instances = new String[1];
		instances[0] = instance;
		data = new Object[1];
		data[0] = new Integer(_filterState);
		provider.setData(setKeys, instances, data);
			
    		setState(2);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Builds a row from the bitmap in the first entry and the state in the second, which is
     * unboxed directly from Integer.
     */
    public ConfigObject createRow(DataObject[] providerData) {
        int[] instance = SnmpOID.stringToOid(providerData[0].getInstance());
    byte[] filters = (byte[]) providerData[0].getData();
    int filterState = (Integer) providerData[1].getData();
    return new PortFilters(instance, filters, filterState);
    }
	
    /**
     * Lists the filters in ascending order, each followed by the separator, so the text ends with
     * one; an absent or empty map gives an empty string.
     */
    public String toString() {
	    _resources2.getString("PortFilters 2");
    	StringBuffer sb = new StringBuffer();
        if (_filters != null) {
            if (_filters.size() > 0) {
                for (Iterator i = _filters.values().iterator(); i.hasNext(); ) {
		            sb.append(((Integer) i.next()).toString());
		            sb.append(_resources.getString("VLAN 4"));
	    		}
    		}
        }
	    return sb.toString();
    }

	
}
