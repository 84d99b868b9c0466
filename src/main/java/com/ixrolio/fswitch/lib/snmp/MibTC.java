/*
 * Describes a textual convention: a label, a base syntax type and an optional enum list, which
 * MibNode uses in place of a node's own type and enums. In the serialized MIB the conventions come
 * first and nodes refer to them only by label. write and read share one field order: type byte,
 * enum count with the enums, then the label.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ResourceBundle;

public class MibTC implements Serializable
{

    static ResourceBundle _resources =
       ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    byte _type;
    MibEnum[] _enums;
    String _label;

    public MibTC(){}

    /**
     * The size argument is not stored.
     */
    public MibTC(String label, byte type, int size, MibEnum[] enums)
    {
        _label = label;
        _type = type;
        _enums = enums;
    }

    public MibEnum[] getEnums()
    {
        return _enums;
    }

    public byte getType()
    {
        return _type;
    }

    public String getLabel()
    {
        return _label;
    }

    /**
     * Equal when label and type match and the enum lists hold equal members in any order: counts
     * must agree and each enum here needs an equal one in the target. Two null lists count as
     * equal.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (obj instanceof MibTC)
        {
            MibTC target = (MibTC)obj;
            if (!_label.equals(target._label) || _type != target._type)
            {
                return false;
            }
            if (_enums == null && target._enums == null)
            {
                return true;
            }
            if ((_enums == null && target._enums != null) || (_enums != null && target._enums == null)
                || (_enums.length != target._enums.length))
            {
                return false;
            }
            for (int i=0; i<_enums.length; i++)
            {
                MibEnum me = _enums[i];
                boolean found = false;
                for (int j=0; j<target._enums.length; j++)
                {
                    if(me.equals(target._enums[j]))
                    {
                        found = true;
                        break;
                    }
                }
                if(!found)
                {
                    return(false);
                }
            }
            return true;
        }
        return false;
    }

    public void write(DataOutputStream os) throws IOException
    {
        os.writeByte(_type);
        // A null list is written as count 0, and read leaves _enums null for a count of 0 on a new
        // instance.
        if (_enums == null)
        {
            os.writeInt(0);
        }
        else
        {
            os.writeInt(_enums.length);
            for (int i=0; i<_enums.length; ++i)
            {
                _enums[i].write(os);
            }
        }
        os.writeUTF(_label);
    }

    public void read(DataInputStream is) throws IOException
    {
        _type = is.readByte();
        int enumLen = is.readInt();
        if (enumLen > 0)
        {
            _enums = new MibEnum[enumLen];
            for (int i=0; i<enumLen; ++i)
            {
                _enums[i] = new MibEnum();
                _enums[i].read(is);
            }
        }
        _label = is.readUTF();
    }

    public String toOutString()
    {
        // After a localized lead-in, lists the label, the numeric type, a fixed 0 and each enum's
        // toString.
        StringBuffer sb = new StringBuffer(_resources.getString("MibTC 1"));
        sb.append(_label);
        sb.append(" ");
        sb.append(Integer.toString(_type));
        sb.append(" ");
        sb.append("0");
        if(_enums != null)
        {
            for(int i=0; i<_enums.length; i++)
            {
                sb.append(" ");
                sb.append(_enums[i].toString());
            }
        }
        return sb.toString();
    }

}
