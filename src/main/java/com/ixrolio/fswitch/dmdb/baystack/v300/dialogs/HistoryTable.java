/*
 * Shows SNMP history records for one history entry as a table, in snapshot mode. Each variable
 * becomes a row and each record becomes a column. buildTableModel loads the data once and stores
 * the first index element in _lastIndex. get() reloads into the existing model only when that
 * element has changed. The second row is scaled down by 100. Column headers are clock times going
 * back from now by the entry's sampling interval. The tooltip, interval, pause and resume hooks do
 * nothing.
 */
package com.ixrolio.fswitch.dmdb.baystack.v300.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

class HistoryTable extends GraphTable {

   /**
    * First index element of the last load; get() compares against it to skip SNMP work when
    * nothing changed.
    */
   int _lastIndex;


   public HistoryTable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
      _snapShot = true;
   }

   public void addTooltips() {   
   }


   public void buildInterval() {
   }

   protected KTableModel buildTableModel() throws SnmpException {
      KTableModel tableModel = new KTableModel();
      getModelData(tableModel);
      _lastIndex = getIndex()[0];
      return tableModel;
   }


   public void get() {
      if (_lastIndex != getIndex()[0]) {
         KTableModel tableModel = (KTableModel)_table.getModel();
         getModelData(tableModel);
         // Structure, not just data, changes because the column count follows the record count of
         // the new entry.
         tableModel.fireTableStructureChanged();
         _lastIndex = getIndex()[0];
      }
   }


   void getModelData(KTableModel tableModel) {
      _data.clear();
      // Each record is an Object[] of var binds in _vars order, so the loops below transpose
      // records into per-variable rows.
      Array records = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes()).
         get(getSession(), _vars, getIndex()[0]);
      for (int i = 0; i < _vars.length; i++) {
         Object[] values = new Object[records.size() + 1];
         values[0] = trim(_vars[i], DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement()));
         for (int j = 1; j < values.length; j++) {
            values[j] = ((SnmpVarBind)((Object[])records.elementAt(j - 1))[i]).getVar();
         }
         _data.addElement(values);
      }

      // Divide the values of the second row by 100.

      Object[] physValues = (Object[])_data.elementAt(1);
      // Requires at least two variables, since row 1 is read. Only counter and integer values are
      // converted; for example, 1234 becomes 12.34. Other types are left as they are.
      for (int i = 1; i < physValues.length; i++) {
         if (physValues[i] instanceof SnmpCounter) {
             physValues[i] = new Double( ((SnmpCounter) physValues[i]).getValue()/100.);
         } else if (physValues[i] instanceof SnmpInt) {
             physValues[i] = new Double( ((SnmpInt) physValues[i]).getValue()/100.);
         }
      }

      // Look up the sampling interval of this history entry, in milliseconds
      int interval = 3 * 1000;
      // On an SNMP error the default of 3 s is kept. The agent reports seconds, e.g. 30 gives 30000.
      try {
         // The OID is the control node's OID with the history index appended. Only SnmpException
         // is caught here.
         interval = ((SnmpInt)getSession().get(new SnmpOID(DMMibNode.get(
            "historyControlInterval", getParent().getFirstPhysicalElement()).getOid(), getIndex()[0]))).
            getValue() * 1000;
      } catch (SnmpException ignore) {
      }

      String[] headers = new String[physValues.length];
      headers[0] = "";
      Date date = new Date();
      long intervalMs = date.getTime();
      // Intervals over one minute drop seconds; the 3 s default uses HH:mm:ss.
      DateFormat dateFormat = (interval > 60000) ? new SimpleDateFormat("HH:mm") :
         new SimpleDateFormat("HH:mm:ss");

      // Headers fill right to left. With two records and a 30 s interval, column 2 is now minus 30
      // s and column 1 is now minus 60 s.
      for (int i = headers.length - 1; i > 0 ; i--) {
         intervalMs -= interval;
         date.setTime(intervalMs);
         headers[i] = dateFormat.format(date);
      }
      tableModel.setHeaders(headers);
      tableModel.setData(_data);   
   }


   public void pause() {
   }


   public void resume() {
   }

}
