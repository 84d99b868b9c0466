package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a module variant with PortAtm children at four fixed positions on a shared base
 * bitmap, each port's ifIndex taken from the Chassis table entry for this module's slot.
 */
public class Mda_542376452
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
    // The same four positions come back whatever class is passed.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortAtm.class)
    {
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      // A zero entry marks a slot with no first ifIndex, so the method falls through to null.
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
