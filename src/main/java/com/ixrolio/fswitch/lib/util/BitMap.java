package com.ixrolio.fswitch.lib.util;

import java.util.ResourceBundle;
import java.util.Vector;

//////////////////////////////////////////////////////////////////////////
//
// class BitMap
//

public class BitMap {

    //////////////////////////////////////////////////////////////////////
    //
    // Variables
    //

    static ResourceBundle _resources = null;

    //////////////////////////////////////////////////////////////////////
    //
    // static constructor
    //

    static {
    	_resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.util.resources.UtilResources");
    }

    //////////////////////////////////////////////////////////////////////
    //
    // getIndexes
    //
    // Counting from left to right, all resulting indexes are based on
    // starting with one.  Gets a vector of all indexes for the given
    // bitmap.
    //

    static public Integer[] getIndexes(byte [] bitmap) {
	// Offset 0: the leftmost bit of the first byte is index 1.
	return getIndexes(bitmap, 0);
    }



    //////////////////////////////////////////////////////////////////////
    //
    // getIndexes
    //
    // Gets an array of all indexes for a given bitmap.
    // The indexes are subtracted by the offset before they are returned.
    // An offset of 1 will return indexes to users based zero.  An offset
    // of 0 will return the indexes based on starting with 1.
    //

    static public Integer[] getIndexes(byte [] bitmap, int offset) {
	int		i;
	byte		curChar;
	byte		bitNum;
	int		mapLength = bitmap.length;
	// The capacity covers the case where every bit is set.
	Vector  	indexVector = new Vector(mapLength * 8);
	int		mapNum = 0; // bitmap is not longer than
				    // max of int MAX_VALUE / 8

	// Check each byte in the bitmap to see if any bits are set.  If the
	// bit is set, add the index to the vector.
	for (i = 0; i < mapLength; i++) {
	    curChar = bitmap[i];
		   
	    // If there are no bits set in this index, go onto the next byte.
	    if (curChar != 0) {
		    
		// bitNum 1 is the most significant bit (0x80) and bitNum 8 is the least significant
		// (0x01).
		for (bitNum = 1; bitNum < 9; bitNum++) {
		    int setResult;
		    int rightmost;
		    
		    rightmost = 128 >> (bitNum - 1);
			// The byte is signed, but masking with a positive int gives either 0 or the mask. So
			// the > 0 test also works for bytes like (byte)0x80.
			setResult = curChar & rightmost;
		    // If bit is set, add it to the results.
		    if (setResult > 0) {
			// Example: byte 1 equal to 0x40 is bit 2, giving 1*8+2 = 10 with offset 0, or 9 with
			// offset 1.
			indexVector.addElement(new
			    Integer((mapNum * 8) + bitNum - offset));
		    }
		}
	    }   
	    mapNum++;
	}

	// Put results from vector into array and return them.
	int vectorSize = indexVector.size();
	Integer indexes[] = new Integer[vectorSize];
	for (i=0; i<vectorSize; i++) {
	    indexes[i] = (Integer) indexVector.elementAt(i);
	}
	return indexes;
    }


    //////////////////////////////////////////////////////////////////////
    //
    // getBitmap
    //

    public static byte[] getBitmap(int indexes[]) {

	return getBitmap(indexes, 0);
    }



    //////////////////////////////////////////////////////////////////////
    //
    // getBitmap
    //

    public static byte[] getBitmap(int indexes[], int length) {

	return getBitmap(indexes, length, 0);
    }



    //////////////////////////////////////////////////////////////////////
    //
    // getBitmap
    //
    // Creates a byte array bitmap of the int array indexes given.
    // Tries to get the bitmap to fit into the array of length specified.
    // If length is 0 then the bitmap will be the minimum size required to
    // hold the highest index specified.
    //
    // If the offset is set to 0 then indexes are based on counting the bits
    // from left to right starting with bit 1.  An offset of 1 includes the
    // first element to be based on zero.  An offset of 2 includes both the
    // first and the second elements to be based on zero.
    //
    // Specifying an offset of at least 1 means that the index represented by
    // the bit element in the byte array is the one given minus the offset.
    //

