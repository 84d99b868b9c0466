package com.ixrolio.fswitch.lib.util;

import java.util.Vector;

/**
 *  Utility methods for processing bitmaps that are retrieved via
 *  a MIB.
 */

public class BitMap
{
  /**
   *  Converts an integer array into a bitmap of the indexes.
   *  Index 1 maps to the most significant bit of the first byte.
   *
   *  If a value is less than zero, IllegalArgumentException is
   *  thrown.
   *
   *  @param index The indexes to be added to the bitmap.
   */
  public static byte[] getBitmap(int[] index)
  {
    // Null or empty input gives null, not an empty array.
    if (index == null)
      return null;

    int ilen = index.length;
    if (ilen == 0)
      return null;

    int maxIndex = 0;
    for (int i = 0; i < ilen; i++)
    {
      if (index[i] > maxIndex)
        maxIndex = index[i];
      
      if (index[i] < 0)
        throw new IllegalArgumentException("All indexes must be non-negative " + index[i]);
    }

    // Enough bytes for the highest index: for a maximum of 9, (9+8)/8 = 2 bytes.
    byte[] rval = new byte[(maxIndex+8)/8];

    for (int i = 0; i < ilen; i++)
    {
      // Indexes are 1-based, so index 10 lands in byte 1 at offset 1, mask 0x40.
      int tempIndex = index[i]-1;
      int b = 128;

      int byteIndex = tempIndex/8;
      int offset = tempIndex%8;
      b = b >> offset;
      rval[byteIndex] = (byte)(rval[byteIndex] | b);
    }

    return rval;
  }

  /**
   * Returns the set bits as 1-based indexes in ascending order, and an empty array when no bit is
   * set.
   */
  public static Integer[] getIndexes(byte[] bitmap)
  {
    int len = bitmap.length;
    Vector index = new Vector(len*8);

    for (int i = 0; i < len; i++)
    {
      byte b = bitmap[i];
      if (b != 0)
      {
        for (byte j = 1; j < 9; j++)
        {
          int tbyte = 128;
          tbyte = tbyte >> (j-1);
          int temp = (int)(b & tbyte);
          if (temp > 0)
          {
            index.addElement(new Integer((i*8) + j));
          }
        }
      }
    }

    Integer containedIndex[] = new Integer[index.size()];
    for (int i = 0; i < containedIndex.length; i++)
    {
      containedIndex[i] = (Integer)index.elementAt(i);
    }

    return containedIndex;
  }
}
