/*
 * Holds a set of interface indexes as an SNMP octet-string bitmap, and offers set operations, text
 * conversion and SNMP encoding over it. Bits are counted from the most significant bit of byte 0,
 * so ifIndex k is bit k. setBit takes the ifIndex itself, while getBit, resetBit and reverseBit
 * take the ifIndex plus one; the bulk methods therefore read with getBit(i) and pass i-1 to setBit
 * but i to the others. Binary operations first grow the shorter set in place with incByteArray so
 * both cover the same bits. Every bit change clears the cached _value string, which toString
 * rebuilds from the IfIndexIf node's names.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOutputStream;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.StringTokenizer;

/**
 *  SNMP PortSet class.
 * 
 */
public class PortSet extends SnmpString {
  // default port set length in bytes
  public static final int MAX_PORTSET = 88;
  /**
   * Supplies the ifIndex-to-name mapping for toString, and is read by PortPanel to place each
   * ifIndex on a card and port; copies and the results of the set operations share it.
   */
  IfIndexIf _node;

  public PortSet(byte[] byteValue, IfIndexIf node) {
    super(byteValue);
    _node = node;
  }

  /**
   * Copies by allocating a zeroed array of the same length and OR-ing the source bits into it, so
   * the new set has its own array but the same node.
   */
  public PortSet(PortSet portSet) {
    super(new byte[portSet._byteValue.length]);
    _node = portSet._node;
    setBit(portSet);
  }

  /**
   * Counts bits, not ports: the default of 88 bytes gives 704.
   */
  public final int size() { return _byteValue.length*8; }
    
  /**
   * Takes a 0-based ifIndex: pos 0 sets the top bit 0x80 of byte 0, pos 7 sets 0x01 of byte 0, and
   * pos 8 sets 0x80 of byte 1. The increment turns pos into the 1-based form that the shift
   * formula shares with getBit.
   */
  public void setBit(int pos) {
    pos++;
    int shift = 8 - (pos%8);
    // At multiples of 8 the shift would be 8, which is outside a byte, so it becomes 0 and hits
    // the lowest bit of the preceding byte.
    if (pos != 0 && shift == 8) shift = 0;
    _byteValue[(pos-1)/8] |= (1 << shift);
    _value = null;
  }

  /**
   * Unions include into this set, growing this set first if it is shorter; a null argument leaves
   * the set unchanged.
   */
  public void setBit(PortSet include) {
    if (include == null) return;
    int max = include.size();
    if (this.size() < max) {
	incByteArray(include._byteValue.length);
	    }
    // getBit is 1-based, so position i maps back to ifIndex i-1 for setBit. The loop runs through
    // max so the last bit is included, and position 0 always reads false.
    for (int i = 0; i <= max; i++) {
      if (include.getBit(i)) setBit(i-1);
    }
    _value = null;
  }
    
  /**
   * Clears the bit at 1-based position pos, the numbering getBit uses, so resetBit(1) clears
   * ifIndex 0.
   */
  public void resetBit(int pos) {
    int shift = 8 - (pos%8);
    if (pos != 0 && shift == 8) shift = 0;
    _byteValue[(pos-1)/8] &= ~(1 << shift);
    _value = null;
  }

  /**
   * Removes every bit of exclude from this set; because getBit and resetBit are both 1-based,
   * position i passes through unchanged.
   */
  public void resetBit(PortSet exclude) {
    if (exclude == null) return;
    int max = exclude.size();
    if (this.size() < max) {
	incByteArray(exclude._byteValue.length);
        }
    for (int i = 0; i <= max; i++) {
      if (exclude.getBit(i)) resetBit(i);
    }
    _value = null;
  }

  /**
   * Toggles the bit at 1-based position pos, so reverseBit(9) flips 0x80 of byte 1.
   */
  public void reverseBit(int pos) {
    int shift = 8 - (pos%8);
    if (pos != 0 && shift == 8) shift = 0;
    _byteValue[(pos-1)/8] ^= (1 << shift);
    _value = null;
  }

