/*
 * Variant of the dual-connector port that places the fiber connector at the origin and the RJ45
 * connector 50 units along, and otherwise inherits the parent's status, menu and connector
 * handling.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

public class AlteonPortFiber2 extends AlteonPortFiber {

  static int[][] _FiberPos = {{0, 1}};
  static int[][] _FiberPos_co = {{1, 0}};
  static int[][] _Rj45Pos = {{50, 1}};
  static int[][] _Rj45Pos_co = {{1, 50}};
    
    
  public int[][] getChildPos(Class cls) {
    boolean isco = DmId.isCO(Discover.getDeviceType());
    if (cls == (rj45ConnectorClass == null ? rj45ConnectorClass = classForName("com.ixrolio.fswitch.dmdb.wsm4common.elements.AlteonPortDualRj45Connector") : rj45ConnectorClass)) {
      if (isco) return _Rj45Pos_co;
      return _Rj45Pos;
    }
    if (isco) return _FiberPos_co;
    return _FiberPos;
  }

  /**
   * Hides the parent's field of the same name, so getChildPos here caches into its own copy.
   */
  static Class rj45ConnectorClass;
    
  /**
   * Unlike the parent, a two-element index passes its second value through unchanged, so {x, 1}
   * gives 1 rather than 3.
   */
  public int[] getStatusIndex(int i[]) {
    int[] ofs = new int[1];
    if (i.length == 2)
      ofs[0] = i[1];
    else if (i.length == 3)
      ofs[0] = 32 + ((i[0] << 6) + (i[1] - 1) + (i[2] - 1));
    return ofs;
  }
  
  public String toString() {
    int[] plc = getPlaceIndex();
    // Prints the place index as is, without the parent's offset of two.
    return new String("Port " + plc[0] + "/" + plc[1]);
  }

  public SnmpSession getSession() {
    return getParent().getSession();
  }

  public boolean isSlotBounded() {
    return true;
  }

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }  

}
