/*
 * Keeps the Chassis8006 layout, children and discovery steps unchanged, and only swaps in a
 * different pair of front images chosen by the same DmId check.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8306</I> object.
*/

public class Chassis8306 extends Chassis8006 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
  }

  public String getBitmap() {
    return DmId.isMarconi()? "exr9106_front.gif":"bay8306_front.gif";
  }
}
