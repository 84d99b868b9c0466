package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a four-port module variant: its own bitmap, PortRj45 children at four fixed positions,
 * and each port's ifIndex offset from the Chassis table entry for this module's slot.
 */
public class Mda_807469572
  extends Mda
{
  static final Class[] _Children = { PortRj45.class };
  
  static final int[][] _PortPos = { { 12, 25 }, { 32, 25 }, { 52, 25 }, { 72, 25 } };
  
  public String getBitmap()
  {
    return "mg_4tx.gif";
  }
  
  public Class[] getChildren()
  {
    return _Children;
  }
  
  public int[][] getChildPos(Class childClass)
  {
    // The four positions are shared for any class passed in.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortRj45.class)
    {
      // Positions from getIndex() are 1-based; a cell of 10 with portNumber 4 yields {14}, and a
      // zero cell leads to null.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
