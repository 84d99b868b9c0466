package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a module variant drawn with its own bitmap, holding PortFiber children at two fixed
 * positions, with port ifIndex values computed from the Chassis table for its slot.
 */
public class Mda_808518146
  extends Mda
{
  static final Class[] _Children = { PortFiber.class };
  
  static final int[][] _PortPos = { { 8, 23 }, { 60, 23 } };
  
  public String getBitmap()
  {
    return "mg_2fx.gif";
  }
  
  public Class[] getChildren()
  {
    return _Children;
  }
  
  public int[][] getChildPos(Class childClass)
  {
    // Both positions come back whatever class is passed.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortFiber.class)
    {
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      // Zero marks an unassigned slot, so null is returned; a cell of 30 with portNumber 1 gives
      // {31}.
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
