/*
 * Shows the RMON history samples for one interface as a table, with one row per MIB variable and
 * one column per sample bucket. setIndex turns the chosen ifIndex into a history control index,
 * using a control table that getCrossIndex reads once and caches in _ifIndex2History, and hands
 * that index to the base table. checkAvailability retries that mapping with the saved ifIndex
 * after dropping the cache. buildTableModel fetches the samples with a table walk when the session
 * version is 0, or otherwise with one get-bulk per variable, then scales the second row and labels
 * the columns with clock times. get and resume rebuild only while _indexChanged is set, and
 * buildTableModel clears that flag.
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

/**
 * Table to display rmon history.  This table assumes that the user has
 * previously created a history via Rmon->Control->History.  If a history
 * has not been created, or has become invalid, you will be notified by
 * dialog.
 */
public class RmonHistoryTable extends GraphTable
{
    /**
     * Column positions within each _ifIndex2History row: the interface index, the history control
     * index, the buckets granted and the sampling interval in seconds.
     */
    static final int IFINDEX		= 0;
    static final int HISTORY_INDEX	= 1;
    static final int BUCKETS		= 2;
    static final int INTERVAL		= 3;
	
    /** history index assoc with ifIndex. */
    int[][]  _ifIndex2History;

    /** saved base index to use if user creates a new history. */
    int[] _indexSave;
    
    /** index has changed since last sampling. */
    boolean _indexChanged = false;

    /** constructor. */
    public RmonHistoryTable(String[] vars, DMDialog parent)
    {
	super(vars, parent);
	_snapShot = true;
    }

    /** check to see if history is available; else reload the history list; else fail. */
    @Override
    protected void checkAvailability() throws SnmpException
    {
	// getIndex() holds the translated history index, so 0 means no control row matched; dropping
	// the cache makes getCrossIndex read the control table again for the saved ifIndex.
	if (getIndex()[0] == 0) {
	    _ifIndex2History = null;
	    setIndex(_indexSave);
	}
	if (getIndex()[0] == 0)
	    throw new SnmpException("No history available; use Rmon->Control->History");
    }

    @Override
    public void setIndex(int[] index)
    {
	// Only an ifIndex that differs from the last saved one marks the table stale; the first call
	// leaves _indexChanged false.
	if (_indexSave != null && _indexSave[0] != index[0])
	    _indexChanged = true;
	_indexSave = index;
	int[] xindex = new int[1];
	// The base table is indexed by history index, not ifIndex, so only the translated value is
	// passed on; it is 0 when no control row watches the interface.
	xindex[0] = getCrossIndex(getSession(), index[0]);
	super.setIndex(xindex);
    }

    /** Map an ifIndex to its history index; 0 if there is none. */
    protected int getCrossIndex(SnmpSession session, int ifIndex)
    {
	// The control table is read once and cached; later calls only search it until
	// checkAvailability clears it.
	if (_ifIndex2History == null) {
	    String[] vars = {"historyControlDataSource",
			     "historyControlBucketsGranted",
			     "historyControlInterval"};
	    PhysicalElement pe = Discover.getRootElement();
	    Array data;

	    if (session.getVersion() == 1) {
		SnmpTable table = new SnmpTable(pe.getPEInfo().getMibNodes());
		int[] oid = DMMibNode.get("rcTblRmonHistoryControlSize", pe).getOid();
		// For session version 1 the read is also given an OID built from
		// rcTblRmonHistoryControlSize with a trailing 0.
		data = table.get(session, vars, new SnmpOID(oid, 0));
	    }
	    else {
		SnmpTable table = new SnmpTable(pe.getPEInfo().getMibNodes());
		data = table.get(session, vars);
	    }
	    
	    _ifIndex2History = new int[data.size()][4];
	    for (int i=0; i<data.size(); i++) {
		SnmpVarBind[] vbList = (SnmpVarBind[]) data.elementAt(i);
		int[] oid = vbList[0].getOid().getValue();
		// The history index is the last sub-identifier of the row's OID, and the ifIndex is the
		// last sub-identifier of the data source value; e.g. a data source of ...2.2.1.1.5 at row
		// ...historyControlDataSource.3 gives ifIndex 5 and history index 3.
		_ifIndex2History[i][HISTORY_INDEX] = oid[oid.length-1];
		oid = ((SnmpOID) vbList[0].getVar()).getValue();
		_ifIndex2History[i][IFINDEX] = oid[oid.length-1];
		_ifIndex2History[i][BUCKETS] = ((SnmpInt) vbList[1].getVar()).getValue();
		_ifIndex2History[i][INTERVAL] = ((SnmpInt) vbList[2].getVar()).getValue();
	    }
	}
	// Linear scan that returns the first matching row's history index.
	for (int i=0; i<_ifIndex2History.length; i++)
		if (ifIndex == _ifIndex2History[i][IFINDEX])
		    return _ifIndex2History[i][HISTORY_INDEX];
	
	return 0;
    }
    
    @Override
    public void get()
    {
	// Refetches only when the ifIndex changed since the last build; otherwise the shown table
	// stays as it is.
	if (_indexChanged) {
	    try {
		buildTable();
	    } catch (SnmpException e) {
		Util.errorMessage(getParent(), e);
	    }
	}
    }

    @Override
    public void buildInterval() {}

    @Override
    public void addTooltips() {}

    @Override
    public void pause() {}

    @Override
    protected void resume() {
	if (_indexChanged) {
	    try {
		buildTable();
	    } catch (SnmpException e) {
		Util.errorMessage(getParent(), e);
	    }
	}
    }

