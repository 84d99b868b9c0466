package com.ixrolio.fswitch.wizard;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

/**
 * Abstract base class that represents all configuration objects.
 * This class is responsible for handling the configuration and setting of any
 * SNMP variables.
 */
public abstract class ConfigObject implements Comparable
{
    /**
     * null stands for the zero instance; see getInstance.
     */
    protected int[] _instance = null;
    protected int _state = UNCONFIGURED;

    public static final int UNCONFIGURED = 1;
    public static final int CONFIGURED   = 2;
    public static final int ADD          = 3;
    public static final int REMOVE       = 4;
    public static final int MODIFIED     = 5;

    /**
     * The zero instance, "0" and {0}, is used whenever no instance is set.
     */
    protected static final String _zeroInstance = "0";
    protected static final int[] _zeroInstanceArray = {0};

    /**
     * Creates an empty configurator
     */
    public ConfigObject()
    {
    }

    /**
     * Creates a configurator with the given instance.  A null instance is
     * reported as {0} by getInstance().
     */
    public ConfigObject(int[] instance)
    {
        _instance = instance;
    }

    /**
     * Returns a string representing the zero instance.
     */
    public static String getZeroInstance()
    {
        return _zeroInstance;
    }


    public void setInstance(int[] instance)
    {
        _instance = instance;
    }

    public int[] getInstance()
    {
        if (_instance == null)
        {
            // Every object without an instance returns this same shared array, so callers must not
            // change it.
            return _zeroInstanceArray;
        }
        else
        {
            return _instance;
        }
    }

    public int getState()
    {
        return _state;
    }

    public void setState(int state)
    {
        _state = state;
    }

    /**
     * New objects start UNCONFIGURED and so count as modified until they are read or written; ADD
     * and REMOVE also count.
     */
    public boolean isModified()
    {
        // Any state other than CONFIGURED counts as modified.
        return (_state != CONFIGURED);
    }

    /**
     * Order and equality come from the instance alone. Key and data are ignored, so objects with
     * different keys but the same instance compare equal.
     */
    public int compareTo(Object o)
    {
        int[] remoteInstance = ((ConfigObject)o).getInstance();

        return SnmpOID.compare(getInstance(), remoteInstance);
    }

    public boolean equals(Object obj)
    {
        if (obj instanceof ConfigObject)
        {
            return (compareTo(obj) == 0);
        }
        else
            return false;
    }

    /**
     * By default this is instance equality; subclasses can override it to compare data.
     */
    public boolean dataMatch(Object obj)
    {
        return equals(obj);
    }

    public abstract void getConfiguration(ProviderIf provider) throws ProviderException;

    public abstract void updateConfiguration(ProviderIf provider) throws ProviderException;

    public abstract String toString();
}
