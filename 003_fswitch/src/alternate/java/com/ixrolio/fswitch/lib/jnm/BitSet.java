package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * An SnmpInt whose value combines the enums' masks. toString joins the matching labels with
 * commas, e.g. "a,b", or gives "" when none match.
 */
public class BitSet extends SnmpInt {
  MibEnum[] _enums;
  String _cache;
  
  public BitSet(MibEnum[] enums, int value) {
    super(value);
    _enums = enums;
  }
  
  public final MibEnum[] getEnums() {
    return _enums;
  }
  
  public Array getIndexes() {
    Array indexes = new Array();
    for (int i = 0; i < _enums.length; i++) {
      if ((_enums[i].getValue() & getValue()) > 0) indexes.addElement(new Integer(i));
    }
    return indexes;
  }
  
  public void setValue(int newVal) {
    super.setValue(newVal);
    _cache = null;
  }
  
  public void setValue(int[] indexes) {
    int value = 0;
    // ORs the masks of the listed enum indexes; an empty array gives 0.
    for (int i = 0; i < indexes.length; i++) value |= _enums[indexes[i]].getValue();
    super.setValue(value);
    _cache = null;
  }

  public String toString() {
    if (_cache != null) return _cache;
    
    StringBuffer membership = null;
    for (int i = 0; i < _enums.length; i++) {
      // determine if this enum is multi-bit. this is done by counting
      // the number of set bits.  if the count is greater than 1
      // then we'll assume its a multi-bit type and use ^ rather than &.
      
      int bits2Test = _enums[i].getValue();
      int count = 0;
      // Counts set bits and stops at two. A zero mask counts 0, is treated as multi-bit, and
      // matches only a zero value.
      for (int j = 0; j < Integer.SIZE; j++) {
        if (count > 1) break;
        if ((bits2Test & 0x01) > 0) ++count;
        bits2Test = bits2Test >> 1;
      }
      boolean defined = false;

      // A multi-bit mask matches only on equality, so mask 6 shows for value 6 but not for 7.
      if (count == 1) {
        // its a single bit.  use &
        defined = (getValue() & _enums[i].getValue()) > 0;
        
      } else {
        // its a multi-bit type.  use ^
        defined = (getValue() ^ _enums[i].getValue()) == 0;
      }
            
      if (defined) {
        if (membership == null) {
          membership = new StringBuffer(_enums[i].getLabel());
          
        } else {
          membership.append(new StringBuffer(",")
                            .append(_enums[i].getLabel()).toString());
        }
      }
    }
    
    if (membership != null) {
      _cache = membership.toString();
      
    } else {
      _cache = ("");
    }
    return _cache;
  }
}
