package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

/**
 * A VRRP table contains rows representing virtual routers.
 */
public class VRRPTable extends EMSEditTable {
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static ResourceBundle _dmResources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");    

    private boolean _doGet = false;

    public VRRPTable(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    protected boolean isEnd(int[] req, SnmpVarBind vb) {
	if (vb.getVar().getType() == 5) {
	    return true;
	}
	return !SnmpOID.startsWith(req, vb.getOid().getValue());
    }

    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, 
			 boolean timedOut) {
	SnmpPDU nextRequestPdu = pdu;
	if (_parent == null) {
	    return;
	}

	boolean needNewPdu = false;	
	// In the -95 state each reply is checked against the column OIDs. If any varbind has left its
	// own column, the next request is rebuilt from the first column's index so every column asks
	// about the same row. Otherwise the reply itself is resent, reusing its returned OIDs.
	if (!timedOut && _state == -95) {
	    SnmpVarBind firstVarbind = 
		(SnmpVarBind)pdu.getVariables().elementAt(0);
	    if (pdu.getError() == 0 && 
		!isEnd(_firstOid,firstVarbind) && !isStopped()) {
		// (1) makes sure table entries exist
		for (int i = 0; i < pdu.getVariables().size(); i++) {
		    SnmpVarBind vb = 
			(SnmpVarBind)pdu.getVariables().elementAt(i);
		    // Varbind i is paired with _mibNodes[i], so replies must keep request order.
		    if (!SnmpOID.startsWith(
			    _mibNodes[i].getOid(),vb.getOid().getValue())) {
			needNewPdu = true;
			break;
		    }
		}
		
		if (needNewPdu) {
		    int[] responseOid = firstVarbind.getOid().getValue();
		    // The index is the suffix of the first varbind's OID past _firstVar. A 10-component
		    // _firstVar and a 12-component response OID give a 2-element index taken from
		    // positions 10 and 11.
		    int[] index = new int[responseOid.length-_firstVar.length];
		    int j = 0;
		    for (int i = _firstVar.length; i < responseOid.length; i++) {
			index[j++] = responseOid[i];
		    }
		    SnmpPDU newPdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, 
			    new Array(_mibNodes.length));
		    for (int i = 0; i < _mibNodes.length; i++) {
			newPdu.addNull(new SnmpOID(_mibNodes[i].getOid(), index));
		    }
		    nextRequestPdu = newPdu;
		}
		try {
		    // When no rebuild was needed, the reply PDU is the one resent, so its command and
		    // request id are reset first.
		    nextRequestPdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
		    nextRequestPdu.setReqid(0);
		    session.send(nextRequestPdu, this);
		} catch (SnmpException ex) {
		    StringBuffer buf = 
			new StringBuffer(nextRequestPdu.getHostAddress());
		    buf.append(_resources.getString("VRRPTable 1"));
		    getLogger().log(Level.FINE, buf.toString(), ex);
		}		
	    }
	} else if ((!_isStopped) &&
	    (!timedOut) && 
	    (_state == -91)) {
	    int mibNodeKnt = 0;
	    for (int i = 0; i < _mibNodes.length; i++) {
		if (_mibNodes[i].getAccess() != 4) {
		    mibNodeKnt++;
		}
	    }
	    Array vbl = pdu.getVariables();
	    // With 3 requested columns and 30 varbinds, rows is 10; a partial trailing row is dropped
	    // by the integer division. mibNodeKnt must be nonzero, so at least one column must have an
	    // access other than 4.
	    int s = pdu.getVariableSize();

	    // Figure out # of table rows
	    int rows = s / mibNodeKnt;
		
	    // Check whether the end of the table was reached
	    boolean bEndTable = false;
	    for (int r = 0; r < rows; r++) {
		int offset = mibNodeKnt * r;
                SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(offset);			
                int[] oidValue = vb.getOid().getValue();
		if (isEnd(_firstOid, vb) || 
		    SnmpOID.equals(_sendOid, oidValue)) {
		    bEndTable = true;
		    break;
		}
	    }
		
	    // _maxRept shrinks by the rows received even when the walk ends. 50 remaining and 10 rows
	    // leaves 40 as the next request's repetition count.
	    if (rows > 0 && (_maxRept -= rows) > 0 && !bEndTable) {
		// We have repetitions left and we aren't at the end of the table

		// send another request based on the last oid we got

		SnmpPDU pduNext = 
		    new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, 
				new Array(mibNodeKnt));
		pduNext.setVersion(session.getVersion());
		// The next request continues from the last complete row. Its first varbind is at
		// mibNodeKnt*(rows-1): 27 for 3 columns and 10 rows. This needs at least one row.
		int offset = mibNodeKnt * (rows-1);
			
		Array vblNew = new Array(mibNodeKnt);
		for (int i = 0; i < mibNodeKnt; i++) {
		    SnmpVarBind vb = 
			(SnmpVarBind)vbl.elementAt(offset+i);
		    // Only the OIDs are copied; the returned values are not resent.
		    vblNew.addElement(new SnmpVarBind(vb.getOid()));
		}
		pduNext.setVariables(vblNew);
		pduNext.setMaxRptr(_maxRept);

		pduNext.setReqid(0);
		try {
		    getSession().send(pduNext, this);
		} catch (SnmpException ex) {
		    StringBuffer buf = 
			new StringBuffer(pduNext.getHostAddress());
		    buf.append(_dmResources.getString("EditTable 37"));
		    getLogger().log(Level.FINE, buf.toString(), ex);
		}		
	    } else {
		// This is the last packet.
		stopRequested();
	    }
	}

	// Every response is queued, including timeouts, errors and the final packet.
	Response response = new Response(session, reqid, pdu, timedOut);

	/* Add the response to the vector ... */
	_responses.addElement(response);

	// Unless we've already done so queue up the call back ..
	if (!_invokeLaterPending) {
	    // While the flag is set no further invokeLater is queued, so responses that arrive in the
	    // meantime are handled by the same run().
	    synchronized (this) {
		_invokeLaterPending = true;
		SwingUtilities.invokeLater(this);
	    }
	}
    }

    /**
     * Creates a row array given a pdu response from a get request
     *
     * @param pdu		    Request response.
     * @param responseOid   OID of one of the varbinds in the response.
     * @param pduOffset	    Index in response where first OID that
     *			    corresponds to a column of the table is
     * @param vars	    String array of column headings.
     * @param mibNodes	    Array of mib nodes for each column's OID.
     * @param firstVar	    Base OID of first column.
     * @param variableLenIndex	    array that has -1 wherever column in table
     *			    has variable length index. Can be null or
     *			    want length for variable length with no length
     *			    sub-index.
     *
     * @return	Array whose elements correspond to row values.
     */
    protected Object[] createRow(SnmpPDU pdu, int[] responseOid,
			      int pduOffset, String[] vars, 
			      MibNode[] mibNodes, int[] firstVar,
			      int[] variableLenIndex) {
	// The row has vars.length+3 cells. Cell vars.length+1 holds the int[] row index.
	Object[] row = new Object[vars.length+3];

	// Get index corresponding to row starting in firstIndex
	int[] index = new int[responseOid.length - firstVar.length];
	int j = 0;
	for (int i = firstVar.length; i < responseOid.length; i++) {
	    index[j++] = responseOid[i];
	}
	row[vars.length+1] = index;

	int[] firstIndex = null;
	int indexPos = 0;
	int varIdx = pduOffset; // Index into pdu for for first varbind
	for (int i = 0; i < mibNodes.length && varIdx < pdu.getVariables().size(); i++) {
	    // A column is decoded from the OID index when it has access 4, or when it lies among the
	    // leading columns the pdu has no varbind for. indexPos advances as each such column
	    // consumes index components.
	    if (i < mibNodes.length - pdu.getVariables().size() ||
		mibNodes[i].getAccess() == 4) {
		// Set values corresponding to the index in the oid
		// Note that that there can be gaps in the rows
		byte type = mibNodes[i].getType();
		int indexCount = 1;

		switch (type) {
		case 6:
		    indexCount = 1;
		    if (variableLenIndex != null) {
			indexCount = variableLenIndex[i];
		    }
		    // -1 means the next component holds the length: index {3,10,0,1,...} gives the
		    // 3-component OID {10,0,1}. 0 or below means the rest of the index, and a null
		    // variableLenIndex means one component.
		    if (indexCount == -1) {
			// first item in index is the length.
			indexCount = index[indexPos++];
		    } else if (indexCount <= 0) {
			// length is rest of the oid
			indexCount = index.length - indexPos;
		    }
		    int ivar[] = new int[indexCount];

		    for (int n = 0; n < indexCount; n++) {
			ivar[n] = index[indexPos + n];
		    }
		    row[i] = toCell(mibNodes[i], new SnmpOID(ivar), vars[i]);

		    indexPos += indexCount;
		    break;
		case 2:
		    row[i] = toCell(mibNodes[i], new SnmpInt(index[indexPos++]), vars[i]);
		    break;
		case 4:
		    indexCount = 1;
		    if (variableLenIndex != null) {
			indexCount = variableLenIndex[i];
		    }
		    if (indexCount == -1) {
			// first item in index is the length.
			indexCount = index[indexPos++]; 
		    } else if (indexCount <= 0) {
			// indexCount = 0 means variable length with the
			// remainder of the index consisting of the
			// octet string
			indexCount = index.length - indexPos;
		    }
		    byte bstring[] = new byte[indexCount];
		    for (int n = 0; n < indexCount; n++) {
			// The cast keeps only the low 8 bits of each component.
			bstring[n] = (byte)index[indexPos + n];
		    }
		    row[i] = toCell(mibNodes[i], new SnmpString(bstring), vars[i]);
		    indexPos += indexCount;
		    break;
		case 66:
		    row[i] = toCell(mibNodes[i], new SnmpGauge(index[indexPos++]), vars[i]);
		    break;
		// For an unhandled type only a log entry is written. row[i] stays null and indexPos does
		// not move, so later index columns read from the same position.
		default:
		    StringBuffer buf = 
			new StringBuffer(_resources.getString("EditTable 29"));
		    buf.append(type);
		    getLogger().log(Level.FINE, buf.toString());
		}
	    } else {
		// variable binding in pdu corresponds to mibNodes[i] and not
		// to index
		SnmpVarBind vb = 
		    (SnmpVarBind)pdu.getVariables().elementAt(varIdx++);
		String varName = DMMibNode.oidToName(mibNodes[i].getOid(),
		    getParent().getFirstPhysicalElement());
		// For these two columns the varbind is used only when its index matches firstIndex, taken
		// from column 0's varbind. Otherwise the value is fetched with a separate request at
		// firstIndex. A null firstIndex always forces that fetch.
		if (varName.equals("ipCurCfgIntfAddr")) {
		    int[] mibOid = mibNodes[i].getOid();
		    int[] vbOid = vb.getOid().getValue();
		    int length = vbOid.length - mibOid.length;
		    boolean match = true;
		    if (firstIndex != null) {
			for (int idx = 0; idx < length; idx++) {
			    if (firstIndex[idx] != vbOid[mibOid.length + idx])
				match = false;
			}
		    } else {
			match = false;
		    }

		    if (!match) {
			// need to send a get request
			//
			SnmpPDU response = getIPVar(i, firstIndex);
			if (response == null) {
			    row[i] = _resources.getString("VRRPTable 2");
			} else {
			    vb = (SnmpVarBind)response.getVariables().elementAt(0);
			    row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);
			}
		    } else {
			// Even with a matching index, the varbind must lie under this column's OID, or the
			// VRRPTable 2 text is shown.
			if (SnmpOID.startsWith(
			       mibNodes[i].getOid(),vb.getOid().getValue())) {
			    row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);
			} else {
			    row[i] = _resources.getString("VRRPTable 2");
			}
		    }
		    vb.setVar(null); // done with variable
		} else if (varName.equals("ipCurCfgIntfState")) {
		    int[] mibOid = mibNodes[i].getOid();
		    int[] vbOid = vb.getOid().getValue();
		    int length = vbOid.length - mibOid.length;
		    boolean match = true;
		    if (firstIndex != null) {
			for (int idx = 0; idx < length; idx++) {
			    if (firstIndex[idx] != vbOid[mibOid.length + idx])
				match = false;
			}
		    } else {
			match = false;
		    }

		    if (!match) {
			// need to send a get request
			//
			SnmpPDU response = getIPVar(i, firstIndex);
			if (response == null) {
			    row[i] = _resources.getString("VRRPTable 2");
			} else {
			    vb = (SnmpVarBind)response.getVariables().elementAt(0);
			    row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);
			}
		    } else {
			if (SnmpOID.startsWith(
			       mibNodes[i].getOid(),vb.getOid().getValue())) {
			    row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);
			} else {
			    row[i] = _resources.getString("VRRPTable 2");
			}
		    }
		    vb.setVar(null); // done with variable
		} else {

		    // firstIndex is recorded only from column 0, and only when column 0 comes from a
		    // varbind rather than the index.
		    if (i == 0) {
			int[] mibOid = mibNodes[i].getOid();
			int vbOid[] = vb.getOid().getValue();
			int start = mibOid.length;
			int length = vbOid.length - start;
			firstIndex = new int[length];

			for (int idx = 0; idx < length; idx++) {
			    firstIndex[idx] = vbOid[start + idx];
			}
		    }

		    row[i] = toCell(mibNodes[i], vb.getVar(), vars[i]);

		    vb.setVar(null); // done with variable
		}
	    }
	}
		
	return(row);
    }

    protected void insert(SnmpPDU[] pdu, int[] index) throws SnmpException,
	Exception {
	super.insert(pdu, index);
	// Marks the table for a full refetch on the next run().
	_doGet = true;
    }

    protected void delete(boolean confirm) throws SnmpException {
	super.delete(confirm);
	_doGet = true;
    }

    public void run() {
	// Queued responses are handled by super.run() before the refetch. _doGet is cleared only after
	// get() returns.
	super.run();
	if (_doGet) {
	    get();
	    _doGet = false;
	}
    }

    /**
     * One synchronous -96 request for one column at the given index. It returns null on
     * SnmpException, on no reply or on a nonzero error status, and callers then show the VRRPTable
     * 2 text.
     */
    protected SnmpPDU getIPVar(int mibIndex, int index[]) {
	try {
	    SnmpPDU readPDU =
		new SnmpPDU(SnmpPDU.GET_REQ_MSG,new Array());
	    readPDU.addNull(new SnmpOID(_mibNodes[mibIndex].getOid(),index));
	    
	    SnmpPDU response = getSession().send(readPDU);
	    if (response != null) {
		if (response.getError() == 0) {
		    return response;
		}
	    }
	} catch (SnmpException ex) {
	}
	return null;
    }
}
