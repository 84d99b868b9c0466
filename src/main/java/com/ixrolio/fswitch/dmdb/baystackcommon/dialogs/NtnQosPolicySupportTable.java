/*
 * Table for editing QoS policy support entries, with all behaviour inherited from EditTable.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class NtnQosPolicySupportTable extends EditTable {

  public NtnQosPolicySupportTable(String tables[], DMDialog parent) {
    super(tables, parent);
  }

}
