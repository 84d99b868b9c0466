package com.ixrolio.fswitch.lib.snmp;

import java.util.StringTokenizer;

/**
 * Class representing OID (object identifier) in SNMP.
 */
public class SnmpOID 
    extends SnmpVar
    implements Comparable {

    int _value[];

    /**
     * Creates an object with the specified value.
     *
     * @param value integer array
     */
    public SnmpOID(int[] value) {
        // The array is stored as given, so later changes by the caller show through.
        _value = value;
        _type = OBJID; 
    }

    /**
     * Creates the object with the specified value and index.
     *
     * @param value integer array
     * @param index index
     */
    public SnmpOID(int[] value, int index) {
        // Appends one sub-identifier, e.g. {1,3,6} with index 5 gives {1,3,6,5}.
        _value = new int[value.length+1];
        System.arraycopy(value, 0, _value, 0, value.length);
        _value[value.length] = index;
        _type = OBJID; 
    }

    /**
     * Creates the object from the concatenation of two arrays.
     *
     * @param value1 integer array
     * @param value2 integer array
     */
    public SnmpOID(int[] value1, int[] value2) {
        // Joins value2 after value1, e.g. {1,3} and {6,1} give {1,3,6,1}.
        _value = new int[value1.length+value2.length];
        System.arraycopy(value1, 0, _value, 0, value1.length);
        System.arraycopy(value2, 0, _value, value1.length, value2.length);
        _type = OBJID; 
    }

    /**
     * Creates an object with the specified string value.
     *
     * @param value string value
     */
    public SnmpOID(String value) {
        this(stringToOid(value));
    }

    // Create a int array from the oid represented as a BER encoded byte array
    SnmpOID(SnmpInputStream s, int length) throws SnmpException {

        this(SnmpASN1.parseObjectId(s, length));
    }

    // check if this oid starts with the specified pattern
    public final boolean startsWith(int[] pat) {
        return startsWith(pat, _value);
    }

    // check if this oid starts with the specified pattern
    public final boolean startsWith(SnmpOID pattern) {
        return startsWith(pattern.getValue(), _value);
    }

    /**
     * Tests if this object starts with the specified prefix.
     *
     * @param pattern Pattern
     * @param oid OID
     *
     * @return true if the character sequence represented by the
     *         argument is a prefix of the character sequence
     *         represented by this object; false otherwise.
     */
    public static boolean startsWith(int[] pattern, int[] oid) {
        // An empty pattern matches any OID; a pattern longer than the OID never does.
        if (pattern.length > oid.length) {
            return false;
        }

        for (int i=0; i < pattern.length && i < oid.length; i++) {
            if (pattern[i] != oid[i]) {
                return false;
            }
        }

        return true;
    }

    public static  boolean equals(int[] oid1, int[] oid2) {
        if (oid1.length != oid2.length) {
            return false;
        }

        for (int i=0; i < oid1.length && i < oid2.length; i++) {
            if (oid1[i] != oid2[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares two objects lexicographically.
     * Returns a negative number if the first object is less than,
     * a positive number if it's greater, 0 if it's equal.
     */
    public static int compare(int[] oid1, int[] oid2) {
        // Lexicographic by sub-identifier; a prefix is smaller, so {1,3} < {1,3,1} < {1,4}.
        for (int i=0; i < oid1.length && i < oid2.length; i++) {
            if (oid1[i] != oid2[i]) {
                return (oid1[i] > oid2[i])? 1 : -1;
            }
        }
        
        if (oid1.length != oid2.length) {
            return (oid1.length > oid2.length)? 1 : -1;
        }

        return 0;
    }

    /**
     * Returns the object identification values.
     * 
     * @return Object identification values
     */
    public final int[] getValue() {
        return _value;
    }

    /**
     * Returns an index value with the specified number of values given by
     * idxSize.  A value is considered to be part of an index if it appears
     * after the object identification part.
     *
     * @param idxSize Number of values in the index part of this object
     *        identification.
     *
     * @return Object identification values of the index
     */
    public final int[] getIndex(int idxSize) {
        int idx[] = new int[idxSize];
        // Takes the last idxSize values, e.g. {1,3,6,1,2,5} with idxSize 2 gives {2,5}. idxSize
        // must not exceed the OID length.
        System.arraycopy(_value, _value.length - idxSize, idx, 0, idxSize);
        return idx;
    }

    /** Return the part of the oid past the length of the base oid,
        or null if there is none. */
    public final int[] getIndex(int[] baseOid) {
        int len = _value.length - baseOid.length;
        if (len <= 0)
            return null;
        int[] index = new int[len];
        System.arraycopy(_value, _value.length - len, index, 0, len);
        return index;
    }
    
    /**
     * Returns the object identification as a string.  
     *
     * @return String representation of this object identification.
     */
    public String toString() {
        return toString(_value);
    }

    /**
     * Returns the integer array as a string.
     */
    public static String toString(int[] oid) {
        StringBuffer value = new StringBuffer();
        for (int i = 0; i < oid.length; i++) {
            // Every sub-identifier gets a leading dot, so {1,3,6} gives ".1.3.6" and an empty OID
            // gives "".
            value.append("."+oid[i]); 
        }
        return value.toString();
    }

    /**
     * Parses string and converts it to integer array of oids.
     */
    public static int[] stringToOid(String value) {
        // value must be non-empty. One leading dot is dropped, so ".1.3" and "1.3" parse alike.
        if (value.charAt(0) ==  '.') {
	        value = value.substring(1);
        }
        StringTokenizer st = new StringTokenizer(value, ".");
        int[] oid = new int[st.countTokens()];
        int i = 0;
        try {
            for (; i < oid.length; i++) {
		        oid[i] = Integer.parseInt(st.nextToken());
            }
        } catch (NumberFormatException e) {
            // Guess this is a string, just correct the size
            int[] tmp = new int[i];
            // Parsing stops at the first non-numeric part and keeps the numeric prefix, e.g.
            // "1.3.abc.4" gives {1,3}.
            System.arraycopy(oid, 0, tmp, 0, i);
            oid = tmp;
        }
		
        return oid;
    }

    protected void encode(SnmpOutputStream out) 
        throws SnmpException {

        SnmpASN1.buildObjectId(out, _value, _value.length);
    }

    /**
     * Implements the Comparable interface. Returns the integer
     * less than zero if the object is less than the argument,
     * greater than zero if the object is greater than the argument, 
     * or zero if the object is equal to the argument.
     *
     * @param obj the object to compare this to.
     *
     * @return 0 if this instance contains the same data as obj,
     * 1 if this is greater than obj, -1 if this is less
     * than obj.
     */
    public int compareTo(Object obj) {
        int[] v1 = getValue();
        int[] v2;
            
        if (obj instanceof SnmpOID) {
            v2 = ((SnmpOID)obj).getValue();
        } else if (obj instanceof String) {
            // A String is parsed as a dotted OID, so "1.3" becomes {1,3}.
            String s = (String)obj;
            v2 = (s.length() == 0) ? new int[0] : stringToOid(s);
        } else {
            v2 = (int[])obj;
        }
            
        // Same ordering as compare(): by element, then by length, with a prefix first.
        int len = (v1.length < v2.length)? v1.length : v2.length;
        for (int i=0; i < len; i++) {
            if (v1[i] < v2[i]) {
                return -1;
            } else if (v1[i] > v2[i]) {
                return +1;
            } 
        }
	
        if (v1.length < v2.length) {
            return -1;
        } else if (v1.length > v2.length) {
            return +1;
        } else {
            return 0;
        }
    } 
}
