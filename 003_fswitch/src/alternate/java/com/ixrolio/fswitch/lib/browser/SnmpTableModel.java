package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.ErrorHandlingIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.util.Hashtable;

/**
 * Each row is an Object[] of length vars+3. Cell 0 holds the Node and cells 1..n hold the values.
 * Cell n+1 holds the saved originals used by resetChanges(), and the last cell holds the row
 * index. For 3 vars that is 6 cells: [0] node, [1..3] values, [4] originals, [5] index.
 */
public class SnmpTableModel extends KTableModel implements SnmpCallbackIf
{
    SnmpSession _session;
    String _vars[];
    boolean _isIdList[];

    /** A set of SNMP responses. */
    Array _responseData;

    public synchronized Object[] addElement(Array snmpVars, Node node)
    {
	Object cellData[] = new Object[snmpVars.size()+3];
	cellData[0] = node;
	for (int i = 1, vbSize = snmpVars.size(); i <= vbSize; i++) {
	    SnmpVar snmpVar = ((SnmpVarBind)snmpVars.elementAt(i-1)).getVar();
	    // _isIdList is indexed by column, where column 0 is Device. This requires setAttr() to
	    // have run, and the response may hold at most vars.length varbinds.
	    cellData[i] = _isIdList[i] ? new SnmpIdList((SnmpString)snmpVar) : (Object)snmpVar;
	}

	_responseData.addElement(cellData);
	return cellData;
    }

    /**
     * Apply table edits for all cells in specified list.
     * @param editedCells list of {@link Cell}s whose values need to be applied.
     */
    public void applyChanges(Array editedCells)
	throws Exception
    {
	// Edits are grouped by the row's Node, so each device gets a single SET PDU carrying all of
	// its edited cells.
	Hashtable pdus = new Hashtable();
	for (int i = 0; i < editedCells.size(); i++) {
	    Cell cell = (Cell)editedCells.elementAt(i);
	    Node node = (Node)getValueAt(cell._row, 0);
	    SnmpPDU pdu = (SnmpPDU)pdus.get(node);
	    if (pdu == null) {
		pdu = new SnmpPDU((byte)-93, new Array());	// SET request
		pdu.setAddress(node.getAddress());
		pdus.put(node, pdu);
	    }
	    // Column c maps to _vars[c-1] because column 0 is the Device column.
	    MibNode mibNode = MibNode.get(_vars[cell._col-1]);
	    Object value = getValueAt(cell._row, cell._col);
	    // booleans are sent as 1 (true) or 2 (false)
	    SnmpVar snmpVar = value instanceof Boolean ? new SnmpInt((((Boolean)value).booleanValue() ?
		1 : 2)) : (SnmpVar)value;
	    // The instance suffix comes from the row's own stored index when there is one, and
	    // otherwise from the default index.
	    pdu.addVar(new SnmpOID(mibNode.getOid(), getIndex(cell._row)), snmpVar);
	}

        // Send one set PDU per device; changes of a device whose set fails are reset.
        SnmpAggregrate aggregrate = new SnmpAggregrate();
	int succeeded;
	// A failed device has its row restored by handleError. The summary message appears only when
	// fewer PDUs succeeded than were sent.
	if ((succeeded = aggregrate.set(_session, pdus.elements(), new ErrorHandlingIf() {
	    public void handleError(SnmpPDU pdu)
	    {
		Util.errorMessage(pdu.getHostAddress()+": "+SnmpException.toError(pdu.getError()));
		SnmpTableModel.this.resetChanges(pdu);
	    }
	})) < pdus.size())
	    Util.errorMessage("Succeeded on "+succeeded+" of "+pdus.size()+" device(s).  See log for details.");
    }

