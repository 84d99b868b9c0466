/*
 * Keeps the Chassis8010Om layout and ends discovery with the parent's steps followed by
 * checkL2Redundancy.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>ChassisOm8010</I> object.
*/

public class ChassisOm8010 extends Chassis8010Om {

  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    checkL2Redundancy();
  }
}
