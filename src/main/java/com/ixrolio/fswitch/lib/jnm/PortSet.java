/*
 * Holds a set of interface indexes as bits in the inherited SnmpString byte array, with position 1
 * as the top bit of byte 0 and the node's port set base shifting every index. Single-bit methods
 * change bytes in place and clear the cached text in _value. The set operations first grow both
 * operands to a common length, then walk positions with getBit and build a new set with setBit.
 * parse and toString convert to and from comma-separated names through the node.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOutputStream;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.StringTokenizer;

/**
 *  Port set encoding.
 */
public class PortSet extends SnmpString {
  public static final int MAX_PORTSET = 88;
  
  IfIndexIf _node;
  int _portSetBasePosition;
  
  public PortSet (byte[] data, IfIndexIf node) {
    super(data);
    
    _node = node;
    _portSetBasePosition = node.getPortSetBase();
  }
  
  public PortSet (PortSet data) {
    super(new byte[data._byteValue.length]);
    
    _node = data._node;
    _portSetBasePosition = _node.getPortSetBase();
    
    setBit(data);
  }
  
  /**
   * With base 0, getBit maps index i to position i-1, so reaching the last position takes index
   * length*8+1. That is why one more is counted, and the loops run i from 0 through size
   * inclusive.
   */
  public final int size () {
    int size = _byteValue.length * 8;
    if (_portSetBasePosition == 0) size++;
    return size;
  }
  
  /**
   * setBit(i) writes position i+base, while getBit, resetBit and reverseBit use i+base-1, so
   * setBit(i-1) marks the bit that getBit(i) reads. With base 1, setBit(0) gives position 1, so
   * tmp is 7 and byte 0 becomes 0x80; position 8 gives tmp 0 in byte 0, and position 9 starts byte
   * 1.
   */
  public void setBit (int index) {
    index += _portSetBasePosition;
    int tmp = 8 - index % 8;
    if ((index != 0) && (tmp == 8)) tmp = 0;
    int byteIndex = (index - 1) / 8;
    _byteValue[byteIndex] |= (1 << tmp);
    _value = null;
  }
  
  /**
   * Grows this array to the source length first, then copies each set bit using the one-lower
   * setBit index.
   */
  public void setBit (PortSet source) {
    if (source == null) return;
    int sourceSize = source.size();
    if (this.size() < sourceSize) this.incByteArray(source._byteValue.length);
    for (int i = 0; i <= sourceSize; i++)
      if (source.getBit(i)) this.setBit(i-1);
    _value = null;
  }
  
  public void resetBit (int index) {
    index+=_portSetBasePosition-1;
    int tmp = 8 - index % 8;
    if ((index != 0) && (tmp == 8)) tmp = 0;
    int byteIndex = (index - 1) / 8;
    _byteValue[byteIndex] &= (((byte)1 << tmp) ^ (byte)255);
    _value = null;
  }
  
  public void resetBit (PortSet source) {
    if (source == null) return;
    int sourceSize = source.size();
    if (this.size() < sourceSize) this.incByteArray(source._byteValue.length);
    for (int i = 0; i <= sourceSize; i++)
      if (source.getBit(i)) this.resetBit(i);
    _value = null;
  }
  
  public void reverseBit (int index) {
    index+=_portSetBasePosition-1;
    int tmp = 8 - index % 8;
    if ((index != 0) && (tmp == 8)) tmp = 0;
    int byteIndex = (index - 1) / 8;
    _byteValue[byteIndex] ^= (1 << tmp);
    _value = null;
  }
  
  public void reverseBits (PortSet source) {
    if (source == null) return;
    if (this.size() < source.size()) this.incByteArray(source._byteValue.length);
    for (int i = 0; i <= source.size(); i++)
      if (source.getBit(i)) this.reverseBit(i);
    _value = null;
  }

  public boolean getBit (int index) {
    index+=_portSetBasePosition-1;
    // Positions at or below 0 or past the array read as unset, so loops can run to size()
    // inclusive without indexing outside the array.
    if ((index <= 0) || (index > (_byteValue.length * 8))) return false;
    int tmp = 8 - (index % 8);
    if ((index != 0) && (tmp == 8)) tmp = 0;
    int byteIndex = (index - 1) / 8;
    return (((_byteValue[byteIndex] >> tmp) & 1) != 0);
  }
  
  /**
   * Either this or source may be lengthened in place to match the other. The result marks
   * positions set in exactly one of them. A null source returns this itself, not a copy.
   */
  public PortSet getDiffBits (PortSet source) {
    if (source == null) return this;
    if (this.size() < source.size())
      this.incByteArray(source._byteValue.length);
    else if (source.size() < this.size())
      source.incByteArray(_byteValue.length);
    PortSet subset = new PortSet(new byte[_byteValue.length],_node);
    for (int i = 0; i <= this.size(); i++) {
      boolean thisBit = this.getBit(i);
      boolean sourceBit = source.getBit(i);
      if ((thisBit && (!sourceBit)) || (sourceBit && (!thisBit)))
        subset.setBit(i-1);
    }
    return subset;
  }
  
  public PortSet getCommonBits (PortSet source) {
    if (source == null) return this;
    if (this.size() < source.size())
      this.incByteArray(source._byteValue.length);
    else if (source.size() < this.size())
      source.incByteArray(_byteValue.length);
    PortSet subset = new PortSet(new byte[_byteValue.length],_node);
    for (int i = 0; i <= this.size(); i++) {
      boolean thisBit = this.getBit(i);
      boolean sourceBit = source.getBit(i);
      if (thisBit && sourceBit)
        subset.setBit(i-1);
    }
    return subset;
  }
  
