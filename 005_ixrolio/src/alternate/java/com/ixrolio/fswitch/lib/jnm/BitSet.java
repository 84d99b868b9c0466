package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

/**
 *  BitSet represents a set of bits.
 *  <P>
 *
 *  As these values correspond to real life values, they must have a meaningful
 *  label.  This label is used when the value is printed out to the user.
 */
public class BitSet extends SnmpInt {
    /**
     * Each enum's value is a bit mask; a single-bit mask is tested as membership, any other mask
     * as an exact match of the whole value.
     */
    MibEnum[] _enums = null;


    /**
     * Returns the enums of this BitSet.
     *
     * @return the enums of this BitSet
     */
    public final MibEnum[] getEnums() { return _enums; }


    String _cache = null;

   public void setValue(int value)
   {
      super.setValue(value);
      // The cached label text depends on the value, so every change through this setter must drop
      // it.
      _cache = null;
   }
    
    public BitSet(MibEnum[] enums, int init) {
        super(init);
        _enums = enums;
    }
    
    
    public String toString() {
        if (_cache != null)
            return _cache;
        StringBuffer v = null;
        for(int i = 0; i < _enums.length; i++) {
            // How many bits in enum?  if only 1 bit, we do a set inclusion test.
            // If more than 1 bit, we do an equivalence test.
            int ev = _enums[i].getValue();
            int ebits = 0;
            // Counting stops once a second bit is found, so ebits ends as 0, 1 or 2. For example,
            // 0x06 gives 2 and takes the exact-match test.
            for (int bi = 0; bi < 32 && ebits <= 1; bi++) {
                int bp = ev & 0x01;
                if (bp > 0)
                    ebits++;
                ev >>= 1;
            }
            boolean match = false;
            // A zero-valued enum also falls to the exact-match test, so it is listed only when the
            // whole value is 0.
            if (ebits == 1)
                match = (getValue() & _enums[i].getValue()) > 0;
            else
                match = (getValue() ^ _enums[i].getValue()) == 0;
            if (match)
                if (v == null)
                    v = new StringBuffer(_enums[i].getLabel());
                else
                    v.append("," + _enums[i].getLabel());
        }
        if (v != null)
            _cache = v.toString();
        else
            _cache = "";
        return _cache;
    }

    /**
     *  Returns the indices of the given enums that are set.
     */
    public Array getIndexes() {
        Array a = new Array();
        for(int i = 0; i < _enums.length; i++)
            if ((_enums[i].getValue() & getValue()) > 0)
                a.addElement(new Integer(i));
        return a;
    }

	public void setValue(int[] idxlist) {
		int t = 0;
		// Each entry is an index into _enums, and their masks are ORed together. For example,
		// indexes {0, 2} with masks 1 and 4 give 5.
		for(int i = 0; i < idxlist.length; i++)
			t |= _enums[idxlist[i]].getValue();
		super.setValue(t);
		_cache = null;
	}
}
