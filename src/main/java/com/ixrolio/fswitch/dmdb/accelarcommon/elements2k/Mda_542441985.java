package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a module variant showing one PortAtmOc12 child at a fixed position on the shared base
 * bitmap, whose ifIndex comes from the Chassis table entry for this module's slot.
 */
public class Mda_542441985
  extends Mda
{
  static final Class[] _Children = { PortAtmOc12.class };
  
  static final int[][] _PortPos = { { 37, 8 } };
  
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
    // Only one position exists, and childClass is not consulted.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortAtmOc12.class)
    {
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      // Zero means no first ifIndex is recorded, so null is returned below.
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
