/*
 * Shows RMON history samples for one interface as a table: each row is a history variable and each
 * column is a time bucket. setIndex takes an ifIndex and looks up the matching history control row
 * in a cached table, which is read from the agent's history control entries. It then hands that
 * history index to the superclass. buildTableModel reads the samples, using gets on version 0
 * sessions and one GetBulk per variable otherwise. It converts the second row to scaled doubles
 * and labels the columns with times counted back from now. Choosing another interface sets a flag,
 * so the next get or resume calls buildTable.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * Table of RMON history samples.
 */
public class RmonHistoryTable extends GraphTable {
    static final int IFINDEX = 0;
    static final int HISTORY_INDEX = 1;
    static final int BUCKETS = 2;
    static final int INTERVAL = 3;
    /**
     * Cached rows of {ifIndex, history index, buckets granted, interval in seconds}, addressed by
     * the constants above; null means they must be reread from the agent.
     */
    int _ifIndex2History[][];
    /**
     * Last index given to setIndex; it holds the ifIndex, not the history index, so
     * checkAvailability can replay it.
     */
    int _indexSave[];
    boolean _indexChanged = false;

    /**
     * Constructor.
     */
    public RmonHistoryTable(String vars[], DMDialog parent) {
	super(vars, parent);
	_snapShot = true;
    }

    protected void checkAvailability() throws SnmpException {
	// Zero means getCrossIndex found no control row for the interface; clearing the cache makes
	// the retry reread the control entries, so rows created since then are seen.
	if (getIndex()[0] == 0) { // null instance
	    _ifIndex2History = null; // force table get
	    setIndex(_indexSave); // retry
	}
	if (getIndex()[0] == 0) { // still null
	    throw new SnmpException("No history available; use Rmon->Control->History");
	}
    }

    /**
     * Set the history index.
     */
    public void setIndex(int[] index) {
	// Only the first element is compared, and the very first call, with nothing saved, never sets
	// the flag.
	if (_indexSave != null && _indexSave[0] != index[0]) {
	    // Newly selected interface; must rebuild table
	    _indexChanged = true;
	}
	_indexSave = index;
        // The superclass gets a one-element history index, which is 0 when the ifIndex has no
        // control row.
        super.setIndex(new int[] { getCrossIndex(getSession(), index[0]) });
    }

    /**
     * Get stored cross index between ifIndex and History index.
     */
    protected int getCrossIndex(SnmpSession session, int ifIndex) {
	if (_ifIndex2History == null) {
	    String[] vars = {
		"historyControlDataSource",
		"historyControlBucketsGranted",
		"historyControlInterval"
	    };
	    Array v;

	    PhysicalElement pe = Discover.getRootElement();
	    if (session.getVersion() == 1) {
		// pass the control table size along with the request
		SnmpTable snmpTable = new SnmpTable(pe.getPEInfo().getMibNodes());
		// On version 1 sessions the instance OID of the control table size node is passed as an
		// extra argument to the table read.
		v = snmpTable.get(session, vars, new SnmpOID(
			DMMibNode.get("rcTblRmonHistoryControlSize", pe).getOid(), 0));
	    } else {
		SnmpTable snmpTable = new SnmpTable(pe.getPEInfo().getMibNodes());
		v = snmpTable.get(session, vars);
	    }

	    _ifIndex2History = new int[v.size()][4];
	    for (int i = 0; i < v.size(); i++) {
		SnmpVarBind r[] = (SnmpVarBind[]) v.elementAt(i);
		int oid[] = r[0].getOid().getValue();
		// The history index is the last sub-identifier of the row's instance OID;
		// historyControlDataSource.3 gives 3.
		_ifIndex2History[i][HISTORY_INDEX] = oid[oid.length - 1];
		// The data source value is itself an OID whose last sub-identifier is taken as the
		// ifIndex; a value ending in .5 maps interface 5.
		oid = ((SnmpOID) r[0].getVar()).getValue();
		_ifIndex2History[i][IFINDEX] = oid[oid.length - 1];
		_ifIndex2History[i][BUCKETS] = ((SnmpInt) r[1].getVar()).getValue();
		_ifIndex2History[i][INTERVAL] = ((SnmpInt) r[2].getVar()).getValue();
	    }
	}
	for (int i = 0; i < _ifIndex2History.length; i++) {
	    if (ifIndex == _ifIndex2History[i][IFINDEX]) {
		return _ifIndex2History[i][HISTORY_INDEX];
	    }
	}
	return 0;
    }

    /**
     * AutoRefresh
     */
    public void get() {
	if (_indexChanged) {
	    try {
		buildTable();
	    } catch (SnmpException e) {
		Util.errorMessage(getParent(), e);
	    }
	}
    }

    public void buildInterval() {
	
    }

    public void addTooltips() {
	
    }
    
    public void pause() {
	
    }
    
    protected void resume() {
	if (_indexChanged) {
	    try {
		buildTable();
	    } catch (SnmpException e) {
		Util.errorMessage(getParent(), e);
	    }
	}
    }