    /**
     * SNMP callback for the requests issued by <code>getVars()</code> and <code>getTableVars()</code>.
     * @param state of the response, unneeded.
     * @param respPdu response PDU.
     * @param respTimedout whether the request timed out.
     */
    public void callback(SnmpSession session, int state, SnmpPDU respPdu, boolean respTimedout)
    {
	// A response whose address matches no Node is only logged. A timed-out response adds no row.
	Node node = Node.find(respPdu.getAddress());
	if (node == null)
	    SnmpLog.println(respPdu.getHostAddress()+": unexpected response");
	else if (!respTimedout) {
	    if (_state == -95) {	// walking the table with get-next
		SnmpOID snmpOID = ((SnmpVarBind)respPdu.getVariables().elementAt(0)).getOid();
		// A node's walk ends when the first varbind leaves the first column's subtree. That
		// response adds no row and sends no further request.
		if (snmpOID.startsWith(_firstOid)) {
		    Object cellData[] = addElement(respPdu.getVariables(), node);
		    // remember the row index, then clear the varbind values so the PDU
		    //  can be reused for the next get-next request
		    Integer index = new Integer((snmpOID.getValue()[snmpOID.getValue().length-1]));
		    cellData[cellData.length-1] = index;
		    for (int i = 0; i < respPdu.getVariables().size(); i++)
			((SnmpVarBind)respPdu.getVariables().elementAt(i)).setVar(null);
		    // The reused PDU now carries the OIDs just returned, so get-next moves on to the
		    // following row.
		    SnmpUtil.getNext(_session, respPdu.getAddress(), respPdu, this);
		}
	    } else
		addElement(respPdu.getVariables(), node);
        }
        // Once the session has no requests left outstanding, this wakes the thread waiting in
        // getVars() or getTableVars().
        if (_session.isEmpty()) {
            try {
                synchronized (_responseData) {
                    _responseData.notifyAll();
                }
            } catch (java.lang.IllegalMonitorStateException ime) {
            }
        }
    }

    /** Clears the contents of the table and resets internal state. */
    public void clear()
    {
	resetChanges(false);
	setData(null);
	setHeaders(null);
	setEditable(null);
	_vars = null;
    }

    /**
     * Determines if the first operand is less than (ascending sort) or greater than (descending)
     *  the second operand.
     * @param a first operand to the sorting criterion.
     * @param b second operand to the sorting criterion.
     * @return <code>true</code> if operand <i>a</i> is less than (for ascending case) operand <i>b</i>,
     *  <code>false</code> otherwise.
     */
    public boolean compare(Object a, Object b)
    {
	// Numeric comparison applies only to SnmpInt and SnmpUnsignedInt, and b must have the same
	// type as a. Equal values give false in both sort directions.
	if (a instanceof SnmpVar && b instanceof SnmpVar) {
	    if (a instanceof SnmpInt)
		return isAscending() ? ((SnmpInt)a).getValue() < ((SnmpInt)b).getValue() :
		    ((SnmpInt)a).getValue() > ((SnmpInt)b).getValue();
	    else if  (a instanceof SnmpUnsignedInt)
		return isAscending() ? ((SnmpUnsignedInt)a).getValue() < ((SnmpUnsignedInt)b).getValue() :
		    ((SnmpUnsignedInt)a).getValue() > ((SnmpUnsignedInt)b).getValue();
	}
	return super.compare(a, b);
    }

    /** Returns the default index used in <code>getVars()</code> and <code>getTableVars()</code>. */
    public final int getIndex()
    {
	return _index;
    }
    int _index;

    /** Returns a row-specific index.  Rows without a stored index (in their last cell)
     *  use the default _index. */
    public int getIndex(int row)
    {
	// Before any response arrives, every row uses the default index. The row argument must be
	// within _responseData.
	if (_responseData == null)
	    return _index;

	Object cellData[] = (Object[])_responseData.elementAt(row);
	Integer index = (Integer)cellData[cellData.length-1];
	// Rows filled by getVars() leave the last cell null, so they fall back to the default index.
	return index == null ? _index : index.intValue();
    }

    /** Returns the session used for requests. */
    public final SnmpSession getSession()
    {
	return _session;
    }

    int _firstOid[];
    int _state;

    /**
     * Walks the table with get-next requests for each node, collecting rows into the specified array.
     * @param nodes non-<code>null</code> array of nodes for which values are to be requested.
     * @param responseData array receiving the response rows.
     */
    public void getTableVars(Node nodes[], Array responseData)
    {
	// The state must be set before any request is sent, because callback() branches on it. Rows
	// are added directly to the caller's array.
	_state = -95;
	_responseData = responseData;
        // The walk is bounded by the subtree of the first variable only.
        _firstOid = MibNode.get(_vars[0]).getOid();

	for (int i = 0; i < nodes.length; i++) {
	    SnmpPDU pdu = new SnmpPDU(new Array(_vars.length));
	    for (int j = 0; j < _vars.length; j++)
		pdu.addNull(SnmpUtil.getSnmpOID(_vars[j], _index));
	    SnmpUtil.getNext(_session, nodes[i].getAddress(), pdu, this);
	}

        // wait until the callback signals that all responses are in
        try {
            synchronized (_responseData) {
               // This returns after the callback's notify or after 20 seconds, whichever comes
               // first, possibly with partial data. An interrupt also just returns.
               if (!_session.isEmpty())
                   _responseData.wait(20000);
            }
        } catch (java.lang.InterruptedException ire) {
        }
    }

