/*
 * Ends discovery with Chassis8006's steps, including its enableMenuItems(true, true), then
 * enableMenuItems(false, false) and checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8106</I> object.
*/

public class Chassis8106 extends Chassis8006 {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(false, false);
    checkL2Redundancy();
  }
}
