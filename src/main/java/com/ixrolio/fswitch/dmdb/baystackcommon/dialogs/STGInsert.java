/*
 * Insert form for a spanning tree group row that pre-fills the tagged BPDU VLAN id and rounds the
 * entered priority. The constructor resolves the three column positions by name. build seeds the
 * VLAN field from the STG id field, and getComponentValue intercepts the priority column whenever
 * values are read.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class STGInsert extends InsertForm
{

   int _stgId;
   int _taggedBpduVlanId;
   int _stgPriority;

   public STGInsert(InsertDialog dialog, EditTable table)
   {
      super(dialog, table);
      _stgId = getVarIndex("rcStgId");
      _taggedBpduVlanId = getVarIndex("rcStgTaggedBpduVlanId");
      _stgPriority = getVarIndex("rcStgPriority");
   }

   public void build()
   {
      // The base build creates the fields read below. The STG id field must then hold a decimal
      // integer, or parseInt throws NumberFormatException; id 5 gives VLAN id 4005.
      super.build();
      // tagged BPDU VLAN id defaults to STG id + 4000
      int stgId = Integer.parseInt(((FieldPanel)getComponentAt(_stgId)).getText());
      ((FieldPanel)getComponentAt(_taggedBpduVlanId)).setText(Integer.toString(stgId + 4000));
   }

   protected SnmpVar getComponentValue(int col)
      throws SnmpException, NumberFormatException
   {
      if(col == _stgPriority)
      {
         SnmpInt priority = (SnmpInt)super.getComponentValue(col);
         int value = priority.getValue();
         int roundedValue = (value / 4096) * 4096;
         if(value != roundedValue)
            JOptionPane.showMessageDialog((JFrame)SwingUtilities.windowForComponent(_parent), "Priority has been rounded down to nearest multiple of 4096", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
         // Returns a new value instead of changing the field, so 33000 comes back as 32768 while
         // the field still shows 33000.
         return new SnmpInt(roundedValue);
      } else
      {
         return super.getComponentValue(col);
      }
   }
}
