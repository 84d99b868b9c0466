/*
 * Keeps the Chassis8003 layout and ends discovery with the parent's steps followed by
 * checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8603</I> object.
*/

public class Chassis8603 extends Chassis8003 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    checkL2Redundancy();
  }
}
