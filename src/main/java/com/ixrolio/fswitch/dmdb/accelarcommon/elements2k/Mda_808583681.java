package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a single-port module variant with its own bitmap, one PortFiber child at a fixed
 * position, and the port's ifIndex offset from the Chassis table entry for its slot.
 */
public class Mda_808583681
  extends Mda
{
  static final Class[] _Children = { PortFiber.class };
  
  static final int[][] _PortPos = { { 52, 23 } };
  
  public String getBitmap()
  {
    return "mg_1sx.gif";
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
      // The cell is read with 1-based positions shifted down; a cell of 50 with portNumber 1
      // yields {51}, a zero cell yields null.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
