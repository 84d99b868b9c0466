package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOutputStream;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.StringTokenizer;

/**
 * A bitfield of <code>MAX_PORTSET*8</code> bits by default. One bit for one port.
 */
public class PortSet extends SnmpString
{

/**
 * 88 bytes give 704 bits.
 */
public static final int MAX_PORTSET = 88;
IfIndexIf _node;

/**
 * @param  portset  PortSet
 */
public PortSet(PortSet portset)
{
	super(new byte[portset._byteValue.length]);
	_node = portset._node;
	setBit(portset);
}

/**
 * @param  bytes  bitfield stored as an array of bytes.
 * @param  node   IfIndexIf for index decoding.
 */
public PortSet(byte bytes[], IfIndexIf node)
{
	super(bytes);
	_node = node;
}

/**
 * @param  stream  SnmpOutputStream
 * @exception  SnmpException  thrown if encoding fails
 */
protected void encode(SnmpOutputStream stream)
	throws SnmpException
{
	int i;
	// trailing zero bytes are not encoded
	for (i = _byteValue.length - 1; i > 1 && _byteValue[i] == 0; i--);
	// The first two bytes are always encoded when the array has them.
	encode(stream, i + 1);
}

/**
 * @return  true if the bit specified is set. Bits are counted from 1 to size().
 */
public boolean getBit(int i)
{
	// Bits are packed most significant first: bit 1 is 0x80 of byte 0, bit 8 is 0x01 of byte 0 and
	// bit 9 is 0x80 of byte 1. Bit 0 and bits past size() read as false.
	if (i == 0 || i > _byteValue.length * 8)
		return false;
	int j = 8 - i % 8;
	if (i != 0 && j == 8)
		j = 0;
	return (_byteValue[(i - 1) / 8] >> j & 1) != 0;
}

/**
 * @param  portset  PortSet
 * @return  PortSet  bits in common with ports in this and in portset. If null is received returns this.
 */
public PortSet getCommonBits(PortSet portset)
{
	if (portset == null)
		return this;
	// The shorter set, this one or the argument, is grown in place to the other's length, so this
	// call can change the argument.
	if (size() < portset.size())
		incByteArray(portset._byteValue.length);
	else if (portset.size() < size())
		portset.incByteArray(_byteValue.length);
	PortSet result = new PortSet(new byte[_byteValue.length], _node);
	for (int i = 0; i <= size(); i++)
	{
		boolean bit = getBit(i);
		boolean otherBit = portset.getBit(i);
		// Loop bits are 1-based while setBit takes an ifIndex, hence i - 1.
		if (bit && otherBit)
			result.setBit(i - 1);
	}

	return result;
}

/**
 * @param  portset  PortSet
 * @return  PortSet  bits not in common with ports in this and in portset. If null is received returns this.
 */
public PortSet getDiffBits(PortSet portset)
{
	if (portset == null)
		return this;
	if (size() < portset.size())
		incByteArray(portset._byteValue.length);
	else if (portset.size() < size())
		portset.incByteArray(_byteValue.length);
	PortSet result = new PortSet(new byte[_byteValue.length], _node);
	for (int i = 0; i <= size(); i++)
	{
		boolean bit = getBit(i);
		boolean otherBit = portset.getBit(i);
		if (bit && !otherBit || otherBit && !bit)
			result.setBit(i - 1);
	}

	return result;
}

/**
 * @return  Array containing the ifIndex of bits set.
 */
public Array getIfIndexAry()
{
	Array array = new Array();
	int i = _byteValue.length * 8;
	// Bit j holds ifIndex j-1.
	for (int j = 0; j <= i; j++)
		if (getBit(j))
			array.addElement(new Integer(j - 1));

	return array;
}

/**
 * @param  portset  PortSet
 * @return  PortSet  bits not in this. If null is received returns this.
 */
public PortSet getReverseBits(PortSet portset)
{
	// The argument only sets the length; the result is the complement of this set.
	if (portset == null)
		return this;
	if (size() < portset.size())
		incByteArray(portset._byteValue.length);
	else if (portset.size() < size())
		portset.incByteArray(_byteValue.length);
	PortSet result = new PortSet(new byte[_byteValue.length], _node);
	for (int i = 0; i <= size(); i++)
		if (!getBit(i))
			result.setBit(i - 1);

	return result;
}

/**
 * @param  needed  Increase bitfield byte array to  needed size.
 */
protected void incByteArray(int needed)
{
	if (_byteValue.length >= needed)
		return;
	byte nvalue[] = new byte[needed];
	System.arraycopy(_byteValue, 0, nvalue, 0, _byteValue.length);
	for (int i = _byteValue.length; i < needed; i++)
		nvalue[i] = 0;

	_byteValue = nvalue;
}

/**
 * @param  ps  String of ports
 * @return  PortSet  parsing the string
 */
public static PortSet parse(String ps, IfIndexIf node)
{
	PortSet portset = new PortSet(new byte[MAX_PORTSET], node);
	// Tokens are split on commas only, so a range is given as a standalone "-" token between two
	// names.
	StringTokenizer st = new StringTokenizer(ps, ",");
	boolean ordered = false;
	int last = 0;
	while (st.hasMoreTokens())
	{
		String token = st.nextToken();
		if (token.equals("-"))
			ordered = true;
		else
		{
			int i = node.nameToIfIndex(token);
			if (ordered)
			{
				for (int j = last; j <= i; j++)
					portset.setBit(j);

				ordered = false;
			}
			else
				portset.setBit(i);
			last = i;
		}
	}
	return portset;
}

/**
 * Reset the bit specified. Bits are counted from 1 to size().
 */
public void resetBit(int i)
{
	// Takes a 1-based bit number, whereas setBit(int) takes a 0-based ifIndex.
	int j = 8 - i % 8;
	if (i != 0 && j == 8)
		j = 0;
	_byteValue[(i - 1) / 8] &= ~(1 << j);
	_value = null;
}

/**
 * @param portset PortSet
 */
public void resetBit(PortSet portset)
{
	if (portset == null)
		return;
	int i = portset.size();
	if (size() < i)
		incByteArray(portset._byteValue.length);
	for (int j = 0; j <= i; j++)
		if (portset.getBit(j))
			resetBit(j);

	_value = null;
}

/**
 * Toggle the bit specified. Bits are counted from 1 to size().
 */
public void reverseBit(int i)
{
	int j = 8 - i % 8;
	if (i != 0 && j == 8)
		j = 0;
	_byteValue[(i - 1) / 8] ^= 1 << j;
	_value = null;
}

/**
 * @param portset PortSet
 */
public void reverseBits(PortSet portset)
{
	if (portset == null)
		return;
	if (size() < portset.size())
		incByteArray(portset._byteValue.length);
	for (int i = 0; i <= portset.size(); i++)
		if (portset.getBit(i))
			reverseBit(i);

	_value = null;
}

/**
 * Set the bit for the ifIndex specified. The ifIndex is counted from 0.
 */
public void setBit(int i)
{
	i++;
	int j = 8 - i % 8;
	if (i != 0 && j == 8)
		j = 0;
	_byteValue[(i - 1) / 8] |= 1 << j;
	_value = null;
}

/**
 * @param portset PortSet
 */
public void setBit(PortSet portset)
{
	if (portset == null)
		return;
	int i = portset.size();
	if (size() < i)
		incByteArray(portset._byteValue.length);
	for (int j = 0; j <= i; j++)
		if (portset.getBit(j))
			setBit(j - 1);

	_value = null;
}

public final int size()
{
	return _byteValue.length * 8;
}

public String toString()
{
	// Runs of consecutive bits become "first-last": ifIndexes 0, 1, 2 and 5 give
	// name(0)-name(2),name(5). Returns null for an empty array and "" when no bit is set. The
	// result is cached in _value.
	if (_byteValue.length == 0)
		return null;
	if (_value != null)
		return _value;
	StringBuffer buffer = new StringBuffer();
	int i = _byteValue.length * 8;
	int l;
	for (l = 0; l <= i && !getBit(l); l++);
	while (l <= i)
	{
		if (buffer.length() > 0)
			buffer.append(",");
		buffer.append(_node.ifIndexToName(l - 1));
		while (l <= i)
		{
			int j;
			for (j = l + 1; j <= i && getBit(j); j++);
			if (j > l + 1)
			{
				buffer.append("-");
				buffer.append(_node.ifIndexToName(j - 2));
			}
			for (l = j; l <= i && !getBit(l); l++);
			if (l <= i)
			{
				buffer.append(",");
				buffer.append(_node.ifIndexToName(l - 1));
			}
		}

	}

	_value = buffer.toString();
	return _value;
}
}
