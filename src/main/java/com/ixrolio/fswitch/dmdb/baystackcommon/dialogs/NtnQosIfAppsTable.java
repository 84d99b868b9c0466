/*
 * Table of interface applications that also tracks which ifIndexes already have a row. get()
 * starts a fresh port set, and the base load then calls modifyRowData, which sets one bit per
 * row's ifIndex. getDefinedPorts therefore reflects the rows from the latest get(). applyChanges
 * adds the same resource hint on a commitFailed error.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

public class NtnQosIfAppsTable extends EditTable  {
    int _ntnQosIfAppsIfIndex;
  PortSet _definedPorts;

  public NtnQosIfAppsTable(String sources[], DMDialog parent) {
    super(sources, parent);
    _ntnQosIfAppsIfIndex = getVarIndex("ntnQosIfAppsIfIndex");
  }

  public PortSet getDefinedPorts() {
    return _definedPorts;
  }

  public void get() {
    // A fresh set on each load keeps rows that no longer exist from staying marked.
    _definedPorts = new PortSet(new byte[88], Discover.getRoot());
    super.get();
  }

  protected void modifyRowData(Object[] rowData) {
    SnmpInt index = (SnmpInt) rowData[_ntnQosIfAppsIfIndex];
    int ifIndex = index.getValue();
    // Every loaded row must hold an SnmpInt ifIndex.
    _definedPorts.setBit(ifIndex);
  }

  public void applyChanges() throws SnmpException {
    try {
      super.applyChanges();
    }
    catch (SnmpException e) {
      String error = e.getMessage();
      if (error.indexOf("commitFailed")>=0) {
	throw new SnmpException(error+"\nInterface resources might not be adequate to support selected AppEnable");
      }
      else {
	throw e;
      }
    }
  }


}
