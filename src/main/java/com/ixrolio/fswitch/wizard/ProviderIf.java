package com.ixrolio.fswitch.wizard;

import java.util.Vector;

/**
 * Defines the interface that all providers must support. Providers
 * are the data access objects that are responsible for gathering the
 * data required for configuring a particular device. This interface
 * allows callers to set/get data from a provider without having to
 * understand the actual communication process required to contact a
 * given provider.
 *
 */
public interface ProviderIf {
    public void setMapInfo(String mapInfo);
    // The data access methods that encapsulate the device communication
    // layer are defined below.
    public DataObject getData(String key) throws ProviderException;
    /**
     * IntegerObject and LongObject read through this method, passing their key and instance.
     */
    public DataObject getData(String key, int[] instance)
    							throws ProviderException;
    public DataObject[] getData(String[] keys, String[] instances)
    							throws ProviderException;
    public Vector getTableData(String[] colkeys, String tbl_key)
    							throws ProviderException;
    public void setData(String[] keys, String[] instances, Object[] value)
				throws ProviderException;

    public void setData(String key, Object value)
    				throws ProviderException;
    /**
     * Scalar objects write modified values through this method. Any failure reaches the caller as
     * ProviderException.
     */
    public void setData(String key, int[] instance, Object value)
    							throws ProviderException;
}