  /**
   * XORs reverse into this set, growing this set first if it is shorter.
   */
  public void reverseBits(PortSet reverse) {
    if (reverse == null) return;
    if (this.size() < reverse.size()) incByteArray(reverse._byteValue.length);
    for (int i = 0; i <= reverse.size(); i++) {
      if (reverse.getBit(i)) reverseBit(i);
    }

    _value = null;
  }

  /**
   * Reads 1-based positions. Position 0 and anything past the last bit return false rather than
   * throwing, which lets callers loop from 0 through size() inclusive.
   */
  public boolean getBit(int pos) {
         if (pos == 0 || pos > (_byteValue.length * 8)) {
        return false;
    }

    int shift = 8 - (pos%8);
    if (pos != 0 && shift == 8) shift = 0;
    return (((int)_byteValue[(pos-1)/8] >> shift) & 1) != 0;
  }

  /**
   * Returns a new set holding the bits set in exactly one of the two sets (XOR). A null target
   * returns this same object, not a copy. Either set may be grown in place, so target can come
   * back longer than it was passed in.
   */
  public PortSet getDiffBits(PortSet target) {
    if (target == null) return this;
    // must match PortSet lengths before comparing port bits.
    if (this.size() < target.size())  {
       this.incByteArray(target._byteValue.length);
       }
    else if (target.size() < this.size()) 
	{
	    target.incByteArray(this._byteValue.length);
	}
    
    // Sized from this array after growth, so the result covers both sets.
    PortSet diffBits = new PortSet(new byte[_byteValue.length], this._node);
    for (int i = 0; i <= this.size(); i++) {
      boolean sBitOn = this.getBit(i);
      boolean tBitOn = target.getBit(i);

      if ((sBitOn && !tBitOn) || (tBitOn && !sBitOn)) {
        diffBits.setBit(i - 1);
        }
    }

    return diffBits;
  }

  /**
   * Returns a new set with the bits set in both sets (AND), under the same null and growth rules
   * as getDiffBits.
   */
  public PortSet getCommonBits(PortSet target) {
    if (target == null) return this;
    // must match PortSet lengths before comparing port bits.
    if (this.size() < target.size())  {
          this.incByteArray(target._byteValue.length);
      }
    else if (target.size() < this.size())
          target.incByteArray(this._byteValue.length);

    PortSet commonBits = new PortSet(new byte[_byteValue.length], this._node);
    for (int i = 0; i <= this.size(); i++) {
      boolean sBitOn = this.getBit(i);
      boolean tBitOn = target.getBit(i);

      if (sBitOn && tBitOn) {
        commonBits.setBit(i - 1);
        }
    }

    return commonBits;
  }

  /**
   * Returns a new set that complements this one over the longer of the two lengths; target's bits
   * are never read, only its length.
   */
  public PortSet getReverseBits(PortSet target) {
    if (target == null) return this;
    // must match PortSet lengths before comparing port bits.
    if (this.size() < target.size())  {
	this.incByteArray(target._byteValue.length);
      }
    else if (target.size() < this.size())
	target.incByteArray(this._byteValue.length);

    PortSet reverseBits = new PortSet(new byte[_byteValue.length], this._node);
    for (int i = 0; i <= this.size(); i++) {
      if (!this.getBit(i)) {
        reverseBits.setBit(i - 1);
        }
    }

    return reverseBits;
  }

  /**
   * Trims trailing all-zero bytes before writing. With 88 bytes whose last nonzero byte is at
   * index 5, six bytes go to the superclass encode; an all-zero set still sends two.
   */
  protected void encode(SnmpOutputStream os)
    throws SnmpException {
    // drop trailing zero bytes, but keep at least two
    int i = _byteValue.length -1 ;

    while (i > 1) {
      if (_byteValue[i] != 0) break;
      i--;
    }
    encode(os, i+1);
  }

