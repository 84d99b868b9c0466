package com.ixrolio.fswitch.wizard;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class used to contain a related group of simple configuration objects.
 */
public class ConfigGroup extends ConfigObject
{
    /**
     * Keyed by each object's key; adding a second object with the same key replaces the first.
     */
    private Hashtable _scalarObjects = new Hashtable();

    public ConfigGroup()
    {
        super();
    }

    /**
     * Adds a configuration object to the group.  The object must already have
     * its key set, since the key identifies it within the group.
     */
    public void addConfigObject(ScalarObject object)
    {
        _scalarObjects.put(object.getKey(), object);
    }

    /**
     * Returns the config object with the given key.
     */
    public ConfigObject getConfigObject(String key)
    {
        return (ConfigObject)_scalarObjects.get(key);
    }

    /**
     * The group counts as modified when any member is; its own state is not consulted.
     */
    public boolean isModified()
    {
        ConfigObject currentObject;

        Enumeration enumeration = _scalarObjects.elements();
        while (enumeration.hasMoreElements())
        {
            currentObject = (ConfigObject) enumeration.nextElement();
            if (currentObject.isModified())
                return true;
        }

        return false;
    }

    public void getConfiguration(ProviderIf provider) throws ProviderException
    {
        ScalarObject currentObject;
        int[] instance;

        // Keys and instances are filled in enumeration order, and the reply is matched back by
        // position. The second pass therefore relies on the Hashtable giving the same order while
        // it is unchanged.
        int size = _scalarObjects.size();
        String[] keys = new String[size];
        String[] instances = new String[size];

        int index = 0;
        Enumeration enumeration = _scalarObjects.elements();

        while (enumeration.hasMoreElements())
        {
            currentObject = (ScalarObject)enumeration.nextElement();
            if (currentObject != null)
            {
                keys[index] = currentObject.getKey();
                instance = currentObject.getInstance();
                if (instance == null)
                    instances[index++] = ConfigObject.getZeroInstance();
                else
                    instances[index++] = SnmpOID.toString(instance);
            }
        }


        // The provider must return one entry per key in the same order; a shorter array throws
        // ArrayIndexOutOfBoundsException below.
        DataObject[] providerData = provider.getData(keys, instances);

        index = 0;
        enumeration = _scalarObjects.elements();
        while (enumeration.hasMoreElements())
        {
            currentObject = (ScalarObject)enumeration.nextElement();
            currentObject.setData(providerData[index++]);
            // setData can mark a member MODIFIED (ByteArrayObject does), so the state is reset
            // afterwards; otherwise freshly read values would count as changes.
            currentObject.setState(CONFIGURED);
        }

        setState(CONFIGURED);
    }

    public void updateConfiguration(ProviderIf provider) throws ProviderException
    {
        ScalarObject currentObject;
        int index = 0;

        // Find the number of elements that have been modified
        Enumeration enumeration = _scalarObjects.elements();
        // Counting first sizes the arrays exactly; e.g. 2 modified out of 5 gives arrays of length
        // 2.
        while (enumeration.hasMoreElements())
        {
            currentObject = (ScalarObject)enumeration.nextElement();
            if (currentObject.isModified())
                index++;
        }

        // Only set values for variables that have been modified
        if (index > 0)
        {
            // Create a new array to hold just the data and instance of the variables that
            // have been changed.
            Object[] data = new Object[index];
            String[] keys = new String[index];
            String[] instances = new String[index];
            ScalarObject[] modified = new ScalarObject[index];
            int[] instance;

            index = 0;
            enumeration = _scalarObjects.elements();
            while (enumeration.hasMoreElements())
            {
                currentObject = (ScalarObject)enumeration.nextElement();
                if (currentObject.isModified())
                {
                    data[index] = currentObject.getData();
                    modified[index] = currentObject;
                    keys[index] = currentObject.getKey();
                    instance = currentObject.getInstance();
                    if (instance == null)
                        instances[index++] = ConfigObject.getZeroInstance();
                    else
                        instances[index++] = SnmpOID.toString(instance);
                }
            }

            provider.setData(keys, instances, data);

            // Members are marked CONFIGURED only after setData succeeds, so if the provider
            // throws they still count as modified.
            for (int i = 0; i < modified.length; i++)
                modified[i].setState(CONFIGURED);
        }

        // Also reached when nothing was modified, in which case the provider is never called.
        setState(CONFIGURED);
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        ScalarObject currentObject;

        Enumeration enumeration = _scalarObjects.elements();
        while (enumeration.hasMoreElements())
        {
            currentObject = (ScalarObject)enumeration.nextElement();
            sb.append(currentObject.toString());
            sb.append("\n");
        }

        return sb.toString();
    }

}
