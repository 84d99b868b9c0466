package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A InsertForm that exports the Trap Receiver IP address
 * and community.
 *
 * Note that it pads the IP address with zeroes and fills
 * the port field with the udp port for SNMP(162).
 */
public class TrapRecverInsert extends InsertForm {

  public TrapRecverInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
  }

  public void build() {
    super.build();

    try {
      // Default to this host's address; if it cannot be resolved, the field keeps whatever build()
      // gave it.
      setComponentText(1, InetAddress.getLocalHost().getHostAddress());
    } catch(UnknownHostException ex) {
      /* keep going without a default address */
    }
    setComponentText(2, "public");
  }

  public SnmpVar getVarFromString(String value, int row)
       throws SnmpException {

    if (row == 1) {
      byte[] tmpval = SnmpIpAddress.parse(value);

      /* pad all zeros and port field */
      byte[] data = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xa2 };

      for(int i=0; i<tmpval.length && i<data.length; ++i) {
	data[i] = tmpval[i];
      }

      return new SnmpString(data);
    }

    return super.getVarFromString(value, row);
  }
}
