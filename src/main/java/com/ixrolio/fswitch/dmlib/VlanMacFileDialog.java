/*
 * Creates or destroys static VLAN MAC entries on the device in bulk by setting rcVlanMacRowStatus
 * for each address. load reads one MAC per line from a file, stores them in _macs and sends
 * createAndGo sets, while delete sends destroy sets for everything in _macs and then empties it.
 * Both build the row index as _index followed by the MAC bytes, split the sets over PDUs of at
 * most the device's maxVarBindInPDU varbinds, and refresh _list after all sends.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.jnm.EditVlanMacDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Dialog for adding and deleting static Vlan Forwarding Database Entries.
 */
public class VlanMacFileDialog extends EditVlanMacDialog
		implements ActionListener
{
    public VlanMacFileDialog(JFrame frame, SnmpSession session)
    {
		this(frame, session, null);
    }

    /**
     * Construct a frame with a list.  Which main app owns the list.
     * @param frame main app.
     * @param session snmp session.
     */
    public VlanMacFileDialog(JFrame frame, SnmpSession session, Hashtable mibNodes)
    {
		super(frame, session, mibNodes);
    }

	@Override
	protected void load(String fileName) throws IOException, SnmpVarBindException, SnmpException {
		// The list is replaced with the file's addresses, not merged with them.
		_macs.removeAllElements();
		String line;
		int[] oid = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();

		int maxVarBindInPDU = Discover.getRootElement().getPEInfo().getMaxVarBindInPDU();
		/* row status createAndGo */
		SnmpInt createAndGo = new SnmpInt(4);
		Vector tmp = new Vector();
		/* set request */
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
		int pduSize = 0;
		BufferedReader b = new BufferedReader(new FileReader(fileName));
		try {
		while ((line = b.readLine()) != null) {
			line = line.trim();
			if (line.equals(""))
				continue;
			SnmpMacAddress mac = new SnmpMacAddress(line);
			_macs.addElement(mac);
			byte[] p = mac.getValue();
			// The instance index is the VLAN index followed by each MAC byte as 0..255, e.g. byte
			// 0xFE (-2 as a Java byte) becomes 254; the array has room for six bytes.
			int[] rcVlanMacInputIndex = new int[7];
			rcVlanMacInputIndex[0] = _index;
			for (int ii=0; ii<p.length; ii++)
				rcVlanMacInputIndex[ii+1] = p[ii]&255;
			// A full PDU is queued before the next varbind is added; with a limit of 10 and 23
			// addresses the PDUs carry 10, 10 and 3.
			if (pduSize >= maxVarBindInPDU) {
				tmp.addElement(pdu);
				pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
				pduSize = 0;
			}
			pdu.addVar(new SnmpVarBind(new SnmpOID(oid,
					rcVlanMacInputIndex), createAndGo));
			pduSize++;
		}
		} finally {
			b.close();
		}
		// The last PDU is queued even when it is empty, which happens only for a file with no
		// addresses; the size check then skips sending it.
		tmp.addElement(pdu);
		// PDUs go out in file order; an exception from a send stops the rest and leaves _list not
		// updated, though _macs already holds every address.
		for (Enumeration e = tmp.elements(); e.hasMoreElements();)
		{
			SnmpPDU p = (SnmpPDU) e.nextElement();
			if (p.getVariableSize() > 0)
				_session.send(p);
		}
		_list.setListData(_macs);
	}

    /**
     * delete mac addresses.
     */
    @Override
    protected void delete() throws SnmpException
    {
		// An empty list fails before any PDU is built.
		if (_macs.size() == 0)
			throw new SnmpException("Nothing to delete");
		new Array(_macs.size());
		int[] oid = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
		int maxVarBindInPDU = Discover.getRootElement().getPEInfo().getMaxVarBindInPDU();
		/* row status destroy */
		SnmpInt b = new SnmpInt(6);
		Vector tmp = new Vector();
		/* set request */
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
		int pduSize = 0;
		for (int ii=0; ii<_macs.size(); ii++)
		{
			// Same index layout and batching as load, with row status 6 (destroy).
			byte[] p = ((SnmpString) _macs.elementAt(ii)).getValue();
			int[] rcVlanMacInputIndex = new int[7];
			rcVlanMacInputIndex[0] = _index;
			for (int jj=0; jj<p.length; jj++)
				rcVlanMacInputIndex[jj+1] = p[jj]&255;
			if (pduSize >= maxVarBindInPDU) {
				tmp.addElement(pdu);
				pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
				pduSize = 0;
			}
			pdu.addVar(new SnmpVarBind(new SnmpOID(oid, rcVlanMacInputIndex), b));
			pduSize++;
		}
		tmp.addElement(pdu);
		for (Enumeration e = tmp.elements(); e.hasMoreElements();)
		{
			SnmpPDU p = (SnmpPDU) e.nextElement();
			if (p.getVariableSize() > 0)
				_session.send(p);
		}
		// _macs is cleared only after every PDU has been sent without an exception.
		_macs.removeAllElements();
		_list.setListData(_macs);
    }
}
