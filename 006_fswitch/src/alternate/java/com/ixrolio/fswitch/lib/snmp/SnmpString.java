package com.ixrolio.fswitch.lib.snmp;

import java.text.CollationKey;
import java.text.Collator;
import java.util.StringTokenizer;

/**
 * This class represents an SNMP string.  Strings are 
 * sequences of bytes.
 */
public class SnmpString extends SnmpVar implements Comparable
{
    //-----------------------------------------------------------
    // Member Variables
    
    /**
     * The string representation of this snmp string.
     */
    public String _value;
    
    /**
     * The byte array version of this snmp string.
     */
    protected byte[] _byteValue;

    //-----------------------------------------------------------
    // Public Methods
    
    /**
     * Creates a new, empty snmp string.
     */
    public SnmpString() 
    {
        this._type = 4; // OCTET STRING
        byte[] newVal = new byte[1];
        this._byteValue = new byte[0];
        if (_byteValue != null)
            System.arraycopy(newVal,0,this._byteValue,0,0);
    }

    /**
     * Parses the SnmpString from the input buffer.
     * @param inBuf The input buffer to parse from.
     * @param pduLen The length of the string.
     */
    protected SnmpString(SnmpInputStream inBuf, int pduLen) throws SnmpException
    {
        this._type = 4; // OCTET STRING
        if (pduLen < 0 || inBuf._pos < 0 || inBuf._pos > inBuf._buf.length
            || pduLen > inBuf._buf.length - inBuf._pos)
            throw new SnmpException("invalid string length");
        this._byteValue = new byte[pduLen];
        System.arraycopy(inBuf._buf,inBuf._pos,this._byteValue,0,pduLen);
        inBuf._pos += pduLen;
    }

    /**
     * Creates an snmp string from the given string.  If the
     * string is of the form 0x[hex digit][hex digit]...
     * or starts with two hex digits followed by ':',
     * then it produces a snmp string from the colon separated
     * hex values.
     * @param initValue The string used for this string value.
     */
    public SnmpString(String initValue)
    {
        this._type = 4; // OCTET STRING

        boolean containsHex = false;
        if (initValue.startsWith("0x"))
        {
            containsHex = true;
            initValue = initValue.substring(2);
        }
        else if (initValue.length() > 2 && initValue.charAt(2)==':')
        {
            containsHex = true;
            for (int i = 0; i < 2; i++)
            {
                if (Character.digit(initValue.charAt(i),16) < 0)
                    containsHex = false;
            }
            StringTokenizer t = new StringTokenizer(initValue,":");
            while (containsHex && t.hasMoreTokens())
            {
                try
                {
                    Integer.parseInt(t.nextToken(),16);
                }
                catch (NumberFormatException e)
                {
                    containsHex = false;
                }
            }
        }

        if (containsHex && initValue.indexOf(':') < 0)
        {
            String digits = (initValue.length() % 2 != 0) ? "0" + initValue : initValue;
            _byteValue = new byte [digits.length() / 2];
            for (int i = 0; i < _byteValue.length; i++)
                _byteValue[i] = (byte)Integer.parseInt(digits.substring(2*i, 2*i+2),16);
        }
        else if (containsHex)
        {
            StringTokenizer s = new StringTokenizer(initValue,":");
            _byteValue = new byte [s.countTokens()];
            for (int i = 0; i < _byteValue.length; i++)
                _byteValue[i] = (byte)Integer.parseInt(s.nextToken(),16);
        }
        else
            _byteValue = initValue.getBytes();

        _value = initValue;
    }

    /**
     * Creates an snmp string from the given byte array.
     * @param initValue The bytes used for this string value.
     */
    public SnmpString(byte[] initValue)
    {
        this._type = 4; // OCTET STRING
        this._byteValue = initValue;
    }

    /**
     * Indicates if the string will be converted to text 
     * or kept in the hexadecimal format <CODE>aa:bb:cc:dd</CODE>
     * <P>NOTE: This method should not normally be used, since 
     * the formating is done automatically in the <CODE>toString</CODE> 
     * method call. However, there may be undiscovered MIB's that will 
     * not be properly formatted. In that case, the isPrintable() method 
     * should be called, and the cacheString(textify) method should be 
     * called with the appropriate boolean variable.
     * @param textify should the String be represented as text or hexadecimal
     */
    public void cacheString(boolean textify)
    {
		if (textify)
		{
			// strip trailing zero bytes
			int i = _byteValue.length-1;
			while (i >= 0 && _byteValue[i] == 0)
				i--;
            _value = new String(_byteValue, 0, i+1);
        }
		else
		{
            _value = toHexString(_byteValue);
		}
    }

