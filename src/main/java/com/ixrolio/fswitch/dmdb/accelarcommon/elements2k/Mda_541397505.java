/*
 * Describes one module variant: a shared base bitmap, a single PortPOSFiber child at one fixed
 * position, and each port's ifIndex derived from the Chassis table entry for this module's slot.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

public class Mda_541397505
  extends Mda
{
  static final Class[] _Children = { PortPOSFiber.class };
  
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
    // The same one-entry array comes back whatever class is passed.
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortPOSFiber.class)
    {
      // getIndex() values are 1-based, so each drops by one; an entry of 100 with portNumber 2
      // yields {102}.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    return null;
  }
}
