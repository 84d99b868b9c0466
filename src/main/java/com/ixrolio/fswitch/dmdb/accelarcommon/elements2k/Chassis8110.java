/*
 * Ends discovery with Chassis8010's steps, including its enableMenuItems(true, true), then
 * enableMenuItems(false, false) and checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8110</I> object.
*/

public class Chassis8110 extends Chassis8010 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(false, false);
    checkL2Redundancy();
  }
}
