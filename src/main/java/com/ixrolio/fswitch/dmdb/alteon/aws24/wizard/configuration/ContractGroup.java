/*
 * Mirrors one row of a switch's contract group table and keeps it in step with the device through
 * a ProviderIf. A group holds an index, a name and a set of contract numbers, read from the device
 * as a byte bitmap and kept in memory as a sorted map. A separate name-to-number map lets callers
 * add or remove contracts by name. Setters mark the object with state 5; updateConfiguration then
 * writes the row according to that state, and getConfiguration or a finished update returns it to
 * state 2.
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
import java.util.Set;
import java.util.TreeMap;

public class ContractGroup extends ConfigObject implements TableObject
{
    // this code defines resources for the Configuration package
    static ResourceBundle _resources = ResourceBundle.getBundle(
         "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
         
    /**
     * Positions of the group, name and contracts columns, both in _tableKeys and in the DataObject
     * array that getConfiguration gets back for them.
     */
    public final static int GROUP_INDEX = 0;
    public final static int NAME_INDEX = 1;
    public final static int CONTRACTS_INDEX = 2;
    
    private int _group = -1;
    private String _name = null;
    /**
     * Replaced wholesale by the constructor, getConfiguration and updateConfiguration, so its
     * length is whatever was last read or built; updateConfiguration sizes the new bitmap from it.
     */
    private byte[] _contractsBitMap = new byte[64]; 
    /**
     * Each contract number is both key and value, so values() comes back in ascending order and a
     * number can appear only once.
     */
    private TreeMap _contracts = new TreeMap();
    /**
     * Maps a contract name to its number, with -1 for a name whose number is not yet known; it is
     * not filled by getConfiguration.
     */
    private TreeMap _contractNames = new TreeMap();
    
    /**
     * The value written to _deleteKey when a group in state 4 is removed from the device.
     */
    private final static Integer DELETE = new Integer(2);

    private static final String[] _tableKeys = { "bwmNewCfgContractGroupIndx",
                                                 "bwmNewCfgContractGroupName",
                                                 "bwmNewCfgContractGroupContracts" };
                                                
    private static final String[] _maxEntiresKeys = { "bwmContractGroupTableMaxEnt" };

    // contracts are added to and removed from a group one at a time in updateConfiguration
    private static final String _addContractKey =
        "bwmNewCfgContractGroupAddCont";
    private static final String _removeContractKey =
        "bwmNewCfgContractGroupRemCont";

    private static final String[] _maxEntriesKeys =
        { "bwmContractGroupTableMaxEnt" };

    private static final String _deleteKey =
        "bwmNewCfgContractGroupDelete";

    /**
     * Builds a row already read from the device.
     */
    public ContractGroup(
            int[] instance, 
            int group, 
            String name, 
            byte[] contractsBitMap)
    {
        super(instance);
        
        this._group = group;
        this._name = name;
        this._contractsBitMap = contractsBitMap;
        
        // With a null bitmap the contract map stays empty.
        if (this._contractsBitMap != null)
        {
            // Each index set in the bitmap, counted from 0, becomes one entry in _contracts.
            Integer[] contracts = BitMap.getIndexes(contractsBitMap, 0);
            for (int i = 0; i < contracts.length; i++) {
                this._contracts.put(contracts[i], contracts[i]);
            }
        }
    }
    
    public ContractGroup()   {}
    
    /**
     * See com.ixrolio.fswitch.wizard.TableObject for a more
     * complete description of the following methods.
     */

    /**
     * Get the table keys into this object.
     *
     * @return array of table keys
     */
    public String[] getTableKeys()
    {
        return _tableKeys;
    }

    /**
     * Get the number of table indexes that this object has.
     *
     * @return int of this objects number of indexes.
     */
    public int getNumberOfIndexes()
    {
        return 1;
    }
    
    /**
     * Get the keys for the maximum number of entries.
     *
     * @return array of max entries keys
     */
    public String[] getMaxEntriesKeys()
    {
        return _maxEntriesKeys;
    }

    /**
     * Get the key to delete this object.
     *
     * @return a key for deleting this object
     */
    public String getDeleteKey()
    {
        return _deleteKey;
    }

    public int getGroup() {
        return _group;
    }
    public void setGroup(int group) {
        this._group = group;
        setState(5);
        
        return;
    }
    
    public String getName() {
        return _name;
    }
    public void setName(String name) {
        this._name = name;
        setState(5);
        
        return;
    }
    
    public TreeMap getContracts() {
        return _contracts;
    }
    
    public TreeMap getContractNameMapping() {
        return _contractNames;
    }
    
    /**
     * Registers the name against the number, replacing any earlier number for that name. Only a
     * positive number joins the group itself, so a zero or negative number records the name alone.
     */
    public void addContract(String name, int contract) {
        Integer contractsNumber = new Integer(contract);

        if(_contractNames.containsKey(name)){
            _contractNames.remove(name);
        }

        _contractNames.put(name, contractsNumber);

        if(contract > 0)
        {
            addContract(contract);
        }

        setState(5);        
    }
    
    /**
     * Records a name with -1 as its number, so it never reaches _contracts. Unlike the other add
     * methods it leaves the state unchanged.
     */
    public void addContract(String name) {
        Integer contractsNumber = new Integer(-1);
        
        _contractNames.put(name, contractsNumber);
    }
    
    public void addContract(int contracts)
    {
        Integer contractsNumber = new Integer(contracts);
        
        _contracts.put(contractsNumber, contractsNumber);
        setState(5);
        
        return;
    }
    
    public void removeContract(String name)
    {
        // Drops the name and removes its number from the group only when that number is positive.
        Integer contract = (Integer)_contractNames.remove(name);
        if (contract.intValue()>0) {
            removeContract(contract.intValue());
        }
    }
    
    public void removeContract(int contract)
    {
        if(contract > 0)
        {
            // Every name mapped to this number is dropped, not just the first. Removing through
            // the iterator avoids a ConcurrentModificationException during the loop.
            if(_contractNames.containsValue(new Integer(contract)))
            {
                Set keys = _contractNames.keySet();
                Iterator i = keys.iterator();

                while(i.hasNext())
                {
                    String key = (String)i.next();
                    if(((Integer)_contractNames.get(key)).intValue() == contract)
                    {
                        i.remove();
                    }
                }
            }
        }
        
        // Runs for any number, so a zero or negative value still marks the object as changed.
        _contracts.remove(new Integer(contract));
        setState(5);

        return;
    }

    /**
     * Use the <code>_tableKeys</code> to get configuration information from
     * the specified <code>Provider</code> and populate the object.
     *
     * @param provider The <code>Provider</code> from which to get the
     * configuration information.
     *
     * @see com.ixrolio.fswitch.wizard.Provider
     *
     * @exception ProviderException Thrown when any provider error occurs.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException
    {
        String instanceString = SnmpOID.toString(getInstance());
        // Every column of the row is read at the same instance.
        String[] instances = new String[_tableKeys.length];
        
        for(int i=0; i<instances.length; i++)
        {
            instances[i] = instanceString;
        }
         
        DataObject[] data = provider.getData(_tableKeys, instances);
                 
        this._group = ((Integer)data[GROUP_INDEX].getData()).intValue();
        this._name = new String((byte[])data[NAME_INDEX].getData());
        // The new bitmap is kept as the record of what the device holds, and updateConfiguration
        // later uses it to decide which contracts to remove.
        this._contractsBitMap = (byte[])data[CONTRACTS_INDEX].getData();
        
        Integer[] contracts = BitMap.getIndexes(_contractsBitMap, 0);
         
        // A fresh map replaces any contracts added locally since the last read.
        this._contracts = new TreeMap();
        for(int i=0; i<contracts.length; i++)
        {
            _contracts.put(contracts[i], contracts[i]);    
        }
        
        setState(2);
        return;
    }

    /**
     * Use the <code>_tableKeys</code> to get SET specified information to
     * the specified <code>Provider</code>.
     *
     * @param provider The <code>Provider</code> from which to get the
     * configuration information.
     *
     * @see com.ixrolio.fswitch.wizard.Provider
     *
     * @exception ProviderException Thrown when any provider error occurs.
     */
    public void updateConfiguration(ProviderIf provider) throws ProviderException
    {
        String[] keys;
        String instanceString;
        String[] instances;
        Object[] data;

        // State 2 needs no write, 3 and 5 write the row, and 4 deletes it. Any other state returns
        // without touching the provider.
        switch(_state) {
            case 2:
                break;
            
            case 3:
            case 5:
                keys = new String[_tableKeys.length];
                System.arraycopy((Object)_tableKeys, 0, keys, 0, _tableKeys.length);
                
                instanceString = SnmpOID.toString(getInstance());
                instances = new String[keys.length];
                
                for(int i=0; i<instances.length; i++)
                    instances[i] = instanceString;
                
                // Only the group index and name are filled in here. Membership is sent afterwards,
                // one contract per add or remove key.
                data = new Object[keys.length];
                data[0] = new Integer(_group);
                data[1] = _name;
                provider.setData(keys, instances, data);
                
                if(_contracts != null)
                {
                    // remove every contract currently in the group, then add the wanted ones
                    Integer[] contracts = BitMap.getIndexes(_contractsBitMap, 0);

                    if(contracts != null)
                    {
                        int numContracts = contracts.length;

                        if(numContracts > 0)
                        {
                            keys = new String[numContracts];
                            instances = new String[numContracts];

                            for(int i=0; i<numContracts; i++)
                            {     
                                keys[i] = _removeContractKey;
                                instances[i] = instanceString;
                            }
                            data = contracts;
                            provider.setData(keys, instances, data);
                        }
                    }

                    // Clearing the old bitmap makes the comparison below treat every wanted
                    // contract as new.
                    for(int index=0; index<_contractsBitMap.length; index++)
                    {
                        _contractsBitMap[index] = (byte)0x0;
                    }

                    Object[] newContracts = _contracts.values().toArray();

                    int[] newContractIndexes = new int[newContracts.length];

                    for(int i = 0; i < newContracts.length; i++) {
                        newContractIndexes[i] = ((Integer) newContracts[i]).intValue();
                    }

                    // Built with the same length as the stored bitmap and with indexes counted
                    // from 0, matching how bitmaps are read elsewhere.
                    byte[] newContractBitMap =
                        BitMap.getBitmap(newContractIndexes, _contractsBitMap.length, 0);

                    Integer[] addContracts =
                        BitMap.getAddedIndexes(_contractsBitMap, newContractBitMap, 0);

                    if(addContracts != null)
                    {
                        int numContracts = addContracts.length;

                        if(numContracts > 0)
                        {
                            keys = new String[numContracts];
                            instances = new String[numContracts];

                            for(int i=0; i<numContracts; i++)
                            {
                                keys[i] = _addContractKey;
                                instances[i] = instanceString;
                            }
                            data = addContracts;
                            provider.setData(keys, instances, data);
                        }
                    }

                    // Storing the new bitmap means a later delete or update removes exactly these
                    // contracts.
                    _contractsBitMap = newContractBitMap;
                }
                
                setState(2);
            break;

            case 4:
                // Before the row is deleted, each contract in the stored bitmap is removed from
                // the group one key at a time.
                Integer[] contracts = BitMap.getIndexes(_contractsBitMap, 0);
                if(contracts != null) {
                    instanceString = SnmpOID.toString(getInstance());

                    int numContracts = contracts.length;
                    if(numContracts > 0) {
                        keys = new String[numContracts];
                        instances = new String[numContracts];

                        for(int i=0; i<numContracts; i++)
                        {
                            keys[i] = _removeContractKey;
                            instances[i] = instanceString;
                        }
                        provider.setData(keys, instances, contracts);
                    }
                }

                // The local bitmap is cleared so it no longer lists contracts that were just
                // removed.
                for(int index=0; index<_contractsBitMap.length; index++)
                {
                    _contractsBitMap[index] = (byte)0x0;
                }

                // The state is not reset here, unlike after a read or a write.
                provider.setData(_deleteKey, getInstance(), DELETE);
            break;

            default:
                return;
        }
        
        return;
    }

    /**
     * Create a new row of type <code>ContractGroup</code>.  This is used
     * to represent that data that is returned from a GETNEXT.
     *
     * @param data array of type <code>DataObject</code>
     *
     * @return the new <code>ConfigObject</code>
     */
    public ConfigObject createRow(DataObject[] data)
    {
        // The row index comes from the instance of the first column, and the group value is read
        // from that same column.
        int[] instance = SnmpOID.stringToOid(data[0].getInstance());
        int group = ((Integer)data[0].getData()).intValue();
        String name = new String((byte[])data[1].getData());
        byte[] contractsBitMap = (byte[])data[2].getData();
        
        return new ContractGroup(instance, group, name, contractsBitMap);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // Each contract number is followed by the separator text taken from the resource bundle.
        if(_contracts != null && _contracts.size() > 0)
        {
            Iterator i = _contracts.values().iterator();

            while(i.hasNext()) {
                sb.append(((Integer)i.next()).toString());
                sb.append(_resources.getString("ContractGroup 1"));
            }
        }
        
        Object[] arguments = { SnmpOID.toString(_instance), new Integer(_group), sb.toString()};
        return MessageFormat.format(_resources.getString("ContractGroup 2"), arguments);
    }
    
    /**
     * Two groups match by name alone. A group with no name never matches.
     */
    public boolean dataMatch(Object object) {
        if (object instanceof ContractGroup) {
            if (getName() == null) return false;
            return getName().equals(((ContractGroup)object).getName());
        }
        
        return false;
    }
}
