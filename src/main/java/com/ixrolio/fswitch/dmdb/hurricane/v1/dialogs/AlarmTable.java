/*
 * Extends the edit table so that when a row's sample-type column holds the String "deltaValue",
 * its value column keeps a cell converted from the raw response before the base class built the
 * row.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class AlarmTable extends EditTable {
   /**
    * Column positions in the field list; they match alarmSampleType and alarmValue in the list
    * built by Dialogs.editRmonAlarms.
    */
   static final int SMAMPLE_TYPE = 3;
   static final int VALUE = 4;


   public AlarmTable(String[] names) {
      super(names);
   }



   protected void addRow(SnmpPDU response, int[] node) {
      Object value;
      SnmpVarBind varBind;
      int n;

      varBind = (SnmpVarBind)(response.getVariables().elementAt(VALUE));
      value = toCell(_mibNodes[VALUE], varBind.getVar(), _vars[VALUE], false);

      // Call base
      super.addRow(response, node);
      // The base call is taken to have appended the new row, so the last element of _data is
      // treated as that row.
      n = _data.size();
      Object []rowData = (Object [])_data.elementAt(n - 1);


      // Delta samples show the value converted before the base call
      Object sampleType = rowData[SMAMPLE_TYPE];
      if( sampleType instanceof String ) {
         if( ((String) sampleType).compareTo("deltaValue") == 0 ) {
            rowData[VALUE] = value;
         }
      }
   }



}
