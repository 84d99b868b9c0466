/*
 * Holds one Integer value that is addressed by a key and an instance. getConfiguration reads the
 * value from the provider and sets state 2. setInteger and setData replace the value and set state
 * 5. updateConfiguration writes the value back only when isModified() is true.
 */
package com.ixrolio.fswitch.wizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class IntegerObject extends ScalarObject {
    Integer _data;
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");
    
    public IntegerObject() {
        super();
    }

    public IntegerObject(String key) {
        super(key);
    }

    public IntegerObject(String key, int[] instance) {
        super(key, instance);
    }

    public void setInteger(Integer data) {
        _data = data;
        // State 5 puts this object into the modified section of DeviceConfig.getChangeSummary.
        setState(5);
    }

    public Integer getInteger() {
        return _data;
    }

    public void getConfiguration(ProviderIf provider) throws ProviderException {
        DataObject providerData = provider.getData(getKey(), getInstance());
        // If the provider returns a value that is not an Integer, the cast throws
        // ClassCastException, which escapes the ProviderException signature.
        _data = (Integer)providerData.getData();
        setState(2);
    }

    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        if (isModified())
            provider.setData(getKey(), getInstance(), _data);
    }

    public void setData(DataObject data) {
        _data = (Integer)data.getData();
        setState(5);
    }

    public Object getData() {
        return _data;
    }

    public String toString() {
        // Throws NullPointerException if no value has been fetched or set yet.
        Object[] arguments = {this.getKey(), _data.toString()};
        return MessageFormat.format(_resources.getString("GenericObject 1"),
                                    arguments);
    }
}
