package com.ixrolio.fswitch.wizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** This class contains a single String that can be modified.  Data retrieved from
    the provider may be a String or a byte array; a byte array is converted to a String.
 */

public class StringObject extends ScalarObject {
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");
    String _data;

    /** Create a String that will be associated with no Provider Variable or instance . */
    public StringObject() { super(); }

    /** Create a String that will be associated with Provider Variable <code>key</code>.
     * @param key the provider variable name we're concerned about. */
    public StringObject(String key) { super(key); }


    /** Create a String that will be associated with Provider Variable <code>key</code>.
     * @param key the provider variable name we're concerned about.
     * @param instance the instance of the provider variable */
    public StringObject(String key, int[] instance) { super(key, instance); }

    /**
     *   Set the Java String for this StringObject and mark it modified.
     */

    public void setString(String data) {
        _data = data;
        // State 5 marks the object modified, so updateConfiguration will send it.
        setState(5);
    }
    public String getString() { return(_data);}

    /** Read the string from the provider and mark this StringObject current.
     * @param provider the provider to use
     * @throws ProviderException if an error occurs */
    public void getConfiguration(ProviderIf provider) throws ProviderException {
        // The provider may return a String or a byte array; a byte array is decoded with the
        // platform default charset.
        DataObject data = provider.getData(getKey(), getInstance());
        if(data.getData() instanceof String)
            _data = (String)data.getData();
        else
            _data = new String((byte[])data.getData());
        // State 2 marks the value as current with the provider.
        setState(2);
    } // public void getConfiguration(ProviderIf provider)

    /** Update the interface to match any changes in this StringObject.
     * @param provider the provider to use
     * @throws ProviderException if an error occurs */
    public void updateConfiguration(ProviderIf provider) throws ProviderException {
        // Unmodified values are not sent, and the state is not changed here.
        if (isModified()) provider.setData(getKey(), getInstance(), _data);
    }

    /** Set the configuration of this StringObject and mark it modified.
     * @param data the new configuration */
    public void setData(DataObject data) {
        // Unlike getConfiguration, this accepts only String data; a byte array would throw
        // ClassCastException.
        _data = (String)data.getData();
        setState(5);
    }

    /** Get the string */
    public Object getData() { return(_data); } 
    
    public String toString(){
        Object[] arguments = { getKey(), _data };
        return MessageFormat.format(_resources.getString("GenericObject 1"), arguments);
    }
} // class StringObject
