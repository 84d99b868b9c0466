/*
 * Table for editing QoS priority mapping entries, with all behaviour inherited from EditTable.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class NtnQosPriorityMappingTable extends EditTable {

  public NtnQosPriorityMappingTable(String tables[], DMDialog parent) {
    super(tables, parent);
  }

}
