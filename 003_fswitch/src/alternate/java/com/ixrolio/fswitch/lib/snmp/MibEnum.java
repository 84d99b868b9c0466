package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
* Mib Enums describe the enumeration values used by the Mib.
*/
public class MibEnum implements Serializable
{
    String _label;
    int _value;

    /**
     * Leaves the label null and the value 0. It is used only before read() fills in the fields.
     */
    public
    MibEnum()
    {
    }

    /**
    * Constructor for a MibEnum object
    *
    * @param label A string label to associate with the integer value.
    * @param value The value which the MibEnum represents.
    */
    public
    MibEnum (String label, int value)
    {
        _label = label;
        _value = value;
    }

    public final String
    getLabel()
    {
        return _label;
    }


    /**
    * Get a MibEnum Label
    *
    * @param enum_list    The MibEnums to search in.
    * @param value        The Value to search for.
    * @return             The label associated with the value,
    *                     or "Unknown: " followed by the value if not found.
    */
    public static String
    getLabel (MibEnum[] enum_list, int value)
    {
        // A null list is treated like a list with no match. For a value of 7 the result is
        // "Unknown: 7". When values are duplicated, the first match wins.
        if (enum_list != null)
        {
            for (int i = 0; i < enum_list.length; i++)
                if (enum_list[i]._value == value)
                    return enum_list[i]._label;
        }
        return new String ("Unknown: " + value);
    }

    public final int
    getValue()
    {
        return _value;
    }

    /**
     * Returns -1 both when the list is null and when the label is not found, so an enum whose real
     * value is -1 cannot be told apart.
     */
    public static int
    getValue (MibEnum[] enum_list, String label)
    {
        if (enum_list != null)
        {
            for (int i = 0; i < enum_list.length; ++i)
                if (enum_list[i]._label.equals (label))
                    return enum_list[i]._value;
            return -1;
        }
        return -1;
    }

    /**
     * The field order must match write(): UTF label first, then the int value.
     */
    public void
    read (DataInputStream in) throws IOException
    {
        _label = in.readUTF();
        _value = in.readInt();
    }

    public final void
    setLabel (String label)
    {
        _label = label;
    }

    public String
    toString()
    {
        return _label;
    }

    public void
    write (DataOutputStream out) throws IOException
    {
        // A null label makes writeUTF throw NullPointerException.
        out.writeUTF (_label);
        out.writeInt (_value);
    }
}