    @Override
    protected KTable createTable(KTableModel model) {
        KTable table = super.createTable(model);
        table.setAutoResizeMode(0);
        return table;
    }

    @Override
    protected KTableModel buildTableModel() throws SnmpException
    {
	// getIndex()[0] is already the history index set by setIndex; a history index missing from the
	// cached control table switches the dialog to its first tab before failing.
	int historyIndex = getHistoryIndex(getIndex()[0]);
	if (historyIndex == -1) {
	    getParent().getTabbedPane().setSelectedIndex(0);
	    throw new SnmpException("No history available; use Rmon->Control->History");
	}
	// Cleared only after the check passes, so a failure leaves the change pending for the next get
	// or resume.
	_indexChanged = false;

	/* SNMP v1 does not support get-bulk; so we have to be prepared to
	   wait and to receive the history table in one piece.
	*/
	if (getSession().getVersion() == 0) {
	    SnmpTable snmpTable = new SnmpTable(getParent()
						.getFirstPhysicalElement()
						.getPEInfo()
						.getMibNodes());
	    // Rows come back one per sample, each an array of varbinds in _vars order, so the loop
	    // transposes them into one row per variable with a trimmed name in column 0.
	    Array array = snmpTable.get(getSession(),
					_vars,
					getIndex()[0]);
	    for (int i=0; i<_vars.length; i++) {
		Object[] row = new Object[array.size()+1];
	    
		row[0] = trim(_vars[i],
			      DMMibNode.get(_vars[i],
					    getParent()
					    .getFirstPhysicalElement()));
		for (int j=1; j<row.length; j++)
		    row[j] = ((SnmpVarBind) ((Object[]) array.elementAt(j-1))[i]).getVar();
		_data.addElement(row);
	    }
	}
	else {
	    /* get-bulk request */
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG,
				      new Array(1));

	    // The first request asks for as many repetitions as buckets were granted.
	    pdu.setMaxRptr(_ifIndex2History[historyIndex][BUCKETS]);
	    int requestedBuckets = 0;;
	    for (int i=0; i<_vars.length; i++) {
		pdu.reset();

		int[] table = DMMibNode.get(_vars[i],
					    getParent()
					    .getFirstPhysicalElement()).getOid();
		pdu.addNull(new SnmpOID(table, getIndex()));
		SnmpPDU responsePDU = getSession().send(pdu);
		if (responsePDU == null)
		    throw new SnmpException("Timed out");

		/* Figure out how many actual buckets we've got.
		   Use the first node as our barometer.
		 */
		if (i == 0) {
		    // Counts the leading varbinds still under column.index; the bulk walk can run past the
		    // last sample into the next column, so e.g. 50 granted with 12 stored samples gives
		    // 12, which becomes the repetition count for the remaining variables.
		    int j=0;
		    while (j<responsePDU.getVariables().size()) {
			SnmpVarBind vb = (SnmpVarBind) responsePDU.getVariables().elementAt(j);
			if (!vb.getOid().startsWith(new SnmpOID(table, getIndex()).getValue()))
			    break;
			j++;
		    }
		    requestedBuckets = j;
		    pdu.setMaxRptr(requestedBuckets);
		}
	    
		Object[] row = new Object[requestedBuckets+1];
	    
		row[0] = trim(_vars[i],
			      DMMibNode.get(_vars[i],
					    getParent()
					    .getFirstPhysicalElement()));
		// Every row gets requestedBuckets sample columns, taken from the start of its own
		// response.
		for (int j=1; j<row.length; j++)
		    row[j] = responsePDU.getVar(j-1);
		_data.addElement(row);
	    }
	}

	// The second variable's values are divided by 100 into Doubles, e.g. 2537 becomes 25.37, so
	// _vars needs at least two entries.
	Object[] avgRow = (Object[]) _data.elementAt(1);
	for (int i=1; i<avgRow.length; i++) {
	    if (avgRow[i] instanceof SnmpCounter)
		avgRow[i] = new Double(((SnmpCounter) avgRow[i]).getValue()/100.0);
	    else if (avgRow[i] instanceof SnmpInt)
		avgRow[i] = new Double(((SnmpInt) avgRow[i]).getValue()/100.0);
	}

	String[] names = new String[avgRow.length];
	names[0] = "";

	Date date = new Date();
	long oldDate = date.getTime();
	// Interval seconds become milliseconds; only intervals above one minute drop the seconds, so
	// exactly 60 still shows HH:mm:ss.
	int interval = 1000*_ifIndex2History[historyIndex][INTERVAL];
	DateFormat sdf;
	if (interval > 60*1000)
	    sdf = new SimpleDateFormat("HH:mm");
	else
	    sdf = new SimpleDateFormat("HH:mm:ss");
	// Headers count back from the current time, right to left: with a 30 s interval at 12:00:00
	// and three samples the columns read 11:58:30, 11:59:00, 11:59:30, so they come from the
	// clock, not from the samples.
	for (int i=names.length-1; i>0; i--) {
	    oldDate -= interval;
	    date.setTime(oldDate);
	    names[i] = sdf.format(date);
	}
	
	KTableModel model = new KTableModel();
	model.setHeaders(names);
	model.setData(_data);

	return model;
    }

    /** Find the row holding the given history index.  -1 if it doesn't exist. */
    protected int getHistoryIndex(int historyIndex)
    {
	// Returns a row position in _ifIndex2History, which getCrossIndex must already have filled.
	for (int i=0; i<_ifIndex2History.length; i++)
	    if (historyIndex == _ifIndex2History[i][HISTORY_INDEX])
		return i;
	return -1;
    }
}
