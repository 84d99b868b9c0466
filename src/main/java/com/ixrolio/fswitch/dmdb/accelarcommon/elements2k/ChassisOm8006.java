/*
 * Keeps the Chassis8006Om layout and ends discovery with the parent's steps followed by
 * checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>ChassisOm8006</I> object.
*/

public class ChassisOm8006 extends Chassis8006Om {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    checkL2Redundancy();
  }
}
