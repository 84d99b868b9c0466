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
 *  The DomainMap object.
 */
public class DomainMap extends ConfigObject implements TableObject
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.configuration.resources.Resources");

    public static final int DOMAINMAP_ENABLED = 1;
    public static final int DOMAINMAP_DISABLED = 2;

    /**
     * State codes used below: 5 means modified locally, 2 means in step with the provider, 3 and 4
     * are handled by updateConfiguration.
     */
    private int _virtualServer = 0;
    private int _realServer = 0;
    private int _recordState = DOMAINMAP_ENABLED;

    /**
     * Value written to the delete key to remove this row.
     */
    private static final Integer DELETE = new Integer(2);
    /**
     * Column keys. The *_INDEX constants are positions in this array and in the provider's reply,
     * so reordering the keys needs matching index changes.
     */
    private static final String[] _tableKeys = new String[] { "slbNewCfgDrecordVirtServer", "slbNewCfgDrecordRealServer", "slbNewCfgDrecordEntryState" };
    private static final int VIRTUALSERVER_INDEX = 0;
    private static final int REALSERVER_INDEX = 1;
    private static final int STATE_INDEX = 2;
    private static final String[] _maxEntiresKeys = new String[] { "slbDrecordTableMaxSize", "slbDrecordVirtRealMappingTableMaxSize" };
    private static final String _deleteKey = "slbNewCfgDrecordEntryDelete";

    /** 
     *  The constructor to reconstruct an object.
     *
     *  @param int[] instance unique instance for this object
     *  @param int virtualServer
     *  @param int realServer
     *  @param int recordState
     */ 
    public DomainMap(int[] instance, int virtualServer, int realServer, int recordState)
    {
        _instance = instance;
        _virtualServer = virtualServer;
        _realServer = realServer;
        _recordState = recordState;
    }

    /** 
     *  The default constructor.
     */
    public DomainMap()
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
        // Rows are addressed by a two-part instance.
        return 2;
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
     *  Gets the virtualServer.
     *
     *  @return int virtualServer.
     */
    public int getVirtualServer()
    {
        return _virtualServer;
    }

    /** 
     *  Sets the virtualServer.
     *
     *  @param int virtualServer.
     */
    public void setVirtualServer(int virtualServer)
    {
        _virtualServer = virtualServer;
        // Marks the row modified (5) even when the value is unchanged.
        setState(5);
    }

    /** 
     *  Gets the realServer.
     *
     *  @return int realServer.
     */
    public int getRealServer()
    {
        return _realServer;
    }

    /** 
     *  Sets the realServer.
     *
     *  @param int realServer.
     */
    public void setRealServer(int realServer)
    {
        _realServer = realServer;
        setState(5);
    }

    /** 
     *  Checks whether the domain map is enabled.
     *
     *  @returns boolean true if the domain map is enabled.
     */
    public boolean isEnabled()
    {
        return _recordState == DOMAINMAP_ENABLED;
    }

    /** 
     *  Sets whether the domain map is enabled.
     *
     *  @param boolean enabled true if the domain map is enabled.
     */
    public void setEnabled(boolean enabled)
    {
        if (enabled)
        {
            // Returns early when already in the requested state, so an unchanged row is not marked
            // modified.
            if (_recordState == DOMAINMAP_ENABLED)
                return;

            _recordState = DOMAINMAP_ENABLED;
        }        
        else
        {
            if (_recordState == DOMAINMAP_DISABLED)
                return;

            _recordState = DOMAINMAP_DISABLED;
        }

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
        // Every column is read at the same row, so one instance string is repeated once per key.
        String instanceString = SnmpOID.toString(getInstance());

        String[] instances = new String[_tableKeys.length];
        for (int i = 0; i < instances.length; i++)
        {
            instances[i] =  instanceString;
        }

        DataObject[] providerData = provider.getData(_tableKeys, instances);

        // Each column must come back as an Integer; any other type throws ClassCastException.
        _virtualServer = ((Integer)providerData[VIRTUALSERVER_INDEX].getData()).intValue();
        _realServer = ((Integer)providerData[REALSERVER_INDEX].getData()).intValue();
        _recordState = ((Integer)providerData[STATE_INDEX].getData()).intValue();

        // A successful read leaves the object in step with the provider.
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
        // States 3 and 5 both write all three columns at this instance and then return to 2. State
        // 4 sends DELETE to the delete key. State 2 and any other value make no provider call.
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
                data[VIRTUALSERVER_INDEX] = new Integer(_virtualServer);
                data[REALSERVER_INDEX] = new Integer(_realServer);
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
                data[VIRTUALSERVER_INDEX] = new Integer(_virtualServer);
                data[REALSERVER_INDEX] = new Integer(_realServer);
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
        // The instance is taken from the virtual-server column only; the other columns are assumed
        // to belong to the same row.
        int[] instance = SnmpOID.stringToOid(providerData[VIRTUALSERVER_INDEX].getInstance());

        int virtualServer = ((Integer)providerData[VIRTUALSERVER_INDEX].getData()).intValue();
        int realServer = ((Integer)providerData[REALSERVER_INDEX].getData()).intValue();
        int recordState = ((Integer)providerData[STATE_INDEX].getData()).intValue();

        ConfigObject object = new DomainMap(instance, virtualServer, realServer, recordState);

        return object;
    }
    
    /** 
     *  Returns string representation of object.
     *
     *  @return String representation of object.
     */
    public String toString()
    {
        // Fills {0} to {3} of the "DomainMap 1" pattern in this order: instance, virtual server,
        // real server, record state.
        Object[] arguments = { SnmpOID.toString(_instance), new Integer(_virtualServer), new Integer(_realServer), new Integer(_recordState) };

        return MessageFormat.format(_resources.getString("DomainMap 1"), arguments);
    }
}