    /**
     * Issues get requests for each node and each variable.
     * @param nodes non-<code>null</code> array of nodes for which values are to be requested.
     * @return whatever the callback has received.
     */
    public Array getVars(Node nodes[])
    {
	_state = -96;
	_responseData = new Array();
	for (int i = 0; i < nodes.length; i++) {
	    SnmpPDU pdu = new SnmpPDU(new Array(_vars.length));
	    for (int j = 0; j < _vars.length; j++) {
		pdu.addNull(SnmpUtil.getSnmpOID(_vars[j], _index));
	    }
	    SnmpUtil.get(_session, nodes[i].getAddress(), pdu, this);
	}
	// wait until the callback signals that all responses are in
	try {
	    synchronized (_responseData) {
		if (!_session.isEmpty())
		    _responseData.wait(20000);
	    }
	} catch (java.lang.InterruptedException ire) {
	}

	return _responseData;
    }

    /**
     * Restores the saved original values of the row for the address specified in the PDU.
     */
    public void resetChanges(SnmpPDU pdu)
    {
	// Slot cols (vars+1) holds an array of original values, in which a null entry means that cell
	// was unchanged.
	Array data = getData();
	if (data == null || getEditable() == null) {
	    return;
	}

	int cols = getHeaders().length;
	synchronized (data) {
	for (int i = 0; i < data.size(); i++) {
	    Object[] cellData = (Object[])data.elementAt(i);
	    // Every row with the PDU's address is considered. A row with nothing saved is skipped.
	    if (!((Node)cellData[0]).getAddress().equals(pdu.getAddress()))
		continue;
	    Object[] lastCellData = (Object[])cellData[cols];
	    if (lastCellData == null) {
		continue;
	    }
	    for (int j = 0; j < cols; j++)
		if (lastCellData[j] != null)
		    cellData[j] = lastCellData[j];
	    cellData[cols] = null;		// clear the saved changes
	    fireTableDataChanged();		// all have changed
	}
	}
    }

    /**
     * Sets the variables and related UI data used by <code>getTableVars()</code> and
     *  <code>getVars()</code> to fulfill their data display contracts.
     * @param session session to use when issuing requests.
     * @param vars set of variable names for which values will be requested.
     * @param prefix part of each variable to be stripped off before using the variable's
     *  name in the buttoned table headers.
     * @param index default value used for variable index and for the "instance" suffix
     *  of each OID being requested.
     */
    public void setAttr(SnmpSession session, String vars[], String prefix, int index)
    {
	// Column 0 is "Device", followed by one column per variable. Each variable must start with
	// prefix; for example, with prefix "if", "ifInDiscards" becomes "InDiscards".
	String headers[] = new String[vars.length+1];
	headers[0] = "Device";
	_isIdList = new boolean[vars.length+1];
	boolean isEditable = false;
	boolean editable[] = new boolean[vars.length+1];
	editable[0] = false;
	for (int i = 0; i < vars.length; i++) {
	    MibNode node = MibNode.get(vars[i]);
 	    editable[i+1] = node.getAccess() == 2;	// read-write
	    if (editable[i+1])
		isEditable = true;
	    headers[i+1] = vars[i].substring(prefix.length());
	    // Columns with the IdList text convention are wrapped in SnmpIdList by addElement().
	    if (node.getTCLabel() != null && node.getTCLabel().equals("IdList"))
		_isIdList[i+1] = true;
	}
	setHeaders(headers);
	// A null editable array marks the whole table read-only, and valueChanged() then keeps "EP"
	// disabled.
	setEditable(isEditable ? editable : null);

	_session = session;
	_vars = vars;
	_index = index;
    }
}
