/*
 * Builds a read-only snapshot table of sampled history values, with one row per requested variable
 * and one column per sample. Column headings are sample times counting back from now.
 * buildTableModel does all the SNMP reads, and the live-update hooks at the end are empty
 * overrides.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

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

class HistoryTable extends GraphTable {
	public HistoryTable(String[] vars) {
		super(vars);
		_snapShot= true;
	}

	protected KTableModel buildTableModel() throws SnmpException {
		// The control interval is read for the first index and multiplied by 1000, so the heading
		// arithmetic below works in milliseconds.
		int interval= 1000*((SnmpInt)getSession().get(new SnmpOID(
			MibNode.get("historyControlInterval").getOid(), getIndex()[0]))).getValue();

		Array req= new SnmpTable().get(getSession(), _vars, getIndex()[0]);

		// Transposes the fetched rows: each sample row holds one varbind per variable, and that
		// varbind becomes one column in the variable's row.
		for(int i= 0; i < _vars.length; ++i) {
			Object[] row= new Object[req.size() + 1];
			row[0]= trim(_vars[i]);
			for(int r= 1; r < row.length; ++r)
				row[r]= ((SnmpVarBind)((Object[])req.elementAt(r-1))[i]).getVar();
			_data.addElement(row);
		}

		// Scale snmp vars to percentages
		Object[] row= (Object[])_data.elementAt(1);
		// Only the second variable's row is scaled, so at least two vars are required.
		for(int i= 1; i < row.length; ++i) {
			if (row[i] instanceof SnmpCounter)
				row[i]= new Double(((SnmpCounter)row[i]).getValue()/100.0);
			else if (row[i] instanceof SnmpInt)
				row[i]= new Double(((SnmpInt)row[i]).getValue()/100.0);
		}

		// Build headings
		String[] headings= new String[row.length];
		headings[0]= "";
		Date d= new Date();
		long time= d.getTime();
		DateFormat df= interval > 60000?
			new SimpleDateFormat("HH:mm"):
			new SimpleDateFormat("HH:mm:ss");
		// Walks right to left, one interval per column. With a 30 s interval and three samples,
		// the last column reads now minus 30 s and the first reads now minus 90 s.
		for(int i= headings.length - 1; i > 0; --i) {
			time-= interval;
			d.setTime(time);
			headings[i]= df.format(d);
		}

		KTableModel m= new KTableModel();
		m.setHeaders(headings);
		m.setData(_data);
		return m;
	}

	public void get() {}
	public void resume() {}
	public void pause() {}
	public void addTooltips() {}
	public void buildInterval() {}
}
