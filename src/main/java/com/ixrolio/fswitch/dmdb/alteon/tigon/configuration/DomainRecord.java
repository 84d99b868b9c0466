package com.ixrolio.fswitch.dmdb.alteon.tigon.configuration;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.wizard.ConfigObject;
import com.ixrolio.fswitch.wizard.DataObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;
import com.ixrolio.fswitch.wizard.TableObject;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 *  The DomainRecord object.
 */
public class DomainRecord extends ConfigObject implements TableObject
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public static final int DOMAINRECORD_ENABLED = 1;
    public static final int DOMAINRECORD_DISABLED = 2;

    private String _name = "";
    private int _recordState = DOMAINRECORD_ENABLED;

    private static final Integer DELETE = new Integer(2);
    /**
     * Column keys. NAME_INDEX and STATE_INDEX are positions in this array and in the provider's
     * reply, so the keys and indexes must move together.
     */
    private static final String[] _tableKeys = new String[] { "slbNewCfgDomainRecordName", "slbNewCfgDomainRecordState" };
    private static final int NAME_INDEX = 0;
    private static final int STATE_INDEX = 1;
    private static final String[] _maxEntiresKeys = new String[] { "slbDrecordTableMaxSize" };
    private static final String _deleteKey = "slbNewCfgDrecordDelete";

    /** 
     *  The constructor to reconstruct an object.
     *
     *  @param int[] instance unique instance for this object
     *  @param String name
     *  @param int recordState
     */ 
    public DomainRecord(int[] instance, String name, int recordState)
    {
        // name is stored as given and may be null; toString guards against that.
        _instance = instance;
        _recordState = recordState;
        _name = name;
    }

    /** 
     *  The default constructor.
     */
    public DomainRecord()
    {
    }

    /**
     *  Returns the keys required when retrieving data from the provider.
     *
     *  @return String[] required keys.
     */
    public String[] getTableKeys()
    {
        return _tableKeys;
    }

    /**
     *  Returns the number of indexes that are required to create an instance.
     *
     *  @return int number of indexes.
     */
    public int getNumberOfIndexes()
    {
        // Rows are addressed by a single-part instance.
        return 1;
    }

    /** 
     *  Returns the keys for retrieving information about the maximum set size.
     *
     *  @return String[] keys for retrieving maximum set size information.
     */
    public String[] getMaxEntriesKeys()
    {
        return _maxEntiresKeys;
    }

    /**
     *  Returns the key for deleting an entry.
     *
     *  @return String the key for deleting an entry.
     */
    public String getDeleteKey()
    {
        return _deleteKey;
    }

    /** 
     *  Checks whether DomainRecord is enabled.
     *
     *  @returns boolean true if the record is enabled.
     */
    public boolean isEnabled()
    {
        return _recordState == DOMAINRECORD_ENABLED;
    }

    /** 
     *  Sets whether DomainRecord is enabled.
     *
     *  @param boolean enabled true if the record is enabled.
     */
    public void setEnabled(boolean enabled)
    {
        if (enabled)
        {
            // Returns early when already in the requested state, so an unchanged record is not
            // marked modified (5).
            if (_recordState == DOMAINRECORD_ENABLED)
                return;

            _recordState = DOMAINRECORD_ENABLED;
        }        
        else
        {
            if (_recordState == DOMAINRECORD_DISABLED)
                return;

            _recordState = DOMAINRECORD_DISABLED;
        }

        setState(5);
    }

    /** 
     *  Gets the name.
     *
     *  @return String name.
     */
    public String getName()
    {
        return _name;
    }

    /** 
     *  Sets the name.
     *
     *  @param String name.
     */
    public void setName(String name)
    {
        _name = name;
        // Marks the record modified even when the name is unchanged; null is accepted as is.
        setState(5);
    }

    /** 
     *  Retrieve this objects data from the provider.
     *
     *  @param ProviderIf provider.
     *  @exception ProviderException if an error occurs.
     */
    public void getConfiguration(ProviderIf provider) throws ProviderException
    {
        // Both columns are read at the same row, so one instance string is repeated once per key.
        String instanceString = SnmpOID.toString(getInstance());

        String[] instances = new String[_tableKeys.length];
        for (int i = 0; i < instances.length; i++)
        {
            instances[i] =  instanceString;
        }

        DataObject[] providerData = provider.getData(_tableKeys, instances);

        // The name arrives as a byte[] and is decoded with the platform default charset. Any other
        // type throws ClassCastException.
        _name = new String((byte[])providerData[NAME_INDEX].getData());
        _recordState = ((Integer)providerData[STATE_INDEX].getData()).intValue();

        setState(2);
    }

    /** 
     *  Set or delete the objects configuration in the provider. 
     *  This will perform the actual provider task. 
     *
     *  @param ProviderIf provider.
     *  @exception ProviderException if an error occurs.
     */
    public void updateConfiguration(ProviderIf provider) throws ProviderException
    {
        // States 3 and 5 both write name and state at this instance and then return to 2. State 4
        // sends DELETE to the delete key. State 2 and any other value make no provider call.
        switch (_state)
        {
            case 3:
            {
                String[] setKeys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);

                String instanceString = SnmpOID.toString(getInstance());

                String[] instances = new String[setKeys.length];
                for (int i = 0; i < instances.length; i++)
                {
                    instances[i] =  instanceString;
                }

                Object[] data = new Object[setKeys.length];
                // The name is written as a String, not in the byte[] form it is read in.
                data[NAME_INDEX] = _name;
                data[STATE_INDEX] = new Integer(_recordState);

                provider.setData(setKeys, instances, data);
                setState(2);

                break;
            }

            case 5:
            {
                String[] setKeys = new String[_tableKeys.length];
                System.arraycopy(_tableKeys, 0, setKeys, 0, setKeys.length);

                String instanceString = SnmpOID.toString(getInstance());

                String[] instances = new String[setKeys.length];
                for (int i = 0; i < instances.length; i++)
                {
                    instances[i] =  instanceString;
                }

                Object[] data = new Object[setKeys.length];
                data[NAME_INDEX] = _name;
                data[STATE_INDEX] = new Integer(_recordState);

                provider.setData(setKeys, instances, data);
                setState(2);

                break;
            }

            case 4:
            {
                provider.setData(_deleteKey, getInstance(), DELETE);
                break;
            }

            case 2:
            default:
                return;
        }
    }

    /**
     *  Creates an instance of an object.
     *
     *  @return Object new instance of object.
     */
    public ConfigObject createRow(DataObject[] providerData)
    {
        // The instance is taken from the name column; the state column is assumed to belong to the
        // same row.
        int[] instance = SnmpOID.stringToOid(providerData[NAME_INDEX].getInstance());

        String name = new String((byte[])providerData[NAME_INDEX].getData());
        int recordState = ((Integer)providerData[STATE_INDEX].getData()).intValue();

        ConfigObject object = new DomainRecord(instance, name, recordState);

        return object;
    }

    /** 
     *  Returns string representation of object.
     *
     *  @return String representation of object.
     */
    public String toString()
    {
		// Replaces a null name in the field itself, so this and later formatting show an empty
		// name instead of "null".
		if (_name == null)
		{
				_name = "";
		}
        // Fills {0} to {2} of the "DomainRecord 1" pattern in this order: instance, name, record
        // state.
        Object[] arguments = { SnmpOID.toString(_instance), _name, new Integer(_recordState) };

        return MessageFormat.format(_resources.getString("DomainRecord 1"), arguments);
    }
}
