package com.ixrolio.fswitch.lib.util;

//////////////////////////////////////////////////////////////////////////
//
// class BitUtility
//
// Helpers for testing bits in byte arrays.
//

public class BitUtility {

    /////////////////////////////////////////////////////////////////////
    //
    // constructors
    //

    /*
     * Not instantiable.
     */
    private BitUtility() {
    }


    /////////////////////////////////////////////////////////////////////
    //
    // isBitSet
    //
    // Positions count from 1, starting at the leftmost bit of the
    // first byte.
    //

    static public boolean isBitSet(byte [] b, int pos) {
	if ((pos > (b.length * 8)) || (pos < 0)) {
	    return false;
	}

	// Example: pos 3 gives shift 5, mask 0x20 of b[0]. pos 8 gives shift 8, turned into 0 so mask
	// 0x01.
	int shift = 8 - (pos % 8);
	if (pos != 0) {
	    if (shift == 8) {
		shift = 0;
	    }
	}   
	byte bb = b[(pos - 1) / 8];

	// Sign extension from >> does not matter because only the low bit is kept.
	return ((bb >> shift & 0x1 )!= 0);
    }

}
