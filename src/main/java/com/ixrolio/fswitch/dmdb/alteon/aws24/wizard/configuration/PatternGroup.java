/*
 * Represents one row of the table named by the agNewCfgPgrp keys: a name plus a set of pattern
 * numbers that the provider stores as a bitmap. Pattern numbers are kept in a TreeMap whose keys
 * and values are the same Integer, so duplicates collapse and iteration runs in ascending order.
 * getConfiguration and the bitmap constructor decode the bitmap into that map, while setName,
 * addPattern and removePattern set state 5. updateConfiguration writes the name through the table
 * keys and sends pattern numbers one per write to separate add and remove keys. It keeps
 * _patternBitMap as the last written bitmap so later updates can compare against it.
 */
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

public class PatternGroup extends ConfigObject implements TableObject {
    /**
     * Message patterns for toString, loaded once at class initialisation.
     */
    static ResourceBundle _resources;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
    }

    public static final int NAME_INDEX = 0;
    public static final int PATTERNS_INDEX = 1;

    /**
     * Written to the delete key in state 4.
     */
    private static final Integer DELETE = new Integer(2);

    private String _name = null;
    /**
     * Bitmap last read from or written to the provider; state-5 updates compare the current
     * pattern map against it.
     */
    private byte[] _patternBitMap;
    /**
     * Pattern numbers mapped to themselves; null until a bitmap is decoded or getPatterns or
     * addPattern creates it.
     */
    private TreeMap _patterns;

    private static final String[] _tableKeys = {
        "agNewCfgPgrpName",
        "agNewCfgPgrpMatchBmap"
    };

    private static final String[] _maxEntiresKeys = {"agPgrpMatchTableMaxSize"};

    private static final String _deleteKey = "agNewCfgPgrpDelete";

    /**
     * Each write to the add or remove key carries a single pattern number.
     */
    private static final String _addPatternKey = "agNewCfgPgrpMatchAdd";

    private static final String _removePatternKey = "agNewCfgPgrpMatchRem";

    public PatternGroup(int[] instance, String name, byte[] patternBitMap) {
        _instance = instance;

        _name = name;
        _patternBitMap = patternBitMap;

        // A null bitmap leaves _patterns null as well; otherwise each index BitMap.getIndexes
        // returns becomes a key, so indexes 5 and 2 give a map that iterates 2 then 5.
        if (_patternBitMap != null) {
            Integer[] patterns = BitMap.getIndexes(patternBitMap, 0);

            _patterns = new TreeMap();
            for (int i = 0; i < patterns.length; i++) {
                _patterns.put(patterns[i], patterns[i]);
            }
        }
    }

    public PatternGroup() {}

    public String[] getTableKeys() {
        return _tableKeys;
    }

    public int getNumberOfIndexes() {
        return 1;
    }

    public String[] getMaxEntriesKeys() {
        return _maxEntiresKeys;
    }

    public String getDeleteKey() {
        return _deleteKey;
    }

    public String getName() {
        return _name;
    }

    /**
     * Sets state 5, so both the name and the pattern changes are written on the next update.
     */
    public void setName(String name) {
        _name = name;

        setState(5);
    }

    /**
     * Creates an empty map on first call; the map itself is returned, so changes made through it
     * do not set the state.
     */
    public TreeMap getPatterns() {
        if (_patterns == null ) {
            _patterns = new TreeMap();
        }
        return _patterns;
    }

    /**
     * Adding a number already present still leaves one entry, but state 5 is set anyway.
     */
    public void addPattern(int pattern) {
        if (_patterns == null ) {
            _patterns = new TreeMap();
        }
        Integer patternNumber = new Integer(pattern);
        _patterns.put(patternNumber, patternNumber);
        setState(5);
    }

    /**
     * Removing a number that is not present leaves the map as it was, yet still sets state 5.
     */
    public void removePattern(int pattern) {
        _patterns.remove(new Integer(pattern));
        setState(5);
    }

    /**
     * Reads name and bitmap in one getData call for this row's instance, then rebuilds _patterns
     * from scratch, so numbers added or removed locally are discarded.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
        String instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
        String instances[] = new String[_tableKeys.length];
        for (int i = 0; i < instances.length; i++) {
            instances[i] = instanceString;
        }

        DataObject[] providerData = provider.getData(_tableKeys, instances);
                                                                                                                                                      
        _name = new String((byte[])providerData[NAME_INDEX].getData());
        _patternBitMap = (byte[])providerData[PATTERNS_INDEX].getData();
        Integer[] patterns = BitMap.getIndexes(_patternBitMap, 0);

        _patterns = new TreeMap();
        for (int i = 0; i < patterns.length; i++) {
            _patterns.put(patterns[i], patterns[i]);
        }
 
        setState(2);
    }

                                                                                                                                                      
    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        String[] keys;
        String instanceString;
        String[] instances;
        Object[] data;
                                                                                                                                                      
        switch (_state) {
            case 2:
                break;
            // Writes the name through the table keys; only the name slot of the data array is
            // filled, and the bitmap slot is left null.
            case 3:
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[NAME_INDEX] = _name;
 
                provider.setData(keys, instances, data);

                // With a map present, every number is sent in ascending order to the add key in
                // one setData call, all with the same instance. An empty map sends nothing but
                // still records the new bitmap, and with no map _patternBitMap is left unchanged.
                if (_patterns != null) {
                    Object[] newPatterns = _patterns.values().toArray();
                    int[] newPatternIndexes = new int[newPatterns.length];

                    for (int i = 0; i < newPatterns.length; i++) {
                        newPatternIndexes[i] = ((Integer)newPatterns[i]).intValue();
                    }
                    // Built with 0 as its second argument, whereas the state-5 path passes the
                    // previous bitmap's length.
                    byte[] newPatternBitMap = BitMap.getBitmap(newPatternIndexes, 0, 0);
                    int numPatterns = newPatterns.length;
                    if (numPatterns > 0) {
                        keys = new String[numPatterns];
                        instances = new String[numPatterns];

                        for (int i = 0; i < numPatterns; i++) {
                            keys[i] = _addPatternKey;
                            instances[i] = instanceString;
                        }
                        data = newPatterns;
 
                        provider.setData(keys, instances, data);

                    }

                    // Recorded so a later state-5 update compares against what was just written.
                    _patternBitMap = newPatternBitMap;
                }

                setState(2);
                break;
                                                                                                                                                      
            case 4:
                // Writes DELETE with the raw int[] instance; the state is not reset.
                provider.setData(_deleteKey, getInstance(), DELETE);
                break;
                                                                                                                                                      
            // Rewrites the name, then sends only the numbers that differ between the last known
            // bitmap and the current map.
            case 5:
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[NAME_INDEX] = _name;
 
                provider.setData(keys, instances, data);

                if (_patterns != null) {
                    Object[] newPatterns = _patterns.values().toArray();
                    int[] newPatternIndexes = new int[newPatterns.length];

                    for (int i = 0; i < newPatterns.length; i++) {
                        newPatternIndexes[i] = ((Integer)newPatterns[i]).intValue();
                    }

                    // Takes the previous bitmap's length as its second argument, so _patternBitMap
                    // must be non-null whenever _patterns is, as set by getConfiguration, the
                    // bitmap constructor or an earlier state-3 write.
                    byte[] newPatternBitMap = BitMap.getBitmap(newPatternIndexes, _patternBitMap.length, 0);

                    // Numbers BitMap reports as added go to the add key, one per write, in a
                    // single setData call; a null or empty result sends nothing.
                    Integer[] addPatterns = BitMap.getAddedIndexes(_patternBitMap, newPatternBitMap, 0);
                    if (addPatterns != null) {
                        int numPatterns = addPatterns.length;
                        if (numPatterns > 0) {
                            keys = new String[numPatterns];
                            instances = new String[numPatterns];

                            for (int i = 0; i < numPatterns; i++) {
                                keys[i] = _addPatternKey;
                                instances[i] = instanceString;
                            }
                            data = addPatterns;
 
                            provider.setData(keys, instances, data);

                        }
                    }

                    // Removals are sent after the additions, to the remove key, in the same way.
                    Integer[] removedPatterns = BitMap.getRemovedIndexes(_patternBitMap, newPatternBitMap, 0);
                    if (removedPatterns != null) {
                        int numPatterns = removedPatterns.length;
                        if (numPatterns > 0) {
                            keys = new String[numPatterns];
                            instances = new String[numPatterns];

                            for (int i = 0; i < numPatterns; i++) {
                                keys[i] = _removePatternKey;
                                instances[i] = instanceString;
                            }
                            data = removedPatterns;
 
                            provider.setData(keys, instances, data);

                        }
                    }
                    // The new bitmap replaces the old one, so the next comparison starts from what
                    // was just written.
                    _patternBitMap = newPatternBitMap;
                }

                setState(2);
                break;
        }
    }

    public ConfigObject createRow(DataObject[] providerData) {
        // Only the name column's instance is read to identify the row.
        int[] instance = SnmpOID.stringToOid(providerData[NAME_INDEX].getInstance());
                                                                                                                                                      
        String name = new String((byte[])providerData[NAME_INDEX].getData());
        byte[] patternBitMap = (byte[])providerData[PATTERNS_INDEX].getData();
        Integer[] patternIndexes = BitMap.getIndexes(patternBitMap);
        TreeMap patterns = new TreeMap();
                                                                                                                                                      
        // The constructor decodes the bitmap into the pattern map itself.
        return new PatternGroup(instance, name, patternBitMap);
    }

    public String toString() {
        String name = "";
        if (_name != null) {
            name = _name;
        }

        StringBuffer sb = new StringBuffer();
        // Each pattern number is followed by the separator from "PatternGroup 1", including the
        // last, so patterns 2 and 5 give 2, separator, 5, separator. The result fills argument 2
        // of the "PatternGroup 2" pattern, after instance and name.
        if (_patterns != null && _patterns.size() > 0) {
            Iterator i = _patterns.values().iterator();
            while (i.hasNext()) {
                sb.append(((Integer)i.next()).toString());
                sb.append(_resources.getString("PatternGroup 1"));
            }
        }
        
        Object[] arguments = {
            SnmpOID.toString(_instance),
            name,
            sb.toString()
        };
        MessageFormat messageFormat = new MessageFormat(_resources.getString("PatternGroup 2"));
        return messageFormat.format(arguments);
    }

    public boolean dataMatch(Object configObject) {
        // Only names are compared: a null name on this object never matches, and patterns and
        // instance are ignored.
        if (configObject instanceof PatternGroup) {
            if (this.getName() == null) {
                return false;
            }
            return this.getName().equals((((PatternGroup)configObject)).getName());
        }
        return false;
    }
}
