/*
 * Shows RMON history samples as a table with one row per MIB variable and one column per sample,
 * for the history entry chosen by the first index value. buildTableModel builds the table once.
 * get rebuilds it only when that index changes. Both go through getModelData, which fetches the
 * samples, scales one row down by 100 and labels the columns with clock times counted back from
 * now.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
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

//==========================================================================
class HistoryTable extends GraphTable {

	/**
	 * Index value the current data was fetched for; get compares against it to skip refetching
	 * while the index stays the same.
	 */
	int	_lastIndex;

	public HistoryTable(String[] vars, DMDialog dialog) {
		super(vars, dialog);
		_snapShot = true;
	}

	public HistoryTable(String[] vars) {
		this(vars, null);
	}

	//======================================================================
	public void addTooltips() {}

	//======================================================================
	public void buildInterval() {}
	
	protected KTableModel buildTableModel() throws SnmpException {
		KTableModel tableModel = new KTableModel();

		getModelData(tableModel);

		// Recorded after the fetch, so a later get with the same index does nothing.
		_lastIndex = getIndex()[0];
		return tableModel;
	}	// buildTableModel


	public void get() {
		if(_lastIndex != getIndex()[0]) {
			// The existing model is refilled rather than replaced. The structure event below is
			// needed because the column count and headers can change with the new sample set.
			KTableModel tableModel = (KTableModel) ((JTable) _table).getModel();
			getModelData(tableModel);

			((AbstractTableModel) tableModel).fireTableStructureChanged();

			_lastIndex = getIndex()[0];
		}
	}

	//======================================================================
	void getModelData(KTableModel tableModel) {

		// Each call starts from empty, so no rows from a previous index are kept.
		_data.clear();
		Array rows =
			new SnmpTable(getParent().getFirstPhysicalElement().
				getPEInfo().getMibNodes()).get(getSession(), _vars, getIndex()[0]);

		// Transposes the SNMP result: each fetched row holds one varbind per variable, and here
		// each variable becomes a table row whose column 0 is its trimmed label and whose columns
		// 1..n are the values from the n fetched rows; for example, 2 variables over 5 samples
		// give 2 rows of 6 cells.
		for(int i = 0; i < _vars.length; i++) {
			Object[] data = new Object[rows.size() + 1];
			data[0] = trim(_vars[i],
				DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement()));

			for(int j = 1; j < data.length; j++)
				data[j] = ((SnmpVarBind) ((Object[]) rows.elementAt(j - 1))[i]).getVar();

			_data.addElement(data);
		}

		// Only the second variable's row is scaled below, so _vars needs at least two entries
		// here.
		Object[] data = (Object[]) _data.elementAt(1);

	// The history control interval is specified in seconds;
	// convert it to milliseconds for the time axis.
		int interval = 3 * 1000;
		// If the interval cannot be read, the 3-second default stays; a reading of 30 gives 30000
		// ms.
		try {
			interval = 1000 * ((SnmpInt) getSession().get(new SnmpOID(
				DMMibNode.get("historyControlInterval",
					getParent().getFirstPhysicalElement()).getOid(),
					getIndex()[0]))).getValue();
		} catch(SnmpException exception) {
		}

		// Scale SnmpCounter and SnmpInt values down by 100
		for(int i = 1; i < data.length; i++) {
			// Replaced in place by a Double, so a counter value of 12345 shows as 123.45; other
			// value types are left unchanged.
			if(data[i] instanceof SnmpCounter)
				data[i] = new Double(((SnmpCounter) data[i]).getValue() / 100.0);
			else if(data[i] instanceof SnmpInt)
				data[i] = new Double(((SnmpInt) data[i]).getValue() / 100.0);
		}

		String[] headers = new String[data.length];
		headers[0] = "";

		Date date = new Date();
		long t = date.getTime();
		
		DateFormat formatter;
		// Seconds are shown only for intervals up to one minute; exactly 60000 ms still uses
		// HH:mm:ss.
		if(interval > (60 * 1000))
			formatter = new SimpleDateFormat("HH:mm");
		else
			formatter = new SimpleDateFormat("HH:mm:ss");

		// Labels run backward from now, with the last column one interval before the current time:
		// with 30000 ms and 3 sample columns, columns 3, 2 and 1 show now minus 30, 60 and 90
		// seconds.
		for(int i = headers.length - 1; i > 0; i--) {
			t -= interval;
			date.setTime(t);
			headers[i] = formatter.format(date);
		}

		tableModel.setHeaders(headers);
		tableModel.setData(_data);
	}	// getModelData

	//======================================================================
	public void pause() {}

	//======================================================================
	public void resume() {}

}	// HistoryTable
