/*
 * Builds a one-off history table. It reads the interval from historyControlInterval, fetches rows
 * of the listed variables for the first index component, and turns them into one data row per
 * variable. The second variable's values are divided by 100, and the columns get clock-time
 * headers counting back from now. The refresh hooks are overridden to do nothing.
 */
package com.ixrolio.fswitch.dmdb.falcon.v205.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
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

class HistoryTable extends GraphTable{
	public HistoryTable(String[] varNames){
		super(varNames);
		_snapShot = true;
	}
	
	 public void	buildInterval(){ }

	 public void addTooltips(){}
	
	 protected KTableModel buildTableModel() throws SnmpException {
	     // The interval value is multiplied by 1000 because it is later subtracted from Date
	     // times, which are in milliseconds.
	     int interval = ((SnmpInt) getSession().get(new SnmpOID(MibNode.get("historyControlInterval").getOid(), getIndex()[0]))).getValue() * 1000;
	     SnmpTable table = new SnmpTable();
	     // Each element of a is one fetched row: an Object[] of varbinds in the same order as
	     // _vars.
	     Array a = table.get(getSession(), _vars, getIndex()[0]);

	     // Turns rows into columns: column 0 holds the trimmed variable name, and column i holds
	     // that variable's value from fetched row i-1.
	     for (int index = 0; index < _vars.length; index++) {
	         Object[] o = new Object[a.size() + 1];
	         o[0] = trim(_vars[index]);
	         for (int i = 1; i < o.length; i++)
	             o[i] = ((SnmpVarBind) ((Object[])a.elementAt(i-1))[index]).getVar();
	         _data.addElement(o);
	     }
	     // Only data row 1 is rescaled, so at least two variables are required. Counters and ints
	     // become Doubles over 100, e.g. 1234 becomes 12.34.
	     for (int index = 1; index < ((Object[])_data.elementAt(1)).length; index++) {
	         Object obj = ((Object[])_data.elementAt(1))[index];
	         if ((obj instanceof SnmpCounter))
	             ((Object[])_data.elementAt(1))[index] = new Double(((SnmpCounter)obj).getValue() / 100.0D);
	         else if ((obj instanceof SnmpInt))
	             ((Object[])_data.elementAt(1))[index] = new Double(((SnmpInt)obj).getValue() / 100.0D);
	     }
	     // The header count matches the row width, a.size() + 1, with column 0 left blank for the
	     // names.
	     String[] headers = new String[((Object[])_data.elementAt(1)).length];
	     headers[0] = "";
	     Date date = new Date();
	     long d = date.getTime();
	     DateFormat dateFormat;
	     // For intervals longer than one minute, the seconds are dropped from the labels.
	     if (interval > 60000)
	         dateFormat = new SimpleDateFormat("HH:mm");
	     else
	         dateFormat = new SimpleDateFormat("HH:mm:ss");
	     // Columns are labelled from the last one backwards, each one interval earlier. For
	     // example, with a 30 s interval at 10:00:00 and three rows, the headers read 09:58:30,
	     // 09:59:00, 09:59:30.
	     for (int index = headers.length - 1; index > 0; index--) {
	         d -= interval;
	         date.setTime(d);
	         headers[index] = dateFormat.format(date);
	     }
	     KTableModel model = new KTableModel();
	     model.setHeaders(headers);
	     model.setData(_data);

	     return model;
	 }
	 
	 public void get(){}
	 public void pause(){}
	 public void resume(){}
}
