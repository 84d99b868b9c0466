/*
 * Adapts the generic insert form for an Rmon statistics row. build() fills field 2 with the local
 * host name and relabels field 1 as a port. getComponentValue turns that port into an OID, and
 * insert() turns a notWritable varbind failure into a prompt to enable Rmon.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class RmonStatsInsert extends InsertForm {

  /**
   * Fixed ten-element prefix; getComponentValue appends the port number as an eleventh element.
   */
  static final int[] _IfIndex = {
      1, 3, 6, 1, 2, 1, 2, 2, 1, 1};

  public RmonStatsInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
  }

  public void build() {
    super.build();
    try {
      // If the host name cannot be resolved, the error is ignored and field 2 keeps what
      // super.build() set.
      setComponentText(2, InetAddress.getLocalHost().getHostName());
    }
    catch (UnknownHostException ex) {
    }
    getLabel(1).setText("Port:");
  }

  public SnmpVar getComponentValue(int index) throws NumberFormatException,
      SnmpException {
    SnmpVar var = super.getComponentValue(index);
    if (index == 1) {
      // Turn the port number into an ifIndex instance OID
      int[] oid = new int[_IfIndex.length + 1];
      System.arraycopy(_IfIndex, 0, oid, 0, _IfIndex.length);
      // Assumes field 1 yields an SnmpInt; for example, port 7 gives 1.3.6.1.2.1.2.2.1.1.7.
      oid[_IfIndex.length] = ( (SnmpInt) var).getValue();
      return new SnmpOID(oid);
    }
    else {
      return var;
    }
  }

  protected void insert() throws SnmpException, Exception {
    try {
      super.insert();
    }
    catch (SnmpVarBindException ex) {
      // Any other varbind error is rethrown unchanged.
      if (ex.getMessage().endsWith("notWritable")) {
        throw new SnmpException("Please enable Rmon.");
      }
      else {
        throw ex;
      }
    }
  }
}
