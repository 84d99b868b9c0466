package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * Getting a node's type or enums returns the convention's values instead of the node's own.
 */
public class MibTC implements Serializable
{
    byte _type;
    MibEnum[] _enums;
    String _label;

    public
    MibTC()
    {
    }

    /**
    * Constructs a new MibTC (Mib textual convention).
    *
    * @param label The label associated with the textual convention.
    * @param type The type the MibTC represents.
    * @param min Not used.
    * @param enums The enumerations of the textual convention.
    */
    public
    MibTC (String label, byte type, int min, MibEnum enums[])
    {
        _label = label;
        _type = type;
        _enums = enums;
    }

    /**
     * Field order must match write(): type, enum count, enums, then label. This differs from
     * MibEnum, where the label comes first.
     */
    public void
    read (DataInputStream in) throws IOException
    {
        _type = in.readByte();
        int enumCount = in.readInt();
        // A count of 0 leaves _enums null, which write() turns back into 0.
        if (enumCount > 0)
        {
            _enums = new MibEnum[enumCount];
            for (int i = 0; i < enumCount; ++i) {
                _enums[i] = new MibEnum();
                _enums[i].read (in);
            }
        }
        _label = in.readUTF();
    }


    public void
    write (DataOutputStream out) throws IOException
    {
        out.writeByte (_type);
        if (_enums != null)
        {
            out.writeInt (_enums.length);
            for (int i = 0; i < _enums.length; ++i)
                _enums[i].write (out);
        }
        else
            out.writeInt (0);
        // load() keys the TC table by this label, so nodes that name it resolve to this object.
        out.writeUTF (_label);
    }
}
