package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a four-port module variant with its own bitmap, placing PortMtrj children at four
 * fixed positions and deriving each port's ifIndex from the Chassis table cell for its slot.
 */
public class Mda_808518148
  extends Mda
{
  static final Class[] _Children = { PortMtrj.class };
  
  static final int[][] _PortPos = { { 9, 24 }, { 31, 24 }, { 53, 24 }, { 75, 24 } };
  
  public String getBitmap()
  {
    return "mg_4fx.gif";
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
    if (childClass == PortMtrj.class)
    {
      // Both 1-based parts of getIndex() drop by one; a cell of 80 and portNumber 3 gives {83}.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    // Null for any other child class or a zero table cell.
    return null;
  }
}
