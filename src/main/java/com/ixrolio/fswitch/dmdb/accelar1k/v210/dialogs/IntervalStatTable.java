/*
 * Table of statistics for one index in which each row shows a variable's current value followed by
 * its interval samples, under headers that count back from the present time in 15-minute steps.
 * setCurIntervalVars must be called before buildTableModel, which reads both arrays; the polling,
 * interval and tooltip hooks do nothing.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v210.dialogs;

import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

class IntervalStatTable extends GraphTable {
  
  /**
   * Milliseconds per header step: 15*60*1000 = 900000.
   */
  static final int INTERVAL = 15*60*1000; // 15 minutes
  
  /**
   * Read by position i alongside _varInterval, so it needs at least as many entries.
   */
  protected String[] _varCur;
  protected String[] _varInterval;
  
  public IntervalStatTable(String[] headers) {
    
    super(headers);
  }
  
  public void setCurIntervalVars(String[] vc, String[] vi) {
    
    _varCur = vc;
    _varInterval = vi;
  }
  
  public void get() { // do nothing
  }
  
  public void buildInterval() { // do nothing
  }
  
  public void addTooltips() { // do nothing
  }
  
  public void pause() { // do nothing
  }
  
  public void resume() { // do nothing
  }
  
  /**
   * Auto-resize is off so the many sample columns keep their widths and are not squeezed to fit
   * the view.
   */
  protected KTable createTable(KTableModel model) {
    
    KTable table = super.createTable(model);
    ((JTable) table).setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    return table;
  }
  
  protected KTableModel buildTableModel() throws SnmpException {
    
    SnmpTable st = new SnmpTable();

    // get the current stats

    Array array1 = SnmpUtil.getVars(
        getSession(),
        _varCur,
        getIndex());

    // get the interval stats

    Array array2 = st.get(
        getSession(),
        _varInterval,
        96,
        getIndex()[0]);
        
    Object[] row;

    for (int i = 0; i < _varInterval.length; i++) {
      // Each row has the variable name, the current value, then one cell per sample; with 5
      // samples a row has 7 cells.
      row = new Object[array2.size() + 2];

      row[0] = trim(_varInterval[i]);
      row[1] = ((SnmpVarBind) array1.elementAt(i))._variable;

      for (int j = 2; j < row.length; j++) {
        // Each sample is an Object[] indexed by variable position, and a missing varbind shows as
        // 0.
        SnmpVarBind v = (SnmpVarBind) ((Object[]) array2.elementAt(j - 2))[i];

        if (v != null) {
          row[j] = v._variable;
        } else {
          row[j] = new Integer(0);
        }
      }
      _data.addElement(row);
    }
    
    // build column headers

    String[] headers = new String[array2.size() + 2];
    headers[0] = "";
    headers[1] = "Current";
    Date      d = new Date();
    long      t = d.getTime();
    DateFormat df = new SimpleDateFormat("HH:mm");

    // Header times come from the local clock, not from the device: at 10:07 column 2 reads 09:52
    // and column 3 reads 09:37.
    for (int i = 2; i < headers.length; i++) {
      t -= INTERVAL;
      d.setTime(t);
      df.format(d);
      headers[i] = df.format(d);
    }
    
    KTableModel model = new KTableModel();
    model.setHeaders(headers);
    model.setData(_data);
    
    return model;
  }
}
