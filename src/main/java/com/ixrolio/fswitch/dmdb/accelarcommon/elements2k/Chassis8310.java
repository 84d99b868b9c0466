/*
 * Keeps the Chassis8010 layout, children and discovery steps unchanged, and only swaps in a
 * different pair of front images chosen by the same DmId check.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8310</I> object.
*/

public class Chassis8310 extends Chassis8010 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
  }

  public String getBitmap() {
    return DmId.isMarconi()? "exr9110_front.gif":"bay8310_front.gif";
  }
}
