package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a module variant with PortAtmDs3 children at two fixed positions on the shared base
 * bitmap, giving each port an ifIndex offset from the Chassis table entry for its slot.
 */
public class Mda_542970370
  extends Mda
{
  static final Class[] _Children = { PortAtmDs3.class };
  
  static final int[][] _PortPos = { { 12, 8 }, { 64, 8 } };
  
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
    // Both positions are returned regardless of the class asked for.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortAtmDs3.class)
    {
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      // A zero cell means nothing is assigned, so null follows; otherwise a cell of 60 and
      // portNumber 2 gives {62}.
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
