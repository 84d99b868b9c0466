package com.ixrolio.fswitch.lib.snmp;

import java.io.Serializable;

public class SnmpVarFormat implements Comparable, Serializable
{
    String	_text;
    SnmpVar	_snmpVar;

    public SnmpVarFormat(String text, SnmpVar snmpVar)
    {
	_text = text;
	_snmpVar = snmpVar;
    }

    public String toString()
    {
	return _text;
    }

    public SnmpVar getSnmpVar()
    {
	return _snmpVar;
    }

    /**
     * A SnmpVarFormat object is Comparable only if its SnmpVar is
     * Comparable. Both String and SnmpVarFormat can be passed in as
     * argument to compareTo. However, only one data type can be
     * passed into compareTo at a time,
     * e.g. snmpVarFormat1.compareTo(obj) will compare
     * snmpVarFormat1's SnmpVar to obj. If obj is of String type, then
     * for the comparison, obj's canonical form will be used if
     * possible. For example, binary string can be converted to its
     * canonical binary form for comparison.
     */
    public int compareTo(Object obj)
    {
	if (_snmpVar instanceof Comparable) {
	    if (obj instanceof SnmpVarFormat)
	        return ((Comparable)_snmpVar).compareTo(((SnmpVarFormat)obj).getSnmpVar());
	    else
	    	return ((Comparable)_snmpVar).compareTo(obj);
	}
	else
	    throw new ClassCastException();
    }

    public void setValue(Object value)
	throws SnmpException
    {
	if (value instanceof String) {
	    if (_snmpVar instanceof SnmpIpAddressNone) {
		_snmpVar = new SnmpIpAddressNone((String)value);
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpIpAddressAny) {
		_snmpVar = new SnmpIpAddressAny((String)value);
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpIpAddress) {
		_snmpVar = new SnmpIpAddress((String)value);
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpMacAddress) {
		_snmpVar = new SnmpMacAddress((String)value);
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpAtmAddress) {
		_snmpVar = new SnmpAtmAddress((String)value);
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpInt) {
		((SnmpInt)_snmpVar).setValue(Integer.parseInt((String)value));
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpCounter64) {
		_snmpVar = new SnmpCounter64(Long.parseLong((String)value));
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpUnsignedInt) {
		((SnmpUnsignedInt)_snmpVar).setValue(Long.parseLong((String)value));
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpString) {
		((SnmpString)_snmpVar).setValue(((String)value).getBytes());
		_text = (String)value;
	    }
	    else if (_snmpVar instanceof SnmpOID) {
		_snmpVar = new SnmpOID(SnmpOID.stringToOid((String)value));
		_text = (String)value;
	    }
	}
    }
}
