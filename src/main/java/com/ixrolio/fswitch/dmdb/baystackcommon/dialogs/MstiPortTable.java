/*
 * Guards writes of the MSTI port table: before the inherited set runs, each changed cell in the
 * priority column is checked, and one bad value aborts the whole write.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Edit table for the MSTI ports; a changed priority must be a multiple of 16.
 */
public class MstiPortTable extends EditTable {
   int _priorityCol;

   public MstiPortTable(String[] labels, DMDialog p) {
      super(labels, p);
      _priorityCol = getVarIndex("nnMstPortPriority");
   }

   protected void set() throws SnmpException {
      // Finishes an open cell edit first, so a value still in the editor reaches the model and the
      // changed list before the check.
      if (_table.isEditing())
         _table.getDefaultEditor(Object.class).stopCellEditing();

      if (_tableModel.isChanged()) {
         Array changed = _tableModel.getChanged();
         for (int i = 0; i < changed.size(); i++) {
            Cell c = (Cell) changed.elementAt(i);
            // For example 128 passes, while 130 leaves 2 and throws.
            if (c._col == _priorityCol && ((SnmpInt) _tableModel.getValueAt(c._row, c._col)).getValue() % 16 != 0)
               throw new SnmpException("Priority field must be multiple of 16, please re-enter the Priority value.");
         }
      }
      super.set();
   }
}
