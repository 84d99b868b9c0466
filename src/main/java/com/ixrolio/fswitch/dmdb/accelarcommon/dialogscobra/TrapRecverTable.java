package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/**
 * An EditTable that exports the Trap Receiver IP address
 * and community.
 *
 * Note that it pads the IP address with zeroes and fills
 * the port field with the udp port for SNMP(162).
 */
public class TrapRecverTable extends EditTable {

  public TrapRecverTable(String[] prompts, DMDialog parent) {
    super(prompts, parent);
  }

  protected SnmpVar getSnmpVarFromValue(Object value,
    int column) throws SnmpException {

    // Only text in column 1 is converted this way; other values and columns go to the superclass.
    if (column == 1 && (value instanceof String)) {
      byte[] tmpval = new SnmpIpAddress((String)value).getValue();
      /* pad all zeros and port field */
      byte[] data = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xa2 };

      // Same layout as the insert form: the address bytes are laid over 00 00 00 00 00 A2, copying
      // no more than six bytes.
      for(int i=0; i<tmpval.length && i<data.length; ++i) {
	data[i] = tmpval[i];
      }

      return new SnmpString(data);
    }

    return super.getSnmpVarFromValue(value, column);
  }
}
