/*
 * Pairs a text label with an int value for MIB definitions, and provides static lookups that
 * translate between labels and values over an array of such pairs. Equality requires both label
 * and value to match, but ordering uses only the value, except against a non-numeric string.
 * Instances are streamed as a UTF label followed by an int, so read expects exactly what write
 * produced, in that order.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ResourceBundle;

/**
 * MIB enum that matches values to strings for MIB definitions.
 */
public class MibEnum implements Serializable, Comparable {
    /**
     * Loaded once at class initialization; a missing bundle makes the class itself fail to load.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");
    String _label;
    int _value;
    public final String getLabel() {
        return _label;
    }
    public final void setLabel(String label) {
        _label = label;
    }
    public final int getValue() {
        return _value;
    }

    public MibEnum() { ; }

    public MibEnum(String label, int value) {
        _label = label;
        _value = value;
    }

    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (o instanceof MibEnum) {
            MibEnum me = (MibEnum) o;
            if (me == null)
                return false;
            // Needs a non-null label on this side, although hashCode accepts a null label.
            if ((_value == me._value) && _label.equals(me._label))
                return true;
            else
                return false;
        }
        else
            return false;
    }

    public int hashCode() {
        return 31 * _value + (_label == null ? 0 : _label.hashCode());
    }

    /**
     * Order-insensitive: equal lengths plus every src entry found somewhere in dest. Matches
     * aren't paired off, so {a,a} and {a,b} compare equal.
     */
    public static boolean equals(MibEnum[] src, MibEnum[] dest) {
        if ((src == null) && (dest == null))
            return true;

        if ((src == null) || (dest == null))
            return false;

        if (src.length != dest.length)
            return false;

        for (int i = 0; i < src.length; i++) {
            MibEnum me = src[i];
            // search for this entry
            boolean found = false;
            for (int j = 0; j < dest.length; j++) {
                if (me.equals(dest[j])) {
                    found = true;
                    break;
                }
            }
            if (!found)
                return false;
        }

        return true;
    }

    public String toString() {
        return _label;
    }

    public String toOutString() {
        StringBuffer sb = new StringBuffer(_label);
        sb.append(" ");
        sb.append(Integer.toString(_value));
        return sb.toString();
    }

    /**
     * The first entry with a matching value wins; a null array behaves like no match.
     */
    public static String getLabel(MibEnum[] mes, int value) {
        if (mes != null) {
            for (int i = 0; i < mes.length; i++) {
                if (mes[i]._value == value)
                    return mes[i]._label;
            }
        }
        // couldn't find a match so return a localized prefix followed by the raw value
        StringBuffer buf = new StringBuffer(_resources.getString("MibEnum 1"));
        buf.append(value);
        return buf.toString();
    }

    /**
     * A null array or an unmatched label yields -1, which can't be told apart from an entry whose
     * value is -1.
     */
    public static int getValue(MibEnum[] mes, String label) {
        if (mes != null) {
            for (int i = 0; i < mes.length; i++) {
                if (mes[i]._label.equals(label))
                    return mes[i]._value;
            }
        }
        return -1;
    }

    public void write(DataOutputStream os) throws IOException {
        os.writeUTF(_label);
        os.writeInt(_value);
    }

    public void read(DataInputStream is) throws IOException {
        _label = is.readUTF();
        _value = is.readInt();
    }

    /**
     * A string such as "5" compares numerically against the value, while "up" falls back to
     * comparing labels.
     */
    public int compareTo(Object o) {
        int value2;

        if (o instanceof MibEnum) {
            value2 = ((MibEnum)o).getValue();
        }
        else if (o instanceof SnmpInt) {
            value2 = ((SnmpInt)o).getValue();
        }
        else if (o instanceof String) {
            try {
                value2 = Integer.parseInt((String)o);
            }
            catch (NumberFormatException e) {
                return _label.compareTo((String) o);
            }
        }
        else {
            // Any other type throws ClassCastException here, and null throws NullPointerException
            // on intValue.
            value2 = ((Integer)o).intValue();
        }

        if (_value < value2)
            return -1;
        if (_value > value2)
            return 1;
        return 0;
    }
}