    public static byte[] getBitmap(int indexes[], int length, int offset) {
	// If the list of indexes is null, return null.
	if (indexes == null) {
	    // null input gives null. An empty array gives length zero bytes, which is an empty array
	    // when length is 0.
	    return null;
	}
	// If the list of indexes is length zero, return a bitmap of all zeros.
	else if (indexes.length == 0) {
	    return new byte[length];
	}

	// Find the largest index that must fit into this bitmap.
	int maxIndex = 0;
	int i, number, desiredBitNum, desiredByteNum;
	for (i = 0; i < indexes.length; i++) {
	    if (indexes[i] > maxIndex) {
		maxIndex = indexes[i];
		}
	    // Any negative index throws. Zero passes this check, but with offset 0 it maps to position
	    // -1, and 128 >> -1 is 0, so no bit is set.
	    if (indexes[i] < 0) {
		StringBuffer buf = new
		    StringBuffer(_resources.getString("Bitmap 1"));
		buf.append(indexes[i]);
		throw new IllegalArgumentException(buf.toString());
	    }
	}
	
	// Compute the number of bytes to hold the largest index.
	// 1 to 8 needs 1 byte, 9 to 16 needs 2 bytes, etc.
	int maxIndexBytes = (maxIndex + 7 + offset) / 8;

	// If length not specified than make array exactly big enough to hold
	// highest element.
	if (length == 0) {
	    length = maxIndexBytes;
	}
	else if (length < maxIndexBytes) {
	    // A length shorter than needed throws, reporting maxIndex. A longer length pads zero bytes
	    // at the end.
	    StringBuffer buf = new
		StringBuffer(_resources.getString("Bitmap 1"));
	    buf.append(maxIndex);
	    throw new IllegalArgumentException(buf.toString());
	}

	byte[] bitmap = new byte[length];
	
	// Convert the indexes to the bitmap.  Subtract one so that
	// index 1 maps to the leftmost bit of the first byte.
	for (i = 0; i < indexes.length; i++) {
	    // Example: index 10, offset 0 gives position 9, which is byte 1 with mask 0x40. getIndexes
	    // with the same offset returns 10 again.
	    int index = indexes[i] - 1 + offset;
	    if (index < 0) {
		continue;
	    }
	    desiredByteNum = index / 8;
	    desiredBitNum = index % 8;
	    number = 128 >> desiredBitNum;
	    // The bits are ORed, so duplicate indexes are harmless.
	    bitmap[desiredByteNum] = (byte)(bitmap[desiredByteNum] | number);
	}

	return bitmap;
    }


    //////////////////////////////////////////////////////////////////////
    //
    // getAddedIndexes
    //
    // This is similar to getIndexes except it only returns indexes that
    // have been added between the original bitmap and the new bitmap.
    // It only works if the lengths of the two bitmaps are equal.
    //

    public static Integer[] getAddedIndexes(byte [] originalBitmap,
				     byte [] newBitmap, int offset) {
	// null or unequal lengths return null, not an empty array.
	if (originalBitmap == null || newBitmap == null
	    || originalBitmap.length != newBitmap.length) {
	    return null;
	}

	Vector indexVector = new Vector();
	int i;
	byte curChar;
	byte origChar;
	byte bitNum;
	int rightmost;

	// Check each byte in the two bitmaps and check for indexes added.
	for (i = 0; i < originalBitmap.length; i++) {
	    curChar = newBitmap[i];
	    origChar = originalBitmap[i];

	    // If the bytes and not equal, get all the sets of the bits
	    // for both the current and the original byte and see if the
	    // indexes have been moved.
	    if (curChar != origChar) {
		for (bitNum = 1; bitNum < 9; bitNum++) {
		    int currentResult;
		    int origResult;

		    // Get the current byte and the original byte,
		    // with the bit contained at the rightmost end of the int
		    rightmost = 128 >> (bitNum - 1);
		    // Both results are 0 or the same mask, so current > orig means the bit was off and is
		    // now on.
		    currentResult = curChar & rightmost;
		    origResult = origChar & rightmost;

		    // If the bits turned on then add these to results.
		    if (currentResult > origResult) {
			// Numbered as in getIndexes with the same offset.
			indexVector.add(new Integer((i * 8) + bitNum - offset));
		    }
		}
	    } // if
	} // for

	// Put results from vector into array and return them.
	int vectorSize = indexVector.size();
	Integer indexes[] = new Integer[vectorSize];
	for (i=0; i< vectorSize; i++ ) {
	    indexes[i] = (Integer) indexVector.elementAt(i);
	}
	return indexes;
    }

    //////////////////////////////////////////////////////////////////////
    //
    // getRemovedIndexes
    //
    // This is similar to getIndexes except it only returns indexes that
    // have been removed between the original bitmap and the new bitmap.
    // It only works if the lengths of the two bitmaps are equal.
    //

    public static Integer[] getRemovedIndexes(byte [] originalBitmap,
				       byte [] newBitmap, int offset) {
	// null or unequal lengths return null, not an empty array.
	if (originalBitmap == null) return null;
	if (newBitmap == null) return null;
	if (originalBitmap.length != newBitmap.length)  return null;

	Vector indexVector = new Vector();
	int i;
	byte curChar;
	byte origChar;
	byte bitNum;
	int rightmost;

	// Check each byte in the two bitmaps and check for indexes removed.
	for (i = 0; i < originalBitmap.length; i++) {
	    curChar = newBitmap[i];
	    origChar = originalBitmap[i];

	    // If the bytes and not equal, get all the sets of the bits
	    // for both the current and the original byte and see if the
	    // indexes have been moved.
	    if (curChar != origChar) {
		for (bitNum = 1; bitNum < 9; bitNum++) {
		    int currentResult;
		    int origResult;

		    // Get the current byte and the original byte,
		    // with the bit contained at the rightmost end of the int
		    rightmost = 128 >> (bitNum - 1);
		    currentResult = curChar & rightmost;
		    origResult = origChar & rightmost;

		    // If the bits turned off then add these to results.
		    if (currentResult < origResult) {
			// Numbered as in getIndexes with the same offset.
			indexVector.add(new Integer((i * 8) + bitNum - offset));
		    }
		}
	    } // if
	} // for

	// Put results from vector into array and return them.
	int vectorSize = indexVector.size();
	Integer indexes[] = new Integer[vectorSize];
	for (i=0; i<vectorSize; i++) {
	    indexes[i] = (Integer) indexVector.elementAt(i);
	}
	
	return indexes;
    }

}
