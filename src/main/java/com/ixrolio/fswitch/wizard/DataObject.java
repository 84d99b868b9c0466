package com.ixrolio.fswitch.wizard;

import java.util.ResourceBundle;

/**
 * Generic data object for the WizardObjects.  This object has a key, which
 * really defines the SysOID or SnmpVarBind to get/set, an instance which
 * defines the specific instance of the SysOID/SnmpVarBind, a type, which
 * defines the type of data the Object actually represents, and finally _data
 * which represents an instance of the Java native type.  Type is set according
 * to the defined static type variables.
 */
public class DataObject
{
    // Required by the DataObject because we're using Object
    // to represent our data, so we need to know the native type
    // that the Object really represents.

    public static final int TYPE_OBJECT     = 0;
    /**
     * _type starts as TYPE_OBJECT and neither constructor sets it. toString therefore uses the
     * default branch unless setType is called.
     */
    public static final int TYPE_INT        = 1;
    public static final int TYPE_LONG       = 2;
    public static final int TYPE_STRING     = 3;
    public static final int TYPE_BYTE_ARRAY = 4;
    public static final int TYPE_INT_ARRAY  = 5;

    private String _key = null;
    private String _instance = null;
    private Object _data = null;
    private int _type = TYPE_OBJECT;

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.wizard.resources.Resources");

    public DataObject()
    {
        super();
    }

    public DataObject(String key, String instance, Object data)
    {
        _key = key;
        _instance = instance;
        _data = data;
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    public String getInstance()
    {
        return _instance;
    }

    public void setInstance(String instance)
    {
        _instance = instance;
    }

    public Object getData()
    {
        return _data;
    }

    public void setData(Object data)
    {
        _data = data;
    }

    public int getType()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    public String toString()
    {
        // Key and instance are joined with no separator. A null key throws NullPointerException
        // here.
        StringBuffer sb = new StringBuffer(_key);
        sb.append(_instance);
        sb.append(_resources.getString("DATAOBJECT 1"));

        // The declared type must match the actual class of _data, or the cast throws
        // ClassCastException. A null _data throws NullPointerException in every branch.
        switch (_type)
        {
            case TYPE_INT:
                sb.append(((Integer)_data).toString());
                break;
            case TYPE_LONG:
                sb.append(((Long)_data).toString());
                break;
            case TYPE_STRING:
                sb.append(((String)_data).toString());
                break;
            case TYPE_BYTE_ARRAY:
                byte[] data = (byte[])_data;
                for(int i=0;i<data.length;i++)
                {
                    // Bytes print as signed decimals, e.g. 0xFF as -1. Every value is followed by
                    // the "DATAOBJECT 2" text, including the last.
                    sb.append(Integer.toString(data[i]));
                    sb.append(_resources.getString("DATAOBJECT 2"));
                }
                break;
            case TYPE_INT_ARRAY:
                int[] intData = (int[])_data;
                for(int i=0;i<intData.length;i++)
                {
                    sb.append(Integer.toString(intData[i]));
                    sb.append(_resources.getString("DATAOBJECT 2"));
                }
                break;
            default:
                sb.append(_data.toString());
                break;
        }

        return sb.toString();
    }
}
