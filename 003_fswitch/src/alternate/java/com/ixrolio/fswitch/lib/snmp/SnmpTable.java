package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

/**
 * SnmpTable provides a way to perform table get requests. The get methods send
 * the request asynchronously and block until the entire table has been
 * returned or the request times out.
 **/
public class SnmpTable implements SnmpCallbackIf {
	static final int TIMEOUT = 40000;

	Array _data;

	int[] _request;

	int _numCols;

	byte _cmd;

	int _maxRptr;

	synchronized void addElement(Array arr, int offset) {
		if (_numCols != 1) {
			SnmpVarBind[] col = new SnmpVarBind[_numCols];

			for (int i = 0; i < _numCols; i++) {
				col[i] = (SnmpVarBind) arr.elementAt(offset + i);
			}

			_data.addElement(col);
		} else {
			_data.addElement(arr.elementAt(offset));
		}
	}

	/**
	 * Callback method called as PDU responses are received. This implemenation
	 * will automatically send additional requests until the table has been
	 * returned. The callback is responsible for interpreting the contents of
	 * the PDU and any errors returned.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param reqId
	 *          request Id
	 * @param pdu
	 *          PDU containing result of calling a table get
	 * @param timeout
	 *          whether this PDU response has timed out
	 **/
	public void callback(SnmpSession session, int reqId, SnmpPDU pdu,
			boolean timeout) {
		if (timeout) {
			System.err.println(pdu.getHostAddress() + ": timeout");
		} else if (_cmd == -95) { // GetNext request
			SnmpVarBind var;
			var = (SnmpVarBind) pdu.getVariables().elementAt(0);
			if (var.getOid().startsWith(_request)
					&& var.getError() != 21) {
				addElement(pdu.getVariables(), 0);
				try {
					resend(session, pdu);
					return;
				} catch (SnmpException e) {
					System.err.println(pdu.getHostAddress() + ": " + e);
				}
			}
		} else if (_cmd == -91) { // GetBulk request
			Array vbl;
			vbl = pdu.getVariables();
			int count = vbl.size();
			int remainder = count % _numCols;

			if (remainder != 0) {
				count = (count / _numCols) * _numCols;
				vbl.removeElements(count, remainder);
			}

			_maxRptr -= count / _numCols;

			for (int index = 0; index < count; index += _numCols) {
				SnmpVarBind var;
				var = (SnmpVarBind) vbl.elementAt(index);
				if (!var.getOid().startsWith(_request)) {
					_maxRptr = 0;
					break;
				}

				addElement(vbl, index);
			}

			if (_maxRptr > 0) {
				vbl.removeElements(0, count - _numCols);
				pdu.setMaxRptr(_maxRptr);
				try {
					resend(session, pdu);
					return;
				} catch (SnmpException e) {
					System.err.println(pdu.getHostAddress() + ": " + e);
				}
			}
		}

		try {
			synchronized (_data) {
				_data.notify();
			}
		} catch (Exception e) {
			System.err.println(e);
		}
	}

	/**
	 * Convenience method for retrieving a table. This method calls get with a
	 * max-repeaters value of zero, causing the next entries to be returned.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @return Array of tables entries
	 **/
	public Array get(SnmpSession session, String[] names) {
		return get(session, names, 0, (int[]) null);
	}

	/**
	 * Get a particular table entry. This method calls get with a max-repeaters
	 * value of zero, causing the next entries to be returned.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @param suffix
	 *          one dimensional index of desired table entry
	 * @return Array of tables entries
	 **/
	public Array get(SnmpSession session, String[] names, int suffix) {
		return get(session, names, 0, suffix);
	}

	/**
	 * Get list of tables. If max-repeaters is zero, the next entries will be
	 * returned.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @param max-repeaters
	 *          number of repetitions of table that are returned
	 * @return Array of tables entries
	 **/
	public Array get(SnmpSession session, String[] names, int maxRptr, int suffix) {
		if (suffix == 0)
			return get(session, names, maxRptr, (int[]) null);

		int[] arr = new int[] { suffix };
		return get(session, names, maxRptr, arr);
	}

	/**
	 * Get list of tables. If max-repeaters is zero, the next entries will be
	 * returned.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @param max-repeaters
	 *          number of repetitions of table that are returned
	 * @param suffix
	 *          one dimensional suffix placed at end of query
	 * @return Array of tables entries
	 **/
	public Array get(SnmpSession session, String[] names, int maxRptr,
			int[] suffix) {
		return get(null, session, names, maxRptr, suffix);
	}

