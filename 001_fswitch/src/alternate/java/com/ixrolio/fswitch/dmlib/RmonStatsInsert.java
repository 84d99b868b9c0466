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

/**
 * Rmon insert form.
 */
public class RmonStatsInsert extends InsertForm {

  /**
   * The ifIndex column of the MIB-II ifTable; the port entered in component 1 becomes its
   * instance, e.g. 3 gives 1.3.6.1.2.1.2.2.1.1.3.
   */
  static final int[] _IfIndex = {1,3,6,1,2,1,2,2,1,1};

  /**
   * Create a new RmonStatsInsert.
   */
  public RmonStatsInsert(InsertDialog dlg, EditTable table) {
    super(dlg,table);
  }

  /**
   * Invoke super.build and fill in the local host name.
   * Set the label of the ifIndex component.
   */
  public void build() {
    super.build();
    try {
      // If the local host cannot be resolved, the field keeps its built value.
      setComponentText(2,InetAddress.getLocalHost().getHostName());
    } catch (UnknownHostException ex) {}
    getLabel(1).setText("Port:");
  }

  /**
   * Set the OID of the SnmpVar
   */
  public SnmpVar getComponentValue(int index) throws NumberFormatException,SnmpException {
    SnmpVar var = super.getComponentValue(index);
    if (index == 1) {
      int[] oid = new int[_IfIndex.length+1];
      System.arraycopy(_IfIndex,0,oid,0,_IfIndex.length);
      oid[_IfIndex.length] = ((SnmpInt)var).getValue();
      var = new SnmpOID(oid);
    }
    return var;
  }

  /**
   * If RMON is disabled, an SnmpVarBindException is thrown with:
   *   "notWritable"
   */
  protected void insert() throws SnmpException,Exception {
    try {
      super.insert();
    } catch ( SnmpVarBindException ex ) {
      // Only "notWritable" is reported as RMON disabled; every other var-bind error is rethrown
      // unchanged.
      if ( ex.getMessage().endsWith("notWritable")) {
        throw new SnmpException("Please enable Rmon.");
      }
      throw ex;
    }
  }

}
