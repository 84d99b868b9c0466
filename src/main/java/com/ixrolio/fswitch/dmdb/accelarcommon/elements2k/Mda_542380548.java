package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Lays out a module variant on the shared base bitmap with PortAtm children at four fixed
 * positions and computes each port's ifIndex from the Chassis table cell for its slot.
 */
public class Mda_542380548
  extends Mda
{
  static final Class[] _Children = { PortAtm.class };
  
  static final int[][] _PortPos = { { 18, 9 }, { 40, 9 }, { 62, 9 }, { 84, 9 } };
  
  public String getBitmap()
  {
    return "a2k_mda_base.gif";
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
    if (childClass == PortAtm.class)
    {
      // Both getIndex() parts are 1-based: slot 1, position 2 reads cell [0][1], and a cell of 40
      // with portNumber 3 gives {43}.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    // Null for any other child class or a zero table entry.
    return null;
  }
}
