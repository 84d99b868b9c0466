package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * Describes a module variant with a single PortAtmOc12 child at one fixed spot on the shared base
 * bitmap, and maps its port number to an ifIndex through the Chassis table.
 */
public class Mda_542446081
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
    return _PortPos;
  }
  
  // The port's ifIndex is offset from the first ifIndex assigned to this MDA's slot position.
  public int[] getChildIndex(Class childClass, int portNumber)
  {
    if (childClass == PortAtmOc12.class)
    {
      // The table is read with 1-based positions shifted down; a cell of 200 and portNumber 1
      // returns {201}.
      int firstIfIndex = Chassis._MdaFirstIfIndex[(getIndex()[0] - 1)][(getIndex()[1] - 1)];
      if (firstIfIndex != 0) {
        return new int[] { firstIfIndex + portNumber };
      }
    }
    // Reached for other child classes or a zero cell.
    return null;
  }
}
