/*
 * Edits a table whose column 4 holds an integer priority. Before the base table applies the
 * changes, each changed priority is rounded down to a multiple of 4096.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class STGConfigurationTable extends EditTable
{

   static final int PRIORITYCOL = 4;

   public STGConfigurationTable(String labels[], DMDialog dialog)
   {
      super(labels, dialog);
   }

   public void applyChanges()
      throws SnmpException
   {
      boolean rounded = false;
      Array changed = getTableModel().getChanged();
      int size = changed.size();
      for(int j = 0; j < size; j++)
      {
         Cell cell = (Cell)changed.elementAt(j);
         if(cell._col == 4)
         {
            SnmpInt priority = (SnmpInt)getValueAt(cell._row, 4);
            int value = priority.getValue();
            // round down to a multiple of 4096
            int roundedValue = (value / 4096) * 4096;
            // Integer division truncates, so 5000 becomes 4096 and 4095 becomes 0; only a value
            // already on a multiple leaves the flag unset.
            if(value != roundedValue)
               rounded = true;
            priority.setValue(roundedValue);
         }
      }

      // One warning covers every rounded cell and is shown before the apply, which still runs
      // afterwards.
      if(rounded)
         JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent), "Priority has been rounded down to nearest multiple of 4096", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
      super.applyChanges();
   }
}
