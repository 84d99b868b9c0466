package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a single-port module variant with its own bitmap, placing one PortFiber child at a
 * fixed position and computing its ifIndex from the Chassis table for this slot.
 */
public class Mda_808591873
  extends Mda
{
  static final Class[] _Children = { PortFiber.class };
  
  static final int[][] _PortPos = { { 52, 23 } };
  
  public String getBitmap()
  {
    return "mg_1lx.gif";
  }
  
  public Class[] getChildren()
  {
    return _Children;
  }
  
  public int[][] getChildPos(Class childClass)
  {
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortFiber.class)
    {
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      // A zero cell means no first ifIndex is set, so the code falls through to null.
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    // Also reached for any class other than PortFiber.
    return null;
  }
}