	/**
	 * Get list of tables.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @param lastRow
	 *          last row in table that is returned
	 * @return Array of tables entries
	 **/
	public Array get(SnmpSession session, String[] names, SnmpOID lastRow) {
		SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1)); // Get request
		pdu.addNull(lastRow);

		int rows = 0;

		try {
			pdu = session.send(pdu);
			if (pdu != null && pdu.getError(0) == 0)
				rows = ((SnmpInt) pdu.getVar(0)).getValue();
		} catch (SnmpException e) {
		}

		if (rows == 0) {
			_data = new Array(1);
			return _data;
		}

		return get(session, names, rows, (int[]) null);
	}

	/**
	 * Get list of tables. If max-repeaters is zero, the next entries will be
	 * returned.
	 * 
	 * @param atAddr
	 *          Internet address to poll
	 * @param session
	 *          session on which to send PDU
	 * @param names
	 *          Array of table names to return
	 * @param max-repeaters
	 *          number of repetitions of table that are returned
	 * @param suffix
	 *          one dimensional suffix placed at end of query
	 * @return Array of tables entries
	 **/
	public Array get(InetAddress atAddr, SnmpSession session, String[] names,
			int maxRptr, int[] suffix) {
		_data = new Array();
		SnmpPDU pdu = new SnmpPDU(new Array(names.length));
		_numCols = names.length;
		_maxRptr = maxRptr;

		MibNode node;
		for (int i = 0; i < names.length; ++i) {
			node = MibNode.get(names[i]);

			if (suffix == null)
				pdu.addNull(new SnmpOID(node.getOid()));
			else
				pdu.addNull(new SnmpOID(node.getOid(), suffix));
		}

		SnmpVarBind var = (SnmpVarBind) pdu.getVariables().elementAt(0);
		_request = var.getOid().getValue();

		if (maxRptr == 0) {
			_cmd = -95; // GetNext request
		} else {
			_cmd = -91; // GetBulk request
			pdu.setMaxRptr(maxRptr);
			pdu.setVersion(1);
		}

		pdu.setCommand(_cmd);
		pdu.setAddress(atAddr);

		synchronized (_data) {
			try {
				session.send(pdu, this);
			} catch (SnmpException e) {
				System.err.println(pdu.getHostAddress() + ": " + e);
				return _data;
			}

			try {
				_data.wait(TIMEOUT);
			} catch (Exception e) {
				System.err.println(e);
			}
		}

		return _data;
	}

	/**
	 * Method to return the first two columns from a table.
	 * 
	 * @param session
	 *          session on which to send PDU
	 * @param maxRptr
	 *          number of table entries to return
	 * @param nonRptrName
	 *          name of non-repeated column
	 * @param rptrName
	 *          name of repeated column
	 * @return Array of varbinds
	 **/
	public static SnmpVarBind[] getBulk(SnmpSession session, int maxRptr,
			String nonRptrName, String rptrName) throws SnmpException {
		SnmpPDU request;
		request = new SnmpPDU((byte) -91, new Array(2)); // GetBulk request
		request.setVersion(1);
		request.setNonRptr(1);
		request.setMaxRptr(maxRptr);

		MibNode node;
		node = MibNode.get(nonRptrName);
		request.addNull(new SnmpOID(node.getOid()));

		node = MibNode.get(rptrName);
		request.addNull(new SnmpOID(node.getOid(), 0));

		SnmpPDU response = session.send(request);

		if (response == null)
			throw new SnmpException("timeout");

		int nonRpt = ((SnmpInt) response.getVar(0)).getValue();
		if (nonRpt < 0)
			throw new SnmpException("invalid row count: " + nonRpt);

		int end, size = response.getVariables().size() - 1;
		if (nonRpt < size) {
			end = nonRpt;
		} else {
			end = size;
		}
		if (end < 0)
			end = 0;

		SnmpVarBind[] head = new SnmpVarBind[end];
		for (int i = 0; i < end; i++) {
			head[i] = (SnmpVarBind) response.getVariables().elementAt(i + 1);
		}

		Array rest = null;
		if (nonRpt > end) {
			if (end == 0)
				throw new SnmpException("incomplete response");

			request.reset();
			request.addNull(head[end - 1].getOid());
			request.setNonRptr(0);
			maxRptr = nonRpt - end;
			request.setMaxRptr(maxRptr);
			response = session.send(request);

			if (response == null || response.getVariables().size() < maxRptr)
				throw new SnmpException("incomplete response");

			rest = response.getVariables();
		}

		SnmpVarBind[] table = new SnmpVarBind[nonRpt];
		for (int i = 0; i < end; i++) {
			table[i] = head[i];
		}

		if (rest != null) {
			for (int i = 0; i < maxRptr; i++) {
				table[i + end] = (SnmpVarBind) rest.elementAt(i);
			}
		}

		return table;
	}

	/**
	 * Convenience method for getBulk
	 * 
	 * @param session
	 *          session on which request is sent
	 * @param name
	 *          name of column stored in MIB
	 * 
	 * @param maxRptr
	 *          number of table entries to return
	 * @return Array of table entries
	 **/
	public static Array getBulk(SnmpSession session, String name, int maxRptr)
			throws SnmpException {
		return getBulk(session, new String[] { name }, maxRptr);
	}

	/**
	 * Convenience method for getBulk
	 * 
	 * @param session
	 *          session on which request is sent
	 * @param names
	 *          names of columns stored in MIB
	 * 
	 * @param maxRptr
	 *          number of table entries to return
	 * @return Array of table entries
	 **/
	public static Array getBulk(SnmpSession session, String[] names, int maxRptr)
			throws SnmpException {
		return getBulk(session, names, maxRptr, (int[]) null);
	}

	/**
	 * Convenience method for getBulk
	 * 
	 * @param session
	 *          session on which request is sent
	 * @param names
	 *          names of columns stored in MIB
	 * 
	 * @param maxRptr
	 *          number of table entries to return
	 * @param index
	 *          one dimensional index of desired row
	 * @return Array of table entries
	 **/
	public static Array getBulk(SnmpSession session, String[] names, int maxRptr,
			int[] index) throws SnmpException {
		SnmpPDU request;
		request = new SnmpPDU((byte) -91, new Array(1)); // GetBulk request
		request.setMaxRptr(maxRptr);
		request.setVersion(1);

		MibNode node;
		int[] oid;
		int[] first = null;

		for (int i = 0; i < names.length; ++i) {
			node = MibNode.get(names[i]);
			oid = node.getOid();
			if (first == null)
				first = oid;

			if (index == null)
				request.addNull(new SnmpOID(oid));
			else
				request.addNull(new SnmpOID(oid, index));
		}

		SnmpPDU response = session.send(request);

		if (response == null)
			throw new SnmpException("timeout");

		Array var = response.getVariables();
		SnmpVarBind vb;

		int len = var.size();
		for (int idx = 0; idx < len; idx += names.length) {
			vb = (SnmpVarBind) var.elementAt(idx);
			if (!vb.getOid().startsWith(first)) {
				var.removeElements(idx, var.size() - idx);
				break;
			}
		}

		return var;
	}

	/**
	 * Wrapper method to simulate a getBulk operation. This method keeps sending
	 * getBulk requests, each continuing after the last row received, until the
	 * requested number of rows has been returned.
	 * 
	 * @param session
	 *          session on which request is sent
	 * @param names
	 *          names of columns stored in MIB
	 * @param rowsPerRequest
	 *          number of table rows to return
	 * @return Array of table entries
	 **/
	public static SnmpVarBind[] getBulkAll(SnmpSession session, String[] names,
			int rowsPerRequest) throws SnmpException {
		SnmpPDU request;
		request = new SnmpPDU((byte) -91, new Array(1)); // GetBulk request
		request.setVersion(1);
		SnmpVarBind[] table = new SnmpVarBind[names.length * rowsPerRequest];
		int tblIdx;
		int outIdx;

		int i;
		MibNode node;
		for (i = 0; i < names.length; i++) {
			node = MibNode.get(names[i]);
			request.addNull(new SnmpOID(node.getOid()));
		}

		outIdx = 0;
		SnmpPDU response;
		Array var;
		while (true) {
			request.setMaxRptr(rowsPerRequest);

			response = session.send(request);

			if (response == null)
				throw new SnmpException("timeout");

			tblIdx = response.getVariableSize();
			tblIdx -= tblIdx % names.length;
			for (i = 0; i < tblIdx; i++) {
				var = response.getVariables();
				table[outIdx++] = (SnmpVarBind) var.elementAt(i);
			}

			for (i = names.length - 1; i >= 0; i--)
				request.removeVar(i);

			for (i = names.length; i > 0; i--)
				request.addNull(new SnmpOID(table[outIdx - i].getOid().getValue()));

			rowsPerRequest -= tblIdx / names.length;

			if (rowsPerRequest <= 0)
				break;
		}

		return table;
	}

	void resend(SnmpSession session, SnmpPDU pdu) throws SnmpException {
		Array var = pdu.getVariables();
		SnmpVarBind vb;

		int len = var.size();
		for (int idx = 0; idx < len; ++idx) {
			vb = (SnmpVarBind) var.elementAt(idx);
			var.setElementAt(new SnmpVarBind(vb.getOid()), idx);
		}

		pdu.setCommand(_cmd);
		pdu.setReqid(SnmpSession.getReqId());
		session.send(pdu, this);
	}
}
