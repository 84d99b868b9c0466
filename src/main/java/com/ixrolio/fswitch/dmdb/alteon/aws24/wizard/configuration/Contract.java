/*
 * Holds one row of a contract table, indexed by a single instance number, and moves it to and from
 * a ProviderIf under named attribute keys. getConfiguration reads every key for the instance into
 * the fields, the attribute setters record state 5, and updateConfiguration writes back according
 * to the state, sending only the optional attributes that are not -1. The userLimitAvailable flag
 * chooses between two key lists, with or without the IP-limit key, and createRow copies it from
 * the object used as a template into each row it builds. State 2 follows each successful read and
 * each attribute write.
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

public class Contract extends ConfigObject implements TableObject{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");
    /**
     * These values are written to the provider as they are; the shaping pair is 1 and 2 while the
     * other pairs are 2 and 3.
     */
    public final static int CONTRACT_ENABLED = 2;
    public final static int CONTRACT_DISABLED = 3;
    public final static int USER_RATE_LIMITING_ENABLED = 2;
    public final static int USER_RATE_LIMITING_DISABLED = 3;
    public final static int WTOS_ENABLED = 2;
    public final static int WTOS_DISABLED = 3;
    public final static int SHAPING_ENABLED = 1;
    public final static int SHAPING_DISABLED = 2;
    public final static int HISTORY_ENABLED = 2;
    public final static int HISTORY_DISABLED = 3;

    /**
     * Positions within _tableKeys1 and within the DataObject array a read returns; the first seven
     * also match _tableKeys2, so the same indexes work with either key list.
     */
    public final static int NAME_INDEX = 0;
    public final static int ACTIVE_INDEX = 1;
    public final static int POLICY_INDEX = 2;
    public final static int PRECEDENCE_INDEX = 3;
    public final static int WTOS_INDEX = 4;
    public final static int SHAPING_INDEX = 5;
    public final static int HISTORY_INDEX = 6;
    public final static int USER_RATE_LIMIT_INDEX = 7;

    /**
     * Value written to the delete key to remove the row.
     */
    private final static Integer DELETE = new Integer(2);
    
    private String _name = null;
    private int _active = CONTRACT_ENABLED;
    private int _policy = -1;
    private int _userRateLimiting = USER_RATE_LIMITING_DISABLED;
    /**
     * Defaults to true, matching the initial _tableKeys1, so the no-argument constructor uses the
     * full key list.
     */
    private boolean _userLimitAvailable = true;
    /**
     * For precedence, WTOS, shaping and history, -1 means unset: such attributes are left out of a
     * write, while policy is always written.
     */
    private int _precedence = -1;
    private int _wtos = -1;
    private int _shaping = -1;
    private int _history = -1;
    
    private static final String _tableKeys1[] = {
        "bwmNewCfgContractName",
        "bwmNewCfgContractState",
        "bwmNewCfgContractPolicy",
        "bwmNewCfgContractPrec",
        "bwmNewCfgContractUseTos",
        "bwmNewCfgContractShaping",
        "bwmNewCfgContractHistory",
        "bwmNewCfgContractIpLimit"
    };
    /**
     * Same as _tableKeys1 without the trailing IP-limit key, used when user limits are
     * unavailable.
     */
    private static final String _tableKeys2[] = {
        "bwmNewCfgContractName",
        "bwmNewCfgContractState",
        "bwmNewCfgContractPolicy",
        "bwmNewCfgContractPrec",
        "bwmNewCfgContractUseTos",
        "bwmNewCfgContractShaping",
        "bwmNewCfgContractHistory"
    };
    /**
     * Key list used for reads and for sizing writes; the constructors and setUserLimitAvailable
     * keep it in step with _userLimitAvailable.
     */
    private String[] _tableKeys = _tableKeys1;

    private static final String _maxEntiresKeys[] = {
        "bwmContractTableMaxEnt"
    };
    
    private static final String _deleteKey = "bwmNewCfgContractDelete";
    
    public Contract (int[] index, String name, int active, int policy, boolean userLimitAvailable){
        // The four optional attributes start as -1, so a contract built this way writes only name,
        // state, policy and, if available, the user limit.
        this(index, name, active, policy, userLimitAvailable, -1, -1, -1, -1);
    }
    
    public Contract (int[] index, String name, int active, int policy, boolean userLimitAvailable, int precedence, int wtos, int shaping, int history) {
        _instance = index;
        _name = name;
        _active = active;
        _policy = policy;
        _userLimitAvailable = userLimitAvailable;
        if(_userLimitAvailable){
            _tableKeys = _tableKeys1;
        }
        else {
            _tableKeys = _tableKeys2;
        }
        _precedence = precedence;
        _wtos = wtos;
        _shaping = shaping;
        _history = history;
    }
    
    /**
     * Assumes user limits are available.
     */
    public Contract(int[] index, String name, int active, int policy) {
        this(index, name, active, policy, true);
    }
    public Contract() {
    }
    
    /**
     * Switches the key list but records no state change, so it only affects the next read or
     * write.
     */
    public void setUserLimitAvailable(boolean userLimitAvailable){
        _userLimitAvailable = userLimitAvailable;
        if(_userLimitAvailable){
            _tableKeys = _tableKeys1;
        }
        else {
            _tableKeys = _tableKeys2;
        }
    }
    
    public boolean getUserLimitAvailable(){
        return _userLimitAvailable;
    }
    
    /**
     * Chooses from the flag directly rather than returning _tableKeys; both give the same list
     * while the flag and field are kept in step.
     */
    public String[] getTableKeys() {
        String[] tableKeys = null;
        if(_userLimitAvailable){
            tableKeys = _tableKeys1;
        }
        else {
            tableKeys = _tableKeys2;
        }
        return tableKeys;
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
     * Records a change even when the name is the same.
     */
    public void setName(String name) {
        _name = name;
        setState(5);
    }
    
    public boolean isEnabled() {
        return _active == CONTRACT_ENABLED;
    }
    
    /**
     * Returns early when the value is unchanged, so no state change is recorded;
     * setUserRateLimiting follows the same pattern.
     */
    public void setEnabled(boolean active) {
        if (active) {
            if (_active == CONTRACT_ENABLED) return;
            _active = CONTRACT_ENABLED;
        } else {
            if (_active == CONTRACT_DISABLED) return;
            _active = CONTRACT_DISABLED;
        }
        setState(5);
    }
    
    public boolean isUserRateLimiting() {
        return _userRateLimiting == USER_RATE_LIMITING_ENABLED;
    }
    
    public void setUserRateLimiting(boolean userLimit) {
        if (userLimit) {
            if (_userRateLimiting == USER_RATE_LIMITING_ENABLED) return;
            _userRateLimiting = USER_RATE_LIMITING_ENABLED;
        } else {
            if (_userRateLimiting == USER_RATE_LIMITING_DISABLED) return;
            _userRateLimiting = USER_RATE_LIMITING_DISABLED;
        }
        
        setState(5);
    }
    
    public int getPolicy() {
        return _policy;
    }
    
    public void setPolicy(int policy) {
        _policy = policy;
        setState(5);
    }
    
    public int getPrecedence() {
        return _precedence;
    }
    
    public void setPrecedence(int precedence) {
        _precedence = precedence;
        setState(5);
    }
    
    public int getWTOS() {
        return _wtos;
    }
    
    public void setWTOS(int wtos) {
        _wtos = wtos;
        setState(5);
    }
    
    public int getShaping() {
        return _shaping;
    }
    
    public void setShaping(int shaping) {
        _shaping = shaping;
        setState(5);
    }
    
    public int getHistory() {
        return _history;
    }
    
    public void setHistory(int history) {
        _history = history;
        setState(5);
    }
    
    public void getConfiguration (ProviderIf provider) throws ProviderException {
        String instanceStr = SnmpOID.toString(getInstance());
        // The provider takes one instance string per key, so the same string is repeated once for
        // each key.
        String[] instance = new String[_tableKeys.length];
        for (int i = 0; i < instance.length; i++)
            instance[i] = instanceStr;
        DataObject[] data = provider.getData(_tableKeys, instance);
        // The name arrives as bytes and is decoded with the platform default charset.
        _name = new String((byte[])data[NAME_INDEX].getData());
        _active = ((Integer)data[ACTIVE_INDEX].getData()).intValue();
        _policy = ((Integer)data[POLICY_INDEX].getData()).intValue();
        _precedence = ((Integer)data[PRECEDENCE_INDEX].getData()).intValue();
        _wtos = ((Integer)data[WTOS_INDEX].getData()).intValue();
        _shaping = ((Integer)data[SHAPING_INDEX].getData()).intValue();
        _history = ((Integer)data[HISTORY_INDEX].getData()).intValue();
        // The IP-limit value is present in the result only when the full key list was read.
        if(_userLimitAvailable)
            _userRateLimiting = ((Integer)data[USER_RATE_LIMIT_INDEX].getData()).intValue();
        setState(2);
    }
    
    /**
     * Starts from the key count and drops one for each optional attribute still -1; with user
     * limits on and only precedence unset this gives 8 - 1 = 7.
     */
    protected int getNumAttributesToUpdate(){
        int numAttributes = _tableKeys.length;
        if(_precedence == -1){
            numAttributes--;
        }
        if(_wtos == -1){
            numAttributes--;
        }
        if(_shaping == -1){
            numAttributes--;
        }
        if(_history == -1){
            numAttributes--;
        }
        return numAttributes;
    }

    /**
     * Fills both arrays in step: name, state and policy always take slots 0 to 2, then each set
     * optional attribute takes the next slot in key order, and the user limit comes last. Keys
     * come from _tableKeys1, whose first seven entries match _tableKeys2. The arrays must be sized
     * by getNumAttributesToUpdate; with only precedence unset, slots 3 to 6 hold WTOS, shaping,
     * history and user limit.
     */
    protected void populateKeysAndData(String[] keys, Object[] data){
        int keyIndex = 0;
        
        keys[0] = _tableKeys1[NAME_INDEX];
        data[keyIndex++] = _name;
        
        keys[1] = _tableKeys1[ACTIVE_INDEX];
        data[keyIndex++] = new Integer(_active);
        
        keys[2] = _tableKeys1[POLICY_INDEX];
        data[keyIndex++] = new Integer(_policy);
        
        keyIndex = 3;
        if(_precedence != -1){
            keys[keyIndex] = _tableKeys1[PRECEDENCE_INDEX];
            data[keyIndex++] = new Integer(_precedence);
        }
        if(_wtos != -1){
            keys[keyIndex] = _tableKeys1[WTOS_INDEX];
            data[keyIndex++] = new Integer(_wtos);
        }
        if(_shaping != -1){
            keys[keyIndex] = _tableKeys1[SHAPING_INDEX];
            data[keyIndex++] = new Integer(_shaping);
        }
        if(_history != -1){
            keys[keyIndex] = _tableKeys1[HISTORY_INDEX];
            data[keyIndex++] = new Integer(_history);
        }
        if(_userLimitAvailable){
            keys[keyIndex] = _tableKeys1[USER_RATE_LIMIT_INDEX];
            data[keyIndex++] = new Integer(_userRateLimiting);
        }
    }
    
    public void updateConfiguration (ProviderIf provider) throws ProviderException {
        // State 2 needs no write; states 3 and 5 write the same attribute set and return to state
        // 2; state 4 deletes the row.
        switch(_state) {
        case 2:
            break;
        case 3:
        {
            int dataToUpdate = getNumAttributesToUpdate();
            String[] keys = new String[dataToUpdate];
            String instanceStr = SnmpOID.toString(getInstance());
            String[] instance = new String[keys.length];
            for (int i = 0; i < instance.length; i++)
                instance[i] = instanceStr;
            Object[] data = new Object[keys.length];
            populateKeysAndData(keys, data);
            provider.setData(keys, instance, data);
            setState(2);
            break;
        }
        case 4:
            // Removes the row by writing DELETE under the delete key for this instance.
            provider.setData(_deleteKey, getInstance(), DELETE);
            break;
        case 5:
        {
            int dataToUpdate = getNumAttributesToUpdate();
            String[] keys = new String[dataToUpdate];
            String instanceStr = SnmpOID.toString(getInstance());
            String[] instance = new String[keys.length];
            for (int i = 0; i < instance.length; i++)
                instance[i] = instanceStr;
            Object[] data = new Object[keys.length];
            populateKeysAndData(keys, data);
            provider.setData(keys, instance, data);
            setState(2);
            break;
        }
        }
    }
    
    /**
     * Builds a new row from one table read, taking its index from the first value's instance
     * string and copying this object's user-limit flag, so that flag must match the key list that
     * produced the data. The user limit is read only with the flag set and becomes a boolean by
     * comparison with the enabled value.
     */
    public ConfigObject createRow(DataObject[] data){
        int[] index = SnmpOID.stringToOid(data[0].getInstance());
        String name = new String((byte[])data[NAME_INDEX].getData());
        int active = ((Integer)data[ACTIVE_INDEX].getData()).intValue();
        int policy = ((Integer)data[POLICY_INDEX].getData()).intValue();
        int precedence = ((Integer)data[PRECEDENCE_INDEX].getData()).intValue();
        int wtos = ((Integer)data[WTOS_INDEX].getData()).intValue();
        int shaping = ((Integer)data[SHAPING_INDEX].getData()).intValue();
        int history = ((Integer)data[HISTORY_INDEX].getData()).intValue();
        boolean userRateLimit = false;
        if(_userLimitAvailable){
            userRateLimit = ((Integer)data[USER_RATE_LIMIT_INDEX].getData()).intValue() == USER_RATE_LIMITING_ENABLED;
        }
        Contract contract = new Contract(index, name, active, policy, _userLimitAvailable, precedence, wtos, shaping, history);
        contract.setUserRateLimiting(userRateLimit);
        return contract;
    }
    
    /**
     * Formats the instance, the name (empty when null) and the seven numeric fields through the
     * resource pattern, in the order its arguments expect.
     */
    public String toString() {
        String name = "";
        if (_name != null)
            name = _name;
        Object[] args = {SnmpOID.toString(_instance), name, new Integer(_active), new Integer(_policy), new Integer(_userRateLimiting)
        , new Integer(_precedence), new Integer(_wtos), new Integer(_shaping), new Integer(_history)
        };
        return MessageFormat.format(_resources.getString("Contract 1"), args);
    }
    
    /**
     * Rows match on name alone; a contract with no name matches nothing, and neither does any
     * object that is not a Contract.
     */
    public boolean dataMatch (Object o) {
        if (o instanceof Contract) {
            if (getName() == null)
                return false;
            return getName().equals(((Contract)o).getName());
        }
        return false;
    }
}
