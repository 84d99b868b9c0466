/*
 * A Chassis8010 layout whose end of discovery finally calls enableMenuItems with both flags false.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends Chassis8010
{
  public void endDiscovery() throws SnmpException
  {
    super.endDiscovery();
    enableMenuItems(false, false);
  }

}
