package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

/**
  * This is a convenience class for manipulating SNMP BITS objects.
  * This enables a developer to:
  *   a. Create an instance of SnmpBits based on the value of a received
  * BITS object.
  *   b. Create an instance of SnmpBits with values to be sent out.
*/
public class SnmpBITS extends SnmpString {

  public final MibEnum[] getEnums() {
    return _enums;
  }

  /**
  * This constructor can be used when one has a received BITS object.
  *
  * @param enums array of values indicating the names of possible bits.
  * @param byteValue the encoded byte array.
  *
  */
  public SnmpBITS(MibEnum[] enums, byte[] byteValue) {
    // Both arrays are stored as given, not copied.
    _byteValue = byteValue;
    _enums = enums;
  }

  /**
  * Returns a string of concatenated enumerations
  * corresponding to the BITS type object.
  *
  * @return a string containing a list of names of the bits that
  *         are set.
  */
  public String toString() {
    // The cache is null until the first call and is cleared by both setValue methods.
    if (null != _cache) {
      return _cache;
    }
    StringBuffer sb = null;
    // Labels are joined with "," in enum array order; when no bit is set the result is the empty
    // string.
    Array indexes = getIndexes();
    for (int i=0; i<indexes.size(); i++) {
        int idx = ((Integer)indexes.elementAt(i)).intValue();
        if (sb == null) {
            sb = new StringBuffer(_enums[idx].getLabel());
        } else {
            sb.append(",");
            sb.append(_enums[idx].getLabel());
        }
    }
    if (sb != null) {
        _cache = sb.toString();
    } else {
        _cache = "";
    }
    return _cache;
  }


  /**
  * Returns the indexes of the bits which are on.
  *
  * @return Array An array of integers indicating the indexes
  *         of the bits that are on.
  */
  public Array getIndexes() {
    Array indexes = new Array();
    for (int i=0; i<_enums.length; i++) {
      int bitPosition = _enums[i].getValue();
      // Bit 0 is the most significant bit of byte 0; e.g. position 9 is byte 1, offset 1, which is
      // mask 0x40.
      int byteOffset = bitPosition / 8;
      int bitOffset = bitPosition % 8;

      // Bits past the end of the encoded bytes read as off.
      if (byteOffset < _byteValue.length) {
        byte b = _byteValue[byteOffset];
        // The shift sign-extends, but only the lowest bit is tested afterwards, so the sign does
        // not change the result.
        b >>= (7 - bitOffset);
        if ((b & 1) > 0) {
          indexes.addElement(new Integer(i));
        }
      }
    } // end for
    return indexes;
  }

  /**
    * This function is used to set the encoded value for this SnmpBits.
    */
  public void setValue(byte[] byteValue) {
    _byteValue = byteValue;
    _cache = null;
  }

  /**
    * This function is used to set the value for this SnmpBits
    * from the indexes of the bits to turn on.
    *
    * @param indexes array of integers, each indicating a bit index.
    * For example, suppose a bits variable defines
    *    foo(0) foo1(1) foo2(2) foo3(7) foo4(9)
    * and I want to set foo(0), foo1(1), and foo4(9), then I
    * would pass the values { 0, 1, 4 } to this method.
    *
    */
  public void setValue(int[] indexes) {
    // indexes are positions in _enums, not bit numbers. The byte count comes from the highest bit
    // position; an empty array still gives one zero byte.
    int max = 0;
    for (int i=0; i<indexes.length; i++) {
      int	bitPosition = _enums[indexes[i]].getValue();
      if (bitPosition > max) {
        max = bitPosition;
      }
    }

    // For the example above, the highest position is 9, so 9/8+1 = 2 bytes, encoded as {0xC0,
    // 0x40}.
    int byteCount = max/8 + 1;
    byte[] b = new byte[byteCount];
    for (int i=0; i < byteCount; i++) {
      b[i] = 0;
    }

    for (int i=0; i<indexes.length; i++) {
      int bitPosition = _enums[indexes[i]].getValue();
      int byteOffset = bitPosition / 8;
      int bitOffset = bitPosition % 8;
      b[byteOffset] |= (1 << (7 - bitOffset));
    }
    _byteValue = b;
    _cache = null;
  }
    
  /**
    * This function determines the order of this SnmpBITS with respect to
    * another SnmpBITS operand.
    * Comparison starts at 0th byte.
    * The algorithm is:
    * if (byte1_0 < byte2_0) return -1;
    * else if (byte1_0 > byte2_0) return 1;
    * else if (byte1_1 < byte2_1) return -1;
    * else if (byte1_1 > byte2_1) return 1;
    * ...
    * if (length1 < length2) return -1;
    * else if (length1 > length2) return 1;
    * else return 0;
    *
    * @param operand the object that is being compared to this one
    * @return < 0  This object is less than operand
    *         == 0 This object is the same as operand
    *         > 0  This object is greater than operand
    */
  public int compareTo(Object operand) {
    byte[] byte1 = getValue();
    byte[] byte2;

    // Only an SnmpBITS operand is read through getValue; a String compares by its default-charset
    // bytes, and anything else must be a byte[].
    if (operand instanceof SnmpBITS) {
      byte2 = ((SnmpBITS)operand).getValue();
    } else {
      if (operand instanceof String) {
        byte2 = ((String)operand).getBytes();
      } else {
        byte2 = (byte[])operand;
      }
    }
    int length = byte1.length < byte2.length ? byte1.length : byte2.length;
    for (int index = 0; index < length; index++) {
      if ((byte1[index] & 0xff) < (byte2[index] & 0xff)) {
        return -1;
      } else if ((byte1[index] & 0xff) > (byte2[index] & 0xff)) {
        return 1;
      }
    }
    if (byte1.length < byte2.length) {
      return -1;
    } else if (byte1.length > byte2.length) {
      return 1;
    } else {
      return 0;
    }
  }

  String _cache;
  MibEnum[]	_enums;

}