    /**
     * Compares a string value to this string value.
     * @param o The object to compare to.
     */
    public int compareTo(Object o)
    {
        String  n2 = this.toString();
        String  toComp;
        if (o instanceof SnmpString)
            toComp = ((SnmpString)o).toString();
        else
            toComp = (String)o;

        Collator collat = java.text.Collator.getInstance();
        CollationKey  k1 = collat.getCollationKey(n2);
        CollationKey  k2 = collat.getCollationKey(toComp);
        return k1.compareTo(k2);
    }

    /**
     * Encodes this string.
     * @param outBuf The buffer to encode to
     */
    protected void encode(SnmpOutputStream outBuf) throws SnmpException
    {
        SnmpASN1.buildOctet(outBuf,this._type,this._byteValue);
    }

    /**
     * Encodes this string.
     * @param outBuf The buffer to encode to
     * @param sLen The length of the string
     */
    protected void encode(SnmpOutputStream outBuf, int sLen) throws SnmpException
    {
        SnmpASN1.buildHeader(outBuf,this._type,sLen);
        System.arraycopy(this._byteValue,0,outBuf._buf,outBuf._pos,sLen);
        outBuf._pos += sLen;
    }

    /**
     * Determines if this string equals another one.
     * @param comparator The string to compare to.
     * @return True if the strings are equal, false if otherwise.
     */
    public boolean equals(SnmpString comparator)
    {
        if (comparator == null || comparator._byteValue.length != this._byteValue.length)
            return false;
        for (int i = 0; i < this._byteValue.length; i++)
        {
            if (this._byteValue[i] != comparator._byteValue[i])
                return false;
        }
        return true;
    }

    /**
     * Retrieves the internal string byte array.
     */
    public final byte[] getValue()
    {
        return this._byteValue;
    }

    /**
     * Returns true if all bytes in this string are null
     */ 
    public final boolean isNull()
    {
        for (int i = 0; i < this._byteValue.length; i++)
        {
            if (this._byteValue[i] != (byte)0)
                return false;
        }
        return true;
    }

    /**
     * Returns true if all bytes of the given array are printable
     * ASCII characters (32 to 126).
     */
    public static boolean isPrintable(byte[] arrayToTest)
    {
        for (int i = 0; i < arrayToTest.length; i++)
        {
            if ((0xFF & (int)arrayToTest[i]) < 0x20 || (0xFF & (int)arrayToTest[i]) > 0x7E)
                return false;
        }
        return true;
    }

    /**
     * Returns true if all bytes in this string are zero
     */
    public boolean isZero()
    {
        for (int i = 0; i < this._byteValue.length; i++)
        {
            if (this._byteValue[i] != 0)
                return false;
        }
        return true;
    }

    /**
     * Sets the byte value of this string.
     * @param initVal The value to set
     */
    public void setValue(byte initVal[])
    {
        this._byteValue = initVal;
        this._value = null;
    }

    /**
     * Returns a colon separated hexadecimal representation of the given
     * byte array, or null if the array is null or empty.
     */
    public static String toHexString(byte[] byteArray)
    {
        if (byteArray == null || byteArray.length == 0)
            return null;

        StringBuffer hexStr = new StringBuffer(byteArray.length * 3);
        for (int i = 0; i < byteArray.length; i++)
        {
            String byteString = Integer.toHexString(0xFF & (int)byteArray[i]);
            if (byteString.length() < 2)
                hexStr.append("0");
            hexStr.append(byteString);
            if (i < byteArray.length-1) // if last entry, do not append ":"
                hexStr.append(':');
        }
        return hexStr.toString();
    }

    /**
     * Returns the string value of this snmp string
     */
    public String toString()
    {
        if (_value == null && _byteValue != null)
        {
            if (this._type == 4 && isPrintable(this._byteValue))
                _value = new String(this._byteValue);
            else
                _value = toHexString(this._byteValue);
        }
        return _value;
    }
}
