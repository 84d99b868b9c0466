/*
 * Pairs display text with the SnmpVar it shows. compareTo orders by the wrapped var, and setValue
 * parses a string into a var of the current var's kind and stores the text too, keeping the two in
 * step.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SnmpVarFormat implements Comparable
{
    public SnmpVarFormat(String text, SnmpVar snmpVar)
    {
        _text = text;
        _snmpVar = snmpVar;
    }


    /**
     * A SnmpVarFormat argument is compared by its var; any other object goes to the var's
     * compareTo unchanged. A var that is not Comparable throws ClassCastException.
     */
    public int compareTo(Object o) // could throw a ClassCastException
    {
        if (_snmpVar instanceof Comparable)
        {
            if (o instanceof SnmpVarFormat)
            {
                return ((Comparable)_snmpVar).compareTo(((
                    SnmpVarFormat)o).getSnmpVar());
            }
            else
            {
                return ((Comparable)_snmpVar).compareTo(o);    
            }
        }
        else
        {
            throw new ClassCastException();
        }
    }


    public SnmpVar getSnmpVar()
    {
        return _snmpVar;
    }


    public void setValue(Object value) throws SnmpException
    {
        // Non-String values are ignored without error.
        if (!(value instanceof String))
        {
            return;
        }

        // The first matching instanceof wins. _text is set only after parsing succeeds, so a parse
        // exception leaves both fields unchanged, and an unlisted type changes nothing.
        if (_snmpVar instanceof SnmpIpAddressNone)
        {
            _snmpVar = new SnmpIpAddressNone((String)value);
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpIpAddressAny)
        {
            _snmpVar = new SnmpIpAddressAny((String)value);
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpIpAddress)
        {
            _snmpVar = new SnmpIpAddress((String)value);
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpMacAddress)
        {
            _snmpVar = new SnmpMacAddress((String)value);
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpAtmAddress)
        {
            _snmpVar = new SnmpAtmAddress((String)value);
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpInt)
        {
            // Only lowercase 0x selects hex: "0x1F" parses "1F" in base 16 to 31, but "0X1F" goes
            // to decimal parsing and throws NumberFormatException.
            if (((String)value).startsWith("0x"))
            {
                ((SnmpInt)_snmpVar).setValue(Integer.parseInt(((String)value)
                    .substring(2), 16));
            }
            else
            {
                ((SnmpInt)_snmpVar).setValue(Integer.parseInt(((String)value)));
            }
            // SnmpInt, SnmpUnsignedInt and SnmpString are changed in place, so other holders of
            // the same object see the change; other branches swap in a new object.
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpCounter64)
        {
            _snmpVar = new SnmpCounter64(Long.parseLong((String)value));
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpUnsignedInt)
        {
            ((SnmpUnsignedInt)_snmpVar).setValue(Long.parseLong((String)value));
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpString)
        {
            ((SnmpString)_snmpVar).setValue(((String)value).getBytes());
            _text = (String)value;
        }
        else if (_snmpVar instanceof SnmpOID)
        {
            _snmpVar = new SnmpOID(SnmpOID.stringToOid((String)value));
            _text = (String)value;
        }
    }


    public String toString()
    {
        return _text;
    }


    String _text;
    SnmpVar _snmpVar;
}
