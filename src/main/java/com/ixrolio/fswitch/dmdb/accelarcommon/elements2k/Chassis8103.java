/*
 * Ends discovery by running Chassis8003's steps, then enableMenuItems(false, true), then
 * checkL2Redundancy, in that order.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8103</I> object.
*/

public class Chassis8103 extends Chassis8003 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(false, true);
    checkL2Redundancy();
  }
}
