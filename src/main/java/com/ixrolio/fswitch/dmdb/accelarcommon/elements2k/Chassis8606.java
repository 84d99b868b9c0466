/*
 * Keeps the Chassis8006 layout and ends discovery with the parent's steps followed by
 * checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8606</I> object.
*/

public class Chassis8606 extends Chassis8006 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    checkL2Redundancy();
  }
}
