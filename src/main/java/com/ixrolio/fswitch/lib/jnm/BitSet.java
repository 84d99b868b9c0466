package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Integer value shown as the labels of the enums whose bits it holds.
 */

public class BitSet extends SnmpInt {
  /**
   * Caches toString(); every setValue clears it.
   */
  String _cache;
  MibEnum[] _enums;

  final public MibEnum[] getEnums() {
    return _enums;
  }

  public void setValue(int val) {
    super.setValue(val);
    _cache = null;
  }

  public BitSet(MibEnum[] enums,int value) {
    super(value);
    _enums = enums;
  }


  public String toString() {
    if ( _cache != null ) {
      return _cache;
    }
    StringBuffer sb = null;
    for ( int i = 0; i < _enums.length; i++ ) {
      // how many bits are in _enums[i] ?
      int mask = _enums[i].getValue();
      int count = 0;
      // Counting stops at two bits; a zero mask counts 0 and so matches only a value of exactly 0.
      for( int j = 0; j < 32; j++) {
        if( (mask & 1) > 0 )
          count++;
        if( count > 1)
          break;
        mask >>= 1;
      }
      boolean bAddString = false;
      // E.g. value 0x3 matches enums 0x1, 0x2 and 0x3, but value 0x7 does not match 0x3.
      if ( count == 1 ) {
        // only 1 bit in set, so do O.R. logic (in case of overlapping values)
        bAddString = (getValue() & _enums[i].getValue()) > 0;
      }
      else {
        // 2 or more bits, must do bitwise exact comparison
        bAddString = (getValue() ^ _enums[i].getValue()) == 0;
      }
      if (bAddString) {
        if (sb == null) {
          sb = new StringBuffer(_enums[i].getLabel());
        } else {
          sb.append(",");
          sb.append(_enums[i].getLabel());
        }
      }
    }
    if ( sb != null )
      _cache = sb.toString();
    else
      _cache = "";
      
    return _cache;
  }

  /**
   * Unlike toString(), any overlapping bit selects an enum, so multi-bit enums are listed when
   * only some of their bits are set.
   */
  public Array getIndexes() {
    Array indexes = new Array();
    for ( int i = 0; i < _enums.length; i++ ) {
      int mask = _enums[i].getValue();
      if ( (mask & getValue()) > 0 )
        indexes.addElement(new Integer(i));
    }
    return indexes;
  }

  /**
   * The indexes are positions in _enums, not bit numbers.
   */
  public void setValue(int[] indexes) {
    int value = 0;
    for( int i = 0; i < indexes.length; i++ ) {
      value |= _enums[indexes[i]].getValue();
    }
    _cache = null;
    super.setValue(value);
  }


}
