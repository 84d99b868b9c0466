package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortSet;

/**
 * Table of the interface shaping entries (ntnQosIfShaping).
 */
public class NtnQosIfShapingTable extends EditTable {
   int _ntnQosIfShapingPorts;

   public NtnQosIfShapingTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
      _ntnQosIfShapingPorts = getVarIndex("ntnQosIfShapingPorts");
   }

   /**
    * The ports of all entries, which NtnQosIfShapingInsert keeps from being chosen again.
    */
   public PortSet getDefinedPorts() {
      PortSet ports = new PortSet(new byte[1], Discover.getRoot());
      if (_ntnQosIfShapingPorts == -1)
         return ports;
      for (int row = 0; row < getTableModel().getRowCount(); row++) {
         Object p = getValueAt(row, _ntnQosIfShapingPorts);
         if (p instanceof PortSet)
            ports.setBit((PortSet) p);
      }
      return ports;
   }
}
