/*
 * Base for configuration objects addressed by a single key plus the instance kept in ConfigObject.
 * Ordering compares instances only, through SnmpOID.compare. Equality needs both a matching key
 * and an equal instance.
 */
package com.ixrolio.fswitch.wizard;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

/**
 * Represents all configurable objects that are not tabular.
 */
public abstract class ScalarObject extends ConfigObject {
    protected String _key;
    
    public ScalarObject() {
        super();
    }

    /**
     * Only the key is set here; the instance is left as ConfigObject's no-argument constructor
     * leaves it.
     */
    public ScalarObject(String key) {
        _key = key;
    }

    public ScalarObject(String key, int[] instance) {
        super(instance);
        _key = key;
    }

    public String getKey() {
        return _key;
    }

    public void setKey(String key) {
        _key = key;
    }

    /**
     * Keys are ignored; only the instance arrays are compared. The argument must be a
     * ConfigObject, or the cast fails.
     */
    public int compareTo(Object o) {
        int[] remoteInstance = ((ConfigObject)o).getInstance();
        return SnmpOID.compare(_instance, remoteInstance);
    }

    public boolean equals(Object obj) {
        if (obj instanceof ScalarObject) {
            ScalarObject newScalar = (ScalarObject)obj;
            // Objects with different keys are never equal, even when their instances match.
            if (newScalar.getKey().equals(_key))
                return (compareTo(obj) == 0);
        }
        return false;
    }

    public abstract void setData(DataObject data);
    public abstract Object getData();
}
