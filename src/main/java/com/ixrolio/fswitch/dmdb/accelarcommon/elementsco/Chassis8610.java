/*
 * A Chassis8010 layout whose endDiscovery repeats the parent's enableMenuItems(true, true) call.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8610 extends Chassis8010
{
  public void endDiscovery() throws SnmpException
  {
    super.endDiscovery();
    enableMenuItems(true, true);
  }

}
