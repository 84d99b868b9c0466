/*
 * A ScalarObject that holds one raw byte array. getConfiguration loads the array from a provider
 * and marks it CONFIGURED. setByteArray and setData replace it and mark it MODIFIED.
 * updateConfiguration writes it back only while isModified is true.
 */
package com.ixrolio.fswitch.wizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class ByteArrayObject extends ScalarObject
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");

    /**
     * Null until set or loaded.
     */
    byte[] _data;

    public ByteArrayObject()
    {
        super();
    }

    public ByteArrayObject(String key)
    {
        super(key);
    }

    public ByteArrayObject(String key, int[] instance)
    {
        super(key, instance);
    }

    public void setByteArray(byte[] data)
    {
        _data = data;
        setState(MODIFIED);
    }

    public byte[] getByteArray()
    {
        return _data;
    }

    public void getConfiguration(ProviderIf provider)
         throws ProviderException
    {
        DataObject providerData = provider.getData(getKey(), getInstance());
        // Assumes the provider returns a byte[]; any other type throws ClassCastException.
        _data = (byte[])providerData.getData();
        setState(CONFIGURED);
    }

    public void updateConfiguration(ProviderIf provider)
        throws ProviderException
    {
        if (isModified())
            provider.setData(getKey(), getInstance(), _data);
    }

    public void setData(DataObject data)
    {
        _data = (byte[])data.getData();
        setState(MODIFIED);
    }

    public Object getData()
    {
        return _data;
    }

    public String toString()
    {
        // Returns null rather than a formatted line when there are no bytes.
        if (_data == null || _data.length == 0)
            return null;

        StringBuffer sb = new StringBuffer (_data.length * 3);
        for (int i=0; i<_data.length; i++) {
            // Masking with 0xff stops sign extension, so byte -1 gives "ff", not "ffffffff". For
            // bytes {0x0A, -1} the result is "0a:ff".
            String hex = Integer.toHexString(_data [i] & 0xff);
            if (hex.length() < 2)
                sb.append("0");
            sb.append(hex);
            if (i < _data.length - 1)
                sb.append(":");
        }

        Object[] arguments = new Object[2];
        arguments[0] = getKey();
        arguments[1] = sb.toString();

    // The message pattern gets the key as argument 0 and the hex string as argument 1.
    return MessageFormat.format(_resources.getString("GenericObject 1"), arguments);
    }
}