  /**
   * Return set containing all bits not set in this port set
   */
  public PortSet getReverseBits (PortSet source) {
    // source only drives the length matching; the result holds each position that is unset in
    // this, up to the common length.
    if (source == null) return this;
    if (this.size() < source.size())
      this.incByteArray(source._byteValue.length);
    else if (source.size() < this.size())
      source.incByteArray(_byteValue.length);
    PortSet subset = new PortSet(new byte[_byteValue.length],_node);
    for (int i = 0; i <= this.size(); i++)
      if (!this.getBit(i)) subset.setBit(i-1);
    return subset;
  }
  
  protected void encode (SnmpOutputStream stream) throws SnmpException {
    int size;
    // Scans down for the last non-zero byte but stops at index 1, so at least two bytes are
    // written when the array has two or more; for example, bytes 80 00 00 00 encode as 80 00.
    for (size = _byteValue.length - 1; size > 1; size--)
      if (_byteValue[size] != 0) break;
    encode(stream, size + 1);
  }
  
  /**
   * Returns null for an empty array; otherwise each ifIndex is its getBit index minus one, in
   * ascending order.
   */
  public int[] toIfIndexes() {
    if (_byteValue.length == 0) return null;
    
    Array a = new Array(this.size());
    for (int i = 0; i <= this.size(); i++) 
      if (this.getBit(i)) a.addElement(new Integer(i-1));
    
    int [] ifIndxs = new int[a.size()];
    for (int i = 0; i < a.size(); i++)
      ifIndxs[i] = ((Integer)a.elementAt(i)).intValue();
    
    return ifIndxs;
  }
  
  public String toString() {
    if (_byteValue.length == 0) return null;
    // The text stays cached until a bit operation clears _value. Runs of consecutive set bits
    // print as "first-last" ranges of names, separated by commas.
    if (_value != null) return _value;
		
		// With ifIndexes 1, 2, 3 and 5 set, the outer loop writes name 1. The run through 3 then
		// adds "-" and name 3, and the gap at 4 leads to "," and name 5, giving the names 1-3,5.
		StringBuffer buffer = new StringBuffer();
    int bit = 0, size = this.size();
    
    // skip over unset bits from the beginning
    while ((bit <= size) && (!getBit(bit))) bit++;
    
    while (bit <= size) {
      if (buffer.length() > 0) buffer.append(",");
      buffer.append(_node.ifIndexToName(bit-1));
      
      while (bit <= size) {
        // skip over set bits
        int next = bit + 1;
        while ((next <= size) && getBit(next)) next++;
        if (next > (bit + 1)) {
          buffer.append("-");
          buffer.append(_node.ifIndexToName(next-2));
        }
        bit = next;

        // skip over unset bits
        while ((bit <= size) && (!getBit(bit))) bit++;
        if (bit <= size) {
          buffer.append(",");
          buffer.append(_node.ifIndexToName(bit-1));
        }
      }
    }
    
		_value = buffer.toString();
		return _value;
  }

  /**
   * Tokens are split on commas. "a-b" sets every ifIndex from a's through b's. A lone "-" makes
   * the next name the end of a range that starts at the previous name, so "x,-,y" sets x through
   * y. Any other token sets one ifIndex.
   */
  public static PortSet parse (String value, IfIndexIf node) {
    PortSet portSet = new PortSet(new byte[MAX_PORTSET], node);
    StringTokenizer tokens = new StringTokenizer(value, ",");
    boolean isRange = false;
    int fromPort = 0, toPort = 0;

    while (tokens.hasMoreTokens()) {
      String s = tokens.nextToken();
      if (s.equals("-")) {
        isRange = true;
        continue;
      }
      
      if (s.indexOf('-') >= 0) {
        StringTokenizer subtokens = new StringTokenizer(s, "-");
        isRange = true;
        fromPort = node.nameToIfIndex(subtokens.nextToken());
        toPort = node.nameToIfIndex(subtokens.nextToken());
      }
      else {
        toPort = node.nameToIfIndex(s);
      }
      
      if (isRange) {
        for (int i = fromPort; i <= toPort; i++)
          portSet.setBit(i);
        isRange = false;
      }
      else {
        portSet.setBit(toPort);
      }
      fromPort = toPort;
    }
    
    return portSet;
  }
  
  /**
   * Does nothing when the array is already long enough; otherwise it copies the old bytes into a
   * longer zero-filled array, keeping every existing position.
   */
  protected void incByteArray (int newLen) {
    if (_byteValue.length >= newLen) return;
    byte[] tmp = new byte[newLen];
    System.arraycopy(_byteValue, 0, tmp, 0, _byteValue.length);
    for (int i = _byteValue.length; i < newLen; i++) tmp[i] = 0;
    _byteValue = tmp;
  }

  /**
   * Same bit walk as toIfIndexes, but it returns an Array of Integers, and an empty Array rather
   * than null for a zero-length set.
   */
  public Array getIfIndexAry () {
    Array a = new Array();
    int size = this.size();
    for (int i = 0; i <= size; i++) { 
      if (this.getBit(i))	a.addElement(new Integer(i-1));
    }
    return a;
  }
}
