/*
 * Keeps the Chassis8003Om layout and ends discovery with the parent's steps followed by
 * checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>ChassisOm8003</I> object.
*/

public class ChassisOm8003 extends Chassis8003Om {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    checkL2Redundancy();
  }
}