  /**
   * Builds a comma list of port names, joining runs of consecutive ifIndexes with a dash: bits for
   * ifIndex 0, 1, 2 and 5 give name(0)-name(2),name(5). The result stays cached in _value until a
   * bit changes; an empty array gives null, and a set with no bits gives an empty string.
   */
  public String toString() {
    if (_byteValue.length == 0) return null;
    if (_value != null) return _value;
    StringBuffer sb = new StringBuffer();
    int max = _byteValue.length*8;
    int i;
    // Skips to the first set position; when no bit is set, i ends at max+1 and both loops are
    // skipped.
    for (i = 0; i <= max && !getBit(i); i++);    
    while (i <= max) {
      if (sb.length() > 0) sb.append(",");
      sb.append(_node.ifIndexToName(i-1));
      while (i <= max) {
	int j;
	// j stops at the first clear position after i, so j-2 is the ifIndex of the run's last member;
	// a run of one (j == i+1) prints no dash.
	for (j = i+1; j <= max && getBit(j); j++);	
	if (j > i+1) {
	  sb.append("-");
	  sb.append(_node.ifIndexToName(j-2));
	}
	// Moves to the next set position, which starts a new run.
	for (i = j; i <= max && !getBit(i); i++);
	if (i <= max) {
	  sb.append(",");
	  sb.append(_node.ifIndexToName(i-1));
	}
      }
    }

    _value = sb.toString();
    return _value;
  }

  /**
   * Parses comma-separated names into a fresh 88-byte set. A range is written as a lone "-" token
   * between two names, so "a,-,b" sets every ifIndex from a's up to b's.
   */
  public static PortSet parse(String portSet, IfIndexIf node) {
    PortSet set = new PortSet(new byte[PortSet.MAX_PORTSET], node);

    StringTokenizer st = new StringTokenizer(portSet, ",");
    boolean thru = false;
    int    start = 0;
    while (st.hasMoreTokens()) {
      String t = st.nextToken();
      if (t.equals("-")) {
	thru = true;
	continue;
      }
      int ifIndex = node.nameToIfIndex(t);
      // If the later name maps lower than the earlier one, the fill loop sets nothing, not even
      // the later name; a leading "-" fills from ifIndex 0.
      if (thru) {
	// Fills ifIndexes from the previous name up to and including this one.
	for (int i = start; i <= ifIndex; i++) set.setBit(i);
	thru = false;
      } else {
	// An ifIndex of 704 or more falls past the 88-byte array, and setBit throws
	// ArrayIndexOutOfBoundsException.
	set.setBit(ifIndex);
      }
      start = ifIndex;
    }
    return set;
  }

  /**
   * Only ever grows: existing bytes keep their place at the front and new bytes are zero, so every
   * ifIndex keeps its bit. A size smaller than or equal to the current one is ignored.
   */
  protected void incByteArray(int newSize) {
    if (_byteValue.length >= newSize) {
    	return; //nothing to do
    	}

    byte[] newByteValue = new byte[newSize];
    System.arraycopy(_byteValue, 0, newByteValue, 0, _byteValue.length);
    for (int i = _byteValue.length; i < newSize; i++) {
      newByteValue[i] = 0;
    	}
    _byteValue = newByteValue;
    }

  /** Returns an Array containing all the ifIndex associated with this PortSet.
   * @return Array containing all the ifIndex in this PortSet object.
   */
  public Array getIfIndexAry() {
    Array ary = new Array();

    int max = _byteValue.length*8;
      for (int i = 0; i <= max; i++) {
          if (getBit(i)) {
              // Position i stands for ifIndex i-1, so the array lists ifIndexes in ascending
              // order.
              Integer ifIndexNum = new Integer(i - 1);
              ary.addElement(ifIndexNum);
          }

      }
      return ary;
  }
}
