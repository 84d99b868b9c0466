/*
 * Builds a snapshot table of history samples for one index, with one row per requested variable
 * and one column per sample. buildTableModel reads the sampling interval, fetches all sample rows
 * through SnmpTable and turns them into rows of _data. It then scales the second row by one
 * hundredth and labels the columns with clock times counting back from now. Pausing, resuming,
 * interval setup and get are overridden to do nothing.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.dialogs;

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

//------------------------------------------------------------------
class HistoryTable extends GraphTable {
	//------------------------------------------------------------------
	public HistoryTable(String[] columns) {
		super(columns);
		_snapShot = true;
	}

	//------------------------------------------------------------------
	protected KTableModel buildTableModel() throws SnmpException {
		int i2;
		Array data;
		// The interval value is multiplied by 1000 to give milliseconds, so 30 becomes 30000, and
		// it is used below to step back the column times.
		int interval = ((SnmpInt)getSession().get(new SnmpOID(MibNode.get("historyControlInterval").getOid(), getIndex()[0]))).getValue()*1000;

		SnmpTable tbl = new SnmpTable();
		data = tbl.get(getSession(), _vars, getIndex()[0]);

   	 for(i2 = 0; i2 < _vars.length; i2++) {

		// Each fetched sample becomes a column, so row i2 holds the trimmed variable name followed
		// by that variable's value in every sample; three samples give a row of four cells.
		Object row1[] = new Object[data.size()+1];
		row1[0] = trim(_vars[i2]);
		for(int i1 = 1; i1 < row1.length; i1++)
			row1[i1] = ((SnmpVarBind)((Object[])data.elementAt(i1-1))[i2]).getVar();
		_data.addElement(row1);
   	 }
		// convert the percentage to a double
		Object row[] = (Object[])_data.elementAt(1);


		// Counter or Int values in the second row are divided by 100, so 4550 becomes 45.5.
		for(int i = 1; i < row.length; i++) {
			if(row[i] instanceof SnmpCounter) {
				row[i] = new Double(((SnmpCounter)row[i]).getValue() / 100.0);
			} else if(row[i] instanceof SnmpInt) {
				row[i] = new Double(((SnmpInt)row[i]).getValue() / 100.0);
			}
		}

		// create the column labels
		String cols[] = new String[row.length];
		cols[0] = "";

		Date d = new Date();
		long time = d.getTime();
		// Intervals over one minute drop the seconds from the labels.
		DateFormat format = interval > 60000 ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("HH:mm:ss");

		// Labels are filled from the last column backwards, each one interval earlier; with 30000
		// ms and three samples, the last column reads 30 s before now and the first reads 90 s
		// before now.
		for(int i = cols.length-1; i > 0; i--) {
			time -= interval;
			d.setTime(time);
			cols[i] = format.format(d);
		}

		KTableModel model = new KTableModel();
		model.setHeaders(cols);
		model.setData(_data);
		return model;
	}

	/**
	 * Left empty so that this table adds no tooltips.
	 */
	public void addTooltips() {

	}

	//----------------------------------------------------------------
	public void pause() {
		// cannot pause this panel
	}

	//----------------------------------------------------------------
	public void resume() {
		// cannot pause this panel
	}

	//----------------------------------------------------------------
	public void buildInterval() {
		// prevent setting interval
	}

	//----------------------------------------------------------------
	public void get() {
		// intentionally does nothing
	}
}
