/*
 * Represents one row of the table named by the slbNewCfgUrlLbPath keys: a match string with its
 * offset, depth, operator and type, kept in step with a provider through the TableObject contract.
 * getConfiguration reads all five columns for the row's instance in one getData call and sets
 * state 2. Each setter stores its value and sets state 5. updateConfiguration then chooses by
 * state whether to write nothing, write all five columns, or write the delete key. createRow
 * builds a fresh object from one row of provider data, and dataMatch and toString compare and
 * describe rows by their column values.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class L7String extends ConfigObject implements TableObject {
    /**
     * Message patterns for toString, loaded once when the class is initialised; if the named
     * bundle cannot be found, ResourceBundle.getBundle throws and the class fails to load.
     */
    static ResourceBundle _resources;

    static {
        _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
    }

    /**
     * Named values for the type and operator columns; the field defaults below (type 2, operator
     * 1) equal L7STRING_BINARY and L7STRING_EQ.
     */
    public static final int L7STRING_ASCII = 1;
    public static final int L7STRING_BINARY = 2;
    public static final int L7STRING_EQ = 1;

    /**
     * Position of each column in _tableKeys, and so in the DataObject array getData returns and in
     * the data array updateConfiguration writes; these must stay in the same order as _tableKeys.
     */
    public static final int PATH_INDEX = 0;
    public static final int OFFSET_INDEX = 1;
    public static final int DEPTH_INDEX = 2;
    public static final int OPERATOR_INDEX = 3;
    public static final int TYPE_INDEX = 4;

    /**
     * Value written to the delete key when the row is in state 4.
     */
    private static final Integer DELETE = new Integer(2);

    private String _path = null;
    /**
     * Defaults used by the no-argument constructor, which leaves the path null until it is set or
     * read.
     */
    private int _offset = 40;
    private int _depth = 256;
    private int _operator = 1;
    private int _type = 2;

    /**
     * Column keys read and written as a unit for one row; each key is paired with the same
     * instance string.
     */
    private static final String[] _tableKeys = {
        "slbNewCfgUrlLbPathString",
        "slbNewCfgUrlLbPathOffset",
        "slbNewCfgUrlLbPathDepth",
        "slbNewCfgUrlLbPathOper",
        "slbNewCfgUrlLbPathPatternStringType"
    };

    private static final String[] _maxEntiresKeys = {"slbUrlLbPathTableMaxSize"};

    private static final String _deleteKey = "slbNewCfgUrlLbPathDelete";

    /**
     * Assigns the fields directly instead of through the setters, so setState is not called and
     * the row is not set to state 5.
     */
    public L7String(int[] instance, String path, int offset, int depth, int operator, int type) {
        _instance = instance;

        _path = path;
        _offset = offset;
        _depth = depth;
        _operator = operator;
        _type = type;
    }

    public L7String() {}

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

    public String getPath() {
        return _path;
    }
                                                                                                                                                      
    /**
     * Each setter sets state 5 even when the value is unchanged, so the next updateConfiguration
     * writes every column.
     */
    public void setPath(String path) {
        _path = path;
        setState(5);
    }

    public int getOffset() {
        return _offset;
    }

    public void setOffset(int offset) {
        _offset = offset;
        setState(5);
    }
                                                                                                                                                      
    public int getDepth() {
        return _depth;
    }
                                                                                                                                                      
    public void setDepth(int depth) {
        _depth = depth;
        setState(5);
    }

    public int getOperator() {
        return _operator;
    }
                                                                                                                                                      
    public void setOperator(int operator) {
        _operator = operator;
        setState(5);
    }

    public int getType() {
        return _type;
    }
                                                                                                                                                      
    public void setType(int type) {
        _type = type;
        setState(5);
    }

    /**
     * The instance OID is turned into its string form once and repeated for each key, so the
     * single getData call fetches all five columns of this row.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
        String instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
        String instances[] = new String[_tableKeys.length];
        for (int i = 0; i < instances.length; i++) {
            instances[i] = instanceString;
        }

        DataObject[] providerData = provider.getData(_tableKeys, instances);
                                                                                                                                                      
        // The path arrives as bytes and is decoded with the platform default charset; the other
        // columns must be Integer values or the casts throw ClassCastException.
        _path = new String((byte[])providerData[PATH_INDEX].getData());
        _offset = ((Integer)providerData[OFFSET_INDEX].getData()).intValue();
        _depth = ((Integer)providerData[DEPTH_INDEX].getData()).intValue();
        _operator = ((Integer)providerData[OPERATOR_INDEX].getData()).intValue();
        _type = ((Integer)providerData[TYPE_INDEX].getData()).intValue();
 
        // State 2 is the case updateConfiguration treats as nothing to write, so a freshly read
        // row is not written back.
        setState(2);
    }
                                                                                                                                                      
    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        String[] keys;
        String instanceString;
        String[] instances;
        Object[] data;
                                                                                                                                                      
        // States other than 2, 3, 4 and 5 match no case, and nothing is written.
        switch (_state) {
            case 2:
                break;
            case 3:
                // A copy of the key array is passed rather than the shared static one; path,
                // offset, depth, operator and type go out in one setData call, then the state
                // returns to 2.
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[PATH_INDEX] = _path;
                data[OFFSET_INDEX] = new Integer(_offset);
                data[DEPTH_INDEX] = new Integer(_depth);
                data[OPERATOR_INDEX] = new Integer(_operator);
                data[TYPE_INDEX] = new Integer(_type);
 
                provider.setData(keys, instances, data);
                setState(2);
                break;
                                                                                                                                                      
            case 4:
                // Deletion writes DELETE to the delete key using the raw int[] instance rather
                // than its string form; the state is left as it was.
                provider.setData(_deleteKey, getInstance(), DELETE);
                break;
                                                                                                                                                      
            // Same write as state 3: every column, then state 2.
            case 5:
                keys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, keys, 0, _tableKeys.length);
                                                                                                                                                      
                instanceString = SnmpOID.toString(getInstance());
                                                                                                                                                      
                instances = new String[keys.length];
                for (int i = 0; i < instances.length; i++) {
                    instances[i] = instanceString;
                }
                                                                                                                                                      
                data = new Object[keys.length];
                data[PATH_INDEX] = _path;
                data[OFFSET_INDEX] = new Integer(_offset);
                data[DEPTH_INDEX] = new Integer(_depth);
                data[OPERATOR_INDEX] = new Integer(_operator);
                data[TYPE_INDEX] = new Integer(_type);
 
                provider.setData(keys, instances, data);
                setState(2);
                break;
        }
    }

    public ConfigObject createRow(DataObject[] providerData) {
        // Only the path column's instance is read to identify the row; the instances on the other
        // columns are not checked.
        int[] instance = SnmpOID.stringToOid(providerData[PATH_INDEX].getInstance());
                                                                                                                                                      
        String path = new String((byte[])providerData[PATH_INDEX].getData());
        int offset = ((Integer)providerData[OFFSET_INDEX].getData()).intValue();
        int depth = ((Integer)providerData[DEPTH_INDEX].getData()).intValue();
        int operator = ((Integer)providerData[OPERATOR_INDEX].getData()).intValue();
        int type = ((Integer)providerData[TYPE_INDEX].getData()).intValue();
                                                                                                                                                      
        // Returns a new object; this object's own fields are not touched.
        return new L7String(instance, path, offset, depth, operator, type);
    }

    public String toString() {
        // A null path is shown as an empty string; the pattern under the bundle key "L7String 1"
        // receives instance, path, offset, depth, operator and type as arguments 0 to 5.
        String path = "";
        if (_path != null) {
            path = _path;
        }
        Object[] arguments = {
            SnmpOID.toString(_instance),
            path,
            new Integer(_offset),
            new Integer(_depth),
            new Integer(_operator),
            new Integer(_type)
        };
        MessageFormat messageFormat = new MessageFormat(_resources.getString("L7String 1"));
        return messageFormat.format(arguments);
    }

    public boolean dataMatch(Object configObject) {
        if (configObject instanceof L7String) {
            L7String l7String = (L7String) configObject;
            // All five column values must match; the instance is not compared, so identical rows
            // at different indexes count as a match.
            if (this.getPath().equals(l7String.getPath())
                    && this.getOffset() == l7String.getOffset()
                    && this.getDepth() == l7String.getDepth()
                    && this.getType() == l7String.getType()
                    && this.getOperator() == l7String.getOperator()) {
                        return true;
            }
        }
        return false;
    }
}
