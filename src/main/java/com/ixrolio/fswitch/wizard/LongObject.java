/*
 * Holds one Long value that is addressed by a key and an instance. getConfiguration reads the
 * value and sets state 2. setLong and setData replace it and set state 5. updateConfiguration
 * writes the value to the provider only when isModified() is true.
 */
package com.ixrolio.fswitch.wizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LongObject extends ScalarObject {
    Long _data;
    static ResourceBundle _resources = 
       ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");
    
    public LongObject() {
        super();
    }

    public LongObject(String key) {
        super(key);
    }

    public LongObject(String key, int[] instance) {
        super(key, instance);
    }

    public void setLong(Long data) {
        _data = data;
        // State 5 lists this object among the modified entries in the change summary.
        setState(5);
    }

    public Long getLong() {
        return _data;
    }

    public void getConfiguration(ProviderIf provider) throws ProviderException {
        DataObject providerData = provider.getData(getKey(), getInstance());
        // A non-Long provider value makes this cast throw ClassCastException rather than
        // ProviderException.
        _data = (Long)providerData.getData();
        setState(2);
    }

    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        if (isModified())
            provider.setData(getKey(), getInstance(), _data);
    }

    public void setData(DataObject data) {
        _data = (Long)data.getData();
        setState(5);
    }

    public Object getData() {
        return _data;
    }

    public String toString() {
        // Throws NullPointerException if _data is still null.
        Object[] arguments = {this.getKey(), _data.toString()};
        return MessageFormat.format(_resources.getString("GenericObject 1"),
                                    arguments);
    }
}