    protected KTable createTable(KTableModel m) {
	KTable t = super.createTable(m);
	t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	return t;
    }

    /**
     * Make a request for all variables.
     */
    protected KTableModel buildTableModel() throws SnmpException {
	// getIndex holds the history index here, so this yields the row's position in the cache.
	int history_index = getHistoryIndex(getIndex()[0]);

	if (history_index == -1) {
	    getParent().getTabbedPane().setSelectedIndex(0);
	    throw new SnmpException("No history available; use Rmon->Control->History");
	}
	// Cleared before fetching, so a failure below does not trigger another rebuild on the next get
	// or resume.
	_indexChanged = false;

	if (getSession().getVersion() == 0) {
	    // V1 managed agent, do gets.

	    SnmpTable snmpTable = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
	    Array r = snmpTable.get(getSession(), _vars, getIndex()[0]);

	    for (int i = 0; i < _vars.length; i++) {
		// Column 0 holds the trimmed variable name, then one cell per returned sample.
		Object[] row = new Object[r.size() + 1];
		row[0] = trim(_vars[i], DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement()));
		for (int j = 1; j < row.length; j++) {
		    row[j] = ((SnmpVarBind) ((Object[]) r.elementAt(j - 1))[i]).getVar();
		}
		_data.addElement(row); // for chart
	    }
	} else {
	    // V2 managed agent, do gets bulk.
	    SnmpPDU pdu = new SnmpPDU((byte) 0xA5, new Array(1)); // GetBulkRequest
	    // The first request asks for as many repetitions as buckets were granted.
	    pdu.setMaxRptr(_ifIndex2History[history_index][BUCKETS]);
	    int maxRpt = 0;

	    for (int i = 0; i < _vars.length; i++) {
		pdu.reset();
		int[] oid = DMMibNode.get(_vars[i],
		                          getParent().getFirstPhysicalElement()).getOid();
		pdu.addNull(new SnmpOID(oid, getIndex()));
		SnmpPDU response = getSession().send(pdu);
		if (response == null) {
		    throw new SnmpException("Timed out");
		}

		// Varbinds of the first response are counted until one leaves this variable's subtree;
		// that count sets the column count and max-repetitions for later variables. With 50
		// buckets granted but 12 stored, maxRpt becomes 12.
		if (i == 0) { // first column
		    while (maxRpt < response.getVariables().size()) {
			SnmpOID o =
			    ((SnmpVarBind)response.getVariables().elementAt(maxRpt)).getOid();
			if (!o.startsWith(new SnmpOID(oid, getIndex()).getValue())) {
			    break;
			}
			maxRpt++;
		    }
		    pdu.setMaxRptr(maxRpt);
		}
		Object[] row = new Object[maxRpt + 1];
		row[0] = trim(_vars[i], DMMibNode.get(_vars[i], getParent().getFirstPhysicalElement()));
		for (int j = 1; j < row.length; j++) {
		    row[j] = response.getVar(j - 1);
		}
		_data.addElement(row); // for chart
	    }
	}

	// convert SnmpCounters to doubles
	Object row[] = (Object[]) _data.elementAt(1);
	// Only the second data row is converted, each value divided by 100: 2350 becomes 23.5.
	for (int i = 1; i < row.length; i++) {
	    if (row[i] instanceof SnmpCounter) {
		row[i] = new Double(((SnmpCounter) row[i]).getValue() / 100.0);
	    } else if (row[i] instanceof SnmpInt) {
		row[i] = new Double(((SnmpInt) row[i]).getValue() / 100.0);
	    }
	}

	// Build headers
	String headers[] = new String[row.length];
        headers[0] = "";
	Date d = new Date();
	long time = d.getTime();
	// Seconds to milliseconds.
	int interval = _ifIndex2History[history_index][INTERVAL] * 1000;
	DateFormat format;
	// Intervals above one minute drop the seconds; 1800 s uses HH:mm.
	if (interval > 60000) {
	    format = new SimpleDateFormat("HH:mm");
	} else {
	    format = new SimpleDateFormat("HH:mm:ss");
	}
	// Filled right to left, each header one interval before its right neighbour. At 12:00:00 with
	// a 30 s interval and three sample columns: 11:58:30, 11:59:00, 11:59:30.
	for (int i = headers.length - 1; i > 0; i--) {
	    time -= interval;
	    d.setTime(time);
	    headers[i] = format.format(d);
	}

	KTableModel m = new KTableModel();
	m.setHeaders(headers);
	m.setData(_data);
	return m;
    }

    /**
     * Linear search for the cache row with that history index, or -1; the cache must already be
     * built.
     */
    protected int getHistoryIndex(int ifIndex) {
	for (int i = 0; i < _ifIndex2History.length; i++) {
	    if (ifIndex
	            == _ifIndex2History[i][HISTORY_INDEX]) {
	        return i;
	    }
	}
	return -1;
    }
}
