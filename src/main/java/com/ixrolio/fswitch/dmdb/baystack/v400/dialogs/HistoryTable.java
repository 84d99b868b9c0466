/*
 * Shows one snapshot of RMON history as a table. Each row is a MIB variable and each column is a
 * past sample, with headers counting back from now by the history interval. buildTableModel fills
 * the model first and records the index. After that, get() refetches only when the index's first
 * element has changed.
 */
package com.ixrolio.fswitch.dmdb.baystack.v400.dialogs;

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

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

class HistoryTable extends GraphTable {

  public HistoryTable(String[] vars, DMDialog parent) {
    super(vars, parent);
    super._snapShot = true;
  }
  public void addTooltips() {}
  int _lastIndex;

  public void buildInterval() {}

  protected KTableModel buildTableModel() throws SnmpException {
    KTableModel model = new KTableModel();
    getModelData(model);
    _lastIndex = super.getIndex()[0];
    return model;
  }

  public void get() {
    // update UI data.
    if (_lastIndex != super.getIndex()[0]) {
      KTableModel model = (KTableModel) ((JTable)super._table).getModel();
      getModelData(model);
      ((AbstractTableModel)model).fireTableStructureChanged();
      _lastIndex = super.getIndex()[0];
    }
  }

  void getModelData(KTableModel model) {
    // Clearing first keeps a refetch from appending to the previous rows.
    super._data.clear();
    // get snmp values.
    SnmpTable table = new SnmpTable(super.getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
    Array array = table.get(super.getSession(), super._vars, super.getIndex()[0]);

    // one row per variable.
    for (int i=0; i < super._vars.length; i++) {
      Object[] row = new Object[array.size()+1];
      // row[0] is the variable label.
      row[0] = super.trim(super._vars[i], DMMibNode.get(super._vars[i], super.getParent().getFirstPhysicalElement()));
      for (int j=1; j < row.length; j++) {
        // remaining columns come from the snmp data.
        row[j] = ((SnmpVarBind)((Object[])array.elementAt(j-1))[i]).getVar();
      }
      super._data.addElement(row);
    }

    // scale the values of row 1 down by 100.
    Object[] row1 = (Object[]) super._data.elementAt(1);
    for (int i=1; i < row1.length; i++)
      if (row1[i] instanceof SnmpCounter)
        row1[i] = new Double(((SnmpCounter) row1[i]).getValue() / 100.);
      else if (row1[i] instanceof SnmpInt)
        row1[i] = new Double(((SnmpInt) row1[i]).getValue() / 100.);

    // get history interval.
    int interval = 3 * 1000; /// default.
    try {
      // The control interval is read in seconds and turned into milliseconds. If the request
      // throws, the default of 3 seconds is kept.
      interval = ((SnmpInt) super.getSession().get(new SnmpOID(DMMibNode.get("historyControlInterval", super.getParent().getFirstPhysicalElement()).getOid(), super.getIndex()[0]))).getValue() * 1000;
    } catch (SnmpException e) {}

    // set column headers.
    String[] headers = new String[row1.length];
    headers[0] = "";
    Date date = new Date();
    long millis = date.getTime();
    DateFormat formatter = interval > 60*1000 ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("HH:mm:ss");
    // Columns run from oldest to newest. With 4 columns and a 30 s interval, column 3 is now minus
    // 30 s, column 2 is now minus 60 s and column 1 is now minus 90 s. Intervals over a minute
    // drop the seconds.
    for (int i=headers.length-1; i > 0; i--) {
      millis -= interval;
      date.setTime(millis);
      headers[i] = formatter.format(date);
    }
    model.setHeaders(headers);
    model.setData(super._data);
  }

  public void pause() {}

  public void resume() {}
}
